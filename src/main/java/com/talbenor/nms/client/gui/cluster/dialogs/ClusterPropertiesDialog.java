/*
 * Shows and edits a cluster's properties in a frame with two tabs. The General tab holds the
 * alias, storage sizes, the keep-alive, suspicious and faulty intervals, failover and takeover
 * state, and the Neighbors tab is backed by SrNeighborsTableModel. The constructor builds every
 * component, evens out label and field widths, then starts ClusterPropertiesRetriever, which
 * fetches neighbors off the event thread and passes them back to setData on it; setData is the
 * only place the failover checkbox can become enabled. doOnOK compares each editable field with
 * the node's current value and sends only changes: the alias through ClusterManager.setAlias, the
 * rest through one editAllVSwitchesInCluster call. Once addListeners has registered it,
 * vSwitchPropertiesChanged copies new values from vSwitches of this cluster into the fields.
 */
package com.talbenor.nms.client.gui.cluster.dialogs;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.cluster.dialogs.SrNeighborsTableModel;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelFrame;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.StorageSize;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Frame bound to one ClusterNode; of its VSwitchListener callbacks only vSwitchPropertiesChanged
 * has a body.
 */
public class ClusterPropertiesDialog extends SrOKCancelFrame implements VSwitchListener {

    private static SrLogger theLogger = SrLogger.getLogger();
    
    private static final String SECONDS_TEXT = "sec.";
    
    /**
     * These three names appear only in validate's message for an unparsable interval; the field
     * labels use their own literals.
     */
    private static final String KEEP_ALIVE_INTERVAL_TEXT = "Keep-alive Interval";
    
    private static final String SUSPICIOUS_INTERVAL_TEXT = "Suspicious Interval";
    
    private static final String FAULTY_INTERVAL_TEXT = "Faulty Interval";
    
    private JTabbedPane tabsPanel;
    
    private SrClientLabel aliasLbl;
    
    private SrClientLabel totalCapacityLbl;
    
    private SrClientLabel accessibleSpaceLbl;
    
    private SrClientLabel keepAliveLbl;
    
    private SrClientLabel suspiciousIntervalLbl;
    
    private SrClientLabel faultyIntervalLbl;
    
    private SrTextField aliasFld;
    
    private SrTextField totalCapacityFld;
    
    private SrTextField accessibleSpaceFld;
    
    private SrIntegerTextField keepAliveFld;
    
    private SrIntegerTextField suspiciousIntervalFld;
    
    private SrIntegerTextField faultyIntervalFld;
    
    /**
     * Node shown and edited; doOnOK compares field values against it, vSwitch events are matched
     * to it by identity, and its user object is cleared when the window closes.
     */
    private ClusterNode clusterNode;
    
    /**
     * Created empty in createNeighborsPanel and filled by setData; its row count decides whether
     * the failover checkbox is enabled.
     */
    private SrNeighborsTableModel neighborsTableModel;
    
    private SrClientLabel failoverEnableLbl;
    
    /**
     * Left disabled by createGeneralPanel; setData enables it only for two or more neighbors, and
     * doOnOK reads it only while enabled.
     */
    private SrClientCheckBox failoverEnableFld;
    
    private SrClientLabel takeoverStateLbl;
    
    private SrTextField takeoverStateFld;
    
    /**
     * Fetches the cluster's neighbors on its own thread so the constructor does not wait on
     * ClusterManager. It hands the result to setData on the event thread.
     */
    class ClusterPropertiesRetriever extends Thread {
        
        private ClusterPropertiesDialog dialog;
        
        private ClusterNode node;
        
        public ClusterPropertiesRetriever(ClusterPropertiesDialog clusterDialog, ClusterNode node) {
            
            dialog = clusterDialog;
            this.node = node;
        }
        
        public void run() {
            
            ClusterManager clusterManager = ClusterManager.getInstance();
            // Runs on this thread so the wait for the neighbor list does not hold up the Swing
            // event thread; nbrs is final so the anonymous Runnable below can capture it.
            final Vector nbrs = clusterManager.getAllNeighbors(node);
            
            theLogger.trace(SrLogCategories.LEGACY, "ClusterPropertiesRetriever:: neighbors size = ", nbrs.size());
            
            // setData changes a table model and a checkbox, which are Swing state, so the call is
            // queued to the event thread instead of made here.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    dialog.setData(nbrs);
                }
            });
        }
    }
    
    /**
     * Order matters: initComponents must create every label and field before fixSizes reads their
     * preferred sizes, and neighborsTableModel must exist before the retriever thread can reach
     * setData.
     */
    public ClusterPropertiesDialog(JFrame owner, ClusterNode node) {
        
        super(owner, "Properties", node);
        clusterNode = node;
        initComponents();
        fixSizes();
        // Closing the window only clears the node's user object; vSwitch and table model listeners
        // are not removed by this handler.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                clusterNode.setUserObject(null);
            }
        });
        setSize(440, 400);
        // Started last, so the queued setData always finds a fully built dialog.
        new ClusterPropertiesRetriever(this, clusterNode).start();
    }
    
    /**
     * Runs on the event thread. For example, a list that yields one table row leaves failover
     * disabled, while two rows enable it.
     */
    private void setData(Vector nbrs) {
        
        neighborsTableModel.init(nbrs);
        failoverEnableFld.setEnabled(neighborsTableModel.getRowCount() > 1);
    }
    
    /**
     * Gives every label the keep-alive label's preferred size, and the alias, capacity, space and
     * suspicious-interval fields the keep-alive field's, so the GridLayout rows line up as
     * columns.
     */
    private void fixSizes() {
        
        Dimension dim = keepAliveLbl.getPreferredSize();
        faultyIntervalLbl.setPreferredSize(dim);
        suspiciousIntervalLbl.setPreferredSize(dim);
        aliasLbl.setPreferredSize(dim);
        totalCapacityLbl.setPreferredSize(dim);
        accessibleSpaceLbl.setPreferredSize(dim);
        failoverEnableLbl.setPreferredSize(dim);
        takeoverStateLbl.setPreferredSize(dim);
        dim = keepAliveFld.getPreferredSize();
        suspiciousIntervalFld.setPreferredSize(dim);
        totalCapacityFld.setPreferredSize(dim);
        accessibleSpaceFld.setPreferredSize(dim);
        aliasFld.setPreferredSize(dim);
    }
    
    /**
     * Pairs with removeListeners, which also detaches the neighbors table model;
     * vSwitchPropertiesChanged receives events only between the two calls.
     */
    public void addListeners() {
        
        VSwitchManager.getInstance().addVSwitchListener(this);
    }
    
    public void removeListeners() {
        
        VSwitchManager.getInstance().removeVSwitchListener(this);
        neighborsTableModel.removeListeners();
    }

	/**
	 * Both tabs sit in one BorderLayout panel handed to the superclass through addCenterPanel; the
	 * inherited buttonsPanel is recoloured to match the tabs.
	 */
	private void initComponents() {

		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BorderLayout());

		tabsPanel = new JTabbedPane();

		SrPanel generalPanel = createGeneralPanel();
		SrPanel neighborsPanel = createNeighborsPanel();

		tabsPanel.addTab("General", generalPanel);
		tabsPanel.addTab("Neighbors", neighborsPanel);

		tabsPanel.setBackground(LookAndFill.DIALOG_COLOR);

		mainPanel.add(tabsPanel, BorderLayout.CENTER);
		addCenterPanel(mainPanel);
		buttonsPanel.setBackground(LookAndFill.DIALOG_COLOR);

	}
    
    private SrPanel createNeighborsPanel() {
        
        SrPanel panel = new SrPanel();
        panel.setLayout(new BorderLayout());
        
        neighborsTableModel = new SrNeighborsTableModel();
        
        SrNeighborsTablePanel table = new SrNeighborsTablePanel(neighborsTableModel);
        panel.add(table, BorderLayout.CENTER);
        
        return panel;
    }
    
    /**
     * Creates the dialog's general panel
     * @return SrPanel
     */
    private SrPanel createGeneralPanel() {
        
        SrPanel genPanel = new SrPanel();
        // Ten rows hold the ten panels added below. The blank SrPanels at each end act as
        // padding.
        genPanel.setLayout(new GridLayout(10, 1));
        
        aliasLbl = new SrClientLabel("Alias: ");
        aliasFld = new SrTextField();
        aliasFld.setText(clusterNode.getAlias());
        SrPanel aliasPanel = createSrPanel(aliasLbl, aliasFld);
        
        totalCapacityLbl = new SrClientLabel("Total Capacity: ");
        totalCapacityFld = new SrTextField();
        // Capacity and space are formatted by StorageSize and shown disabled; doOnOK never reads
        // these two fields.
        String totCapacity = StorageSize.getSizeAsString(clusterNode.getTotalCapacity());
        totalCapacityFld.setText(totCapacity);
        totalCapacityFld.setEnabled(false);
        SrPanel totalCapacityPanel = createSrPanel(totalCapacityLbl, totalCapacityFld);
        
        accessibleSpaceLbl = new SrClientLabel("Accessible Space: ");
        accessibleSpaceFld = new SrTextField();
        String accessibleSpace = StorageSize.getSizeAsString(clusterNode.getAccessibleSpace());
        accessibleSpaceFld.setText(accessibleSpace);
        accessibleSpaceFld.setEnabled(false);
        SrPanel accesibleSpacePanel = createSrPanel(accessibleSpaceLbl, accessibleSpaceFld);

        // Placeholder text for a keep-alive or suspicious interval the node lacks; such a field is
        // also disabled, which later makes doOnOK skip all interval checks.
        String notAvailable = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);
        keepAliveLbl = new SrClientLabel("Keep-alive Interval: ");
        keepAliveFld = new SrIntegerTextField();
        Integer keepAlive = clusterNode.getKeepAlive();
        // A null value shows the placeholder and disables the field, so doOnOK never tries to
        // parse the placeholder.
        keepAliveFld.setText((keepAlive == null) ? notAvailable : keepAlive.toString());
        keepAliveFld.setEnabled(keepAlive != null);
        SrPanel keepAlivePanel = createSrPanel(keepAliveLbl, keepAliveFld);
        
        SrClientLabel keepAliveUnitsLbl = new SrClientLabel(SECONDS_TEXT);
        keepAlivePanel.add(keepAliveUnitsLbl);
        
        suspiciousIntervalLbl = new SrClientLabel("Suspicious Interval: ");
        suspiciousIntervalFld = new SrIntegerTextField();
        Integer suspiciousInterval = clusterNode.getSuspiciousInterval();
        suspiciousIntervalFld.setText((suspiciousInterval == null) ? notAvailable : suspiciousInterval.toString());
        suspiciousIntervalFld.setEnabled(suspiciousInterval != null);
        SrPanel suspiciousIntervalPanel = createSrPanel(suspiciousIntervalLbl, suspiciousIntervalFld);
        
        SrClientLabel suspiciousIntervalUnitsLbl = new SrClientLabel(SECONDS_TEXT);
        suspiciousIntervalPanel.add(suspiciousIntervalUnitsLbl);
        
        faultyIntervalLbl = new SrClientLabel("Faulty Interval: ");
        faultyIntervalFld = new SrIntegerTextField();
        Integer faultyInterval = clusterNode.getFaultyInterval();
        // The faulty interval uses the literal "N/A" as its placeholder, not the bundle text.
        faultyIntervalFld.setText((faultyInterval == null) ? "N/A" : faultyInterval.toString());
        faultyIntervalFld.setEnabled(faultyInterval != null);
        SrPanel faultyIntervalPanel = createSrPanel(faultyIntervalLbl, faultyIntervalFld);
        
        SrClientLabel faultyIntervalUnitsLbl = new SrClientLabel(SECONDS_TEXT);
        faultyIntervalPanel.add(faultyIntervalUnitsLbl);
        
        failoverEnableLbl = new SrClientLabel("Failover: ");
        failoverEnableFld = new SrClientCheckBox();
        Boolean failoverEnable = clusterNode.isFailoverEnable();
        // A node with no failover value shows an unchecked box.
        failoverEnableFld.setSelected((failoverEnable == null) ? false : failoverEnable.booleanValue());
        failoverEnableFld.setEnabled(failoverEnable != null);
        SrPanel failoverEnablePanel = createSrPanel(failoverEnableLbl, failoverEnableFld);
        // This replaces the enabled state set two lines up: the box stays disabled until setData
        // counts more than one neighbor.
        failoverEnableFld.setEnabled(false);
            
        takeoverStateLbl = new SrClientLabel("Takeover state: ");
        takeoverStateFld = new SrTextField();
        // Display only: the takeover state is shown disabled and never read back by doOnOK.
        takeoverStateFld.setValue(clusterNode.getTakeoverState());
        takeoverStateFld.setEnabled(false);
        SrPanel takeoverStatePanel = createSrPanel(takeoverStateLbl, takeoverStateFld);
        
        // The blank panels at both ends fill the first and tenth grid rows; accessible space is
        // placed above total capacity.
        genPanel.add(new SrPanel());
        genPanel.add(aliasPanel);
        genPanel.add(accesibleSpacePanel);
        genPanel.add(totalCapacityPanel);
        genPanel.add(keepAlivePanel);
        genPanel.add(suspiciousIntervalPanel);
        genPanel.add(faultyIntervalPanel);
        genPanel.add(failoverEnablePanel);
        genPanel.add(takeoverStatePanel);
        genPanel.add(new SrPanel());
        
        return genPanel;
    }
    
    /**
     * The method overrides the superclass's doOnOK() method. It basically
     * gathers all the user input and if need be produces an editVSwitch
     * message to be sent to the server
     */
    protected void doOnOK() {
        
        // Set only by validate, so it stays false whenever any of the three interval fields is
        // disabled.
        boolean valid = false;
        
        HashMap params = new HashMap();
        
        String alias = aliasFld.getText();
        // An unchanged alias is never checked, even if blank; a changed one that trims to empty
        // calls fail and is not queued, e.g. "  " against stored "c1".
        if (!alias.equals(clusterNode.getAlias())) {
            if (alias.trim().equals("")) {
                fail("Alias cannot be empty. Please insert a new value.");
            } else {
                params.put(ClientParameterCode.CLUSTER_ALIAS, alias);
            }
        }
        
        String keepAlive = keepAliveFld.getText();
        String susInterval = suspiciousIntervalFld.getText();
        String faultyInterval = faultyIntervalFld.getText();
        
/*
 * A disabled field can still hold a placeholder value, so the
 * intervals are only validated when all fields are enabled.
 */
        if (keepAliveFld.isEnabled() &&
            suspiciousIntervalFld.isEnabled() &&
            faultyIntervalFld.isEnabled()) {
                
            // validate calls fail itself on any error, and on false none of the intervals is
            // queued.
            valid = validate(keepAlive, susInterval, faultyInterval);
        
            if (valid) {
                // intValue relies on the field being enabled, which createGeneralPanel allows only
                // when the node's value was non-null; e.g. typed 10 against stored 5 queues
                // KEEP_ALIVE as 10.
                if (Integer.parseInt(keepAlive) != clusterNode.getKeepAlive().intValue()) {
                    params.put(ClientParameterCode.KEEP_ALIVE, new Integer(keepAlive));
                }
                
                if (clusterNode.getSuspiciousInterval().intValue() != Integer.parseInt(susInterval)) {
                    params.put(ClientParameterCode.SUSPICIOUS_INTERVAL, new Integer(susInterval));
                }
                
                if (clusterNode.getFaultyInterval().intValue() != Integer.parseInt(faultyInterval)) {
                    params.put(ClientParameterCode.FAULTY_INTERVAL, new Integer(faultyInterval));
                }
            }  
        }
        
        // Failover is compared only when setData has enabled the checkbox, meaning more than one
        // neighbor. A node without a failover value compares as the unchecked box it shows.
        if (failoverEnableFld.isEnabled()) {
            if (Boolean.TRUE.equals(clusterNode.isFailoverEnable()) != failoverEnableFld.isSelected()) {
                 // The checkbox's new state is queued as a Boolean, e.g. checked against a stored
                 // false or null queues true.
                 params.put(ClientParameterCode.FAILOVER_ENABLE, new Boolean(failoverEnableFld.isSelected()));
            }
        }
    
        // The alias is taken out of params because it goes through ClusterManager.setAlias, not
        // the vSwitch edit; remove returns null when the alias was unchanged or rejected.
        Object clusterAlias = params.remove(ClientParameterCode.CLUSTER_ALIAS);
        
        if (clusterAlias != null) {
            
            ClusterManager clusterManager = ClusterManager.getInstance();
            SrFuture<Void> future = clusterManager.setAlias(clusterNode, (String) clusterAlias);
            
            // blockActions gets the alias future together with this dialog; when setAlias returns
            // null this step is skipped.
            if (future != null) {
                SrClientAction.blockActions(Collections.singleton(future), this);
            }
        }
    
        // All remaining changes go in one editAllVSwitchesInCluster request for the whole cluster;
        // if nothing changed, no request is sent.
        if (!params.isEmpty()) {
            SrClientAction.blockActions(Collections.singleton(VSwitchManager.getInstance().editAllVSwitchesInCluster(clusterNode, params)), this);
            
        }
    }
    
    /**
     * Parses all three values, then requires keep-alive < suspicious < faulty, strictly. E.g. 5,
     * 10, 20 passes; 5, 10, 10 fails the faulty check; 10, 10, 20 fails the suspicious check
     * before faulty is compared. Empty or non-numeric text reaches the NumberFormatException
     * branch, and each failure calls fail with its message and returns false.
     */
    private boolean validate(String keepAlive, String suspiciousInterval, String faultyInterval) {
        
        try {
            int ka = Integer.parseInt(keepAlive),
                si = Integer.parseInt(suspiciousInterval),
                fi = Integer.parseInt(faultyInterval);
        
            if (ka < si) {
                if (si < fi) {
                    return true;
                } else {
                    fail("Faulty Interval should be bigger than Suspicious Interval. Please insert a new value.");
                    return false;
                }
            } else {
                fail("Suspicious Interval should be bigger than Keep-alive Interval. Please insert a new value.");
                return false;
            }
        } catch (NumberFormatException nfe) {
            theLogger.trace(SrLogCategories.LEGACY, nfe);
            fail("All fields: " + KEEP_ALIVE_INTERVAL_TEXT + "; " + FAULTY_INTERVAL_TEXT + "; " + SUSPICIOUS_INTERVAL_TEXT + "; must have a value. Please insert a new value.");
            return false;
        }
    }
    
    /**
     * This method is invoked by the super class when the Cancel button is pressed.
     */
    public void doOnCancel() {
    
    }
    
    /**
     * Creation, removal, rediscovery and reset events are ignored; only property changes update
     * this dialog.
     */
    public void vSwitchCreated(VSwitchEvent e) {
        
    }

    public void vSwitchRemoved(VSwitchEvent e) {
        
    }

    public void vSwitchRediscovered(VSwitchEvent e) {
        
    }

    /**
     * Overwrites the field text from the changed vSwitch of this dialog's cluster; a vSwitch of
     * another cluster is ignored. A null value leaves the current text, and the fields' enabled
     * states are not touched.
     */
    public void vSwitchPropertiesChanged(VSwitchEvent e) {
        
        RemoteObject stub = e.getStub();
        
        Object vs = SystemRootNode.getInstance().getRefByStub(stub);
        
        // Parent clusters are compared by identity with clusterNode; a stub SystemRootNode does
        // not know gives null and the event is dropped.
        if (vs != null && ((VSwitchNode)vs).getParentCluster() == clusterNode) {
            
            VSwitchNode node = (VSwitchNode)vs;
            
            Integer ka = node.getKeepAlive();
            Integer si = node.getSuspiciousInterval();
            Integer fi = node.getFaultyInterval();
            Boolean failoverEnable = node.isFailoverEnable();

            if (ka != null) {
                keepAliveFld.setText(ka.toString());
            }
            
            if (si != null) {
                suspiciousIntervalFld.setText(si.toString());
            }
            
            if (fi != null) {
                faultyIntervalFld.setText(fi.toString());
            }
            
            if (failoverEnable != null) {
                failoverEnableFld.setSelected(failoverEnable.booleanValue());
            }

            // Takeover state is refreshed only when the event's vSwitch has both a failover value
            // and a non-null takeover state.
            if (failoverEnable != null) {
                if (node.getTakeoverState() != null) {
                    String takeoverState = node.getTakeoverState().toString();
                    takeoverStateFld.setText(takeoverState);
                }
            }

            repaint();
        }
    }

    public void resetVSwitchStarted(VSwitchEvent e) {
        
    }
}
