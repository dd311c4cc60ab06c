package com.talbenor.nms.server.comm.snmp;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * This is the common super class for the SNMP Managers that the
 * server has.
*/
public abstract class AbstractSnmpMgr implements SnmpMgr {
	/**
	 * this PropertyChangeSupport support the listening events for all the
	 * SnmpMgr classes
	 */
	protected PropertyChangeSupport commonPCS =
		new PropertyChangeSupport(this);
	/**
	 * the SnmpAgentParams object representing the current Agent
	 */
	protected SnmpAgentParams mgrParams = null;
	/**
	 * the SNMP Agent`s  Index 
	 */
	protected char snmpAgentIndex;
	
	/**
	 * constructor
	 * 
	 * @param mgrParams the parameters of the current Agent
	 * @param agentIndex the SNMP Agent's index
	 */
	public AbstractSnmpMgr(
		SnmpAgentParams mgrParams,
		char agentIndex) {
			
		// The parameters object is stored by reference, not copied.
		this.mgrParams = mgrParams;
		snmpAgentIndex = agentIndex;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		// PropertyChangeSupport ignores a null listener, and a listener added twice is notified
		// twice.
		commonPCS.addPropertyChangeListener(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		commonPCS.removePropertyChangeListener(listener);
	}
}
