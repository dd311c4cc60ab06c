package com.talbenor.nms.client.gui.vswitch.statistics.udp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.udp.SrUPDListenerTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.vswitch.statistics.SrTableDetailsViewPanel;

/**
 * This class is used to show the UDP Listeners table.
 */
public class SrUPDListenerTablePanel extends SrTableDetailsViewPanel {

    /**
     * Constructor.
     * 
     * @param vswitchNode - vswitch node object.
     */
    public SrUPDListenerTablePanel(VSwitchNode vswitchNode) {
        // The model is built from the node passed in, so the table shows that vswitch's listeners.
        super(new SrUPDListenerTableModel(vswitchNode));
        // Columns are hidden by their index in this model, so index 0 depends on its column order.
        initDetailLabel(
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_LISTENERS)
        );
        // Hide the first column
        hideTableColumn(0);
    }
}
