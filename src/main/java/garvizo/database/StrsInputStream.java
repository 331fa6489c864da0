package garvizo.database;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is the implementation of an Input Stream of the Garvizo.
 * The whole implementation of the class is based on the internalRead member function,
 * which fills the internal buffer from the native stream.
 */
public class StrsInputStream extends InputStream{

    /**
     * Native method that reads the stream and is used to fill the buffer of the
     * StrsInputStream.
     *
     * @param nativePtr the adress of the objects memory location on the native heap
     * @param buf the buffer to be filled out by the data
     * @param pos the writing position inside the buffer (usually 0)
     * @param size the maximum number of bytes to be read from the stream
     * @return the number of bytes read from the stream
     */
    private native int internalRead(long nativePtr, byte[] buf, int pos, int size);

    // buffer variables
    private byte[] m_buf;
    /**
     * Count of valid bytes in m_buf; m_bufpos is the next one to return.
     */
    private int m_bufsize;
    private int m_bufpos;
    // address of the objects memory location on the native heap
    private transient long m_NativePtr;

    /**
     * Constructor is used to set up the object.
     *
     * @param nativePtr the address of the objects memory location on the native heap
     * @param bufsize the wished initial buffer size
     */
    public StrsInputStream(long nativePtr, int bufsize) {
        this.m_NativePtr = nativePtr;
        this.m_buf = new byte[bufsize];
        this.m_bufsize = 0;
        this.m_bufpos = 0;
    }

    /**
     * An implementation of the abstract class InputStream. Used to read one byte from stream.
     * If there are still unread bytes in the buffer then returns the next. Otherwise
     * reads the whole buffer from the stream and returns the first byte of it.
     * If there are no more bytes, returns -1 signalling the end of the stream.
     *
     * @return the read byte, -1 if there is no more data inside the stream
     * @throws IOException if I/O error occurs
     */
    public int read() throws IOException {
        // Masking with 0xFF maps bytes to 0..255, so -1 only ever means end of stream.
        if (this.m_bufpos < this.m_bufsize) return this.m_buf[this.m_bufpos++] & 0xFF;
        // Refill example: with a 4-byte buffer and 3 bytes returned, this read and the next two
        // come from memory, and the one after refills.
        this.m_bufsize = this.internalRead(this.m_NativePtr, this.m_buf, 0, this.m_buf.length);
        this.m_bufpos = 0;
        // A native result of 0 or less is treated as end of stream.
        if (this.m_bufpos < this.m_bufsize) {
            return this.m_buf[this.m_bufpos++] & 0xFF;
        } else {
            return -1;
        }
    }

    /**
     * Resets the buffer position pointer to the start of the current buffer.
     *
     * @throws IOException if I/O error occurs
     */
    public void reset() throws IOException {
        // Rewinds only within the current buffer; bytes from earlier refills cannot be read again.
        this.m_bufpos = 0;
    }

    static {
        System.loadLibrary("StrsInputStream");
    }
}
