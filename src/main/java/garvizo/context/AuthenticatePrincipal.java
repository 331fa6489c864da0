package garvizo.context;

import java.security.KeyStore;

/**
 * Credentials of a principal within a tenant, which ImpersonationSupportService accepts to begin
 * impersonation. The principal name is read as an alias or a unique ID according to
 * getPrincipalType. The credentials are read as a password or a ticket according to
 * getPrivateCredentialsType.
 */
public interface AuthenticatePrincipal {

    /**
     * Tenant Name
     */
    String getTenantName();

    /**
     * Principal Name
     */
    String getPrincipalName();

    /**
     * Principal Name Type
     */
    PrincipalNameType getPrincipalType();

    /**
     * Private Credentials
     */
    KeyStore.PasswordProtection getPrivateCredentials();

    /**
     * Private CredentialsTypeValue
     */
    CredentialType getPrivateCredentialsType();

    /**
     * UseCache Flag
     */
    boolean getUseCache();

    /**
     * Tenant Name
     */
    void setTenantName(String tenantName);

    /**
     * Principal Name
     */
    void setPrincipalName(String principalName);

    /**
     * Principal Name Type
     */
    void setPrincipalType(PrincipalNameType principalNameType);

    /**
     * Private Credentials
     */
    void setPrivateCredentials(KeyStore.PasswordProtection privateCredentials);

    /**
     * Private CredentialsTypeValue
     */
    void setPrivateCredentialsType(CredentialType privateCredentialsType);

    /**
     * UseCache Flag
     */
    void setUseCache(boolean useCache);

    /**
     * PrincipalNameType
     */
    public enum PrincipalNameType {
        /**
         * Principal Identified by their name
         */
        Alias,

        /**
         * Principal Identified by a unique ID within the tenant.
         */
        UniqueID
    }

    /**
     * CredentialType
     */
    public enum CredentialType {
        /**
         * Password String
         */
        Password,

        /**
         * Ticket String
         */
        Ticket
    }

}
