/*
 * Fetches authentication contexts and handle properties through native calls. Each context method
 * creates an empty AuthenticationContextImpl, passes its five DataValueImpl holders to native code
 * as out-parameters, and returns the filled object. Context lookups hand their result code to
 * NativeSupportServicesImpl.checkResultThrowException, while getProperty uses checkResult and
 * turns a false outcome into a null return. Every public method first requires a non-zero native
 * reference from the NativeInterfaceStubImpl superclass.
 */
package garvizo.jni.context;

import garvizo.UID;
import garvizo.context.AuthenticationContext;
import garvizo.context.AuthenticationContextSupportService;
import garvizo.context.SecurityHandle;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

public class AuthenticationContextSupportServiceImpl extends
		NativeInterfaceStubImpl implements AuthenticationContextSupportService {

	public AuthenticationContextSupportServiceImpl(UID contextType) {
		super(contextType, ResourceManagerInterfaceType);
	}

	@Override
	public AuthenticationContext getAuthenticationContext(
			SecurityHandle securityHandle) {
		// The assert runs only with assertions enabled; the explicit check keeps the guard when
		// they are off.
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException(
					"0 == m_nativeInterfaceReference");
		}
		
		// The context is created before the call because the native side writes into its holders
		// rather than returning values.
		AuthenticationContextImpl authenticationContext = new AuthenticationContextImpl();
	    // Arguments must follow the native signature's order: principal, role, tenant, group
	    // membership, role membership. Swapping two holders would put data in the wrong getter. A
	    // null securityHandle throws NullPointerException here.
	    NativeSupportServicesImpl.checkResultThrowException(internalGetAuthenticationContext( 
	    		m_nativeInterfaceReference,
	    		securityHandle.getSecurityHandle(), 
	    		authenticationContext.getPrincipalIDDataValue(),
				authenticationContext.getRoleIDDataValue(),
				authenticationContext.getTenantIDDataValue(),
				authenticationContext.getGroupMembershipDataValue(),
				authenticationContext.getRoleMembershipDataValue()),
	                "internalGetAuthenticationContext",
	                NativeMethodException.class);
	    return authenticationContext;
	}
	
	@Override
	public AuthenticationContext getImpersonatedPrincipalAuthenticationContext(){
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException(
					"0 == m_nativeInterfaceReference");
		}
		
		AuthenticationContextImpl authenticationContext = new AuthenticationContextImpl();
	    // Same out-parameter pattern, but without a handle, so the native side chooses the
	    // principal from its own impersonation state.
	    NativeSupportServicesImpl.checkResultThrowException(internalGetImpersonatedPrincipalAuthenticationContext( 
	    		m_nativeInterfaceReference,
	    		authenticationContext.getPrincipalIDDataValue(),
				authenticationContext.getRoleIDDataValue(),
				authenticationContext.getTenantIDDataValue(),
				authenticationContext.getGroupMembershipDataValue(),
				authenticationContext.getRoleMembershipDataValue()),
	                "internalGetImpersonatedPrincipalAuthenticationContext",
	                NativeMethodException.class);
	    return authenticationContext;
	}

	@Override
	public String getProperty(SecurityHandle securityHandle, UID propertyID) {
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		DataValueImpl propertyValue = new DataValueImpl();
		// The UID is sent as its int array, and the value comes back in propertyValue's first
		// slot.
		if (false == NativeSupportServicesImpl.checkResult(internalGetProperty(
				m_nativeInterfaceReference,
				securityHandle.getSecurityHandle(),
				propertyID.getUID(), 
				propertyValue))) {

			// A failed lookup returns null instead of throwing, so callers must check for null.
			return null;
		}

		// A successful call that leaves the slot empty also returns null when assertions are off.
		assert (propertyValue.getValue() instanceof String);
			
		return (String) propertyValue.getValue();
	}
	
	// native functions
	protected native long internalGetAuthenticationContext(
			long				nativeReference, 
			long 				securityHandle, 
			DataValueImpl 		authenticationContextPrincipalID, 
			DataValueImpl 		authenticationContextRoleID,
			DataValueImpl 		authenticationContextTenantID,
			DataValueImpl 		authenticationContextGroupMembership,
			DataValueImpl 		authenticationContextRoleMembership);

	protected native long internalGetImpersonatedPrincipalAuthenticationContext(
			long				nativeReference, 
			DataValueImpl 		authenticationContextPrincipalID, 
			DataValueImpl 		authenticationContextRoleID,
			DataValueImpl 		authenticationContextTenantID,
			DataValueImpl 		authenticationContextGroupMembership,
			DataValueImpl 		authenticationContextRoleMembership);

	protected native long internalGetProperty(
			long 				nativeReference, 
			long 				securityHandle,
			int[] 				uidValues, 
			DataValueImpl 		propertyValue);

	// types
	protected static final UID ResourceManagerInterfaceType = new UID(
			new int[] { 1582655734, 1522262165, -1286263719, 653544758 });

	static {
		// Loaded when the class initializes so the native methods can bind.
		System.loadLibrary("javaframework");
	}

}
