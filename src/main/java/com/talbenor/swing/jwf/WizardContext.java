/*
 * Shared state for wizard panels: a key-value attribute store, a record of which keys each panel
 * set, and a registry of panels grouped by their runtime class. Panels are added and removed
 * through package-private methods, and clearAttributes empties all three maps.
 */
package com.talbenor.swing.jwf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WizardContext {
	private final HashMap m_classToWizardPanels = new HashMap();
	private final HashMap attributes = new HashMap();
	private final HashMap m_panelToAttributeList = new HashMap();
	
	
	public void setAttribute(Object key, Object value,WizardPanel panel){
	    attributes.put(key, value);
	    if(panel != null){
                ArrayList list = (ArrayList)m_panelToAttributeList.get(panel);
                if (list == null){
                    list = new ArrayList();
                    m_panelToAttributeList.put(panel, list);
                }
                if(!list.contains(key)) list.add(key);
                // A null value drops the key from the panel's list, yet the attribute map still
                // holds the key with a null value; setAttribute(k, null, p) leaves k mapped to
                // null and p's list without k.
                if (value == null) list.remove(key);
	    }
	}

	public <T> T getAttribute(Object key){
		// Unchecked cast: the caller's expected type is not verified here, so a mismatch surfaces
		// only where the result is used.
		return (T)attributes.get(key);
	}

    public ArrayList getListOfAttributeKeysForObject(WizardPanel panel){
        // Returns the stored list itself, or null for a panel that never set a key.
        return (ArrayList)m_panelToAttributeList.get(panel);
	}	
	
	public List getAllValues(){
   		return new ArrayList(attributes.values());
    }

    public void clearAttributes(){
        attributes.clear();
        m_panelToAttributeList.clear();
        m_classToWizardPanels.clear();
    }

    void addWizardPanel(WizardPanel panel){
         Object key = panel.getClass();
         ArrayList panelList = (ArrayList)m_classToWizardPanels.get(key);
         if (panelList == null){
             panelList = new ArrayList();
             m_classToWizardPanels.put(key, panelList);
         }

         if (!panelList.contains(panel)) {
             panelList.add(panel);
         }
    }

    public WizardPanel getWizardPanel(Class key){
        return getWizardPanel(key, 0);
   
    }

    public WizardPanel getWizardPanel(Class key, int instance){
        // A class with no registered panel throws NullPointerException, and an instance past the
        // list size throws IndexOutOfBoundsException.
        return (WizardPanel)((ArrayList)m_classToWizardPanels.get(key)).get(instance);
   
    }

    void removeWizardPanel(WizardPanel panel){
        Object key = panel.getClass();
        ArrayList panelList = (ArrayList)m_classToWizardPanels.get(key);
        if (panelList != null) {
            panelList.remove(panel);
            if (panelList.isEmpty())
                m_classToWizardPanels.remove(key);
        }
    }

    public static class Entry{
    	private Object key;
    	private Object value;
    	
    	public Entry(Object key, Object value){
    		this.key = key;
    		this.value =value;
    	}
    	public Object getKey(){
    		return key;
    	}
    	public Object getValue(){
    		return value;
    	
    	}
    }
}
