package com.talbenor.nms.server.logic.physstorage;

/**
 * An object that has free and occupied storage space. e.g.,
 * DirectAccessDevice, LogicalVolume
 * 
 */
public interface Storageable {
}
