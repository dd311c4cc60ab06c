/*
 * Abstract base for the remote-initiator statistics table panels: it hides stub columns, lets
 * subclasses hide more and group headers, and turns a table row selection into an event carrying
 * the matching statistics node. The constructor fixes the order: hide columns, then group headers,
 * then make the initiator-name column uneditable. Listeners such as the statistic chart register
 * through the add and remove methods and are notified through the inherited listener manager via
 * the informer field.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorStatisticsNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsTableModel;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsStatisticsRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsStatisticsRowSelectionListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;

public abstract class SrISCSIRemoteInitiatorsStatisticsTablePanel extends SrTablePanel
{

	/**
	 * Instance fields are set right after super(model) returns, so these captions exist before the
	 * constructor calls initTableColumnsGroups.
	 */
	protected String INITIATOR_HEADER_GROUP_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_INITIATOR_LABEL);
	protected String TARGET_HEADER_GROUP_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TARGET_LABEL);
	
	public SrISCSIRemoteInitiatorsStatisticsTablePanel(SrISCSIRemoteInitiatorsStatisticsTableModel model)
	{
		super(model);
		
		initTableColumnsInvisible();
		initTableColumnsGroups();
		setColumnUnEditable(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_NAME);
	}

	public void addRemoteInitiatorsSelectionListener(ISCSIRemoteInitiatorsStatisticsRowSelectionListener listener)
	{
		m_listeners.add(listener);
	}

	public void removeRemoteInitiatorsSelectionListener(ISCSIRemoteInitiatorsStatisticsRowSelectionListener listener)
	{
		m_listeners.remove(listener);
	}
	
	protected abstract void initTableColumnsGroups();
	
	/**
	 * Subclass overrides call this first, so the three stub columns stay hidden in every view.
	 */
	protected void initTableColumnsInvisible()
	{
		// Hide unwanted cells.
		hideTableColumn(ISCSIRemoteInitiatorsStatisticsTableHeader.REMOTE_INITIATOR_STATISTICS_STUB.getColumnName());
		hideTableColumn(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_STUB.getColumnName());
		hideTableColumn(ISCSIRemoteInitiatorsStatisticsTableHeader.VSWITCH_STUB.getColumnName());
	}

	@Override
	protected void rowSelectionChanged(int[] rowIndices)
	{
		// Only the first selected index is used; a null or empty array, or a negative index, fires
		// no event.
		if ((rowIndices != null) && (rowIndices.length > 0))
		{
			int selectedRow = rowIndices[0];

			if (selectedRow >= 0)
			{
				SrISCSIRemoteInitiatorsStatisticsTableModel model = (SrISCSIRemoteInitiatorsStatisticsTableModel) getModel();
				// The stub is read from the model by the model's own column index, independent of
				// where that column sits in the view.
				int rowStubCol = model.getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.REMOTE_INITIATOR_STATISTICS_STUB.getColumnName());
				Object selectedRemoteInitiatorStub = model.getValueAt(selectedRow, rowStubCol);
				ISCSIRemoteInitiatorStatisticsNode[] remoteInitiatorStatisticsTableNodes = model.getRemoteInitiatorStatisticsNodes();

				// Linear scan: the first node whose stub equals the row's stub and whose changed
				// values are not null gets the event and the scan stops; a node with no values yet
				// gets no event.
				for (int index1 = 0; index1 < remoteInitiatorStatisticsTableNodes.length; index1++)
				{
					ISCSIRemoteInitiatorStatisticsNode row = remoteInitiatorStatisticsTableNodes[index1];

					HashMap parmList = row.getChangedValues();
					if ((parmList != null) && selectedRemoteInitiatorStub.equals(row.getStub()))
					{
						ISCSIRemoteInitiatorsStatisticsRowSelectionEvent event = new ISCSIRemoteInitiatorsStatisticsRowSelectionEvent(this, row);
						m_listeners.fireEvent(ISCSIRemoteInitiatorsStatisticsRowSelectionListener.class, event, remoteInitiatorStatisticsRowSelectedInformer);
						return;
					}
				}
			}
		}
	}

	/**
	 * Adapter the listener manager uses to call each registered listener's selection method with
	 * the event.
	 */
	SrEventListenerManager.Informer<ISCSIRemoteInitiatorsStatisticsRowSelectionListener, ISCSIRemoteInitiatorsStatisticsRowSelectionEvent> remoteInitiatorStatisticsRowSelectedInformer = new SrEventListenerManager.Informer<ISCSIRemoteInitiatorsStatisticsRowSelectionListener, ISCSIRemoteInitiatorsStatisticsRowSelectionEvent>()
	{
		public void inform(ISCSIRemoteInitiatorsStatisticsRowSelectionListener listener, ISCSIRemoteInitiatorsStatisticsRowSelectionEvent event)
		{
			listener.remoteInitiatorStatisticsRowSelected(event);
		}
	};

}
