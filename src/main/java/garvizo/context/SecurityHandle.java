package garvizo.context;

/**
 * getSecurityHandle yields the raw value that the JNI services pass to native code.
 */
public interface SecurityHandle {

    /**
     * Gets the security handle
     * @return the security handle
     */
	public long getSecurityHandle();
	
	public void clearSecurityHandle();
}
