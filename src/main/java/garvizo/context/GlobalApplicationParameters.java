/*
 * Reads a parameter value within a UID-named group, by string name or UID.
 */
package garvizo.context;

import garvizo.UID;

public interface GlobalApplicationParameters {

	String getValueByString(UID parameterGroup, String parameterName);
	
	String getValueByUID(UID parameterGroup, UID parameterName);
};
