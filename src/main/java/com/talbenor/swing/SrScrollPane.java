package com.talbenor.swing;

import java.awt.Component;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * override jScrollPane to make it SrLookAndFill compliant.
 *
 */
public class SrScrollPane extends JScrollPane
{
	//constructors
	public SrScrollPane()
	{
		super();
		init();		
	}//constructor
	
	public SrScrollPane(Component view)
	{
		super(view);
		init();
	}//constructor
	
	protected void init()
	{
		addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent event) {
				scroll(event);
			}//method
		});
		
		// The viewport gets the table scroll background so empty space matches the look and feel.
		getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);
	}//method
	
	protected void scroll(MouseWheelEvent e)//scrolls a block increment per wheel unit
	{
		JScrollBar scrollBar = getVerticalScrollBar();
		if(e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL)
		{
			// For example, 3 units with a block increment of 10 move the bar by 30; negative units
			// scroll up. Block-type wheel events are ignored.
			int totalScrollAmount = e.getUnitsToScroll() * scrollBar.getBlockIncrement();
			scrollBar.setValue(scrollBar.getValue() + totalScrollAmount);
		}
	}//method
}//class
