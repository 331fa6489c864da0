package garvizo.context;

import java.security.KeyStore;

/**
 * Represents an entry within a credential store. Used while setting up or
 * updating the list of trusted root certificates, trusted peer certificates of
 * a secure transport layer.
 *
 *
 */
public interface CertificateStoreEntry {

    /**
     * Returns a reference of which type is specified by the return value of
     * {@link #getEncoding()}.
     *
     * @return the reference represented by an instance of this type.
     */
    public String getReference();

    /**
     * The password for this entry.
     *
     * It represents the password used to encrypt the certificate or private key
     * pointed by the {@link #getReference()} method.
     *
     */
    public KeyStore.PasswordProtection getPassword();

    /*
     * Returns a value that indicates the encoding of the instance's reference
     * value.
     *
     * @return See {@link garvizo.context.CertificateStoreEntry.Encoding}
     * For valid values.
     */
    public Encoding getEncoding();

    /**
     * Returns the alias which identifies certificate or private key in
     * {@link java.security.KeyStore}
     *
     */
    public String getAlias();

    /**
     * Returns the password which represents the {@link java.security.KeyStore}
     * password for the specified {@link #getAlias()}
     *
     */
    public KeyStore.PasswordProtection getAliasPassword();

    /**
     * Indicates the encoding for {@link #getReference()}.
     */
    enum Encoding {

        /**
         * The default CertificateStoreEntryImpl constructor uses None, together with an empty
         * reference, alias and passwords. The Javadoc block that follows on this line documents
         * PEM, not None.
         */
        None, /**
         * PEM Encoded certificate. This can be X.509 certificate (public key) or
         * a PKCS#8 Private Key.
         * <p>
         * Multiple entries can be found within the reference.
         */
        PEM,
        /**
         * ASN/DER encoding of X.509 certificate.
         */
        X509ASN,

        /**
         * ASN/DER encoding of PKCS#7 certificate.
         */
        PKCS7ASN,

        /**
         * ASN/DER encoding of PKCS#12 private key and certificate.
         */
        PKCS12ASN,

        /**
         * S/MIME format email containing certificate and signature in Base64
         * encoding.
         */
        SMIME
    };
}
