/*
 * Builds a fixed catalogue of SNMP object names, one public constant per name, plus an index from
 * name to constant that fills itself while the class initializes. Each constant's constructor
 * stores its name string and puts the instance into a shared static HashMap under that name, so
 * valueOf can turn a name back into a constant. Equality, toString and getMibName all work from
 * that stored name alone. The index is filled as a side effect of the static field initializers,
 * so its declaration must come before theirs. Where two constants carry the same name, the later
 * declaration is the one valueOf returns, and equals still reports the two as equal.
 */
package com.talbenor.nms.server.comm.snmp;

import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.util.ParameterCode;

import java.util.HashMap;

/**
 * Implements CommItem with instances that exist only as the constants below, because both
 * constructors are private and are called nowhere else. A caller either names a constant directly
 * or gets one from a name string through valueOf. valueOf returns null for any name that no
 * constant registered. Lookup is an exact string match, so a key must be written exactly as it
 * appears in its constructor call, with the same casing and spelling, even where that differs from
 * the field name.
 */
public class MibItem implements CommItem {
	/**
	 * Shared registry from name to constant. Java runs static initializers in textual order, so
	 * this field must stay above every constant. If it were moved below them, the first
	 * constructor would call put on a still-null map and class initialization would fail. Every
	 * put happens during class initialization, through the private constructors; after that, only
	 * valueOf reads the map. Keys are compared by String.equals, so matching is exact and
	 * case-sensitive. A repeated key replaces the earlier value without any error.
	 */
	private static final HashMap<String, MibItem> theAllItemMap = new HashMap<String, MibItem>();

	/**
	 * Each constant registers its name as it is created. valueOf("srPhysStorEntityName") therefore
	 * returns this instance, and getMibName() and toString() both return "srPhysStorEntityName".
	 * The second constructor argument names a ParameterCode constant; the instance stores only the
	 * name string. This group's keys share the "srPhysStor" prefix, and each key in the group is
	 * unique except the row-status one.
	 */
	public static final MibItem PHYSICAL_STORAGE_ENTITY_NAME = new MibItem("srPhysStorEntityName", ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
	public static final MibItem PHYSICAL_STORAGE_LUN = new MibItem("srPhysStorLUN", ParameterCode.PHYSICAL_STORAGE_LUN);
	public static final MibItem PHYSICAL_STORAGE_ALIAS = new MibItem("srPhysStorAlias", ParameterCode.PHYSICAL_STORAGE_ALIAS);
	public static final MibItem PHYSICAL_STORAGE_VENDOR_NAME = new MibItem("srPhysStorVendorName", ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME);
	public static final MibItem PHYSICAL_STORAGE_INFO = new MibItem("srPhysStorInfo", ParameterCode.PHYSICAL_STORAGE_INFO);
	public static final MibItem PHYSICAL_STORAGE_TYPE = new MibItem("srPhysStorType", ParameterCode.PHYSICAL_STORAGE_TYPE);
	/**
	 * Built with the one-argument constructor, unlike most of its neighbours. It still registers
	 * and is looked up exactly like them, because the two-argument constructor ends in the same
	 * code path. valueOf("srPhysStorVolId") returns this constant.
	 */
	public static final MibItem PHYSICAL_STORAGE_VOL_ID = new MibItem("srPhysStorVolId");
	/**
	 * This key begins "srPhyStor", not "srPhysStor" as in the entries above. valueOf compares
	 * strings exactly, so valueOf("srPhysStorComAdminStatus") returns null, while
	 * valueOf("srPhyStorComAdminStatus") returns this constant. The next two entries, for oper
	 * status and duration, use the same shorter prefix and follow the same rule.
	 */
	public static final MibItem PHYSICAL_STORAGE_COM_ADMIN_STATUS = new MibItem("srPhyStorComAdminStatus", ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS);
	public static final MibItem PHYSICAL_STORAGE_COM_OPER_STATUS = new MibItem("srPhyStorComOperStatus", ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS);
	public static final MibItem PHYSICAL_STORAGE_COM_DURATION = new MibItem("srPhyStorComDuration", ParameterCode.PHYSICAL_STORAGE_COM_DURATION);
	/**
	 * Here the field words and key words part ways: SERIAL_NUMBER maps to "srPhysStorSerialNo" and
	 * SCSI_VER maps to "srPhysStorScsiVersion". You can't derive the key from the field name; read
	 * it from the constant with getMibName() when you need the exact string.
	 */
	public static final MibItem PHYSICAL_STORAGE_SERIAL_NUMBER = new MibItem("srPhysStorSerialNo", ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER);
	public static final MibItem PHYSICAL_STORAGE_PRODUCT_ID = new MibItem("srPhysStorProductId", ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID);
	public static final MibItem PHYSICAL_STORAGE_SCSI_VER = new MibItem("srPhysStorScsiVersion", ParameterCode.PHYSICAL_STORAGE_SCSI_VER);
	public static final MibItem PHYSICAL_STORAGE_REVISION_LEVEL = new MibItem("srPhysStorRevisionLevel", ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL);
	public static final MibItem PHYSICAL_STORAGE_DRIVE_TYPE = new MibItem("srPhysStorDriveType", ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE);
	public static final MibItem PHYSICAL_STORAGE_RAID_LEVEL = new MibItem("srPhysStorRaidLevel", ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL);
	public static final MibItem PHYSICAL_STORAGE_RAID_STATUS = new MibItem("srPhysStorRaidStatus", ParameterCode.PHYSICAL_STORAGE_RAID_STATUS);
	public static final MibItem PHYSICAL_STORAGE_RAID_CREATION_TIME = new MibItem("srPhysStorRaidCreationTime", ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME);
	/**
	 * In this run the keys drop the "Raid" of the field names: RAID_SYSTEM_NAME maps to
	 * "srPhysStorSystemName", RAID_MODEL_NAME to "srPhysStorSystemModelName" and RAID_FIRMWARE_REV
	 * to "srPhysStorSystemFirmwareRev". Only those exact keys resolve through valueOf.
	 */
	public static final MibItem PHYSICAL_STORAGE_RAID_SYSTEM_NAME = new MibItem("srPhysStorSystemName", ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME);
	public static final MibItem PHYSICAL_STORAGE_RAID_MODEL_NAME = new MibItem("srPhysStorSystemModelName", ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME);
	public static final MibItem PHYSICAL_STORAGE_RAID_FIRMWARE_REV = new MibItem("srPhysStorSystemFirmwareRev", ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV);
	/**
	 * The two controller entries differ only in their final digit, "srPhysStorControllerURL1" and
	 * "srPhysStorControllerURL2". They are separate map keys and separate constants, and equals
	 * between them is false.
	 */
	public static final MibItem PHYSICAL_STORAGE_RAID_CONTROLLER_URL1 = new MibItem("srPhysStorControllerURL1", ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1);
	public static final MibItem PHYSICAL_STORAGE_RAID_CONTROLLER_URL2 = new MibItem("srPhysStorControllerURL2", ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2);
	public static final MibItem PHYSICAL_STORAGE_OPERATIONAL_STATUS = new MibItem("srPhysStorOperStatus", ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS);
	public static final MibItem PHYSICAL_STORAGE_LAST_UPDATE = new MibItem("srPhysStorLastUpdate", ParameterCode.PHYSICAL_STORAGE_LAST_UPDATE);
	/**
	 * Shares the key "srPhysStorRowStatus" with DIRECT_ACCESS_DEVICE_RS further down. Both
	 * constructors put into the same map slot, and the later put wins. After initialization,
	 * valueOf("srPhysStorRowStatus") returns DIRECT_ACCESS_DEVICE_RS, not this constant. equals
	 * still reports the two as equal, because it compares names.
	 */
	public static final MibItem PHYSICAL_STORAGE_RS = new MibItem("srPhysStorRowStatus");
	public static final MibItem PHYSICAL_STORAGE_TRANSPORT_TYPE = new MibItem("srPhysStorTrnsType", ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE);
	/**
	 * These keys spell out "srPhysStorage", so valueOf needs that longer form.
	 * "srPhysStorDiscoveryAdminStatus" finds nothing. The admin and oper discovery entries differ
	 * only in the word before "Status".
	 */
	public static final MibItem PHYSICAL_STORAGE_MANUAL_DISCOVERY = new MibItem("srPhysStorageDiscoveryAdminStatus", ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY);
	public static final MibItem PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS = new MibItem("srPhysStorageDiscoveryOperStatus");
	/**
	 * "srPhysStorTableLastUpdate" is a different key from "srPhysStorLastUpdate" on
	 * PHYSICAL_STORAGE_LAST_UPDATE. Each resolves to its own constant, and equals between them is
	 * false. The "Dsc" entry on the next line is a third, separate key.
	 */
	public static final MibItem PHYSICAL_STORAGE_TBL_LAST_UPDATE = new MibItem("srPhysStorTableLastUpdate", ParameterCode.LAST_UPDATE);
	public static final MibItem PHYSICAL_STORAGE_DSC_LAST_UPDATE = new MibItem("srPhysStorDscLastUpdate");

	/**
	 * Keys in this group use the "srPhysDisk" prefix, although the fields are named
	 * DIRECT_ACCESS_DEVICE. For example, valueOf("srPhysDiskBlockSize") returns
	 * DIRECT_ACCESS_DEVICE_BLOCK_SIZE, and valueOf("srPhysDiskNumberOfBlocks") returns
	 * DIRECT_ACCESS_DEVICE_BLOCK_NUM.
	 */
	public static final MibItem DIRECT_ACCESS_DEVICE_BLOCK_NUM = new MibItem("srPhysDiskNumberOfBlocks", ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM);
	public static final MibItem DIRECT_ACCESS_DEVICE_BLOCK_SIZE = new MibItem("srPhysDiskBlockSize", ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE);
	public static final MibItem DIRECT_ACCESS_DEVICE_SPLIT_STATE = new MibItem("srPhysDiskSplitState");
	public static final MibItem DIRECT_ACCESS_DEVICE_SPLIT_COMPLETE = new MibItem("srPhysDiskSplitComplete");
	/**
	 * Repeats the key of PHYSICAL_STORAGE_RS rather than using a "srPhysDisk" key. Because it is
	 * declared later, its put overwrites that entry, so this is the instance valueOf returns for
	 * "srPhysStorRowStatus". Compared with PHYSICAL_STORAGE_RS, a looked-up item gives false under
	 * == but true under equals.
	 */
	public static final MibItem DIRECT_ACCESS_DEVICE_RS = new MibItem("srPhysStorRowStatus");
	/**
	 * The two write-cache entries differ in their last word: "srPhysDiskWCEnabled" and
	 * "srPhysDiskWCEState". They are distinct keys, and each resolves only in its exact form.
	 */
	public static final MibItem DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE = new MibItem("srPhysDiskWCEnabled", ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE);
	public static final MibItem DIRECT_ACCESS_DEVICE_WCE_STATE = new MibItem("srPhysDiskWCEState", ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE);
	public static final MibItem DIRECT_ACCESS_DEVICE_WP = new MibItem("srPhysDiskWriteProtected", ParameterCode.DIRECT_ACCESS_DEVICE_WP);
	public static final MibItem DIRECT_ACCESS_DEVICE_ALLOCABLE = new MibItem("srPhysDiskAllocable", ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE);

	/**
	 * Sub-device keys use the "srPhysDiskSplit" prefix. In some of them the key's last word
	 * differs from the field's: valueOf("srPhysDiskSplitDetails") yields
	 * SUB_DIRECT_ACCESS_DEVICE_INFO, and "srPhysDiskSplitLength" yields
	 * SUB_DIRECT_ACCESS_DEVICE_LENGTH.
	 */
	public static final MibItem SUB_DIRECT_ACCESS_DEVICE_LENGTH = new MibItem("srPhysDiskSplitLength", ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH);
	public static final MibItem SUB_DIRECT_ACCESS_DEVICE_ALIAS = new MibItem("srPhysDiskSplitAlias", ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
	public static final MibItem SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS = new MibItem("srPhysDiskSplitOperStatus", ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS);
	public static final MibItem SUB_DIRECT_ACCESS_DEVICE_VOL_ID = new MibItem("srPhysDiskSplitVolId");
	public static final MibItem SUB_DIRECT_ACCESS_DEVICE_INFO = new MibItem("srPhysDiskSplitDetails", ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO);
	public static final MibItem SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE = new MibItem("srPhysDiskSplitLastUpdate", ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE);
	public static final MibItem SUB_DIRECT_ACCESS_DEVICE_RS = new MibItem("srPhysDiskSplitRowStatus");
	/**
	 * Table-level update key for the split entries. It is distinct from
	 * "srPhysDiskSplitLastUpdate" two lines up, so the two never compare equal.
	 */
	public static final MibItem SUB_DIRECT_ACCESS_DEVICE_TABLE_LAST_UPDATE = new MibItem("srPhysDiskSplitTableLastUpdate");

	/**
	 * Attached-RAID keys share the "srAttachedRaid" prefix. ATTACHED_RAID_UNIQUE_NAME maps to
	 * "srAttachedRaidUniqueIdentifier", and the two controller addresses differ only in their
	 * final digit.
	 */
	public static final MibItem ATTACHED_RAID_NAME = new MibItem("srAttachedRaidName", ParameterCode.ATTACHED_RAID_NAME);
	public static final MibItem ATTACHED_RAID_UNIQUE_NAME = new MibItem("srAttachedRaidUniqueIdentifier", ParameterCode.ATTACHED_RAID_UNIQUE_NAME);
	public static final MibItem ATTACHED_RAID_CTRL_IP1 = new MibItem("srAttachedRaidCtrlIp1", ParameterCode.ATTACHED_RAID_CTRL_IP1);
	public static final MibItem ATTACHED_RAID_CTRL_IP2 = new MibItem("srAttachedRaidCtrlIp2", ParameterCode.ATTACHED_RAID_CTRL_IP2);
	public static final MibItem ATTACHED_RAID_ROW_STATUS = new MibItem("srAttachedRaidRowStatus");
	public static final MibItem ATTACHED_RAID_LAST_UPDATE = new MibItem("srAttachedRaidTableLastUpdate");
	/**
	 * Several tables in this catalogue have a name ending in "IndexNext": attached RAID here, then
	 * virtual volume, iSCSI target, logical unit, virtual group and pair. Each is its own key and
	 * its own constant.
	 */
	public static final MibItem ATTACHED_RAID_INDEX_NEXT = new MibItem("srAttachedRaidIndexNext");

	/**
	 * Registers "scsiDscTgtName". DISC_TARGET_NAME and SCSI_DISCOVER_TARGET_NAME register the same
	 * key again later. Three puts land on one key, and only the last one,
	 * SCSI_DISCOVER_TARGET_NAME, stays in the map. All three still compare equal to each other
	 * under equals.
	 */
	public static final MibItem DISCOVERED_TARGET_NAME = new MibItem("scsiDscTgtName");
	/**
	 * The logical-unit identifier entries all use the "srPhysStorLunId" prefix. For example,
	 * LU_ID_VALUE maps to "srPhysStorLunIdValue", and LU_ID_ASSOC maps to
	 * "srPhysStorLunIdAssociation", with the word written out in full.
	 */
	public static final MibItem LU_ID_CODE_SET = new MibItem("srPhysStorLunIdCodeSet", ParameterCode.LU_ID_CODE_SET);
	public static final MibItem LU_ID_ASSOC = new MibItem("srPhysStorLunIdAssociation", ParameterCode.LU_ID_ASSOC);
	public static final MibItem LU_ID_TYPE = new MibItem("srPhysStorLunIdType", ParameterCode.LU_ID_TYPE);
	public static final MibItem LU_ID_VALUE = new MibItem("srPhysStorLunIdValue", ParameterCode.LU_ID_VALUE);
	/**
	 * Second of the three registrations of "scsiDscTgtName". Its map entry is replaced when
	 * SCSI_DISCOVER_TARGET_NAME is built, so valueOf never returns this instance, even though the
	 * constant itself is still reachable by its field.
	 */
	public static final MibItem DISC_TARGET_NAME = new MibItem("scsiDscTgtName", ParameterCode.DISCOVERED_TARGET_NAME);

	/**
	 * Virtual volume keys use the "srVirtVol" prefix. The key words are shortened in places: the
	 * parent id is "srVirtVolParId" and the actual block count is "srVirtVolActNumberOfBlocks",
	 * while the potential count further on is "srVirtVolPotNumberOfBlocks".
	 */
	public static final MibItem VIRTUAL_VOLUME_ALIAS = new MibItem("srVirtVolAlias", ParameterCode.VOLUME_ALIAS);
	public static final MibItem VIRTUAL_VOLUME_PARENT_ID = new MibItem("srVirtVolParId");
	public static final MibItem VIRTUAL_VOLUME_NUM_OF_CHILDREN = new MibItem("srVirtVolNumOfChildren");
	public static final MibItem VIRTUAL_VOLUME_TYPE = new MibItem("srVirtVolType");
	public static final MibItem VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS = new MibItem("srVirtVolActNumberOfBlocks", ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS);
	public static final MibItem VIRTUAL_VOLUME_BLOCK_SIZE = new MibItem("srVirtVolBlockSize", ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE);
	public static final MibItem VIRTUAL_VOLUME_STATE = new MibItem("srVirtVolState", ParameterCode.VOLUME_STATE);
	public static final MibItem VIRTUAL_VOLUME_LAST_UPDATE = new MibItem("srVirtVolLastUpdate", ParameterCode.VOLUME_LAST_UPDATE);
	/**
	 * The volume row's status key is "srVirtVolRowStatus", distinct from the children, stripe,
	 * mirror and operation row-status keys in this family. Each has its own constant and is never
	 * equal to this one.
	 */
	public static final MibItem VIRTUAL_VOLUME_RS = new MibItem("srVirtVolRowStatus");
	public static final MibItem VIRTUAL_VOLUME_INDEX_NEXT = new MibItem("srVirtVolIndexNext");
	public static final MibItem VIRTUAL_VOLUME_CHILDREN_RS = new MibItem("srVirtVolChildrenRowStatus");
	/**
	 * Children entries use the "srVirtVolChildren" prefix. This key and VIRTUAL_VOLUME_CHILDREN_RS
	 * are distinct from the volume's own keys, so valueOf("srVirtVolChildrenPosition") returns
	 * only this constant.
	 */
	public static final MibItem VIRTUAL_VOLUME_CHILDREN_POSITION = new MibItem("srVirtVolChildrenPosition", ParameterCode.VOLUME_POSITION);
	/**
	 * The key is spelled "Stripped". valueOf("srVirtVolSpecStripedSize"), with one p, returns
	 * null, and only "srVirtVolSpecStrippedSize" resolves to this constant. The stripe row-status
	 * key on the next line uses the same spelling.
	 */
	public static final MibItem VIRTUAL_VOLUME_STRIPE_SIZE = new MibItem("srVirtVolSpecStrippedSize", ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE);
	public static final MibItem VIRTUAL_VOLUME_STRIPE_RS = new MibItem("srVirtVolSpecStrippedRowStatus");
	public static final MibItem VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS = new MibItem("srVirtVolPotNumberOfBlocks", ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS);
	/**
	 * VIRTUAL_VOLUME_LU_ID maps to "srVirtVolLUIndex"; the key says Index where the field says ID.
	 */
	public static final MibItem VIRTUAL_VOLUME_LU_ID = new MibItem("srVirtVolLUIndex");
	/**
	 * Snapshot entries live under the "srVirtVolSpecSnap" prefix. SNAPSHOT_VOLUME_PERCENT_THRESH
	 * maps to a key ending in "Tresh", and SNAPSHOT_VOLUME_SOURCE maps to
	 * "srVirtVolSpecSnapSrcVolumeId". valueOf needs these exact spellings.
	 */
	public static final MibItem SNAPSHOT_VOLUME_DATE_AND_TIME = new MibItem("srVirtVolSpecSnapDateAndTime", ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME);
	public static final MibItem SNAPSHOT_VOLUME_PERCENT_UTIL = new MibItem("srVirtVolSpecSnapPercentUtilization", ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD);
	public static final MibItem SNAPSHOT_VOLUME_PERCENT_THRESH = new MibItem("srVirtVolSpecSnapPercentTresh", ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH);
	public static final MibItem SNAPSHOT_VOLUME_SOURCE = new MibItem("srVirtVolSpecSnapSrcVolumeId", ParameterCode.SNAPSHOT_VOLUME_SOURCE);
	public static final MibItem SNAPSHOT_VOLUME_CONFIG_FLAGS = new MibItem("srVirtVolSpecSnapConfigFlags", ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS);
	public static final MibItem SNAPSHOT_ACTIVATE = new MibItem("srVirtVolSpecSnapActivate");
	/**
	 * Scheduler keys use the "srSnapshotScheduler" prefix. The word in the key and the word in the
	 * field differ in places: PERIOD maps to "srSnapshotSchedulerInterval", and SNAP_COUNT maps to
	 * "srSnapshotSchedulerNumOfSnapshots".
	 */
	public static final MibItem SNAPSHOT_SCHEDULER_SNAP_COUNT = new MibItem("srSnapshotSchedulerNumOfSnapshots", ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
	public static final MibItem SNAPSHOT_SCHEDULER_START_AT = new MibItem("srSnapshotSchedulerStartAt", ParameterCode.SNAPSHOT_SCHEDULER_START_AT);
	public static final MibItem SNAPSHOT_SCHEDULER_PERIOD = new MibItem("srSnapshotSchedulerInterval" , ParameterCode.SNAPSHOT_SCHEDULER_PERIOD);
	public static final MibItem SNAPSHOT_SCHEDULER_STATE = new MibItem("srSnapshotSchedulerState" ,ParameterCode.SNAPSHOT_SCHEDULER_STATE);
	public static final MibItem SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE = new MibItem("srSnapshotSchedulerSnapshotSize" , ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);
	public static final MibItem SNAPSHOT_SCHEDULER_ROW_STATUS = new MibItem("srSnapshotSchedulerRowStatus");
	public static final MibItem SNAPSHOT_SCHEDULER_LAST_UPDATE = new MibItem("srSnapshotSchedulerLastUpdate");

	/**
	 * Journal entries are keyed under "srVirtVolSpecJournal". The two PRECENT fields map to keys
	 * spelled "Percent", and the threshold key again ends in "Tresh". Lookups must use the keys as
	 * written here, not the field names.
	 */
	public static final MibItem JOURNAL_VOLUME_DATE_AND_TIME = new MibItem("srVirtVolSpecJournalDateAndTime", ParameterCode.JOURNAL_VOLUME_DATE_AND_TIME);
	public static final MibItem JOURNAL_VOLUME_PRECENT_UTILIZATION = new MibItem("srVirtVolSpecJournalPercentUtilization", ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION);
	public static final MibItem JOURNAL_VOLUME_PRECENT_THRESH = new MibItem("srVirtVolSpecJournalPercentTresh", ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH);
	public static final MibItem JOURNAL_VOLUME_ACTIVITY = new MibItem("srVirtVolSpecJournalActivity", ParameterCode.JOURNAL_VOLUME_ACTIVITY);
	public static final MibItem JOURNAL_VOLUME_OPER_STATUS = new MibItem("srVirtVolSpecJournalOperStatus", ParameterCode.JOURNAL_VOLUME_OPER_STATUS);
	public static final MibItem JOURNAL_VOLUME_ERROR_STATUS = new MibItem("srVirtVolSpecJournalErrorStatus", ParameterCode.JOURNAL_VOLUME_ERROR_STATUS);

	/**
	 * Mirror entries sit under "srVirtVolSpecMirror". The fields say SYNC but the keys do not. For
	 * example, VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ID maps to "srVirtVolSpecMirrorSrcVolId", and the
	 * admin and oper status keys end in "AdminStatus" and "OperStatus".
	 */
	public static final MibItem VIRTUAL_VOLUME_MIRROR_SYNC_OPER_STATUS = new MibItem("srVirtVolSpecMirrorOperStatus", ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS);
	public static final MibItem VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ALIAS = new MibItem("srVirtVolSpecMirrorSrcAlias", ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC_ALIAS);
	public static final MibItem VIRTUAL_VOLUME_MIRROR_SYNC_SRC_ID = new MibItem("srVirtVolSpecMirrorSrcVolId", ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC);
	public static final MibItem VIRTUAL_VOLUME_MIRROR_SYNC_ADMIN_STATUS = new MibItem("srVirtVolSpecMirrorAdminStatus", ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS);
	public static final MibItem VIRTUAL_VOLUME_MIRROR_LAST_UPDATE = new MibItem("srVirtVolSpecMirrorLastUpdate", ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_PERCENTAGE_COPIED);
	/**
	 * The percentage key is "srVirtVolSpecMirrorPercentCopied". It is separate from the
	 * operation-level "srVirtVolOperPercentCopied" on VOLUME_OPERATION_PERCENTAGE_COPIED, so the
	 * two never compare equal.
	 */
	public static final MibItem VIRTUAL_VOLUME_MIRROR_PERCENTAGE_SYNC_COPIED = new MibItem("srVirtVolSpecMirrorPercentCopied",ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_PERCENTAGE_COPIED);
	public static final MibItem VIRTUAL_VOLUME_MIRROR_SYNC_RS = new MibItem("srVirtVolSpecMirrorRowStatus");

	/**
	 * Copy-operation entries are keyed under "srVirtVolOper"; FROM and TO map to
	 * "srVirtVolOperFrom" and "srVirtVolOperTo". The OPER_STATUS key is "srVirtVolOperOperStatus",
	 * with "Oper" twice, and only that form resolves.
	 */
	public static final MibItem VOLUME_OPERATION_FROM = new MibItem("srVirtVolOperFrom", ParameterCode.VOLUME_OPERATION_SRC);
	public static final MibItem VOLUME_OPERATION_TO = new MibItem("srVirtVolOperTo", ParameterCode.VOLUME_OPERATION_DST);
	public static final MibItem VOLUME_OPERATION_ADMIN_STATUS = new MibItem("srVirtVolOperAdminStatus", ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
	public static final MibItem VOLUME_OPERATION_OPER_STATUS = new MibItem("srVirtVolOperOperStatus", ParameterCode.VOLUME_OPERATION_OPER_STATUS);
	public static final MibItem VOLUME_OPERATION_RS = new MibItem("srVirtVolOperRowStatus");
	public static final MibItem VOLUME_OPERATION_PERCENTAGE_COPIED = new MibItem("srVirtVolOperPercentCopied", ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED);
	public static final MibItem VOLUME_OPERATION_LAST_UPDATE = new MibItem("srVirtVolOperLastUpdate");

	/**
	 * Table-level last-update keys for the virtual volume family differ from the row-level keys.
	 * "srVirtVolTableLastUpdate" is not "srVirtVolLastUpdate", and "srVirtVolMirrorLastUpdate" is
	 * not "srVirtVolSpecMirrorLastUpdate". The operation table's key places "Table" before "Oper",
	 * as in "srVirtVolTableOperLastUpdate". Each of these resolves to its own constant.
	 */
	public static final MibItem VIRTUAL_VOLUME_TBL_LAST_UPDATE = new MibItem("srVirtVolTableLastUpdate");
	public static final MibItem VIRTUAL_VOLUME_CHILDREN_TBL_LAST_UPDATE = new MibItem("srVirtVolChildrenLastUpdate");
	public static final MibItem VIRTUAL_VOLUME_MIRROR_TBL_LAST_UPDATE = new MibItem("srVirtVolMirrorLastUpdate");
	public static final MibItem VOLUME_OPERATION_TBL_LAST_UPDATE = new MibItem("srVirtVolTableOperLastUpdate");

	/**
	 * Target QoS keys use the "srIscsiTgtQos" prefix, and the group entries add "Group" after it.
	 * "srIscsiTgtQosGroupAlias" and "srIscsiTgtQosActivity" are therefore separate keys in the
	 * same flat map. The target's own link to a group, ISCSI_TARGET_QOS_GROUP_ID, is keyed
	 * "srIscsiTgtQosGroup" with nothing after "Group".
	 */
	public static final MibItem TARGET_QOS_LAST_UPDATE = new MibItem("srIscsiTgtQosLastUpdate");
	public static final MibItem TARGET_QOS_ACTIVITY = new MibItem("srIscsiTgtQosActivity", ParameterCode.VSWITCH_TGT_QOS_ACTIVITY);
	public static final MibItem TARGET_QOS_MAX_RATE_LIMIT = new MibItem("srIscsiTgtQosMaxRateLimit", ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT);
	public static final MibItem TARGET_QOS_RATE_TYPE = new MibItem("srIscsiTgtQosRateType", ParameterCode.VSWITCH_TGT_QOS_RATE_TYPE);
	public static final MibItem TARGET_QOS_GROUP_INDEX = new MibItem("srIscsiTgtQosGroupIndex");
	public static final MibItem TARGET_QOS_GROUP_ALIAS = new MibItem("srIscsiTgtQosGroupAlias", ParameterCode.TARGET_QOS_GROUP_ALIAS);
	public static final MibItem TARGET_QOS_GROUP_RATE_LIMIT = new MibItem("srIscsiTgtQosGroupRateLimit", ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);
	public static final MibItem TARGET_QOS_GROUP_RS = new MibItem("srIscsiTgtQosGroupRowStatus");

	/**
	 * iSCSI target table keys use the "srIscsiTgt" prefix. The logical-unit count maps to
	 * "srIscsiTgtNumberOfLUs", and the default exposure maps to "srIscsiTgtDefaultExposedOn". The
	 * table's update key is "srIscsiTgtLastUpdate", with no "Table" in it.
	 */
	public static final MibItem ISCSI_TARGET_NEXT_INDEX = new MibItem("srIscsiTgtIndexNext");
	public static final MibItem ISCSI_TARGET_NUM_OF_LUNS = new MibItem("srIscsiTgtNumberOfLUs");
	public static final MibItem ISCSI_TARGET_NAME = new MibItem("srIscsiTgtName", ParameterCode.ISCSI_TARGET_NAME);
	public static final MibItem ISCSI_TARGET_ALIAS = new MibItem("srIscsiTgtAlias", ParameterCode.ISCSI_TARGET_ALIAS);
	public static final MibItem ISCSI_TARGET_DEFAULT_EXPOSED_ON = new MibItem("srIscsiTgtDefaultExposedOn", ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON);
	public static final MibItem ISCSI_TARGET_RS = new MibItem("srIscsiTgtRowStatus");
	public static final MibItem ISCSI_TARGET_TBL_LAST_UPDATE = new MibItem("srIscsiTgtLastUpdate");
	/**
	 * The field says LAST_UPDATE, but the key is "srIscsiPortalLastChange". valueOf works only
	 * from the key, so the field's spelling has no effect on lookup.
	 */
	public static final MibItem ISCSI_POTAL_LAST_UPDATE = new MibItem("srIscsiPortalLastChange");
	/**
	 * Keys without the "sr" prefix, such as "iscsiNodeTransportType" here and the "scsiTgtPort"
	 * names below, sit in the same flat map as the rest. The map knows nothing of prefixes or
	 * grouping; it matches only whole strings.
	 */
	public static final MibItem ISCSI_TARGET_TRANSPORT_TYPE = new MibItem("iscsiNodeTransportType");
	public static final MibItem ISCSI_TARGET_QOS_GROUP_ID = new MibItem("srIscsiTgtQosGroup", ParameterCode.ISCSI_TARGET_QOS_GROUP_ID);
	public static final MibItem SCSI_TARGET_PORT_NAME = new MibItem("scsiTgtPortName");
	public static final MibItem SCSI_TARGET_PORT_IN_COMMANDS = new MibItem("scsiTgtPortHSInCommands");
	public static final MibItem SCSI_TARGET_PORT_READ_MB = new MibItem("scsiTgtPortReadMegaBytes");
	public static final MibItem SCSI_TARGET_PORT_WRITTEN_MB = new MibItem("scsiTgtPortWrittenMegaBytes");
	/**
	 * Logical-unit entries use "srVirtLogUn", except LUN_NEXT_INDEX, whose key "srVirtLUIndexNext"
	 * has no "LogUn" in it. Each must be looked up in its exact form. The parent index and the
	 * parent target type share the "srVirtLogUnPar" stem.
	 */
	public static final MibItem LUN_LU_NUMBER = new MibItem("srVirtLogUnLUN", ParameterCode.LU_LUN_NUMBER);
	public static final MibItem LUN_PARENT_INDEX = new MibItem("srVirtLogUnParIndex");
	public static final MibItem LUN_TARGET_TYPE = new MibItem("srVirtLogUnParTgtType");
	public static final MibItem LUN_OPER_STATUS = new MibItem("srVirtLogUnOperStatus", ParameterCode.LU_OPER_STATUS);
	public static final MibItem LUN_LAST_UPDATE = new MibItem("srVirtLogUnLastUpdate", ParameterCode.LU_LAST_UPDATE);
	public static final MibItem LUN_RS = new MibItem("srVirtLogUnRowStatus");
	public static final MibItem LUN_VOLUME_ID = new MibItem("srVirtLogUnVolumeId");
	public static final MibItem LUN_CREATION_DATE = new MibItem("srVirtLogUnCreationDate", ParameterCode.LU_CREATION_DATE);
	public static final MibItem LUN_NEXT_INDEX = new MibItem("srVirtLUIndexNext");
	public static final MibItem LUN_SERIAL_NUMBER = new MibItem("srVirtLogUnSerialNo");
	public static final MibItem LUN_TBL_LAST_UPDATE = new MibItem("srVirtLogUnTableLastUpdate");

	/**
	 * SCSI logical-unit keys use the "scsiLu" prefix. SCSI_LUN_LU_NUMBER maps to
	 * "scsiLuDefaultLun", a key that does not follow the field name. Status and state are distinct
	 * keys: "scsiLuStatus" and "scsiLuState".
	 */
	public static final MibItem SCSI_LUN_LU_NUMBER = new MibItem("scsiLuDefaultLun");
	public static final MibItem SCSI_LUN_REVISION_ID = new MibItem("scsiLuRevisionId");
	public static final MibItem SCSI_LUN_STATUS = new MibItem("scsiLuStatus");
	public static final MibItem SCSI_LUN_STATE = new MibItem("scsiLuState");
	/**
	 * Identity entries mix two prefixes. The row status, description and name entries use
	 * "ipsAuthIdent", while alias, purpose and the change times use "srAuthIdentExtension". Both
	 * kinds go into the one map, so valueOf resolves either form.
	 */
	public static final MibItem IDENTITY_RS = new MibItem("ipsAuthIdentRowStatus");
	public static final MibItem IDENTITY_ALIAS = new MibItem("srAuthIdentExtensionAlias",ParameterCode.IDENTITY_ALIAS);
	public static final MibItem IDENTITY_DESCRIPTION = new MibItem("ipsAuthIdentDescription", ParameterCode.IDENTITY_DESCRIPTION);
	public static final MibItem IDENTITY_NAME_RS = new MibItem("ipsAuthIdentNameRowStatus");
	public static final MibItem IDENTITY_NAME_VALUE = new MibItem("ipsAuthIdentName", ParameterCode.IDENTITY_NAME_VALUE);
	/**
	 * IDENTITY_ENTRY_LAST_UPDATED maps to "srAuthIdentExtensionLastChange", and the table entry on
	 * the next line maps to "srAuthIdentExtensionLastUpdate". The two keys differ only in their
	 * last word and resolve to different constants.
	 */
	public static final MibItem IDENTITY_ENTRY_LAST_UPDATED = new MibItem("srAuthIdentExtensionLastChange", ParameterCode.IDENTITY_LAST_UPDATE);
	public static final MibItem IDENTITY_EXTENTION_TBL_LAST_UPDATE = new MibItem("srAuthIdentExtensionLastUpdate");

	public static final MibItem IDENTITY_PURPOSE = new MibItem("srAuthIdentExtensionPurpose");
	/**
	 * Credential entries share a stem. The generic row status and auth method use "ipsAuthCred";
	 * the CHAP and SRP entries insert "Chap" or "Srp" after it, as in "ipsAuthCredChapUserName".
	 * CHAP_CREDENTIALS_RADIUS_ENABLED breaks the pattern with the key
	 * "srAuthCredChapAttributesWay".
	 */
	public static final MibItem CREDENTIALS_RS = new MibItem("ipsAuthCredRowStatus");
	public static final MibItem CHAP_CREDENTIALS_EXTENSION_RS = new MibItem("ipsAuthCredChapRowStatus");
	public static final MibItem SRP_CREDENTIALS_EXTENSION_RS = new MibItem("ipsAuthCredSrpRowStatus");
	public static final MibItem CREDENTIALS_AUTH_METHOD = new MibItem("ipsAuthCredAuthMethod", ParameterCode.CREDENTIALS_AUTH_METHOD);
	public static final MibItem CHAP_CREDENTIALS_RADIUS_ENABLED = new MibItem("srAuthCredChapAttributesWay", ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED);
	public static final MibItem CHAP_CREDENTIALS_USER_NAME = new MibItem("ipsAuthCredChapUserName", ParameterCode.CHAP_CREDENTIALS_USER_NAME);
	public static final MibItem SRP_CREDENTIALS_USER_NAME = new MibItem("ipsAuthCredSrpUserName", ParameterCode.SRP_CREDENTIALS_USER_NAME);
	/**
	 * Each credential constant holds only the object name string, for example
	 * "ipsAuthCredSrpPassword", and nothing else. getMibName and toString return that name and no
	 * value.
	 */
	public static final MibItem SRP_CREDENTIALS_PASSWORD = new MibItem("ipsAuthCredSrpPassword", ParameterCode.SRP_CREDENTIALS_PASSWORD);
	public static final MibItem CHAP_CREDENTIALS_PASSWORD = new MibItem("ipsAuthCredChapPassword", ParameterCode.CHAP_CREDENTIALS_PASSWORD);
	/**
	 * Access-list entries: target-auth row status and identity use "iscsiTgtAuth", while host
	 * access and position use "srIscsiTgtAL". The table's update key, on
	 * ISCSI_TARGET_ACL_TBL_LAST_UPDATE, spells "AccessList" out in full.
	 */
	public static final MibItem TARGET_AUTH_RS = new MibItem("iscsiTgtAuthRowStatus");
	public static final MibItem ACL_ENTRY_IDENTITY = new MibItem("iscsiTgtAuthIdentity", ParameterCode.ACL_ENTRY_IDENTITY);
	public static final MibItem ACL_ENTRY_ACCESS = new MibItem("srIscsiTgtALHostAccess", ParameterCode.ACL_ENTRY_ACCESS);
	public static final MibItem ACL_ENTRY_POSITION = new MibItem("srIscsiTgtALPosition", ParameterCode.ACL_ENTRY_POSITION);
	public static final MibItem ISCSI_TARGET_ACL_TBL_LAST_UPDATE = new MibItem("srIscsiTgtAccessListLastUpdate");
	/**
	 * General device entries mostly use the "srGen" prefix. VSWITCH_NAME, DESCRIPTION,
	 * SYS_UP_TIME, CONTACT, LOCATION and SYS_OID instead map to the standard system-group names
	 * "sysName", "sysDescr", "sysUpTime", "sysContact", "sysLocation" and "sysObjectID".
	 * valueOf("sysName") therefore returns VSWITCH_NAME.
	 */
	public static final MibItem VSWITCH_RESET = new MibItem("srGenReset", ParameterCode.VSWITCH_RESET);
	public static final MibItem VSWITCH_STATUS = new MibItem("srGenStatus", ParameterCode.VSWITCH_STATUS);
	public static final MibItem VSWITCH_NAME = new MibItem("sysName", ParameterCode.VSWITCH_NAME);
	/**
	 * VSWITCH_MGM_ADDRESS maps to "srGenMyMgmAddress", and VSWITCH_MGM_MASK to "srGenMyMgmMask". A
	 * lookup needs the "My" that the field names leave out.
	 */
	public static final MibItem VSWITCH_MGM_ADDRESS = new MibItem("srGenMyMgmAddress", ParameterCode.VSWITCH_TADDRESS);
	public static final MibItem VSWITCH_DATE_AND_TIME = new MibItem("srGenDateAndTime", ParameterCode.VSWITCH_DATE_AND_TIME);
	public static final MibItem VSWITCH_MGM_MASK = new MibItem("srGenMyMgmMask", ParameterCode.VSWITCH_MGM_MASK);
	public static final MibItem GEN_PARAMS_LAST_UPDATE = new MibItem("srGenLastUpdate");
	public static final MibItem VSWITCH_TELNET_PORT = new MibItem("srGenTelnetPort", ParameterCode.VSWITCH_TELNET_PORT);
	public static final MibItem VSWITCH_DEFUALT_WRITE_COM = new MibItem("srGenDefaultWriteCom");
	/**
	 * VSWITCH_REPORT_LUN_DISCOVERY maps to "srGenReportLunsDiscovery", with a plural "Luns".
	 * VSWITCH_CAPABILITY maps to the plural "srGenCapabilities".
	 */
	public static final MibItem VSWITCH_REPORT_LUN_DISCOVERY = new MibItem("srGenReportLunsDiscovery", ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY);
	public static final MibItem VSWITCH_SWITCH_ID = new MibItem("srGenVSwitchId", ParameterCode.VSWITCH_SWITCH_ID);
	public static final MibItem VSWITCH_CAPABILITY = new MibItem("srGenCapabilities", ParameterCode.VSWITCH_CAPABILITY);
	public static final MibItem VSWITCH_LICENSE_PACK = new MibItem("srGenLicensePack", ParameterCode.VSWITCH_LICENSE_PACK);
	public static final MibItem VSWITCH_DESCRIPTION = new MibItem("sysDescr", ParameterCode.VSWITCH_DESCRIPTION);
	/**
	 * "sysUpTime" is a standard TimeTicks value, counted in hundredths of a second. A reading of
	 * 360000 therefore means 3600 seconds, one hour since the agent's last restart.
	 */
	public static final MibItem VSWITCH_SYS_UP_TIME = new MibItem("sysUpTime");
	public static final MibItem VSWITCH_CONTACT = new MibItem("sysContact", ParameterCode.VSWITCH_CONTACT);
	public static final MibItem VSWITCH_LOCATION = new MibItem("sysLocation", ParameterCode.VSWITCH_LOCATION);
	public static final MibItem VSWITCH_SYS_OID = new MibItem("sysObjectID", ParameterCode.VSWITCH_SYS_OID);

	/**
	 * Fibre Channel entries: node and port names use the "fcm" prefix, so FC_IF_PORT_WWN maps to
	 * "fcmPortWwn" and FC_NODE_WWNN maps to "fcmInstanceWwn". Connect mode and the table's update
	 * key use "srFC".
	 */
	public static final MibItem FC_NODE_WWNN = new MibItem("fcmInstanceWwn", ParameterCode.FC_NODE_WWNN);
	public static final MibItem FC_NODE_FUNCTIONS = new MibItem("fcmInstanceFunctions", ParameterCode.FC_NODE_FUNCTIONS);
	public static final MibItem FC_IF_PORT_WWN = new MibItem("fcmPortWwn", ParameterCode.FC_IF_PORT_WWN);
	public static final MibItem FC_IF_PORT_ADMIN_TYPE = new MibItem("fcmPortAdminType", ParameterCode.FC_IF_PORT_ADMIN_TYPE);
	public static final MibItem FC_IF_PORT_OPER_TYPE = new MibItem("fcmPortOperType", ParameterCode.FC_IF_PORT_OPER_TYPE);
	public static final MibItem FC_IF_PORT_ADMIN_SPEED = new MibItem("fcmPortAdminSpeed", ParameterCode.FC_IF_PORT_ADMIN_SPEED);
	public static final MibItem FC_IF_CONNECT_MODE = new MibItem("srFCConnectMode", ParameterCode.FC_IF_CONNECT_MODE);
	public static final MibItem FC_IF_TBL_LAST_UPDATE = new MibItem("srFCLastUpdate");

	/**
	 * Single entry for the bus identifier, keyed "srPSCSIIfBusId". valueOf("srPSCSIIfBusId")
	 * returns PSCSI_BUS_ID.
	 */
	public static final MibItem PSCSI_BUS_ID = new MibItem("srPSCSIIfBusId", ParameterCode.PSCSI_BUS_ID);

	/**
	 * Address-configuration fields say IP_TABLE, but their keys say "srNetworkConfiguration"; for
	 * example, IP_TABLE_NET_MASK maps to "srNetworkConfigurationNetmask". IP_TABLE_LAST_UPDATE
	 * drops "Configuration" and is keyed "srNetworkLastUpdate".
	 */
	public static final MibItem IP_TABLE_IP_ADDRESS = new MibItem("srNetworkConfigurationAddress", ParameterCode.NETWORK_CONFIG_IP_ADDRESS);
	public static final MibItem IP_TABLE_NET_MASK = new MibItem("srNetworkConfigurationNetmask", ParameterCode.NETWORK_CONFIG_NET_MASK);
	public static final MibItem IP_TABLE_IF_NAME = new MibItem("srNetworkConfigurationIfName", ParameterCode.NETWORK_CONFIG_INTERFACE);
	public static final MibItem IP_TABLE_ACTIVITY = new MibItem("srNetworkConfigurationActivity", ParameterCode.NETWORK_CONFIG_ACTIVITY);
	public static final MibItem IP_TABLE_ADDRESS_TYPE = new MibItem("srNetworkConfigurationAddrType");
	public static final MibItem IP_TABLE_RS = new MibItem("srNetworkConfigurationRowStatus");
	public static final MibItem IP_TABLE_LAST_UPDATE = new MibItem("srNetworkLastUpdate");
	/**
	 * Interface entries mostly carry standard interface-table names, such as "ifDescr", "ifType",
	 * "ifOperStatus" and "ifName". They are mixed with "srIf" names for the jumbo MTU, reset,
	 * attribute change time and the SFP entries. All of them live in the same map.
	 */
	public static final MibItem IF_DESCRIPTION = new MibItem("ifDescr", ParameterCode.IF_DESCRIPTION);
	public static final MibItem IF_TYPE = new MibItem("ifType", ParameterCode.IF_TYPE);
	public static final MibItem IF_JUMBO_MTU = new MibItem("srIfJumboMtuAdmin", ParameterCode.IF_JUMBO_MTU);
	public static final MibItem IF_OPER_STAT = new MibItem("ifOperStatus", ParameterCode.IF_OPER_STAT);
	public static final MibItem IF_NAME = new MibItem("ifName", ParameterCode.IF_NAME);
	public static final MibItem IF_HIGH_SPEED = new MibItem("ifHighSpeed", ParameterCode.IF_HIGH_SPEED);
	public static final MibItem IF_ALIAS = new MibItem("ifAlias", ParameterCode.IF_ALIAS);
	public static final MibItem IF_PHYS_ADDRESS = new MibItem("ifPhysAddress", ParameterCode.IF_PHYSICAL_ADDRESS);
	public static final MibItem IF_RESET = new MibItem("srIfReset", ParameterCode.IF_RESET);
	/**
	 * Two interface change times use different keys: IF_TABLE_LAST_CHANGED is "ifTableLastChange",
	 * and IF_LAST_CHANGED is "srIfAttributeLastChange". The two never compare equal.
	 */
	public static final MibItem IF_TABLE_LAST_CHANGED = new MibItem("ifTableLastChange");
	public static final MibItem IF_LAST_CHANGED = new MibItem("srIfAttributeLastChange", ParameterCode.IF_LAST_UPDATE);
	/**
	 * IF_SPEED ("ifSpeed") and IF_HIGH_SPEED ("ifHighSpeed") are separate keys. In the standard
	 * interface table, ifSpeed is a 32-bit gauge in bits per second that tops out at
	 * 4,294,967,295. ifHighSpeed counts units of 1,000,000 bits per second, so a 10 Gb/s port
	 * reads 10000 there.
	 */
	public static final MibItem IF_SPEED = new MibItem("ifSpeed");
	public static final MibItem IF_LINK_UP_DOWN_TRAP_ENABLE = new MibItem("ifLinkUpDownTrapEnable");
	/**
	 * SFP entries use the "srIfCnctSFP" prefix; for example, IF_CONNECTED_SFP_CAP_BIT_RATE maps to
	 * "srIfCnctSFPCapBitRate".
	 */
	public static final MibItem IF_CONNECTED_SFP_CONNECTOR = new MibItem("srIfCnctSFPConnector");
	public static final MibItem IF_CONNECTED_SFP_VENDOR_NAME = new MibItem("srIfCnctSFPVendorName");
	public static final MibItem IF_CONNECTED_SFP_CAP_BIT_RATE = new MibItem("srIfCnctSFPCapBitRate");
	public static final MibItem IF_CONNECTED_SFP_VENDOR_OUI = new MibItem("srIfCnctSFPVendorOUI");
	/**
	 * iSCSI portal entries use "iscsiPortal" keys, except the port, which is keyed
	 * "iscsiTgtPortalPort". The address key is the short "iscsiPortalAddr", and only that form
	 * resolves through valueOf.
	 */
	public static final MibItem ISCSI_PORTAL_RS = new MibItem("iscsiPortalRowStatus");
	public static final MibItem ISCSI_PORTAL_IP_ADDRESS = new MibItem("iscsiPortalAddr",ParameterCode.ISCSI_PORTAL_IP_ADDRESS);
	public static final MibItem ISCSI_PORTAL_PORT = new MibItem("iscsiTgtPortalPort", ParameterCode.ISCSI_PORTAL_PORT);
	public static final MibItem ISCSI_PORTAL_ROLES = new MibItem("iscsiPortalRoles");
	public static final MibItem ISCSI_PORTAL_ADDRESS_TYPE = new MibItem("iscsiPortalAddrType");
	public static final MibItem ISCSI_PORTAL_PROTOCOL = new MibItem("iscsiPortalProtocol");
	/**
	 * The instance change time, "srIscsiInstanceLastChange", and the connection change time,
	 * "srIscsiConnectionLastChange", are separate keys. Neither matches the "iscsiInst" or
	 * "iscsiCxn" stems used by the standard-named entries further down.
	 */
	public static final MibItem ISCSI_INSTANCE_LAST_CHANGE = new MibItem("srIscsiInstanceLastChange");
	public static final MibItem ISCSI_CONNECTION_LAST_CHANGE = new MibItem("srIscsiConnectionLastChange" , ParameterCode.ISCSI_CONNECTION_LAST_CHANGE);
	/**
	 * Route entries use the standard CIDR route names "ipCidrRouteIfIndex", "ipCidrRouteStatus",
	 * "ipCidrRouteType" and "ipCidrRouteTos". The RS field maps to "ipCidrRouteStatus", a key
	 * without "Row" in it.
	 */
	public static final MibItem IP_ROUTE_IF_INDEX = new MibItem("ipCidrRouteIfIndex");
	public static final MibItem IP_ROUTE_RS = new MibItem("ipCidrRouteStatus");
	public static final MibItem IP_ROUTE_TYPE = new MibItem("ipCidrRouteType");
	public static final MibItem IP_ROUTE_TOS = new MibItem("ipCidrRouteTos");
	public static final MibItem IP_TABLE_CIDR_ROUTE_LAST_UPDATE = new MibItem("srNetworkCidrRouteLastUpdate");

	/**
	 * Storage-domain entries are keyed under "srStorageDomain". The three timing fields map to
	 * keys ending in "Interval". STORAGE_DOMAIN_LAST_KEEPALIVE maps to
	 * "srStorageDomainKeepAliveLast", with the words reversed from the field name.
	 */
	public static final MibItem STORAGE_DOMAIN_KEEPALIVE_INTERVAL = new MibItem("srStorageDomainKeepAliveInterval", ParameterCode.VSWITCH_KEEPALIVE_INTERVAL);
	public static final MibItem STORAGE_DOMAIN_SUSPICIOUS_INTERVAL = new MibItem("srStorageDomainSuspiciousInterval", ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL);
	public static final MibItem STORAGE_DOMAIN_FAULTY_INTERVAL = new MibItem("srStorageDomainFaultyInterval", ParameterCode.VSWITCH_FAULTY_INTERVAL);
	public static final MibItem STORAGE_DOMAIN_LAST_KEEPALIVE = new MibItem("srStorageDomainKeepAliveLast", ParameterCode.VSWITCH_LAST_KEEPALIVE);
	public static final MibItem STORAGE_DOMAIN_RS = new MibItem("srStorageDomainRowStatus");
	public static final MibItem STORAGE_DOMAIN_TAKE_OVER_STATE = new MibItem("srStorageDomainTakeOverState", ParameterCode.VSWITCH_TAKE_OVER_STATE);
	public static final MibItem STORAGE_DOMAIN_FAILOVER_ENABLE = new MibItem("srStorageDomainFailoverEnabled", ParameterCode.VSWITCH_FAILOVER_ENABLE);
	public static final MibItem STORAGE_DOMAIN_TBL_LAST_UPDATED = new MibItem("srStorageDomainLastUpdate");
	/**
	 * Neighbour entries mix the standard target-address names "snmpTargetAddrTAddress",
	 * "snmpTargetAddrTimeout", "snmpTargetAddrRetryCount" and "snmpTargetAddrRowStatus" with
	 * "srSDNeighbours" keys. In the standard target-address table the timeout is in hundredths of
	 * a second, so 1500 means 15 seconds.
	 */
	public static final MibItem NEIGHBOR_TADDRESS = new MibItem("snmpTargetAddrTAddress", ParameterCode.NEIGHBOR_TADDRESS);
	public static final MibItem NEIGHBOR_TIMEOUT = new MibItem("snmpTargetAddrTimeout", ParameterCode.NEIGHBOR_TIMEOUT);
	public static final MibItem NEIGHBOR_RETRIES = new MibItem("snmpTargetAddrRetryCount", ParameterCode.NEIGHBOR_RETRIES);
	public static final MibItem NEIGHBOR_LAST_KEEPALIVE = new MibItem("srSDNeighboursLastKeepAlive", ParameterCode.NEIGHBOR_LAST_KEEPALIVE);
	public static final MibItem NEIGHBOR_STATUS = new MibItem("srSDNeighboursStatus", ParameterCode.NEIGHBOR_STATUS);
	public static final MibItem NEIGHBOR_TGT_ADDRESS_RS = new MibItem("snmpTargetAddrRowStatus");
	/**
	 * Manager entries are keyed under "srManager". MANAGER_TRAPS_ENABLE maps to
	 * "srManagerTrapsEnabled", and MANAGER_IP_ADDRESS maps to "srManagerIPAddress"; the casing
	 * inside a key matters to valueOf.
	 */
	public static final MibItem MANAGER_TRAP_PORT = new MibItem("srManagerTrapPort", ParameterCode.MANAGER_TRAP_PORT);
	public static final MibItem MANAGER_READ_COMMUNITY = new MibItem("srManagerReadCommunity", ParameterCode.MANAGER_READ_COMMUNITY);
	public static final MibItem MANAGER_WRITE_COMMUNITY = new MibItem("srManagerWriteCommunity", ParameterCode.MANAGER_WRITE_COMMUNITY);
	public static final MibItem MANAGER_TRAPS_ENABLE = new MibItem("srManagerTrapsEnabled", ParameterCode.MANAGER_TRAP_ENABLE);
	public static final MibItem MANAGER_RS = new MibItem("srManagerRowStatus");
	public static final MibItem MANAGER_IP_ADDRESS = new MibItem("srManagerIPAddress", ParameterCode.MANAGER_IP_ADDRESS);
	public static final MibItem MANAGER_TBL_LAST_UPDATE = new MibItem("srManagerLastUpdate");
	/**
	 * File transfer entries all use the "srFileTrans" prefix. FILE_TRANSFER_PARAMS_LAST_UPDATE
	 * maps to "srFileTransFileLastUpdate", and FILE_TRANSFER_HOST_IP_ADDRESS maps to
	 * "srFileTransHostIPAddr".
	 */
	public static final MibItem FILE_TRANSFER_COMMAND = new MibItem("srFileTransCommand");
	public static final MibItem FILE_TRANSFER_RETRY_TIMEOUT = new MibItem("srFileTransRetryTimeOut");
	public static final MibItem FILE_TRANSFER_NUM_OF_RETRIES = new MibItem("srFileTransNumberOfRetries");
	public static final MibItem FILE_TRANSFER_STATUS = new MibItem("srFileTransStatus");
	public static final MibItem FILE_TRANSFER_ERROR = new MibItem("srFileTransError");
	public static final MibItem FILE_TRANSFER_HOST_IP_ADDRESS = new MibItem("srFileTransHostIPAddr");
	public static final MibItem FILE_TRANSFER_FILE_NAME = new MibItem("srFileTransFileName");
	public static final MibItem FILE_TRANSFER_FILE_TYPE = new MibItem("srFileTransFileType");
	public static final MibItem FILE_TRANSFER_PARAMS_LAST_UPDATE = new MibItem("srFileTransFileLastUpdate");
	/**
	 * The three "srHRDB" keys are distinct from one another. HR_LAST_UPDATE on the next-but-one
	 * line is not an "srHRDB" key.
	 */
	public static final MibItem HRDB_CURR_MODE = new MibItem("srHRDBCurrMode");
	public static final MibItem HRDB_CFG_MODE = new MibItem("srHRDBCfgMode");
	public static final MibItem HRDB_LAST_UPDATE = new MibItem("srHRDBLastUpdate");
	/**
	 * Registers "srHwLastUpdate", which HW_LAST_UPDATE registers again further down. The later put
	 * wins, so valueOf("srHwLastUpdate") returns HW_LAST_UPDATE, and the two constants compare
	 * equal.
	 */
	public static final MibItem HR_LAST_UPDATE = new MibItem("srHwLastUpdate");
	/**
	 * HW_PS_NUMBER and HW_PS_MAX_NUMBER both register "srHwPSMaxNumber". The map keeps
	 * HW_PS_MAX_NUMBER, which is declared second, and the two compare equal. HW_PS_CURRENT_NUMBER
	 * has its own key, "srHwPSCurrentNumber".
	 */
	public static final MibItem HW_PS_NUMBER = new MibItem("srHwPSMaxNumber",ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS);
	public static final MibItem HW_PS_MAX_NUMBER = new MibItem("srHwPSMaxNumber",ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS);
	public static final MibItem HW_PS_CURRENT_NUMBER = new MibItem("srHwPSCurrentNumber",ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS);
	/**
	 * The fan pair follows the same pattern: HW_FAN_NUMBER and HW_FAN_MAX_NUMBER both register
	 * "srHwFanMaxNumber". valueOf returns HW_FAN_MAX_NUMBER, while HW_FAN_CURRENT_NUMBER resolves
	 * from "srHwFanCurrentNumber".
	 */
	public static final MibItem HW_FAN_NUMBER = new MibItem("srHwFanMaxNumber",ParameterCode.MAX_NUM_OF_FANS);
	public static final MibItem HW_FAN_MAX_NUMBER = new MibItem("srHwFanMaxNumber",ParameterCode.MAX_NUM_OF_FANS);
	public static final MibItem HW_FAN_CURRENT_NUMBER = new MibItem("srHwFanCurrentNumber",ParameterCode.CURR_NUM_OF_WORKING_FANS);
	/**
	 * Temperature keys write "Onboard" as one word, where the field names use ON_BOARD. Each
	 * threshold key names its kind, "Factory" or "Warning", before "TempThresh"; for example,
	 * HW_CPU_WARN_TEMP maps to "srHwCPUWarningTempThresh".
	 */
	public static final MibItem HW_ONBOARD_TEMP = new MibItem("srHwOnboardTemp",ParameterCode.ON_BOARD_TEMP);
	public static final MibItem HW_CPU_TEMP = new MibItem("srHwCPUTemp",ParameterCode.CPU_TEMP);
	public static final MibItem HW_ONBOARD_TEMP_THRESH = new MibItem("srHwOnboardFactoryTempThresh",ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH);
	public static final MibItem HW_CPU_TEMP_THRESH = new MibItem("srHwCPUFactoryTempThresh",ParameterCode.CPU_FACTORY_TEMP_TRESH);
	public static final MibItem HW_TEMP_UNIT = new MibItem("srHwTemperatureUnit",ParameterCode.TEMPERATURE_UNITS);
	public static final MibItem HW_ON_BOARD_WARN_TEMP = new MibItem("srHwOnboardWarningTempThresh",ParameterCode.ON_BOARD_WARNING_TEMP_TRESH);
	public static final MibItem HW_CPU_WARN_TEMP = new MibItem("srHwCPUWarningTempThresh",ParameterCode.CPU_WARNING_TEMP_TRESH);
	/**
	 * Second registration of "srHwLastUpdate". Being declared after HR_LAST_UPDATE, this is the
	 * instance valueOf returns for that key.
	 */
	public static final MibItem HW_LAST_UPDATE = new MibItem("srHwLastUpdate");
	/**
	 * RADIUS entries use two stems. The address key is "srRadiusAuthServerAddress", while port,
	 * key and row status use "srRadiusAuthClientServer", as in
	 * "srRadiusAuthClientServerPortNumber". Each must be looked up in its own form.
	 */
	public static final MibItem RADIUS_SERVER_IP_ADDRESS = new MibItem("srRadiusAuthServerAddress",ParameterCode.RADIUS_SERVER_IP_ADDRESS);
	public static final MibItem RADIUS_SERVER_PORT = new MibItem("srRadiusAuthClientServerPortNumber",ParameterCode.RADIUS_SERVER_PORT);
	public static final MibItem RADIUS_SERVER_KEY = new MibItem("srRadiusAuthClientServerKey",ParameterCode.RADIUS_SERVER_KEY);
	public static final MibItem RADIUS_SERVER_RS = new MibItem("srRadiusAuthClientServerRowStatus");
	public static final MibItem RADIUS_SERVER_TBL_LAST_UPDATE = new MibItem("srRadiusAuthServerLastUpdate");
	/**
	 * iSNS entries use the "srIsnsLocalAddrCfg" stem, so the address key is
	 * "srIsnsLocalAddrCfgAddr".
	 */
	public static final MibItem ISNS_SERVER_IP_ADDRESS = new MibItem("srIsnsLocalAddrCfgAddr",ParameterCode.ISNS_SERVER_IP_ADDRESS);
	public static final MibItem ISNS_SERVER_RS = new MibItem("srIsnsLocalAddrCfgRowStatus");
	/**
	 * These traffic counters use the standard high-capacity names beginning "ifHC", which are
	 * 64-bit counters. The discard, error and unknown-protocol entries that follow use the plain
	 * 32-bit names. A 32-bit counter wraps to 0 after 4,294,967,295. For example, moving from
	 * 4,294,967,290 to 10 between two polls means 6 + 10 = 16 units elapsed.
	 */
	public static final MibItem IF_IN_OCTET = new MibItem("ifHCInOctets", ParameterCode.IF_IN_OCTET);
	public static final MibItem IF_OUT_OCTET = new MibItem("ifHCOutOctets", ParameterCode.IF_OUT_OCTET);
	public static final MibItem IF_OUT_UNICAST = new MibItem("ifHCOutUcastPkts", ParameterCode.IF_OUT_UNICAST);
	public static final MibItem IF_IN_UNICAST = new MibItem("ifHCInUcastPkts", ParameterCode.IF_IN_UNICAST);
	public static final MibItem IF_IN_MULTICAST_PKTS = new MibItem("ifHCInMulticastPkts", ParameterCode.IF_IN_MULTICAST_PKTS);
	public static final MibItem IF_OUT_MULTICAST_PKTS = new MibItem("ifHCOutMulticastPkts", ParameterCode.IF_OUT_MULTICAST_PKTS);
	public static final MibItem IF_IN_BROADCAST_PKTS = new MibItem("ifHCInBroadcastPkts", ParameterCode.IF_IN_BROADCAST_PKTS);
	public static final MibItem IF_OUT_BROADCAST_PKTS = new MibItem("ifHCOutBroadcastPkts", ParameterCode.IF_OUT_BROADCAST_PKTS);
	public static final MibItem IF_IN_DISCARDS = new MibItem("ifInDiscards", ParameterCode.IF_IN_DISCARDS);
	public static final MibItem IF_OUT_DISCARDS = new MibItem("ifOutDiscards", ParameterCode.IF_OUT_DISCARDS);
	public static final MibItem IF_IN_ERRORS = new MibItem("ifInErrors", ParameterCode.IF_IN_ERRORS);
	public static final MibItem IF_OUT_ERRORS = new MibItem("ifOutErrors", ParameterCode.IF_OUT_ERRORS);
	public static final MibItem IF_IN_UNKNOWN_PROTOCOLS = new MibItem("ifInUnknownProtos", ParameterCode.IF_IN_UNKNOWN_PROTOCOLS);
	/**
	 * "ifCounterDiscontinuityTime" holds the sysUpTime value at the last counter discontinuity for
	 * the interface. Counter readings from two polls can be subtracted only when this value is the
	 * same in both.
	 */
	public static final MibItem IF_DISCONTINUITY = new MibItem("ifCounterDiscontinuityTime", ParameterCode.IF_DISCONTINUITY);
	/**
	 * IP statistics use the standard MIB-II names. The key matters, not the field name:
	 * IP_IN_RECIVES is keyed "ipInReceives", and IP_REASM_OK and IP_FRAG_OK map to the plural
	 * "ipReasmOKs" and "ipFragOKs".
	 */
	public static final MibItem IP_IN_RECIVES = new MibItem("ipInReceives", ParameterCode.IP_IN_RECIVES);
	public static final MibItem IP_IN_HEADER_ERROR = new MibItem("ipInHdrErrors", ParameterCode.IP_IN_HEADER_ERROR);
	public static final MibItem IP_IN_ADDRESS_ERROR = new MibItem("ipInAddrErrors", ParameterCode.IP_IN_ADDRESS_ERROR);
	public static final MibItem IP_IN_UNKNOWN_PROTOCOLS = new MibItem("ipInUnknownProtos", ParameterCode.IP_IN_UNKNOWN_PROTOCOLS);
	public static final MibItem IP_IN_DISCARDS = new MibItem("ipInDiscards", ParameterCode.IP_IN_DISCARDS);
	public static final MibItem IP_IN_DELIVERS = new MibItem("ipInDelivers", ParameterCode.IP_IN_DELIVERS);
	public static final MibItem IP_OUT_REQUESTS = new MibItem("ipOutRequests", ParameterCode.IP_OUT_REQUESTS);
	public static final MibItem IP_OUT_DISCARDS = new MibItem("ipOutDiscards", ParameterCode.IP_OUT_DISCARDS);
	public static final MibItem IP_OUT_NO_ROUTES = new MibItem("ipOutNoRoutes", ParameterCode.IP_OUT_NO_ROUTES);
	public static final MibItem IP_REASM_REQDS = new MibItem("ipReasmReqds", ParameterCode.IP_REASM_REQDS);
	public static final MibItem IP_REASM_OK = new MibItem("ipReasmOKs", ParameterCode.IP_REASM_OK);
	public static final MibItem IP_REASM_FAIL = new MibItem("ipReasmFails", ParameterCode.IP_REASM_FAIL);
	public static final MibItem IP_FRAG_OK = new MibItem("ipFragOKs", ParameterCode.IP_FRAG_OK);
	public static final MibItem IP_FRAG_FAIL = new MibItem("ipFragFails", ParameterCode.IP_FRAG_FAIL);
	public static final MibItem IP_FRAG_CREATES = new MibItem("ipFragCreates", ParameterCode.IP_FRAG_CREATES);
	public static final MibItem IP_ROUTING_DISCARDS = new MibItem("ipRoutingDiscards", ParameterCode.IP_ROUTING_DISCARDS);
	/**
	 * ICMP field names and keys differ in several places. ICMP_IN_PARAMS_PROBS maps to
	 * "icmpInParmProbs", ICMP_IN_ADDRESS_REPS to "icmpInAddrMaskReps", and ICMP_IN_ECHOES to
	 * "icmpInEchos". The outbound entries from ICMP_OUT_MSGS on mirror the inbound ones, with
	 * "Out" in place of "In".
	 */
	public static final MibItem ICMP_IN_MSGS = new MibItem("icmpInMsgs", ParameterCode.ICMP_IN_MSGS);
	public static final MibItem ICMP_IN_ERRORS = new MibItem("icmpInErrors", ParameterCode.ICMP_IN_ERRORS);
	public static final MibItem ICMP_IN_DEST_UNREACH = new MibItem("icmpInDestUnreachs", ParameterCode.ICMP_IN_DEST_UNREACH);
	public static final MibItem ICMP_IN_TIME_EXCDS = new MibItem("icmpInTimeExcds", ParameterCode.ICMP_IN_TIME_EXCDS);
	public static final MibItem ICMP_IN_PARAMS_PROBS = new MibItem("icmpInParmProbs", ParameterCode.ICMP_IN_PARAMS_PROBS);
	public static final MibItem ICMP_IN_SRC_QUENCHES = new MibItem("icmpInSrcQuenchs", ParameterCode.ICMP_IN_SRC_QUENCHES);
	public static final MibItem ICMP_IN_REDIRECTS = new MibItem("icmpInRedirects", ParameterCode.ICMP_IN_REDIRECTS);
	public static final MibItem ICMP_IN_ECHOES = new MibItem("icmpInEchos", ParameterCode.ICMP_IN_ECHOES);
	public static final MibItem ICMP_IN_ECHO_REPS = new MibItem("icmpInEchoReps", ParameterCode.ICMP_IN_ECHO_REPS);
	public static final MibItem ICMP_IN_TIMESTAMPS = new MibItem("icmpInTimestamps", ParameterCode.ICMP_IN_TIMESTAMPS);
	public static final MibItem ICMP_IN_TIMESTAMP_REPS = new MibItem("icmpInTimestampReps", ParameterCode.ICMP_IN_TIMESTAMP_REPS);
	public static final MibItem ICMP_IN_ADDRESS_MASKS = new MibItem("icmpInAddrMasks", ParameterCode.ICMP_IN_ADDRESS_MASKS);
	public static final MibItem ICMP_IN_ADDRESS_REPS = new MibItem("icmpInAddrMaskReps", ParameterCode.ICMP_IN_ADDRESS_REPS);
	public static final MibItem ICMP_OUT_MSGS = new MibItem("icmpOutMsgs", ParameterCode.ICMP_OUT_MSGS);
	public static final MibItem ICMP_OUT_ERRORS = new MibItem("icmpOutErrors", ParameterCode.ICMP_OUT_ERRORS);
	public static final MibItem ICMP_OUT_DEST_UNREACHS = new MibItem("icmpOutDestUnreachs", ParameterCode.ICMP_OUT_DEST_UNREACHS);
	public static final MibItem ICMP_OUT_TIME_EXCDS = new MibItem("icmpOutTimeExcds", ParameterCode.ICMP_OUT_TIME_EXCDS);
	public static final MibItem ICMP_OUT_PARAMS_PROBS = new MibItem("icmpOutParmProbs", ParameterCode.ICMP_OUT_PARAMS_PROBS);
	public static final MibItem ICMP_OUT_SRC_QUENCHES = new MibItem("icmpOutSrcQuenchs", ParameterCode.ICMP_OUT_SRC_QUENCHES);
	public static final MibItem ICMP_OUT_REDIRECTS = new MibItem("icmpOutRedirects", ParameterCode.ICMP_OUT_REDIRECTS);
	public static final MibItem ICMP_OUT_ECHOES = new MibItem("icmpOutEchos", ParameterCode.ICMP_OUT_ECHOES);
	public static final MibItem ICMP_OUT_ECHO_REPS = new MibItem("icmpOutEchoReps", ParameterCode.ICMP_OUT_ECHO_REPS);
	public static final MibItem ICMP_OUT_TIMESTAMPS = new MibItem("icmpOutTimestamps", ParameterCode.ICMP_OUT_TIMESTAMPS);
	public static final MibItem ICMP_OUT_TIMESTAMP_REPS = new MibItem("icmpOutTimestampReps", ParameterCode.ICMP_OUT_TIMESTAMP_REPS);
	public static final MibItem ICMP_OUT_ADDRESS_MASKS = new MibItem("icmpOutAddrMasks", ParameterCode.ICMP_OUT_ADDRESS_MASKS);
	public static final MibItem ICMP_OUT_ADDRESS_REPS = new MibItem("icmpOutAddrMaskReps", ParameterCode.ICMP_OUT_ADDRESS_REPS);
	/**
	 * TCP entries use the standard MIB-II names. "tcpCurrEstab" is a gauge of connections open
	 * now, while the other scalars here are running counters. TCP_IN_ERRORS maps to "tcpInErrs",
	 * and TCP_CONN_LOCAL_PORTS maps to the singular "tcpConnLocalPort".
	 */
	public static final MibItem TCP_CURR_ESTAB = new MibItem("tcpCurrEstab", ParameterCode.TCP_CURR_ESTAB);
	public static final MibItem TCP_ACTIVE_OPENS = new MibItem("tcpActiveOpens", ParameterCode.TCP_ACTIVE_OPENS);
	public static final MibItem TCP_PASSIVE_OPENS = new MibItem("tcpPassiveOpens", ParameterCode.TCP_PASSIVE_OPENS);
	public static final MibItem TCP_ATTEMPT_FAILS = new MibItem("tcpAttemptFails", ParameterCode.TCP_ATTEMPT_FAILS);
	public static final MibItem TCP_ESTAB_RESETS = new MibItem("tcpEstabResets", ParameterCode.TCP_ESTAB_RESETS);
	public static final MibItem TCP_IN_SEGS = new MibItem("tcpInSegs", ParameterCode.TCP_IN_SEGS);
	public static final MibItem TCP_OUT_SEGS = new MibItem("tcpOutSegs", ParameterCode.TCP_OUT_SEGS);
	public static final MibItem TCP_RETRANS_SEGS = new MibItem("tcpRetransSegs", ParameterCode.TCP_RETRANS_SEGS);
	public static final MibItem TCP_IN_ERRORS = new MibItem("tcpInErrs", ParameterCode.TCP_IN_ERRORS);
	public static final MibItem TCP_OUT_RSTS = new MibItem("tcpOutRsts", ParameterCode.TCP_OUT_RSTS);
	/**
	 * The "tcpConn" keys are columns of the standard connection table. Each row is identified by
	 * its local and remote address and port, so a single constant here names a column, not one
	 * connection.
	 */
	public static final MibItem TCP_CONN_REMOTE_PORT = new MibItem("tcpConnRemPort", ParameterCode.TCP_CONN_REMOTE_PORT);
	public static final MibItem TCP_CONN_REMOTE_ADDRESS = new MibItem("tcpConnRemAddress", ParameterCode.TCP_CONN_REMOTE_ADDRESS);
	public static final MibItem TCP_CONN_LOCAL_PORTS = new MibItem("tcpConnLocalPort", ParameterCode.TCP_CONN_LOCAL_PORTS);
	public static final MibItem TCP_CONN_LOCAL_ADDRESS = new MibItem("tcpConnLocalAddress", ParameterCode.TCP_CONN_LOCAL_ADDRESS);
	public static final MibItem TCP_CONN_STATE = new MibItem("tcpConnState", ParameterCode.TCP_CONN_STATE);
	/**
	 * UDP entries use the standard MIB-II names. The local address and port keys are columns of
	 * the standard listener table rather than scalar counters like the first four.
	 */
	public static final MibItem UDP_IN_DATAGRAMS = new MibItem("udpInDatagrams", ParameterCode.UDP_IN_DATAGRAMS);
	public static final MibItem UDP_NO_PORTS = new MibItem("udpNoPorts", ParameterCode.UDP_NO_PORTS);
	public static final MibItem UDP_IN_ERRORS = new MibItem("udpInErrors", ParameterCode.UDP_IN_ERRORS);
	public static final MibItem UDP_OUT_DATAGRAMS = new MibItem("udpOutDatagrams", ParameterCode.UDP_OUT_DATAGRAMS);
	public static final MibItem UDP_LOCAL_ADDRESS = new MibItem("udpLocalAddress", ParameterCode.UDP_LOCAL_ADDRESS);
	public static final MibItem UDP_LOCAL_PORT = new MibItem("udpLocalPort", ParameterCode.UDP_LOCAL_PORT);
	/**
	 * iSCSI instance entries use the "iscsiInst" stem. The counts map to keys ending in "Number",
	 * as in "iscsiInstPortalNumber", and the failure entries use "Ssn" for session, as in
	 * "iscsiInstSsnFailures".
	 */
	public static final MibItem ISCSI_INSTANCE_DESCRIPTION = new MibItem("iscsiInstDescr", ParameterCode.ISCSI_INSTANCE_DESCRIPTION);
	public static final MibItem ISCSI_INSTANCE_VERSION_MIN = new MibItem("iscsiInstVersionMin", ParameterCode.ISCSI_INSTANCE_VERSION_MIN);
	public static final MibItem ISCSI_INSTANCE_VERSION_MAX = new MibItem("iscsiInstVersionMax", ParameterCode.ISCSI_INSTANCE_VERSION_MAX);
	public static final MibItem ISCSI_INSTANCE_VENDOR_ID = new MibItem("iscsiInstVendorID", ParameterCode.ISCSI_INSTANCE_VENDOR_ID);
	public static final MibItem ISCSI_INSTANCE_VENDOR_VERSION = new MibItem("iscsiInstVendorVersion", ParameterCode.ISCSI_INSTANCE_VENDOR_VERSION);
	public static final MibItem ISCSI_INSTANCE_NUM_OF_PORTALS = new MibItem("iscsiInstPortalNumber", ParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS);
	public static final MibItem ISCSI_INSTANCE_NUM_OF_NODES = new MibItem("iscsiInstNodeNumber", ParameterCode.ISCSI_INSTANCE_NUM_OF_NODES);
	public static final MibItem ISCSI_INSTANCE_NUM_OF_SESSIONS = new MibItem("iscsiInstSessionNumber", ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS);
	public static final MibItem ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE = new MibItem("iscsiInstSsnFailures", ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE);
	public static final MibItem ISCSI_INSTANCE_LAST_FAILURE_TYPE = new MibItem("iscsiInstLastSsnFailureType", ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE);
	public static final MibItem ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME = new MibItem("iscsiInstLastSsnRmtNodeName", ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME);
	/**
	 * The instance-level error keys, such as "iscsiInstSsnDigestErrors", differ from the
	 * session-level ones below, such as "iscsiSsnDigestErrors".
	 * ISCSI_INSTANCE_SESSION_DIGEST_ERROR and ISCSI_SESSION_DIGEST_ERRORS therefore never compare
	 * equal.
	 */
	public static final MibItem ISCSI_INSTANCE_SESSION_DIGEST_ERROR = new MibItem("iscsiInstSsnDigestErrors");
	public static final MibItem ISCSI_INSTANCE_SESSION_FORMAT_ERROR = new MibItem("iscsiInstSsnFormatErrors");
	public static final MibItem ISCSI_INSTANCE_SESSION_TIMEOUT_ERROR = new MibItem("iscsiInstSsnCxnTimeoutErrors");
	/**
	 * Session entries use the "iscsiSsn" stem. The PDU counters are "iscsiSsnCmdPDUs" and
	 * "iscsiSsnRspPDUs", and the data counters are "iscsiSsnTxDataOctets" and
	 * "iscsiSsnRxDataOctets".
	 */
	public static final MibItem ISCSI_SESSION_INITIATOR_ALIAS = new MibItem("iscsiSsnInitiatorAlias", ParameterCode.ISCSI_SESSION_INITIATOR_ALIAS);
	public static final MibItem ISCSI_SESSION_INITIATOR_NAME = new MibItem("iscsiSsnInitiatorName", ParameterCode.ISCSI_SESSION_INITIATOR_NAME);
	public static final MibItem ISCSI_SESSION_ISID = new MibItem("iscsiSsnISID", ParameterCode.ISCSI_SESSION_ISID);
	public static final MibItem ISCSI_SESSION_TARGET_ALIAS = new MibItem("iscsiSsnTargetAlias", ParameterCode.ISCSI_SESSION_TARGET_ALIAS);
	public static final MibItem ISCSI_SESSION_TARGET_NAME = new MibItem("iscsiSsnTargetName", ParameterCode.ISCSI_SESSION_TARGET_NAME);
	public static final MibItem ISCSI_SESSION_TSIH = new MibItem("iscsiSsnTSIH", ParameterCode.ISCSI_SESSION_TSIH);
	public static final MibItem ISCSI_SESSION_TYPE = new MibItem("iscsiSsnType", ParameterCode.ISCSI_SESSION_TYPE);
	public static final MibItem ISCSI_SESSION_AUTH_IDENTITY = new MibItem("iscsiSsnAuthIdentity", ParameterCode.ISCSI_SESSION_AUTH_IDENTITY);
	public static final MibItem ISCSI_SESSION_CMD_PDUS = new MibItem("iscsiSsnCmdPDUs", ParameterCode.ISCSI_SESSION_CMD_PDUS);
	public static final MibItem ISCSI_SESSION_RSP_PDUS = new MibItem("iscsiSsnRspPDUs", ParameterCode.ISCSI_SESSION_RSP_PDUS);
	public static final MibItem ISCSI_SESSION_TX_DATA_OCTETS = new MibItem("iscsiSsnTxDataOctets", ParameterCode.ISCSI_SESSION_TX_DATA_OCTETS);
	public static final MibItem ISCSI_SESSION_RX_DATA_OCTETS = new MibItem("iscsiSsnRxDataOctets", ParameterCode.ISCSI_SESSION_RX_DATA_OCTETS);
	public static final MibItem ISCSI_SESSION_DIGEST_ERRORS = new MibItem("iscsiSsnDigestErrors", ParameterCode.ISCSI_SESSION_DIGEST_ERRORS);
	public static final MibItem ISCSI_SESSION_TIMEOUT_ERRORS = new MibItem("iscsiSsnCxnTimeoutErrors", ParameterCode.ISCSI_SESSION_TIMEOUT_ERRORS);
	public static final MibItem ISCSI_SESSION_DIRECTION = new MibItem("iscsiSsnDirection", ParameterCode.ISCSI_SESSION_DIRECTION);
	/**
	 * Connection entries use the "iscsiCxn" stem. The two PDU length fields map to
	 * "iscsiCxnMaxRecvDataSegLength" and "iscsiCxnMaxXmitDataSegLength", which differ from the
	 * field wording, so look them up by those exact strings.
	 */
	public static final MibItem ISCSI_CONNECTION_CID = new MibItem("iscsiCxnCid", ParameterCode.ISCSI_CONNECTION_CID);
	public static final MibItem ISCSI_CONNECTION_STATE = new MibItem("iscsiCxnState", ParameterCode.ISCSI_CONNECTION_STATE);
	public static final MibItem ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE = new MibItem("iscsiCxnLocalAddrType", ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE);
	public static final MibItem ISCSI_CONNECTION_LOCAL_ADDRESS = new MibItem("iscsiCxnLocalAddr", ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS);
	public static final MibItem ISCSI_CONNECTION_LOCAL_PORT = new MibItem("iscsiCxnLocalPort", ParameterCode.ISCSI_CONNECTION_LOCAL_PORT);
	public static final MibItem ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE = new MibItem("iscsiCxnRemoteAddrType", ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE);
	public static final MibItem ISCSI_CONNECTION_REMOTE_PORT = new MibItem("iscsiCxnRemotePort", ParameterCode.ISCSI_CONNECTION_REMOTE_PORT);
	public static final MibItem ISCSI_CONNECTION_REMOTE_ADDRESS = new MibItem("iscsiCxnRemoteAddr", ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS);
	public static final MibItem ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH = new MibItem("iscsiCxnMaxRecvDataSegLength", ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH);
	public static final MibItem ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH = new MibItem("iscsiCxnMaxXmitDataSegLength", ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH);
	public static final MibItem ISCSI_CONNECTION_HEADER_INTEGRITY = new MibItem("iscsiCxnHeaderIntegrity", ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY);
	public static final MibItem ISCSI_CONNECTION_DATA_INTEGRITY = new MibItem("iscsiCxnDataIntegrity", ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY);
	/**
	 * Remote initiator entries are keyed under "scsiAuthIntr"; for example,
	 * ISCSI_REMOTE_OUT_COMMANDS maps to "scsiAuthIntrHSOutCommands".
	 */
	public static final MibItem ISCSI_REMOTE_INITIATOR_NAME = new MibItem("scsiAuthIntrName", ParameterCode.ISCSI_REMOTE_INITIATOR_NAME);
	public static final MibItem ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES = new MibItem("scsiAuthIntrAttachedTimes", ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES);
	public static final MibItem ISCSI_REMOTE_OUT_COMMANDS = new MibItem("scsiAuthIntrHSOutCommands", ParameterCode.ISCSI_REMOTE_OUT_COMMANDS);
	public static final MibItem ISCSI_REMOTE_READ_MB = new MibItem("scsiAuthIntrReadMegaBytes", ParameterCode.ISCSI_REMOTE_READ_MB);
	public static final MibItem ISCSI_REMOTE_WRITTEN_MB = new MibItem("scsiAuthIntrWrittenMegaBytes", ParameterCode.ISCSI_REMOTE_WRITTEN_MB);
	/**
	 * Transport entries use the "scsiTrnspt" stem; SCSI_TRANSPORT_DEVICE_NAME maps to
	 * "scsiTrnsptDevName".
	 */
	public static final MibItem SCSI_TRANSPORT_TYPE = new MibItem("scsiTrnsptType", ParameterCode.SCSI_TRANSPORT_TYPE);
	public static final MibItem SCSI_TRANSPORT_POINTER = new MibItem("scsiTrnsptPointer", ParameterCode.SCSI_TRANSPORT_POINTER);
	public static final MibItem SCSI_TRANSPORT_DEVICE_NAME = new MibItem("scsiTrnsptDevName", ParameterCode.SCSI_TRANSPORT_DEVICE_NAME);
	/**
	 * The initiator login-failure count is keyed "iscsiIntrLoginFailures".
	 * TRAP_ISCSI_INITIATOR_LOGIN_FAIL further down is keyed "iscsiIntrLoginFailure", without the
	 * final s. They are distinct map entries, and equals between them is false.
	 */
	public static final MibItem ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES = new MibItem("iscsiIntrLoginFailures");
	public static final MibItem ISCSI_INITIATOR_LAST_TARGET_FAILURE_NAME = new MibItem("iscsiIntrLastTgtFailureName", ParameterCode.ISCSI_INITAITOR_LAST_TARGET_FAILURE_NAME);
	/**
	 * Likewise, the target count "iscsiTgtLoginFailures" differs by one letter from the trap key
	 * "iscsiTgtLoginFailure" on TRAP_ISCSI_TARGET_LOGIN_FAIL. The last-failure entries use "Intr"
	 * for initiator, as in "iscsiTgtLastIntrFailureAddr".
	 */
	public static final MibItem ISCSI_TARGET_NUM_OF_LOGIN_FAILURE = new MibItem("iscsiTgtLoginFailures", ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE);
	public static final MibItem ISCSI_TARGET_LAST_FAILURE_TIME = new MibItem("iscsiTgtLastFailureTime", ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME);
	public static final MibItem ISCSI_TARGET_LAST_FAILURE_TYPE = new MibItem("iscsiTgtLastFailureType", ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE);
	public static final MibItem ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME = new MibItem("iscsiTgtLastIntrFailureName", ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME);
	public static final MibItem ISCSI_TARGET_LAST_FAILED_INITIATOR_IP = new MibItem("iscsiTgtLastIntrFailureAddr", ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP);
	/**
	 * SCSI device entries use the "scsiDevice" stem. SCSI_DEVICE_PORT_RESETS maps to
	 * "scsiDeviceResets", a key with no "Port" in it.
	 */
	public static final MibItem SCSI_DEVICE_INDEX = new MibItem("scsiDeviceIndex");
	public static final MibItem SCSI_DEVICE_ALIAS = new MibItem("scsiDeviceAlias");
	public static final MibItem SCSI_DEVICE_ROLE = new MibItem("scsiDeviceRole");
	public static final MibItem SCSI_DEVICE_PORT_NUMBER = new MibItem("scsiDevicePortNumber");
	public static final MibItem SCSI_DEVICE_PORT_RESETS = new MibItem("scsiDeviceResets");

	/**
	 * SCSI port entries use the "scsiPort" stem; SCSI_PORT_TRANSPORT_POINTER maps to
	 * "scsiPortTrnsptPtr".
	 */
	public static final MibItem SCSI_PORT_INDEX = new MibItem("scsiPortIndex");
	public static final MibItem SCSI_PORT_ROLE = new MibItem("scsiPortRole");
	public static final MibItem SCSI_PORT_TRANSPORT_POINTER = new MibItem("scsiPortTrnsptPtr");
	public static final MibItem SCSI_PORT_BUSY_STATUSES = new MibItem("scsiPortBusyStatuses");

	/**
	 * Initiator entries use "scsiIntrDev" for the device and "scsiIntrPort" for the port.
	 * SCSI_INITIATOR_PORT_HAS_OUT_COMMANDS maps to "scsiIntrPortHSOutCommands" and
	 * SCSI_INITIATOR_PORT_OUT_COMMANDS to "scsiIntrPortOutCommands". These are two different keys.
	 */
	public static final MibItem SCSI_INITIATOR_DEVICE_TARGET_ACCESS_MODE = new MibItem("scsiIntrDevTgtAccessMode");
	public static final MibItem SCSI_INITIATOR_DEVICE_OUT_RESETS = new MibItem("scsiIntrDevOutResets");
	public static final MibItem SCSI_INITIATOR_PORT_NAME = new MibItem("scsiIntrPortName");
	public static final MibItem SCSI_INITIATOR_PORT_IDENTIFIER = new MibItem("scsiIntrPortIdentifier");
	public static final MibItem SCSI_INITIATOR_PORT_OUT_COMMANDS = new MibItem("scsiIntrPortOutCommands");
	public static final MibItem SCSI_INITIATOR_PORT_WRITTEN_MEGA_BYTES = new MibItem("scsiIntrPortWrittenMegaBytes");
	public static final MibItem SCSI_INITIATOR_PORT_READ_MEGA_BYTES = new MibItem("scsiIntrPortReadMegaBytes");
	public static final MibItem SCSI_INITIATOR_PORT_HAS_OUT_COMMANDS = new MibItem("scsiIntrPortHSOutCommands");

	/**
	 * Discovered-target entries use the "scsiDscTgt" stem. The initiator port index key is
	 * "scsiDscTgtIntrPortIndex", and SCSI_DISCOVER_TARGET_DEVICE_OR_PORT maps to
	 * "scsiDscTgtDevOrPort".
	 */
	public static final MibItem SCSI_DISCOVER_TARGET_INITIATOR_PORT_INDEX = new MibItem("scsiDscTgtIntrPortIndex");
	public static final MibItem SCSI_DISCOVER_TARGET_INDEX = new MibItem("scsiDscTgtIndex");
	public static final MibItem SCSI_DISCOVER_TARGET_DEVICE_OR_PORT = new MibItem("scsiDscTgtDevOrPort");
	/**
	 * Last of the three registrations of "scsiDscTgtName". Being declared after
	 * DISCOVERED_TARGET_NAME and DISC_TARGET_NAME, this is the instance valueOf returns for that
	 * key.
	 */
	public static final MibItem SCSI_DISCOVER_TARGET_NAME = new MibItem("scsiDscTgtName");

	public static final MibItem SCSI_DISCOVER_TARGET_CONFIGURED = new MibItem("scsiDscTgtConfigured");
	public static final MibItem SCSI_DISCOVER_TARGET_DISCOVERED = new MibItem("scsiDscTgtDiscovered");
	/**
	 * "scsiDscTgtInCommands" and "scsiDscTgtHSInCommands" are different keys, so
	 * SCSI_DISCOVER_TARGET_IN_COMMANDS and SCSI_DISCOVER_TARGET_HS_IN_COMMANDS never compare
	 * equal.
	 */
	public static final MibItem SCSI_DISCOVER_TARGET_IN_COMMANDS = new MibItem("scsiDscTgtInCommands");
	public static final MibItem SCSI_DISCOVER_TARGET_WRITTEN_MEGABYTES = new MibItem("scsiDscTgtWrittenMegaBytes");
	public static final MibItem SCSI_DISCOVER_TARGET_READ_MEGABYTES = new MibItem("scsiDscTgtReadMegaBytes");
	public static final MibItem SCSI_DISCOVER_TARGET_HS_IN_COMMANDS = new MibItem("scsiDscTgtHSInCommands");
	public static final MibItem SCSI_DISCOVER_TARGET_LAST_CREATION = new MibItem("scsiDscTgtLastCreation");
	public static final MibItem SCSI_DISCOVER_TARGET_ROW_STATUS = new MibItem("scsiDscTgtRowStatus");

	/**
	 * This run mixes stems. The logical-unit index uses "scsiDscLun", the target device entries
	 * use "scsiTgtDev" or "scsiTgtDevice", and the remote target entries use "srRemoteTgt".
	 * SCSI_TARGET_DEVICE_STATUS is keyed "scsiTgtDeviceStatus", not "scsiTgtDevStatus".
	 */
	public static final MibItem SCSI_DSC_LUN_INDEX = new MibItem("scsiDscLunIndex");
	public static final MibItem SCSI_REMOTE_TARGET_LAST_CHANGE = new MibItem("srRemoteTgtLastChange");
	public static final MibItem SCSI_TARGET_DEVICE_NUMBER_OF_LU = new MibItem("scsiTgtDevNumberOfLUs");
	public static final MibItem SCSI_TARGET_DEVICE_STATUS = new MibItem("scsiTgtDeviceStatus");
	public static final MibItem SCSI_TARGET_DEVICE_NON_ACCESSIABLE_LU = new MibItem("scsiTgtDevNonAccessibleLUs");
	public static final MibItem SCSI_REMOTE_TARGET_ALIAS = new MibItem("srRemoteTgtAlias");
	public static final MibItem SCSI_REMOTE_TARGET_LOGIN_STATUS = new MibItem("srRemoteTgtLoginStatus");
	public static final MibItem SCSI_REMOTE_TARGET_FAILURE_TYPE = new MibItem("srRemoteTgtFailureType");
	public static final MibItem SCSI_REMOTE_TARGET_NUM_OF_PORTAL = new MibItem("srRemoteTgtNumberOfPortals");
	/**
	 * SCSI_REMOTE_TARGET_IDENTITY maps to "srRemoteTgtDoubleIdentPtr", and the portal entries that
	 * follow add "Portal" after "srRemoteTgt", as in "srRemoteTgtPortalAddress".
	 */
	public static final MibItem SCSI_REMOTE_TARGET_IDENTITY = new MibItem("srRemoteTgtDoubleIdentPtr");
	public static final MibItem SCSI_REMOTE_TARGET_PORTAL_ROW_STATUS = new MibItem("srRemoteTgtPortalRowStatus");
	public static final MibItem SCSI_REMOTE_TARGET_PORTAL_ADDRESS = new MibItem("srRemoteTgtPortalAddress");
	public static final MibItem SCSI_REMOTE_TARGET_PORTAL_PORT = new MibItem("srRemoteTgtPortalPort");
	public static final MibItem SCSI_REMOTE_TARGET_PG_TAG = new MibItem("srRemoteTgtPGTag");
	/**
	 * Remote portal discovery entries use the "srRemotePortalDisc" stem.
	 * LAST_DISCOVERY_SUCCESS_TIME maps to "srRemotePortalDiscLastSuccessfulDiscovery", and
	 * LAST_CHANGED maps to "srRemotePortalDiscLastChange".
	 */
	public static final MibItem REMOTE_PORTAL_DISC_ACTIVATE = new MibItem("srRemotePortalDiscActivate", ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE);
	public static final MibItem REMOTE_PORTAL_DISC_PERIOD = new MibItem("srRemotePortalDiscPeriod", ParameterCode.REMOTE_PORTAL_DISC_PERIOD);
	public static final MibItem REMOTE_PORTAL_DISC_LAST_FAILURE = new MibItem("srRemotePortalDiscLastFailure", ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE);
	public static final MibItem REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME = new MibItem("srRemotePortalDiscLastSuccessfulDiscovery", ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME);
	public static final MibItem REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY = new MibItem("srRemotePortalDiscNextPlannedDiscovery", ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY);
	public static final MibItem REMOTE_PORTAL_DISC_STATE = new MibItem("srRemotePortalDiscState", ParameterCode.REMOTE_PORTAL_DISC_STATE);
	public static final MibItem REMOTE_PORTAL_DISC_ROW_STATUS = new MibItem("srRemotePortalDiscRowStatus", ParameterCode.REMOTE_PORTAL_DISC_ROW_STATUS);
	public static final MibItem REMOTE_PORTAL_DISC_LAST_CHANGED = new MibItem("srRemotePortalDiscLastChange", ParameterCode.REMOTE_PORTAL_DISC_LAST_CHANGED);
	/**
	 * Trap entries carry notification names, but they are registered in the same map as the value
	 * names. valueOf("linkDown") therefore returns TRAP_INTERFACE_LINK_DOWN, just as
	 * valueOf("sysName") returns VSWITCH_NAME. "coldStart", "linkUp" and "linkDown" are the
	 * standard generic notification names.
	 */
	public static final MibItem TRAP_PHYSICAL_STORAGE_REMOVED = new MibItem("srPhysStorRemoved");
	public static final MibItem TRAP_PHYSICAL_STORAGE_ADDED = new MibItem("srPhysStorAdded");
	public static final MibItem TRAP_PHYSICAL_STORAGE_STATUS_CHANGE = new MibItem("srPhysStorStatusChange");
	/**
	 * The split traps use the "srPhysDiskSplit" stem, as in "srPhysDiskSplitAdded" and
	 * "srPhysDiskSplitRemoved". The fields call them SUB_DISK.
	 */
	public static final MibItem TRAP_SUB_DISK_WAS_ADDEDE = new MibItem("srPhysDiskSplitAdded");
	public static final MibItem TRAP_SUB_DISK_WAS_REMOVED = new MibItem("srPhysDiskSplitRemoved");
	public static final MibItem TRAP_VOLUME_STATE_CHANGE = new MibItem("srVolumeStateChange");
	public static final MibItem TRAP_CLUSTER_NEIGHBOUR_STATUS_CHANGE = new MibItem("srClustNeighbourStatusChange");
	public static final MibItem TRAP_VOLUME_SYNC_CHANGE = new MibItem("srVolumeSyncChange");
	public static final MibItem TRAP_VOLUME_OPERATION_CHANGE= new MibItem("srVolumeOperationChange");
	public static final MibItem TRAP_LU_OPERATION_STATUS_CHANGE= new MibItem("srLUOperStatusChange");
	/**
	 * TRAP_VSWITCH_TAKE_OVER_STATE_CHANGE and TRAP_TAKE_OVER_STATE_CHANGED both register
	 * "srStorageDomainTakeOverStateChange". The map keeps the second, so valueOf returns
	 * TRAP_TAKE_OVER_STATE_CHANGED, and equals treats the two as the same item.
	 */
	public static final MibItem TRAP_VSWITCH_TAKE_OVER_STATE_CHANGE = new MibItem("srStorageDomainTakeOverStateChange");
	public static final MibItem TRAP_VSWITCH_COLD_START = new MibItem("coldStart");
	public static final MibItem TRAP_TAKE_OVER_STATE_CHANGED = new MibItem("srStorageDomainTakeOverStateChange");
	/**
	 * This trap key begins "srPhyStor", matching the short prefix of the comm status entries near
	 * the top. "srPhysStorComOperStatusChange" would not resolve.
	 */
	public static final MibItem TRAP_PHYS_STOR_COM_OPER_STAT_CHANGED= new MibItem("srPhyStorComOperStatusChange");
	public static final MibItem TRAP_VSWITCH_STATUS_CHANGED = new MibItem("srGenStatusChange");
	public static final MibItem TRAP_INTERFACE_LINK_UP = new MibItem("linkUp");
	public static final MibItem TRAP_INTERFACE_LINK_DOWN = new MibItem("linkDown");
	public static final MibItem TRAP_SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH = new MibItem("srVirtVolSpecSnapPercAboveThresh");
	public static final MibItem TRAP_SNAPSHOT_ACTIVATION_CHANGED = new MibItem("srVirtVolSpecSnapActivationChanged");
	/**
	 * The power-supply trap is keyed "srHwPSNumberChange", while TRAP_FAN_NUMBER_CHANGED is keyed
	 * "srHwFanStatusChange". The fan key says Status, so it must be looked up with that word.
	 */
	public static final MibItem TRAP_POWER_SUPPLY_NUMBER_CHANGED = new MibItem("srHwPSNumberChange");
	public static final MibItem TRAP_FAN_NUMBER_CHANGED = new MibItem("srHwFanStatusChange");
	/**
	 * The two temperature traps differ only in "Factory" versus "Warning" before
	 * "TempAboveBelowThresh", and they resolve to separate constants.
	 */
	public static final MibItem TRAP_FACTORY_TEMP_TRESHOLD = new MibItem("srHwFactoryTempAboveBelowThresh");
	public static final MibItem TRAP_WARNING_TEMP_TRESHOLD = new MibItem("srHwWarningTempAboveBelowThresh");
	public static final MibItem TRAP_ISCSI_SESSION_FAILURE = new MibItem("iscsiInstSessionFailure");
	/**
	 * Pair and group traps use the "srPair", "srSyncPair", "srAsyncPair" and "srDRGroup" stems.
	 * For example, "srDRGroupInitSyncStateChanged" returns TRAP_DR_GROUP_INIT_SYNC_STATE_CHANGED.
	 */
	public static final MibItem TRAP_PAIR_CREATED = new MibItem("srPairCreated");
	public static final MibItem TRAP_PAIR_DELETED = new MibItem("srPairDeleted");
	public static final MibItem TRAP_SYNC_PAIR_STATE_CHANGED = new MibItem("srSyncPairStateChanged");
	public static final MibItem TRAP_ASYNC_PAIR_STATE_CHANGED = new MibItem("srAsyncPairStateChanged");
	public static final MibItem TRAP_DR_GROUP_CREATED = new MibItem("srDRGroupCreated");
	public static final MibItem TRAP_DR_GROUP_DELETED= new MibItem("srDRGroupDeleted");
	public static final MibItem TRAP_DR_GROUP_INIT_SYNC_STATE_CHANGED= new MibItem("srDRGroupInitSyncStateChanged");
	public static final MibItem TRAP_DR_GROUP_STATE_CHANGED= new MibItem("srDRGroupStateChanged");

	/**
	 * Table-level update keys for the pair, group and policy tables. Each ends in
	 * "TableLastUpdate" and is distinct from every row-level key.
	 */
	public static final MibItem DR_SYNC_PAIR_TABLE_LAST_UPDATE = new MibItem("srSyncPairTableLastUpdate");
	public static final MibItem DR_ASYNC_PAIR_TABLE_LAST_UPDATE = new MibItem("srAsyncPairTableLastUpdate");
	public static final MibItem DR_GROUP_TABLE_LAST_UPDATE = new MibItem("srDRGroupTableLastUpdate");
	public static final MibItem DR_POLICY_PARAM_TABLE_LAST_UPDATE = new MibItem("srPolicyParamTableLastUpdate");
	public static final MibItem DR_POLICY_TABLE_LAST_UPDATE = new MibItem("srPolicyTableLastUpdate");
	/**
	 * The keys mix casing: "srAsyncPairPiTState" and "srAsyncPairPiTPendingData" against
	 * "srAsyncPairPitTotalData". HashMap lookup is case-sensitive, so each must be given exactly;
	 * "srAsyncPairPITState" finds nothing. The group entries below follow the same mixed casing.
	 */
	public static final MibItem DR_ASYNC_PAIR_PIT_STATE = new MibItem("srAsyncPairPiTState");
	public static final MibItem DR_ASYNC_PAIR_PIT_TOTAL_DATA = new MibItem("srAsyncPairPitTotalData");
	public static final MibItem DR_ASYNC_PAIR_PIT_PENDING_DATA = new MibItem("srAsyncPairPiTPendingData");
	public static final MibItem DR_GROUP_PIT_STATE = new MibItem("srDRGroupPiTState");
	public static final MibItem DR_GROUP_PIT_TOTAL_DATA = new MibItem("srDRGroupPitTotalData");
	public static final MibItem DR_GROUP_PIT_PENDING_DATA = new MibItem("srDRGroupPiTPendingData");
	/**
	 * Virtual group entries use the "srVirtGroup" stem; DR_VIRT_GROUP_ELEMENTS_COUNT maps to
	 * "srVirtGroupNumOfElts".
	 */
	public static final MibItem DR_VIRT_GROUP_INDEX_NEXT = new MibItem("srVirtGroupIndexNext");
	public static final MibItem DR_VIRT_GROUP_TYPE = new MibItem("srVirtGroupType");
	public static final MibItem DR_VIRT_GROUP_ELEMENTS_COUNT = new MibItem("srVirtGroupNumOfElts");
	public static final MibItem DR_VIRT_GROUP_ALIAS = new MibItem("srVirtGroupAlias");
	public static final MibItem DR_VIRT_GROUP_STATE = new MibItem("srVirtGroupState");
	/**
	 * Group entries use the "srDRGroup" stem. The policy fields map to differently worded keys:
	 * DR_GROUP_PIT_POLICY maps to "srDRGroupFreezePolicy", and DR_GROUP_TRANS_POLICY maps to
	 * "srDRGroupTransferPolicy".
	 */
	public static final MibItem DR_GROUP_ROLE = new MibItem("srDRGroupRole");
	public static final MibItem DR_GROUP_PIT_POLICY = new MibItem("srDRGroupFreezePolicy");
	public static final MibItem DR_GROUP_TRANS_POLICY = new MibItem("srDRGroupTransferPolicy");
	public static final MibItem DR_GROUP_MERGE_POLICY = new MibItem("srDRGroupMergePolicy");
	public static final MibItem DR_GROUP_ACTIVATE = new MibItem("srDRGroupActivate");
	public static final MibItem DR_GROUP_MODE = new MibItem("srDRGroupMode");
	public static final MibItem DR_GROUP_OWNED_BY = new MibItem("srDRGroupOwnedBy");
	public static final MibItem DR_GROUP_REPLICATION_STATE = new MibItem("srDRGroupReplicationState");
	public static final MibItem DR_GROUP_PENDING_DATA = new MibItem("srDRGroupPendingData");
	public static final MibItem DR_GROUP_PENDING_PITS = new MibItem("srDRGroupPendingPITs");
	public static final MibItem DR_GROUP_INITIAL_SYNC_STATE = new MibItem("srDRGroupInitialSyncState");
	public static final MibItem DR_GROUP_ROW_STATUS = new MibItem("srDRGroupRowStatus");
	public static final MibItem DR_GROUP_NEXT_REPLICATION_SCHEDULE = new MibItem("srDRGroupNextReplicationSchedule");
	/**
	 * DR_GROUP_LAST_PIT_MERGE maps to "srDRGroupLastPitMerged", ending in "Merged", and the async
	 * pair entry DR_ASYNC_PAIR_LAST_PIT_MERGE follows the same form.
	 */
	public static final MibItem DR_GROUP_LAST_PIT_MERGE = new MibItem("srDRGroupLastPitMerged");
	/**
	 * Policy entries use "srPolicy", and their parameter entries use "srPolicyParam". The
	 * parameters are numbered, as in "srPolicyParamParam1" and "srPolicyParamParam2", with "Param"
	 * twice in each key.
	 */
	public static final MibItem DR_POLICY_INDEX = new MibItem("srPolicyIndex");
	public static final MibItem DR_POLICY_PTR = new MibItem("srPolicyPtr");
	public static final MibItem DR_POLICY_STARTING_AT = new MibItem("srPolicyStartingAt");
	public static final MibItem DR_POLICY_ROW_STATUS = new MibItem("srPolicyRowStatus");
	public static final MibItem DR_POLICY_PARAM_INX = new MibItem("srPolicyParamIndex");
	public static final MibItem DR_POLICY_PARAM_TYPE = new MibItem("srPolicyParamType");
	public static final MibItem DR_POLICY_PARAM_PARAM1 = new MibItem("srPolicyParamParam1");
	public static final MibItem DR_POLICY_PARAM_PARAM2 = new MibItem("srPolicyParamParam2");
	public static final MibItem DR_POLICY_PARAM_ROW_STATUS = new MibItem("srPolicyParamRowStatus");
	/**
	 * Pair entries use the "srPair" stem. DR_PAIR_SCONDARY_ID maps to "srPairSecondaryId", and
	 * DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED maps to "srPairOnlineInitSyncDataTransferred";
	 * lookups use these key spellings.
	 */
	public static final MibItem DR_PAIR_INDEX_NEXT = new MibItem("srPairIndexNext");
	public static final MibItem DR_PAIR_TYPE = new MibItem("srPairType");
	public static final MibItem DR_PAIR_PRIMARY_ID = new MibItem("srPairPrimaryId");
	public static final MibItem DR_PAIR_SCONDARY_ID = new MibItem("srPairSecondaryId");
	public static final MibItem DR_PAIR_INITIAL_SYNC_TYPE = new MibItem("srPairInitialSyncType");
	public static final MibItem DR_PAIR_MODE = new MibItem("srPairMode");
	public static final MibItem DR_PAIR_STATE = new MibItem("srPairState");
	public static final MibItem DR_PAIR_INITIAL_SYNC_STATE = new MibItem("srPairInitialSyncState");
	public static final MibItem DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED = new MibItem("srPairOnlineInitSyncDataTransferred");
	public static final MibItem DR_PAIR_ROW_STATUS = new MibItem("srPairRowStatus");
	/**
	 * Async pair entries use the "srAsyncPair" stem. DR_ASYNC_PAIR_PENDING_PITS maps to
	 * "srAsyncPairPendingPiTs", with the same mixed casing as above.
	 */
	public static final MibItem DR_ASYNC_PAIR_JOURNAL_ID = new MibItem("srAsyncPairJournalId");
	public static final MibItem DR_ASYNC_PAIR_GROUP_ID = new MibItem("srAsyncPairGroupId");
	public static final MibItem DR_ASYNC_PAIR_ACTIVATE = new MibItem("srAsyncPairActivate");
	public static final MibItem DR_ASYNC_PAIR_REPLICATION_STATE = new MibItem("srAsyncPairReplicationState");
	public static final MibItem DR_ASYNC_PAIR_PENDING_DATA = new MibItem("srAsyncPairPendingData");
	public static final MibItem DR_ASYNC_PAIR_PENDING_PITS = new MibItem("srAsyncPairPendingPiTs");
	public static final MibItem DR_ASYNC_PAIR_SNAPSHOT_ID = new MibItem("srAsyncPairSnapshotId");
	public static final MibItem DR_ASYNC_PAIR_LAST_PIT_MERGE = new MibItem("srAsyncPairLastPitMerged");
	/**
	 * Sync pair entries are keyed "srSynchPair", with an h, while the sync pair table, trap and CF
	 * keys elsewhere use "srSyncPair". valueOf("srSyncPairActivate") therefore returns null, and
	 * only "srSynchPairActivate" resolves to DR_SYNC_PAIR_ACTIVATE.
	 */
	public static final MibItem DR_SYNC_PAIR_ACTIVATE = new MibItem("srSynchPairActivate");
	public static final MibItem DR_SYNC_PAIR_ROLE = new MibItem("srSynchPairRole");
	public static final MibItem DR_SYNC_PAIR_REPLICATION_STATE = new MibItem("srSynchPairReplicationState");
	/**
	 * The login-failure traps end in the singular "Failure". The counters "iscsiTgtLoginFailures"
	 * and "iscsiIntrLoginFailures" above end in the plural and stay separate entries.
	 */
	public static final MibItem TRAP_ISCSI_TARGET_LOGIN_FAIL = new MibItem("iscsiTgtLoginFailure");
	public static final MibItem TRAP_ISCSI_INITIATOR_LOGIN_FAIL = new MibItem("iscsiIntrLoginFailure");
	public static final MibItem TRAP_JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH = new MibItem("srVirtVolSpecJournalPercAboveThresh");

	/**
	 * Three parallel groups follow, for sync pairs, async pairs and DR groups. Each has seven
	 * keys, with the suffixes "SendCFIdx", "SendCFAction", "SendCFieldId", "SendCFIntValue",
	 * "SendCFState", "SendCFReturnedError" and "SendCFDateAndTime". The field-id key has a single
	 * C, "SendCFieldId", and only that form resolves.
	 */
	public static final MibItem SYNC_PAIR_CF_ID = new MibItem("srSyncPairSendCFIdx", ParameterCode.SYNC_PAIR_CF_ID);
	/**
	 * The OID fields map to keys ending in "Action", so the field name does not predict the key.
	 * valueOf("srSyncPairSendCFAction") returns SYNC_PAIR_CF_OID.
	 */
	public static final MibItem SYNC_PAIR_CF_OID = new MibItem("srSyncPairSendCFAction", ParameterCode.SYNC_PAIR_CF_OID);
	public static final MibItem SYNC_PAIR_CF_FIELD_ID = new MibItem("srSyncPairSendCFieldId", ParameterCode.SYNC_PAIR_CF_FIELD_ID);
	public static final MibItem SYNC_PAIR_CF_FIELD_INT_VALUE = new MibItem("srSyncPairSendCFIntValue", ParameterCode.SYNC_PAIR_CF_FIELD_INT_VALUE);
	public static final MibItem SYNC_PAIR_CF_STATE = new MibItem("srSyncPairSendCFState", ParameterCode.SYNC_PAIR_CF_STATE);
	public static final MibItem SYNC_PAIR_CF_RETURN_ERROR = new MibItem("srSyncPairSendCFReturnedError", ParameterCode.SYNC_PAIR_CF_RETURNED_ERROR);
	public static final MibItem SYNC_PAIR_CF_DATE_AND_TIME = new MibItem("srSyncPairSendCFDateAndTime", ParameterCode.SYNC_PAIR_CF_DATE_AND_TIME);

	/**
	 * Same seven suffixes as the sync group, under the "srAsyncPair" stem;
	 * valueOf("srAsyncPairSendCFState") returns ASYNC_PAIR_CF_STATE.
	 */
	public static final MibItem ASYNC_PAIR_CF_ID = new MibItem("srAsyncPairSendCFIdx", ParameterCode.ASYNC_PAIR_CF_ID);
	public static final MibItem ASYNC_PAIR_CF_OID = new MibItem("srAsyncPairSendCFAction", ParameterCode.ASYNC_PAIR_CF_OID);
	public static final MibItem ASYNC_PAIR_CF_FIELD_ID = new MibItem("srAsyncPairSendCFieldId", ParameterCode.ASYNC_PAIR_CF_FIELD_ID);
	public static final MibItem ASYNC_PAIR_CF_FIELD_INT_VALUE = new MibItem("srAsyncPairSendCFIntValue", ParameterCode.ASYNC_PAIR_CF_FIELD_INT_VALUE);
	public static final MibItem ASYNC_PAIR_CF_STATE = new MibItem("srAsyncPairSendCFState", ParameterCode.ASYNC_PAIR_CF_STATE);
	public static final MibItem ASYNC_PAIR_CF_RETURN_ERROR = new MibItem("srAsyncPairSendCFReturnedError", ParameterCode.ASYNC_PAIR_CF_RETURNED_ERROR);
	public static final MibItem ASYNC_PAIR_CF_DATE_AND_TIME = new MibItem("srAsyncPairSendCFDateAndTime", ParameterCode.ASYNC_PAIR_CF_DATE_AND_TIME);

	/**
	 * Same seven suffixes again, under "srDRGroup", although the fields are named
	 * CONSISTENCY_GROUP. valueOf("srDRGroupSendCFIdx") returns CONSISTENCY_GROUP_CF_ID.
	 */
	public static final MibItem CONSISTENCY_GROUP_CF_ID = new MibItem("srDRGroupSendCFIdx", ParameterCode.CONSISTENCY_GROUP_CF_ID);
	public static final MibItem CONSISTENCY_GROUP_CF_OID = new MibItem("srDRGroupSendCFAction", ParameterCode.CONSISTENCY_GROUP_CF_OID);
	public static final MibItem CONSISTENCY_GROUP_CF_FIELD_ID = new MibItem("srDRGroupSendCFieldId", ParameterCode.CONSISTENCY_GROUP_CF_FIELD_ID);
	public static final MibItem CONSISTENCY_GROUP_CF_FIELD_INT_VALUE = new MibItem("srDRGroupSendCFIntValue", ParameterCode.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE);
	public static final MibItem CONSISTENCY_GROUP_CF_STATE = new MibItem("srDRGroupSendCFState", ParameterCode.CONSISTENCY_GROUP_CF_STATE);
	public static final MibItem CONSISTENCY_GROUP_CF_RETURN_ERROR = new MibItem("srDRGroupSendCFReturnedError", ParameterCode.CONSISTENCY_GROUP_CF_RETURNED_ERROR);
	public static final MibItem CONSISTENCY_GROUP_CF_DATE_AND_TIME = new MibItem("srDRGroupSendCFDateAndTime", ParameterCode.CONSISTENCY_GROUP_CF_DATE_AND_TIME);

	/**
	 * The group's change trap is keyed "srDRGroupSendCFChanged", distinct from each of the seven
	 * "srDRGroupSendCF" value keys above.
	 */
	public static final MibItem TRAP_CONSISTENCY_GROUP_CF = new MibItem("srDRGroupSendCFChanged");
	public static final MibItem TRAP_ASYNC_PAIR_CF = new MibItem("srSyncPairSendCFChanged");
	public static final MibItem TRAP_SYNC_PAIR_CF = new MibItem("srSyncPairSendCFChanged");

	/**
	 * FORCE_STATE_SYNC_SHARING maps to "srStorageDomainForceStateSharing". It is the last
	 * constant, so its put is the final write to the registry during class initialization.
	 */
	public static final MibItem FORCE_STATE_SYNC_SHARING = new MibItem("srStorageDomainForceStateSharing");

	/**
	 * Holds the object name given at construction. It is assigned only in the one-argument
	 * constructor and has no setter, so an item's name, its registry key, its equality and its
	 * toString stay the same for its whole life.
	 */
	private String myMibName;

	/**
	 * Delegates to the one-argument constructor with the name. That constructor does all the
	 * storing and registering, so items built here behave exactly like those built without a code.
	 */
	private MibItem(String mibName, ParameterCode code) {
		this(mibName);
	}

	/**
	 * Stores the name, then registers this instance under it. The assignment comes before the put,
	 * so the map never holds an instance whose name is still null. If the name is already present,
	 * the new instance replaces the old one in the map, with no error raised.
	 */
	private MibItem(String mibName) {
		myMibName = mibName;
		theAllItemMap.put(mibName, this);
	}

	/**
	 * Two items are equal when their names match, compared through toString, which returns the
	 * stored name. Anything that isn't a MibItem is unequal, including null, since instanceof is
	 * false for null. For example, DIRECT_ACCESS_DEVICE_RS.equals(PHYSICAL_STORAGE_RS) is true
	 * because both names are "srPhysStorRowStatus", while
	 * PHYSICAL_STORAGE_LUN.equals(PHYSICAL_STORAGE_ALIAS) is false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof MibItem) {
			// Comparing names rather than references lets constants built from the same name count
			// as one item, such as the three "scsiDscTgtName" constants or the two
			// "srHwLastUpdate" ones.
			return toString().equals(obj.toString());
		}
		return false;
	}

	/**
	 * Returns the name exactly as passed to the constructor. This is also the key the item was
	 * registered under, so valueOf(item.getMibName()) returns an item equal to this one. For a
	 * shared name, that may be a different constant, the last one declared with that name.
	 */
	public String getMibName() {
		return myMibName;
	}

	/**
	 * Returns the name, so logging and string building show the object name. equals relies on this
	 * method, so changing the text returned here would change which items compare equal.
	 */
	@Override
	public String toString() {
		return getMibName();
	}

	/**
	 * Looks the name up in the registry with an exact, case-sensitive match. It returns null for
	 * an unknown name, for a wrong case such as "SYSNAME", and for null, since no null key is ever
	 * stored. Unlike an enum's valueOf it throws nothing, so callers must check for null. Calling
	 * it first triggers class initialization, so every constant has registered before the lookup
	 * runs. For a name registered more than once, it returns the last-declared constant.
	 */
	public static MibItem valueOf(String aStr) {
		return theAllItemMap.get(aStr);
	}
}
