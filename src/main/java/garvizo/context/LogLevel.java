package garvizo.context;

/**
 * Specifies the different log levels available for logging.
 *
 *
 */
public enum LogLevel {

    /**
     * The most severe log level.
     */
    severe,
    /**
     * A serios error log level.
     */
    error,
    /**
     * A warning logevel.
     */
    warning,
    /**
     * Information level only.
     */
    info,
    /**
     * Debugging level, usually not highly useful in the productive system.
     */
    debug,
    /**
     * Even more detailed debugging information.
     */
    trace
}
