/*
 * Tests the native-backed file streams. createFileStream fills a two-element reference array,
 * which OutputStreamAdapterImpl (first element) or InputStreamAdapterImpl (the whole array) wraps,
 * and disposeStream or dispose releases it. One test writes, disposes, reopens the file and reads
 * it twice around a reset; the other checks the error raised for a missing file.
 */
package garvizo.jni.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import garvizo.exception.NativeMethodException;

class StreamAdapterTest
{
	@Test
	void writesAFileStreamAndReadsItBackWithASeek(@TempDir Path folder) throws Exception
	{
		// The new/sub folders do not exist yet; the test expects createFileStream with these flags
		// to create them.
		String file = folder.resolve("new/sub/stream.txt").toString();
		long[] references = new long[2];
		NativeStreamAdapterImpl.createFileStream(file, true, false, true, references);
		OutputStreamAdapterImpl output = new OutputStreamAdapterImpl(references[0]);
		output.write("server ".getBytes(StandardCharsets.UTF_8));
		output.write('s');
		output.write("tream".getBytes(StandardCharsets.UTF_8), 0, 5);
		output.flush();
		NativeStreamAdapterImpl.disposeStream(references);

		NativeStreamAdapterImpl.createFileStream(file, false, false, false, references);
		InputStreamAdapterImpl input = new InputStreamAdapterImpl(references);
		assertEquals("server stream", new String(input.readAllBytes(), StandardCharsets.UTF_8));
		assertEquals(-1, input.read());
		// reset goes back to the start, so after 's' the 12 bytes of "erver stream" are left, and
		// a 20-byte read returns 12.
		input.reset();
		assertEquals('s', input.read());
		byte[] rest = new byte[20];
		assertEquals(12, input.read(rest));
		input.dispose();
	}

	@Test
	void aMissingInputFileThrowsTheStandInsMessage(@TempDir Path folder)
	{
		NativeMethodException e = assertThrows(NativeMethodException.class,
			() -> NativeStreamAdapterImpl.createFileStream(folder.resolve("missing.txt").toString(), false, false, false, new long[2]));
		assertTrue(e.getMessage().contains("Cannot open " + folder.resolve("missing.txt") + ": No such file or directory; Not found (ffffffff80000001)."), e.getMessage());
	}
}
