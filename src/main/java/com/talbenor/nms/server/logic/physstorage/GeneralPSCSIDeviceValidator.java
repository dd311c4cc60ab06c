/*
 * Validates the parameters for defining a parallel SCSI storage device, which is located by port
 * and bus numbers instead of a textual target name. The base validator's shared checks run first,
 * then port and bus are range-checked, and any failure stores a message and returns false.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.target.TargetList;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;

import java.rmi.RemoteException;

public class GeneralPSCSIDeviceValidator extends GeneralSCSIDeviceValidator {

	/**
	 * Inclusive bounds: ports 1 to 4 and buses 0 to 15 are accepted.
	 */
	private final static int MIN_PORT_NUMBER = 1;
	private final static int MAX_PORT_NUMBER = 4;
	
	private final static int MIN_BUS_NUMBER = 0;
	private final static int MAX_BUS_NUMBER = 15;
	
	private int port;
	private int bus;
	
	/**
	 * @param cluster
	 * @param targetList
	 * @param storageType
	 * @param alias
	 * @param port
	 * @param bus
	 * @param lun
	 * @param serialNumber
	 */
	public GeneralPSCSIDeviceValidator(ClusterImpl cluster,
			TargetList targetList, PhysicalStorageTypeConstant storageType,
			String alias, int port, int bus, int lun, String serialNumber) {
		// Port and bus are packed into an eight-byte name, port in byte 3 and bus in byte 7, so
		// port 2 on bus 5 gives {0,0,0,2,0,0,0,5}; the casts keep only the low byte, but the range
		// checks use the full int fields.
		super(cluster, targetList, storageType, alias, new SrEntityNameFormat(new byte[]{0, 0, 0, (byte)port, 0,0,0,(byte)bus}), lun, serialNumber);
		this.port = port;
		this.bus = bus;
	}
	
	/**
	 *  port and bus validator.
	 *  
	 * @return true if all params are fine & valid
	 * @throws RemoteException
	 */
	public boolean isValid() throws RemoteException {

		if (!super.isValid()) {
			return false;
		}
		
		if (port < MIN_PORT_NUMBER || port > MAX_PORT_NUMBER) {
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal Parallel SCSI port: port is between ");
			sb.append(MIN_PORT_NUMBER);
			sb.append(" to ");
			sb.append(MAX_PORT_NUMBER);
			setErrorMsg(sb.toString());
			return false;
		}
		
		if (bus < MIN_BUS_NUMBER || bus > MAX_BUS_NUMBER) {
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal Parallel SCSI bus: port is between ");
			sb.append(MIN_BUS_NUMBER);
			sb.append(" to ");
			sb.append(MAX_BUS_NUMBER);
			setErrorMsg(sb.toString());
			return false;
		}

		return true;
	}
	
	@Override
	protected String getEntityName(){
		// The pool lookup name comes from GeneralSCSIDeviceImpl.getPSCSIEntityName, not from the
		// packed bytes.
		return GeneralSCSIDeviceImpl.getPSCSIEntityName(port, bus);
	}	
}
