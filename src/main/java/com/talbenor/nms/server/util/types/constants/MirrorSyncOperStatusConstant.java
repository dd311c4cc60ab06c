/*
 * Defines four reported states of mirror synchronisation: none, in progress, and last run ended OK
 * or with error. Construction registers each constant by number in the shared MibItemConstant map
 * and adds it to a private Vector, which the getMirrorSynchStatus overloads scan after normalising
 * int or SrInteger input to Integer.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class MirrorSyncOperStatusConstant extends MibItemConstant {

    private static Vector valuesList = null;
    
    public static final MirrorSyncOperStatusConstant MIRROR_SYNCH_STATUS_NONE = new MirrorSyncOperStatusConstant(1, "none", "No Synchronization have been made");
    public static final MirrorSyncOperStatusConstant MIRROR_SYNCH_STATUS_SYNCHRONIZING = new MirrorSyncOperStatusConstant(2, "synchronizing", "Synchronization is in proccess");
    public static final MirrorSyncOperStatusConstant MIRROR_SYNCH_STATUS_LAST_END_OK = new MirrorSyncOperStatusConstant(3, "lastSyncEndOK", "Last Synchronization operation completed OK");
    public static final MirrorSyncOperStatusConstant MIRROR_SYNCH_STATUS_LAST_END_ERROR = new MirrorSyncOperStatusConstant(4, "lastSyncEndError", "Lst Synchronization operation completed with Error");

    /**
     * Runs once per constant during class initialisation in declaration order, so the Vector ends
     * up ordered 1 to 4.
     */
    private MirrorSyncOperStatusConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        if (valuesList == null) {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    /**
     * Uses Integer.equals, so 3 finds MIRROR_SYNCH_STATUS_LAST_END_OK; an unlisted number or null
     * gives null.
     */
    public static MirrorSyncOperStatusConstant getMirrorSynchStatus(Integer intVal) {
        for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
            MirrorSyncOperStatusConstant currnt = (MirrorSyncOperStatusConstant) valIter.next();
            if (currnt.intValue().equals(intVal)) {
                return (currnt);
            }
        }
        return null;
    }
    
    /**
     * Casts value() to Integer, so an SrInteger holding another type throws ClassCastException.
     */
    public static MirrorSyncOperStatusConstant getMirrorSynchStatus(SrInteger intVal) {
        return (getMirrorSynchStatus((Integer)intVal.value()));
    } 
	
    public static MirrorSyncOperStatusConstant getMirrorSynchStatus(int intVal) {
        return (getMirrorSynchStatus(new Integer(intVal)));
    }
}
