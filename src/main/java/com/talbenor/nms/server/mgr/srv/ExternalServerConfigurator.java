/*
 * Abstract base for external-server configurators; its constructor passes class id, table name,
 * row-status item and last-update item unchanged to ElementConfigurator.
 */
package com.talbenor.nms.server.mgr.srv;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;

public abstract class ExternalServerConfigurator extends ElementConfigurator
{

	public ExternalServerConfigurator(ClassID classId, String tableName, MibItem rs, MibItem lastUpdateMib)
	{
		super(classId, tableName, rs, lastUpdateMib);
}
}
