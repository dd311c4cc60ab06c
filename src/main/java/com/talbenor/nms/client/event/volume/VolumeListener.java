/*
 * Callbacks for volume lifecycle and attribute changes (exposure, creation, removal, alias,
 * status, configuration, state, parameters, capacity) and for snapshot and journal volume
 * settings. It also covers attaching or detaching a volume tree node under a parent.
 */
package com.talbenor.nms.client.event.volume;

import com.talbenor.nms.client.data.volume.VolumeTreeNode;

import java.util.EventListener;

public interface VolumeListener extends EventListener {
	
	public void volumeExposed(VolumeEvent e);
	
	public void volumeDeExposed(VolumeEvent e);

	public void volumeCreate(VolumeEvent e);
	
	public void volumeRemove(VolumeEvent e);

	public void volumeAliasChanged(VolumeEvent e);

	public void volumeStatusChanged(VolumeEvent e);

	public void volumeConfigChanged(VolumeEvent e);

	public void volumeStateChanged(VolumeEvent e);

	public void volumeParametersChanged(VolumeEvent e);

	public void snapshotSourceChanged(VolumeEvent e);
	
	public void volumeCapacityChanged(VolumeEvent e);

	/**
	 * Unlike the other callbacks, this one receives the affected parent and child tree nodes
	 * alongside the event.
	 */
	public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode, VolumeTreeNode childNode);

	/**
	 * Only the child node is passed here, with no parent argument.
	 */
	public void removeVolumeNodeFromParent(VolumeEvent event, VolumeTreeNode childNode);

	public void snapshotVolActiveStateChanged(VolumeEvent event);

	public void journalVolDateAndTimeChanged(VolumeEvent event);

	public void journalVolPercentageUtilizationChanged(VolumeEvent event);

	public void journalVolPercentageThresholdChanged(VolumeEvent event);

	public void journalVolActivityStateChanged(VolumeEvent event);

	public void journalVolActivateOnVSwitchChanged(VolumeEvent event);
	
}
