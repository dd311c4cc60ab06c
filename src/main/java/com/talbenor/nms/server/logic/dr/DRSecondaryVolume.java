/*
 * Marker interface: a DRVolume subtype that adds no methods of its own.
 */
package com.talbenor.nms.server.logic.dr;

public interface DRSecondaryVolume extends DRVolume {}
