/*
 * Shared base for servers outside the switch. The constructor runs the parent setup and then
 * validates against an empty flag map; each subclass constructor validates again against its own
 * map. The class keeps a cached IP string that getServerIP() returns directly. Each subclass fills
 * that cache through its per-vSwitch getServerIP. After a parameter change, the parent applies the
 * change first and only then re-reads the IP with a null vSwitch.
 */
package com.talbenor.nms.server.logic.srv;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ExternalServerImpl extends SynchronizeableImpl implements ExternalServer
{
    /**
     * The static block leaves this map empty, so validateAndInit at this level checks no parameter
     * codes.
     */
    private static Map                  theParameterCodeFlagsMap = null;

    static {
        Map parameterCodeFlagsMap =  new HashMap();
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    /**
     * The IP cached here is assigned in changeParameterList from getServerIP(null) and returned
     * unchanged by getServerIP().
     */
    protected String serverIpAddress;

    protected ExternalServerImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
                                                     throws RemoteException,
                                                            IllegalValueException,
                                                            InvalidElementException
    {
        super(cluster, classId, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED)
                                       throws RemoteException,
                                              IllegalValueException,
                                              InvalidElementException
    {
        HashMap changedValues = super.changeParameterList(aCED);
        // This must come after super.changeParameterList so the subclass getter reads the updated
        // value. Both subclasses turn the null vSwitch into a true last flag for
        // getDisplayStringOf.
        serverIpAddress = getServerIP(null);
        return changedValues;
    }

    public String getServerIP()
    {
        return serverIpAddress;
    }

    public abstract String getServerIP(VSwitch vSwitch) throws RemoteException;
}
