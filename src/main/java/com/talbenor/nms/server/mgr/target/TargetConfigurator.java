/*
 * Abstract base for target configurators that passes its four constructor arguments unchanged to
 * ElementConfigurator. getListOfParams returns null, so a subclass that reads parameters must
 * override it.
 */
package com.talbenor.nms.server.mgr.target;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

public abstract class TargetConfigurator extends ElementConfigurator {
	
	
	protected TargetConfigurator(ClassID classId, String tableName, MibItem rs, MibItem lastUpdateMib) {
		super(classId, tableName,rs, lastUpdateMib);
	}
	
	
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		return null;
	}
}
