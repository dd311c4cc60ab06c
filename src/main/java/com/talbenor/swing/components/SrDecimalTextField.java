/*
 * A text field that reuses the integer field's constructors and limits, but swaps in a
 * DecimalDocument built with the inherited limit to filter what can be typed.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.text.DecimalDocument;

public class SrDecimalTextField extends SrIntegerTextField {

  public SrDecimalTextField() {
    super();
  }

  public SrDecimalTextField(int length) {
    super(length);
  }

  public SrDecimalTextField(int length, int maxValue) {
    super(length, maxValue);
  }

  public SrDecimalTextField(int length, int minValue, int maxValue) {
    super(length, minValue, maxValue);
  }

  protected void setDocument() {
    setDocument(new DecimalDocument(limit));
  }
}
