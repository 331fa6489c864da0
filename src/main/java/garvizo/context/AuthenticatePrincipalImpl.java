/*
 * Mutable holder for the data needed to authenticate a principal: tenant, principal name, how that
 * name identifies the principal, password protection object, credential kind and a cache flag.
 * Three constructors fill it: with defaults, from explicit values, or by copying another
 * AuthenticatePrincipal through its getters. Every getter and setter reads or writes one field
 * directly, with no validation and no null checks. Because fields are protected, subclasses can
 * also bypass the setters.
 */
package garvizo.context;

import java.security.KeyStore;

public class AuthenticatePrincipalImpl implements AuthenticatePrincipal {

    /**
     * The name fields start as null under the default constructor and stay null until a setter or
     * the copying constructor supplies them.
     */
    protected String m_tenantName;
    protected String m_principalName;
    protected AuthenticatePrincipal.PrincipalNameType m_principalNameType;
    /**
     * Only the reference is held, so a PasswordProtection shared with a caller is the same object;
     * destroying it through either holder clears the password for both.
     */
    protected KeyStore.PasswordProtection m_privateCredentials;
    protected AuthenticatePrincipal.CredentialType m_privateCredentialsType;
    /**
     * Unlike the other fields this one has package access, so classes in garvizo.context can
     * set it directly.
     */
    boolean m_useCache;

    /**
     * Constructor
     */
    public AuthenticatePrincipalImpl() {

        // Defaults: the name is treated as an Alias, the credential as a Password, and caching is
        // on; tenant, name and credentials remain null.
        m_principalNameType = AuthenticatePrincipal.PrincipalNameType.Alias;
        m_privateCredentialsType = AuthenticatePrincipal.CredentialType.Password;
        m_useCache = true;
    }

    /**
     * Constructor
     */
    public AuthenticatePrincipalImpl(
        String tenantName,
        String principalName,
        AuthenticatePrincipal.PrincipalNameType principalNameType,
        KeyStore.PasswordProtection privateCredentials,
        AuthenticatePrincipal.CredentialType privateCredentialsType,
        boolean useCache) {

        // Values are stored as given, so null enum values are accepted here even though the
        // default constructor never leaves them null.
        m_tenantName = tenantName;
        m_principalName = principalName;
        m_principalNameType = principalNameType;
        m_privateCredentials = privateCredentials;
        m_privateCredentialsType = privateCredentialsType;
        m_useCache = useCache;
    }

    /**
     * Constructor
     */
    public AuthenticatePrincipalImpl(
        AuthenticatePrincipal authenticatePrincipal) {

        // Copies through the interface getters, so any AuthenticatePrincipal implementation can be
        // the source; a null argument throws NullPointerException on this first call.
        m_tenantName = authenticatePrincipal.getTenantName();
        m_principalName = authenticatePrincipal.getPrincipalName();
        m_principalNameType = authenticatePrincipal.getPrincipalType();
        // Copies the credential reference, not the password characters, so both objects share one
        // PasswordProtection.
        m_privateCredentials = authenticatePrincipal.getPrivateCredentials();
        m_privateCredentialsType = authenticatePrincipal
            .getPrivateCredentialsType();
        m_useCache = authenticatePrincipal.getUseCache();
    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#getTenantName()
     */
    @Override
    public String getTenantName() {

        return m_tenantName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#getPrincipalName()
     */
    @Override
    public String getPrincipalName() {

        return m_principalName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#getPrincipalType()
     */
    @Override
    public AuthenticatePrincipal.PrincipalNameType getPrincipalType() {

        return m_principalNameType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#getPrivateCredentials()
     */
    @Override
    public KeyStore.PasswordProtection getPrivateCredentials() {

        return m_privateCredentials;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * garvizo.context.AuthenticatePrincipal#getPrivateCredentialsType()
     */
    @Override
    public AuthenticatePrincipal.CredentialType getPrivateCredentialsType() {

        return m_privateCredentialsType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#getUseCache()
     */
    @Override
    public boolean getUseCache() {

        return m_useCache;
    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#setTenantName(java.lang.
     * String)
     */
    @Override
    public void setTenantName(String tenantName) {

        m_tenantName = tenantName;

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * garvizo.context.AuthenticatePrincipal#setPrincipalName(java.lang.String
     * )
     */
    @Override
    public void setPrincipalName(String principalName) {

        m_principalName = principalName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#setPrincipalType(garvizo
     * .context.AuthenticatePrincipal.PrincipalNameType)
     */
    @Override
    public void setPrincipalType(
        AuthenticatePrincipal.PrincipalNameType principalNameType) {

        m_principalNameType = principalNameType;

    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#setPrivateCredentials(java
     * .security.KeyStore.PasswordProtection)
     */
    @Override
    public void setPrivateCredentials(KeyStore.PasswordProtection privateCredentials) {

        m_privateCredentials = privateCredentials;

    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#setPrivateCredentialsType(garvizo
     * .context.AuthenticatePrincipal.CredentialType)
     */
    @Override
    public void setPrivateCredentialsType(
        AuthenticatePrincipal.CredentialType privateCredentialsType) {

        m_privateCredentialsType = privateCredentialsType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see garvizo.context.AuthenticatePrincipal#setUseCache(boolean)
     */
    @Override
    public void setUseCache(boolean useCache) {

        m_useCache = useCache;
    }

}
