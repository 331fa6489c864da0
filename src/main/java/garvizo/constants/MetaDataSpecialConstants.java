/*
 * Gathers shared metadata constants: a type property identifier as a GUID string, its name in
 * capitalised and lower-case form, and four UID values built from fixed four-int arrays. The UIDs
 * are static finals, so each is created once when the class initializes.
 */
package garvizo.constants;

import garvizo.UID;

public class MetaDataSpecialConstants {

	public static final String MD_PROPERTY_TYPE = "FE08E578-DBF8-4748-A6EF-81E90A29120C";	
	public static final String MD_PROPERTY_TYPE_NAME = "Type";
	public static final String MD_PROPERTY_TYPE_NAME_L = "type";
	public static final UID MD_PROPERTY_TYPE_UID = new UID(new int[] {-32971400, -604485816, -1494253079, 170463756});
		
	public static final UID MD_GROUP_SYSTEM_PROPERTIES = new UID(new int[] {2132822693, -357187928, 1270683955, 465145900});
	public static final UID MD_GROUP_STARTUP_PROPERTIES = new UID(new int[] {-1453457058, -1185136580, -2082846626, -675041130});
	public static final UID MD_GROUP_TYPENAMES_PROPERTIES = new UID(new int[] {-1661634974, -552174337, 1384374042, 1973487597});
}
