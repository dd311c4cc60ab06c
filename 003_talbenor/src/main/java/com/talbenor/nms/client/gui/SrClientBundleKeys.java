package com.talbenor.nms.client.gui;
import com.talbenor.util.SrBundleKeys;
import java.util.ArrayList;
import com.talbenor.util.Util;


/**
 * Holds the client GUI's bundle keys as typed constants. Each one is a separate instance made with
 * the no-argument constructor, so keys differ by identity alone. They are built one by one, in the
 * order written, when this class is first initialized.
 */
public final class SrClientBundleKeys extends SrBundleKeys {

   /**
    * A list of all the keys.
    */
   private static ArrayList m_keyList = new ArrayList();

   /**
    * Client GUI keys.
    */
   public final static SrClientBundleKeys CLIENT_REFRESH_DIALOG_DELAY_MS = new SrClientBundleKeys();
   /**
    * The MAIN_ prefix without CLIENT_ is only part of the field name. Keys are told apart by which
    * field holds them, not by any prefix.
    */
   public final static SrClientBundleKeys MAIN_HELP_HOME_ID = new SrClientBundleKeys();
   public final static SrClientBundleKeys MAIN_HELP_URL = new SrClientBundleKeys();
   /**
    * The two CLUSTER_ display keys and the CLIENT_GUI_*_NODE_ display keys are separate instances,
    * even where the wording overlaps.
    */
   public final static SrClientBundleKeys CLUSTER_DISPLAY_STRING = new SrClientBundleKeys();
   public final static SrClientBundleKeys SINGLE_SWITCH_DISPLAY_STRING = new SrClientBundleKeys();
   public final static SrClientBundleKeys STORAGE_RESOURCE_GROUP_DISPLAY_STRING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_CLUSTER_NODE_DISPLAY_STRING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SINGLE_SWITCH_NODE_DISPLAY_STRING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_NODE_DISPLAY_STRING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_REFRESH = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_NOT_AVAILABLE_VALUE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_UNKNOWN_VALUE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_DATE_AND_TIME_FORMAT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_SYS_OBJ_COMBO_NON_SELECTION_TEXT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_SYS_OBJ_COMBO_SYS_ROOT_TEXT = new SrClientBundleKeys();

   // Option Pane labels:
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_YES = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_NO = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_CANCEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_OK = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_YES_TO_ALL = new SrClientBundleKeys();

   // Import/Export Dialog labels:
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_IMPORT_DIALOG_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_EXPORT_DIALOG_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_EXPORT_DESTINATION_DIR_ERROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_EXPORT_GENERAL_ERROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_IMPORT_SOURCE_FILE_ERROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_IMPORT_SUCCESS_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_IMPORT_SUCCESS_MSG_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_IMPORT_GENERAL_ERROR = new SrClientBundleKeys();

   /**
    * The headings in this class are plain comments and group nothing in code. Declaration order
    * only sets the order in which these instances are constructed.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_TREE_POPUP_CLUSTER_ATTACH_RAID = new SrClientBundleKeys();

   // Main Menu labels:
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_CONFIG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_NEW = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_NETWORKING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_VOLUME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_SERVER_VOLUME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_VOLUME_ADVANCED = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_JOURNAL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CLONE_VOLUME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_CONFIGURE_RAID = new SrClientBundleKeys();
   /**
    * Menu headers such as MONITOR and GDR have no ITEM_ part. The ITEM_ keys that follow each
    * header carry its name as their next segment.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_MONITOR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_ALARM = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_STORAGE_TRAPS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_SESSION = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_MIRROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_COPY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_SNAPSHOT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_JOURNAL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_GDR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_PAIR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_REPLICATION = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_MONITOR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_SECURITY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_HOST_GROUP = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_ACCESS = new SrClientBundleKeys();
   /**
    * CONFIG_NETWORKING, CONFIG_VOLUME and CONFIG_JOURNAL also exist above as DROP_DOWN_MENU_ITEM_
    * keys. Each pair is two distinct instances, not aliases of one key.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ITEM_CONFIG_NETWORKING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ITEM_CONFIG_VOLUME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ITEM_CONFIG_JOURNAL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS_CURRENT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_STORAGE_TRAPS_CURRENT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS_HISTORY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS_NOTIFICATION = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS_NOTIFICATION_EMAIL_ADDR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS_NOTIFICATION_EMAIL_SETUP = new SrClientBundleKeys();
   /**
    * The MONITOR_ keys here repeat the suffixes of the DROP_DOWN_MENU_ITEM_MONITOR_ keys above.
    * They are still distinct constants from those.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_MONITOR_SESSION = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_MONITOR_MIRROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_MONITOR_COPY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_MONITOR_SNAPSHOT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_MONITOR_JOURNAL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_SECURITY_USERS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_SECURITY_PASSWORD = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_IMPORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_EXPORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_LOG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_HELP = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_HELP_TOPICS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_HELP_ABOUT = new SrClientBundleKeys();
   /**
    * The TOPOLOGY keys belong to the TOOLS menu by name, though they are declared after the HELP
    * keys.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_TOPOLOGY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_EXPORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_VIEW = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_VIEW_TITLE = new SrClientBundleKeys();


   /*
    * Login dialog bundle keys
    */
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_USER_NAME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_PASSWORD = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_SAVE_DEFAULT_CHECKBOX = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_SERVER_HOST = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_SERVER_PORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_CONNECTION_ERROR_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_SHOW_OPTIONS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_HIDE_OPTIONS = new SrClientBundleKeys();

   /**
    * These four keys sit between the login and general sections but have no CLIENT_ prefix.
    * Callers must use the names exactly as written.
    */
   public final static SrClientBundleKeys VOLUMES_DETAILS_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys UNEXPOSED_VOLUMES_TREE_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys LUS_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys TARGETS_LUS_LABEL = new SrClientBundleKeys();

   /*
    * General resource bundle keys
    */
   public final static SrClientBundleKeys CLIENT_VERSION = new SrClientBundleKeys();

   /*
    * Splash screen bundle keys
    */
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_SERVER_LOADING_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_SERVER_COMMUNICATION_ERROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_ERROR_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_CLIENT_LOADING_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_TITLE = new SrClientBundleKeys();

   /*
    * Status panel bundle keys
    */
   public final static SrClientBundleKeys CLIENT_GUI_STATUS_PANEL_READY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_STATUS_PANEL_CONNECT_TO_SERVER = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_STATUS_PANEL_DISCOVERING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_STATUS_PANEL_READING_CLUSTER = new SrClientBundleKeys();

   /**
    * VSwitch Dialog
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_CONTEXT_COMBO_LABEL = new SrClientBundleKeys();

   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_RESTART_AFTER_TELNET_PORT_CHANGE_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_RESTART_AFTER_TELNET_PORT_CHANGE_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_CHANGE_NAME_WARN = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_CHANGE_NAME_WARN_TITLE = new SrClientBundleKeys();

   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_TYPE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_NAME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_CONTACT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_LOCATION = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_MGNT_ADDR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_MGNT_MASK = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_LAST_RESET = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_DATE_TIME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_DATE = new SrClientBundleKeys();
   /**
    * This field's name is mixed case, unlike its neighbours. Java names are case-sensitive, so
    * every reference must spell it exactly this way.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_Time = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_STATUS = new SrClientBundleKeys();
   /**
    * STATUS_FORMAT is a separate key from the STATUS_CONNECTED and STATUS_DISCONNECTED values that
    * follow it.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_STATUS_FORMAT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_STATUS_CONNECTED = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_STATUS_DISCONNECTED = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_DESCRIPTION = new SrClientBundleKeys();

   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_GENERAL_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_INTERFACES_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_IP_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_IP_ROUTE_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_PORTALS_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_QOS_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_RAID_TAB = new SrClientBundleKeys();

   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_UDP_PORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_TRAP_PORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_READ_COMMUNITY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_WRITE_COMMUNITY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_TIMEOUT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_TIMEOUT_UNIT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_RETRIES = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_VERSION = new SrClientBundleKeys();

   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_TELNET_PORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_SWITCH_ID = new SrClientBundleKeys();
   /**
    * The field name is spelled as shown. References must match that spelling or they will not
    * compile.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_TEMPERTURE_UNITS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_REPORT_LUN_DISCOVERY = new SrClientBundleKeys();

   /**
    * Attach RAID Window
    */
   public final static SrClientBundleKeys CLIENT_ATTACH_RAID_WINDOW_TITLE = new SrClientBundleKeys();
    /**
     * These two name columns of the remote targets table even though they sit above the first
     * section heading. Each `new` in this class yields a distinct instance, so two keys never
     * compare equal by reference, however alike their names are. All of them are created once, in
     * the order written, when the class is first initialized.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_NUM_OF_PORTALS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_LOGIN_STATUS = new SrClientBundleKeys();

    // iSCSI Remote Targets
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_SHOW_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_REMOTE_TARGET_PORTAL_STUB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_REMOTE_TARGET_STUB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_IP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_GROUP_TAG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_DELETE_PORTAL_CONFIRM_MSG = new SrClientBundleKeys();

    // iSCSI Remote discovery portals
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_SHOW_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_SESSIONS_DLG_TITLE_REMOTE_TARGET = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_SESSION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_LOGIN = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_LOGOUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_SHOW = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_ADD_PORTAL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_ADD_STORAGE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_POP_UP_MENU_DISCOVER = new SrClientBundleKeys();


    /**
     * The LU properties dialog has one title key followed by one key per displayed field. A field
     * added to that dialog needs its own constant here.
     */
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_TARGET_ALIAS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_TARGET_NAME_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_LUN_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_REVISION_ID_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_STATUS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_STATE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_SERIAL_NUMBER_KEY = new SrClientBundleKeys();

    // New Volume
    public static final SrClientBundleKeys CLIENT_GUI_VOLUME_NEW_VOLUME_DIALOG_ALIAS = new SrClientBundleKeys();


    public static final SrClientBundleKeys CLIENT_GUI_VOLUME_NEW_STRIPE_VOLUME_DIALOG_SIZE = new SrClientBundleKeys();


    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_LU_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_LU_AUTO_NUMBER_CHECKBOX_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_CREATE_SUCCESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_CREATE_FAILED = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_CREATE_ANOTHER_VOLUME = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TABLE_HEADER_TYPE_COLUMN_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TABLE_HEADER_TOTAL_SIZE_COLUMN_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TABLE_HEADER_NON_ALLOCATED_SPACE_COLUMN_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_INFO = new SrClientBundleKeys();




    // sfp properties
    public static final SrClientBundleKeys CLIENT_GUI_IF_SFP_PROPERTIES_DLG_TITLE_VSWITCH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IF_SFP_PROPERTIES_DLG_TITLE_INTERFACE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IF_SFP_PROPERTIES_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SFP_PROPERTIES_DLG_TYPE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SFP_PROPERTIES_DLG_VENDOR_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SFP_PROPERTIES_DLG_SPEED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SFP_PROPERTIES_DLG_VENDOR_OUI = new SrClientBundleKeys();

    // Remote discovery portals
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_STUB = new SrClientBundleKeys();

    /**
     * These name the remote discovery portals table columns. The PROPERTIES keys further down are
     * separate constants for the same IP and port, so changing one set does not change the other.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_IP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_STATE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PORTAL_IP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PORTAL_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PERIOD = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_LAST_FAILURE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_LAST_SUCCESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_NEXT_DISCOVERY_SESSION = new SrClientBundleKeys();

    /**
     * Unlike its neighbours, this name has no CLIENT_GUI or window prefix. Callers refer to it by
     * this exact name, so renaming it means renaming every use.
     */
    public static final SrClientBundleKeys NUM_OF_BLOCKS = new SrClientBundleKeys();

    // Storage
    public static final SrClientBundleKeys CLIENT_GUI_STORAGE_SUBDISK_DETAILS_FORMAT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_STORAGE_FREE_SPACE_DETAILS_FORMAT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_STORAGE_ALLOCATED_SPACE_DETAILS_FORMAT = new SrClientBundleKeys();


    // snapshots
    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOTS_DLG_CONTEXT_COMBO_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOTS_DLG_TITLE = new SrClientBundleKeys();

    // raids properties
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_RAID_SYSTEM_NAME_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_RAID_WWN_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_RAID_MODEL_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_RAID_LEVEL_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_RAID_FW_REV_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_RAID_STATUS_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_RAID_CREATION_TIME_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_RAID_CTRL_IP_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_NEXSAN_VENDOR = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RAID_GDR_UNMANAGED_NODE_NAME = new SrClientBundleKeys();

    // Target properties
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();

    /**
     * The target properties keys are grouped by tab. A caption key opens each of the general,
     * details and authentication groups, and the field keys for that tab follow it.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_CAPTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_STATUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_NUM_OF_LUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_EXPOSED_ON = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_ACCESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_NUM_OF_SCSI_PORTS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_PORT_NAME = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_CAPTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_NUM_OF_LOGIN_FAILURES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_LAST_FAILURE_TIME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_LAST_FAILURE_TYPE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_LAST_FAILED_INITIATOR_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_LAST_FAILED_INITIATOR_IP = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_AUTHENTICATION_TAB_CAPTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_AUTHENTICATION_TAB_EXPLANATORY_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_AUTHENTICATION_TAB_USER_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_AUTHENTICATION_TAB_PASSWORD = new SrClientBundleKeys();


    // actions
    public static final SrClientBundleKeys CLIENT_GUI_ACTIONS_SERVER_DISCONNECTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ACTIONS_DB_CORRUPTED = new SrClientBundleKeys();

    // delete action
    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_DEVICE_TITLE = new SrClientBundleKeys();
    /**
     * Device and volume confirmations each come as an unexpose key and a delete key, for both the
     * title and the message. The DEFAULT title and message below are a separate pair from both.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DELETE_DEVICE_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_DEVICE_MESSAGE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DELETE_DEVICE_MESSAGE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_VOLUME_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DELETE_VOLUME_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_VOLUME_MESSAGE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DELETE_VOLUME_MESSAGE = new SrClientBundleKeys();


    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DEFAULT_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DEFAULT_MESSAGE = new SrClientBundleKeys();

    /**
     * This one is written as "final static", unlike its neighbours. Modifier order has no effect
     * in Java, so it is as constant as the rest.
     */
    public final static SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_DELETE_TREE_OPTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_INITIATOR_PORTAL_DELETE_TOOLTIP = new SrClientBundleKeys();

    // restart wizards
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_COPY_CONFIRMATION_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_MIRROR_SYNC_CONFIRMATION_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_RESTORE_SNAPSHOT_CONFIRMATION_MSG = new SrClientBundleKeys();

    /**
     * Titles exist here only for copy and snapshot restore. A mirror sync confirmation has a
     * message key above but no title key of its own in this class.
     */
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_COPY_CONFIRMATION_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_RESTORE_SNAPSHOT_CONFIRMATION_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_RESTART_RUNNING = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_VOL_NON_FUNCTIONAL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLUSTER_IN_DISCOVERY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SITE_IN_DISCOVERY = new SrClientBundleKeys();
    // transient window links
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_OFFLINE_COPY_STARTED_LINK = new SrClientBundleKeys();
    /**
     * This and its neighbours form started, completed and failed triples for offline copy, mirror
     * sync and snapshot rollback, nine keys in all. A new operation added here would need all
     * three to keep that pattern.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_OFFLINE_COPY_COMPLETED_LINK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_OFFLINE_COPY_FAILED_LINK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_MIRROR_SYNC_STARTED_LINK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_MIRROR_SYNC_COMPLETED_LINK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_MIRROR_SYNC_FAILED_LINK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SNAPSHOT_ROLLBACK_STARTED_LINK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SNAPSHOT_ROLLBACK_COMPLETED_LINK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SNAPSHOT_ROLLBACK_FAILED_LINK = new SrClientBundleKeys();

    /**
     * Most operations in the transient window group have a started, completed and failed key side
     * by side. New keys can be added anywhere among these constants, as long as they stay above
     * the static block.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_ADD_NEIGHBOR_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_ADD_NEIGHBOR_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_ADD_NEIGHBOR_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_DISASTER_FO_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_OPERATION_STARTED_OUT_OF_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys STORAGE_DEVICE_NODE_TYPE = new SrClientBundleKeys();

    public static final SrClientBundleKeys SUB_DIRECT_ACCESS_DEVICE_NODE_TYPE = new SrClientBundleKeys();

    public static final SrClientBundleKeys IP_ROUTE_TABLE_ROW_TYPE = new SrClientBundleKeys();

    public static final SrClientBundleKeys IDENTITY_NAME_NODE_TYPE = new SrClientBundleKeys();

    public static final SrClientBundleKeys IN_DISCOVERY_PROCESS = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADDING_NEIGHBOR = new SrClientBundleKeys();

    public static final SrClientBundleKeys REMOVING_NEIGHBOR = new SrClientBundleKeys();

    public static final SrClientBundleKeys WARNING = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLUSTER_INITIALIZING_MESSAGE = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_IP_ADDR_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_IP_MASK_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_ACTIVITY_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_INTERFACE_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_IP_ADDR_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_IP_MASK_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_ACTIVITY_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_INTERFACE_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_PORTAL_DIALOG_IP_ADDR_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_PORTAL_DIALOG_TCP_PORT_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_PORTAL_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_PORTAL_DIALOG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys DELETE_TABLE_ROW_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys EMPTY_IDENTITY_NAME_TOOLTIP = new SrClientBundleKeys();

    public static final SrClientBundleKeys PIT_REFRESH_INTERVAL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_ACL_GLOBAL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_ACL_GLOBAL_TOP_COMBO_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_TOP_COMBO_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_ALIAS = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_DESCRIPTION = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_NAMES_TAB = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_AUTHENTICATION_TAB = new SrClientBundleKeys();

    public static final SrClientBundleKeys INTERFACE_SHUTDOWN_IS_NOT_MGNT_INTERFACE = new SrClientBundleKeys();

    public static final SrClientBundleKeys INTERFACE_SHUTDOWN_IS_NOT_MGNT_INTERFACE_WARN_MSG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IF_RESET_POP_UP = new SrClientBundleKeys();

    public static final SrClientBundleKeys STORAGE_TABEL_VIEW_PANEL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys IDENTITIES_TABEL_VIEW_PANEL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys ACL_TABLE_PANEL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_CHECK_BOX_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_CAPTION = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_ALIAS_LABEL_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_EXPOSED_ON_LABEL_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_NEW_TARGET_BUTTON_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_LUN_LABEL_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_SIZE_LABEL_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_OF_MAXIMUM_SIZE_LABEL_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_LIST_OF_AVAILABLE_STORAGE = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_SERVER_VOLUME_BUTTON = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_SERVER_VOLUME_BUTTON_TOOLTIP = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_NO_MAX_VALUE = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_SELECT_CLUSTER_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_CREATION_NO_AVAILABLE_DISKS = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TARGET_PANEL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TARGET_AUTO_NAME_CHECKBOX = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_NO_RAID_ATTACHED = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_ADVANCED_SHOW_BUTTON = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_ADVANCED_HIDE_BUTTON = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_ONE_RAID_WARN_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_SPACE_WARN_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_WARN_CAPTION = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_IDENTITY_DIALOG_SELECT_CLUSTER_TEXT = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_ALIAS_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_WWPN_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_TYPE_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_SPEED_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_TOPOLOGY_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_UNSUPPORTED_SPEED_TOOLTIP = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_PANEL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_TABLE_PANEL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_INTERVAL_FORMAT = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_SIZE_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_TOTAL_SIZE_REQUIRED = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_INTERVAL_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_POOL_SIZE_FORMAT = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_NOW_OPTION = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_TIME_OPTION = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_STOP_SCHEDULER = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_START_SCHEDULER = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_CHANGE_SCHEDULER = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_DELETE_SCHEDULER = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_EXPOSE_SNAP_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_EXPOSE_SNAP_MSG_CAPTION = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TAKE_SNAPSHOT_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TAKE_SNAPSHOT_SIZE_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TAKE_SNAPSHOT_TOTAL_SIZE_REQUIRED = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TARGET_QOS_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_QOS_LOW_GROUP_ALIAS_VALUE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_QOS_HIGH_GROUP_ALIAS_VALUE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_QOS_INFO_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys VSWITCH = new SrClientBundleKeys();

    public static final SrClientBundleKeys DR_CONSISTENCY_GROUP = new SrClientBundleKeys();

    public static final SrClientBundleKeys IDENTITY = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLUSTER = new SrClientBundleKeys();

    public static final SrClientBundleKeys SITE = new SrClientBundleKeys();

    public static final SrClientBundleKeys VSWITCH_GROUP = new SrClientBundleKeys();

    public static final SrClientBundleKeys QUIT_PRODUCT_ACTION_NAME = new SrClientBundleKeys();

    public static final SrClientBundleKeys QUIT_PRODUCT_CONFIRMATION_MESSAGE = new SrClientBundleKeys();

    public static final SrClientBundleKeys QUIT_PRODUCT_CONFIRMATION_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys QUIT_PRODUCT_TOOLTIP = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_VIEW_TOPOLOGY_GENERAL_ERROR = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_EXPORT_TOPOLOGY_GENERAL_ERROR = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_EXPORT_TOPOLOGY_IS_MISSING_ERROR = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_PORT_162_OCCUPIED_ERROR = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_NEXSAN_DISK_ALIAS_CANNOT_BE_CHANGED_ERROR = new SrClientBundleKeys();

    // Binds the declared keys to their names; the client version key is optional.
    static {
        // This block must stay after the last constant. Static initializers run in textual order,
        // so by this point every constant above has been constructed and assigned, while any
        // constant declared below it would still be null here.
        Util.initBundleKeys(SrClientBundleKeys.class, m_keyList);
        // Called after initBundleKeys, so the change is applied to a key the call has already
        // seen. Every other key keeps the mandatory setting it has from SrBundleKeys.
        CLIENT_VERSION.setMandatory(false);
    }

    /**
     * Private so the constants above are the only instances that exist. Each one passes the shared
     * m_keyList to SrBundleKeys, which is why that list must already exist when the first constant
     * is built.
     */
    private SrClientBundleKeys() {
        super(m_keyList);
    }
}
