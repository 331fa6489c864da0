/*
 * Starts impersonation from an existing handle, a principal object, or name, tenant and password,
 * and ends it by handle. setProperty attaches a UID-keyed string to a handle.
 */
package garvizo.context;

import java.security.KeyStore;

import garvizo.UID;

public interface ImpersonationSupportService {
	
	void beginImpersonatePrincipal(SecurityHandle securityHandle);
	
	SecurityHandle beginImpersonatePrincipal(AuthenticatePrincipal authenticatePrincipal);
			
	SecurityHandle beginImpersonatePrincipal(String principalName, String tenantName, KeyStore.PasswordProtection privateCredentials);
	
	void endImpersonatePrincipal(SecurityHandle securityHandle);
	
	void setProperty(SecurityHandle securityHandle, UID propertyID, String value);
}
