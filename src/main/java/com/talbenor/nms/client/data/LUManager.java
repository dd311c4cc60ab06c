/*
 * Keeps the client's tree of LU nodes in step with the server's LU objects and tells LUListener
 * subscribers about each change. Create, change, remove and propagated-state events arrive as
 * CommunicationEvent or PropagatedStateEvent, and each is dropped while the element's cluster is
 * still in discovery. Nodes are registered in SystemRootNode under the remote stub, and the
 * handlers find them there later. Creating a node links it to its target and volume, registers it
 * and only then fires the created event. Removal fires its event while the node is still
 * registered, then unregisters the stub.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.types.constants.SCSILunStateConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

public class LUManager extends ElementManager {

	private static LUManager theInstance = null;
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Each of the four informers routes one LUEvent to a single LUListener callback;
	 * m_listeners.fireEvent applies the informer to every registered LUListener.
	 */
	SrEventListenerManager.Informer luStatusChangedInformer = new SrEventListenerManager.Informer<LUListener, LUEvent>() {
		@Override
		public void inform(final LUListener listener, final LUEvent event) {
			listener.luStatusChanged(event);
		}
	};

	SrEventListenerManager.Informer luCreatedInformer = new SrEventListenerManager.Informer<LUListener, LUEvent>() {
		@Override
		public void inform(final LUListener listener, final LUEvent event) {
			listener.luCreated(event);
		}
	};

	SrEventListenerManager.Informer luChangedInformer = new SrEventListenerManager.Informer<LUListener, LUEvent>() {
		@Override
		public void inform(final LUListener listener, final LUEvent event) {
			listener.luChanged(event);
		}
	};

	SrEventListenerManager.Informer luRemovedInformer = new SrEventListenerManager.Informer<LUListener, LUEvent>() {
		@Override
		public void inform(final LUListener listener, final LUEvent event) {
			listener.luRemoved(event);
		}
	};

	private LUManager() {
	}

	public static synchronized LUManager getInstance() {
		if (theInstance == null) {
			theInstance = new LUManager();
		}

		return theInstance;
	}

	public void addLUListener(final LUListener listener) {
		m_listeners.add(listener);
	}

	public void removeLUListener(final LUListener listener) {
		m_listeners.remove(listener);
	}

	@Override
	protected Object discoverElement() {
		return null;
	}

	/**
	 * A new LU was created
	 */
	@Override
	public void elementCreate(final CommunicationEvent e) {
		try {
			final Object element = e.getElement();
			if (this.isClusterInDiscovery(element))
				return;

			// A stub that already has a node is skipped, so a repeated create event cannot build a
			// second node for the same LU.
			if (this.alreadyExist(element))
				return;

			theLogger.trace(SrLogCategories.LEGACY, "LUManager: LU created");
			LU lu = (LU) element;
			HashMap params = this.getParameterList(e);


			LUNode lunode = createLU(lu, params);
			if (lunode != null)
				theLogger.trace(SrLogCategories.LEGACY, "LUManager: LU created - ", lunode);
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.EXCEPTION, re);
			// A remote failure while reading parameters or the LU itself goes to the shared
			// connection-error handling instead of leaving a half-built node.
			onConnectionError();
		}
	}

	public void elementRemovedFromVSwitch(final CommunicationEvent e) {
	}

	@Override
	public void alreadyKnownByVSwitch(final CommunicationEvent e) {
	}

	@Override
	public void propagatedStateChanged(PropagatedStateEvent e) {
		RemoteObject element = e.getStub();
		if (isClusterInDiscovery(element))
			return;

		if (element instanceof LU) {
			// Only LUs that already have a node are handled; the base class updates state first,
			// so the status-changed event reflects the new state.
			if (SystemRootNode.getInstance().getRefByStub(element) == null) {
				theLogger.trace(SrLogCategories.LEGACY, "LUManager- propagatedStateChanged() on an unknown element !");
				return;
			}

			theLogger.trace(SrLogCategories.LEGACY, "LUManager: Propagated State Changed.");
			super.propagatedStateChanged(e);
			LU lu = (LU) element;
			LUNode luNode = (LUNode) SystemRootNode.getInstance().getRefByStub(lu);

			theLogger.trace(SrLogCategories.LEGACY, "LUManager: fire Lu status changed.");
			fireLUStatusChanged(luNode);

		}
	}

	/**
	 * Attaches the given volume node to the LU node.
	 *
	 * @param aLU - LUNode
	 * @param aVolumeNode - the volume node exposed by the LU, ignored when null
	 */
	private void setVolumeToLu(LUNode aLU, VolumeTreeNode aVolumeNode) {
		// A null volume leaves the LU without a volume child; nothing else is touched.
		if (aVolumeNode != null) {
			aLU.setVolumeChild(aVolumeNode);
			// The volume is detached from its current tree parent before the LU becomes its
			// configuration parent, so it hangs under a single parent.
			aVolumeNode.removeFromParent();
			aVolumeNode.setConfigurationParent(aLU);
			aVolumeNode.setLUNode(aLU);
			theLogger.trace(SrLogCategories.LEGACY, "LUManager: volume - ", aVolumeNode.getAlias(), " gets LU - ", aLU);
		}
	}

	/**
	 * Values sent with the event are preferred; the LUN, parent target, propagated state and
	 * volume child fall back to a remote getter when absent, while revision, state, status and
	 * serial number stay null when absent. A non-null aTarget overrides any parent target in the
	 * parameters.
	 */
	public LUNode createLU(LU lu, HashMap params, TargetNode aTarget) throws RemoteException {
		LUNode lunode = new LUNode(lu);

		Object lunObj = this.getObjectForParam(params, ClientParameterCode.LU_LUN, true);
		Target parentTargetObj = (Target) this.getObjectForParam(params, ClientParameterCode.LU_PARENT_TARGET, true);
		Object PropagatedStateObj = this.getObjectForParam(params, "Missing code - ClientParameterCode.PROPAGATED_STATE", true);
		VolumeNode volumeChildObj = (VolumeNode) this.getObjectForParam(params, ClientParameterCode.LU_VOLUME_CHILD, true);

		String deviceRevisionID = (String) this.getObjectForParam(params, ClientParameterCode.LU_DEVICE_REVISION_ID, true);
		SCSILunStateConstant deviceState = (SCSILunStateConstant) this.getObjectForParam(params, ClientParameterCode.LU_DEVICE_STATE, true);
		SCSILunStatusConstant deviceStatus = (SCSILunStatusConstant) this.getObjectForParam(params, ClientParameterCode.LU_DEVICE_STATUS, true);
		String luSerialNumber = (String) this.getObjectForParam(params, ClientParameterCode.LU_SERIAL_NUMBER, true);

		if (aTarget != null) {
			lunode.setTargetParent(aTarget);
		} else {
			if (parentTargetObj == null)
				parentTargetObj = lu.getParentTarget();
			// The target node may be null if the parent target stub is not registered; the LU is
			// then created without a target parent.
			aTarget = (TargetNode) SystemRootNode.getInstance().getRefByStub(parentTargetObj);
			lunode.setTargetParent(aTarget);
		}


		if (lunObj == null)
			lunObj = lu.getLUN();
		if (PropagatedStateObj == null)
			PropagatedStateObj = lu.getPropagatedState();

		if (volumeChildObj == null)
			volumeChildObj = lu.getVolumeChild();

		// The LUN can arrive as a BigInteger and is narrowed with intValue, so a BigInteger of 5
		// becomes Integer 5.
		if (lunObj instanceof BigInteger) {
			lunObj = new Integer(((BigInteger) lunObj).intValue());
		}
		Integer lun = (Integer) lunObj;

		lunode.setLUN(lun);


		// The propagated state is cast to AlarmSeverity and mapped to the node's status through
		// the base class getSeverity.
		lunode.setStatus(getSeverity((AlarmSeverity) PropagatedStateObj));

		lunode.setDeviceRevisionID(deviceRevisionID);
		lunode.setDeviceState(deviceState);
		lunode.setDeviceStatus(deviceStatus);

		// Lookup may yield null for an unregistered volume stub; setVolumeToLu then skips the link
		// and the created event is not fired.
		Object volumeNode = SystemRootNode.getInstance().getRefByStub(volumeChildObj);
		setVolumeToLu(lunode, (VolumeTreeNode) volumeNode);
		lunode.setSerialNumber(luSerialNumber);

		updateVolumeNodeIfDirectAccessDevice(volumeChildObj, volumeNode);

		// Registration comes before the created event, so listeners can already resolve the LU
		// stub to this node.
		SystemRootNode.getInstance().putRefAndStub(lu, lunode);
		theLogger.trace(SrLogCategories.LEGACY, "LUManager: createdLU() - ", lunode);
		fireLUCreatedEvent(lunode);
		return lunode;
	}

	public LUNode createLU(LU lu, HashMap params) throws RemoteException {
		return createLU(lu, params, null);
	}


	/**
	 * The new volume is attached in either case; when the LU already had one, the old volume loses
	 * its LU and configuration parent first. The changed event fires in either case.
	 */
	public void changeLU(LUNode aLUNode, VolumeTreeNode newVol) {
		// The old volume is cut loose only when the LU had one, so that it no longer points back
		// to this LU.
		VolumeTreeNode oldVol = aLUNode.getVolumeChild();
		if (oldVol != null) {
			oldVol.setLUNode(null);
			oldVol.setConfigurationParent(null);
			theLogger.trace(SrLogCategories.LEGACY, "LUManager: cahnge() - ", aLUNode);
		}
		setVolumeToLu(aLUNode, newVol);
		fireLUChangedEvent(aLUNode);
	}

	public void fireLUStatusChanged(LUNode lunode) {
		LUEvent event = createLUEvent(lunode.getStub());
		theLogger.trace(SrLogCategories.LEGACY, "fire Lu status changed: ");
		m_listeners.fireEvent(LUListener.class, event, luStatusChangedInformer);
	}

	/**
	 * isCreated true appends the LU to the target's list and false removes it; the count and empty
	 * flag are then recomputed from the list, so removing one of two LUs gives luCount 1 and empty
	 * false.
	 */
	private void updateTarget(TargetNode aTarget, LUNode aLUNode, boolean isCreated) {

		if (aTarget != null) {
			if (isCreated) {
				aTarget.getLuNodes().addElement(aLUNode);
			} else {
				aTarget.getLuNodes().remove(aLUNode);
			}

			aTarget.setLuCount(aTarget.getLuNodes().size());
			aTarget.setEmpty(aTarget.getLuNodes().isEmpty());

			theLogger.trace(SrLogCategories.LEGACY, "update target Node: ", aTarget.getName(), " luCount - ", aTarget.getLuCount());
		}
	}

	/**
	 * Runs only when the volume stub is a DirectAccessDevice and has a registered node, which is
	 * cast to DirectAccessDeviceNode; both space values are read remotely and the device manager's
	 * listeners are told of the update.
	 */
	private void updateVolumeNodeIfDirectAccessDevice(Object volumeNodeStub, Object aVolumeNode) throws RemoteException {
		if (volumeNodeStub instanceof DirectAccessDevice && aVolumeNode != null) {
			DirectAccessDeviceNode disk = (DirectAccessDeviceNode) aVolumeNode;
			BigInteger nonAllocatedSpace = ((DirectAccessDevice) volumeNodeStub).getNonAllocatedSpace();
			BigInteger allocatedSpace = ((DirectAccessDevice) volumeNodeStub).getAllocatedSpace();

			disk.setNonAllocatedSpace(nonAllocatedSpace);
			disk.setAllocatedSpace(allocatedSpace);
			DirectAccessDeviceManager.getInstance().fireDirectAccessDeviceChanged(disk);
		}
	}

	private void fireLUCreatedEvent(LUNode lu) {
		Integer lun = lu.getLUN();
		TargetNode target = lu.getTargetParent();
		VolumeTreeNode volume = lu.getVolumeChild();
		// An LU without a volume is still registered, but it is neither added to its target's LU
		// list nor announced.
		if (volume != null) {
			theLogger.trace(SrLogCategories.LEGACY, "LU created - ", volume.getAlias(), " LUN -", lu.getLUN());
			updateTarget(target, lu, true);
			LUEvent event = new LUEvent(this, lu.getStub());

			event.setLUN(lun);
			event.setVolumeStub((VolumeNode) volume.getStub());
			event.setTargetAlias(target == null ? null : target.getAlias());
			event.setTargetStub(target == null ? null : target.getStub());
			event.setVolumeAlias(volume.getAlias());

			m_listeners.fireEvent(LUListener.class, event, luCreatedInformer);
		} else {
			theLogger.error(SrLogCategories.LEGACY, "LU created - with a NULL Volume LUN -", lu.getLUN());
		}
	}


	public void fireLUChangedEvent(LUNode lu) {
		Integer lun = lu.getLUN();
		TargetNode target = lu.getTargetParent();

		// The change is abandoned when the LU has no target or its target is no longer registered,
		// so listeners never get an event naming a stale target.
		if (target == null || SystemRootNode.getInstance().getRefByStub(target.getStub()) == null) {
			theLogger.error(SrLogCategories.LEGACY, "LU Changed - stop change process: target node ", target == null ? null : target.getAlias(),
					" exists as LU parent of lun ", lu.getLUN(), " BUT does not exist in SystemRootNode!");

			return;
		}

		// The volume child is read without a null check, so this path expects the LU to hold a
		// volume.
		VolumeTreeNode volume = lu.getVolumeChild();
		theLogger.trace(SrLogCategories.LEGACY, "LU changed - ", volume.getAlias(), " LUN -", lu.getLUN());
		LUEvent event = new LUEvent(this, lu.getStub());

		event.setLUN(lun);
		event.setVolumeStub((VolumeNode) volume.getStub());
		event.setTargetAlias(target.getAlias());
		event.setTargetStub(target.getStub());
		event.setVolumeAlias(volume.getAlias());

		m_listeners.fireEvent(LUListener.class, event, luChangedInformer);
	}

	private void fireLURemovedEvent(LUNode lu) {
		Integer lun = lu.getLUN();
		TargetNode target = lu.getTargetParent();

		if (target == null || SystemRootNode.getInstance().getRefByStub(target.getStub()) == null) {
			theLogger.error(SrLogCategories.LEGACY, "LU removed - stop remove process from client: target node ", target == null ? null : target.getAlias(),
					" exists as LU parent of lun ", lu.getLUN(), " BUT does not exist in SystemRootNode!");

			return;
		}

		// The target's LU list and count shrink before listeners hear of the removal; the volume
		// fields may be null because an LU can lack a volume.
		updateTarget(target, lu, false);
		VolumeTreeNode volumeNode = lu.getVolumeChild();

		LUEvent event = new LUEvent(this, lu.getStub());

		event.setLUN(lun);
		event.setVolumeStub(volumeNode == null ? null : (VolumeNode) volumeNode.getStub());
		event.setTargetAlias(target.getAlias());
		event.setTargetStub(target.getStub());
		event.setVolumeAlias(volumeNode == null ? null : volumeNode.getAlias());

		m_listeners.fireEvent(LUListener.class, event, luRemovedInformer);
	}

	@Override
	public void elementRemove(final CommunicationEvent e) {
		Object element = e.getElement();
		if (this.isClusterInDiscovery(element))
			return;

		LU lu = (LU) element;

		// A stub with no node is ignored, so a repeated remove event does nothing.
		LUNode luNode = (LUNode) SystemRootNode.getInstance().getRefByStub(lu);

		if (luNode != null) {
			fireLURemovedEvent(luNode);

			// If fireLURemovedEvent stopped because of an unregistered target, the stub is still
			// unregistered here.
			SystemRootNode.getInstance().removeRefAndIdByStub(lu);
		}
	}

	@Override
	public void elementChanged(final CommunicationEvent e) {
		RemoteObject element = e.getElement();
		if (isClusterInDiscovery(element))
			return;

		LUNode lu = (LUNode) SystemRootNode.getInstance().getRefByStub(element);

		if (lu == null)
			return;

		HashMap params = this.getParameterList(e);
		try {
			// changeLU runs only when the event carries a volume stub; if that stub has no node,
			// vol is null and the old volume is detached without a new one being attached.
			VolumeNode volume = (VolumeNode) this.getObjectForParam(params, ClientParameterCode.LU_VOLUME_CHILD, false);
			VolumeTreeNode vol = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(volume);
			if (volume != null) {
				changeLU(lu, vol);
			}

			// Device revision, state and status are re-read from the LU stub's own parameter list,
			// not from the event parameters.
			HashMap parameterList = lu.getStub().getClientParameterList();

			lu.setDeviceRevisionID((String) getObjectForParam(parameterList, ClientParameterCode.LU_DEVICE_REVISION_ID, false));

			lu.setDeviceState((SCSILunStateConstant) getObjectForParam(parameterList, ClientParameterCode.LU_DEVICE_STATE, false));

			lu.setDeviceStatus((SCSILunStatusConstant) getObjectForParam(parameterList, ClientParameterCode.LU_DEVICE_STATUS, false));
			// The serial number changes only when the event carries its key, so an absent key
			// keeps the previous value.
			if (params.containsKey(ClientParameterCode.LU_SERIAL_NUMBER)) {
				lu.setSerialNumber((String) params.get(ClientParameterCode.LU_SERIAL_NUMBER));
			}
		} catch (Exception re) {
			theLogger.error(SrLogCategories.LEGACY, re);
		}

	}

	/**
	 * Builds a status event from the remote LU; on a RemoteException the event is returned with
	 * whatever fields were set before the failure.
	 */
	private LUEvent createLUEvent(LU lu) {
		LUEvent event = new LUEvent(this, lu);
		try {
			VolumeNode volumeChild = lu.getVolumeChild();
			event.setVolumeStub(volumeChild);
			event.setLUN(lu.getLUN());
			VolumeTreeNode volume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(volumeChild);
			// Without a registered volume node the alias is left null instead of guessed.
			if (volumeChild != null && volume != null) {
				event.setVolumeAlias(volume.getAlias());
			} else {
				// setting the null value for the UI
				event.setVolumeAlias(null);
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError();
		}

		return event;
	}

	/**
	 * Returns false for a null or empty array. Otherwise it refuses deletion when any selected LU
	 * has LUN 0 while its target holds more than one LU; for a target with LUNs 0 and 1, selecting
	 * LUN 0 gives false.
	 */
	public boolean canBeDeleted(Object[] lus) {
		if ((lus == null) || (lus.length == 0)) {
			return false;
		}

		try {
			for (int i = 0; i < lus.length; i++) {
				// Each LU costs two remote calls, one for the parent target's LU count and one for
				// its LUN.
				int luNumber = ((LU) lus[i]).getParentTarget().getLUCount();

				if (((LU) lus[i]).getLUN().intValue() == 0 && luNumber > 1) {
					return false;
				}
			}

			return true;
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError();
		}

		return true;
	}

   /** Gets the next "free" LU number - If aTarget contains LUs with LUN values 0,1,2,3 then 4 is returned.
    * If aTarget contains LUs with LUN values 0,2,3 then 1 is returned.
    * If aTarget contains no LUs at all then 0 is returned.
    *
    * @param aTarget
    * @return A "free" LU number for aTarget. */
   public static int getNextFreeLuNumber( TargetNode aTarget)
	{
		assert (aTarget != null) : "The given target should not be null";
		final Integer maxLuNumber = ClientLoader.CONSTANSTS_BUNDLE.getIntResource(SrConstantsBundleKeys.MAX_LUN_VALUE);
		ArrayList<Integer> luNumbers = new ArrayList<Integer>();

		for (LUNode curNode : aTarget.getLuNodes())
		{
			luNumbers.add(curNode.getLUN());
		}

		// With an assumed maximum of 4 and LUNs 0,1,2,3 already present, this throws
		// IllegalArgumentException before any search.
		if (luNumbers.size() >= maxLuNumber)
		{
			throw new IllegalArgumentException("The target " + aTarget + " already has " + maxLuNumber +
			      " LUs which is the maximum allowed number of LUs.");
		}

		// We are definitely going to find the next "free" LUN out of the max allowed range
		// (after checking above that we have less than the max LUN values).
		for (int retVal = 0; retVal < maxLuNumber; retVal++)
		{
			// retVal is autoboxed to Integer, so contains compares by value against the stored
			// LUNs.
			if (!luNumbers.contains(retVal))
			{
				return retVal;
			}
		}

		throw new IllegalStateException("Could not find a free LU within the existing LUs for target " + aTarget +
		      ": " + luNumbers);
	}
}
