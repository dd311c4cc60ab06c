/*
 * Turns client auto-allocation requests into nested ConfigElementData trees for general, mirror
 * and snapshot volumes, optionally wrapped in LUN and iSCSI target CEDs. A caller first runs
 * startAllocationRequest, which builds a StoragePoolingTool over the pool's allocable disks and
 * empties the set of tentative aliases. The public entry points then validate the request and pick
 * a V-Switch. They search block sizes and ranked V-Switches for the first allocation the pooling
 * tool accepts, and build a single-disk CED or a concat CED over the allocated pieces. Every alias
 * placed in a CED is recorded, so later alias numbering within the same request sees it and does
 * not reuse a number.
 */
package com.talbenor.nms.server.logic.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.raid.AttachedRaidImpl;
import com.talbenor.nms.server.logic.storage.pooling.StorageAllocation;
import com.talbenor.nms.server.logic.storage.pooling.StorageFilter;
import com.talbenor.nms.server.logic.storage.pooling.StoragePoolingTool;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.AllocationPolicy;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.util.CompoundComparator;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SortKeyProvider;
import com.talbenor.util.filter.SrSortingMap;
import com.talbenor.util.virtualization.Allocable;
import com.talbenor.util.virtualization.AllocableGroup;
import com.talbenor.util.virtualization.AllocationUtil;
import com.talbenor.util.virtualization.ResourceAliasUtil;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance is tied to one cluster and one storage pool, and keeps per-request state in
 * myPoolingTool and myNewVolumeAliases. That state lives from one startAllocationRequest call to
 * the next, so two interleaved requests on one instance would share it.
 */
public class StoragePoolMgr
{
    /**
     * Used only to log RemoteExceptions raised while collecting the disks of a snapshot source
     * volume.
     */
    private static SrLogger theLogger = SrLogger.getLogger();
    
    private StoragePool myStoragePool;
    private ClusterImpl myCluster;
    /**
     * Built by startAllocationRequest from the disks available at that moment. Every allocation
     * path reads it, so it is null until that method has run.
     */
    private StoragePoolingTool myPoolingTool;
    /**
     * Aliases written into CEDs during the current request but not yet existing in the cluster.
     * getAllSystemAliases adds them, so a second call in the same request numbers its children
     * past the first call's children.
     */
    private HashSet<String> myNewVolumeAliases;

    /**
     * Both arguments are checked here, so the rest of the class can dereference myCluster and
     * myStoragePool without null checks.
     */
    public StoragePoolMgr(ClusterImpl aCluster, StoragePool aStoragePool)
    {
        if (aCluster == null)
        {
            throw new IllegalArgumentException("Cluster must not be null");
        }
        if (aStoragePool == null)
        {
            throw new IllegalArgumentException("StoragePool must not be null");
        }
        myCluster = aCluster;
        myStoragePool = aStoragePool;
    }

    public void startAllocationRequest()
    {
        // The disk list is taken once per request; disks that become allocable later are not seen
        // until the next startAllocationRequest.
        myPoolingTool = new StoragePoolingTool(getAllAvailableDisks());
        myNewVolumeAliases = new HashSet<String>();  // Resetting the set of aliases allocated until request is finished
    }

    /**
     * Reads the requested size, alias, target, LUN, V-Switch, drive type, RAID level, QoS group
     * and policy from the client CED. It then dispatches on the class ID: GENERAL_VOLUME builds a
     * plain exposed volume, MIRROR_VOLUME builds a mirror, and any other class raises
     * UnsupportedOperationException. The mirror path does not take the allocation policy.
     */
    public ConfigElementData getExposeVolumeAllocationCed(ClientConfigElementData aClientCed) throws IllegalValueException
    {
        BigInteger size = (BigInteger) aClientCed.getValue(ClientParameterCode.VOLUME_SPACE);
        ClassID classId = aClientCed.getClassId();
        String alias = (String) aClientCed.getValue(ClientParameterCode.VOLUME_ALIAS);
        String targetName = (String) aClientCed.getValue(ClientParameterCode.TARGET_NAME);
        Long lun = (Long) aClientCed.getValue(ClientParameterCode.LU_LUN);
        String vswitchName = (String) aClientCed.getValue(ClientParameterCode.VSWITCH_NAME);
        PhysicalStorageDriveTypeConstant type = (PhysicalStorageDriveTypeConstant) aClientCed.getValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE);
        PhysicalStorageRaidLevelConstant raidLevel = (PhysicalStorageRaidLevelConstant) aClientCed.getValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL);
        
        CommKeyClassId targetQosId = (CommKeyClassId) aClientCed.getValue(ClientParameterCode.ISCSI_TARGET_QOS_GROUP_ID);
        // The client-side QoS group key is mapped to the server-side key before being placed in
        // any CED.
        targetQosId = LogicMgrAOImpl.getInstance().getServerCKCI(targetQosId);

        AllocationPolicy policy = (AllocationPolicy) aClientCed.getValue(ClientParameterCode.VOLUME_ALLOCATION_POLICY);
        if (ClassID.GENERAL_VOLUME.equals(classId))
        {
            return getExposeVolumeAllocationCed(alias, size, type, raidLevel, vswitchName, targetName, lun, targetQosId, policy);
        }
        else if (ClassID.MIRROR_VOLUME.equals(classId))
        {
            return getCedForMirrorAllocation(alias, size, type, raidLevel, vswitchName, targetName, lun, targetQosId);
        }
        throw new UnsupportedOperationException("Auto-allocation for volume type "+classId+"is unsupported");
    }

    /**
     * Produces a LUN CED whose volume is the newly allocated volume. If the named target already
     * has an exposed-on V-Switch, the LUN is attached to that existing target. Otherwise a new
     * target is created on the requested V-Switch, or on the V-Switch chosen by the allocation.
     * Throws IllegalValueException when validation fails or no allocation fits.
     */
    private ConfigElementData getExposeVolumeAllocationCed(String aVolumeAlias, BigInteger aSize, PhysicalStorageDriveTypeConstant aDriveType,
                                                       PhysicalStorageRaidLevelConstant aRaidLevel, String aExposedOnVswitchName,
                                                       String aTargetName, Long aLun,
                                                       CommKeyClassId aTargetQosId,
                                                       AllocationPolicy aPolicy) throws IllegalValueException
    {
        // Validations
        validateVolumeAllocationRequest(aVolumeAlias, aSize, aExposedOnVswitchName, aTargetName, aLun);

        // Getting exposed-on VSwitch
        VSwitchImpl exposedOnVswitch = myCluster.getVSwitchByName(aExposedOnVswitchName);
        // An explicitly requested V-Switch takes precedence over the V-Switch of an existing
        // target. validateVolumeAllocationRequest has already rejected the case where both exist
        // and differ.
        VSwitchImpl targetVswitch = getExposedOnVSwitchOfTarget(aTargetName);
        VSwitchImpl vswitch = (exposedOnVswitch != null) ? exposedOnVswitch : targetVswitch;
        
        // Finding best volume allocation
        VolumeSimpleAllocation allocData = getPreferredVolumeAllocation(aSize, aDriveType, aRaidLevel, vswitch, aPolicy);
        // A null result means no block size and V-Switch combination could hold the requested
        // size.
        if (allocData == null)
        {
            throw new IllegalValueException(getAllocErrorMsg(aVolumeAlias, aSize));
        }
        // Calculating starting volume children numbering (e.g. logVolume.1)
        Map<StorageAllocation, BigInteger> allocMap = allocData.getAllocation();
        if (allocMap == null)
        {
            throw new IllegalValueException(getAllocErrorMsg(aVolumeAlias, aSize));
        }
        // A negative index means no existing alias has the numbered form, so numbering starts from
        // 0. The counter is incremented before each use, so the first concat child gets index+1;
        // for example, a returned index of 3 yields the child alias vol.4.
        int childIndex = getLastAliasIndex(aVolumeAlias);
        childIndex = (childIndex < 0) ? 0 : childIndex;
        VolumeChildrenCounter childrenCounter = new VolumeChildrenCounter(childIndex);

        // Creating the requested volume CED
        ConfigElementData volCed = createCedFromAllocationMap(allocMap, aVolumeAlias, childrenCounter);
        // A non-null target V-Switch means the target exists and is already exposed, so only a LUN
        // under that target is created, not a new target.
        if (targetVswitch != null)
        {
            ISCSITargetImpl targetImpl = myCluster.getTargetListMgr().getTargetByName(aTargetName);
            if (targetImpl == null) { throw new IllegalValueException("Target "+aTargetName+" doesn't exist"); }
            ConfigElementData lunCed = new ConfigElementData(ClassID.LUN, ConfigOperation.CREATE);
            // aLun is non-null here because validateVolumeAllocationRequest rejects a null LUN.
            lunCed.setValue(ParameterCode.LU_LUN_NUMBER, new SrGauge(aLun.longValue()));
            lunCed.setValue(ParameterCode.LU_PARENT, targetImpl.getCommKeyClassId());
            lunCed.setValue(ParameterCode.LU_VOLUME_ID, volCed);
            return lunCed;
        }
        else
        {
            // Falling back to the V-Switch chosen by the allocation
            if (exposedOnVswitch == null)
            {
                exposedOnVswitch = allocData.getExposedOnVswitch();
            }
            // The V-Switch passed on is never null: either the request named one, or the
            // allocation carries one, and VolumeSimpleAllocation refuses a null V-Switch.
            return createExposeVolumeCed(volCed, aTargetName, exposedOnVswitch, aLun, aTargetQosId);

        }
    }

    /**
     * Builds an unexposed volume CED. GENERAL_VOLUME goes straight to allocation. SNAPSHOT_VOLUME
     * builds a snapshot CED whose single child is a newly allocated resource volume, with policy
     * flags set from the source volume. Any other class raises UnsupportedOperationException.
     */
    public ConfigElementData getVolumeAllocationCed(ClientConfigElementData aClientCed) throws IllegalValueException
    {
        BigInteger size = (BigInteger) aClientCed.getValue(ClientParameterCode.VOLUME_SPACE);
        ClassID classId = aClientCed.getClassId();
        String alias = (String) aClientCed.getValue(ClientParameterCode.VOLUME_ALIAS);
        String vswitchName = (String) aClientCed.getValue(ClientParameterCode.VSWITCH_NAME);
        PhysicalStorageDriveTypeConstant driveType = (PhysicalStorageDriveTypeConstant) aClientCed.getValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE);
        PhysicalStorageRaidLevelConstant raidLevel = (PhysicalStorageRaidLevelConstant) aClientCed.getValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL);
        AllocationPolicy policy = (AllocationPolicy) aClientCed.getValue(ClientParameterCode.VOLUME_ALLOCATION_POLICY);
        if (ClassID.GENERAL_VOLUME.equals(classId))
        {
            return getVolumeAllocationCed(alias, size, driveType, raidLevel, vswitchName, policy);
        }
        else if (ClassID.SNAPSHOT_VOLUME.equals(classId))
        {
            ConfigElementData snapCed = new ConfigElementData(ClassID.SNAPSHOT_VOLUME, ConfigOperation.CREATE);
            snapCed.setValue(ParameterCode.VOLUME_ALIAS, new SrString(alias));

            BigInteger sourceSize = getSourceSize(aClientCed);
            // EXTRA_BLOCK is added when the snapshot size times 100 is at most the source size.
            // For a 1000-unit source, a size of 10 gives 1000, which is not greater than 1000, so
            // the flag is added; a size of 11 gives 1100 and it is not.
            BigInteger snapMaxSize = size.multiply(new BigInteger("100"));
            if(snapMaxSize.compareTo(sourceSize)<1)
                policy=AllocationPolicy.addPolicy(policy, AllocationPolicy.EXTRA_BLOCK);

            // An existing source volume already owns disks, so those disks are made forbidden
            // storages to keep the snapshot resource off them.
            if (!aClientCed.isNested(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE))
            {
                CommKeyClassId sourceVolumeId = (CommKeyClassId) aClientCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
                VolumeNodeImpl sourceVolume = (VolumeNodeImpl)LogicMgrAOImpl.getInstance().getLogicObject(sourceVolumeId);
                ArrayList<CommKeyClassId> forbiddenDisks = new ArrayList<CommKeyClassId>();
                
                // sourceVolume is cast from the logic object looked up by the client key; the cast
                // fails if that object is not a VolumeNodeImpl.
                GeneralSCSIDevice[] sourceVolumeDisks = sourceVolume.getDisksOfVolume();
                for(GeneralSCSIDevice sourceDisk : sourceVolumeDisks)
                {
                    try
                    {
                        // A disk whose key lookup throws RemoteException is only logged and left
                        // out of the forbidden list, so the resource could still be placed on that
                        // disk.
                        forbiddenDisks.add(sourceDisk.getCommKeyClassId());
                    }
                    catch(RemoteException e)
                    {
                        // in server context
                        theLogger.error(SrLogCategories.EXCEPTION, e, new Object[]{ "Remote exception inside a server context." });
                    }
                }
                policy = AllocationPolicy.addPolicy(policy, AllocationPolicy.FORBIDDEN_STORAGES, forbiddenDisks);
            }
            else
            {
                // in this case the exact storage from which the nested 
                // request's ced was generated might be currently un-allocated
                // but it can be used by the wrapping snapshot alloc. request
                policy = AllocationPolicy.addPolicy(policy, AllocationPolicy.DONT_REUSE_ALLOCATED);
            }
            
            // The resource child alias is alias.resource when no numbered form exists, otherwise
            // it takes the next number. For example, a returned index of 2 gives snap.resource.3.
            StringBuilder childAliasPrefix = new StringBuilder(alias);
            childAliasPrefix.append(".resource");
            int childAliasIndex = getLastAliasIndex(childAliasPrefix.toString());
            if (childAliasIndex >= 0)
            {
                childAliasPrefix.append('.').append(childAliasIndex+1);
            }
            ConfigElementData childCed = getVolumeAllocationCed
                (childAliasPrefix.toString(), size, driveType, raidLevel, vswitchName, policy);
            // The snapshot CED gets exactly one child, the resource volume built by the recursive
            // call, which also records that child's aliases as tentative.
            ConfigElementDataList snapChildren = new ConfigElementDataList(ConfigOperation.CREATE, childCed);
            snapCed.setValue(ParameterCode.VOLUME_CHILDREN, snapChildren);
            
            Integer threshold = (Integer) aClientCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD);
            // The threshold Integer is wrapped as is; how a null threshold is handled is up to
            // SrInteger.
            snapCed.setValue(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, new SrInteger(threshold));
            
            // A nested source has no server object yet, so the source parameter is set only for an
            // existing source volume.
            if (!aClientCed.isNested(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE))
            {
                CommKeyClassId sourceVolumeId = (CommKeyClassId) aClientCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
                snapCed.setValue(ParameterCode.SNAPSHOT_VOLUME_SOURCE, LogicMgrAOImpl.getInstance().getServerCKCI(sourceVolumeId));
            }
            
            SnapshotConfigFlagsConstant flags = (SnapshotConfigFlagsConstant) aClientCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS);
            snapCed.setValue(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, flags);
            return snapCed;
        }
        throw new UnsupportedOperationException("Auto-allocation for volume type "+classId+"is unsupported");
    }
    /**
     * Returns the size of the snapshot source: the accessible space of an
     * existing source volume, or the requested space of a nested source volume.
     * 
     * @param aClientCed
     * @return
     */
    private BigInteger getSourceSize(ClientConfigElementData aClientCed)
    {
        Util.validateInputNotNull(aClientCed, "ClientCED");
        BigInteger sourceSize = null;
        if (!aClientCed.isNested(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE))
        {
            CommKeyClassId sourceVolumeId = (CommKeyClassId) aClientCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
            VolumeNodeImpl sourceVol = (VolumeNodeImpl)LogicMgrAOImpl.getInstance().getLogicObject(sourceVolumeId);
            sourceSize = sourceVol.getAccessibleSpace(); 
        }
        else
        {
            ClientConfigElementData sourceCed = (ClientConfigElementData) aClientCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
            // A nested source does not exist yet, so its requested VOLUME_SPACE stands in for its
            // size.
            sourceSize =  (BigInteger) sourceCed.getValue(ClientParameterCode.VOLUME_SPACE);
        }
        return sourceSize;
    }

    /**
     * Shared by the general and snapshot paths of getVolumeAllocationCed. It does no request
     * validation. When the named V-Switch is not found, the lookup gives null and every connected
     * V-Switch is ranked and tried.
     */
    private ConfigElementData getVolumeAllocationCed(String aVolumeAlias, BigInteger aSize, PhysicalStorageDriveTypeConstant aDriveType,
                                                      PhysicalStorageRaidLevelConstant aRaidLevel, String aExposedOnVswitchName,
                                                      AllocationPolicy aPolicy) throws IllegalValueException
    {

        VSwitchImpl exposedOnVswitch = myCluster.getVSwitchByName(aExposedOnVswitchName);
        VolumeSimpleAllocation allocData = getPreferredVolumeAllocation(aSize, aDriveType, aRaidLevel, exposedOnVswitch, aPolicy);
        if (allocData == null)
        {
            throw new IllegalValueException(getAllocErrorMsg(aVolumeAlias, aSize));
        }
        // Calculating starting volume children numbering (e.g. logVolume.1)
        Map<StorageAllocation, BigInteger> allocMap = allocData.getAllocation();
        if (allocMap == null)
        {
            throw new IllegalValueException(getAllocErrorMsg(aVolumeAlias, aSize));
        }
        int childIndex = getLastAliasIndex(aVolumeAlias);
        childIndex = (childIndex < 0) ? 0 : childIndex;
        VolumeChildrenCounter childrenCounter = new VolumeChildrenCounter(childIndex);
        return createCedFromAllocationMap(allocMap, aVolumeAlias, childrenCounter);
    }

    /**
     * Throws IllegalValueException, checking in this order: alias, target name and LUN are
     * present; the size is neither null nor zero; a named V-Switch belongs to the cluster; a named
     * V-Switch matches the target's V-Switch when both exist; and at least one V-Switch can expose
     * the volume.
     */
    private void validateVolumeAllocationRequest(String aVolumeAlias,
                                                 BigInteger aSize,
                                                 String aExposedOnVswitchName,
                                                 String aTargetName,
                                                 Long aLun) throws IllegalValueException
    {
        Util.validateInputNotNull(aVolumeAlias, "Volume alias");
        Util.validateInputNotNull(aTargetName, "Target name");
        Util.validateInputNotNull(aLun, "LUN");
        // Only null and zero are rejected here; any other value passes this check.
        if (aSize == null || aSize.equals(BigInteger.ZERO))
        {
            throw new IllegalValueException(getSizeErrorMsg(aVolumeAlias, aSize));
        }
        VSwitchImpl exposedOnVswitch = myCluster.getVSwitchByName(aExposedOnVswitchName);
        // A name was given but the cluster has no V-Switch by that name. A null name is allowed
        // and means any V-Switch.
        if (exposedOnVswitch == null && aExposedOnVswitchName != null)
        {
            throw new IllegalValueException(getVSwitchErrorMsg(aExposedOnVswitchName));
        }
        VSwitchImpl targetVswitch = getExposedOnVSwitchOfTarget(aTargetName);
        if (exposedOnVswitch != null && targetVswitch != null &&
                !exposedOnVswitch.equals(targetVswitch))
        {
            throw new IllegalValueException
                    (getVSwitchTargetErrorMsg(aExposedOnVswitchName, aTargetName, targetVswitch.getName()));
        }

        // The disk list is null here, so the RAID ranking returns 0 for every pair; only
        // connectivity and target counts matter for this emptiness check.
        List<VSwitchImpl> vsOptions = getExposedOnVswitchOptions(exposedOnVswitch, null);
        if (vsOptions.isEmpty())
        {
            throw new IllegalValueException("Could not find a "+ClassID.VSWITCH+
                    " to expose volume "+aVolumeAlias+". Check the connectivity of each "+
                    ClassID.VSWITCH+" in the cluster.");
        }
    }

    /**
     * Returns null when the name is null, when no target has that name, or when the target is not
     * exposed on any V-Switch.
     */
    private VSwitchImpl getExposedOnVSwitchOfTarget(String aTargetName)
    {
        VSwitchImpl vswitchExposedOn = null;
        if (aTargetName != null)
        {
            ISCSITargetImpl targetImpl = myCluster.getTargetListMgr().getTargetByName(aTargetName);
            if (targetImpl != null)
            {
                String vsName = targetImpl.getExposedOnVSwitch();
                if (vsName != null)
                {
                    vswitchExposedOn = myCluster.getVSwitchByName(vsName);
                }
            }
        }
        return vswitchExposedOn;
    }

    /**
     * Allocates all mirror legs on one V-Switch and wraps them in a MIRROR_VOLUME CED. Legs are
     * named alias.mirr.N, continuing from the highest existing N. The result is wrapped in a LUN
     * the same way as in the general exposed-volume path.
     */
    private ConfigElementData getCedForMirrorAllocation(String aVolumeAlias, BigInteger aSize, PhysicalStorageDriveTypeConstant aDriveType,
                                                       PhysicalStorageRaidLevelConstant aRaidLevel, String aExposedOnVswitchName,
                                                       String aTargetName, Long aLun,
                                                       CommKeyClassId aTargetQosId) throws IllegalValueException
    {
        // Validations
        validateVolumeAllocationRequest(aVolumeAlias, aSize, aExposedOnVswitchName, aTargetName, aLun);

        // Getting exposed-on VSwitch
        VSwitchImpl exposedOnVswitch = myCluster.getVSwitchByName(aExposedOnVswitchName);
        VSwitchImpl targetVswitch = getExposedOnVSwitchOfTarget(aTargetName);
        VSwitchImpl vswitch = (exposedOnVswitch != null) ? exposedOnVswitch : targetVswitch;

        // Finding best volume allocation
        List<VolumeSimpleAllocation> mirrorLegs = getPreferredMirrorAllocation(aSize, aDriveType, aRaidLevel, vswitch);
        if (mirrorLegs == null)
        {
            throw new IllegalValueException(getAllocErrorMsg(aVolumeAlias, aSize));
        }

        ConfigElementDataList mirrChildren = new ConfigElementDataList(ConfigOperation.CREATE);
        String mirrChildPrefix = aVolumeAlias+".mirr";
        int childCount = getLastAliasIndex(mirrChildPrefix);
        // With no existing mirror legs, the index is 0 and the legs become vol.mirr.1, vol.mirr.2
        // and so on, in the order allocateMirror returned them.
        childCount = (childCount < 0) ? 0 : childCount;
        for (VolumeSimpleAllocation disksGroup : mirrorLegs)
        {
            Map<StorageAllocation, BigInteger> allocMap = disksGroup.getAllocation();
            if (allocMap == null)
            {
                throw new IllegalValueException(getAllocErrorMsg(aVolumeAlias, aSize));
            }
            childCount = childCount + 1;
            String mirrChildAlias = mirrChildPrefix+'.'+childCount;
            VolumeChildrenCounter childrenCounter =
                    new VolumeChildrenCounter(Math.max(0, getLastAliasIndex(mirrChildAlias)));
            ConfigElementData childCed = createCedFromAllocationMap(allocMap, mirrChildAlias, childrenCounter);
            mirrChildren.add(childCed);
        }
        ConfigElementData mirrCed = new ConfigElementData(ClassID.MIRROR_VOLUME, ConfigOperation.CREATE);
        mirrCed.setValue(ParameterCode.VOLUME_ALIAS, new SrString(aVolumeAlias));
        mirrCed.setValue(ParameterCode.VOLUME_CHILDREN, mirrChildren);

        // Creating the requested volume CED
        if (targetVswitch != null)
        {
            // This lookup repeats the one in getExposedOnVSwitchOfTarget; the null check keeps a
            // clear error should the target be gone by now.
            ISCSITargetImpl targetImpl = myCluster.getTargetListMgr().getTargetByName(aTargetName);
            if (targetImpl == null) { throw new IllegalValueException("Target "+aTargetName+" doesn't exist"); }
            ConfigElementData lunCed = new ConfigElementData(ClassID.LUN, ConfigOperation.CREATE);
            lunCed.setValue(ParameterCode.LU_LUN_NUMBER, new SrGauge(aLun.longValue()));
            lunCed.setValue(ParameterCode.LU_PARENT, targetImpl.getCommKeyClassId());
            lunCed.setValue(ParameterCode.LU_VOLUME_ID, mirrCed);
            return lunCed;
        }
        else
        {
            // Falling back to the V-Switch chosen by the allocation
            if (exposedOnVswitch == null)
            {
                // Every leg was built with the same V-Switch in getPreferredMirrorAllocation, so
                // the first leg's V-Switch stands for all of them.
                exposedOnVswitch = mirrorLegs.get(0).getExposedOnVswitch();
            }
            return createExposeVolumeCed(mirrCed, aTargetName, exposedOnVswitch, aLun, aTargetQosId);

        }
    }

    /**
     * Builds a LUN CED that creates a new iSCSI target and attaches the given volume CED. The
     * target alias and name are both the target name, and its default expose-on V-Switch is set by
     * name. Throws through Util.validateInputNotNull when the volume CED, target name or V-Switch
     * is missing.
     */
    private ConfigElementData createExposeVolumeCed(ConfigElementData aVolumeCed,
                                                    String aTargetName, VSwitchImpl aExposedOn,
                                                    long aLun, CommKeyClassId aTargetQosId)
    {
        Util.validateInputNotNull(aVolumeCed, "Volume CED");
        Util.validateInputNotNull(aTargetName, "Target Name");
        Util.validateInputNotNull(aExposedOn, "V-Switch");
        ConfigElementData lunCed = new ConfigElementData(ClassID.LUN, ConfigOperation.CREATE);
        lunCed.setValue(ParameterCode.LU_LUN_NUMBER, new SrGauge(aLun));
        ConfigElementData createTargetCed = new ConfigElementData(ClassID.ISCSI_TARGET, ConfigOperation.CREATE);
        createTargetCed.setValue(ParameterCode.ISCSI_TARGET_ALIAS, new SrString(aTargetName));
        createTargetCed.setValue(ParameterCode.ISCSI_TARGET_NAME, new SrString(aTargetName));
        createTargetCed.setValue(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON,
                new SrString(aExposedOn.getName()));
        // The QoS group is applied through a CHANGE CED that references the CREATE CED as its
        // element, and the LUN hangs off the CHANGE. This makes the target exist before the QoS
        // group is set.
        if (aTargetQosId != null)
        {
            // setting the QoSGroup by changing the target after creating it
            ConfigElementData changeTargetCed = new
                    ConfigElementData(ClassID.ISCSI_TARGET, ConfigOperation.CHANGE);
            changeTargetCed.setValue(ParameterCode.ELEMENT_ID, createTargetCed);
            changeTargetCed.setValue(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, aTargetQosId);
            lunCed.setValue(ParameterCode.LU_PARENT, changeTargetCed);
        }
        else
        {
            lunCed.setValue(ParameterCode.LU_PARENT, createTargetCed);
        }
        lunCed.setValue(ParameterCode.LU_VOLUME_ID, aVolumeCed);
        return lunCed;
    }

    /**
     * Returns an empty string for any size other than null or zero; its only caller passes one of
     * those two.
     */
    private String getSizeErrorMsg(String aVolumeAlias, BigInteger aSize)
    {
        StringBuilder sb = new StringBuilder();
        if (aSize == null)
        {
            sb.append("Allocation size for volume ");
            sb.append(aVolumeAlias);
            sb.append(" must be supplied");
        }
        else if (BigInteger.ZERO.equals(aSize))
        {
            sb.append("Allocation size must be a non-zero value");
        }
        return sb.toString();
    }

    private String getVSwitchErrorMsg(String aVswitchName)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("The ");
        sb.append(VSwitch.VSWITCH_DISPLAY_STRING);
        sb.append(' ');
        sb.append(aVswitchName);
        sb.append(" is not part of cluster ");
        sb.append(myCluster.getAlias());
        return sb.toString();
    }

    private String getVSwitchTargetErrorMsg(String aVswitchName, String aTargetName, String aTargetVswitchName)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("The ");
        sb.append(VSwitch.VSWITCH_DISPLAY_STRING);
        sb.append(' ');
        sb.append(aVswitchName);
        sb.append(" is not compatible with the ");
        sb.append(ClassID.ISCSI_TARGET);
        sb.append(' ');
        sb.append(aTargetName);
        sb.append(" which is exposed on ");
        sb.append(VSwitch.VSWITCH_DISPLAY_STRING);
        sb.append(' ');
        sb.append(aTargetVswitchName);
        return sb.toString();
    }

    /**
     * Used for every allocation failure, whether no allocation was found or an allocation map was
     * null.
     */
    private String getAllocErrorMsg(String aVolumeAlias, BigInteger aSize)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Allocation of size ");
        sb.append(aSize);
        sb.append(" for volume ");
        sb.append(aVolumeAlias);
        sb.append(" failed");
        return sb.toString();
    }

    /**
     * A map with one entry becomes a single volume under the requested alias. A larger map becomes
     * a CONCAT_VOLUME named by the alias, whose children are named alias.N in the map's iteration
     * order. Requires startAllocationRequest to have run, since myNewVolumeAliases is written
     * here.
     */
    private ConfigElementData createCedFromAllocationMap(Map<StorageAllocation, BigInteger> aAllocMap,
                                                         String aVolumeAlias,
                                                         VolumeChildrenCounter aChildrenCounter) throws IllegalValueException
    {
        // The alias is recorded before building, so it counts as taken even though the volume
        // exists only in this CED.
        myNewVolumeAliases.add(aVolumeAlias);
        if (aAllocMap.size() == 1)  // Concat-volume is not required
        {
            // In the single-entry case the counter is not advanced, since no numbered child is
            // created.
            StorageAllocation resource = aAllocMap.keySet().iterator().next();
            BigInteger allocSize = aAllocMap.get(resource);
            ConfigElementData ced = buildCedForAllocationOnDisk(aVolumeAlias, allocSize, resource);
            extractAndStoreNewVolumeNodesAliases(ced);
            return ced;
        }

        ConfigElementDataList volumeChildren = new ConfigElementDataList(ConfigOperation.CREATE);
        for (StorageAllocation resource : aAllocMap.keySet())
        {
            // The counter is advanced before use, so with a starting count of 0 and two disks the
            // children are vol.1 and vol.2.
            aChildrenCounter.increment();
            String alias = aVolumeAlias + '.' + aChildrenCounter.getCount();
            BigInteger diskAllocSize = aAllocMap.get(resource);
            ConfigElementData child = buildCedForAllocationOnDisk(alias, diskAllocSize, resource);
            volumeChildren.add(child);
        }
        ConfigElementData concatCed = new ConfigElementData(ClassID.CONCAT_VOLUME, ConfigOperation.CREATE);
        concatCed.setValue(ParameterCode.VOLUME_ALIAS, new SrString(aVolumeAlias));
        concatCed.setValue(ParameterCode.VOLUME_CHILDREN, volumeChildren);
        // Walks the whole concat tree, so child aliases set by the disk-level CEDs are recorded
        // too.
        extractAndStoreNewVolumeNodesAliases(concatCed);
        return concatCed;
    }
    
    /**
     * When the disk has no sub-devices and its allocation space equals the requested size, the
     * whole disk is used as is, through a CREATE CED keyed by the disk's own key. Otherwise the
     * disk builds a CED for a piece of the given size starting at the allocation's start address.
     */
    private ConfigElementData buildCedForAllocationOnDisk
        (String aAlias, BigInteger aSize, StorageAllocation aStorageAlloc) throws IllegalValueException
    {
        DirectAccessDeviceImpl disk = aStorageAlloc.getDisk();
        if (disk.getSubDirectAccessDevices().size() == 0 && disk.getAllocationSpace().equals(aSize))
        {
            // Creating a volume-alias CED
            return new ConfigElementData
                    (disk.getCommKeyClassId(), ConfigOperation.CREATE);
        }
        return disk.getVolumeAllocationCed(aAlias, aSize, aStorageAlloc.getStartAddress());
    }

    /**
     * Recursively collects the sub-device alias and volume alias of a CED and of every CED nested
     * in it, directly or inside a ConfigElementDataList, into the tentative alias set. It recurses
     * through all parameter values, so aliases under the LUN, target or children parameters are
     * all found.
     */
    public void extractAndStoreNewVolumeNodesAliases(ConfigElementData aCed)
    {
        SrString alias = (SrString) aCed.getValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
        if (alias != null)
        {
            myNewVolumeAliases.add(alias.toString());
        }
        alias = (SrString) aCed.getValue(ParameterCode.VOLUME_ALIAS);
        if (alias != null)
        {
            myNewVolumeAliases.add(alias.toString());
        }
        // A sub-device CED is a leaf for this walk; its parameters are not searched after its
        // alias is recorded.
        if (ClassID.SUB_DIRECT_ACCESS_DEVICE.equals(aCed.getClassId())) { return; }
        Iterator paramIter = aCed.keySet().iterator();
        while(paramIter.hasNext())
        {
            ParameterCode code = (ParameterCode) paramIter.next();
            Object value = aCed.getValue(code);
            if (value instanceof ConfigElementData)
            {
                extractAndStoreNewVolumeNodesAliases((ConfigElementData) value);
            }
            if (value instanceof ConfigElementDataList)
            {
                ConfigElementDataList nestedList = (ConfigElementDataList) value;
                for (ElementData nestedCed : nestedList)
                {
                    // Each list element is cast to ConfigElementData; a list holding another
                    // ElementData kind would raise ClassCastException.
                    extractAndStoreNewVolumeNodesAliases((ConfigElementData) nestedCed);
                }
            }
        }
    }

    /**
     * Returns the disks of the storage pool that pass the allocable-disks filter.
     * @return
     */
    private List<DirectAccessDeviceImpl> getAllAvailableDisks()
    {
        List<DirectAccessDeviceImpl> allDisks = myStoragePool.getAllDisks();
        StorageFilter filter = new StorageFilter(allDisks);
        // Called only from startAllocationRequest, so the filtered list is fixed for the duration
        // of one request.
        return filter.getFilteredList(new StorageFilter.AllocableDisksFilter());
    }

    /**
     * Tries each block size in the order the pooling tool gives for the policy. For each one it
     * ranks the V-Switches able to expose disks of that size and asks the tool to allocate on each
     * V-Switch in turn. The first non-null map wins, paired with its V-Switch; null means no
     * combination fit.
     */
    private VolumeSimpleAllocation getPreferredVolumeAllocation(BigInteger aSize, PhysicalStorageDriveTypeConstant aDriveType,
                                                               PhysicalStorageRaidLevelConstant aRaidLevel,
                                                               VSwitchImpl aRaidAttachedVswitch,
                                                               AllocationPolicy aPolicy)
    {
        for (Integer blockSize : myPoolingTool.getBlockSizes(aPolicy))
        {
            List<DirectAccessDeviceImpl> groupDisks = myPoolingTool.getAllDisks(aDriveType, aRaidLevel, blockSize, aPolicy);
            // With a requested V-Switch, only that one is tried, and only if it is connected;
            // otherwise the connected V-Switches are ranked against this block size's disks.
            List<VSwitchImpl> exposedOnVswitchOptions = getExposedOnVswitchOptions(aRaidAttachedVswitch, groupDisks);
            for (VSwitchImpl exposedOnVswitch : exposedOnVswitchOptions)
            {
                Map<StorageAllocation, BigInteger> allocationMap = myPoolingTool.allocate(aDriveType, aRaidLevel, blockSize, aSize,
                                            exposedOnVswitch, exposedOnVswitch, aPolicy);
                if (allocationMap != null)
                {
                    return new VolumeSimpleAllocation(allocationMap, exposedOnVswitch);
                }
            }
        }
        return null;
    }

    /**
     * Loads the disks into a sorting map keyed by the given provider and converts the map's
     * values, in its order, into allocable groups; the grouping itself is done by
     * AllocableGroup.convertToGroupList.
     */
    public static <T extends Allocable, K> List<AllocableGroup> sort(List<T> aAllDisks,
                                                                     SortKeyProvider<K, T> aSorter)
    {
        SrSortingMap<K, T> sortedMap = new SrSortingMap<K, T>(aSorter);
        sortedMap.putAll(aAllDisks);
        return AllocableGroup.convertToGroupList(sortedMap.values());
    }

    /**
     * Same search as getPreferredVolumeAllocation, but with a null policy and allocateMirror. Each
     * returned map becomes one leg, and all legs share the V-Switch on which the mirror allocation
     * succeeded. Returns null when nothing fits.
     */
    private List<VolumeSimpleAllocation> getPreferredMirrorAllocation(BigInteger aSize, PhysicalStorageDriveTypeConstant aDriveType,
                                                               PhysicalStorageRaidLevelConstant aRaidLevel,
                                                               VSwitchImpl aRaidAttachedVswitch)
    {
        for (Integer blockSize : myPoolingTool.getBlockSizes(null))
        {
            List<DirectAccessDeviceImpl> groupDisks = myPoolingTool.getAllDisks(aDriveType, aRaidLevel, blockSize, null);
            List<VSwitchImpl> exposedOnVswitchOptions = getExposedOnVswitchOptions(aRaidAttachedVswitch, groupDisks);
            for (VSwitchImpl exposedOnVswitch : exposedOnVswitchOptions)
            {
                List<Map<StorageAllocation, BigInteger>> mirrAlloc =
                        myPoolingTool.allocateMirror(aDriveType, aRaidLevel, blockSize, aSize, exposedOnVswitch);
                if (mirrAlloc != null)
                {
                    ArrayList<VolumeSimpleAllocation> allocList = new ArrayList<VolumeSimpleAllocation>();
                    for (Map<StorageAllocation, BigInteger> alloc : mirrAlloc)
                    {
                        allocList.add(new VolumeSimpleAllocation(alloc, exposedOnVswitch));
                    }
                    return allocList;
                }
            }
        }
        return null;
    }

    /**
     * A requested V-Switch gives a one-element list when connected and an empty list when not.
     * With no request, all connected V-Switches of the cluster are sorted ascending by the
     * compound comparator, the RAID-disk comparator given first and the target-count comparator
     * second, and then reversed. The result puts V-Switches with larger attachable disks, and with
     * fewer exposed targets, first.
     */
    private List<VSwitchImpl> getExposedOnVswitchOptions
        (VSwitchImpl aRequestedRaidAttachedVswitch, List<DirectAccessDeviceImpl> aDisks)
    {
        if (aRequestedRaidAttachedVswitch != null)
        {
            if (aRequestedRaidAttachedVswitch.isConnected())
            {
                return Collections.singletonList(aRequestedRaidAttachedVswitch);
            }
            else
            {
                return Collections.emptyList();
            }
        }
        // The array from the cluster is wrapped, not copied, so sorting and reversing reorder that
        // array as well.
        List<VSwitchImpl> connectedVswitches = Arrays.asList(myCluster.getConnectedVSwitches());
        VswitchRaidDisksComparator raidComparator = new VswitchRaidDisksComparator(aDisks);
        VswitchTargetCountComparator targetCountComparator = new VswitchTargetCountComparator();
        CompoundComparator<VSwitchImpl> comparator = new CompoundComparator<VSwitchImpl>(CompoundComparator.Mode.SIMPLE,
                raidComparator, targetCountComparator);
        Collections.sort(connectedVswitches, comparator);
        Collections.reverse(connectedVswitches);
        return connectedVswitches;
    }

    /**
     * Returns count2 minus count1, so a V-Switch with fewer exposed targets compares as greater.
     * After the ascending sort and reverse in getExposedOnVswitchOptions, it comes first. For
     * example, V-Switches with 1 and 3 targets give 3 minus 1 = 2, so the one with 1 target ranks
     * first.
     */
    private class VswitchTargetCountComparator implements Comparator<VSwitchImpl>
    {
        public int compare(VSwitchImpl o1, VSwitchImpl o2)
        {
            int count1 = myCluster.getTargetListMgr().getTargetsExposedOnVSwitch(o1.getName()).size();
            int count2 = myCluster.getTargetListMgr().getTargetsExposedOnVSwitch(o2.getName()).size();
            return count2 - count1;
        }
    }

    /**
     * Ranks V-Switches by the largest disk among the given disks that can be attached to each
     * V-Switch. With no disk list, or with a cluster having exactly one attached RAID, every pair
     * compares equal, leaving the decision to the target-count comparator.
     */
    private class VswitchRaidDisksComparator implements Comparator<VSwitchImpl>
    {
        List<DirectAccessDeviceImpl> myDisks;
        StorageFilter myFilter;

        VswitchRaidDisksComparator(List<DirectAccessDeviceImpl> aDisks)
        {
            myDisks = aDisks;
            if (myDisks != null)
            {
                myFilter = new StorageFilter(aDisks);
            }
        }

        public int compare(VSwitchImpl o1, VSwitchImpl o2)
        {
            if (myDisks == null) { return 0; }
            ClusterImpl cluster1 = o1.getCluster();
            ClusterImpl cluster2 = o2.getCluster();
            if (!cluster1.equals(cluster2))
            {
                // Both V-Switches must belong to the same cluster, otherwise comparing their
                // attachable disks has no common basis, so the sort is aborted.
                throw new IllegalStateException("V-Switch "+o1+" and V-Switch "+o2+" are not same cluster V-Switches");
            }
            if (cluster1.getAttachedRaidsMgr().getAllAttachedRaids().size() == 1) { return 0; }
            List<DirectAccessDeviceImpl> attachedDisks1 = myFilter.getAttachToVswitchDisks(o1, o1);
            BigInteger maxSize1 = AllocationUtil.getMaxSize(attachedDisks1);
            List<DirectAccessDeviceImpl> attachedDisks2 = myFilter.getAttachToVswitchDisks(o2, o2);
            BigInteger maxSize2 = AllocationUtil.getMaxSize(attachedDisks2);
            // A larger maximum attachable disk compares as greater, so after the reversal in
            // getExposedOnVswitchOptions that V-Switch is tried first.
            return maxSize1.compareTo(maxSize2);
        }
    }

    /**
     * Gathers the alias of every device in the pool, the alias of every sub-device of each
     * direct-access device, every volume alias in the cluster, and the tentative aliases of the
     * current request. The result is a list, so duplicates are kept; the alias utilities receive
     * it as is.
     */
    private List<String> getAllSystemAliases()
    {
        ArrayList<String> allAliasesList = new ArrayList<String>();
        for (GeneralSCSIDeviceImpl device : myStoragePool.getAll())
        {
            allAliasesList.add(device.getAlias());
            if(ClassID.DIRECT_ACCESS_DEVICE.equals(device.getClassId()))
            {
                DirectAccessDeviceImpl disk = (DirectAccessDeviceImpl) device;
                for (SubDirectAccessDeviceImpl subdisk : disk.getSubDirectAccessDevices())
                {
                    allAliasesList.add(subdisk.getAlias());
                }
            }
        }
        allAliasesList.addAll(myCluster.getVolumeMgr().getAllVolumesAliases());
        // The aliases of the tentative volume nodes
        allAliasesList.addAll(myNewVolumeAliases);
        return allAliasesList;
    }

    /**
     * Getting the largest numeric suffix of an alias of the form:
     * <alias_prefix>.<number>
     * for any logical operations object
     */
    public int getLastAliasIndex(String aAliasPrefix)
    {
        // Callers treat a negative result as meaning no alias with that prefix is numbered and
        // clamp it to 0.
        List<String> allAliasesList = getAllSystemAliases();
        return ResourceAliasUtil.getLastAliasIndex(aAliasPrefix, allAliasesList);
    }
    
    /**
     * Delegates to ResourceAliasUtil with the candidate and every known alias, tentative ones
     * included.
     */
    public String getRecommendedAlias(String aCandidateAlias)
    {
        List<String> allAliasesList = getAllSystemAliases();
        return ResourceAliasUtil.getRecommendedAlias(aCandidateAlias, allAliasesList);
    }

    /**
     * Passes the prefix to ResourceAliasUtil.getRecommendedAlias with the full alias list, exactly
     * as getRecommendedAlias does with its candidate.
     */
    public String getIndexedAlias(String aAliasPrefix)
    {
        List<String> allAliasesList = getAllSystemAliases();
        return ResourceAliasUtil.getRecommendedAlias(aAliasPrefix, allAliasesList);
    }

    /**
     * Scans the cluster's attached RAIDs and returns the active V-Switch of the first one whose
     * WWN equals the given name. Returns null when no RAID matches or the matching RAIDs have a
     * null WWN.
     */
    public static VSwitchImpl getRaidAttachedVswitch(ClusterImpl aCluster,
                                                     SrEntityNameFormat aEntityName)
    {
        for (AttachedRaidImpl raid : aCluster.getAttachedRaidsMgr().getAllAttachedRaids())
        {
            SrEntityNameFormat raidWwn = raid.getWwn();
            if (raidWwn != null && raidWwn.equals(aEntityName))
            {
                return raid.getActiveVswitch();
            }
        }
        return null;
    }

    /**
     * Holds an allocation map together with the V-Switch the volume is exposed on.
     */
    private class VolumeSimpleAllocation
    {
        private Map<StorageAllocation, BigInteger> myAllocation;
        private VSwitchImpl myExposedOnVswitch;

        VolumeSimpleAllocation(Map<StorageAllocation, BigInteger> aAllocationMap, VSwitchImpl aExposedOnVswitch)
        {
            // The V-Switch is mandatory, while the map may be null; each caller checks
            // getAllocation for null and raises an allocation error.
            if (aExposedOnVswitch == null)
            {
                throw new IllegalArgumentException("Exposed-on V-Switch must be supplied");
            }
            myAllocation = aAllocationMap;
            myExposedOnVswitch = aExposedOnVswitch;
        }

        public Map<StorageAllocation, BigInteger> getAllocation()
        {
            return myAllocation;
        }

        public VSwitchImpl getExposedOnVswitch()
        {
            return myExposedOnVswitch;
        }
    }

    /**
     * Holds the last number used for a volume's children. Callers seed it with the highest
     * existing suffix and increment before reading, so each new child gets the next free number.
     */
    public static class VolumeChildrenCounter
    {
        int myChildrenCount = 0;

        VolumeChildrenCounter()
        {
        }

        VolumeChildrenCounter(int aCount)
        {
            myChildrenCount = aCount;
        }

        /**
         * Must be called before getCount for each new child; reading first would reuse the seeded
         * number, which is already taken.
         */
        void increment()
        {
            myChildrenCount++;
        }

        int getCount()
        {
            return myChildrenCount;
        }

        /**
         * Produces text such as VolumeChildrenCounter[3], for logging and debugging.
         */
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            sb.append(VolumeChildrenCounter.class.getSimpleName());
            sb.append('[');
            sb.append(myChildrenCount);
            sb.append(']');
            return sb.toString();
        }
    }
}
