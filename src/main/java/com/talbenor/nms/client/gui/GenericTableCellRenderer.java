package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.SrTableCellRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * The plain cell renderer of the client tables: the table colours of SrTableCellRenderer, and for a
 * tree node its text with its node icon (joined with its alarm icon when it has one). It returns
 * the renderer label itself, so subclasses change its text and icon after calling this one.
 */
public class GenericTableCellRenderer extends SrTableCellRenderer
{
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // One renderer paints every cell, so the icon of a previous node is cleared first.
        setIcon(null);
        if (value instanceof SrTreeNode)
        {
            ImageIcon icon = ((SrTreeNode)value).getNodeIcon();
            Icon alarmIcon = ((SrTreeNode)value).getAlarmIcon();
            if (alarmIcon != null)
            {
                icon = SrSwingUtils.horizontallyJoinTwoIcons((ImageIcon)alarmIcon, icon, 3);
            }
            setIcon(icon);
        }
        return this;
    }
}
