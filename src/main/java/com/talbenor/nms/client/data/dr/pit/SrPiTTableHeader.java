/*
 * Column set of the main PiT table, adding site and date columns to those of
 * SrCGPiTChildrenTableHeader. Each constant is one column, named from the client bundle except the
 * literal PiT Node column, which holds the node itself.
 */
package com.talbenor.nms.client.data.dr.pit;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class SrPiTTableHeader extends SrClientTableHeader {

    public static final SrPiTTableHeader PIT_NODE = new SrPiTTableHeader("PiT Node");
    public static final SrPiTTableHeader PIT_SITE = new SrPiTTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_SITE));
    public static final SrPiTTableHeader DATE_AND_TIME = new SrPiTTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_DATE));
    /**
     * SrCGPiTChildrenTableModel looks up its state column through this constant, so its bundle key
     * must stay equal to the one SrCGPiTChildrenTableHeader.STATE uses.
     */
    public static final SrPiTTableHeader STATE = new SrPiTTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_STATE));
    public static final SrPiTTableHeader TRANSFERRED_DATA = new SrPiTTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_TRANSFERRED_DATA));
    public static final SrPiTTableHeader PENDING_DATA = new SrPiTTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_PENDING_DATA));
    public static final SrPiTTableHeader TRANSFER_RATE = new SrPiTTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_TRANSFER_RATE));

    /** Creates a new instance of SrPiTTableHeader */
    public SrPiTTableHeader(String columnName) {
        super(columnName);
    }

    /**
     * Hands this class to the inherited getColumnNames so callers get this table's column names.
     */
    public static List<String> getColumnNames() {
        return getColumnNames(SrPiTTableHeader.class);
    }
}
