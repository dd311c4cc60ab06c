/*
 * Edits a table cell by picking from an SrComboBox filled with the given items.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrComboBox;

import java.util.Vector;

public class SrComboboxTableCellEditor extends SrDefaultCellEditor
{
	public SrComboboxTableCellEditor(Vector vec)
	{
		super(new SrComboBox(vec));
	}
}
