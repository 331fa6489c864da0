package garvizo.context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * This class implements the LogData interface and provides functionality for an
 * extern log call on Base product. Note that every constructor and method call
 * may be ignored depending on what the underlying logging interface supports.
 * Note that each of the method calls log certain information. These infos are
 * used to specify the message inserted into the log during processing.
 *
 *
 */
public class LogDataImpl implements LogData {

    /**
     * Complete constructor.
     *
     * @param topLevel The top-level value of the message.
     * @param messageID The ID of the message.
     * @param logLevel The log level of the message.
     * @param serviceToken The token of the service logging the message.
     */
    public LogDataImpl(int topLevel,
            int messageID,
            LogLevel logLevel,
            String serviceToken) {
        // -1 is the "not set" marker that the shorter constructors store for topLevel and
        // messageID, so explicit values must not be -1. These checks run only with assertions
        // enabled.
        assert (-1 != topLevel);
        assert (-1 != messageID);
        assert (null != serviceToken);
        // The file, class and method names start null, and the getters report them as "". A line
        // number of -1 means no location was given. m_throwable stays null until setThrowable is
        // called.
        internalInitialize(topLevel, messageID, logLevel, null, serviceToken, null, null, null, -1);
    }

    /**
     * Complete constructor.
     *
     * @param topLevel The top-level value of the message.
     * @param messageID The ID of the message.
     * @param logLevel The log level of the message.
     */
    public LogDataImpl(int topLevel,
            int messageID,
            LogLevel logLevel) {
        assert (-1 != topLevel);
        assert (-1 != messageID);
        internalInitialize(topLevel, messageID, logLevel, null, null, null, null, null, -1);
    }

    /**
     * Complete constructor.
     *
     * @param topLevel The top-level value of the message.
     * @param messageID The ID of the message.
     * @param messageText The message text.
     * @param logLevel The log level of the message.
     */
    public LogDataImpl(int topLevel,
            int messageID,
            String messageText,
            LogLevel logLevel) {
        assert (-1 != topLevel);
        assert (-1 != messageID);
        assert (null != messageText);
        internalInitialize(topLevel, messageID, logLevel, messageText, null, null, null, null, -1);
    }

    /**
     * Complete constructor.
     *
     * @param messageID The ID of the message.
     * @param logLevel The log level of the message.
     * @param serviceToken The token of the service logging the message.
     */
    public LogDataImpl(int messageID,
            LogLevel logLevel,
            String serviceToken) {
        assert (-1 != messageID);
        assert (null != serviceToken);
        // Constructors without a topLevel argument store -1, meaning no top-level ID.
        internalInitialize(-1, messageID, logLevel, null, serviceToken, null, null, null, -1);
    }

    /**
     * Complete constructor. This constructor does not initialize any information
     * needed for file storage system messages, a service token will never be set.
     *
     * @param messageID The ID of the message.
     * @param logLevel The log level of the message.
     */
    public LogDataImpl(int messageID,
            LogLevel logLevel) {
        assert (-1 != messageID);
        internalInitialize(-1, messageID, logLevel, null, null, null, null, null, -1);
    }

    /**
     * Complete constructor.
     *
     * @param messageID The ID of the message.
     * @param messageText The message text.
     * @param logLevel The log level of the message.
     */
    public LogDataImpl(int messageID,
            String messageText,
            LogLevel logLevel) {
        assert (-1 != messageID);
        assert (null != messageText);
        internalInitialize(-1, messageID, logLevel, messageText, null, null, null, null, -1);
    }

    /**
     * Complete constructor.
     *
     * @param messageText The message text.
     * @param logLevel The log level of the message.
     */
    public LogDataImpl(String messageText,
            LogLevel logLevel) {
        assert (null != messageText);
        // This is a text-only message, so both topLevel and messageID are -1.
        internalInitialize(-1, -1, logLevel, messageText, null, null, null, null, -1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setTopLevel(int topLevelID) {
        m_topLevel = topLevelID;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setMessageID(int messageID) {
        m_messageID = messageID;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setLogLevel(LogLevel logLevel) {
        m_logLevel = logLevel;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setMessage(String text) {
        m_message = text;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setToken(String serviceToken) {
        m_token = serviceToken;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setThrowable(Throwable throwable) {
        m_throwable = throwable;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setClassName(String className) {
        m_className = className;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setFileName(String fileName) {
        m_fileName = fileName;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setLineNumber(int lineNumber) {
        m_lineNumber = lineNumber;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setMethodName(String methodName) {
        m_methodName = methodName;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData setLocation(String className,
            String fileName,
            int lineNumber,
            String methodName) {
        m_className = className;
        m_fileName = fileName;
        m_lineNumber = lineNumber;
        m_methodName = methodName;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData addParameter(String parameter) {
        // The parameter is appended as given. Null is not rejected.
        m_parameters.add(parameter);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData addParameters(String[] parameters) {
        // A null array adds nothing. Elements are appended in array order after any existing
        // parameters, and duplicates are kept.
        if (null != parameters) {
            for (int i = 0; i < parameters.length; ++i) {
                addParameter(parameters[i]);
            }
        }
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogData addMetaData(String key, String value) {
        // Metadata is not stored. With assertions disabled this returns null instead of this, so
        // chaining another call on the result throws NullPointerException.
        assert (false); // not supported
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getTopLevel() {
        return m_topLevel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMessageID() {
        return m_messageID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LogLevel getLogLevel() {
        return m_logLevel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMessage() {
        // A null text is reported as "", so callers need no null check. The class name, file name,
        // method name and token getters follow the same rule.
        return (null != m_message) ? m_message : "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getToken() {
        return (null != m_token) ? m_token : "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Throwable getThrowable() {
        return m_throwable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getClassName() {
        return (null != m_className) ? m_className : "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileName() {
        return (null != m_fileName) ? m_fileName : "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLineNumber() {
        return m_lineNumber;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMethodName() {
        return (null != m_methodName) ? m_methodName : "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getParamter(int parameterIndex) {
        // The index is zero-based. Out-of-range values throw IndexOutOfBoundsException from
        // ArrayList.
        return m_parameters.get(parameterIndex);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<String> getParamters() {
        // This returns the internal list itself, not a copy, so changes made through it alter this
        // object's parameters.
        return m_parameters;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMetaData(String key) {
        // Both metadata getters throw rather than return empty results, consistent with
        // addMetaData storing nothing.
        throw new UnsupportedOperationException("garvizo.context.LogData#getMetaData(java.lang.String) not implemented.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getMetaData() {
        throw new UnsupportedOperationException("garvizo.context.LogData#getMetaData() not implemented.");
    }

    /**
     * Does the members initialization. This also allocates all required memory.
     *
     * @param topLevel The top-level value of the message.
     * @param messageID The ID of the message.
     * @param logLevel The log level of the message.
     * @param messageText The message text.
     * @param serviceToken The token of the service logging the message.
     * @param fileName The filename of the file logging the message.
     * @param className The fully-qualified class name of the class logging the
     * message.
     * @param methodName The method name of the method logging the message.
     * @param lineNumber The line number of the file logging the message.
     */
    protected void internalInitialize(int topLevel,
            int messageID,
            LogLevel logLevel,
            String messageText,
            String serviceToken,
            String fileName,
            String className,
            String methodName,
            int lineNumber) {
        m_topLevel = topLevel;
        m_messageID = messageID;
        m_logLevel = logLevel;
        m_message = messageText;
        m_token = serviceToken;
        m_fileName = fileName;
        m_className = className;
        m_methodName = methodName;
        m_lineNumber = lineNumber;
        // Each call creates a new list, so parameters added before a repeated call are discarded.
        m_parameters = new ArrayList<String>();
    }
    /**
     * The top level of the message.
     */
    protected int m_topLevel;
    /**
     * The ID of the message.
     */
    protected int m_messageID;
    /**
     * The log level of the message.
     */
    protected LogLevel m_logLevel;
    /**
     * The message text.
     */
    protected String m_message;
    /**
     * The service token for logging the message.
     */
    protected String m_token;
    /**
     * The file name of the file logging the message.
     */
    protected String m_fileName;
    /**
     * The fully-qualified class name of the class logging the message.
     */
    protected String m_className;
    /**
     * The line number of the class logging the message.
     */
    protected int m_lineNumber;
    /**
     * The method name of the method logging the message.
     */
    protected String m_methodName;
    /**
     * Throwable if needs to be logged with the message.
     */
    protected Throwable m_throwable;
    /**
     * List of all parameters for parameterization.
     */
    protected ArrayList<String> m_parameters;
}
