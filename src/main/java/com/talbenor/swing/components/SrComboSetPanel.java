/*
 * An abstract panel that lays out a left-aligned row of combo boxes with a separator label between
 * each pair. Together they act as one SrComponent whose value is the selections joined by the
 * separator. Subclasses supply the item lists and the separator through two hooks that the
 * constructor calls. If the hooks fail the sanity check, no combos are built.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.SrPanel;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.FocusListener;
import java.util.EventListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.ListDataListener;

abstract class SrComboSetPanel extends SrPanel implements SrComponent {

  // vector of combos
  protected Vector m_combos = null;

  /**
   * The hooks are called here, during superclass construction, so a subclass must return values
   * that do not depend on its own instance fields, such as static constants.
   */
  public SrComboSetPanel() {
    super(new FlowLayout(FlowLayout.LEFT, 0, 0));
    initComponents();
  }

  /**
   * Returns null when no combos were built or the index is past the end.
   */
  public SrComboBox getComboByIndex(int index) {
    SrComboBox combo = null;
    if (m_combos != null && index < m_combos.size()) {
      combo = (SrComboBox) m_combos.get(index);
    }
    return combo;
  }

  /**
   * With three lists the row becomes combo, separator, combo, separator, combo. The separator
   * label is added only after the last combo, and m_combos keeps the combos in the same order as
   * the lists.
   */
  private void initComponents() {
    if (sanity()) {
      Object[][] comboValues = getComboValues();
      String separator = getSeparator();
      m_combos = new Vector(comboValues.length);
      for (int i = 0; i < comboValues.length; i++) {
        SrComboBox combo = new SrComboBox(comboValues[i]);
        if (i < comboValues.length - 1) {
          SrLabelField sep = new SrLabelField(separator);
          add(combo);
          add(sep);
        }
        else {
          add(combo);
        }
        m_combos.add(combo);
      }
    }
  }

  // simple method to return the object[][] of combo values
  protected Object[][] getComboValues() {
    return (Object[][]) null;
  }

  // simple method to return the separator placed between the combos
  protected String getSeparator() {
    return null;
  }

  /**
   * Requires a non-null separator and at least two lists; with a single list the panel stays empty
   * and m_combos stays null.
   */
  private boolean sanity() {
    boolean ok = false;
    if (getSeparator() != null && getComboValues() != null &&
        getComboValues().length > 1) {
      ok = true;
    }
    return ok;
  }

  /**
   * Disables or enables the child combos as well as the panel itself, since the panel's own flag
   * does not reach its children.
   */
  public void setEnabled(boolean b) {
    setEnableComponent(b);
    super.setEnabled(b);
  }

  // combine all values passed by combos, in proper order, placing
  // the properly-seperated values in a string buffer
  public Object getValue() {
    // With selections "a", "b", "c" and separator "-", the result is "a-b-c"; a null selection is
    // appended as the text "null".
    StringBuffer buff = new StringBuffer();
    for (Iterator iter = m_combos.iterator(); iter.hasNext(); ) {
      SrComboBox element = (SrComboBox) iter.next();
      buff.append(element.getSelectedItem());
      if (iter.hasNext()) {
        buff.append(getSeparator());
      }
    }
    return buff.toString();
  }

  /**
   * The value is trimmed and split with String.split, which reads the separator as a regular
   * expression. The pieces are applied in order only when their count equals the number of combos;
   * otherwise the call changes nothing.
   */
  public void setValue(Object value) {
    String newVal = ( (String) value).trim();
    String[] arr = newVal.split(getSeparator());
    if (arr.length == m_combos.size()) {
      for (int i = 0; i < arr.length; i++) {
        SrComboBox combo = (SrComboBox) m_combos.get(i);
        combo.setSelectedItem(arr[i]);
      }
    }
  }

  public Component getComponent() {
    return this;
  }

  public void setEnableComponent(boolean enable) {
    for (Iterator iter = m_combos.iterator(); iter.hasNext(); ) {
      SrComboBox element = (SrComboBox) iter.next();
      element.setEnableComponent(enable);
    }
  }

  /**
   * Reports only the first combo's state, which matches the others as long as they are toggled
   * together through setEnableComponent.
   */
  public boolean isComponentEnabled() {
    return ( (SrComboBox) m_combos.iterator().next()).isComponentEnabled();
  }

  public boolean isComponentValid() {
    // a combo set is always valid since the contents are always valid
    return true;
  }

  public void addComponentFocusListener(FocusListener fl) {
    for (int i = 0; i < m_combos.size(); i++) {
      SrComboBox combo = (SrComboBox) m_combos.get(i);
      combo.addFocusListener(fl);
    }
  }

  /**
   * The same listener is added to the model of every combo, so it fires for a change in any part
   * of the set.
   */
  public void addComponentValidListener(EventListener l) {
    if (l instanceof ListDataListener) {
      for (int i = 0; i < m_combos.size(); i++) {
        SrComboBox combo = (SrComboBox) m_combos.get(i);
        combo.getModel().addListDataListener( (ListDataListener) l);
      }
    }
  }

  public void removeComponentFocusListener(FocusListener fl) {
    for (int i = 0; i < m_combos.size(); i++) {
      SrComboBox combo = (SrComboBox) m_combos.get(i);
      combo.removeFocusListener(fl);
    }
  }

  public void removeComponentValidListener(EventListener l) {
    if (l instanceof ListDataListener) {
      for (int i = 0; i < m_combos.size(); i++) {
        SrComboBox combo = (SrComboBox) m_combos.get(i);
        combo.getModel().removeListDataListener((ListDataListener) l);
      }
    }
  }

  /**
   * Every pair of combo sets compares as equal here; subclasses that need ordering override this.
   */
  public int compareTo(SrComponent com1) {
    return 0;
  }
}
