package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeNode;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * Checks that run only when a sub disk is created, after the shared checks in the base validator.
 */
public class SubDirectAccessDeviceCreateValidator extends SubDirectAccessDeviceValidator
{

	public SubDirectAccessDeviceCreateValidator(DirectAccessDeviceImpl parent,
											String alias, BigInteger startAddr, BigInteger size, ClusterImpl cluster)
	{
		super(parent, alias, startAddr, size ,cluster);
	}

	public boolean isValid() throws RemoteException
	{
		// The base checks run first; if they fail, their error message is the one that stays set.
		if(!(super.isValid()))
		{
			return false;
		}
		/* Assert that no disk with the same alias is found under AM as alias is unique */
		DirectAccessDevice device = cluster.getStoragePool().getSubDirectAccessDevice(alias);
		if (device != null)
		{
			String[] msgParts = { alias,device.getAlias() };
            setErrorMsg(ErrorMessage.SUB_DISK_ALIAS_ALREADY_IN_USE.getMessage(msgParts));
			return false;
		}
		/* Assert that the start addr is not bigger than the size of its parent */
		BigInteger parentEndAddress = parent.getEndAddress();
		// Rejects a start address at or beyond the parent's end address. A parent end address of
		// -1 turns this bound check off.
		if (startAddr.compareTo(parentEndAddress) != -1 &&
				parentEndAddress.compareTo(new BigInteger("-1")) != 0)
		{
			String[] msgParts = { "0x" + startAddr.toString(16).toUpperCase(), "0x" + parent.getEndAddress().toString(16).toUpperCase(), parent.getAlias() };
            setErrorMsg(ErrorMessage.START_ADDR_IS_TOO_BIG.getMessage(msgParts));
			return false;
		}
		/* Assert that no other diskSeg has the same startAddr */
		SubDirectAccessDevice subDirectAccessDevice = parent.isStartAddressOccupied(startAddr);
		if (subDirectAccessDevice != null)
		{
			String[] msgParts = { "0x" + startAddr.toString(16).toUpperCase(), subDirectAccessDevice.getAlias() };
		    setErrorMsg(ErrorMessage.START_ADDR_IS_OCCUPIED.getMessage(msgParts));
			return false;
		}
		/* Assert that startAddr & size are compatible with other diskSegs */
		if (!parent.isStartAddressCompatible(startAddr,size))
		{
			String[] msgParts = { "0x" + startAddr.toString(16).toUpperCase(), size + " Bytes" };
            setErrorMsg(ErrorMessage.START_ADDR_IS_INCOMPATIBLE.getMessage(msgParts));
			return false;
		}
		/* Assert that the parent is not under volume */
		VolumeNode volParent = parent.getParentVolume();
		if (volParent != null)
		{
			String[] msgBody = { parent.getAlias(),	((Volume)volParent).getClassId() + " " + volParent.getAlias() };
			setErrorMsg(ErrorMessage.DISK_HAS_VOLUME_CANNOT_CREATE_SUB_DISK.getMessage(msgBody));
			return false;
		}
		return true;
	}
}
