package com.talbenor.swing.wizard;

import com.talbenor.swing.LookAndFill;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * A Wizard panel that shows a message. The label starts with the question string of the subclass,
 * and subclasses may set another text into m_lbl.
 */
public abstract class SrMessageWizardPanel extends SrWizardPanel
{
  /** The label showing the message. */
  protected JLabel m_lbl;

  public SrMessageWizardPanel()
  {
    m_lbl = new JLabel(getQuestionString());
    m_lbl.setFont(LookAndFill.GENERAL_FONT);
    add(m_lbl, BorderLayout.NORTH);
  }

  /**
   * Returns the message that the panel shows first.
   */
  protected abstract String getQuestionString();
}
