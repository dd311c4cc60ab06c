/*
 * Adds a counter on top of SrUInteger whose wrapped value is cast to Integer and may only advance
 * by one. increment adds one, and every setVal form accepts only the current value plus one,
 * throwing TypeMismatchException otherwise.
 */
package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.exception.TypeMismatchException;

import java.math.BigInteger;

public class SrCounter32 extends SrUInteger implements SrCounter
{
    public SrCounter32()
    {
        super();
    }

    public SrCounter32(int value)
    {
        super(value);
    }

    public SrCounter32(Integer value)
    {
        super(value);
    }

    public SrCounter32(SrUInteger value)
    {
        super(value);
    }

    public SrCounter32(SrCounter32 value)
    {
        super(value);
    }

    public SrCounter32(String value)
    {
        super(value);
    }

    public SrCounter32(BigInteger value)
    {
        super(value);
    }

    public void setVal(int i)
    {
        // With a value of 4, setVal(5) is stored and setVal(7) throws; the int addition overflows,
        // so from Integer.MAX_VALUE the only accepted value is Integer.MIN_VALUE.
        if (((Integer) value).intValue() + 1 != i) throw new TypeMismatchException();
        value = new Integer(i);
    }

    public void setVal(Integer i)
    {
        if (((Integer) value).intValue() + 1 != i.intValue()) throw new TypeMismatchException();
        value = i;
    }

    public void setVal(SrInteger i)
    {
        if (((Integer) value).intValue() + 1 != i.intValue()) throw new TypeMismatchException();
        value = (Integer) i.value();
    }

    @Override
    public void increment()
    {
        // This is plain int addition, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE instead of
        // failing.
        int val = ((Integer) value).intValue() + 1;
        value = new Integer(val);

    }

    /*
     * @see com.talbenor.nms.server.util.types.SrType#errorDisplayString()
     */
    @Override
    public String errorDisplayString()
    {
        return "SrCounter32: " + value.toString();
    }

    /*
     * @see com.talbenor.nms.server.util.types.SrType#getTypeNumber()
     */
    @Override
    public int getTypeNumber()
    {
        return SrType.SR_COUNTER32;
    }
}
