/*
 * Gives the client GUI one public static final SrClientBundleKeys per bundle text and ties them
 * all to one shared static list. Java initializes static fields and static blocks in textual
 * order. So m_keyList is created before the first constant, each constant's private constructor
 * then hands that same list to SrBundleKeys, and the static block at the end runs only after every
 * constant exists. That block passes the class and the list to Util.initBundleKeys and then marks
 * CLIENT_VERSION as not mandatory. The class is final and its constructor private, so callers can
 * only use the declared fields, and a new key means a new field above the static block.
 */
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
   /**
    * Declared right after MAIN_HELP_HOME_ID, but nothing in this class ties the two together: each
    * is its own instance, and code that needs both must name both fields.
    */
   public final static SrClientBundleKeys MAIN_HELP_URL = new SrClientBundleKeys();
   /**
    * The two CLUSTER_ display keys and the CLIENT_GUI_*_NODE_ display keys are separate instances,
    * even where the wording overlaps.
    */
   public final static SrClientBundleKeys CLUSTER_DISPLAY_STRING = new SrClientBundleKeys();
   /**
    * Like every constant here, this one can only be reached through its field, because the private
    * constructor and the final class leave no way to make a second key that stands in for it.
    */
   public final static SrClientBundleKeys SINGLE_SWITCH_DISPLAY_STRING = new SrClientBundleKeys();
   /**
    * This display key has no CLIENT_GUI_..._NODE_ partner below, unlike CLUSTER_DISPLAY_STRING and
    * SINGLE_SWITCH_DISPLAY_STRING, so this field is the only one in this class with this wording.
    */
   public final static SrClientBundleKeys STORAGE_RESOURCE_GROUP_DISPLAY_STRING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_CLUSTER_NODE_DISPLAY_STRING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SINGLE_SWITCH_NODE_DISPLAY_STRING = new SrClientBundleKeys();
   /**
    * The vSwitch node key has no plain ..._DISPLAY_STRING counterpart above, and the bare VSWITCH
    * key much further down is yet another distinct instance.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_NODE_DISPLAY_STRING = new SrClientBundleKeys();
   /**
    * OKCancelRefreshDialog sets its Refresh button text from a string literal and does not read
    * this key, so changing the text behind this key leaves that button as it is.
    */
   public final static SrClientBundleKeys CLIENT_DIALOG_REFRESH = new SrClientBundleKeys();
   /**
    * This and CLIENT_DIALOG_UNKNOWN_VALUE are separate instances; nothing in this class maps a
    * state to either one, so the caller picks which text to show.
    */
   public final static SrClientBundleKeys CLIENT_DIALOG_NOT_AVAILABLE_VALUE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_UNKNOWN_VALUE = new SrClientBundleKeys();
   /**
    * Its name marks it as a format pattern rather than display text, but it is built exactly like
    * the other keys, and nothing in this class checks or parses the value it stands for.
    */
   public final static SrClientBundleKeys CLIENT_DIALOG_DATE_AND_TIME_FORMAT = new SrClientBundleKeys();
   /**
    * The MSG and TITLE keys for the same error are two constants, so showing that error with both
    * a title and a body needs both fields.
    */
   public final static SrClientBundleKeys CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_TITLE = new SrClientBundleKeys();
   /**
    * The two SYS_OBJ_COMBO keys name the combo's non-selection text and its root text separately;
    * neither refers to the other.
    */
   public final static SrClientBundleKeys CLIENT_DIALOG_SYS_OBJ_COMBO_NON_SELECTION_TEXT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_DIALOG_SYS_OBJ_COMBO_SYS_ROOT_TEXT = new SrClientBundleKeys();

   // Common dialog labels:
   public final static SrClientBundleKeys CLIENT_GUI_CLOSE_LABEL = new SrClientBundleKeys();
   /**
    * OKCancelRefreshDialog writes its "Last update: " prefix as a literal and never reads this
    * key, so changing the text behind this key does not change that dialog's message.
    */
   public final static SrClientBundleKeys CLIENT_GUI_DIALOG_LAST_UPDATE_LABEL = new SrClientBundleKeys();
   /**
    * This general START_AT label is a different instance from
    * CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_LABEL and from the DR wizard START_AT keys further
    * down; changing one leaves the others alone.
    */
   public final static SrClientBundleKeys CLIENT_GUI_DIALOG_START_AT_LABEL = new SrClientBundleKeys();

   // Option Pane labels:
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_YES = new SrClientBundleKeys();
   /**
    * With YES above and CANCEL, OK and YES_TO_ALL below, the option pane set is five keys, each
    * separate from the WIZARD_ button keys that also use the words YES, NO, CANCEL and OK.
    */
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_NO = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_CANCEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_OK = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_OPTION_PANE_YES_TO_ALL = new SrClientBundleKeys();

   // Wizard button labels:
   public final static SrClientBundleKeys WIZARD_APPLY_BUTTON = new SrClientBundleKeys();
   /**
    * The nine wizard button keys, APPLY through YES, are in alphabetical order of their middle
    * word; their order here only decides the order in which they are constructed.
    */
   public final static SrClientBundleKeys WIZARD_BACK_BUTTON = new SrClientBundleKeys();
   public final static SrClientBundleKeys WIZARD_CANCEL_BUTTON = new SrClientBundleKeys();
   public final static SrClientBundleKeys WIZARD_FINISH_BUTTON = new SrClientBundleKeys();
   public final static SrClientBundleKeys WIZARD_HELP_BUTTON = new SrClientBundleKeys();
   public final static SrClientBundleKeys WIZARD_NEXT_BUTTON = new SrClientBundleKeys();
   public final static SrClientBundleKeys WIZARD_NO_BUTTON = new SrClientBundleKeys();
   public final static SrClientBundleKeys WIZARD_OK_BUTTON = new SrClientBundleKeys();
   public final static SrClientBundleKeys WIZARD_YES_BUTTON = new SrClientBundleKeys();

   // Import/Export Dialog labels:
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_IMPORT_DIALOG_TITLE = new SrClientBundleKeys();
   /**
    * The import and export group holds eight keys, starting with the import dialog title; each
    * side has its own GENERAL_ERROR key, and no key is shared between import and export.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_EXPORT_DIALOG_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_EXPORT_DESTINATION_DIR_ERROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_EXPORT_GENERAL_ERROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_IMPORT_SOURCE_FILE_ERROR = new SrClientBundleKeys();
   /**
    * SUCCESS_MSG and SUCCESS_MSG_TITLE form the import side's message and title pair; the export
    * side has no success keys in this class.
    */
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
   /**
    * Under the Main Menu heading, CLIENT_MAIN_MENU_CONFIG is the only key without DROP_DOWN in its
    * name; the eight keys from CONFIG_NEW to CONFIG_CONFIGURE_RAID are its drop-down items.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_NEW = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_NETWORKING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_VOLUME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_SERVER_VOLUME = new SrClientBundleKeys();
   /**
    * VOLUME_ADVANCED and SERVER_VOLUME are separate keys from CONFIG_VOLUME, not variants of it,
    * so each needs its own text.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_VOLUME_ADVANCED = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_JOURNAL = new SrClientBundleKeys();
   /**
    * CLONE_VOLUME sits among the CONFIG_ items but has no CONFIG_ segment, so a search for that
    * segment misses it.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CLONE_VOLUME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_CONFIGURE_RAID = new SrClientBundleKeys();
   /**
    * Menu headers such as MONITOR and GDR have no ITEM_ part. The ITEM_ keys that follow each
    * header carry its name as their next segment.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_MONITOR = new SrClientBundleKeys();
   /**
    * Seven ITEM_MONITOR_ keys follow the MONITOR header, from ALARM down to JOURNAL.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_ALARM = new SrClientBundleKeys();
   /**
    * STORAGE_TRAPS is an item of its own beside ALARM; it shares only wording with
    * CLIENT_MAIN_MENU_STORAGE_TRAPS_CURRENT further down, which is a separate constant.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_STORAGE_TRAPS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_SESSION = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_MIRROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_COPY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_SNAPSHOT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_JOURNAL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_GDR = new SrClientBundleKeys();
   /**
    * The GDR header has three items, PAIR, REPLICATION and MONITOR; GDR_MONITOR is a different
    * constant from the MONITOR header and its items above.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_PAIR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_REPLICATION = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_MONITOR = new SrClientBundleKeys();
   /**
    * CLIENT_MAIN_MENU_SECURITY is declared among the drop-down keys but has no DROP_DOWN segment,
    * and the two items after it, HOST_GROUP and ACCESS, carry no header segment either.
    */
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
   /**
    * The alarm keys run from CLIENT_MAIN_MENU_ALARMS to NOTIFICATION_EMAIL_SETUP, seven in all,
    * with STORAGE_TRAPS_CURRENT placed between ALARMS_CURRENT and ALARMS_HISTORY.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS_CURRENT = new SrClientBundleKeys();
   /**
    * It has no ALARMS_ segment, and its place between the two ALARMS_ keys only sets construction
    * order, not any grouping in code.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_STORAGE_TRAPS_CURRENT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS_HISTORY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_ALARMS_NOTIFICATION = new SrClientBundleKeys();
   /**
    * The two EMAIL keys extend ALARMS_NOTIFICATION by name only; each is still a separate instance
    * with its own text.
    */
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
   /**
    * SECURITY_USERS and SECURITY_PASSWORD extend the name of CLIENT_MAIN_MENU_SECURITY, which is
    * declared well above; distance in the file changes nothing, since each field stands alone.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_SECURITY_USERS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_SECURITY_PASSWORD = new SrClientBundleKeys();
   /**
    * TOOLS and its IMPORT, EXPORT and LOG items are four keys; the TOPOLOGY items come later,
    * after the HELP keys.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS = new SrClientBundleKeys();
   /**
    * TOOLS_IMPORT and TOOLS_EXPORT are distinct from the CLIENT_MAIN_MENU_IMPORT_ and EXPORT_
    * dialog keys above, so a menu item and the dialog it opens never share a key.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_IMPORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_EXPORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_LOG = new SrClientBundleKeys();
   /**
    * HELP, HELP_TOPICS and HELP_ABOUT are the three help menu keys; MAIN_HELP_HOME_ID and
    * MAIN_HELP_URL at the top have no MENU segment and are separate.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_HELP = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_HELP_TOPICS = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_HELP_ABOUT = new SrClientBundleKeys();
   /**
    * The TOPOLOGY keys belong to the TOOLS menu by name, though they are declared after the HELP
    * keys.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_TOPOLOGY = new SrClientBundleKeys();
   /**
    * The topology menu items have their own keys; the topology error keys and the export overwrite
    * warning are declared much further down as separate constants.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_EXPORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_VIEW = new SrClientBundleKeys();
   /**
    * VIEW_TITLE is a title key by its name, though it is declared with the menu item keys;
    * grouping here does not change what it is.
    */
   public final static SrClientBundleKeys CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_VIEW_TITLE = new SrClientBundleKeys();


   /*
    * Login dialog bundle keys
    */
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_TITLE = new SrClientBundleKeys();
   /**
    * The login dialog has nine keys, from TITLE to HIDE_OPTIONS.
    */
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_USER_NAME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_PASSWORD = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_SAVE_DEFAULT_CHECKBOX = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_SERVER_HOST = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_SERVER_PORT = new SrClientBundleKeys();
   /**
    * ConnectionErrorEvent carries its own error message string and does not refer to this
    * constant, so the two are not linked in code.
    */
   public final static SrClientBundleKeys CLIENT_GUI_LOGIN_DIALOG_CONNECTION_ERROR_MSG = new SrClientBundleKeys();
   /**
    * SHOW_OPTIONS and HIDE_OPTIONS are two keys for two texts; neither is derived from the other.
    */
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
   /**
    * The splash group holds five keys, from SERVER_LOADING_MSG to TITLE, and COMMUNICATION_ERROR
    * and ERROR_LABEL are separate from each other.
    */
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_SERVER_COMMUNICATION_ERROR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_ERROR_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_CLIENT_LOADING_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_SPLASH_TITLE = new SrClientBundleKeys();

   /*
    * Status panel bundle keys
    */
   public final static SrClientBundleKeys CLIENT_GUI_STATUS_PANEL_READY = new SrClientBundleKeys();
   /**
    * The status panel group holds four keys, from READY to READING_CLUSTER.
    */
   public final static SrClientBundleKeys CLIENT_GUI_STATUS_PANEL_CONNECT_TO_SERVER = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_STATUS_PANEL_DISCOVERING = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_STATUS_PANEL_READING_CLUSTER = new SrClientBundleKeys();

   // Status panel log labels and log configuration
   public final static SrClientBundleKeys CLIENT_LOG_LABEL_TOOLTIP = new SrClientBundleKeys();
   /**
    * LOG_CFG_GUI_EXP_MSG and SERVER_LOG_LABEL_TOOLTIP have no CLIENT_ prefix, unlike
    * CLIENT_LOG_LABEL_TOOLTIP above; callers use each name exactly as written.
    */
   public final static SrClientBundleKeys LOG_CFG_GUI_EXP_MSG = new SrClientBundleKeys();
   /**
    * The server log tooltip is a separate instance from CLIENT_LOG_LABEL_TOOLTIP two declarations
    * up, so each tooltip has its own text.
    */
   public final static SrClientBundleKeys SERVER_LOG_LABEL_TOOLTIP = new SrClientBundleKeys();

   /**
    * VSwitch Dialog
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_CONTEXT_COMBO_LABEL = new SrClientBundleKeys();

   /**
    * The restart and change-name warnings each come as a message key and a title key, four
    * constants in all; showing either warning with a title needs both of its keys.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_RESTART_AFTER_TELNET_PORT_CHANGE_MSG = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_RESTART_AFTER_TELNET_PORT_CHANGE_TITLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_CHANGE_NAME_WARN = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_CHANGE_NAME_WARN_TITLE = new SrClientBundleKeys();

   /**
    * The general tab field keys run from TYPE to DATE, nine in all, before the mixed-case Time key
    * and the status keys.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_TYPE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_NAME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_CONTACT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_LOCATION = new SrClientBundleKeys();
   /**
    * MGNT_ADDR and MGNT_MASK are this dialog's own labels; the new vSwitch IP_ADDR_LABEL and the
    * add IP dialogs' IP_ADDR and IP_MASK labels further down are separate instances.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_MGNT_ADDR = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_MGNT_MASK = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_LAST_RESET = new SrClientBundleKeys();
   /**
    * DATE_TIME, DATE and the mixed-case Time key below are three separate keys; DATE_TIME does not
    * combine the other two.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_DATE_TIME = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_DATE = new SrClientBundleKeys();
   /**
    * This field's name is mixed case, unlike its neighbours. Java names are case-sensitive, so
    * every reference must spell it exactly this way.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_Time = new SrClientBundleKeys();
   /**
    * Four keys start with CLIENT_GUI_VSWITCH_DLG_STATUS: this label, its format and its connected
    * and disconnected values.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_STATUS = new SrClientBundleKeys();
   /**
    * STATUS_FORMAT is a separate key from the STATUS_CONNECTED and STATUS_DISCONNECTED values that
    * follow it.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_STATUS_FORMAT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_STATUS_CONNECTED = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_STATUS_DISCONNECTED = new SrClientBundleKeys();
   /**
    * DESCRIPTION closes the general tab fields; the next blank-separated group holds the tab keys.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_DESCRIPTION = new SrClientBundleKeys();

   /**
    * There are nine tab keys, from GENERAL to RAID; the SNMP and ADVANCED tabs have field groups
    * below whose names carry the tab name.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_GENERAL_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_INTERFACES_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_IP_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_IP_ROUTE_TAB = new SrClientBundleKeys();
   /**
    * The PORTALS tab key is distinct from the CLIENT_GUI_VSWITCH_PORTALS_ keys further down, which
    * have PORTALS before DLG rather than after it.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_PORTALS_TAB = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_TAB = new SrClientBundleKeys();
   /**
    * QOS_TAB is separate from CLIENT_GUI_TARGET_QOS_TITLE and the CLIENT_GUI_QOS_ keys declared
    * later.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_QOS_TAB = new SrClientBundleKeys();
   /**
    * RAID_TAB is distinct from the RAID labels of the new vSwitch dialog and from the RAID
    * properties keys further down.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_RAID_TAB = new SrClientBundleKeys();

   /**
    * The SNMP tab has eight field keys, from UDP_PORT to VERSION.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_UDP_PORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_TRAP_PORT = new SrClientBundleKeys();
   /**
    * READ_COMMUNITY and WRITE_COMMUNITY are separate keys for the two community fields.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_READ_COMMUNITY = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_WRITE_COMMUNITY = new SrClientBundleKeys();
   /**
    * TIMEOUT_UNIT is its own key, so changing the TIMEOUT text leaves the unit text as it is.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_TIMEOUT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_TIMEOUT_UNIT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_RETRIES = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_SNMP_VERSION = new SrClientBundleKeys();

   /**
    * The advanced tab has four field keys, from TELNET_PORT to REPORT_LUN_DISCOVERY; the restart
    * message and title about a telnet port change above are separate keys.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_TELNET_PORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_SWITCH_ID = new SrClientBundleKeys();
   /**
    * The field name is spelled as shown. References must match that spelling or they will not
    * compile.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_TEMPERTURE_UNITS = new SrClientBundleKeys();
   /**
    * REPORT_LUN_DISCOVERY is the last vSwitch dialog key; the new cluster and new vSwitch dialog
    * keys follow.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_DLG_ADVANCED_REPORT_LUN_DISCOVERY = new SrClientBundleKeys();

   // New cluster and new vSwitch dialogs
   public final static SrClientBundleKeys CLIENT_GUI_NEW_CLUSTER_DLG_ALIAS_LABEL = new SrClientBundleKeys();
   /**
    * This name and its new vSwitch counterpart use CONTEX, while the vSwitch and snapshots dialog
    * combo keys use CONTEXT; each is a separate constant, and callers must match the exact field
    * name.
    */
   public final static SrClientBundleKeys CLIENT_GUI_NEW_CLUSTER_DLG_CONTEX_COMBO_LABEL = new SrClientBundleKeys();
   /**
    * Nothing in this class reads or fills in this format key; it is built like every other
    * constant.
    */
   public final static SrClientBundleKeys CLIENT_GUI_NEW_CLUSTER_DLG_STATUS_BAR_MSG_FORMAT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_NEW_CLUSTER_DLG_TITLE = new SrClientBundleKeys();
   /**
    * The new vSwitch dialog has seven keys, from CLUSTER_NAME_LABEL to TITLE, three of them for
    * RAID fields.
    */
   public final static SrClientBundleKeys CLIENT_GUI_NEW_VSWITCH_DLG_CLUSTER_NAME_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_NEW_VSWITCH_DLG_CONTEX_COMBO_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_NEW_VSWITCH_DLG_IP_ADDR_LABEL = new SrClientBundleKeys();
   /**
    * RAID_FIRST_IP and RAID_SECOND_IP are two labels, and RAID_NAME_LABEL between them only
    * changes construction order.
    */
   public final static SrClientBundleKeys CLIENT_GUI_NEW_VSWITCH_DLG_RAID_FIRST_IP_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_NEW_VSWITCH_DLG_RAID_NAME_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_NEW_VSWITCH_DLG_RAID_SECOND_IP_LABEL = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_NEW_VSWITCH_DLG_TITLE = new SrClientBundleKeys();

   // vSwitch portals and popup menu
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_POP_UP_MENU_ITEM_TELNET = new SrClientBundleKeys();
   /**
    * DEFAULT_PORTAL has no DLG segment, unlike the four PORTALS_DLG_ keys after it: IP, PORT, ROLE
    * and TAG.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_PORTALS_DEFAULT_PORTAL = new SrClientBundleKeys();
   /**
    * These portal labels are separate from CLIENT_GUI_ADD_PORTAL_DLG_IP and PORT and from
    * ADD_PORTAL_DIALOG_IP_ADDR_LABEL and TCP_PORT_LABEL declared later; each is its own constant.
    */
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_PORTALS_DLG_IP = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_PORTALS_DLG_PORT = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_PORTALS_DLG_ROLE = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_GUI_VSWITCH_PORTALS_DLG_TAG = new SrClientBundleKeys();

   /**
    * Attach RAID Window
    */
   public final static SrClientBundleKeys CLIENT_ATTACH_RAID_WINDOW_TITLE = new SrClientBundleKeys();
   /**
    * The attach RAID window has three keys here; the tree popup item
    * CLIENT_MAIN_TREE_POPUP_CLUSTER_ATTACH_RAID above is a separate constant.
    */
   public final static SrClientBundleKeys CLIENT_ATTACH_RAID_WINDOW_INFORMATION = new SrClientBundleKeys();
   public final static SrClientBundleKeys CLIENT_ATTACH_RAID_WINDOW_RAID_COLUMN = new SrClientBundleKeys();

    /**
     * These two name columns of the remote targets table even though they sit above the first
     * section heading. Each `new` in this class yields a distinct instance, so two keys never
     * compare equal by reference, however alike their names are. All of them are created once, in
     * the order written, when the class is first initialized.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_NUM_OF_PORTALS = new SrClientBundleKeys();
    /**
     * The other REMOTE_TARGETS_TABLE_COLUMN_ keys, ALIAS to NAME, are declared far below, under
     * the heading for remote targets and discovery portals.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_LOGIN_STATUS = new SrClientBundleKeys();

    // iSCSI Remote Targets
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_SHOW_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * Five portals table column keys follow the SHOW_DIALOG_SPECIFIC_TITLE key, then one delete
     * confirmation message.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_REMOTE_TARGET_PORTAL_STUB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_REMOTE_TARGET_STUB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_IP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_PORT = new SrClientBundleKeys();
    /**
     * This GROUP_TAG column key is separate from CLIENT_GUI_REMOTE_TARGET_ADD_PORTAL_DLG_GROUP_TAG
     * and from CLIENT_GUI_VSWITCH_PORTALS_DLG_TAG.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_GROUP_TAG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_DELETE_PORTAL_CONFIRM_MSG = new SrClientBundleKeys();

    // iSCSI Remote discovery portals
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_SHOW_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();

    /**
     * This sessions dialog title is separate from
     * CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_REMOTE_TARGET further down, despite the shared
     * ending.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_SESSIONS_DLG_TITLE_REMOTE_TARGET = new SrClientBundleKeys();

    /**
     * The remote target popup has six items, from SESSION to ADD_STORAGE, with LOGIN and LOGOUT as
     * two separate keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_SESSION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_LOGIN = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_LOGOUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_SHOW = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_ADD_PORTAL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_ADD_STORAGE = new SrClientBundleKeys();
    /**
     * The discovery portal popup item uses REMOTE_DISCOVERY_PORTAL in its name, not REMOTE_TARGET,
     * so it is outside the remote target popup keys above.
     */
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_POP_UP_MENU_DISCOVER = new SrClientBundleKeys();

    // iSCSI remote targets and discovery portals
    public static final SrClientBundleKeys CLIENT_GUI_ADD_PORTAL_DLG_IP = new SrClientBundleKeys();
    /**
     * IP and PORT here are generic add-portal keys; the add portal dialog keys with DIALOG spelled
     * out, declared much later, are a different set.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ADD_PORTAL_DLG_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_PORTAL_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * TITLE_CLUSTER and TITLE_SITE come as a pair; the remote target dialog and the DR create
     * journal dialog have their own CLUSTER and SITE title pairs below, each as separate
     * constants.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ADD_PORTAL_DLG_TITLE_CLUSTER = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_PORTAL_DLG_TITLE_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_SHOW_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_ALIAS = new SrClientBundleKeys();
    /**
     * IS_CONFIGURED and IS_DISCOVERED are column keys, and the details panel has its own
     * CONFIGURED and DISCOVERED keys below, so table and panel texts can differ.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_IS_CONFIGURED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_IS_DISCOVERED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_NAME = new SrClientBundleKeys();
    /**
     * The create dialog has three keys: SPECIFIC_TITLE, TARGET_ALIAS and TARGET_NAME.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_CREATE_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_CREATE_DLG_TARGET_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_CREATE_DLG_TARGET_NAME = new SrClientBundleKeys();
    /**
     * The details panel has five keys, from ALIAS to SPECIFIC_TITLE; its FAILURE_TYPE is distinct
     * from the target properties LAST_FAILURE_TYPE key further down.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_CONFIGURED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_DISCOVERED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_FAILURE_TYPE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * The remote target dialog has three title keys, for cluster, remote target and site; nothing
     * here chooses among them, so the caller does.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_CLUSTER = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_REMOTE_TARGET = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_SITE = new SrClientBundleKeys();
    /**
     * These two REMOTE_DISCOVERY_PORTAL title keys are separate from
     * CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_SHOW_DIALOG_SPECIFIC_TITLE above, which has ISCSI
     * and PORTALS in its name.
     */
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_ADD_PORTAL_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * The generic CLIENT_GUI_ADD_PORTAL_DLG_ keys above include no group tag key, so this remote
     * target key is the only add-portal group tag label.
     */
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_TARGET_ADD_PORTAL_DLG_GROUP_TAG = new SrClientBundleKeys();

    // iSCSI connections
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * Besides the dialog title, the connections group has four LABEL keys, INITIATOR, LOCAL,
     * REMOTE and TARGET; the whole group is in alphabetical order of full name, which is why
     * TARGET_LABEL comes after the column keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_INITIATOR_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_LOCAL_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_REMOTE_LABEL = new SrClientBundleKeys();
    /**
     * Seventeen TABLE_COLUMN_ keys follow, from CID to VSWITCH.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_CID = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_DATA_INTEGRITY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_HEADER_INTEGRITY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_INITIATOR_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_INITIATOR_IP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_INITIATOR_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_INITIATOR_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_ISID = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_MAX_RECEIVED_PDU_LENGTH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_MAX_TRANSMITTED_PDU_LENGTH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_STATE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TARGET_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TARGET_IP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TARGET_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TARGET_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TSIH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_VSWITCH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_CONNECTIONS_TARGET_LABEL = new SrClientBundleKeys();

    // iSCSI initiators
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_ALIAS = new SrClientBundleKeys();
    /**
     * CHAP and SRP each have a user name key and a password key, four in all, separate from the
     * login dialog's USER_NAME and PASSWORD keys and from the target authentication tab keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_CHAP_PASSWORD = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_CHAP_USER_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_NUMBER_OF_PORTS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_PORT_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_SRP_PASSWORD = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_SRP_USER_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_DLG_TITLE_VSWITCH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_DLG_TITLE_SITE = new SrClientBundleKeys();
    /**
     * Seven ports table columns follow, ALIAS to WRITTEN_MBS; these end in MBS while the remote
     * initiators columns end in MB, so each name must be written as declared.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_INITIATOR_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_INITIATOR_STUB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_ISID = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_OUT_COMMANDS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_PORT_STUB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_READ_MBS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_WRITTEN_MBS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INITIATOR_PROPERTIES_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();

    // iSCSI instance
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_MAX_VERSION_SUPPORTED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_MIN_VERSION_SUPPORTED = new SrClientBundleKeys();
    /**
     * The instance info group has seven keys, in alphabetical order; NUM_OF_NODES_BASIC_CAPABILITY
     * is its own key, not a variant of NUM_OF_NODES.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_NUM_OF_NODES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_NUM_OF_NODES_BASIC_CAPABILITY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_NUM_OF_PORTALS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_NUM_OF_SESSIONS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();

    // iSCSI remote initiators
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_SHOW_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * The remote initiators group has two dialog titles, SHOW and STATISTICS, then thirteen
     * TABLE_COLUMN_ keys from ATTACHED_TIMES to WRITTEN_MB.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_STATISTICS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_ATTACHED_TIMES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_INITIATOR_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_INITIATOR_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_INITIATOR_STUB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_ISID = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_OUT_COMMANDS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_READ_MB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_SESSION_STUB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_TARGET_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_TARGET_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_TSIH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_VSWITCH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_WRITTEN_MB = new SrClientBundleKeys();
    /**
     * The three REMOVE_INITIATORS chart keys sort after the REMOTE_INITIATORS keys by full name,
     * which puts them at the end of this group; callers use the names as written.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOVE_INITIATORS_STATISTICS_CHART_OUT_CMDS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOVE_INITIATORS_STATISTICS_CHART_READ_MB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOVE_INITIATORS_STATISTICS_CHART_WRITTEN_MB = new SrClientBundleKeys();

    // iSCSI sessions
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_CHART_CMD_PDUS = new SrClientBundleKeys();
    /**
     * CMD_PDUS and RSP_PDUS each appear twice, as CHART_ keys and as TABLE_COLUMN_ keys, so a
     * chart and a table can label them differently.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_CHART_RSP_PDUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_CONNECTIONS_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * CONTEXT_BOX_LABEL is separate from the COMBO_LABEL keys of other dialogs.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_STATISTICS_DIALOG_CONTEXT_BOX_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_STATISTICS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * The sessions table has seventeen column keys, from AUTHENTICATION to VSWITCH.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_AUTHENTICATION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_CMD_PDUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_DIGESTS_ERRORS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_INITIATOR_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_INITIATOR_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_ISID = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_REASON = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_RSP_PDUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_RX_BYTES_PDUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_STATUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TARGET_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TARGET_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TIMEOUT_ERRORS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TSIH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TX_BYTES_PDUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TYPE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_VSWITCH = new SrClientBundleKeys();

    // Popup menu items
    public static final SrClientBundleKeys CLIENT_GUI_POPUP_MENU_NEW_PHYS_STORAGE = new SrClientBundleKeys();
    /**
     * The first two popup names use POPUP_MENU and the six after them use POP_UP_MENU; these are
     * different words in the field names, so callers must match each one.
     */
    public static final SrClientBundleKeys CLIENT_GUI_POPUP_MENU_NEXSAN_MANAGE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_POP_UP_MENU_INITIATOR = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_POP_UP_MENU_ISCSI = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_POP_UP_MENU_ISCSI_REMOTE_INITIATORS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_POP_UP_MENU_ISCSI_SESSIONS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_POP_UP_MENU_SCSI_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_POP_UP_MENU_STATISTICS = new SrClientBundleKeys();


    /**
     * The LU properties dialog has one title key followed by one key per displayed field. A field
     * added to that dialog needs its own constant here.
     */
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();
    /**
     * Seven field keys follow the title, from TARGET_ALIAS_KEY to SERIAL_NUMBER_KEY, each ending
     * in _KEY.
     */
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_TARGET_ALIAS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_TARGET_NAME_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_LUN_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_REVISION_ID_KEY = new SrClientBundleKeys();
    /**
     * STATUS_KEY and STATE_KEY are two separate fields with two separate texts.
     */
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_STATUS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_STATE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_LU_PROPERTIES_DIALOG_SERIAL_NUMBER_KEY = new SrClientBundleKeys();

    // New Volume
    public static final SrClientBundleKeys CLIENT_GUI_VOLUME_NEW_VOLUME_DIALOG_ALIAS = new SrClientBundleKeys();


    /**
     * This stripe volume size key is separate from NEW_VOLUME_WINDOW_SIZE_LABEL_TEXT further down.
     */
    public static final SrClientBundleKeys CLIENT_GUI_VOLUME_NEW_STRIPE_VOLUME_DIALOG_SIZE = new SrClientBundleKeys();


    /**
     * Nine NEW_VOLUME_WINDOW_ keys are declared here and twenty-one more with that prefix further
     * down, each a separate constant.
     */
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_LU_PANEL_TITLE = new SrClientBundleKeys();
    /**
     * LU_AUTO_NUMBER_CHECKBOX_TEXT and the later TARGET_AUTO_NAME_CHECKBOX are separate keys.
     */
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_LU_AUTO_NUMBER_CHECKBOX_TEXT = new SrClientBundleKeys();
    /**
     * CREATE_SUCCESS, CREATE_FAILED and CREATE_ANOTHER_VOLUME are three separate result keys.
     */
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_CREATE_SUCCESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_CREATE_FAILED = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_CREATE_ANOTHER_VOLUME = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TABLE_HEADER_TYPE_COLUMN_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TABLE_HEADER_TOTAL_SIZE_COLUMN_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TABLE_HEADER_NON_ALLOCATED_SPACE_COLUMN_NAME = new SrClientBundleKeys();
    /**
     * MIRROR_INFO is separate from MIRROR_CHECK_BOX_TEXT and the mirror warning keys declared
     * later with the same prefix.
     */
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_INFO = new SrClientBundleKeys();

    // Add mirror and clone wizards
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_AUTO_SYNC_TEXT = new SrClientBundleKeys();
    /**
     * The add mirror wizard has thirteen keys and the clone wizard fifteen; eleven suffixes, from
     * FRAME_CLOSING_MSG to TITLE, occur in both, yet each wizard's key is its own instance, so
     * editing one wizard's text leaves the other's alone.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_FRAME_CLOSING_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_FRAME_FINISH_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_MIRROR_EXTENSION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_SELECT_DST_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_CLUSTER_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_NO_CLUSTER_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_POST_ACTION_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_SITE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_SOURCE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_TARGET_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ADD_MIRROR_WIZ_TITLE = new SrClientBundleKeys();
    /**
     * SELECT_CLUSTER_TEXT, SELECT_SRC_DESC and SELECT_SRC_TITLE exist only for the clone wizard,
     * and AUTO_SYNC_TEXT above exists only for the add mirror wizard.
     */
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_CLONE_EXTENSION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_FRAME_CLOSING_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_FRAME_FINISH_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SELECT_CLUSTER_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SELECT_DST_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SELECT_SRC_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SELECT_SRC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SUMMARY_CLUSTER_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SUMMARY_NO_CLUSTER_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SUMMARY_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SUMMARY_POST_ACTION_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SUMMARY_SITE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SUMMARY_SOURCE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_SUMMARY_TARGET_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CLONE_WIZ_TITLE = new SrClientBundleKeys();

    // Create storage and expose dialogs
    public static final SrClientBundleKeys CLIENT_GUI_CREATE_STORAGE_DLG_ALIAS_LBL = new SrClientBundleKeys();
    /**
     * Seven of the eight create storage keys end in _LBL rather than _LABEL, and TITLE is the
     * eighth; the expose dialog title after them belongs to another dialog by name.
     */
    public static final SrClientBundleKeys CLIENT_GUI_CREATE_STORAGE_DLG_LUN_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CREATE_STORAGE_DLG_PSCSI_PORT_BUS_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CREATE_STORAGE_DLG_SERIAL_NUMBER_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CREATE_STORAGE_DLG_STORAGETYPE_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CREATE_STORAGE_DLG_TARGET_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CREATE_STORAGE_DLG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_CREATE_STORAGE_DLG_TRANSPORTTYPE_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXPOSE_DIALOG_TITLE = new SrClientBundleKeys();

    // Exchange volume wizard
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_CLOSE_MSG = new SrClientBundleKeys();
    /**
     * This wizard has twenty-five keys, from CLOSE_MSG to VOL_TYPE, sorted by name; its DB and LOG
     * keys come as matched sets of MIRROR, TYPE_OPTION, VOLUME_DESC, VOL_ALIAS and VOL_SIZE.
     */
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_CLUSTER = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_CLUSTER_COMBO_LABEL = new SrClientBundleKeys();
    /**
     * DB_AND_LOG_TYPE_OPTION is a third option key beside DB_TYPE_OPTION and LOG_TYPE_OPTION, not
     * a combination of them.
     */
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_AND_LOG_TYPE_OPTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_MIRROR = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_TYPE_OPTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_VOLUME_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_VOL_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_VOL_SIZE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_FINISH_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_MIRROR = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_TYPE_OPTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_VOLUME_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_VOL_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_VOL_SIZE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SELECT_TYPE_DESC = new SrClientBundleKeys();
    /**
     * There are six SUMMARY_ keys, from DB_TEXT to START_TEXT, and LOG_QOS_TEXT and LOG_TEXT among
     * them are separate.
     */
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_DB_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_LOG_QOS_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_LOG_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_SPINDLES_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_START_TEXT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_TITLE = new SrClientBundleKeys();
    /**
     * VOLUME_TYPE_OPTIONS_LABEL and VOL_TYPE are two keys despite their similar names; both the
     * VOLUME and VOL forms occur in this group.
     */
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_VOLUME_TYPE_OPTIONS_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_EXCHANGE_VOLUME_WIZ_VOL_TYPE = new SrClientBundleKeys();




    // sfp properties
    public static final SrClientBundleKeys CLIENT_GUI_IF_SFP_PROPERTIES_DLG_TITLE_VSWITCH = new SrClientBundleKeys();
    /**
     * The three title keys carry IF_SFP_ in their names and the four field keys only SFP_; callers
     * match each exactly.
     */
    public static final SrClientBundleKeys CLIENT_GUI_IF_SFP_PROPERTIES_DLG_TITLE_INTERFACE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IF_SFP_PROPERTIES_DLG_SPECIFIC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SFP_PROPERTIES_DLG_TYPE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SFP_PROPERTIES_DLG_VENDOR_NAME = new SrClientBundleKeys();
    /**
     * SPEED here is separate from CLIENT_GUI_FC_IF_SPEED_COLUMN further down.
     */
    public static final SrClientBundleKeys CLIENT_GUI_SFP_PROPERTIES_DLG_SPEED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SFP_PROPERTIES_DLG_VENDOR_OUI = new SrClientBundleKeys();

    // ICMP statistics
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_CHART_IN_ERRORS = new SrClientBundleKeys();
    /**
     * ICMP has four CHART_ keys, thirteen DETAILES_ keys and one dialog title; eight detail keys
     * end in IN_OUT and five in RECEIVED_SENT.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_CHART_MESSAGES_RECEIVED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_CHART_MESSAGES_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_CHART_OUT_ERRORS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_ADDRESS_MASKS_RECEIVED_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_ADDRESS_MASKS_REPLY_RECEIVED_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_DEST_UNREACHED_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_ECHOS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_ECHO_REPLY_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_ERRORS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_MESSAGES_RECEIVED_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_PARAM_PROBLEMS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_REDIRECT_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_SRC_QUENCH_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_TIMESTAMPS_RECEIVED_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_TIMESTAMPS_REPLY_RECEIVED_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DETAILES_TIME_EXCDS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ICMP_STATISTICS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();

    // Interfaces statistics
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_CHART_IN_OCTETS = new SrClientBundleKeys();
    /**
     * The interfaces group has three CHART_ keys, the bare DETAILES key, nine DETAILES_ keys, a
     * dialog title and four TABLE_COLUMN_ keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_CHART_OUT_ERRORS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_CHART_OUT_OCTETS = new SrClientBundleKeys();
    /**
     * The bare DETAILES key is separate from the nine DETAILES_ keys after it.
     */
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_BROADCAST_PKTS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_DISCARDS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_DISCONTINUITY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_ERRORS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_MULTICAST_PKTS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_OCTETS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_UNICAST_PKTS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_UNKNOWN_PROTOS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * ALIAS, DISCONTINUITY, ERRORS_IN_OUT and OCTETS_IN_OUT each exist as both a DETAILES_ key and
     * a TABLE_COLUMN_ key, so table and detail texts can differ.
     */
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_TABLE_COLUMN_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_TABLE_COLUMN_DISCONTINUITY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_TABLE_COLUMN_ERRORS_IN_OUT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_INTERFACES_STATISTICS_TABLE_COLUMN_OCTETS_IN_OUT = new SrClientBundleKeys();

    // IP statistics
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_CHART_IN_DELIVERS = new SrClientBundleKeys();
    /**
     * IP has three CHART_ keys and sixteen DETAILES_ keys; the chart uses IN_RECEIVED while the
     * detail group has IN_RECEIVES, so each must be written as declared.
     */
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_CHART_IN_RECEIVED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_CHART_OUT_REQUESTS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_FAILED_TO_FRAGMENTS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_FRAGMENTS_OK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_IN_ADDRESS_ERRORS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_IN_DELIVERS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_IN_DISCARDS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_IN_HEADER_ERRORS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_IN_RECEIVES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_IN_UNKNOWN_PROTOS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_NUMBER_GENERATED_FRAGMENTS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_OUT_DISCARDS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_OUT_NO_ROUTES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_OUT_REQUESTS = new SrClientBundleKeys();
    /**
     * REASM_FRAGMENTS, REASM_FRAGMENTS_OK and REASM_FRAGMENTS_RECEIVED are three separate keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_REASM_FRAGMENTS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_REASM_FRAGMENTS_OK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_REASM_FRAGMENTS_RECEIVED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DETAILES_ROUTING_DISCRADS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_IP_STATISTICS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();

    // SCSI target port statistics
    public static final SrClientBundleKeys CLIENT_GUI_SCSI_TARGET_PORTS_CHART_IN_COMMANDS = new SrClientBundleKeys();
    /**
     * The chart keys use TARGET_PORTS and the title and column keys TARGET_PORT; that stem is part
     * of each exact name.
     */
    public static final SrClientBundleKeys CLIENT_GUI_SCSI_TARGET_PORTS_CHART_READ_MB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SCSI_TARGET_PORTS_CHART_WRITTEN_MB = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SCSI_TARGET_PORT_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * The table columns end in MBS and the chart keys above in MB, so each name must be written as
     * declared.
     */
    public static final SrClientBundleKeys CLIENT_GUI_SCSI_TARGET_PORT_TABLE_COLUMN_IN_COMMANDS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SCSI_TARGET_PORT_TABLE_COLUMN_PORT_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SCSI_TARGET_PORT_TABLE_COLUMN_READ_MBS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_SCSI_TARGET_PORT_TABLE_COLUMN_WRITTEN_MBS = new SrClientBundleKeys();

    // Statistics charts
    public static final SrClientBundleKeys CLIENT_GUI_STATISTICS_CHART_CURRENT_LEGEND_LABEL = new SrClientBundleKeys();
    /**
     * CURRENT_LEGEND_LABEL, TITLE, X and Y name no statistics group, and the per-group CHART_ keys
     * above are separate from them.
     */
    public static final SrClientBundleKeys CLIENT_GUI_STATISTICS_CHART_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_STATISTICS_CHART_X = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_STATISTICS_CHART_Y = new SrClientBundleKeys();

    // TCP statistics
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_CHART_ERRORS_RECEIVED = new SrClientBundleKeys();
    /**
     * TCP has four CHART_ keys, and each of them reappears as a DETAILES_ key, a separate
     * constant.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_CHART_SEGMENTS_RECEIVED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_CHART_SEGMENTS_RETRANSMITTED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_CHART_SEGMENTS_SENT = new SrClientBundleKeys();
    /**
     * TCP_STATISTICS_CONNECTIONS has nothing after CONNECTIONS and is separate from
     * DETAILES_NUMBER_OF_CURRENT_CONNECTIONS.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_CONNECTIONS = new SrClientBundleKeys();
    /**
     * There are ten TCP DETAILES_ keys, from ACTIVE_OPEN to SEGMENTS_SENT.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_ACTIVE_OPEN = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_ATTEMPT_FAILURE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_ERRORS_RECEIVED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_NUMBER_OF_CURRENT_CONNECTIONS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_PASSIVE_OPEN = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_RESET_ESTABLISHMENTS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_RESET_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_SEGMENTS_RECEIVED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_SEGMENTS_RETRANSMITTED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DETAILES_SEGMENTS_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * The TCP table has five columns: local address and port, remote address and port, and state.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_LOCAL_ADDRESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_LOCAL_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_REMOTE_ADDRESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_REMOTE_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_STATE = new SrClientBundleKeys();

    // UDP statistics
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_CHART_DATAGRAMS_RECEIVED = new SrClientBundleKeys();
    /**
     * UDP has three CHART_ keys that reappear as DETAILES_ keys, and WRONG_PORT_DATAGRAMS exists
     * only as a detail key.
     */
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_CHART_DATAGRAMS_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_CHART_ERRORS_DATAGRAMS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_DETAILES_DATAGRAMS_RECEIVED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_DETAILES_DATAGRAMS_SENT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_DETAILES_ERRORS_DATAGRAMS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_DETAILES_WRONG_PORT_DATAGRAMS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_DIALOG_SPECIFIC_TITLE = new SrClientBundleKeys();
    /**
     * LISTENERS has no TABLE or DETAILES segment; the two TABLE_COLUMN_ keys after it are ADDRESS
     * and PORT.
     */
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_LISTENERS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_TABLE_COLUMN_ADDRESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_UDP_STATISTICS_TABLE_COLUMN_PORT = new SrClientBundleKeys();

    // Remote discovery portals
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_STUB = new SrClientBundleKeys();

    /**
     * These name the remote discovery portals table columns. The PROPERTIES keys further down are
     * separate constants for the same IP and port, so changing one set does not change the other.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_IP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_PORT = new SrClientBundleKeys();
    /**
     * STATE has no PROPERTIES counterpart below; the properties group covers IP, PORT, PERIOD and
     * LAST_FAILURE.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_STATE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PORTAL_IP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PORTAL_PORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PERIOD = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_LAST_FAILURE = new SrClientBundleKeys();
    /**
     * LAST_SUCCESS and NEXT_DISCOVERY_SESSION follow the PROPERTIES_ keys but have no PROPERTIES
     * segment in their names.
     */
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_LAST_SUCCESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_NEXT_DISCOVERY_SESSION = new SrClientBundleKeys();

    /**
     * Unlike its neighbours, this name has no CLIENT_GUI or window prefix. Callers refer to it by
     * this exact name, so renaming it means renaming every use.
     */
    public static final SrClientBundleKeys NUM_OF_BLOCKS = new SrClientBundleKeys();

    // Storage
    public static final SrClientBundleKeys CLIENT_GUI_STORAGE_SUBDISK_DETAILS_FORMAT = new SrClientBundleKeys();
    /**
     * SUBDISK, FREE_SPACE and ALLOCATED_SPACE each have their own DETAILS_FORMAT key.
     */
    public static final SrClientBundleKeys CLIENT_GUI_STORAGE_FREE_SPACE_DETAILS_FORMAT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_STORAGE_ALLOCATED_SPACE_DETAILS_FORMAT = new SrClientBundleKeys();


    // snapshots
    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOTS_DLG_CONTEXT_COMBO_LABEL = new SrClientBundleKeys();
    /**
     * The SNAPSHOTS_DLG keys are two; the SNAPSHOT_SCHEDULE_ and TAKE_SNAPSHOT_ keys further down
     * use SNAPSHOT without the S and are separate constants.
     */
    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOTS_DLG_TITLE = new SrClientBundleKeys();

    // raids properties
    public static final SrClientBundleKeys CLIENT_GUI_RAID_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();
    /**
     * Eight RAID_PROPERTIES_RAID_..._LABEL keys follow the title, and the last two keys of this
     * group carry CLIENT_GUI_RAID_ without PROPERTIES.
     */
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
    /**
     * The general tab has eight field keys after its caption, the details tab five and the
     * authentication tab three.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_STATUS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_NUM_OF_LUS = new SrClientBundleKeys();
    /**
     * EXPOSED_ON is separate from NEW_VOLUME_WINDOW_EXPOSED_ON_LABEL_TEXT.
     */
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
    /**
     * USER_NAME and PASSWORD here are separate from the login dialog's keys and from the CHAP and
     * SRP initiator keys.
     */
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
    /**
     * This tooltip key is separate from the CONFIRMATOR_ keys above and from DELETE_TREE_OPTION.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DELETE_ACTION_INITIATOR_PORTAL_DELETE_TOOLTIP = new SrClientBundleKeys();

    // restart wizards
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_COPY_CONFIRMATION_MSG = new SrClientBundleKeys();
    /**
     * There are three CONFIRMATION_MSG keys, for COPY, MIRROR_SYNC and RESTORE_SNAPSHOT.
     */
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_MIRROR_SYNC_CONFIRMATION_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_RESTORE_SNAPSHOT_CONFIRMATION_MSG = new SrClientBundleKeys();

    /**
     * Titles exist here only for copy and snapshot restore. A mirror sync confirmation has a
     * message key above but no title key of its own in this class.
     */
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_COPY_CONFIRMATION_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_RESTORE_SNAPSHOT_CONFIRMATION_TITLE = new SrClientBundleKeys();

    /**
     * RUNNING and VOL_NON_FUNCTIONAL carry the RESTART_ segment, while the two IN_DISCOVERY keys
     * after them do not.
     */
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_RUNNING = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_RESTART_VOL_NON_FUNCTIONAL = new SrClientBundleKeys();
    /**
     * CLUSTER_IN_DISCOVERY and SITE_IN_DISCOVERY are separate keys, and IN_DISCOVERY_PROCESS
     * further down is a third.
     */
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

    /**
     * REMOVE_NEIGHBOR has its own three keys, and the ADDING_NEIGHBOR and REMOVING_NEIGHBOR keys
     * further down are separate constants.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_FAILED_LINK = new SrClientBundleKeys();

    /**
     * These three INITIAL_SYNC link keys are separate from the DR initial sync menu and message
     * keys below.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_FAILED_LINK = new SrClientBundleKeys();

    /**
     * The GDR link keys cover PLANNED_FB, PLANNED_FO, DISASTER_FO and REPLICATE; all but
     * DISASTER_FO have a full started, completed and failed set.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_COMPLETED_LINK = new SrClientBundleKeys();

    /**
     * DISASTER_FO has only this COMPLETED key, placed between the PLANNED_FO completed and failed
     * keys; its place changes only construction order, so PLANNED_FO still has all three of its
     * keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_DISASTER_FO_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_FAILED_LINK = new SrClientBundleKeys();

    /**
     * GDR_REPLICATE's three link keys are separate from the DR ..._REPLICATE menu and confirm keys
     * declared below.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_FAILED_LINK = new SrClientBundleKeys();

    /**
     * Rediscover links come for CLUSTER, SITE and SYSTEM, three keys each, nine in all.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_FAILED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_STARTED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_COMPLETED_LINK = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_FAILED_LINK = new SrClientBundleKeys();

    /**
     * This message is not a _LINK key; with it the transient window keys number thirty-eight,
     * thirty-seven of them links.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TRANSIENT_WINDOW_OPERATION_STARTED_OUT_OF_MSG = new SrClientBundleKeys();

    /**
     * Four ..._TYPE keys follow, none with the CLIENT_ prefix: three NODE_TYPE keys and
     * IP_ROUTE_TABLE_ROW_TYPE.
     */
    public static final SrClientBundleKeys STORAGE_DEVICE_NODE_TYPE = new SrClientBundleKeys();

    public static final SrClientBundleKeys SUB_DIRECT_ACCESS_DEVICE_NODE_TYPE = new SrClientBundleKeys();

    public static final SrClientBundleKeys IP_ROUTE_TABLE_ROW_TYPE = new SrClientBundleKeys();

    /**
     * IDENTITY_NAME_NODE_TYPE is separate from the bare IDENTITY key and from
     * EMPTY_IDENTITY_NAME_TOOLTIP further down.
     */
    public static final SrClientBundleKeys IDENTITY_NAME_NODE_TYPE = new SrClientBundleKeys();

    public static final SrClientBundleKeys IN_DISCOVERY_PROCESS = new SrClientBundleKeys();

    /**
     * ADDING_NEIGHBOR and REMOVING_NEIGHBOR have no prefix and are separate from the NEIGHBOR link
     * keys above.
     */
    public static final SrClientBundleKeys ADDING_NEIGHBOR = new SrClientBundleKeys();

    public static final SrClientBundleKeys REMOVING_NEIGHBOR = new SrClientBundleKeys();

    /**
     * The bare WARNING key is separate from every _WARN_ and _WARNING_MSG key in this class, such
     * as CLIENT_GUI_ACL_CHANGED_WARNING_MSG.
     */
    public static final SrClientBundleKeys WARNING = new SrClientBundleKeys();

    /**
     * It ends in MESSAGE rather than MSG, and that ending is part of the exact name callers use.
     */
    public static final SrClientBundleKeys CLUSTER_INITIALIZING_MESSAGE = new SrClientBundleKeys();

    /**
     * The add IP dialog and the add IP route dialog each have six keys with the same suffixes,
     * from IP_ADDR_LABEL to TITLE; the route keys are separate instances, so the two dialogs can
     * carry different texts.
     */
    public static final SrClientBundleKeys ADD_IP_DIALOG_IP_ADDR_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_IP_MASK_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_ACTIVITY_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_INTERFACE_LABEL = new SrClientBundleKeys();

    /**
     * This checkbox label exists three times, for the add IP, add IP route and add portal dialogs,
     * as three separate constants.
     */
    public static final SrClientBundleKeys ADD_IP_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_DIALOG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_IP_ADDR_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_IP_MASK_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_ACTIVITY_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_INTERFACE_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_IP_ROUTE_DIALOG_TITLE = new SrClientBundleKeys();

    /**
     * The add portal dialog has four keys here; the CLIENT_GUI_ADD_PORTAL_DLG_ keys declared
     * earlier are a different set of constants.
     */
    public static final SrClientBundleKeys ADD_PORTAL_DIALOG_IP_ADDR_LABEL = new SrClientBundleKeys();

    /**
     * TCP_PORT_LABEL is this dialog's port label; CLIENT_GUI_ADD_PORTAL_DLG_PORT above has no TCP
     * segment and is separate.
     */
    public static final SrClientBundleKeys ADD_PORTAL_DIALOG_TCP_PORT_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_PORTAL_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys ADD_PORTAL_DIALOG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys DELETE_TABLE_ROW_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys EMPTY_IDENTITY_NAME_TOOLTIP = new SrClientBundleKeys();

    /**
     * Unlike CLIENT_REFRESH_DIALOG_DELAY_MS at the top, this name gives no unit, and nothing in
     * this class says what unit its value uses.
     */
    public static final SrClientBundleKeys PIT_REFRESH_INTERVAL = new SrClientBundleKeys();

    /**
     * These two ACL keys are declared above the ACL heading; the heading is a plain comment, so it
     * groups nothing.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ACL_GLOBAL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_ACL_GLOBAL_TOP_COMBO_TITLE = new SrClientBundleKeys();

    // ACL
    public static final SrClientBundleKeys CLIENT_GUI_ACL_AVAILABLE_IDENTITIES = new SrClientBundleKeys();
    /**
     * ACL_CHANGED_WARNING_MSG and TARGET_PROPERTIES_ACL_CHANGED_WARNING_MSG are two separate keys,
     * so the two warnings can differ.
     */
    public static final SrClientBundleKeys CLIENT_GUI_ACL_CHANGED_WARNING_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_TARGET_PROPERTIES_ACL_CHANGED_WARNING_MSG = new SrClientBundleKeys();

    /**
     * The identity dialog has six keys, and it shares the TITLE and TOP_COMBO_TITLE pattern with
     * the ACL global keys above, though each set is its own constants.
     */
    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_TOP_COMBO_TITLE = new SrClientBundleKeys();

    /**
     * ALIAS and DESCRIPTION here are bundle keys only; IdentityEvent carries an identity's alias
     * and description as plain strings and does not use these constants.
     */
    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_ALIAS = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_DESCRIPTION = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_NAMES_TAB = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IDENTITY_DLG_AUTHENTICATION_TAB = new SrClientBundleKeys();

    /**
     * This key and its WARN_MSG_TITLE form a body and title pair, and the body key has no MSG
     * suffix.
     */
    public static final SrClientBundleKeys INTERFACE_SHUTDOWN_IS_NOT_MGNT_INTERFACE = new SrClientBundleKeys();

    public static final SrClientBundleKeys INTERFACE_SHUTDOWN_IS_NOT_MGNT_INTERFACE_WARN_MSG_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_IF_RESET_POP_UP = new SrClientBundleKeys();

    /**
     * STORAGE_ and IDENTITIES_ use TABEL, while ACL_TABLE_PANEL_TITLE uses TABLE; each name is
     * matched as written.
     */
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

    /**
     * It is declared among the NEW_VOLUME_WINDOW_ keys but has a NEW_VOLUME_CREATION_ prefix, so a
     * search for the window prefix misses it.
     */
    public static final SrClientBundleKeys NEW_VOLUME_CREATION_NO_AVAILABLE_DISKS = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TARGET_PANEL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_TARGET_AUTO_NAME_CHECKBOX = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_NO_RAID_ATTACHED = new SrClientBundleKeys();

    /**
     * ADVANCED_SHOW and ADVANCED_HIDE are two keys, as with the login dialog's SHOW_OPTIONS and
     * HIDE_OPTIONS, so each text has its own constant.
     */
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_ADVANCED_SHOW_BUTTON = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_ADVANCED_HIDE_BUTTON = new SrClientBundleKeys();

    /**
     * There are three mirror warning keys: two messages and the WARN_CAPTION after them; neither
     * message has its own caption key.
     */
    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_ONE_RAID_WARN_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_SPACE_WARN_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys NEW_VOLUME_WINDOW_MIRROR_WARN_CAPTION = new SrClientBundleKeys();

    /**
     * This SELECT_CLUSTER_TEXT is separate from NEW_VOLUME_WINDOW_SELECT_CLUSTER_TEXT and
     * CLIENT_GUI_CLONE_WIZ_SELECT_CLUSTER_TEXT.
     */
    public static final SrClientBundleKeys NEW_IDENTITY_DIALOG_SELECT_CLUSTER_TEXT = new SrClientBundleKeys();

    /**
     * Five FC_IF column keys, ALIAS to TOPOLOGY, come before one tooltip, and SPEED_COLUMN and the
     * tooltip share SPEED in their names only.
     */
    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_ALIAS_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_WWPN_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_TYPE_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_SPEED_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_TOPOLOGY_COLUMN = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_FC_IF_UNSUPPORTED_SPEED_TOOLTIP = new SrClientBundleKeys();

    /**
     * Seventeen SNAPSHOT_SCHEDULE_ keys follow, from TITLE to EXPOSE_SNAP_MSG_CAPTION.
     */
    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_PANEL_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_TABLE_PANEL_TITLE = new SrClientBundleKeys();

    /**
     * INTERVAL_FORMAT and INTERVAL_LABEL are separate keys, and POOL_SIZE_FORMAT is a second
     * format key in this group.
     */
    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_INTERVAL_FORMAT = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_SIZE_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_TOTAL_SIZE_REQUIRED = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_INTERVAL_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_POOL_SIZE_FORMAT = new SrClientBundleKeys();

    /**
     * START_AT_NOW_OPTION and START_AT_TIME_OPTION are separate from the DR wizard's START_AT
     * radio keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_NOW_OPTION = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_TIME_OPTION = new SrClientBundleKeys();

    /**
     * STOP, START, CHANGE and DELETE each have their own SCHEDULER key.
     */
    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_STOP_SCHEDULER = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_START_SCHEDULER = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_CHANGE_SCHEDULER = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_DELETE_SCHEDULER = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_EXPOSE_SNAP_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_SNAPSHOT_SCHEDULE_EXPOSE_SNAP_MSG_CAPTION = new SrClientBundleKeys();

    /**
     * TAKE_SNAPSHOT has three keys, and its SIZE_LABEL and TOTAL_SIZE_REQUIRED are separate from
     * the schedule keys with the same suffixes.
     */
    public static final SrClientBundleKeys CLIENT_GUI_TAKE_SNAPSHOT_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TAKE_SNAPSHOT_SIZE_LABEL = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TAKE_SNAPSHOT_TOTAL_SIZE_REQUIRED = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_TARGET_QOS_TITLE = new SrClientBundleKeys();

    /**
     * LOW_GROUP and HIGH_GROUP are two value keys; nothing here orders or ranks them.
     */
    public static final SrClientBundleKeys CLIENT_GUI_QOS_LOW_GROUP_ALIAS_VALUE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_QOS_HIGH_GROUP_ALIAS_VALUE = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_GUI_QOS_INFO_MSG = new SrClientBundleKeys();

    /**
     * Six bare object-name keys follow, and VSWITCH and VSWITCH_GROUP are separate instances, as
     * are CLUSTER here and CLUSTER_DISPLAY_STRING at the top.
     */
    public static final SrClientBundleKeys VSWITCH = new SrClientBundleKeys();

    public static final SrClientBundleKeys DR_CONSISTENCY_GROUP = new SrClientBundleKeys();

    public static final SrClientBundleKeys IDENTITY = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLUSTER = new SrClientBundleKeys();

    public static final SrClientBundleKeys SITE = new SrClientBundleKeys();

    public static final SrClientBundleKeys VSWITCH_GROUP = new SrClientBundleKeys();

    /**
     * QUIT_PRODUCT has four keys: ACTION_NAME, CONFIRMATION_MESSAGE, CONFIRMATION_TITLE and
     * TOOLTIP.
     */
    public static final SrClientBundleKeys QUIT_PRODUCT_ACTION_NAME = new SrClientBundleKeys();

    public static final SrClientBundleKeys QUIT_PRODUCT_CONFIRMATION_MESSAGE = new SrClientBundleKeys();

    public static final SrClientBundleKeys QUIT_PRODUCT_CONFIRMATION_TITLE = new SrClientBundleKeys();

    public static final SrClientBundleKeys QUIT_PRODUCT_TOOLTIP = new SrClientBundleKeys();

    /**
     * The view and export topology errors are separate keys, and export also has IS_MISSING_ERROR.
     */
    public static final SrClientBundleKeys CLIENT_VIEW_TOPOLOGY_GENERAL_ERROR = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_EXPORT_TOPOLOGY_GENERAL_ERROR = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_EXPORT_TOPOLOGY_IS_MISSING_ERROR = new SrClientBundleKeys();

    // Topology export
    public static final SrClientBundleKeys CLIENT_GUI_EXPORT_TOPOLOGY_OVERWRITE_WARNING_MSG = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_PORT_162_OCCUPIED_ERROR = new SrClientBundleKeys();

    public static final SrClientBundleKeys CLIENT_NEXSAN_DISK_ALIAS_CANNOT_BE_CHANGED_ERROR = new SrClientBundleKeys();


    // DR replication start and abort
    public static final SrClientBundleKeys CLIENT_GUI_DR_ACTIVATION_WIZ_ABORT_REPLICATE_CHECKBOX = new SrClientBundleKeys();
    /**
     * ABORT_REPLICATE and START_REPLICATE each have a CHECKBOX key and a LABEL key, and only the
     * start side has a dialog title key here.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_ACTIVATION_WIZ_ABORT_REPLICATE_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_ACTIVATION_WIZ_START_REPLICATE_CHECKBOX = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_ACTIVATION_WIZ_START_REPLICATE_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_START_REPLICATE_DIALOG_TITLE = new SrClientBundleKeys();

    // DR pairs
    public static final SrClientBundleKeys CLIENT_GUI_DR_ASYNC_PAIR_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();
    /**
     * The seventy-nine DR pair keys, from ASYNC_PAIR_PROPERTIES_DIALOG_TITLE to
     * SYNC_PAIR_PROPERTIES_DIALOG_TITLE, are sorted by full name, so related keys such as the
     * three dialog titles sit far apart.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();
    /**
     * There are four EXTENDED_PAIR_PROPERTIES_REPLICATION_ keys: PERIOD, POLICY,
     * STARTING_REPLICATION_AT and TYPE.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_PERIOD_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_POLICY_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_STARTING_REPLICATION_AT_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_TYPE_KEY = new SrClientBundleKeys();
    /**
     * There are thirteen PAIR_DETAILS_TABLE_COLUMN_ keys, and MODE_PROGRESS_VALUE and
     * PENDING_PITS_VALUE are separate from the MODE and PENDING_PITS column keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_CONSISTENCY_GROUP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_INIT_SYNC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_LAST_REPLICATION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_MODE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_MODE_PROGRESS_VALUE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_NEXT_REPLICATION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_PENDING_PITS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_PENDING_PITS_VALUE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_PRIM_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_PRIM_VOL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_SECOND_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_SECOND_VOL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_STATE = new SrClientBundleKeys();
    /**
     * Twenty-nine PAIR_DETAILS_TABLE_POPUP_MENU_ keys follow, mixing item labels with keys ending
     * in _MSG.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ABORT_INITIAL_SYNC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ASYNC_PAIR_IN_CG_MSG = new SrClientBundleKeys();
    /**
     * The two CANT_DISASTER_FAILOVER keys exist here and again with CG_TABLE_ in the consistency
     * group keys, and all four are separate constants.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CANT_DISASTER_FAILOVER_WITHOUT_REMOTE_CONNECTED_VSWITCHES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CANT_DISASTER_FAILOVER_WITH_LOCAL_CONNECTED_VSWITCHES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CG_PITS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_DELETE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_END_INITIAL_SYNC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_FAILOVER_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_FALLBACK_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_INIT_SYNC_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_INIT_SYNC_NOT_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_MISSING_SITE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NOT_OFFLINE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NOT_SWITCHED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NOT_SYNC_PAIR_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NO_END_SYNC_ON_A_SYNC_PAIR_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NO_INIT_SYNC_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NO_NEED_SYNC_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_PAIR_ACTIVE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_REPLICATION_ACTIVE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_REPLICATION_INACTIVE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_SHOW_PITS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_START_INITIAL_SYNC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_SWITCHED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_UNEXPOSE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_VOLUME_IN_COPY_OPERATION_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PITS_DIALOG_PAIR_WAS_DELETED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PITS_DIALOG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_CLUSTER_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_CONSISTENCY_GROUP_KEY = new SrClientBundleKeys();
    /**
     * The five PROPERTIES_INIRIAL_SYNC_ names are written as shown, and references must match them
     * letter for letter.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_DATA_TRNAS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_DATA_TRNAS_VALUE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_STATE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_TITLE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_TYPE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_JOURNAL_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_MODE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_PAIR_WAS_DELETED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_PAIR_WAS_DELETED_MSG_TITLE = new SrClientBundleKeys();
    /**
     * PRIM_TITLE_KEY and SEC_TITLE_KEY further down are a pair of separate section keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_PRIM_TITLE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_MODE_KEY = new SrClientBundleKeys();
    /**
     * NOT_YET_MERGE_PITS_KEY and NOT_YET_REPLICATE_PITS_KEY are two separate fields.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_NOT_YET_MERGE_PITS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_NOT_YET_REPLICATE_PITS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_STATE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_TITLE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SEC_TITLE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SITE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_KEY = new SrClientBundleKeys();
    /**
     * The pair properties snapshot wizard has six keys, from CANCEL_MSG to TITLE, with separate
     * PRIM and SEC questions.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_CANCEL_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_END_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_OPENING_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_PRIM_SNAP_QUESTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_SEC_SNAP_QUESTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_STATE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_PROPERTIES_VOLUME_KEY = new SrClientBundleKeys();
    /**
     * This is the third pair properties dialog title, after ASYNC_PAIR and EXTENDED_PAIR, and
     * sorting places it last.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_SYNC_PAIR_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();

    // DR tree nodes and views
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_DETAILS_VIEW_DESC = new SrClientBundleKeys();
    /**
     * The DR tree node and view group has three _NODE keys and six description keys; the planned
     * failover ACL view description sits here, apart from the planned failover wizard keys below.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_NODE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_VIEW_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_DR_NODE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNALS_NODE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNALS_VIEW_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNAL_DETAILS_VIEW_PANEL_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_VIEW_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_PANEL_DESC = new SrClientBundleKeys();

    // DR consistency groups
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PAIRS_TABLE_DELETE_PAIRS_MSG_BOX_TITLE = new SrClientBundleKeys();
    /**
     * DELETE_PAIRS_MSG_BOX_TITLE and DELETE_PAIR_MSG_BOX_STRING pair a plural title with a
     * singular string; CG_TABLE has the same kind of pair in DELETE_CGS and DELETE_CG.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PAIRS_TABLE_DELETE_PAIR_MSG_BOX_STRING = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PAIRS_TABLE_PRIM_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PAIRS_TABLE_PRIM_VOLUME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PAIRS_TABLE_SEC_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PAIRS_TABLE_SEC_VOLUME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PITS_DIALOG_CG_WAS_DELETED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PITS_DIALOG_SUB_TABLE_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_PITS_DIALOG_TITLE = new SrClientBundleKeys();
    /**
     * There are sixteen CG_TABLE_COLUMN_ keys, from ACTIVITY to TRANSFER_POLICY_RUN_EVERY.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_ACTIVITY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_MERGE_POLICY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_NUM_OF_PAIRS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_PENDING_PITS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_PENDING_PITS_VALUE = new SrClientBundleKeys();
    /**
     * DAY, HOUR, MINUTE and SECOND are four separate keys, and nothing in this class converts
     * between them.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_POLICY_RUN_EVERY_DAY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_POLICY_RUN_EVERY_HOUR = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_POLICY_RUN_EVERY_MINUTE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_POLICY_RUN_EVERY_SECOND = new SrClientBundleKeys();
    /**
     * REPLICATION_POLICY and TRANSFER_POLICY each come with METHOD and RUN_EVERY keys, three keys
     * per policy.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_REPLICATION_POLICY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_REPLICATION_POLICY_METHOD = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_REPLICATION_POLICY_RUN_EVERY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_TRANSFER_POLICY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_TRANSFER_POLICY_METHOD = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_COLUMN_TRANSFER_POLICY_RUN_EVERY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_DELETE_CGS_MSG_BOX_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_DELETE_CG_MSG_BOX_STRING = new SrClientBundleKeys();
    /**
     * Twenty-three CG_TABLE_POPUP_MENU_ keys follow, from ABORT to SWITCHED_MSG.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_ABORT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CANT_DISASTER_FAILOVER_WITHOUT_REMOTE_CONNECTED_VSWITCHES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CANT_DISASTER_FAILOVER_WITH_LOCAL_CONNECTED_VSWITCHES = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CG_IS_ACTIVE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_DISASTER_OCCURRED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_EMPTY_CG_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_FAILOVER_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_FALLBACK = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_FALLBACK_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_GROUP_NOT_EXISTS_ON_BOTH_CLUSTERS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_INITIAL_SYNC_IN_PROGRESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_MISSING_SITE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_NON_EMPTY_CG_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_NOT_SWITCHED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_PLANNED_FAILOVER = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_REPLICATE_MENU = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_REPLICATION_ACTIVE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_SHOW_PITS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_START = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_SWITCHED_MSG = new SrClientBundleKeys();
    /**
     * There are thirteen CONSISTENCY_GROUP_PROPERTIES_ keys, from ALIAS_KEY to TRANSFER_TITLE_KEY.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_ALIAS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_CG_DELETED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_CG_DELETED_MSG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_DIALOG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_GROUP_MODE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_GROUP_STATE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_MERGE_TITLE_KEY = new SrClientBundleKeys();
    /**
     * Callers refer to this key by its exact name as written.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_NITIAL_SYNC_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_NUM_OF_PAIR_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_PANEL_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_PRIMARY_SITE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_SECONDARY_SITE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_TRANSFER_TITLE_KEY = new SrClientBundleKeys();

    // DR journals
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_ALL_SITE_HAS_JOURNALS_MSG = new SrClientBundleKeys();
    /**
     * The DR journal group holds thirty-one keys, ending with six JOURNAL_TABLE_COLUMN_ keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_DLG_INSTRUCTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_DLG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_DLG_TITLE_CLUSTER = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_DLG_TITLE_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_ALIAS_KEY = new SrClientBundleKeys();
    /**
     * PERCENTAGE_THRESHOLD_KEY is separate from WIZ_SUMMARY_THRESHOLD_KEY, the THRESHOLD table
     * column and the snapshot panel's THRESHOLD_KEY.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_PERCENTAGE_THRESHOLD_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_VSWITCH_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_SOURCE_NOT_AVAILABLE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_CANCELED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_END_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_FINISHED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_PANEL1_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_PANEL1_KEY_CLUSTER_VSWITCH_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_PANEL1_KEY_SITE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_RUN_AGAIN = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SELECT_RESOURCE_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_ALIAS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_CLUSTER_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_RESOURCE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_SITE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_TARGET_VSWITCH_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_THRESHOLD_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_TITLE = new SrClientBundleKeys();
    /**
     * The journal table has six columns, from ACTIVE_ON_VSWICTH to UTIL_PERCENT, and callers match
     * each name exactly.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_ACTIVE_ON_VSWICTH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_CLUSTER = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_THRESHOLD = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_UTIL_PERCENT = new SrClientBundleKeys();

    // DR new site dialog
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_ALIAS_LABEL = new SrClientBundleKeys();
    /**
     * The new site dialog has five keys, and FAIL_MANDATORY and FAIL_UNIQUE are two separate
     * failure messages.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_FAIL_MANDATORY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_FAIL_UNIQUE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_SUCCESS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_TITLE = new SrClientBundleKeys();

    // DR create pair wizard
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_PRIM_TARGET_PANEL_TITLE = new SrClientBundleKeys();
    /**
     * The create pair wizard and the keys sorted after it hold one hundred thirteen constants, up
     * to PAIR_WIZ_TRANSFER_POLICY_DESC.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_SECOND_TARGET_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_LUN = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_TARGET_ALIAS_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_TARGET_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_VSWITCH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_NEW_TARGET_BUTTON = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_CANCELED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_CREATE_JOURNAL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_CREATE_SNAPSHOT_BUTTON_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_CREATE_SNAPSHOT_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_KEY_PRIM_CLUSTER_VSWITCH_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_KEY_PRIM_SITE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_KEY_SECOND_CLUSTER_VSWITCH_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_KEY_SECOND_SITE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_LOCAL_CLUSTER_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_DEFAULT_ACCESS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_ALIAS_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_VSWITCH_EXPOSED_ON = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_PANEL_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_NOT_EMPTY_TARGET_WARNING_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_OFFLINE_OPTIONS_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_ASYNC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_NEW = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_NONE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_USE_EXISTING = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_KEY_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_ADVANCED_BUTTON_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_METHOD_KEY_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_RUN_EVERY_KEY_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_DATE_RADIO_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_IMMEDIATE_RADIO_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_TIME_RADIO_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_REPLICATION_POLICY_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_TRANSFARE_POLICY_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_WRONG_NAME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_REP_NEW_CG_PARAMS_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_TRANS_NEW_CG_PARAMS_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_TYPE_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_REMOTE_CLUSTER_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SELECT_PRIM_RESOURCE_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SELECT_SECOND_RESOURCE_TITLE = new SrClientBundleKeys();
    /**
     * There are eighteen SUM_ keys, from CG_KEY to VOLUME_KEY.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_CG_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_CLUSTER_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_INITIAL_SYNC_POLICY_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_JOURNAL_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_LUN_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_MERGE_POLICY_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_METHOD_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_PERLICATION_POLICY_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_PRIMARY_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_RUN_EVERY_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_SECONDARY_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_SITE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_SNAPSHOT_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_START_AT_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_TARGET_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_TRANSFER_POLICY_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_VOLUME_KEY = new SrClientBundleKeys();
    /**
     * One message is split over three keys, LINE1 to LINE3; nothing in this class joins them, and
     * a fourth line would need a new constant.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_TARGET_NAME_NOT_VALID_MSG_LINE1 = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_TARGET_NAME_NOT_VALID_MSG_LINE2 = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_TARGET_NAME_NOT_VALID_MSG_LINE3 = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_PAIR_WIZ_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_SECONDARY_SNAPSHOT_QUESTION_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_SNAPSHOT_PANEL_ALIAS_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_SNAPSHOT_PANEL_INSTRUCTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_SNAPSHOT_PANEL_THRESHOLD_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_CREATE_SYNC_PAIR_WIZ_SUM_PANEL_TITLE = new SrClientBundleKeys();
    /**
     * The PAIR_WIZ_ description keys number forty-one, fifteen with PRIMARY_ and fifteen with
     * SECONDARY_ sharing the same suffixes.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_CG_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_CREATE_ANOTHER_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_DR_NOT_AVAILABLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_ISYNC_TYPE_SELECT_DESC = new SrClientBundleKeys();
    /**
     * Seven CREATE_..._DESC keys in this wizard have a _NO_RESOURCE_DESC twin, so the text for the
     * no-resource case is always a separate constant.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_OFFLINE_LOCAL_COPY_CREATE_VOLUME_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_OFFLINE_LOCAL_COPY_CREATE_VOLUME_NO_RESOURCE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_OFFLINE_LOCAL_COPY_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PAIR_TYPE_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_PARAMS_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_SUMMARY_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_VOLUME_CREATE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_VOLUME_CREATE_NO_RESOURCE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_VOLUME_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SITE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_PARAMS_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_CREATE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_CREATE_NO_RESOURCE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_EXPOSE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_TARGET_CREATE_DESC = new SrClientBundleKeys();
    /**
     * REPLICATION_POLICY_DESC and TRANSFER_POLICY_DESC are separate description keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_REPLICATION_POLICY_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_PARAMS_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_SUMMARY_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_VOLUME_CREATE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_VOLUME_CREATE_NO_RESOURCE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_VOLUME_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SITE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_PARAMS_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_CREATE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_CREATE_NO_RESOURCE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_EXPOSE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_TARGET_CREATE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_SUMMARY_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PAIR_WIZ_TRANSFER_POLICY_DESC = new SrClientBundleKeys();

    // DR disaster wizard
    public static final SrClientBundleKeys CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_CANCELED = new SrClientBundleKeys();
    /**
     * The disaster wizard has five keys, from CANCELED to WELLCOME_DESC.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_SELECT_CG_PANEL_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_START_QUESTION = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_WELLCOME_DESC = new SrClientBundleKeys();

    // DR fallback wizard
    public static final SrClientBundleKeys CLIENT_GUI_DR_FALLBACK_WIZ_ABORT_DESC = new SrClientBundleKeys();
    /**
     * The fallback wizard has five keys, and its SYNC_FINISHED_DIALOG_MSG and TITLE are separate
     * from the planned failover wizard's keys with the same suffixes.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_FALLBACK_WIZ_CHANGE_ISYNC_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_FALLBACK_WIZ_SYNC_FINISHED_DIALOG_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_FALLBACK_WIZ_SYNC_FINISHED_DIALOG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_FALLBACK_WIZ_TITLE = new SrClientBundleKeys();

    // DR popup menus
    public static final SrClientBundleKeys CLIENT_GUI_DR_MOVE_CLUSTER_OR_VSWITCH_TO_SITE_POPUP_LABEL = new SrClientBundleKeys();
    /**
     * The DR popup group holds twenty keys, from MOVE_CLUSTER_OR_VSWITCH_TO_SITE_POPUP_LABEL to
     * SITE_POPUP_MENU_START_REPLICATE.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_POPUP_MENU_CLUSTER_SYNC_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_POPUP_MENU_CREATE_JOURNAL_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_POPUP_MENU_CREATE_PAIR_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_POPUP_MENU_DR_ITEM_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_ABORT_REPLICATE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_DISASTER_OCCURRED_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_FALLBACK_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_NEW_LBL = new SrClientBundleKeys();
    /**
     * There are five NO_ELEMENT_FOR_ tooltips, for abort replicate, disaster, failover, fallback
     * and replicate.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_ABORT_REPLICATE_TOOLTIP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_DISASTER_TOOLTIP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_FAILOVER_TOOLTIP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_FALLBACK_TOOLTIP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_REPLICATE_TOOLTIP = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_PANNED_FAILOVER_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_RECOVER_LBL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_REPLICATE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_SITE_POPUP_MENU_START_REPLICATE = new SrClientBundleKeys();

    // DR PiTs
    public static final SrClientBundleKeys CLIENT_GUI_DR_PITS_DIALOG_LAST_REFRESH = new SrClientBundleKeys();
    /**
     * The PiTs group has ten keys, and DIALOG_LAST_REFRESH is separate from
     * CLIENT_GUI_DIALOG_LAST_UPDATE_LABEL at the top.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PITS_TABLE_VALUE_WAIT_FOR_MERGE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PITS_TABLE_VALUE_WAIT_FOR_TRANSFER = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PIT_TABLE_DATE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PIT_TABLE_PAIR = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PIT_TABLE_PENDING_DATA = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PIT_TABLE_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PIT_TABLE_STATE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PIT_TABLE_TRANSFERRED_DATA = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PIT_TABLE_TRANSFER_RATE = new SrClientBundleKeys();

    // DR planned failover wizard
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_CONFIG_PANEL_DESC = new SrClientBundleKeys();
    /**
     * The planned failover wizard has twenty-two keys, including six CG_TABLE_HEADER_ keys and
     * three TARGET_PAIRS_TABLE_ column keys.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_EDIT_PANEL_ADD_BTT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_EDIT_PANEL_EDIT_BTT = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_EDIT_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_AUTHORIZED_IDENTITIES_TABLE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_EDIT_ACL_BTT_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_ALIAS_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_PAIRS_TABLE_CG_COL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_PAIRS_TABLE_PRIMARY_VOL_COL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_PAIRS_TABLE_SECONDARY_VOL_COL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_PAIR_LABEL = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_ALIAS = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_PRIMARY_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_PRIMARY_VOLUME = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_REPLICATION_METHOD = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_SECONDARY_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_SECONDARY_VOLUME = new SrClientBundleKeys();
    /**
     * This SYNC_FINISHED pair is separate from the fallback wizard's pair.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_SYNC_FINISHED_DIALOG_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_SYNC_FINISHED_DIALOG_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_VIEW_CG_DETAILS_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_VIEW_CG_TITLE = new SrClientBundleKeys();

    // DR recover wizard
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_ABORT_MSG = new SrClientBundleKeys();
    /**
     * The recover wizard has sixteen keys, and its four PRIMARY_SNAPSHOT_ keys are separate from
     * the pair wizard's keys with the same suffixes.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_ATTACH_TARGET_PANEL_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_CANCELED_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_CONTINUE_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_END_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_NO_RESOURCES_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_PANEL_SELECT_CLUSTER_VSWITCH = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_PANEL_SELECT_SITE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_PRIMARY_SNAPSHOT_PARAMS_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_PRIMARY_SNAPSHOT_SELECT_DESC = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_SELECT_RESOURCE_TITLE = new SrClientBundleKeys();
    /**
     * This checkbox key is separate from CLIENT_GUI_DR_ACTIVATION_WIZ_START_REPLICATE_CHECKBOX.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_START_REPLICATE_CHECKBOX = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_TITLE = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_RECOVER_WIZ_WELLCOME_MSG = new SrClientBundleKeys();

    // DR wizards, common
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_CLOSE_APP_PANEL_STRING_FALLBACK = new SrClientBundleKeys();
    /**
     * The common DR wizard group has ten keys, and CLUSTER_REDISCOVERING and DR_REDISCOVERING are
     * separate from each other.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_CLUSTER_DELETED = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_CLUSTER_REDISCOVERING = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_DR_REDISCOVERING = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_NOT_REDUNDANT_ERR_MSG = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_SELECTED_CLUSTER_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_SELECTED_SITE_KEY = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_SELECT_RESOURCE_CREATE_VOLUME_BUTTON = new SrClientBundleKeys();
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_SELECT_RESOURCE_TABLE_COLUMN = new SrClientBundleKeys();
    /**
     * This is the last declared key, so its constructor is the final one to run before the static
     * block.
     */
    public static final SrClientBundleKeys CLIENT_GUI_DR_WIZ_START_EDIT_ACL_MSG_STRING = new SrClientBundleKeys();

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
        // Every constant hands the same static list object to SrBundleKeys, and the static block
        // later passes that same list to Util.initBundleKeys, so the constructor and the static
        // block share one list.
        super(m_keyList);
    }
}
