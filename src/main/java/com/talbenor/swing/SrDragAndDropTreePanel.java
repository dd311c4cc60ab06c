package com.talbenor.swing;

import com.talbenor.nms.client.gui.SrClientTreePanel;
import com.talbenor.swing.components.SrLabelField;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
  * The drag and drop tree panel,
  * based on the SrClientTreePanel, whose nodes can be dragged and dropped.
  */
public class SrDragAndDropTreePanel extends SrClientTreePanel implements DragGestureListener, DragSourceListener,
                                                 DropTargetListener
{

	/**
	 * The default drag source
	 */
	private DragSource dragSource = null;

	/**
	 * The currently selected tree path
	 */
	protected TreePath SelectedTreePath = null;

	/**
	 * The currently selected tree node
	 */
	protected DefaultMutableTreeNode SelectedNode = null;


	/**
	 * SrDragAndDropTreePanel constructor
	 * @param model the tree model
	 */
	public SrDragAndDropTreePanel(SrTreeModel model)
	{
		// The superclass constructor creates m_tree, and the drag recognizer and drop target below
		// attach to it, so this call must come first.
		super(model);

		// Get the DragSource
		dragSource = DragSource.getDefaultDragSource();
		// Subclasses choose which actions a drag may start with by overriding getDragValidActions;
		// here only move is offered.
		DragGestureRecognizer dgr =
			dragSource.createDefaultDragGestureRecognizer(m_tree, getDragValidActions(), this);

		dgr.setSourceActions(dgr.getSourceActions());
		// The DropTarget constructor registers this panel with m_tree as its drop target, so the
		// reference does not need to be kept.
		new DropTarget(m_tree, this);
	}	  

	/**
	 * Gets the valid actions for the drag
	 * @return the valid actions
	 */
	protected int getDragValidActions()
	{
		return DnDConstants.ACTION_MOVE;
	}




	  /**
		 * Overridden tree selection event.
		 * Stores the new lead selection path and its node.
		 *
	 * @param event the TreeSelectionEvent
		 */
	  @Override
	  protected void onTreeSelectionEvent(TreeSelectionEvent event)
	  {

		  // The lead path is null when the selection is cleared. The node is then cleared too, so
		  // a later drag gesture starts nothing.
		  SelectedTreePath = event.getNewLeadSelectionPath();
		  if (SelectedTreePath == null)
		  {
			  SelectedNode = null;
			  return;
		  }
		  SelectedNode = (DefaultMutableTreeNode)SelectedTreePath.getLastPathComponent();
	  }

	  /**
		 * get the currently selected node
	 * @return the selected node
		 */
	  private DefaultMutableTreeNode getNewLeadSelectedNode()
	  {
		  return SelectedNode;
	  }


	/**
	 * Invoked when a drag gesture is recognized; starts the drag of the selected node if it is transferable.
	 * @param e the DragGestureEvent that occurred
	 */
	@Override
	public void dragGestureRecognized(DragGestureEvent e)
	{
			DefaultMutableTreeNode dragNode = getNewLeadSelectedNode();

			// Only nodes that implement Transferable can be dragged; for any other node the
			// gesture is ignored.
			if (dragNode != null && dragNode instanceof Transferable)
			{
				Cursor cursor = selectCursor(e.getDragAction());
				dragSource.startDrag(e, cursor, (Transferable) dragNode, this);
			}
	}

	/**
	 * Invoked as the cursor's hotspot enters a drop site.
	 * @param dsde DragSourceDragEvent
	 */
	@Override
	public void dragEnter(DragSourceDragEvent dsde)
	{
	}

	/**
	 * Invoked as the cursor's hotspot moves over a drop site.
	 * @param dsde DragSourceDragEvent
	 */
	@Override
	public void dragOver(DragSourceDragEvent dsde)
	{
	}

	/**
	 * Invoked if the user modifies the current drop gesture.
	 * @param dsde DragSourceDragEvent
	 */
	@Override
	public void dropActionChanged(DragSourceDragEvent dsde)
	{
	}

	/**
	 * Invoked as the cursor's "hotspot" exits a platform-dependent
	 * drop site.
	 * @param dse DragSourceEvent
	 */
	@Override
	public void dragExit(DragSourceEvent dse)
	{
	}

	/**
	 * Invoked when the drag operation ends.
	 * @param dsde DragSourceDropEvent
	 */
	@Override
	public void dragDropEnd(DragSourceDropEvent dsde)
	{
	}

  /**
	 * Called while a drag operation is ongoing, when the mouse pointer enters the operable part of the drop site
	 * @param dtde DropTargetDragEvent
	 */
  @Override
  public void dragEnter(DropTargetDragEvent dtde)
  {
  }

  /**
		 * Tests if the current location of the mouse pointer is over a valid drop zone
	 * and accept the drag if it is valid. reject it otherwise
	 * @param dtde DropTargetDragEvent
	 */
  @Override
  public void dragOver(DropTargetDragEvent dtde)
  {
	  // To determine the target of the Drop
	  Point cursorLocationBis = dtde.getLocation();
	  TreePath destinationPath = m_tree.getPathForLocation(cursorLocationBis.x, cursorLocationBis.y);

	  // The drop site is checked again on every mouse move, using the same rules as drop, so the
	  // cursor shows acceptance before the drop happens.
	  if (testDropTarget(destinationPath, SelectedTreePath) == null)
	  {
		  dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
	  }
	  else
	  {
		  dtde.rejectDrag();
	  }
  }

  /**
	 * Called if the user has modified the current drop gesture.
	 * @param dtde DropTargetDragEvent
	 */
  @Override
  public void dropActionChanged(DropTargetDragEvent dtde)
  {
  }

  /**
	 * Called while a drag operation is ongoing, when the mouse pointer has exited the operable part of the drop site
	 * @param dte DropTargetEvent
	 */
  @Override
  public void dragExit(DropTargetEvent dte)
  {
  }

  /**
		 * Invoked when a drop occurs and the specified transferable's data is to be imported into the tree
	 * @param dtde DropTargetDropEvent
	 */
  @Override
  public void drop(DropTargetDropEvent dtde)
  {
	  // currently trans instance
	  Transferable tr = dtde.getTransferable();

	  // get the location of the drop
	  Point loc = dtde.getLocation();
	  TreePath destinationPath = m_tree.getPathForLocation(loc.x, loc.y);
	  final String msg = testDropTarget(destinationPath, SelectedTreePath);
		 if (msg != null)
		 {
			dtde.rejectDrop();
			// rejectDrop has already been called, and the error dialog is handed to
			// EventDispatcherTask rather than being opened inside this drop callback.
			EventDispatcherTask.submit(new Runnable()
			{
			 @Override
			 public void run()
			 {
			  JOptionPane.showMessageDialog(m_tree, msg, "Error Dialog", JOptionPane.ERROR_MESSAGE);
			}
			});
			return;
		}

	  // destinationPath is non-null here because testDropTarget rejects a null path.
	  DefaultMutableTreeNode newParent = (DefaultMutableTreeNode)destinationPath.getLastPathComponent();

	  // check to see if the drop target is Transferable
	  boolean foundFlaver = false;
	  // The target node must itself be Transferable and share at least one DataFlavor with the
	  // dragged data. Otherwise the drop is rejected with no message.
	  if (newParent instanceof Transferable)
	  {
		  Transferable targetTrans = (Transferable)newParent;

		  // check to see if the tree node implements the right transferable type
		  DataFlavor[] dfList = targetTrans.getTransferDataFlavors();
		  if (dfList != null)
		  {
			  for (int i = 0; i < dfList.length; i++)
			  {
				  if (tr.isDataFlavorSupported(dfList[i]))
				  {
					  foundFlaver = true;
					  break;
				  }
			  }
		  }
	  }

	  // reject the drop if no support
	  if (!foundFlaver)
	  {
		  dtde.rejectDrop();
		  return;
	  }

	  // The old parent is read before the node is removed, because DefaultMutableTreeNode.remove
	  // clears the child's parent link. This parent is needed later for the model reload.
	  DefaultMutableTreeNode oldParent = (DefaultMutableTreeNode)getNewLeadSelectedNode().getParent();

	  // insert the new node in it's new anchor
	  int action = dtde.getDropAction();
	  boolean copyAction = (action == DnDConstants.ACTION_COPY);
	  try
	  {
		  if (!copyAction)
		  {
				// we'll remove the node
				oldParent.remove(getNewLeadSelectedNode());
		  }

		  // Index 0 makes the dropped node the first child of its new parent.
		  newParent.insert(getNewLeadSelectedNode(), 0);
		  if (copyAction)
			  dtde.acceptDrop(DnDConstants.ACTION_COPY);
		  else
				dtde.acceptDrop(DnDConstants.ACTION_MOVE);
		}
		catch (IllegalStateException ils)
		{
		    // DefaultMutableTreeNode.insert throws IllegalStateException when the new parent does
		    // not allow children.
		    dtde.rejectDrop();
		}

		dtde.getDropTargetContext().dropComplete(true);
		SrTreeModel model = (SrTreeModel)m_tree.getModel();

		// Both parents are reloaded, because the node left one subtree and joined the other.
		model.reload(oldParent);
		model.reload(newParent);

		TreePath parentPath = new TreePath(newParent.getPath());
		// The new parent is expanded so the dropped node is visible.
		m_tree.expandPath(parentPath);
   }

	/**
	 * Tests if the target of the drop is ok.
	 * @param destination the potential destination
	 * @param dropper the origin of the drag
	 * @return an error message if the drop cannot be done, null otherwise
	 */
	private String testDropTarget(TreePath destination, TreePath dropper)
	{
		// Test for destination node validity and nullity
		boolean destinationPathIsNull = (destination == null);

		if (destinationPathIsNull)
		{
			return "Invalid drop location.";
		}

		DefaultMutableTreeNode node = (DefaultMutableTreeNode)destination.getLastPathComponent();

		// if the node allow children or not
		if (!node.getAllowsChildren())
		{
			return "This node does not allow children";
		}

		if (dropper == null)
		{
			return "Invalid drag source.";
		}

		// This is checked before isDescendant, which also matches an equal path, so the more
		// specific message is returned.
		if (destination.equals(dropper))
		{
			return "Destination cannot be same as source";
		}

		if (dropper.isDescendant(destination))
		{
			return "Destination node cannot be a descendant.";
		}

		// Dropping a node onto its current parent would only move it to index 0, so it is refused.
		if (dropper.getParentPath().equals(destination))
		{
			return "Destination node cannot be a parent.";
		}
		return null;
	}   

	/**
		* Returns the appropriate predefined <code>Cursor</code> object based on a given <code>DnDConstants</code> action
		* @param action the drag action.
		* @return the appropriate predefined <code>Cursor</code> object.
	    */
	private Cursor selectCursor(int action)
	{
		Cursor cursor = null;

		// Any action other than move, including copy-or-move, gets the copy cursor.
		if (action == DnDConstants.ACTION_MOVE)
			cursor = DragSource.DefaultMoveDrop;
		else
			cursor = DragSource.DefaultCopyDrop;
		return cursor;
  }


		/**
		 * Test the DragAndDropTree Panel
		 */
		public static void main(String[] args)
		{
			  try
			  {
				  UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
				 }
			  catch (Exception e)
			  {
				  e.printStackTrace();
			  }

			Vector            vec  = new Vector();
			Vector            vec1 = new Vector();
			Vector            vec2 = new Vector();

			vec.add(new SrLabelField("9"));
			vec.add(new SrLabelField("8"));
			vec.add(vec1);
			vec1.add(new SrLabelField("7"));
			vec1.add(new SrLabelField("6"));
			vec1.add(new SrLabelField("5"));
			vec1.add(new SrLabelField("4"));

			vec.add(vec2);
			vec2.add(new SrLabelField("3"));
			vec2.add(new SrLabelField("2"));
			vec2.add(new SrLabelField("10"));

			DefaultMutableTreeNode root = new DefaultMutableTreeNode(new SrLabelField("root"));
			SrTreeModel            model = new SrTreeModel(root, vec, true );
			final   SrDragAndDropTreePanel  pan = new SrDragAndDropTreePanel(model);

			pan.expandTree();
			JPanel                        p = new JPanel(new BorderLayout());

			p.add(pan, BorderLayout.SOUTH);
			p.add(new JButton(new AbstractAction("Test")
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						pan.sortTree(false);
					}
				}));

			JDialog dlg = new JDialog((JFrame)null, "SrTablePanel Show", true);

			dlg.getContentPane().add(p);
			dlg.setSize(p.getPreferredSize());
			dlg.show();
			// The dialog is modal, so show returns only after it closes, and the demo then exits.
			System.exit(0);
		}




}
