/*
 * Client-side record of one attached RAID: the stub and id go to the tree-node base, while name,
 * WWN, two controller addresses and the v-switch id are kept here. Setters are package-private, so
 * only classes in this package can update a node after it is built. The v-switch is never stored
 * as a reference; it is looked up by id on each request.
 */
package com.talbenor.nms.client.data.raid;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.raid.AttachedRaid;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;

/**
 * Represents a RAID system mapped to a specific Vswitch.
 */
public class AttachedRaidNode extends SrTreeNode<AttachedRaid, CommKeyClassId> {
	
	/**
	 * The serial version (used for serialization)
	 */
	private static final long serialVersionUID = 1L;
	
	private String myName;
	private SrEntityNameFormat myWwn;
	private String myCtrlIp1;
	private String myCtrlIp2;
	/**
	 * Only the id is kept, so getVswitch reflects whatever node Manager has registered under this
	 * id at the moment of the call.
	 */
	private CommKeyClassId myVswitchId;

	public AttachedRaidNode(AttachedRaid stub, CommKeyClassId id,
			String aRaidName, SrEntityNameFormat aRaidWwn, String aCtrlIp1,
			String aCtrlIp2, CommKeyClassId aVswitchId) {
		super(stub, id);
		myName = aRaidName;
		myWwn = aRaidWwn;
		myCtrlIp1 = aCtrlIp1;
		myCtrlIp2 = aCtrlIp2;
		myVswitchId = aVswitchId;
	}

	@Override
	public String type() {
		return "Attached RAID";
	}

	public String getName() {
		return myName;
	}

	void setName(String aName) {
		myName = aName;
	}

	public SrEntityNameFormat getWwn() {
		return myWwn;
	}

	void setWwn(SrEntityNameFormat aWwn) {
		myWwn = aWwn;
	}

	public String getCtrlIp1() {
		return myCtrlIp1;
	}

	void setCtrlIp1(String aCtrlIp1) {
		myCtrlIp1 = aCtrlIp1;
	}

	public String getCtrlIp2() {
		return myCtrlIp2;
	}

	void setCtrlIp2(String aCtrlIp2) {
		myCtrlIp2 = aCtrlIp2;
	}

	public VSwitchNode getVswitch() {
		// A lookup runs on every call, so callers that need the v-switch repeatedly may want to
		// hold the result.
		return (VSwitchNode) Manager.getRefById(myVswitchId);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getClass().getSimpleName());
		sb.append('[');
		sb.append(myName).append(',');
		sb.append(myWwn).append(',');
		sb.append(myCtrlIp1).append(',');
		sb.append(myCtrlIp2).append(',');
		// Printing also triggers the Manager lookup and includes the v-switch's own text.
		sb.append(getVswitch());
		sb.append(']');
		return sb.toString();
	}
}
