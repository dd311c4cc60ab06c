/*
 * Tree model that ignores the caller's index and inserts each new child at its sorted place among
 * the parent's current children.
 */
package com.talbenor.swing;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class SortableTreeModel extends DefaultTreeModel
{

/**
 * Constructor
 */
public SortableTreeModel(TreeNode node)
{
    super(node);
}

/**
 * Insert sorted node
 */
public void insertNodeInto(MutableTreeNode newChild, MutableTreeNode parent, int index)
{
    Vector children = new Vector();
    Enumeration e = parent.children();
    while(e.hasMoreElements())
        children.addElement( e.nextElement() );
    children.addElement(newChild);
    // Every child must be Comparable, or the sort throws ClassCastException.
    Collections.sort( children );
    
    // For example, children b and d plus new child c sort to b, c, d, giving index 1.
    super.insertNodeInto(newChild, parent, children.indexOf(newChild));
}

}
