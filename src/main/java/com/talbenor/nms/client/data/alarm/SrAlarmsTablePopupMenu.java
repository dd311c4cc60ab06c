/*
 * Right-click menu for the alarms table that shows the panel's source, close, acknowledge and
 * properties actions in that order. A separator comes before properties. The actions belong to the
 * SrAlarmsTablePanel passed in.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.nms.client.gui.SrClientPopupMenu;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;

public class SrAlarmsTablePopupMenu extends SrClientPopupMenu {

	public SrAlarmsTablePopupMenu(SrAlarmsTablePanel workWith) {
		
		super(workWith);
		List actions = new ArrayList();
		actions.add(workWith.SOURCE_ACTION);
		actions.add(workWith.CLOSE_ACTION);
		actions.add(workWith.ACKNOWLEDGE_ACTION);
		// A Separator entry goes into the action list so attachActions places a divider in the
		// menu.
		actions.add(new JPopupMenu.Separator());
		actions.add(workWith.PROPERTIES_ACTION);
		
		attachActions(actions);
	}
	
	protected void innerReset() {
		// nothing to do
	}
	
}
