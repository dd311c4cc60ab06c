/*
 * Joins the target table panel and the target details panel into one element view, with the
 * divider starting at 450. Cluster changes and clears go to both children. The selected target
 * node goes only to the table. Volume selections go to the exposed-volume tree found in the
 * component hierarchy. On removal the table's selection is cleared first.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.target.TargetTableModelCollection;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrExposedVolumeTreePanel;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.ElementViewPanel;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.TableViewPanel;

public class TargetViewPanel extends ElementViewPanel {

    private TargetTableViewPanel targetTableViewPanel;
    private TargetDetailsViewPanel targetDetailsViewPanel;

    public TargetViewPanel(MainFrame owner, SrMainTreePanel mainTreePanel) {
        super();
        targetTableViewPanel = new TargetTableViewPanel(owner);
        targetDetailsViewPanel = new TargetDetailsViewPanel(owner, mainTreePanel);

        addTablePanel(targetTableViewPanel);
        addDetailsPanel(targetDetailsViewPanel);
        setDividerLocation(450);
    }

    @Override
    public TableViewPanel getTableViewPanel() {
        return targetTableViewPanel;
    }

    @Override
    public DetailsViewPanel getDetailsViewPanel() {
        return targetDetailsViewPanel;
    }

    public void setTargetNode(TargetNode aNode) {
        targetTableViewPanel.setTargetNode(aNode);
    }

    /**
     * Drops the cluster's table model from the shared collection, then clears the details panel,
     * which resets only its ACL table.
     */
    public void clear(ClusterNode clusterNode) {
        TargetTableModelCollection.getInstance().clearModelOf(clusterNode);

        targetDetailsViewPanel.clear();
    }

    public void newClusterHasBeenSelected() {
        targetTableViewPanel.newClusterHasBeenSelected();
        targetDetailsViewPanel.newClusterHasBeenSelected();
    }

    /**
     * Package-private. Finds the tree panel by type among this panel's descendants, because the
     * details panel keeps its own reference private.
     */
    void volumeTableSelectionChanged(VolumeTreeNode[] selectedVolumes) {
        SrExposedVolumeTreePanel treePanel = ((SrExposedVolumeTreePanel)
                SrSwingUtils.getChildOfType(SrExposedVolumeTreePanel.class, this));
        treePanel.updateTree(selectedVolumes);
    }

    @Override
    public void removeNotify() {
        // The selection is cleared before super.removeNotify runs, so the table is detached with
        // no rows selected.
        SrTargetTablePanel tablePanel = (SrTargetTablePanel)
                SrSwingUtils.getChildOfType(SrTargetTablePanel.class, this);
        tablePanel.getTable().clearSelection();
        super.removeNotify();
    }
}
