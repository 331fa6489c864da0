package garvizo.context;

/**
 * attachThread and detachThread act on the calling thread, so call them from that thread.
 */
public interface ExternalThreadService {

	/**
	 * Gets whether the calling thread is valid to be used.
	 */
	boolean isValidThread();

	/**
	 * Attaches the calling thread to the native VM.
	 */
	void attachThread();

	/**
	 * Detaches the current thread from the VM.
	 */
	void detachThread();

	/**
	 * Sets ExternalThreadService specific property
	 */
	void setProperty(String key, Object value);

	/**
	 * Gets ExternalThreadService specific property
	 */
	Object getProperty(String key);

}
