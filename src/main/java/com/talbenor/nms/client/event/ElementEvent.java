/*
 * Base for element events, holding a source, an optional remote stub and value, and a cluster node
 * found from the stub on first request.
 */
package com.talbenor.nms.client.event;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.server.RemoteObject;

import java.util.EventObject;

public abstract class ElementEvent extends EventObject
{
	private RemoteObject stub = null;

	private Object value = null;

	protected ClusterNode clusterNode = null;

	protected ElementEvent(Object source)
	{
		super(source);
	}

	protected ElementEvent(Object source, RemoteObject stub)
	{
		this(source);
		this.stub = stub;
	}

	protected ElementEvent(Object source, RemoteObject stub, Object value)
	{
		this(source, stub);
		this.value = value;
	}

	public RemoteObject getStub()
	{
		return stub;
	}

	public Object getValue()
	{
		return value;
	}

	/**
	 * The SystemRootNode lookup runs only while the cached node is null, so a null result is
	 * looked up again on every call.
	 */
	public ClusterNode getClusterNode()
	{
		if (clusterNode == null)
			clusterNode = SystemRootNode.getInstance().getClusterNodeOfStub(getStub());
		return clusterNode;
	}
}
