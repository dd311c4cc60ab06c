package com.talbenor.nms.server.alarm;

import java.io.Serializable;

/**
 * The Class AlarmSeverity.
 */
public class AlarmSeverity implements Serializable {

    /** The Constant NAME_OK. */
    private static final String NAME_OK = "OK";
    
    /** The Constant NAME_WARNING. */
    private static final String NAME_WARNING = "WARNING";
    
    /** The Constant NAME_MINOR. */
    private static final String NAME_MINOR = "MINOR";
    
    /** The Constant NAME_MAJOR. */
    private static final String NAME_MAJOR = "MAJOR";
    
    /** The Constant NAME_CRITICAL. */
    private static final String NAME_CRITICAL = "CRITICAL";
    
    
    /** The Constant OK. */
    public final static AlarmSeverity OK = new AlarmSeverity(NAME_OK);
    
    /** The Constant WARNING. */
    public final static AlarmSeverity WARNING = new AlarmSeverity(NAME_WARNING);
    
    /** The Constant MINOR. */
    public final static AlarmSeverity MINOR = new AlarmSeverity(NAME_MINOR);
    
    /** The Constant MAJOR. */
    public final static AlarmSeverity MAJOR = new AlarmSeverity(NAME_MAJOR);
    
    /** The Constant CRITICAL. */
    public final static AlarmSeverity CRITICAL = new AlarmSeverity(NAME_CRITICAL);

    /** The counter. */
    private static int counter=0;

    /** The name. */
    private String name;
    
    /** The severity. */
    private int severity;

    /**
     * Instantiates a new alarm severity.
     *
     * @param name the name
     */
    private AlarmSeverity(String name) {
        this.name = name;
        // Ranks follow declaration order: OK 0, WARNING 1, MINOR 2, MAJOR 3, CRITICAL 4.
        // Reordering the constants changes every comparison.
        this.severity = counter++;
    }

    /**
     * Check if more severe than.
     *
     * @param alarmSeverity the alarm severity
     * @return true, if is more severe than
     */
    public boolean isMoreSevereThan(AlarmSeverity alarmSeverity) {
        // The comparison is strict, so equal severities are neither more nor less severe than each
        // other.
        return (alarmSeverity.severity < this.severity);
    }

    /**
     * Check if is less severe than.
     *
     * @param alarmSeverity the alarm severity
     * @return true, if is less severe than
     */
    public boolean isLessSevereThan(AlarmSeverity alarmSeverity) {
        return (alarmSeverity.severity > this.severity);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        // Instances are compared by rank, not identity, so a deserialized copy equals its constant
        // even though == does not hold.
        if (obj instanceof AlarmSeverity) {
            return ((AlarmSeverity) obj).severity == this.severity;
        }
        return false;

    }

    /**
     * Gets the alarm severity according to the given name.
     *
     * @param name the name
     * @return the alarm severity
     */
    public static AlarmSeverity getAlarmSeverity(String name) {
        // Matching ignores case, so "major" gives MAJOR. A null name throws NullPointerException
        // here.
        if(name.equalsIgnoreCase(NAME_OK)){
            return OK;
        }
        if(name.equalsIgnoreCase(NAME_WARNING)){
            return WARNING;
        }
        if(name.equalsIgnoreCase(NAME_MINOR)){
            return MINOR;
        }
        if(name.equalsIgnoreCase(NAME_MAJOR)){
            return MAJOR;
        }
        if(name.equalsIgnoreCase(NAME_CRITICAL)){
            return CRITICAL;
        }
        // Any unrecognised name gives null, not an exception.
        return null;
    }

    /**
     * Gets the more severe alarm severity.
     *
     * @param alarmSeverity1 the alarm severity1
     * @param alarmSeverity2 the alarm severity2
     * @return the more severe alarm severity
     */
    public static AlarmSeverity moreSevere(AlarmSeverity alarmSeverity1, AlarmSeverity alarmSeverity2) {
        // On a tie the second argument is returned. A null in either argument throws
        // NullPointerException.
        if (alarmSeverity1.isMoreSevereThan(alarmSeverity2)) {
            return alarmSeverity1;
        }
        return alarmSeverity2;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return name;
    }
}
