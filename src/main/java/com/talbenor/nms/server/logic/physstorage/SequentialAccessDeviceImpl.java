/*
 * Specialises the general SCSI device for sequential access. It passes its own class id to the
 * superclass and validates against an empty parameter map. It supplies the alarm generator from
 * SequentialAccessDeviceAlarmGenerator and answers resize with a CompleteFuture.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.physstorage.SequentialAccessDeviceAlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of SequentialAccessDevice.
 */
public class SequentialAccessDeviceImpl extends GeneralSCSIDeviceImpl implements
	SequentialAccessDevice {

    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
	// Empty, so validateAndInit gets no parameter codes of this class's own to check.
	Map<ParameterCode, ParameterCode.Flags> tmpMap = new HashMap<>();

	theParameterCodeFlagsMap = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Creates a new instance of SequentialAccessDevice
     * 
     * @param cluster
     * @param aCED
     * @throws RemoteException
     * @throws IllegalValueException
     * @throws InvalidElementException
     */
    public SequentialAccessDeviceImpl(ClusterImpl cluster, ConfigElementData aCED)
	    throws RemoteException, IllegalValueException,
	    InvalidElementException {
	super(cluster, ClassID.SEQUENTIAL_ACCESS_DEVICE, aCED);
	validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    public AlarmGenerator getAlarmGenerator() {
	// Returns the generator that getThisInstance provides rather than creating one per device.
	return SequentialAccessDeviceAlarmGenerator.getThisInstance();
    }

    @Override
    public SrFuture<Void> resize(CommKeyClassId vdId, String csvAlias)
	    throws RemoteException, IllegalValueException {
	// Ignores the device id and alias and does no resizing; callers get a CompleteFuture labelled
	// with this method's name.
	return new CompleteFuture<>("SequentialAccessDeviceImpl.resize");
    }
}
