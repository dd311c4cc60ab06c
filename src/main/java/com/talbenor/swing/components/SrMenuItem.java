/*
 * Menu item that mirrors an attached Action. setAction copies the action's visibility, enabled
 * state, tooltip and text onto the item, then registers the item as a property listener so that
 * any later change on the action runs the same refresh. Text given through setItemText takes
 * precedence over the action's name on every refresh. The SrComponent methods carry no real state:
 * the value is always null, the item is never valid, listener calls are ignored and comparison
 * always reports equal.
 */
package com.talbenor.swing.components;

import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

public class SrMenuItem extends JMenuItem implements SrComponent, PropertyChangeListener {

	/**
	 * Override text; while it is null, update shows the action's NAME instead.
	 */
	private String myItemText = null;

	public SrMenuItem() {
		super();
	}

	public SrMenuItem(String text) {
		super(text);
	}

	public SrMenuItem(String text, int mnemonic) {
		super(text, mnemonic);
	}

	public SrMenuItem(Action a) {
		super(a);
	}

	/**
	 * super.setAction must come first because update reads the action back through getAction; a
	 * null action fails both there and at listener registration.
	 */
	public void setAction(Action a) {
		super.setAction(a);
		update();
		a.addPropertyChangeListener(this);
	}

	private void update() {
		Action a = getAction();
		// "visible" is a custom key: when it is absent the current visibility is kept, and a
		// non-Boolean value throws ClassCastException.
		Boolean visible = (Boolean) a.getValue("visible");
		if (visible != null) {
			setVisible(visible.booleanValue());
		}
		setEnabled(a.isEnabled());
		setToolTipText((String) a.getValue(Action.SHORT_DESCRIPTION));
		// For example, after setItemText("Open"), renaming the action to "Save" still leaves
		// "Open" shown.
		setText((myItemText == null) ? (String) a.getValue(Action.NAME) : myItemText);

	}

	public SrMenuItem(Icon icon) {
		super(icon);
	}

	public SrMenuItem(String text, Icon icon) {
		super(text, icon);
	}

	public Object getValue() {
		return null;
	}

	public void setValue(Object value) {
	}

	public void setEnableComponent(boolean enable) {
		this.setEnabled(enable);
	}

	public boolean isComponentEnabled() {
		return this.isEnabled();
	}

	public boolean isComponentValid() {
		return false;
	}

	public void addComponentFocusListener(FocusListener fl) {
	}

	public void addComponentValidListener(EventListener l) {
	}

	public void removeComponentFocusListener(FocusListener fl) {
	}

	public void removeComponentValidListener(EventListener l) {
	}

	public int compareTo(SrComponent com) {
		return 0;
	}

	/**
	 * Falls back to the default Component description only when the item has no text.
	 */
	public String toString() {
		if (getText() != null) {
			return getText();
		}
		return super.toString();
	}

	public void propertyChange(PropertyChangeEvent evt) {
		update();
	}

	/**
	 * Passing null clears the text now and lets later action updates show the action's NAME again.
	 */
	public void setItemText(String itemText) {
		myItemText = itemText;
		setText(myItemText);

	}

}
