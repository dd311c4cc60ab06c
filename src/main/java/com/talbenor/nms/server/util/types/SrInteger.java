/*
 * Wraps a Java int, boxed as an Integer in the inherited value field, for use as an SrNumber. The
 * constructors and setVal overloads replace the boxed value. The equals method matches another
 * SrInteger, a plain Integer, or a MibItemConstant by its int value, and an int overload keeps
 * comparisons from widening to long.
 */
package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.util.types.constants.MibItemConstant;

/**
 *
 * SrInteger holds an integer
 * WRAPPER class !!
 *
 */
public class SrInteger extends SrType implements SrNumber {
    public SrInteger() {
        super(new Integer(0), "SrInteger");
    }

    public SrInteger(int initial) {
        super(new Integer(initial), "SrInteger");
    }

    public SrInteger(Integer initial) {
        super(initial, "SrInteger");
    }

    public SrInteger(SrInteger other) {
        super((Integer) other.value(), "SrInteger");
    }

    public SrInteger(String text) {
        // new Integer(text) parses decimal text and throws NumberFormatException on null or
        // non-numeric input such as "12a".
        super(new Integer(text), "SrInteger");
    }

    @Override
    public Object clone() {
        // The copy shares the same Integer, but the two objects' later values stay separate,
        // because setVal replaces the reference rather than changing it.
        return new SrInteger((Integer) value);
    }

    public void setVal(int newValue) {
        value = new Integer(newValue);
    }

    public void setVal(Integer newValue) {
        value = newValue;
    }

    public void setVal(SrInteger newValue) {
        value = (Integer) newValue.value();
    }

    public int intValue() {
        return (Integer) value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SrInteger) {
            return ((SrInteger) obj).value().equals(value);
        } else if (obj instanceof Integer) {
            return ((Integer) value).equals(obj);
        } else if (obj instanceof MibItemConstant) {
            // Delegates to equals(int) through intValue(), so a constant whose int value is 3
            // matches SrInteger(3).
            return this.equals(((MibItemConstant) obj).intValue());
        } else {
            return false;
        }
    }

    /**
     * implemented to avoid integer value to be vonverted into long
     * which will switch the comparison to long comparison rather than
     * int comparison
     */
    public boolean equals(int i) {
        return i == ((Integer) value).intValue();
    }

    @Override
    public String errorDisplayString() {
        return "SrInteger: " + value.toString();
    }

    @Override
    public int getTypeNumber() {
        return SrType.SR_INTEGER;
    }

    public static void copyIntegerArrays(java.lang.Integer[] fromArray, SrInteger[] toArray) {
        // toArray must be at least as long as fromArray, or an ArrayIndexOutOfBoundsException is
        // thrown. A null element throws NullPointerException when it is unboxed.
        for (int index = 0; index < fromArray.length; index++) {
            toArray[index] = new SrInteger((fromArray[index]).intValue());
        }
    }

    @Override
    public double doubleValue() {
        return ((Integer) value()).intValue();
    }
}
