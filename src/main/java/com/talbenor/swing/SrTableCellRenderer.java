/*
 * Renders a table cell as a panel with the standard text label in the center and an icon label at
 * the east. Each call styles the label by selection state, drops the focus border, shows the
 * PENCIL icon only for cells the table reports editable, and returns that one shared panel.
 */
package com.talbenor.swing;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SrTableCellRenderer extends DefaultTableCellRenderer
{
  SrPanel myCellComponent;
  JLabel myEditableIconLabel;


  public SrTableCellRenderer ()
  {
    myCellComponent = new SrPanel(new BorderLayout());
    myEditableIconLabel = new JLabel();
    // The renderer itself is the center child, so the text painted by the superclass shows up
    // inside the returned panel.
    myCellComponent.add(this, BorderLayout.CENTER);
    myCellComponent.add(myEditableIconLabel, BorderLayout.EAST);

  }


  @Override
  public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

    if (hasFocus)
    {
      setBorder(null);
    }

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

    if (table.isCellEditable(row, column))
    {
      myEditableIconLabel.setIcon(ImageObject.PENCIL.getImageIcon());
    }
    else
    {
      myEditableIconLabel.setIcon(null);
    }

    return myCellComponent;
  }

}
