package garvizo.notification.corelogservice;

public interface LogErrorNotification
extends
	LogNotification
{
	/**
	 * The topic namespace notification type of this notification.
	 */
	public static final String LOG_ERROR_NOTIFICATION =
		"garvizo.notification.corelogservice.logerror";


	/**
	 * Error-specific data added on top of the common log fields.
	 */
	public int getErrorCode();

	public String getErrorMessage();
}
