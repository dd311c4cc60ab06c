/*
 * Contract for components that hold a status string, with a setter and a getter.
 */
package com.talbenor.swing;

public interface SrComponentStatusBarInterface
{

    public void setStatusStr(String statusStr);
    
    public String getStatusStr();
    
}
