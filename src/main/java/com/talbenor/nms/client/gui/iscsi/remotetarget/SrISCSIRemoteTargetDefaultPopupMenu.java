/*
 * Base popup menu for the remote-targets table, whose entries are actions owned by that table
 * panel. The constructor builds the entry list through initActions, which subclasses override to
 * change its content and order. The alarm and delete getters return actions kept on the same
 * panel.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

public class SrISCSIRemoteTargetDefaultPopupMenu extends SrDefaultPopupMenu {

	public static final String SESSION = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_SESSION);
	public static final String SHOW = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_SHOW);
	public static final String ADD_PORTAL = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_ADD_PORTAL);
	public static final String ADD_STORAGE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_ADD_STORAGE);
	
	 protected SrISCSIRemoteTargetsTablePanel m_table;
	 
	public SrISCSIRemoteTargetDefaultPopupMenu(SrISCSIRemoteTargetsTablePanel workWith) {
		super(workWith);
		// Because initActions is called from this constructor, an override runs before its
		// subclass constructor body, so it can rely on m_table only if super(workWith) has already
		// set it.
		initActions();
	}

	protected void setWorkWith(JComponent workWith) {
		super.setWorkWith(workWith);
		// The cast means only a SrISCSIRemoteTargetsTablePanel may be passed here; any other
		// component throws ClassCastException.
		m_table = (SrISCSIRemoteTargetsTablePanel)workWith;
	}
	
	
	protected void initActions() {
		
		Vector actions = new Vector();
		actions.add(getSessionMenu());
		actions.add(new JPopupMenu.Separator());
		actions.add(getAlarmsMenu());
		
		attachActions(actions);
	}
	
	protected Vector getSessionMenu() {
		// The session entry is a nested Vector: an EmptyAction header labelled SESSION followed by
		// the table's show action, passed to attachActions as one element of the outer list.
		Vector actions = new Vector(3);
		actions.add(new EmptyAction(SESSION, true, true, SrLicenseTreePath.GENERAL_PATH));
		actions.add(m_table.sessionsShowAction);
		
		return actions;
	}
	
	public SynchronizeElementAction getSynchronizeAction() {
		return null;
	}

	public AlarmAction getPropagatedAlarmsAction() {
		return m_table.myOpenPropagatedAlarmsAction;
	}

	public AlarmAction getSpecificAlarmsAction() {
		return m_table.myOpenSpecificAlarmsAction;
	}

	public DeleteAction getDeleteAction() {
		return m_table.myDeleteAction;
	}

	protected void innerReset() {
	}

}
