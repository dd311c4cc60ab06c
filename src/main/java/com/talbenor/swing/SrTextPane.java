/*
 * Read-only text pane using a LimitedLinesDocument and the LookAndFill general font.
 */
package com.talbenor.swing;

import com.talbenor.swing.text.LimitedLinesDocument;

import javax.swing.JTextPane;

public class SrTextPane extends JTextPane {

	
	public SrTextPane()
	{
		this.init();
	}
 
	private void init() 
	{
		this.setDocument(new LimitedLinesDocument());
		this.setFont(LookAndFill.GENERAL_FONT);
		this.setEditable(false);
	}
	
 
}
