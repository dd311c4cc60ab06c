/*
 * Holds an ordered list of widgets and three arrays derived from it, where index i of the names,
 * read-only flags and components arrays describes widget i. setColumns rebuilds everything, and
 * setWidgetProperties refreshes one widget's flag and component, matched by name. The getters hand
 * out the live arrays, so SrTableModel, which keeps the read-only array, sees later updates.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrWidget;

import java.util.List;
import java.util.Vector;

public class SrTableColumns
{
	private Vector<SrWidget> m_columns;
	private String[] m_colNames;
	private boolean[] m_colReadOnly;
	private SrComponent[] m_colObjects;
	
	/**
	 * Leaves all fields null, so setColumns must be called before any other method.
	 */
	public SrTableColumns() 
	{
	}
	
	public SrTableColumns(Vector<SrWidget> columns) 
	{
		setColumns(columns);
	}
	
	public void setColumns(List<SrWidget> columns)
	{
		m_columns = new Vector<SrWidget>(columns);
		m_colNames = new String[m_columns.size()];
		m_colReadOnly = new boolean[m_columns.size()];
		m_colObjects = new SrComponent[m_columns.size()];
		
		SrWidget widget;
		for (int i = 0; i< m_columns.size(); i++)
		{
			widget = m_columns.get(i); 
			m_colNames[i] = widget.getName();
			m_colReadOnly[i] = widget.isReadOnly();
			m_colObjects[i] = widget.getComponent(); 
		}
	}
	
	public SrWidget getWidgetByName (String widgetName)
	{
		SrWidget widget = null;
		SrWidget w;
		
		for(int i=0; i < m_columns.size(); i++)
		{
			w = m_columns.get(i);
			
			// The first widget whose name equals the argument wins; null is returned when none
			// matches.
			if (w.getName().equals(widgetName))
			{
				widget = w;
				break;
			}		
		}
				
		return widget;
	}
	
	/**
	 * get the nth widget column (zero based)
	 */
	public SrWidget getWidgetByIndex(int index) 
	{
		SrWidget widget = null;
		if(index < m_columns.size() && index >= 0)
		{
			widget = m_columns.get(index);
		}
		return widget;
	}
	
	private int getWidgetIndex(SrWidget w)
	{
		int index = -1;
		SrWidget widget;
		
		for (int i=0; i<m_columns.size(); i++)
		{
			widget = m_columns.get(i);
			
			if(widget.getName().equals(w.getName()))
			{
				index = i;
				break;
			}							
		}
		
		return index;		
	}
	
	public void setWidgetProperties(SrWidget w)
	{
		int index = getWidgetIndex(w);
		
		// A widget whose name is not among the columns is ignored, and the name array is never
		// changed here.
		if (index != -1)
		{
			m_colReadOnly[index] = w.isReadOnly();
			m_colObjects[index] = w.getComponent(); 
		}
		
	}

	
	public int getColumnsCount()
	{
		return m_columns.size();
	}
	
	public String[] getColumnNames()
	{
		return m_colNames;
	}
	
	public boolean[] getColumnReadOnlyPermission()
	{
		return m_colReadOnly;
	}
	
	public SrComponent[] getColumnObjects()
	{
		return m_colObjects;
	}
}
