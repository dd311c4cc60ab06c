/*
 * A text-field editor for table cells that, when a cell's text contains "[", edits only the
 * trimmed part before it.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.swing.SrDefaultCellEditor;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * This class is responsible to format the string that is shown in the table when editing a cell.
 *
 */

public class SrTableCellEditor extends SrDefaultCellEditor
{
   public SrTableCellEditor()
   {
      super(new JTextField());
   }

   public Component getTableCellEditorComponent(JTable table,
                                                      Object value,
                                                      boolean isSelected,
                                                      int row,
                                                      int column)
   {
      if (value != null)
      {
         String s = value.toString();

         // For example, "eth0 [up]" is edited as "eth0", and "[x]" as "".
         int ind = s.indexOf("[");

         if (ind !=-1)
         {
            s = s.substring(0,ind);
            s = s.trim();
            return super.getTableCellEditorComponent(table, s, isSelected, row, column);
         }


      }

      // A null value, or text without "[", is passed through unchanged.
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
   }

}
