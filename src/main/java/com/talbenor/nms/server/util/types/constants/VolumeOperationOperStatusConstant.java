/*
 * Lists the states a volume operation can report, each with a short name, a description and an
 * active flag. Values 1 to 5 are followed by a separate block from 22 to 25. Each constant joins a
 * shared static list when built, and getVolumeOperationOperStatus searches that list by value in
 * Integer, SrInteger or int form.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class VolumeOperationOperStatusConstant extends MibItemConstant {
    private static Vector valuesList;
    /**
     * The flag defaults to false. Only the two constants built through the four-argument
     * constructor with true, OPERATING and WAITING, report active.
     */
    private boolean isActive;
    
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_OPER_STATUS_IDLE =
            new VolumeOperationOperStatusConstant(1, "None", "None");
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_OPER_OPERATING =
            new VolumeOperationOperStatusConstant(2, "Operating", "Operating", true);
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_OPER_END_OK =
            new VolumeOperationOperStatusConstant(3, "Completed", "Operation ended OK");
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_OPER_END_ERROR =
            new VolumeOperationOperStatusConstant(4, "Failed", "Operation ended with Error");
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_WAITING =
    	new VolumeOperationOperStatusConstant(5, "Waiting", "Operation is waiting to be sent to the VSwitch",true);
    
    /**
     * The values jump from 5 to 22 here, so no constant exists for 6 through 21.
     */
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_FAILED =
    	new VolumeOperationOperStatusConstant(22, "OperFailed", "Failed to set the Copy operation to the VSwitch (got SNMP Error");
    
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_ABORTED =
    	new VolumeOperationOperStatusConstant(23, "Aborted", "Operation was aborted");
    
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_ABORTE_FAILED =
    	new VolumeOperationOperStatusConstant(24, "Aborte Failed", "Failed to Abort the operation");
    
    public static final VolumeOperationOperStatusConstant VOLUME_OPERATION_UNKNOWN =
    new VolumeOperationOperStatusConstant(25, "Unknown", "Operation status is unknown");
    
    /**
     * This delegates to the three-argument constructor first, so the constant is already in
     * valuesList when the flag is set.
     */
    private VolumeOperationOperStatusConstant(int value, String descriptionName, Object userVal, boolean isActive){
    	this(value, descriptionName, userVal);
    	this.isActive = isActive;
    }
    private VolumeOperationOperStatusConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        // The list is created lazily because the field has no initializer. It is non-null as soon
        // as the first constant is built.
        if (valuesList == null) {valuesList = new Vector();}
        valuesList.add(this);
    }

    /**
     * Returns the first constant in declaration order whose intValue equals the argument. Values
     * in the gap from 6 to 21, values above 25, and null all give null.
     */
    public static VolumeOperationOperStatusConstant getVolumeOperationOperStatus(Integer intVal) {
        Iterator valIter = valuesList.iterator();

        while(valIter.hasNext()) {
            VolumeOperationOperStatusConstant currnt = (VolumeOperationOperStatusConstant)valIter.next();
            if (currnt.intValue().equals(intVal)) return currnt;
        }
        return null;
    }

    public static VolumeOperationOperStatusConstant getVolumeOperationOperStatus(SrInteger intVal) {
        // The wrapped value is cast to Integer, so an SrInteger holding any other type throws
        // ClassCastException.
        return getVolumeOperationOperStatus((Integer)intVal.value());
    }
    public static VolumeOperationOperStatusConstant getVolumeOperationOperStatus(int intVal) {
        return getVolumeOperationOperStatus(new Integer(intVal));
    }
    
    public boolean isActive() {
    	return isActive;
    }

}
