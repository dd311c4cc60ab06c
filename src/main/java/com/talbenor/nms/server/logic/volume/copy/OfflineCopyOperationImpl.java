/*
 * Builds an offline copy operation from configuration element data on top of CopyOperationImpl. It
 * reports which operation types abort it and restart it, with no instance needed for the lookup.
 * The constructor first runs the superclass setup and then validateAndInit with this class's own
 * parameter-code map.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OfflineCopyOperationImpl extends CopyOperationImpl implements OfflineCopyOperation {

    /**
     * Parameter codes this class passes to validateAndInit. The map is built empty and wrapped
     * read-only, so this class registers no codes of its own.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap =
            new HashMap<ParameterCode, ParameterCode.Flags>();

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }


    public OfflineCopyOperationImpl(ClusterImpl aCluster, ConfigElementData aCED)
            throws RemoteException, IllegalValueException, InvalidElementException {
        super(aCluster, aCED);
        // This runs after super(...) has finished, so the superclass state is already in place
        // when the empty map is applied.
        validateAndInit(aCED, theParameterCodeFlagsMap);

    }


    /**
     * The static form lets callers look up the abort type without an instance; getAbortType
     * delegates here so both give the same value.
     */
    public static VolumeOperationType getStaticAbortType() {
        return VolumeOperationType.VOL_OPER_ABORT_COPY;
	}

    /**
     * The restart type is the offline copy operation type itself.
     */
    public static VolumeOperationType getStaticRestartType() {
        return VolumeOperationType.VOL_OPER_OFFLINE_COPY;
	}

    @Override
    public VolumeOperationType getAbortType() {
        return getStaticAbortType();
    }

	@Override
	public VolumeOperationType getRestartType() {
        return getStaticRestartType();
    }
}
