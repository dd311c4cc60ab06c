package com.talbenor.nms.client.gui.actions.delete;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.YesToAllDialogPane;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Deletes the selected tree nodes, optionally asking the user for
 * confirmation through a {@link Confirmator} first.
 */
public class DeleteAction<A extends SrTreeNode> extends SrClientAction<A,Void>
{
	/**	The ({@link String}) name used for this delete Action. */
	public static final String DELETE =
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_DELETE);
	private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Hooks into each delete-action to offer the user a confirmation
     * dialog, and check whether deletion off <code>toDelete</code> should proceed.
     * What <code>toDelete</code> is, is hidden from the <code>Confirmator</code>
     * to allow reuse.
     * <p>
     * By default a {@link Confirmator} will
     *     <li>ask a confirmation question in a {@link JOptionPane}
     *     <li>ask a confirmation question in a {@link YesToAllDialogPane}
     *         in case multiple items are to be deleted
     * 
     * @see #getMessage(com.talbenor.nms.client.data.SrTreeNode) this method is what gives
     * each confirmation dialog its customised message. Override it (but not this method)
     * to customise your messages
      */
    public static class Confirmator<A extends SrTreeNode> {
        private static final String UNEXPOSE_VOLUME_TITLE = ClientLoader.BUNDLE.getString(
                    SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_VOLUME_TITLE);
        private static final String UNEXPOSE_DEVICE_TITLE = ClientLoader.BUNDLE.getString(
                    SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_DEVICE_TITLE);
        
        /**
         * Returns the subset of arg the user agreed to delete. Exactly one item gets a plain
         * yes/no dialog; any other size goes through the per-item loop, and an empty arg returns
         * an empty collection without any dialog.
         */
        public Collection<A> confirmMultiple(Collection<A> arg) {
            int argSize = arg.size();
            if (argSize == 1) {
                A item = arg.iterator().next();
                int answer = JOptionPane.showConfirmDialog(
                        SrAction.getConfirmationOwner(), getMessage(item), getTitle(item),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                // Any answer other than YES, including closing the dialog, counts as a refusal.
                boolean isConfigred = (answer == JOptionPane.YES_OPTION);
                return isConfigred ? arg : Collections.EMPTY_LIST;
            }
            else {
                Collection<A> retVal = new Vector<A>(argSize);
                // After "yes to all", the remaining items are added without showing further
                // dialogs.
                boolean yesToAll = false;
                for(A item: arg) {
                    if (yesToAll) {
                        retVal.add(item);
                        continue;
                    }
                    int answer = YesToAllDialogPane.showYesToAllDialog(
                            SrAction.getConfirmationOwner(), getMessage(item), getTitle(item));
                    // Any other answer skips the item
                    switch(answer) {
                        case YesToAllDialogPane.YES_TO_ALL_OPTION: {
                            yesToAll = true;
                            retVal.add(item);
                            break;
                        }
                        case YesToAllDialogPane.YES_OPTION: {
                            retVal.add(item);
                            break;
                        }
                        case YesToAllDialogPane.CANCEL_OPTION: {
                            // Cancel drops the items already confirmed as well, so nothing is
                            // deleted.
                            return Collections.EMPTY_LIST;
                        }
                    }
                }
                return retVal;
            }
        }
        /**
         * Derived classes may return a specific dialog title for the object in <code>item</code>.
         */
        public String getTitle(final A item) {
            // An LU node is worded as unexposing its volume child, with separate text for devices
            // and volumes. Any other node gets the default title built from its type().
            if (item instanceof LUNode) {
                VolumeTreeNode volume = ((LUNode)item).getVolumeChild();
                return volume.isDevice() ? UNEXPOSE_DEVICE_TITLE : UNEXPOSE_VOLUME_TITLE;
            }
            else {
                return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DEFAULT_TITLE, new String[]{item.type()});
            }
        }
        /**
         * This method handles asking a question. Override it to return
         * a string that is a customised confirmation question regarding 
         * <code>item</code>.
         */
        protected String getMessage(A item) {
            // Same split as getTitle. The volume's toString() fills the LU message, and "type
            // name" fills the default message.
            if (item instanceof LUNode) {
                VolumeTreeNode volume = ((LUNode)item).getVolumeChild();
                String[] args = new String[]{volume.toString()};
                if (volume.isDevice()) {
                    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_DEVICE_MESSAGE, args);
                }
                else {
                    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_VOLUME_MESSAGE, args);
                }
            }
            else {
                return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DEFAULT_MESSAGE, new String[]{item.type() + " " + item});
            }
        }
    }

	private OperationController myController = null;
    private Confirmator<A> myConfirmator = null;

	/**
	 *	Save the specified input for later use, set the name of this action to DELETE, and
	 *	return. 
	 */
    public DeleteAction(View<A> view, OperationController controller, Confirmator<A> aConfirmator) {
        // Defaults singleSelection to false.
        this(view, controller, aConfirmator, false);
    }

    public DeleteAction(final View<A> view, final OperationController controller,
                        final Confirmator<A> aConfirmator, final boolean singleSelection)
    {
		this(DELETE, view, controller, aConfirmator, singleSelection);
    }

    public DeleteAction(final String aName, final View<A> aView, final OperationController controller,
                        final Confirmator<A> aConfirmator,
                        final boolean singleSelection)
	{
		super(aName, ClientImageObject.DELETE.getImageIcon(), true, true, aView, SrLicenseTreePath.GENERAL_PATH);
		// A null controller is logged and asserted, but construction continues; in that case no
		// controller listener is registered.
		theLogger.logAndAssert(SrLogCategories.ERROR, controller != null, "Controller may not be null");
		myController = controller;
        if (controller != null) {
            addControllerAsListener(controller);
        }
        setConfirmator(aConfirmator);
        setConnectionErrorMessage("Failed to delete the selected items.");
	}

	@Override
	public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<A> aArgs) {
        // With no confirmator, every selected item is deleted without asking.
        if (myConfirmator != null) {
            aArgs = myConfirmator.confirmMultiple(aArgs);
            if (aArgs.isEmpty()) {
                // If every item is declined, an already-completed future is returned, so callers
                // still get one future and no delete request is sent.
                return Collections.singleton(new CompleteFuture("DeleteAction, not confirmed"));
            }
        }
        
        // All confirmed items go to the server in one deleteObjects call, which yields the single
        // returned future.
        ArrayList<Object> identifiers = new ArrayList<Object>(aArgs.size());
        for(A item: aArgs) {
            identifiers.add(item.getIdentifier());
        }
        return Collections.singleton(ClientAOImpl.getInstance().deleteObjects(identifiers));
    }

    /**
     * @return The first deletion problem reported by one of the selected items,
     * or <code>null</code> if no reason can be found
     */
    @Override
    protected String derivedClientUpdateEnabled() {
        A item;
        // Stops at the first item that reports a problem, so later items are not checked. A null
        // item from the view throws, naming both the action and the view class.
        for(Iterator<A> nodes = myView.getValue().iterator(); nodes.hasNext();) {
            item = nodes.next();
            if (item == null) {
                throw new IllegalArgumentException("Action " + getValue(Action.NAME) +
                            " received a null item from View " + myView.getClass());
            }
            String problemOnDeletion = item.getProblemOnDeletion();
            if (problemOnDeletion != null) {
                return problemOnDeletion;
            }
        }
        return null;
    }

    /**
     * Specifies a confirmator for this delete-action.
     * A confirmator is used before an entity is deleted from the model,
     * and may be used to cancel this delete.
     * 
     * @param aConfirmator A confirmator to use, or <code>null</code> to cancel all confirmation
     */
    public void setConfirmator(Confirmator<A> aConfirmator) {
        myConfirmator = aConfirmator;
    }
}
