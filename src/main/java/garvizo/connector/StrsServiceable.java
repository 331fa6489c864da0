package garvizo.connector;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* Garvizo Service interface callable by the JavaConnector. This interface is used argument input for calls
 * from the StrsConnectable interface.
*/
public interface StrsServiceable extends Remote
{
   //Constants

   /** Status - Info */
   int MSG_INFO    = 0;
   /** Status - Warning */
   int MSG_WARNING = 1;
   /** Status - Error */
   int MSG_ERROR   = 2;
   /** Status - Critical Error */
   int MSG_CRITICAL= 3;
   /** Status - Debug */
   int MSG_DEBUG   = 4;


   /**
    * Logs a message
    * @param severity Severity of log message, see the beginning of this interface
    * @param msgNo Type name from srv file, not used by API but by Garvizo's representation of message.
    * @param text Text to log
    * @throws RemoteException
    */
   void writeMsg(int severity, int msgNo, String text) throws RemoteException;


   /**
    * Checks license for name, connector
    */
   boolean isLicensed(String name) throws RemoteException;

   /**
    * Updates external status completion
    * @param jobid the job ID to update
    * @param completion the current completion state of the job. If unknown, it can be set to null.
    */
   int updateExternalStatusCompletion(String jobid, String completion) throws RemoteException;
}
