package garvizo.jni.context;

import garvizo.UID;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * The native interface stub implementation.
 */
public class NativeInterfaceStubImpl {
	
	/**
	 * Initializes a new instance of the NativeInterfaceStubImpl class.
	 * @param contextType The context profile type.
	 * @param interfaceType The interface type.
	 */
	public NativeInterfaceStubImpl(UID contextType, UID interfaceType)
	{
		// arguments[0] receives the context reference and arguments[1] the interface reference.
		long[] arguments = new long[2];
		arguments[1] = 0;
		
		// The service-name slot carries the text "Interface not supported or context unavailable."
		// as the message prefix. On failure the fields stay zero, so dispose does nothing.
		NativeSupportServicesImpl.checkResultThrowException(internalAcquireInterface(contextType.getUID(), interfaceType.getUID(), arguments), "Interface not supported or context unavailable.", "internalAcquireInterface", NativeMethodException.class);
		
		m_contextType = contextType;
		m_interfaceType = interfaceType;
		m_nativeContextReference = arguments[0];
		m_nativeInterfaceReference = arguments[1];
	}
	
	/**
	 * Disposes the interface.
	 */
	public void dispose()
	{
		// Guarded by the context reference, so a second dispose call does nothing.
		if(0 != m_nativeContextReference)
		{
			long[] arguments = new long[2];
			arguments[0] = m_nativeContextReference;
			arguments[1] = m_nativeInterfaceReference;
			
			internalReleaseInterface(m_contextType.getUID(), m_interfaceType.getUID(), arguments);
			
			// Zeroed so finalize sees the interface as disposed and no second release happens.
			m_nativeContextReference = 0;
			m_nativeInterfaceReference = 0;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable 
	{
		try
		{
			assert(0 == m_nativeContextReference);
			assert(0 == m_nativeInterfaceReference);
			// Only reports the leak and releases nothing, so every user must call dispose;
			// ContextImpl.dispose does this for its cached interfaces.
			if((0 != m_nativeContextReference) || (0 != m_nativeInterfaceReference))
			{
				System.err.println("JNI error: Context interface {" + m_interfaceType + "} usage error. All interfaces must be disposed when done using them.");
			}
		}
		finally
		{
			// Runs in finally so the superclass finalizer runs even if reporting throws.
			super.finalize();
		}
	}

	/**
	 * Acquires an interface for a particular context type UID and interface type UID.
	 * @param contextType The context profile type.
	 * @param interfaceType The interface type.
	 * @param arguments An array where the 0th index will contain the native context reference and the 1st index will contain the native interface reference if the method succeeds.
	 */
	protected native long internalAcquireInterface(int[] contextType, int[] interfaceType, long[] arguments);
	
	/**
	 * Releases an interface for a particular context type UID and interface type UID.
	 * @param contextType The context profile type.
	 * @param interfaceType The interface type.
	 * @param arguments An array where the 0th index will contain the native context reference and the 1st index contains the native interface reference which will be released.
	 */
	protected native long internalReleaseInterface(int[] contextType, int[] interfaceType, long[] arguments);
	
	/** Native context reference. */
	protected long m_nativeContextReference;
	
	/** Native interface reference. */
	protected long m_nativeInterfaceReference;

	/** The context type. */
	protected UID m_contextType;
	
	/** The interface. */
    protected UID m_interfaceType;
    
	static 
	{
	    // Links this class's native methods when the class is first used.
	    System.loadLibrary("javaframework");
	}
}
