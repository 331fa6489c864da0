// Stand-in: the host example. The server creates connectors and calls their lifecycle; this
// class does that part and no more, on the stand-in's native StrsService and StrsInDataQueue.
//   java -Djava.library.path=target/native -cp target/classes:<jars> garvizo.standin.Host <connector class> <settings file>
// The settings file holds "name = value" lines; "codepage" is a system value, the rest are values.
// An output connector gets standard input as its job; an input connector is polled every
// standin.polling milliseconds (1000 when not set) until the process is stopped. As the server
// does, the service and the data queue are exported over RMI (on 127.0.0.1), so that an RMI
// connector's remote side can call back; start with -Djava.security.policy=target/classes/rmi.policy.
package garvizo.standin;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import garvizo.connector.StrsConfigVals;
import garvizo.connector.StrsConnectable;
import garvizo.connector.StrsInConnectable;
import garvizo.connector.StrsInDataQueue;
import garvizo.connector.StrsService;
import garvizo.connector.StrsServiceable;

public class Host
{
	public static void main(String[] args) throws Exception
	{
		if (2 != args.length)
		{
			System.err.println("usage: Host <connector class> <settings file>");
			System.exit(2);
		}
		Hashtable<String, String> values = new Hashtable<>();
		Hashtable<String, String> systemValues = new Hashtable<>();
		for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8))
		{
			int equals = line.indexOf('=');
			if (line.trim().startsWith("#") || 0 > equals)
				continue;
			String name = line.substring(0, equals).trim();
			("codepage".equals(name) ? systemValues : values).put(name, line.substring(equals + 1).trim());
		}
		// Native pointers are the stand-in's own: it keeps its state per pointer value.
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		StrsServiceable service = export(construct(StrsService.class, long.class, 1L));
		StrsInDataQueue dataQueue = export(new StrsInDataQueue(1L));
		StrsConfigVals configVals = new StrsConfigVals(service, systemValues, values);
		boolean result = false;
		try
		{
			Object connector = construct(Class.forName(args[0]), StrsConfigVals.class, configVals);
			result = connector instanceof StrsInConnectable
				? poll((StrsInConnectable)connector, configVals, dataQueue)
				: write((StrsConnectable)connector, configVals);
		}
		catch (Throwable e)
		{
			// The exported service and data queue keep the JVM alive, so a connector that throws ends the host here.
			e.printStackTrace();
		}
		System.out.println("HOST " + (result ? "done" : "failed"));
		s_stopped.countDown();
		System.exit(result ? 0 : 1);
	}

	static <T extends Remote> T export(T object) throws Exception
	{
		UnicastRemoteObject.exportObject(object, 0, null, port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
		return object;
	}

	/** Creates an object through the constructor with the given parameter, else its no-argument one, as JNI does. */
	static <T> T construct(Class<T> type, Class<?> parameterType, Object argument) throws Exception
	{
		try
		{
			Constructor<T> constructor = type.getDeclaredConstructor(parameterType);
			constructor.setAccessible(true);
			return constructor.newInstance(argument);
		}
		catch (NoSuchMethodException e)
		{
			return type.getDeclaredConstructor().newInstance();
		}
	}

	static boolean write(StrsConnectable connector, StrsConfigVals configVals) throws Exception
	{
		if (!connector.strsoStartJob(configVals) || !connector.strsoOpen(configVals))
			return false;
		boolean result = true;
		byte[] buffer = new byte[4096];
		for (int count = System.in.read(buffer); result && 0 < count; count = System.in.read(buffer))
			result = connector.strsoWrite(java.util.Arrays.copyOf(buffer, count));
		return connector.strsoClose(configVals) & connector.strsoEndJob() & result;
	}

	static boolean poll(StrsInConnectable connector, StrsConfigVals configVals, StrsInDataQueue dataQueue) throws Exception
	{
		if (!connector.strsiStart(configVals))
			return false;
		long interval = Long.getLong("standin.polling", 1000);
		Thread main = Thread.currentThread();
		Runtime.getRuntime().addShutdownHook(new Thread(() ->
		{
			s_stop.countDown();
			main.interrupt();
			try
			{
				s_stopped.await();
			}
			catch (InterruptedException e)
			{
			}
		}));
		try
		{
			// A poll may swallow the interrupt; the stop is seen all the same.
			do
				connector.strsiPoll(dataQueue);
			while (!s_stop.await(interval, TimeUnit.MILLISECONDS));
		}
		catch (InterruptedException e)
		{
		}
		return connector.strsiStop();
	}

	/** Counted down by the shutdown hook, for the poll loop to end on. */
	static final CountDownLatch s_stop = new CountDownLatch(1);

	/** Counted down once the host has stopped its connector, for the shutdown hook to wait on. */
	static final CountDownLatch s_stopped = new CountDownLatch(1);
}
