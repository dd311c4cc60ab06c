/*
 * Shows the last step of the disaster-recovery recover wizard. It is a two-column summary that
 * sets the chosen new primary volume, journal and snapshot beside the secondary ones, all read
 * from the shared wizard context. display() fills in or hides rows based on the pair type and
 * initial sync type, and chooses which earlier panel Back returns to. The transaction registered
 * in the constructor sends the recover request to the pair's manager and waits for it. next() then
 * empties the context except for the pair, the backup pairs, the backup site, the checkbox default
 * and the owner frame, and picks the follow-up panel from the pair's consistency group.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SnapshotWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class SrRecoverSummaryWizardPanel extends SrWizardPanel {
    
	// define the SrLoger for this class
    private static SrLogger theLogger = SrLogger.getLogger();
    
    /**
     * Registered once in the constructor, but it reads the context only when it runs, so it always
     * uses the selections present at that moment.
     */
    private RecoverTransaction m_recoverTransaction = new RecoverTransaction();
    
    /**
     * Kept as fields so display() can hide the journal and snapshot caption rows for non-async
     * pairs or pairs without initial sync.
     */
    SrClientLabel m_priVolumeLabel;
    SrClientLabel m_priJournalLabel;
    SrClientLabel m_priSnapshotLabel;    
    SrClientLabel m_secVolumeLabel;
    SrClientLabel m_secJournalLabel;
    SrClientLabel m_secSnapshotLabel;
    
    
    /**
     * Created at field initialization so initComponents() can colour and place them; display()
     * fills in their text later.
     */
    private SrClientLabel m_priVolumeValueLabel = new SrClientLabel();
    private SrClientLabel m_priJournalValueLabel = new SrClientLabel();
    private SrClientLabel m_priSnapshotValueLabel = new SrClientLabel();
    
    private SrClientLabel m_secVolumeValueLabel = new SrClientLabel();
    private SrClientLabel m_secJournalValueLabel = new SrClientLabel();
    private SrClientLabel m_secSnapshotValueLabel = new SrClientLabel();
        
    
    /**
     * Creates a new instance of SrRecoverSummaryWizardPanel
     */
    public SrRecoverSummaryWizardPanel() {
        // Ties the recover transaction to this panel, so it runs as part of this step.
        addWizardTransaction(m_recoverTransaction);
        
        setSavedAsPrevious(false);    
        
        initComponents();
    }    

    /**
     * Builds a 1x2 grid holding two titled, etched panels (primary left, secondary right). Each
     * has three GridBag rows (volume, journal, snapshot), with captions in column 0 and values in
     * column 1.
     */
    private void initComponents() {
        setLayout(new GridBagLayout());  

        GridBagConstraints gbcons = new GridBagConstraints();  
        SrPanel gridPanel = new SrPanel(new GridLayout(1, 2, 10, 0));
        
        SrPanel compsLeftPanel = new SrPanel(new GridBagLayout());
        SrPanel compsRightPanel = new SrPanel(new GridBagLayout());
              
        // Outer placement of the grid: it stretches horizontally and is anchored to the top, so
        // any extra vertical space from weighty 1.0 stays below it.
        gbcons.fill= GridBagConstraints.HORIZONTAL;
        gbcons.anchor = GridBagConstraints.NORTH;
        gbcons.gridx = 0;
        gbcons.gridy = 0;
        gbcons.weightx = 1.0;
        gbcons.weighty = 1.0;
        gbcons.insets = new Insets(10, 10, 0, 10);
        add(gridPanel, gbcons);
                
        String leftPanelTitle = "New Primary Volume";
        String rightPanelTitle =  "Secondary Volume";
        
        Border etchedBorder = BorderFactory.createEtchedBorder();
        compsLeftPanel.setBorder(BorderFactory.createTitledBorder(etchedBorder, leftPanelTitle));
        compsRightPanel.setBorder(BorderFactory.createTitledBorder(etchedBorder, rightPanelTitle));
        
        gridPanel.add(compsLeftPanel);
        gridPanel.add(compsRightPanel);
        
        m_priVolumeLabel = new SrClientLabel("Volume:");         
        m_priJournalLabel = new SrClientLabel("Journal:");
        m_priSnapshotLabel = new SrClientLabel("Snapshot:");
        
        m_secVolumeLabel = new SrClientLabel("Volume:");
        m_secJournalLabel = new SrClientLabel("Journal:");
        m_secSnapshotLabel = new SrClientLabel("Snapshot:");
        
        // One shared colour for all six value labels, which sets them apart from the
        // default-coloured captions.
        Color valuesFgColor = new Color(102, 102, 255);
        
        m_priVolumeValueLabel.setForeground(valuesFgColor);
        m_priJournalValueLabel.setForeground(valuesFgColor);
        m_priSnapshotValueLabel.setForeground(valuesFgColor);
        
        m_secVolumeValueLabel.setForeground(valuesFgColor);
        m_secJournalValueLabel.setForeground(valuesFgColor);
        m_secSnapshotValueLabel.setForeground(valuesFgColor);
        
        // adding the labels to compPanel
        gbcons.anchor = GridBagConstraints.NORTHWEST;  
        // The same constraints object is reused for every add. GridBagLayout copies the
        // constraints on add, so changing fields afterwards does not move cells already added.
        // Every field the outer add set (fill, insets, weights) is therefore overwritten here.
        gbcons.fill = GridBagConstraints.NONE;  
        gbcons.insets = new Insets(10, 5, 3, 0); // top, left, bottom, right
        gbcons.weightx = 0.0; // minimum place
        gbcons.weighty = 0.0;
        
        gbcons.gridx = 0;
        gbcons.gridy = 0;        
        gbcons.weightx = 0.0;
        compsLeftPanel.add(m_priVolumeLabel, gbcons);        
        
        gbcons.gridy = 1;        
        compsLeftPanel.add(m_priJournalLabel, gbcons);
        
        gbcons.gridy = 2;
        compsLeftPanel.add(m_priSnapshotLabel, gbcons);        
        
        // The value column gets weightx 1.0 so it takes the spare width, while the caption column
        // keeps weight 0 and its preferred width.
        gbcons.gridx = 1;
        gbcons.gridy = 0;
        gbcons.weightx = 1.0;
        gbcons.fill = GridBagConstraints.NONE;  
        
        compsLeftPanel.add(m_priVolumeValueLabel, gbcons);        
        
        gbcons.gridy = 1;
        compsLeftPanel.add(m_priJournalValueLabel, gbcons);
        
        gbcons.gridy = 2;
        compsLeftPanel.add(m_priSnapshotValueLabel, gbcons);
        
        
        
        // gbcons still holds the left panel's last value cell (gridx 1, gridy 2, weightx 1.0), so
        // column, row and weight are reset before the right panel's captions.
        gbcons.gridx = 0;
        gbcons.gridy = 0;        
        gbcons.weightx = 0;
        gbcons.fill = GridBagConstraints.NONE;  
        
        
        compsRightPanel.add(m_secVolumeLabel, gbcons);
        
        gbcons.gridy = 1;        
        compsRightPanel.add(m_secJournalLabel, gbcons);
        
        gbcons.gridy = 2;
        compsRightPanel.add(m_secSnapshotLabel, gbcons);
                
        gbcons.gridx = 1;
        gbcons.weightx = 1.0;
        gbcons.gridy = 0;
        gbcons.fill = GridBagConstraints.NONE;  
        
        compsRightPanel.add(m_secVolumeValueLabel, gbcons);
        
        gbcons.gridy = 1;
        compsRightPanel.add(m_secJournalValueLabel, gbcons);
        
        gbcons.gridy = 2;
        compsRightPanel.add(m_secSnapshotValueLabel, gbcons);
    }
    
    
    public void display() {
             
        // If no primary snapshot was chosen, the snapshot created under the snapshot wizard's key
        // is copied in. This is done first, so the snapshot row below and the transaction both
        // read PRIMARY_SNAPSHOT.
        if( wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_SNAPSHOT)== null )
            wizardContext.setAttribute(RecoverWizardContextKeys.PRIMARY_SNAPSHOT, 
                wizardContext.getAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT), this);    
        
        // The pair's type and initial sync type decide both which rows stay visible and where Back
        // leads.
        DRPairNode pairNode = 
            (DRPairNode) wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
        
        // Volume rows are filled for every pair type, using each context value's toString() as the
        // displayed text.
        m_priVolumeValueLabel.setText( 
        wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME).toString());
        
        m_secVolumeValueLabel.setText( 
        wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_SECONDARY_VOLUME).toString());    
        
        
        // Async pairs show both journals. Their snapshot rows show only when the initial sync type
        // is not NONE.
        if (DRPairTypeConstant.ASYNC.equals(pairNode.getPairType())) 
        {                                          
                m_priJournalValueLabel.setText( 
                wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_JOURNAL).toString());
                
                m_secJournalValueLabel.setText( 
                wizardContext.getAttribute(RecoverWizardContextKeys.SECONDARY_JOURNAL).toString());
                
                
                // No recovery snapshot        
                if (DRPairInitialSyncTypeConstant.NONE.equals(pairNode.getInitialSyncType())) 
                {
                    m_priSnapshotLabel.setVisible(false);
                    m_secSnapshotLabel.setVisible(false);
                    
                    m_priSnapshotValueLabel.setVisible(false);
                    m_secSnapshotValueLabel.setVisible(false);
                }
                
                else {                    
                    // The secondary snapshot is optional: when it is absent from the context, its
                    // value label keeps its previous text.
                    SnapshotVolumeNode secSnapshot =  
                        (SnapshotVolumeNode)wizardContext.getAttribute(RecoverWizardContextKeys.SECONDARY_SNAPSHOT); 
                  if ( secSnapshot!= null ) {
                      m_secSnapshotValueLabel.setText(secSnapshot.toString());
                  }
                  
                  
                  m_priSnapshotValueLabel.setText( wizardContext.getAttribute(
                          RecoverWizardContextKeys.PRIMARY_SNAPSHOT).toString());                       
                }                                
        }
        
        else {
            // Non-async pairs keep only the two volume rows; both captions and values of the
            // journal and snapshot rows are hidden.
            this.m_priJournalLabel.setVisible(false);
            this.m_priSnapshotLabel.setVisible(false);
            
            this.m_secJournalLabel.setVisible(false);
            this.m_secSnapshotLabel.setVisible(false);
            
            this.m_priJournalValueLabel.setVisible(false);
            this.m_priSnapshotValueLabel.setVisible(false);
            
            this.m_secJournalValueLabel.setVisible(false);
            this.m_secSnapshotValueLabel.setVisible(false);          
            
        }
        
        setButtonText("NEXT_I18N", Wizard.APPLY);        
               
        // THE ACTUAL ARROW TO THE PREVIOUS ONE
        if (DRPairTypeConstant.ASYNC.equals(pairNode.getPairType()) &&
            !DRPairInitialSyncTypeConstant.NONE.equals(pairNode.getInitialSyncType())) 
        {                                                      
                // Same condition as the visible snapshot rows: only async pairs with an initial
                // sync step back to the pre-snapshot panel. Every other pair steps back to the
                // attach-target panel.
                setBackPanel(wizardContext.getWizardPanel (
                        SrRecoverPreSnapshotWizardPanel.class));        
        }
        
        else {            
            setBackPanel(wizardContext.getWizardPanel (
            SrRecoverPreAttachTargetWizardPanel.class));            
        }

    }
   
    /**
     * Performs no checks, so moving forward from this panel is never blocked by validation.
     */
    public boolean validateNext(List list) { 
              
        return true;
    }
    
      
    
    public WizardPanel next() { 
             
      // Runs before the context is cleared below.
      clearSummary();      
      
      // These values are read before clearAttributes(), because clearing would drop them. They are
      // exactly what the next wizard round needs to start again.
      SrWizardFrame frame = (SrWizardFrame) wizardContext.getAttribute(SrWizardFrame.OWNER_KEY);
            
      // Save some attributes for the fresh wizard that starts now.
      Boolean isSelected =(Boolean)wizardContext.getAttribute(RecoverWizardContextKeys.START_REPLICATE_CHECKBOX_DEFAULT_SELECTION);
      DRPairNode pair = (DRPairNode)wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
      ArrayList pairNodeList = (ArrayList)wizardContext.getAttribute(RecoverWizardContextKeys.BACKUP_PAIRS);
      SiteNode secondarySite = (SiteNode)wizardContext.getAttribute(RecoverWizardContextKeys.BACKUP_SITE);
         
      // Drops every other attribute (volumes, journals, snapshots, created snapshot), so a
      // following round starts without the previous selections.
      wizardContext.clearAttributes();        
      
      wizardContext.setAttribute(RecoverWizardContextKeys.START_REPLICATE_CHECKBOX_DEFAULT_SELECTION, isSelected, this);
      wizardContext.setAttribute(RecoverWizardContextKeys.SELECTED_PAIR, pair, this);
      wizardContext.setAttribute(RecoverWizardContextKeys.BACKUP_PAIRS, pairNodeList, this);
      wizardContext.setAttribute(RecoverWizardContextKeys.BACKUP_SITE, secondarySite, this);
      wizardContext.setAttribute(SrWizardFrame.OWNER_KEY, frame, this); 
        
        // An async pair whose consistency group reports itself partial goes back to
        // site/cluster/vSwitch selection for another round. Sync pairs and complete groups go on
        // to the start-replicate panel.
        if(pair instanceof DRASyncPairNode)
        {
            ExtendedElementNode cg = ((DRASyncPairNode) pair).getConsistencyGroup();
            
            if(cg.isPartial())
                return new SrRecoverSelectSiteClusterVSwitchPanel();
        }    
        
        return new SrRecoverStartReplicateWizardPanel();
    }

    /**
     * Delegates to removeListeners(), which is empty here, so Back does nothing further in this
     * panel's own code.
     */
    public void back() {
        removeListeners();
    }
   
    public void removeListeners() {   
    }

    
    /**
     * Carries out the recovery for the selected pair using the context values chosen in the
     * earlier panels.
     */
    private class RecoverTransaction extends WizardTransaction {
        
        protected void transaction() {
                            
            // Stays null only on the unsupported-type branch, which returns before waiting, so
            // waitAndBlockActions always gets a future.
            SrFuture<Void> actFuture = null;            
            DRPairNode selectedRecoveringPair = 
                (DRPairNode)wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
                        
            VolumeTreeNode volume = 
                (VolumeTreeNode) wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME);                                            
            
            // Async recovery sends the primary volume, snapshot and journal from the context,
            // while sync recovery sends only the volume. Each goes to its own manager singleton,
            // and the node is cast to the matching subtype.
            if (DRPairTypeConstant.ASYNC.equals(selectedRecoveringPair.getPairType())) 
            {              
                SnapshotVolumeNode snapshot = 
                    (SnapshotVolumeNode) wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_SNAPSHOT);
                
                JournalVolumeNode journal = (JournalVolumeNode) 
                    wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_JOURNAL);  
                
                actFuture = DRASyncPairManager.getInstance().
                    recover((DRASyncPairNode)selectedRecoveringPair, volume, snapshot, journal);
                        
            }
            
            else if (DRPairTypeConstant.SYNC.equals(selectedRecoveringPair.getPairType())) 
            {
                actFuture = DRSyncPairManager.getInstance().recover((DRSyncPairNode)selectedRecoveringPair, volume);    
            }
            
            else {
                // Any other pair type stops the transaction and logs an error assertion naming the
                // type; no recover request is sent.
                stop();                            
                theLogger.logAndAssert(SrLogCategories.ERROR, 
                new Object[]{"The DR pair type is: "+
                selectedRecoveringPair.getPairType()+
                " which is not supported in the "+
                this.getClass()+
                " wizard"});                    
                
                return;
            }                        
            
            // Waits for the recover future to finish, blocking actions on the owner window in the
            // meantime.
            waitAndBlockActions (actFuture, getOwner());            
        }        
    }    
}
