/*
 * Column set of the table listing, for one consistency-group PiT, the matching PiT of each pair in
 * that group. The six constants match the six-cell rows SrCGPiTChildrenTableModel builds, and
 * their names are how it finds each column index.
 */
package com.talbenor.nms.client.data.dr.pit;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class SrCGPiTChildrenTableHeader extends SrClientTableHeader {

    /**
     * Literal rather than a bundle string; this column holds the DRPiTNode itself, which the model
     * compares against when finding a row.
     */
    public static final SrCGPiTChildrenTableHeader PIT_NODE = new SrCGPiTChildrenTableHeader("PiT Node");
    public static final SrCGPiTChildrenTableHeader PAIR_NODE = new SrCGPiTChildrenTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_PAIR));
    public static final SrCGPiTChildrenTableHeader STATE = new SrCGPiTChildrenTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_STATE));
    public static final SrCGPiTChildrenTableHeader TRANSFERRED_DATA = new SrCGPiTChildrenTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_TRANSFERRED_DATA));
    public static final SrCGPiTChildrenTableHeader PENDING_DATA = new SrCGPiTChildrenTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_PENDING_DATA));
    public static final SrCGPiTChildrenTableHeader TRANSFER_RATE = new SrCGPiTChildrenTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PIT_TABLE_TRANSFER_RATE));

    /** Creates a new instance of SrCGPiTChildrenTableHeader */
    public SrCGPiTChildrenTableHeader(String columnName) {
        super(columnName);
    }

    /**
     * Hands this class to the inherited getColumnNames, whose result the model passes to
     * SrDefaultTableColumns.
     */
    public static List<String> getColumnNames() {
        return getColumnNames(SrCGPiTChildrenTableHeader.class);
    }
}
