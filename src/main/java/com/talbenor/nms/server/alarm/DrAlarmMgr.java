package com.talbenor.nms.server.alarm;

/**
 * Interface <code>DrAlarmMgr</code> for DR alarm management.
 *
 */

public interface DrAlarmMgr {

}
