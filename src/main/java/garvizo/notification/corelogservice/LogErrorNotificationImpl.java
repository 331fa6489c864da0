/*
 * Carries an error log notification. The base LogNotificationImpl receives the topic, context,
 * properties, message and source location along with a fixed notification type, and this class
 * adds an error code and an error message that are read through getters.
 */
package garvizo.notification.corelogservice;

import java.util.Properties;

public class LogErrorNotificationImpl extends LogNotificationImpl implements LogErrorNotification {

    /**
     * Package-private, so instances are created only within this package; the error code and
     * message are the last two arguments, after the source location.
     */
    LogErrorNotificationImpl(String topicID,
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

        // The notification type is fixed to the logerror topic string, LOG_ERROR_NOTIFICATION.
        super(topicID,
              topicUID,
              topicNamespace,
              topicNamespaceUID,
              context,
              properties,
              LOG_ERROR_NOTIFICATION,
              logMessageID,
              logMessageNamespace,
              logMessage,
              rawLogMessage,
              fileLocation,
              lineLocation,
              functionLocation);

        // Assigned after the super call, as Java requires; both values are kept as given without
        // checks, so errorMessage may be null.
        m_errorCode = errorCode;
        m_errorMessage = errorMessage;
    }

    public int getErrorCode() { return m_errorCode; }
    public String getErrorMessage() { return m_errorMessage; }

    // State
    private int m_errorCode;
    private String m_errorMessage;
    
    // Serialization- and version control
    private static final long serialVersionUID = 819826676121855885L;    
}
