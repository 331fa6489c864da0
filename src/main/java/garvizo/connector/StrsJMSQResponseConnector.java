/*
 * Sends one reply message to a JMS queue for each job, built from the bytes an output writes. A
 * job starts with strsoStartJob, which checks the license, reads the job defaults and creates the
 * connection, session and a BytesMessage. Then strsoOpen builds a codepage converter, and
 * strsoWrite appends each buffer both to that message and to the converter. strsoClose sends
 * either form with per-output overrides, and strsoEndJob closes the session and connection.
 * m_Message, m_Session and m_Converter carry state between these calls, and every failure is
 * logged through the service and returned as false.
 */
package garvizo.connector;

import garvizo.util.StrsCodepageDataToStringConverter;

/**
 * The class registers itself as the connection's ExceptionListener, so errors the provider reports
 * outside any call arrive in onException.
 */
public class StrsJMSQResponseConnector implements StrsConnectable, javax.jms.ExceptionListener {

	/**
	 * Name passed to the service's isLicensed check.
	 */
	static final String LICENSENAME = "jmsresponse";
	/**
	 * strsoClose compares determineMessageFormat's result with the text and bytes codes; any other
	 * result, such as MESSAGEFORMAT_UNKNOWN, sends nothing and returns false.
	 */
	static final int MESSAGEFORMAT_UNKNOWN = 0;
	static final int MESSAGEFORMAT_TEXTMESSAGE = 1;
	static final int MESSAGEFORMAT_BYTEMESSAGE = 2;
	/**
	 * Internal delivery codes that strsoClose maps to javax.jms.DeliveryMode values, or to the
	 * sender's own mode for DELIVERYMODE_DEFAULT.
	 */
	static final int DELIVERYMODE_DEFAULT = 0;
	static final int DELIVERYMODE_PERSISTENT = 1;
	static final int DELIVERYMODE_NON_PERSISTENT = 2;
	
	/**
	 * Config keys; the factory, user name and password are read only at job start, while the rest
	 * are job defaults that per-output config may override in strsoClose.
	 */
	static final String PROPERTYNAME_QUEUEFACTORY = "Queue Factory"; 
	static final String PROPERTYNAME_USERNAME = "Queue User Name";
	static final String PROPERTYNAME_PASSWORD = "Queue Password";
	static final String PROPERTYNAME_CUSTOMPROPERTIES = "Custom Properties";
	static final String PROPERTYNAME_MESSAGEFORMAT = "Message Format";
	static final String PROPERTYVALUE_MESSAGEFORMATTEXT = "TextMessage";
	static final String PROPERTYVALUE_MESSAGEFORMATBYTES = "BytesMessage";
	static final String PROPERTYNAME_DELIVERYMODE = "Delivery Mode";
	static final String PROPERTYNAME_DELIVERYMODE_DEFAULT = "Default";
	static final String PROPERTYVALUE_DELIVERYMODE_PERSISTENT = "Persistent";
	static final String PROPERTYVALUE_DELIVERYMODE_NON_PERSISTENT = "Non persistent";
	static final String PROPERTYNAME_PRIORITY = "Priority";
	static final String PROPERTYNAME_TTL = "Time to live (ms)";
	static final String PROPERTYNAME_JMSTYPE = "Type";
	static final String PROPERTYNAME_JMSREPLYTO = "Reply To";
	static final String PROPERTYNAME_JMSCORRELATIONID = "Correlation Id";
	

	/**
	 * Cached license result; once true, checkLicense no longer asks the service.
	 */
	boolean m_bIsLicensed;
	javax.naming.Context m_Context;
	javax.jms.Queue m_Queue;
	StrsServiceable m_Service;
	String m_ContextName;
	String m_QueueFactoryName;
	String m_UserName;
	String m_Password;
	String m_DefaultCustomProperties;
	String m_DefaultMessageFormat;
	String m_DefaultDeliveryMode;
	String m_DefaultPriority;
	String m_DefaultTTL;
	String m_DefaultJMSType;
	String m_DefaultJMSReplyTo;
	String m_DefaultJMSCorrelationID;
	javax.jms.QueueConnection m_Connection;
	javax.jms.QueueSession m_Session;
	/**
	 * The job's single BytesMessage; non-null means an output may still be opened and sent in this
	 * job.
	 */
	javax.jms.BytesMessage m_Message;

	static final boolean m_bDebug = false;
	/**
	 * Collects the written bytes as text for a TextMessage; created in strsoOpen and cleared in
	 * strsoClose.
	 */
	StrsCodepageDataToStringConverter m_Converter;

	/**
	 * The context serves JNDI lookups of the factory and reply-to destination, and the queue is
	 * where every reply goes. The service receives log messages and answers the license check.
	 */
	public StrsJMSQResponseConnector(javax.naming.Context context, javax.jms.Queue queue, StrsServiceable service) {
		m_Service = service;
		m_Context = context;
		m_Queue = queue;
		m_bIsLicensed = false;
	}

	/**
	 * Reads the job defaults and builds the connection, session and the reusable BytesMessage. On
	 * any failure m_Message is left null, which makes strsoOpen return false for this job, and a
	 * connection already created is closed.
	 */
	public boolean strsoStartJob(StrsConfigVals config) throws java.rmi.RemoteException {
		javax.jms.QueueConnectionFactory factory;
		String info;
		int stage;

		m_Converter = null;
		// An unlicensed job returns before any JMS object is created.
		if (!checkLicense()) {
			return false;
		}

		m_QueueFactoryName = config.getValue(PROPERTYNAME_QUEUEFACTORY);
		m_UserName = config.getValue(PROPERTYNAME_USERNAME);
		m_Password = config.getValue(PROPERTYNAME_PASSWORD);
		m_DefaultCustomProperties= config.getValue(PROPERTYNAME_CUSTOMPROPERTIES);
		m_DefaultMessageFormat = config.getValue(PROPERTYNAME_MESSAGEFORMAT);
		m_DefaultDeliveryMode = config.getValue(PROPERTYNAME_DELIVERYMODE);
		m_DefaultPriority = config.getValue(PROPERTYNAME_PRIORITY);
		m_DefaultTTL = config.getValue(PROPERTYNAME_TTL);
		m_DefaultJMSType = config.getValue(PROPERTYNAME_JMSTYPE);
		m_DefaultJMSReplyTo = config.getValue(PROPERTYNAME_JMSREPLYTO);
		m_DefaultJMSCorrelationID =  config.getValue(PROPERTYNAME_JMSCORRELATIONID);

		// stage holds the last step begun so the catch block can name the failing step; 401 falls
		// between connection (4) and session (5).
		stage = 1;
		try {
			
			stage = 3; // lookup factory
			factory =  (javax.jms.QueueConnectionFactory) m_Context.lookup(m_QueueFactoryName);			
			stage = 4; // create connection
			// A null or empty user name uses the factory's default identity; otherwise both user
			// name and password are passed.
			if (m_UserName == null || m_UserName.length() == 0) {
				m_Connection = factory.createQueueConnection();
			}
			else {
				m_Connection = factory.createQueueConnection(m_UserName, m_Password);
			}
			stage = 401; // set exception listener
			m_Connection.setExceptionListener(this);
			stage = 5; // create session
			// A non-transacted, auto-acknowledge session, so the send in strsoClose needs no
			// commit.
			m_Session = m_Connection.createQueueSession(false, javax.jms.QueueSession.AUTO_ACKNOWLEDGE);
			stage = 6; // create message
			m_Message = m_Session.createBytesMessage();
			return true;
		}
		catch (Exception e) {
			// Only stages 3 to 6 and 401 can be current here; any other value would leave info
			// empty.
			info = "";
			switch (stage) {
			case 3: // lookup factory
				info = "Failed to get factory \"" + m_QueueFactoryName + "\".";
				break;
			case 4: // create connection
				info = "Failed to create QueueConnection.";
				break;
			case 5: // create session
				info = "Failed to create QueueSession.";
				break;
			case 6: // create message
				info = "Failed to create message.";
				break;
			case 401: // set exception listener
				info = "Failed to set ExceptionListener.";
				break;
			}
			this.log(
					StrsServiceable.MSG_ERROR, 
					0, 
					info + " " + e.getClass().getName() + ": " + e.getMessage());
			m_Message = null;
			// Closing the connection also closes any session already created on it.
			if (m_Connection != null) {
				try {
					m_Connection.close();
				}
				catch (javax.jms.JMSException ex) {
					// the failure is logged above
				}
			}
			return false;
		}
	}

	public boolean strsoOpen(StrsConfigVals config) throws java.rmi.RemoteException {
		String codepage;

		// Null when strsoStartJob failed or this job's message was already sent or discarded by
		// strsoClose.
		if (m_Message == null) return false;

		// The system codepage tells the converter how to turn the written bytes into text.
		codepage = config.getSystemValue("codepage");
		try {
			m_Converter = new StrsCodepageDataToStringConverter(codepage);
		}
		catch (Exception e) {
			this.log(
					StrsServiceable.MSG_ERROR, 
					0, 
					"Failed to create data converter." + " " + e.getClass().getName() + ": " + e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Each buffer goes to both the BytesMessage and the converter, so the format can still be
	 * chosen at close time. A JMSException comes from the message and an IOException from the
	 * converter.
	 */
	public boolean strsoWrite(byte[] buffer) throws java.rmi.RemoteException {
		String info;

		try {
			m_Message.writeBytes(buffer);
			m_Converter.write(buffer);
			return true;
		}
		catch (javax.jms.JMSException e) {
			info = "Failed to write data to message. " + e.getClass().getName() + ": " + e.getMessage();
			this.log(StrsServiceable.MSG_ERROR, 0, info);
		}
		catch (java.io.IOException e) {
			info = "Failed to write data to buffer. " + e.getClass().getName() + ": " + e.getMessage();
			this.log(StrsServiceable.MSG_ERROR, 0, info);
		}
		return false;
	}

	/**
	 * Sends the data gathered since strsoOpen as one reply on m_Queue; per-output config values
	 * override the job defaults read in strsoStartJob. m_Message is cleared after a TextMessage is
	 * built, after a BytesMessage is sent and after a failure, so a further strsoOpen returns false
	 * until strsoStartJob runs again.
	 */
	public boolean strsoClose(StrsConfigVals config) throws java.rmi.RemoteException {
		javax.jms.QueueSender sender;
		javax.jms.Message message;
		String customProperties;
		String messageFormat;
		int nMessageFormat;
		String deliveryMode;
		int nDeliveryMode;
		String priority;
		int nPriority; 
		String ttl;
		long nTTL;
		String jmsType;
		String jmsReplyTo;
		String jmsCorrelationID;
		String text;
		String info;
		Object dest;
		boolean bPriorityIsDefault;
		boolean bTTLIsDefault;
		int stage;
		
		// read config values at output time;
		// if not specified, then use the job's default values, if any.
		customProperties = StrsJMSQConnector.getOverrideableConfigValue(config, PROPERTYNAME_CUSTOMPROPERTIES, m_DefaultCustomProperties); 
		messageFormat = StrsJMSQConnector.getOverrideableConfigValue(config, PROPERTYNAME_MESSAGEFORMAT, m_DefaultMessageFormat);
		deliveryMode = StrsJMSQConnector.getOverrideableConfigValue(config, PROPERTYNAME_DELIVERYMODE, m_DefaultDeliveryMode);
		priority = StrsJMSQConnector.getOverrideableConfigValue(config, PROPERTYNAME_PRIORITY, m_DefaultPriority);
		ttl = StrsJMSQConnector.getOverrideableConfigValue(config, PROPERTYNAME_TTL, m_DefaultTTL);
		jmsType = StrsJMSQConnector.getOverrideableConfigValue(config, PROPERTYNAME_JMSTYPE, m_DefaultJMSType);
		jmsReplyTo =  StrsJMSQConnector.getOverrideableConfigValue(config, PROPERTYNAME_JMSREPLYTO, m_DefaultJMSReplyTo);
		jmsCorrelationID= StrsJMSQConnector.getOverrideableConfigValue(config, PROPERTYNAME_JMSCORRELATIONID, m_DefaultJMSCorrelationID);
		
		// Names are turned into the MESSAGEFORMAT_ and DELIVERYMODE_ codes compared below.
		nMessageFormat = StrsJMSQConnector.determineMessageFormat(messageFormat);
		nDeliveryMode = StrsJMSQConnector.determineDeliveryMode(deliveryMode);
		nPriority = 0;
		bPriorityIsDefault = true;
		// An empty value keeps the sender's default priority. "7" is used as given, while "12"
		// (outside 0 to 9) or "high" only logs a warning and falls back to the default.
		if (priority != null && priority.length() != 0) {
			try {
				nPriority = Integer.parseInt(priority);
				if (nPriority < 0 || nPriority > 9) {
					this.log(StrsServiceable.MSG_WARNING, 0, "Priority must be between 0 and 9. Using default");
				}
				else {
					bPriorityIsDefault = false;
				}
			}
			catch (NumberFormatException e) {
				this.log(StrsServiceable.MSG_WARNING, 0, "Invalid priority value \"" + priority + "\". Using default");
			}
		}
		nTTL = 0L;
		bTTLIsDefault = true;
		// Any parsable long is accepted with no range check, for example "60000" for 60000 ms. A
		// non-numeric value logs a warning and uses the sender's default.
		if (ttl != null && ttl.length() != 0) {
			try {
				nTTL = Long.parseLong(ttl);
				bTTLIsDefault =  false;
			}
			catch (NumberFormatException e) {
				this.log(StrsServiceable.MSG_WARNING, 0, "Invalid Time to live value \"" + ttl + "\". Using default");
			}
		}
		
		stage = 1;
		sender = null;
		try {

			stage = 2; // create QueueSender
			// Each output gets its own sender on the constructor's queue; it is closed after the
			// send or in the catch block.
			sender = m_Session.createSender(m_Queue);

			stage = 3; // create Message
			// For text, the converter's buffer becomes the message body and the job's BytesMessage
			// is dropped.
			if (nMessageFormat == MESSAGEFORMAT_TEXTMESSAGE) {
				message = m_Session.createTextMessage();
				text = m_Converter.getBuffer().toString();
				((javax.jms.TextMessage) message).setText(text);
				m_Converter.clearBuffer();
				m_Message = null;
			}
			else if (nMessageFormat == MESSAGEFORMAT_BYTEMESSAGE) {
				// For bytes, the job's BytesMessage already holds everything strsoWrite appended
				// since strsoOpen.
				message = m_Message;
				m_Converter.clearBuffer();
			}
			else {
				// An unrecognised format still clears the buffer but leaves message null, which
				// skips sending below.
				message = null;
				m_Converter.clearBuffer();
			}
			
			if (message != null) {
				
				stage = 4; // Set custom properties
				if (customProperties != null && customProperties.length() != 0) {
					StrsJMSQConnector.decodeCustomProperties(m_Service, customProperties, message);
				}
	
				stage = 5; // get default priority
				// Defaults are read from the sender so the provider's own priority and time to
				// live apply when config gave none or an invalid value.
				if (bPriorityIsDefault) {
					nPriority = sender.getPriority();				
				}
				if (bTTLIsDefault) {
					stage = 6; // get default time to live
					nTTL = sender.getTimeToLive();				
				}
				
				stage = 7; // get and convert default delivery mode
				// After this switch nDeliveryMode holds a javax.jms.DeliveryMode value instead of
				// an internal code.
				switch (nDeliveryMode) {
					case DELIVERYMODE_DEFAULT:
						nDeliveryMode = sender.getDeliveryMode();
						break;
					case DELIVERYMODE_PERSISTENT:
						nDeliveryMode = javax.jms.DeliveryMode.PERSISTENT;
						break;
					case DELIVERYMODE_NON_PERSISTENT:
						nDeliveryMode = javax.jms.DeliveryMode.NON_PERSISTENT;
						break;
				}
	
				if (jmsType != null && jmsType.length() != 0) {				
					stage = 8; // Set type
					message.setJMSType(jmsType);
				}

				if (jmsCorrelationID != null && jmsCorrelationID.length() != 0) {
					stage = 9; // set correlation id
					message.setJMSCorrelationID(jmsCorrelationID);
				}

				if (jmsReplyTo != null && jmsReplyTo.length() != 0) {
					stage = 10; // Set reply to
					// The reply-to name is looked up in the JNDI context; a missing name or an
					// object that is not a Destination throws and is reported as stage 10.
					dest = m_Context.lookup(jmsReplyTo);
					message.setJMSReplyTo((javax.jms.Destination) dest);
				}
	
				stage = 11; // send message
				// The explicit delivery mode, priority and TTL override the sender's own settings
				// for this one message.
				sender.send(message, nDeliveryMode, nPriority, nTTL);
				this.log(StrsServiceable.MSG_INFO, 0, "Reply message sent successfully.");				
				stage = 12; // close sender				
				// If this close throws, the message has already been sent, yet stage 12 is logged
				// and false is returned.
				sender.close();
				m_Message = null;
			}
			else {
				this.log(StrsServiceable.MSG_ERROR, 0, "Unknown message format.");
				m_Message = null;
				sender.close();
				return false;
			}
			return true;
		}
		catch (Exception e) {
			info = "";
			// The stage in effect when the exception arose selects the text; stage 7 lists only
			// reading the default delivery mode, since the other cases cannot throw.
			switch (stage) {
			case 2: // create QueueSender
				info = "Failed to create sender.";
				break;
			case 3: // create Message
				info = "Failed to create message.";
				break;
			case 4: // Set custom properties
				info = "Failed to decode custom properties.";
				break;
			case 5: // get default priority
				info = "Failed to get default priority.";
				break;
			case 6: // get default time to live
				info = "Failed to get default time to live.";
				break;
			case 7: // get default delivery mode
				info = "Failed to get default delivery mode.";
				break;
			case 8: // Set type
				info = "Failed to set JMSType \"" + jmsType + "\".";
				break;
			case 9: // set correlation id
				info = "Failed to set JMSCorrelationID \"" + jmsCorrelationID + "\".";
				break;
			case 10: // Set reply to
				info = "Failed to get reply destination \"" + jmsReplyTo + "\".";
				break;
			case 11: // send message
				info = "Failed to send message.";
				break;
			case 12: // close sender
				info = "Failed to close sender.";
				break;
			}
			this.log(
					StrsServiceable.MSG_ERROR, 
					0, 
					info + " " + e.getClass().getName() + ": " + e.getMessage());
			// The failed output's message and sender are not used again.
			m_Message = null;
			if (sender != null) {
				try {
					sender.close();
				}
				catch (javax.jms.JMSException ex) {
					// the failure is logged above
				}
			}
		}
		return false;
	}

	/**
	 * Closes the session before the connection. Once closing the session throws, the connection
	 * is still closed; any failure makes this return false.
	 */
	public boolean strsoEndJob() throws java.rmi.RemoteException {
		String info;
		boolean status;
		int stage;

		// Starts true and becomes false on the first failure in the catch block.
		status = true;
		stage = 1;
		try {

			m_Session.close(); // close session
			stage = 2;
			m_Connection.close(); // close connection

		}
		catch (javax.jms.JMSException e) {
			// remember that something failed
			info = "";
			status = false;
			switch (stage) {
			case 1:
				info = "Failed to close session.";
				break;
			case 2:
				info = "Failed to close connection.";
				break;
			}
			this.log(
					StrsServiceable.MSG_ERROR, 
					0, 
					info + " " + e.getClass().getName() + ": " + e.getMessage());
			// Only when the session close failed has the connection not yet been closed, so it is
			// closed here; a failure of this second close is not logged.
			if (stage == 1) {
				try {
					m_Connection.close();
				}
				catch (javax.jms.JMSException ex) {
					// the session failure is logged above
				}
			}
		}
		return status;
	}

    /**
     * Messages are dropped when no service was given.
     */
    protected void log(int msgLevel, int msgId, String msgText) throws java.rmi.RemoteException {
    	
    	if (m_Service != null) {
    		m_Service.writeMsg(msgLevel, msgId, msgText);
    	}
    }

    /**
     * Called by the provider on its own thread; logged as info with id 9, and a RemoteException is
     * swallowed because this method cannot throw it.
     */
    public void onException(javax.jms.JMSException jmsException) {

    	try {
    		
    		this.log(StrsServiceable.MSG_INFO, 9, "ExceptionListener: " + jmsException.getClass().getName() + ": " + jmsException.getMessage());
    		
    	}
    	catch (java.rmi.RemoteException e) {
    		// can't do much about this but then again we're in a listener.
    	}

    }

	/**
	 * Asks the service only while not yet licensed; with no service it stays false, so
	 * strsoStartJob returns false.
	 */
	protected boolean checkLicense() throws java.rmi.RemoteException {
	    if (!m_bIsLicensed && m_Service != null) {
	        m_bIsLicensed = m_Service.isLicensed(LICENSENAME);
	    }
	    return m_bIsLicensed;
	}

}
