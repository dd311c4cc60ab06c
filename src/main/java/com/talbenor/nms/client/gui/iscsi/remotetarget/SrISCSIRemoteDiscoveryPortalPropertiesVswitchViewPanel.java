/*
 * Extends the portal properties panel with three rows for the vswitch the panel was opened on:
 * last failure, last successful discovery and next planned discovery session. Each refresh asks
 * the portal node for those values by the vswitch's name, so the vswitch passed in must be
 * non-null.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;

public class SrISCSIRemoteDiscoveryPortalPropertiesVswitchViewPanel extends
		SrISCSIRemoteDiscoveryPortalPropertiesPanel 
{
	public static final String KEY_LAST_FAILURE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_LAST_FAILURE);
	public static final String KEY_LAST_SUCCESSFUL_DESCOVERY = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_LAST_SUCCESS);
	public static final String KEY_NEXT_PLANNED_DISCOVERY_SESSION = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_NEXT_DISCOVERY_SESSION);
	
	public SrISCSIRemoteDiscoveryPortalPropertiesVswitchViewPanel(String parentName, SrISCSIRemoteDiscoveryPortalNode portal, VSwitchNode opennedOnVSwitch)
	{
		// The superclass constructor calls the overridden initFields and refreshPropertiesValues,
		// so the extra rows exist and are filled before this returns.
		super(parentName, portal, opennedOnVSwitch);
	}
	
	@Override
	protected void initFields() 
	{
		// Base rows are added first, so IP, port and period come before the vswitch rows.
		super.initFields();

		SrTextField tf = new SrTextField(false);
		addProperty(KEY_LAST_FAILURE, tf);
		tf = new SrTextField(false);
		addProperty(KEY_LAST_SUCCESSFUL_DESCOVERY,tf);
		tf = new SrTextField(false);
		SrWidget intWidget = new SrWidget(KEY_NEXT_PLANNED_DISCOVERY_SESSION,tf);
		// Wraps the field in a widget marked not mandatory before adding it under the same key it
		// is later read by.
		intWidget.setMandatory(false);
		addProperty(KEY_NEXT_PLANNED_DISCOVERY_SESSION,intWidget);
	}

	@Override
	protected void refreshPropertiesValues(SrISCSIRemoteDiscoveryPortalNode node) {
		// The period is updated first by the base class, then the three per-vswitch values are
		// filled using the opened vswitch's name.
		super.refreshPropertiesValues(node);
		SrTextField tf = (SrTextField)getProperty(KEY_LAST_FAILURE); 
		tf.setValue(node.getLastFailureType(getOpenedOnVSwitch().getName()));
		tf = (SrTextField)getProperty(KEY_LAST_SUCCESSFUL_DESCOVERY);
		tf.setValue(node.getLastSuccessfulDiscovery(getOpenedOnVSwitch().getName()));
		tf = (SrTextField)getProperty(KEY_NEXT_PLANNED_DISCOVERY_SESSION);
		tf.setValue(node.getNextPlannedDiscovery(getOpenedOnVSwitch().getName()).toString());
	}

}
