/*
 * Defines the fixed columns of the copy operation table as public static constants, each built
 * through the private constructor with its display name and passed to the SrClientTableHeader
 * base; getColumnNames asks the base class for the names collected from this class.
 */
package com.talbenor.nms.client.gui.volume.copy;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class CopyOperationTableHeader extends SrClientTableHeader {

    /**
     * Empty-named column that holds the CopyOperationNode itself; SrCopyOperationTablePanel hides
     * it and looks it up by name to map rows to operations.
     */
    public static final CopyOperationTableHeader COPY_OPER_NODE = new CopyOperationTableHeader("");
    public static final CopyOperationTableHeader COPY_VSWITCH = new CopyOperationTableHeader(ClientLoader.VSWITCH_DISPLAY_STRING);
    public static final CopyOperationTableHeader COPY_SRC = new CopyOperationTableHeader("Source");
    public static final CopyOperationTableHeader COPY_DST = new CopyOperationTableHeader("Destination");
    public static final CopyOperationTableHeader COPY_OPER_STATUS = new CopyOperationTableHeader("Status");
    public static final CopyOperationTableHeader COPY_PROGRESS = new CopyOperationTableHeader("Progress %");

    /**
     * Declares my table headers.
     */
    private CopyOperationTableHeader(String columnName) {
        super(columnName);
    }

    /**
     * Gets all the column names.
     * @return    a list of all column names.
     */
    public static List<String> getColumnNames() {
         return getColumnNames(CopyOperationTableHeader.class);
    }

}
