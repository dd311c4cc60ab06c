package com.talbenor.swing;

import javax.swing.JTabbedPane;

/**
 * Specifies default Javax Swing design.
 * Extends javax's swing tabbed pane class
 * 
 */

public class SrTabbedPane  extends JTabbedPane
{
	public SrTabbedPane()
	{
		super();
		init();
	}

	/**
	 * Called from the constructor, so an override runs before subclass fields are set.
	 */
	protected void init()
	{
		setBackground(LookAndFill.DIALOG_COLOR);
	}
	
	
}
