/*
 * Holds the local and remote VolumeNodeImpl of a disaster-recovery volume pairing and checks
 * whether a DR activation may proceed on them. Each side is filled at most once through
 * updateDRVolume until it is cleared, so constructors and later updates only fill empty slots.
 * validAndActivate runs ordered checks: some states pass at once, then both volumes must exist, a
 * provisioned volume is allowed only in one narrow case, no copy may be active, and a snapshot may
 * be demanded. Subclasses supply getReleventVolume, which drives state-change registration and the
 * active vswitch lookup, while many general logic-object operations here return null or false or
 * throw UnsupportedOperationException.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.Parameters;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DRVolumeImpl extends GeneralLogicObjectImpl implements
		DRVolume {

	/**
	 * Local side of the pair: null until set, then kept until clearLocalVolume empties it.
	 */
	private VolumeNodeImpl m_localVolume = null;

	private VolumeNodeImpl m_remoteVolume = null;
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Both sides go through the set-once update, so a null argument leaves that slot empty for a
	 * later updateDRVolume call to fill.
	 */
	protected DRVolumeImpl(VolumeNodeImpl localVol, VolumeNodeImpl remoteVol)
			throws RemoteException {
		// must get its ready volumes (volume may be null)
		updateDRVolume(localVol, DRRoleConstant.LOCAL);
		updateDRVolume(remoteVol, DRRoleConstant.REMOTE);
	}

	/**
	 * Fills only the side named by role; the other side stays null until a later updateDRVolume
	 * call.
	 */
	protected DRVolumeImpl(VolumeNodeImpl vol, DRRoleConstant role)
			throws RemoteException {
		updateDRVolume(vol, role);
	}

	/**
	 * A slot that is already filled is left unchanged, so replacing a volume needs
	 * clearLocalVolume or clearRemoteVolume first. Passing null for an empty slot keeps it empty.
	 * A role other than LOCAL or REMOTE changes nothing and is only logged.
	 */
	public void updateDRVolume(VolumeNodeImpl volume, DRRoleConstant role) {
		if (role.equals(DRRoleConstant.LOCAL)) {
			if (m_localVolume == null)
				m_localVolume = volume;
		} else if (role.equals(DRRoleConstant.REMOTE)) {
			if (m_remoteVolume == null)
				m_remoteVolume = volume;
		} else {
			theLogger.warn(SrLogCategories.LEGACY,
					"attempt to set a DR volume with illegal role ", role);
		}
	}

	public void clearLocalVolume() {
		m_localVolume = null;
	}

	public void clearRemoteVolume() {
		m_remoteVolume = null;
	}

	@Override
	public VolumeNodeImpl getLocalVolume() {
		return m_localVolume;
	}

	@Override
	public VolumeNodeImpl getRemoteVolume() {
		return m_remoteVolume;
	}

	/**
	 * True only when both slots are null, the opposite end from isVolumeComplete, which needs both
	 * slots set.
	 */
	public boolean isEmpty() {
		return m_localVolume == null && m_remoteVolume == null;
	}

	/**
	 * These overrides report no parameters, alarm generator, vswitch consistency map, connected
	 * vswitches, comm keys or clusters by returning null.
	 */
	@Override
	public HashMap getClientParameterList() throws RemoteException {
		return null;
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
		return null;
	}

	@Override
	public HashMap checkConsistencyBetweenVSwitches() {
		return null;
	}

	@Override
	public VSwitchImpl[] getConnectedVSwitches() {
		return null;
	}

	public CommKeyClassId getCommKeyClassId() throws RemoteException {
		return null;
	}

	public CommKey[] getCommKeys() throws RemoteException {
		return null;
	}

	@Override
	public Cluster[] getAllClusters() throws RemoteException {
		return null;
	}

	@Override
	public VSwitchImpl getActiveVswitch() {
		// With exactly one connected vswitch it is returned directly. Otherwise the vswitch name
		// that the relevant volume's target is exposed on is compared with each vswitch's
		// toString, and null is returned when none matches.
		VSwitchImpl vswitches[] = getConnectedVSwitches();
		if (vswitches.length == 1) {
			return vswitches[0];
		}
		String result = new String(getReleventVolume().getParentLU()
				.getParentTarget().getExposedOnVSwitch());
		for (int i = 0; i < vswitches.length; i++) {
			if (vswitches[i].toString().equals(result))
				return vswitches[i];
		}
		return null;
	}

	@Override
	public VSwitch getInactiveVSwitch() throws RemoteException {
		throw new UnsupportedOperationException(
				"getInactiveVSwitch() not supported");
	}

	@Override
	public ClusterImpl getCluster() throws RemoteException {
		return null;
	}

	public boolean isInconsistentWithTheVSwitch() {
		return false;
	}

	@Override
	public boolean isRedundant() {
		return false;
	}

	/**
	 * Deletion and change requests are refused with UnsupportedOperationException, and the message
	 * names the runtime class.
	 */
	@Override
	public SrFuture<Void> deleteElement() throws RemoteException,
			IllegalValueException {
		throw new UnsupportedOperationException(
				"deleteElement unsupported for class " + this.getClass());
	}

	@Override
	public List<SrFuture<Void>> deleteElementTree() throws IllegalValueException {
		throw new UnsupportedOperationException(
				"deleteElementTree unsupported for class " + this.getClass());
	}

	@Override
	public SrFuture<Void> changeElement(ClientParameterCode code, Object value)
			throws RemoteException, IllegalValueException {
		throw new UnsupportedOperationException(
				"changeElement unsupported for class " + this.getClass());
	}

	@Override
	public SrFuture<Void> changeElement(HashMap parameterList) throws IllegalValueException {
		throw new UnsupportedOperationException(
				"changeElement unsupported for class " + this.getClass());
	}

	@Override
	protected String isValid(HashMap parameterList) {
		return null;
	}

	@Override
	public boolean isParameterCodeExsist(ParameterCode code) {
		return false;
	}

	@Override
	public boolean isParameterEqual(Parameters param, VSwitchImpl vswitch) {
		return false;
	}

	@Override
	public void registerToPropagatedStateChange() {
		// Registers the volume chosen by the subclass as the object whose propagated state changes
		// this one depends on.
		addPropagationStateDependentObjectAndListener(getReleventVolume());
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when the other object's local and remote volumes are both non-null and equal
		// to this object's. If the other object has either side null, the result is false.
		if ((obj instanceof DRVolumeImpl)
				&& (((DRVolumeImpl) obj).getLocalVolume() != null)
				&& (((DRVolumeImpl) obj).getLocalVolume()
						.equals(getLocalVolume()))
				&& (((DRVolumeImpl) obj).getRemoteVolume() != null)
				&& (((DRVolumeImpl) obj).getRemoteVolume()
						.equals(getRemoteVolume()))) {
			return true;
		}
		return false;
	}

	/**
	 * Empty here; it is a hook for activating child objects.
	 */
	public void validAndActivateForChildren(DRActivateConstant state)
			throws RemoteException, IllegalValueException {
	}

	@Override
	public boolean validAndActivate(DRActivateConstant state,
			boolean isSnapshotNeeded) throws IllegalValueException {
		// Disaster failover and abort replicate return true before any check, so they succeed even
		// when a volume is missing.
		if (state.equals(DRActivateConstant.DISASTER_FAILOVER)
				|| state.equals(DRActivateConstant.ABORT_REPLICATE)) {
			return true;
		}

		// Every other state needs both sides present.
		if ((m_localVolume == null) || (m_remoteVolume == null)) {
			throw new IllegalValueException("one of the volumes is missing!!!");
		}

		// A provisioned volume blocks activation unless it is the remote side, is exposed, and
		// belongs to an async pair that reports a local copy size. When both sides are
		// provisioned, the remote one is checked. Example: local provisioned and remote not gives
		// nonFunc local, which is not the remote volume, so the command is refused.
		if (m_localVolume.isProvisioned() || m_remoteVolume.isProvisioned()) {
			VolumeNodeImpl nonFunc = m_localVolume;
			if (m_remoteVolume.isProvisioned()) {
				nonFunc = m_remoteVolume;
			}

			// The pair is looked up through the root singleton by the provisioned volume; a pair
			// that is not a DRAsyncPairImpl fails the check below.
			DRPairImpl pair = DRRootImpl.getInstance().getPairUsingVolume(
					nonFunc);

			// only an exposed remote volume of a pair with a local copy may proceed
			if ((!nonFunc.equals(getRemoteVolume())) || !nonFunc.isExposed()
					|| !(pair instanceof DRAsyncPairImpl)
					|| ((DRAsyncPairImpl) pair).getVolumeLocalCopySize() == null) {
				throw new IllegalValueException("Can't activate " + state
						+ " command since the " + nonFunc
						+ " is non functional ");
			}
			theLogger.info(SrLogCategories.LEGACY,
					"Do not prevent start replicate on local copy");
		}

		// Refuses the command when either side is in an active copy on its own active vswitch. The
		// message names the local volume if it is busy, else the remote one.
		if (m_localVolume.isInvolvedInActiveCopy(m_localVolume
				.getActiveVswitch())
				|| m_remoteVolume.isInvolvedInActiveCopy(m_remoteVolume
						.getActiveVswitch())) {

			VolumeNode localVolNode = m_localVolume;
			if (!m_localVolume.isInvolvedInActiveCopy(m_localVolume
					.getActiveVswitch())) {
				localVolNode = m_remoteVolume;
			}
			throw new IllegalValueException("Can't activate " + state
					+ " command since the " + localVolNode
					+ " is in copy operation ");
		}

		// The snapshot check runs only when the caller asks for it, and only after the first copy
		// check has passed.
		if (isSnapshotNeeded) {
			checkExsistentOfSnapshot(state);
		}

		// The copy state is read again after the snapshot check, and the refusal then carries the
		// synchronizing message.
		if (m_localVolume.isInvolvedInActiveCopy(m_localVolume
				.getActiveVswitch())
				|| m_remoteVolume.isInvolvedInActiveCopy(m_remoteVolume
						.getActiveVswitch())) {
			throw new IllegalValueException(
					"one of the volumes is synchronizing!!!");
		}

		return true;
	}

	private void checkExsistentOfSnapshot(DRActivateConstant state)
			throws IllegalValueException {
		VolumeNodeImpl volume = getVolumeAccordingToAction(state);
		// A null volume means this state and subclass combination needs no snapshot, so the check
		// passes.
		if (volume == null) {
			return;
		}

		// The chosen volume must be a snapshot source, or the activation is refused with the state
		// and volume in the message.
		if (!volume.isSnapshotSource()) {
			throw new IllegalValueException("Can't activate " + state
					+ " command since the " + volume
					+ " doesn't have snapshot ");
		}
	}

	private VolumeNodeImpl getVolumeAccordingToAction(DRActivateConstant state) {
		// Fallback on a DRSecondaryVolumeImpl checks the remote volume and planned failover on a
		// DRPrimaryVolumeImpl checks the local volume. Any other state or subclass gives null.
		if (state.equals(DRActivateConstant.FALLBACK)
				&& this instanceof DRSecondaryVolumeImpl) {
			return m_remoteVolume;
		} else if (state.equals(DRActivateConstant.PLANNED_FAILOVER)
				&& this instanceof DRPrimaryVolumeImpl) {
			return m_localVolume;
		}
		return null;
	}

	public boolean isVolumeComplete() {
		if ((m_localVolume == null) || (m_remoteVolume == null)) {
			return false;
		}
		return true;

	}

	@Override
	protected String canBeDeleted() {
		return null;
	}

	// the volume used for propagated state change and the active vswitch
	abstract protected VolumeNodeImpl getReleventVolume();

	public boolean equalsForPendingAlarmsCheck(Object obj) {
		// Uses equals, so matching for pending alarms follows the same rule that both sides must
		// be non-null and equal.
		return this.equals(obj);
	}

	@Override
	public boolean equalsByCommKey(Object obj) {
		return false;
	}

	/**
	 * Validation of changes and deletion is refused with UnsupportedOperationException instead of
	 * returning a message string.
	 */
	@Override
	public String validateChange(Map<ClientParameterCode, Object> aParams) {
		throw new UnsupportedOperationException(
				"validateChange unsupported for class " + this.getClass());
	}

	@Override
	public String validateDeletion() {
		throw new UnsupportedOperationException(
				"validateDeletion unsupported for class " + this.getClass());
	}

}
