/*
 * Confirms and sends deletions of tree nodes as one batched configuration request. A subclass
 * supplies validateTreeDeletion. derivedClientUpdateEnabled runs it over the view's selection.
 * When the "delete tree" checkbox is shown, it stores the outcome in the confirmator so the
 * checkbox is enabled, or disabled with a tooltip; otherwise it returns the outcome to disable the
 * action. derivedActionPerformed asks the confirmator for a DeleteRequest through one or more
 * dialogs and turns each confirmed node into a DELETE or DELETE_TREE element. It chains these
 * under the first one and hands the chain to the client active object, returning its single
 * future.
 */
package com.talbenor.nms.client.gui.actions.delete;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.swing.SrOptionPane;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class DeleteTreeAction<T extends SrTreeNode> extends DeleteAction<T> {

    private static final long serialVersionUID = 1L;

    /**
     * Button options shared by every dialog. confirmMultiple compares the option returned by
     * pane.show() against these instances by reference, so these same objects are the ones passed
     * to addButtons; the Integer values only tell them apart.
     */
    private static final SrOptionPane.Option<Integer>
         YES_OPTION = new SrOptionPane.Option<Integer>(ClientLoader.BUNDLE.
                 getString(SrClientBundleKeys.CLIENT_OPTION_PANE_YES), Integer.valueOf(1));
    private static final SrOptionPane.Option<Integer>
         NO_OPTION = new SrOptionPane.Option<Integer>(ClientLoader.BUNDLE.
                 getString(SrClientBundleKeys.CLIENT_OPTION_PANE_NO), Integer.valueOf(2));
    private static final SrOptionPane.Option<Integer>
         YES_TO_ALL_OPTION = new SrOptionPane.Option<Integer>(ClientLoader.BUNDLE.
                 getString(SrClientBundleKeys.CLIENT_OPTION_PANE_YES_TO_ALL), Integer.valueOf(3));
    private static final SrOptionPane.Option<Integer>
         CANCEL_OPTION = new SrOptionPane.Option<Integer>(ClientLoader.BUNDLE.
                 getString(SrClientBundleKeys.CLIENT_OPTION_PANE_CANCEL), Integer.valueOf(4));
    
    private static final String UNEXPOSE_VOLUME_TITLE = ClientLoader.BUNDLE.
    getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_VOLUME_TITLE);
    private static final String UNEXPOSE_DEVICE_TITLE = ClientLoader.BUNDLE.
    getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_DEVICE_TITLE);
    private static final String DELETE_VOLUME_TITLE = ClientLoader.BUNDLE.
    getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DELETE_VOLUME_TITLE);
    private static final String DELETE_DEVICE_TITLE = ClientLoader.BUNDLE.
    getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DELETE_DEVICE_TITLE);
    
    /**
     * Holds dialog state that derivedClientUpdateEnabled writes (checkbox enabled, tooltip) and
     * confirmMultiple reads; the second constructor replaces it with one built for the requested
     * action type.
     */
    @SuppressWarnings("unchecked")
    private DeleteTreeConfirmator<T> myConfirmator = new DeleteTreeConfirmator<T>(DeleteActionType.UNEXPOSE_ALL_TREE);
    
    /**
     * The "delete tree" checkbox option; dialogs add this object, and a node counts as a tree
     * deletion when the pane's selected checkboxes contain it.
     */
    private SrOptionPane.Option<String> myDeleteTreeOption;
    
    /**
     * Chooses the dialog titles and messages for LUNode items: UNEXPOSE uses the unexpose texts,
     * UNEXPOSE_ALL_TREE the delete texts.
     */
    public static enum DeleteActionType {UNEXPOSE_ALL_TREE, UNEXPOSE}
    
    /**
     * When true, each dialog offers the checkbox and a node left unchecked is sent as DELETE; when
     * false, no checkbox is shown and every confirmed node is sent as DELETE_TREE.
     */
    private boolean myShowAllTreeCheckBox = true;
    
    /**
     * Keeps the default confirmator with UNEXPOSE_ALL_TREE wording and the checkbox shown; unlike
     * the other constructor it does not call updateEnabled.
     */
    public DeleteTreeAction(View<T> view, OperationController controller) {

        super(view, controller, null);
        this.myDeleteTreeOption = new SrOptionPane.Option<String>(ClientLoader.BUNDLE.
                getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_DELETE_TREE_OPTION));
    }
    
    /**
     * @param aView
     * @param controller
     * @param aShowAllTreeCheckBox //is used when a special checkbox is shown  "delete tree" (meaning all the subtree) 
     * to the user when he's deleting a node
     */
    @SuppressWarnings("unchecked")
    public DeleteTreeAction(String aName, DeleteActionType aAction, View<T> aView, OperationController controller,
            boolean singleSelection, boolean aShowAllTreeCheckBox) {
        
        super(aName, aView, controller, null, singleSelection);
        myShowAllTreeCheckBox = aShowAllTreeCheckBox;
        myConfirmator = new DeleteTreeConfirmator<T>(aAction);
        myDeleteTreeOption = new SrOptionPane.Option<String>(ClientLoader.BUNDLE.
                getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_DELETE_TREE_OPTION));
        // Runs after the confirmator is replaced so the enablement result lands in the new
        // confirmator's checkbox state.
        updateEnabled();
    }

    public void setCheckBoxText(String aCheckBoxText) {
        // Replaces the option object itself, so later dialogs and the selection check in
        // confirmMultiple both use the new one.
        this.myDeleteTreeOption = new SrOptionPane.Option<String>(aCheckBoxText);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<T> aArgs) {

        // An empty selection returns an already completed future without showing any dialog.
        if (aArgs.isEmpty()) {
            return Collections.singleton(new CompleteFuture<Void>("DeleteAction, no args"));
        }

        DeleteRequest<T> request = myConfirmator.confirmMultiple(aArgs, myShowAllTreeCheckBox);
        // null means Cancel, a closed dialog, or No for a single node; an empty request means No
        // was chosen for every node.
        if (request == null || request.elements().isEmpty()) {
            return Collections.singleton(
                    new CompleteFuture<Void>("DeleteAction, not confirmed"));
        }
        
        // Each confirmed node is sent either as DELETE (only the node)
        // or as DELETE_TREE (the node with its subtree).
        
        ArrayList<ClientConfigElementData> cedList = new ArrayList<ClientConfigElementData>();
        // retrieving the cluster 
        ClusterNode cluster = null;
        // Nodes come from a HashMap key set, so their order, and which one becomes the main
        // element below, follows the map's iteration order rather than the selection order. The
        // cluster is looked up once, from the first node, and used for all elements.
        for (T node: request.elements()) {
            if (cluster == null) {
                cluster = SystemRootNode.getInstance().getClusterNodeOfSource(node);
            }
            
            ClientConfigElementData ced = null;
            // Example: with the checkbox hidden every node becomes DELETE_TREE; with it shown, a
            // node whose box was left unchecked becomes DELETE.
            if (myShowAllTreeCheckBox == false || request.isTreeDeletion(node)) {
                ced = new ClientConfigElementData((CommKeyClassId) node.getIdentifier(),
                        cluster.getIdentifier(), ConfigOperation.DELETE_TREE);
            } else {
                ced = new ClientConfigElementData((CommKeyClassId) node.getIdentifier(),
                        cluster.getIdentifier(), ConfigOperation.DELETE);
            }
            cedList.add(ced);
        }
            
        // The request is non-empty here, so remove(0) succeeds; e.g. three confirmed nodes give
        // one main element carrying the other two as post-configuration elements.
        ClientConfigElementData mainCed = cedList.remove(0);
        mainCed.setPostConfigurationElement(cedList);
        
        // Subclasses may supply elements to run before the deletion through the hook below.
        List<ClientConfigElementData> preDeleteCed = getPreConfigurationElement();
        if (preDeleteCed != null) {
            mainCed.setPreConfigurationElement(preDeleteCed);
        }
        
        // The whole chain is sent in one call, so the caller gets a single future covering all
        // nodes.
        return Collections.singleton(ClientAOImpl.getInstance().configureElementsTree(mainCed));
    }

    /**
     * @return the configuration elements to run before the deletion, or null if there are none.
     */
    protected List<ClientConfigElementData> getPreConfigurationElement() {
        return null; // default is no pre configuration element.
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    protected String derivedClientUpdateEnabled() {

        // A reason from the base class wins and disables the action before any subtree check runs.
        String shouldBeEnabled = super.derivedClientUpdateEnabled();
        if (shouldBeEnabled != null) {
            return shouldBeEnabled;
        }

        String canChildsBeDeleted = null;
        // Stops at the first selected node whose subtree cannot be deleted and keeps that node's
        // reason.
        for (T item: myView.getValue()) {
            if (item == null) {
                throw new IllegalArgumentException("Action " + getValue(NAME) + " received a null item from View " + this.myView.getClass());
            }
            canChildsBeDeleted = validateTreeDeletion(item);
            if (canChildsBeDeleted != null) {
                break;
            }
        }
        
        // With the checkbox shown the action stays enabled and only the checkbox is disabled,
        // carrying the reason as its tooltip, so the node can still be deleted alone.
        if (myShowAllTreeCheckBox) {
            myConfirmator.setEnableCheckbox(canChildsBeDeleted == null);
            myConfirmator.setCheckBoxToolTipText(canChildsBeDeleted);
            return null;
        }
        
        // Without the checkbox every deletion is a tree deletion, so a reason here disables the
        // action.
        return canChildsBeDeleted;
    }
    /**
     * Validates if the whole subtree of the defined node can be deleted. 
     * @param headNode the node
     * @return null if the subtree can be deleted, otherwise the problem preventing it.
     */
    protected abstract String validateTreeDeletion(T headNode);
    
    /**
     * Non-static, so it reads the outer myDeleteTreeOption. Shows one confirmation dialog per node
     * and collects the answers into a DeleteRequest. Its enable flag starts false, so the checkbox
     * stays disabled until derivedClientUpdateEnabled has reported that every selected subtree can
     * be deleted.
     */
    private class DeleteTreeConfirmator<T> {

        private DeleteActionType myActionType;
        private boolean myShouldCheckboxBeEnable = false;
        private String myCheckBoxToolTip = null;

        DeleteTreeConfirmator(DeleteActionType aActionType) {
            myActionType = aActionType;
        }
        
        /**
         * @param aNodes
         * @return DeleteRequest which includes all the data about elements to delete.
         */
        public DeleteRequest<T> confirmMultiple(Collection<T> aNodes) {
            return confirmMultiple(aNodes, true);
        }
        
        /**
         * Returns null when nothing is to be deleted. One node gets a Yes/No dialog; several nodes
         * get Yes, Yes to all, No and Cancel for each node.
         */
        public DeleteRequest<T> confirmMultiple(Collection<T> aNodes, boolean aShowAllTreeCheckBox) {
            int argSize = aNodes.size();

            if (argSize == 1) {
                T node = aNodes.iterator().next();
                SrOptionPane pane = createOptionPane(node, aShowAllTreeCheckBox,
                        YES_OPTION, NO_OPTION);
                if (aShowAllTreeCheckBox) {
                    setPaneCheckbox(pane);
                }
                
                // wait for answer
                SrOptionPane.Option<Integer> result = pane.show();
                // Anything other than No or a closed dialog counts as Yes. The tree flag comes
                // only from the checkbox, which is unchecked when not shown;
                // derivedActionPerformed then sends DELETE_TREE regardless.
                if (result != NO_OPTION && result != null) {
                    List<SrOptionPane.Option<String>> treeDeletionSelection = pane.getSelectedCheckBoxes();
                    DeleteRequest<T> request = new DeleteRequest<T>();
                    request.addElementToDelete(node, treeDeletionSelection.contains(myDeleteTreeOption));
                    return request;
                }
            } else {
                
                DeleteRequest<T> request = new DeleteRequest<T>();
                // Example: for nodes A, B, C, answering Yes to all on A with the box checked adds
                // A, B and C as tree deletions, and no dialog is shown for B or C.
                boolean isYesToAllState = false;
                boolean yesToAllDeleteTreeMode = false; // meaningfull only when isYesToAllState == true
                for (T node: aNodes) {
                    if (isYesToAllState) {
                        request.addElementToDelete(node, yesToAllDeleteTreeMode);
                    } else {
                        SrOptionPane pane = createOptionPane(node, aShowAllTreeCheckBox,
                            YES_OPTION, YES_TO_ALL_OPTION, NO_OPTION, CANCEL_OPTION);
                        if (aShowAllTreeCheckBox) {
                            setPaneCheckbox(pane);
                        }
                        
                        // wait for answers
                        SrOptionPane.Option<Integer> result = pane.show();
                        if (result != CANCEL_OPTION && result != null) {
                            if (result == NO_OPTION) {
                                // skip that node
                            } else {
                                List<SrOptionPane.Option<String>> treeDeletionSelection = pane.getSelectedCheckBoxes();
                                // Defaults to true when no checkbox is shown.
                                boolean isDeleteTree = true;
                                if (aShowAllTreeCheckBox) {
                                    isDeleteTree = treeDeletionSelection.contains(myDeleteTreeOption);
                                }
                                if (result == YES_TO_ALL_OPTION) {
                                    isYesToAllState = true;
                                    yesToAllDeleteTreeMode = isDeleteTree;
                                }
                                request.addElementToDelete(node, isDeleteTree);
                            }
                        } else {
                            // Cancel or a closed dialog drops the whole request, including nodes
                            // already confirmed.
                            request = null;
                            break;
                        }
                    }
                }
                return request;
            }
            return null;
        }
        
        void setEnableCheckbox(boolean aEnable) {
            this.myShouldCheckboxBeEnable = aEnable;
        }
        
        void setCheckBoxToolTipText(String aToolTip) {
            this.myCheckBoxToolTip = aToolTip;
        }
        
        /**
         * For an LUNode the title depends on whether its volume child is a device and on the
         * action type; other nodes get the default title with the node's type.
         */
        public String getTitle(T item) {
            if (item instanceof LUNode) {
                VolumeTreeNode volume = ((LUNode) item).getVolumeChild();
                switch (myActionType) {
                case UNEXPOSE:
                    return volume.isDevice()?UNEXPOSE_DEVICE_TITLE:UNEXPOSE_VOLUME_TITLE;
                case UNEXPOSE_ALL_TREE:
                    return volume.isDevice()?DELETE_DEVICE_TITLE:DELETE_VOLUME_TITLE;
                default:
                    throw new IllegalStateException("The DeleteTreeAction was initialized with the invalid action type: " + myActionType);
                }
            } else {
                return (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DEFAULT_TITLE, new String[] {((SrTreeNode) item).type()}));
            }
        }

        /**
         * Same choice as getTitle, with the volume's text as the message argument; other nodes get
         * their type followed by the node's text.
         */
        protected String getMessage(T aNode) {
            if (aNode instanceof LUNode) {
                VolumeTreeNode volume = ((LUNode) aNode).getVolumeChild();
                String[] args = new String[] {volume.toString()};
                if (volume.isDevice()) {
                    switch (myActionType) {
                    case UNEXPOSE:
                        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_DEVICE_MESSAGE, args);
                    case UNEXPOSE_ALL_TREE:
                        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DELETE_DEVICE_MESSAGE, args);
                    default:
                        throw new IllegalStateException("The DeleteTreeAction was initialized with the invalid action type: " + myActionType);
                    }
                } else {
                    switch (myActionType) {
                    case UNEXPOSE:
                        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_UNEXPOSE_VOLUME_MESSAGE, args);
                    case UNEXPOSE_ALL_TREE:
                        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DELETE_VOLUME_MESSAGE, args);
                    default:
                        throw new IllegalStateException("The DeleteTreeAction was initialized with the invalid action type: " + myActionType);
                    }
                }
            } else {
                return (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_CONFIRMATOR_DEFAULT_MESSAGE, new String[] {((SrTreeNode) aNode).type() + " " + aNode}));
            }
        }
        
        /**
         * The tooltip, the reason the subtree cannot be deleted, is set only when the checkbox is
         * disabled.
         */
        private void setPaneCheckbox(SrOptionPane aPane) {
            aPane.setEnableCheckbox(myDeleteTreeOption, myShouldCheckboxBeEnable);
            if (!myShouldCheckboxBeEnable) {
                aPane.setCheckBoxToolTip(myDeleteTreeOption, myCheckBoxToolTip);
            }
        }
        
        private SrOptionPane createOptionPane(T aNode, SrOptionPane.Option<Integer>... aButtonOptions) {
            return createOptionPane(aNode, true, aButtonOptions);
        }
        /**
         * The checkbox starts unchecked and Yes is the default button, so accepting the default
         * deletes only the node itself when the checkbox is shown.
         */
        private SrOptionPane createOptionPane(T aNode, boolean aShowAllTreeCheckBox, SrOptionPane.Option<Integer>... aButtonOptions) {
            SrOptionPane pane = new SrOptionPane(getTitle(aNode), getMessage(aNode),
                    SrOptionPane.MessageType.QUESTION_DIALOG, SrAction.getConfirmationOwner());
            pane.addButtons(aButtonOptions);
            pane.setDefaultButton(YES_OPTION);
            if (aShowAllTreeCheckBox) {
                pane.addCheckBox(myDeleteTreeOption, false);
            }
            return pane;
        }
    }
    
    /**
     * Maps each confirmed node to whether its subtree is deleted too; adding a node twice keeps
     * the last flag.
     */
    private static class DeleteRequest<T> {

        HashMap<T, Boolean> myNodeToDeleteOperationMap = new HashMap<T, Boolean>();
        
        void addElementToDelete(T aNode, Boolean aDeleteTree) {
            this.myNodeToDeleteOperationMap.put(aNode, aDeleteTree);
        }
        
        boolean isTreeDeletion(SrTreeNode aNode) {
            // Unboxes the stored flag; derivedActionPerformed passes only nodes taken from
            // elements(), so a value is present.
            return this.myNodeToDeleteOperationMap.get(aNode);
        }
        
        Set<T> elements() {
            return this.myNodeToDeleteOperationMap.keySet();
        }
    }
}
