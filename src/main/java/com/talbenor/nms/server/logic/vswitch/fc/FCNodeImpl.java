/*
 * Models an FC node row that carries its WWNN, its functions and its owning vSwitch ID, checked
 * against a static flags map at construction. Attaching the node to a parent vSwitch also
 * registers the node on that vSwitch, so each side refers to the other. Each getter has a
 * no-argument form that delegates to a context-aware overload with a null vSwitch. canBeDeleted,
 * getAlarmGenerator and isValid all return null, and registration for propagated state changes
 * does nothing.
 */
package com.talbenor.nms.server.logic.vswitch.fc;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;
import com.talbenor.nms.server.util.types.SrOctetStringFormat;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FCNodeImpl extends TableRowImpl implements FCNode {

    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        parameterCodeFlagsMap.put(ParameterCode.FC_NODE_WWNN,       new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.FC_NODE_FUNCTIONS,  new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_ID,         new Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public FCNodeImpl(ClusterImpl aCluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(aCluster, ClassID.FC_NODE, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
        HashMap result = super.changeParameterList(aCED);
        // After the superclass applies the change, toStringValue is refreshed to the new WWNN;
        // when no WWNN is stored, the previous label is kept.
        if(getValueOf(ParameterCode.FC_NODE_WWNN)!=null)
            toStringValue = getValueOf(ParameterCode.FC_NODE_WWNN).toString();
        return result;
    }
    
    @Override
    protected void setParentVSwitch(VSwitchImpl aParentVSwitch) {
        // The superclass runs first, and a null parent skips the back-registration.
        super.setParentVSwitch(aParentVSwitch);
        // register this node with its parent vSwitch
        if (aParentVSwitch != null) aParentVSwitch.setFCNode(this);
    }
    
    @Override
    public void registerToPropagatedStateChange() {/* do nothing */}
    
    @Override
    public String getWWNN() {
        return getWWNN(null);
    }
    
    public String getWWNN(VSwitchImpl aContextVSwitch) {
        // The trailing flag is true only when no context vSwitch is given; the value is cast to
        // SrOctetStringFormat so it can be rendered for display.
        SrOctetStringFormat wwnn = (SrOctetStringFormat) getSrValueOf(aContextVSwitch, ParameterCode.FC_NODE_WWNN, aContextVSwitch == null);
        // When no WWNN is stored, the method returns null instead of a display string.
        if (wwnn == null) return null;
        return wwnn.toDisplayString();
    }
    
    @Override
    public String getFunctions() {
        return getFunctions(null);
    }
    
    public String getFunctions(VSwitchImpl aContextVSwitch) {
        // Uses the same context handling as getWWNN, but the value is returned through a plain
        // String cast.
        return (String) getValueOf(aContextVSwitch, ParameterCode.FC_NODE_FUNCTIONS, aContextVSwitch == null);
    }
    
    @Override
    protected String canBeDeleted() {
        return null;
    }
    
    @Override
    public AlarmGenerator getAlarmGenerator() {
        return(null);
    }
    
    @Override
    protected String isValid(HashMap aParameterList) {
        return null;
    }
}
