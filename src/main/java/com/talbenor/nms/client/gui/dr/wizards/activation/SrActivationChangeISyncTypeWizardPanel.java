/*
 * Lets the user pick an initial sync type for a pair and applies it through a wizard transaction.
 * The constructor fills the combo with NONE and ONLINE, adds OFFLINE only for DRASyncPairNode
 * pairs, and registers one ChangeISyncTransaction both as a wizard transaction and as a
 * DRSyncPairManager listener. removeListeners undoes the listener registration. The transaction
 * sends a change request only for a DRSyncPairNode whose selection is not NONE. It stops when the
 * manager reports that this pair was removed, or changed to an initial sync type other than NONE.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.event.dr.DRSyncPairEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairListener;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairSelectISyncTypeWizardPanel;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.util.concurrent.SrFuture;

import java.util.HashMap;

/**
 * Wizard panel that changes the initial sync type of a pair during activation
 */

public abstract class SrActivationChangeISyncTypeWizardPanel extends SrPairSelectISyncTypeWizardPanel
{
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * An inner class, so it reads m_pair and m_initialSyncCombo directly from the enclosing panel.
     */
    private class ChangeISyncTransaction extends WizardTransaction implements DRSyncPairListener
    {
        /*
         * 
         * @see com.talbenor.swing.jwf.WizardTransaction#transaction()
         */
        @Override
        protected void transaction()
        {
            // A change is sent only when the pair is a DRSyncPairNode and something other than
            // NONE is selected. Every other case ends the transaction at once.
            if ((m_pair instanceof DRSyncPairNode)
                    && (!DRPairInitialSyncTypeConstant.NONE.equals(m_initialSyncCombo.getSelectedItem())))
            {
                HashMap params = new HashMap();

                params.put(ClientParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, m_initialSyncCombo.getSelectedItem());

                SrFuture<Void> actFuture = DRSyncPairManager.getInstance().changeSyncPair((DRSyncPairNode) m_pair,
                        params);
                // The returned future is handed to waitAndBlockActions together with the owner
                // window.
                waitAndBlockActions(actFuture, getOwner());
            }
            else
            {
                stop();
            }
        }


        /**
         * @param e
         * @see com.talbenor.nms.client.event.dr.DRSyncPairListener#syncPairCreated(com.talbenor.nms.client.event.dr.DRSyncPairEvent)
         */
        public void syncPairCreated(DRSyncPairEvent e)
        {

        }


        /**
         * @param e
         * @see com.talbenor.nms.client.event.dr.DRSyncPairListener#syncPairRemoved(com.talbenor.nms.client.event.dr.DRSyncPairEvent)
         */
        public void syncPairRemoved(DRSyncPairEvent e)
        {
            // The pair is compared by identity, so only events for this exact node instance end
            // the transaction.
            if (e.getPair() == m_pair)
            {
                stop();
            }
        }


        /**
         * @param e
         * @see com.talbenor.nms.client.event.dr.DRSyncPairListener#syncPairChanged(com.talbenor.nms.client.event.dr.DRSyncPairEvent)
         */
        public void syncPairChanged(DRSyncPairEvent e)
        {
            if (e.getPair() == m_pair)
            {
                // The change counts as applied only once the pair reports an initial sync type
                // other than NONE. A change event that still shows NONE keeps the transaction
                // open.
                if (!DRPairInitialSyncTypeConstant.NONE.equals(m_pair.getInitialSyncType()))
                    stop();
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so the transaction already exists when
     * the constructor registers it.
     */
    private ChangeISyncTransaction m_changeISyncTransaction = new ChangeISyncTransaction();

    protected DRPairNode m_pair;


    /**
     * constructor
     * 
     * @param pair
     *            The pair without type
     */
    public SrActivationChangeISyncTypeWizardPanel(DRPairNode pair)
    {

        // build the combo box according the pair type
        m_initialSyncCombo.removeAllItems();
        // NONE and ONLINE are offered for every pair. OFFLINE is added only when the pair is a
        // DRASyncPairNode.
        m_initialSyncCombo.addItem(DRPairInitialSyncTypeConstant.NONE);
        m_initialSyncCombo.addItem(DRPairInitialSyncTypeConstant.ONLINE);
        if (pair instanceof DRASyncPairNode)
            m_initialSyncCombo.addItem(DRPairInitialSyncTypeConstant.OFFLINE);

        // m_pair is set before the listener is registered, so any event that arrives is compared
        // against the right pair.
        m_pair = pair;

        addWizardTransaction(m_changeISyncTransaction);
        // The listener is registered on the shared manager instance. removeListeners must be
        // called to unregister it, or the manager keeps calling this transaction.
        DRSyncPairManager.getInstance().addDRSyncPairListener(m_changeISyncTransaction);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#removeListeners()
     */
    public void removeListeners()
    {

        DRSyncPairManager.getInstance().removeDRSyncPairListener(m_changeISyncTransaction);
    }


    /**
     * display the wizard panel
     */
    public void display()
    {
        // The back button is hidden while this step is shown.
        setButtonVisible("BACK_I18N", false);
    }
}
