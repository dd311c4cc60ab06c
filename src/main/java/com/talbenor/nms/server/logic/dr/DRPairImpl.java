package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterPair;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterPairImpl;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.ChangeConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.DRVolumeTypeConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract DR pair joining a local and a remote cluster pair element. Each of its primary and
 * secondary dr volumes has a local and a remote side. Subclasses decide when activation needs a
 * snapshot.
 */
public abstract class DRPairImpl extends DRLogicObjectImpl implements DRPair {
    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * DR Configuration Primary Volume.
     */
    private DRPrimaryVolumeImpl m_primaryVol;
    /**
     * DR Configuration Secondary Volume.
     */
    private DRSecondaryVolumeImpl m_secondaryVol;

    /**
     * Constructor for simple pair.
     *
     * @param element   - DR cluster pair element to be added to this pair
     *                  object.
     * @param role      - pair role.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    protected DRPairImpl(final DRClusterPairImpl element,
                         final DRRoleConstant role)
            throws RemoteException {
        // The base constructor runs first, so a null or NONE role is rejected only after base
        // setup.
        super(element, role);
        if (role == null || role.equals(DRRoleConstant.NONE)) {
            throw new IllegalArgumentException("Role of " + element
                    + " is " + role);
        }
    }

    /**
     * Constructor for pair in recovery.
     *
     * @param element   - DR cluster pair element to be added to this pair
     *                  object.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    protected DRPairImpl(final DRClusterPairImpl element)
            throws RemoteException {
        // The recovery constructor takes no role and so skips the role check.
        super(element);
    }

    /**
     * {@inheritDoc}
     * */
    @Override
    public void setElement(final DRClusterLogicObjectImpl element)
            throws RemoteException {
        super.setElement(element);
        // With no role given, the element's own role decides which side's volumes are updated.
        checkForDRVolumeUpdate(element.getRole());
    }

    /**
     * @param element pair element.
     * @param elementRole pair element role.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     *
     * {@inheritDoc}
     * */
    @Override
    public void setElement(final DRClusterLogicObjectImpl element,
                           final DRRoleConstant elementRole)
            throws RemoteException {
        // The role is checked before the base class stores the element, so a null or NONE role
        // leaves the pair unchanged.
        if (elementRole == null || elementRole.equals(DRRoleConstant.NONE)) {
            throw new IllegalArgumentException("Role of " + element
                    + " is " + elementRole);
        }
        super.setElement(element, elementRole);
        checkForDRVolumeUpdate(elementRole);
    }

    /**
     * Clears the dr volumes of the side whose element was removed and drops
     * dr volumes that became empty.
     * */
    private void checkForDRVolumeRemoveUpdate() {
        // Only one side is cleared, the local side when it is missing and the remote side
        // otherwise. Both dr volumes are expected to exist here.
        if (getLocalElement() == null) {
            m_primaryVol.clearLocalVolume();
            m_secondaryVol.clearLocalVolume();
        } else if (getRemoteElement() == null) {
            m_primaryVol.clearRemoteVolume();
            m_secondaryVol.clearRemoteVolume();
        }

        // A dr volume left with neither side is then dropped.
        checkForDRVolumesRemove();
    }

    /**
     * @param volumeType - The clusters volume type on which the check is to be
     * performed.
     * @param volume - volume node for creating dr volume.
     * @param role - the dr volume role.
     * @throws RemoteException in case the creation of the dr volume fail.
     *
     * This method creates the dr primary volume object if the given volume
     * type is primary, otherwise it creates the dr secondary volume object.
     * */
    private void createDRVolumeObject(final DRVolumeTypeConstant volumeType,
                                      final VolumeNodeImpl volume,
                                      final DRRoleConstant role)
            throws RemoteException  {

        // Any type other than PRIMARY creates the secondary dr volume.
        if (volumeType.equals(DRVolumeTypeConstant.PRIMARY)) {
            m_primaryVol = new DRPrimaryVolumeImpl(volume, role);
        } else {
            m_secondaryVol = new DRSecondaryVolumeImpl(volume, role);
        }
    }

    /**
     * @param volumeType - The clusters volume type on which the check is to be
     * performed.
     * @param role - dr volume node role.
     * @param elementToUpdate pair element to update.
     * @throws RemoteException
     *             in case the creation of the dr volume or the update action of
     *             it fail.
     * */
    private void checkForDRVolumeTypeUpdate(
                                            final DRVolumeTypeConstant volumeType,
                                            final DRRoleConstant role,
                                            final DRClusterPairImpl elementToUpdate)
            throws RemoteException {

        VolumeNodeImpl volume = (VolumeNodeImpl) elementToUpdate.getVolume(volumeType);
        DRVolumeImpl drVolume = getVolume(volumeType);
        // The first element added creates the dr volume object. A later element fills in its own
        // side of the existing object.
        if (drVolume  == null) {
            createDRVolumeObject(volumeType, volume, role);
        } else {
            drVolume.updateDRVolume(volume, role);
        }
    }

    /**
     * This method is called on each add operation of a dr cluster element.
     * checks the state of the dr volume, if it is null, it creates dr volume
     * object based on the element of the given role. If it is already created,
     * the existing dr volume is updated with the volume of the element of the
     * given role.
     *
     * @param role  - The role to be added.
     *
     * @throws RemoteException
     *             in case the creation of the dr volume fail.
     */
    private void  checkForDRVolumeUpdate(final DRRoleConstant role)
            throws RemoteException {
        // LOCAL selects the local element and any other role the remote one. Both primary and
        // secondary dr volumes are then filled from that single element.
        DRClusterPairImpl elementToUpdate =  (DRClusterPairImpl)
        (role.equals(DRRoleConstant.LOCAL) ?  getLocalElement()
                : getRemoteElement());
        checkForDRVolumeTypeUpdate(DRVolumeTypeConstant.PRIMARY, role,
                elementToUpdate);
        checkForDRVolumeTypeUpdate(DRVolumeTypeConstant.SECONDARY, role,
                elementToUpdate);
    }

    /**
     * Removes the given element and updates the dr volumes accordingly.
     * @param pair - pair element to remove.
     */
    @Override
    public void removeElement(final DRClusterLogicObjectImpl pair) {
        super.removeElement(pair);
        checkForDRVolumeRemoveUpdate();
    }

    /**
     * Checks for the dr volumes remove, in case both volumes of the dr volume
     * are null, we need to make dr volume null.
     * */
    private void checkForDRVolumesRemove() {
        // Both fields must be non-null on entry, since isEmpty is called on each without a check.
        if (m_primaryVol.isEmpty()) {
            m_primaryVol = null;
        }
        if (m_secondaryVol.isEmpty()) {
            m_secondaryVol = null;
        }
    }

    /**
     * This method checks if the two argument volume and disk are connected
     * meaning that this disk is also a volume to this volume node.
     * This is needed in order to check the matching of two
     * DR clusters pairs configurations.
     *
     * @param vol1 - a volume node of a cluster pair.
     * @param stor2 - a iSCSI disk of a  different cluster pair.
     * @return return true if vol1 is connected to the disk meaning they are
     * connected to the same LU and target.
     */
    private static boolean isEquivalentVolumes(final VolumeNodeImpl vol1,
                                               final GeneralSCSIDeviceImpl stor2)
            throws RemoteException {
        boolean ret = false;
        // A missing volume or disk on either side counts as not equivalent rather than failing.
        if ((vol1 != null) && (stor2 != null)) {
            LU vol1LU = vol1.getParentLU();

            String diskTargetName =  stor2.getEntityName();
            // The disk LUN is held as a string, so Integer.parseInt throws NumberFormatException
            // if it is not a decimal number.
            int diskLun = Integer.parseInt(stor2.getLUN());
            String volTargetName =  vol1LU.getParentTarget().getName();
            int volLun = vol1LU.getLUN();

            // The volume and the disk match only when both the target name and the LUN agree. For
            // example, target "t1" with LUN 3 matches a disk named "t1" whose LUN string is "3".
            ret = (diskTargetName.equals(volTargetName))
                    && (diskLun == volLun);
        }
        return ret;
    }


    /**
     * <p>compares between the two DR Cluster Pair.</p>
     * <p>this method assume pair1 cluster are local and remote symmetrically
     * to pair2</p>
     * <p>
     * two pairs are equivalent when they have same configuration -
     * running pair against pending pair configuration:
     * running pair consist of two real resources
     * 1. exposed volume.
     * 2. internal volume.
     * pendind pair consist of one real resorce and one fake disk.
     *  1. disk that represents the exposed volume.
     *  2. disk that represents the internal volume.
     *
     *  The disks in the pending pair are fake and do not represent the actual
     *  disks in the pending pair only they represent the
     *  configuration of them.
     *</p>
     *
     * @param clusterPair1 -pair1
     * @param clusterPair2 -pair2
     * @return the comparison of the above configuration between the two pair is
     *  equivalent, override copmare between the two pairs to verify that volume
     *  associated with the same cluster, and also volume role.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    public static PairEqualityState equivalent(
            final DRClusterPair clusterPair1, final DRClusterPair clusterPair2)
    throws RemoteException {

        DRClusterPairImpl pair1 = (DRClusterPairImpl) clusterPair1;
        DRClusterPairImpl pair2 = (DRClusterPairImpl) clusterPair2;

        PairEqualityState state = new PairEqualityState();
        boolean isPair1Local = pair1.isLocal();
        boolean isPair2Local = pair2.isLocal();
        // The same local flag on both pairs is recorded but does not stop the comparison; the
        // state object carries it along with the volume result.
        if (isPair1Local == isPair2Local) {
            state.setIdenticalRole();
        }

        // Internal DR pairs are reported without comparing any volumes, so exposed and internal
        // volumes are never fetched for them.
        if (pair1.isInternalDR() || pair2.isInternalDR()) {
            state.setInternalDR();
            return state;
        }
        VolumeNodeImpl pair1ExposedVolume = pair1.getExposedVolume();
        VolumeNodeImpl pair2ExposedVolume = pair2.getExposedVolume();
        GeneralSCSIDeviceImpl pair1InternalStorage =
            (GeneralSCSIDeviceImpl) pair1.getInternalVolume();
        GeneralSCSIDeviceImpl pair2InternalStorage =
            (GeneralSCSIDeviceImpl) pair2.getInternalVolume();
        boolean isEquivalent1 = isEquivalentVolumes(pair1ExposedVolume,
                pair2InternalStorage);
        boolean isEquivalent2 = isEquivalentVolumes(pair2ExposedVolume,
                pair1InternalStorage);


        // Both cross checks pass means the pairs mirror each other. Neither passing means they are
        // not symmetric. Exactly one passing means only one of the two volume links matches.
        if (!isEquivalent1 && !isEquivalent2) {
            state.setNotSymmetricDR();
        } else  if (isEquivalent1 && isEquivalent2) {
            state.setEquivalent();
            // The inverted check runs only once the pairs are known to be equivalent. It reuses
            // pair1's exposed volume and pair2's internal storage from the first cross check.
            if (isInverted(pair1, pair1ExposedVolume, pair2,
                    pair2InternalStorage)) {
                state.setInvertedPair();
            }
        } else {
            state.setUnEquivalentVolPair();
        }

        return state;
    }

    /**
     * @param pair1 - pair1 object, that give the dr volumes that are cross
     * connected to the parent vol2\vol2 connected volumes.
     * @param vol1 - vol1 with connection pattern that can point if the pair1
     * is inverted to pair2.
     * @param pair2 - pair2 object, that will give the dr volumes to check for
     * cross connection.
     * @param vol2 -vol2 with connection pattern that can point if the pair1
     * is inverted to pair2.
     * @return - True is the connection of the local volume and the remote
     * volume between pair1 and pair2 are inverted.
     * @throws RemoteException
     *             - if any other remote exception occurs during local setup.
     */
    private static boolean isInverted(final DRClusterPairImpl pair1,
                                      final VolumeNodeImpl vol1,
                                      final DRClusterPairImpl pair2,
                                      final VolumeNodeImpl vol2)
            throws RemoteException {
        // True unless vol1 and vol2 are both their pair's primary volume, or both their pair's
        // secondary volume. A matched role on each side means the pairs line up the same way; a
        // mix means one pair sees the configuration reversed.
        return !((vol1.equals(pair1.getPrimaryVolume()))
                && (vol2.equals(pair2.getPrimaryVolume()))
                ||
                (vol1.equals(pair1.getSecondaryVolume()))
                 && (vol2.equals(pair2.getSecondaryVolume())));
    }

    /**
     * compares between the givven DR Cluster Pair and an existing DR object.
     * Can validate if the element of the given <code>pair</code> can be
     * inserted to this object.
     * <p>
     * two pairs are equivalent when they have same configuration :
     *  1. both are symmetric dr - when they both have
     *  remoteElement = localElement  or remoteElement != localElement
     *  2. remoteElemen . localElement (the opposite configuration of the
     *  local and remote elements is supported only in one way in asynchronous
     *  pair and only one element)
     *  3. both are same external dr volume and same internal dr volume
     *  4. the parent clusters of the pairs are the same as
     *  this object clusters.
     * </p>
     * @param pair - pair to give its element to insert into this context.
     * @return true if the DR Cluster Elements of the <code>
     * DRClusterPairImpl</code> can be inserted in this object, otherwise false.
     * @throws RemoteException
     *             in case server has crashed.
     */
    public boolean hasEquivalentElement(final DRClusterPairImpl pair)
            throws RemoteException {
        DRClusterPairImpl localElement =
            (DRClusterPairImpl) getLocalElement();
        DRClusterPairImpl remoteElement =
            (DRClusterPairImpl) getRemoteElement();

        // both elements are already set, so no element can be inserted.
        if ((localElement != null)
                && (remoteElement != null)) {
            return false;
        }

        boolean isLocal = pair.isLocal();

        // A new element goes on the side opposite the existing one. A local pair is compared with
        // the remote element, and a remote pair with the local one. It returns false when the
        // pair's side is already taken or no element exists yet.
        if (isLocal && (remoteElement != null)) {
            // Pairs of different class ids are never merged, whatever their volumes.
            if (!remoteElement.getClassId().equals(pair.getClassId())) {
                return false;
            }
            PairEqualityState state = equivalent(remoteElement, pair);
            return state.arePairsEquivalent();
        } else if (!isLocal && (localElement != null)) {
            if (!localElement.getClassId().equals(pair.getClassId())) {
                return false;
            }
            PairEqualityState state = equivalent(localElement, pair);
            return state.arePairsEquivalent();
        }
        return false;
    }

    /**
     * @return the primary volume of DR Configuration, all to be added
     * clusters must have the same resource but the view changes the volume
     * role types(primary\secondary), and hence not all cluster that view
     * this configuration have parts in it.
     *
     *  This signifies the primary volume in this configuration
     *  it is a bit confusing, but the primary cluster does not necessarily
     *  expose the primary volume.
     */
    public DRPrimaryVolumeImpl getPrimaryVolume() {
        // don't return a defensive copy because we update the values
        // in one of the refrencies
        return m_primaryVol;
    }

    /**
     *
     * @return the secondary volume of DR Configuration, all to be added
     * clusters must have the same resource, but the view changes the volume
     * role types(primary\secondary), and hence, not all cluster that view
     * this configuration have parts in it.
     * This signifies the secondary volume in this configuration
     * it is a bit confusing, but the secondary cluster does not necessarily
     * expose the secondary volume.
     */
    public DRSecondaryVolumeImpl getSecondaryVolume() {
        // don't return a defensive copy because we update the values
        // in one of the refrencies
        return m_secondaryVol;
    }

    /**
     * @return a future message for asynchronous started operations. Must be
     * overridden.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     * @throws IllegalValueException if the current pair isn't' synchronous pair.
     */
    @Override
    public SrFuture<Void> abortInitialSync() throws RemoteException,
           IllegalValueException {
        // Always throws here; only subclasses that support initial sync override it.
        throw new IllegalValueException("Cannot preform suspend initial sync on async pair");
    }

    /**
     * @return a future message for asynchronous started operations. Must be
     * overridden.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     * @throws IllegalValueException if the current pair isn't' synchronous pair.
     */
    @Override
    public SrFuture<Void> startInitialSync()
                        throws RemoteException, IllegalValueException  {
        // Always throws here; only subclasses that support initial sync override it.
        throw new IllegalValueException("Cannot preform resume initial sync on async pair");
    }

    /**
     * @return the initial sync type of this pair.
     */
    public DRPairInitialSyncTypeConstant getInitalSyncType() {
       return ((DRClusterPairImpl) getNotNullElement()).getInitalSyncType();
    }

    /**
     * @param volumeType - Get the dr volume of this type.
     * @return refrenece to the dr volume object.
     */
    private DRVolumeImpl getVolume(final DRVolumeTypeConstant volumeType) {
        // Any type other than PRIMARY returns the secondary dr volume, which may be null.
        if (volumeType.equals(DRVolumeTypeConstant.PRIMARY)) {
            return m_primaryVol;
        }
        return m_secondaryVol;
    }

    /**
     * {@inheritDoc}
     * */
    @Override
    public void registerToPropagatedStateChange() {
        // Up to four volume nodes are registered, the local and remote sides of both dr volumes.
        // Sides not yet set are skipped, but both dr volumes must exist.
        addPropagationToVolumeNodeIfNotNull(
                getVolume(DRVolumeTypeConstant.PRIMARY).getLocalVolume());
        addPropagationToVolumeNodeIfNotNull(
                getVolume(DRVolumeTypeConstant.SECONDARY).getLocalVolume());
        addPropagationToVolumeNodeIfNotNull(
                getVolume(DRVolumeTypeConstant.PRIMARY).getRemoteVolume());
        addPropagationToVolumeNodeIfNotNull(
                getVolume(DRVolumeTypeConstant.SECONDARY).getRemoteVolume());
    }

    /**
     * @param node could be null, but if not null in the end the PST object
     * is added to hash.
     * */
    private void addPropagationToVolumeNodeIfNotNull(final GeneralLogicObjectImpl node) {
        if (node != null) {
            addPropagationStateDependentObjectAndListener(node);
        }
    }


    /**********Action Prepartion***********/
    /**
     * @return the parameter code\value pairs of this object.
     * */
    @Override
    public HashMap getClientParameterList()
            throws RemoteException, IllegalValueException {
        HashMap parameterList = super.getClientParameterList();
        // The primary entry takes the local side of the primary dr volume, and the secondary entry
        // the remote side of the secondary dr volume. The other two entries carry the opposite
        // sides.
        parameterList.put(ClientParameterCode.DR_PAIR_PRIMARY_VOLUME,
                getPrimaryVolume().getLocalVolume());
        parameterList.put(ClientParameterCode.DR_PAIR_SECONDARY_VOLUME,
                getSecondaryVolume().getRemoteVolume());
        parameterList.put(ClientParameterCode.DR_PAIR_REMOTE_PRIMARY_VOLUME,
                getPrimaryVolume().getRemoteVolume());
        parameterList.put(ClientParameterCode.DR_PAIR_LOCAL_SECONDARY_VOLUME,
                getSecondaryVolume().getLocalVolume());
        return parameterList;
    }

    /**
     * @return A string representation of the object.
     * */
    @Override
    public String toString() {
        StringBuffer string = new StringBuffer();
        string.append("<");
        if (getLocalElement() != null) {
            string.append(getLocalElement().
                    getCluster().getParentSite().toString());
        }

        // Builds "<localSite/primary - remoteSite/secondary>". A missing element leaves its site
        // out, but both dr volumes must exist.
        if (m_primaryVol.toString() != null) {
            string.append("/" + m_primaryVol.toString());
        }

        string.append(" - ");
        if (getRemoteElement() != null) {
            string.append(getRemoteElement().
                    getCluster().getParentSite().toString());
        }

        if (m_secondaryVol.toString() != null) {
            string.append("/" + m_secondaryVol.toString());
        }

        string.append(">");
        return string.toString();
    }

    /**
     * This method tries to recover its pair.
     * @param ced
     *            - ConfiguartionDataElement containing the vswitch name.
     * @param volume -
     *            volume on which the recover was called.
     * @return A Future of Void object.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     * @throws IllegalValueException if the given volume isn't exposed or its
     *             serial number doesn't match the pair's disk.
     */
    protected SrFuture<Void> recover(final ConfigElementData ced,
                           final CommKeyClassId volume)
            throws RemoteException, IllegalValueException {
        // A null CED is logged and asserted, then answered with an already complete future and no
        // recovery.
        if (ced == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    new Object[]{"The given CED should not be null."});
            return new CompleteFuture<Void>("DRPairImpl.recover");
        }
        DRClusterPairImpl existingPair = null;
        DRRoleConstant roleOfElementToBeRecovered =
            getRoleOfElementToBeRecovered();
        GeneralSCSIDevice iSCSIDisk = null;
        // Recovering the local side checks against the remote element's primary volume. Recovering
        // the remote side checks against the local element's secondary volume. Each is the disk
        // that stands for the missing side's volume.
        if (roleOfElementToBeRecovered.equals(DRRoleConstant.LOCAL)) {
            existingPair = (DRClusterPairImpl) getRemoteElement();
            iSCSIDisk = (GeneralSCSIDevice) existingPair.getPrimaryVolume();
        } else {
            existingPair = (DRClusterPairImpl) getLocalElement();
            iSCSIDisk = (GeneralSCSIDevice) existingPair.getSecondaryVolume();
        }

        VolumeNodeImpl volumeNode = null;
        volumeNode = (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(
                volume);
        LU volumeLU = volumeNode.getParentLU();
        // Recovery needs the volume to be exposed. Its parent LU supplies the serial number
        // checked below and the LU written into the CED.
        if (volumeLU == null) {
            throw new IllegalValueException(volumeNode.getClassId() + " " + volumeNode + " should "
                    + "be exposed in order to recover the pair.");
        }
        String serialNumber = iSCSIDisk.getSerialNumber();
        String volumeSerialNumber = volumeLU.getSerialNumber();
        // The serial numbers must match. Two nulls pass, but a null on one side only fails.
        if ((volumeSerialNumber != null && !volumeSerialNumber.equals(serialNumber))
                || (serialNumber != null && !serialNumber.equals(volumeSerialNumber))) {
            throw new IllegalValueException(volumeLU.getClassId() + " " + volumeLU + " "
                    + "should have the same serial number as " + iSCSIDisk.getClassId() + " "
                    + iSCSIDisk + " in order to recover the pair.");
        }
        LU luOfPairExposedVolume = existingPair.getLUOfExposedVolume();
        String targetName = ((LUImpl) luOfPairExposedVolume).getParentTarget().getName();
        Integer lu = ((LUImpl) luOfPairExposedVolume).getLUN();

            // If the existing element is the local one, the remote side is being recovered and
            // gets secondary element volumes. Otherwise the local side gets primary element
            // volumes. Both are built with the target name and LUN of the existing element's
            // exposed volume.
            if (existingPair.equals(getLocalElement())) {
                theLogger.info(SrLogCategories.INFORMATIVE,
                        "1) The CED before the 'preparePrimaryElementVolumes' is: ", ced);
                ced.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, volumeNode.getCommKeyClassId());
                DRRootImpl.getInstance().prepareSecondaryElementVolumes(ced, targetName, lu,
                        volumeNode.getCluster(), volumeNode);
                theLogger.info(SrLogCategories.INFORMATIVE,
                        "1) The CED after the 'preparePrimaryElementVolumes' is: ", ced);
            } else {
                theLogger.info(SrLogCategories.INFORMATIVE,
                        "2) The CED before the 'preparePrimaryElementVolumes' is: ", ced);
                DRRootImpl.getInstance().preparePrimaryElementVolumes(ced, volumeNode, volumeNode,
                        targetName, lu);
                theLogger.info(SrLogCategories.INFORMATIVE,
                        "2) The CED after the 'preparePrimaryElementVolumes' is: ", ced);
            }

            // The CED is pointed at the recovered volume's LU.
            ced.setValue(ParameterCode.VIRTUAL_VOLUME_LU, volumeNode.getParentLU()
                    .getCommKeyClassId());

        // The initial sync type is copied from the surviving element so both sides agree; isValid
        // rejects pairs whose sides differ in this type.
        DRPairInitialSyncTypeConstant initialSyncType = existingPair.getInitialSyncType();
        ced.setValue(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, initialSyncType);
        theLogger.error(SrLogCategories.SYSTEM, "BUG 6854 --> The CED just before the 'createInCluster' is: ", ced,  ". It is called with the volume: ", volumeNode, " which is connected to the VSs: ", Arrays.toString(volumeNode.getConnectedVSwitches()));
        return DRRootImpl.getInstance().createInCluster(ced, volumeNode);

    }

    /**
     * The role of the element to be recovered.
     * @return The role of the element to recover.
     * @throws RemoteException if a RMI exception occur.
     * @throws IllegalValueException if both elements exist.
     **/
    protected DRRoleConstant getRoleOfElementToBeRecovered()
            throws RemoteException, IllegalValueException {
        DRClusterPairImpl localPair = (DRClusterPairImpl) getLocalElement();

        // The local side is checked first. With both elements missing this returns LOCAL, and with
        // both present recovery is refused.
        if (localPair == null) {
            return DRRoleConstant.LOCAL;
        }
        final DRClusterPairImpl remotePair = (DRClusterPairImpl) getRemoteElement();
        if (remotePair == null) {
            return DRRoleConstant.REMOTE;
        }

        throw new IllegalValueException("attempt to recover DR object ");
    }

    /**
     * The method checks if one of the primary and volumes of the remote and
     * local volume is iSCSIDisk.
     *
     * @param volume to check if it has a volume which is iSCSIDisk.
     * @return if the given volume is iSCSIDisk of the pair.
     */
    public boolean containsISCSIDisk(final VolumeNode volume) {
        // Only the remote side of the primary and the local side of the secondary are checked. A
        // volume on any other side gives false.
        VolumeNode primaryRemote = getPrimaryVolume().getRemoteVolume();
        if (volume.equals(primaryRemote)) {
            return true;
        }

        VolumeNode secondaryLocal = getSecondaryVolume().getLocalVolume();
        if (volume.equals(secondaryLocal)) {
            return true;
        }
        return false;
    }

    /**
     * refreshing initial sync progress for each element.
     * @return  a future message for asynchronous refresh dr pair initial sync progress.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    @Override
    public SrFuture<Void> refreshInitialSyncProgress() throws RemoteException {
        final SrFuture<Void> retFuture =
            new SrFuture<Void>("DRPairImpl. refreshInitialSyncProgress");
        // One future is collected per element present. retFuture is filled from them by
        // updateFutureByGivenFutures once the listener runs toRun.
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        DRClusterPairImpl local = (DRClusterPairImpl) getLocalElement();
        DRClusterPairImpl remote = (DRClusterPairImpl) getRemoteElement();
        if (local != null) {
            midFutures.add(local.refreshInitialSyncProgress());
        }

        if (remote != null) {
            midFutures.add(remote.refreshInitialSyncProgress());
        }

        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance()
                        .updateFutureByGivenFutures(midFutures, retFuture);
            }

        };

        DefaultFutureListener.listenTo(toRun, midFutures);

        return retFuture;
    }

    /**
     * {@inheritDoc}
     * */
    @Override
    public SrFuture<Void> validAndActivateForChildren(final ChangeConstant state)
            throws IllegalValueException {
        // Only activation states act on the dr volumes; any other state returns a complete future
        // with no change.
        if (state instanceof DRActivateConstant) {
            // The snapshot decision is made once, so both dr volumes are activated with the same
            // value.
            boolean isSnapshotNeeded = isSnapshotNeeded(
                    (DRActivateConstant) state);
            getVolume(DRVolumeTypeConstant.PRIMARY).validAndActivate(
                    (DRActivateConstant) state, isSnapshotNeeded);
            getVolume(DRVolumeTypeConstant.SECONDARY).validAndActivate(
                    (DRActivateConstant) state, isSnapshotNeeded);
        }
        return new CompleteFuture<Void>("DRPairImpl.validAndActivateForChildren");
    }

    /**
     * @param state - state that activate the dependent dr volumes.
     * @return - true if a snapshot of the dr volumes is needed for the given
     * state.
     */
    protected abstract boolean isSnapshotNeeded(final DRActivateConstant state);
    /**
     * @param state - initial sync state to compare with.
     * @return true if the active element has the given initial sync state.
     * */
    protected boolean isInitialSyncState(final DRInitialSyncStateConstant state) {
        // Without an active element the answer is always false.
        DRClusterLogicObjectImpl activeElement = getActiveElement();
        if (activeElement != null) {
            // The sync state is read on the active element's active vswitch.
            return activeElement.isParameterEqual(new Parameter(
                    ParameterCode.DR_PAIR_INITIAL_SYNC_STATE, state),
                    activeElement.getActiveVswitch());
        }
        return false;
    }

    /**
     * @return true if both elements exist and one of the dr volumes is not
     * complete.
     */
    public boolean isUnequivelentPair() {
        // Only a pair with both elements can be unequivalent. A dr volume with only one side set
        // is then incomplete.
        if ((getLocalElement() == null) || (getRemoteElement() == null)) {
            return false;
        }
        return !m_primaryVol.isVolumeComplete()
        || !m_secondaryVol.isVolumeComplete();
    }

    /**
     * @return true if both elements exist and the remote primary or the local
     * secondary volume is exposed.
     * @throws RemoteException if a RMI exception occur.
     */
    public boolean isInvertedPair() throws RemoteException {
        // A pair is inverted when its remote primary is exposed on the remote element's active
        // vswitch. It is also inverted when its local secondary is exposed on the local element's
        // active vswitch.
        if ((getLocalElement() == null) || (getRemoteElement() == null)) {
            return false;
        }
        return getPrimaryVolume().getRemoteVolume().isExposed(
                    getRemoteElement().getActiveVswitch()) ||
        getSecondaryVolume().getLocalVolume().isExposed(
                getLocalElement().getActiveVswitch());
    }

    /**
     * {@inheritDoc}
     * */
    @Override
    protected String isValid(final HashMap parameterList) {
        DRClusterLogicObjectImpl activeElement = getActiveElement();
        // Local and remote must use the same initial sync type. If the active element has no type,
        // the check is skipped and the base validation decides.
        if ((activeElement != null) && (getRemoteElement() != null)
                && (activeElement.getValueOf(
                ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE)
                != null) && (!activeElement.getValueOf(
                        ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE).equals(
                                (getRemoteElement().getValueOf(
                        ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE))))) {
            return "Your Initial sync type is not" +
            " the same in the local site " +
                "and remote site please change the " +
                "initial sync type";
        }
        return super.isValid(parameterList);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    protected void checkThatChildAndFatherAreMached() throws IllegalValueException {
        DRClusterLogicObjectImpl activeElement = getActiveElement();
        // The active element's exposed volume must be on the same active vswitch as this pair.
        // Otherwise the cluster must be synchronized first.
        if ((activeElement != null) && (!((DRClusterPairImpl) activeElement)
                .getExposedVolume().getActiveVswitch().equals(getActiveVswitch()))) {
            throw new IllegalValueException("Pair is not synchronized in the cluster," +
                    " please perform cluster synchronization.");
        }
    }


    /**
     * Replaces the old volume with the new volume in the dr volume that
     * holds it.
     * @param oldVolume can't be null
     * @param newVolume can't be null
     * @return true if the old volume was found and replaced.
     */
    boolean notifyVolumeReplaced(VolumeNodeImpl oldVolume, VolumeNodeImpl newVolume) throws RemoteException {
        // Volumes are matched by identity, not equals. Only the first match is replaced, and the
        // primary dr volume is searched before the secondary.
        if (m_primaryVol != null) {
            if (m_primaryVol.getLocalVolume() == oldVolume) {
                // The side is cleared before updateDRVolume so the update sets it again with the
                // new node under the same role.
                m_primaryVol.clearLocalVolume();
                m_primaryVol.updateDRVolume(newVolume, DRRoleConstant.LOCAL);
                return true;
            } else  if (m_primaryVol.getRemoteVolume() == oldVolume) {
                m_primaryVol.clearRemoteVolume();
                m_primaryVol.updateDRVolume(newVolume, DRRoleConstant.REMOTE);
                return true;
            }
        }

        if (m_secondaryVol != null) {
            if (m_secondaryVol.getLocalVolume() == oldVolume) {
                m_secondaryVol.clearLocalVolume();
                m_secondaryVol.updateDRVolume(newVolume, DRRoleConstant.LOCAL);
                return true;
            } else if (m_secondaryVol.getRemoteVolume() == oldVolume) {
                m_secondaryVol.clearRemoteVolume();
                m_secondaryVol.updateDRVolume(newVolume, DRRoleConstant.REMOTE);
                return true;
            }
        }
        return false;
    }
}
