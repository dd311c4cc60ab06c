package com.talbenor.nms.client.event;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.target.TargetNode;

import java.util.EventObject;

/**
 * This class holds the information for a main tree selection.
 */
public class MainTreeEvent extends EventObject
{
	/** The target node. */
	private TargetNode targetNode = null;

	/** Does the cluster has vSwitches? */
	private boolean hasVswitches = false;

	/** The selected node in the tree. */
	private SrTreeNode node = null;

	/**
	 * The constructor.
	 */
	public MainTreeEvent(Object source)
	{
		// Every field starts unset: the target node and selected node are null and hasVswitches is
		// false until the matching setter is called, so listeners must check for null.
		super(source);
	}

	/**
	 * Sets the target node.
	 */
	public void setTargetNode(TargetNode node)
	{
		// Stored separately from the selected node; setting one does not change the other.
		targetNode = node;
	}

	/**
	 * Sets the info as to does the cluster has vSwitches or not.
	 */
	public void setHasVswitches(boolean hasVswitches)
	{
		this.hasVswitches = hasVswitches;
	}

	/**
	 * Does the cluster has vSwitches?
	 */
	public boolean hasVswitches()
	{
		return hasVswitches;
	}

	/**
	 * Returns the selected target node.
	 */
	public TargetNode getTargetNode()
	{
		return targetNode;
	}

	/**
	 * Sets a pointer to the selected node in the tree.
	 */
	public void setSelectedNode(SrTreeNode node)
	{
		this.node = node;
	}

	/**
	 * Returns a pointer to the selected node in the tree.
	 */
	public SrTreeNode getSelectedNode()
	{
		return node;
	}
}
