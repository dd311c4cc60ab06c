package com.talbenor.nms.server.logic.volume;

/**
 * This interface describes a transparent volume.
 */
public interface TransparentVolume extends NonVirtualVolume {
	
}
