/*
 * Styled document that breaks inserted text longer than 45 characters into lines, while shorter
 * inserts go in unchanged and a null insert beeps. Each insert is wrapped on its own, regardless
 * of text already present.
 */
package com.talbenor.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

public class LimitedLinesDocument extends DefaultStyledDocument{
	
	private static final int CHARS_IN_LINE = 45;
	
	@Override
	public void insertString(int offset, String str, AttributeSet attr)
			throws BadLocationException {
		if (str != null && str.length() <=CHARS_IN_LINE){			
			super.insertString(offset, str, attr);
		} else if (str != null && str.length() > CHARS_IN_LINE) {
			super.insertString(offset, getParsedString(str), attr);
		}else{
			Toolkit.getDefaultToolkit().beep();
		}
	}
	
	private String getParsedString(String str) {
		String s = "";
		int index = 0;
		int padd = 0;
		while (index <= str.length()) {
			if (index + CHARS_IN_LINE >= str.length()){
				s += str.substring(index, str.length());
				break;
			}
			// Example: 50 characters with a space at index 47 give chunk 0 to 45, then characters
			// 45 to 47 plus the space, a newline, and the rest starting at 48.
			s += str.substring(index, index + CHARS_IN_LINE);
			// With no later space findNextSpace returns the last index, so padd becomes the
			// string's length and the rest of the word joins this chunk.
			padd = findNextSpace(str, index + CHARS_IN_LINE) + 1;
			if (padd > 1){
				s += str.substring(index + CHARS_IN_LINE, padd);
			}
			s+="\n";
			if (padd > 0){
				index = padd;
			} else{
				index+=CHARS_IN_LINE;
			}
			
		}
		return s;
	}

	private int findNextSpace(String string, int startInd) {
		int res = string.indexOf(" ", startInd);
		if (res == -1){
			res = string.length() - 1;			
		}
		return res;
	}
}
