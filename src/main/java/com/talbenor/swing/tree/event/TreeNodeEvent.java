package com.talbenor.swing.tree.event;

import java.util.EventObject;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Describes one change to a tree node: the node, its index, and a type code from the constants
 * below, read back through getType.
 */
public class TreeNodeEvent extends EventObject
{

  /**	This TreeNodeEvent signals that a node has been removed from the tree.*/
  public static final int REMOVE_CHILD = 1;

  /**	This TreeNodeEvent signals that a node has been added to the tree.*/
  public static final int ADD_CHILD = 2;

  /**	This TreeNodeEvent signals that a node has been removed from the tree.*/
  public static final int REMOVE_FROM_PARENT = 3;
  
  /**	This TreeNodeEvent signals that a node has been added to the tree.*/
  public static final int ADD_TO_PARENT = 4;

  private DefaultMutableTreeNode changedNode;

  /**
   * The constructor always overwrites this, so -1 appears only when a caller passes it.
   */
  private int changedIndex = -1;

  /**
   * Holds one of the four constants above; the constructor takes any int.
   */
  private int type;

  public TreeNodeEvent(Object source, DefaultMutableTreeNode changedNode, int changedIndex, int type)
  {
    super(source);
    this.changedNode = changedNode;
    this.changedIndex = changedIndex;
    this.type = type;
  }

  public DefaultMutableTreeNode getChangedNode()
  {
    return this.changedNode;
  }

	public int getChangedNodeIndex()
	{
		return this.changedIndex;
	}

	public int getType()
	{
		return this.type;
	}

}
