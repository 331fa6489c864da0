package garvizo.connector;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers shared by the connectors.
 */
class Utils
{
	/**
	 * Returns the stack trace of a throwable as a String.
	 */
	static String getStackTrace(Throwable t)
	{
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
