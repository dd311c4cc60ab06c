package com.talbenor.nms.client.data;

import javax.swing.tree.TreeNode;

/**
 *
 * super interface for nodes that has alias(name)
 */
public interface SystemObjectNode extends TreeNode {

	/**
	 * The node's alias, the name by which it is identified.
	 */
	public String getAlias();
}
