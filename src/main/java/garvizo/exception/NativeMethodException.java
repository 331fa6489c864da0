package garvizo.exception;

import garvizo.jni.NativeSupportServicesImpl;

/**
 * An exception raised by a native JNI method.
 */
public class NativeMethodException extends Exception
{
	/** Invalid pointer result code. */
	public static final long InvalidPointer         = 0x80000004;
	
	/** End of stream result code. */
	public static final long EndOfStream            = 0x80010000;
	
	/**
	 * Initializes a new instance of the NativeMethodException class.
	 * @param serviceName An informational name identifying this exception's service.
	 * @param nativeMethodName The native JNI method name that generated the exception.
	 */
	public NativeMethodException(String serviceName, String nativeMethodName)
	{
		// No result code here; the empty detail makes the message end in a period, e.g. "Native
		// method call 'x' returned error."
		super(internalInitialize("", serviceName, nativeMethodName));
	}
	
	/**
	 * Initializes a new instance of the NativeMethodException class.
	 * @param resultCode The result code returned by the native method call.
	 * @param nativeMethodName The native JNI method name that generated the exception.
	 */
	public NativeMethodException(long resultCode, String nativeMethodName)
	{
		// An empty service name leaves the message without a prefix.
		super(internalInitialize(resultCode, "", nativeMethodName));
	}
	
	/**
	 * Initializes a new instance of the NativeMethodException class.
	 * @param resultCode The result code returned by the native method call.
	 * @param serviceName An informational name identifying this exception's service.
	 * @param nativeMethodName The native JNI method name that generated the exception.
	 */
	public NativeMethodException(long resultCode, String serviceName, String nativeMethodName)
	{
		super(internalInitialize(resultCode, serviceName, nativeMethodName));
	}

	/**
	 * Initializes a new instance of the NativeMethodException class.
	 * @param resultCode The result code returned by the native method call.
	 * @param serviceName An informational name identifying this exception's service.
	 * @param nativeMethodName The native JNI method name that generated the exception.
	 * @param cause The exception that is the cause of the current exception, or a null reference if no inner exception is specified.
	 */
	public NativeMethodException(long resultCode, String serviceName, String nativeMethodName, Throwable cause)
	{
		super(internalInitialize(resultCode, serviceName, nativeMethodName), cause);
	}
	
	/**
	 * Initializes this exception's message.
	 * @param messageDetail Detail information to add to the exception message.
	 * @param serviceName An informational name identifying this exception's service.
	 * @param nativeMethodName The native JNI method name that generated the exception.
	 * @return The complete exception message.
	 */
	protected static String internalInitialize(String messageDetail, String serviceName, String nativeMethodName)
	{
		StringBuilder stringBuilder = new StringBuilder();
		// A null or empty service name adds neither the name nor its trailing space.
		if((null != serviceName) && (0 != serviceName.length()))
		{
			stringBuilder.append(serviceName);
			stringBuilder.append(" ");
		}
		stringBuilder.append("Native method call '");
		stringBuilder.append(nativeMethodName);
		stringBuilder.append("' returned error");
		// With a detail the message reads "...returned error: <detail>"; without one it ends in a
		// period.
		if((null != messageDetail) && (0 != messageDetail.length()))
		{
			stringBuilder.append(": ");
			stringBuilder.append(messageDetail);
		}
		else
		{
			stringBuilder.append(".");
		}
		return stringBuilder.toString();
	}
	
	/**
	 * Initializes this exception's message.
	 * @param resultCode The result code returned by the native method call.
	 * @param serviceName An informational name identifying this exception's service.
	 * @param nativeMethodName The native JNI method name that generated the exception.
	 * @return The complete exception message.
	 */
	protected static String internalInitialize(long resultCode, String serviceName, String nativeMethodName)
	{
		StringBuilder messageDetail = new StringBuilder();
		// getLastErrorMessage turns a null native message into "?", so a "?; " prefix appears when
		// no last error is set.
		String errorMessage = NativeSupportServicesImpl.getLastErrorMessage();
		if((null != errorMessage) && (0 != errorMessage.length()))
		{
			messageDetail.append(errorMessage);
			messageDetail.append("; ");
		}
		messageDetail.append(NativeSupportServicesImpl.getResultMessage(resultCode));
		messageDetail.append(" (");
		// Negative codes print as 16 hex digits; 0x80000004 is an int literal widened to a
		// negative long, so it prints "ffffffff80000004".
		messageDetail.append(Long.toHexString(resultCode));
		messageDetail.append(").");
		// The detail already ends in ").", so the String overload adds ": " before it and no extra
		// period.
		return internalInitialize(messageDetail.toString(), serviceName, nativeMethodName);
	}
	
	/** Serial version UID */
	private static final long serialVersionUID = -5990389329875031690L;
}
