/*
 * A dialog that collects an IP and a port and asks the remote discovery portals manager to create
 * a discovery portal on the working cluster. The constructor builds the title, embeds a
 * SrISCSIAddPortalPanel and keeps its two fields. It then installs an OK action that reads those
 * fields when run. That action's enable check depends only on the port text, and a document
 * listener on the port field links edits to the action.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JDialog;

public class SrISCSIAddRemoteDiscoveryPortalDialog extends SrISCSIAddPortalDialog {
	
	/**
	 * IP and port inputs taken from the embedded panel; the OK action reads them.
	 */
	private SrIPTextField iptf;
	private SrIntegerTextField inttf;

	public SrISCSIAddRemoteDiscoveryPortalDialog(JDialog aOwner,String aSiteName, ClusterNode aCluster)
	{
		// With site "S" the title is the site label, " S; ", the cluster label, " ", the cluster
		// alias, "; ", then the specific title. With a null site the whole site part is the empty
		// string and the title starts at the cluster label.
		super(aOwner,aCluster,
				((aSiteName == null) ? "" : ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_TITLE_SITE) + " " + aSiteName + "; ") +
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_TITLE_CLUSTER) + " " + aCluster.getAlias() + "; " + ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_ADD_PORTAL_DLG_SPECIFIC_TITLE));

		SrISCSIAddPortalPanel addPortalPanel =
			new SrISCSIAddPortalPanel("SrISCSIAddRemoteDiscoveryPortalDialog", false, true, false);
		// Looked up by the same localized labels SrISCSIAddPortalPanel registered them under; a
		// different key would give null here.
		iptf = (SrIPTextField) addPortalPanel.getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_IP));
		inttf = (SrIntegerTextField) addPortalPanel.getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_PORT));
        
        addCenterPanel(addPortalPanel);
        // Must come after the fields are assigned, because it attaches a listener to inttf.
        setOKAction();
        pack();
	}
	
	protected void setOKAction()
	{
		SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH){
			
			@Override
			public Collection<SrFuture<Void>> derivedActionPerformed( Collection<Void> arg)					
			{
				String ip = iptf.getText();
				String portStr = inttf.getText();
				// Integer.valueOf throws NumberFormatException on blank or non-numeric text; the
				// enable check below only rejects blank text.
				Integer port = Integer.valueOf(portStr);
	            // Wraps the manager's single future in a one-element collection, as the action
	            // contract expects a collection.
	            return Collections.singleton(SrISCSIRemoteDiscoveryPortalsManager.getInstance().
	            		createISCSIRemoteDiscoveryPortal(ip, port, m_workingCluster));
			}
			
			@Override
			protected String derivedClientUpdateEnabled()
			{
				String portStr = inttf.getText();
				// Trimming makes all-whitespace input count as missing, so "   " gets the
				// missing-port message just like "".
				if (portStr.trim().equals(""))
				{
					return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.ADD_PORTAL_PORT_IS_MISSING);
				}
				return null;
			}
		};
		

		// Links changes to the port text to the OK action, so its enabled state can follow the
		// field's content.
		inttf.getDocument().addDocumentListener(		new View.ViewTextListener(myOKAction));
		setOKAction(myOKAction);
	}

}
