package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.util.EventListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * JScrollPanel component that holds JTextArea component.<br>
 * use this class to handle with text area where user can enter multiple lines text.
 * 
 */
public class SrTextAreaField extends JScrollPane implements SrComponent {

	private JTextArea m_textArea;

	/**
	 * Constructor, creates a TextArea with LookAndFill.GENERAL_FONT,
	 * 8 rows and 10 columns.
	 */
	public SrTextAreaField(){
		// init already ran inside the delegated constructor; it only sets the font, so running it
		// twice changes nothing.
		this(8,10);
		init();
	}
	
	/**
	 * Constructor, creates a TextArea with LookAndFill.GENERAL_FONT,
	 * 8 rows and 10 columns and sets the specified value to the text field.
	 * @param text
	 */
	public SrTextAreaField(String text){
		this(null,text,8,10);
		init();
	}

	/**
	 * Constructor, creates a TextArea with LookAndFill.GENERAL_FONT,
	 * the panel has the specified number of rows and columns.
	 * @param rows
	 * @param columns
	 */
	public SrTextAreaField(int rows,int columns){
		this(null,"",rows,columns);
		init();
	}
	
	/**
	 * Constructor, creates a TextArea with LookAndFill.GENERAL_FONT,
	 * the panel has the specified number of rows, columns and sets the defined text.
	 * @param text
	 * @param rows
	 * @param columns
	 */
	public SrTextAreaField(String text,int rows,int columns){
		this(null,text,rows,columns);
		init();
	}

	/**
	 * Constructor, creates a TextArea with LookAndFill.GENERAL_FONT,
	 * using the specified document model, 8 rows and 10 columns.
	 * @param doc
	 */
	public SrTextAreaField(Document doc){
		this(doc,"",8,10);
		init();
	}
	
	/**
	 * Constructor, creates a TextArea with LookAndFill.GENERAL_FONT,
	 * using the specified document model, number of rows and columns and sets the 
	 * defined text.
	 * @param doc
	 */
	public SrTextAreaField(Document doc,String text,int rows,int columns){
		// With a null doc, JTextArea creates its own default document. Negative rows or columns
		// throw IllegalArgumentException.
		m_textArea = new JTextArea(doc,text,rows,columns);
		// This sets the text area's font; init sets the font of the scroll pane itself.
		m_textArea.setFont(LookAndFill.GENERAL_FONT);
		setViewportView(m_textArea);
	}
	
	/**
	 * Called by every constructor except the four-argument one.
	 */
	private void init() {
	    setFont(LookAndFill.GENERAL_FONT);
	}
	
	/**
	 * Returns the internal TextArea.
	 * @return
	 */
	public JTextArea getTextArea(){
		return m_textArea;
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.swing.components.SrComponent#getValue()
	 */
	public Object getValue() {
		return m_textArea.getText();
	}

	/**
	 * Set the text to the text area.
	 */
	public void setValue(Object value) {
		m_textArea.setText((String)value);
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
	    setEnabled(enable);
	    // Disabling also makes the area read-only, and enabling makes it editable again.
	    m_textArea.setEditable(enable);
	    m_textArea.setEnabled(enable);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.swing.components.SrComponent#isComponentEnabled()
	 */
	public boolean isComponentEnabled() {
        return isEnabled();
	}
	
    public boolean isComponentValid() {
        boolean valid = false;
        String txt = m_textArea.getText();
        // Any character counts, so whitespace alone is valid.
        if (txt != null && txt.length()>0) {
            valid = true;
        }
        return valid;
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#addComponentFocusListener()
     */
    public void addComponentFocusListener(FocusListener fl) {
        // Focus listeners go on the inner area, which is the part that takes focus.
        m_textArea.addFocusListener(fl);
    }
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#addComponentValidListener()
     */
    public void addComponentValidListener(EventListener l) {
        if (l instanceof DocumentListener) {
            // Attached to the document current at this call; a document set later does not carry
            // the listener.
            m_textArea.getDocument().addDocumentListener((DocumentListener)l);
        }
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#removeComponentFocusListener()
     */
    public void removeComponentFocusListener(FocusListener fl) {
        m_textArea.removeFocusListener(fl);
    }
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#removeComponentValidListener()
     */
    public void removeComponentValidListener(EventListener l) {
        if (l instanceof DocumentListener) {
            m_textArea.getDocument().removeDocumentListener((DocumentListener)l);
        }
    }

    public int compareTo(SrComponent com1) {
        int answer = -1;
        if (com1 instanceof SrTextAreaField) {    
            String myLbl = (String)getValue();
            String comLbl = (String)com1.getValue();
            // Plain lexicographic text comparison; against any other component type the result is
            // always -1.
            answer = myLbl.compareTo(comLbl);
          }
        return answer;
    }

    /**
     * Word wrapping is turned on or off together with line wrapping.
     */
    public void setLineWrap(boolean wrap) {
        m_textArea.setLineWrap(wrap);
        m_textArea.setWrapStyleWord(wrap);
    }
    
    /**
     * Affects the inner area only; the scroll pane's enabled state is unchanged.
     */
    public void setEditable(boolean editable) {
        m_textArea.setEditable(editable); 
    }
}
