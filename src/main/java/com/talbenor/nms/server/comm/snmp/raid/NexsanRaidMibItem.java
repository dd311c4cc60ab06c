package com.talbenor.nms.server.comm.snmp.raid;

import java.util.HashMap;

/**
 * This class represents a Nexsan raid mib items
 *
 */
public class NexsanRaidMibItem extends RaidMibItem {

		private final static HashMap<String, NexsanRaidMibItem> theAllItemMap = new HashMap<String, NexsanRaidMibItem>();
		
		/** Uniquely identifies the Raid device */
		public static final NexsanRaidMibItem DEVICE_HOST_IP = new NexsanRaidMibItem(
			    "ipAddress");
		
		/** The friendly name of the Raid device */
		public static final NexsanRaidMibItem DEVICE_HOST_NAME = new NexsanRaidMibItem(
			    "ataboyFriendlyName");
		
		/** Raw value of the date and time that the fault event occurred */
		public static final NexsanRaidMibItem EVENT_TIME = new NexsanRaidMibItem(
			    "eventTime");
		
		/** Description of the fault event */
		public static final NexsanRaidMibItem TRAP_DESCRIPTION = new NexsanRaidMibItem(
			    "ataboyEvent");
		
		/** Raw value of the object identifier for the trap MIB type */
		public static final NexsanRaidMibItem TRAP_EVENT_OID = new NexsanRaidMibItem(
			    "nexsan");

		
		
		/**
		* Creates an <code>NexsanRaidMibItem</code> from the specified AbstractMibItem name
		* 
		* @param aMibName
		*            The AbstractMibItem name
		*/
		private NexsanRaidMibItem(String aMibName) {
			// Instances exist only as the constants above, since the constructor is private.
			// NexsanRaidController.extractRaidId reads DEVICE_HOST_IP as the raid ID.
			super(aMibName);
		}
}
