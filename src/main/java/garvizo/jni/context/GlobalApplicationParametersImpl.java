/*
 * Reads string-valued global application parameters from the native framework library through JNI.
 * The constructor passes the context type and a fixed interface UID to NativeInterfaceStubImpl,
 * which supplies m_nativeInterfaceReference. Both getters guard that reference, let a native call
 * fill a DataValueImpl, and return its value as a String, or null on failure.
 */
package garvizo.jni.context;

import garvizo.UID;
import garvizo.context.GlobalApplicationParameters;
import garvizo.jni.NativeSupportServicesImpl;

public class GlobalApplicationParametersImpl extends NativeInterfaceStubImpl implements GlobalApplicationParameters {

    static {
        System.loadLibrary("javaframework");
    }
    
    public GlobalApplicationParametersImpl(UID contextType) {
        super(contextType, ResourceManagerParametersTypeInterface);
    }
    
    @Override
    public String getValueByString(UID group, String key) {
        assert(0 != m_nativeInterfaceReference);
        // The assert fires only when assertions are enabled, so this explicit check is what keeps
        // a zero reference out of native code in every run.
        if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

        DataValueImpl propertyValue = new DataValueImpl();
        // propertyValue is an out parameter that the native call fills; when checkResult rejects
        // the returned status, the method returns null instead of throwing.
        if (false == NativeSupportServicesImpl.checkResult(internalGetValueByString(m_nativeInterfaceReference, group.getUID(), key, propertyValue))) return null;
        assert(propertyValue.getValue() instanceof String);
        
        // With assertions off, a non-String value stored by the native side makes this cast throw
        // ClassCastException.
        return (String)propertyValue.getValue();
    }

    @Override
    public String getValueByUID(UID group, UID key) {
        assert(0 != m_nativeInterfaceReference);
        if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

        DataValueImpl propertyValue = new DataValueImpl();
        if (false == NativeSupportServicesImpl.checkResult(internalGetValueByUID(m_nativeInterfaceReference, group.getUID(), key.getUID(), propertyValue))) return null;
        assert(propertyValue.getValue() instanceof String);
        
        return (String)propertyValue.getValue();
    }

    // Natives methods
    protected native long internalGetValueByString(long nativeInterfaceRef, int[] groupUID, String key, DataValueImpl value);
    protected native long internalGetValueByUID(long nativeInterfaceRef, int[] groupUID, int[] keyUID, DataValueImpl value);

    // Static Globals
    private static final UID ResourceManagerParametersTypeInterface = new UID(new int[] {1582655734, 1522262165, -1286263719, 653544758} );
}
