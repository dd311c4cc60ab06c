package com.talbenor.swing;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * A panel used for styling purposes. <br>It is non opaque (See
 * {@link #setOpaque(boolean)}).
 */
public class SrPanel extends JPanel 
{
	public SrPanel()
    {
        init();
    }
    
    public SrPanel(LayoutManager layout)
    {
        super(layout);
        init();
    }

    /**
     * Both constructors call this, so every SrPanel is transparent and its parent's background
     * shows through.
     */
    private void init()
    {
        setOpaque(false);
    }
	
    /**
     * May be overridden by subclasses of the SrPanel to remove all their listeners
     * and empty any collections that may hold out of scope objects.<br>
     * The default implementation does nothing.
     */
    public void removeListeners()
    {
        
    }
}
