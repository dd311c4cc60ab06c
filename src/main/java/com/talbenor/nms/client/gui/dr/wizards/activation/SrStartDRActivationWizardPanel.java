/*
 * Shows a message on the wizard's last page and registers two finish transactions, in this order.
 * The first reads the selected consistency groups and sync pairs from the wizard context, collects
 * their identifiers, and calls the fallback, disaster-failover or planned-failover operation of
 * the client active object, depending on the DR action stored in the context. It then waits on the
 * returned future with a controller that shows a started notification on success and passes a
 * failure message to the wizard owner. The second transaction selects the DR root node in the main
 * tree on the event dispatcher and then stops.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrFinishWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The last panel of the wizard, that will immediate start the activation.
 * The activation strat process and wizard close, events should be provided here.
 *
 */
public class SrStartDRActivationWizardPanel extends SrFinishWizardPanel {

    /**
     * A single logger shared by all instances, used to report unsupported DR actions.
     */
    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Kept as a field so that this instance is the one registered as the first transaction.
     */
    private ActivationWizardTransaction activationTransaction = new ActivationWizardTransaction();

    /**
     * Constructor.
     * This panel will display the given message.
     */
    public SrStartDRActivationWizardPanel(String message) {
        // Registration order places the activation request ahead of the tree selection.
        addWizardTransaction(activationTransaction);
        addWizardTransaction(new SelectDRRootNodeTransaction());

        SrClientLabel label = new SrClientLabel(
                message);

        SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets(20, 20, 20, 40);
        constraints.fill = GridBagConstraints.BOTH;

        descriptionPanel.add(label, constraints);
        add(descriptionPanel, BorderLayout.CENTER);
    }

    /**
     * Initialize the display of the page.
     */
    public void initDisplay() {
        // not in use.
    }

    /**
     * Remove listeners.
     */
    public void removeListeners() {
    }

    private class ActivationWizardTransaction extends WizardTransaction {
        public void transaction() {
            // Read under the same keys that the selection page's next() wrote. Each key holds null
            // when that kind of element was not selected.
            ExtendedElementNode[] cgs = (ExtendedElementNode[])SrStartDRActivationWizardPanel.this.getWizardContext().
                    getAttribute(ActivationWizardContextKeys.SELECTED_CGS);
            DRSyncPairNode[] syncPairNodes = (DRSyncPairNode[])SrStartDRActivationWizardPanel.this.getWizardContext().
                    getAttribute(ActivationWizardContextKeys.SELECTED_SYNC_PAIRS);

            List<String> ids = new ArrayList<String>();

            // Consistency group and extended pair identifiers come first, followed by the sync
            // pair identifiers.
            if (cgs != null)
                ids.addAll(getIds(cgs));
            if (syncPairNodes != null)
                ids.addAll(getIds(syncPairNodes));

            // Stays null if the DR action matches none of the three supported constants.
            SrFuture<Void> actFuture = null;
            final DRActivateConstant drActivation = (DRActivateConstant)SrStartDRActivationWizardPanel.this.getWizardContext().
                    getAttribute(ActivationWizardContextKeys.DR_ACTION);

            // The comparison is made on the constant, so a null action falls through to the logged
            // error branch.
            if (DRActivateConstant.FALLBACK.equals(drActivation)) {
                actFuture = ClientAOImpl.getInstance().fallback(ids);
            } else if (DRActivateConstant.DISASTER_FAILOVER.equals(drActivation)) {
                actFuture = ClientAOImpl.getInstance().disasterOccured(ids);
            } else if (DRActivateConstant.PLANNED_FAILOVER.equals(drActivation)) {
                actFuture = ClientAOImpl.getInstance().plannedFailover(ids);
            } else {
                theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The DR activate constant is: " + drActivation + " is not supported in the " + this.getClass() + " wizard."});
            }

            // on success, notify the user; the notification's action selects the DR root node.
            OperationController controller = new OperationController() {

                /**
                 * @see com.talbenor.swing.actions.OperationController#success(com.talbenor.swing.actions.SrAction)
                 */
                public void success(SrAction action) {
                    ActionListener la = new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // select the DR root node in the tree, to get synchronised with the wizard
                            ClientLoader.getMainFrame().selectTreeNode(SrMainTreeModel.getInstance().getDRRootNode());
                        }
                    };

                    // Counts every selected element. For example, 2 consistency groups and 1 sync
                    // pair give 3, which is passed as both counts to the notification.
                    int total = ((cgs != null) ? cgs.length : 0) + ((syncPairNodes != null) ? syncPairNodes.length : 0);

                    // Fallback and planned failover each show their own started notification. Its
                    // action listener selects the DR root node.
                    if (DRActivateConstant.FALLBACK.equals(drActivation)) {
                        SrTransientWindowPane.showMultiGDRPlannedFailbackStarted(
                                ClientLoader.getMainFrame(),
                                total,
                                total, la);
                    } else if (DRActivateConstant.PLANNED_FAILOVER.equals(drActivation)) {
                        SrTransientWindowPane.showMultiGDRPlannedFailoverStarted(
                                ClientLoader.getMainFrame(),
                                total,
                                total, la);
                    } else if (DRActivateConstant.DISASTER_FAILOVER.equals(drActivation)) {
                        // no notification for a disaster failover
                    } else {
                        // Reached only for an action that is not one of the three constants.
                        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The DR activate constant is: " + drActivation + " is not supported in the " + getClass() + " wizard."});
                    }
                }


                /**
                 * @see com.talbenor.swing.actions.OperationController#inProcess(java.lang.String)
                 */
                public void inProcess(String message) {
                }



                /**
                 * @see com.talbenor.swing.actions.OperationController#fail(java.lang.String)
                 */
                public void fail(String message) {
                    // The failure message is passed on to the owning wizard.
                    SrStartDRActivationWizardPanel.this.getOwner().fail(message);
                }


            };

            // Waits for the activation future, then reports to the controller according to the
            // outcome.
            waitAndBlockActions(actFuture, controller);
        }
    }


    /**
     * At the end of the activation wizard, we need to have the tree selected
     * to the DR root node, so the user will have the DR summary operational in
     * the center panel!
     * <br>the selection is submitted to the event dispatcher.
     *
     */
    private class SelectDRRootNodeTransaction extends WizardTransaction {

        /**
         * @see com.talbenor.swing.jwf.WizardTransaction#transaction()
         */
        protected void transaction() {
            // Selecting the tree node goes through the event dispatcher so that it happens on the
            // Swing thread.
            EventDispatcherTask.submit(new Runnable() {
                public void run() {
            		ClientLoader.getMainFrame().selectTreeNode(SrMainTreeModel.getInstance().getDRRootNode());
                }
            });
            // Stops right after submitting the task, without waiting for the selection to happen.
            stop();
        }

    }

    /**
     * Returns one identifier per node, in array order. The list is sized to the array length in
     * advance. Consistency group, extended pair and sync pair arrays are all passed in here.
     */
    private Collection<String> getIds(SrTreeNode<?, String>[] nodes) {
        Collection<String> retVal = new ArrayList<String>(nodes.length);

        for (SrTreeNode<?, String> node : nodes)
            retVal.add(node.getIdentifier());

        return retVal;
    }


}
