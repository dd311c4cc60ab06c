package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * An interface that represent a remote iscsi protocol portal discovery
 *
 */
public interface ISCSIRemotePortalDiscovery extends Synchronizeable
{
	/**
	 * returns all the initiator group that were discovered by the remote portal
	 * @return array of initiator with the properties set
	 */
	public ISCSIInitiator[] getAllConnectedInitiators() throws RemoteException;

	/**
	 * returns IP address of the portal
	 * @return ip address
	 */
	public String getIPAddress() throws RemoteException;

	/**
	 * returns port number of the portal
	 * @return port number
	 */
	public Integer getPort()throws RemoteException;

	/**
	 * returns the state of the portal
	 * HashMap with key "state" and value of type ISCSIPortalState
	 * @return HashMap
	 */
	public HashMap getState() throws RemoteException;

	/**
	 * returns the period value of the portal
	 * @return period
	 */
	public Integer getPeriod()throws RemoteException;

	/**
	 * returns the last failure types of the portal
	 * @return HashMap with key "lastFailureId" and value "lastFailureName"
	 */
	public HashMap getLastFailureType()throws RemoteException;

	/**
	 * returns the last successful discovery of the portal
	 * @return HashMap with key "lastSuccessfulTime" and value "time" as long
	 */
	public HashMap getLastSuccessfulDiscovery()throws RemoteException;

	/**
	 * returns the next planned discovery of the portal
	 * @return HashMap with key "nextPlannedTime" and value "time" as long
	 */
	public HashMap getNextPlannedDiscovery()throws RemoteException;

	/**
	 * discover local and remote discovery portals
	 * @throws RemoteException
	 */
	public SrFuture<Void> discoverRemoteTargets()throws RemoteException,
		IllegalValueException;

	/**
	 *
	 * @return String to be displayed
	 */
	public String getClusterDisplayedState()throws RemoteException;

	/**
	 *
	 * @return HashMap <code>LOCAL_DISCOVERY_PORTAL, REMOTE_DISCOVERY_PORTAL, IQN</code>
	 *
	 */
	public HashMap getVSwitchDisplayedState()throws RemoteException;
}
