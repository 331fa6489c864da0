package garvizo.context;

import java.security.KeyStore;

/**
 * The CertificateStoreEntryImpl implements the interface
 * {@link garvizo.context.CertificateStoreEntry}.
 *
 *
 */
public class CertificateStoreEntryImpl implements CertificateStoreEntry {

    /**
     * Default constructor.
     */
    public CertificateStoreEntryImpl() {
        // Empty strings are passed, not null, because internalInitialize calls toCharArray on both
        // passwords. The result is an entry with Encoding.None and two PasswordProtection objects
        // that hold empty char arrays.
        internalInitialize("", "", Encoding.None, "", "");
    }

    /**
     * Constructor
     *
     * @param reference the reference to the certificate or private key.
     * @param password password of the certificate or private key, as per
     * java.security.cert.KeyStore requirement
     * @param encoding encoding of the reference.
     */
    public CertificateStoreEntryImpl(String reference, String password, Encoding encoding) {
        // The alias and alias password default to empty strings. Per the m_alias comment, an empty
        // alias selects the first alias for the encoding. password must not be null.
        internalInitialize(reference, password, encoding, "", "");
    }

    /**
     * Constructor
     *
     * @param reference the reference to the certificate or private key.
     * @param password password of the certificate or private key, as per
     * java.security.cert.KeyStore requirement
     * @param encoding encoding of the reference.
     * @param alias alias which identifies certificate or private key in
     * java.security.KeyStore
     * @param aliasPassword password which represents the java.security.KeyStore
     * password for the specified m_alias
     */
    public CertificateStoreEntryImpl(String reference, String password, Encoding encoding, String alias, String aliasPassword) {
        internalInitialize(reference, password, encoding, alias, aliasPassword);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getReference() {
        return m_reference;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KeyStore.PasswordProtection getPassword() {
        return m_password;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Encoding getEncoding() {
        return m_encoding;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAlias() {
        return m_alias;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KeyStore.PasswordProtection getAliasPassword() {
        return m_aliasPassword;
    }

    /**
     * Set the reference value.
     *
     * @param reference the new reference value.
     */
    public void setReference(String reference) {
        m_reference = reference;
    }

    /**
     * Set the password value.
     *
     * This is the credential used to encypt the certificate or private key.
     *
     * @param password The new password value.
     */
    public void setPassword(String password) {
        // A null password throws NullPointerException here. The PasswordProtection overload below
        // stores its argument as given, including null.
        m_password = new KeyStore.PasswordProtection(password.toCharArray());
    }

    /**
     * Set the password value.
     *
     * This is the credential used to encypt the certificate or private key.
     *
     * @param password The new password value.
     */
    public void setPassword(KeyStore.PasswordProtection password) {
        m_password = password;
    }

    /**
     * Set the encoding value.
     *
     * The encoding describes the format of the Reference value.
     *
     * @param encoding the new encoding value.
     */
    public void setEncoding(Encoding encoding) {
        m_encoding = encoding;
    }

    /**
     * Set the m_alias value.
     *
     * The m_alias represents the m_alias to be used from the java.security.KeyStore.
     * An empty string will indiocate the first m_alias within the java.security.KeyStore
     * for which m_encoding was designed..
     *
     * @param alias the new m_alias value.
     */
    public void setAlias(String alias) {
        m_alias = alias;
    }

    /**
     * Set the m_aliasPassword value.
     *
     * This is the credential used to access the java.security.KeyStore for the
     * required m_alias.
     *
     * @param aliasPassword the new m_aliasPassword value.
     */
    public void setAliasPassword(String aliasPassword) {
        // A null aliasPassword throws NullPointerException here. The PasswordProtection overload
        // stores its argument as given.
        m_aliasPassword = new KeyStore.PasswordProtection(aliasPassword.toCharArray());
    }

    /**
     * Set the m_aliasPassword value.
     *
     * This is the credential used to access the java.security.KeyStore for the
     * required m_alias.
     *
     * @param aliasPassword the new m_aliasPassword value.
     */
    public void setAliasPassword(KeyStore.PasswordProtection aliasPassword) {
        m_aliasPassword = aliasPassword;
    }

    /**
     * Does the member initialization.
     *
     * @param reference the reference to the certificate or private key.
     * @param password password of the certificate or private key, as per
     * java.security.cert.KeyStore requirement
     * @param encoding encoding of the reference.
     * @param alias alias which identifies certificate or private key in
     * java.security.KeyStore
     * @param aliasPassword password for the specified alias
     */
    protected void internalInitialize(String reference, String password, Encoding encoding, String alias, String aliasPassword) {
        m_reference = reference;
        // Both passwords must be non-null. If either is null, this throws after the fields above
        // it are assigned, so an overriding caller could see a partly initialized entry. Stored
        // passwords are always wrapped as PasswordProtection, never kept as String.
        m_password = new KeyStore.PasswordProtection(password.toCharArray());
        m_encoding = encoding;
        m_alias = alias;
        m_aliasPassword = new KeyStore.PasswordProtection(aliasPassword.toCharArray());
    }
    /**
     * The certificate or private key reference.
     */
    protected String m_reference;
    /**
     * The password typically to decrypt the certificate or private key.
     */
    protected KeyStore.PasswordProtection m_password;
    /**
     * The encoding describing the reference's format.
     */
    protected Encoding m_encoding;
    /**
     * The alias to be used from the java.security.KeyStore. An empty string
     * signifies the first available alias of the specified encoding.
     */
    protected String m_alias;
    /**
     * The alias password which identifies the m_alias within the
     * java.security.KeyStore.
     */
    protected KeyStore.PasswordProtection m_aliasPassword;
}
