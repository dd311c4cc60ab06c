/*
 * Password field that implements SrComponent over its own contents. Its value is the typed
 * characters as a String, and it counts as valid once it holds any character. Focus listeners are
 * attached to the field itself, and validity listeners are attached to whatever document it
 * currently has. init sets the shared general font for both constructors, and setMaxLength swaps
 * in a length-limited document.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.text.LengthLimitedDocument;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.util.EventListener;

import javax.swing.JPasswordField;
import javax.swing.event.DocumentListener;

public class SrPasswordTextField extends JPasswordField implements SrComponent {

	public SrPasswordTextField() {
		init();
	}

	public SrPasswordTextField(int columns) {
		super(columns);
		init();
	}

	/**
	 * The new document has no text and no listeners, so call this before adding validity
	 * listeners; anything typed or attached earlier stays with the old document.
	 */
	public void setMaxLength(int limit) {
		this.setDocument(new LengthLimitedDocument(limit));
	}

	private void init() {
		setFont(LookAndFill.GENERAL_FONT);
	}

	/********************************************************************************
	 * SrComponent Implementation - begin
	 * 
	 ********************************************************************************/

	@Override
	public Object getValue() {
		// The char array from getPassword is copied into a String so that it can be compared and
		// returned as a plain value.
		return String.valueOf(getPassword());
	}

	@Override
	public void setValue(Object aValue) {
		setText((String) aValue);

	}

	@Override
	public Component getComponent() {
		return this;
	}

	@Override
	public void setEnableComponent(boolean b) {
		setEnabled(b);

	}

	@Override
	public boolean isComponentEnabled() {
		return isEnabled();
	}

	@Override
	public boolean isComponentValid() {
		boolean valid = false;
		// Valid only when at least one character is present; an empty field, for example, gives
		// false.
		String txt = String.valueOf(getPassword());
		if (txt != null && txt.length() > 0) {
			valid = true;
		}
		return valid;
	}

	@Override
	public void addComponentFocusListener(FocusListener fl) {
		addFocusListener(fl);

	}

	@Override
	public void addComponentValidListener(EventListener l) {
		// Only DocumentListener instances are attached; any other listener type is silently
		// ignored.
		if (l instanceof DocumentListener) {
			getDocument().addDocumentListener((DocumentListener) l);
		}

	}

	@Override
	public void removeComponentFocusListener(FocusListener fl) {
		removeFocusListener(fl);

	}

	@Override
	public void removeComponentValidListener(EventListener l) {
		if (l instanceof DocumentListener) {
			getDocument().removeDocumentListener((DocumentListener) l);
		}

	}

	@Override
	public int compareTo(SrComponent com) {
		// Returns -1 for anything that is not a password field. Otherwise it compares the two
		// passwords lexically, so "abc" against "abd" gives a negative number.
		int answer = -1;
		if (com instanceof SrPasswordTextField) {
			String myLbl = (String) getValue();
			String comLbl = (String) com.getValue();
			answer = myLbl.compareTo(comLbl);
		}
		return answer;
	}

	/********************************************************************************
	 * SrComponent Implementation - end
	 * 
	 ********************************************************************************/

}
