/*
 * Wraps a 64-bit counter, kept as a Long in the inherited value field, that may only move forward
 * by one. Constructors hand the initial value to SrULong. The setVal overloads accept a new value
 * only when it equals the current value plus one. The increment method adds one without any check.
 */
package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.exception.TypeMismatchException;

import java.math.BigInteger;

/**
 * SrCounter64 holds an unsigned integer
 * WRAPPER class !!
 *
 */
public class SrCounter64 extends SrULong implements SrCounter {
    public SrCounter64() { }

    public SrCounter64(long initial) {
        super(initial);
    }

    public SrCounter64(Long initial) {
        super(initial);
    }

    public SrCounter64(BigInteger initial) {
        super(initial);
    }

    public SrCounter64(SrULong initial) {
        super(initial);
    }

    public SrCounter64(SrLong initial) {
        super(initial);
    }

    public SrCounter64(SrCounter64 initial) {
        super(initial);
    }

    /**
     * sets new value, the functions throws TypeMismatchException if newValue != oldValue + 1
     */
    public void setVal(int newValue) {
        // The int argument widens to long, so with a current value of 5 only 6 passes. Both 7 and
        // 5 throw, and the value stays unchanged.
        if (((Long) value).longValue() + 1 != newValue) {
            throw new TypeMismatchException();
        }
        value = new Long(newValue);
    }

    /**
     * sets new value, the functions throws TypeMismatchException if newValue != oldValue + 1
     */
    @Override
    public void setVal(Long newValue) {
        if (((Long) value).longValue() + 1 != newValue.longValue()) {
            throw new TypeMismatchException();
        }
        value = newValue;
    }

    /**
     * sets new value, the functions throws TypeMismatchException if newValue != oldValue + 1
     */
    @Override
    public void setVal(SrLong newValue) {
        if (((Long) value).longValue() + 1 != newValue.longValue()) {
            throw new TypeMismatchException();
        }
        // The check reads newValue.longValue(), but what is stored is the object returned by
        // newValue.value(), cast to Long.
        value = (Long) newValue.value();
    }

    @Override
    public void increment() {
        // There is no bound check here, so at Long.MAX_VALUE the long arithmetic wraps to
        // Long.MIN_VALUE.
        long val = ((Long) value).longValue();
        ++val;
        value = new Long(val);
    }

    @Override
    public String errorDisplayString() {
        return "SrCounter64: " + value.toString();
    }

    @Override
    public int getTypeNumber() {
        return SrType.SR_COUNTER64;
    }
}
