/*
 * Defines the fixed set of trap kinds, each a numeric id with a display message, plus a lookup
 * from MIB item text to kind. During class initialization each constant instance enters itself
 * into a static map keyed by its MIB item's toString. getSrTrapType then reads that map to resolve
 * an incoming trap. Equality and hashing rest on the numeric id alone, and toString gives the
 * message. The int id constants stand apart from the instances and can be compared with getTrapId.
 */
package com.talbenor.nms.server.comm.snmp.trap;

import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.raid.IbmRaidMibItem;
import com.talbenor.nms.server.comm.snmp.raid.NexsanRaidMibItem;
import com.talbenor.nms.server.util.ClassID;

import java.util.HashMap;

/**
 * Describes a trap type according to is SNMP Trap MIB type.
 */
public class SrTrapType
{

	/**
	 * The identity of the type: equals and hashCode use only this number, so two instances with
	 * the same id count as one type.
	 */
	private int trapId;
	/**
	 * Display text returned by toString; it plays no part in equality.
	 */
	private String trapMsg;

	/**
	 * Declared, and so initialized, before the constant instances below; each of their
	 * constructors writes into it, so with the order reversed the first constructor would find it
	 * null and class initialization would fail. The writes all happen during class initialization,
	 * which the JVM completes before any other thread can use the class.
	 */
	private static HashMap<String, SrTrapType> trapToTrapId = new HashMap<String, SrTrapType>();

	/**
	 * Plain int compile-time constants, so other classes that use them get the value inlined, and
	 * changing a number means recompiling those classes as well.
	 */
	public final static int PHYSICAL_STORAGE_REMOVED_TRAP_ID = 0;
	/**
	 * PHYSICAL_STORAGE_ADDED uses 1 although it is declared after PHYSICAL_STORAGE_STATUS_CHANGE,
	 * which uses 2; only the number matters, not the order of declaration.
	 */
	public final static int PHYSICAL_STORAGE_ADDED_TRAP_ID = 1;
    public final static int PHYSICAL_STORAGE_STATUS_CHANGE_TRAP_ID = 2;
	public final static int VOLUME_STATE_CHANGE_TRAP_ID = 3;    
	public final static int VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID = 4;
	public final static int VOLUME_OPERATION_CHANGE_TRAP_ID = 5;
    public final static int LU_OPERATION_STATUS_CHANGE_TRAP_ID = 6;
	public final static int CLUSTER_NEIGHBOUR_STATUS_CHANGE_TRAP_ID = 7;
    public final static int VSWITCH_TAKE_OVER_STATE_CHANGE_TRAP_ID = 8;
    public final static int VSWITCH_COLD_START_TRAP_ID = 9;
    public final static int SUB_DISK_REMOVED_TRAP_ID = 10;
    public final static int SUB_DISK_ADDED_TRAP_ID = 11;
    public final static int PHYSICAL_STORAGE_COM_OPER_STATUS_CHANGE_TRAP_ID = 12;
    public final static int SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH_ID = 13;
    public final static int VSWITCH_STATUS_ID = 14;
    /**
     * Link up (15) and link down (16) are separate types, each reached through its own MIB item
     * key.
     */
    public final static int INTERFACE_LINK_UP_ID = 15;
    public final static int INTERFACE_LINK_DOWN_ID = 16;
    public final static int POWER_SUPPLY_NUMBER_CHANGED_ID = 17;
    public final static int FAN_NUMBER_CHANGED_ID = 18;
    /**
     * Ids 19 and 20 are distinct types, each resolved through its own MIB item, so equals tells
     * the two temperature types apart.
     */
    public final static int FACTORY_TEMP_TRESHOLD_ID = 19;
    public final static int WARNING_TEMP_TRESHOLD_ID = 20;
    public final static int ISCSI_SESSION_FAILURE_ID = 21;
    public final static int ISCSI_TARGET_LOGIN_FAILURE_ID = 22;
    public final static int ISCSI_INITIATOR_LOGIN_FAILURE_ID = 23;

    public final static int JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH_ID = 24;
    public final static int PAIR_CREATED_TRAP_ID = 25;
    public final static int PAIR_DELETED_TRAP_ID = 26;
    /**
     * SYNC_PAIR_STATE_CHANGED (27) and ASYNC_PAIR_STATE_CHANGED (28) share the message "DR Pair
     * state changed", so toString cannot tell them apart while equals and getTrapId can.
     */
    public final static int SYNC_PAIR_STATE_CHANGED_TRAP_ID = 27;
    public final static int ASYNC_PAIR_STATE_CHANGED_TRAP_ID = 28;
    public final static int DR_GROUP_CREATED_TRAP_ID = 29;
    public final static int DR_GROUP_DELETED_TRAP_ID = 30;
    public final static int DR_GROUP_STATE_CHANGED_TRAP_ID = 31;

    /**
     * Ids 32 to 34 are the three CF types, each tied to its own MIB item.
     */
    public final static int CF_CONSISTENCY_GROUP_ID = 32;
    public final static int CF_ASYNC_PAIR_ID = 33;
    public final static int CF_SYNC_PAIR_ID = 34;
    public final static int SNAPSHOT_ACTIVATION_CHANGED_ID = 35;
    
    /**
     * Id 36 is used by two instances, IBM_RAID_TRAP_EVENT and IBM_RAID_VERSION_10_TRAP_EVENT, each
     * with its own MIB item; both keys in the map resolve to types that are equal and hash alike,
     * so code that compares by equals or by getTrapId treats the two as one kind.
     */
    public final static int IBM_RAID_TRAP_EVENT_ID = 36;
    /**
     * The highest id in use; a new type needs a number that no instance already uses, or it
     * becomes equal to that instance.
     */
    public final static int NEXSAN_RAID_TRAP_EVENT_ID = 37;

	/**
	 * Each constant registers itself in trapToTrapId as its constructor runs, so once the class is
	 * initialized every type below can be found through getSrTrapType.
	 */
	public final static SrTrapType PHYSICAL_STORAGE_REMOVED = new SrTrapType( PHYSICAL_STORAGE_REMOVED_TRAP_ID, "Physical Storage device was removed",
	        MibItem.TRAP_PHYSICAL_STORAGE_REMOVED );
    /* Notification			sanPhysicalStorageRemoved */
    /* Varbind list:*/
    /*			sanPhysicalStorageSlotNumber*/
    /*           sanPhysicalStorageSlotType  */

	public final static SrTrapType PHYSICAL_STORAGE_STATUS_CHANGE = new SrTrapType( PHYSICAL_STORAGE_STATUS_CHANGE_TRAP_ID,
	        "Operetional Status of the Physical Storage was changed", MibItem.TRAP_PHYSICAL_STORAGE_STATUS_CHANGE );
    /* Notification			sanPhysicalStorageStatusChanger */
    /* Varbind list:*/
    /*			sanPhysicalStorageSlotNumber*/
    /*           sanPhysicalStorageSlotType  */
	
	public final static SrTrapType PHYSICAL_STORAGE_ADDED = new SrTrapType( PHYSICAL_STORAGE_ADDED_TRAP_ID, "Physical Storage device was added",
	        MibItem.TRAP_PHYSICAL_STORAGE_ADDED );
    /* Notification			sanPhysicalStorageAdded */
    /* Varbind list:*/
    /*			sanPhysicalStorageSlotNumber*/
    /*           sanPhysicalStorageSlotType  */
	
	public final static SrTrapType VOLUME_STATE_CHANGE = new SrTrapType( VOLUME_STATE_CHANGE_TRAP_ID, "State of the volume was changed",
            MibItem.TRAP_VOLUME_STATE_CHANGE );
    /* Notification         sanVolumeStateChange*/
    /*  Varbind list:*/
    /*      sanVolumeSlotNumber */
    /*      sanVolumeAdmState   */
	
	public final static SrTrapType VOLUME_SYNC_CHANGE = new SrTrapType( VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID,
	        "Synchronization state of the volume was changed", MibItem.TRAP_VOLUME_SYNC_CHANGE );
    /* Notification         sanVolumeMirrorSyncChange*/
    /* Varbind list:*/
    /*          sanVolumeSlotNumber*/
    /*          sanVolumeMirrorSyncState*/
	
    public final static SrTrapType VOLUME_OPERATION_CHANGE = new SrTrapType( VOLUME_OPERATION_CHANGE_TRAP_ID, "Volume Operation status was changed",
            MibItem.TRAP_VOLUME_OPERATION_CHANGE );
    /* Notification         sanVolumeOperationChange*/
    /* Varbind list:*/
    /*          sanVolumeSlotNumber*/
    /*          sanVolumeOperStatus*/

	public final static SrTrapType LU_OPERATION_STATUS_CHANGE = new SrTrapType( LU_OPERATION_STATUS_CHANGE_TRAP_ID,
	        "The Operational Status of the LU was changed", MibItem.TRAP_LU_OPERATION_STATUS_CHANGE );
    /* Notification         sanLuOperationStatusChange*/
    /* Varbind list:*/
    /*          sanLuExtLun*/
    /*          sanLuOperState*/

    public final static SrTrapType CLUSTER_NEIGHBOUR_STATUS_CHANGE = new SrTrapType( CLUSTER_NEIGHBOUR_STATUS_CHANGE_TRAP_ID, "Neighbor status was changed",
            MibItem.TRAP_CLUSTER_NEIGHBOUR_STATUS_CHANGE );
    /* Notification         sanClusterNeighbourStatusChange*/
    /* Varbind list:*/
    /*          sanVirtualSwitchSlotNumber */
    /*          sanVirtualSwitchNeighbourOperStatus*/

	public final static SrTrapType VSWITCH_TAKE_OVER_STATE_CHANGE = new SrTrapType( VSWITCH_TAKE_OVER_STATE_CHANGE_TRAP_ID,
			"Cluster Take Over State was changed", MibItem.TRAP_VSWITCH_TAKE_OVER_STATE_CHANGE );
    /* Notification         sanMachineClusterTakeOverChange*/
    /* Varbind list:*/
    /*          sanVirtualSwitchSlotNumber */
    /*          sanVirtualSwitchTakeOverState*/

	public final static SrTrapType VSWITCH_COLD_START = new SrTrapType( VSWITCH_COLD_START_TRAP_ID, "Cold Start occured in the " + ClassID.VSWITCH, MibItem.TRAP_VSWITCH_COLD_START ); 
    /* Notification         ColdStart*/
    /* Varbind list:        */
    /*          sysDescr            */
    /*          sysObjectID         */
    /*          sanSwDate           */
    /*          sanSwLanguage       */
    /*          sanSwLoadedImgCrc   */
    /*          sanSwStoredImgCrc   */
    /*          sanSwFlashImgAge    */
    /*          sanSwRamImgAge      */
    /*          sanProductNumber    */
    /*          sanChipId           */
    /*          sanBoardIpAddress   */
    /*          sanNodeWwn          */
    /*          sanPortWwn          */
    

    public final static SrTrapType PHYSICAL_STORAGE_COM_OPER_STATUS_CHANGE = new SrTrapType( PHYSICAL_STORAGE_COM_OPER_STATUS_CHANGE_TRAP_ID, "Physical storage command oper-status changed", MibItem.TRAP_PHYS_STOR_COM_OPER_STAT_CHANGED );
    /* Notification         sanPhysStorComOperStatChanged*/
    /* Varbind list:        */
    /*          sanPhysicalStorageSlotType            */
    /*          sanPhysicalStorageSlotNumber         */
    /*          sanPhysicalStorageComOperStatus           */

	public final static SrTrapType VSWITCH_STATUS = new SrTrapType( VSWITCH_STATUS_ID, "Status of " + ClassID.VSWITCH, MibItem.TRAP_VSWITCH_STATUS_CHANGED ); 
    /* Notification         sanVirtualSwitchStatus*/
    /* Varbind list:        */
    /*          sanVirtualSwitchSlotNumbe            */
    /*          sanVirtualSwitchOperStatus         */

	public final static SrTrapType INTERFACE_LINK_UP = new SrTrapType( INTERFACE_LINK_UP_ID, "Interface link up", MibItem.TRAP_INTERFACE_LINK_UP );  
    // Notification         linkUp
    // Varbind list:        
    //          ifIndex            
    //          ifAdminStatus            
    //          ifOperStatus
    //          ifDescr

	public final static SrTrapType INTERFACE_LINK_DOWN = new SrTrapType( INTERFACE_LINK_DOWN_ID, "Interface link down", MibItem.TRAP_INTERFACE_LINK_DOWN ); 
    // Notification         linkDown
    // Varbind list:        
    //          ifIndex            
    //          ifAdminStatus            
    //          ifOperStatus
    //          ifDescr

	public final static SrTrapType SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH = new SrTrapType( SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH_ID,
			"Snapshot volume load percentage above threshold", MibItem.TRAP_SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH ); 
    // Notification         sanSnapshotLoadPercentageAboveThresh
    // Varbind list:        
    //          sanSnapshotVolumeSlotNumber            
    //          sanSnapshotPercentageLoadThresh            
    //          sanSnapshotPercentageLoadedSpace

	public final static SrTrapType POWER_SUPPLY_NUMBER_CHANGED = new SrTrapType( POWER_SUPPLY_NUMBER_CHANGED_ID,
			"The number of the power suplies was changed", MibItem.TRAP_POWER_SUPPLY_NUMBER_CHANGED ); 
    // Notification         sanPowerSupplyNumberChanged
    // Varbind list:        
    //          sanSystemPowerSuppliesNum   

	public final static SrTrapType FAN_NUMBER_CHANGED = new SrTrapType( FAN_NUMBER_CHANGED_ID, "Number of the working fans was changed",
            MibItem.TRAP_FAN_NUMBER_CHANGED ); 
    // Notification         sanFanNumberChanged
    // Varbind list:        
    //          sanSystemFansNum   

	public final static SrTrapType FACTORY_TEMP_TRESHOLD = new SrTrapType( FACTORY_TEMP_TRESHOLD_ID, "Tempeture rise above the factory threshold",
            MibItem.TRAP_FACTORY_TEMP_TRESHOLD ); 
    // Notification         sanBoardFactoryTempThresh
    // Varbind list:        
    //          sanBoardNumber            
    //          sanBoardTemp            
    //          sanBoardTempStatus            
    //          sanBoardTempCurrentThresh  
    //          sanBoardTempWarningThresh  
    //          sanBoardTempFactoryThresh  

	public final static SrTrapType WARNING_TEMP_TRESHOLD = new SrTrapType( WARNING_TEMP_TRESHOLD_ID, "Tempeture rise above the warning threshold",
            MibItem.TRAP_WARNING_TEMP_TRESHOLD ); 
    // Notification         sanBoardFactoryTempThresh
    // Varbind list:        
    //          sanBoardNumber            
    //          sanBoardTemp            
    //          sanBoardTempStatus            
    //          sanBoardTempCurrentThresh  
    //          sanBoardTempWarningThresh  
    //          sanBoardTempFactoryThresh  

	public final static SrTrapType ISCSI_SESSION_FAILURE = new SrTrapType( ISCSI_SESSION_FAILURE_ID,
			"Active session is failed by either the initiator or the target", MibItem.TRAP_ISCSI_SESSION_FAILURE ); 
    // Notification         iscsiSessionFailure
    // Varbind list:        iscsiSessionInitiatorNodeName/n 
    //                      iscsiSessionTargetNodeName/n 
    //                      iscsiSessionTargetPortalGroupTag/n 
    //                      iscsiSessionVirtualSwitchIndex/n

	public final static SrTrapType ISCSI_TARGET_LOGIN_FAILURE = new SrTrapType( ISCSI_TARGET_LOGIN_FAILURE_ID,
			"a login to the target is failed by the target", MibItem.TRAP_ISCSI_TARGET_LOGIN_FAIL ); 
    // Notification         iscsiSessionInitiatorLinkFailure
    // Varbind list:        iscsiSessionInitiatorNodeName/n 
    //                      iscsiSessionVirtualSwitchIndex/n

	public final static SrTrapType ISCSI_INITIATOR_LOGIN_FAILURE = new SrTrapType( ISCSI_INITIATOR_LOGIN_FAILURE_ID,
			"Login to the target is failed by the initiator", MibItem.TRAP_ISCSI_INITIATOR_LOGIN_FAIL ); 
    // Notification         iscsiSessionTargetLinkFailure
    // Varbind list:        iscsiSessionInitiatorNodeName/n 
    //                      iscsiSessionTargetNodeName/n 
    //                      iscsiSessionTargetPortalGroupTag/n 
    //                      iscsiSessionVirtualSwitchInde

	public final static SrTrapType JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH = new SrTrapType( JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH_ID,
	"Journal volume load percentage above threshold", MibItem.TRAP_JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH );
	// Notification         sanLpiotJournalLoadPercentageAboveThresh
    // Varbind list:   sanLpiotJournalSlotNumber, sanLpiotJournalLoadPercentageThresh, sanLpiotJournalPercentageLoadedSpace
	
	public final static SrTrapType PAIR_CREATED = new SrTrapType( PAIR_CREATED_TRAP_ID,
	"DR Pair created", MibItem.TRAP_PAIR_CREATED );
	//        Notification     sanLpiotPairCreted
    //        Varbind list: sanLpiotPairVolumeTableIndex 
    //                      sanLpiotPairRole                    
    //                      sanLpiotPairState                   
    //                      sanLpiotPairPeerSite                
    //                      sanLpiotPairPeerLun       
	
	public final static SrTrapType PAIR_DELETED = new SrTrapType( PAIR_DELETED_TRAP_ID,
	"DR Pair deleted", MibItem.TRAP_PAIR_DELETED );
	//Notification      sanLpiotPairDeleted
	//Varbind list:  sanLpiotPairVolumeTableIndex 
	//               sanLpiotPairRole                        
	//               sanLpiotPairState 
	
	public final static SrTrapType SYNC_PAIR_STATE_CHANGED = new SrTrapType( SYNC_PAIR_STATE_CHANGED_TRAP_ID,
	"DR Pair state changed", MibItem.TRAP_SYNC_PAIR_STATE_CHANGED );
	//   Notification sanLpiotSyncPairStateChanged
    //   Varbind list: groupPrisVolume 
    //                 groupSecVolume 
    //                 sanLpiotPairState 

	public final static SrTrapType ASYNC_PAIR_STATE_CHANGED = new SrTrapType( ASYNC_PAIR_STATE_CHANGED_TRAP_ID,
	"DR Pair state changed", MibItem.TRAP_ASYNC_PAIR_STATE_CHANGED );
	//   Notification sanLpiotAsyncPairStateChanged
    //   Varbind list: groupPrisVolume 
    //                 groupSecVolume 
    //                 sanLpiotPairState          
	
	public final static SrTrapType DR_GROUP_CREATED = new SrTrapType( DR_GROUP_CREATED_TRAP_ID,
	"DR Group created", MibItem.TRAP_DR_GROUP_CREATED );
	//  Notification      sanLpiotDrGroupCreated
    //  Varbind list: sanLpiotGroupVolumeTableIndex 
    //                sanLpiotGroupRole 
    //                sanLpiotGroupState 

	public final static SrTrapType DR_GROUP_DELETED = new SrTrapType( DR_GROUP_DELETED_TRAP_ID,
	"DR Group deleted", MibItem.TRAP_DR_GROUP_DELETED );
	 //   Notification      sanLpiotDrGroupDeleted
     //   Varbind list: sanLpiotGroupVolumeTableIndex 
     //                 sanLpiotGroupRole 
     //                 sanLpiotGroupState 

	public final static SrTrapType DR_GROUP_STATE_CHANGED = new SrTrapType( DR_GROUP_STATE_CHANGED_TRAP_ID,
	"DR Group state changed", MibItem.TRAP_DR_GROUP_STATE_CHANGED );
	// Notification      sanLpiotDrGroupStateChanged
 	// Varbind list: sanLpiotGroupVolumeTableIndex 
 	//                sanLpiotGroupRole 
 	//                sanLpiotGroupState 
	
	public final static SrTrapType CF_CONSISTENCY_GROUP_ = new SrTrapType( CF_CONSISTENCY_GROUP_ID,
	"CF of CG was changed", MibItem.TRAP_CONSISTENCY_GROUP_CF );
	//cidImageRenameInCG
	//cidLunId
	//cidPrimaryFamilyId
	//cidId	
	
	
	public final static SrTrapType CF_ASYNC_PAIR = new SrTrapType( CF_ASYNC_PAIR_ID,
	"CF of async pair was changed", MibItem.TRAP_ASYNC_PAIR_CF );
	//cidImageRenameInAsyncSess
	//cidLunId
	//cidPrimaryFamilyId
	//cidId
	
	public final static SrTrapType CF_SYNC_PAIR = new SrTrapType( CF_SYNC_PAIR_ID,
	"CF of sync pair was changed", MibItem.TRAP_SYNC_PAIR_CF );
	//cidImageRenameInSyncSess
	//cidLunId
	//cidPrimaryFamilyId
	//cidId
	
	public final static SrTrapType SNAPSHOT_ACTIVATION_CHANGED = new SrTrapType( SNAPSHOT_ACTIVATION_CHANGED_ID,
    "Snapshot volume activation changed", MibItem.TRAP_SNAPSHOT_ACTIVATION_CHANGED );
 	//sanSnapshotActivationChanged
	
	
	public final static SrTrapType IBM_RAID_TRAP_EVENT = new SrTrapType( IBM_RAID_TRAP_EVENT_ID,
            "IBM RAID Event", IbmRaidMibItem.DEVICE_ERROR_TRAP );
	
	// Second type for the version 1.0 IBM RAID trap, sharing the same trap id.
	public final static SrTrapType IBM_RAID_VERSION_10_TRAP_EVENT = new SrTrapType( IBM_RAID_TRAP_EVENT_ID,
            "IBM RAID Event ", IbmRaidMibItem.DEVICE_ERROR_TRAP_VER_10 );

    /**
     * Its key comes from NexsanRaidMibItem and shares one map with MibItem and IbmRaidMibItem
     * keys, so the toString texts of all three item kinds must differ for each type to keep its
     * entry.
     */
    public final static SrTrapType NEXSAN_RAID_TRAP_EVENT = new SrTrapType( NEXSAN_RAID_TRAP_EVENT_ID,
            "Nexsan RAID Event", NexsanRaidMibItem.TRAP_EVENT_OID );
    


	/**
	 * Private, so the set of types is fixed to the constants declared in this class. The MIB item
	 * is used only for its toString key and is not kept; a null item throws NullPointerException
	 * at the put, which makes class initialization fail.
	 */
	private SrTrapType( int id, String msg, CommItem mibItem )
	{
		trapId = id;
		trapMsg = msg;

		// Runs after both fields are set, so the stored instance already carries its id and
		// message; if two items give the same text, the later put replaces the earlier entry.
		trapToTrapId.put( mibItem.toString(), this );
	}

	/**
	 * Compares ids only, so the two id-36 IBM types are equal; null or any other class gives
	 * false, since instanceof is false for both.
	 */
	public boolean equals( Object trapType )
	{
		if ( trapType instanceof SrTrapType )
		{
			return (( SrTrapType ) trapType ).getTrapId() == trapId;
		}
		return false;
	}

	public int hashCode()
	{
		// The id serves as the hash, which keeps it consistent with equals; used as keys in a
		// HashMap, the two id-36 instances fall into one entry.
		return trapId;
	}

	/**
	 * Matches one of the int constants above; for example INTERFACE_LINK_UP returns 15.
	 */
	public int getTrapId()
	{
		return trapId;
	}

	/**
	 * Needs the exact text of a MIB item and returns null for any string not registered, null
	 * included; for example the text of MibItem.TRAP_INTERFACE_LINK_UP gives INTERFACE_LINK_UP,
	 * whose getTrapId() is 15.
	 */
	public static SrTrapType getSrTrapType( String trapStr )
	{
		return trapToTrapId.get( trapStr );

	}

	/**
	 * Returns the message given at construction; VSWITCH_COLD_START and VSWITCH_STATUS include the
	 * text of ClassID.VSWITCH, joined once during class initialization, and the two id-36 types
	 * differ only by a trailing space.
	 */
	public String toString()
	{
		return trapMsg;
	}

}
