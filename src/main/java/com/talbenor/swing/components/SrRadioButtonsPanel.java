package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel that contains SrRadioButton components.
 * this class enable to set title for the panel.<br>
 * use BoxLayout to arrange radio components , can be arranged vertically or horizontally.
 * 
 */
public class SrRadioButtonsPanel extends JPanel implements SrComponent {
	/**
	 * Allows at most one selected button. Its element order is the order the buttons were added.
	 */
	private ButtonGroup m_bttGroup;
	
	// holds the value for each button  
	private HashMap<SrRadioButton,Object> m_buttonValuesMap = new HashMap<SrRadioButton,Object>();
	// keeps the order of the buttons
    private ArrayList<SrRadioButton> m_buttonsOrderedList = new ArrayList<SrRadioButton>();
    // key listener for buttons movements
    private ButtonKeyListener m_keyListener = new ButtonKeyListener();
    // true when the buttons are arranged vertically
    private boolean isVerticalLayout;


    
	/**
	 * Constructor, creates a non-opaque RadioButtonsPanel.
	 * the buttons set vertically.
	 */
	public SrRadioButtonsPanel(){
		this(BoxLayout.Y_AXIS);
	}

	/**
	 * Constructor, creates a non-opaque RadioButtonsPanel according to layout arrangement (Values Y_AXIS , X_AXIS).
	 */
	public SrRadioButtonsPanel(int aAlignment){
		if (BoxLayout.Y_AXIS == aAlignment) {
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			isVerticalLayout = true;
		} else if (BoxLayout.X_AXIS == aAlignment) {
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			isVerticalLayout = false;
		} else {
			// Only Y_AXIS and X_AXIS are accepted; LINE_AXIS and PAGE_AXIS are rejected too.
			throw new IllegalArgumentException(aAlignment + " is not a legal alignment value");
		}
		
        setOpaque(false);
		m_bttGroup = new ButtonGroup();
	}
	
	/**
	 * Adds a new Radio Button with the specified text and value.
	 * @param text
	 * @param value
	 */
	public void addRadio(String text, Object value) {
        SrRadioButton radio = new SrRadioButton(text);
        appendRadioToPanel(radio, value);
	}

	/**
	 * Adds a new Radio Button to the panel according to the action and value.
	 * this method creates a radio button with a fireActionPerformed event when selected is invoked.
	 * 
	 * @param a
	 * @param value
	 */
	public void addRadio(Action a, Object value) {
		// Only direct calls to this button's setSelected(true), such as from setValue, fire the
		// action here.
		SrRadioButton radio = new SrRadioButton(a) {
			private static final long serialVersionUID = 1L;

            @Override
			public void setSelected(boolean b) {
				super.setSelected(b);
				if (b) {
					fireActionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,getText()));
				}
			}
		};
        appendRadioToPanel(radio, value);
	}

    /**
     * The group, value map, ordered list and panel children must stay in step; removeRadio removes
     * the button from all four.
     */
    private void appendRadioToPanel(SrRadioButton radio, Object value) {
        // New buttons take the panel's current font; later setFont calls update them all.
        radio.setFont(getFont());
        m_buttonValuesMap.put(radio,value);
        m_bttGroup.add(radio);
        m_buttonsOrderedList.add(radio);
        add(radio);
        radio.addKeyListener(m_keyListener);
    }

	/**
	 * Set the panel's title.
	 * @param title
	 */
	public void setTitle(String title) {
		setBorder(new TitledBorder(null, title, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, 
				LookAndFill.GENERAL_FONT));
	}

    public void setFont(Font font) {
        super.setFont(font);
        // sets the same font to the buttons in the group
        if (m_bttGroup!=null) {
            Enumeration iter = m_bttGroup.getElements();
            while (iter.hasMoreElements()){
                SrRadioButton radio = (SrRadioButton)iter.nextElement();
                radio.setFont(font);
            }
            
        }
    }
	/**
     * Removes the radio button according to his description.
     * @param des
     */
    public void removeRadio(String des) {
        Enumeration iter = m_bttGroup.getElements();
        while (iter.hasMoreElements()){
            SrRadioButton radio = (SrRadioButton)iter.nextElement();
            String name = radio.getText();
            // Matches by displayed text; only the first button with that text is removed.
            if (name.equals(des)){
                m_bttGroup.remove(radio);
                m_buttonValuesMap.remove(radio);
                m_buttonsOrderedList.remove(radio);
                remove(radio);
                break;
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#getValue()
     */
    public Object getValue() {
        Object value = null;
        // Returns null when nothing is selected, or when the selected button was added with a null
        // value.
        Enumeration iter = m_bttGroup.getElements();
        while (iter.hasMoreElements()){
            SrRadioButton radio = (SrRadioButton)iter.nextElement();
            if(radio.isSelected()) {
                value = m_buttonValuesMap.get(radio);
                break;
            }
        }
        return value;
    }

    /**
     * Set the radio button that value or text selects.
     */
    public void setValue(Object value) {
        Enumeration iter = m_bttGroup.getElements();
        while (iter.hasMoreElements()){
            SrRadioButton radio = (SrRadioButton)iter.nextElement();
            // Matches on the stored value or on the button text. If several match, the group keeps
            // the last one selected. If none match, the selection is left unchanged.
            if(value.equals(m_buttonValuesMap.get(radio)) || value.equals(radio.getText())){
                radio.setSelected(true);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#getComponent()
     */
    public Component getComponent() {
	    return this;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.swing.components.SrComponent#setEnableComponent(boolean)
	 */
	public void setEnableComponent(boolean enable) {
	    Enumeration iter = m_bttGroup.getElements();
	    while (iter.hasMoreElements()){
	        SrRadioButton radio = (SrRadioButton)iter.nextElement();
	        radio.setEnabled(enable);
	    }
	}

	/* (non-Javadoc)
	 * @see com.talbenor.swing.components.SrComponent#isComponentEnabled()
	 */
	public boolean isComponentEnabled() {
        // Reflects the first added button only; setEnableComponent keeps all buttons alike.
        return ((SrRadioButton) m_bttGroup.getElements().nextElement()).isEnabled();
	}
	
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#isComponentValid()
    */
    public boolean isComponentValid() {
        // Valid only when a button is selected and its stored value is non-null.
        return getValue()!=null;
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#addComponentFocusListener()
     */
    public void addComponentFocusListener(FocusListener fl) {
        Enumeration iter = m_bttGroup.getElements();
        while (iter.hasMoreElements()){
            SrRadioButton radio = (SrRadioButton)iter.nextElement();
            radio.addComponentFocusListener(fl);
        }
    }
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#addComponentValidListener()
     */
    public void addComponentValidListener(EventListener l) {
        // Reaches only the buttons present now; buttons added afterwards do not get the listener.
        Enumeration iter = m_bttGroup.getElements();
        while (iter.hasMoreElements()){
            SrRadioButton radio = (SrRadioButton)iter.nextElement();
            radio.addComponentValidListener(l);
        }
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#removeComponentFocusListener()
     */
    public void removeComponentFocusListener(FocusListener fl) {
        Enumeration iter = m_bttGroup.getElements();
        while (iter.hasMoreElements()){
            SrRadioButton radio = (SrRadioButton)iter.nextElement();
            radio.removeComponentFocusListener(fl);
        }
    }
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#removeComponentValidListener()
     */
    public void removeComponentValidListener(EventListener l) {
        Enumeration iter = m_bttGroup.getElements();
        while (iter.hasMoreElements()){
            SrRadioButton radio = (SrRadioButton)iter.nextElement();
            radio.removeComponentValidListener(l);
        }
    }
    
    public int compareTo(SrComponent com1) {
        int answer = -1;
        if (com1 instanceof SrRadioButtonsPanel) {    
            String myLbl = (String)getValue();
            String comLbl = (String)com1.getValue();
            // Assumes the stored values are Strings.
            answer = myLbl.compareTo(comLbl);
          }
        return answer;
    }
    
    private class ButtonKeyListener implements KeyListener {

        /* (non-Javadoc)
         * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
         */
        public void keyPressed(KeyEvent e) {
            Object source = e.getSource();
            if (source instanceof SrRadioButton) {
                // Arrow keys move focus along the layout axis only. Focus moves, but the selection
                // does not.
                if ((e.getKeyCode() == KeyEvent.VK_DOWN && isVerticalLayout) 
                        || (e.getKeyCode() == KeyEvent.VK_RIGHT && !isVerticalLayout)) {
                    int indexOf = m_buttonsOrderedList.indexOf(source);
                    // Stops at the last button and never wraps; a source missing from the list
                    // gives -1 and is ignored.
                    if (indexOf>-1 && indexOf<m_buttonsOrderedList.size()-1) {
                        m_buttonsOrderedList.get(indexOf+1).grabFocus();
                    }
                    
                } else if ((e.getKeyCode() == KeyEvent.VK_UP && isVerticalLayout) 
                        || (e.getKeyCode() == KeyEvent.VK_LEFT && !isVerticalLayout)) {
                    int indexOf = m_buttonsOrderedList.indexOf(source);
                    // Stops at the first button.
                    if (indexOf>0) {
                        m_buttonsOrderedList.get(indexOf-1).grabFocus();
                    }
                }

            }
        }

        /* (non-Javadoc)
         * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
         */
        public void keyReleased(KeyEvent e) {
        }

        /* (non-Javadoc)
         * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
         */
        public void keyTyped(KeyEvent e) {
        }
    }
}
