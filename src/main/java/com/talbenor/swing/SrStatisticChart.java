package com.talbenor.swing;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.jfree.chart.ChartColor;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardLegend;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * <p>Title: SrStatisticChart </p>
 * <p>Description: Base statistic chart class that presents statistics as time series.
 * Subclasses feed the chart through updateStatisticsChart.</p>
 */

public class SrStatisticChart{
	/**
	 * Key under which switchItemChartDisplay stores the current time in each item map before
	 * passing it to updateStatisticsChart.
	 */
	protected static final String PIT ="PointInTime";

	/**members declaration*/
	private String m_chartTitle;
	private String m_xAxisLabel;
	private String m_yAxisLabel;
	protected TimeSeriesCollection m_dataset;//holds the list of series
	private ChartPanel m_chartPanel;
	private JFreeChart m_chart;
	private SrXYItemRenderer m_renderer;
	private HashMap m_item2Rates;
	protected boolean m_firstEvent;
	/** max pointing on the graph */
	public int MAX_NUMBER_OF_TICKS=8640;

	public static void main(String[] args){
		try{
			/** set windows L&F */
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}catch(Exception e){}

		long time =System.currentTimeMillis();
		System.out.print(time);
		Date s[] = new Date[11];
		int [] counter = new int[11];
		// Builds 11 points 10 seconds apart, with values 0, 10, ..., 100 (i/1000 for i =
		// 0..100000).
		for(int i=0;i<110000;i+=10000){
			s[i/10000] = new Date(time+i);
			counter[i/10000]= (i/1000);
		}
		Date s2[] = new Date[11];
		int [] counter2 = new int[11];
		for(int i=0;i<110000;i+=10000){
			s2[i/10000] = new Date(time+i);
			// The second series has the same times, with every value raised by 5.
			counter2[i/10000]= (i/1000) + 5;
		}
		final SrStatisticChart chart= new SrStatisticChart("Statistic","Time","Counter");
		chart.addSeries("Test1",s,counter);
		chart.addSeries("Test2",s2,counter2);
		final JPanel mainPanel = new JPanel(new BorderLayout());
		// This builds the chart and its renderer, so it must run before the button can call
		// setSeriesValue.
		mainPanel.add(chart.packChartToPanel(), BorderLayout.CENTER);
		JButton btt = new JButton(new AbstractAction("Add"){
			public void actionPerformed(ActionEvent e){
				chart.setSeriesValue("Test2",new Date(System.currentTimeMillis()),new Integer(8));
			}
		});
		mainPanel.add(btt,BorderLayout.SOUTH);
		// The dialog is modal, so show blocks until it is closed and only then does the program
		// exit.
		JDialog dlg = new JDialog((Frame)null,SrStatisticChart.class.toString(),true);
		dlg.getContentPane().add(mainPanel);
		dlg.setSize(600,400);
    dlg.show();
    System.exit(0);
	}


	/**
	 * Constructor that will open a chart with the default title and axis labels
	 */
	public SrStatisticChart(){
		this(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATISTICS_CHART_TITLE)
				,ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATISTICS_CHART_X)
				,ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATISTICS_CHART_Y));
	}

  // for children override
  public void removeListeners(){ }
	
	/**
	 * Constructor that will open a chart by the given title
	 * @param chartTitle
	 * @param xAxisLabel
	 * @param yAxisLabel
	 */
	public SrStatisticChart(String chartTitle,String xAxisLabel,String yAxisLabel){
		m_chartTitle = chartTitle;
		m_xAxisLabel = xAxisLabel;
		m_yAxisLabel = yAxisLabel;
		m_dataset= new TimeSeriesCollection();
		// This dataset setting has to be made before any series is added.
		m_dataset.setDomainIsPointsInTime(false);//in order to keep dates by seconds
		m_item2Rates = new HashMap();
		setFirstEvent(true);
	}

	/**
	 * Adds a per-second series filled with the given values
	 * @param seriesName
	 * @param timeStep
	 * @param counders
	 */
	public void addSeries(String seriesName,Date[] timeStep,int[] counders){
		// Items are keyed by Second, so two dates within the same second map to one period, and
		// add rejects the duplicate. counders must be at least as long as timeStep.
		TimeSeries hitsBySecondData = new TimeSeries(seriesName, Second.class);
		// Only series created after a change to MAX_NUMBER_OF_TICKS pick up the new cap. Once the
		// cap is reached, the oldest items are dropped.
		hitsBySecondData.setMaximumItemCount(MAX_NUMBER_OF_TICKS);
		for(int i =0 ;i<timeStep.length;i++){
			hitsBySecondData.add(new Second(timeStep[i]), counders[i]);
		}
		m_dataset.addSeries(hitsBySecondData);
	}

  public void addSeries(String seriesName){
    TimeSeries hitsBySecondData = new TimeSeries(seriesName, Second.class);
    hitsBySecondData.setMaximumItemCount(MAX_NUMBER_OF_TICKS);
    m_dataset.addSeries(hitsBySecondData);
  }

	private void createChart(){
		// The legend flag must stay true, because the lines below cast getLegend() to
		// StandardLegend.
		m_chart = ChartFactory.createTimeSeriesChart(m_chartTitle,m_xAxisLabel,m_yAxisLabel,m_dataset, true, true,false);
		/** set chart legend font */
		Font font = Font.decode(SrResourceBundle.getInstance("defaultUI",Locale.US).getString(SrDefaultUIBundleKeys.GENERAL_FONT));
		((StandardLegend)m_chart.getLegend()).setItemFont(font);
		XYPlot plot = m_chart.getXYPlot();
		// m_renderer is only set here, so setSeriesValue fails until packChartToPanel or
		// packChartToLabel has run.
		m_renderer = new SrXYItemRenderer(2,null,null,m_dataset);
		plot.setRenderer(m_renderer);
		DateAxis axis = (DateAxis)plot.getDomainAxis();
		// Ticks fall every 10 seconds. Automatic tick selection stays on (the last argument is
		// false), so the axis may still pick another unit when labels crowd.
		axis.setTickUnit(new DateTickUnit(DateTickUnit.SECOND,10),true,false);
		axis.setDateFormatOverride(new SimpleDateFormat("HH:mm:ss"));
		/** set X Axis tick label font and enable auto rotate 90 degree*/
		axis.setTickLabelFont(font);
		// Vertical labels keep neighbouring HH:mm:ss labels from overlapping.
		axis.setVerticalTickLabels(true);
		/** set Y Axis tick label font */
		plot.getRangeAxis().setTickLabelFont(font);

		/** create default paint object array for series */
		Paint[] colors = createDefaultPaintArray();
		// Only series present at this moment are coloured. The array holds 25 colours, so a 26th
		// series overruns it.
		for(int i = 0 ; i < m_dataset.getSeriesCount(); i++){
			m_renderer.setSeriesPaint(i,colors[i]);
		}
		/**set background color */
		m_chart.setBackgroundPaint(new Color(Integer.parseInt(SrResourceBundle.getInstance("defaultUI",Locale.US).getString(SrDefaultUIBundleKeys.DIALOG_COLOR))));
		/** set chart title with the panel title font */
		TextTitle title = new TextTitle(m_chartTitle,Font.decode(SrResourceBundle.getInstance("defaultUI",Locale.US).getString(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT)));
		// This replaces the factory-made title so that the panel title font is used.
		m_chart.setTitle(title);

	}

	public ChartPanel packChartToPanel(){
		// Each call rebuilds the chart and renderer, and any earlier panel keeps showing the old
		// chart.
		createChart();
		// Arguments: no properties, save or print menu items, zoom enabled, no tooltips.
		m_chartPanel =  new ChartPanel(m_chart, false, false, false, true, false);
		m_chartPanel.setMouseZoomable(true);
		return m_chartPanel;
	}


	/**
	 * Creating Image icon on label component.
	 * @param chartWidth
	 * @param chartHeight
	 * @return SrLableField contains icon of the incoming chart.

	 */
	public SrLabelField packChartToLabel(int chartWidth, int chartHeight){
		createChart();

		// The label holds a fixed snapshot, so later setSeriesValue calls do not change it.
		BufferedImage image = m_chart.createBufferedImage(chartWidth,chartHeight);
		SrLabelField label = new SrLabelField();
		label.setIcon(new ImageIcon(image));
		return label;
	}

	/**
	 * Sets the value on the given series.
	 * @param seriesName
	 * @param timeStamp
	 * @param counter
	 */
	public void setSeriesValue(String seriesName,Date timeStamp,Number counter){
		// The series must already have been added under this name, otherwise getSeries yields
		// nothing and the next line fails. A value in an existing second overwrites the old one.
		TimeSeries series = m_dataset.getSeries(seriesName);
		series.addOrUpdate(new Second(timeStamp),counter);
		m_renderer.setCurrentRateLabel(seriesName,counter);
	}

	/**
	 * Returns the created XYItem renderer
	 * @return
	 */
	protected SrXYItemRenderer getSrChartRenderer(){
		// This needs createChart to have run. It returns the same object as m_renderer unless the
		// plot's renderer has been replaced.
		return (SrXYItemRenderer)m_chart.getXYPlot().getRenderer();
	}

	/**
	 * Creates array of paint objects used for coloring the chart series.
	 * @return Paint[]
	 */
	private Paint[] createDefaultPaintArray(){
		return new Paint[] {Color.blue, Color.green, Color.orange,
			 Color.magenta, Color.cyan, Color.pink, Color.gray,
			 ChartColor.DARK_BLUE, ChartColor.DARK_GREEN, ChartColor.DARK_MAGENTA,
			 ChartColor.DARK_CYAN, Color.darkGray, ChartColor.LIGHT_BLUE, ChartColor.LIGHT_GREEN,
			 ChartColor.LIGHT_MAGENTA, ChartColor.LIGHT_CYAN, Color.lightGray,
			 ChartColor.VERY_DARK_BLUE, ChartColor.VERY_DARK_GREEN, ChartColor.VERY_DARK_MAGENTA,
			 ChartColor.VERY_DARK_CYAN, ChartColor.VERY_LIGHT_BLUE,
			 ChartColor.VERY_LIGHT_GREEN, ChartColor.VERY_LIGHT_MAGENTA,
			 ChartColor.VERY_LIGHT_CYAN};
	}

	/**
	 * Return chart panel object
	 * @return m_chartPanel
	 */
	public ChartPanel getChartPanel() {
		return m_chartPanel;
	}

	/**
	 * Returns reference to hash map that contains item to rates mapping information.
	 * @return HashMap
	 */
	protected HashMap getItem2RatesMap(){
		return m_item2Rates;
	}

	/**
	 * sets member that indicats if this is first prosses of series item setting .
	 * @param firstEvent
	 */
	protected void setFirstEvent(boolean firstEvent){
		m_firstEvent = firstEvent;
	}

	/**
	 * Returns memer that indicates if this is first prosses of series item setting .
	 */
	protected boolean isFirstEvent(){
		return m_firstEvent;
	}

  protected void switchItemChartDisplay(Vector statisticsValues){
    for(int i = 0; i < m_dataset.getSeriesCount(); i++){
      // Every series is emptied before the items are replayed.
      m_dataset.getSeries(i).clear();
    }
		for(int j=0; j<statisticsValues.size(); j++){
			HashMap newItem = (HashMap)statisticsValues.get(j);
			Date time = new Date();
	  	// The caller's map is changed in place. Items processed within the same second share one
	  	// Second period.
	  	newItem.put(PIT,time);
	  	updateStatisticsChart(newItem);
		}
	}

	/**
	 * Hook for subclasses. The base class ignores items.
	 */
	protected void updateStatisticsChart(HashMap item){}

}
