/*
 * Builds one fixed set of shared image descriptors for the client's Swing screens, resolved once
 * when the class is first initialized. Each constant looks up a string in the inherited static
 * m_imagesBundle, using the same-named key constant from SrImagesBundleKeys. It passes that string
 * to the ImageObject constructor. Java runs these static initializers in textual order after the
 * superclass is initialized, so the bundle field is read from ImageObject's already-initialized
 * static state. Because the constructor is private, these constants are the only instances, and
 * callers share them by reference instead of creating their own.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.swing.ImageObject;

/**
 * Works as a closed registry of constants. The first access to any one of them, or to the class
 * itself, runs every lookup below in one pass. If any getString call throws, the exception escapes
 * class initialization. That first access then fails with ExceptionInInitializerError, and every
 * later use of the class fails with NoClassDefFoundError, so one bad key disables all images, not
 * just its own.
 */
public class ClientImageObject extends ImageObject {

    /**
     * The ImageObject gets the value returned by the bundle, not the key. Pointing a constant at a
     * different resource only needs the bundle entry changed. The key and this class stay as they
     * are.
     */
    public static final ClientImageObject ABOUT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ABOUT));
    public static final ClientImageObject SPLASH = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SPLASH));
    public static final ClientImageObject INFORMATION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.INFORMATION));
    public static final ClientImageObject WIZARD = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.WIZARD));
	
	
    /**
     * Each DROPDOWN_MENU_* constant has its own key, separate from the similarly named MENU_*
     * constants further down. For example, DROPDOWN_MENU_CREATE_JOURNAL and MENU_CREATE_JOURNAL
     * are two distinct objects, and the bundle may map them to the same string or to different
     * ones.
     */
    public static final ClientImageObject DROPDOWN_MENU_NEW_SYSTEM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_NEW_SYSTEM));
    public static final ClientImageObject DROPDOWN_MENU_NETWORKING  = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_NETWORKING)); 
    public static final ClientImageObject DROPDOWN_MENU_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_VOLUME));
    public static final ClientImageObject DROPDOWN_MENU_EXCHANGE_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_EXCHANGE_VOLUME));
    public static final ClientImageObject DROPDOWN_MENU_CREATE_JOURNAL  = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_CREATE_JOURNAL));
    public static final ClientImageObject DROPDOWN_MENU_CLONE_VOLUME  = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_CLONE_VOLUME));
    public static final ClientImageObject DROPDOWN_MENU_CURRENT_ALARMS  = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_CURRENT_ALARMS));
    public static final ClientImageObject DROPDOWN_MENU_SESSION  = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_SESSION));
    public static final ClientImageObject DROPDOWN_MENU_MIRROR  = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_MIRROR));
    public static final ClientImageObject DROPDOWN_MENU_SNAPSHOT  = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_SNAPSHOT));
    public static final ClientImageObject DROPDOWN_MENU_OFFLINE_COPY  = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_OFFLINE_COPY));
    public static final ClientImageObject DROPDOWN_MENU_MONITOR_JOURNAL = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_MONITOR_JOURNAL));
    public static final ClientImageObject DROPDOWN_MENU_GDR_PAIR = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_GDR_PAIR));
    public static final ClientImageObject DROPDOWN_MENU_GDR_REPLICATION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_GDR_REPLICATION));
    public static final ClientImageObject DROPDOWN_MENU_GDR_MONITOR = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_GDR_MONITOR));
    public static final ClientImageObject DROPDOWN_MENU_IDENTITY = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_IDENTITY));
    public static final ClientImageObject DROPDOWN_MENU_ACL = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DROPDOWN_MENU_ACL));

    
    // Logo - images
    public static final ClientImageObject LOGO_NORTH = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.LOGO_NORTH));
    /**
     * Declared like every other constant. Its place under this heading only groups the
     * declarations and does not affect how the lookup resolves.
     */
    public static final ClientImageObject LOGO_SOUTH = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.LOGO_SOUTH));
    public static final ClientImageObject UNDER_MENU_LINE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.UNDER_MENU_LINE));
    

    /**
     * None of these initializers reads another constant of this class, so the declarations can be
     * reordered freely. Textual order only decides which lookup runs first, and so which failing
     * key surfaces first if several are missing.
     */
    public static final ClientImageObject SYSTEM_ROOT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SYSTEM_ROOT));
    public static final ClientImageObject CLUSTER = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.CLUSTER));
    public static final ClientImageObject VSWITCH = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.VSWITCH));
    public static final ClientImageObject STORAGE_OK = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.STORAGE_OK));
    public static final ClientImageObject STORAGE_ERROR = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.STORAGE_ERROR));
    public static final ClientImageObject NEXSAN_MGMT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.NEXSAN_MGMT));
    public static final ClientImageObject NEXSAN_MANAGE_ACTION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.NEXSAN_MANAGE_ACTION));
    public static final ClientImageObject VOLUMES = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.VOLUMES));
    public static final ClientImageObject DISK = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DISK));
    public static final ClientImageObject TAPE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.TAPE));
    public static final ClientImageObject GENERAL_SCSI_DEVICE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.GENERAL_SCSI_DEVICE));
    public static final ClientImageObject SUB_DISK = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SUB_DISK));
    public static final ClientImageObject GROUP = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.GROUP));
    public static final ClientImageObject IDENTITIES = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.IDENTITIES));
    public static final ClientImageObject LU = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.LU));
    public static final ClientImageObject TARGET = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.TARGET));
    public static final ClientImageObject REMOTE_TARGET = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.REMOTE_TARGET));
    public static final ClientImageObject INITIATOR = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.INITIATOR));
    public static final ClientImageObject SNAPSHOT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SNAPSHOT));
    /**
     * SNAPSHOT and SNAPSHOT16 use separate keys, so each needs its own bundle value. Changing one
     * never changes the other.
     */
    public static final ClientImageObject SNAPSHOT16 = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SNAPSHOT16));
    
    // Volume - types
    public static final ClientImageObject CUBE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.CUBE));
    /**
     * Adding a constant takes three pieces: a key in SrImagesBundleKeys (required for this line to
     * compile), a value for that key in the bundle, and a line here. The lookup for the new line
     * runs during class initialization like all the others.
     */
    public static final ClientImageObject EXTERNAL_SERVER = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.EXTERNAL_SERVER));
    public static final ClientImageObject CONCATINATION_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.CONCATINATION_VOLUME));
    public static final ClientImageObject CUBE_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.CUBE_VOLUME));
    public static final ClientImageObject MIRROR_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MIRROR_VOLUME));
    public static final ClientImageObject STRIPE_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.STRIPE_VOLUME));
    public static final ClientImageObject TRANSPARENT_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.TRANSPARENT_VOLUME));

    // Action - image
    public static final ClientImageObject DELETE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DELETE));
    /**
     * Being final, these references can never be reassigned. Any code that checks which action
     * image it holds can compare with == against these constants.
     */
    public static final ClientImageObject SAVE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SAVE));
    public static final ClientImageObject UNDO = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.UNDO));

    /**
     * Defined outside the commented group above it, but built in exactly the same way. Grouping
     * here has no effect at runtime.
     */
    public static final ClientImageObject EXPOSE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.EXPOSE));
    public static final ClientImageObject CLOSE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.CLOSE));
    
    // Operation - images
    public static final ClientImageObject ADD_MIRROR_OPERATION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ADD_MIRROR_OPERATION));
    /**
     * Like SNAPSHOT16, this variant and the one without the suffix are separate constants with
     * separate keys. Code that picks between them must name the constant it wants; nothing here
     * maps one to the other.
     */
    public static final ClientImageObject ADD_MIRROR_OPERATION16 = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ADD_MIRROR_OPERATION16));
    public static final ClientImageObject BREAK_MIRROR_OPERATION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.BREAK_MIRROR_OPERATION));
    public static final ClientImageObject RESIZE_VOLUME_OPERATION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.RESIZE_VOLUME_OPERATION));
    public static final ClientImageObject REPLACE_VOLUME_OPERATION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.REPLACE_VOLUME_OPERATION));
    public static final ClientImageObject OFFLINE_COPY_OPERATION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.OFFLINE_COPY_OPERATION));
    public static final ClientImageObject OFFLINE_COPY_OPERATION16 = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.OFFLINE_COPY_OPERATION16));

    
    // Alarm - images
    public static final ClientImageObject OK_ALARM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.OK_ALARM));
    /**
     * This and the other *_ALARM constants are plain independent fields. Nothing in this class
     * orders or ranks them, so code that picks an image per alarm level must choose the constant
     * itself.
     */
    public static final ClientImageObject INFO_ALARM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.INFO_ALARM));
   
    public static final ClientImageObject WARNING_ALARM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.WARNING_ALARM));
    public static final ClientImageObject ERROR_ALARM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ERROR_ALARM));
    public static final ClientImageObject FATAL_ALARM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.FATAL_ALARM));
    public static final ClientImageObject ALARM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ALARM));

    /**
     * Each MENU_* constant is resolved at class initialization, not when a menu is built. A
     * missing bundle value therefore shows up at the first use of any image in this class, not
     * when the menu is opened.
     */
    public static final ClientImageObject MENU_NETWORK = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_NETWORK));
    public static final ClientImageObject MENU_CREATE_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_CREATE_VOLUME));
    public static final ClientImageObject MENU_CREATE_EXCHANGE_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_CREATE_EXCHANGE_VOLUME));
    public static final ClientImageObject MENU_HISTORY_ALARM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_HISTORY_ALARM));
    public static final ClientImageObject MENU_CURRENT_ALARM = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_CURRENT_ALARM));
    public static final ClientImageObject MENU_CREATE_JOURNAL = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_CREATE_JOURNAL));
    public static final ClientImageObject MENU_MONITOR_JOURNAL = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_MONITOR_JOURNAL));
    public static final ClientImageObject MENU_GDR_CREATE_PAIR = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_GDR_CREATE_PAIR));
    public static final ClientImageObject MENU_GDR_MONITOR = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_GDR_MONITOR));
    public static final ClientImageObject MENU_GDR_START_REPLICATION = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_GDR_START_REPLICATION));
    public static final ClientImageObject MENU_MONITOR_SESSION_STATISTICS = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_MONITOR_SESSION_STATISTICS));
    public static final ClientImageObject MENU_MONITOR_MIRROR_SYNC = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_MONITOR_MIRROR_SYNC));
    public static final ClientImageObject MENU_MONITOR_OFFLINE_COPY = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_MONITOR_OFFLINE_COPY));
    public static final ClientImageObject MENU_MONITOR_SNAPSHOT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_MONITOR_SNAPSHOT));
    public static final ClientImageObject MENU_CREATE_IDENTITY = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_CREATE_IDENTITY));
    public static final ClientImageObject MENU_VIEW_ACL = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_VIEW_ACL));
    public static final ClientImageObject MENU_CLONE_VOLUME = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MENU_CLONE_VOLUME));
    
    /**
     * Constants such as READ_WRITE and READ_ONLY are distinct objects built from distinct keys.
     * Two references are equal by == only when they name the same field.
     */
    public static final ClientImageObject ATTACH = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ATTACH));
    public static final ClientImageObject DETACH = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DETACH));
    public static final ClientImageObject MOVE_UP = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MOVE_UP));
    public static final ClientImageObject MOVE_DOWN = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MOVE_DOWN));
    public static final ClientImageObject NOT_ACCESSIBLE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.NOT_ACCESSIBLE));
    public static final ClientImageObject READ_WRITE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.READ_WRITE));
    public static final ClientImageObject READ_ONLY = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.READ_ONLY));
    public static final ClientImageObject ACL = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ACL));
  
    /**
     * If two keys ever resolved to the same bundle string, two separate ClientImageObject
     * instances would still be created here, because each field calls the constructor on its own.
     */
    public static final ClientImageObject EXIT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.EXIT));
    public static final ClientImageObject LOG = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.LOG));
    public static final ClientImageObject HELP = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.HELP));
 
    // GDR Node
    public static final ClientImageObject DR_NODE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DR_NODE));
    /**
     * These constants follow the same pattern as the rest, so adding a node image only needs a new
     * key, a bundle value and a line in this group. Nothing else in this class has to change.
     */
    public static final ClientImageObject CG_NODE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.CG_NODE));
    public static final ClientImageObject CGS_MAIN_NODE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.CGS_MAIN_NODE));
    public static final ClientImageObject EXTENDED_PAIR_NODE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.EXTENDED_PAIR_NODE));
    public static final ClientImageObject ASYNC_PAIR = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ASYNC_PAIR));
    public static final ClientImageObject SYNC_PAIR = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SYNC_PAIR));
    public static final ClientImageObject JOURNAL_NODE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.JOURNAL_NODE));
    public static final ClientImageObject SITE_NODE = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SITE_NODE));
 
    /**
     * Declared apart from the node group, but still resolved during the same single
     * class-initialization pass as every other constant.
     */
    public static final ClientImageObject DR_HOURGLASS = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.DR_HOURGLASS));
    
    // Translucent operations
    public static final ClientImageObject OFFLINE_COPY_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.OFFLINE_COPY_OPERATION_TANSLUCENT));
    /**
     * The names in this group are used exactly as they are spelled in SrImagesBundleKeys. Renaming
     * a field here does not rename its key, and the two must still match for the line to compile.
     */
    public static final ClientImageObject MIRROR_SYNC_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.MIRROR_SYNC_OPERATION_TANSLUCENT));
    public static final ClientImageObject SNAPSHOT_ROLLBACK_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SNAPSHOT_ROLLBACK_OPERATION_TANSLUCENT));
    
    /**
     * Each operation constant gets its own lookup, even where names differ by one word. Bundle
     * values for NEIGHBOR add and remove images can therefore be changed independently.
     */
    public static final ClientImageObject ADD_NEIGHBOR_OPERATION_TANSLUCENT= new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.ADD_NEIGHBOR_OPERATION_TANSLUCENT));
    public static final ClientImageObject REMOVE_NEIGHBOR_OPERATION_TANSLUCENT= new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.REMOVE_NEIGHBOR_OPERATION_TANSLUCENT));
    public static final ClientImageObject GDR_INITIAL_SYNC_OPERATION_TANSLUCENT= new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.GDR_INITIAL_SYNC_OPERATION_TANSLUCENT));
    
    /**
     * These three constants differ only in the middle of their names and read three separate keys.
     * Swapping two of the key references by mistake would compile and quietly swap their images.
     */
    public static final ClientImageObject GDR_PLANNED_FB_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.GDR_PLANNED_FB_OPERATION_TANSLUCENT));
    public static final ClientImageObject GDR_PLANNED_FO_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.GDR_PLANNED_FO_OPERATION_TANSLUCENT));
    public static final ClientImageObject GDR_DISASTER_FO_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.GDR_DISASTER_FO_OPERATION_TANSLUCENT));
    
    /**
     * Resolved in the same single class-initialization pass. A failure here, near the end of the
     * list, is only reached after all the lookups above it have succeeded.
     */
    public static final ClientImageObject GDR_REPLICATE_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.GDR_REPLICATE_OPERATION_TANSLUCENT));
    
	/**
	 * The last three constants are initialized last in textual order. Code that runs during this
	 * class's own initialization must not read them before this point, or it would see null.
	 */
	public static final ClientImageObject CLUSTER_REDISCOVER_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.CLUSTER_REDISCOVER_OPERATION_TANSLUCENT));
	public static final ClientImageObject SITE_REDISCOVER_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SITE_REDISCOVER_OPERATION_TANSLUCENT));
	public static final ClientImageObject SYSTEM_REDISCOVER_OPERATION_TANSLUCENT = new ClientImageObject(m_imagesBundle.getString(SrImagesBundleKeys.SYSTEM_REDISCOVER_OPERATION_TANSLUCENT));
 
    /**
     * Private, so only the static initializers above can create instances, and no class outside
     * this one can extend it. The argument is the already-resolved bundle value, which is passed
     * unchanged to the ImageObject constructor; this constructor adds no state of its own.
     */
    private ClientImageObject(String i_imageName) {
        super(i_imageName);
    }

}
