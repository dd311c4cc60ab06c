/*
 * Wraps a Long in the inherited value field; equality holds only against another SrLong or a Long
 * with the same value, and any other type gives false.
 */
package com.talbenor.nms.server.util.types;

import java.math.BigInteger;

public class SrLong extends SrType {
    public SrLong() {
        super(new Long(0),"SrLong");
    }

    public SrLong(long i) {
        super(new Long(i), "SrLong");
    }

    public SrLong(String val) {
        // new Long(val) throws NumberFormatException on non-numeric text.
        super(new Long(val), "SrLong");
    }

    public SrLong(Long i) {
        super(i,"SrLong");
    }

    /**
     * Lets subclasses store a BigInteger; longValue, clone and setVal(SrLong) here cast the value
     * to Long.
     */
    protected SrLong(BigInteger value,String name) {
        super(value,name);
    }

    public SrLong(SrLong i) {
        super((Long) i.value(),"SrLong");
    }

    public Object clone() {
        return new SrLong((Long) value);
    }

    public void setVal(long i) {
        value = new Long(i);
    }

    public void setVal(Long i) {
        value = i;
    }

    public void setVal(SrLong i) {
        value = (Long) i.value();
    }

    public long longValue() {
        return ((Long) value).longValue();
    }

    public boolean equals(Object obj) {
        if (obj instanceof SrLong) {
            // Relies on Long.equals, so an Integer of the same number is not equal.
            return ((SrLong) obj).value().equals(value);
        }
        if (obj instanceof Long) {
            return obj.equals(value);
        }
        return false;
    }

    public boolean equals(long l) {
        return (l == ((Long) value).longValue());
    }

    public String errorDisplayString() {
        return "SrLong: " + value.toString();
    }

    public int getTypeNumber() {
        return SrType.SR_LONG;
    }
}
