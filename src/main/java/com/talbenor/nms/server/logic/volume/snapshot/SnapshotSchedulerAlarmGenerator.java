/*
 * Single shared AlarmGenerator that snapshot schedulers return as their alarm source.
 */
package com.talbenor.nms.server.logic.volume.snapshot;

import com.talbenor.nms.server.alarm.AlarmGenerator;

public class SnapshotSchedulerAlarmGenerator extends AlarmGenerator {

    /**
     * The instance is created eagerly during class initialisation, so getInstance always returns
     * this one object.
     */
    private static final SnapshotSchedulerAlarmGenerator theInstance = new SnapshotSchedulerAlarmGenerator();

    public static SnapshotSchedulerAlarmGenerator getInstance() {
        return theInstance;
    }

    /**
     * The constructor is private, so theInstance is the only instance.
     */
    private SnapshotSchedulerAlarmGenerator() {
    }

}
