/*
 * Marker type for the primary side of a DR volume pair.
 */
package com.talbenor.nms.server.logic.dr;

public interface DRPrimaryVolume extends DRVolume {
}
