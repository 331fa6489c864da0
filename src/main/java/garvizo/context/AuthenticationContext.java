/*
 * Read-only view of an authenticated principal: principal, role and tenant IDs plus group and role
 * memberships.
 */
package garvizo.context;

import java.util.Collection;

public interface AuthenticationContext {

	
	String getPrincipalID();
	String getRoleID();
	
	String getTenantID();
	Collection<String> getGroupMembership();
	Collection<String> getRoleMembership();
	
	
	
}
