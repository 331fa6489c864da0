package garvizo.jni.context;

import garvizo.UID;
import garvizo.context.Configuration;
import garvizo.exception.InterfaceNotSupportedException;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * The native implementation of the Configuration interface.
 */
public class ConfigurationImpl extends NativeInterfaceStubImpl implements Configuration
{
	/**
	 * Initializes a new instance of the ConfigurationImpl class.
	 * @param contextType The context profile type.
	 */
	public ConfigurationImpl(UID contextType)
	{
		// Acquires the native context and interface references with the execution-context
		// interface UID, the same UID value LogServiceImpl uses.
		super(contextType, ExecutionContextInterfaceType);
		
		assert(0 != m_nativeInterfaceReference);
		// A zero interface reference throws even when assertions are disabled.
		if(0 == m_nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		
		m_configuration = null;
		garvizo.service.Configuration[] configurationInterface = new garvizo.service.Configuration[1];
		// The native call writes the interface into configurationInterface[0]. A negative result
		// throws from the constructor.
		NativeSupportServicesImpl.checkResultThrowException(internalGetConfiguration(m_nativeInterfaceReference, configurationInterface), "internalGetConfiguration", NativeMethodException.class);
		assert(null != configurationInterface[0]);
		
		m_configuration = configurationInterface[0];
	}
	
	/* (non-Javadoc)
	 * @see garvizo.InterfaceHost#getInterface(java.lang.Class)
	 */
	@Override
	public <T> T getInterface(Class<T> interfaceType) 
	{
		// m_configuration is null only before assignment, so this guards a missing interface.
		if(null == m_configuration)
		{
			throw new InterfaceNotSupportedException(interfaceType.getName() + " not supported.");	
		}
		
		// Accepts any type the contained configuration object implements, not only Configuration.
		if(false == interfaceType.isInstance(m_configuration))
		{
			throw new InterfaceNotSupportedException(interfaceType.getName() + " not supported.");		
		}
		return interfaceType.cast(m_configuration);
	}

	/**
	 * Retrieves the native configuration interface.
	 * @param nativeInterfaceReference The native interface reference.
	 * @param configuration The retrieved interface.
	 * @return A flag indicating the result.
	 */
	protected native long internalGetConfiguration(long nativeInterfaceReference, garvizo.service.Configuration[] configuration);

	/** The contained configuration interface. */
	protected garvizo.service.Configuration m_configuration;
	
	/** The interface type UID. */
	protected static final UID ExecutionContextInterfaceType = new UID(new int[]{2125423722,1615966460,-533089602,732815897});
	
	static 
	{
	    System.loadLibrary("javaframework");
	}
}
