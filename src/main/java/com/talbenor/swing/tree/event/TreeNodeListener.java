/*
 * Receives TreeNodeEvent callbacks before and after a node's removal, and after insertion.
 */
package com.talbenor.swing.tree.event;

import java.util.EventListener;

public interface TreeNodeListener extends EventListener
{

  void treeNodeRemoving(TreeNodeEvent e);

	void treeNodeRemoved(TreeNodeEvent e);

  void treeNodeInserted(TreeNodeEvent e);

}
