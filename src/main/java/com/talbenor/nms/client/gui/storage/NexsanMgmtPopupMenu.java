/*
 * A popup menu offering the main tree panel's RAID manage and RAID properties actions. initActions
 * attaches both actions, then initMenuItems relabels the manage item from the client resource
 * bundle; the properties item is not relabeled here.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientPopupMenu;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrMenuItem;

import java.util.ArrayList;

public class NexsanMgmtPopupMenu extends SrClientPopupMenu {

    private SrMainTreePanel myMainTreePanel;
    SrAction myNexsanManageAction;
    SrAction myNexsanRaidPropertiesAction;
    SrMenuItem myNexsanManageMenuItem;
    private ArrayList<SrAction> myActions = new ArrayList<SrAction>();

    public NexsanMgmtPopupMenu(SrMainTreePanel aMainTree) {
        super(aMainTree);
        myMainTreePanel = aMainTree;
        initComponents();
    }

    private void initComponents() {
        // Order matters: initMenuItems fetches the item for the manage action, which initActions
        // has attached.
        initActions();
        initMenuItems();
    }

    private void initActions() {
        // The menu reuses the tree panel's action objects rather than creating its own, so their
        // state is shared with the tree panel.
        myNexsanManageAction = myMainTreePanel.managedRaidAction;
        myNexsanRaidPropertiesAction = myMainTreePanel.showRaidPropertiesAction;

        myActions.add(myNexsanManageAction);
        myActions.add(myNexsanRaidPropertiesAction);

        attachActions(myActions);


    }

    private void initMenuItems() {
        myNexsanManageMenuItem = getMenuItem(myNexsanManageAction);
        myNexsanManageMenuItem.setItemText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_POPUP_MENU_NEXSAN_MANAGE));

    }

    @Override
    protected void innerReset() {
    }
}
