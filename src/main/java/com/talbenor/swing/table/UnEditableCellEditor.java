package com.talbenor.swing.table;

import com.talbenor.swing.SrDefaultCellEditor;

import javax.swing.JTextField;

/**
 * A cell editor backed by a text field that cannot be edited.
 */
public class UnEditableCellEditor extends SrDefaultCellEditor
{

   public UnEditableCellEditor()
   {
      super( new JTextField() );
      JTextField editor = (JTextField)getComponent();
      // Read-only: the text can be selected and copied but not changed.
      editor.setEditable(false);
   }


}
