/*
 * Checks the directory scanner end to end: after start with a wildcard match criterion, a poll
 * reports each matching file once as an event printed through the data queue and skips names that
 * do not match. A second poll on an unchanged folder prints nothing, and a file is reported again
 * once its size and modification time change. A folder that does not exist is logged once, however
 * often it is polled. Output is observed by capturing System.out around each poll.
 */
package garvizo.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import garvizo.StandInOutput;

class DirScanInfoTest
{
	/**
	 * Builds the configuration a scan reads: the match criterion is a folder path ending in a
	 * wildcard pattern, ChkSizeTime is 10, and the system values are left empty.
	 */
	static StrsConfigVals settings(String matchCriterion) throws Exception
	{
		Hashtable<String, String> values = new Hashtable<>();
		values.put("Match Criterion", matchCriterion);
		values.put("ChkSizeTime", "10");
		return new StrsConfigVals(new StrsService(1), new Hashtable<String, String>(), values);
	}

	@Test
	void reportsANewFileOnceUntilItChanges(@TempDir Path folder) throws Exception
	{
		DirScanInfo scan = new DirScanInfo();
		StrsInDataQueue queue = new StrsInDataQueue(2);
		// Start must succeed before any poll, since the match criterion is read here.
		assertTrue(scan.strsiStart(settings(folder + File.separator + "*.txt")));
		// The ampersand checks escaping: the file name must appear in the FileName field as
		// a&amp;b.txt.
		Path file = folder.resolve("a&b.txt");
		Files.writeString(file, "hello");
		Files.writeString(folder.resolve("skipped.dat"), "other");

		String first = StandInOutput.capture(() -> assertTrue(scan.strsiPoll(queue)));
		assertTrue(first.contains("<field name=\"FileName\">a&amp;b.txt</field>"), first);
		assertTrue(first.contains("<field name=\"Size\">5</field>"), first);
		assertFalse(first.contains("skipped.dat"), first);
		// Splitting on the text yields one more piece than it has occurrences, so this expects
		// exactly one EVENT 6 for the single .txt file.
		assertEquals(1, first.split("EVENT 6").length - 1, first);

		// Nothing changed since the last poll, so nothing may be printed.
		assertEquals("", StandInOutput.capture(() -> scan.strsiPoll(queue)));

		Files.writeString(file, "hello again");
		// The modification time is pushed 5 seconds ahead so the change is seen even when both
		// writes fall within the file system's time resolution.
		Files.setLastModifiedTime(file, java.nio.file.attribute.FileTime.fromMillis(Files.getLastModifiedTime(file).toMillis() + 5000));
		// The new content "hello again" has 11 bytes.
		assertTrue(StandInOutput.capture(() -> scan.strsiPoll(queue)).contains("<field name=\"Size\">11</field>"));
		assertTrue(scan.strsiStop());
	}

	@Test
	void logsAMissingFolderOnce(@TempDir Path folder) throws Exception
	{
		DirScanInfo scan = new DirScanInfo();
		StrsInDataQueue queue = new StrsInDataQueue(3);
		// The "missing" folder is never created.
		scan.strsiStart(settings(folder.resolve("missing") + File.separator + "*"));
		String output = StandInOutput.capture(() ->
		{
			scan.strsiPoll(queue);
			scan.strsiPoll(queue);
		});
		// Two polls, one "Path not found:" line: the error is not repeated on the second poll.
		assertEquals(1, output.split("Path not found:").length - 1, output);
		assertTrue(output.contains("MSG severity=2 number=0 text=Path not found: " + folder.resolve("missing")), output);
	}
}
