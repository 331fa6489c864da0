package garvizo.notification.corelogservice;

import garvizo.notification.Notification;

/**
 * Common interface for all CoreLogService notifications.
 */
public interface LogNotification
extends
	Notification
{
	/**
	 * The possible log level of a log message.
	 */
	public enum LogLevel
	{
		/**
		 * Error log level.
		 */
		error,

		/**
		 * Warning log level.
		 */
		warning,

		/**
		 * Information log level.
		 */
		information,

		/**
		 * Debug log level.
		 */
		debug,

		/**
		 * Verbose log level.
		 */
		verbose
	}


	/**
	 * Returns the log message ID.
	 *
	 * @return Log message ID or 0.
	 */
	public int getLogMessageID();


	/**
	 * Returns the log message namespace.
	 *
	 * @return Log message namespace or null.
	 */
	public String getLogMessageNamespace();


	/**
	 * Returns the log message content, including the in CoreLogService
	 * configured timestamp and the log level, but without additional
	 * information like the UID, or the file, the line or the function
	 * where the log message was produced if they were provided).
	 *
	 * @return Log message or null if no log message ID was provided on raising
	 *         the log message.
	 */
	public String getLogMessage();


	/**
	 * Returns the raw, that is, the unformatted and untranslated log message
	 * content in english without any CoreLogService enrichment according to
	 * CoreLogService configuration. This also means no timestamp will and no
	 * log level will be prepended to this log message.
	 *
	 * @return Raw, that is, the unformatted and untranslated log message
	 *         content in english or null if no raw log message was provided
	 *         on raising the log message.
	 */
	public String getRawLogMessage();


	/**
	 * Returns specific additional log message parameter value.
	 *
	 * @param parameterIndex Parameter index within log message.
	 * @return Additional log message parameter value or null.
	 */
	public String getLogMessageParameterValue(
		int parameterIndex);


	/**
	 * Returns specific additional meta data value.
	 *
	 * @param dataName Specific meta data value key.
	 * @return Specific meta data value or null.
	 */
	public String getLogMessageMetaDataValue(
		String dataName);


	/**
	 * Returns the file where the log message was produced.
	 *
	 * @return Returns the file where the log message was produced or null.
	 */
	public String getFileLocation();


	/**
	 * Returns the file's line where the log message was produced.
	 *
	 * @return Returns the file's line where the log message was produced or 0.
	 */
	public int getLineLocation();


	/**
	 * Returns the function's scope where the log message was produced.
	 *
	 * @return Returns the function's scope where the log message was produced
	 *         or null.
	 */
	public String getFunctionLocation();
}
