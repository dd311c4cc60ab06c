package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.data.dr.DRPairNode;

/**
 * Gives access to the delete action and to the selected pairs of a disaster recovery pairs view.
 */
public interface SrPairActions extends SrDRActions
{

	/**
	 * @return the pairs selected in the view, an empty array when none is selected
	 */
	DRPairNode[] getSelectedPairsNodes();
}
