/*
 * Draws XY chart series like the standard JFreeChart renderer, but adds a current rate to each
 * series' legend label. The four-argument constructor seeds a map with every series name in the
 * given dataset, each set to zero. setCurrentRateLabel replaces the value for a seeded name, and
 * getLegendItem reads the map each time a legend item is built. So a new rate appears in the
 * legend the next time its items are requested.
 */
package com.talbenor.swing;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;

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

public class SrXYItemRenderer extends StandardXYItemRenderer{
	
    /**
     * Keyed by series name; the key set is fixed at construction because updates for unknown names
     * are refused.
     */
    private HashMap m_currentRateMap;
    /**
     * Localized text placed between the series name and its rate; read once when the class loads.
     */
    private static final String CURRENT_RATE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATISTICS_CHART_CURRENT_LEGEND_LABEL);
    
    public SrXYItemRenderer() {
        super();
    }

    public SrXYItemRenderer(int type) {
        super(type);
    }

    public SrXYItemRenderer(int type, XYToolTipGenerator toolTipGenerator) {
        super(type,toolTipGenerator);
    }

    public SrXYItemRenderer(int type,
            XYToolTipGenerator toolTipGenerator,
            XYURLGenerator urlGenerator, 
            TimeSeriesCollection dataset) {
        super(type,toolTipGenerator,urlGenerator);
        
        // Each series starts at Integer 0, so a new chart's legend shows a rate of zero until it
        // is updated.
        int seriesCount = dataset.getSeriesCount();
        m_currentRateMap = new HashMap(seriesCount);
        for( int series=0; series < seriesCount; series++ ) {
            m_currentRateMap.put(dataset.getSeriesName(series),new Integer(0));
        }
    }    
    
    /** 
     * Returns a legend item for a series.  
     *  
     * @param datasetIndex  the dataset index (zero-based). 
     * @param series  the series index (zero-based).
     *  
     * @return The legend item. 
     */  
    public LegendItem getLegendItem(int datasetIndex,int series) {
        LegendItem result = null;
        XYPlot plot = getPlot();
        if (plot != null) {
            XYDataset dataset = plot.getDataset(datasetIndex);
            if (dataset != null) {
                // Visibility is checked on item 0 only; a series that fails this check yields
                // null, which leaves it out of the legend.
                if (getItemVisible(series,0)) {
                    String labelKey = dataset.getSeriesName(series);
                    StringBuffer labelBuff = new StringBuffer(labelKey);
                    // Example: series "In" with stored rate 12 becomes "In (" + CURRENT_RATE +
                    // "12)"; a name missing from the map keeps its bare label.
                    if (m_currentRateMap.containsKey(labelKey)) {
                        labelBuff.append(" (");
                        labelBuff.append(CURRENT_RATE);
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
                    // The series stroke serves as both the line stroke and the outline stroke.
                    result = new LegendItem(label, description, shape, shapeFilled, paint, stroke, outlinePaint, stroke);
                }
            }
        }
        return result;
      }
    
    /**
     * Updated the current rate label
     * @param seriesName String repesent the series name (defined in the chart)
     * @param number Number repesent the new value
     */
    public void setCurrentRateLabel(String seriesName,Number number) {
        // A name not seeded at construction is logged and dropped rather than added, so the legend
        // never shows a rate for a series the renderer was not built with.
        if (m_currentRateMap.containsKey(seriesName)) {
            m_currentRateMap.put(seriesName,number);
        }
        else {
            SrLogger.getLogger().error(SrLogCategories.LEGACY, "Series name : " + seriesName + " is not defined in the chart dataset!");
        }
    }
}
