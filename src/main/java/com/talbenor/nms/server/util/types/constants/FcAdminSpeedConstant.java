package com.talbenor.nms.server.util.types.constants;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  This class is used to encapsulate the port speed defined by the user.
 */
public class FcAdminSpeedConstant extends MibItemConstant{
    /**
     * Has no initializer, so the list the constructors fill is never reset after the constants are
     * built.
     */
    private static ArrayList<FcAdminSpeedConstant> valuesList;
    
    public static final FcAdminSpeedConstant FC_PORT_SPEED_AUTO = new FcAdminSpeedConstant(1, "auto", "Auto");
    /**
     * MIB values 1 to 8 rise with speed. The third argument, such as "125Mbs", is the label
     * getSpeed(String) matches and toString returns.
     */
    public static final FcAdminSpeedConstant FC_PORT_SPEED_EIGHTH = new FcAdminSpeedConstant(2, "eighthGbs", "125Mbs");
    public static final FcAdminSpeedConstant FC_PORT_SPEED_QUARTER = new FcAdminSpeedConstant(3, "quarterGbs", "250Mbs");
    public static final FcAdminSpeedConstant FC_PORT_SPEED_HALF = new FcAdminSpeedConstant(4, "halfGbs", "500Mbs");
    public static final FcAdminSpeedConstant FC_PORT_SPEED_ONE = new FcAdminSpeedConstant(5, "oneGbs", "1Gbs");
    public static final FcAdminSpeedConstant FC_PORT_SPEED_TWO = new FcAdminSpeedConstant(6, "twoGbs", "2Gbs");
    public static final FcAdminSpeedConstant FC_PORT_SPEED_FOUR = new FcAdminSpeedConstant(7, "fourGbs", "4Gbs");
    public static final FcAdminSpeedConstant FC_PORT_SPEED_TEN = new FcAdminSpeedConstant(8, "tenGbs", "10Gbs");
    
    
    
    /**
     * @param value
     * @param description
     * @param userVal
     */
    private FcAdminSpeedConstant(int value, String description, Object userVal)
    {
        super(value, description, userVal);
        // The first constructor call creates the list; each later instance is appended in
        // declaration order.
        if (valuesList == null){
            valuesList = new ArrayList<FcAdminSpeedConstant>();
        }
        
        valuesList.add(this);
    }

    /**
     * static method to create the port speed.
     * @param intVal
     * @return
     */
    public static FcAdminSpeedConstant valueOf(int intVal)
    {return valueOf(FcAdminSpeedConstant.class, intVal);}
    
    
    /**
     * static method to create the port speed.
     * @param intVal
     * @return
     */
    public static FcAdminSpeedConstant getSpeed(Integer intVal)
    {
        // A null intVal throws NullPointerException on unboxing.
        return valueOf(intVal.intValue());
    }

    /**
     * static method to create the port speed.
     * @param intVal
     * @return
     */
    
    public static FcAdminSpeedConstant getSpeed(int intVal)
    {
        return valueOf(intVal);
    }
    
    
    /**
     * static method to create the port speed. 
     * @param speed
     * @return
     */
    public static FcAdminSpeedConstant getSpeed(String speed)
    {
        // Exact, case-sensitive match on the user label, e.g. "2Gbs" gives FC_PORT_SPEED_TWO. A
        // MIB string such as "twoGbs" or a null speed returns null.
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext()){
            FcAdminSpeedConstant currnt = (FcAdminSpeedConstant) valIter.next();
            if (currnt.userVal().equals(speed)){
                return currnt;
            }
        }
        return null;
    }

    /**
     * @see com.talbenor.nms.server.util.types.constants.MibItemConstant#toString()
     */
    @Override
    public String toString()
    {
        // Shows the user label, e.g. "4Gbs" for FC_PORT_SPEED_FOUR, not the MIB string "fourGbs".
        return this.userVal().toString();
    }
}
