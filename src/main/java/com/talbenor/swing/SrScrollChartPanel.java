/*
 * Wraps a JFreeChart chart in a panel with a small toolbar of two grouped toggle buttons that
 * switch mouse drags between box zooming and panning. The constructor builds the toolbar first,
 * which assigns panButton, then the chart panel, then registers this object for chart changes and
 * chart-panel mouse events; the mouse handlers and SrChartPanel all read panButton. During a pan,
 * a press records a start point, each drag shifts the domain axis inside the data range and both
 * range axes freely, and the release clears the point. Scroll-bar changes map a window of item
 * indices in the first time series onto the date axis, and the zoom helpers bound zooming out by
 * the data range or by stored vertical limits.
 */
package com.talbenor.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BoundedRangeModel;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.event.ChartChangeEvent;
import org.jfree.chart.event.ChartChangeListener;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.RefineryUtilities;

/**
 * SrScrollChartPanel
 * <br/>
 * 
 * This class attaches the functionality of scrolling charts created with <a
 * href="http://www.jfree.org/jfreechart/">JFreeChart</a>.
 * <br/><br/>
 * 
 */
public class SrScrollChartPanel extends SrPanel implements ActionListener, ChangeListener, ChartChangeListener,
        MouseListener, MouseMotionListener
{

    // displays the chart.
    private ChartPanel chartPanel;

    // number of data items shown per scroll extent.
    private int scrollFactor = 20;

    // holds the scrollBar.
    private JScrollBar scrollBar;

    // holds the current start point when panning hte chart.
    private Point2D panStartPoint;

    // holds the chart primary vertical axis minimum and maximum values.
    private double primYMinMax[] = new double[2];

    // holds the chart secondary vertical axis minimum and maximum values.
    private double secondYMinMax[] = new double[2];

    // holds the action command for the pan.
    private static final String ACTION_CMD_PAN = "pan";

    // holds the action command for zooming a rectangle.
    private static final String ACTION_CMD_ZOOM_BOX = "zoomBox";

    // holds the action command for zooming to fit the chart.
    private static final String ACTION_CMD_ZOOM_TO_FIT = "zoomFit";

    // holds the action command for zooming in the chart.
    private static final String ACTION_CMD_ZOOM_IN = "zoomIn";

    // holds the action command for zooming out of the chart.
    private static final String ACTION_CMD_ZOOM_OUT = "zoomOut";

    /**
     * Text shown on the pan and zoom toggle buttons; these buttons get no action listener, so
     * their mode changes come from the mouse listeners added in the toolbar's init.
     */
    private static final String ACTION_SCROLL_CMD = "Scroll";
    private static final String ACTION_ZOOM_CMD = "Zoom";

    // holds zoom area constant.
    private static final double ZOOM_FACTOR = 0.8;

    // tool bar.
    private JToolBar toolBar;

    // toolbar zoom button.
    private AbstractButton zoomButton;

    // toolbar pan button.
    private AbstractButton panButton;

    /**
     * Creates a new scrollable chart panel. This chart panel contains a toolbar.
     * 
     * @param chart
     *            the chart to display.
     */
    public SrScrollChartPanel(final JFreeChart chart)
    {

        // BorderLayout puts the toolbar row at NORTH and the chart panel in the centre.
        super(new BorderLayout());
        // Right-aligned with no gaps, so the toolbar sits in the top-right corner above the chart.
        SrPanel toolBarPanel = new SrPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        // Creating the toolbar assigns panButton, which every later mouse handler dereferences, so
        // this must run before any listener is attached.
        toolBarPanel.add(new ChartToolBarPanel());
        add(toolBarPanel, BorderLayout.NORTH);

        // Must exist before the zoom-mode call below, because setPanMode dereferences chartPanel.
        chartPanel = new SrChartPanel(chart);

        // chartChanged is empty, but stateChanged removes and re-adds this listener around its own
        // axis update.
        chart.addChangeListener(this);

        // start in zoom mode.
        actionPerformed(new ActionEvent(this, 0, ACTION_CMD_ZOOM_BOX));

        // Events now reach both SrChartPanel's own handlers, which do box zoom unless pan is
        // selected, and this class's pan handlers.
        chartPanel.addMouseListener(this);
        chartPanel.addMouseMotionListener(this);

        // Added without a constraint, so BorderLayout places it in CENTER and it fills the
        // remaining space.
        add(chartPanel);
    }//constructor

    /**
     * Prepares a button ready for use.
     * 
     * @param button
     *            the button.
     * @param actionKey
     *            the action command.
     * @param buttonLabelText
     *            the button label text.
     * @param toolTipText
     *            the tool tip text.
     */
    private void prepareButton(final AbstractButton button, final String actionKey, final String buttonLabelText,
            final String toolTipText)
    {
        // The button reaches actionPerformed only through this command string, so it must equal
        // one of the zoom-box or pan commands to change the mode.
        button.setActionCommand(actionKey);
        button.setText(buttonLabelText);
        button.setToolTipText(toolTipText);
        button.addActionListener(this);
    }

    /**
     * Pan mode turns off the chart panel's horizontal and vertical box zoom so drags are not read
     * as zoom rectangles, and shows a hand cursor; leaving pan mode turns both zoom directions
     * back on and restores the default cursor.
     */
    private void setPanMode(boolean val)
    {
        chartPanel.setHorizontalZoom(!val);
        chartPanel.setVerticalZoom(!val);

        if (val) {
            chartPanel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        } else {
            chartPanel.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Handles action performed events triggered by the toolbar buttons.
     * 
     * @param evt
     *            the action event.
     */
    public void actionPerformed(final ActionEvent evt)
    {

        // Any exception here, including one from a null action command, is printed and swallowed,
        // so a failed event leaves the mode as it was.
        try {
            String acmd = evt.getActionCommand();
            // Only the zoom-box and pan commands change the mode; every other command has no
            // effect.
            if (acmd.equals(ACTION_CMD_ZOOM_BOX)) {
                setPanMode(false);
            } else if (acmd.equals(ACTION_CMD_PAN)) {
                setPanMode(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }//method

    /**
     * Used when the scroll bar changes.
     * 
     * @param event
     *            the change event.
     */
    public void stateChanged(ChangeEvent event)
    {
        try {
            Object src = event.getSource();
            BoundedRangeModel scrollBarModel = this.scrollBar.getModel();
            // changes from the scroll bar.
            if (src == scrollBarModel) {
                int val = scrollBarModel.getValue();
                int ext = scrollBarModel.getExtent();
                Plot plot = chartPanel.getChart().getPlot();
                if (plot instanceof XYPlot) {
                    XYPlot hvp = (XYPlot) plot;
                    TimeSeriesCollection dataset = (TimeSeriesCollection) hvp.getDataset(0);
                    // The visible window ends at item val and starts ext items earlier; for
                    // example value 50 with extent 20 shows items 30 through 50 of the first
                    // series. When first is zero or negative the axis is left as it was.
                    int first = val - ext;
                    if (first > 0) {
                        // Each window edge is the start of that item's time period; an index past
                        // the end of the series throws, and the catch below prints it.
                        Date currectDate = dataset.getSeries(0).getDataItem(val).getPeriod().getStart();
                        Date firstDate = dataset.getSeries(0).getDataItem(first).getPeriod().getStart();
                        DateAxis axis = (DateAxis) hvp.getDomainAxis();
                        // temporarily remove this as a listener to avoid
                        // problems when the axes chagne.
                        chartPanel.getChart().removeChangeListener(this);
                        // Setting the range fires a chart change event, which this panel does not
                        // receive because its listener was removed just before.
                        axis.setRange(firstDate, currectDate);
                        chartPanel.getChart().addChangeListener(this);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }//method

    public void chartChanged(ChartChangeEvent event)
    {
    }//method

    public void mousePressed(final MouseEvent event)
    {

        try {
            // Since && binds tighter than ||, a pan starts when the pan button is selected, or on
            // a right-button press while the pan button is merely enabled, so a right drag pans
            // even in zoom mode.
            if (this.panButton.isSelected() || this.panButton.isEnabled() && SwingUtilities.isRightMouseButton(event)) {
                Rectangle2D dataArea = chartPanel.getScaledDataArea();
                Point2D point = event.getPoint();
                // Presses outside the scaled data area are ignored, so a pan always starts on the
                // plot itself.
                if (dataArea.contains(point)) {
                    setPanMode(true);
                    // if panning is enabled, remember where the mouse was pressed for
                    // later.
                    this.panStartPoint = point;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void mouseReleased(final MouseEvent event)
    {
        try {

            // Clearing the start point ends the pan, so later drags do nothing until the next
            // qualifying press.
            this.panStartPoint = null;

            // After a right-button pan in zoom mode, this puts the chart back in zoom mode; with
            // the pan button selected, pan mode stays on.
            if (!this.panButton.isSelected()) {
                setPanMode(false);
            }//if

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs panning if the 'Pan' button is pressed.
     * 
     * @param event
     *            the mouse event.
     */
    public void mouseDragged(MouseEvent event)
    {

        try {
            // Non-null only between a qualifying press and the following release.
            if (this.panStartPoint != null) {
                Rectangle2D scaledDataArea = chartPanel.getScaledDataArea();
                // Both points are clamped into the data area, so dragging past the plot edge pans
                // as if the mouse were on that edge.
                this.panStartPoint = RefineryUtilities.getPointInRectangle(this.panStartPoint.getX(), this.panStartPoint
                        .getY(), scaledDataArea);

                Point2D panEndPoint = RefineryUtilities.getPointInRectangle(event.getX(), event.getY(), scaledDataArea);

                Plot plot = chartPanel.getChart().getPlot();
                if (plot instanceof XYPlot) {
                    XYPlot hvp = (XYPlot) plot;
                    ValueAxis xAxis = hvp.getDomainAxis();
                    if (xAxis != null) {
                        double translatedStartPoint = xAxis.java2DToValue((float) this.panStartPoint.getX(),
                                scaledDataArea, hvp.getDomainAxisEdge());
                        double translatedEndPoint = xAxis.java2DToValue((float) panEndPoint.getX(), scaledDataArea, hvp
                                .getDomainAxisEdge());
                        // The shift is start minus end in data units, so the content follows the
                        // mouse; for example dragging from value 10 to 12 gives dX -2, moving a
                        // 0..100 axis to -2..98.
                        double dX = translatedStartPoint - translatedEndPoint;
                        double oldMin = xAxis.getLowerBound();
                        double newMin = oldMin + dX;
                        double oldMax = xAxis.getUpperBound();
                        double newMax = oldMax + dX;
                        Range dataRange = hvp.getDataRange(xAxis);
                        // With no data range the domain axis is not panned.
                        if (dataRange != null) {
                            // The step applies only if the whole shifted window stays inside the
                            // data range; in the example above, data starting at 0 rejects -2..98,
                            // and the step is dropped rather than clamped.
                            if (newMin >= dataRange.getLowerBound() && newMax <= dataRange.getUpperBound()) {
                                xAxis.setLowerBound(newMin);
                                xAxis.setUpperBound(newMax);
                            }
                        }
                    }
                }

                if (plot instanceof XYPlot) {
                    XYPlot vvp = (XYPlot) plot;
                    ValueAxis yAxis = vvp.getRangeAxis();
                    if (yAxis != null) {
                        double translatedStartPoint = yAxis.java2DToValue((float) this.panStartPoint.getY(),
                                scaledDataArea, vvp.getRangeAxisEdge());
                        double translatedEndPoint = yAxis.java2DToValue((float) panEndPoint.getY(), scaledDataArea, vvp
                                .getRangeAxisEdge());
                        // Same start-minus-end rule on the primary range axis; java2DToValue
                        // accounts for which edge the axis sits on, so the sign matches the drag
                        // direction.
                        double dY = translatedStartPoint - translatedEndPoint;
                        double oldMin = yAxis.getLowerBound();
                        double newMin = oldMin + dY;
                        double oldMax = yAxis.getUpperBound();
                        double newMax = oldMax + dY;

                        // the vertical axis is panned without checking the data range.
                        yAxis.setLowerBound(newMin);
                        yAxis.setUpperBound(newMax);
                    }
                }

                if (plot instanceof XYPlot) {
                    XYPlot xyPlot = (XYPlot) plot;
                    // Index 1 is the secondary range axis; when it is null only the domain and
                    // primary axes move.
                    ValueAxis yAxis = xyPlot.getRangeAxis(1);
                    if (yAxis != null) {
                        double translatedStartPoint = yAxis.java2DToValue((float) this.panStartPoint.getY(),
                                scaledDataArea, xyPlot.getRangeAxisEdge(1));
                        double translatedEndPoint = yAxis.java2DToValue((float) panEndPoint.getY(), scaledDataArea, xyPlot
                                .getRangeAxisEdge(1));
                        double dY = translatedStartPoint - translatedEndPoint;
                        double oldMin = yAxis.getLowerBound();
                        double newMin = oldMin + dY;
                        double oldMax = yAxis.getUpperBound();
                        double newMax = oldMax + dY;

                        // the secondary vertical axis is panned without checking the data range.
                        yAxis.setLowerBound(newMin);
                        yAxis.setUpperBound(newMax);
                    }
                }

                // Moving the start to the current point makes each drag event apply only the
                // motion since the previous event; without it the shifts would add up on every
                // event.
                this.panStartPoint = panEndPoint;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }//method

    public void mouseClicked(final MouseEvent event)
    {
    }

    public void mouseMoved(final MouseEvent event)
    {
    }

    public void mouseEntered(final MouseEvent event)
    {
    }

    public void mouseExited(final MouseEvent event)
    {
    }

    /**
     * The extent is scrollFactor items, cut down to the whole length when there are fewer; for
     * example max 12 and min 0 give 12, while max 100 gives 20.
     */
    private int getExtent(int max, int min)
    {
        int ext = scrollFactor;
        int length = max - min;
        if (scrollFactor > length) {
            ext = length;
        }
        return ext;
    }//method

    /**
     * Returns the largest last-item index over all series, or -1 when the list is empty or every
     * series is empty; series of 5 and 8 items give 7.
     */
    private int getSeriesMax(final List series)
    {
        int max = -1;
        Iterator iter = series.iterator();
        while (iter.hasNext()) {
            TimeSeries timeSeries = (TimeSeries) iter.next();
            int count = timeSeries.getItemCount() - 1;
            if (count > max) {
                max = count;
            }
        }
        return max;
    }//method

    /**
     * Resets the bar to span item indices from 0 to the highest last index, puts the thumb at the
     * end so the newest data is in view, and registers this as a change listener.
     */
    private void recalcScrollBar(Plot plot)
    {
        if (plot instanceof XYPlot) {
            XYPlot hvp = (XYPlot) plot;
            // Casts dataset 0 to TimeSeriesCollection, so any other dataset type throws
            // ClassCastException here.
            TimeSeriesCollection dataset = (TimeSeriesCollection) hvp.getDataset(0);
            int maxSeries = getSeriesMax(dataset.getSeries());
            BoundedRangeModel scrollBarModel = this.scrollBar.getModel();
            scrollBarModel.setMinimum(0);
            scrollBarModel.setValue(maxSeries);
            scrollBarModel.setMaximum(maxSeries);
            scrollBarModel.setExtent(getExtent(maxSeries, 0));
            scrollBarModel.addChangeListener(this);
        }//if
    }//method

    /**
     * Zooms both axes around the same screen point with one factor: below 1 zooms in, above 1
     * zooms out within limits, and exactly 1 changes nothing.
     */
    private void zoomBoth(double x, double y, double zf)
    {
        zoomHorizontal(x, zf);
        zoomVertical(y, zf);
    }//method

    private void zoomHorizontal(final double x, double zoomFactor)
    {
        JFreeChart chart = chartPanel.getChart();
        ChartRenderingInfo info = chartPanel.getChartRenderingInfo();
        if (chart.getPlot() instanceof XYPlot) {
            XYPlot hvp = (XYPlot) chart.getPlot();
            ValueAxis axis = hvp.getDomainAxis();
            if (axis != null) {
                // Converts the screen x into a domain value used as the anchor, so the data under
                // that point keeps its place while the range changes.
                double anchorValue = axis.java2DToValue((float) x, info.getPlotInfo().getDataArea(), hvp
                        .getDomainAxisEdge());
                // Factors below 1 shrink the range around the anchor; factors above 1 go through
                // adjustRange, bounded by the plotted data range; exactly 1.0 leaves the axis
                // alone.
                if (zoomFactor < 1.0) {
                    axis.resizeRange(zoomFactor, anchorValue);
                } else if (zoomFactor > 1.0) {
                    Range range = hvp.getDataRange(axis);
                    adjustRange(axis, range, zoomFactor, anchorValue);
                }
            }
        }
    }//method

    private void zoomVertical(final double y, double zoomFactor)
    {
        JFreeChart chart = chartPanel.getChart();
        ChartRenderingInfo info = chartPanel.getChartRenderingInfo();
        if (chart.getPlot() instanceof XYPlot) {
            XYPlot vvp = (XYPlot) chart.getPlot();
            ValueAxis primYAxis = vvp.getRangeAxis();
            if (primYAxis != null) {
                // The screen y is converted on the primary axis's own edge, giving the anchor in
                // that axis's units.
                double anchorValue = primYAxis.java2DToValue((float) y, info.getPlotInfo().getDataArea(), vvp
                        .getRangeAxisEdge());
                if (zoomFactor < 1.0) {
                    primYAxis.resizeRange(zoomFactor, anchorValue);
                } else if (zoomFactor > 1.0) {
                    // Zooming out the primary axis is bounded by the stored primYMinMax values
                    // rather than by the data, so those limits decide how far out it can go.
                    Range range = new Range(primYMinMax[0], primYMinMax[1]);
                    adjustRange(primYAxis, range, zoomFactor, anchorValue);
                }
            }

            if (chart.getPlot() instanceof XYPlot) {
                XYPlot xyp = (XYPlot) chart.getPlot();
                // The secondary axis is zoomed with the same factor and screen point but its own
                // anchor and its own stored limits in secondYMinMax; it is skipped when null.
                ValueAxis secYAxis = xyp.getRangeAxis(1);
                if (secYAxis != null) {
                    double anchorValue = secYAxis.java2DToValue((float) y, info.getPlotInfo().getDataArea(), xyp
                            .getRangeAxisEdge(1));
                    if (zoomFactor < 1.0) {
                        secYAxis.resizeRange(zoomFactor, anchorValue);
                    } else if (zoomFactor > 1.0) {
                        Range range = new Range(secondYMinMax[0], secondYMinMax[1]);
                        adjustRange(secYAxis, range, zoomFactor, anchorValue);
                    }
                }
            }
        }//if
    }//method

    private void adjustRange(final ValueAxis axis, final Range range, double zoomFactor, final double anchorValue)
    {
        // A null axis or range leaves the axis unchanged.
        if (axis == null || range == null) {
            return;
        }

        // get zoom range.
        final double rangeMinVal = range.getLowerBound() - range.getLength() * axis.getLowerMargin();
        // The allowed span is the range widened by the axis margins as fractions of its length;
        // for example 0..100 with 5% margins allows -5..105.
        final double rangeMaxVal = range.getUpperBound() + range.getLength() * axis.getUpperMargin();
        // The new window is the current axis length times the factor, centred on the anchor; for
        // example length 40, factor 1.25 and anchor 50 give 25..75.
        final double halfLength = axis.getRange().getLength() * zoomFactor / 2.0;
        double zoomedMinVal = anchorValue - halfLength;
        double zoomedMaxVal = anchorValue + halfLength;

        // avoid expansion out of zoom range.
        double adjMinVal = zoomedMinVal;
        // A window that runs below the allowed low end is moved up by the overshoot, keeping its
        // length.
        if (zoomedMinVal < rangeMinVal) {
            adjMinVal = rangeMinVal;
            zoomedMaxVal += rangeMinVal - zoomedMinVal;
        }//if
        double adjMaxVal = zoomedMaxVal;
        // A window that then runs above the high end is moved down, and the low end is cut at the
        // bound, so the result never exceeds the allowed span; for example -20..130 within -5..105
        // first becomes -5..145 and then -5..105.
        if (zoomedMaxVal > rangeMaxVal) {
            adjMaxVal = rangeMaxVal;
            zoomedMinVal -= zoomedMaxVal - rangeMaxVal;
            adjMinVal = Math.max(zoomedMinVal, rangeMinVal);
        }//if

        // set chart axis range in the zoom area.
        Range adjusted = new Range(adjMinVal, adjMaxVal);

        axis.setRange(adjusted);

    }//method

    /**
     * Builds the toolbar row and, as a side effect, assigns the outer panButton; the row
     * alternates separators and buttons.
     */
    class ChartToolBarPanel extends SrPanel
    {
        private SrPanel m_innerPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));

        public ChartToolBarPanel()
        {
            // A single GridBagLayout cell keeps the inner panel at its preferred size and centred,
            // with a 7-pixel right inset.
            setLayout(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.insets.right = 7;
            add(m_innerPanel, constraints);
            init();
        }

        private void init()
        {
            addSeperator();
            // Grouping makes the two toggles mutually exclusive, so panButton.isSelected() means
            // pan was chosen.
            ButtonGroup groupedButtons = new ButtonGroup();
            panButton = new JToggleButton(ACTION_SCROLL_CMD);
            // The mode is switched on mouse click, since these buttons have no action listener.
            panButton.addMouseListener(new MouseAdapter() {
                public void mouseClicked(final MouseEvent e)
                {
                    setPanMode(true);
                }
            });
            groupedButtons.add(panButton);
            // addButton sets the icon to the null it is given, so the real icon must be set after
            // this call.
            addButton(panButton, null);
            panButton.setIcon(ImageObject.CHART_SCROLL_HAND.getImageIcon());

            JToggleButton zoomBtt = new JToggleButton(ACTION_ZOOM_CMD);
            zoomBtt.addMouseListener(new MouseAdapter() {
                public void mouseClicked(final MouseEvent e)
                {
                    setPanMode(false);
                }
            });
            groupedButtons.add(zoomBtt);
            addButton(zoomBtt, null);
            zoomBtt.setIcon(ImageObject.CHART_ZOOM.getImageIcon());
            // Zoom starts selected, which matches the zoom mode set in the outer constructor.
            zoomBtt.setSelected(true);
        }

        protected void addButton(AbstractButton button, ImageIcon icon)
        {
            // Each button is followed by a separator, so together with the one added first in init
            // the row reads separator, pan, separator, zoom, separator.
            addButtonComponent(button);

            button.setVerticalTextPosition(SwingConstants.BOTTOM);
            button.setFocusPainted(false);
            button.setRequestFocusEnabled(false);
            button.setBorderPainted(true);
            button.setHorizontalTextPosition(SwingConstants.CENTER);
            button.setMargin(new Insets(0, 0, 0, 0));
            button.setIcon(icon);
            button.setIconTextGap(0);
        }//method
        
        private void addButtonComponent(JComponent button)
        {
        	button.setFont(LookAndFill.GENERAL_FONT);
        	button.setForeground(new Color(113, 131, 155));
        	button.setBackground(Color.WHITE);
        	m_innerPanel.add(button);
        	addSeperator();
        }//method
        
        private void addSeperator() {
        	JLabel seperator = new JLabel();
        	seperator.setIcon(ImageObject.CHART_TOOL_BAR_SEPARATOR.getImageIcon());
        	m_innerPanel.add(seperator);
        }//method
    }
    
    /**
     * ChartPanel without properties, save, print or tooltips and with zoom enabled, whose own
     * press, drag and release handling is skipped while pan is selected.
     */
    class SrChartPanel extends ChartPanel
    {
        public SrChartPanel(JFreeChart chart)
        {

            super(chart, false, // properties,
                    false, // save button,
                    false, // print button,
                    true, // zoom out option,
                    false); // tooltips,

        }

        /**
         * Skipping the superclass while pan is selected keeps JFreeChart from drawing a zoom
         * rectangle during a pan; the outer panel's pan handlers still receive the event.
         */
        @Override
        public void mouseDragged(MouseEvent event)
        {
            if (!panButton.isSelected())
                super.mouseDragged(event);
        }

        @Override
        public void mousePressed(MouseEvent e)
        {
            if (!panButton.isSelected())
                super.mousePressed(e);
        }

        @Override
        public void mouseReleased(MouseEvent e)
        {
            if (!panButton.isSelected())
                super.mouseReleased(e);
        }
    }

}//class
