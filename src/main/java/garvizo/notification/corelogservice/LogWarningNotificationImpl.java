/*
 * A CoreLogService warning notification that adds nothing to LogNotificationImpl except fixing its
 * notification type to LOG_WARNING_NOTIFICATION. The constructor is package-private, so only code
 * in this package creates instances.
 */
package garvizo.notification.corelogservice;

import java.util.Properties;

public class LogWarningNotificationImpl
extends
	LogNotificationImpl
implements
	LogWarningNotification
{
	private static final long serialVersionUID = -9109357985589964153L;


	/* package */ LogWarningNotificationImpl(
		String topicID,
		String topicUID,
		String topicNamespace,
		String topicNamespaceUID,
		String context,
		Properties properties,
		int logMessageID,
		String logMessageNamespace,
		String logMessage,
		String rawLogMessage,
		String fileLocation,
		int lineLocation,
		String functionLocation)
	{
		// The type string travels through LogNotificationImpl and NotificationImpl into
		// javax.management.Notification, where listeners can filter on it.
		super(
			topicID,
			topicUID,
			topicNamespace,
			topicNamespaceUID,
			context,
			properties,
			LogWarningNotification.LOG_WARNING_NOTIFICATION,
			logMessageID,
			logMessageNamespace,
			logMessage,
			rawLogMessage,
			fileLocation,
			lineLocation,
			functionLocation);
	}
}
