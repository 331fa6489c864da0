package garvizo.jni.context;

import garvizo.UID;
import garvizo.context.SecurityProfile;

/**
 * Instantiates specific classes implementing interface {@link garvizo.context.SecurityProfile}.
 */
public class SecurityProfileFactoryImpl
{	
	/**
	 * Reference to the native side. Must be set atop construction.
	 */
	protected long m_nativeInterfaceReference;
	
	/**
	 * Security profile.
	 */
	protected SecurityProfile m_profile; 
	
	/**
	 * Constructor.
	 * @param nativeReference Native C++ interface reference (non-<code>zero</code>).
	 */
	public SecurityProfileFactoryImpl(long nativeReference)
	{
		assert 0 != nativeReference;
		m_nativeInterfaceReference = nativeReference;	
	}
	
	/**
	 * Instantiate a class implementing interface {@link garvizo.context.SecurityProfile}. 
	 * @param interfaceType Interface type specifying the class to instantiate (non-<code>null</code>).
	 * @param  interfaceReference Native C++ interface reference (non-<code>zero</code>).
	 * @return Instance implementing an interface that is derived from {@link garvizo.context.SecurityProfile}.
	 * @throws NullPointerException If interface type is <code>null</code>.
	 * @throws IllegalArgumentException If an instance for the specified interface type could not 
	 * be provided.
	 */
	public SecurityProfile create(int[] interfaceType, long interfaceReference)
	{
		assert null != interfaceType;		
		assert 0 != interfaceReference;
		
		
		// The raw int array is wrapped in a UID so it can be compared with equals against each
		// profile class's interface-type constant.
		UID  profileInterfaceType = new UID(interfaceType);
			
		//SimpleAuthenticationProfile
		if (profileInterfaceType.equals(SimpleAuthenticationProfileImpl.SimpleAuthenticationProfileInterfaceType))
		{
			// Each branch builds one concrete class. Every one of these constructors makes its own
			// native call, so create can also throw NativeMethodException.
			m_profile = new SimpleAuthenticationProfileImpl(m_nativeInterfaceReference, interfaceReference);
		}
		//TCPIPClientConnectionProfile
		else if (profileInterfaceType.equals(TCPIPClientConnectionProfileImpl.TCPIPClientConnectionProfileInterfaceType))
		{
			m_profile = new TCPIPClientConnectionProfileImpl(m_nativeInterfaceReference, interfaceReference);
		}
		//SQLClientConnectionProfile
		else if (profileInterfaceType.equals(SQLClientConnectionProfileImpl.SQLClientConnectionProfileInterfaceType))
		{
			m_profile = new SQLClientConnectionProfileImpl(m_nativeInterfaceReference, interfaceReference);
		}		
		//SecureChannelProfile
		else if (profileInterfaceType.equals(SecureChannelProfileImpl.SecureChannelProfileInterfaceType))
		{
			m_profile = new SecureChannelProfileImpl(m_nativeInterfaceReference, interfaceReference);
		}
		//CertificateStoreProfile
		else if (profileInterfaceType.equals(CertificateStoreProfileImpl.CertificateStoreProfileInterfaceType))
		{
			m_profile = new CertificateStoreProfileImpl(m_nativeInterfaceReference, interfaceReference);
		}	
		else
		{
			// For an unknown type, m_profile is not overwritten. It keeps any profile built by an
			// earlier create.
			throw new IllegalArgumentException("Unsupported security profile type: " + profileInterfaceType);
		}
		
		// The profile is kept as well as returned, so getSecurityProfile yields the result of the
		// last successful create.
		return m_profile;
	}
	
	/**
	 * Get security profile instance.
	 * @return Profile instance, or <code>null</code> if none was created yet.
	 */
	public SecurityProfile getSecurityProfile()
	{
		return m_profile;
	}
}
