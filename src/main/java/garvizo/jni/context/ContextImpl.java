package garvizo.jni.context;

import java.util.HashMap;

import garvizo.UID;
import garvizo.context.Context;
import garvizo.exception.InterfaceNotSupportedException;

/**
 * The native implementation of the context interface.
 */
public class ContextImpl implements Context 
{
	/**
	 * Initializes a new instance of the ContextImpl class.
	 * @param contextType The context profile type.
	 */
	public ContextImpl(UID contextType)
	{
		m_type = contextType;
		m_interfaces = new HashMap<String,Object>();
	}
	
	/* (non-Javadoc)
	 * @see garvizo.InterfaceHost#getInterface(java.lang.Class)
	 */
	@Override
	public <T> T getInterface(Class<T> interfaceType) 
	{
		assert(null != interfaceType);
		
		// Only interfaces are accepted because the implementation class name is built from the
		// interface's simple name.
		if(false == interfaceType.isInterface())
		{
			throw new InterfaceNotSupportedException(interfaceType.getName() + " must be an interface.");			
		}
		
		if(false == m_interfaces.containsKey(interfaceType.getName()))
		{
			try
			{
				ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
				// Example: garvizo.context.LogService maps to
				// garvizo.jni.context.LogServiceImpl. The interface's own package is ignored,
				// and the class needs a public (UID) constructor.
				Class<?> implementationClass = systemClassLoader.loadClass(m_contextClassBasePackage + interfaceType.getSimpleName() + "Impl");
				// Cached by fully qualified name, so later calls return the same instance until
				// dispose.
				m_interfaces.put(interfaceType.getName(), implementationClass.getConstructor(UID.class).newInstance(m_type));
			}
			catch(Exception e)
			{
				// Catches java.lang.Exception, so reflection errors and runtime errors thrown by
				// the constructor, such as NativeMethodException, become the cause.
				throw new InterfaceNotSupportedException("Failed to load interface implementation class",e);
			}
		}
		
		return interfaceType.cast(m_interfaces.get(interfaceType.getName()));
	}

	/* (non-Javadoc)
	 * @see garvizo.context.Context#dispose()
	 */
	@Override
	public void dispose() 
	{
		assert(null != m_interfaces);
		for(Object interfaceImpl : m_interfaces.values())
		{
			assert(null != interfaceImpl);
			if(interfaceImpl instanceof NativeInterfaceStubImpl)
			{
				// Only NativeInterfaceStubImpl instances hold native references to release; other
				// cached objects are just dropped.
				NativeInterfaceStubImpl.class.cast(interfaceImpl).dispose();
			}
		}
		// After clearing, getInterface builds fresh instances on the next request.
		m_interfaces.clear();
	}

	/** The type. */
	protected UID m_type;
	
    /** A map containing the interfaces. */
	protected HashMap<String,Object> m_interfaces;
	
	/** The context class package. */
	protected static final String m_contextClassBasePackage = "garvizo.jni.context.";
}
