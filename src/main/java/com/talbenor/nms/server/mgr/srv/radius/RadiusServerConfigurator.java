package com.talbenor.nms.server.mgr.srv.radius;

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
 * Configurator for RADIUS Servers.
 * The "last-assigned-index" is managed locally in the class.
 */
public class RadiusServerConfigurator extends ExternalServerConfigurator {
/**
 * This variable is used to keep the LISITING index data: last RADIUS index
 * assigned for each VSwitch
 */
static Vector lastRadiusIndex = new Vector(2);

public RadiusServerConfigurator() {
	// Unlike ISNS, this table passes a last-update MIB item.
	super(ClassID.RADIUS_SERVER, "srRadiusAuthServerTable", MibItem.RADIUS_SERVER_RS, MibItem.RADIUS_SERVER_TBL_LAST_UPDATE);
}
public void internalCreate(ConfigElementData data) throws SrCommException {
  // set the comm key
	synchronized(lastRadiusIndex) {
		char vSwitchIndex = data.getSnmpAgentFromParameter();
		// Pad with -1 entries until vSwitchIndex is a valid position in the vector.
		while (lastRadiusIndex.size() <=  vSwitchIndex)
			{
			lastRadiusIndex.addElement(new Integer(-1 )); // initial value
			}
		// read the index table from the agent as well
		 getAll(vSwitchIndex,null,null); 
		
		// get last assigned index
		Integer last = (Integer) lastRadiusIndex.get(vSwitchIndex);
		int lastVal = 0 ;
		// -1 or null counts as no index seen, so the first key is 1; a stored 4 gives key 5.
		if (last != null && last.intValue() != -1) {
			lastVal = last.intValue(); 
		}
		Integer next = new Integer (lastVal + 1);
		data.setCommKey(new SnmpCommKey (next.toString(), vSwitchIndex));
		// Runs under the lock so concurrent RADIUS creates can't share one key.
		super.internalCreate(data);
	}
}
protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList rowList) throws SrCommException 
{
	// make sure we keep track of the last index
	keepTrackOfLastIndex(element,rowList);
}
private void keepTrackOfLastIndex(ConfigElementData element, CommVarBindList rowList) {
	
	String radiusIndex_str = element.getSnmpKey().toString();
	// radiusIndex holds this table's row index; a non-numeric key throws NumberFormatException.
	Integer radiusIndex = new Integer (radiusIndex_str);
	char vsIndex = element.getMyFirstSnmpAgentIndex();
	if (lastRadiusIndex.size() <= vsIndex) {
		// first index for this VSwitch
		lastRadiusIndex.addElement(new Integer(-1 )); // initial value
	}
	else {
		Integer last = (Integer) lastRadiusIndex.get(vsIndex);
		if (last == null || last.intValue() < radiusIndex.intValue()) {
			// set new max
			lastRadiusIndex.remove(vsIndex);
			lastRadiusIndex.add(vsIndex, radiusIndex);
		}
	}
}
/**
 * Ignores lastRadiusIndex and asks the base class for the next index.
 */
protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
		throws SrCommException {
	return getNextIncrementalIndex(aElement.getCommKeyClassId());
}
}
