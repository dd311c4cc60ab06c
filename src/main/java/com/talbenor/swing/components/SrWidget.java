/*
 * Holds one SrComponent together with a name, its layout constraints and flags for mandatory,
 * read-only, history keeping and listener registration, as a plain value object. Marking a widget
 * mandatory also switches listener registration on.
 */
package com.talbenor.swing.components;

import java.awt.GridBagConstraints;

public class SrWidget {
    
    private boolean m_mandatory;
    private boolean m_readOnly;
    private String m_componentName;
    private boolean m_keepHistory;
    private boolean m_registerListener;
    private GridBagConstraints m_layoutConstraints;

    private SrComponent m_component;
    
    public SrWidget() {
        m_componentName = null;
        m_component = null;
        m_mandatory = false;
        m_readOnly = false;
        m_keepHistory = false;
        m_registerListener = false;
        m_layoutConstraints = null;
    }

    public SrWidget(String widgetName, SrComponent widgetObj, boolean mandatory, boolean   readOnly, boolean keepWidgetHistory,
                    boolean  registerListener, GridBagConstraints widgetConstraints ) {
        m_componentName = widgetName;
        m_component = widgetObj;
        m_mandatory = mandatory;
        m_readOnly = readOnly;
        m_keepHistory = keepWidgetHistory;
        m_registerListener = registerListener;
        m_layoutConstraints = widgetConstraints;
    }


    /**
     * Every flag stays false and the constraints stay null through field defaults, the same state
     * the no-argument constructor sets explicitly.
     */
    public SrWidget(String comName, SrComponent com1) {
        m_componentName = comName;
        m_component = com1;
    }

    public SrComponent getComponent() {
        return m_component;
    }

    public GridBagConstraints getConstraints() {
        return m_layoutConstraints;
    }
    
    public boolean isKeepingHistory() {
        return m_keepHistory;
    }
    
    public boolean isRegisteringListener() {
        return m_registerListener;
    }

    public void setComponent(SrComponent widget) {
        m_component = widget;
    }
    
    public void setConstraints(GridBagConstraints widgetConstraints) {
        m_layoutConstraints = widgetConstraints;
    }

    public void setHistory(boolean keepHistory) {
        m_keepHistory = keepHistory;
    }
    
    public void setRegisterListener(boolean registerListener) {
        m_registerListener = registerListener;
    }
    
    public void setName(String name) {
        m_componentName = name;
    }

    public void setMandatory(boolean man){
        m_mandatory = man;
        // Listener registration is only ever switched on here: setMandatory(false) leaves an
        // earlier true value in place.
        setRegisterListener(m_registerListener || man);
    }
    
    public void setReadOnly(boolean edit){
        // The argument is stored as the read-only flag exactly as given.
        m_readOnly = edit;
    }
    
    /**
     * Returns the same field as isRegisteringListener.
     */
    public boolean isRegisterListener() {
        return m_registerListener;
    }
    
    public String getName() {
        return m_componentName;
    }

    public boolean isMandatory(){
        return m_mandatory;
    }
    
    public boolean isReadOnly(){
        return m_readOnly;
    }

    public static SrWidget getReadOnlyWidget(String widgetName, SrComponent com1) {
        // Builds a widget that is read-only, not mandatory, keeps no history, registers no
        // listener and has null constraints.
        return  new SrWidget(widgetName, com1, false, true, false, false, null);
    }

}
