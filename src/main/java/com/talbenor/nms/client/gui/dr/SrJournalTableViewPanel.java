/*
 * Wraps a new SrJournalsTablePanel in a TableViewPanel, described by the localized journals-view
 * string.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.TableViewPanel;

/**
 * 
 * SrJournalTableViewPanel Creates the journals table Panel 
 */
public class SrJournalTableViewPanel  extends TableViewPanel 
{

	public SrJournalTableViewPanel()
	{
		super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNALS_VIEW_DESC),
				new SrJournalsTablePanel());
	}
	
}
