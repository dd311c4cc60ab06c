/*
 * Callback notifying a parent when a child volume's state or capacity changes.
 */
package com.talbenor.nms.server.logic.volume;

import java.rmi.RemoteException;

public interface VolumeParentable {

	public void childVolumeStateWasChanged() throws RemoteException;

	public void childCapacityWasChanged() throws RemoteException;	
}
