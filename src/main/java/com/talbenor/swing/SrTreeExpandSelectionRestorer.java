/*
 * Records a tree's selected paths and expanded paths at construction or on save, and reapplies
 * them on restore. Restore expands first, so that selected paths under reopened nodes have a row
 * and can be selected. treeNodesRemoved drops the paths of removed children from both lists. It is
 * not registered on any model here, so the owner must call it for each removal event.
 */
package com.talbenor.swing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Restores the JTree expanded/collapsed selection.<br/>
 * Once the api restores the data, it can not auto detect consequent JTree refreshes!
 *
 */
public class SrTreeExpandSelectionRestorer implements EventListener
{
  private List<TreePath> selectionPaths;
  private List<TreePath> expandedPaths;
  private JTree tree;

  public SrTreeExpandSelectionRestorer(JTree tree)
  {
    this.tree = tree;

    save();

   }

  public void treeNodesRemoved(TreeModelEvent e)
  {
    if (selectionPaths != null)
    {
      Object[] removedNodes = e.getChildren();
      TreePath path;
      Object[] parentPath = e.getPath();
      Object[] removedPath;
      if (removedNodes != null)
      {
        for (Object node : removedNodes)
        {
          // Each removed child's path is the event's parent path plus the child; for example,
          // [root, a] with child b gives [root, a, b]. TreePath equality compares elements, so
          // this matches a saved path, but descendant paths of the child stay in the lists.
          removedPath = new Object[parentPath.length + 1];
          System.arraycopy(parentPath, 0, removedPath, 0, parentPath.length);
          removedPath[removedPath.length - 1] = node;
          path = new TreePath(removedPath);
          selectionPaths.remove(path);
          expandedPaths.remove(path);
        }
      }
    }
  }

  public void save()
  {
    saveSelection();
    saveExpandedState();
  }

  public void restore()
  {
    restoreExpandedState();
    restoreSelections();
  }

  private void restoreSelections()
  {
    if (selectionPaths != null)
    {
      for (TreePath path : selectionPaths)
      {
        // getRowForPath returns -1 for paths that are gone or hidden under a collapsed node, so
        // those are skipped.
        if(tree.getRowForPath(path) >= 0)
        {
          tree.addSelectionPath(path);
        }
      }
    }
  }

  private void restoreExpandedState()
  {
    for(TreePath path : expandedPaths)
    {
      tree.expandPath(path);
    }
  }

  private void saveExpandedState()
  {
    expandedPaths = new ArrayList<TreePath>();
    TreeNode root = (TreeNode) tree.getModel().getRoot();
    if (root != null)
    {
      TreePath rootPath = new TreePath(root);
      // getExpandedDescendants returns null when the root is not expanded, which the loop
      // condition covers.
      Enumeration<TreePath> iter = tree.getExpandedDescendants(rootPath);
      TreePath path;
      while ((iter != null) && iter.hasMoreElements())
      {
        path = iter.nextElement();
        expandedPaths.add(path);
      }
    }
  }

  private void saveSelection()
  {
    selectionPaths = new ArrayList<TreePath>();
    TreePath[] paths = tree.getSelectionPaths();
    if (paths != null)
    {
      Collections.addAll(selectionPaths, paths);
    }
    else
    {
      selectionPaths = Collections.EMPTY_LIST;
    }
  }

  private void print()
  {
    if (selectionPaths == null)
    {
      System.out.println("No selection");
      return;
    }

    StringBuffer buffer = new StringBuffer("selection paths are:\n");
    for (TreePath path : selectionPaths)
    {
      buffer.append(path.toString()).append('\n');
    }

    System.out.println(buffer.toString());
  }


}
