package garvizo.connector;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This interface must be implemented by all input connector objects.
 */
public interface StrsInConnectable extends Remote
{
    /**
     * This routine is called when the input connector is started and may be
     * used to initialize the connector.
     *
     * @param    configVals        This parameter provides access to the method's
     *                            input parameters. The object contains properties
     *                            and their values defining the method's behavior.
     *
     * @return                    A 'false' return value reports an
     *                            unrecoverable error.
     *
     *  @throws    RemoteException
     */
    public boolean strsiStart(StrsConfigVals configVals) throws RemoteException;

    /**
     * This routine is called on a periodic basis according to the value of
     * the 'polling time' parameter of the workflow.
     *
     * @param	 dataQueue    A interface that allows to push job data into the
     *                       service workflow.
     *
     * @return                A 'false' return value reports an
     *                        unrecoverable error.
     *
     *  @throws    RemoteException
     */
    public boolean strsiPoll(StrsInDataQueueable dataQueue) throws RemoteException;

    /**
     * This routine is called whenever the input connector will no longer push
     * job data.
     *
     * @return                 A 'false' return value reports an
     *                         unrecoverable error.
     *
     * @throws    RemoteException
     */
    public boolean strsiStop() throws RemoteException;
}
