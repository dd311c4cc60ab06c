/*
 * Converts a raw SNMP value into a typed SrType, choosing the type from the MIB name the value was
 * read under. A static initializer fills one shared map from MIB names to small integer type
 * codes. The names come from literal strings, from MibItem constants' toString results and from
 * one name supplied by SrScsiLUNFormat. Three overloaded get methods look the name up and switch
 * on the code: the int overload delegates to constant classes, the String overload builds address,
 * format and state objects, and the SrGauge overload handles one connector code. A name missing
 * from the map, or a code with no case in the chosen overload, falls back to a plain SrInteger, a
 * plain SrString or the gauge passed in.
 */
package com.talbenor.nms.server.comm.snmp;

import com.talbenor.nms.server.util.types.SrBITS;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrFcNameIdOrZero;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrISCSISessionISID;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLunFormat;
import com.talbenor.nms.server.util.types.SrPhysicalAddress;
import com.talbenor.nms.server.util.types.SrScsiLUNFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTAddress;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.CFErrorReasonConstant;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRGroupOwnedByConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.DRStateConstant;
import com.talbenor.nms.server.util.types.constants.DirectAccessDeviceWCEStateConstants;
import com.talbenor.nms.server.util.types.constants.DirectAccessDeviceWPStateConstants;
import com.talbenor.nms.server.util.types.constants.FcAdminSpeedConstant;
import com.talbenor.nms.server.util.types.constants.FcConnectModeConstant;
import com.talbenor.nms.server.util.types.constants.FcPortTypeConstant;
import com.talbenor.nms.server.util.types.constants.ForceStateSyncConstant;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;
import com.talbenor.nms.server.util.types.constants.ISCSIRemotePortalDiscoveryStateConstant;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.nms.server.util.types.constants.IfOperStatConstant;
import com.talbenor.nms.server.util.types.constants.InterfaceSFPConnectorConstant;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosActivityConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosRateTypeConstant;
import com.talbenor.nms.server.util.types.constants.JournalErrorStatusConstant;
import com.talbenor.nms.server.util.types.constants.JournalOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.nms.server.util.types.constants.LUOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.MirrorSyncAdminStatusConstant;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageComAdminStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageComOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.RemoteTargetLoginStatusConstant;
import com.talbenor.nms.server.util.types.constants.ResetConstant;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;
import com.talbenor.nms.server.util.types.constants.SCSIPortRoleConstant;
import com.talbenor.nms.server.util.types.constants.SCSITargetDeviceStatusConstant;
import com.talbenor.nms.server.util.types.constants.SDNeighborStatusConstant;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.nms.server.util.types.constants.StorageDiscoveryOperationConstant;
import com.talbenor.nms.server.util.types.constants.StorageDiscoveryStatusConstant;
import com.talbenor.nms.server.util.types.constants.SubDirectAccessDeviceOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.TargetTypeConstants;
import com.talbenor.nms.server.util.types.constants.VSwitchCapabilityConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchStatusConstant;
import com.talbenor.nms.server.util.types.constants.VirtualGroupStateConstant;
import com.talbenor.nms.server.util.types.constants.VirtualGroupTypeConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationAdminStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Static-only lookup class: every member is static and the only state is the class-level map
 * below.
 */
public class MibNameToSrType
{
	/**
	 * Name-to-code table written only by the static block and read by all three get overloads; a
	 * miss (null) is what sends a value to the default wrapper. Keys are compared with
	 * String.equals, so a name must match exactly, including case, which is why "ifType" and
	 * "IANAifType" need separate entries to reach the same code.
	 */
	private static Map<String, Integer> map = new HashMap<String, Integer>();

	/**
	 * Type codes stored as map values and used as switch labels. Each value must stay distinct,
	 * because two constants with the same value would give duplicate case labels and the switches
	 * would not compile. Codes with no access modifier are visible to other classes in this
	 * package.
	 */
	final static int RS_TYPE									= 1;
	/**
	 * Reached through "srPhysStorAdminStatus", but no get overload has a case for code 3, so such
	 * values come back as the default SrInteger or SrString.
	 */
	final static int PHYS_STOR_ADMIN_STAT_TYPE					= 3;
	final static int PHYS_STOR_OPER_STAT_TYPE					= 4;
	/**
	 * "SrBlockSize" maps here, and no switch handles this code, so block sizes stay plain
	 * SrInteger or SrString values.
	 */
	final static int BLOCK_SIZE_TYPE							= 5;
	final static int VOLUME_TYPE								= 6;
	/**
	 * Only the String overload handles this code, building an SrIpAddress; an int passed under
	 * "InetAddress" becomes an SrInteger.
	 */
	final static int INET_ADDRESS								= 7;
	final static int NET_CONFIG_ACTIVITY						= 8;
	final static int ENTITY_NAME_FORMAT							= 9;
	final static int LUN_FORMAT									= 10;
	final static int DATE_AND_TIME								= 11;
	/**
	 * Shared by the "ifType" and "IANAifType" entries, so both names decode through
	 * IANAifTypeConstant.getIfType in the int overload.
	 */
	final static int IANA_TYPE									= 12;
	final static int IF_OPERETIONAL_STAT						= 13;
	final static int BITS										= 14;
	final static int SR_SCSI3_TYPE								= 15;
	final static int PHYS_STOR_TRANSPORT_TYPE					= 16;
	final static int PHYSICAL_ADDRESS_TYPE						= 17;
	final static int RESET_TYPE									= 18;
	final static int VIRT_VOL_STATE								= 19;
	/**
	 * Handled only in the String overload; an int value under "iscsiPortalRoles" is returned as
	 * SrInteger.
	 */
	final static int ISCSI_PORTAL_ROLE							= 20;
	final static int NEIGHBOR_STATUS							= 21;
	/**
	 * "TimeStamp" maps here, yet neither switch has a case for 22, so timestamps are returned as
	 * SrInteger or SrString.
	 */
	final static int TIMETICKS									= 22;
	final static int TADDRESS									= 23;
	final static int TAKE_OVER_STATE							= 24;
	final static int MIRROR_SYNCH_ADMIN_STATUS					= 25;
	final static int MIRROR_SYNCH_OPER_STATUS					= 26;
	final static int LU_OPER_STATUS								= 27;
	final static int VOL_OPERATION_ADMIN_STATUS					= 28;
	final static int VOL_OPERATION_OPER_STATUS					= 29;
	final static int PHYS_STOR_COM_OPER_STAT_TYPE				= 30;
	final static int PHYS_STOR_COM_ADMIN_STAT_TYPE				= 31;
	final static int TARGET_TYPE								= 32;
	/**
	 * These two codes are private, unlike their neighbours, so only this class can refer to them;
	 * the int overload's switch still uses them as labels.
	 */
	private final static int DIRECT_ACCESS_DEVICE_WCE_STATE		= 33;
	private final static int DIRECT_ACCESS_DEVICE_WP_STATE		= 34;
	/**
	 * Handled only by the String overload, which wraps the text in SrFcNameIdOrZero.
	 */
	final static int FC_NAME_ID_OR_ZERO							= 35;
	final static int FC_PORT_OPER_TYPE							= 36;
	final static int FC_CONNECT_MODE							= 37;
	final static int FC_ADMIN_SPEED								= 38;
	final static int ISCSI_SESSION_ISID							= 39;
	final static int DR_VIRT_GROUP_TYPE							= 40;
	final static int DR_VIRT_GROUP_STATE						= 41;
	final static int DR_GROUP_ROLE								= 42;
	/**
	 * The group, sync-pair and async-pair replication states have separate codes, but all three
	 * String cases decode through DRReplicationStateConstant.getSuperSetValueOf.
	 */
	final static int DR_GROUP_REPLICATION_STATE					= 43;
	final static int DR_GROUP_OWNED_BY							= 44;
	final static int DR_GROUP_MODE								= 45;
	final static int DR_GROUP_INITIAL_SYNC_STATE				= 46;
	final static int DR_PAIR_TYPE								= 47;
	final static int DR_PAIR_STATE								= 48;
	final static int DR_PAIR_MODE								= 49;
	final static int DR_PAIR_INITIAL_SYNC_TYPE					= 50;
	/**
	 * The map key for this code is later re-put with DR_INITIAL_SYNC_STATE (70), so lookups never
	 * yield 51; both codes decode through DRInitialSyncStateConstant.valueOf, so the result is the
	 * same.
	 */
	final static int DR_PAIR_INITIAL_SYNC_STATE					= 51;
	final static int DR_SYNC_PAIR_ROLE							= 52;
	final static int DR_SYNC_PAIR_REPLICATION_STATE				= 53;
	final static int DR_ASYNC_PAIR_REPLICATION_STATE			= 54;
	final static int DR_GROUP_PIT_STATE							= 55;
	final static int DR_ASYNC_PAIR_PIT_STATE					= 56;
	final static int JOURNAL_ACTIVITY_TYPE						= 57;
	final static int SCSI_PORT_ROLE								= 58;
	final static int SCSI_DEVICE_ROLE							= 59;
	final static int SCSI_REMOTE_TARGET_LOGIN_STATUS			= 60;
	final static int SCSI_TARGET_DEVICE_STATUS					= 61;
	final static int SCSI_LUN_FORMAT							= 62;
	final static int SCSI_LUN_STATUS							= 63;
	final static int IDENTITY_PURPOSE							= 64;
	final static int REMOTE_PORTAL_DISCOVERY_STATE_TYPE			= 65;
	final static int SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS		= 66;
	/**
	 * One code for three MibItem names (async pair, sync pair and consistency group), so all of
	 * them decode through CFStateConstant.
	 */
	final static int CF_STATE									= 67;
	final static int CF_ERROR_REASON							= 68;
	/**
	 * Shared by the sync-pair, async-pair and group activate items, all decoded through
	 * DRActivateConstant.valueOf in the int overload.
	 */
	final static int DR_ACTIVATE_CONSTANT						= 69;
	final static int DR_INITIAL_SYNC_STATE						= 70;
	/**
	 * Capability and license-pack values have separate codes but are decoded by the same
	 * VSwitchCapabilityConstant.getSuperSetValueOf call in the String overload.
	 */
	final static int VSWITCH_CAPABILITY							= 71;
	final static int VSWITCH_LICENSE_PACK						= 72;
	final static int FORCE_STATE_SYNC_SHARING					= 73;
	/**
	 * The only code the SrGauge overload converts; the int and String overloads have no case for
	 * it.
	 */
	final static int SFP_INTERFACE_CONNECTOR					= 74;
	final static int VSWITCH_STATUS								= 75;
	final static int PHYS_STOR_DRIVE_TYPE						= 76;
	final static int ISCSI_TGT_QOS_ENABLE_CONSTANT				= 77;
	/**
	 * RAID status is decoded from text in the String overload, while RAID level below is decoded
	 * from an int in the int overload.
	 */
	final static int PHYS_STOR_RAID_STATUS						= 78;
	final static int PHYS_STOR_RAID_LEVEL						= 79;
	final static int PHYSICAL_STORAGE_MANUAL_DISCOVERY			= 80;
	final static int PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS	= 81;
	final static int JOURNAL_OPER_STATUS						= 82;
	final static int JOURNAL_ERROR_STATUS						= 83;
	final static int ISCSI_TGT_QOS_RATE_TYPE					= 84;
	final static int SNAPSHOT_SCHEDULER_STATE					= 85;
	/**
	 * Handled only by the String overload, through SnapshotConfigFlagsConstant.valueOf.
	 */
	final static int SNAPSHOT_CONFIG_FLAGS						= 86;
	
	/*
	 * Values for mapping are string representations of  
	 * MIB pointers types
	 */
	static
	{
		// The static block runs once during class initialization, before any get call can read the
		// map, and class initialization makes these entries visible to every thread that uses the
		// class afterwards. Entries keyed by MibItem depend on those constants' toString values;
		// if two keys yield the same string, the later put replaces the earlier code.
		map.put("RowStatus", new Integer(RS_TYPE));
		map.put("srPhysStorAdminStatus", new Integer(PHYS_STOR_ADMIN_STAT_TYPE));
		map.put(MibItem.PHYSICAL_STORAGE_OPERATIONAL_STATUS.toString(), new Integer(PHYS_STOR_OPER_STAT_TYPE));
		map.put(MibItem.PHYSICAL_STORAGE_COM_OPER_STATUS.toString(), new Integer(PHYS_STOR_COM_OPER_STAT_TYPE));
		map.put(MibItem.PHYSICAL_STORAGE_COM_ADMIN_STATUS.toString(), new Integer(PHYS_STOR_COM_ADMIN_STAT_TYPE));
		map.put("SrBlockSize", new Integer(BLOCK_SIZE_TYPE));
		map.put(MibItem.VIRTUAL_VOLUME_TYPE.toString(), new Integer(VOLUME_TYPE));
		map.put("InetAddress", new Integer(INET_ADDRESS));
		map.put(MibItem.IP_TABLE_ACTIVITY.toString(), new Integer(NET_CONFIG_ACTIVITY));
		map.put("SrEntityNameFormat", new Integer(ENTITY_NAME_FORMAT));
		map.put("SrLUNFormat", new Integer(LUN_FORMAT));
		map.put("DateAndTime", new Integer(DATE_AND_TIME));
		// Two spellings of the interface type name map to one code, so either spelling decodes the
		// same way.
		map.put("ifType", new Integer(IANA_TYPE));
		map.put("IANAifType", new Integer(IANA_TYPE));
		map.put("ifOperStatus", new Integer(IF_OPERETIONAL_STAT));
		map.put("iscsiPortalRoles", new Integer(ISCSI_PORTAL_ROLE));
		map.put("srVirtVolState", new Integer(VIRT_VOL_STATE));
		map.put("SrSCSI3Type", new Integer(SR_SCSI3_TYPE));
		map.put("srPhysStorTrnsType", new Integer(PHYS_STOR_TRANSPORT_TYPE));
		map.put("PhysAddress", new Integer(PHYSICAL_ADDRESS_TYPE));
		map.put("srGenReset", new Integer(RESET_TYPE));
		map.put("srSDNeighboursStatus", new Integer(NEIGHBOR_STATUS));
		map.put("TimeStamp", new Integer(TIMETICKS));
		map.put("TAddress", new Integer(TADDRESS));
		map.put("srStorageDomainTakeOverState", new Integer(TAKE_OVER_STATE));
		// The mirror oper status gets its own code, yet the int overload decodes it with
		// VolumeOperationOperStatusConstant, the same class used for VOL_OPERATION_OPER_STATUS.
		map.put("srVirtVolSpecMirrorOperStatus", new Integer(MIRROR_SYNCH_OPER_STATUS));
		map.put("srVirtVolSpecMirrorAdminStatus", new Integer(MIRROR_SYNCH_ADMIN_STATUS));
		map.put("srVirtLogUnOperStatus", new Integer(LU_OPER_STATUS));
		map.put("srVirtVolOperOperStatus", new Integer(VOL_OPERATION_OPER_STATUS));
		map.put("srVirtVolOperAdminStatus", new Integer(VOL_OPERATION_ADMIN_STATUS));
		map.put("SrTgtType", new Integer(TARGET_TYPE));
		map.put(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE.toString(), new Integer(DIRECT_ACCESS_DEVICE_WCE_STATE));
		map.put(MibItem.DIRECT_ACCESS_DEVICE_WP.toString(), new Integer(DIRECT_ACCESS_DEVICE_WP_STATE));
		map.put("FcNameIdOrZero", new Integer(FC_NAME_ID_OR_ZERO));
		map.put("fcmPortOperType", new Integer(FC_PORT_OPER_TYPE));
		map.put("srFCConnectMode", new Integer(FC_CONNECT_MODE));
		map.put("fcmPortAdminSpeed", new Integer(FC_ADMIN_SPEED));
		map.put("iscsiSsnISID", new Integer(ISCSI_SESSION_ISID));
		map.put(MibItem.DR_VIRT_GROUP_TYPE.toString(), new Integer(DR_VIRT_GROUP_TYPE));
		map.put(MibItem.DR_VIRT_GROUP_STATE.toString(), new Integer(DR_VIRT_GROUP_STATE));
		map.put(MibItem.DR_GROUP_ROLE.toString(), new Integer(DR_GROUP_ROLE));
		map.put(MibItem.DR_GROUP_REPLICATION_STATE.toString(), new Integer(DR_GROUP_REPLICATION_STATE));
		map.put(MibItem.DR_GROUP_OWNED_BY.toString(), new Integer(DR_GROUP_OWNED_BY));
		map.put(MibItem.DR_GROUP_MODE.toString(), new Integer(DR_GROUP_MODE));
		map.put(MibItem.DR_GROUP_INITIAL_SYNC_STATE.toString(), new Integer(DR_GROUP_INITIAL_SYNC_STATE));
		map.put(MibItem.DR_PAIR_TYPE.toString(), new Integer(DR_PAIR_TYPE));
		map.put(MibItem.DR_PAIR_STATE.toString(), new Integer(DR_PAIR_STATE));
		map.put(MibItem.DR_PAIR_MODE.toString(), new Integer(DR_PAIR_MODE));
		map.put(MibItem.DR_PAIR_INITIAL_SYNC_TYPE.toString(), new Integer(DR_PAIR_INITIAL_SYNC_TYPE));
		// A later put with the same key stores DR_INITIAL_SYNC_STATE instead; HashMap.put keeps
		// only the last value, so this entry's 51 is replaced by 70.
		map.put(MibItem.DR_PAIR_INITIAL_SYNC_STATE.toString(), new Integer(DR_PAIR_INITIAL_SYNC_STATE));
		map.put(MibItem.DR_SYNC_PAIR_ROLE.toString(), new Integer(DR_SYNC_PAIR_ROLE));
		map.put(MibItem.DR_SYNC_PAIR_REPLICATION_STATE.toString(), new Integer(DR_SYNC_PAIR_REPLICATION_STATE));
		map.put(MibItem.DR_ASYNC_PAIR_REPLICATION_STATE.toString(), new Integer(DR_ASYNC_PAIR_REPLICATION_STATE));
		map.put(MibItem.DR_GROUP_PIT_STATE.toString(), new Integer(DR_GROUP_PIT_STATE));
		map.put(MibItem.DR_ASYNC_PAIR_PIT_STATE.toString(), new Integer(DR_ASYNC_PAIR_PIT_STATE));
		map.put(MibItem.ASYNC_PAIR_CF_STATE.toString(), new Integer(CF_STATE));
		map.put(MibItem.SYNC_PAIR_CF_STATE.toString(), new Integer(CF_STATE));
		map.put(MibItem.CONSISTENCY_GROUP_CF_STATE.toString(), new Integer(CF_STATE));
		map.put(MibItem.SYNC_PAIR_CF_RETURN_ERROR.toString(), new Integer(CF_ERROR_REASON));
		map.put(MibItem.ASYNC_PAIR_CF_RETURN_ERROR.toString(), new Integer(CF_ERROR_REASON));
		map.put(MibItem.CONSISTENCY_GROUP_CF_RETURN_ERROR.toString(), new Integer(CF_ERROR_REASON));
		// Repeats an earlier put with the same key and the same code, so lookups are unchanged.
		map.put(MibItem.DR_ASYNC_PAIR_PIT_STATE.toString(), new Integer(DR_ASYNC_PAIR_PIT_STATE));
		map.put("srVirtVolSpecJournalActivity", new Integer(JOURNAL_ACTIVITY_TYPE));
		map.put("scsiPortRole", new Integer(SCSI_PORT_ROLE));
		map.put("scsiDeviceRole", new Integer(SCSI_DEVICE_ROLE));
		map.put("srRemoteTgtLoginStatus", new Integer(SCSI_REMOTE_TARGET_LOGIN_STATUS));
		map.put(MibItem.SCSI_TARGET_DEVICE_STATUS.toString(), new Integer(SCSI_TARGET_DEVICE_STATUS));
		// The key comes from SrScsiLUNFormat itself, so the map entry follows whatever name that
		// class reports as its SNMP format.
		map.put(SrScsiLUNFormat.getSnmpFormatName(), new Integer(SCSI_LUN_FORMAT));
		map.put(MibItem.SCSI_LUN_STATUS.toString(), new Integer(SCSI_LUN_STATUS));
		map.put(MibItem.IDENTITY_PURPOSE.toString(), new Integer(IDENTITY_PURPOSE));
		// Discovery state and discovery activate share code 65, so both decode through
		// ISCSIRemotePortalDiscoveryStateConstant.valueOf.
		map.put(MibItem.REMOTE_PORTAL_DISC_STATE.toString(), new Integer(REMOTE_PORTAL_DISCOVERY_STATE_TYPE));
		map.put(MibItem.REMOTE_PORTAL_DISC_ACTIVATE.toString(), new Integer(REMOTE_PORTAL_DISCOVERY_STATE_TYPE));
		map.put(MibItem.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS.toString(), new Integer(SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS));
		map.put(MibItem.VSWITCH_CAPABILITY.toString(), new Integer(VSWITCH_CAPABILITY));  
		map.put(MibItem.VSWITCH_LICENSE_PACK.toString(), new Integer(VSWITCH_LICENSE_PACK));
		map.put(MibItem.DR_SYNC_PAIR_ACTIVATE.toString(), new Integer(DR_ACTIVATE_CONSTANT));
		map.put(MibItem.DR_ASYNC_PAIR_ACTIVATE.toString(), new Integer(DR_ACTIVATE_CONSTANT));
		map.put(MibItem.DR_GROUP_ACTIVATE.toString(), new Integer(DR_ACTIVATE_CONSTANT));
		map.put(MibItem.DR_PAIR_INITIAL_SYNC_STATE.toString(), new Integer(DR_INITIAL_SYNC_STATE));
		map.put(MibItem.FORCE_STATE_SYNC_SHARING.toString(), new Integer(FORCE_STATE_SYNC_SHARING));
		// From here on the codes are passed as int and autoboxed; the map still holds Integer
		// values, and the switches unbox them, so these entries behave like the new Integer ones
		// above.
		map.put(MibItem.IF_CONNECTED_SFP_CONNECTOR.toString(), SFP_INTERFACE_CONNECTOR);  
		map.put(MibItem.VSWITCH_STATUS.toString(), VSWITCH_STATUS);
		map.put(MibItem.PHYSICAL_STORAGE_DRIVE_TYPE.toString() , PHYS_STOR_DRIVE_TYPE);
		map.put(MibItem.TARGET_QOS_ACTIVITY.toString() , ISCSI_TGT_QOS_ENABLE_CONSTANT);
		map.put(MibItem.PHYSICAL_STORAGE_RAID_STATUS.toString() , PHYS_STOR_RAID_STATUS);
		map.put(MibItem.PHYSICAL_STORAGE_RAID_LEVEL.toString() , PHYS_STOR_RAID_LEVEL);
		map.put(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY.toString() , PHYSICAL_STORAGE_MANUAL_DISCOVERY);
		map.put(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS.toString() , PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS);
		map.put(MibItem.JOURNAL_VOLUME_OPER_STATUS.toString(), JOURNAL_OPER_STATUS);
		map.put(MibItem.JOURNAL_VOLUME_ERROR_STATUS.toString(), JOURNAL_ERROR_STATUS);
		map.put(MibItem.TARGET_QOS_RATE_TYPE.toString(), ISCSI_TGT_QOS_RATE_TYPE);  
		map.put(MibItem.SNAPSHOT_SCHEDULER_STATE.toString(), SNAPSHOT_SCHEDULER_STATE);
		map.put(MibItem.SNAPSHOT_VOLUME_CONFIG_FLAGS.toString(), SNAPSHOT_CONFIG_FLAGS);  
	}	
	
	/**
	 * Decodes an integer-valued variable, and is the only public overload. Example:
	 * get("RowStatus", 1) finds code 1 and returns RowStatusConstants.getRS(1);
	 * get("ifOperStatus", 2) finds code 13 and returns IfOperStatConstant.getIfOperStat(2);
	 * get("noSuchName", 5) misses the map and returns new SrInteger(5).
	 */
	public static SrType get(String name, int val)
	{
		// A null result means the name was never registered in the static block.
		Integer type_id = map.get(name);

		// If no special type is found return integer.
		if(type_id == null)
			return new SrInteger(val);
		
		// type_id is non-null here because a miss already returned, so unboxing it cannot fail.
		switch(type_id.intValue())
		{
			case RS_TYPE :
				return RowStatusConstants.getRS(val);

			case VOLUME_TYPE : 
				return VolumeTypeConstants.getVolumeType(val);
						
			// Decoded through valueOf, unlike older entries such as the RowStatus case, which use
			// named getters.
			case PHYS_STOR_OPER_STAT_TYPE:
				return PhysicalStorageOperStatusConstant.valueOf(val);
				
			case NET_CONFIG_ACTIVITY:
				return NetConfigActivityConstant.getNetConfigState(val);
				
			case IANA_TYPE :
				return IANAifTypeConstant.getIfType(val);
			
			case IF_OPERETIONAL_STAT :
				return IfOperStatConstant.getIfOperStat(val);
				
			case NEIGHBOR_STATUS :
				return SDNeighborStatusConstant.getNeighborStatus(val);
				
			case TAKE_OVER_STATE :
				return SDTakeOverStateConstant.getTakeOverState(val);
					
			case SR_SCSI3_TYPE :
				return PhysicalStorageTypeConstant.getPhyStorType(val);
				
			case PHYS_STOR_TRANSPORT_TYPE:
				return PhysStorTransportTypeConstant.getPhyStorTransportType(val);
				
			case RESET_TYPE :
				return ResetConstant.getResetVal(val);
				
			// Admin status has its own constant class, while the matching oper status below reuses
			// the volume-operation oper-status class.
			case MIRROR_SYNCH_ADMIN_STATUS :
				return MirrorSyncAdminStatusConstant.getMirrorSynchAdminStatus(val);
				
			case MIRROR_SYNCH_OPER_STATUS :
				return VolumeOperationOperStatusConstant.getVolumeOperationOperStatus(val);
				
			case LU_OPER_STATUS :
				return LUOperStatusConstant.getLUOperStatusType(val);
				
			case VOL_OPERATION_ADMIN_STATUS :
				return VolumeOperationAdminStatusConstant.getVolumeOperationAdminStatus(val);
						
			case VOL_OPERATION_OPER_STATUS :
				return VolumeOperationOperStatusConstant.getVolumeOperationOperStatus(val);
				
			case PHYS_STOR_COM_OPER_STAT_TYPE:
				return PhysicalStorageComOperStatusConstant.getOperStat(val);
				
			case PHYS_STOR_COM_ADMIN_STAT_TYPE:
				return PhysicalStorageComAdminStatusConstant.getOperStat(val);
				
			case TARGET_TYPE:
				return TargetTypeConstants.getTargetType(val);
				
			case DIRECT_ACCESS_DEVICE_WCE_STATE :
				return DirectAccessDeviceWCEStateConstants.getWECState(val);
				
			case DIRECT_ACCESS_DEVICE_WP_STATE :
				return DirectAccessDeviceWPStateConstants.getWPState(val);
				
			case FC_PORT_OPER_TYPE:
				return FcPortTypeConstant.getType(val);
				
			case FC_CONNECT_MODE:
				return FcConnectModeConstant.getMode(val);
				
			case FC_ADMIN_SPEED:
				return FcAdminSpeedConstant.getSpeed(val);
				
			// The disaster-recovery cases from here on all decode with each constant class's
			// valueOf(int).
			case DR_VIRT_GROUP_TYPE:
				return VirtualGroupTypeConstant.valueOf(val);

			case DR_VIRT_GROUP_STATE:
				return VirtualGroupStateConstant.valueOf(val);
				
			// Group role and sync-pair role are separate codes handled identically through
			// DRRoleConstant.
			case DR_GROUP_ROLE:
				return DRRoleConstant.valueOf(val);

			case DR_GROUP_OWNED_BY:
				return DRGroupOwnedByConstant.valueOf(val);
				
			// Group mode and pair mode share DRModeConstant, just as the two point-in-time cases
			// below share DRPiTStateConstant.
			case DR_GROUP_MODE:
				return DRModeConstant.valueOf(val);
			
			// Three codes (46, 51 and 70) end in DRInitialSyncStateConstant.valueOf, so whichever
			// code a name maps to, the decoded value is the same.
			case DR_GROUP_INITIAL_SYNC_STATE:
				return DRInitialSyncStateConstant.valueOf(val);

			case DR_PAIR_TYPE:
				return DRPairTypeConstant.valueOf(val);

			case DR_PAIR_STATE:
				return DRStateConstant.valueOf(val);
				
			case DR_SYNC_PAIR_ROLE:
				return DRRoleConstant.valueOf(val);
				
			case DR_PAIR_MODE:
				return DRModeConstant.valueOf(val);
				
			case DR_PAIR_INITIAL_SYNC_TYPE:
				return DRPairInitialSyncTypeConstant.valueOf(val);

			case DR_PAIR_INITIAL_SYNC_STATE:
				return DRInitialSyncStateConstant.valueOf(val);
				
			case DR_GROUP_PIT_STATE:
				return DRPiTStateConstant.valueOf(val);
				
			case DR_ASYNC_PAIR_PIT_STATE :
				return DRPiTStateConstant.valueOf(val);
				
			case JOURNAL_ACTIVITY_TYPE:
				return JournalVolumeActivityConstants.getActivityType(val);
				
			case SCSI_REMOTE_TARGET_LOGIN_STATUS:
				return RemoteTargetLoginStatusConstant.getLoginStatus(val);
			
			case SCSI_TARGET_DEVICE_STATUS:
				return SCSITargetDeviceStatusConstant.valueOf(val);

			case SCSI_LUN_STATUS:
				return SCSILunStatusConstant.valueOf(val);
				
			case IDENTITY_PURPOSE:
				return IdentityPurposeConstant.valueOf(val);
				
			case REMOTE_PORTAL_DISCOVERY_STATE_TYPE:
				return ISCSIRemotePortalDiscoveryStateConstant.valueOf(val);
				
			case SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS:
				return SubDirectAccessDeviceOperStatusConstant.valueOf(val);
				
			// Reached by all three CF state names registered in the static block.
			case CF_STATE:
				return CFStateConstant.valueOf(val);
				
			// Reached by the sync-pair, async-pair and consistency-group return-error names.
			case CF_ERROR_REASON:
				return CFErrorReasonConstant.valueOf(val);
				
			// Reached by the sync-pair, async-pair and group activate names.
			case DR_ACTIVATE_CONSTANT:
				return DRActivateConstant.valueOf(val);
				
			case DR_INITIAL_SYNC_STATE:
				return DRInitialSyncStateConstant.valueOf(val); 
				
			case FORCE_STATE_SYNC_SHARING:
				return ForceStateSyncConstant.valueOf(val);  
		
			case VSWITCH_STATUS:
				return VSwitchStatusConstant.valueOf(val);
				
			case PHYS_STOR_DRIVE_TYPE:
				return PhysicalStorageDriveTypeConstant.valueOf(val);				
				
			// The QoS activity name is registered under ISCSI_TGT_QOS_ENABLE_CONSTANT, so its
			// values come out as IscsiTgtQosActivityConstant.
			case ISCSI_TGT_QOS_ENABLE_CONSTANT:
				return IscsiTgtQosActivityConstant.valueOf(val);  
				
			case PHYS_STOR_RAID_LEVEL:
				return PhysicalStorageRaidLevelConstant.valueOf(val);
								
			case PHYSICAL_STORAGE_MANUAL_DISCOVERY:
				return StorageDiscoveryOperationConstant.valueOf(val);

			case PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS:
				return StorageDiscoveryStatusConstant.valueOf(val);

			case JOURNAL_OPER_STATUS:
				return JournalOperStatusConstant.valueOf(val);

			case JOURNAL_ERROR_STATUS:
				return JournalErrorStatusConstant.valueOf(val);
				
			case ISCSI_TGT_QOS_RATE_TYPE:
				return IscsiTgtQosRateTypeConstant.valueOf(val);
				
			case SNAPSHOT_SCHEDULER_STATE:
				return SnapshotSchedulerStateConstant.valueOf(val);
				
			/*
			 * If one of the above enum types was found return its value.
			 * Any other type will be returned as SrInteger
			 */
		}

		// Reached when the name is mapped but this switch has no case for its code, for example
		// "SrBlockSize" (5), "TimeStamp" (22) or "InetAddress" (7), whose case exists only in the
		// String overload.
		return new SrInteger(val);
	}

	/**
	 * Decodes a text-valued variable; package-private, so only classes in this package call it.
	 * Example: get("InetAddress", s) finds code 7 and returns new SrIpAddress(s);
	 * get("fcmPortOperType", s) finds code 36, which has no case here, and returns new
	 * SrString(s).
	 */
	static SrType get(String name, String val)
	{
		// Same map as the int overload, so a name registered once is looked up by every overload,
		// and each switch decides which codes it handles.
		Integer type_id = map.get(name);

		// If no special type is found 
		// return string.
		if(type_id == null)
			return new SrString(val);
		
		// type_id cannot be null here, since an unmapped name already returned an SrString.
		switch(type_id.intValue())
		{
			// The cases from here to the physical address build wrapper objects directly from the
			// text instead of looking up a constant.
			case INET_ADDRESS :
				return new SrIpAddress(val);
				
			case ENTITY_NAME_FORMAT :
				return new SrEntityNameFormat(val);
				
			case LUN_FORMAT :
				return new SrLunFormat(val);
				
			case DATE_AND_TIME :
				return new SrDateAndTime(val);
				
			case PHYSICAL_ADDRESS_TYPE :
				return new SrPhysicalAddress(val);
				
			case TADDRESS :
				return new SrTAddress(val);
				
			case BITS :
				return new SrBITS(val);
				
			// Volume state text goes through getSuperSetValueOf rather than valueOf, as do the
			// replication, RAID-status and vswitch cases below.
			case VIRT_VOL_STATE :
				return VolumeStateConstant.getSuperSetValueOf(val);
				
			case ISCSI_PORTAL_ROLE :
				return IscsiPortalRolesConstant.valueOf(val);
				
			case FC_NAME_ID_OR_ZERO :
				return new SrFcNameIdOrZero(val);
				
			case ISCSI_SESSION_ISID:
				return new SrISCSISessionISID(val);

			// All three replication-state codes take the same path, so group, sync-pair and
			// async-pair states decode identically.
			case DR_GROUP_REPLICATION_STATE:
				return DRReplicationStateConstant.getSuperSetValueOf(val);

			case DR_SYNC_PAIR_REPLICATION_STATE:
				return DRReplicationStateConstant.getSuperSetValueOf(val);
							
			case DR_ASYNC_PAIR_REPLICATION_STATE:
				return DRReplicationStateConstant.getSuperSetValueOf(val);
				
			case SCSI_PORT_ROLE:
				return SCSIPortRoleConstant.valueOf(val);

			case SCSI_DEVICE_ROLE:
				return SCSIDeviceRoleConstant.valueOf(val);
			
			case SCSI_LUN_FORMAT:
				return new SrScsiLUNFormat(val);
				
			case PHYS_STOR_RAID_STATUS :
				return PhysicalStorageRaidStatusConstant.getSuperSetValueOf(val);  
			
			case VSWITCH_CAPABILITY:
				return VSwitchCapabilityConstant.getSuperSetValueOf(val);  

			// Deliberately the same decoder as VSWITCH_CAPABILITY; the two codes differ only in
			// which MibItem name selects them.
			case VSWITCH_LICENSE_PACK :
				return VSwitchCapabilityConstant.getSuperSetValueOf(val);  
			
			case SNAPSHOT_CONFIG_FLAGS:
				return SnapshotConfigFlagsConstant.valueOf(val);
				
			/*
			 * If one of the above enum types was found return its value.
			 * Any other type will be returned as SrString
			 */
		}

		// Fallback for a mapped code with no case here, for example RowStatus (1) or
		// SFP_INTERFACE_CONNECTOR (74).
		return new SrString(val);
	}
	
	/**
	 * Decodes a gauge-valued variable. Only code 74, reached through the SFP connector item, is
	 * converted; any other mapped or unmapped name returns the same SrGauge object that was passed
	 * in.
	 */
	static SrType get(String name, SrGauge value) {
		
        // A miss means the gauge needs no interpretation and is handed back unchanged.
        Integer type_id = map.get(name);

        // If no special type is found 
        // return the gauge itself.
        if(type_id == null)
                return value;
        
        
        // Switching on the Integer unboxes it, which works because the null case returned above.
        switch (type_id) {
		case SFP_INTERFACE_CONNECTOR:
			// The gauge is read as a long before lookup, so InterfaceSFPConnectorConstant.valueOf
			// receives the full unsigned range a gauge can hold.
			return InterfaceSFPConnectorConstant.valueOf(value.longValue());
		}
		/*
		 * If one of the above enum types was found return its value.
		 * Any other type will be returned as SrGauge
		 */
		return value;
	}
	
	/**
	 * Private and empty, so the class cannot be instantiated from outside; callers use only the
	 * static get methods.
	 */
	private MibNameToSrType()
	{}
}
