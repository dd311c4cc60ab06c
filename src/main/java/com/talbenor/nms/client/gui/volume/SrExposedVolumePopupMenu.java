/*
 * Right-click menu for the LU table. The constructor passes the unexpose and alarm actions to the
 * superclass, then calls removeAllActions and rebuilds the list as delete, a separator and LU
 * properties before attaching it. validateActions returns null when no row is selected and
 * otherwise defers to the superclass. LUPropertiesAction opens one properties dialog for each LU
 * it receives.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.target.SrLUPropertiesDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;

/**
 *
 * Popup menu(right) click for lun table
 */
@SuppressWarnings("serial")
public class SrExposedVolumePopupMenu extends SrVolumePopupMenu{

	public static final String UNEXPOSE = "Unexpose";
	
	public SrExposedVolumePopupMenu(SrTablePanel workWith, View<LUNode> owner, JFrame view,
			DeleteAction unexposeAction, DeleteAction deleteAction, AlarmAction propagatedAlarmsAction, AlarmAction specificAlarmsAction){
		super(workWith, unexposeAction, propagatedAlarmsAction, specificAlarmsAction);
		// Everything the superclass added is dropped here, so only the three entries added below
		// are attached.
		removeAllActions();
		m_actions.add(deleteAction);
		m_actions.add(new JPopupMenu.Separator());
		m_actions.add(asProperties(new LUPropertiesAction(owner, view)));
		
		// Attached only after the list is complete, so the menu holds exactly delete, separator
		// and properties in that order.
		attachActions(m_actions);
	}
	
	/**
	 * Override the property enabling validation & restrain right click on nothing
	 */
	protected List validateActions(MouseEvent e){
		int[] selected = m_table.getSelectedRows();
		// Returns null instead of the superclass's action list when nothing is selected, for
		// example after a right click on empty table space.
		if (selected.length == 0){
			return null;
		}
		return super.validateActions(e);
	}
	
	/******************************
	 * Selected table rows view
	 *******************************/

	protected View<Integer> myTableRowView = new SrTableView<Integer>(
		m_table.getTable())
	{
		public Collection<Integer> getValue()
		{
			// This field initializer runs after the superclass constructor, which must already
			// have set m_table. Selected rows 1 and 4 give the collection [1, 4].
			int[] indexes = SrExposedVolumePopupMenu.this.m_table.getSelectedRows();
			Collection<Integer> retVal = new Vector<Integer>(indexes.length);
			for (int index:indexes)
				retVal.add(index);
			return retVal;
		}
	};
	/**
	 * Lun properties action
	 *
	 */
	public class LUPropertiesAction extends SrClientAction<LUNode,Void>
	{
		
		public JFrame myOwner;
	
		/**
		 * 
		 * @param view
		 * @param owner
		 */
		public LUPropertiesAction(View<LUNode> view, JFrame owner) {
			super(null, null, true, true, view, SrLicenseTreePath.GENERAL_PATH, false, false);
			myOwner = owner;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.talbenor.nms.client.gui.actions.SrClientAction#derivedActionPerformed(java.util.Collection)
		 */
		public Collection<SrFuture<Void>> derivedActionPerformed(
			Collection<LUNode> arg)
		{

			for (LUNode luNode : arg)
			{
				// One dialog is opened for each LU passed in, in the order the collection yields
				// them.
				new SrLUPropertiesDialog(myOwner, luNode).show();
			}

			// No asynchronous work is started, so there are no futures to return.
			return Collections.emptyList();
		}
		@Override
		protected String derivedClientUpdateEnabled(){
			return null;
		}
	}

	protected void innerReset(){}
}
