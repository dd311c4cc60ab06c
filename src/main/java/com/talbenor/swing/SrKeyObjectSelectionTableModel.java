package com.talbenor.swing;

import com.talbenor.swing.table.KeyObject;

import java.util.List;
import java.util.Vector;

/**
 * Row selection is stored in the KeyObject cells of each row, not in a selection model.
 */
public abstract class SrKeyObjectSelectionTableModel extends SrTableModel
{
	/**
	  * Creates the table model, with the columns passed to us.
	  * @param columns  The columns of the table.
	  */
	protected SrKeyObjectSelectionTableModel(SrTableColumns columns)
	{
		super(columns);
	}

	/**
	  * Returns the row indices of all the selected rows.
	  * @return The row indices of all the selected rows.
	  */
	public Integer[] getSelectedRowIndices()
	{
		Vector selectedRows = new Vector();
		KeyObject obj;

		for (int i = 0; i < getRowCount(); i++)
		{
			List row_list = getRow(i);

			for (int j = 0; j < row_list.size(); j++)
			{
				Object row_obj = row_list.get(j);

				if (row_obj instanceof KeyObject)
				{
					obj = (KeyObject) row_obj;

					if (obj.isSelected() == true)
					{
						selectedRows.addElement(new Integer(i));
						// break stops the scan at the first selected KeyObject, so a row is listed
						// once even if several of its cells are selected.
						break;
					}
				}
			}
		}

		Integer[] rows_indices = new Integer[selectedRows.size()];
		selectedRows.copyInto(rows_indices);
		return rows_indices;
	}

	/**
	  * Selects the rows specified by pair of indices. That is, all rows between
	  * minRow and maxRow will be selected. The old selection is lost.
	  * @param minRow The minimal row index in the selection range.
	  * @param maxRow The maximal row index in the selection range.
	  */
	public void setRowSelected(int minRow, int maxRow)
	{
		KeyObject obj;

		for (int i = 0; i < getRowCount(); i++)
		{
			// Rows outside the range are deselected. For example, minRow 2 and maxRow 4 select
			// rows 2, 3 and 4, and minRow greater than maxRow clears every row.
			boolean selected = ((i >= minRow) && (i <= maxRow)) ? true : false;
			List row_list = getRow(i);

			for (int j = 0; j < row_list.size(); j++)
			{
				Object row_obj = row_list.get(j);

				if (row_obj instanceof KeyObject)
				{
					obj = (KeyObject) row_obj;
					obj.setSelected(selected);
				}
			}
		}
	}
}
