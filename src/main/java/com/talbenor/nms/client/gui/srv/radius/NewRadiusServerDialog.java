/*
 * Collects a RADIUS server's IP, port and shared key (entered twice) in a four-row dialog and,
 * when OK is pressed, hands them to RadiusServerValidator. Valid input goes to RadiusServerManager
 * to create the server on the currently selected cluster. Invalid input yields an already-failed
 * future carrying the validator's message. initComponents builds the rows through the four
 * create...Panel helpers, which assign the label and field members that fixSizes and the OK action
 * later read.
 */
package com.talbenor.nms.client.gui.srv.radius;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.srv.radius.RadiusServerManager;
import com.talbenor.nms.client.data.srv.radius.RadiusServerValidator;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.srv.NewExternalServerDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JDialog;

public class NewRadiusServerDialog extends NewExternalServerDialog {

    public NewRadiusServerDialog(JDialog owner,
            ClusterNode clusterNode) {
        super(owner, clusterNode, "New RADIUS Server");

        // Instance field initializers run after super(...) returns, so myOKAction is already built
        // when it is installed here.
        setOKAction(myOKAction);
    }

    @Override
    protected void fixSizes() {
        // Every label is sized like the IP label and every field like the IP field, so the four
        // rows line up as one column.
        Dimension dim = serverIpLbl.getPreferredSize();
        secondServerKeyLbl.setPreferredSize(dim);
        serverPortLbl.setPreferredSize(dim);
        serverKeyLbl.setPreferredSize(dim);

        dim = serverIpFld.getPreferredSize();
        serverPortFld.setPreferredSize(dim);
        serverKeyFld.setPreferredSize(dim);
        secondServerKeyFld.setPreferredSize(dim);
    }

    @Override
    protected void initComponents() {

        SrPanel mainPanel = new SrPanel();
        // Four rows and one column; the add order below sets the top-to-bottom order of the rows.
        mainPanel.setLayout(new GridLayout(4, 1));


        SrPanel ipPanel = createIpPanel();
        SrPanel portPanel = createPortPanel();
        SrPanel keyPanel = createKeyPanel();
        SrPanel secondKeyPanel = createSecondKeyPanel();

        mainPanel.add(ipPanel);
        mainPanel.add(portPanel);
        mainPanel.add(keyPanel);
        mainPanel.add(secondKeyPanel);

        addCenterPanel(mainPanel);
        setComponentBgColor(buttonsPanel);

        setSizeAndMoveToCenter(400, 250);
    }

    private SrPanel createSecondKeyPanel() {
        secondServerKeyLbl = new SrClientLabel("Reenter the Key: ");
        secondServerKeyFld = new SrPasswordTextField(15);
        return createSrPanel(secondServerKeyLbl, secondServerKeyFld);
    }

    private SrPanel createIpPanel() {
        serverIpLbl = new SrClientLabel("RADIUS Server IP:");
        serverIpFld = new SrIPTextField();
        return createSrPanel(serverIpLbl, serverIpFld);
    }

    private SrPanel createPortPanel() {
        serverPortLbl = new SrClientLabel("Port:");
        serverPortFld = new SrIntegerTextField();
        // Pre-filled with the standard RADIUS authentication port, which the user may overwrite.
        serverPortFld.setText("1812");
        return createSrPanel(serverPortLbl, serverPortFld);
    }

    private SrPanel createKeyPanel() {
        serverKeyLbl = new SrClientLabel("Key:");
        serverKeyFld = new SrPasswordTextField(15);
        // Caps typing in the first key field at the validator's maximum. The label added beside it
        // builds its accepted range from the same two validator constants.
        serverKeyFld.setMaxLength(RadiusServerValidator.MAX_KEY_LENGTH);
        SrClientLabel limitLbl = new SrClientLabel("[" + RadiusServerValidator.MIN_KEY_LENGTH + " - " +
                RadiusServerValidator.MAX_KEY_LENGTH + " characters]");
        SrPanel panel = createSrPanel(serverKeyLbl, serverKeyFld);
        panel.add(limitLbl);

        return panel;
    }

    private SrAction myOKAction = new SrClientAction <Void, Void>(SrLicenseTreePath.GENERAL_PATH) {

        @Override
        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {

            String ip = serverIpFld.getText();
            String port = serverPortFld.getText();
            // Both password arrays are turned into Strings so the validator receives the key and
            // its re-entry, and the manager receives the key.
            String key = new String(serverKeyFld.getPassword());
            String key2 = new String(secondServerKeyFld.getPassword());

            RadiusServerValidator validator = new RadiusServerValidator(
                    ip, port, key, key2);

            // The target cluster is read from SystemRootNode when OK is pressed, not taken from
            // the node given to the constructor.
            ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
            // Either branch returns a one-element collection. It holds the manager's future for
            // the add request, or a FailedFuture whose IllegalValueException carries the
            // validator's error text and is tagged with this action's name.
            if (validator.isValidForCreation()) {
                return Collections.singleton(RadiusServerManager.getInstance().addNewRadiusServer(clusterNode, ip, port, key));
            } else {
                return Collections.singleton(new FailedFuture<Void>(new IllegalValueException(validator.getErrorMessage()),
                        "NewRadiusServerDialog.OKAction"));
            }
        }

        @Override
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };

    /**
     * This dialog adds no listeners and keeps no state to undo, so cancel and listener removal
     * have nothing to do.
     */
    @Override
    public void doOnCancel() {
    }

    @Override
    public void removeListeners() {
    }

    /**
     * Protected so subclasses can reach the labels and fields that the create...Panel helpers
     * assign.
     */
    protected SrClientLabel serverIpLbl;

    protected SrClientLabel serverPortLbl;

    protected SrClientLabel serverKeyLbl;
    protected SrClientLabel secondServerKeyLbl;

    protected SrIntegerTextField serverPortFld;

    protected SrPasswordTextField serverKeyFld;
    protected SrPasswordTextField secondServerKeyFld;
    protected SrIPTextField serverIpFld;
}
