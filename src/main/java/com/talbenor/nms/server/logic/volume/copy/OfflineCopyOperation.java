/*
 * Marker type for offline copy operations that adds no members to CopyOperation.
 */
package com.talbenor.nms.server.logic.volume.copy;

public interface OfflineCopyOperation extends CopyOperation {


}
