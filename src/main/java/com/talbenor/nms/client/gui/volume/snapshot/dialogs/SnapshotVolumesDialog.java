/*
 * Shows the snapshot volumes of a cluster in an SrSnapshotsTablePanel, passing it the source
 * volume if one was given, and refreshes them on a timer. The constructor stores the source and
 * cluster, then init builds the table, sizes and centres the window and starts the timer. Only
 * when there is no source volume does it add a cluster combo box; a selection from it reaches
 * systemNodeSelected, which replaces the table model. Each refresh asks VolumeManager and
 * CopyOperManager to reload data for m_workingCluster and returns their futures. removeListeners
 * detaches the table model and drops this dialog's entry from SnapshotsVolumesDialogPool.
 */
package com.talbenor.nms.client.gui.volume.snapshot.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.snapshot.SrSnapshotsTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelRefreshDialog;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.volume.snapshot.SrSnapshotsTablePanel;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public class SnapshotVolumesDialog extends SrOKCancelRefreshDialog<ClusterNode> {

    private static final String theContextComboLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOTS_DLG_CONTEXT_COMBO_LABEL);
    private static final String theTitle = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOTS_DLG_TITLE);
    protected VolumeTreeNode sourceVolume;
    protected SrSnapshotsTablePanel snapshotsTable;
    /**
     * Keeps the cluster given at construction even after the combo changes m_workingCluster, so
     * removeListeners can remove the same key the pool stored the dialog under.
     */
    private final ClusterNode poolCluster;

    public SnapshotVolumesDialog(JFrame owner, ClusterNode clusterNode, VolumeTreeNode volumeSource) {
        super(owner, theTitle, false, clusterNode);
        // sourceVolume must be set before init, because createTable passes it to the table panel.
        sourceVolume = volumeSource;
        poolCluster = clusterNode;
        init(owner, clusterNode);
        if(volumeSource == null) {
        // The combo is offered only for cluster-wide dialogs, and its selection starts at the
        // cluster the dialog was opened with.
        addTopContextBox(theContextComboLabel,ClusterNode.class, SrSystemObjectComboBox.CLUSTER_PROPERTIES, null);
            setTopContextBoxSelection(clusterNode);
        }
    }

    public SnapshotVolumesDialog(JFrame owner, ClusterNode clusterNode) {
        this(owner, clusterNode, null);
    }

    @Override
    protected void systemNodeSelected(ClusterNode aSysNode) {
        // Only m_workingCluster follows the combo, and poolCluster stays unchanged. The combo
        // exists only when sourceVolume is null, so null is passed as the model's second argument.
        m_workingCluster = aSysNode;
        snapshotsTable.setModel( new SrSnapshotsTableModel(m_workingCluster,null));
    }

    protected void init(JFrame owner, ClusterNode clusterNode) {
        // Must be assigned before initComponents, because createTable reads m_workingCluster to
        // build the panel.
        m_workingCluster = clusterNode;
        initComponents(owner);
        setSizeAndMoveToCenter(650, 400);
        // The timer starts only after the table exists, so the first refresh has a table to
        // update.
        startRefreshTimer(REFRESH_DELAY);

    }

    @Override
    protected void setCancelButtonText() {
          // The cancel button is labelled Close, since the dialog only displays data.
          btnCancel.setText( OKCancelDialog.CLOSE );
      }

    protected void initComponents(JFrame owner) {
        snapshotsTable = createTable(owner);
        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        SrPanel tablePanel = new SrPanel();
        tablePanel.setLayout(new BorderLayout());
        tablePanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        tablePanel.add(snapshotsTable, BorderLayout.CENTER);
        mainPanel.add(tablePanel, BorderLayout.CENTER);
        addCenterPanel(mainPanel);
        setComponentBgColor(buttonsPanel);
    }

    protected SrSnapshotsTablePanel createTable(JFrame owner) {
        // Assigns the field as well as returning the panel, so a subclass that overrides this
        // still leaves snapshotsTable set.
        snapshotsTable = new SrSnapshotsTablePanel(m_workingCluster, sourceVolume, this);
       return snapshotsTable;
    }


    /**
     * Override in inherit classes if needed
     */
    @Override
    public void doOnCancel() {
    }

    @Override
    public void removeListeners() {
    	// The table model must be an SrSnapshotsTableModel. It is unhooked from CopyOperManager
    	// first, and then its own listeners are removed.
    	CopyOperManager.getInstance().removeCopyOperationListener((SrSnapshotsTableModel)snapshotsTable.getModel());
        snapshotsTable.getModel().removeListeners();
        // Removes the pool entry under the same key the pool stored it with: the source volume if
        // there is one, otherwise the cluster the dialog was opened for.
        if ( sourceVolume != null ) {
			SnapshotsVolumesDialogPool.getInstance().remove(sourceVolume);
		} else {
			SnapshotsVolumesDialogPool.getInstance().remove(poolCluster);
		}
    }

    /**
     * Collects at most two futures, one for the snapshot table and one for copy operations,
     * leaving out any manager result that is null. With both present the size is 2. With no
     * working cluster, the list holds a single CompleteFuture, so the caller never receives an
     * empty collection.
     */
    private Collection<SrFuture<Void>> refresh(){
        Collection<SrFuture<Void>> futures = new ArrayList<SrFuture<Void>>(2);

        if (m_workingCluster != null) {
            SrFuture<Void> future1 = VolumeManager.getInstance().refreshSnapshotTable(m_workingCluster);
            if (future1 != null) {
            	futures.add(future1);
            }
            SrFuture<Void> future2 = CopyOperManager.getInstance().refreshOperations( m_workingCluster );
            if (future2!= null) {
            	futures.add(future2);
            }
        } else {
            futures.add(new CompleteFuture("SnapshotVolumesDialog.refresh"));
        }
        return futures;
    }

    /**
     * Refresh the data for the snapshot tables and the copy operations list
     */
    @Override
    final protected Collection<SrFuture<Void>> doOnRefresh() {
    	// Declared final, so subclasses cannot replace the snapshot and copy-operation refresh.
    	return refresh();
    }


    public void setSelectedVolumeNodes(Collection<SnapshotVolumeNode> volumes) {
        // Delegates to the table panel, which decides how the given nodes are selected.
        snapshotsTable.setSelectedVolumeNodes(volumes);
    }
}
