package garvizo.service;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface that provides for reading the configuration that can also be exposed as part of the 
 * service interface
 *
 */
public interface Configuration 
{
	/**
	 * These methods declare no checked exceptions, so stream I/O errors cannot surface as
	 * IOException.
	 */
	public void readConfiguration(InputStream input);
	public void writeConfiguration(OutputStream output);
	public void updateConfiguration(InputStream input);
}
