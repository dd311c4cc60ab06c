/*
 * Implements every VolumeListener callback with an empty body, so a subclass overrides only the
 * volume events it reacts to and all other events are ignored.
 */
package com.talbenor.nms.client.event.volume;

import com.talbenor.nms.client.data.volume.VolumeTreeNode;

public class VolumeAdapter implements VolumeListener {

	public void volumeExposed(VolumeEvent e) {
	}

	public void volumeDeExposed(VolumeEvent e) {
	}	
	
	public void volumeCreate(VolumeEvent e) {
	}

	public void volumeRemove(VolumeEvent e) {
	}

	public void volumeAliasChanged(VolumeEvent e) {
	}

	public void volumeStatusChanged(VolumeEvent e) {
	}
	
	public void volumeConfigChanged(VolumeEvent e) {
	}
	
	public void volumeStateChanged(VolumeEvent e){		
	}
	
	public void volumeParametersChanged(VolumeEvent e) {
	}

	public void snapshotSourceChanged(VolumeEvent e) {
	}
	
	public void volumeCapacityChanged(VolumeEvent e) {
	}	

	/**
	 * The parent and child tree nodes arrive as separate arguments, so an override can use them
	 * directly instead of reading them from the event.
	 */
	public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode, VolumeTreeNode childNode) {
	}

	public void removeVolumeNodeFromParent(VolumeEvent event, VolumeTreeNode childNode) {
	}

	public void snapshotVolActiveStateChanged(VolumeEvent event) {
	}

	/**
	 * The journal callbacks from here on are empty as well. Their signatures must match
	 * VolumeListener exactly, because this class is concrete and must implement every method to
	 * compile.
	 */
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

}
