/*
 * Configures iSCSI target portals for ClassID.PORTAL on "iscsiTgtPortalAttributesTable", with
 * MibItem.ISCSI_TARGET_TBL_LAST_UPDATE as its last-update item. Its only override refuses to
 * calculate a next index.
 */
package com.talbenor.nms.server.mgr.target;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

/**
 * 
 *  ISCSI Target Portal Configurator
 *
 */
public class IscsiTgtPortalConfigurator extends ElementConfigurator {
	
	
	
	
	public IscsiTgtPortalConfigurator() {
		super(ClassID.PORTAL, "iscsiTgtPortalAttributesTable", null, MibItem.ISCSI_TARGET_TBL_LAST_UPDATE);
	}


	@Override
	protected CommKeyClassId recalculateNextIndex(
			ConfigElementData aElement) {
	  throw new IllegalStateException(this.getClass()+ "doesn't supply an index-next");
	}
	

}
