/*
 * Wraps a Boolean in the SrType value and accepts boolean, Boolean, String or the integer codes
 * TRUE and FALSE; the String form uses Boolean parsing, so only "true" in any case gives true.
 */
package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.exception.TypeMismatchException;

/**
 * Value representing a boolean
 * <P>
 */

public class SrBoolean extends SrType
{
    public static final int TRUE = 1;
    public static final int FALSE = 2;

    public SrBoolean()
    {
        this(true);
    }

    public SrBoolean(boolean value)
    {
        this(new Boolean(value));
    }

    public SrBoolean(int value)
    {
        // Any number other than TRUE first builds false; the check below must follow because the
        // this(...) call has to come first, so 5 builds false and then throws.
        this(value == TRUE ? true : false);
        if (value != TRUE && value != FALSE)
        {
            throw new TypeMismatchException("Undefined value " + value + " for SrBoolean");
        }
    }

    public SrBoolean(Boolean value)
    {
        super(value, "SrBoolean");
    }

    public SrBoolean(String value)
    {
        super(new Boolean(value), "SrBoolean");
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        // Another SrBoolean compares by its wrapped value; anything else is compared directly, so
        // a raw Boolean.TRUE equals new SrBoolean(true).
        if (obj instanceof SrBoolean)
            return value.equals(((SrBoolean) obj).value);
        else
            return value.equals(obj);
    }

    public boolean equals(boolean i)
    {
        return ((Boolean) value).booleanValue() == i;
    }

    /*
     * @see com.talbenor.nms.server.util.types.SrType#getTypeNumber()
     */
    @Override
    public int getTypeNumber()
    {
        return SrType.SR_BOOLEAN;
    }

    /*
     * @see com.talbenor.nms.server.util.types.SrType#errorDisplayString()
     */
    @Override
    public String errorDisplayString()
    {
        return "SrBoolean: " + value.toString();
    }
}
