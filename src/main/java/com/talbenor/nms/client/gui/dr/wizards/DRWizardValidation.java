package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.swing.jwf.WizardContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DR wizard validation tools.
 */
public class DRWizardValidation
{
    /**
     * Loaded once when the class is initialised. It is formatted with {0} = the element and {1} =
     * its cluster node.
     */
    private static String notRedundantErrMsgPatern =
            ClientLoader.BUNDLE.getString(
                    SrClientBundleKeys.CLIENT_GUI_DR_WIZ_NOT_REDUNDANT_ERR_MSG);

    private DRWizardValidation()
    {
    }

    /**
     * Checks all elements in the wizard context and returns error message in
     * case one of the elements is not redundant.
     *
     * @param wcx context
     *
     * @return error message, {@code null} in case all elements are redundant
     */
    public static String getNotRedundantElementsErrorMessage(WizardContext wcx)
    {
        SrTreeNode[] elements = getAllElements(wcx);
        List notRedundantElements = new ArrayList();
        // Walks the elements from last to first, so index 0 of the list holds the last
        // non-redundant element in context order. That is the element reported below.
        for (int i = elements.length; i-- > 0;)
        {
            if ( AlarmsManager.getInstance().isAlarmExist(elements[i],
                    AlarmType.OBJ_NOT_REDUNDANT.toString()))
            {
                notRedundantElements.add(elements[i]);
            }
        }

        // Also reached when the context holds no SrTreeNode values at all, so an empty context
        // counts as fully redundant.
        if (notRedundantElements.isEmpty())
        {
            return null;
        }

        // Show error message with the first not redundant element and its
        // cluster node
        Object[] args =
                new Object[]
                {
                        notRedundantElements.get(0),
                        SystemRootNode.getInstance()
                                .getClusterNodeOfSource(
                                        (SrTreeNode) notRedundantElements.get(0))
                };
        return MessageFormat.format(notRedundantErrMsgPatern, args);
    }

    /**
     * Get all {@link SrTreeNode} objects in passed context.
     *
     * @param wcx context
     *
     * @return all elements
     */
    private static SrTreeNode[] getAllElements(WizardContext wcx)
    {
        List list = new ArrayList();
        Iterator i = wcx.getAllValues().iterator();
        while (i.hasNext())
        {
            Object next = i.next();
            if (next instanceof SrTreeNode)
            {
                list.add(next);
            }
        }

        // Only SrTreeNode values are kept and all other context values are ignored. Returns an
        // empty array when there are none.
        return (SrTreeNode[]) list.toArray(new SrTreeNode[list.size()]);
    }

    /**
     * Checks if passed element is redundant.<br>
     *
     * @param aElement
     *        element to check
     *
     * @return {@code true} if no not-redundant alarm exists for the element,
     *         {@code false} otherwise
     */
    public static boolean isRedundant(SrTreeNode aElement)
    {

        return !AlarmsManager.getInstance().isAlarmExist(aElement,
                AlarmType.OBJ_NOT_REDUNDANT.toString());
    }
}
