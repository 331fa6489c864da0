package garvizo.connector;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;

/**
 * Garvizo Connector that looks up an RMI object and then calls that objects StrsConnectable interface on the server
 * that the RMI object is located.
 */
public class StrsRMIConnector implements StrsConnectable
{
   /** The URL identifying the RMI object */
   private String              m_RMIObjectURL;
   /** The RMI object */
   private StrsConnectable     m_Connectable;
   /** Needed for logging purposes */
   private StrsServiceable     m_Service;

   /**
    * Constructor.
    * 
    * @param configs GarviZo config values
    */
   StrsRMIConnector(StrsConfigVals configs)
   {
      // A name in the URL form accepted by java.rmi.Naming.lookup.
      m_RMIObjectURL = configs.getValue("URL");
      m_Connectable = null;
      //  Create and install a security manager
      if (System.getSecurityManager() == null)
      {
        // Installs a JVM-wide security manager only if none exists. It governs every class in the
        // process, not just this connector.
        System.setSecurityManager(new RMISecurityManager());
      }
   }

   /**
    * 
    * @param configs GarviZo config values
    * @see StrsConnectable#strsoStartJob(StrsConfigVals)
    */
   public boolean strsoStartJob(StrsConfigVals configs) throws RemoteException
   {
      boolean result = false;
      // The logging service is taken only here. Lookup failures in calls made before strsoStartJob
      // are therefore not logged.
      m_Service = configs.getStrsService();
      if (createConnectableWhenNeeded())
      {
         // A RemoteException from the remote object propagates to the caller unchanged.
         result = m_Connectable.strsoStartJob(configs);
      }
      return result;
   }

   /**
    * @param configs GarviZo config values
    * @see StrsConnectable#strsoOpen(StrsConfigVals)
    */
   public boolean strsoOpen(StrsConfigVals configs) throws RemoteException
   {
      boolean result = false;
      if (createConnectableWhenNeeded())
      {
         result = m_Connectable.strsoOpen(configs);
      }
      return result;
   }

   /**
    * 
    * @param data
    * @see StrsConnectable#strsoWrite(byte[])
    */
   public boolean strsoWrite(byte[] data) throws RemoteException
   {
      boolean result = false;
      if (createConnectableWhenNeeded())
      {
         result = m_Connectable.strsoWrite(data);
      }
      return result;
   }

   /**
    * 
    * @param configs GarviZo config values
    * @see StrsConnectable#strsoClose(StrsConfigVals)
    */
   public boolean strsoClose(StrsConfigVals configs) throws RemoteException
   {
      boolean result = false;
      if (createConnectableWhenNeeded())
      {
         result = m_Connectable.strsoClose(configs);
      }
      return result;
   }

   /**
    * 
    * @see StrsConnectable#strsoEndJob()
    */
   public boolean strsoEndJob() throws RemoteException
   {
      boolean result = false;
      if (createConnectableWhenNeeded())
      {
         result = m_Connectable.strsoEndJob();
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
      // The lookup is retried on every call until it succeeds. After that the same remote
      // reference is reused and never looked up again.
      if (m_Connectable == null)
      {
         try
         {
            m_Connectable = (StrsConnectable)Naming.lookup(m_RMIObjectURL);
         }
         catch (Exception e)
         {                                       
            //--- Failed to lookup RMI object "{0}" because of {1}:{2} (@NO_Code)
            m_Connectable = null;
            // A lookup failure is logged and reported as false, so the lifecycle call returns
            // false instead of throwing.
            log(StrsServiceable.MSG_ERROR, 0, "Failed to lookup RMI object \"" +  m_RMIObjectURL + "\" because of " + e.getClass().getName() + ":" + e.getMessage());
            result = false;
         }
      }
      return result;
   }

   /**
    * Logs a message to configured target.
    * 
    * @param severity message severity
    * @param code message code
    * @param text text to log
    * @throws RemoteException
    */
   private void log(int severity, int code, String text) throws RemoteException
   {
      if (m_Service != null)
      {
         m_Service.writeMsg(severity, code, text);
      }
   }

   /**
    * Logs an RemoteException to current target.
    * 
    * @param methodName the name or description of the method call
    * @param e exception to be logged
    */
   private void logException(String methodName, RemoteException e) throws RemoteException
   {
      log(StrsServiceable.MSG_ERROR, 0, "Exception " + e.getMessage() + " when processing method " + methodName);
   }   
}
