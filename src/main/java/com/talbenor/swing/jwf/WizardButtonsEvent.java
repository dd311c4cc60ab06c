/*
 * Event raised from a WizardPanel, which is its source, about the wizard's buttons; it carries a
 * button map, an action command, or both, and a constructor that omits one leaves it null.
 */
package com.talbenor.swing.jwf;

import java.util.EventObject;
import java.util.HashMap;

public class WizardButtonsEvent extends EventObject{
    
    private String m_actionCommand;
    private HashMap m_buttonMap;

    public WizardButtonsEvent(HashMap buttonMap, String actionCommand, WizardPanel callingPanel) {
        super(callingPanel);
        m_buttonMap = buttonMap;
        m_actionCommand = actionCommand;
    }

    public WizardButtonsEvent(WizardPanel callingPanel, HashMap buttonMap) {
        super(callingPanel);
        m_buttonMap = buttonMap;
    }

    public WizardButtonsEvent(WizardPanel callingPanel, String actionCommand){
        super(callingPanel);
        m_actionCommand = actionCommand;
    }

    public HashMap getButtonsMap(){
        return m_buttonMap;
    }

    public String getActionCommand(){
        return m_actionCommand;
    }

    public WizardPanel getCallingPanel(){
        // Casts the source back to the panel given to the constructor.
        return (WizardPanel)getSource();
    }

}
