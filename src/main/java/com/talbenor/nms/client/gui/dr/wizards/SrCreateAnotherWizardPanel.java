/*
 * Closing wizard panel that hides Back and Cancel, always allows Finish, and shows Next labelled
 * Yes only when m_useYesButton is set. Pressing Yes empties the wizard context except for the
 * owning frame and returns null from next.
 */
package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrMessageWizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;

import java.util.List;

public abstract class SrCreateAnotherWizardPanel extends SrMessageWizardPanel
{
    /**
     * When false, display hides Next and hasNext reports no next panel, leaving Finish only.
     */
    protected boolean m_useYesButton = true;

    protected SrCreateAnotherWizardPanel()
    {
    }

    @Override
    protected String getQuestionString()
    {
        return null;
    }

    @Override
    public boolean canFinish()
    {
        return true;
    }

    @Override
    public void display()
    {
        setSavedAsPrevious(false);

        setButtonVisible("BACK_I18N", false);
        setButtonVisible("CANCEL_I18N", false);

        setButtonVisible("NEXT_I18N", m_useYesButton);

        if (m_useYesButton)
        {
            setButtonText("NEXT_I18N", Wizard.YES);
        }
        clearSummary();
    }

    @Override
    public void finish()
    {
    }

    @Override
    public boolean hasNext()
    {
        return m_useYesButton;
    }

    @Override
    public WizardPanel next()
    {
        // The owner frame is read before clearAttributes removes it, then put back so the emptied
        // context keeps its owner.
        SrWizardFrame frame =
                (SrWizardFrame) wizardContext.getAttribute(
                        SrWizardFrame.OWNER_KEY);

        wizardContext.clearAttributes();

        wizardContext.setAttribute(SrWizardFrame.OWNER_KEY, frame, null);

        return null;
    }

    @Override
    public boolean validateFinish(List list)
    {
        return true;
    }

    @Override
    public boolean validateNext(List list)
    {
        return true;
    }

}
