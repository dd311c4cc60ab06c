package com.talbenor.nms.client.gui;

import com.talbenor.util.SrBundleKeys;

/**
 * Static key constants for the client GUI strings: iSCSI remote targets, portals and sessions,
 * volume creation, SFP properties, RAID and target properties, delete confirmations, restart
 * messages and transient window links.
 */
public final class SrClientBundleKeys extends SrBundleKeys {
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
}
