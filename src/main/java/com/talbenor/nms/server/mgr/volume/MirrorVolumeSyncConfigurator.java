/*
 * Maps mirror-synchronization rows of the srVirtVolSpecMirrorTable to COPY_OPERATION elements,
 * translating between the device's mirror sync admin status and the generic VolumeOperationType.
 * On read, readDiscoverPostOperation fills in each row's operation type, source volume and
 * destination volume from its varbinds. getAllExtended then drops any row whose operation type
 * stayed unset. On write, operate either changes an existing row's type to abort, which
 * addCommVarBindsToChangeList turns into an admin-status varbind. Or it builds a new row keyed by
 * the destination volume, creates and re-reads it, and announces a matching generic
 * volume-operation element. Trap handling accepts only the mirror sync change trap.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.MirrorSyncAdminStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;

import java.util.HashMap;
import java.util.Iterator;

public class MirrorVolumeSyncConfigurator extends ElementConfigurator {

	private static SrLogger theLogger = SrLogger.getLogger();
	
	public MirrorVolumeSyncConfigurator() {
		// Binds this configurator to the COPY_OPERATION class, the mirror table, its row-status
		// item and the table's last-update item.
		super(ClassID.COPY_OPERATION, "srVirtVolSpecMirrorTable",
				MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_RS, MibItem.VIRTUAL_VOLUME_MIRROR_TBL_LAST_UPDATE);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		// Only the keys matter here; every value is null.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS, null);
		paramList.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS, null);
		paramList.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_PERCENTAGE_COPIED, null);
		paramList.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC, null);
		return paramList;
	}

	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
			CheckListConfigElementData checkListElement) throws SrCommException {
		ConfigElementDataList list = super.getAllExtended(snmpAgentIndex, lastUpdate, checkListElement);
		// An explicit Iterator is used so rows can be removed while looping; removing through the
		// list itself would break the iteration.
		for (Iterator i = list.iterator(); i.hasNext();) {
			ConfigElementData ced = (ConfigElementData) i.next();
			if (ced.getValue(ParameterCode.COPY_OPERATION_TYPE) == null) {
				// Mirror syncs without a known operation type are logged and dropped.
				theLogger.info(SrLogCategories.LEGACY, "Mirror Sync Operation was ignored - \nCED: ", ced,
						new Exception("Trace (NOT AN EXCEPTION):Mirror Sync Operation was ignored"));
				i.remove();
			}
		}
		return list;
	}

	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		// Set the operation type
		MirrorSyncAdminStatusConstant adminStat = (MirrorSyncAdminStatusConstant) getVarBindValueFromList(list,
				MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_ADMIN_STATUS);
		// The result is null when the admin status is missing or is anything other than SYNC,
		// ABORT or NONE (DUMMY_SYNC, for example). COPY_OPERATION_TYPE is then not set here, so
		// getAllExtended drops the row.
		VolumeOperationType operType = getVolOperFromAdminStatus(adminStat);
		if (operType != null) {
			element.setValue(ParameterCode.COPY_OPERATION_TYPE, operType);
		}

		// Set srcVolume
		Object srcVolId = getVarBindValueFromList(list, MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ID);
		if (srcVolId != null) {
			// The MIB holds the bare volume number, so "1." is prepended to form the volume key:
			// id 7 becomes "1.7". The physical storage behind that simple volume is preferred;
			// otherwise the source is recorded as a GENERAL_VOLUME with key "1.7" on the same
			// agent.
			CommKeyClassId srcVolData = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(list.getSnmpAgentIndex(),
					"1." + srcVolId.toString());
			if (srcVolData == null) {
				srcVolData = new CommKeyClassId(new SnmpCommKey("1." + srcVolId.toString(), list.getSnmpAgentIndex()),
						ClassID.GENERAL_VOLUME);
			}
			element.setValue(ParameterCode.VOLUME_OPERATION_SRC, srcVolData);
		}

		// Set dstVolume, using its physical storage when one is known
		SnmpCommKey dstCommKey = CommKeyUtil.getSpecificSnmpKey(element.getCommKey(), element.getMyFirstSnmpAgentIndex());
		// The row's own key, taken for the element's first agent, identifies the destination
		// volume.
		CommKeyClassId dstVolData = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(dstCommKey.getSnmpAgentIndex(),
				dstCommKey.getKey());
		if (dstVolData == null) {
			dstVolData = new CommKeyClassId(element.getCommKey(), ClassID.GENERAL_VOLUME);
		}
		element.setValue(ParameterCode.VOLUME_OPERATION_DST, dstVolData);
	}

	@Override
	protected void addCommVarBindsToChangeList(CommVarBindList list, ConfigElementData element) {
		// set the operation type
		VolumeOperationType operType = (VolumeOperationType) element.getValue(ParameterCode.COPY_OPERATION_TYPE);
		// Without an operation type no varbind is added, so the change sends nothing for this row.
		if (operType != null) {
			MirrorSyncAdminStatusConstant adminStat = getAdminStatFromOperType(operType);
			SnmpCommKey mirrSyncKey = element.getSnmpKey();
			// The OID is the admin-status column followed by this row's SNMP index, so the set
			// targets exactly this mirror row.
			SrOid adminStatOid = new SrOid(MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_ADMIN_STATUS.toString(),
					mirrSyncKey.toString());
			list.add(new SrSnmpVarBind(adminStatOid, adminStat));
		}
	}

	@Override
	public ConfigElementDataList refreshTableFields(ConfigElementData fieldsData) throws SrCommException {
		// Incoming fields use the generic volume-operation parameter codes, so they are translated
		// into mirror-table codes before the base refresh.
		ConfigElementData mirrElement = createMirrSyncElement(fieldsData);
		return super.refreshTableFields(mirrElement);
	}

	public ConfigElementData createMirrSyncElement(ConfigElementData volOperElement) {
		// Each of the four VOLUME_OPERATION_* parameters is copied to its
		// VIRTUAL_VOLUME_MIRROR_SYNCH_* counterpart only if present; VSWITCH_ID is copied
		// unconditionally, even if absent.
		ConfigElementData newElement = new ConfigElementData(ClassID.COPY_OPERATION);
		if (volOperElement.containsParameter(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS))
			newElement.setValue(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS,
					(SrType) volOperElement.getValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS));
		if (volOperElement.containsParameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS))
			newElement.setValue(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS,
					(SrType) volOperElement.getValue(ParameterCode.VOLUME_OPERATION_OPER_STATUS));
		if (volOperElement.containsParameter(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED))
			newElement.setValue(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_PERCENTAGE_COPIED,
					(SrType) volOperElement.getValue(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED));
		if (volOperElement.containsParameter(ParameterCode.VOLUME_OPERATION_SRC))
			newElement.setValue(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC,
					(SrType) volOperElement.getValue(ParameterCode.VOLUME_OPERATION_SRC));
		newElement.setValue(ParameterCode.VSWITCH_ID, (SrType) volOperElement.getValue(ParameterCode.VSWITCH_ID));
		return newElement;
	}

	public void operate(ConfigElementData element, VolumeOperationType operType) throws SrCommException {
		// operType must be non-null because equals is called on it; types other than abort and
		// mirror sync do nothing.
		if (operType.equals(VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC)) {
			abortMirrorSync(element);
		} else if (operType.equals(VolumeOperationType.VOL_OPER_MIRROR_SYNC)) {
			mirrorSync(element);
		}
	}

	private void abortMirrorSync(ConfigElementData element) throws SrCommException {
		// addCommVarBindsToChangeList maps this type to the ABORT admin status, which is what the
		// change writes to the device.
		element.setValue(ParameterCode.COPY_OPERATION_TYPE, VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC);
		internalChange(element);
	}

	private void mirrorSync(ConfigElementData element) throws SrCommException {
		// The public path always requests a real (non-dummy) sync.
		mirrorSync(element, false);
	}

	private void mirrorSync(ConfigElementData element, boolean isDummy) throws SrCommException {
		// The element describes the source volume: its own key and class are the source, and
		// VOLUME_OPERATION_DST names the destination.
		char agentIndex = element.getSnmpAgentFromParameter();

		// Extract id-* of dstVolume from element
		CommKeyClassId dstVol = (CommKeyClassId) element.getValue(ParameterCode.VOLUME_OPERATION_DST);

		CommKey dstSpecificCommKey = null;
		ClassID dstClassId = dstVol.getClassID();

		// A disk or sub-disk destination is replaced by the key of the simple volume built on it,
		// and the row is created with class SIMPLE_VOLUME.
		if (dstClassId.equals(ClassID.DIRECT_ACCESS_DEVICE)
				|| dstClassId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)) {
			// a physical destination is replaced by its simple volume
			String volId = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(agentIndex, dstVol);
			dstSpecificCommKey = new SnmpCommKey(volId, agentIndex);
			dstClassId = ClassID.SIMPLE_VOLUME;
		} else {
			dstSpecificCommKey = CommKeyUtil.getSpecificCommKey(dstVol, agentIndex);
		}

		// Convert CommKey of srcVol to int id.
		ClassID srcClassId = element.getClassId();
		CommKeyClassId srcData = new CommKeyClassId(element.getCommKey(), srcClassId);
		String volId = null;
		// The device wants the source as a plain number, so the "1." prefix is stripped. For
		// example, simple volume "1.7" becomes "7".
		if (srcClassId.equals(ClassID.DIRECT_ACCESS_DEVICE)
				|| srcClassId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)) {
			volId = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(agentIndex, srcData);
			if (volId != null) {
				if (volId.indexOf(".") >= 0)
					volId = volId.substring(volId.indexOf(".") + 1);
			} else {
				theLogger.trace(SrLogCategories.LEGACY, "Failed to find VolId for PhysStor ", srcData,
						" in MirrorVolumeSyncConfigurator::mirrorSync()");
			}
		} else {
			String volIndices = CommKeyUtil.getSpecificCommKey(srcData, agentIndex).toString();
			// When the key has no dot, indexOf returns -1, so substring(0) keeps the whole string.
			volId = volIndices.substring(volIndices.indexOf(".") + 1);
		}

		// The mirror row is indexed by the destination volume and carries the numeric source id
		// and the requested admin status.
		ConfigElementData syncElement = new ConfigElementData(dstSpecificCommKey, dstClassId);
		syncElement.setValue(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC, new SrInteger(volId));
		SrType vSwitchId = (SrType) element.getValue(ParameterCode.VSWITCH_ID);
		MirrorSyncAdminStatusConstant adminStat = null;
		if (!isDummy) {
			adminStat = MirrorSyncAdminStatusConstant.MIRROR_SYNCH_ADMIN_STATUS_SYNC;
		} else {
			adminStat = MirrorSyncAdminStatusConstant.MIRROR_SYNCH_ADMIN_STATUS_DUMMY_SYNC;
		}

		syncElement.setValue(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS, adminStat);

		/* Create Volume Operation Element */

		ConfigElementData mirrSyncElement = new ConfigElementData(dstSpecificCommKey, ClassID.COPY_OPERATION);
		mirrSyncElement.setValue(ParameterCode.VOLUME_OPERATION_SRC, srcData);
		mirrSyncElement.setValue(ParameterCode.VOLUME_OPERATION_DST, dstVol);
		mirrSyncElement.setValue(ParameterCode.VSWITCH_ID, vSwitchId);
		// SYNC maps to VOL_OPER_MIRROR_SYNC; DUMMY_SYNC has no mapping and leaves the type null.
		mirrSyncElement.setValue(ParameterCode.COPY_OPERATION_TYPE, getVolOperFromAdminStatus(adminStat));
		internalCreate(syncElement);
		// The read after creation is what supplies the percentage copied and oper status that are
		// copied just below.
		readAfterCreate(syncElement);

		mirrSyncElement.setValue(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED,
				(SrType) syncElement.getValue(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED));
		mirrSyncElement.setValue(ParameterCode.VOLUME_OPERATION_OPER_STATUS,
				(SrType) syncElement.getValue(ParameterCode.VOLUME_OPERATION_OPER_STATUS));
		
		// The add event is sent with the generic element, not with the mirror row that was
		// actually created.
		SrEventHandler.getEventMgr().sendAddElementEvent(mirrSyncElement, this);
		
		// A dummy sync's row is removed only after the event has been sent.
		if (isDummy) {
			internalRemove(syncElement);
		}
	}


	@Override
	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) {
		// Only the mirror sync trap is handled: the element is relabelled as COPY_OPERATION and a
		// change event is sent. Any other id throws UnsupportedOperationException.
		switch (trap.getTrapType().getTrapId()) {
		case SrTrapType.VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID: {
			element.setClassId(ClassID.COPY_OPERATION);
			theLogger.trace(SrLogCategories.LEGACY, "Changed by Trap for ", element.getClassId(),
					" CommKey is: ", CommKeyUtil.getKeyForMessage(element.getCommKey()));
			SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);
			break;
		}
		default:
			throw new UnsupportedOperationException("Operation not supported for trap ID " + trap.getTrapType().getTrapId());
		}
	}

	// Maps a mirror sync admin status to its volume operation type
	private VolumeOperationType getVolOperFromAdminStatus(MirrorSyncAdminStatusConstant status) {
		// Any status other than SYNC, ABORT or NONE yields null, and so does a null status.
		if (status == null)
			return null;
		if (status.equals(MirrorSyncAdminStatusConstant.MIRROR_SYNCH_ADMIN_STATUS_SYNC))
			return VolumeOperationType.VOL_OPER_MIRROR_SYNC;
		if (status.equals(MirrorSyncAdminStatusConstant.MIRROR_SYNCH_ADMIN_STATUS_ABORT))
			return VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC;
		if (status.equals(MirrorSyncAdminStatusConstant.MIRROR_SYNCH_ADMIN_STATUS_NONE))
			return VolumeOperationType.VOL_OPER_NONE;
		return null;
	}

	// Reverse of above
	private MirrorSyncAdminStatusConstant getAdminStatFromOperType(VolumeOperationType operType) {
		if (operType.equals(VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC))
			return MirrorSyncAdminStatusConstant.MIRROR_SYNCH_ADMIN_STATUS_ABORT;
		if (operType.equals(VolumeOperationType.VOL_OPER_MIRROR_SYNC))
			return MirrorSyncAdminStatusConstant.MIRROR_SYNCH_ADMIN_STATUS_SYNC;
		if (operType.equals(VolumeOperationType.VOL_OPER_NONE))
			return MirrorSyncAdminStatusConstant.MIRROR_SYNCH_ADMIN_STATUS_NONE;
		return null;
	}
    @Override
    protected  CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
        // Keeps the element's existing key and class rather than computing a new index, since the
        // row is addressed by its destination volume.
        return aElement.getCommKeyClassId();
    }

}
