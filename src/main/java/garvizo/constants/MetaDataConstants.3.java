package garvizo.constants;

import garvizo.UID;

/**
 * Holds one group of constants per metadata type, with up to four fields each: the hex identifier
 * string (suffix _V1), the name (suffix _NAME), the lower-case name (suffix _NAME_L) and the UID
 * object (suffix _UID). Every field is public, static and final, so callers read them directly and
 * none can be reassigned. The String fields are compile-time constants, which Java copies into
 * each class that uses them. After changing one, recompile every dependent class, or old values
 * stay in use.
 */
public class MetaDataConstants {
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
