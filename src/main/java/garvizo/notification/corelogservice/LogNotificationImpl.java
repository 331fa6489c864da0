package garvizo.notification.corelogservice;

import java.util.Properties;

import garvizo.notification.NotificationImpl;

/**
 * Common implementation class for all CoreLogService notifications.
 */
public class LogNotificationImpl
extends
	NotificationImpl
implements
	LogNotification
{
	/**
	 * 0 means no log message ID was provided, as documented on getLogMessageID.
	 */
	private int m_logMessageID;

	private String m_logMessageNamespace;

	private String m_logMessage;

	private String m_rawLogMessage;

	private String m_fileLocation;

	/**
	 * 0 means no line was provided, as documented on getLineLocation.
	 */
	private int m_lineLocation;

	private String m_functionLocation;

	/**
	 * Keep this value while the serialized fields stay compatible. Changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 788748040636377657L;


	/**
	 * Package-private, so instances can only be created from this package. The type argument
	 * becomes the JMX notification type.
	 */
	LogNotificationImpl(
		String topicID,
		String topicUID,
		String topicNamespace,
		String topicNamespaceUID,
		String context,
		Properties properties,
		String type,
		int logMessageID,
		String logMessageNamespace,
		String logMessage,
		String rawLogMessage,
		String fileLocation,
		int lineLocation,
		String functionLocation)
	{
		super(
			topicID,
			topicUID,
			topicNamespace,
			topicNamespaceUID,
			context,
			properties,
			type);

		m_logMessageID = logMessageID;

		m_logMessageNamespace = logMessageNamespace;

		// Stored as given. The null-when-no-ID rule on getLogMessage holds only if the caller
		// passes null.
		m_logMessage = logMessage;

		m_rawLogMessage = rawLogMessage;

		m_fileLocation = fileLocation;

		m_lineLocation = lineLocation;

		m_functionLocation = functionLocation;
	}


	/**
	 * Returns the log message ID.
	 *
	 * @return Log message ID or 0.
	 */
	public int getLogMessageID()
	{
		return this.m_logMessageID;
	}


	/**
	 * Returns the log message namespace.
	 *
	 * @return Log message namespace or null.
	 */
	public String getLogMessageNamespace()
	{
		return this.m_logMessageNamespace;
	}


	/**
	 * Returns the log message content, including the in CoreLogService
	 * configured timestamp and the log level, but without additional
	 * information like the UID, or the file, the line or the function
	 * where the log message was produced if they were provided).
	 *
	 * @return Log message or null if no log message ID was provided on raising
	 *         the log message.
	 */
	public String getLogMessage()
	{
		return this.m_logMessage;
	}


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
	public String getRawLogMessage()
	{
		return this.m_rawLogMessage;
	}


	/**
	 * Returns specific additional log message parameter value.
	 *
	 * @param parameterIndex Parameter index within log message.
	 * @return Specific log message parameter value or null.
	 */
	public String getLogMessageParameterValue(
		int parameterIndex)
	{
		// Always returns null for every index, because no parameter values are stored.
		return null;
	}


	/**
	 * Returns specific additional meta data value.
	 *
	 * @param dataName Specific meta data value key.
	 * @return Specific meta data value or null.
	 */
	public String getLogMessageMetaDataValue(
		String dataName)
	{
		// Always returns null for every key, because no metadata is stored.
		return null;
	}


	/**
	 * Returns the file where the log message was produced.
	 *
	 * @return Returns the file where the log message was produced or null.
	 */
	public String getFileLocation()
	{
		return this.m_fileLocation;
	}


	/**
	 * Returns the functions's scope where the log message was produced.
	 *
	 * @return Returns the function's scope where the log message was produced
	 *         or null.
	 */
	public String getFunctionLocation()
	{
		return this.m_functionLocation;
	}


	/**
	 * Returns the file's line where the log message was produced.
	 *
	 * @return Returns the file's line where the log message was produced or 0.
	 */
	public int getLineLocation()
	{
		return this.m_lineLocation;
	}
}
