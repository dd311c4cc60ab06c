package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrMessageWizardPanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wizard Step - first step of the Activate wizard start acl view/edit configuration. Present a dynamic message which
 * depends on the business logic data. also passes the first target whose acl we now view/edit to the next step, and
 * saves the rest in the wizard context for later.
 */

public class SrACLStartEditMsgWizardPanel extends SrMessageWizardPanel
{
    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.wizard.SrMessageWizardPanel#getQuestionString()
     */
    @Override
    protected String getQuestionString()
    {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_START_EDIT_ACL_MSG_STRING);
    }


    /** separator for the displayed target list */
    private static final String COMMA_DELIMITER = ", ";


    /**
     * constructor
     **/
    public SrACLStartEditMsgWizardPanel()
    {
        super();
        setSavedAsPrevious(false);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#display()
     */
    @Override
    public void display()
    {

    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#hasNext()
     */
    @Override
    public boolean hasNext()
    {
        // Next is offered only when at least one remote target is found, which next() depends on
        // because it removes index 0. The list is rebuilt from the context on every call.
        return getRemoteTargetList().size() > 0;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#validateNext()
     */
    @Override
    public boolean validateNext(List impacts)
    {
        return true;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#next()
     */
    @Override
    public WizardPanel next()
    {
        // Rebuilt from the current context here too, so the targets shown and stored match the
        // ones hasNext() counted.
        ArrayList remoteTargets = getRemoteTargetList();
        StringBuffer targetsBuffer = new StringBuffer();
        Iterator i = remoteTargets.iterator();

        while (i.hasNext())
        {
            targetsBuffer.append(i.next());
            targetsBuffer.append(COMMA_DELIMITER);
        }

        // The display string is set only when there is at least one target. Otherwise the
        // attribute is left as it was.
        if (targetsBuffer.length() > 0)
        {
            // Strips the trailing delimiter. For example, "A, B, " has length 6, so characters 4
            // to 6 are deleted, leaving "A, B".
            targetsBuffer.delete(targetsBuffer.length() - COMMA_DELIMITER.length(), targetsBuffer.length());
            getWizardContext().setAttribute(ActivationWizardContextKeys.TARGET_LIST_DISPLAY, targetsBuffer.toString(),
                    this);
        }

        // The first target is handed to the next step, but it still appears in the display string
        // built above.
        TargetNode firstTarget = (TargetNode) remoteTargets.remove(0);

        // Only the targets after the first are stored, so later steps find the list without the
        // one being edited now.
        getWizardContext().setAttribute(ActivationWizardContextKeys.TARGET_LIST, remoteTargets, this);
        return new SrACLTargetViewWizardPanel(firstTarget, getWizardContext(), true);
    }


    /**
     * perform a search of the remote targets whose acl we will edit
     * 
     * @return ArrayList containing all relevant remote targets.
     */
    private ArrayList getRemoteTargetList()
    {
        // Order matters because the first entry becomes the first target edited. Targets from
        // consistency group pairs come before those from standalone sync pairs, and each target is
        // kept once, at its first occurrence.
        ArrayList remoteTargets = new ArrayList();
        ExtendedElementNode[] exNodes = (ExtendedElementNode[]) getWizardContext().getAttribute(
                ActivationWizardContextKeys.SELECTED_CGS);
        DRSyncPairNode[] syncPairNodes = (DRSyncPairNode[]) getWizardContext().getAttribute(
                ActivationWizardContextKeys.SELECTED_SYNC_PAIRS);

        // A missing attribute means nothing of that kind was selected.
        if (exNodes != null)
        {
            for (int i = 0; i < exNodes.length; i++)
            {
                DRASyncPairNode[] pairs = exNodes[i].getPairs();
                for (int j = 0; j < pairs.length; j++)
                {
                    LUNode lu = null;
                    // For any action other than the two failovers or fallback, lu stays null and
                    // the pair adds no target.
                    DRActivateConstant action = (DRActivateConstant) wizardContext
                            .getAttribute(ActivationWizardContextKeys.DR_ACTION);

                    if (DRActivateConstant.DISASTER_FAILOVER.equals(action)
                            || DRActivateConstant.PLANNED_FAILOVER.equals(action))
                    {
                        // we need to get the acl of the target of the secondary
                        lu = pairs[j].getPairSecondaryVolume().getLUNode();
                    }
                    else
                    {
                        if (DRActivateConstant.FALLBACK.equals(action))
                        {
                            // we need to get the acl of the source of the primary
                            lu = pairs[j].getPairPrimaryVolume().getLUNode();
                        }
                    }

                    if (lu != null)
                    {
                        TargetNode target = lu.getTargetParent();

                        // contains() relies on TargetNode equality to drop a target shared by
                        // several pairs.
                        if (!remoteTargets.contains(target))
                        {
                            remoteTargets.add(target);
                        }
                    }
                }
            }
        }

        if (syncPairNodes != null)
        {
            for (int i = 0; i < syncPairNodes.length; i++)
            {
                LUNode lu = null;
                DRActivateConstant action = (DRActivateConstant) wizardContext
                        .getAttribute(ActivationWizardContextKeys.DR_ACTION);

                if (DRActivateConstant.DISASTER_FAILOVER.equals(action)
                        || DRActivateConstant.PLANNED_FAILOVER.equals(action))
                {
                    // we need to get the acl of the target of the secondary
                    lu = syncPairNodes[i].getPairSecondaryVolume().getLUNode();
                }
                else
                {
                    if (DRActivateConstant.FALLBACK.equals(action))
                    {
                        // we need to get the acl of the source of the primary
                        lu = syncPairNodes[i].getPairPrimaryVolume().getLUNode();
                    }
                }

                if (lu != null)
                {
                    TargetNode target = lu.getTargetParent();

                    if (!remoteTargets.contains(target))
                    {
                        remoteTargets.add(target);
                    }
                }
            }
        }

        return remoteTargets;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#back()
     */
    @Override
    public void back()
    {

    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#removeListeners()
     */
    @Override
    public void removeListeners()
    {

    }

}
