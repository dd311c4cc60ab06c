/*
 * Callbacks for changes to wizard buttons' enabled state, visibility and text and for a button
 * action, each receiving a WizardButtonsEvent; three methods named with Later mirror the change
 * callbacks.
 */
package com.talbenor.swing.jwf;

import java.util.EventListener;

public interface WizardButtonsListener extends EventListener{

    public void buttonsEnableStateChanged(WizardButtonsEvent buttonsEvent);

    public void buttonsVisibilityChanged(WizardButtonsEvent buttonsEvent);

    public void buttonsTextChanged(WizardButtonsEvent wizardButtonsEvent);

    public void buttonPerformAction(WizardButtonsEvent wizardButtonsEvent);

    public void invokeEnableStateChangeLater(WizardButtonsEvent buttonsEvent);

    public void invokeVisibilityChangeLater(WizardButtonsEvent buttonsEvent);

    public void invokeTextChangeLater(WizardButtonsEvent wizardButtonsEvent);

}
