package com.talbenor.swing.wizard;

import com.talbenor.swing.jwf.WizardPanel;

import java.awt.BorderLayout;
import java.util.List;

public abstract class SrWizardPanel extends WizardPanel
{
    protected String m_description;

    public SrWizardPanel()
    {
        setLayout(new BorderLayout());
    }

    public SrWizardFrame getOwner()
    {
      // Returns null when nothing is stored under OWNER_KEY; any other stored type fails the cast.
      return (SrWizardFrame)getWizardContext().getAttribute(SrWizardFrame.OWNER_KEY);
    }

    public boolean hasNext()
    {
        return true;
    }

    /**
     * By default panels continue and cannot finish; with validateFinish also returning false,
     * finish is not reached unless a subclass overrides these.
     */
    public boolean canFinish()
    {
        return false;
    }

    /**
     * Finishes the wizard from this step. Does nothing by default.
     */
    public void finish()
    {

    }

    /**
     * Validates the finish operation from this panel. By default finishing is not allowed;
     * subclasses can override this method.
     * @return false if validation failed, in which case the finish method won't be called.
     */
    public boolean validateFinish(List entries)
    {
        return false;
    }


   /**
     * Set the panel text decription
     * @param desc of panel
     */
    public void setDescription(String desc)
    {
        m_description = desc;
    }

    public String getDescription()
    {
        return m_description;
    }

    public String getConfirmMessage()
    {
        return null;
    }
    
    
    public void exit()
    {
      // by default, do nothing.
    }
}
