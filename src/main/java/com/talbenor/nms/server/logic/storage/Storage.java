package com.talbenor.nms.server.logic.storage;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

/**
 * The Storage interface is where we define the available operations for setting
 * up a user storage: listing the storage devices, creating the different types
 * of volumes, exposing volumes to a desired target, creating and activating
 * snapshots, creating journal volumes and creating targets and devices.
 */
public interface Storage extends RemoteObject
{
    // --- ADD MULTIVOLUME. ---

    /**
     * Creates a concatenation volume from a list of logical storage volumes as
     * given. The concatenation volume is built via aggregating the different
     * volumes linearly into a virtual volume.
     * @param aNameStr
     *            the name for the volume, needed in order for human
     *            identification.
     * @param aKeyArr
     *            CommKeyClassId of storage volumes.
     * @see com.talbenor.nms.server.logic.volume.MultiVolume
     * @see com.talbenor.nms.server.logic.volume.ConcatenationVolume
     * @return SrFuture<Void> the pending result of the operation.
     */
    SrFuture<Void> createConcatinationVolume(String aNameStr,
            CommKeyClassId [] aKeyArr) throws RemoteException,
            IllegalValueException;

    /**
     * Creates a mirror volume from a list of logical storage volumes as given.
     * 
     * @param aNameStr
     *            the name for the volume, needed in order for human
     *            identification.
     * @param aKeyArr
     *            CommKeyClassId of storage volumes.
     * @see com.talbenor.nms.server.logic.volume.MultiVolume
     * @see com.talbenor.nms.server.logic.volume.MirrorVolume
     * @return SrFuture<Void> the pending result of the operation.
     */
    SrFuture<Void> createMirrorVolume(String aNameStr,
            CommKeyClassId [] aKeyArr) throws RemoteException,
            IllegalValueException;

    /**
     * This function creates a snapshot volume on the given source volume.
     * The source volume is cloned with the given clone volume.
     * 
     * @param aNameStr the name of the new volume.
     * @param aSrcVolKey the CommKeyClassId of the source volume.
     * @param aCloneVolKey the CommKeyClassId of the clone volume.
     * @param aBuffPercent the percentage of the actual volume size
     *            that will function as the buffer size.
     * @return SrFuture<Void> the pending result of the operation.
     * @throws RemoteException if a RMI error occurrs.
     * @throws IllegalValueException if the volume parameters are illegal.
     */
    SrFuture<Void> createSnapshotVolume(String aNameStr,
            CommKeyClassId aSrcVolKey,
            CommKeyClassId aCloneVolKey,
            int aBuffPercent) throws RemoteException, IllegalValueException;
    
    /**
     * This function creates a snapshot volume on the given source volume with
     * the given activation status.
     * The source volume is cloned with the given clone volume.
     * 
     * @param aNameStr the name of the new volume.
     * @param aSrcVolKey the CommKeyClassId of the source volume.
     * @param aCloneVolKey the CommKeyClassId of the clone volume.
     * @param aBuffPercent the percentage of the actual volume size
     *            that will function as the buffer size.
     * @param anActiveType the activation status of the new snapshot.
     * @return SrFuture<Void> the pending result of the operation.
     * @throws RemoteException if a RMI error occurrs.
     * @throws IllegalValueException if the volume parameters are illegal.
     */
    SrFuture<Void> createSnapshotVolume(String aNameStr,
            CommKeyClassId aSrcVolKey,
            CommKeyClassId aCloneVolKey,
            int aBuffPercent,
            SnapshotActivateTypeConstants anActiveType)
                    throws RemoteException, IllegalValueException;

    /**
     * Reads the snapshot volumes of the system.
     * 
     * @return SrFuture<Void> the pending result of the operation.
     */
    SrFuture<Void> readSnapshotVolumes() throws RemoteException;

    /**
     * Striped volume refers to a volume comprising of contiguous chunks strewn
     * across multiple storage devices.
     * @param aNameStr
     *            the name for the volume, needed in order for human
     *            identification.
     * @param aKeyArr
     *            CommKeyClassId of storage volumes.
     * @param aStripeSize
     *            the size for the stripe, needed in order for the volume
     *            building.
     * @see com.talbenor.nms.server.logic.volume.MultiVolume
     * @see com.talbenor.nms.server.logic.volume.StripeVolume
     * @return SrFuture<Void> the pending result of the operation.
     */
    SrFuture<Void> createStripeVolume(String aNameStr,
            CommKeyClassId [] aKeyArr,
            BigInteger aStripeSize) throws RemoteException,
            IllegalValueException;

    /**
     * This function returns the list of the available storage devices.
     * 
     * @return data storage devices exist on the storage.
     */
    List getStorageDevices() throws RemoteException;

    /**
     * This function creates a transparent volume on the given storage device.
     * @param aNameStr the name for the volume, needed in order for human
     *            identification.
     * @param aKey CommKeyClassId of storage device to add storage volume to.
     * @see com.talbenor.nms.server.logic.volume.MultiVolume
     * @see com.talbenor.nms.server.logic.volume.StorageVolume
     * @return SrFuture<Void> the pending result of the operation.
     * @throws RemoteException if RMI has a problem
     * @throws IllegalValueException when an illegal value is detected.
     */
    SrFuture<Void> createTransparentVolume(
            String aNameStr, CommKeyClassId aKey)
                    throws RemoteException, IllegalValueException;

    /**
     * Creates a general iSCSI storage device.
     * @param aType Type of physical storage device.
     * @param aResource a string representing the device resource.
     * @param aUUID a string representing the application-unique-id.
     * @param aFlags an integer containing relevant flags.
     * @param anAddress a string representing the IP address of the portal.
     * 
     * @throws RemoteException caused by the RMI mechanism.
     * @throws IllegalValueException illegal parameter.
     */
    SrFuture<Void> createGeneralISCSIDevice(
            PhysicalStorageTypeConstant aType,
            String aResource,
            String aUUID,
            int aFlags,
            String anAddress)
                    throws RemoteException, IllegalValueException;

    /**
     * Creates a general parallel SCSI storage device.
     * @param aType Type of physical storage device.
     * @param aResource a string representing the device resource.
     * @param aBus the SCSI bus.
     * @param aDeviceId the SCSI device id.
     * @param aLun the logical unit number.
     * @param aSysFsDev a string representing the sysFsDev property value.
     * 
     * @throws RemoteException caused by the RMI mechanism.
     * @throws IllegalValueException illegal parameter.
     */
    SrFuture<Void> createGeneralParallelSCSIDevice(
            PhysicalStorageTypeConstant aType,
            String aResource,
            int aBus,
            int aDeviceId,
            int aLun,
            String aSysFsDev)
                    throws RemoteException, IllegalValueException;

    /**
     * Creates a general Fiber Channel storage device.
     * @param aType Type of physical storage device.
     * @param aResource a string representing the device resource.
     * @param aScsiId the SCSI id of the device.
     * @param aLun the logical unit number.
     * @param aWwwn the world wide name of the device.
     * 
     * @throws RemoteException caused by the RMI mechanism.
     * @throws IllegalValueException illegal parameter.
     */
    SrFuture<Void> createGeneralFiberChannelDevice(
            PhysicalStorageTypeConstant aType,
            String aResource,
            byte[] aScsiId,
            int aLun,
            String aWwwn)
                    throws RemoteException, IllegalValueException;

    /**
     * Creates a remote iSCSI target.
     * @param aResource the body of the target's identifier.
     * @param aUUID the Universally Unique Identifier for this target.
     */
    SrFuture<Void> createISCSIRemoteTarget(String aResource, String aUUID)
            throws RemoteException, IllegalValueException;

    /**
     * @param aResource
     *            the body of the target's identifier, in case of iSCSI target
     *            this is the IQN (iSCSI Qualified Name).
     * @param aUUID
     *            the Universally Unique Identifier for this target.
     * @param aPermission
     *            permissions the user has for this new protocol entity.
     * @param aHostName
     *            address of the of the remote machine the storage process to be
     *            discovered resides.
     */
    SrFuture<Void> createISCSITarget(String aResource, String aUUID,
            Permission aPermission, String aHostName)
                    throws RemoteException, IllegalValueException;

    /**
     * @param aResource
     *            the body of the target's identifier, in case of iSCSI target
     *            this is the IQN (iSCSI Qualified Name).
     * @param aUUID
     *            the Universally Unique Identifier for this target.
     * @param aHostName
     *            address of the of the remote machine the storage process to be
     *            discovered resides.
     */
    SrFuture<Void> createISCSITarget(String aResource, String aUUID,
            String aHostName)
                    throws RemoteException, IllegalValueException;

    /**
     * This function return a handler to the journal volume belonging to the
     * given virtual switch.
     * @param aVS the vswitch owning the journal.
     */
    JournalVolume getJournalVolume(VSwitch aVS) throws RemoteException;

    /**
     * @return targetList the list of iSCSI targets.
     */
    Vector<? extends ISCSITarget> getTargetList() throws RemoteException;

    /**
     * Exposes the volume to the given target of the given cluster.
     * @param aVolumeId the id of the volume to expose.
     * @param aClusterKey the key of the cluster.
     * @param aTargetKey the key of the target the volume should be exposed to.
     */
    SrFuture<Void> exposeVolume(int aVolumeId,
            CommKeyClassId aClusterKey,
            CommKeyClassId aTargetKey)
                    throws RemoteException, IllegalValueException;
    /**
     * Exposes the volume to the given target of the given cluster.
     * @param aVolumeId the id of the volume to expose.
     * @param aClusterKey the key of the cluster.
     * @param aTargetKey the key of the target the volume should be exposed to.
     * @param anUnit the unit to expose the volume as.
     */
    SrFuture<Void> exposeVolume(int aVolumeId,
            CommKeyClassId aClusterKey,
            CommKeyClassId aTargetKey, String anUnit)
                    throws RemoteException, IllegalValueException;

    /**
     * This function is used whenever we desire to create a journal volume
     * object in the DB.
     * @param aNameStr the logical name of the journal.
     * @param aSize The size of the journal.
     * @param aVolumeKey The key of the target volume of which
     *            the journal is associated with.
     * @param aJournalKey The key of the journal volume from which
     *            the journal is taken.
     */
    SrFuture<Void> createJournalVolume(
            String aNameStr,
            Integer aSize,
            CommKeyClassId aVolumeKey,
            CommKeyClassId aJournalKey)
    throws RemoteException, IllegalValueException ;

    /**
     * @return the cluster our definitions will work on.
     */
    Cluster getCluster() throws RemoteException;

    /**
     * This function performs an iSCSI discovery of remote targets.
     * @param anArrayOfPortals the discovery portal descriptions.
     * @throws RemoteException caused by RMI mechanism.
     * @throws IllegalValueException illegal parameter.
     */
    SrFuture<Void> discoverRemoteTargets(
            ISCSIRemotePortalDiscovery[] anArrayOfPortals)
                    throws RemoteException, IllegalValueException;

    /**
     * This function performs an activation or a de-activation to more than
     * one snapshots. It is recommended to use this function when handling
     * actions to multiple snapshots.
     */
    SrFuture<Void> activateDeactivateSnapshots(
            SnapshotVolume [] aSnapshotArray,
            SnapshotActivateTypeConstants anActivateType)
                    throws RemoteException, IllegalValueException;
    /**
     * @param aAlias
     *            the human identifier for the wanted volume.
     * @return the volume represented by readable name, null if was not found.
     */
    Volume getVolumeByAlias(String aAlias) throws RemoteException;

    /**
     * @param aAlias
     *            the human identifier for the wanted volume.
     * @return the volume represented by readable name, null if was not found.
     *         Search only exposed volumes and unexposed active volumes.
     */
    Volume getExposedOrUnexposedVolumeByAlias(String aAlias)
            throws RemoteException;

    /**
     * Unlike the operations above, this returns its result directly rather than as a pending
     * SrFuture, so the caller waits for the remote call. The Vector is raw, so the element type is
     * not checked at compile time and each element must be cast by the caller.
     */
    Vector getVolumeForest() throws RemoteException;
    /**
     * Same contract as getVolumeForest: a raw Vector returned directly, with any remote failure
     * surfacing as RemoteException.
     */
    Vector getVolumeTrees() throws RemoteException;
}
