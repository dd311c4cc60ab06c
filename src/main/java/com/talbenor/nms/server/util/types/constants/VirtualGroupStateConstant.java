/*
 * Declares the two states a virtual group can take, OK as 1 and Non Functional as 2, as
 * MibItemConstant instances. getValues and valueOf pass this class to the generic MibItemConstant
 * helpers, which do the listing and the lookup by MIB value.
 */
package com.talbenor.nms.server.util.types.constants;

public class VirtualGroupStateConstant extends MibItemConstant{
    public static final VirtualGroupStateConstant OK = new VirtualGroupStateConstant(1, "OK", "OK");
    public static final VirtualGroupStateConstant NON_FUNCTIONAL = new VirtualGroupStateConstant(2, "Non Functional", "Non Functional");
	
    
    private VirtualGroupStateConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
    }
    
    public static Object[] getValues(){
        return MibItemConstant.getValues(VirtualGroupStateConstant.class);
    }
    public static VirtualGroupStateConstant valueOf(int mibValue){
        return MibItemConstant.valueOf(VirtualGroupStateConstant.class, mibValue);
    }

}
