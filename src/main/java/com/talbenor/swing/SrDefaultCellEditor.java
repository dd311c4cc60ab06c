/*
 * Wraps DefaultCellEditor for a check box, an SrComboBox or a text field. It adds a
 * rollback-after-editing flag, true by default, which this class only stores and returns.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrComboBox;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class SrDefaultCellEditor extends DefaultCellEditor
{
    private boolean myRollbackAfterEditing = true;
    
    public SrDefaultCellEditor(JCheckBox checkBox)
    {
        super(checkBox);
    }

    public SrDefaultCellEditor(SrComboBox comboBox)
    {
        super(comboBox);
    }

    public SrDefaultCellEditor(JTextField textField)
    {
        super(textField);
    }
    
    public boolean isRollbackAfterEditing()
    {
        return myRollbackAfterEditing;
    }

    public void setRollbackAfterEditing(boolean b)
    {
        this.myRollbackAfterEditing = b;
    }
}
