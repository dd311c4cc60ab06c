/*
 * Text document with a length limit that takes an insert only if the resulting text is a decimal
 * number between the minimum and maximum, and beeps and drops anything else. insertString lets a
 * lone dot through while the text has no dot yet, and sends every other string through
 * Integer.parseInt and then isValid, which splices the digits into the current text and parses the
 * result as a float.
 */
package com.talbenor.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class DecimalDocument extends LengthLimitedDocument {

	float myMaxValue = Float.MAX_VALUE;
	float myMinValue = -Float.MAX_VALUE;

	public DecimalDocument() {
		this(-1);
	}

	public DecimalDocument(int length) {
		super(length);
	}

	public DecimalDocument(int length, int maxValue) {
		this(length);
		myMaxValue = maxValue;
	}

	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {

		if (str != null) {
			try {
				String currentValue = getText(0, getLength());
				if (str.equals(".") && (currentValue.indexOf(".") > -1)) {
					Toolkit.getDefaultToolkit().beep();
					return;
				} else if (str.equals(".") == false) {
					// A pasted string such as "1.5" or "-" makes parseInt throw and is rejected by
					// the catch below, so only whole-number chunks or a single dot get in.
					if (!isValid(currentValue, Integer.parseInt(str), offset)) {
						Toolkit.getDefaultToolkit().beep();
						return;
					}
				}
			} catch (NumberFormatException nfe) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			super.insertString(offset, str, attr);
		}

	}

	protected boolean isValid(String currentValue, int addedValue, int offset) {

		String leftValue = currentValue.substring(0, offset);
		String rightValue = currentValue.substring(offset, currentValue.length());

		String newStrValue = leftValue + addedValue + rightValue;
		// Prevent entering a second leading zero
		if (offset == 1 && leftValue.equals("0") && addedValue == 0) {
			return false;
		}
		// Example: text "12" with "5" at offset 1 gives "152", parsed as 152.0 and checked against
		// both bounds.
		float newDecimalValue = Float.parseFloat(newStrValue);
		if (newDecimalValue < myMinValue || newDecimalValue > myMaxValue) {
			return false;
		}
		return true;
	}
}
