package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientPopupMenu;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrMenuItem;

import java.util.ArrayList;

/**
 * A popup menu that will enfold actions appropriate to the selected node in the Storages tree,
 * steward by the Storages panel.
 *
 */

public class StorageTreePopupMenu extends SrClientPopupMenu
{

    private SrMainTreePanel myMainTreePanel;

    public StorageTreePopupMenu(SrMainTreePanel comp)
    {
        super(comp);
        // Kept so that init() can reach the tree panel's newStorageAction.
        myMainTreePanel = comp;
        init();
    }


    /**
     * Left empty: this menu takes no action on item selection, delete or properties.
     */
    protected void synchronizeItemSelected()
    {
    }


    /**
     *  pop the appropriate item into in the pop up menu
     */
    private void init()
    {
        // Fills the menu with the single new-storage action and relabels its item from the
        // resource bundle.
        SrAction action = myMainTreePanel.newStorageAction;
        ArrayList actions = new ArrayList(1);
        actions.add(action);
        attachActions(actions);
        // This lookup comes after attachActions, so that the item for this action has already been
        // attached.
        SrMenuItem newStorage = getMenuItem(action);
        newStorage.setItemText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_POPUP_MENU_NEW_PHYS_STORAGE));
    }


    protected void deleteSelected()
    {
    }


    protected void propertiesSelected()
    {
    }


    @Override
    protected void innerReset(){}

}
