package com.talbenor.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document model that takes an edit (insertion or removal) only when the text it would
 * leave passes isValidString; any other edit is refused with a beep.
 */
public abstract class SrAbstractPlainDocument extends PlainDocument {

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null) {
			return;
		}
		String text = getText();
		if (!isValidString(text.substring(0, offset) + str + text.substring(offset))) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.insertString(offset, str, attr);
	}

	@Override
	public void remove(int offset, int length) throws BadLocationException {
		String text = getText();
		if (!isValidString(text.substring(0, offset) + text.substring(offset + length))) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.remove(offset, length);
	}

	/**
	 * Returns the whole text of the document.
	 */
	public String getText() {
		try {
			return getText(0, getLength());
		} catch (BadLocationException e) {
			// 0 to getLength() is always inside the document.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Tells whether the document may hold the given text.
	 */
	protected abstract boolean isValidString(String aText);
}
