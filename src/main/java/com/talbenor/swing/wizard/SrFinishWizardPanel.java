package com.talbenor.swing.wizard;

import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;

import java.util.List;

public abstract class SrFinishWizardPanel extends SrWizardPanel
{

  /**
   * Closes the owning frame by handing dispose to EventDispatcherTask rather than calling it
   * inside the transaction.
   */
  WizardTransaction m_disposeAction = new WizardTransaction()
  {
    protected void transaction()
    {
      EventDispatcherTask.submit(new Runnable()
      {
        public void run()
        {
          SrFinishWizardPanel.this.getOwner().dispose();
        }
      });
    }
  };

  public SrFinishWizardPanel()
  {
    addWizardTransaction(m_disposeAction);
  }

  //make sure dispose action is run last
  protected void addWizardTransaction(WizardTransaction transaction)
  {
    // Removing and re-appending keeps the dispose action at the end of the list after every
    // addition, so the frame closes after the other transactions.
    removeWizardTransaction(m_disposeAction);
    super.addWizardTransaction(transaction);
    super.addWizardTransaction(m_disposeAction);
  }

  public final void display()
  {
    setButtonVisible("FINISH_I18N", false);
    // The Next button acts as Finish, so finishing goes through validateNext and next.
    setButtonText("NEXT_I18N", Wizard.FINISH);
    initDisplay();
  }

  public abstract void initDisplay();

  public boolean validateNext(List list)
  {
    return true; //the method is called when the "Finish" button is pressed
  }

  /**
   * Null means no panel follows.
   */
  public final WizardPanel next()
  {
    //there is no logic behind the Finish button
    return null;
  }

  public void back()
  {
    //Go back disabled
  }

}
