/*
 * Tree model whose root is the journal volume carried by the most recent journal selection event,
 * or no root when the event's source is something else. Renaming a node in the tree sends an alias
 * change to the manager that matches the node's type and blocks client actions until that request
 * completes. The model listens for volume events from construction until removeListeners, and only
 * alias changes of journal volumes refresh the tree.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.dr.SrJournalSelectionEvent;
import com.talbenor.nms.client.event.dr.SrJournalSelectionListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.StatusPanel;

import java.util.Collections;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class SrJournalDetailsTreeModel extends SrTreeModel implements SrJournalSelectionListener, VolumeListener {

	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * Registering in the constructor means each instance receives volume events until
	 * removeListeners is called, either directly or from finalize.
	 */
	public SrJournalDetailsTreeModel() {
		super(new DefaultMutableTreeNode("Journals"));
		VolumeManager.getInstance().addVolumeListener(this);
	}

	/**
	 * A source that is not a JournalVolumeNode clears the root.
	 */
	public void onJournalSelection(SrJournalSelectionEvent e) {
		Object obj = e.getSource();
		if (obj instanceof JournalVolumeNode) {
			setRoot((JournalVolumeNode) obj);
		} else
			setRoot(null);
	}

	protected void init(DefaultMutableTreeNode root) {}
	
	/**
	 * The edited text is stored on the node first. A server request is made only when the text is
	 * non-empty and differs, ignoring case, from the current alias. The node types are checked in
	 * order, and the first match chooses both the parameter key and the manager call. The returned
	 * value is wrapped as a singleton for blockActions. In every other case, the node is only
	 * repainted.
	 */
	public void valueForPathChanged(TreePath path,
			Object newValue) {
		theLogger.trace(SrLogCategories.LEGACY,"VolumeTreeModel - valueForPathChanged() ! new alias- ", newValue);
		theLogger.trace(SrLogCategories.LEGACY,"======================================================");
		SrTreeNode aNode = (SrTreeNode) path.getLastPathComponent();
		aNode.setNewAlias(newValue.toString());
		String newAlias = newValue.toString();
		if ((!newAlias.equals("")) && 
		    (!newAlias.equalsIgnoreCase(((VolumeTreeNode)aNode).getAlias()))) {
			HashMap params = new HashMap();
			if (aNode instanceof SubDirectAccessDeviceNode) {
				params.put(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, newAlias);
				SrClientAction.blockActions(Collections.singleton(SubDirectAccessDeviceManager.getInstance().editSubDirectAccessDevice(((SubDirectAccessDeviceNode)aNode), params)), StatusPanel.getInstance());
			} else if (aNode instanceof DirectAccessDeviceNode) {
				params.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS,newAlias);
				SrClientAction.blockActions(Collections.singleton(DirectAccessDeviceManager.getInstance().renameStorageDevice((DirectAccessDeviceNode)aNode,params)),StatusPanel.getInstance());
			} else if (aNode instanceof VolumeTreeNode) {
				params.put(ClientParameterCode.VOLUME_ALIAS,newAlias);
				SrClientAction.blockActions(Collections.singleton(VolumeManager.getInstance().setAlias(aNode, params)), StatusPanel.getInstance());	
			}
			// Notifies a structure change from this node's path so views redraw it with its new
			// alias.
			fireTreeStructureChanged(this, getPathToRoot(aNode), null, null);
		} else {
			nodeChanged(aNode);
		}
		
	}
	
	public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode, VolumeTreeNode childNode) {}
	public void journalVolActivateOnVSwitchChanged(VolumeEvent event) {}
	public void journalVolActivityStateChanged(VolumeEvent event) {}
	public void journalVolDateAndTimeChanged(VolumeEvent event) {}
	public void journalVolPercentageThresholdChanged(VolumeEvent event) {}
	public void journalVolPercentageUtilizationChanged(VolumeEvent event) {}
	public void removeVolumeNodeFromParent(VolumeEvent event, VolumeTreeNode childNode) {}
	public void snapshotSourceChanged(VolumeEvent e) {}
	public void snapshotVolActiveStateChanged(VolumeEvent event) {}
	
	/**
	 * Unknown stubs look up as null, and instanceof is false for null, so those events and the
	 * events for non-journal volumes are ignored.
	 */
	public void volumeAliasChanged(VolumeEvent e) {
		RemoteObject stub = e.getStub();
		VolumeTreeNode volume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(stub);
		if (volume instanceof JournalVolumeNode) {
			fireTreeNodesChanged(this, getPathToRoot(volume), null, null);
		}
	}

	public void volumeCapacityChanged(VolumeEvent e) {}
	public void volumeConfigChanged(VolumeEvent e) {}
	public void volumeCreate(VolumeEvent e) {}
	public void volumeDeExposed(VolumeEvent e) {}
	public void volumeExposed(VolumeEvent e) {}
	public void volumeParametersChanged(VolumeEvent e) {}
	public void volumeRemove(VolumeEvent e) {}
	public void volumeStateChanged(VolumeEvent e) {}
	public void volumeStatusChanged(VolumeEvent e) {}

	public void removeListeners() {
		VolumeManager.getInstance().removeVolumeListener(this);
	}
	
	/**
	 * Unregisters the listener when the model is garbage collected, for cases where
	 * removeListeners was never called.
	 */
	protected void finalize() throws Throwable {
		removeListeners();
		super.finalize();
	}
}
