/*
 * Lets popup menus work with a storage view without knowing its type: selected row indexes,
 * devices by index, the Swing component, and its alarm and delete actions.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import javax.swing.JComponent;

public interface SrStorageComponentInterface {
    int [] getSelectedIndexes();
    Object [] getSelectedFreeAndNotExposedAliases();
    Object getDevice(int index);
    
    
    JComponent getMyComponent();
    
    AlarmAction getSpecificAlarmsAction();
    AlarmAction getPropagatedAlarmsAction();
    DeleteAction getDeleteAction();
}
