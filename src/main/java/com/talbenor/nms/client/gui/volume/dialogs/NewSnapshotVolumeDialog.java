/*
 * Builds the dialog that creates a snapshot of one source volume. The base dialog supplies the
 * alias row. This class adds a load-threshold row in percent, pre-fills the alias from
 * VolumeManager and sets up an OK action driven by the threshold text. The enablement check and
 * the creation call each build their own SnapshotVolumeValidator from the current text. Creation
 * passes the source volume, the base dialog's children and the parsed threshold to VolumeManager.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotVolumeValidator;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JFrame;

public class NewSnapshotVolumeDialog extends NewVolumeDialog {
	private VolumeTreeNode sourceVolume;

	private SrClientLabel thresholdLbl;
	private SrIntegerTextField thresholdFld;

	public NewSnapshotVolumeDialog(JFrame owner, VolumeTreeNode sourceNode, Vector<VolumeTreeNode> children, ClusterNode workingCluster) {
		super(owner, "New Snapshot Volume", children, workingCluster);
		this.sourceVolume = sourceNode;

		// Must run after the base constructor, which creates the mainPanel that the threshold row
		// joins, and before the next line, which reads thresholdLbl.
		initComponents();

		// Gives the alias label the threshold label's preferred size so both labels take the same
		// width.
		aliasLbl.setPreferredSize(thresholdLbl.getPreferredSize());
		setDefaultSnapshotAlias();

		setSizeAndMoveToCenter(280 , 150);

		SrAction myOKAction = new MyOKAction();
		// Lets the OK action hear every edit of the threshold text, so its check runs against the
		// new value.
		thresholdFld.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		setOKAction(myOKAction);
		
		show();
	}

	private void setDefaultSnapshotAlias(){
		aliasFld.setText(VolumeManager.getInstance().getDefaultSnapshotAlias(sourceVolume));
	}

	private void initComponents() {
		thresholdLbl = new SrClientLabel("Load Threshold: ");
		thresholdFld = new SrIntegerTextField(3);
		thresholdFld.setText(Integer.toString(VolumeManager.SNAPSHOT_DEFAULT_THRESHOLD_VALUE));
		SrPanel thresholdPanel = createSrPanel(thresholdLbl, thresholdFld);
		SrClientLabel percentLbl = new SrClientLabel("[%]");
		SrPanel panel = createSrPanel(thresholdPanel, percentLbl);
		
		mainPanel.add(panel);
	}

	public void removeListeners() {}

	private class MyOKAction extends SrClientAction<Void, Void> {
		public MyOKAction(){
			super(SrLicenseTreePath.GENERAL_PATH);
		}
		
		/**
		 * Returns the validator's error message when the threshold is not valid for creation, and
		 * null otherwise.
		 */
		@Override
		protected String derivedClientUpdateEnabled() {
			String threshold = thresholdFld.getText();
			SnapshotVolumeValidator validator = new SnapshotVolumeValidator(threshold);
			if (!validator.isValidForCreation()){
				return validator.getErrorMessage();
			}

			return null;
		}
		
		/**
		 * Parses the threshold again through a fresh validator and wraps the single future from
		 * createSnapshotVolume in a one-element collection.
		 */
		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
			String volAlias = aliasFld.getText();
			String threshold = thresholdFld.getText();
			SnapshotVolumeValidator validator = new SnapshotVolumeValidator(threshold);
			
			return Collections.singleton(VolumeManager.getInstance().createSnapshotVolume(volAlias, sourceVolume, children, validator.getThresholdValue()));
		}
	}
}
