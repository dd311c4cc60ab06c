/*
 * Represents one UDP listener row in a switch's statistics table, validated against its local
 * address and port. Each parameter-list change rebuilds the display string from the switch name
 * and that local endpoint. Deletion and validity checks throw UnsupportedOperationException.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UDPListenerStatisticsTableRowImpl extends TableRowImpl implements UDPListenerStatisticsTableRow {
    /**
     * Holds the two listener fields with one flag pair each; unmodifiable after the static block.
     */
    private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;

    //Define validators for the instance

    static {
        Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.UDP_LOCAL_ADDRESS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.UDP_LOCAL_PORT,   new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public UDPListenerStatisticsTableRowImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, ClassID.STATISTIC_UDP_LISTENER, aCED);
        // Validation against the two listener fields runs after the table-row base constructor.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        HashMap changedValues = super.changeParameterList(aCED);
        // Read after the base update. The address is taken in display form and the port as a raw
        // value, so a non-Integer port value fails the cast.
        String localIP =    getDisplayStringOf(this.getParentVSwitch(), ParameterCode.UDP_LOCAL_ADDRESS);
        Integer localPort = (Integer)getValueOf(null, ParameterCode.UDP_LOCAL_PORT, true);
        StringBuffer sb = new StringBuffer(this.getParentVSwitch().getName());
        sb.append(" UDP Listener statistics ");
        sb.append(localIP);
        sb.append(":");
        sb.append(localPort);
        this.toStringValue = sb.toString();
        return changedValues;
    }

    protected PollingGroupType getGroupType() {
        return null;
    }

    protected String canBeDeleted() {
        throw new UnsupportedOperationException();
    }

    protected String isValid(HashMap parameterList) {
        throw new UnsupportedOperationException();
    }

}
