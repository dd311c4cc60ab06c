/*
 * Translates between parameter codes and the SNMP, database and RAID trap keys that carry them,
 * using two static HashMaps that the private constructor fills on the first getInstance call.
 * initParamCodeToKeyMap builds the forward table from each code to a one-element CommVarBindKey
 * array. That element is an SrOid for MIB and RAID items and a DBKey for DB items.
 * initSnmpKeyToParamCodeMap builds the reverse table from each item's toString() text to a code.
 * Every lookup is an instance method, so a caller already holds the object from getInstance, and
 * both tables are filled by then. The two tables are filled separately and are not exact inverses:
 * some forward codes have no reverse key, several reverse keys share one code, and
 * getVarBindKeyBySnmpKey chains item to code to key.
 */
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

	/**
	 * Holds the single instance. Only getInstance assigns it and nothing sets it back to null, so
	 * the constructor, and with it the table filling, runs at most once.
	 */
	private static CodeToKeyMap theInstance = null;

	/**
	 * Private so that the static tables can only be filled through getInstance.
	 */
	private CodeToKeyMap()
	{
		// Filling is done with HashMap.put, which replaces any earlier value. When a code is put
		// more than once, the last put decides its key.
		initParamCodeToKeyMap();
		// The two init calls write to different tables, and neither reads the other's table, so
		// swapping them would give the same contents. Both must finish before getInstance returns;
		// without them every lookup would return null.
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

		// Every call after the first returns the same object and does no filling.
		return theInstance;
	}

	/**
	 * Returns null for a key string that has no entry, including null.
	 */
	public ParameterCode getParamCodeBySnmpKey(String key)
	{
		// A plain HashMap.get with String equality, so case and spacing must match the stored text
		// exactly. Only the constructor writes the tables, and this read takes no lock.
		return snmpKeyToParamCodeMap.get(key);
	}
	
	/**
	 * Looks up by key.getKey(), so a null key throws NullPointerException.
	 */
	public ParameterCode getParamCodeBySnmpKey(CommVarBindKey key)
	{
		// Nothing is converted beyond getKey(). A key whose text equals an item's toString() finds
		// the same entry that the String overload would find for that text.
		return snmpKeyToParamCodeMap.get(key.getKey());
	}

	/**
	 * Looks up by the MibItem's toString(). This is the same text makeKeyArrayFromMibItem uses to
	 * build the forward keys. A null item throws NullPointerException.
	 */
	public ParameterCode getParamCodeBySnmpKey(MibItem key)
	{
		// Example: MibItem.VIRTUAL_VOLUME_STATE gives ParameterCode.VOLUME_STATE, and
		// MibItem.LUN_LAST_UPDATE gives the shared ParameterCode.LAST_UPDATE. No reverse put names
		// MibItem.VOLUME_OPERATION_FROM, so that item has no entry of its own.
		return snmpKeyToParamCodeMap.get(key.toString());
	}
	
	/**
	 * Reads the same table as the SNMP-key lookups; there is no table kept only for DB keys. A DB
	 * key string and an SNMP key string with the same text therefore give the same code.
	 */
	public ParameterCode getParamCodeByDbKey(String key)
	{
		// Example: DBItem.VSWITCH_RETRIES.toString() gives VSWITCH_MAX_RETRIES, and
		// DBItem.PITS_POLL_INTERVAL.toString() gives PIT_POLL_INTERVAL.
		// getParamCodeBySnmpKey(String) with the same text gives the same results.
		return snmpKeyToParamCodeMap.get(key);
	}

	/**
	 * Returns the array stored in the table itself, not a copy, so writing into its element
	 * changes the result for every later caller. Returns null for a code that was never put.
	 */
	public CommVarBindKey[] getKeyByParamCode(ParameterCode code)
	{
		// Example: ParameterCode.VOLUME_STATE gives the array built from
		// MibItem.VIRTUAL_VOLUME_STATE. No forward put uses ParameterCode.LAST_UPDATE, so that
		// code gives null here, even though four reverse keys lead to it.
		return paramCodeToKeyMap.get(code);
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
		// Example: MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_OPER_STATUS maps in reverse to
		// VOLUME_OPERATION_OPER_STATUS. The forward entry for that code was built from
		// MibItem.VOLUME_OPERATION_OPER_STATUS, so the key returned is not made from the argument.
		CommVarBindKey[] varBindKeys = getKeyByParamCode( parameterCode );
		// A code with no forward entry, such as the shared LAST_UPDATE, gets a key built from the
		// item itself. Index 0 is the only element of every array built here. If the reverse lookup
		// misses, the null result makes this line throw NullPointerException.
		if ( varBindKeys == null && parameterCode != null )
			varBindKeys = makeKeyArrayFromMibItem( mibItemKey );
		// Example: MibItem.LUN_LAST_UPDATE gives LAST_UPDATE, which has no forward entry, so a new
		// SrOid is built from LUN_LAST_UPDATE with "0". That fallback array is not stored in
		// either table, so each such call builds a new key object.
		return varBindKeys[0];
	}

	
	/**
	 * Wraps one SNMP key in a one-element array, matching the array shape that getKeyByParamCode
	 * returns.
	 */
	private CommVarBindKey[] makeKeyArrayFromMibItem(MibItem mibItem)
	{
		// A new array is made on every call, so each forward entry owns its own array and no two
		// codes share one.
		CommVarBindKey[] keys = new CommVarBindKey[1];
		// The key text is the item's toString(), the same text getParamCodeBySnmpKey(MibItem)
		// looks up. Every key built here passes "0" as the second argument.
		SrOid oid = new SrOid(mibItem.toString(), "0");

		// Only the SrOid is kept; the MibItem is not stored, so later users of the array work from
		// the key alone.
		keys[0] = oid;

		// The caller gets this array itself. initParamCodeToKeyMap puts it into the table without
		// copying, so the table entry is this same array object.
		return keys;
	}


	/**
	 * DB counterpart of makeKeyArrayFromMibItem. It yields a DBKey instead of an SrOid, with the
	 * same "0" second argument.
	 */
	private CommVarBindKey[] makeKeyArrayFromDBItem(DBItem dbItem)
	{
		// Same one-slot shape as the SNMP helper, so arrays from getKeyByParamCode have length one
		// for DB codes as well, and size does not tell the two key kinds apart.
		CommVarBindKey[] keys = new CommVarBindKey[1];
		// The key text is the DB item's toString(), the same text initSnmpKeyToParamCodeMap stores
		// for that DBItem, so the DBKey and the reverse entry rest on one string.
		DBKey db = new DBKey( dbItem.toString(), "0" );

		// Stored through the CommVarBindKey array type, so a caller sees that it is a DBKey only
		// by checking the runtime type.
		keys[ 0 ] = db;

		// Used only in the database block near the end of initParamCodeToKeyMap. The fallback in
		// getVarBindKeyBySnmpKey takes a MibItem and calls the SNMP helper, never this one.
		return keys;
	}

	
	/**
	 * RAID trap items are given an SrOid, the same key type as MibItem entries, not a DBKey.
	 */
	private CommVarBindKey[] makeKeyArrayFromRaidMibItem(RaidMibItem dbItem)
	{
		// Accepts any RaidMibItem, so the IBM and Nexsan constants both pass through this single
		// helper.
		CommVarBindKey[] keys = new CommVarBindKey[ 1 ];
		// The key text is the RAID item's toString(), the same text the IBM and Nexsan reverse
		// puts store, so a trap key and its reverse entry share one string.
		SrOid db = new SrOid(dbItem.toString(), "0");

		keys[ 0 ] = db;

		// One element, like the other two helpers, so index 0 of a getKeyByParamCode result holds
		// the key for RAID trap codes too.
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
		// The reverse table's first put pairs the same item with the same code.
		// getVarBindKeyBySnmpKey(MibItem.VSWITCH_SYS_OID) therefore goes item to code and back to
		// the key built on this line.
		paramCodeToKeyMap.put(ParameterCode.VSWITCH_SYS_OID, makeKeyArrayFromMibItem(MibItem.VSWITCH_SYS_OID));

		// Both manual discovery codes read items of the same name, and both items have reverse
		// puts to these codes, so each round trip returns a key made from the argument item.
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS));

		// sub direct access devices
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_LENGTH));
		// With LENGTH above, this block keys six SUB_DIRECT_ACCESS_DEVICE codes, each from the
		// item of the same name. All six items have reverse puts to these same codes, so for this
		// block the two tables agree in both directions.
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_INFO));
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_ALIAS));
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS));
		// This per-row stamp keeps its own code in both tables. The table-wide stamp
		// SUB_DIRECT_ACCESS_DEVICE_TABLE_LAST_UPDATE has no forward put and reaches only the
		// shared LAST_UPDATE in the reverse table.
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE));
		paramCodeToKeyMap.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_VOL_ID, makeKeyArrayFromMibItem(MibItem.SUB_DIRECT_ACCESS_DEVICE_VOL_ID));

		//	 FUNC1 REMOTE STORAGES
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_VENDOR_NAME));
		// Every code in this physical storage run, from VENDOR_NAME down to LU_ID_VALUE, is keyed
		// by makeKeyArrayFromMibItem, so each forward value is an SrOid whose text is the item's
		// toString().
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_OPERATIONAL_STATUS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_LUN, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_LUN));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_INFO, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_INFO));
		// ENTITY_NAME and ALIAS are separate codes with separate items, and each item has its own
		// reverse put.
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_ENTITY_NAME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_ALIAS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_ALIAS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_TRANSPORT_TYPE));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_TYPE, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_TYPE));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_DRIVE_TYPE));
		// The RAID codes from LEVEL through CONTROLLER_URL2 each read a same-named item, and each
		// item has a reverse put back to its code. A lookup in either direction therefore returns
		// the partner listed here.
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_LEVEL));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_STATUS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_CREATION_TIME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_SYSTEM_NAME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_MODEL_NAME));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_FIRMWARE_REV));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2));
		// These three DIRECT_ACCESS_DEVICE codes sit inside the physical storage run. In the
		// reverse method BLOCK_SIZE is put after BLOCK_NUM and ALLOCABLE. Each key and code is put
		// once, so that order has no effect.
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_BLOCK_SIZE));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_BLOCK_NUM));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_ALLOCABLE));
		// The three COM codes read same-named items. The reverse method puts them in another order
		// (ADMIN, OPER, DURATION), which has no effect because each key string is put once.
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_COM_ADMIN_STATUS));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_COM_DURATION, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_COM_DURATION));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_COM_OPER_STATUS));
		// SERIAL_NUMBER, PRODUCT_ID, REVISION_LEVEL and SCSI_VER pair one-to-one with same-named
		// items in both tables.
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_SERIAL_NUMBER));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_PRODUCT_ID));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_REVISION_LEVEL));
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_SCSI_VER, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_SCSI_VER));
		// This entry lets getKeyByParamCode(PHYSICAL_STORAGE_LAST_UPDATE) return a key. The table
		// stamp PHYSICAL_STORAGE_TBL_LAST_UPDATE has no forward put, so getVarBindKeyBySnmpKey for
		// it goes through LAST_UPDATE and falls back to a key built from that item.
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_LAST_UPDATE, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_LAST_UPDATE));
		// Code and item names differ here: PHYSICAL_STORAGE_VOLUME_ID reads
		// MibItem.PHYSICAL_STORAGE_VOL_ID.
		paramCodeToKeyMap.put(ParameterCode.PHYSICAL_STORAGE_VOLUME_ID, makeKeyArrayFromMibItem(MibItem.PHYSICAL_STORAGE_VOL_ID));
		// WCE_STATE and WCE_STATE_ENABLE are two codes with two items, and both items have reverse
		// puts to their own codes.
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE));
		paramCodeToKeyMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_WP, makeKeyArrayFromMibItem(MibItem.DIRECT_ACCESS_DEVICE_WP));
		// The four ATTACHED_RAID codes and the four LU_ID codes below map one-to-one to same-named
		// items, with matching reverse puts. Renaming a constant on either side means editing this
		// method and initSnmpKeyToParamCodeMap together.
		paramCodeToKeyMap.put(ParameterCode.ATTACHED_RAID_NAME, makeKeyArrayFromMibItem(MibItem.ATTACHED_RAID_NAME));
		paramCodeToKeyMap.put(ParameterCode.ATTACHED_RAID_UNIQUE_NAME, makeKeyArrayFromMibItem(MibItem.ATTACHED_RAID_UNIQUE_NAME));
		paramCodeToKeyMap.put(ParameterCode.ATTACHED_RAID_CTRL_IP1, makeKeyArrayFromMibItem(MibItem.ATTACHED_RAID_CTRL_IP1));
		paramCodeToKeyMap.put(ParameterCode.ATTACHED_RAID_CTRL_IP2, makeKeyArrayFromMibItem(MibItem.ATTACHED_RAID_CTRL_IP2));
		// The LU_ID codes here describe physical storage; the only other LU id code keyed in this
		// method is VIRTUAL_VOLUME_LU_ID in the volume block.
		paramCodeToKeyMap.put(ParameterCode.LU_ID_CODE_SET, makeKeyArrayFromMibItem(MibItem.LU_ID_CODE_SET));
		paramCodeToKeyMap.put(ParameterCode.LU_ID_ASSOC, makeKeyArrayFromMibItem(MibItem.LU_ID_ASSOC));
		paramCodeToKeyMap.put(ParameterCode.LU_ID_TYPE, makeKeyArrayFromMibItem(MibItem.LU_ID_TYPE));
		paramCodeToKeyMap.put(ParameterCode.LU_ID_VALUE, makeKeyArrayFromMibItem(MibItem.LU_ID_VALUE));

		// FUNC2 LOCAL_VOLUMES

		paramCodeToKeyMap.put( ParameterCode.DISCOVERED_TARGET_NAME, makeKeyArrayFromMibItem( MibItem.DISC_TARGET_NAME ) );
		
		// VOLUME_ALIAS, VOLUME_STATE, VOLUME_POSITION and VOLUME_LAST_UPDATE map to
		// VIRTUAL_VOLUME_* items, not to items with matching names.
		paramCodeToKeyMap.put(ParameterCode.VOLUME_ALIAS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_ALIAS));
		// getVarBindKeyBySnmpKey(MibItem.VIRTUAL_VOLUME_BLOCK_SIZE) finds
		// VIRTUAL_VOLUME_BLOCK_SIZE in the reverse table and returns the key built on this line.
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_BLOCK_SIZE));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS));
		// The reverse put for MibItem.VIRTUAL_VOLUME_STATE returns VOLUME_STATE, so this entry is
		// what a round trip from that item reaches.
		paramCodeToKeyMap.put(ParameterCode.VOLUME_STATE, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_STATE));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_STRIPE_SIZE));
		// VOLUME_POSITION reads the CHILDREN_POSITION item, and the reverse put maps that item
		// back to VOLUME_POSITION.
		paramCodeToKeyMap.put(ParameterCode.VOLUME_POSITION, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_CHILDREN_POSITION));
		// No reverse put yields VOLUME_LAST_UPDATE; the reverse table sends
		// MibItem.VIRTUAL_VOLUME_LAST_UPDATE to the shared LAST_UPDATE instead. This entry is
		// reached only by asking getKeyByParamCode for VOLUME_LAST_UPDATE directly.
		paramCodeToKeyMap.put(ParameterCode.VOLUME_LAST_UPDATE, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_LAST_UPDATE));

		// VIRTUAL_VOLUME_LU_ID is the only volume LU id code, and its item has a reverse put to
		// the same code.
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_LU_ID, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_LU_ID));

		// The snapshot volume codes here and the scheduler codes below each have a reverse put
		// from their item back to the same code, PERCENT_UTIL to PERCENT_LOAD included.
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_DATE_AND_TIME));
		// SNAPSHOT_VOLUME_PERCENT_LOAD reads MibItem.SNAPSHOT_VOLUME_PERCENT_UTIL.
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_PERCENT_UTIL));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_PERCENT_THRESH));
		// SNAPSHOT_VOLUME_SOURCE, SNAPSHOT_ACTIVATE and SNAPSHOT_VOLUME_CONFIG_FLAGS keep one name
		// on both sides.
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_SOURCE, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_SOURCE));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_ACTIVATE, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_ACTIVATE));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_VOLUME_CONFIG_FLAGS));

		// The scheduler settings use the same names on both sides.
		// SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE, for example, goes item to code and back to the key
		// built in this block.
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_PERIOD, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_PERIOD));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_SNAP_COUNT));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_START_AT, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_START_AT));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_STATE, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_STATE));
		paramCodeToKeyMap.put(ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE, makeKeyArrayFromMibItem(MibItem.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE));

		// The journal codes keep the PRECENT spelling on both sides, so a search for PERCENT
		// misses JOURNAL_VOLUME_PRECENT_UTILIZATION and JOURNAL_VOLUME_PRECENT_THRESH.
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_DATE_AND_TIME, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_DATE_AND_TIME));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_PRECENT_UTILIZATION));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_PRECENT_THRESH));
		// ACTIVITY, OPER_STATUS and ERROR_STATUS of the journal volume pair with same-named items,
		// and each item has a reverse put.
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_ACTIVITY, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_ACTIVITY));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_OPER_STATUS));
		paramCodeToKeyMap.put(ParameterCode.JOURNAL_VOLUME_ERROR_STATUS, makeKeyArrayFromMibItem(MibItem.JOURNAL_VOLUME_ERROR_STATUS));

		// These codes use SYNCH and the items use SYNC. Only the OPER_STATUS, PERCENTAGE_COPIED
		// and SRC_ALIAS items have reverse puts, and the first two lead to VOLUME_OPERATION_
		// codes, not to the SYNCH codes put here.
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_OPER_STATUS));
		// No reverse put names MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_ADMIN_STATUS, so this entry is
		// reached only through getKeyByParamCode with VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS.
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_ADMIN_STATUS));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_PERCENTAGE_COPIED, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_PERCENTAGE_SYNC_COPIED));
		// SRC reads the SRC_ID item, which has no reverse put, unlike the SRC_ALIAS item on the
		// next line.
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ID));
		paramCodeToKeyMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC_ALIAS, makeKeyArrayFromMibItem(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ALIAS));

		// getVarBindKeyBySnmpKey(MibItem.VOLUME_OPERATION_PERCENTAGE_COPIED) returns the key from
		// this block. The mirror item PERCENTAGE_SYNC_COPIED leads to the same code, and so to
		// that same key.
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_ADMIN_STATUS));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_PERCENTAGE_COPIED));
		// SRC and DST read items named FROM and TO. Neither item has a reverse put, so these two
		// codes are reached only in the code-to-key direction.
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_SRC, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_FROM));
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_DST, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_TO));
		// The generic OPER_STATUS key built here is also what mirror sync status lookups through
		// getVarBindKeyBySnmpKey return, because the reverse table sends the mirror item to this
		// code.
		paramCodeToKeyMap.put(ParameterCode.VOLUME_OPERATION_OPER_STATUS, makeKeyArrayFromMibItem(MibItem.VOLUME_OPERATION_OPER_STATUS));

		// FUNC3 ISCSI

		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_NUM_OF_LUS, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_DEVICE_NUMBER_OF_LU ) );
		// SCSI_TARGET_NUM_OF_LUS, above, reads SCSI_TARGET_DEVICE_NUMBER_OF_LU, which has no
		// reverse put. SCSI_TARGET_STATUS here reads SCSI_TARGET_DEVICE_STATUS, which has one.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_STATUS, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_DEVICE_STATUS ) );

		// ISCSI_TARGET_ALIAS is put once in this method. Its reverse put runs twice with the same
		// code, so both tables still hold a single pairing.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_ALIAS, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_ALIAS ) );
		// ISCSI_TARGET_DEFAULT_EXPOSE_ON is put again in the LU block below. The later put
		// replaces this one.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_DEFAULT_EXPOSED_ON ) );
		// ISCSI_TARGET_NAME and ISCSI_TARGET_QOS_GROUP_ID pair with same-named items in both
		// directions.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_QOS_GROUP_ID ) );
		// The QoS group alias and rate limit codes keep the TARGET_QOS_ prefix here. This differs
		// from the ACTIVITY, MAX_RATE_LIMIT and RATE_TYPE items later in this method, which are
		// keyed under VSWITCH_TGT_QOS_ codes.
		paramCodeToKeyMap.put( ParameterCode.TARGET_QOS_GROUP_ALIAS, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_GROUP_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_GROUP_RATE_LIMIT ) );
		// TARGET_QOS_LAST_UPDATE keeps its own code in both tables, unlike the volume, LUN and
		// table stamps that the reverse table sends to LAST_UPDATE.
		paramCodeToKeyMap.put( ParameterCode.TARGET_QOS_LAST_UPDATE, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_LAST_UPDATE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_TRANSPORT_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_TRANSPORT_TYPE ) );
		// The login failure count and the four last-failure codes after it each read a same-named
		// item, and each item has a reverse put to the same code.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_LAST_FAILURE_TIME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_LAST_FAILURE_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP ) );

		// LU codes read LUN_ items. LU_LUN_NUMBER reads LUN_LU_NUMBER, with LU and LUN in swapped
		// places.
		paramCodeToKeyMap.put( ParameterCode.LU_LUN_NUMBER, makeKeyArrayFromMibItem( MibItem.LUN_LU_NUMBER ) );
		paramCodeToKeyMap.put( ParameterCode.LU_OPER_STATUS, makeKeyArrayFromMibItem( MibItem.LUN_OPER_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.LU_SERIAL_NUMBER, makeKeyArrayFromMibItem( MibItem.LUN_SERIAL_NUMBER ) );
		paramCodeToKeyMap.put( ParameterCode.LU_CREATION_DATE, makeKeyArrayFromMibItem( MibItem.LUN_CREATION_DATE ));
		// Repeats the ISCSI_TARGET_DEFAULT_EXPOSE_ON put from the target block with the same item.
		// This is the entry that remains in the table.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON, makeKeyArrayFromMibItem( MibItem.ISCSI_TARGET_DEFAULT_EXPOSED_ON ) );
		// LU_LAST_UPDATE reads LUN_LAST_UPDATE, but the reverse table sends that item to
		// LAST_UPDATE. getVarBindKeyBySnmpKey(MibItem.LUN_LAST_UPDATE) therefore skips this entry
		// and builds a new key from the item.
		paramCodeToKeyMap.put( ParameterCode.LU_LAST_UPDATE, makeKeyArrayFromMibItem( MibItem.LUN_LAST_UPDATE ) );
		paramCodeToKeyMap.put( ParameterCode.LU_VOLUME_ID, makeKeyArrayFromMibItem( MibItem.LUN_VOLUME_ID ) );
		// LU_PARENT reads LUN_PARENT_INDEX, and the reverse put maps that item back to LU_PARENT.
		paramCodeToKeyMap.put( ParameterCode.LU_PARENT, makeKeyArrayFromMibItem( MibItem.LUN_PARENT_INDEX ) );

		// FUNC4 ISCSI LUNS

		paramCodeToKeyMap.put( ParameterCode.SCSI_LUN_LU_NUMBER, makeKeyArrayFromMibItem( MibItem.SCSI_LUN_LU_NUMBER ) );
		// The four SCSI_LUN codes, LU_NUMBER through STATE, keep the same names on both sides, and
		// each has a reverse put.
		paramCodeToKeyMap.put( ParameterCode.SCSI_LUN_REVISION_ID, makeKeyArrayFromMibItem( MibItem.SCSI_LUN_REVISION_ID ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_LUN_STATUS, makeKeyArrayFromMibItem( MibItem.SCSI_LUN_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_LUN_STATE, makeKeyArrayFromMibItem( MibItem.SCSI_LUN_STATE ) );

		// FUNC5

		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_NAME, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_NAME ) );
		// These FUNC5 entries are replaced by the FUNC7 puts below, which use the same items and
		// the same "0", so only the array object changes, not the inputs it was built from.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_IN_COMMANDS) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_READ_MB, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_READ_MB ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_WRITTEN_MB ) );

		// FUNC6

		paramCodeToKeyMap.put( ParameterCode.SCSI_DEVICE_ROLE, makeKeyArrayFromMibItem( MibItem.SCSI_DEVICE_ROLE) );
		// The reverse put for SCSI_DEVICE_PORT_NUMBER maps back to SCSI_DEVICE_NUM_OF_PORTS, so a
		// round trip from that item returns this key.
		paramCodeToKeyMap.put( ParameterCode.SCSI_DEVICE_NUM_OF_PORTS, makeKeyArrayFromMibItem( MibItem.SCSI_DEVICE_PORT_NUMBER ) );

		// SCSI_PORT_ROLE pairs with its same-named item in both tables, apart from
		// SCSI_DEVICE_ROLE above.
		paramCodeToKeyMap.put( ParameterCode.SCSI_PORT_ROLE, makeKeyArrayFromMibItem( MibItem.SCSI_PORT_ROLE ) );

		// FUNCT7

		paramCodeToKeyMap.put( ParameterCode.SCSI_DEVICE_ALIAS, makeKeyArrayFromMibItem( MibItem.SCSI_DEVICE_ALIAS ) );
		// Repeats the FUNC5 SCSI_TARGET_PORT_* puts with the same items. These are the entries
		// that remain.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_NAME, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_NAME ) );
		// With NAME above, these puts replace all four FUNC5 entries. IN_COMMANDS now comes after
		// the two MB counters, an order that has no effect on the table.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_READ_MB, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_READ_MB ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_WRITTEN_MB ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS, makeKeyArrayFromMibItem( MibItem.SCSI_TARGET_PORT_IN_COMMANDS ) );

		//FUNC8

		paramCodeToKeyMap.put( ParameterCode.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES, makeKeyArrayFromMibItem( MibItem.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES ) );

		// ACCESS_MODE reads the item with DEVICE in its name, and the reverse put maps that item
		// back to this code.
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_TARGET_ACCESS_MODE, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_DEVICE_TARGET_ACCESS_MODE ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_PORT_NAME, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_PORT_NAME ) );
		// READ_MB and WRITTEN_MB read items ending in MEGA_BYTES, and their reverse puts return to
		// these MB codes.
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_PORT_READ_MB, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_PORT_READ_MEGA_BYTES ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_PORT_WRITTEN_MEGA_BYTES ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS, makeKeyArrayFromMibItem( MibItem.SCSI_INITIATOR_PORT_OUT_COMMANDS ) );
		// SCSI_TRANSPORT_TYPE, SCSI_TRANSPORT_POINTER and SCSI_TRANSPORT_DEVICE_NAME are put again
		// near the end of this method. Those later puts replace these.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_TYPE, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_POINTER, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_POINTER ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_DEVICE_NAME,makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_DEVICE_NAME ) );
		// Here the code is spelled INITAITOR and the item INITIATOR. The earlier
		// ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES uses INITAITOR on both sides.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INITAITOR_LAST_TARGET_FAILURE_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_INITIATOR_LAST_TARGET_FAILURE_NAME ) );

		//FUNC9

		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_LAST_CHANGE, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_LAST_CHANGE ) );
		// Second put of DISCOVERED_TARGET_NAME with the same item as in FUNC2. This is the entry
		// that remains.
		paramCodeToKeyMap.put( ParameterCode.DISCOVERED_TARGET_NAME, makeKeyArrayFromMibItem( MibItem.DISC_TARGET_NAME ) );
		// SCSI_REMOTE_TARGET_ALIAS, like LAST_CHANGE above and LOGIN_STATUS and FAILURE_TYPE
		// below, keeps one name on both sides.
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_ALIAS, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_ALIAS ) );
		// IS_CONFIGURED and IS_DISCOVERED read SCSI_DISCOVER_TARGET_ items, and each item has a
		// reverse put back to these codes.
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED, makeKeyArrayFromMibItem( MibItem.SCSI_DISCOVER_TARGET_CONFIGURED ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED, makeKeyArrayFromMibItem( MibItem.SCSI_DISCOVER_TARGET_DISCOVERED ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_LOGIN_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_FAILURE_TYPE ) );
		// This code reads SCSI_REMOTE_TARGET_NUM_OF_PORTAL. The reverse put maps that item back
		// here, so getVarBindKeyBySnmpKey returns this key for it.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_NUM_OF_PORTAL ) );
		// IDENTITY_ID reads the remote-target identity item. The other IDENTITY_* codes in FUNC12
		// read IDENTITY_* items.
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_ID, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_IDENTITY ) );
		
		//FUNC10
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_PORTAL_ADDRESS ) );
		// PORTAL_PORT keeps its name, while PORTAL_IP above reads PORTAL_ADDRESS and
		// PORTAL_GROUP_TAG below reads PG_TAG.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_PORTAL_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG, makeKeyArrayFromMibItem( MibItem.SCSI_REMOTE_TARGET_PG_TAG ) );
		
		//FUNC 11
		
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_ACTIVATE ) );
		// With ACTIVATE above, this block keys eight REMOTE_PORTAL_DISC codes through
		// LAST_CHANGED, each from a same-named item that also has a reverse put.
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_PERIOD, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_PERIOD ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_LAST_FAILURE ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_STATE, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_ROW_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.REMOTE_PORTAL_DISC_LAST_CHANGED, makeKeyArrayFromMibItem( MibItem.REMOTE_PORTAL_DISC_LAST_CHANGED ) );

		//FUNC12

		paramCodeToKeyMap.put( ParameterCode.IDENTITY_ALIAS, makeKeyArrayFromMibItem( MibItem.IDENTITY_ALIAS ) );
		// IDENTITY_DESCRIPTION, PURPOSE and NAME_VALUE keep one name on both sides, while
		// IDENTITY_LAST_UPDATE on the next line reads IDENTITY_ENTRY_LAST_UPDATED.
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_DESCRIPTION, makeKeyArrayFromMibItem( MibItem.IDENTITY_DESCRIPTION ) );
		// The reverse put for ENTRY_LAST_UPDATED returns to IDENTITY_LAST_UPDATE, so this stamp
		// round-trips without the LAST_UPDATE fallback.
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_LAST_UPDATE, makeKeyArrayFromMibItem( MibItem.IDENTITY_ENTRY_LAST_UPDATED ) );
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_PURPOSE, makeKeyArrayFromMibItem( MibItem.IDENTITY_PURPOSE ) );
		paramCodeToKeyMap.put( ParameterCode.IDENTITY_NAME_VALUE, makeKeyArrayFromMibItem( MibItem.IDENTITY_NAME_VALUE ) );

		//FUNC13
		paramCodeToKeyMap.put( ParameterCode.CREDENTIALS_AUTH_METHOD, makeKeyArrayFromMibItem( MibItem.CREDENTIALS_AUTH_METHOD ) );
		// The credential user name codes read same-named items, and both have reverse puts.
		paramCodeToKeyMap.put( ParameterCode.CHAP_CREDENTIALS_USER_NAME, makeKeyArrayFromMibItem( MibItem.CHAP_CREDENTIALS_USER_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.SRP_CREDENTIALS_USER_NAME, makeKeyArrayFromMibItem( MibItem.SRP_CREDENTIALS_USER_NAME ) );
		// No reverse put names MibItem.SRP_CREDENTIALS_PASSWORD or
		// MibItem.CHAP_CREDENTIALS_PASSWORD, so the two password codes are reached only through
		// getKeyByParamCode.
		paramCodeToKeyMap.put( ParameterCode.SRP_CREDENTIALS_PASSWORD, makeKeyArrayFromMibItem( MibItem.SRP_CREDENTIALS_PASSWORD ) );
		paramCodeToKeyMap.put( ParameterCode.CHAP_CREDENTIALS_PASSWORD, makeKeyArrayFromMibItem( MibItem.CHAP_CREDENTIALS_PASSWORD ) );
		paramCodeToKeyMap.put( ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, makeKeyArrayFromMibItem( MibItem.CHAP_CREDENTIALS_RADIUS_ENABLED ) );
		// The three RADIUS_SERVER codes, and the ISNS address below, each have a reverse put to
		// the same code.
		paramCodeToKeyMap.put( ParameterCode.RADIUS_SERVER_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.RADIUS_SERVER_IP_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.RADIUS_SERVER_PORT, makeKeyArrayFromMibItem( MibItem.RADIUS_SERVER_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.RADIUS_SERVER_KEY, makeKeyArrayFromMibItem( MibItem.RADIUS_SERVER_KEY ) );

		//FUNC14

		paramCodeToKeyMap.put( ParameterCode.ISNS_SERVER_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISNS_SERVER_IP_ADDRESS ) );

		//FUNC15

		paramCodeToKeyMap.put( ParameterCode.ACL_ENTRY_ACCESS, makeKeyArrayFromMibItem( MibItem.ACL_ENTRY_ACCESS ) );
		// ACL_ENTRY_ACCESS, IDENTITY and POSITION pair one-to-one with same-named items in both
		// tables.
		paramCodeToKeyMap.put( ParameterCode.ACL_ENTRY_IDENTITY, makeKeyArrayFromMibItem( MibItem.ACL_ENTRY_IDENTITY ) );
		paramCodeToKeyMap.put( ParameterCode.ACL_ENTRY_POSITION, makeKeyArrayFromMibItem( MibItem.ACL_ENTRY_POSITION ) );

		// FUNC17 VSWITCH
		
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_RESET, makeKeyArrayFromMibItem( MibItem.VSWITCH_RESET ) );
		// Among the vSwitch codes, only VSWITCH_TADDRESS reads a differently named item. The rest
		// use the item of the same name.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_CONTACT, makeKeyArrayFromMibItem( MibItem.VSWITCH_CONTACT ) );
		// VSWITCH_DATE_AND_TIME is put once here. Its reverse put runs twice with the same code,
		// once among the vSwitch keys and once among the interface counters.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_DATE_AND_TIME, makeKeyArrayFromMibItem( MibItem.VSWITCH_DATE_AND_TIME ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_DESCRIPTION, makeKeyArrayFromMibItem( MibItem.VSWITCH_DESCRIPTION ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_LOCATION, makeKeyArrayFromMibItem( MibItem.VSWITCH_LOCATION ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_NAME, makeKeyArrayFromMibItem( MibItem.VSWITCH_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TELNET_PORT, makeKeyArrayFromMibItem( MibItem.VSWITCH_TELNET_PORT ) );
		// VSWITCH_TADDRESS reads MibItem.VSWITCH_MGM_ADDRESS.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TADDRESS, makeKeyArrayFromMibItem( MibItem.VSWITCH_MGM_ADDRESS ) );
		// SWITCH_ID, CAPABILITY, LICENSE_PACK, REPORT_LUN_DISCOVERY and STATUS pair with
		// same-named items in both directions.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_SWITCH_ID, makeKeyArrayFromMibItem( MibItem.VSWITCH_SWITCH_ID ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_CAPABILITY, makeKeyArrayFromMibItem( MibItem.VSWITCH_CAPABILITY ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_LICENSE_PACK, makeKeyArrayFromMibItem( MibItem.VSWITCH_LICENSE_PACK ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY, makeKeyArrayFromMibItem( MibItem.VSWITCH_REPORT_LUN_DISCOVERY ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_STATUS, makeKeyArrayFromMibItem( MibItem.VSWITCH_STATUS ) );

		// FUNC18 VSWITCH HW
		
		paramCodeToKeyMap.put( ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS, makeKeyArrayFromMibItem( MibItem.HW_PS_MAX_NUMBER ) );
		// Power supply and fan counts read HW_ items. Each item's reverse put returns to the code
		// used here.
		paramCodeToKeyMap.put( ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS, makeKeyArrayFromMibItem( MibItem.HW_PS_CURRENT_NUMBER ) );

		paramCodeToKeyMap.put( ParameterCode.MAX_NUM_OF_FANS, makeKeyArrayFromMibItem( MibItem.HW_FAN_MAX_NUMBER ) );
		// HW_FAN_CURRENT_NUMBER is put twice in the reverse table, both times with
		// CURR_NUM_OF_WORKING_FANS, so it still forms one pair with this entry.
		paramCodeToKeyMap.put( ParameterCode.CURR_NUM_OF_WORKING_FANS, makeKeyArrayFromMibItem( MibItem.HW_FAN_CURRENT_NUMBER ) );

		// ON_BOARD_TEMP reads HW_ONBOARD_TEMP, which has no underscore between ON and BOARD, and
		// CPU_TEMP reads HW_CPU_TEMP.
		paramCodeToKeyMap.put( ParameterCode.ON_BOARD_TEMP, makeKeyArrayFromMibItem( MibItem.HW_ONBOARD_TEMP ) );
		paramCodeToKeyMap.put( ParameterCode.CPU_TEMP, makeKeyArrayFromMibItem( MibItem.HW_CPU_TEMP ) );

		// The code is spelled TRESH and the item THRESH, which matters when searching for either
		// side of the pair.
		paramCodeToKeyMap.put( ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH, makeKeyArrayFromMibItem( MibItem.HW_ONBOARD_TEMP_THRESH ) );

		// TEMPERATURE_UNITS reads HW_TEMP_UNIT, and the reverse put maps that item back here.
		paramCodeToKeyMap.put( ParameterCode.TEMPERATURE_UNITS, makeKeyArrayFromMibItem( MibItem.HW_TEMP_UNIT ) );
		paramCodeToKeyMap.put( ParameterCode.CPU_FACTORY_TEMP_TRESH, makeKeyArrayFromMibItem( MibItem.HW_CPU_TEMP_THRESH ) );
		// The two warning codes read HW_ items ending in WARN_TEMP. The on-board one spells
		// ON_BOARD with an underscore, unlike HW_ONBOARD_TEMP.
		paramCodeToKeyMap.put( ParameterCode.ON_BOARD_WARNING_TEMP_TRESH, makeKeyArrayFromMibItem( MibItem.HW_ON_BOARD_WARN_TEMP ) );

		paramCodeToKeyMap.put( ParameterCode.CPU_WARNING_TEMP_TRESH, makeKeyArrayFromMibItem( MibItem.HW_CPU_WARN_TEMP ) );

		// FUNC 31
		paramCodeToKeyMap.put( ParameterCode.NETWORK_CONFIG_ACTIVITY, makeKeyArrayFromMibItem( MibItem.IP_TABLE_ACTIVITY ) );
		// NETWORK_CONFIG_ codes read IP_TABLE_ items, and the four reverse puts map each item back
		// to the code used here.
		paramCodeToKeyMap.put( ParameterCode.NETWORK_CONFIG_INTERFACE, makeKeyArrayFromMibItem( MibItem.IP_TABLE_IF_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.NETWORK_CONFIG_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.IP_TABLE_IP_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.NETWORK_CONFIG_NET_MASK, makeKeyArrayFromMibItem( MibItem.IP_TABLE_NET_MASK ) );

		// FUNC 32 Interfaces
		paramCodeToKeyMap.put( ParameterCode.IF_ALIAS, makeKeyArrayFromMibItem( MibItem.IF_ALIAS ) );
		// With IF_ALIAS above, this block keys fourteen IF_ codes. Three of them read differently
		// named items: PHYSICAL_ADDRESS, LAST_UPDATE and CONNECTED_SFP_SPEED.
		paramCodeToKeyMap.put( ParameterCode.IF_DESCRIPTION, makeKeyArrayFromMibItem( MibItem.IF_DESCRIPTION ) );
		paramCodeToKeyMap.put( ParameterCode.IF_HIGH_SPEED, makeKeyArrayFromMibItem( MibItem.IF_HIGH_SPEED ) );
		paramCodeToKeyMap.put( ParameterCode.IF_NAME, makeKeyArrayFromMibItem( MibItem.IF_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OPER_STAT, makeKeyArrayFromMibItem( MibItem.IF_OPER_STAT ) );
		paramCodeToKeyMap.put( ParameterCode.IF_TYPE, makeKeyArrayFromMibItem( MibItem.IF_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.IF_JUMBO_MTU, makeKeyArrayFromMibItem( MibItem.IF_JUMBO_MTU ) );
		paramCodeToKeyMap.put( ParameterCode.IF_PHYSICAL_ADDRESS, makeKeyArrayFromMibItem( MibItem.IF_PHYS_ADDRESS ) );
		// IF_LAST_UPDATE reads IF_LAST_CHANGED, whose reverse put returns to IF_LAST_UPDATE, so
		// the interface stamp does not fall back through LAST_UPDATE.
		paramCodeToKeyMap.put( ParameterCode.IF_LAST_UPDATE, makeKeyArrayFromMibItem( MibItem.IF_LAST_CHANGED ) );
		paramCodeToKeyMap.put( ParameterCode.IF_RESET, makeKeyArrayFromMibItem( MibItem.IF_RESET ) );
		paramCodeToKeyMap.put( ParameterCode.IF_CONNECTED_SFP_CONNECTOR, makeKeyArrayFromMibItem( MibItem.IF_CONNECTED_SFP_CONNECTOR ) );
		paramCodeToKeyMap.put( ParameterCode.IF_CONNECTED_SFP_VENDOR_NAME, makeKeyArrayFromMibItem( MibItem.IF_CONNECTED_SFP_VENDOR_NAME ) );
		// The SFP speed code reads the CAP_BIT_RATE item, and the reverse put maps that item back
		// to this code.
		paramCodeToKeyMap.put( ParameterCode.IF_CONNECTED_SFP_SPEED, makeKeyArrayFromMibItem( MibItem.IF_CONNECTED_SFP_CAP_BIT_RATE ) );
		paramCodeToKeyMap.put( ParameterCode.IF_CONNECTED_SFP_VENDOR_OUI, makeKeyArrayFromMibItem( MibItem.IF_CONNECTED_SFP_VENDOR_OUI ) );

		// The five FC_IF codes keep the same names on both sides, and each has a reverse put.
		paramCodeToKeyMap.put( ParameterCode.FC_IF_CONNECT_MODE, makeKeyArrayFromMibItem( MibItem.FC_IF_CONNECT_MODE ) );
		paramCodeToKeyMap.put( ParameterCode.FC_IF_PORT_ADMIN_SPEED, makeKeyArrayFromMibItem( MibItem.FC_IF_PORT_ADMIN_SPEED ) );
		paramCodeToKeyMap.put( ParameterCode.FC_IF_PORT_ADMIN_TYPE, makeKeyArrayFromMibItem( MibItem.FC_IF_PORT_ADMIN_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.FC_IF_PORT_OPER_TYPE, makeKeyArrayFromMibItem( MibItem.FC_IF_PORT_OPER_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.FC_IF_PORT_WWN, makeKeyArrayFromMibItem( MibItem.FC_IF_PORT_WWN ) );

		// FUNC 31Pscsi
		paramCodeToKeyMap.put( ParameterCode.PSCSI_BUS_ID, makeKeyArrayFromMibItem( MibItem.PSCSI_BUS_ID ) );

		// FUNC iscsi target qos 
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TGT_QOS_ACTIVITY, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_ACTIVITY ) );
		// These VSWITCH_TGT_QOS_ codes read TARGET_QOS_ items, and the reverse puts map the same
		// three items back here.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_MAX_RATE_LIMIT ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TGT_QOS_RATE_TYPE, makeKeyArrayFromMibItem( MibItem.TARGET_QOS_RATE_TYPE ) );
		
		// ISCSI PORTALS 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_IP_ADDRESS ) );
		// ISCSI_PORTAL_PORT, like the IP address above it, is put again later in this method with
		// the same item.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_PORT, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_PORT ) );
		// ISCSI_PORTAL_ROLE is put only once and reads the plural ISCSI_PORTAL_ROLES item.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_ROLE, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_ROLES ) );
		
		// STORAGE DOMAIN
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_FAULTY_INTERVAL, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_FAULTY_INTERVAL ) );
		// Each of the six storage domain codes reads a STORAGE_DOMAIN_ item and has a reverse put
		// back to its code.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_KEEPALIVE_INTERVAL, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_KEEPALIVE_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_LAST_KEEPALIVE, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_LAST_KEEPALIVE ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_SUSPICIOUS_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TAKE_OVER_STATE, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_TAKE_OVER_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_FAILOVER_ENABLE, makeKeyArrayFromMibItem( MibItem.STORAGE_DOMAIN_FAILOVER_ENABLE ) );

		// STORAGE NEIGHBOR
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_LAST_KEEPALIVE, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_LAST_KEEPALIVE ) );
		// The neighbor codes use the same names on both sides, and each item has a reverse put.
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_RETRIES, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_RETRIES ) );
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_STATUS, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_TIMEOUT, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_TIMEOUT ) );
		paramCodeToKeyMap.put( ParameterCode.NEIGHBOR_TADDRESS, makeKeyArrayFromMibItem( MibItem.NEIGHBOR_TADDRESS ) );

		// MANAGER
		paramCodeToKeyMap.put( ParameterCode.MANAGER_READ_COMMUNITY, makeKeyArrayFromMibItem( MibItem.MANAGER_READ_COMMUNITY ) );
		// MANAGER_TRAP_ENABLE reads MANAGER_TRAPS_ENABLE. The other manager codes use same-named
		// items.
		paramCodeToKeyMap.put( ParameterCode.MANAGER_TRAP_ENABLE, makeKeyArrayFromMibItem( MibItem.MANAGER_TRAPS_ENABLE ) );
		paramCodeToKeyMap.put( ParameterCode.MANAGER_TRAP_PORT, makeKeyArrayFromMibItem( MibItem.MANAGER_TRAP_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.MANAGER_WRITE_COMMUNITY, makeKeyArrayFromMibItem( MibItem.MANAGER_WRITE_COMMUNITY ) );
		paramCodeToKeyMap.put( ParameterCode.MANAGER_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.MANAGER_IP_ADDRESS ) );

		// FC_NODE_WWNN and FC_NODE_FUNCTIONS pair with same-named items in both tables.
		paramCodeToKeyMap.put( ParameterCode.FC_NODE_WWNN, makeKeyArrayFromMibItem( MibItem.FC_NODE_WWNN ) );
		paramCodeToKeyMap.put( ParameterCode.FC_NODE_FUNCTIONS, makeKeyArrayFromMibItem( MibItem.FC_NODE_FUNCTIONS ) );
		
		
		// interface, IP, ICMP, TCP and UDP statistics
		
		paramCodeToKeyMap.put( ParameterCode.IF_DISCONTINUITY, makeKeyArrayFromMibItem( MibItem.IF_DISCONTINUITY ) );
		// Each interface counter in this run, starting with IF_DISCONTINUITY above, pairs with a
		// same-named item in both directions.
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
		// IN_UNICAST is put before OUT_UNICAST here, and the reverse method puts them the other
		// way round. Each key is distinct, so order has no effect.
		paramCodeToKeyMap.put( ParameterCode.IF_IN_UNICAST, makeKeyArrayFromMibItem( MibItem.IF_IN_UNICAST ) );
		paramCodeToKeyMap.put( ParameterCode.IF_OUT_UNICAST, makeKeyArrayFromMibItem( MibItem.IF_OUT_UNICAST ) );
		
		// The IP counters keep the same names on both sides, including the IP_IN_RECIVES spelling,
		// which a search for RECEIVES will not find.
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
		
		// The ICMP counters pair one-to-one with same-named items, and each has a reverse put.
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
		// ICMP_OUT_ECHOES is put once here. The reverse method puts its item twice with the same
		// code, which leaves a single entry.
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_ECHOES, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_ECHOES ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_ERRORS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_MSGS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_MSGS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_PARAMS_PROBS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_PARAMS_PROBS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_REDIRECTS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_REDIRECTS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_SRC_QUENCHES, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_SRC_QUENCHES ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_TIME_EXCDS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_TIME_EXCDS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_TIMESTAMP_REPS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_TIMESTAMP_REPS ) );
		paramCodeToKeyMap.put( ParameterCode.ICMP_OUT_TIMESTAMPS, makeKeyArrayFromMibItem( MibItem.ICMP_OUT_TIMESTAMPS ) );
	
		
		// The TCP counters here and the TCP_CONN codes below use the same names in both tables.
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
		
		// The UDP codes pair with same-named items, and each item has a reverse put.
		paramCodeToKeyMap.put( ParameterCode.UDP_IN_DATAGRAMS, makeKeyArrayFromMibItem( MibItem.UDP_IN_DATAGRAMS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_IN_ERRORS, makeKeyArrayFromMibItem( MibItem.UDP_IN_ERRORS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_NO_PORTS, makeKeyArrayFromMibItem( MibItem.UDP_NO_PORTS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_OUT_DATAGRAMS, makeKeyArrayFromMibItem( MibItem.UDP_OUT_DATAGRAMS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_LOCAL_ADDRESS, makeKeyArrayFromMibItem( MibItem.UDP_LOCAL_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.UDP_LOCAL_PORT, makeKeyArrayFromMibItem( MibItem.UDP_LOCAL_PORT ) );
		
		// The async pair block keys seven codes, ID through DATE_AND_TIME. The same seven-field
		// shape repeats for sync pairs and consistency groups below.
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_ID, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_ID ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_FIELD_ID, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_FIELD_ID ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_FIELD_INT_VALUE, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_FIELD_INT_VALUE ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_OID, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_OID ) );
		// getVarBindKeyBySnmpKey(MibItem.ASYNC_PAIR_CF_RETURN_ERROR) finds
		// ASYNC_PAIR_CF_RETURNED_ERROR and returns the key built here from that same item, so the
		// rename does not change the key a round trip returns.
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_RETURNED_ERROR, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_RETURN_ERROR ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_STATE, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.ASYNC_PAIR_CF_DATE_AND_TIME, makeKeyArrayFromMibItem( MibItem.ASYNC_PAIR_CF_DATE_AND_TIME ) );
		
		// Same field set as the async pair block, with SYNC_PAIR_ in place of ASYNC_PAIR_.
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_ID, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_ID ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_FIELD_ID, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_FIELD_ID ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_FIELD_INT_VALUE, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_FIELD_INT_VALUE ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_OID, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_OID ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_RETURNED_ERROR, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_RETURN_ERROR ) );
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_STATE, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_STATE ) );		
		paramCodeToKeyMap.put( ParameterCode.SYNC_PAIR_CF_DATE_AND_TIME, makeKeyArrayFromMibItem( MibItem.SYNC_PAIR_CF_DATE_AND_TIME ) );
		
		// Same field set again for consistency groups, each with a reverse put back to its code.
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_ID, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_ID ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_FIELD_ID, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_FIELD_ID ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_OID, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_OID ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_RETURNED_ERROR, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_RETURN_ERROR ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_STATE, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.CONSISTENCY_GROUP_CF_DATE_AND_TIME, makeKeyArrayFromMibItem( MibItem.CONSISTENCY_GROUP_CF_DATE_AND_TIME ) );
		
		// The DR async pair point-in-time codes read same-named items.
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PIT_STATE, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PIT_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PIT_TOTAL_DATA, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PIT_TOTAL_DATA ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PIT_PENDING_DATA, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PIT_PENDING_DATA ) );
		
		// The DR_CONSISTENCY_GROUP_PIT_ codes read DR_GROUP_PIT_ items, and the reverse puts map
		// those items back here.
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PIT_STATE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PIT_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PIT_TOTAL_DATA, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PIT_TOTAL_DATA ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PIT_PENDING_DATA, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PIT_PENDING_DATA ) );

		// The DR_VIRT_GROUP_ codes keep their names on both sides.
		paramCodeToKeyMap.put( ParameterCode.DR_VIRT_GROUP_TYPE, makeKeyArrayFromMibItem( MibItem.DR_VIRT_GROUP_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT, makeKeyArrayFromMibItem( MibItem.DR_VIRT_GROUP_ELEMENTS_COUNT ) );
		paramCodeToKeyMap.put( ParameterCode.DR_VIRT_GROUP_ALIAS, makeKeyArrayFromMibItem( MibItem.DR_VIRT_GROUP_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.DR_VIRT_GROUP_STATE, makeKeyArrayFromMibItem( MibItem.DR_VIRT_GROUP_STATE ) );
		
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_ROLE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_ROLE ) );
		// The three POLICY_ID codes read DR_GROUP_ items that end in POLICY, with no ID suffix.
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PIT_POLICY ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, makeKeyArrayFromMibItem( MibItem.DR_GROUP_TRANS_POLICY ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, makeKeyArrayFromMibItem( MibItem.DR_GROUP_MERGE_POLICY ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_ACTIVATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_MODE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_MODE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_OWNED_BY, makeKeyArrayFromMibItem( MibItem.DR_GROUP_OWNED_BY ) );
		// REPLICATION_STATE, PENDING_DATA and PENDING_PITS read DR_GROUP_ items with the same
		// endings.
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_REPLICATION_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PENDING_DATA ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS, makeKeyArrayFromMibItem( MibItem.DR_GROUP_PENDING_PITS ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_INITIAL_SYNC_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.DR_GROUP_ROW_STATUS ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_NEXT_REPLICATION_SCHEDULE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE, makeKeyArrayFromMibItem( MibItem.DR_GROUP_LAST_PIT_MERGE ) );

		// The DR pair codes read same-named items, except SECONDARY_ID, which reads the SCONDARY
		// item.
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_TYPE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_PRIMARY_ID, makeKeyArrayFromMibItem( MibItem.DR_PAIR_PRIMARY_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_SECONDARY_ID, makeKeyArrayFromMibItem( MibItem.DR_PAIR_SCONDARY_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_INITIAL_SYNC_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_MODE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_MODE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_STATE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_INITIAL_SYNC_STATE, makeKeyArrayFromMibItem( MibItem.DR_PAIR_INITIAL_SYNC_STATE ) );
		// TRANSFFERED is spelled the same way on both sides, so this pair matches by name.
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED, makeKeyArrayFromMibItem( MibItem.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED ) );
		paramCodeToKeyMap.put( ParameterCode.DR_PAIR_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.DR_PAIR_ROW_STATUS ) );
		
		// Each DR async pair code reads a same-named item and has a reverse put.
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_JOURNAL_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_GROUP_ID, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_GROUP_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_ACTIVATE, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_ACTIVATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_REPLICATION_STATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PENDING_DATA, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PENDING_DATA ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_PENDING_PITS, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_PENDING_PITS ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_SNAPSHOT_ID ) );
		paramCodeToKeyMap.put( ParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE, makeKeyArrayFromMibItem( MibItem.DR_ASYNC_PAIR_LAST_PIT_MERGE ) );

		// The three DR sync pair codes pair one-to-one with same-named items.
		paramCodeToKeyMap.put( ParameterCode.DR_SYNC_PAIR_ACTIVATE, makeKeyArrayFromMibItem( MibItem.DR_SYNC_PAIR_ACTIVATE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_SYNC_PAIR_ROLE, makeKeyArrayFromMibItem( MibItem.DR_SYNC_PAIR_ROLE ) );
		paramCodeToKeyMap.put( ParameterCode.DR_SYNC_PAIR_REPLICATION_STATE, makeKeyArrayFromMibItem( MibItem.DR_SYNC_PAIR_REPLICATION_STATE ) );
		
		// POLICY_* codes read DR_POLICY_* items.
		paramCodeToKeyMap.put( ParameterCode.POLICY_POINTER_TO_PARAM, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PTR ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_START_AT, makeKeyArrayFromMibItem( MibItem.DR_POLICY_STARTING_AT ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.DR_POLICY_ROW_STATUS ) );		
		
		// POLICY_PARAM_ codes read DR_POLICY_PARAM_ items, and the reverse puts map those items
		// back here.
		paramCodeToKeyMap.put( ParameterCode.POLICY_PARAM_TYPE, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PARAM_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_PARAM_PARAM1, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PARAM_PARAM1 ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_PARAM_PARAM2, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PARAM_PARAM2 ) );
		paramCodeToKeyMap.put( ParameterCode.POLICY_PARAM_ROW_STATUS, makeKeyArrayFromMibItem( MibItem.DR_POLICY_PARAM_ROW_STATUS ) );			
		
		// FORCE_STATE_SYNC reads the SHARING item, and the reverse put maps that item back to this
		// code.
		paramCodeToKeyMap.put( ParameterCode.FORCE_STATE_SYNC, makeKeyArrayFromMibItem( MibItem.FORCE_STATE_SYNC_SHARING ) );			
		
		// This run keys twelve iSCSI connection codes, CID through STATE, each from a same-named
		// item.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_CID, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_CID ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_DATA_INTEGRITY ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_HEADER_INTEGRITY ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_LOCAL_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_LOCAL_PORT, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_LOCAL_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH ) );		
		// REMOTE_ADDRESS is put once here. The reverse method puts its item twice with the same
		// code.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_REMOTE_PORT, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_REMOTE_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_STATE, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_STATE ) );
		
		// This run keys fourteen session codes, AUTH_IDENTITY through TYPE.
		// ISCSI_SESSION_DIRECTION is keyed later, with the remote initiator codes.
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
				
		// INSTANCE_DESCRIPTION is put only once, unlike the five codes that follow it.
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
		// SESSIONS, VENDOR_ID, VENDOR_VERSION, VERSION_MAX and VERSION_MIN are put only once.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_NUM_OF_SESSIONS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_VENDOR_ID, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_VENDOR_ID ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_VENDOR_VERSION, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_VENDOR_VERSION ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_VERSION_MAX, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_VERSION_MAX ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_INSTANCE_VERSION_MIN, makeKeyArrayFromMibItem( MibItem.ISCSI_INSTANCE_VERSION_MIN ) );		
		
		// Repeats the ISCSI PORTALS puts for IP address and port. These replace the earlier
		// entries.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_IP_ADDRESS, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_IP_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_PORTAL_PORT, makeKeyArrayFromMibItem( MibItem.ISCSI_PORTAL_PORT ) );
		
		// The remote initiator codes, session direction and connection last change are each put
		// once, and each has a reverse put from the same-named item.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_INITIATOR_NAME, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_INITIATOR_NAME ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_OUT_COMMANDS, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_OUT_COMMANDS ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_READ_MB, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_READ_MB ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_REMOTE_WRITTEN_MB, makeKeyArrayFromMibItem( MibItem.ISCSI_REMOTE_WRITTEN_MB ) ); 
		paramCodeToKeyMap.put( ParameterCode.ISCSI_SESSION_DIRECTION, makeKeyArrayFromMibItem( MibItem.ISCSI_SESSION_DIRECTION ) ); 
		// ISCSI_CONNECTION_LAST_CHANGE keeps its own code in both tables, rather than the shared
		// LAST_UPDATE.
		paramCodeToKeyMap.put( ParameterCode.ISCSI_CONNECTION_LAST_CHANGE, makeKeyArrayFromMibItem( MibItem.ISCSI_CONNECTION_LAST_CHANGE ) );
		
		// Repeats the FUNC8 SCSI_TRANSPORT_* puts with the same items. These are the entries that
		// remain.
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_TYPE, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_TYPE ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_POINTER, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_POINTER ) );
		paramCodeToKeyMap.put( ParameterCode.SCSI_TRANSPORT_DEVICE_NAME, makeKeyArrayFromMibItem( MibItem.SCSI_TRANSPORT_DEVICE_NAME ) );
		
		// database items
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_IP_ADDRESS, makeKeyArrayFromDBItem( DBItem.VSWITCH_IP_ADDRESS ) );
		// From VSWITCH_IP_ADDRESS on, the entries are DBKeys, not SrOids. getVarBindKeyBySnmpKey
		// accepts only a MibItem, so these codes are found from text with getParamCodeByDbKey and
		// keyed with getKeyByParamCode.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_IP_MASK, makeKeyArrayFromDBItem( DBItem.VSWITCH_IP_MASK ) );
		// Several codes in this block differ from their DBItem names. VSWITCH_MAX_RETRIES reads
		// VSWITCH_RETRIES, and the SNMP and trap UDP port codes read VSWITCH_SNMP_PORT and
		// VSWITCH_TRAP_PORT.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_MAX_RETRIES, makeKeyArrayFromDBItem( DBItem.VSWITCH_RETRIES ) );
		// The vSwitch community codes here are DB codes, apart from the MANAGER_ community codes
		// keyed from SNMP items earlier.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_READ_COMMUNITY, makeKeyArrayFromDBItem( DBItem.VSWITCH_READ_COMMUNITY ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_SNMP_UDP_PORT, makeKeyArrayFromDBItem( DBItem.VSWITCH_SNMP_PORT ) );
		// SNMP_VERSION and TIMEOUT read DB items of the same name.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_SNMP_VERSION, makeKeyArrayFromDBItem( DBItem.VSWITCH_SNMP_VERSION ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TIMEOUT, makeKeyArrayFromDBItem( DBItem.VSWITCH_TIMEOUT ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_TRAP_UDP_PORT, makeKeyArrayFromDBItem( DBItem.VSWITCH_TRAP_PORT ) );
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_WRITE_COMMUNITY, makeKeyArrayFromDBItem( DBItem.VSWITCH_WRITE_COMMUNITY ) );
		// VSWITCH_HOST_NAME is put once here. The reverse method puts it twice with the same code.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_HOST_NAME, makeKeyArrayFromDBItem( DBItem.VSWITCH_HOST_NAME ) );
		// VSWITCH_CONNECTIVITY_STATUS reads DBItem.VSWITCH_STATE.
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_CONNECTIVITY_STATUS, makeKeyArrayFromDBItem( DBItem.VSWITCH_STATE ) );

		// Group Id for virtual switches
		paramCodeToKeyMap.put( ParameterCode.VSWITCH_GROUP_ID, makeKeyArrayFromDBItem( DBItem.VSWITCH_GROUP_ID ) );
		
		// The site, cluster, alarm type and email codes all read same-named DB items, and each has
		// a reverse put.
		paramCodeToKeyMap.put( ParameterCode.PARENT_SITE_ID, makeKeyArrayFromDBItem( DBItem.PARENT_SITE_ID ) );
		paramCodeToKeyMap.put( ParameterCode.SITE_ALIAS, makeKeyArrayFromDBItem( DBItem.SITE_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.CLUSTER_ALIAS, makeKeyArrayFromDBItem( DBItem.CLUSTER_ALIAS ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_NAME, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_CALL_HOME, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_CALL_HOME ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_CATEGORY, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_CATEGORY ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_EMAIL, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_EMAIL ) );
		// getParamCodeByDbKey(DBItem.ALARM_TYPE_ID.toString()) gives ALARM_TYPE_ID, and
		// getKeyByParamCode on that code gives a DBKey built from the same item.
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_ID, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_ID ) );
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_SEVERITY, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_SEVERITY ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_FROM_ADDRESS, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_FROM_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_SMTP_HOST, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_SMTP_HOST ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_TO_ADDRESS, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_TO_ADDRESS ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_SMTP_USER, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_SMTP_USER ) );
		paramCodeToKeyMap.put( ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD, makeKeyArrayFromDBItem( DBItem.EMAIL_CONTACT_SMTP_PASSWORD ) );
		// ALARM_TYPE_TROUBLESHOOTING sits after the email codes, not with the other alarm codes.
		// Each code is put once, so placement has no effect.
		paramCodeToKeyMap.put( ParameterCode.ALARM_TYPE_TROUBLESHOOTING, makeKeyArrayFromDBItem( DBItem.ALARM_TYPE_TROUBLESHOOTING ) );
		// The poll interval codes follow. All but PIT_POLL_INTERVAL read same-named items.
		paramCodeToKeyMap.put( ParameterCode.GENERAL_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.GENERAL_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.ISCSI_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.ISCSI_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.VIRTUALIZATION_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.VIRTUALIZATION_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.ACL_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.ACL_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.NET_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.NET_POLL_INTERVAL ) );
		// PIT_POLL_INTERVAL reads DBItem.PITS_POLL_INTERVAL.
		paramCodeToKeyMap.put( ParameterCode.PIT_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.PITS_POLL_INTERVAL ) );
		paramCodeToKeyMap.put( ParameterCode.STATISTIC_POLL_INTERVAL, makeKeyArrayFromDBItem( DBItem.STATISTIC_POLL_INTERVAL ) );
		// CLUSTER_STORAGE_COMPARISON is the last DB entry. The RAID trap codes after it are keyed
		// with makeKeyArrayFromRaidMibItem.
		paramCodeToKeyMap.put( ParameterCode.CLUSTER_STORAGE_COMPARISON, makeKeyArrayFromDBItem( DBItem.CLUSTER_STORAGE_COMPARISON ) );
		
		//IBM RAID TRAP PARAMETERS
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_IP , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.DEVICE_HOST_IP ) );
		// All eight IBM trap codes read IbmRaidMibItem constants and become SrOid keys, the same
		// key class used for MIB items.
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_NAME , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.DEVICE_HOST_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DEVICE_USER_LABEL , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.DEVICE_USER_LABEL ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DEVICE_ERROR_CODE , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.DEVICE_ERROR_CODE ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_EVENT_TIME , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.EVENT_TIME ) );
		// TRAP_DESCRIPTION maps to IBM_RAID_TRAP_DESCRIPTION, without TRAP_ repeated in the code
		// name.
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_DESCRIPTION , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.TRAP_DESCRIPTION ) );
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_COMPONENT_TYPE , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.COMPONENT_TYPE ) );
		// COMPONENT_LOCATION is the last IBM entry. The Nexsan block keys no component codes.
		paramCodeToKeyMap.put( ParameterCode.IBM_RAID_TRAP_COMPONENT_LOCATION , makeKeyArrayFromRaidMibItem( IbmRaidMibItem.COMPONENT_LOCATION ) );
		
		//NEXSAN RAID TRAP PARAMETERS
		paramCodeToKeyMap.put( ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_IP , makeKeyArrayFromRaidMibItem( NexsanRaidMibItem.DEVICE_HOST_IP ) );
		// The Nexsan constants share four names with IBM constants but come from another type, and
		// each maps to its own NEXSAN_RAID_TRAP_ code.
		paramCodeToKeyMap.put( ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_NAME , makeKeyArrayFromRaidMibItem( NexsanRaidMibItem.DEVICE_HOST_NAME ) );
		paramCodeToKeyMap.put( ParameterCode.NEXSAN_RAID_TRAP_EVENT_TIME , makeKeyArrayFromRaidMibItem( NexsanRaidMibItem.EVENT_TIME ) );
		// NEXSAN_RAID_TRAP_DESCRIPTION is the final forward put. Any code not named above has no
		// forward entry, and getKeyByParamCode returns null for it.
		paramCodeToKeyMap.put( ParameterCode.NEXSAN_RAID_TRAP_DESCRIPTION , makeKeyArrayFromRaidMibItem( NexsanRaidMibItem.TRAP_DESCRIPTION ) );
	}

	// Fills the map from SNMP / DB / RAID trap key strings to parameter codes
	private void initSnmpKeyToParamCodeMap() {
		// Every key is the toString() result of an item constant, so a lookup must pass that same
		// string form; passing the item object, or any other spelling, finds nothing. HashMap.put
		// replaces the value for an equal key, so when two puts share a key string, the one that
		// runs later decides the code. Running this method again puts the same pairs and leaves
		// the size unchanged. For example, put("k", X) twice still gives size 1.
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_SYS_OID.toString(), ParameterCode.VSWITCH_SYS_OID);
		// MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY.toString() gives
		// PHYSICAL_STORAGE_MANUAL_DISCOVERY, and getKeyByParamCode on that code returns the key
		// built from the same item.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY.toString(), ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS);

		// Each of these six keys returns the code whose forward entry was built from the same
		// item, so the two tables are inverses for this block.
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
		
		// Every physical storage item keyed in the forward block also has a put in this run.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_VENDOR_NAME.toString(), ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_OPERATIONAL_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_LUN.toString(), ParameterCode.PHYSICAL_STORAGE_LUN);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_INFO.toString(), ParameterCode.PHYSICAL_STORAGE_INFO);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_ENTITY_NAME.toString(), ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_ALIAS.toString(), ParameterCode.PHYSICAL_STORAGE_ALIAS);
		
		// TRANSPORT_TYPE, TYPE and DRIVE_TYPE keep one name on both sides.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_TRANSPORT_TYPE.toString(), ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_TYPE.toString(), ParameterCode.PHYSICAL_STORAGE_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_DRIVE_TYPE.toString(), ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE);
		
		// The RAID keys here mirror the forward entries one-to-one, LEVEL through CONTROLLER_URL2.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_LEVEL.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_CREATION_TIME.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_SYSTEM_NAME.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_MODEL_NAME.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_FIRMWARE_REV.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2.toString(), ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2);
		
		// BLOCK_NUM and ALLOCABLE are put before the table stamp and BLOCK_SIZE after it. Each key
		// is distinct, so this order has no effect.
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_BLOCK_NUM.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_ALLOCABLE.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE);
		// This table stamp maps to the shared LAST_UPDATE code. PHYSICAL_STORAGE_LAST_UPDATE, two
		// entries below, keeps its own PHYSICAL_STORAGE_LAST_UPDATE code. The two stamps stay
		// apart only because they map to different codes.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_TBL_LAST_UPDATE.toString(), ParameterCode.LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_BLOCK_SIZE.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE);
		// getVarBindKeyBySnmpKey(MibItem.PHYSICAL_STORAGE_LAST_UPDATE) finds this code and returns
		// the forward key built from the same item, with no fallback.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_LAST_UPDATE.toString(), ParameterCode.PHYSICAL_STORAGE_LAST_UPDATE);
		// The reverse COM order (ADMIN, OPER, DURATION) differs from the forward order, which does
		// not matter because each key is distinct.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_COM_ADMIN_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_COM_OPER_STATUS.toString(), ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_COM_DURATION.toString(), ParameterCode.PHYSICAL_STORAGE_COM_DURATION);
		// SERIAL_NUMBER, PRODUCT_ID, REVISION_LEVEL and SCSI_VER map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_SERIAL_NUMBER.toString(), ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_PRODUCT_ID.toString(), ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_REVISION_LEVEL.toString(), ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL);
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_SCSI_VER.toString(), ParameterCode.PHYSICAL_STORAGE_SCSI_VER);
		// PHYSICAL_STORAGE_VOL_ID maps to PHYSICAL_STORAGE_VOLUME_ID, matching the forward entry
		// that reads the same item.
		snmpKeyToParamCodeMap.put(MibItem.PHYSICAL_STORAGE_VOL_ID.toString(), ParameterCode.PHYSICAL_STORAGE_VOLUME_ID);
		// The WCE and write-protect keys return codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE);
		snmpKeyToParamCodeMap.put(MibItem.DIRECT_ACCESS_DEVICE_WP.toString(), ParameterCode.DIRECT_ACCESS_DEVICE_WP);
		
		// The four ATTACHED_RAID keys return codes of the same name, matching the forward entries.
		snmpKeyToParamCodeMap.put(MibItem.ATTACHED_RAID_NAME.toString(), ParameterCode.ATTACHED_RAID_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ATTACHED_RAID_UNIQUE_NAME.toString(), ParameterCode.ATTACHED_RAID_UNIQUE_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ATTACHED_RAID_CTRL_IP1.toString(), ParameterCode.ATTACHED_RAID_CTRL_IP1);
		snmpKeyToParamCodeMap.put(MibItem.ATTACHED_RAID_CTRL_IP2.toString(), ParameterCode.ATTACHED_RAID_CTRL_IP2);
		
		// The four LU_ID keys return codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.LU_ID_CODE_SET.toString(), ParameterCode.LU_ID_CODE_SET);
		snmpKeyToParamCodeMap.put(MibItem.LU_ID_ASSOC.toString(), ParameterCode.LU_ID_ASSOC);
		snmpKeyToParamCodeMap.put(MibItem.LU_ID_TYPE.toString(), ParameterCode.LU_ID_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.LU_ID_VALUE.toString(), ParameterCode.LU_ID_VALUE);
		
		// Several pairs from here on change name between the two sides. DISC_TARGET_NAME maps to
		// DISCOVERED_TARGET_NAME, and VIRTUAL_VOLUME_ALIAS maps to VOLUME_ALIAS. The pairing is
		// fixed by this table, not by the names, so renaming either side must keep the entry as
		// written.
		snmpKeyToParamCodeMap.put(MibItem.DISC_TARGET_NAME.toString(), ParameterCode.DISCOVERED_TARGET_NAME);
		
		// VOLUME_ALIAS comes back from MibItem.VIRTUAL_VOLUME_ALIAS, and the forward entry for
		// VOLUME_ALIAS was built from that item, so the round trip returns a key made from the
		// argument.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_ALIAS.toString(), ParameterCode.VOLUME_ALIAS);
		// Block size and the two block counts map to codes that keep the VIRTUAL_VOLUME_ prefix.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_BLOCK_SIZE.toString(), ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS.toString(), ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS);
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS.toString(), ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS);
		// The VIRTUAL_ prefix is dropped on the code side for state, alias and children position
		// (VOLUME_STATE, VOLUME_ALIAS, VOLUME_POSITION). Block size, block counts and stripe size
		// keep it.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_STATE.toString(), ParameterCode.VOLUME_STATE);
		// VIRTUAL_VOLUME_STRIPE_SIZE keeps its name in both tables.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_STRIPE_SIZE.toString(), ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE);
		
		// MibItem.VIRTUAL_VOLUME_LAST_UPDATE gives LAST_UPDATE here, and
		// getKeyByParamCode(LAST_UPDATE) is null. getVarBindKeyBySnmpKey therefore builds a new
		// SrOid from VIRTUAL_VOLUME_LAST_UPDATE and never reaches the VOLUME_LAST_UPDATE forward
		// entry.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_LAST_UPDATE.toString(), ParameterCode.LAST_UPDATE);
		// The CHILDREN_POSITION key gives VOLUME_POSITION, whose forward entry reads the same
		// item.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_CHILDREN_POSITION.toString(), ParameterCode.VOLUME_POSITION);
		// VIRTUAL_VOLUME_LU_ID keeps one name on both sides.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_LU_ID.toString(), ParameterCode.VIRTUAL_VOLUME_LU_ID);
		
		// SNAPSHOT_VOLUME_DATE_AND_TIME maps to the code of the same name.
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_DATE_AND_TIME.toString(), ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME);
		// UTIL on the key side becomes PERCENT_LOAD on the code side. THRESH keeps its name.
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_PERCENT_UTIL.toString(), ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD);
		// THRESH, SOURCE, ACTIVATE and CONFIG_FLAGS map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_PERCENT_THRESH.toString(), ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_SOURCE.toString(), ParameterCode.SNAPSHOT_VOLUME_SOURCE);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_ACTIVATE.toString(), ParameterCode.SNAPSHOT_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_VOLUME_CONFIG_FLAGS.toString(), ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS);
		// The five scheduler keys map to codes of the same name, matching the forward block.
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_PERIOD.toString(), ParameterCode.SNAPSHOT_SCHEDULER_PERIOD);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_SNAP_COUNT.toString(), ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_START_AT.toString(), ParameterCode.SNAPSHOT_SCHEDULER_START_AT);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_STATE.toString(), ParameterCode.SNAPSHOT_SCHEDULER_STATE);
		snmpKeyToParamCodeMap.put(MibItem.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE.toString(), ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);
		
		// The six journal keys map to codes of the same name, PRECENT spelling included.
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
		// Only the source alias among the mirror sync items maps to a SYNCH code. No put here
		// names the SYNC_ADMIN_STATUS or SYNC_SRC_ID items.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ALIAS.toString(), ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC_ALIAS);
		// getVarBindKeyBySnmpKey(MibItem.VIRTUAL_VOLUME_MIRROR_PERCENTAGE_SYNC_COPIED) gets
		// VOLUME_OPERATION_PERCENTAGE_COPIED. The forward entry for that code was built from
		// MibItem.VOLUME_OPERATION_PERCENTAGE_COPIED, so the key returned is not made from the
		// argument.
		snmpKeyToParamCodeMap.put(MibItem.VIRTUAL_VOLUME_MIRROR_PERCENTAGE_SYNC_COPIED.toString(), ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED);
		
		// The three generic operation keys map to codes of the same name. The FROM and TO items,
		// used by the forward SRC and DST entries, have no put here.
		snmpKeyToParamCodeMap.put(MibItem.VOLUME_OPERATION_ADMIN_STATUS.toString(), ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.VOLUME_OPERATION_PERCENTAGE_COPIED.toString(), ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED);
		snmpKeyToParamCodeMap.put(MibItem.VOLUME_OPERATION_OPER_STATUS.toString(), ParameterCode.VOLUME_OPERATION_OPER_STATUS);
		
		// IDENTITY_ALIAS, DESCRIPTION and NAME_VALUE map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_ALIAS.toString(), ParameterCode.IDENTITY_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_DESCRIPTION.toString(), ParameterCode.IDENTITY_DESCRIPTION);
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_NAME_VALUE.toString(), ParameterCode.IDENTITY_NAME_VALUE);
		// ENTRY_LAST_UPDATED maps to IDENTITY_LAST_UPDATE, a code of its own, not the shared
		// LAST_UPDATE.
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_ENTRY_LAST_UPDATED.toString(), ParameterCode.IDENTITY_LAST_UPDATE);
		// IDENTITY_PURPOSE is put after the stamp here, while the forward method puts it before
		// NAME_VALUE. Each key is distinct, so order has no effect.
		snmpKeyToParamCodeMap.put(MibItem.IDENTITY_PURPOSE.toString(), ParameterCode.IDENTITY_PURPOSE);

		// The CHAP and SRP user name keys are put here, but neither password item is, so a
		// password item's text has no entry of its own.
		snmpKeyToParamCodeMap.put(MibItem.CREDENTIALS_AUTH_METHOD.toString(), ParameterCode.CREDENTIALS_AUTH_METHOD);
		snmpKeyToParamCodeMap.put(MibItem.CHAP_CREDENTIALS_USER_NAME.toString(), ParameterCode.CHAP_CREDENTIALS_USER_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SRP_CREDENTIALS_USER_NAME.toString(), ParameterCode.SRP_CREDENTIALS_USER_NAME);
		snmpKeyToParamCodeMap.put(MibItem.CHAP_CREDENTIALS_RADIUS_ENABLED.toString(), ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED);
		// The three RADIUS server keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.RADIUS_SERVER_IP_ADDRESS.toString(), ParameterCode.RADIUS_SERVER_IP_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.RADIUS_SERVER_PORT.toString(), ParameterCode.RADIUS_SERVER_PORT);
		snmpKeyToParamCodeMap.put(MibItem.RADIUS_SERVER_KEY.toString(), ParameterCode.RADIUS_SERVER_KEY);
		// ISNS_SERVER_IP_ADDRESS keeps one name in both tables.
		snmpKeyToParamCodeMap.put(MibItem.ISNS_SERVER_IP_ADDRESS.toString(), ParameterCode.ISNS_SERVER_IP_ADDRESS);

		// The three ACL keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.ACL_ENTRY_ACCESS.toString(), ParameterCode.ACL_ENTRY_ACCESS);
		snmpKeyToParamCodeMap.put(MibItem.ACL_ENTRY_IDENTITY.toString(), ParameterCode.ACL_ENTRY_IDENTITY);
		snmpKeyToParamCodeMap.put(MibItem.ACL_ENTRY_POSITION.toString(), ParameterCode.ACL_ENTRY_POSITION);

		// LUN_ keys map to LU_ codes. LUN_LU_NUMBER becomes LU_LUN_NUMBER, and LUN_PARENT_INDEX
		// becomes LU_PARENT. LUN_LAST_UPDATE is the only one that goes to the shared LAST_UPDATE.
		snmpKeyToParamCodeMap.put(MibItem.LUN_LU_NUMBER.toString(), ParameterCode.LU_LUN_NUMBER);
		// OPER_STATUS, SERIAL_NUMBER and CREATION_DATE move from LUN_ to LU_ on the code side.
		snmpKeyToParamCodeMap.put(MibItem.LUN_OPER_STATUS.toString(), ParameterCode.LU_OPER_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.LUN_SERIAL_NUMBER.toString(), ParameterCode.LU_SERIAL_NUMBER);
		snmpKeyToParamCodeMap.put(MibItem.LUN_CREATION_DATE.toString(), ParameterCode.LU_CREATION_DATE);
		// getVarBindKeyBySnmpKey(MibItem.LUN_LAST_UPDATE) gets LAST_UPDATE, which has no forward
		// entry, so it returns a new SrOid from LUN_LAST_UPDATE rather than the LU_LAST_UPDATE
		// forward key. Both carry text from the same item.
		snmpKeyToParamCodeMap.put(MibItem.LUN_LAST_UPDATE.toString(), ParameterCode.LAST_UPDATE);
		snmpKeyToParamCodeMap.put(MibItem.LUN_VOLUME_ID.toString(), ParameterCode.LU_VOLUME_ID);
		snmpKeyToParamCodeMap.put(MibItem.LUN_PARENT_INDEX.toString(), ParameterCode.LU_PARENT);
		
 		// ISCSI_TARGET_ALIAS is put here and again further down with the same code. The later put
 		// stores an equal value, so the table keeps one entry for this key.
 		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_ALIAS.toString(), ParameterCode.ISCSI_TARGET_ALIAS);
		// EXPOSED_ON on the key side becomes EXPOSE_ON on the code side.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_DEFAULT_EXPOSED_ON.toString(), ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON);
		// ISCSI_TARGET_NAME and QOS_GROUP_ID map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_NAME.toString(), ParameterCode.ISCSI_TARGET_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_QOS_GROUP_ID.toString(), ParameterCode.ISCSI_TARGET_QOS_GROUP_ID);
		
		// The group alias and rate limit keys keep the TARGET_QOS_ names on the code side.
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_GROUP_ALIAS.toString(), ParameterCode.TARGET_QOS_GROUP_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_GROUP_RATE_LIMIT.toString(), ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);
		// TARGET_QOS_LAST_UPDATE keeps its own code, unlike the table stamps above that share
		// LAST_UPDATE.
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_LAST_UPDATE.toString(), ParameterCode.TARGET_QOS_LAST_UPDATE);

		// ISCSI_TARGET_TRANSPORT_TYPE maps to the code of the same name.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_TRANSPORT_TYPE.toString(), ParameterCode.ISCSI_TARGET_TRANSPORT_TYPE);
		// These four target port puts are followed by a second run of NAME, READ_MB and WRITTEN_MB
		// with the same codes. Putting an equal pair again leaves the map's size and values
		// unchanged.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_NAME.toString(), ParameterCode.SCSI_TARGET_PORT_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_IN_COMMANDS.toString(), ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_READ_MB.toString(), ParameterCode.SCSI_TARGET_PORT_READ_MB);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_WRITTEN_MB.toString(), ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB);
		
		// DEVICE_STATUS maps to SCSI_TARGET_STATUS, without DEVICE.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_DEVICE_STATUS.toString(), ParameterCode.SCSI_TARGET_STATUS);
		
		// SCSI_LUN_LU_NUMBER and REVISION_ID keep one name on both sides.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_LUN_LU_NUMBER.toString(), ParameterCode.SCSI_LUN_LU_NUMBER);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_LUN_REVISION_ID.toString(), ParameterCode.SCSI_LUN_REVISION_ID);
		
		// SCSI_LUN_STATUS and STATE map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_LUN_STATUS.toString(), ParameterCode.SCSI_LUN_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_LUN_STATE.toString(), ParameterCode.SCSI_LUN_STATE);
		
		// SCSI_DEVICE_ROLE and ALIAS map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DEVICE_ROLE.toString(), ParameterCode.SCSI_DEVICE_ROLE);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DEVICE_ALIAS.toString(), ParameterCode.SCSI_DEVICE_ALIAS);
		// A key named PORT_NUMBER maps to a code named NUM_OF_PORTS.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DEVICE_PORT_NUMBER.toString(), ParameterCode.SCSI_DEVICE_NUM_OF_PORTS);
		// SCSI_PORT_ROLE keeps one name in both tables.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_PORT_ROLE.toString(), ParameterCode.SCSI_PORT_ROLE);
		
		
		// These are second puts of target port keys with codes already stored. IN_COMMANDS is not
		// repeated.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_NAME.toString(), ParameterCode.SCSI_TARGET_PORT_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_READ_MB.toString(), ParameterCode.SCSI_TARGET_PORT_READ_MB);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TARGET_PORT_WRITTEN_MB.toString(), ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB);
		
		// Here the key and the code are both spelled INITAITOR.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES.toString(), ParameterCode.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES);
		
		
		// The key includes DEVICE and the code does not. The port counters below turn MEGA_BYTES
		// into MB.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_DEVICE_TARGET_ACCESS_MODE.toString(), ParameterCode.SCSI_INITIATOR_TARGET_ACCESS_MODE);
		// SCSI_INITIATOR_PORT_NAME and OUT_COMMANDS keep one name, between the two MEGA_BYTES
		// renames.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_PORT_NAME.toString(), ParameterCode.SCSI_INITIATOR_PORT_NAME);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_PORT_READ_MEGA_BYTES.toString(), ParameterCode.SCSI_INITIATOR_PORT_READ_MB);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_PORT_WRITTEN_MEGA_BYTES.toString(), ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_INITIATOR_PORT_OUT_COMMANDS.toString(), ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS);
		
		// The three SCSI_TRANSPORT keys are put again near the end of this method with the same
		// codes, and either run alone gives the same table.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_TYPE.toString(), ParameterCode.SCSI_TRANSPORT_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_POINTER.toString(), ParameterCode.SCSI_TRANSPORT_POINTER);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_TRANSPORT_DEVICE_NAME.toString(), ParameterCode.SCSI_TRANSPORT_DEVICE_NAME);
		// This is the second put of ISCSI_TARGET_ALIAS. The value equals the first, so nothing
		// changes.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_ALIAS.toString(), ParameterCode.ISCSI_TARGET_ALIAS);
		
		// The key is spelled INITIATOR and the code INITAITOR, as each is declared. A text search
		// for one spelling will not find the other side of this pair.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_INITIATOR_LAST_TARGET_FAILURE_NAME.toString(), ParameterCode.ISCSI_INITAITOR_LAST_TARGET_FAILURE_NAME);
		
		// The five iSCSI target failure keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE.toString(), ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_LAST_FAILURE_TIME.toString(), ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_LAST_FAILURE_TYPE.toString(), ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME.toString(), ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP.toString(), ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP);
		
		// SCSI_REMOTE_TARGET_LAST_CHANGE keeps one name in both tables.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_LAST_CHANGE.toString(), ParameterCode.SCSI_REMOTE_TARGET_LAST_CHANGE);
		// DISC_TARGET_NAME was already put earlier with DISCOVERED_TARGET_NAME, and this repeat
		// stores the same code.
		snmpKeyToParamCodeMap.put(MibItem.DISC_TARGET_NAME.toString(), ParameterCode.DISCOVERED_TARGET_NAME);
		// SCSI_REMOTE_TARGET_ALIAS maps to the code of the same name.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_ALIAS.toString(), ParameterCode.SCSI_REMOTE_TARGET_ALIAS);
		// The CONFIGURED and DISCOVERED keys sit under SCSI_DISCOVER_TARGET. Their codes sit under
		// SCSI_REMOTE_TARGET with an IS_ prefix.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DISCOVER_TARGET_CONFIGURED.toString(), ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_DISCOVER_TARGET_DISCOVERED.toString(), ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED);
		// LOGIN_STATUS and FAILURE_TYPE keep the SCSI_REMOTE_TARGET_ names on the code side.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_LOGIN_STATUS.toString(), ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_FAILURE_TYPE.toString(), ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE);
		// These SCSI_REMOTE_TARGET_ keys map to ISCSI_REMOTE_TARGET_ codes. NUM_OF_PORTAL becomes
		// NUM_OF_PORTALS, PORTAL_ADDRESS becomes PORTAL_IP, and PG_TAG becomes PORTAL_GROUP_TAG.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_NUM_OF_PORTAL.toString(), ParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS);
		// Remote target identity maps to the general IDENTITY_ID code rather than a
		// SCSI_REMOTE_TARGET_ code.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_IDENTITY.toString(), ParameterCode.IDENTITY_ID);
		// getVarBindKeyBySnmpKey(MibItem.SCSI_REMOTE_TARGET_PORTAL_ADDRESS) finds
		// ISCSI_REMOTE_TARGET_PORTAL_IP, whose forward entry was built from this same item, so the
		// returned key is made from the argument.
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_PORTAL_ADDRESS.toString(), ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_PORTAL_PORT.toString(), ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT);
		snmpKeyToParamCodeMap.put(MibItem.SCSI_REMOTE_TARGET_PG_TAG.toString(), ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG);
		
		// The eight remote portal discovery keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_ACTIVATE.toString(), ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_PERIOD.toString(), ParameterCode.REMOTE_PORTAL_DISC_PERIOD);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_LAST_FAILURE.toString(), ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME.toString(), ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY.toString(), ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_STATE.toString(), ParameterCode.REMOTE_PORTAL_DISC_STATE);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_ROW_STATUS.toString(), ParameterCode.REMOTE_PORTAL_DISC_ROW_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.REMOTE_PORTAL_DISC_LAST_CHANGED.toString(), ParameterCode.REMOTE_PORTAL_DISC_LAST_CHANGED);		
		
		// VSWITCH_RESET keeps one name in both tables.
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_RESET.toString(), ParameterCode.VSWITCH_RESET);
		
		// VSWITCH_DATE_AND_TIME is put in this run and again among the interface counters below,
		// both times with the same code.
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_CONTACT.toString(), ParameterCode.VSWITCH_CONTACT);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_DATE_AND_TIME.toString(), ParameterCode.VSWITCH_DATE_AND_TIME);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_DESCRIPTION.toString(), ParameterCode.VSWITCH_DESCRIPTION);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_LOCATION.toString(), ParameterCode.VSWITCH_LOCATION);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_NAME.toString(), ParameterCode.VSWITCH_NAME);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_TELNET_PORT.toString(), ParameterCode.VSWITCH_TELNET_PORT);
		// MGM_ADDRESS on the key side becomes TADDRESS on the code side.
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_MGM_ADDRESS.toString(), ParameterCode.VSWITCH_TADDRESS);
		// The remaining vSwitch keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_SWITCH_ID.toString(), ParameterCode.VSWITCH_SWITCH_ID);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_CAPABILITY.toString(), ParameterCode.VSWITCH_CAPABILITY);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_LICENSE_PACK.toString(), ParameterCode.VSWITCH_LICENSE_PACK);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_REPORT_LUN_DISCOVERY.toString(), ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY);
		snmpKeyToParamCodeMap.put(MibItem.VSWITCH_STATUS.toString(), ParameterCode.VSWITCH_STATUS);
		
 		// HW_ keys drop their prefix and are reworded on the code side. PS becomes
 		// POWER_SUPPLIERS, and CURRENT becomes CURR_NUM_OF_WORKING. The temperature THRESH keys
 		// become FACTORY_TEMP_TRESH, and WARN_TEMP becomes WARNING_TEMP_TRESH.
 		snmpKeyToParamCodeMap.put(MibItem.HW_PS_MAX_NUMBER.toString(), ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS);
		// MibItem.HW_PS_CURRENT_NUMBER.toString() gives CURR_NUM_OF_WORKING_POWER_SUPPLIERS, and
		// getKeyByParamCode on that code returns the key built from HW_PS_CURRENT_NUMBER.
		snmpKeyToParamCodeMap.put(MibItem.HW_PS_CURRENT_NUMBER.toString(), ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS);
		snmpKeyToParamCodeMap.put(MibItem.HW_FAN_MAX_NUMBER.toString(), ParameterCode.MAX_NUM_OF_FANS);		
		snmpKeyToParamCodeMap.put(MibItem.HW_FAN_CURRENT_NUMBER.toString(), ParameterCode.CURR_NUM_OF_WORKING_FANS);
		// The two current temperature keys map to ON_BOARD_TEMP and CPU_TEMP.
		snmpKeyToParamCodeMap.put(MibItem.HW_ONBOARD_TEMP.toString(), ParameterCode.ON_BOARD_TEMP);		
		snmpKeyToParamCodeMap.put(MibItem.HW_CPU_TEMP.toString(), ParameterCode.CPU_TEMP);
		snmpKeyToParamCodeMap.put(MibItem.HW_ONBOARD_TEMP_THRESH.toString(), ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH);
		snmpKeyToParamCodeMap.put(MibItem.HW_CPU_TEMP_THRESH.toString(), ParameterCode.CPU_FACTORY_TEMP_TRESH);		
		// HW_TEMP_UNIT maps to TEMPERATURE_UNITS, so the key and code share no words.
		snmpKeyToParamCodeMap.put(MibItem.HW_TEMP_UNIT.toString(), ParameterCode.TEMPERATURE_UNITS);		
		snmpKeyToParamCodeMap.put(MibItem.HW_ON_BOARD_WARN_TEMP.toString(), ParameterCode.ON_BOARD_WARNING_TEMP_TRESH);		
		// This second put of HW_FAN_CURRENT_NUMBER uses the same code as the put six lines above,
		// so the entry is unchanged.
		snmpKeyToParamCodeMap.put(MibItem.HW_FAN_CURRENT_NUMBER.toString(), ParameterCode.CURR_NUM_OF_WORKING_FANS);		
		// HW_CPU_WARN_TEMP maps to CPU_WARNING_TEMP_TRESH.
		snmpKeyToParamCodeMap.put(MibItem.HW_CPU_WARN_TEMP.toString(), ParameterCode.CPU_WARNING_TEMP_TRESH);		
		
		// The FC node keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.FC_NODE_WWNN.toString(), ParameterCode.FC_NODE_WWNN);
		snmpKeyToParamCodeMap.put(MibItem.FC_NODE_FUNCTIONS.toString(), ParameterCode.FC_NODE_FUNCTIONS);
		
		// IP_TABLE_ keys map to NETWORK_CONFIG_ codes, and IF_NAME becomes INTERFACE.
		snmpKeyToParamCodeMap.put(MibItem.IP_TABLE_ACTIVITY.toString(), ParameterCode.NETWORK_CONFIG_ACTIVITY);
		// IP_TABLE_IF_NAME maps to NETWORK_CONFIG_INTERFACE, and the address and mask keep their
		// endings.
		snmpKeyToParamCodeMap.put(MibItem.IP_TABLE_IF_NAME.toString(), ParameterCode.NETWORK_CONFIG_INTERFACE);
		snmpKeyToParamCodeMap.put(MibItem.IP_TABLE_IP_ADDRESS.toString(), ParameterCode.NETWORK_CONFIG_IP_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.IP_TABLE_NET_MASK.toString(), ParameterCode.NETWORK_CONFIG_NET_MASK);
		
		// These interface keys map to codes of the same name.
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
		
		// The five FC_IF keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_CONNECT_MODE.toString(), ParameterCode.FC_IF_CONNECT_MODE);
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_PORT_ADMIN_SPEED.toString(), ParameterCode.FC_IF_PORT_ADMIN_SPEED);
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_PORT_ADMIN_TYPE.toString(), ParameterCode.FC_IF_PORT_ADMIN_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_PORT_OPER_TYPE.toString(), ParameterCode.FC_IF_PORT_OPER_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.FC_IF_PORT_WWN.toString(), ParameterCode.FC_IF_PORT_WWN);
		
		// PSCSI_BUS_ID keeps one name in both tables.
		snmpKeyToParamCodeMap.put(MibItem.PSCSI_BUS_ID.toString(), ParameterCode.PSCSI_BUS_ID);
		
		// These TARGET_QOS_ keys map to VSWITCH_TGT_QOS_ codes. The TARGET_QOS_GROUP_ keys above
		// keep TARGET_QOS_ names, so both families exist on the code side.
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_ACTIVITY.toString(), ParameterCode.VSWITCH_TGT_QOS_ACTIVITY);
		// The max rate limit and rate type keys also map to VSWITCH_TGT_QOS_ codes.
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_MAX_RATE_LIMIT.toString(), ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT);
		snmpKeyToParamCodeMap.put(MibItem.TARGET_QOS_RATE_TYPE.toString(), ParameterCode.VSWITCH_TGT_QOS_RATE_TYPE);
		
		// The portal IP and port keys are put again near the end of this method with the same
		// codes.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_IP_ADDRESS.toString(), ParameterCode.ISCSI_PORTAL_IP_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_PORT.toString(), ParameterCode.ISCSI_PORTAL_PORT);
		// ROLES on the key side becomes ROLE on the code side.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_ROLES.toString(), ParameterCode.ISCSI_PORTAL_ROLE);
		
		// STORAGE_DOMAIN_ keys map to VSWITCH_ codes.
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_FAULTY_INTERVAL.toString(), ParameterCode.VSWITCH_FAULTY_INTERVAL);
		// The remaining storage domain keys map to VSWITCH_ codes with the same endings.
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_KEEPALIVE_INTERVAL.toString(), ParameterCode.VSWITCH_KEEPALIVE_INTERVAL);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_LAST_KEEPALIVE.toString(), ParameterCode.VSWITCH_LAST_KEEPALIVE);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_SUSPICIOUS_INTERVAL.toString(), ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_TAKE_OVER_STATE.toString(), ParameterCode.VSWITCH_TAKE_OVER_STATE);
		snmpKeyToParamCodeMap.put(MibItem.STORAGE_DOMAIN_FAILOVER_ENABLE.toString(), ParameterCode.VSWITCH_FAILOVER_ENABLE);
		
		// The five neighbor keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_LAST_KEEPALIVE.toString(), ParameterCode.NEIGHBOR_LAST_KEEPALIVE);
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_RETRIES.toString(), ParameterCode.NEIGHBOR_RETRIES);
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_STATUS.toString(), ParameterCode.NEIGHBOR_STATUS);
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_TIMEOUT.toString(), ParameterCode.NEIGHBOR_TIMEOUT);
		snmpKeyToParamCodeMap.put(MibItem.NEIGHBOR_TADDRESS.toString(), ParameterCode.NEIGHBOR_TADDRESS);
		
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_READ_COMMUNITY.toString(), ParameterCode.MANAGER_READ_COMMUNITY);
		// The plural TRAPS_ENABLE key maps to the singular TRAP_ENABLE code.
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_TRAPS_ENABLE.toString(), ParameterCode.MANAGER_TRAP_ENABLE);
		// TRAP_PORT, WRITE_COMMUNITY and IP_ADDRESS keep the MANAGER_ names on both sides.
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_TRAP_PORT.toString(), ParameterCode.MANAGER_TRAP_PORT);
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_WRITE_COMMUNITY.toString(), ParameterCode.MANAGER_WRITE_COMMUNITY);
		snmpKeyToParamCodeMap.put(MibItem.MANAGER_IP_ADDRESS.toString(), ParameterCode.MANAGER_IP_ADDRESS);
		
		// The interface counters map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.IF_DISCONTINUITY.toString(), ParameterCode.IF_DISCONTINUITY);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_BROADCAST_PKTS.toString(), ParameterCode.IF_IN_BROADCAST_PKTS);
		// This vSwitch key sits among the interface counters and repeats the earlier
		// VSWITCH_DATE_AND_TIME put with the same code.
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
		// OUT_UNICAST is put before IN_UNICAST here, the reverse of the forward order, which does
		// not matter.
		snmpKeyToParamCodeMap.put(MibItem.IF_OUT_UNICAST.toString(), ParameterCode.IF_OUT_UNICAST);
		snmpKeyToParamCodeMap.put(MibItem.IF_IN_UNICAST.toString(), ParameterCode.IF_IN_UNICAST);
		
		// The IP counters map to codes of the same name.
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
		
		// The ICMP counters map to codes of the same name.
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
		// This repeats the ICMP_OUT_ECHOES put on the line above, and the map keeps a single entry
		// with the same code.
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_ECHOES.toString(), ParameterCode.ICMP_OUT_ECHOES);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_ERRORS.toString(), ParameterCode.ICMP_OUT_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_MSGS.toString(), ParameterCode.ICMP_OUT_MSGS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_PARAMS_PROBS.toString(), ParameterCode.ICMP_OUT_PARAMS_PROBS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_REDIRECTS.toString(), ParameterCode.ICMP_OUT_REDIRECTS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_SRC_QUENCHES.toString(), ParameterCode.ICMP_OUT_SRC_QUENCHES);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_TIME_EXCDS.toString(), ParameterCode.ICMP_OUT_TIME_EXCDS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_TIMESTAMP_REPS.toString(), ParameterCode.ICMP_OUT_TIMESTAMP_REPS);
		snmpKeyToParamCodeMap.put(MibItem.ICMP_OUT_TIMESTAMPS.toString(), ParameterCode.ICMP_OUT_TIMESTAMPS);
		
		// The TCP counters map to codes of the same name.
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
		
		// The TCP connection keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_LOCAL_ADDRESS.toString(), ParameterCode.TCP_CONN_LOCAL_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_LOCAL_PORTS.toString(), ParameterCode.TCP_CONN_LOCAL_PORTS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_REMOTE_ADDRESS.toString(), ParameterCode.TCP_CONN_REMOTE_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_REMOTE_PORT.toString(), ParameterCode.TCP_CONN_REMOTE_PORT);
		snmpKeyToParamCodeMap.put(MibItem.TCP_CONN_STATE.toString(), ParameterCode.TCP_CONN_STATE);
		
		// The UDP keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.UDP_IN_DATAGRAMS.toString(), ParameterCode.UDP_IN_DATAGRAMS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_IN_ERRORS.toString(), ParameterCode.UDP_IN_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_NO_PORTS.toString(), ParameterCode.UDP_NO_PORTS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_OUT_DATAGRAMS.toString(), ParameterCode.UDP_OUT_DATAGRAMS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_LOCAL_ADDRESS.toString(), ParameterCode.UDP_LOCAL_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.UDP_LOCAL_PORT.toString(), ParameterCode.UDP_LOCAL_PORT);
		
		// ASYNC_PAIR_CF_ID keeps one name. FIELD_INT_VALUE is put before FIELD_ID here, the
		// reverse of the forward order, and since the keys are distinct that order does not
		// matter.
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_ID.toString(), ParameterCode.ASYNC_PAIR_CF_ID);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_FIELD_INT_VALUE.toString(), ParameterCode.ASYNC_PAIR_CF_FIELD_INT_VALUE);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_FIELD_ID.toString(), ParameterCode.ASYNC_PAIR_CF_FIELD_ID);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_OID.toString(), ParameterCode.ASYNC_PAIR_CF_OID);
		// RETURN_ERROR keys become RETURNED_ERROR codes here and in the sync pair and consistency
		// group blocks below.
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_RETURN_ERROR.toString(), ParameterCode.ASYNC_PAIR_CF_RETURNED_ERROR);
		// STATE and DATE_AND_TIME keep one name on both sides.
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_STATE.toString(), ParameterCode.ASYNC_PAIR_CF_STATE);
		snmpKeyToParamCodeMap.put(MibItem.ASYNC_PAIR_CF_DATE_AND_TIME.toString(), ParameterCode.ASYNC_PAIR_CF_DATE_AND_TIME);
		
		// The sync pair keys map to codes of the same name, apart from RETURN_ERROR below.
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_ID.toString(), ParameterCode.SYNC_PAIR_CF_ID);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_FIELD_INT_VALUE.toString(), ParameterCode.SYNC_PAIR_CF_FIELD_INT_VALUE);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_FIELD_ID.toString(), ParameterCode.SYNC_PAIR_CF_FIELD_ID);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_OID.toString(), ParameterCode.SYNC_PAIR_CF_OID);
		// SYNC_PAIR_CF_RETURN_ERROR gives SYNC_PAIR_CF_RETURNED_ERROR, whose forward key is built
		// from SYNC_PAIR_CF_RETURN_ERROR.
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_RETURN_ERROR.toString(), ParameterCode.SYNC_PAIR_CF_RETURNED_ERROR);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_STATE.toString(), ParameterCode.SYNC_PAIR_CF_STATE);
		snmpKeyToParamCodeMap.put(MibItem.SYNC_PAIR_CF_DATE_AND_TIME.toString(), ParameterCode.SYNC_PAIR_CF_DATE_AND_TIME);
		
		// The consistency group keys follow the same pattern, with FIELD_ID before FIELD_INT_VALUE
		// this time.
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_ID.toString(), ParameterCode.CONSISTENCY_GROUP_CF_ID);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_FIELD_ID.toString(), ParameterCode.CONSISTENCY_GROUP_CF_FIELD_ID);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE.toString(), ParameterCode.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_OID.toString(), ParameterCode.CONSISTENCY_GROUP_CF_OID);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_RETURN_ERROR.toString(), ParameterCode.CONSISTENCY_GROUP_CF_RETURNED_ERROR);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_STATE.toString(), ParameterCode.CONSISTENCY_GROUP_CF_STATE);
		snmpKeyToParamCodeMap.put(MibItem.CONSISTENCY_GROUP_CF_DATE_AND_TIME.toString(), ParameterCode.CONSISTENCY_GROUP_CF_DATE_AND_TIME);
		
		// The three DR async pair point-in-time keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PIT_STATE.toString(), ParameterCode.DR_ASYNC_PAIR_PIT_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PIT_TOTAL_DATA.toString(), ParameterCode.DR_ASYNC_PAIR_PIT_TOTAL_DATA);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PIT_PENDING_DATA.toString(), ParameterCode.DR_ASYNC_PAIR_PIT_PENDING_DATA);
		// DR_GROUP_ keys map to DR_CONSISTENCY_GROUP_ codes. The three policy keys further down
		// also gain an _ID suffix. DR_VIRT_GROUP_ keys keep their names.
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PIT_STATE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PIT_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PIT_TOTAL_DATA.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PIT_TOTAL_DATA);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PIT_PENDING_DATA.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PIT_PENDING_DATA);
		// The four DR_VIRT_GROUP_ keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.DR_VIRT_GROUP_TYPE.toString(), ParameterCode.DR_VIRT_GROUP_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.DR_VIRT_GROUP_ELEMENTS_COUNT.toString(), ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT);
		snmpKeyToParamCodeMap.put(MibItem.DR_VIRT_GROUP_ALIAS.toString(), ParameterCode.DR_VIRT_GROUP_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.DR_VIRT_GROUP_STATE.toString(), ParameterCode.DR_VIRT_GROUP_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_ROLE.toString(), ParameterCode.DR_CONSISTENCY_GROUP_ROLE);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_PIT_POLICY.toString(), ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_TRANS_POLICY.toString(), ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_GROUP_MERGE_POLICY.toString(), ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID);
		// ACTIVATE, MODE and OWNED_BY move from DR_GROUP_ to DR_CONSISTENCY_GROUP_ codes.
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
		// DR_PAIR_TYPE and PRIMARY_ID keep one name on both sides.
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_TYPE.toString(), ParameterCode.DR_PAIR_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_PRIMARY_ID.toString(), ParameterCode.DR_PAIR_PRIMARY_ID);
		// The key side is spelled SCONDARY and the code side SECONDARY. The pairing rests on this
		// entry, not on matching names.
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_SCONDARY_ID.toString(), ParameterCode.DR_PAIR_SECONDARY_ID);
		// The remaining DR pair keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_INITIAL_SYNC_TYPE.toString(), ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_MODE.toString(), ParameterCode.DR_PAIR_MODE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_STATE.toString(), ParameterCode.DR_PAIR_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_INITIAL_SYNC_STATE.toString(), ParameterCode.DR_PAIR_INITIAL_SYNC_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED.toString(), ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED);
		snmpKeyToParamCodeMap.put(MibItem.DR_PAIR_ROW_STATUS.toString(), ParameterCode.DR_PAIR_ROW_STATUS);
		// The eight DR async pair keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_JOURNAL_ID.toString(), ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_GROUP_ID.toString(), ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_ACTIVATE.toString(), ParameterCode.DR_ASYNC_PAIR_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_REPLICATION_STATE.toString(), ParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PENDING_DATA.toString(), ParameterCode.DR_ASYNC_PAIR_PENDING_DATA);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_PENDING_PITS.toString(), ParameterCode.DR_ASYNC_PAIR_PENDING_PITS);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_SNAPSHOT_ID.toString(), ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
		snmpKeyToParamCodeMap.put(MibItem.DR_ASYNC_PAIR_LAST_PIT_MERGE.toString(), ParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE);
		// The three DR sync pair keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.DR_SYNC_PAIR_ACTIVATE.toString(), ParameterCode.DR_SYNC_PAIR_ACTIVATE);
		snmpKeyToParamCodeMap.put(MibItem.DR_SYNC_PAIR_ROLE.toString(), ParameterCode.DR_SYNC_PAIR_ROLE);
		snmpKeyToParamCodeMap.put(MibItem.DR_SYNC_PAIR_REPLICATION_STATE.toString(), ParameterCode.DR_SYNC_PAIR_REPLICATION_STATE);
		
		// DR_POLICY_ keys lose the DR_ prefix. PTR becomes POINTER_TO_PARAM, and STARTING_AT
		// becomes START_AT.
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PTR.toString(), ParameterCode.POLICY_POINTER_TO_PARAM);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_STARTING_AT.toString(), ParameterCode.POLICY_START_AT);
		// DR_POLICY_ROW_STATUS maps to POLICY_ROW_STATUS, with only the prefix dropped.
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_ROW_STATUS.toString(), ParameterCode.POLICY_ROW_STATUS);
		
		// The four policy parameter keys drop DR_ and keep the rest of their names.
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PARAM_TYPE.toString(), ParameterCode.POLICY_PARAM_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PARAM_PARAM1.toString(), ParameterCode.POLICY_PARAM_PARAM1);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PARAM_PARAM2.toString(), ParameterCode.POLICY_PARAM_PARAM2);
		snmpKeyToParamCodeMap.put(MibItem.DR_POLICY_PARAM_ROW_STATUS.toString(), ParameterCode.POLICY_PARAM_ROW_STATUS);
		
		// The SHARING suffix on the key is absent from the code.
		snmpKeyToParamCodeMap.put(MibItem.FORCE_STATE_SYNC_SHARING.toString(), ParameterCode.FORCE_STATE_SYNC);
		
		// The iSCSI connection keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_CID.toString(), ParameterCode.ISCSI_CONNECTION_CID);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_DATA_INTEGRITY.toString(), ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_HEADER_INTEGRITY.toString(), ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_LOCAL_ADDRESS.toString(), ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE.toString(), ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_LOCAL_PORT.toString(), ParameterCode.ISCSI_CONNECTION_LOCAL_PORT);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH.toString(), ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH.toString(), ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS.toString(), ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS);
		// This repeats the REMOTE_ADDRESS put on the line above with the same code.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS.toString(), ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE.toString(), ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_REMOTE_PORT.toString(), ParameterCode.ISCSI_CONNECTION_REMOTE_PORT);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_STATE.toString(), ParameterCode.ISCSI_CONNECTION_STATE);
		// The iSCSI instance keys map to codes of the same name, each put once in this method.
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
		// The portal port and IP address are put here a second time with their earlier codes. Port
		// comes before address here, which does not matter.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_PORT.toString(), ParameterCode.ISCSI_PORTAL_PORT);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_PORTAL_IP_ADDRESS.toString(), ParameterCode.ISCSI_PORTAL_IP_ADDRESS);
		// The remote initiator keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES.toString(), ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_INITIATOR_NAME.toString(), ParameterCode.ISCSI_REMOTE_INITIATOR_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_OUT_COMMANDS.toString(), ParameterCode.ISCSI_REMOTE_OUT_COMMANDS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_READ_MB.toString(), ParameterCode.ISCSI_REMOTE_READ_MB);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_REMOTE_WRITTEN_MB.toString(), ParameterCode.ISCSI_REMOTE_WRITTEN_MB);
		// The iSCSI session keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_AUTH_IDENTITY.toString(), ParameterCode.ISCSI_SESSION_AUTH_IDENTITY);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_CMD_PDUS.toString(), ParameterCode.ISCSI_SESSION_CMD_PDUS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_DIGEST_ERRORS.toString(), ParameterCode.ISCSI_SESSION_DIGEST_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_INITIATOR_ALIAS.toString(), ParameterCode.ISCSI_SESSION_INITIATOR_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_INITIATOR_NAME.toString(), ParameterCode.ISCSI_SESSION_INITIATOR_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_ISID.toString(), ParameterCode.ISCSI_SESSION_ISID);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_RSP_PDUS.toString(), ParameterCode.ISCSI_SESSION_RSP_PDUS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_RX_DATA_OCTETS.toString(), ParameterCode.ISCSI_SESSION_RX_DATA_OCTETS);
		// ISCSI_SESSION_DIRECTION sits among the session keys here, while its forward entry is
		// made with the remote initiator entries.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_DIRECTION.toString(), ParameterCode.ISCSI_SESSION_DIRECTION);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TARGET_ALIAS.toString(), ParameterCode.ISCSI_SESSION_TARGET_ALIAS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TARGET_NAME.toString(), ParameterCode.ISCSI_SESSION_TARGET_NAME);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TIMEOUT_ERRORS.toString(), ParameterCode.ISCSI_SESSION_TIMEOUT_ERRORS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TSIH.toString(), ParameterCode.ISCSI_SESSION_TSIH);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TX_DATA_OCTETS.toString(), ParameterCode.ISCSI_SESSION_TX_DATA_OCTETS);
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_SESSION_TYPE.toString(), ParameterCode.ISCSI_SESSION_TYPE);
		// ISCSI_CONNECTION_LAST_CHANGE keeps one name in both tables.
		snmpKeyToParamCodeMap.put(MibItem.ISCSI_CONNECTION_LAST_CHANGE.toString(), ParameterCode.ISCSI_CONNECTION_LAST_CHANGE);
		
		// This second run of SCSI_TRANSPORT keys stores the same pairs as before.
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
		// VSWITCH_IP_MASK maps to the code of the same name.
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_IP_MASK.toString(), ParameterCode.VSWITCH_IP_MASK);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_READ_COMMUNITY.toString(), ParameterCode.VSWITCH_READ_COMMUNITY);
		// getParamCodeByDbKey(DBItem.VSWITCH_RETRIES.toString()) gives VSWITCH_MAX_RETRIES, and
		// getKeyByParamCode on that code returns a DBKey built from VSWITCH_RETRIES.
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_RETRIES.toString(), ParameterCode.VSWITCH_MAX_RETRIES);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_SNMP_PORT.toString(), ParameterCode.VSWITCH_SNMP_UDP_PORT);
		// SNMP_VERSION and TIMEOUT keep one name on both sides.
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_SNMP_VERSION.toString(), ParameterCode.VSWITCH_SNMP_VERSION);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_TIMEOUT.toString(), ParameterCode.VSWITCH_TIMEOUT);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_TRAP_PORT.toString(), ParameterCode.VSWITCH_TRAP_UDP_PORT);
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_WRITE_COMMUNITY.toString(), ParameterCode.VSWITCH_WRITE_COMMUNITY);
		// This second put of VSWITCH_HOST_NAME, first made at the head of this block, stores the
		// same code.
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_HOST_NAME.toString(), ParameterCode.VSWITCH_HOST_NAME);
		// DBItem.VSWITCH_STATE.toString() gives VSWITCH_CONNECTIVITY_STATUS, whose forward entry
		// is a DBKey built from VSWITCH_STATE.
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_STATE.toString(), ParameterCode.VSWITCH_CONNECTIVITY_STATUS);
		// VSWITCH_GROUP_ID keeps one name in both tables.
		snmpKeyToParamCodeMap.put(DBItem.VSWITCH_GROUP_ID.toString(), ParameterCode.VSWITCH_GROUP_ID);
		// The site and cluster keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(DBItem.PARENT_SITE_ID.toString(), ParameterCode.PARENT_SITE_ID);
		snmpKeyToParamCodeMap.put(DBItem.CLUSTER_ALIAS.toString(), ParameterCode.CLUSTER_ALIAS);
		snmpKeyToParamCodeMap.put(DBItem.SITE_ALIAS.toString(), ParameterCode.SITE_ALIAS);
		// The alarm type keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_NAME.toString(), ParameterCode.ALARM_TYPE_NAME);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_CALL_HOME.toString(), ParameterCode.ALARM_TYPE_CALL_HOME);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_CATEGORY.toString(), ParameterCode.ALARM_TYPE_CATEGORY);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_EMAIL.toString(), ParameterCode.ALARM_TYPE_EMAIL);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_ID.toString(), ParameterCode.ALARM_TYPE_ID);
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_SEVERITY.toString(), ParameterCode.ALARM_TYPE_SEVERITY);
		// The email contact keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_FROM_ADDRESS.toString(), ParameterCode.EMAIL_CONTACT_FROM_ADDRESS);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_SMTP_HOST.toString(), ParameterCode.EMAIL_CONTACT_SMTP_HOST);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_TO_ADDRESS.toString(), ParameterCode.EMAIL_CONTACT_TO_ADDRESS);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_SMTP_USER.toString(), ParameterCode.EMAIL_CONTACT_SMTP_USER);
		snmpKeyToParamCodeMap.put(DBItem.EMAIL_CONTACT_SMTP_PASSWORD.toString(), ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD);
		// ALARM_TYPE_TROUBLESHOOTING follows the email keys here, as in the forward method.
		snmpKeyToParamCodeMap.put(DBItem.ALARM_TYPE_TROUBLESHOOTING.toString(), ParameterCode.ALARM_TYPE_TROUBLESHOOTING);
		
		// These poll interval keys map to codes of the same name.
		snmpKeyToParamCodeMap.put(DBItem.GENERAL_POLL_INTERVAL.toString(), ParameterCode.GENERAL_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.ISCSI_POLL_INTERVAL.toString(), ParameterCode.ISCSI_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.VIRTUALIZATION_POLL_INTERVAL.toString(), ParameterCode.VIRTUALIZATION_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.ACL_POLL_INTERVAL.toString(), ParameterCode.ACL_POLL_INTERVAL);
		snmpKeyToParamCodeMap.put(DBItem.NET_POLL_INTERVAL.toString(), ParameterCode.NET_POLL_INTERVAL);
		// The plural PITS key maps to the singular PIT code.
		snmpKeyToParamCodeMap.put(DBItem.PITS_POLL_INTERVAL.toString(), ParameterCode.PIT_POLL_INTERVAL);
		// STATISTIC_POLL_INTERVAL keeps one name in both tables.
		snmpKeyToParamCodeMap.put(DBItem.STATISTIC_POLL_INTERVAL.toString(), ParameterCode.STATISTIC_POLL_INTERVAL);
		// CLUSTER_STORAGE_COMPARISON is the last DB key. The RAID trap keys follow.
		snmpKeyToParamCodeMap.put(DBItem.CLUSTER_STORAGE_COMPARISON.toString(), ParameterCode.CLUSTER_STORAGE_COMPARISON);
		
		
		//Mibs from IbmRaidMibItem
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.DEVICE_HOST_IP.toString(), ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_IP);
		// IBM items map to IBM_RAID_TRAP_ codes. The Nexsan block below uses the same constant
		// names (DEVICE_HOST_IP, DEVICE_HOST_NAME, EVENT_TIME, TRAP_DESCRIPTION) in another type.
		// Each keeps its own code only while the two types give different toString strings. If the
		// strings were equal, the Nexsan put, which runs later, would replace the IBM entry.
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.DEVICE_HOST_NAME.toString(), ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_NAME);
		// USER_LABEL and ERROR_CODE map to IBM_RAID_TRAP_ codes with the same endings.
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.DEVICE_USER_LABEL.toString(), ParameterCode.IBM_RAID_TRAP_DEVICE_USER_LABEL);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.DEVICE_ERROR_CODE.toString(), ParameterCode.IBM_RAID_TRAP_DEVICE_ERROR_CODE);
		// EVENT_TIME and TRAP_DESCRIPTION map to IBM codes here. The Nexsan constants with these
		// names get their own codes below.
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.EVENT_TIME.toString(), ParameterCode.IBM_RAID_TRAP_EVENT_TIME);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.TRAP_DESCRIPTION.toString(), ParameterCode.IBM_RAID_TRAP_DESCRIPTION);
		// The two component keys exist only for IBM.
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.COMPONENT_TYPE.toString(), ParameterCode.IBM_RAID_TRAP_COMPONENT_TYPE);
		snmpKeyToParamCodeMap.put(IbmRaidMibItem.COMPONENT_LOCATION.toString(), ParameterCode.IBM_RAID_TRAP_COMPONENT_LOCATION);
		
		//Mibs from NexsanRaidMibItem
		snmpKeyToParamCodeMap.put(NexsanRaidMibItem.DEVICE_HOST_IP.toString(), ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_IP);
		// Only four Nexsan items are mapped, against eight IBM items above. Any other Nexsan item
		// string has no entry.
		snmpKeyToParamCodeMap.put(NexsanRaidMibItem.DEVICE_HOST_NAME.toString(), ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_NAME);
		// The Nexsan event time and description go to NEXSAN_RAID_TRAP_ codes.
		snmpKeyToParamCodeMap.put(NexsanRaidMibItem.EVENT_TIME.toString(), ParameterCode.NEXSAN_RAID_TRAP_EVENT_TIME);
		// This is the final reverse put. Any key text not put above has no entry, and the
		// getParamCode lookups return null for it.
		snmpKeyToParamCodeMap.put(NexsanRaidMibItem.TRAP_DESCRIPTION.toString(), ParameterCode.NEXSAN_RAID_TRAP_DESCRIPTION);
	}
}
