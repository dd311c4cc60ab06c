/*
 * Defines the journal operational states 1 to 8, from not initialized through ready and error to
 * waiting for media, each with a display name and a camel-case user value. Constructing each
 * constant registers it in the shared MibItemConstant map under this class, and valueOf reads that
 * map back.
 */
package com.talbenor.nms.server.util.types.constants;

public class JournalOperStatusConstant extends MibItemConstant {
    public static final JournalOperStatusConstant NOT_INITIALIZED =
        new JournalOperStatusConstant(1, "Not initialized", "notInitialized");
    public static final JournalOperStatusConstant INITIALIZING =
        new JournalOperStatusConstant(2, "Initializing", "initializing");
    public static final JournalOperStatusConstant NOT_ACTIVE =
        new JournalOperStatusConstant(3, "Not active", "notActive");
    public static final JournalOperStatusConstant ACTIVATING =
        new JournalOperStatusConstant(4, "Activating", "activating");
    public static final JournalOperStatusConstant READY_SCAN =
        new JournalOperStatusConstant(5, "Ready Scan", "readyScan");
    public static final JournalOperStatusConstant READY =
        new JournalOperStatusConstant(6, "Ready", "ready");
    public static final JournalOperStatusConstant ERROR =
        new JournalOperStatusConstant(7, "Error", "error");
    public static final JournalOperStatusConstant WAITING_FOR_MEDIA =
        new JournalOperStatusConstant(8, "Waiting for media", "waitingForMedia");

    /**
     * Private so the eight constants are the only instances; the super call registers each one
     * under its number.
     */
    private JournalOperStatusConstant(int value, String description, Object userVal) {
        super(value, description, userVal);
    }

    /**
     * Returns the registered instance for the number, or null when none of 1 to 8 matches.
     */
    public static JournalOperStatusConstant valueOf(int aMibValue) {
        return valueOf(JournalOperStatusConstant.class, aMibValue);
    }
}
