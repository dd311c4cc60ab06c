/*
 * An abstract statistics window for a cluster, vSwitch or target node. The constructor stores the
 * mode, vSwitch and tree node, hides OK, relabels Cancel, asks the subclass to build its panels,
 * and then lays out whatever the four abstract getters return. The layout puts an optional table
 * and details panel in the north, an optional chart beside or below them, and an optional extended
 * table in the center, with start and last-update labels above everything. setLastUpdateTime fills
 * those labels, and dispose detaches the panels' listeners before the frame closes.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemObjectNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollChartPanel;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.SrTablePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartPanel;
import org.jvnet.substance.SubstanceLookAndFeel;

public abstract class SrStatisticsDialog<T extends SystemObjectNode> extends SrOKCancelFrame<T>
{
   private static SrLogger theLogger = SrLogger.getLogger();

   /**
    * The mode values are only compared for equality, in setDialogTitle.
    */
   protected static final int CLUSTER_MODE = 1;
   protected static final int VSWITCH_MODE = 2;
   protected static final int TARGET_MODE = 3;

   /**
    * Checks the runtime class in the order cluster, vSwitch, target. Any other type, and null (for
    * which every instanceof is false), throws IllegalArgumentException.
    */
   private static int nodeToMode(SrTreeNode aNode)
   {
      if (aNode instanceof ClusterNode)
      {
         return CLUSTER_MODE;
      }
      else if (aNode instanceof VSwitchNode)
      {
         return VSWITCH_MODE;
      }
      else if (aNode instanceof TargetNode)
      {
         return TARGET_MODE;
      }
      else
      {
         throw new IllegalArgumentException("The node " + aNode + " is not applicable");
      }
   }
   /**
    * A flag indicating the type of node dialog currently handles.
   */
   protected int myMode;

   protected VSwitchNode m_vswitchNode = null;
   protected SrTablePanel m_statisticsTablePanel = null;
   protected SrPanel m_statisticsDetailsPanel = null;
   protected SrTablePanel m_statisticsExtendedTablePanel = null;
   protected SrStatisticChart m_statisticChart = null;
   private ChartPanel m_chartPanel = null;
   private SrClientLabel m_lastUpdate, m_startAt;
   /**
    * Stays true until the first setLastUpdateTime call, so the start label is written exactly
    * once.
    */
   private boolean m_firstUpdateEvent = true;
   protected SrScrollChartPanel m_scrollChartPanel;
   private static final String TIME_SEPARATOR = ":";
   protected SrTreeNode myTreeNode;

   protected SrStatisticsDialog(JFrame owner, String title, VSwitchNode vswitchNode)
   {
      this(owner, title, vswitchNode, null, VSWITCH_MODE);
   }

   /**
    * initDialogLayout reads the abstract getters, so initDialogPanels runs before it. Both run
    * inside this constructor, so a subclass's field initializers have not yet run when they are
    * called.
    */
   protected SrStatisticsDialog(JFrame owner, String title, VSwitchNode vswitchNode, SrTreeNode aTreeNode, int aMode)
   {
      // The frame's own object is the current cluster node from SystemRootNode, not vswitchNode.
      super(owner, title, SystemRootNode.getInstance().getCurrentClusterNode());
      myMode = aMode;
      m_vswitchNode = vswitchNode;
      myTreeNode = aTreeNode;

      initBtnsComponents();
      initDialogPanels();
      initDialogLayout();
   }
   
   protected SrStatisticsDialog(JFrame owner, String title, VSwitchNode vswitchNode, SrTreeNode aTreeNode)
   {
	   // nodeToMode is evaluated before any constructor body runs, so an unsupported node throws
	   // before any frame is set up.
	   this(owner, title, vswitchNode, aTreeNode, nodeToMode(aTreeNode));
   }

   protected VSwitchNode getVswitchNode()
   {
      return m_vswitchNode;
   }

   protected abstract SrTablePanel getStatisticsTablePanel();

   protected abstract SrPanel getStatisticsDetailsPanel();

   protected abstract SrTablePanel getStatisticsExtendedTablePanel();

   protected abstract ChartPanel getStatisticsChartPanel();

   protected void doOnOK()
   {
   }


   /**
    * Each panel is null-checked because the getters may return null for panels a subclass does not
    * show.
    */
   public void removeListeners()
   {
      if (m_statisticChart != null)
      {
         m_statisticChart.removeListeners();
      }

      if (m_statisticsExtendedTablePanel != null)
      {
         m_statisticsExtendedTablePanel.getModel().removeListeners();
      }

      if (m_statisticsTablePanel != null)
      {
         m_statisticsTablePanel.getModel().removeListeners();
      }

      if (m_statisticsDetailsPanel != null)
      {
         m_statisticsDetailsPanel.removeListeners();
      }
   }


   public void dispose()
   {
      removeListeners();
      super.dispose();
   }


   protected abstract void initDialogPanels();


   protected void initDialogLayout()
   {
      SrPanel northPanel = new SrPanel();
      SrPanel northWestPanel = new SrPanel(new BorderLayout());

      m_statisticsTablePanel = getStatisticsTablePanel();
      m_statisticsDetailsPanel = getStatisticsDetailsPanel();
      m_chartPanel = getStatisticsChartPanel();
      m_statisticsExtendedTablePanel = getStatisticsExtendedTablePanel();

      if (m_statisticsTablePanel != null)
      {
         // Fix the table layout.
         if (m_statisticsDetailsPanel != null)
         {
            // Makes the table 130 px narrower and as tall as the details panel. For example, a
            // 600x200 table beside a details panel 300 px high becomes 470x300.
            m_statisticsTablePanel.setPreferredSize(new Dimension(m_statisticsTablePanel.getPreferredSize().width - 130, m_statisticsDetailsPanel.getPreferredSize().height));
         }
         
         northWestPanel.add(m_statisticsTablePanel, "North");
      }

      if (m_statisticsDetailsPanel != null)
      {
         JScrollPane panel = new JScrollPane(m_statisticsDetailsPanel);
         panel.setBorder(null);
         
         // A component is present only if the table was added. Adding without a constraint also
         // lands in BorderLayout's center.
         if (northWestPanel.getComponentCount() > 0)
         {
            northWestPanel.add(panel, "Center");
         }
         else
         {
            northWestPanel.add(panel);
         }
      }

      if (m_chartPanel != null)
      {
         northPanel.setLayout(new GridBagLayout());
         GridBagConstraints constraints = new GridBagConstraints();
         constraints.anchor = GridBagConstraints.WEST;
         constraints.gridx = 0;
         constraints.gridy = 0;
         constraints.fill = GridBagConstraints.BOTH;
         constraints.weightx = 1;
         constraints.weighty = 0.5;

         // The chart shown is the one from the subclass's ChartPanel, wrapped in a scrollable
         // panel.
         m_scrollChartPanel = new SrScrollChartPanel(m_chartPanel.getChart());

         if (northWestPanel.getComponentCount() > 0)
         {
            northPanel.add(northWestPanel, constraints);
            
            // Put the chart below a lone table, otherwise beside the details panel
            if (northWestPanel.getComponentCount() <= 1 && (m_statisticsDetailsPanel == null ||
                                                            !((JScrollPane)northWestPanel.getComponents()[0]).getViewport().getView().equals(m_statisticsDetailsPanel)))
            {
               // Reached only when the table is the sole component: with one component and a
               // details panel, that component is the details scroll pane. The chart goes in row 1
               // under the table, with a 20 px top gap.
               constraints.gridy++;
               constraints.insets = new Insets(20, 10, 10, 10);
            }
            else
            {
               // With details present, alone or under the table, the chart takes column 1 to their
               // right.
               constraints.gridx++;
            }

            // The chart is 100 px shorter than the ChartPanel's preferred height. For example,
            // 680x420 becomes 680x320.
            m_scrollChartPanel.setPreferredSize(new Dimension(m_chartPanel.getPreferredSize().width, m_chartPanel.getPreferredSize().height - 100));
         }
         else
         {
            // With no table or details, the chart stands alone at half its preferred height. For
            // example, 420 becomes 210.
            constraints.insets = new Insets(0, 10, 20, 10);
            m_scrollChartPanel.setPreferredSize(new Dimension(m_chartPanel.getPreferredSize().width, m_chartPanel.getPreferredSize().height / 2));
         }

         northPanel.add(m_scrollChartPanel, constraints);
      }
      else
      {
         // Without a chart, the north-west panel fills the north panel, even if it is empty.
         northPanel.setLayout(new BorderLayout());
         northPanel.add(northWestPanel, "Center");
      }

      // main layout
      SrPanel mainPanel = new SrPanel(new BorderLayout());

      mainPanel.add(northPanel, "North");

      // In BorderLayout's center, the extended table takes whatever space is left below the north
      // panel.
      if (m_statisticsExtendedTablePanel != null)
      {
         mainPanel.add(m_statisticsExtendedTablePanel, "Center");
      }

      // last update time
      SrPanel lastUpdatePanel = new SrPanel(new GridBagLayout());
      SrPanel wrapPanel = new SrPanel(new BorderLayout());
      SrClientLabel lastUpdateLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DIALOG_LAST_UPDATE_LABEL));
      Font currentFont = lastUpdateLbl.getFont();
      // The same bold attribute map builds the fonts for both caption labels.
      Map fontMap = currentFont.getAttributes();
      fontMap.put(java.awt.font.TextAttribute.WEIGHT, java.awt.font.TextAttribute.WEIGHT_BOLD);
      lastUpdateLbl.setFont(new Font(fontMap));

      m_lastUpdate = new SrClientLabel();

      SrClientLabel startAtLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DIALOG_START_AT_LABEL));
      startAtLbl.setFont(new Font(fontMap));

      m_startAt = new SrClientLabel();

      // Builds a 2x2 grid: the start caption and value in row 0, the last-update caption and value
      // in row 1. Only the value column gets weightx 1. GridBagLayout copies constraints on add,
      // so mutating the same Insets afterwards leaves the cells already added unchanged.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.WEST;
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(10, 10, 10, 10);
      lastUpdatePanel.add(startAtLbl, constraints);
      constraints.gridx = 1;
      constraints.weightx = 1;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      lastUpdatePanel.add(m_startAt, constraints);
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.weightx = 0;
      constraints.insets.left = 10;
      constraints.insets.right = 10;
      constraints.insets.top = 0;
      lastUpdatePanel.add(lastUpdateLbl, constraints);
      constraints.gridx = 1;
      constraints.weightx = 1;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      lastUpdatePanel.add(m_lastUpdate, constraints);

      wrapPanel.add(lastUpdatePanel, "North");

      wrapPanel.add(mainPanel, "Center");

      addCenterPanel(wrapPanel);

      setBackgroungColor(buttonsPanel);

      // Runs only when a chart exists, since m_scrollChartPanel is created only in that case.
      if (m_chartPanel != null)
      {
         SubstanceLookAndFeel.getCurrentWatermark().dispose();
         // Gives the chart the background of the container holding its scroll panel.
         m_chartPanel.getChart().setBackgroundPaint(SrSwingUtils.getContainerBackground(m_scrollChartPanel));
      }
   }

   /**
    * set the last update label.
    * @param time
    */
   protected void setLastUpdateTime(Calendar time)
   {
      // On the first call, the start label gets the full Date text. Every call sets the
      // last-update label to HH:mm:ss; for example, 9:05:07 gives "09:05:07". A null time throws.
      if (m_firstUpdateEvent)
      {
         m_startAt.setText(time.getTime().toString());
         m_firstUpdateEvent = false;
      }

      StringBuffer buff = new StringBuffer();
      buff.append(formatTimeUnit(time.get(Calendar.HOUR_OF_DAY)));
      buff.append(TIME_SEPARATOR);
      buff.append(formatTimeUnit(time.get(Calendar.MINUTE)));
      buff.append(TIME_SEPARATOR);
      buff.append(formatTimeUnit(time.get(Calendar.SECOND)));
      m_lastUpdate.setText(buff.toString());
   }

   /**
    * private method to add 0 to the start of a 1 char string, needed for time format
    * @param unit - the unit to format to time.
    * @return - 2 chars string of a time unit.
    */
   private String formatTimeUnit(int unit)
   {
      // Pads values below 10 with one zero: 7 gives "07", 42 stays "42".
      StringBuffer res = new StringBuffer();
      if (unit < 10)
         res.append("0");

      res.append(unit);
      return res.toString();
   }

   /**
    * OK is hidden, and Cancel is relabeled with the bundle's close text.
    */
   protected void initBtnsComponents()
   {
      btnOK.setVisible(false);
      btnCancel.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLOSE_LABEL));
   }

   /**
    * This overload takes a ready panel and skips the built layout. The constructor never calls it.
    */
   protected void initDialogLayout(SrPanel mainPanel)
   {
      addCenterPanel(mainPanel);      
      setBackgroungColor(buttonsPanel);
   }

   /**
    * utility method to prepend the (cluster, vswitch, target) to the dialog title.
    * @param aTreeNode
    * @param aDialogSpecificTitle
    */
   protected void setDialogTitle(SrTreeNode aTreeNode, String aDialogSpecificTitle)
   {
      // Builds a prefix from the mode. The vSwitch and target branches cast the node, so a node of
      // another type throws ClassCastException. A non-empty prefix is joined with " - "; for
      // example, cluster alias "A" and title "Ports" give the cluster display string + " A -
      // Ports".
      String title;
      if (myMode == CLUSTER_MODE)
      {
         if (aTreeNode != null)
         {
            title = ClientLoader.CLUSTER_DISPLAY_STRING + " " + ((ClusterNode) aTreeNode).getAlias();
         }
         else
         {
            title = ClientLoader.CLUSTER_DISPLAY_STRING;
         }
      }
      else if (myMode == VSWITCH_MODE)
      {
         title = ClientLoader.VSWITCH_DISPLAY_STRING + " " + ((VSwitchNode) aTreeNode).getName();
      }
      else if (myMode == TARGET_MODE)
      {
         // The concatenation uses the node's toString.
         title = "Target " + (TargetNode) aTreeNode;
      }
      else
      {
         // An unknown mode is logged and leaves the prefix empty, so only the dialog-specific
         // title is set.
         theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] { "Unsupported type for statistics dialog. " + aTreeNode.getClass().getName() });
         title = "";
      }
      if (title.length() > 0)
      {
         title += " - ";
      }
      setTitle(title + aDialogSpecificTitle);
   }
}
