/*
 * Text document with a length limit that takes an insert only if the whole text afterwards parses
 * as an int between minValue and maxValue. The setters can change either bound at any time, and it
 * applies to later inserts. A rejected insert beeps and leaves the text unchanged.
 */
package com.talbenor.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * A text document model that accepts only integer numbers within the
 * prescribed max value.
 * 
 */
public class IntegerDocument extends LengthLimitedDocument {

	private int maxValue = Integer.MAX_VALUE;
	private int minValue = Integer.MIN_VALUE;

	public IntegerDocument() {
		this(-1);
	}

	public IntegerDocument(int length) {
		super(length);
	}

	public IntegerDocument(int length, int maxValue) {
		this(length);
		this.maxValue = maxValue;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str != null) {
			try {
				String currentValue = getText(0, getLength());
				// parseInt throws on letters or a lone "-", so such inserts land in the catch
				// below.
				if (!isValid(currentValue, Integer.parseInt(str), offset)) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			} catch (NumberFormatException nfe) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			super.insertString(offset, str, attr);
		}
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	protected boolean isValid(String currentValue, int addedValue, int offset) {

		String leftValue = currentValue.substring(0, offset);
		String rightValue = currentValue.substring(offset, currentValue.length());

		// Example: text "45" with "6" at offset 1 builds "465", which must lie within the bounds.
		String newStrValue = leftValue + addedValue + rightValue;
		// Prevent entering a second leading zero
		if (offset == 1 && leftValue.equals("0") && addedValue == 0) {
			return false;
		}
		// A combined value past the int range makes parseInt throw here, and insertString catches
		// that as a rejection.
		int newIntValue = Integer.parseInt(newStrValue);
		return newIntValue >= minValue && newIntValue <= maxValue;
	}

}
