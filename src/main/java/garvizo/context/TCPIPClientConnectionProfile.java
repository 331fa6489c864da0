package garvizo.context;

/**
 * This interface provides URI and connection handling information to network
 * accesses within Base. It does not specify protocol specific URI parts. Refer
 * to the individual garvizo.context.<protocol>ClientConnectionProfile for further
 * details.
 *
 *
 */
public interface TCPIPClientConnectionProfile extends SecurityProfile {

    /**
     * getReconnectAttempts and getTimeBetweenReconnects give the values these modes refer to. This
     * interface states no unit for the time between reconnects.
     */
    enum RecoveryMode {

        /**
         * No reconnection is attempted after a failure.
         */
        NoRecoveryAttempts,
        /**
         * Reconnection is attempted a limited number of times.
         */
        AttemptLimitedTimes,
        /**
         * Reconnection is attempted without limit.
         */
        AttemptUnlimitedTimes
    }

    /**
     * This decides what the connector does with a failure. RecoveryMode, by contrast, decides
     * whether reconnection is attempted.
     */
    enum FailureAction {

        /**
         * Indicates the connector to abort the transaction.
         */
        Abort,
        /**
         * Indicates the connector to ignore this failure.
         */
        Ignore
    }

    /**
     * Called to retrieve the name of the host associated with this context.
     *
     * @return the name of the host associated with this context.
     */
    public String getHost();

    /**
     * Called to retrieve the port associated with this context.
     *
     * @return the port associated with this context.
     */
    public long getPort();

    /**
     * Called to retrieve the recovery mode associated with this context.
     *
     * @return the recovery mode associated with this context.
     */
    public RecoveryMode getRecoveryMode();

    /**
     * Called to retrieve failure action associated with this context.
     *
     * @return failure action associated with this context.
     */
    public FailureAction getFailureAction();

    /**
     * Called to retrieve the number of reconnection attempts associated with
     * this context.
     *
     * @return the number of reconnection attempts associated with this context.
     */
    public long getReconnectAttempts();

    /**
     * Returns the time between reconnection attempts.
     *
     * @return the time between reconnection attempts.
     */
    public long getTimeBetweenReconnects();

    /**
     * Has to be used in case of SSL connections.
     *
     * @return A reference to a security profile, containing the information
     * required to setup the SSL connection.
     */
    public SecurityProfile getSecureChannelProfile();
}
