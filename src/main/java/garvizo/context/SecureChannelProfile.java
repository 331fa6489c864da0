package garvizo.context;

/**
 * Defines the SSL connection data.
 */
public interface SecureChannelProfile extends SecurityProfile {

    /**
     * The possible values of the authentication method.
     */
    enum AuthenticationMethod {

        /**
         * Optional lies between Anonymous and Mandatory, covering a peer that may or may not
         * authenticate.
         */
        Anonymous, Optional, Mandatory
    }
    /**
     * The possible values of the protocol.
     */
    enum Protocol {

        /**
         * Only SSLv3 and TLSv1 can be expressed through getProtocol. Any other protocol version
         * has no constant here.
         */
        SSLv3, TLSv1
    }
    /**
     * The possible values of the peer verification method.
     */
    enum PeerVerificationMethod {

        Disabled, Enabled
    }

    /**
     * Returns the authentication method.
     *
     * @return the authentication method.
     */
    public AuthenticationMethod getAuthenticationMethod();

    /**
     * Returns the communication protocol.
     *
     * @return the communication protocol.
     */
    public Protocol getProtocol();

    /**
     * Returns the peer varification method.
     *
     * @return the peer varification method.
     */
    public PeerVerificationMethod getPeerVerificationMethod();

    /**
     * Returns the array of supported cipher suites.
     *
     * @return the array of supported cipher suites.
     */
    public String[] getSupportedCipherSuites();

    /**
     * Returns the certificate store profile.
     *
     * @return the certificate store profile.
     */
    public SecurityProfile getCertificateStoreProfile();
}
