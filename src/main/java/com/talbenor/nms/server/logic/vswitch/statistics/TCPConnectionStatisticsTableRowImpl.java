/*
 * Represents one TCP connection row in a switch's statistics table, validated against five
 * connection parameters. When its parameter list changes, it rebuilds its display string from the
 * switch name and the local and remote endpoints. Deletion and validity checks are not supported
 * and throw.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TCPConnectionStatisticsTableRowImpl extends TableRowImpl implements TCPConnectionStatisticsTableRow {
    /**
     * Five connection fields, each registered with the same flag pair; the map is unmodifiable
     * after the static block.
     */
    private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;


    //Define validators for the instance

    static {
        Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.TCP_CONN_LOCAL_ADDRESS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_CONN_LOCAL_PORTS,   new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_CONN_REMOTE_ADDRESS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_CONN_REMOTE_PORT,   new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_CONN_STATE,         new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }


    public TCPConnectionStatisticsTableRowImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster,ClassID.STATISTIC_TCP_CONNECTION, aCED);
        // Runs after the base constructor, validating the data against the five connection
        // parameters.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        HashMap changedValues = super.changeParameterList(aCED);
        // The base update runs first, so the reads below see whatever it stored. Addresses are
        // read in display form while ports are read as raw values, and the cast fails if a port
        // value is not an Integer.
        String localIP =    getDisplayStringOf(this.getParentVSwitch(), ParameterCode.TCP_CONN_LOCAL_ADDRESS);
        Integer localPort = (Integer)getValueOf(null, ParameterCode.TCP_CONN_LOCAL_PORTS, true);
        String remoteIP =   getDisplayStringOf(this.getParentVSwitch(), ParameterCode.TCP_CONN_REMOTE_ADDRESS);
        Integer remotePort = (Integer)getValueOf(null, ParameterCode.TCP_CONN_REMOTE_PORT, true);
        StringBuffer sb = new StringBuffer(this.getParentVSwitch().getName());
        sb.append(" TCP connection statistics ");
        sb.append(localIP);
        sb.append(":");
        sb.append(localPort);
        sb.append("<->");
        sb.append(remoteIP);
        sb.append(":");
        sb.append(remotePort);
        this.toStringValue = sb.toString();
        return changedValues;
    }

    /**
     * Any call throws UnsupportedOperationException, as does isValid below.
     */
    protected String canBeDeleted() {
        throw new UnsupportedOperationException();
    }

    protected String isValid(HashMap parameterList) {
        throw new UnsupportedOperationException();
    }

}
