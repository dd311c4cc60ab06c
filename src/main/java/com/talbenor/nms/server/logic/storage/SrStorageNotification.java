/*
 * Marker type for storage notifications; it adds nothing to LogicObject.
 */
package com.talbenor.nms.server.logic.storage;

import com.talbenor.nms.server.logic.LogicObject;

public interface SrStorageNotification extends LogicObject
{
    
}
