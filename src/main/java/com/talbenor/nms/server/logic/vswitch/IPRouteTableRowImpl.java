/*
 * Backs one IP route entry of a virtual switch with values the superclass holds under route
 * parameter codes. The static flag map lists the four route parameter codes that the constructor
 * hands to validateAndInit. Three getters read those values back as display strings through the
 * parent vswitch. The interface is instead resolved from a stored key through the cluster. After
 * any parameter change, the row's string form is reset to the destination address.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IPRouteTableRowImpl extends TableRowImpl implements IPRouteTableRow {

    /**
     * Built once in the static block and wrapped as unmodifiable, so every row shares the same
     * codes and flags.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> aTempMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        aTempMap.put(ParameterCode.IP_ROUTE_DESTINATION_IP, new ParameterCode.Flags(true, false));
        aTempMap.put(ParameterCode.IP_ROUTE_DESTINATION_IP_MASK, new ParameterCode.Flags(true, false));
        aTempMap.put(ParameterCode.IP_ROUTE_GATEWAY, new ParameterCode.Flags(true, false));
        aTempMap.put(ParameterCode.IP_ROUTE_INTERFACE, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(aTempMap);
    }

    public IPRouteTableRowImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException,
            IllegalValueException, InvalidElementException
    {
        super(cluster, ClassID.IP_ROUTE, aCED);
        // Gives validateAndInit the four route parameter codes and their flags to apply to aCED.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException,
            InvalidElementException {
        HashMap changedValues = super.changeParameterList(aCED);
        // Recomputed after the superclass applies the changes, so the cached string follows a new
        // destination IP; setting it earlier would keep the old value.
        toStringValue = getDestIPAdress();
        return changedValues;
    }

    @Override
    protected String canBeDeleted() {
        // A null result raises no objection, so nothing here blocks deleting a route row.
        return null;
    }

    protected String isValid(HashMap parameterList) {
        // Any call throws; this row has no parameter-list check of its own.
        throw new UnsupportedOperationException();
    }

    public String getDestIPAdress() {
        return getDisplayStringOf(getParentVSwitch(), ParameterCode.IP_ROUTE_DESTINATION_IP);
    }

    public String getDestIPMask() {
        return getDisplayStringOf(getParentVSwitch(), ParameterCode.IP_ROUTE_DESTINATION_IP_MASK);

    }

    public String getGateway() {
        return getDisplayStringOf(getParentVSwitch(), ParameterCode.IP_ROUTE_GATEWAY);
    }


    public InterfaceTableRow getInterface() {

        // The interface is stored as a CommKeyClassId rather than a name, and the cluster's
        // reference map turns it into a row; the cast requires that key to map to an
        // InterfaceTableRow.
        CommKeyClassId commKeyClassId = (CommKeyClassId) getSrValueOf(getParentVSwitch(), ParameterCode
                .IP_ROUTE_INTERFACE);
        return (InterfaceTableRow) cluster.getCommKeyRefMap().
                getRefByCommKeyClassID(commKeyClassId);
    }
}
