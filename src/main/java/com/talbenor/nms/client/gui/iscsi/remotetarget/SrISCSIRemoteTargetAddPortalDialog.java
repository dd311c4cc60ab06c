/*
 * Adds a portal to a given iSCSI remote target: the dialog collects an IP, a port and a group tag,
 * then asks the remote target portals manager to create the portal. The constructor builds a title
 * naming site, cluster, remote target and dialog, creates the input panel, pulls its three fields
 * out by localized label and then installs the OK action. That action stays disabled while port or
 * tag is blank, and it is checked again on each edit of those two fields.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalsManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class SrISCSIRemoteTargetAddPortalDialog extends SrISCSIAddPortalDialog {
		
    private SrISCSIRemoteTargetNode m_parentRemoteTargetNode;
    
		
	private SrIPTextField myIpTextField;
	private SrIntegerTextField myPortTextField;
	private SrTextField myTagTextField;
	
    public SrISCSIRemoteTargetAddPortalDialog(JFrame frm, String siteName, ClusterNode aCluster, SrISCSIRemoteTargetNode remoteTargetNode) {
          // The title reads as "<site label> <site>; <cluster label> <cluster>; <target label>
          // <alias>; <dialog title>", with the cluster shown by its string form.
          super(frm, aCluster, new StringBuilder().
				  append(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_SITE)).
				  append(" ").
				  append(siteName).
				  append("; ").
				  append(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_CLUSTER)).
				  append(" ").
				  append(aCluster).
				  append("; ").
				  append(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_REMOTE_TARGET)).
				  append(" ").
				  append(remoteTargetNode.getAlias()).
				  append("; ").
				  append(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_SPECIFIC_TITLE)).
				  toString());
          
          SrISCSIRemoteTargetAddPortalPanel panel = new SrISCSIRemoteTargetAddPortalPanel("SrISCSIRemoteTargetAddPortalDialog", remoteTargetNode);
      	
          // Fields are looked up by their localized labels, so these labels must match the ones
          // the panel registers, and the casts assume the panel's field types.
          myIpTextField = (SrIPTextField)panel.getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_IP));
          myPortTextField = (SrIntegerTextField)panel.getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_PORT));
          myTagTextField = (SrTextField)panel.getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_TARGET_ADD_PORTAL_DLG_GROUP_TAG));

          
          m_parentRemoteTargetNode = remoteTargetNode;
          
          addCenterPanel(panel);
          // Called after the fields and the remote target are assigned, because the action and its
          // listeners read them.
          setOKAction();
          pack();
    }
    
    protected void setOKAction() {
		SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
				String ip = myIpTextField.getText();
				String portStr = myPortTextField.getText();
				// Port and tag are parsed as decimal integers; for example "3260" becomes 3260.
				Integer port = Integer.valueOf(portStr);
				Integer groupTag = Integer.valueOf(myTagTextField.getText());
				return Collections
						.singleton(SrISCSIRemoteTargetPortalsManager.getInstance().createISCSIRemoteTargetPortal(ip, port, groupTag, m_parentRemoteTargetNode));
			}

			@Override
			protected String derivedClientUpdateEnabled() {
				String portStr = myPortTextField.getText();
				// Port is checked before tag, so when both are blank only the port message shows;
				// text of only whitespace counts as blank.
				if (portStr.trim().equals("")) {
					return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.ADD_PORTAL_PORT_IS_MISSING);
				}
				
				String portTag = myTagTextField.getText();
				if (portTag.trim().equals("")) {
					return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.ADD_PORTAL_TAG_IS_MISSING);
				}

				return null;
			}

		};
		
		// Each edit of port or tag checks the enable state again through the listener.
		myPortTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		myTagTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
	    // Hands the action to the inherited overload that takes an SrAction.
	    this.setOKAction(myOKAction);	
    }
}
