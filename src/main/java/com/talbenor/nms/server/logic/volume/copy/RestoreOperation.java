/*
 * Marker type for restore operations that adds no members to CopyOperation.
 */
package com.talbenor.nms.server.logic.volume.copy;

public interface RestoreOperation extends CopyOperation {


}
