/*
 * Shows one disaster-recovery pair in a Swing property panel: primary and secondary site, cluster
 * and volume, pair state and mode, initial-sync details and replication state and mode. The
 * constructor builds the bordered sub-panels through overridable factory methods, and updateFields
 * then pushes the pair's values into them. Each field is addressed by its sub-panel's name, "__",
 * and its property label. The initial-sync type combo box is the only widget not wrapped by
 * getReadOnlyWidget, and getInitialSyncType reads its selection back. volumeAliasChanged refreshes
 * a single volume field when an event names one of the pair's volumes.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BorderFactory;

public class SrSyncPairPropertiesPanel extends SrPropertyPanel
{
    /**
     * Must be set before initComponents runs, because getInitialSyncValidValues reads it while the
     * combo box is built.
     */
    protected DRPairNode m_pair;

    /**
     * These bundle strings serve both as visible titles and labels and as parts of the property
     * keys that updateFields writes to. Site, cluster and volume labels repeat in the primary and
     * secondary panels, so those two panel titles must differ to keep the keys distinct.
     */
    public final static String KEY_PRIM_TITLE =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_PRIM_TITLE_KEY);
    public final static String KEY_SEC_TITLE =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SEC_TITLE_KEY);
    public final static String KEY_SITE =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SITE_KEY);
    public final static String KEY_CLUSTER =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_CLUSTER_KEY);
    public final static String KEY_VOLUME =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_VOLUME_KEY);
    public final static String KEY_PAIR_STATE =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_STATE_KEY);
    public final static String KEY_PAIR_MODE =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_MODE_KEY);

    public final static String KEY_INITIALS_SYNC =   ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_TITLE_KEY);
    public final static String KEY_INITIALS_SYNC_TYPE =   ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_TYPE_KEY);
    public final static String KEY_INITIALS_SYNC_STATE =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_STATE_KEY);
    public final static String KEY_INITIALS_SYNC_DATA_TARNS =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_DATA_TRNAS_KEY);
    /**
     * A fixed name rather than a bundle string; it only forms keys, since the others panel gets no
     * titled border.
     */
    public final static String KEY_OTHERS_PANEL_NAME = "Others";

    public final static String KEY_REPLICATION =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_TITLE_KEY);
    public final static String KEY_REPLICATION_MODE =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_MODE_KEY);
    public final static String KEY_REPLICATION_STATE =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_STATE_KEY);


    /**
     * Builds the widgets but leaves them empty; only the public constructor fills them. Overrides
     * of the panel factory methods run inside this call, before a subclass's own fields are
     * initialised.
     */
    protected SrSyncPairPropertiesPanel(String panelName, DRPairNode pair) {
        super(panelName, false, false, false);
        m_pair = pair;
        initComponents();
    }

    public SrSyncPairPropertiesPanel(DRPairNode pair) {
        this(SrSyncPairPropertiesPanel.class.getName(), pair);
        updateFields(pair);
    }

    /**
     * Row 0 holds the primary and secondary panels side by side, each two cells wide and filling
     * both ways. The state row and the initial-sync and replication panels follow.
     */
    private void initComponents() {
        SrPropertyPanel primPanel = getPrimaryPanel();
        primPanel.setBorder(BorderFactory.createTitledBorder(KEY_PRIM_TITLE));
        GridBagConstraints itemConstraints = new GridBagConstraints();
        itemConstraints.gridwidth = 2;
        itemConstraints.insets = new Insets(0, 10, 5, 0);
        itemConstraints.weightx = 1;
        itemConstraints.anchor = GridBagConstraints.WEST;
        itemConstraints.fill = GridBagConstraints.BOTH;
        addPropertyPanel(primPanel, true, itemConstraints);

        SrPropertyPanel secPanel = getSecondaryPanel();
        secPanel.setBorder(BorderFactory.createTitledBorder(KEY_SEC_TITLE));
        // Changes the same constraints object, so the secondary panel keeps the 10-pixel left
        // margin and also gains a right one, padding both outer edges of the row.
        itemConstraints.insets.right = 10;
        addPropertyPanel(secPanel, true, itemConstraints);

        SrPropertyPanel othersPanel = getOthersPanel();
        // Fresh constraints, so that nothing from the first row carries over. gridy 1 starts a
        // second row, and REMAINDER lets it span the full width.
        itemConstraints = new GridBagConstraints();
        itemConstraints.gridy = 1;
        itemConstraints.gridwidth = GridBagConstraints.REMAINDER;
        itemConstraints.insets = new Insets(10, 0, 0, 0);
        itemConstraints.weightx = 1;
        itemConstraints.anchor = GridBagConstraints.WEST;
        itemConstraints.fill = GridBagConstraints.HORIZONTAL;
        addPropertyPanel(othersPanel, true, itemConstraints);

      SrPropertyPanel initialSyncPanel = getInitialSyncPanel();
        addPropertyPanel(initialSyncPanel, true);

        SrPropertyPanel replicationPanel = getReplicationPanel();
        replicationPanel.setBorder(BorderFactory.createTitledBorder(KEY_REPLICATION));
        addPropertyPanel(replicationPanel, true);
    }

    /**
     * Offers ONLINE and NONE only while the initial sync is not IN_PROGRESS and the replication
     * state contains neither FALLBACK nor PLANNED_FAILOVER. Otherwise the list holds just the
     * pair's current type, so the choice cannot change. Example: initial sync IN_PROGRESS with
     * type ONLINE gives a single-entry list of ONLINE.
     */
    protected DRPairInitialSyncTypeConstant[] getInitialSyncValidValues(){
        if((!DRInitialSyncStateConstant.IN_PROGRESS.equals(m_pair.getInitialSyncState())) &&
                (!m_pair.getReplicationState().contains(DRReplicationStateConstant.FALLBACK)) &&
                (!m_pair.getReplicationState().contains(DRReplicationStateConstant.PLANNED_FAILOVER))) {
                return new DRPairInitialSyncTypeConstant[]{DRPairInitialSyncTypeConstant.ONLINE, DRPairInitialSyncTypeConstant.NONE};
            }
        return new DRPairInitialSyncTypeConstant[]{m_pair.getInitialSyncType()};
    }

    private SrPropertyPanel getInitialSyncPanel() {
        SrPropertyPanel initialSyncPanel;
        initialSyncPanel = new SrPropertyPanel(KEY_INITIALS_SYNC);
        // The options are fixed when the panel is built; updateFields only sets the selection, so
        // later state changes do not rebuild this list.
        SrComboBox<DRPairInitialSyncTypeConstant> initialSyncComboBox = new SrComboBox<>(getInitialSyncValidValues());
        initialSyncPanel.addProperty(KEY_INITIALS_SYNC_TYPE, initialSyncComboBox);
        initialSyncPanel.addProperty(KEY_INITIALS_SYNC_STATE, SrWidget.getReadOnlyWidget(

                KEY_INITIALS_SYNC_STATE, new SrTextField()));
        initialSyncPanel.addProperty(KEY_INITIALS_SYNC_DATA_TARNS, SrWidget.getReadOnlyWidget(KEY_INITIALS_SYNC_DATA_TARNS,
                new SrTextField()));
        initialSyncPanel.setBorder(BorderFactory.createTitledBorder(KEY_INITIALS_SYNC));
        return initialSyncPanel;
    }



    /**
     * Protected so subclasses can replace the factory. Property labels added here must match the
     * keys that updateFields writes.
     */
    protected SrPropertyPanel getPrimaryPanel() {
        SrPropertyPanel primPanel = new SrPropertyPanel(KEY_PRIM_TITLE);

        primPanel.addProperty(KEY_SITE, SrWidget.getReadOnlyWidget(KEY_SITE, new SrTextField()));
        primPanel.addProperty(KEY_CLUSTER, SrWidget.getReadOnlyWidget(KEY_CLUSTER, new SrTextField()));
        primPanel.addProperty(KEY_VOLUME, SrWidget.getReadOnlyWidget(KEY_VOLUME, new SrTextField()));

        return primPanel;
    }

    protected SrPropertyPanel getSecondaryPanel() {
        SrPropertyPanel secPanel = new SrPropertyPanel(KEY_SEC_TITLE);

        secPanel.addProperty(KEY_SITE, SrWidget.getReadOnlyWidget(KEY_SITE, new SrTextField()));
        secPanel.addProperty(KEY_CLUSTER, SrWidget.getReadOnlyWidget(KEY_CLUSTER, new SrTextField()));
        secPanel.addProperty(KEY_VOLUME, SrWidget.getReadOnlyWidget(KEY_VOLUME, new SrTextField()));

        return secPanel;
    }

    protected SrPropertyPanel getOthersPanel() {
        SrPropertyPanel othersPanel = new SrPropertyPanel(KEY_OTHERS_PANEL_NAME);
        othersPanel.addProperty(KEY_PAIR_STATE, SrWidget.getReadOnlyWidget(KEY_PAIR_STATE, new SrTextField()));
        othersPanel.addProperty(KEY_PAIR_MODE, SrWidget.getReadOnlyWidget(KEY_PAIR_MODE, new SrTextField()));
        return othersPanel;
    }

    protected SrPropertyPanel getReplicationPanel() {
        SrPropertyPanel replicationPanel = new SrPropertyPanel(KEY_REPLICATION);

        replicationPanel.addProperty(KEY_REPLICATION_STATE,
                SrWidget.getReadOnlyWidget(KEY_REPLICATION_STATE, new SrTextField()));
        replicationPanel.addProperty(KEY_REPLICATION_MODE,
                SrWidget.getReadOnlyWidget(KEY_REPLICATION_MODE, new SrTextField()));

        return replicationPanel;
    }

    public DRPairNode getPair() {
        return m_pair;
    }

    /**
     * Writes every field of the pair. Cluster fields come from looking up each volume's cluster
     * node in SystemRootNode, not from the pair. The mode appears twice, in the others panel and
     * the replication panel.
     */
    public void updateFields(DRPairNode pair) {
        setPropertyValue(KEY_INITIALS_SYNC + "__" + KEY_INITIALS_SYNC_TYPE, pair.getInitialSyncType());
        setPropertyValue(KEY_INITIALS_SYNC + "__" + KEY_INITIALS_SYNC_STATE, pair.getInitialSyncState());
        // The transferred amount becomes the single text argument of the bundle message template
        // that formats the displayed value.
        String [] args = {(String.valueOf(pair.getDataTransffered()))};
        String iSyncDataTrans = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_INIRIAL_SYNC_DATA_TRNAS_VALUE, args);
        setPropertyValue(KEY_INITIALS_SYNC + "__" + KEY_INITIALS_SYNC_DATA_TARNS, iSyncDataTrans);

        setPropertyValue(KEY_PRIM_TITLE + "__" + KEY_CLUSTER, SystemRootNode.getInstance().getClusterNodeOfSource(pair.getPairPrimaryVolume()));
        setPropertyValue(KEY_PRIM_TITLE + "__" + KEY_SITE, pair.getPairPrimarySite());
        setPropertyValue(KEY_PRIM_TITLE + "__" + KEY_VOLUME, pair.getPairPrimaryVolume());

        setPropertyValue(KEY_SEC_TITLE + "__" + KEY_CLUSTER, SystemRootNode.getInstance().getClusterNodeOfSource(pair.getPairSecondaryVolume()));
        setPropertyValue(KEY_SEC_TITLE + "__" + KEY_SITE, pair.getPairSecondarySite());
        setPropertyValue(KEY_SEC_TITLE + "__" + KEY_VOLUME, pair.getPairSecondaryVolume());

        setPropertyValue(KEY_OTHERS_PANEL_NAME + "__" + KEY_PAIR_STATE, pair.getPairState());
        setPropertyValue(KEY_OTHERS_PANEL_NAME + "__" + KEY_PAIR_MODE, pair.getMode());
        setPropertyValue(KEY_REPLICATION + "__" + KEY_REPLICATION_MODE, pair.getMode());
        setPropertyValue(KEY_REPLICATION + "__" + KEY_REPLICATION_STATE, pair.getReplicationState());
    }

    /**
     * Resolves the event's stub to a tree node and compares it by identity, first with the primary
     * volume and then with the secondary. Only the matching volume field is overwritten with its
     * alias, and an unrelated volume changes nothing. The stub must resolve to a VolumeNode or
     * null, otherwise the cast throws ClassCastException.
     */
    public void volumeAliasChanged(VolumeEvent e) {
        VolumeTreeNode vol = (VolumeNode) SystemRootNode.getInstance().getRefByStub(e.getStub());
        VolumeTreeNode primVol = getPair().getPairPrimaryVolume();

        if(vol == primVol) {
            setPropertyValue(KEY_PRIM_TITLE + "__" + KEY_VOLUME, vol.getAlias());
        }
        else {
            VolumeTreeNode  secVol = getPair().getPairSecondaryVolume();
            if(vol == secVol) {
                setPropertyValue(KEY_SEC_TITLE + "__" + KEY_VOLUME, vol.getAlias());
            }
        }
    }

    /**
     * Returns the combo box's current selection. Before the user acts, this is the value that
     * updateFields last set.
     */
    public DRPairInitialSyncTypeConstant getInitialSyncType(){
        return  (DRPairInitialSyncTypeConstant) getPropertyVal(KEY_INITIALS_SYNC + "__" + KEY_INITIALS_SYNC_TYPE);
    }
}
