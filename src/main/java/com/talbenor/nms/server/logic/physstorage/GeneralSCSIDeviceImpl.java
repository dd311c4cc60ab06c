/*
 * Models one SCSI storage device as seen through one or more vswitches, reading each attribute
 * from per-vswitch parameter values; every overload without a vswitch argument passes null and a
 * true flag to the inherited getValueOf/getSrValueOf lookups. Per-vswitch operational and command
 * states are folded into device-wide answers, and those answers gate deletion, synchronization and
 * blink requests. isValid rewrites a client parameter map into typed values, and
 * setVswitchesToPerformOperation reads the converted blink value to choose the vswitch that
 * carries the command. changeParameterList refreshes cached identity fields, which equals then
 * uses to match devices that share a vswitch. All space figures derive from getTotalSpace, which
 * returns zero.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.physstorage.GeneralSCSIDeviceAlarmGenerator;
import com.talbenor.nms.server.logic.AliasObjectValidator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SitesSynchronizeable;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLunFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageComAdminStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageComOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneralSCSIDeviceImpl extends VolumeNodeImpl implements GeneralSCSIDevice, SitesSynchronizeable {
   /**
    * Built once in the static block and made unmodifiable there; the constructor hands it to
    * validateAndInit so that each of its parameter codes is checked on creation.
    */
   private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
   /**
    * Byte offset of the port number inside the entity-name octet string, read only when the
    * transport type is SPI.
    */
   public static final int PSCSI_PORT_INDEX_IN_OCTET_STRING = 3;
   /**
    * Byte offset of the bus number inside the same entity-name octet string, also read only for
    * SPI transport.
    */
   public static final int PSCSI_BUS_INDEX_IN_OCTET_STRING = 7;
   // Extracts the plain IP address from a controller URL of the form "http://a.b.c.d"
   private static final Pattern NEXSAN_IP_PATTERN;
   /**
    * Snapshot of the entity-name value taken in changeParameterList; oldSCSIVersionCompare
    * compares it rather than the live parameter.
    */
   private Object entityName = null;
   /**
    * Decimal LUN string cached by changeParameterList for oldSCSIVersionCompare.
    */
   private String lun = null;
   /**
    * String form of the transport-type constant, cached by changeParameterList for
    * oldSCSIVersionCompare.
    */
   private String transportType = null;
   /**
    * String form of the storage type, cached by changeParameterList and compared in
    * compareNoAffectOnVirtualizationWith.
    */
   private String type = null;
   /**
    * Cached serial number; hasSerialNumber treats both null and "" as absent.
    */
   private String serialNumber = null;
   /**
    * Resolved LU identifiers cached by changeParameterList; list order matters because
    * isLUIdentifierListEquals compares the two lists index by index.
    */
   private List<LUIdentifierImpl> myLuIdentifier = null;
   /**
    * Filled by synchronizePreRemoveElementOnRemoteCluster with the readable entity name, so the
    * name is still available after the device's parameters are removed.
    */
   private String m_keptEntityNameForRemoval = null;
   private PhysicalStorageDriveTypeConstant myDriveType = null;
   private static SrLogger theLogger;

   /**
    * Lets subclasses supply their own class id. Validation runs against this class's flag map
    * after the superclass has stored the element data.
    */
   protected GeneralSCSIDeviceImpl(final ClusterImpl cluster, final ClassID classId, final ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
      super(cluster, classId, aCED);
      this.validateAndInit(aCED, GeneralSCSIDeviceImpl.theParameterCodeFlagsMap);
   }

   /**
    * Creates a plain device under ClassID.GENERAL_SCSI_DEVICE.
    */
   public GeneralSCSIDeviceImpl(final ClusterImpl cluster, final ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
      this(cluster, ClassID.GENERAL_SCSI_DEVICE, aCED);
   }

   public HashMap changeParameterList(final ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
      // The non-allocated space is read before and after the superclass applies the change. Only a
      // real difference, for example 0 becoming 4096, is reported to the client, and a null result
      // is never reported.
      final BigInteger prevNonAllocated = this.getNonAllocatedSpace();
      final HashMap changedValues = super.changeParameterList(aCED);
      final BigInteger newNonAllocated = this.getNonAllocatedSpace();
      if (newNonAllocated != null && !newNonAllocated.equals(prevNonAllocated)) {
         changedValues.put(ClientParameterCode.SCSI_DEVICE_NON_ALLOCATED_SPACE, newNonAllocated);
      }
      // Refreshes every cached field from the values just applied; equals and the compare methods
      // read these caches, so they are only as current as the last call here.
      this.toStringValue = this.getAlias();
      this.entityName = this.getEntityNameValue();
      this.lun = this.getLUN();
      this.transportType = this.getTransportType().value().toString();
      this.type = this.getType();
      this.myDriveType = this.getDriveType();
      this.serialNumber = this.getSerialNumber();
      this.myLuIdentifier = this.getLUIdentifier();
      return changedValues;
   }

   public HashMap getClientParameterList() throws RemoteException {
      // Adds the non-allocated space on top of the superclass's client parameters, under the same
      // key that changeParameterList uses for changes.
      final HashMap params = super.getClientParameterList();
      params.put(ClientParameterCode.SCSI_DEVICE_NON_ALLOCATED_SPACE, this.getNonAllocatedSpace());
      return params;
   }

   /**
    * For a blink request, attaches the id of exactly one vswitch to the outgoing element and
    * returns after the first match; if none matches, the element is left without a VSWITCH_ID.
    */
   protected void setVswitchesToPerformOperation(final ConfigElementData element, final HashMap parameterList) throws IllegalValueException {
      if (parameterList.containsKey(ClientParameterCode.PHYSICAL_STORAGE_BLINK_ACTIVE)) {
         GeneralSCSIDeviceImpl.theLogger.trace(SrLogCategories.LEGACY, "Trying to Blink ", this.getClassId(), " ", this);
         final CommKeyClassId[] vSwitchCommKeyClassId = new CommKeyClassId[1];
         final List<VSwitchImpl> vSwitches = this.getVSwitches();
         if (!vSwitches.isEmpty()) {
            // The cast expects the value to be an admin-status constant rather than the Boolean
            // the client sends; isValid is the step that performs that conversion.
            final PhysicalStorageComAdminStatusConstant newStatus = (PhysicalStorageComAdminStatusConstant)parameterList.get(ClientParameterCode.PHYSICAL_STORAGE_BLINK_ACTIVE);
            for (final VSwitchImpl vSwitch : vSwitches) {
               final boolean isBlinking = this.isInCommandState(vSwitch, PhysicalStorageComOperStatusConstant.PHYS_STOR_COM_OPER_STAT_BLINK);
               // A vswitch qualifies when its current blink state differs from the requested one.
               // Example: for a BLINK request with vswitch A already blinking and vswitch B idle
               // and connected, B is chosen. An ABORT request picks a vswitch that is currently
               // blinking.
               final boolean rightVSwitch = (newStatus.equals(PhysicalStorageComAdminStatusConstant.PHYS_STOR_COM_OPER_STAT_BLINK) && !isBlinking) || (!newStatus.equals(PhysicalStorageComAdminStatusConstant.PHYS_STOR_COM_OPER_STAT_BLINK) && isBlinking);
               if (vSwitch.isConnected() && rightVSwitch) {
                  // The one-element array is reused for the parameter value, and the method
                  // returns right away, so later vswitches are never considered.
                  vSwitchCommKeyClassId[0] = new CommKeyClassId(vSwitch.getCommKeys(), vSwitch.getClassId());
                  element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchCommKeyClassId));
                  return;
               }
            }
            GeneralSCSIDeviceImpl.theLogger.trace(SrLogCategories.LEGACY, "No ", ClassID.VSWITCH, " is connected");
         }
         else {
            GeneralSCSIDeviceImpl.theLogger.trace(SrLogCategories.LEGACY, "change element: Could not find any ", ClassID.VSWITCH);
         }
      }
   }

   public String getAlias() {
      return this.getAlias(null);
   }

   public String getAlias(final VSwitchImpl vSwitch) {
      // Per-vswitch lookup when a vswitch is given; with null, the true flag is passed, as in the
      // other single-value getters.
      return (String)this.getValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_ALIAS, vSwitch == null);
   }

   public String getLUN() {
      return this.getLUN(null);
   }

   public String getLUN(final VSwitchImpl vSwitch) {
      // Returns null when the LUN parameter is absent; otherwise the value is expected to be an
      // SrLunFormat.
      final SrType value = this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_LUN, vSwitch == null);
      if (value == null) {
         return null;
      }
      return formatSCSIDeviceLUN((SrLunFormat)value);
   }

   /**
    * Renders the LUN as the decimal string of SrLunFormat.toInt(); synchronizeMe later parses this
    * string back with Integer.parseInt.
    */
   public static String formatSCSIDeviceLUN(final SrLunFormat lunFormat) {
      return String.valueOf(lunFormat.toInt());
   }

   /**
    * Packs an int LUN into an eight-byte LUN format with the value in byte 1 and every other byte
    * zero. Values 128 to 255 are shifted by 256 so the cast keeps the same bit pattern: 200
    * becomes the byte -56, whose unsigned bits are 0xC8. Example: 5 gives {0,5,0,0,0,0,0,0}.
    */
   public static SrLunFormat parseSCSIDeviceLUN(final int lun) {
      final byte lunByte = (byte)((lun < 128) ? lun : (lun - 256));
      final byte[] lunByteArray = { 0, lunByte, 0, 0, 0, 0, 0, 0 };
      return new SrLunFormat(lunByteArray);
   }

   /**
    * The device is always a leaf of the volume tree; it has no children and no virtual-volume
    * children.
    */
   public boolean isLeaf() {
      return true;
   }

   /**
    * A missing status (null) never matches any state, so isMissing, isProvisioned, isInvalid,
    * isEnabled and isUnknown all return false for a vswitch that has no status.
    */
   private boolean isInState(final VSwitchImpl vSwitch, final PhysicalStorageOperStatusConstant state) {
      final PhysicalStorageOperStatusConstant status = this.getOperationalStatus(vSwitch);
      return status != null && status.equals(state);
   }

   /**
    * Same rule as isInState, but for the command (blink) status instead of the operational status.
    */
   private boolean isInCommandState(final VSwitchImpl vSwitch, final PhysicalStorageComOperStatusConstant state) {
      final PhysicalStorageComOperStatusConstant status = this.getComOperationalStatus(vSwitch);
      if (status == null) {
         return false;
      }
      return status.equals(state);
   }

   /**
    * True only when every connected vswitch reports MISSING. With no connected vswitches the loop
    * never runs, so the result is true.
    */
   public boolean isMissing() {
      final VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
      for (int i = 0; i < vSwitches.length; ++i) {
         if (!this.isMissing(vSwitches[i])) {
            return false;
         }
      }
      return true;
   }

   /**
    * True only when every connected vswitch reports PROVISIONED, and vacuously true when none are
    * connected.
    */
   public boolean isProvisioned() {
      final VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
      for (int i = 0; i < vSwitches.length; ++i) {
         if (!this.isProvisioned(vSwitches[i])) {
            return false;
         }
      }
      return true;
   }

   /**
    * True only when every connected vswitch reports INVALID, and vacuously true when none are
    * connected.
    */
   public boolean isInvalid() throws RemoteException {
      final VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
      for (int i = 0; i < vSwitches.length; ++i) {
         if (!this.isInvalid(vSwitches[i])) {
            return false;
         }
      }
      return true;
   }

   /**
    * True as soon as any one connected vswitch reports BLINK; false when none are connected.
    */
   public boolean isBlinking() {
      final VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
      for (int i = 0; i < vSwitches.length; ++i) {
         if (this.isBlinking(vSwitches[i])) {
            return true;
         }
      }
      return false;
   }

   /**
    * True when any connected vswitch reports ENABLE; false when none are connected.
    */
   public boolean isEnabled() {
      final VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
      for (int i = 0; i < vSwitches.length; ++i) {
         if (this.isEnabled(vSwitches[i])) {
            return true;
         }
      }
      return false;
   }

   /**
    * True when any connected vswitch is not enabled. With two vswitches where one is enabled and
    * one is not, both isEnabled() and isDisabled() return true.
    */
   public boolean isDisabled() {
      final VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
      for (int i = 0; i < vSwitches.length; ++i) {
         if (this.isDisabled(vSwitches[i])) {
            return true;
         }
      }
      return false;
   }

   public boolean isMissing(final VSwitchImpl vSwitch) {
      return this.isInState(vSwitch, PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_MISSING);
   }

   public boolean isProvisioned(final VSwitchImpl vSwitch) {
      return this.isInState(vSwitch, PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_PROVISIONED);
   }

   public boolean isInvalid(final VSwitchImpl vSwitch) {
      return this.isInState(vSwitch, PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_INVALID);
   }

   public boolean isBlinking(final VSwitchImpl vSwitch) {
      return this.isInCommandState(vSwitch, PhysicalStorageComOperStatusConstant.PHYS_STOR_COM_OPER_STAT_BLINK);
   }

   public boolean isEnabled(final VSwitchImpl vSwitch) {
      return this.isInState(vSwitch, PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_ENABLE);
   }

   /**
    * Defined as the negation of isEnabled, so a vswitch with no operational status counts as
    * disabled.
    */
   public boolean isDisabled(final VSwitchImpl vSwitch) {
      return !this.isEnabled(vSwitch);
   }

   public boolean isUnknown(final VSwitchImpl vSwitch) {
      return this.isInState(vSwitch, PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_UNKNOWN);
   }

   /**
    * Returns null rather than an empty vector, because a leaf has no children.
    */
   public Vector<VolumeNodeImpl> getChildren() {
      return null;
   }

   /**
    * Empties the cached LU identifier list and detaches the device from its parent, using index
    * -1, before the superclass clears the rest.
    */
   public void clear() throws RemoteException {
      if (this.myLuIdentifier != null) {
         this.myLuIdentifier.clear();
      }
      this.setParent(null, -1);
      super.clear();
   }

   public boolean isISCSITarnsportType() throws RemoteException {
      // Precondition: a transport-type value must exist, because equals is called on the looked-up
      // constant without a null check.
      return this.getTransportTypeConstant(null).equals(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI);
   }

   private PhysStorTransportTypeConstant getTransportTypeConstant(final VSwitchImpl vSwitch) {
      return (PhysStorTransportTypeConstant)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE, vSwitch == null);
   }

   public int getPSCSIPort() {
      return this.getPSCSIPort(null);
   }

   /**
    * Returns -1 when there is no entity name or when the transport is not SPI; otherwise it
    * returns the byte at offset 3.
    */
   public int getPSCSIPort(final VSwitchImpl vSwitch) {
      final SrEntityNameFormat entityName = (SrEntityNameFormat)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, vSwitch == null);
      if (entityName != null) {
         final PhysStorTransportTypeConstant type = this.getTransportTypeConstant(vSwitch);
         if (type.equals(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI)) {
            // The port byte, like the bus byte in getPSCSIBus, is read only for SPI transport.
            return entityName.getByteAt(PSCSI_PORT_INDEX_IN_OCTET_STRING);
         }
      }
      return -1;
   }

   public int getPSCSIBus() {
      return this.getPSCSIBus(null);
   }

   /**
    * Mirrors getPSCSIPort, but reads the byte at offset 7 and also returns -1 in the same cases.
    */
   public int getPSCSIBus(final VSwitchImpl vSwitch) {
      final SrEntityNameFormat entityName = (SrEntityNameFormat)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, vSwitch == null);
      if (entityName != null) {
         final PhysStorTransportTypeConstant type = this.getTransportTypeConstant(vSwitch);
         if (type.equals(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI)) {
            return entityName.getByteAt(PSCSI_BUS_INDEX_IN_OCTET_STRING);
         }
      }
      return -1;
   }

   public SrEntityNameFormat getEntityNameValue() {
      return this.getEntityNameValue(null);
   }

   public SrEntityNameFormat getEntityNameValue(final VSwitchImpl vSwitch) {
      return (SrEntityNameFormat)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, vSwitch == null);
   }

   public String getEntityName() {
      return this.getEntityName(null);
   }

   /**
    * Builds a readable name that depends on the transport type: FCP gives hex text, iSCSI decodes
    * the raw bytes with the platform default charset, and SPI gives, for example, "Port 2 Bus 0".
    * Any other transport type yields null.
    */
   public String getEntityName(final VSwitchImpl vSwitch) {
      final SrEntityNameFormat entityFormat = (SrEntityNameFormat)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, vSwitch == null);
      if (entityFormat == null) {
         return null;
      }
      String entityName = null;
      final PhysStorTransportTypeConstant type = this.getTransportTypeConstant(vSwitch);
      if (type.equals(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_FCP)) {
         entityName = entityFormat.toHexStringFormat();
      }
      else if (type.equals(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI)) {
         entityName = new String((byte[])entityFormat.value());
      }
      else if (type.equals(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI)) {
         final int port = this.getPSCSIPort(vSwitch);
         final int bus = this.getPSCSIBus(vSwitch);
         entityName = getPSCSIEntityName(port, bus);
      }
      return entityName;
   }

   /**
    * Formats port and bus as "Port <port> Bus <bus>"; with -1 inputs the result is "Port -1 Bus
    * -1".
    */
   public static String getPSCSIEntityName(final int port, final int bus) {
      return new StringBuffer().append("Port ").append(port).append(" Bus ").append(bus).toString();
   }

   public String getInfo() throws RemoteException {
      return this.getInfo(null);
   }

   public String getInfo(final VSwitchImpl vSwitch) {
      return (String)this.getValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_INFO, vSwitch == null);
   }

   public String getVendor() throws RemoteException {
      return this.getVendor(null);
   }

   public String getVendor(final VSwitchImpl vSwitch) {
      return (String)this.getValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, vSwitch == null);
   }

   public PhysStorTransportTypeConstant getTransportType() {
      return this.getTransportType(null);
   }

   public PhysStorTransportTypeConstant getTransportType(final VSwitchImpl vSwitch) {
      return (PhysStorTransportTypeConstant)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE, vSwitch == null);
   }

   public String getType() {
      return this.getType(null);
   }

   public String getType(final VSwitchImpl vSwitch) {
      // Precondition: the type parameter must be present, because toString is called on the lookup
      // result without a null check.
      return this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_TYPE, vSwitch == null).toString();
   }

   public PhysicalStorageDriveTypeConstant getDriveType() {
      return this.getDriveType(null);
   }

   public PhysicalStorageDriveTypeConstant getDriveType(final VSwitchImpl vSwitch) {
      return (PhysicalStorageDriveTypeConstant)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, vSwitch == null);
   }

   public PhysicalStorageTypeConstant getTypeConstant() {
      return this.getTypeConstant(null);
   }

   /**
    * Reads the same parameter as getType, but returns the typed constant; synchronizeMe passes
    * this constant when it recreates the device.
    */
   public PhysicalStorageTypeConstant getTypeConstant(final VSwitchImpl vSwitch) {
      return (PhysicalStorageTypeConstant)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_TYPE, vSwitch == null);
   }

   public int getChildrenOfVirtualVolumeTypeCount() {
      return 0;
   }

   private PhysicalStorageOperStatusConstant getOperationalStatus(final VSwitchImpl vSwitch) {
      return (PhysicalStorageOperStatusConstant)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS, vSwitch == null);
   }

   private PhysicalStorageComOperStatusConstant getComOperationalStatus(final VSwitchImpl vSwitch) {
      return (PhysicalStorageComOperStatusConstant)this.getSrValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS, vSwitch == null);
   }

   /**
    * As a leaf, the device has no hierarchy below it, so only its own sync flag is consulted.
    */
   public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException {
      return this.isNeedSync();
   }

   protected String canBeDeleted() {
      // Only the first two connected vswitches are examined; any further ones do not affect the
      // result. With no connected vswitches, this check is skipped and only the parent check and
      // the superclass rule apply.
      final VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
      if (vSwitches != null && vSwitches.length > 0) {
         final VSwitchImpl vswitch1 = vSwitches[0];
         final boolean isMissingInVSwitch1 = this.isMissing(vswitch1);
         final boolean isInvalidInVSwitch1 = this.isInvalid(vswitch1);
         final boolean isConfiguredInVSwitch1 = this.isProvisioned(vswitch1);
         // With one vswitch, removal is blocked unless that vswitch reports MISSING, INVALID or
         // PROVISIONED.
         if (vSwitches.length <= 1) {
            if (!isMissingInVSwitch1 && !isInvalidInVSwitch1 && !isConfiguredInVSwitch1) {
               return "You cannot remove " + this.getClassId() + " " + this.getAlias() + ", because it is not missing or invalid or provisioned. Storage discovery may resolve this issue.";
            }
         }
         else {
            final VSwitchImpl vswitch2 = vSwitches[1];
            final boolean isMissingInVSwitch2 = this.isMissing(vswitch2);
            final boolean isInvalidInVSwitch2 = this.isInvalid(vswitch2);
            final boolean isConfiguredInVSwitch2 = this.isProvisioned(vswitch2);
            // Removable when both vswitches report the device as missing, invalid or provisioned
            if (!((isMissingInVSwitch1 && isMissingInVSwitch2) || (isInvalidInVSwitch1 && isInvalidInVSwitch2) || (isConfiguredInVSwitch1 && isConfiguredInVSwitch2))
                  && !((isMissingInVSwitch1 && isInvalidInVSwitch2) || (isMissingInVSwitch1 && isConfiguredInVSwitch2) || (isInvalidInVSwitch1 && isMissingInVSwitch2) || (isInvalidInVSwitch1 && isConfiguredInVSwitch2) || (isConfiguredInVSwitch1 && isMissingInVSwitch2) || (isConfiguredInVSwitch1 && isInvalidInVSwitch2))) {
               // Mixed states also pass this check: for example, MISSING on the first vswitch and
               // PROVISIONED on the second allows removal. It is blocked only when at least one of
               // the two vswitches is in none of the three states.
               return "You cannot remove " + this.getClassId() + " " + this.getAlias() + ", because it is not missing or invalid or provisioned. Storage discovery may resolve this issue.";
            }
         }
      }
      // Even a removable state is refused while the device still belongs to a volume; only after
      // both checks does the superclass rule decide.
      final VolumeImpl volume = this.getParentVolume();
      if (volume != null) {
         return "You cannot remove " + this.getClassId() + " " + this.getAlias() + ", because it belongs to " + volume.getClassId() + " " + volume.getAlias();
      }
      return super.canBeDeleted();
   }

   public boolean equals(final Object obj) {
      // Identity or superclass equality is tried first; otherwise two devices are equal when
      // compareWith matches their cached attributes.
      return super.equals(obj) || (obj instanceof GeneralSCSIDeviceImpl && this.compareWith((GeneralSCSIDeviceImpl)obj));
   }

   protected boolean compareWith(final GeneralSCSIDeviceImpl device) {
      if (device == null) {
         return false;
      }
      // Devices are equal only if they share at least one connected vswitch; retainAll keeps the
      // intersection in the list returned here.
      final List<VSwitchImpl> connVSwitchesTemp = this.getConnectedVSwitchesAsList();
      connVSwitchesTemp.retainAll(device.getConnectedVSwitchesAsList());
      if (connVSwitchesTemp.isEmpty()) {
         return false;
      }
      boolean result;
      // When neither device is provisioned and both have a serial number and LU identifiers,
      // serial number plus LU list decide. If exactly one of them has both, the devices are
      // unequal. When either device is provisioned, entity name, LUN and transport type decide.
      if (!this.isProvisioned() && !device.isProvisioned()) {
         if (this.supportsNewSCSIVersionCompare() && device.supportsNewSCSIVersionCompare()) {
            result = this.newSCSIVersionCompare(device);
         }
         else {
            if (this.supportsNewSCSIVersionCompare() || device.supportsNewSCSIVersionCompare()) {
               return false;
            }
            result = this.oldSCSIVersionCompare(device);
         }
      }
      else {
         result = this.oldSCSIVersionCompare(device);
      }
      if (!result) {
         return false;
      }
      // After the identity match, a differing non-empty serial number on this side still allows
      // equality only when the other device has no serial number (null or "") and is provisioned.
      // Example: "A1" against "" on a provisioned device falls through to the type check; "A1"
      // against "B2" returns false.
      if (this.getSerialNumber() != null && !this.getSerialNumber().equals("") && !this.getSerialNumber().equals(device.getSerialNumber())) {
         if ((device.getSerialNumber() != null && !device.getSerialNumber().equals("")) || !device.isProvisioned()) {
            return false;
         }
         return this.compareNoAffectOnVirtualizationWith(device);
      }
      return this.compareNoAffectOnVirtualizationWith(device);
   }

   protected boolean compareNoAffectOnVirtualizationWith(final GeneralSCSIDeviceImpl device) {
      // Compares the cached type strings; precondition: this device's cached type is non-null.
      return this.type.equals(device.type);
   }

   /**
    * Lists of different sizes are unequal; lists of the same size must match element by element in
    * the same order, so the same identifiers in a different order do not compare equal.
    */
   protected boolean isLUIdentifierListEquals(final GeneralSCSIDeviceImpl device) {
      if (this.getLUIdentifiersCount() == device.getLUIdentifiersCount()) {
         for (int i = 0; i < this.getLUIdentifiersCount(); ++i) {
            final LUIdentifierImpl luId = this.myLuIdentifier.get(i);
            final LUIdentifierImpl deviceLUId = device.myLuIdentifier.get(i);
            if (!luId.equals(deviceLUId)) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   protected boolean supportsNewSCSIVersionCompare() {
      // Both a non-empty serial number and at least one LU identifier are needed before the
      // serial-based comparison is used.
      return this.hasSerialNumber() && this.hasLUIdentifier();
   }

   protected boolean newSCSIVersionCompare(final GeneralSCSIDeviceImpl device) {
      return this.serialNumber.equals(device.serialNumber) && this.isLUIdentifierListEquals(device);
   }

   protected boolean oldSCSIVersionCompare(final GeneralSCSIDeviceImpl device) {
      // All three cached fields on the other device must be non-null, because equals is called on
      // them directly.
      return device.entityName.equals(this.entityName) && device.lun.equals(this.lun) && device.transportType.equals(this.transportType);
   }

   protected boolean hasSerialNumber() {
      return this.serialNumber != null && this.serialNumber.length() > 0;
   }

   protected boolean hasLUIdentifier() {
      return this.myLuIdentifier != null && !this.myLuIdentifier.isEmpty();
   }

   public int getBlockSize(final VSwitchImpl vSwitch) {
      return 0;
   }

   public double getBlockNum(final VSwitchImpl vSwitch) {
      return 0.0;
   }

   public BigInteger getNumberOfBlocks(final VSwitchImpl vswitch) {
      return BigInteger.ZERO;
   }

   /**
    * Sends the recreate request at most once: the synchronizing-mode flag is set after the
    * request, so later calls only report that they are still waiting.
    */
   protected int synchronizeMe() throws RemoteException, IllegalValueException {
      // Waits for SNMP completion whether or not a request was sent. Devices that are not
      // provisioned are never recreated.
      if (this.canBeSynchronized() != null) {
         return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
      }
      final StorageImpl storage = this.cluster.getStorage();
      if (!this.isInSynchronizingMode()) {
         // The LUN string comes from formatSCSIDeviceLUN, so Integer.parseInt reads back the
         // decimal number, and the request targets the cluster's other vswitches. The returned
         // future is handed to ErrorAssertingListener.listenTo instead of being waited on.
         ErrorAssertingListener.listenTo(storage.createGeneralPhysStorageDevice(this.getTypeConstant(), this.getAlias(), (SrEntityNameFormat)this.getSrValueOf(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME), Integer.parseInt(this.getLUN()), this.getTransportType(), this.getSerialNumber(), this.cluster.getOtherVSwitches(this.getVSwitches())));
         this.setSynchronizingMode(true);
      }
      return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
   }

   protected String canBeSynchronized() throws RemoteException {
      // Only devices provisioned on every connected vswitch can be synchronized; the returned
      // message explains the refusal, and null means the device may be synchronized.
      if (!this.isProvisioned()) {
         return this.getClassId() + " " + this + " cannot be synchronized";
      }
      return null;
   }

   /**
    * Validates the client parameters and rewrites them in place into typed values; it returns an
    * error message, or null when the request is acceptable.
    */
   protected String isValid(final HashMap parameterList) {
      String alias = (String)parameterList.get(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS);
      if (alias != null) {
         final int maxLength = AliasObjectValidator.ALIAS_MAX_LENGTH;
         // The length is checked before an empty alias is replaced, so the generated name is never
         // checked against the maximum length.
         if (alias.length() > maxLength) {
            return "Alias cannot exceed " + maxLength + " characters. Please select a different alias";
         }
         if (alias.equals("")) {
            // An empty alias is replaced by "$dad$" followed by the current time in milliseconds,
            // and that generated name then goes through the same uniqueness check.
            alias = "$dad$" + System.currentTimeMillis();
         }
         if (this.cluster.getStoragePool().isSCSIDeviceAliasExist(alias)) {
            return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);
         }
         parameterList.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS, new SrString(alias));
      }
      final String info = (String)parameterList.get(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_INFO);
      if (info != null) {
         parameterList.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_INFO, new SrString(info));
      }
      final Object blinkParam = parameterList.get(ClientParameterCode.PHYSICAL_STORAGE_BLINK_ACTIVE);
      if (blinkParam != null) {
         // The client sends blink as a Boolean; below it is replaced with an admin-status
         // constant, BLINK or ABORT, which setVswitchesToPerformOperation expects.
         final Boolean blink = (Boolean)blinkParam;
         // Blinking is refused only when every connected vswitch reports the device missing, which
         // follows isMissing's all-vswitches rule.
         if (this.isMissing()) {
            final String[] msg = { this.getClassId().toString(), this.toString() };
            return ErrorMessage.BLINK_MISSING_STORAGE.getMessage(msg);
         }
         if (blink) {
            if (this.isBlinking()) {
               return this.getClassId() + " " + this + " is already blinking";
            }
            // The duration is wrapped without a null check, so a blink-on request is expected to
            // carry PHYSICAL_STORAGE_BLINK_DURATION.
            final Integer duration = (Integer)parameterList.get(ClientParameterCode.PHYSICAL_STORAGE_BLINK_DURATION);
            parameterList.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_ACTIVE, PhysicalStorageComAdminStatusConstant.PHYS_STOR_COM_OPER_STAT_BLINK);
            parameterList.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_DURATION, new SrInteger(duration));
         }
         else {
            // Stopping requires at least one connected vswitch to be blinking, and is turned into
            // an ABORT command.
            if (!this.isBlinking()) {
               return this.getClassId() + " " + this + " is not blinking";
            }
            parameterList.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_ACTIVE, PhysicalStorageComAdminStatusConstant.PHYS_STOR_COM_OPER_STAT_ABORT);
         }
      }
      return null;
   }

   public void registerToPropagatedStateChange() {
      // Registers this device with the cluster so that it takes part in propagated state changes.
      this.cluster.addPropagationStateDependentObjectAndListener(this);
   }

   public AlarmGenerator getAlarmGenerator() {
      return GeneralSCSIDeviceAlarmGenerator.getInstance();
   }

   public String getGroup() throws RemoteException {
      return "";
   }

   /**
    * Every space figure below derives from this zero total, so non-allocated, end-address and
    * accessible space are all zero as well.
    */
   public BigInteger getTotalSpace() {
      return BigInteger.ZERO;
   }

   public BigInteger getNonAllocatedSpace() throws RemoteException {
      return this.getTotalSpace();
   }

   public BigInteger getEndAddress() throws RemoteException {
      return this.getTotalSpace();
   }

   public BigInteger getAccessibleSpace() {
      return this.getTotalSpace();
   }

   public BigInteger getAllocatedSpace() throws RemoteException {
      // Space counts as allocated only while the device has a parent volume or a parent LU; an
      // unattached device reports zero.
      if (this.getParentVolume() == null && this.getParentLU() == null) {
         return BigInteger.ZERO;
      }
      return this.getTotalSpace();
   }

   public String getSerialNumber() {
      return this.getSerialNumber(null);
   }

   public String getSerialNumber(final VSwitchImpl vSwitch) {
      return (String)this.getValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER, vSwitch == null);
   }

   public String getProductID() {
      return this.getProductID(null);
   }

   public String getProductID(final VSwitchImpl vSwitch) {
      return (String)this.getValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID, vSwitch == null);
   }

   public String getRevisionLevel() {
      return this.getRevisionLevel(null);
   }

   public String getRevisionLevel(final VSwitchImpl vSwitch) {
      return (String)this.getValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL, vSwitch == null);
   }

   public Integer getSCSIVersion() {
      return this.getSCSIVersion(null);
   }

   public Integer getSCSIVersion(final VSwitchImpl vSwitch) {
      return (Integer)this.getValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_SCSI_VER, vSwitch == null);
   }

   public List<LUIdentifierImpl> getLUIdentifier() {
      return this.getLUIdentifier(null);
   }

   public List<LUIdentifierImpl> getLUIdentifier(final VSwitchImpl vSwitch) {
      // Each stored CommKeyClassId is resolved through the cluster's reference map. Ids that do
      // not resolve are logged and skipped, so the list can be shorter than the stored array. The
      // method returns null when the parameter is absent and a fresh list otherwise.
      final CommKeyClassId[] luIdCommKeyClassId = (CommKeyClassId[])(Object)this.getSrArrayValueOf(vSwitch, ParameterCode.PHYSICAL_STORAGE_LU_IDENTIFIER, vSwitch == null);
      if (luIdCommKeyClassId != null) {
         final ArrayList<LUIdentifierImpl> luIds = new ArrayList<LUIdentifierImpl>();
         for (int i = 0; i < luIdCommKeyClassId.length; ++i) {
            final LUIdentifierImpl luId = (LUIdentifierImpl)this.cluster.getCommKeyRefMap().getRefByCommKeyClassID(luIdCommKeyClassId[i]);
            if (luId != null) {
               luIds.add(luId);
            }
            else {
               GeneralSCSIDeviceImpl.theLogger.warn(SrLogCategories.LEGACY, "LUIdentifier is null for CommKeyClassId ", luIdCommKeyClassId[i], " in cluster ", this.cluster, " ", ClassID.VSWITCH, " ", vSwitch);
            }
         }
         return luIds;
      }
      return null;
   }

   protected int getLUIdentifiersCount() {
      return (this.myLuIdentifier == null) ? 0 : this.myLuIdentifier.size();
   }

   /**
    * A device is internal to a vswitch when, in that vswitch, it has neither a parent LU nor a
    * parent volume.
    */
   public boolean isInternal(final VSwitchImpl vSwitch) {
      return this.getParentLU(vSwitch) == null && this.getParentVolume(vSwitch) == null;
   }

   public SrFuture<Void> synchronizeDiscoveryElementOnRemoteCluster(final ClusterImpl remoteCluster) throws RemoteException {
      // Nothing is sent to the remote cluster; an already completed future is returned, so callers
      // can chain on it without waiting.
      return new CompleteFuture<Void>("GeneralSCSIDeviceImpl.synchronizeDiscoveryElementOnRemoteCluster");
   }

   public SrFuture<Void> synchronizeNewElementOnRemoteCluster(final ClusterImpl remoteCluster) throws RemoteException {
      return new CompleteFuture<Void>("GeneralSCSIDeviceImpl.synchronizeNewElementOnRemoteCluster");
   }

   public void synchronizeChangeElementOnRemoteCluster(final ClusterImpl remoteCluster, final HashMap changedValues) throws RemoteException {
   }

   public SrFuture<Void> synchronizePreRemoveElementOnRemoteCluster(final ClusterImpl remoteCluster) throws RemoteException {
      // The entity name is captured before removal, while its parameters can still be read.
      this.m_keptEntityNameForRemoval = this.getEntityName();
      return new CompleteFuture<Void>("GeneralSCSIDeviceImpl.synchronizePreRemoveElementOnRemoteCluster");
   }

   public void synchronizePostRemoveElementOnRemoteCluster(final ClusterImpl remoteCluster) throws RemoteException {
   }

   public ConfigElementDataList buildCedListForRemoveVolumeTree(final Vector subdisks, final ConfigElementDataList elementList) throws RemoteException {
      // Only a provisioned device adds a removal element, addressed to all of its connected
      // vswitches; the given list is returned, with or without that element.
      if (this.isProvisioned()) {
         final ConfigElementData element = new ConfigElementData(this.getCommKeyClassId());
         this.getCluster().prepareVSwitchIDs(element, "prepare element for remove volume tree", this.getConnectedVSwitchesAsList());
         elementList.add(element);
      }
      return elementList;
   }

   public boolean isDeviceSuitableForLocalCopy(final HashSet set, final VolumeNodeImpl volume, final ClusterImpl remoteCluster) throws IllegalValueException {
      return false;
   }

   /**
    * Without a parent LU, the first connected vswitch that reports ENABLE is preferred. With a
    * parent LU, or when no vswitch qualifies, the superclass choice is used.
    */
   public VSwitchImpl getDominantVswitch() {
      final VSwitchImpl[] vswitches = this.getConnectedVSwitches();
      final LUImpl lu = this.getParentLU();
      if (lu == null) {
         for (int i = 0; i < vswitches.length; ++i) {
            final PhysicalStorageOperStatusConstant state = (PhysicalStorageOperStatusConstant)this.getSrValueOf(vswitches[i], ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS);
            if (PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_ENABLE.equals(state) && vswitches[i].isConnected()) {
               return vswitches[i];
            }
         }
      }
      return super.getDominantVswitch();
   }

   public BigInteger getRaidCreationTime() {
      // The RAID getters read the vswitch-independent value, using null and the true flag like the
      // no-argument overloads above.
      return (BigInteger)this.getValueOf(null, ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME, true);
   }

   public String getRaidFirmwareRevision() {
      return (String)this.getValueOf(null, ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV, true);
   }

   public PhysicalStorageRaidLevelConstant getRaidLevel() {
      return (PhysicalStorageRaidLevelConstant)this.getSrValueOf(null, ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, true);
   }

   public String getRaidSysModelName() {
      return (String)this.getValueOf(null, ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME, true);
   }

   public SrBITSConstant getRaidStatus() {
      // Unlike the other RAID getters, this one uses the single-argument lookup.
      return (SrBITSConstant)this.getSrValueOf(ParameterCode.PHYSICAL_STORAGE_RAID_STATUS);
   }

   public String getRaidSysName() {
      return (String)this.getValueOf(null, ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME, true);
   }

   public SrIpAddress getRaidUrl1() {
      return this.getRaidUrl(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1);
   }

   public SrIpAddress getRaidUrl2() {
      return this.getRaidUrl(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2);
   }

   private SrIpAddress getRaidUrl(final ParameterCode aCode) {
      Util.validateInputNotNull(aCode, "ParameterCode");
      final String ip = (String)this.getValueOf(aCode);
      if (ip == null || ip.isEmpty()) {
         return null;
      }
      final Matcher matcher = GeneralSCSIDeviceImpl.NEXSAN_IP_PATTERN.matcher(ip);
      if (matcher.matches()) {
         return new SrIpAddress(matcher.group(1));
      }
      return new SrIpAddress(ip);
   }

   protected ArrayList<ParameterCode> getParamsForCreation() {
      // No parameter codes are required at creation.
      return new ArrayList<ParameterCode>();
   }

   public static void main(final String[] args) {
      final String ip = "http://10.123.12.234";
      final Pattern p = Pattern.compile("^http://((\\d{1,3}\\.){3}\\d{1,3})$");
      final Matcher matcher = p.matcher(ip);
      System.out.println(matcher.matches());
   }

   static {
      // Every listed parameter code gets the same Flags(true, false). The static block runs before
      // any constructor, so validateAndInit always receives the finished, unmodifiable map.
      final Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_ALIAS, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_LUN, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_INFO, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_TYPE, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_COM_DURATION, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_SCSI_VER, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_LU_IDENTIFIER, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_STATUS, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2, new ParameterCode.Flags(true, false));
      GeneralSCSIDeviceImpl.theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
      // Anchored at both ends, so a URL that has a path or port after the address does not match
      // and is used unchanged.
      NEXSAN_IP_PATTERN = Pattern.compile("^http://((\\d{1,3}\\.){3}\\d{1,3})$");
      GeneralSCSIDeviceImpl.theLogger = SrLogger.getLogger();
   }
}
