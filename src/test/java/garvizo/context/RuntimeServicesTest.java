/*
 * Checks the runtime services a service context hands out: audit entries and a shutdown request
 * are printed, an external thread can be attached and detached with properties, metadata is read
 * from system properties and can be set and listed, a distributed notification is published with
 * its body, and an attached thread gets the system class loader. A fresh context is acquired
 * before each test and released after it.
 */
package garvizo.context;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import garvizo.StandInOutput;
import garvizo.exception.InterfaceNotSupportedException;
import garvizo.jni.JavaFrameworkImpl;
import garvizo.notification.genericdistributed.GenericDistributedJavaNotificationImpl;

class RuntimeServicesTest
{
	Context m_context;

	@BeforeEach
	void acquire()
	{
		m_context = ContextFactory.acquireContext(ContextFactory.ServiceContextType);
	}

	@AfterEach
	void release()
	{
		ContextFactory.releaseContext(m_context);
	}

	@Test
	void auditEntriesAndAShutdownRequestReachTheServer() throws Exception
	{
		// An ordered map; its logicId, version and state keys fill those audit fields, and absent
		// ones print as (null).
		Map<String, String> resource = new LinkedHashMap<>();
		resource.put("logicId", "res-1");
		resource.put("version", "2");
		resource.put("state", "published");
		String output = StandInOutput.capture(() ->
		{
			AuditlogService audit = m_context.getInterface(AuditlogService.class);
			// For a resource the comment is not printed: update prints as operation=2 and Resource
			// as object=1, with comment=(null).
			audit.log(AuditLogOperation.update, "res-1", AuditObjectType.Resource, resource, "ignored", true);
			// For a document the comment is built from the object type, id, map entries, success
			// flag and message, and delete prints as operation=3.
			audit.log(AuditLogOperation.delete, "doc-9", AuditObjectType.Document, Map.of("owner", "ann"), "removed", false);
			m_context.getInterface(RuntimeService.class).requestShutdown("maintenance", 3);
		});
		assertTrue(output.contains("AUDIT operation=2 object=1 logicId=res-1 version=2 type=(null) state=published comment=(null) lock=(null) expiringTime=(null) revision=(null) success=true"), output);
		assertTrue(output.contains("AUDIT operation=3 object=2 logicId=(null) version=(null) type=(null) state=(null) comment=Obj=Document,Id=doc-9,owner=ann,Success=false,Msg=removed"), output);
		assertTrue(output.contains("SHUTDOWN requested cause=maintenance code=3"), output);
	}

	@Test
	void anExternalThreadIsAttachedAndKeepsItsProperties()
	{
		ExternalThreadService threads = m_context.getInterface(ExternalThreadService.class);
		// The test thread is not attached yet, so it is not valid.
		assertFalse(threads.isValidThread());
		threads.attachThread();
		assertTrue(threads.isValidThread());
		threads.setProperty("job", 42);
		assertEquals(42, threads.getProperty("job"));
		threads.detachThread();
		// Detaching makes the thread invalid again.
		assertFalse(threads.isValidThread());
	}

	static Collection<String> ids(Collection<MetaData> entries)
	{
		// A sorted set compares ids regardless of the order entries are returned in.
		TreeSet<String> ids = new TreeSet<>();
		for (MetaData entry : entries)
			ids.add(entry.getID());
		return ids;
	}

	@Test
	void metaDataIsReadSetAndEnumerated()
	{
		// Lists the metadata ids; each id's context, group, name and values come from properties
		// under its own prefix.
		System.setProperty("standin.metadata", "m1,m2,m3");
		String[][] entries = {{"m1", "job", "header", "Title", "Report"}, {"m2", "job", "trailer", "Pages", "12,13"}, {"m3", "document", "header", "Title", "Letter"}};
		for (String[] entry : entries)
		{
			System.setProperty("standin.metadata." + entry[0] + ".context", entry[1]);
			System.setProperty("standin.metadata." + entry[0] + ".group", entry[2]);
			System.setProperty("standin.metadata." + entry[0] + ".name", entry[3]);
			// Values are comma separated, so "12,13" gives the two values "12" and "13".
			System.setProperty("standin.metadata." + entry[0] + ".values", entry[4]);
		}
		MetaDataCollection metaData = m_context.getInterface(MetaDataCollection.class);
		MetaData pages = metaData.getMetaData("m2");
		assertEquals("Pages", pages.getName());
		assertArrayEquals(new Object[] {"12", "13"}, pages.getValues());
		// An entry can also be found by context and name: document and Title give m3.
		assertEquals("m3", metaData.getMetaData("document", "Title").getID());

		// Setting values replaces m1's old value, which the lookup by job and Title then returns.
		metaData.setMetaData("m1", new Object[] {"Summary"});
		assertArrayEquals(new Object[] {"Summary"}, metaData.getMetaData("job", "Title").getValues());

		assertEquals(new TreeSet<>(java.util.List.of("m1", "m2")), ids(metaData.getMetaDataByContext("job")));
		assertEquals(new TreeSet<>(java.util.List.of("m1", "m3")), ids(metaData.getMetaDataByGroup("header")));
		// Without a filter all three entries are listed.
		assertEquals(3, metaData.getMetaData().size());
	}

	@Test
	void aGenericNotificationIsPublishedWithItsBody() throws Exception
	{
		String output = StandInOutput.capture(() ->
		{
			SubscriptionManager subscriptions = m_context.getInterface(SubscriptionManager.class);
			// Subscribing first makes the subscription print before the publish.
			subscriptions.subscribeDistributed();
			subscriptions.publishDistributed("domain-1", new GenericDistributedJavaNotificationImpl("topic", "topic-uid", "ns", "ns-uid", "ctx", "the body", new Properties()));
		});
		assertTrue(output.contains("SUBSCRIBE subscription="), output);
		assertTrue(output.contains("PUBLISH type=garvizo.notification.genericdistributed.genericnotification domain=domain-1 message=the body"), output);
	}

	@Test
	void anAttachedThreadLoadsWithTheSystemClassLoader() throws Exception
	{
		AtomicReference<ClassLoader> loader = new AtomicReference<>();
		Thread thread = new Thread(() ->
		{
			JavaFrameworkImpl.attachThread();
			loader.set(Thread.currentThread().getContextClassLoader());
		});
		// The thread starts with a loader other than the system one, so the assertion shows
		// attachThread replaced it.
		thread.setContextClassLoader(new URLClassLoader(new URL[0]));
		thread.start();
		thread.join();
		assertSame(ClassLoader.getSystemClassLoader(), loader.get());
	}

	@Test
	void onlyInterfacesAreServed()
	{
		// MetaDataImpl is a class, and getInterface accepts only interfaces.
		assertThrows(InterfaceNotSupportedException.class, () -> m_context.getInterface(MetaDataImpl.class));
	}
}
