/*
 * Makes a piped stream return -1 instead of blocking when it is empty, and adds mark/reset by
 * recording the bytes read after a mark. Every read goes through internalRead, which either
 * replays recorded bytes after a reset or reads the pipe and records the byte. available also
 * counts recorded bytes that have not been replayed yet.
 */
package garvizo.util;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * PipedInputStream, that returns when no more data is available
 *
 * The mark/reset functionality works only while data could be read from the stream
 * without blocking.
 */

public class NonBlockingPipedInputStream extends PipedInputStream
{
	/**
	 * Null means no mark is active.
	 */
	private byte[] m_MarkBuf    = null;
	private int    m_MarkPos;
	private int    m_MarkMax;
	private int    m_MarkReadPos;

	public NonBlockingPipedInputStream(PipedOutputStream src) throws IOException
	{
		super(src);
	}

	public int read() throws IOException
	{
		if (available() != 0)
			return internalRead();
		else
			return -1;
	}

	public int read(byte[] b) throws IOException
	{
		int available = available();
		if (available != 0)
		{
			int bytesToRead = b.length;
			if (available < bytesToRead)
			{
				bytesToRead = available;
			}
			for (int i = 0; i < bytesToRead; i++)
			{
				b[i] = (byte)internalRead();
			}
			return bytesToRead;
		}
		else
		{
			return -1;
		}
	}

	public int read(byte[] b, int off, int len) throws IOException
	{
		if ((off < 0) || (len < 0) || ((off + len) > b.length))
			throw new IndexOutOfBoundsException();

		int available = available();
		if (available > 0)
		{
			int bytesToRead = len;
			if (available < len)
			{
				bytesToRead = available;
			}
			// For example, len 10 with 4 bytes available fills b[off] to b[off+3] and returns 4.
			for (int i = off; i < off + bytesToRead; i++)
			{
				b[i] = (byte)internalRead();
			}
			return bytesToRead;
		}
		else
		{
			return -1;
		}
	}

	public boolean markSupported()
	{
		return true;
	}

	public synchronized void reset() throws IOException
	{
		if (m_MarkBuf != null)
			m_MarkReadPos = 0;
	}

	public synchronized void mark(int readlimit)
	{
		if ((m_MarkBuf == null) || (m_MarkBuf.length < readlimit))
			m_MarkBuf = new byte[readlimit];

		m_MarkPos     = 0;            // Mark position and max. are used
		m_MarkMax     = readlimit;    // to limit the memory allocation.
		// Starting the read position past the zero recorded bytes keeps reads on the pipe until
		// reset rewinds it to 0.
		m_MarkReadPos = m_MarkMax;
	}

	public int available() throws IOException
	{
		int av = super.available();
		if ((m_MarkBuf != null) && (m_MarkReadPos < m_MarkPos))
			av += (m_MarkPos - m_MarkReadPos);
		return av;
	}

	private int internalRead() throws IOException
	{
		int ch;
		// Replays recorded bytes while a reset has left some unread. Otherwise it reads the pipe,
		// records the byte and advances both positions, so no replay happens.
		if ((m_MarkBuf != null) && (m_MarkReadPos < m_MarkPos))
		{
			ch = m_MarkBuf[m_MarkReadPos] & 0xFF;
			m_MarkReadPos++;
		}
		else
		{
			ch = super.read();

			if (m_MarkBuf != null)
			{
				if (m_MarkPos < m_MarkMax)
				{
					m_MarkBuf[m_MarkPos] = (byte)ch;
					m_MarkPos++;
					m_MarkReadPos++;
				}
				else
				{
					// After readlimit bytes are recorded, the next pipe read drops the mark, and
					// reset then does nothing.
					m_MarkBuf = null;
				}
			}
		}
		return ch;
	}
}
