/*
 * Popup menu for the not-exposed volume tree: it takes the inherited action list and places the
 * tree panel's Expose action, followed by a separator, at the top.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.gui.SrNotExposedVolumeTreePanel;
import com.talbenor.nms.client.gui.actions.SrClientAction;

import java.util.Vector;

import javax.swing.JPopupMenu;

@SuppressWarnings("unchecked")
public class SrNotExposedVolumeTreePopupMenu extends SrDRVolumeTreePopupMenu

{
	/**
	 * Constructor
	 */
	public SrNotExposedVolumeTreePopupMenu(SrNotExposedVolumeTreePanel workWith)
	{
		super(workWith);
	}

	/**
	 * Inserting at index 0 and then index 1 puts Expose first and the separator second, ahead of
	 * every inherited item. m_tree is cast to the not-exposed panel type to reach its expose
	 * action.
	 */
	protected void addActionItems(Vector actions) {
		super.addActionItems(actions);
		// insert Expose menu-item.
		SrClientAction expose = ((SrNotExposedVolumeTreePanel) m_tree)
		.getExposeVolumeAction();
		actions.add(0, expose);
		actions.add(1, new JPopupMenu.Separator());
	}

	@Override
	protected void innerReset()
	{
		super.innerReset();

	}

}
