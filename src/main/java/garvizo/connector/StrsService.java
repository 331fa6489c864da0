package garvizo.connector;

import java.rmi.RemoteException;

/**
 * Garvizo Service implementation to be used by JavaConnector. This implementation is used argument input for calls
 * to the StrsConnectable interface.
 */
public class StrsService implements StrsServiceable
{

   /**
    * Load native library
    */
	static
	{
		// Runs once when the class loads. Without the native StrsService library on the library
		// path, the class fails with UnsatisfiedLinkError.
		System.loadLibrary("StrsService");
	}

   /**
    * Pointer to native object - not serialized
    */
   private transient long 	m_NativePtr;

   /**
    * Constructor
    * @param nativePtr pointer to native object
    */
	StrsService(long nativePtr) throws RemoteException
   {
      // The native pointer is stored unchecked and passed back on every native call. Because the
      // field is transient, a serialized copy holds 0.
      m_NativePtr = nativePtr;
   }

   /**
    * Logs a message
    * @param severity Severity of log message, see StrsServiceable
    * @param msgNo Type name from srv file, not used by API but by Garvizo's representation of message.
    * @param text Text to log
    * @throws RemoteException
    * @see StrsServiceable
    */
   public void writeMsg(int severity, int msgNo, String text) throws RemoteException
   {
      internalWriteMsg(m_NativePtr, severity, msgNo, text);
   }

   /**
    * Checks license for connector
    */
   public boolean isLicensed(String connectorName) throws RemoteException
   {
      // The native call returns an int, and only 1 counts as licensed.
      return internalIsLicensed(m_NativePtr, connectorName) == 1;
   }

   /**
    * Updates external status completion
    * @param jobId the job ID to update
    * @param completion the current completion state of the job. If unknown, it can be set to null.
    * @throws RemoteException
    * @see StrsServiceable
    */
   public int updateExternalStatusCompletion(String jobId, String completion) throws RemoteException
   {
      return internalUpdateExternalStatusCompletion(m_NativePtr, jobId, completion);
   }


   /*******************************************************************************************/


   /**
    * Native implementation of writeMsg
    * @see #writeMsg
    */
   private native void internalWriteMsg(long nativePtr, int severity, int msgNo, String text);

   /**
    * Native implementation of isLicensed
    * @see #isLicensed
    */
   private native int internalIsLicensed(long nativePtr, String connectorName);

   /**
    * Native implementation of updateExternalStatusCompletion
    * @see #updateExternalStatusCompletion
    */
   private native int internalUpdateExternalStatusCompletion(long nativePtr, String jobId, String completion);

}
