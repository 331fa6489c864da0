/*
 * Subscribes to a JMS topic found through JNDI, passes each received text or bytes message into
 * the queue given to strsiPoll, and sends reply output to the message's reply-to destination.
 * strsiStart reads the configuration, checks the license and connects. strsiPoll pulls waiting
 * messages into m_messageProcessList, hands each to the queue, removes the handled ones and
 * acknowledges them. strsiStop tears the connection down. The flag m_hasHadNetworkErrors is set by
 * polling failures or by onException; it makes the next poll rebuild the connection, mutes
 * repeated error logs and makes the strso methods fail.
 */
package garvizo.connector;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * <p>The StrsJMSTInConnector is used to connect to a JMS service
 * and collect messages from a topic on the service.</p>
 *
 * <p>The connector is started and initialized during the
 * <code>strsiStart</code> method, which reads the context,
 * security information etc. for the operations to be run.</p>
 *
 */
public class StrsJMSTInConnector implements StrsInConnectable, StrsConnectable,
		MessageListener, ExceptionListener {

	/**
	 * <p> Name of the license required for this connector.</p>
	 */
	static final String LICENSENAME = "jmssubscribe";
	
	/**
	 * <p>The context used in the JNDI lookup</p>
	 */
	final static String PROPERTYNAME_CONTEXT = "Context";

	/**
	 * <p>The name of the JMS factory to be used by this connector.</p>
	 */
	final static String PROPERTYNAME_TOPICFACTORY = "Topic Factory";

	/**
	 * <p>The user name used to connect to a JMS server.</p>
	 */
	final static String PROPERTYNAME_USERNAME = "User Name";

	/**
	 * <p>Password, associated with the user name used to
	 * connect to the JMS server.</p>
	 */
	final static String PROPERTYNAME_PASSWORD = "Password";

	/**
	 * <p>The name of the JMS topic to be used by this connector.</p>
	 */
	final static String PROPERTYNAME_TOPIC= "Topic";
	
	/**
	 * <p>The message selector to be used.</p>
	 */
	final static String PROPERTYNAME_SELECTOR= "Selector";
	
	/**
	 * <p>If specified, this subscriber id will be used to get durable messages.</p>
	 */
	final static String PROPERTYNAME_DURABLESUBSCRIBERID= "Subscriber Id";
	
	/**
	 * <p>Allows to unsubscribe the durable id on close.</p>
	 */
	final static String PROPERTYNAME_UNSUBSCRIBEDURABLEONCLOSE= "Unsubscribe on close";

	/**
	 * <p>The JMS provider URL used to connect to a JMS server.</p>
	 */
	final static String PROPERTYNAME_PROVIDER_URL = "Provider URL";

	/**
	 * <p>The context factory used.</p>
	 */
	final static String PROPERTYNAME_CONTEXT_FACTORY= "Factory Initial";

	/**
	 * <p>The security principal.</p>
	 */
	final static String PROPERTYNAME_SECURITY_PRINCIPAL = "Security Principal";
	
	/**
	 * <p>The security credentials. Normally a password.</p>
	 */
	final static String PROPERTYNAME_SECURITY_CREDENTIALS = "Security Credentials";

	/**
	 * Read buffer for bytes messages, allocated with 512 bytes in strsiStart; a message is passed
	 * to the queue in chunks of at most this size.
	 */
	byte[] m_data;
	/**
	 * Configuration values copied from StrsConfigVals in strsiStart; any of them may be null when
	 * the key is not configured.
	 */
	String m_contextName, m_durableId, m_topicFactoryName, m_userName, m_password,
		 m_topicName, m_selector, m_providerURL, m_contextFactory, m_securityPrincipal,
		 m_securityCredentials;
	/**
	 * Stays false unless the "Unsubscribe on close" value is non-empty and equals "yes" in any
	 * letter case.
	 */
	boolean m_bUnsubscribeDurableIdOnClose;
	StrsServiceable m_service = null;
	Context m_context;
	TopicConnection m_connection = null;
	TopicSession m_session;
	TopicSubscriber m_subscriber;
	Topic m_topic;
	Message m_processedMessage;
	/**
	 * Messages received but not yet removed after processing, oldest first; strsiPoll processes
	 * them by index from the start and removes a handled prefix, so unhandled ones are tried again
	 * on the next poll.
	 */
	Vector m_messageProcessList;
	final static boolean g_bSynchronized = true;
	/**
	 * Backlog limit: once the list holds more than this many messages (101 with the default of
	 * 100), the connection is stopped until the list is empty again.
	 */
	int m_maxMessagesInQueueBeforeHold;
	StrsConnectable m_responseConnector;
	final static boolean m_bDebug = false;
	/**
	 * True while the connection is stopped because of the backlog limit; strsiPoll starts it again
	 * once the list is empty, and disconnect resets it.
	 */
	boolean m_bReceptionHeld;
	boolean m_bIsLicensed = false;
	/**
	 * Set after a JMS failure while polling or by onException; strsiPoll then reconnects, and
	 * while it is set, connect, disconnect and context errors are not logged and the strso methods
	 * return false.
	 */
	boolean m_hasHadNetworkErrors;

	/**
	 * <p>The StrsJMSTInConnector class constructor.</p>
	 */
	public StrsJMSTInConnector() {
		m_context = null;
		m_session = null;
		m_subscriber = null;
		m_messageProcessList = new Vector();
		m_maxMessagesInQueueBeforeHold = 100;
		m_bReceptionHeld = false;
		m_processedMessage = null;
		m_responseConnector = null;
		m_bUnsubscribeDurableIdOnClose= false;
		m_hasHadNetworkErrors = false;
	}

	/**
	 * Connects only when licensed; on any failure it calls disconnectIfConnected to release
	 * whatever was partly created, and returns false.
	 */
	public boolean strsiStart(StrsConfigVals _configVals) throws RemoteException {
		boolean bResult = true;

		m_service = _configVals.getStrsService();
		
		if (checkLicense()) {

			m_contextName = _configVals.getValue(PROPERTYNAME_CONTEXT);
			m_topicFactoryName =
				_configVals.getValue(PROPERTYNAME_TOPICFACTORY);
			m_userName = _configVals.getValue(PROPERTYNAME_USERNAME);
			m_password = _configVals.getValue(PROPERTYNAME_PASSWORD);
			m_topicName= _configVals.getValue(PROPERTYNAME_TOPIC);
			m_selector= _configVals.getValue(PROPERTYNAME_SELECTOR);
			m_durableId= _configVals.getValue(PROPERTYNAME_DURABLESUBSCRIBERID);
			m_providerURL= _configVals.getValue(PROPERTYNAME_PROVIDER_URL);
			m_contextFactory= _configVals.getValue(PROPERTYNAME_CONTEXT_FACTORY);
			m_securityPrincipal= _configVals.getValue(PROPERTYNAME_SECURITY_PRINCIPAL);
			m_securityCredentials= _configVals.getValue(PROPERTYNAME_SECURITY_CREDENTIALS);
			String strUnsubscribe= _configVals.getValue(PROPERTYNAME_UNSUBSCRIBEDURABLEONCLOSE);
			// An empty or missing value keeps the default of false set in the constructor.
			if ((strUnsubscribe!=null)&& (strUnsubscribe.length()!=0))
				m_bUnsubscribeDurableIdOnClose= strUnsubscribe.equalsIgnoreCase("yes");
			m_data = new byte[512];
			bResult = connectIfNotConnected();
		}
		else {
			log(StrsServiceable.MSG_ERROR, 0, LICENSENAME
					+ " unlicensed. Stopping.");
			bResult = false;
		}

		if (!bResult) {
			disconnectIfConnected(m_bUnsubscribeDurableIdOnClose);
		}

		return bResult;
	}


	/**
	 * Builds a new JNDI context, connection, session and subscriber without checking m_connection,
	 * and leaves reception running. nPhase records the step in progress, so the catch can name the
	 * step that failed in the log. Connection failures return false but do not set
	 * m_hasHadNetworkErrors.
	 */
	protected boolean connectIfNotConnected() throws RemoteException {
		boolean bOk = true;
		int nPhase= 1;
		
		try {
			nPhase= 1;
			// A copy of the system properties, so the values set here stay with this connector.
			Properties props= (Properties) System.getProperties().clone();
			if (m_providerURL!=null)
				props.setProperty(Context.PROVIDER_URL, m_providerURL);
			if (m_contextFactory!=null)
				props.setProperty(Context.INITIAL_CONTEXT_FACTORY, m_contextFactory);
			if (m_securityPrincipal!=null)
				props.setProperty(Context.SECURITY_PRINCIPAL, m_securityPrincipal);
			if (m_securityCredentials!=null)
				props.setProperty(Context.SECURITY_CREDENTIALS, m_securityCredentials);
			// Each key is set only when configured; otherwise any value already present in the
			// system properties applies.
			Context context= new InitialContext(props);

			// Get named context, or use the initial one
			if ((m_contextName==null) || (m_contextName.length()==0))
				m_context= context;
			else {
				// The initial context is closed once the named context has been looked up; only
				// the looked-up context is kept in m_context.
				nPhase= 2;
				try {
					m_context = (Context) context.lookup(m_contextName);
				}
				finally {
					context.close();
				}
			}

			// Get Topic Factory from context
			nPhase= 3;
			TopicConnectionFactory factory =
				(TopicConnectionFactory) m_context.lookup(m_topicFactoryName);
			// Create connection
			
			nPhase= 4;
			// Credentials are used only when a user name is given; the password alone is ignored.
			if ((m_userName!=null) && (m_userName.length()!=0))
				m_connection = factory.createTopicConnection(m_userName, m_password);
			else
				m_connection = factory.createTopicConnection();

			// The listener lets a broken connection raise m_hasHadNetworkErrors through
			// onException, even between polls.
			nPhase= 401;
			m_connection.setExceptionListener(this);

			// Create Session
			nPhase= 5;
			m_session =
				m_connection.createTopicSession(
					false,
					Session.CLIENT_ACKNOWLEDGE);
	
			nPhase= 6;
			m_topic = (Topic) m_context.lookup(m_topicName);

			nPhase= 7;
			// The last argument, noLocal, means messages published on this same connection are not
			// delivered. A non-empty subscriber id makes the subscription durable, so messages
			// published while disconnected are kept for it.
			if ((m_durableId != null) && (m_durableId.length() != 0))
				m_subscriber = m_session.createDurableSubscriber(m_topic, m_durableId, m_selector, true);
			else
				m_subscriber = m_session.createSubscriber(m_topic, m_selector, true);

			nPhase= 9;
			m_connection.start();
		}
		catch (Exception e) {
			// When this runs as a reconnect after network errors, repeated failures are not logged
			// again.
			if (!m_hasHadNetworkErrors) {
				String strErrorMsg= "";

				switch (nPhase) {
					case 1: strErrorMsg= "Failed to create initial context. "; break;
					case 2: strErrorMsg= "Failed to get context \"" + m_contextName + "\". "; break;
					case 3: strErrorMsg= "Failed to get factory \"" + m_topicFactoryName + "\". "; break;
					case 4: strErrorMsg= "Failed to create TopicConnection."; break;
					case 5: strErrorMsg= "Failed to create TopicSession."; break;
					case 6: strErrorMsg= "Failed to create topic:" + m_topicName + ". "; break;
					case 7: strErrorMsg= "Failed to createReceiver."; break;
					case 8: strErrorMsg= "Failed to set message listener."; break;
					case 9: strErrorMsg= "Failed to start connection."; break;
					case 401: strErrorMsg= "Failed to set ExceptionListener."; break;
				}
				log(StrsServiceable.MSG_ERROR, 0, strErrorMsg + e.getClass().getName() + ": " + e.getMessage());
			}
			bOk = false;
		}
		return bOk;
	}

	
	/**
	 * Returns false after any failure, and also when the queue rejects data or an event. A failure
	 * marked as a network error is repaired at the start of the next call, by closing the old
	 * connection (keeping any durable subscription) and connecting again.
	 */
	public boolean strsiPoll(StrsInDataQueueable _queue) throws RemoteException {
		boolean bOk = true;

		if (m_hasHadNetworkErrors) {
			disconnectIfConnected(false);
			bOk= connectIfNotConnected();
			if (bOk) {
				log(
					StrsServiceable.MSG_INFO,
					0,
					"Connection restarted");
				// The flag stays set if reconnecting fails, so each later poll tries again without
				// logging.
				m_hasHadNetworkErrors= false;
			}
		}
		
		if (bOk) {
			// Cleared so that strsoStartJob sees a message only while that message is being handed
			// to the queue.
			m_processedMessage = null;
			try {
				// receiveNoWait returns null at once when nothing is available, so this drains
				// the waiting messages, up to the hold limit, without blocking.
				Message message = m_subscriber.receiveNoWait();
	
				while (message != null) {
					log(StrsServiceable.MSG_INFO, 0, "Message found.");
					m_messageProcessList.addElement(message);
					// Receiving stops once the list is past the hold limit.
					if (m_messageProcessList.size() > m_maxMessagesInQueueBeforeHold)
						break;
					message = m_subscriber.receiveNoWait();
				}
			}
			catch (JMSException e) {
				log(StrsServiceable.MSG_ERROR,
						0,
						"Could not receive message. "
						+ e.getClass().getName()
						+ ": "
						+ e.getMessage());
				bOk = false;
				m_hasHadNetworkErrors = true;
			}
			// With the default limit of 100, the receive loop stops at 101 messages, so this stops
			// the connection until the backlog has been processed.
			if (!m_bReceptionHeld && m_messageProcessList.size() > m_maxMessagesInQueueBeforeHold) {
				try {
					m_connection.stop();
					m_bReceptionHeld = true;
				}
				catch (JMSException e) {
					log(StrsServiceable.MSG_ERROR,
							0,
							"Failed to hold connection."
								+ e.getClass().getName()
								+ ": "
								+ e.getMessage());
					bOk = false;
					m_hasHadNetworkErrors = true;
				}
			}
	
			if (bOk) {
				int nMessageIndex = 0;
				int nMsgCount= m_messageProcessList.size();
				Message messageToAcknowledge = null;

				// Loop through consuming messages.
				while (bOk && (nMessageIndex < nMsgCount)) {
					// Processing restarts at index 0 on every poll, so a message left in the list
					// by an earlier failure is handed over again before newer ones.
					Message message = (Message)m_messageProcessList.get(nMessageIndex++);
					m_processedMessage = message;

					// Errors reading the correlation id or the reply-to are ignored, so the
					// message body is still processed without them.
					try {
						if (message.getJMSCorrelationID() != null)
							_queue.setExtJobId(message.getJMSCorrelationID());
					}
					catch (JMSException e) {}

					try {
						Destination dest= message.getJMSReplyTo();
						if (dest!=null) {
							// The reply-to name goes into the job header under a fixed key, taken
							// from whichever of the queue or topic name applies.
							Hashtable jobData= new Hashtable();
							if (dest instanceof Queue) {
								String name= ((Queue)dest).getQueueName();
								jobData.put("x-garvizo.com-jms-reply-to", name);
							}
							else if (dest instanceof Topic) {
								String name= ((Topic)dest).getTopicName();
								jobData.put("x-garvizo.com-jms-reply-to", name);
							}
							_queue.setJobHeader(jobData);
						}
					}
					catch (JMSException e) {}
					
					// Process original job in message
					if (message instanceof TextMessage) {
						try {
							String messageText =
								((TextMessage) message).getText();
							// A false result from putString skips the end event and leaves the
							// message unacknowledged and in the list.
							bOk = _queue.putString(messageText);
						}
						catch (JMSException e) {
							log(StrsServiceable.MSG_ERROR,
							0,
							"Failed to get message text. "
								+ e.getClass().getName()
								+ ": "
								+ e.getMessage());
							bOk = false;
							m_hasHadNetworkErrors = true;
						}
					}
					else { // byte message
						if (message instanceof BytesMessage) {
							int nBytesRead = -1;
							try {
								// Read from the start, also when the message is tried again.
								((BytesMessage) message).reset();
								// For example, a 1300-byte message reads as 512, 512 and 276
								// bytes, then -1; the two full chunks pass m_data itself and the
								// last passes a 276-byte copy.
								while ((nBytesRead =
									((BytesMessage) message).readBytes(m_data))
									!= -1) {
									if (nBytesRead != m_data.length) {
										byte[] pBuf = new byte[nBytesRead];
										for (int i = 0; i < nBytesRead; i++) {
											pBuf[i] = m_data[i];
										}
										bOk = _queue.putArray(pBuf);
									}
									else {
										bOk = _queue.putArray(m_data);
									}
									if (!bOk) {
										break;
									}
								}
							}
							catch (JMSException e) {
								log(StrsServiceable.MSG_ERROR,
									0,
									"Failed to get message data. "
										+ e.getClass().getName()
										+ ": "
										+ e.getMessage());
								bOk = false;
								m_hasHadNetworkErrors = true;
							}
						} // if
						else {
							// Such a message is marked for removal with the others so it cannot
							// block the list; bOk false ends the loop after it.
							log(
								StrsServiceable.MSG_ERROR,
								0,
								"A message with an unsupported format was received. The message will be lost.");
							bOk = false;
							messageToAcknowledge = message;
							m_processedMessage = null;
						}
					}
					// The end event is sent only when all of the message's data was accepted.
					if (bOk) {
						// 6 is the "ready" event
						bOk =
							_queue.signalEvent(
								StrsInDataQueueable.INEVENT_EOF);
						if (bOk) {
							log(
							StrsServiceable.MSG_INFO,
							0,
							"Message successfully processed.");
							messageToAcknowledge = message;
						}
						else {
							log(
							StrsServiceable.MSG_ERROR,
							0,
							"Message processing failed.");
							// A message whose processing failed is still removed, and acknowledged
							// with the rest. The false result ends the loop.
							messageToAcknowledge = message;
						}
						m_processedMessage = null;
					}
				}
	
				// For example, with list [A, B, C], if A succeeds and B's end event fails, A and B
				// are removed and C stays, so no acknowledge is sent on this poll.
				if (messageToAcknowledge != null) {
					// Remove 'old' messages from the list of pending messages.
					synchronized(m_messageProcessList) {
						// Deletes all elements up to and including messageToAcknowledge
						for (Iterator it= m_messageProcessList.iterator(); it.hasNext();) {
							Message currMessage= (Message)it.next();
							it.remove();
							if (currMessage==messageToAcknowledge) {
								break;
							}
						}
					} // synchronized

					try {
						// This one call acknowledges every message the session consumed, also
						// those still in the list after a failure. It therefore waits until the
						// list is empty; until then those are tried again on the next poll, and a
						// durable subscription delivers them again after a disconnect.
						if (m_messageProcessList.isEmpty())
							messageToAcknowledge.acknowledge();
					}
					catch (JMSException e) {
						log(StrsServiceable.MSG_ERROR,
							0,
							"Failed to acknowledge message. " + e.getClass().getName() + ": " + e.getMessage());
						bOk = false;
						m_hasHadNetworkErrors = true;
					}
				}
	
				// Reception restarts only after the whole backlog has been removed, not as soon as
				// the list drops below the limit.
				if (m_bReceptionHeld && m_messageProcessList.size() == 0) {
					try {
						m_connection.start();
						m_bReceptionHeld = false;
					}
					catch (JMSException e) {
						log(StrsServiceable.MSG_ERROR,
							0,
							"Failed to unhold connection. " + e.getClass().getName() + ": " + e.getMessage());
						bOk = false;
						m_hasHadNetworkErrors = true;
					}
				}
			}
		}

		return bOk;
	}
	

	/**
	 * Appends under the list's lock, the same lock strsiPoll takes while removing processed
	 * messages.
	 */
	public void onMessage(Message msg) {
		synchronized (m_messageProcessList) {
			m_messageProcessList.addElement(msg);
		}
	}


	/**
	 * Honours the configured unsubscribe option, unlike the reconnect in strsiPoll, which always
	 * keeps the durable subscription.
	 */
	public boolean strsiStop() throws RemoteException {
		return disconnectIfConnected(m_bUnsubscribeDurableIdOnClose);
	}


	/**
	 * Disconnect if currently connected.
	 * 
	 */
	protected boolean disconnectIfConnected(boolean _unsubscribe) throws RemoteException {

		// Every close step is attempted even if an earlier one fails. Only the first exception is
		// kept, with a code that chooses its log text, and it is logged once at the end.
		if (m_connection != null) {
			int nPhase= 0;
			JMSException firstException= null;
			
			try {
				m_connection.stop();
			}
			catch (JMSException e) {
				if (nPhase==0) {
					nPhase= 2;
					firstException= e;
				}
			}

			if (m_subscriber != null) {
				try {
					m_subscriber.close();
				}
				catch (JMSException e) {
					if (nPhase==0) {
						nPhase= 3;
						firstException= e;
					}
				}
				m_subscriber= null;
			}

			// A durable subscription can only be removed once its subscriber is closed.
			if (_unsubscribe && m_durableId!=null && m_durableId.length()!=0) {
				try {
					m_session.unsubscribe(m_durableId);
				}
				catch (JMSException e) {
					if (nPhase==0) {
						nPhase= 1;
						firstException= e;
					}
				}
			}

			if (m_session != null) {
				try {
					m_session.close();
				}
				catch (JMSException e) {
					if (nPhase==0) {
						nPhase= 4;
						firstException= e;
					}
				}
				m_session= null;
			}

			try {
				m_connection.close();
			}
			catch (JMSException e) {
				if (nPhase==0) {
					nPhase= 5;
					firstException= e;
				}
			}
			// No log when all steps succeeded, or when the failures are expected after a network
			// error.
			if (!m_hasHadNetworkErrors && nPhase!=0) {
				String strMessage= "";
				switch (nPhase) {
					case 1: strMessage= "Failed to unsubscribe \"" + m_durableId + "\""; break;
					case 2: strMessage= "Failed to stop TopicConnection"; break;
					case 3: strMessage= "Failed to close MessageConsumer"; break;
					case 4: strMessage= "Failed to close TopicSession"; break;
					case 5: strMessage= "Failed to close TopicConnection"; break;
				}
				log(StrsServiceable.MSG_ERROR, 0, strMessage + ". " + firstException.getClass().getName() + ": "
						+ firstException.getMessage());
			}

			// Nulling the connection makes a second call skip this block, so disconnecting twice
			// is harmless.
			m_connection = null;
			m_processedMessage = null;
			m_bReceptionHeld = false;
		}

		// m_context is either the initial context or the named context looked up through it;
		// either way it is closed and dropped here.
		if (m_context != null) {
			try {
				m_context.close();
			}
			catch (NamingException e) {
				if (!m_hasHadNetworkErrors) {
					log(
						StrsServiceable.MSG_ERROR,
						0,
						"Failed to close context."
							+ e.getClass().getName()
							+ ": "
							+ e.getMessage());
				}
			}
			m_context = null;
		}
		
		// Pending messages are dropped from the list even when they were never acknowledged.
		m_messageProcessList.removeAllElements();
		
		return true;
	}


	/**
	 * <p>Write messages to service log file.</p>
	 */
	protected void log(int _severity, int _id, String _text)
		throws RemoteException {
		// Before strsiStart has stored the service, messages are silently discarded.
		if (m_service != null) {
			m_service.writeMsg(_severity, _id, _text);
		}
	}


	/**
	 * <p>Returns license information.</p>
	 */
	protected boolean checkLicense() throws RemoteException {
		// Only a positive answer is cached; while unlicensed, the service is asked again on every
		// call.
		if (!m_bIsLicensed && m_service != null) {
			m_bIsLicensed = m_service.isLicensed(LICENSENAME);
		}
		return m_bIsLicensed;
	}

	/**
	 * The error is only recorded here; strsiPoll rebuilds the connection on its next call. The
	 * RemoteException is swallowed because this listener method cannot throw checked exceptions.
	 */
	public void onException(JMSException e) {
		try {
			m_hasHadNetworkErrors = true;
			log(
				StrsServiceable.MSG_INFO,
				9,
				"ExceptionListener: "
					+ e.getClass().getName()
					+ ": "
					+ e.getMessage());
		}
		catch (RemoteException re) {
		}
	}

	/**
	 * Creates a queue or topic response connector for the reply-to destination of the message
	 * currently being processed and starts its job. It returns false when no message is in
	 * process, the reply-to cannot be read or is absent, or a network error was recorded.
	 */
	public boolean strsoStartJob(StrsConfigVals configVals) throws RemoteException {
		if (m_hasHadNetworkErrors) {
			return logHasHadNetworkError();
		}
		
		if (m_processedMessage!=null) {
			Destination dest= null;
			try {
				dest= m_processedMessage.getJMSReplyTo();
			}
			catch (JMSException e) {
				dest= null;
			}
			if (dest!=null) {
				if (dest instanceof Queue) {
					m_responseConnector = new StrsJMSQResponseConnector(m_context, (Queue)dest, m_service);
				}
				else if (dest instanceof Topic) {
					m_responseConnector = new StrsJMSTResponseConnector(m_context, (Topic)dest, m_service);
				}
				// The response connector is kept in m_responseConnector, so the later strsoOpen,
				// strsoWrite, strsoClose and strsoEndJob calls go to it.
				return m_responseConnector.strsoStartJob(configVals);
			}
		}
		return false;
	}

	/**
	 * Used by every strso method when m_hasHadNetworkErrors is set, so reply output fails with a
	 * logged reason rather than going to a broken connection.
	 */
	protected boolean logHasHadNetworkError() throws RemoteException {
		log(StrsServiceable.MSG_ERROR, 0, "The connection to reply to was disconnected");
		return false;
	}
	
	public boolean strsoOpen(StrsConfigVals configVals) throws RemoteException {
		if (m_hasHadNetworkErrors) {
			return logHasHadNetworkError();
		}
		
		// Returns false when strsoStartJob has never created a response connector.
		if (m_responseConnector!=null) {
			return m_responseConnector.strsoOpen(configVals);
		}
		return false;
	}

	public boolean strsoWrite(byte[] _bufData) throws RemoteException {
		if (m_hasHadNetworkErrors) {
			return logHasHadNetworkError();
		}
		
		if (m_responseConnector!=null) {
			return m_responseConnector.strsoWrite(_bufData);
		}
		return false;
	}

	public boolean strsoClose(StrsConfigVals configVals) throws RemoteException {
		if (m_hasHadNetworkErrors) {
			return logHasHadNetworkError();
		}

		if (m_responseConnector!=null) {
			return m_responseConnector.strsoClose(configVals);
		}
		return false;
	}

	public boolean strsoEndJob() throws RemoteException {
		if (m_hasHadNetworkErrors) {
			return logHasHadNetworkError();
		}
		
		if (m_responseConnector!=null) {
			return m_responseConnector.strsoEndJob();
		}
		return false;
	}

}
