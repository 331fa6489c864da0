package garvizo.jni.context;

import garvizo.UID;
import garvizo.context.RuntimeService;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * Implementation of interface <code>garvizo.context.RuntimeService</code> for native JNI/C++ methods.
 */
public class RuntimeServiceImpl extends NativeInterfaceStubImpl implements RuntimeService
{
	// Native interface type of interface <code>garvizo.context.RuntimeService</code>.
	protected static final UID CoreRuntimeServiceInterfaceType = new UID(new int[] 
		{
			-1159971311, -1540536987, 316682777, 2038218356
		});

	/**
	 * Constructor.
	 * @param nativeInterfaceType <code>garvizo.UID</code> of the core service being
	 * wrapped (non-<code>null</code>).
	 */
	public RuntimeServiceImpl(UID nativeInterfaceType)
	{
		// Pairs the UID of the wrapped core service with the fixed RuntimeService interface UID
		// and hands both to the native stub base class.
		super(nativeInterfaceType, CoreRuntimeServiceInterfaceType);
	}

	public void requestShutdown(String causeDescription, int causeCode)
	{
		// The assert only fires when assertions are enabled; the explicit throw below keeps a zero
		// reference from reaching native code when they are off.
		assert 0 != m_nativeInterfaceReference;
		if (0 == m_nativeInterfaceReference) throw new NullPointerException("0 == m_nativeInterfaceReference");

		// The native result is 0 on success; any other value is turned into a
		// NativeMethodException tagged with the native method's name.
		NativeSupportServicesImpl.checkResultThrowException(
			internalRequestShutdown(m_nativeInterfaceReference, causeDescription, causeCode),
			"internalRequestShutdown", NativeMethodException.class);
	}

	/**
	 * Triggers shutdown of the runtime system.
	 * 
	 * @param nativeInterfaceReference Native reference to interface 
	 * <code>garvizo.context.RuntimeService</code>'s implementation being wrapped
	 * (non-<code>zero</code>).
	 * @param causeDescription Textual description of the cause for initiating shutdown (non-
	 * <code>null</code>).
	 * @param causeCode Application specific value indicating the cause for initiating shutdown.
	 * 
	 * @return <code>0</code> upon success or a non-<code>zero</code> failure code.
	 */
	protected native long internalRequestShutdown(long nativeInterfaceReference, String causeDescription,
		int causeCode);

	/**
	 * Static initializer.
	 */
	static
	{
		// Loads the native library when the class is initialized, so it is present before any
		// native method here runs.
		System.loadLibrary("javaframework");
	}
}
