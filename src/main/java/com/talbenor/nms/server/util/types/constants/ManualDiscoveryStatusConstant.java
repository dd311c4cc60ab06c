/*
 * Holds two manual discovery status constants, On (1) and Off (2), and finds one by number in a
 * list of its own that the constructor fills. All three lookup overloads end in the Integer scan.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class represent Manual Discovery Status Constants
 */

public class ManualDiscoveryStatusConstant 
    extends MibItemConstant
{

  /**
   * Has no initializer, so it is null until the first constant's constructor creates it. Constants
   * are appended in declaration order, On first.
   */
  private static Vector valuesList;

  private ManualDiscoveryStatusConstant(int value, String descriptionName, Object userVal)
  {
    super(value, descriptionName, userVal);

    if(valuesList == null)
      valuesList = new Vector();

    valuesList.add(this);
  }

  public static final ManualDiscoveryStatusConstant MANUAL_DISCOVERY_STATUS_ON  =
    new ManualDiscoveryStatusConstant(1,"on","On");

  public static final ManualDiscoveryStatusConstant MANUAL_DISCOVERY_STATUS_OFF =
    new ManualDiscoveryStatusConstant(2,"off","Off");



  public static ManualDiscoveryStatusConstant getManualDiscoveryStatus(Integer intVal)
  {
    Iterator valIter = valuesList.iterator();
    while(valIter.hasNext())
    {
      ManualDiscoveryStatusConstant currnt = (ManualDiscoveryStatusConstant)valIter.next();
      // Returns the first constant whose number equals intVal; if the loop finds none, the method
      // returns null.
      if(currnt.intValue().equals(intVal))
      {
        return currnt;
      }
    }
    return null;
  }

  public static ManualDiscoveryStatusConstant getManualDiscoveryStatus(SrInteger intVal)
  {
    // Casts the wrapped value to Integer, so a value of any other type throws ClassCastException.
    return getManualDiscoveryStatus((Integer)intVal.value());
  }

  public static ManualDiscoveryStatusConstant getManualDiscoveryStatus(int intVal)
  {
    // Boxes the int so the Integer scan above can be reused.
    return getManualDiscoveryStatus(new Integer(intVal));
  }

}
