package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

/**
 * Reads srIfTable under ClassID.INTERFACE. Only IF_LAST_UPDATE is taken, and IfConfigurator merges
 * it into interface elements.
 */
public class IfSrXConfigurator extends ElementConfigurator {

    public IfSrXConfigurator() {
        super(ClassID.INTERFACE, "srIfTable", null, null, true);
    }

    /**
     * return the list of parameters
     * @return
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
    	HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.IF_LAST_UPDATE, null);
        
        return paramList;
    }

    /**
     * This method is not implemented, and it ahouldn't be , elementConfigurator
     * how not next index
     *
     * @param element
     * @return
     */
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData element) {
        // Always throws IllegalStateException; this table has no next index.
        throw new IllegalStateException(getClass()+"doesn't supply an index-next");
    }
}
