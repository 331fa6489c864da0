package garvizo.context;

import java.util.Collection;

/**
 * Security profile describing a certificate store.
 *
 *
 */
public interface CertificateStoreProfile extends SecurityProfile {

    /**
     * Returns the trusted CA list.
     *
     * @return a list of entries can be iterated using the returned value.
     */
    public Collection<CertificateStoreEntry> getTrustedAuthorities();

    /**
     * Returns the trusted Peers list.
     *
     * @return a list of entries can be iterated using the returned value.
     */
    public Collection<CertificateStoreEntry> getTrustedPeers();

    /**
     * Returns the Authentication Certificate list.
     *
     * @return a list of entries can be iterated using the returned value.
     */
    public Collection<CertificateStoreEntry> getAuthenticationCertificates();

    /**
     * Returns a list of private keys.
     *
     * @return a list of entries can be iterated using the returned value.
     */
    public Collection<CertificateStoreEntry> getPrivateKeys();

    /**
     * Returns the location information of the passed-in certificate (database).
     * Use this method to resolve the certificate location.
     * @param certificate -- reference to the certificate (database)
     * @return the certificate (database) location
     */
    public String resolveCertificateReference(String certificate);

    /**
     * Resolves the passed in private key reference.
     * @param resource - the reference to the target private key (like an alias or key id).
     * @return the location information of the referenced private key.
     */
    public String resolvePrivateKeyReference(String resource);

    /**
     * Adds an entry to the trusted CA list.
     */
    public void addTrustedAuthority(String id, String contentId, long encodingFlags, String key, String password);

    /**
     * Adds an entry to the trusted Peers list.
     */
    public void addTrustedPeer(String id, String contentId, long encodingFlags, String key, String password);

    /**
     * Adds an entry to the Authentication Certificate list.
     */
    public void addAuthenticationCertificate(String id, String contentId, long encodingFlags, String key, String password);

    /**
     * Adds an entry to the list of private keys.
     */
    public void addPrivateKey(String id, String contentId, long encodingFlags, String key, String password);
}
