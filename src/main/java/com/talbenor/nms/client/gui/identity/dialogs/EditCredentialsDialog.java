/*
 * Edits an existing credentials entry of an identity by reusing the new-credentials form, with the
 * method locked and the user name and, for CHAP, the RADIUS flag filled in from the stored node.
 * On OK, the selected method index picks editCHAP or editSRP. Each of these builds a parameter map
 * from the form and sends it through ClientAOImpl.changeElements, keyed by the credentials'
 * identifier, and returns the resulting future.
 */
package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.identity.auth.CHAPCredentialsNode;
import com.talbenor.nms.client.data.identity.auth.CredentialsNode;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JDialog;

public class EditCredentialsDialog extends NewCredentialsDialog
{
	// --------------------------------------------------------------------------------- Variables ---


	protected CredentialsNode credentials;


	// ----------------------------------------------------------------------------- Construction ---


	public EditCredentialsDialog(
			JDialog owner, IdentityNode identityNode,
			CredentialsNode credentials
	)
	{
		super(owner, identityNode);
		// credentials must be assigned before setComponents runs, because setComponents reads it
		// to fill the form.
		this.credentials=credentials;
		setComponents();
	}


	protected void setComponents()
	{
		// The node's toString text is used both as the combo box item to select and, compared with
		// "CHAP" ignoring case, to decide whether the CHAP-only cast below applies.
		String credentialsType=credentials.toString();
		methodCbox.setSelectedItem(credentialsType);
		// The method combo box is disabled, so its selected index keeps matching the type of the
		// edited credentials, which the OK action relies on.
		methodCbox.setEnabled(false);
		userFld.setText(credentials.getUserName());
		if (credentialsType.equalsIgnoreCase("CHAP")) {
			radiusEnabledCb.setSelected(((CHAPCredentialsNode)credentials).isRadiusEnabled());
		}
		enablePassordField();
	}


	// -------------------------------------------------------------------------- Implementation ---


	@Override
	public NewCredentialsDialog.CredentialsOKAction getOKAction()
	{
		return new NewCredentialsDialog.CredentialsOKAction() {
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
			{
				String userName=userFld.getText();
				String password=new String(passwordFld.getPassword());
				// Index 0 is handled as CHAP and index 1 as SRP. Any other index sends nothing and
				// returns an empty collection.
				switch (methodCbox.getSelectedIndex()) {
					case 0: // CHAP
						return Collections.singleton(editCHAP(userName,password,radiusEnabledCb.isSelected()));
					case 1: // SRP
						return Collections.singleton(editSRP(userName, password));
					default:
						return Collections.<SrFuture<Void>>emptyList();
				}
			}
		};
	}


	protected SrFuture<Void> editSRP(String userName, String password) {
		HashMap params=new HashMap(2);
		// The user name is sent only when it differs ignoring case, so "admin" changed to "Admin"
		// is left out. The password is always sent, even when the field is empty.
		if (!userName.equalsIgnoreCase(credentials.getUserName())) {
			params.put(ClientParameterCode.SRP_CREDENTIALS_USER_NAME,userName);
		}
		params.put(ClientParameterCode.SRP_CREDENTIALS_PASSWORD,password);
		return ClientAOImpl.getInstance().changeElements(
				Collections.singleton(credentials.getIdentifier()),params
		);
	}


	protected SrFuture<Void> editCHAP(String userName, String password, boolean radiusEnabled) {
		HashMap params=new HashMap(3);
		if (!userName.equalsIgnoreCase(credentials.getUserName())) {
			params.put(ClientParameterCode.CHAP_CREDENTIALS_USER_NAME,userName);
		}
		params.put(ClientParameterCode.CHAP_CREDENTIALS_PASSWORD,password);
		// The RADIUS flag is sent only when it differs from the stored value. The cast assumes the
		// edited node is a CHAPCredentialsNode.
		if (radiusEnabled!=((CHAPCredentialsNode)credentials).isRadiusEnabled()) {
			params.put(ClientParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED,new Boolean(radiusEnabled));
		}
		return ClientAOImpl.getInstance().changeElements(
				Collections.singleton(credentials.getIdentifier()),params
		);
	}
}
