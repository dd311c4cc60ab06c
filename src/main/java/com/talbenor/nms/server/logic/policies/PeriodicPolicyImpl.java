/*
 * Holds a replication policy that repeats every period from a start time inherited from
 * PolicyImpl; getValue exposes the period and getUnits reports it in minutes.
 */
package com.talbenor.nms.server.logic.policies;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.nms.server.util.types.constants.UnitsConstant;

import java.rmi.RemoteException;

public class PeriodicPolicyImpl extends PolicyImpl implements PeriodicPolicy {
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Period in minutes; stays null after the no-argument constructor until setPeriod or update
	 * assigns it.
	 */
	private Long period = null;

	public PeriodicPolicyImpl() throws RemoteException {
		super();
	}

	public PeriodicPolicyImpl(Long startAt, Long period) throws RemoteException {
		super(startAt);
		this.period = period;
	}

	public void setPeriod(Long period) {
		this.period = period;
	}

	public PolicyTypeConstant getType() throws RemoteException {
		return PolicyTypeConstant.REPLICATE_PERIODIC;
	}

	public Object getValue() throws RemoteException {
		return period;
	}

	public UnitsConstant getUnits() throws RemoteException {
		return UnitsConstant.Minutes;
	}

	public void update(Long startAt, Integer hours, Integer minutes) {
		// Folds hours and minutes into one minute count, e.g. 2 hours and 15 minutes gives 135;
		// both arguments must be non-null.
		period = new Long(hours.intValue() * 60 + minutes.intValue());
		setStartAt(startAt);
	}

	public String toString() {
		StringBuffer toStringValue = new StringBuffer("PeriodicPolicy: ");
		toStringValue.append("period = " + period + " startAt = " + getStartAt() + "\n");
		return toStringValue.toString();
	}

	public boolean equals(Object compareTo) {
		try {
			// Instances of subclasses also pass this check.
			if (!(compareTo instanceof PeriodicPolicyImpl))
				return false;

			// Compares only the periods, truncated to int, not the start times; a RemoteException
			// from getValue is logged and yields false.
			return this.period.intValue() == ((Long) ((PeriodicPolicyImpl) compareTo).getValue()).intValue();
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
		}

		return false;
	}

	public int hashCode() {
		// Adds ten times the start time to the period, e.g. period 30 and startAt 4 give 70.
		return period.intValue() + this.getStartAt().intValue() * 10;
	}

	public void registerToPropagatedStateChange() {

	}

	public void propagatedStateChanged(PropagatedStateEvent e) {
	}
}
