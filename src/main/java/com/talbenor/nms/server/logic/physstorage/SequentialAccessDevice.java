package com.talbenor.nms.server.logic.physstorage;

/**
 * Represents a SCSI device.
 */
public interface SequentialAccessDevice extends GeneralSCSIDevice {
}
