package com.talbenor.nms.server.util.types;

import java.math.BigInteger;

/**
 * SrGauge holds an unsigned integer
 * WRAPPER class !!
 *
 */
public class SrGauge extends SrUInteger {
    public SrGauge() { }

    public SrGauge(int initial) {
        super(initial);
    }

    public SrGauge(long initial) {
        super(initial);
    }

    public SrGauge(Integer initial) {
        super(initial);
    }

    public SrGauge(SrGauge initial) {
        super(initial);
    }

    public SrGauge(String initial) {
        super(initial);
    }

    public SrGauge(BigInteger initial) {
        super(initial);
    }


    @Override
    public String errorDisplayString() {
        return "SrGauge: " + value.toString();
    }

    @Override
    public int getTypeNumber() {
        return SrType.SR_GAUGE;
    }

    /**
     * Copies integers from the BigInteger array to the SrGauge array.
     * The toArray must be allways allocated
     */
    public static void copyIntegerArrays(BigInteger[] fromArray, SrGauge[] toArray) {
        for (int index = 0; index < fromArray.length; index++) {
            toArray[index] = new SrGauge(fromArray[index].longValue());
        }
    }
}
