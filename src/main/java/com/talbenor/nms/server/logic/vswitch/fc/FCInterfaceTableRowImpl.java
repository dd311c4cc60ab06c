/*
 * Represents an FC interface row with five readable parameters, which are registered in a static
 * flags map and checked at construction through validateAndInit. Each getter reads its parameter
 * in the context of the parent vSwitch. The WWPN getter returns a display string, and the others
 * return the stored value's toString. Client edits pass through isValid, which first defers to the
 * superclass check. Only when that check passes does it rewrite the speed and topology strings
 * into their constant types, in the caller's map.
 */
package com.talbenor.nms.server.logic.vswitch.fc;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterfaceImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;
import com.talbenor.nms.server.util.types.constants.FcAdminSpeedConstant;
import com.talbenor.nms.server.util.types.constants.FcConnectModeConstant;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FCInterfaceTableRowImpl extends SFPConnectedInterfaceImpl implements FCInterfaceTableRow {
    
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;
    
    static {
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        // All five entries use the same Flags(true, false) setting.
        parameterCodeFlagsMap.put(ParameterCode.FC_IF_CONNECT_MODE,      new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.FC_IF_PORT_ADMIN_SPEED,  new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.FC_IF_PORT_ADMIN_TYPE,   new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.FC_IF_PORT_OPER_TYPE,    new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.FC_IF_PORT_WWN,          new Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }
    
    public FCInterfaceTableRowImpl(ClusterImpl aCluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(aCluster, ClassID.FC_INTERFACE, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }
    
    @Override
    public String getConnectMode() throws RemoteException {
        return getSrValueOf(getParentVSwitch(), ParameterCode.FC_IF_CONNECT_MODE).toString();
    }
    
    @Override
    public String getAdminSpeed() throws RemoteException {
        return getSrValueOf(getParentVSwitch(), ParameterCode.FC_IF_PORT_ADMIN_SPEED).toString();
    }
    
    @Override
    public String getAdminType() throws RemoteException {
        return getSrValueOf(getParentVSwitch(), ParameterCode.FC_IF_PORT_ADMIN_TYPE).toString();
    }
    
    @Override
    public String getOperType() throws RemoteException {
        return getSrValueOf(getParentVSwitch(), ParameterCode.FC_IF_PORT_OPER_TYPE).toString();
    }
    
    @Override
    public String getWWPN() throws RemoteException {
        // Unlike the other getters, the WWPN goes through getDisplayStringOf, so the caller gets
        // the display form rather than the raw value's toString.
        return getDisplayStringOf(getParentVSwitch(), ParameterCode.FC_IF_PORT_WWN).toString();
    }
    
    @Override
    protected String isValid(HashMap aParameterList) {
        // The superclass checks run first, and any error they report is returned untouched with
        // none of the conversions below applied.
        String errorMessage = super.isValid(aParameterList);
        if (errorMessage == null) {
            // The map is changed in place, so after a successful check the caller's FC_IF_SPEED
            // entry holds the converted speed instead of the client string; an absent key stays
            // absent.
            String aSpeed = (String) aParameterList.get(ClientParameterCode.FC_IF_SPEED);
            // client string -> speed constant
            if (aSpeed != null) aParameterList.put(ClientParameterCode.FC_IF_SPEED, FcAdminSpeedConstant.getSpeed(aSpeed));
            
            String aTopology = (String) aParameterList.get(ClientParameterCode.FC_IF_TOPOLOGY);
            // Topology is handled the same way through FcConnectModeConstant.getMode. This method
            // adds no error of its own for unknown speed or topology text, so it returns null
            // whenever the superclass did.
            if (aTopology != null) aParameterList.put(ClientParameterCode.FC_IF_TOPOLOGY, FcConnectModeConstant.getMode(aTopology));
        }
        return errorMessage;
    }
}
