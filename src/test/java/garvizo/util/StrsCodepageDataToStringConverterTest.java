package garvizo.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class StrsCodepageDataToStringConverterTest
{
	@Test
	void joinsACharacterSplitAcrossTwoWrites() throws IOException
	{
		byte[] data = "a\u00e9\u20ac\u65e5b".getBytes("UTF-8");
		StrsCodepageDataToStringConverter converter = new StrsCodepageDataToStringConverter("UTF8");
		// The split falls inside the three bytes of the euro sign.
		converter.write(Arrays.copyOfRange(data, 0, 4));
		assertEquals("a\u00e9", converter.getBuffer().toString());
		converter.write(Arrays.copyOfRange(data, 4, data.length));
		assertEquals("a\u00e9\u20ac\u65e5b", converter.getBuffer().toString());

		StrsCodepageDataToStringConverter sjis = new StrsCodepageDataToStringConverter("Shift-JIS");
		byte[] kanji = "\u65e5\u672c".getBytes("SJIS");
		sjis.write(new byte[] {kanji[0]});
		sjis.write(Arrays.copyOfRange(kanji, 1, kanji.length));
		assertEquals("\u65e5\u672c", sjis.getBuffer().toString());

		// A character outside the Basic Multilingual Plane decodes into two chars.
		StrsCodepageDataToStringConverter emoji = new StrsCodepageDataToStringConverter("UTF8");
		byte[] smile = "a\ud83d\ude00b".getBytes("UTF-8");
		emoji.write(Arrays.copyOfRange(smile, 0, 3));
		emoji.write(Arrays.copyOfRange(smile, 3, smile.length));
		assertEquals("a\ud83d\ude00b", emoji.getBuffer().toString());

		// Replacement characters in the data, and a byte invalid in UTF-8, each come through once.
		StrsCodepageDataToStringConverter replaced = new StrsCodepageDataToStringConverter("UTF8");
		replaced.write("x\ufffd\ufffdab".getBytes("UTF-8"));
		replaced.write(new byte[] {(byte)0xff, 'c'});
		assertEquals("x\ufffd\ufffdab\ufffdc", replaced.getBuffer().toString());
	}

	@Test
	void unknownCodepageFails()
	{
		assertThrows(IOException.class, () -> new StrsCodepageDataToStringConverter("no such codepage"));
	}
}
