/*
 * Properties dialog for an extended pair. It reuses the async pair dialog for the underlying pair,
 * replaces the title and places an SrExtenderPairPropertiesPanel built from the extended pair node
 * in the center. After that it installs the OK action and packs.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;

import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JFrame;

public class SrExtenderPairPropertiesDialog extends SrASyncPairPropertiesDialog
{
	private SrExtenderPairPropertiesPanel panel;

	public SrExtenderPairPropertiesDialog(JFrame frm,ExtendedPairNode exPair)
	{
		super(frm,exPair.getPair());
		this.setTitle(ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_DIALOG_TITLE));
		panel = new SrExtenderPairPropertiesPanel(exPair);
		this.addCenterPanel(panel);
		this.setOKAction();
		this.pack();
	}

	protected void invokeChange(HashMap changedParams)
	{
	}

	protected void changePairProperties()
	{
		// The changed values are read from this dialog's own panel, not from anything set up in
		// the superclass.
		HashMap changedValues = panel.getChangedValues();
		Iterator iter = changedValues.keySet().iterator();
		while (iter.hasNext())
		{
			String key = (String) iter.next();

			// Changed-value keys are composed of the section key, two underscores and the field
			// key.
			if (key.equals(SrASyncPairPropertiesPanel.KEY_REPLICATION
							+ "__"
							+ SrReplicationPropertiesPanel.KEY_REPLICATION_RUNEVERY))
			{
			}
			if (key.equals(SrASyncPairPropertiesPanel.KEY_REPLICATION
							+ "__"
							+ SrReplicationPropertiesPanel.KEY_REPLICATION_STARTAT_DATE_KEY))
			{
			}
		}
	}

}
