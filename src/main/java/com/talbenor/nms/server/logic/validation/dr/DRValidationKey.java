/*
 * Identifies a DR validation case by a source class plus a ParameterList, normally holding a
 * DR_ACTIVATE value and a DR_MODE value built by createDRKey. Predefined static keys cover the
 * activate operations and initial sync types for DRPair, DRActivate and DRLogicObject sources.
 * Matching goes through equalsInSons, where a parameter with a null value on the receiving key is
 * skipped and so matches any value. Every key created, clones included, is also added to a shared
 * static list.
 */
package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.validation.ValidatorKey;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.constants.ChangeConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;

import java.util.ArrayList;

public class DRValidationKey extends ValidatorKey 
{
    /**
     * Grows by one on each constructor call, so it holds every key created since class load, the
     * predefined ones and clones included.
     */
    private static ArrayList list = new ArrayList();
    
    /**
     * A null mode gives DR_MODE a null value, which equalsInSons treats as a wildcard, so these
     * keys accept any mode.
     */
    public static DRValidationKey END_INITIAL_SYNC_DR_PAIR =  new DRValidationKey(DRPair.class, DRActivateConstant.END_INITIAL_SYNC, null);
    public static DRValidationKey START_REPLICATE_DR_CG = new DRValidationKey(DRActivate.class,DRActivateConstant.START_REPLICATE, null);
    public static DRValidationKey START_REPLICATE_DR_PAIR = new DRValidationKey(DRPair.class, DRActivateConstant.START_REPLICATE, null);
    public static DRValidationKey FORCE_REPLICATE_DR_CG = new DRValidationKey(DRActivate.class,DRActivateConstant.FORCE_REPLICATION, null);
    public static DRValidationKey FORCE_REPLICATE_DR_PAIR = new DRValidationKey(DRPair.class,DRActivateConstant.FORCE_REPLICATION, null);
    public static DRValidationKey ABORT_REPLICATE_DR_CG = new DRValidationKey(DRActivate.class,DRActivateConstant.ABORT_REPLICATE, null);
    public static DRValidationKey ABORT_REPLICATE_DR_PAIR = new DRValidationKey(DRPair.class,DRActivateConstant.ABORT_REPLICATE, null);
    public static DRValidationKey DISASTER_CG = new DRValidationKey(DRPair.class, DRActivateConstant.DISASTER_FAILOVER, DRModeConstant.NORMAL);
    public static DRValidationKey PLANNED_FAIL_OVER_DR_CG = new DRValidationKey(DRActivate.class, DRActivateConstant.PLANNED_FAILOVER, DRModeConstant.NORMAL);
    public static DRValidationKey PLANNED_FAIL_OVER_DR_PAIR = new DRValidationKey(DRPair.class, DRActivateConstant.PLANNED_FAILOVER, DRModeConstant.NORMAL);
    public static DRValidationKey FALL_BACK_DR_CG = new DRValidationKey(DRActivate.class, DRActivateConstant.FALLBACK, DRModeConstant.SWITCHED);
    public static DRValidationKey FALL_BACK_DR_PAIR = new DRValidationKey(DRPair.class, DRActivateConstant.FALLBACK, DRModeConstant.SWITCHED);
    public static DRValidationKey SWITCH_DR_CG = new DRValidationKey(DRActivate.class, DRActivateConstant.SWITCH,	DRModeConstant.NORMAL);
    public static DRValidationKey SWITCH_DR_PAIR = new DRValidationKey(DRPair.class, DRActivateConstant.SWITCH,	DRModeConstant.NORMAL);
    
    public static DRValidationKey START_INITIAL_SYNC_DR_PAIR = new DRValidationKey(DRPair.class, DRActivateConstant.RESUME_INIT_SYNC, null);
    public static DRValidationKey ABORT_INITIAL_SYNC_DR_PAIR = new DRValidationKey(DRPair.class, DRActivateConstant.SUSPEND_INIT_SYNC, null);
    
    /**
     * These put an initial sync type constant in the DR_ACTIVATE slot, with a null mode and
     * DRLogicObject as source.
     */
    public static DRValidationKey NONE_INITIAL_SYNC_DR_PAIR = new DRValidationKey(DRLogicObject.class, DRPairInitialSyncTypeConstant.NONE, null); 
    public static DRValidationKey ONLINE_INITIAL_SYNC_DR_PAIR = new DRValidationKey(DRLogicObject.class, DRPairInitialSyncTypeConstant.ONLINE, null); 
    public static DRValidationKey OFFLINE_INITIAL_SYNC_DR_PAIR = new DRValidationKey(DRLogicObject.class, DRPairInitialSyncTypeConstant.OFFLINE, null); 
    
    private ParameterList m_params;

    /**
     * Keeps the given list itself without copying it; a null list makes this key match every other
     * key in equalsInSons.
     */
    public DRValidationKey(Class source, ParameterList params) {
        super(source);
        m_params = params;
        list.add(this);
    }
    
    public DRValidationKey(Class source, ChangeConstant state, DRModeConstant mode) {
        super(source);
        m_params = createDRKey(state, mode);
        list.add(this);
    }

    public ParameterList getParams() {return m_params;}
    
    /**
     * Index 0 is always DR_ACTIVATE and index 1 always DR_MODE; equalsInSons compares by index, so
     * this order must stay fixed.
     */
    public static ParameterList createDRKey(ChangeConstant state, DRModeConstant mode){
        MasterParameter[] array = new MasterParameter[] { new MasterParameter(MasterParameterCode.DR_ACTIVATE, state),new MasterParameter(MasterParameterCode.DR_MODE, mode)
                };
        return new ParameterList(array);
    }

    // Parameters with a null value act as wildcards
    protected boolean equalsInSons(Object obj){
        // A key with no params matches anything. Otherwise the other key needs params, and each
        // non-null parameter here must equal the one at the same index there:
        // PLANNED_FAIL_OVER_DR_PAIR checks activate and mode, END_INITIAL_SYNC_DR_PAIR only
        // activate. Only this key's nulls are skipped, so the result can depend on which key
        // receives the call.
        if(m_params != null){
            DRValidationKey comparedKey = (DRValidationKey)obj;
            if(comparedKey.m_params == null)
                return false;
            for(int i = 0; i < m_params.getLength(); i++){
                if(m_params.getParameter(i).getValue() != null){
                    if(!m_params.getParameter(i).equals(comparedKey.m_params.getParameter(i)))
                        return false;
                }
            }
        }
        return true;
    }

    public int hashCode(){
        // Keys without params hash to 0; the others add the superclass hash to the list's hash.
        return m_params == null ? 0 : super.hashCode() + m_params.hashCode();
    }
    
    public Object clone(){
        // Shares the same ParameterList instance instead of copying it, and, like any
        // construction, adds the clone to the static list.
        return new DRValidationKey(this.getSource(), this.getParams());
        
    }
    
    public String toString(){
	
	return super.toString() + " " + m_params +" ";
    }
    
}
