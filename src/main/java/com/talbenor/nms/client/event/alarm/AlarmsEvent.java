/*
 * An event for an alarm change that holds the alarm stub, a parameter map and the tree node of the
 * element that raised the alarm.
 */
package com.talbenor.nms.client.event.alarm;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.util.HashMap;

/**
 * Event used to notify a changed alarm.
 */

public class AlarmsEvent extends ElementEvent
{
	
	private Alarm alarmStub;
	private SrTreeNode sourceNode;
	private HashMap params;
	

	public AlarmsEvent(Object src, Alarm stub, HashMap params, GeneralLogicObject sourceStub)
	{
		super(src, stub);

		alarmStub = stub;
		this.params = params;

		// The source stub is not kept. It is resolved to its tree node here and mapped back to a
		// stub in getSourceStub.
		sourceNode = SystemRootNode.getInstance().getRefByStub(sourceStub);
	}


	public AlarmsEvent(Object src, ClusterNode clusterNode)
	{
		// Used when only a cluster node is known, so the alarm, the parameters and the source stub
		// are all passed as null.
		this(src, null, null, null);
		this.clusterNode = clusterNode;
	}
	
	
	public RemoteObject getStub()
	{	
		return (RemoteObject)alarmStub;
	}
	
	public GeneralLogicObject getSourceStub()
	{	
		return (GeneralLogicObject)Manager.getStubByRef(sourceNode);
	}
	
	public HashMap getParameters()
	{
		return params;
	}
}
