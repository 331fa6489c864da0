package garvizo.context;

/**
 * This data interface defines the data needed to estblish a SQL connection. The
 * URI starts with "jdbc:servertype", followed by the necessary name
 * and location information.  Authentication is typically provided by dedicated
 * reader and writer profiles.
 *
 *
 */

public interface SQLClientConnectionProfile extends TCPIPClientConnectionProfile {

    /**
     * Called to retrieve the database vendor associated with this context.
     *
     * @return the database vendor associated with this context.
     */
    String getVendor();

    /**
     * Called to retrieve the database name associated with this context.
     *
     * @return the database name associated with this context.
     */
    String getDatabaseName();

    /**
     * Called to retrieve the service name associated with this context.
     *
     * @return the service name associated with this context.
     */
    String getServiceName();

    /**
     * Called to retrieve the schema owner associated with this context.
     *
     * @return the schema owner associated with this context.
     */
    String getSchemaOwner();

    /**
     * Called to retrieve the authentication profile used for reading.
     *
     * @return the authentication profile used for reading.
     */
    SecurityProfile getAuthenticationProfileReader();

    /**
     * Called to retrieve the authentication profile used for writing.
     *
     * @return the authentication profile used for writing.
     */
    SecurityProfile getAuthenticationProfileWriter();

    /**
     * Has to be used in case of SSL connections.
     *
     * @return A reference to a security profile, containing the information
     * required to setup the SSL connection.
     */
    SecurityProfile getSecureChannelProfile();
}
