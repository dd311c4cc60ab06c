package com.talbenor.swing;

import com.talbenor.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class SrSwingUtils
{
	/** A default font used to draw on icon labels */
	private static final Font STRIGN_FONT = new Font("Courier New", Font.BOLD, 12);
	
	
	/**
	 * Draw a string on the given icon
	 * 
	 * @param icon
	 * @param font 
	 * @param color
	 * @param text
	 * 
	 * @return The newly created icon or null if text is too long to fit
	 */
	public static ImageIcon drawStringOnIcon(ImageIcon icon, Font font, Color color, String text )
	{
		// Same as the offset variant with zero offsets. Returns null when the text does not fit.
		return drawStringOnIcon( icon, font, color, text, 0, 0 );
	}

	
	/**
	 * Draw a string on the given icon
	 * 
	 * @param icon
	 * @param font 
	 * @param color
	 * @param text
	 * @param xOffset - move drawing location with this x offset
	 * @param yOffset - move drawing location with this y offset
	 * @return The newly created icon or null if text is too long to fit
	 */
	public static ImageIcon drawStringOnIcon(ImageIcon icon, Font font, Color color, String text, int xOffset, int yOffset )
	{
		ImageIcon newIcon = null;
		
		final int iconW = icon.getIconWidth();
		final int iconH = icon.getIconHeight();

		// creates image with same dimensions
		final BufferedImage bi = new BufferedImage(iconW, iconH, BufferedImage.TYPE_INT_ARGB);
		
		final Graphics g = bi.createGraphics();  // create graphics2D object
		
		// draw icon (image) on canvas
		g.drawImage(icon.getImage(), 0, 0, iconW, iconH, null);
		
		// set property of text
		g.setColor( color );
		g.setFont( font );
		
		// get text size
		final int strH = g.getFontMetrics().getHeight();
		final int strW = g.getFontMetrics().stringWidth(text);


		// draw the text only if it fits within the icon
		if(strW <= iconW && strH <= iconH)
		{
			// define start x,y coordinates by text size and iconavailable size
			final int strXcord = (iconW/2) - (strW/2);
			final int strYcord = (iconH/2) + (strH/4);
			
			// draw text on canvas
			g.drawString( text, strXcord + xOffset, strYcord + yOffset );
			g.dispose();
			// create image icon
			newIcon = new ImageIcon(bi);
		}

		return newIcon;
	}
	
	
	/**
	 * join  two icons to one (The left image conditionally lower).
	 * One of two icons may be null
	 * 
	 * @param leftIcon
	 * @param rightIcon
	 * @return
	 */
	public static ImageIcon horizontallyJoinTwoIcons(ImageIcon leftIcon, ImageIcon rightIcon, int wDistance )
	{
		ImageIcon newIcon = null;
		
		final int leftIconW = leftIcon == null				  ? 0 : leftIcon.getIconWidth();
		final int leftIconH = leftIcon == null				  ? 0 : leftIcon.getIconHeight();
		final int rightIconW = rightIcon == null			  ? 0 : rightIcon.getIconWidth();
		final int rightIconH = rightIcon == null			  ? 0 : rightIcon.getIconHeight();		
		// The canvas is as tall as the taller icon and as wide as both icons plus wDistance. If
		// both icons are null, the zero height makes BufferedImage throw IllegalArgumentException.
		final int maxH = leftIconH > rightIconH ? leftIconH : rightIconH;
		
		final BufferedImage bi = new BufferedImage( leftIconW + rightIconW + wDistance, maxH, BufferedImage.TYPE_INT_ARGB );

		final Graphics g = bi.createGraphics();  // create graphics2D object
		
		// Only the shorter icon is shifted to centre it vertically. Heights of 16 and 24 put the
		// 16-high icon 4 pixels down; equal heights give no shift.
		int leftIconHOffset = leftIconH < rightIconH ? (rightIconH - leftIconH)/2 : 0;
		if ( leftIcon != null )
			g.drawImage( leftIcon.getImage(), 0, leftIconHOffset, leftIconW, leftIconH, null );
		
		int rightIconHOffset = leftIconHOffset == 0 ? (leftIconH - rightIconH)/2 : 0;
		if ( rightIcon != null )
			g.drawImage(rightIcon.getImage(), leftIconW + wDistance, rightIconHOffset, rightIconW, rightIconH, null);
		
		g.dispose();
		newIcon = new ImageIcon( bi );
		
		return newIcon;
	}
	
	
	/**
	 * Create a text for an HTML tool tip and return it
	 * 
	 * @param message
	 * @return
	 */
    public static String createHTMLToolTip(String message)
	{
		if ( message != null )
		{
			// The message is appended as is, so any HTML in it is rendered. A null message returns
			// null instead of a tooltip.
			final StringBuffer toolTip = new StringBuffer("<html><body><table border=\"0\"><td valign=\"middle\">&nbsp;");
			toolTip.append("<img src=\"").append(ImageObject.TOOLTIP_INFO_ICON.getImageIcon().getDescription() )
				   .append("\" border=0 align =\"bottom\">&nbsp;&nbsp;");
			
			toolTip.append( message );
			toolTip.append("</td></body></html>");
			
			return toolTip.toString();
		}
		
		return null;
	}

	
	/**
	 * Draw a red warning string on the given icon
	 * 
	 * @param icon
	 * @param string
	 * @return The newly created icon
	 */
    
	public static ImageIcon drawRedStringOnIcon(ImageIcon icon, String string)
	{
		ImageIcon newIcon = null;
	
		// The canvas is 10 pixels taller than the icon. The icon keeps its own size and is drawn
		// at y 3, leaving 3 pixels above and 7 below. The text is centred on the whole canvas with
		// no fit check, so long strings are clipped.
		final int factor = 10;
	
		final int iconW = icon.getIconWidth();
		final int iconH = icon.getIconHeight() + factor;
	
		final BufferedImage bi = new BufferedImage(iconW, iconH, BufferedImage.TYPE_INT_ARGB);
		
		final Graphics g = bi.createGraphics();
		
		g.drawImage(icon.getImage(), 0, 3 , iconW, iconH - factor, null);
		
		g.setColor(Color.RED);
		g.setFont( STRIGN_FONT );
		
		final int strH = g.getFontMetrics().getHeight();
		final int strW = g.getFontMetrics().stringWidth(string);
		
		final int strXcord = (iconW/2) - (strW/2);
		final int strYcord = (iconH/2) + (strH/4);
		
		g.drawString(string, strXcord, strYcord);
		g.dispose();
		
		newIcon = new ImageIcon(bi);
		
		return newIcon;
	}
	
	
	/**
	 * Find the component parent whose type is of the given class
	 * recursive way from the child up the parent hierarchy
	 * 
	 * @param c
	 * @param comp
	 * @return
	 */
	public static Container getParentOfType( Class c, Component comp )
	{
		// The search starts at the parent, so comp itself is never returned even if it matches.
		// Returns null when no ancestor matches.
		final Container parent = comp.getParent();
		
		if ( parent == null || c.isAssignableFrom( parent.getClass() ) )
			return parent;
		else
			return getParentOfType( c, parent );
	}
	
	
	/**
	 * Find the component child whose type is of the given class
	 * recursive way from the parent down the child hierarchy
	 * 
	 * @param c
	 * @param parent
	 * @return
	 */
	public static Component getChildOfType( Class c, Container parent )
	{
		
		// All direct children are checked before any deeper descendant, then each child's subtree
		// in order. The first match wins.
		final Component[] comps = parent.getComponents();
		
		// first look in parent component
		for ( int i = 0; i < comps.length; i++ )
			if ( c.isAssignableFrom( comps[i].getClass() ) )
				return comps[i];
		
		// look in child components if they are Containers as well
		for ( int i = 0; i < comps.length; i++ )
		{
			if ( comps[i] instanceof Container )
			{
				final Component comp = getChildOfType( c, (Container)comps[i] );
				
				if ( comp != null )
					return comp;
			}
		}
		
		// not found
		return null;
	}
	
	
	/**
	 * Find the component child whose name is the given name
	 * recursive way from the parent down the child hierarchy
	 * 
	 * @param aCompName
	 * @param aParent
	 * @return
	 */
	public static Component getChildComponentByName( String aCompName, Container aParent )
	{
		// Uses the same search order as getChildOfType, comparing names through
		// Util.equalsWithNull.
		final Component[] comps = aParent.getComponents();
		
		// first look in parent component
		for ( int i = 0; i < comps.length; i++ )
			if ( Util.equalsWithNull( aCompName, comps[i].getName() ) )
				return comps[i];
		
		// look in child components if they are Containers as well
		for ( int i = 0; i < comps.length; i++ )
		{
			if ( comps[i] instanceof Container )
			{
				final Component comp = getChildComponentByName( aCompName, (Container)comps[i] );
				
				if ( comp != null )
					return comp;
			}
		}
		
		// not found
		return null;
	}
	
	
	/**
	 * Set's a <code>Window</code> location at the center of the screen
	 * 
	 * @param w - the <code>Window</code> who's location is to be set
	 */
	public static void setLocationOnScreenCenter( Window w )
	{
		final Dimension screenDim = w.getToolkit().getScreenSize();
		final Rectangle abounds = w.getBounds();
		
		// A window larger than the screen gets negative coordinates.
		w.setLocation( ( screenDim.width-abounds.width)/2,
				   	   ( screenDim.height-abounds.height)/2 );
	}
	
	
	/**
	 * Adjust the given text to a window. 
	 * Adjust the given text to the given window sizing and set this size as minimum.<br>
	 * <b>Note:</b><i> This method does not invoke later thus should be invoked from an event dispatched thread (EDT)</i>
	 * @param aWindow
	 * @param aTitle
	 */
	public static void setWindowMinimumWidthByTitleNotInvokeLater( Window aWindow, String aTitle )
	{
		if ( aTitle == null ) aTitle = "";
		
		// When this desktop property is not provided, the label font is used instead. It is sized
		// to half the caption height, or to its own height when no caption height is measurable
		// yet.
		Font titleFont = (Font)Toolkit.getDefaultToolkit().getDesktopProperty( "win.frame.captionFont" );
    	if ( titleFont == null )
    	{ 
    		Font labelFont = UIManager.getFont( "Label.font" );
    		int titleBarHeight = getCaptionHeight( aWindow );
    		FontMetrics fMetrics = aWindow.getFontMetrics( labelFont );
    		int fontH = titleBarHeight > 0 ? titleBarHeight / 2 : fMetrics.getHeight(); // font height taken as half the title bar height
    		titleFont = labelFont.deriveFont( labelFont.getStyle(), fontH );
    	}
    	
    	// 70 pixels are added to the title width. The window only ever widens: a title 130 wide
    	// gives 200, so a window 180 wide becomes 200 and keeps its height.
    	final int minWidth = aWindow.getFontMetrics( titleFont ).stringWidth(aTitle) + 70;
    	
		if ( minWidth > aWindow.getWidth() )
			aWindow.setSize( new Dimension( minWidth, aWindow.getSize().height ) );
	}
	
	/**
	 * Adjust the given text to a window. 
	 * Adjust the given text to the given window sizing and set this size as minimum  
	 * 
	 * @param aWindow
	 * @param aTitle
	 */
	public static void setWindowMinimumWidthByTitle( final Window aWindow, String aTitle )
	{
		if ( aTitle == null ) aTitle = "";
		
		Font titleFont = (Font)Toolkit.getDefaultToolkit().getDesktopProperty( "win.frame.captionFont" );
    	if ( titleFont == null )
    	{ 
    		Font labelFont = UIManager.getFont( "Label.font" );
    		int titleBarHeight = getCaptionHeight( aWindow );
    		FontMetrics fMetrics = aWindow.getFontMetrics( labelFont );
    		int fontH = titleBarHeight > 0 ? titleBarHeight / 2 : fMetrics.getHeight(); // font height taken as half the title bar height
    		titleFont = labelFont.deriveFont( labelFont.getStyle(), fontH );
    	}
    	
    	// Measuring happens on the calling thread. Only the resize is deferred to the event
    	// thread, where the width is compared at that later time.
    	final int minWidth = aWindow.getFontMetrics( titleFont ).stringWidth(aTitle) + 70;
    	
    	SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				if ( minWidth > aWindow.getWidth() )
					aWindow.setSize( new Dimension( minWidth, aWindow.getSize().height ) );
			}
		});
	}
        
	/**
	 * Get the height of a window's caption bar.
	 * 
	 * @param aWindow
	 * @return
	 */
    public static int getCaptionHeight( Window aWindow )
    {
    	int rootPaneHeight = 0;
	    if(aWindow instanceof JFrame) 
	    	rootPaneHeight = ((JFrame) aWindow).getRootPane().getHeight();
	    if(aWindow instanceof JDialog) 
	    	rootPaneHeight = ((JDialog) aWindow).getRootPane().getHeight();
	    
	    // Other window types count a root pane height of 0, so the whole window height is
	    // returned. Before layout both heights are 0, so 0 is returned.
	    return aWindow.getHeight() - rootPaneHeight;
    }
    
    /**
     * Find a component's background raw background (if it is not transparent then it's parents as well
     * want find the raw background color which is opaque
     * 
     * @param comp
     * @return
     */
    public static Color getContainerBackground( Container comp )
    {
        // Starts with comp itself. If neither it nor any ancestor is opaque, comp's own background
        // is returned.
        Container parent = comp;
        while ( parent != null )
        {
            if ( parent.isOpaque() )
            {
                return parent.getBackground();
            }
            parent = parent.getParent();
        }
        return comp.getBackground();
    }
    
    
    /**
     * Return a GridBagConstraint object for simple GUI fields 
     * @return
     */
    public static GridBagConstraints getGridBagConstraintsForSimpleFields()
    {
    	// A new instance is made per call, so callers may change it freely.
    	final GridBagConstraints c = new GridBagConstraints();
    	c.insets.top = 10;
    	c.insets.bottom = 5;
    	c.insets.left = 5;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0; 
		c.weighty = 1.0;
		return c;
    }
    
}
