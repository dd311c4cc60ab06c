/*
 * Builds an Ethernet interface table row from configuration element data. It tags the row with the
 * Ethernet class ID through the superclass constructor, then runs validateAndInit against an empty
 * parameter-flags map, so no Ethernet-specific parameter codes are registered.
 */
package com.talbenor.nms.server.logic.vswitch.ethernet;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterfaceImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EthernetInterfaceTableRowImpl extends SFPConnectedInterfaceImpl implements EthernetInterfaceTableRow {

    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;

    static {
        // The map gets no entries, so validateAndInit is handed no row-specific parameter codes.
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        // Wrapped read-only so that no instance can alter the static map that all rows share.
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public EthernetInterfaceTableRowImpl(ClusterImpl aCluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(aCluster, ClassID.ETHERNET_INTERFACE, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }
}
