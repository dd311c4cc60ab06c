/*
 * A wizard step that embeds a volume-operation view, with a volume tree and a storage table, and
 * lets the user pick one resource as a DR source. Tree and table selections are kept mutually
 * exclusive, and every change ends in selectionChanged. That method stores the first picked node
 * in the wizard context under a subclass-supplied key. It enables Next only when exactly one node
 * passes commonVolumeCheck and the subclass hook validateVolume. back clears that context entry,
 * and removeListeners detaches the frame before the subclass cleans up.
 */
package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.TransparentVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeCreationHandler;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.dr.ResourceSelectionEvent;
import com.talbenor.nms.client.event.dr.ResourceSelectionListener;
import com.talbenor.nms.client.gui.storage.SrVolOperStorageTablePanel;
import com.talbenor.nms.client.gui.volume.VolumeOperationFrame;
import com.talbenor.nms.client.gui.volume.VolumeOperationToolBarPanel;
import com.talbenor.swing.SrTree;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public abstract class SrCreateVolumeWizardPanel extends SrDRWizardPanel implements ResourceSelectionListener {
    protected WizardVolumeOperationFrame m_volumeFrm;
	protected VolumeTreeNode m_selectedResource;
	
    protected SrCreateVolumeWizardPanel(ClusterNode cluster) {
		// The frame starts with no source volume and a creation handler for the cluster; only its
		// content pane is placed in this panel.
		m_volumeFrm = new WizardVolumeOperationFrame(null, new VolumeCreationHandler(cluster), cluster);
		setSavedAsPrevious(false);
		add(m_volumeFrm.getContentPane(), BorderLayout.CENTER);
    }
    
	public void display() {
		
		// Deferred so the table is populated first; selecting row 0 fires the table listener,
		// which clears the tree and recomputes the selection through selectionChanged.
		SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (m_volumeFrm.getTablePanel().getTable().getRowCount() > 0) {
                	m_volumeFrm.getTablePanel().getTable().getSelectionModel().setSelectionInterval(0, 0);
                	m_volumeFrm.getTablePanel().getTable().requestFocus();
                	m_volumeFrm.getTreeObject().clearSelection();
                }
            }
        });

		// Runs before the deferred row selection, so Next first reflects the previously held
		// resource and is recomputed once row 0 is selected.
		boolean goNext = generalVolumeCheck(m_selectedResource);
		setNextButtonEnabled(goNext);
	}
	
	public WizardPanel next() {
		return null;
	}

	public boolean validateNext(List list) {
		return true;
	}
	
	/**
	 * Takes the first node of the event, or null when the vector is empty, which disables Next;
	 * unlike selectionChanged it does not write the wizard context.
	 */
	public void onResourceSelection(ResourceSelectionEvent e) {
		m_selectedResource = null;
        Vector nodes = e.getSelectionVector();
        if (!nodes.isEmpty()) {
            m_selectedResource = (VolumeTreeNode) nodes.get(0);
        }
        
        setNextButtonEnabled(generalVolumeCheck(m_selectedResource));
	}
	
	protected abstract ContextKey getContextKeyForSelectedResource();
	
	protected VolumeTreeNode getSelectedResource() {
		return m_selectedResource;
	}
	
	private void selectionChanged() {
		m_selectedResource = null;
		ArrayList selectedVolumes = new ArrayList();
		{	
			TreePath[] selectedPaths = m_volumeFrm.getTreeObject().getSelectionPaths();
			// The tree counts only when exactly one path is selected and its leaf is a volume
			// node; multiple tree paths contribute nothing.
			if (selectedPaths != null && selectedPaths.length == 1) {
				Object lastPathComp = selectedPaths[0].getLastPathComponent();
				if (lastPathComp instanceof VolumeTreeNode) {
					selectedVolumes.add(lastPathComp);
				}
			}
			StorageDeviceNode[] storageNodes = m_volumeFrm.getTablePanel().getSelectedDeviceNodes();
			// Iterates backwards, so with table devices [A, B] and no tree pick the list becomes
			// [B, A] and B becomes the selected resource.
			for (int i = storageNodes.length; i-- > 0; ) {
				selectedVolumes.add(storageNodes[i]);
			}
		}
		
		if (!selectedVolumes.isEmpty()) {
			m_selectedResource = (VolumeTreeNode) selectedVolumes.get(0);
			// The context is written only for a non-empty selection; clearing both views leaves
			// the previous attribute in place while the field becomes null.
			wizardContext.setAttribute(getContextKeyForSelectedResource(), m_selectedResource, this);
		}
		
		// Two or more picks disable Next even though the first one has already been stored in the
		// context.
		if (selectedVolumes.size() > 1) {
			setNextButtonEnabled(false);
		} else {
			setNextButtonEnabled(generalVolumeCheck(m_selectedResource));
		}
	}
	
	protected boolean generalVolumeCheck(VolumeTreeNode vol) {
		// Common rules run first, so validateVolume only sees non-null volumes that passed them.
		return commonVolumeCheck(vol) && validateVolume(vol);
	}
	
	private boolean commonVolumeCheck(VolumeTreeNode vol) {
		// Null is rejected first so the later type checks and method calls never see it.
		if (vol == null) {
			return false;
		}
		if (!DRWizardValidation.isRedundant(vol)) {
			return false;
		}
		if (vol.isConfigured()) {
			// We can't use configured volume
			return false;
		}
		
		// Transparent, snapshot and journal volumes are never accepted as a source.
		if (vol instanceof TransparentVolumeNode || vol instanceof SnapshotVolumeNode || vol instanceof JournalVolumeNode) {
			return false;
		}
		if (vol instanceof StorageDeviceNode && !SrResourceTableModel.isStorageValidForSource((StorageDeviceNode) vol)) {
			return false;
		}
		if (vol instanceof SubDirectAccessDeviceNode && !SrResourceTableModel.isSubDiskValidForSource((SubDirectAccessDeviceNode) vol)) {
			return false;
		}
		// A disk that has subdisks is rejected as a whole; its subdisks are judged separately by
		// the branch above.
		if (vol instanceof DirectAccessDeviceNode) {
			DirectAccessDeviceNode disk = (DirectAccessDeviceNode) vol;
			if (disk.hasSubdisks() || !SrResourceTableModel.isDiskValidForSource(disk)) {
				return false;
			}
		}
		if (vol.isChildOfAnotherVolume()) {
			// Can't use child disk or subdisk of any volume
			return false;
		}
		if (vol.isNeedSync()) {
			// The volume must be synchronized
			return false;
		}
		// A volume already belonging to a DR pair cannot be chosen again.
		if (DRPairManager.getPairContainingVolume(vol) != null) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Subclasses override this to add step-specific rules; the default accepts everything that
	 * passed the common checks.
	 */
	protected boolean validateVolume(VolumeTreeNode vol) {
		// no other validation by default
		return true;
	}
    
	/**
	 * Final so the device-manager deregistration always happens before subclass-specific cleanup.
	 */
	public final void removeListeners() {
		DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(m_volumeFrm);
		SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(m_volumeFrm);
		removeOtherListeners();
	}
	
	protected abstract void removeOtherListeners();
	
	public void back() {
		// Stores null under the subclass key, dropping this step's choice from the shared wizard
		// context.
		wizardContext.setAttribute(getContextKeyForSelectedResource(), null, this);
	}
	
	private class WizardVolumeOperationFrame extends VolumeOperationFrame {
		public WizardVolumeOperationFrame(VolumeTreeNode source, VolumeOperationHandler handler, ClusterNode workingCluster) {
			super(source, handler, workingCluster);
			
			// Fixed 300-pixel divider between the tree and table areas.
			jSplitPane1.setDividerLocation(300);
			
	        final ListSelectionModel tableSelectionModel = getTablePanel().getTable().getSelectionModel();
	        final TreeSelectionModel treeSelectionModel = getTreeObject().getSelectionModel();
	        
	        tableSelectionModel.addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					// Picking a table row clears the tree; the tree listener then sees a null lead
					// path, leaves the table alone and recomputes the selection.
					if (getTablePanel().getTable().getSelectedRow() >= 0) {
						treeSelectionModel.clearSelection();
					}
					// Intermediate events during a drag are ignored so the selection is recomputed
					// once per finished change.
					if (!e.getValueIsAdjusting()) {
						selectionChanged();
					}
				}
	        	
	        });
	        	        
	        treeSelectionModel.addTreeSelectionListener(new TreeSelectionListener() {

				public void valueChanged(TreeSelectionEvent e) {
					TreePath tp = e.getNewLeadSelectionPath();
					// Only a real new tree selection clears the table, which stops the two
					// listeners from clearing each other in turn.
					if (tp != null) {
						tableSelectionModel.clearSelection();
					}
					selectionChanged();
				}

	        });
		}
		
		protected GridBagConstraints getConstraintsForUpperPanel() {
			// Upper panel spans the first row and stretches horizontally only, taking no vertical
			// space.
			return new GridBagConstraints(
				0, 0,	// position
				GridBagConstraints.REMAINDER, 1,	// size
				1.0, 0.0,	// weight
				GridBagConstraints.NORTHWEST,	// anchor
				GridBagConstraints.HORIZONTAL,	// fill
				new Insets(0, 0, 0, 0),	// Insets
				0, 0	// ipadding
			);
		}
		
		protected void initToolBarPanel() {
			// Initialize ToolBarPanel
			m_volumeOperationToolbarPanel = new WizardVolumeOperationToolBarPanel(myOperationHandler, this);
			addToolBarPanel(m_volumeOperationToolbarPanel);
		}
		
		public SrTree getTreeObject() {
			return volumeTreeViewPanel.getTreeObject();
		}
		
		public SrVolOperStorageTablePanel getTablePanel() {
			return (SrVolOperStorageTablePanel) storageTableViewPanel.getCurrentTablePanel();
		}
		
		public void fail(String msg) {
            // Failures are reported through the wizard that owns this step.
            SrCreateVolumeWizardPanel.this.getOwner().fail(msg);
		}
		
		/**
		 * Left empty so no system selector is built inside the wizard.
		 */
		protected void initSystemComboBox() {
			// Don't init
		}
	}
	
	/**
	 * Toolbar limited to mirror, stripe and concatenation creation.
	 */
	public static class WizardVolumeOperationToolBarPanel extends VolumeOperationToolBarPanel {
		public WizardVolumeOperationToolBarPanel(VolumeOperationHandler volOperHandler, VolumeOperationFrame workWith) {
			super(volOperHandler, workWith);
		}
		
		protected void initToolBar() {
			addButtonMirror();
			addButtonStripe();
			addButtonConcatenation();
		}
	}
}
