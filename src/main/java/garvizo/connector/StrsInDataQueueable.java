package garvizo.connector;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * This interface allows input connector objects to add data to a job
 */
public interface StrsInDataQueueable extends Remote
{
    /**
     * This routine is used by input connectors to push characters into the workflow.
     *
     * @param  character  The character to add to the job data.
     *
     * @return            <CODE>true</CODE> if the character could be added;
     *                            otherwise, <CODE>false</CODE>.
     *
     * @throws     RemoteException
     */
    boolean put(byte character) throws RemoteException;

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
    boolean putArray(byte[] data) throws RemoteException;

    /**
     * This routine is used by input connectors to push strings into the workflow.
     *
     * @param str     The characters to add to the job data.
     *
     * @return        <CODE>true</CODE> if the data could be added.
     *                <CODE>false</CODE> otherwise.
     *
     * @throws        NullPointerException
     * @throws        RemoteException
     */
    boolean putString(String str) throws RemoteException;

    /**
     * This routine allows connectors to signal changes in the processing state.
     *
     * @param newEvent    The reason of the signaled event.
     *
     * @return            <CODE>true</CODE> if the event was accepted;
     *                    otherwise, <CODE>false</CODE>.
     *
     * @throws            RemoteException
     */
    boolean signalEvent(int newEvent) throws RemoteException;

    /**
     * This routine is used by input connectors to set the external ID of the job.
     *
     * @param extJobID    The external ID of the job.
     *
     * @throws        NullPointerException
     * @throws        RemoteException
     */
    void setExtJobId(String extJobID) throws RemoteException;

    /**
     * This routine is used by input connectors to query the internal ID assigned to
     * the job.
     *
     * @return    The internal ID of the job.
     *
     * @throws    RemoteException
     */
    long getInternalJobId() throws RemoteException;

    /**
     * This routine is called by input connectors to set the name of the job.
     *
     * @param jobName    The name of the job.
     *
     * @throws        NullPointerException
     * @throws        RemoteException
     */
    void setJobName(String jobName) throws RemoteException;

    /**
     * This routine is used by input connectors to set the owner of the job.
     *
     * @param jobOwner    The owner of the job.
     *
     * @throws        NullPointerException
     * @throws        RemoteException
     */
    void setJobOwner(String jobOwner) throws RemoteException;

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
    void setJobHeader(Hashtable table) throws RemoteException;

    /**
     * This routine is used by input connectors to set job priority.
     *
     * @param priority                The priority to set.
     *
     * @throws            RemoteException
     */
    void setJobPriority(int priority) throws RemoteException;



    /* support constants used by the StrsInDataQueueable interface */
    int INEVENT_TIMEOUT  = 1;
    /**
     * Interface fields are implicitly public static final, so these values are compiled into
     * callers; changing one requires recompiling every connector that uses it. Each value must
     * stay distinct.
     */
    int INEVENT_JOBBEGIN = 2;
    int INEVENT_JOBEND   = 3;
    int INEVENT_EJECT    = 4;
    int INEVENT_CLRVARS   = 5;
    /**
     * DirScanInfo signals this right after putting a whole XML job string, ending that job; it
     * sends none of the other events.
     */
    int INEVENT_EOF      = 6;
}
