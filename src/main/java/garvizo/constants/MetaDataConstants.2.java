package garvizo.constants;

import garvizo.UID;

/**
 * Constants for metadata property identifiers: each property has a GUID
 * string, a name, a lowercase name, and a UID built from four integers.
 */
public class MetaDataConstants
{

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
    
    
}
