/*
 * Lets the user choose a snapshot size as a percentage of a source volume's accessible space and
 * shows the resulting byte total, including the snapshot header. On OK, it sends a single nested
 * configuration request that creates the snapshot volume and activates it. Both the spinner's
 * committed changes and its raw text edits refresh the displayed total and re-run the OK action's
 * enable check. A volume listener, registered through addListeners, closes the dialog when the
 * source volume is removed. removeListeners unregisters that listener and releases the pooled
 * actions.
 */
package com.talbenor.nms.client.gui.volume.snapshot.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.AttachedRaidNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.StoragePoolSelector;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.ActionsPool;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SrTransientAction;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.spinner.PercentageSpinnerModel;
import com.talbenor.swing.spinner.SrSpinner;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.virtualization.ResourceAliasUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog for creating a snapshot volume.
 */
public class TakeSnapshotDialog extends SrOKCancelDialog {

	private static final String SNAPSHOT_SIZE_LABEL_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TAKE_SNAPSHOT_SIZE_LABEL);
    private static final String TOTAL_DISK_SIZE_REQUIRED = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TAKE_SNAPSHOT_TOTAL_SIZE_REQUIRED);
    /**
     * Read once when the class loads and sent unchanged as the threshold of every snapshot created
     * here.
     */
    private static final int theDefaultThreshold = ClientLoader.CONSTANSTS_BUNDLE.getIntResource(SrConstantsBundleKeys.SNAPSHOT_DEFAULT_THRESHOLD);

    private VolumeTreeNode mySourceVolume;
    private SrSpinner mySnapSizeSpinner;
    private SrLabelField myTotalSizeRequired;
    /**
     * Only removal matters here; parameter changes to any volume are ignored.
     */
    private VolumeAdapter myVolumeListener = new VolumeAdapter() {
        @Override
        public void volumeParametersChanged(VolumeEvent e) {
        }

        @Override
        public void volumeRemove(VolumeEvent e) {
            // Uses equals against the stored source, so removal of any other volume leaves the
            // dialog open.
            if (mySourceVolume.equals(e.getVolumeNode()))
                dispose();
        }
    };

    /**
     * Constructor of the dialog.
     *
     * @param aSourceVolume the source volume for which we are creating a snapshot
     * @throws NullPointerException on bad parameters
     */
    public TakeSnapshotDialog(VolumeTreeNode aSourceVolume) {


        // The title and working cluster are computed from the source volume before the null check
        // below, so a null source already fails inside this call with NullPointerException.
        super(ClientLoader.getMainFrame(),
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TAKE_SNAPSHOT_TITLE, new String[]{aSourceVolume.getAlias()}),
                SystemRootNode.getInstance().getClusterNodeOfSource(aSourceVolume));

        Util.validateInputNotNull(aSourceVolume, "Source Volume");

        mySourceVolume = aSourceVolume;

        // initComponents must run before updateTotalSpaceRequiredField, because the deferred
        // update reads both the spinner and the total label that it creates.
        initComponents();
        updateTotalSpaceRequiredField();

        // Built after the components exist, since the action's proxy attaches its listeners to the
        // spinner.
        setOKAction(createActionForSnapshotCreate());

        pack();
    }




	private void initComponents() {
		GridBagConstraints c = getGridBagConstraintsForSimpleFields();

        // create the panel holding the snapshot parameters
        SrPanel paramsPanel = new SrPanel(new GridBagLayout());

        // snapshot size spinner
        c.weightx = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        paramsPanel.add(new SrLabelField(SNAPSHOT_SIZE_LABEL_TEXT), c);
        c.gridx = 1;
        c.gridy = 0;
        // The spinner value is a percentage; getSnapshotSizeFromField turns it into bytes of the
        // source volume's accessible space.
        mySnapSizeSpinner = new SrSpinner(new PercentageSpinnerModel(1, 100, 100));
        mySnapSizeSpinner.setEditable(true);
        paramsPanel.add(mySnapSizeSpinner, c);
        // Fires when the spinner value is committed, for example through its arrows.
        mySnapSizeSpinner.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                updateTotalSpaceRequiredField();
            }
        });
        JFormattedTextField spinnerTextField = mySnapSizeSpinner.getTextField();
        // Also tracks raw edits in the text field, so the total follows typing before the value is
        // committed.
        spinnerTextField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
                updateTotalSpaceRequiredField();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                updateTotalSpaceRequiredField();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                updateTotalSpaceRequiredField();
            }
        });

        // total size required
        c.gridx = 0;
        c.gridy = 1;
        paramsPanel.add(new SrLabelField(TOTAL_DISK_SIZE_REQUIRED), c);
        c.gridx = 1;
        c.gridy = 1;
        // Only the value column of the second row gets horizontal weight, so the total label takes
        // any extra width.
        c.weightx = 1.0;
        myTotalSizeRequired = new SrLabelField();
        paramsPanel.add(myTotalSizeRequired, c);

        addCenterPanel(paramsPanel);
	}

    private void updateTotalSpaceRequiredField() {
        // Deferred to the event thread so it runs after the triggering change or document event
        // has finished and the text being read is complete.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                String formattedSpace = Util.bytesToLargerUnits(getSnapshotSizeFromField());
                myTotalSizeRequired.setText(formattedSpace);
            }
        });
    }

    /**
     * Example: 25% of 1,000,000 accessible bytes gives 25 * 1,000,000 / 100 = 250,000, plus the
     * header size. Unparseable input yields zero, and no header is added.
     */
    private BigInteger getSnapshotSizeFromField() {
        PercentageSpinnerModel.PercentageValue percentageValue = (PercentageSpinnerModel.PercentageValue) mySnapSizeSpinner.getValueFromInput();
        if (percentageValue == null)
            return BigInteger.ZERO;
        BigInteger sourceSize = this.mySourceVolume.getAccessibleSpace();
        BigInteger percentage = new BigInteger(String.valueOf(percentageValue.getValue()));
        // Multiplying before dividing keeps precision; the division truncates, so 33% of 101 bytes
        // is 3333 / 100 = 33.
        BigInteger snapSize = percentage.multiply(sourceSize).divide(new BigInteger("100"));
        return snapSize.add(SnapshotVolumeNode.getSnapshotHeaderSizeInBytes(this.mySourceVolume));
    }


    private SrClientAction<Void , Void > createActionForSnapshotCreate() {
        // The action is pooled under this dialog and released in removeListeners.
        final SrTransientAction<Void , Void> action = ActionsPool.getInstance()
                .provide(this);

        SrTransientAction.AbstractProxy<Void, Void> actionProxy = new SrTransientAction.AbstractProxy<Void, Void>() {
            @Override
            public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> aArg) {
                // The outer CHANGE element activates the snapshot. The CREATE element built below
                // is nested under it, so the server receives one request tree.
                ClientConfigElementData startSnapshotCed = new ClientConfigElementData(
                        ClassID.SNAPSHOT_VOLUME ,
                        m_workingCluster.getIdentifier() ,
                        ConfigOperation.CHANGE);
                // activate the snapshot on the server
                startSnapshotCed.putValue(ClientParameterCode.SNAPSHOT_ACTIVATE ,
                        SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE);

                ClientConfigElementData createSnapshotCed = new ClientConfigElementData(
                        ClassID.SNAPSHOT_VOLUME ,
                        m_workingCluster.getIdentifier() ,
                        ConfigOperation.CREATE);
                // Re-reads the field, so the size sent is whatever the spinner holds when OK is
                // pressed.
                createSnapshotCed.putValue(ClientParameterCode.VOLUME_SPACE , getSnapshotSizeFromField());
                // Characters matched by the pattern are replaced before the source alias is used
                // as the prefix of the new alias.
                String aliasPrefix = Util.replaceInvalidCharacters(mySourceVolume.getAlias() , "[\\&#\\+\\-!\\*]");
                ArrayList<String> allAliases = new ArrayList<String>();
                // Existing volume and storage aliases of the cluster are gathered so the
                // recommended alias is chosen against them.
                allAliases.addAll(VolumeManager.getInstance().getAllVolumeAliases(m_workingCluster));
                allAliases.addAll(StorageManager.getInstance().getAllAliases(m_workingCluster));
                String snapshotAlias = ResourceAliasUtil.getRecommendedAlias(aliasPrefix + ".snapshot" , allAliases);
                createSnapshotCed.putValue(ClientParameterCode.VOLUME_ALIAS , snapshotAlias);
                // the source volume for this snapshot
                createSnapshotCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE ,
                        mySourceVolume.getIdentifier());
                createSnapshotCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD , theDefaultThreshold);

                // Drive type and RAID level come from the first physical resource only, matching
                // the values used by the space check in validateTotalSpaceRequired.
                List<DirectAccessDeviceNode> disks = mySourceVolume.getPhysicalResources();
                PhysicalStorageDriveTypeConstant type = disks.get(0).getDriveType();
                createSnapshotCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE , type);
                PhysicalStorageRaidLevelConstant raidLevel = disks.get(0).getRaidLevel();
                createSnapshotCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL , raidLevel);


                // Nesting under ELEMENT_ID ties the create request to the activation.
                startSnapshotCed.putNestedElementData(ClientParameterCode.ELEMENT_ID , createSnapshotCed);
                // One future for the whole request tree.
                return Collections.singletonList(ClientAOImpl.getInstance().configureElementsTree(startSnapshotCed));
            }

            @Override
            public String derivedClientUpdateEnabled() {
                // A returned string explains why OK cannot run; a null return from the validation
                // below is the passing case.
                if (mySnapSizeSpinner.getValueFromInput() == null)
                    return "No snapshot size is selected";
                return validateTotalSpaceRequired();
            }

             @Override
            public String getName() {
                return OKCancelDialog.OK;
            }

            @Override
            public void addListeners() {
                // Re-evaluates the action on committed spinner changes and on every text edit,
                // mirroring the listeners that update the total.
                mySnapSizeSpinner.addChangeListener(new View.ChangeComponentListener(action));
                JFormattedTextField sizeSpinnerTextField =
                        mySnapSizeSpinner.getTextField();
                sizeSpinnerTextField.getDocument().addDocumentListener(new View.ViewTextListener(action));
            }
        };

        action.setProxy(actionProxy);
        // Registers the dialog as the controller listener of the OK action.
        action.addControllerAsListener(this);


        return action;
    }


    /**
     * Checks in order: physical resources exist, then RAIDs are attached, then the computed size
     * fits. For example, if the maximum is 500,000 bytes, 250,000 plus the header passes, while
     * 100% of 1,000,000 fails with the space message.
     */
    private String validateTotalSpaceRequired() {
		// get the disk type and raid level using the source volume
        List<DirectAccessDeviceNode> disks = mySourceVolume.getPhysicalResources();
        // A volume without physical resources throws rather than returning a message, because the
        // first disk's type and level are needed for every later step.
        if(disks.isEmpty()) {
            throw new IllegalStateException("No physical resources found for volume " + mySourceVolume);
        }
        PhysicalStorageDriveTypeConstant type = disks.get(0).getDriveType();
        PhysicalStorageRaidLevelConstant raidLevel = disks.get(0).getRaidLevel();
        // maximal space available for this drive type and raid level
        BigInteger maxSize = StoragePoolSelector.getMaxVolumeSpace(m_workingCluster, type, raidLevel);

        // check that at least one RAID is attached to the cluster
        List<AttachedRaidNode> raids = AttachedRaidManager.getInstance().getAttachedRaids(m_workingCluster);
        // Checked after maxSize is fetched, but it takes precedence over the size comparison.
        if (raids.isEmpty())
            return "There are no attached RAIDs";

        // check that enough size to be allocated
        if (getSnapshotSizeFromField().compareTo(maxSize) > 0)
            return "There is not enough space on disks";

        // Null means every check passed.
        return null;
    }

    /**
     * Cancel needs no cleanup here; listener removal happens in removeListeners.
     */
    @Override
	public void doOnCancel() {

	}

    /**
     * Adds the listeners to the model whose changes require dismissing the dialog.
     */
    @Override
    public void addListeners() {
        // From here on, removal of the source volume disposes the dialog.
        VolumeManager.getInstance().addVolumeListener(myVolumeListener);
    }

    /**
     * Removes the listeners from the model that cause the window to be dismissed and releases the dialog's actions.
     */
    @Override
    public void removeListeners() {
        VolumeManager.getInstance().removeVolumeListener(myVolumeListener);
        // Releases the action obtained from the pool for this dialog in
        // createActionForSnapshotCreate.
        ActionsPool.getInstance().releaseActions(this);
    }

}
