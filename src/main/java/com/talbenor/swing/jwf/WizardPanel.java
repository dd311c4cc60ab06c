package com.talbenor.swing.jwf;

import com.talbenor.swing.SrPanel;
import com.talbenor.swing.wizard.ContextKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;

/**
 * this panel represents a panel of wizard type-Job. <br>
 * the WizardWindow class set the values of: <br>
 * <ul>
 * <li>that is to be done when pressing the next button</li>
 * <li>listener to the next, back, finish and cancel actions</li>
 * <li>the wizardContext</li>
 * <li>the summary</li>
 * </ul>
 * <br>
 * the programmer needs only fill the method <i>next</i> for the description of
 * the panel <br>
 * to display in the window. the actual display of the next panel is done by the
 * WizardWindow. </br> All visible components (buttons and descriptions) are
 * edited in the WizardWindow to enable the same panel to be used in different
 * places along the wizard
 */
@SuppressWarnings("serial")
public abstract class WizardPanel extends SrPanel {

  /**
   * m_savePrev - is this panel is to be saved as previous at the next step?
   */
  private boolean m_savePrev = true;

  /**
   * m_goBackToThisPanel - to which panel will the BACK button direct you
   */
  private WizardPanel m_goBackToThisPanel = null;

  /**
   * wizard transactions registered to this panel
   */
  private ArrayList m_wizardTransactionsList = new ArrayList();

  /**
   * wizard context instance. set by the WizardWindow when displaying the panel
   */
  protected WizardContext wizardContext;

  /**
   * m_wizardButtonsListener - the listener of the button actions. Should be set
   * by the WizardWindow for all panels of the wizard
   */
  private WizardButtonsListener m_wizardButtonsListener;

  /**
   * m_isDisplayable
   */
  private boolean m_isDisplayable = true;

  /**
   * summary of this panel
   */
  private Summary m_summary;

  // static strings definition for the maps
  private static final HashMap NEXT_FALSE_MAP = new HashMap(1);
  /**
   * Each of these maps is shared by every panel and passed as is inside button events, so a
   * listener must read them and never change them.
   */
  private static final HashMap NEXT_TRUE_MAP = new HashMap(1);
  private static final HashMap BACK_FALSE_MAP = new HashMap(1);
  private static final HashMap BACK_TRUE_MAP = new HashMap(1);
  private static final HashMap APPLY_FALSE_MAP = new HashMap(1);
  private static final HashMap APPLY_TRUE_MAP = new HashMap(1);
  private static final HashMap CANCEL_FALSE_MAP = new HashMap(1);
  private static final HashMap CANCEL_TRUE_MAP = new HashMap(1);
  static {
    // The keys match the action command names the listener uses; "NEXT_I18N" here must stay equal
    // to the command sent by fireNextButtonAction.
    NEXT_FALSE_MAP.put("NEXT_I18N", Boolean.FALSE);
    NEXT_TRUE_MAP.put("NEXT_I18N", Boolean.TRUE);
    BACK_FALSE_MAP.put("BACK_I18N", Boolean.FALSE);
    BACK_TRUE_MAP.put("BACK_I18N", Boolean.TRUE);
    APPLY_FALSE_MAP.put("APPLY_I18N", Boolean.FALSE);
    APPLY_TRUE_MAP.put("APPLY_I18N", Boolean.TRUE);
    CANCEL_FALSE_MAP.put("CANCEL_I18N", Boolean.FALSE);
    CANCEL_TRUE_MAP.put("CANCEL_I18N", Boolean.TRUE);
  }

  /**
   * Constructor - create a WizardPanel and set opaque to false.
   */
  public WizardPanel() {

    // With opaque false the panel paints no background of its own, so the WizardWindow's
    // background shows through.
    this.setOpaque(false);
  }

  /**
   * <code>setWizardContext</code> - set the wizardContext to the panel. to be
   * used by the WizardWindow
   * 
   * @param wizardContext
   *          the new wizard context requested to set
   */
  public final void setWizardContext(final WizardContext wizardContext) {
    this.wizardContext = wizardContext;
  }

  /**
   * <code>display</code> - display the component in the correct location in the
   * WizardWindow
   */
  public abstract void display();

  /**
   * <code>hasNext</code> - is there any next action in the panel?
   * 
   * @return true if there should be a next action, false otherwise.
   */
  public abstract boolean hasNext();

  /**
   * <code>validateNext</code> - should we move to the next panel in the
   * wizard?<br>
   * state in the panel is to be check to the validation of proceeding. errors
   * should be returned in the <b>errors</b> list, and never show dialogs <br>
   * be aware to the LOCALE, and to return a localized error message (unless its
   * for debugging)
   * 
   * @param errors
   *          list of errors to report to the user. send an empty list if there
   *          are no errors.
   * @return true if should go to next panel, false otherwise.
   */
  public abstract boolean validateNext(final List errors);

  /**
   * <code>getConfirmMessage</code> - get the confirm message to be shown to the
   * user when he clicks "NEXT". If null is returned no confirm dialog will be
   * shown.
   * 
   * @return the confirm message shown to the user when moving to the next panel
   *         in the wizard
   */
  public abstract String getConfirmMessage();

  /**
   * get the new panel to which the wizard should move to next. each local job
   * should be done here.
   * 
   * @return next WizardPanel to transfer to.
   */
  public abstract WizardPanel next();

  /**
   * <code>getNextButtonAction</code> - get the action to perform when the NEXT
   * button is pressed.
   * 
   * @return Action to perform when the NEXT button is pressed, or null for the
   *         default action. this implementation returns null.
   * @see javax.swing.Action
   * @see WizardPanel#getFinishButtonAction()
   */
  public Action getNextButtonAction() {

    return null;
  }

  /**
   * get the action to perform when the FINISH button is pressed.
   * 
   * @return Action to perform when the FINISH button is pressed, or null for
   *         the default action. this implementation returns null.
   * @see javax.swing.Action
   * @see WizardPanel#getNextButtonAction()
   */
  public Action getFinishButtonAction() {

    return null;
  }

  /**
   * going back - this is done to the panel that this panel saves as back panel.
   */
  public abstract void back();

  /**
   * <code>canFinish</code> - the implementation should return true if the
   * finish button should be enabled at the current state of the wizard.
   * 
   * @return true if finish button should be enabled, false otherwise
   */
  public abstract boolean canFinish();

  /**
   * <code>validateFinish</code> - should the wizard perform the FINISH action?<br>
   * state in the panel is to be check to the validation of finishing. errors
   * should be returned in the <b>errors</b> list, and never show dialogs
   * <br>be aware to the LOCALE, and to return a localized error message (unless
   * its for debugging)
   * 
   * @param errors
   *          list of errors to report to the user. send an empty list if there
   *          are no errors.
   * @return true if should finish and false otherwise
   */
  public abstract boolean validateFinish(final List errors);

  /**
   * finish - finish the wizard and close the WizardWindow.
   */
  public abstract void finish();

  /**
   * actions to do when the APPLY button is pressed. the actions are done only
   * if it happen in a context which make sence for the panel.
   */
  public void apply() {
    // do nothing
  }

  /**
   * has help - set if there is any help representing the WizardPanel
   * 
   * @return true if there is also the help button
   */
  public boolean hasHelp() {
    return false;
  }

  /**
   * actions to do when the HELP button is pressed. there IS a helpButton.
   */
  public void help() {
    // do nothing
  }

  /**
   * <code>getWizardContext</code> - get the wizardContext for this panel
   * 
   * @return wizard context of the WizardPanel
   */
  public final WizardContext getWizardContext() {

    return wizardContext;
  }

  /** 
   * <code>setWizardButtonsListener</code> - set the WizardButtonListener that receives the button requests of this panel.
   * @param wizardButtonListener the listener to buttons actions (regarding visibility, enability, action perform e.t.c.)
   */
  public final void setWizardButtonsListener(final WizardButtonsListener wizardButtonListener) {
    m_wizardButtonsListener = wizardButtonListener;
  }

  /**
   * <code>fireNextButtonAction</code> - ask the listener to perform the action
   * of the NEXT button
   */
  protected final void fireNextButtonAction() {
    // Unlike the enable, visibility and text changes, this event carries only the command string
    // and no map.
    fireButtonActionPerformed(new WizardButtonsEvent(this, "NEXT_I18N"));
  }

  /**
   * <code>setButtonEnabled</code> - enable/disable next button
   * 
   * @param enable
   *          (boolean) - next should be enabled?
   */
  public final void setNextButtonEnabled(final boolean enable) {
    // The event goes through fireButtonEnableStateChanged, so without a listener set the request
    // is dropped and not kept for later.
    if (enable) {
      fireButtonEnableStateChanged(new WizardButtonsEvent(this, NEXT_TRUE_MAP));
    } else {
      fireButtonEnableStateChanged(new WizardButtonsEvent(this, NEXT_FALSE_MAP));
    }
  }

  /**
   * <code>setBackButtonEnabled</code> - enable/disable back button
   * 
   * @param enable
   *          (boolean) - back should be enabled?
   */
  public final void setBackButtonEnabled(final boolean enable) {
    if (enable) {
      fireButtonEnableStateChanged(new WizardButtonsEvent(this, BACK_TRUE_MAP));
    } else {
      fireButtonEnableStateChanged(new WizardButtonsEvent(this, BACK_FALSE_MAP));
    }
  }

  /**
   * <code>setApplyButtonEnabled</code> - enable/disable apply button
   * 
   * @param enable
   *          (boolean) - apply should be enabled?
   */
  public final void setApplyButtonEnabled(final boolean enable) {
    if (enable) {
      fireButtonEnableStateChanged(new WizardButtonsEvent(this, APPLY_TRUE_MAP));
    } else {
      fireButtonEnableStateChanged(new WizardButtonsEvent(this, APPLY_FALSE_MAP));
    }
  }

  /**
   * <code>setCancelButtonEnabled</code> - enable/disable cancel button
   * 
   * @param enable
   *          (boolean) - cancel should be enabled?
   */
  public final void setCancelButtonEnabled(final boolean enable) {
    if (enable) {
      fireButtonEnableStateChanged(new WizardButtonsEvent(this, CANCEL_TRUE_MAP));
    } else {
      fireButtonEnableStateChanged(new WizardButtonsEvent(this, CANCEL_FALSE_MAP));
    }
  }

  /**
   * <code>setButtonVisible</code> - visible/invisible button
   * 
   * @param actionCommand
   *          (String) - name of the button
   * @param visible
   *          (boolean) - should be visible?
   */
  protected final void setButtonVisible(String actionCommand, boolean visible) {
    // A new map is built for each call because the key is the caller's command, not one of the
    // fixed names.
    HashMap map = new HashMap(1);
    map.put(actionCommand, visible ? Boolean.TRUE : Boolean.FALSE);
    fireButtonVisibilityChanged(new WizardButtonsEvent(this, map));
  }

  /**
   * <code>setButtonText</code> - set the text of a button
   * 
   * @param actionCommand
   *          button name to change text
   * @param newText
   *          new text to put on button
   */
  protected final void setButtonText(String actionCommand, String newText) {
    HashMap map = new HashMap(1);
    map.put(actionCommand, newText);
    fireButtonTextChanged(new WizardButtonsEvent(this, map));
  }

  /**
   * <code>fireButtonEnableStateChanged</code> - fire state changed to the
   * listener
   * 
   * @param e
   *          event describing the changes
   */
  private void fireButtonEnableStateChanged(WizardButtonsEvent e) {

    // Every fire method skips a null listener, so button changes made before
    // setWizardButtonsListener are lost.
    if (m_wizardButtonsListener != null) {
      m_wizardButtonsListener.buttonsEnableStateChanged(e);
    }
  }

  /**
   * <code>fireButtonVisibilityChanged</code> - fire state visibility change to
   * the listener
   * 
   * @param e
   *          event describing the changes
   */
  private void fireButtonVisibilityChanged(WizardButtonsEvent e) {

    if (m_wizardButtonsListener != null) {
      m_wizardButtonsListener.buttonsVisibilityChanged(e);
    }
  }

  /**
   * <code>fireButtonTextChanged</code> - fire button text change to the
   * listener
   * 
   * @param e
   *          event describing the changes
   */
  private void fireButtonTextChanged(WizardButtonsEvent e) {

    if (m_wizardButtonsListener != null) {
      m_wizardButtonsListener.buttonsTextChanged(e);
    }
  }

  /**
   * <code>fireButtonActionPerformed</code> - fire action perform to the
   * listener
   * 
   * @param e
   *          event naming the button whose action is performed
   */
  private void fireButtonActionPerformed(WizardButtonsEvent e) {

    if (m_wizardButtonsListener != null) {
      m_wizardButtonsListener.buttonPerformAction(e);
    }
  }

  /**
   * <code>invokeButtonVisiblityChangeLater</code> - puts in the event queue a
   * button visibility change
   * 
   * @param actionCommand
   *          button name to change visibility
   * @param visible
   *          new visibility
   */
  protected final void invokeButtonVisiblityChangeLater(String actionCommand, boolean visible) {
    HashMap map = new HashMap(1);
    map.put(actionCommand, visible ? Boolean.TRUE : Boolean.FALSE);
    // The map is built even when no listener is set; in that case nothing is queued.
    if (m_wizardButtonsListener != null) {
      m_wizardButtonsListener.invokeVisibilityChangeLater(new WizardButtonsEvent(this, map));
    }
  }

  /**
   * <code>invokeButtonEnableStateChangeLater</code> - puts in the event queue a
   * button enable value change
   * 
   * @param actionCommand
   *          button name to change enable state
   * @param enabled
   *          new enable state
   */
  protected final void invokeButtonEnableStateChangeLater(String actionCommand, boolean enabled) {
    HashMap map = new HashMap(1);
    map.put(actionCommand, enabled ? Boolean.TRUE : Boolean.FALSE);
    if (m_wizardButtonsListener != null) {
      m_wizardButtonsListener.invokeEnableStateChangeLater(new WizardButtonsEvent(this, map));
    }
  }

  /**
   * <code>invokeButtonTextChangeLater</code> - puts in the event queue a button
   * text change
   * 
   * @param actionCommand
   *          button name to change text
   * @param newText
   *          new text to put on button
   */
  protected final void invokeButtonTextChangeLater(String actionCommand, String newText) {
    HashMap map = new HashMap(1);
    map.put(actionCommand, newText);
    if (m_wizardButtonsListener != null) {
      m_wizardButtonsListener.invokeTextChangeLater(new WizardButtonsEvent(this, map));
    }
  }

  /**
   * <code>isSavedAsPervious</code> - is the panel saved in the stack o
   * previous WizardPanels
   * 
   * @return true is saved as previous, false otherwise
   */
  public final boolean isSavedAsPervious() {
    return m_savePrev;
  }

  /**
   * <code>setSavedAsPrevious</code> - set whether the current panel should be
   * saved in the list of previous panels
   * 
   * @param save
   *          should the panel be saved as the previous panel at the next step?
   */
  public void setSavedAsPrevious(boolean save) {

    m_savePrev = save;
  }

  /**
   * <code>getBackPanel</code> - get the panel that after <code>back()</code>
   * was called will be displayed
   * 
   * @return the WizardPanel that <code>this</code> points to as the WizardPanel
   *         to display when <code>back()</code> is performed. null if no such
   *         panel exists
   * @see WizardPanel#back()
   */
  public final WizardPanel getBackPanel() {
    return m_goBackToThisPanel;
  }

  /**
   * <code>setBackPanel</code> - update the panel that will be displayed when
   * <code>back()</code> is called on this panel.
   * 
   * @param lastPanel
   *          with is the last panel that this panel was switched from to it.
   */
  public final void setBackPanel(final WizardPanel lastPanel) {

    m_goBackToThisPanel = lastPanel;
  }

  /**
   * <code>initSummary</code> - build a summary of this panel and pass and the
   * values of all the pervious panels
   * 
   * @param prevPanel
   *          previous panel
   */
  final void initSummary(final WizardPanel prevPanel) {

    // prevPanel, when not null, must already have had initSummary called, because Summary copies
    // prev.m_summary. Until this runs, updateSummary, getSummary and clearSummary find m_summary
    // null.
    m_summary = new Summary(prevPanel);
  }

  /**
   * <code>updateSummary</code> - <b> MUST </b> be performed before the summary
   * is requested. does: <code><ul><li>removeSummaryEntry(this);</li><li>
   * summaryEntryList.add(new SummaryEntry(this));</li></ul></code>
   */
  final void updateSummary() {

    // This panel gets exactly one entry, at the end, built from the context values at this moment;
    // values set after this call appear only after the next update.
    m_summary.update();
  }

  /**
   * <code>getSummary</code> - returns array of the entries of the summary
   * 
   * @return WizardContext.Entry array
   * @see WizardPanel#initSummary(WizardPanel)
   */
  final WizardContext.Entry[] getSummary() {

    // Entries come out panel by panel, in the order the panels sit in the summary list.
    return m_summary.getAll();
  }

  /**
   * <code>clearSummary</code> - clear the summary list. good for refreshing
   *      wizard entries before summary recalculation should be performed.
   * @see WizardPanel#initSummary(WizardPanel)
   */
  protected final void clearSummary() {

    // This empties only this panel's list. Earlier panels were copied into a new list, so their
    // own summaries keep their entries.
    m_summary.summaryEntryList.clear();
  }

  /**
   * <code>addWizardTransaction</code> - register a wizard transaction with
   * this panel, if not already registered.
   * 
   * @param transaction
   *          new transaction
   */
  protected void addWizardTransaction(WizardTransaction transaction) {

    // contains uses equals, so registering the same or an equal transaction twice keeps a single
    // entry.
    if (!m_wizardTransactionsList.contains(transaction)) {
      m_wizardTransactionsList.add(transaction);
    }
  }

  /**
   * <code>removeWizardTransaction</code> - remove a registered wizard
   * transaction from this panel.
   * 
   * @param transaction
   *          the transaction to remove
   * @return did the list contain the given transaction?
   */
  protected final boolean removeWizardTransaction(WizardTransaction transaction) {

    // Because add never stores duplicates, at most one entry is removed.
    return m_wizardTransactionsList.remove(transaction);
  }

  /**
   * <code>getWizardTransactions</code> - get all transactions registered to
   * this WizardPanel.
   * 
   * @return all registered wizard transactions
   */
  public final WizardTransaction[] getWizardTransactions() {

    // The array is sized to the list so toArray fills it and returns it; later changes to the list
    // do not reach the returned array.
    WizardTransaction[] list = new WizardTransaction[m_wizardTransactionsList.size()];

    return (WizardTransaction[]) m_wizardTransactionsList.toArray(list);
  }

  /**
   * <code>isDisplayable</code> - is panel displayable
   * 
   * @return is the panel seen in the dialog
   */
  @Override
  public final boolean isDisplayable() {
    // This replaces the AWT meaning of isDisplayable (whether the component is connected to a
    // native screen resource) with the panel's own flag.
    return m_isDisplayable;
  }

  /**
   * <code>setDisplayable</code> - should the panel be displayable
   * 
   * @param isDisplayable
   *          is it currently displayable
   */
  protected final void setDisplayable(boolean isDisplayable) {
    m_isDisplayable = isDisplayable;
  }

  /**
   * placed here in order that the programmer will be aware to it. this method
   * should be activated when a user presses FINISH or EXIT. Also when going
   * back from the current panel. If there are listeners when exiting, then they
   * should be removed in this method!<br>
   * be aware not to remove them when the transfer is to the next panel unless
   * they are made on purpose to do so!
   */
  @Override
  public abstract void removeListeners();

  /**
   * <code>getDescription</code> - get description about the class
   * 
   * @return returns a description to the current panel.
   */
  public abstract String getDescription();

  /**
   * <code>exit</code> - exit the wizard from this panel
   */
  public abstract void exit();

  /**
   * Inner, not static, so update can name the owning panel as WizardPanel.this.
   */
  private class Summary {

    ArrayList summaryEntryList;

    /**
     * <code>Summary</code> - build a summary of this panel and pass and the
     * values of all the pervious panels
     * 
     * @param prev
     *          panel's summary that will be copied before adding entries made
     *          by <code>prev</code>
     */
    Summary(WizardPanel prev) {

      // A null prev is the first panel: the summary starts empty. Otherwise the copy is a new list
      // holding the same SummaryEntry objects, so adding or removing here leaves prev's list
      // unchanged.
      if (prev != null) {
        // copy the summary of the previous panel, remove (if exists) the
        // summary entry of the previous panel and add a fresh one for it
        summaryEntryList = new ArrayList(prev.m_summary.summaryEntryList);
        // Removing first keeps a single entry for prev, and the fresh entry takes prev's current
        // context values instead of those from its last update.
        removeSummaryEntry(prev);
        summaryEntryList.add(new SummaryEntry(prev));
      } else {
        summaryEntryList = new ArrayList();
      }
    }

    /**
     * <i>CALLED BY THE OUTER-CLASS</i> <br>
     * <code>update</code> - preforms: <code><ul><li>
     * removeSummaryEntry(this);</li><li>summaryEntryList.add(
     * new SummaryEntry(this));</li></ul></code>
     */
    void update() {

      // Remove before add, so calling update several times never leaves duplicates and always
      // moves this panel to the end.
      removeSummaryEntry(WizardPanel.this);

      summaryEntryList.add(new SummaryEntry(WizardPanel.this));
    }

    /**
     * <code>removeSummaryEntry</code> - remove a SummaryEntry representing the
     * given panel from the summaryEntryList
     * 
     * @param panel
     *          the panel that the summary entry should be removed for.
     */
    void removeSummaryEntry(final WizardPanel panel) {

      // The scan runs from the end and stops at the first match by identity. That is enough only
      // while each panel has at most one entry, which update and the constructor keep.
      int i = summaryEntryList.size();

      for (; i-- > 0;) {
        if (((SummaryEntry) summaryEntryList.get(i)).m_panel == panel) {
          summaryEntryList.remove(i);

          break;
        }
      }
    }

    /**
     * <code>getAll</code> - Get all entries in the summary as one array of
     * entries
     * 
     * @return array of entries in the summary
     * @see WizardPanel.SummaryEntry
     */
    WizardContext.Entry[] getAll() {

      ArrayList list = new ArrayList();

      SummaryEntry sumEntry;

      // An empty summary list gives a zero length array.
      Iterator i = summaryEntryList.iterator();

      while (i.hasNext()) {
        sumEntry = (SummaryEntry) i.next();
        list.addAll(sumEntry.wizContxtEntries);
      }

      return (WizardContext.Entry[]) list.toArray(new WizardContext.Entry[list.size()]);
    }
  }

  /**
   * Static, so an entry holds only its panel and the values copied when it was built.
   */
  private static class SummaryEntry {

    WizardPanel m_panel;
    ArrayList wizContxtEntries;

    /**
     * <code>SummaryEntry</code> - build SummaryEntry for the given panel's summary
     * entries
     * 
     * @param panel
     *          WizardPanel to get all entries of
     */
    SummaryEntry(WizardPanel panel) {
      // panel.wizardContext must be set before this runs; getListOfAttributeKeysForObject and
      // getAttribute are called on it.
      wizContxtEntries = new ArrayList();
      m_panel = panel;

      // get all attributes made by the panel
      ArrayList attributes = panel.wizardContext.getListOfAttributeKeysForObject(panel);

      // A null key list gives an entry with no values, not an error.
      if (attributes != null) {
        Object selectedKey;
        Object value;

        // locate entries that are displayable
        for (int i = attributes.size(); i-- > 0;) {
          // Keys are read from last to first, so the values come out in reverse key order: keys a,
          // b, c give entries for c, b, a.
          selectedKey = attributes.get(i);

          // Only ContextKey keys can be hidden; any other key is always shown when its value is
          // not null.
          if (selectedKey instanceof ContextKey) {
            ContextKey key = (ContextKey) selectedKey;

            // do not add not-diplayable entries
            if (!key.isDisplayable()) {
              continue;
            }
          }

          // add displayable entry to the list of summary entries
          value = panel.wizardContext.getAttribute(selectedKey);

          // A key whose value is null is left out of the summary.
          if (value == null) {
            continue;
          }

          wizContxtEntries.add(new WizardContext.Entry(selectedKey, value));
        }
      }
    }

    // -----------------------------------------------------------------------
    // [Object - Overrides] API
    // -----------------------------------------------------------------------

    /**
     * <code>equals</code>
     * 
     * @param o Object
     * 
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {

      // Comparison is by identity. An entry equals its own panel as well as any entry built for
      // that panel, so a list lookup by panel finds the entry.
      if (o instanceof WizardPanel) {
        return (o == m_panel);
      } else if (o instanceof SummaryEntry) {
        return (((SummaryEntry) o).m_panel) == m_panel;
      }
      return false;
    }
  }
}
