package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;

/**
 * Message template whose fixed text parts alternate with caller-supplied values: part 0, value 0,
 * part 1, value 1, and so on. The constructor is private, so the constants in this class are the
 * only instances. An empty first part makes the message start with a value. An empty last part
 * lets the last value end the message.
 */
public class ErrorMessage {

	// Note that the message text will be displayed according to the inserting order:
	// each message part is followed by the body value with the same index.
	
	
	// The alias {0} is already in use. Please select another alias
	public static final ErrorMessage ALIAS_ALREADY_IN_USE =
		new ErrorMessage(new String[] {"The alias ", " is already in use. Please select another alias"});
	// The alias {0} is already used by a remote target. Please select another alias
	public static final ErrorMessage ALIAS_ALREADY_IN_USE_BY_REMOTE_TARGET =
		new ErrorMessage(new String[] {"The alias ", " is already used by a remote target. Please select another alias"});	
	// The sub-disk {0} is part of the {1}. To delete the subdisk, first you must delete the volume
	public static final ErrorMessage CANNOT_DELETE_SUB_DISK_UNDER_VOLUME =
		new ErrorMessage(new String[] {"The sub-disk ", " is part of the ", ". To delete the subdisk, first you must delete the volume"});
	// {0} is part of {1}.\nTo delete it, you must first delete the {2} operation
	public static final ErrorMessage CANNOT_DELETE_PHYS_STOR_IN_COPY =
		new ErrorMessage(new String[] {"", " is part of ", ".\nTo delete it, you must first delete the ", " operation"});
	// The disk {0} is part of a {1}. You cannot create a sub-disk without first removing the volume
	public static final ErrorMessage DISK_HAS_VOLUME_CANNOT_CREATE_SUB_DISK =
		new ErrorMessage(new String[] {"The disk ", " is part of a ", ". You cannot create a sub-disk without first removing the volume"});
	// The capacity {0} is too high. Please insert a lower value
	public static final ErrorMessage CAPACITY_IS_TOO_HIGH =
		new ErrorMessage(new String[] {"The capacity ", " is too high. Please insert a lower value"});
	// You cannot create a {0} on volumes of different capacities 
	public static final ErrorMessage CANNOT_CREATE_VOLUMES_OF_DIFFERENT_CAPACITY =
		new ErrorMessage(new String[] {"You cannot create a ", " on volumes of different capacities"});
	// You cannot create a {0} on volumes of different block sizes 
	public static final ErrorMessage CANNOT_CREATE_VOLUMES_OF_DIFFERENT_BLOCK_SIZE =
		new ErrorMessage(new String[] {"You cannot create a ", " on volumes of different block sizes"});
    // The stripe size {0} is too high. Please insert a lower value
    public static final ErrorMessage STRIPE_SIZE_IS_TOO_HIGH =
        new ErrorMessage(new String[] {"The stripe size ", " is too high. Please insert a lower value"});
	// LUN {0} is already in use for target {1}. Please select another LUN
	public static final ErrorMessage LUN_ALREADY_IN_USE =
		new ErrorMessage(new String[] {"LUN ", " is already in use for target ", ". Please select another LUN"});
	// Target {0} with an LU cannot be removed
	public static final ErrorMessage CANNOT_DELETE_TARGET_WITH_LU =
		new ErrorMessage(new String[] {"Target ", " with an LU cannot be removed"});
	// Target {0} that is session connected cannot be removed
	public static final ErrorMessage CANNOT_DELETE_TARGET_WITH_SESSION_CONNECTED =
		new ErrorMessage(new String[] {"Target ", " that is session connected cannot be removed"});	
	// The first LU for target {0}, must be 0
	public static final ErrorMessage FIRST_LU_FOR_TARGET_MUST_BE_0 =
		new ErrorMessage(new String[] {"The first LU for target ", ", must be 0"});
	// LU 0 cannot be removed before other LUs on target {0}
	public static final ErrorMessage LU_0_CANNOT_BE_REMOVED_BEFORE_OTHERS =
		new ErrorMessage(new String[] {"LU 0 cannot be removed before other LUs on target ", ""});
	// The start address {0} is in the address space of sub-disk {1}. Please insert another start address 
	public static final ErrorMessage START_ADDR_IS_OCCUPIED =
		new ErrorMessage(new String[] {"The start address ", " is in the address space of sub-disk ", ". Please insert another start address"});
	// The start address {0} is incompatible with the capacity {1}. Please insert another start address 
	public static final ErrorMessage START_ADDR_IS_INCOMPATIBLE =
		new ErrorMessage(new String[] {"The start address ", " is incompatible with the capacity ", ". Please insert another start address"});
	// The start address {0} is bigger than end address {1} of disk {2}. Please insert another start address 
	public static final ErrorMessage START_ADDR_IS_TOO_BIG =
		new ErrorMessage(new String[] {"The start address ", " is bigger than end address ", " of disk ", ". Please insert another start address"});	
	// The alias {0} is already in use in disk {1}. Please select another alias
	public static final ErrorMessage SUB_DISK_ALIAS_ALREADY_IN_USE =
		new ErrorMessage(new String[] {"The alias ", " is already in use in disk ", ". Please select another alias"});
	// The name {0} is already in use in Cluster/vSwitch {1}. Please select another name
	public static final ErrorMessage NAME_ALREADY_IN_USE =
		new ErrorMessage(new String[] {"The name ", " is already in use in Cluster/" + VSwitch.VSWITCH_DISPLAY_STRING + " ", ". Please select another name"});

	// Target name(wwwi) can be in length of maximum {0} characters
	public static final ErrorMessage TARGET_WWWI_TOO_LONG =
		 new ErrorMessage(new String[] {"Target name is limited to ", " characters"});
	// {0} is not a valid mask. Please select another mask
    public static final ErrorMessage MASK_IS_NOT_VALID =
        new ErrorMessage(new String[] {"", " is not a valid mask. Please select another mask"});
    // IP {0} is not a valid ip address. Please select another ip address 
    public static final ErrorMessage IP_IS_NOT_VALID =
        new ErrorMessage(new String[] {"IP ", " is not a valid ip address. Please select another ip address"});
    //{0} is not a valid gateway. Please select another gateway
    public static final ErrorMessage GATEWAY_IS_NOT_VALID =   
    	new ErrorMessage(new String[] {"", " is not a valid gateway. Please select another gateway"});
    
    public static final ErrorMessage SERVER_ALREADY_EXIST =
		new ErrorMessage(new String[] {"The ", " ip address ", " already exists. Please select another ip address"});
    //Radius
	public static final ErrorMessage MAX_RADIUS_SERVERS_IN_SYSTEM = new ErrorMessage(
    	        new String[] { "The Radius server ", " can not be added"});
    /**
     * Single part with no value slot, so read it with getMessage(). A body passed to the other
     * overloads is appended straight after this text.
     */
    public static final ErrorMessage CREDENTIALS_ALREADY_EXIST = new ErrorMessage(
    		new String[] { "The credentials already exist for the identity"});

    /**
     * The display string is folded into the first part, and the value is appended right after it
     * with no separator added here.
     */
    public static final ErrorMessage TARGET_CANNOT_BE_EXPOSED_ON_OTHER_VSWITCH =
        new ErrorMessage(new String[] {"The target cannot be exposed on " + VSwitch.VSWITCH_DISPLAY_STRING, " because Snapshot Volumes are exposed on this target"});
    
    //iSNS   
    public static final ErrorMessage MAX_ISNS_SERVERS_IN_SYSTEM =
        new ErrorMessage(new String[] {"The iSNS server ", " can not be added "});
    
    // Snapshot Threshold
    public static final ErrorMessage SNAPSHOT_THRESHOLD_INVALID =
    	new ErrorMessage(new String[] {"The Threshold value ", " is invalid for Snapshot volume "});
    
    //BUS ID
    public static final ErrorMessage ILLEGAL_BUS_ID = new ErrorMessage(
	        new String[] { "The Bus Id ", " is illegal. Must be in the range [0-15]" });
    
    //TRANSPARENT
    // Cannot Assemble transparent volume to another volume
    public static final ErrorMessage CANNOT_INVOLVE_TRANSPARENT_VOLUME_IN_OTHER_VOLUME =
        new ErrorMessage(new String[] {"Cannot involve Transparent volume with other Volume"});
    //SNAPSHOT
    // Cannot Assemble snapshot volume to another volume
    public static final ErrorMessage CANNOT_INVOLVE_SNAPSHOT_VOLUME_IN_OTHER_VOLUME =
        new ErrorMessage(new String[] {"Cannot involve Snapshot volume with other Volume"});
    
    
    //////////////////////////////////// N-WAY VOLUME MSGs
    
    //Cannot Assemble volume to another volume with more then X children
    public static final ErrorMessage CANNOT_CREATE_VOLUME_WITH_MORE_THEN_X_CHILDREN =
        new ErrorMessage(new String[] {"Cannot create ", " volume with more then ", " children"});
    //Changing value in number of copies to more then X is not allowed
    public static final ErrorMessage CANNOT_SET_VOLUME_WITH_MORE_THEN_X_CHILDREN =
        new ErrorMessage(new String[] {"Cannot set ", " volume with more then ", " children"});
    //Cannot Assemble volume to another volume with less then X children
    public static final ErrorMessage CANNOT_CREATE_VOLUME_WITH_LESS_THEN_X_CHILDREN =
        new ErrorMessage(new String[] {"Cannot create ", " volume with less then ", " children"});
    
    // New Child already has parent:
    public static final ErrorMessage NEW_CHILD_ALREADY_HAS_PARENT =
        new ErrorMessage(new String[] {"New Child is already a child of ", " : "});
    // New Child is a snapshot source
    public static final ErrorMessage NEW_CHILD_IS_SNAPSHOT_SOURCE =
        new ErrorMessage(new String[] {"Cannot add ", " as child of ", ". ", " is a Snapshot source"});
    // Cannot remove a child volume that is part of a copy operation
    public static final ErrorMessage CANNOT_REMOVE_CHILD_VOLUME_IS_PART_OF_COPY_OPER =
        new ErrorMessage(new String[] {"Volume ", " - cannot remove child volume ", ". ", " is a part of "});
    /**
     * Takes two values: the volume being created, then the child volume that is in the copy
     * operation.
     */
    public static final ErrorMessage CHILD_VOLUME_IS_PART_OF_COPY_OPER =
        new ErrorMessage(new String[] {"Cannot create ", ". Child volume ", " is a part of active copy operation"});
    
    // New Child has a different block size
    public static final ErrorMessage NEW_CHILD_HAS_DIFERENT_BLOCK_SIZE =
        new ErrorMessage(new String[] {"You cannot add ", " as new child to volume ", ". Volumes' Block Size is different"});
    /**
     * Same layout as the block size message above: the new child first, then the volume it is
     * added to.
     */
    public static final ErrorMessage NEW_MIRROR_CHILD_HAS_SMALL_CAPACITY =
        new ErrorMessage(new String[] {"You cannot add ", " as new child to volume ", ". New child capacity is smaller than Mirror capacity"});

    //Volume does not exist on the VSwitch
    public static final ErrorMessage VOLUME_DOES_NOT_EXIST_ON_EXPOSEDON   =
        new ErrorMessage(new String[] {"Volume ", "doesnot exist on "+ VSwitch.VSWITCH_DISPLAY_STRING + " "});
    // Volume exist in config but its LU does not exist in the system
    public static final ErrorMessage VOLUME_EXPOSED_ON_BUT_LU_DOESNOT_EXIST = 
        new ErrorMessage(new String[] {"Lu ", " does not exist in "+ VSwitch.VSWITCH_DISPLAY_STRING + " ", ". Operation is not allowd for Volume", ""});
    // There is Illegal volume in the hierarchy of ..
    public static final ErrorMessage ILLEGAL_VOLUME_IN_HIERARCHY = new ErrorMessage(
        new String[] {"There is Illegal volume in the hierarchy of ", ""});
    //Volume is in inconsistance state
    public static final ErrorMessage VOLUME_INCONSISTANT = new ErrorMessage(
        new String[] {"Volume ", "is inconsistant."});
    
    //volume over missing storage volume
    public static final ErrorMessage VOLUME_OVER_MISSING_STORAGE = new ErrorMessage(
        new String[] {"You cannot build ", " on a missing storage ", " ", ""});
    //volume over non-functional volume
    public static final ErrorMessage VOLUME_OVER_NONFUNCTIONAL_VOLUME = new ErrorMessage(
        new String[] {"You cannot build ", " on a nonfunctional volume ", " ", ""});
    //volume over missing storage volume on other VSwitch
    public static final ErrorMessage CHILD_OVER_MISSING_STORAGE = new ErrorMessage(
	        new String[] {"Child volume ", " on a missing storage at "+ VSwitch.VSWITCH_DISPLAY_STRING + " ", ""});
     //missing storage cannot be blinked
    public static final ErrorMessage BLINK_MISSING_STORAGE = new ErrorMessage(
	        new String[] {"The ","  ", " cannot be blinked when it missing"}); 
    //Snapshot Source Lun belongs to different Vswiches
    public static final ErrorMessage SNAPSHOT_SOURCE_EXPOSED_ON_ERROR = new ErrorMessage(
	        new String[] {"Snapshot volume cannot be exposed. Source volume ", " has conflict for the Exposed On "+ VSwitch.VSWITCH_DISPLAY_STRING});
    
    //Target can not be exposed on different VSwitches
    public static final ErrorMessage TARGET_EXPOSED_ON_DIFFERENT_VSWITCHES =
        new ErrorMessage(new String[] {"You cannot create an LU on ", " ", ", because the target is exposed on different " + VSwitch.VSWITCHES_DISPLAY_STRING});
    
    // copy operation is running for source or destination or vswitch
    public static final ErrorMessage COPY_ALREADY_RUN_FOR_DST_OR_SRC =
        new ErrorMessage(new String[] {"", " is already running for volume ", " or ", " at " + VSwitch.VSWITCH_DISPLAY_STRING});
    
    //Failed to add ACL Entry - Identity must be defined on All Redundant systems
    public static final ErrorMessage IDENTITY_NOT_DEFINED_ON_TARGET_VSWITCHES =
        new ErrorMessage(new String[] {"Failed to add ACL entry. Identity ", " and target must be defined on the same " + VSwitch.VSWITCHES_DISPLAY_STRING});
    
    //The volume is not defined on the Peer system
    public static final ErrorMessage CHILD_NOT_REDUNDANT =
        new ErrorMessage(new String[] {"The volume ", " is not defined on ", ".\n Please choose a volume that is defined on both " + VSwitch.VSWITCHES_DISPLAY_STRING});
    
    //Only a volume that is in non-functional state can be replaced
    public static final ErrorMessage CANNOT_REPLACE_ACTIVE_VOLUME =
        new ErrorMessage(new String[] {"In order to Repalce volume it must be in Non-Functional state in both " + VSwitch.VSWITCHES_DISPLAY_STRING});
    //Snapshot volume is already active\terminate
    public static final ErrorMessage SNAPSHOT_ACTIVATE_INVALID =
    	 new ErrorMessage(new String[] {"The " + ClassID.SNAPSHOT_VOLUME + " ", " is already "});
    
    // Multiple ips are configured on the same portal
    public static final ErrorMessage MULTIPLE_IP_DEFINED = new ErrorMessage(
		        new String[] { "The ip address ", " is configured multiple times. Please configure different portal ip addresses" });
    
    //Journal-volume supplemental messages
    public static final ErrorMessage JOURNAL_THRESHOLD_INVALID = new ErrorMessage(
    new String[] { "Load threshold for Journal volume should be between 6% to 100%" });	
    /**
     * Takes one value, the volume being added. The text after it closes the message.
     */
    public static final ErrorMessage VOLUME_CANNOT_BE_A_CHILD_OF_JOURNAL_VOLUME =
    	new ErrorMessage(new String[] {"Cannot add ", " as child of a Journal volume"});
    /**
     * The display string and a space are folded into the first part, so the only value follows
     * them directly.
     */
    public static final ErrorMessage VSWITCH_HAS_ACTIVE_JOURNAL = 
    	new ErrorMessage(new String[] { VSwitch.VSWITCH_DISPLAY_STRING + " ", " already has an active journal volume defined on"});
	/**
	 * "" + " already..." is a compile-time join, so this is a plain two-part message taking one
	 * value, not one with an empty trailing part.
	 */
	public static final ErrorMessage VSWITCH_HAS_INACTIVE_JOURNAL =
		new ErrorMessage(new String[] { VSwitch.VSWITCH_DISPLAY_STRING + " ","" + " already has an inactive journal volume defined on"});
	
	//Additional error information
	public static final ErrorMessage VSWITCH_DOESNOT_EXIST = new ErrorMessage(
		        new String[] { VSwitch.VSWITCH_DISPLAY_STRING + " ","" + " doesn't exist"});
	/**
	 * Single part with no value slot, so read it with getMessage().
	 */
	public static final ErrorMessage VSWITCH_EMPTY_VALUE = new ErrorMessage(
		        new String[] { VSwitch.VSWITCH_DISPLAY_STRING + " name is empty"});
	
	/**
	 * Set once in the constructor. The code here only reads it after that.
	 */
	private String[] msgConstants;
	
	private ErrorMessage(String[] msgParts) {
		
		msgConstants = new String[msgParts.length];
		// Copies the parts so that later writes to the caller's array cannot change this template.
		// A null array fails at msgParts.length.
		System.arraycopy(msgParts, 0, msgConstants, 0, msgParts.length);
		
	}
	
	public String getMessage() {
		
		// Returns only the first part. That is the whole text for single-part messages, but for
		// ALIAS_ALREADY_IN_USE it would be just "The alias ".
		return msgConstants[0];
		
	}
	
	/**
	 * Fills only the first value slot. Later parts are still appended without values. For example,
	 * LUN_ALREADY_IN_USE.getMessage("5") gives "LUN 5 is already in use for target . Please select
	 * another LUN".
	 */
	public String getMessage(String body) {
		  
		  String [] singleString = new String[1];
		  singleString[0] = body;
		  
		  return getMessage(singleString);
		
	}
	
	/**
	 * Joins parts and values in order. For example, LUN_ALREADY_IN_USE with {"5", "T1"} gives "LUN
	 * 5 is already in use for target T1. Please select another LUN". A null body throws
	 * NullPointerException. Values beyond the number of parts are dropped, and a null value is
	 * appended as "null".
	 */
	public String getMessage(String[] body) {
		
		StringBuffer msg = new StringBuffer();
		
		// The loop runs over the parts, not the values, so the closing text is appended even
		// though there is one part more than there are value slots.
		for (int i = 0; i < msgConstants.length; i++) {
			
			msg.append(msgConstants[i]);
			
			// Without this guard, a body shorter than the parts would throw
			// ArrayIndexOutOfBoundsException. Slots with no value are simply left empty.
			if (i < body.length) {
				msg.append(body[i]);
			}
			
		}
		
		return msg.toString();
		
	}
	
}
