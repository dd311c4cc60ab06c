package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.SrPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.components.SrMenuItem;

/**
 * SrPopupMenu for exposed lun's.
 */
public class ExposedVolumesPopupMenu extends SrPopupMenu {
	
    /**
     * Create a new SrPopupMenu for exposed lun's.
     * @param workWith the SrMainTreePanel referred by the menu. 
     */
    public ExposedVolumesPopupMenu(SrMainTreePanel workWith) {
        super(workWith);

        // Adding menu items.
        SrMenuItem newTargetItem = new SrMenuItem(myWorkWith.newTargetAction);
        // The only item on this menu is the new-target action.
        add(newTargetItem);
    }
        
    @Override
    public AlarmAction getSpecificAlarmAction () {
    	// Returns null, so this menu supplies no specific alarm action.
    	return null;
    }
    
    @Override
    public AlarmAction getPropagatedAlarmAction () {
    	// Returns null, so this menu supplies no propagated alarm action.
    	return null;
    }
    
    /**
     * @see com.talbenor.nms.client.gui.SrPopupMenu#innerReset()
     */
    protected void innerReset() {
    }


	@Override
	protected DeleteAction getDeleteAction() {
		// Returns null, so this menu supplies no delete action.
		return null;
	}
}
