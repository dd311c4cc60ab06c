/*
 * Read-only, word-wrapping, borderless and transparent text area that looks like a label, using
 * the label font from the default UI bundle. Keyboard traversal skips it: a focus gain that is not
 * preceded by a mouse press passes focus on, while a mouse press lets the next focus gain stay,
 * for example to select text.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.FocusManager;
import javax.swing.JTextArea;

/**
 * Label with multi lines ability.
 *
 */
public class SrMultiLineLabel extends JTextArea {

	/**
	 * Set by a mouse press and cleared by the next focus gain, so one click allows exactly one
	 * focus stay.
	 */
	private Boolean myFocusable = Boolean.FALSE;

	public SrMultiLineLabel() {
		this(null, 0, 0);
	}

	public SrMultiLineLabel(String text) {
		this(text, 0, 0);
	}

	public SrMultiLineLabel(int rows, int columns) {
		this(null, rows, columns);
	}

	public SrMultiLineLabel(String text, int rows, int columns) {
		super(text, rows, columns);
		setFont(Font.decode(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,
				Locale.US).getString(SrDefaultUIBundleKeys.LABEL_FONT)));
		// The disabled text colour matches the foreground, so the text never greys out.
		setDisabledTextColor(getForeground());
		setLineWrap(true);
		setWrapStyleWord(true);
		setCursor(Cursor.getDefaultCursor());
		setBorder(null);
		setOpaque(false);
		setEditable(false);
		putClientProperty("substancelaf.noExtraElements", Boolean.TRUE);
		addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				myFocusable = Boolean.TRUE;
			}

		});
		addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(FocusEvent e) {
				if (myFocusable) {
					myFocusable = Boolean.FALSE;
				} else {
					// Focus that arrives by traversal, without a prior click, moves on to the next
					// component.
					FocusManager.getCurrentManager().focusNextComponent();
				}
			}

		});
	}

	/**
	 * Does nothing, so the label's enabled state cannot be changed from outside.
	 */
	@Override
	public void setEnabled(boolean enabled) {
	}

}
