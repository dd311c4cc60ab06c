/*
 * Window for the journal creation wizard: it opens at the site-and-cluster selection panel with a
 * localized title and the wizard icon, and supplies the localized messages shown on cancel and on
 * finish.
 */
package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardFrame;

import javax.swing.JFrame;

public class SrJournalWizardFrame extends SrWizardFrame {
    
    public SrJournalWizardFrame(JFrame owner) {
        super( owner,
               ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_TITLE),
               new SrJournalSelectSiteClusterPanel(), ClientImageObject.WIZARD.getImageIcon());
    }
    
    /**
     * 
     * @see com.talbenor.swing.wizard.SrWizardFrame#getClosingMessage()
     */
    protected String getClosingMessage() {
        // Localized text from the create-journal cancel key.
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_CANCELED);
    }
    
    /**
     * 
     * @see com.talbenor.swing.wizard.SrWizardFrame#getFinishMessage()
     */
    protected String getFinishMessage() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_FINISHED_MSG);
    }
    
    /**
     * Context key type whose private constructors limit instances to the constants declared here;
     * SITE_CLUSTER_MAP is the only one, with display text "Journal site".
     */
    public static class Key extends ContextKey {
		public final static Key SITE_CLUSTER_MAP = new Key("Journal site");

        private Key() {
            super();
        }
        
		private Key(String displayText) {
			super(displayText);
		}
    }
}
