/*
 * Table view for the targets and LU volumes. The constructor passes the labelled title and an
 * SrExposedVolumesTablePanel built on the collection's current model to the superclass, while
 * getCurrentModel reads that model from the singleton again on each call.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.volume.ExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.SrExposedVolumesTableModel;
import com.talbenor.nms.client.data.volume.SrVolumesTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;

import javax.swing.JFrame;

/**
 * 
 * This class views the target & LU volumes table
 *
 */
@SuppressWarnings("serial")
public class ExposedVolumesTableViewPanel extends VolumesTableViewPanel{
	
	public ExposedVolumesTableViewPanel(JFrame owner){
		// The current model is cast to SrExposedVolumesTableModel here, so construction fails with
		// ClassCastException if the collection holds another model type.
		super(owner,
		      ClientLoader.BUNDLE.getString(SrClientBundleKeys.TARGETS_LUS_LABEL),
		      new SrExposedVolumesTablePanel(owner,
		    		  ((SrExposedVolumesTableModel)
		    		  ExposedVolumesTableModelCollection.getInstance().getCurrentModel()))
			);
	}
	
	/**
	 * @see com.talbenor.nms.client.gui.volume.VolumesTableViewPanel#getCurrentModel()
	 */
	protected SrVolumesTableModel getCurrentModel(){
		return (SrVolumesTableModel)ExposedVolumesTableModelCollection.getInstance().getCurrentModel();
	}
	
}
