/*
 * Error event carrying its source and, optionally, the affected element, an error message and a
 * vSwitch IP. The one-argument constructor leaves the element null, and the message and IP stay
 * null until their setters are called.
 */
package com.talbenor.nms.client.comm;

import java.util.EventObject;

public class CommunicationErrorEvent extends EventObject
{
  private Object element;
  private String errorMessage;
  private String vSwitchIp;


  public CommunicationErrorEvent( Object src, Object element )
  {
    super(src);
    this.element = element;
  }

  public CommunicationErrorEvent( Object src ) {
    super ( src );
  }

  public Object getElement()
  {
    return element;
  }

  public void setVSwitchIp( String ip ) {
    vSwitchIp = ip;
  }

  public String getVSwitchIp() {
    return vSwitchIp;
  }

  public void setErrorMessage( String errorMessage ) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }
}
