/*
 * Holds one public string constant in GUID form for other code to reference.
 */
package garvizo.constants;

public class MetaDataContext
{
	public static final String EXSTREAM_PROCESS_PROPERTY_CTX = "C81DBA7F-07DC-4289-BB08-715DD2D86337";
	
}
