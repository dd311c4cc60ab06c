package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.swing.wizard.SrWizardPanel;

/**
 * Generic class for all DR wizards' steps.
 * Some additional/common operations for the DR wizard panel may be added here.
 */
public abstract class SrDRWizardPanel extends SrWizardPanel {
	
	/**
	 * Only delegates to the SrWizardPanel no-argument constructor; no DR-specific setup yet.
	 */
	public SrDRWizardPanel() {
		super();
	}
}
