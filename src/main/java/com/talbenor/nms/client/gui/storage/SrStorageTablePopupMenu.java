/*
 * Builds the right-click menu for a table of storage devices (disks, subdisks, tapes, processors),
 * where each entry is an action that reads the current table selection through a shared View. The
 * constructor gathers the entries in order into a Vector: nested Vectors become the Copy and
 * Resize submenus, JPopupMenu.Separator objects split groups, and attachActions receives the
 * finished list. Each client action's derivedClientUpdateEnabled returns null to enable the entry,
 * or a message explaining why it is disabled. The synchronize, alarm and delete entries come from
 * overridable getters, and getDeleteAction reads m_storageComInter, so setWorkWith must have
 * stored the component before the constructor reaches that call.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.ResizeVolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.data.volume.copy.OfflineCopyOperationHandler;
import com.talbenor.nms.client.event.DirectAccessDeviceAdapter;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.ExposeInternalVolumeAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.components.ClientComponentsUtil;
import com.talbenor.nms.client.gui.storage.dialogs.DirectAccessDevicePropertiesDialog;
import com.talbenor.nms.client.gui.storage.dialogs.NewSubdiskDialog;
import com.talbenor.nms.client.gui.storage.dialogs.SubdiskPropertiesDialog;
import com.talbenor.nms.client.gui.volume.VolumeOperationFramePool;
import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.actions.ViewDecorator;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;

/**
 * The type parameter fixes which node type the View hands to every action, so each anonymous
 * action and PropertiesAction receives a Collection of T and can call StorageDeviceNode methods
 * without casting.
 */
public abstract class SrStorageTablePopupMenu<T extends StorageDeviceNode>
        extends SrDefaultPopupMenu {

    private static final SrLogger theLogger = SrLogger.getLogger();
    /**
     * License path that gates the Resize submenu header and its Expand and Retract entries; the
     * Resize... entry itself uses the general path.
     */
    private static final SrLicenseTreePath m_resizePath =
            new SrLicenseTreePath(SrLicenseTreePath.STORAGE_PATH, SrFeatureNameConstant.RESIZE);
    /**
     * License path under which the Create Subdisk entry is offered.
     */
    private static final SrLicenseTreePath subdiskPath =
            new SrLicenseTreePath(SrLicenseTreePath.SUBDISK_PATH, SrFeatureNameConstant.CREATE);

    /**
     * Menu labels. BlinkAction renames itself with equal literals instead of BLINK and ABORT, so
     * changing a label here also means changing it in derivedClientUpdateEnabled.
     */
    private final String BLINK = "Blink...";
    private final String ABORT = "Stop Blinking";
    private final String COPY = "Copy...";
    private final String SNAPSHOT = "Snapshot";
    private final String SHOW = "Show...";
    private final String SHOW_COPY = "Show...";
    private final String CREATE = "Create...";
    private final String CREATE_SUB_DISK = "Create Subdisk...";
    private final String COPY_MENU = "Copy";
    private final String RESIZE_MENU = "Resize";
    private final String RESIZE = "Resize...";
    private final String EXPAND = "Expand";
    private final String RETRACT = "Retract";


    /**
     * Component the menu serves, set in setWorkWith; the alarm and delete getters delegate to it.
     */
    protected SrStorageComponentInterface m_storageComInter;
    /**
     * Kept so subclasses can reach the delete entry after construction.
     */
    protected SrAction m_delete;

    private static final String NO_REASON = "";

    public SrStorageTablePopupMenu(final SrStorageComponentInterface workWith, final View<T> view, final JFrame owner) {
        super(workWith.getMyComponent());
        // Top-level menu model: actions, separators, and Vectors that stand for submenus.
        Vector actions = new Vector(14);
        // Create Subdisk entry, licensed by subdiskPath and shown only when every selected node is
        // a disk.
        actions.add(new SrClientAction<T, Void>(CREATE_SUB_DISK, null,
                true, true, view, subdiskPath, true, false) {

            public Collection<SrFuture<Void>> derivedActionPerformed(
                    Collection<T> arg) {
                SrLogger.getLogger().trace(SrLogCategories.LEGACY,
                        "user selected: create new subdisk...");
                // Only the first selected disk is used, and the cast relies on
                // shouldClientActionBeVisible having limited the selection to disks.
                DirectAccessDeviceNode selectedDisk = (DirectAccessDeviceNode) arg.iterator().next();
                ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(selectedDisk);
                new NewSubdiskDialog(owner, selectedDisk, clusterNode);
                // The dialog does the work itself, so the action hands back no futures to wait on.
                return Collections.EMPTY_LIST;
            }

            // Checks each selected node in turn and returns the message of the first check that
            // fails. The checks run in this order: exposed, part of a DR pair, parent is a volume,
            // alarms forbid volume creation, no free space, copy in the hierarchy, source of a
            // snapshot. The first failing node decides the tooltip, even if later nodes would fail
            // differently.
            protected String derivedClientUpdateEnabled() {
                for (T storageDeviceNode : myView.getValue()) {
                    if (storageDeviceNode.isExposed()) //disk is exposed.
                    {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.CREATE_SUBDISK_VALIDAION_THE_DISK_IS_EXPOSED);
                    }
                    if (DRPairManager.getPairContainingVolume(storageDeviceNode) != null) {
                            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                    SrDataValidationResourceBundleKeys.CREATE_SUBDISK_VALIDAION_THE_SOURCE_INVOLVED_IN_DR_PAIR);
                    }
                    if (storageDeviceNode.hasVolumeParent()) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.CREATE_SUBDISK_VALIDAION_THE_DISK_PARENT_IS_VOLUME);
                    }
                    if (!AlarmsManager.getInstance().isLegitimateForVolumeCreation(storageDeviceNode)) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.CREATE_SUBDISK_VALIDAION_THE_DISK_IS_MISSING);
                    }
                    DirectAccessDeviceNode diskNode = (DirectAccessDeviceNode) storageDeviceNode;
                    // Rejects only when free space is known (non-null) and exactly zero and the
                    // disk is unconfigured. A disk with 0.0 free space that is configured passes
                    // this check.
                    if (diskNode.getNonAllocatedSpace() != null &&
                            diskNode.getNonAllocatedSpace().doubleValue() == 0.0 && !(storageDeviceNode.isConfigured())) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.CREATE_SUBDISK_VALIDAION_THE_DISK_HAS_NO_FREE_SPACE);
                    }
                    // Both active and aborted copies anywhere in the node's hierarchy block
                    // subdisk creation.
                    if (CopyOperManager.getInstance().isExistActiveCopyInHeirarchy(storageDeviceNode) ||
                        CopyOperManager.getInstance().isExistAbortedCopyInHeirarchy(storageDeviceNode))
                    {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.CREATE_SUBDISK_VALIDAION_THE_SOURCE_INVOLVED_IN_A_COPY_OR_MIRROR_SYNC_OPERATION);
                    }
                    //For source of snapshot
                    ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(storageDeviceNode);
                    if (VolumeManager.getInstance().getClusterSnapshotMap().isSourceOfSnapshot(clusterNode, storageDeviceNode)) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.SUBDISK_CAN_NOT_BE_CREATED_DISK_SOURCE_OF_SNAPSHOT);

                    }
                }
                return null;
            }

            @Override
            protected boolean shouldClientActionBeVisible() {
                for (T storageDeviceNode : myView.getValue()) {
                    if (!storageDeviceNode.isDisk()) {
                        return false;
                    }
                }
                return true;
            }
        });
        // Local class so it can hold per-menu blink direction state (doBlink) that
        // derivedClientUpdateEnabled computes and derivedActionPerformed later consumes.
        class BlinkAction extends SrClientAction<T, Void> {
            /**
             * True when the next click should start blinking, false when it should stop. It is set
             * from the selection each time the enabled state is recomputed.
             */
            private boolean doBlink;
            /**
             * Listener that recomputes enablement, and so the label and doBlink, whenever the
             * device manager reports a blink-state change.
             */
            private DirectAccessDeviceListener listener = new
                    DirectAccessDeviceAdapter() {
                        public void directAccessDeviceBlinkStateChange(
                                DirectAccessDeviceEvent event) {
                            updateEnabled();
                        }
                    };

            public BlinkAction(final SrStorageComponentInterface workWith, View<T> view) {
                super(BLINK, null, true, true, view,
                        SrLicenseTreePath.GENERAL_PATH, false, false);
                DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(listener);
                // The extra controller listener is attached only when the component implements
                // OperationController.
                if (workWith instanceof OperationController) {
                    addControllerAsListener((OperationController) workWith);
                }
            }

            /**
             * Sends a single blinkDisks request for all selected nodes. Starting sets the active
             * flag to true plus a duration parameter of 0, while stopping sends only the active
             * flag set to false.
             */
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg) {
                StorageDeviceNode strgNodes[] =
                        arg.toArray(new StorageDeviceNode[arg.size()]);
                if (doBlink) {
                    HashMap<ClientParameterCode, Object> params = new HashMap<ClientParameterCode, Object>();
                    params.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_ACTIVE,
                            Boolean.valueOf(true));
                    params.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_DURATION,
                            new Integer(0));
                    return DirectAccessDeviceManager.getInstance().blinkDisks(strgNodes, params);
                } else {
                    HashMap params = new HashMap();
                    params.put(ClientParameterCode.PHYSICAL_STORAGE_BLINK_ACTIVE,
                            Boolean.valueOf(false));
                    return DirectAccessDeviceManager.getInstance().blinkDisks(strgNodes, params);
                }
            }

            @Override
            protected String derivedClientUpdateEnabled() {
                // Every selected node must be unconfigured and must not be deletable according to
                // VolumeManager.canBeDeleted (the reason buffer passed to it is discarded). All
                // nodes must also share one blink state.
                boolean isFirst = true;
                for (StorageDeviceNode storage : myView.getValue()) {
                    if (storage.isConfigured()) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.BLINK_VALIDAION_THE_SOURCE_IS_CONFIGURED);
                    }

                    if (VolumeManager.getInstance().canBeDeleted(storage, new StringBuffer())) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.BLINK_VALIDAION_THE_SOURCE_IS_REMOVEABLE_DISK);
                    }

                    // doBlink holds the negation of the previous node's state. For example, if the
                    // first node is not blinking, doBlink becomes true; if the second node is
                    // blinking, true equals true, so the mixed-state message is returned. When
                    // both match, doBlink stays consistent.
                    if (!isFirst && doBlink == storage.isBlinking())
                        return "Some selected disks are blinking and the others are not";
                    doBlink = !storage.isBlinking();
                    // The label follows the selection: "Stop Blinking" when the nodes already
                    // blink, "Blink..." otherwise.
                    String name = doBlink ? "Blink..." : "Stop Blinking";
                    setName(name);
                    isFirst = false;
                }
                return null;
            }

            @Override
            protected boolean shouldClientActionBeVisible() {
                for (StorageDeviceNode storage : myView.getValue()) {
                    if (!storage.isDisk()) {
                        return false;
                    }
                }
                return true;
            }
        }
        actions.add(new BlinkAction(workWith, view));
        // Exposing an internal volume is delegated to a shared action that uses the same view.
        SrAction exposeAction = new ExposeInternalVolumeAction<T>(owner, view, SrLicenseTreePath.GENERAL_PATH);
        actions.add(exposeAction);
        actions.add(new JPopupMenu.Separator());

        // Copy submenu: a header action, the Copy... entry and a Show... entry listing existing
        // offline copies.
        Vector copyMenu = new Vector(3);
        actions.add(copyMenu);
        copyMenu.add(new SrClientAction<T, Void>(COPY_MENU, true, true,
                view, SrLicenseTreePath.VOLUME_PATH, true) {

            // The header stands for the submenu, so running it directly is logged as an assertion
            // failure.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg) {
                theLogger.logAndAssert(SrLogCategories.ERROR,
                        "SrStorageTablePopupMenu.copyMenu action invoked, although it is empty");
                return null;
            }

            @Override
            protected String derivedClientUpdateEnabled() {
                // Only the first selected node is examined, and a non-empty selection is assumed.
                // Tapes, processors and nodes in a DR pair disable the Copy header.
                T storageDeviceNode = myView.getValue().iterator().next();
                if (storageDeviceNode.isTape() || storageDeviceNode.isProcessor()) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                            SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK);
                }
                //We should prevent copy from a disk which is involved in a pair regularly
                DRPairNode drPair = DRPairManager.getPairContainingVolume(storageDeviceNode);
                if (drPair != null) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                            SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_DISK_IS_USED_BY_A_PAIR);
                }
                return null;
            }
        });
        copyMenu.add(new SrClientAction<T, Void>(COPY, true, true,
                view, SrLicenseTreePath.VOLUME_PATH, true) {

            // Opens, through the shared frame pool, a volume-operation frame driven by an offline
            // copy handler for the first selected node.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg) {
                T node = arg.iterator().next();
                VolumeOperationFramePool.getInstance().openVolumeOperationFrame(node,
                        new OfflineCopyOperationHandler(node));
                return Collections.EMPTY_LIST;
            }

            @Override
            protected String derivedClientUpdateEnabled() {
                T storageDeviceNode = myView.getValue().iterator().next();
                boolean isDisk = storageDeviceNode.isDisk();
                // A removable disk is rejected unless it is a disk whose only alarm is the
                // configured alarm. A removable node that is not a disk is always rejected.
                if (AlarmsManager.getInstance().isRemovableDisk(storageDeviceNode) &&
                        (!isDisk || !AlarmsManager.getInstance().hasConfiguredAlarmOnly(storageDeviceNode))) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                            SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_PARENT_IS_MISSING_OR_INVALID);
                } else if (storageDeviceNode.getProblemOnDeletion() == null && !storageDeviceNode.isSubDisk()) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                            SrDataValidationResourceBundleKeys.COPY_OPERATION_VALIDAION_THE_SOURCE_IS_REMOVEABLE_DISK);
                } else {
                    // CopyOperManager appends its own explanation to this buffer when it refuses,
                    // and that text becomes the tooltip.
                    StringBuffer reason = new StringBuffer(NO_REASON);
                    if (CopyOperManager.getInstance().isLegitimateForCopyOper((StorageDeviceNode) storageDeviceNode, reason)) {
                        return null;
                    } else {
                        return reason.toString();
                    }
                }
            }
        });

        copyMenu.add(new MainFrame.ShowAndSelectCopyOperationAction(SHOW_COPY,
                new ViewDecorator<CopyOperationNode, T>(view) {
                    public Collection<CopyOperationNode> getValue() {
                        Collection<T> decoratedValue = myView.getValue();
                        Collection<CopyOperationNode> retVal =
                                new ArrayList<CopyOperationNode>();
                        for (T item : decoratedValue) {
                            retVal.addAll(CopyOperManager.getInstance().getOfflineCopyOperations(item));
                        }

                        return retVal;
                    }

                }
                , owner) {
            // When the selection is empty the inherited tooltip is used; otherwise the tooltip
            // explains that the disk has no offline copy.
            protected String getContextMismatchTooltip() {
                return view.getValue().isEmpty() ? super.getContextMismatchTooltip() :
                        ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_DISK_IS_NOT_INVOLVED_IN_OFFLINE_COPY);
            }

        });

        // Resize submenu: a licensed header, the working Resize... entry, and Expand and Retract
        // entries that stay disabled.
        Vector resizeMenu = new Vector(4);
        actions.add(resizeMenu);
        resizeMenu.add(new EmptyAction(RESIZE_MENU,
                true, true, m_resizePath));
        resizeMenu.add(new SrClientAction<T, Void>(RESIZE, true, true,
                view, SrLicenseTreePath.GENERAL_PATH, true) {

            // Opens a resize operation frame for the first selected node only.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg) {
                T node = arg.iterator().next();
                VolumeOperationFramePool.getInstance().openVolumeOperationFrame(node,
                        new ResizeVolumeOperationHandler(node));
                return Collections.EMPTY_LIST;
            }


            @Override
            protected String derivedClientUpdateEnabled() {
                // Only the first selected node is validated. Unlike Create Subdisk, only active
                // copies (not aborted ones) block resizing.
                T storageDeviceNode = myView.getValue().iterator().next();
                if (storageDeviceNode.isTape() || storageDeviceNode.isProcessor()) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                            SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK);
                }
                //Valdiation for the subdisk
                if (storageDeviceNode.isSubDisk()) {
                    // A subdisk can be resized only while its parent disk is neither missing nor
                    // invalid.
                    DirectAccessDeviceNode parentDisk =
                            ((SubDirectAccessDeviceNode) storageDeviceNode).getDirectAccessDeviceParent();
                    if (VolumeManager.getInstance().isMissingOrInvalidDisk(parentDisk)) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_THE_SUBDISK_PARENT_IS_MISSING_OR_INVALID);
                    }
                }
                // validation for the disk
                if (storageDeviceNode.isDisk()) {
                    DirectAccessDeviceNode disk = (DirectAccessDeviceNode) storageDeviceNode;
                    // A disk that has been split into subdisks cannot be resized directly.
                    if (disk.hasSubdisks()) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                                SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_SPLITTED_DISK);
                    }
                }

                if (StorageManager.getInstance().isStorageNodeUsedByAPair(
                        (StorageDeviceNode) storageDeviceNode)) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                            SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_THE_STORAGE_IS_USED_BY_PAIR);
                }

                if (CopyOperManager.getInstance().isExistActiveCopyInHeirarchy(storageDeviceNode)) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                            SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_IS_PART_OF_COPY_OPR_OR_MIRROR_SYNC);

                }

                return null;
            }
        });

        resizeMenu.add(new EmptyAction(EXPAND, true, true,
                m_resizePath) {
            @Override
            protected String derivedClientUpdateEnabled() {
                // Always disabled for physical devices; the fixed text serves as the tooltip.
                return "Cannot expand a physical storage device";
            }
        });
        resizeMenu.add(new EmptyAction(RETRACT, true, true,
                m_resizePath) {
            @Override
            protected String derivedClientUpdateEnabled() {
                return "Cannot retract a physical storage device";
            }
        });
        actions.add(new JPopupMenu.Separator());
        // The base getSynchronizeAction returns null, and a subclass supplies the real entry by
        // overriding it.
        actions.add(getSynchronizeAction());
        actions.add(new JPopupMenu.Separator());
        actions.add(getAlarmsMenu());
        actions.add(new JPopupMenu.Separator());
        // Stored in m_delete as well as added to the menu.
        m_delete = getDeleteAction();
        actions.add(m_delete);
        actions.add(new JPopupMenu.Separator());
        // Properties entry, wrapped by asProperties and added last.
        actions.add(asProperties(new PropertiesAction<T>(view)));
        attachActions(actions);
    }

    /**
     * The cast requires the component to implement SrStorageComponentInterface; any other
     * component throws ClassCastException here.
     */
    protected void setWorkWith(JComponent workWith) {
        super.setWorkWith(workWith);
        m_storageComInter = (SrStorageComponentInterface) workWith;
    }

    public SynchronizeElementAction getSynchronizeAction() {
        return null;
    }

    public AlarmAction getSpecificAlarmsAction() {
        return m_storageComInter.getSpecificAlarmsAction();
    }

    public AlarmAction getPropagatedAlarmsAction() {
        return m_storageComInter.getPropagatedAlarmsAction();
    }

    public DeleteAction getDeleteAction() {
        return m_storageComInter.getDeleteAction();
    }

    /**
     * Opens one properties dialog per selected node and remembers it in the node's user object.
     * Invoking it again focuses the existing dialog instead of opening a duplicate.
     */
    private static class PropertiesAction<TT extends StorageDeviceNode>
            extends SrClientAction<TT, Void> {

        public PropertiesAction(View<TT> view) {
            super(true, true, view, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(
                final Collection<TT> arg) {
            // Position index in the selection, used to offset each new dialog so dialogs opened
            // together do not stack exactly on top of each other.
            int i = 0;
            // A shared hidden frame owns the dialogs so that they carry the application icon.
            JFrame frame = ClientComponentsUtil.getIconOwnerFrame();
            for (TT node : arg) {
                Object uo = node.getUserObject();
                if (uo == null) {
                    OKCancelDialog props = null;
                    // Subdisks get the subdisk dialog; every other storage node gets the
                    // direct-access device dialog.
                    if (node instanceof SubDirectAccessDeviceNode) {
                        props = new SubdiskPropertiesDialog(frame,
                                (SubDirectAccessDeviceNode) node);
                    } else {
                        props = new DirectAccessDevicePropertiesDialog(frame,
                                node);
                    }

                    // The dialog is stored before it is shown, so the node already refers to it on
                    // the next invocation.
                    node.setUserObject(props);
                    int x = (int) props.getLocation().getX();
                    int y = (int) props.getLocation().getY();
                    // Each dialog is shifted 5 pixels right and down per position. The third node
                    // (i = 2) moves by 10,10. The index also advances for reused dialogs, so gaps
                    // remain where a dialog was already open.
                    props.setLocation(x + i * 5, y + i * 5);
                    props.show();
                } else {
                    ((JDialog) uo).requestFocus();
                }
                ++i;
            }
            return Collections.EMPTY_LIST;
        }

        /**
         * Properties are always enabled for any selection.
         */
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }
}
