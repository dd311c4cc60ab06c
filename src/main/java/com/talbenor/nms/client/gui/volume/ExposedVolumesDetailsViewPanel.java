package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.volume.SrExposedVolumeTreeModel;
import com.talbenor.nms.client.gui.SrExposedVolumeTreePanel;
import com.talbenor.nms.client.gui.SrVolumeTreePanel;

import javax.swing.JFrame;

/**
 * 
 * This class is used for targets & LU volumes
 *
 */
@SuppressWarnings("serial")
public class ExposedVolumesDetailsViewPanel extends VolumesDetailsViewPanel{
	
	public ExposedVolumesDetailsViewPanel(JFrame owner){
		super(owner);
	}
	/**
	 * @see com.talbenor.nms.client.gui.volume.VolumesDetailsViewPanel#createVolumeTreeViewPanel(javax.swing.JFrame)
	 */
	protected SrVolumeTreePanel createVolumeTreeViewPanel(JFrame owner){
		// Each call builds a new exposed-volume tree model for the tree panel.
		return new SrExposedVolumeTreePanel(new SrExposedVolumeTreeModel(), owner);
	}	
	
	/**
	 * The tree model made above is released with the panel's own listener.
	 */
	public void removeListeners(){
		super.removeListeners();
		((SrExposedVolumeTreeModel)volumeTreeViewPanel.getTreeModel()).removeListeners();
	}
	
	
}
