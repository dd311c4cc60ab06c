/*
 * Volume event built from a VolumeTreeNode, whose stub it passes to ElementEvent, so a null node
 * throws NullPointerException in the constructor. It also carries an exposed flag and an alias set
 * after construction, and it can list the stubs of the volume's children.
 */
package com.talbenor.nms.client.event.volume;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.Vector;

public class VolumeEvent extends ElementEvent {
	
	private String volumeAlias = null;
	private VolumeTreeNode myVolumeNode = null;
	/**
	 * Stays false until setExposed runs, and volumeAlias likewise stays null until setVolumeAlias
	 * runs.
	 */
	private boolean isExposed;
	
	public VolumeEvent(Object source, VolumeTreeNode aVolumeNode){
		super(source, aVolumeNode.getStub());
		myVolumeNode = aVolumeNode;
	}
	
	public VolumeTreeNode getVolumeNode() {
		return myVolumeNode;
	}

	public boolean isExposed() {
		return isExposed;
	}

	public void setExposed(boolean isExposed) {
		this.isExposed = isExposed;
	}
	
	public void setVolumeAlias(String volumeAlias) {
		this.volumeAlias = volumeAlias;
	}
	
	public String getVolumeAlias() {
		return volumeAlias;
	}

	/**
	 * Looks the node up again through the SystemRootNode singleton using the stub held by
	 * ElementEvent, rather than using myVolumeNode, then asks VolumeManager for that node's child
	 * stubs.
	 */
	public Vector getChildrenStubs()
	{
		VolumeTreeNode node = (VolumeTreeNode)
							  SystemRootNode.getInstance().getRefByStub(getStub());
							  
		return VolumeManager.getChildrenStubs(node);
	}
}
