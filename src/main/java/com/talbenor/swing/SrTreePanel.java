/*
 * Wraps an SrTree over an SrTreeModel in a scroll pane and forwards most tree operations to the
 * model, setting the model's shared sort direction before each sorting call. The constructor
 * registers an SrTreeExpandSelectionRestorer with the model and routes selection changes to
 * onTreeSelectionEvent. It also adds a mouse listener that selects the row under a right-button
 * release and shows the popup. Ctrl+Y reaches the same listeners through a synthetic right-button
 * event at the selected cell. Subclasses adjust behaviour through getTreeInstance,
 * onTreeSelectionEvent, mouseReleasedOutOfRange and showPopupMenu.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrComponent;
import com.talbenor.util.SrEventListenerManager;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class SrTreePanel extends JPanel
{
	protected SrEventListenerManager m_listeners = new SrEventListenerManager();
	private SrScrollPane m_treeView;
	protected SrTree m_tree;
	protected SrPopupMenu m_popup;
	private SrTreeMouseListener m_listener;
	private TreeSelectionListener m_selListener;

	public SrTreePanel(DefaultMutableTreeNode root)
	{
		this(new SrTreeModel(root));
	}

	public SrTreePanel(SrTreeModel model)
	{
		super(new BorderLayout());
		// getTreeInstance runs during construction, before a subclass's own fields are
		// initialized, so an override must not rely on them.
		m_tree = getTreeInstance(model);
		m_tree.getSelectionModel().setSelectionMode(
			TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

		SrTreeExpandSelectionRestorer selExpRestorer = new SrTreeExpandSelectionRestorer(m_tree);
		model.addSelectionExpandRestorer(selExpRestorer);

		m_selListener = new TreeSelectionListener()
		{
			@Override
			public void valueChanged(TreeSelectionEvent event)
			{
				onTreeSelectionEvent(event);
			}
		};
		m_tree.addTreeSelectionListener(m_selListener);
		
		m_listener = new SrTreeMouseListener();
		m_tree.addMouseListener(m_listener);

		m_tree.setRootVisible(false);
		m_tree.setShowsRootHandles(true);
		m_tree.setInvokesStopCellEditing(true);

		m_treeView = new SrScrollPane(m_tree);
		add(m_treeView, BorderLayout.CENTER);
		m_tree.addKeyListener(new KeyListener() 
		{
			@Override
			public void keyPressed(KeyEvent e) {}
			@Override
			public void keyReleased(KeyEvent e) 
			{
				// The modifiers must equal CTRL_MASK exactly, so Ctrl+Shift+Y is ignored.
				if (e.getModifiers() == KeyEvent.CTRL_MASK) 
				{
					if(e.getKeyCode() == (int)'Y') // CTRL+Y
					{ 
						Rectangle cellBounds = m_tree.getPathBounds(m_tree.getSelectionPath());
						// No bounds, for example when nothing is selected, means there is no cell
						// to open a popup on.
						if (cellBounds == null)
						{
							return;
						}
						// simulate a right-click on the selected cell to open the popup
						MouseEvent mouseEvent = new MouseEvent(
								m_tree,	
								MouseEvent.MOUSE_CLICKED,
								e.getWhen(),
								0,
								cellBounds.x + (cellBounds.width / 2),
								cellBounds.y + (cellBounds.height / 2),
								1,
								true,
								MouseEvent.BUTTON3);
						// The synthetic release is handed straight to every mouse listener's
						// mouseReleased, last-added first, without going through the event queue;
						// SrTreeMouseListener is among them.
						MouseListener[] listeners = m_tree.getMouseListeners();
						int i = listeners.length;
						while(i-- > 0)
						{
							listeners[i].mouseReleased(mouseEvent);
						}
					}
				}
			}
			@Override
			public void keyTyped(KeyEvent e) {}
		});
	}

	protected SrTree getTreeInstance(SrTreeModel model)
	{
		return new SrTree(model);
	}

	public JScrollPane getPanelScrollPane()
	{
		return m_treeView;
	}

	public SrTree getTreeObject()
	{
		return m_tree;
	}

	public SrTreeModel getTreeModel()
	{
		return (SrTreeModel) m_tree.getModel();
	}

	public void setTreePopupMenu(com.talbenor.swing.SrPopupMenu menu)
	{
		m_popup = menu;
	}

	public SrPopupMenu getTreePopupMenu()
	{
		return m_popup;
	}

	public TreePath[] getSelectionPaths()
	{
		return m_tree.getSelectionPaths();
	}

	public TreeNode getSelectedNode()
	{
		return (TreeNode) m_tree.getLastSelectedPathComponent();
	}

	public void setTreeSelection(int mode)
	{
		m_tree.getSelectionModel().setSelectionMode(mode);
	}

	public DefaultMutableTreeNode addNode(
		SrComponent newComponent,
		DefaultMutableTreeNode parent)
	{
		return addNode(newComponent, parent, parent.getChildCount());
	}

	public DefaultMutableTreeNode addNode(
		SrComponent newComponent,
		DefaultMutableTreeNode parent,
		int position)
	{
		DefaultMutableTreeNode newNode = null;
		// position must be in 0..childCount inclusive; otherwise nothing is inserted and null is
		// returned. Example: with 3 children, 3 appends and 4 returns null.
		if ((position >= 0) && (position <= parent.getChildCount()))
		{
			newNode = new DefaultMutableTreeNode(newComponent);
			((SrTreeModel) m_tree.getModel()).insertNodeInto(
				newNode,
				parent,
				position);
		}
		return newNode;
	}

	/**
	 * The direction is stored on the shared model, so it also applies to later searches, sorts and
	 * insertInPosition calls.
	 */
	public void addTreeBranch(
		DefaultMutableTreeNode parentNode,
		Vector nodes,
		boolean insertAsSort,
		boolean sortAsc)
	{
		((SrTreeModel) m_tree.getModel()).setSortAsc(sortAsc);
		((SrTreeModel) m_tree.getModel()).addTreeBranch(parentNode, nodes, insertAsSort);
	}

	public void addTreeBranch(
		SrComponent parent,
		Vector nodes,
		boolean insertAsSort,
		boolean sortAsc)
	{
		((SrTreeModel) m_tree.getModel()).setSortAsc(sortAsc);
		((SrTreeModel) m_tree.getModel()).addTreeBranch(parent, nodes, insertAsSort);
	}

	public void clearTree()
	{
		DefaultMutableTreeNode root =
			(DefaultMutableTreeNode) (
				(SrTreeModel) m_tree.getModel())
					.getRoot();
		if (root != null)
		{
			// Changes the root node directly instead of going through the model, so this call
			// fires no TreeModelEvent.
			root.removeAllChildren();
		}
	}

	public void removeNode(DefaultMutableTreeNode node)
	{
		if (node != null)
		{
			((SrTreeModel) m_tree.getModel()).removeNodeFromParent(node);
		}
	}

	public void removeNode(SrComponent com1)
	{
		// Only the first match in depth-first order is removed.
		DefaultMutableTreeNode parentNode = searchNode(com1);
		if (parentNode != null)
		{
			((SrTreeModel) m_tree.getModel()).removeNodeFromParent(parentNode);
		}
	}

	public void searchNode(SrComponent searchObj, Vector resultPaths)
	{
		((SrTreeModel) m_tree.getModel()).searchNode(searchObj, resultPaths);
	}

	public void collapseTree()
	{
		m_tree.collapsePath(new TreePath(((SrTreeModel) m_tree.getModel()).getRoot()));
	}

	public void collapseTreeNode(TreePath path)
	{
		m_tree.collapsePath(path);
	}

	public void collapseTreeNode(SrComponent com1)
	{
		Vector paths = new Vector();
		searchNode(com1, paths);
		if (paths.size() > 0)
		{
			// Only the first matching path is collapsed.
			TreePath path = (TreePath) paths.get(0);
			collapseTreeNode(path);
		}
	}

	/**
	 * getRowCount is read again on each pass and grows as rows open, so newly shown descendants
	 * are reached too. Example: with rows A and B and child a1 under A, expanding row 0 makes a1
	 * row 1 and moves B to row 2.
	 */
	public void expandTree()
	{
		int row = 0;
		while (row < m_tree.getRowCount())
		{
			m_tree.expandRow(row);
			row++;
		}
	}

	/**
	 * Replaces the selection with every matching path, expanding each match and all its ancestors
	 * so that the matches are visible.
	 */
	public void expandAndSelectNode(SrComponent com1)
	{
		Vector paths = new Vector();
		searchNode(com1, paths);
		if (paths.size() > 0)
		{
			TreePath[] selects = new TreePath[paths.size()];
			int i = 0;

			m_tree.clearSelection();
			TreePath path, savedPath;
			for (Iterator iter = paths.iterator(); iter.hasNext();)
			{
				path = (TreePath) iter.next();
				m_tree.expandPath(path);
				savedPath = path;
				while ((path = path.getParentPath()) != null)
				{
					m_tree.expandPath(path);
				}
				selects[i++] = savedPath;
			}
			m_tree.setSelectionPaths(selects);
		}
	}
	
	public void expandAndSelectNode(TreePath path)
	{
		m_tree.expandPath(path);
		m_tree.addSelectionPath(path);
	}
	
	/**
	 * Selection and expanded paths are captured before the reload and re-applied afterwards. This
	 * works only while the same node objects stay in the tree, since the paths refer to them.
	 */
	public void rebuildTree()
	{
		TreePath[] paths = m_tree.getSelectionPaths();
		Enumeration iter = m_tree.getExpandedDescendants(new TreePath(
				((SrTreeModel) m_tree.getModel()).getRoot()));
		((SrTreeModel) m_tree.getModel()).reload((DefaultMutableTreeNode) ((SrTreeModel) m_tree.getModel()).getRoot());
		m_tree.setSelectionPaths(paths);
		while (iter.hasMoreElements())
		{
			m_tree.expandPath((TreePath) iter.nextElement());
		}
	}
	
	public DefaultMutableTreeNode searchNode(SrComponent com1)
	{
		return ((SrTreeModel) m_tree.getModel()).searchNode(com1);
	}

	public void insertInPosition(
		DefaultMutableTreeNode parent,
		DefaultMutableTreeNode newNode)
	{
		((SrTreeModel) m_tree.getModel()).insertInPosition(parent, newNode);
	}

	public void sortTree(boolean sortAsc)
	{
		((SrTreeModel) m_tree.getModel()).setSortAsc(sortAsc);
		((SrTreeModel) m_tree.getModel()).sortTree();
	}

	public void sortBranch(DefaultMutableTreeNode parent, boolean sortAsc)
	{
		((SrTreeModel) m_tree.getModel()).setSortAsc(sortAsc);
		((SrTreeModel) m_tree.getModel()).sortBranch(parent);
	}

	public void sortBranch(SrComponent parent, boolean sortAsc)
	{
		((SrTreeModel) m_tree.getModel()).setSortAsc(sortAsc);
		((SrTreeModel) m_tree.getModel()).sortBranch(parent);
	}
	
	/**
	 * Called for every selection change; it is empty here so that subclasses can override it.
	 */
	protected void onTreeSelectionEvent(TreeSelectionEvent event)
	{
	}

	/**
	 * Acts on release. A release off any row clears the selection through mouseReleasedOutOfRange,
	 * whatever the button. A right release on an unselected row replaces the selection with that
	 * row, while on a selected row it re-adds it and keeps the multi-selection. The popup is then
	 * shown if one has been set.
	 */
	class SrTreeMouseListener extends MouseAdapter 
	{
		@Override
		public void mouseReleased(MouseEvent e) 
		{
			 Point p = e.getPoint();
			 TreePath path = m_tree.getPathForLocation(p.x,p.y);
			 if((path == null) || (0 == path.getPathCount()))
			 {
				 mouseReleasedOutOfRange();
				 return;
			 }

			 if (SwingUtilities.isRightMouseButton(e))
			 {
				 if ((path != null) && (path.getPathCount() > 0))
				 {
					 if (!m_tree.getSelectionModel().isPathSelected(path))
					 {
					 	m_tree.getSelectionModel().setSelectionPath(path);
					 }
					 else
					 {
						 m_tree.getSelectionModel().addSelectionPath(path);
					 }

					 if (m_popup != null)
					 {
						 showPopupMenu(e);
					 }
				 }
			 } 
		}
	}

	/**
	 * Overridable; by default it clears the selection.
	 */
	protected void mouseReleasedOutOfRange()
	{
		m_tree.getSelectionModel().clearSelection();
	}
	
	protected void showPopupMenu(MouseEvent e)
	{
		m_popup.show(e);
	}
}
