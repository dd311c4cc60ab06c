/*
 * Draws a short horizontal line in one color, red unless the constructor is given another, at
 * fixed coordinates regardless of the component's size.
 */
package com.talbenor.swing;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

public class SrLineComponent extends JComponent
{
	private Color color = Color.red;
	public SrLineComponent(Color color)
	{
		this.color = color;
	}

	public SrLineComponent()
	{
	}


	@Override
	public void paint(Graphics g)
	{
		// paints only a short horizontal line
		g.setColor(color);
		// The segment runs 20 pixels from x=45 to x=65 at y=6, so a component narrower than 65
		// pixels or shorter than 7 clips it.
		g.drawLine(45,6,65,6);


	}



}
