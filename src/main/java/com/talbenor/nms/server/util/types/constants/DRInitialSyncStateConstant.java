/*
 * Defines the four initial-synchronization states of a replication pair as fixed singletons, and
 * ties three of them to the activate Parameter that acts on that state. getParameterActivate looks
 * the calling constant up in a static map that is filled once at class load. valueOf and getValues
 * resolve MIB integers through the inherited helpers.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;

import java.util.HashMap;

/**
 * Data-Replication Initial Synchronization State Constants class
 */
/**
 * @supplierCardinality 1 
 * @clientCardinality 1..* 
 * @supplierRole dRInitialSyncStateConstant 
 */
public class DRInitialSyncStateConstant extends MibItemConstant
{
  public static final DRInitialSyncStateConstant UNKNOWN = new DRInitialSyncStateConstant(1,"Unknown","Unknown");
  public static final DRInitialSyncStateConstant OK = new DRInitialSyncStateConstant(2,"OK","OK");
  public static final DRInitialSyncStateConstant NEED_SYNC = new DRInitialSyncStateConstant(3,"Need Sync","Need Sync");
  public static final DRInitialSyncStateConstant IN_PROGRESS = new DRInitialSyncStateConstant(4,"In Progress","In Progress");
  
        	// map between state to activate parameter
        	private static HashMap m_table = new HashMap();
	
	        static {
            // The map is declared after the constants, so OK, NEED_SYNC and IN_PROGRESS are
            // already built when this block runs; UNKNOWN gets no entry here.
            m_table.put(OK, new Parameter(ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE,DRActivateConstant.END_INITIAL_SYNC));
	          m_table.put(NEED_SYNC, new Parameter(ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE,DRActivateConstant.ABORT_REPLICATE));
	          m_table.put(IN_PROGRESS, new Parameter(ParameterCode.DR_ASYNC_PAIR_ACTIVATE,DRActivateConstant.RESUME_INIT_SYNC));
    }
    public Parameter getParameterActivate(){
	          // Returns null for UNKNOWN, because the static block never maps it.
	          return (Parameter)m_table.get(this);
    }

    /**
     * @param value
     * @param descriptionName
     * @param userVal
     */
    private DRInitialSyncStateConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
    }

    public static Object[] getValues(){        return getValues(DRInitialSyncStateConstant.class);        }
    public static DRInitialSyncStateConstant valueOf(int mibValue){    return valueOf(DRInitialSyncStateConstant.class, mibValue); }
}
