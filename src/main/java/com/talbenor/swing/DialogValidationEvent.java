package com.talbenor.swing;

import java.util.EventObject;
import java.util.Vector;

/**
 * Event about non valid fields of a panel.
 * Holds the panel name and the non valid fields.
 */
public class DialogValidationEvent extends EventObject {
    
    private String                m_panelName;
    private Vector        m_nonValidFields;
    
    /**
     * The panel name also serves as the event source. The vector is kept as given, so later
     * changes by the caller show through.
     */
    public DialogValidationEvent(String panelName, Vector nonValidFields) {
        super(panelName);
        m_panelName = panelName;
        m_nonValidFields = nonValidFields;
    }
    
    public String getPanelName() {
        return m_panelName;
    }
    
    public Vector getNonValidFields() {
        return m_nonValidFields;
    }
    
}
