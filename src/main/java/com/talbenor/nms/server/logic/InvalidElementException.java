package com.talbenor.nms.server.logic;

import com.talbenor.SrException;
import com.talbenor.nms.server.mgr.ConfigElementData;

/**
 * This exception will be thrown during the creating of an configuration element,
 * if the mandatory fields in it are not correct.
 * it holds the ConfigElementData which is in server format as it is sent from the client,
 * This data object will be reurned to the clients in order to notify it that there were bad fields.
 */

public class InvalidElementException extends SrException
{
  /**
   * Holds the rejected data so it can be returned to the client. The constructor does not check
   * it, so it may be null.
   */
  private ConfigElementData myInvalidCED = null;

  public InvalidElementException( ConfigElementData aInvalidCED, String aMessage )
  {
    super( aMessage );
    myInvalidCED = aInvalidCED;
  }

  public ConfigElementData getInvalidCED()
  {
    // Returns the stored reference itself, so callers share the object held here.
    return myInvalidCED;
  }
}
