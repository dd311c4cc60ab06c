package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.volume.ExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.VolumesTableModelCollection;
import com.talbenor.nms.client.gui.SrExposedVolumeTreePanel;
import com.talbenor.swing.SrSwingUtils;

import javax.swing.JFrame;

/**
 * 
 * This view panel is used for targets Table & Tree - encapsulation of deailed view panel.
 * 
 * @see com.talbenor.nms.client.gui.volume.VolumesViewPanel
 * @see com.talbenor.nms.client.gui.volume.ExposedVolumesTableViewPanel
 * @see com.talbenor.nms.client.gui.volume.ExposedVolumesDetailsViewPanel
 *
 */
@SuppressWarnings("serial")
public class ExposedVolumesViewPanel extends VolumesViewPanel{

	public ExposedVolumesViewPanel(JFrame owner){
		super(owner);
	}
	


	/**
	 * @see com.talbenor.nms.client.gui.volume.VolumesViewPanel#createVolumesTableViewPanel(javax.swing.JFrame)
	 */
	protected VolumesTableViewPanel createVolumesTableViewPanel(JFrame owner){
		// Factory used by VolumesViewPanel to build the exposed-volume table view.
		return new ExposedVolumesTableViewPanel(owner);
	}
	
	/**
	 * @see com.talbenor.nms.client.gui.volume.VolumesViewPanel#createVolumesDetailsViewPanel(javax.swing.JFrame)
	 */
	protected VolumesDetailsViewPanel createVolumesDetailsViewPanel(JFrame owner){
		// Factory used by VolumesViewPanel to build the exposed-volume details view.
		return  new ExposedVolumesDetailsViewPanel(owner);
	}	
	

	/**
	 * @see com.talbenor.nms.client.gui.volume.VolumesViewPanel#getModelCollection()
	 */
	protected VolumesTableModelCollection getModelCollection(){
		return ExposedVolumesTableModelCollection.getInstance();
	}

	/**
	 * @see com.talbenor.nms.client.gui.volume.VolumesViewPanel#hasModelCollection()
	 */
	protected boolean hasModelCollection(){
		// Reports whether the exposed-volume model collection exists, without calling getInstance.
		return ExposedVolumesTableModelCollection.hasModelCollection();
	}		
    
    /**
     * used to update the tree by notification from the volume panel
     * @param selectedVolumes
     */
    void volumeTableSelectionChanged(VolumeTreeNode[] selectedVolumes){
        // There is no null check, so an SrExposedVolumeTreePanel must already be among this
        // panel's children.
        SrExposedVolumeTreePanel treePanel = (SrExposedVolumeTreePanel)SrSwingUtils.getChildOfType(SrExposedVolumeTreePanel.class, this);
        treePanel.updateTree(selectedVolumes);
    }
    
    /**
     * Override the notification method so when removing the component the selection of the Sub Tables (Volumes) will be cleared.
     */
    @Override
    public void removeNotify() {
    	// Clears the table selection before super.removeNotify, while the table is still attached;
    	// the table panel must be a child.
    	SrExposedVolumesTablePanel tablePanel = (SrExposedVolumesTablePanel)SrSwingUtils.getChildOfType(SrExposedVolumesTablePanel.class, this);
    	tablePanel.getTable().clearSelection();
        super.removeNotify();
    }        
}
