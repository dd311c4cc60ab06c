package com.talbenor.swing.wizard;

import java.util.List;

/**
 * A Wizard Panel without a visual representation
 */
public abstract class SrHiddenWizardPanel extends SrWizardPanel
{

  public SrHiddenWizardPanel()
  {
    // Marks the panel as not shown; display does nothing for it.
    setDisplayable(false);
  }

  /**
   * Displays nothing
   */
  public void display()
  {
    //nothing to do here
  }

  /**
   * Validate anyway
   */
  public boolean validateNext(List entries)
  {
    // Always passes, so a hidden step never holds the wizard back.
    return true;
  }

  /**
   * Disables the back operation on the panel
   */
  public void back()
  {
    //Nothing to do here
  }
}
