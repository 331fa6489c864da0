/*
 * Controls whether the calling thread is attached to the native VM, and reads and writes service
 * properties, by forwarding each call to native code. Every method first requires a non-zero
 * native reference from NativeInterfaceStubImpl, then hands the native result code to
 * NativeSupportServicesImpl.checkResultThrowException with the method name. Results come back
 * through small arrays the native side writes into, because a native method here returns only its
 * result code.
 */
package garvizo.jni.context;

import garvizo.UID;
import garvizo.context.ExternalThreadService;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

public class ExternalThreadServiceImpl extends NativeInterfaceStubImpl implements
		ExternalThreadService {

	public ExternalThreadServiceImpl(UID contextType) {
		super(contextType, ExternalThreadServiceInterfaceType);
	}

	@Override
	public boolean isValidThread() {
		// The assert runs only with assertions enabled; the explicit check keeps the guard when
		// they are off.
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}

		// One-element array used as an out-parameter; it stays false unless native code writes
		// true.
		boolean[] isValid = { false };
		NativeSupportServicesImpl.checkResultThrowException(
				internalIsValidThread(m_nativeInterfaceReference, isValid),
				"internalIsValidThread", NativeMethodException.class);

		return isValid[0];
	}

	@Override
	public void attachThread() {
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}

		NativeSupportServicesImpl.checkResultThrowException(
				internalAttachThread(m_nativeInterfaceReference),
				"internalAttachThread", NativeMethodException.class);
	}

	@Override
	public void detachThread() {
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}

		NativeSupportServicesImpl.checkResultThrowException(
				internalDetachThread(m_nativeInterfaceReference),
				"internalDetachThread", NativeMethodException.class);
	}

	@Override
	public void setProperty(String key, Object value) {
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}

		NativeSupportServicesImpl.checkResultThrowException(
				internalSetProperty(m_nativeInterfaceReference, key, value),
				"internalSetProperty", NativeMethodException.class);
	}

	@Override
	public Object getProperty(String key) {
		assert (0 != m_nativeInterfaceReference);
		if (0 == m_nativeInterfaceReference) {
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		// Two-slot out-array for the native call; only slot 0 is returned.
		Object[] propVal = new Object[2];
		NativeSupportServicesImpl.checkResultThrowException(
						internalGetProperty(m_nativeInterfaceReference, key, propVal),
						"internalGetProperty", NativeMethodException.class);

		// Returns null if the native side wrote nothing to slot 0.
		return propVal[0];
	}

	// native functions
	protected native long internalIsValidThread(long nativeReference,
			boolean[] attached);

	protected native long internalAttachThread(long nativeReference);

	protected native long internalDetachThread(long nativeReference);

	protected native long internalSetProperty(long nativeReference, String key,
			Object value);

	protected native long internalGetProperty(long nativeReference,
			String key, Object[] propVal);

	// types
	protected static final UID ExternalThreadServiceInterfaceType = new UID(
			new int[] { -2042034760, 415010606, 1461659384, -1476739209 });

	static {
		// Loaded when the class initializes so the native methods can bind; if the library is
		// missing, UnsatisfiedLinkError is thrown.
		System.loadLibrary("javaframework");
	}
}
