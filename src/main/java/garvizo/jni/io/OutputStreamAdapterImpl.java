/*
 * Exposes a native stream handle as a java.io.OutputStream by forwarding each write and flush to a
 * NativeStreamAdapterImpl. Native failures arrive as NativeMethodException, not IOException.
 */
package garvizo.jni.io;

import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamAdapterImpl
extends
	OutputStream
{
	/**
	 * Contract:<br>
	 * - MUST NOT be null.
	 */
	protected NativeStreamAdapterImpl m_nativeStreamAdapter;

	public OutputStreamAdapterImpl(
		long nativeStreamReference)
	{
		// Uses the single-handle constructor, so the adapter has no control reference and its
		// dispose releases nothing; a zero handle throws NullPointerException.
		this.m_nativeStreamAdapter = new NativeStreamAdapterImpl(
				nativeStreamReference);
	}

	@Override
	public void write(
		int b)
	throws
		IOException
	{
		// Keeps only the low eight bits, as OutputStream.write(int) requires: 0x1FF is written as
		// the byte 0xFF.
		byte[] outByte =
		{
			(byte)(b & 0x000000ff)
		};

		this.m_nativeStreamAdapter.write(outByte, 0, outByte.length);
	}

	public void write(
		byte[] buffer)
	throws
		IOException
	{
		this.m_nativeStreamAdapter.write(buffer, 0, buffer.length);
	}


	public void write(
		byte[] buffer,
		int offset,
		int length)
	throws
		IOException
	{
		this.m_nativeStreamAdapter.write(buffer, offset, length);
	}


	public void flush()
	throws
		IOException
	{
		this.m_nativeStreamAdapter.flush();
	}
}
