package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrCreateAnotherWizardPanel;
import com.talbenor.swing.jwf.WizardPanel;

/**
 * The panel allow to create another journal or finish the current wizard.
 */
public class SrJournalCreateAnotherWizardPanel extends SrCreateAnotherWizardPanel
{
    private SrJournalSelectSiteClusterPanel m_nextPanel;
	/**
	 * Gets a string representation for of the question that the panel asks.
	 */
    @Override
    protected String getQuestionString()
    {
        // A fresh site/cluster panel is built just to check whether any candidate remains. With
        // none left, the Yes button is hidden.
        m_nextPanel = new SrJournalSelectSiteClusterPanel();
        String msg = null;
        if (m_nextPanel.hasNext())
        {
        	msg = ClientLoader.BUNDLE.getString(
        			SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_RUN_AGAIN);    	
        }
        else
        {
        	msg = ClientLoader.BUNDLE.getString(
        			SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_ALL_SITE_HAS_JOURNALS_MSG);   
        	// no yes if no potential cluster.
        	m_useYesButton = false;
        }
        return msg;
    }
    
    public void finish()
    {        
    }
    
    /**
     * Starts again from the site/cluster selection panel.
     */
    @Override
    public WizardPanel next()
    {
        // The base next() runs first. A new selection panel is returned instead of m_nextPanel, so
        // selection starts over.
        super.next();
        return new SrJournalSelectSiteClusterPanel();
    }
    
    public void back()
    {
    }
    
    public void removeListeners()
    {
    }
}
