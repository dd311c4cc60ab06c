/*
 * Extends the generic volume properties dialog with snapshot rows for source volume, load,
 * threshold and creation time. addSpecificVolumeData reads these from the SnapshotVolumeNode and
 * appends each row through addLabelAndField, advancing the shared myNumOfLines counter. Only the
 * threshold can be edited: getChangedParameters validates it and adds it to the superclass's
 * parameter map, and volumeParametersChanged rewrites the rows when an event for the same volume
 * stub arrives. Both closing the window and dispose clear the volume's user object.
 */
package com.talbenor.nms.client.gui.volume.snapshot.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotVolumeValidator;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.volume.dialogs.VolumePropertiesDialog;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrPercentTextField;
import com.talbenor.swing.components.SrTextField;

import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

public class SnapshotVolumePropertiesDialog extends VolumePropertiesDialog {

    /**
     * Shown in place of the load when the node reports a negative load.
     */
    private static final String UNKNOWN_VALUE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_UNKNOWN_VALUE);

    private static final String sourceLbl = "Volume source:";
    private SrTextField sourceFld;
    private static final String creationTimeLbl = "Snapshot Volume Creation Time:";
    private SrTextField creationTimeFld;
    private static final String loadLbl = "Snapshot Volume Load:";
    private SrTextField loadFld;
    private static final String threshLbl = "Snapshot Volume Threshold:";
    private SrPercentTextField threshFld;

    public SnapshotVolumePropertiesDialog(Window owner, VolumeNode volumeNode) {
        super(owner, volumeNode);

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Clearing here as well as in dispose means the user object is reset whichever way
                // the dialog goes away.
                volume.setUserObject(null);
            }
        });
        pack();
    }

    @Override
    public void dispose() {
        volume.setUserObject(null);
        super.dispose();
    }

    @Override
    protected SrPanel createMainPanel() {
        // GridLayout with a fixed 10 rows: each label and field pair adds two components, so 10
        // pairs fill two columns, and more components would add columns.
        return new SrPanel(new GridLayout(10, 2));
    }

    @Override
    protected void addSpecificVolumeData() {
        // The cast requires the dialog's volume to be a SnapshotVolumeNode. Rows appear in the
        // order of the add calls below, because each one uses myNumOfLines and then increments it.
        SnapshotVolumeNode snapshotVolume = (SnapshotVolumeNode) volume;
        VolumeTreeNode source = snapshotVolume.getSourceVolume();
        int load = snapshotVolume.getPercentageLoad();
        int threshold = snapshotVolume.getPercentageThreshold();
        Object creationTime = snapshotVolume.getDateAndTime();
        addSourcePanel(source);
        addLoadPanel(load);
        addThresholdPanel(threshold);
        addCreationTimePanel(creationTime);
    }

    private void addLoadPanel(int load) {
        loadFld = new SrTextField(15);
        loadFld.setText(formatLoad(load));
        loadFld.setEditable(false);
        addLabelAndField(myMainPanel, myGridConstraints, loadLbl, loadFld, myNumOfLines++);
    }

    private static String formatLoad(int load) {
        // A negative load means unknown. For example, 42 gives "42 %" and -1 gives UNKNOWN_VALUE.
        return load >= 0 ? load + " %" : UNKNOWN_VALUE;
    }

    private void addThresholdPanel(int thresh) {
        // If the threshold is negative, the field is left at its initial value.
        threshFld = new SrPercentTextField();
        // set the percentage threshold only when it is initialized already
        if (thresh >= 0)
            threshFld.setValue(Integer.toString(thresh));
        addLabelAndField(myMainPanel, myGridConstraints, threshLbl, threshFld, myNumOfLines++);
    }

    private void addCreationTimePanel(Object creationTime) {
        creationTimeFld = new SrTextField(15);
        // creationTime must be non-null; its toString is shown unformatted in a read-only field.
        creationTimeFld.setText(creationTime.toString());
        creationTimeFld.setEditable(false);
        addLabelAndField(myMainPanel, myGridConstraints, creationTimeLbl, creationTimeFld, myNumOfLines++);
    }

    private void addSourcePanel(VolumeTreeNode source) {
        sourceFld = new SrTextField(15);
        // source must be non-null; its toString text is what the read-only field shows.
        sourceFld.setText(source.toString());
        sourceFld.setEditable(false);
        addLabelAndField(myMainPanel, myGridConstraints, sourceLbl, sourceFld, myNumOfLines++);
    }

    @Override
    protected HashMap getChangedParameters() {
        HashMap params = super.getChangedParameters();

        // The threshold is read back as text so the validator can check it before any parsing.
        String threshStr = (String) threshFld.getValue();

        SnapshotVolumeValidator snapValidator = new SnapshotVolumeValidator(threshStr);
        // On invalid input, fail reports the validator's message and the method returns null
        // instead of the map.
        if (!snapValidator.isValidForCreation()) {
            fail(snapValidator.getErrorMessage());
            return null;
        } else {
            // Parses the validated text into an Integer stored under SNAPSHOT_VOLUME_THRESHOLD,
            // next to whatever the superclass collected.
            params.put(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD, new Integer(threshStr));
        }
        return params;
    }

    @Override
    public void volumeParametersChanged(VolumeEvent e) {
        Object stub = e.getStub();
        // Events for other volumes are ignored. The event's stub is compared with equals, so it
        // must not be null.
        if (stub.equals(volume.getStub())) {
            // Threshold, load and source are read again from the node, which is expected to hold
            // the updated values by the time the event arrives.
            int thresh = ((SnapshotVolumeNode)volume).getPercentageThreshold();
            threshFld.setValue(Integer.toString(thresh));
            loadFld.setText(formatLoad(((SnapshotVolumeNode)volume).getPercentageLoad()));
            VolumeTreeNode source = ((SnapshotVolumeNode)volume).getSourceVolume();
            sourceFld.setText(source.toString());
            repaint();
        }
    }

}
