/*
 * Maps the MIB values 1 through 11 for a volume operation's admin status to named constants, each
 * carrying a short name and a display label. Each constant appends itself to a shared static list
 * as it is built, and the getVolumeOperationAdminStatus overloads search that list by integer
 * value. The int and SrInteger forms both convert their argument to Integer and call the Integer
 * form.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class VolumeOperationAdminStatusConstant extends MibItemConstant {
    /**
     * The list has no initializer. The constructor creates it on first use, so it is non-null once
     * any constant exists and holds the constants in declaration order.
     */
    private static Vector valuesList;
    
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_IDLE =
            new VolumeOperationAdminStatusConstant(1, "idle", "Idle");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_REPLACE_VOLUME =
            new VolumeOperationAdminStatusConstant(2, "replaceVolume", "Replace Volume");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_ADD_CHILD =
                    new VolumeOperationAdminStatusConstant(3, "addChild", "Add Child");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_COPY_VOLUME =
            new VolumeOperationAdminStatusConstant(4, "copyVolume", "Copy Volume");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_ABORT_COPY =
            new VolumeOperationAdminStatusConstant(5, "abortCopy", "Abort Copy");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_REMOVE_CHILD =
            new VolumeOperationAdminStatusConstant(6, "removeChild", "Remove Child");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_UPGRADE =
            new VolumeOperationAdminStatusConstant(7, "upgrade", "Upgrade");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_DOWNGRADE =
            new VolumeOperationAdminStatusConstant(8, "downgrade", "Downgrade");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_EXPAND_VOLUME =
            new VolumeOperationAdminStatusConstant(9, "expandVolume", "Expand Volume");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_RESTORE =
            new VolumeOperationAdminStatusConstant(10, "restore", "Restore Volume");
    public static final VolumeOperationAdminStatusConstant VOLUME_OPERATION_ADMIN_STATUS_ABORT_RESTORE =
            new VolumeOperationAdminStatusConstant(11, "abortRestore", "Abort Restore Volume");

    private VolumeOperationAdminStatusConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        // Creating the list lazily means it exists before the first constant adds itself, so the
        // outcome does not depend on where this field sits relative to the constants.
        if (valuesList == null) {valuesList = new Vector();}
        valuesList.add(this);
    }


    public static VolumeOperationAdminStatusConstant getVolumeOperationAdminStatus(Integer intVal) {
        // The search is linear in declaration order and returns the first constant whose intValue
        // equals the argument. Because the values 1 to 11 are distinct, at most one can match.
        Iterator valIter = valuesList.iterator();

        while(valIter.hasNext()) {
            VolumeOperationAdminStatusConstant currnt = (VolumeOperationAdminStatusConstant)valIter.next();
            if (currnt.intValue().equals(intVal)) return currnt;
        }
        // A value outside 1 to 11, or a null argument, falls through to null rather than to a
        // default constant.
        return null;
    }
    public static VolumeOperationAdminStatusConstant getVolumeOperationAdminStatus(SrInteger intVal) {
        // The wrapped value is cast to Integer, so an SrInteger holding any other type throws
        // ClassCastException.
        return getVolumeOperationAdminStatus((Integer)intVal.value());
    }
    public static VolumeOperationAdminStatusConstant getVolumeOperationAdminStatus(int intVal) {
        return getVolumeOperationAdminStatus(new Integer(intVal));
    }


}
