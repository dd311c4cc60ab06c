package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.Client;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.jfree.chart.ChartColor;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardLegend;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * Displays a TimeSeries chart for a list of counter objects. Subclasses,
 * responsible for subscribing the counter objects, override the
 * <code>updateStatisticsChart</code> method.
 */
public class SrStatisticChart {
	/**
	 * The parameter key, used to transfer the information about the time when
	 * counters were polled.
	 */
	protected static final String PIT = "PointInTime";
	private String m_chartTitle;
	private String m_xAxisLabel;
	private String m_yAxisLabel;
	protected TimeSeriesCollection m_dataset;
	private ChartPanel m_chartPanel;
	private JFreeChart m_chart;
	private SrXYItemRenderer m_renderer;
	private HashMap m_item2Rates;
	protected boolean m_firstEvent;
	private HashMap<String, StatisticsCounter> myNameToStatisticsMgrMap = new HashMap<String, StatisticsCounter>();
	private int myStatisticsIntervalSec = 10;

	// This value controls the max number of ticks in RealTime chart.
	private final int MAX_NUMBER_OF_TICKS = Client.getStatisticsMaxData();

	/**
	 * Creates the chart with default title, label, and x/y strings using
	 * default UI bundle. The parameter <code>aPollingInterval</code> defines
	 * the interval between two subsequent raw chart data, requested on behalf
	 * of this chart.
	 */
	public SrStatisticChart(int aPollingInterval) {
		this(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATISTICS_CHART_TITLE),
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATISTICS_CHART_X),
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATISTICS_CHART_Y), aPollingInterval);
	}

	/**
	 * Creates the chart with given title, label and x/y strings.
	 */
	public SrStatisticChart(String chartTitle, String xAxisLabel, String yAxisLabel, int aPollingInterval) {
		m_chartTitle = chartTitle;
		m_xAxisLabel = xAxisLabel;
		m_yAxisLabel = yAxisLabel;
		m_dataset = new TimeSeriesCollection();
		m_dataset.setDomainIsPointsInTime(false);
		m_item2Rates = new HashMap();
		setFirstEvent(true);
		myStatisticsIntervalSec = aPollingInterval;

	}

	/**
	 * Add a series to the dataset.
	 */
	public void addSeries(String seriesName) {
		TimeSeries hitsBySecondData = new TimeSeries(seriesName, Second.class);
		// The series keeps at most this many items and discards the oldest first.
		hitsBySecondData.setMaximumItemCount(MAX_NUMBER_OF_TICKS);
		m_dataset.addSeries(hitsBySecondData);
		// Keyed by series name. Adding a name twice replaces the counter for that name.
		myNameToStatisticsMgrMap.put(seriesName, new StatisticsCounter(hitsBySecondData, myStatisticsIntervalSec));
	}

	/**
	 * Creates the chart using argument data.
	 */
	private void createChart() {
		m_chart = ChartFactory.createTimeSeriesChart(m_chartTitle, m_xAxisLabel, m_yAxisLabel, m_dataset, true, true,
				false);

		Font font = ClientLoader.UI_BUNDLE.getFontResource(SrDefaultUIBundleKeys.GENERAL_FONT);
		((StandardLegend) m_chart.getLegend()).setItemFont(font);

		XYPlot plot = m_chart.getXYPlot();
		m_renderer = new SrXYItemRenderer(StandardXYItemRenderer.LINES, null, null, m_dataset);
		plot.setRenderer(m_renderer);
		DateAxis axis = (DateAxis) plot.getDomainAxis();
		axis.setTickUnit(new DateTickUnit(DateTickUnit.SECOND, 10), true, false);
		axis.setDateFormatOverride(new SimpleDateFormat("HH:mm:ss"));

		axis.setTickLabelFont(font);
		axis.setVerticalTickLabels(true);

		plot.getRangeAxis().setTickLabelFont(font);

		Paint[] colors = createDefaultPaintArray();
		for (int i = 0; i < m_dataset.getSeriesCount(); i++) {
			// Series are colored by position. Only as many series as the paint array holds (25)
			// get a color.
			m_renderer.setSeriesPaint(i, colors[i]);
		}
		final TextTitle title = new TextTitle(m_chartTitle, Font.decode(SrResourceBundle.getInstance(
				SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getString(
				SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT)));
		m_chart.setTitle(title);
	}

	/**
	 * Creates the chart panel, to be used to display the chart. Note that this
	 * call must be made after all series were added to the chart dataset,
	 * otherwise no data will be added to the chart.
	 */
	public ChartPanel packChartToPanel() {
		// The chart is built from the series present now. Each call builds a new chart and
		// renderer.
		createChart();
		m_chartPanel = new ChartPanel(m_chart, false, false, false, true, false);
		m_chartPanel.setMouseZoomable(true);

		return m_chartPanel;
	}

	/**
	 * Creates the chart label, to be used to display the chart. Note that this
	 * call must be made after all series were added to the chart dataset,
	 * otherwise no data will be added to the chart.
	 */
	public JLabel packChartToLabel(int chartWidth, int chartHeight) {
		createChart();
		BufferedImage image = m_chart.createBufferedImage(chartWidth, chartHeight);
		return new JLabel(new ImageIcon(image));
	}

	/**
	 * Set a value for the specific date for the specified Time Series.
	 */
	public void setSeriesValue(String seriesName, Date time, Number value) {
		// The renderer is set in createChart, so this must follow packChartToPanel or
		// packChartToLabel. The series must have been registered with addSeries.
		TimeSeries series = m_dataset.getSeries(seriesName);
		if (seriesName.equals("In Receives/Sec")) {
			int i = 0;
			i++;
		}
		// Time is truncated to the whole second. A second value in the same second overwrites the
		// first.
		series.addOrUpdate(new Second(time), value);
		m_renderer.setCurrentRateLabel(seriesName, value);
		StatisticsCounter mgr = myNameToStatisticsMgrMap.get(seriesName);
		mgr.notifyStatisticsDataAdded();
	}

	/**
	 * Extracts the chart renderer.
	 */
	protected SrXYItemRenderer getSrChartRenderer() {
		return (SrXYItemRenderer) m_chart.getXYPlot().getRenderer();
	}

	/**
	 * Creates and returns the paint array, which is used by the chart to
	 * display different series.
	 */
	private Paint[] createDefaultPaintArray() {
		return new Paint[] { Color.blue, Color.green, Color.orange, Color.magenta, Color.cyan, Color.pink, Color.gray,
				ChartColor.DARK_BLUE, ChartColor.DARK_GREEN, ChartColor.DARK_MAGENTA, ChartColor.DARK_CYAN,
				Color.darkGray, ChartColor.LIGHT_BLUE, ChartColor.LIGHT_GREEN, ChartColor.LIGHT_MAGENTA,
				ChartColor.LIGHT_CYAN, Color.lightGray, ChartColor.VERY_DARK_BLUE, ChartColor.VERY_DARK_GREEN,
				ChartColor.VERY_DARK_MAGENTA, ChartColor.VERY_DARK_CYAN, ChartColor.VERY_LIGHT_BLUE,
				ChartColor.VERY_LIGHT_GREEN, ChartColor.VERY_LIGHT_MAGENTA, ChartColor.VERY_LIGHT_CYAN };
	}

	/**
	 * Returns the ChartPanel object containing the chart.
	 */
	public ChartPanel getChartPanel() {
		return m_chartPanel;
	}

	/**
	 * Returns the HashMap object containing the data Series (Dataset) objects
	 * vs. corresponding polling interval.
	 */
	protected HashMap getItem2RatesMap() {
		return m_item2Rates;
	}

	/**
	 * Sets the first request hasn't yet been done (the first update event
	 * hasn't yet been received). Or the first request has already been done (an
	 * update event has been received.)
	 */
	protected void setFirstEvent(boolean flag) {
		m_firstEvent = flag;
	}

	/**
	 * Returns the flag indicating whether an update event has already been
	 * received or not.
	 */
	protected boolean isFirstEvent() {
		return m_firstEvent;
	}

	/**
	 * In case subclasses are connected to real world events (OIDs), they should
	 * disconnect here.
	 */
	public void removeListeners() {
	}

	/**
	 * Update the chart in case the display Statistic/Items has changed.
	 * 
	 * @param statisticsValues
	 */
	protected void switchItemChartDisplay(List statisticsValues) {
		clearData();
		for (Object statisticElement : statisticsValues) {
			HashMap newItem = (HashMap) statisticElement;
			// Items without a poll time are stamped with the current time. The caller's map is
			// changed.
			if (!newItem.containsKey(SrStatisticChart.PIT)) {
				Date time = new Date();
				newItem.put(SrStatisticChart.PIT, time);
			}
			updateStatisticsChart(newItem);
		}
	}

	/**
	 * Clears all the data sets.
	 */
	protected void clearData() {
		// The series themselves stay registered, so colors and counters keep their positions.
		for (int i = 0; i < m_dataset.getSeriesCount(); i++) {
			m_dataset.getSeries(i).clear();
		}
		for (StatisticsCounter counter : myNameToStatisticsMgrMap.values()) {
			counter.myStatisticsMetadata.clear();
		}
	}

	/**
	 * Update the chart with a received counters item.
	 * 
	 * @param item
	 */
	protected void updateStatisticsChart(HashMap item) {
	}

	private static class StatisticsCounter {
		/**
		 * Starts at -1 so the first reading gets id 0 and elapsed time 0.
		 */
		private long myStatisticsCounter = -1;
		private ArrayList<Long> myStatisticsMetadata = new ArrayList<Long>();
		private int myStatisticsInterval;
		private ArrayList<StatisticsPolicy> myStatisticsPolicies = new ArrayList<StatisticsPolicy>();
		private ArrayList<StatisticsPolicy> myActivePolicies = new ArrayList<StatisticsPolicy>();
		private TimeSeries myTimeSeries;

		/**
		 * Each series parses the configured intervals on its own. Bad configuration makes
		 * addSeries throw.
		 */
		StatisticsCounter(TimeSeries aTimeSeries, int aStatInterval) {
			myStatisticsInterval = aStatInterval;
			myTimeSeries = aTimeSeries;
			String statIntervals = Client.getStatisticsIntervals();
			StatisticsIntervalReader reader = new StatisticsIntervalReader(statIntervals);
			while (reader.hasNextTimeAndInterval()) {
				int[] timeAndInterval = reader.getNextTimeAndInterval();
				myStatisticsPolicies.add(new StatisticsPolicy(timeAndInterval[0], timeAndInterval[1], aStatInterval));
			}
		}

		void increaseCounter() {

		}

		void notifyStatisticsDataAdded() {
			myStatisticsCounter++;
			myStatisticsMetadata.add(myStatisticsCounter);

			// The series drops its oldest item once it holds getMaximumItemCount() items, so the
			// oldest ids are dropped here too. List index and series index then name the same
			// reading, but only while every reading lands on a new second.
			for (int i = myTimeSeries.getMaximumItemCount(); i < myStatisticsMetadata.size(); i++) {
				// There is no room for new item
				myStatisticsMetadata.remove(0);
			}

			// Activation comes before the loop because increaseCounter throws on an inactive
			// policy. A policy activated here reaches counter 0 on this same reading, and 0 passes
			// acceptReading.
			StatisticsPolicy policy = getNextActivePolicy();
			if (policy != null) {
				policy.activete();
				myActivePolicies.add(policy);
			}

			for (StatisticsPolicy activePolicy : myActivePolicies) {
				activePolicy.increaseCounter();
				if (!activePolicy.acceptReading()) {
					// Removes the reading whose id equals this policy's own counter, if that id is
					// still held. The series and the id list are cut at the same index to keep
					// them aligned.
					int pointIndex = activePolicy.getCounter();
					int indexInTimeSeries = myStatisticsMetadata.indexOf((long) pointIndex);
					if (indexInTimeSeries >= 0) {
						myTimeSeries.delete(indexInTimeSeries, indexInTimeSeries);
						myStatisticsMetadata.remove(indexInTimeSeries);
					}
				}
			}

		}

		private StatisticsPolicy getNextActivePolicy() {
			// Elapsed seconds of the first reading after this one. Durations are taken
			// cumulatively in configured order. With a 10s interval and policies of 1h then 1d:
			// reading 0 gives 0-3600<0, so the first policy starts. Reading 360 gives 3600-3600=0,
			// not below zero, then 0-86400<0, so the second policy starts. Past all durations,
			// null is returned.
			long currentTimeSec = myStatisticsCounter * myStatisticsInterval;
			for (StatisticsPolicy policy : myStatisticsPolicies) {
				currentTimeSec -= policy.getDuration();
				if (currentTimeSec < 0) { // need to start this policy
					// Null is returned while the current policy is already running, so each policy
					// is activated at most once.
					return policy.isActive() ? null : policy;
				}
			}
			return null;
		}

	}

	private static class StatisticsPolicy {
		private long myPolicyDurationSec;
		private int myPoilicyTimeIntervalSec;
		private int myStatisticsTimeIntervalSec;
		private int myCounter = -1;
		private boolean myIsActive = false;

		StatisticsPolicy(long aPolicyDurationSec, int aPolicyIntervalSec, int aStatisticsIntervalSec) {
			// The duration may be shorter than one of the two intervals, but not shorter than
			// both.
			if (aPolicyDurationSec < aPolicyIntervalSec && aPolicyDurationSec < aStatisticsIntervalSec) {
				throw new IllegalArgumentException("Expiring time is less then statistics interval");
			}
			if (aPolicyIntervalSec < aStatisticsIntervalSec) {
				throw new IllegalArgumentException("Keeped-Readings Interval is less then statistics interval");
			}
			myPolicyDurationSec = aPolicyDurationSec;
			myPoilicyTimeIntervalSec = aPolicyIntervalSec;
			myStatisticsTimeIntervalSec = aStatisticsIntervalSec;
		}

		void increaseCounter() {
			if (!isActive()) {
				throw new IllegalStateException("Cannot increase counter when not active");
			}
			myCounter++;
		}

		boolean acceptReading() {
			// Integer division, so only every n-th reading passes. A 60s interval over 10s
			// statistics gives 6, so readings 0, 6, 12... pass. A 25s interval over 10s gives 2.
			int policyRateToStatisticsRateRelation = myPoilicyTimeIntervalSec / myStatisticsTimeIntervalSec;
			return myCounter % policyRateToStatisticsRateRelation == 0;
		}

		long getDuration() {
			return myPolicyDurationSec;
		}

		void activete() {
			myIsActive = true;
		}

		boolean isActive() {
			return myIsActive;
		}

		int getCounter() {
			return myCounter;
		}
	}

	private static class StatisticsIntervalReader {

		private String[] myTimeAndIntervals;
		private int myIndex = -1;

		StatisticsIntervalReader(String aIntervals) {
			if (aIntervals == null) {
				throw new IllegalArgumentException("Statistics Intervals cannot be null");
			}
			// Digits separated by spaces, such as "1 0s", are rejected before spaces are stripped.
			// Otherwise they would merge into a different number.
			if (aIntervals.matches(".*\\d[ ]+\\d.*")) {
				throw new IllegalArgumentException(aIntervals + " is not a valid input");
			}
			String intervals = aIntervals.replaceAll(" ", "");
			String timeAndIntervalRegex = "\\[\\d+[smhd]\\,\\d+[smhd]\\]";
			// Accepts one or more "[time,interval]" groups, each a number with unit s, m, h or d,
			// for example "[1h,10s][1d,1m]".
			if (!intervals.matches("^(" + timeAndIntervalRegex + ")+$")) {
				throw new IllegalArgumentException(aIntervals + " is not a valid input");
			}
			intervals = intervals.replaceAll("[\\[|]", "");
			// "[1h,10s][1d,1m]" becomes "1h,10s]1d,1m]" and then {"1h","10s","1d","1m"}. Trailing
			// empty strings are dropped by split, so the tokens come in pairs.
			myTimeAndIntervals = intervals.split("[\\[|\\,|\\]]++");
		}

		boolean hasNextTimeAndInterval() {
			// myIndex points at the interval of the last pair read, starting at -1, so the next
			// pair sits at myIndex+1 and myIndex+2.
			return (myIndex + 2 < myTimeAndIntervals.length);
		}

		int[] getNextTimeAndInterval() {
			myIndex += 2;
			if (myIndex < myTimeAndIntervals.length) {
				String timeStr = myTimeAndIntervals[myIndex - 1];
				String timeDigits = timeStr.replaceAll("\\D", "");
				String timeUnits = timeStr.replaceAll("\\d", "");
				String intervalStr = myTimeAndIntervals[myIndex];
				String intervalDigits = intervalStr.replaceAll("\\D", "");
				String intervalUnits = intervalStr.replaceAll("\\d", "");

				int[] retVal = new int[2];
				// "1h" gives 1 * 3600 = 3600 seconds.
				retVal[0] = Integer.valueOf(timeDigits) * convertTimeUnitToSeconds(timeUnits.charAt(0));
				retVal[1] = Integer.valueOf(intervalDigits) * convertTimeUnitToSeconds(intervalUnits.charAt(0));
				return retVal;
			}
			return null;
		}

		private int convertTimeUnitToSeconds(char aChar) {
			switch (aChar) {
			case 's':
				return 1;
			case 'm':
				return 60;
			case 'h':
				return 60 * 60;
			case 'd':
				return 60 * 60 * 24;
			default:
				throw new IllegalArgumentException("The character " + aChar + " is not valid time unit");
			}
		}
	}
}
