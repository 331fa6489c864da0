/*
 * Contract for recording one audit entry: operation, object id and kind, extra details, message
 * and outcome.
 */
package garvizo.context;

import java.util.Map;

public interface AuditlogService {
	
	void log(AuditLogOperation op, String id, AuditObjectType objectType, Map<String, String> additionalInfo, String message,
            boolean success);
}
