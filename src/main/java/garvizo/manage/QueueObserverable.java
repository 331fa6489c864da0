/*
 * Declares the callbacks, one per server or queue-item event, that a remote observer receives over
 * Java RMI. Because the interface extends Remote, every method must declare RemoteException, which
 * the caller sees when the remote call itself fails. Each callback takes a single StrsConfigVals
 * and returns nothing, so that argument carries all the context an observer gets.
 */
package garvizo.manage;

import java.rmi.Remote;
import java.rmi.RemoteException;

import garvizo.connector.StrsConfigVals;

public interface QueueObserverable
extends
	Remote
{
	public void strsqoServerStarting(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoServerStopping(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;


	/**
	 * Input and output queues each get the same five events: created, starts processing, ends
	 * processing, deleted and status.
	 */
	public void strsqoInputQueueItemCreated(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoInputQueueItemStartsProcessing(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoInputQueueItemEndsProcessing(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoInputQueueItemDeleted(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoInputQueueItemStatus(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;


	public void strsqoOutputQueueItemCreated(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoOutputQueueItemStartsProcessing(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoOutputQueueItemEndsProcessing(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoOutputQueueItemDeleted(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;

	public void strsqoOutputQueueItemStatus(
		StrsConfigVals strsConfigVals)
	throws
		RemoteException;
}
