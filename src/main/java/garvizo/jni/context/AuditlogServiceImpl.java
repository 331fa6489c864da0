/*
 * Writes audit entries through a native library. log picks one of two argument layouts: Resource
 * entries pass named map values as separate native arguments, while other kinds flatten id,
 * details, outcome and message into one string. Both paths convert the operation and object kind
 * to integer codes and pass the native result code to
 * NativeSupportServicesImpl.checkResultThrowException. The native reference comes from the
 * NativeInterfaceStubImpl superclass, which is built with the caller's context type and this
 * class's interface UID.
 */
package garvizo.jni.context;

import java.util.Map;

import garvizo.UID;
import garvizo.context.AuditLogOperation;
import garvizo.context.AuditObjectType;
import garvizo.context.AuditlogService;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

public class AuditlogServiceImpl extends NativeInterfaceStubImpl implements AuditlogService{

	public AuditlogServiceImpl(UID contextType) {
		super(contextType, ResourceManagerInterfaceType);
	}
	
	@Override
	public void log(AuditLogOperation op, String id, AuditObjectType object, 
	        Map<String, String> parameters, String message, boolean success) {
		// The assert only runs when assertions are enabled; the explicit check keeps the
		// zero-reference guard when they are off.
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException(
					"0 == m_nativeInterfaceReference");
		}
		
		// For Resource entries, id and message are not sent at all; the map must be non-null, and
		// keys missing from it arrive as null native arguments. success travels as the string
		// "true" or "false".
		if (object == AuditObjectType.Resource) {
		    NativeSupportServicesImpl.checkResultThrowException(internalLog(
		            m_nativeInterfaceReference,
		            internalAdaptToNativeOp(op),
		            internalAdaptToObjectType(object),
		            parameters.get("logicId"),
	                parameters.get("version"),
	                parameters.get("type"),
	                parameters.get("state"),
	                parameters.get("stateComment"),
	                parameters.get("lock"),
	                parameters.get("expiringTime"),
	                parameters.get("revision"),
	                String.valueOf(success)),
					"internalLog",
					NativeMethodException.class);
		} else {
		    // The built text goes in the comment slot of the native call, and the nine other
		    // string slots are null.
		    String auditMsg = createMsg(id, object, parameters, message, success);
		    NativeSupportServicesImpl.checkResultThrowException(internalLog(
	                m_nativeInterfaceReference,
	                internalAdaptToNativeOp(op),
	                internalAdaptToObjectType(object),
	                null,
	                null,
	                null,
	                null,
	                auditMsg,
	                null,
	                null,
	                null,
	                null),
	                "internalLog",
	                NativeMethodException.class);
		}
	}

    /**
     * Builds "Obj=<kind>[,Id=<id>][,<map entries>],Success=<bool>[,Msg=<message>]". Example: id
     * "42", kind Document, map {a=1}, no message gives "Obj=Document,Id=42,a=1,Success=true".
     */
    private String createMsg(String id,
                             AuditObjectType object, 
                             Map<String, String> parameters, 
                             String message, 
                             boolean success) {
        // strip the surrounding braces of the map representation
        String sParams = "";
        if (null != parameters) {
            sParams = parameters.toString();
            // Map.toString yields "{a=1, b=2}"; cutting the first and last characters leaves "a=1,
            // b=2". An empty map becomes "", so only a bare comma is appended.
            sParams = sParams.substring(1, sParams.length() - 1);
        }
        String msg = "";
        msg += "Obj=" + object.toString();
        if (null != id)
            msg += ",Id=" + id;
        if (null != parameters)
            msg += "," + sParams;
        msg += ",Success=" + success;
        if (null != message)
            msg += ",Msg=" + message;
        
        return msg;
    }

    /**
     * Maps create, update, delete, read and fail to 1 through 5. A null operation throws
     * NullPointerException at the switch.
     */
    private int internalAdaptToNativeOp(AuditLogOperation logOperation){
        switch (logOperation) {
        case create: 
            return  1;
        case update:
            return 2;
        case delete:
            return 3;
        case read:
            return 4;
        case fail:
            return 5;
        }
        // The switch has no default, so this throw is needed for the method to compile; it is
        // reached only by a constant not listed above.
        throw new IllegalArgumentException("Unknown log operation: " + logOperation);
    }
    
    private int internalAdaptToObjectType(AuditObjectType objectType){
        // Example: Resource (ordinal 0) becomes 1, and Template (ordinal 19) becomes 20.
        return objectType.ordinal() + 1;
    }

	//native functions
    protected native long internalLog(long nativeReference, int operation, int objectType,
            String logicId, String version, String type, String state,
            String comment, String lock, String expiringTime,
            String revision, String success);
    
	//types
	protected static final UID ResourceManagerInterfaceType = new UID(new int[] { 1582655734, 1522262165, -1286263719, 653544758 });

	static{
		// Runs on class initialization so the native methods can bind; if the library is not on
		// java.library.path, UnsatisfiedLinkError is thrown.
		System.loadLibrary("javaframework");
	}
}
