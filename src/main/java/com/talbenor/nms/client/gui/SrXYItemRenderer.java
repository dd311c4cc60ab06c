package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;

import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.util.HashMap;

import org.jfree.chart.LegendItem;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.urls.XYURLGenerator;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;

/**
 * This is a specialized version of the standard JFreeChart object: XYItemRenderer.<br>
 * The purpose is to override the getLegendItem  method - the appended the current
 * value of the the item to the rendered item. In case you don't what to use this feature,
 * just don't use it....
 * <br>
 * Note that this item is designed to be used for time series.
 *
 *
 * @see StandardXYItemRenderer
 */
public class SrXYItemRenderer extends StandardXYItemRenderer {
	private static SrLogger theLogger = SrLogger.getExternalPackageLogger();
	/**
	 * Maps series name to current rate. Only the four-argument constructor creates it; otherwise
	 * it stays null and no legend shows a rate.
	 */
	private HashMap m_currentRateMap;
	private static final String CURRENT_RATE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATISTICS_CHART_CURRENT_LEGEND_LABEL);

	public SrXYItemRenderer() {
	}

	public SrXYItemRenderer(int type) {
		super(type);
	}

	public SrXYItemRenderer(int type, XYToolTipGenerator toolTipGenerator) {
		super(type, toolTipGenerator);
	}

	public SrXYItemRenderer(int type, XYToolTipGenerator toolTipGenerator,
	                        XYURLGenerator urlGenerator, TimeSeriesCollection dataset) {
		super(type, toolTipGenerator, urlGenerator);

		int seriesCount = dataset.getSeriesCount();
		// Keys are the series names present at construction. Series added to the dataset later get
		// no rate and cannot be set.
		m_currentRateMap = new HashMap(seriesCount);
		for (int series = 0; series < seriesCount; series++) {
			m_currentRateMap.put(dataset.getSeriesName(series), new Integer(0));
		}
	}

	/**
	 * Returns a legend item for a series.
	 *
	 * @param datasetIndex the dataset index (zero-based).
	 * @param series the series index (zero-based).
	 *
	 * @return A legend item for the series.
	 */
	public LegendItem getLegendItem(int datasetIndex, int series) {

		// Stays null when there is no plot, no dataset at this index, or the series' first item is
		// hidden.
		LegendItem result = null;
		XYPlot plot = getPlot();
		if (plot != null) {
			XYDataset dataset = plot.getDataset(datasetIndex);
			if (dataset != null) {
				if (getItemVisible(series, 0)) {
					String labelKey = dataset.getSeriesName(series);
					StringBuffer labelBuff = new StringBuffer(labelKey);
					// the rate map only exists when the renderer was built with a dataset
					if (m_currentRateMap != null && m_currentRateMap.containsKey(labelKey)) {
						labelBuff.append(" (");
						labelBuff.append(CURRENT_RATE);
						// For series "Read" with rate 42 this gives "Read (" + CURRENT_RATE +
						// "42)". Any space before the number must come from the bundle text.
						labelBuff.append((Number)m_currentRateMap.get(labelKey));
						labelBuff.append(")");
					}
					String label = labelBuff.toString();
					String description = label;
					Shape shape = getSeriesShape(series);
					boolean shapeFilled = getSeriesShapesFilled(series);
					Paint paint = getSeriesPaint(series);
					Paint outlinePaint = getSeriesOutlinePaint(series);
					Stroke stroke = getSeriesStroke(series);
					result = new LegendItem(label, description, shape, shapeFilled, paint,
					                        stroke, outlinePaint, stroke);
				}
			}
		}
		return result;
	}

	/**
	 * Only names known at construction are updated; others are logged and ignored. No change event
	 * is fired, so the new value appears the next time the legend is built.
	 */
	public void setCurrentRateLabel(String seriesName, Number number) {
		if (m_currentRateMap != null && m_currentRateMap.containsKey(seriesName)) {
			m_currentRateMap.put(seriesName, number);
		} else {
			theLogger.error(SrLogCategories.LEGACY, new Object[] {"Series name : ", seriesName,
			                " is not defined in the chart dataset!"});
		}
	}
}
