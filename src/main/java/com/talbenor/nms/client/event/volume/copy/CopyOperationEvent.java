/*
 * Carries a copy-operation update from the server. The operation node is held as the element
 * value, and progress and status are optional extras that stay null unless a setter is called.
 */
package com.talbenor.nms.client.event.volume.copy;

import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;

public class CopyOperationEvent extends ElementEvent
{

	private Integer progress;
	private VolumeOperationOperStatusConstant status;

	public CopyOperationEvent(Object source, RemoteObject stub) {
		super(source, stub);
	}

	public CopyOperationEvent(Object source, RemoteObject stub, CopyOperationNode cpyOperNode) {
		super(source, stub, cpyOperNode);
	}

	public void setProgress(Integer prog) {
		progress = prog;
	}

	public Integer getProgress() {
		return progress;
	}

	public void setStatus(VolumeOperationOperStatusConstant stat) {
		status = stat;
	}

	public VolumeOperationOperStatusConstant getStatus() {
		return status;
	}

	/**
	 * Returns the element value given to the three-argument constructor, cast to its node type.
	 */
	public CopyOperationNode getNode() {
		return (CopyOperationNode)getValue();
	}
}
