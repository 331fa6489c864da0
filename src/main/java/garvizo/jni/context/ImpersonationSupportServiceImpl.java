/*
 * Starts and ends impersonation of a principal through the native framework library, and sets
 * properties on the resulting session. Each begin call passes credentials to native code, gets a
 * raw handle back through a one-element long array and wraps it in a SecurityHandleImpl. Callers
 * later pass that handle to setProperty and endImpersonatePrincipal, and ending sets it to 0.
 * Every method except the handle-taking begin overload first checks the inherited native interface
 * reference, and the library is loaded when the class is initialized.
 */
package garvizo.jni.context;

import java.security.KeyStore;

import garvizo.UID;
import garvizo.context.AuthenticatePrincipal;
import garvizo.context.ImpersonationSupportService;
import garvizo.context.SecurityHandle;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

public class ImpersonationSupportServiceImpl extends NativeInterfaceStubImpl implements ImpersonationSupportService {

    static {
        System.loadLibrary("javaframework");
    }
    
    public ImpersonationSupportServiceImpl(UID contextType) {
        // Passes a fixed interface UID to the base class; it holds the same four integers that the
        // parameters and subscription stubs use.
        super(contextType, ResourceManagerInterfaceType);
    }

    public void beginImpersonatePrincipal(SecurityHandle securityHandle) {
        // This overload always throws, so an existing handle cannot be resumed through this class.
        throw new UnsupportedOperationException("garvizo.context.ImpersonationSupportService#beginImpersonatePrincipal() not implemented.");
    }

    public SecurityHandle beginImpersonatePrincipal(String principalName, String tenantName, KeyStore.PasswordProtection privateCredentials) {
        assert(0 != m_nativeInterfaceReference);
        if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

        // One-element array used as an out parameter: the native call writes the new handle into
        // index 0, which otherwise stays 0.
        long[] securityHandle = {0};
        // The password char array becomes a String because the native signature takes a String; a
        // null privateCredentials throws NullPointerException here, before any native call.
        String localPrivateCredentials = new String(privateCredentials.getPassword());
        
        // Arguments follow the native signature's order, tenant before principal, which reverses
        // the order of this method's own parameters.
        NativeSupportServicesImpl.checkResultThrowException(internalBeginImpersonatePrincipal(m_nativeInterfaceReference, 
                                                                    tenantName, 
                                                                    principalName, 
                                                                    localPrivateCredentials,
                                                                    securityHandle),
                                  "internalBeginImpersoantePrincipal", 
                                  NativeMethodException.class);
        // Reached only if checkResultThrowException returns normally, so a handle is wrapped only
        // after the status check.
        return new SecurityHandleImpl(securityHandle[0]);
    }
    
    public SecurityHandle beginImpersonatePrincipal(AuthenticatePrincipal authenticatePrincipal) {
        assert(0 != m_nativeInterfaceReference);
        if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

        long[] securityHandle = {0};
        // Same conversion as the three-argument overload, with the password taken from the
        // principal's credential object.
        String localPrivateCredentials = new String(authenticatePrincipal.getPrivateCredentials().getPassword());
        
        // The principal type and the credential type reach native code as their toString() text,
        // together with the cache flag.
        NativeSupportServicesImpl.checkResultThrowException(internalBeginImpersonatePrincipalEx(m_nativeInterfaceReference, 
                                                                      authenticatePrincipal.getTenantName(), 
                                                                      authenticatePrincipal.getPrincipalName(), 
                                                                      authenticatePrincipal.getPrincipalType().toString(), 
                                                                      localPrivateCredentials,
                                                                      authenticatePrincipal.getPrivateCredentialsType().toString(),
                                                                      authenticatePrincipal.getUseCache(),
                                                                      securityHandle),
                                  "internalBeginImpersonatePrincipalEx", 
                                  NativeMethodException.class);
        
        return new SecurityHandleImpl(securityHandle[0]);
    }

    public void endImpersonatePrincipal(SecurityHandle securityHandle) {
        assert(0 != m_nativeInterfaceReference);
        if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");
        
        // Only the raw long is read from the handle, so any SecurityHandle implementation can be
        // passed, not just SecurityHandleImpl.
        NativeSupportServicesImpl.checkResultThrowException(internalEndImpersonatePrincipal(m_nativeInterfaceReference, securityHandle.getSecurityHandle()),
                                  "internalEndImpersonatePrincipal",
                                  NativeMethodException.class);
        
        // Runs only after the status check returns, so the handle keeps its value if the check
        // throws; after clearing, it holds 0.
        securityHandle.clearSecurityHandle();
    }

    public void setProperty(SecurityHandle securityHandle, UID propertyID, String propertyValue) {
        assert(0 != m_nativeInterfaceReference);
        if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

        // The property UID crosses JNI as its int array and the value as a plain String, tied to
        // the session by the raw handle.
        NativeSupportServicesImpl.checkResultThrowException(internalSetProperty(m_nativeInterfaceReference, securityHandle.getSecurityHandle(), propertyID.getUID(), propertyValue),
                                  "internalSetProperty", 
                                  NativeMethodException.class);
    }
    
    // Native methods
    protected native long internalBeginImpersonatePrincipal(long nativeInterfaceRef, String tenantName, String principalName, String privateCredentials, long[] securityHandle);
    protected native long internalBeginImpersonatePrincipalEx(long nativeInterfaceRef, String tenantName, String principalName, String principalType, String privateCredentials, String privateCredentialsType, boolean useCache, long[] securityHandle);
    protected native long internalEndImpersonatePrincipal(long nativeInterfaceRef, long securityHandle);
    protected native long internalSetProperty (long nativeInterfaceRef, long securityHandle, int[] propertyID, String propertyValue);
    
    // Static Globals
    protected static final UID ResourceManagerInterfaceType = new UID(new int[] {1582655734, 1522262165, -1286263719, 653544758} );
}
