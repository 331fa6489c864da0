/*
 * Holds the settings of a secure channel profile: authentication method, protocol, peer
 * verification, cipher suites and a certificate store profile. The constructor starts with an
 * empty cipher suite list, then passes itself with two native references to a native routine whose
 * result code is checked afterward. setSecureChannelProfile converts numeric codes into the enum
 * values the getters return, while the individual setters store values unchanged. getInterface
 * answers only for SecureChannelProfile itself.
 */
package garvizo.jni.context;

import java.util.Properties;

import garvizo.UID;
import garvizo.context.SecureChannelProfile;
import garvizo.context.SecurityProfile;
import garvizo.exception.InterfaceNotSupportedException;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

public class SecureChannelProfileImpl implements SecureChannelProfile
{
	protected AuthenticationMethod m_authenticationMethod;
	
	protected Protocol m_protocol;
	
	protected PeerVerificationMethod m_peerVerificationMethod;	
	
	protected String[] m_supportedCipherSuites;
	
	protected SecurityProfile m_certificateStoreProfile;
	
	// Native interface type of interface <code>garvizo.context.SecureChannelProfile</code>.
	protected static final UID SecureChannelProfileInterfaceType = new UID(new int[] 
		{
			-30232765, -205210223, -1636684194, -2092898233
		});
		
	/**
	 * 
	 * @param nativeInterfaceReference
	 * @param nativeProfileReference Native reference to interface 
	 * <code>garvizo.context.SecureChannelProfile</code>'s implementation being wrapped
	 * (non-<code>zero</code>).
	 */
	public SecureChannelProfileImpl(long nativeInterfaceReference, long nativeProfileReference)
	{
		assert 0 != nativeInterfaceReference;
		// The explicit check keeps a zero reference away from the native call even when assertions
		// are off.
		if (0 == nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

		//Default to no cipher suites.
		m_supportedCipherSuites = new String[0];		
		
		// The cipher suite array is set before the native call, so it is empty rather than null
		// unless setSupportedCipherSuites replaces it.
		NativeSupportServicesImpl.checkResultThrowException(
			internalGetSecureChannelProfile(nativeInterfaceReference, nativeProfileReference, this),
			"internalGetSecureChannelProfile", NativeMethodException.class);
	}

	public <T> T  getInterface(Class<T> interfaceType)
	{
		assert null != interfaceType;

		// Only the exact SecureChannelProfile class is accepted; any other type, even a related
		// one, throws InterfaceNotSupportedException instead of returning null.
		if (interfaceType != SecureChannelProfile.class)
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
	
	public AuthenticationMethod getAuthenticationMethod()
	{
		return m_authenticationMethod;
	}
	
	public SecureChannelProfile.Protocol getProtocol()
	{
		return m_protocol;
	}
	
	public PeerVerificationMethod getPeerVerificationMethod()
	{
		return m_peerVerificationMethod;
	}
	
	public String[] getSupportedCipherSuites()
	{
		// Returns the stored array itself, so changes the caller makes to its elements show up in
		// this profile.
		return m_supportedCipherSuites;
	}
	
	public SecurityProfile getCertificateStoreProfile()
	{
		return m_certificateStoreProfile;
	}
	
	public void setAuthenticationMethod(AuthenticationMethod value)
	{
		m_authenticationMethod = value;
	}
	
	public void setProtocol(Protocol value)
	{
		m_protocol = value;
	}
	
	public void setPeerVerificationMethod(PeerVerificationMethod value)
	{
		m_peerVerificationMethod = value;
	}
	
	public void setSupportedCipherSuites(String[] value)
	{
		m_supportedCipherSuites = value;
	}		
	
	public void setCertificateStoreProfile(SecurityProfile securityProfile)
	{
		m_certificateStoreProfile = securityProfile;		
	}
	
	/**
	 * Maps numeric codes to enums: for example (2, 0, 1, p) gives Mandatory, SSLv3 and Enabled,
	 * while (1, 3, 0, p) gives Optional, TLSv1 and Disabled, with p stored as the certificate
	 * store profile.
	 */
	@SuppressWarnings("unused") 
	public void setSecureChannelProfile(long authenticationMethodAsInt, long protocolAsInt, long peerVerificationMethodAsInt, 
		SecurityProfile certStoreProfile)
	{
		//Set SecureChannelProfile attributes from native.
		if (0 == authenticationMethodAsInt)
		{
			// An authentication code other than 0, 1 or 2 leaves m_authenticationMethod as it was,
			// which is null for an instance not yet set.
			m_authenticationMethod = SecureChannelProfile.AuthenticationMethod.Anonymous;
		}
		else if (1 == authenticationMethodAsInt)
		{
			m_authenticationMethod = SecureChannelProfile.AuthenticationMethod.Optional;
		}
		else if (2 == authenticationMethodAsInt)
		{
			m_authenticationMethod = SecureChannelProfile.AuthenticationMethod.Mandatory;
		}
		
		if (0 ==protocolAsInt)
		{
			m_protocol = SecureChannelProfile.Protocol.SSLv3;
		}
		else
		{
			// Every protocol code other than 0 selects TLSv1, negative codes included.
			m_protocol = SecureChannelProfile.Protocol.TLSv1;
		}
			
		if (0 == peerVerificationMethodAsInt)
		{
			m_peerVerificationMethod = SecureChannelProfile.PeerVerificationMethod.Disabled;
		}
		else
		{
			// Any non-zero peer verification code enables verification.
			m_peerVerificationMethod = SecureChannelProfile.PeerVerificationMethod.Enabled;
		}
			
		m_certificateStoreProfile = certStoreProfile;
	}
	
	/**
	 * 
	 * @param nativeInterfaceReference Native reference to interface 
	 * <code>garvizo.context.SecureChannelProfile</code>'s implementation being
	 * wrapped (non-<code>zero</code>).
	 * @param nativeProfileReference
	 * @param profile Java instance (non-<code>null</code>) to receive data from the native
	 * profile.
	 * @return <code>0</code> if successful.
	 */	
	protected native long internalGetSecureChannelProfile(long nativeInterfaceReference, long nativeProfileReference,
		SecureChannelProfileImpl profile);
	
	/**
	 * Static initializer.
	 */
	static
	{
		// Loads the native library when the class is initialized, before the constructor can reach
		// the native method.
		System.loadLibrary("javaframework");
	}	
}
