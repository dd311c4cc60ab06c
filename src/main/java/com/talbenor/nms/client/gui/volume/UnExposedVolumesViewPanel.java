package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.UnExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.VolumesTableModelCollection;

import javax.swing.JFrame;

/**
 * UnExposedVolumesViewPanel - represents the dockable unexposed volumes view, showing only the details panel.
 */
public class UnExposedVolumesViewPanel extends VolumesViewPanel
{
	public UnExposedVolumesViewPanel(JFrame owner)
	{
		super(owner);	
	}
	
	/**
	 * Returning null makes the VolumesViewPanel constructor drop the split panel and show only the
	 * details panel. Every table access in the superclass checks for null.
	 */
	protected VolumesTableViewPanel createVolumesTableViewPanel(JFrame owner)
	{   
		//we have to return null here!!!
		//there is no table in unexposed storage view.
		return null;
	}
	
	protected VolumesDetailsViewPanel createVolumesDetailsViewPanel(JFrame owner)
	{
		volumesDetailsViewPanel = new UnExposedVolumesDetailsViewPanel(owner);
    	
		return volumesDetailsViewPanel;
	}
	
	/**
	 * This cast holds because createVolumesDetailsViewPanel always builds an
	 * UnExposedVolumesDetailsViewPanel.
	 */
	public UnExposedVolumesDetailsViewPanel getVolumesDetailsViewPanel()
	{
		return (UnExposedVolumesDetailsViewPanel) volumesDetailsViewPanel;
	}

	protected VolumesTableModelCollection getModelCollection()
	{
		return UnExposedVolumesTableModelCollection.getInstance();
	}

	protected boolean hasModelCollection()
	{
		return  UnExposedVolumesTableModelCollection.hasModelCollection();
	}

	public void clear(ClusterNode clusterNode)
	{
		super.clear(clusterNode);
	}

}
