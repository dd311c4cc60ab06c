/*
 * Configures synchronous DR pairs: creation first builds a generic pair row through the parent
 * class at the next free pair index, then applies the sync-specific settings to that new row
 * through a change. Incoming traps are routed by type to change, add or remove events, and each
 * change that carries an activate parameter is followed by a configured pause. The parameter map
 * is static, so every instance shares it.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;
import com.talbenor.util.SrConstantsBundleKeys;

import java.util.HashMap;

public class SyncPairConfigurator extends PairConfigurator {
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Only the keys matter here, and every value is null. getListOfParams hands back this same
	 * shared instance rather than a copy, so callers must not modify it.
	 */
	private static final HashMap<ParameterCodes, Object> listOfParams = new HashMap<ParameterCodes, Object>();
	static {
		listOfParams.put(ParameterCode.DR_PAIR_TYPE			   , null);
		listOfParams.put(ParameterCode.DR_PAIR_PRIMARY_ID      , null);
		listOfParams.put(ParameterCode.DR_PAIR_SECONDARY_ID    , null);
		listOfParams.put(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE	   , null);
		listOfParams.put(ParameterCode.DR_PAIR_MODE          , null);
		listOfParams.put(ParameterCode.DR_PAIR_STATE         , null);
		listOfParams.put(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE	   , null);
		listOfParams.put(ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED	, null);
		listOfParams.put(ParameterCode.DR_SYNC_PAIR_ROLE       , null);
		listOfParams.put(ParameterCode.DR_SYNC_PAIR_REPLICATION_STATE , null);
		listOfParams.put(ParameterCode.DR_SYNC_PAIR_ACTIVATE , null);
	}
	public SyncPairConfigurator() {
		// Passes the sync-pair class, its SNMP table, the row-status and last-update MIB items,
		// and the control-function class CF_SYNC_PAIR tied to this element.
		super(ClassID.SYNC_PAIR,"srSynchPairTable", MibItem.DR_PAIR_ROW_STATUS, MibItem.DR_SYNC_PAIR_TABLE_LAST_UPDATE,
				new ClassID[]{ClassID.CF_SYNC_PAIR});
	}
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		return listOfParams;
	}
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		// The pair type is forced to SYNC before anything else, so the generic pair created below
		// is always tagged as synchronous.
		element.setValue(ParameterCode.DR_PAIR_TYPE, DRPairTypeConstant.SYNC);
		// 1. Create Pair
		char agentIndex = element.getSnmpAgentFromParameter();
		// Reserves the next pair index on the SNMP agent named by the request, which keys the new
		// row.
		SnmpCommKey newPairIndex = super.getPairIndexNext(agentIndex);
		ConfigElementData pairElement = new ConfigElementData(newPairIndex, myClassId);
		// The parent's version runs here, copying the generic pair parameters into the row to be
		// created.
		super.addParametersForCreate(element, pairElement);
		// This runs the parent's create, not this class's, so only the generic pair row is
		// created.
		super.internalCreate(pairElement);
		// 2. Set the sync-pair specific parameters on the new pair
		ConfigElementData syncPairElement = new ConfigElementData(pairElement.getCommKeyClassId());
		// This calls this class's override, which copies only VSWITCH_ID and the sync role.
		addParametersForCreate(element, syncPairElement);
		internalChange(syncPairElement);
		// The caller's element is emptied and given the new row's key, so afterwards it holds only
		// the identity of the created pair.
		element.removeAll();
		element.setCommKeyClassId(syncPairElement.getCommKeyClassId());
	}
	@Override
	ConfigElementData addParametersForCreate(ConfigElementData src, ConfigElementData dest) {
		// No need to add PairType
		dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);
		dest.addParameterToElement(src, ParameterCode.DR_SYNC_PAIR_ROLE);
		return dest;
	}
	
	@Override
	protected void trapProccessingPostOperation(ConfigElementData element,SrTrap trap) throws SrCommException {
		element.setClassId(myClassId);
		SrTrapType trapType = trap.getTrapType();
		if (trapType == SrTrapType.SYNC_PAIR_STATE_CHANGED) {
			
			// Goes on when there is no SNMP key or the key holds a value. It stops only when an
			// SNMP key is present but its inner key is null.
			if (element.getSnmpKey() == null || element.getSnmpKey() != null && element.getSnmpKey().getKey() != null) {
				ConfigElementData fullInfoElement = new ConfigElementData(element.getCommKeyClassId());
				// The pair is read again in full, so the change event carries all of its data and
				// not just the trap's few fields.
				internalRead(fullInfoElement);
				
				SrEventHandler.getEventMgr().sendChangeElementEvent(fullInfoElement, trap);
			}
		} else if (trapType == SrTrapType.PAIR_CREATED) {
        	handleCreateTrap(element, trap);
        } else if (trapType == SrTrapType.PAIR_DELETED) {
			SrEventHandler.getEventMgr().sendRemoveElementEvent(element, trap);
		}
	}
    private void handleCreateTrap(ConfigElementData element,SrTrap trap) throws SrCommException {
        RowStatusConstants rowStatus = (RowStatusConstants)element.getValue(ParameterCode.DR_PAIR_ROW_STATUS);
        // An add event is sent only for an active row. Any other row status produces no event.
        if (rowStatus.equals(RowStatusConstants.ROW_STATUS_ACTIVE)) {
            internalRead(element);
            SrEventHandler.getEventMgr().sendAddElementEvent(element, trap);
        }
    }
	
	@Override
	public void internalChange(ConfigElementData element) throws SrCommException {
		// The parent applies the change first, so the wait below happens after the activate
		// command has been sent.
		super.internalChange(element);
		if (element.containsParameter(ParameterCode.DR_SYNC_PAIR_ACTIVATE)) {
			try {
				// The bundle value is parsed as whole milliseconds. If it is not numeric,
				// Integer.parseInt throws NumberFormatException.
				Thread.sleep(Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.WAIT_FOR_ACTIVATE_COMMAND)));
			} catch (InterruptedException e) {
				theLogger.logAndAssert(SrLogCategories.LEGACY,e);
				// Restores the interrupt flag that the catch cleared, then returns without waiting
				// the rest of the time.
				Thread.currentThread().interrupt();
			}
		}
	}

}
