/*
 * Two states for a forced state synchronization: Idle under MIB integer 1 and Activate under 2,
 * each with a capitalized description and a lowercase user value. valueOf and getValues resolve or
 * list them through the inherited helpers for this class.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * Force state synchronization state.
 */
public class ForceStateSyncConstant extends MibItemConstant
{
    
	public static final ForceStateSyncConstant IDLE = new ForceStateSyncConstant(1, "Idle", "idle");
	public static final ForceStateSyncConstant ACTIVATE = new ForceStateSyncConstant(2, "Activate", "activate");

    /**
     * @param value
     * @param descriptionName
     * @param userVal
     */
    private ForceStateSyncConstant(int value, String descriptionName, Object userVal)
    {
        super(value, descriptionName, userVal);
    }
    
    public static Object[] getValues()
    {
        return getValues(ForceStateSyncConstant.class);
    }
    public static ForceStateSyncConstant valueOf(int mibValue)
    {
        return valueOf(ForceStateSyncConstant.class, mibValue);
    }
}
