/*
 * Extends log notifications with an error code and message, and defines the type string for severe
 * notifications.
 */
package garvizo.notification.corelogservice;

public interface LogSevereNotification extends LogNotification {

    int getErrorCode();
    String getErrorMessage();
    
    public final static String LOG_SEVERE_NOTIFICATION = "garvizo.notification.corelogservice.logsevere";
}
