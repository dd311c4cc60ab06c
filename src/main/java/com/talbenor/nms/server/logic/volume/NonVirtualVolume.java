package com.talbenor.nms.server.logic.volume;

/**
 * The class NonVirtualVolume is the root of non-virtual volumes, ment to reflect
 * volumes which should be at the ends of the volume hierarchy only.
 */
public interface NonVirtualVolume extends Volume {

}
