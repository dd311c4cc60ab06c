package com.talbenor.swing;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

@SuppressWarnings("serial")
public class SrTree extends JTree
{
  public SrTree()
  {
    super();
  }

  public SrTree(Object[] value)
  {
    super(value);
  }

  public SrTree(Vector value)
  {
    super(value);
  }

  public SrTree(Hashtable value)
  {
    super(value);
  }
  
  public SrTree(TreeNode root)
  {
    super(root);
  }

  public SrTree(TreeNode root, boolean asksAllowsChildren)
  {
    super(root, asksAllowsChildren);
  }

  /**
   * Only this constructor sets the watermark property; the other constructors do not.
   */
  public SrTree(TreeModel newModel)
  {
    super(newModel);

    // let the substance look-and-feel watermark show under the tree
    putClientProperty("substancelaf.watermark.tobleed", (Boolean.TRUE));
  }
  
  /**
   * Selecting the node's path makes the tree expand down to it, and then the earlier selection
   * paths are put back. The model must be a DefaultTreeModel or the cast fails.
   */
  public void ensureVisibility(TreeNode child)
  {
    // select the node's path so it is shown, then put back the previous selection
    TreePath[] selection = getSelectionPaths();
    Object[] path = ((DefaultTreeModel)getModel()).getPathToRoot(child);
    if (path != null)
    {
      setSelectionPath(
          new TreePath(
              path
              )
          );
    }
    setSelectionPaths(selection);
  }
  
  public void expandAllTree()
  {
    expandSubTree((TreeNode) getModel().getRoot());
  }
  
  /**
   * Expands each parent before its children, with recursion as deep as the tree.
   */
  public void expandSubTree(TreeNode parent)
  {
    expandPath(new TreePath(((DefaultTreeModel)getModel()).getPathToRoot(parent)));
    
    Enumeration children = parent.children();
    while (children.hasMoreElements())
    {
      expandSubTree((TreeNode) children.nextElement());
    }
  }
  
}
