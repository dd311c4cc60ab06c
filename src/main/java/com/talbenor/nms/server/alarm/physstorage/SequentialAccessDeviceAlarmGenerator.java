/*
 * Single-instance generator for sequential access devices; it adds no checks, so its open and
 * close results are exactly the inherited SCSI device ones.
 */
package com.talbenor.nms.server.alarm.physstorage;

public class SequentialAccessDeviceAlarmGenerator extends GeneralSCSIDeviceAlarmGenerator {
    
    private static SequentialAccessDeviceAlarmGenerator theInstance = new SequentialAccessDeviceAlarmGenerator();
    
    private SequentialAccessDeviceAlarmGenerator() {}
    
    public static SequentialAccessDeviceAlarmGenerator getThisInstance() {
        return theInstance;
    }
    
}
