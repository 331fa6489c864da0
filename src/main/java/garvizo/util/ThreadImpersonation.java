package garvizo.util;

import java.security.KeyStore;

import garvizo.context.AuthenticatePrincipal;
import garvizo.context.AuthenticatePrincipalImpl;
import garvizo.context.Context;
import garvizo.context.ExternalThreadService;
import garvizo.context.ImpersonationSupportService;
import garvizo.context.SecurityHandle;

/**
 * Utility class
 * <p>
 * Impersonate a thread using the beginImpersonateThread and endImpersonateThread
 * functions each with a different set of credentials. 
 * </p> 
 */
public class ThreadImpersonation {
    public enum AttachHandling { THREAD_ATTACH, THREAD_DONT_ATTACH, THREAD_DETACH, THREAD_DONT_DETACH };

	/**
	 * Using the supplied information this method will impersonate the
	 * current thread.
	 *
	 * @param context The context.
	 * @param tenantName The name of the tenant.
	 * @param token The ticket token
	 * @param attach Whether the thread should be attached first.
	 * @return SecurityHandle that has to be kept and used in the end impersonate
	 * call or null.
	 */
	public static SecurityHandle beginImpersonateThread(Context context,
			String tenantName, String token, AttachHandling attach) {
		if (context != null) {
			ExternalThreadService extThreadSvc = context
					.getInterface(ExternalThreadService.class);
			if (extThreadSvc != null) {
				// Attaching happens before the impersonation service is looked up. If that service
				// is missing, the thread stays attached even though null is returned.
				if (attach == AttachHandling.THREAD_ATTACH) {
					extThreadSvc.attachThread();
				}
				ImpersonationSupportService impersonationSvc = context
						.getInterface(ImpersonationSupportService.class);
				if (impersonationSvc != null) {	
	                boolean cacheImpersonation = true;
					// The token must not be null, because toCharArray is called on it. The token
					// is passed as a ticket credential, and the tenant is named by alias.
					AuthenticatePrincipal authPrincipal = new AuthenticatePrincipalImpl(tenantName,
			                "",
			                AuthenticatePrincipal.PrincipalNameType.Alias,
			                new KeyStore.PasswordProtection(token.toCharArray()),
			                AuthenticatePrincipal.CredentialType.Ticket,
			                cacheImpersonation);
					return impersonationSvc.beginImpersonatePrincipal(authPrincipal);
				}
			}
		}
		// Null is returned when the context or either service is unavailable, so callers must
		// accept a null handle.
		return null;
	}
	
	/**
	 * Used to stop impersonation of the thread from a previous beginImpersonateThread call.
	 * 
	 * @param context The context.
	 * @param handle A SecurityHandle that can be null, but is obtained by a
	 * previous call to beginImpersonateThread.
	 * @param attach Whether the thread should be detached afterwards.
	 * @return null. The SecurityHandle could become invalid after the
	 * end impersonate call has successfully finished.
	 */
	public static SecurityHandle endImpersonateThread(Context context,
			SecurityHandle handle, AttachHandling attach) {
		if (context != null) {	
			ImpersonationSupportService impersonationSvc = context.getInterface(ImpersonationSupportService.class);
			if (impersonationSvc != null){
				// A null handle from a failed begin is passed on unchanged.
				impersonationSvc.endImpersonatePrincipal(handle);
			}
			// The thread is detached only after impersonation has ended, so that the end call
			// still runs on an attached thread.
			if (attach == AttachHandling.THREAD_DETACH) {
				ExternalThreadService extThreadSvc = context
						.getInterface(ExternalThreadService.class);
				if (extThreadSvc != null) {
					extThreadSvc.detachThread();
				}
			}
		}
		// Null is always returned, so callers can write handle = endImpersonateThread(...) and
		// drop a handle that may now be invalid.
		return null;
	}
}
