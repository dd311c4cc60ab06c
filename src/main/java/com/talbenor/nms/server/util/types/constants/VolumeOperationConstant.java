/*
 * Names the volume operations a request can carry, with MIB values 2 through 9, each with a short
 * name and a description. Construction appends each constant to a shared static list, and
 * getOperationType, in its Integer, SrInteger and int forms, searches that list for a matching
 * value.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class VolumeOperationConstant extends MibItemConstant {
    /**
     * The constructor creates this list on first use, because the field has no initializer. The
     * list then keeps the constants in declaration order.
     */
    private static Vector valuesList;
    
    /**
     * No constant uses 1, so getOperationType(1) returns null.
     */
    public static final VolumeOperationConstant VOL_OPER_REPLACE_VOLUME =
        new VolumeOperationConstant(2, "replaceVolume", "Replace the volume");
    public static final VolumeOperationConstant VOL_OPER_ADD_CHILD =
        new VolumeOperationConstant(3, "addChild", "Add a child");
    public static final VolumeOperationConstant VOL_OPER_COPY =
        new VolumeOperationConstant(4, "copyVolume", "Copy the volume");
    public static final VolumeOperationConstant VOL_OPER_ABORT_COPY =
        new VolumeOperationConstant(5, "abortCopy", "Abort Copy operation");
    public static final VolumeOperationConstant VOL_OPER_REMOVE_CHILD =
        new VolumeOperationConstant(6, "removeChild", "Remove a child");
    public static final VolumeOperationConstant VOL_OPER_UPGRADE =
        new VolumeOperationConstant(7, "upgrade", "Upgrade the volume");
    public static final VolumeOperationConstant VOL_OPER_DOWNGRADE =
        new VolumeOperationConstant(8, "downgrade", "Downgrade the volume");
    public static final VolumeOperationConstant VOL_OPER_EXPAND =
        new VolumeOperationConstant(9, "expandVolume", "Expand the volume capacity");

    private VolumeOperationConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        if (valuesList == null) {valuesList = new Vector();}
        valuesList.add(this);
    }


    /**
     * Scans the constants in declaration order and returns the first whose intValue equals the
     * argument. Anything outside 2 to 9, or null, gives null.
     */
    public static VolumeOperationConstant getOperationType(Integer intVal) {
        Iterator valIter = valuesList.iterator();

        while(valIter.hasNext()) {
            VolumeOperationConstant currnt = (VolumeOperationConstant)valIter.next();
            if (currnt.intValue().equals(intVal)) return currnt;
        }
        return null;
    }

    public static VolumeOperationConstant getOperationType(SrInteger intVal) {
        // The wrapped value is cast to Integer before the search, so a non-Integer value throws
        // ClassCastException.
        return getOperationType((Integer)intVal.value());
    }

    public static VolumeOperationConstant getOperationType(int intVal) {
        return getOperationType(new Integer(intVal));
    }

} // end of VolumeOperationConstant
