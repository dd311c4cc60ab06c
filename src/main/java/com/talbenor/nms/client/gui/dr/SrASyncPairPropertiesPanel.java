/*
 * Shows an asynchronous replication pair as read-only text fields added to the primary, secondary,
 * replication and others sections that the superclass builds. Each get...Panel override takes its
 * section from super and appends labelled widgets. updateFields then fills those widgets by
 * joining the section title and the label with two underscores, so a label must match in both
 * places. The initial sync type choices narrow to the current type while a sync is in progress.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;

import java.util.Arrays;

/**
 * Read-only property view for an asynchronous replication pair. It adds journal, snapshot,
 * unreplicated/unmerged PiT and consistency group fields to the inherited panels. updateFields
 * casts the pair to DRASyncPairNode, so any other pair type fails with ClassCastException.
 */
public class SrASyncPairPropertiesPanel extends SrSyncPairPropertiesPanel {

    /**
     * The superclass is built first, then updateFields fills the widgets already added from the
     * given pair, which must be a DRASyncPairNode.
     */
    public SrASyncPairPropertiesPanel(String panelName, DRPairNode pair) {
        super(panelName, pair);
        initComponents();
        updateFields(pair);
    }

    /**
     * Uses the fully qualified class name as the panel name.
     */
    public SrASyncPairPropertiesPanel(DRPairNode pair) {
        this(SrASyncPairPropertiesPanel.class.getName(), pair);
    }

    private void initComponents() {
    }

    /**
     * Labels are read from the client resource bundle once, when the class is initialized. Each
     * text is both the widget label and the second half of its property key.
     */
    public static final String KEY_REPLICATION_NOT_YET_REPLICATE_PITS_KEY =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_NOT_YET_REPLICATE_PITS_KEY);

    public static final String KEY_REPLICATION_NOT_YET_MERGE_PITS_KEY =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_REPLICATION_NOT_YET_MERGE_PITS_KEY);

    public static final String KEY_CONSISTENCY_GROUP_KEY =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_CONSISTENCY_GROUP_KEY);

    public static final String KEY_JOURNAL_KEY =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_JOURNAL_KEY);

    public static final String KEY_SNAPSHOT_KEY =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_KEY);

    @Override
    protected SrPropertyPanel getReplicationPanel() {
        // Appends after the fields the superclass placed in this section; updateFields fills both
        // from the not-replicated and not-merged PiT getters.
        SrPropertyPanel replicationPanel = super.getReplicationPanel();
        replicationPanel.addProperty(KEY_REPLICATION_NOT_YET_REPLICATE_PITS_KEY,
                SrWidget.getReadOnlyWidget(KEY_REPLICATION_NOT_YET_REPLICATE_PITS_KEY, new SrTextField()));
        replicationPanel.addProperty(KEY_REPLICATION_NOT_YET_MERGE_PITS_KEY,
                SrWidget.getReadOnlyWidget(KEY_REPLICATION_NOT_YET_MERGE_PITS_KEY, new SrTextField()));
        return replicationPanel;
    }

    @Override
    protected SrPropertyPanel getOthersPanel() {
        SrPropertyPanel othersPanel = super.getOthersPanel();
        othersPanel.addProperty(KEY_CONSISTENCY_GROUP_KEY,
                SrWidget.getReadOnlyWidget(KEY_CONSISTENCY_GROUP_KEY, new SrTextField()));
        return othersPanel;
    }

    @Override
    protected SrPropertyPanel getPrimaryPanel() {
        SrPropertyPanel primPanel = super.getPrimaryPanel();
        // The same journal and snapshot labels go into the primary and secondary sections;
        // updateFields keeps them apart with the KEY_PRIM_TITLE or KEY_SEC_TITLE prefix.
        primPanel.addProperty(KEY_JOURNAL_KEY,
                SrWidget.getReadOnlyWidget(KEY_JOURNAL_KEY, new SrTextField()));
        primPanel.addProperty(KEY_SNAPSHOT_KEY,
                SrWidget.getReadOnlyWidget(KEY_SNAPSHOT_KEY, new SrTextField()));
        return primPanel;
    }

    @Override
    protected SrPropertyPanel getSecondaryPanel() {
        SrPropertyPanel secPanel = super.getSecondaryPanel();
        secPanel.addProperty(KEY_JOURNAL_KEY,
                SrWidget.getReadOnlyWidget(KEY_JOURNAL_KEY, new SrTextField()));
        secPanel.addProperty(KEY_SNAPSHOT_KEY,
                SrWidget.getReadOnlyWidget(KEY_SNAPSHOT_KEY, new SrTextField()));
        return secPanel;
    }

    @Override
	protected DRPairInitialSyncTypeConstant[] getInitialSyncValidValues() {
    	
    	// While the initial sync runs, only its current type is allowed
    	if (DRInitialSyncStateConstant.IN_PROGRESS.equals(m_pair.getInitialSyncState())) {
    		return new DRPairInitialSyncTypeConstant[] {m_pair.getInitialSyncType() };
    	}
    	
        // Otherwise every defined type is offered. getValues yields an Object[], so Arrays.copyOf
        // with the array class builds a DRPairInitialSyncTypeConstant[] of the same length, for
        // example three values give a typed array of three; an element of another type would raise
        // ArrayStoreException.
        Object[] original = DRPairInitialSyncTypeConstant.getValues();
        return Arrays.copyOf(original, original.length, DRPairInitialSyncTypeConstant[].class);
    }
    
    @Override
    public void updateFields(DRPairNode pair) {
        // The superclass fills the inherited fields first; each cast below throws
        // ClassCastException for a pair that is not a DRASyncPairNode.
        super.updateFields(pair);

        setPropertyValue(KEY_PRIM_TITLE + "__" + KEY_JOURNAL_KEY,
                ((DRASyncPairNode) pair).getPrimaryJournal());
        setPropertyValue(KEY_SEC_TITLE + "__" + KEY_JOURNAL_KEY,
                ((DRASyncPairNode) pair).getSecondaryJournal());
        setPropertyValue(KEY_PRIM_TITLE + "__" + KEY_SNAPSHOT_KEY,
                ((DRASyncPairNode) pair).getPrimarySnapshot());
        setPropertyValue(KEY_SEC_TITLE + "__" + KEY_SNAPSHOT_KEY,
                ((DRASyncPairNode) pair).getSecondarySnapshot());

        // The consistency group is read from m_pair, not from the pair argument.
        updateCGField();

        setPropertyValue(KEY_REPLICATION + "__" + KEY_REPLICATION_NOT_YET_REPLICATE_PITS_KEY,
                ((DRASyncPairNode) pair).getNotReplicatedPits());
        setPropertyValue(KEY_REPLICATION + "__" + KEY_REPLICATION_NOT_YET_MERGE_PITS_KEY,
                ((DRASyncPairNode) pair).getNotMergedPits());

        // An offline local copy disables the initial sync type widget; nothing here enables it
        // again when the copy is null.
        if (((DRASyncPairNode) pair).getOfflineLocalCopy() != null) {
            getProperty(KEY_INITIALS_SYNC + "__" + KEY_INITIALS_SYNC_TYPE).setEnableComponent(false);
        }
    }

    /**
     * Uses the literal "Others" section prefix, which must name the same section that
     * getOthersPanel adds the consistency group field to.
     */
    protected void updateCGField() {
        setPropertyValue("Others__" + KEY_CONSISTENCY_GROUP_KEY,
                ((DRASyncPairNode) m_pair).getConsistencyGroup());
    }

}
