/*
 * A modal dialog that shows, for each site, the consistency groups and sync pairs whose primary is
 * on that site in a check-box tree, and whose OK action passes the checked nodes to
 * DRManager.startReplicate. Checking a node checks its whole subtree, and unchecking a node
 * unchecks its ancestors and its subtree. The OK action reads the checked nodes through a View
 * over the panel, and a second check listener refreshes the action's enabled state after each
 * change. The renderer gives each node a disabled tooltip from the DR validation calls.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableModel;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrCheckBoxTreePanel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * Allow the user to start replication by choosing objects in the tree.
 */
public class SrSelectAndStartReplicateDialog extends SrOKCancelDialog {

	/**
	 * A SrCheckBoxTreePanel that contains the DR objects.
	 */
	SrCheckBoxTreePanel myTreePanel;

	/**
	 * A view of all the checked tree nodes.
	 */
	View<MutableTreeNode> myTreeView;

	/**
	 * Constructor for SrSelectAndStartReplicateDialog.
	 */
	public SrSelectAndStartReplicateDialog() {
		super(ClientLoader.getMainFrame(), ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_START_REPLICATE_DIALOG_TITLE),
				true);
		// DRNodeRenderer supplies each node's text and its disabled tooltip.
		myTreePanel = new SrCheckBoxTreePanel(new DRNodeRenderer());
		myTreePanel.addNodeCheckListener(new SrCheckBoxTreePanel.NodeCheckListener() {

			@Override
			public void treeNodeChecked(MutableTreeNode aNode) {
				// Checking cascades downward only, so checking a consistency group checks all its
				// pairs but leaves its site as it was.
				checkSubTree(aNode, true);
			}

			/**
			 * Recursively set the given nodes checked status
			 * to the given checked parameter.
			 * @param parent the given node
			 * @param checked the given status.
			 */
			private void checkSubTree(MutableTreeNode parent, boolean checked) {
				// Depth-first walk: each child is set and then its own children, down to the
				// leaves.
				List<MutableTreeNode> children = myTreePanel.getChildren(parent);
				for (MutableTreeNode child : children) {
					myTreePanel.setNodeChecked(child, checked);
					checkSubTree(child, checked);
				}
			}

			@Override
			public void treeNodeUnChecked(MutableTreeNode aNode) {
				// Walks up to the root and unchecks every ancestor. For example, unchecking a pair
				// under a group under a site unchecks the group and the site, then the pair's own
				// subtree.
				MutableTreeNode parent = myTreePanel.getParentNode(aNode);
				while (parent != null) {
					myTreePanel.setNodeChecked(parent, false);
					parent = myTreePanel.getParentNode(parent);
				}
				checkSubTree(aNode, false);
			}
		});
		// Registration lets the tree show the per-node tooltips from DRNodeRenderer; clearAll
		// undoes it on cancel.
		ToolTipManager.sharedInstance().registerComponent(myTreePanel.getTreeObject());
		// The View reads the checked nodes at the moment it is asked. Its listener methods do
		// nothing because StartReplicateAction refreshes its enabled state from its own check
		// listener.
		myTreeView = new View<MutableTreeNode>() {

			public Collection<MutableTreeNode> getValue() {
				return myTreePanel.getCheckedNodes();
			}

			@Override
			public void addListener(SrAction<MutableTreeNode, ?> action) {
			}

			@Override
			public void removeListener(SrAction<MutableTreeNode, ?> action) {
			}
		};
		// The tree is filled before expandAllTree and pack, so the expansion and the dialog size
		// cover every inserted node.
		initTreeWithDRElements();
		addCenterPanel(myTreePanel);
		// StartReplicateAction's constructor uses myTreeView and myTreePanel, so both must already
		// exist here.
		setOKAction(new StartReplicateAction());
		myTreePanel.getTreeObject().expandAllTree();
		pack();
	}

	@Override
	public void addListeners() {
	}

	/**
	 * Create the tree.
	 */
	private void initTreeWithDRElements() {
		// Builds site, group, pair levels, with sync pairs placed directly under their site. A
		// site with no groups and no sync pairs is left out.
		SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();
		SrConsistencyGroupsTableModel cgModel = SrConsistencyGroupsTableModel.getInstance();
		SrPairDetailsTableModel pairModel = SrPairDetailsTableModel.getInstance();
		SrTreeModel treeModel = myTreePanel.getTreeModel();
		DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeModel.getRoot();
		for (SiteNode site : sites) {
			List<ExtendedElementNode> cgs = cgModel.getAllGroupsPrimaryOnSite(site);
			List<DRSyncPairNode> syncPairs = pairModel.getSyncPairsPrimaryOnSite(site);
			if (cgs.size() > 0 || syncPairs.size() > 0) {
				treeModel.insertOrderedByName(rootNode, site);
				for (ExtendedElementNode cg : cgs) {
					treeModel.insertOrderedByName(site, cg);
					// Only ConsistencyGroupNode entries get pair children; other
					// ExtendedElementNode entries stay leaves.
					if (cg instanceof ConsistencyGroupNode) {
						for (DRASyncPairNode pair : cg.getPairs()) {
							treeModel.insertOrderedByName(cg, pair);
						}
					}
				}
				for (DRSyncPairNode syncPair : syncPairs) {
					treeModel.insertOrderedByName(site, syncPair);
				}
			}
		}
		// Expands the root so the site level is visible.
		myTreePanel.getTreeObject().expandPath(treeModel.getTreePath(rootNode));
	}

	@Override
	public void doOnCancel() {
		clearAll();
		dispose();
	}

	/**
	 * Unregister the tree from the tooltip manager.
	 */
	private void clearAll() {
		ToolTipManager.sharedInstance().unregisterComponent(myTreePanel.getTreeObject());
	}

	@Override
	public void removeListeners() {
	}

	/**
	 * An action for starting the replicate.
	 */
	private class StartReplicateAction extends SrClientAction<MutableTreeNode, Void> {

		/**
		 * Constructor for StartReplicateAction.
		 */
		StartReplicateAction() {
			// The action's argument source is myTreeView, and it is licensed under the GDR path.
			super(null, true, true, myTreeView, SrLicenseTreePath.GDR_PATH);
			// Any check or uncheck re-evaluates whether OK is enabled.
			myTreePanel.addNodeCheckListener(new SrCheckBoxTreePanel.NodeCheckListener() {

				@Override
				public void treeNodeChecked(MutableTreeNode aNode) {
					updateEnabled();
				}

				@Override
				public void treeNodeUnChecked(MutableTreeNode aNode) {
					updateEnabled();
				}
			});
		}

		@Override
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<MutableTreeNode> aArg) {
			// Splits the checked nodes by type. Checking a site checks its subtree, so its groups
			// and sync pairs are passed, while the site node, like any node of neither type, is
			// not.
			List<DRSyncPairNode> syncList = new ArrayList<DRSyncPairNode>();
			List<ExtendedElementNode> cgsList = new ArrayList<ExtendedElementNode>();
			for (MutableTreeNode node : aArg) {
				if (node instanceof DRSyncPairNode) {
					syncList.add((DRSyncPairNode) node);
				} else if (node instanceof ExtendedElementNode) {
					cgsList.add((ExtendedElementNode) node);
				}
			}
			return DRManager.getInstance().startReplicate(cgsList.toArray(new ExtendedElementNode[cgsList.size()]),
					syncList.toArray(new DRSyncPairNode[syncList.size()]));
		}

		@Override
		protected String derivedClientUpdateEnabled() {
			return null;
		}

	}

	/**
	 * Renderer for tree properties.
	 */
	private static class DRNodeRenderer implements SrCheckBoxTreePanel.TreeNodeRendererProperties {

		@Override
		public String getDisabledTooltip(MutableTreeNode node) {
			// Returns null for nodes that are neither group nor pair; otherwise returns the
			// validation message.
			String cannotReplicateReason = null;
			if (node instanceof ExtendedElementNode) {
				cannotReplicateReason = DRConsistencyGroupManager.getInstance().validateStartReplication((ExtendedElementNode) node);
			} else if (node instanceof DRPairNode) {
				cannotReplicateReason = DRPairManager.validatePairStartReplication((DRPairNode) node);
			}
			return cannotReplicateReason;
		}

		@Override
		public String getTreeCellText(MutableTreeNode node) {
			// Pair wrapper nodes show the text of the pair they hold, not their own.
			if (node instanceof ExtendedPairNode) {
				return ((ExtendedPairNode) node).getPair().toString();
			} else {
				return node.toString();
			}
		}

	}

}
