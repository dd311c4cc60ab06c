/*
 * A titled table panel whose inner SrTargetTablePanel starts bound to the current model in
 * TargetTableModelCollection. It casts the inherited m_tablePanel back to that type to pass on a
 * target node or to rebind the table to a model.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.target.SrTargetTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.target.TargetTableModelCollection;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.TableViewPanel;

import javax.swing.JFrame;

public class TargetTableViewPanel extends TableViewPanel {

    public TargetTableViewPanel(JFrame owner) {
        super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.LUS_LABEL), new SrTargetTablePanel((SrTargetTableModel)
                TargetTableModelCollection.getInstance().getCurrentModel(), owner));
    }

    public void setTargetNode(TargetNode aNode) {
        ((SrTargetTablePanel) m_tablePanel).setTargetNode(aNode);
    }

    /**
     * Reads the collection's current model again, so the table shows whatever model the collection
     * holds for the newly selected cluster.
     */
    public void newClusterHasBeenSelected() {
        SrTargetTableModel model = (SrTargetTableModel) TargetTableModelCollection.getInstance().getCurrentModel();
        ((SrTargetTablePanel) m_tablePanel).setModel(model);
    }
}
