/*
 * Remote contract for a SCSI-attached physical storage device that is usable both as a volume node
 * and as storage. It exposes identity data (entity name, group, LUN, serial number, vendor,
 * product, revision), space figures, transport and drive types, and missing and blinking flags.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface GeneralSCSIDevice extends VolumeNode, Storageable
{
    public String getEntityName() throws RemoteException;
    public String getGroup() throws RemoteException;
    public String getLUN() throws RemoteException;
    /**
     * Sizes and addresses are BigInteger, so values beyond the range of long can be represented.
     */
    public BigInteger getTotalSpace() throws RemoteException;
    public BigInteger getNonAllocatedSpace() throws RemoteException;
	public BigInteger getEndAddress() throws RemoteException;
    public PhysStorTransportTypeConstant getTransportType() throws RemoteException;
	public String getInfo() throws RemoteException;
	public String getVendor() throws RemoteException;
	public String getType() throws RemoteException;
	public boolean isMissing() throws RemoteException;
	public boolean isBlinking() throws RemoteException;
	public String getSerialNumber() throws RemoteException;
	public String getProductID() throws RemoteException;
	public Integer getSCSIVersion() throws RemoteException;
	public String getRevisionLevel() throws RemoteException;
	public PhysicalStorageDriveTypeConstant getDriveType() throws RemoteException;
}
