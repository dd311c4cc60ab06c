package com.talbenor.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document model that holds at most a given number of characters. An insertion that would
 * go past the limit is refused with a beep. A limit of -1 means unlimited.
 */
public class LengthLimitedDocument extends PlainDocument {

	private int limit;

	public LengthLimitedDocument(int limit) {
		this.limit = limit;
	}

	public int getLimit() {
		return limit;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null) {
			return;
		}
		if (limit != -1 && getLength() + str.length() > limit) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.insertString(offset, str, attr);
	}
}
