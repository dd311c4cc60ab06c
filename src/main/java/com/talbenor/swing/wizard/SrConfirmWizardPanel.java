package com.talbenor.swing.wizard;

import com.talbenor.swing.jwf.Wizard;

import java.util.List;

/**
 * A General Wizard panel that has confirm/cancel buttons
 */
public abstract class SrConfirmWizardPanel extends SrMessageWizardPanel
{
  //for storing user choice
  private boolean m_userChoice = true;

  /**
   * Initializes the confirmation panel
   */
  public final void display()
  {
    // Reset on every display so a No from an earlier visit does not carry over.
    m_userChoice = true;

    //Show the Apply button, hide Finish and Cancel
    setButtonVisible("APPLY_I18N", true);
    setButtonVisible("FINISH_I18N", false);
    setButtonVisible("CANCEL_I18N", false);

    //Configure button texts
    setButtonText("NEXT_I18N", Wizard.YES);
    // Yes rides on the Next button and No on the Apply button; both lead to the next panel.
    setButtonText("APPLY_I18N", Wizard.NO);
    setNextButtonEnabled(true);
    setApplyButtonEnabled(true);

    //Call user display
    initDisplay();
  }

  public final void setSavedAsPrevious(boolean isSaved)
  {
    super.setSavedAsPrevious(isSaved);
    // Back is shown only when this panel is kept as a previous step.
    setButtonVisible("BACK_I18N", isSaved);
  }

  /**
   * Initializes the confirmation panel
   */
  public abstract void initDisplay();

  /**
   * Returns true always so we can know which button the user pressed in each wizard panel
   * @return  true always so we still know which button the user pressed in each wizard panel
   */
  public boolean validateNext(List list)
  {
    // Both answers must pass, since No also goes through the Next path via apply.
    return true;
  }

  /**
   * Disables the back operation on the panel
   */
  public void back()
  {
    //Nothing to do here
  }

  /**
   * No listeners to remove by default
   */
  public void removeListeners()
  {
    // nothing to do here
  }

  /**
   * Records a "No" answer and moves to the next panel
   */
  public final void apply()
  {
    // Set before firing Next so the following panel reads false from isConfirmed.
    m_userChoice = false;
    fireNextButtonAction();
  }

  /**
   * Returns the user choice
   * @return true in case of the yes button pressed, otherwise false
   */
  public boolean isConfirmed()
  {
    return m_userChoice;
  }
}
