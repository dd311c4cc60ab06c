/*
 * Shows the properties of a stripe volume and adds a read-only stripe-size row through the base
 * dialog's addSpecificVolumeData hook.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.data.volume.StripeVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.StorageSize;

import java.awt.GridLayout;

import javax.swing.JFrame;

public class StripeVolumePropertiesDialog extends VolumePropertiesDialog{

	private static final String stripeLbl = "Stripe Size:";

	public StripeVolumePropertiesDialog(JFrame owner, VolumeNode volumeSource){
		super(owner, volumeSource);	
	}

	protected SrPanel createMainPanel(){
		return new SrPanel(new GridLayout(8,2));
	}

	/**
	 * Called from the base initComponents right after the type row, so the stripe size becomes the
	 * third row. The cast requires the volume to be a StripeVolumeNode. The post-increment uses
	 * the current row index and advances it for the rows added after.
	 */
	protected void addSpecificVolumeData(){
		StripeVolumeNode stripeVolume = (StripeVolumeNode)volume;

		SrTextField stripeFld = new SrTextField(15);
		stripeFld.setText(StorageSize.getSizeAsString(stripeVolume.getStripeSize()));
		stripeFld.setEditable(false);
		addLabelAndField(myMainPanel, myGridConstraints, stripeLbl, stripeFld, myNumOfLines++);
	}

}
