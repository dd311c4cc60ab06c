/*
 * Plain document whose whole text must always be empty, a lone minus sign, or a signed integer
 * within the bounds with no leading zeros. insertString, remove and replace each build the text
 * the edit would produce in a StringBuffer and test it with isValidString. An edit that fails
 * beeps and leaves the document unchanged. Length is capped at the longer text of the two bounds.
 */
package com.talbenor.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class SignedIntegerDocument extends PlainDocument {
    private int m_maxPositiveValue = Integer.MAX_VALUE;
    private int m_minNegativeValue= Integer.MIN_VALUE;
    /**
     * Default cap is the length of "-2147483648", 11 characters.
     */
    private int m_maxLength = new Integer(Integer.MIN_VALUE).toString().length();

    public SignedIntegerDocument() {
        super();
    }
    
    public SignedIntegerDocument(int maxPositiveValue, int minNegativeValue){
        super();
        // Bounds must straddle zero, or the constructor throws IllegalArgumentException.
        if (maxPositiveValue >= 0 && minNegativeValue <=0){
            this.m_maxPositiveValue = maxPositiveValue;
            this.m_minNegativeValue = minNegativeValue;
            // Example: bounds 500 and -20 give max(3, 3) = 3 characters.
            this.m_maxLength = Math.max(new Integer(maxPositiveValue).toString().length(), new Integer(minNegativeValue).toString().length());
        }else{
            throw new IllegalArgumentException();
        }
        
        
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        // The current text with str spliced in at offset is what gets validated, not str alone.
        StringBuffer sb = new StringBuffer(getText(0, getLength()));
        sb.insert(offset, str);
        
        if (!isValidString(sb)){
            Toolkit.getDefaultToolkit().beep();
        }else{
            super.insertString(offset, str, attr);
        }
    }	

	@Override
	public void remove(int offs, int len) throws BadLocationException {
        StringBuffer sb = new StringBuffer(getText(0, getLength()));
        // Deletions are checked too, so removing the 1 from "105" is refused because "05" has a
        // leading zero.
        sb.delete(offs, offs+len);
        
        if (!isValidString(sb)){
            Toolkit.getDefaultToolkit().beep();
        }else{
            super.remove(offs, len);
        }
	}
        
    @Override
    public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        StringBuffer sb = new StringBuffer(getText(0, getLength()));
        sb.replace(offset, offset+length, text);
        
        if (!isValidString(sb)){
            Toolkit.getDefaultToolkit().beep();
        }else{
            // The whole edit is checked above, so its removal and insertion skip the checks of
            // remove and insertString, which would refuse a midway text such as "05".
            super.remove(offset, length);
            super.insertString(offset, text, attrs);
        }	    
        
    }
	
	private boolean isValidString(StringBuffer sb){
        if (sb.length() > 0){
            if (m_maxLength < sb.length()){
                return false;
            }
            boolean isNegative = false;
            if (sb.charAt(0) == '-'){
                isNegative = true;
                // Dropping the sign changes the caller's buffer, which each caller discards after
                // the check.
                sb.deleteCharAt(0);
            }
            if (sb.length() > 0){
                // Walks characters from last to first, and any non-digit rejects the text.
                for(int i = sb.length(); i-->0;){
                    if (!Character.isDigit(sb.charAt(i))){
                        return false;
                    }
                }
                // Rejects "-0..." and any multi-digit text starting with 0, while a lone "0"
                // passes.
                if ((isNegative && sb.charAt(0) == '0') || (sb.charAt(0) == '0'  && sb.length() > 1)){
                    return false;
                }
                // Parsing as long lets a value just past the int range, such as 2147483648, be
                // compared without overflow.
                long value = Long.parseLong(sb.toString());
                // Negative text is compared as minus its digit value: with bound -20, "-21" gives
                // -21 < -20 and is rejected.
                if ((isNegative == false && value > (long)m_maxPositiveValue) || (isNegative == true && -1*value < (long)m_minNegativeValue)){
                    return false;
                }
                
           }
        }
        
        return true;
	}
}
