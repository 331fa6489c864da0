/*
 * Looks up a named security profile through a native service and returns it as a Java object.
 * getProfile creates a SecurityProfileFactoryImpl bound to the inherited native reference and
 * passes it to the native lookup. The profile is then read back from that factory, whose create
 * method picks the implementation class from the profile's interface UID.
 */
package garvizo.jni.context;

import java.util.Collection;

import garvizo.UID;
import garvizo.context.SecurityProfile;
import garvizo.context.SecurityProfileCollection;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * Implementation of interface <code>garvizo.context.SecurityProfileCollection</code> for 
 * native C++ methods.
 */
public class SecurityProfileCollectionImpl extends NativeInterfaceStubImpl implements SecurityProfileCollection 
{ 	
	// Native interface type of interface <code>garvizo.context.SecurityProfileSupportServices</code>.
	protected static final UID SecurityProfileSupportServicesInterfaceType = new UID(new int[] 
		{
			-1403452975, -366435510, -2123810907, 1989756381
		});

	/**
	 * Constructor.
	 * @param nativeInterfaceType <code>garvizo.UID</code> of the core service being
	 * wrapped (non-<code>null</code>).
	 */
	public SecurityProfileCollectionImpl(UID nativeInterfaceType)
	{
		// The base stub receives both the wrapped service's UID and this wrapper's fixed UID; the
		// m_nativeInterfaceReference that getProfile uses is inherited from it.
		super(nativeInterfaceType, SecurityProfileSupportServicesInterfaceType);
	}
	
	public SecurityProfile getProfile(String securityProfileName)
	{
		// The factory is built before the zero check, so with assertions enabled a zero reference
		// fails first in the factory's constructor.
		SecurityProfileFactoryImpl  securityProfileFactory = new SecurityProfileFactoryImpl(m_nativeInterfaceReference);		
		
		assert 0 != m_nativeInterfaceReference;
		if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");	
		
		NativeSupportServicesImpl.checkResultThrowException(
			internalGetProfile(m_nativeInterfaceReference, securityProfileName, securityProfileFactory), "internalGetProfile", NativeMethodException.class);
		
		// Only create sets the factory's profile, so a successful native lookup that never calls
		// create yields null here.
		assert null != securityProfileFactory.getSecurityProfile();
		return securityProfileFactory.getSecurityProfile();
	}
	
	/**
	 * <p>Not (yet) implemented.
	 */
	public Collection<SecurityProfile> getProfiles()
	{
		throw new UnsupportedOperationException("garvizo.context.SecurityProfileCollection#getProfiles() not implemented.");
	}
	
	/**
	 * <p>Not (yet) implemented.
	 */
	public <T> Collection<SecurityProfile> getProfilesByType(Class<T> type)
	{
		throw new UnsupportedOperationException("garvizo.context.SecurityProfileCollection#getProfilesByType(java.lang.Class) not implemented.");
	}		

	/**
	 * 
	 * @param nativeInterfaceReference
	 * @param securityProfileName
	 * @param securityProfileFactory
	 */
	protected native long internalGetProfile(long nativeInterfaceReference, String securityProfileName, 
		SecurityProfileFactoryImpl securityProfileFactory);

	/**
	 * Static initializer.
	 */
	static
	{
		// Loads the native library when the class is initialized, before getProfile can call the
		// native lookup.
		System.loadLibrary("javaframework");
	}
}
