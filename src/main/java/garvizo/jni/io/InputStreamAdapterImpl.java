/*
 * Presents a native stream as a java.io.InputStream by delegating reads and seeks to a
 * NativeStreamAdapterImpl, which is built from one native reference or from several.
 */
package garvizo.jni.io;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamAdapterImpl extends InputStream {
    
    public InputStreamAdapterImpl(long nativeStreamReference) { m_nativeStreamAdapter = new NativeStreamAdapterImpl(nativeStreamReference); }
    public InputStreamAdapterImpl(long [] nativeStreamReferences) { m_nativeStreamAdapter = new NativeStreamAdapterImpl(nativeStreamReferences); }
    
    public long getNativeStreamReference() { return m_nativeStreamAdapter.getNativeStreamReference(); }
    public long detachNativeStreamCtrlReference() { return m_nativeStreamAdapter.detachNativeStreamCtrlReference(); }
    
    // InputStream Override
    public int read() throws IOException {
        byte [] buffer = new byte[1];
        int result = m_nativeStreamAdapter.read(buffer, 0, buffer.length);
        // Masking maps the signed byte into 0 to 255, so a 0xFF byte returns 255 rather than the
        // -1 that marks end of stream.
        if (-1 != result) result = buffer[0] & 0xFF;
        return result;
    }

    public int read(byte[] buffer) throws IOException {
        return m_nativeStreamAdapter.read(buffer, 0, buffer.length);
    }
    
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return m_nativeStreamAdapter.read(buffer,offset,length);
    }
    
    @Override
    public void reset() throws IOException {
        // Rewinds to the start of the stream rather than to a marked position, because mark is not
        // overridden here.
        m_nativeStreamAdapter.seek(0L, NativeStreamAdapterImpl.StreamSeekOrigin.StreamSeekStart);
    }

    /**
     * Releases the underlying adapter.
     */
    public void dispose() { m_nativeStreamAdapter.dispose(); }

    protected NativeStreamAdapterImpl m_nativeStreamAdapter;
}
