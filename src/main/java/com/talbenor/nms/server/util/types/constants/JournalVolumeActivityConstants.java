/*
 * Models the activity state of a journal volume with four registered constants and two ways to
 * flip a state. getOppositeActivity is a plain active/not-active toggle, while getValueForSync
 * maps active to inactive, inactive and switched to active, and defers unknown to SrType.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrType;

public class JournalVolumeActivityConstants extends MibItemConstant {

    /**
     * Here the description, which toString returns, is the lowercase word and the user value is
     * the capitalised one.
     */
    public static final JournalVolumeActivityConstants UNKNOWN =
        new JournalVolumeActivityConstants(1, "unknown", "Unknown");
    public static final JournalVolumeActivityConstants ACTIVE =
        new JournalVolumeActivityConstants(2, "active", "Active");
    public static final JournalVolumeActivityConstants SWITCHED =
        new JournalVolumeActivityConstants(3, "switched", "Switched");
    public static final JournalVolumeActivityConstants INACTIVE =
        new JournalVolumeActivityConstants(4, "inactive", "Inactive");

    private JournalVolumeActivityConstants(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
    }

    public static JournalVolumeActivityConstants getActivityType(int intVal) {
        return MibItemConstant.valueOf(JournalVolumeActivityConstants.class, intVal);
    }

    /**
     * Anything other than ACTIVE, including SWITCHED and UNKNOWN, maps to ACTIVE, so the UNKNOWN
     * start value is always overwritten. A null argument throws NullPointerException at the equals
     * call.
     */
    public static JournalVolumeActivityConstants getOppositeActivity(JournalVolumeActivityConstants activity) {
        JournalVolumeActivityConstants retActivity = UNKNOWN;
        if (activity.equals(ACTIVE)) {
            retActivity = INACTIVE;
        } else {
            retActivity = ACTIVE;
        }
        return retActivity;
    }

    public SrType getValueForSync() {
        if (equals(ACTIVE)) {
            return INACTIVE;
        } else if (equals(INACTIVE)) {
            return ACTIVE;
        } else if (equals(SWITCHED)) {
            return ACTIVE;
        }  else if (equals(UNKNOWN)) {
            return super.getValueForSync();
        }
        // Reached only when this constant equals none of the four numbers tested above.
        throw new IllegalStateException("unknown constant: " + this);
    }
}
