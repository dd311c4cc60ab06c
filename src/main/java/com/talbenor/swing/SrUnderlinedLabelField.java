package com.talbenor.swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Label that draws a line under its text, sized to the text width at the current font.
 */
public class SrUnderlinedLabelField extends JLabel
{
	private boolean myIsUnderlined = true;
	private int myBottomInset = 0;
	
	public SrUnderlinedLabelField(String text)
	{
		super(text);
	}

	public SrUnderlinedLabelField()
	{
		this("");
	}

    protected void paintComponent(Graphics g) 
   	{
		super.paintComponent(g);
		Font f = getFont();
		FontMetrics fm = getFontMetrics(f);
		int x1 = 0;
		// The line sits one font height below the top, raised by the bottom inset. For example, a
		// height of 16 and an inset of 3 put it at y = 13.
		int y1 = fm.getHeight() - myBottomInset;
		int x2 = fm.stringWidth(getText());
		// Empty text draws no line at all, whatever the underline flag says.
		if (getText().length() > 0)
		{
			if(myIsUnderlined)
			{
				g.drawLine(x1 , y1 , x2, y1);
			}
			else
			{
				Color color = g.getColor();
			    // Only the color is restored afterwards; g remains in XOR mode for the rest of
			    // this call.
			    g.setXORMode(getForeground());
			    g.drawLine(x1 , y1 , x2, y1);
			    g.setColor(color);
			}
		}
   	}
   	
	public void setUnderlinedText(boolean underline)
	{
		myIsUnderlined = underline;
		repaint();
	}

	public boolean isUndelined()
	{
		return myIsUnderlined;
	}
	
	/**
	 * Setting the bottom inset for the underline (default is 0).
	 * Can be usful in case the component has a bottom inset and the text is displayed
	 * in a partial area within the component - when we want the underline to appear right below just the text.
	 * @param bottom
	 */
	public void setBottomInset(int bottom)
	{
		myBottomInset = bottom;
	}
	
	public int getBottomInset()
	{
		return myBottomInset;
	}

}
