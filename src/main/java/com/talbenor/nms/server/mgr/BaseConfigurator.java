/*
 * Base class for configurators whose elements get annex data merged in after a read or discovery.
 * For each class ID in m_annexClassId, in array order, readDiscoverPostOperation looks up that
 * class's configurator and calls mergeAnnexToBase on the element.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.dr.cf.CfConfigurator;
import com.talbenor.nms.server.util.ClassID;

public abstract class BaseConfigurator extends ElementConfigurator {

	private static SrLogger theLogger = SrLogger.getLogger();

	protected BaseConfigurator(ClassID classId,String tableName,MibItem rowStatusMib,MibItem lastUpdateMib) {
		super(classId,tableName, rowStatusMib,lastUpdateMib);
	}

	protected BaseConfigurator(ClassID classId,String tableName,MibItem rowStatusMib,MibItem lastUpdateMib,boolean hasLastUpdateForEntry) {
		super(classId,tableName, rowStatusMib,lastUpdateMib,hasLastUpdateForEntry);
	}

	/**
	 * Only the annexClassId constructor sets this. Under the other constructors it stays null, and
	 * readDiscoverPostOperation would throw NullPointerException on its length.
	 */
	protected ClassID[] m_annexClassId;

	protected BaseConfigurator(ClassID classId,String tableName,MibItem rowStatusMib,MibItem lastUpdateMib,ClassID[] annexClassId) {
		this(classId,tableName, rowStatusMib,lastUpdateMib);
		m_annexClassId = annexClassId;
	}

	@Override
	protected void readDiscoverPostOperation(ConfigElementData element,CommVarBindList list) throws SrCommException {
		
		for (int i = 0; i < m_annexClassId.length; i++) {
			// The configurator registered for each annex class must be a CfConfigurator, or this
			// cast throws ClassCastException.
			CfConfigurator cfConf = (CfConfigurator)DataMgrAOImpl.getElementConfigFromClassID(m_annexClassId[i]);
			theLogger.trace(SrLogCategories.LEGACY,"get data from depended");
			cfConf.mergeAnnexToBase(element);
		}
	}
}
