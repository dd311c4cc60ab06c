/*
 * Tree popup menu for exposed volumes that keeps the base volume tree menu as it is, because both
 * subclass hooks are left empty.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.gui.SrExposedVolumeTreePanel;

public class SrExposedVolumeTreePopupMenu extends SrVolumeTreePopupMenu
{
	public static final String UNEXPOSE = "Unexpose";

	public SrExposedVolumeTreePopupMenu(SrExposedVolumeTreePanel workWith)
	{
		super(workWith);
	}

	@Override
	protected void defineMoreActions()
	{
	}



	@Override
	protected void innerReset()
	{
	}
}
