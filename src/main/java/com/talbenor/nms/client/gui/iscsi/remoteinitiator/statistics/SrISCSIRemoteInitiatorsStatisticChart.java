/*
 * Plots per-second outstanding commands, written MB and read MB for one remote initiator at a
 * time, as three named series of a polled statistics chart. It listens to the statistics manager
 * for value changes and removals, and to its table panel for row selections; removeListeners
 * undoes both registrations. Each change event appends the node's changed-value map to that node's
 * history in the inherited item-to-rates map, but only the node currently shown, matched by stub,
 * is plotted live. Selecting a row sets the title and hands that node's history to the chart, and
 * removing the shown node falls back to the first table row or empties the chart.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorStatisticsNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorsStatisticsManager;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsTableModel;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsStatisticsListener;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsStatisticsRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsStatisticsRowSelectionListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticChart;
import com.talbenor.nms.server.logic.ClientParameterCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SrISCSIRemoteInitiatorsStatisticChart extends SrStatisticChart 
		implements ISCSIRemoteInitiatorsStatisticsListener,
		ISCSIRemoteInitiatorsStatisticsRowSelectionListener
{
	/**
	 * Series names come from the client resource bundle; updateStatisticsChart passes these same
	 * constants to setSeriesValue, so each must match a series added in the constructor.
	 */
	private static final String SERIES_OUT_CMDS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOVE_INITIATORS_STATISTICS_CHART_OUT_CMDS);
	private static final String SERIES_WRITTEN_MB = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOVE_INITIATORS_STATISTICS_CHART_WRITTEN_MB);
	private static final String SERIES_READ_MB = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOVE_INITIATORS_STATISTICS_CHART_READ_MB);

	private SrISCSIRemoteInitiatorsStatisticsTablePanel m_statTable;
	/**
	 * Node whose values are plotted; it is null until the first change event or selection, and
	 * while it is null any node's change is plotted and that node becomes current.
	 */
	private ISCSIRemoteInitiatorStatisticsNode m_currentRemoteInitiator;

	public SrISCSIRemoteInitiatorsStatisticChart(SrISCSIRemoteInitiatorsStatisticsTablePanel statTable, int aPollingInterval)
	{
		super(aPollingInterval);
		addSeries(SERIES_OUT_CMDS);
		addSeries(SERIES_WRITTEN_MB);
		addSeries(SERIES_READ_MB);
		
		// The singleton manager holds this chart as a listener until removeListeners is called, so
		// events keep arriving until then.
		ISCSIRemoteInitiatorsStatisticsManager.getInstance().addISCSIRemoteInitiatorsStatisticsListener(this);
		
		m_statTable = statTable;
		m_statTable.addRemoteInitiatorsSelectionListener(this);
	}

	/**
	 * Creation needs no action here, because a node's history list is created by its first change
	 * event instead.
	 */
	public void iscsiRemoteInitiatorStatisticsCreated(StatisticsEvent e)
	{
	}

	public void iscsiRemoteInitiatorStatisticsRemoved(StatisticsEvent e)
	{
		ISCSIRemoteInitiatorStatisticsNode statisticsNode = (ISCSIRemoteInitiatorStatisticsNode) e.getStatisticsNode();

		// History is keyed by the node object, so the removed node's collected value maps are
		// dropped with it.
		if (getItem2RatesMap().containsKey(statisticsNode))
		{
			getItem2RatesMap().remove(statisticsNode);
		}

		// The shown node is compared by stub, not identity, so a removal event carrying another
		// instance for the same initiator still resets the display.
		if ((m_currentRemoteInitiator != null) && statisticsNode.getStub().equals(m_currentRemoteInitiator.getStub()))
		{
			// With rows left, the first row is shown through the same path a user selection takes;
			// otherwise the title and every series are emptied.
			if (m_statTable.getTable().getRowCount() > 0)
			{
				selectFirstRowStatistics();
			} else
			{
				// Clear the chart title caption.
				getChartPanel().getChart().setTitle("");

				// Clear the plot dataset.
				for (int i = 0; i < m_dataset.getSeriesCount(); i++)
				{
					m_dataset.getSeries(i).clear();
				}
			}
		}

	}

	public void statisticsElementChanged(StatisticsEvent e)
	{
		List remoteInitiatorValues = null;
		ISCSIRemoteInitiatorStatisticsNode statisticsNode = (ISCSIRemoteInitiatorStatisticsNode) e.getStatisticsNode();
		HashMap values = statisticsNode.getChangedValues();


		// Runs once only: the first event selects the first row when there is one, and the flag is
		// cleared even for an empty table so the check never repeats.
		if (isFirstEvent())
		{
			if (m_statTable.getTable().getRowCount() > 0)
			{
				selectFirstRowStatistics();
			}

			setFirstEvent(false);
		}

		// The first change for a node creates its history list; later changes append to it, one
		// changed-value map per event.
		if (!getItem2RatesMap().containsKey(statisticsNode))
		{
			remoteInitiatorValues = new ArrayList();
			getItem2RatesMap().put(statisticsNode, remoteInitiatorValues);
		} else
		{
			remoteInitiatorValues = (List) getItem2RatesMap().get(statisticsNode);
		}

		remoteInitiatorValues.add(values);

		// Example: with node A current, an event for B is stored but not plotted, while an event
		// for A is timestamped and plotted; with no current node, the event's node is plotted and
		// becomes current.
		if (m_currentRemoteInitiator == null || statisticsNode.getStub().equals(m_currentRemoteInitiator.getStub()))
		{
			Date time = new Date();
			// The same map object was just added to the history, so the stored entry carries this
			// timestamp as well.
			values.put("PointInTime", time);
			updateStatisticsChart(values);
			m_currentRemoteInitiator = statisticsNode;
		}
	}

	/**
	 * Callers check that the table has at least one row first, because element 0 of the model's
	 * node array is used directly.
	 */
	private void selectFirstRowStatistics()
	{
		SrISCSIRemoteInitiatorsStatisticsTableModel tableModel = (SrISCSIRemoteInitiatorsStatisticsTableModel) m_statTable.getModel();
		ISCSIRemoteInitiatorStatisticsNode[] remoteInitiatorsNodes = tableModel.getRemoteInitiatorStatisticsNodes();

		remoteInitiatorStatisticsRowSelected(new ISCSIRemoteInitiatorsStatisticsRowSelectionEvent(this, remoteInitiatorsNodes[0]));
	}

	/**
	 * Unregisters from the manager and the table panel when the chart is collected, then runs the
	 * superclass finalization.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		removeListeners();
		super.finalize();
	}

	public void removeListeners()
	{
		ISCSIRemoteInitiatorsStatisticsManager.getInstance().removeISCSIRemoteInitiatorsStatisticsListener(this);
		m_statTable.removeRemoteInitiatorsSelectionListener(this);
	}

	/**
	 * Called by the table panel and by selectFirstRowStatistics; it sets the title, makes the node
	 * current and passes its stored history, or an empty list if none has been collected yet, to
	 * switchItemChartDisplay.
	 */
	public void remoteInitiatorStatisticsRowSelected(ISCSIRemoteInitiatorsStatisticsRowSelectionEvent event)
	{
		List data = null;
		ISCSIRemoteInitiatorStatisticsNode remoteInitiator = event.getRemoteInitiator();
		String chartTitle = createChartTitle(remoteInitiator);
		getChartPanel().getChart().setTitle(chartTitle);
		m_currentRemoteInitiator = remoteInitiator;
		if (getItem2RatesMap().containsKey(m_currentRemoteInitiator))
		{
			data = (List) getItem2RatesMap().get(m_currentRemoteInitiator);
		} else
		{
			data = new ArrayList(0);
		}

		switchItemChartDisplay(data);
	}

	/**
	 * Each rate is read as a Long under its parameter code; a missing rate adds no point to that
	 * series while the others are still updated at the same time.
	 */
	protected void updateStatisticsChart(HashMap newItem)
	{
		Date time = (Date) newItem.get("PointInTime");
        Long outCmds = (Long)newItem.get(ClientParameterCode.ISCSI_REMOTE_INITIATOR_OUT_CMDS_PER_SEC);
        Long writtenMB = (Long)newItem.get(ClientParameterCode.ISCSI_REMOTE_INITIATOR_WRITTEN_MB_PER_SEC);
        Long readMB = (Long)newItem.get(ClientParameterCode.ISCSI_REMOTE_INITIATOR_READ_MB_PER_SEC);
        
        if(outCmds != null)
            setSeriesValue(SERIES_OUT_CMDS, time, outCmds);
        if(writtenMB != null)
            setSeriesValue(SERIES_WRITTEN_MB, time, writtenMB);
        if(readMB != null)
            setSeriesValue(SERIES_READ_MB, time, readMB);
	}

	/**
	 * Joins initiator name and target alias with " <-> ", so name "init1" and alias "tgt1" give
	 * the title "init1 <-> tgt1".
	 */
	private String createChartTitle(ISCSIRemoteInitiatorStatisticsNode remoteInitiator)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(remoteInitiator.getInitiatorName());
		sb.append(" <-> ");
		sb.append(remoteInitiator.getTargetAlias());
		return sb.toString();
	}
}
