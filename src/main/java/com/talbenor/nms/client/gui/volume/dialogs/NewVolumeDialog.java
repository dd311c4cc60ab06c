/*
 * Provides the shared base for the new-volume dialogs. The constructor stores the children, builds
 * a two-row main panel whose first row holds the alias label and field, and packs the dialog.
 * Subclasses add their own row to mainPanel and set their OK action after this constructor
 * returns.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrTextField;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Abstract class for a dialog with a text field for new volume alias.
 * Meant to be extended by real dialogs needing this feature.
 */
public abstract class NewVolumeDialog extends SrOKCancelDialog {
	
	protected SrTextField aliasFld;
	protected SrPanel mainPanel;
	protected SrClientLabel aliasLbl;

	/**
	 * Volumes the new volume is built from; subclass OK actions hand them to VolumeManager.
	 */
	protected Vector<VolumeTreeNode> children;
	
	protected NewVolumeDialog(JFrame owner, String title, Vector<VolumeTreeNode> children, ClusterNode workingCluster) {
		super(owner, title, workingCluster);
		this.children = children;
		// Runs before pack so the alias row counts toward the packed size. Because this
		// constructor calls initialize, an override runs before any subclass field initializers.
		initialize();
		pack();
	}


	@Override
	protected void doFirst() {}
	
	protected void initialize(){
		mainPanel = new SrPanel();
		// Two rows: the alias row added here and one row a subclass may add.
		mainPanel.setLayout(new GridLayout(2, 1));
		aliasLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VOLUME_NEW_VOLUME_DIALOG_ALIAS));

		aliasFld = new SrTextField(10);
		SrPanel aliasPanel = createSrPanel(aliasLbl,aliasFld);

		mainPanel.add(aliasPanel);
		getContentPane().add(mainPanel, BorderLayout.CENTER);

		setComponentBgColor(buttonsPanel);
	}
	
	public void doOnCancel(){
		dispose();
	}

	public String getVolumeAlias(){
		return aliasFld.getText();
	}
}
