package com.talbenor.swing.toolbar;

import java.util.EventObject;

/** 
 * Talbenor Automatic Wizard Toolbar event.
 *
 */
public class ToolbarEvent extends EventObject {
    
    /**
     * Creates a new instance of ToolbarEvent
     * @param source the toolbar fireing this event
     */
    public ToolbarEvent(Object source) {
        // EventObject rejects a null source with IllegalArgumentException, so a source is
        // required.
        super(source);
    }               
}
