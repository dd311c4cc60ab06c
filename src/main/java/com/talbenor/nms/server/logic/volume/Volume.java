package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.LogicObject;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

/**
 * 
 * An entity representing RDS Volume.<br/>
 * Each volume is associated with one or more general SCSI devices.
 * @see com.talbenor.nms.server.logic.lu.LU
 * @see com.talbenor.nms.server.logic.target.ISCSITarget
 * @see com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice

 */
public interface Volume extends LogicObject, VolumeNode
{
	/**
	 * Block counts and capacities are BigInteger, so sizes are not bounded by long.
	 */
	public BigInteger getNumberOfBlocks() throws RemoteException;
	public BigInteger getCapacityInBlocks() throws RemoteException;
	public BigInteger getCapacityInBytes() throws RemoteException;
	
	/**
	 * Same signature as in VolumeNode.
	 */
	public List<? extends VolumeNode> getChildren() throws RemoteException;
	
    public Vector getLeafs() throws RemoteException;
    public BigInteger getPotentialCapacity() throws RemoteException;
    
}
