/*
 * Runs the JMS connectors against an embedded ActiveMQ broker on a loopback port shared by all
 * tests. The out-connectors for queues and topics send one job's written chunks as a single
 * message; the in-connectors turn polled messages into jobs and, through ReplyingQueue, send the
 * job's reply to the message's reply-to destination. settings builds the values the connectors
 * read, including the JNDI factory and provider URL that resolve the factory and destination
 * names. LicensedService lets the connectors past the licence check and records every logged
 * message so failures can be asserted.
 */
package garvizo.connector;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import garvizo.StandInOutput;

class JmsConnectorsTest
{
	static BrokerService s_broker;
	static String s_url;

	/** Stands for a server whose licence allows the connector: for the tests of what lies behind the check. */
	static class LicensedService extends StrsService
	{
		/**
		 * Holds each logged message as "severity: text", for example "2: Unknown message format.".
		 */
		final List<String> m_messages = new ArrayList<>();

		LicensedService() throws Exception
		{
			super(1);
		}

		@Override
		public void writeMsg(int severity, int msgNo, String text) throws java.rmi.RemoteException
		{
			m_messages.add(severity + ": " + text);
			// The message is still passed on, so it is printed as well as recorded.
			super.writeMsg(severity, msgNo, text);
		}

		@Override
		public boolean isLicensed(String connectorName)
		{
			// Every connector is accepted, whatever its name.
			return true;
		}
	}

	/** The server's data queue that, as the server does while a job runs, sends the job's reply through the in-connector. */
	static class ReplyingQueue extends StrsInDataQueue
	{
		final StrsConnectable m_connector;
		final StrsConfigVals m_reply;

		ReplyingQueue(long nativePtr, StrsConnectable connector, StrsConfigVals reply) throws Exception
		{
			super(nativePtr);
			m_connector = connector;
			m_reply = reply;
		}

		@Override
		public boolean signalEvent(int newEvent) throws java.rmi.RemoteException
		{
			// The event is handed to the queue first, so the reply follows it.
			boolean result = super.signalEvent(newEvent);
			// Only at INEVENT_EOF, once the incoming job is complete, does the reply run, in the
			// order start job, open, write, close, end job, all nested inside the in-connector's
			// poll.
			if (INEVENT_EOF == newEvent)
			{
				assertTrue(m_connector.strsoStartJob(m_reply));
				assertTrue(m_connector.strsoOpen(m_reply));
				assertTrue(m_connector.strsoWrite("reply text".getBytes(StandardCharsets.UTF_8)));
				assertTrue(m_connector.strsoClose(m_reply));
				assertTrue(m_connector.strsoEndJob());
			}
			return result;
		}
	}

	@BeforeAll
	static void startBroker() throws Exception
	{
		s_broker = new BrokerService();
		// No persistence and no JMX keep the broker in memory and quick to start.
		s_broker.setPersistent(false);
		s_broker.setUseJmx(false);
		// Port 0 lets the system choose a free port.
		s_broker.addConnector("tcp://127.0.0.1:0");
		s_broker.start();
		// Reads back the URL with the port actually chosen.
		s_url = s_broker.getTransportConnectors().get(0).getPublishableConnectString();
	}

	@AfterAll
	static void stopBroker() throws Exception
	{
		s_broker.stop();
	}

	/** The values the server passes: the JNDI settings, every sender value (empty unless given, none if given as null), and the codepage. */
	static StrsConfigVals settings(StrsServiceable service, String... pairs)
	{
		Hashtable<String, String> values = new Hashtable<>();
		// The ActiveMQ JNDI factory lets names such as "dynamicQueues/out" resolve to queue "out"
		// with no directory set up.
		values.put("Factory Initial", "org.apache.activemq.jndi.ActiveMQInitialContextFactory");
		values.put("Provider URL", s_url);
		// Every sender value is present but empty unless a test gives it.
		for (String name : new String[] {"Custom Properties", "Priority", "Time to live (ms)", "Type", "Reply To", "Correlation Id", "Delivery Mode"})
			values.put(name, "");
		values.put("Message Format", "TextMessage");
		// pairs holds name, value, name, value; an odd count would run past the end of the array.
		for (int i = 0; i < pairs.length; i += 2)
			if (null == pairs[i + 1])
				values.remove(pairs[i]);
			else
				values.put(pairs[i], pairs[i + 1]);
		Hashtable<String, String> system = new Hashtable<>();
		// The codepage system value decides how written bytes become message text.
		system.put("codepage", "UTF8");
		return new StrsConfigVals(service, system, values);
	}

	static Connection connect(String clientId) throws JMSException
	{
		Connection connection = new ActiveMQConnectionFactory(s_url).createConnection();
		// A client id must be set before the connection is otherwise used, so it comes before
		// start.
		if (null != clientId)
			connection.setClientID(clientId);
		connection.start();
		return connection;
	}

	static boolean send(StrsConnectable connector, StrsConfigVals settings, String... chunks) throws Exception
	{
		// The && chain opens only after a successful start and stops writing after the first
		// failed chunk.
		boolean result = connector.strsoStartJob(settings) && connector.strsoOpen(settings);
		for (String chunk : chunks)
			result = result && connector.strsoWrite(chunk.getBytes(StandardCharsets.UTF_8));
		// The non-short-circuit & makes close and end job always run, even after a failure, and
		// the result is true only if all three succeed.
		return connector.strsoClose(settings) & connector.strsoEndJob() & result;
	}

	@Test
	void queueOutSendsTextAndBytesMessages() throws Exception
	{
		Connection connection = connect(null);
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageConsumer consumer = session.createConsumer(session.createQueue("out"));
		LicensedService service = new LicensedService();

		// The custom properties show the accepted forms: quoted text is a String, (short) and
		// (long) casts give those types, (string) forces text, a bare 70000 becomes an Integer and
		// true a Boolean.
		assertTrue(send(new StrsJMSQConnector(), settings(service, "Queue Factory", "QueueConnectionFactory", "Queue", "dynamicQueues/out",
			"Custom Properties", "p1='text' p2=(short)1 p3=(string)'plain' p4=70000 p5=(long)5 p6=true", "Type", "invoice",
			"Correlation Id", "c-1", "Priority", "7", "Reply To", "dynamicQueues/replies"), "gr\u00fc\u00df", "e world"));
		TextMessage text = (TextMessage)consumer.receive(5000);
		// Two chunks arrive as one message body, and the umlaut and sharp s survive the UTF8
		// codepage.
		assertEquals("gr\u00fc\u00dfe world", text.getText());
		assertEquals("text", text.getStringProperty("p1"));
		assertEquals(Short.valueOf((short)1), text.getObjectProperty("p2"));
		assertEquals("plain", text.getStringProperty("p3"));
		assertEquals(Integer.valueOf(70000), text.getObjectProperty("p4"));
		assertEquals(Long.valueOf(5), text.getObjectProperty("p5"));
		assertEquals(Boolean.TRUE, text.getObjectProperty("p6"));
		assertEquals("invoice", text.getJMSType());
		assertEquals("c-1", text.getJMSCorrelationID());
		assertEquals(7, text.getJMSPriority());
		// The JNDI name "dynamicQueues/replies" resolves to the queue named replies.
		assertEquals("queue://replies", text.getJMSReplyTo().toString());

		assertTrue(send(new StrsJMSQConnector(), settings(service, "Queue Factory", "QueueConnectionFactory", "Queue", "dynamicQueues/out",
			"Message Format", "BytesMessage"), "raw ", "bytes"));
		BytesMessage bytes = (BytesMessage)consumer.receive(5000);
		byte[] data = new byte[(int)bytes.getBodyLength()];
		bytes.readBytes(data);
		assertArrayEquals("raw bytes".getBytes(StandardCharsets.UTF_8), data);

		// With no priority, time to live or custom properties set, the sender's defaults are used; the JNDI settings stay with the job.
		assertTrue(send(new StrsJMSQConnector(), settings(service, "Queue Factory", "QueueConnectionFactory", "Queue", "dynamicQueues/out",
			"Priority", null, "Time to live (ms)", null, "Custom Properties", null, "Security Principal", "sender"), "defaults"));
		assertEquals("defaults", ((TextMessage)consumer.receive(5000)).getText());
		// The security principal given for the job must not be left in the JVM's system
		// properties.
		assertNull(System.getProperty("java.naming.security.principal"));
		connection.close();
	}

	@Test
	void topicOutPublishesToASubscriber() throws Exception
	{
		Connection connection = connect(null);
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		// A non-durable topic only delivers to subscribers that exist when the message is
		// published, so the subscriber is created first.
		MessageConsumer subscriber = session.createConsumer(session.createTopic("news"));
		assertTrue(send(new StrsJMSTConnector(), settings(new LicensedService(), "Topic Factory", "TopicConnectionFactory", "Topic", "dynamicTopics/news"), "published ", "text"));
		assertEquals("published text", ((TextMessage)subscriber.receive(5000)).getText());
		connection.close();
	}

	/** Sends a text message with a correlation id and a reply-to, polls it in as a job, and returns what the stand-in printed. */
	static String receiveJob(StrsInConnectable connector, Destination target, Destination replyTo, StrsInDataQueue queue, Session session) throws Exception
	{
		// "incoming job" has 12 bytes, the size the job line is expected to report.
		TextMessage message = session.createTextMessage("incoming job");
		// The correlation id becomes the job's external id, extJobId=ext-7.
		message.setJMSCorrelationID("ext-7");
		message.setJMSReplyTo(replyTo);
		session.createProducer(target).send(message);
		StringBuilder output = new StringBuilder();
		// Polls up to 50 times, 100 ms apart, about 5 seconds in all, until a job line is printed.
		for (int i = 0; i < 50 && output.indexOf("JOB ") < 0; i++)
		{
			// Each poll must report success, whether or not a message has arrived yet.
			output.append(StandInOutput.capture(() -> assertTrue(connector.strsiPoll(queue))));
			Thread.sleep(100);
		}
		return output.toString();
	}

	@Test
	void queueInMakesAJobAndRepliesToItsReplyToQueue() throws Exception
	{
		Connection connection = connect(null);
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageConsumer replies = session.createConsumer(session.createQueue("queue.replies"));
		LicensedService service = new LicensedService();
		StrsJMSQInConnector connector = new StrsJMSQInConnector();
		// An empty selector is accepted and takes every message.
		assertTrue(connector.strsiStart(settings(service, "Queue Factory", "QueueConnectionFactory", "Queue", "dynamicQueues/in", "Selector", "", "Security Principal", "reader")));
		// The connector registers itself as its JMS connection's exception listener.
		assertSame(connector, connector.m_connection.getExceptionListener());
		assertNull(System.getProperty("java.naming.security.principal"));

		String output = receiveJob(connector, session.createQueue("in"), session.createQueue("queue.replies"),
			new ReplyingQueue(11, connector, settings(service, "Queue Factory", "QueueConnectionFactory")), session);
		// The reply-to is carried in the job header as x-garvizo.com-jms-reply-to, followed by the
		// 12-byte body.
		assertTrue(output.contains("extJobId=ext-7 name= owner= priority=0 header={x-garvizo.com-jms-reply-to=queue.replies} bytes=12\nincoming job"), output);
		// The text written inside ReplyingQueue arrives on the reply-to queue.
		assertEquals("reply text", ((TextMessage)replies.receive(5000)).getText());
		assertTrue(connector.strsiStop());
		connection.close();
	}

	@Test
	void queueInKeepsTheMessagesAfterAFailedOneUntilTheyAreProcessed() throws Exception
	{
		Connection connection = connect(null);
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		// All three messages are queued before the connector starts, so one poll can meet them
		// all.
		for (String text : new String[] {"first", "second", "third"})
			session.createProducer(session.createQueue("batch")).send(session.createTextMessage(text));
		StrsJMSQInConnector connector = new StrsJMSQInConnector();
		assertTrue(connector.strsiStart(settings(new LicensedService(), "Queue Factory", "QueueConnectionFactory", "Queue", "dynamicQueues/batch")));
		// The server fails the second job.
		StrsInDataQueue queue = new StrsInDataQueue(13)
		{
			// Counts the events handed to this queue across all jobs.
			int m_events;

			@Override
			public boolean signalEvent(int newEvent) throws java.rmi.RemoteException
			{
				// The second event is refused: the count becomes 1, 2, 3, so only the call that
				// makes it 2 returns false.
				return super.signalEvent(newEvent) && 2 != ++m_events;
			}
		};
		// Gives the consumer time to receive the queued messages from the broker.
		Thread.sleep(1000);
		// The failed job makes the poll report failure.
		assertFalse(connector.strsiPoll(queue));
		assertTrue(connector.strsiStop());

		// The third message was not processed, so the queue still holds it.
		MessageConsumer consumer = session.createConsumer(session.createQueue("batch"));
		List<String> left = new ArrayList<>();
		// The first receive waits 2 seconds, later ones 500 ms, until none is left.
		for (Message message = consumer.receive(2000); null != message; message = consumer.receive(500))
			left.add(((TextMessage)message).getText());
		assertTrue(left.contains("third"), left.toString());
		connection.close();
	}

	@Test
	void topicInReadsARetriedBytesMessageFromItsStart() throws Exception
	{
		Connection connection = connect(null);
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		StrsJMSTInConnector connector = new StrsJMSTInConnector();
		assertTrue(connector.strsiStart(settings(new LicensedService(), "Topic Factory", "TopicConnectionFactory", "Topic", "dynamicTopics/bytes", "Security Principal", "reader")));
		assertNull(System.getProperty("java.naming.security.principal"));
		BytesMessage message = session.createBytesMessage();
		// 600 zero bytes, so the whole body must be read again for the size to match.
		message.writeBytes(new byte[600]);
		session.createProducer(session.createTopic("bytes")).send(message);
		// The server refuses the first chunk, so the message is tried again on the next poll.
		StrsInDataQueue queue = new StrsInDataQueue(14)
		{
			// Refuses only the first chunk; later calls reach the real queue.
			boolean m_refused;

			@Override
			public boolean putArray(byte[] data) throws java.rmi.RemoteException
			{
				if (m_refused)
					return super.putArray(data);
				m_refused = true;
				return false;
			}
		};
		StringBuilder output = new StringBuilder();
		// The poll result is not asserted, since the poll with the refused chunk fails.
		for (int i = 0; i < 50 && output.indexOf("JOB ") < 0; i++)
		{
			output.append(StandInOutput.capture(() -> connector.strsiPoll(queue)));
			Thread.sleep(100);
		}
		// A size of 600 shows the retried message was read from its start, not from where the
		// refused read stopped.
		assertTrue(output.indexOf("bytes=600") >= 0, output.toString());
		assertTrue(connector.strsiStop());
		connection.close();
	}

	@Test
	void topicInWithADurableSubscriberRepliesAndUnsubscribesOnClose() throws Exception
	{
		// The client id of a durable subscriber is set on its factory, as an administrator would.
		System.setProperty("connection.TopicConnectionFactory.clientID", "backend-test");
		// The factory property is already set, so the connector's connection gets client id
		// backend-test.
		Connection connection = connect(null);
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageConsumer replies = session.createConsumer(session.createTopic("topic.replies"));
		LicensedService service = new LicensedService();
		StrsJMSTInConnector connector = new StrsJMSTInConnector();
		// A subscriber id makes the subscription durable, and "yes" asks for it to be removed when
		// the connector stops.
		assertTrue(connector.strsiStart(settings(service, "Topic Factory", "TopicConnectionFactory", "Topic", "dynamicTopics/jobs",
			"Subscriber Id", "durable-1", "Unsubscribe on close", "yes")));
		assertSame(connector, connector.m_connection.getExceptionListener());

		String output = receiveJob(connector, session.createTopic("jobs"), session.createTopic("topic.replies"),
			new ReplyingQueue(12, connector, settings(service, "Topic Factory", "ConnectionFactory")), session);
		assertTrue(output.contains("extJobId=ext-7 name= owner= priority=0 header={x-garvizo.com-jms-reply-to=topic.replies} bytes=12\nincoming job"), output);
		assertEquals("reply text", ((TextMessage)replies.receive(5000)).getText());
		assertTrue(connector.strsiStop());
		System.clearProperty("connection.TopicConnectionFactory.clientID");
		// Stopping and unsubscribing must log no failure.
		assertFalse(service.m_messages.toString().contains("Failed"), service.m_messages.toString());

		Connection sameClient = connect("backend-test");
		// Unsubscribing durable-1 with the same client id fails because the connector already
		// removed that subscription.
		assertThrows(JMSException.class, () -> sameClient.createSession(false, Session.AUTO_ACKNOWLEDGE).unsubscribe("durable-1"));
		sameClient.close();
		connection.close();
	}

	@Test
	void failuresAreLoggedAndSendNothing() throws Exception
	{
		LicensedService service = new LicensedService();
		// An unknown factory name fails the job start, and the first logged message is a severity
		// 2 failure naming it.
		assertFalse(new StrsJMSQConnector().strsoStartJob(settings(service, "Queue Factory", "NoSuchFactory", "Queue", "dynamicQueues/none")));
		assertTrue(service.m_messages.get(0).startsWith("2: Failed to get factory \"NoSuchFactory\"."), service.m_messages.toString());

		Connection connection = connect(null);
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageConsumer consumer = session.createConsumer(session.createQueue("unsent"));
		// An unknown message format fails the send, and nothing reaches the queue within 500 ms.
		assertFalse(send(new StrsJMSQConnector(), settings(service, "Queue Factory", "QueueConnectionFactory", "Queue", "dynamicQueues/unsent", "Message Format", "XmlMessage"), "data"));
		assertTrue(service.m_messages.contains("2: Unknown message format."), service.m_messages.toString());
		assertNull(consumer.receive(500));
		connection.close();
	}

	@Test
	void theStandInsLicenceServerStopsTheJob() throws Exception
	{
		String output = StandInOutput.capture(() ->
			assertFalse(new StrsJMSQInConnector().strsiStart(settings(new StrsService(1), "Queue Factory", "QueueConnectionFactory", "Queue", "dynamicQueues/in"))));
		// The refusal is printed, followed by a severity 2 message that the connector stops.
		assertTrue(output.contains("LICENCE jmsqueuein refused\nMSG severity=2 number=0 text=jmsqueue unlicensed. Stopping."), output);
	}
}
