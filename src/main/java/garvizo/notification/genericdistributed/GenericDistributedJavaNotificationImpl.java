package garvizo.notification.genericdistributed;

import java.util.Properties;

import garvizo.notification.NotificationImpl;

/**
 * GenericDistributedJavaNotificationImpl class.
 * <p>
 * This class implements the GenericDistributedJavaNotification and stores notification
 * data as a String.
 * </p>
 */
public class GenericDistributedJavaNotificationImpl extends NotificationImpl implements GenericDistributedJavaNotification {
	/**
	 * Member to represent the notification data.
	 */
	private String m_notificationBody;
	
	/**
	 * Constructor for GenericDistributedJavaNotificationImpl class.
	 * 
	 * @param topicID name of topic to which data went
	 * @param topicUID identifier of topic
	 * @param topicNamespace namespace of topic
	 * @param topicNamespaceUID identifier of namespace
	 * @param context notification context
	 * @param messageBody notification data
	 * @param properties notification properties object
	 */
	public GenericDistributedJavaNotificationImpl(String topicID, String topicUID,
			String topicNamespace, String topicNamespaceUID, String context, String messageBody, Properties properties) {
		// The interface asks getNotificationType() to return GENERIC_DISTRIBUTED_NOTIFICATION, so
		// this class passes that constant as the type rather than taking one from the caller. Note
		// that properties move ahead of the body in the super call.
		super(topicID, topicUID, topicNamespace, topicNamespaceUID, context, properties, GENERIC_DISTRIBUTED_NOTIFICATION);
		// The body is stored as given and never checked, so a null or empty body is kept and
		// returned unchanged.
		m_notificationBody = messageBody;
	}
	
	/**
	 * Returns the notification data.
	 */
	public String getNotificationBody() {
		return m_notificationBody;
	}

	/**
	 * The body is the notification's message, which SubscriptionManager publishes.
	 */
	@Override
	public String getMessage() {
		return m_notificationBody;
	}
}
