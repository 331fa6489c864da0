/*
 * Wraps a native stream handle, held as a long, so Java code can read, write, seek and flush it
 * through JNI methods of the javaframework library. Each instance method checks that the handle is
 * non-zero, calls the matching native method and turns its long result code into a
 * NativeMethodException through NativeSupportServicesImpl. createFileStream fills a two-slot array
 * with the stream and its control reference. Passing that array to the array constructor lets
 * dispose later hand both back to disposeStream. Byte counts come back from native code in
 * one-element int arrays.
 */
package garvizo.jni.io;

import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

public class NativeStreamAdapterImpl
{
	/**
	 * Runs once when the class is initialized, so the native library is loaded before any native
	 * method below can be called; if the library cannot be loaded, class initialization fails.
	 */
	static
	{
		System.loadLibrary("javaframework");
	}

	/**
	 * Java-side seek origins; internalAdaptStreamSeekOrigin turns them into the bytes 0, 1 and 2
	 * that internalSeek receives.
	 */
	public enum StreamSeekOrigin
	{
		StreamSeekStart,
		StreamSeekCurrent,
		StreamSeekEnd,
	}

	/**
	 * Contract:
	 * - MUST NOT be 0.
	 */
	protected long m_nativeStreamReference;

	/**
	 * The control reference of a stream this adapter was created from; 0 when there is none.
	 */
	protected long m_nativeStreamCtrlReference;

	public NativeStreamAdapterImpl(
		long nativeStreamReference)
	{
		// assert
		assert(0 != nativeStreamReference);
		// The explicit check backs up the assert, because asserts only run when the JVM enables
		// them.
		if (0 == nativeStreamReference)
		{
			throw new NullPointerException("0 == nativeStreamReference");
		}

		this.m_nativeStreamReference = nativeStreamReference;
	}

	/**
	 * Takes the two references that createFileStream fills: [0] the stream, [1] its control
	 * reference, which dispose hands back to disposeStream.
	 */
	public NativeStreamAdapterImpl(
		long[] nativeStreamReferences)
	{
		// A null array throws NullPointerException and an array shorter than two throws
		// ArrayIndexOutOfBoundsException; slot 0 still goes through the zero check of the other
		// constructor.
		this(nativeStreamReferences[0]);

		this.m_nativeStreamCtrlReference = nativeStreamReferences[1];
	}

	public long getNativeStreamReference()
	{
		return this.m_nativeStreamReference;
	}

	/**
	 * Hands the control reference to the caller, who then disposes the stream; dispose does nothing
	 * afterwards.
	 */
	public long detachNativeStreamCtrlReference()
	{
		// Zeroing the field before returning makes a second detach return 0 and makes dispose skip
		// the native call.
		long nativeStreamCtrlReference = this.m_nativeStreamCtrlReference;

		this.m_nativeStreamCtrlReference = 0;
		return nativeStreamCtrlReference;
	}

	public void dispose()
	{
		// With a zero control reference, as after the single-handle constructor or a detach,
		// nothing is released. The array is built left to right, so the stream handle is read
		// first and the detach then clears the field. A second dispose is therefore a no-op, and
		// the field stays cleared even if disposeStream throws.
		if (0 != this.m_nativeStreamCtrlReference)
		{
			NativeStreamAdapterImpl.disposeStream(
				new long[] {this.m_nativeStreamReference, this.detachNativeStreamCtrlReference()});
		}
	}


	public int read(
		byte[] buffer,
		int offset,
		int length)
	{
		long resultCode;

		// One-element array used as an out parameter: internalRead stores the number of bytes read
		// in slot 0.
		int[] bytesRead =
		{0};

		if (null == buffer)
		{
			throw new NullPointerException();
		}

		// Rejects ranges outside the buffer; for example offset 4 with length 8 on a 10-byte
		// buffer gives 12 > 10 and throws.
		if (0 > offset || 0 > length || (offset + length) > buffer.length)
		{
			throw new IndexOutOfBoundsException();
		}

		// An empty buffer returns 0 without reaching native code.
		if (0 == buffer.length)
		{
			return 0;
		}

		// -------------------- -------------------- --------------------
		// Direct native stream reference.
		// -------------------- -------------------- --------------------

		// assert
		assert(0 != this.m_nativeStreamReference);
		if (0 == this.m_nativeStreamReference)
		{
			throw new NullPointerException("0 == m_nativeStreamReference");
		}

		// -------------------- -------------------- --------------------
		// Call native method.
		// -------------------- -------------------- --------------------

		resultCode =
			this.internalRead(
				this.m_nativeStreamReference,
				buffer,
				offset,
				length,
				bytesRead);

		// When checkResult returns false, the code is either the end-of-stream code or another
		// failure. End of stream becomes -1, as InputStream.read returns. Any other failure is
		// thrown with the native method's name.
		if (false ==
			NativeSupportServicesImpl.checkResult(
				resultCode))
		{
			// This result code signals the end of the stream.
			if (NativeMethodException.EndOfStream != resultCode)
			{
				throw new NativeMethodException(
					resultCode,
					"internalRead");
			}
			else
			{
				assert(0 == bytesRead[0]);

				bytesRead[0] = -1;
			}
		}

		return bytesRead[0];
	} // read


	public void write(
		byte[] buffer,
		int offset,
		int length)
	{
		long resultCode;

		int[] bytesWritten =
		{0};

		if (null == buffer)
		{
			throw new NullPointerException();
		}

		if (0 > offset || 0 > length || (offset + length) > buffer.length)
		{
			throw new IndexOutOfBoundsException();
		}

		// Same range rule as read; an empty buffer returns before any native call.
		if (0 == buffer.length)
		{
			return;
		}

		// -------------------- -------------------- --------------------
		// Direct native stream reference.
		// -------------------- -------------------- --------------------

		// assert
		assert(0 != this.m_nativeStreamReference);
		if (0 == this.m_nativeStreamReference)
		{
			throw new NullPointerException(
				"0 == m_nativeInterfaceReference");
		}

		// -------------------- -------------------- --------------------
		// Call native method.
		// -------------------- -------------------- --------------------

		resultCode =
			this.internalWrite(
				this.m_nativeStreamReference,
				buffer,
				offset,
				length,
				bytesWritten);

		// Only the result code decides the outcome; on success the method returns nothing.
		NativeSupportServicesImpl.checkResultThrowException(
			resultCode,
			"internalWrite",
			NativeMethodException.class);
	} // write

	/**
	 * offset is measured from origin, which internalAdaptStreamSeekOrigin converts to the native
	 * byte code.
	 */
	public void seek(
		long offset,
		StreamSeekOrigin origin)
	{
		long resultCode;

		// -------------------- -------------------- --------------------
		// Direct native stream reference.
		// -------------------- -------------------- --------------------

		// assert
		assert(0 != this.m_nativeStreamReference);
		if (0 == this.m_nativeStreamReference)
		{
			throw new NullPointerException(
				"0 == m_nativeStreamReference");
		}

		// -------------------- -------------------- --------------------
		// Call native method.
		// -------------------- -------------------- --------------------

		resultCode =
			this.internalSeek(
					this.m_nativeStreamReference,
					offset,
					this.internalAdaptStreamSeekOrigin(
						origin));

		NativeSupportServicesImpl.checkResultThrowException(
			resultCode,
			"internalSeek",
			NativeMethodException.class);
	}

	public void flush()
	{
		long resultCode;

		// -------------------- -------------------- --------------------
		// Direct native stream reference.
		// -------------------- -------------------- --------------------

		// assert
		assert(0 != this.m_nativeStreamReference);
		if (0 == this.m_nativeStreamReference)
		{
			throw new NullPointerException(
				"0 == m_nativeStreamReference");
		}

		// -------------------- -------------------- --------------------
		// Call native method.
		// -------------------- -------------------- --------------------

		resultCode =
			this.internalFlush(
				this.m_nativeStreamReference);

		NativeSupportServicesImpl.checkResultThrowException(
			resultCode,
			"internalFlush",
			NativeMethodException.class);
	}


	/**
	 * outputStreamReferences must have two slots; the native call fills [0] with the stream and
	 * [1] with its control reference, the layout the array constructor expects.
	 */
	public static void createFileStream(
		String sourceFileLocation,
		boolean createMissingDirectories,
		boolean appendToExistingFile,
		boolean outputStream,
		long[] outputStreamReferences
		)
	{
		long resultCode;

		// assert
		assert(2 == outputStreamReferences.length);

		resultCode =
			NativeStreamAdapterImpl.internalCreateFileStream(
				sourceFileLocation,
				createMissingDirectories,
				appendToExistingFile,
				outputStream,
				outputStreamReferences);

		NativeSupportServicesImpl.checkResultThrowException(
			resultCode,
			"internalCreateFileStream",
			NativeMethodException.class);
	}


	/**
	 * Takes the same two-slot layout, [0] stream and [1] control reference, which dispose builds
	 * from the fields.
	 */
	public static void disposeStream(
		long[] streamReferences
		)
	{
		long resultCode;

		// assert
		assert(2 == streamReferences.length);

		resultCode =
			NativeStreamAdapterImpl.internalDisposeStream(
				streamReferences);

		NativeSupportServicesImpl.checkResultThrowException(
			resultCode,
			"internalDisposeStream",
			NativeMethodException.class);
	}


	/**
	 * Maps by identity: start to 0, current to 1, end to 2. A null origin matches none and reaches
	 * the else branch. That branch fails the assert when asserts are enabled and otherwise falls
	 * back to 0, the start.
	 */
	protected byte internalAdaptStreamSeekOrigin(
		StreamSeekOrigin seekOrigin)
	{
		byte nativeStreamSeekOrigin;

		if (StreamSeekOrigin.StreamSeekStart == seekOrigin)
		{
			nativeStreamSeekOrigin = 0;
		}
		else if (StreamSeekOrigin.StreamSeekCurrent == seekOrigin)
		{
			nativeStreamSeekOrigin = 1;
		}
		else if (StreamSeekOrigin.StreamSeekEnd == seekOrigin)
		{
			nativeStreamSeekOrigin = 2;
		}
		else
		{
			// assert
			assert(false);

			nativeStreamSeekOrigin = 0;
		}

		return nativeStreamSeekOrigin;
	}


	protected native long internalRead(
		long nativeStreamReference,
		byte[] buffer,
		int offset,
		int length,
		int[] bytesRead);

	protected native long internalWrite(
		long nativeStreamReference,
		byte[] buffer,
		int offset,
		int length,
		int[] bytesWritten);

	protected native long internalSeek(
		long nativeStreamReference,
		long offset,
		byte seekOrigin);

	protected native long internalFlush(
		long nativeStreamReference);


	protected static native long internalCreateFileStream(
		String sourceFileLocation,
		boolean createMissingDirectories,
		boolean appendToExistingFile,
		boolean outputStream,
		long[] outputStreamReferences);

	protected static native long internalDisposeStream(
		long[] streamReferences);
}
