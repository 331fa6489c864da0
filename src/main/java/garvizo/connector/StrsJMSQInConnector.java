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
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Inbound JMS queue connector. strsiPoll pulls messages into m_messageProcessList, hands each to
 * the job queue and acknowledges them. The strso* methods send a reply to the JMSReplyTo
 * destination of the message being processed.
 */
public class StrsJMSQInConnector implements StrsInConnectable, StrsConnectable, MessageListener, ExceptionListener{

    static final String LICENSENAME = "jmsqueuein";

	static final String PROPERTYNAME_CONTEXT = "Context";
	static final String PROPERTYNAME_QUEUEFACTORY = "Queue Factory";
	static final String PROPERTYNAME_USERNAME = "User Name";
	static final String PROPERTYNAME_PASSWORD = "Password";
	static final String PROPERTYNAME_QUEUE = "Queue";
	static final String PROPERTYNAME_SELECTOR = "Selector";
    static final String PROPERTYNAME_PROVIDER_URL = "Provider URL";
    static final String PROPERTYNAME_CONTEXT_FACTORY = "Factory Initial";
    static final String PROPERTYNAME_SECURITY_PRINCIPAL = "Security Principal";
    static final String PROPERTYNAME_SECURITY_CREDENTIALS = "Security Credentials";

	byte[] m_data;
	String m_contextName;
	String m_queueFactoryName;
	String m_userName;
	String m_password;
	String m_queueName;
	String m_selector;
    String m_providerURL;
    String m_contextFactory;
    String m_securityPrincipal;
    String m_securityCredentials;
    Context m_context;
	StrsServiceable m_service = null;
	QueueConnection m_connection = null;
	QueueSession m_session;
	QueueReceiver m_receiver;
	Queue m_queue;
	Message	m_processedMessage;
	Vector m_messageProcessList;
	static final boolean g_bSynchronized = true;
	int m_MaxMessagesInQueueBeforeHold;
	StrsConnectable m_ResponseConnector;

	//Turn on/off debugging messages
	static final boolean m_bDebug = false;

	//bool to display if we stopped receiving messages
	boolean m_bReceptionHeld;

	boolean m_bIsLicensed = false;
	boolean m_hasHadNetworkErrors;
		
	public StrsJMSQInConnector() {
		m_context = null;
		m_session = null;
		m_receiver = null;
		m_messageProcessList = new Vector();
		m_MaxMessagesInQueueBeforeHold = 100;
		m_bReceptionHeld = false;
		m_processedMessage = null;
		m_ResponseConnector = null;
		m_hasHadNetworkErrors = false;
	}
	

	// ************************************************** 
	// Interface StrsInConnectable 
	// **************************************************
	
	/**
	 * Start
	 */
	public boolean strsiStart(StrsConfigVals confVals) throws RemoteException {
		boolean bRet = true;

		m_service = confVals.getStrsService(); 

		if (checkLicense()) {
			//Get all the parameters
			m_contextName = confVals.getValue( PROPERTYNAME_CONTEXT );
			m_queueFactoryName = confVals.getValue( PROPERTYNAME_QUEUEFACTORY );
			m_userName = confVals.getValue( PROPERTYNAME_USERNAME );
			m_password = confVals.getValue( PROPERTYNAME_PASSWORD );
			m_queueName = confVals.getValue( PROPERTYNAME_QUEUE );
			m_selector = confVals.getValue( PROPERTYNAME_SELECTOR );
            m_providerURL = confVals.getValue( PROPERTYNAME_PROVIDER_URL );
            m_contextFactory = confVals.getValue( PROPERTYNAME_CONTEXT_FACTORY );
            m_securityPrincipal = confVals.getValue( PROPERTYNAME_SECURITY_PRINCIPAL );
            m_securityCredentials = confVals.getValue( PROPERTYNAME_SECURITY_CREDENTIALS );
			
			log(StrsServiceable.MSG_INFO, 4, "m_contextName="+m_contextName);
			log(StrsServiceable.MSG_INFO, 4, "m_queueFactoryName="+m_queueFactoryName);
			log(StrsServiceable.MSG_INFO, 4, "m_userName="+m_userName);
			log(StrsServiceable.MSG_INFO, 4, "m_queueName="+m_queueName);
			log(StrsServiceable.MSG_INFO, 4, "m_selector="+m_selector);
			log(StrsServiceable.MSG_INFO, 4, "m_providerURL="+m_providerURL);
    		log(StrsServiceable.MSG_INFO, 4, "m_contextFactory="+m_contextFactory);
    		log(StrsServiceable.MSG_INFO, 4, "m_securityPrincipal="+m_securityPrincipal);
    		// Credentials are masked in the log and the password is not logged.
    		log(StrsServiceable.MSG_INFO, 4, "m_securityCredentials="+(m_securityCredentials == null ? "null" : "****"));

			m_data = new byte[512];
		
			//Connect to the JMS provider
			bRet = connectIfNotConnected();
		} else {
			bRet = false;
			log(StrsServiceable.MSG_ERROR, 0, "jmsqueue unlicensed. Stopping."); //$NON-NLS-1$
		}

		//In case of failure: attempt to cleanup the partial allocations
		if ( !bRet ) {
			disconnectIfConnected();
		}

		return bRet;
	}

	protected boolean connectIfNotConnected() throws RemoteException {
		boolean bRet = true;
		int step=STEP_BEGIN;

		try
		{
			//Set Context properties, on a copy of the system properties so that they stay with
			//this connector
            Properties contextProperties
                = (Properties) System.getProperties().clone();
            
            // Only configured values are set. A null setting leaves whatever value the system
            // properties hold.
            if( m_providerURL != null )
            {
                contextProperties.setProperty(
                    Context.PROVIDER_URL
                    , m_providerURL
                );
            }

            if( m_contextFactory != null )
            {
                contextProperties.setProperty(
                    Context.INITIAL_CONTEXT_FACTORY
                    , m_contextFactory
                );
            }

            if( m_securityPrincipal != null )
            {
                contextProperties.setProperty(
                    Context.SECURITY_PRINCIPAL
                    , m_securityPrincipal
                );
            }

            if( m_securityCredentials != null )
            {
                contextProperties.setProperty(
                    Context.SECURITY_CREDENTIALS
                    , m_securityCredentials
                );
            }
	
            //Initialize configuration parameters, and obtain the context
			step = STEP_GET_INITIALCONTEXT;
            Context initialContext = new InitialContext(contextProperties);
            // A non-empty context name is looked up as a subcontext and the initial context is
            // closed. Otherwise the initial context itself is used and kept.
            if ((m_contextName!=null) && 
                (m_contextName.length()!=0))
            {
				step = STEP_GET_CONTEXT;
                try
                {
                    m_context = (Context)initialContext.lookup(m_contextName);
                }
                finally
                {
                    initialContext.close();
                }
            }
            else
	        {
                m_context = initialContext;
	        }

			//Get Queue Factory, and create connection
			step = STEP_GET_FACTORY;
    		QueueConnectionFactory factory = (QueueConnectionFactory)m_context.lookup(m_queueFactoryName);

    		step = STEP_CREATE_CONNECTION;
			// An empty user name connects without credentials.
			if ((m_userName!=null) && 
                (m_userName.length()!=0))
			{
				m_connection = factory.createQueueConnection(
                    m_userName  
                    , m_password  
                );
			}
			else
			{
				m_connection = factory.createQueueConnection();
			}

			step = STEP_SET_EXCEPTION_LISTENER;
			m_connection.setExceptionListener(this);
			
			step = STEP_CREATE_SESSION;
            // The session is not transacted and uses client acknowledgement. Messages stay
            // unacknowledged until strsiPoll calls acknowledge.
            m_session = m_connection.createQueueSession(
                false    
                , Session.CLIENT_ACKNOWLEDGE    
            );
			step = STEP_GET_QUEUE;
            m_queue = (Queue)m_context.lookup(m_queueName);
			step = STEP_CREATE_RECEIVER;
    		m_receiver = m_session.createReceiver(
                m_queue    
                , m_selector    
            );
			// The connection is started last, so delivery begins only after the receiver exists.
			step = STEP_START_CONNECTION;
            m_connection.start();
		}
		catch (Exception e)
		{
			log(StrsServiceable.MSG_ERROR, 0, Utils.getStackTrace(e));
			if (!m_hasHadNetworkErrors)
			{
				String txt = "";
				// step names the stage that threw, for the log message. When an earlier network
				// error is already flagged, the message is suppressed so repeated reconnect
				// attempts do not flood the log.
				switch( step )
				{
				case STEP_GET_INITIALCONTEXT : txt = "Failed to create initial context."; break;
				case STEP_GET_CONTEXT : txt = "Failed to get context \"" + m_contextName + "\"."; break;
				case STEP_GET_FACTORY : txt = "Failed to get factory \"" + m_queueFactoryName + "\"."; break;
				case STEP_CREATE_CONNECTION : txt = "Failed to create QueueConnection."; break;
				case STEP_CREATE_SESSION : txt = "Failed to create QueueSession."; break;
				case STEP_GET_QUEUE : txt = "Failed to create queue:" + m_queueName + "."; break;
				case STEP_CREATE_RECEIVER : txt = "Failed to createReceiver."; break;
				case STEP_SET_LISTENER : txt = "Failed to set message listener."; break;
				case STEP_START_CONNECTION : txt = "Failed to start connection."; break;
				case STEP_SET_EXCEPTION_LISTENER: txt = "Failed to set ExceptionListener.";
				}
				log( StrsServiceable.MSG_ERROR, 0, txt + " " + e.getClass().getName() + ": " + e.getMessage() );
			}
			bRet = false;			
		}

		return bRet;
	}

	public boolean strsiPoll(StrsInDataQueueable queueable) throws RemoteException {
		boolean bRet = true;

		// After a network error the whole connection is rebuilt. The flag is cleared only when
		// reconnecting succeeds, so a failed attempt is retried on the next poll.
		if(m_hasHadNetworkErrors)
		{
			//reconnect
			disconnectIfConnected();
			bRet = connectIfNotConnected();
			if(bRet)
			{
				log(StrsServiceable.MSG_INFO, 0, "Connection restarted" );
				m_hasHadNetworkErrors = false;
			}
		}

		if(bRet)
		{
			m_processedMessage = null;

			//Retrieve all the messages
			try
			{
				Message received = m_receiver.receiveNoWait();
				while (received != null)
				{
					log(StrsServiceable.MSG_INFO, 0, "Message found." ); //$NON-NLS-1$
					m_messageProcessList.addElement(received);
					// Receiving stops once the list is past the hold limit
					if (m_messageProcessList.size() > m_MaxMessagesInQueueBeforeHold)
						break;
					received = m_receiver.receiveNoWait();			
				}
			}
			catch (JMSException e)
			{
				e.printStackTrace();
				log( StrsServiceable.MSG_ERROR, 0, e.getClass().getName() + ": " + e.getMessage() );
				bRet = false;
				m_hasHadNetworkErrors = true;
			}

			//Do we have to stop receiving messages
			if(!m_bReceptionHeld && 
               (m_messageProcessList.size() > m_MaxMessagesInQueueBeforeHold))
			{
				try
				{
					m_connection.stop();
					m_bReceptionHeld = true;
				}
				catch (JMSException e)
				{
					e.printStackTrace();
					log( StrsServiceable.MSG_ERROR, 0, "Failed to hold connection." + e.getClass().getName() + ": " + e.getMessage() );
					bRet = false;
					m_hasHadNetworkErrors = true;
				}
			}
			
			//Process all the messages
			if(bRet)
			{
				Message lastMsg = null;
				int nIndex = 0;
				// count is captured before the loop, so messages added by onMessage meanwhile wait
				// for the next poll. The loop stops at the first failure.
				for (
					int count = m_messageProcessList.size(); 
					(bRet && nIndex < count) ; 
					) 
				{
					Message msg = (Message)m_messageProcessList.get(nIndex++);
					// m_processedMessage exposes the current message to strsoStartJob while
					// signalEvent runs, so a reply can find its JMSReplyTo. It is cleared once
					// processing ends.
					m_processedMessage = msg;
	
					// Set the external jobID to the CorrelationID
					try
					{
						if(msg.getJMSCorrelationID() != null)
						{
							queueable.setExtJobId( msg.getJMSCorrelationID() );
						}
					}
					catch (JMSException e)
					{
						e.printStackTrace();
					}

					// Set the JMS Reply To as a job header too.
                    try
                    {
                        Destination dest = msg.getJMSReplyTo();
                        if(dest != null)
                        {
                            // The reply-to name goes into the job header under a fixed key. For a
                            // destination that is neither a Queue nor a Topic, an empty table is
                            // set.
                            Hashtable jobProperties = new Hashtable();
                            if(dest instanceof Queue)
                            {
                                // If this is a queue, we will put the queue name in the property
                                jobProperties.put(
                                    "x-garvizo.com-jms-reply-to"
                                    , ((Queue)dest).getQueueName()
                                );
                            }
                            else if(dest instanceof Topic)
                            {
                                // If this is a Topic, we will put the topic name in the property
                                jobProperties.put(
                                    "x-garvizo.com-jms-reply-to"
                                    , ((Topic)dest).getTopicName()
                                );
                            }
                            
                            queueable.setJobHeader(jobProperties);
                        }
                    }
                    catch(JMSException e)
                    {
                        e.printStackTrace();
                    }
					
					// --------------- Retrieve the data
					if (msg instanceof TextMessage) //text message
					{
						//It is a TextMessage, so extract it and put it into the jobqueue
						try
						{
							String text = ((TextMessage)msg).getText();
							bRet = queueable.putString(text);
						}
						catch (JMSException e)
						{
							e.printStackTrace();
							log( StrsServiceable.MSG_ERROR, 0, "Failed to get message text." + e.getClass().getName() + ": " + e.getMessage() );
							bRet = false;
							m_hasHadNetworkErrors = true;
						}
					}
					else if (msg instanceof BytesMessage) //binary message
					{
						//It is a BytesMessage, so extract it and put it into the jobqueue
						try
						{
							//Extract the data, from its start also when the message is tried again,
							//and write it to the jobqueue
							((BytesMessage)msg).reset();
							for (;;)
							{
								// m_data is a 512-byte scratch buffer. A 1200-byte message is
								// passed on as two full 512-byte arrays and then a 176-byte copy.
								// A full buffer is passed directly, so the job queue must not keep
								// it after putArray returns.
								int len = ((BytesMessage)msg).readBytes (m_data);
								//EOF reached
								if (len == -1) 
		                            break;
								//If we have a full buffer
								if (len == m_data.length)
								{
									bRet = queueable.putArray (m_data);
	                                if (!bRet)
	                                    break;
								}
								//If we have a partial buffer
								else
								{
									byte[] temp = new byte[len];
									for (int i = 0; i != len; ++i)
									{
										temp[i] = m_data[i];
									}
									bRet = queueable.putArray (temp);
	                                if (!bRet)
	                                    break;
								}
							}
						}
						catch (JMSException e)
						{
							// Any read failure marks the connection as broken, so the next poll
							// tears it down and reconnects before receiving again.
							e.printStackTrace();
							log( StrsServiceable.MSG_ERROR, 0, "Failed to get message data. " + e.getClass().getName() + ": " + e.getMessage() );
							bRet = false;
							m_hasHadNetworkErrors = true;
						}
					}
					else //could not understand this message
					{
						log(StrsServiceable.MSG_ERROR, 0, "A message with an unsupported format was received. The message will be lost."); //$NON-NLS-1$
						m_processedMessage = null;
						// Unsupported messages are still recorded as lastMsg so they are
						// acknowledged and removed. Setting bRet to false ends this poll's loop.
						lastMsg = msg; //this will remove the message from the queue
						bRet = false;
					}
					
					// --------------- Process the data
					if (bRet)
					{
						bRet = queueable.signalEvent(StrsInDataQueueable.INEVENT_EOF);
						if(bRet)
						{
							log(StrsServiceable.MSG_INFO, 0, "Message successfully processed."); //$NON-NLS-1$
							lastMsg = msg;
						}
						else
						{
							log(StrsServiceable.MSG_ERROR, 0, "Message processing failed."); //$NON-NLS-1$
							// A message whose processing failed is still removed, and acknowledged
							// with the rest.
							lastMsg = msg;
						}
						m_processedMessage = null;
					}
				}

				// --------------- Remove the message from the list
				// (if necessary)
				if (lastMsg != null) 
				{
					//At this point all messages in the list that started processing have ended
					synchronized (m_messageProcessList)
					{
						//Remove the messages up to and including the last processed one
						for (Iterator it = m_messageProcessList.iterator(); it.hasNext();)
						{
							Message msg = (Message)it.next();
							it.remove();
							if (msg == lastMsg) break;
						}
					}
					try
					{
						// Under CLIENT_ACKNOWLEDGE, acknowledging one message acknowledges every
						// message this session has consumed, also those still in the list. The
						// call therefore waits until the list is empty, and then covers them all.
						if (m_messageProcessList.isEmpty())
							lastMsg.acknowledge();
					}
					catch (JMSException e)
					{
						e.printStackTrace();
						log( StrsServiceable.MSG_ERROR, 0, "Failed to acknowledge message. " + e.getClass().getName() + ": " + e.getMessage() );
						bRet = false;
						m_hasHadNetworkErrors = true;
					}
				}
				
				//Do we wish to restart reception
				if (m_bReceptionHeld && m_messageProcessList.size() == 0)
				{
					//The list is empty, so restart receiving messages
					try
					{
						m_connection.start();
						m_bReceptionHeld = false;
					}
					catch (JMSException e)
					{
						e.printStackTrace();
						log( StrsServiceable.MSG_ERROR, 0, "Failed to unhold connection. " + e.getClass().getName() + ": " + e.getMessage() );
						bRet = false;
						m_hasHadNetworkErrors = true;
					}
				}

			} //if( bRet {process the data} )
		}

		return bRet;
	}

	/**
	 * MessageListener callback: queues the message for processing in strsiPoll
	 */
	public void onMessage(Message msg) 
	{
		synchronized (m_messageProcessList)
		{
			m_messageProcessList.addElement(msg);
		}
	}

	/**
	 * ExceptionListener callback
	 */
	public void onException(JMSException e) 
	{
		// Runs on the provider's thread. It only sets the flag, so the next poll reconnects and
		// the reply methods refuse to write.
		try
		{
			m_hasHadNetworkErrors = true;
			log(StrsServiceable.MSG_INFO, 9, "ExceptionListener: " + e.getClass().getName() + ": "+ e.getMessage());
		}
		catch (RemoteException e1)
		{
			e1.printStackTrace();
		}
	}
		
	/**
	 * Stop
	 */
	public boolean strsiStop() throws RemoteException {
		return disconnectIfConnected();
	}
	
	/**
	 * Closes in order: stop, receiver, session, connection, then the JNDI context. Every step is
	 * attempted even if an earlier one fails, and always returns true.
	 */
	protected boolean disconnectIfConnected() throws RemoteException
	{
		//Which step failed first (0 when none did)
		int errorSubcode = 0;
		JMSException lastError = null;

		//Close all the open JMS resources
		if (m_connection != null)
		{
			//stop asynchronous message retrieval
			try
			{
				m_connection.stop();
			}
			catch (JMSException e)
			{
				e.printStackTrace();
				errorSubcode = 1;
				lastError = e;
			}
		
			//Close the consumer
			if (m_receiver != null)
			{
				try
				{
					m_receiver.close();
				}
				catch (JMSException e)
				{
					e.printStackTrace();
					if ( errorSubcode == 0 )
					{
						errorSubcode = 2;
						lastError = e;
					}
				}
				m_receiver = null;
			}
		
			//Close the session
			if (m_session!=null)
			{
				try
				{
					m_session.close();
				}
				catch (JMSException e)
				{
					e.printStackTrace();
					if ( errorSubcode == 0 )
					{
						errorSubcode = 3;
						lastError = e;
					}
				}
				m_session = null;
			}
		
			//Close the queue connection
			try
			{
				m_connection.close();
			}
			catch (JMSException e)
			{
				e.printStackTrace();
				if ( errorSubcode == 0 )
				{
					errorSubcode = 4;
					lastError = e;
				}
			}

			//Check to see if we should report an error
			if (!m_hasHadNetworkErrors)
			{
				if ( errorSubcode != 0 )
				{
					String txt = "";
					switch( errorSubcode )
					{
					case 1 : txt = "Failed to stop QueueConnection"; break;
					case 2 : txt = "Failed to close MessageConsumer"; break;
					case 3 : txt = "Failed to close QueueSession"; break;
					case 4 : txt = "Failed to close QueueConnection"; break;
					}
					log( StrsServiceable.MSG_ERROR, 0, txt + ". " + lastError.getClass().getName() + ": " + lastError.getMessage());
				}
			}
			
			m_connection = null;
			m_processedMessage = null;
			m_bReceptionHeld = false;		
		}

		//Close the open JNDI resources
		if ( m_context != null )
		{
			try
			{
				m_context.close();
			}
			catch (NamingException e)
			{
				e.printStackTrace();
				if (!m_hasHadNetworkErrors)
				{
					log( StrsServiceable.MSG_ERROR, 0, "Failed to close context." + e.getClass().getName() + ": " + e.getMessage());
				}
			}

			m_context = null;
		}

		//Remove all the messages from our message process list
		m_messageProcessList.removeAllElements();
		return true;
	}
	
	// **************************************************
	// Private
	// **************************************************
	
	//All the steps for connecting
	private static final int STEP_BEGIN = 1;
	private static final int STEP_GET_INITIALCONTEXT = 1;
	private static final int STEP_GET_CONTEXT = 2;
	private static final int STEP_GET_FACTORY = 3;
	private static final int STEP_CREATE_CONNECTION = 4;
	private static final int STEP_CREATE_SESSION = 5;
	private static final int STEP_GET_QUEUE = 6;	
	private static final int STEP_CREATE_RECEIVER = 7;	
	private static final int STEP_SET_LISTENER = 8;	
	private static final int STEP_START_CONNECTION = 9;
	private static final int STEP_SET_EXCEPTION_LISTENER = 401;
	

	/**
     * Log method
	 * @throws java.rmi.RemoteException 
	 */
	protected void log(int severity, int area, String txt) throws RemoteException {
		// Does nothing until strsiStart has set m_service.
		if(m_service != null)
			m_service.writeMsg(severity, area, txt);
	}
	
	/**
	 * Check to see if we are licensed
	 */
	protected boolean checkLicense() throws RemoteException {
		// Only a positive license result is cached. A negative result is asked again on each call.
		if(!m_bIsLicensed) {
			if (m_service != null)
				m_bIsLicensed = m_service.isLicensed(LICENSENAME);
		}
		
		return m_bIsLicensed;
	}
	
	// **************************************************
	// Outbound (reply) messages
	// **************************************************

	/*
	 * Initialize sending of a job
	 */
	public boolean strsoStartJob(StrsConfigVals confVals) throws RemoteException {
		boolean rval = true;

		if(m_hasHadNetworkErrors)
		{
			rval = logHasHadNetworkError();
		}
		else
		{
			Destination replyToDest = null;
	
			// get the replyto name from the current message
            if(m_processedMessage != null)
            {
    			try
    			{
    				replyToDest = m_processedMessage.getJMSReplyTo();
    			}
                catch (JMSException e)
                {
                    e.printStackTrace();
                }
            }
				
			// If we could not find a destination to send to, we will alert the user and abort the write operation
			if(replyToDest != null)
			{
				//  can only handle Queues and Topics
				if(replyToDest instanceof Queue)
				{
					m_ResponseConnector = new StrsJMSQResponseConnector(m_context, (Queue) replyToDest, m_service);
				}
				else if(replyToDest instanceof Topic) 
				{
					m_ResponseConnector = new StrsJMSTResponseConnector(m_context, (Topic) replyToDest, m_service);
				}

				rval = m_ResponseConnector.strsoStartJob(confVals);
			}
			else
			{
				rval = false;
				log(StrsServiceable.MSG_ERROR, 0, "There is no destination to reply to.");
			}
		}

		return rval;
	}

	protected boolean logHasHadNetworkError() throws RemoteException 
	{
		log(StrsServiceable.MSG_ERROR, 0, "The connection to reply to was disconnected");
		return false;
	}

	public boolean strsoOpen(StrsConfigVals confVals) throws RemoteException {
		boolean rval = true;

		if(m_hasHadNetworkErrors)
		{
			rval = logHasHadNetworkError();
		}
		else
		{
			// Returns false unless strsoStartJob created a response connector.
			if (m_ResponseConnector != null)
			{
				rval = m_ResponseConnector.strsoOpen(confVals);
			}
			else
			{
				rval = false;
			}
		}
		return rval;
	}

	public boolean strsoWrite(byte[] data) throws RemoteException {
		boolean rval = true;

		if(m_hasHadNetworkErrors)
		{
			rval = logHasHadNetworkError();
		}
		else
		{
			if (m_ResponseConnector != null)
			{
				rval = m_ResponseConnector.strsoWrite(data);
			}
			else
			{
				rval = false;
			}
		}
		return rval;
	}

	public boolean strsoClose(StrsConfigVals confVals) throws RemoteException {
		boolean rval = true;
		
		if(m_hasHadNetworkErrors)
		{
			rval = logHasHadNetworkError();
		}
		else
		{
			if (m_ResponseConnector != null)
			{
				rval = m_ResponseConnector.strsoClose(confVals);
			}
			else
			{
				rval = false;
			}
		}
		
		return rval;
	}

	public boolean strsoEndJob() throws RemoteException {
		boolean rval = true;

		if(m_hasHadNetworkErrors)
		{
			rval = logHasHadNetworkError();
		}
		else
		{
			if (m_ResponseConnector != null)
			{
				rval = m_ResponseConnector.strsoEndJob();
			}
			else
			{
				rval = false;
			}
		}
		
		return rval;
	}

}
