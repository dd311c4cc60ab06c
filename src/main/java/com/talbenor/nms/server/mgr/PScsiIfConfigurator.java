/*
 * Maps PSCSI interface rows of "srPSCSITable", of which only the bus id is read. No last-updated
 * item is passed to the base class, and requests for a next index are refused.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

/**
 * a configurator for the PSCSI Interface
 */
public class PScsiIfConfigurator extends ElementConfigurator {
    public PScsiIfConfigurator()
    {
        super(ClassID.PSCSI_INTERFACE, "srPSCSITable", null, null);
    }

    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() 
    {
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.PSCSI_BUS_ID, null);
        return paramList;
    }

    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
        // Creating a row that needs a next index fails here with IllegalStateException.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }
}
