package garvizo.jni.context;

import java.util.Properties;

import garvizo.UID;
import garvizo.context.SecurityProfile;
import garvizo.context.TCPIPClientConnectionProfile;
import garvizo.exception.InterfaceNotSupportedException;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * Wrapper for TCP/IP connection/client security profiles.
 */
public class TCPIPClientConnectionProfileImpl implements TCPIPClientConnectionProfile
{
	protected String m_host;
	
	protected long m_port;		
	
	protected RecoveryMode m_recoveryMode;
	
	protected FailureAction m_failureAction;
	
	protected long m_reconnectAttempts;

	protected long m_timeBetweenReconnects;
	
	protected SecurityProfile m_secureChannelProfile; 
	
	// Native interface type of interface <code>garvizo.context.TCPIPClientConnectionProfile</code>.
	protected static final UID TCPIPClientConnectionProfileInterfaceType = new UID(new int[] 
		{
			1725255754, 92649202, -2128552553, 2090974845
		});
		
	/**
	 * SQLClientConnectionProfileImpl's implicit super() lands here. No native call is made, so
	 * every field stays at its default until a setter runs.
	 */
	public TCPIPClientConnectionProfileImpl()
	{
		//Default constructor.
	}

	/**
	 * 
	 * @param nativeInterfaceReference
	 * @param nativeProfileReference Native reference to interface 
	 * <code>garvizo.context.TCPIPClientConnectionProfile</code>'s implementation being wrapped
	 * (non-<code>zero</code>).
	 */
	public TCPIPClientConnectionProfileImpl(long nativeInterfaceReference, long nativeProfileReference)
	{
		// A zero interface reference is rejected before the native call, even when assertions are
		// disabled.
		assert 0 != nativeInterfaceReference;
		if (0 == nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

		// The native call writes the host, port, retry and secure channel values into this
		// instance.
		NativeSupportServicesImpl.checkResultThrowException(
			internalGetTCPIPClientConnectionProfile(nativeInterfaceReference, nativeProfileReference, this),
			"internalGetTCPIPClientConnectionProfile", NativeMethodException.class);
	}

	public <T> T  getInterface(Class<T> interfaceType)
	{
		assert null != interfaceType;

		// Only the exact TCPIPClientConnectionProfile class is accepted.
		// SQLClientConnectionProfileImpl forwards other types here, so it also answers
		// TCPIPClientConnectionProfile but nothing else.
		if (interfaceType != TCPIPClientConnectionProfile.class)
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
	
	public String getHost()
	{
		return m_host;
	}

	public long getPort()
	{
		return m_port;
	}
	
	public RecoveryMode getRecoveryMode()
	{
		return m_recoveryMode;
	}
	
	public FailureAction getFailureAction()
	{
		return m_failureAction;
	}	
	
	public long getReconnectAttempts()
	{
		return m_reconnectAttempts;
	}	

	public long getTimeBetweenReconnects()
	{
		return m_timeBetweenReconnects;
	}

	public SecurityProfile getSecureChannelProfile()
	{
		return m_secureChannelProfile;
	}
	
	public void setHost(String hostName)
	{
		m_host = hostName;
	}

	public void setPort(long value)
	{
		m_port = value;
	}

	public void setRecoveryMode(RecoveryMode value)
	{
		m_recoveryMode = value;
	}

	public void setFailureAction(FailureAction value)
	{
		m_failureAction = value;
	}	
	
	public void setReconnectAttempts(long value)
	{
		m_reconnectAttempts = value;	
	}
	
	public void setGetTimeBetweenReconnects(long value)
	{
		m_timeBetweenReconnects = value;
	}
	
	public void setSecureChannelProfile(SecurityProfile value)
	{
		m_secureChannelProfile = value;
	}
	
	/**
	 * The only place where failure action and recovery mode are derived from raw numbers. The
	 * individual setters store values without deriving anything.
	 */
	@SuppressWarnings("unused") 
	public void setTCPIPClientConnectionProfile(String hostName, long portNumber, long failureAction, 
		long reconnectAttempts, long timeBetweenReconnects, SecurityProfile secureChannelProfile)
	{
		m_host = hostName;
		m_port = portNumber;
		
		// Only 1 maps to Ignore. 0, negative numbers and any other value select Abort.
		if (1 == failureAction)
			m_failureAction = TCPIPClientConnectionProfile.FailureAction.Ignore;
		else
			m_failureAction = TCPIPClientConnectionProfile.FailureAction.Abort;
		
		m_reconnectAttempts = reconnectAttempts;
		m_timeBetweenReconnects = timeBetweenReconnects;
		
		// Recovery mode depends on the attempt count. 1 gives NoRecoveryAttempts. 0, negative
		// numbers and 2 through 2147483647 give AttemptLimitedTimes. 2147483648 and above give
		// AttemptUnlimitedTimes. setReconnectAttempts alone does not recompute it.
		if (1 == m_reconnectAttempts)
		{
			// There is no recovery attempt when only one try is allowed. The initial
			// connection attempt is the one and only attempt to establish the connection.
			m_recoveryMode = TCPIPClientConnectionProfile.RecoveryMode.NoRecoveryAttempts;
		}
		else if (m_reconnectAttempts <= Integer.MAX_VALUE)
		{
			// A recovery mode supporting a finite number of attempts is required.
			m_recoveryMode = TCPIPClientConnectionProfile.RecoveryMode.AttemptLimitedTimes;
		}
		else
		{
			// Assume an unlimited number of recovery attempts.
			m_recoveryMode = TCPIPClientConnectionProfile.RecoveryMode.AttemptUnlimitedTimes;
		}
		
		m_secureChannelProfile = secureChannelProfile;
	}

	/**
	 * 
	 * @param nativeInterfaceReference Native reference to interface 
	 * <code>garvizo.context.TCPIPClientConnectionProfile</code>'s implementation being
	 * wrapped (non-<code>zero</code>).
	 * @param nativeProfileReference
	 * @param profile Java instance (non-<code>null</code>) to receive data from the native
	 * profile.
	 */	
	protected native long internalGetTCPIPClientConnectionProfile(long nativeInterfaceReference, long nativeProfileReference,
		TCPIPClientConnectionProfileImpl profile);
		
	/**
	 * Static initializer.
	 */
	static
	{
		// Loads the native library when the class is initialized, so it is present before the
		// native method runs.
		System.loadLibrary("javaframework");
	}	
}
