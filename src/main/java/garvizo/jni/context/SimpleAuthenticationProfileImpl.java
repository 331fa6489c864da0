package garvizo.jni.context;

import java.security.KeyStore;
import java.util.Properties;

import garvizo.UID;
import garvizo.context.SimpleAuthenticationProfile;
import garvizo.exception.InterfaceNotSupportedException;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * A user-name and password profile filled in once, by the native call in the constructor. It
 * exposes only the SimpleAuthenticationProfile interface.
 */
public class SimpleAuthenticationProfileImpl implements SimpleAuthenticationProfile
{
	protected String m_userName;
	
	protected KeyStore.PasswordProtection m_password;

	// Native interface type of interface <code>garvizo.context.SimpleAuthenticationProfile</code>.
	protected static final UID SimpleAuthenticationProfileInterfaceType = new UID(new int[] 
		{
			-327952424, -1125976625, -115741328, 1938544972
		});

	/**
	 * 
	 * @param nativeInterfaceReference
	 * @param nativeProfileReference Native reference to interface 
	 * <code>garvizo.context.SimpleAuthenticationProfile</code>'s implementation being wrapped
	 * (non-<code>zero</code>).
	 */
	public SimpleAuthenticationProfileImpl(long nativeInterfaceReference, long nativeProfileReference)
	{
		// A zero interface reference is rejected before the native call, even when assertions are
		// disabled.
		assert 0 != nativeInterfaceReference;
		if (0 == nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

		// The native call writes into this instance. Until it succeeds, the user name and password
		// are null.
		NativeSupportServicesImpl.checkResultThrowException(
			internalGetSimpleAuthenticationProfile(nativeInterfaceReference, nativeProfileReference, this),
			"internalGetSimpleAuthenticationProfile", NativeMethodException.class);
	}

	public <T> T  getInterface(Class<T> interfaceType)
	{
		assert null != interfaceType;

		// Only the exact SimpleAuthenticationProfile class is accepted, because the Class objects
		// are compared by identity.
		if (interfaceType != SimpleAuthenticationProfile.class)
			throw new InterfaceNotSupportedException(interfaceType.getName() + " not supported.");
			
		return interfaceType.cast(this);
	}

	public Object getProperty(String name)
	{
		//TODO: Not implemented ...
		return null;
	}

	public Object[] getProperties(String[] names)
	{
		//TODO: Not implemented ...
		return null;
	}

	public Properties getProperties()
	{
		//TODO: Not implemented ...
		return null;
	}	
	
	public String getUserName()
	{
		return m_userName;
	}

	/**
	 * Returns the stored object itself. A caller that destroys it also clears the password held by
	 * this profile.
	 */
	public KeyStore.PasswordProtection getPassword()
	{
		return m_password;
	}
	
	public void setUserName(String name)
	{
		m_userName = name;
	}

	public void setPassword(String password)
	{
		// password must be non-null, or toCharArray throws NullPointerException. Each call
		// replaces the stored PasswordProtection.
		m_password = new KeyStore.PasswordProtection(password.toCharArray());	
	}	
	
	public void setSimpleAuthenticationProfile(String username, String password)
	{
		m_userName = username;
		// Same rule as setPassword: a null password throws NullPointerException. In that case the
		// user name has already been assigned.
		m_password = new KeyStore.PasswordProtection(password.toCharArray());
	}	
	
	/**
	 * 
	 * @param nativeInterfaceReference Native reference to interface 
	 * <code>garvizo.context.SimpleAuthenticationProfile</code>'s implementation being
	 * wrapped (non-<code>zero</code>).
	 * @param nativeProfileReference
	 * @param profile Java instance (non-<code>null</code>) to receive data from the native
	 * profile.
	 * @return <code>0</code> if successful.
	 */	
	protected native long internalGetSimpleAuthenticationProfile(long nativeInterfaceReference, long nativeProfileReference, 
		SimpleAuthenticationProfileImpl profile);
		
	/**
	 * Static initializer.
	 */
	static
	{
		System.loadLibrary("javaframework");
	}
}
