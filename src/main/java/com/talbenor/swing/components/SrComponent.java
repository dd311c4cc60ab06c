/*
 * A common contract for form widgets. It lets callers get and set a typed value, toggle enabling,
 * attach focus and validity listeners, and order two components, whatever Swing widget sits
 * underneath.
 */
package com.talbenor.swing.components;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.util.EventListener;

public interface SrComponent<T> {

  T getValue();

  void setValue(T value);

  Component getComponent();

  void setEnableComponent(boolean enable);

  boolean isComponentEnabled();

  boolean isComponentValid();

  void addComponentFocusListener(FocusListener fl);

  void addComponentValidListener(EventListener l);

  void removeComponentFocusListener(FocusListener fl);

  void removeComponentValidListener(EventListener l);

  int compareTo(SrComponent other);
}
