/*
 * Shows alarms for a chain of tree nodes in its own SrFilteredAlarmsTableModel, titled after the
 * last node and marked as specific or propagated. createTablePanel creates the model, and the
 * constructor then adds the nodes to it. A DiscoveryMonitor registered with
 * CommunicationEventService disposes the dialog once discovery starts. Disposing drops the dialog
 * from FilteredAlarmsDialogsPool when pooled is set, and unregisters the monitor.
 */
package com.talbenor.nms.client.gui.alarm.dialogs;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationAdapter;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.SrFilteredAlarmsTableModel;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;

import java.awt.Window;
import java.util.List;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class FilteredAlarmsDialog extends CurrentAlarmsDialog {
    private SrTreeNode[] nodes;
    private SrFilteredAlarmsTableModel model;
    private DiscoveryMonitor m_discoveryMonitor = new DiscoveryMonitor();
    private boolean specific;
    /**
     * True only for dialogs built by the list constructor; it makes dispose remove the pool entry
     * keyed by the last node.
     */
    private boolean pooled;
    private static SrLogger theLogger = SrLogger.getLogger();

    public FilteredAlarmsDialog(Window owner, List<? extends SrTreeNode> nodes, boolean specific) {
        super(owner);
        this.specific = specific;
        this.pooled = true;
        this.nodes = new SrTreeNode[nodes.size()];
        // toArray fills the pre-sized array, so this.nodes keeps the list order and the last
        // element is the node that titles and keys the dialog.
        this.nodes = nodes.toArray(this.nodes);

        setDialogTitle(specific);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        model.addNodes(this.nodes);
        CommunicationEventService.getInstance().addCommunicationListener(m_discoveryMonitor);
    }

    private void setDialogTitle(boolean specific) {
        String name = "";
        if (nodes.length > 0) name = nodes[nodes.length - 1].toString();

        if (specific) setTitle("Specific Alarms For - " + name);
        else setTitle("Propagated Alarms For - " + name);
    }
    
    public void dispose() {
        // The key is the last node plus the specific flag, the same pair FilteredAlarmsDialogsPool
        // used when it stored this dialog.
        if (pooled) FilteredAlarmsDialogsPool.getInstance().removeAlarmsDialog(nodes[nodes.length - 1], specific);
        CommunicationEventService.getInstance().removeCommunicationListener(m_discoveryMonitor);
        super.dispose();
    }

    
    public FilteredAlarmsDialog(JFrame owner, SrTreeNode[] nodes) {
        super(owner);
        setTitle("Selected Alarms");
        this.nodes = nodes;
        model.addNodes(this.nodes);
    }

    /**
     * Unlike the parent, this also disposes, so each close releases the pool entry and the
     * discovery listener.
     */
    protected void exit() {
        setVisible(false);
        dispose();
    }

    protected void initComponents() {
    }

    @Override
    protected SrPanel createTablePanel() {
        model = new SrFilteredAlarmsTableModel();

        SrAlarmsTablePanel pan = new SrAlarmsTablePanel(model);
        pan.addAlarmsTableListener(m_pane);
        table = pan.getTable();
        pan.getScrollPane().getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);
        return pan;
    }
    

    class DiscoveryMonitor extends CommunicationAdapter {

        public void discoverStarted(CommunicationEvent e) {
        	FilteredAlarmsDialog.this.dispose();
        }
    
    }

}
