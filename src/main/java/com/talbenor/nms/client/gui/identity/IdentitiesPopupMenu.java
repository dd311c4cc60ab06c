/*
 * Builds the context menu for the identities node with a single item that runs the new-identity
 * action of the panel it works with. It supplies no alarm or delete actions and ignores properties
 * and reset requests.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.SrPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.components.SrMenuItem;

public class IdentitiesPopupMenu extends SrPopupMenu {

	
	
	public IdentitiesPopupMenu(SrMainTreePanel workWith) {
		super(workWith);
		
		SrMenuItem newIdentityItem=new SrMenuItem(myWorkWith.newIdentityAction);
		this.add(newIdentityItem);
	}

	public AlarmAction getSpecificAlarmAction() {
		return null;
	}

	public AlarmAction getPropagatedAlarmAction() {
		return null;
	}

	protected DeleteAction getDeleteAction() {
		return null;
	}

	protected void propertiesSelected() {
		
	}

	protected void innerReset() {
		
	}

}
