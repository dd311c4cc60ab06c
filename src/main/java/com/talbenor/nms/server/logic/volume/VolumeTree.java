package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.RemoteObject;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * 
 * Interface for the Tree representing a cluster's volumes
 * 
 *
 */

public interface VolumeTree extends RemoteObject {
	
	/******************************************************************************
     METHODS 
	******************************************************************************/

	// Returns the tree root
	public VolumeNode getTreeRoot() throws RemoteException;
	
	// Returns the root children
	public  Vector getRootChildren() throws RemoteException;
	
	// Returns a volume for an alias
	public Volume getVolumeByAlias(String alias) throws RemoteException;
	

}
