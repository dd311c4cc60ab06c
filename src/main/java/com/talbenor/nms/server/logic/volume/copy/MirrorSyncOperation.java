/*
 * Marker type for mirror sync copies; it adds nothing to CopyOperation.
 */
package com.talbenor.nms.server.logic.volume.copy;

public interface MirrorSyncOperation extends CopyOperation {
	
	
}
