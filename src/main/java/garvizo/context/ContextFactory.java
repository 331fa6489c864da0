package garvizo.context;

import garvizo.UID;
import garvizo.jni.context.ContextImpl;

/**
 * Factory class for creating Context instances.
 *
 * This is the point where a native object is constructed on the Java side.
 * <p>
 *
 * Typically, multiple C++ contexts are aggregated within a Java Context. An
 * instance of this class, created with a particular UID, will provide access to
 * several different types of C++ context objects. All that method calls on the
 * Java context object should be delegated to the underlying C++ garvizo::context::Context
 * instance. <p>
 *
 *
 */
public class ContextFactory {

    /**
     * Acquires a new context of a specified type.
     * <p>
     *
     * The native object known as a C++ garvizo::context::Context will be
     * created. <p>
     *
     * The implementation of this method on the Java side should delegate the
     * aquisition of the context to the appropriate constructor.
     *
     * @param contextType identifies the type of context to acquire
     * @return a new Context instance of the specified type.
     */
    static public Context acquireContext(UID contextType) {
        // Each call creates a new ContextImpl backed by a native object. The VM does not dispose
        // it, so every context acquired here must be passed to releaseContext exactly once.
        return new ContextImpl(contextType);
    }

    /**
     * Releases a previously acquired context.
     * <p>
     *
     * The corresponding native object will be disposed.
     * <p>
     * The implementation of this method should execute the disposal calls to the
     * requested context. This method is used to dispose a Java Context instance
     * from native code. Note that disposal is not in the control of the Java VM,
     * so we need to manually dispose the native garvizo::context::Context instance and all
     * its aggregated data types. In particular, the garvizo::context::Context itself would
     * leak if the disposal process does not delete all aggregated instances.
     *
     * @param context identifies the context to release
     */
    static public void releaseContext(Context context) {
        // Only ContextImpl instances can be disposed. Any other Context implementation cannot own
        // a native object created by acquireContext.
        if (context instanceof ContextImpl) {
            context.dispose();
        } else {
            // The assertion fires only when assertions are enabled. Otherwise a foreign Context is
            // silently left unreleased and the call returns normally.
            assert (false); // unexpected implementation
        }
    }
    /**
     * An application context type combines an instance of
     * garvizo::context::IApplicationContext with an instance of
     * garvizo::context::INotificationListener.
     */
    final static public UID ApplicationContextType = new UID(new int[]{398041526, -1109461659, -1796905404, -1153753744});
    /**
     * A notification listener context type combines an instance of
     * garvizo::context::IApplicationContext with an instance of
     * garvizo::context::INotificationListener.
     */
    final static public UID NotificationListenerContextType = new UID(new int[]{398041526, -1109461659, -1796905404, -1153753744});
    /**
     * A connector context type combines an instance of
     * garvizo::context::ILogService with an instance of
     * garvizo::context::IConfiguration.
     */
    final static public UID ConnectorContextType = new UID(new int[]{27030867, -1177842112, -51430820, -1114890079});
    /**
     * An input connector context type combines an instance of
     * garvizo::context::ILogService, an instance of
     * garvizo::context::IConfiguration, and an instance of
     * garvizo::context::IActiveContentAccess.
     */
    final static public UID InputConnectorContextType = new UID(new int[]{1970450443, -2103885925, -1193609951, 963968179});
    /**
     * An output connector context type combines an instance of
     * garvizo::context::IPassiveContentAccess with an instance of
     * garvizo::context::ILogService, an instance of
     * garvizo::context::IConfiguration, and an instance of
     * garvizo::context::IAuthorizationService.
     */
    final static public UID OutputConnectorContextType = new UID(new int[]{194553981, -1096735446, 1290352817, 1759069393});
    /**
     * A service context type combines an instance of
     * garvizo::context::ILogService and an instance of
     * garvizo::context::IConfiguration.
     */
    final static public UID ServiceContextType = new UID(new int[]{-623010329, -739095401, -1096001116, -421014101});
}
