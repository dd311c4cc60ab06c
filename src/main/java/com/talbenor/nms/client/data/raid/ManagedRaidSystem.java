/*
 * Models a RAID system whose disks report management data. The constructor takes controller
 * addresses, firmware, model, level, status and creation time from the creating disk. Later disk
 * changes arrive through reactToDiskStatusChange, which updates the status only when it differs.
 * Identity rests on the two controller IPs compared without order, so RaidManager's contains and
 * indexOf treat instances with the same controllers as one RAID, whatever their disks or names.
 * updateRaidSysNameByDisks replaces the name once every disk reports the same one.
 */
package com.talbenor.nms.client.data.raid;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidStatusConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class ManagedRaidSystem extends RaidSystem {

    private String myModelName;
    private String myFirmwareRevision;
    private PhysicalStorageRaidLevelConstant myLevel;
    /**
     * Bit set of RAID status flags; isStatusOK checks it for the system-fault flag.
     */
    private SrBITSConstant myStatus;
    private BigInteger myCreationTime;

    //----------------------------------------------------------------------------
    // Construction
    //----------------------------------------------------------------------------
    protected ManagedRaidSystem(final DirectAccessDeviceNode aDisk, final Type aType) {
        super(aDisk, aType);

        final String ip1Str = aDisk.getRaidUrlCtrl1();
        final String ip2Str = aDisk.getRaidUrlCtrl2();

        // Each controller value may be a bare IP or a URL; both are reduced to an IP string so
        // equals compares like with like.
        final String ip1 = extractIp(ip1Str);
        final String ip2 = extractIp(ip2Str);

        // A null or empty result leaves that controller IP as the superclass constructor set it
        // instead of overwriting it.
        if (ip1 != null && !ip1.isEmpty()) {
            this.setCtrlIp1(ip1);
        }

        if (ip2 != null && !ip2.isEmpty()) {
            this.setCtrlIp2(ip2);
        }

        setFirmwareRevision(aDisk.getRaidFirmwareRevision());
        setModelName(aDisk.getRaidSysModelName());
        setLevel(aDisk.getRaidLevel());
        // setStatus also calls updateRaidNodesOfStatusChange, and it runs here before the disk has
        // been added.
        setStatus(aDisk.getRaidStatus());
        setCreationTime(aDisk.getRaidCreationTime());

        // The creating disk becomes the first member; getFullDescription reads the vendor from the
        // first disk.
        addDisk(aDisk);
    }

        @Override
    public String getDisplayName() {
        return getName();
    }
    
    /**
     * Extracts the IP address from a value that is either an IP or a URL.
     * @param aIpOrUrl IP address or URL, may be null or empty
     * @return the IP address, or null if none could be extracted
     */
    private String extractIp(String aIpOrUrl) {
        if (aIpOrUrl != null && !aIpOrUrl.isEmpty()) {
            // URL text is parsed with java.net.URL before SrIpAddress converts it; other text goes
            // to SrIpAddress as it is.
            if (SrString.isUrl(aIpOrUrl)) {
                try {
                    return new SrIpAddress(new URL(aIpOrUrl)).toString();
                } catch (MalformedURLException e) {
                    // Reached only if SrString.isUrl accepts text that URL rejects; the null
                    // result makes the constructor skip that controller.
                    theLogger.error(SrLogCategories.EXCEPTION, e, "Should not be here, Ip2 = " + aIpOrUrl
                            + " checked to be URL but failed in creating URL object");
                    return null;
                }
            } else {
                return new SrIpAddress(aIpOrUrl).toString();
            }
        } else {
            return null;
        }

    }

    public ManagedRaidSystem(final DirectAccessDeviceNode aDisk) {
        this(aDisk, Type.GENERAL_MANAGED_RAID);
    }

    //----------------------------------------------------------------------------
    // Properties
    //----------------------------------------------------------------------------

    protected void setModelName(final String aModelName) {
        myModelName = aModelName;
    }

    public String getModelName() {
        return myModelName;
    }

    protected void setFirmwareRevision(final String aFwRevision) {
        myFirmwareRevision = aFwRevision;
    }

    @Override
    public String getFirmwareRevision() {
        return myFirmwareRevision;
    }

    protected void setStatus(final SrBITSConstant aStatus) {
        myStatus = aStatus;

        updateRaidNodesOfStatusChange();
    }

    public SrBITSConstant getStatus() {
        return myStatus;
    }

    public PhysicalStorageRaidLevelConstant getLevel() {
        return myLevel;
    }

    protected void setLevel(final PhysicalStorageRaidLevelConstant aLevel) {
        this.myLevel = aLevel;
    }

    public void setCreationTime(final BigInteger aCreationTime) {
        myCreationTime = aCreationTime;
    }

    public BigInteger getCreationTime() {
        return myCreationTime;
    }

    //----------------------------------------------------------------------------
    // General
    //----------------------------------------------------------------------------
    @Override
    public String toString() {
        return "[ManagedRaidSystem]: {" + getDisplayName() + " / " + Util.convertToList(getCtrlIp1(), getCtrlIp2()) + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Also false for null; subclasses such as NexsanManagedRaidSystem can equal a plain
        // ManagedRaidSystem with the same IPs.
        if (!(o instanceof ManagedRaidSystem)) {
            return false;
        }

        ManagedRaidSystem other = (ManagedRaidSystem)o;

        List<String> ips = Util.convertToList(getCtrlIp1(), getCtrlIp2());
        List<String> otherIps = Util.convertToList(other.getCtrlIp1(), other.getCtrlIp2());

        // Order is ignored, so controllers (A, B) equal (B, A); disks, names and status play no
        // part.
        return Util.equalsListNotOrdered(ips, otherIps);
    }

    //----------------------------------------------------------------------------
    // Disk Event Receive
    //----------------------------------------------------------------------------
    @Override
    public void reactToDiskStatusChange(DirectAccessDeviceNode aDiskChanged) {
        super.reactToDiskStatusChange(aDiskChanged);

        // After the base class handles the disk change, the RAID-wide status carried on that disk
        // is applied as well.
        reactToRaidStatusChanged(aDiskChanged);
    }

    //----------------------------------------------------------------------------
    // Raid Event Local Treatment
    //----------------------------------------------------------------------------
    /**
     * When a disk is changed and its status is changed this function is executed
     */
    public void reactToRaidStatusChanged(DirectAccessDeviceNode aDiskContainsRaidStatus) {
        SrBITSConstant newStatus = aDiskContainsRaidStatus.getRaidStatus();
        // setStatus runs only on a real change, so a repeated identical status does not refresh
        // the RAID nodes again.
        if (!getStatus().equals(newStatus)) {
            setStatus(newStatus);
        }
    }

    //----------------------------------------------------------------------------
    // Utils
    //----------------------------------------------------------------------------
    @Override
    public boolean isStatusOK() {
        // Healthy only when no disk is reported as not OK and the status bits lack the
        // system-fault flag; one bad disk is enough to report an error.
        return !hasDisksWhichAreNotOK() && !getStatus().contains(PhysicalStorageRaidStatusConstant.PHYS_STOR_RAID_STATUS_SYSTEM_FAULT);
    }

    @Override
    public String getFullDescription() {
        // Expects at least one disk; vendor V and display name R give V:R.
        return myDisks.get(0).getVendor() + ":" + getDisplayName();
    }

    /**
     * The name is not managed by user, it is saved within the disks.
     * So if the name have changed in the disks under it, should be updated in
     * this raid system.
     */
    protected boolean updateRaidSysNameByDisks() {
        if (!myDisks.isEmpty()) {
            final String raidName = myDisks.get(0).getRaidSysName();

            // is there a raid name which is the same in all disks
            boolean isSameRaidNameInAll = true;
            for (DirectAccessDeviceNode disk : myDisks) {
                // Stops at the first disk whose RAID name differs from the first disk's.
                if (!Util.equalsWithNull(raidName, disk.getRaidSysName())) {
                    isSameRaidNameInAll = false;
                    break;
                }
            }

            // Example: disks named R1 and R1 with current name R0 rename the RAID to R1 and return
            // true, and RaidManager then sends a name-changed event; disks named R1 and R2 keep R0
            // and return false.
            if (isSameRaidNameInAll && !Util.equalsWithNull(raidName, getName())) {
                setName(raidName);
                return true;
            }

        }

        // Also the result when there are no disks or the shared name already matches.
        return false;
    }

}
