/*
 * Shows the current alarms-configuration table model in a non-modal dialog and lets the user
 * change the mail settings of each alarm type. The constructor builds the table before it creates
 * the OK action, and that order matters because the action's handler reads the model field. On OK,
 * the alarm types whose mail flag was switched on and those switched off are gathered as two
 * lists. Both lists go with the current cluster node to the alarms manager as a single future.
 * Cancel and window closing only dispose the dialog.
 */
package com.talbenor.nms.client.gui.alarm.dialogs;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsConfigurationTableModelCollection;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.alarm.SrAlarmsConfigurationTableModel;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.alarm.SrAlarmsConfigurationTablePanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;

public class AlarmNotificationConfigurationDialog extends OKCancelDialog {

    private SrAlarmsConfigurationTablePanel table;
    private SrAlarmsConfigurationTableModel model;

    public AlarmNotificationConfigurationDialog(JFrame owner) {
        super(owner, "Alarms Notification Configuration", false);
        initComponents();
        setSizeAndMoveToCenter(400, 500);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeMe();
            }
        });
        SrAction okAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
            protected String derivedClientUpdateEnabled() {
                return null;
            }

            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                // The same model is read twice: true collects types changed to mail-enabled, false
                // collects those changed to mail-disabled.
                List mailEnabled = model.getChangedMailEnabledAlarmTypes(true);
                List mailDisabled = model.getChangedMailEnabledAlarmTypes(false);

                // The cluster node is looked up when OK is pressed, not when the dialog opens.
                ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
                return Collections.singleton(AlarmsManager.getInstance().configureAlarmTypes(clusterNode, mailEnabled, mailDisabled));
            }
        };
        setOKAction(okAction);
    }

    protected void initComponents() {
        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        // The collection's current model is cast to the concrete type because the OK action calls
        // getChangedMailEnabledAlarmTypes on it.
        model = (SrAlarmsConfigurationTableModel) AlarmsConfigurationTableModelCollection.getInstance().getCurrentModel();
        table = new SrAlarmsConfigurationTablePanel(model);
        mainPanel.add(table, BorderLayout.CENTER);
        addCenterPanel(mainPanel);
        setComponentBgColor(buttonsPanel);
    }

    public void removeListeners() {
    }

    public void doOnCancel() {
        closeMe();
    }

    private void closeMe() {
        dispose();
    }


}
