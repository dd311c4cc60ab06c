/*
 * Maps a handful of IANA interface type codes to constants with display labels, registering each
 * in a static list from its constructor. The getIfType overloads convert int and SrInteger inputs
 * to Integer and then scan that list for an equal code.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

/**
 * Interface type values of the IANAifType-MIB.
 */
public class IANAifTypeConstant extends MibItemConstant
{

    private static Vector valuesList;
    // IANAifType values
    public static final IANAifTypeConstant IANA_IF_TYPE_UNKNOWN = new IANAifTypeConstant(0, "", "Unknown");
    public static final IANAifTypeConstant IANA_IF_TYPE_ETHERNET = new IANAifTypeConstant(6, "ethernetCsmacd", "Fast Ethernet");
    public static final IANAifTypeConstant IANA_IF_TYPE_PARALLEL_SCSI = new IANAifTypeConstant(29, "ultra", "SCSI");
    public static final IANAifTypeConstant IANA_IF_TYPE_RS232 = new IANAifTypeConstant(33, "rs232", "RS232");
    public static final IANAifTypeConstant IANA_IF_TYPE_FC = new IANAifTypeConstant(56, "fibreChannel", "Fibre Channel");

    /**
     * @param value
     * @param description
     * @param userVal
     */
    private IANAifTypeConstant(int value, String description, Object userVal)
    {
        super(value, description, userVal);

        // Created on the first constructor call, because the constants are built during static
        // initialization and the field has no initializer of its own.
        if(valuesList == null)
        {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }


    /**
     * static method to get the interface type
     */
    public static IANAifTypeConstant getIfType(Integer intVal)
    {
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext())
        {
            IANAifTypeConstant currnt = (IANAifTypeConstant) valIter.next();
            // Codes not declared here, such as 24, return null; they are not folded into
            // IANA_IF_TYPE_UNKNOWN, which matches only 0.
            if(currnt.intValue().equals(intVal))
            {
                return currnt;
            }
        }
        return null;
    }
    
    public static IANAifTypeConstant getIfType( SrInteger intVal)
    {
        // The cast requires value() to hold an Integer; any other type throws ClassCastException
        // before the scan starts.
        return getIfType((Integer)intVal.value() );
    }

    public static IANAifTypeConstant getIfType(int intVal)
    {
        return getIfType(new Integer(intVal));
    }
}
