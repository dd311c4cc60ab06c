/*
 * Renders journal table cells by building on the base renderer's text. It suppresses the focus
 * border, applies LookAndFill selection colors, adds a percent sign to Integer values and shows a
 * tree node's icon, with its alarm icon joined in when one exists.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.SrTableCellRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;

public class JournalVolumeTableCellRenderer extends SrTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (hasFocus)
        {
            setBorder(noFocusBorder);
        }
        if (isSelected)
        {
            setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
        }
        else
        {
            setBackground(LookAndFill.TABLE_BACKGROUND);
        }
        // Clears any icon left over from an earlier cell, since Swing reuses one renderer instance
        // for every cell.
        setIcon(null);
        if (value instanceof Integer)
        {
            // Appends to the text the base renderer already set, so an Integer cell reads as a
            // percentage.
            setText(getText() + "%");
        }
        if (value instanceof SrTreeNode)
        {
            ImageIcon icon = ((SrTreeNode)value).getNodeIcon();
            Icon alarmIcon = ((SrTreeNode)value).getAlarmIcon();
            if (alarmIcon != null)
            {
                // The cast requires the alarm icon to be an ImageIcon; any other Icon type throws
                // ClassCastException here.
                icon = SrSwingUtils.horizontallyJoinTwoIcons((ImageIcon)alarmIcon, icon, 3);
            }
            this.setIcon(icon);
        }
        return this;
    }
}
