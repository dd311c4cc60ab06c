/*
 * Final step for each recovered pair: a checkbox asks whether to start replication for the pair,
 * or for its consistency group when the pair is asynchronous. Checking the box adds one shared
 * StartReplicationTransaction to the wizard's transactions, and unchecking it removes that
 * transaction. On next, the checkbox state is saved as the default for the following pair. The
 * wizard then goes back to SrRecoverSelectSiteClusterVSwitchPanel while BACKUP_PAIRS still holds
 * pairs, or to the finished panel once it is empty. Each pass of that panel's next removes the
 * first pair from the list, so the loop ends.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SrRecoverStartReplicateWizardPanel extends SrWizardPanel
{
  private SrClientCheckBox m_startReplicateCheckBox = new SrClientCheckBox();
  /**
   * The initial text is only a placeholder; display replaces it with the bundle message for the
   * current pair.
   */
  private SrMultiLineLabel m_startReplicateLabel = new SrMultiLineLabel("sdfsdfsdf");
  /**
   * A single instance is used, so removeWizardTransaction removes the same object that
   * addWizardTransaction added.
   */
  private StartReplicationTransaction m_startTransaction = new StartReplicationTransaction();
  private DRActivate m_drActivateStub;

  public SrRecoverStartReplicateWizardPanel()
  {
    initComponents();
  }

  private void initComponents()
  {
    m_startReplicateCheckBox.addItemListener(new ItemListener()
                        {
                          public void itemStateChanged(ItemEvent e)
                          {
                            if (e.getStateChange() == ItemEvent.SELECTED)
                              addWizardTransaction(m_startTransaction);
                            else
                              removeWizardTransaction(m_startTransaction);
                          }
                        });
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    // GridBagLayout clones the constraints and their insets when add is called. The label
    // therefore keeps top 40 and left 10, and the changes below affect only the checkbox.
    Insets insets = new Insets(40, 10, 0, 5);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weighty = 1;
    c.weightx = 1;
    c.insets = insets;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 1;
    add(m_startReplicateLabel, c);
    // calculate the bottom coordinate of the label's region and set insets
    FontMetrics fm = m_startReplicateLabel.getFontMetrics(m_startReplicateLabel.getFont());
    int fontDescent = fm.getMaxDescent();
    insets.left = 0;
    // The checkbox is pushed down by the font's maximum descent so it lines up with the label's
    // text. For example, a descent of 3 gives a top inset of 43.
    insets.top += fontDescent;
    // the check box sits left of its label
    c.gridx = 0;
    c.weightx = 0;
    add(m_startReplicateCheckBox, c);
  }

  public void display()
  {
    setBackButtonEnabled(false);

    // restore checkbox default value
    Boolean isSelected = (Boolean)wizardContext.getAttribute(RecoverWizardContextKeys.START_REPLICATE_CHECKBOX_DEFAULT_SELECTION);
    // START_REPLICATE_CHECKBOX_DEFAULT_SELECTION must already be in the context, because the value
    // is unboxed without a null check.
    m_startReplicateCheckBox.setSelected(isSelected.booleanValue());

    // Set string parameter according to Pair type
    DRPairNode pair = (DRPairNode)wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
    String arg[] = null;
    // For asynchronous pairs, the label text and the stub come from the pair's consistency group
    // rather than from the pair itself.
    if (pair instanceof DRASyncPairNode)
    {
      ExtendedElementNode cg = ((DRASyncPairNode)pair).getConsistencyGroup();
      arg = new String[]
            {
            cg.toString()
            };

      m_drActivateStub = cg.getStub();
    }
    else
    {
      arg = new String[]
            {
            pair.toString()
            };
      m_drActivateStub = (DRActivate)pair.getStub();
    }


    // Set text with the pair (or consistency group) name
    m_startReplicateLabel.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_START_REPLICATE_CHECKBOX, arg));

    // No previous operation, so no need to save
    setSavedAsPrevious(false);





  }

  /**
   * Always returns true; no condition blocks moving on from this panel.
   */
  public boolean validateNext(List list)
  {
    //  VALIDATION is not necessary
    return true;
  }

  public WizardPanel next()
  {
    // save checkbox selection in context
    Boolean checkBoxSelection = (m_startReplicateCheckBox.isSelected())?Boolean.TRUE:Boolean.FALSE;
    // The choice is kept so the next pair's pass through this panel starts with the same checkbox
    // state.
    wizardContext.setAttribute(RecoverWizardContextKeys.START_REPLICATE_CHECKBOX_DEFAULT_SELECTION, checkBoxSelection, this);

    //  check if backLog pairs list is empty
    ArrayList pairNodeList = (ArrayList)wizardContext.getAttribute(RecoverWizardContextKeys.BACKUP_PAIRS);
    // A non-empty list means more pairs remain to recover, so the wizard loops back to the site
    // and cluster selection.
    if (!pairNodeList.isEmpty())
    {
      // return next panel
      return new SrRecoverSelectSiteClusterVSwitchPanel();
    }

    // Pairs list is empty, so go to finished panel
    return new SrRecoverFinishedWizardPanel();
  }

  /**
   * Left empty; the recover wizard offers no way back from this step.
   */
  public void back()
  {
    // Recover wizard (Last wich is just continue wizard) has no back button
  }

  public void removeListeners()
  {
  }


  //***************************  Inner Class ***************************************
  private class StartReplicationTransaction extends WizardTransaction
  {

    protected void transaction()
    {
      // get pair depending on Pair type
      DRPairNode pair = (DRPairNode)SrRecoverStartReplicateWizardPanel.this.wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
      String id;

      // Uses the same rule as display: asynchronous pairs are started through their consistency
      // group's identifier, other pairs through their own identifier.
      if (pair instanceof DRASyncPairNode)
        id = ((DRASyncPairNode)pair).getConsistencyGroup().getIdentifier();
      else
        id = pair.getIdentifier();


      // The single identifier is wrapped in a one-element set for the startReplicate call. The
      // panel's owner window is passed to waitAndBlockActions along with the returned future.
      SrFuture<Void> actFuture = ClientAOImpl.getInstance().startReplicate(Collections.singleton(id));
      waitAndBlockActions(actFuture, SrRecoverStartReplicateWizardPanel.this.getOwner());
    }
  }


  public String getDescription()
  {
    // The description is the bundle's continue message.
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_CONTINUE_MSG);
  }
}
