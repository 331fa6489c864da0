package garvizo.service;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface that provides for executing a standard interface
 *
 */
public interface Execute 
{
	/**
	 * This method declares no checked exceptions, so an implementation cannot propagate
	 * IOException.
	 */
	public void invoke(InputStream input, OutputStream output);
}
