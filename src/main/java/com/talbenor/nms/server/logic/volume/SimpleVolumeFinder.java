package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

/**
 * This interface is used to map a single volume (a simple volume <str>according
 * to one SWIL agent's perspective) within a larger cluster to a unique physical
 * storage in the system.
 * 
 */
public interface SimpleVolumeFinder extends RemoteObject
{
	/**
	 * Figure out which physical storage a specific volume (in a given SWIL
	 * agent) corresponds to.
	 * 
	 * @param aAgentId the ID of the SWIL agent
	 * @param aSimpleVolId the volume ID according to the point of view of the
	 *        SWIL agent.
	 * @return a unique identifier of a physical storage, or
	 *         <code>null</code> if the volume is not associated with any
	 *         physical storage.
	 * @throws RemoteException remote exception due to communication errors
	 */
	CommKeyClassId getPhysStorBySimpleVol (char aAgentId, String aSimpleVolId)
	throws RemoteException;

	/**
	 * Figure out which simple volume (in a given SWIL
	 * agent) corresponds to a given physical storage.
	 * 
	 * @param aAgentId the ID of the SWIL agent
	 * @param aPhysStorData a unique identifier of a physical storage.
	 * @return the volume ID according to the point of view of the
	 *        SWIL agent, or <code>null</code> if the volume
	 *        has not been found.
	 * @throws RemoteException remote exception due to communication errors
	 */
	String getSimpleVolByPhysStor (char aAgentId, CommKeyClassId aPhysStorData)
	throws RemoteException;
}
