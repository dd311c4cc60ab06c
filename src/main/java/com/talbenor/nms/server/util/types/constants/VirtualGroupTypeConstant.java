/*
 * Declares a single virtual group type, disasterRecovery with MIB value 1, as a MibItemConstant.
 * getValues and valueOf pass this class to the generic MibItemConstant helpers to list the type or
 * find it by value.
 */
package com.talbenor.nms.server.util.types.constants;

public class VirtualGroupTypeConstant extends MibItemConstant{
    public static final VirtualGroupTypeConstant DISASTER_RECOVERY = new VirtualGroupTypeConstant(1, "disasterRecovery", "disasterRecovery");

    
    private VirtualGroupTypeConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
    }
    
    public static Object[] getValues(){
        return MibItemConstant.getValues(VirtualGroupTypeConstant.class);
    }
    public static VirtualGroupTypeConstant valueOf(int mibValue){
        return MibItemConstant.valueOf(VirtualGroupTypeConstant.class, mibValue);
    }

}
