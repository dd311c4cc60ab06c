package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrMessageWizardPanel;

import java.util.List;

/**
 * A wizard panel which just shows text, and passes the user to the next panel.
 */
public class SrMsgAndGoWizardPanel extends SrMessageWizardPanel {
	private WizardPanel m_nextPanel;
	
	/**
	 * @param str The text to show.
	 * @param nextPanel The next wizard panel to show when the "next" button is clicked.
	 */
	public SrMsgAndGoWizardPanel(String str, WizardPanel nextPanel) {
		// No back panel is passed, so the base class back handling is kept.
		this(str, nextPanel, null);
	}
			
	public SrMsgAndGoWizardPanel(String str, WizardPanel nextPanel, WizardPanel lastPanel) {
		m_lbl.setText(str);
		m_nextPanel = nextPanel;
		// A null lastPanel leaves the base class back panel untouched.
		if (lastPanel != null) {
			setBackPanel(lastPanel);
		}
	}
	
	public SrMsgAndGoWizardPanel(String str) {
		this(str, null, null);
	}
	
	protected String getQuestionString() {
		return "";
	}
	
	public void display() {
	}

	/**
	 * Next is always allowed because this panel takes no input.
	 */
	public boolean validateNext(List list) {
		return true;
	}

	public WizardPanel next() {
		// Null when constructed from the text alone.
		return m_nextPanel;
	}

	public void back() {
	}
	
	public void removeListeners() {}
}
