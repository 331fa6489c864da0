/*
 * Publishes the data of each output as one JMS message to a topic, for one job at a time.
 * strsoStartJob checks the license, stores the job defaults, and opens a connection and session
 * that are kept in fields; strsoOpen builds a codepage converter. strsoWrite appends each data
 * chunk to both the pending BytesMessage and the converter, so strsoClose can send either the raw
 * bytes or the decoded text. strsoClose merges the output's settings with the job defaults and
 * publishes, and strsoEndJob closes the session and connection. Failures are logged through the
 * StrsServiceable, and the method returns false instead of throwing.
 */
package garvizo.connector;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.jms.BytesMessage;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

import garvizo.util.StrsCodepageDataToStringConverter;

/**
 * The expected call order is strsoStartJob, then for each output strsoOpen, any number of
 * strsoWrite calls and strsoClose, and finally strsoEndJob. The constructor only stores the JNDI
 * context, the target topic and the service; it opens no JMS resources.
 */
public class StrsJMSTResponseConnector implements StrsConnectable, ExceptionListener
{
   static final String LICENSENAME  = "jmsresponse";                   //$NON-NLS-1$
   /**
    * Internal codes compared in strsoClose with the results of
    * StrsJMSQConnector.determineMessageFormat and determineDeliveryMode. They are not JMS
    * constants: delivery codes 1 and 2 are mapped to javax.jms.DeliveryMode values before
    * publishing.
    */
   static final int MESSAGEFORMAT_UNKNOWN    = 0;
   static final int MESSAGEFORMAT_TEXTMESSAGE = 1;
   static final int MESSAGEFORMAT_BYTEMESSAGE = 2;
   static final int DELIVERYMODE_DEFAULT            = 0;
   static final int DELIVERYMODE_PERSISTENT    = 1;
   static final int DELIVERYMODE_NON_PERSISTENT = 2;

   /**
    * Configuration keys. The values read under these keys in strsoStartJob become the job
    * defaults, and strsoClose looks up the same keys again for each output.
    */
   static final String PROPERTYNAME_TOPICFACTORY     = "Topic Factory";
   static final String PROPERTYNAME_USERNAME            = "Topic User Name";
   static final String PROPERTYNAME_PASSWORD         = "Topic Password";
   static final String PROPERTYNAME_CUSTOMPROPERTIES = "Custom Properties";
   static final String PROPERTYNAME_MESSAGEFORMAT = "Message Format";
   static final String PROPERTYVALUE_MESSAGEFORMATTEXT = "TextMessage";
   static final String PROPERTYVALUE_MESSAGEFORMATBYTES = "BytesMessage";
   static final String PROPERTYNAME_DELIVERYMODE = "Delivery Mode";
   static final String PROPERTYNAME_DELIVERYMODE_DEFAULT  = "Default";
   static final String PROPERTYVALUE_DELIVERYMODE_PERSISTENT = "Persistent";
   static final String PROPERTYVALUE_DELIVERYMODE_NON_PERSISTENT = "Non persistent";
   static final String PROPERTYNAME_PRIORITY = "Priority";
   static final String PROPERTYNAME_TTL         = "Time to live (ms)";
   static final String PROPERTYNAME_JMSTYPE = "Type";
   static final String PROPERTYNAME_JMSREPLYTO = "Reply To";
   static final String PROPERTYNAME_JMSCORRELATIONID  = "Correlation Id";
   /**
    * Caches a positive license answer. While it is false, each checkLicense call queries the
    * service again.
    */
   boolean m_bIsLicensed;
   javax.naming.Context m_Context;
   Topic m_Topic;
   StrsServiceable m_Service;
   String m_ContextName;
   String m_TopicFactoryName;
   String m_UserName;
   String m_Password;
   /**
    * Kept as raw strings and only parsed in strsoClose, so an invalid priority or TTL produces a
    * warning for each output, not a start failure.
    */
   String m_DefaultCustomProperties;
   String m_DefaultMessageFormat;
   String m_DefaultDeliveryMode;
   String m_DefaultPriority;
   String m_DefaultTTL;
   String m_DefaultJMSType;
   String m_DefaultJMSReplyTo;
   String m_DefaultJMSCorrelationID;
   TopicConnection m_Connection;
   TopicSession m_Session;
   /**
    * The pending bytes body. It is non-null only after a successful strsoStartJob and until
    * strsoClose clears it, and strsoOpen uses this to decide whether it can proceed.
    */
   BytesMessage m_Message;

   final static boolean m_bDebug = false;
   /**
    * Holds the same bytes as m_Message, decoded with the output's codepage. strsoClose reads it
    * only when the output is sent as a TextMessage.
    */
   StrsCodepageDataToStringConverter m_Converter;

   public StrsJMSTResponseConnector(javax.naming.Context ctx, Topic topic, StrsServiceable service)
   {
      m_Service = service;
      m_Context = ctx;
      m_Topic = topic;
      m_bIsLicensed = false;
   }

   /**
    * Job start
    * @param configs
    * @return
    * @throws java.rmi.RemoteException
    */
   public boolean strsoStartJob(StrsConfigVals configs) throws RemoteException
   {
      // Records the step in progress so that the catch block can name the failing step. Value 1
      // has no case in the switch, so a failure there would be logged with an empty prefix.
      int state = 1;

      m_Converter = null;

      //check if license is correct
      if (!checkLicense())
      {
         return false;
      }

      m_TopicFactoryName = configs.getValue(PROPERTYNAME_TOPICFACTORY);
      m_UserName = configs.getValue(PROPERTYNAME_USERNAME);
      m_Password = configs.getValue(PROPERTYNAME_PASSWORD);

      m_DefaultCustomProperties = configs.getValue(PROPERTYNAME_CUSTOMPROPERTIES);
      m_DefaultMessageFormat = configs.getValue(PROPERTYNAME_MESSAGEFORMAT);
      m_DefaultDeliveryMode = configs.getValue(PROPERTYNAME_DELIVERYMODE);
      m_DefaultPriority = configs.getValue(PROPERTYNAME_PRIORITY);
      m_DefaultTTL = configs.getValue(PROPERTYNAME_TTL);
      m_DefaultJMSType = configs.getValue(PROPERTYNAME_JMSTYPE);
      m_DefaultJMSReplyTo = configs.getValue(PROPERTYNAME_JMSREPLYTO);
      m_DefaultJMSCorrelationID = configs.getValue(PROPERTYNAME_JMSCORRELATIONID);

      try
      {
         TopicConnectionFactory factory;
         state = 3;
         // The factory name is resolved through the same JNDI context that supplied the topic. A
         // missing name or an object of another type ends up in the catch block with state 3.
         factory = (TopicConnectionFactory)m_Context.lookup(m_TopicFactoryName);

         //create TopicConnection

         state = 4;
         // A null or empty user name selects the factory's default identity, and the password is
         // then ignored.
         if ((m_UserName != null) && (m_UserName.length() != 0))
         {
            m_Connection = factory.createTopicConnection(m_UserName, m_Password);
         }
         else
         {
            m_Connection = factory.createTopicConnection(); //$NON-NLS-1$
         }

         state = 401;
         // Lets the provider report asynchronous connection problems to onException. These
         // problems would otherwise go unnoticed between calls.
         m_Connection.setExceptionListener(this);


         //create TopicSession
         state = 5;
         // Non-transacted with AUTO_ACKNOWLEDGE, so each publish takes effect on its own, without
         // a commit.
         m_Session = m_Connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         //create message
         state = 6;
         m_Message = m_Session.createBytesMessage();

         return true;
      }

      catch (Exception e)
      {
         String text = ""; //$NON-NLS-1$

         // Example: if createTopicSession throws, state is 5 and the log reads "Failed to create
         // TopicSession." followed by the exception class and message.
         switch (state)
         {
            case 3:
               text = "Failed to get factory \"" + m_TopicFactoryName + "\"."; //$NON-NLS-1$ //$NON-NLS-2$
               break;

            case 4:
               text = "Failed to create TopicConnection.";
               break;

            case 5:
               text = "Failed to create TopicSession."; //$NON-NLS-1$
               break;

            case 6:
               text = "Failed to create message."; //$NON-NLS-1$
               break;

            case 401:
               text = "Failed to set ExceptionListener."; //$NON-NLS-1$
               break;
         }

         log(StrsServiceable.MSG_ERROR, 0, text + ' ' + e.getClass().getName() + ": " + e.getMessage()); //$NON-NLS-1$
         // Clearing m_Message makes strsoOpen return false for this job. A connection already
         // created is closed.
         m_Message = null;
         if (m_Connection != null)
         {
            try
            {
               // A failure to close is ignored, so the method still reports the original failure
               // by returning false.
               m_Connection.close();
            }
            catch (JMSException ex)
            {
            }
         }
         return false;
      }
   }

   /**
    * Open
    * @param configs
    * @return
    * @throws java.rmi.RemoteException
    */
   public boolean strsoOpen(StrsConfigVals configs) throws RemoteException
   {
      String codepage;

      if (m_Message != null)
      {
         // The codepage comes from the system values, not from this connector's own properties.
         codepage = configs.getSystemValue("codepage"); //$NON-NLS-1$

         try
         {
            //create a converter to get access to the output buffer
            m_Converter = new StrsCodepageDataToStringConverter(codepage);
            return true;
         }

         catch (Exception e)
         {
            log(StrsServiceable.MSG_ERROR, 0, "Failed to create data converter." + " " + e.getClass().getName() + ": " + e.getMessage()); //$NON-NLS-1$

            return false;
         }
      }

      else
      {
         return false;
      }
   }

   /**
    * Write
    * @param data
    * @return boolean
    * @throws java.rmi.RemoteException
    */
   public boolean strsoWrite(byte[] data) throws RemoteException
   {
      try
      {
         // The message is written first. If it throws, the converter misses this chunk, and the
         // caller sees false.
         m_Message.writeBytes(data);
         m_Converter.write(data);
         return true;
      }

      catch (JMSException e)
      {
         log(StrsServiceable.MSG_ERROR, 0, "Failed to write data to message. " + e.getClass().getName() + ": " + e.getMessage());
      }

      catch (IOException ioe)
      {
         log(StrsServiceable.MSG_ERROR, 0, "Failed to write data to buffer. " + ioe.getClass().getName() + ": " + ioe.getMessage());
      }

      return false;
   }

   /**
    * Close
    * @param configs
    * @return
    * @throws java.rmi.RemoteException
    */
   public boolean strsoClose(StrsConfigVals configs) throws RemoteException
   {
      String customProperties;
      String messageFormatText;
      String deliveryModeText;
      String priorityText;
      String timeToLiveText;
      String typeText;
      String replyToText;
      String correlationID;
      String messageText;
      int msgType;
      int deliveryMode;
      int priority;
      long ttl;
      boolean bPriorityIsDefault;
      boolean bTTLIsDefault;
      TopicPublisher publisher = null;
      javax.jms.Message msg;
      int state = 1;
      // Each setting is resolved with StrsJMSQConnector.getOverrideableConfigValue from this
      // output's configs, with the value captured in strsoStartJob passed in as well.
      customProperties = StrsJMSQConnector.getOverrideableConfigValue(configs, PROPERTYNAME_CUSTOMPROPERTIES, m_DefaultCustomProperties);
      messageFormatText = StrsJMSQConnector.getOverrideableConfigValue(configs, PROPERTYNAME_MESSAGEFORMAT, m_DefaultMessageFormat);
      deliveryModeText = StrsJMSQConnector.getOverrideableConfigValue(configs, PROPERTYNAME_DELIVERYMODE, m_DefaultDeliveryMode);
      priorityText = StrsJMSQConnector.getOverrideableConfigValue(configs, PROPERTYNAME_PRIORITY, m_DefaultPriority);
      timeToLiveText = StrsJMSQConnector.getOverrideableConfigValue(configs, PROPERTYNAME_TTL, m_DefaultTTL);
      typeText = StrsJMSQConnector.getOverrideableConfigValue(configs, PROPERTYNAME_JMSTYPE, m_DefaultJMSType);
      replyToText = StrsJMSQConnector.getOverrideableConfigValue(configs, PROPERTYNAME_JMSREPLYTO, m_DefaultJMSReplyTo);
      correlationID = StrsJMSQConnector.getOverrideableConfigValue(configs, PROPERTYNAME_JMSCORRELATIONID, m_DefaultJMSCorrelationID);

      msgType = StrsJMSQConnector.determineMessageFormat(messageFormatText);
      deliveryMode = StrsJMSQConnector.determineDeliveryMode(deliveryModeText);
      priority = 0;
      bPriorityIsDefault = true;

      // Example: "12" passes the parse but fails the 0–9 check, and "abc" throws
      // NumberFormatException. In both cases a warning is logged, bPriorityIsDefault stays true,
      // and the publisher's default priority replaces the value later. The 0–9 range is the JMS
      // priority range.
      if ((priorityText != null) && (priorityText.length() != 0))
      {
         try
         {
            priority = Integer.parseInt(priorityText);

            if ((priority < 0) || (priority > 9))
            {
               log(StrsServiceable.MSG_WARNING, 0, "Priority must be between 0 and 9. Using default"); //$NON-NLS-1$
            }
            else
            {
               bPriorityIsDefault = false;
            }
         }

         catch (NumberFormatException e)
         {
            log(StrsServiceable.MSG_WARNING, 0, "Invalid priority value \"" + priorityText + "\". Using default"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }

      ttl = 0;
      bTTLIsDefault = true;

      // Any parseable long is accepted, with no range check. In JMS a time to live of 0 means the
      // message does not expire.
      if ((timeToLiveText != null) && (timeToLiveText.length() != 0))
      {
         try
         {
            ttl = Long.parseLong(timeToLiveText);
            bTTLIsDefault = false;
         }

         catch (NumberFormatException e)
         {
            log(StrsServiceable.MSG_WARNING, 0, "Invalid Time to live value \"" + timeToLiveText + "\". Using default"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }

      try
      {
         state = 2;
         // A new publisher is created for each message and closed after the publish, or after a
         // failure.
         publisher = m_Session.createPublisher(m_Topic);
         //create the message and set the incoming streserve data
         //as message body
         state = 3;

         // In the text path a new TextMessage carries the decoded buffer, and the accumulated
         // BytesMessage is dropped. In the bytes path the BytesMessage that strsoWrite filled is
         // sent as it is. Each path clears the converter buffer so that the next output starts
         // empty.
         if (msgType == MESSAGEFORMAT_TEXTMESSAGE)
         {
            msg = m_Session.createTextMessage();
            messageText = m_Converter.getBuffer().toString();
            ((javax.jms.TextMessage)msg).setText(messageText);
            m_Converter.clearBuffer();
            m_Message = null;
         }
         else
         if (msgType == MESSAGEFORMAT_BYTEMESSAGE)
         {
            msg = m_Message;
            m_Converter.clearBuffer();
         }
         else
         {
            // An unrecognised format leaves msg null, and the else branch below logs the error and
            // returns false.
            m_Converter.clearBuffer();
            msg = null;
         }

         if (msg != null)
         {
            //set custom properties
            state = 4;

            if ((customProperties != null) && (customProperties.length() != 0))
            {
               StrsJMSQConnector.decodeCustomProperties(this.m_Service, customProperties,  msg);
            }

            // The publisher's defaults are read only for values that were not set or could not be
            // parsed.
            if (bPriorityIsDefault)
            {
               //get default priority
               state = 5;
               priority = publisher.getPriority();
            }

            if (bTTLIsDefault)
            {
               //get default time to live
               state = 6;
               ttl = publisher.getTimeToLive();
            }

            state = 7;

            // The internal codes are translated into javax.jms.DeliveryMode values.
            // DELIVERYMODE_DEFAULT takes the publisher's current mode.
            switch (deliveryMode)
            {
               case DELIVERYMODE_DEFAULT:
                  //get default delivery mode
                  deliveryMode = publisher.getDeliveryMode();
                  break;

               case DELIVERYMODE_PERSISTENT:
                  deliveryMode = javax.jms.DeliveryMode.PERSISTENT;
                  break;

               case DELIVERYMODE_NON_PERSISTENT:
                  deliveryMode = javax.jms.DeliveryMode.NON_PERSISTENT;
                  break;
            }

            //set user JMS properties
            if ((typeText != null) && (typeText.length() != 0))
            {
               state = 8;
               msg.setJMSType(typeText);
            }

            if ((correlationID != null) && (correlationID.length() != 0))
            {
               state = 9;
               msg.setJMSCorrelationID(correlationID);
            }

            if ((replyToText != null) && (replyToText.length() != 0))
            {
               state = 10;
               // Reply To is a JNDI name, looked up in the same context as the factory and cast to
               // a Destination. A missing name fails with state 10.
               msg.setJMSReplyTo((javax.jms.Destination)m_Context.lookup(replyToText));
            }


            state = 11;
            // The explicit mode, priority and TTL arguments take the place of the publisher's own
            // settings for this send.
            publisher.publish(msg, deliveryMode, priority, ttl);
            state = 12;
            publisher.close();
            log(StrsServiceable.MSG_INFO, 0, "Reply message sent successfully."); //$NON-NLS-1$
            // m_Message is cleared after the publish, and after a failure, so it is not sent again
            // with the next output's data.
            m_Message = null;

            return true;
         }

         else
         {
            log(StrsServiceable.MSG_ERROR, 0, "Unknown message format.");
            m_Message = null;
            publisher.close();
            return false;
         }
      }

      catch (Exception e)
      {
         String text = ""; //$NON-NLS-1$

         // State 1 cannot reach this switch, because state is set to 2 before the first call in
         // the try block.
         switch (state)
         {
            case 2:
               text = "Failed to create publisher."; //$NON-NLS-1$
               break;

            case 3:
               text = "Failed to create message."; //$NON-NLS-1$
               break;

            case 4:
               text = "Failed to decode custom properties."; //$NON-NLS-1$
               break;

            case 5:
               text = "Failed to get default priority.";
               break;

            case 6:
               text = "Failed to get default time to live.";
               break;

            case 7:
               text = "Failed to get default delivery mode.";
               break;

            case 8:
               text = "Failed to set JMSType \"" + typeText + "\"."; //$NON-NLS-1$ //$NON-NLS-2$
               break;

            case 9:
               text = "Failed to set JMSCorrelationID \"" + correlationID + "\"."; //$NON-NLS-1$
               break;

            case 10:
               text = "Failed to get reply destination \"" + replyToText + "\"."; //$NON-NLS-1$
               break;

            case 11:
               text = "Failed to send message."; //$NON-NLS-1$
               break;

            case 12:
               text = "Failed to close publisher."; //$NON-NLS-1$
               break;
         }

         log(StrsServiceable.MSG_ERROR, 0, text + ' ' + e.getClass().getName() + ": " + e.getMessage());
         m_Message = null;
         // publisher is still null when createPublisher itself failed (state 2), so close is
         // skipped then.
         if (publisher != null)
         {
            try
            {
               publisher.close();
            }
            catch (JMSException ex)
            {
            }
         }
         return false;
      }
   }

   /**
    * Job end
    * @return
    * @throws java.rmi.RemoteException
    */
   public boolean strsoEndJob() throws RemoteException
   {
      int state = 1;

      boolean result = true;

      try
      {
         // The session is closed before its connection. If closing the session fails, the
         // connection is still closed.
         m_Session.close();
         state = 2;
         m_Connection.close();
      }

      catch (JMSException e)
      {
         String text = ""; //$NON-NLS-1$
         result = false;

         switch (state)
         {
            case 1:
               text = "Failed to close session."; //$NON-NLS-1$
               break;
            case 2:
               text = "Failed to close connection."; //$NON-NLS-1$
               break;
         }

         log(StrsServiceable.MSG_ERROR, 0, text + e.getClass().getName() + ": " + e.getMessage());
         // When the session close failed (state 1), the connection close never ran, so it is
         // attempted here. Any error from it is ignored because one failure has already been
         // reported.
         if (state == 1)
         {
            try
            {
               m_Connection.close();
            }
            catch (JMSException ex)
            {
            }
         }
      }

      return result;
   }

   /**
    * log messages to Garvizo
    * @param severity
    * @param code
    * @param text
    * @throws java.rmi.RemoteException
    */
   protected void log(int severity, int code, String text) throws RemoteException
   {
      // Without a service, messages are dropped. A RemoteException from writeMsg propagates to the
      // caller.
      if (m_Service != null)
      {
         m_Service.writeMsg(severity, code, text);
      }
   }

   /**
    * Error handling
    * @param exception
    */
   public void onException(JMSException exception)
   {
      // The JMS provider calls this method, and it cannot throw checked exceptions, so a failure
      // to log is swallowed. Connection problems are logged at INFO severity with code 9.
      try
      {
         log(StrsServiceable.MSG_INFO, 9, "ExceptionListener: " + exception.getClass().getName() + ": " + exception.getMessage());
      }

      catch (RemoteException e)
      {
         // nothing more we can do here
      }
   }

   protected boolean checkLicense() throws RemoteException
   {
      // The service is asked only while the license is not yet confirmed. Without a service the
      // method returns the current cached flag.
      if (!m_bIsLicensed && (m_Service != null))
      {
         m_bIsLicensed = m_Service.isLicensed(LICENSENAME);
      }

      return m_bIsLicensed;
   }

}
