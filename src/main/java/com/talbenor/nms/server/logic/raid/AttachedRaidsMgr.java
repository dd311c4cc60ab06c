package com.talbenor.nms.server.logic.raid;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.Util;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The manager that holds and supplies information about {@link AttachedRaidImpl attached-RAIDs}
 * and {@link RAID RAIDs}.
 */
public class AttachedRaidsMgr {

    /** The logger */
    private static SrLogger theLogger = SrLogger.getLogger();

    /** The cluster that is associated with this type of manager */
    private ClusterImpl myCluster = null;
    /** A list of all the attached-RAIDs that are configured inside this cluster */
    private ArrayList<AttachedRaidImpl> myAttachedRaids = new ArrayList<AttachedRaidImpl>();
    /** A list of all RAIDs that are existing in the cluster Storage-Pool */
    private HashSet<RAID> myExistingRaids = new HashSet<RAID>();

    public AttachedRaidsMgr(ClusterImpl aCluster) {
        // A cluster is required, because every storage-pool scan in this manager goes through it.
        Util.validateInputNotNull(aCluster, "Cluster");
        myCluster = aCluster;
    }

    /**
     * Clear the current status.
     *
     * @see #updateRaidsCollectionForCreatedDisk(DirectAccessDeviceImpl)
     * @see #updateRaidsCollectionForDeletedDisk(DirectAccessDeviceImpl)
     * @see #updateRaidsCollectionForChangedDisk(DirectAccessDeviceImpl)
     */
    public void clear() {
        // Only the in-memory collections are emptied. No deletion CEDs are sent for the dropped
        // attached-RAIDs.
        myAttachedRaids.clear();
        myExistingRaids.clear();
    }

    /**
     * Find and return the attached-RAID that is relevant to the given \c aCED.
     *
     * @param aCED
     *            the CED of the desired attached-RAID
     * @return the attached-RAID, or {@code null} if the attached-RAID could not be found
     */
    private AttachedRaidImpl findAttachedRaid(ConfigElementData aCED) {
        SrIpAddress ctrlIp1 = (SrIpAddress) aCED.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP1);
        SrIpAddress ctrlIp2 = (SrIpAddress) aCED.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP2);
        SrEntityNameFormat uniqueName = (SrEntityNameFormat) aCED.getValue(ParameterCode.ATTACHED_RAID_UNIQUE_NAME);
        SrString name = (SrString) aCED.getValue(ParameterCode.ATTACHED_RAID_NAME);

        // The name is passed as toString text, so the iSCSI branch can build the same bytes that
        // AttachedRaidImpl stores as the unique name.
        return findAttachedRaid(ctrlIp1, ctrlIp2, uniqueName, name != null ? name.toString() : null);
    }

    /**
     * Find and return the attached-RAID that corresponds to the given parameters.
     * <p>
     * The details of the desired attached-RAID are taken as OR parameters. In case all values were set,
     * the search order is:
     * <ol>
     * <li>by controller IPs
     * <li>by the name (for the iSCSI unique name)
     * <li>by the unique name
     * </ol>
     * @param aCtrlIp1
     *            controller 1 IP
     * @param aCtrlIp2
     *            controller 2 IP
     * @param aUniqueName
     *            unique name
     * @param aName
     *            the name
     * @return the attached-RAID that was found, or {@code null} if the attached-RAID could not be found
     */
    private AttachedRaidImpl findAttachedRaid(SrIpAddress aCtrlIp1, SrIpAddress aCtrlIp2,
            SrEntityNameFormat aUniqueName, String aName) {

        for (AttachedRaidImpl currAttachedRaid : myAttachedRaids) { /* Check all managed Attached-RAIDs */
            // Rebuilt for every attached-RAID, because retainAll below shrinks it in place.
            List<SrIpAddress> cedIps = Util.convertToList(new SrIpAddress[]{aCtrlIp1, aCtrlIp2});
            List<SrIpAddress> raidIps = currAttachedRaid.getCtrlIps();

            // When both sides have controller IPs, the IPs alone decide for this attached-RAID.
            // One shared address is enough. If none is shared, the names are not compared and the
            // loop moves on.
            if (!cedIps.isEmpty() && !raidIps.isEmpty()) {
                /* If one of the Attached-RAIDs with the same Controller IPs addresses was found then it is the
                 * corresponding Attached-RAID. Return the found Attached-RAID */
                cedIps.retainAll(raidIps);
                if (!cedIps.isEmpty()) {
                    return currAttachedRaid;
                }
            }
            else if (aUniqueName != null) {
                // An iSCSI attached-RAID stores its name bytes as its unique name, so the given
                // name is converted the same way before comparing.
                if (aUniqueName.equals(AttachedRaid.ISCSI_RAID_UNIQUE_NAME)) {
                    if (aName != null) {
                        /* Check if the current managed Attached-RAID has the same name */
                        SrEntityNameFormat targetName = new SrEntityNameFormat(aName.getBytes());
                        if (targetName.equals(currAttachedRaid.getWwn())) {
                            return currAttachedRaid;
                        }
                    }
                }
                else {
                    /* Check if the current managed Attached-RAID has the same WWN/Unique-Name as the given one */
                    if (aUniqueName.equals(currAttachedRaid.getWwn())) {
                        return currAttachedRaid;
                    }
                }
            }
        }

        // The first match in insertion order wins. Null means nothing matched.
        return null;
    }

    /**
     * Returns a list of all the attached-RAIDs that are being managed by this manger.
     *
     * @return a list of attached-RAIDs.
     */
    public List<AttachedRaidImpl> getAllAttachedRaids() {
        // A copy, so callers cannot change the managed list.
        return new ArrayList<AttachedRaidImpl>(myAttachedRaids);
    }

    /**
     * Get an existing or newly created Attached-RAID according to the provided attached-RAID CED. <br/>
     * The returned newly created Attached-RAID element has his custom parameters (the {@code aCED})
     * properly validated and initialized.
     *
     * @param aCED
     *            the attached-RAID CED
     * @return the existing or newly created attached-RAID, or {@code null} in case the new one is not valid.
     * @throws IllegalValueException
     * @throws RemoteException
     * @throws InvalidElementException
     * @throws AlreadyKnownByVSwitch
     * @see #updateRaidsCollectionForCreatedDisk(DirectAccessDeviceImpl)
     * @see #updateRaidsCollectionForDeletedDisk(DirectAccessDeviceImpl)
     * @see #updateRaidsCollectionForChangedDisk(DirectAccessDeviceImpl)
     */
    public AttachedRaidImpl newAttachedRaid(ConfigElementData aCED) throws IllegalValueException, RemoteException,
    InvalidElementException, AlreadyKnownByVSwitch {
        /* Check whether the Attached-RAID is already known and managed, using the CED-valued params */
        AttachedRaidImpl alreadyExistRaid = findAttachedRaid(aCED);
        // An existing match is returned unchanged. The values in aCED are not applied to it.
        if (alreadyExistRaid != null) {
            return alreadyExistRaid;
        }

        /* Create a new instance */
        AttachedRaidImpl raid = new AttachedRaidImpl(myCluster, aCED);
        // Applies aCED through the override, which for the iSCSI marker moves the name into the
        // unique-name slot before validation reads the WWN.
        raid.changeParameterList(aCED); /* Now this is a full instance (containing also all custom params) */

        /* Validate this new Attached-RAID instance */
        if (validateNewAttachedRaid(raid)) {
            // Only attached-RAIDs with at least one disk in the storage pool are kept.
            myAttachedRaids.add(raid);
            return raid; /* The Attached-RAID is valid and supported */
        }

        /* Remove the configuration of the Attached-RAID */
        ConfigElementDataList deletionCedList = new ConfigElementDataList(raid.getCedForDeletion(),
                ConfigOperation.DELETE);
        // A rejected attached-RAID is never added, and a delete request for its configuration is
        // sent before returning null.
        DataMgrAdapter.getInstance().configureElements(deletionCedList);

        return null;
    }

    /**
     * Validate the newly created Attached-RAID instance
     *
     * @param aAttahcedRaid
     *            the Attached-RAID instance to be validated
     * @return {@code true} if the Attached-RAID is valid according to the current status in the Storage-Pool,
     *         {@code false} otherwise
     */
    private boolean validateNewAttachedRaid(AttachedRaidImpl aAttahcedRaid) {
        // Matching goes by WWN only, through isMyDisk. Names and controller IPs play no part.
        RAID raid = RAID.extractRaid(aAttahcedRaid);

        /* According to the existing disks in the Storage-Pool, check whether there is a disk that
         * belongs to this RAID. If there is such a device then the new Attached-RAID is valid. */
        for (DirectAccessDeviceImpl disk : myCluster.getStoragePool().getAllDisks()) {
            if (raid.isMyDisk(disk)) {
                return true;
            }
        }

        /* Since no physical disk is available the RAID is not valid yet. Return 'false' */
        return false;
    }

    /**
     * Remove the given Attached-RAID from being managed by this manager.
     *
     * @param aRaid
     *            the attached-RAID to be removed
     */
    public void removeAttachedRaid(AttachedRaidImpl aRaid) {
        // Dropped only when exactly one vSwitch is still connected. Any other count leaves it
        // managed.
        if (aRaid.getConnectedVSwitchCounter() == 1) {
            myAttachedRaids.remove(aRaid);
        }
    }

    /**
     * Get the {@link AttachedRaidImpl RAID} that corresponds to the given \c aEntityName <br/>
     * In case more than one RAID with the same WWN exists the first one is returned.
     *
     * @param aEntityName
     *            the RAID WWN (as the name is taken in the core side)
     * @return the desired RAID or {@code null} if no such RAID exists
     */
    public AttachedRaidImpl getRaidByStorageEntityName(SrEntityNameFormat aEntityName) {
        for (AttachedRaidImpl raid : myAttachedRaids) {
            SrEntityNameFormat raidWwn = raid.getWwn();
            if (raidWwn != null) {
                // The first attached-RAID in insertion order wins. Entries without a WWN are
                // skipped.
                if (raidWwn.equals(aEntityName)) {
                    return raid;
                }
            }
        }

        return null;
    }

    /**
     * Get the vendor-name that is associated with the given Attached-RAID
     *
     * @return the corresponding vendor-name or {@code null} if none of the physical disks that belong
     * to this Attached-RAID has a vendor-name
     */
    public String getVendorNameForRaid(AttachedRaidImpl aAttachedRaid) {
        RAID raid = RAID.extractRaid(aAttachedRaid);

        for (DirectAccessDeviceImpl disk : myCluster.getStoragePool().getAllDisks()) {
            if (raid.isMyDisk(disk)) {
                String vendorName = disk.getVendor(null);

                // Disks of this RAID without a vendor are skipped. The first non-null vendor in
                // storage-pool order is returned.
                if (vendorName != null) { // Take the first available name
                    return vendorName;
                }
            }
        }

        return null;
    }

    /**
     * Should be called whenever a disk that is attached to a RAID is added to the Storage-Pool.
     *
     * @param aDisk
     *            the newly created attached disk
     */
    public void updateRaidsCollectionForCreatedDisk(DirectAccessDeviceImpl aDisk) {
        // Set membership uses RAID.equals, so another disk with the same name, WWN and IPs adds no
        // entry.
        RAID newRaid = RAID.extractRaid(aDisk);

        /* Check whether it is a new RAID or already known RAID */
        if (!myExistingRaids.contains(newRaid)) {
            /* The created RAID was not known before. Add it to the collection */
            myExistingRaids.add(newRaid);
        }
    }

    /**
     * Should be called whenever a disk that is attached to RAID is removed from the Storage-Pool.
     *
     * @param aDisk
     *            the deleted disk
     */
    public void updateRaidsCollectionForDeletedDisk(DirectAccessDeviceImpl aDisk) {
        RAID raid = RAID.extractRaid(aDisk);

        // The disk scan runs only for a RAID already in the set. For an unknown RAID, the removal
        // and deletion below go ahead directly.
        if (myExistingRaids.contains(raid)) {
            /* Must make sure that this RAID should really be removed, i.e. that there is no other physical device
             * that is related to this RAID. */
            for (DirectAccessDeviceImpl disk : myCluster.getStoragePool().getAllDisks()) { // loop over all devices
                // Compared by identity, so the deleted disk itself does not keep the RAID alive if
                // it is still listed.
                if (disk != aDisk) {
                    if (raid.isMyDisk(disk)) { // is not deleted and is the same RAID
                        // a different disk of the same RAID. do not remove the RAID
                        return;
                    }
                }
            }
        }

        /* A RAID that should now be deleted */
        myExistingRaids.remove(raid);
        // Reached when no other disk shares the WWN. The matching attached-RAID, if any, gets a
        // delete request.
        AttachedRaidImpl attachedRaid = findAttachedRaid(raid.myCtrlIp1, raid.myCtrlIp2, raid.myWwnEntityName,
                raid.myName);

        if (attachedRaid != null) {
            /* A Raid was found and since it no longer exists, delete it. */
            ConfigElementDataList deletionCedList = new ConfigElementDataList(attachedRaid.getCedForDeletion(),
                    ConfigOperation.DELETE);
            DataMgrAdapter.getInstance().configureElements(deletionCedList);
        }
    }

    /**
     * Should be called whenever a disk that is attached to RAID is changed in the Storage-Pool.
     *
     * @param aDisk
     *            the modified disk
     */
    public void updateRaidsCollectionForChangedDisk(DirectAccessDeviceImpl aDisk) {
        // Currently Nothing to do here.
    }

    /**
     * Check whether an attached-RAID with the given parameters exists in the Storage-Pool.
     *
     * @param aRaidName
     *            the attached-RAID name
     * @param aWwnEntityName
     *            the RAID WWN (as the name is taken in the core side)
     * @param aCtrlIp1
     *            IP of the 1st RAID Controller
     * @param aCtrlIp2
     *            IP of the 2nd RAID Controller
     * @return {@code true} in case the Raid exists in the current Storage-Pool
     */
    public boolean isExists(String aRaidName, SrEntityNameFormat aWwnEntityName, SrIpAddress aCtrlIp1,
            SrIpAddress aCtrlIp2) {
        for (RAID raid : myExistingRaids) {
            // For the iSCSI marker, the name bytes are compared as the WWN and the name itself is
            // passed as null. Without a name, no RAID matches.
            if (AttachedRaid.ISCSI_RAID_UNIQUE_NAME.equals(aWwnEntityName)) {
                if (aRaidName != null) {
                    SrEntityNameFormat currWwnEntityName = new SrEntityNameFormat(aRaidName.getBytes());
                    if (raid.isEquivalent(null, currWwnEntityName, aCtrlIp1, aCtrlIp2)) {
                        return true;
                    }
                }
            }
            else if (raid.isEquivalent(aRaidName, aWwnEntityName, aCtrlIp1, aCtrlIp2)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Data structure that represent a RAID.
     */
    private static class RAID {
        /**
         * The name and both IPs may be null. The WWN never is, because the constructor checks it.
         */
        private String myName;
        private SrEntityNameFormat myWwnEntityName;
        private SrIpAddress myCtrlIp1;
        private SrIpAddress myCtrlIp2;

        /**
         * Extract a corresponding RAID (data structure) according to the given dirver disk.
         *
         * @param aDisk
         *            the driver disk
         * @return a new RAID instance
         */
        static RAID extractRaid(DirectAccessDeviceImpl aDisk) {
            Util.validateInputNotNull(aDisk, "Disk");

            // Built from the disk's RAID system name, entity name and its two RAID URLs.
            return new RAID(aDisk.getRaidSysName(), aDisk.getEntityNameValue(), aDisk.getRaidUrl1(), aDisk
                    .getRaidUrl2());
        }

        /**
         * Extract a corresponding RAID (data structure) according to the given attached-RAID.
         *
         * @param aAttahcedRaid
         *            the attached-RAID element
         * @return a new RAID instance
         */
        static RAID extractRaid(AttachedRaidImpl aAttahcedRaid) {
            Util.validateInputNotNull(aAttahcedRaid, "Attached RAID");

            return new RAID(aAttahcedRaid.getName(), aAttahcedRaid.getWwn(), aAttahcedRaid.getCtrlIp1(), aAttahcedRaid
                    .getCtrlIp2());
        }

        /**
         * Create new RAID object
         *
         * @param aName
         *            RAID system name
         * @param aWwnEntityName
         *            the RAID WWN (as the name is taken in the core side)
         * @param aCtrlIp1
         *            IP of the 1st RAID Controller
         * @param aCtrlIp2
         *            IP of the 2nd RAID Controller
         */
        private RAID(String aName, SrEntityNameFormat aWwnEntityName, SrIpAddress aCtrlIp1, SrIpAddress aCtrlIp2) {
            // A null WWN is rejected here, so toString, isMyDisk and isEquivalent never see one.
            Util.validateInputNotNull(aWwnEntityName, "WWN/Entity Name");

            myName = aName;
            myWwnEntityName = aWwnEntityName;
            myCtrlIp1 = aCtrlIp1;
            myCtrlIp2 = aCtrlIp2;
        }

        /**
         * Check whether the given disk belongs to this RAID.
         *
         * @param aDisk
         *            the disk
         * @return {@code true} if belongs to this RAID and {@code false} otherwise
         */
        boolean isMyDisk(DirectAccessDeviceImpl aDisk) {
            // A disk belongs to this RAID when its entity name equals the WWN. Name and IPs are
            // ignored.
            return Util.equalsWithNull(myWwnEntityName, aDisk.getEntityNameValue());
        }

        /**
         * Check whether a physical RAID that corresponds to the given parameters should be equivalent to
         * this RAID. </p>
         *
         * @param aRaidName
         *            the RAID name
         * @param aWwnEntityName
         *            the RAID WWN (as the name is taken in the core side)
         * @param aCtrlIp1
         * @param aCtrlIp2
         * @return {@code true} if the given RAID should be equivalent to this one
         */
        boolean isEquivalent(String aRaidName, SrEntityNameFormat aWwnEntityName, SrIpAddress aCtrlIp1,
                SrIpAddress aCtrlIp2) {

            // Equivalent when the WWN matches, or when both controller IPs match pairwise. The
            // name argument is never compared.
            return Util.equalsWithNull(myWwnEntityName, aWwnEntityName) ||
                    (Util.equalsWithNull(myCtrlIp1, aCtrlIp1) && Util.equalsWithNull(myCtrlIp2, aCtrlIp2));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RAID[");
            if (myName != null) {
                sb.append(myName).append(',');
            }
            // Null parts are left out. For example, name "r1" with no IPs gives "RAID[r1,<wwn
            // hex>,]".
            sb.append(myWwnEntityName.toHexStringFormat()).append(',');
            if (myCtrlIp1 != null) {
                sb.append(myCtrlIp1).append(',');
            }
            if (myCtrlIp2 != null) {
                sb.append(myCtrlIp2);
            }
            sb.append(']');

            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Derived from toString so it stays consistent with equals, which the set of existing
            // RAIDs depends on.
            return toString().hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o != null) {
                // Equal when the text forms match, meaning the same name, WWN and IPs. The text of
                // any object is compared, not only of a RAID.
                return toString().equals(o.toString());
            }

            return false;
        }
    }
}
