/*
 * A read-only panel showing one remote discovery portal's IP, port and period, kept current by
 * listening to the remote discovery portals manager. The constructor stores the portal and vswitch
 * and builds the fields. It then fills the period and registers with the manager. Only change
 * events whose stub equals the shown portal's stub refresh the panel. Creation and removal events
 * are ignored. IP and port are written once at build time, and only the period is updated
 * afterwards. Subclasses extend initFields and refreshPropertiesValues to add rows.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrIntegerTextField;

public class SrISCSIRemoteDiscoveryPortalPropertiesPanel 
	extends SrPropertyPanel implements SrISCSIRemoteDiscoveryPortalsListener  {
	
	public static final String KEY_IP = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PORTAL_IP);
	public static final String KEY_PORT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PORTAL_PORT);
	public static final String KEY_PERIOD = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_PERIOD);
	
	protected VSwitchNode m_openedOnVSwitch;
	protected SrISCSIRemoteDiscoveryPortalNode m_currentPortalProperties;
	
	
	public SrISCSIRemoteDiscoveryPortalPropertiesPanel(String parentName,SrISCSIRemoteDiscoveryPortalNode portal, VSwitchNode openedOnVSwitch)
	{
		super(parentName, false, true, false);
		// Both fields are assigned before initFields and refreshPropertiesValues run, because
		// subclass overrides of those methods read them during construction.
		m_openedOnVSwitch = openedOnVSwitch;
		m_currentPortalProperties = portal;
		initFields();
		refreshPropertiesValues(m_currentPortalProperties);
		// The panel registers last, so it cannot receive events before its fields exist.
		SrISCSIRemoteDiscoveryPortalsManager.getInstance().addISCSIRemoteDiscoveryPortalsListener(this);
	}
	
	protected VSwitchNode getOpenedOnVSwitch()
	{
		return m_openedOnVSwitch;
	}
	
	public void removeAsListener()
	{
		// Undoes the registration made in the constructor; until this is called the manager keeps
		// delivering events to this panel.
		SrISCSIRemoteDiscoveryPortalsManager.getInstance().removeISCSIRemoteDiscoveryPortalsListener(this);
	}

	@Override
	public void iscsiRemoteDiscoveryPortalCreated(SrISCSIRemoteDiscoveryPortalEvent e) 
	{
	}

	@Override
	public void iscsiRemoteDiscoveryPortalRemoved(SrISCSIRemoteDiscoveryPortalEvent e) 
	{
	}

	@Override
	public void iscsiRemoteDiscoveryPortalChanged(SrISCSIRemoteDiscoveryPortalEvent e) 
	{
		final SrISCSIRemoteDiscoveryPortalNode nodeEvent = e.getISCSIRemoteDiscoveryPortalNode(); 
		// Matches on stub equality, so an event carrying a different node instance for the same
		// portal still refreshes this panel.
		if ( nodeEvent.getStub().equals(m_currentPortalProperties.getStub()) ) {
			refreshPropertiesValues( nodeEvent );
		}
	}

	protected void initFields() 
	{
		SrIPTextField iptf = new SrIPTextField();
		iptf.setValue(m_currentPortalProperties.getIP());
		// IP and port are written here only, so later change events do not update them.
		iptf.setEditable(false);
		addProperty(KEY_IP, iptf);
		
		SrIntegerTextField inttf = new SrIntegerTextField();
		inttf.setValue(m_currentPortalProperties.getPort().toString());
		inttf.setEditable(false);
		addProperty(KEY_PORT, inttf);
		// The period field is left empty here; refreshPropertiesValues fills it, which the
		// constructor calls right after initFields.
		inttf = new SrIntegerTextField();
		inttf.setEditable(false);
		addProperty(KEY_PERIOD, inttf);		
	}

	protected void refreshPropertiesValues(SrISCSIRemoteDiscoveryPortalNode node) 
	{
		// Looked up by KEY_PERIOD, the label initFields registered it under.
		SrIntegerTextField inttf = (SrIntegerTextField) getProperty(KEY_PERIOD);
		inttf.setValue(node.getPeriod().toString());
		
	}

}
