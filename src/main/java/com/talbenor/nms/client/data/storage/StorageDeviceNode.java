package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 *
 * Handles storage device aliases and blinking.
 * It reflects the physical storage devices available in each
 * seperate at the node we control.  Mainly there are storage devices that identifies
 * themselves as "DISKS" or "TAPEs" .
 * In the server side, they are represented as "DirectAccessDevice" objects .
 * This class has the ability to blink.
 */
public class StorageDeviceNode <T extends LogicObject>
    extends VolumeTreeNode<T> {
    /**
     * Read once from the client bundle when the class loads. Every instance returns this same type
     * text.
     */
    private static final String STORAGE_DEVICE_NODE_TYPE = ClientLoader.BUNDLE.getString( SrClientBundleKeys.STORAGE_DEVICE_NODE_TYPE);

	/**
		the storage types available
	*/
	public static int STORAGE_TYPE_PRCESSOR = 0;
	/**
	 * Storage type codes. Every node starts as a processor until a subclass calls setStorageType.
	 */
	public static int STORAGE_TYPE_DISK = 1;
	public static int STORAGE_TYPE_SUB_DISK = 2;
	public static int STORAGE_TYPE_TAPE = 3;


	/**
	 * Blinking state is kept apart from blinkingColor, which only alternates between blinking
	 * rounds.
	 */
	private boolean isBlinking = false;
	private int opDuration;
	private boolean isFree;
	private String remoteLU, deviceType, group, entityName,info,vendor,productId;
    private SrEntityNameFormat entityNameFormat;
	private String revisionLevel,serialNumber;
	private Integer blockSize;
	private BigInteger totalSize;
	private int scsiVersion;
	private String transportType;
	private int m_storageType;
	private PhysicalStorageOperStatusConstant m_diskOperStatus;

	/**
     * Constructor. Creates a storage device node.
         * 
         * @param stub - stub to server-directaccessdevice.
         * @param alias - the current alias of this storeage device.
         * @param exposed - true if this storage device is in a list
         * of exposed devices , false otherwise.
         * @param transportType - the way the client recognizes this device
         * as a device.
         * @throws java.rmi.RemoteException - exception
     */
	public StorageDeviceNode(T stub, String alias, boolean exposed,String transportType) throws RemoteException {
		super(stub, alias, exposed);
		// Set after super so this default holds until a subclass overrides it.
		m_storageType = STORAGE_TYPE_PRCESSOR;
		this.transportType=transportType;
		setNodeIcon(ClientImageObject.GENERAL_SCSI_DEVICE);
	}
	
	protected void setStorageType(int storageType)
	{
		m_storageType = storageType;
	}
	
	public int getStorageType()
	{
		return m_storageType;
	}

	/**
	 * returns if this storage device node represents a disk
	 * @return
	 */
	public boolean isDisk()
	{
		return m_storageType == STORAGE_TYPE_DISK;
	}

	/**
	 * returns if this storage device node represents a subDisk
	 * @return
	 */
	public boolean isSubDisk()
	{
		return m_storageType == STORAGE_TYPE_SUB_DISK;
	}

	/**
	 * returns if this storage device node represents a tape
	 * @return
	 */
	public boolean isTape()
	{
		return m_storageType == STORAGE_TYPE_TAPE;
	}

	/**
	 * returns if this storage device node represents a processor
	 * @return
	 */
	public boolean isProcessor()
	{
		return m_storageType == STORAGE_TYPE_PRCESSOR;
	}
	
	/**
	 * let the world know if this device is currently blinking
     *
	 * @return true if it blinks , false if not.
	 */
	public boolean isBlinking() {
		return isBlinking;
	}

	private boolean blinkingColor = false ;
    
	/**
	 * Sets the current color for the new blinking round.
	 * We can also get this color if needed.
	 */
	public void setBlinkingColor() {
		// Each call flips the color, so two calls restore the original. Call it once per blinking
		// round.
		blinkingColor = ! blinkingColor;
	}
    
	/**
	 * Very simple method : return the current blinking color.
     *
	 * @return Return the current blinking color.
	 */
	public boolean isBlinkingColor() {
		return blinkingColor;
	}
	/**
	 * Sets the blinking state for this node.
         * 
	 * @param isBlinking The blinking state for this node. 
	 */
	public void setBlinking(boolean isBlinking) {
		this.isBlinking = isBlinking;
	}
	
	/**
     * Sets the operation duration according to sr standards.
	 * @param duration operation duration according to sr standards.
	 */
	public void setOpDuration (int duration) {
		opDuration = duration;
	}
	
	/**
     * 
	 * @return the operation duration according to sr standards.
	 */
	public int getOpDuration () {
		return opDuration;
	}
	
	/**
     * Sets the remote LU.
	 * @param remoteLU remote LU
	 */
	public void setRemoteLU (String remoteLU) {
		this.remoteLU = remoteLU;
	}
	
	/** 
     * Returns the remote LU.
	 * @return the remote LU
	 */
	public String getRemoteLU () {
		return remoteLU;
	}
	
	/**
     * Sets the group.
	 * @param group the group
	 */
	public void setGroup (String group) {
		this.group = group;
	}
	
	/**
     * Returns the group.
	 * @return the group
	 */
	public String getGroup () {		
		return group;
	}
	
	/**
     * Sets the entity name.
	 * @param entityName the new entity name.
	 */
	public void setEntityName (String entityName) {
		this.entityName = entityName;
	}
	
	/**
     * Returns the entity name.
	 * @return the entity name.
	 */
	public String getEntityName () {
		return entityName;
	}
	
	/**
     * if this storage device node has parent , and this parent is a volume-tree-node,
     * it is a sub-device which means its physical space is allocated
     * by another storage device
	 * @return true if this storage device is a sub device.
	 */
    public boolean hasVolumeParent(){
        // Any VolumeTreeNode parent counts. This is wider than hasVolumeOn, which needs a
        // VolumeNode.
        if(getParent() instanceof VolumeTreeNode){
            return true;
        }
        return false;
    }
	
	
	
	/**
     * if this storage device node has a volume as its parent
     * @return true / false.
	 */
	public boolean hasVolumeOn() {
    	Object parent = getParent() ;

    	// Only a VolumeNode parent counts. Other VolumeTreeNode parents give false here but true
    	// in hasVolumeParent.
    	if (parent!=null && 
    	    parent instanceof VolumeNode)
    		return true;

    	return false;
    }
	
	/**
     * Sets the new info for this storage device.
	 * @param info The new info.
	 */
	public void setInfo (String info) {
		this.info = info;
	}
	
	/**
         * 
	 * @return the info for this storage device.
	 */
	public String getInfo () {
		return info;
	}
	
	/**
	 * Sets the vendor of this storage device.
         * 
	 * @param vendor The vendor.
	 */
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	
	/**
     * Returns the vendor of this storage device.
	 * @return the vendor of this storage device.
	 */
	public String getVendor() {
		return vendor;
	}
	
	/**
	 * Sets the free sate in this storage device.
         * 
	 * @param isFree The free sate for this storage device.
	 */
	public void setFree(boolean isFree) {
		this.isFree = isFree;
	}
	
	/**
         * 
	 * @return true if this storage device is marked for being free
	 */
	public boolean isFree() {
		return isFree;
	}
	
	/**
     * Set the device type in this storage device.
	 * @param type the device type
	 */
	public void setDeviceType (String type) {
		deviceType = type;
	}
	
	/**
     * Returns the device type.
	 * @return the device type.
	 */
	public String getDeviceType () {
		return deviceType;
	}
    
	/**
         * 
	 * @return the block size of this storage device.
	 */
	public Integer getBlockSize()
	{
		return blockSize;
	}
	
	/**
         * 
	 * @return the total size of this storage device.
	 */
	public BigInteger getTotalSize()
	{
		return totalSize;
	}
	
	/**
	 * String which represents this storage device.
     *
	 * @return the type of this storage device.
     */
	public String type () {
		return STORAGE_DEVICE_NODE_TYPE;
	}

	/**
     * Set the storage device serial number.
	 * @param the serial number.
	 */
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber=serialNumber;
	}

	/**
	 * Returns the serial number of this storage device node.
         * 
	 * @return the serial number of this storage device node.
	 */
	public String getSerialNumber()
	{
		return serialNumber;
	}

	/**
     * Set the storage device product id.
	 * @param the product id.
	 */
	public void setProductId(String productId)
	{
		this.productId=productId;
	}

	/**
     * Returns the storage device product id.
	 * @return the product id.
	 */
	public String getProductId()
	{
		return productId;
	}

	/**
     * Set the storage device revision level.
	 * @param the revision level.
	 */
	public void setRevisionLevel(String revisionLevel)
	{
		this.revisionLevel=revisionLevel;
	}

	/**
	 * Returns the revision level of this storage device.
     *
	 * @return the revision level of this storage device.
     */
	public String getRevisionLevel()
	{
		return revisionLevel;
	}

	/**
     * Sets the storage device SCSI version.
	 * @param the SCSI version.
	 */
	public void setSCSIVersion(Integer version)
	{
		// A null version throws NullPointerException when it is unboxed.
		this.scsiVersion=version.intValue();
	}
	
	public int getSCSIVersion()
	{
		return scsiVersion;
	}
	
	/**
     * Does this storage device has children which are also storage devices.
	 * @return true if so , false otherwise.
	 */
    public boolean hasSubdisks()
    {
        // Base devices report no subdisks.
        return false;
    }
	
	
	/**
	 * compares to another storage device based on alias.
         * 
	 * @param o - the other object to be compared
	 */
	public int compareTo(Object o) {
		int answer = Integer.MIN_VALUE;
		
		// Storage devices compare by alias, ignoring case. A null alias on the other node sorts
		// this one first (-1). Other tree nodes compare by toString text.
		if (o instanceof StorageDeviceNode) {
			StorageDeviceNode comp2 =
				(StorageDeviceNode) o;
			String val1 = getAlias();
			String comp2Alias =
				comp2.getAlias();
			if (comp2Alias
				== null) {
				answer = -1;
			} else if (val1 == null) {
				answer = 1;
			} else {
				answer =
					val1.compareToIgnoreCase(comp2Alias);
			}
		} else if (o instanceof SrTreeNode) {
			SrTreeNode node = (SrTreeNode) o;
			String nodeToString = node.toString();
			if (nodeToString == null) {
				answer = -1;
			} else {
				answer = toString().compareToIgnoreCase(nodeToString);
			}
		}
		return answer;
	}

	/**
	 * returns transport type of this storage device.
         * 
	 * @return transport type of this storage device.
         */
	public String getTransportType() {
		return transportType;
	}

	/**
     * Sets the blocksize of this storage device.
         * 
	 * @param blockSize The block size of this storage device.
     */
	public void setBlockSize(Integer blockSize)
	{
		this.blockSize=blockSize;
	}

	/**
	 * Sets the total size of this storage device.
         * 
	 * @param totalSize The total size of this storage device.
	 */
	public void setTotalSpace(BigInteger totalSize)
	{
		this.totalSize=totalSize;
	}

	/**
	 * Returns true if this storage device was configured by one of its
	 * inheriting classes.
         * 
	 * @return flase.
	 */
	public boolean isConfigured() {
		// Base devices are never configured.
		return false;
	}

	/**
	 * Return the operation status of a direct access device.
	 * 
	 * @return operation status of the diect access device.
	 */
	public PhysicalStorageOperStatusConstant getStorageOperStatus() {
		return m_diskOperStatus;
	}

	/**
	 * Set the operation status of a direct access device.
	 * 
	 * @param m_diskOperStatus    status of the direct access device.
	 */
	public void setStorageOperStatus(PhysicalStorageOperStatusConstant m_diskOperStatus) {
		this.m_diskOperStatus = m_diskOperStatus;
	}
	
	/**
	 * @return true since this node represents a device.
	 */
	@Override
	public boolean isDevice() {
		return true;
	}

	/**
	 * Checks if this storage device is already used by a volume, has a problem with an alarm.
	 * 
	 * @return string explaining the problem if the node can't be deleted or null if it can.
	 */
	@Override
	public String getProblemOnDeletion(){
		// Disks and tapes that the alarms manager does not mark removable can be deleted only when
		// provisioned. Provisioned ones and all other device types go to the base check.
		if ( (isDisk() || isTape()) && !AlarmsManager.getInstance().isRemovableDisk(this)) {
			if (PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_PROVISIONED.equals(getStorageOperStatus()))
				return super.getProblemOnDeletion();
			else 
				return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_ITS_A_DISK_OR_TAPE);
		}
		else {
			// differ to parent
			return super.getProblemOnDeletion();
		}
	}
	
	/**
	 * Checks if this storage can be used to create a volume, checks for alarms.
	 *
	 * @return string explaining the problem if the node can't be used to create a volume or null if it can be used.
	 */
	@Override
	public String canBeUsedToCreateVolume() {
		// Check if this disk is used by anyone
		String msg = super.canBeUsedToCreateVolume();
		// The base usage check runs first and its message takes precedence over the alarm check.
		if (msg != null)
			return msg;
		
		// Check checks for alarms
		if (AlarmsManager.getInstance().isMissingInvalidOrConfiguredDisk(this)) {
			return getCanBeUsedToCreateVolumeMessage(this, " is missing/invalid/configured");
		}
		return null;
	}
    
    public SrEntityNameFormat getEntityNameFormat() {
        return entityNameFormat;
    }
    
    public void setEntityNameFormat(SrEntityNameFormat entityNameFormat) {
        this.entityNameFormat = entityNameFormat;
    }
}
