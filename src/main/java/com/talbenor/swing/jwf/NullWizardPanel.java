package com.talbenor.swing.jwf;

import java.util.List;

/**
 * An empty WizardPanel which the Wizard shows in place of a null panel: it ends the flow, offering
 * neither next nor finish (only back and cancel).
 */
public class NullWizardPanel extends WizardPanel {

  public void display() {
  }

  public boolean hasNext() {
    return false;
  }

  public boolean validateNext(final List errors) {
    return false;
  }

  public String getConfirmMessage() {
    return null;
  }

  public WizardPanel next() {
    return null;
  }

  public void back() {
  }

  public boolean canFinish() {
    return false;
  }

  public boolean validateFinish(final List errors) {
    return false;
  }

  public void finish() {
  }

  public void removeListeners() {
  }

  public String getDescription() {
    return null;
  }

  public void exit() {
  }
}
