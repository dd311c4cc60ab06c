package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.database.DBItem;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.raid.IbmRaidMibItem;
import com.talbenor.nms.server.comm.snmp.raid.NexsanRaidMibItem;
import com.talbenor.nms.server.util.ParameterCode;

import java.util.HashMap;

/**
 * Translates item keys from the constants of MibItem, DBItem, IbmRaidMibItem and NexsanRaidMibItem
 * into ParameterCode values through one String-keyed map. All four sources share a single key
 * space. The string form of every item must therefore be distinct across sources for each item to
 * keep its own code.
 */
public class CodeToKeyMap {
	/**
	 * Static, so every instance shares one map, and entries put through any instance are seen by
	 * all. HashMap is not synchronized, so filling it while another thread reads needs
	 * coordination from outside. HashMap.get returns null for a key that was never put here, not a
	 * default code.
	 */
	private static HashMap<String, ParameterCode> snmpKeyToParamCodeMap = new HashMap<String, ParameterCode>();

	// Fills the map from SNMP / DB / RAID trap key strings to parameter codes
	private void initSnmpKeyToParamCodeMap() {
		// Every key is the toString() result of an item constant, so a lookup must pass that same
		// string form; passing the item object, or any other spelling, finds nothing. HashMap.put
		// replaces the value for an equal key, so when two puts share a key string, the one that
		// runs later decides the code. Running this method again puts the same pairs and leaves
		// the size unchanged. For example, put("k", X) twice still gives size 1.
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_SYS_OID.toString(), ParameterCode.VSWITCH_SYS_OID);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY.toString(), ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS);

		snmpKeyToParamCodeMap.put(MibItem.SUB_DIRECT_ACCESS_DEVICE_LENGTH.toString(), ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH);
		snmpKeyToParamCodeMap.put(MibItem.SUB_DIRECT_ACCESS_DEVICE_INFO.toString(), ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO);
		snmpKeyToParamCodeMap.put(MibItem.SUB_DIRECT_ACCESS_DEVICE_ALIAS.toString(), ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS.toString(), ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE.toString(), ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.SUB_DIRECT_ACCESS_DEVICE_VOL_ID.toString(), ParameterCode.SUB_DIRECT_ACCESS_DEVICE_VOL_ID);
		// The map is many-to-one. This key, PHYSICAL_STORAGE_TBL_LAST_UPDATE,
		// VIRTUAL_VOLUME_LAST_UPDATE and LUN_LAST_UPDATE all map to the generic
		// ParameterCode.LAST_UPDATE. The code alone cannot tell which table a value came from.
		// Inverting the map into code-to-key would keep only one of those four keys.
		snmpKeyToParamCodeMap.put(MibItem.SUB_DIRECT_ACCESS_DEVICE_TABLE_LAST_UPDATE.toString(), ParameterCode.LAST_UPDATE);
		
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_VENDOR_NAME.toString(), ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_OPERATIONAL_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_LUN.toString(), ParameterCode.PHYSICAL_STORAGE_LUN);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_INFO.toString(), ParameterCode.PHYSICAL_STORAGE_INFO);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_ENTITY_NAME.toString(), ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_ALIAS.toString(), ParameterCode.PHYSICAL_STORAGE_ALIAS);
		
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_TRANSPORT_TYPE.toString(), ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_TYPE.toString(), ParameterCode.PHYSICAL_STORAGE_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_DRIVE_TYPE.toString(), ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE);
		
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_LEVEL.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_CREATION_TIME.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_SYSTEM_NAME.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_MODEL_NAME.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_FIRMWARE_REV.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2);
		
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_BLOCK_NUM.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_ALLOCABLE.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE);
		// This table stamp maps to the shared LAST_UPDATE code. PHYSICAL_STORAGE_LAST_UPDATE, two
		// entries below, keeps its own PHYSICAL_STORAGE_LAST_UPDATE code. The two stamps stay
		// apart only because they map to different codes.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_TBL_LAST_UPDATE.toString(), ParameterCode.LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_BLOCK_SIZE.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_LAST_UPDATE.toString(), ParameterCode.PHYSICAL_STORAGE_LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_COM_ADMIN_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_COM_OPER_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_COM_DURATION.toString(), ParameterCode.PHYSICAL_STORAGE_COM_DURATION);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_SERIAL_NUMBER.toString(), ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_PRODUCT_ID.toString(), ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_REVISION_LEVEL.toString(), ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_SCSI_VER.toString(), ParameterCode.PHYSICAL_STORAGE_SCSI_VER);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_VOL_ID.toString(), ParameterCode.PHYSICAL_STORAGE_VOLUME_ID);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_WP.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_WP);
		
		snmpKeyToParamCodeMap.put(MibItem.ATTACHED_RAID_NAME.toString(), ParameterCode.ATTACHED_RAID_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ATTACHED_RAID_UNIQUE_NAME.toString(), ParameterCode.ATTACHED_RAID_UNIQUE_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ATTACHED_RAID_CTRL_IP1.toString(), ParameterCode.ATTACHED_RAID_CTRL_IP1);
		snmpKeyToParamCodeMap.put(MibItem.ATTACHED_RAID_CTRL_IP2.toString(), ParameterCode.ATTACHED_RAID_CTRL_IP2);
		
		snmpKeyToParamCodeMap.put(MibItem.LU_ID_CODE_SET.toString(), ParameterCode.LU_ID_CODE_SET);
		snmpKeyToParamCodeMap.put(MibItem.LU_ID_ASSOC.toString(), ParameterCode.LU_ID_ASSOC);
		snmpKeyToParamCodeMap.put(MibItem.LU_ID_TYPE.toString(), ParameterCode.LU_ID_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.LU_ID_VALUE.toString(), ParameterCode.LU_ID_VALUE);
		
		// Several pairs from here on change name between the two sides. DISC_TARGET_NAME maps to
		// DISCOVERED_TARGET_NAME, and VIRTUAL_VOLUME_ALIAS maps to VOLUME_ALIAS. The pairing is
		// fixed by this table, not by the names, so renaming either side must keep the entry as
		// written.
		snmpKeyToParamCodeMap.put(MibItem.DISC_TARGET_NAME.toString(), ParameterCode.DISCOVERED_TARGET_NAME);
		
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_ALIAS.toString(), ParameterCode.VOLUME_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_BLOCK_SIZE.toString(), ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS.toString(), ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS.toString(), ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS);
		// The VIRTUAL_ prefix is dropped on the code side for state, alias and children position
		// (VOLUME_STATE, VOLUME_ALIAS, VOLUME_POSITION). Block size, block counts and stripe size
		// keep it.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_STATE.toString(), ParameterCode.VOLUME_STATE);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_STRIPE_SIZE.toString(), ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE);
		
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_LAST_UPDATE.toString(), ParameterCode.LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_CHILDREN_POSITION.toString(), ParameterCode.VOLUME_POSITION);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_LU_ID.toString(), ParameterCode.VIRTUAL_VOLUME_LU_ID);
		
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_DATE_AND_TIME.toString(), ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME);
		// UTIL on the key side becomes PERCENT_LOAD on the code side. THRESH keeps its name.
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_PERCENT_UTIL.toString(), ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_PERCENT_THRESH.toString(), ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_SOURCE.toString(), ParameterCode.SNAPSHOT_VOLUME_SOURCE);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_ACTIVATE.toString(), ParameterCode.SNAPSHOT_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_CONFIG_FLAGS.toString(), ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_PERIOD.toString(), ParameterCode.SNAPSHOT_SCHEDULER_PERIOD);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_SNAP_COUNT.toString(), ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_START_AT.toString(), ParameterCode.SNAPSHOT_SCHEDULER_START_AT);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_STATE.toString(), ParameterCode.SNAPSHOT_SCHEDULER_STATE);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE.toString(), ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);
		
		snmpKeyToParamCodeMap.put(MibItem.JOURNAL_VOLUME_DATE_AND_TIME.toString(), ParameterCode.JOURNAL_VOLUME_DATE_AND_TIME);
		snmpKeyToParamCodeMap.put(MibItem.JOURNAL_VOLUME_PRECENT_UTILIZATION.toString(), ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION);
		snmpKeyToParamCodeMap.put(MibItem.JOURNAL_VOLUME_PRECENT_THRESH.toString(), ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH);
		snmpKeyToParamCodeMap.put(MibItem.JOURNAL_VOLUME_ACTIVITY.toString(), ParameterCode.JOURNAL_VOLUME_ACTIVITY);
		snmpKeyToParamCodeMap.put(MibItem.JOURNAL_VOLUME_OPER_STATUS.toString(), ParameterCode.JOURNAL_VOLUME_OPER_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.JOURNAL_VOLUME_ERROR_STATUS.toString(), ParameterCode.JOURNAL_VOLUME_ERROR_STATUS);
		
		// Mirror-sync status and copy percentage share codes with the generic volume operation
		// keys below. VIRTUAL_VOLUME_MIRROR_SYNC_OPER_STATUS and VOLUME_OPERATION_OPER_STATUS both
		// map to VOLUME_OPERATION_OPER_STATUS, and the two percentage-copied keys both map to
		// VOLUME_OPERATION_PERCENTAGE_COPIED. The source alias keeps a code of its own, spelled
		// SYNCH on the code side.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_OPER_STATUS.toString(), ParameterCode.VOLUME_OPERATION_OPER_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ALIAS.toString(), ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_MIRROR_PERCENTAGE_SYNC_COPIED.toString(), ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED);
		
		snmpKeyToParamCodeMap.put(MibItem.VOLUME_OPERATION_ADMIN_STATUS.toString(), ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.VOLUME_OPERATION_PERCENTAGE_COPIED.toString(), ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED);
		snmpKeyToParamCodeMap.put(MibItem.VOLUME_OPERATION_OPER_STATUS.toString(), ParameterCode.VOLUME_OPERATION_OPER_STATUS);
		
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_ALIAS.toString(), ParameterCode.IDENTITY_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_DESCRIPTION.toString(), ParameterCode.IDENTITY_DESCRIPTION);
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_NAME_VALUE.toString(), ParameterCode.IDENTITY_NAME_VALUE);
		// ENTRY_LAST_UPDATED maps to IDENTITY_LAST_UPDATE, a code of its own, not the shared
		// LAST_UPDATE.
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_ENTRY_LAST_UPDATED.toString(), ParameterCode.IDENTITY_LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_PURPOSE.toString(), ParameterCode.IDENTITY_PURPOSE);

		snmpKeyToParamCodeMap.put(MibItem.CREDENTIALS_AUTH_METHOD.toString(), ParameterCode.CREDENTIALS_AUTH_METHOD);
		snmpKeyToParamCodeMap.put(MibItem.CHAP_CREDENTIALS_USER_NAME.toString(), ParameterCode.CHAP_CREDENTIALS_USER_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SRP_CREDENTIALS_USER_NAME.toString(), ParameterCode.SRP_CREDENTIALS_USER_NAME);
		snmpKeyToParamCodeMap.put(MibItem.CHAP_CREDENTIALS_RADIUS_ENABLED.toString(), ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED);
		snmpKeyToParamCodeMap.put(MibItem.RADIUS_SERVER_IP_ADDRESS.toString(), ParameterCode.RADIUS_SERVER_IP_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.RADIUS_SERVER_PORT.toString(), ParameterCode.RADIUS_SERVER_PORT);
		snmpKeyToParamCodeMap.put(MibItem.RADIUS_SERVER_KEY.toString(), ParameterCode.RADIUS_SERVER_KEY);
		snmpKeyToParamCodeMap.put(MibItem.ISNS_SERVER_IP_ADDRESS.toString(), ParameterCode.ISNS_SERVER_IP_ADDRESS);

		snmpKeyToParamCodeMap.put(MibItem.ACL_ENTRY_ACCESS.toString(), ParameterCode.ACL_ENTRY_ACCESS);
		snmpKeyToParamCodeMap.put(MibItem.ACL_ENTRY_IDENTITY.toString(), ParameterCode.ACL_ENTRY_IDENTITY);
		snmpKeyToParamCodeMap.put(MibItem.ACL_ENTRY_POSITION.toString(), ParameterCode.ACL_ENTRY_POSITION);

		// LUN_ keys map to LU_ codes. LUN_LU_NUMBER becomes LU_LUN_NUMBER, and LUN_PARENT_INDEX
		// becomes LU_PARENT. LUN_LAST_UPDATE is the only one that goes to the shared LAST_UPDATE.
		snmpKeyToParamCodeMap.put(MibItem.LUN_LU_NUMBER.toString(), ParameterCode.LU_LUN_NUMBER);
		snmpKeyToParamCodeMap.put(MibItem.LUN_OPER_STATUS.toString(), ParameterCode.LU_OPER_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.LUN_SERIAL_NUMBER.toString(), ParameterCode.LU_SERIAL_NUMBER);
		snmpKeyToParamCodeMap.put(MibItem.LUN_CREATION_DATE.toString(), ParameterCode.LU_CREATION_DATE);
		snmpKeyToParamCodeMap.put(MibItem.LUN_LAST_UPDATE.toString(), ParameterCode.LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.LUN_VOLUME_ID.toString(), ParameterCode.LU_VOLUME_ID);
		snmpKeyToParamCodeMap.put(MibItem.LUN_PARENT_INDEX.toString(), ParameterCode.LU_PARENT);
		
 		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_ALIAS.toString(), ParameterCode.ISCSI_TARGET_ALIAS);
		// EXPOSED_ON on the key side becomes EXPOSE_ON on the code side.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_DEFAULT_EXPOSED_ON.toString(), ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_NAME.toString(), ParameterCode.ISCSI_TARGET_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_QOS_GROUP_ID.toString(), ParameterCode.ISCSI_TARGET_QOS_GROUP_ID);
		
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_GROUP_ALIAS.toString(), ParameterCode.TARGET_QOS_GROUP_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_GROUP_RATE_LIMIT.toString(), ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_LAST_UPDATE.toString(), ParameterCode.TARGET_QOS_LAST_UPDATE);

		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_TRANSPORT_TYPE.toString(), ParameterCode.ISCSI_TARGET_TRANSPORT_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_NAME.toString(), ParameterCode.SCSI_TARGET_PORT_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_IN_COMMANDS.toString(), ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_READ_MB.toString(), ParameterCode.SCSI_TARGET_PORT_READ_MB);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_WRITTEN_MB.toString(), ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB);
		
		// DEVICE_STATUS maps to SCSI_TARGET_STATUS, without DEVICE.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_DEVICE_STATUS.toString(), ParameterCode.SCSI_TARGET_STATUS);
		
		snmpKeyToParamCodeMap.put(MibItem.SCSI_LUN_LU_NUMBER.toString(), ParameterCode.SCSI_LUN_LU_NUMBER);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_LUN_REVISION_ID.toString(), ParameterCode.SCSI_LUN_REVISION_ID);
		
		snmpKeyToParamCodeMap.put(MibItem.SCSI_LUN_STATUS.toString(), ParameterCode.SCSI_LUN_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_LUN_STATE.toString(), ParameterCode.SCSI_LUN_STATE);
		
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DEVICE_ROLE.toString(), ParameterCode.SCSI_DEVICE_ROLE);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DEVICE_ALIAS.toString(), ParameterCode.SCSI_DEVICE_ALIAS);
		// A key named PORT_NUMBER maps to a code named NUM_OF_PORTS.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DEVICE_PORT_NUMBER.toString(), ParameterCode.SCSI_DEVICE_NUM_OF_PORTS);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_PORT_ROLE.toString(), ParameterCode.SCSI_PORT_ROLE);
		
		
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_NAME.toString(), ParameterCode.SCSI_TARGET_PORT_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_READ_MB.toString(), ParameterCode.SCSI_TARGET_PORT_READ_MB);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_WRITTEN_MB.toString(), ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB);
		
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES.toString(), ParameterCode.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES);
		
		
		// The key includes DEVICE and the code does not. The port counters below turn MEGA_BYTES
		// into MB.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_DEVICE_TARGET_ACCESS_MODE.toString(), ParameterCode.SCSI_INITIATOR_TARGET_ACCESS_MODE);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_PORT_NAME.toString(), ParameterCode.SCSI_INITIATOR_PORT_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_PORT_READ_MEGA_BYTES.toString(), ParameterCode.SCSI_INITIATOR_PORT_READ_MB);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_PORT_WRITTEN_MEGA_BYTES.toString(), ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_PORT_OUT_COMMANDS.toString(), ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS);
		
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_TYPE.toString(), ParameterCode.SCSI_TRANSPORT_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_POINTER.toString(), ParameterCode.SCSI_TRANSPORT_POINTER);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_DEVICE_NAME.toString(), ParameterCode.SCSI_TRANSPORT_DEVICE_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_ALIAS.toString(), ParameterCode.ISCSI_TARGET_ALIAS);
		
		// The key is spelled INITIATOR and the code INITAITOR, as each is declared. A text search
		// for one spelling will not find the other side of this pair.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INITIATOR_LAST_TARGET_FAILURE_NAME.toString(), ParameterCode.ISCSI_INITAITOR_LAST_TARGET_FAILURE_NAME);
		
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE.toString(), ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_LAST_FAILURE_TIME.toString(), ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_LAST_FAILURE_TYPE.toString(), ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME.toString(), ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP.toString(), ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP);
		
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_LAST_CHANGE.toString(), ParameterCode.SCSI_REMOTE_TARGET_LAST_CHANGE);
		snmpKeyToParamCodeMap.put(MibItem.DISC_TARGET_NAME.toString(), ParameterCode.DISCOVERED_TARGET_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_ALIAS.toString(), ParameterCode.SCSI_REMOTE_TARGET_ALIAS);
		// The CONFIGURED and DISCOVERED keys sit under SCSI_DISCOVER_TARGET. Their codes sit under
		// SCSI_REMOTE_TARGET with an IS_ prefix.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DISCOVER_TARGET_CONFIGURED.toString(), ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DISCOVER_TARGET_DISCOVERED.toString(), ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_LOGIN_STATUS.toString(), ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_FAILURE_TYPE.toString(), ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE);
		// These SCSI_REMOTE_TARGET_ keys map to ISCSI_REMOTE_TARGET_ codes. NUM_OF_PORTAL becomes
		// NUM_OF_PORTALS, PORTAL_ADDRESS becomes PORTAL_IP, and PG_TAG becomes PORTAL_GROUP_TAG.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_NUM_OF_PORTAL.toString(), ParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS);
		// Remote target identity maps to the general IDENTITY_ID code rather than a
		// SCSI_REMOTE_TARGET_ code.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_IDENTITY.toString(), ParameterCode.IDENTITY_ID);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_PORTAL_ADDRESS.toString(), ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_PORTAL_PORT.toString(), ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_PG_TAG.toString(), ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG);
		
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_ACTIVATE.toString(), ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_PERIOD.toString(), ParameterCode.REMOTE_PORTAL_DISC_PERIOD);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_LAST_FAILURE.toString(), ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME.toString(), ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY.toString(), ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_STATE.toString(), ParameterCode.REMOTE_PORTAL_DISC_STATE);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_ROW_STATUS.toString(), ParameterCode.REMOTE_PORTAL_DISC_ROW_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_LAST_CHANGED.toString(), ParameterCode.REMOTE_PORTAL_DISC_LAST_CHANGED);		
		
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_RESET.toString(), ParameterCode.VSWITCH_RESET);
		
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_CONTACT.toString(), ParameterCode.VSWITCH_CONTACT);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_DATE_AND_TIME.toString(), ParameterCode.VSWITCH_DATE_AND_TIME);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_DESCRIPTION.toString(), ParameterCode.VSWITCH_DESCRIPTION);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_LOCATION.toString(), ParameterCode.VSWITCH_LOCATION);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_NAME.toString(), ParameterCode.VSWITCH_NAME);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_TELNET_PORT.toString(), ParameterCode.VSWITCH_TELNET_PORT);
		// MGM_ADDRESS on the key side becomes TADDRESS on the code side.
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_MGM_ADDRESS.toString(), ParameterCode.VSWITCH_TADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_SWITCH_ID.toString(), ParameterCode.VSWITCH_SWITCH_ID);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_CAPABILITY.toString(), ParameterCode.VSWITCH_CAPABILITY);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_LICENSE_PACK.toString(), ParameterCode.VSWITCH_LICENSE_PACK);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_REPORT_LUN_DISCOVERY.toString(), ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_STATUS.toString(), ParameterCode.VSWITCH_STATUS);
		
 		// HW_ keys drop their prefix and are reworded on the code side. PS becomes
 		// POWER_SUPPLIERS, and CURRENT becomes CURR_NUM_OF_WORKING. The temperature THRESH keys
 		// become FACTORY_TEMP_TRESH, and WARN_TEMP becomes WARNING_TEMP_TRESH.
 		snmpKeyToParamCodeMap.put(MibItem.HW_PS_MAX_NUMBER.toString(), ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS);
		snmpKeyToParamCodeMap.put(MibItem.HW_PS_CURRENT_NUMBER.toString(), ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS);
		snmpKeyToParamCodeMap.put(MibItem.HW_FAN_MAX_NUMBER.toString(), ParameterCode.MAX_NUM_OF_FANS);		
		snmpKeyToParamCodeMap.put(MibItem.HW_FAN_CURRENT_NUMBER.toString(), ParameterCode.CURR_NUM_OF_WORKING_FANS);
		snmpKeyToParamCodeMap.put(MibItem.HW_ONBOARD_TEMP.toString(), ParameterCode.ON_BOARD_TEMP);		
		snmpKeyToParamCodeMap.put(MibItem.HW_CPU_TEMP.toString(), ParameterCode.CPU_TEMP);
		snmpKeyToParamCodeMap.put(MibItem.HW_ONBOARD_TEMP_THRESH.toString(), ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH);
		snmpKeyToParamCodeMap.put(MibItem.HW_CPU_TEMP_THRESH.toString(), ParameterCode.CPU_FACTORY_TEMP_TRESH);		
		snmpKeyToParamCodeMap.put(MibItem.HW_TEMP_UNIT.toString(), ParameterCode.TEMPERATURE_UNITS);		
		snmpKeyToParamCodeMap.put(MibItem.HW_ON_BOARD_WARN_TEMP.toString(), ParameterCode.ON_BOARD_WARNING_TEMP_TRESH);		
		snmpKeyToParamCodeMap.put(MibItem.HW_FAN_CURRENT_NUMBER.toString(), ParameterCode.CURR_NUM_OF_WORKING_FANS);		
		snmpKeyToParamCodeMap.put(MibItem.HW_CPU_WARN_TEMP.toString(), ParameterCode.CPU_WARNING_TEMP_TRESH);		
		
		snmpKeyToParamCodeMap.put(MibItem.FC_NODE_WWNN.toString(), ParameterCode.FC_NODE_WWNN);
		snmpKeyToParamCodeMap.put(MibItem.FC_NODE_FUNCTIONS.toString(), ParameterCode.FC_NODE_FUNCTIONS);
		
		// IP_TABLE_ keys map to NETWORK_CONFIG_ codes, and IF_NAME becomes INTERFACE.
		snmpKeyToParamCodeMap.put(MibItem.IP_TABLE_ACTIVITY.toString(), ParameterCode.NETWORK_CONFIG_ACTIVITY);
		snmpKeyToParamCodeMap.put(MibItem.IP_TABLE_IF_NAME.toString(), ParameterCode.NETWORK_CONFIG_INTERFACE);
		snmpKeyToParamCodeMap.put(MibItem.IP_TABLE_IP_ADDRESS.toString(), ParameterCode.NETWORK_CONFIG_IP_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.IP_TABLE_NET_MASK.toString(), ParameterCode.NETWORK_CONFIG_NET_MASK);
		
		snmpKeyToParamCodeMap.put(MibItem.IF_ALIAS.toString(), ParameterCode.IF_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.IF_TYPE.toString(), ParameterCode.IF_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.IF_JUMBO_MTU.toString(), ParameterCode.IF_JUMBO_MTU);
		snmpKeyToParamCodeMap.put(MibItem.IF_OPER_STAT.toString(), ParameterCode.IF_OPER_STAT);
		snmpKeyToParamCodeMap.put(MibItem.IF_NAME.toString(), ParameterCode.IF_NAME);
		snmpKeyToParamCodeMap.put(MibItem.IF_HIGH_SPEED.toString(), ParameterCode.IF_HIGH_SPEED);
		snmpKeyToParamCodeMap.put(MibItem.IF_DESCRIPTION.toString(), ParameterCode.IF_DESCRIPTION);
		// PHYS becomes PHYSICAL. IF_LAST_CHANGED, just below, maps to IF_LAST_UPDATE rather than
		// the shared LAST_UPDATE.
		snmpKeyToParamCodeMap.put(MibItem.IF_PHYS_ADDRESS.toString(), ParameterCode.IF_PHYSICAL_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.IF_LAST_CHANGED.toString(), ParameterCode.IF_LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.IF_RESET.toString(), ParameterCode.IF_RESET);
		snmpKeyToParamCodeMap.put(MibItem.IF_CONNECTED_SFP_CONNECTOR.toString(), ParameterCode.IF_CONNECTED_SFP_CONNECTOR);
		snmpKeyToParamCodeMap.put(MibItem.IF_CONNECTED_SFP_VENDOR_NAME.toString(), ParameterCode.IF_CONNECTED_SFP_VENDOR_NAME);
		// The SFP bit-rate key maps to a SPEED code.
		snmpKeyToParamCodeMap.put(MibItem.IF_CONNECTED_SFP_CAP_BIT_RATE.toString(), ParameterCode.IF_CONNECTED_SFP_SPEED);
		snmpKeyToParamCodeMap.put(MibItem.IF_CONNECTED_SFP_VENDOR_OUI.toString(), ParameterCode.IF_CONNECTED_SFP_VENDOR_OUI);
		
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_CONNECT_MODE.toString(), ParameterCode.FC_IF_CONNECT_MODE);
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_PORT_ADMIN_SPEED.toString(), ParameterCode.FC_IF_PORT_ADMIN_SPEED);
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_PORT_ADMIN_TYPE.toString(), ParameterCode.FC_IF_PORT_ADMIN_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_PORT_OPER_TYPE.toString(), ParameterCode.FC_IF_PORT_OPER_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_PORT_WWN.toString(), ParameterCode.FC_IF_PORT_WWN);
		
		snmpKeyToParamCodeMap.put(MibItem.PSCSI_BUS_ID.toString(), ParameterCode.PSCSI_BUS_ID);
		
		// These TARGET_QOS_ keys map to VSWITCH_TGT_QOS_ codes. The TARGET_QOS_GROUP_ keys above
		// keep TARGET_QOS_ names, so both families exist on the code side.
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_ACTIVITY.toString(), ParameterCode.VSWITCH_TGT_QOS_ACTIVITY);
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_MAX_RATE_LIMIT.toString(), ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT);
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_RATE_TYPE.toString(), ParameterCode.VSWITCH_TGT_QOS_RATE_TYPE);
		
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_IP_ADDRESS.toString(), ParameterCode.ISCSI_PORTAL_IP_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_PORT.toString(), ParameterCode.ISCSI_PORTAL_PORT);
		// ROLES on the key side becomes ROLE on the code side.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_ROLES.toString(), ParameterCode.ISCSI_PORTAL_ROLE);
		
		// STORAGE_DOMAIN_ keys map to VSWITCH_ codes.
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_FAULTY_INTERVAL.toString(), ParameterCode.VSWITCH_FAULTY_INTERVAL);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_KEEPALIVE_INTERVAL.toString(), ParameterCode.VSWITCH_KEEPALIVE_INTERVAL);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_LAST_KEEPALIVE.toString(), ParameterCode.VSWITCH_LAST_KEEPALIVE);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_SUSPICIOUS_INTERVAL.toString(), ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_TAKE_OVER_STATE.toString(), ParameterCode.VSWITCH_TAKE_OVER_STATE);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_FAILOVER_ENABLE.toString(), ParameterCode.VSWITCH_FAILOVER_ENABLE);
		
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_LAST_KEEPALIVE.toString(), ParameterCode.NEIGHBOR_LAST_KEEPALIVE);
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_RETRIES.toString(), ParameterCode.NEIGHBOR_RETRIES);
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_STATUS.toString(), ParameterCode.NEIGHBOR_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_TIMEOUT.toString(), ParameterCode.NEIGHBOR_TIMEOUT);
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_TADDRESS.toString(), ParameterCode.NEIGHBOR_TADDRESS);
		
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_READ_COMMUNITY.toString(), ParameterCode.MANAGER_READ_COMMUNITY);
		// The plural TRAPS_ENABLE key maps to the singular TRAP_ENABLE code.
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_TRAPS_ENABLE.toString(), ParameterCode.MANAGER_TRAP_ENABLE);
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_TRAP_PORT.toString(), ParameterCode.MANAGER_TRAP_PORT);
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_WRITE_COMMUNITY.toString(), ParameterCode.MANAGER_WRITE_COMMUNITY);
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_IP_ADDRESS.toString(), ParameterCode.MANAGER_IP_ADDRESS);
		
		snmpKeyToParamCodeMap.put(MibItem.IF_DISCONTINUITY.toString(), ParameterCode.IF_DISCONTINUITY);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_BROADCAST_PKTS.toString(), ParameterCode.IF_IN_BROADCAST_PKTS);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_DATE_AND_TIME.toString(), ParameterCode.VSWITCH_DATE_AND_TIME);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_DISCARDS.toString(), ParameterCode.IF_IN_DISCARDS);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_ERRORS.toString(), ParameterCode.IF_IN_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_MULTICAST_PKTS.toString(), ParameterCode.IF_IN_MULTICAST_PKTS);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_OCTET.toString(), ParameterCode.IF_IN_OCTET);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_UNKNOWN_PROTOCOLS.toString(), ParameterCode.IF_IN_UNKNOWN_PROTOCOLS);
		snmpKeyToParamCodeMap.put(MibItem.IF_OUT_BROADCAST_PKTS.toString(), ParameterCode.IF_OUT_BROADCAST_PKTS);
		snmpKeyToParamCodeMap.put(MibItem.IF_OUT_DISCARDS.toString(), ParameterCode.IF_OUT_DISCARDS);
		snmpKeyToParamCodeMap.put(MibItem.IF_OUT_ERRORS.toString(), ParameterCode.IF_OUT_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.IF_OUT_MULTICAST_PKTS.toString(), ParameterCode.IF_OUT_MULTICAST_PKTS);
		snmpKeyToParamCodeMap.put(MibItem.IF_OUT_OCTET.toString(), ParameterCode.IF_OUT_OCTET);
		snmpKeyToParamCodeMap.put(MibItem.IF_OUT_UNICAST.toString(), ParameterCode.IF_OUT_UNICAST);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_UNICAST.toString(), ParameterCode.IF_IN_UNICAST);
		
		snmpKeyToParamCodeMap.put(MibItem.IP_ROUTING_DISCARDS.toString(), ParameterCode.IP_ROUTING_DISCARDS);
		snmpKeyToParamCodeMap.put(MibItem.IP_FRAG_CREATES.toString(), ParameterCode.IP_FRAG_CREATES);
		snmpKeyToParamCodeMap.put(MibItem.IP_FRAG_FAIL.toString(), ParameterCode.IP_FRAG_FAIL);
		snmpKeyToParamCodeMap.put(MibItem.IP_FRAG_OK.toString(), ParameterCode.IP_FRAG_OK);
		snmpKeyToParamCodeMap.put(MibItem.IP_IN_ADDRESS_ERROR.toString(), ParameterCode.IP_IN_ADDRESS_ERROR);
		snmpKeyToParamCodeMap.put(MibItem.IP_IN_DELIVERS.toString(), ParameterCode.IP_IN_DELIVERS);
		snmpKeyToParamCodeMap.put(MibItem.IP_IN_DISCARDS.toString(), ParameterCode.IP_IN_DISCARDS);
		snmpKeyToParamCodeMap.put(MibItem.IP_IN_HEADER_ERROR.toString(), ParameterCode.IP_IN_HEADER_ERROR);
		snmpKeyToParamCodeMap.put(MibItem.IP_IN_RECIVES.toString(), ParameterCode.IP_IN_RECIVES);
		snmpKeyToParamCodeMap.put(MibItem.IP_IN_UNKNOWN_PROTOCOLS.toString(), ParameterCode.IP_IN_UNKNOWN_PROTOCOLS);
		snmpKeyToParamCodeMap.put(MibItem.IP_OUT_DISCARDS.toString(), ParameterCode.IP_OUT_DISCARDS);
		snmpKeyToParamCodeMap.put(MibItem.IP_OUT_NO_ROUTES.toString(), ParameterCode.IP_OUT_NO_ROUTES);
		snmpKeyToParamCodeMap.put(MibItem.IP_OUT_REQUESTS.toString(), ParameterCode.IP_OUT_REQUESTS);
		snmpKeyToParamCodeMap.put(MibItem.IP_REASM_FAIL.toString(), ParameterCode.IP_REASM_FAIL);
		snmpKeyToParamCodeMap.put(MibItem.IP_REASM_OK.toString(), ParameterCode.IP_REASM_OK);
		snmpKeyToParamCodeMap.put(MibItem.IP_REASM_REQDS.toString(), ParameterCode.IP_REASM_REQDS);
		
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_ADDRESS_MASKS.toString(), ParameterCode.ICMP_IN_ADDRESS_MASKS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_ADDRESS_REPS.toString(), ParameterCode.ICMP_IN_ADDRESS_REPS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_DEST_UNREACH.toString(), ParameterCode.ICMP_IN_DEST_UNREACH);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_ECHO_REPS.toString(), ParameterCode.ICMP_IN_ECHO_REPS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_ECHOES.toString(), ParameterCode.ICMP_IN_ECHOES);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_ERRORS.toString(), ParameterCode.ICMP_IN_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_MSGS.toString(), ParameterCode.ICMP_IN_MSGS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_PARAMS_PROBS.toString(), ParameterCode.ICMP_IN_PARAMS_PROBS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_REDIRECTS.toString(), ParameterCode.ICMP_IN_REDIRECTS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_SRC_QUENCHES.toString(), ParameterCode.ICMP_IN_SRC_QUENCHES);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_TIME_EXCDS.toString(), ParameterCode.ICMP_IN_TIME_EXCDS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_TIMESTAMP_REPS.toString(), ParameterCode.ICMP_IN_TIMESTAMP_REPS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_IN_TIMESTAMPS.toString(), ParameterCode.ICMP_IN_TIMESTAMPS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_ADDRESS_MASKS.toString(), ParameterCode.ICMP_OUT_ADDRESS_MASKS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_ADDRESS_REPS.toString(), ParameterCode.ICMP_OUT_ADDRESS_REPS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_DEST_UNREACHS.toString(), ParameterCode.ICMP_OUT_DEST_UNREACHS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_ECHO_REPS.toString(), ParameterCode.ICMP_OUT_ECHO_REPS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_ECHOES.toString(), ParameterCode.ICMP_OUT_ECHOES);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_ECHOES.toString(), ParameterCode.ICMP_OUT_ECHOES);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_ERRORS.toString(), ParameterCode.ICMP_OUT_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_MSGS.toString(), ParameterCode.ICMP_OUT_MSGS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_PARAMS_PROBS.toString(), ParameterCode.ICMP_OUT_PARAMS_PROBS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_REDIRECTS.toString(), ParameterCode.ICMP_OUT_REDIRECTS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_SRC_QUENCHES.toString(), ParameterCode.ICMP_OUT_SRC_QUENCHES);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_TIME_EXCDS.toString(), ParameterCode.ICMP_OUT_TIME_EXCDS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_TIMESTAMP_REPS.toString(), ParameterCode.ICMP_OUT_TIMESTAMP_REPS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_TIMESTAMPS.toString(), ParameterCode.ICMP_OUT_TIMESTAMPS);
		
		snmpKeyToParamCodeMap.put(MibItem.TCP_ACTIVE_OPENS.toString(), ParameterCode.TCP_ACTIVE_OPENS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_ATTEMPT_FAILS.toString(), ParameterCode.TCP_ATTEMPT_FAILS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CURR_ESTAB.toString(), ParameterCode.TCP_CURR_ESTAB);
		snmpKeyToParamCodeMap.put(MibItem.TCP_ESTAB_RESETS.toString(), ParameterCode.TCP_ESTAB_RESETS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_IN_ERRORS.toString(), ParameterCode.TCP_IN_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_IN_SEGS.toString(), ParameterCode.TCP_IN_SEGS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_OUT_RSTS.toString(), ParameterCode.TCP_OUT_RSTS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_OUT_SEGS.toString(), ParameterCode.TCP_OUT_SEGS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_PASSIVE_OPENS.toString(), ParameterCode.TCP_PASSIVE_OPENS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_RETRANS_SEGS.toString(), ParameterCode.TCP_RETRANS_SEGS);
		
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_LOCAL_ADDRESS.toString(), ParameterCode.TCP_CONN_LOCAL_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_LOCAL_PORTS.toString(), ParameterCode.TCP_CONN_LOCAL_PORTS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_REMOTE_ADDRESS.toString(), ParameterCode.TCP_CONN_REMOTE_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_REMOTE_PORT.toString(), ParameterCode.TCP_CONN_REMOTE_PORT);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_STATE.toString(), ParameterCode.TCP_CONN_STATE);
		
		snmpKeyToParamCodeMap.put(MibItem.UDP_IN_DATAGRAMS.toString(), ParameterCode.UDP_IN_DATAGRAMS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_IN_ERRORS.toString(), ParameterCode.UDP_IN_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_NO_PORTS.toString(), ParameterCode.UDP_NO_PORTS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_OUT_DATAGRAMS.toString(), ParameterCode.UDP_OUT_DATAGRAMS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_LOCAL_ADDRESS.toString(), ParameterCode.UDP_LOCAL_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_LOCAL_PORT.toString(), ParameterCode.UDP_LOCAL_PORT);
		
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_ID.toString(), ParameterCode.ASYNC_PAIR_CF_ID);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_FIELD_INT_VALUE.toString(), ParameterCode.ASYNC_PAIR_CF_FIELD_INT_VALUE);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_FIELD_ID.toString(), ParameterCode.ASYNC_PAIR_CF_FIELD_ID);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_OID.toString(), ParameterCode.ASYNC_PAIR_CF_OID);
		// RETURN_ERROR keys become RETURNED_ERROR codes here and in the sync pair and consistency
		// group blocks below.
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_RETURN_ERROR.toString(), ParameterCode.ASYNC_PAIR_CF_RETURNED_ERROR);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_STATE.toString(), ParameterCode.ASYNC_PAIR_CF_STATE);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_DATE_AND_TIME.toString(), ParameterCode.ASYNC_PAIR_CF_DATE_AND_TIME);
		
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_ID.toString(), ParameterCode.SYNC_PAIR_CF_ID);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_FIELD_INT_VALUE.toString(), ParameterCode.SYNC_PAIR_CF_FIELD_INT_VALUE);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_FIELD_ID.toString(), ParameterCode.SYNC_PAIR_CF_FIELD_ID);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_OID.toString(), ParameterCode.SYNC_PAIR_CF_OID);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_RETURN_ERROR.toString(), ParameterCode.SYNC_PAIR_CF_RETURNED_ERROR);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_STATE.toString(), ParameterCode.SYNC_PAIR_CF_STATE);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_DATE_AND_TIME.toString(), ParameterCode.SYNC_PAIR_CF_DATE_AND_TIME);
		
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_ID.toString(), ParameterCode.CONSISTENCY_GROUP_CF_ID);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_FIELD_ID.toString(), ParameterCode.CONSISTENCY_GROUP_CF_FIELD_ID);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE.toString(), ParameterCode.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_OID.toString(), ParameterCode.CONSISTENCY_GROUP_CF_OID);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_RETURN_ERROR.toString(), ParameterCode.CONSISTENCY_GROUP_CF_RETURNED_ERROR);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_STATE.toString(), ParameterCode.CONSISTENCY_GROUP_CF_STATE);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_DATE_AND_TIME.toString(), ParameterCode.CONSISTENCY_GROUP_CF_DATE_AND_TIME);
		
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PIT_STATE.toString(), ParameterCode.DR_ASYNC_PAIR_PIT_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PIT_TOTAL_DATA.toString(), ParameterCode.DR_ASYNC_PAIR_PIT_TOTAL_DATA);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PIT_PENDING_DATA.toString(), ParameterCode.DR_ASYNC_PAIR_PIT_PENDING_DATA);
		// DR_GROUP_ keys map to DR_CONSISTENCY_GROUP_ codes. The three policy keys further down
		// also gain an _ID suffix. DR_VIRT_GROUP_ keys keep their names.
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PIT_STATE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PIT_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PIT_TOTAL_DATA.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PIT_TOTAL_DATA);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PIT_PENDING_DATA.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PIT_PENDING_DATA);
		snmpKeyToParamCodeMap.put(MibItem.DR_VIRT_GROUP_TYPE.toString(), ParameterCode.DR_VIRT_GROUP_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.DR_VIRT_GROUP_ELEMENTS_COUNT.toString(), ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT);
		snmpKeyToParamCodeMap.put(MibItem.DR_VIRT_GROUP_ALIAS.toString(), ParameterCode.DR_VIRT_GROUP_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.DR_VIRT_GROUP_STATE.toString(), ParameterCode.DR_VIRT_GROUP_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_ROLE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_ROLE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PIT_POLICY.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_TRANS_POLICY.toString(), ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_MERGE_POLICY.toString(), ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_ACTIVATE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_MODE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_MODE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_OWNED_BY.toString(), ParameterCode.DR_CONSISTENCY_GROUP_OWNED_BY);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_REPLICATION_STATE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PENDING_DATA.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PENDING_PITS.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_INITIAL_SYNC_STATE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_ROW_STATUS.toString(), ParameterCode.DR_CONSISTENCY_GROUP_ROW_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_NEXT_REPLICATION_SCHEDULE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_LAST_PIT_MERGE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_TYPE.toString(), ParameterCode.DR_PAIR_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_PRIMARY_ID.toString(), ParameterCode.DR_PAIR_PRIMARY_ID);
		// The key side is spelled SCONDARY and the code side SECONDARY. The pairing rests on this
		// entry, not on matching names.
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_SCONDARY_ID.toString(), ParameterCode.DR_PAIR_SECONDARY_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_INITIAL_SYNC_TYPE.toString(), ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_MODE.toString(), ParameterCode.DR_PAIR_MODE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_STATE.toString(), ParameterCode.DR_PAIR_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_INITIAL_SYNC_STATE.toString(), ParameterCode.DR_PAIR_INITIAL_SYNC_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED.toString(), ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_ROW_STATUS.toString(), ParameterCode.DR_PAIR_ROW_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_JOURNAL_ID.toString(), ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_GROUP_ID.toString(), ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_ACTIVATE.toString(), ParameterCode.DR_ASYNC_PAIR_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_REPLICATION_STATE.toString(), ParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PENDING_DATA.toString(), ParameterCode.DR_ASYNC_PAIR_PENDING_DATA);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PENDING_PITS.toString(), ParameterCode.DR_ASYNC_PAIR_PENDING_PITS);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_SNAPSHOT_ID.toString(), ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_LAST_PIT_MERGE.toString(), ParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE);
		snmpKeyToParamCodeMap.put(MibItem.DR_SYNC_PAIR_ACTIVATE.toString(), ParameterCode.DR_SYNC_PAIR_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_SYNC_PAIR_ROLE.toString(), ParameterCode.DR_SYNC_PAIR_ROLE);
		snmpKeyToParamCodeMap.put(MibItem.DR_SYNC_PAIR_REPLICATION_STATE.toString(), ParameterCode.DR_SYNC_PAIR_REPLICATION_STATE);
		
		// DR_POLICY_ keys lose the DR_ prefix. PTR becomes POINTER_TO_PARAM, and STARTING_AT
		// becomes START_AT.
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PTR.toString(), ParameterCode.POLICY_POINTER_TO_PARAM);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_STARTING_AT.toString(), ParameterCode.POLICY_START_AT);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_ROW_STATUS.toString(), ParameterCode.POLICY_ROW_STATUS);
		
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PARAM_TYPE.toString(), ParameterCode.POLICY_PARAM_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PARAM_PARAM1.toString(), ParameterCode.POLICY_PARAM_PARAM1);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PARAM_PARAM2.toString(), ParameterCode.POLICY_PARAM_PARAM2);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PARAM_ROW_STATUS.toString(), ParameterCode.POLICY_PARAM_ROW_STATUS);
		
		// The SHARING suffix on the key is absent from the code.
		snmpKeyToParamCodeMap.put(MibItem.FORCE_STATE_SYNC_SHARING.toString(), ParameterCode.FORCE_STATE_SYNC);
		
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_CID.toString(), ParameterCode.ISCSI_CONNECTION_CID);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_DATA_INTEGRITY.toString(), ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_HEADER_INTEGRITY.toString(), ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_LOCAL_ADDRESS.toString(), ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE.toString(), ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_LOCAL_PORT.toString(), ParameterCode.ISCSI_CONNECTION_LOCAL_PORT);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH.toString(), ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH.toString(), ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS.toString(), ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS.toString(), ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE.toString(), ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_REMOTE_PORT.toString(), ParameterCode.ISCSI_CONNECTION_REMOTE_PORT);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_STATE.toString(), ParameterCode.ISCSI_CONNECTION_STATE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_DESCRIPTION.toString(), ParameterCode.ISCSI_INSTANCE_DESCRIPTION);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME.toString(), ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_LAST_FAILURE_TYPE.toString(), ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_NUM_OF_NODES.toString(), ParameterCode.ISCSI_INSTANCE_NUM_OF_NODES);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_NUM_OF_PORTALS.toString(), ParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE.toString(), ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_NUM_OF_SESSIONS.toString(), ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_VENDOR_ID.toString(), ParameterCode.ISCSI_INSTANCE_VENDOR_ID);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_VENDOR_VERSION.toString(), ParameterCode.ISCSI_INSTANCE_VENDOR_VERSION);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_VERSION_MAX.toString(), ParameterCode.ISCSI_INSTANCE_VERSION_MAX);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INSTANCE_VERSION_MIN.toString(), ParameterCode.ISCSI_INSTANCE_VERSION_MIN);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_PORT.toString(), ParameterCode.ISCSI_PORTAL_PORT);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_IP_ADDRESS.toString(), ParameterCode.ISCSI_PORTAL_IP_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES.toString(), ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_INITIATOR_NAME.toString(), ParameterCode.ISCSI_REMOTE_INITIATOR_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_OUT_COMMANDS.toString(), ParameterCode.ISCSI_REMOTE_OUT_COMMANDS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_READ_MB.toString(), ParameterCode.ISCSI_REMOTE_READ_MB);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_WRITTEN_MB.toString(), ParameterCode.ISCSI_REMOTE_WRITTEN_MB);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_AUTH_IDENTITY.toString(), ParameterCode.ISCSI_SESSION_AUTH_IDENTITY);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_CMD_PDUS.toString(), ParameterCode.ISCSI_SESSION_CMD_PDUS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_DIGEST_ERRORS.toString(), ParameterCode.ISCSI_SESSION_DIGEST_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_INITIATOR_ALIAS.toString(), ParameterCode.ISCSI_SESSION_INITIATOR_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_INITIATOR_NAME.toString(), ParameterCode.ISCSI_SESSION_INITIATOR_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_ISID.toString(), ParameterCode.ISCSI_SESSION_ISID);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_RSP_PDUS.toString(), ParameterCode.ISCSI_SESSION_RSP_PDUS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_RX_DATA_OCTETS.toString(), ParameterCode.ISCSI_SESSION_RX_DATA_OCTETS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_DIRECTION.toString(), ParameterCode.ISCSI_SESSION_DIRECTION);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TARGET_ALIAS.toString(), ParameterCode.ISCSI_SESSION_TARGET_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TARGET_NAME.toString(), ParameterCode.ISCSI_SESSION_TARGET_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TIMEOUT_ERRORS.toString(), ParameterCode.ISCSI_SESSION_TIMEOUT_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TSIH.toString(), ParameterCode.ISCSI_SESSION_TSIH);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TX_DATA_OCTETS.toString(), ParameterCode.ISCSI_SESSION_TX_DATA_OCTETS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TYPE.toString(), ParameterCode.ISCSI_SESSION_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_LAST_CHANGE.toString(), ParameterCode.ISCSI_CONNECTION_LAST_CHANGE);
		
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_TYPE.toString(), ParameterCode.SCSI_TRANSPORT_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_POINTER.toString(), ParameterCode.SCSI_TRANSPORT_POINTER);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_DEVICE_NAME.toString(), ParameterCode.SCSI_TRANSPORT_DEVICE_NAME);
		
		
		
		
		//Mibs from DBItem
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_HOST_NAME.toString(), ParameterCode.VSWITCH_HOST_NAME);
		// DBItem keys go into the same map as the MibItem keys above. A DBItem whose string form
		// equalled a MibItem string would replace that entry, since these puts run later. Several
		// vSwitch settings change name on the code side: RETRIES maps to MAX_RETRIES, SNMP_PORT to
		// SNMP_UDP_PORT, TRAP_PORT to TRAP_UDP_PORT, and STATE to CONNECTIVITY_STATUS.
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_IP_ADDRESS.toString(), ParameterCode.VSWITCH_IP_ADDRESS);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_IP_MASK.toString(), ParameterCode.VSWITCH_IP_MASK);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_READ_COMMUNITY.toString(), ParameterCode.VSWITCH_READ_COMMUNITY);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_RETRIES.toString(), ParameterCode.VSWITCH_MAX_RETRIES);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_SNMP_PORT.toString(), ParameterCode.VSWITCH_SNMP_UDP_PORT);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_SNMP_VERSION.toString(), ParameterCode.VSWITCH_SNMP_VERSION);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_TIMEOUT.toString(), ParameterCode.VSWITCH_TIMEOUT);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_TRAP_PORT.toString(), ParameterCode.VSWITCH_TRAP_UDP_PORT);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_WRITE_COMMUNITY.toString(), ParameterCode.VSWITCH_WRITE_COMMUNITY);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_HOST_NAME.toString(), ParameterCode.VSWITCH_HOST_NAME);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_STATE.toString(), ParameterCode.VSWITCH_CONNECTIVITY_STATUS);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_GROUP_ID.toString(), ParameterCode.VSWITCH_GROUP_ID);
		snmpKeyToParamCodeMap.put(DBItem.PARENT_SITE_ID.toString(), ParameterCode.PARENT_SITE_ID);
		snmpKeyToParamCodeMap.put(DBItem.CLUSTER_ALIAS.toString(), ParameterCode.CLUSTER_ALIAS);
		snmpKeyToParamCodeMap.put(DBItem.SITE_ALIAS.toString(), ParameterCode.SITE_ALIAS);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_NAME.toString(), ParameterCode.ALARM_TYPE_NAME);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_CALL_HOME.toString(), ParameterCode.ALARM_TYPE_CALL_HOME);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_CATEGORY.toString(), ParameterCode.ALARM_TYPE_CATEGORY);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_EMAIL.toString(), ParameterCode.ALARM_TYPE_EMAIL);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_ID.toString(), ParameterCode.ALARM_TYPE_ID);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_SEVERITY.toString(), ParameterCode.ALARM_TYPE_SEVERITY);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_FROM_ADDRESS.toString(), ParameterCode.EMAIL_CONTACT_FROM_ADDRESS);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_SMTP_HOST.toString(), ParameterCode.EMAIL_CONTACT_SMTP_HOST);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_TO_ADDRESS.toString(), ParameterCode.EMAIL_CONTACT_TO_ADDRESS);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_SMTP_USER.toString(), ParameterCode.EMAIL_CONTACT_SMTP_USER);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_SMTP_PASSWORD.toString(), ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_TROUBLESHOOTING.toString(), ParameterCode.ALARM_TYPE_TROUBLESHOOTING);
		
		snmpKeyToParamCodeMap.put(DBItem.GENERAL_POLL_INTERVAL.toString(), ParameterCode.GENERAL_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.ISCSI_POLL_INTERVAL.toString(), ParameterCode.ISCSI_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.VIRTUALIZATION_POLL_INTERVAL.toString(), ParameterCode.VIRTUALIZATION_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.ACL_POLL_INTERVAL.toString(), ParameterCode.ACL_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.NET_POLL_INTERVAL.toString(), ParameterCode.NET_POLL_INTERVAL);
		// The plural PITS key maps to the singular PIT code.
		snmpKeyToParamCodeMap.put(DBItem.PITS_POLL_INTERVAL.toString(), ParameterCode.PIT_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.STATISTIC_POLL_INTERVAL.toString(), ParameterCode.STATISTIC_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.CLUSTER_STORAGE_COMPARISON.toString(), ParameterCode.CLUSTER_STORAGE_COMPARISON);
		
		
		//Mibs from IbmRaidMibItem
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.DEVICE_HOST_IP.toString(), ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_IP);
		// IBM items map to IBM_RAID_TRAP_ codes. The Nexsan block below uses the same constant
		// names (DEVICE_HOST_IP, DEVICE_HOST_NAME, EVENT_TIME, TRAP_DESCRIPTION) in another type.
		// Each keeps its own code only while the two types give different toString strings. If the
		// strings were equal, the Nexsan put, which runs later, would replace the IBM entry.
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.DEVICE_HOST_NAME.toString(), ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_NAME);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.DEVICE_USER_LABEL.toString(), ParameterCode.IBM_RAID_TRAP_DEVICE_USER_LABEL);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.DEVICE_ERROR_CODE.toString(), ParameterCode.IBM_RAID_TRAP_DEVICE_ERROR_CODE);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.EVENT_TIME.toString(), ParameterCode.IBM_RAID_TRAP_EVENT_TIME);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.TRAP_DESCRIPTION.toString(), ParameterCode.IBM_RAID_TRAP_DESCRIPTION);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.COMPONENT_TYPE.toString(), ParameterCode.IBM_RAID_TRAP_COMPONENT_TYPE);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.COMPONENT_LOCATION.toString(), ParameterCode.IBM_RAID_TRAP_COMPONENT_LOCATION);
		
		//Mibs from NexsanRaidMibItem
		snmpKeyToParamCodeMap.put(NexsanRaidMibItem.DEVICE_HOST_IP.toString(), ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_IP);
		// Only four Nexsan items are mapped, against eight IBM items above. Any other Nexsan item
		// string has no entry.
		snmpKeyToParamCodeMap.put(NexsanRaidMibItem.DEVICE_HOST_NAME.toString(), ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_NAME);
		snmpKeyToParamCodeMap.put(NexsanRaidMibItem.EVENT_TIME.toString(), ParameterCode.NEXSAN_RAID_TRAP_EVENT_TIME);
		snmpKeyToParamCodeMap.put(NexsanRaidMibItem.TRAP_DESCRIPTION.toString(), ParameterCode.NEXSAN_RAID_TRAP_DESCRIPTION);
	}
}
