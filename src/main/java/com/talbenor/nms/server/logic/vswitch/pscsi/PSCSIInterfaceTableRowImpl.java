/*
 * Represents a PSCSI interface row with a single registered parameter, the bus ID, which is
 * checked at construction against a static flags map. getBusId reads the stored value and unboxes
 * it to int. Client edits pass through isValid. After the superclass check, it rejects bus IDs
 * above 15 and otherwise replaces the Integer in the caller's map with an SrInteger.
 */
package com.talbenor.nms.server.logic.vswitch.pscsi;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRowImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;
import com.talbenor.nms.server.util.types.SrInteger;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PSCSIInterfaceTableRowImpl extends InterfaceTableRowImpl implements PSCSIInterfaceTableRow {
    
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;
    
    static {
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        parameterCodeFlagsMap.put(ParameterCode.PSCSI_BUS_ID, new Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }
    
    public PSCSIInterfaceTableRowImpl(ClusterImpl aCluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(aCluster, ClassID.PSCSI_INTERFACE, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }
    
    @Override
    public int getBusId() throws RemoteException {
        // Casts and unboxes the stored value, so the value must be an Integer; a null value makes
        // the unboxing throw NullPointerException.
        return (Integer)getValueOf(ParameterCode.PSCSI_BUS_ID);
    }
    
    @Override
    protected String isValid(HashMap aParameterList) {
        String errorMessage = super.isValid(aParameterList);
        if (errorMessage == null) {
            // A missing bus ID skips both the range check and the conversion.
            Integer busId = (Integer) aParameterList.get(ClientParameterCode.PSCSI_IF_BUS_ID);
            if (busId != null) {
                // Only an upper bound is enforced: 16 is rejected with ILLEGAL_BUS_ID, while 15, 0
                // or a negative number passes and is wrapped below.
                if (busId.intValue() > 15) return ErrorMessage.ILLEGAL_BUS_ID.getMessage(busId.toString());
                
                // Integer -> SrInteger
                aParameterList.put(ClientParameterCode.PSCSI_IF_BUS_ID, new SrInteger(busId));
            }
        }
        return errorMessage;
    }
}
