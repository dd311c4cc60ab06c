/*
 * Describes the identity extension table, whose alias, last-update and purpose columns are merged
 * into identity elements by key. It uses the identity class id and supplies no index of its own,
 * so its rows are reached only through keys taken from existing identities.
 */
package com.talbenor.nms.server.mgr.identity;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

public class IdentityXConfigurator extends ElementConfigurator {

    public IdentityXConfigurator() {
        // Passes null where IdentityConfigurator passes its third MIB item.
        super(ClassID.IDENTITY, "srAuthIdentExtensionTable", 
              null, MibItem.IDENTITY_EXTENTION_TBL_LAST_UPDATE,
              true);
    }
    

    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        //the base class parameters are not included
        HashMap<ParameterCodes, Object> paramList =
            new HashMap<ParameterCodes, Object>();

        paramList.put(ParameterCode.IDENTITY_ALIAS, null);
        paramList.put(ParameterCode.IDENTITY_LAST_UPDATE, null);
        paramList.put(ParameterCode.IDENTITY_PURPOSE, null);

        return paramList;
    }

    /**
     * elements of this type can't be created directly via this configurator
     * the "index" needs manual adjustment
     */
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
        // Any request for a next index from this configurator fails with IllegalStateException.
        throw new IllegalStateException(this.getClass() + "doesn't supply an index-next");
    }
}//IdentityXConfigurator
