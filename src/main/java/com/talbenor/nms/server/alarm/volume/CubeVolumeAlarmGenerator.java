/*
 * Singleton for cube volumes; getInstance hides the parent's and returns the cube instance, typed
 * as its parent.
 */
package com.talbenor.nms.server.alarm.volume;

public class CubeVolumeAlarmGenerator extends ConcatenationVolumeAlarmGenerator
{
  private static CubeVolumeAlarmGenerator theInstance = new CubeVolumeAlarmGenerator();
  
  private CubeVolumeAlarmGenerator() {}

  public static ConcatenationVolumeAlarmGenerator getInstance()
  {
    return theInstance;
  }
}
