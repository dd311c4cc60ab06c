package com.talbenor.nms.server.mgr.srv.isns;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.srv.ExternalServerConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.SnmpCommKey;

import java.util.Vector;

/**
 * Configurator for ISNS Servers.
 * The "last-assigned-index" is managed locally in the class.
 */
public class ISNSServerConfigurator extends ExternalServerConfigurator {
/**
 * This variable is used to keep the LISITING index data: last ISNS index
 * assigned for each VSwitch
 */
static Vector lastISNSIndex = new Vector(2);

public ISNSServerConfigurator() {
	super(ClassID.ISNS_SERVER, "srIsnsLocalAddrCfgTable", MibItem.ISNS_SERVER_RS, null);

}
public void internalCreate(ConfigElementData data) throws SrCommException {
  // set the comm key
	synchronized(lastISNSIndex) {
		char vSwitchIndex = data.getSnmpAgentFromParameter();
		// Pad with -1 entries so get(vSwitchIndex) is in range; the char is used as an int
		// position, so index 3 on an empty vector adds four entries.
		while (lastISNSIndex.size() <=  vSwitchIndex)
		{
			lastISNSIndex.addElement(new Integer(-1 )); // initial value
		}

		// read the ISNS table from the agent as well
		 getAll(vSwitchIndex,null,null);

		// get last assigned index
		Integer last = (Integer) lastISNSIndex.get(vSwitchIndex);
		int lastVal = 0 ;
		// -1 means no index seen yet, so the first key is 1; a stored 7 gives key 8.
		if (last != null && last.intValue() != -1) {
			lastVal = last.intValue(); 
		}
		Integer next = new Integer (lastVal + 1);
		data.setCommKey(new SnmpCommKey (next.toString(), vSwitchIndex));
		// The whole creation runs under the lock, so two creates for ISNS servers can't pick the
		// same next index.
		super.internalCreate(data);
	}
}
protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList rowList) throws SrCommException 
{
	// make sure we keep track of the last index
	keepTrackOfLastIndex(element,rowList);
}
private void keepTrackOfLastIndex(ConfigElementData element, CommVarBindList rowList) {
	
	String isnsIndex_str = element.getSnmpKey().toString();
	// The SNMP key must be a plain integer string, or this throws NumberFormatException.
	Integer isnsIndex = new Integer (isnsIndex_str);
	char vsIndex = element.getMyFirstSnmpAgentIndex();
	if (lastISNSIndex.size() <= vsIndex) {
		// first index for this VSwitch
		lastISNSIndex.addElement(new Integer(-1 )); // initial value
	}
	else {
		Integer last = (Integer) lastISNSIndex.get(vsIndex);
		if (last == null || last.intValue() < isnsIndex.intValue()) {
			// set new max
			lastISNSIndex.remove(vsIndex);
			lastISNSIndex.add(vsIndex, isnsIndex);
		}
	}
}
/**
 * Uses the inherited incremental index, not lastISNSIndex.
 */
protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
		throws SrCommException {
	return getNextIncrementalIndex(aElement.getCommKeyClassId());
}
}
