package com.talbenor.swing.jwf;

import com.talbenor.swing.SrOptionPaneUtil;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;

/**
 * Shows the validation errors of a wizard panel in one error dialog, over the wizard's window.
 */
public class ErrorMessageBox {

  private Window m_owner;

  public ErrorMessageBox() {
    this((Window)null);
  }

  public ErrorMessageBox(Frame owner) {
    this((Window)owner);
  }

  public ErrorMessageBox(Dialog owner) {
    this((Window)owner);
  }

  private ErrorMessageBox(Window owner) {
    m_owner = owner;
  }

  /**
   * Shows the messages, one a line. An empty list shows nothing.
   */
  public void showErrorMessages(ArrayList errors) {
    if (errors == null || errors.isEmpty()) {
      return;
    }
    StringBuilder text = new StringBuilder();
    for (Object error : errors) {
      if (text.length() > 0) {
        text.append('\n');
      }
      text.append(String.valueOf(error));
    }
    SrOptionPaneUtil.showErrorMessage(m_owner, text.toString());
  }
}
