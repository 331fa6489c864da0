package garvizo.connector;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import garvizo.util.StrsCodepageDataToStringConverter;

/*
  Properties for StrsJMSTConnector:

<property>Context<property 
type="String">
<desc>Context when using JNDI. Leave blank when not using JNDI.</desc>
</property>
</property>

<property>Topic Factory<property 
type="String">
<desc>Connection factory name</desc>
</property>
</property>

<property>User Name<property
type="String">
<desc>User name for the JMS connection</desc>
</property>
</property>

<property>Password<property 
type="String">
<desc>Password for the JMS connection</desc>
</property>
</property>

<property>Topic<property 
type="String">
<desc>Topic name</desc>
</property>
</property>

<property>Custom Properties<property 
type="String">
<desc>Custom properties as field or header pairs</desc>
</property>
</property>

<property>Message Format<property 
type="String">
<desc>JMS message format</desc>
</property>
<value>TextMessage</value>
<value>BytesMessage</value>
</property>

<property>Delivery Mode<property 
type="String">
<desc>Delivery mode used when sending messages</desc>
</property>
<value>Persistent</value>
<value>Non persistent</value>
</property>

<property>Priority<property 
type="String">
<desc>Priority when sending the message</desc>
</property>
</property>

<property>Time to live (ms)<property 
type="String">
<desc>Time to live when sending the message (in milliseconds)</desc>
</property>
</property>

<property>Type<property 
type="String">
<desc>Type to assign to the JMS message</desc>
</property>
</property>

<property>Reply To<property 
type="String">
<desc>Name of the destination to reply to</desc>
</property>
</property>

<property>Correlation Id<property
type="String">
<desc>Correlation ID to assign to the JMS message</desc>
</property>
</property>

<property>Provider URL<property 
type="String">
<desc>A string that specifies the name of the desired provider</desc>
</property>
</property>

<property>Factory Initial<property 
type="String">
<desc>Specifies the initial context to use.</desc>
</property>
</property>

<property>Security Principal<property 
type="String">
<desc>If the service provider requires authentication, this property specifies the identity of the principal for authenticating the caller to the service.</desc>
</property>
</property>

<property>Security Credentials<property 
type="String">
<desc>If the service provider requires authentication, this property specifies the credentials of the principal for authenticating the caller to the service.</desc>
</property>
</property>

  */

/** Java implementation of a connector that publishes messages to a JMS topic
 */
public class StrsJMSTConnector
	implements StrsConnectable, ExceptionListener
{
	// Message format constants
	
	/** Unknown message type */
	static final int MESSAGEFORMAT_UNKNOWN = 0;
	/** JMS Text message */
	static final int MESSAGEFORMAT_TEXTMESSAGE = 1;
	/** JMS Bytes message */
	static final int MESSAGEFORMAT_BYTEMESSAGE = 2;

	// Delivery mode constants
	
	/** Use default delivery mode */
	static final int DELIVERYMODE_DEFAULT = 0;
	/** Permanent delivery mode */
	static final int DELIVERYMODE_PERSISTENT = 1;
	/** Non-permanent delivery mode (ie. temporary) */
	static final int DELIVERYMODE_NON_PERSISTENT = 2;
	
	// Licensing constants
	
	/** Name of license required for this connector to function */
	static final String LICENSENAME = "jmspublish";

	// Property names
	
	/** Property name to use for Context */
	static final String PROPERTYNAME_CONTEXT = "Context";
	/** Property name to use for connection factory */
	static final String PROPERTYNAME_TOPICFACTORY = "Topic Factory";
    /** Property name to use for user name */
	static final String PROPERTYNAME_USERNAME = "User Name";
	/** Property name to use for password */
	static final String PROPERTYNAME_PASSWORD = "Password";
	/** Property name to use for topic name */
	static final String PROPERTYNAME_TOPIC = "Topic";
	/** Property name to use for custom property string */
	static final String PROPERTYNAME_CUSTOMPROPERTIES = "Custom Properties";
	/** Property name to use for message format */
	static final String PROPERTYNAME_MESSAGEFORMAT = "Message Format";
	/** Property value to use for text message format*/
	static final String PROPERTYVALUE_MESSAGEFORMATTEXT = "TextMessage";
	/** Property value to use for bytes message format*/
	static final String PROPERTYVALUE_MESSAGEFORMATBYTES = "BytesMessage";
	/** Property name to use for delivery mode */
	static final String PROPERTYNAME_DELIVERYMODE = "Delivery Mode";
	/** Property value to use when using default delivery mode */
	static final String PROPERTYNAME_DELIVERYMODE_DEFAULT = "Default";
	/** Property value to use when using persistent delivery mode */
	static final String PROPERTYVALUE_DELIVERYMODE_PERSISTENT = "Persistent";
	/** Property value to use when using non-persistent (temporary) delivery mode */
	static final String PROPERTYVALUE_DELIVERYMODE_NON_PERSISTENT = "Non persistent";
	/** Property name to use for priority */
	static final String PROPERTYNAME_PRIORITY = "Priority";
	/** Property name to use for time to live (see JMS specification) */
	static final String PROPERTYNAME_TTL = "Time to live (ms)";
	/** Property name to use for JMS Type */
	static final String PROPERTYNAME_JMSTYPE = "Type";
	/** Property name to use for JMS Reply To */
	static final String PROPERTYNAME_JMSREPLYTO = "Reply To";
	/** Property name to use for JMS Correlation ID */
	static final String PROPERTYNAME_JMSCORRELATIONID = "Correlation Id";
	/** Property name to use for provider URL */
	static final String PROPERTYNAME_PROVIDER_URL = "Provider URL";
	/** Property name to use for context factory */
	static final String PROPERTYNAME_CONTEXT_FACTORY = "Factory Initial";
	/** Property name to use for Security Principal*/
	static final String PROPERTYNAME_SECURITY_PRINCIPAL = "Security Principal";
	/** Property name to use for Security Credentials*/
	static final String PROPERTYNAME_SECURITY_CREDENTIALS = "Security Credentials";

	// Properties
	
	/** JNDI context, or null */
	Context m_Context;
	/** Application service object */
	StrsServiceable m_Service = null;
	/** Name of JNDI service to get context for */
	String m_ContextName;
	/** Name of JNDI connection factory */
	String m_TopicFactoryName;
	/** User name to use when creating connection */
	String m_UserName;
	/** Password to use when creating connection  */
	String m_Password;
	/** Default topic name */
	String m_DefaultTopicName;
	/** Default custom properties */
	String m_DefaultCustomProperties;
	/** Default message format*/
	String m_DefaultMessageFormat;
	/** Default delivery mode  */
	String m_DefaultDeliveryMode;
	/** Default priority */
	String m_DefaultPriority;
	/** Default time to live */
	String m_DefaultTTL;
	/** Default JMSType */
	String m_DefaultJMSType;
	/** Default JMSReplyTo */
	String m_DefaultJMSReplyTo;
	/** Default JMSCorrelationID */
	String m_DefaultJMSCorrelationID;
	/** JMS Provider URL */
	String m_providerURL;
	/** JMS Context Factory */
	String m_contextFactory;
	/** JMS Security Principal */
	String m_securityPrincipal;
	/** JMS Security Credentials */
	String m_securityCredentials;

	/** JMS Connection */
	TopicConnection m_Connection;
	/** JMS Session */
	TopicSession m_Session;

	/** JMS Message */
	BytesMessage m_Message;
	
	/** True if licensed for this connector */
	boolean m_bIsLicensed = false;

	/** Debug flag */
	final static boolean m_bDebug = false;
	/** Message converter */
	StrsCodepageDataToStringConverter m_Converter;

	// Constructor
	
	/** Constructor for StrsJMSTConnector
	 * */
	public StrsJMSTConnector()
	{
		// A null m_Context means no JNDI context is open. Both the error path and closeConnection
		// test for this.
		m_Context = null;
	}

	// Methods

	/** Starts the job. This object gets its property values, creates the
	 * JNDI context (if applicable), creates the connection factory, creates
	 * the connection, creates the session, and creates the bytes message.
	 * If any of these steps fail, the job will be aborted.
	 */	
	public boolean strsoStartJob(StrsConfigVals cvOrigProps)
		throws RemoteException
	{
		// Remember the where we are in processing if there are any errors
		
		int nStep = 1;

		// Get the StrsServiceable object out of the configuration, and remember
		// it for later.
		
		m_Service = cvOrigProps.getStrsService();
		// The converter is dropped at every job start, and strsoOpen creates a new one for the
		// configured codepage.
		m_Converter = null;

		// Validate the license in Garvizo

		if (checkLicense() == true)
		{
			// The properties are only read when licensed. Otherwise the fields keep whatever the
			// previous job left, and the method returns false.
			m_ContextName = cvOrigProps.getValue(PROPERTYNAME_CONTEXT);
			m_TopicFactoryName = cvOrigProps.getValue(PROPERTYNAME_TOPICFACTORY);
			m_UserName = cvOrigProps.getValue(PROPERTYNAME_USERNAME);
			m_Password = cvOrigProps.getValue(PROPERTYNAME_PASSWORD);
			m_DefaultTopicName = cvOrigProps.getValue(PROPERTYNAME_TOPIC);
			m_DefaultCustomProperties = cvOrigProps.getValue
				(PROPERTYNAME_CUSTOMPROPERTIES);
			m_DefaultMessageFormat = cvOrigProps.getValue(PROPERTYNAME_MESSAGEFORMAT);
			m_DefaultDeliveryMode = cvOrigProps.getValue(PROPERTYNAME_DELIVERYMODE);
			m_DefaultPriority = cvOrigProps.getValue(PROPERTYNAME_PRIORITY);
			m_DefaultTTL = cvOrigProps.getValue(PROPERTYNAME_TTL);
			m_DefaultJMSType = cvOrigProps.getValue(PROPERTYNAME_JMSTYPE);
			m_DefaultJMSReplyTo = cvOrigProps.getValue(PROPERTYNAME_JMSREPLYTO);
			m_DefaultJMSCorrelationID = cvOrigProps.getValue(PROPERTYNAME_JMSCORRELATIONID);
			m_providerURL = cvOrigProps.getValue(PROPERTYNAME_PROVIDER_URL);
			m_contextFactory = cvOrigProps.getValue(PROPERTYNAME_CONTEXT_FACTORY);
			m_securityPrincipal = cvOrigProps.getValue(PROPERTYNAME_SECURITY_PRINCIPAL);
			m_securityCredentials = cvOrigProps.getValue(PROPERTYNAME_SECURITY_CREDENTIALS);

			try
			{
				// Get Initial Context Object.

				nStep = 1;

				// Use system properties
					
				Properties props = (Properties) System.getProperties().clone();
				// The props object is a copy of the process-wide system Properties, so these
				// setProperty calls stay with this job. A property the configuration leaves null
				// keeps the value the JVM has set.
				if(m_providerURL!=null)
				{		
					props.setProperty(Context.PROVIDER_URL, m_providerURL);
				}
				if(m_contextFactory!=null)
				{
					props.setProperty(Context.INITIAL_CONTEXT_FACTORY, m_contextFactory);
				}
				if (m_securityPrincipal!=null)
				{
					props.setProperty(Context.SECURITY_PRINCIPAL, m_securityPrincipal);
				}
				if (m_securityCredentials!=null)
				{
					props.setProperty(Context.SECURITY_CREDENTIALS, m_securityCredentials);
				}	
				Context cInitial = new InitialContext(props);

				// Get the specific context if there is a name specified. It might
				// not be necessary to get a specific context if the initial context
				// is enough.
				
				if ((m_ContextName != null) && (m_ContextName.length() != 0))
				{
					// The context is specified by a name. Get the context from
					// the initial context.
					
					nStep = 2;
					// Only the named subcontext is kept in m_Context, and that is the context
					// closeConnection later closes. The initial context is therefore closed here,
					// also when the lookup fails.
					// Without a name, the initial context itself becomes m_Context.
					try
					{
						m_Context = (Context)cInitial.lookup(m_ContextName);
					}
					finally
					{
						cInitial.close();
					}
				}
				else
				{
					// No context specified. Use the initial context.
					
					m_Context = cInitial;
				}

				// Get the topic connection factory. The factory name has been
				// provided for us by the property system.
				
				nStep = 3;

				TopicConnectionFactory factory =
					(TopicConnectionFactory)m_Context.lookup(m_TopicFactoryName);

				// Get a topic connection for this factory. Use a user name and password
				// if it is supplied.
				
				nStep = 4;

				// An empty or null user name creates an unauthenticated connection. The password
				// is used only together with a user name.
				if ((m_UserName != null) && (m_UserName.length() != 0))
				{
					m_Connection = factory.createTopicConnection
						(m_UserName, m_Password);
				}
				else
				{
					m_Connection = factory.createTopicConnection();
				}

				// Register for connection failures

				nStep = 401;
				m_Connection.setExceptionListener(this);

				// Get a topic session
				
				nStep = 5;
				// The session is non-transacted, so each publish is sent without a commit.
				// AUTO_ACKNOWLEDGE applies only to consumption.
				m_Session = m_Connection.createTopicSession
					(false, Session.AUTO_ACKNOWLEDGE);

				// Get a message
				
				nStep = 6;
				// This one BytesMessage collects every block passed to strsoWrite during the job.
				m_Message = m_Session.createBytesMessage();
						
				// Return success if we managed to open the sessions OK
				
				return true;
			}
			catch (Exception e)
			{
				String szMessage = "";

				// nStep holds the last step that was started, so the log names the step that
				// threw. For example, a failed factory lookup leaves nStep at 3 and logs "Failed
				// to get factory".
				switch (nStep)
				{
				case 1:
					szMessage = "Failed to create initial context.";
					break;
				case 2:
					szMessage = "Failed to get context \"" +
						m_ContextName + "\".";
					break;
				case 3:
					szMessage = "Failed to get factory \"" +
						m_TopicFactoryName + "\".";
					break;
				case 4:
					szMessage = "Failed to create TopicConnection.";
					break;
				case 5:
					szMessage = "Failed to create TopicSession.";
					break;
				case 6:
					szMessage = "Failed to create message.";
					break;
				case 401:
					szMessage = "Failed to set ExceptionListener.";
					break;
				}

				log(StrsServiceable.MSG_ERROR, 0,
					szMessage + " " +
					e.getClass().getName() + ": " + e.getMessage());

				// Return with failure

				m_Message = null;
				// The context is closed and nulled here so that closeConnection will not close it
				// a second time. m_Message is already null, so strsoOpen returns false for this
				// job.
				if (m_Context != null)
				{
					try
					{
						m_Context.close();
					}
					catch (Exception ex)
					{
					}
					m_Context = null;
					return false;
				}
			}
		}
		return false;
	}

	/** Opens the job. This method creates a message converter
	 */
	public boolean strsoOpen(StrsConfigVals cvOrigProps)
		throws RemoteException
	{
		// If the sessions were successfully opened in the strsoStartJob
		// method, go ahead and open the message.
		
		if (m_Message != null)
		{
			// Create a message converter
			
			String szCodepage = cvOrigProps.getSystemValue("codepage");
			
			try
			{
				m_Converter = new StrsCodepageDataToStringConverter(szCodepage);
				return true;
			}
			catch (Exception e)
			{
				
				log(StrsServiceable.MSG_ERROR, 0,
					"Failed to create data converter." + " " +
					e.getClass().getName() + ": " + e.getMessage());
				
				return false;
			}
		}
		return false;
	}
	
	/** Writes to message
	 */
	public boolean strsoWrite(byte[] buf)
		throws RemoteException
	{
		// Remember if this method was successful or not.
		
		boolean bSuccess = false;

		// Write the data to the bytes message and to the converter buffer.
		// On failure the connection is closed.
		
		try
		{
			m_Message.writeBytes(buf);
			// Every block goes both to the BytesMessage and to the converter buffer, because the
			// message format is only resolved in strsoClose and may be overridden per message. The
			// bytes serve BytesMessage output and the converted text serves TextMessage output.
			m_Converter.write(buf);
			bSuccess = true;
		}
		catch (JMSException e)
		{
			log(StrsServiceable.MSG_ERROR, 0,
				"Failed to write data to message. " +
				e.getClass().getName() + ": " + e.getMessage());
		}
		catch (IOException e)
		{
			log(StrsServiceable.MSG_ERROR, 0,
					"Failed to write data to buffer. " +
					e.getClass().getName() + ": " + e.getMessage());
		}
		finally
		{
			// Any write failure closes the session, connection and context, so no later step of
			// this job can publish.
			if (bSuccess == false)
			{
				closeConnection();
			}
		}
		
		return bSuccess;
		
	}
	

	/** Closes job and sends message. Creates a publisher for the topic,
	 * creates the message, decodes custom properties, and publishes it to
	 * the topic.
	 */
	public boolean strsoClose(StrsConfigVals cvOrigProps)
		throws RemoteException
	{
		// Remember the where we are in processing if there are any errors
		
		int nStep = 1;

		// Get the properties from configuration. The ones with names that start
		// with "Default" will be overridden if there are "overloading" properties
		// available in the StrsConfigVals object, so get those property names.
		// Remember that our default setting values may have to be overridden.
		
		String szTopicName = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_TOPIC, m_DefaultTopicName);
		String szCustomProperties = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_CUSTOMPROPERTIES, m_DefaultCustomProperties);

		String szMessageFormat = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_MESSAGEFORMAT, m_DefaultMessageFormat);
		String szDeliveryMode = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_DELIVERYMODE, m_DefaultDeliveryMode);
		String szPriority = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_PRIORITY, m_DefaultPriority);
		String szTTL = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_TTL, m_DefaultTTL);

		String szJMSType = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_JMSTYPE, m_DefaultJMSType);
		String szJMSReplyTo = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_JMSREPLYTO, m_DefaultJMSReplyTo);
		String szJMSCorrelationID = StrsJMSQConnector.getOverrideableConfigValue
			(cvOrigProps, PROPERTYNAME_JMSCORRELATIONID, m_DefaultJMSCorrelationID);

		// Decode some values
		
		int nMessageFormat = StrsJMSQConnector.determineMessageFormat
			(szMessageFormat);
		int nDeliveryMode = StrsJMSQConnector.determineDeliveryMode
			(szDeliveryMode);

		// Check properties
		
		int nPriority = 0;
		boolean bUseDefaultPriority = true;
		// An empty string means the publisher default priority is used.
		if (szPriority != null && szPriority.length() != 0)
		{
			try
			{
				// Try to convert the priority string to a number
				
				nPriority = Integer.parseInt(szPriority);
				// JMS priorities run from 0 to 9. An input of "12" or "abc" is logged and falls
				// back to the publisher's own priority.
				if (nPriority >= 0 && nPriority <= 9)
				{
					// The priority is between 0 and 9, so the one that was converted
					// is usable. Don't use the default priority for the publisher.
					
					bUseDefaultPriority = false;
				}
				else
				{
					// The priority is not between 0 and 9 which means it cannot be
					// used.

					log(StrsServiceable.MSG_WARNING, 0,
						"Priority must be between 0 and 9. Using default");
				}
			}
			catch (NumberFormatException e)
			{
				// We couldn't convert the priority string to a number, so it is
				// not usable. Use the default publisher priority.
				
				log(StrsServiceable.MSG_WARNING, 0,
					"Invalid priority value \"" + szPriority +
					"\". Using default");
			}
		}
		long lTTL = 0L;
		boolean bUseDefaultTTL = true;
		// An empty string means the publisher default time to live is used.
		if (szTTL != null && szTTL.length() != 0)
		{
			try
			{
				// Try to convert the time-to-live string to a number
				
				lTTL = Long.parseLong(szTTL);

				// Don't use the default time-to-live for the publisher.
					
				bUseDefaultTTL = false;
			}
			catch (NumberFormatException e)
			{
				// We couldn't convert the time-to-live string to a number, so it is
				// not usable. Use the default time-to-live for the publisher.
								
				log(StrsServiceable.MSG_WARNING, 0,
					"Invalid Time to live value \"" + szTTL +
					"\". Using default");
			}
		}
		
		TopicPublisher publisher = null;

		try
		{
			// See if we can get a topic
			
			nStep = 1;
			// The topic is looked up for every message because its name may be overridden per
			// message.
			Topic topic = (Topic)m_Context.lookup(szTopicName);

			// See if we can get a publisher for the topic
			
			nStep = 2;
			// A publisher is created for each message and closed once that message is published,
			// or once it has failed.
			publisher = m_Session.createPublisher(topic);

			// Get a message of the specified type. Stuff the message with data.
			// If this object could not create a message of the specified type
			// or could not stuff the message with data, it will be null.
			
			nStep = 3;
			Message msg = null;
			
			if (nMessageFormat == MESSAGEFORMAT_TEXTMESSAGE)
			{
				// A text message was requested. Create a new TextMessage and
				// transfer the collected data to that TextMessage.

				msg = m_Session.createTextMessage();
				String szMessageData = m_Converter.getBuffer().toString();
				((TextMessage)msg).setText(szMessageData);
				// The converter buffer is cleared on every path, so that text from this message
				// does not carry over into the next one.
				m_Converter.clearBuffer();
			}
			else if (nMessageFormat == MESSAGEFORMAT_BYTEMESSAGE)
			{
				// A bytes message was requested. Use the BytesMessage that the
				// data has been written to.
				
				msg = m_Message;
				m_Converter.clearBuffer();
			}
			else
			{
				// Get rid of converted data. We failed to create the message, so
				// we have no use for the data in this case.
				
				m_Converter.clearBuffer();
			}

			if (msg != null)
			{
				// Decode custom properties
				
				nStep = 4;

				if (szCustomProperties != null && szCustomProperties.length() != 0)
				{
					StrsJMSQConnector.decodeCustomProperties
						(m_Service, szCustomProperties, msg);
				}

				// Get the publisher priority if one was not supplied
				
				if (bUseDefaultPriority == true)
				{
					nStep = 5;
					// publish() takes priority, time to live and delivery mode explicitly, so any
					// value that was not supplied is read from the publisher's defaults.
					nPriority = publisher.getPriority();
				}

				// Get the publisher time-to-live if one was not supplied
				
				if (bUseDefaultTTL == true)
				{
					nStep = 6;
					lTTL = publisher.getTimeToLive();
				}
				
				// Get current (default) delivery mode from the publisher
				
				nStep = 7;

				// If the user has supplied a specific delivery mode, use that
				
				switch (nDeliveryMode)
				{
				// The internal codes cannot be passed to publish() unchanged. JMS defines
				// NON_PERSISTENT as 1 and PERSISTENT as 2, while this class uses 1 for persistent
				// and 2 for non persistent, so each case translates its code into the JMS value.
				case DELIVERYMODE_DEFAULT:
					// The user did not supply a delivery mode. So, use the one
					// from the publisher.
					
					nDeliveryMode = publisher.getDeliveryMode();
					break;
				case DELIVERYMODE_PERSISTENT:
					// The user requested persistent delivery, so translate to
					// the JMS delivery mode value.
					
					nDeliveryMode = DeliveryMode.PERSISTENT;
					break;
				case DELIVERYMODE_NON_PERSISTENT:
					// The user requested temporary delivery, so translate to
					// the JMS delivery mode value.
					
					nDeliveryMode = DeliveryMode.NON_PERSISTENT;
					break;
				}

				// Set JMS Type if it was supplied
				
				if (szJMSType != null && szJMSType.length() != 0)
				{
					nStep = 8;
					msg.setJMSType(szJMSType);
				}

				// Set JMS Correlation ID if it was supplied
				
				if (szJMSCorrelationID != null && szJMSCorrelationID.length() != 0)
				{
					nStep = 9;
					msg.setJMSCorrelationID(szJMSCorrelationID);
				}
				
				// Set JMS Reply To if it was supplied
				
				if (szJMSReplyTo != null && szJMSReplyTo.length() != 0)
				{
					nStep = 10;
					// The reply destination is resolved by name through the same JNDI context as
					// the topic and must be a Destination.
					msg.setJMSReplyTo((Destination)m_Context.lookup(szJMSReplyTo));
				}

				// Set the priority and time-to-live for the message. Send the
				// message using the publisher.

				nStep = 11;
				publisher.publish(msg, nDeliveryMode, nPriority, lTTL);

				nStep = 12;
				publisher.close();

				log(StrsServiceable.MSG_INFO, 0,
					"Message sent OK to topic \"" + szTopicName + "\".");

				// Return with success

				m_Message = null;

				return true;
			}
			else
			{
				log(StrsServiceable.MSG_ERROR, 0,
					"Unknown message format.");
				m_Message = null;
			}
		}
		catch (Exception e)
		{
			String szMessage = "";
			
			switch (nStep)
			{
			case 1:
				szMessage = "Failed to get topic \"" + szTopicName + "\".";
				break;
			case 2:
				szMessage = "Failed to create publisher.";
				break;
			case 3:
				szMessage = "Failed to create message.";
				break;
			case 4:
				szMessage = "Failed to decode custom properties.";
				break;
			case 5:
				szMessage = "Failed to get default priority.";
				break;
			case 6:
				szMessage = "Failed to get default time to live.";
				break;
			case 7:
				szMessage = "Failed to get default delivery mode.";
				break;
			case 8:
				szMessage = "Failed to set JMSType \"" + szJMSType + "\".";
				break;
			case 9:
				szMessage = "Failed to set JMSCorrelationID \"" + szJMSCorrelationID + "\".";
				break;
			case 10:
				szMessage = "Failed to get reply destination \"" + szJMSReplyTo + "\".";
				break;
			case 11:
				szMessage = "Failed to send message.";
				break;
			case 12:
				szMessage = "Failed to close publisher.";
				break;
			}
			
			log(StrsServiceable.MSG_ERROR, 0,
				szMessage + " " +
				e.getClass().getName() + ": " + e.getMessage());

			// The message is not used again

			m_Message = null;
		}

		// Close a publisher that a failure left open

		if (publisher != null)
		{
			try
			{
				publisher.close();
			}
			catch (JMSException e)
			{
			}
		}

		return false;
	}

	/** Ends the job by closing the sessions to the JMS connection
	 */
	public boolean strsoEndJob()
		throws RemoteException
	{
		// Close the connection. Close() is part of the closeConnection()
		// method, which may also be called in a case of error during the
		// message write phase.
		
		return closeConnection();
	}

	/** Closes the sessions to the JMS connection
	 */
	private boolean closeConnection()
		throws RemoteException
	{
		// Remember the where we are in processing if there are any errors
		
		int nStep = 1;
		// The result reflects only the session and connection close, not the context close.
		boolean bSuccess = true;

		try
		{
			//	Close the session to the topic

			if (m_Session != null)
			{
				// The session is closed before the connection that owns it. Each field is set to
				// null once closed, so repeated calls, such as after a failed write followed by
				// strsoEndJob, do nothing.
				m_Session.close();
				m_Session = null;
			}

			//	Close the connection to JMS

			nStep = 2;
			if (m_Connection != null)
			{
				m_Connection.close();
				m_Connection = null;
			}
		}
		catch (JMSException e)
		{
			bSuccess = false;

			String szMessage = "";
			
			switch (nStep)
			{
			case 1:
				szMessage = "Failed to close session.";
				break;
			case 2:
				szMessage = "Failed to close connection.";
				break;
			}
			
			log(StrsServiceable.MSG_ERROR, 0,
				szMessage + " " +
				e.getClass().getName() + ": " + e.getMessage());			
		}

		// The context is closed in its own try block so that it is released even when closing the
		// session or connection failed. A failure here is logged but does not change the return
		// value.
		try
		{
			// Close the context
			
			if (m_Context != null)
			{
				m_Context.close();
				m_Context = null;
			}
		}
		catch (NamingException e)
		{
			log(StrsServiceable.MSG_ERROR, 0,
				"Failed to close context. " +
				e.getClass().getName() + ": " + e.getMessage());
		}
		
		return bSuccess;
	}

	/** Implementation of ExceptionListener method
	 */
	public void onException(JMSException exception)
	{
		// This method is called by the JMS system when a failure has occurred.
		// The exception contains the causes of the failure. Simply write a
		// message.
		
		try
		{
			log(StrsServiceable.MSG_INFO, 9,
				"ExceptionListener: " + exception.getClass().getName() +
				": " + exception.getMessage());
		}
		catch (RemoteException e)
		{
			// No extra error handling possible
		}
	}

	// Helper methods
	
	/** This method writes a message to Garvizo.
	 *
	 * @throws RemoteException On RMI failure
	 * @param nLevel Message level
	 * @param nAlias Message alias
	 * @param szMessage Message text
	 */
	protected void log(int nLevel, int nAlias, String szMessage)
		throws RemoteException
	{
		// When no service is set, the message is dropped silently.
		if (m_Service != null)
		{
			m_Service.writeMsg(nLevel, nAlias, szMessage);
		}
	}

	/** Determines if this object is licensed to function or not. If it has already
	 * made a positive determination, this method doesn't ask Garvizo again. It
	 * simply returns true in that case.
	 *
	 * @throws RemoteException On RMI failure
	 * @return Boolean True if licensed
	 */
	protected boolean checkLicense()
		throws RemoteException
	{
		// Only a positive answer is cached. While unlicensed, the service is asked again on every
		// call, and with no service the result stays false.
		if (m_bIsLicensed == false && m_Service != null) 
		{
			m_bIsLicensed = m_Service.isLicensed(LICENSENAME);
		}		
		return (m_bIsLicensed);
	}

}
