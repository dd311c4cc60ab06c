/*
 * Carries the details of an LU event: the target and volume aliases, a LUN, and the target and
 * volume involved. Stubs passed to the setters are turned into client tree nodes through
 * SystemRootNode, and the getters turn the stored nodes back into stubs through Manager, so the
 * event holds only node references.
 */
package com.talbenor.nms.client.event.lu;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNode;

public class LUEvent 
	extends ElementEvent {

	/**
	 * Holds the client tree node, not the stub, and getVolumeStub derives the stub from it on each
	 * call.
	 */
	private VolumeTreeNode volumeNode;
	
	/** returns stub of volume node, note that it must exist 
	 * (reliability of this function is up to 'user of the function') */
	public VolumeNode getVolumeStub() {return (VolumeNode) Manager.getStubByRef(volumeNode);}
	
	public void setVolumeStub(VolumeNode volumeStub)
	{
		volumeNode=(VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(volumeStub);
	}

	public LUEvent(Object source, RemoteObject stub) {
		super(source, stub);
	}

	
	private String targetAlias;
	private String volumeAlias;
	private TargetNode targetNode;
	/**
	 * Boxed, so getLUN returns null until setLUN is called.
	 */
	private Integer LUN;
	
	public void setTargetAlias(String targetAlias) {this.targetAlias = targetAlias;}
	public void setVolumeAlias(String volumeAlias) {this.volumeAlias = volumeAlias;}
	
	public String getVolumeAlias() {return volumeAlias;}
	public String getTargetAlias() {return targetAlias;}
	public Target getTargetStub() {return (Target) Manager.getStubByRef(targetNode);}
	public void setTargetStub(Target targetStub){this.targetNode= (TargetNode)SystemRootNode.getInstance().getRefByStub(targetStub);}
	
	public Integer getLUN() {return LUN;}
	public void setLUN(Integer LUN) {this.LUN = LUN;}
	
	
}
