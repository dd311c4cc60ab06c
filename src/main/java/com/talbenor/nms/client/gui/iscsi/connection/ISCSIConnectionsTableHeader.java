/*
 * Defines the iSCSI connections table columns as a closed set of static header constants. Each
 * constant's private constructor appends its column name to one shared static Vector.
 * getColumnNames therefore returns every name in the order the constants are declared. Java runs
 * static initializers in textual order, so the position of the Vector's declaration matters.
 */
package com.talbenor.nms.client.gui.iscsi.connection;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class ISCSIConnectionsTableHeader extends SrClientTableHeader {

    /**
     * This must stay declared above the constants. Its "= null" initializer runs first, and the
     * constructors then fill the Vector. If it were moved below, that initializer would run after
     * the constructors and drop every name they added.
     */
    private static Vector m_colNames = null;
    /**
     * The session connections panel prefixes column names and group titles with this or
     * REMOTE_HEADER_GROUP_TITLE, choosing one per session direction.
     */
    public static String LOCAL_HEADER_GROUP_TITLE = ClientLoader.BUNDLE.getString(
                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_LOCAL_LABEL);
    public static String REMOTE_HEADER_GROUP_TITLE= ClientLoader.BUNDLE.getString(
                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_REMOTE_LABEL);

    /**
     * The three stub columns use literal names instead of bundle text. Every connections panel
     * hides them in initTableColumnsInvisible.
     */
    public final static ISCSIConnectionsTableHeader CONNECTION_STUB = new ISCSIConnectionsTableHeader("Connection Stub");
    public final static ISCSIConnectionsTableHeader SESSION_STUB = new ISCSIConnectionsTableHeader("Session Stub");
    public final static ISCSIConnectionsTableHeader VSWITCH_STUB = new ISCSIConnectionsTableHeader("VSwitch Stub");
    /**
     * All constants from here on take their display name from the resource bundle. The names'
     * order in getColumnNames follows their order in this file.
     */
    public final static ISCSIConnectionsTableHeader VSWITCH = new ISCSIConnectionsTableHeader(
                                                                ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_VSWITCH));

    public final static ISCSIConnectionsTableHeader INITIATOR_ALIAS = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_INITIATOR_ALIAS));

    public final static ISCSIConnectionsTableHeader INITIATOR_NAME = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_INITIATOR_NAME));

    public final static ISCSIConnectionsTableHeader ISID = new ISCSIConnectionsTableHeader(
                                                                ClientLoader.BUNDLE.getString(
                                                                    SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_ISID));

    public final static ISCSIConnectionsTableHeader TARGET_ALIAS = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TARGET_ALIAS));

    public final static ISCSIConnectionsTableHeader TARGET_NAME = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TARGET_NAME));

    public final static ISCSIConnectionsTableHeader TSIH = new ISCSIConnectionsTableHeader(
                                                                ClientLoader.BUNDLE.getString(
                                                                    SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TSIH));

    public final static ISCSIConnectionsTableHeader CID = new ISCSIConnectionsTableHeader(
                                                                ClientLoader.BUNDLE.getString(
                                                                    SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_CID));

    public final static ISCSIConnectionsTableHeader STATE = new ISCSIConnectionsTableHeader(
                                                                ClientLoader.BUNDLE.getString(
                                                                    SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_STATE));

    /**
     * The panels group the initiator IP/port and target IP/port pairs under shared headings by
     * looking up these names.
     */
    public final static ISCSIConnectionsTableHeader INITIATOR_IP = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_INITIATOR_IP));

    public final static ISCSIConnectionsTableHeader INITIATOR_PORT = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_INITIATOR_PORT));

    public final static ISCSIConnectionsTableHeader TARGET_IP = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TARGET_IP));

    public final static ISCSIConnectionsTableHeader TARGET_PORT = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_TARGET_PORT));

    public final static ISCSIConnectionsTableHeader MAX_RECEIVED_PDU_LENGTH = new ISCSIConnectionsTableHeader(
                                                                                    ClientLoader.BUNDLE.getString(
                                                                                        SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_MAX_RECEIVED_PDU_LENGTH));

    public final static ISCSIConnectionsTableHeader MAX_TRANSMITTED_PDU_LENGTH = new ISCSIConnectionsTableHeader(
                                                                                    ClientLoader.BUNDLE.getString(
                                                                                        SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_MAX_TRANSMITTED_PDU_LENGTH));

    public final static ISCSIConnectionsTableHeader HEADER_INTEGRITY = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_HEADER_INTEGRITY));

    public final static ISCSIConnectionsTableHeader DATA_INTEGRITY = new ISCSIConnectionsTableHeader(
                                                                        ClientLoader.BUNDLE.getString(
                                                                            SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TABLE_COLUMN_DATA_INTEGRITY));

    /**
     * Creates the Vector on first use and records the name as getColumnName() reports it. Because
     * the constructor is private, only the constants above add entries.
     */
    private ISCSIConnectionsTableHeader(String columnName) {
        super(columnName);
        if (m_colNames == null) {
            m_colNames = new Vector();
        }
        m_colNames.addElement(getColumnName());
    }

    /**
     * Returns the shared Vector itself, so a caller that changes it changes the list for every
     * user.
     */
    public static Vector getColumnNames() {
        return m_colNames;
    }
}
