package garvizo.context;

import java.util.Collection;
import java.util.Map;

/**
 * This interface encapsulates all the log related information needed to log a
 * message. Note that textually describing the log now is optional. In the
 * optional case the parameters are extracted from resource files given the
 * message ID.
 *
 *
 */
public interface LogData {

    /**
     * Sets the top-level ID of the message repository.
     *
     * @param topLevelID The new top-level ID.
     * @return this.
     */
    public LogData setTopLevel(int topLevelID);

    /**
     * Sets the message ID of the message in the message repository.
     *
     * @param messageID The new message ID.
     * @return this.
     */
    public LogData setMessageID(int messageID);

    /**
     * Sets the log level of the message.
     *
     * @param logLevel The new log level.
     * @return this.
     */
    public LogData setLogLevel(LogLevel logLevel);

    /**
     * Sets the message text. This is the steaming text of the message,
     * independent on message IDs, languages and such.
     *
     * @param text The new long message text.
     * @return this.
     */
    public LogData setMessage(String text);

    /**
     * Sets the token of the log service knowing how to handle the message.
     *
     * @param token The new log service token.
     * @return this.
     */
    public LogData setToken(String token);

    /**
     * Sets the throwable/exception that generated the message.
     *
     * @param throwable The new throwable.
     * @return this.
     */
    public LogData setThrowable(Throwable throwable);

    /**
     * Sets the name of the class responsible for generating the message.
     *
     * @param className The name of the class.
     * @return this.
     */
    public LogData setClassName(String className);

    /**
     * Sets the name of the file responsible for generating the message.
     *
     * @param fileName The name of the file.
     * @return this.
     */
    public LogData setFileName(String fileName);

    /**
     * Sets the line number responsible for generating the message.
     *
     * @param lineNumber The line number.
     * @return this.
     */
    public LogData setLineNumber(int lineNumber);

    /**
     * Sets the method name responsible for generating the message.
     *
     * @param methodName The name of the method.
     * @return this.
     */
    public LogData setMethodName(String methodName);

    /**
     * Sets the location of the code generating the message.
     *
     * @param className The name of the class.
     * @param fileName The name of the file.
     * @param lineNumber The line number.
     * @param methodName The name of the method.
     * @return this.
     */
    public LogData setLocation(String className, String fileName, int lineNumber, String methodName);

    /**
     * Adds a parameter for inserting into the log-string or for being sent to the
     * message file storage system.
     *
     * @param parameter Correct Unicode UTF-8 encoded string.
     * @return This.
     */
    public LogData addParameter(String parameter);

    /**
     * Adds a list of parameters for inserting into the log-string or for being
     * sent to the message file storage system. Each single parameter must be a
     * correct Unicode UTF-8 encoded string.
     *
     * @param parameters The array of parameters to be added.
     * @return This.
     */
    public LogData addParameters(String[] parameters);

    /**
     * Adds to pair of free definable extended meta-data informations.
     *
     * @param key The key of this meta-data.
     * @param value The value of this meta-data.
     * @return This.
     */
    public LogData addMetaData(String key, String value);

    /**
     * @return m_topLevelID of the message repository.
     */
    public int getTopLevel();

    /**
     * @return the messageID.
     */
    public int getMessageID();

    /**
     * @return The log level of the message.
     */
    public LogLevel getLogLevel();

    /**
     * @return The text of the message or
     * an empty string.
     */
    public String getMessage();

    /**
     * @return The service token of the log service or
     * an empty string.
     */
    public String getToken();

    /**
     * @return The throwable of the message or
     * {@code null}.
     */
    public Throwable getThrowable();

    /**
     * @return The fully-qualified class name of the class logging the message.
     */
    public String getClassName();

    /**
     * @return The filename of the file logging the message.
     */
    public String getFileName();

    /**
     * @return The line number of the file logging the message.
     */
    public int getLineNumber();

    /**
     * @return The method name of the method logging the message or
     * an empty string.
     */
    public String getMethodName();

    /**
     * @param parameterIndex Index of the parameter, where {@code 0} is the first
     * @return Parameter at a specific index.
     */
    public String getParamter(int parameterIndex);

    /**
     * @return All the parameters.
     */
    public Collection<String> getParamters();

    /**
     * @param key The key of the meta-data value.
     * @return The value of the meta-data value.
     */
    public String getMetaData(String key);

    /**
     * @return All keys and values as key-value pairs.
     */
    public Map<String, String> getMetaData();
}
