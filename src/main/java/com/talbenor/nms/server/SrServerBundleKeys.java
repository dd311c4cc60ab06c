/*
 * Defines the server's message bundle keys as a closed set of static constants. Each constant is
 * built through the no-argument constructor, which hands the superclass one shared list. The
 * static block then passes that list, with this class, to Util.initBundleKeys. Java runs static
 * initializers in textual order, so the list, the constants and the block must keep this order.
 */
package com.talbenor.nms.server;

import com.talbenor.util.SrBundleKeys;
import com.talbenor.util.Util;

import java.util.ArrayList;

public class SrServerBundleKeys extends SrBundleKeys
	{
	
	
	/**
	 * Shared by every constant created below. It must be declared before them, or their
	 * constructors would see null while the class initializes.
	 */
	private static ArrayList m_keyList = new ArrayList();
	
	private SrServerBundleKeys(String inKey)
	   {
		  super(inKey);
	   }
	   
	/**
	 * Private, so the constants declared in this class are its only instances.
	 */
	private SrServerBundleKeys()
		{
		super(m_keyList);
		}

   /**
    * Add new keys here, above the static block, so they exist by the time initBundleKeys runs.
    */
   public static final SrServerBundleKeys SERVER_VERSION = new SrServerBundleKeys();   
   public static final SrServerBundleKeys MismSFP = new SrServerBundleKeys();
   public static final SrServerBundleKeys SYS_ROOT_SITE_NAME = new SrServerBundleKeys();
   public static final SrServerBundleKeys CANNOT_CREATE_VOLUME_BECAUSE_CHILD_IS_PART_OF_PAIR_ERR_MSG = new SrServerBundleKeys();
   public static final SrServerBundleKeys CANNOT_RESET_INTERFACE_BECAUSE_TYPE = new SrServerBundleKeys();
   public static final SrServerBundleKeys CLI_INVALID_VOLUME = new SrServerBundleKeys();
   public static final SrServerBundleKeys CLI_SNAP_NOT_FOUND = new SrServerBundleKeys();
   public static final SrServerBundleKeys CLI_VS_IS_NOT_MANAGED = new SrServerBundleKeys();
   public static final SrServerBundleKeys RAID_SUBSYSTEM_FAILED_TO_ADD = new SrServerBundleKeys();
   public static final SrServerBundleKeys RAID_SUBSYSTEM_RAID_MGMT_QUERY_FAILED = new SrServerBundleKeys();
   public static final SrServerBundleKeys RAID_SUBSYSTEM_RAID_ADDED_NOT_ALL_IPS = new SrServerBundleKeys();
   public static final SrServerBundleKeys ADD_VS_DISCONNECTED_VALIDATION = new SrServerBundleKeys();
   public static final SrServerBundleKeys INCONSISTENT_NEIGHBOR_REMOVED_ALARM_MSG = new SrServerBundleKeys();
   public static final SrServerBundleKeys ELEMENT_NOT_CONFIGURABLE = new SrServerBundleKeys();
   public static final SrServerBundleKeys ELEMENT_ILLEGAL_VALUE = new SrServerBundleKeys();
   public static final SrServerBundleKeys SNAPSHOT_SCHEDULER_CHANGE_ON_RUNNING = new SrServerBundleKeys();
   public static final SrServerBundleKeys SNAPSHOT_SCHEDULER_CHANGE_ON_STATE_CHANGE = new SrServerBundleKeys();
   public static final SrServerBundleKeys SNAPSHOT_SCHEDULER_CHANGE_SNAP_COUNT = new SrServerBundleKeys();
   public static final SrServerBundleKeys SNAPSHOT_SCHEDULER_CHANGE_SNAP_SIZE = new SrServerBundleKeys();
   
	static
		{
		// runs after all keys above have been created
		Util.initBundleKeys(SrServerBundleKeys.class, m_keyList);
		// Only SERVER_VERSION is marked not mandatory, and this runs after initBundleKeys has been
		// given every key.
		SERVER_VERSION.setMandatory(false);
		}
	}
