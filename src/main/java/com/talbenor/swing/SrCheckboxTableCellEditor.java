package com.talbenor.swing;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Edits a Boolean table cell with the given checkbox, centred in the cell like the
 * SrCheckboxTableCellRenderer.
 */
public class SrCheckboxTableCellEditor extends DefaultCellEditor
{
    public SrCheckboxTableCellEditor(JCheckBox checkBox)
    {
        super(checkBox);
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
    }
}
