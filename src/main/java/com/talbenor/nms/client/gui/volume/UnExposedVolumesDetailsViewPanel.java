/*
 * Shows the volumes that are not exposed by giving the shared details view a not-exposed volume
 * tree, built on the current not-exposed model from the exposed-volumes manager.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.volume.ExposedVolumesManager;
import com.talbenor.nms.client.gui.SrNotExposedVolumeTreePanel;
import com.talbenor.nms.client.gui.SrVolumeTreePanel;

import javax.swing.JFrame;

public class UnExposedVolumesDetailsViewPanel extends VolumesDetailsViewPanel
{
	public UnExposedVolumesDetailsViewPanel(JFrame owner)
	{
		super(owner);
	}
	
	/**
	 * Called from the superclass constructor, so only superclass state is ready here; the field is
	 * set and also returned.
	 */
	protected SrVolumeTreePanel createVolumeTreeViewPanel(JFrame owner)
	{
		volumeTreeViewPanel = new SrNotExposedVolumeTreePanel(ExposedVolumesManager.getInstance().getNotExposedCurrentModel(), owner, null);
		return volumeTreeViewPanel;
	}

}
