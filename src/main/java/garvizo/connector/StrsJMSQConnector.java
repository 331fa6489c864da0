package garvizo.connector;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import garvizo.util.StrsCodepageDataToStringConverter;

/**
 * Connector to send object data to a JMS queue.<br>
 * Message format can either be JMS TextMessage or BytesMessage.
 * 
 */
public class StrsJMSQConnector implements StrsConnectable, ExceptionListener {
	/**
	 * Message format constants
	 */
	final static int MESSAGEFORMAT_UNKNOWN = 0;
	final static int MESSAGEFORMAT_TEXTMESSAGE = 1;
	final static int MESSAGEFORMAT_BYTEMESSAGE = 2;

	/**
	 * Delivery mode constants
	 */
	final static int DELIVERYMODE_DEFAULT = 0;
	/**
	 * These are connector values, not javax.jms.DeliveryMode values; strsoClose maps them before
	 * sending.
	 */
	final static int DELIVERYMODE_PERSISTENT = 1;
	final static int DELIVERYMODE_NON_PERSISTENT = 2;
	
	/**
	 * License name
	 */
	final static String LICENSENAME = "jmsqueueout";
	
	/**
	 * Name of the Context property
	 */
	final static String PROPERTYNAME_CONTEXT = "Context";
	
	/**
	 * Name of the Queue Factory property
	 */
	final static String PROPERTYNAME_QUEUEFACTORY = "Queue Factory";

	/**
	 * Name of the User Name property
	 */
	final static String PROPERTYNAME_USERNAME = "User Name";
	
	/**
	 * Name of the Password property
	 */
	final static String PROPERTYNAME_PASSWORD = "Password";

	/**
	 * Name of the Queue property
	 */
	final static String PROPERTYNAME_QUEUE = "Queue";

	/**
	 * Name of the Custom Properties property. Supports some pseudo syntax. 
	 * <p>Example: p1='string' p2=(short)1 property3=(string)'another value'
	 */
	final static String PROPERTYNAME_CUSTOMPROPERTIES = "Custom Properties";

	/**
	 * Name of the Message Format property
	 */
	final static String PROPERTYNAME_MESSAGEFORMAT = "Message Format";
		/**
	 * Value of the Message Format property for TextMessage type
	 */
	final static String PROPERTYVALUE_MESSAGEFORMATTEXT = "TextMessage";

	/**
	 * Value of the Message Format property for BytesMessage type
	 */
	final static String PROPERTYVALUE_MESSAGEFORMATBYTES = "BytesMessage"; 

	/**
	 * Name of the Delivery Mode property
	 */
	final static String PROPERTYNAME_DELIVERYMODE = "Delivery Mode";

	/**
	 * Default value of the Delivery Mode property
	 */
	final static String PROPERTYNAME_DELIVERYMODE_DEFAULT = "Default";

	/**
	 * Persistent value of the Delivery Mode property
	 */
	final static String PROPERTYVALUE_DELIVERYMODE_PERSISTENT = "Persistent";

	/**
	 * Non persistent value of the Delivery Mode property
	 */
	final static String PROPERTYVALUE_DELIVERYMODE_NON_PERSISTENT = "Non persistent";

	/**
	 * Name of the Priority property
	 */
	final static String PROPERTYNAME_PRIORITY = "Priority";

	/**
	 * Name of the Time to live property
	 */
	final static String PROPERTYNAME_TTL = "Time to live (ms)";

	/**
	 * Name of the Type property
	 */
	final static String PROPERTYNAME_JMSTYPE = "Type";

	/**
	 * Name of the ReplyTo property. Is a JNDI reference.
	 */
	final static String PROPERTYNAME_JMSREPLYTO = "Reply To";

	/**
	 * Name of the Correlation ID property
	 */
	final static String PROPERTYNAME_JMSCORRELATIONID = "Correlation Id";

	/**
	 * Name of the Provided URL property
	 */
	final static String PROPERTYNAME_PROVIDER_URL = "Provider URL";

	/**
	 * Name of the Context Factory property
	 */
	final static String PROPERTYNAME_CONTEXT_FACTORY = "Factory Initial";
 	
	/**
	 * Name of the Secuity Principal property
	 */
	final static String PROPERTYNAME_SECURITY_PRINCIPAL = "Security Principal";

	/**
	 * Name of the Secuity Credentials property
	 */
	final static String PROPERTYNAME_SECURITY_CREDENTIALS = "Security Credentials";

	/**
	 * JNDI naming context
	 */
	javax.naming.Context m_Context = null;


	/**
	 * Buffered output data bytes
	 */
	StrsCodepageDataToStringConverter m_Converter;

	/**
	 * Java interface to the GarviZo
	 */
	StrsServiceable m_Service = null;

	/**
	 * JNDI naming context name
	 */
	String m_ContextName;

	/**
	 * JNDI queue factory name
	 */
	String m_QueueFactoryName;

	/**
	 * JMS connecting user name
	 */
	String m_UserName;

	/**
	 * JMS connecting user password
	 */
	String m_Password;

	/**
	 * Name of the queue to write output job data to
	 */
	String m_DefaultQueueName;

	/**
	 * Custom properties
	 */
	String m_DefaultCustomProperties;
	
	/**
	 * Message format configuration. Either BytesMessage or TextMessage
	 */
	String m_DefaultMessageFormat;

	/**
	 * Message delivery mode configuration
	 */
	String m_DefaultDeliveryMode;

	/**
	 * Message delivery priority configuration
	 */
	String m_DefaultPriority;

	/**
	 * Message time to live configuration
	 */
	String m_DefaultTTL;

	/**
	 * Message JMS type
	 */
	String m_DefaultJMSType;

	/**
	 * Message reply to address
	 */
	String m_DefaultJMSReplyTo;

	/**
	 * Message correlation ID
	 */
	String m_DefaultJMSCorrelationID;

	// JNDI provider URL
	String m_providerURL;

	// JNDI initial context factory
	String m_contextFactory;

	// JNDI security principal
	String m_securityPrincipal;

	// JNDI security credentials
	String m_securityCredentials;



	/**
	 * The current connection to the queue
	 */
	QueueConnection m_Connection;

	/**
	 * The currrent session
	 */
	QueueSession m_Session;

	/**
	 * The current bytes message
	 */
	BytesMessage m_Message;

	/**
	 * License flag. Defaults to <code>false</code>
	 */
	boolean m_bIsLicensed = false;

	/**
	 * Debug mode
	 */
	static final boolean m_bDebug = false;

	/**
	 * Takes a Java <code>String</code> of custom properties to create and set on a <code>Message</code>.<br>
	 * The string has BASIC variable declaration style.
	 * @param pService StrsServiceable
	 * @param pPropertiesStr The custom properties
	 * @param pMessage The message to create the custom properties on
	 * @throws JMSException If unable to create and set property
	 * @throws Exception for other errors
	 */
	public static void decodeCustomProperties(StrsServiceable pService, String pPropertiesStr, Message pMessage) 
		throws JMSException, Exception {
		/**
		 * Allowed types
		 */
		String pType_float = "float";
		// Type names are compared ignoring case, and inference always yields one of these
		// lowercase names.
		String pType_boolean = "boolean";
		String pType_int = "int";
		String pType_long = "long";
		String pType_short = "short";
		String pType_byte = "byte";
		String pType_string = "string";
		
		/**
		 * State machine state 
		 */
		final int pState_NAME = 1;
		final int pState_EQUALS = 2;
		final int pState_VALUE = 3;
		final int pState_TYPE = 4;

		/**
		 * Current state of custom properties parsing
		 */
		int pState = pState_NAME;
		
		/**
		 * Current token
		 */
		String pToken;
		
		/**
		 * Get tokens
		 */
		StringTokenizer pStrtok = new StringTokenizer(pPropertiesStr, " =()", true);
		
		/**
		 * Current property name
		 */
		String pName = "";
		
		/**
		 * Current attribute value
		 */
		String pValue = "";
		
		/**
		 * Current property type
		 */
		String pType = "";

		/**
		 * Temporary long 
		 */
		long pTmpLong;
			
		while (pStrtok.hasMoreElements()) {
			pToken = pStrtok.nextToken();
			// Delimiters come back as tokens and spaces are dropped here, so "p1 = 5" parses like
			// "p1=5". A quoted value that contains a space, '=', '(' or ')' is split into separate
			// tokens at those characters.
			if (!pToken.equals(" ")) {
				// The states are numbered 1 to 4 in a row, and the transitions rely on that order
				// by stepping with ++ and --.
				switch (pState) {
					case pState_NAME:
						pName = pToken;
						pState++;
						break;
	
					case pState_EQUALS:
						if (pToken.equals("="))
							pState++;
						else { // Not an assignment, token is dropped and parsing restarts with a name
							pState--;
						}
						// Reset type
						pType = "";
						break;
	
					case pState_VALUE:
						if (pToken.equals("(")) {
							pState++;
							break;
						}
	
						// Reset value
						pValue = pToken;
	
						// Find type
						if (pType.length() == 0) {
							if (pValue.equalsIgnoreCase("true") || pValue.equalsIgnoreCase("false"))
								pType = pType_boolean;
							else if (pValue.startsWith("'") && pValue.endsWith("'"))
								pType = pType_string;
							else if (pValue.indexOf('.') == -1 && pValue.indexOf('e') == -1
								&& pValue.indexOf('E') == -1) {
								// A value with no '.', 'e' or 'E' is parsed as a long and stored
								// in the narrowest type that holds it: 100 becomes byte, 300
								// short, 70000 int and 3000000000 long. Unquoted text that is not
								// a number, such as abc, makes parseLong throw
								// NumberFormatException out of this method.
								pTmpLong = Long.parseLong(pValue);
								if (pTmpLong >= Byte.MIN_VALUE && pTmpLong <= Byte.MAX_VALUE)
									pType = pType_byte;
								else if (pTmpLong >= Short.MIN_VALUE && pTmpLong <= Short.MAX_VALUE)
									pType = pType_short;
								else if (pTmpLong >= Integer.MIN_VALUE && pTmpLong <= Integer.MAX_VALUE)
									pType = pType_int;
								else
									pType = pType_long;
							}
							else
								pType = pType_float;
						}
	
						// Process value
						if (pType.equalsIgnoreCase(pType_boolean)) {
							boolean pTmpBool = Boolean.valueOf(pValue).booleanValue();
							pMessage.setBooleanProperty(pName, pTmpBool);
							if (pService != null)
								pService.writeMsg(StrsServiceable.MSG_INFO
									, 9
									, "Custom property (boolean) " + pName + "=" + pTmpBool);
						}
						else if (pType.equalsIgnoreCase(pType_byte)) {
							byte pTmpByte = Byte.parseByte(pValue);
							pMessage.setByteProperty(pName, pTmpByte);
							if (pService != null)
								pService.writeMsg(StrsServiceable.MSG_INFO
									, 9
									, "Custom property (byte) " + pName + "=" + pTmpByte);
						}
						else if (pType.equalsIgnoreCase(pType_short)) {
							short pTmpShort = Short.parseShort(pValue);
							pMessage.setShortProperty(pName, pTmpShort);
							if (pService != null)
								pService.writeMsg(StrsServiceable.MSG_INFO
									, 9
									, "Custom property (short) " + pName + "=" + pTmpShort);
						}
						else if (pType.equalsIgnoreCase(pType_int)) {
							int pTmpInt = Integer.parseInt(pValue);
							pMessage.setIntProperty(pName, pTmpInt);
							if (pService != null)
								pService.writeMsg(StrsServiceable.MSG_INFO
									, 9
									, "Custom property (int) " + pName + "=" + pTmpInt);
						}
						else if (pType.equalsIgnoreCase(pType_long)) {
							pTmpLong = Long.parseLong(pValue);
							pMessage.setLongProperty(pName, pTmpLong);
							if (pService != null)
								pService.writeMsg(StrsServiceable.MSG_INFO
									, 9
									, "Custom property (long) " + pName + "=" + pTmpLong);
						}
						else if (pType.equalsIgnoreCase(pType_string)) {
							// The first and last characters are cut off whatever they are; for an
							// inferred string these are the quotes, so 'abc' is stored as abc.
							pMessage.setStringProperty(pName, pValue.substring(1, pValue.length() - 1));
							if (pService != null)
								pService.writeMsg(StrsServiceable.MSG_INFO
									, 9
									, "Custom property (string) " + pName + "=" + pValue.substring(1, pValue.length() - 1));
						}
						else if (pType.equalsIgnoreCase(pType_float)) {
							float pTmpFloat = Float.parseFloat(pValue);
							pMessage.setFloatProperty(pName, pTmpFloat);
							if (pService != null)
								pService.writeMsg(StrsServiceable.MSG_INFO
									, 9
									, "Custom property (float) " + pName + "=" + pTmpFloat);
						}
						else
							throw new Exception("Unknown type:" + pType);
	
						// Next state
						pState = pState_NAME;
						break;
	
					case pState_TYPE:
						// Any token except ')' becomes the explicit type name; ')' returns parsing
						// to the value state, where a non-empty pType skips inference.
						if (!pToken.equals(")"))
							pType = pToken;
						else
							pState--;
						break;
					default:
						break;
				}
			}
		}
		
		// Failed to process custom properties 
		if (pState != pState_NAME) {
			// Input that ends after a name or after '=' throws. Input that ends in the type state
			// falls to default, and the method returns normally.
			switch (pState) {
				case pState_EQUALS:
					throw new Exception("Expecting '=' sign, but found end of line.");
				case pState_VALUE:
					throw new Exception("Expecting type or value, but found end of line.");
				default:
					break;
			}
		}
	}
	
	
	/**
	 * Creates the connector without a naming context
	 */
	public StrsJMSQConnector() {
		m_Context = null;
	}

	/**
	 * Creates initial context, queue factory, connection, session and message
	 * @param pConfig StrsConfigVals
	 * @return boolean
	 * @throws RemoteException
	 */
	public boolean strsoStartJob(StrsConfigVals pConfig) throws RemoteException {
		/**
		 * Start state in error message determination
		 */
		final int pState_START = 1;

		/**
		 * Error message depends on current error condition
		 */
		int pState = pState_START;
		
		// m_Service must be set before checkLicense and log, which both read it. With a null
		// service the job is never licensed and fails without a log line.
		m_Service = pConfig.getStrsService();

		/**
		 * Reset data converter
		 */
		m_Converter = null;

		// Check license before running
		if (checkLicense()) {
			// Load configuration
			m_ContextName = pConfig.getValue(PROPERTYNAME_CONTEXT);
			m_QueueFactoryName = pConfig.getValue(PROPERTYNAME_QUEUEFACTORY);
			m_UserName = pConfig.getValue(PROPERTYNAME_USERNAME);
			m_Password = pConfig.getValue(PROPERTYNAME_PASSWORD);
			m_DefaultQueueName = pConfig.getValue(PROPERTYNAME_QUEUE);
			m_DefaultCustomProperties = pConfig.getValue(PROPERTYNAME_CUSTOMPROPERTIES);
			m_DefaultMessageFormat = pConfig.getValue(PROPERTYNAME_MESSAGEFORMAT);
			m_DefaultDeliveryMode = pConfig.getValue(PROPERTYNAME_DELIVERYMODE);
			m_DefaultPriority = pConfig.getValue(PROPERTYNAME_PRIORITY);
			m_DefaultTTL = pConfig.getValue(PROPERTYNAME_TTL);
			m_DefaultJMSType = pConfig.getValue(PROPERTYNAME_JMSTYPE);
			m_DefaultJMSReplyTo = pConfig.getValue(PROPERTYNAME_JMSREPLYTO);
			m_DefaultJMSCorrelationID = pConfig.getValue(PROPERTYNAME_JMSCORRELATIONID);
			m_providerURL = pConfig.getValue(PROPERTYNAME_PROVIDER_URL);
			m_contextFactory = pConfig.getValue(PROPERTYNAME_CONTEXT_FACTORY);
			m_securityPrincipal = pConfig.getValue(PROPERTYNAME_SECURITY_PRINCIPAL);
			m_securityCredentials = pConfig.getValue(PROPERTYNAME_SECURITY_CREDENTIALS);

			try {
				// Create initial context 
				pState = pState_START;
				
				// A copy of the system properties, so these settings stay with this job and do
				// not change the whole process. A null config value leaves whatever the JVM has
				// set.
				Properties prop = (Properties) System.getProperties().clone();
				if (m_providerURL != null) prop.setProperty(Context.PROVIDER_URL, m_providerURL);
				if (m_contextFactory != null) prop.setProperty(Context.INITIAL_CONTEXT_FACTORY, m_contextFactory);
				if (m_securityPrincipal != null) prop.setProperty(Context.SECURITY_PRINCIPAL, m_securityPrincipal);
				if (m_securityCredentials != null) prop.setProperty(Context.SECURITY_CREDENTIALS, m_securityCredentials);
				InitialContext initContext = new InitialContext(prop);
				// A null or empty context name uses the initial context itself. Otherwise the
				// named context is looked up and kept in m_Context, and the initial context is
				// closed because only the looked-up one is used afterwards.
				if (m_ContextName == null || m_ContextName.length() == 0) {
					m_Context = initContext;
				}
				else { // Use context name
					// pState becomes 2 only on the lookup path. The factory step sets 3
					// explicitly, so the later numbers match the catch cases on either path.
					pState++;
					try {
						m_Context = (Context) initContext.lookup(m_ContextName);
					}
					finally {
						initContext.close();
					}
				}
				
				// Create queue factory 
				pState = pState_START + 2;
				QueueConnectionFactory pQueueFactory = (QueueConnectionFactory) m_Context
					.lookup(m_QueueFactoryName);

				// Create queue connection
				pState++;
				// Without a user name the connection is created without credentials, and
				// m_Password is not used.
				if (m_UserName == null || m_UserName.length() == 0) {
					m_Connection = pQueueFactory.createQueueConnection();
				}
				else { // User name is specified
					m_Connection = pQueueFactory.createQueueConnection(m_UserName, m_Password);
				}

				// Register for connection failures
				pState = 401;
				m_Connection.setExceptionListener(this);
				pState = pState_START + 3;

				// Create queue session
				pState++;
				// The session is non-transacted, so each send takes effect without a commit.
				m_Session = m_Connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);

				// Create bytes message
				pState++;
				// The bytes message is created here so strsoWrite can append to it. A non-null
				// m_Message is how strsoOpen tells that this method succeeded.
				m_Message = m_Session.createBytesMessage();

				// All went well
				return true;
			}
			catch (Exception e) {
				// Set appropriate error message
				String pErrorMessage = "";
				// pState names the failed step: 1 initial context, 2 named context, 3 factory, 4
				// connection, 5 session, 6 message.
				switch (pState) {
					case pState_START:
						pErrorMessage = "Failed to create initial context.";
						break;

					case pState_START + 1:
						pErrorMessage = "Failed to get context \"" + m_ContextName + "\".";
						break;

					case pState_START + 2:
						pErrorMessage = "Failed to get factory \"" + m_QueueFactoryName + "\".";
						break;

					case pState_START + 3:
						pErrorMessage = "Failed to create QueueConnection.";
						break;

					case pState_START + 4:
						pErrorMessage = "Failed to create QueueSession.";
						break;

					case pState_START + 5:
						pErrorMessage = "Failed to create message.";
						break;

					case 401:
						pErrorMessage = "Failed to set ExceptionListener.";
						break;

					default:
						break;
				}

				// Add exception info
				pErrorMessage += " " + e.getClass().getName() + ": " + e.getMessage();

				// Log error message and set error flag
				log(StrsServiceable.MSG_ERROR, 0,
					pErrorMessage);

				// Reset current connection state
				m_Message = null;
				// Clearing m_Message makes strsoOpen fail. Only the context is closed here; a
				// connection or session created before the failure is left for closeConnection.
				if (m_Context != null) {
					try {
						m_Context.close();
					}
					catch (Exception ex) {
						// Nothing to do
					}
					m_Context = null;
				}
			}
		}

		// Something went wrong
		return false;
	}

	/**
	 * Open byte converter
	 * @param pConfig StrsConfigVals
	 * @return boolean
	 * @throws RemoteException
	 */
	public boolean strsoOpen(StrsConfigVals pConfig) throws RemoteException {
		// m_Message is null when strsoStartJob failed, which was already logged, or after any
		// strsoClose. No new document can be opened until strsoStartJob runs again.
		if (m_Message != null) { // Initiated successfully
			// A new converter is built for each document with the system codepage. It collects the
			// data whose text is sent when the format is TextMessage.
			String pCodepage = pConfig.getSystemValue("codepage");
			try {
				// Create new data buffer
				m_Converter = new StrsCodepageDataToStringConverter(pCodepage);
				return true;
			}
			catch (Exception e) {
				// Log error and reset
				log(StrsServiceable.MSG_ERROR, 0,
					"Failed to create data converter." + " " + e.getClass().getName() + ": "
						+ e.getMessage());
				return false;
			}
		}

		// Nothing to do, failed in strsoStartJob
		return false;
	}

	/**
	 * Writes the indata to the message bytes
	 * @param pIndata byte[]
	 * @return boolean
	 * @throws RemoteException
	 */
	public boolean strsoWrite(byte[] pIndata) throws RemoteException {
		boolean bSuccess = false;
		
		// Each chunk goes to both the bytes message and the converter, so either format can still
		// be chosen in strsoClose.
		try {
			// Write indata to message and converter
			m_Message.writeBytes(pIndata);
			m_Converter.write(pIndata);

			// Indicate success
			bSuccess = true;
		}
		catch (JMSException e) {
			// Log error
			log(StrsServiceable.MSG_ERROR, 0,
				"Failed to write data to message. " + e.getClass().getName() + ": "
					+ e.getMessage());
		}
		catch (IOException e) {
			// Log error
			log(StrsServiceable.MSG_ERROR, 0,
				"Failed to write data to buffer. " + e.getClass().getName() + ": "
					+ e.getMessage());
		}
		finally {
			// Any write failure closes the session and connection, so the following strsoClose for
			// this document cannot send.
			if (!bSuccess)
				closeConnection();
		}

		// Reflect operation outcome
		return bSuccess;
	}

	/**
	 * Close byte converter and send job
	 * @param pConfig StrsConfigVals
	 * @return boolean
	 * @throws RemoteException
	 */
	public boolean strsoClose(StrsConfigVals pConfig) throws RemoteException {
		/**
		 * Start state in error message determination
		 */
		final int pState_START = 1;
		
		/**
		 * Error message depends on current error condition
		 */
		int pState = pState_START;

		// Read configuration
		String pQueueName = getOverrideableConfigValue(pConfig, PROPERTYNAME_QUEUE, m_DefaultQueueName);
		// Each setting comes from the task config when given, else from the job value read in
		// strsoStartJob; see getOverrideableConfigValue.
		String pCustomPropertiesStr = getOverrideableConfigValue(pConfig, PROPERTYNAME_CUSTOMPROPERTIES, m_DefaultCustomProperties);
		
		String pMessageFormatStr = getOverrideableConfigValue(pConfig, PROPERTYNAME_MESSAGEFORMAT, m_DefaultMessageFormat);
		String pDeliveryModeStr = getOverrideableConfigValue(pConfig, PROPERTYNAME_DELIVERYMODE, m_DefaultDeliveryMode);
		String pPriorityStr = getOverrideableConfigValue(pConfig, PROPERTYNAME_PRIORITY, m_DefaultPriority);
		String pTTLStr = getOverrideableConfigValue(pConfig, PROPERTYNAME_TTL, m_DefaultTTL);
		String pJMSType = getOverrideableConfigValue(pConfig, PROPERTYNAME_JMSTYPE, m_DefaultJMSType);
		String pJMSReplyTo = getOverrideableConfigValue(pConfig, PROPERTYNAME_JMSREPLYTO, m_DefaultJMSReplyTo);
		String pJMSCorrelationID = getOverrideableConfigValue(pConfig, PROPERTYNAME_JMSCORRELATIONID, m_DefaultJMSCorrelationID);
		
		// Priority values
		int pPriority = 0;
		boolean bIsDefaultPriority = true;
		int pDeliveryMode = StrsJMSQConnector.determineDeliveryMode(pDeliveryModeStr);
		int pMessageFormat = StrsJMSQConnector.determineMessageFormat(pMessageFormatStr);
		
		// TTL values		
		long pTTL = 0;	// 0 is infinite
		boolean bIsDefaultTTL = true;

		QueueSender pQueueSender = null;
		
		// Parse priority 
		try {
			// The priority must lie in the JMS range 0 to 9. Out-of-range or non-numeric text
			// keeps bIsDefaultPriority set, so the sender's default is used.
			if (pPriorityStr != null && pPriorityStr.length() != 0) {
				pPriority = Integer.parseInt(pPriorityStr);
				if (pPriority < 0 || pPriority > 9) {
					log(StrsServiceable.MSG_WARNING, 0, 
						"Priority must be between 0 and 9. Using default");
				}
				else { // Is specified
					bIsDefaultPriority = false;
				}
			}
		}
		catch (NumberFormatException e) {
			// Log error
			log(StrsServiceable.MSG_WARNING, 0, 
				"Invalid priority value \"" + pPriorityStr + "\". Using default");
		}

		// Parse time to live 
		try {
			// A parsed value is used as given, with 0 meaning no expiry in JMS. Empty or
			// non-numeric text leaves the sender's default.
			if (pTTLStr != null && pTTLStr.length() != 0) {
				pTTL = Long.parseLong(pTTLStr);
				bIsDefaultTTL = false;
			}
		}
		catch (NumberFormatException e) {
			// Log error
			log(StrsServiceable.MSG_WARNING, 0, 
				"Invalid Time to live value \"" + pTTLStr + "\". Using default");
		}

		try {
			// Determine queue to send to
			pState = pState_START;
			// The queue is resolved on every call through the same JNDI context as the factory, so
			// a task override can target another queue.
			Queue pQueue = (Queue) m_Context.lookup(pQueueName);

			// Create queue sender
			pState++;
			pQueueSender = m_Session.createSender(pQueue);

			pState++;
			Message pMessage = null;
			// For TextMessage a fresh message carries the converted text and the prebuilt bytes
			// message is dropped. For BytesMessage the bytes written in strsoWrite are sent. The
			// converter is cleared in both cases.
			if (pMessageFormat == MESSAGEFORMAT_TEXTMESSAGE) {
				pMessage = m_Session.createTextMessage();
				String pJMSMessage = m_Converter.getBuffer().toString(); 
				((TextMessage) pMessage).setText(pJMSMessage);
				// Reset buffers
				m_Converter.clearBuffer();
				m_Message = null;
			} else if (pMessageFormat == MESSAGEFORMAT_BYTEMESSAGE) {
				pMessage = m_Message; // Use predefined message
				// Reset buffers
				m_Converter.clearBuffer();
			}
			
			// An unknown format leaves pMessage null, so nothing is sent and false is returned.
			if (pMessage != null) {
				pState = pState_START + 3;

				// Properties are set one at a time, so a parse error later in the string leaves
				// the earlier ones already on the message.
				if (pCustomPropertiesStr != null && pCustomPropertiesStr.length() != 0) 
					decodeCustomProperties(m_Service, pCustomPropertiesStr, pMessage);
				
				// Use default Priority value 
				if (bIsDefaultPriority) {
					// Retrieve default priority value
					pState = pState_START + 4;
					// Defaults are read from the sender because send() with explicit arguments
					// overrides the sender's own priority, time to live and delivery mode.
					pPriority = pQueueSender.getPriority();
				}
				
				// Use default TTL value 
				if (bIsDefaultTTL) {
					// Get default time to live value
					pState = pState_START + 5;
					pTTL = pQueueSender.getTimeToLive();
				}
				
				// Pick send mode argument from configuration keys
				pState = pState_START + 6;
				// pDeliveryMode changes meaning here. Before the switch it holds a connector
				// constant from 0 to 2, after it a javax.jms.DeliveryMode value. The two
				// numberings are crossed: PERSISTENT is 1 here but 2 in JMS, and NON_PERSISTENT is
				// 2 here but 1 in JMS, so the connector value must never reach send() unmapped.
				// The default branch is not reached, since determineDeliveryMode only returns 0 to
				// 2.
				switch (pDeliveryMode) {
					case DELIVERYMODE_DEFAULT:
						pDeliveryMode = pQueueSender.getDeliveryMode();
						break;
					case DELIVERYMODE_PERSISTENT:
						pDeliveryMode = DeliveryMode.PERSISTENT;
						break;
					case DELIVERYMODE_NON_PERSISTENT:
						pDeliveryMode = DeliveryMode.NON_PERSISTENT;
						break;
					default:
						break;
				}
				
				// Set JMSType of message
				if (pJMSType != null && pJMSType.length() != 0) {
					pState = pState_START + 7;
					pMessage.setJMSType(pJMSType);
				}
				
				// Set JMSCorrelationID of message
				if (pJMSCorrelationID != null && pJMSCorrelationID.length() != 0) {
					pState = pState_START + 8;
					pMessage.setJMSCorrelationID(pJMSCorrelationID);
				}
				
				// Set JMSReplyTo of message
				if (pJMSReplyTo != null && pJMSReplyTo.length() != 0) {
					// The reply-to text is a JNDI name, looked up in the same context as the
					// queue.
					pState = pState_START + 9;
					pMessage.setJMSReplyTo((Destination) m_Context.lookup(pJMSReplyTo));
				}
				
				// Send the message
				pState = pState_START + 10;
				pQueueSender.send(pMessage, pDeliveryMode, pPriority, pTTL);

				// Close sender
				pState = pState_START + 11;
				pQueueSender.close();

				// Log success
				log(StrsServiceable.MSG_INFO, 0,
					"Message successfully sent to queue \"" + pQueueName + "\".");

				// All went well
				m_Message = null; // For new message on next call
				return true;
			} else {
				log(StrsServiceable.MSG_ERROR, 0,
					"Unknown message format." );
				m_Message = null;
			}

		}
		catch (Exception e) {
			// Set appropriate error message
			String pErrorMessage = "";
			switch (pState) {
				case pState_START:
					pErrorMessage = "Failed to get queue \"" + pQueueName + "\".";
					break;

				case pState_START + 1:
					pErrorMessage = "Failed to create sender.";
					break;

				case pState_START + 2:
					pErrorMessage = "Failed to create message.";
					break;

				case pState_START + 3:
					pErrorMessage = "Failed to decode custom properties.";
					break;

				case pState_START + 4:
					pErrorMessage = "Failed to get default priority.";
					break;

				case pState_START + 5:
					pErrorMessage = "Failed to get default time to live. ";
					break;

				case pState_START + 6:
					pErrorMessage = "Failed to get default delivery mode.";
					break;

				case pState_START + 7:
					pErrorMessage = "Failed to set JMSType \"" + pJMSType + "\".";
					break;

				case pState_START + 8:
					pErrorMessage = "Failed to set JMSCorrelationID \"" + pJMSCorrelationID + "\".";
					break;

				case pState_START + 9:
					pErrorMessage = "Failed to get reply destination \"" + pJMSReplyTo + "\".";
					break;

				case pState_START + 10:
					pErrorMessage = "Failed to send message.";
					break;

				case pState_START + 11:
					pErrorMessage = "Failed to close sender.";
					break;

				default:
					break;
			}

			// Append exception info
			pErrorMessage += " " + e.getClass().getName() + ": " + e.getMessage();

			// Log error message
			log(StrsServiceable.MSG_ERROR, 0,
				pErrorMessage);

			// Reset message
			m_Message = null;
		}

		// Close a sender that a failure left open
		if (pQueueSender != null) {
			try {
				pQueueSender.close();
			}
			catch (JMSException e) {
				// Nothing to do
			}
		}

		// Something went wrong
		return false;
	}

	/**
	 * Close queue connection and session and JNDI context
	 * @return boolean
	 * @throws RemoteException
	 */
	public boolean strsoEndJob() throws RemoteException {
		// Do the actual work
		return closeConnection();
	}

	/**
	 * Closes connection and session and context
	 * @return boolean
	 * @throws RemoteException
	 */
	private boolean closeConnection() throws RemoteException {
		/**
		 * Error determination reference
		 */
		int pState = 1;
		
		// Assume success
		boolean bSuccess = true;

		// The session is closed before its connection, and pState tells which close failed. Fields
		// are nulled once closed, so a second call, such as strsoEndJob after a failed strsoWrite,
		// skips them.
		try { // Close session and connection
			if (m_Session != null) {
				m_Session.close();
				m_Session = null;
			}

			pState = 2;
			if (m_Connection != null) {
				m_Connection.close();
				m_Connection = null;
			}
		}
		catch (JMSException e) {
			// Close failed
			bSuccess = false;

			// Set appropriate error message
			String pErrorMessage = "";
			switch (pState) {
				case 1:
					pErrorMessage = "Failed to close session.";
					break;
				case 2:
					pErrorMessage = "Failed to close connection.";
					break;

				default:
					break;
			}

			// Append exception info
			pErrorMessage += e.getClass().getName() + ": " + e.getMessage();

			// Log error message
			log(StrsServiceable.MSG_ERROR, 0,
				pErrorMessage);
		}

		// Close context
		try {
			// The context is closed in its own try. A failure there is logged but does not change
			// the return value, which reflects only the JMS closes.
			if (m_Context != null) {
				m_Context.close();
				m_Context = null;
			}
		}
		catch (NamingException e) {
			// Log exception
			log(StrsServiceable.MSG_ERROR, 0,
				"Failed to close context. " + e.getClass().getName() + ": "
					+ e.getMessage());
		}
		
		return bSuccess;
	}

	/**
	 * Log message to GarviZo. Ignored if <code>m_Service</code> is <code>null</code>
	 * @param pSeverity int The message level.
	 * @param pCode int The message code. 
	 * @param pMessage String The message to log
	 * @throws RemoteException
	 */
	protected void log(int pSeverity, int pCode, String pMessage) throws RemoteException {
		if (m_Service != null)
			m_Service.writeMsg(pSeverity, pCode, pMessage);
	}

	/**
	 * Checks if license is active for sender.
	 * @return <code>true</code> if allowed to run, <code>false</code> otherwise.
	 * @throws RemoteException
	 */
	protected boolean checkLicense() throws RemoteException {
		// Check license once
		if (!m_bIsLicensed && m_Service != null)
			m_bIsLicensed = m_Service.isLicensed(LICENSENAME);

		// Only a positive answer is cached. While unlicensed, the service is asked again on each
		// call.
		return m_bIsLicensed;
	}

	/**
	 * This method is called by the JMS service if a critical exception occurs.<br>
	 * @param pException JMSException
	 * @see javax.jms.ExceptionListener#onException(JMSException)
	 */
	public void onException(JMSException pException) {
		// onException cannot throw checked exceptions, so a RemoteException from logging is
		// swallowed.
		try {	
			log(StrsServiceable.MSG_INFO, 9, 
				"ExceptionListener: " + pException.getClass().getName() + ": " + pException.getMessage());
		} catch (RemoteException e) {
			// Cannot do anything... service connection might have shut down
		}
	}

	/**
	 * Retrieve message format value from config value
	 * @param pValue String The configuration value
	 * @return int The message format integer
	 * @see garvizo.connector.StrsJMSQConnector#MESSAGEFORMAT_UNKNOWN
	 * @see garvizo.connector.StrsJMSQConnector#MESSAGEFORMAT_TEXTMESSAGE
	 * @see garvizo.connector.StrsJMSQConnector#MESSAGEFORMAT_BYTEMESSAGE
	 */
	public static int determineMessageFormat(String pValue) {
		if (pValue != null) {
			// Matching is exact and case-sensitive. For example, "textmessage" gives
			// MESSAGEFORMAT_UNKNOWN, and strsoClose then sends nothing.
			if (pValue.equals(PROPERTYVALUE_MESSAGEFORMATTEXT))
				return MESSAGEFORMAT_TEXTMESSAGE;
			if (pValue.equals(PROPERTYVALUE_MESSAGEFORMATBYTES))
				return MESSAGEFORMAT_BYTEMESSAGE;
		}

		return MESSAGEFORMAT_UNKNOWN;
	}
	
	/**
	 * Retrieve message delivery mode value from config value
	 * @param pValue String String The configuration value
	 * @return int The delivery mode integer
	 * @see garvizo.connector.StrsJMSQConnector#DELIVERYMODE_DEFAULT
	 * @see garvizo.connector.StrsJMSQConnector#DELIVERYMODE_PERSISTENT
	 * @see garvizo.connector.StrsJMSQConnector#DELIVERYMODE_NON_PERSISTENT
	 */
	public static int determineDeliveryMode(String pValue) {
		if (pValue != null) {
			if (pValue.equals(PROPERTYNAME_DELIVERYMODE_DEFAULT))
				return StrsJMSQConnector.DELIVERYMODE_DEFAULT;
			if (pValue.equals(PROPERTYVALUE_DELIVERYMODE_PERSISTENT))
				return StrsJMSQConnector.DELIVERYMODE_PERSISTENT;
			if (pValue.equals(PROPERTYVALUE_DELIVERYMODE_NON_PERSISTENT))
				return StrsJMSQConnector.DELIVERYMODE_NON_PERSISTENT;
		}
		
		// Null or unrecognized text falls back to DELIVERYMODE_DEFAULT, meaning the sender's own
		// delivery mode.
		return StrsJMSQConnector.DELIVERYMODE_DEFAULT;
	}
	
	/**
	 * Retrieve configured value from task config with fallback to the job value.<br>
	 * <p>
	 * If the task config has no value or the value is "*", the job value is
	 * returned. Otherwise the task config value is returned, with a leading "*"
	 * removed.
	 * </p>
	 * 
	 * @param pConfig StrsConfigVals Values in task config
	 * @param pKey String Key to retrieve value for e.g. PROPERTYNAME_CONTEXT
	 * @param pJobValue String The value from job config. Can be null.
	 * @return String The value to use
	 */
	public static String getOverrideableConfigValue(StrsConfigVals pConfig, String pKey, String pJobValue) {
		String pTaskValue = pConfig.getValue(pKey);
		// Only null or exactly "*" fall back to the job value; an empty task value is returned as
		// empty. A leading '*' is stripped once: "*abc" gives "abc" and "**" gives "*".
		if (pTaskValue == null || pTaskValue.equals("*")) return pJobValue;
		if (pTaskValue.startsWith("*")) pTaskValue = pTaskValue.substring(1);
		return pTaskValue;
	}
	
}
