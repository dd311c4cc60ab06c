/*
 * Holds one storage trap notification as a tree node: StorageNotificationManager builds it from a
 * trap's parameter map and passes the values to the constructor, and the getters return them
 * unchanged for display. The node's key is the stub's hashKey(), and the V-Switch is kept only as
 * an id, which is resolved into a node each time it is asked for.
 */
package com.talbenor.nms.client.data.storage.traps;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.storage.SrStorageNotification;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

public class StorageNotificationNode extends SrTreeNode<SrStorageNotification, String> {
	private static final long serialVersionUID = -5682857909974269759L;
	
	private String myDeviceHostIp;
	private String myDeviceHostName;
	private String myDeviceUserLabel;
	private String myDeviceErrorCode;
	private String myEventTime;
	private String myDescription;
	private String myComponentType;
	private String myComponentLocation;
	private CommKeyClassId myVswitch;

	public StorageNotificationNode(SrStorageNotification aStub, String aDeviceHostIp, String aDeviceHostName,
			String aDeviceUserLabel, String aDeviceErrorCode, String aEventTime, String aDescription,
			String aComponentType, String aComponentLocation, CommKeyClassId aVswitch) throws RemoteException {
		// hashKey() is called on the stub, which can throw RemoteException; that is why the
		// constructor declares it, and StorageNotificationManager then logs the error and drops
		// the node.
		super(aStub, aStub.hashKey());

		myDeviceHostIp = aDeviceHostIp;
		myDeviceHostName = aDeviceHostName;
		myDeviceUserLabel = aDeviceUserLabel;
		myDeviceErrorCode = aDeviceErrorCode;
		myEventTime = aEventTime;
		myDescription = aDescription;
		myComponentType = aComponentType;
		myComponentLocation = aComponentLocation;
		// Any of these values may be null when the trap's parameter map lacked the entry; no check
		// is made here.
		myVswitch = aVswitch;
	}

	@Override
	public String type() {
		return "StorageNotification";
	}

	public String getDeviceHostIp() {
		return myDeviceHostIp;
	}

	public String getDeviceHostName() {
		return myDeviceHostName;
	}

	public String getDeviceUserLabel() {
		return myDeviceUserLabel;
	}

	public String getDeviceErrorCode() {
		return myDeviceErrorCode;
	}

	public String getEventTime() {
		return myEventTime;
	}

	public String getDescription() {
		return myDescription;
	}

	public String getComponentType() {
		return myComponentType;
	}

	public String getComponentLocation() {
		return myComponentLocation;
	}

	public VSwitchNode getVSwitch() {
		// Looks the V-Switch up by id on every call, so the result follows the current registry
		// contents and is null if nothing is registered under that id.
		return (VSwitchNode) Manager.getRefById(myVswitch);
	}
}
