/*
 * Declares the three operational states validate, nonvalidate and mismatch as MIB item constants
 * with the numbers 1 to 3 and display labels, and offers lookups that pass this class to the
 * shared MibItemConstant helpers.
 */
package com.talbenor.nms.server.util.types.constants;

public class SubDirectAccessDeviceOperStatusConstant extends MibItemConstant {
    public static final SubDirectAccessDeviceOperStatusConstant VALIDATE = new SubDirectAccessDeviceOperStatusConstant(1, "validate", "Validate");
    public static final SubDirectAccessDeviceOperStatusConstant NON_VALIDATE = new SubDirectAccessDeviceOperStatusConstant(2, "nonvalidate", "Non Validate");
    public static final SubDirectAccessDeviceOperStatusConstant MISMATCH = new SubDirectAccessDeviceOperStatusConstant(3, "mismatch", "Mismatch");

    private SubDirectAccessDeviceOperStatusConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
    }

    public static Object[] getValues() {
        return getValues(SubDirectAccessDeviceOperStatusConstant.class);
    }

    /**
     * Passes this class so the inherited lookup searches these constants for the given MIB value.
     */
    public static SubDirectAccessDeviceOperStatusConstant valueOf(int mibValue) {
        return valueOf(SubDirectAccessDeviceOperStatusConstant.class, mibValue);
    }
}
