/*
 * Defines the portal table's column headers as static constants and collects their names, in
 * declaration order, into one shared Vector returned by getColumnNames.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class SrISCSIRemoteTargetPortalsTableHeader extends SrClientTableHeader {

    /**
     * Must stay declared before the constants: static initializers run in textual order, so moving
     * it below them would reset the filled Vector to null.
     */
    private static Vector m_colNames = null;

    public static final SrISCSIRemoteTargetPortalsTableHeader PORTAL_STUB = new SrISCSIRemoteTargetPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_REMOTE_TARGET_PORTAL_STUB));
    public static final SrISCSIRemoteTargetPortalsTableHeader REMOTE_TARGET_STUB = new SrISCSIRemoteTargetPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_REMOTE_TARGET_STUB));
    public static final SrISCSIRemoteTargetPortalsTableHeader PORTAL_IP = new SrISCSIRemoteTargetPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_IP));
    public static final SrISCSIRemoteTargetPortalsTableHeader PORTAL_PORT = new SrISCSIRemoteTargetPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_PORT));
    public static final SrISCSIRemoteTargetPortalsTableHeader PORTAL_GROUP_TAG = new SrISCSIRemoteTargetPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_TABLE_COLUMN_PORTAL_GROUP_TAG));


    private SrISCSIRemoteTargetPortalsTableHeader(String columnName) {
        super(columnName);
            // The first constant built finds the Vector still null and creates it; each later one
            // appends, giving PORTAL_STUB, REMOTE_TARGET_STUB, PORTAL_IP, PORTAL_PORT,
            // PORTAL_GROUP_TAG.
            if (m_colNames == null) {
                m_colNames = new Vector();
            }
        m_colNames.addElement(this.getColumnName());
    }


    public static Vector getColumnNames() {
        // Returns the shared Vector itself, so a caller's changes alter the list every caller
        // sees.
        return m_colNames;
    }
}
