/*
 * Defines a fixed set of singleton key objects, one per public static final field, and each
 * registers itself in a shared static list as it is built. Java runs static field initializers and
 * the static block in textual order. The list therefore exists before the first constant is built,
 * fills in declaration order, and is complete when the static block passes it, with the class
 * object, to Util.initBundleKeys. Each object holds one mutable string key, read through getKey
 * and written through setKey, and reports itself as mandatory. The only constructor calls are the
 * field initializers in this class.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.util.BundleKeysInterface;
import com.talbenor.util.Util;

import java.util.ArrayList;

/**
 * No equals or hashCode override appears here, so two constants count as equal only when they are
 * the same object. Callers tell keys apart by reference, and two constants that later hold the
 * same key string still stay distinct.
 */
public class SrDataValidationResourceBundleKeys implements BundleKeysInterface
{
	/**
	 * Starts as null and is assigned only through setKey. Until something calls setKey on a
	 * constant, getKey on it returns null.
	 */
	private String		m_bundleKey;
	/**
	 * This declaration must stay above the first constant. Static initializers run top to bottom,
	 * so if the list were declared below any constant, that constant's constructor would call add
	 * on a still-null field. The NullPointerException would abort class initialization. The list
	 * is never reassigned, and in this class only the constructor adds to it.
	 */
	private static ArrayList<SrDataValidationResourceBundleKeys> m_keyList = new ArrayList<SrDataValidationResourceBundleKeys>();

	/************************************************** dialogs ***********************************************************/

	public static final SrDataValidationResourceBundleKeys
		LICENSE_OPERATION_BLOCK = 						new SrDataValidationResourceBundleKeys();
	/**
	 * The list starts empty, so LICENSE_OPERATION_BLOCK above is appended at index 0, this
	 * constant at index 1 and the next one at index 2. Each later declaration takes the next index
	 * in the same way.
	 */
	public static final SrDataValidationResourceBundleKeys
		ALARMS_POPUP_MORE_THAN_ONE_ALARM_SELECTED = 							new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		ALARMS_POPUP_NOT_ALL_ALARMS_ARE_IN_SAME_ACK_STATE = 					new SrDataValidationResourceBundleKeys();
	
	/**
	 * The blank line before this group has no effect on initialization.
	 * COPY_OPR_POPUP_CANNOT_ABORT is simply the fourth object constructed and lands at index 3 of
	 * the list.
	 */
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_POPUP_CANNOT_ABORT = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_POPUP_CANNOT_RESTART = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_POPUP_CANNOT_DELETE = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		ISCSI_REMOTE_TARGET_POPUP_CANNOT_DELETE_TARGET_CONNECTED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		ISCSI_REMOTE_TARGET_POPUP_CANNOT_DELETE_TARGET_NOT_CONFIGURED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		ISCSI_REMOTE_TARGET_POPUP_CANNOT_DELETE_TARGET_HAS_PORTALS = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		ISCSI_REMOTE_TARGET_DISCOVERY_PORTALS_CANT_ADD_TO_VS_WITH_NEIGHBOUR =     new SrDataValidationResourceBundleKeys();
	
	/**
	 * Constants that share a name prefix are still unrelated objects. Nothing in this class groups
	 * them by prefix, so any grouping a caller needs has to be built outside this class.
	 */
	public static final SrDataValidationResourceBundleKeys
		VOLUME_CANNOT_BE_DELETED_CHILD_OF_ANOTHER_VOLUME  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_CANNOT_BE_DELETED_SOURCE_OF_SNAPSHOT  = 				new SrDataValidationResourceBundleKeys();	
	public static final SrDataValidationResourceBundleKeys
		SUBDISK_CAN_NOT_BE_CREATED_DISK_SOURCE_OF_SNAPSHOT  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		TRANSPARENT_CAN_NOT_BE_CREATED_DISK_SOURCE_OF_SNAPSHOT  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_CANNOT_BE_DELETED_INVOLVE_IN_COPY_OPR  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_CANNOT_BE_DELETED_ITS_A_DISK_OR_TAPE  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_CANNOT_BE_DELETED_ITS_EXPOSED  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_CANNOT_BE_DELETED_USED_BY_DR_PAIR   = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_CANNOT_BE_DELETED_SCHEDULER_SOURCE  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_CANNOT_BE_DELETED_DISCONNECTED_SWITCH   = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_POPUP_NOT_ALL_SELECTED_IN_THE_SAME_STATE  = 				new SrDataValidationResourceBundleKeys();

	public static final SrDataValidationResourceBundleKeys
		STORAGE_CANNOT_BE_DELETED_ITS_A_NON_FUNCTIONAL  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPERATION_VALIDAION_THE_SOURCE_IS_REMOVEABLE_DISK  = 				new SrDataValidationResourceBundleKeys();
	
	/****************** Copy Operation Dialog Validation erros *******************/
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_PARENT_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
	/**
	 * Adding a constant to this group needs no other edit in the class, because the private
	 * constructor registers every new instance itself. Inserting it mid-file instead of at the end
	 * shifts the list index of every constant declared after it by one.
	 */
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_DISK_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_DISK_HAS_SUBDISKS = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_VOLUME_MUST_BE_THE_HEAD_OF_VIRTUALIZATION_TREE = 				new SrDataValidationResourceBundleKeys();	
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_VOLUME_IS_A_JOURNAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_VOLUME_INVOLVED_IN_REPLICATION = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_DISK_IS_USED_BY_A_PAIR = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_VOLUME_INVOLVED_IN_ROLLBACK_OPERATION = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_DESTINATION_CANNOT_BE_SOURCE_OF_ANOTHER_OPERATION_IT_THE_SAME_TIME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_CANNOT_COPY_FROM_NON_FUNCTIONAL_SOURCE = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_VOLUME_IS_EXPOSED_BUT_HAS_NO_PARENT_INTERMIDIATE_STATE = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_NOT_ALL_THE_VOLUME_TARGET_IDENTITIES_ARE_READ_ONLY = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_SNAPSHOT_IS_NOT_ACTIVE = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_TRANSPARENT_NOT_ALLOWED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_DISK_IS_NOT_INVOLVED_IN_OFFLINE_COPY = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		COPY_OPR_VALIDAION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK = 				new SrDataValidationResourceBundleKeys();
	
	//Snapshot Create Dialog
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_CREATE_VALIDAION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK = 				new SrDataValidationResourceBundleKeys();
	/**
	 * Every constant here is built by the same no-argument constructor, so at construction time
	 * nothing distinguishes one constant from another except its field name and its list position.
	 */
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_CREATE_VALIDAION_THE_DISK_HAS_SUBDISKS = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_CREATE_VALIDAION_THE_DISK_IS_PART_OF_A_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_CREATE_VALIDAION_THE_DISK_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
	
	//Snapshot Source Dialog
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_SOURCE_IS_NOT_A_DISK_OR_A_SUBDISK = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_HAS_A_PARENT_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_SNAPSHOT = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_TRANSPARENT = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_JOURNAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_NONFUNCTIONAL = 				new SrDataValidationResourceBundleKeys();
	/**
	 * This declaration is indented differently from its neighbours, but whitespace has no effect.
	 * Its place between the SNAPSHOT_SOURCE entries only fixes where it sits in the list.
	 */
	public static final SrDataValidationResourceBundleKeys
	    SNAPSHOT_CHILD_VALIDAION_THE_VOLUME_IS_A_NONFUNCTIONAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_AN_OFFLINE_COPY_SRC_OR_DEST = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_EXPOSED_ON_DISCONNECTED_VSWITCH = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_GDR_MERGING = 				new SrDataValidationResourceBundleKeys();

	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SHOW_VALIDAION_THE_DISK_IS_NOT_A_SOURCE_OF_SNAPSHOT = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SHOW_VALIDAION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK = 				new SrDataValidationResourceBundleKeys();
	
	
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_VALIDAION_OPERATION_IMPOSSIBLE = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_CHILD_INVOLVED_IN_A_MIRROR_SYNC = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_IS_EXPOSED = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_INVOLVED_IN_A_COPY_OPERATION = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_CHILD_INVOLVED_IN_A_COPY_OPERATION = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_SOURCE_USED_BY_PAIR = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_BELONGS_RUNNING_SCHEDULER = 				new SrDataValidationResourceBundleKeys();
	
	
	
	
	//Create Subdisk Dialog
	public static final SrDataValidationResourceBundleKeys
		CREATE_SUBDISK_VALIDAION_THE_DISK_IS_MISSING = 				new SrDataValidationResourceBundleKeys();
	/**
	 * The constants below are ordinary static final references. Code that reads them before class
	 * initialization has finished runs that initialization first, so each reader sees the constant
	 * already constructed and registered.
	 */
	public static final SrDataValidationResourceBundleKeys
		CREATE_SUBDISK_VALIDAION_THE_DISK_PARENT_IS_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		CREATE_SUBDISK_VALIDAION_THE_DISK_HAS_NO_FREE_SPACE = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		CREATE_SUBDISK_VALIDAION_THE_DISK_IS_EXPOSED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		CREATE_SUBDISK_VALIDAION_THE_SOURCE_IS_NOT_A_DISK = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		CREATE_SUBDISK_VALIDAION_THE_SOURCE_INVOLVED_IN_A_COPY_OR_MIRROR_SYNC_OPERATION = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		CREATE_SUBDISK_VALIDAION_THE_SOURCE_INVOLVED_IN_DR_PAIR = 				new SrDataValidationResourceBundleKeys();

	
	
	//Create New Exposed Volume Dialog Validation error
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VOLUME_VALIDAION_THE_PARENT_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
	/**
	 * Because the fields are final, the reference each one holds can never be replaced. The key
	 * string inside the object is not final, though, and can still be changed through setKey.
	 */
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VOLUME_VALIDAION_THE_SOURCE_IS_NOT_A_DISK = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VOLUME_VALIDAION_THE_DISK_HAS_SUBDISKS = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VOLUME_VALIDAION_THE_SORCE_HAS_A_PARENT_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VOLUME_VALIDAION_THE_SOURCE_IS_ALREADY_EXPOSED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VOLUME_VALIDAION_THE_SOURCE_INVOLVED_IN_A_COPY_OR_MIRROR_SYNC_OPERATION = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VOLUME_VALIDAION_USED_FOR_DR = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VOLUME_VALIDAION_SOURCE_OF_EXPOSED_SNAPSHOT = 				new SrDataValidationResourceBundleKeys();
	
	
	public static final SrDataValidationResourceBundleKeys
		VALIDAION_MORE_THAN_ONE_SOURCE_WAS_SELECTED = 				new SrDataValidationResourceBundleKeys();
	
	/****************DR***********************/
	public static final SrDataValidationResourceBundleKeys
		CLUSTER_SYNC_VALIDATION_THE_CLUSTER_HOLDS_LESS_THAN_2_VSWITCHES = 				new SrDataValidationResourceBundleKeys();
	/**
	 * Reading any one of these constants triggers initialization of the whole class. That builds
	 * every constant in the file and runs the static block, not just the one field that was read.
	 */
	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_JOURNAL_THERE_ARE_JOURNALS_CREATED_FOR_THE_CURRENT_CLUSTER = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_JOURNAL_VALIDAION_THE_SOURCE_IS_EXPOSED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_JOURNAL_VALIDAION_THE_SOURCE_IS_A_SNAPSHOT = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		DR_JOURNAL_VALIDAION_THE_SOURCE_IS_A_TRANSPARENT = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_JOURNAL_VALIDAION_THE_SOURCE_IS_A_JOURNAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_JOURNAL_VALIDAION_THE_SOURCE_PARENT_IS_A_JOURNAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_JOURNAL_VALIDAION_THE_SOURCE_PARENT_IS_A_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_JOURNAL_VALIDAION_THRESHOLD_EMPTY = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		DR_PAIR_VALIDAION_THE_SOURCE_IS_A_SNAPSHOT = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_PAIR_VALIDAION_THE_SOURCE_IS_A_TRANSPARENT = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_PAIR_VALIDAION_THE_SOURCE_IS_A_JOURNAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_PAIR_VALIDAION_THE_SOURCE_IS_USED_BY_GDR = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_PAIR_VALIDAION_THE_SOURCE_PARENT_IS_A_VOLUME = 				new SrDataValidationResourceBundleKeys();

	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_PAIR_THE_STORAGE_DEVICE_IS_NOT_LEGITIMATE_FOR_PAIR = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_JOURNAL_THE_SUBDISK_OR_TAPE_HAS_A_PARENT_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_JOURNAL_THE_DISK_HAS_SUBDISKS = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_JOURNAL_THE_DISK_HAS_A_PARENT_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_JOURNAL_THE_STORAGE_DEVICE_IS_NOT_LEGITIMATE_FOR_JOURNAL_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_JOURNAL_THE_STORAGE_DEVICE_IS_NOT_LEGITIMATE_FOR_GDR = 				new SrDataValidationResourceBundleKeys();
	
	/***************Exposed Volume*********************/
	public static final SrDataValidationResourceBundleKeys
		VOLUME_VALIDATION_CANNOT_BE_EXPOSED_CAUSE_THE_VOLUME_HAS_A_PARENT = 				new SrDataValidationResourceBundleKeys();
	/**
	 * Removing a constant from this file also removes its object from the list. Every constant
	 * declared after it then moves down one index.
	 */
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_SNAPSHOT_WHO_HAS_AN_INTERNAL_SOURCE  = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_SNAPSHOT_RUNNING_SCHEDULER  = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_SEQUENTIAL_STORAGE_DEVICE = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_PROCESSOR_STORAGE_DEVICE = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_JOURNAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_VOLUME_WHO_HAS_A_PARENT_VOLUME = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_VOLUME_WHO_IS_INVOLVE_IN_OFFLINE_COPY = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_VOLUME_WHO_IS_INVOLVE_IN_RESTORE = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_INACTIVE_SNAPSHOT = 				new SrDataValidationResourceBundleKeys();
	
	/*****************Blink Dialog Validation ***********************/
	public static final SrDataValidationResourceBundleKeys
		BLINK_VALIDAION_THE_SOURCE_IS_REMOVEABLE_DISK = 				new SrDataValidationResourceBundleKeys();
	/**
	 * The list allows duplicates and checks nothing, but each constructor call makes a new object,
	 * so no object can appear in it twice.
	 */
	public static final SrDataValidationResourceBundleKeys
		BLINK_VALIDAION_THE_SOURCE_IS_NOT_A_DISK = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		BLINK_VALIDAION_THE_SOURCE_IS_CONFIGURED = 				new SrDataValidationResourceBundleKeys();

	
	
	/************************************************** volume tree component  ***********************************************************/
	
	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_VALIDATION_SOURCE_IS_NULL_OR_NOT_A_VOLUME = 				new SrDataValidationResourceBundleKeys();
	/**
	 * VOLUME_TREE_VALIDATION_VOLUME_IS_FUNCTIONAL and the NON_FUNCTIONAL constant below it are
	 * separate objects with separate key fields. Setting the key on one leaves the other
	 * unchanged.
	 */
	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_VALIDATION_VOLUME_IS_FUNCTIONAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_VALIDATION_VOLUME_IS_NON_FUNCTIONAL = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_VALIDATION_VOLUME_HAS_CONFIGURATION_PARENT = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_VALIDATION_COPY_OPER_NOT_ALLOWED_ON_EXPOSED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_VALIDATION_VOLUME_IS_INCONSISTENT = 				new SrDataValidationResourceBundleKeys();
	
    /**
     * The four-space indentation used from here on, versus tabs earlier, changes nothing at run
     * time. Declaration order is all that matters to the list.
     */
    public static final SrDataValidationResourceBundleKeys
    	VOLUME_TREE_VALIDATION_VOLUME_IS_ILLEGAL = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_VALIDATION_VOLUME_EXPOSE_ON_DISCONNECTED_VSWITCH = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_VALIDATION_VOLUME_EXISTS_IN_OFFLINE_COPY_OR_MIRROR_SYNC = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_REPLACE_VALIDATION_VOLUME_PARENT_IS_ILLEGAL = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_REPLACE_VALIDATION_VOLUME_PARENT_IS_INCONSISTENT = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_REPLACE_VALIDATION_VOLUME_UNDER_LU_CANNOT_BE_REPLACED = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_REPLACE_VALIDATION_VOLUME_IS_ROOT = 				new SrDataValidationResourceBundleKeys();
    
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_COPY_SHOW_VALIDATION_VOLUME_NOT_INVOLVE_IN_OFFLINE_COPY = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_VOLUME_HAS_A_SNAPSHOT = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_VOLUME_HAS_A_SNAPSHOT_SCHEDULER = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RESIZE_VALIDATION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RESIZE_VALIDATION_THE_SUBDISK_PARENT_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RESIZE_VALIDATION_THE_DISK_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RESIZE_VALIDATION_THE_STORAGE_IS_USED_BY_PAIR = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RESIZE_VALIDATION_THE_SOURCE_IS_EXPOSED_ON_DISCONNECTED_VSWITCH = 				new SrDataValidationResourceBundleKeys();
   
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RESIZE_VALIDATION_THE_SNAPSHOT_CHILD_IS_NOT_A_DISK_OR_CONCATINATION_VOLUME = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RESIZE_VALIDATION_THE_VOLUME_IS_NOT_A_DISK_OR_CONCATINATION_VOLUME = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RESIZE_VALIDATION_SNAPSHOT_BELONGS_SCHEDULER = 				new SrDataValidationResourceBundleKeys();
    
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_TRANSPARENT_VOLUME = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_JOURNAL_VOLUME = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_MIRROR_VOLUME = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_STRIPE_VOLUME = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_SNAPSHOT_VOLUME = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_SOURCE_IS_USED_BY_PAIR = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_VOLUME_IS_PART_OF_COPY_OPR_OR_MIRROR_SYNC = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_VOLUME_IS_A_CUBE = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_NOT_EXPOSED = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_VOLUME_IS_TANSPARENT = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_PARENT_VOLUME_IS_JOURNAL = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_PARENT_VOLUME_IS_GDR_JOURNAL = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_PARENT_VOLUME_IS_GDR_SNAPSHOT = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_PARENT_VOLUME_IS_TANSPARENT = 				new SrDataValidationResourceBundleKeys();
    
    
    /**
     * These single-line initializers are equivalent to the two-line form used above. Each still
     * runs the private constructor once and appends exactly one entry.
     */
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_VALIDATION_THE_MIRROR_CHILD_COUNT_IS_BIGGER_THAN_MAX_CHILD_ALLOWED = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_VALIDATION_INTERNAL_VOLUME_HAS_NO_PARENT_VOLUME_AND_IS_NOT_A_MIRROR = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOURCE_IS_NOT_A_MIRROR = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOME_CHILD_IS_A_MIRROR_SYNC_DST = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_NO_CHILD_NEED_SYNC = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_PARENT_IS_A_MIRROR_VOLUME = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOURCE_IS_DST_OF_MIRROR_SYNC = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_VOLUME_IS_SRC_OF_COPY_OPER = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOURCE_NEED_SYNC = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOURCE_DOESNOT_NEED_SYNC = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOURCE_USED_IN_OTHER_SYNC = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_SHOW_MIRROR_SYNC_VALIDATION_SOURCE_IS_A_TARGET_OR_DST_OF_MIRROR_SYNC = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_BREAK_VALIDATION_NOT_MIRROR_CHILD = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_BREAK_VALIDATION_NOT_ALL_SELECTED_SOURCES_HAVE_THE_SAME_PARENT = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_BREAK_VALIDATION_CANNOT_BREAK_ALL_THE_MIRROR_CHILDREN = new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_MIRROR_BREAK_VALIDATION_CANNOT_BREAK_LAST_CHILD_THAT_CAN_SYNC_IF_ANOTHER_CHILD_NEED_SYNC = new SrDataValidationResourceBundleKeys();
    
    
    /**
     * Constants declared here still come before the static block at the bottom of the class, so
     * they are already in the list when that block runs.
     */
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_VALIDATION_THE_SOURCE_IS_NOT_A_CONCATINATION_VOLUME = new SrDataValidationResourceBundleKeys();
    
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_EXPAND_VALIDATION_THE_SOURCE_CANNOT_BE_EXPAND = new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RETRACT_VALIDATION_THE_SOURCE_CANNOT_BE_RETRACT = new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
   	VOLUME_TREE_SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_NOT_A_SNAPSHOT_SOURCE = 				new SrDataValidationResourceBundleKeys();
    
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_DELETE_VALIDATION_ONE_OF_THE_SELECTED_ITEM_IS_A_SNAPSHOT_SOURCE = new SrDataValidationResourceBundleKeys();

    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_EXPAND_VALIDATION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_EXPAND_VALIDATION_THE_SUBDISK_PARENT_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_EXPAND_VALIDATION_THE_DISK_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_EXPAND_VALIDATION_THE_STORAGE_IS_USED_BY_PAIR = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RETRACT_VALIDATION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RETRACT_VALIDATION_THE_SUBDISK_PARENT_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RETRACT_VALIDATION_THE_DISK_IS_MISSING_OR_INVALID = 				new SrDataValidationResourceBundleKeys();
    public static final SrDataValidationResourceBundleKeys
	VOLUME_TREE_RETRACT_VALIDATION_THE_STORAGE_IS_USED_BY_PAIR = 				new SrDataValidationResourceBundleKeys();
    
    
    
    
	/**
	 * Declaring a group after an unrelated one has no effect beyond list order. The DR_CREATE_PAIR
	 * constants here join the list after every VOLUME_TREE constant above them.
	 */
	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_PAIR_MUST_HAVE_2_SITES = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		DR_CREATE_PAIR_MUST_HAVE_VSWITCH_IN_CLUSTER = new SrDataValidationResourceBundleKeys();
	
	
	public static final SrDataValidationResourceBundleKeys
		JOURNAL_USED_BY_PAIR = new SrDataValidationResourceBundleKeys();


	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_RESIZE_VALIDATION_SPLITTED_DISK = new SrDataValidationResourceBundleKeys();

	
	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_EXPAND_VALIDATION_THE_STORAGE_IS_A_DISK = 				new SrDataValidationResourceBundleKeys();	
	public static final SrDataValidationResourceBundleKeys
		VOLUME_TREE_RETRACT_VALIDATION_THE_STORAGE_IS_A_DISK = 				new SrDataValidationResourceBundleKeys();
	
	/******************interface validations **************************/
	public static final SrDataValidationResourceBundleKeys
		INTERFACES_VALIDATION_IF_IS_NOT_SFP_CONNECTED = 				new SrDataValidationResourceBundleKeys();
	/**
	 * A constant's key is stored per object, not per name. If setKey were called on this object,
	 * only this field would see the new value.
	 */
	public static final SrDataValidationResourceBundleKeys
		INTERFACES_VALIDATION_VSWITCH_NOT_SUPPORT_SFP = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		INTERFACES_VALIDATION_IF_CONNECTOR_IS_UNKNWON_OR_UNSPECIFIED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		INTERFACES_VALIDATION_IF_IS_CANNNOT_BE_RESET = 				new SrDataValidationResourceBundleKeys();


	/******************Restore Operation dialog **************************/
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_NOT_ACTIVATED = 				new SrDataValidationResourceBundleKeys();
	/**
	 * These fields are shared static singletons, so a setKey call on any of them changes what
	 * getKey returns for every part of the program that holds the same reference.
	 */
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_EXPOSED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_OUT_OF_SYNC = 				    new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_ALREADY_RESTORING =   new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_NOT_RESTORING =   new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_OPERATION_CANNOT_BE_DELETED =   new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_INVOLVED_IN_ANOTHER_ACTIVE_COPY_OPER =   new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_SOURCE_IS_INVOLVED_IN_ANOTHER_ACTIVE_COPY_OPER =   new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_USED_BY_PAIR =   new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_SOURCE_IS_EXPOSED =   new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_SOURCE_IS_NON_FUNCTIONAL =   new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		RESTORE_OPR_VALIDAION_THE_SNAPSHOT_CHILD_IS_NON_FUNCTIONAL =   new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		SNAPSHOT_IS_UNDER_RESTORE_OPERATION =   new SrDataValidationResourceBundleKeys();
	
	
	
	/******************vswitch dialog **************************/
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_SHUTDOWN_VALIDATION_NOT_CONNECTED = 				new SrDataValidationResourceBundleKeys();
	/**
	 * Each constructor call runs inside class initialization. The JVM runs that once per class
	 * loader, so within one loader each constant is created, and appended, only once.
	 */
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_SHUTDOWN_VALIDATION_NOT_SUPPORTED = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_WAKE_ON_LAN_VALIDATION_CONNECTED = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_WAKE_ON_LAN_VALIDATION_VSWITCH_IP_IS_NOT_CONFIGURED_ON_MGNT_INTERFACE = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_WAKE_ON_LAN_VALIDATION_NOT_SUPPORTED = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_PSCSI_VALIDATION_NO_PSCSI_INTERFACE_EXISTED = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_FC_VALIDATION_NO_FC_INTERFACE_EXISTED = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		REACHED_MAX_VSWITCHES_PER_CLUSTER = 				new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		REACHED_MIN_VSWITCHES_PER_CLUSTER = 				new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_WAKE_ON_LAN_VALIDATION_VSWITCH_MGNT_INTERFACE_DOWN = 				new SrDataValidationResourceBundleKeys();
	
	

	
	
	

	/************ under active restore Exposed snapshot validation *********/
	public static final SrDataValidationResourceBundleKeys
		EXPOSED_VALIDATION_CANNOT_EXPOSED_SOURCE_OF_SNAPSHOT_UNDER_ACTIVE_RESTORE = new SrDataValidationResourceBundleKeys();

	
	/**************** Create Pair Possible *****************************/
	public static final SrDataValidationResourceBundleKeys
		NO_PAIR_CREATION_LESS_THAN_TWO_SITES_CONFIGURED = 				 	new SrDataValidationResourceBundleKeys();
	
	/**
	 * No constant takes arguments, so nothing about its key is decided at construction. The only
	 * per-constant data filled in later is whatever setKey stores.
	 */
	public static final SrDataValidationResourceBundleKeys
		NO_PAIR_CREATION_NOT_ENOUGH_CONNECTED_CLUSTERS = 				 	new SrDataValidationResourceBundleKeys();

	public static final SrDataValidationResourceBundleKeys
		NO_PAIR_CREATION_NOT_ENOUGH_NORMAL_CLUSTERS = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		NO_PAIR_CREATION_WIZARD_IS_ALREADY_OPENED = 				 	new SrDataValidationResourceBundleKeys();
	
	
	/****************Create Journal Possible****************************/
	
	
	public static final SrDataValidationResourceBundleKeys
		NO_JOURNAL_CREATION_EVERY_VSWITCH_HAS_A_JOURNAL = 				 	new SrDataValidationResourceBundleKeys();
	
	/**
	 * The list keeps every constant reachable for the life of the class. Constants that no code
	 * ever reads are still built and still added.
	 */
	public static final SrDataValidationResourceBundleKeys
		NO_JOURNAL_CREATION_NO_SITES_CONFIGURED = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		NO_JOURNAL_CREATION_WIZARD_IS_ALREADY_OPENED = 				 	new SrDataValidationResourceBundleKeys();
	
	
	
	/****************Migrate Wizard Possible ****************************/
	
	public static final SrDataValidationResourceBundleKeys
		NO_MIGRATE_WIZARD_IS_ALREADY_OPENED = 				 	new SrDataValidationResourceBundleKeys();
	
	
	
	/**************************************** Add Mirror Wizard Possible ****************************/
	
	public static final SrDataValidationResourceBundleKeys
		NO_ADD_MIRROR_WIZARD_IS_ALREADY_OPENED = 				 	new SrDataValidationResourceBundleKeys();
	
	/**************************************** New VSWITCH ****************************/
	public static final SrDataValidationResourceBundleKeys
		INVALID_MASK = 				 	new SrDataValidationResourceBundleKeys();
	/**
	 * INVALID_IP, like every other constant, holds only a key string field. It carries no
	 * validation logic of its own.
	 */
	public static final SrDataValidationResourceBundleKeys
		INVALID_IP = 				 	new SrDataValidationResourceBundleKeys();
	
	
	/**************************************** Delete Identity ****************************/
	public static final SrDataValidationResourceBundleKeys
		IDENTITY_DELETE_ATTACHED_TO_TARGET = 				new SrDataValidationResourceBundleKeys();
	
	/**************************************** System Related **************/
	public static final SrDataValidationResourceBundleKeys
		SYSTEM_NO_VSWITCHES = 				 	new SrDataValidationResourceBundleKeys();
	/**
	 * Reordering these three declarations would only change their relative list positions.
	 * References to them by field name would keep working unchanged.
	 */
	public static final SrDataValidationResourceBundleKeys
		SYSTEM_NO_VSTORES = 				 	new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		SYSTEM_NO_CLUSTERS = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		SYSTEM_NO_CLUSTERS_AVAILABLE = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		SYSTEM_NO_DISPLAYABLE_IDENTITIES = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		SYSTEM_NO_DR_ELEMENTS = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		SYSTEM_NO_DR_ELEMENTS_CAN_REPLICATE = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		ELEMENT_NOT_A_VALID_TYPE = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		CLUSTER_NOT_SELECTED = 				 	new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		CLUSTER_NO_CONNECTED_VSWITCHES = 				 	new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys
		CLUSTER_IN_DISCOVERY_PROCESS = 				 	new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys
		VSWITCH_DISCONNECTED = 				 	new SrDataValidationResourceBundleKeys();
	 
	/**
	 * This block switches to one declaration per line, which behaves identically to the two-line
	 * style. NEW_VOLUME_WINDOW_CLUSTER_SHOULD_BE_SELECTED is appended right after
	 * VSWITCH_DISCONNECTED.
	 */
	public static final SrDataValidationResourceBundleKeys NEW_VOLUME_WINDOW_CLUSTER_SHOULD_BE_SELECTED = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VOLUME_WINDOW_ALIAS_SHOULD_BE_ENTERED = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VOLUME_WINDOW_STORAGE_TYPE_SHOULD_BE_SELECTED = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VOLUME_WINDOW_SIZE_SHOULD_BE_ENTERED = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VOLUME_WINDOW_SIZE_EXCEEDS_MAXIMUM = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VOLUME_WINDOW_TARGET_SHOULD_BE_SELECTED = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VOLUME_WINDOW_LUN_SHOULD_BE_ENTERED = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VOLUME_WINDOW_MIRROR_NOT_AVAILABLE = new SrDataValidationResourceBundleKeys();
	 
	/**
	 * ISCSI_INITIATOR_DLG_CHAP_PASSWORD_IS_MISSING, like its neighbours, stores a key string and
	 * nothing else. No credential value is held by these objects.
	 */
	public static final SrDataValidationResourceBundleKeys ADD_PORTAL_PORT_IS_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys ADD_PORTAL_TAG_IS_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys ISCSI_INITIATOR_DLG_CHAP_USER_NAME_IS_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys ISCSI_INITIATOR_DLG_CHAP_PASSWORD_IS_MISSING = new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys CREATE_REMOTE_TARGET_ALIAS_IS_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys CREATE_REMOTE_TARGET_NAME_IS_MISSING = new SrDataValidationResourceBundleKeys();
	
	public static final SrDataValidationResourceBundleKeys CREATE_JOURNAL_ALIAS_IS_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys CREATE_JOURNAL_THRESHOLD_IS_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys VSWITCH_DISCONNECTED_ADD_NEIGHBOR = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys STORAGE_HAS_PARENT_VOLUME = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys STORAGE_IS_EXPOSED = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys STORAGE_HAS_SUBDISKS = new SrDataValidationResourceBundleKeys();
	
	
	/**
	 * Any constant added from here down must still sit above the static block. A field declared
	 * after the block would be constructed and appended only after Util.initBundleKeys had already
	 * been called with the list.
	 */
	public static final SrDataValidationResourceBundleKeys NEW_CLUSTER_DLG_ALIAS_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_CLUSTER_DLG_LOCATION_MISSING = new SrDataValidationResourceBundleKeys();

	public static final SrDataValidationResourceBundleKeys NEW_VSWITCH_DLG_IP_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VSWITCH_DLG_LOCATION_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VSWITCH_DLG_CLUSTER_NAME_MISSING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys NEW_VSWITCH_DLG_RAID_IP_MISSING_OR_INVALID = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys STORAGE_MANAGEMENT_IS_ALREADY_RUNNING = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys RAID_ACTION_NOT_SUPPORTED_FOR_RAID = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys RAID_ACTION_FAILED_TO_EXECUTE = new SrDataValidationResourceBundleKeys();
	public static final SrDataValidationResourceBundleKeys RAID_ACTION_NO_MGMT_IPS = new SrDataValidationResourceBundleKeys();
	/**
	 * This is the last constant constructed before the static block runs, so its entry is the
	 * final element in the list passed on below.
	 */
	public static final SrDataValidationResourceBundleKeys ATTACH_RAID_NO_RAIDS_DEFINED_FOR_THIS_CLUSTER = new SrDataValidationResourceBundleKeys();
	
	
 /**
  * Runs after every constant above has been constructed. Static initializers and static blocks
  * execute in source order, so m_keyList is full at this point and Util.initBundleKeys receives
  * the class object along with that list. If this call throws, class initialization fails, and
  * later uses of the class fail with it.
  */
 static
	{
		Util.initBundleKeys(SrDataValidationResourceBundleKeys.class, m_keyList);
		
	}
	
	/**
	 * Private, so code outside this class cannot add entries. Appending this to the shared list
	 * during construction is what builds the registry, with no separate registration step needed
	 * per constant. It depends on m_keyList already being initialized, which its earlier
	 * declaration guarantees.
	 */
	private SrDataValidationResourceBundleKeys()
	{
		m_keyList.add(this);
	}

	/**
	 * Overwrites the stored key with no check, so null, an empty string, or a key already used by
	 * another constant are all accepted. Because each constant is a shared singleton, the new
	 * value is seen by every holder of that reference.
	 */
	public void setKey(String key)
	{
		m_bundleKey = key;
	}

	/**
	 * Returns the value from the most recent setKey call on this object, or null if setKey has
	 * never been called on it. No default is derived from the field name here.
	 */
	public String getKey()
	{
		return m_bundleKey;
	}

	/**
	 * Returns true for every instance, whatever its key. Callers that branch on this value take
	 * the same branch for every constant in this class.
	 */
	public boolean isMandatory() 
	{
    	return true;
	}
	
}
