package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindKey;
import com.talbenor.nms.server.comm.database.DBItem;
import com.talbenor.nms.server.comm.database.DBKey;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.raid.IbmRaidMibItem;
import com.talbenor.nms.server.comm.snmp.raid.NexsanRaidMibItem;
import com.talbenor.nms.server.comm.snmp.raid.RaidMibItem;
import com.talbenor.nms.server.util.ParameterCode;

import java.util.HashMap;

/**
 * Singleton holding the lookup tables that map parameter codes to SNMP/DB keys
 * and SNMP keys back to parameter codes.
 */
public class CodeToKeyMap
{
	/**
	 * Forward table from each ParameterCode to its keys. Every array put here comes from one of
	 * the makeKeyArrayFrom helpers, so it always holds exactly one key. The table is static but is
	 * filled by the private constructor. Because only getInstance can call that constructor, and
	 * only while no instance exists, the table is filled once.
	 */
	private static HashMap<ParameterCode, CommVarBindKey[]> paramCodeToKeyMap = new HashMap<ParameterCode, CommVarBindKey[]>();

	/**
	 * Reverse table from a key's string form to its ParameterCode. The String, CommVarBindKey,
	 * MibItem and DB-key lookups all read this one table, so a match needs the caller's string to
	 * equal the stored text exactly.
	 */
	private static HashMap<String, ParameterCode> snmpKeyToParamCodeMap = new HashMap<String, ParameterCode>();

	private static CodeToKeyMap theInstance = null;

	/**
	 * Private so that the static tables can only be filled through getInstance.
	 */
	private CodeToKeyMap()
	{
		// Filling is done with HashMap.put, which replaces any earlier value. When a code is put
		// more than once, the last put decides its key.
		initParamCodeToKeyMap();
		initSnmpKeyToParamCodeMap();
	}

	/**
	 * Synchronized on the class, so creation and table filling happen under the lock. A thread
	 * that has returned from here sees the filled tables.
	 */
	public static synchronized CodeToKeyMap getInstance()
	{
		// Lazy creation on first call. The tables stay empty until some caller asks for the
		// instance.
		if (theInstance == null)
			theInstance = new CodeToKeyMap();

		return theInstance;
	}

	/**
	 * Returns null for a key string that has no entry, including null.
	 */
	public ParameterCode getParamCodeBySnmpKey(String key)
	{
		return snmpKeyToParamCodeMap.get(key);
	}
	
	/**
	 * Looks up by key.getKey(), so a null key throws NullPointerException.
	 */
	public ParameterCode getParamCodeBySnmpKey(CommVarBindKey key)
	{
		return snmpKeyToParamCodeMap.get(key.getKey());
	}

	/**
	 * Looks up by the MibItem's toString(). This is the same text makeKeyArrayFromMibItem uses to
	 * build the forward keys. A null item throws NullPointerException.
	 */
	public ParameterCode getParamCodeBySnmpKey(MibItem key)
	{
		return snmpKeyToParamCodeMap.get(key.toString());
	}
	
	/**
	 * Reads the same table as the SNMP-key lookups; there is no table kept only for DB keys. A DB
	 * key string and an SNMP key string with the same text therefore give the same code.
	 */
	public ParameterCode getParamCodeByDbKey(String key)
	{
		return snmpKeyToParamCodeMap.get(key);
	}

	/**
	 * Returns the array stored in the table itself, not a copy, so writing into its element
	 * changes the result for every later caller. Returns null for a code that was never put.
	 */
	public CommVarBindKey[] getKeyByParamCode(ParameterCode code)
	{
		return (CommVarBindKey[]) paramCodeToKeyMap.get(code);
	}


	/**
	 * Returns the first CommVarBindKey mapped to the parameter code of the
	 * given MibItem.
	 */
	public CommVarBindKey getVarBindKeyBySnmpKey( MibItem mibItemKey )
	{
		// Goes through the reverse table first, then the forward table. The key returned is
		// whatever the forward table holds for that code, which may have been built from a
		// differently named item than the argument.
		ParameterCode parameterCode = getParamCodeBySnmpKey( mibItemKey );
		CommVarBindKey[] varBindKeys = getKeyByParamCode( parameterCode );
		// Index 0 is the only element of every array built here. If either lookup misses, the null
		// result makes this line throw NullPointerException.
		return varBindKeys[0];
	}

	
	/**
	 * Wraps one SNMP key in a one-element array, matching the array shape that getKeyByParamCode
	 * returns.
	 */
	private CommVarBindKey[] makeKeyArrayFromMibItem(MibItem mibItem)
	{
		CommVarBindKey[] keys = new CommVarBindKey[1];
		// The key text is the item's toString(), the same text getParamCodeBySnmpKey(MibItem)
		// looks up. Every key built here passes "0" as the second argument.
		SrOid oid = new SrOid(mibItem.toString(), "0");

		keys[0] = oid;

		return keys;
	}


	/**
	 * DB counterpart of makeKeyArrayFromMibItem. It yields a DBKey instead of an SrOid, with the
	 * same "0" second argument.
	 */
	private CommVarBindKey[] makeKeyArrayFromDBItem(DBItem dbItem)
	{
		CommVarBindKey[] keys = new CommVarBindKey[1];
		DBKey db = new DBKey( dbItem.toString(), "0" );

		keys[ 0 ] = db;

		return keys;
	}

	
	/**
	 * RAID trap items are given an SrOid, the same key type as MibItem entries, not a DBKey.
	 */
	private CommVarBindKey[] makeKeyArrayFromRaidMibItem(RaidMibItem dbItem)
	{
		CommVarBindKey[] keys = new CommVarBindKey[ 1 ];
		SrOid db = new SrOid(dbItem.toString(), "0");

		keys[ 0 ] = db;

		return keys;
	}

	
	/**
	 * Order matters only where a code is put twice: the later put replaces the earlier entry.
	 * Several codes are put twice further down, so an edit to only the first of a pair has no
	 * effect. ParameterCode and MibItem names do not always match, so search by both names when
	 * looking for an entry.
	 */
	private void initParamCodeToKeyMap()
	{
		paramCodeToKeyMap.put(ParameterCode.VSWITCH_SYS_OID, makeKeyArrayFromMibItem(MibItem.VSWITCH_SYS_OID));

		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS));

		// sub direct access devices
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_LENGTH));
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_INFO));
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_ALIAS));
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS));
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE));
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_VOL_ID, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_VOL_ID));

		//	 FUNC1 REMOTE STORAGES
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_VENDOR_NAME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_OPERATIONAL_STATUS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_LUN, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_LUN));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_INFO, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_INFO));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_ENTITY_NAME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_ALIAS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_ALIAS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_TRANSPORT_TYPE));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_TYPE, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_TYPE));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_DRIVE_TYPE));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_LEVEL));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_STATUS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_CREATION_TIME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_SYSTEM_NAME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_MODEL_NAME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_FIRMWARE_REV));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_BLOCK_SIZE));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_BLOCK_NUM));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_ALLOCABLE));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_COM_ADMIN_STATUS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_COM_DURATION, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_COM_DURATION));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_COM_OPER_STATUS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_SERIAL_NUMBER));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_PRODUCT_ID));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_REVISION_LEVEL));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_SCSI_VER, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_SCSI_VER));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_LAST_UPDATE, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_LAST_UPDATE));
		// Code and item names differ here: PHYSICAL_STORAGE_VOLUME_ID reads
		// MibItem.PHYSICAL_STORAGE_VOL_ID.
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_VOLUME_ID, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_VOL_ID));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_WP, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_WP));
		paramCodeToKeyMap.put(ParameterCode.ATTACHED_RAID_NAME, makeKeyArrayFromMibItem(MibItem.ATTACHED_RAID_NAME));
		paramCodeToKeyMap.put(ParameterCode.ATTACHED_RAID_UNIQUE_NAME, makeKeyArrayFromMibItem(MibItem.ATTACHED_RAID_UNIQUE_NAME));
		paramCodeToKeyMap.put(ParameterCode.ATTACHED_RAID_CTRL_IP1, makeKeyArrayFromMibItem(MibItem.ATTACHED_RAID_CTRL_IP1));
		paramCodeToKeyMap.put(ParameterCode.ATTACHED_RAID_CTRL_IP2, makeKeyArrayFromMibItem(MibItem.ATTACHED_RAID_CTRL_IP2));
		paramCodeToKeyMap.put(ParameterCode.LU_ID_CODE_SET, makeKeyArrayFromMibItem(MibItem.LU_ID_CODE_SET));
		paramCodeToKeyMap.put(ParameterCode.LU_ID_ASSOC, makeKeyArrayFromMibItem(MibItem.LU_ID_ASSOC));
		paramCodeToKeyMap.put(ParameterCode.LU_ID_TYPE, makeKeyArrayFromMibItem(MibItem.LU_ID_TYPE));
		paramCodeToKeyMap.put(ParameterCode.LU_ID_VALUE, makeKeyArrayFromMibItem(MibItem.LU_ID_VALUE));

		// FUNC2 LOCAL_VOLUMES

		paramCodeToKeyMap.put( ParameterCode.DISCOVERED_TARGET_NAME, makeKeyArrayFromMibItem( MibItem.DISC_TARGET_NAME ) );
		
		// VOLUME_ALIAS, VOLUME_STATE, VOLUME_POSITION and VOLUME_LAST_UPDATE map to
		// VIRTUAL_VOLUME_* items, not to items with matching names.
		paramCodeToKeyMap.put(ParameterCode.VOLUME_ALIAS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_ALIAS));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_BLOCK_SIZE));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_STATE, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_STATE));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_STRIPE_SIZE));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_POSITION, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_CHILDREN_POSITION));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_LAST_UPDATE, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_LAST_UPDATE));

		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_LU_ID, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_LU_ID));

		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_DATE_AND_TIME));
		// SNAPSHOT_VOLUME_PERCENT_LOAD reads MibItem.SNAPSHOT_VOLUME_PERCENT_UTIL.
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_PERCENT_UTIL));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_PERCENT_THRESH));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_SOURCE, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_SOURCE));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_ACTIVATE, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_ACTIVATE));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_CONFIG_FLAGS));

		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_PERIOD, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_PERIOD));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_SNAP_COUNT));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_START_AT, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_START_AT));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_STATE, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_STATE));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE));

		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_DATE_AND_TIME, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_DATE_AND_TIME));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_PRECENT_UTILIZATION));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_PRECENT_THRESH));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_ACTIVITY, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_ACTIVITY));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_OPER_STATUS));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_ERROR_STATUS, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_ERROR_STATUS));

		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_OPER_STATUS));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_ADMIN_STATUS));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_PERCENTAGE_COPIED, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_PERCENTAGE_SYNC_COPIED));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ID));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC_ALIAS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ALIAS));

		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_ADMIN_STATUS));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_PERCENTAGE_COPIED));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_SRC, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_FROM));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_DST, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_TO));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_OPER_STATUS));

		// FUNC3 ISCSI

		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_NUM_OF_LUS, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_DEVICE_NUMBER_OF_LU ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_STATUS, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_DEVICE_STATUS ) );

		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_ALIAS, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_ALIAS ) );
		// ISCSI_TARGET_DEFAULT_EXPOSE_ON is put again in the LU block below. The later put
		// replaces this one.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_DEFAULT_EXPOSED_ON ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_QOS_GROUP_ID ) );
		paramCodeToKeyMap.put( ParameterCode.TARGET_QOS_GROUP_ALIAS, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_GROUP_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_GROUP_RATE_LIMIT ) );
		paramCodeToKeyMap.put( ParameterCode.TARGET_QOS_LAST_UPDATE, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_LAST_UPDATE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_TRANSPORT_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_TRANSPORT_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_LAST_FAILURE_TIME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_LAST_FAILURE_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP ) );

		paramCodeToKeyMap.put( ParameterCode.LU_LUN_NUMBER, makeKeyArrayFromMibItem( MibItem.LUN_LU_NUMBER ) );
		paramCodeToKeyMap.put( ParameterCode.LU_OPER_STATUS, makeKeyArrayFromMibItem( MibItem.LUN_OPER_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.LU_SERIAL_NUMBER, makeKeyArrayFromMibItem( MibItem.LUN_SERIAL_NUMBER ) );
		paramCodeToKeyMap.put( ParameterCode.LU_CREATION_DATE, makeKeyArrayFromMibItem( MibItem.LUN_CREATION_DATE ));
		// Repeats the ISCSI_TARGET_DEFAULT_EXPOSE_ON put from the target block with the same item.
		// This is the entry that remains in the table.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_DEFAULT_EXPOSED_ON ) );
		paramCodeToKeyMap.put( ParameterCode.LU_LAST_UPDATE, makeKeyArrayFromMibItem( MibItem.LUN_LAST_UPDATE ) );
		paramCodeToKeyMap.put( ParameterCode.LU_VOLUME_ID, makeKeyArrayFromMibItem( MibItem.LUN_VOLUME_ID ) );
		paramCodeToKeyMap.put( ParameterCode.LU_PARENT, makeKeyArrayFromMibItem( MibItem.LUN_PARENT_INDEX ) );

		// FUNC4 ISCSI LUNS

		paramCodeToKeyMap.put( ParameterCode.SCSI_LUN_LU_NUMBER, makeKeyArrayFromMibItem( MibItem.SCSI_LUN_LU_NUMBER ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_LUN_REVISION_ID, makeKeyArrayFromMibItem( MibItem.SCSI_LUN_REVISION_ID ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_LUN_STATUS, makeKeyArrayFromMibItem( MibItem.SCSI_LUN_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_LUN_STATE, makeKeyArrayFromMibItem( MibItem.SCSI_LUN_STATE ) );

		// FUNC5

		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_NAME, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_IN_COMMANDS) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_READ_MB, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_READ_MB ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_WRITTEN_MB ) );

		// FUNC6

		paramCodeToKeyMap.put( ParameterCode.SCSI_DEVICE_ROLE, makeKeyArrayFromMibItem( MibItem.SCSI_DEVICE_ROLE) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_DEVICE_NUM_OF_PORTS, makeKeyArrayFromMibItem( MibItem.SCSI_DEVICE_PORT_NUMBER ) );

		paramCodeToKeyMap.put( ParameterCode.SCSI_PORT_ROLE, makeKeyArrayFromMibItem( MibItem.SCSI_PORT_ROLE ) );

		// FUNCT7

		paramCodeToKeyMap.put( ParameterCode.SCSI_DEVICE_ALIAS, makeKeyArrayFromMibItem( MibItem.SCSI_DEVICE_ALIAS ) );
		// Repeats the FUNC5 SCSI_TARGET_PORT_* puts with the same items. These are the entries
		// that remain.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_NAME, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_READ_MB, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_READ_MB ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_WRITTEN_MB ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_IN_COMMANDS ) );

		//FUNC8

		paramCodeToKeyMap.put( ParameterCode.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES, makeKeyArrayFromMibItem( MibItem.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES ) );

		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_TARGET_ACCESS_MODE, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_DEVICE_TARGET_ACCESS_MODE ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_PORT_NAME, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_PORT_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_PORT_READ_MB, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_PORT_READ_MEGA_BYTES ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_PORT_WRITTEN_MEGA_BYTES ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_PORT_OUT_COMMANDS ) );
		// SCSI_TRANSPORT_TYPE, SCSI_TRANSPORT_POINTER and SCSI_TRANSPORT_DEVICE_NAME are put again
		// near the end of this method. Those later puts replace these.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_TYPE, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_POINTER, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_POINTER ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_DEVICE_NAME,makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_DEVICE_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INITAITOR_LAST_TARGET_FAILURE_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_INITIATOR_LAST_TARGET_FAILURE_NAME ) );

		//FUNC9

		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_LAST_CHANGE, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_LAST_CHANGE ) );
		// Second put of DISCOVERED_TARGET_NAME with the same item as in FUNC2. This is the entry
		// that remains.
		paramCodeToKeyMap.put( ParameterCode.DISCOVERED_TARGET_NAME, makeKeyArrayFromMibItem( MibItem.DISC_TARGET_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_ALIAS, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED, makeKeyArrayFromMibItem( MibItem.SCSI_DISCOVER_TARGET_CONFIGURED ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED, makeKeyArrayFromMibItem( MibItem.SCSI_DISCOVER_TARGET_DISCOVERED ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_LOGIN_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_FAILURE_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_NUM_OF_PORTAL ) );
		// IDENTITY_ID reads the remote-target identity item. The other IDENTITY_* codes in FUNC12
		// read IDENTITY_* items.
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_ID, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_IDENTITY ) );
		
		//FUNC10
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_PORTAL_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_PORTAL_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_PG_TAG ) );
		
		//FUNC 11
		
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_ACTIVATE ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_PERIOD, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_PERIOD ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_LAST_FAILURE ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_STATE, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_ROW_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_LAST_CHANGED, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_LAST_CHANGED ) );

		//FUNC12

		paramCodeToKeyMap.put( ParameterCode.IDENTITY_ALIAS, makeKeyArrayFromMibItem( MibItem.IDENTITY_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_DESCRIPTION, makeKeyArrayFromMibItem( MibItem.IDENTITY_DESCRIPTION ) );
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_LAST_UPDATE, makeKeyArrayFromMibItem( MibItem.IDENTITY_ENTRY_LAST_UPDATED ) );
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_PURPOSE, makeKeyArrayFromMibItem( MibItem.IDENTITY_PURPOSE ) );
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_NAME_VALUE, makeKeyArrayFromMibItem( MibItem.IDENTITY_NAME_VALUE ) );

		//FUNC13
		paramCodeToKeyMap.put( ParameterCode.CREDENTIALS_AUTH_METHOD, makeKeyArrayFromMibItem( MibItem.CREDENTIALS_AUTH_METHOD ) );
		paramCodeToKeyMap.put( ParameterCode.CHAP_CREDENTIALS_USER_NAME, makeKeyArrayFromMibItem( MibItem.CHAP_CREDENTIALS_USER_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.SRP_CREDENTIALS_USER_NAME, makeKeyArrayFromMibItem( MibItem.SRP_CREDENTIALS_USER_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.SRP_CREDENTIALS_PASSWORD, makeKeyArrayFromMibItem( MibItem.SRP_CREDENTIALS_PASSWORD ) );
		paramCodeToKeyMap.put( ParameterCode.CHAP_CREDENTIALS_PASSWORD, makeKeyArrayFromMibItem( MibItem.CHAP_CREDENTIALS_PASSWORD ) );
		paramCodeToKeyMap.put( ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, makeKeyArrayFromMibItem( MibItem.CHAP_CREDENTIALS_RADIUS_ENABLED ) );
		paramCodeToKeyMap.put( ParameterCode.RADIUS_SERVER_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.RADIUS_SERVER_IP_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.RADIUS_SERVER_PORT, makeKeyArrayFromMibItem( MibItem.RADIUS_SERVER_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.RADIUS_SERVER_KEY, makeKeyArrayFromMibItem( MibItem.RADIUS_SERVER_KEY ) );

		//FUNC14

		paramCodeToKeyMap.put( ParameterCode.ISNS_SERVER_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISNS_SERVER_IP_ADDRESS ) );

		//FUNC15

		paramCodeToKeyMap.put( ParameterCode.ACL_ENTRY_ACCESS, makeKeyArrayFromMibItem( MibItem.ACL_ENTRY_ACCESS ) );
		paramCodeToKeyMap.put( ParameterCode.ACL_ENTRY_IDENTITY, makeKeyArrayFromMibItem( MibItem.ACL_ENTRY_IDENTITY ) );
		paramCodeToKeyMap.put( ParameterCode.ACL_ENTRY_POSITION, makeKeyArrayFromMibItem( MibItem.ACL_ENTRY_POSITION ) );

		// FUNC17 VSWITCH
		
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_RESET, makeKeyArrayFromMibItem( MibItem.VSWITCH_RESET ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_CONTACT, makeKeyArrayFromMibItem( MibItem.VSWITCH_CONTACT ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_DATE_AND_TIME, makeKeyArrayFromMibItem( MibItem.VSWITCH_DATE_AND_TIME ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_DESCRIPTION, makeKeyArrayFromMibItem( MibItem.VSWITCH_DESCRIPTION ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_LOCATION, makeKeyArrayFromMibItem( MibItem.VSWITCH_LOCATION ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_NAME, makeKeyArrayFromMibItem( MibItem.VSWITCH_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TELNET_PORT, makeKeyArrayFromMibItem( MibItem.VSWITCH_TELNET_PORT ) );
		// VSWITCH_TADDRESS reads MibItem.VSWITCH_MGM_ADDRESS.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TADDRESS, makeKeyArrayFromMibItem( MibItem.VSWITCH_MGM_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_SWITCH_ID, makeKeyArrayFromMibItem( MibItem.VSWITCH_SWITCH_ID ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_CAPABILITY, makeKeyArrayFromMibItem( MibItem.VSWITCH_CAPABILITY ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_LICENSE_PACK, makeKeyArrayFromMibItem( MibItem.VSWITCH_LICENSE_PACK ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY, makeKeyArrayFromMibItem( MibItem.VSWITCH_REPORT_LUN_DISCOVERY ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_STATUS, makeKeyArrayFromMibItem( MibItem.VSWITCH_STATUS ) );

		// FUNC18 VSWITCH HW
		
		paramCodeToKeyMap.put( ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS, makeKeyArrayFromMibItem( MibItem.HW_PS_MAX_NUMBER ) );
		paramCodeToKeyMap.put( ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS, makeKeyArrayFromMibItem( MibItem.HW_PS_CURRENT_NUMBER ) );

		paramCodeToKeyMap.put( ParameterCode.MAX_NUM_OF_FANS, makeKeyArrayFromMibItem( MibItem.HW_FAN_MAX_NUMBER ) );
		paramCodeToKeyMap.put( ParameterCode.CURR_NUM_OF_WORKING_FANS, makeKeyArrayFromMibItem( MibItem.HW_FAN_CURRENT_NUMBER ) );

		paramCodeToKeyMap.put( ParameterCode.ON_BOARD_TEMP, makeKeyArrayFromMibItem( MibItem.HW_ONBOARD_TEMP ) );
		paramCodeToKeyMap.put( ParameterCode.CPU_TEMP, makeKeyArrayFromMibItem( MibItem.HW_CPU_TEMP ) );

		paramCodeToKeyMap.put( ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH, makeKeyArrayFromMibItem( MibItem.HW_ONBOARD_TEMP_THRESH ) );

		paramCodeToKeyMap.put( ParameterCode.TEMPERATURE_UNITS, makeKeyArrayFromMibItem( MibItem.HW_TEMP_UNIT ) );
		paramCodeToKeyMap.put( ParameterCode.CPU_FACTORY_TEMP_TRESH, makeKeyArrayFromMibItem( MibItem.HW_CPU_TEMP_THRESH ) );
		paramCodeToKeyMap.put( ParameterCode.ON_BOARD_WARNING_TEMP_TRESH, makeKeyArrayFromMibItem( MibItem.HW_ON_BOARD_WARN_TEMP ) );

		paramCodeToKeyMap.put( ParameterCode.CPU_WARNING_TEMP_TRESH, makeKeyArrayFromMibItem( MibItem.HW_CPU_WARN_TEMP ) );

		// FUNC 31
		paramCodeToKeyMap.put( ParameterCode.NETWORK_CONFIG_ACTIVITY, makeKeyArrayFromMibItem( MibItem.IP_TABLE_ACTIVITY ) );
		paramCodeToKeyMap.put( ParameterCode.NETWORK_CONFIG_INTERFACE, makeKeyArrayFromMibItem( MibItem.IP_TABLE_IF_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.NETWORK_CONFIG_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.IP_TABLE_IP_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.NETWORK_CONFIG_NET_MASK, makeKeyArrayFromMibItem( MibItem.IP_TABLE_NET_MASK ) );

		// FUNC 32 Interfaces
		paramCodeToKeyMap.put( ParameterCode.IF_ALIAS, makeKeyArrayFromMibItem( MibItem.IF_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_DESCRIPTION, makeKeyArrayFromMibItem( MibItem.IF_DESCRIPTION ) );
		paramCodeToKeyMap.put( ParameterCode.IF_HIGH_SPEED, makeKeyArrayFromMibItem( MibItem.IF_HIGH_SPEED ) );
		paramCodeToKeyMap.put( ParameterCode.IF_NAME, makeKeyArrayFromMibItem( MibItem.IF_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OPER_STAT, makeKeyArrayFromMibItem( MibItem.IF_OPER_STAT ) );
		paramCodeToKeyMap.put( ParameterCode.IF_TYPE, makeKeyArrayFromMibItem( MibItem.IF_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.IF_JUMBO_MTU, makeKeyArrayFromMibItem( MibItem.IF_JUMBO_MTU ) );
		paramCodeToKeyMap.put( ParameterCode.IF_PHYSICAL_ADDRESS, makeKeyArrayFromMibItem( MibItem.IF_PHYS_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_LAST_UPDATE, makeKeyArrayFromMibItem( MibItem.IF_LAST_CHANGED ) );
		paramCodeToKeyMap.put( ParameterCode.IF_RESET, makeKeyArrayFromMibItem( MibItem.IF_RESET ) );
		paramCodeToKeyMap.put( ParameterCode.IF_CONNECTED_SFP_CONNECTOR, makeKeyArrayFromMibItem( MibItem.IF_CONNECTED_SFP_CONNECTOR ) );
		paramCodeToKeyMap.put( ParameterCode.IF_CONNECTED_SFP_VENDOR_NAME, makeKeyArrayFromMibItem( MibItem.IF_CONNECTED_SFP_VENDOR_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.IF_CONNECTED_SFP_SPEED, makeKeyArrayFromMibItem( MibItem.IF_CONNECTED_SFP_CAP_BIT_RATE ) );
		paramCodeToKeyMap.put( ParameterCode.IF_CONNECTED_SFP_VENDOR_OUI, makeKeyArrayFromMibItem( MibItem.IF_CONNECTED_SFP_VENDOR_OUI ) );

		paramCodeToKeyMap.put( ParameterCode.FC_IF_CONNECT_MODE, makeKeyArrayFromMibItem( MibItem.FC_IF_CONNECT_MODE ) );
		paramCodeToKeyMap.put( ParameterCode.FC_IF_PORT_ADMIN_SPEED, makeKeyArrayFromMibItem( MibItem.FC_IF_PORT_ADMIN_SPEED ) );
		paramCodeToKeyMap.put( ParameterCode.FC_IF_PORT_ADMIN_TYPE, makeKeyArrayFromMibItem( MibItem.FC_IF_PORT_ADMIN_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.FC_IF_PORT_OPER_TYPE, makeKeyArrayFromMibItem( MibItem.FC_IF_PORT_OPER_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.FC_IF_PORT_WWN, makeKeyArrayFromMibItem( MibItem.FC_IF_PORT_WWN ) );

		// FUNC 31Pscsi
		paramCodeToKeyMap.put( ParameterCode.PSCSI_BUS_ID, makeKeyArrayFromMibItem( MibItem.PSCSI_BUS_ID ) );

		// FUNC iscsi target qos 
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TGT_QOS_ACTIVITY, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_ACTIVITY ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_MAX_RATE_LIMIT ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TGT_QOS_RATE_TYPE, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_RATE_TYPE ) );
		
		// ISCSI PORTALS 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_IP_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_PORT, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_ROLE, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_ROLES ) );
		
		// STORAGE DOMAIN
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_FAULTY_INTERVAL, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_FAULTY_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_KEEPALIVE_INTERVAL, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_KEEPALIVE_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_LAST_KEEPALIVE, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_LAST_KEEPALIVE ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_SUSPICIOUS_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TAKE_OVER_STATE, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_TAKE_OVER_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_FAILOVER_ENABLE, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_FAILOVER_ENABLE ) );

		// STORAGE NEIGHBOR
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_LAST_KEEPALIVE, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_LAST_KEEPALIVE ) );
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_RETRIES, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_RETRIES ) );
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_STATUS, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_TIMEOUT, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_TIMEOUT ) );
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_TADDRESS, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_TADDRESS ) );

		// MANAGER
		paramCodeToKeyMap.put( ParameterCode.MANAGER_READ_COMMUNITY, makeKeyArrayFromMibItem( MibItem.MANAGER_READ_COMMUNITY ) );
		paramCodeToKeyMap.put( ParameterCode.MANAGER_TRAP_ENABLE, makeKeyArrayFromMibItem( MibItem.MANAGER_TRAPS_ENABLE ) );
		paramCodeToKeyMap.put( ParameterCode.MANAGER_TRAP_PORT, makeKeyArrayFromMibItem( MibItem.MANAGER_TRAP_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.MANAGER_WRITE_COMMUNITY, makeKeyArrayFromMibItem( MibItem.MANAGER_WRITE_COMMUNITY ) );
		paramCodeToKeyMap.put( ParameterCode.MANAGER_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.MANAGER_IP_ADDRESS ) );

		paramCodeToKeyMap.put( ParameterCode.FC_NODE_WWNN, makeKeyArrayFromMibItem( MibItem.FC_NODE_WWNN ) );
		paramCodeToKeyMap.put( ParameterCode.FC_NODE_FUNCTIONS, makeKeyArrayFromMibItem( MibItem.FC_NODE_FUNCTIONS ) );
		
		
		// interface, IP, ICMP, TCP and UDP statistics
		
		paramCodeToKeyMap.put( ParameterCode.IF_DISCONTINUITY, makeKeyArrayFromMibItem( MibItem.IF_DISCONTINUITY ) );
		paramCodeToKeyMap.put( ParameterCode.IF_IN_BROADCAST_PKTS, makeKeyArrayFromMibItem( MibItem.IF_IN_BROADCAST_PKTS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_IN_DISCARDS, makeKeyArrayFromMibItem( MibItem.IF_IN_DISCARDS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_IN_ERRORS, makeKeyArrayFromMibItem( MibItem.IF_IN_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_IN_MULTICAST_PKTS, makeKeyArrayFromMibItem( MibItem.IF_IN_MULTICAST_PKTS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_IN_OCTET, makeKeyArrayFromMibItem( MibItem.IF_IN_OCTET ) );
		paramCodeToKeyMap.put( ParameterCode.IF_IN_UNKNOWN_PROTOCOLS, makeKeyArrayFromMibItem( MibItem.IF_IN_UNKNOWN_PROTOCOLS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OUT_BROADCAST_PKTS, makeKeyArrayFromMibItem( MibItem.IF_OUT_BROADCAST_PKTS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OUT_DISCARDS, makeKeyArrayFromMibItem( MibItem.IF_OUT_DISCARDS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OUT_ERRORS, makeKeyArrayFromMibItem( MibItem.IF_OUT_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OUT_MULTICAST_PKTS, makeKeyArrayFromMibItem( MibItem.IF_OUT_MULTICAST_PKTS ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OUT_OCTET, makeKeyArrayFromMibItem( MibItem.IF_OUT_OCTET ) );
		paramCodeToKeyMap.put( ParameterCode.IF_IN_UNICAST, makeKeyArrayFromMibItem( MibItem.IF_IN_UNICAST ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OUT_UNICAST, makeKeyArrayFromMibItem( MibItem.IF_OUT_UNICAST ) );
		
		paramCodeToKeyMap.put( ParameterCode.IP_ROUTING_DISCARDS, makeKeyArrayFromMibItem( MibItem.IP_ROUTING_DISCARDS ) );
		paramCodeToKeyMap.put( ParameterCode.IP_FRAG_CREATES, makeKeyArrayFromMibItem( MibItem.IP_FRAG_CREATES ) );
		paramCodeToKeyMap.put( ParameterCode.IP_FRAG_FAIL, makeKeyArrayFromMibItem( MibItem.IP_FRAG_FAIL ) );
		paramCodeToKeyMap.put( ParameterCode.IP_FRAG_OK, makeKeyArrayFromMibItem( MibItem.IP_FRAG_OK ) );
		paramCodeToKeyMap.put( ParameterCode.IP_IN_ADDRESS_ERROR, makeKeyArrayFromMibItem( MibItem.IP_IN_ADDRESS_ERROR ) );
		paramCodeToKeyMap.put( ParameterCode.IP_IN_DELIVERS, makeKeyArrayFromMibItem( MibItem.IP_IN_DELIVERS ) );
		paramCodeToKeyMap.put( ParameterCode.IP_IN_DISCARDS, makeKeyArrayFromMibItem( MibItem.IP_IN_DISCARDS ) );
		paramCodeToKeyMap.put( ParameterCode.IP_IN_HEADER_ERROR, makeKeyArrayFromMibItem( MibItem.IP_IN_HEADER_ERROR ) );
		paramCodeToKeyMap.put( ParameterCode.IP_IN_RECIVES, makeKeyArrayFromMibItem( MibItem.IP_IN_RECIVES ) );
		paramCodeToKeyMap.put( ParameterCode.IP_IN_UNKNOWN_PROTOCOLS, makeKeyArrayFromMibItem( MibItem.IP_IN_UNKNOWN_PROTOCOLS ) );
		paramCodeToKeyMap.put( ParameterCode.IP_OUT_DISCARDS, makeKeyArrayFromMibItem( MibItem.IP_OUT_DISCARDS ) );
		paramCodeToKeyMap.put( ParameterCode.IP_OUT_NO_ROUTES, makeKeyArrayFromMibItem( MibItem.IP_OUT_NO_ROUTES ) );
		paramCodeToKeyMap.put( ParameterCode.IP_OUT_REQUESTS, makeKeyArrayFromMibItem( MibItem.IP_OUT_REQUESTS ) );
		paramCodeToKeyMap.put( ParameterCode.IP_REASM_FAIL, makeKeyArrayFromMibItem( MibItem.IP_REASM_FAIL ) );
		paramCodeToKeyMap.put( ParameterCode.IP_REASM_OK, makeKeyArrayFromMibItem( MibItem.IP_REASM_OK ) );
		paramCodeToKeyMap.put( ParameterCode.IP_REASM_REQDS, makeKeyArrayFromMibItem( MibItem.IP_REASM_REQDS ) );
		
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_ADDRESS_MASKS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_ADDRESS_MASKS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_ADDRESS_REPS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_ADDRESS_REPS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_DEST_UNREACH, makeKeyArrayFromMibItem( MibItem.ICMP_IN_DEST_UNREACH ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_ECHO_REPS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_ECHO_REPS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_ECHOES, makeKeyArrayFromMibItem( MibItem.ICMP_IN_ECHOES ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_ERRORS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_MSGS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_MSGS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_PARAMS_PROBS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_PARAMS_PROBS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_REDIRECTS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_REDIRECTS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_SRC_QUENCHES, makeKeyArrayFromMibItem( MibItem.ICMP_IN_SRC_QUENCHES ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_TIME_EXCDS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_TIME_EXCDS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_TIMESTAMP_REPS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_TIMESTAMP_REPS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_IN_TIMESTAMPS, makeKeyArrayFromMibItem( MibItem.ICMP_IN_TIMESTAMPS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_ADDRESS_MASKS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_ADDRESS_MASKS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_ADDRESS_REPS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_ADDRESS_REPS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_DEST_UNREACHS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_DEST_UNREACHS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_ECHO_REPS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_ECHO_REPS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_ECHOES, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_ECHOES ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_ERRORS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_MSGS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_MSGS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_PARAMS_PROBS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_PARAMS_PROBS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_REDIRECTS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_REDIRECTS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_SRC_QUENCHES, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_SRC_QUENCHES ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_TIME_EXCDS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_TIME_EXCDS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_TIMESTAMP_REPS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_TIMESTAMP_REPS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_TIMESTAMPS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_TIMESTAMPS ) );
	
		
		paramCodeToKeyMap.put( ParameterCode.TCP_ACTIVE_OPENS, makeKeyArrayFromMibItem( MibItem.TCP_ACTIVE_OPENS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_ATTEMPT_FAILS, makeKeyArrayFromMibItem( MibItem.TCP_ATTEMPT_FAILS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_CURR_ESTAB, makeKeyArrayFromMibItem( MibItem.TCP_CURR_ESTAB ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_ESTAB_RESETS, makeKeyArrayFromMibItem( MibItem.TCP_ESTAB_RESETS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_IN_ERRORS, makeKeyArrayFromMibItem( MibItem.TCP_IN_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_IN_SEGS, makeKeyArrayFromMibItem( MibItem.TCP_IN_SEGS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_OUT_RSTS, makeKeyArrayFromMibItem( MibItem.TCP_OUT_RSTS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_OUT_SEGS, makeKeyArrayFromMibItem( MibItem.TCP_OUT_SEGS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_PASSIVE_OPENS, makeKeyArrayFromMibItem( MibItem.TCP_PASSIVE_OPENS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_RETRANS_SEGS, makeKeyArrayFromMibItem( MibItem.TCP_RETRANS_SEGS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_CONN_LOCAL_ADDRESS, makeKeyArrayFromMibItem( MibItem.TCP_CONN_LOCAL_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_CONN_LOCAL_PORTS, makeKeyArrayFromMibItem( MibItem.TCP_CONN_LOCAL_PORTS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_CONN_REMOTE_ADDRESS, makeKeyArrayFromMibItem( MibItem.TCP_CONN_REMOTE_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_CONN_REMOTE_PORT, makeKeyArrayFromMibItem( MibItem.TCP_CONN_REMOTE_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.TCP_CONN_STATE, makeKeyArrayFromMibItem( MibItem.TCP_CONN_STATE ) );
		
		paramCodeToKeyMap.put( ParameterCode.UDP_IN_DATAGRAMS, makeKeyArrayFromMibItem( MibItem.UDP_IN_DATAGRAMS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_IN_ERRORS, makeKeyArrayFromMibItem( MibItem.UDP_IN_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_NO_PORTS, makeKeyArrayFromMibItem( MibItem.UDP_NO_PORTS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_OUT_DATAGRAMS, makeKeyArrayFromMibItem( MibItem.UDP_OUT_DATAGRAMS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_LOCAL_ADDRESS, makeKeyArrayFromMibItem( MibItem.UDP_LOCAL_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_LOCAL_PORT, makeKeyArrayFromMibItem( MibItem.UDP_LOCAL_PORT ) );
		
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_ID, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_ID ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_FIELD_ID, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_FIELD_ID ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_FIELD_INT_VALUE, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_FIELD_INT_VALUE ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_OID, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_OID ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_RETURNED_ERROR, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_RETURN_ERROR ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_STATE, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_DATE_AND_TIME, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_DATE_AND_TIME ) );
		
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_ID, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_ID ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_FIELD_ID, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_FIELD_ID ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_FIELD_INT_VALUE, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_FIELD_INT_VALUE ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_OID, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_OID ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_RETURNED_ERROR, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_RETURN_ERROR ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_STATE, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_STATE ) );		
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_DATE_AND_TIME, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_DATE_AND_TIME ) );
		
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_ID, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_ID ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_FIELD_ID, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_FIELD_ID ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_OID, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_OID ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_RETURNED_ERROR, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_RETURN_ERROR ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_STATE, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_DATE_AND_TIME, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_DATE_AND_TIME ) );
		
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PIT_STATE, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PIT_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PIT_TOTAL_DATA, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PIT_TOTAL_DATA ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PIT_PENDING_DATA, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PIT_PENDING_DATA ) );
		
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PIT_STATE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PIT_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PIT_TOTAL_DATA, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PIT_TOTAL_DATA ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PIT_PENDING_DATA, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PIT_PENDING_DATA ) );

		paramCodeToKeyMap.put( ParameterCode.DR_VIRT_GROUP_TYPE, makeKeyArrayFromMibItem( MibItem.DR_VIRT_GROUP_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT, makeKeyArrayFromMibItem( MibItem.DR_VIRT_GROUP_ELEMENTS_COUNT ) );
		paramCodeToKeyMap.put( ParameterCode.DR_VIRT_GROUP_ALIAS, makeKeyArrayFromMibItem( MibItem.DR_VIRT_GROUP_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.DR_VIRT_GROUP_STATE, makeKeyArrayFromMibItem( MibItem.DR_VIRT_GROUP_STATE ) );
		
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_ROLE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_ROLE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PIT_POLICY ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, makeKeyArrayFromMibItem( MibItem.DR_GROUP_TRANS_POLICY ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, makeKeyArrayFromMibItem( MibItem.DR_GROUP_MERGE_POLICY ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_ACTIVATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_MODE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_MODE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_OWNED_BY, makeKeyArrayFromMibItem( MibItem.DR_GROUP_OWNED_BY ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_REPLICATION_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PENDING_DATA ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PENDING_PITS ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_INITIAL_SYNC_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.DR_GROUP_ROW_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_NEXT_REPLICATION_SCHEDULE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_LAST_PIT_MERGE ) );

		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_TYPE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_PRIMARY_ID, makeKeyArrayFromMibItem( MibItem.DR_PAIR_PRIMARY_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_SECONDARY_ID, makeKeyArrayFromMibItem( MibItem.DR_PAIR_SCONDARY_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_INITIAL_SYNC_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_MODE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_MODE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_STATE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_INITIAL_SYNC_STATE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_INITIAL_SYNC_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED, makeKeyArrayFromMibItem( MibItem.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.DR_PAIR_ROW_STATUS ) );
		
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_JOURNAL_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_GROUP_ID, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_GROUP_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_ACTIVATE, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_ACTIVATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_REPLICATION_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PENDING_DATA, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PENDING_DATA ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PENDING_PITS, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PENDING_PITS ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_SNAPSHOT_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_LAST_PIT_MERGE ) );

		paramCodeToKeyMap.put( ParameterCode.DR_SYNC_PAIR_ACTIVATE, makeKeyArrayFromMibItem( MibItem.DR_SYNC_PAIR_ACTIVATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_SYNC_PAIR_ROLE, makeKeyArrayFromMibItem( MibItem.DR_SYNC_PAIR_ROLE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_SYNC_PAIR_REPLICATION_STATE, makeKeyArrayFromMibItem( MibItem.DR_SYNC_PAIR_REPLICATION_STATE ) );
		
		// POLICY_* codes read DR_POLICY_* items.
		paramCodeToKeyMap.put( ParameterCode.POLICY_POINTER_TO_PARAM, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PTR ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_START_AT, makeKeyArrayFromMibItem( MibItem.DR_POLICY_STARTING_AT ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.DR_POLICY_ROW_STATUS ) );		
		
		paramCodeToKeyMap.put( ParameterCode.POLICY_PARAM_TYPE, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PARAM_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_PARAM_PARAM1, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PARAM_PARAM1 ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_PARAM_PARAM2, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PARAM_PARAM2 ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_PARAM_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PARAM_ROW_STATUS ) );			
		
		paramCodeToKeyMap.put( ParameterCode.FORCE_STATE_SYNC, makeKeyArrayFromMibItem( MibItem.FORCE_STATE_SYNC_SHARING ) );			
		
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_CID, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_CID ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_DATA_INTEGRITY ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_HEADER_INTEGRITY ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_LOCAL_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_LOCAL_PORT, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_LOCAL_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH ) );		
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_REMOTE_PORT, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_REMOTE_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_STATE, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_STATE ) );
		
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_AUTH_IDENTITY, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_AUTH_IDENTITY ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_CMD_PDUS, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_CMD_PDUS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_DIGEST_ERRORS, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_DIGEST_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_INITIATOR_ALIAS, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_INITIATOR_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_INITIATOR_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_INITIATOR_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_ISID, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_ISID ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_RSP_PDUS, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_RSP_PDUS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_RX_DATA_OCTETS, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_RX_DATA_OCTETS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_TARGET_ALIAS, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_TARGET_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_TARGET_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_TARGET_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_TIMEOUT_ERRORS, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_TIMEOUT_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_TSIH, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_TSIH ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_TX_DATA_OCTETS, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_TX_DATA_OCTETS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_TYPE ) );
				
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_DESCRIPTION, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_DESCRIPTION ) );
		// The five codes from here through NUM_OF_SESSION_FAILURE are put again by the next five
		// lines with the same items. Only those second puts remain.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_LAST_FAILURE_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_NUM_OF_NODES, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_NUM_OF_NODES ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_NUM_OF_PORTALS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE ) );
		// Repeats the five puts just above. Changing only the earlier five has no effect.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_LAST_FAILURE_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_NUM_OF_NODES, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_NUM_OF_NODES ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_NUM_OF_PORTALS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_NUM_OF_SESSIONS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_VENDOR_ID, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_VENDOR_ID ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_VENDOR_VERSION, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_VENDOR_VERSION ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_VERSION_MAX, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_VERSION_MAX ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_VERSION_MIN, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_VERSION_MIN ) );		
		
		// Repeats the ISCSI PORTALS puts for IP address and port. These replace the earlier
		// entries.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_IP_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_PORT, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_PORT ) );
		
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_INITIATOR_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_INITIATOR_NAME ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_OUT_COMMANDS, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_OUT_COMMANDS ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_READ_MB, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_READ_MB ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_WRITTEN_MB, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_WRITTEN_MB ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_DIRECTION, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_DIRECTION ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_LAST_CHANGE, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_LAST_CHANGE ) );
		
		// Repeats the FUNC8 SCSI_TRANSPORT_* puts with the same items. These are the entries that
		// remain.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_TYPE, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_POINTER, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_POINTER ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_DEVICE_NAME, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_DEVICE_NAME ) );
		
		// database items
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_IP_ADDRESS, makeKeyArrayFromDBItem( DBItem.VSWITCH_IP_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_IP_MASK, makeKeyArrayFromDBItem( DBItem.VSWITCH_IP_MASK ) );
		// Several codes in this block differ from their DBItem names. VSWITCH_MAX_RETRIES reads
		// VSWITCH_RETRIES, and the SNMP and trap UDP port codes read VSWITCH_SNMP_PORT and
		// VSWITCH_TRAP_PORT.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_MAX_RETRIES, makeKeyArrayFromDBItem( DBItem.VSWITCH_RETRIES ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_READ_COMMUNITY, makeKeyArrayFromDBItem( DBItem.VSWITCH_READ_COMMUNITY ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_SNMP_UDP_PORT, makeKeyArrayFromDBItem( DBItem.VSWITCH_SNMP_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_SNMP_VERSION, makeKeyArrayFromDBItem( DBItem.VSWITCH_SNMP_VERSION ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TIMEOUT, makeKeyArrayFromDBItem( DBItem.VSWITCH_TIMEOUT ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TRAP_UDP_PORT, makeKeyArrayFromDBItem( DBItem.VSWITCH_TRAP_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_WRITE_COMMUNITY, makeKeyArrayFromDBItem( DBItem.VSWITCH_WRITE_COMMUNITY ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_HOST_NAME, makeKeyArrayFromDBItem( DBItem.VSWITCH_HOST_NAME ) );
		// VSWITCH_CONNECTIVITY_STATUS reads DBItem.VSWITCH_STATE.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_CONNECTIVITY_STATUS, makeKeyArrayFromDBItem( DBItem.VSWITCH_STATE ) );

		// Group Id for virtual switches
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_GROUP_ID, makeKeyArrayFromDBItem( DBItem.VSWITCH_GROUP_ID ) );
		
		paramCodeToKeyMap.put( ParameterCode.PARENT_SITE_ID, makeKeyArrayFromDBItem( DBItem.PARENT_SITE_ID ) );
		paramCodeToKeyMap.put( ParameterCode.SITE_ALIAS, makeKeyArrayFromDBItem( DBItem.SITE_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.CLUSTER_ALIAS, makeKeyArrayFromDBItem( DBItem.CLUSTER_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_NAME, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_CALL_HOME, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_CALL_HOME ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_CATEGORY, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_CATEGORY ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_EMAIL, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_EMAIL ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_ID, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_ID ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_SEVERITY, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_SEVERITY ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_FROM_ADDRESS, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_FROM_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_SMTP_HOST, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_SMTP_HOST ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_TO_ADDRESS, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_TO_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_SMTP_USER, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_SMTP_USER ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_SMTP_PASSWORD ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_TROUBLESHOOTING, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_TROUBLESHOOTING ) );
		paramCodeToKeyMap.put( ParameterCode.GENERAL_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.GENERAL_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.ISCSI_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.VIRTUALIZATION_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.VIRTUALIZATION_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.ACL_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.ACL_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.NET_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.NET_POLL_INTERVAL ) );
		// PIT_POLL_INTERVAL reads DBItem.PITS_POLL_INTERVAL.
		paramCodeToKeyMap.put( ParameterCode.PIT_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.PITS_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.STATISTIC_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.STATISTIC_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.CLUSTER_STORAGE_COMPARISON, makeKeyArrayFromDBItem( DBItem.CLUSTER_STORAGE_COMPARISON ) );
		
		//IBM RAID TRAP PARAMETERS
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_IP , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.DEVICE_HOST_IP ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_NAME , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.DEVICE_HOST_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DEVICE_USER_LABEL , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.DEVICE_USER_LABEL ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DEVICE_ERROR_CODE , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.DEVICE_ERROR_CODE ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_EVENT_TIME , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.EVENT_TIME ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DESCRIPTION , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.TRAP_DESCRIPTION ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_COMPONENT_TYPE , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.COMPONENT_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_COMPONENT_LOCATION , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.COMPONENT_LOCATION ) );
		
		//NEXSAN RAID TRAP PARAMETERS
		paramCodeToKeyMap.put( ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_IP , makeKeyArrayFromRaidMibItem( NexsanRaidMibItem.DEVICE_HOST_IP ) );
		paramCodeToKeyMap.put( ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_NAME , makeKeyArrayFromRaidMibItem( NexsanRaidMibItem.DEVICE_HOST_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.NEXSAN_RAID_TRAP_EVENT_TIME , makeKeyArrayFromRaidMibItem( NexsanRaidMibItem.EVENT_TIME ) );
		paramCodeToKeyMap.put( ParameterCode.NEXSAN_RAID_TRAP_DESCRIPTION , makeKeyArrayFromRaidMibItem( NexsanRaidMibItem.TRAP_DESCRIPTION ) );
	}
}
