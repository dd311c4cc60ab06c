/*
 * Maps client-side parameter keys to server ParameterCode values in both directions. Each constant
 * is built during class initialization through a chain of private constructors. The name
 * constructor draws the next sequential code. The array constructor stores the server codes and
 * files the constant under each of them in the static reverse map. The flag constructors then
 * adjust the read-only and nullable flags. After initialization, getParameterCode goes from a
 * constant to its first server code, getClientParameterCode goes from a server code back to a
 * constant, and transformToParameterCode rekeys a whole map from constants to server codes.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.util.ParameterCode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is a fixed set of parameter constants in the typesafe-enum style: private
 * constructors and one public static final instance per parameter. Each constant pairs a display
 * name with zero or more server ParameterCodes, a read-only flag and a nullable flag. The class
 * also keeps a static reverse map from server code to constant. Static fields are not serialized,
 * so that map is not part of any serialized instance.
 */
public class ClientParameterCode implements Serializable {
    /**
     * This map must stay declared above every constant. Static fields are initialized in textual
     * order, and the constructors put into this map. If it were declared after the constants, it
     * would still be null when the first mapped constant is built, and class initialization would
     * fail.
     */
    private static HashMap paramCodeMapping = new HashMap();

    /**
     * Codes are handed out in declaration order, so ELEMENT_ID gets 0, VOLUME_EXPOSED 1,
     * VOLUME_EXPANDABLE 2, VOLUME_RETRACTABLE 3 and VOLUME_ALIAS 4. Inserting, removing or moving
     * a constant shifts the code of every constant after it. The code is serialized with each
     * instance and equals compares codes, so both ends of a serialized exchange must share the
     * same declaration order for values to compare equal.
     */
    public static final ClientParameterCode ELEMENT_ID = new ClientParameterCode("ELEMENT ID",ParameterCode.ELEMENT_ID);
    /**
     * The client field is VOLUME_EXPOSED while the server code it wraps is VOLUME_EXPOSE. It draws
     * code 1 and is stored as the one-element array {VOLUME_EXPOSE}. No later line registers that
     * server code, so getClientParameterCode(VOLUME_EXPOSE) returns this constant.
     */
    public static final ClientParameterCode VOLUME_EXPOSED = new ClientParameterCode("VOLUME EXPOSED",ParameterCode.VOLUME_EXPOSE);
    /**
     * Built with the two-argument constructor, so it keeps the readonly default: isReadonly
     * returns true and isNullable returns false. It draws code 2.
     */
    public static final ClientParameterCode VOLUME_EXPANDABLE = new ClientParameterCode("VOLUME EXPANDABLE",ParameterCode.VOLUME_EXPANDABLE);
    /**
     * Code 3. Like its neighbours it is registered once, under VOLUME_RETRACTABLE, so the reverse
     * lookup for that server code lands here.
     */
    public static final ClientParameterCode VOLUME_RETRACTABLE = new ClientParameterCode("VOLUME RETRACTABLE",ParameterCode.VOLUME_RETRACTABLE);
    /**
     * A false third argument marks the parameter as writable. Constants built without that
     * argument stay read-only through the field default. Here, code 4 maps to server code
     * VOLUME_ALIAS, isReadonly returns false and isNullable returns false.
     */
    public static final ClientParameterCode VOLUME_ALIAS = new ClientParameterCode("VOLUME ALIAS",ParameterCode.VOLUME_ALIAS,false);
    /**
     * The two-argument form runs three steps in order. The name constructor takes code 5, the
     * server code is wrapped into {VOLUME_CHILDREN}, and the array constructor stores that array
     * and puts the constant into the reverse map. No flag changes afterwards.
     */
    public static final ClientParameterCode VOLUME_CHILDREN = new ClientParameterCode("VOLUME CHILDREN",ParameterCode.VOLUME_CHILDREN);
    /**
     * Code 6. getParameterCode returns ParameterCode.VOLUME_POSITION, read from element 0 of its
     * one-element array.
     */
    public static final ClientParameterCode VOLUME_POSITION = new ClientParameterCode("VOLUME POSITION", ParameterCode.VOLUME_POSITION);
    /**
     * Code 7, read-only by default. The display name VOLUME STATE is what toString returns and
     * what hashCode hashes.
     */
    public static final ClientParameterCode VOLUME_STATE = new ClientParameterCode("VOLUME STATE",ParameterCode.VOLUME_STATE);
    /**
     * Code 8, the last mapped volume constant before the name-only allocation-policy constant,
     * which takes code 9.
     */
    public static final ClientParameterCode VOLUME_SPACE = new ClientParameterCode("VOLUME SPACE", ParameterCode.VOLUME_SPACE);
    /**
     * This constant is built from a name only. It has no server code and is absent from the
     * reverse lookup, getParameterCode returns null for it, and transformToParameterCode files its
     * value under the null key. It still draws a code, 9 here, so adding or removing a name-only
     * constant shifts later codes as well.
     */
    public static final ClientParameterCode VOLUME_ALLOCATION_POLICY = new ClientParameterCode("VOLUME ALLOCATION POLICY");
    /**
     * The name-only constant above still drew code 9, so this one gets 10. The client name says
     * LOAD while the server code is SNAPSHOT_VOLUME_PERCENT_LOAD, and the reverse lookup for that
     * server code returns this constant.
     */
    public static final ClientParameterCode SNAPSHOT_VOLUME_LOAD = new ClientParameterCode("SNAPSHOT VOLUME LOAD",ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD);
    /**
     * The display name Load Threshold does not follow the field name, so toString returns Load
     * Threshold and hashCode hashes that string. This constant draws code 11 and maps to
     * SNAPSHOT_VOLUME_PERCENT_THRESH.
     */
    public static final ClientParameterCode SNAPSHOT_VOLUME_THRESHOLD = new ClientParameterCode("Load Threshold",ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH);    
    /**
     * Code 12. The display text ends with SOURCE VOLUME, which the field name does not, and only
     * that text reaches toString and hashCode.
     */
    public static final ClientParameterCode SNAPSHOT_VOLUME_SOURCE = new ClientParameterCode("SNAPSHOT VOLUME SOURCE VOLUME",ParameterCode.SNAPSHOT_VOLUME_SOURCE);
    /**
     * Code 13. It is built without a flag argument, so isReadonly returns true here.
     */
    public static final ClientParameterCode SNAPSHOT_ACTIVATE = new ClientParameterCode("SNAPSHOT ACTIVATE",ParameterCode.SNAPSHOT_ACTIVATE);
    public static final ClientParameterCode SNAPSHOT_VOLUME_CONFIG_FLAGS = new ClientParameterCode("SNAPSHOT VOLUME CONFIG FLAGS",ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS);
    /**
     * Code 15. The display name drops the word VOLUME that both the field and the server code
     * carry.
     */
    public static final ClientParameterCode SNAPSHOT_VOLUME_DATE_AND_TIME = new ClientParameterCode("SNAPSHOT DATE AND TIME",ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME);
    
    /**
     * A name-only constant. It takes code 16, stores no server codes and adds nothing to the
     * reverse map, so getClientParameterCode never returns it. getParameterCode returns null
     * through the serverCodes check.
     */
    public static final ClientParameterCode SNAPSHOT_RESTORE_OPERATION = new ClientParameterCode("SNAPSHOT RESTORE OPERATION");
    /**
     * Code 17 opens the scheduler group. Its display names keep the underscores of the field
     * names, so toString prints underscores here while most other groups print spaces.
     */
    public static final ClientParameterCode SNAPSHOT_SCHEDULER_SNAP_COUNT = new ClientParameterCode("SNAPSHOT_SCHEDULER_SNAP_COUNT",ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
    /**
     * Code 18, mapped one-to-one to the server code of the same name.
     */
    public static final ClientParameterCode SNAPSHOT_SCHEDULER_START_AT = new ClientParameterCode("SNAPSHOT_SCHEDULER_START_AT",ParameterCode.SNAPSHOT_SCHEDULER_START_AT);
    public static final ClientParameterCode SNAPSHOT_SCHEDULER_PERIOD = new ClientParameterCode("SNAPSHOT_SCHEDULER_PERIOD",ParameterCode.SNAPSHOT_SCHEDULER_PERIOD);
    public static final ClientParameterCode SNAPSHOT_SCHEDULER_STATE = new ClientParameterCode("SNAPSHOT_SCHEDULER_STATE",ParameterCode.SNAPSHOT_SCHEDULER_STATE);
    /**
     * Code 21 closes the scheduler group. All six scheduler constants are read-only because none
     * passes a flag.
     */
    public static final ClientParameterCode SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE = new ClientParameterCode("SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE",ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);
    
    /**
     * Code 22 begins the journal group. The display text repeats the field name with spaces and
     * keeps its spelling, so any match on toString output must use this exact text.
     */
    public static final ClientParameterCode JOURNAL_VOLUME_PRECENT_UTILIZATION = new ClientParameterCode("JOURNAL VOLUME PRECENT UTILIZATION",ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION);
    /**
     * Code 23, with the mixed-case display name Load Threshold for Journal volume. The server key
     * stays JOURNAL_VOLUME_PRECENT_THRESH, and this constant and the snapshot threshold above are
     * both read-only.
     */
    public static final ClientParameterCode JOURNAL_VOLUME_PRECENT_THRESH = new ClientParameterCode("Load Threshold for Journal volume",ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH);    
    public static final ClientParameterCode JOURNAL_VOLUME_ACTIVITY = new ClientParameterCode("JOURNAL VOLUME ACTIVITY", ParameterCode.JOURNAL_VOLUME_ACTIVITY);
    /**
     * Code 25. Its display text is in mixed case, unlike the upper-case names around it, and
     * hashCode uses that exact text.
     */
    public static final ClientParameterCode JOURNAL_VOLUME_OPER_STATUS = new ClientParameterCode("Journal Volume Operational Status", ParameterCode.JOURNAL_VOLUME_OPER_STATUS);
    public static final ClientParameterCode JOURNAL_VOLUME_ERROR_STATUS = new ClientParameterCode("Journal Volume Error Status",ParameterCode.JOURNAL_VOLUME_ERROR_STATUS);
    /**
     * Code 27. The display text says ACTIVITY ON VSWITCH ID while the server code is
     * JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID. Only the server code takes part in the reverse lookup.
     */
    public static final ClientParameterCode JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID = new ClientParameterCode("JOURNAL VOLUME ACTIVITY ON VSWITCH ID",ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID);
    public static final ClientParameterCode JOURNAL_VOLUME_DATE_AND_TIME = new ClientParameterCode("JOURNAL VOLUME DATE AND TIME",ParameterCode.JOURNAL_VOLUME_DATE_AND_TIME);

    /**
     * Code 29. The server code comes from the VIRTUAL_VOLUME family, so
     * getClientParameterCode(VIRTUAL_VOLUME_STRIPE_SIZE) returns this stripe constant.
     */
    public static final ClientParameterCode STRIPE_VOLUME_STRIPE_SIZE = new ClientParameterCode("STRIPE VOLUME SIZE",ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE);
    /**
     * Code 30, name-only. In transformToParameterCode its value goes under the null key together
     * with any other name-only constant in the same input map, and only one of those values
     * survives.
     */
    public static final ClientParameterCode VSWITCH_CONNECTED = new ClientParameterCode("VSWITCH CONNECTED");

    /**
     * Code 31. It is read-only and maps to the server code of the same name.
     */
    public static final ClientParameterCode SCSI_DEVICE_ROLE = new ClientParameterCode("SCSI DEVICE ROLE",ParameterCode.SCSI_DEVICE_ROLE);
    public static final ClientParameterCode SCSI_DEVICE_NUM_OF_PORTS = new ClientParameterCode("SCSI DEVICE NUM OF PORTS",ParameterCode.SCSI_DEVICE_NUM_OF_PORTS);
    /**
     * Code 33. The client name says SCSI, but the server code is ISCSI_DEVICE_SESSIONS, so the
     * reverse lookup for ISCSI_DEVICE_SESSIONS returns this constant.
     */
    public static final ClientParameterCode SCSI_DEVICE_SESSIONS = new ClientParameterCode("SCSI DEVICE SESSIONS",ParameterCode.ISCSI_DEVICE_SESSIONS);

    /**
     * Code 34. The trailing false goes through the three-argument constructor, so isReadonly
     * returns false. Registration in the reverse map is the same as for a read-only constant.
     */
    public static final ClientParameterCode TARGET_QOS_GROUP_ALIAS = new ClientParameterCode("TARGET QOS GROUP ALIAS",ParameterCode.TARGET_QOS_GROUP_ALIAS,false);
    /**
     * Code 35, writable for the same reason. Both the display name and the server code say RATE
     * LIMIT.
     */
    public static final ClientParameterCode TARGET_QOS_GROUP_RATE_LIMIT = new ClientParameterCode("TARGET QOS GROUP RATE LIMIT",ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT,false);

    /**
     * Code 36 and writable. The server code comes from the ISCSI_TARGET family even though the
     * client field is TARGET_ALIAS.
     */
    public static final ClientParameterCode TARGET_ALIAS = new ClientParameterCode("TARGET ALIAS",ParameterCode.ISCSI_TARGET_ALIAS,false);
    /**
     * Code 37, writable. It maps to ISCSI_TARGET_NAME, and that server code is registered only
     * here.
     */
    public static final ClientParameterCode TARGET_NAME = new ClientParameterCode("TARGET NAME",ParameterCode.ISCSI_TARGET_NAME,false);
    /**
     * Code 38. The server code is ISCSI_TARGET_DEFAULT_EXPOSE_ON, and the word DEFAULT appears
     * only on the server side.
     */
    public static final ClientParameterCode TARGET_EXPOSED_ON = new ClientParameterCode("TARGET EXPOSED ON", ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON,false);
    public static final ClientParameterCode TARGET_USER_NAME = new ClientParameterCode("TARGET USER NAME",ParameterCode.ISCSI_TARGET_USER_NAME,false);
    /**
     * Code 40, writable. Constants hold no parameter values, so toString shows only the display
     * name TARGET PASSWORD.
     */
    public static final ClientParameterCode TARGET_PASSWORD = new ClientParameterCode("TARGET PASSWORD",ParameterCode.ISCSI_TARGET_PASSWORD,false);
    /**
     * Code 41. It is the first of a run of name-only constants in the target block. None of them
     * enters the reverse map, and each converts to the null server key.
     */
    public static final ClientParameterCode TARGET_SESSIONS = new ClientParameterCode("TARGET SESSIONS");
    public static final ClientParameterCode ISCSI_TARGET_REMOTE_INITIATORS = new ClientParameterCode("ISCSI TARGET REMOTE INITIATORS");
    /**
     * Name-only like its neighbours. It keeps the readonly default true and its nullable flag
     * false, although getParameterCode returns null.
     */
    public static final ClientParameterCode ISCSI_TARGET_REMOTE_INITIATORS_STATISTICS = new ClientParameterCode("ISCSI TARGET REMOTE INITIATORS STATISTICS");
    public static final ClientParameterCode ISCSI_TARGET_NUM_OF_LOGIN_FAILURE = new ClientParameterCode("ISCSI TARGET NUM OF LOGIN FAILURE");
    public static final ClientParameterCode ISCSI_TARGET_LAST_FAILURE_TIME = new ClientParameterCode("ISCSI TARGET LAST FAILURE TIME");
    public static final ClientParameterCode ISCSI_TARGET_LAST_FAILURE_TYPE = new ClientParameterCode("ISCSI TARGET LAST FAILURE TYPE");
    public static final ClientParameterCode ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME = new ClientParameterCode("ISCSI TARGET LAST INITIATOR FAILURE NAME");
    /**
     * The last name-only target constant. Together with the seven before it, it adds eight
     * consecutive codes and no reverse-map entries.
     */
    public static final ClientParameterCode ISCSI_TARGET_LAST_FAILED_INITIATOR_IP = new ClientParameterCode("ISCSI TARGET LAST FAILED INITIATOR IP");
    /**
     * The run of name-only constants ends here. This one is mapped and read-only, and
     * getClientParameterCode(ISCSI_TARGET_QOS_GROUP_ID) finds it.
     */
    public static final ClientParameterCode ISCSI_TARGET_QOS_GROUP_ID = new ClientParameterCode("ISCSI TARGET QOS GROUP ID",ParameterCode.ISCSI_TARGET_QOS_GROUP_ID);

    /**
     * Initiator alias and name pass false and are writable. The CHAP, SRP and remote entries below
     * use the two-argument form and stay read-only.
     */
    public static final ClientParameterCode ISCSI_INITIATOR_ALIAS = new ClientParameterCode("ISCSI INITIATOR ALIAS",ParameterCode.ISCSI_INITIATOR_ALIAS,false);
    public static final ClientParameterCode ISCSI_INITIATOR_NAME = new ClientParameterCode("ISCSI INITIATOR NAME",ParameterCode.ISCSI_INITIATOR_NAME,false);
    /**
     * Read-only, although it sits next to the writable alias and name, because no flag is passed.
     */
    public static final ClientParameterCode ISCSI_INITIATOR_CHAP_USER_NAME = new ClientParameterCode("ISCSI INITIATOR CHAP USER NAME",ParameterCode.ISCSI_INITIATOR_CHAP_USER_NAME);
    public static final ClientParameterCode ISCSI_INITIATOR_CHAP_PASSWORD = new ClientParameterCode("ISCSI INITIATOR CHAP PASSWORD",ParameterCode.ISCSI_INITIATOR_CHAP_PASSWORD);
    public static final ClientParameterCode ISCSI_INITIATOR_SRP_USER_NAME = new ClientParameterCode("ISCSI INITIATOR SRP USER NAME",ParameterCode.ISCSI_INITIATOR_SRP_USER_NAME);
    public static final ClientParameterCode ISCSI_INITIATOR_SRP_PASSWORD = new ClientParameterCode("ISCSI INITIATOR SRP PASSWORD",ParameterCode.ISCSI_INITIATOR_SRP_PASSWORD);
    public static final ClientParameterCode ISCSI_INITIATOR_REMOTE_TARGETS = new ClientParameterCode("ISCSI INITIATOR REMOTE TARGETS",ParameterCode.ISCSI_INITIATOR_REMOTE_TARGETS);

    /**
     * Read-only and mapped to ISCSI_INITIATOR_REMOTE_DISCOVERY_PORTALS. Blank lines do not affect
     * numbering, which counts declarations only.
     */
    public static final ClientParameterCode ISCSI_INITIATOR_REMOTE_DISCOVERY_PORTALS = new ClientParameterCode("ISCSI INITIATOR REMOTE DISCOVERY PORTALS", ParameterCode.ISCSI_INITIATOR_REMOTE_DISCOVERY_PORTALS);

    /**
     * The discovery-portal constants map to REMOTE_PORTAL_DISC server codes, so client and server
     * names differ in prefix. Each of those server codes is registered once.
     */
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_IP_ADDRESS = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL IP ADDRESS", ParameterCode.REMOTE_PORTAL_DISC_ADDRESS);
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_PORT = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL PORT", ParameterCode.REMOTE_PORTAL_DISC_PORT);
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_PERIOD = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL PERIOD",ParameterCode.REMOTE_PORTAL_DISC_PERIOD);
    /**
     * Name-only in the middle of mapped portal constants. It draws a code like its neighbours but
     * is absent from the reverse map.
     */
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_CLUSTER_STATE = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL CLUSTER STATE");
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_STATE = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL STATE", ParameterCode.REMOTE_PORTAL_DISC_STATE);
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_LAST_FAILURE = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL LAST FAILURE", ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE);
    /**
     * The client name says LAST SUCCESSFUL DISCOVERY, and the server code is
     * REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME.
     */
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_LAST_SUCCESSFUL_DISCOVERY = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL LAST SUCCESSFUL DISCOVERY", ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME);
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_NEXT_PLANNED_DISCOVERY = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL NEXT PLANNED DISCOVERY", ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY);
    /**
     * Read-only by default, so isReadonly returns true, as for SNAPSHOT_ACTIVATE.
     */
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_ACTIVATE = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL ACTIVATE", ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE);
    /**
     * Name-only. It closes the portal group with no server key.
     */
    public static final ClientParameterCode ISCSI_REMOTE_DISCOVERY_PORTAL_CONNECTED_INITIATORS = new ClientParameterCode("ISCSI REMOTE DISCOVERY PORTAL CONNECTED INITIATORS");

    /**
     * Writable. This constant and the port counters below pass false, so isReadonly returns false
     * for them.
     */
    public static final ClientParameterCode SCSI_TARGET_STATUS = new ClientParameterCode("SCSI TARGET STATUS",ParameterCode.SCSI_TARGET_STATUS,false);
    /**
     * Name-only with no readonly argument, so it keeps the default true while its neighbours
     * report false.
     */
    public static final ClientParameterCode SCSI_TARGET_PORT = new ClientParameterCode("SCSI TARGET PORT");
    public static final ClientParameterCode SCSI_TARGET_PORT_NAME = new ClientParameterCode("SCSI TARGET PORT NAME",ParameterCode.SCSI_TARGET_PORT_NAME,false);
    /**
     * Passes false, so isReadonly returns false. The class stores the flag as given and does not
     * relate it to what the parameter measures.
     */
    public static final ClientParameterCode SCSI_TARGET_PORT_READ_MB = new ClientParameterCode("SCSI TARGET PORT READ MB",ParameterCode.SCSI_TARGET_PORT_READ_MB,false);
    public static final ClientParameterCode SCSI_TARGET_PORT_WRITTEN_MB = new ClientParameterCode("SCSI TARGET PORT WRITTEN MB",ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB,false);
    public static final ClientParameterCode SCSI_TARGET_PORT_IN_COMMANDS = new ClientParameterCode("SCSI TARGET PORT IN COMMANDS",ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS,false);
    public static final ClientParameterCode SCSI_INITIATOR_PORT_NAME = new ClientParameterCode("SCSI INITIATOR PORT NAME",ParameterCode.SCSI_INITIATOR_PORT_NAME,false);
    public static final ClientParameterCode SCSI_INITIATOR_PORT_READ_MB = new ClientParameterCode("SCSI INITIATOR PORT READ MB",ParameterCode.SCSI_INITIATOR_PORT_READ_MB,false);
    public static final ClientParameterCode SCSI_INITIATOR_PORT_WRITTEN_MB = new ClientParameterCode("SCSI INITIATOR PORT WRITTEN MB",ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB,false);
    public static final ClientParameterCode SCSI_INITIATOR_PORT_OUT_COMMANDS = new ClientParameterCode("SCSI INITIATOR PORT OUT COMMANDS",ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS,false);
    /**
     * ISID is the last writable port constant in this block. The per-second entries that follow
     * are name-only.
     */
    public static final ClientParameterCode SCSI_INITIATOR_PORT_ISID = new ClientParameterCode("SCSI INITIATOR PORT ISID",ParameterCode.SCSI_INITIATOR_PORT_ISID,false);

    /**
     * Six name-only per-second constants follow, one for each read, written and command counter
     * above. None has a server code, so each converts to the null key in transformToParameterCode.
     */
    public static final ClientParameterCode SCSI_TARGET_PORT_READ_MB_PER_SEC = new ClientParameterCode("SCSI TARGET PORT READ MB PER SEC");
    public static final ClientParameterCode SCSI_TARGET_PORT_WRITTEN_MB_PER_SEC = new ClientParameterCode("SCSI TARGET PORT WRITTEN MB PER SEC");
    public static final ClientParameterCode SCSI_TARGET_PORT_IN_COMMANDS_PER_SEC = new ClientParameterCode("SCSI TARGET PORT IN COMMANDS PER SEC");
    public static final ClientParameterCode SCSI_INITIATOR_PORT_READ_MB_PER_SEC = new ClientParameterCode("SCSI INITIATOR PORT READ MB PER SEC");
    public static final ClientParameterCode SCSI_INITIATOR_PORT_WRITTEN_MB_PER_SEC = new ClientParameterCode("SCSI INITIATOR PORT WRITTEN MB PER SEC");
    public static final ClientParameterCode SCSI_INITIATOR_PORT_OUT_COMMANDS_PER_SEC = new ClientParameterCode("SCSI INITIATOR PORT OUT COMMANDS PER SEC");

    /**
     * Writable and mapped to ACL_ENTRY_ACCESS. The blank lines after it do not change numbering.
     */
    public static final ClientParameterCode ACL_ENTRY_ACCESS = new ClientParameterCode("ACL ENTRY ACCESS",ParameterCode.ACL_ENTRY_ACCESS,false);



    /**
     * The physical storage block starts writable. The client field says DEVICE ALIAS, and the
     * server code is PHYSICAL_STORAGE_ALIAS.
     */
    public static final ClientParameterCode PHYSICAL_STORAGE_DEVICE_ALIAS = new ClientParameterCode("PHYSICAL STORAGE DEVICE ALIAS",ParameterCode.PHYSICAL_STORAGE_ALIAS, false);
    public static final ClientParameterCode PHYSICAL_STORAGE_ENTITY_NAME = new ClientParameterCode("PHYSICAL STORAGE ENTITY NAME",ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, false);
    /**
     * Maps to PHYSICAL_STORAGE_INFO. DEVICE appears only in the client name.
     */
    public static final ClientParameterCode PHYSICAL_STORAGE_DEVICE_INFO = new ClientParameterCode("PHYSICAL STORAGE DEVICE INFO",ParameterCode.PHYSICAL_STORAGE_INFO, false);
    public static final ClientParameterCode PHYSICAL_STORAGE_OPER_STATUS = new ClientParameterCode("PHYSICAL STORAGE OPER STATUS",ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS, false);
    /**
     * No flag is passed, so drive type is read-only while the surrounding physical storage entries
     * are writable.
     */
    public static final ClientParameterCode PHYSICAL_STORAGE_DRIVE_TYPE = new ClientParameterCode("PHYSICAL STORAGE DRIVE TYPE",ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE);
    /**
     * This constant is read-only, but the reverse lookup for its server code returns
     * SCSI_DEVICE_VENDOR, which is writable. A caller that goes from PHYSICAL_STORAGE_VENDOR_NAME
     * to a client constant therefore sees isReadonly false.
     */
    public static final ClientParameterCode PHYSICAL_STORAGE_VENDOR_NAME = new ClientParameterCode("PHYSICAL STORAGE VENDOR NAME",ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME);
    /**
     * The RAID entries from here to the second controller URL all pass false and are writable.
     */
    public static final ClientParameterCode PHYSICAL_STORAGE_RAID_LEVEL = new ClientParameterCode("PHYSICAL STORAGE RAID LEVEL",ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL,false);
    public static final ClientParameterCode PHYSICAL_STORAGE_RAID_MODEL_NAME = new ClientParameterCode("PHYSICAL STORAGE RAID MODEL NAME",ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME,false);
    public static final ClientParameterCode PHYSICAL_STORAGE_RAID_STATUS = new ClientParameterCode("PHYSICAL STORAGE RAID STATUS",ParameterCode.PHYSICAL_STORAGE_RAID_STATUS,false);
    public static final ClientParameterCode PHYSICAL_STORAGE_RAID_SYSTEM_NAME = new ClientParameterCode("PHYSICAL STORAGE RAID SYSTEM NAME", ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME, false);
    public static final ClientParameterCode PHYSICAL_STORAGE_RAID_FIRMWARE_REV = new ClientParameterCode("PHYSICAL STORAGE RAID FIRMWARE REV", ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV, false);
    public static final ClientParameterCode PHYSICAL_STORAGE_RAID_CREATION_TIME = new ClientParameterCode("PHYSICAL STORAGE RAID CREATION TIME", ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME, false);
    /**
     * URL1 and URL2 are separate server codes, so each has its own reverse-map entry.
     */
    public static final ClientParameterCode PHYSICAL_STORAGE_RAID_CONTROLLER_URL1 = new ClientParameterCode("PHYSICAL STORAGE RAID CONTROLLER URL1", ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1, false);
    public static final ClientParameterCode PHYSICAL_STORAGE_RAID_CONTROLLER_URL2 = new ClientParameterCode("PHYSICAL STORAGE RAID CONTROLLER URL2", ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2, false);
    /**
     * This maps to the same server code as PHYSICAL_STORAGE_VENDOR_NAME. HashMap.put keeps the
     * latest entry, so getClientParameterCode for that code returns this constant, not the earlier
     * one. transformToParameterCode sends both to the same server key. Both constants also share
     * the display name, so they share a hash code but are not equal, because their codes differ.
     */
    public static final ClientParameterCode SCSI_DEVICE_VENDOR = new ClientParameterCode("PHYSICAL STORAGE VENDOR NAME",ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, false);
    /**
     * Product ID, SCSI version and revision level map to PHYSICAL_STORAGE server codes even though
     * the fields are named SCSI_DEVICE. Their display names start with PHYSICAL STORAGE.
     */
    public static final ClientParameterCode SCSI_DEVICE_PRODUCT_ID = new ClientParameterCode("PHYSICAL STORAGE PRODUCT ID",ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID, false);
    /**
     * The server code ends in SCSI_VER, while the display text ends in SCSI VERSION.
     */
    public static final ClientParameterCode SCSI_DEVICE_SCSI_VERSION = new ClientParameterCode("PHYSICAL STORAGE SCSI VERSION",ParameterCode.PHYSICAL_STORAGE_SCSI_VER, false);
    public static final ClientParameterCode SCSI_DEVICE_REVISION_LEVEL = new ClientParameterCode("PHYSICAL STORAGE REVISION LEVEL",ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL, false);

    /**
     * Block size and block number come from the DIRECT_ACCESS_DEVICE server codes, but their
     * display names keep the PHYSICAL STORAGE prefix.
     */
    public static final ClientParameterCode SCSI_DEVICE_BLOCK_SIZE = new ClientParameterCode("PHYSICAL STORAGE BLOCK SIZE",ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, false);
    public static final ClientParameterCode SCSI_DEVICE_BLOCK_NUMBER = new ClientParameterCode("PHYSICAL STORAGE BLOCK NUMBER",ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, false);
    public static final ClientParameterCode SCSI_DEVICE_SERIAL_NUMBER = new ClientParameterCode("PHYSICAL STORAGE SERIAL NUMBER", ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER, false);
    /**
     * Name-only and read-only by default, unlike the writable mapped entries above it.
     */
    public static final ClientParameterCode SCSI_DEVICE_NON_ALLOCATED_SPACE = new ClientParameterCode("SCSI DEVICE NON ALLOCATED SPACE");
    
    /**
     * The blink constants map to the PHYSICAL_STORAGE_COM server codes. The client name BLINK
     * ACTIVE pairs with COM_ADMIN_STATUS.
     */
    public static final ClientParameterCode PHYSICAL_STORAGE_BLINK_ACTIVE = new ClientParameterCode("PHYSICAL STORAGE BLINK ACTIVATED", ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS, false);
    public static final ClientParameterCode PHYSICAL_STORAGE_BLINK_DURATION = new ClientParameterCode("PHYSICAL STORAGE BLINK DURATION", ParameterCode.PHYSICAL_STORAGE_COM_DURATION, false);
    /**
     * Blink status pairs with COM_OPER_STATUS. All three blink constants are writable.
     */
    public static final ClientParameterCode PHYSICAL_STORAGE_BLINK_STATUS = new ClientParameterCode("PHYSICAL STORAGE BLINK STATUS", ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS, false);


    /**
     * The declaration spans two lines, and the comma-first layout is only formatting. The constant
     * is read-only and maps to DIRECT_ACCESS_DEVICE_WCE_STATE.
     */
    public static final ClientParameterCode DIRECT_ACCESS_DEVICE_WCE_STATE = new ClientParameterCode("DIRECT ACCESS DEVICE WRITE CACHE ENABLED STATE"
            ,ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE);
    /**
     * Maps to the separate server code DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE and is writable, so
     * the state and its enable entry differ in both key and flag.
     */
    public static final ClientParameterCode DIRECT_ACCESS_DEVICE_WCE_ENABLE_STATE = new ClientParameterCode("DIRECT ACCESS DEVICE WRITE CACHE ENABLED STATE ENABLE"
            ,ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE,false);
    /**
     * Writable. The display text reads IS ALLOCABLE, and the server code is
     * DIRECT_ACCESS_DEVICE_ALLOCABLE.
     */
    public static final ClientParameterCode DIRECT_ACCESS_DEVICE_ALLOCABLE = new ClientParameterCode("DIRECT ACCESS DEVICE IS ALLOCABLE"
            ,ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE,false);

    /**
     * The alias, info and oper-status entries of this group pass false and are writable.
     */
    public static final ClientParameterCode SUB_DIRECT_ACCESS_DEVICE_ALIAS = new ClientParameterCode("SUB DIRECT ACCESS DEVICE ALIAS",ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, false);
    public static final ClientParameterCode SUB_DIRECT_ACCESS_DEVICE_INFO = new ClientParameterCode("SUB DIRECT ACCESS DEVICE INFO",ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, false);
    public static final ClientParameterCode SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS = new ClientParameterCode("SUB DIRECT ACCESS DEVICE OPER STATUS",ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS, false);

    
    /**
     * The explicit true matches the readonly default. It produces the same constant as the
     * two-argument form would.
     */
    public static final ClientParameterCode SUB_DIRECT_ACCESS_DEVICE_PARENT = new ClientParameterCode("SUB_DIRECT_ACCESS_DEVICE_PARENT", ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID,true);
    /**
     * SIZE on the client side pairs with the server code SUB_DIRECT_ACCESS_DEVICE_LENGTH. The
     * explicit true keeps it read-only, like PARENT above.
     */
    public static final ClientParameterCode SUB_DIRECT_ACCESS_DEVICE_SIZE = new ClientParameterCode("SUB_DIRECT_ACCESS_DEVICE_SIZE", ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH,true);
    
    /**
     * Only the attached RAID name is writable. The unique name and both controller IPs pass true
     * and stay read-only.
     */
    public static final ClientParameterCode ATTACHED_RAID_NAME = new ClientParameterCode("Attached Raid Name", ParameterCode.ATTACHED_RAID_NAME, false);
    public static final ClientParameterCode ATTACHED_RAID_UNIQUE_NAME = new ClientParameterCode("Attached Raid Unique Name", ParameterCode.ATTACHED_RAID_UNIQUE_NAME,true);
    /**
     * IP 1 and IP 2 differ only in the final digit of their names and server codes, and each has
     * its own reverse-map entry.
     */
    public static final ClientParameterCode ATTACHED_RAID_CTRL_IP1 = new ClientParameterCode("Attached Raid Ctrl IP 1", ParameterCode.ATTACHED_RAID_CTRL_IP1,true);
    public static final ClientParameterCode ATTACHED_RAID_CTRL_IP2 = new ClientParameterCode("Attached Raid Ctrl IP 2", ParameterCode.ATTACHED_RAID_CTRL_IP2,true);
    
    /**
     * The VSWITCH settings from here through the targets count pass false, so they are writable.
     */
    public static final ClientParameterCode VSWITCH_NAME = new ClientParameterCode("VSWITCH NAME",ParameterCode.VSWITCH_NAME, false);
    public static final ClientParameterCode VSWITCH_SYS_OID = new ClientParameterCode("VSWITCH SYS OID",ParameterCode.VSWITCH_SYS_OID, false);
    public static final ClientParameterCode VSWITCH_CONTACT = new ClientParameterCode("VSWITCH CONTACT",ParameterCode.VSWITCH_CONTACT, false);
    public static final ClientParameterCode VSWITCH_LOCATION = new ClientParameterCode("VSWITCH LOCATION",ParameterCode.VSWITCH_LOCATION, false);
    public static final ClientParameterCode VSWITCH_DATE_AND_TIME = new ClientParameterCode("VSWITCH DATE AND TIME",ParameterCode.VSWITCH_DATE_AND_TIME, false);
    /**
     * The client name says SNMP PORT, and the server code says VSWITCH_SNMP_UDP_PORT.
     */
    public static final ClientParameterCode VSWITCH_SNMP_PORT = new ClientParameterCode("VSWITCH SNMP PORT",ParameterCode.VSWITCH_SNMP_UDP_PORT, false);
    public static final ClientParameterCode VSWITCH_TRAP_PORT = new ClientParameterCode("VSWITCH TRAP PORT",ParameterCode.VSWITCH_TRAP_UDP_PORT, false);
    public static final ClientParameterCode VSWITCH_READ_COMMUNITY = new ClientParameterCode("VSWITCH READ COMMUNITY",ParameterCode.VSWITCH_READ_COMMUNITY, false);
    public static final ClientParameterCode VSWITCH_WRITE_COMMUNITY = new ClientParameterCode("VSWITCH WRITE COMMUNITY",ParameterCode.VSWITCH_WRITE_COMMUNITY, false);
    public static final ClientParameterCode VSWITCH_TIMEOUT = new ClientParameterCode("VSWITCH TIMEOUT",ParameterCode.VSWITCH_TIMEOUT, false);
    /**
     * RETRIES pairs with the server code VSWITCH_MAX_RETRIES.
     */
    public static final ClientParameterCode VSWITCH_RETRIES = new ClientParameterCode("VSWITCH RETRIES",ParameterCode.VSWITCH_MAX_RETRIES, false);
    public static final ClientParameterCode VSWITCH_TELNET_PORT = new ClientParameterCode("VSWITCH TELNET PORT",ParameterCode.VSWITCH_TELNET_PORT, false);
    public static final ClientParameterCode VSWITCH_REPORT_LUN_DISCOVERY = new ClientParameterCode("VSWITCH REPORT LUN DISCOVERY",ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY, false);
    public static final ClientParameterCode VSWITCH_TARGETS_COUNT = new ClientParameterCode("VSWITCH TARGETS COUNT",ParameterCode.VSWITCH_TARGETS_COUNT, false);
    /**
     * From here on, the VSWITCH constants use the two-argument form and report read-only.
     */
    public static final ClientParameterCode VSWITCH_DESCRIPTION = new ClientParameterCode("VSWITCH DESCRIPTION",ParameterCode.VSWITCH_DESCRIPTION);
    public static final ClientParameterCode VSWITCH_LAST_RESET = new ClientParameterCode("VSWITCH LAST RESET",ParameterCode.VSWITCH_LAST_RESET);
    public static final ClientParameterCode VSWITCH_LAST_KEEPALIVE = new ClientParameterCode("VSWITCH LAST KEEPALIVE",ParameterCode.VSWITCH_LAST_KEEPALIVE);
    /**
     * The display name keeps its underscore, so toString prints VSWITCH_STATUS.
     */
    public static final ClientParameterCode VSWITCH_STATUS = new ClientParameterCode("VSWITCH_STATUS",ParameterCode.VSWITCH_STATUS);
    /**
     * NEIGHBOR LAST KEEPALIVE sits in the VSWITCH group but maps to its own
     * NEIGHBOR_LAST_KEEPALIVE server code.
     */
    public static final ClientParameterCode NEIGHBOR_LAST_KEEPALIVE = new ClientParameterCode("NEIGHBOR LAST KEEPALIVE",ParameterCode.NEIGHBOR_LAST_KEEPALIVE);

    /**
     * The three target QoS constants have underscored display names and keep the readonly default.
     */
    public static final ClientParameterCode VSWITCH_TGT_QOS_ACTIVITY = new ClientParameterCode("VSWITCH_TGT_QOS_ACTIVITY",ParameterCode.VSWITCH_TGT_QOS_ACTIVITY);
    public static final ClientParameterCode VSWITCH_TGT_QOS_MAX_RATE_LIMIT = new ClientParameterCode("VSWITCH_TGT_QOS_MAX_RATE_LIMIT",ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT);
    public static final ClientParameterCode VSWITCH_TGT_QOS_RATE_TYPE = new ClientParameterCode("VSWITCH_TGT_QOS_RATE_TYPE",ParameterCode.VSWITCH_TGT_QOS_RATE_TYPE);

    /**
     * The client name is VSWITCH-specific, but the server code is the general
     * STATISTIC_POLL_INTERVAL, and the reverse lookup of that code returns this constant.
     */
    public static final ClientParameterCode VSWITCH_STATISTICS_POLL_INTERVAL = new ClientParameterCode("VSWITCH STATISTICS POLL INTERVAL",ParameterCode.STATISTIC_POLL_INTERVAL);
    
    /**
     * Interface ID, alias, reset, oper status and jumbo MTU pass false and are writable. Speed
     * passes true and stays read-only.
     */
    public static final ClientParameterCode INTERFACE_ID = new ClientParameterCode("INTERFACE ID",ParameterCode.INTERFACE_ID,false);
    /**
     * The server code is IF_ALIAS, the short form of the client field's INTERFACE prefix.
     */
    public static final ClientParameterCode INTERFACE_ALIAS = new ClientParameterCode("INTERFACE ALIAS",ParameterCode.IF_ALIAS,false);
    /**
     * The server code is IF_HIGH_SPEED, and the explicit true leaves isReadonly true.
     */
    public static final ClientParameterCode INTERFACE_SPEED = new ClientParameterCode("INTERFACE SPEED", ParameterCode.IF_HIGH_SPEED,true);
    public static final ClientParameterCode INTERFACE_RESET = new ClientParameterCode("INTERFACE RESET",ParameterCode.IF_RESET,false);
    /**
     * toString returns the display text exactly as written here, and hashCode follows the same
     * text.
     */
    public static final ClientParameterCode INTERFACE_OPER_STATUS = new ClientParameterCode("INTERFACE OPER TATUS",ParameterCode.IF_OPER_STAT,false);
    public static final ClientParameterCode INTERFACE_JUMBO_MTU = new ClientParameterCode("INTERFACE JUMBO MTU",ParameterCode.IF_JUMBO_MTU,false);
    /**
     * IP ACTIVITY STATE maps to NETWORK_CONFIG_ACTIVITY, a server code outside the IF family.
     */
    public static final ClientParameterCode IP_ACTIVITY_STATE = new ClientParameterCode("IP ACTIVITY STATE",ParameterCode.NETWORK_CONFIG_ACTIVITY);
    /**
     * FC topology pairs with FC_IF_CONNECT_MODE. The FC and PSCSI interface constants that follow
     * are all read-only.
     */
    public static final ClientParameterCode FC_IF_TOPOLOGY = new ClientParameterCode("FC INTERFACE TOPOLOGY MODE",ParameterCode.FC_IF_CONNECT_MODE);
    /**
     * The client name says SPEED, and the server code is FC_IF_PORT_ADMIN_SPEED.
     */
    public static final ClientParameterCode FC_IF_SPEED = new ClientParameterCode("FC INTERFACE SPEED",ParameterCode.FC_IF_PORT_ADMIN_SPEED);
    public static final ClientParameterCode FC_IF_PORT_ADMIN_TYPE = new ClientParameterCode("FC INTERFACE ADMIN TYPE",ParameterCode.FC_IF_PORT_ADMIN_TYPE);
    public static final ClientParameterCode FC_IF_PORT_OPER_TYPE = new ClientParameterCode("FC INTERFACE PORT TYPE",ParameterCode.FC_IF_PORT_OPER_TYPE);
    public static final ClientParameterCode PSCSI_IF_BUS_ID = new ClientParameterCode("PSCSI INTERFACE BUS ID",ParameterCode.PSCSI_BUS_ID);
    /**
     * The SFP type entry pairs with IF_CONNECTED_SFP_CONNECTOR. Vendor name and speed use matching
     * IF_CONNECTED_SFP codes.
     */
    public static final ClientParameterCode INTERFACE_CONNECTED_SFP_TYPE = new ClientParameterCode("INTERFACE CONNECTED SFP TYPE",ParameterCode.IF_CONNECTED_SFP_CONNECTOR);
    public static final ClientParameterCode INTERFACE_CONNECTED_SFP_VENDOR_NAME = new ClientParameterCode("INTERFACE CONNECTED SFP VENDOR NAME",ParameterCode.IF_CONNECTED_SFP_VENDOR_NAME);
    public static final ClientParameterCode INTERFACE_CONNECTED_SFP_SPEED = new ClientParameterCode("INTERFACE CONNECTED SFP SPEED",ParameterCode.IF_CONNECTED_SFP_SPEED);
    
    /**
     * Keep-alive and the interval constants map to VSWITCH server codes even though their client
     * names drop that prefix.
     */
    public static final ClientParameterCode KEEP_ALIVE = new ClientParameterCode("KEEP ALIVE",ParameterCode.VSWITCH_KEEPALIVE_INTERVAL);
    public static final ClientParameterCode SUSPICIOUS_INTERVAL = new ClientParameterCode("SUSPICIOUS INTERVAL",ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL);
    public static final ClientParameterCode FAULTY_INTERVAL = new ClientParameterCode("FAULTY INTERVAL",ParameterCode.VSWITCH_FAULTY_INTERVAL);
    public static final ClientParameterCode FAILOVER_ENABLE = new ClientParameterCode("FAILOVER ENABLE",ParameterCode.VSWITCH_FAILOVER_ENABLE);
    /**
     * TAKEOVER STATE pairs with VSWITCH_TAKE_OVER_STATE.
     */
    public static final ClientParameterCode TAKEOVER_STATE = new ClientParameterCode("TAKEOVER STATE",ParameterCode.VSWITCH_TAKE_OVER_STATE);
    public static final ClientParameterCode VSWITCH_SWITCH_ID = new ClientParameterCode("VSWITCH SWITCH ID",ParameterCode.VSWITCH_SWITCH_ID);
    
    /**
     * Thirteen name-only alarm constants follow. If a map keyed by several of them is passed to
     * transformToParameterCode, the result has one entry under the null key. It holds the value of
     * whichever key the iteration reaches last, and HashMap iteration has no guaranteed order.
     */
    public static final ClientParameterCode ALARM_SOURCE = new ClientParameterCode("ALARM_SOURCE");
    public static final ClientParameterCode ALARM_SOURCE_CLUSTER = new ClientParameterCode("ALARM_SOURCE_CLUSTER");
    public static final ClientParameterCode ALARM_VSWITCH = new ClientParameterCode("ALARM_VSWITCH");
    public static final ClientParameterCode ALARM_SEVERITY = new ClientParameterCode("ALARM_SEVERITY");
    public static final ClientParameterCode ALARM_TYPE = new ClientParameterCode("ALARM_TYPE");
    public static final ClientParameterCode ALARM_DATE_AND_TIME = new ClientParameterCode("ALARM_DATE_AND_TIME");
    public static final ClientParameterCode ALARM_ACKNOWLEDGED = new ClientParameterCode("ALARM_ACKNOWLEDGED");
    public static final ClientParameterCode ALARM_MESSAGE = new ClientParameterCode("ALARM_MESSAGE");
    public static final ClientParameterCode ALARM_ACKNOWLEDGED_AT = new ClientParameterCode("ALARM_ACKNOWLEDGED_AT");
    public static final ClientParameterCode ALARM_ACKNOWLEDGED_BY = new ClientParameterCode("ALARM_ACKNOWLEDGED_BY");
    public static final ClientParameterCode ALARM_SOURCE_TYPE = new ClientParameterCode("ALARM_SOURCE_TYPE");
    public static final ClientParameterCode ALARM_CLOSED_BY = new ClientParameterCode("ALARM_CLOSED_BY");
    public static final ClientParameterCode ALARM_CLOSED_DATE_AND_TIME = new ClientParameterCode("ALARM_CLOSED_DATE_AND_TIME");

    /**
     * Name-only. It draws the next code after the alarm run and adds no reverse-map entry.
     */
    public static final ClientParameterCode PROPAGATION_STATE = new ClientParameterCode("PROPAGATION_STATE");
    
    /**
     * The four manager settings pass false and are writable.
     */
    public static final ClientParameterCode MANAGER_TRAP_PORT = new ClientParameterCode("MANAGER TRAP PORT",ParameterCode.MANAGER_TRAP_PORT,false);
    public static final ClientParameterCode MANAGER_TRAP_ENABLE = new ClientParameterCode("MANAGER TRAP ENABLE",ParameterCode.MANAGER_TRAP_ENABLE,false);
    public static final ClientParameterCode MANAGER_READ_COMMUNITY = new ClientParameterCode("MANAGER READ COMMUNITY",ParameterCode.MANAGER_READ_COMMUNITY,false);
    public static final ClientParameterCode MANAGER_WRITE_COMMUNITY = new ClientParameterCode("MANAGER WRITE COMMUNITY",ParameterCode.MANAGER_WRITE_COMMUNITY,false);

    /**
     * The identity alias, description and purpose are writable.
     */
    public static final ClientParameterCode IDENTITY_ALIAS = new ClientParameterCode("IDENTITY ALIAS",ParameterCode.IDENTITY_ALIAS,false);
    public static final ClientParameterCode IDENTITY_DESCRIPTION = new ClientParameterCode("IDENTITY DESCRIPTION",ParameterCode.IDENTITY_DESCRIPTION,false);
    public static final ClientParameterCode IDENTITY_PURPOSE = new ClientParameterCode("IDENTITY PURPOSE",ParameterCode.IDENTITY_PURPOSE,false);

    /**
     * The credential constants are writable. Their display names drop the CREDENTIALS word, so
     * toString gives CHAP RADIUS ENABLED.
     */
    public static final ClientParameterCode CHAP_CREDENTIALS_RADIUS_ENABLED = new ClientParameterCode("CHAP RADIUS ENABLED", ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, false);
    public static final ClientParameterCode CHAP_CREDENTIALS_USER_NAME = new ClientParameterCode("CHAP USER NAME", ParameterCode.CHAP_CREDENTIALS_USER_NAME, false);
    public static final ClientParameterCode CHAP_CREDENTIALS_PASSWORD = new ClientParameterCode("CHAP PASSOWRD", ParameterCode.CHAP_CREDENTIALS_PASSWORD, false);
    public static final ClientParameterCode SRP_CREDENTIALS_USER_NAME = new ClientParameterCode("SRP USER NAME", ParameterCode.SRP_CREDENTIALS_USER_NAME, false);
    public static final ClientParameterCode SRP_CREDENTIALS_PASSWORD = new ClientParameterCode("SRP PASSWORD", ParameterCode.SRP_CREDENTIALS_PASSWORD, false);

    /**
     * Only the cluster alias is mapped and writable. The eight cluster constants after it are
     * name-only.
     */
    public static final ClientParameterCode CLUSTER_ALIAS = new ClientParameterCode("CLUSTER ALIAS",ParameterCode.CLUSTER_ALIAS,false);
    public static final ClientParameterCode CLUSTER_TOTAL_CAPACITY = new ClientParameterCode("CLUSTER TOTAL CAPACITY");
    public static final ClientParameterCode CLUSTER_ACCESSIBLE_SPACE = new ClientParameterCode("CLUSTER ACCESSIBLE SPACE");
    /**
     * Unlike the VSWITCH-level FAULTY_INTERVAL and KEEP_ALIVE above, which map to VSWITCH codes,
     * the cluster interval entries have no server code.
     */
    public static final ClientParameterCode CLUSTER_FAULTY_INTERVAL = new ClientParameterCode("CLUSTER FAULTY INTERVAL");
    public static final ClientParameterCode CLUSTER_KEEP_ALIVE = new ClientParameterCode("CLUSTER KEEP ALIVE");
    public static final ClientParameterCode CLUSTER_SUSPICIOUS_INTERVAL = new ClientParameterCode("CLUSTER SUSPICIOUS INTERVAL");
    public static final ClientParameterCode CLUSTER_FAILOVER_ENABLE = new ClientParameterCode("CLUSTER FAILOVER ENABLE");
    public static final ClientParameterCode CLUSTER_TAKEOVER_STATE = new ClientParameterCode("CLUSTER TAKEOVER STATE");
    public static final ClientParameterCode CLUSTER_CAPABILITY = new ClientParameterCode("CLUSTER CAPABILITY");


    /**
     * The explicit true in this block and in the blocks that follow matches the default, so these
     * constants report read-only.
     */
    public static final ClientParameterCode EMAIL_CONTACT_FROM_ADDRESS = new ClientParameterCode("CONTACT FROM ADDRESS", ParameterCode.EMAIL_CONTACT_FROM_ADDRESS,true);
    /**
     * The display text says SMTP HOST ADDRESS, and the server code is EMAIL_CONTACT_SMTP_HOST.
     */
    public static final ClientParameterCode EMAIL_CONTACT_SMTP_HOST = new ClientParameterCode("CONTACT SMTP HOST ADDRESS", ParameterCode.EMAIL_CONTACT_SMTP_HOST,true);
    public static final ClientParameterCode EMAIL_CONTACT_TO_ADDRESS = new ClientParameterCode("CONTACT TO ADDRESS LIST", ParameterCode.EMAIL_CONTACT_TO_ADDRESS,true);
    public static final ClientParameterCode EMAIL_CONTACT_SMTP_USER = new ClientParameterCode("CONTACT SMTP USER NAME", ParameterCode.EMAIL_CONTACT_SMTP_USER,true);
    public static final ClientParameterCode EMAIL_CONTACT_SMTP_PASSWORD = new ClientParameterCode("CONTACT SMTP PASSWORD", ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD,true);

    // copy operations parameters
    public static final ClientParameterCode COPY_OPERATION_SRC = new ClientParameterCode("COPY OPERATION SOURCE", ParameterCode.VOLUME_OPERATION_SRC,true);
    /**
     * Source, destination, percentage and status map to VOLUME_OPERATION server codes rather than
     * COPY_OPERATION ones.
     */
    public static final ClientParameterCode COPY_OPERATION_DST = new ClientParameterCode("COPY OPERATION DESTINATION", ParameterCode.VOLUME_OPERATION_DST,true);
    public static final ClientParameterCode COPY_OPERATION_PERCENTAGE_COPIED = new ClientParameterCode("COPY OPERATION PERCENTAGE COPIED", ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED,true);
    public static final ClientParameterCode COPY_OPERATION_OPER_STATUS = new ClientParameterCode("COPY OPERATION OPERATIONAL STATUS", ParameterCode.VOLUME_OPERATION_OPER_STATUS,true);
    /**
     * VSWITCH_ID is declared among the copy-operation constants, but any map keyed by it converts
     * to the VSWITCH_ID server code.
     */
    public static final ClientParameterCode VSWITCH_ID = new ClientParameterCode("VSWITCH ID", ParameterCode.VSWITCH_ID,true);
    /**
     * This is the only copy-operation entry whose server code keeps the COPY_OPERATION prefix.
     */
    public static final ClientParameterCode COPY_OPERATION_TYPE = new ClientParameterCode("COPY OPERATION TYPE", ParameterCode.COPY_OPERATION_TYPE,true);

    // hardware parameters
    public static final ClientParameterCode HW_POWER_SUPPLIERS_MAX_NUMBER = new ClientParameterCode("HW POWER SUPPLIERS MAX NUMBER", ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS,true);
    /**
     * Maps to CURR_NUM_OF_WORKING_POWER_SUPPLIERS. The client name reorders those words.
     */
    public static final ClientParameterCode HW_POWER_SUPPLIERS_CURRENT_NUMBER_WORKING = new ClientParameterCode("HW POWER SUPPLIERS CURRENT NUMBER WORKING", ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS,true);
    public static final ClientParameterCode HW_FANS_MAX_NUMBER = new ClientParameterCode("HW FANS MAX NUMBER", ParameterCode.MAX_NUM_OF_FANS,true);
    public static final ClientParameterCode HW_FANS_CURRENT_NUMBER_WORKING = new ClientParameterCode("HW FANS CURRENT NUMBER WORKING", ParameterCode.CURR_NUM_OF_WORKING_FANS,true);
    public static final ClientParameterCode HW_ONBOARD_TEMPERATURE = new ClientParameterCode("HW ONBOARD TEMPERATURE", ParameterCode.ON_BOARD_TEMP,true);
    public static final ClientParameterCode HW_CPU_TEMPERATURE = new ClientParameterCode("HW CPU TEMPERATURE", ParameterCode.CPU_TEMP,true);
    /**
     * The four threshold constants pair with the TEMP_TRESH server codes as named in
     * ParameterCode.
     */
    public static final ClientParameterCode HW_ONBOARD_FACTORY_TEMPERATURE_THRESH = new ClientParameterCode("HW ONBOARD FACTORY TEMPERATURE THRESH", ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH,true);
    public static final ClientParameterCode HW_CPU_FACTORY_TEMPERATURE_THRESH = new ClientParameterCode("HW CPU FACTORY TEMPERATURE THRESH", ParameterCode.CPU_FACTORY_TEMP_TRESH,true);
    public static final ClientParameterCode HW_ONBOARD_WARNING_TEMPERATURE_THRESH = new ClientParameterCode("HW ONBOARD WARNING TEMPERATURE THRESH", ParameterCode.ON_BOARD_WARNING_TEMP_TRESH,true);
    public static final ClientParameterCode HW_CPU_WARNING_TEMPERATURE_THRESH = new ClientParameterCode("HW CPU WARNING TEMPERATURE THRESH", ParameterCode.CPU_WARNING_TEMP_TRESH,true);
    public static final ClientParameterCode HW_TEMPERATURE_UNITS = new ClientParameterCode("HW TEMPERATURE UNITS", ParameterCode.TEMPERATURE_UNITS,true);
    /**
     * CPU and on-board temperature status are name-only, so they have no server keys even though
     * the temperatures beside them do.
     */
    public static final ClientParameterCode HW_CPU_TEMPERATURE_STATUS = new ClientParameterCode("HW CPU TEMPERATURE STATUS");
    public static final ClientParameterCode HW_ON_BOARD_TEMPERATURE_STATUS = new ClientParameterCode("HW ON BOARD TEMPERATURE STATUS");

    // interface statistics parameters
    public static final ClientParameterCode IFC_STATISTICS_IN_OCTETS = new ClientParameterCode("IFC STATISTICS IN OCTETS", ParameterCode.IF_IN_OCTET,true);
    public static final ClientParameterCode IFC_STATISTICS_OUT_OCTETS = new ClientParameterCode("IFC STATISTICS OUT OCTETS", ParameterCode.IF_OUT_OCTET,true);
    public static final ClientParameterCode IFC_STATISTICS_IN_ERRORS = new ClientParameterCode("IFC STATISTICS IN ERRORS", ParameterCode.IF_IN_ERRORS,true);
    public static final ClientParameterCode IFC_STATISTICS_OUT_ERRORS = new ClientParameterCode("IFC STATISTICS OUT ERRORS", ParameterCode.IF_OUT_ERRORS,true);
    public static final ClientParameterCode IFC_STATISTICS_IN_UNICAST_PACKETS = new ClientParameterCode("IFC STATISTICS IN UNICAST PACKETS", ParameterCode.IF_IN_UNICAST,true);
    public static final ClientParameterCode IFC_STATISTICS_OUT_UNICAST_PACKETS = new ClientParameterCode("IFC STATISTICS OUT UNICAST PACKETS", ParameterCode.IF_OUT_UNICAST,true);
    public static final ClientParameterCode IFC_STATISTICS_IN_DISCARDS = new ClientParameterCode("IFC STATISTICS IN DISCARDS", ParameterCode.IF_IN_DISCARDS,true);
    public static final ClientParameterCode IFC_STATISTICS_OUT_DISCARDS = new ClientParameterCode("IFC STATISTICS OUT DISCARDS", ParameterCode.IF_OUT_DISCARDS,true);
    public static final ClientParameterCode IFC_STATISTICS_IN_MULTICAST_PACKETS = new ClientParameterCode("IFC STATISTICS IN MULTICAST PACKETS", ParameterCode.IF_IN_MULTICAST_PKTS,true);
    public static final ClientParameterCode IFC_STATISTICS_OUT_MULTICAST_PACKETS = new ClientParameterCode("IFC STATISTICS OUT MULTICAST PACKETS", ParameterCode.IF_OUT_MULTICAST_PKTS,true);
    public static final ClientParameterCode IFC_STATISTICS_IN_BROADCAST_PACKETS = new ClientParameterCode("IFC STATISTICS IN BROADCAST PACKETS", ParameterCode.IF_IN_BROADCAST_PKTS,true);
    /**
     * The display name uses underscores, unlike its neighbours, so toString prints
     * IFC_STATISTICS_OUT_BROADCAST_PACKETS.
     */
    public static final ClientParameterCode IFC_STATISTICS_OUT_BROADCAST_PACKETS = new ClientParameterCode("IFC_STATISTICS_OUT_BROADCAST_PACKETS", ParameterCode.IF_OUT_BROADCAST_PKTS,true);
    public static final ClientParameterCode IFC_STATISTICS_IN_UNKNOWN_PROTOCOLS = new ClientParameterCode("IFC STATISTICS IN UNKNOWN PROTOCOLS", ParameterCode.IF_IN_UNKNOWN_PROTOCOLS,true);
    /**
     * Three name-only per-second constants. Each converts to the null key.
     */
    public static final ClientParameterCode IFC_STATISTICS_IN_OCTETS_PER_SEC = new ClientParameterCode("IFC STATISTICS IN OCTETS PER SEC");
    public static final ClientParameterCode IFC_STATISTICS_OUT_OCTETS_PER_SEC = new ClientParameterCode("IFC STATISTICS OUT OCTETS PER SEC");
    public static final ClientParameterCode IFC_STATISTICS_OUT_ERRORS_PER_SEC = new ClientParameterCode("IFC STATISTICS OUT ERRORS PER SEC");
    /**
     * Declared after the per-second entries, so its code is one higher than that of
     * IFC_STATISTICS_OUT_ERRORS_PER_SEC. It maps to IF_DISCONTINUITY.
     */
    public static final ClientParameterCode IFC_STATISTICS_DISCONTINUITY_TIME = new ClientParameterCode("IFC STATISTICS DISCONTINUITY TIME", ParameterCode.IF_DISCONTINUITY,true);


    // if ethernet statistics parameters
    public static final ClientParameterCode ETHERNET_STATISTICS_ALIGNMENT_ERRORS = new ClientParameterCode("ETHERNET STATISTICS ALIGNMENT ERRORS");
    public static final ClientParameterCode ETHERNET_STATISTICS_FCS_ERRORS = new ClientParameterCode("ETHERNET STATISTICS FCS ERRORS");
    public static final ClientParameterCode ETHERNET_STATISTICS_INTERNAL_MAC_TRANSMIT_ERRORS = new ClientParameterCode("ETHERNET STATISTICS INTERNAL MAC TRANSMIT ERRORS");
    public static final ClientParameterCode ETHERNET_STATISTICS_INTERNAL_MAC_RECEIVE_ERRORS = new ClientParameterCode("ETHERNET STATISTICS INTERNAL MAC RECEIVE ERRORS");
    public static final ClientParameterCode ETHERNET_STATISTICS_FRAME_TOO_LONG_ERRORS = new ClientParameterCode("ETHERNET STATISTICS FRAME TOO LONG ERRORS");
    public static final ClientParameterCode ETHERNET_STATISTICS_SYMBOL_ERRORS_ERRORS = new ClientParameterCode("ETHERNET STATISTICS SYMBOL ERRORS");
    public static final ClientParameterCode ETHERNET_STATISTICS_ALIGNMENT_ERRORS_ERRORS_PER_SEC = new ClientParameterCode("ETHERNET STATISTICS ALIGNMENT ERRORS PER SEC");
    public static final ClientParameterCode ETHERNET_STATISTICS_INTERNAL_MAC_TRANSMIT_ERRORS_PER_SEC = new ClientParameterCode("ETHERNET STATISTICS INTERNAL MAC TRANSMIT ERRORS PER SEC");
    public static final ClientParameterCode ETHERNET_STATISTICS_INTERNAL_MAC_RECEIVE_ERRORS_PER_SEC = new ClientParameterCode("ETHERNET STATISTICS INTERNAL MAC RECEIVE ERRORS PER SEC");

    // ip statistics parameters
    public static final ClientParameterCode IP_STATISTICS_VSWITCH_OWNER = new ClientParameterCode("IP STATISTICS VSWITCH OWNER");
    /**
     * The IP counters use the IP server codes as named there. IN RECEIVED maps to IP_IN_RECIVES.
     */
    public static final ClientParameterCode IP_STATISTICS_IN_RECEIVED = new ClientParameterCode("IP STATISTICS IN RECEIVED", ParameterCode.IP_IN_RECIVES,true);
    public static final ClientParameterCode IP_STATISTICS_IN_HEADER_ERRORS = new ClientParameterCode("IP STATISTICS IN HEADER ERRORS", ParameterCode.IP_IN_HEADER_ERROR,true);
    public static final ClientParameterCode IP_STATISTICS_IN_ADDRESS_ERRORS = new ClientParameterCode("IP STATISTICS IN ADDRESS ERRORS", ParameterCode.IP_IN_ADDRESS_ERROR,true);
    public static final ClientParameterCode IP_STATISTICS_IN_UNKNOWN_PROTOCOLS = new ClientParameterCode("IP STATISTICS IN UNKNOWN PROTOCOLS", ParameterCode.IP_IN_UNKNOWN_PROTOCOLS,true);
    public static final ClientParameterCode IP_STATISTICS_IN_DISCARDS = new ClientParameterCode("IP STATISTICS IN DISCARDS", ParameterCode.IP_IN_DISCARDS,true);
    public static final ClientParameterCode IP_STATISTICS_IN_DELIVERS = new ClientParameterCode("IP STATISTICS IN DELIVERS", ParameterCode.IP_IN_DELIVERS,true);
    public static final ClientParameterCode IP_STATISTICS_OUT_REQUESTS = new ClientParameterCode("IP STATISTICS OUT REQUESTS", ParameterCode.IP_OUT_REQUESTS,true);
    public static final ClientParameterCode IP_STATISTICS_OUT_DISCARDS = new ClientParameterCode("IP STATISTICS OUT DISCARDS", ParameterCode.IP_OUT_DISCARDS,true);
    public static final ClientParameterCode IP_STATISTICS_OUT_NO_ROUTES = new ClientParameterCode("IP STATISTICS OUT NO ROUTES", ParameterCode.IP_OUT_NO_ROUTES,true);
    /**
     * REASSEMBLED FRAGMENTS RECEIVED pairs with IP_REASM_REQDS.
     */
    public static final ClientParameterCode IP_STATISTICS_REASSEMBLED_FRAGMENTS_RECEIVED = new ClientParameterCode("IP STATISTICS REASSEMBLED FRAGMENTS RECEIVED", ParameterCode.IP_REASM_REQDS,true);
    public static final ClientParameterCode IP_STATISTICS_REASSEMBLED_FRAGMENTS_OK = new ClientParameterCode("IP STATISTICS REASSEMBLED FRAGMENTS OK", ParameterCode.IP_REASM_OK,true);
    /**
     * The display name says REASSEMBLED FRAGMENTS, and the server code is IP_REASM_FAIL.
     */
    public static final ClientParameterCode IP_STATISTICS_REASSEMBLED_FRAGMENTS = new ClientParameterCode("IP STATISTICS REASSEMBLED FRAGMENTS", ParameterCode.IP_REASM_FAIL,true);
    public static final ClientParameterCode IP_STATISTICS_FRAGMENTS_OK = new ClientParameterCode("IP STATISTICS FRAGMENTS OK", ParameterCode.IP_FRAG_OK,true);
    public static final ClientParameterCode IP_STATISTICS_FAILED_TO_FRAGMENT = new ClientParameterCode("IP STATISTICS FAILED TO FRAGMENT", ParameterCode.IP_FRAG_FAIL,true);
    public static final ClientParameterCode IP_STATISTICS_FRAGMENTS_GENERATED = new ClientParameterCode("IP STATISTICS FRAGMENTS GENERATED", ParameterCode.IP_FRAG_CREATES,true);
    public static final ClientParameterCode IP_STATISTICS_ROUTING_DISCARDS = new ClientParameterCode("IP STATISTICS ROUTING DISCARDS", ParameterCode.IP_ROUTING_DISCARDS,true);
    /**
     * Three name-only per-second IP constants close the group.
     */
    public static final ClientParameterCode IP_STATISTICS_IN_RECEIVES_PER_SEC = new ClientParameterCode("IP STATISTICS IN RECEIVES PER SEC");
    public static final ClientParameterCode IP_STATISTICS_IN_DELIVERS_PER_SEC = new ClientParameterCode("IP STATISTICS IN DELIVERS PER SEC");
    public static final ClientParameterCode IP_STATISTICS_OUT_REQUESTS_PER_SEC = new ClientParameterCode("IP STATISTICS OUT REQUESTS PER SEC");
    
    // icmp statistics parameters
    public static final ClientParameterCode ICMP_STATISTICS_VSWITCH_OWNER = new ClientParameterCode("ICMP STATISTICS VSWITCH OWNER");
    /**
     * ICMP received messages pair with ICMP_IN_MSGS. The ICMP counters that follow alternate
     * between IN and OUT server codes.
     */
    public static final ClientParameterCode ICMP_STATISTICS_RECEIVED_MESSEGES = new ClientParameterCode("ICMP STATISTICS RECEIVED MESSEGES", ParameterCode.ICMP_IN_MSGS,true);
    public static final ClientParameterCode ICMP_STATISTICS_SENT_MESSEGES = new ClientParameterCode("ICMP STATISTICS SENT MESSEGES", ParameterCode.ICMP_OUT_MSGS,true);
    public static final ClientParameterCode ICMP_STATISTICS_IN_ERRORS = new ClientParameterCode("ICMP STATISTICS IN ERRORS", ParameterCode.ICMP_IN_ERRORS,true);
    public static final ClientParameterCode ICMP_STATISTICS_OUT_ERRORS = new ClientParameterCode("ICMP STATISTICS OUT ERRORS", ParameterCode.ICMP_OUT_ERRORS,true);
    public static final ClientParameterCode ICMP_STATISTICS_IN_DESTINATION_UNREACHED = new ClientParameterCode("ICMP STATISTICS IN DESTINATION UNREACHED", ParameterCode.ICMP_IN_DEST_UNREACH,true);
    public static final ClientParameterCode ICMP_STATISTICS_OUT_DESTINATION_UNREACHED = new ClientParameterCode("ICMP STATISTICS OUT DESTINATION UNREACHED", ParameterCode.ICMP_OUT_DEST_UNREACHS,true);
    public static final ClientParameterCode ICMP_STATISTICS_IN_TIME_EXCEEDED = new ClientParameterCode("ICMP STATISTICS IN TIME EXCEEDED", ParameterCode.ICMP_IN_TIME_EXCDS,true);
    public static final ClientParameterCode ICMP_STATISTICS_OUT_TIME_EXCEEDED = new ClientParameterCode("ICMP STATISTICS OUT TIME EXCEEDED", ParameterCode.ICMP_OUT_TIME_EXCDS,true);
    public static final ClientParameterCode ICMP_STATISTICS_IN_PARAMETER_PROBLEMS = new ClientParameterCode("ICMP STATISTICS IN PARAMETER PROBLEMS", ParameterCode.ICMP_IN_PARAMS_PROBS,true);
    public static final ClientParameterCode ICMP_STATISTICS_OUT_PARAMETER_PROBLEMS = new ClientParameterCode("ICMP STATISTICS OUT PARAMETER PROBLEMS", ParameterCode.ICMP_OUT_PARAMS_PROBS,true);
    public static final ClientParameterCode ICMP_STATISTICS_IN_SOURCE_QUENCH = new ClientParameterCode("ICMP STATISTICS IN SOURCE QUENCH", ParameterCode.ICMP_IN_SRC_QUENCHES,true);
    public static final ClientParameterCode ICMP_STATISTICS_OUT_SOURCE_QUENCH = new ClientParameterCode("ICMP STATISTICS OUT SOURCE QUENCH", ParameterCode.ICMP_OUT_SRC_QUENCHES,true);
    public static final ClientParameterCode ICMP_STATISTICS_IN_REDIRECT = new ClientParameterCode("ICMP STATISTICS IN REDIRECT", ParameterCode.ICMP_IN_REDIRECTS,true);
    public static final ClientParameterCode ICMP_STATISTICS_OUT_REDIRECT = new ClientParameterCode("ICMP STATISTICS OUT REDIRECT", ParameterCode.ICMP_OUT_REDIRECTS,true);
    public static final ClientParameterCode ICMP_STATISTICS_IN_ECHOS = new ClientParameterCode("ICMP STATISTICS IN ECHOS", ParameterCode.ICMP_IN_ECHOES,true);
    public static final ClientParameterCode ICMP_STATISTICS_OUT_ECHOS = new ClientParameterCode("ICMP STATISTICS OUT ECHOS", ParameterCode.ICMP_OUT_ECHOES,true);
    public static final ClientParameterCode ICMP_STATISTICS_IN_ECHOS_REPLY = new ClientParameterCode("ICMP STATISTICS IN ECHOS REPLY", ParameterCode.ICMP_IN_ECHO_REPS,true);
    public static final ClientParameterCode ICMP_STATISTICS_OUT_ECHOS_REPLY = new ClientParameterCode("ICMP STATISTICS OUT ECHOS REPLY", ParameterCode.ICMP_OUT_ECHO_REPS,true);
    public static final ClientParameterCode ICMP_STATISTICS_RECEIVED_TIMESTAMPS = new ClientParameterCode("ICMP STATISTICS RECEIVED TIMESTAMPS", ParameterCode.ICMP_IN_TIMESTAMPS,true);
    public static final ClientParameterCode ICMP_STATISTICS_SENT_TIMESTAMPS = new ClientParameterCode("ICMP STATISTICS SENT TIMESTAMPS", ParameterCode.ICMP_OUT_TIMESTAMPS,true);
    public static final ClientParameterCode ICMP_STATISTICS_RECEIVED_TIMESTAMPS_REPLY = new ClientParameterCode("ICMP STATISTICS RECEIVED TIMESTAMPS REPLY", ParameterCode.ICMP_IN_TIMESTAMP_REPS,true);
    public static final ClientParameterCode ICMP_STATISTICS_SENT_TIMESTAMPS_REPLY = new ClientParameterCode("ICMP STATISTICS SENT TIMESTAMPS REPLY", ParameterCode.ICMP_OUT_TIMESTAMP_REPS,true);
    public static final ClientParameterCode ICMP_STATISTICS_RECEIVED_ADDRESS_MASKS = new ClientParameterCode("ICMP STATISTICS RECEIVED ADDRESS MASKS", ParameterCode.ICMP_IN_ADDRESS_MASKS,true);
    public static final ClientParameterCode ICMP_STATISTICS_SENT_ADDRESS_MASKS = new ClientParameterCode("ICMP STATISTICS SENT ADDRESS MASKS", ParameterCode.ICMP_OUT_ADDRESS_MASKS,true);
    public static final ClientParameterCode ICMP_STATISTICS_RECEIVED_ADDRESS_MASKS_REPLY = new ClientParameterCode("ICMP STATISTICS RECEIVED ADDRESS MASKS REPLY", ParameterCode.ICMP_IN_ADDRESS_REPS,true);
    public static final ClientParameterCode ICMP_STATISTICS_SENT_ADDRESS_MASKS_REPLY = new ClientParameterCode("ICMP STATISTICS SENT ADDRESS MASKS REPLY", ParameterCode.ICMP_OUT_ADDRESS_REPS,true);
    /**
     * Four name-only per-second ICMP constants follow.
     */
    public static final ClientParameterCode ICMP_STATISTICS_RECEIVED_MESSEGES_PER_SEC = new ClientParameterCode("ICMP STATISTICS RECEIVED MESSEGES PER SEC");
    public static final ClientParameterCode ICMP_STATISTICS_SENT_MESSEGES_PER_SEC = new ClientParameterCode("ICMP STATISTICS SENT MESSEGES PER SEC");
    public static final ClientParameterCode ICMP_STATISTICS_IN_ERRORS_PER_SEC = new ClientParameterCode("ICMP STATISTICS IN ERRORS PER SEC");
    public static final ClientParameterCode ICMP_STATISTICS_OUT_ERRORS_PER_SEC = new ClientParameterCode("ICMP STATISTICS OUT ERRORS PER SEC");
    
    // tcp statistics parameters
    public static final ClientParameterCode TCP_STATISTICS_VSWITCH_OWNER = new ClientParameterCode("TCP STATISTICS VSWITCH OWNER");
    /**
     * Unlike the TCP counters after it, this uses the two-argument form. The flag ends the same,
     * because true is also the default.
     */
    public static final ClientParameterCode TCP_STATISTICS_NUM_OF_CONNECTIONS = new ClientParameterCode("TCP STATISTICS NUM OF CONNECTIONS",ParameterCode.TCP_CURR_ESTAB);
    /**
     * The TCP counters pass an explicit true and map to the TCP server codes one-to-one.
     */
    public static final ClientParameterCode TCP_STATISTICS_ACTIVE_OPEN = new ClientParameterCode("TCP STATISTICS ACTIVE OPEN", ParameterCode.TCP_ACTIVE_OPENS,true);
    public static final ClientParameterCode TCP_STATISTICS_PASSIVE_OPEN = new ClientParameterCode("TCP STATISTICS PASSIVE OPEN", ParameterCode.TCP_PASSIVE_OPENS,true);
    public static final ClientParameterCode TCP_STATISTICS_ATTEMPT_FAILURE = new ClientParameterCode("TCP STATISTICS ATTEMPT FAILURE", ParameterCode.TCP_ATTEMPT_FAILS,true);
    public static final ClientParameterCode TCP_STATISTICS_RESET_ESTABLISHMENTS = new ClientParameterCode("TCP STATISTICS RESET ESTABLISHMENTS", ParameterCode.TCP_ESTAB_RESETS,true);
    public static final ClientParameterCode TCP_STATISTICS_SEGMENTS_RECEIVED = new ClientParameterCode("TCP STATISTICS SEGMENTS RECEIVED", ParameterCode.TCP_IN_SEGS,true);
    public static final ClientParameterCode TCP_STATISTICS_SEGMENTS_SENT = new ClientParameterCode("TCP STATISTICS SEGMENTS SENT", ParameterCode.TCP_OUT_SEGS,true);
    public static final ClientParameterCode TCP_STATISTICS_SEGMENTS_RETRANSMITTED = new ClientParameterCode("TCP STATISTICS SEGMENTS RETRANSMITTED", ParameterCode.TCP_RETRANS_SEGS,true);
    public static final ClientParameterCode TCP_STATISTICS_ERRORS_RECEIVED = new ClientParameterCode("TCP STATISTICS ERRORS RECEIVED", ParameterCode.TCP_IN_ERRORS,true);
    public static final ClientParameterCode TCP_STATISTICS_RESET_SENT = new ClientParameterCode("TCP STATISTICS RESET SENT", ParameterCode.TCP_OUT_RSTS,true);
    /**
     * Four name-only per-second TCP constants follow.
     */
    public static final ClientParameterCode TCP_STATISTICS_SEGMENTS_RECEIVED_PER_SEC = new ClientParameterCode("TCP STATISTICS SEGMENTS RECEIVED PER SEC");
    public static final ClientParameterCode TCP_STATISTICS_SEGMENTS_SENT_PER_SEC = new ClientParameterCode("TCP STATISTICS SEGMENTS SENT PER SEC");
    public static final ClientParameterCode TCP_STATISTICS_SEGMENTS_RETRANSMITTED_PER_SEC = new ClientParameterCode("TCP STATISTICS SEGMENTS RETRANSMITTED PER SEC");
    public static final ClientParameterCode TCP_STATISTICS_ERRORS_RECEIVED_PER_SEC = new ClientParameterCode("TCP STATISTICS ERRORS RECEIVED PER SEC");

    /**
     * The connection-table columns pair with TCP_CONN server codes and are read-only.
     */
    public static final ClientParameterCode TCP_CONNECTION_LOCAL_ADDRESS = new ClientParameterCode("TCP CONNECTION LOCAL ADDRESS",ParameterCode.TCP_CONN_LOCAL_ADDRESS,true);
    public static final ClientParameterCode TCP_CONNECTION_LOCAL_PORT = new ClientParameterCode("TCP CONNECTION LOCAL PORT",ParameterCode.TCP_CONN_LOCAL_PORTS,true);
    public static final ClientParameterCode TCP_CONNECTION_REMOTE_ADDRESS = new ClientParameterCode("TCP CONNECTION REMOTE ADDRESS",ParameterCode.TCP_CONN_REMOTE_ADDRESS,true);
    public static final ClientParameterCode TCP_CONNECTION_REMOTE_PORT = new ClientParameterCode("TCP CONNECTION REMOTE PORT",ParameterCode.TCP_CONN_REMOTE_PORT,true);
    public static final ClientParameterCode TCP_CONNECTION_STATE = new ClientParameterCode("TCP CONNECTION STATE",ParameterCode.TCP_CONN_STATE,true);

    /**
     * Name-only. Its display text keeps underscores.
     */
    public static final ClientParameterCode TCP_CONNECTIONS_TABLE = new ClientParameterCode("TCP_CONNECTIONS_TABLE");

    // udp statistics parameters
    public static final ClientParameterCode UDP_STATISTICS_VSWITCH_OWNER = new ClientParameterCode("UDP STATISTICS VSWITCH OWNER");
    public static final ClientParameterCode UDP_STATISTICS_DATAGRAMS_RECEIVED = new ClientParameterCode("UDP STATISTICS DATAGRAMS RECEIVED", ParameterCode.UDP_IN_DATAGRAMS,true);
    public static final ClientParameterCode UDP_STATISTICS_DATAGRAMS_SENT = new ClientParameterCode("UDP STATISTICS DATAGRAMS SENT", ParameterCode.UDP_OUT_DATAGRAMS,true);
    /**
     * WRONG PORT DATAGRAMS pairs with UDP_NO_PORTS.
     */
    public static final ClientParameterCode UDP_STATISTICS_WRONG_PORT_DATAGRAMS = new ClientParameterCode("UDP STATISTICS WRONG PORT DATAGRAMS", ParameterCode.UDP_NO_PORTS,true);
    public static final ClientParameterCode UDP_STATISTICS_ERRORS_DATAGRAMS = new ClientParameterCode("UDP STATISTICS ERRORS DATAGRAMS", ParameterCode.UDP_IN_ERRORS,true);
    /**
     * Three name-only per-second UDP constants follow.
     */
    public static final ClientParameterCode UDP_STATISTICS_DATAGRAMS_RECEIVED_PER_SEC = new ClientParameterCode("UDP STATISTICS DATAGRAMS RECEIVED PER SEC");
    public static final ClientParameterCode UDP_STATISTICS_DATAGRAMS_SENT_PER_SEC = new ClientParameterCode("UDP STATISTICS DATAGRAMS SENT PER SEC");
    public static final ClientParameterCode UDP_STATISTICS_ERRORS_DATAGRAMS_PER_SEC = new ClientParameterCode("UDP STATISTICS ERRORS DATAGRAMS PER SEC");
    
    // udp listener parameters
    public static final ClientParameterCode UDP_LISTENER_ADDRESS = new ClientParameterCode("UDP LISTENER ADDRESS", ParameterCode.UDP_LOCAL_ADDRESS,true);
    public static final ClientParameterCode UDP_LISTENER_PORT = new ClientParameterCode("UDP LISTENER PORT", ParameterCode.UDP_LOCAL_PORT,true);

    // iscsi instance statistics
    public static final ClientParameterCode ISCSI_INSTANCE_MIN_VERSION_SUPPORTED = new ClientParameterCode("ISCSI INSTANCE MIN VERSION SUPPORTED", ParameterCode.ISCSI_INSTANCE_VERSION_MIN,true);
    public static final ClientParameterCode ISCSI_INSTANCE_MAX_VERSION_SUPPORTED = new ClientParameterCode("ISCSI INSTANCE MAX VERSION SUPPORTED", ParameterCode.ISCSI_INSTANCE_VERSION_MAX,true);
    public static final ClientParameterCode ISCSI_INSTANCE_VENDOR_ID = new ClientParameterCode("ISCSI INSTANCE VENDOR ID", ParameterCode.ISCSI_INSTANCE_VENDOR_ID,true);
    public static final ClientParameterCode ISCSI_INSTANCE_VENDOR_VERSION = new ClientParameterCode("ISCSI INSTANCE VENDOR VERSION", ParameterCode.ISCSI_INSTANCE_VENDOR_VERSION,true);
    public static final ClientParameterCode ISCSI_INSTANCE_NUM_OF_PORTALS = new ClientParameterCode("ISCSI INSTANCE NUM OF PORTALS", ParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS,true);
    public static final ClientParameterCode ISCSI_INSTANCE_NUM_OF_NODES = new ClientParameterCode("ISCSI INSTANCE NUM OF NODES", ParameterCode.ISCSI_INSTANCE_NUM_OF_NODES,true);
    public static final ClientParameterCode ISCSI_INSTANCE_NUM_OF_SESSIONS = new ClientParameterCode("ISCSI INSTANCE NUM OF SESSIONS", ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS,true);
    public static final ClientParameterCode ISCSI_INSTANCE_NUM_OF_SESSION_FAILURES = new ClientParameterCode("ISCSI INSTANCE NUM OF SESSION FAILURES", ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE,true);
    public static final ClientParameterCode ISCSI_INSTANCE_LAST_FAILURE_TYPE = new ClientParameterCode("ISCSI INSTANCE LAST FAILURE TYPE", ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE,true);
    /**
     * LAST REMOTE NODE NAME pairs with ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME.
     */
    public static final ClientParameterCode ISCSI_INSTANCE_LAST_REMOTE_NODE_NAME = new ClientParameterCode("ISCSI INSTANCE LAST REMOTE NODE NAME", ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME,true);

    // iscsi active session
    public static final ClientParameterCode ISCSI_SESSION_ID = new ClientParameterCode("ISCSI SESSION ID", ParameterCode.ISCSI_SESSION_ID,true);
    public static final ClientParameterCode ISCSI_SESSION_INITIATOR_ALIAS = new ClientParameterCode("ISCSI SESSION INITIATOR ALIAS", ParameterCode.ISCSI_SESSION_INITIATOR_ALIAS,true);
    public static final ClientParameterCode ISCSI_SESSION_INITIATOR_NAME = new ClientParameterCode("ISCSI SESSION INITIATOR NAME", ParameterCode.ISCSI_SESSION_INITIATOR_NAME,true);
    public static final ClientParameterCode ISCSI_SESSION_TARGET_ALIAS = new ClientParameterCode("ISCSI SESSION TARGET ALIAS", ParameterCode.ISCSI_SESSION_TARGET_ALIAS,true);
    public static final ClientParameterCode ISCSI_SESSION_TARGET_NAME = new ClientParameterCode("ISCSI SESSION TARGET NAME", ParameterCode.ISCSI_SESSION_TARGET_NAME,true);
    public static final ClientParameterCode ISCSI_SESSION_ISID = new ClientParameterCode("ISCSI SESSION ISID", ParameterCode.ISCSI_SESSION_ISID,true);
    public static final ClientParameterCode ISCSI_SESSION_TSIH = new ClientParameterCode("ISCSI SESSION TSIH", ParameterCode.ISCSI_SESSION_TSIH,true);
    public static final ClientParameterCode ISCSI_SESSION_TYPE = new ClientParameterCode("ISCSI SESSION TYPE", ParameterCode.ISCSI_SESSION_TYPE,true);
    public static final ClientParameterCode ISCSI_SESSION_DIRECTION = new ClientParameterCode("ISCSI SESSION DIRECTION", ParameterCode.ISCSI_SESSION_DIRECTION,true);
    /**
     * AUTHENTICATION pairs with ISCSI_SESSION_AUTH_IDENTITY.
     */
    public static final ClientParameterCode ISCSI_SESSION_AUTHENTICATION = new ClientParameterCode("ISCSI SESSION AUTHENTICATION", ParameterCode.ISCSI_SESSION_AUTH_IDENTITY,true);

    public static final ClientParameterCode ISCSI_SESSION_STATISTICS_CMD_PDUS = new ClientParameterCode("ISCSI SESSION STATISTICS CMD PDUS",ParameterCode.ISCSI_SESSION_CMD_PDUS,true);
    public static final ClientParameterCode ISCSI_SESSION_STATISTICS_RSP_PDUS = new ClientParameterCode("ISCSI SESSION STATISTICS RSP PDUS",ParameterCode.ISCSI_SESSION_RSP_PDUS,true);
    /**
     * TX BYTES pairs with ISCSI_SESSION_TX_DATA_OCTETS, and RX BYTES with the matching RX code.
     */
    public static final ClientParameterCode ISCSI_SESSION_STATISTICS_TX_BYTES = new ClientParameterCode("ISCSI SESSION STATISTICS TX BYTES",ParameterCode.ISCSI_SESSION_TX_DATA_OCTETS,true);
    public static final ClientParameterCode ISCSI_SESSION_STATISTICS_RX_BYTES = new ClientParameterCode("ISCSI SESSION STATISTICS RX BYTES",ParameterCode.ISCSI_SESSION_RX_DATA_OCTETS,true);
    public static final ClientParameterCode ISCSI_SESSION_STATISTICS_DIGESTS_ERR = new ClientParameterCode("ISCSI SESSION STATISTICS DIGESTS ERR",ParameterCode.ISCSI_SESSION_DIGEST_ERRORS,true);
    public static final ClientParameterCode ISCSI_SESSION_STATISTICS_TIMEOUT_ERR = new ClientParameterCode("ISCSI SESSION STATISTICS TIMEOUT ERR",ParameterCode.ISCSI_SESSION_TIMEOUT_ERRORS,true);
    /**
     * Two name-only per-second session constants follow.
     */
    public static final ClientParameterCode ISCSI_SESSION_STATISTICS_CMD_PDUS_PER_SEC = new ClientParameterCode("ISCSI SESSION STATISTICS CMD PDUS PER SEC");
    public static final ClientParameterCode ISCSI_SESSION_STATISTICS_RSP_PDUS_PER_SEC = new ClientParameterCode("ISCSI SESSION STATISTICS RSP PDUS PER SEC");

    /**
     * Name-only. It has no server key.
     */
    public static final ClientParameterCode ISCSI_SESSION_CONNECTIONS = new ClientParameterCode("ISCSI SESSION CONNECTIONS");

    // iscsi active connection
    public static final ClientParameterCode ISCSI_CONNECTION_STATE = new ClientParameterCode("ISCSI CONNECTION STATE", ParameterCode.ISCSI_CONNECTION_STATE,true);
    public static final ClientParameterCode ISCSI_CONNECTION_LOCAL_IP = new ClientParameterCode("ISCSI CONNECTION LOCAL IP", ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS,true);
    public static final ClientParameterCode ISCSI_CONNECTION_LOCAL_PORT = new ClientParameterCode("ISCSI CONNECTION LOCAL PORT", ParameterCode.ISCSI_CONNECTION_LOCAL_PORT,true);
    public static final ClientParameterCode ISCSI_CONNECTION_REMOTE_IP = new ClientParameterCode("ISCSI CONNECTION REMOTE IP", ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS,true);
    public static final ClientParameterCode ISCSI_CONNECTION_REMOTE_PORT = new ClientParameterCode("ISCSI CONNECTION REMOTE PORT", ParameterCode.ISCSI_CONNECTION_REMOTE_PORT,true);
    public static final ClientParameterCode ISCSI_CONNECTION_CID = new ClientParameterCode("ISCSI CONNECTION CID", ParameterCode.ISCSI_CONNECTION_CID,true);
    public static final ClientParameterCode ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH = new ClientParameterCode("ISCSI CONNECTION MAX RECEIVED PDU LENGTH", ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH,true);
    /**
     * The client name says TRANSMITTED, and the server code is
     * ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH.
     */
    public static final ClientParameterCode ISCSI_CONNECTION_MAX_TRANSMITTED_PDU_LENGTH = new ClientParameterCode("ISCSI CONNECTION MAX TRANSMITTED PDU LENGTH", ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH,true);
    public static final ClientParameterCode ISCSI_CONNECTION_HEADER_INTEGRITY = new ClientParameterCode("ISCSI CONNECTION HEADER INTEGRITY", ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY,true);
    public static final ClientParameterCode ISCSI_CONNECTION_DATA_INTEGRITY = new ClientParameterCode("ISCSI CONNECTION DATA INTEGRITY", ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY,true);


    // iscsi remote initiator parameters
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_NAME = new ClientParameterCode("ISCSI REMOTE INITIATOR NAME", ParameterCode.ISCSI_REMOTE_INITIATOR_NAME,true);
    /**
     * Name-only between two mapped entries, so it converts to the null key.
     */
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_ALIAS = new ClientParameterCode("ISCSI REMOTE INITIATOR ALIAS");
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES = new ClientParameterCode("ISCSI REMOTE INITIATOR ATTACHED TIMES", ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES,true);
    /**
     * The field says SESSIONS, and the display text says SESSION. It is name-only.
     */
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_SESSIONS = new ClientParameterCode("ISCSI REMOTE INITIATOR SESSION");
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_OUT_COMMANDS = new ClientParameterCode("ISCSI REMOTE INITIATOR OUT COMMANDS", ParameterCode.ISCSI_REMOTE_OUT_COMMANDS,true);
    /**
     * READ MB and WRITTEN MB use the two-argument form and are read-only, like their explicit-true
     * neighbours.
     */
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_READ_MB = new ClientParameterCode("ISCSI REMOTE INITIATOR READ MB", ParameterCode.ISCSI_REMOTE_READ_MB);
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_WRITTEN_MB = new ClientParameterCode("ISCSI REMOTE INITIATOR WRITTEN MB", ParameterCode.ISCSI_REMOTE_WRITTEN_MB);
    /**
     * Three name-only per-second constants follow.
     */
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_OUT_CMDS_PER_SEC = new ClientParameterCode("ISCSI REMOTE INITIATOR OUT CMDS PER SEC");
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_WRITTEN_MB_PER_SEC = new ClientParameterCode("ISCSI REMOTE INITIATOR WRITTEN MB PER SEC");
    public static final ClientParameterCode ISCSI_REMOTE_INITIATOR_READ_MB_PER_SEC = new ClientParameterCode("ISCSI REMOTE INITIATOR READ MB PER SEC");

    // iscsi remote target parameters
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_NAME = new ClientParameterCode("ISCSI REMOTE TARGET NAME", ParameterCode.SCSI_REMOTE_TARGET_NAME,true);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_ALIAS = new ClientParameterCode("ISCSI REMOTE TARGET ALIAS", ParameterCode.SCSI_REMOTE_TARGET_ALIAS,true);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_IS_CONFIGURED = new ClientParameterCode("ISCSI REMOTE TARGET IS CONFIGURED", ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED,true);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_IS_DISCOVERED = new ClientParameterCode("ISCSI REMOTE TARGET IS DISCOVERED", ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED,true);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_LOGIN_STATUS = new ClientParameterCode("ISCSI REMOTE TARGET LOGIN STATUS", ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS,true);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_FAILURE_TYPE = new ClientParameterCode("ISCSI REMOTE TARGET FAILURE TYPE", ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE,true);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_NUM_OF_PORTALS = new ClientParameterCode("ISCSI REMOTE TARGET NUM OF PORTALS", ParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS,true);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_CHAP_USER_NAME = new ClientParameterCode("ISCSI REMOTE TARGET CHAP USER NAME", ParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME,true);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_CHAP_PASSWORD = new ClientParameterCode("ISCSI REMOTE TARGET CHAP PASSWORD", ParameterCode.ISCSI_REMOTE_TARGET_CHAP_PASSWORD,true);
    /**
     * Sessions and connected initiators are name-only.
     */
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_SESSIONS = new ClientParameterCode("ISCSI REMOTE TARGET SESSIONS");
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_CONNECTED_INITIATORS = new ClientParameterCode("ISCSI REMOTE TARGET CONNECTED INITIATORS");

    // iscsi remote portal parameters
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_PORTAL_IP = new ClientParameterCode("ISCSI REMOTE TARGET PORTAL IP", ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_PORTAL_PORT = new ClientParameterCode("ISCSI REMOTE TARGET PORTAL PORT", ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG = new ClientParameterCode("ISCSI REMOTE TARGET PORTAL GROUP TAG", ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG);
    public static final ClientParameterCode ISCSI_REMOTE_TARGET_PORTAL_CONNECTED_VSWITCHES = new ClientParameterCode("ISCSI REMOTE TARGET PORTAL CONNECTED VSWITCHES", ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_CONNECTED_VSWITCHES);



    /**
     * No flag is passed, so the site alias is read-only, unlike several other alias constants in
     * this class.
     */
    public static final ClientParameterCode SITE_ALIAS = new ClientParameterCode("SITE ALIAS", ParameterCode.SITE_ALIAS);
    /**
     * PARENT SITE pairs with PARENT_SITE_ID.
     */
    public static final ClientParameterCode PARENT_SITE = new ClientParameterCode("PARENT SITE", ParameterCode.PARENT_SITE_ID);

    /**
     * The consistency-group alias and state map to DR_VIRT_GROUP codes rather than
     * DR_CONSISTENCY_GROUP codes.
     */
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_ALIAS = new ClientParameterCode("DR CONSISTENCY GROUP ALIAS", ParameterCode.DR_VIRT_GROUP_ALIAS);
    /**
     * Name-only, so a value keyed by it converts to the null key.
     */
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_PAIRS = new ClientParameterCode("DR CONSISTENCY GROUP PAIRS"); 
    /**
     * The display text keeps the field name with underscores.
     */
    public static final ClientParameterCode DR_VIRT_GROUP_ELEMENTS_COUNT = new ClientParameterCode("DR_VIRT_GROUP_ELEMENTS_COUNT", ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT); 
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_STATE = new ClientParameterCode("DR CONSISTENCY GROUP STATE", ParameterCode.DR_VIRT_GROUP_STATE);
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_MODE = new ClientParameterCode("DR_CONSISTENCY_GROUP_MODE", ParameterCode.DR_CONSISTENCY_GROUP_MODE);
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE = new ClientParameterCode("DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE", ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE);
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_REPLICATION_STATE = new ClientParameterCode("DR_CONSISTENCY_GROUP_REPLICATION_STATE", ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE);
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_PENDING_DATA = new ClientParameterCode("DR_CONSISTENCY_GROUP_PENDING_DATA", ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA);
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_PENDING_PITS = new ClientParameterCode("DR_CONSISTENCY_GROUP_PENDING_PITS", ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS);
    /**
     * The display text DR_GROUP_NEXT_REPLICATION_SCHEDULE is shorter than the field name, and
     * toString returns it as written.
     */
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE = new ClientParameterCode("DR_GROUP_NEXT_REPLICATION_SCHEDULE", ParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE);
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_LAST_PIT_MERGE = new ClientParameterCode("DR_GROUP_LAST_PIT_MERGE", ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE);
    /**
     * Three name-only group constants follow. Their display texts use NOT_REPLICATE and NOT_MERGE.
     */
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_NOT_REPLICATED_PITS = new ClientParameterCode("DR_CONSISTENCY_GROUP_NOT_REPLICATE_PITS");
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_NOT_REPLICATED_DATA = new ClientParameterCode("DR_CONSISTENCY_GROUP_NOT_REPLICATE_DATA");
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_NOT_MERGED_PITS = new ClientParameterCode("DR_CONSISTENCY_GROUP_NOT_MERGE_PITS");



    
    /**
     * Seven server codes map back to this one constant, so getClientParameterCode returns it for
     * any of them. getParameterCode, and therefore transformToParameterCode, use only the first
     * code, DR_CONSISTENCY_GROUP_PIT_POLICY_ID. The other six are never produced when converting
     * from client to server keys.
     */
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_REPLICATION_POLICY =
        new ClientParameterCode("DR CONSISTENCY GROUP REPLICATION POLICY",
                        new ParameterCode[]{
                        ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID,
                        ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM1,
                        ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM2,
                        ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID,
                        ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_RUN_EVERY,
                        ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_START_AT,
                        ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_TYPE});

    /**
     * Like the replication policy above, all seven transfer-policy codes look up this constant.
     * Only DR_CONSISTENCY_GROUP_TRANS_POLICY_ID is returned by getParameterCode.
     */
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_TRANSFER_POLICY =
        new ClientParameterCode("DR CONSISTENCY GROUP TRANSFER POLICY",
                        new ParameterCode[]{
                        ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID,
                        ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM1,
                        ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM2,
                        ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID,
                        ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_RUN_EVERY,
                        ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_START_AT,
                        ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_TYPE});

    /**
     * Three merge-policy codes look up this constant. getParameterCode returns
     * DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, the first element.
     */
    public static final ClientParameterCode DR_CONSISTENCY_GROUP_MERGE_POLICY =
        new ClientParameterCode("DR CONSISTENCY GROUP MERGE POLICY",
            new ParameterCode[]{
            ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID,
            ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID,
            ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_TYPE});

    // extended pair parameters
    public static final ClientParameterCode DR_EXTENDED_PAIR_PAIR = new ClientParameterCode("DR EXTENDED PAIR PAIR");

    /**
     * The first three async-pair constants are name-only.
     */
    public static final ClientParameterCode DR_ASYNC_PAIR_CONSISTENCY_GROUP = new ClientParameterCode("DR_ASYNC_PAIR_CONSISTENCY_GROUP");
    public static final ClientParameterCode DR_ASYNC_PAIR_PRIMARY_JOURNAL_VOLUME = new ClientParameterCode("DR_ASYNC_PAIR_PRIMARY_JOURNAL_VOLUME");
    public static final ClientParameterCode DR_ASYNC_PAIR_SECONDARY_JOURNAL_VOLUME = new ClientParameterCode("DR_ASYNC_PAIR_SECONDARY_JOURNAL_VOLUME");
    /**
     * Pending data and pending PITs are the only mapped async-pair entries before the snapshot
     * constants.
     */
    public static final ClientParameterCode DR_ASYNC_PAIR_PENDING_DATA = new ClientParameterCode("DR_ASYNC_PAIR_PENDING_DATA",ParameterCode.DR_ASYNC_PAIR_PENDING_DATA);
    public static final ClientParameterCode DR_ASYNC_PAIR_PENDING_PITS = new ClientParameterCode("DR_ASYNC_PAIR_PENDING_PITS",ParameterCode.DR_ASYNC_PAIR_PENDING_PITS);
    /**
     * Three name-only async-pair constants follow, matching the three name-only group constants
     * above.
     */
    public static final ClientParameterCode DR_ASYNC_PAIR_NOT_REPLICATED_PITS = new ClientParameterCode("DR_ASYNC_PAIR_NOT_REPLICATE_PITS");
    public static final ClientParameterCode DR_ASYNC_PAIR_NOT_REPLICATED_DATA = new ClientParameterCode("DR_ASYNC_PAIR_NOT_REPLICATE_DATA");
    public static final ClientParameterCode DR_ASYNC_PAIR_NOT_MERGED_PITS = new ClientParameterCode("DR_ASYNC_PAIR_NOT_MERGE_PITS");
    /**
     * A null server code still goes through the array constructor. serverCodes becomes a
     * one-element array holding null, so getParameterCode returns null, and the reverse map gets
     * an entry under the null key, which HashMap permits. This line and the next are the only ones
     * that use the four-argument constructor, so they are the only constants for which isNullable
     * returns true.
     */
    public static final ClientParameterCode DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME = new ClientParameterCode("DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME", null,false, true);
    /**
     * This also registers under the null key and replaces the entry put by the line above. As a
     * result, getClientParameterCode(null) returns this constant rather than the primary one.
     */
    public static final ClientParameterCode DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME = new ClientParameterCode("DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME", null,false, true);
    /**
     * Maps to DR_ASYNC_PAIR_SNAPSHOT_ID. The primary and secondary snapshot constants above carry
     * null, so this is the only snapshot entry with a server key.
     */
    public static final ClientParameterCode DR_ASYNC_PAIR_SNAPSHOT_VOLUME = new ClientParameterCode("DR_ASYNC_PAIR_SNAPSHOT_VOLUME",ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
    public static final ClientParameterCode DR_ASYNC_PAIR_REPLICATION_STATE = new ClientParameterCode("DR_ASYNC_PAIR_REPLICATION_STATE",ParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE);
    public static final ClientParameterCode DR_ASYNC_PAIR_LAST_PIT_MERGE = new ClientParameterCode("DR_ASYNC_PAIR_LAST_PIT_MERGE",ParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE);
    /**
     * Name-only. It closes the async-pair group.
     */
    public static final ClientParameterCode DR_ASYNC_PAIR_OFFLINE_LOCAL_COPY = new ClientParameterCode("DR_ASYNC_PAIR_OFFLINE_LOCAL_COPY");


    // pair common parameters
    public static final ClientParameterCode DR_PAIR_PRIMARY_SITE = new ClientParameterCode("DR PAIR PRIMARY SITE");
    public static final ClientParameterCode DR_PAIR_PRIMARY_VOLUME = new ClientParameterCode("DR PAIR PRIMARY VOLUME");
    public static final ClientParameterCode DR_PAIR_LOCAL_SECONDARY_VOLUME = new ClientParameterCode("DR PAIR LOCAL SECONDARY VOLUME");
    public static final ClientParameterCode DR_PAIR_SECONDARY_SITE = new ClientParameterCode("DR PAIR SECONDARY SITE");
    public static final ClientParameterCode DR_PAIR_SECONDARY_VOLUME = new ClientParameterCode("DR PAIR SECONDARY VOLUME");

    public static final ClientParameterCode DR_PAIR_REMOTE_PRIMARY_VOLUME = new ClientParameterCode("DR PAIR REMOTE PRIMARY VOLUME");

    /**
     * The display text says INITIAL SYNC POLICY, and the server code is DR_PAIR_INITIAL_SYNC_TYPE.
     */
    public static final ClientParameterCode DR_PAIR_INITIAL_SYNC_TYPE = new ClientParameterCode("DR PAIR INITIAL SYNC POLICY", ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
    public static final ClientParameterCode DR_PAIR_INITIAL_SYNC_STATE = new ClientParameterCode("DR_PAIR_INITIAL_SYNC_STATE", ParameterCode.DR_PAIR_INITIAL_SYNC_STATE);
    public static final ClientParameterCode DR_PAIR_STATE = new ClientParameterCode("DR PAIR STATE", ParameterCode.DR_PAIR_STATE);
    public static final ClientParameterCode DR_PAIR_MODE = new ClientParameterCode("DR PAIR MODE", ParameterCode.DR_PAIR_MODE);
    public static final ClientParameterCode DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED = new ClientParameterCode("DR PAIR ONLINE INIT SYNC DATA TRANSFFERED", ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED);

    /**
     * Mapped one-to-one. It is read-only.
     */
    public static final ClientParameterCode DR_SYNC_PAIR_REPLICATION_STATE = new ClientParameterCode("DR_SYNC_PAIR_REPLICATION_STATE",ParameterCode.DR_SYNC_PAIR_REPLICATION_STATE);

    /**
     * Local and remote cluster are name-only.
     */
    public static final ClientParameterCode DR_LOCAL_CLUSTER = new ClientParameterCode("DR LOCAL CLUSTER");
    public static final ClientParameterCode DR_REMOTE_CLUSTER = new ClientParameterCode("DR REMOTE CLUSTER");

    /**
     * SYNC_PAIR_CF, ASYNC_PAIR_CF and CONSISTENCY_GROUP_CF all look up this one constant.
     * Converting back with getParameterCode always yields SYNC_PAIR_CF.
     */
    public static final ClientParameterCode DR_CF = new ClientParameterCode("DR CF",new ParameterCode[]{ParameterCode.SYNC_PAIR_CF,ParameterCode.ASYNC_PAIR_CF,ParameterCode.CONSISTENCY_GROUP_CF});
    /**
     * Name-only. Unlike DR_CF above, it has no server codes.
     */
    public static final ClientParameterCode DR_CF_STATE = new ClientParameterCode("DR CF STATE");

    // schedulers parameters in DR components
    public static final ClientParameterCode DR_POLICY_METHOD = new ClientParameterCode("DR POLICY METHOD");
    public static final ClientParameterCode DR_POLICY_RUN_EVERY = new ClientParameterCode("DR POLICY RUN EVERY");
    public static final ClientParameterCode DR_POLICY_START_AT_DATE_AND_TIME = new ClientParameterCode("DR POLICY START AT DATE AND TIME");
    public static final ClientParameterCode DR_POLICY_START_AT_METHOD = new ClientParameterCode("DR POLICY START AT METHOD");

    // pit parameters
    public static final ClientParameterCode DR_PIT_PARENT = new ClientParameterCode("DR PIT PARENT");
    public static final ClientParameterCode DR_PIT_CLUSTER = new ClientParameterCode("DR PIT CLUSTER");
    public static final ClientParameterCode DR_PIT_DATE = new ClientParameterCode("DR PIT DATE", ParameterCode.DR_PIT_DATE);
    public static final ClientParameterCode DR_PIT_STATE = new ClientParameterCode("DR PIT STATE", ParameterCode.DR_PIT_STATE);
    public static final ClientParameterCode DR_PIT_TOTAL_DATA = new ClientParameterCode("DR PIT TOTAL DATA", ParameterCode.DR_PIT_TOTAL_DATA);
    public static final ClientParameterCode DR_PIT_PENDING_DATA = new ClientParameterCode("DR PIT PENDING DATA", ParameterCode.DR_PIT_PENDING_DATA);
    /**
     * The display text says UPDATE TIME, and the server code is DR_PIT_LAST_UPDATE.
     */
    public static final ClientParameterCode DR_PIT_LAST_UPDATE = new ClientParameterCode("DR PIT UPDATE TIME",ParameterCode.DR_PIT_LAST_UPDATE);
    public static final ClientParameterCode DR_PIT_TRANSFER_RATE = new ClientParameterCode("DR PIT TRANSFER RATE",ParameterCode.DR_PIT_TRANSFER_RATE);
    public static final ClientParameterCode DR_PIT_PARENT_LAST_UPDATE = new ClientParameterCode("DR PIT PARENT LAST UPDATE",ParameterCode.DR_PIT_PARENT_LAST_UPDATE);
    
    
    // iscsi LU parameters
    public static final ClientParameterCode LU_LUN = new ClientParameterCode("LU LUN NUMBER",ParameterCode.LU_LUN_NUMBER);
    public static final ClientParameterCode LU_PARENT_TARGET = new ClientParameterCode("LU PARENT",ParameterCode.LU_PARENT);
    /**
     * VOLUME CHILD pairs with LU_VOLUME_ID.
     */
    public static final ClientParameterCode LU_VOLUME_CHILD = new ClientParameterCode("LU VOLUME CHILD",ParameterCode.LU_VOLUME_ID);
    /**
     * Three name-only LU constants follow.
     */
    public static final ClientParameterCode LU_DEVICE_STATE = new ClientParameterCode("LU DEVICE STATE");
    public static final ClientParameterCode LU_DEVICE_STATUS = new ClientParameterCode("LU DEVICE STATUS");
    public static final ClientParameterCode LU_DEVICE_REVISION_ID = new ClientParameterCode("LU DEVICE REVISION ID");
    public static final ClientParameterCode LU_SERIAL_NUMBER = new ClientParameterCode("LU SERIAL NUMBER",ParameterCode.LU_SERIAL_NUMBER);

    // raid trap parameters
    public static final ClientParameterCode RAID_TRAP_VSWITCH_ID = new ClientParameterCode("RAID_TRAP_VSWITCH_ID");
    public static final ClientParameterCode RAID_TRAP_DEVICE_HOST_IP = new ClientParameterCode("RAID_TRAP_DEVICE_HOST_IP",ParameterCode.RAID_TRAP_DEVICE_HOST_IP);
    public static final ClientParameterCode RAID_TRAP_DEVICE_HOST_NAME = new ClientParameterCode("RAID_TRAP_DEVICE_HOST_NAME",ParameterCode.RAID_TRAP_DEVICE_HOST_NAME);
    public static final ClientParameterCode RAID_TRAP_DEVICE_USER_LABEL = new ClientParameterCode("RAID_TRAP_DEVICE_USER_LABEL",ParameterCode.RAID_TRAP_DEVICE_USER_LABEL);
    public static final ClientParameterCode RAID_TRAP_DEVICE_ERROR_CODE = new ClientParameterCode("RAID_TRAP_DEVICE_ERROR_CODE",ParameterCode.RAID_TRAP_DEVICE_ERROR_CODE);
    public static final ClientParameterCode RAID_TRAP_EVENT_TIME = new ClientParameterCode("RAID_TRAP_EVENT_TIME",ParameterCode.RAID_TRAP_EVENT_TIME);
    public static final ClientParameterCode RAID_TRAP_DESCRIPTION = new ClientParameterCode("RAID_TRAP_DESCRIPTION",ParameterCode.RAID_TRAP_DESCRIPTION);
    public static final ClientParameterCode RAID_TRAP_COMPONENT_TYPE = new ClientParameterCode("RAID_TRAP_COMPONENT_TYPE",ParameterCode.RAID_TRAP_COMPONENT_TYPE);
    public static final ClientParameterCode RAID_TRAP_COMPONENT_LOCATION = new ClientParameterCode("RAID_TRAP_COMPONENT_LOCATION",ParameterCode.RAID_TRAP_COMPONENT_LOCATION);

    /**
     * This is the last constant, so it holds the highest code. It has no server code, and toString
     * returns its full-sentence name as written.
     */
    public static final ClientParameterCode DR_AMBIGUITY = new ClientParameterCode("DR element might be in middle of process");


    /**
     * This is the constant's identity; equals compares nothing else. It is assigned from
     * codeCounter at construction, so it equals the constant's position in declaration order,
     * counting from 0.
     */
    private final int code;
    /**
     * This defaults to true. Only the three- and four-argument constructors change it, through
     * setReadonly.
     */
    private boolean readonly = true;
    /**
     * This is set only by the four-argument constructor; every other constant reports false.
     */
    private boolean myCanBeNull = false;
    /**
     * This stays null for constants built from a name alone. Otherwise it holds the array passed
     * to the array constructor, which is non-empty for every constant declared above.
     */
    private ParameterCode[] serverCodes = null;
    /**
     * This is the display text returned by toString and the source of hashCode. It is not unique
     * across constants; sharing a name only shares a hash bucket.
     */
    private final String name;
    /**
     * Static initializers run in textual order, so every constant above has already drawn its code
     * from this counter, starting at the default 0, before this line runs. This initializer then
     * sets the counter back to 0. Codes stay unique only because the constructors are private and
     * run solely while the constants above are being initialized. A constant created after this
     * point would start again at 0, and equals would treat it as ELEMENT_ID.
     */
    private static int codeCounter = 0; 

    /**
     * Every other constructor ends in this one. It draws the next code but does not touch the
     * reverse map, so a constant built only through it is unknown to getClientParameterCode.
     */
    private ClientParameterCode(String name) {
        // Post-increment hands out the current counter and then advances it: ELEMENT_ID reads 0
        // and leaves 1, and VOLUME_EXPOSED reads 1 and leaves 2. Class initialization runs once,
        // on one thread, under the JVM's initialization lock, so no two constants declared above
        // read the same value.
        this.code = codeCounter++;
        // The name is stored without a null check. Every constant above passes a string literal. A
        // null here would make toString return null and hashCode throw NullPointerException.
        this.name = name;
    }

    /**
     * This constructor registers the new constant under each server code in the array. A constant
     * registered later under the same code replaces the earlier one in the map. The array must be
     * non-null, because its length is read, and non-empty, because getParameterCode reads element
     * 0. The array is stored as passed, not copied; every caller passes a fresh array literal or a
     * one-element wrapper.
     */
    private ClientParameterCode(String name, ParameterCode[] serverCodes) {
        // Chaining first means the code is drawn before the array is examined. If the array were
        // null, reading its length would throw during static initialization. That surfaces as
        // ExceptionInInitializerError and leaves the class unusable for the rest of the run.
        this(name);
        // getParameterCode later reads element 0 of this same array. The first server code in each
        // literal is therefore the one used when converting client keys to server keys, and
        // reordering an array changes that result.
        this.serverCodes = serverCodes;
        // This loop is the only place the reverse map is written. It runs only while the constants
        // are being initialized; afterwards the map is only read.
        for(int i = 0; i < serverCodes.length; i++) {
            // HashMap.put returns the value it replaces, and that result is not used, so a
            // repeated server code moves to the newer constant. A null element becomes the null
            // key. Lookups on these keys rely on ParameterCode's own equals and hashCode.
            paramCodeMapping.put(serverCodes[i],this);
        }
    }

    /**
     * A single code is wrapped in a one-element array. A null argument is not rejected: it yields
     * an array holding null and a reverse-map entry under the null key, as
     * DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME shows.
     */
    private ClientParameterCode(String name, ParameterCode serverCode) {
        // For VOLUME_EXPOSED this builds {VOLUME_EXPOSE}, so that constant gets one reverse-map
        // entry and getParameterCode returns VOLUME_EXPOSE. Constants with several codes call the
        // array constructor directly, as the DR policy constants do.
        this(name,new ParameterCode[]{serverCode});
    }

    /**
     * The chained constructors run first, so the code is drawn and the reverse map is updated
     * before either flag is set. For the line-550 constant this means: the next code is taken, the
     * array holding null is registered, readonly becomes false, and myCanBeNull becomes true.
     */
    private ClientParameterCode(String name, ParameterCode serverCode, boolean readonly, boolean canBeNull) {
        // The three-argument call sets readonly first. Neither flag is declared final, but no
        // method other than these constructors assigns them, so both are settled when the
        // constructor returns.
        this(name,serverCode,readonly);
        // The field initializer has already set false. This assignment replaces it with the
        // caller's value, which is true for both constants that reach it.
        myCanBeNull = canBeNull;
    }

    /**
     * Registration happens in the chained constructor before the flag is set. The flag therefore
     * has no effect on the reverse lookup or on getParameterCode.
     */
    private ClientParameterCode(String name, ParameterCode serverCode, boolean readonly) {
        // The two-argument constructor runs first, so the single code is wrapped and registered,
        // and the next sequential code is drawn, before the flag is touched. For VOLUME_ALIAS that
        // code is 4.
        this(name,serverCode);
        // Instance field initializers run as part of the name constructor, before this line, so
        // readonly is already true here. The call overwrites it with false for the writable
        // constants and writes true again for the rest.
        setReadonly(readonly);
    }

    /**
     * This setter is private and called only from the three-argument constructor, so the flag is
     * fixed once the constant exists.
     */
    private void setReadonly(boolean readonly) {
        // A plain assignment. Each constant is a single shared instance, so the value set during
        // initialization is what every caller of isReadonly sees.
        this.readonly = readonly;
    }

    /**
     * hashCode is computed from this string, so the display name also decides hash placement.
     */
    public String toString() {
        // Returns the display text, which can differ from the field name:
        // SNAPSHOT_VOLUME_THRESHOLD prints Load Threshold, and DR_AMBIGUITY prints a whole
        // sentence.
        return name;
    }

    /**
     * This returns true for every constant unless it was built with a false readonly argument, for
     * example VOLUME_ALIAS, TARGET_NAME or the VSWITCH settings.
     */
    public boolean isReadonly() {
        // The value is settled during class initialization, so repeated calls on one constant
        // agree.
        return readonly;
    }

    /**
     * This returns true only for DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME and
     * DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME.
     */
    public boolean isNullable() {
        // For a name-only constant such as DR_AMBIGUITY this returns false, even though
        // getParameterCode also returns null, because the flag is independent of the server code.
        return myCanBeNull;
    }

    /**
     * Only codes are compared; names, server codes and flags play no part. The argument is cast
     * without a type check, so callers must pass a non-null ClientParameterCode. Passing null
     * throws NullPointerException, and passing another type throws ClassCastException; neither
     * returns false. A deserialized copy is a different object from the constant it was written
     * from, but it equals that constant because it carries the same code.
     */
    public boolean equals(Object obj) {
        // ELEMENT_ID.equals(VOLUME_EXPOSED) compares 0 with 1 and returns false. Because the test
        // reduces to int equality, it is symmetric and transitive for any two constants.
        return (code == ((ClientParameterCode) obj).code);
    }

    // returns the first mapped server code, or null when none is mapped
    public ParameterCode getParameterCode() {
        // For constants built with a null server code, serverCodes is not null but its only
        // element is. The result is then null by that second route. For constants built from a
        // name alone, it is null by the first route.
        return (serverCodes != null ? serverCodes[0] : null);
    }

    /**
     * The hash comes from the name, while equality comes from the code. Within one class version,
     * equal codes mean the same constant and therefore the same name, so equal objects always get
     * equal hashes. Constants that share a display name, such as SCSI_DEVICE_VENDOR and
     * PHYSICAL_STORAGE_VENDOR_NAME, only collide in the same bucket and are still told apart by
     * equals.
     */
    public int hashCode() {
        // String.hashCode is defined by the Java platform from the characters alone. A
        // deserialized copy therefore hashes to the same value as the live constant and can find
        // entries keyed by it.
        return this.toString().hashCode();
    }

    /**
     * This is the reverse lookup from a server code. It returns null for any code that no constant
     * registered. For a code registered by several constants, it returns the one declared last.
     * For a code listed by a multi-code constant, it returns that constant whatever the code's
     * position in the array. Calling this static method triggers class initialization first, so
     * every constant has registered before the map is read.
     */
    public static ClientParameterCode getClientParameterCode(ParameterCode parameterCode) {
         // The map is a raw HashMap, so get returns Object and the cast restores the type. Only
         // constructors store values, and each stores itself, so the cast cannot fail. A null
         // argument is accepted and returns whichever constant last registered under the null key.
         return (ClientParameterCode) paramCodeMapping.get(parameterCode);
    }

    // transforms client params to server params
    public static HashMap transformToParameterCode(HashMap hash) {
        // A new map is filled and returned. The input map is only read, so the caller keeps its
        // client-keyed map unchanged.
        HashMap params = new HashMap();
        // A null input map throws NullPointerException here. Iteration follows the input's key
        // order, which is unspecified for a HashMap, so when two keys convert to the same server
        // key, the surviving value depends on that order.
        Iterator iter = hash.keySet().iterator();
        // An empty input skips the loop and yields an empty map. A multi-code key converts to its
        // first code only: {DR_CF: x} becomes {SYNC_PAIR_CF: x}.
        while(iter.hasNext()) {
            // Every key must be a ClientParameterCode; any other type throws ClassCastException
            // here. A null key passes the cast but throws NullPointerException when
            // getParameterCode is called on it.
            ClientParameterCode clientCode = (ClientParameterCode)iter.next();
            // A later key whose server code already has an entry overwrites that entry's value.
            // hash.get finds the value again through the hashCode and equals defined above.
            params.put(clientCode.getParameterCode(),hash.get(clientCode));
        }
        // The result can have fewer entries than the input. For example, {VOLUME_ALIAS: a,
        // VSWITCH_CONNECTED: b, DR_AMBIGUITY: c} becomes two entries: the VOLUME_ALIAS server code
        // maps to a, and the null key holds b or c, depending on iteration order.
        return params;        
    }
}
