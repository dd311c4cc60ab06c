/*
 * Maps Fibre Channel port type codes 1 to 9 to constants, registering each one in a static list as
 * it is built. The getType overloads scan that list in declaration order, matching either the
 * integer code or the exact display value.
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.Iterator;
import java.util.Vector;

/**
 * Fibre Channel port type values.
 */
public class FcPortTypeConstant extends MibItemConstant
{

    private static Vector valuesList = null;
    // fcPortType values
    public static final FcPortTypeConstant FC_PORT_TYPE_UNKNOWN = new FcPortTypeConstant(1, "unknown", "Unkown");
    public static final FcPortTypeConstant FC_PORT_TYPE_OTHER = new FcPortTypeConstant(2, "other", "Other");
    public static final FcPortTypeConstant FC_PORT_TYPE_DYNAMIC = new FcPortTypeConstant(3, "dynamic", "Dynamic");

    public static final FcPortTypeConstant FC_PORT_TYPE_N_PORT = new FcPortTypeConstant(4, "nPort", "nPort");
    public static final FcPortTypeConstant FC_PORT_TYPE_NL_PORT = new FcPortTypeConstant(5, "nlPort", "nlPort");

    public static final FcPortTypeConstant FC_PORT_TYPE_F_PORT = new FcPortTypeConstant(6, "fPort", "fPort");
    public static final FcPortTypeConstant FC_PORT_TYPE_FL_PORT = new FcPortTypeConstant(7, "flPort", "flPort");

    public static final FcPortTypeConstant FC_PORT_TYPE_E_PORT = new FcPortTypeConstant(8, "ePort", "ePort");
    public static final FcPortTypeConstant FC_PORT_TYPE_B_PORT = new FcPortTypeConstant(9, "bPort", "bPort");


    /**
     * @param value
     * @param description
     * @param userVal
     */
    private FcPortTypeConstant(int value, String description, Object userVal)
    {
        super(value, description, userVal);

        // Lazy creation is needed because this constructor runs while the constants are being
        // initialized. The null initializer on the list comes before them in the source, so it
        // does not clear entries already added.
        if(valuesList == null)
        {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }


    /**
     * static method to get the port type
     */
    public static FcPortTypeConstant getType(Integer intVal)
    {
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext())
        {
            FcPortTypeConstant currnt = (FcPortTypeConstant) valIter.next();
            // Integer.equals compares values, so a null argument matches nothing and the method
            // returns null.
            if(currnt.intValue().equals(intVal))
            {
                return currnt;
            }
        }
        return null;
    }
    
    public static FcPortTypeConstant getType(int intVal)
    {
        // Boxes the primitive so both numeric overloads share one scan.
        return getType(new Integer(intVal));
    }

    public static FcPortTypeConstant getType(String portType)
    {
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext())
        {
            FcPortTypeConstant currnt = (FcPortTypeConstant) valIter.next();
            // Matching is on the display value, not the MIB string, and is case-sensitive:
            // "Dynamic" returns the dynamic constant, while "dynamic" returns null.
            if(currnt.userVal().equals(portType))
            {
                return currnt;
            }
        }
        return null;
    }
}
