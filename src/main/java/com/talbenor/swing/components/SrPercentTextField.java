/*
 * Panel that pairs an integer field with a trailing "%" label. The inner field starts three
 * columns wide with a range of 0 to 100. Every SrComponent call is passed on to the inner field,
 * so value, validity, listeners and enabled state all belong to it. getPercentage parses the
 * field's raw text, and setMaxValue lowers the upper bound on its document, staying within 0 to
 * 100.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.SrPanel;
import com.talbenor.swing.text.IntegerDocument;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.FocusListener;
import java.util.EventListener;

/**
 * int text field with % label
 * 
 */
public class SrPercentTextField extends SrPanel implements SrComponent {

	private SrIntegerTextField m_intField;

	/**
	 * Ctor
	 */
	public SrPercentTextField() {

		// Zero gaps and left alignment keep the "%" label directly after the number.
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		SrLabelField percentLbl = new SrLabelField("%");
		m_intField = new SrIntegerTextField(3);
		// The 0 to 100 range is held by the inner field, not by this panel.
		m_intField.setMaxValue(100);
		m_intField.setMinValue(0);
		add(m_intField);
		add(percentLbl);

	}

	/********************************************************************************
	 * SrComponent Implementation - begin
	 * 
	 ********************************************************************************/

	@Override
	public void addComponentFocusListener(FocusListener fl) {
		m_intField.addComponentFocusListener(fl);

	}

	@Override
	public void addComponentValidListener(EventListener l) {
		m_intField.addComponentValidListener(l);

	}

	@Override
	public int compareTo(SrComponent com) {
		// The argument is passed on as is, not unwrapped to its own inner field.
		return m_intField.compareTo(com);
	}

	@Override
	public Component getComponent() {
		// Returns the whole panel, so callers place the field and its label together.
		return this;
	}

	@Override
	public Object getValue() {
		return m_intField.getValue();
	}

	/**
	 * Returns -1 for an empty field; for example, the text "42" gives 42, while text that is not a
	 * plain integer makes parseInt throw NumberFormatException.
	 */
	public int getPercentage() {
		String s = m_intField.getText();
		if (s.length() > 0) {
			return Integer.parseInt(s);
		} else {
			return -1;// empty
		}
	}

	@Override
	public boolean isComponentEnabled() {
		return m_intField.isComponentEnabled();
	}

	@Override
	public boolean isComponentValid() {
		return m_intField.isComponentValid();
	}

	@Override
	public void removeComponentFocusListener(FocusListener fl) {
		m_intField.removeComponentFocusListener(fl);

	}

	@Override
	public void removeComponentValidListener(EventListener l) {
		m_intField.removeComponentValidListener(l);
	}

	@Override
	public void setEnableComponent(boolean b) {
		m_intField.setEnableComponent(b);

	}

	@Override
	public void setValue(Object aValue) {
		m_intField.setValue(aValue);
	}

	/********************************************************************************
	 * SrComponent Implementation - end
	 * 
	 ********************************************************************************/

	/**
	 * set the max value allowed
	 * 
	 * @param maxValue
	 *            int value
	 */
	public void setMaxValue(int maxValue) {

		// For example, 150 or -1 throws, while 0 and 100 are accepted and passed to the field's
		// IntegerDocument.
		if (maxValue < 0 || maxValue > 100) {
			throw new IllegalArgumentException("Percentage out of range: "
					+ maxValue);
		} else {
			((IntegerDocument) m_intField.getDocument())
					.setMaxValue(maxValue);
		}
	}

	/**
	 * return the inner intField used
	 * 
	 * @return intfield used
	 */
	public SrIntegerTextField getInnerComponent() {
		// Gives access to inner-field settings the panel does not pass on, such as its minimum
		// value.
		return m_intField;
	}
}
