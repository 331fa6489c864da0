package garvizo.constants;

import garvizo.UID;

/**
 * This class describes the Meta Data constants.
 */
public class MetaDataConstants {

    // Property GUID for Metadatum exstrCurEngineQueueInfo 
    public static final String MD_PROPERTY_EXSTRCURENGINEQUEUEINFO = "25FBC9B4-5F9E-44C5-984F-323F578CA3E9";
    // Property exstrCurEngineQueueInfo name
    public static final String MD_PROPERTY_EXSTRCURENGINEQUEUEINFO_NAME = "exstrcurenginequeueinfo";
    // Property exstrCurEngineQueueInfo lower case name
    public static final String MD_PROPERTY_EXSTRCURENGINEQUEUEINFO_NAME_L = "exstrcurenginequeueinfo";
    // Metadatum exstrCurEngineQueueInfo UID
    public static final UID MD_PROPERTY_EXSTRCURENGINEQUEUEINFO_UID = 
        new UID(new int[] { 0x25fbc9b4, 0x5f9e44c5, 0x984f323f, 0x578ca3e9 });
 
    // Property GUID for Metadatum CodeFunction 
    public static final String MD_PROPERTY_CODEFUNCTION = "00C2A82B-8651-49C5-AB95-6E4DB44EA24A";
    // Property CodeFunction name
    public static final String MD_PROPERTY_CODEFUNCTION_NAME = "CodeFunction";
    // Property CodeFunction lower case name
    public static final String MD_PROPERTY_CODEFUNCTION_NAME_L = "codefunction";
    // Metadatum CodeFunction UID
    public static final UID MD_PROPERTY_CODEFUNCTION_UID = 
        new UID(new int[] { 0x00c2a82b, 0x865149c5, 0xab956e4d, 0xb44ea24a });
    		
    // Property GUID for Metadatum ApplicationDomainIDList 
    public static final String MD_PROPERTY_APPLICATIONDOMAINIDLIST = 
        "8C37E889-8A0A-4685-AAAB-FFD30CD534C2";
    // Property ApplicationDomainIDList name
    public static final String MD_PROPERTY_APPLICATIONDOMAINIDLIST_NAME = 
        "ApplicationDomainIDList";
    // Property ApplicationDomainIDList lower case name
    public static final String MD_PROPERTY_APPLICATIONDOMAINIDLIST_NAME_L = 
        "applicationdomainidlist";
    // Metadatum ApplicationDomainIDList UID
    public static final UID MD_PROPERTY_APPLICATIONDOMAINIDLIST_UID = 
        new UID(new int[] { 0x8c37e889, 0x8a0a4685, 0xaaabffd3, 0x0cd534c2 });
    		
    // Property GUID for Metadatum actionHandler 
    public static final String MD_PROPERTY_ACTIONHANDLER = 
        "BBB9E053-4930-4ADD-804F-F3C9CB0630C9";
    // Property actionHandler name
    public static final String MD_PROPERTY_ACTIONHANDLER_NAME = 
        "actionHandler";
    // Property actionHandler lower case name
    public static final String MD_PROPERTY_ACTIONHANDLER_NAME_L = 
        "actionhandler";
    // Metadatum actionHandler UID
    public static final UID MD_PROPERTY_ACTIONHANDLER_UID = 
        new UID(new int[] { 0xbbb9e053, 0x49304add, 0x804ff3c9, 0xcb0630c9 });
    		
    // Property GUID for Metadatum SubscriptionManager 
    public static final String MD_PROPERTY_SUBSCRIPTIONMANAGER = 
        "4C907643-CE30-4EBC-BCFE-A81E75E0DD36";
    // Property SubscriptionManager name
    public static final String MD_PROPERTY_SUBSCRIPTIONMANAGER_NAME = 
        "SubscriptionManager";
    // Property SubscriptionManager lower case name
    public static final String MD_PROPERTY_SUBSCRIPTIONMANAGER_NAME_L = 
        "subscriptionmanager";
    // Metadatum SubscriptionManager UID
    public static final UID MD_PROPERTY_SUBSCRIPTIONMANAGER_UID = 
        new UID(new int[] { 0x4c907643, 0xce304ebc, 0xbcfea81e, 0x75e0dd36 });
    		
    // Property GUID for Metadatum Categories 
    public static final String MD_PROPERTY_CATEGORIES = 
        "77A36C44-8B4A-46BC-9002-D7950E489C83";
    // Property Categories name
    public static final String MD_PROPERTY_CATEGORIES_NAME = 
        "Categories";
    // Property Categories lower case name
    public static final String MD_PROPERTY_CATEGORIES_NAME_L = 
        "categories";
    // Metadatum Categories UID
    public static final UID MD_PROPERTY_CATEGORIES_UID = 
        new UID(new int[] { 0x77a36c44, 0x8b4a46bc, 0x9002d795, 0x0e489c83 });
	
    // Property GUID for Metadatum exstrPackageTarget 
    public static final String MD_PROPERTY_EXSTRPACKAGETARGET = 
        "4FB583C1-2E30-4DFC-921D-BB05C86C97E1";
    // Property exstrPackageTarget name
    public static final String MD_PROPERTY_EXSTRPACKAGETARGET_NAME = 
        "exstrpackagetarget";
    // Property exstrPackageTarget lower case name
    public static final String MD_PROPERTY_EXSTRPACKAGETARGET_NAME_L = 
        "exstrpackagetarget";
    // Metadatum exstrPackageTarget UID
    public static final UID MD_PROPERTY_EXSTRPACKAGETARGET_UID = 
        new UID(new int[] { 0x4fb583c1, 0x2e304dfc, 0x921dbb05, 0xc86c97e1 });
    		
    // Property GUID for Metadatum AuditedPrincipal 
    public static final String MD_PROPERTY_AUDITEDPRINCIPAL = 
        "D628D313-25B6-4BFC-9617-F3FCCB5759A1";
    // Property AuditedPrincipal name
    public static final String MD_PROPERTY_AUDITEDPRINCIPAL_NAME = 
        "AuditedPrincipal";
    // Property AuditedPrincipal lower case name
    public static final String MD_PROPERTY_AUDITEDPRINCIPAL_NAME_L = 
        "auditedprincipal";
    // Metadatum AuditedPrincipal UID
    public static final UID MD_PROPERTY_AUDITEDPRINCIPAL_UID = 
        new UID(new int[] { 0xd628d313, 0x25b64bfc, 0x9617f3fc, 0xcb5759a1 });
    		
    // Property GUID for Metadatum actionParameters 
    public static final String MD_PROPERTY_ACTIONPARAMETERS = 
        "66E1A3D7-C608-4CFC-BC3D-55D59E032246";
    // Property actionParameters name
    public static final String MD_PROPERTY_ACTIONPARAMETERS_NAME = 
        "actionParameters";
    // Property actionParameters lower case name
    public static final String MD_PROPERTY_ACTIONPARAMETERS_NAME_L = 
        "actionparameters";
    // Metadatum actionParameters UID
    public static final UID MD_PROPERTY_ACTIONPARAMETERS_UID = 
        new UID(new int[] { 0x66e1a3d7, 0xc6084cfc, 0xbc3d55d5, 0x9e032246 });
    		
    // Property GUID for Metadatum ApplicationGUID 
    public static final String MD_PROPERTY_APPLICATIONGUID = 
        "86218121-5F40-413E-B2F0-EEC55BE1DC2D";
    // Property ApplicationGUID name
    public static final String MD_PROPERTY_APPLICATIONGUID_NAME = 
        "ApplicationGUID";
    // Property ApplicationGUID lower case name
    public static final String MD_PROPERTY_APPLICATIONGUID_NAME_L = 
        "applicationguid";
    // Metadatum ApplicationGUID UID
    public static final UID MD_PROPERTY_APPLICATIONGUID_UID = 
        new UID(new int[] { 0x86218121, 0x5f40413e, 0xb2f0eec5, 0x5be1dc2d });
    		
    // Property GUID for Metadatum AdhocEnabled 
    public static final String MD_PROPERTY_ADHOCENABLED = 
        "BD706431-E0EC-4CAE-B893-2EDAB9113BEF";
    // Property AdhocEnabled name
    public static final String MD_PROPERTY_ADHOCENABLED_NAME = 
        "AdhocEnabled";
    // Property AdhocEnabled lower case name
    public static final String MD_PROPERTY_ADHOCENABLED_NAME_L = 
        "adhocenabled";
    // Metadatum AdhocEnabled UID
    public static final UID MD_PROPERTY_ADHOCENABLED_UID = 
        new UID(new int[] { 0xbd706431, 0xe0ec4cae, 0xb8932eda, 0xb9113bef });
    		
    // Property GUID for Metadatum ContentType 
    public static final String MD_PROPERTY_CONTENTTYPE = 
        "118EA52C-567E-4369-9AC3-2EF14A8AE0A5";
    // Property ContentType name
    public static final String MD_PROPERTY_CONTENTTYPE_NAME = 
        "ContentType";
    // Property ContentType lower case name
    public static final String MD_PROPERTY_CONTENTTYPE_NAME_L = 
        "contenttype";
    // Metadatum ContentType UID
    public static final UID MD_PROPERTY_CONTENTTYPE_UID = 
        new UID(new int[] { 0x118ea52c, 0x567e4369, 0x9ac32ef1, 0x4a8ae0a5 });
    		
    // Property GUID for Metadatum ApplicationDomainID 
    public static final String MD_PROPERTY_APPLICATIONDOMAINID = 
        "C86E986C-2BD7-42E9-80D3-612C0D08A422";
    // Property ApplicationDomainID name
    public static final String MD_PROPERTY_APPLICATIONDOMAINID_NAME = 
        "ApplicationDomainID";
    // Property ApplicationDomainID lower case name
    public static final String MD_PROPERTY_APPLICATIONDOMAINID_NAME_L = 
        "applicationdomainid";
    // Metadatum ApplicationDomainID UID
    public static final UID MD_PROPERTY_APPLICATIONDOMAINID_UID = 
        new UID(new int[] { 0xc86e986c, 0x2bd742e9, 0x80d3612c, 0x0d08a422 });
    		
    // Property GUID for Metadatum ApplicationDomainStateList 
    public static final String MD_PROPERTY_APPLICATIONDOMAINSTATELIST = 
        "DE169468-9783-41A9-8E2B-6A7E67301B70";
    // Property ApplicationDomainStateList name
    public static final String MD_PROPERTY_APPLICATIONDOMAINSTATELIST_NAME = 
        "ApplicationDomainStateList";
    // Property ApplicationDomainStateList lower case name
    public static final String MD_PROPERTY_APPLICATIONDOMAINSTATELIST_NAME_L = 
        "applicationdomainstatelist";
    // Metadatum ApplicationDomainStateList UID
    public static final UID MD_PROPERTY_APPLICATIONDOMAINSTATELIST_UID = 
        new UID(new int[] { 0xde169468, 0x978341a9, 0x8e2b6a7e, 0x67301b70 });
    		
    // Property GUID for Metadatum exstrApplicationId 
    public static final String MD_PROPERTY_EXSTRAPPLICATIONID = 
        "E8F7B814-1DC2-42E3-B2FF-0DD379E5FEE5";
    // Property exstrApplicationId name
    public static final String MD_PROPERTY_EXSTRAPPLICATIONID_NAME = 
        "exstrapplicationid";
    // Property exstrApplicationId lower case name
    public static final String MD_PROPERTY_EXSTRAPPLICATIONID_NAME_L = 
        "exstrapplicationid";
    // Metadatum exstrApplicationId UID
    public static final UID MD_PROPERTY_EXSTRAPPLICATIONID_UID = 
        new UID(new int[] { 0xe8f7b814, 0x1dc242e3, 0xb2ff0dd3, 0x79e5fee5 });
    		
    // Property GUID for Metadatum DeliverCompressed 
    public static final String MD_PROPERTY_DELIVERCOMPRESSED = 
        "24FF04B0-565A-45E3-BF20-3EF8061BE3A5";
    // Property DeliverCompressed name
    public static final String MD_PROPERTY_DELIVERCOMPRESSED_NAME = 
        "DeliverCompressed";
    // Property DeliverCompressed lower case name
    public static final String MD_PROPERTY_DELIVERCOMPRESSED_NAME_L = 
        "delivercompressed";
    // Metadatum DeliverCompressed UID
    public static final UID MD_PROPERTY_DELIVERCOMPRESSED_UID = 
        new UID(new int[] { 0x24ff04b0, 0x565a45e3, 0xbf203ef8, 0x061be3a5 });
    		
    // Property GUID for Metadatum ApplicationID 
    public static final String MD_PROPERTY_APPLICATIONID = 
        "CF312A20-B759-4163-A358-AF76C265614D";
    // Property ApplicationID name
    public static final String MD_PROPERTY_APPLICATIONID_NAME = 
        "ApplicationID";
    // Property ApplicationID lower case name
    public static final String MD_PROPERTY_APPLICATIONID_NAME_L = 
        "applicationid";
    // Metadatum ApplicationID UID
    public static final UID MD_PROPERTY_APPLICATIONID_UID = 
        new UID(new int[] { 0xcf312a20, 0xb7594163, 0xa358af76, 0xc265614d });
    		
    // Property GUID for Metadatum ApplicationDomainState 
    public static final String MD_PROPERTY_APPLICATIONDOMAINSTATE = 
        "29642676-FDB8-4E7B-AFF4-6AD808E138F2";
    // Property ApplicationDomainState name
    public static final String MD_PROPERTY_APPLICATIONDOMAINSTATE_NAME = 
        "ApplicationDomainState";
    // Property ApplicationDomainState lower case name
    public static final String MD_PROPERTY_APPLICATIONDOMAINSTATE_NAME_L = 
        "applicationdomainstate";
    // Metadatum ApplicationDomainState UID
    public static final UID MD_PROPERTY_APPLICATIONDOMAINSTATE_UID = 
        new UID(new int[] { 0x29642676, 0xfdb84e7b, 0xaff46ad8, 0x08e138f2 });
    		
    // Property GUID for Metadatum Receiver 
    public static final String MD_PROPERTY_RECEIVER = 
        "83DF7790-7CA2-44EC-BA7D-83771469E3B1";
    // Property Receiver name
    public static final String MD_PROPERTY_RECEIVER_NAME = 
        "Receiver";
    // Property Receiver lower case name
    public static final String MD_PROPERTY_RECEIVER_NAME_L = 
        "receiver";
    // Metadatum Receiver UID
    public static final UID MD_PROPERTY_RECEIVER_UID = 
        new UID(new int[] { 0x83df7790, 0x7ca244ec, 0xba7d8377, 0x1469e3b1 });
    		
    // Property GUID for Metadatum ApplicationLockID 
    public static final String MD_PROPERTY_APPLICATIONLOCKID = 
        "9AC95BF7-5E37-42EC-BBF1-4EE140B006E5";
    // Property ApplicationLockID name
    public static final String MD_PROPERTY_APPLICATIONLOCKID_NAME = 
        "ApplicationLockID";
    // Property ApplicationLockID lower case name
    public static final String MD_PROPERTY_APPLICATIONLOCKID_NAME_L = 
        "applicationlockid";
    // Metadatum ApplicationLockID UID
    public static final UID MD_PROPERTY_APPLICATIONLOCKID_UID = 
        new UID(new int[] { 0x9ac95bf7, 0x5e3742ec, 0xbbf14ee1, 0x40b006e5 });
    		
    // Property GUID for Metadatum DisplayType 
    public static final String MD_PROPERTY_DISPLAYTYPE = 
        "5DFC0FB5-DF29-4244-85BA-9432228EC69C";
    // Property DisplayType name
    public static final String MD_PROPERTY_DISPLAYTYPE_NAME = 
        "DisplayType";
    // Property DisplayType lower case name
    public static final String MD_PROPERTY_DISPLAYTYPE_NAME_L = 
        "displaytype";
    // Metadatum DisplayType UID
    public static final UID MD_PROPERTY_DISPLAYTYPE_UID = 
        new UID(new int[] { 0x5dfc0fb5, 0xdf294244, 0x85ba9432, 0x228ec69c });
    		
    // Property GUID for Metadatum FavoriteList 
    public static final String MD_PROPERTY_FAVORITELIST = 
        "813E0987-AA51-45C4-B2BB-603CB7683F01";
    // Property FavoriteList name
    public static final String MD_PROPERTY_FAVORITELIST_NAME = 
        "FavoriteList";
    // Property FavoriteList lower case name
    public static final String MD_PROPERTY_FAVORITELIST_NAME_L = 
        "favoritelist";
    // Metadatum FavoriteList UID
    public static final UID MD_PROPERTY_FAVORITELIST_UID = 
        new UID(new int[] { 0x813e0987, 0xaa5145c4, 0xb2bb603c, 0xb7683f01 });
    		
    // Property GUID for Metadatum ApplicationState 
    public static final String MD_PROPERTY_APPLICATIONSTATE = 
        "EBEDCABF-0D4C-4FC4-8B43-A948F117BBF2";
    // Property ApplicationState name
    public static final String MD_PROPERTY_APPLICATIONSTATE_NAME = 
        "ApplicationState";
    // Property ApplicationState lower case name
    public static final String MD_PROPERTY_APPLICATIONSTATE_NAME_L = 
        "applicationstate";
    // Metadatum ApplicationState UID
    public static final UID MD_PROPERTY_APPLICATIONSTATE_UID = 
        new UID(new int[] { 0xebedcabf, 0x0d4c4fc4, 0x8b43a948, 0xf117bbf2 });
    		
    // Property GUID for Metadatum CustomData 
    public static final String MD_PROPERTY_CUSTOMDATA = 
        "0BE86813-2DA3-44F6-814B-2A51F06316D4";
    // Property CustomData name
    public static final String MD_PROPERTY_CUSTOMDATA_NAME = 
        "CustomData";
    // Property CustomData lower case name
    public static final String MD_PROPERTY_CUSTOMDATA_NAME_L = 
        "customdata";
    // Metadatum CustomData UID
    public static final UID MD_PROPERTY_CUSTOMDATA_UID = 
        new UID(new int[] { 0x0be86813, 0x2da344f6, 0x814b2a51, 0xf06316d4 });
 
    // Property GUID for Metadatum ResultVal 
    public static final String MD_PROPERTY_RESULTVAL = 
        "A0AEA12A-6976-4976-A2D5-BE43932A1206";
    // Property ResultVal name
    public static final String MD_PROPERTY_RESULTVAL_NAME = 
        "ResultVal";
    // Property ResultVal lower case name
    public static final String MD_PROPERTY_RESULTVAL_NAME_L = 
        "resultval";
    // Metadatum ResultVal UID
    public static final UID MD_PROPERTY_RESULTVAL_UID = 
        new UID(new int[] { 0xa0aea12a, 0x69764976, 0xa2d5be43, 0x932a1206 });
    		
    // Property GUID for Metadatum ApplicationType 
    public static final String MD_PROPERTY_APPLICATIONTYPE = 
        "F21FC596-949C-4376-8EC5-DD5884139134";
    // Property ApplicationType name
    public static final String MD_PROPERTY_APPLICATIONTYPE_NAME = 
        "ApplicationType";
    // Property ApplicationType lower case name
    public static final String MD_PROPERTY_APPLICATIONTYPE_NAME_L = 
        "applicationtype";
    // Metadatum ApplicationType UID
    public static final UID MD_PROPERTY_APPLICATIONTYPE_UID = 
        new UID(new int[] { 0xf21fc596, 0x949c4376, 0x8ec5dd58, 0x84139134 });
    		
    // Property GUID for Metadatum ParentJobID 
    public static final String MD_PROPERTY_PARENTJOBID = 
        "2F71AB6E-2689-41A5-97B5-CC349048FBF2";
    // Property ParentJobID name
    public static final String MD_PROPERTY_PARENTJOBID_NAME = 
        "ParentJobID";
    // Property ParentJobID lower case name
    public static final String MD_PROPERTY_PARENTJOBID_NAME_L = 
        "parentjobid";
    // Metadatum ParentJobID UID
    public static final UID MD_PROPERTY_PARENTJOBID_UID = 
        new UID(new int[] { 0x2f71ab6e, 0x268941a5, 0x97b5cc34, 0x9048fbf2 });
    		
    // Property GUID for Metadatum AuditedRevision 
    public static final String MD_PROPERTY_AUDITEDREVISION = 
        "4B0B1CC8-00CC-4FA5-A3C7-E5FB7E6FDA81";
    // Property AuditedRevision name
    public static final String MD_PROPERTY_AUDITEDREVISION_NAME = 
        "AuditedRevision";
    // Property AuditedRevision lower case name
    public static final String MD_PROPERTY_AUDITEDREVISION_NAME_L = 
        "auditedrevision";
    // Metadatum AuditedRevision UID
    public static final UID MD_PROPERTY_AUDITEDREVISION_UID = 
        new UID(new int[] { 0x4b0b1cc8, 0x00cc4fa5, 0xa3c7e5fb, 0x7e6fda81 });
    		
    // Property GUID for Metadatum docInputId 
    public static final String MD_PROPERTY_DOCINPUTID = 
        "0F90EDB5-1DF9-4DA5-8914-1828770927DD";
    // Property docInputId name
    public static final String MD_PROPERTY_DOCINPUTID_NAME = 
        "docInputId";
    // Property docInputId lower case name
    public static final String MD_PROPERTY_DOCINPUTID_NAME_L = 
        "docinputid";
    // Metadatum docInputId UID
    public static final UID MD_PROPERTY_DOCINPUTID_UID = 
        new UID(new int[] { 0x0f90edb5, 0x1df94da5, 0x89141828, 0x770927dd });
    		
    // Property GUID for Metadatum ArchiveComplexTypeID 
    public static final String MD_PROPERTY_ARCHIVECOMPLEXTYPEID = 
        "DCA6DAEE-5AA6-40E5-979A-ED6C93835B9B";
    // Property ArchiveComplexTypeID name
    public static final String MD_PROPERTY_ARCHIVECOMPLEXTYPEID_NAME = 
        "ArchiveComplexTypeID";
    // Property ArchiveComplexTypeID lower case name
    public static final String MD_PROPERTY_ARCHIVECOMPLEXTYPEID_NAME_L = 
        "archivecomplextypeid";
    // Metadatum ArchiveComplexTypeID UID
    public static final UID MD_PROPERTY_ARCHIVECOMPLEXTYPEID_UID = 
        new UID(new int[] { 0xdca6daee, 0x5aa640e5, 0x979aed6c, 0x93835b9b });
    		
    // Property GUID for Metadatum ConnectorName 
    public static final String MD_PROPERTY_CONNECTORNAME = 
        "61AF7019-3ACE-4AE5-9CFB-8CCAC654698F";
    // Property ConnectorName name
    public static final String MD_PROPERTY_CONNECTORNAME_NAME = 
        "ConnectorName";
    // Property ConnectorName lower case name
    public static final String MD_PROPERTY_CONNECTORNAME_NAME_L = 
        "connectorname";
    // Metadatum ConnectorName UID
    public static final UID MD_PROPERTY_CONNECTORNAME_UID = 
        new UID(new int[] { 0x61af7019, 0x3ace4ae5 , 0x9cfb8cca, 0xc654698f });
    		
    // Property GUID for Metadatum ServiceCallFlag 
    public static final String MD_PROPERTY_SERVICECALLFLAG = 
        "D941F231-14BC-4435-B3C2-BE0B6F3DC824";
    // Property ServiceCallFlag name
    public static final String MD_PROPERTY_SERVICECALLFLAG_NAME = 
        "ServiceCallFlag";
    // Property ServiceCallFlag lower case name
    public static final String MD_PROPERTY_SERVICECALLFLAG_NAME_L = 
        "servicecallflag";
    // Metadatum ServiceCallFlag UID
    public static final UID MD_PROPERTY_SERVICECALLFLAG_UID = 
        new UID(new int[] { 0xd941f231, 0x14bc4435, 0xb3c2be0b, 0x6f3dc824 });
    		
    // Property GUID for Metadatum ExternalCompletionFlag 
    public static final String MD_PROPERTY_EXTERNALCOMPLETIONFLAG = 
        "791A4244-402D-4635-B63B-DF2C00166051";
    // Property ExternalCompletionFlag name
    public static final String MD_PROPERTY_EXTERNALCOMPLETIONFLAG_NAME = 
        "ExternalCompletionFlag";
    // Property ExternalCompletionFlag lower case name
    public static final String MD_PROPERTY_EXTERNALCOMPLETIONFLAG_NAME_L = 
        "externalcompletionflag";
    // Metadatum ExternalCompletionFlag UID
    public static final UID MD_PROPERTY_EXTERNALCOMPLETIONFLAG_UID = 
        new UID(new int[] { 0x791a4244, 0x402d4635, 0xb63bdf2c, 0x166051 });
    		
    // Property GUID for Metadatum ConnectorID 
    public static final String MD_PROPERTY_CONNECTORID = 
        "AEC6B538-C8E5-4035-A2D5-79C4B143B343";
    // Property ConnectorID name
    public static final String MD_PROPERTY_CONNECTORID_NAME = 
        "ConnectorID";
    // Property ConnectorID lower case name
    public static final String MD_PROPERTY_CONNECTORID_NAME_L = 
        "connectorid";
    // Metadatum ConnectorID UID
    public static final UID MD_PROPERTY_CONNECTORID_UID = 
        new UID(new int[] { 0xaec6b538, 0xc8e54035, 0xa2d579c4, 0xb143b343 });
    		
    // Property GUID for Metadatum ArchiveExpireTime 
    public static final String MD_PROPERTY_ARCHIVEEXPIRETIME = 
        "23B2794E-8F6E-4D75-AF33-D8DC4D7FE98F";
    // Property ArchiveExpireTime name
    public static final String MD_PROPERTY_ARCHIVEEXPIRETIME_NAME = 
        "ArchiveExpireTime";
    // Property ArchiveExpireTime lower case name
    public static final String MD_PROPERTY_ARCHIVEEXPIRETIME_NAME_L = 
        "archiveexpiretime";
    // Metadatum ArchiveExpireTime UID
    public static final UID MD_PROPERTY_ARCHIVEEXPIRETIME_UID = 
        new UID(new int[] { 0x23B2794E, 0x8f6e4d75, 0xaf33d8dc, 0x4d7fe98f });
    		
    // Property GUID for Metadatum ArchiveTransfer 
    public static final String MD_PROPERTY_ARCHIVETRANSFER = 
        "2D6F678E-C67A-4F02-9DD0-16257353F2A6";
    // Property ArchiveTransfer name
    public static final String MD_PROPERTY_ARCHIVETRANSFER_NAME = 
        "ArchiveTransfer";
    // Property ArchiveTransfer lower case name
    public static final String MD_PROPERTY_ARCHIVETRANSFER_NAME_L = 
        "archivetransfer";
    // Metadatum ArchiveTransfer UID
    public static final UID MD_PROPERTY_ARCHIVETRANSFER_UID = 
        new UID(new int[] { 0x2d6f678e, 0xc67a4f02, 0x9dd01625, 0x7353f2a6 });
    		
    // Property GUID for Metadatum AuditedComment 
    public static final String MD_PROPERTY_AUDITEDCOMMENT = 
        "70BAF669-12F4-4124-91BC-D2E2168E1510";
    // Property AuditedComment name
    public static final String MD_PROPERTY_AUDITEDCOMMENT_NAME = 
        "AuditedComment";
    // Property AuditedComment lower case name
    public static final String MD_PROPERTY_AUDITEDCOMMENT_NAME_L = 
        "auditedcomment";
    // Metadatum AuditedComment UID
    public static final UID MD_PROPERTY_AUDITEDCOMMENT_UID = 
        new UID(new int[] { 0x70baf669, 0x12f44124, 0x91bcd2e2, 0x168e1510 });
    		
    // Property GUID for Metadatum ServiceNameBase
    public static final String MD_PROPERTY_SERVICENAMEBASE = 
        "6B84E18B-F03E-350C-E040-007F0200026D";
    // Property ServiceNameBase name
    public static final String MD_PROPERTY_SERVICENAMEBASE_NAME = 
        "ServiceNameBase";
    // Property ServiceNameBase lower case name
    public static final String MD_PROPERTY_SERVICENAMEBASE_NAME_L = 
        "servicenamebase";
    // Metadatum ServiceNameBase UID
    public static final UID MD_PROPERTY_SERVICENAMEBASE_UID = 
        new UID(new int[] { 0x6b84e18b, 0xf03e350c, 0xe040007f, 0x0200026D });
    		
    // Property GUID for Metadatum SequenceNumber
    public static final String MD_PROPERTY_SEQUENCENUMBER = 
        "6B84E18B-F04C-350C-E040-007F0200026D";
    // Property SequenceNumber name
    public static final String MD_PROPERTY_SEQUENCENUMBER_NAME = 
        "SequenceNumber";
    // Property SequenceNumber lower case name
    public static final String MD_PROPERTY_SEQUENCENUMBER_NAME_L = 
        "sequencenumber";
    // Metadatum SequenceNumber UID
    public static final UID MD_PROPERTY_SEQUENCENUMBER_UID = 
        new UID(new int[] { 0x6b84e18b, 0xf04c350c, 0xe040007f, 0x0200026D });

    // Property GUID for Metadatum ProcessingState
    public static final String MD_PROPERTY_PROCESSINGSTATE = 
        "6B84E18B-F042-350C-E040-007F0200026D";
    // Property ProcessingState name
    public static final String MD_PROPERTY_PROCESSINGSTATE_NAME = 
        "ProcessingState";
    // Property ProcessingState lower case name
    public static final String MD_PROPERTY_PROCESSINGSTATE_NAME_L = 
        "processingstate";
    // Metadatum ProcessingState UID
    public static final UID MD_PROPERTY_PROCESSINGSTATE_UID = 
        new UID(new int[] { 0X6b84e18b, 0xf042350c, 0xe040007f, 0x0200026D });

    // Property GUID for Metadatum Priority
    public static final String MD_PROPERTY_PRIORITY = 
        "6B84E18B-F046-350C-E040-007F0200026D";
    // Property Priority name
    public static final String MD_PROPERTY_PRIORITY_NAME = 
        "Priority";
    // Property Priority lower case name
    public static final String MD_PROPERTY_PRIORITY_NAME_L = 
        "priority";
    // Metadatum Priority UID
    public static final UID MD_PROPERTY_PRIORITY_UID = 
        new UID(new int[] { 0x6b84e18b, 0xf046350c, 0xe040007f, 0x0200026D });
    		
    // Property GUID for Metadatum Pages
    public static final String MD_PROPERTY_PAGES = 
        "6B84E18B-F04F-350C-E040-007F0200026D";
    // Property Pages name
    public static final String MD_PROPERTY_PAGES_NAME = 
        "Pages";
    // Property Pages lower case name
    public static final String MD_PROPERTY_PAGES_NAME_L = 
        "pages";
    // Metadatum Pages UID
    public static final UID MD_PROPERTY_PAGES_UID = 
        new UID(new int[] { 0x6b84e18b, 0xf04f350c, 0xe040007f, 0x0200026D });

    // Property GUID for Metadatum Options
    public static final String MD_PROPERTY_OPTIONS = 
        "6B84E18B-F045-350C-E040-007F0200026D";
    // Property Options name
    public static final String MD_PROPERTY_OPTIONS_NAME = 
        "Options";
    // Property Options lower case name
    public static final String MD_PROPERTY_OPTIONS_NAME_L = 
        "options";
    // Metadatum Options UID
    public static final UID MD_PROPERTY_OPTIONS_UID = 
        new UID(new int[] { 0x6b84e18b, 0xf045350c, 0xe040007f, 0x0200026D });
    		
    // Property GUID for Metadatum LastUpdateTime
    public static final String MD_PROPERTY_LASTUPDATETIME = 
        "6B84E18B-F048-350C-E040-007F0200026D";
    // Property LastUpdateTime name
    public static final String MD_PROPERTY_LASTUPDATETIME_NAME = 
        "LastUpdateTime";
    // Property LastUpdateTime lower case name
    public static final String MD_PROPERTY_LASTUPDATETIME_NAME_L = 
        "lastupdatetime";
    // Metadatum LastUpdateTime UID
    public static final UID MD_PROPERTY_LASTUPDATETIME_UID = 
        new UID(new int[] { 0x6b84e18b, 0xf048350c, 0xe040007f, 0x0200026D });
		
    // Property GUID for Metadatum ID
    public static final String MD_PROPERTY_ID = 
        "6B84E18B-F03C-350C-E040-007F0200026D";
    // Property ID name
    public static final String MD_PROPERTY_ID_NAME = 
        "ID";
    // Property ID lower case name
    public static final String MD_PROPERTY_ID_NAME_L = 
        "id";
    // Metadatum ID UID
    public static final UID MD_PROPERTY_ID_UID = 
        new UID(new int[] { 0x6b84e18b, 0xf03c350c , 0xe040007f, 0x0200026D });
    		
    // Property GUID for Metadatum ExternalID
    public static final String MD_PROPERTY_EXTERNALID = 
        "6B84E18B-F03D-350C-E040-007F0200026D";
    // Property ExternalID name
    public static final String MD_PROPERTY_EXTERNALID_NAME = 
        "ExternalID";
    // Property ExternalID lower case name
    public static final String MD_PROPERTY_EXTERNALID_NAME_L = 
        "externalid";
    // Metadatum ExternalID UID
    public static final UID MD_PROPERTY_EXTERNALID_UID = 
        new UID(new int[] { 0x6b84e18b, 0xf03d350c, 0xe040007f, 0x0200026D });
    		
    // Property GUID for Metadatum ComplexTypeID
    public static final String MD_PROPERTY_COMPLEXTYPEID = 
        "6B84E18B-F03F-350C-E040-007F0200026D";
    // Property ComplexTypeID name
    public static final String MD_PROPERTY_COMPLEXTYPEID_NAME = 
        "ComplexTypeID";
    // Property ComplexTypeID lower case name
    public static final String MD_PROPERTY_COMPLEXTYPEID_NAME_L = 
        "complextypeid";
    		
}
