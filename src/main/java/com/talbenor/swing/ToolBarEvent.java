package com.talbenor.swing;

import java.util.EventObject;

/**
 * Carries only the source; no other state.
 */
public class ToolBarEvent extends EventObject
{
	/**
	 * Create a new <code>ToolBarEvent</code>.
	 * 
	 * @param src the object on which the <code>ToolBarEvent</code> occured
	 */
	public ToolBarEvent(Object src)
	{
		super(src);
	}
}
