/*
 * Renders each list cell in the general font, then recolours it after the default rendering:
 * selected rows get the table selection colours, other rows the plain table colours.
 */
package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.swing.LookAndFill;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders the names of an identity in the IdentityNamesList, in the colours of the client tables.
 */
public class IdentityNamesListCellRenderer extends DefaultListCellRenderer
{
	public IdentityNamesListCellRenderer()
	{
		setFont(LookAndFill.GENERAL_FONT);
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
	                                              boolean cellHasFocus)
	{
		// The default renderer sets the text and its own colours first, so the colours below must
		// be set after this call to replace them.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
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
