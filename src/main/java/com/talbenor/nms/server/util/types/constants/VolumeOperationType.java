/*
 * Defines the fixed set of volume operations as singleton constants, each carrying a number, a
 * short name and a display text handed to MibItemConstant. Each constant adds itself to a shared
 * static list while it is built, and that list backs both getAllOperTypes and the lookup by
 * number. The is... predicates group related operations, such as a mirror sync with its abort, so
 * callers can test a whole family in one call.
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.Iterator;
import java.util.Vector;

public class VolumeOperationType extends MibItemConstant{
	
	/**
	 * Declared before the constants, so its null initializer runs first during static
	 * initialization and the constructors then fill the list; declared after them, it would reset
	 * the filled list to null.
	 */
	private static Vector valuesList = null;
	
	public static final VolumeOperationType VOL_OPER_REPLACE_VOLUME = new VolumeOperationType (1,"replaceVolume","Replace the volume");
    public static final VolumeOperationType VOL_OPER_ADD_MIRROR = new VolumeOperationType (2,"addMirror","Add a child to Mirror Volume");
    public static final VolumeOperationType VOL_OPER_OFFLINE_COPY = new VolumeOperationType (3,"offlineCopy","Perform Offline Copy for the volume");
    public static final VolumeOperationType VOL_OPER_ABORT_MIRROR_SYNC= new VolumeOperationType (4,"abortMirrSync","Abort Mirror Sync operation");
    public static final VolumeOperationType VOL_OPER_ABORT_COPY = new VolumeOperationType (5,"abortCopy","Abort Copy operation");    
    public static final VolumeOperationType VOL_OPER_BREAK_MIRROR = new VolumeOperationType (6,"removeMirror","Remove a child of Mirror Volume");
    public static final VolumeOperationType VOL_OPER_MIRROR_SYNC = new VolumeOperationType (7,"mirrorSync","Synchronize Mirror Volume");
    public static final VolumeOperationType VOL_OPER_EXPAND = new VolumeOperationType (9,"expandVolume","Expand volume capacity");    
    public static final VolumeOperationType VOL_OPER_RESIZE = new VolumeOperationType (10,"resizeVolume","Resize the Volume");    
    public static final VolumeOperationType VOL_OPER_RETRACT = new VolumeOperationType (11,"retractVolume","Retract the Volume");
    public static final VolumeOperationType VOL_OPER_NONE = new VolumeOperationType (12,"none","none");
    public static final VolumeOperationType VOL_OPER_ADD_CHILD = new VolumeOperationType (13,"addCild","Add Child");
    public static final VolumeOperationType VOL_OPER_RESTORE = new VolumeOperationType (14,"restore","Rollback");
    public static final VolumeOperationType VOL_OPER_ABORT_RESTORE = new VolumeOperationType (15,"abortRestore","Abort rollback");
    
	/**
	 * Constructor.
	 */
	private VolumeOperationType(int value, String descriptionName,
			Object userVal) {
		super(value, descriptionName, userVal);
		
   		// The list is created on the first construction, because the constructors run during
   		// static initialization and nothing else creates it.
   		if(valuesList == null){
   			valuesList = new Vector();
   		}
   		
   		// Registration follows declaration order, so the list holds the constants from
   		// VOL_OPER_REPLACE_VOLUME through VOL_OPER_ABORT_RESTORE in that order.
   		valuesList.add(this);
	}
	
    /**
     * Copies the registry into a typed array of the same size, so each call returns a fresh array
     * and changing it leaves the registry untouched. Because it is an instance method, any
     * constant can serve as the receiver.
     */
    public VolumeOperationType[] getAllOperTypes()
    {
    	VolumeOperationType[] types = new VolumeOperationType[valuesList.size()];
    	
    	return (VolumeOperationType[]) valuesList.toArray(types);
    }
    
    public boolean isMirrSyncOper()
    {
        if(equals(VOL_OPER_ABORT_MIRROR_SYNC) ||
           equals(VOL_OPER_MIRROR_SYNC))
            return true;
        else
            return false;
    }
    
    public boolean isOfflineCopy() {
    	
        if(equals(VOL_OPER_OFFLINE_COPY) ||
        	 equals(VOL_OPER_ABORT_COPY))
            return true;
        else
            return false;
    }
    
    /**
     * An abort of a rollback also counts as a restore, through isAbortRestore.
     */
    public boolean isRestore()
    {
        if( equals(VOL_OPER_RESTORE) ||
        		isAbortRestore()
        )
            return true;
        else
            return false;
    }
    
    public boolean isAbortRestore()
    {
        if( equals(VOL_OPER_ABORT_RESTORE) 
        )
            return true;
        else
            return false;
    }
    
    /**
     * Scans the registry in declaration order and returns the first constant whose intValue()
     * equals typeName, or null when none matches.
     */
    public static VolumeOperationType getVolumeOperationTypeName(Integer typeName)
    {
        Iterator valIter = valuesList.iterator();
        
        while(valIter.hasNext()){
        	VolumeOperationType currnt = (VolumeOperationType)valIter.next();
        	if(currnt.intValue().equals(typeName))
        		return currnt;
        }
        
        return null;
    }
	
}
