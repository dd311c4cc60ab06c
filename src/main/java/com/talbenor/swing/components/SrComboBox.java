/*
 * A generic combo box that adapts JComboBox to the SrComponent contract, so its selection is read
 * and written as the value. Enable state, focus listeners and list-data listeners are forwarded to
 * the combo or its model. Helpers find an item by equality and re-insert it in place.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.event.ListDataListener;

public class SrComboBox<T> extends JComboBox implements SrComponent<T> {

  /**
   * Each constructor runs init after the superclass has built the model, so the general font
   * applies whatever the item source.
   */
  public SrComboBox() {
    init();
  }

  public SrComboBox(Object[] items) {
    super(items);
    init();
  }

  public SrComboBox(List<T> items) {
    super(items.toArray());
    init();
  }

  protected void init() {
    setFont(LookAndFill.GENERAL_FONT);
  }

  /**
   * Performs an unchecked cast of the current selection, so a caller gets T only if every item put
   * into the model is a T.
   */
  @SuppressWarnings("unchecked")
  public T getValue() {
    return (T) getSelectedItem();
  }

  public void setValue(T value) {
    setSelectedItem(value);
  }

  public Component getComponent() {
    return this;
  }

  public void setEnableComponent(boolean enable) {
    setEnabled(enable);
  }

  public boolean isComponentEnabled() {
    return isEnabled();
  }

  public boolean isComponentValid() {
    return true;
  }

  public void addComponentFocusListener(FocusListener fl) {
    addFocusListener(fl);
  }

  /**
   * Only a ListDataListener is registered, on the model, so it hears item additions, removals and
   * selection changes; any other listener type is silently ignored.
   */
  public void addComponentValidListener(EventListener l) {
    if (l instanceof ListDataListener) {
      getModel().addListDataListener((ListDataListener) l);
    }
  }

  public void removeComponentFocusListener(FocusListener fl) {
    removeFocusListener(fl);
  }

  public void removeComponentValidListener(EventListener l) {
    if (l instanceof ListDataListener) {
      getModel().removeListDataListener((ListDataListener) l);
    }
  }

  /**
   * Returns -1 whenever the other component is not a combo box or either selection is not a
   * String, including when both are null.
   */
  public int compareTo(SrComponent com1) {
    // only combo boxes whose selections are both strings are compared
    int answer = -1;
    if (com1 instanceof SrComboBox) {
      Object mySel = getValue();
      Object compSel = com1.getValue();
      if (mySel instanceof String && compSel instanceof String) {
        answer = ((String)mySel).compareTo((String)compSel);
      }
    }
    return answer;
  }

  /**
   * Scans from the last item down, so with duplicates the highest matching index is returned, and
   * -1 when the list is empty or nothing matches.
   */
  public int indexOf(T item) {
    int i = getItemCount();
    while (i-- > 0) {
      if (getItemAt(i).equals(item)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Removing and re-inserting the item at the same index makes the list redraw it; removal can
   * move the selection, so it is put back only when this item was the selected one.
   */
  public void refreshItem(T item) {
    int index = indexOf(item);
    if (index >= 0) {
      int selected = getSelectedIndex();
      removeItemAt(index);
      insertItemAt(item, index);
      if (selected == index) {
        setSelectedIndex(index);
      }
    }
  }

  /**
   * Widens the preferred size by 10 pixels and keeps the height.
   */
  public Dimension getPreferredSize() {
    Dimension dim = super.getPreferredSize();
    return new Dimension(dim.width + 10, dim.height);
  }
}
