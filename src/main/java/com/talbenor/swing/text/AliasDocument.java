package com.talbenor.swing.text;

import java.awt.Toolkit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Rejects an insertion unless the regular expression is found somewhere in the inserted text. With
 * a null expression, every insertion is accepted.
 */
public class AliasDocument extends LengthLimitedDocument {

	private static final int DEFAULT_MAX_LENGTH_LIMIT = 256;
	private String myRegExAllowedCharacers = null;

	/**
	 * This allows specifying the number of characters that are allowed.
	 * 
	 */
	public AliasDocument(int aLimit, String aForbiddenCharsRegEX) {
		super(aLimit);
		myRegExAllowedCharacers = aForbiddenCharsRegEX;
	}
	
	/**
	 * This limits the number of characters to a maximum of 256 characters.
	 * 
	 */
	public AliasDocument(String aForbiddenCharsRegEX) {
		this(DEFAULT_MAX_LENGTH_LIMIT, aForbiddenCharsRegEX);
	}

	/**
	 * This limits the number of characters to a maximum of 256 characters.
	 */
	public AliasDocument() {
		this(null);
	}

	/**
	 * Inserts the string only if it matches the configured regular expression;
	 * otherwise beeps.
	 */
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		// Only the inserted fragment is tested, not the resulting document text.
		if (isValidForTargetAlias(str) == false) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.insertString(offset, str, attr);
	}

	private boolean isValidForTargetAlias(String aStr) {
		if (myRegExAllowedCharacers == null) {
			return true;
		}
		// find() succeeds on a partial match, so one matching character anywhere in a pasted
		// string lets the whole string through.
		final Pattern pattern = Pattern.compile(myRegExAllowedCharacers);
		final Matcher matcher = pattern.matcher(aStr);

		return matcher.find();
	}

}
