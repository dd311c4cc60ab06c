/*
 * Shows a modal dialog in which the user picks how long the selected storage devices should blink:
 * forever, or for a number of seconds. The constructor builds two grouped radio buttons and a
 * seconds field. It then wires an OK action that puts a blink-active flag and a duration into a
 * parameter map and hands both the map and the nodes to the device manager's blinkDisks. The
 * seconds field and its label are enabled only while the limited-time button is selected. Text and
 * toggle listeners make the OK action re-run its check, which returns a message while limited time
 * is chosen and the field is empty.
 */
package com.talbenor.nms.client.gui.storage.dialogs;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrRadioButton;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;

@SuppressWarnings("serial")
public class BlinkDurationDialog extends SrOKCancelDialog {

    private StorageDeviceNode[] myNodes;
    private SrIntegerTextField durationFld;
    private SrRadioButton foreverButton;
    private SrRadioButton durationButton;
    private SrClientLabel limitedTimeLbl;
    private SrClientLabel foreverLbl;
    private SrClientLabel durationLbl;

    public BlinkDurationDialog(JFrame frame, StorageDeviceNode[] nodes) {
        // The cluster node comes from the first element only, so the array must hold at least one
        // node; an empty array throws here.
        super(frame, "Duration", true, SystemRootNode.getInstance().getClusterNodeOfSource(nodes[0]));

        myNodes = nodes;

        initComponents();
        // This must follow initComponents, because it reads durationButton and durationLbl. Since
        // forever starts selected, this call opens the dialog with the seconds field disabled.
        enableDurationPanel();

        // Moving dialog to center
        setSizeAndMoveToCenter(300, 200);

        SrAction okAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                // Gather params
                HashMap<ClientParameterCode, Object> params = new HashMap<ClientParameterCode, Object>();
                // Blink active
                params.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_ACTIVE, new Boolean(true));
                // Blink duration
                if (foreverButton.isSelected()) {
                    // The dialog sends zero as the duration when the forever choice is selected.
                    params.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_DURATION, new Integer(0));
                } else {
                    String text = durationFld.getText();
                    // Duration is entered in decimal seconds
                    Integer duration = Integer.valueOf(text);
                    params.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_DURATION, duration);
                }

                // Action
                return DirectAccessDeviceManager.getInstance().blinkDisks(myNodes, params);
            }

            protected String derivedClientUpdateEnabled() {
            	
                // With limited time selected and an empty field, this returns the message. With
                // forever selected, it returns null whatever the field holds.
                if (!foreverButton.isSelected() && durationFld.getText().equals(""))
                    return "You must enter the duration (in seconds) or select Forever duration.";

                return null;
            }
        };

        // Only the forever button gets this listener. Because the two buttons share one group,
        // selecting either one changes the forever button's state, so a single listener covers
        // both.
        foreverButton.addItemListener(new View.ToggleButtonListener(okAction));
        durationFld.getDocument().addDocumentListener(new View.ViewTextListener(okAction));

        setOKAction(okAction);
    }

    protected void initComponents() {
        // Limited time
        SrPanel limitedTimePanel = createLimitedTimePanel();

        // Forever
        SrPanel foreverPanel = createForeverPanel();

        // Duration panel
        durationLbl = new SrClientLabel("Duration [in seconds] :");
        durationFld = new SrIntegerTextField(15);
        SrPanel durationPanel = createSrPanel(durationLbl, durationFld);

        // Grouping radio buttons
        ButtonGroup group = new ButtonGroup();
        // The group makes the two choices mutually exclusive, so exactly one stays selected after
        // the default set in createForeverPanel.
        group.add(durationButton);
        group.add(foreverButton);

        // Main panel
        SrPanel mainPanel = new SrPanel();
        // The grid holds three rows in order: the limited-time choice, the seconds field, then the
        // forever choice.
        mainPanel.setLayout(new GridLayout(3, 1));
        mainPanel.add(limitedTimePanel);
        mainPanel.add(durationPanel);
        mainPanel.add(foreverPanel);

        // Adding to dialog
        addCenterPanel(mainPanel);

        // Buttons panel background
        setComponentBgColor(buttonsPanel);
    }

    private SrPanel createLimitedTimePanel() {
        limitedTimeLbl = new SrClientLabel("Limited Time:");
        durationButton = new SrRadioButton();
        // itemStateChanged fires on both selection and deselection, so the field follows this
        // button either way.
        durationButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                enableDurationPanel();
            }
        });

        return createSrPanel(durationButton, limitedTimeLbl);
    }

    private SrPanel createForeverPanel() {
        foreverLbl = new SrClientLabel("Forever");
        foreverButton = new SrRadioButton();
        // Setting forever as default
        foreverButton.setSelected(true);

        return createSrPanel(foreverButton, foreverLbl);
    }

    private void enableDurationPanel() {
        boolean isDurationSelected = durationButton.isSelected();
        durationLbl.setEnabled(isDurationSelected);
        durationFld.setEnabled(isDurationSelected);
    }

    public void doOnCancel() {
        // Updating status panel
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, BlinkDurationDialog.this);
    }

    public void removeListeners() {
    }
}
