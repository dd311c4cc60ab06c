/*
 * Final page of a wizard that either clones a volume or adds a mirror, chosen by the constructor
 * flag. initComponents builds the layout once, display fills it from the cluster node and the
 * source and target volumes in the wizard context, and getFinishButtonAction gates Finish on the
 * alias in mirror mode. On finish, the wizard transactions run: one disables the navigation
 * buttons, and CloneVolumeTransaction calls cloneVolume, which sends addMirror to the server in
 * both modes. It then waits for the result and shows a notification for the matching mirror sync
 * operation.
 */
package com.talbenor.nms.client.gui.volume.wizard.clone;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.MirrorVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.data.volume.copy.MirrorSyncOperationNode;
import com.talbenor.nms.client.data.volume.copy.MirrorSyncTableModelCollection;
import com.talbenor.nms.client.data.volume.copy.SrMirrorSyncTableModel;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.client.gui.actions.ActionsPool;
import com.talbenor.nms.client.gui.actions.SrTransientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;

public class SrCloneSummaryWizardPanel extends SrDRWizardPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Appended to the source alias after invalid characters are replaced, to make the default
     * mirror alias shown in display.
     */
    private static final String MIRROR_VOLUME_EXTENSION =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_MIRROR_EXTENSION);
    /**
     * Appended to the raw source alias by cloneVolume to name the clone; the user never edits it.
     */
    private static final String CLONED_VOLUME_EXTENSION =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_CLONE_EXTENSION);
    private static final String AUTO_SYNC_CHECK_BOX_TEXT =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_AUTO_SYNC_TEXT);

    private SrClientLabel mySiteLabel;
    private SrClientLabel myClusterLabel;
    private SrClientLabel mySrcLabel;
    private SrClientLabel myDstLabel;
    /**
     * Its parent decides the site text, and it is the key used to look up the sync table model
     * after the clone starts.
     */
    private ClusterNode myClusterNode;
    /**
     * Created only in mirror mode and null otherwise, so every reader of this field first checks
     * myIsAddMirrorWizard.
     */
    private SrTextField myMirrorAliasTextFiled;
    /**
     * Also created only in mirror mode; cloneVolume reads it only then and uses true otherwise.
     */
    private SrCheckbox myMirrorSyncCheckbox;
    private boolean myIsAddMirrorWizard;
    // One instance, so that adding it on every display registers it only once
    private final CloneVolumeTransaction myCloneTransaction = new CloneVolumeTransaction();

    /**
     * Builds the components here, so myIsAddMirrorWizard must be set before initComponents runs,
     * because the layout branches on it.
     */
    public SrCloneSummaryWizardPanel(ClusterNode aCluster, boolean aIsAddMirrorWizard) {
        myClusterNode = aCluster;
        myIsAddMirrorWizard = aIsAddMirrorWizard;
        initComponents();

        // Lock the navigation buttons once the wizard starts running its transactions
        addWizardTransaction(new WizardTransaction() {
            @Override
            protected void transaction() {
                // Swing components may only be changed on the event dispatch thread, and the
                // transaction may run elsewhere, so the button changes are posted there.
                EventDispatcherTask.submit(new Runnable() {
                    @Override
                    public void run() {
                        SrCloneSummaryWizardPanel.this.setNextButtonEnabled(false);
                        SrCloneSummaryWizardPanel.this.setBackButtonEnabled(false);
                    }
                });

                stop();
            }
        });
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints mainPanelConstraints = new GridBagConstraints();
        // Starts at -1 and is incremented before each row, so the first row is 0; in mirror mode
        // the rows are description 0, alias 1, checkbox 2, details 3, note 4, and in clone mode
        // description 0, details 1, note 2.
        int lineInMainPanel = -1;

        mainPanelConstraints.fill = GridBagConstraints.BOTH;
        mainPanelConstraints.anchor = GridBagConstraints.NORTHWEST;

        SrClientLabel descLabel =
                myIsAddMirrorWizard ?
                new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_PANEL_TITLE)) :
                new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_PANEL_TITLE));

        SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.insets = new Insets(0, 0, 20, 40);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        descriptionPanel.add(descLabel, constraints);

        lineInMainPanel++;
        mainPanelConstraints.gridx = 0;
        mainPanelConstraints.gridy = lineInMainPanel;
        // Spans both columns; the alias row below narrows this to 1 and then restores 2, so the
        // detail panel and note still span both columns.
        mainPanelConstraints.gridwidth = 2;
        add(descriptionPanel, mainPanelConstraints);

        SrPanel detailPanel = new SrPanel(new GridBagLayout());
        detailPanel.setBorder(BorderFactory.createEtchedBorder());
        // Value labels are drawn in this color so that they stand apart from their keys.
        Color valuesFgColor = new Color(102, 102, 255);

        SrClientLabel siteKey = new SrClientLabel();
        SrClientLabel clusterKey = new SrClientLabel();
        SrClientLabel srcKey = new SrClientLabel();
        SrClientLabel dstKey = new SrClientLabel();

        if (myIsAddMirrorWizard) {
            siteKey.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_SITE_KEY));
            clusterKey.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_CLUSTER_KEY));
            srcKey.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_SOURCE_KEY));
            dstKey.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_TARGET_KEY));
        } else {
            siteKey.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_SITE_KEY));
            clusterKey.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_CLUSTER_KEY));
            srcKey.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_SOURCE_KEY));
            dstKey.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_TARGET_KEY));
        }

        mySiteLabel = new SrClientLabel();
        mySiteLabel.setForeground(valuesFgColor);

        myClusterLabel = new SrClientLabel();
        myClusterLabel.setForeground(valuesFgColor);

        mySrcLabel = new SrClientLabel();
        mySrcLabel.setForeground(valuesFgColor);

        myDstLabel = new SrClientLabel();
        myDstLabel.setForeground(valuesFgColor);

        // Keys get a 10-pixel left indent that values do not; both get 5 pixels below each row.
        Insets keyInsets = new Insets(0, 10, 5, 0);
        Insets valInsets = new Insets(0, 0, 5, 0);

        if (myIsAddMirrorWizard) {
            mainPanelConstraints.gridwidth = 1;
            lineInMainPanel++;
            mainPanelConstraints.gridx = 0;
            mainPanelConstraints.gridy = lineInMainPanel;
            SrClientLabel aliasLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VOLUME_NEW_VOLUME_DIALOG_ALIAS));
            add(aliasLabel, mainPanelConstraints);
            mainPanelConstraints.gridx = 1;
            mainPanelConstraints.gridy = lineInMainPanel;
            myMirrorAliasTextFiled = new SrTextField(15);
            add(myMirrorAliasTextFiled, mainPanelConstraints);

            mainPanelConstraints.gridwidth = 2;
            lineInMainPanel++;
            mainPanelConstraints.gridx = 0;
            mainPanelConstraints.gridy = lineInMainPanel;
            myMirrorSyncCheckbox = new SrCheckbox(AUTO_SYNC_CHECK_BOX_TEXT);
            // Selected by default, so a mirror starts with auto sync unless the user clears it.
            myMirrorSyncCheckbox.setSelected(true);
            add(myMirrorSyncCheckbox, mainPanelConstraints);

        }

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;

        // Same -1 pattern: the site, cluster, source and target rows end up at 0 to 3, with keys
        // in column 0 and values in column 1.
        int lineInDetailsPanel = -1;

        lineInDetailsPanel++;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = lineInDetailsPanel;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(siteKey, gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = lineInDetailsPanel;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(mySiteLabel, gridBagConstraints);

        lineInDetailsPanel++;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = lineInDetailsPanel;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(clusterKey, gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = lineInDetailsPanel;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(myClusterLabel, gridBagConstraints);

        lineInDetailsPanel++;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = lineInDetailsPanel;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(srcKey, gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = lineInDetailsPanel;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(mySrcLabel, gridBagConstraints);

        lineInDetailsPanel++;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = lineInDetailsPanel;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(dstKey, gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = lineInDetailsPanel;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(myDstLabel, gridBagConstraints);

        // gridx is not reset here; it is still 0 from the earlier row in either mode.
        lineInMainPanel++;
        mainPanelConstraints.gridy = lineInMainPanel;
        mainPanelConstraints.insets = new Insets(10, 0, 0, 0);
        add(detailPanel, mainPanelConstraints);

        String postActionText =
                myIsAddMirrorWizard
                ? ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_POST_ACTION_TEXT)
                : ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_POST_ACTION_TEXT);
        SrMultiLineLabel postActionDescLebel = new SrMultiLineLabel();
        postActionDescLebel.setText(postActionText);

        lineInMainPanel++;
        mainPanelConstraints.gridy = lineInMainPanel;
        // The large top inset pushes the post-action note well below the details.
        mainPanelConstraints.insets = new Insets(100, 0, 0, 0);
        add(postActionDescLebel, mainPanelConstraints);
    }

    @Override
    public void display() {
        // This is the last page, so Finish is relabeled and Next hidden; validateNext and next
        // also refuse to advance.
        SrCloneSummaryWizardPanel.this.setButtonText("FINISH_I18N", Wizard.APPLY);
        SrCloneSummaryWizardPanel.this.setButtonVisible("NEXT_I18N", false);
        SrCloneSummaryWizardPanel.this.addWizardTransaction(myCloneTransaction);

        // A cluster whose parent is the system root has no site, so a fixed message replaces the
        // site name.
        if (myClusterNode.getParent().equals(SystemRootNode.getInstance())) {
            if (myIsAddMirrorWizard) {
                mySiteLabel.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_SUMMARY_NO_CLUSTER_TEXT));
            } else {
                mySiteLabel.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_NO_CLUSTER_TEXT));
            }
        } else {
            mySiteLabel.setText(myClusterNode.getParent().toString());
        }

        myClusterLabel.setText(myClusterNode.getAlias());
        // Both context attributes must be non-null here since toString is called on them; earlier
        // pages are expected to have stored the source and target volumes.
        mySrcLabel.setText(wizardContext.getAttribute(SrCloneWizardFrame.Key.SOURCE_VOL).toString());
        myDstLabel.setText(wizardContext.getAttribute(SrCloneWizardFrame.Key.TARGET_VOL).toString());

        if (myIsAddMirrorWizard) {
            VolumeTreeNode srcVolume = (VolumeTreeNode)wizardContext.getAttribute(SrCloneWizardFrame.Key.SOURCE_VOL);

            // If the source already sits under a mirror volume, the mirror keeps its existing
            // alias and the field is locked; otherwise a new alias is proposed.
            MirrorVolumeNode mirror = (MirrorVolumeNode)srcVolume.getAncestorOfType(MirrorVolumeNode.class);
            if (mirror == null) {
                // The pattern is a character class of &, #, +, -, ! and *, passed with the source
                // alias to Util.replaceInvalidCharacters.
                String aliasPrefix = Util.replaceInvalidCharacters(srcVolume.getAlias(), "[\\&#\\+\\-!\\*]");
                myMirrorAliasTextFiled.setText(aliasPrefix + MIRROR_VOLUME_EXTENSION);
            } else {
                myMirrorAliasTextFiled.setText(mirror.getAlias());
                myMirrorAliasTextFiled.setEnabled(false);
            }
        }
    }

    @Override
    public boolean validateNext(List list) {
        // Always false, so the wizard cannot move past this page.
        return false;
    }

    @Override
    public boolean canFinish() {
        return true;
    }

    @Override
    public boolean validateFinish(List list) {
        // No extra checks at finish; in mirror mode the alias rule is enforced through the Finish
        // action's enabled state instead.
        return true;
    }

    @Override
    public void back() {
    }

    @Override
    public void removeListeners() {
        // Releases the actions this panel obtained with provide(this) in getFinishButtonAction.
        ActionsPool.getInstance().releaseActions(this);
    }

    @Override
    public WizardPanel next() {
        return null;
    }

    /**
     * Returns null in clone mode; in mirror mode returns a pooled action whose enabled state
     * follows the alias text.
     */
    @Override
    public Action getFinishButtonAction() {
        if (myIsAddMirrorWizard) {
            SrTransientAction<Void, Void> action = ActionsPool.getInstance().provide(this);

            SrTransientAction.AbstractProxy<Void, Void> actionProxy = new SrTransientAction.AbstractProxy<Void, Void>() {
                @Override
                public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> aArg) {
                    // Returns no futures, so the action does no work itself; the clone is started
                    // by the wizard transaction.
                    return Collections.emptyList();
                }

                @Override
                public String derivedClientUpdateEnabled() {
                    // A blank or all-space alias, for example "   ", trims to empty and yields the
                    // validation message; any other text yields null.
                    if (myMirrorAliasTextFiled.getText().trim().isEmpty()) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_ALIAS_SHOULD_BE_ENTERED);
                    }

                    return null;
                }

                @Override
                public String getName() {
                    return "";
                }
            };

            action.setProxy(actionProxy);
            // Each edit of the alias field notifies the action, so its validation message is
            // recomputed as the user types.
            myMirrorAliasTextFiled.getDocument().addDocumentListener(new View.ViewTextListener(action));
            return action;
        }

        return null;
    }

    /**
     * Builds the addMirror request from the context volumes; this one call both clones and adds a
     * mirror.
     */
    private SrFuture<Void> cloneVolume() {
        WizardContext context = getWizardContext();
        VolumeTreeNode src = (VolumeTreeNode) context.getAttribute(SrCloneWizardFrame.Key.SOURCE_VOL);
        VolumeTreeNode dst = (VolumeTreeNode) context.getAttribute(SrCloneWizardFrame.Key.TARGET_VOL);
        // Clone mode has no checkbox, so auto sync stays true there.
        boolean isAutoSync = true;

        String alias;
        if (myIsAddMirrorWizard) {
            // The trimmed alias is non-empty here whenever Finish was enabled by the action's
            // alias check.
            alias = myMirrorAliasTextFiled.getText().trim();
            isAutoSync = myMirrorSyncCheckbox.isSelected();
        } else {
            // Unlike the default mirror alias, this is not passed through the invalid-character
            // replacement.
            alias = src.getAlias() + CLONED_VOLUME_EXTENSION;
        }

        // Both identifiers are cast to CommKeyClassId, so volume nodes must carry identifiers of
        // that type or a ClassCastException follows.
        return ClientAOImpl.getInstance().addMirror((CommKeyClassId) src.getIdentifier(),
                                                            (CommKeyClassId) dst.getIdentifier(),
                                                            alias,
                                                            isAutoSync);
    }

    /**
     * Runs the clone request, blocks until it completes, then posts the notification step to the
     * event dispatch thread.
     */
    private class CloneVolumeTransaction extends WizardTransaction {
        /**
         * Runs on the event dispatch thread after the request finishes, so the sync table model
         * can already list the new operation.
         */
        Runnable triggerTransientWindow = new Runnable() {
            @Override
            public void run() {
                SrMirrorSyncTableModel model = (SrMirrorSyncTableModel)
                        MirrorSyncTableModelCollection.getInstance().getModel(myClusterNode);

                WizardContext context = SrCloneSummaryWizardPanel.this.getWizardContext();
                VolumeTreeNode src = (VolumeTreeNode) context.getAttribute(SrCloneWizardFrame.Key.SOURCE_VOL);
                VolumeTreeNode dst = (VolumeTreeNode) context.getAttribute(SrCloneWizardFrame.Key.TARGET_VOL);

                // Every copy operation in this cluster's model is cast to MirrorSyncOperationNode,
                // so the model must hold only that type.
                for (CopyOperationNode copyOperation : model.getCopyOperations()) {
                    MirrorSyncOperationNode operation = (MirrorSyncOperationNode) copyOperation;
                    // Matching on the destination picks the operation created for this target
                    // volume among all syncs in the cluster.
                    if (operation.getDestination().equals(dst) == true) {
                        SrTransientWindowPane.showMirrorSyncStarted(
                                ClientLoader.getMainFrame(),
                                src.getAlias(), dst.getAlias(),
                                MainFrame.createShowConstantMirrorSyncOperationsAction(Collections.singleton(operation)));

                        // Stops at the first match so at most one notification appears; if none
                        // matches, nothing is shown.
                        break;
                    }
                }
            }
        };


        @Override
        protected void transaction() {
            SrFuture<Void> actFuture = cloneVolume();
            // Waits for the server result while blocking actions on the owner window, so the
            // notification step only runs once the request has finished.
            waitAndBlockActions(actFuture, SrCloneSummaryWizardPanel.this.getOwner());
            EventDispatcherTask.submit(triggerTransientWindow);
        }
    }
}
