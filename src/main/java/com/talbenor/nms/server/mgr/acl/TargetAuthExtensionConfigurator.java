/*
 * Reads ACL-entry rows from srIscsiTgtAccessListTable and passes no row-status item;
 * TargetAuthorizationConfigurator builds one to fetch rows that it merges into its own ACL list.
 */
package com.talbenor.nms.server.mgr.acl;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

/**
 * TODO - Check if this class is even needed. Are we really extending anything?
 */
public class TargetAuthExtensionConfigurator extends ElementConfigurator {
    
    public TargetAuthExtensionConfigurator() {
        super(ClassID.ACL_ENTRY, "srIscsiTgtAccessListTable", null, MibItem.ISCSI_TARGET_ACL_TBL_LAST_UPDATE);
    }
    
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
        // Next-index calculation is refused outright, so this configurator cannot allocate new row
        // indexes.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }
}
