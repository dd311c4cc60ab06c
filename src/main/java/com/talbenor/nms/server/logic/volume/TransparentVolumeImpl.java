/*
 * Models a transparent volume that sits on one SCSI device in a cluster. The constructor lets the
 * superclass build the volume from the configuration data, then validates it against this class's
 * flags map. createMeOnOtherVswitch first checks that the volume can be created on the cluster's
 * other vswitches. If so, it asks storage to create it there and returns a waiting status without
 * waiting for the result. Alarms come from one shared generator instance.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.volume.TransparentVolumeAlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.validators.TransparentVolumeSyncValidator;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TransparentVolumeImpl extends NonVirtualVolumeImpl implements TransparentVolume
{
	/**
	 * Holds no entries and is read-only, so validateAndInit gets no parameter flags specific to
	 * this class.
	 */
	private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;
	
	static
	{
		Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>();
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}


	public TransparentVolumeImpl (ClusterImpl cluster, ConfigElementData aCED)
			throws RemoteException, IllegalValueException,InvalidElementException
	{
		super(cluster,ClassID.TRANSPARENT_VOLUME,aCED);

		// Runs only after the superclass constructor has finished, so validation sees the fully
		// built base state.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}


	protected int createMeOnOtherVswitch() throws RemoteException, IllegalValueException {

		StorageImpl storage = cluster.getStorage();
		
		// The first child is cast to GeneralSCSIDeviceImpl. A volume with no children, or whose
		// first child is another node type, fails here with a runtime exception before any
		// validation runs.
		TransparentVolumeSyncValidator validator = new TransparentVolumeSyncValidator(cluster, this.getAlias(),
																					  (GeneralSCSIDeviceImpl)this.getChildren().get(0),
																					  storage.getVolumeMgr(),
																					  this.cluster.getOtherVSwitches(this.getVSwitches()));
		
		// When validation fails, the validator's message is thrown and no creation request is
		// sent.
		if (!validator.isValid())
		{
			throw new IllegalValueException(validator.getErrorMsg());
		}
		
		// The request uses the first connected vswitch and this volume's comm key. The returned
		// result is only handed to ErrorAssertingListener and is not awaited.
		ErrorAssertingListener.listenTo(storage.createTransparentVolume(   this.getAlias(),
																		   (GeneralSCSIDeviceImpl)this.getChildren().get(0),
   												  	 					   this.cluster.getOtherVSwitches(this.getVSwitches()),
   												  	 					   this.getConnectedVSwitches()[0],
																		   this.getCommKeyClassId()
		));
		
		// The caller gets this status straight away, because creation on the other vswitches has
		// not finished at this point.
		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
	}



	public AlarmGenerator getAlarmGenerator()
	{
		return TransparentVolumeAlarmGenerator.getInstance();
	}
}
