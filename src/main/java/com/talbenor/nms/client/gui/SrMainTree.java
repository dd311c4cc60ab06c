package com.talbenor.nms.client.gui;

import com.talbenor.swing.SrTree;
import com.talbenor.swing.SrTreeModel;

/**
 * This adds nothing to SrTree and only gives the main tree its own type.
 */
public class SrMainTree extends SrTree {

	/**
	 * Constructor.
	 * 
	 * @param newModel the new model
	 */
	public SrMainTree(SrTreeModel newModel){
		super(newModel);
	}

}
