/*
 * Abstract popup menu for volume tree panels, built once in the constructor as an ordered list of
 * actions and nested Vectors. Each nested Vector starts with a header entry for Snapshots, Mirror,
 * Resize or Copy and continues with actions owned by the tree panel. Subclasses extend the list
 * through two hooks: defineMoreActions runs before the list is put together, and addActionItems
 * runs after it, just before attachActions. A static helper reports whether an exposed volume sits
 * on a virtual switch that is not connected.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.SrVolumeTreePanel;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.tree.TreeNode;

public abstract class SrVolumeTreePopupMenu extends SrDefaultPopupMenu {
	private static SrLogger theLogger = SrLogger.getLogger();
	protected SrVolumeTreePanel m_tree;

	private static final String SNAPSHOT = "Snapshots";

	public static final String SHOW = "Show snapshots...";

	public static final String CREATE = "Create...";

	public static final String SCHEDULER_CREATE = "Create snapshot schedule...";

	public static final String SCHEDULER_EDIT = "Edit snapshot schedule...";

	public static final String TAKE_SNAPSHOT = "Take snapshot now...";

	private static final String COPY_MENU = "Copy";

	public static final String COPY = "Copy...";

	public static final String SHOW_COPY = "Show...";

	private final String MIRROR_MENU = "Mirror";

	public static final String MIRROR_SYNC = "Sync";

	public static final String MIRROR_ADD = "Add...";

	public static final String MIRROR_BREAK = "Break";

	public static final String SHOW_MIRROR_SYNC = "Show...";

	private final String RESIZE_MENU = "Resize";

	public static final String RESIZE = "Resize...";

	public static final String EXPAND = "Expand";

	public static final String RETRACT = "Retract";

	public static final String REPLACE = "Replace";

	public static final String RENAME = "Rename";

	public static final String RESTORE = "Rollback...";

	public static final String ABORT_RESTORE = "Abort";

	public static final String START_RESTORE = "Start";

	public static final String RESTART_RESTORE = "Restart";

	public static final String DELETE_RESTORE = "Clear";

	public static final int MAX_NUM_OF_CHILDREN = 4;

	protected SrAction m_delete;

	/**
	 * Protected Constructor
	 */
	protected SrVolumeTreePopupMenu(SrVolumeTreePanel workWith) {
		super(workWith);
		Vector actions = new Vector(15);

		Vector snapshotMenuVec = new Vector();
		// This entry heads the Snapshots group. It only decides visibility; if it is performed, it
		// logs an error-level BUG assertion and returns null.
		snapshotMenuVec.add(new SrClientAction<VolumeTreeNode, Void>(
				SrVolumeTreePopupMenu.SNAPSHOT, //
				true, //
				true, //
				m_tree.myView, //
				SrLicenseTreePath.VOLUME_PATH, //
				true) {
			public Collection<SrFuture<Void>> derivedActionPerformed(
					Collection<VolumeTreeNode> arg) {
				theLogger.logAndAssert(SrLogCategories.ERROR, false, "BUG: An empty action performed");
				return null;
			}

			@Override
			protected String derivedClientUpdateEnabled() {
				return null;
			}

			@Override
			protected boolean shouldClientActionBeVisible() {
				// Only the first selected node decides. The group is hidden for an empty
				// selection, or when that node is a journal or snapshot volume. For example, a
				// selection that starts with a snapshot hides the group even if the later nodes
				// are plain volumes.
				Collection<VolumeTreeNode> value = myView.getValue();
				if (value.isEmpty()) {
					return false;
				}
				VolumeTreeNode node = value.iterator().next();
				return   !( node instanceof JournalVolumeNode
							|| node instanceof SnapshotVolumeNode);
			}
		});
		snapshotMenuVec.add(m_tree.createSnapshotAction);
		snapshotMenuVec.add(m_tree.snapshotSchedulerAction);
		snapshotMenuVec.add(m_tree.showSnapshotAction);

		Vector mirrorMenuVec = new Vector(5);
		// Mirror and Resize use a plain EmptyAction as their header, so nothing here overrides
		// their visibility by selection.
		mirrorMenuVec.add(new EmptyAction(MIRROR_MENU, //
				true, //
				true, //
				SrLicenseTreePath.VOLUME_PATH));
		mirrorMenuVec.add(m_tree.addMirrorAction);
		mirrorMenuVec.add(m_tree.breakMirrorAction);
		mirrorMenuVec.add(m_tree.mirrorSyncAction);
		mirrorMenuVec.add(m_tree.showMirrorSyncAction);

		Vector resizeMenuVec = new Vector(4);
		resizeMenuVec.add(new EmptyAction(RESIZE_MENU, //
				true, //
				true, //
				SrLicenseTreePath.VOLUME_PATH));
		resizeMenuVec.add(m_tree.resizeAction);
		resizeMenuVec.add(m_tree.expandAction);
		resizeMenuVec.add(m_tree.retractAction);

		Vector copyMenuVec = new Vector(3);
		copyMenuVec.add(new SrClientAction<VolumeTreeNode, Void>(
				COPY_MENU, //
				true, //
				true, //
				m_tree.myView, //
				SrLicenseTreePath.VOLUME_PATH, //
				true) {
			public Collection<SrFuture<Void>> derivedActionPerformed(
					Collection<VolumeTreeNode> arg) {
				theLogger.logAndAssert(SrLogCategories.ERROR, "BUG: An empty Copy menu action performed");
				return null;
			}

			@Override
			protected String derivedClientUpdateEnabled() {
				return null;
			}

			@Override
			protected boolean shouldClientActionBeVisible() {
				// The Copy group is hidden for an empty selection, or when the first selected node
				// is a journal volume. A snapshot volume first still shows it.
				Collection<VolumeTreeNode> value = myView.getValue();
				return   !value.isEmpty()
							 && !(value.iterator().next() instanceof JournalVolumeNode);
			}
		});
		copyMenuVec.add(m_tree.copyAction); //"Copy..."
		copyMenuVec.add(m_tree.copyShowAction); //"Show..." in Copy section

		// The delete action comes through getDeleteAction, which subclasses may override, and it
		// is read before defineMoreActions runs.
		m_delete = getDeleteAction();

		// This subclass hook runs inside this constructor, so a subclass's own field initializers
		// have not yet run when it is called.
		defineMoreActions();

		// The final order is: the four groups, replace, snapshot activate and deactivate,
		// rollback, synchronize, alarms, rename and delete, then Properties, with separators
		// between groups.
		actions.add(snapshotMenuVec);
		actions.add(mirrorMenuVec);
		actions.add(resizeMenuVec);
		actions.add(copyMenuVec);
		actions.add(m_tree.replaceVolumeAction);

		actions.add(workWith.activateSnapshot);
		actions.add(workWith.deactivateSnapshot);

		actions.add(m_tree.restoreSnapshotAction);

		actions.add(new JPopupMenu.Separator());

		actions.add(getSynchronizeAction());

		actions.add(new JPopupMenu.Separator());
		actions.add(getAlarmsMenu());

		actions.add(new JPopupMenu.Separator());
		actions.add(m_tree.renameAction); //rename volume
		// Add Delete to the tree's popup-menu
		actions.add(m_delete);

		actions.add(new JPopupMenu.Separator());
		actions.add(asProperties(m_tree.volumePropertiesAction)); //"Properties..."

		// Subclasses get this last chance to insert or reorder entries before the menu is built
		// from the list.
		addActionItems(actions);

		attachActions(actions);
	}

	protected void addActionItems(Vector actions) {
	}

	/**
	 * The panel is kept as m_tree, so the getters below can reach its alarm and delete actions.
	 */
	protected void setWorkWith(JComponent workWith) {
		super.setWorkWith(workWith);
		m_tree = (SrVolumeTreePanel) workWith;
	}

	protected abstract void defineMoreActions();

	/**
	 * Overridable source of the synchronize entry; by default it returns null.
	 */
	public SynchronizeElementAction getSynchronizeAction() {
		return null;
	}

	public AlarmAction getSpecificAlarmsAction() {
		return m_tree.mySpecificAction;
	}

	public AlarmAction getPropagatedAlarmsAction() {
		return m_tree.myPropagatedAction;
	}

	public DeleteAction getDeleteAction() {
		return m_tree.getDeleteAction();
	}


	/*
	* Returns true if the VolumeTreeNode contains
	* a HeadLu which is exposed on a disconnected
	* Virtual Switch.
	*/
	public static boolean isExposedOnDisconnectedVswitch(VolumeTreeNode<?> node) {
		// A volume that is not exposed returns false at once, before any LU or switch lookup.
		if (!node.isExposed()) {
			return false;
		}
		if (node.getHeadLu() == null) {
			for (TreeNode parent = node; parent != null; parent = parent.getParent()) {
				System.err.println(parent + " :: " + parent.getClass());
			}
			node.getHeadLu().getTargetParent();
		}
		// The head LU's target parent names the virtual switch the volume is exposed on. That name
		// is looked up in the volume's cluster, and the result is true when that switch is not
		// connected.
		String exposedOnVswitch = node.getHeadLu().getTargetParent().getExposedOnVSwitchName();
		ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(node);
		VSwitchNode vs = cluster.getVSwitchByName(exposedOnVswitch);
		return !vs.isConnected();
	}
}
