/*
 * Client-side tree node for a sub-device carved out of a parent direct-access device, typed as
 * sub-disk storage with the sub-disk icon. The address range, info text and sub-disk operational
 * status are stored on this node and set by callers after construction. Storage status, drive type
 * and RAID level are not stored here but read from the parent node, so setDirectAccessDeviceParent
 * must be called before any of those three getters.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.SubDirectAccessDeviceOperStatusConstant;
import com.talbenor.util.StorageSize;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class SubDirectAccessDeviceNode extends DirectAccessDeviceNode<SubDirectAccessDevice>
{
	/**
	 * Resolved once from the client resource bundle when the class loads; type() returns it for
	 * every instance.
	 */
	private static final String	SUB_DIRECT_ACCESS_DEVICE_TYPE		= ClientLoader.BUNDLE.getString(SrClientBundleKeys.SUB_DIRECT_ACCESS_DEVICE_NODE_TYPE);
	/**
	 * Source for the storage status, drive type and RAID level getters; stays null until
	 * setDirectAccessDeviceParent is called.
	 */
	private DirectAccessDeviceNode		parentDirectAccessDevice;
	private BigInteger 				  	startAddress;
	private BigInteger                	endAddress;
	private String 						info;
    private SubDirectAccessDeviceOperStatusConstant m_operStatus;
	
	public SubDirectAccessDeviceNode(SubDirectAccessDevice subDiskStub, String alias, boolean exposed) throws RemoteException	{
		super(subDiskStub, alias, exposed, "");
		setStorageType(STORAGE_TYPE_SUB_DISK);
		setNodeIcon(ClientImageObject.SUB_DISK);
	}
	
	/**
	 * The argument is cast, so passing anything other than a DirectAccessDeviceNode throws
	 * ClassCastException; null is accepted and leaves the parent unset.
	 */
	public void setDirectAccessDeviceParent(Object parDisk)	{
		this.parentDirectAccessDevice = (DirectAccessDeviceNode)parDisk;
	}
	
	public DirectAccessDeviceNode  getDirectAccessDeviceParent()	{
		return this.parentDirectAccessDevice;
	}

	public void setStartAddress(BigInteger startAdd)	{
		this.startAddress = startAdd;
	}
	
	public BigInteger getStartAddress()	{
		return this.startAddress;
	}
	
	public void setEndAddress(BigInteger endAdd)	{
		this.endAddress = endAdd;
	}
	
    public BigInteger getEndAddress() {
		return this.endAddress;
	}
	
	/**
	 * Info is held in this node's own field rather than in the base class.
	 */
	@Override
	public void setInfo(String subDiskInfo)	{
		this.info = subDiskInfo;
	}
	
    @Override
    public String getInfo()	{
		return this.info;
	}

	@Override
	public String type() {
		return SUB_DIRECT_ACCESS_DEVICE_TYPE;
	}

    public SubDirectAccessDeviceOperStatusConstant getSubdiskOperStatus()    {
        return m_operStatus;
    }
  
    public void setSubdiskOperStatus(SubDirectAccessDeviceOperStatusConstant operStatus)    {
        m_operStatus = operStatus;
    }
    
    /**
     * True only when the stored status equals NON_VALIDATE; a status that was never set (null)
     * gives false, because equals is called on the constant.
     */
    @Override
    public boolean isConfigured(){
    	return SubDirectAccessDeviceOperStatusConstant.NON_VALIDATE.equals(m_operStatus);
    	
    }

	@Override
	public SrLicenseTreePath getLicensePath() {
		return SrLicenseTreePath.SUBDISK_PATH;
	}

	/**
	 * Delegates to the parent node and throws NullPointerException if no parent has been set.
	 */
	@Override
	public PhysicalStorageOperStatusConstant getStorageOperStatus()
	{
		return parentDirectAccessDevice.getStorageOperStatus();
	}

	/**
	 * Shows the alias followed by the formatted total space in square brackets.
	 */
	@Override
	public String toString()
	{
		return getAlias()+" ["+ StorageSize.getSizeAsString(getTotalSpace())+"]";
	}

	/**
	 * Sub-devices report their parent's drive type and RAID level, read through the getter.
	 */
	@Override
	public PhysicalStorageDriveTypeConstant getDriveType()
	{
		return getDirectAccessDeviceParent().getDriveType();
	}

	@Override
	public PhysicalStorageRaidLevelConstant getRaidLevel()
	{
		return getDirectAccessDeviceParent().getRaidLevel();
	}
    

}
