/*
 * Looks up an authentication context for a security handle or for the currently impersonated
 * principal, and reads a single string property by UID. The three UID constants are interface
 * fields, implicitly public static final, built once when the interface initializes.
 */
package garvizo.context;

import garvizo.UID;

public interface AuthenticationContextSupportService {
	static final UID PrincipalTenantIDType = new UID(new int[]{ 1146739131, -1725256486, -2058059523, 976956372 });
	static final UID PrincipalRoleIDType = new UID(new int[]{ 1759159459, -1032480913, -580928136, -485931193 });
	static final UID PrincipalAuthenticationTicketType = new UID(new int[]{ -913000290, 1055953369, -756200336, -332768461 });
	
	AuthenticationContext getAuthenticationContext(SecurityHandle securityHandle);
	
	AuthenticationContext getImpersonatedPrincipalAuthenticationContext();
	
	String getProperty(SecurityHandle securityHandle, UID propertyID);
}
