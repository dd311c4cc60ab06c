/*
 * Tree panel over a new SrResourceTreeModel whose nodes are drawn by VolumeTreeCellRenderer. The
 * root row is made visible, and the model's root is set to null right after construction.
 */
package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.nms.client.data.dr.wizards.SrResourceTreeModel;
import com.talbenor.nms.client.gui.SrClientTreePanel;
import com.talbenor.nms.client.gui.VolumeTreeCellRenderer;
import com.talbenor.swing.SrTreeModel;

public class SrResourceTreePanel extends SrClientTreePanel
{
    public SrResourceTreePanel()
    {
        super(new SrResourceTreeModel());

        VolumeTreeCellRenderer volumeTreeCellRenderer = new VolumeTreeCellRenderer();
        getTreeObject().setCellRenderer(volumeTreeCellRenderer);
        getTreeObject().setRootVisible(true);
        ((SrTreeModel)getTreeObject().getModel()).setRoot(null);
    }


}
