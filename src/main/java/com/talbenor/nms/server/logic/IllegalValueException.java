/*
 * Logic-layer exception holding a message and an optional cause; the GeneralLogicObject stub
 * rethrows it unchanged.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.SrException;

public class IllegalValueException extends SrException
{
  public IllegalValueException(String msg)
  {
    super(msg);
  }

  public IllegalValueException( String aMessage, Throwable aCause )
  {
    super( aMessage, aCause );
  }
}
