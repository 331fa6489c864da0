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
    		
//=====================================================================
/**
 * Metadata property identifiers
  */    
//=====================================================================
public static final UID MD_PROPERTY_COMPLEXTYPEID_UID	= new UID( new int[]{ 0x6B84E18B, 0xF03F350C, 0xE040007F, 0x0200026D } );

/**
 * Every property here has four constants: a GUID string, a display name, a lowercase name and a
 * UID. The string and the UID hold the same 32 hex digits, so changing one means changing the
 * other. The UID splits the digits into four 32-bit words in order:
 * "6B84E18B-F047-350C-E040-007F0200026D" gives 0x6B84E18B, 0xF047350C, 0xE040007F, 0x0200026D.
 * Hyphens are dropped, so a word may span two groups.
 */
public static final String MD_PROPERTY_CREATIONTIME				= "6B84E18B-F047-350C-E040-007F0200026D";
/**
 * The String constants here have literal initializers, so Java treats them as compile-time
 * constants and copies their values into every class that uses them. After changing a value,
 * recompile those classes too, or they keep the old text.
 */
public static final String MD_PROPERTY_CREATIONTIME_NAME		= "CreationTime";
/**
 * Throughout this class, each _NAME_L is its _NAME in lowercase. Keep that true when adding or
 * renaming a property.
 */
public static final String MD_PROPERTY_CREATIONTIME_NAME_L		= "creationtime";
/**
 * Hex literals of 0x80000000 and above, such as 0xF047350C, are negative Java ints. They need no
 * cast and keep their exact bit pattern. UID fields are not compile-time constants: they are built
 * once, when this class is initialised.
 */
public static final UID MD_PROPERTY_CREATIONTIME_UID	= new UID( new int[]{ 0x6B84E18B, 0xF047350C, 0xE040007F, 0x0200026D } );

/**
 * This GUID differs from CreationTime and ExpiringTime only in the last two digits of the second
 * group (4D against 47 and 44). All three share their remaining digits, so a copying slip still
 * yields a well-formed but different identifier. Check the whole value against its UID.
 */
public static final String MD_PROPERTY_DOCUMENTDEFINITIONID			= "6B84E18B-F04D-350C-E040-007F0200026D";
public static final String MD_PROPERTY_DOCUMENTDEFINITIONID_NAME		= "DocumentDefinitionID";
public static final String MD_PROPERTY_DOCUMENTDEFINITIONID_NAME_L		= "documentdefinitionid";
public static final UID MD_PROPERTY_DOCUMENTDEFINITIONID_UID	= new UID( new int[]{ 0x6B84E18B, 0xF04D350C, 0xE040007F, 0x0200026D } );

public static final String MD_PROPERTY_EXPIRINGTIME				= "6B84E18B-F044-350C-E040-007F0200026D";
public static final String MD_PROPERTY_EXPIRINGTIME_NAME		= "ExpiringTime";
public static final String MD_PROPERTY_EXPIRINGTIME_NAME_L		= "expiringtime";
public static final UID MD_PROPERTY_EXPIRINGTIME_UID	= new UID( new int[]{ 0x6B84E18B, 0xF044350C, 0xE040007F, 0x0200026D } );

public static final String MD_PROPERTY_PRODUCTIONDOMAIN				= "55B4276F-C26E-4DCC-8B1C-F06AA1B23ABB";
public static final String MD_PROPERTY_PRODUCTIONDOMAIN_NAME		= "ProductionDomain";
public static final String MD_PROPERTY_PRODUCTIONDOMAIN_NAME_L		= "productiondomain";
/**
 * Here the split crosses groups. "8B1C-F06AA1B23ABB" becomes 0x8B1CF06A and 0xA1B23ABB: the third
 * word takes the fourth group plus the first four digits of the fifth, and the fourth word takes
 * the last eight.
 */
public static final UID MD_PROPERTY_PRODUCTIONDOMAIN_UID	= new UID( new int[]{ 0x55B4276F, 0xC26E4DCC, 0x8B1CF06A, 0xA1B23ABB } );

public static final String MD_PROPERTY_CODEFILE				= "750A17D1-876A-4DCC-BA70-10F553B1D45C";
public static final String MD_PROPERTY_CODEFILE_NAME		= "CodeFile";
public static final String MD_PROPERTY_CODEFILE_NAME_L		= "codefile";
public static final UID MD_PROPERTY_CODEFILE_UID	= new UID( new int[]{ 0x750A17D1, 0x876A4DCC, 0xBA7010F5, 0x53B1D45C } );

public static final String MD_PROPERTY_AUDITEDLOCK				= "EB41C87B-316C-46CC-88E1-2C369541B14A";
public static final String MD_PROPERTY_AUDITEDLOCK_NAME		= "AuditedLock";
public static final String MD_PROPERTY_AUDITEDLOCK_NAME_L		= "auditedlock";
public static final UID MD_PROPERTY_AUDITEDLOCK_UID	= new UID( new int[]{ 0xEB41C87B, 0x316C46CC, 0x88E12C36, 0x9541B14A } );

public static final String MD_PROPERTY_DESCRIPTION				= "B15B9929-56F2-465F-A0B8-E2F54BCCE5DF";
public static final String MD_PROPERTY_DESCRIPTION_NAME		= "Description";
public static final String MD_PROPERTY_DESCRIPTION_NAME_L		= "description";
public static final UID MD_PROPERTY_DESCRIPTION_UID	= new UID( new int[]{ 0xB15B9929, 0x56F2465F, 0xA0B8E2F5, 0x4BCCE5DF } );

public static final String MD_PROPERTY_MESSAGECOUNT				= "4B294169-8E6F-451F-B844-A04E19D8F85C";
public static final String MD_PROPERTY_MESSAGECOUNT_NAME		= "MessageCount";
public static final String MD_PROPERTY_MESSAGECOUNT_NAME_L		= "messagecount";
public static final UID MD_PROPERTY_MESSAGECOUNT_UID	= new UID( new int[]{ 0x4B294169, 0x8E6F451F, 0xB844A04E, 0x19D8F85C } );

public static final String MD_PROPERTY_CONTENTHASH				= "883EBF58-7198-4D1F-A3B9-7CC00CB44F14";
public static final String MD_PROPERTY_CONTENTHASH_NAME		= "ContentHash";
public static final String MD_PROPERTY_CONTENTHASH_NAME_L		= "contenthash";
public static final UID MD_PROPERTY_CONTENTHASH_UID	= new UID( new int[]{ 0x883EBF58, 0x71984D1F, 0xA3B97CC0, 0x0CB44F14 } );

public static final String MD_PROPERTY_AUDITEDTYPEID				= "706A16D0-025F-48DF-AE09-E2463BBF2992";
public static final String MD_PROPERTY_AUDITEDTYPEID_NAME		= "AuditedTypeID";
public static final String MD_PROPERTY_AUDITEDTYPEID_NAME_L		= "auditedtypeid";
public static final UID MD_PROPERTY_AUDITEDTYPEID_UID	= new UID( new int[]{ 0x706A16D0, 0x025F48DF, 0xAE09E246, 0x3BBF2992 } );

public static final String MD_PROPERTY_AUDITEDLOGICID				= "C9DFC8F4-6D58-4B9F-B01A-BE08A033ABE7";
public static final String MD_PROPERTY_AUDITEDLOGICID_NAME		= "AuditedLogicID";
public static final String MD_PROPERTY_AUDITEDLOGICID_NAME_L		= "auditedlogicid";
public static final UID MD_PROPERTY_AUDITEDLOGICID_UID	= new UID( new int[]{ 0xC9DFC8F4, 0x6D584B9F, 0xB01ABE08, 0xA033ABE7 } );

public static final String MD_PROPERTY_CONTENTCLASS				= "AF48A5E1-FC48-4BEA-965B-FB3F41B025BA";
public static final String MD_PROPERTY_CONTENTCLASS_NAME		= "ContentClass";
public static final String MD_PROPERTY_CONTENTCLASS_NAME_L		= "contentclass";
public static final UID MD_PROPERTY_CONTENTCLASS_UID	= new UID( new int[]{ 0xAF48A5E1, 0xFC484BEA, 0x965BFB3F, 0x41B025BA } );

public static final String MD_PROPERTY_AUDITEDOBJECTTYPE				= "33BD7B58-AEAD-4F6A-A5F4-112725AC6620";
public static final String MD_PROPERTY_AUDITEDOBJECTTYPE_NAME		= "AuditedObjectType";
public static final String MD_PROPERTY_AUDITEDOBJECTTYPE_NAME_L		= "auditedobjecttype";
public static final UID MD_PROPERTY_AUDITEDOBJECTTYPE_UID	= new UID( new int[]{ 0x33BD7B58, 0xAEAD4F6A, 0xA5F41127, 0x25AC6620 } );

public static final String MD_PROPERTY_AUDITEDOPERATION				= "B6AAE697-3757-4573-89FE-910093F8549C";
public static final String MD_PROPERTY_AUDITEDOPERATION_NAME		= "AuditedOperation";
public static final String MD_PROPERTY_AUDITEDOPERATION_NAME_L		= "auditedoperation";
public static final UID MD_PROPERTY_AUDITEDOPERATION_UID	= new UID( new int[]{ 0xB6AAE697, 0x37574573, 0x89FE9100, 0x93F8549C } );

public static final String MD_PROPERTY_ORIGINATINGPORTREF				= "5C2AB9CB-EE96-495E-998C-1C0EE92BAAE5";
public static final String MD_PROPERTY_ORIGINATINGPORTREF_NAME		= "OriginatingPortRef";
public static final String MD_PROPERTY_ORIGINATINGPORTREF_NAME_L		= "originatingportref";
public static final UID MD_PROPERTY_ORIGINATINGPORTREF_UID	= new UID( new int[]{ 0x5C2AB9CB, 0xEE96495E, 0x998C1C0E, 0xE92BAAE5 } );

public static final String MD_PROPERTY_AUDITEDSTATE				= "16A2BF5D-0BC5-495E-A2E2-3C451C1BFBAB";
public static final String MD_PROPERTY_AUDITEDSTATE_NAME		= "AuditedState";
public static final String MD_PROPERTY_AUDITEDSTATE_NAME_L		= "auditedstate";
public static final UID MD_PROPERTY_AUDITEDSTATE_UID	= new UID( new int[]{ 0x16A2BF5D, 0x0BC5495E, 0xA2E23C45, 0x1C1BFBAB } );

public static final String MD_PROPERTY_CONTENTFLAGS				= "51BCCC93-247C-4FFA-9E18-3DE357EE6937";
public static final String MD_PROPERTY_CONTENTFLAGS_NAME		= "ContentFlags";
public static final String MD_PROPERTY_CONTENTFLAGS_NAME_L		= "contentflags";
public static final UID MD_PROPERTY_CONTENTFLAGS_UID	= new UID( new int[]{ 0x51BCCC93, 0x247C4FFA, 0x9E183DE3, 0x57EE6937 } );

public static final String MD_PROPERTY_AUDITEDVERSION				= "599EBD57-1D74-46BA-AA43-C4AB4C62D0B5";
public static final String MD_PROPERTY_AUDITEDVERSION_NAME		= "AuditedVersion";
public static final String MD_PROPERTY_AUDITEDVERSION_NAME_L		= "auditedversion";
public static final UID MD_PROPERTY_AUDITEDVERSION_UID	= new UID( new int[]{ 0x599EBD57, 0x1D7446BA, 0xAA43C4AB, 0x4C62D0B5 } );

public static final String MD_PROPERTY_CODELINE				= "37EADB3C-EC2D-4FA7-967A-AD17997F13C1";
public static final String MD_PROPERTY_CODELINE_NAME		= "CodeLine";
public static final String MD_PROPERTY_CODELINE_NAME_L		= "codeline";
public static final UID MD_PROPERTY_CODELINE_UID	= new UID( new int[]{ 0x37EADB3C, 0xEC2D4FA7, 0x967AAD17, 0x997F13C1 } );

public static final String MD_PROPERTY_DEFAULTSIMULATIONID				= "C13382BE-ED8C-469B-9E5A-AEF533CF8818";
/**
 * This display name is already all lowercase, so _NAME and _NAME_L hold the same string.
 */
public static final String MD_PROPERTY_DEFAULTSIMULATIONID_NAME		= "defaultsimulationid";
public static final String MD_PROPERTY_DEFAULTSIMULATIONID_NAME_L		= "defaultsimulationid";
public static final UID MD_PROPERTY_DEFAULTSIMULATIONID_UID	= new UID( new int[]{ 0xC13382BE, 0xED8C469B, 0x9E5AAEF5, 0x33CF8818 } );

public static final String MD_PROPERTY_TRANSPORTSTATUS				= "BDB4F022-4D0F-435B-BE74-E9071A94DDCE";
public static final String MD_PROPERTY_TRANSPORTSTATUS_NAME		= "TransportStatus";
public static final String MD_PROPERTY_TRANSPORTSTATUS_NAME_L		= "transportstatus";
public static final UID MD_PROPERTY_TRANSPORTSTATUS_UID	= new UID( new int[]{ 0xBDB4F022, 0x4D0F435B, 0xBE74E907, 0x1A94DDCE } );

public static final String MD_PROPERTY_CONTAINSACTIVEREVISIONS				= "D45C95E8-05CD-455B-B7F7-69C793FD7EBB";
/**
 * This display name starts with a lowercase letter, unlike most names here. Its _NAME_L still
 * follows the lowercase rule.
 */
public static final String MD_PROPERTY_CONTAINSACTIVEREVISIONS_NAME		= "containsActiveRevisions";
public static final String MD_PROPERTY_CONTAINSACTIVEREVISIONS_NAME_L		= "containsactiverevisions";
public static final UID MD_PROPERTY_CONTAINSACTIVEREVISIONS_UID	= new UID( new int[]{ 0xD45C95E8, 0x05CD455B, 0xB7F769C7, 0x93FD7EBB } );

public static final String MD_PROPERTY_RETRYQUEUE				= "1991F469-45E6-40DB-B317-D2D388EB36B7";
/**
 * As with DefaultSimulationID, _NAME and _NAME_L hold the same lowercase string.
 */
public static final String MD_PROPERTY_RETRYQUEUE_NAME		= "retryqueue";
public static final String MD_PROPERTY_RETRYQUEUE_NAME_L		= "retryqueue";
public static final UID MD_PROPERTY_RETRYQUEUE_UID	= new UID( new int[]{ 0x1991F469, 0x45E640DB, 0xB317D2D3, 0x88EB36B7 } );

/**
 * The second word 0x252DCCDB comes from "252D" followed by "CCDB". The third word 0xE040007F
 * begins with the fourth group "E040", which several other GUIDs in this class also use.
 */
public static final String MD_PROPERTY_COMMENT				= "6F6EEB26-252D-CCDB-E040-007F02007C09";
public static final String MD_PROPERTY_COMMENT_NAME		= "Comment";
public static final String MD_PROPERTY_COMMENT_NAME_L		= "comment";
public static final UID MD_PROPERTY_COMMENT_UID	= new UID( new int[]{ 0x6F6EEB26, 0x252DCCDB, 0xE040007F, 0x02007C09 } );

public static final String MD_PROPERTY_EXPORTTYPE				= "26A9F936-3F7F-4372-A207-D3E2BFCCBB72";
public static final String MD_PROPERTY_EXPORTTYPE_NAME		= "ExportType";
public static final String MD_PROPERTY_EXPORTTYPE_NAME_L		= "exporttype";
public static final UID MD_PROPERTY_EXPORTTYPE_UID	= new UID( new int[]{ 0x26A9F936, 0x3F7F4372, 0xA207D3E2, 0xBFCCBB72 } );

public static final String MD_PROPERTY_HEADRESOURCES				= "B14C8367-90F0-42F2-B716-4DC0C5F139E8";
public static final String MD_PROPERTY_HEADRESOURCES_NAME		= "HeadResources";
public static final String MD_PROPERTY_HEADRESOURCES_NAME_L		= "headresources";
public static final UID MD_PROPERTY_HEADRESOURCES_UID	= new UID( new int[]{ 0xB14C8367, 0x90F042F2, 0xB7164DC0, 0xC5F139E8 } );

public static final String MD_PROPERTY_COMMITLABELID				= "4FF1B7EA-210A-44F2-A220-D15FB9932C4A";
public static final String MD_PROPERTY_COMMITLABELID_NAME		= "CommitLabelID";
public static final String MD_PROPERTY_COMMITLABELID_NAME_L		= "commitlabelid";
public static final UID MD_PROPERTY_COMMITLABELID_UID	= new UID( new int[]{ 0x4FF1B7EA, 0x210A44F2, 0xA220D15F, 0xB9932C4A } );

/**
 * RuleID and Revision differ in one hex digit only: 0647 here, 0646 in Revision. Their UIDs differ
 * only in the second word (0x06472843 against 0x06462843). Compare the whole value when copying.
 */
public static final String MD_PROPERTY_RULEID				= "6C8B0907-0647-2843-E040-007F02005164";
public static final String MD_PROPERTY_RULEID_NAME		= "RuleID";
public static final String MD_PROPERTY_RULEID_NAME_L		= "ruleid";
public static final UID MD_PROPERTY_RULEID_UID	= new UID( new int[]{ 0x6C8B0907, 0x06472843, 0xE040007F, 0x02005164 } );

public static final String MD_PROPERTY_REVISION				= "6C8B0907-0646-2843-E040-007F02005164";
public static final String MD_PROPERTY_REVISION_NAME		= "Revision";
public static final String MD_PROPERTY_REVISION_NAME_L		= "revision";
public static final UID MD_PROPERTY_REVISION_UID	= new UID( new int[]{ 0x6C8B0907, 0x06462843, 0xE040007F, 0x02005164 } );

public static final String MD_PROPERTY_DISPLAYNAME				= "00023204-98EF-4643-A4F2-59E73C62C873";
public static final String MD_PROPERTY_DISPLAYNAME_NAME		= "DisplayName";
public static final String MD_PROPERTY_DISPLAYNAME_NAME_L		= "displayname";
/**
 * The GUID string keeps all eight digits of the first group, leading zeros included. The int
 * literal 0x00023204 has the same value written with or without them.
 */
public static final UID MD_PROPERTY_DISPLAYNAME_UID	= new UID( new int[]{ 0x00023204, 0x98EF4643, 0xA4F259E7, 0x3C62C873 } );

public static final String MD_PROPERTY_CONFIGURATIONFORMATVERSION				= "A12D1BA0-C9D9-4183-B799-46392A683A68";
public static final String MD_PROPERTY_CONFIGURATIONFORMATVERSION_NAME		= "ConfigurationFormatVersion";
public static final String MD_PROPERTY_CONFIGURATIONFORMATVERSION_NAME_L		= "configurationformatversion";
public static final UID MD_PROPERTY_CONFIGURATIONFORMATVERSION_UID	= new UID( new int[]{ 0xA12D1BA0, 0xC9D94183, 0xB7994639, 0x2A683A68 } );

public static final String MD_PROPERTY_CONTAINEDIDS				= "D29B7E17-CC32-40A0-B7A0-99588DA96FC0";
public static final String MD_PROPERTY_CONTAINEDIDS_NAME		= "ContainedIDs";
public static final String MD_PROPERTY_CONTAINEDIDS_NAME_L		= "containedids";
public static final UID MD_PROPERTY_CONTAINEDIDS_UID	= new UID( new int[]{ 0xD29B7E17, 0xCC3240A0, 0xB7A09958, 0x8DA96FC0 } );

public static final String MD_PROPERTY_OBJECTTYPEID				= "49B4F4E7-C141-4B7D-AB48-F5CD7A225A84";
public static final String MD_PROPERTY_OBJECTTYPEID_NAME		= "ObjectTypeID";
public static final String MD_PROPERTY_OBJECTTYPEID_NAME_L		= "objecttypeid";
public static final UID MD_PROPERTY_OBJECTTYPEID_UID	= new UID( new int[]{ 0x49B4F4E7, 0xC1414B7D, 0xAB48F5CD, 0x7A225A84 } );

public static final String MD_PROPERTY_CONTAINEDTYPES				= "4D4ED468-A4FA-4B7D-8469-6091CA5C0243";
public static final String MD_PROPERTY_CONTAINEDTYPES_NAME		= "ContainedTypes";
public static final String MD_PROPERTY_CONTAINEDTYPES_NAME_L		= "containedtypes";
public static final UID MD_PROPERTY_CONTAINEDTYPES_UID	= new UID( new int[]{ 0x4D4ED468, 0xA4FA4B7D, 0x84696091, 0xCA5C0243 } );

public static final String MD_PROPERTY_EXSTRCHARACTERWIDTH				= "C69A671F-F737-4280-AA11-71026B123064";
/**
 * This display name is all lowercase, so _NAME and _NAME_L hold the same string.
 */
public static final String MD_PROPERTY_EXSTRCHARACTERWIDTH_NAME		= "exstrcharacterwidth";
public static final String MD_PROPERTY_EXSTRCHARACTERWIDTH_NAME_L		= "exstrcharacterwidth";
public static final UID MD_PROPERTY_EXSTRCHARACTERWIDTH_UID	= new UID( new int[]{ 0xC69A671F, 0xF7374280, 0xAA117102, 0x6B123064 } );

public static final String MD_PROPERTY_CREATEDBYPRINCIPAL				= "B73F5874-A092-4340-95B8-3076215C663B";
public static final String MD_PROPERTY_CREATEDBYPRINCIPAL_NAME		= "CreatedByPrincipal";
public static final String MD_PROPERTY_CREATEDBYPRINCIPAL_NAME_L		= "createdbyprincipal";
public static final UID MD_PROPERTY_CREATEDBYPRINCIPAL_UID	= new UID( new int[]{ 0xB73F5874, 0xA0924340, 0x95B83076, 0x215C663B } );

public static final String MD_PROPERTY_CUSTOMERINRUN				= "D5B76404-1761-4778-ABBC-BA31F37C5C72";
public static final String MD_PROPERTY_CUSTOMERINRUN_NAME		= "CustomerInRun";
public static final String MD_PROPERTY_CUSTOMERINRUN_NAME_L		= "customerinrun";
public static final UID MD_PROPERTY_CUSTOMERINRUN_UID	= new UID( new int[]{ 0xD5B76404, 0x17614778, 0xABBCBA31, 0xF37C5C72 } );

public static final String MD_PROPERTY_PROJECTVERSION				= "AB074920-0BD6-4016-AB79-DFAA4FCD374A";
public static final String MD_PROPERTY_PROJECTVERSION_NAME		= "ProjectVersion";
public static final String MD_PROPERTY_PROJECTVERSION_NAME_L		= "projectversion";
public static final UID MD_PROPERTY_PROJECTVERSION_UID	= new UID( new int[]{ 0xAB074920, 0x0BD64016, 0xAB79DFAA, 0x4FCD374A } );

public static final String MD_PROPERTY_LOCKED				= "A1A4CCE7-E546-4E16-B3DF-EE34B70DF929";
public static final String MD_PROPERTY_LOCKED_NAME		= "Locked";
public static final String MD_PROPERTY_LOCKED_NAME_L		= "locked";
public static final UID MD_PROPERTY_LOCKED_UID	= new UID( new int[]{ 0xA1A4CCE7, 0xE5464E16, 0xB3DFEE34, 0xB70DF929 } );

public static final String MD_PROPERTY_LINKDEPTH				= "341EA1E8-829E-4A16-A7E1-B333FC293B55";
public static final String MD_PROPERTY_LINKDEPTH_NAME		= "LinkDepth";
public static final String MD_PROPERTY_LINKDEPTH_NAME_L		= "linkdepth";
public static final UID MD_PROPERTY_LINKDEPTH_UID	= new UID( new int[]{ 0x341EA1E8, 0x829E4A16, 0xA7E1B333, 0xFC293B55 } );

public static final String MD_PROPERTY_DATAREFERENCEID				= "47D84019-24CB-4416-93A0-4732F658E650";
public static final String MD_PROPERTY_DATAREFERENCEID_NAME		= "DataReferenceID";
public static final String MD_PROPERTY_DATAREFERENCEID_NAME_L		= "datareferenceid";
public static final UID MD_PROPERTY_DATAREFERENCEID_UID	= new UID( new int[]{ 0x47D84019, 0x24CB4416, 0x93A04732, 0xF658E650 } );

public static final String MD_PROPERTY_DEFAULT				= "7D7FAA07-6927-408D-AC18-B156D2FDD812";
public static final String MD_PROPERTY_DEFAULT_NAME		= "Default";
public static final String MD_PROPERTY_DEFAULT_NAME_L		= "default";
public static final UID MD_PROPERTY_DEFAULT_UID	= new UID( new int[]{ 0x7D7FAA07, 0x6927408D, 0xAC18B156, 0xD2FDD812 } );

public static final String MD_PROPERTY_EXSTRAPPLICATIONNAME				= "7421D5C0-04F0-488D-A5FC-FC71177C6BD4";
/**
 * This display name is all lowercase, so _NAME and _NAME_L hold the same string.
 */
public static final String MD_PROPERTY_EXSTRAPPLICATIONNAME_NAME		= "exstrapplicationname";
public static final String MD_PROPERTY_EXSTRAPPLICATIONNAME_NAME_L		= "exstrapplicationname";
public static final UID MD_PROPERTY_EXSTRAPPLICATIONNAME_UID	= new UID( new int[]{ 0x7421D5C0, 0x04F0488D, 0xA5FCFC71, 0x177C6BD4 } );

public static final String MD_PROPERTY_DESIGNCENTERREFID				= "7C942C80-A7C7-4298-821F-908868BB0826";
public static final String MD_PROPERTY_DESIGNCENTERREFID_NAME		= "DesignCenterRefID";
public static final String MD_PROPERTY_DESIGNCENTERREFID_NAME_L		= "designcenterrefid";
public static final UID MD_PROPERTY_DESIGNCENTERREFID_UID	= new UID( new int[]{ 0x7C942C80, 0xA7C74298, 0x821F9088, 0x68BB0826 } );

public static final String MD_PROPERTY_MODIFIEDBYPRINCIPAL				= "FD4AF61A-52F5-4EBF-AB5B-799E94384129";
public static final String MD_PROPERTY_MODIFIEDBYPRINCIPAL_NAME		= "ModifiedByPrincipal";
public static final String MD_PROPERTY_MODIFIEDBYPRINCIPAL_NAME_L		= "modifiedbyprincipal";
public static final UID MD_PROPERTY_MODIFIEDBYPRINCIPAL_UID	= new UID( new int[]{ 0xFD4AF61A, 0x52F54EBF, 0xAB5B799E, 0x94384129 } );

/**
 * JobSequenceNumber and DocSequenceNumber differ in one digit of the second group only: 36C1 here,
 * 36C2 below. Every other digit of the two GUIDs is the same.
 */
public static final String MD_PROPERTY_JOBSEQUENCENUMBER				= "7EDD3093-36C1-FCBF-E040-007F020039B2";
public static final String MD_PROPERTY_JOBSEQUENCENUMBER_NAME		= "JobSequenceNumber";
public static final String MD_PROPERTY_JOBSEQUENCENUMBER_NAME_L		= "jobsequencenumber";
public static final UID MD_PROPERTY_JOBSEQUENCENUMBER_UID	= new UID( new int[]{ 0x7EDD3093, 0x36C1FCBF, 0xE040007F, 0x020039B2 } );

/**
 * Matches JobSequenceNumber except for "36C2" in the second group. In a UID for this string, that
 * group and the next form the second word, which makes it 0x36C2FCBF.
 */
public static final String MD_PROPERTY_DOCSEQUENCENUMBER				= "7EDD3093-36C2-FCBF-E040-007F020039B2";
public static final String MD_PROPERTY_DOCSEQUENCENUMBER_NAME		= "DocSequenceNumber";
public static final String MD_PROPERTY_DOCSEQUENCENUMBER_NAME_L		= "docsequencenumber";
public static final UID MD_PROPERTY_DOCSEQUENCENUMBER_UID	= new UID( new int[]{ 0x7EDD3093, 0x36C2FCBF, 0xE040007F, 0x020039B2 } );
    
    

    /**
     * The application type is the only group here with no identifier string. It has just the two
     * names and the UID, so code that looks up every type by its _V1 string will not find this
     * one.
     */
    public final static String MD_TYPE_APPLICATION_V1_NAME = "application";
    /**
     * The _NAME_L field is always the all-lower-case spelling of the matching _NAME. When _NAME is
     * already lower case, as here, the two are equal. Keep this pairing when adding a type, since
     * the lower-case field is the one to compare against for case-insensitive matching.
     */
    public final static String MD_TYPE_APPLICATION_V1_NAME_L = "application";
    /**
     * Each UID is built from a four-element int array when the class is first initialised. Unlike
     * the String fields, it is not a compile-time constant, so it is not copied into calling
     * classes. Nothing in this class derives the UID from the identifier string or checks one
     * against the other. If either one is edited, update the other by hand.
     */
    public final static UID    MD_TYPE_APPLICATION_V1_UID  = new UID(new int[]{2023942157, -171488302, -1623408336, 854811315});
    /**
     * The identifier strings use the 8-4-4-4-12 grouping of hex digits, in upper case. Two types
     * must never share a string, a UID or a lower-case name, because each value alone is enough to
     * tell a type apart.
     */
    public final static String MD_TYPE_DCPHYSICALRUNTIME_V1 = "E4547F3F-9048-4392-811B-C6637FCA2A83";
    public final static String MD_TYPE_DCPHYSICALRUNTIME_V1_NAME = "dcphysicalruntime";
    public final static String MD_TYPE_DCPHYSICALRUNTIME_V1_NAME_L = "dcphysicalruntime";
    public final static UID    MD_TYPE_DCPHYSICALRUNTIME_V1_UID  = new UID(new int[]{-464224449, -1874312302, -2128886173, 2143955587});
    public final static String MD_TYPE_DCPLATFORM_V1 = "25C26944-C69B-4792-8E9B-4D7025C978B7";
    public final static String MD_TYPE_DCPLATFORM_V1_NAME = "dcplatform";
    public final static String MD_TYPE_DCPLATFORM_V1_NAME_L = "dcplatform";
    public final static UID    MD_TYPE_DCPLATFORM_V1_UID  = new UID(new int[]{633497924, -962902126, -1902424720, 633960631});
    public final static String MD_TYPE_CUSTOMDEVICE_V1 = "CE2F6060-3B1F-4952-ABE1-E41342889AEB";
    /**
     * From here on, some names are in mixed case, such as CustomDevice. Only the _NAME_L field is
     * guaranteed lower case. Code that compares against _NAME must use the same casing, or it must
     * compare the _NAME_L field instead.
     */
    public final static String MD_TYPE_CUSTOMDEVICE_V1_NAME = "CustomDevice";
    public final static String MD_TYPE_CUSTOMDEVICE_V1_NAME_L = "customdevice";
    public final static UID    MD_TYPE_CUSTOMDEVICE_V1_UID  = new UID(new int[]{-835755936, 991906130, -1411259373, 1116248811});
    public final static String MD_TYPE_OTCSDOCUMENTOBJECT_V1 = "BF180479-78F0-C523-3C66-BDF3BFA2027F";
    public final static String MD_TYPE_OTCSDOCUMENTOBJECT_V1_NAME = "otcsdocumentobject";
    public final static String MD_TYPE_OTCSDOCUMENTOBJECT_V1_NAME_L = "otcsdocumentobject";
    public final static UID    MD_TYPE_OTCSDOCUMENTOBJECT_V1_UID  = new UID(new int[]{-1088945031, 2029045027, 1013366259, -1079901569});
    public final static String MD_TYPE_APPLICATIONDOMAINPROPERTIES_V1 = "888D1EAA-EEDD-4122-AFF0-EF0BA76C0ACA";
    public final static String MD_TYPE_APPLICATIONDOMAINPROPERTIES_V1_NAME = "applicationdomainproperties";
    public final static String MD_TYPE_APPLICATIONDOMAINPROPERTIES_V1_NAME_L = "applicationdomainproperties";
    public final static UID    MD_TYPE_APPLICATIONDOMAINPROPERTIES_V1_UID  = new UID(new int[]{-2004017494, -287489758, -1343164661, -1486091574});
    public final static String MD_TYPE_SERVICEREQUEST_V1 = "3A354A84-0B61-4EA2-9F7F-FF7713B0C52D";
    public final static String MD_TYPE_SERVICEREQUEST_V1_NAME = "servicerequest";
    public final static String MD_TYPE_SERVICEREQUEST_V1_NAME_L = "servicerequest";
    public final static UID    MD_TYPE_SERVICEREQUEST_V1_UID  = new UID(new int[]{976571012, 190926498, -1619001481, 330351917});
    public final static String MD_TYPE_DCPROJECT_V1 = "D379EC00-2362-48A3-9608-3822D810775D";
    public final static String MD_TYPE_DCPROJECT_V1_NAME = "dcproject";
    public final static String MD_TYPE_DCPROJECT_V1_NAME_L = "dcproject";
    public final static UID    MD_TYPE_DCPROJECT_V1_UID  = new UID(new int[]{-746984448, 593643683, -1777846238, -670009507});
    public final static String MD_TYPE_CERTIFICATE_V1 = "1FA1B1A0-1E9A-49E3-B4E0-8104A06DCCDB";
    /**
     * The mixed-case name and the lower-case name differ only in case. For example, Certificate
     * becomes certificate, and no other characters change.
     */
    public final static String MD_TYPE_CERTIFICATE_V1_NAME = "Certificate";
    public final static String MD_TYPE_CERTIFICATE_V1_NAME_L = "certificate";
    public final static UID    MD_TYPE_CERTIFICATE_V1_UID  = new UID(new int[]{530690464, 513427939, -1260355324, -1603416869});
    public final static String MD_TYPE_TABLE_V1 = "AB6ADD33-C1EB-4F69-B104-61CD4EF0EC02";
    public final static String MD_TYPE_TABLE_V1_NAME = "Table";
    public final static String MD_TYPE_TABLE_V1_NAME_L = "table";
    public final static UID    MD_TYPE_TABLE_V1_UID  = new UID(new int[]{-1419059917, -1041543319, -1325112883, 1324411906});
    public final static String MD_TYPE_EXSTRCOMPONENTOBJPROPERTIES_V1 = "E5AF2653-755F-49E8-82FF-81FE440848B6";
    public final static String MD_TYPE_EXSTRCOMPONENTOBJPROPERTIES_V1_NAME = "exstrcomponentobjproperties";
    public final static String MD_TYPE_EXSTRCOMPONENTOBJPROPERTIES_V1_NAME_L = "exstrcomponentobjproperties";
    public final static UID    MD_TYPE_EXSTRCOMPONENTOBJPROPERTIES_V1_UID  = new UID(new int[]{-441506221, 1969179112, -2097184258, 1141393590});
    public final static String MD_TYPE_DCEXPORTINFO_V1 = "67141D84-A857-47E9-BC6A-BBBB367CC335";
    public final static String MD_TYPE_DCEXPORTINFO_V1_NAME = "dcexportinfo";
    public final static String MD_TYPE_DCEXPORTINFO_V1_NAME_L = "dcexportinfo";
    public final static UID    MD_TYPE_DCEXPORTINFO_V1_UID  = new UID(new int[]{1729371524, -1470674967, -1133855813, 914146101});
    public final static String MD_TYPE_XMLBASE_V1 = "F555D555-E6F3-4B21-92C1-16085148EC74";
    /**
     * Lowering the case affects every letter, so a run of capitals like XMLBase becomes xmlbase,
     * not xMLBase.
     */
    public final static String MD_TYPE_XMLBASE_V1_NAME = "XMLBase";
    public final static String MD_TYPE_XMLBASE_V1_NAME_L = "xmlbase";
    public final static UID    MD_TYPE_XMLBASE_V1_UID  = new UID(new int[]{-178924203, -420263135, -1832839672, 1363733620});
    public final static String MD_TYPE_FONTDEFINITION_V1 = "07B4E0B1-D016-4920-A948-4057B5B25F4D";
    public final static String MD_TYPE_FONTDEFINITION_V1_NAME = "fontdefinition";
    public final static String MD_TYPE_FONTDEFINITION_V1_NAME_L = "fontdefinition";
    public final static UID    MD_TYPE_FONTDEFINITION_V1_UID  = new UID(new int[]{129294513, -803845856, -1454882729, -1246601395});
    public final static String MD_TYPE_EXSTRTRACKERID_V1 = "927892E5-3A71-4120-8FBB-A336AD976EA8";
    public final static String MD_TYPE_EXSTRTRACKERID_V1_NAME = "exstrtrackerid";
    public final static String MD_TYPE_EXSTRTRACKERID_V1_NAME_L = "exstrtrackerid";
    public final static UID    MD_TYPE_EXSTRTRACKERID_V1_UID  = new UID(new int[]{-1837591835, 980500768, -1883528394, -1382584664});
    public final static String MD_TYPE_ACCESSCONTROL_V1 = "8EE63AA2-8841-4320-AAB7-6EA44BC21AAA";
    public final static String MD_TYPE_ACCESSCONTROL_V1_NAME = "accesscontrol";
    public final static String MD_TYPE_ACCESSCONTROL_V1_NAME_L = "accesscontrol";
    public final static UID    MD_TYPE_ACCESSCONTROL_V1_UID  = new UID(new int[]{-1897514334, -2008988896, -1430819164, 1271012010});
    public final static String MD_TYPE_EXSTRVARIABLEPROPERTIES_V1 = "D0C60BFB-7CEF-4761-B360-CEAD5749B613";
    public final static String MD_TYPE_EXSTRVARIABLEPROPERTIES_V1_NAME = "exstrvariableproperties";
    public final static String MD_TYPE_EXSTRVARIABLEPROPERTIES_V1_NAME_L = "exstrvariableproperties";
    public final static UID    MD_TYPE_EXSTRVARIABLEPROPERTIES_V1_UID  = new UID(new int[]{-792327173, 2096056161, -1285501267, 1464448531});
    public final static String MD_TYPE_TEXTFRAGMENT_V1 = "EEA85989-E501-4B61-A219-6F81F69BBF8E";
    public final static String MD_TYPE_TEXTFRAGMENT_V1_NAME = "TextFragment";
    public final static String MD_TYPE_TEXTFRAGMENT_V1_NAME_L = "textfragment";
    public final static UID    MD_TYPE_TEXTFRAGMENT_V1_UID  = new UID(new int[]{-290956919, -452899999, -1575391359, -157565042});
    public final static String MD_TYPE_DCEXPORT_V1 = "71042B89-9358-4AE1-A47B-39E82C54EC63";
    public final static String MD_TYPE_DCEXPORT_V1_NAME = "dcexport";
    public final static String MD_TYPE_DCEXPORT_V1_NAME_L = "dcexport";
    public final static UID    MD_TYPE_DCEXPORT_V1_UID  = new UID(new int[]{1896098697, -1822930207, -1535428120, 743763043});
    public final static String MD_TYPE_RESOURCESET_V1 = "4EC8E220-9570-4871-B4FE-71DB417F0D64";
    public final static String MD_TYPE_RESOURCESET_V1_NAME = "ResourceSet";
    public final static String MD_TYPE_RESOURCESET_V1_NAME_L = "resourceset";
    public final static UID    MD_TYPE_RESOURCESET_V1_UID  = new UID(new int[]{1321787936, -1787803535, -1258393125, 1098845540});
    public final static String MD_TYPE_PROFILECONFIGURATION_V1 = "CA8787B6-11B0-4DF1-9786-1EEBE77D480E";
    public final static String MD_TYPE_PROFILECONFIGURATION_V1_NAME = "ProfileConfiguration";
    public final static String MD_TYPE_PROFILECONFIGURATION_V1_NAME_L = "profileconfiguration";
    public final static UID    MD_TYPE_PROFILECONFIGURATION_V1_UID  = new UID(new int[]{-897087562, 296766961, -1752817941, -411219954});
    public final static String MD_TYPE_CERTSTOREPROFILE_V1 = "56414173-1DFC-4370-B0D9-C492547B1CC9";
    public final static String MD_TYPE_CERTSTOREPROFILE_V1_NAME = "CertStoreProfile";
    public final static String MD_TYPE_CERTSTOREPROFILE_V1_NAME_L = "certstoreprofile";
    public final static UID    MD_TYPE_CERTSTOREPROFILE_V1_UID  = new UID(new int[]{1447117171, 503071600, -1327905646, 1417354441});
    public final static String MD_TYPE_TCPIPPROFILE_V1 = "1769C510-62C9-4198-9776-87E5C67BEB95";
    public final static String MD_TYPE_TCPIPPROFILE_V1_NAME = "TCPIPProfile";
    public final static String MD_TYPE_TCPIPPROFILE_V1_NAME_L = "tcpipprofile";
    public final static UID    MD_TYPE_TCPIPPROFILE_V1_UID  = new UID(new int[]{392807696, 1657356696, -1753839643, -964957291});
    public final static String MD_TYPE_FONT_V1 = "3F4B4D6D-4337-4299-A7CE-304CF2CF8847";
    public final static String MD_TYPE_FONT_V1_NAME = "Font";
    public final static String MD_TYPE_FONT_V1_NAME_L = "font";
    public final static UID    MD_TYPE_FONT_V1_UID  = new UID(new int[]{1061899629, 1127695001, -1479659444, -221280185});
    public final static String MD_TYPE_REPOSITORYPROFILE_V1 = "2C57C853-9A2E-4699-A2E8-00612270B955";
    public final static String MD_TYPE_REPOSITORYPROFILE_V1_NAME = "RepositoryProfile";
    public final static String MD_TYPE_REPOSITORYPROFILE_V1_NAME_L = "repositoryprofile";
    public final static UID    MD_TYPE_REPOSITORYPROFILE_V1_UID  = new UID(new int[]{743950419, -1708243303, -1561853855, 577812821});
    public final static String MD_TYPE_DCPROCESS_V1 = "0AD1F172-A6DD-4B58-99C2-8DB5B667402D";
    public final static String MD_TYPE_DCPROCESS_V1_NAME = "dcprocess";
    public final static String MD_TYPE_DCPROCESS_V1_NAME_L = "dcprocess";
    public final static UID    MD_TYPE_DCPROCESS_V1_UID  = new UID(new int[]{181530994, -1495446696, -1715302987, -1234747347});
    public final static String MD_TYPE_CATEGORIZABLE_V1 = "345E4A46-1C1F-4D74-9C7D-CF9D27F41BCD";
    public final static String MD_TYPE_CATEGORIZABLE_V1_NAME = "categorizable";
    public final static String MD_TYPE_CATEGORIZABLE_V1_NAME_L = "categorizable";
    public final static UID    MD_TYPE_CATEGORIZABLE_V1_UID  = new UID(new int[]{878594630, 471813492, -1669476451, 670309325});
    public final static String MD_TYPE_DCRUNTIME_V1 = "700EF2E1-97EF-4774-8E73-D44CCC1FD66C";
    public final static String MD_TYPE_DCRUNTIME_V1_NAME = "dcruntime";
    public final static String MD_TYPE_DCRUNTIME_V1_NAME_L = "dcruntime";
    public final static UID    MD_TYPE_DCRUNTIME_V1_UID  = new UID(new int[]{1880027873, -1745926284, -1905011636, -870328724});
    public final static String MD_TYPE_DCPROCESSINGENGINE_V1 = "EEA1BC76-FEEF-4934-B7BF-D1BC519ABC77";
    public final static String MD_TYPE_DCPROCESSINGENGINE_V1_NAME = "dcprocessingengine";
    public final static String MD_TYPE_DCPROCESSINGENGINE_V1_NAME_L = "dcprocessingengine";
    public final static UID    MD_TYPE_DCPROCESSINGENGINE_V1_UID  = new UID(new int[]{-291390346, -17872588, -1212165700, 1369095287});
    public final static String MD_TYPE_DCRESOURCESET_V1 = "18E28960-325A-4A11-92B0-00D7B2CBD469";
    public final static String MD_TYPE_DCRESOURCESET_V1_NAME = "dcresourceset";
    public final static String MD_TYPE_DCRESOURCESET_V1_NAME_L = "dcresourceset";
    public final static UID    MD_TYPE_DCRESOURCESET_V1_UID  = new UID(new int[]{417499488, 844778001, -1833959209, -1295264663});
    public final static String MD_TYPE_DESCRIPTION_V1 = "A68CAB15-2BA2-4CCC-B2AE-E47C2BCF8802";
    public final static String MD_TYPE_DESCRIPTION_V1_NAME = "Description";
    public final static String MD_TYPE_DESCRIPTION_V1_NAME_L = "description";
    public final static UID    MD_TYPE_DESCRIPTION_V1_UID  = new UID(new int[]{-1500730603, 732056780, -1297161092, 735021058});
    public final static String MD_TYPE_VIEW_V1 = "6E95E646-01D0-482B-B9BE-96A8122D69D0";
    public final static String MD_TYPE_VIEW_V1_NAME = "view";
    public final static String MD_TYPE_VIEW_V1_NAME_L = "view";
    public final static UID    MD_TYPE_VIEW_V1_UID  = new UID(new int[]{1855317574, 30427179, -1178691928, 304966096});
    public final static String MD_TYPE_INPUTQUEUEOBJECT_V1 = "97B8FC5C-D9DD-4C2A-90BE-5DE28B96850B";
    public final static String MD_TYPE_INPUTQUEUEOBJECT_V1_NAME = "inputqueueobject";
    public final static String MD_TYPE_INPUTQUEUEOBJECT_V1_NAME_L = "inputqueueobject";
    public final static UID    MD_TYPE_INPUTQUEUEOBJECT_V1_UID  = new UID(new int[]{-1749484452, -639808470, -1866572318, -1953069813});
    public final static String MD_TYPE_EXSTREMAIL_V1 = "D0827650-ABFE-482B-A6D1-0C15D97ED993";
    public final static String MD_TYPE_EXSTREMAIL_V1_NAME = "exstremail";
    public final static String MD_TYPE_EXSTREMAIL_V1_NAME_L = "exstremail";
    public final static UID    MD_TYPE_EXSTREMAIL_V1_UID  = new UID(new int[]{-796756400, -1409398741, -1496249323, -645998189});
    public final static String MD_TYPE_LEGACYMETADATAGROUP_V1 = "AB20F3AD-843F-4A07-8D22-1BA4FB56D0D2";
    /**
     * This name and the one for LegacyDocumentType further down follow the same mixed-case rule.
     * Their lower-case forms join the words with no separator, for example legacymetadatagroup.
     */
    public final static String MD_TYPE_LEGACYMETADATAGROUP_V1_NAME = "LegacyMetadataGroup";
    public final static String MD_TYPE_LEGACYMETADATAGROUP_V1_NAME_L = "legacymetadatagroup";
    public final static UID    MD_TYPE_LEGACYMETADATAGROUP_V1_UID  = new UID(new int[]{-1423903827, -2076227065, -1927144540, -78196526});
    public final static String MD_TYPE_EXSTRGRAPHICALMESSAGE_V1 = "28CD4900-DB25-4186-AAAB-3A93E8AC322E";
    public final static String MD_TYPE_EXSTRGRAPHICALMESSAGE_V1_NAME = "exstrgraphicalmessage";
    public final static String MD_TYPE_EXSTRGRAPHICALMESSAGE_V1_NAME_L = "exstrgraphicalmessage";
    public final static UID    MD_TYPE_EXSTRGRAPHICALMESSAGE_V1_UID  = new UID(new int[]{684542208, -618315386, -1431618925, -391368146});
    public final static String MD_TYPE_EXSTRHTML5_V1 = "EA8C04D3-CE4E-404F-B8CC-A8882CB54276";
    public final static String MD_TYPE_EXSTRHTML5_V1_NAME = "exstrhtml5";
    public final static String MD_TYPE_EXSTRHTML5_V1_NAME_L = "exstrhtml5";
    public final static UID    MD_TYPE_EXSTRHTML5_V1_UID  = new UID(new int[]{-359922477, -833732529, -1194547064, 750076534});
    public final static String MD_TYPE_EXSTRTEXTMESSAGE_V1 = "D2C1DCD4-9ACD-4C4B-ABD2-D4F706AE4A5F";
    public final static String MD_TYPE_EXSTRTEXTMESSAGE_V1_NAME = "exstrtextmessage";
    public final static String MD_TYPE_EXSTRTEXTMESSAGE_V1_NAME_L = "exstrtextmessage";
    public final static UID    MD_TYPE_EXSTRTEXTMESSAGE_V1_UID  = new UID(new int[]{-759046956, -1697821621, -1412246281, 112085599});
    public final static String MD_TYPE_LEGACYDOCUMENTTYPE_V1 = "914A53C7-F36D-4C4B-B4AD-3416310A4C3B";
    public final static String MD_TYPE_LEGACYDOCUMENTTYPE_V1_NAME = "LegacyDocumentType";
    public final static String MD_TYPE_LEGACYDOCUMENTTYPE_V1_NAME_L = "legacydocumenttype";
    public final static UID    MD_TYPE_LEGACYDOCUMENTTYPE_V1_UID  = new UID(new int[]{-1857399865, -210940853, -1263717354, 822758459});
    public final static String MD_TYPE_EXSTRPAGE_V1 = "BD0B0C9B-459A-4C8A-95C6-F7AD0CD6D41C";
    public final static String MD_TYPE_EXSTRPAGE_V1_NAME = "exstrpage";
    public final static String MD_TYPE_EXSTRPAGE_V1_NAME_L = "exstrpage";
    public final static UID    MD_TYPE_EXSTRPAGE_V1_UID  = new UID(new int[]{-1123349349, 1167740042, -1782122579, 215405596});
    public final static String MD_TYPE_OVERLAY_V1 = "3E9C660B-98C5-4FFD-A9E9-D25EEA20ECD3";
    public final static String MD_TYPE_OVERLAY_V1_NAME = "Overlay";
    public final static String MD_TYPE_OVERLAY_V1_NAME_L = "overlay";
    public final static UID    MD_TYPE_OVERLAY_V1_UID  = new UID(new int[]{1050437131, -1731899395, -1444294050, -366940973});
    public final static String MD_TYPE_SHEETLAYOUT_V1 = "FDA2DFE4-5A7E-49FC-8750-E84B9E1BF288";
    public final static String MD_TYPE_SHEETLAYOUT_V1_NAME = "SheetLayout";
    public final static String MD_TYPE_SHEETLAYOUT_V1_NAME_L = "sheetlayout";
    public final static UID    MD_TYPE_SHEETLAYOUT_V1_UID  = new UID(new int[]{-39657500, 1518225916, -2024740789, -1642335608});
    /**
     * This constant only names a metadata type. It holds no key material, and its value is an
     * identifier like every other _V1 string in this class.
     */
    public final static String MD_TYPE_PRIVATEKEY_V1 = "8F41498B-A0B9-463C-A214-16F0B6A58B06";
    public final static String MD_TYPE_PRIVATEKEY_V1_NAME = "PrivateKey";
    public final static String MD_TYPE_PRIVATEKEY_V1_NAME_L = "privatekey";
    public final static UID    MD_TYPE_PRIVATEKEY_V1_UID  = new UID(new int[]{-1891546741, -1598470596, -1575741712, -1230664954});
    public final static String MD_TYPE_FAVORITEPROPERTIES_V1 = "CB40C995-A345-427D-9776-67F3808065C7";
    public final static String MD_TYPE_FAVORITEPROPERTIES_V1_NAME = "favoriteproperties";
    public final static String MD_TYPE_FAVORITEPROPERTIES_V1_NAME_L = "favoriteproperties";
    public final static UID    MD_TYPE_FAVORITEPROPERTIES_V1_UID  = new UID(new int[]{-884946539, -1555742083, -1753847821, -2139068985});
    public final static String MD_TYPE_EXSTRPARAGRAPH_V1 = "317F64EE-3427-407C-B06E-DAC34972807A";
    public final static String MD_TYPE_EXSTRPARAGRAPH_V1_NAME = "exstrparagraph";
    public final static String MD_TYPE_EXSTRPARAGRAPH_V1_NAME_L = "exstrparagraph";
    public final static UID    MD_TYPE_EXSTRPARAGRAPH_V1_UID  = new UID(new int[]{830432494, 874987644, -1334912317, 1232240762});
    public final static String MD_TYPE_HIERARCHY_V1 = "39D7B3FC-7087-4C27-91DF-AD3E09BB7E78";
    public final static String MD_TYPE_HIERARCHY_V1_NAME = "hierarchy";
    public final static String MD_TYPE_HIERARCHY_V1_NAME_L = "hierarchy";
    /**
     * The order of the groups in this class has no effect on how they are used. To add a type, add
     * all four fields with the same prefix and the suffixes _V1, _NAME, _NAME_L and _V1_UID, so
     * that code relying on that naming finds a complete set.
     */
    public final static UID    MD_TYPE_HIERARCHY_V1_UID  = new UID(new int[]{970437628, 1887915047, -1847612098, 163282552});
}
