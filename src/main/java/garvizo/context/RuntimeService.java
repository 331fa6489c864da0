package garvizo.context;

/**
 * This interface specifies the runtime service capabilities such as control of
 * the java connectors and their listeners.
 *
 *
 */
public interface RuntimeService {
    /**
     * Requests the shutdown of the connector to which this context is passed to.
     *
     * @param reason is the reason why the shutdown is requested. This should be
     * logged.
     * @param timeout is a number in milliseconds to wait for the shutdown. So
     * called if your connector works in batch mode, this might be used to
     * configure this waiting time, it is not necessarily a hard or soft timeout.
     */
    public void requestShutdown(String reason, int timeout);
}
