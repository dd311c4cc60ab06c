/*
 * A dialog showing IP statistics for one vswitch, with a details panel and a live chart but no
 * table panels. Statistics collection for the vswitch is switched on when the dialog is built and
 * switched off on cancel, and the stored parameters are then cleared. The dialog registers with
 * IPStatisticsManager only to refresh the last-update time. The chart it creates registers on its
 * own and draws the values.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.ip;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.ip.IPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.ip.IPStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticsDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;

import java.util.Collections;
import java.util.GregorianCalendar;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;

public class IPStatisticsDialog extends SrStatisticsDialog implements IPStatisticsListener
{
    private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DIALOG_SPECIFIC_TITLE);

    public IPStatisticsDialog(JFrame owner, VSwitchNode vswitchNode)
    {
        // The title is the vswitch label, the node name and the localized IP-statistics title.
        super(owner, ClientLoader.VSWITCH_DISPLAY_STRING + " " + vswitchNode.getName() + ": " + DIALOG_SPECIFIC_TITLE, vswitchNode);

        // The activation request (true) is wrapped in a one-element set and handed to the
        // controller together with this dialog.
        SrClientAction.waitAndInvokeController(Collections.singleton(StatisticsManager.activateDeactivateStatistics(getVswitchNode().getIPStatistics(), true)), this);

        setSize(770, 570);
    }

    public void doOnCancel()
    {
        // Deactivation (false) is sent before the manager's parameter list for this vswitch is
        // cleared.
        SrClientAction.waitAndInvokeController(Collections.singleton(StatisticsManager.activateDeactivateStatistics(getVswitchNode().getIPStatistics(), false)), this);

        IPStatisticsManager.getInstance().clearStatisticNodeParamsList(getVswitchNode());
    }

    protected void initDialogPanels()
    {
    }

    private SrIPStatisticsDetailsPanel createIPStatisticsDetailsPanel()
    {
        return new SrIPStatisticsDetailsPanel();
    }

    protected SrPanel getStatisticsDetailsPanel()
    {
        return createIPStatisticsDetailsPanel();
    }

    /**
     * No extended table is supplied for IP statistics.
     */
    protected SrTablePanel getStatisticsExtendedTablePanel()
    {
        return null;
    }

    /**
     * No main table is supplied either; the dialog relies on the details panel and the chart.
     */
    protected SrTablePanel getStatisticsTablePanel()
    {
        return null;
    }

    protected ChartPanel getStatisticsChartPanel()
    {
        // Each call builds a new chart, sized by the vswitch poll interval, and keeps it in
        // m_statisticChart. The chart subscribes to statistics events in its own constructor.
        m_statisticChart = new SrIPStatisticChart(m_vswitchNode.getStatisticsPollInterval());
        return m_statisticChart.packChartToPanel();
    }

    public void statisticsElementChanged(StatisticsEvent e)
    {
        // Only the time stamp changes here; the chart plots the values.
        setLastUpdateTime(new GregorianCalendar());
    }

    public void addListeners()
    {
        IPStatisticsManager.getInstance().addIPStatisticsListener(this);
    }

    public void removeListeners()
    {
        // Superclass listeners are removed first, and then this dialog is unregistered from the
        // manager.
        super.removeListeners();
        IPStatisticsManager.getInstance().removeIPStatisticsListener(this);
    }
}
