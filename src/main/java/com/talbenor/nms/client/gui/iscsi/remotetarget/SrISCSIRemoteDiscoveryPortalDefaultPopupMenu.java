/*
 * A right-click menu for the remote discovery portals table. Its actions come from that table
 * panel: discovery of the portal's remote targets always appears, then the table's delete action
 * and a synchronize entry only outside the vswitch view, then a properties entry. The alarm and
 * synchronize getters return null, and the reset hook does nothing.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import java.util.Vector;

import javax.swing.JComponent;

public class SrISCSIRemoteDiscoveryPortalDefaultPopupMenu extends SrDefaultPopupMenu {

	/**
	 * Set from setWorkWith; the constructor and getDeleteAction read actions from it.
	 */
	protected SrISCSIRemoteDiscoveryPortalsTablePanel myTable;
	public static final String DISCOVER = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_POP_UP_MENU_DISCOVER);

	private SrClientAction m_delete;
    /**
     * When true, the constructor leaves out the synchronize and delete entries.
     */
    private boolean m_isVswitchView;

    public SrISCSIRemoteDiscoveryPortalDefaultPopupMenu(SrISCSIRemoteDiscoveryPortalsTablePanel workWith, boolean isVswitchView) {
        super(workWith);
        m_isVswitchView = isVswitchView;
        Vector actions = new Vector();
        // Reads myTable, so it must already hold the table panel at this point through
        // setWorkWith.
        actions.add(myTable.discoverPortalRemoteTargets);
		if (!m_isVswitchView) {
			actions.add(getSynchronizeAction());
			m_delete=getDeleteAction();
			actions.add(m_delete);
		}
        // The properties action is taken from the constructor argument directly rather than from
        // myTable.
        actions.add(asProperties(workWith.discoveryPortalPropertiesAction));
        attachActions(actions);
    }

   @Override
   protected void setWorkWith(JComponent workWith)
   {
       super.setWorkWith(workWith);
       // The cast requires the component to be a SrISCSIRemoteDiscoveryPortalsTablePanel; anything
       // else throws ClassCastException.
       myTable = (SrISCSIRemoteDiscoveryPortalsTablePanel)workWith;

   }


	@Override
	protected void innerReset() 
	{
	}

	@Override
	public SynchronizeElementAction getSynchronizeAction() {
		return null;
	}

	@Override
	public DeleteAction getDeleteAction() {
		// Reuses the table panel's delete action instead of creating a new one.
		return myTable.myDeleteAction;
	}
	
	@Override
	public AlarmAction getSpecificAlarmsAction() {
		return null;
	}

	@Override
	public AlarmAction getPropagatedAlarmsAction() {
		return null;
	}

}
