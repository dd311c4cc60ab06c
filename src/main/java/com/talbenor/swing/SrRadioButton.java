/*
 * Radio button that applies the shared LookAndFill font and dialog background in every constructor
 * through init, so each instance matches the dialog styling.
 */
package com.talbenor.swing;

import javax.swing.Action;
import javax.swing.JRadioButton;

public class SrRadioButton extends JRadioButton
{
	public SrRadioButton() 
	{
		super();	
		init();
	}//method
	
	public SrRadioButton(String text) 
	{
		super(text);
		init();
	}//constructor
	
	public SrRadioButton(Action a) 
	{
		super(a);
		init();
	}//method
	
	private void init() 
	{
		setFont(LookAndFill.GENERAL_FONT);
		setBackground(LookAndFill.DIALOG_COLOR);
	}//method
	
}//class
