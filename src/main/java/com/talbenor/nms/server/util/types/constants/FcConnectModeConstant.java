package com.talbenor.nms.server.util.types.constants;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  This class is used to encapsulate the port mode defined by the user.
 */
public class FcConnectModeConstant extends MibItemConstant {
    /**
     * Has no initializer, so the list the constructors fill is never reset after the constants are
     * built.
     */
    private static ArrayList<FcConnectModeConstant> valuesList;
    
    public static final FcConnectModeConstant FC_PORT_MODE_FABRIC = new FcConnectModeConstant(1, "Fabric", "Fabric");
    public static final FcConnectModeConstant FC_PORT_MODE_P2P = new FcConnectModeConstant(2, "P2P", "P2P");
    public static final FcConnectModeConstant FC_PORT_MODE_PUBLIC = new FcConnectModeConstant(3, "Public Loop", "Public Loop");
    public static final FcConnectModeConstant FC_PORT_MODE_PRIVATE = new FcConnectModeConstant(4, "Private Loop", "Private Loop");
    public static final FcConnectModeConstant FC_PORT_MODE_AUTO_TOPOLOGY = new FcConnectModeConstant(5, "Auto Topology", "Auto Topology");
    
    /**
     * @param value
     * @param description
     * @param userVal
     */
    private FcConnectModeConstant(int value, String description, Object userVal)
    {
        super(value, description, userVal);
        // The first constructor call creates the list; later instances are appended in declaration
        // order.
        if (valuesList == null){
            valuesList = new ArrayList<FcConnectModeConstant>();
        }
        
        valuesList.add(this);
    }
    

    /**
     * static method to create the port mode. 
     * @return FcConnectModeConstant
     */
    public static FcConnectModeConstant getMode(Integer intVal)
    {
        
        // Compares with Integer.equals, so a null argument or any value outside 1 to 5 returns
        // null.
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext()){
            FcConnectModeConstant currnt = (FcConnectModeConstant) valIter.next();
            if (currnt.intValue().equals(intVal)){
                return currnt;
            }
        }
        return null;
    }
    
    /**
     * static method to create the port mode. 
     * @return FcConnectModeConstant
     */
    public static FcConnectModeConstant getMode(int intVal)
    {
        // Boxes the value so the Integer overload does the search.
        return getMode(new Integer(intVal));
    }

    /* 
     * static method to create the port mode.
     * @param connectMode the user value of the mode
     * @return FcConnectModeConstant
     */
    public static FcConnectModeConstant getMode(String connectMode)
    {
        
        // Exact, case-sensitive match on the user label, e.g. "Public Loop". Any other text,
        // including null, returns null.
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext()){
            FcConnectModeConstant currnt = (FcConnectModeConstant) valIter.next();
            if (currnt.userVal().equals(connectMode)){
                return currnt;
            }
        }
        return null;
    }
}
