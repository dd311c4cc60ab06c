/*
 * Builds the dialog that creates a transparent volume over the given children. It has only the
 * base alias row, pre-filled with the caller's default alias. Its OK action never blocks and hands
 * the alias and children to VolumeManager.createTransparentVolume.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JFrame;

public class NewTransparentVolumeDialog extends NewVolumeDialog {
	
	public NewTransparentVolumeDialog(JFrame owner, Vector<VolumeTreeNode> children, String defaultAlias, ClusterNode workingCluster) {
		super(owner, "New Transparent Volume", children, workingCluster);

		aliasFld.setText(defaultAlias);

		// myOKAction is a field initializer, which runs after the base constructor returns and
		// before this body, so it is already set here.
		setOKAction(myOKAction);

		show();
	}

	public void removeListeners() {
	}

	private SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
			String volAlias = aliasFld.getText();
			return Collections.singleton(VolumeManager.getInstance().createTransparentVolume(volAlias, children));
		}

		@Override
		protected String derivedClientUpdateEnabled() {
			// Always null, so no input check ever blocks creation.
			return null;
		}
	};
}
