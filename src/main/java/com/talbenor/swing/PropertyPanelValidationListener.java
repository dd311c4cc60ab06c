package com.talbenor.swing;

import java.util.EventListener;

/**
 * Implementations get the panel name and its non-valid fields in each event.
 */
public interface PropertyPanelValidationListener extends EventListener
{
	/**
	* called whenever some property in the panel changes, thus allowing for updating
	* some other panel properties' status (e.g. enabled property), based on the info
	* in "event".
	* 
	*/
	public void onPanelPropertyChanged(PropertyPanelValidationEvent event);
}
