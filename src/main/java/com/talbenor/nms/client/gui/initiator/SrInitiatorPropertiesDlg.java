/*
 * Edits the CHAP credentials of one initiator in an OK/Cancel dialog built around an initiator
 * property panel. The constructor takes the CHAP user and password fields from the panel by their
 * localized labels. It then wires an OK action whose enabled state is checked again on every edit
 * in either field. OK collects the CHAP values and any SRP values the panel holds, and sends them
 * as one change request for the initiator's identifier. While registered as an initiator listener,
 * the dialog refreshes the shown alias and name when that same initiator changes.
 */
package com.talbenor.nms.client.gui.initiator;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorManager;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.initiator.SrInitiatorEvent;
import com.talbenor.nms.client.event.initiator.SrInitiatorsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JFrame;

public class SrInitiatorPropertiesDlg extends SrOKCancelDialog implements SrInitiatorsListener
{
	private SrInitiatorPropertyPanel myPropertyPanel;
	private SrPasswordTextField myChapPasswordTextField;
	private SrTextField myChapUserTextField;
	/**
	 * Both bounds are read from the constants bundle when the class loads. A non-numeric entry
	 * throws NumberFormatException and the class fails to initialize.
	 */
	private static final int CREDENTIALS_MIN_PASSWORD_LENGTH = Integer.parseInt(
		ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.CREDENTIALS_MIN_PASSWORD_LENGTH));
	private static final int CREDENTIALS_MAX_PASSWORD_LENGTH = Integer.parseInt(
		ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.CREDENTIALS_MAX_PASSWORD_LENGTH));

	public SrInitiatorPropertiesDlg(JFrame frm, String siteName, ClusterNode aCluster, VSwitchNode vswitchNode, SrInitiatorNode initiatorNode)
	{
		super(frm, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_TITLE_VSWITCH)
				+ " " + vswitchNode.getName() + "; "
				+ ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_SPECIFIC_TITLE)
				+ " " + ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PROPERTIES_DLG_SPECIFIC_TITLE), aCluster);

		myPropertyPanel = new SrInitiatorPropertyPanel(SrInitiatorPropertiesDlg.class.getName(), initiatorNode);
		// The casts need the panel to hold a text field and a password field under these labels;
		// the lookup key is the translated label text.
		myChapUserTextField = (SrTextField)myPropertyPanel.getProperty(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_CHAP_USER_NAME));
		myChapPasswordTextField = (SrPasswordTextField)myPropertyPanel.getProperty(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_CHAP_PASSWORD));
		addCenterPanel(myPropertyPanel);
		setOKAction();
		pack();
	}

	public void addListeners(){
		SrInitiatorManager.getInstance().addInitiatorsListener(this);
	}
	
	public void removeListeners(){
		SrInitiatorManager.getInstance().removeInitiatorsListener(this);
	}

	protected void setOKAction(){
		SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH){
			// Trims both CHAP values; the password is copied from its char array into a String
			// before trimming.
			public Collection<SrFuture<Void>> derivedActionPerformed(final Collection<Void> arg){
				String chapUserName = myChapUserTextField.getText().trim();
				String chapPassword = new String(myChapPasswordTextField.getPassword()).trim();
				String srpUserName =
					(String)myPropertyPanel.getPropertyVal(ClientLoader.BUNDLE.getString(
								SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_SRP_USER_NAME));
				String srpPassword =
					(String)myPropertyPanel.getPropertyVal(ClientLoader.BUNDLE.getString(
								SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_SRP_PASSWORD));
				return editCredentials(chapUserName, chapPassword, srpUserName, srpPassword);
			}

			// Returns null when OK may be enabled, or else the message to show. The user name is
			// checked first, so an empty name hides any password problem.
			protected String derivedClientUpdateEnabled(){
				String chapUserName = myChapUserTextField.getText().trim();
				if (chapUserName.equals(""))
				{
					return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
							SrDataValidationResourceBundleKeys.ISCSI_INITIATOR_DLG_CHAP_USER_NAME_IS_MISSING);
				}
				String chapPassword = new String(myChapPasswordTextField.getPassword()).trim();
				// The bounds are inclusive: a trimmed length equal to either bound passes. Only a
				// shorter or longer password fails, and its message carries both bounds.
				if ((chapPassword.length() < CREDENTIALS_MIN_PASSWORD_LENGTH)
						|| (chapPassword.length() > CREDENTIALS_MAX_PASSWORD_LENGTH))
				{
					return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
							SrDataValidationResourceBundleKeys.ISCSI_INITIATOR_DLG_CHAP_PASSWORD_IS_MISSING,
							new String[]
								{ Integer.toString(CREDENTIALS_MIN_PASSWORD_LENGTH),
									Integer.toString(CREDENTIALS_MAX_PASSWORD_LENGTH) });
				}
				return null;
			}
		};
		// Any document change in either field runs the enabled-state check again through the view
		// listener.
		myChapUserTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		myChapPasswordTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		setOKAction(myOKAction);
	}

	protected Collection<SrFuture<Void>> editCredentials(String chapUserName, String chapPassword, String srpUserName, String srpPassword)
	{
		// The CHAP name and password are always sent, even when unchanged. The SRP user name is
		// sent only when it is non-null and differs from the node's current one. A non-null SRP
		// password is sent every time.
		SrInitiatorNode initiatorNode = myPropertyPanel.getInitiatorNode();
		final HashMap params = new HashMap();

		params.put(ClientParameterCode.ISCSI_INITIATOR_CHAP_USER_NAME, chapUserName);
		params.put(ClientParameterCode.ISCSI_INITIATOR_CHAP_PASSWORD, chapPassword);
		if ((srpUserName != null) && (!srpUserName.equals(initiatorNode.getSRPUserName())))
		{
			params.put(ClientParameterCode.ISCSI_INITIATOR_SRP_USER_NAME, srpUserName);
		}
		if (srpPassword != null)
		{
			params.put(ClientParameterCode.ISCSI_INITIATOR_SRP_PASSWORD, srpPassword);
		}
		// Sends one change request holding only this initiator's identifier and the parameter map,
		// and wraps the returned future in a singleton collection.
		return Collections.singleton(ClientAOImpl.getInstance().changeElements(Collections.singleton(myPropertyPanel.getInitiatorNode().getIdentifier()), params));
	}

	public void iscsiInitiatorChanged(final SrInitiatorEvent e)
	{
		SrInitiatorNode initiatorNode = e.getInitiatorNode();
		Object editedId = myPropertyPanel.getInitiatorNode().getIdentifier();
		// Ignores events for any other initiator.
		if (!editedId.equals(initiatorNode.getIdentifier()))
		{
			return;
		}
		// Refreshes only the alias and the name; the CHAP fields keep what the user typed.
		String alias = initiatorNode.getAlias();
		String name = initiatorNode.getName();
		myPropertyPanel.setPropertyValue(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_ALIAS), alias);
		myPropertyPanel.setPropertyValue(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_NAME), name);
	}

	/**
	 * Removal and creation events do nothing here.
	 */
	public void iscsiInitiatorRemoved(final SrInitiatorEvent e){}

	public void iscsiInitiatorCreated(final SrInitiatorEvent e){}

	/**
	 * Cancel sends nothing.
	 */
	public void doOnCancel()
	{}
}
