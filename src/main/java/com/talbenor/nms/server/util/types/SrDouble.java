/*
 * Wraps a Double in the SrType base under the name "SrDouble". Every constructor and setVal
 * overload ends by holding one Double object, which doubleValue, equals and errorDisplayString
 * then read. equals accepts either another SrDouble or a bare Double.
 */
package com.talbenor.nms.server.util.types;

public class SrDouble extends SrType implements SrNumber {
    public SrDouble() {
        super(new Double(0), "SrDouble");
    }

    public SrDouble(double initial) {
        super(new Double(initial), "SrDouble");
    }

    public SrDouble(String val) {
        // Text that is not a number throws NumberFormatException, and null throws
        // NullPointerException.
        super(new Double(val), "SrDouble");
    }

    public SrDouble(Double initial) {
        super(initial, "SrDouble");
    }

    public SrDouble(SrDouble other) {
        // The other instance's value must be a Double, or this cast throws ClassCastException; a
        // null other throws NullPointerException.
        super((Double) other.value(), "SrDouble");
    }

    @Override
    public Object clone() {
        return new SrDouble((Double) value);
    }

    public void setVal(double newValue) {
        value = new Double(newValue);
    }

    public void setVal(Double newValue) {
        // There is no null check, so a null newValue is stored as is.
        value = newValue;
    }

    public void setVal(SrDouble newValue) {
        // As in the copy constructor, newValue must hold a Double or the cast throws.
        value = (Double) newValue.value();
    }

    @Override
    public double doubleValue() {
        return ((Double) value()).doubleValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0. equals(double)
        // below uses ==, which gives the opposite in both cases.
        if (obj instanceof SrDouble) {
            return ((SrDouble) obj).value().equals(value);
        } else if (obj instanceof Double) {
            return obj.equals(value);
        }
        return false;
    }

    public boolean equals(double l) {
        return l == ((Double) value).doubleValue();
    }

    @Override
    public String errorDisplayString() {
        return "SrDouble: " + value.toString();
    }

    @Override
    public int getTypeNumber() {
        return SrType.SR_DOUBLE;
    }
}
