/*
 * Shows the last page of the replication step. It sorts the selected consistency groups and sync
 * pairs from the wizard context into two lists: elements whose replication can be started, and
 * elements whose initial sync is still needed, for which an abort is offered. initDisplay builds
 * both lists and fills one label per list with the element names. Each checkbox adds its
 * transaction to the wizard while it is checked and removes it when unchecked. On finish, each
 * registered transaction sends the identifiers in its list to the client active object and blocks
 * wizard actions until the returned future completes. The transactions read lists that initDisplay
 * creates, so initDisplay must run before finish.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrFinishWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;

public abstract class SrActivationReplicationWizardPanel extends SrFinishWizardPanel {
  /** Creates a new instance of SrActivationReplicationWizardPanel */
  public SrActivationReplicationWizardPanel() {
    initComponents();
  }
  
  /**
   * Collects the identifier of every node in the abort list, asks the client active object to
   * abort replication for them, then waits on the returned future while wizard actions are
   * blocked.
   */
  private class AbortReplicationTransaction extends WizardTransaction {
                  
    @Override
    protected void transaction() {
      Collection ids = new ArrayList(m_abortReplicateList.size());
      // Counts down from size-1 to 0, so the identifiers are collected in the reverse of the list
      // order.
      for (int i=m_abortReplicateList.size();i-->0;){
        SrTreeNode cg = (SrTreeNode) m_abortReplicateList.get(i);
        ids.add(cg.getIdentifier());
      }
      SrFuture actFuture = ClientAOImpl.getInstance().abortReplicate(ids);
      waitAndBlockActions(actFuture, getOwner());
    }    
  }
  
  /**
   * Same steps as the abort transaction, applied to the start list and to startReplicate.
   */
  private class StartReplicationTransaction extends WizardTransaction {
                  
    @Override
    protected void transaction() {
      Collection ids = new ArrayList(m_startReplicateList.size());
      for (int i=m_startReplicateList.size();i-->0;){
        SrTreeNode<?, String> cg = (SrTreeNode) m_startReplicateList.get(i);
        ids.add(cg.getIdentifier());
      }
      SrFuture actFuture = ClientAOImpl.getInstance().startReplicate(ids);
      waitAndBlockActions(actFuture, getOwner());
    }    
  } 
  
  /**
   * Recreated and refilled by each call to initDisplay, so it reflects only the latest selection.
   */
  private ArrayList m_abortReplicateList;
  /**
   * Protected so that subclasses can check whether anything is eligible to start.
   */
  protected ArrayList m_startReplicateList;
  private static final String DELIMITER = ", ";
  /**
   * A single instance per panel, so the checkbox listener removes exactly the object it added.
   */
  private AbortReplicationTransaction m_abortTransaction = new AbortReplicationTransaction();
  private StartReplicationTransaction m_startTransaction = new StartReplicationTransaction();
  protected SrClientCheckBox m_abortReplicateCheckBox = new SrClientCheckBox();
  protected SrClientCheckBox m_startReplicateCheckBox = new SrClientCheckBox();
  
  /**
   * The initial text is always replaced in initDisplay.
   */
  protected SrMultiLineLabel m_abortLabel = new SrMultiLineLabel("sdfsdfsdf");
  protected SrMultiLineLabel m_startLabel = new SrMultiLineLabel("sdfsfdsdf");
  
  private void initComponents (){
    m_abortReplicateCheckBox.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_ACTIVATION_WIZ_ABORT_REPLICATE_CHECKBOX));
    // Selecting adds the transaction and deselecting removes it, so on finish only the checked
    // actions run.
    m_abortReplicateCheckBox.addItemListener(new ItemListener(){
      public void itemStateChanged(ItemEvent e){
        if (e.getStateChange() == ItemEvent.SELECTED){
          addWizardTransaction(m_abortTransaction);
        } else {
          removeWizardTransaction(m_abortTransaction);
        }
      }
    });      
    m_startReplicateCheckBox.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_ACTIVATION_WIZ_START_REPLICATE_CHECKBOX));
    m_startReplicateCheckBox.addItemListener(new ItemListener(){
      public void itemStateChanged(ItemEvent e){
        if (e.getStateChange() == ItemEvent.SELECTED){
          addWizardTransaction(m_startTransaction);
        } else {
          removeWizardTransaction(m_startTransaction);
        }
      }
    });      
    // One column of four rows: abort label, abort checkbox, start label, start checkbox. The same
    // constraints object is changed between adds; this works because GridBagLayout keeps a clone
    // of the constraints, including the insets, for each component.
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    Insets insets=new Insets(20, 10, 0, 0);
    c.fill=GridBagConstraints.HORIZONTAL;
    c.weighty=0;
    c.weightx=1;
    c.insets=insets;
    c.insets.top=40;
    c.anchor = GridBagConstraints.SOUTHWEST;
    add(m_abortLabel, c);
    c.insets.top=5;
    c.gridy=1;
    c.anchor = GridBagConstraints.NORTHWEST;
    add(m_abortReplicateCheckBox, c);

    c.insets.top=80;
    c.gridy=2;
    c.anchor = GridBagConstraints.SOUTHWEST;
    add(m_startLabel,c);
    c.insets.top=5;
    c.gridy=3;
    // Only the last row gets vertical weight, so it takes all the spare height and the rows above
    // stay packed at the top.
    c.weighty=1;
    c.anchor = GridBagConstraints.NORTHWEST;
    add(m_startReplicateCheckBox,c);
  }
  
  public void initDisplay() {
    m_abortReplicateList = new ArrayList();
    m_startReplicateList = new ArrayList();
    StringBuffer abortStrBuffer = new StringBuffer();
    StringBuffer startStrBuffer = new StringBuffer();
    //sort the selected elements into those whose replication can be started and those that need an abort
    ExtendedElementNode[] selectedCGs = (ExtendedElementNode[])wizardContext.getAttribute(ActivationWizardContextKeys.SELECTED_CGS);
    DRSyncPairNode[] selectedSyncPairs = (DRSyncPairNode[])wizardContext.getAttribute(ActivationWizardContextKeys.SELECTED_SYNC_PAIRS);
    DRASyncPairNode[] pairs;
    // For each group, pairs are scanned from last to first. The first pair that is inactive puts
    // the group in the start list; otherwise the first pair that needs sync puts it in the abort
    // list. The break means a group lands in at most one list. The result depends on pair order:
    // with pairs [needs sync, inactive] the scan reaches the inactive pair first, so the group
    // goes to start; with [inactive, needs sync] it goes to abort.
    if (selectedCGs != null){
      for (int i=selectedCGs.length;i-->0;){
          pairs = selectedCGs[i].getPairs();
          for (int j=pairs.length;j-->0;){
            if (DRReplicationStateConstant.INACTIVE.equals(pairs[j].getReplicationState())){
              m_startReplicateList.add(selectedCGs[i]);
              // An ExtendedPairNode is shown by the text of its first pair, not by the node
              // itself.
              if (selectedCGs[i] instanceof ExtendedPairNode){
                startStrBuffer.append(selectedCGs[i].getPairs()[0]).append(DELIMITER);
              } else {
                startStrBuffer.append(selectedCGs[i]).append(DELIMITER);
              }
              break;
            }
            if (DRInitialSyncStateConstant.NEED_SYNC.equals(pairs[j].getInitialSyncState())){
              m_abortReplicateList.add(selectedCGs[i]);
              if (selectedCGs[i] instanceof ExtendedPairNode){
                abortStrBuffer.append(selectedCGs[i].getPairs()[0]).append(DELIMITER);
              } else {
                abortStrBuffer.append(selectedCGs[i]).append(DELIMITER);
              }
              break;
            }
          }
        }
      }
    // Each single pair is checked for an inactive state first, then for a needed sync. A pair that
    // matches neither goes into no list.
    if (selectedSyncPairs != null){
      for (int i=selectedSyncPairs.length;i-->0;){
        if (DRReplicationStateConstant.INACTIVE.equals(selectedSyncPairs[i].getReplicationState())){
          m_startReplicateList.add(selectedSyncPairs[i]);
          startStrBuffer.append(selectedSyncPairs[i]).append(DELIMITER);
          continue;
        }
        if (DRInitialSyncStateConstant.NEED_SYNC.equals(selectedSyncPairs[i].getInitialSyncState())){
          m_abortReplicateList.add(selectedSyncPairs[i]);
          abortStrBuffer.append(selectedSyncPairs[i]).append(DELIMITER);
          continue;          
        }
      }
    }
    // An empty list disables its checkbox and leaves the buffer empty. Otherwise the trailing
    // delimiter is cut, so "A, B, " becomes "A, B".
    if (m_abortReplicateList.isEmpty()) {
      m_abortReplicateCheckBox.setEnableComponent(false);
    } else {
      abortStrBuffer.delete(abortStrBuffer.length() - DELIMITER.length(), abortStrBuffer.length());
    }
    // The joined names fill the single argument of the localized label text.
    String[] args1 = {abortStrBuffer.toString()};
    m_abortLabel.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_ACTIVATION_WIZ_ABORT_REPLICATE_LABEL,args1));
    if (m_startReplicateList.isEmpty()) {
      m_startReplicateCheckBox.setEnableComponent(false);
    } else {
      startStrBuffer.delete(startStrBuffer.length() - DELIMITER.length(), startStrBuffer.length());
    }    
    String[] args2 = {startStrBuffer.toString()};
    m_startLabel.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_ACTIVATION_WIZ_START_REPLICATE_LABEL,args2));
    
  }
  
  public void removeListeners(){
  }
  
  /**
   * Subclasses supply the text that describes this page in their own wizard.
   */
  public abstract String getDescription();
}
