package com.talbenor.nms.client.gui;

import com.talbenor.swing.SrTree;
import com.talbenor.swing.SrTreeModel;

/**
 * This is the SrTree that the panel builds in getTreeInstance. The model goes to SrTree and the
 * creating panel is stored here.
 */
public class SrNotExposedVolumeTree extends SrTree {

	private SrNotExposedVolumeTreePanel m_panel;
	
	
	/**
	 * Instantiates a new sr not exposed volume tree.
	 * 
	 * @param newModel the new model
	 * @param panel the panel
	 */
	public SrNotExposedVolumeTree(SrTreeModel newModel, SrNotExposedVolumeTreePanel panel) {
		super(newModel);		
		m_panel = panel;
	}

	
	
}
