package com.talbenor.nms.client.data.iscsi.session.statistics;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.Vector;

/**
 * This model acts as the model for showing iSCSI session statistics data when
 * the context is a virtual switch.
 */

public class SrISCSISessionsStatisticsVswitchViewTableModel extends
		SrISCSISessionsStatisticsTableModel {

	private CommKeyClassId myContextNodeCkci = null;

	/**
	 * Constructor.
	 */
	public SrISCSISessionsStatisticsVswitchViewTableModel(VSwitchNode vswitchNode) {
		// Constructor
		initModel(vswitchNode);
	}

	protected void initModel(VSwitchNode vswitchNode) {
		if (vswitchNode != null) {
			myContextNodeCkci = vswitchNode.getIdentifier();
		}

		removeAllRows(); // Remove any rows from one possible last execution.

		// Every statistics node of the virtual switch is shown, with no further filtering.
		Vector sessions = vswitchNode.getISCSISessionsStatisticsTableNodes();

        // Add all the iSCSI session statistics to the table
		for (int index = 0; index < sessions.size(); index++) {
			ISCSISessionStatisticsNode sessionStatisticsNode =
				(ISCSISessionStatisticsNode) sessions.elementAt(index);

			addEntryToTable(sessionStatisticsNode);
        }
        // A single notification covers all rows added above.
        fireTableRowsInserted(0, getLastRowIndex());
	}

	protected boolean nodeRelevantToContext(ISCSISessionStatisticsNode aNode) {
		// A created node is kept only if its virtual switch has the identifier captured in
		// initModel.
		return aNode.getVSwitch().getIdentifier().equals(myContextNodeCkci);
	}


}
