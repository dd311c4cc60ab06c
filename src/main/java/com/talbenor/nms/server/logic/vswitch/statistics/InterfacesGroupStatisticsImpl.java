/*
 * Represents interface-group statistics for one virtual switch, built on the networking-statistics
 * base with no parameter rules of its own and no per-second calculations. The constructor ties the
 * object to its switch, copies the switch's communication keys and then validates the
 * configuration data. Stopping polling chains a follow-up step from the logic manager onto the
 * base class's future. Clearing data hands the switch to each of its interface statistics rows for
 * their clear step.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class InterfacesGroupStatisticsImpl extends NetworkingStatisticsImpl
        implements InterfacesGroupStatistics {
    private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;
    /**
     * Static empty map shared by every instance and passed as the base class's
     * parameters-to-calculate map, so this group derives no per-second values.
     */
    private static HashMap<ParameterCode,ClientParameterCode> emptyHashMap;
    private VSwitchImpl vswitch = null;
    static {
        Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>()  ;
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap) ;
        emptyHashMap = new HashMap<ParameterCode,ClientParameterCode>();
    }

    public InterfacesGroupStatisticsImpl(VSwitchImpl vswitch, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(vswitch, vswitch.getCluster(), ClassID.STATISTIC_INTERFACES_GROUP, aCED, emptyHashMap);
        this.vswitch = vswitch;
        // The switch's communication keys are added before validation runs, so they are already on
        // this object when validateAndInit sees the data.
        addCommKeys(vswitch.getCommKeys());
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public VSwitchImpl getParentVSwitch() {
        return vswitch;
    }

    protected PollingGroupType getGroupType() {
        return PollingGroupType.INTERFACE_GROUP_TYPE;
    }

    public SrFuture<Integer> stopPolling() throws RemoteException, IllegalValueException {
        // The caller waits on retFuture, not on the base future. toRun is registered as a listener
        // on baseFuture, and the logic manager's follow-up receives both futures.
        final SrFuture<Integer> retFuture = new SrFuture<Integer>("InterfacesGroupStatisticsImpl.stopPolling");
        final SrFuture<Integer> baseFuture = super.stopPolling();
        final InterfacesGroupStatisticsImpl curInstance = this;
        Runnable toRun = new Runnable(){
            public void run() {
                LogicMgrAOImpl.getInstance().stopPollingFollowUp(curInstance, retFuture, baseFuture);
            } };
        DefaultFutureListener.listenTo(toRun,baseFuture);
        return retFuture;
    }

    public void clearInterfacesData() throws RemoteException {
        VSwitchImpl vSwitch = getParentVSwitch();
        Vector interfaces = vSwitch.getInterfacesStatisticsTable();
        // Raw Vector of the switch's interface rows; each element is cast to
        // InterfaceStatisticsTableRowImpl, so any other element type throws ClassCastException.
        for ( Iterator i = interfaces.iterator(); i.hasNext(); ) {
            InterfaceStatisticsTableRowImpl currInterface = (InterfaceStatisticsTableRowImpl)i.next();
            currInterface.clearParameterListExceptForVSwitchID(vSwitch);
        }
    }
}
