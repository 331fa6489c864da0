package garvizo.notification.genericdistributed;

import garvizo.notification.Notification;

/**
 * GenericDistributedJavaNotification interface.
 * <p>
 * This is the Java version of the generic distributed notification object. It inherits
 * Notification and adds method to allow you receive the data.</p>
 */
public interface GenericDistributedJavaNotification extends Notification {
	/**
	 * Constant that identifies the type of notification. It should be implemented so 
	 * this variable is returns from the {@link Notification#getNotificationType()} 
	 * method. 
	 */
	public static final String GENERIC_DISTRIBUTED_NOTIFICATION =
		"garvizo.notification.genericdistributed.genericnotification";
	/**
	 * Returns the notification data for this interface object.
	 */
	public String getNotificationBody();
}
