package garvizo.jni;

/**
 * Process and thread attach/detach hooks called by the native framework.
 */
public class JavaFrameworkImpl
{
	/**
	 * Attaches a process to a JVM.
	 */
	public static void attachProcess()
	{
	}

	/**
	 * Detaches a process from the JVM.
	 */	
	public static void detachProcess()
	{
		// Collects garbage and runs pending finalizers before the process detaches, so finalizers
		// such as NativeInterfaceStubImpl's get to run first.
		System.gc();
		System.runFinalization();
	}
	
	/**
	 * Attaches a thread to the JVM.
	 */	
	public static void attachThread()
	{
		Thread currentThread = Thread.currentThread();
		// Native-attached threads get the system class loader, the same loader ContextImpl uses
		// for implementation classes.
		currentThread.setContextClassLoader(ClassLoader.getSystemClassLoader());
	}
	
	/**
	 * Detaches a thread from the JVM.
	 */	
	public static void detachThread()
	{
	}
	
	/**
	 * Initializes a new instance of the JavaFrameworkImpl class.
	 */
	public JavaFrameworkImpl()
	{
	}
	
	/**
	 * Retrieves information about the Java Virtual Machine.
	 * @return The JVM version.
	 */
	public static String getJavaVersion()
	{
		return System.getProperty("java.version");
	}
}
