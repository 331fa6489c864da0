/*
 * Runs the RMI connectors against an RMI registry on a free loopback port in the same JVM. The
 * out-connector forwards each call to a RemoteConnector it looks up by the URL value, the
 * in-connector drives a DirScanInfo bound in the registry, and a failed lookup is logged and tried
 * again on a later call. The shared StrsService and any data queue are exported so calls from the
 * remote side can reach back to them.
 */
package garvizo.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import garvizo.StandInOutput;

/**
 * The RMI connectors install a security manager; this class runs in a JVM of its own, started with
 * the policy that ships with the main code (see the pom).
 */
class RmiConnectorsTest
{
	/**
	 * Binds every server socket, the registry's and the exported objects', to the loopback address
	 * only.
	 */
	static final RMIServerSocketFactory LOOPBACK = port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
	static Registry s_registry;
	static int s_port;
	static StrsService s_service;

	/** Stands for the connector on the other server: records the calls and answers them. */
	static class RemoteConnector implements StrsConnectable
	{
		/**
		 * Records each call with its key argument, in order, so the sequence can be compared.
		 */
		final List<String> m_calls = new ArrayList<>();

		public boolean strsoStartJob(StrsConfigVals configVals)
		{
			m_calls.add("strsoStartJob " + configVals.getValue("Job"));
			return true;
		}

		public boolean strsoOpen(StrsConfigVals configVals)
		{
			m_calls.add("strsoOpen " + configVals.getSystemValue("codepage"));
			return true;
		}

		public boolean strsoWrite(byte[] data)
		{
			m_calls.add("strsoWrite " + new String(data, StandardCharsets.UTF_8));
			return true;
		}

		public boolean strsoClose(StrsConfigVals configVals)
		{
			m_calls.add("strsoClose");
			return true;
		}

		public boolean strsoEndJob()
		{
			m_calls.add("strsoEndJob");
			// Returns false so the test can see a remote result passed back unchanged.
			return false;
		}
	}

	@BeforeAll
	static void startRegistry() throws Exception
	{
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		// Opening a socket on port 0 finds a free port; it is closed again so the registry can
		// take it.
		try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()))
		{
			s_port = free.getLocalPort();
		}
		// A null client socket factory leaves clients on the default sockets.
		s_registry = LocateRegistry.createRegistry(s_port, null, LOOPBACK);
		// As the server does, the service is exported so that the remote side's calls reach back.
		s_service = new StrsService(1);
		export(s_service);
	}

	static Remote export(Remote object) throws Exception
	{
		// Port 0 exports the object on an anonymous port.
		return UnicastRemoteObject.exportObject(object, 0, null, LOOPBACK);
	}

	static StrsConfigVals settings(String name, String... pairs)
	{
		Hashtable<String, String> values = new Hashtable<>();
		// The connector finds its remote object by this URL, ending in the registry name.
		values.put("URL", "rmi://127.0.0.1:" + s_port + "/" + name);
		for (int i = 0; i < pairs.length; i += 2)
			values.put(pairs[i], pairs[i + 1]);
		Hashtable<String, String> system = new Hashtable<>();
		system.put("codepage", "UTF8");
		return new StrsConfigVals(s_service, system, values);
	}

	@Test
	void outputCallsReachTheRemoteConnectorInOrder() throws Exception
	{
		RemoteConnector remote = new RemoteConnector();
		// rebind replaces any object bound under the same name.
		s_registry.rebind("output", export(remote));
		StrsConfigVals settings = settings("output", "Job", "invoice run");
		StrsRMIConnector connector = new StrsRMIConnector(settings);
		assertTrue(connector.strsoStartJob(settings));
		assertTrue(connector.strsoOpen(settings));
		assertTrue(connector.strsoWrite("first".getBytes(StandardCharsets.UTF_8)));
		assertTrue(connector.strsoWrite("second".getBytes(StandardCharsets.UTF_8)));
		assertTrue(connector.strsoClose(settings));
		// The false from the remote end job reaches the caller.
		assertFalse(connector.strsoEndJob());
		// The codepage shown in strsoOpen comes from the system values, not the connector values.
		assertEquals(List.of("strsoStartJob invoice run", "strsoOpen UTF8", "strsoWrite first", "strsoWrite second", "strsoClose", "strsoEndJob"), remote.m_calls);
	}

	@Test
	void inputPollingReachesARemoteDirScanInfo() throws Exception
	{
		Path folder = Files.createTempDirectory("rmiscan");
		s_registry.rebind("dirscan", export(new DirScanInfo()));
		StrsConfigVals settings = settings("dirscan", "Match Criterion", folder + File.separator + "*.xml", "ChkSizeTime", "10");
		StrsRMIInConnector connector = new StrsRMIInConnector(settings);
		StrsInDataQueue queue = new StrsInDataQueue(21);
		// The queue is exported because the remote scanner calls back into it while polling.
		export(queue);
		assertTrue(connector.strsiStart(settings));
		Files.writeString(folder.resolve("order.xml"), "<order/>");
		String output = StandInOutput.capture(() -> assertTrue(connector.strsiPoll(queue)));
		assertTrue(output.contains("<field name=\"FileName\">order.xml</field>"), output);
		assertTrue(output.contains("EVENT 6"), output);
		assertTrue(connector.strsiStop());
	}

	@Test
	void aFailedLookupIsLoggedAndRetried() throws Exception
	{
		StrsConfigVals settings = settings("later");
		StrsRMIConnector connector = new StrsRMIConnector(settings);
		// Nothing is bound as "later" yet, so the lookup fails and the NotBoundException is
		// logged.
		String output = StandInOutput.capture(() -> assertFalse(connector.strsoStartJob(settings)));
		assertTrue(output.contains("MSG severity=2 number=0 text=Failed to lookup RMI object \"rmi://127.0.0.1:" + s_port + "/later\" because of java.rmi.NotBoundException:later"), output);

		RemoteConnector remote = new RemoteConnector();
		s_registry.rebind("later", export(remote));
		// Once the name is bound, the next call looks it up again and succeeds; only strsoOpen
		// reaches the remote side, since the failed start job never did.
		assertTrue(connector.strsoOpen(settings));
		assertEquals(List.of("strsoOpen UTF8"), remote.m_calls);
	}
}
