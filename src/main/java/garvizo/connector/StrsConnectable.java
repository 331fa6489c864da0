package garvizo.connector;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This interface must be implemented by all output connector objects.
 */
public interface StrsConnectable extends Remote
{
    /**
     * This routine is called before any data is pushed into the connector.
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
    public boolean strsoStartJob(StrsConfigVals configVals) throws RemoteException;

    /**
     * This routine is called at the beginning of each job to be pushed through the
     * workflow in which the connector is used.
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
    public boolean strsoOpen(StrsConfigVals configVals) throws RemoteException;

    /**
     * This routine is called to push job data into the connector.
     *
     * @param    data              The job data.
     *
     * @return                    A 'false' return value reports an
     *                            unrecoverable error.
     *
     *  @throws    RemoteException
     */
    public boolean strsoWrite(byte[] data) throws RemoteException;

    /**
     * This routine is called at the end of each job.
     *
     * @param    configVals        This parameter provides access to the method's
     *                            input parameters.
     *
     * @return                    A 'false' return value reports an
     *                            unrecoverable error.
     *
     *  @throws    RemoteException
     */
    public boolean strsoClose(StrsConfigVals configVals) throws RemoteException;

    /**
     * This routine is called after all job data has been pushed through the
     * strsoWrite method.
     *
     * @return                    A 'false' return value reports an
     *                            unrecoverable error.
     *
     *  @throws    RemoteException
     */
    public boolean strsoEndJob() throws RemoteException;
}
