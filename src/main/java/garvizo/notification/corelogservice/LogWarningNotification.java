package garvizo.notification.corelogservice;

/**
 * Adds no accessors. Only its type string distinguishes a warning from other log notifications.
 */
public interface LogWarningNotification
extends
	LogNotification
{
	/**
	 * The topic namespace notification type of this notification.
	 */
	public static final String LOG_WARNING_NOTIFICATION =
		"garvizo.notification.corelogservice.logwarning";
}
