/*
 * Extends the storage table popup with a DR submenu built with the GDR license path. The submenu
 * holds a create-pair action and an open-create-journal action, both bound to the same view as the
 * base menu.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrMenu;

import javax.swing.JFrame;

@SuppressWarnings("unchecked")
public class SrDRStorageTablePopupMenu<T extends StorageDeviceNode> extends SrStorageTablePopupMenu<T> {

    public SrDRStorageTablePopupMenu(SrStorageComponentInterface workWith, View<T> view, JFrame owner) {
        super(workWith, view, owner);
        SrMenu drMenu = new SrMenu(new EmptyAction(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_POPUP_MENU_DR_ITEM_LABEL), true, true, SrLicenseTreePath.GDR_PATH));

        // The submenu goes at position 7 of the base menu, and its two items at positions 0 and 1
        // inside it.
        addMenu(drMenu, 7);
        addMenuItem(drMenu, new SrPairWizardFrame.CreatePairAction(view), 0);
        addMenuItem(drMenu, new VolumeManager.OpenCreateJournalDialog(view), 1);
    }

    private VolumeTreeNode getSelectedResourse() {
        // Uses only the first selected index. With no selection the array access throws, and a
        // device that is not a VolumeTreeNode fails the cast.
        int selectedRow = m_storageComInter.getSelectedIndexes()[0];
        return (VolumeTreeNode) m_storageComInter.getDevice(selectedRow);
    }

    @Override
    public SynchronizeElementAction getSynchronizeAction() {
        return null;
    }

    @Override
    protected void innerReset() {
    }
}
