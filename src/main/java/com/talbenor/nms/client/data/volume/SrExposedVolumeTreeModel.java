/*
 * Swing tree model for exposed volumes that tells its views about changes reported by the server
 * side. It registers itself and three inner adapters with the volume, LU, disk and subdisk manager
 * singletons. Each event carries a remote stub, which SystemRootNode maps to a client tree node.
 * The model then fires a structure change along that node's path, or removes the node.
 * removeListeners detaches all four registrations made by the constructor.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.event.DirectAccessDeviceAdapter;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceAdapter;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.server.RemoteObject;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class SrExposedVolumeTreeModel extends SrVolumeTreeModel implements LUListener {
	/**
	 * The adapter is kept in a field so removeListeners can detach the same instance that was
	 * registered; the two fields below are kept for the same reason.
	 */
	private DiskControl m_diskAliasControl = new DiskControl();

	private SubdiskAliasControl m_subdiskAliasControl = new SubdiskAliasControl();

	private VolumeControl m_volumeAliasControl = new VolumeControl();

	private static SrLogger theLogger = SrLogger.getLogger();

	public SrExposedVolumeTreeModel() {
		// The root is an anonymous SrTreeNode whose type is null. luRemoved only removes nodes
		// that hang directly under it.
		super( new SrTreeNode() {
			@Override
			public String type() {
				return null;
			}
		} );
		// The listeners are registered in the constructor, so every new instance adds another
		// listener to each manager singleton. removeListeners undoes this.
		VolumeManager.getInstance().addVolumeListener( m_volumeAliasControl );
		LUManager.getInstance().addLUListener( this );
		DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener( m_diskAliasControl );
		SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener( m_subdiskAliasControl );
	}

	public void removeListeners() {
		// Each call removes the exact listener object the constructor added. While a model stays
		// registered, the manager singletons keep a reference to it.
		VolumeManager.getInstance().removeVolumeListener( m_volumeAliasControl );
		LUManager.getInstance().removeLUListener( this );
		DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener( m_diskAliasControl );
		SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener( m_subdiskAliasControl );
	}

	@Override
	public void luStatusChanged( LUEvent event ) {
		com.talbenor.nms.server.logic.volume.VolumeNode stub = event.getVolumeStub();
		// The stub is resolved through SystemRootNode, not through this model. nodeChanged then
		// only notifies about that single node.
		Object node = SystemRootNode.getInstance().getRefByStub( stub );
		if ( node != null ) {
			theLogger.trace( SrLogCategories.LEGACY, new Object[] { "updating the exposed volume in tree: ", ( (VolumeTreeNode)node ).getAlias() } );
			nodeChanged( (SrTreeNode)node );
		}
		else {
			theLogger.trace( SrLogCategories.LEGACY, new Object[] { "could not update the exposed volume in tree." } );
		}
	}

	@Override
	public void luRemoved( LUEvent event ) {
		SrTreeNode volumeNode = SystemRootNode.getInstance().getRefByStub( event.getVolumeStub() );
		// Only volumes directly under this model's root are removed. A volume nested deeper, or
		// one held in another tree, is left alone.
		if ( volumeNode != null && volumeNode.getParent() == root ) {
			removeNodeFromParent( volumeNode );
		}
	}

	private void changedAlias( RemoteObject stub ) {
		Object node = SystemRootNode.getInstance().getRefByStub( stub );
		if ( node != null ) {
			// Fires a structure change rooted at the renamed node so views reload its subtree with
			// the new alias. Unknown stubs are ignored.
			TreeNode[] path = getPathToRoot( (VolumeTreeNode)node );
			if ( path != null ) {
				fireTreeStructureChanged( this, path, null, null );
			}
		}
	}

	class VolumeControl extends VolumeAdapter {

		@Override
		public void volumeAliasChanged( VolumeEvent e ) {
			RemoteObject stub = e.getStub();
			changedAlias( stub );
		}

		@Override
		public void volumeConfigChanged( VolumeEvent e ) {
			VolumeTreeNode node = (VolumeTreeNode)SystemRootNode.getInstance().getRefByStub( e.getStub() );
			fireTreeStructureChanged( this, getPathToRoot( node ), null, null );
		}

		@Override
		public void volumeStatusChanged( VolumeEvent e ) {
			RemoteObject stub = e.getStub();
			Object node = SystemRootNode.getInstance().getRefByStub( stub );
			if ( node != null ) {
				VolumeTreeNode treeNode = (VolumeTreeNode)node;
				// Status changes of unexposed volumes do not concern this tree and are dropped.
				if(!treeNode.isExposed()){
					return;
				}
				theLogger.trace( SrLogCategories.LEGACY, new Object[] { "ExposedVolumeTreeModel:: updating the exposed volume tree: status of the volume ", ( (VolumeTreeNode)node ).getAlias() } );
				TreeNode[] path = getPathToRoot( (SrTreeNode)node );
				if ( path != null ) {
					fireTreeStructureChanged( this, path, null, null );
				}
				else {
					// Falls back to refreshing from the root when no path to the node is returned.
					fireTreeStructureChanged( this, getPathToRoot( (DefaultMutableTreeNode)getRoot() ), null, null );
				}
			}
			else {
				theLogger.trace( SrLogCategories.LEGACY, new Object[] { "Could not update exposed volume tree : status of volume changed." } );
			}
		}

		@Override
		public void removeVolumeNodeFromParent( VolumeEvent event, VolumeTreeNode childNode ) {
			DefaultMutableTreeNode root = (DefaultMutableTreeNode)getRoot();
			// Comparing the child's root with this model's root limits removal to nodes of this
			// tree. The root's structure change then refreshes the whole tree.
			if ( root == childNode.getRoot() ) {
				removeNodeFromParent( childNode );
				nodeStructureChanged( root );
			}
		}
	}

	class DiskControl extends DirectAccessDeviceAdapter {
		@Override
		public void directAccessDeviceAliasChanged( DirectAccessDeviceEvent event ) {
			RemoteObject stub = event.getStub();
			changedAlias( stub );
		}

		@Override
		public void directAccessDeviceStatusChanged( DirectAccessDeviceEvent event ) {
			RemoteObject stub = event.getStub();
			Object node = SystemRootNode.getInstance().getRefByStub( stub );
			// Uses the depth-taking getPathToRoot overload with depth 0, which yields the same
			// path as the one-argument form.
			Object[] path = getPathToRoot( (StorageDeviceNode)node, 0 );
			if ( path != null ) {
				fireTreeStructureChanged( this, path, null, null );
			}
		}
	}

	class SubdiskAliasControl extends SubDirectAccessDeviceAdapter {
		@Override
		public void subDirecetAccessDeviceAliasChanged( SubDirectAccessDeviceEvent event ) {
			RemoteObject stub = event.getStub();
			changedAlias( stub );
		}
	}

	@Override
	public void luCreated( LUEvent event ) {}

	@Override
	public void luChanged( LUEvent event ) {
		LUNode lu = (LUNode)SystemRootNode.getInstance().getRefByStub( event.getStub() );
		// The refreshed path is that of the volume the LU maps, not that of the LU node itself.
		VolumeTreeNode node = lu.getVolumeChild();
		fireTreeStructureChanged( this, getPathToRoot( node ), null, null );
	}
}
