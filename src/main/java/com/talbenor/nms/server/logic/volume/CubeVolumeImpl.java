/*
 * Specializes the concatenated volume for the CUBE_VOLUME class. It inherits expand, retract,
 * child validation and flag tracking, and overrides only the cluster-sync creation path and the
 * alarm generator. Construction passes CUBE_VOLUME to the protected parent constructor. The
 * parent's validateAndInit therefore runs first with the parent's map, then again with this
 * class's own map, which is also empty.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.volume.CubeVolumeAlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class CubeVolumeImpl extends ConcatinationVolumeImpl implements
    CubeVolume
{
    /**
     * Read-only, empty flag map passed to the second validateAndInit call in the constructor.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static
    {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap =
            new HashMap<ParameterCode, ParameterCode.Flags>();

        theParameterCodeFlagsMap = Collections
                .unmodifiableMap(parameterCodeFlagsMap);
    }

    public CubeVolumeImpl(ClusterImpl cluster, ConfigElementData aCED)
            throws RemoteException, IllegalValueException,
            InvalidElementException
    {

        super(cluster, ClassID.CUBE_VOLUME, aCED);

        this.validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    /**
     * Follows the parent's sync path, but validates with CubeVolumeSyncValidator and creates
     * through storage.createCubeVolume, so the copy on the other vswitches is a cube rather than a
     * plain concatenation. It also expects at least one vswitch without the volume, and it returns
     * the waiting status while only error-watching the creation future.
     */
    @Override
    protected int createMeOnOtherVswitch() throws RemoteException,
            IllegalValueException
    {
        StorageImpl storage = cluster.getStorage();
        List<VSwitchImpl> vSwitchToSync = cluster.getOtherVSwitches(getVSwitches());
        Vector<VolumeNodeImpl> childrenForSync =
            getChildrenListForClusterSync(vSwitchToSync.get(0));
        CubeVolumeSyncValidator validator =
            new CubeVolumeSyncValidator(cluster, getAlias(), childrenForSync,
                storage.getVolumeMgr(), vSwitchToSync);
        if (!validator.isValid())
        {
            throw new IllegalValueException(validator.getErrorMsg());
        }
        else
        {
            ErrorAssertingListener.listenTo( storage.createCubeVolume(
                getAlias(), childrenForSync,
                vSwitchToSync, getConnectedVSwitches()[0], this.getCommKeyClassId() ));
            return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
        }

    }

    @Override
    public AlarmGenerator getAlarmGenerator()
    {
        // Supplies the cube-specific alarm generator singleton in place of the concatenation one.
        return CubeVolumeAlarmGenerator.getInstance();
    }

}
