package com.talbenor.swing.components;

import com.talbenor.swing.SrPanel;
import com.talbenor.swing.text.LengthLimitedDocument;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.EventListener;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

/**
 * this is a container for combo of swing.JTextFields with SrLabelField in
 * between. interacts with lengthLimited documents if exists for each text
 * field.
 * 
 */
public class SrMultiTextField extends SrPanel implements SrComponent {

	// containing text fields
	protected SrTextField[] myTextFields;

	// delimiter labels, one placed before each text field
	protected SrLabelField[] delimiterLabels;

	protected String[] delimiters;

	// one delimiter to set up all label fields
	protected String delimiter;

	/**
	 * @param textFields
	 *            text fields in this MultiTextField
	 * @param delimiter
	 *            a single delimiter placed between the text fields
	 */
	public SrMultiTextField(SrTextField[] textFields, String delimiter) {
		// this(delimiter) must run first, because initMultiTextFields builds the labels from the
		// delimiter.
		this(delimiter);
		initMultiTextFields(textFields);
		initDelimitersWithSingleDelimiter(delimiter);
	}

	/**
	 * @param aDelimiter
	 *            a single delimiter placed between the text fields
	 */
	protected SrMultiTextField(String aDelimiter) {

		delimiter = aDelimiter;

		// Tab moves through the text fields in array order. Every policy method returns null until
		// the fields are set.
		setFocusTraversalPolicyProvider(true);
		setFocusTraversalPolicy(new java.awt.FocusTraversalPolicy() {
			@Override
			public Component getComponentAfter(Container aContainer,
					Component aComponent) {
				if (myTextFields == null) {
					return null;
				}
				// A component that is not in the array gives -1. getComponentAfter then returns
				// the first field, and getComponentBefore returns null.
				int index = indexOfTextField((SrTextField) aComponent);
				if (index < (myTextFields.length - 1)) {
					return myTextFields[index + 1];
				}
				return null;
			}

			@Override
			public Component getComponentBefore(Container aContainer,
					Component aComponent) {
				if (myTextFields == null) {
					return null;
				}
				int index = indexOfTextField((SrTextField) aComponent);
				if (index > 0) {
					return myTextFields[index - 1];
				}
				return null;
			}

			@Override
			public Component getDefaultComponent(Container aContainer) {
				if (myTextFields == null) {
					return null;
				}
				return myTextFields[0];
			}

			@Override
			public Component getFirstComponent(Container aContainer) {
				if (myTextFields == null) {
					return null;
				}
				return myTextFields[0];
			}

			@Override
			public Component getLastComponent(Container aContainer) {
				if (myTextFields == null) {
					return null;
				}
				return myTextFields[myTextFields.length - 1];
			}

			private int indexOfTextField(SrTextField aField) {
				if (myTextFields != null) {
					for (int i = 0; i < myTextFields.length; i++) {
						if (myTextFields[i] == aField) {
							return i;
						}
					}
				}
				return -1;
			}

		});

		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
	}

	/**
	 * 
	 * the label field contains the delimiteres used by MultiTextField
	 * 
	 * @param textFields
	 *            text Fields in this MultiTextField
	 */
	protected void initMultiTextFields(SrTextField[] textFields) {
		myTextFields = textFields;

		// A subclass may fill delimiters before this call. Otherwise they are built from the
		// single delimiter.
		if (delimiters == null)
			initDelimitersWithSingleDelimiter(delimiter);

		delimiterLabels = new SrLabelField[textFields.length];
		for (int i = 0; i < textFields.length; i++) {
			if (i < delimiterLabels.length) {
				delimiterLabels[i] = new SrLabelField(delimiters[i]);
				add(delimiterLabels[i], null);
			}
			textFields[i].addKeyListener(new KeyAdapter() {

				@Override
				public void keyReleased(KeyEvent e) {
					textField_keyReleased(e);

				}

			});

			add(textFields[i], null);

		}
	}

	/**
	 * a Helper to set up demimiters. the first delimiter is an empty string
	 * since it is located before the first text field. the proper delilmiter
	 * location of rest field will be set in the same way by this point on using
	 * the one delimiter defined only.
	 * 
	 * @param sdelimiter
	 *            - a single delimiter used in MultiTextField
	 */
	private void initDelimitersWithSingleDelimiter(String sdelimiter) {
		// Needs myTextFields set and at least one field, since delimiters[0] is always written.
		delimiters = new String[myTextFields.length];
		delimiters[0] = "";
		// Fills indices length-1 down to 1. For 3 fields and "." the result is {"", ".", "."}.
		for (int i = delimiters.length; i-- > 1;) {
			delimiters[i] = sdelimiter;
		}
	}

	/**
	 * 
	 * @return index of text field which has focus
	 */
	private int getFocusedTextFieldIndex() {
		for (int i = 0; i < myTextFields.length; i++) {
			if (myTextFields[i].hasFocus()) {
				return i;
			}
		}
		// Returns -1 when no field holds focus.
		return -1;
	}

	/**
	 * advance the focus to the next text field if valid
	 */
	private void setFocusToNextTextField() {
		// If no field has focus this is 0, so the first field gets focus.
		int nextFocusIndex = getFocusedTextFieldIndex() + 1;
		if (nextFocusIndex < myTextFields.length) {
			myTextFields[nextFocusIndex].requestFocus();
		}
	}

	/**
	 * advances the focus to the next txt field if the delimiter has been
	 * pressed or the length limit of current field has been reached.
	 * 
	 * @param e
	 *            - the KeyReleased Event
	 */
	private void textField_keyReleased(KeyEvent e) {
		// Arrow, function and lone Shift keys never move focus.
		if (e.isActionKey() || e.getKeyCode() == e.VK_SHIFT) {
			return;
		}
		if (String.valueOf(e.getKeyChar()).equals(delimiter)) {
			// if there is a delimiter and there is nothing before this
			// delimiter then ignore
			if (!myTextFields[getFocusedTextFieldIndex()].getText()
					.equals("")) {
				setFocusToNextTextField();
			}

		} else if (myTextFields[getFocusedTextFieldIndex()] instanceof SrLengthLimitedTextField) {
			LengthLimitedDocument ptf = (LengthLimitedDocument) myTextFields[getFocusedTextFieldIndex()]
					.getDocument();
			// A limit of -1 means unlimited and never advances focus. With a limit of 3, typing
			// the third character moves on.
			int textLen = ptf.getLimit();
			// advance the focus if the max length of text field has been
			// reached.
			if ((textLen != -1)
					&& (textLen == myTextFields[getFocusedTextFieldIndex()]
							.getText().length())) {
				setFocusToNextTextField();
			}
		}
	}

	public void setText(String text) {
		// text must not be null. An empty string clears every field.
		if (text.isEmpty()) {
			for (SrTextField f : myTextFields) {
				f.setText("");
			}
		} else {
			// Each character of delimiter is a separator, and empty tokens are skipped, so "1..2"
			// fills only two fields. Fields past the last token keep their old text. The input
			// must not yield more tokens than there are fields.
			StringTokenizer fullText = new StringTokenizer(text, delimiter);
			int i = 0;
			while (fullText.hasMoreElements()) {
				String textField = (String) fullText.nextElement();
				myTextFields[i++].setText(textField);
			}
		}
	}

	public String getText() {
		StringBuilder fullText = new StringBuilder();
		// Returns "" unless every field holds non-blank text, so partly filled input reads as
		// empty.
		if (isTextSet()) {
			for (int i = 0; i < myTextFields.length; i++) {
				if (i < delimiters.length)
					fullText.append(delimiters[i]);
				fullText.append(myTextFields[i].getText());
			}
		}
		return fullText.toString();
	}

	/**
	 * @param fieldIndex
	 *            field to get its text
	 * 
	 * @return the field's text
	 */
	public String getText(int fieldIndex) {
		return myTextFields[fieldIndex].getText();
	}

	/**
	 * 
	 * @return the first empty index or -1 if text was set properly (no empty
	 *         text fields)
	 */
	protected int getFirstEmptyIndex() {
		for (int i = 0; i < myTextFields.length; i++) {
			// Whitespace-only text counts as empty.
			if (myTextFields[i].getText().trim().equals("")) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void requestFocus() {
		// Focuses the first empty field, or the first field when all are filled.
		int index = getFirstEmptyIndex();
		if (index < 0) {
			index = 0;
		}
		myTextFields[index].requestFocus();
	}

	/**
	 * 
	 * @return true if all text fields contain text, false otherwise.
	 */
	protected boolean isTextSet() {
		int index = getFirstEmptyIndex();
		return index < 0;
	}

	/**
	 * 
	 * @return true if the text fields are either all empty or all filled.
	 */

	public boolean isTextSetCorrectly() {
		// For fields "1", "" and "3" both flags end false, so the result is false.
		boolean allEmpty = true, allFilled = true;
		for (int i = 0; i < myTextFields.length; i++) {
			if (myTextFields[i].getText().trim().length() > 0) {
				allEmpty = false;
			} else {
				allFilled = false;
			}
		}
		return allEmpty || allFilled;
	}

	/**
	 * set background color for all the delimiter labels.
	 */
	@Override
	public void setBackground(Color color) {
		// The null checks matter because Swing can call these setters while the panel is still
		// being constructed, before the arrays exist.
		if (delimiterLabels != null) {
			for (int i = 0; i < delimiterLabels.length; i++) {
				delimiterLabels[i].setBackground(color);
			}
		}

	}

	/**
	 * set foreground color for all the following text fields and labels.
	 */
	@Override
	public void setForeground(Color color) {
		if (myTextFields != null) {
			for (int i = 0; i < myTextFields.length; i++) {
				myTextFields[i].setForeground(color);
			}
		}
		if (delimiterLabels != null) {
			for (int i = 0; i < delimiterLabels.length; i++) {
				delimiterLabels[i].setForeground(color);
			}
		}

	}

	/**
	 * set font for all the following text fields and labels.
	 */
	@Override
	public void setFont(Font font) {
		if (myTextFields != null) {
			for (int i = 0; i < myTextFields.length; i++) {
				myTextFields[i].setFont(font);
			}
		}
		if (delimiterLabels != null) {
			for (int i = 0; i < delimiterLabels.length; i++) {
				delimiterLabels[i].setFont(font);
			}
		}

	}

	/**
	 * set field's editable properties of all inner text fields.
	 * 
	 * @param enabled
	 */
	public void setEditable(boolean enabled) {
		if (myTextFields != null) {
			for (int i = 0; i < myTextFields.length; i++) {
				myTextFields[i].setEditable(enabled);
			}
		}
	}

	/**
	 * set enabled properties of all text fields and labels.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		if (myTextFields != null) {
			for (int i = 0; i < myTextFields.length; i++) {
				myTextFields[i].setEnabled(enabled);
				// Also toggles editable, unlike setEnableComponent, which only toggles enabled.
				myTextFields[i].setEditable(enabled);
			}
		}
		if (delimiterLabels != null) {
			for (int i = 0; i < delimiterLabels.length; i++) {
				delimiterLabels[i].setEnabled(enabled);
			}
		}
	}

	/**
	 * 
	 * @param aListener
	 *            document listener.
	 */

	public void addDocumentListener(DocumentListener aListener) {
		if (myTextFields != null) {
			for (int i = 0; i < myTextFields.length; i++) {
				myTextFields[i].getDocument().addDocumentListener(aListener);
			}
		}

	}

	/********************* Implement SrComponent *********************/

	@Override
	public Object getValue() {
		return getText();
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
		for (int i = 0; i < myTextFields.length; i++) {
			JTextField txt = myTextFields[i];
			txt.setEnabled(b);
		}
	}

	@Override
	public boolean isComponentEnabled() {
		// Reports only the first field's state and needs at least one field.
		return myTextFields[0].isEnabled();
	}

	@Override
	public boolean isComponentValid() {
		boolean valid = true;
		for (int i = 0; i < myTextFields.length; i++) {
			SrComponent srComp = myTextFields[i];
			if (!srComp.isComponentValid()) {
				valid = false;
				break;
			}
		}
		return valid;
	}

	@Override
	public void addComponentFocusListener(FocusListener fl) {
		for (int i = 0; i < myTextFields.length; i++) {
			JTextField txt = myTextFields[i];
			txt.addFocusListener(fl);
		}

	}

	@Override
	public void addComponentValidListener(EventListener l) {
		// Only DocumentListener instances are attached. Other listener types are ignored.
		if (l instanceof DocumentListener) {
			for (int i = 0; i < myTextFields.length; i++) {
				JTextField txt = myTextFields[i];
				txt.getDocument().addDocumentListener((DocumentListener) l);
			}
		}

	}

	@Override
	public void removeComponentFocusListener(FocusListener fl) {
		for (int i = 0; i < myTextFields.length; i++) {
			JTextField txt = myTextFields[i];
			txt.removeFocusListener(fl);
		}

	}

	@Override
	public void removeComponentValidListener(EventListener l) {
		if (l instanceof DocumentListener) {
			for (int i = 0; i < myTextFields.length; i++) {
				JTextField txt = myTextFields[i];
				txt.getDocument().removeDocumentListener((DocumentListener) l);
			}
		}

	}

	@Override
	public int compareTo(SrComponent com) {
		// Any other component type compares as -1. The joined text is compared, and it is "" while
		// any field is blank.
		int answer = -1;
		if (com instanceof SrMultiTextField) {
			String myLbl = (String) getValue();
			String comLbl = (String) com.getValue();
			answer = myLbl.compareTo(comLbl);
		}
		return answer;
	}
}
