/*
 * Joins rows from scsiTrnsptTable with SCSI device, port and iSCSI element lists that callers have
 * already read. Each static merge walks the transport rows in order and skips any row whose type
 * differs from the iSCSI interface type. It then pairs a device with the row by key prefix and
 * pairs the row with an iSCSI element by pointer suffix. On a match it copies the device's
 * parameters and a SCSI_DEVICE_ID reference onto the iSCSI element. The list merges change their
 * argument lists in place. The single-element merges return the first matching iSCSI element.
 * Instances only describe the table's columns.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.SCSITransportType;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Links SCSI device rows to iSCSI rows through scsiTrnsptTable. Only transport rows whose type
 * equals the iSCSI interface OID take part. A transport row belongs to a device when its key
 * starts with the device key and a dot. It names an iSCSI element when its pointer, in display
 * form, ends with a dot and that element's key.
 */
public class ScsiTransportConfigurator extends ElementConfigurator {

    public static final SrOidType ISCSI_NODE_INDEX_OID = new SrOidType("1.3.6.1.3.9999.1.6.1.1.1");
    public static final SrOidType SCSI_NODE_INDEX_OID = new SrOidType("1.3.6.1.4.1.10059.1.11.2.1.2.5.1.1");

    public ScsiTransportConfigurator() {
        super(ClassID.SCSI_TRANSPORT_ENTRY, "scsiTrnsptTable", null, null);
    }

    public HashMap<ParameterCodes, Object> getListOfParams() {
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.SCSI_TRANSPORT_TYPE, null);
        paramList.put(ParameterCode.SCSI_TRANSPORT_POINTER, null);
        paramList.put(ParameterCode.SCSI_TRANSPORT_DEVICE_NAME, null);
        return paramList;
    }

    /**
     * Mutates its arguments. iSCSI initiator elements gain device parameters, and the two remote
     * lists gain remote elements found in scsiInitiatorsList. Nothing is returned.
     */
    public static void mergeInitiatorElementsListsWithTransport(ConfigElementDataList scsiInitiatorsList,
                                                                ConfigElementDataList iscsiInitiatorsList,
                                                                ConfigElementDataList remoteTargetElementsList,
                                                                ConfigElementDataList remoteDiscoveryPortalsElements,
                                                                ConfigElementDataList transportList) {

        Iterator trnsptItr = transportList.iterator();
        while (trnsptItr.hasNext()) {
            SrOidType deviceTransportType;
            String deviceTransportTypeStr;

            // The same display string is built on every pass, from the iSCSI interface OID.
            String iscsiInterfaceOidTypeStr = new SrOidType(SCSITransportType.ISCSI_INTERFACE_OID).toDisplayString();
            ConfigElementData trnsptElm = (ConfigElementData) trnsptItr.next();
            // Every transport row must carry both type and pointer; a missing one throws
            // NullPointerException at toDisplayString.
            deviceTransportType = (SrOidType) trnsptElm.getValue(ParameterCode.SCSI_TRANSPORT_TYPE);
            deviceTransportTypeStr = deviceTransportType.toDisplayString();
            SrOidType deviceTransportPointer = (SrOidType) trnsptElm.getValue(ParameterCode.SCSI_TRANSPORT_POINTER);
            String deviceTransportPointerStr = deviceTransportPointer.toDisplayString();

            //Transport type is ISCSI
            if (deviceTransportTypeStr.equals(iscsiInterfaceOidTypeStr)) {
                Iterator scsiItr = scsiInitiatorsList.iterator();
                while (scsiItr.hasNext()) { //ScsiDevices If the ScsiDevice is remote look in the remoteList to verify the device exists
                    ConfigElementData scsiElm = (ConfigElementData) scsiItr.next();
                    // Remote targets, remote target portals and remote discovery portals skip key
                    // matching. They are collected only while at least one iSCSI transport row
                    // exists, and the contains check keeps each one from being added again on
                    // later rows.
                    if ( (scsiElm.getClassId().equals(ClassID.ISCSI_REMOTE_TARGET) ||
                            scsiElm.getClassId().equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))) {
                        if (!remoteTargetElementsList.contains(scsiElm)) {
                            remoteTargetElementsList.add(scsiElm);
                        }
                    } else if (scsiElm.getClassId().equals(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL)) {
                        if (!remoteDiscoveryPortalsElements.contains(scsiElm)) {
                            remoteDiscoveryPortalsElements.add(scsiElm);
                        }
                    } else {

                        String transportKey = new String(trnsptElm.getSnmpKey().getKey());
                        String scsiDeviceKey = new String(scsiElm.getSnmpKey().getKey());
                        //if the transport OID includes the device OID
                        if (transportKey.startsWith(scsiDeviceKey + ".")) {

                            Iterator iscsiItr = iscsiInitiatorsList.iterator();
                            while (iscsiItr.hasNext()) {
                                ConfigElementData iscsiElm = (ConfigElementData) iscsiItr.next();
                                if (deviceTransportPointerStr.endsWith("." + iscsiElm.getSnmpKey().getKey())) {
                                    iscsiElm.addParameter(scsiElm.getParametersList());
                                    iscsiElm.addParameter(new Parameter(ParameterCode.SCSI_DEVICE_ID,
                                                                        scsiElm.getCommKeyClassId()));
                                    
                                    // Alias and name are taken with removeParameter from the
                                    // device and transport elements and re-added on the iSCSI
                                    // element under the iSCSI initiator codes.
                                    SrString initiatorAlias = 
                                    (SrString) scsiElm.removeParameter(ParameterCode.SCSI_DEVICE_ALIAS);
                                    
                                    SrString initiatorName = 
                                    (SrString) trnsptElm.removeParameter(ParameterCode.SCSI_TRANSPORT_DEVICE_NAME);
                                    
                                    
                                    iscsiElm.addParameter(new Parameter(ParameterCode.ISCSI_INITIATOR_ALIAS, initiatorAlias));
                                    iscsiElm.addParameter(new Parameter(ParameterCode.ISCSI_INITIATOR_NAME, initiatorName));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pairing as the initiator merge, but only remote initiators and their statistics rows
     * are set aside, and no alias or name is moved.
     */
    public static void mergeTargetElementsListsWithTransport(ConfigElementDataList scsiTargetsList,
                                                             ConfigElementDataList iscsiTargetsList,
                                                             ConfigElementDataList remoteInitiatorElementsList,
                                                             ConfigElementDataList transportList) {

        Iterator trnsptItr = transportList.iterator();
        while (trnsptItr.hasNext()) {
            SrOidType deviceTransportType;
            String deviceTransportTypeStr;
            String iscsiInterfaceOidTypeStr = new SrOidType(SCSITransportType.ISCSI_INTERFACE_OID).toDisplayString();
            ConfigElementData trnsptElm = (ConfigElementData) trnsptItr.next();
            deviceTransportType = (SrOidType) trnsptElm.getValue(ParameterCode.SCSI_TRANSPORT_TYPE);
            deviceTransportTypeStr = deviceTransportType.toDisplayString();
            SrOidType deviceTransportPointer = (SrOidType) trnsptElm.getValue(ParameterCode.SCSI_TRANSPORT_POINTER);
            String deviceTransportPointerStr = deviceTransportPointer.toDisplayString();
            //Transport type is ISCSI
            if (deviceTransportTypeStr.equals(iscsiInterfaceOidTypeStr)) {
                Iterator scsiItr = scsiTargetsList.iterator();
                while (scsiItr.hasNext()) { //ScsiDevices If the ScsiDevice is remote look in the remoteList to verify the device exists
                    ConfigElementData scsiElm = (ConfigElementData) scsiItr.next();
                    if ((scsiElm.getClassId().equals(ClassID.ISCSI_REMOTE_INITIATOR) ||
                    scsiElm.getClassId().equals(ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS))) {
                        if (!remoteInitiatorElementsList.contains(scsiElm)) {
                            remoteInitiatorElementsList.add(scsiElm);
                        }
                    } else {

                        // Example: transport key "4.2.1" belongs to device "4.2" because it starts
                        // with "4.2.".
                        String transportKey = new String(trnsptElm.getSnmpKey().getKey());
                        String scsiDeviceKey = new String(scsiElm.getSnmpKey().getKey());
                        if (transportKey.startsWith(scsiDeviceKey + ".")) {
                            Iterator iscsiItr = iscsiTargetsList.iterator();
                            while (iscsiItr.hasNext()) {
                                ConfigElementData iscsiElm = (ConfigElementData) iscsiItr.next();
                                // Each iSCSI target whose key ends the pointer after a dot gets
                                // the device's parameters and a SCSI_DEVICE_ID pointing back at
                                // the device.
                                if (deviceTransportPointerStr.endsWith("." + iscsiElm.getSnmpKey().getKey())) {
                                    iscsiElm.addParameter(scsiElm.getParametersList());
                                    iscsiElm.addParameter(new Parameter(ParameterCode.SCSI_DEVICE_ID,
                                                                        scsiElm.getCommKeyClassId()));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Filters scsiPortList in place to the ports whose key starts with the device part of some
     * iSCSI transport row's key and a dot. A port that matches several transport rows is kept once for each
     * of them.
     */
    public static void mergeDevicePortElementsListsWithTransport(ConfigElementDataList scsiPortList,
                                                                 ConfigElementDataList transportList) {

        Iterator trnsptItr = transportList.iterator();
        ConfigElementDataList leftScsiPortList = new ConfigElementDataList();

        while (trnsptItr.hasNext()) {
            SrOidType deviceTransportType;
            String deviceTransportTypeStr;
            String iscsiInterfaceOidTypeStr = new SrOidType(SCSITransportType.ISCSI_INTERFACE_OID).toDisplayString();

            ConfigElementData trnsptElm = (ConfigElementData) trnsptItr.next();
            deviceTransportType = (SrOidType) trnsptElm.getValue(ParameterCode.SCSI_TRANSPORT_TYPE);
            deviceTransportTypeStr = deviceTransportType.toDisplayString();


            //Transport type is ISCSI
            if (deviceTransportTypeStr.equals(iscsiInterfaceOidTypeStr)) {
                // Example: transport key "6.3.2" gives device part "6.3", which keeps ports
                // "6.3.1" and "6.3.5". A key with no dot makes substring(0, -1) throw
                // StringIndexOutOfBoundsException.
                String transportElmCommKey = trnsptElm.getSnmpKey().getKey();
                String deviceCommKeyFromTransportCommKey =
                    transportElmCommKey.substring(0, transportElmCommKey.lastIndexOf("."));

                Iterator scsiPortsItr = scsiPortList.iterator();
                while (scsiPortsItr.hasNext()) {
                    ConfigElementData scsiPortElm = (ConfigElementData) scsiPortsItr.next();
                    if (scsiPortElm.getSnmpKey().getKey().startsWith(deviceCommKeyFromTransportCommKey + ".")) {
                        leftScsiPortList.add(scsiPortElm);
                    }
                }
            }
        }
        // The list is refilled in place so callers holding the same object see the result. With no
        // iSCSI transport rows it ends up empty.
        scsiPortList.clear();
        scsiPortList.addAll(leftScsiPortList);
    }

    /**
     * Initiator form of the single-device merge; it also moves the alias and name onto the
     * returned element.
     */
    public static ConfigElementData mergeInitiatorElementWithTransport(ConfigElementData scsiInitiator,
                                                                       ConfigElementDataList iscsiInitiatorsList,
                                                                       ConfigElementDataList transportList) {
        return mergeSCSIElementWithTransport(scsiInitiator, iscsiInitiatorsList, transportList, true);
    }

    /**
     * Target form of the single-device merge; only the device parameters and SCSI_DEVICE_ID are
     * added.
     */
    public static ConfigElementData mergeTargetElementWithTransport(ConfigElementData scsiTarget,
                                                                    ConfigElementDataList iscsiTargetsList,
                                                                    ConfigElementDataList transportList) {
        return mergeSCSIElementWithTransport(scsiTarget, iscsiTargetsList, transportList, false);
    }

    /**
     * Walks the transport rows in order and stops at the first iSCSI row under this device whose
     * pointer ends with an iSCSI element's key. It returns null when no row and element match.
     */
    private static ConfigElementData mergeSCSIElementWithTransport(ConfigElementData scsiDevice,
                                                                   ConfigElementDataList iscsiElementsList,
                                                                   ConfigElementDataList transportList,
                                                                   boolean isInitiatorMerge) {
        Iterator trnsptItr = transportList.iterator();
        while (trnsptItr.hasNext()) {
            SrOidType deviceTransportType;
            String deviceTransportTypeStr;
            String iscsiInterfaceOidTypeStr = new SrOidType(SCSITransportType.ISCSI_INTERFACE_OID).toDisplayString();

            ConfigElementData trnsptElm = (ConfigElementData) trnsptItr.next();
            deviceTransportType = (SrOidType) trnsptElm.getValue(ParameterCode.SCSI_TRANSPORT_TYPE);
            deviceTransportTypeStr = deviceTransportType.toDisplayString();
            SrOidType deviceTransportPointer = (SrOidType) trnsptElm.getValue(ParameterCode.SCSI_TRANSPORT_POINTER);
            String deviceTransportPointerStr = deviceTransportPointer.toDisplayString();

            //Transport type is ISCSI
            if (deviceTransportTypeStr.equals(iscsiInterfaceOidTypeStr)) {
                String transportKey = new String(trnsptElm.getSnmpKey().getKey());
                // The device key is read for each transport row, so scsiDevice must have an SNMP
                // key even when it ends up matching nothing.
                String scsiDeviceKey = new String(scsiDevice.getSnmpKey().getKey());
                //if the transport OID includes the device OID
                if (transportKey.startsWith(scsiDeviceKey + ".")) {

                    Iterator iscsiItr = iscsiElementsList.iterator();
                    while (iscsiItr.hasNext()) {
                        ConfigElementData iscsiElm = (ConfigElementData) iscsiItr.next();
                        if (deviceTransportPointerStr.endsWith("." + iscsiElm.getSnmpKey().getKey())) {
                            iscsiElm.addParameter(scsiDevice.getParametersList());
                            iscsiElm.addParameter(new Parameter(ParameterCode.SCSI_DEVICE_ID,
                                                                scsiDevice.getCommKeyClassId()));

                            if (isInitiatorMerge) {
                                SrString initiatorAlias =
                                    (SrString) scsiDevice.removeParameter(ParameterCode.SCSI_DEVICE_ALIAS);
                                SrString initiatorName =
                                    (SrString) trnsptElm.removeParameter(ParameterCode.SCSI_TRANSPORT_DEVICE_NAME);

                                iscsiElm.addParameter(new Parameter(ParameterCode.ISCSI_INITIATOR_ALIAS,
                                                                    initiatorAlias));
                                iscsiElm.addParameter(new Parameter(ParameterCode.ISCSI_INITIATOR_NAME,
                                                                    initiatorName));
                            }
                            // Returning here means later transport rows and iSCSI elements are
                            // never looked at, so at most one element is merged per call.
                            return iscsiElm;
                        }
                    }
                }
            }
        }
        return null;

    }


/**
 * Always throws; the transport table is only read, never given a next index here.
 */
@Override
protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
    throw new IllegalStateException(getClass()+"doesn't supply an index-next");    
}
}
