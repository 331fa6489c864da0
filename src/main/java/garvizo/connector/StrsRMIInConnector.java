package garvizo.connector;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;

/**
 * Garvizo Connector to lookup an RMI object and then calls that objects StrsInConnectable interface.
 */
public class StrsRMIInConnector implements StrsInConnectable
{
   /** The URL identifying the RMI object */
   private String                m_RMIObjectURL;
   /** The RMI object */
   private StrsInConnectable     m_InConnectable;
   /** Logging and  stuff*/
   private StrsServiceable       m_Service;

   /**
    * Constructor.
    * 
    * @param configs GarviZo config values
    */
   StrsRMIInConnector(StrsConfigVals configs)
   {
      // A name in the URL form accepted by java.rmi.Naming.lookup.
      m_RMIObjectURL = configs.getValue("URL");
      m_InConnectable = null;
      //  Create and install a security manager
      if (System.getSecurityManager() == null)
      {
        // Installs a JVM-wide security manager only if none exists. It affects the whole process.
        System.setSecurityManager(new RMISecurityManager());
      }
   }

   /**
    * 
    * @param vals GarviZo config values
    * @see StrsInConnectable#strsiStart(StrsConfigVals)
    */
   public boolean strsiStart(StrsConfigVals vals) throws RemoteException
   {
      boolean result = false;
      // The logging service is set only here. Lookup failures in strsiPoll or strsiStop before a
      // start are silent.
      m_Service = vals.getStrsService();
      if (createConnectableWhenNeeded())
      {
         // A RemoteException from the remote object reaches the caller unchanged.
         result = m_InConnectable.strsiStart(vals);
      }
      return result;
   }

   /**
    * 
    * @param inQueueable queue that receives incoming data
    * @see StrsInConnectable#strsiPoll(StrsInDataQueueable)
    */
   public boolean strsiPoll(StrsInDataQueueable inQueueable) throws RemoteException
   {
      boolean result = false;
      if (createConnectableWhenNeeded())
      {
         result = m_InConnectable.strsiPoll(inQueueable);
      }
      return result;
   }

   /**
    * 
    * @see StrsInConnectable#strsiStop()
    */
   public boolean strsiStop() throws RemoteException
   {
      boolean result = false;
      if (createConnectableWhenNeeded())
      {
         result = m_InConnectable.strsiStop();
      }
      return result;
   }

   /**
    * Looks up the RMI object if it has not been looked up yet.
    * 
    * @return true if the RMI object is available
    * @throws RemoteException
    */
   private boolean createConnectableWhenNeeded() throws RemoteException
   {
      boolean result = true;
      // The lookup is retried on each call until it succeeds, and the reference is then reused for
      // good.
      if (m_InConnectable == null)
      {
         try
         {
            m_InConnectable = (StrsInConnectable)Naming.lookup(m_RMIObjectURL);
         }
         catch (Exception e)
         {
            //--- Failed to lookup RMI object "{0}" because of {1}:{2} (@NO_Code)
            m_InConnectable = null;
            result = false;
            // The failure is logged after result is set, so a logging error still leaves the
            // reference null for the next retry.
            log(StrsServiceable.MSG_ERROR, 0, "Failed to lookup RMI object \"" +  m_RMIObjectURL + "\" because of " + e.getClass().getName() + ":" + e.getMessage());
         }
      }
      return result;
   }

   /**
    * Logs a message to the current target for messages.
    * 
    * @param severity message severity
    * @param msgCode code supposed to be translated by Garvizo when written to target
    * @param text content of the message
    * @throws RemoteException
    */
   private void log(int severity, int msgCode, String text) throws RemoteException
   {
      if (m_Service != null)
      {
         m_Service.writeMsg(severity, msgCode, text);
      }
   }
}
