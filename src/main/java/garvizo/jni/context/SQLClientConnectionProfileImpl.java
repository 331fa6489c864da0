/*
 * Holds the settings of an SQL client connection profile on top of the TCP/IP client settings
 * inherited from TCPIPClientConnectionProfileImpl. The constructor hands this instance to a native
 * routine together with two native references; after that, the getters read the profile and the
 * setters may change it. setSQLClientConnectionProfile fills every field in one call and delegates
 * host, port and reconnect values to the base class, which derives the failure action and recovery
 * mode from them. getSecureChannelProfile returns null in this class whatever has been set.
 */
package garvizo.jni.context;

import garvizo.UID;
import garvizo.context.SQLClientConnectionProfile;
import garvizo.context.SecurityProfile;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * Wrapper for SQL connection/client security profiles.
 */
public class SQLClientConnectionProfileImpl extends TCPIPClientConnectionProfileImpl implements SQLClientConnectionProfile
{
	protected String m_vendor;

	protected String m_databaseName;

	protected String m_serviceName;

	protected String m_schemaOwner;
	
	protected SecurityProfile m_authenticationProfileReader;
	
	protected SecurityProfile m_authenticationProfileWriter;
	
	// Native interface type of interface <code>garvizo.context.SQLClientConnectionProfile</code>.
	protected static final UID SQLClientConnectionProfileInterfaceType = new UID(new int[] 
		{
			-685498275, -299654780, 102439273, -1200947783
		});

	/**
	 * 
	 * @param nativeInterfaceReference
	 * @param nativeProfileReference Native reference to interface 
	 * <code>garvizo.context.SQLClientConnectionProfile</code>'s implementation being wrapped
	 * (non-<code>zero</code>).
	 */
	public SQLClientConnectionProfileImpl(long nativeInterfaceReference, long nativeProfileReference)
	{
		assert 0 != nativeInterfaceReference;
		// The explicit check, besides the assert, keeps a zero reference away from the native call
		// when assertions are disabled; by this point the implicit no-argument base constructor
		// has run and left every field at its default.
		if (0 == nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

		// The native result goes to checkResultThrowException with NativeMethodException named as
		// the exception type, so a failing fill ends construction with an exception instead of
		// returning this instance.
		NativeSupportServicesImpl.checkResultThrowException(
			internalGetSQLClientConnectionProfile(nativeInterfaceReference, nativeProfileReference, this),
			"internalGetSQLClientConnectionProfile", NativeMethodException.class);
	}

	@Override
	@SuppressWarnings("unchecked") 
	public <T> T  getInterface(Class<T> interfaceType)
	{
		assert null != interfaceType;

		// Only an exact match on SQLClientConnectionProfile returns this here; every other type
		// goes to the base version, which accepts TCPIPClientConnectionProfile and throws
		// InterfaceNotSupportedException for anything else.
		if (interfaceType != SQLClientConnectionProfile.class)
			return super.getInterface(interfaceType);
			
		return interfaceType.cast(this);
	}

	public String getVendor()
	{
		return m_vendor;
	}

	public String getDatabaseName()
	{
		return m_databaseName;
	}

	public String getServiceName()
	{
		return m_serviceName;
	}
	
	public String getSchemaOwner()
	{
		return m_schemaOwner;
	}

	public SecurityProfile getAuthenticationProfileReader()
	{
		return m_authenticationProfileReader;
	}

	public SecurityProfile getAuthenticationProfileWriter()
	{
		return m_authenticationProfileWriter;
	}
	
	/**
	 * Returns null regardless of setSecureChannelProfile, which does not store its argument.
	 */
	public SecurityProfile getSecureChannelProfile()
	{
		return null;
	}
	
	public void setVendor(String value)
	{
		m_vendor = value;
	}

	public void setDatabaseName(String value)
	{
		m_databaseName = value;
	}
	
	public void setServiceName(String value)
	{
		m_serviceName = value;
	}
	
	public void setSchemaOwner(String value)
	{
		m_schemaOwner = value;
	}
	
	public void setAuthenticationProfileReader(SecurityProfile value)
	{
		m_authenticationProfileReader = value; 
	}
	
	public void setAuthenticationProfileWriter(SecurityProfile value)
	{
		m_authenticationProfileWriter = value;	
	}
	
	public void setSecureChannelProfile(SecurityProfile value)
	{
		//Not implemented here.
	}
	
	@SuppressWarnings("unused") 
	public void setSQLClientConnectionProfile(String host, long port, long failureAction, long reconnectAttempts, long timeBetweenReconnects, 
		String vendor, String database, String serviceName, String schemaOwner, SecurityProfile authenticationProfileReader, 
		SecurityProfile authenticationProfileWriter, SecurityProfile secureChannelProfile)
	{
		// Passes null as the secure channel so the inherited field stays empty; the base setter
		// maps failureAction 1 to Ignore and any other value to Abort, and reconnectAttempts 1 to
		// NoRecoveryAttempts, 5 to AttemptLimitedTimes and anything above Integer.MAX_VALUE to
		// AttemptUnlimitedTimes.
		setTCPIPClientConnectionProfile(host, port, failureAction, reconnectAttempts, timeBetweenReconnects, null);
		
		m_vendor = vendor;
		m_databaseName = database;
		m_serviceName = serviceName;
		m_schemaOwner = schemaOwner;
		m_authenticationProfileReader = authenticationProfileReader;
		m_authenticationProfileWriter = authenticationProfileWriter;
		// Only checked with assertions enabled; otherwise a non-null secureChannelProfile is
		// simply not kept.
		assert null == secureChannelProfile;		
	}
	
	/**
	 * 
	 * @param nativeInterfaceReference Native reference to interface 
	 * <code>garvizo.context.SQLClientConnectionProfile</code>'s implementation being
	 * wrapped (non-<code>zero</code>).
	 * @param nativeProfileReference
	 * @param profile Java instance (non-<code>null</code>) to receive data from the native
	 * profile.
	 */	
	protected native long internalGetSQLClientConnectionProfile(long nativeInterfaceReference, long nativeProfileReference, 
		SQLClientConnectionProfileImpl profile);
		
	/**
	 * Static initializer.
	 */
	static
	{
		System.loadLibrary("javaframework");
	}	
}
