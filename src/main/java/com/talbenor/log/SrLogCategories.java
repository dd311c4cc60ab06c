package com.talbenor.log;

import com.talbenor.util.SrBasicEnum;

/**
 * Class containing the categories of the SrLogger.<br>
 * Most of the categories' text value is taken from the categories name, unless
 * otherwise stated at the descriptions of the fields.<br>
 * Each category's value is assigned automatically from a static field at this
 * class named <code>theNextFreeVal</code>.
 * 
 */
public class SrLogCategories extends SrBasicEnum {

    /**
     * Contains the next free log category value. Used to avoid double assigning
     * of log categories by specifying automaticly the next value for the
     * current log category according to the last log category. <br>
     * As default the values of this field is 1 and it is increamented
     * automaticly each time a new log category is created.
     */
    private static int theNextFreeVal = 1;

    /*-----------------------------------------------------------------*
     * Log Categories
     *-----------------------------------------------------------------*/
    /** Category for user log messages. */
    public final static SrLogCategories USER = new SrLogCategories("USER");
    /** Category for logging traps. */
    public static final SrLogCategories TRAP = new SrLogCategories("TRAP");
    /** Category for errors that cause to a wrong path of the log. */
    public static final SrLogCategories ERROR = new SrLogCategories("ERROR");
    /** Category for exceptions that cause to a wrong path of the log. */
    public static final SrLogCategories EXCEPTION = new SrLogCategories(
            "EXCEPTION");
    /**
     * Default category. For uncategorized legacy log.
     */
    public static final SrLogCategories DEFAULT = new SrLogCategories("DEFAULT");
    /** Informative category for message that need to be printed as legacy. */
    public static final SrLogCategories INFORMATIVE = new SrLogCategories(
            "INFORMATIVE");
    /** Debug category for uncategorized debug log messages. */
    public static final SrLogCategories DEBUG = new SrLogCategories("DEBUG");
    /** Category for legacy log only, instead of the TRAP category. */
    public static final SrLogCategories LEGACY = new SrLogCategories("LEGACY");
    /** The category obtained from the System.*.print*ln methods. */
    public static final SrLogCategories SYSTEM = new SrLogCategories("SYSTEM");
    /** Category of all the log's printed to the log when there is a bug. */
    public static final SrLogCategories BUG = new SrLogCategories("BUG");
    /**
     * Category of all the log's printed to the log when there is an illegal
     * state.
     */
    public static final SrLogCategories ILLEGAL_STATE = new SrLogCategories(
            "ILLEGAL_STATE");

    /*
     * Categories based on the structure of the subsystems in the NMS.<br>
     * When adding a new category, preferably state above each category its
     * purpose.
     */

    /**
     * The category of all the error, events and exceptions concerned with the
     * interface between the client and the server.
     */
    public static final SrLogCategories CLIENT_SERVER_INTERFACE = new SrLogCategories(
            "CLIENT_SERVER_INTERFACE");

    /**
     * The category of all the error, events and exceptions concerned with the
     * transfer of offsets between the SCSI port and the iSCSI blocks.
     */
    public static final SrLogCategories SCSI_ISCSI_MAPPING = new SrLogCategories(
            "SCSI_ISCSI_MAPPING");
    /**
     * The category of all the DB corruption.
     */
    public static final SrLogCategories DB_CORRUPTION = new SrLogCategories(
            "DB_CORRUPTION");
    /**
     * The category of all the error, events and exceptions concerned with the
     * neighbor DB.
     */
    public static final SrLogCategories NEIGHBOR_DB = new SrLogCategories(
            "NEIGHBOR_DB");
    /** The category of all the error, events and exceptions from the Vintage CLI */
    public static final SrLogCategories CLI = new SrLogCategories("CLI");
    /**
     * The category of all the error, events and exceptions concerned with the
     * element creation process.
     */
    public static final SrLogCategories ELEMENT_CREATION = new SrLogCategories(
            "ELEMENT_CREATION");
    /**
     * The category of all the error, events and exceptions concerned with the
     * history alarms on the system.
     */
    public static final SrLogCategories HISTORY_ALARMS = new SrLogCategories(
            "HISTORY_ALARMS");
    /**
     * All the error, events and exceptions that concern element creation and
     * extension logic.
     */
    public static final SrLogCategories STORAGE_ALLOCATION = new SrLogCategories(
            "STORAGE_ALLOCATION");
    /**
     * All the error, events and exceptions that originate from the SM component
     * of the CLI.
     */
    public static final SrLogCategories SM_CLI = new SrLogCategories("SM_CLI");
    /**
     * All the error, events and exceptions concern illegal argument given for a
     * method/cosntructor.
     */
    public static final SrLogCategories ILLEGAL_ARGUMENT = new SrLogCategories(
            "ILLEGAL_ARGUMENT");

    /**
     * All the error, events and exceptions that originate from the components
     * that concerns raid configuration creation and allocation.
     */
    public static final SrLogCategories RAID = new SrLogCategories("RAID");

    protected SrLogCategories(String aCatName) {
        super(aCatName, getNextVal());
    }

    /**
     * @return The next value to be used for the next declared category.
     */
    private static int getNextVal() {
        return theNextFreeVal++;
    }

}
