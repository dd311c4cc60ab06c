package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * This interface defines methods for listening to events that indicate
 * that a volume creation selection should be cleared in either the tree or the table.
 */
public interface VolumeCreationSelectionListener extends EventListener {
	/**
	 * Invoked when table selection is to be cleared.
	 */
	public void clearTableSelection(VolumeCreationSelectionEvent e);

	/**
	 * Invoked when tree selection is to be cleared.
	 */
	public void clearTreeSelection(VolumeCreationSelectionEvent e);
}
