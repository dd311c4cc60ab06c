/*
 * Draws a one-pixel rectangle in the chosen colour along the panel's edges after its normal
 * painting; with no colour set it paints only what the parent paints.
 */
package com.talbenor.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class SrBorderedPanel extends SrPanel 
{
	Color myBorderColor;
	
	public SrBorderedPanel()
	{
		super();
	}
	
	public SrBorderedPanel(Color borderColor)
	{
		setBorderColor(borderColor);
	}
	
	public void setBorderColor(Color color)
	{
		myBorderColor = color;
	}
	
	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		if(myBorderColor != null)
		{
			Dimension size = getSize();
			Color color = g.getColor();
			g.setColor(myBorderColor);
			// Subtracting 1 keeps the right and bottom lines inside the panel: 100x50 draws from
			// (0,0) to (99,49).
			g.drawRect(0, 0, size.width-1 , size.height-1);
			g.setColor(color);
		}
	}
	
	public Color getBorderColor()
	{
		return myBorderColor;
	}
}
