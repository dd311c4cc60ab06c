/*
 * Plots live traffic for one interface at a time as three time series: in and out rates in
 * megabits per second, and out errors per second. Each event from the interfaces statistics
 * manager is stamped with its arrival time and appended to a per-interface history map. Only
 * events for the interface selected in the statistics table are drawn. Selecting a row retitles
 * the chart and passes that interface's stored history to switchItemChartDisplay. The constructor
 * registers with both the manager and the table, and removeListeners undoes both registrations.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.interfaces;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsNode;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionEvent;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionListener;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfacesStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticChart;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.util.StorageSize;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jfree.chart.ChartColor;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;

public class SrInterfacesStatisticsChart extends SrStatisticChart
		implements InterfacesStatisticsListener,
			InterfaceStatisticsRowSelectionListener {

	/** in octets title */
	private final static String SERIES_IN_OCTETS =
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_CHART_IN_OCTETS);
	
	/** out octets title */
	private final static String SERIES_OUT_OCTETS =
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_CHART_OUT_OCTETS);
	
	/** out error title */
	private final static String SERIES_OUT_ERRORS =
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_CHART_OUT_ERRORS);
	
	/** statistics table */
	private SrInterfacesStatisticsTablePanel m_statTable;
	
	/** 
	 * maps each interface to the list of statistics values received for it
	 */
	private HashMap m_inter2Rates;

	/** current interface */
	private InterfaceTableRow m_currentInterface;

	/** indicates if first event occured */
	private boolean m_firstEvent;

	/**
	 * Constructor
	 * @param statTable the statistics table
	 * @param aPollingInterval interval to poll for statistics
	 */
	public SrInterfacesStatisticsChart(SrInterfacesStatisticsTablePanel statTable,
			int aPollingInterval) {
		super(aPollingInterval);
		// Series are added in this order, so out errors is series index 2, the one
		// packChartToPanel colours.
		addSeries(SERIES_IN_OCTETS);
		addSeries(SERIES_OUT_OCTETS);
		addSeries(SERIES_OUT_ERRORS);
		InterfacesStatisticsManager.getInstance().addInterfacesStatisticsListener(this);
		m_statTable = statTable;
		m_statTable.addInterfaceSelectionListener(this);
		m_inter2Rates = new HashMap();
		m_firstEvent = true;
	}

	/**
	 * a statistics element has changed event
	 * @param e event
	 */
	public void statisticsElementChanged(StatisticsEvent e) {
		// On the first event only, a row already selected in the table is treated as a selection,
		// so m_currentInterface is set before this event is filtered. With no row selected,
		// nothing is plotted until a selection event arrives.
		if (m_firstEvent) {
			if (m_statTable.getSelectedRow() >= 0) {
				int row = m_statTable.getSelectedRow();
				int aliasCol = m_statTable.getModel().getColumnIndex(
						InterfacesStatisticsTableHeader.ALIAS.getColumnName()
				);
				AliasObject selectedInterfaceAlias =
					(AliasObject) m_statTable.getModel().getValueAt(row, aliasCol);
				interfaceStatisticsRowSelected(null, selectedInterfaceAlias);
			}
			m_firstEvent = false;
		}
		HashMap values = e.getValuesMap();
		InterfaceTableRow intID =
			(InterfaceTableRow) values.get(ClientParameterCode.INTERFACE_ID);
		Date currentTime = new Date();
		// The event's own values map is stamped in place under the key that updateStatisticsChart
		// reads back.
		values.put("PointInTime", currentTime);
		List interValues = null;
		// If the data is not yet present, store the rates
		if (!m_inter2Rates.containsKey(intID)) {
			interValues = new ArrayList();
			m_inter2Rates.put(intID, interValues);
		} else {
			interValues = (List) m_inter2Rates.get(intID);
		}
		interValues.add(values);
		// Handle the chart.
		if (intID == null) {
		      return;
		}
		// Events for other interfaces are only buffered, ready for when their row is selected.
		if(intID.equals(m_currentInterface)) {
			updateStatisticsChart(values);
		}
	}

	/**
	 * Update chart with new values
	 * @param newItem new data (frommap)
	 * @see com.talbenor.nms.client.gui.SrStatisticChart#updateStatisticsChart(HashMap)
	 */
	protected void updateStatisticsChart(HashMap newItem) {
		BigDecimal mega = new BigDecimal(StorageSize.MEGA.getValue());
		Long inOctets =
			((Long) newItem.get(ClientParameterCode.IFC_STATISTICS_IN_OCTETS_PER_SEC));
		
		Long outOctets =
			((Long) newItem.get(ClientParameterCode.IFC_STATISTICS_OUT_OCTETS_PER_SEC));
	
		Long outError =
			((Long) newItem.get(ClientParameterCode.IFC_STATISTICS_OUT_ERRORS_PER_SEC));
		
		Date time = (Date) newItem.get("PointInTime");
		if (inOctets != null) {
			// Octets per second become megabits per second: multiply by 8 bits, then divide by
			// MEGA, rounded half-even to 3 decimals. For example, 250000 octets/s gives 2000000
			// bits before the division. A missing rate skips only its own series.
			BigDecimal inMb = new BigDecimal(inOctets.longValue());
			inMb = inMb.multiply(new BigDecimal(8));
			inMb = inMb.divide(mega, 3, BigDecimal.ROUND_HALF_EVEN);
			setSeriesValue(SERIES_IN_OCTETS, time, inMb);
		}
		if (outOctets != null) {
			BigDecimal outMb = new BigDecimal(outOctets.longValue());
			outMb = outMb.multiply(new BigDecimal(8));
			outMb = outMb.divide(mega, 3, BigDecimal.ROUND_HALF_EVEN);
			setSeriesValue(SERIES_OUT_OCTETS, time, outMb);
		}
		if (outError != null) {
			// Error counts are plotted as they arrive, with no scaling.
			setSeriesValue(SERIES_OUT_ERRORS, time, outError);
		}
	}

	/**
	 * remove listeners
	 * @see com.talbenor.nms.client.gui.SrStatisticChart#removeListeners()
	 */
	public void removeListeners() {
		InterfacesStatisticsManager.getInstance().removeInterfacesStatisticsListener(this);
		m_statTable.removeInterfaceSelectionListener(this);
	}

	/**
	 * pack chart to a panel
	 * @return chart panel
	 * @see com.talbenor.nms.client.gui.SrStatisticChart#packChartToPanel()
	 */
	public ChartPanel packChartToPanel() {
		ChartPanel panel = super.packChartToPanel();
		XYPlot plot = panel.getChart().getXYPlot();
		XYItemRenderer renderer = plot.getRenderer();
		// Index 2 is the out-errors series, set by the order of addSeries in the constructor.
		renderer.setSeriesPaint(2, ChartColor.LIGHT_RED);
		// When rows exist, the starting title is the alias of the first row, whichever row is
		// selected.
		if (m_statTable.getTable().getRowCount() > 0) {
			int aliasCol = m_statTable.getModel().getColumnIndex(
					InterfacesStatisticsTableHeader.ALIAS.getColumnName()
			);
			AliasObject selectedInterfaceAlias =
				(AliasObject) m_statTable.getModel().getValueAt(0, aliasCol);
			getChartPanel().getChart().setTitle(selectedInterfaceAlias.toString());
		}
		return panel;
	}

	/** 
	 * a row has been selected event
	 * @param interfaceStatisticsTableRow table row
	 * @param selectedAlias alias object of row
	 */
	public void interfaceStatisticsRowSelected(InterfacesStatisticsNode interfaceStatisticsTableRow, AliasObject selectedAlias) {
		getChartPanel().getChart().setTitle(selectedAlias.toString());
		// The alias's additional value is the key into the history map. It must equal the
		// InterfaceTableRow that events carry under INTERFACE_ID, or lookups and filtering will
		// not match.
		m_currentInterface = (InterfaceTableRow) selectedAlias.getAdditionalValue();
		List data = null;
		if (m_inter2Rates.containsKey(m_currentInterface)) {
			data = (List) m_inter2Rates.get(m_currentInterface);
		} else {
			// An interface with no buffered events gets an empty list, which is not put in the
			// map.
			data = new ArrayList(0);
		}
		switchItemChartDisplay(data);
	}

	/**
	 * a row has been selected event
	 * @param event
	 * @see InterfaceStatisticsRowSelectionListener#interfaceStatisticsRowSelected(com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionEvent)
	 */
	public void interfaceStatisticsRowSelected(InterfaceStatisticsRowSelectionEvent event) {
		// The first-event path calls the overload directly with a null row, which that overload
		// ignores, so the event's alias is the only input that matters.
		interfaceStatisticsRowSelected(event.getInterfaceStatisticsTableRow(), event.getSelectedAlias());
	}
	
	/**
	 * an alias changed for an interface event
	 * @param event event
	 * @see com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionListener#aliasChanged(com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionEvent)
	 */
	public void aliasChanged(InterfaceStatisticsRowSelectionEvent event) {
		// Does nothing
	}
}
