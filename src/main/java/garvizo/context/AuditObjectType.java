/*
 * Kinds of audited object. AuditlogServiceImpl sends the ordinal plus one, so reordering constants
 * changes the codes sent.
 */
package garvizo.context;

public enum AuditObjectType {
	Resource,
	Document,
	Application,
	Appdomain,
	Theme,
	Authentication,
	Simulation,
	Communications,
	Tracker,
	Link,
	Message,
	Property,
	Statistics,
	Role,
	Subscription,
	Tenant,
	View,
	RolePermission,
	DocumentResource,
	Template
}
