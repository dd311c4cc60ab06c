package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrVolumeTreePanel;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame;
import com.talbenor.nms.server.license.SrLicenseTreePath;

import java.util.Vector;

/**
 * 
 * 
 * This classs contains special GDR implementation
 * 
 *
 */
@SuppressWarnings("serial")
public class SrDRVolumeTreePopupMenu extends SrVolumeTreePopupMenu{

	private Vector m_drMenu;
	/**
	 * c'tor
	 * @param workWith
	 */
	public SrDRVolumeTreePopupMenu(SrVolumeTreePanel workWith){
		super(workWith);
	}
	
	/**
	 * @see com.talbenor.nms.client.gui.volume.SrVolumeTreePopupMenu#defineMoreActions()
	 */
	protected void defineMoreActions(){
		// Built here and kept for addActionItems, which inserts it at position 5 and so needs this
		// method to have run first.
		m_drMenu = getDRSubMenu();
	}
	
	
	/**
	 * Sets the action items of this menu bar
	 *  
	 * @param actions Vector to set the actions into
	 */
	protected void addActionItems(Vector actions){
		// add the DR action (sub menu)
		actions.add(5, m_drMenu);

	}
	
	/**
	 * Returns a sub menu for GDR 
	 * @return sub menu containing action for GDR
	 */
	public Vector getDRSubMenu(){
		// The first entry is an EmptyAction that carries the submenu label, followed by the
		// create-pair and create-journal actions.
		Vector drMenu = new Vector(3);
		drMenu.add(
				new EmptyAction(
						ClientLoader.BUNDLE.getString(
								SrClientBundleKeys.CLIENT_GUI_DR_POPUP_MENU_DR_ITEM_LABEL), true, true, SrLicenseTreePath.GENERAL_PATH));

		// m_tree must be an SrVolumeTreePanel, since its view feeds both actions.
		drMenu.add(new SrPairWizardFrame.CreatePairAction(m_tree.myView));
		
		drMenu.add(new VolumeManager.OpenCreateJournalDialog(m_tree.myView));
		return drMenu;
	}
	
	/**
	 * @see com.talbenor.nms.client.gui.volume.SrVolumeTreePopupMenu#innerReset()
	 */
	protected void innerReset(){}
}
