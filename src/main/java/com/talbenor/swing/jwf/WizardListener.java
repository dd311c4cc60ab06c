/*
 * Callbacks for a wizard finishing, being cancelled, or changing its current panel.
 */
package com.talbenor.swing.jwf;

import java.util.EventListener;
import java.util.EventObject;

public interface WizardListener extends EventListener {
	public void wizardFinished ( EventObject e );
	public void wizardCancelled ( EventObject e );
	public void wizardPanelChanged ( EventObject e );
	
}
