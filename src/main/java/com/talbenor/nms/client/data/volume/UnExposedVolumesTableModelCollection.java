/*
 * Keeps unexposed-volume table models behind a lazily created singleton and forwards volume events
 * to the model that getModel returns for the event. creatNewModel supplies a fresh
 * SrUnExposedVolumesTableModel and ignores the cluster passed to it. Capacity, parent-child,
 * journal and snapshot-activity callbacks do nothing here.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;

/**
 * The unexposed volumes table model collection.
 *
 */
public class UnExposedVolumesTableModelCollection extends VolumesTableModelCollection implements VolumeListener {
	/**
	 * Stays null until the first getInstance call; hasModelCollection reads it to tell whether
	 * that call has happened.
	 */
	private static UnExposedVolumesTableModelCollection instance;

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private UnExposedVolumesTableModelCollection() {
	}

	/**
	 * get instance
	 *
	 * @return UnExposedVolumesTableModelCollection
	 */
	public synchronized static UnExposedVolumesTableModelCollection getInstance() {
		// Because getInstance is synchronized, concurrent first callers cannot each build their
		// own instance; they all receive the same one.
		if (instance == null) {
			instance = new UnExposedVolumesTableModelCollection();
		}
		return instance;
	}

	/**
	 * creat new Model.
	 *
	 * @return the suitable Model
	 */
	protected Object creatNewModel(ClusterNode aClusterNode) {
		// Each call builds a new, independent model; the cluster argument is not consulted.
		return new SrUnExposedVolumesTableModel();
	}

	/**
	 * add volume to the model matching its stub
	 *
	 * @param node the volume to add
	 */
	public void addVolumeNode(VolumeTreeNode node) {
		// The model is chosen by the node's stub, and the cast expects it to be of the unexposed
		// type that creatNewModel produces.
		SrUnExposedVolumesTableModel model = (SrUnExposedVolumesTableModel) getModel(node.getStub());
		model.addVolumeNode(node, false);

	}

	public void volumeExposed(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeExposed(e);
	}

	public void volumeDeExposed(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeDeExposed(e);
	}

	/**
	 * Capacity changes are not forwarded, so unexposed models are not updated from here when
	 * volume space changes.
	 */
	public void volumeCapacityChanged(VolumeEvent e) {
	}

	public void volumeCreate(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeCreate(e);
	}

	public void volumeRemove(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeRemove(e);
	}

	public void volumeAliasChanged(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeAliasChanged(e);
	}

	public void volumeStatusChanged(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeStatusChanged(e);
	}

	public void volumeConfigChanged(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeConfigChanged(e);

	}

	public void volumeStateChanged(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeStateChanged(e);
	}

	public void volumeParametersChanged(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).volumeParametersChanged(e);
	}

	public void snapshotSourceChanged(VolumeEvent e) {
		( (SrUnExposedVolumesTableModel) getModel(e)).snapshotSourceChanged(e);
	}

	public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode, VolumeTreeNode childNode) {}

	public void removeVolumeNodeFromParent(VolumeEvent event, VolumeTreeNode childNode) {}

	public void snapshotVolActiveStateChanged(VolumeEvent event) {}

	public void journalVolActivateOnVSwitchChanged(VolumeEvent event) {}

	public void journalVolActivityStateChanged(VolumeEvent event) {}

	public void journalVolDateAndTimeChanged(VolumeEvent event) {}

	public void journalVolPercentageThresholdChanged(VolumeEvent event) {}

	public void journalVolPercentageUtilizationChanged(VolumeEvent event) {}

	/**
	 * Reports whether the singleton exists without creating it, unlike getInstance; this read is
	 * not synchronized.
	 */
	public static boolean hasModelCollection(){
		return instance != null; 
	}
}
