/*
 * Popup menu for the main tree whose single action creates a journal. The action list is fixed
 * when the menu is constructed, so innerReset has nothing to reset.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.gui.MainFrameDropdownToolBar;
import com.talbenor.nms.client.gui.SrClientPopupMenu;
import com.talbenor.nms.client.gui.SrMainTreePanel;

import java.util.Vector;

public class SrJournalTreePopupMenu extends SrClientPopupMenu
{

	public SrJournalTreePopupMenu(SrMainTreePanel aMainTree)
	{
		super(aMainTree);
		Vector actions = new Vector(2);
		actions.add(new MainFrameDropdownToolBar.CreateJournalAction());
		attachActions(actions);
	}

	protected void innerReset()
	{
	}
}
