/*
 * Makes a hyperlink-style label driven by an SrAction: setAction copies the action's name,
 * tooltip, icon, "visible" value and enabled state into the label and registers it as a listener.
 * propertyChange then keeps those in step. A mouse click on the label or on its first child runs
 * the action with getActionCommand. An UnderlineIcon placed below the text draws the underline
 * while the label is enabled. Gaining focus shows a dashed border only when setPaintBorder(true)
 * was called.
 */
package com.talbenor.swing;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrLabelField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class SrActionLabel extends SrLabelField implements PropertyChangeListener
{
    private static final SrLogger theLogger = SrLogger.getLogger();
    
    /**
     * A single instance serves as the underline; it reads the label's font, text and foreground at
     * paint time.
     */
    private UnderlineIcon linkIcon = new UnderlineIcon();
    
    private Border        border = new DashedBorder();
    private boolean       paintBorder = false;
    
    private String        actionCommand;
    
    private boolean       isHTMLLinkUnderlined = true;
    
    private AbstractAction  myAction;
    /**
     * When set, this text wins over the action's name on later "Name" property changes.
     */
    private String	        myLabelText;
    
    private SrActionLabel()
    {
        addFocusListener(new FocusHandler());
        setRequestFocusEnabled(true);
        // Sets the cursor and installs the underline icon before any action is attached.
        setHTMLLinkUnderlined(isHTMLLinkUnderlined);
        
        MouseAdapter clickHandler = new MouseAdapter() 
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                // Focus is requested before the enabled check, so a click on a disabled label
                // still moves focus.
                requestFocus();
                if(isEnabled() && myAction !=null )
                {
                    myAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
                }
            }
        };
        addMouseListener(clickHandler);
        // The text is drawn by the first child, a multi-line label that takes the clicks on it.
        getComponent(0).addMouseListener(clickHandler);
    }
    
    public SrActionLabel(SrAction action)
    {
        this();
        setAction(action);
    }
    
    @Override
    protected String getFormattedText(String text)
    {
        // Passes the text through unchanged instead of the inherited formatting.
        return text;
    }
    
    public void setAction(final SrAction aAction)
    {
        // Detaches from the previous action so its later changes no longer reach this label.
        if(myAction != null)
        {
            myAction.removePropertyChangeListener(this);
        }
        
        myAction = aAction;
        
        // A null action is logged as an error; the label then keeps its current text, icon and
        // state while myAction becomes null, and clicks do nothing.
        theLogger.logAndAssert(SrLogCategories.ERROR, myAction != null, new Object[]{"SrActionLabel got null action"});
        
        if(myAction!=null)
        {
            // Uses the action's name even after setLabelText; that override only applies to later
            // Name changes.
            setText((String) myAction.getValue(Action.NAME));
            setToolTipText((String) myAction.getValue(Action.SHORT_DESCRIPTION));
            
            // Replaces the underline icon installed by setHTMLLinkUnderlined; calling
            // setHTMLLinkUnderlined again puts it back.
            setIcon((Icon) myAction.getValue(Action.SMALL_ICON));
            
            Boolean visible = (Boolean) myAction.getValue("visible");
            // When the action has no "visible" value, the label's visibility is left as it is.
            if(visible!=null)
            {
                setVisible(visible);
            }

            // Goes through the overridden setEnabled, so the cursor follows the action's state.
            setEnabled(myAction.isEnabled());
            myAction.addPropertyChangeListener(this);
        }
    }

    public AbstractAction getAction()
    {
        return myAction;
    }
    
    public void setActionCommand(String command)
    {
        this.actionCommand = command;
    }

    public String getActionCommand()
    {
        // When no command was set, the label's current text is used as the command.
        return (actionCommand != null ? actionCommand : getText());
    }
    
    public void setHTMLLinkUnderlined(boolean isHTMLLink)
    {
        // The flag only chooses the cursor: hand when underlined and enabled, default otherwise.
        // The underline icon is installed either way.
        this.isHTMLLinkUnderlined = isHTMLLink;
        
        if(isHTMLLinkUnderlined && isEnabled()) {
            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        else
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        setIcon(linkIcon);
        setVerticalTextPosition(SwingConstants.TOP);
        setHorizontalTextPosition(SwingConstants.CENTER);
    }
    
    public boolean isHTMLLinkUnderlined()
    {
        return this.isHTMLLinkUnderlined;
    }
    
    public void setPaintBorder(boolean b)
    {
        paintBorder = b;
    }
    
    public boolean isBorderPainted()
    {
        return paintBorder;
    }
    
    @Override
    public boolean isFocusTraversable()
    {
        // A disabled label is skipped by keyboard focus traversal.
        return isEnabled();
    }
        
    class FocusHandler extends FocusAdapter
    {
	    @Override
        public void focusGained(FocusEvent e)
	    {
	        focusPic();
	    }
	    
	    @Override
        public void focusLost(FocusEvent e)
	    {
	        unfocusPic();
	    }
    
	    private void focusPic()
	    {
	        // The dashed border appears only if setPaintBorder(true) was called; otherwise focus
	        // leaves no mark.
	        setBorder(paintBorder ? border : null);
	    }
    
	    private void unfocusPic()
	    {
            setBorder(null);
	    }
    }
    
    @Override
    public void setEnabled(boolean enabled)
    {
    	super.setEnabled(enabled);
		// Keeps the cursor rule from setHTMLLinkUnderlined in force whenever the enabled state
		// changes.
		setCursor(enabled && isHTMLLinkUnderlined ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    private class DashedBorder extends AbstractBorder
    {
        @Override
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
            drawBrokenRect(g, x, y, width, height);
		}
        
        private void drawBrokenRect(Graphics g, int x, int y, int width, int height) 
        {
		    // Dashes run from i to i+2 every 4 pixels, so with x = 0 the top and bottom dashes
		    // start at 0, 4, 8 and so on; the vertical loop does the same for the sides.
		    for(int i = x; i < x + width ; i += 4) 
		    {
	    		g.drawLine(i, y, i + 2, y);
	    		g.drawLine(i, y + height - 1, i + 2, y + height - 1);
		    }
		    for(int i = y; i < y + height ; i += 4) 
		    {
	    		g.drawLine(x, i, x, i + 2);
	    		g.drawLine(x + width - 1, i, x + width - 1, i + 2);
		    }
        }
    }
    
    private class UnderlineIcon implements Icon
    {
        @Override
        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            // The underline is drawn only while the label is enabled.
            if(!isEnabled()) return;
            
            Color oldColor = g.getColor();
            
            g.setColor(getForeground());
            g.drawLine(x, y-6, x + getIconWidth(), y-6);
            
            
            g.setColor(oldColor);
        }
        
        private int getFontHieght()
        {
            return getFontMetrics(getFont()).getHeight();
        }
        
        @Override
        public int getIconHeight()
        {
            // A zero height means the layout adds no vertical space for the underline.
            return 0;
        }
        
        @Override
        public int getIconWidth()
        {
            // Null text is measured as empty, giving a width of 0.
            return getFontMetrics(getFont()).stringWidth(getText()!= null ? getText() : "");
        }
        
    }
    
    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {
        String property = evt.getPropertyName();
        
        // The four checks are independent; "ShortDescription" and "Name" are the values of
        // Action.SHORT_DESCRIPTION and Action.NAME.
        if(property.equals("visible"))
        {
            Boolean value = (Boolean) evt.getNewValue();
            setVisible(value);
        }
        
        if(property.equals("enabled"))
        {
            Boolean value = (Boolean) evt.getNewValue();
            setEnabled(value);
        }
        
        if(property.equals("ShortDescription"))
        {
            setToolTipText((String) evt.getNewValue());
        }
        
        if (property.equals("Name"))
		{
			super.setText(myLabelText == null ? (String) evt.getNewValue() : myLabelText);
		}
    }
    
	public void setLabelText(String text)
	{
		// Passing null clears the override, so later Name changes apply again.
		myLabelText = text;
		setText(myLabelText);
	}
}
