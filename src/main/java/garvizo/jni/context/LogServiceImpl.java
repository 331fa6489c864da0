package garvizo.jni.context;

import garvizo.UID;
import garvizo.context.LogData;
import garvizo.context.LogLevel;
import garvizo.context.LogService;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * The native implementation of the logging service.
 */
public class LogServiceImpl extends NativeInterfaceStubImpl implements LogService 
{
	/**
	 * Initializes a new instance of the LogServiceImpl class.
	 * @param contextType The context type UID.
	 */
	public LogServiceImpl(UID contextType)
	{
		// Acquires native references for the execution-context interface; a failure throws
		// NativeMethodException.
		super(contextType, ExecutionContextInterfaceType);
		// Never returned as is: getLogLevel fetches the native level first because the initialized
		// flag starts false.
		m_currentLogLevel = LogLevel.error;		
	}
	
	/* (non-Javadoc)
	 * @see garvizo.context.LogService#getLogLevel(java.lang.String)
	 */
	@Override
	public LogLevel getLogLevel(String componentID) 
	{
		// The cached level is returned only for the componentID it was fetched for; another
		// componentID fetches its own level.
		if(true == m_currentLogLevelInitialized && java.util.Objects.equals(componentID, m_currentLogLevelComponentID))
		{
			return m_currentLogLevel;
		}
		
		// A zero reference throws even when assertions are disabled; the same check guards each
		// native call below.
		assert(0 != m_nativeInterfaceReference);
		if(0 == m_nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		
		// One-element out array filled by the native call.
		int[] logLevel = new int[] {0};
		NativeSupportServicesImpl.checkResultThrowException(internalGetLogLevel(m_nativeInterfaceReference,componentID,logLevel), "internalGetLogLevel", NativeMethodException.class);
		// An unknown native value throws IllegalArgumentException before the flag is set, so the
		// next call asks the native side again.
		m_currentLogLevel = internalAdaptFromNativeLogLevel(logLevel[0]);
		m_currentLogLevelComponentID = componentID;
		m_currentLogLevelInitialized = true;
		
		return m_currentLogLevel;
	}
	
	/* (non-Javadoc)
	 * @see garvizo.context.LogService#getLogMessage(java.lang.String, int, int)
	 */
	@Override
	public String getLogMessage(String componentID, int messageID, int language) 
	{
		assert(0 != m_nativeInterfaceReference);
		if(0 == m_nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		
		String[] localizedMessageString = new String[1];
		// The native call stores the localized text in localizedMessageString[0]; a negative
		// result throws first.
		NativeSupportServicesImpl.checkResultThrowException(internalGetLogMessage(m_nativeInterfaceReference,componentID,messageID,language,localizedMessageString), "internalGetLogMessage", NativeMethodException.class);
		assert(null != localizedMessageString[0]);
		
		return localizedMessageString[0];
	}
	
	/* (non-Javadoc)
	 * @see garvizo.context.LogService#log(java.lang.String, garvizo.context.LogData)
	 */
	@Override
	public void log(String componentID, LogData logData) 
	{
		assert(0 != m_nativeInterfaceReference);
		if(0 == m_nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		
		//Convert the parameter list to an array
		String[] parameters = null;
		// No parameters are passed as null, not as an empty array. Otherwise toArray with a
		// one-element seed yields an array of exactly size() elements.
		if(0 != logData.getParamters().size())
		{
			parameters = logData.getParamters().toArray(new String[1]);
		}
		
		// The Java log level is converted to its native number before the call; a negative result
		// throws NativeMethodException.
		NativeSupportServicesImpl.checkResultThrowException(internalLogEx(m_nativeInterfaceReference,
					                                                      componentID,
					                                                      logData.getTopLevel(),
					                                                      logData.getMessageID(),
					                                                      logData.getMessage(),
					                                                      internalAdaptToNativeLogLevel(logData.getLogLevel()),
					                                                      logData.getToken(),
					                                                      logData.getFileName(),
					                                                      logData.getClassName(),
					                                                      logData.getLineNumber(),
					                                                      logData.getMethodName(),
					                                                      parameters,
					                                                      logData.getThrowable()),"internalLogEx", NativeMethodException.class);
	}
	
	/* (non-Javadoc)
	 * @see garvizo.context.LogService#log(java.lang.String, java.lang.String, garvizo.context.LogLevel)
	 */
	@Override
	public void log(String componentID, String message, LogLevel logLevel)
	{
		assert(0 != m_nativeInterfaceReference);
		if(0 == m_nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		NativeSupportServicesImpl.checkResultThrowException(internalLog(m_nativeInterfaceReference,componentID,message,internalAdaptToNativeLogLevel(logLevel)), "internalLog", NativeMethodException.class);
	}
	
	/**
	 * Converts a native log level to the Java log level.
	 * @param logLevel The native log level.
	 * @return The Java log level.
	 */
	protected LogLevel internalAdaptFromNativeLogLevel(int logLevel)
	{
		// Native codes are 0 severe, 1 error, 2 warning, 3 info, 4 debug and 99 trace; 5 to 98 and
		// others throw. This mapping must stay the inverse of internalAdaptToNativeLogLevel.
		switch(logLevel)
		{
		case 0: return LogLevel.severe;
		case 1: return LogLevel.error;
		case 2: return LogLevel.warning;
		case 3: return LogLevel.info;
		case 4: return LogLevel.debug;
		case 99: return LogLevel.trace;	
		}
		throw new IllegalArgumentException("Unknown native log level: " + logLevel);
	}
	
	/**
	 * Converts a Java log level to the native log level.
	 * @param logLevel The Java log level.
	 * @return The native log level.
	 */
	protected int internalAdaptToNativeLogLevel(LogLevel logLevel)
	{
		// A null level throws NullPointerException from the enum switch.
		switch(logLevel)
		{
		case severe: return 0;
		case error: return 1;
		case warning: return 2;
		case info: return 3;
		case debug: return 4;
		case trace: return 99;	
		}
		// Reached only by a LogLevel constant that has no case above.
		throw new IllegalArgumentException("Unknown log level: " + logLevel);
	}
	
	/**
	 * Gets the log level for the given component ID.
	 * @param componentID The component ID.
	 * @param logLevel The native log level.
	 * @return A flag indicating the result.
	 */
	protected native long internalGetLogLevel(long nativeInterfaceReference, String componentID, int[]logLevel);

	/**
	 * Retrieves a localized log message.
	 * @param componentID The component ID, scoping the given message and its parameters.
	 * @param messageID The message ID for the given component, identifying the log message.
	 * @param language Language code for which language the message should be returned.
	 * @param logMessage An array where the log message will be stored if the method succeeds.
	 * @return A flag indicating the result.
	 */
	protected native long internalGetLogMessage(long nativeInterfaceReference, String componentID, int messageID, int language, String[]logMessage);

	/**
	 * Logs a message.
	 * @param componentID The component ID.
	 * @param message The message.
	 * @param logLevel The native log level.
	 * @return A flag indicating the result.
	 */
	protected native long internalLog(long nativeInterfaceReference, String componentID, String message, int logLevel);

	/**
	 * Log message with specified message ID.
	 * @param componentID The component ID.
	 * @param topLevel The top level of the error or message.
	 * @param messageID The message ID of this error or message.
	 * @param message The message.
	 * @param logLevel The native log level.
	 * @param token The token set for this message.
	 * @param fileName The name of the file causing the error or message.
	 * @param className The name of the class causing the error or message.
	 * @param lineNumber The line number of the error or message.
	 * @param methodName The name of the method causing the error or message.
	 * @param parameter A list of parameters.
	 * @param throwable An exception if applicable.
	 * @return A flag indicating the result.
	 */
	protected native long internalLogEx(long nativeInterfaceReference, String componentID, int topLevel, int messageID, String message, int logLevel, String token, String fileName, String className, int lineNumber, String methodName, String parameter[], Throwable throwable);

	/** Whether the current log level has been retrieved. */
	protected boolean m_currentLogLevelInitialized;

	/** A reference to the current log level. */
	protected LogLevel m_currentLogLevel;

	/** The component ID that the current log level was retrieved for. */
	protected String m_currentLogLevelComponentID;

	/** The interface type UID. */
    protected static final UID ExecutionContextInterfaceType = new UID(new int[]{2125423722,1615966460,-533089602,732815897});

	static 
	{
	    // Links this class's native methods when the class is first used.
	    System.loadLibrary("javaframework");
	}
}
