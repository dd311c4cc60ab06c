/*
 * Wraps any object with a selected flag and orders wrappers by the toString text of their values.
 */
package com.talbenor.swing.table;

public class KeyObject implements Comparable {
    private Object value;
    private boolean selected = false;

    public KeyObject(Object value) {
        setValue(value);
    }

    public void setSelected(boolean b) {
        selected = b;
    }

    public boolean isSelected() {
        return selected;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

  /** returns the toString of the embedded object, or an empty string if there is none */
    public String toString() {
        return value != null ? value.toString() : "";
    }

    public int compareTo(Object o) {
        // A non-KeyObject argument returns Integer.MIN_VALUE rather than throwing.
        int answer = Integer.MIN_VALUE;
        if (o instanceof KeyObject) {
            KeyObject comp2 = (KeyObject) o;

            // A null value here returns -1 before the other is checked, even if both are null.
            if (getValue() == null)
                return -1;
            if (comp2.getValue() == null)
                return 1;
            String val1 = getValue().toString();

            // Text order, not numeric: values 10 and 9 give "10" before "9".
            answer = val1.compareTo(comp2.getValue().toString());
        }
        return answer;
    }
}
