/*
 * Popup menu for the main tree. Its one action creates a pair and is bound to the tree's owner
 * window.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.MainFrameDropdownToolBar;
import com.talbenor.nms.client.gui.SrClientPopupMenu;
import com.talbenor.nms.client.gui.SrMainTreePanel;

import java.util.Vector;

public class SrDRTreePopupMenu extends SrClientPopupMenu
{
	private static final boolean theIsClusterSyncSupported = false;
	private SrMainTreePanel m_mainTree;

	public SrDRTreePopupMenu(SrMainTreePanel workWith) {
		super(workWith);
		m_mainTree = workWith;
		Vector actions = new Vector();
		actions.add(new MainFrameDropdownToolBar.CreatePairAction(workWith.getOwner()));
		attachActions(actions);
	}

	/**
	 * Nothing to reset, since the action list is fixed at construction.
	 */
	protected void innerReset()
	{
	}

}
