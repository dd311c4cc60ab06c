package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * Class used for the Portal Table headers which creates a Vector of header names
 */
public class PortalTableHeader extends SrClientTableHeader {

    /**
     * This field must stay declared above the header constants. Static fields initialize in
     * textual order, so a null assignment placed later would discard the names already added.
     */
    private static Vector columnNames = null;

    /**
     * Constructs a new PortalTableHeader Object
     * @param columnName column Name for this table
     */
    public PortalTableHeader(String columnName) {
        super(columnName);
        if (columnNames == null) {
            columnNames = new Vector();
        }
        // Each header appends its name when it is created, so columns are indexed in declaration
        // order: IP address 0, port 1, tag 2, role 3.
        columnNames.addElement(getColumnName());
    }

    /**
     * Portal Table static Columns
     */
    public static final PortalTableHeader IP_ADDRESS =
            new PortalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_PORTALS_DLG_IP));
    public static final PortalTableHeader PORT =
            new PortalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_PORTALS_DLG_PORT));
    public static final PortalTableHeader TAG =
            new PortalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_PORTALS_DLG_TAG));
    public static final PortalTableHeader ROLE =
            new PortalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_PORTALS_DLG_ROLE));

    /**
     * Gets names of columns
     * @return names of columns
     */
    public static Vector getColumnNames() {
        return columnNames;
    }

    /**
     * Gets the index of the passed column header
     * @param portalTableHeader the column header to look up
     * @return the int index of the given Portal column Header Name
     */
    public static int getIndexOfColumnName(PortalTableHeader portalTableHeader) {
        // If two headers resolve to the same bundle text, both get the index of the first one.
        return columnNames.indexOf(portalTableHeader.getColumnName());
    }
}
