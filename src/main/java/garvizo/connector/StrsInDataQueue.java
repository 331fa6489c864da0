package garvizo.connector;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class allows input connector objects to add data to a job
 * through a native queue.
 */
public class StrsInDataQueue implements StrsInDataQueueable
{
    /**
     * This routine is used by input connectors to push characters into the workflow.
     *
     * @param    character        The character to add to the job data.
     *
     * @return                    <CODE>true</CODE> if the character could be added;
     *                            otherwise, <CODE>false</CODE>.
     *
     * @throws				      RemoteException
     */
    public boolean put(byte character) throws RemoteException
    {
        // The native side returns 1 on success; every other value is reported as false.
        return internalPut(m_NativePtr,character) == 1;
    }

    /**
     * This routine is used by input connectors to push character arrays into the workflow.
     *
     * @param data    The array of characters to add to the job data.
     *
     * @return        <CODE>true</CODE> if the data could be added.
     *                <CODE>false</CODE> otherwise.
     *
     * @throws        NullPointerException
     * @throws        RemoteException
     */
    public boolean putArray(byte[] data) throws RemoteException
    {
        if (data == null)
            throw new NullPointerException();

        // The whole array is always sent; there is no offset or partial length.
        return internalPutArray(m_NativePtr,data,data.length) == 1;
    }

    /**
     * This routine is used by input connectors to push strings into the workflow.
     *
     * @param str    The characters to add to the job data.
     *
     * @return        <CODE>true</CODE> if the data could be added.
     *                <CODE>false</CODE> otherwise.
     *
     * @throws        NullPointerException
     * @throws        RemoteException
     */
    public boolean putString(String str) throws RemoteException
    {
        if (str == null)
            throw new NullPointerException();

        // The string is handed to the native side without any encoding done here.
        return internalPutString(m_NativePtr,str) == 1;
    }

    /**
     * This routine allows connectors to signal changes in the processing state.
     *
     * @param newEvent    The reason of the signaled event.
     *
     * @return            <CODE>true</CODE> if the event was accepted;
     *                    otherwise, <CODE>false</CODE>.
     *
     * @throws			  RemoteException
     */
    public boolean signalEvent(int newEvent) throws RemoteException
    {
        return internalSignalEvent(m_NativePtr,newEvent) == 1;
    }

    /**
     * This routine is used by input connectors to set the external ID of the job.
     *
     * @param extJobID    The external ID of the job.
     *
     * @throws        NullPointerException
     * @throws		  RemoteException
     */
    public void setExtJobId(String extJobID) throws RemoteException
    {
        if (extJobID == null)
            throw new NullPointerException();

        // Null is checked here so the native side never receives a null string.
        internalSetExtJobId(m_NativePtr,extJobID);
    }

    /**
     * This routine is used by input connectors to query the internal ID assigned to
     * the job.
     *
     * @return    The internal ID of the job.
     *
     * @throws            RemoteException
     */
    public long getInternalJobId() throws RemoteException
    {
        return internalGetInternalJobId(m_NativePtr);
    }

    /**
     * This routine is called by input connectors to set the name of the job.
     *
     * @param jobName    The name of the job.
     *
     * @throws        NullPointerException
     * @throws        RemoteException
     */
    public void setJobName(String jobName) throws RemoteException
    {
        if (jobName == null)
            throw new NullPointerException();

        internalSetJobName(m_NativePtr,jobName);
    }

    /**
     * This routine is used by input connectors to set the owner of the job.
     *
     * @param jobOwner    The owner of the job.
     *
     * @throws        NullPointerException
     * @throws        RemoteException
     */
    public void setJobOwner(String jobOwner) throws RemoteException
    {
        if (jobOwner == null)
            throw new NullPointerException();

        internalSetJobOwner(m_NativePtr,jobOwner);
    }

    /**
     * This routine is used by input connectors to set job header data.
     *
     * @param table               The name-value pairs to set.
     *
     * @throws            NullPointerException
     * @throws            RemoteException
     *
     * @see Hashtable
     */
    public void setJobHeader(Hashtable table) throws RemoteException
    {
        boolean more;
        Enumeration keys;

        if (table == null)
            throw new NullPointerException();

        keys = table.keys();
        more = keys.hasMoreElements();

        while(more)
        {
            // Keys and values must be Strings, or the casts throw ClassCastException.
            String key = (String)keys.nextElement();
            // Read before the native call so the last pair is sent with false; an empty table
            // makes no native call.
            more = keys.hasMoreElements();
            // The last flag tells whether further values follow.
            internalSetHeaderValue(m_NativePtr,key,(String)table.get(key),more);
        }
    }

    /**
     * This routine is used by input connectors to set job priority.
     *
     * @param priority                The priority to set.
     *
     * @throws            RemoteException
     */
    public void setJobPriority(int priority) throws RemoteException
    {
        // The value is passed on without range checks.
        internalSetJobPriority(m_NativePtr,priority);
    }

    
    // Private routines used by this class.
    private native int internalPut(long nativePtr, byte inCharacter);
    /**
     * Gets the byte count separately from the array.
     */
    private native int internalPutArray(long nativePtr, byte[] inData, int nNumberOfBytesToWrite);
    private native int internalPutString(long nativePtr, String inString);
    private native int internalSignalEvent(long nativePtr, int NewEvent);
    private native void internalSetExtJobId(long nativePtr, String ExtJobID);
    private native long internalGetInternalJobId(long nativePtr);
    private native void internalSetJobName(long nativePtr, String JobName);
    private native void internalSetJobOwner(long nativePtr, String JobOwner);
    private native void internalSetHeaderValue(long nativePtr, String key, String value, boolean bAdd);
    private native void internalSetJobPriority(long nativePtr,int priority);

    
    // Members of this class.
    private transient long m_NativePtr;
    
    // Static code executed when class is loaded.
    static { System.loadLibrary("StrsInDataQueue"); }
    

    /**
     * Constructor of the StrsInDataQueue class.
     *
     * @param nativePtr         Internal pointer identifying the queue on the
     *                          native side.
     *
     * @throws            RemoteException
     */
    public StrsInDataQueue(long nativePtr) throws RemoteException
    {
        // Stored unchecked; every call forwards it.
        m_NativePtr = nativePtr;
    }
}
