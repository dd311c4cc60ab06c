/*
 * A policy identified only by the PolicyTypeConstant given at construction: update records just
 * the start time, the value is always zero, and units are unsupported. Equality and hash code come
 * from the type, and the propagated-state hooks do nothing.
 */
package com.talbenor.nms.server.logic.policies;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.nms.server.util.types.constants.UnitsConstant;

import java.rmi.RemoteException;

public class MergePolicyImpl extends PolicyImpl implements MergePolicy {
	PolicyTypeConstant type = null;
	private static SrLogger theLogger = SrLogger.getLogger();
	public MergePolicyImpl(PolicyTypeConstant type) throws RemoteException{
		super();
		this.type = type;	
	}	
	
	/**
	 * param1 and param2 are ignored.
	 */
	public void update(Long startAt, Integer param1, Integer param2) {
		this.setStartAt(startAt);
	}	
	
	public PolicyTypeConstant getType() throws RemoteException {
		return type;
	}

	public Object getValue() throws RemoteException {
		return new Long(0);
	}

	/**
	 * Not supported
	 * @see com.talbenor.nms.server.logic.policies.Policy#getUnits()
	 */
	public UnitsConstant getUnits() throws RemoteException {
		throw new UnsupportedOperationException();
	}

	public String toString() {
	    StringBuffer toStringValue = new StringBuffer(type.toString() + " Policy" );
		return toStringValue.toString();
	}
    
    /**
     * Two instances are equal when getType returns the same constant instance; a RemoteException
     * is logged and treated as not equal.
     */
    public boolean equals(Object compareTo){
        try{
            if (!(compareTo instanceof MergePolicyImpl))
                return false;
            return type == ((MergePolicyImpl)compareTo).getType();
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[]{});
        }
        return false;
    }
    
    public int hashCode(){
        // Equal objects share the same type constant, so they also get the same type number here.
        return type.getTypeNumber();
    }
    
    public void registerToPropagatedStateChange() {
    }
    
    public void propagatedStateChanged(PropagatedStateEvent e) {
    }
}
