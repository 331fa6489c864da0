/*
 * Carries a severe log notification with the same constructor fields as the error notification. It
 * passes LOG_SEVERE_NOTIFICATION to LogNotificationImpl as the notification type and stores the
 * error code and message itself.
 */
package garvizo.notification.corelogservice;

import java.util.Properties;

public class LogSevereNotificationImpl extends LogNotificationImpl implements LogSevereNotification {

    LogSevereNotificationImpl(String topicID,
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
                              String functionLocation,
                              int errorCode,
                              String errorMessage) {

        // The seventh argument fixes the notification type to the logsevere topic string instead
        // of taking it from the caller.
        super(topicID,
              topicUID,
              topicNamespace,
              topicNamespaceUID,
              context,
              properties,
              LOG_SEVERE_NOTIFICATION,
              logMessageID,
              logMessageNamespace,
              logMessage,
              rawLogMessage,
              fileLocation,
              lineLocation,
              functionLocation);

        // Assigned after super and kept as given, with no checks.
        m_errorCode = errorCode;
        m_errorMessage = errorMessage;
    }

    public int getErrorCode() { return m_errorCode; }
    public String getErrorMessage() { return m_errorMessage; }

    // State
    private int m_errorCode;
    private String m_errorMessage;
}
