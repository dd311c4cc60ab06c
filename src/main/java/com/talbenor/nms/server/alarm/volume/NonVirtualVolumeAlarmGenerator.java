/*
 * Abstract base for non-virtual volume generators that adds nothing to VolumeAlarmGenerator.
 */
package com.talbenor.nms.server.alarm.volume;

abstract public class NonVirtualVolumeAlarmGenerator extends VolumeAlarmGenerator
{
  protected NonVirtualVolumeAlarmGenerator() {}
}
