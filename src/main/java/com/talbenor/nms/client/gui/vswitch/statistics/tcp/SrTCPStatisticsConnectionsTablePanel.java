package com.talbenor.nms.client.gui.vswitch.statistics.tcp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.SrTCPStatisticsConnectionsTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.vswitch.statistics.SrTableDetailsViewPanel;

/**
 * The SrTCPStatisticsConnectionsTablePanel of the tcp IP statistics details table.
 */
public class SrTCPStatisticsConnectionsTablePanel extends SrTableDetailsViewPanel {

	/**
	 * The constructor of this class.
	 * @param vswitchNode the parent VSwitchNode instance.
	 */
	public SrTCPStatisticsConnectionsTablePanel(VSwitchNode vswitchNode) {
		super(new SrTCPStatisticsConnectionsTableModel(vswitchNode));
		initDetailLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_CONNECTIONS));
		// Column 0 stays in the model but is not displayed.
		hideTableColumn(0);
	}
}
