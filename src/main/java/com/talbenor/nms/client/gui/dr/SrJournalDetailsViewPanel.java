/*
 * Volume details view panel for journals, with its own title and tree panel.
 * createVolumeTreeViewPanel supplies a SrJournalDetailsTreePanel.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrVolumeTreePanel;
import com.talbenor.nms.client.gui.volume.VolumesDetailsViewPanel;

import javax.swing.JFrame;

/**
 * 
 * SrJournalDetailsViewPanel Creates the journal details Panel 
 */
public class SrJournalDetailsViewPanel extends VolumesDetailsViewPanel
{

	

    public SrJournalDetailsViewPanel(JFrame owner) {
    	super(owner);
    	// title is an inherited field, so it is assigned only after the super constructor has run.
    	title = ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_DR_JOURNAL_DETAILS_VIEW_PANEL_DESC);
    }
   
    public SrJournalDetailsTreePanel getTreePanel(){
    	// The cast depends on getVolumeTree returning the panel created by
    	// createVolumeTreeViewPanel below.
    	return (SrJournalDetailsTreePanel)getVolumeTree();
    }

    @Override
    protected SrVolumeTreePanel createVolumeTreeViewPanel(JFrame owner)
    {
    	return new SrJournalDetailsTreePanel(owner);
    }

}
