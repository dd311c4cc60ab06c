package com.talbenor.swing;

import java.util.EventListener;

/**
 * Listener of Dialog Validation events.
 */
public interface DialogValidationListener extends EventListener {
    
    /**
     * Called with the panel name and the fields that failed validation.
     */
    public abstract void onPanelPropertyChanged(DialogValidationEvent pe);
    
}
