/*
 * Forwards a JMX notification's type and message, together with a domain id, to native code, and
 * triggers a native subscribe call. Both methods check the inherited native interface reference,
 * call a native method with it, and pass the returned status to checkResultThrowException with
 * NativeMethodException as the exception class. The library is loaded when the class is
 * initialized.
 */
package garvizo.jni.context;

import javax.management.Notification;

import garvizo.UID;
import garvizo.context.SubscriptionManager;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

public class SubscriptionManagerImpl extends NativeInterfaceStubImpl implements SubscriptionManager {
    
    static {
        System.loadLibrary("javaframework");
    }
    
    public SubscriptionManagerImpl(UID contextType) {
        super(contextType, ResourceManagerInterfaceType);
    }

    public void publishDistributed(String domainId, Notification notification) {
        assert(0 != m_nativeInterfaceReference);
        if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");
        
        // Only the notification's type and message reach native code, and domainId goes last; the
        // source, sequence number, timestamp and user data are not passed.
        NativeSupportServicesImpl.checkResultThrowException(internalPublishDistributed(m_nativeInterfaceReference, 
                                                             notification.getType(), 
                                                             notification.getMessage(),
                                                             domainId),
                                  "internalPublishDistributed",
                                  NativeMethodException.class);
    }

    /**
     * Takes no listener or topic and forwards only the native interface reference.
     */
    public void subscribeDistributed() {
        assert(0 != m_nativeInterfaceReference);
        if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

        NativeSupportServicesImpl.checkResultThrowException(internalSubscribeDistributed(m_nativeInterfaceReference), 
                                  "internalSubscribeDistributed", 
                                  NativeMethodException.class);
    }

    // Native methods
    protected native long internalPublishDistributed(long nativeInterfaceRef, String type, String message, String domainId);
    protected native long internalSubscribeDistributed(long nativeInterfaceRef);

    // Data
    protected static final UID ResourceManagerInterfaceType = new UID(new int[] {1582655734, 1522262165, -1286263719, 653544758} );
}
