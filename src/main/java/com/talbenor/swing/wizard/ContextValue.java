/*
 * Wraps one context value and, when it is a HashMap, turns each entry into a standalone map entry
 * whose value is unwrapped from SrComponent via getValue.
 */
package com.talbenor.swing.wizard;

import com.talbenor.swing.components.SrComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ContextValue
{
  private Object m_value;
  
  public ContextValue(Object value)
  {
    m_value = value;
  }
  
  public Object getValueObject()
  {
    return m_value;
  }

  /**
   * Returns an empty list for any value that is not a HashMap, including null.
   */
  public ArrayList getSelectedValues()
  {
    ArrayList values = new ArrayList();
    Object valueObject = this.getValueObject();
    
    if (valueObject instanceof HashMap) 
    {
      HashMap hashValueObject = (HashMap) valueObject;
      values = getSelectedValue(hashValueObject);
    }
    return values;
  }
  
  private ArrayList getSelectedValue(HashMap valueObject)
  {
    ArrayList values = new ArrayList();
    Map.Entry entry;
    Iterator iter = valueObject.entrySet().iterator();
    
    while(iter.hasNext())
    {
      entry = (Map.Entry)iter.next();
      HashMap selectedMap = new HashMap(1);
      selectedMap.put(entry.getKey(), entry.getValue());
      // Building a one-entry HashMap yields a mutable Map.Entry detached from the source map, so
      // setValue below leaves the wrapped map unchanged.
      Map.Entry selectedEntry = (Map.Entry) selectedMap.entrySet().iterator().next();
      Object value = selectedEntry.getValue();
      
      if (value instanceof SrComponent)
      {
        value = ((SrComponent)value).getValue();
      }
      selectedEntry.setValue(value);
      values.add(selectedEntry);
    }
    return values;
  }
  
}
