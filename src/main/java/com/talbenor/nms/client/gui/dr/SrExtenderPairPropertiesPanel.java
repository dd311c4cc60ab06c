package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.swing.SrPropertyPanel;

public class SrExtenderPairPropertiesPanel extends
		SrASyncPairPropertiesPanel
{
	public SrExtenderPairPropertiesPanel(ExtendedPairNode exPair)
	{
		super(SrExtenderPairPropertiesPanel.class.getName(),exPair.getPair());
	}

	protected SrPropertyPanel getOthersPanel()
	{
		SrPropertyPanel theOthersPanel = super.getOthersPanel();		
		// The key prefix "Others__" must match the section name the base panel uses, or the
		// consistency group field is not removed.
		theOthersPanel.removeProperty("Others__" + KEY_CONSISTENCY_GROUP_KEY);
		return theOthersPanel;
	}
	
	protected void updateCGField()
	{
		//the default behavior is to sets the cg's list to the cg relevant to the pair but in the
		//extended pair view dialog we don't need it
	}

}
