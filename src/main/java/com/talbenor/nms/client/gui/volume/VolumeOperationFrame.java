/*
 * Provides a frame for building volumes out of one cluster's unexposed volumes and storage
 * devices, and for applying a handler-supplied operation to a selected node. A tree of unexposed
 * volumes and a storage table feed one selection view that merges selected table rows and tree
 * nodes; the volume actions read that view, and each enable test runs a chain of checks that
 * returns a message on the first failure or null when the action is allowed. A cluster combo box
 * swaps the table and tree models and passes the new cluster to the handler. The constructor
 * builds both panels before the view and actions, and the toolbar and frame last; initFrame
 * registers with the data managers, and dispose unregisters through removeListeners. The handler's
 * action hides the frame while it runs; success disposes it unless suppressed once, and failure
 * shows the error and brings the frame back.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SrStorageTableModel;
import com.talbenor.nms.client.data.storage.SrVolOperStorageTableModel;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.NotExposedVolumeTreeModelCollection;
import com.talbenor.nms.client.data.volume.SrNotExposedVolumeTreeModel;
import com.talbenor.nms.client.data.volume.TransparentVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotOperationHandler;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.VolumeCreationSelectionEvent;
import com.talbenor.nms.client.event.VolumeCreationSelectionListener;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.client.event.volume.copy.CopyOperationEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationListener;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrNotExposedVolumeTreePanel;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.actions.ExposeInternalVolumeAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteTreeAction;
import com.talbenor.nms.client.gui.components.ClientComponentsUtil;
import com.talbenor.nms.client.gui.storage.SrStorageTablePanel;
import com.talbenor.nms.client.gui.storage.SrVolOperStorageTablePanel;
import com.talbenor.nms.client.gui.storage.VolOperStorageTableViewPanel;
import com.talbenor.nms.client.gui.volume.dialogs.NewConcatinationVolumeDialog;
import com.talbenor.nms.client.gui.volume.dialogs.NewMirrorVolumeDialog;
import com.talbenor.nms.client.gui.volume.dialogs.NewSnapshotVolumeDialog;
import com.talbenor.nms.client.gui.volume.dialogs.NewStripeVolumeDialog;
import com.talbenor.nms.client.gui.volume.dialogs.NewTransparentVolumeDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.FrameView;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrSplitPane;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.ToolBarEvent;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class VolumeOperationFrame extends FrameView implements VolumeCreationSelectionListener, TreeSelectionListener, VolumeListener, LUListener,  OperationController, DirectAccessDeviceListener, SubDirectAccessDeviceListener, CopyOperationListener {
	
	/**
	 * Shared logger; used when a selected tree node turns out to have no parent.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * Volume the frame was opened for; the snapshot checks compare every candidate against it for
	 * identity, block size and size.
	 */
	private VolumeTreeNode sourceNode;
	/**
	 * Supplies the operation name, icon, legitimacy test and the work itself for operationAction,
	 * and receives this frame as owner and each newly selected cluster.
	 */
	protected VolumeOperationHandler myOperationHandler;
	protected VolumeOperationToolBarPanel m_volumeOperationToolbarPanel;
	protected SrNotExposedVolumeTreePanel volumeTreeViewPanel;
	protected VolOperStorageTableViewPanel storageTableViewPanel;
	
	protected SrSplitPane jSplitPane1 = new SrSplitPane();
	/**
	 * Multiplier used by enableSnapshotCreation: a snapshot is accepted only if its size times
	 * this value is at least the source size. With 100, a 1000-unit source needs a snapshot of at
	 * least 10 units.
	 */
	public static BigInteger SNAPSHOT_LIMIT_PERCENTAGE = new BigInteger("100");
	
	/**
	 * Upper bound on selected children for concatenation and stripe volumes; set by the instance
	 * initializer below from the constants bundle.
	 */
	protected int MAX_NUM_OF_CHILDREN;
	/**
	 * Upper bound on selected children for mirror volumes, read from the same bundle.
	 */
	protected int MAX_NUM_OF_MIRROR_CHILDREN;
	/**
	 * May be null, in which case the tree shows an empty model and the table is built for a null
	 * cluster.
	 */
	protected ClusterNode m_workingCluster;  // the current working cluster at this window
	
	
	
	{
		// Runs before the constructor body, so both limits exist before any enable test reads
		// them; a non-numeric bundle value makes Integer.parseInt throw and the frame cannot be
		// built.
		MAX_NUM_OF_CHILDREN = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VOLUME_MAX_NUM_OF_CHILDREN));
		MAX_NUM_OF_MIRROR_CHILDREN = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VOLUME_MAX_NUM_OF_MIRROR_CHILDREN));
	}
	
	
	
	
	/**
	 * <pre>
	 * Creates a new <code>VolumeOperationFrame </code> for the given object.
	 * </pre>
	 * @param source - The volume to manipulate
	 * @param handler - handles the operation to perform on the input volume
	 * @param workingCluster - The initial cluster to work with
	 */
	protected VolumeOperationFrame(VolumeTreeNode source, VolumeOperationHandler handler, ClusterNode workingCluster) {
		// Source, handler and cluster must be stored first, because the title, the tree panel and
		// the table panel built below all read them.
		this.sourceNode = source;
		this.myOperationHandler = handler;
		m_workingCluster = workingCluster;
		// Registers the frame with the handler before any action or panel is given the handler.
		myOperationHandler.setOwner(this);
		
		String title = createTitle();
		// The same handler text is used for both the view title and the window title; the cluster
		// listener refreshes both in the same way.
		setViewTitle(title, true);
		setTitle(title);
		setLocation(200, 100);
		// Both panels must exist before allSelectionView is created, because its methods read them
		// directly.
		initInternalVolumesTree();
		initResourcesView();
		// Single selection source for the volume actions: the value is the selected table rows
		// followed by the selected tree nodes, and listeners are attached to both the tree and the
		// table so a change in either re-evaluates an action.
		allSelectionView = new View<VolumeTreeNode>() {
			public Collection<VolumeTreeNode> getValue() {
				return getVolumeChildrenNodes();
			}
			public void addListener(SrAction<VolumeTreeNode, ?> action) {
				volumeTreeViewPanel.getTreeObject().addTreeSelectionListener(new ViewTreeSelectionListener(action));
				storageTableViewPanel.getTable().getSelectionModel().addListSelectionListener(new ViewListSelectionListener(action));
			}
			public void removeListener(SrAction<VolumeTreeNode, ?> action) {
				volumeTreeViewPanel.getTreeObject().removeTreeSelectionListener(new ViewTreeSelectionListener(action));
				storageTableViewPanel.getTable().getSelectionModel().removeListSelectionListener(new ViewListSelectionListener(action));
			}
		
		};
		
		// Controller for deletions only: progress and failure reuse this frame's cursor and error
		// handling, while success does nothing, so a delete never disposes the frame.
		OperationController deleteConroller = new OperationController() {

			public void success(SrAction action) {
			}

			public void inProcess(String message) {
				 VolumeOperationFrame.this.inProcess(message);
			}

			public void fail(String message) {
				 VolumeOperationFrame.this.fail(message);
			}

			
		};
		// Returns null for every head node, so this frame adds no extra veto to tree deletion.
		myDeleteAction = new DeleteTreeAction<VolumeTreeNode>(allSelectionView, deleteConroller) {
			protected String validateTreeDeletion(VolumeTreeNode headNode) {
				return null;
			}
		};
		
		//* begin operation action *//
		operationAction = new SrClientAction<VolumeTreeNode, Void> (myOperationHandler.getOperationName(), myOperationHandler.getIconForOperation(),
				true, true, allSelectionView, SrLicenseTreePath.GENERAL_PATH, true, myOperationHandler.shouldBlockAction()) {

			// Only the first selected node is operated on. A non-empty list of futures means work
			// is pending, so the other actions are blocked until onActionFinished releases them.
			// The frame is hidden either way; success later disposes it and fail makes it visible
			// again.
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
				java.util.Collection<SrFuture<Void>> retVal = myOperationHandler.operate(arg.iterator().next());
				if (!retVal.isEmpty()) {
					blockActions();
				}
				
				VolumeOperationFrame.this.setVisible(false);
				return retVal;
			}

			// Runs the storage and tree checks first, then the handler's own test for the first
			// selected node, with transparent volumes rejected beforehand by isOperLegitimate.
			protected String derivedClientUpdateEnabled() {
				String retVal = regularActionTest();
				if (retVal != null) return retVal;
				return isOperLegitimate(myView.getValue().iterator().next());			
			}
			@Override
			protected void onActionFinished(
					Collection<? extends SrFuture<Void>> aFutures) {
				// Releasing after the base class has handled the futures undoes the blockActions
				// call made when the operation started.
				super.onActionFinished(aFutures);
				releaseActions();
			}
			
			
		};
		
		// Makes this frame's success, fail and inProcess receive the results of the handler's
		// operation.
		operationAction.addControllerAsListener(this); // for success and fail
		myOperationHandler.initAction(operationAction);
		//* end operation action *//
		
		
		createConcatinationVolumeAction = new SrClientAction<VolumeTreeNode, Void> ("Concatenation", ClientImageObject.CONCATINATION_VOLUME.getImageIcon(),
				true, true, allSelectionView, SrLicenseTreePath.GENERAL_PATH, false, false){

			// Opens the concatenation dialog with all selected nodes as children and the current
			// cluster; the dialog does the creation, so the action itself returns no futures and
			// only clears the selection.
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
				Vector<VolumeTreeNode> children = new Vector<VolumeTreeNode>(arg);
				new NewConcatinationVolumeDialog(VolumeOperationFrame.this, children, m_workingCluster);
				
				clearSelection();
				return Collections.emptyList();
			}

			// regularActionTest also runs again inside multiSelectionTest; the first call just
			// returns early on a storage or tree problem.
			protected String derivedClientUpdateEnabled() {
				String retVal = regularActionTest();
				if (retVal != null) return retVal;
				Collection<VolumeTreeNode> children = myView.getValue();
				// Needs at least two selected nodes and no more than MAX_NUM_OF_CHILDREN; see
				// multiSelectionTest for the full order of checks.
				return multiSelectionTest(children, MAX_NUM_OF_CHILDREN);
			}						
		};
		
		createMirrorVolumeAction = new SrClientAction<VolumeTreeNode, Void> ("Mirror", ClientImageObject.MIRROR_VOLUME.getImageIcon(),
				true, true, allSelectionView, SrLicenseTreePath.GENERAL_PATH, false, false){

			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
				Vector<VolumeTreeNode> children = new Vector<VolumeTreeNode>(arg);
				// Mirror creation uses the same flow as concatenation, with its own dialog and a
				// separate child limit.
				new NewMirrorVolumeDialog(VolumeOperationFrame.this, children, m_workingCluster);
				
				clearSelection();
				return Collections.emptyList();
			}

			protected String derivedClientUpdateEnabled() {
				// The basic storage and tree checks run inside multiSelectionTest, so no separate
				// call is needed here.
				return multiSelectionTest(myView.getValue(), MAX_NUM_OF_MIRROR_CHILDREN);
			}						
		};
		
		createStripeVolumeAction = new SrClientAction<VolumeTreeNode, Void> ("Stripe", ClientImageObject.STRIPE_VOLUME.getImageIcon(),
				true, true, allSelectionView, SrLicenseTreePath.GENERAL_PATH, false, false){

			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
				Vector<VolumeTreeNode> children = new Vector<VolumeTreeNode>(arg);
				// Stripe creation uses the same flow and the same child limit as concatenation.
				new NewStripeVolumeDialog(VolumeOperationFrame.this, children, m_workingCluster);
				
				clearSelection();
				return Collections.emptyList();
			}

			protected String derivedClientUpdateEnabled() {
				return multiSelectionTest(myView.getValue(), MAX_NUM_OF_CHILDREN);
			}						
		};
		
		createSnapshotVolumeAction = new SrClientAction<VolumeTreeNode, Void> ("Snapshot", ClientImageObject.SNAPSHOT.getImageIcon(),
				true, true, allSelectionView, SrLicenseTreePath.GENERAL_PATH, true, false){
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
				Vector<VolumeTreeNode> children = new Vector<VolumeTreeNode>(arg);
				// Unlike the other creation dialogs, this one also gets sourceNode, since the
				// selected nodes become snapshots of that source.
				new NewSnapshotVolumeDialog(VolumeOperationFrame.this, sourceNode, children, m_workingCluster);
				
				clearSelection();
				return Collections.emptyList();
			}

			protected String derivedClientUpdateEnabled() {
									 
				String retVal = regularActionTest();
				if(retVal != null) return retVal;
				// The snapshot action can only be enabled when the frame was opened with a
				// snapshot handler.
				if(!(myOperationHandler instanceof SnapshotOperationHandler)) return "Selected operation is not a create snapshot one";
				
				// Checks only the first selected node against sourceNode; see
				// enableSnapshotCreation for size and block-size rules.
				return enableSnapshotCreation(myView.getValue().iterator().next());
			}
		};
		
		createTransparentVolumeAction = new SrClientAction<VolumeTreeNode, Void> ("Transparent", 
				ClientImageObject.TRANSPARENT_VOLUME.getImageIcon(),
				true, true, allSelectionView, SrLicenseTreePath.GENERAL_PATH, true, false){
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
				Vector<VolumeTreeNode> children = new Vector<VolumeTreeNode>(arg);
				// Uses the first selected storage row; its alias, filtered by
				// ClientComponentsUtil, is handed to the transparent volume dialog together with
				// the selected nodes.
				AliasObject selectedChild = getSelectedResource();
				StorageDeviceNode child = (StorageDeviceNode)selectedChild.getValue();
				String childAlias = child.getAlias();
				
				new NewTransparentVolumeDialog(VolumeOperationFrame.this, children, 
						ClientComponentsUtil.filterVolumeAliasChars(childAlias), 
						m_workingCluster);
				
				clearSelection();
				return Collections.emptyList();
			}

			// Checks run in a fixed order and the first failing one supplies the message, so the
			// user sees the most basic problem first.
			protected String derivedClientUpdateEnabled() {
				String retVal = regularActionTest();
				if(retVal != null) return retVal;
												 
				// Transparent volumes are only offered when the handler reports a non-volume
				// operation.
				if(myOperationHandler.isVolumeOperation()) return "Transparent volume is not supported for selected operation";
				
				VolumeTreeNode selectedVolume = myView.getValue().iterator().next();
				
				if (!AlarmsManager.getInstance().isLegitimateForVolumeCreation(selectedVolume)) return "Selected item is not legitimate for volume creation";
	
				// Only a whole physical device qualifies: a subdisk, a device already under a
				// volume, a disk that has subdisks or a volume in a DR pair is rejected.
				if(!(selectedVolume instanceof StorageDeviceNode)) return "Selected item is not a physical storage device";
				if(selectedVolume instanceof SubDirectAccessDeviceNode) return "Selected item is a subdisk";
								
				if(((StorageDeviceNode)selectedVolume).hasVolumeParent()) return "Selected disk has a parent volume";
				if((selectedVolume instanceof DirectAccessDeviceNode) && ((DirectAccessDeviceNode)selectedVolume).hasSubdisks()) return "Selected disk has subdisks";
				if(DRPairManager.getPairContainingVolume(selectedVolume) != null) return "Selected volume participates in a pair";
				
				// A disk that is already the source of a snapshot in its cluster cannot be wrapped
				// in a transparent volume; the message comes from the data validation bundle.
				if (selectedVolume instanceof DirectAccessDeviceNode) {
					ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(selectedVolume);
					if(VolumeManager.getInstance().getClusterSnapshotMap().isSourceOfSnapshot(clusterNode, selectedVolume)) return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.TRANSPARENT_CAN_NOT_BE_CREATED_DISK_SOURCE_OF_SNAPSHOT);
				}
				// Wraps the single node in a list so the same child-eligibility check used for
				// multi-selection can be reused.
				java.util.ArrayList<VolumeTreeNode> selectedVolumeCollection = new java.util.ArrayList<VolumeTreeNode>();
				selectedVolumeCollection.add(selectedVolume);
				
				String virtualVolEnable = virtualVolEnable(selectedVolumeCollection);
                if(virtualVolEnable != null) return virtualVolEnable;
	
				return null;
			}
		};
		
		exposeVolumeAction = new ExposeInternalVolumeAction<VolumeTreeNode>(this, allSelectionView, SrLicenseTreePath.GENERAL_PATH) {
			@Override
			public Collection<SrFuture<Void>> derivedActionPerformed(
					Collection<VolumeTreeNode> arg) {
				// The base action does the exposing; the selection is cleared afterwards so stale
				// rows and nodes do not stay selected.
				Collection<SrFuture<Void>> retVal = super.derivedActionPerformed(arg);
				clearSelection();
				return retVal;
			}
		};
			
		// Built after every action exists, since the toolbar panel is given this frame and the
		// handler.
		initToolBarPanel();
		// initFrame also registers the manager listeners, so it runs last, once every panel and
		// action it touches has been created.
		initFrame();
		
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent aE) {
			}	
			
		});
		
		// Closing the window disposes it, which goes through the dispose override and removes
		// every listener.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}
	
	
	
	private String createTitle() {
		// The handler's text serves as the title; the cluster listener recomputes it after
		// setWorkingCluster, so it may depend on the cluster.
		return myOperationHandler.toString();
	}



	public void dispose() {
		// Listeners are removed before the frame is released, so the singleton managers stop
		// calling back into a disposed frame.
		removeListeners();
		super.dispose();
	}

	
	/**
	 * Undoes every registration made in initFrame, initInternalVolumesTree, initResourcesView and
	 * initSystemComboBox, and detaches the tree panel from its model by setting an empty one.
	 */
	public void removeListeners() {
		myClustersCombobox.removeListeners();
		 
		VolumeManager.getInstance().removeVolumeListener(this);
		LUManager.getInstance().removeLUListener(this);
		DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(this);
		SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(this);
		CopyOperManager.getInstance().removeCopyOperationListener(this);

		volumeTreeViewPanel.removeVolumeCreationSelectionListener(this);
		volumeTreeViewPanel.removeTreeToolBarSanityListener(this);
		volumeTreeViewPanel.getTreeModel().removeTreeModelListener(volumeTreeViewPanel);
		// nullify the cluster tree model (removing its listeners, etc.) 
		volumeTreeViewPanel.setModel(new SrTreeModel(null));
		
		storageTableViewPanel.removeVolumeCreationSelectionListener(this);
		removeToolBarPanel(m_volumeOperationToolbarPanel);
	}



	private void initFrame() {
		controlToolbar();
		jSplitPane1.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		// The split pane fills the center; initSystemComboBox later adds the cluster selector to
		// the north.
		getMainPanel().add(jSplitPane1, BorderLayout.CENTER);

		DetailsViewPanel volumesView = new DetailsViewPanel(ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.UNEXPOSED_VOLUMES_TREE_TITLE)) {};
		volumesView.add(volumeTreeViewPanel, BorderLayout.CENTER);
		// Tree and table go on opposite sides of the split, with the divider starting 450 pixels
		// in.
		jSplitPane1.add(volumesView, "right"); // put it on the right side
		jSplitPane1.add(storageTableViewPanel, "left"); // put the storage table on the left
		
		jSplitPane1.setDividerLocation(450);
		
		// add combo box for selection of cluster
		initSystemComboBox();
		
		// Sizes the frame to two thirds of the screen, dividing before multiplying: a 1920 by 1080
		// screen gives 640*2 = 1280 wide and 360*2 = 720 high.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int h = screenSize.height/3 * 2;
		int w = screenSize.width/3 * 2;
		setSize(w, h);
		
		// last step	
		VolumeManager.getInstance().addVolumeListener(this);
		// These registrations must stay in step with removeListeners; a listener added here but
		// not removed there would keep the frame reachable from a manager after dispose.
		LUManager.getInstance().addLUListener(this);
		DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(this);
		SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
		CopyOperManager.getInstance().addCopyOperationListener(this);

	}

	
	protected void initSystemComboBox() {
        myClustersCombobox = new SrSystemObjectComboBox(
                SystemRootNode.getInstance(), ClusterNode.class, SrSystemObjectComboBox.CLUSTER_PROPERTIES);
        myClustersCombobox.addItemListener(new ItemListener() {
			
			// Only SELECTED events are handled, so the DESELECTED event fired for the previous
			// item during the same change does nothing.
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// The old cluster always loses this frame's registration first. If the new
					// item is neither a cluster nor null, nothing else changes and the working
					// cluster stays as it was.
					if (m_workingCluster != null)
						m_workingCluster.removeDialog(VolumeOperationFrame.this.getClass());

					boolean clusterChanged = false;
					if (e.getItem() instanceof ClusterNode) {
						m_workingCluster = (ClusterNode) e.getItem();
						clusterChanged = true;
					}
					else if(e.getItem() == null){
						m_workingCluster = null;
						clusterChanged = true;						
					}
					
					if (clusterChanged) {
						// update model of storage table - accordingly to new cluster
						SrStorageTablePanel tablePanel = (SrStorageTablePanel)storageTableViewPanel.getCurrentTablePanel();
						// The old table model's listeners are removed before it is replaced, and a
						// fresh model is built for the new cluster, or for null.
						tablePanel.getModel().removeListeners();
						SrVolOperStorageTableModel tableModel = new SrVolOperStorageTableModel(m_workingCluster);
						tablePanel.setModel(tableModel);
						
	
						if (m_workingCluster != null) {
							// A cluster's tree model comes from the shared collection, keyed by
							// the cluster's stub; with no cluster a new empty model is used
							// instead.
							SrNotExposedVolumeTreeModel model = (SrNotExposedVolumeTreeModel)
								NotExposedVolumeTreeModelCollection.getInstance()
								.getModel(m_workingCluster.getStub());
							volumeTreeViewPanel.setModel(model);
							// Registers the frame with the new cluster; the removeDialog call
							// above is what undoes it on the next change.
							m_workingCluster.addDialog(VolumeOperationFrame.this);
							
						}
						else
						{
							SrNotExposedVolumeTreeModel model = new SrNotExposedVolumeTreeModel();
							volumeTreeViewPanel.setModel(model);
						}
						
						// The handler learns the cluster before the title is rebuilt from its
						// text.
						myOperationHandler.setWorkingCluster(m_workingCluster);
						String title = myOperationHandler.toString();
						
						setTitle(title);
						setViewTitle(title, true);
					}
				}

			}
		});
        
        // Widens the combo box by 30 pixels beyond its preferred width.
        Dimension boxPrefrredDim = myClustersCombobox.getPreferredSize();
        boxPrefrredDim.width += 30;
        myClustersCombobox.setPreferredSize(boxPrefrredDim);
        // Called after the item listener is attached, so a change of selection runs through the
        // listener and sets up the cluster registration and models.
        myClustersCombobox.setSelectedItem(m_workingCluster); // initialize the current selected cluster (if any)

        
        // compose combo box and label together and add to pane
        SrPanel p = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        SrLabelField label = new SrLabelField(ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_SELECT_CLUSTER_TEXT));
        p.setOpaque(false);
        p.add(label);
        p.add(myClustersCombobox);
        getMainPanel().add(p, BorderLayout.NORTH);
    }
	
	
	protected void initToolBarPanel() {		
		// The toolbar panel receives the handler and this frame.
		m_volumeOperationToolbarPanel = new VolumeOperationToolBarPanel(myOperationHandler, this);
		addToolBarPanel(m_volumeOperationToolbarPanel);
	}

	private void initInternalVolumesTree() {
		volumeTreeViewPanel = getTreePanel();
		// Registering with the shared ToolTipManager lets the tree show tooltips.
		ToolTipManager.sharedInstance().registerComponent(volumeTreeViewPanel.getTreeObject());	
		// The frame listens to the tree for toolbar sanity and for selection clearing between the
		// tree and the table.
		volumeTreeViewPanel.addTreeToolBarSanityListener(this);
		volumeTreeViewPanel.addVolumeCreationSelectionListener(this);
	}
	
	protected SrNotExposedVolumeTreePanel getTreePanel() {
		SrNotExposedVolumeTreePanel tree = null;
		
        // With no cluster an empty tree model is used; otherwise the shared model for the
        // cluster's stub, so frames open on the same cluster share one model.
        if (m_workingCluster == null) {
            tree = new SrNotExposedVolumeTreePanel(
                    new SrNotExposedVolumeTreeModel(), this, myOperationHandler);    
        }
        else {
            SrNotExposedVolumeTreeModel model = (SrNotExposedVolumeTreeModel)
            NotExposedVolumeTreeModelCollection.getInstance()
            .getModel(m_workingCluster.getStub());
            
            tree = new SrNotExposedVolumeTreePanel(model, this, myOperationHandler);
        }
				
		return tree;
	}
	
	private void initResourcesView() {
		storageTableViewPanel = getTableViewPanel();
		// The table panel reports selection clearing back to this frame, like the tree panel.
		storageTableViewPanel.addVolumeCreationSelectionListener(this);				
	}
	
	protected VolOperStorageTableViewPanel getTableViewPanel() {
		// Subclasses may override to supply a different table panel; it is built for the initial
		// cluster, which may be null.
		return new VolOperStorageTableViewPanel(this, myOperationHandler, m_workingCluster);
	}
	
	/**
	 * Field initializer: it runs before the constructor body, so it cannot depend on anything the
	 * constructor builds. Its enable test always returns null.
	 */
	public final SrAction basicWindowAction = new SrClientAction<Void, Void>("Basic", ClientImageObject.UP_ARROW.getImageIcon(), 
			false, false, null, SrLicenseTreePath.GENERAL_PATH){

		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
			// The frame is disposed first, and the basic new-volume window is opened later on the
			// event thread with the cluster this frame last used.
			VolumeOperationFrame.this.dispose();
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					NewVolumeWindow.show(ClientLoader.getMainFrame(), 
							m_workingCluster);
				}
			});
			
			return Collections.emptyList();
		}

		protected String derivedClientUpdateEnabled() {			
			return null;
		}			
	};
		
	public final SrAction closeAction = new SrClientAction<Void, Void> ("Close", ClientImageObject.CLOSE.getImageIcon(), 
			false, false, null, SrLicenseTreePath.GENERAL_PATH){
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
			// Plain close: dispose removes the listeners and releases the window.
			VolumeOperationFrame.this.dispose();
			return Collections.emptyList();
		}

		protected String derivedClientUpdateEnabled() {			
			return null;
		}			
	};
	
	
	/**
	 * Assigned once in the constructor; the volume creation, expose, delete and operation actions
	 * all read their selection through it.
	 */
	private final View<VolumeTreeNode> allSelectionView;
	public final SrAction createConcatinationVolumeAction;
	public final SrAction createMirrorVolumeAction;
	public final SrAction createStripeVolumeAction;
	public final SrAction createSnapshotVolumeAction;
	public final SrAction createTransparentVolumeAction;
	public final SrAction exposeVolumeAction;
	public final DeleteTreeAction<VolumeTreeNode> myDeleteAction;
	public final SrAction<VolumeTreeNode, Void> operationAction;
	private SrSystemObjectComboBox myClustersCombobox;
	
	
		
	/**
	 * Returns the first failing check's message, or null if creation is allowed, in this order:
	 * storage and tree checks, more than one item, each child eligible, equal block sizes, alarm
	 * legitimacy, the child limit, and no DR pair member. With a limit of 4 and five nodes
	 * selected, the result is "More then 4 children are not supported for this type of volume".
	 */
	private String multiSelectionTest(Collection<VolumeTreeNode> children, int maxChildren) {
		String retVal = regularActionTest();
		if(retVal != null)  return retVal;
		
		if (children.size() == 1) return "Only one item is selected";
		
		String virtualVolEnable = virtualVolEnable(children);
        if(virtualVolEnable != null) return virtualVolEnable;
		
		if (!compareBlockSize(children)) return "Selected items have different block size";
		
		if (!AlarmsManager.getInstance().isLegitimateForVolumeCreation(children)) return "Some of selected items is not legitimate for volume creation";
				
		if (children.size() > maxChildren) return "More then " + maxChildren + " children are not supported for this type of volume";
		
		VolumeTreeNode volumeInPair = findVolumeInPair(children);
		if (volumeInPair != null) return "Volume " + volumeInPair.getAlias() + " participates in a DR pair";
		
		return null;
	}
	
	/**
	 * Storage-table problems are reported before tree problems.
	 */
	private String regularActionTest() {
		String msg = validateStorageSelected();
		if (msg != null) return msg;
		
		String illegalVolumeSelected = illegalVolumeSelected();
		if (illegalVolumeSelected != null)
		 return illegalVolumeSelected;
		
		return null;
	}

    protected void clearSelection()
    {
        // Clears both selections and then re-runs controlToolbar against the now empty selection.
        volumeTreeViewPanel.clearSelection();
        storageTableViewPanel.getTable().clearSelection();
        controlToolbar();
    }
    
	public void openVolumeOperationFrame(ToolBarEvent e) {
		show();
	}
	
	public void clearTableSelection(VolumeCreationSelectionEvent e) {
		storageTableViewPanel.getTable().clearSelection();		
	}

	public void clearTreeSelection(VolumeCreationSelectionEvent e) {
		volumeTreeViewPanel.clearSelection();
	}

	/**
	 * Every tree selection change re-runs controlToolbar.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		
			controlToolbar();
		
		
	}

	private void controlToolbar() {
		// Only a selection of exactly one node, counting table rows and tree nodes together,
		// triggers the single-resource handling.
		Vector<VolumeTreeNode> children = getVolumeChildrenNodes();
		if (children.size() == 1) {
			oneResourceIsSelected(children);
		}
	}

	/**
	 * Static helper: asks VolumeManager about each child in turn and returns the first refusal; an
	 * empty collection gives null.
	 */
	private static String virtualVolEnable(Collection<VolumeTreeNode> children) {
		for (VolumeTreeNode child : children) {
			String canBeOtherVolumeChild = VolumeManager.getInstance().canBeOtherVolumeChild(child);
			if (canBeOtherVolumeChild != null)
				return canBeOtherVolumeChild;
		}
		return null;
	}

	/**
	 * Returns the first child that belongs to a DR pair, or null if none does.
	 */
	private static VolumeTreeNode findVolumeInPair(Collection<VolumeTreeNode> children) {
		for (VolumeTreeNode child: children){
			if(DRPairManager.getPairContainingVolume(child) != null) return child;
		}

		return null;
	}

	private void oneResourceIsSelected(Vector<VolumeTreeNode> children) {
		VolumeTreeNode selectedVolume = children.get(0);
		// Runs the snapshot checks only when the handler is a snapshot handler.
		if(this.myOperationHandler instanceof SnapshotOperationHandler)enableSnapshotCreation(selectedVolume);
		
	}

	/**
	 * Returns null when the node may be a snapshot of sourceNode, otherwise the first failing
	 * reason: the node cannot be another volume's child, is the source itself, has a different
	 * block size, or is too small.
	 */
	private String enableSnapshotCreation(VolumeTreeNode selectedVolume) {
		// can be other volume child check
		String canBeOtherVolumeChild = VolumeManager.getInstance().canBeOtherVolumeChild(selectedVolume);
		if (canBeOtherVolumeChild != null)
			return canBeOtherVolumeChild;
		// circle check
		if (selectedVolume.equals(sourceNode))
			return "A volume cannot be a snapshot source of itself";
		
		// block size check
		if(!selectedVolume.getBlockSize().equals(sourceNode.getBlockSize())) return "The snapshot and its source must have the same block size";
		
		BigInteger sourceAccessibleSize = sourceNode.getAccessibleSpace(); 
		// For direct-access devices total space is compared rather than accessible space, on both
		// the source and the candidate side.
		if(sourceNode instanceof DirectAccessDeviceNode) sourceAccessibleSize = ((DirectAccessDeviceNode)sourceNode).getTotalSpace();  
		
		BigInteger accessibleSize = selectedVolume.getAccessibleSpace();
		if(selectedVolume instanceof DirectAccessDeviceNode) accessibleSize = ((DirectAccessDeviceNode)selectedVolume).getTotalSpace();
		
		
		// A source of 1000 needs a candidate of at least 10: 9*100 = 900 < 1000 is rejected, while
		// 10*100 = 1000 passes.
		if(accessibleSize.multiply(VolumeOperationFrame.SNAPSHOT_LIMIT_PERCENTAGE).compareTo(sourceAccessibleSize) < 0)return "Accessible size of snapshot must be at least 1/" + VolumeOperationFrame.SNAPSHOT_LIMIT_PERCENTAGE + " of its source";
		
		
		
		
		
		return null;
	}

	private static boolean compareBlockSize(
			Collection<VolumeTreeNode> children) {
	
		// The first node sets the reference block size and every later node must match it; an
		// empty collection returns true.
		int blockSize = -1;
		boolean isFirst = true;
		for (Iterator<VolumeTreeNode> nodeIter = children.iterator(); nodeIter
		.hasNext();) {
			VolumeTreeNode nextNode = nodeIter.next();
			int myBlockSize = nextNode.getBlockSize();
			if(isFirst){
				blockSize = myBlockSize;
				isFirst = false;
			}
			
			if(blockSize != myBlockSize)return false;
		}
		return true;
	}

	
	
	private AliasObject getSelectedResource() {
		// Returns the first selected alias in the current table panel, or null when nothing is
		// selected.
		Object[] selction = ((SrVolOperStorageTablePanel)storageTableViewPanel.getCurrentTablePanel()).getSelectedAliases();
		if(selction != null && selction.length > 0) return (AliasObject)selction[0];
		return null;
	}

	private Vector<VolumeTreeNode> getSelectedVolumesNodes() {
		Vector<VolumeTreeNode> selectedVolumes = new Vector<VolumeTreeNode>();
		// Root nodes are skipped, so selecting the root adds nothing to the selection.
		TreePath[] treePaths = volumeTreeViewPanel.getSelectionPaths();
		if(treePaths != null){
			for(int i=0; i<treePaths.length; i++){
				if(!treePaths[i].getLastPathComponent().equals(volumeTreeViewPanel.getTreeObject().getModel().getRoot())){
					VolumeTreeNode node = (VolumeTreeNode)treePaths[i].getLastPathComponent();
					TreeNode parent = node.getParent();
					selectedVolumes.addElement(node);	
				}
				
			}	
		}
		
		return selectedVolumes;
	}

	private Vector<StorageDeviceNode> getSelectedResourceNodes() {
		Vector<StorageDeviceNode> children = new Vector<StorageDeviceNode>();
		// The table model must be a SrVolOperStorageTableModel or the cast fails.
		SrVolOperStorageTableModel tableModel = (SrVolOperStorageTableModel)storageTableViewPanel.getTable().getModel();
		
		int[] selectedRows = storageTableViewPanel.getTable().getSelectedRows();
		for(int i=0; i<selectedRows.length; i++){
			// The alias is taken from column 1, or from column 0 when column 1 holds no
			// AliasObject; the alias's value must be a StorageDeviceNode.
			Object alias = tableModel.getValueAt(selectedRows[i], 1);
			if(alias == null || !(alias instanceof AliasObject)) alias = (AliasObject)tableModel.getValueAt(selectedRows[i], 0);
			children.addElement((StorageDeviceNode)((AliasObject)alias).getValue());
		}
		return children;
	}

	private Vector<VolumeTreeNode> getVolumeChildrenNodes() {
		// get the children according to the selection in the storage table
		Vector<VolumeTreeNode> children = new Vector<VolumeTreeNode>();
		// Table rows come first and tree nodes second, so iterator().next() in the enable tests
		// gives a table row when one is selected.
		children.addAll(getSelectedResourceNodes());
		// get the children according to the selection in the tree
		children.addAll(getSelectedVolumesNodes());				
		return children;
	}

	
	
	/**
	 * Rejects a selected tree node that is disconnected or already a child of another volume; the
	 * root is ignored as in getSelectedVolumesNodes.
	 */
	private String illegalVolumeSelected() {
		TreePath[] treePaths = volumeTreeViewPanel.getSelectionPaths();
		if(treePaths != null){
			for(int i=0; i<treePaths.length; i++){
				if(!treePaths[i].getLastPathComponent().equals(volumeTreeViewPanel.getTreeObject().getModel().getRoot())){
					VolumeTreeNode node = (VolumeTreeNode)treePaths[i].getLastPathComponent();
					TreeNode parent = node.getParent();
					
					if (parent == null) {
						// a selected volume that has been removed meanwhile has no parent;
						// report it as illegal
						theLogger.logAndAssert(SrLogCategories.ERROR, "Disconnected volume tree node (having no parent)");
						return node + " is disconnected";
						
					}
					
					// A node whose parent is a volume is already in use by that volume and cannot
					// be reused.
					if(parent instanceof VolumeTreeNode) return node + " is used for volume " + parent;					
				}
			}	
		}
		return null;
	}
	
	
	
	private String validateStorageSelected() {
		// Each selected device must have no parent volume, must not be exposed and, if it is a
		// disk, must have no subdisks; the first failure returns a localized message naming the
		// device.
		Vector selectedResources = getSelectedResourceNodes();
		
		for(int i=0; i< selectedResources.size(); i++){
			StorageDeviceNode current = (StorageDeviceNode)selectedResources.get(i);
			// Here the parent is cast to VolumeTreeNode so its alias can appear in the message.
			if(current.hasVolumeParent()) return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.STORAGE_HAS_PARENT_VOLUME,
					new String[]{current.getAlias(), ((VolumeTreeNode)current.getParent()).getAlias()});
			if(current.isExposed()) return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.STORAGE_IS_EXPOSED,
					new String[]{current.getAlias()});
			if(current.isDisk() && ((DirectAccessDeviceNode)current).hasSubdisks()) return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.STORAGE_HAS_SUBDISKS,
					new String[]{current.getAlias()});
		}
		
		return null;
	}

	
	
	
	/**
	 * The frame registers as a volume listener but does not react to exposure or most other volume
	 * events.
	 */
	public void volumeExposed(VolumeEvent e) {
	}

	
	public void volumeDeExposed(VolumeEvent e) {
	}

	
	public void volumeCreate(VolumeEvent e) {
	}

	
	public void volumeRemove(VolumeEvent e) {
	}


	public void volumeCapacityChanged(VolumeEvent e) {
	}


	public void volumeAliasChanged(VolumeEvent e) {
	}


	public void volumeStatusChanged(VolumeEvent e) {
	}
	
	public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent event) {
	}


	/**
	 * Forwarded to the table model so it can update the changed device's row.
	 */
	public void directAccessDeviceChanged(DirectAccessDeviceEvent event) {
		((SrStorageTableModel)storageTableViewPanel.getTable().getModel()).directAccessDeviceChanged(event);
	}
	
/**
 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceExposed(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
 */
	public void directAccessDeviceExposed(DirectAccessDeviceEvent event) {
		// Repainting redraws the table so it reflects the device's new exposure state.
		storageTableViewPanel.getTable().repaint();
		
	}



	public void volumeConfigChanged(VolumeEvent e) {
		
	}



	public void volumeStateChanged(VolumeEvent e) {
		
	}



	public void volumeParametersChanged(VolumeEvent e) {
		
	}
	/**
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceDeExposed(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event) {
		// Same repaint as for exposure, so the change shows at once.
		storageTableViewPanel.getTable().repaint();
		
	}



	public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event) {
		
	}



	public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent event) {
		
	}



	public void directAccessDeviceRemoved(DirectAccessDeviceEvent event) {
		
	}



	public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent event) {
		
	}



	public void luRemoved(LUEvent event) {
		
	}



	public void luCreated(LUEvent event) {
		
	}



	public void luChanged(LUEvent event) {
		
	}



	public void luStatusChanged(LUEvent event) {
		
	}



	public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
		
	}



	public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
		
	}



	/**
	 * Alias changes of subdisks are forwarded to the table model, like device changes above.
	 */
	public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event) {
		((SrStorageTableModel)storageTableViewPanel.getTable().getModel()).subDirecetAccessDeviceAliasChanged(event);
	}



	public void snapshotSourceChanged(VolumeEvent e) {
		
	}



	public void subDirecetAccessDeviceInfoChanged(
			SubDirectAccessDeviceEvent event) {
		
	}

	/**
	 * Transparent volumes are turned away here, before the handler is asked about the node.
	 */
	private String isOperLegitimate(VolumeTreeNode vol) {
		// check for transparent volume
		if (vol instanceof TransparentVolumeNode)
			return "The selected volume is transparent";
		return myOperationHandler.isOperationLegitimate(vol);
	}



	/**
	 * Both panels refresh themselves for the new cluster; this method does not touch the models
	 * itself.
	 */
	public void newClusterHasBeenSelected() {
		
		volumeTreeViewPanel.newClusterHasBeenSelected();
		storageTableViewPanel.newClusterHasBeenSelected();
	}

	/**
     * Indicates whether there is a need to dispose the dialog upon success of the action
     */
    private boolean myIsDisposeOnSuccess = true;
    
    /**
     * Prevents the dialog from being disposed upon the next success of the action
     */
    public void setNotDisposeOnSuccess()
    {
        // Cleared again by the next success, so it suppresses only a single disposal.
        myIsDisposeOnSuccess = false;
    }

    /**
     * Indicates the action performed successfully
     * 
     * @param aAction - the action
     */
    public void success(SrAction aAction)
    {
        // Restores the cursor set by inProcess.
        setCursor(null);
        if (myIsDisposeOnSuccess)
        {
            this.dispose();
        }
        // Resets the flag so later successes dispose the frame again.
        myIsDisposeOnSuccess = true;
    }

    /**
     * Indicates the action failed
     * 
     * @param msg
     *            the failure message
     */
    public void fail(String msg)
    {
    	// Restores a minimized frame and shows it again, because operationAction hid it when the
    	// operation started; the wait cursor is cleared afterwards.
    	setState(Frame.NORMAL);
        SrOptionPaneUtil.showErrorMessage(this,  msg);
        this.setVisible(true);
        setCursor(null);
    }
    
    public void inProcess(String message) {
        // The wait cursor stays until success or fail resets it with setCursor(null).
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

/**
 * @see com.talbenor.nms.client.event.SubDirectAccessDeviceListener#subDirectAccessDeviceExposed(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
 */
public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event) {	
	// Subdisk exposure changes are only redrawn, not forwarded to the model.
	storageTableViewPanel.getTable().repaint();}

/**
 * @see com.talbenor.nms.client.event.SubDirectAccessDeviceListener#subDirectAccessDeviceDeExposed(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
 */
public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event) {
	storageTableViewPanel.getTable().repaint();
}

public void subDirecetAccessDeviceStatusChanged(
		SubDirectAccessDeviceEvent event) {
	
}


public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode,
		VolumeTreeNode childNode) {
	
}


public void removeVolumeNodeFromParent(VolumeEvent event,
		VolumeTreeNode childNode) {
	
}


public void snapshotVolActiveStateChanged(VolumeEvent event) {
	
}
	public void directAccessDeviceCreated(DirectAccessDeviceEvent event) {	

}

public void journalVolActivateOnVSwitchChanged(VolumeEvent event) {
	
}

public void journalVolActivityStateChanged(VolumeEvent event) {
	
}

public void journalVolDateAndTimeChanged(VolumeEvent event) {
	
}


public void journalVolPercentageThresholdChanged(VolumeEvent event) {
	
}


public void journalVolPercentageUtilizationChanged(VolumeEvent event) {
	
}



	/**
	 * Copy operation changes, creations and removals each only repaint the storage table.
	 */
	public void copyOperationChange(CopyOperationEvent e) {
		storageTableViewPanel.getTable().repaint();
	}



	public void copyOperationCreate(CopyOperationEvent e) {
		storageTableViewPanel.getTable().repaint();
		
	}



	public void copyOperationRemove(CopyOperationEvent e) {
		storageTableViewPanel.getTable().repaint();
		
	}



	/**
	 * Listener method that does nothing here.
	 */
	public void getAllCopyOperations(CopyOperationEvent e) {
		
	}	
	
}
