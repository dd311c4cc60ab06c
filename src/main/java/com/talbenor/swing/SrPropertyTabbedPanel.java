/*
 * Manages a tabbed pane whose tabs each hold an SrPropertyPanel, with the tab title taken from the
 * panel's own name. Every lookup goes through that title via indexOfTab, which returns the first
 * tab with a matching title or -1. Adding or replacing a panel is followed by onUpdateEvent(null)
 * so the panel refreshes what it shows. Validation queries and the dialog-wide enable switch reach
 * each panel by title, and whole-dialog operations walk the tabs in display order.
 */
package com.talbenor.swing;

import java.util.List;
import java.util.Vector;

/**
 * this class override SrTabbedPane. it knows how to add and remove tabs of the type
 * SrPropertyPanel.
 */
public class SrPropertyTabbedPanel extends SrTabbedPane
{
	//constructors
	public SrPropertyTabbedPanel()
	{
	}//constructor
	
	/**
	 * Adds the panels in array order as tabs titled by their panel names, removes each one's
	 * border and tells it to update; a null array throws NullPointerException.
	 */
	public SrPropertyTabbedPanel(SrPropertyPanel[] panels)
	{
		for(int i=0; i<panels.length; i++) {
			SrPropertyPanel pan = panels[i];
			addTab(pan.getPanelName(), pan);
			//set the panel not to show a border
			pan.setPanelBorder(null);
			pan.onUpdateEvent(null);
		}
	}//constructor
	
	
	/**
	 * The existence check keeps an unknown title from reaching removeTabAt as -1, which would
	 * throw IndexOutOfBoundsException; unknown names are silently ignored.
	 */
	public void removePropertyTab(String name)
	{
		if(isTabExists(name)) {
			int index = indexOfTab(name);
			removeTabAt(index);
		}
	}//method
	
	/**
	 * A tab with the same name has its component swapped in place, keeping its position and title;
	 * otherwise the panel is appended as the last tab.
	 */
	public void setPropertyTab(SrPropertyPanel pan)
	{
		if(isTabExists(pan.getPanelName())) {
			//use setComponentAt
			int index = indexOfTab(pan.getPanelName());
			setComponentAt(index, pan);
			
			pan.onUpdateEvent(null);
		} else {
			addTab(pan.getPanelName(), pan);
			
			pan.onUpdateEvent(null);
		}
	}//method

	/**
	 * Runs Swing's validate, which lays out the panel's components again; it does not check
	 * mandatory fields.
	 */
	public void forceValidate(String tabName)
	{
		if(isTabExists(tabName)) {
			SrPropertyPanel pan = getTabPanel(tabName);
			pan.validate();
		}
	}//method
	
	/**
	 * Returns null for an unknown title; the cast assumes every tab component is an
	 * SrPropertyPanel.
	 */
	public SrPropertyPanel getTabPanel(String tabName)
	{
		int index = indexOfTab(tabName);
		SrPropertyPanel pan = null;
		if(index != -1) {
			pan = (SrPropertyPanel)getComponentAt(index);
		}
		return pan;
	}//method
	
	public boolean isTabInFocus(String tabName)
	{
		boolean answer = false;
		int index = indexOfTab(tabName);
		if(index == getSelectedIndex()) {
			answer = true;
		}
		return answer;
	}//method

	public String getSelectedTab()
	{
		int index = getSelectedIndex();
		return getTitleAt(index);
	}//method

	public boolean isTabExists(String tabName)
	{
		boolean answer = true;
		int index = indexOfTab(tabName);
		if(index == -1) {
			answer = false;
		}
		return answer;
	}//method
	
	/**
	 * Titles in current display order, index 0 first; an empty array when there are no tabs.
	 */
	public String[] getTabOrder()
	{
		int size = getTabCount();
		String[] arr = new String[size];
		for(int i=0; i<size; i++) {
			arr[i] = getTitleAt(i);
		}//for
		
		return arr;		
	}//method
	
	/**
	 * Maps each title back to its panel through getTabPanel, giving an array parallel to
	 * getTabOrder.
	 */
	public SrPropertyPanel[] getTabsPanel()
	{
		String[] arr = getTabOrder();
		
		SrPropertyPanel[] pans = new SrPropertyPanel[arr.length];
		for(int i=0; i<arr.length; i++) {
			pans[i] = getTabPanel(arr[i]);
		}//for
		
		return pans;
	}//method
	
	/**
	 * A missing tab counts as not valid; an existing tab is valid only when its list of non-valid
	 * mandatory fields is empty.
	 */
	public boolean isTabValid(String tabName)
	{
		boolean valid = false;
		if(isTabExists(tabName)) {
			SrPropertyPanel pan = getTabPanel(tabName);
			Vector list = pan.getNonValidMandatoryFields();
			if(list.isEmpty()) {
				valid = true;
			}
		}
		return valid;
	}//method
	
	/**
	 * Returns null rather than an empty Vector when the tab does not exist, so callers can tell a
	 * missing tab from a tab with no errors.
	 */
	public Vector getTabNonValidFields(String tabName)
	{
		Vector list = null;
		if(isTabExists(tabName)) {
			SrPropertyPanel pan = getTabPanel(tabName);
			list = pan.getNonValidMandatoryFields();
		}
		return list;
	}//method
	
	/**
	 * Same null-for-missing-tab rule as getTabNonValidFields.
	 */
	public List getTabMandatoryFields(String tabName)
	{
		List list = null;
		if(isTabExists(tabName)) {
			SrPropertyPanel pan = getTabPanel(tabName);
			list = pan.getPanelMandatoryFields();
		}
		return list;
	}//method
	
	/**
	 * An unknown title leaves the current selection unchanged.
	 */
	public void setTabSelection(String tabName)
	{
		int index = indexOfTab(tabName);
		if(index != -1) {
			setSelectedIndex(index);
		}//if
	}//method
	
	/**
	 * Applies the same flag to every tab's properties, in display order.
	 */
	public void enableDialogEdit(boolean enable)
	{
		SrPropertyPanel[] pans = getTabsPanel();
		for(int i=0; i<pans.length; i++) {
			pans[i].setEnabledAllProperties(enable);
		}//for
	}//method
	
}//class
