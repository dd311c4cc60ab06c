/*
 * Defines four administrative commands for mirror synchronisation, none, synchronize, dummy
 * synchronize and abort, whose user values are sentences. Each constructor registers the constant
 * in the shared MibItemConstant map and also appends it to a private Vector; the
 * getMirrorSynchAdminStatus overloads convert int or SrInteger input to Integer and scan that
 * Vector.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class MirrorSyncAdminStatusConstant extends MibItemConstant {

    /**
     * Must precede the constants: static initialisers run in text order, and a later null
     * assignment would discard the filled Vector.
     */
    private static Vector valuesList = null;
    
    public static final MirrorSyncAdminStatusConstant MIRROR_SYNCH_ADMIN_STATUS_NONE = new MirrorSyncAdminStatusConstant(1, "none", "Do not perform any synchronization operation");
    public static final MirrorSyncAdminStatusConstant MIRROR_SYNCH_ADMIN_STATUS_SYNC = new MirrorSyncAdminStatusConstant(2, "synchronize", "Start Synchronization process");
    public static final MirrorSyncAdminStatusConstant MIRROR_SYNCH_ADMIN_STATUS_DUMMY_SYNC = new MirrorSyncAdminStatusConstant(3, "dummySynchronize", "Processa dummy synchronization");
    public static final MirrorSyncAdminStatusConstant MIRROR_SYNCH_ADMIN_STATUS_ABORT = new MirrorSyncAdminStatusConstant(4, "abort", "Abort current synchronization operation");


    private MirrorSyncAdminStatusConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        if (valuesList == null) {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    /**
     * Returns the first constant whose number equals the argument, e.g. 4 gives
     * MIRROR_SYNCH_ADMIN_STATUS_ABORT; no match or a null argument returns null.
     */
    public static MirrorSyncAdminStatusConstant getMirrorSynchAdminStatus(Integer intVal) {
        for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
            MirrorSyncAdminStatusConstant currnt = (MirrorSyncAdminStatusConstant) valIter.next();
            if (currnt.intValue().equals(intVal)) {
                return (currnt);
            }
        }
        return null;
    }
    
    public static MirrorSyncAdminStatusConstant getMirrorSynchAdminStatus(SrInteger intVal) {
        return (getMirrorSynchAdminStatus((Integer)intVal.value()));
    } 
	
    public static MirrorSyncAdminStatusConstant getMirrorSynchAdminStatus(int intVal) {
        return (getMirrorSynchAdminStatus(new Integer(intVal)));
    }
}
