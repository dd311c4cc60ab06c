/*
 * Marker interface for a SCSI LUN as a plain logic object.
 */
package com.talbenor.nms.server.logic.lu;

import com.talbenor.nms.server.logic.LogicObject;

public interface	SCSILun 	extends	LogicObject
{

}
