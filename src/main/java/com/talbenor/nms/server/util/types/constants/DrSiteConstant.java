/*
 * Holds a single site constant whose value is Integer.MIN_VALUE, boxed once in the constructor and
 * returned by getValue.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * class for site in DR
 */
public class DrSiteConstant
{
    private Integer m_value = null;
    public static DrSiteConstant DR_VSWITCH_GROUP_ID = new DrSiteConstant(Integer.MIN_VALUE);

    /**
        * @param value
        */
    private DrSiteConstant(int value)
    {
        m_value = new Integer(value);
    }
    
    public Integer getValue()
    {
        return m_value;
    }
}
