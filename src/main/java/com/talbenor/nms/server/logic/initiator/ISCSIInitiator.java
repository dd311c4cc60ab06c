/*
 * Remote view of an iSCSI initiator: CHAP and SRP user names plus its remote targets and discovery
 * portals, all fetched over RMI.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.iscsi.ISCSIDevice;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;

import java.rmi.RemoteException;

public interface ISCSIInitiator extends Initiator, ISCSIDevice{


	/**
	 * ISCSIInitiatorImpl returns null here when no CHAP credentials are set.
	 */
	public String getCHAPUserName() throws RemoteException;
	public String getSRPUserName() throws RemoteException;
	public ISCSIRemoteTarget[] getISCSIRemoteTargets()throws RemoteException;
	public ISCSIRemotePortalDiscovery[] getISCSIRemoteDiscoveryPortals()throws RemoteException;

}
