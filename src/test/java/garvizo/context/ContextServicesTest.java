/*
 * Acquires a service context from ContextFactory and checks its log and configuration services.
 * Log levels are read from system properties, a component's own property taking precedence over
 * the general one, and log entries are printed with their detail. The configuration can be written
 * out and replaced. Asking for an unknown log message throws a NativeMethodException carrying the
 * error text. Each context acquired is released after use.
 */
package garvizo.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import garvizo.StandInOutput;
import garvizo.exception.NativeMethodException;

class ContextServicesTest
{
	@Test
	void logsAndReadsTheConfigurationThroughAContext() throws Exception
	{
		// The general log level and the configuration text are read from these system properties.
		System.setProperty("standin.loglevel", "debug");
		System.setProperty("standin.configuration", "<service name=\"demo\"/>");
		String output = StandInOutput.capture(() ->
		{
			Context context = ContextFactory.acquireContext(ContextFactory.ServiceContextType);
			LogService log = context.getInterface(LogService.class);
			assertEquals(LogLevel.debug, log.getLogLevel("demo"));
			// A component with a level of its own gets that level, not the one fetched before.
			System.setProperty("standin.loglevel.other", "trace");
			// The level is looked up again for each component, so the property set just before is
			// seen.
			assertEquals(LogLevel.trace, log.getLogLevel("other"));
			log.log("demo", "plain message", LogLevel.warning);
			// The numbers 7 and 42 are printed as topLevel and messageID, with the location,
			// parameters and throwable appended.
			log.log("demo", new LogDataImpl(7, 42, "detailed message", LogLevel.error)
				.setLocation("Demo", "Demo.java", 12, "run").addParameter("p1").setThrowable(new IllegalStateException("broken")));

			// The configuration is reached in two steps, the context's Configuration interface
			// handing out the service's Configuration.
			garvizo.service.Configuration configuration = context.getInterface(Configuration.class).getInterface(garvizo.service.Configuration.class);
			ByteArrayOutputStream written = new ByteArrayOutputStream();
			configuration.writeConfiguration(written);
			assertEquals("<service name=\"demo\"/>", written.toString(StandardCharsets.UTF_8));
			// The update replaces the whole text, so the next write gives only "<service/>".
			configuration.updateConfiguration(new ByteArrayInputStream("<service/>".getBytes(StandardCharsets.UTF_8)));
			written.reset();
			configuration.writeConfiguration(written);
			assertEquals("<service/>", written.toString(StandardCharsets.UTF_8));
			ContextFactory.releaseContext(context);
		});
		assertTrue(output.contains("LOG warning [demo] plain message"), output);
		assertTrue(output.contains("LOG error [demo] detailed message topLevel=7 messageID=42 token= location=Demo.java:12 Demo.run parameters=[p1] throwable=java.lang.IllegalStateException: broken"), output);
	}

	@Test
	void aMissingLogMessageThrowsWithTheStandInsText()
	{
		Context context = ContextFactory.acquireContext(ContextFactory.ServiceContextType);
		// No message 99 exists for component demo, so the lookup throws.
		NativeMethodException e = assertThrows(NativeMethodException.class, () -> context.getInterface(LogService.class).getLogMessage("demo", 99, 0));
		assertTrue(e.getMessage().contains("No message 99 for component demo; Not found (ffffffff80000001)."), e.getMessage());
		ContextFactory.releaseContext(context);
	}
}
