package garvizo.context;

/**
 * This interface specifies the logging capability in the Java language. It
 * allows to log messages according to the server log concept. Note that the
 * underlying log mechanism may not support this kind of filtering. In this case
 * the implementation conditional must be embedded into every call instead of
 * to-be-implemented calling of the isXXXEnabled methods.
 *
 *
 */
public interface LogService {
    /**
     * param {@code token} The token for the log service acquired by a token factory.
     */
    public LogLevel getLogLevel(String token);

    /**
     * Use this method to access a log message by its message ID. An empty string or
     * {@code 0} is returned if either the message ID is not available or the message
     * file cannot be accessed. The provided parameters where exchanged with the
     * denoted @ in the read message.
     *
     * @param parameters The exchange parameters.
     */
    public String getLogMessage(String parameters,
            int token,
            int topLevelID);

    /**
     * Logs the specified message with the specified log level at the specified
     * location.
     */
    public void log(String token, garvizo.context.LogData logData);

    /**
     * Logs the specified message with the specified log level.
     */
    public void log(String token,
            String logInfo,
            LogLevel logLevel);
}
