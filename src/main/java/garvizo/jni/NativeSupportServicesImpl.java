package garvizo.jni;

import java.lang.reflect.InvocationTargetException;

/**
 * Services for native JNI support.
 */
public class NativeSupportServicesImpl 
{
	static 
	{
	    // Loads the library behind the native methods below before any of them can be called.
	    // Repeated loads of the same library name are ignored by the JVM, so every class here
	    // repeats this block safely.
	    System.loadLibrary("javaframework");
	}
	
	/**
	 * Checks the result returned by a native JNI method.
	 * @param result The result of a native method call.
	 * @return True if result indicates success, otherwise false.
	 */
	public static boolean checkResult(long result)
	{
		// Zero and positive values mean success. Any negative value is an error, e.g. 0x80000004
		// stored in a long.
		if(0 <= result)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Checks the result returned by a native JNI method.
	 * @param result The result of a native method call.
	 * @param nativeMethodName A string specifying the name of the native method returning the result.
	 * @param exceptionType The class of the exception class to instantiate and throw if result indicates an error.
	 */
	public static <T extends Throwable> void checkResultThrowException(long result, String nativeMethodName, Class<T> exceptionType) throws T
	{
		checkResultThrowException(result, "", nativeMethodName, exceptionType);
	}
	
	/**
	 * Checks the result returned by a native JNI method.
	 * @param result The result of a native method call.
	 * @param serviceName An informational name identifying the exception's service.
	 * @param nativeMethodName A string specifying the name of the native method returning the result.
	 * @param exceptionType The class of the exception class to instantiate and throw if result indicates an error.
	 */
	public static <T extends Throwable> void checkResultThrowException(long result, String serviceName, String nativeMethodName, Class<T> exceptionType) throws T
	{
		if(false == checkResult(result))
		{
			try 
			{
				// The exception type must have a public (long, String, String) constructor, as
				// NativeMethodException does. The created exception is thrown as T.
				throw exceptionType.getConstructor(Long.TYPE, String.class, String.class).newInstance(result, serviceName, nativeMethodName);
			}
			catch (IllegalArgumentException e) 
			{
				assert false;
			} 
			catch (SecurityException e) 
			{
				assert false;
			} 
			catch (InstantiationException e) 
			{
				assert false;
			} 
			catch (IllegalAccessException e) 
			{
				assert false;
			} 
			catch (InvocationTargetException e) 
			{
				assert false;
			} 
			catch (NoSuchMethodException e) 
			{
				assert false;
			}
		}
	}
	
	/**
	 * Gets the human-readable message corresponding to a given result.
	 * @param result The result to retrieve a human-readable message for.
	 * @return A human-readable message.
	 */
	public static String getResultMessage(long result)
	{
		// Never returns null; a code without a native message yields "?".
		String resultMessage = internalGetMessage(result);
		return ( null != resultMessage ? resultMessage : "?" );
	}
	
	/**
	 * Returns the thread-local last error message.
	 * @return The thread-local last error message.
	 */
	public static String getLastErrorMessage()
	{
		// Never returns null; "?" stands for a missing last error message.
		String lastErrorMessage = internalGetLastErrorMessage();
		return ( null != lastErrorMessage ? lastErrorMessage : "?" );
	}

	/**
	 * Gets a human-readable message corresponding to the given result code.
	 * @param result The result to retrieve a human-readable message for.
	 * @return A human-readable message.
	 */
	protected static native String internalGetMessage(long result);
	
	/**
	 * Gets the thread-local last error message.
	 * @return The thread-local last error message.
	 */
	protected static native String internalGetLastErrorMessage();
}
