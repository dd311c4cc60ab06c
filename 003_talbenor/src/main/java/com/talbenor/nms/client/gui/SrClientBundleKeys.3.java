package com.talbenor.nms.client.gui;

import com.talbenor.util.SrBundleKeys;
import com.talbenor.util.Util;

import java.util.ArrayList;

/**
 * Closed set of resource bundle keys for the client GUI, one instance per public constant. The
 * class is final and the constructor private, so no code outside this file can create keys or hand
 * further instances m_keyList.
 */
public final class SrClientBundleKeys extends SrBundleKeys {
    /**
     * This list has to stay above every constant. Static fields initialize in textual order, and
     * each constant's constructor passes this list to SrBundleKeys, so declaring it lower would
     * hand null to the first keys built. All instances share this one list.
     */
    private static ArrayList m_keyList = new ArrayList();

    /**
     * This is the only key marked non-mandatory; the static block below changes the flag after
     * initBundleKeys has run.
     */
    public static final SrClientBundleKeys CLIENT_VERSION = new SrClientBundleKeys();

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
