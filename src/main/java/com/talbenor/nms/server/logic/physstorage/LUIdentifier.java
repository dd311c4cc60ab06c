/*
 * Declares no members; it only extends LogicObject as a type tag.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.LogicObject;

public interface LUIdentifier extends LogicObject
{
	// marker only
}
