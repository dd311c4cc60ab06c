/*
 * Defines a fixed set of string keys, one shared instance per image entry, that GUI code passes
 * wherever a BundleKeysInterface is expected. The public constructor stores each key through
 * setKey, and getKey hands that string back unchanged. In each constant shown, the string equals
 * the field's own name, so a bundle needs an entry under exactly that spelling for every key that
 * gets looked up. The only state is the one key string per object. It is set at construction and
 * can be replaced later through setKey, and isMandatory answers true for every instance.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.util.BundleKeysInterface;

/**
 * Implements BundleKeysInterface without overriding equals or hashCode, so two instances built
 * from the same string are distinct objects, both for == and as map keys; reuse the constants
 * instead of creating new instances with matching text.
 */
public class SrImagesBundleKeys implements BundleKeysInterface{
	/**
	 * The constants are initialised in textual order when the class loads, and each one is
	 * independent of the others. The blank-line groups only arrange the source and have no effect
	 * at run time.
	 */
	public static final SrImagesBundleKeys ABOUT = new SrImagesBundleKeys("ABOUT");
	public static final SrImagesBundleKeys SPLASH = new SrImagesBundleKeys("SPLASH");
	public static final SrImagesBundleKeys INFORMATION = new SrImagesBundleKeys("INFORMATION");
	public static final SrImagesBundleKeys WIZARD = new SrImagesBundleKeys("WIZARD");
	
	/**
	 * The DROPDOWN_MENU_ keys are separate from the MENU_ keys further down, for example
	 * DROPDOWN_MENU_VOLUME and MENU_CREATE_VOLUME. Each holds its own literal, so a bundle must
	 * define both entries if both are looked up.
	 */
	public static final SrImagesBundleKeys DROPDOWN_MENU_NEW_SYSTEM = new SrImagesBundleKeys("DROPDOWN_MENU_NEW_SYSTEM");
	public static final SrImagesBundleKeys DROPDOWN_MENU_NETWORKING = new SrImagesBundleKeys("DROPDOWN_MENU_NETWORKING");
	public static final SrImagesBundleKeys DROPDOWN_MENU_VOLUME = new SrImagesBundleKeys("DROPDOWN_MENU_VOLUME");
	public static final SrImagesBundleKeys DROPDOWN_MENU_EXCHANGE_VOLUME = new SrImagesBundleKeys("DROPDOWN_MENU_EXCHANGE_VOLUME");
	public static final SrImagesBundleKeys DROPDOWN_MENU_CREATE_JOURNAL = new SrImagesBundleKeys("DROPDOWN_MENU_CREATE_JOURNAL");

	public static final SrImagesBundleKeys DROPDOWN_MENU_CLONE_VOLUME = new SrImagesBundleKeys("DROPDOWN_MENU_CLONE_VOLUME");
	public static final SrImagesBundleKeys DROPDOWN_MENU_CURRENT_ALARMS = new SrImagesBundleKeys("DROPDOWN_MENU_CURRENT_ALARMS");
	public static final SrImagesBundleKeys DROPDOWN_MENU_SESSION = new SrImagesBundleKeys("DROPDOWN_MENU_SESSION");
	public static final SrImagesBundleKeys DROPDOWN_MENU_MIRROR= new SrImagesBundleKeys("DROPDOWN_MENU_MIRROR");
	public static final SrImagesBundleKeys DROPDOWN_MENU_SNAPSHOT = new SrImagesBundleKeys("DROPDOWN_MENU_SNAPSHOT");
	public static final SrImagesBundleKeys DROPDOWN_MENU_OFFLINE_COPY = new SrImagesBundleKeys("DROPDOWN_MENU_OFFLINE_COPY");
	public static final SrImagesBundleKeys DROPDOWN_MENU_MONITOR_JOURNAL = new SrImagesBundleKeys("DROPDOWN_MENU_MONITOR_JOURNAL");
	/**
	 * The GDR keys appear both in this group and in the MENU_GDR_ group below, and neither list is
	 * derived from the other. Adding an entry means adding a constant in each place where it is
	 * needed, plus a matching bundle entry.
	 */
	public static final SrImagesBundleKeys DROPDOWN_MENU_GDR_PAIR = new SrImagesBundleKeys("DROPDOWN_MENU_GDR_PAIR");
	public static final SrImagesBundleKeys DROPDOWN_MENU_GDR_REPLICATION = new SrImagesBundleKeys("DROPDOWN_MENU_GDR_REPLICATION");
	public static final SrImagesBundleKeys DROPDOWN_MENU_GDR_MONITOR = new SrImagesBundleKeys("DROPDOWN_MENU_GDR_MONITOR");
	public static final SrImagesBundleKeys DROPDOWN_MENU_IDENTITY = new SrImagesBundleKeys("DROPDOWN_MENU_IDENTITY");
	public static final SrImagesBundleKeys DROPDOWN_MENU_ACL = new SrImagesBundleKeys("DROPDOWN_MENU_ACL");
	
	/**
	 * These layout keys are built the same way as the icon keys around them; nothing in this class
	 * tells the two kinds apart.
	 */
	public static final SrImagesBundleKeys LOGO_NORTH = new SrImagesBundleKeys("LOGO_NORTH");
	public static final SrImagesBundleKeys LOGO_SOUTH = new SrImagesBundleKeys("LOGO_SOUTH");
	public static final SrImagesBundleKeys UNDER_MENU_LINE = new SrImagesBundleKeys("UNDER_MENU_LINE");
	
	public static final SrImagesBundleKeys SYSTEM_ROOT = new SrImagesBundleKeys("SYSTEM_ROOT");
	public static final SrImagesBundleKeys CLUSTER = new SrImagesBundleKeys("CLUSTER");
	public static final SrImagesBundleKeys VSWITCH = new SrImagesBundleKeys("VSWITCH");
	
	/**
	 * STORAGE_OK and STORAGE_ERROR are two unrelated keys. No method here picks one of them from a
	 * state value, so that choice rests with the caller.
	 */
	public static final SrImagesBundleKeys STORAGE_OK = new SrImagesBundleKeys("STORAGE_OK");
	public static final SrImagesBundleKeys STORAGE_ERROR = new SrImagesBundleKeys("STORAGE_ERROR");

	public static final SrImagesBundleKeys NEXSAN_MGMT  = new SrImagesBundleKeys("NEXSAN_MGMT");
	public static final SrImagesBundleKeys NEXSAN_MANAGE_ACTION  = new SrImagesBundleKeys("NEXSAN_MANAGE_ACTION");
	public static final SrImagesBundleKeys VOLUMES  = new SrImagesBundleKeys("VOLUMES");
	
	public static final SrImagesBundleKeys DISK  = new SrImagesBundleKeys("DISK");
	public static final SrImagesBundleKeys TAPE  = new SrImagesBundleKeys("TAPE");
	public static final SrImagesBundleKeys GENERAL_SCSI_DEVICE = new SrImagesBundleKeys("GENERAL_SCSI_DEVICE");
	public static final SrImagesBundleKeys SUB_DISK  = new SrImagesBundleKeys("SUB_DISK");
	public static final SrImagesBundleKeys GROUP  = new SrImagesBundleKeys("GROUP");
	
	public static final SrImagesBundleKeys IDENTITIES  = new SrImagesBundleKeys("IDENTITIES");
	public static final SrImagesBundleKeys LU  = new SrImagesBundleKeys("LU");
	public static final SrImagesBundleKeys TARGET  = new SrImagesBundleKeys("TARGET");
	public static final SrImagesBundleKeys REMOTE_TARGET  = new SrImagesBundleKeys("REMOTE_TARGET");
	public static final SrImagesBundleKeys INITIATOR  = new SrImagesBundleKeys("INITIATOR");
	
	/**
	 * As far as this class is concerned, SNAPSHOT and SNAPSHOT16 are unrelated. The 16 is part of
	 * the literal, and renaming one key does not touch the other.
	 */
	public static final SrImagesBundleKeys SNAPSHOT  = new SrImagesBundleKeys("SNAPSHOT");
	public static final SrImagesBundleKeys SNAPSHOT16  = new SrImagesBundleKeys("SNAPSHOT16");
	public static final SrImagesBundleKeys CUBE  = new SrImagesBundleKeys("CUBE");
	public static final SrImagesBundleKeys EXTERNAL_SERVER  = new SrImagesBundleKeys("EXTERNAL_SERVER");
	
	/**
	 * The string repeats the field name exactly, including its spelling. Renaming the field alone
	 * leaves the lookup string unchanged, and changing the string alone breaks the lookup unless
	 * the bundle entry changes with it.
	 */
	public static final SrImagesBundleKeys CONCATINATION_VOLUME  = new SrImagesBundleKeys("CONCATINATION_VOLUME");
	public static final SrImagesBundleKeys CUBE_VOLUME  = new SrImagesBundleKeys("CUBE_VOLUME");
	public static final SrImagesBundleKeys MIRROR_VOLUME  = new SrImagesBundleKeys("MIRROR_VOLUME");
	public static final SrImagesBundleKeys STRIPE_VOLUME  = new SrImagesBundleKeys("STRIPE_VOLUME");
	public static final SrImagesBundleKeys TRANSPARENT_VOLUME  = new SrImagesBundleKeys("TRANSPARENT_VOLUME");
	
	public static final SrImagesBundleKeys DELETE = new SrImagesBundleKeys("DELETE");
	public static final SrImagesBundleKeys SAVE = new SrImagesBundleKeys("SAVE");
	public static final SrImagesBundleKeys UNDO = new SrImagesBundleKeys("UNDO");
	public static final SrImagesBundleKeys EXPOSE = new SrImagesBundleKeys("EXPOSE");	
	public static final SrImagesBundleKeys CLOSE = new SrImagesBundleKeys("CLOSE");
	
	// the golden keys that describes all operations
	public static final SrImagesBundleKeys ADD_MIRROR_OPERATION = new SrImagesBundleKeys("ADD_MIRROR_OPERATION");
	/**
	 * The 16-suffixed operation keys follow the same rule: ADD_MIRROR_OPERATION16 and
	 * OFFLINE_COPY_OPERATION16 each need their own bundle entries beside their unsuffixed
	 * partners.
	 */
	public static final SrImagesBundleKeys ADD_MIRROR_OPERATION16 = new SrImagesBundleKeys("ADD_MIRROR_OPERATION16");
	public static final SrImagesBundleKeys BREAK_MIRROR_OPERATION = new SrImagesBundleKeys("BREAK_MIRROR_OPERATION");
	public static final SrImagesBundleKeys RESIZE_VOLUME_OPERATION = new SrImagesBundleKeys("RESIZE_VOLUME_OPERATION");
	public static final SrImagesBundleKeys REPLACE_VOLUME_OPERATION = new SrImagesBundleKeys("REPLACE_VOLUME_OPERATION");
	public static final SrImagesBundleKeys OFFLINE_COPY_OPERATION = new SrImagesBundleKeys("OFFLINE_COPY_OPERATION");
	public static final SrImagesBundleKeys OFFLINE_COPY_OPERATION16 = new SrImagesBundleKeys("OFFLINE_COPY_OPERATION16");
	
	/**
	 * These are five severity keys plus a general ALARM key. This class defines no order among
	 * them and no mapping from a severity value, so code that picks an image by severity must name
	 * these constants directly.
	 */
	public static final SrImagesBundleKeys OK_ALARM = new SrImagesBundleKeys("OK_ALARM");
	public static final SrImagesBundleKeys INFO_ALARM = new SrImagesBundleKeys("INFO_ALARM");
	public static final SrImagesBundleKeys WARNING_ALARM = new SrImagesBundleKeys("WARNING_ALARM");
	public static final SrImagesBundleKeys ERROR_ALARM = new SrImagesBundleKeys("ERROR_ALARM");	
	public static final SrImagesBundleKeys FATAL_ALARM = new SrImagesBundleKeys("FATAL_ALARM");
	public static final SrImagesBundleKeys ALARM = new SrImagesBundleKeys("ALARM");
	
	/**
	 * The MENU_ keys are plain constants like the others. The extra spaces before new are only
	 * formatting and do not affect the key string.
	 */
	public static final SrImagesBundleKeys MENU_NETWORK =   new SrImagesBundleKeys("MENU_NETWORK");
	public static final SrImagesBundleKeys MENU_CREATE_VOLUME =   new SrImagesBundleKeys("MENU_CREATE_VOLUME");
	public static final SrImagesBundleKeys MENU_CREATE_EXCHANGE_VOLUME =   new SrImagesBundleKeys("MENU_CREATE_EXCHANGE_VOLUME");
	public static final SrImagesBundleKeys MENU_HISTORY_ALARM =   new SrImagesBundleKeys("MENU_HISTORY_ALARM");
	public static final SrImagesBundleKeys MENU_CURRENT_ALARM =   new SrImagesBundleKeys("MENU_CURRENT_ALARM");	
	public static final SrImagesBundleKeys MENU_CREATE_JOURNAL =   new SrImagesBundleKeys("MENU_CREATE_JOURNAL");
	public static final SrImagesBundleKeys MENU_MONITOR_JOURNAL =   new SrImagesBundleKeys("MENU_MONITOR_JOURNAL");
	
	public static final SrImagesBundleKeys MENU_GDR_CREATE_PAIR =   new SrImagesBundleKeys("MENU_GDR_CREATE_PAIR");
	public static final SrImagesBundleKeys MENU_GDR_MONITOR =   new SrImagesBundleKeys("MENU_GDR_MONITOR");
	public static final SrImagesBundleKeys MENU_GDR_START_REPLICATION =   new SrImagesBundleKeys("MENU_GDR_START_REPLICATION");
	
	public static final SrImagesBundleKeys MENU_MONITOR_SESSION_STATISTICS =   new SrImagesBundleKeys("MENU_MONITOR_SESSION_STATISTICS");	
	public static final SrImagesBundleKeys MENU_MONITOR_MIRROR_SYNC =   new SrImagesBundleKeys("MENU_MONITOR_MIRROR_SYNC");
	public static final SrImagesBundleKeys MENU_MONITOR_OFFLINE_COPY =   new SrImagesBundleKeys("MENU_MONITOR_OFFLINE_COPY");
	public static final SrImagesBundleKeys MENU_MONITOR_SNAPSHOT =   new SrImagesBundleKeys("MENU_MONITOR_SNAPSHOT");
	
	public static final SrImagesBundleKeys MENU_CREATE_IDENTITY =   new SrImagesBundleKeys("MENU_CREATE_IDENTITY");
	public static final SrImagesBundleKeys MENU_VIEW_ACL =   new SrImagesBundleKeys("MENU_VIEW_ACL");
	
	
	public static final SrImagesBundleKeys MENU_CLONE_VOLUME =   new SrImagesBundleKeys("MENU_CLONE_VOLUME");
	
	public static final SrImagesBundleKeys ATTACH =   new SrImagesBundleKeys("ATTACH");
	public static final SrImagesBundleKeys DETACH =   new SrImagesBundleKeys("DETACH");
	
	public static final SrImagesBundleKeys MOVE_UP = new SrImagesBundleKeys("MOVE_UP");
	public static final SrImagesBundleKeys MOVE_DOWN = new SrImagesBundleKeys("MOVE_DOWN");
	
	/**
	 * The three access-mode keys are independent literals. Nothing here maps an access value onto
	 * them, so each caller chooses the constant itself.
	 */
	public static final SrImagesBundleKeys NOT_ACCESSIBLE = new SrImagesBundleKeys("NOT_ACCESSIBLE");
	public static final SrImagesBundleKeys READ_WRITE= new SrImagesBundleKeys("READ_WRITE");
	public static final SrImagesBundleKeys READ_ONLY = new SrImagesBundleKeys("READ_ONLY");
	
	public static final SrImagesBundleKeys ACL = new SrImagesBundleKeys("ACL");
	
	public static final SrImagesBundleKeys EXIT = new SrImagesBundleKeys("EXIT");
	public static final SrImagesBundleKeys LOG = new SrImagesBundleKeys("LOG");
	public static final SrImagesBundleKeys HELP = new SrImagesBundleKeys("HELP");

	/**
	 * Every node and pair key in this group is stored under its literal field name. For example,
	 * DR_HOURGLASS.getKey() yields "DR_HOURGLASS".
	 */
	public static final SrImagesBundleKeys DR_NODE = new SrImagesBundleKeys("DR_NODE");
	public static final SrImagesBundleKeys CG_NODE = new SrImagesBundleKeys("CG_NODE");
	public static final SrImagesBundleKeys CGS_MAIN_NODE = new SrImagesBundleKeys("CGS_MAIN_NODE");
	public static final SrImagesBundleKeys EXTENDED_PAIR_NODE = new SrImagesBundleKeys("EXTENDED_PAIR_NODE");
	public static final SrImagesBundleKeys ASYNC_PAIR = new SrImagesBundleKeys("ASYNC_PAIR");
	public static final SrImagesBundleKeys SYNC_PAIR = new SrImagesBundleKeys("SYNC_PAIR");
	public static final SrImagesBundleKeys JOURNAL_NODE = new SrImagesBundleKeys("JOURNAL_NODE");
	public static final SrImagesBundleKeys SITE_NODE = new SrImagesBundleKeys("SITE_NODE");
	public static final SrImagesBundleKeys DR_HOURGLASS = new SrImagesBundleKeys("DR_HOURGLASS");
	
	/**
	 * Every key in this block ends in _TANSLUCENT in both the field and the string. That suffix is
	 * part of the literal, so the bundle entries must carry it spelled exactly as it is here.
	 */
	public static final SrImagesBundleKeys OFFLINE_COPY_OPERATION_TANSLUCENT = new SrImagesBundleKeys("OFFLINE_COPY_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys MIRROR_SYNC_OPERATION_TANSLUCENT = new SrImagesBundleKeys("MIRROR_SYNC_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys SNAPSHOT_ROLLBACK_OPERATION_TANSLUCENT = new SrImagesBundleKeys("SNAPSHOT_ROLLBACK_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys ADD_NEIGHBOR_OPERATION_TANSLUCENT = new SrImagesBundleKeys("ADD_NEIGHBOR_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys REMOVE_NEIGHBOR_OPERATION_TANSLUCENT = new SrImagesBundleKeys("REMOVE_NEIGHBOR_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys GDR_INITIAL_SYNC_OPERATION_TANSLUCENT = new SrImagesBundleKeys("GDR_INITIAL_SYNC_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys GDR_PLANNED_FB_OPERATION_TANSLUCENT = new SrImagesBundleKeys("GDR_PLANNED_FB_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys GDR_PLANNED_FO_OPERATION_TANSLUCENT = new SrImagesBundleKeys("GDR_PLANNED_FO_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys GDR_DISASTER_FO_OPERATION_TANSLUCENT = new SrImagesBundleKeys("GDR_DISASTER_FO_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys GDR_REPLICATE_OPERATION_TANSLUCENT = new SrImagesBundleKeys("GDR_REPLICATE_OPERATION_TANSLUCENT");	
	public static final SrImagesBundleKeys CLUSTER_REDISCOVER_OPERATION_TANSLUCENT = new SrImagesBundleKeys("CLUSTER_REDISCOVER_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys SITE_REDISCOVER_OPERATION_TANSLUCENT = new SrImagesBundleKeys("SITE_REDISCOVER_OPERATION_TANSLUCENT");
	public static final SrImagesBundleKeys SYSTEM_REDISCOVER_OPERATION_TANSLUCENT = new SrImagesBundleKeys("SYSTEM_REDISCOVER_OPERATION_TANSLUCENT");
	
	/**
	 * This string is the only state an instance holds and is what getKey returns. It is not final
	 * because setKey may replace it after construction.
	 */
	private String m_key;
	
	/**
	 * The constructor stores the key by calling setKey instead of assigning m_key directly, so
	 * whatever setKey does also runs for each constant during class initialisation.
	 */
	public SrImagesBundleKeys(String key){
		setKey(key);
	}
	
	/**
	 * Any value is accepted, including null, which getKey then returns. The constants are shared
	 * instances, so calling this on one of them, such as ABOUT, changes the key seen by every
	 * piece of code that holds ABOUT.
	 */
	public void setKey(String key){
		m_key = key;
	}
	
	/**
	 * Returns the stored string as is. For every constant here it is the text of the constant's
	 * own name; for example, DROPDOWN_MENU_ACL.getKey() gives "DROPDOWN_MENU_ACL".
	 */
	public String getKey(){
		return m_key;
	}
	
	/**
	 * Returns true whatever the key, so no instance of this class reports itself as optional
	 * through BundleKeysInterface.
	 */
	public boolean isMandatory(){
		return true;
	}
	
}
