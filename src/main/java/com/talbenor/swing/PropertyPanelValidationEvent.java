/*
 * Carries a panel's name and the fields that failed validation to validation listeners; the name
 * also serves as the event source.
 */
package com.talbenor.swing;

import java.util.EventObject;
import java.util.Vector;

public class PropertyPanelValidationEvent extends EventObject
{	
	private String m_panelName;
	private Vector m_nonValidFields;
	
	public PropertyPanelValidationEvent(String aPanelName, Vector aNonValidFields)
	{
		// A null panel name makes the EventObject constructor throw IllegalArgumentException.
		super( aPanelName );
		m_panelName = aPanelName;
		m_nonValidFields = aNonValidFields;
	}
	
	public String getPanelName()
	{
		return m_panelName;		
	}
	
	public Vector getNonValidFields()
	{
		return m_nonValidFields;		
	}

}
