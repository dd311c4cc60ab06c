package com.talbenor.swing.toolbar;

import java.util.EventListener;

/** 
 * Talbenor Automatic Wizard Toolbar listener.  <br>
 * All of the toolbar actions will be set using this empty interface.
 *
 */
public interface ToolbarListener extends EventListener{
           
}
