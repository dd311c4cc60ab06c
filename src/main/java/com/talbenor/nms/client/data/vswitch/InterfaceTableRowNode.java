/*
 * Client-side node for one interface row of a vswitch, holding its alias, name, description,
 * physical address, type, high speed and operational status. The alias is both its display text
 * and its sort key. The type and name decide whether the interface can be reset or take a jumbo
 * MTU.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class InterfaceTableRowNode<T extends InterfaceTableRow> extends TableRowNode<T> implements Comparable
{
    private String alias;
    private String name;
    private String descriptor;
    private String physAddress;
    private String type;
    private BigInteger highSpeed;
    private String operStatus;

    /**
     * Not set by the constructor; stays null until setJumboMtu is called.
     */
    private IfJumboMtuConstant myJumboMtuVal = null;

    public InterfaceTableRowNode(T aStub, VSwitch aParentStub, String alias, String aDescriptor,
                                 BigInteger aHighSpeed, String aName, String aPhysAddress,
                                 String aType, String anOperStatus) throws RemoteException
    {
        super(aStub, aParentStub);

        setAlias(alias);
        setOperStatus(anOperStatus);

        descriptor = aDescriptor;
        highSpeed = aHighSpeed;
        name = aName;
        physAddress = aPhysAddress;
        type = aType;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String aName)
    {
        name = aName;
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    public String getAlias()
    {
        return alias;
    }

    public void setOperStatus(String operStatus)
    {
        this.operStatus = operStatus;
    }

    public String getOperStatus()
    {
        return operStatus;
    }

    public void setDescriptor(String aDescriptor)
    {
        descriptor = aDescriptor;
    }

    public String getDescriptor()
    {
        return descriptor;
    }

    public void setHighSpeed(BigInteger aHighSpeed)
    {
        highSpeed = aHighSpeed;
    }

    public BigInteger getHighSpeed()
    {
        return highSpeed;
    }

    public void setType(String aType)
    {
        type = aType;
    }

    public String getType()
    {
        return type;
    }

    public IfJumboMtuConstant getJumboMtu()
    {
        return myJumboMtuVal;
    }

    public void setJumboMtu(IfJumboMtuConstant aMtu)
    {
        myJumboMtuVal = aMtu;
    }

    public void setPhysAddress(String aPhysAddress)
    {
        physAddress = aPhysAddress;
    }

    public String getPhysAddress()
    {
        return physAddress;
    }

    public String toString()
    {
        return alias;
    }

    public String type()
    {
        return "Interface";
    }

    public boolean isMgntInterface()
    {
        // The match is exact and case-sensitive, so getName must not be null.
        return getName().equals("mgnt");
    }

    /**
     * Orders interfaces by alias using case-sensitive String.compareTo; this alias must not be
     * null.
     */
    public int compareTo(Object a)
    {
        int answer = Integer.MIN_VALUE; // dummy

        if (a instanceof InterfaceTableRowNode)
        {
            InterfaceTableRowNode comp2 = (InterfaceTableRowNode)a;

            String val1 = getAlias();
            answer = val1.compareTo(comp2.getAlias());
        }

        return answer;
    }

    /**
     * Every type except "rs232", compared ignoring case, can be reset; getType must not be null
     * here.
     */
    public boolean canBeReset()
    {
        String type = getType();
        return !type.equalsIgnoreCase("rs232");
    }

    /**
     * A jumbo MTU needs a type of exactly "ethernetCsmacd" (case-sensitive; a null type gives
     * false) and a name other than "mgnt". The type is tested first, so for a non-Ethernet
     * interface the name is never read.
     */
    public boolean isSupportsJumboMtu()
    {
        if (!"ethernetCsmacd".equals(getType())) return false;

        // the mgnt interface doesn't support Jumbo MTU
        if (isMgntInterface()) return false;

        return true;
    }
}
