/*
 * Keeps a Swing tree of the volumes and subdisk nodes that are not exposed, held as direct
 * children of a root named "Volumes", and updates it from volume, direct access device and subdisk
 * events. Each handler looks its node up by the event's stub through SystemRootNode. It then adds
 * the node in name order, removes it if it sits directly under the root, or fires a change along
 * the node's path. An inner handler listens both to the model and to the tree nodes. Model insert
 * and remove events attach or detach it across whole subtrees, and node-level insert and remove
 * events are relayed as model events.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.swing.tree.SrRootTreeNode;
import com.talbenor.swing.tree.event.TreeNodeEvent;
import com.talbenor.swing.tree.event.TreeNodeListener;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class SrNotExposedVolumeTreeModel extends SrVolumeTreeModel
{
	/**
	 * Gates printChildren; while true, every successful addVolumeNode logs the root's children and
	 * then the whole tree at trace level.
	 */
	protected boolean DEBUG = true;
	
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * One instance serves as both model listener and node listener, so insertNodeInto and
	 * removeNodeFromParent can detach and reattach exactly this reference.
	 */
	private TreeNodesEventHandler m_treeNodeHandler = new TreeNodesEventHandler();

	public SrNotExposedVolumeTreeModel()
	{
		// The root must stay an SrRootTreeNode, because the constructor, insertNodeInto and
		// removeNodeFromParent all cast parents to that type.
		super(new SrRootTreeNode("Volumes"));
		// Registering as a model listener means every later insert through the model also attaches
		// the handler to the inserted subtree (see treeNodesInserted).
		addTreeModelListener(m_treeNodeHandler);
		((SrRootTreeNode)getRoot()).addTreeNodeListener(m_treeNodeHandler);
	}

	public void clear()
	{
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
		// removeAllChildren works on the node directly and fires no model events, so reload() is
		// needed to tell views the whole structure changed.
		root.removeAllChildren();
		reload();
	}

	private void fireTreeNodesChanged(SrTreeNode node)
	{
		// A stub with no known node gives a null node here, and DefaultTreeModel returns a null
		// path for it, so nothing is fired.
		TreeNode[] path = getPathToRoot(node);
		if (path != null)
		{
			// Null child indices and children report the node at the end of the path itself as
			// changed, not any of its children.
			fireTreeNodesChanged(this, path, null, null);
		}
	}

	public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent e)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: directAccessDeviceAliasChanged()");
		
		// The lookup may return null for an unknown stub; the cast passes null through and
		// fireTreeNodesChanged then does nothing.
		VolumeTreeNode node = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(e.getStub());
		fireTreeNodesChanged(node);
	}
	
	public void directAccessDeviceChanged(DirectAccessDeviceEvent e)
	{
	}

	/**
	 *
	 * @param event DirectAccessDeviceEvent - parent not exposed DAD
	 */
	public void directAccessDeviceRemoved(DirectAccessDeviceEvent event)
	{
	}

	/**
	 *  parent not exposed DAD
	 * @param event DirectAccessDeviceEvent
	 */
	public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: directAccessDeviceInfoChanged()");
		
		VolumeTreeNode node = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
		fireTreeNodesChanged(node);
	}
	
	/**
	 *  parent not exposed DAD
	 * @param event DirectAccessDeviceEvent
	 */
	public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent event)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: directAccessDeviceStatusChanged()");
		
		VolumeTreeNode node = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
		fireTreeNodesChanged(node);
	}
	
	/**
	 *
	 * @param event SubDirectAccessDeviceEvent -- subdisk not exposed parent node
	 */
	public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel::: subdiskCreate()");
		// Returns null when the stub is unknown; the event is then ignored.
		Object node = SystemRootNode.getInstance().getRefByStub(event.getStub());
		if (node != null)
		{
			VolumeTreeNode volNode = (VolumeTreeNode) node;
			// Exposed subdisks are never listed here; addVolumeNode repeats this check and also
			// skips nodes nested under a volume.
			if (volNode.isExposed() == false)
			{
				theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel::: adding the new volume.");
				addVolumeNode(volNode, event.isExposed());
			} //if (volNode.isExposed() == false)
		} //if (node != null) {
	}

	public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event)
	{
		Object node = SystemRootNode.getInstance().getRefByStub(event.getStub());
		if (node != null)
		{
			// Only succeeds when the node is a direct child of the root; nested or unlisted nodes
			// are left as they are.
			removeVolumeNode((VolumeTreeNode) node);
		}
	}


	
	public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: subDirecetAccessDeviceAliasChanged()");
		
		VolumeTreeNode node = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
		fireTreeNodesChanged(node);
	}

	public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent event)
	{

	}

	public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: subDirecetAccessDeviceStatusChanged()");
		
		VolumeTreeNode node = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
		fireTreeNodesChanged(node);
	}


	//************************************************************************ Volumes

	public void volumeExposed(VolumeEvent e)
	{
		// Exposing a volume takes it off the not exposed list, using the same root-only removal as
		// subdisk removal.
		Object node = SystemRootNode.getInstance().getRefByStub(e.getStub());
		if(node != null)
		{
			removeVolumeNode((VolumeTreeNode)node);
		}
	}

	/**
	 *
	 * @param node VolumeTreeNode
	 *
	 */
	private boolean removeVolumeNode(VolumeTreeNode node)
	{
		Object par = node.getParent();

		// Guards removeNodeFromParent, which needs a non-null SrRootTreeNode parent, and limits
		// removal to this model's top level.
		if (par == null || !par.equals(getRoot()))
		{
			return false;
		}

		try
		{
			// Any exception from the model removal is logged and reported as false, so callers
			// such as volumeRemove skip their follow-up notification.
			removeNodeFromParent(node);
			return true;
		}
		catch (Exception e)
		{
			theLogger.error(SrLogCategories.LEGACY, "could not remove node: ", node.getAlias(), " properly. Try Cluster rediscovery.", e);
		}
		return false;
	}

	public void volumeDeExposed(VolumeEvent e)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: volumeDeExposed()");
		
		RemoteObject stub = e.getStub();
		Object node = SystemRootNode.getInstance().getRefByStub(stub);

		if (node != null)
		{
			VolumeTreeNode volNode = (VolumeTreeNode) node;
			// A volume that is a child of another volume stays under it and is not listed at the
			// top level.
			if ( !(volNode.getParent() instanceof VolumeTreeNode))
			{
				if (volNode.isExposed() == false)
				{
					addVolumeNode(volNode, false);
				}
			}
		}

	}

	public void volumeCreate(VolumeEvent e)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel::: volumeCreate()");
		Object node = SystemRootNode.getInstance().getRefByStub(e.getStub());

		if(node != null)
		{
			VolumeTreeNode volNode = (VolumeTreeNode)node;
			if(volNode.isExposed() == false)
			{
				theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel::: adding the new volume.");
				addVolumeNode(volNode, e.isExposed());
			}
		}
	}

	/**
	 * adds a not exposed, top-level volume node under the root, ordered by name.
	 * nodes that are exposed or that are children of another volume are skipped.
	 * @param node VolumeTreeNode
	 * @param isExposed not used; the node's own exposure state is checked
	 */
	public void addVolumeNode(VolumeTreeNode node, boolean isExposed)
	{

		DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();

		// An exposed node or one nested under a volume is ignored, whatever the isExposed argument
		// says.
		if (node.isExposed() || node.getParent() instanceof VolumeTreeNode)
		{
			return;
		}

		insertVolumeInPosition(root, node);

		// Runs only after an actual insert and logs nothing unless DEBUG is set.
		printChildren(root);

	}

	public void insertVolumeInPosition(DefaultMutableTreeNode parent, VolumeTreeNode newNode)
	{
		insertOrderedByName(parent, newNode);
	}

	private void printChildren(DefaultMutableTreeNode root)
	{
		if(DEBUG == false) return;

		for (Enumeration children=root.children(); children.hasMoreElements(); )
		{
			// Every root child is cast to VolumeTreeNode, so a child of any other type would throw
			// ClassCastException here.
			VolumeTreeNode child = (VolumeTreeNode)children.nextElement();
			theLogger.trace(SrLogCategories.LEGACY,"child of ",root," - ",child.getAlias()," , index: ", root.getIndex(child));
		}

		theLogger.trace(SrLogCategories.LEGACY,root);
		printTree(root,"  ");
	}

	private void printTree(DefaultMutableTreeNode root, String ident)
	{
		// Walks through the model's getChildCount and getChild and indents two more spaces per
		// level. For example, a root with child "a" holding child "b" logs "  0. a" and then "
		// 0. b".
		int size = getChildCount(root);
		for(int i=0; i< size; i++)
		{
			VolumeTreeNode node = (VolumeTreeNode)getChild(root, i);
			theLogger.trace(SrLogCategories.LEGACY,ident,i,". ",node.getAlias());
			printTree(node,ident+"  ");
		}

	}

	/**
	 *
	 * @param event SubDirectAccessDeviceEvent - subdisk not exposed parent node
	 */
	public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event)
	{
		Object node = SystemRootNode.getInstance().getRefByStub(event.getStub());
		if (node != null)
		{
			// Mirrors volumeExposed: an exposed subdisk leaves the top level only if it is a
			// direct child of the root.
			removeVolumeNode((VolumeTreeNode) node);
		}
	}

	/**
	 *
	 * @param event SubDirectAccessDeviceEvent
	 */
	public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel::: subDirectAccessDeviceDeExposed()");
		Object node = SystemRootNode.getInstance().getRefByStub(event.getStub());
			
		if (node != null)
		{
			VolumeTreeNode volNode = (VolumeTreeNode) node;
			if(volNode.isExposed() == false)
			{
				theLogger.trace(SrLogCategories.LEGACY, "subDirectAccessDeviceDeExposed::: adding the new volume.");					
				addVolumeNode(volNode, event.isExposed());
		    }
		}
	}

	/**
	 * parent not extended shadow
	 * @param event DirectAccessDeviceEvent
	 */
	public void directAccessDeviceExposed(DirectAccessDeviceEvent event)
	{

	}

	public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event)
	{

	}

	/**
	 * hard remove - remove volume from system
	 * different from volumeDeExposed.
	 * detaches all its children, puts detached subdisks back under the root
	 * and removes the volume from the not exposed list
	 * @param e VolumeEvent
	 */
	public void volumeRemove(VolumeEvent e)
	{
		Object node = SystemRootNode.getInstance().getRefByStub(e.getStub());
		if (node != null)
		{

			// Children are copied into a list first, because removing them while enumerating the
			// node would change the enumeration under the loop.
			List children = new ArrayList();
			for (Enumeration iter = ( (VolumeTreeNode) node).children(); iter. hasMoreElements(); )
			{
				children.add(iter.nextElement());
			}

			for (Iterator childIterator = children.iterator(); childIterator.hasNext(); )
			{
				VolumeTreeNode child = (VolumeTreeNode) childIterator.next();
				// Re-checks the parent on every pass, so a child that has already moved elsewhere
				// is left alone.
				if (node.equals(child.getParent()))
				{
					SrRootTreeNode parent = (SrRootTreeNode)child.getParent();
					if(parent != null)
					{
						// Removes the child directly on the node, not through the model, so no
						// model removal event is fired from here.
						parent.remove(child);
					}
					child.setConfigurationParent(null);
					// Only subdisk children left without a parent are put back under the root;
					// other child volumes are only detached.
					if (child instanceof SubDirectAccessDeviceNode
					    && child.getParent() == null)
					{
						addVolumeNode(child, false);
				}
			}
			}

			// The volume is removed only if it sits directly under the root. The notification then
			// carries every former child collected above, including those not put back.
			boolean isRemoved = removeVolumeNode((VolumeTreeNode) node);
			if(isRemoved)
			{
				super.notifyVolumeRemoved((VolumeTreeNode)node, children);
			}
		}
	}

	public void volumeAliasChanged(VolumeEvent e)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: volumeAliasChanged()");
		
		VolumeTreeNode node = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(e.getStub());
		fireTreeNodesChanged(node);
	}

	public void volumeStatusChanged(VolumeEvent e)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: volume status changed. updating the view of NotExposed tree.");
		
		VolumeTreeNode node = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(e.getStub());
		fireTreeNodesChanged(node);
	}
	
	public void volumeConfigChanged(VolumeEvent e)
	{
		theLogger.trace(SrLogCategories.LEGACY, "NotExposedVolumeTreeModel:: volume Configuration changed. updating the view of NotExposed tree.");
		
		VolumeTreeNode node = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(e.getStub());
		fireTreeNodesChanged(node);
	}



	@Override
	public void insertNodeInto(MutableTreeNode newChild, MutableTreeNode parent, int index)
	{
		((SrRootTreeNode)parent).removeTreeNodeListener(m_treeNodeHandler);
		// The handler is off the parent during the call, so a node event the parent may raise is
		// not relayed as a second model event on top of the one DefaultTreeModel fires.
		super.insertNodeInto(newChild, parent, index);
		((SrRootTreeNode)parent).addTreeNodeListener(m_treeNodeHandler);
	}

	@Override
	public void removeNodeFromParent(MutableTreeNode node)
	{
		// Assumes a non-null SrRootTreeNode parent; a null parent would throw here before anything
		// is removed.
		SrRootTreeNode parent = (SrRootTreeNode) node.getParent();
		parent.removeTreeNodeListener(m_treeNodeHandler);
		super.removeNodeFromParent(node);
		parent.addTreeNodeListener(m_treeNodeHandler);
	}


	/**
	 * Relays node-level insert and remove events to the model and keeps itself registered on every
	 * node that is inserted through the model.
	 */
	private class TreeNodesEventHandler implements TreeModelListener, TreeNodeListener
	{
		public void treeNodeRemoving(TreeNodeEvent e)
		{
		}
		public void treeNodeRemoved(TreeNodeEvent e)
		{
			// Turns a single node removal into a model removal event with one index and one child,
			// taken from the event.
			nodesWereRemoved((MutableTreeNode) e.getSource(), new int[]
			                 {
			                 e.getChangedNodeIndex()
			}
			, new Object[]
			{
			e.getChangedNode()
			});
		}
		public void treeNodeInserted(TreeNodeEvent e)
		{
			// Only the index is passed, because nodesWereInserted reads the inserted children from
			// the parent itself.
			nodesWereInserted((MutableTreeNode) e.getSource(), new int[]
			                                   {
			                                   e.getChangedNodeIndex()
			});
		}
		public void treeNodesChanged(TreeModelEvent e)
		{
		}
		public void treeNodesInserted(TreeModelEvent e)
		{
			// add new treeNodeListeners
			Object[] insertedChildren = e.getChildren();
			// The children array may be null, so it is checked first; walking it backwards does
			// not change the result.
			if (insertedChildren != null)
			{
				int i = insertedChildren.length;
				while (i-- > 0)
				{
					addTreeNodeListenerToAll( (SrTreeNode) insertedChildren[i]);
				}
			}
		}
		private void addTreeNodeListenerToAll(SrTreeNode node)
		{
			// Registers on the node and then recurses through every descendant, so events deep in
			// an inserted subtree are relayed too.
			node.addTreeNodeListener(this);
			Enumeration e = node.children();
			while (e.hasMoreElements())
			{
				addTreeNodeListenerToAll( (SrTreeNode) e.nextElement());
			}
		}
		public void treeNodesRemoved(TreeModelEvent e)
		{
			// remove treeNodeListeners
			Object[] deletedChildren = e.getChildren();
			// Mirrors treeNodesInserted and removes the handler from every node in each removed
			// subtree.
			if (deletedChildren != null)
			{
				int i = deletedChildren.length;
				while (i-- > 0)
				{
					removeTreeNodeListenerFromAll( (SrTreeNode) deletedChildren[i]);
				}
			}
		}
		private void removeTreeNodeListenerFromAll(SrTreeNode node)
		{
			node.removeTreeNodeListener(this);
			Enumeration e = node.children();
			while (e.hasMoreElements())
			{
				removeTreeNodeListenerFromAll( (SrTreeNode) e.nextElement());
			}
		}
		public void treeStructureChanged(TreeModelEvent e)
		{
		}
	}
	
	/**
	 * Searches only the root's direct children and returns the first whose alias equals aAlias, or
	 * null if none does. A child with a null alias would throw here.
	 */
	public VolumeTreeNode getVolume(String aAlias)
	{
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
		Enumeration child = root.children();
		while (child.hasMoreElements())
		{
			VolumeTreeNode volNode = (VolumeTreeNode) child.nextElement();
			if (volNode.getAlias().equals(aAlias))
			{
				return volNode;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the root's direct children that are not subdisk nodes, in tree order; together with
	 * getAllSubdisks this covers every child of the root.
	 */
	public List<VolumeTreeNode> getAllVolumes()
	{
		ArrayList<VolumeTreeNode> retVal  = new ArrayList<VolumeTreeNode>();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
		Enumeration child = root.children();
		while (child.hasMoreElements())
		{
			VolumeTreeNode volNode = (VolumeTreeNode) child.nextElement();
			if (volNode instanceof SubDirectAccessDeviceNode)
			{
				continue;
			}
			
			retVal.add(volNode);
		}
		return retVal;
	}

	/**
	 * Unlike getAllVolumes, it tests each child's type before casting, so a child of another type
	 * is skipped rather than thrown on.
	 */
	public List<SubDirectAccessDeviceNode> getAllSubdisks()
	{
		ArrayList<SubDirectAccessDeviceNode> retVal  = new ArrayList<SubDirectAccessDeviceNode>();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
		Enumeration child = root.children();
		while (child.hasMoreElements())
		{
			Object volNode =  child.nextElement();
			if (volNode instanceof SubDirectAccessDeviceNode)
			{
				retVal.add((SubDirectAccessDeviceNode)volNode);
			}
		}
		return retVal;
	}
	
	
}
