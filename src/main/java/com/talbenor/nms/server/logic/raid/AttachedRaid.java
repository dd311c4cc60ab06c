package com.talbenor.nms.server.logic.raid;

import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;

/**
 * Represent the Attached Raid entity.
 */
public interface AttachedRaid extends LogicObject {
    /** Attached RAID unique name value for iSCSI module */
    static final SrEntityNameFormat ISCSI_RAID_UNIQUE_NAME = new SrEntityNameFormat("TALBENOR!#".getBytes());
}
