package garvizo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Captures what the stand-in for the server prints to System.out while a piece of test code runs.
 */
public class StandInOutput
{
	public interface Action
	{
		void run() throws Exception;
	}

	public static synchronized String capture(Action action) throws Exception
	{
		PrintStream original = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try
		{
			action.run();
		}
		finally
		{
			System.setOut(original);
		}
		String output = bytes.toString(StandardCharsets.UTF_8);
		original.print(output);
		return output;
	}
}
