/*
 * One JCheckBox instance paints every cell it is assigned to, so each call resets its checked
 * state and colours and then returns itself.
 */
package com.talbenor.swing;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a Boolean table cell as a centred checkbox in the table colours. A null value is drawn
 * unchecked.
 */
public class SrCheckboxTableCellRenderer extends JCheckBox implements TableCellRenderer
{
    public SrCheckboxTableCellRenderer()
    {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column)
    {
        // Only Boolean.TRUE checks the box. False, null or a non-Boolean value such as the string
        // "true" leaves it unchecked.
        setSelected(Boolean.TRUE.equals(value));
        // Both branches set both colours, so the shared component never keeps the colours from the
        // last cell it painted.
        if (isSelected)
        {
            setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
        }
        else
        {
            setBackground(LookAndFill.TABLE_BACKGROUND);
            setForeground(LookAndFill.TABLE_FOREGROUND);
        }
        return this;
    }
}
