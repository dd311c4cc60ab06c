package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Renders the cells of the ISCSI remote targets table: the remote target node with its icon and its
 * name (the node's text is its alias, shown in the alias column), and the other columns as text, in
 * the table colours.
 */
public class SrRemoteTargetTableCellRenderer extends GenericTableCellRenderer {
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value instanceof SrISCSIRemoteTargetNode)
        {
            setText(((SrISCSIRemoteTargetNode)value).getName());
        }
        return this;
    }
}
