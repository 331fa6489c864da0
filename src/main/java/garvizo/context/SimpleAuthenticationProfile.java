package garvizo.context;

import java.security.KeyStore;

/**
 * Defines the user name and password profile.
 *
 */
public interface SimpleAuthenticationProfile extends SecurityProfile {

    /**
     * Returns the user name.
     *
     * @return the user name.
     */
    public String getUserName();

    /**
     * Returns the password.
     *
     * @return the password.
     */
    public KeyStore.PasswordProtection getPassword();
}
