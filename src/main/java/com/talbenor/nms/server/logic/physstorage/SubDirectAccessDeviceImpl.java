/*
 * Represents a sub disk, which is a segment of a parent DirectAccessDeviceImpl. Its alias, info,
 * end address and length are held as parameters, with addresses and length counted in blocks and
 * converted to bytes using the parent's block size. changeParameterList resolves and stores the
 * parent, so most byte, block and naming getters only work once that call has received a disk id.
 * Deletion and alias checks return an error string, or defer to the base class. Synchronization
 * runs synchronize → synchronizeMe → canBeSynchronized and then a validator, and asks the parent
 * to create the same segment on the other vSwitches. Further methods build ConfigElementData
 * entries for recreating this sub disk elsewhere or for removing its volume tree.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.physstorage.SubDirectAccessDeviceAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.SubDirectAccessDeviceOperStatusConstant;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Each overload without a vSwitch forwards null. The null vSwitch, and the matching boolean passed
 * to getValueOf, select the default view of a parameter.
 */
public class SubDirectAccessDeviceImpl extends VolumeNodeImpl implements SubDirectAccessDevice {

    /**
     * Stays null until changeParameterList receives a disk id. Block size, entity name,
     * provisioning and sync checks all dereference it.
     */
    private DirectAccessDeviceImpl directAccessDeviceParent = null;
    /**
     * Byte end address, computed when the parent is set. The getters below recompute from the
     * END_ADDR parameter instead of reading this field.
     */
    private BigInteger endAddress = null;

    /**
     * Built once in the static block and handed to validateAndInit by every constructor call. It
     * is read-only so that instances cannot alter the shared table.
     */
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;
    private static SrLogger theLogger = SrLogger.getLogger();

    static {
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

        // All six sub disk parameters get the same Flags(true, false).
        parameterCodeFlagsMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS, new Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public SubDirectAccessDeviceImpl(ClusterImpl cluster, ConfigElementData aCED) throws java.rmi.RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, ClassID.SUB_DIRECT_ACCESS_DEVICE, aCED);
        // Runs after the base constructor has stored the CED and class id, and checks it against
        // the shared flag table.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED) throws java.rmi.RemoteException, IllegalValueException, InvalidElementException {
        /* set the basic parameters */
        HashMap changedValues = super.changeParameterList(aCED);
        /* set the parent disk */
        CommKeyClassId parentCommKeyClassId = (CommKeyClassId)aCED.getValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID);
        if (parentCommKeyClassId != null) {
            // The disk id is a comm key. The live parent object is found through the cluster's
            // reference map, and a missing entry is reported as a NullPointerException naming this
            // sub disk.
            directAccessDeviceParent = (DirectAccessDeviceImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(parentCommKeyClassId);
            if (directAccessDeviceParent == null) {
                throw new NullPointerException(ClassID.DIRECT_ACCESS_DEVICE + " parent not found for " + getClassId() + " " + getAlias());
            }
            /* calculate end address */
            endAddress = getEndAddress();
            // Runs every time a disk id is present, not only on first creation.
            directAccessDeviceParent.addSubDirectAccessDevice(this);
        }
        return changedValues;
    }

    public DirectAccessDeviceImpl getDirectAccessDeviceParent() {
        return directAccessDeviceParent;
    }

    public String getAlias() {
        return getAlias(null);
    }

    public String getAlias(VSwitchImpl vSwitch) {
        return (String) getValueOf(vSwitch, ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, vSwitch == null);
    }

    public String getInfo() {
        return getInfo(null);
    }

    public String getInfo(VSwitchImpl vSwitch) {
        return (String) getValueOf(vSwitch, ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, vSwitch == null);
    }

    /**
     * return the end address of the SubDirectAccessDevice
     */
    public BigInteger getEndAddress() {
        return getEndAddress(null);
    }

    /**
     * return the end address of the SubDirectAccessDevice
     */
    public BigInteger getEndAddress(VSwitchImpl vSwitch) {
        /* get the end figure - in blocks */
        BigInteger endAddressBlocks =(BigInteger)getValueOf(vSwitch, ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR, (vSwitch == null) );
        // Block size always comes from the parent disk, never from this sub disk's own parameters.
        int blockSize = getBlockSize(vSwitch);
        /* convert to bytes and return */
        return Util.blocksToBytes(endAddressBlocks, blockSize);
    }

    public BigInteger getStartAddress() {
        return getStartAddress(null);
    }

    public BigInteger getStartAddress(VSwitchImpl vSwitch) {
        // Derives the start address from end and size. For example, with an end of 10240 bytes, a
        // size of 4096 and a block size of 512, the result is 10240 - 4096 + 512 = 6656.
        BigInteger endAddress = getEndAddress(vSwitch);
        BigInteger size = getSize(vSwitch);
        if (endAddress == null ||
                endAddress.compareTo(BigInteger.ZERO) == 0) {
            // A null or zero end address is replaced by 1 before subtracting. With size 4096 and
            // block 512 this gives 1 - 4096 + 512 = -3583.
            endAddress = BigInteger.ONE;
        }
        return endAddress.subtract(size).add(getBlockSizeBigInteger(vSwitch));
    }

    public boolean isSpaceFree() {
        // A sub disk never reports free space.
        return false;
    }

    public String getEntityName() {
        return getEntityName(null);
    }

    public String getEntityName(VSwitchImpl vSwitch) {
        return directAccessDeviceParent.getEntityName(vSwitch);
    }

    public boolean isLeaf() {
        return true;
    }

    public int getBlockSize(VSwitchImpl vSwitch) {
        return directAccessDeviceParent.getBlockSize(vSwitch);
    }

    public BigInteger getBlockSizeBigInteger(VSwitchImpl vSwitch) {
        return directAccessDeviceParent.getBlockSizeBigInteger(vSwitch);
    }

    /**
     * a sub disk has no children
     */
    public Vector<VolumeNodeImpl> getChildren() {
        // Returns null rather than an empty vector, so callers must check for null.
        return null;
    }

    public BigInteger getSize() {
        return getSize(null);
    }

    public BigInteger getSize(VSwitchImpl vSwitch) {
        BigInteger numberOfBlocks = (BigInteger)getValueOf(vSwitch, ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH, (vSwitch == null));
        // Asserts on a null length before converting, so that the log names the sub disk.
        theLogger.logAndAssert(SrLogCategories.ERROR, (numberOfBlocks != null), new Object[]{"numberOfBlocks of " + getClassId() + " " + this + " is null."});
        return Util.blocksToBytes(numberOfBlocks, getBlockSize(vSwitch));
    }

    public BigInteger getNumberOfBlocks(VSwitchImpl vSwitch) {
        // Raw length in blocks, not converted to bytes.
        return (BigInteger) getValueOf(vSwitch, ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH, (vSwitch == null));
    }

    public BigInteger getNumberOfBlocks() {
        return getNumberOfBlocks(null);
    }

    public double getBlockNum(VSwitchImpl vSwitch) {
        // Same length as a double, without the null assertion that getSize makes.
        return ((BigInteger)getValueOf(vSwitch, ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH, (vSwitch == null))).doubleValue();
    }

    public double getBlockNum() {
        return getBlockNum(null);
    }

    /**
     * Accessible, potential and allocated space all equal the full byte size.
     */
    public BigInteger getAccessibleSpace() {
        return getSize();
    }

    public BigInteger getPotentialCapacity() {
        return getSize();
    }

    public BigInteger getAllocatedSpace() {
        return getSize();
    }

    public SubDirectAccessDeviceOperStatusConstant getOperStatus() {
        return (SubDirectAccessDeviceOperStatusConstant)getSrValueOf(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS);
    }

    public SubDirectAccessDeviceOperStatusConstant getOperStatus(VSwitchImpl vswitch) {
        return (SubDirectAccessDeviceOperStatusConstant)getSrValueOf(vswitch, ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS);
    }

    /**
     * Returns null when deletion is allowed, otherwise an error message. The checks run in this
     * order: a parent volume, not free, an active copy operation, then the base class rules.
     */
    protected String canBeDeleted() {
        /* can't be deleted under volume */
        VolumeImpl volumeParent = getParentVolume();
        if (volumeParent != null) {
            String[] msgBody = { getAlias(), volumeParent.getClassId() + " " + volumeParent.getAlias() };
            return ErrorMessage.CANNOT_DELETE_SUB_DISK_UNDER_VOLUME.getMessage(msgBody);
        }

        /* a sub disk that is not free can not be deleted */
        if (!isFree()) {
        	// Reuses the under-volume message key, with a single message part describing the
        	// non-free state.
        	String[] msgBody = { "The " + getClassId() + " " + this + " is not free and therefore can not be deleted." };
        	return ErrorMessage.CANNOT_DELETE_SUB_DISK_UNDER_VOLUME.getMessage(msgBody);
        }

        // check if the sub device used in copy operation
        CopyOperationImpl oper = cluster.getCopyOperManager().getCopyForNode(getCommKeyClassId());
        if (oper != null) {
        	String[] msg =      {
        								getClassId().toString() + " " + toString(),
        								oper.getCopyType().toString(),
        								oper.getCopyType().toString()
        							}	;
        		return ErrorMessage.CANNOT_DELETE_PHYS_STOR_IN_COPY.getMessage(msg);
        	}


        return super.canBeDeleted();
    }

    /**
     * validate input parameters before change them.
     */
    protected String isValid(HashMap parameterList) {
        /* check alias */
        String alias = (String)parameterList.get(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
        if (alias != null) {
            // The format check runs on the alias as the client sent it. An empty alias is replaced
            // by the default only after this check.
            String errorMsg = isAliasValid(alias);
            if (errorMsg != null) {
                return errorMsg;
            }
            if (alias.equals("")) {
                /* empty alias - replace with default */
                alias = SubDirectAccessDeviceCreateValidator.getDefaultAlias();
            }
            /* Assert that no disk with the same alias is found under AM as alias is unique */
            DirectAccessDeviceImpl device = cluster.getStoragePool().getSubDirectAccessDevice(alias);
            if (device != null) {
                String[] msgParts = { alias, device.getAlias() };
                return ErrorMessage.SUB_DISK_ALIAS_ALREADY_IN_USE.getMessage(msgParts);
            }
            parameterList.put(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, new SrString(alias));
        }
        String info = (String)parameterList.get(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO);
        if (info != null) {
            parameterList.put(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, new SrString(info));
        }
        /* OK - no errors found */
        return null;
    }

    protected String canBeSynchronized() throws RemoteException, IllegalValueException {
        // The message prefix is built before any check. It is only returned, and logged as a
        // warning, when one of the parent checks fails.
        StringBuffer msg = new StringBuffer("Subdisk ");
        msg.append(getAlias());
        msg.append(" cannot be synchronized. ");
        msg.append(directAccessDeviceParent.getClassId());
        msg.append(" ");
        msg.append(directAccessDeviceParent.getAlias());
        boolean hasError = false;
        // The parent disk blocks synchronization if it still needs to sync,
        // is not redundant or has illegal upside parents
        if (directAccessDeviceParent.isNeedToSynchronize()) {
            msg.append(" is not synchornized yet");
            hasError = true;
        } else if (directAccessDeviceParent.isRedundant() == false) {
            msg.append(" is not redundant");
            hasError = true;
        } else if (directAccessDeviceParent.isIllegalUpHierarchy()) {
            msg.append(" is Illegal");
            hasError = true;
        }

        if (hasError) {
            theLogger.warn(SrLogCategories.LEGACY, msg);
            return msg.toString();
        }
        return null;
    }

    /**
     * Returns SYNC_STATUS_ERROR when canBeSynchronized reports a problem. It throws
     * IllegalValueException when the validator rejects the range, and otherwise returns
     * SYNC_STATUS_WAITING_TO_SNMP_COMPLETION.
     */
    protected int synchronizeMe() throws RemoteException, IllegalValueException {
        int retVal;
        if (canBeSynchronized() != null) {
            return SYNC_STATUS_ERROR;
        }

        if (isInSynchronizingMode() == false) {
            // The validator checks the same alias, start and size against the vSwitches this sub
            // disk is not yet on, as given by getOtherVSwitches.
            SubDirectAccessDeviceSyncValidator validator = new SubDirectAccessDeviceSyncValidator(directAccessDeviceParent,
                                                                                          getAlias(),
                                                                                          getStartAddress(),
                                                                                          getSize(),cluster, cluster.getOtherVSwitches(getVSwitches()));
            if (validator.isValid()) {
                // The parent issues the creation on those other vSwitches under this sub disk's
                // comm key. Errors from the returned result are only asserted by the listener and
                // do not change retVal.
                ErrorAssertingListener.listenTo(directAccessDeviceParent.createSubDirectAccessDevice(getAlias(), getStartAddress(), getSize(), cluster.getOtherVSwitches(getVSwitches()), this.getCommKeyClassId()));
                retVal = SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
                // Set after the request is issued, so that a later call while still in this mode
                // returns the waiting status without sending the request again.
                setSynchronizingMode(true);
            } else {
                throw new IllegalValueException(validator.getErrorMsg());
            }
        } else {
            // A creation request is already outstanding, so no new request is sent.
            retVal = SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
        }
        return retVal;
    }

    public int getChildrenOfVirtualVolumeTypeCount() {
        return 0;
    }

    /**
     * Besides base equality, two sub disks are equal when the other's END_ADDR parameter is
     * non-null and equal to this one's, and their parent disks are equal. Size and alias are not
     * compared. A RemoteException is logged and treated as unequal.
     */
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        } else if (obj instanceof SubDirectAccessDeviceImpl) {
            try {
                return ((SubDirectAccessDeviceImpl)obj).getSrValueOf(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR) != null &&
                ((SubDirectAccessDeviceImpl)obj).getSrValueOf(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR).equals(getSrValueOf(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR)) &&
                ((SubDirectAccessDevice)obj).getDirectAccessDeviceParent().equals(getDirectAccessDeviceParent());
            } catch (RemoteException re) {
                theLogger.logAndAssert(SrLogCategories.EXCEPTION, re, new Object[] {"got a remote exception in the server."});
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * Makes this sub disk depend on its parent for propagated state, and takes the parent out of
     * the cluster's own dependency list. This sub disk is added to the cluster either way, even
     * when the parent is null.
     */
    public void registerToPropagatedStateChange() {
        DirectAccessDeviceImpl parent = getDirectAccessDeviceParent();
        if (parent != null) {
            addPropagationStateDependentObjectAndListener(parent);
            cluster.removePropagationStateDependentObjectAndListener(parent);
        } else {
            theLogger.error(SrLogCategories.LEGACY, "parent of ", getClassId(), " ", this, " is null");
        }
        cluster.addPropagationStateDependentObjectAndListener(this);
    }

    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException {
        // A sub disk has no children, so only its own sync flag counts.
        return isNeedSync();
    }

    public AlarmGenerator getAlarmGenerator() {
        return SubDirectAccessDeviceAlarmGenerator.getInstance();
    }

    /**
     * Sets synchronize mode for this sub disk and synchronizes it if needed.
     */  
    public synchronized int synchronize() throws RemoteException, IllegalValueException{
        int retVal;
        theLogger.trace(SrLogCategories.LEGACY, "Sync of subDisk ",getAlias());
        // already synchronizing - nothing to do
        if (isSynchronizePending()) {
            retVal = SYNC_STATUS_ALREADY_SYNCHING;
            theLogger.trace(SrLogCategories.LEGACY, "Already synchronizing ", getClassId(), " " ,  this.toString());
        } else  if (!isNeedToSynchronize()) {
            retVal = SYNC_STATUS_END_OK;
        } else {
            theLogger.trace(SrLogCategories.LEGACY, "Start to synchronize ", getClassId(), " " ,  this.toString());
            // Set before synchronizeMe so that any call arriving during the sync sees
            // SYNC_STATUS_ALREADY_SYNCHING.
            setSynchronizePending(true);
            try {
                retVal = synchronizeMe();
            } catch (IllegalValueException e) {
                // Cleared when the validator rejects the range, so that a later synchronize can
                // try again.
                setSynchronizePending(false);
                throw e;
            }
            theLogger.trace(SrLogCategories.LEGACY, "Sync of subDisk ",getAlias()," SyncMe status ", retVal);
            // The pending flag is cleared for 0, 3 or a rejected range. For 2 it stays set until
            // the sync finishes elsewhere.
            switch (retVal) {
            case SYNC_STATUS_END_OK :
            case SYNC_STATUS_ERROR :
                setSynchronizePending(false);
                break;
            }
        }
        return retVal;
    }

    public boolean isInternal(VSwitchImpl vSwitch) {
          // Internal means there is neither a parent LU nor a parent volume on the given vSwitch.
          return (getParentLU(vSwitch) == null && getParentVolume(vSwitch) == null);
    }

    public void updateElementWithCreationParameters(ConfigElementData element, ClusterImpl remoteCluster) throws RemoteException, IllegalValueException
    {
        // add values of parameters to CED
        element.addParameter(new Parameter(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH,getSrValueOf(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH)));
        element.addParameter(new Parameter(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR,getSrValueOf(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR)));
        element.addParameter(new Parameter(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO,(getSrValueOf(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO))));
        // take creation parameters of father class.
        super.updateElementWithCreationParameters(element, remoteCluster);
    }

    /**
     * The devices map is shared across calls and caches one parent CED per disk. Several sub disks
     * of the same disk therefore reuse a single parent CED.
     */
    protected void createIscsiDisk(HashMap devices, ConfigElementData element, ClusterImpl remoteCluster) throws RemoteException, java.lang.IllegalAccessException, IllegalValueException
    {
        element.setClassId(ClassID.SUB_DIRECT_ACCESS_DEVICE);
        DirectAccessDeviceImpl disk = getDirectAccessDeviceParent();
        ConfigElementData diskCed = (ConfigElementData)devices.get(disk);
        if (diskCed == null)
        {
            diskCed = new ConfigElementData(ClassID.DIRECT_ACCESS_DEVICE);
            getDirectAccessDeviceParent().updateElementWithCreationParameters(diskCed,remoteCluster);
            devices.put(disk, diskCed);
        }
        // add this disk
        element.setValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID, diskCed);
    }
    
	@Override
	protected LogicObjectImpl findEquivelentElement(ClusterImpl cluster, LogicObjectImpl childVol) throws RemoteException,IllegalValueException {
		if (childVol!=null){
			DirectAccessDeviceImpl device  = (DirectAccessDeviceImpl)childVol;
				Vector subdisks = device.getSubDirectAccessDevices(); 
				if (subdisks.contains(this))
					return (VolumeNodeImpl)subdisks.get(subdisks.indexOf(this));	
        }
		return null;	
	}
		
	/**
	 * This sub disk's removal element is appended before the parent's elements. The same subdisks
	 * vector and element list are passed up to the parent, which extends them.
	 */
	public ConfigElementDataList buildCedListForRemoveVolumeTree(Vector subdisks,ConfigElementDataList elementList) throws RemoteException {
    	//add this disk to subdisk list 
    	ConfigElementData element = new ConfigElementData(getCommKeyClassId());
    	// The removal element is tagged with the IDs of the vSwitches this sub disk is connected
    	// to.
    	getCluster().prepareVSwitchIDs(element,"prepare element for remove volume tree",getConnectedVSwitchesAsList());
		elementList.add(element);
		subdisks.addElement(this);
		//build list for parent
		getDirectAccessDeviceParent().buildCedListForRemoveVolumeTree(subdisks,elementList);
		return elementList;
	}
	
	public boolean isProvisioned() {
		// Provisioning state is taken from the parent disk.
		return getDirectAccessDeviceParent().isProvisioned();
	}

	public boolean isMismatch(VSwitchImpl vswitch) {
		// The constant is the receiver of equals, so a null oper status gives false. The same
		// applies to isNonValidate.
		return SubDirectAccessDeviceOperStatusConstant.MISMATCH.equals(getOperStatus(vswitch));		
	}
	
	public boolean isNonValidate(VSwitchImpl vswitch) {
		return SubDirectAccessDeviceOperStatusConstant.NON_VALIDATE.equals(getOperStatus(vswitch));		
	} 
	
	/**
	 * Creation needs the alias, length, end address and parent disk id. Info is not among them.
	 */
	@Override
	protected ArrayList<ParameterCode> getParamsForCreation()
	{
		ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
		params.add(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
		params.add(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH);
		params.add(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR);
		params.add(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID);
		return params;
	}
}
