/*
 * Keeps a Swing tree model of SrComponent nodes that can be built, rebuilt and re-sorted from a
 * nested list form. In that form, element 0 of a list is a node's own object and each later
 * element is either a leaf object or a nested list for a sub-branch. The model is its own
 * Comparator: the builders and sort methods pass it to Collections.sort, and compare sorts any
 * nested list it meets in place. The same comparator drives searching and ordered insertion, and
 * m_sortAsc flips its sign for all of them. Structure-change and removal events are bracketed with
 * calls to the registered SrTreeExpandSelectionRestorer listeners.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrComponent;
import com.talbenor.util.SrEventListenerManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SrTreeModel extends DefaultTreeModel implements Comparator
{
	/**
	 * Read by order() on every comparison; false reverses the sign of each result, giving
	 * descending order.
	 */
	private boolean m_sortAsc;
	/**
	 * Holds the restorers that the two fire overrides at the end of the class notify.
	 */
	protected SrEventListenerManager m_listeners = new SrEventListenerManager();

	/**
	 * Constructor for SrTreeModel.
	 * @param root
	 */
	public SrTreeModel(DefaultMutableTreeNode root)
	{
		super(root);
		m_sortAsc = true;
	}

	/**
	 * Constructor for SrTreeModel that also builds the tree from the given nodes.
	 * @param root
	 */
	public SrTreeModel(
		DefaultMutableTreeNode root,
		Vector nodes,
		boolean insertAsSort)
	{
		this(root);
		buildTree(nodes, insertAsSort);
	}

	/**
	 * Sorts the caller's vector and then prepends the current root's object, so the vector passed
	 * in is changed and becomes the full nested form; the tree built from it replaces the root.
	 */
	private void buildTree(Vector nodes, boolean insertAsSort)
	{
		if (insertAsSort)
		{
			Collections.sort(nodes, this);
		}
		DefaultMutableTreeNode root =
			(DefaultMutableTreeNode) getRoot();
		Object rootObj = root.getUserObject();
		nodes.add(0, rootObj);
		DefaultMutableTreeNode newRoot = recursiveBuild(nodes);
		setRoot(newRoot);
		reload(root);
	}

	/**
	 * Element 0 becomes this node's object and each later element becomes a child, in list order,
	 * with nested lists built recursively. Example: [R, a, [B, c, d]] gives R with children a and
	 * B, and B with children c and d. A non-SrComponent, non-list element makes the cast throw
	 * ClassCastException.
	 */
	private DefaultMutableTreeNode recursiveBuild(List hierarchy)
	{
		DefaultMutableTreeNode node =
			new DefaultMutableTreeNode((SrComponent) hierarchy.get(0));
		for (int i = 1; i < hierarchy.size(); i++)
		{
			Object nodeSpecifier = hierarchy.get(i);
			DefaultMutableTreeNode child;
			if (nodeSpecifier instanceof List)
			{
				child = recursiveBuild((List) nodeSpecifier);
			}
			else
			{
				child =
					new DefaultMutableTreeNode((SrComponent) nodeSpecifier);
			}
			node.add(child);
		}
		return node;
	}

	public TreePath getTreePath(TreeNode node)
	{
		TreeNode[] path = getPathToRoot(node);
		if (path != null)
		{
			return new TreePath(path);
		}
		return null;
	}

	/**
	 * The root's children are flattened, sorted, headed by the root's object and rebuilt into
	 * fresh nodes. Node references held elsewhere therefore no longer belong to the model's tree
	 * after this call.
	 */
	public void sortTree()
	{
		Vector nodesVec =
			new Vector(((DefaultMutableTreeNode) getRoot()).getChildCount());
		dumpNodeToVector((DefaultMutableTreeNode) getRoot(), nodesVec);
		Collections.sort(nodesVec, this);
		Object rootObj =
			((DefaultMutableTreeNode) getRoot()).getUserObject();
		nodesVec.add(0, rootObj);
		DefaultMutableTreeNode newRoot = recursiveBuild(nodesVec);
		setRoot(newRoot);
		// reload fires a structure change from the new root, which fireTreeStructureChanged wraps
		// with save and restore calls.
		reload();
	}

	/**
	 * Replaces the branch with a sorted copy: the branch is flattened, detached, sorted and
	 * rebuilt. The copy is then inserted at the index the old node had under the same parent, so
	 * its place among its siblings is kept. A root node is left alone, since it has no parent to
	 * reinsert under.
	 */
	public void sortBranch(DefaultMutableTreeNode parentNode)
	{
		if (!parentNode.isRoot())
		{
			Vector nodesVec = new Vector(parentNode.getChildCount() + 1);
			dumpNodeToVector(parentNode, nodesVec);
			DefaultMutableTreeNode papa =
				(DefaultMutableTreeNode) parentNode.getParent();
			// The index must be read before removal, because the node has no parent afterwards.
			int sybl = papa.getIndex(parentNode);
			removeNodeFromParent(parentNode);
			Collections.sort(nodesVec, this);
			Object parentObj = parentNode.getUserObject();
			nodesVec.add(0, parentObj);
			DefaultMutableTreeNode newBranch =
				recursiveBuild(nodesVec);
			insertNodeInto(newBranch, papa, sybl);
		}
	}

	/**
	 * Works on the first node searchNode finds for this object; nothing happens when no node
	 * matches.
	 */
	public void sortBranch(SrComponent parent)
	{
		DefaultMutableTreeNode parentNode = searchNode(parent);
		if (parentNode != null)
		{
			sortBranch(parentNode);
		}
	}

	/**
	 * Stores user objects, and a child that has children becomes a sub-list headed by its own
	 * object. Example: for P with children a and B, where B has child c, data receives a, [B, c].
	 * The node's own object is added only when it has no children.
	 */
	private void dumpNodeToVector(
		DefaultMutableTreeNode node,
		Vector data)
	{
		int children = node.getChildCount();
		if (children == 0)
		{
			data.add(node.getUserObject());
		}
		else
		{
			for (int i = 0; i < children; i++)
			{
				DefaultMutableTreeNode child =
					(DefaultMutableTreeNode) node.getChildAt(i);
				if (child.getChildCount() > 0)
				{
					Vector v = new Vector(child.getChildCount() + 1);
					v.add(child.getUserObject());
					data.add(v);
					dumpNodeToVector(child, v);
				}
				else
				{
					data.add(child.getUserObject());
				}
			}
		}
	}

	/**
	 * Same flattening as dumpNodeToVector, but the DefaultMutableTreeNode objects themselves are
	 * stored.
	 */
	public void dumpTreeToVector(DefaultMutableTreeNode node, Vector data)
	{
		int children = node.getChildCount();
		if (children == 0)
		{
			data.add(node);
		}
		else
		{
			for (int i = 0; i < children; i++)
			{
				DefaultMutableTreeNode child =
					(DefaultMutableTreeNode) node.getChildAt(i);
				if (child.getChildCount() > 0)
				{
					Vector v = new Vector(child.getChildCount() + 1);
					v.add(child);
					data.add(v);
					dumpTreeToVector(child, v);
				}
				else
				{
					data.add(child);
				}
			}
		}
	}

	/**
	 * Inserts new branch instead of existing branch with root of
	 * "parentNode".
	 */
	public void addTreeBranch(
		DefaultMutableTreeNode parentNode,
		Vector nodes,
		boolean insertAsSort)
	{
		// The root is never replaced, because the old branch has to be removed from a parent.
		if (parentNode.equals(getRoot()))
		{
			return;
		}
		if (insertAsSort)
		{
			Collections.sort(nodes, this);
		}
		Object parentObj = parentNode.getUserObject();
		// Prepending changes the caller's vector, which now heads the new branch with the old
		// node's object.
		nodes.add(0, parentObj);
		DefaultMutableTreeNode newBranch = recursiveBuild(nodes);
		if (newBranch != null)
		{
			DefaultMutableTreeNode parent =
				(DefaultMutableTreeNode) parentNode.getParent();
			// The old node is detached first. With insertAsSort, insertInPosition places the new
			// branch among its siblings; otherwise it goes to index 0.
			removeNodeFromParent(parentNode);
			if (insertAsSort)
			{
				insertInPosition(parent, newBranch);
			}
			else
			{
				insertNodeInto(newBranch, parent, 0);
			}
			// The old node's children are moved into the new branch. insertNodeInto takes each
			// child out of its old parent, so index 0 names the next one left to move. Without
			// sorting, each child goes to index 0, which reverses their order: x, y, z end up as
			// z, y, x, ahead of the new nodes.
			int numOfChild = parentNode.getChildCount();
			for (int i = 0; i < numOfChild; i++)
			{
				DefaultMutableTreeNode node =
					(DefaultMutableTreeNode) parentNode.getChildAt(0);
				if (insertAsSort)
				{
					insertInPosition(newBranch, node);
				}
				else
				{
					insertNodeInto(node, newBranch, 0);
				}
			}
		}
	}

	/**
	 * Looks up the node whose user object matches "parent" and replaces
	 * its branch with a new one.
	 */
	public void addTreeBranch(
		SrComponent parent,
		Vector nodes,
		boolean insertAsSort)
	{
		DefaultMutableTreeNode parentNode = searchNode(parent);
		if (parentNode != null)
		{
			addTreeBranch(parentNode, nodes, insertAsSort);
		}
	}

	/**
	 * Returns the first node, in depth-first pre-order from the root, whose object compares equal
	 * to com1, or null.
	 */
	public DefaultMutableTreeNode searchNode(SrComponent com1)
	{
		DefaultMutableTreeNode returnNode = null;
		DefaultMutableTreeNode root =
			(DefaultMutableTreeNode) getRoot();
		returnNode = searchNode(new TreePath(root), com1);
		return returnNode;
	}

	/**
	 * Depth-first search for object related to Tree node.
	 * @param parent TreePath
	 * @param obj SrComponent
	 * @return DefaultMutableTreeNode
	 */
	private DefaultMutableTreeNode searchNode(
		TreePath parent,
		SrComponent obj)
	{
		DefaultMutableTreeNode node =
			(DefaultMutableTreeNode) parent.getLastPathComponent();

		SrComponent treeObj = (SrComponent) node.getUserObject();

		// Nodes with a null object are skipped. A match means compare() == 0, that is
		// SrComponent.compareTo and not equals; the sort direction has no effect because negating
		// 0 gives 0.
		if ((treeObj != null)
			&& (compare(treeObj, obj) == 0))
		{
			return node;
		}

		//Becoming a recursive method
		if (node.getChildCount() >= 0)
		{
			for (Enumeration e = node.children(); e.hasMoreElements();)
			{
				DefaultMutableTreeNode n =
					(DefaultMutableTreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				DefaultMutableTreeNode retNode = searchNode(path, obj);
				if (retNode != null)
				{
					return retNode;
				}
			}
		}
		return null;
	}

	/**
	 * Assumes the children are already ordered by this comparator. With no children the node is
	 * appended, and if the first child compares greater it goes to index 0. Otherwise the loop
	 * walks neighbouring pairs (node1, node2), with i one past node1's index, and inserts between
	 * the first pair that brackets the new node, or at the end once the last child still compares
	 * smaller. Example: for children 1, 3, 5 and new node 4, the pair (3, 5) brackets it with i =
	 * 2.
	 */
	public void insertInPosition(
		DefaultMutableTreeNode parent,
		DefaultMutableTreeNode newNode)
	{
		SrComponent newObj = (SrComponent) newNode.getUserObject();

		Enumeration children = parent.children();
		DefaultMutableTreeNode node = null;
		if (parent.getChildCount() == 0)
		{ //there is no child
			insertNodeInto(newNode, parent, parent.getChildCount());
			return;
		}
		else
		{
			if (parent.getChildCount() > 0)
			{
				node = (DefaultMutableTreeNode) (children.nextElement());
				SrComponent obj = (SrComponent) node.getUserObject();
				if (compare(obj, newObj) > 0)
				{
					insertNodeInto(newNode, parent, 0);
					return;
				}
				else
				{ // not first in children
					// The enumeration has already moved past the first child, so it is restarted
					// for the pair walk.
					children = parent.children();
				}
			}
		}
		int i = 0;
		DefaultMutableTreeNode node1 = null, node2 = null;
		while (children.hasMoreElements())
		{
			if (node2 != null)
			{
				node1 = node2;
			}
			else
			{
				node1 = (DefaultMutableTreeNode) children.nextElement();
			}
			i++;
			if (children.hasMoreElements())
			{
				node2 = (DefaultMutableTreeNode) children.nextElement();
			}
			SrComponent obj1 =
				(SrComponent) (node1.getUserObject());
			SrComponent obj2 = null;
			if (node2 != null)
			{
				obj2 = (SrComponent) node2.getUserObject();
			}
			if ((compare(obj1, newObj) < 0)
				&& ((obj2 != null) && (compare(obj2, newObj) > 0)))
			{ // in the middle
				insertNodeInto(newNode, parent, i);
				break;
			}
			else
				if ((compare(obj1, newObj) < 0) && (obj2 == null))
			{ // last in Children
				insertNodeInto(newNode, parent, parent.getChildCount());
				break;
			}
			else
				if ((compare(obj1, newObj) < 0)
					&& (obj2 != null)
					&& (compare(obj2, newObj) < 0)
					&& (children.hasMoreElements() == false))
			{ // last in Children
				// Reached when the last pair both compare smaller and no children remain, so the
				// node goes after all of them.
				insertNodeInto(newNode, parent, parent.getChildCount());
			}
		}
	}

	/**
	 * Ignores the comparator and m_sortAsc. The node goes before the first child whose toString
	 * sorts after it, ignoring case, or at the end. Example: for children apple and Cherry, banana
	 * stops at i = 1. If newChild equals a child scanned before that point, nothing is inserted.
	 */
	public void insertOrderedByName(
		DefaultMutableTreeNode parent,
		DefaultMutableTreeNode newChild)
	{
		int childs = parent.getChildCount();
		int i = 0;
		for (i=0; i<childs; i++)
		{
			TreeNode child = parent.getChildAt(i);
			if (newChild.equals(child))
			{
				return;
			}
			if (newChild.toString().compareToIgnoreCase(child.toString())<0)
			{
				break;
			}
		}
		insertNodeInto(newChild, parent, i);
	}

	/**
	 * Searches only when resultPaths is non-null and empty, so results are never mixed with
	 * earlier ones; the root itself is compared too.
	 */
	public void searchNode(SrComponent searchObj, Vector resultPaths)
	{
		if ((resultPaths != null) && resultPaths.isEmpty())
		{
			DefaultMutableTreeNode root =
				(DefaultMutableTreeNode) getRoot();
			searchNode(new TreePath(root), resultPaths, searchObj);
		}
	}

	/**
	 * Depth-first search collecting the paths of all matching tree nodes.
	 * @param parent TreePath
	 * @param resultPaths Vector receiving the matching paths
	 * @param searchObj SrComponent
	 */

	private void searchNode(
		TreePath parent,
		Vector resultPaths,
		SrComponent searchObj)
	{
		DefaultMutableTreeNode node =
			(DefaultMutableTreeNode) parent.getLastPathComponent();

		// A match does not stop the walk, so matches below a matching node are collected as well.
		if (compare(
			(SrComponent) (node.getUserObject()),
			searchObj)
			== 0)
		{
			resultPaths.add(parent);
		}

		//Becoming a recursive method
		if (node.getChildCount() >= 0)
		{
			for (Enumeration e = node.children(); e.hasMoreElements();)
			{
				DefaultMutableTreeNode n =
					(DefaultMutableTreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				searchNode(path, resultPaths, searchObj);
			}
		}
	}

	/**
	 * Subclasses can override this to change the ordering used by sorting, searching and
	 * insertInPosition.
	 */
	protected int compareTwoNodeObjects(Object o1, Object o2)
	{
		if ((o1 instanceof SrComponent) && (o2 instanceof SrComponent))
		{
			SrComponent class1 = (SrComponent) o1;
			SrComponent class2 = (SrComponent) o2;
			return class1.compareTo(class2);
		}
		return 0; //if one of them isn't SrComponent, then return 0 to leave them .
	}

	private int order(int i)
	{
		if (!m_sortAsc)
		{
			return -i;
		}
		return i;
	}

	//implementation of Comparator
	@Override
	public int compare(Object o1, Object o2)
	{
		// A nested list stands for a branch and is compared by its head object. As a side effect,
		// the list's remaining elements are sorted in place through this same method, so a list
		// that is compared several times is re-sorted each time.
		if (o1 instanceof List)
		{
			List v = (List) o1;
			o1 = sortChildVector(v);
		}
		if (o2 instanceof List)
		{
			List v = (List) o2;
			o2 = sortChildVector(v);
		}
		int result = compareTwoNodeObjects(o1, o2);
		return order(result);
	}

	/**
	 * The head is taken off so that only the children are sorted, then put back at index 0; the
	 * list must be non-empty and modifiable.
	 */
	private Object sortChildVector(List v)
	{
		Object o = v.remove(0);
		Collections.sort(v, this);
		v.add(0, o);
		return o;
	}

	/**
	 * Returns the sortAsc.
	 * @return boolean
	 */
	public boolean isSortAsc()
	{
		return m_sortAsc;
	}

	/**
	 * Sets the sortAsc.
	 * @param sortAsc The sortAsc to set
	 */
	public void setSortAsc(boolean sortAsc)
	{
		m_sortAsc = sortAsc;
	}

	public void addSelectionExpandRestorer(SrTreeExpandSelectionRestorer selExpRestorer)
	{
		m_listeners.add(selExpRestorer);
	}

	/**
	 * Stateless adapters that let SrEventListenerManager call save, restore or treeNodesRemoved on
	 * each restorer, so one shared static instance of each is enough.
	 */
	private final static SrEventListenerManager.Informer<SrTreeExpandSelectionRestorer, EventObject>
		theSaveInformer = new SrEventListenerManager.Informer<SrTreeExpandSelectionRestorer, EventObject>()
	{
		@Override
		public void inform(SrTreeExpandSelectionRestorer aListener, EventObject aEvent)
		{
			aListener.save();
		}
	};
	private final static SrEventListenerManager.Informer<SrTreeExpandSelectionRestorer, EventObject>
		theRestoreInformer = new SrEventListenerManager.Informer<SrTreeExpandSelectionRestorer, EventObject>()
	{
		@Override
		public void inform(SrTreeExpandSelectionRestorer aListener, EventObject aEvent)
		{
			aListener.restore();
		}
	};
	private final static SrEventListenerManager.Informer<SrTreeExpandSelectionRestorer, TreeModelEvent>
		theRemoveInformer = new SrEventListenerManager.Informer<SrTreeExpandSelectionRestorer, TreeModelEvent>()
	{
		@Override
		public void inform(SrTreeExpandSelectionRestorer aListener, TreeModelEvent aEvent)
		{
			aListener.treeNodesRemoved(aEvent);
		}
	};

	/**
	 * Events with a null or empty path are dropped, and not even passed to the superclass. For all
	 * others, the restorers save before the tree's own listeners react and restore afterwards.
	 */
	@Override
	protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children)
	{
		if (path != null && path.length > 0)
		{
			m_listeners.fireEvent(SrTreeExpandSelectionRestorer.class,
				new EventObject(source), theSaveInformer);
			super.fireTreeStructureChanged(source, path, childIndices, children);
			m_listeners.fireEvent(SrTreeExpandSelectionRestorer.class,
				new EventObject(source), theRestoreInformer);
		}
	}

	/**
	 * Restorers receive the removal before the superclass notifies the tree's own listeners.
	 */
	@Override
	protected void fireTreeNodesRemoved(Object aSource, Object[] aPath, int[] aChildIndices, Object[] aChildren)
	{
		m_listeners.fireEvent(SrTreeExpandSelectionRestorer.class,
			new TreeModelEvent(aSource, aPath, aChildIndices, aChildren), theRemoveInformer);
		super.fireTreeNodesRemoved(aSource, aPath, aChildIndices, aChildren);
	}
}
