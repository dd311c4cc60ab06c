/*
 * Mirrors sub-disk elements reported by the server into client-side SubDirectAccessDeviceNode
 * objects and passes their lifecycle changes on to registered SubDirectAccessDeviceListener
 * instances. Create, change, remove and propagated-state notifications arrive as callbacks. Each
 * one looks up or registers the node in SystemRootNode's stub-to-node map, updates the node,
 * builds a SubDirectAccessDeviceEvent from it through createEvent, and fires it through
 * m_listeners with an Informer field that picks the listener method. Creation and removal also
 * refresh the parent disk node's split and space figures through remote reads. Requests in the
 * other direction, to create or edit a sub-disk, go to the ClientAOImpl active object and return
 * futures.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.SubDirectAccessDeviceOperStatusConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Lazily created singleton. Its listener set and stub-to-node lookups are shared by every caller
 * of getInstance.
 */
public class SubDirectAccessDeviceManager extends ElementManager {

    /**
     * Holds the single instance once getInstance has run. Only getInstance writes it.
     */
    private static SubDirectAccessDeviceManager instance;
    private static SrLogger theLogger = SrLogger.getLogger();

    private SubDirectAccessDeviceManager() {
    }

    /**
     * The method is static and synchronized, so two threads calling it concurrently cannot both
     * see null and build two managers.
     */
    public synchronized static SubDirectAccessDeviceManager getInstance() {

        if (instance == null) {
            instance = new SubDirectAccessDeviceManager();
        }

        return instance;
    }

    /**
     * Listeners added here receive every event fired below: created, removed, alias, info,
     * exposed, de-exposed and status changes.
     */
    public void addSubDirectDeviceListener(SubDirectAccessDeviceListener listener) {
        m_listeners.add(listener);
    }

    public void removeSubDirectDeviceListener(SubDirectAccessDeviceListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Only the disk's identifier is sent to the active object. In this class a client node is
     * added only in elementCreate, so this method does not touch the node tree.
     */
    public SrFuture<Void> createSubDirectAccessDevice(DirectAccessDeviceNode<?> disk, String alias, BigInteger startAddress, BigInteger size) {
        return ClientAOImpl.getInstance().createSubDirectAccessDevice(disk.getIdentifier(), alias, startAddress, size);
    }

    /**
     * The cast to VolumeTreeNode serves only the trace text. The params map is forwarded
     * unchanged, as a change to a one-element set that holds just this node's identifier.
     */
    public SrFuture<Void> editSubDirectAccessDevice(SubDirectAccessDeviceNode node, HashMap params) {
        theLogger.trace(SrLogCategories.LEGACY, "SubDirectAccessDeviceManager: Trying to edit properties of Subdisk: ", ((VolumeTreeNode) node).getAlias());
        return ClientAOImpl.getInstance().changeElements(Collections.singleton(node.getIdentifier()), params);
    }

    protected Object discoverElement() {
        return null;
    }

    /**
     * The steps run in a fixed order. First the guards, then each value is read from the event
     * with a fallback to the device. Then the node is built, registered in SystemRootNode, the
     * parent disk's splits are refreshed, and finally the created event is fired.
     */
    public void elementCreate(CommunicationEvent e) {
        Object element = e.getElement();

        // Notifications that arrive while isClusterInDiscovery reports true are dropped before any
        // node is built.
        if (isClusterInDiscovery(element)) {
            return;
        }

        // When alreadyExist reports the element, no second node is built and no created event is
        // fired.
        if (alreadyExist(element)) {
            return;
        }

        theLogger.trace(SrLogCategories.LEGACY, "Subdisk created");

        try {
            // The element must be a SubDirectAccessDevice. Any other type throws
            // ClassCastException, which the RemoteException catch below does not handle, so it
            // reaches the caller.
            SubDirectAccessDevice device = (SubDirectAccessDevice) e.getElement();

            HashMap params = getParameterList(e);

            // Parameters not found in the event are taken from the device itself
            Object aliasObj = getObjectForParam(params, ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, true);
            Object isExposedObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_EXPOSED", true);
            Object blockSizeObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_BLOCK_SIZE", true);
            Object entityNameObj = getObjectForParam(params, "Missing code - ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ENTITY_NAME", true);
            Object isfreeObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_IS_FREE", true);
            Object sizeObj = getObjectForParam(params, "Missing code - ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_SIZE", true);
            Object startAddressObj = getObjectForParam(params, "Missing code - ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_START_ADDRESS", true);
            Object infoObj = getObjectForParam(params, "Missing code - ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO", true);
            Object endAddressObj = getObjectForParam(params, "Missing code - ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDRESS", true);
            Object allocatedSpaceObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_ALLOCATED_SPACE", true);
            Object accessibleSpaceObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_ACCESSIBLE_SPACE", true);
            Object volStateObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_STATE", true);
            Object positionInParentObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_POSITION_IN_PARENT", true);
            Object connectedVSwitchCounterObj = getObjectForParam(params, "Missing code - ClientParameterCode.PHYSICAL_STORAGE_DEVICE_POSITION_IN_PARENT", true);
            Object propagatedState = getObjectForParam(params, "Missing code - ClientParameterCode.PROPAGATED_STATE", true);
            DirectAccessDevice directAccessDeviceParent = (DirectAccessDevice) getObjectForParam(params, "Missing code - ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_PARENT", true);
            Object operStatusObj = getObjectForParam(params, ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS, true);

            // Each value the event did not carry is read from the remote device. A RemoteException
            // from any of these reads ends the method in the catch block, before the node is
            // registered or any listener is told.
            if (aliasObj == null) {
                aliasObj = device.getAlias();
            }
            if (isExposedObj == null) {
                isExposedObj = device.isExposed();
            }
            if (blockSizeObj == null) {
                // The int is boxed here so that the (Integer) cast at setBlockSize works the same
                // way for values from either source.
                blockSizeObj = new Integer(device.getBlockSize());
            }
            if (entityNameObj == null) {
                entityNameObj = device.getEntityName();
            }
            if (isfreeObj == null) {
                isfreeObj = device.isFree();
            }
            if (sizeObj == null) {
                sizeObj = device.getSize();
            }
            if (startAddressObj == null) {
                startAddressObj = device.getStartAddress();
            }
            if (infoObj == null) {
                infoObj = device.getInfo();
            }
            if (endAddressObj == null) {
                endAddressObj = device.getEndAddress();
            }
            if (allocatedSpaceObj == null) {
                allocatedSpaceObj = device.getAllocatedSpace();
            }
            if (accessibleSpaceObj == null) {
                accessibleSpaceObj = device.getAccessibleSpace();
            }
            if (volStateObj == null) {
                volStateObj = device.getVolumeState();
            }
            if (positionInParentObj == null) {
                positionInParentObj = device.getPositionInParent();
            }
            if (connectedVSwitchCounterObj == null) {
                connectedVSwitchCounterObj = new Integer(device.getConnectedVSwitchCounter());
            }
            if (propagatedState == null) {
                propagatedState = device.getPropagatedState();
            }
            if (directAccessDeviceParent == null) {
                directAccessDeviceParent = device.getDirectAccessDeviceParent();
            }
            if (operStatusObj == null) {
                operStatusObj = device.getOperStatus();
            }

            // The casts below fix the expected type of each value. A value of any other type, from
            // the event or from the device, throws ClassCastException and aborts creation.
            SubDirectAccessDeviceNode node = new SubDirectAccessDeviceNode(device, (String) aliasObj, (Boolean) isExposedObj);
            node.setBlockSize((Integer) blockSizeObj);
            node.setEntityName((String) entityNameObj);
            node.setFree((Boolean) isfreeObj);
            node.setTotalSpace((BigInteger) sizeObj);
            node.setStartAddress((BigInteger) startAddressObj);
            node.setInfo(device.getInfo());
            node.setEndAddress((BigInteger) endAddressObj);
            node.setAllocatedSpace((BigInteger) allocatedSpaceObj);
            node.setAccessibleSpace((BigInteger) accessibleSpaceObj);
            node.setVolStateBits((SrBITSConstant) volStateObj);
            node.setPositionInParent((Integer) positionInParentObj);
            node.setSubdiskOperStatus((SubDirectAccessDeviceOperStatusConstant) operStatusObj);
            // The node's status comes from the propagated alarm severity, mapped through
            // getSeverity.
            node.setStatus(getSeverity((AlarmSeverity) propagatedState));
            // The parent link is set only when the parent disk already has a registered node.
            // Otherwise the node keeps no parent, and createEvent needs one.
            Object parNode = SystemRootNode.getInstance().getRefByStub(directAccessDeviceParent);
            if (parNode != null) {
                node.setDirectAccessDeviceParent(parNode);
            }

            // Registration comes before the event is built and fired. Listeners, later change and
            // remove notifications, and propagatedStateChanged all find the node only through this
            // stub mapping.
            SystemRootNode.getInstance().putRefAndStub(device, node);

            SubDirectAccessDeviceEvent event = createEvent(node, device);

            // Runs after registration so the parent disk's split and space figures include the new
            // sub-disk as the server reports them.
            updateSplits(device);

            theLogger.trace(SrLogCategories.LEGACY, "Subdisk created: alias - " + node.getAlias());

            // The created event is fired last, once the node is fully populated, registered and
            // its parent refreshed.
            m_listeners.fireEvent(SubDirectAccessDeviceListener.class, event, subDirecetAccessDeviceCreatedInformer);

        } catch (RemoteException ex) {
            theLogger.error(SrLogCategories.LEGACY, ex);
        }

    }

    /**
     * Does nothing for sub-disks.
     */
    public void alreadyKnownByVSwitch(CommunicationEvent e) {
    }

    /**
     * Acts only on SubDirectAccessDevice stubs whose node is already registered. Other element
     * types and unknown stubs are ignored; an unknown stub is logged as a trace.
     */
    @Override
    public void propagatedStateChanged(PropagatedStateEvent e) {

        RemoteObject element = e.getStub();

        if (isClusterInDiscovery(element)) {
            return;
        }

        if (element instanceof SubDirectAccessDevice) {
            if (SystemRootNode.getInstance().getRefByStub(element) == null) {
                theLogger.trace(SrLogCategories.LEGACY, "SubDirectAccessDeviceManager- propagatedStateChanged() on an unknown element !");
                return;
            }

            theLogger.trace(SrLogCategories.LEGACY, "SubDirectAccessDeviceManager: propagatedStateChanged().");

            // The superclass handling runs first, so whatever it changes on the node is in place
            // before the status event is built and fired.
            super.propagatedStateChanged(e);

            Object node = SystemRootNode.getInstance().getRefByStub(element);
            if (node != null) {
                SubDirectAccessDeviceNode device = (SubDirectAccessDeviceNode) node;
                SubDirectAccessDeviceEvent event = createEvent(device, (SubDirectAccessDevice) element);
                fireStatusChanged(event);
            }
        }
    }

    /**
     * Uses the status-changed informer. That informer and subDirectAccessDeviceStatusInformer call
     * the same listener method.
     */
    private void fireStatusChanged(SubDirectAccessDeviceEvent event) {
        theLogger.trace(SrLogCategories.LEGACY, "SubDirectAccessDeviceManager: fireStatusChanged: ", event.getAlias());
        m_listeners.fireEvent(SubDirectAccessDeviceListener.class, event, subDirecetAccessDeviceStatusChangedInformer);
    }

    /**
     * Reads the parent stub from the device, then refreshes the parent's node if one is
     * registered. The splits come from the parent's storage-space status, and the three space
     * totals are read from the stub the node holds. If the parent has no node, nothing changes.
     */
    private void updateSplits(SubDirectAccessDevice device) {
        try {
            DirectAccessDevice parent = device.getDirectAccessDeviceParent();
            Object par = SystemRootNode.getInstance().getRefByStub(parent);
            if (par != null) {
                DirectAccessDeviceNode parentNode = (DirectAccessDeviceNode) par;
                parentNode.setSplits(parent.getStorageSpaceStatus());
                DirectAccessDevice disk = (DirectAccessDevice) parentNode.getStub();
                parentNode.setAccessibleSpace(disk.getAccessibleSpace());
                parentNode.setAllocatedSpace(disk.getAllocatedSpace());
                parentNode.setNonAllocatedSpace(disk.getNonAllocatedSpace());
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError("Failed to update sub-disk parameters.");
        }
    }

    /**
     * The event is built only from the node's cached fields, not from remote reads, so building it
     * cannot throw RemoteException. The node must have its parent node set; a null parent throws
     * NullPointerException at setParentStub.
     */
    private SubDirectAccessDeviceEvent createEvent(SubDirectAccessDeviceNode node, SubDirectAccessDevice stub) {
        SubDirectAccessDeviceEvent event = new SubDirectAccessDeviceEvent(this, node, stub);
        event.setExposed(node.isExposed());
        event.setAlias(node.getAlias());
        event.setBlockSize(node.getBlockSize());
        event.setSize(node.getTotalSpace());
        event.setParentStub((DirectAccessDevice) node.getDirectAccessDeviceParent().getStub());
        event.setStartAddress(node.getStartAddress());
        event.setEndAddress(node.getEndAddress());
        event.setInfo(node.getInfo());

        return event;
    }

    /**
     * Builds the removed event from the node that is still registered, refreshes the parent disk's
     * splits, then fires the event. A stub with no registered node is ignored.
     */
    public void elementRemove(CommunicationEvent e) {

        Object element = e.getElement();

        if (isClusterInDiscovery(element)) {
            return;
        }

        theLogger.trace(SrLogCategories.LEGACY, "SubDirectAccessDeviceManager:: elementRemove()");

        SubDirectAccessDeviceEvent event;
        try {
            SubDirectAccessDevice device = (SubDirectAccessDevice) element;
            Object obj = SystemRootNode.getInstance().getRefByStub(device);
            if (obj != null) {
                event = createEvent((SubDirectAccessDeviceNode) obj, device);
                updateSplits(device);

                m_listeners.fireEvent(SubDirectAccessDeviceListener.class, event, subDirecetAccessDeviceRemovedInformer);
            }

        } catch (Exception ex) {
            theLogger.error(SrLogCategories.LEGACY, ex);
        }
    }

    /**
     * Applies only the parameters the change carries, and only when the node is registered. Each
     * kind of change fires its own event. For example, a change that carries both a new alias and
     * exposed=false fires an alias event and then a de-exposed event.
     */
    public void elementChanged(CommunicationEvent e) {

        RemoteObject element = e.getElement();

        if (isClusterInDiscovery(element)) {
            return;
        }


        HashMap params = getParameterList(e);

        SubDirectAccessDeviceNode subDiskNode = (SubDirectAccessDeviceNode) SystemRootNode.getInstance().getRefByStub(element);

        Object aliasChanged = getObjectForParam(params, ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, false);
        Object infoChanged = getObjectForParam(params, ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, false);
        Object isExposed = getObjectForParam(params, ClientParameterCode.VOLUME_EXPOSED, false);
        Object state = getObjectForParam(params, ClientParameterCode.VOLUME_STATE, false);
        Object operStatusObj = getObjectForParam(params, ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS, false);

        if (subDiskNode != null) {

            if (aliasChanged != null) {
                subDiskNode.setAlias(aliasChanged.toString());
                fireAliasChanged(subDiskNode);
            }
            // Checks for the key itself rather than a non-null value, so a position key with a
            // null value also sets the node's position to null.
            if (params.containsKey(ClientParameterCode.VOLUME_POSITION)) {
                Integer volumePosition = (Integer) getObjectForParam(params, ClientParameterCode.VOLUME_POSITION, false);
                subDiskNode.setPositionInParent(volumePosition);
            }
            if (infoChanged != null) {
                subDiskNode.setInfo(infoChanged.toString());
                fireInfoChanged(subDiskNode);
                theLogger.trace(SrLogCategories.LEGACY, "INFO changed: ", infoChanged);
            }
            // Exposure and free are kept opposite. exposed=true sets free=false and fires the
            // exposed event; exposed=false sets free=true and fires the de-exposed event.
            if (isExposed != null) {
                Boolean bool = (Boolean) isExposed;
                subDiskNode.setExposed(bool);
                subDiskNode.setFree(!bool.booleanValue());
                if (bool.booleanValue()) {
                    fireSubDirectAccessDeviceExposed(subDiskNode);
                } else {
                    fireSubDirectAccessDeviceDeExposed(subDiskNode);
                }
            }
            // Collects state and operational-status changes, so a change carrying both still fires
            // only one status event.
            boolean isStatusChanged = false;
            if (state != null) {
                subDiskNode.setVolStateBits((SrBITSConstant) state);
                isStatusChanged = true;
                theLogger.trace(SrLogCategories.LEGACY, "Subdisk: ", subDiskNode.getAlias(), " State Changed: ", subDiskNode.getVolStateStr());
            } else if (params.containsKey(ClientParameterCode.VOLUME_STATE)) {
                subDiskNode.setVolStateBits(null);
                isStatusChanged = true;
                theLogger.trace(SrLogCategories.LEGACY, "Subdisk: ", subDiskNode.getAlias(), " State Changed: null");
            }

            if (operStatusObj != null) {
                subDiskNode.setSubdiskOperStatus((SubDirectAccessDeviceOperStatusConstant) operStatusObj);
                isStatusChanged = true;
            }

            // The status event is fired only after all fields of this change have been applied, so
            // listeners see the final node values.
            if (isStatusChanged) {
                fireSubDirectAccessDeviceStatusChanged(subDiskNode);
            }
        }
    }

    /**
     * Exceptions from building or firing the alias event are logged, so they do not stop the rest
     * of elementChanged.
     */
    private void fireAliasChanged(SubDirectAccessDeviceNode device) {
        try {
            SubDirectAccessDeviceEvent event = createEvent(device, device.getStub());
            m_listeners.fireEvent(SubDirectAccessDeviceListener.class, event, subDirecetAccessDeviceAliasChangedInformer);
        } catch (Exception e) {
            theLogger.error(SrLogCategories.LEGACY, e);
        }
    }

    /**
     * Same as fireAliasChanged but for the info event. The trace in elementChanged runs after this
     * returns.
     */
    private void fireInfoChanged(SubDirectAccessDeviceNode device) {
        try {
            SubDirectAccessDeviceEvent event = createEvent(device, device.getStub());
            m_listeners.fireEvent(SubDirectAccessDeviceListener.class, event, subDirecetAccessDeviceInfoChangedInformer);
        } catch (Exception e) {
            theLogger.error(SrLogCategories.LEGACY, e);
        }
    }

    /**
     * Each Informer below binds one listener method to m_listeners.fireEvent. The listener method
     * names are used exactly as the listener interface spells them.
     */
    SrEventListenerManager.Informer subDirecetAccessDeviceCreatedInformer = new SrEventListenerManager.Informer<SubDirectAccessDeviceListener, SubDirectAccessDeviceEvent>() {

        @Override
        public void inform(SubDirectAccessDeviceListener listener, SubDirectAccessDeviceEvent event) {
            listener.subDirecetAccessDeviceCreated(event);
        }
    };
    /**
     * Fired by propagatedStateChanged through fireStatusChanged.
     */
    SrEventListenerManager.Informer subDirecetAccessDeviceStatusChangedInformer = new SrEventListenerManager.Informer<SubDirectAccessDeviceListener, SubDirectAccessDeviceEvent>() {

        @Override
        public void inform(SubDirectAccessDeviceListener listener, SubDirectAccessDeviceEvent event) {
            listener.subDirecetAccessDeviceStatusChanged(event);
        }
    };
    /**
     * Fired only by elementRemove, once the parent splits have been refreshed.
     */
    SrEventListenerManager.Informer subDirecetAccessDeviceRemovedInformer = new SrEventListenerManager.Informer<SubDirectAccessDeviceListener, SubDirectAccessDeviceEvent>() {

        @Override
        public void inform(SubDirectAccessDeviceListener listener, SubDirectAccessDeviceEvent event) {
            listener.subDirecetAccessDeviceRemoved(event);
        }
    };
    SrEventListenerManager.Informer subDirecetAccessDeviceAliasChangedInformer = new SrEventListenerManager.Informer<SubDirectAccessDeviceListener, SubDirectAccessDeviceEvent>() {

        @Override
        public void inform(SubDirectAccessDeviceListener listener, SubDirectAccessDeviceEvent event) {
            listener.subDirecetAccessDeviceAliasChanged(event);
        }
    };
    SrEventListenerManager.Informer subDirecetAccessDeviceInfoChangedInformer = new SrEventListenerManager.Informer<SubDirectAccessDeviceListener, SubDirectAccessDeviceEvent>() {

        @Override
        public void inform(SubDirectAccessDeviceListener listener, SubDirectAccessDeviceEvent event) {
            listener.subDirecetAccessDeviceInfoChanged(event);
        }
    };
    /**
     * Fired when a change sets exposed to true.
     */
    SrEventListenerManager.Informer subDirectAccessDeviceExposedInformer = new SrEventListenerManager.Informer<SubDirectAccessDeviceListener, SubDirectAccessDeviceEvent>() {

        @Override
        public void inform(SubDirectAccessDeviceListener listener, SubDirectAccessDeviceEvent event) {
            listener.subDirectAccessDeviceExposed(event);
        }
    };
    /**
     * Fired when a change sets exposed to false.
     */
    SrEventListenerManager.Informer subDirectAccessDeviceDeExposedInformer = new SrEventListenerManager.Informer<SubDirectAccessDeviceListener, SubDirectAccessDeviceEvent>() {

        @Override
        public void inform(SubDirectAccessDeviceListener listener, SubDirectAccessDeviceEvent event) {
            listener.subDirectAccessDeviceDeExposed(event);
        }
    };
    /**
     * Calls the same listener method as subDirecetAccessDeviceStatusChangedInformer.
     * elementChanged's status changes reach listeners through this one.
     */
    SrEventListenerManager.Informer subDirectAccessDeviceStatusInformer = new SrEventListenerManager.Informer<SubDirectAccessDeviceListener, SubDirectAccessDeviceEvent>() {

        @Override
        public void inform(SubDirectAccessDeviceListener listener, SubDirectAccessDeviceEvent event) {
            listener.subDirecetAccessDeviceStatusChanged(event);
        }
    };

    /**
     * Unlike the alias and info helpers, this has no try block, so an exception from createEvent
     * or a listener reaches elementChanged's caller.
     */
    private void fireSubDirectAccessDeviceExposed(SubDirectAccessDeviceNode device) {
        SubDirectAccessDeviceEvent event = createEvent(device, device.getStub());
        m_listeners.fireEvent(SubDirectAccessDeviceListener.class, event, subDirectAccessDeviceExposedInformer);
    }

    /**
     * Public, so code outside this class can fire a status event for a node whose fields it has
     * already updated. It needs the node to have its parent set, as createEvent requires.
     */
    public void fireSubDirectAccessDeviceStatusChanged(SubDirectAccessDeviceNode device) {
        SubDirectAccessDeviceEvent event = createEvent(device, device.getStub());
        m_listeners.fireEvent(SubDirectAccessDeviceListener.class, event, subDirectAccessDeviceStatusInformer);
    }

    /**
     * Also has no try block, so exceptions propagate the same way as in
     * fireSubDirectAccessDeviceExposed.
     */
    private void fireSubDirectAccessDeviceDeExposed(SubDirectAccessDeviceNode device) {
        SubDirectAccessDeviceEvent event = createEvent(device, device.getStub());
        m_listeners.fireEvent(SubDirectAccessDeviceListener.class, event, subDirectAccessDeviceDeExposedInformer);
    }
}
