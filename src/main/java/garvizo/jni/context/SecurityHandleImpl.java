/*
 * Wraps the raw native impersonation handle as a long, which the impersonation service reads and
 * sets to 0 when a session ends.
 */
package garvizo.jni.context;

import garvizo.context.SecurityHandle;

public class SecurityHandleImpl implements SecurityHandle {

    SecurityHandleImpl(long securityHandle) {
        m_securityHandle = securityHandle;
    }
    
    public long getSecurityHandle() { return m_securityHandle; }
    public void clearSecurityHandle() { m_securityHandle = 0; }

    // State
    protected long m_securityHandle;
}
