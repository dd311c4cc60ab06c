package com.talbenor.nms.client.gui;

import com.talbenor.util.SrBundleKeys;

import java.util.ArrayList;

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

}
