/*
 * Supplies the common base for the TCP, UDP and interface-group statistics classes, with an empty
 * parameter-rule map of its own and a parameter-clearing step. Both constructors pass everything
 * to the statistics base and then validate the configuration data against that empty map.
 * Subclasses run their own validation afterwards with their own maps.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class NetworkingStatisticsImpl extends StatisticsImpl
        implements NetworkingStatistics {
    /**
     * Empty and unmodifiable; it is what both constructors validate against at this level.
     */
    private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;
    static {
        Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>()  ;
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap) ;
    }

    protected NetworkingStatisticsImpl(ClusterImpl cluster,ClassID classId, ConfigElementData aCED,
                                       HashMap parametersToCalculateCodeMap) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, classId, aCED, parametersToCalculateCodeMap);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    /**
     * Variant that also passes the owning virtual switch to the base. The interface-group subclass
     * uses this one, while the TCP and UDP subclasses use the cluster-only form.
     */
    protected NetworkingStatisticsImpl(VSwitchImpl aVS, ClusterImpl cluster,ClassID classId, ConfigElementData aCED,
                                       HashMap parametersToCalculateCodeMap) throws RemoteException, IllegalValueException, InvalidElementException {
        super(aVS, cluster, classId, aCED, parametersToCalculateCodeMap);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    /*********************************************************************************************
     ********   Methods overriding TableRowImpl, StatisticsImpl  ********** 
     **********************************************************************************************/

    public void clearParameterList() throws RemoteException {
        // Sets every parameter value held for the parent switch to null except VSWITCH_ID, so the
        // switch ID survives while all other values are emptied. Codes with no Parameter object
        // are skipped.
        VSwitchImpl vswitch = getParentVSwitch();
        HashMap parameters = getParameterListValuesMap(vswitch);
        Set keys =  parameters.keySet();
        for (Iterator i =keys.iterator(); i.hasNext();) {
            ParameterCode key = (ParameterCode)i.next();
            // Compared by reference, so the check relies on VSWITCH_ID being a single shared
            // instance.
            if (key != ParameterCode.VSWITCH_ID) {
                Parameter param = getParameter(vswitch, key);
                if (param != null)
                    param.setValue(null);
            }

        }
    }

}
