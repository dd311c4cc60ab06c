/*
 * Defines a fixed set of typed keys. Each is a singleton ParameterCode built during class
 * initialization, and callers use them to name element attributes, for example as map keys. Every
 * constant takes the next value of a static counter as its integer code, so codes follow
 * declaration order starting at 0, and equals and hashCode compare only that code. Each key also
 * carries a readable description returned by toString, a flag saying whether it counts in the
 * consistency check between v-switches, and a flag saying whether its value may be null.
 * checkConsistencyBetweenVSwitches and getParameterCode test whether this key is present in a map,
 * supplied either by a GeneralLogicObject or by the caller, while the nested Flags class is a
 * standalone pair of booleans not attached to any constant here.
 */
package com.talbenor.nms.server.util;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * Instances are created only by the private constructors below, so the constants are the only
 * instances this class makes itself. Default serialization writes code, descriptionString and both
 * flags. Because the class defines no readResolve, a deserialized instance is a new object rather
 * than the matching constant: == against the constant is false, while equals and hashCode still
 * match because they read only code. That match is correct only while both sides number the
 * constants in the same declaration order.
 */
public class ParameterCode implements Serializable, ParameterCodes
{
    //The logger of this class
    private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * This is the first constant initialized, so it takes code 0. codeCounter still holds its
     * default value 0 when this line runs, because the counter's own initializer appears much
     * further down. The one-argument constructor leaves this key relevant for the consistency
     * check and not nullable, which are the defaults for every constant built without extra
     * arguments.
     */
    public static final ParameterCode ELEMENT_ID = new ParameterCode("ID");

    /**
     * Takes code 1. Passing false makes isCodeRelevantForConsistencyCheck report false for this
     * key while isNullable keeps its default of false. The two-argument constructor changes only
     * the relevance flag.
     */
    public static final ParameterCode ISCSI_CONNECTION_LAST_CHANGE = new ParameterCode("The last update of session connection", false);

    /**
     * Takes codes 2 and 3, in textual order. Blank lines and grouping have no effect on numbering.
     * Only the order in which the static initializers run counts, and that is the order in which
     * the fields appear in the class body.
     */
    public static final ParameterCode ISCSI_SESSION_ID = new ParameterCode("The session id");
    public static final ParameterCode ISCSI_SESSION_DIRECTION = new ParameterCode("The session direction");

    /**
     * Takes codes 4 and 5. Inserting or removing any constant above this point shifts the code of
     * every constant below it. For example, a new constant placed right after ELEMENT_ID would
     * move ISCSI_CONNECTION_LAST_CHANGE from 1 to 2, so equality of serialized instances holds
     * only while the order stays fixed.
     */
    public static final ParameterCode IF_OUT_UNICAST = new ParameterCode("The out unicast packets");
    public static final ParameterCode IF_IN_UNICAST = new ParameterCode("The in unicast packets");

    /**
     * These seven constants take codes 6 through 12: UDP_LOCAL_PORT is 6, TCP_CONN_STATE is 8 and
     * TCP_CONN_REMOTE_PORT is 12. Each uses the default flags, so each is relevant for the
     * consistency check and not nullable.
     */
    public static final ParameterCode UDP_LOCAL_PORT = new ParameterCode("The udp local port");
    public static final ParameterCode UDP_LOCAL_ADDRESS = new ParameterCode("The udp local address");
    public static final ParameterCode TCP_CONN_STATE = new ParameterCode("The tcp connection state");
    public static final ParameterCode TCP_CONN_LOCAL_ADDRESS = new ParameterCode("The tcp connection local address");
    public static final ParameterCode TCP_CONN_LOCAL_PORTS = new ParameterCode("The tcp connection local port");
    public static final ParameterCode TCP_CONN_REMOTE_ADDRESS = new ParameterCode("The tcp connection remote address");
    public static final ParameterCode TCP_CONN_REMOTE_PORT = new ParameterCode("The Tcp connection remote port");

    /**
     * The connection block runs from code 13 here to ISCSI_CONNECTION_CID at 24. The session
     * counters that follow continue at 25 with ISCSI_SESSION_TIMEOUT_ERRORS, all with default
     * flags.
     */
    public static final ParameterCode ISCSI_CONNECTION_DATA_INTEGRITY = new ParameterCode("The connection data integrity");
    public static final ParameterCode ISCSI_CONNECTION_HEADER_INTEGRITY = new ParameterCode("The connection header integrity");
    public static final ParameterCode ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH = new ParameterCode("The max length of transmited pdu in connection");
    public static final ParameterCode ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH = new ParameterCode("The max length of recievied pdu in connection");
    public static final ParameterCode ISCSI_CONNECTION_REMOTE_ADDRESS = new ParameterCode("The connection remote address");
    public static final ParameterCode ISCSI_CONNECTION_REMOTE_PORT = new ParameterCode("The remote connection port");
    public static final ParameterCode ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE = new ParameterCode("The connection remote address type");
    public static final ParameterCode ISCSI_CONNECTION_LOCAL_PORT = new ParameterCode("The connection local port");
    public static final ParameterCode ISCSI_CONNECTION_LOCAL_ADDRESS = new ParameterCode("The connection local address");
    public static final ParameterCode ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE = new ParameterCode("The connection local address type");
    public static final ParameterCode ISCSI_CONNECTION_STATE = new ParameterCode("The connection state");
    public static final ParameterCode ISCSI_CONNECTION_CID = new ParameterCode("The cid connection");
    public static final ParameterCode ISCSI_SESSION_TIMEOUT_ERRORS = new ParameterCode("The session time out errors");
    public static final ParameterCode ISCSI_SESSION_DIGEST_ERRORS = new ParameterCode("The session digest errors");
    public static final ParameterCode ISCSI_SESSION_RX_DATA_OCTETS = new ParameterCode("The rx data octets");
    public static final ParameterCode ISCSI_SESSION_TX_DATA_OCTETS = new ParameterCode("The tx data octets");
    public static final ParameterCode ISCSI_SESSION_RSP_PDUS = new ParameterCode("The session rsp pdus");
    public static final ParameterCode ISCSI_SESSION_CMD_PDUS = new ParameterCode("The session cmd pdus");
    public static final ParameterCode ISCSI_SESSION_CONNECTION_FAILURE_REASON = new ParameterCode("The session connection failure reason");
    public static final ParameterCode ISCSI_SESSION_CONNECTION_STATUS = new ParameterCode("The session connection status");
    public static final ParameterCode ISCSI_SESSION_AUTH_IDENTITY = new ParameterCode("The session authenticaion identity");
    public static final ParameterCode ISCSI_SESSION_TYPE = new ParameterCode("The session type");
    public static final ParameterCode ISCSI_SESSION_TSIH = new ParameterCode("The session TSIH");
    public static final ParameterCode ISCSI_SESSION_TARGET_NAME = new ParameterCode("The target name");
    public static final ParameterCode ISCSI_SESSION_TARGET_ALIAS = new ParameterCode("The target alias");
    public static final ParameterCode ISCSI_SESSION_ISID = new ParameterCode("The session ISID");
    public static final ParameterCode ISCSI_SESSION_INITIATOR_NAME = new ParameterCode("The initator name");
    public static final ParameterCode ISCSI_SESSION_INITIATOR_ALIAS = new ParameterCode("The session intiator alias");
    /**
     * Takes code 41, the last of the session block. The instance constants below resume at 42 with
     * ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME.
     */
    public static final ParameterCode ISCSI_SESSION_STATISTICS_ID = new ParameterCode("The sessions statistics");

    public static final ParameterCode ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME = new ParameterCode("The node name of last remote fail");
    public static final ParameterCode ISCSI_INSTANCE_LAST_FAILURE_TYPE = new ParameterCode("The reason for the last fail of instance");
    public static final ParameterCode ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE = new ParameterCode("The number of the failure sessions");

    public static final ParameterCode ISCSI_INSTANCE_NUM_OF_SESSIONS = new ParameterCode("The number of sessions");
    public static final ParameterCode ISCSI_INSTANCE_NUM_OF_NODES = new ParameterCode("The number of nodes");
    public static final ParameterCode ISCSI_INSTANCE_NUM_OF_PORTALS = new ParameterCode("The number of portals");

    /**
     * Keeps the default flags. The description is display text only: it is what toString returns
     * and plays no part in equals or hashCode, so changing the wording does not affect map lookups
     * by this key.
     */
    public static final ParameterCode ISCSI_INSTANCE_VENDOR_VERSION = new ParameterCode("The vendor revision of the vendor");

    /**
     * Declared among the instance constants, so it takes code 49, between
     * ISCSI_INSTANCE_VENDOR_VERSION at 48 and ISCSI_INSTANCE_VENDOR_ID at 50. The code comes from
     * position alone, not from the prefix of the constant's name.
     */
    public static final ParameterCode SCSI_DEVICE_ALIAS = new ParameterCode("The device alias");

    public static final ParameterCode ISCSI_INSTANCE_VENDOR_ID = new ParameterCode("The vendor id of the instance");

    public static final ParameterCode ISCSI_INSTANCE_VERSION_MAX = new ParameterCode("The max version of the instance");

    public static final ParameterCode ISCSI_INSTANCE_VERSION_MIN = new ParameterCode("The min version of the instance");

    public static final ParameterCode ISCSI_INSTANCE_DESCRIPTION = new ParameterCode("The iscsi instance description");

    /**
     * The UDP and TCP counters continue the sequence at code 54 with UDP_OUT_DATAGRAMS, after
     * ISCSI_INSTANCE_DESCRIPTION at 53. Every constant in these two groups keeps both flag
     * defaults.
     */
    public static final ParameterCode UDP_OUT_DATAGRAMS = new ParameterCode("The out datagram of the udp");
    public static final ParameterCode UDP_IN_ERRORS = new ParameterCode("The in errors of the udp");
    public static final ParameterCode UDP_NO_PORTS = new ParameterCode("The number of ports of udp");
    public static final ParameterCode UDP_IN_DATAGRAMS = new ParameterCode("The in datagram of udp");

    public static final ParameterCode TCP_OUT_RSTS = new ParameterCode("The tcp out resets");
    public static final ParameterCode TCP_IN_ERRORS = new ParameterCode("The in errors in tcp");
    public static final ParameterCode TCP_RETRANS_SEGS = new ParameterCode("The returns segments in tcp");
    public static final ParameterCode TCP_OUT_SEGS = new ParameterCode("The TCP out segments");
    public static final ParameterCode TCP_IN_SEGS = new ParameterCode("The TCP in segments");
    public static final ParameterCode TCP_ESTAB_RESETS = new ParameterCode("The tcp establishements that resets");
    public static final ParameterCode TCP_ATTEMPT_FAILS = new ParameterCode("The tcp attempts that fail");
    public static final ParameterCode TCP_PASSIVE_OPENS = new ParameterCode("The passive tcp connections");
    public static final ParameterCode TCP_ACTIVE_OPENS = new ParameterCode("The active opens tcp connections");
    public static final ParameterCode TCP_CURR_ESTAB = new ParameterCode("the tcp current establishment");

    /**
     * All ICMP constants use the one-argument constructor. Each therefore reports true from
     * isCodeRelevantForConsistencyCheck and false from isNullable, and can be told apart only by
     * its code, not by any flag.
     */
    public static final ParameterCode ICMP_OUT_ADDRESS_REPS = new ParameterCode("The out address replies");
    public static final ParameterCode ICMP_OUT_ADDRESS_MASKS = new ParameterCode("The out adress masks");
    public static final ParameterCode ICMP_OUT_TIMESTAMP_REPS = new ParameterCode("The out timestamp replies");
    public static final ParameterCode ICMP_OUT_TIMESTAMPS = new ParameterCode("The out timestamps");
    public static final ParameterCode ICMP_OUT_ECHO_REPS = new ParameterCode("the out echo replies");
    public static final ParameterCode ICMP_OUT_ECHOES = new ParameterCode("the out echoes");
    public static final ParameterCode ICMP_OUT_REDIRECTS = new ParameterCode("The out packets that redirect");
    public static final ParameterCode ICMP_OUT_SRC_QUENCHES = new ParameterCode("the output source quenches");
    public static final ParameterCode ICMP_OUT_PARAMS_PROBS = new ParameterCode("The out problamtic parameters");
    public static final ParameterCode ICMP_OUT_TIME_EXCDS = new ParameterCode("The out packets that exceed time");
    public static final ParameterCode ICMP_OUT_DEST_UNREACHS = new ParameterCode("the out packets that didnt reach to it's destiny");
    public static final ParameterCode ICMP_OUT_ERRORS = new ParameterCode("The out errors");
    public static final ParameterCode ICMP_OUT_MSGS = new ParameterCode("The out messeges");
    public static final ParameterCode ICMP_IN_ADDRESS_REPS = new ParameterCode("The in address replies");
    public static final ParameterCode ICMP_IN_ADDRESS_MASKS = new ParameterCode("The mask address");
    public static final ParameterCode ICMP_IN_TIMESTAMP_REPS = new ParameterCode("The in timestamp replies");
    public static final ParameterCode ICMP_IN_TIMESTAMPS = new ParameterCode("The in timestams");
    public static final ParameterCode ICMP_IN_ECHO_REPS = new ParameterCode("The in packets of the reply ech");
    public static final ParameterCode ICMP_IN_ECHOES = new ParameterCode("The in packets that echo");
    public static final ParameterCode ICMP_IN_REDIRECTS = new ParameterCode("The in packets that redirect");
    public static final ParameterCode ICMP_IN_SRC_QUENCHES = new ParameterCode("The source quanches in the icmp");
    public static final ParameterCode ICMP_IN_PARAMS_PROBS = new ParameterCode("The number of problemaic parameters");
    public static final ParameterCode ICMP_IN_TIME_EXCDS = new ParameterCode("The number of packets that exceed in time");
    public static final ParameterCode ICMP_IN_DEST_UNREACH = new ParameterCode("The number of packets thats not reach");
    public static final ParameterCode ICMP_IN_ERRORS = new ParameterCode("The number of in errors");
    public static final ParameterCode ICMP_IN_MSGS = new ParameterCode("The number of in messeges");

    /**
     * The IP counters keep the default flags. Their descriptions are independent strings, so two
     * keys may read alike in a display while still being different keys under equals.
     */
    public static final ParameterCode IP_ROUTING_DISCARDS = new ParameterCode("The number of the routing discards packets");
    public static final ParameterCode IP_FRAG_CREATES = new ParameterCode("The number of the fragmention that created");
    public static final ParameterCode IP_FRAG_FAIL = new ParameterCode("The number of the fregmantion that failed");
    public static final ParameterCode IP_FRAG_OK = new ParameterCode("The number of the OK fragmention");
    /**
     * The description starts with a space. toString returns it verbatim and nothing in this class
     * trims it, so any text comparison against toString must include that space.
     */
    public static final ParameterCode IP_REASM_FAIL = new ParameterCode(" The number of the fail reasm");
    public static final ParameterCode IP_REASM_OK = new ParameterCode("The number of OK reasm");
    public static final ParameterCode IP_REASM_REQDS = new ParameterCode("The number of request in reasm");
    public static final ParameterCode IP_OUT_NO_ROUTES = new ParameterCode("The number of the packets that didn't route");
    public static final ParameterCode IP_OUT_DISCARDS = new ParameterCode("The number of the out packets discards");
    public static final ParameterCode IP_OUT_REQUESTS = new ParameterCode("The number of out requests");
    public static final ParameterCode IP_IN_DELIVERS = new ParameterCode("The number of in packets that delivered");
    public static final ParameterCode IP_IN_DISCARDS = new ParameterCode("The number of in packets that discards");
    public static final ParameterCode IP_IN_UNKNOWN_PROTOCOLS = new ParameterCode("The in packets that send in unknown protocol");
    public static final ParameterCode IP_IN_ADDRESS_ERROR = new ParameterCode("The number of error in the in ip address");
    public static final ParameterCode IP_IN_HEADER_ERROR = new ParameterCode("The in packets with header error");
    public static final ParameterCode IP_IN_RECIVES = new ParameterCode("The in packets that recieved");

    /**
     * Keeps the default flags. Like every constant it holds no value itself: a caller pairs it
     * with a value, for example in a map whose containsKey is consulted by getParameterCode.
     */
    public static final ParameterCode INTERFACE_ID = new ParameterCode("The interface that the statistics belong to");
    public static final ParameterCode IF_OUT_OCTET = new ParameterCode("The out octet for the interface");
    public static final ParameterCode IF_IN_OCTET = new ParameterCode("The in octet for the interface");
    public static final ParameterCode IF_DISCONTINUITY = new ParameterCode("The time for disconuity of one of the interfaces");
    public static final ParameterCode IF_IN_UNKNOWN_PROTOCOLS = new ParameterCode("The number of the in packets in unknown protocol");
    public static final ParameterCode IF_OUT_BROADCAST_PKTS = new ParameterCode("The number of the out broadcast packets");

    public static final ParameterCode IF_OUT_MULTICAST_PKTS = new ParameterCode("The number of the out multicast packets");

    public static final ParameterCode IF_IN_BROADCAST_PKTS = new ParameterCode("The number of the in broadcast packets");

    public static final ParameterCode IF_IN_MULTICAST_PKTS = new ParameterCode("The number of the in  multicast packets");

    public static final ParameterCode IF_OUT_ERRORS = new ParameterCode("The number of the out packets that got error");

    public static final ParameterCode IF_OUT_DISCARDS = new ParameterCode("The number of the out packets that was discarded");

    public static final ParameterCode IF_IN_ERRORS = new ParameterCode("The number of in the pacets that got error");

    public static final ParameterCode IF_IN_DISCARDS = new ParameterCode("The number of in packets that was dicarded");

    /**
     * The four plugged-module constants use default flags, so each counts as relevant for the
     * consistency check and none is marked nullable.
     */
    public static final ParameterCode IF_CONNECTED_SFP_CONNECTOR = new ParameterCode("The type of the SFP currently plugged in the interface");
    public static final ParameterCode IF_CONNECTED_SFP_VENDOR_NAME = new ParameterCode("The vendor name of the SFP currently plugged in the interface");
    public static final ParameterCode IF_CONNECTED_SFP_SPEED = new ParameterCode("The speed of the SFP currently plugged in the interface");
    public static final ParameterCode IF_CONNECTED_SFP_VENDOR_OUI = new ParameterCode("The Vendor Organization Unique Identifier of this SFP");

    /**
     * The temperature and threshold constants all use the one-argument constructor. Their order
     * here fixes their codes, one after another from ON_BOARD_WARNING_TEMP_TRESH down to
     * ON_BOARD_TEMP.
     */
    public static final ParameterCode ON_BOARD_WARNING_TEMP_TRESH = new ParameterCode("The warning threshold for board tempeture");

    public static final ParameterCode CPU_WARNING_TEMP_TRESH = new ParameterCode("The warning threshold for CPU tempeture");

    public static final ParameterCode TEMPERATURE_UNITS = new ParameterCode("The unit of the tempeture C or F");

    public static final ParameterCode CPU_FACTORY_TEMP_TRESH = new ParameterCode("The CPU tempeture threshold");

    public static final ParameterCode ON_BOARD_FACTORY_TEMP_TRESH = new ParameterCode("The treshold tempeture of the board");

    public static final ParameterCode CPU_TEMP = new ParameterCode("The CPU tempeture");

    public static final ParameterCode ON_BOARD_TEMP = new ParameterCode("The tempeture on the board");

    /**
     * The fan and power supply counts keep the default flags. Each blank-line-separated
     * declaration still takes the next code, since spacing has no effect on the counter.
     */
    public static final ParameterCode CURR_NUM_OF_WORKING_FANS = new ParameterCode("The number of fan that work write now");

    public static final ParameterCode MAX_NUM_OF_FANS = new ParameterCode("The maximum number of fans");

    public static final ParameterCode CURR_NUM_OF_WORKING_POWER_SUPPLIERS = new ParameterCode("The number of the power supplies that work write now");

    public static final ParameterCode MAX_NUM_OF_POWER_SUPPLIERS = new ParameterCode("The maximum number of power supply");

    /**
     * Default flags. The site and cluster alias keys are separate constants with separate codes
     * even though their descriptions differ only in the noun.
     */
    public static final ParameterCode SITE_ALIAS = new ParameterCode("The alias of the site");

    public static final ParameterCode CLUSTER_ALIAS = new ParameterCode("The alias of the cluster");
    public static final ParameterCode CLUSTER_ID = new ParameterCode("The cluster ID");

    /**
     * The description is built by string concatenation with ClassID.VSWITCH while this class
     * initializes. toString therefore reflects whatever that value is at that moment, and the code
     * is unaffected by it.
     */
    public static final ParameterCode VSWITCH_GROUP_ID = new ParameterCode("The id of the " + ClassID.VSWITCH + " group this element belongs to");

    public static final ParameterCode PARENT_SITE_ID = new ParameterCode("The id of the parent site this element belongs to");

    /**
     * Built with false, so isCodeRelevantForConsistencyCheck reports false for this key while it
     * stays not nullable.
     */
    public static final ParameterCode LAST_UPDATE = new ParameterCode("The time this element was last changed", false);

    /**
     * Also passes false for consistency relevance. Like every constant, its code is assigned in
     * the one-argument constructor that the two-argument form delegates to first.
     */
    public static final ParameterCode VSWITCH_SYS_OID = new ParameterCode("The OID of the VSwitch: VS3000 or VS2000", false);

    public static final ParameterCode VSWITCH_ID = new ParameterCode("The CommKeyClassId of the " + ClassID.VSWITCH + " this element belongs to ");

    /**
     * The manual discovery pair keeps default flags. These are distinct keys with consecutive
     * codes, so a map can hold both side by side.
     */
    public static final ParameterCode PHYSICAL_STORAGE_MANUAL_DISCOVERY = new ParameterCode("Initiate storage discovery process");
    public static final ParameterCode PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS = new ParameterCode("Storage discovery status");
    public static final ParameterCode PHYSICAL_STORAGE_ENTITY_NAME = new ParameterCode("Physical storage SCSI target name");
    public static final ParameterCode PHYSICAL_STORAGE_LUN = new ParameterCode("Physical storage LUN");
    /**
     * Passes true explicitly, which matches the default. The result is identical to building it
     * with the one-argument constructor: relevant for the consistency check and not nullable.
     */
    public static final ParameterCode PHYSICAL_STORAGE_ALIAS = new ParameterCode("Physical storage alias", true);
    /**
     * Built with false, so isCodeRelevantForConsistencyCheck reports false for this key. The
     * neighbouring keys built with one argument report true.
     */
    public static final ParameterCode PHYSICAL_STORAGE_VOLUME_ID = new ParameterCode("Physical storage volume ID", false);
    public static final ParameterCode PHYSICAL_STORAGE_VENDOR_NAME = new ParameterCode("Physical storage vendor name");
    public static final ParameterCode PHYSICAL_STORAGE_INFO = new ParameterCode("Physical storage information");
    /**
     * Passes false for consistency relevance. The nullable flag stays at its default of false
     * because only the three-argument constructor sets it.
     */
    public static final ParameterCode PHYSICAL_STORAGE_OPERATIONAL_STATUS = new ParameterCode("Physical storage operational status", false);
    public static final ParameterCode PHYSICAL_STORAGE_GROUP = new ParameterCode("Physical storage group");
    public static final ParameterCode PHYSICAL_STORAGE_TYPE = new ParameterCode("SCSI device type");
    public static final ParameterCode PHYSICAL_STORAGE_TRANSPORT_TYPE = new ParameterCode("The transport type of the physical storage - FC/SCSI");

    /**
     * The three storage command keys all pass false, so none of them reports relevance for the
     * consistency check.
     */
    public static final ParameterCode PHYSICAL_STORAGE_COM_ADMIN_STATUS = new ParameterCode("The physical storage command admin status", false);
    public static final ParameterCode PHYSICAL_STORAGE_COM_OPER_STATUS = new ParameterCode("The physical storage command operational status", false);
    public static final ParameterCode PHYSICAL_STORAGE_COM_DURATION = new ParameterCode("The physical storage command duration", false);

    public static final ParameterCode PHYSICAL_STORAGE_SERIAL_NUMBER = new ParameterCode("The serial number");
    public static final ParameterCode PHYSICAL_STORAGE_DRIVE_TYPE = new ParameterCode("The Physical Storage Drive Type [SAS/SATA/Other]");
    public static final ParameterCode PHYSICAL_STORAGE_RAID_LEVEL = new ParameterCode("The Raid Level of the Storage");
    public static final ParameterCode PHYSICAL_STORAGE_RAID_STATUS = new ParameterCode("The Raid Status of the Storage");
    public static final ParameterCode PHYSICAL_STORAGE_RAID_CREATION_TIME = new ParameterCode("The Raid Creation Time of the Storage");
    public static final ParameterCode PHYSICAL_STORAGE_RAID_SYSTEM_NAME = new ParameterCode("The Raid Name of the Storage");
    public static final ParameterCode PHYSICAL_STORAGE_RAID_MODEL_NAME = new ParameterCode("The Raid Model of the Storage");
    public static final ParameterCode PHYSICAL_STORAGE_RAID_FIRMWARE_REV = new ParameterCode("The Raid Firmware version of the Storage");
    public static final ParameterCode PHYSICAL_STORAGE_RAID_CONTROLLER_URL1 = new ParameterCode("The Raid First Controller URL");
    public static final ParameterCode PHYSICAL_STORAGE_RAID_CONTROLLER_URL2 = new ParameterCode("The Raid Second Controller URL");

    public static final ParameterCode PHYSICAL_STORAGE_PRODUCT_ID = new ParameterCode("The product id");
    public static final ParameterCode PHYSICAL_STORAGE_REVISION_LEVEL = new ParameterCode("The revision level");
    public static final ParameterCode PHYSICAL_STORAGE_SCSI_VER = new ParameterCode("The SCSI version");
    /**
     * Built with false. The other storage identity keys around it keep the default true relevance.
     */
    public static final ParameterCode PHYSICAL_STORAGE_LU_IDENTIFIER = new ParameterCode("The LU Identifier", false);

    /**
     * The description concatenates ClassID.VSWITCH onto a literal split over two source lines. It
     * is still a single string evaluated once during class initialization.
     */
    public static final ParameterCode PHYSICAL_STORAGE_LAST_UPDATE = new ParameterCode("The last time this Physical Storage has been changed in the " +
            ClassID.VSWITCH);

    /**
     * Its description "Block size" is exactly the same as VIRTUAL_VOLUME_BLOCK_SIZE's. toString
     * gives the same text for both, but their codes differ, so equals is false and they are
     * separate map keys.
     */
    public static final ParameterCode DIRECT_ACCESS_DEVICE_BLOCK_SIZE = new ParameterCode("Block size");
    public static final ParameterCode DIRECT_ACCESS_DEVICE_BLOCK_NUM = new ParameterCode("Number of blocks");
    public static final ParameterCode DIRECT_ACCESS_DEVICE_WCE_STATE = new ParameterCode("Write Cache Enable State");
    public static final ParameterCode DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE = new ParameterCode("Write Cache Enable Enable State");
    public static final ParameterCode DIRECT_ACCESS_DEVICE_WP = new ParameterCode("Write Protected");
    public static final ParameterCode DIRECT_ACCESS_DEVICE_ALLOCABLE = new ParameterCode("Allocable");

    public static final ParameterCode SUB_DIRECT_ACCESS_DEVICE_END_ADDR = new ParameterCode("End address");
    public static final ParameterCode SUB_DIRECT_ACCESS_DEVICE_LENGTH = new ParameterCode("Length");
    public static final ParameterCode SUB_DIRECT_ACCESS_DEVICE_INFO = new ParameterCode("Administrative information");
    public static final ParameterCode SUB_DIRECT_ACCESS_DEVICE_DISK_ID = new ParameterCode("The data of the Disk, that this sub Disk is a part of");
    /**
     * The subdisk alias, status, update and volume keys pass false, while the geometry keys above
     * keep the default true relevance.
     */
    public static final ParameterCode SUB_DIRECT_ACCESS_DEVICE_ALIAS = new ParameterCode("The alias of this Subdisk", false);
    public static final ParameterCode SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS = new ParameterCode("The oper status of this Subdisk", false);
    public static final ParameterCode SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE = new ParameterCode("The last time this subdisk has been changed", false);
    public static final ParameterCode SUB_DIRECT_ACCESS_DEVICE_VOL_ID = new ParameterCode("The volume ID of this subdisk", false);

    /**
     * The four attached RAID keys all pass false for consistency relevance and stay not nullable.
     */
    public static final ParameterCode ATTACHED_RAID_NAME = new ParameterCode("Attached Raid Name", false);
    public static final ParameterCode ATTACHED_RAID_UNIQUE_NAME = new ParameterCode("Attached Raid Unique Name", false);
    public static final ParameterCode ATTACHED_RAID_CTRL_IP1 = new ParameterCode("Attached Raid Ctrl IP 1", false);
    public static final ParameterCode ATTACHED_RAID_CTRL_IP2 = new ParameterCode("Attached Raid Ctrl IP 2", false);

    /**
     * The logical unit identifier keys keep default flags and take consecutive codes in the order
     * listed.
     */
    public static final ParameterCode LU_ID_CODE_SET = new ParameterCode("LU ID Code Set");
    public static final ParameterCode LU_ID_ASSOC = new ParameterCode("LU ID Association");
    public static final ParameterCode LU_ID_TYPE = new ParameterCode("LU ID Type");
    public static final ParameterCode LU_ID_VALUE = new ParameterCode("LU ID Value");

    public static final ParameterCode SCSI_DEVICE_ID = new ParameterCode("The ID of the SCSI device");

    public static final ParameterCode DISCOVERED_TARGET_NAME = new ParameterCode("The Discovered target name");

    /**
     * Built with false. The volume keys that follow mostly do the same, except the virtual volume
     * geometry keys, which use one argument.
     */
    public static final ParameterCode VOLUME_ALIAS = new ParameterCode("The Volume Name", false);

    public static final ParameterCode VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS = new ParameterCode("Actual number of blocks");
    public static final ParameterCode VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS = new ParameterCode("Potential number of blocks");
    /**
     * Shares the description "Block size" with DIRECT_ACCESS_DEVICE_BLOCK_SIZE. The two constants
     * are not equal because equals compares only the counter-assigned codes.
     */
    public static final ParameterCode VIRTUAL_VOLUME_BLOCK_SIZE = new ParameterCode("Block size");
    public static final ParameterCode VIRTUAL_VOLUME_TYPE = new ParameterCode("Virtual volume type");

    /**
     * Uses the three-argument constructor with false and true. isCodeRelevantForConsistencyCheck
     * returns false for it and isNullable returns true, one of the few keys allowed a null value.
     */
    public static final ParameterCode VOLUME_STATE = new ParameterCode("The state of the volume", false, true);
    public static final ParameterCode VOLUME_CHILDREN = new ParameterCode("The children of the volume", false);
    /**
     * Also uses false and true, so this key and VIRTUAL_VOLUME_PARENT below both report isNullable
     * true. VOLUME_CHILDREN between them uses two arguments and stays not nullable.
     */
    public static final ParameterCode VOLUME_POSITION = new ParameterCode("The position of the volume in its parent volume", false, true);
    public static final ParameterCode VIRTUAL_VOLUME_PARENT = new ParameterCode("The parent of the volume", false, true);
    public static final ParameterCode VOLUME_EXPOSE = new ParameterCode("The Exposure state of the volume", false);

    public static final ParameterCode VOLUME_EXPANDABLE = new ParameterCode("The volume is Expandable in the Cluster point of view", false);
    public static final ParameterCode VOLUME_RETRACTABLE = new ParameterCode("The volume is Retractable in the Cluster point of view", false);

    /**
     * The three parent and logical unit keys use one argument and are therefore relevant for the
     * consistency check, unlike the volume state keys just above.
     */
    public static final ParameterCode VIRTUAL_VOLUME_MY_PARENTS_CHILDREN = new ParameterCode("The list of all children of the parent of the volume");
    public static final ParameterCode VIRTUAL_VOLUME_LU = new ParameterCode("The LU above this volume (if exist)");
    public static final ParameterCode VIRTUAL_VOLUME_LU_ID = new ParameterCode("The LU id of this volume");

    public static final ParameterCode VIRTUAL_VOLUME_STRIPE_SIZE = new ParameterCode("The Stripe size, in case of Striped Volume");

    /**
     * The declaration is split across two source lines, but it is one two-argument call passing
     * false.
     */
    public static final ParameterCode VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS = new ParameterCode("The Synchronization status of Volume that is a part of a mirror configuration",
            false);
    public static final ParameterCode VIRTUAL_VOLUME_MIRROR_SYNCH_PERCENTAGE_COPIED = new ParameterCode("The number of blockes already copied in the Synchronization operation", false);
    public static final ParameterCode VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS = new ParameterCode("The Synchronization administration status of Volume that is a part of a mirror configuration",
            false);
    public static final ParameterCode VIRTUAL_VOLUME_MIRROR_SYNCH_SRC = new ParameterCode("The source volume of the synchronization operation", false);
    public static final ParameterCode VIRTUAL_VOLUME_MIRROR_SYNCH_SRC_ALIAS = new ParameterCode("The source volume alias of the synchronization operation", false);

    public static final ParameterCode VOLUME_SPACE = new ParameterCode("The space of the volume", false);

    /**
     * Concatenates ClassID.VSWITCH into the description and passes false for consistency
     * relevance.
     */
    public static final ParameterCode VOLUME_LAST_UPDATE = new ParameterCode("The last time this colume was updated in the " + ClassID.VSWITCH, false);

    /**
     * The snapshot volume keys all pass false. SNAPSHOT_ACTIVATE and SNAPSHOT_VOLUME_CONFIG_FLAGS
     * below use one argument and keep true relevance.
     */
    public static final ParameterCode SNAPSHOT_VOLUME_SOURCE = new ParameterCode("The source volume of the snapshot", false);
    public static final ParameterCode SNAPSHOT_VOLUME_DATE_AND_TIME = new ParameterCode("The date and time of the creation of the snapshot", false);
    public static final ParameterCode SNAPSHOT_VOLUME_PERCENT_THRESH = new ParameterCode("The Threshold percentage of the snapshot", false);
    public static final ParameterCode SNAPSHOT_VOLUME_PERCENT_LOAD = new ParameterCode("The load percentage of the snapshot", false);

    public static final ParameterCode SNAPSHOT_ACTIVATE = new ParameterCode("Activation of the snapshot");

    public static final ParameterCode SNAPSHOT_VOLUME_CONFIG_FLAGS = new ParameterCode("Snapshot scheduler flags");

    /**
     * The scheduler keys pass true explicitly, which gives the same flags as the one-argument
     * constructor: relevant and not nullable.
     */
    public static final ParameterCode SNAPSHOT_SCHEDULER_SNAP_COUNT = new ParameterCode("SnapshotScheduler Snapshots Count", true);
    public static final ParameterCode SNAPSHOT_SCHEDULER_START_AT = new ParameterCode("SnapshotScheduler Start At", true);
    public static final ParameterCode SNAPSHOT_SCHEDULER_PERIOD = new ParameterCode("SnapshotScheduler Period(seconds)", true);
    public static final ParameterCode SNAPSHOT_SCHEDULER_STATE = new ParameterCode("SnapshotScheduler Activity State", true);
    public static final ParameterCode SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE = new ParameterCode("SnapshotScheduler Snapshots Size", true);

    /**
     * Every journal volume key passes false, so none reports relevance for the consistency check
     * and none is nullable.
     */
    public static final ParameterCode JOURNAL_VOLUME_DATE_AND_TIME = new ParameterCode("The date and time of the activation of the journal volume", false);
    public static final ParameterCode JOURNAL_VOLUME_PRECENT_UTILIZATION = new ParameterCode("The load percentage of the journal volume", false);
    public static final ParameterCode JOURNAL_VOLUME_PRECENT_THRESH = new ParameterCode("The threshold percentage of the journal volume", false);
    public static final ParameterCode JOURNAL_VOLUME_ACTIVITY = new ParameterCode("The activity state of the journal volume", false);
    public static final ParameterCode JOURNAL_VOLUME_OPER_STATUS = new ParameterCode("The operational status of the journal volume", false);
    public static final ParameterCode JOURNAL_VOLUME_ERROR_STATUS = new ParameterCode("The error status of the journal volume", false);
    public static final ParameterCode JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID = new ParameterCode("The VSwitch on which the journal is active", false);

    /**
     * The volume operation and copy type keys pass false and stay not nullable.
     */
    public static final ParameterCode VOLUME_OPERATION_SRC = new ParameterCode("The source of the volume operation", false);
    public static final ParameterCode VOLUME_OPERATION_DST = new ParameterCode("The destination of the volume operation", false);
    public static final ParameterCode VOLUME_OPERATION_ADMIN_STATUS = new ParameterCode("The administrative status of the volume operation", false);
    public static final ParameterCode VOLUME_OPERATION_OPER_STATUS = new ParameterCode("The operational status of the volume operation", false);
    public static final ParameterCode VOLUME_OPERATION_PERCENTAGE_COPIED = new ParameterCode("The percentage of the date already copied in the volume operation", false);
    public static final ParameterCode COPY_OPERATION_TYPE = new ParameterCode("The type of the copy operation", false);

    /**
     * The SCSI device and port keys in this block pass false. The transport keys starting at
     * SCSI_TRANSPORT_TYPE use one argument.
     */
    public static final ParameterCode SCSI_DEVICE_ROLE = new ParameterCode("The role of the SCSI device", false);
    public static final ParameterCode SCSI_DEVICE_NUM_OF_PORTS = new ParameterCode("The number of SCSI ports of the SCSI device", false);

    public static final ParameterCode SCSI_PORT_ROLE = new ParameterCode("The SCSI port role", false);
    public static final ParameterCode SCSI_PORT_TRANSPORT_TYPE = new ParameterCode("The SCSI port transport type", false);
    public static final ParameterCode SCSI_TARGET_ID = new ParameterCode("The SCSI target this initiator connected to", false);
    public static final ParameterCode SCSI_TARGET_PORT_NAME = new ParameterCode("The SCSI target name of SCSI device", false);
    public static final ParameterCode SCSI_TARGET_PORT_READ_MB = new ParameterCode("The SCSI target port number of read MB", false);
    public static final ParameterCode SCSI_TARGET_PORT_WRITTEN_MB = new ParameterCode("The SCSI target port number of written MB", false);
    public static final ParameterCode SCSI_TARGET_PORT_IN_COMMANDS = new ParameterCode("The SCSI target port number of in commands", false);
    public static final ParameterCode ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES = new ParameterCode("The iSCSI initiator number of failures", false);

    public static final ParameterCode SCSI_INITIATOR_ID = new ParameterCode("The SCSI initiator this target connected to", false);
    public static final ParameterCode SCSI_INITIATOR_TARGET_ACCESS_MODE = new ParameterCode("The SCSI initiator target access mode", false);
    public static final ParameterCode SCSI_INITIATOR_PORT_ISID = new ParameterCode("The SCSI initiator port ISID", false);
    public static final ParameterCode SCSI_INITIATOR_PORT_NAME = new ParameterCode("The SCSI initiator port name", false);
    public static final ParameterCode SCSI_INITIATOR_PORT_READ_MB = new ParameterCode("The SCSI initiator port number of read MB", false);
    public static final ParameterCode SCSI_INITIATOR_PORT_WRITTEN_MB = new ParameterCode("The SCSI initiator port number of written MB", false);
    public static final ParameterCode SCSI_INITIATOR_PORT_OUT_COMMANDS = new ParameterCode("The SCSI initiator port number of out commands", false);

    /**
     * The three transport keys keep default flags, while ISCSI_DEVICE_SESSIONS right after them
     * passes false.
     */
    public static final ParameterCode SCSI_TRANSPORT_TYPE = new ParameterCode("The scsi transport type");
    public static final ParameterCode SCSI_TRANSPORT_POINTER = new ParameterCode("The scsi transport pointer");
    public static final ParameterCode SCSI_TRANSPORT_DEVICE_NAME = new ParameterCode("The scsi transport device name");
    public static final ParameterCode ISCSI_DEVICE_SESSIONS = new ParameterCode("The active sessions of the iSCSI device", false);

    /**
     * Each description concatenates ClassID.VSWITCH at class initialization, and each key passes
     * false for consistency relevance.
     */
    public static final ParameterCode VSWITCH_TGT_QOS_ACTIVITY = new ParameterCode("The Quality of Service of this " + ClassID.VSWITCH, false);
    public static final ParameterCode VSWITCH_TGT_QOS_MAX_RATE_LIMIT = new ParameterCode("The QOS Limit of this " + ClassID.VSWITCH, false);
    public static final ParameterCode VSWITCH_TGT_QOS_RATE_TYPE = new ParameterCode("The QOS Rate type of this " + ClassID.VSWITCH, false);

    /**
     * These descriptions end with a trailing space, which toString returns unchanged. All three
     * keys pass false.
     */
    public static final ParameterCode TARGET_QOS_LAST_UPDATE = new ParameterCode("The Last update time of the Qos Group ", false);
    public static final ParameterCode TARGET_QOS_GROUP_ALIAS = new ParameterCode("The QoS Group Alias ", false);
    public static final ParameterCode TARGET_QOS_GROUP_RATE_LIMIT = new ParameterCode("The QoS Group Rate Limit ", false);

    /**
     * The target keys mix constructors: the name uses default flags, the alias passes false, and
     * the QoS group key uses the three-argument form.
     */
    public static final ParameterCode ISCSI_TARGET_NAME = new ParameterCode("The wwui name of the iSCSI target");
    public static final ParameterCode ISCSI_TARGET_ALIAS = new ParameterCode("The alias of the iSCSI target", false);
    /**
     * Built with false and true, so it is not relevant for the consistency check and isNullable
     * reports true.
     */
    public static final ParameterCode ISCSI_TARGET_QOS_GROUP_ID = new ParameterCode("The QOS group of the iSCSI target", false, true);
    public static final ParameterCode ISCSI_TARGET_CREDENTIALS = new ParameterCode("The credentials of the target");
    public static final ParameterCode ISCSI_TARGET_PASSWORD = new ParameterCode("The password of the target");
    public static final ParameterCode ISCSI_TARGET_USER_NAME = new ParameterCode("The user name of the target");
    public static final ParameterCode ISCSI_TARGET_TRANSPORT_TYPE = new ParameterCode("The oid of the SCSI entry for this iSCSI target");
    public static final ParameterCode SCSI_TARGET_NUM_OF_LUS = new ParameterCode("The number of LU included in this target");
    public static final ParameterCode SCSI_TARGET_STATUS = new ParameterCode("The status of this target");
    /**
     * The description begins with ClassID.VSWITCH followed by a literal. It passes false, like
     * ISCSI_TARGET_DEFAULT_ACCESS.
     */
    public static final ParameterCode ISCSI_TARGET_DEFAULT_EXPOSE_ON = new ParameterCode(ClassID.VSWITCH + " exposed on", false);
    public static final ParameterCode ISCSI_TARGET_DEFAULT_ACCESS = new ParameterCode("The default access of identities to this target", false);

    /**
     * The local initiator keys use one argument, so each is relevant for the consistency check.
     * The remote initiator ID keys further down pass false.
     */
    public static final ParameterCode ISCSI_INITIATOR_ID = new ParameterCode("The CommkeyClassId of the iSCSI initiator");
    public static final ParameterCode ISCSI_INITIATOR_ALIAS = new ParameterCode("The alias of the iSCSI initiator");
    public static final ParameterCode ISCSI_INITIATOR_NAME = new ParameterCode("The wwui name of the iSCSI initiator");
    public static final ParameterCode ISCSI_INITIATOR_CHAP_USER_NAME = new ParameterCode("The CHAP user name of the iSCSI initiator");
    public static final ParameterCode ISCSI_INITIATOR_CHAP_PASSWORD = new ParameterCode("The CHAP password of the iSCSI initiator");
    public static final ParameterCode ISCSI_INITIATOR_SRP_USER_NAME = new ParameterCode("The SRP user name of the iSCSI initiator");
    public static final ParameterCode ISCSI_INITIATOR_SRP_PASSWORD = new ParameterCode("The SRP password of the iSCSI initiator");
    public static final ParameterCode ISCSI_INITIATOR_REMOTE_TARGETS = new ParameterCode("The remote targets of the iSCSI initiator");
    public static final ParameterCode ISCSI_INITIATOR_REMOTE_DISCOVERY_PORTALS = new ParameterCode("The remote discovery portals of the iSCSI initiator");

    public static final ParameterCode ISCSI_TARGET_ID = new ParameterCode("The CommkeyClassId of the iSCSI target");
    public static final ParameterCode SCSI_TARGET_PORT_ID = new ParameterCode("The scsi target port", false);

    public static final ParameterCode ISCSI_REMOTE_WRITTEN_MB = new ParameterCode("The remote initator written megabyte");
    public static final ParameterCode ISCSI_REMOTE_READ_MB = new ParameterCode("The remote initator read megabyte");
    public static final ParameterCode ISCSI_REMOTE_OUT_COMMANDS = new ParameterCode("The remote initator out commands");
    public static final ParameterCode ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES = new ParameterCode("The remote initator attached times");
    public static final ParameterCode ISCSI_REMOTE_INITIATOR_NAME = new ParameterCode("The remote initator name");

    /**
     * The remote initiator and statistics ID keys pass false. The remote initiator counters just
     * above keep the default true relevance.
     */
    public static final ParameterCode ISCSI_REMOTE_INITIATOR_ID = new ParameterCode("The CommkeyClassId of the remote initiator", false);
    public static final ParameterCode ISCSI_REMOTE_INITIATOR_STATISTICS_ID = new ParameterCode("The CommkeyClassId of the remote initiator statistics", false);

    /**
     * The remote target block mixes flags. The ID, delete process, alias, discovered, login status
     * and portal count keys pass false, and the rest keep defaults.
     */
    public static final ParameterCode ISCSI_REMOTE_TARGET_ID = new ParameterCode("The CommkeyClassId of the remote target", false);
    public static final ParameterCode ISCSI_REMOTE_TARGET_IN_DELETE_PROCESS = new ParameterCode("Remote target is in delete process", false);
    public static final ParameterCode SCSI_REMOTE_TARGET_LAST_CHANGE = new ParameterCode("The last time the remote target changed");
    public static final ParameterCode SCSI_REMOTE_TARGET_NAME = new ParameterCode("The remote target name");
    public static final ParameterCode SCSI_REMOTE_TARGET_ALIAS = new ParameterCode("The remote target alias", false);
    public static final ParameterCode SCSI_REMOTE_TARGET_IS_CONFIGURED = new ParameterCode("Is the remote target configured by user");
    public static final ParameterCode SCSI_REMOTE_TARGET_IS_DISCOVERED = new ParameterCode("Is the remote target automaticaly discovered", false);
    public static final ParameterCode SCSI_REMOTE_TARGET_LOGIN_STATUS = new ParameterCode("The remote target login status", false);
    public static final ParameterCode SCSI_REMOTE_TARGET_FAILURE_TYPE = new ParameterCode("The remote target failure type");
    public static final ParameterCode ISCSI_REMOTE_TARGET_NUM_OF_PORTALS = new ParameterCode("The remote target number of portals", false);
    public static final ParameterCode ISCSI_REMOTE_TARGET_IDENTITY_ALIAS = new ParameterCode("The remote target identity alias");
    public static final ParameterCode ISCSI_REMOTE_TARGET_CHAP_USER_NAME = new ParameterCode("The remote target CHAP user name");
    public static final ParameterCode ISCSI_REMOTE_TARGET_CHAP_PASSWORD = new ParameterCode("The remote target CHAP password");
    public static final ParameterCode ISCSI_REMOTE_TARGET_PORTAL_IP = new ParameterCode("Remote target portal IP");
    public static final ParameterCode ISCSI_REMOTE_TARGET_PORTAL_ID = new ParameterCode("Remote target portal Id");
    public static final ParameterCode ISCSI_REMOTE_TARGET_PORTAL_PORT = new ParameterCode("Remote target portal port");
    public static final ParameterCode ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG = new ParameterCode("Remote target portal group tag");
    public static final ParameterCode ISCSI_REMOTE_TARGET_PORTAL_CONNECTED_VSWITCHES = new ParameterCode("Remote target portal connected vswitches");

    /**
     * All remote portal discovery keys use the one-argument constructor, taking consecutive codes
     * in the order shown.
     */
    public static final ParameterCode REMOTE_PORTAL_DISC_ADDRESS_TYPE = new ParameterCode("Remote portal discover address type");
    public static final ParameterCode REMOTE_PORTAL_DISC_ADDRESS = new ParameterCode("Remote portal discover address");
    public static final ParameterCode REMOTE_PORTAL_DISC_PORT = new ParameterCode("Remote portal discover port");
    public static final ParameterCode REMOTE_PORTAL_DISC_ACTIVATE = new ParameterCode("Remote portal discover activate command");
    public static final ParameterCode REMOTE_PORTAL_DISC_PERIOD = new ParameterCode("Remote portal discover period");
    public static final ParameterCode REMOTE_PORTAL_DISC_LAST_FAILURE = new ParameterCode("Remote portal discover last failure type");
    public static final ParameterCode REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME = new ParameterCode("Remote portal discover last successful discovery");
    public static final ParameterCode REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY = new ParameterCode("Remote portal discover next planned discovery");
    public static final ParameterCode REMOTE_PORTAL_DISC_STATE = new ParameterCode("Remote portal discover discovery state");
    public static final ParameterCode REMOTE_PORTAL_DISC_ROW_STATUS = new ParameterCode("Remote portal discover row status");
    public static final ParameterCode REMOTE_PORTAL_DISC_LAST_CHANGED = new ParameterCode("Remote portal discover last changed");

    /**
     * Every logical unit key except LU_SERIAL_NUMBER passes false. LU_SERIAL_NUMBER passes true,
     * which equals the default.
     */
    public static final ParameterCode LU_LUN_NUMBER = new ParameterCode("The Logical Unit Number of the LU in the target", false);
    public static final ParameterCode LU_OPER_STATUS = new ParameterCode("The operational status of the LU", false);
    public static final ParameterCode LU_PARENT = new ParameterCode("The CommKey for the Target Parent of the LU", false);
    public static final ParameterCode LU_VOLUME_ID = new ParameterCode("The CommKey for the Volume exposed by this LU", false);
    public static final ParameterCode LU_SERIAL_NUMBER = new ParameterCode("The Serial Number of the LU", true);
    public static final ParameterCode LU_CREATION_DATE = new ParameterCode("The Date&Time of the creation ofthis LU", false);
    public static final ParameterCode LU_LAST_UPDATE = new ParameterCode("The last time this LU has beed changed in the " + ClassID.VSWITCH,
            false);

    /**
     * These descriptions are identifier-like strings rather than sentences. toString returns them
     * as written, and they have no effect on equality.
     */
    public static final ParameterCode SCSI_LUN_LU_NUMBER = new ParameterCode("scsiLuDefaultLun");
    public static final ParameterCode SCSI_LUN_REVISION_ID = new ParameterCode("scsiLuRevisionId");
    public static final ParameterCode SCSI_LUN_STATUS = new ParameterCode("scsiLuStatus");
    public static final ParameterCode SCSI_LUN_STATE = new ParameterCode("scsiLuState");

    /**
     * From here through VSWITCH_REPORT_LUN_DISCOVERY, every key passes false except
     * VSWITCH_DATE_AND_TIME. Many descriptions append ClassID.VSWITCH during class initialization.
     */
    public static final ParameterCode VSWITCH_RESET = new ParameterCode("Reset the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_IP_ADDRESS = new ParameterCode("The (DB) Management IP Address of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_TELNET_PORT = new ParameterCode("The telnet port of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_HOST_NAME = new ParameterCode("The Host Name of the management IP address", false);

    public static final ParameterCode VSWITCH_IP_MASK = new ParameterCode("The IP Net Mask of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_SNMP_UDP_PORT = new ParameterCode("The SNMP UDP Port of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_TRAP_UDP_PORT = new ParameterCode("The TRAP UDP Port of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_READ_COMMUNITY = new ParameterCode("The Read Communitiy of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_WRITE_COMMUNITY = new ParameterCode("The Write Communitiy of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_TIMEOUT = new ParameterCode("The Number of Timeticks to wait before performing another SNMP retry", false);

    public static final ParameterCode VSWITCH_MAX_RETRIES = new ParameterCode("The Maximum number of retries for the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_SNMP_VERSION = new ParameterCode("The SNMP version", false);

    public static final ParameterCode VSWITCH_CONNECTIVITY_STATUS = new ParameterCode("The SNMP connectivity", false);

    public static final ParameterCode VSWITCH_NAME = new ParameterCode("The name of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_DESCRIPTION = new ParameterCode("The description of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_CONTACT = new ParameterCode("The contact person for the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_LOCATION = new ParameterCode("The location of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_MGM_IP_ADDRESS = new ParameterCode("The Management IP Address of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_MGM_MASK = new ParameterCode("The Management IP Mask of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_LAST_RESET = new ParameterCode("The date & time since the last reset of the " + ClassID.VSWITCH, false);

    /**
     * Unlike the v-switch keys around it, this one uses the one-argument constructor, so
     * isCodeRelevantForConsistencyCheck reports true for it.
     */
    public static final ParameterCode VSWITCH_DATE_AND_TIME = new ParameterCode("The Date and Time of the " + ClassID.VSWITCH);

    public static final ParameterCode VSWITCH_TADDRESS = new ParameterCode("The IP and Port of the " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_KEEPALIVE_INTERVAL = new ParameterCode("The KeepAlive time Interval for the cluster", false);
    public static final ParameterCode VSWITCH_SUSPICIOUS_INTERVAL = new ParameterCode("The Suspicious time Interval for the cluster", false);
    public static final ParameterCode VSWITCH_FAULTY_INTERVAL = new ParameterCode("The Faulty time Interval for the cluster", false);

    public static final ParameterCode VSWITCH_LAST_KEEPALIVE = new ParameterCode("The last keep-alive sent by the " + ClassID.VSWITCH, false);

    /**
     * The description concatenates a literal, ClassID.VSWITCH and another literal across two lines
     * into one string. The key passes false.
     */
    public static final ParameterCode VSWITCH_TAKE_OVER_STATE = new ParameterCode("The takeover state of this " + ClassID.VSWITCH +
            " as a part of a cluster", false);

    public static final ParameterCode VSWITCH_STATUS = new ParameterCode("The status of this " + ClassID.VSWITCH, false);

    public static final ParameterCode VSWITCH_COLD_START = new ParameterCode("The " + ClassID.VSWITCH + " just finished a cold start proccess",
            false);

    public static final ParameterCode VSWITCH_FAILOVER_ENABLE = new ParameterCode(ClassID.VSWITCH + " failover enabled", false);

    public static final ParameterCode VSWITCH_SWITCH_ID = new ParameterCode("The switch ID", false);

    public static final ParameterCode VSWITCH_REPORT_LUN_DISCOVERY = new ParameterCode("The discovery via report LUNs", false);

    /**
     * These three v-switch keys use one argument and keep the default true relevance, unlike the
     * block above them.
     */
    public static final ParameterCode VSWITCH_CAPABILITY = new ParameterCode("V-Switch Capability");

    public static final ParameterCode VSWITCH_LICENSE_PACK = new ParameterCode("V-Switch License Pack");

    public static final ParameterCode VSWITCH_TARGETS_COUNT = new ParameterCode("V-Swicth'es defined targets");

    /**
     * The poll interval descriptions are identifier-like strings, and all eight keys keep default
     * flags.
     */
    public static final ParameterCode VIRTUALIZATION_POLL_INTERVAL = new ParameterCode("VirtPollInterval");

    public static final ParameterCode ACL_POLL_INTERVAL = new ParameterCode("AclPollInterval");

    public static final ParameterCode NET_POLL_INTERVAL = new ParameterCode("NetPollInterval");

    public static final ParameterCode GENERAL_POLL_INTERVAL = new ParameterCode("GeneralPollInterval");

    public static final ParameterCode ISCSI_POLL_INTERVAL = new ParameterCode("IScsiPollInterval");

    public static final ParameterCode DR_POLL_INTERVAL = new ParameterCode("DRPollInterval");

    public static final ParameterCode PIT_POLL_INTERVAL = new ParameterCode("PiTPollInterval");

    public static final ParameterCode STATISTIC_POLL_INTERVAL = new ParameterCode("StatisicPollInterval");

    /**
     * The FC and pSCSI keys keep default flags and take consecutive codes in declaration order.
     */
    public static final ParameterCode FC_NODE_WWNN = new ParameterCode("The FC Node wwnn");

    public static final ParameterCode FC_NODE_FUNCTIONS = new ParameterCode("The FC Node functions");

    public static final ParameterCode FC_IF_PORT_WWN = new ParameterCode("The FC Interface Port WWN");

    public static final ParameterCode FC_IF_PORT_ADMIN_TYPE = new ParameterCode("The FC Interface Port Admin Type");

    public static final ParameterCode FC_IF_PORT_OPER_TYPE = new ParameterCode("The FC Interface Port Oper type");

    public static final ParameterCode FC_IF_PORT_ADMIN_SPEED = new ParameterCode("The FC Interface Port Admin Speed");

    public static final ParameterCode FC_IF_CONNECT_MODE = new ParameterCode("The FC Interface Connect Mode");

    public static final ParameterCode PSCSI_BUS_ID = new ParameterCode("The pSCSI Interface bus id");

    /**
     * The network configuration and interface attribute keys all use the one-argument constructor.
     */
    public static final ParameterCode NETWORK_CONFIG_IP_ADDRESS = new ParameterCode("The Ip address of interface we use");

    public static final ParameterCode NETWORK_CONFIG_NET_MASK = new ParameterCode("The Net Mask for the interface we use");

    public static final ParameterCode NETWORK_CONFIG_INTERFACE = new ParameterCode("The Interface this IP is located on");

    public static final ParameterCode NETWORK_CONFIG_ACTIVITY = new ParameterCode("The Activity state of that Ip address");

    public static final ParameterCode IF_DESCRIPTION = new ParameterCode("Description of the interface");

    public static final ParameterCode IF_TYPE = new ParameterCode("The Interface type ");

    public static final ParameterCode IF_NAME = new ParameterCode("The unique name of the interface");

    public static final ParameterCode IF_HIGH_SPEED = new ParameterCode("The current speed (bandwidth) of the interface");

    public static final ParameterCode IF_ALIAS = new ParameterCode("The alias of the interface");

    public static final ParameterCode IF_PHYSICAL_ADDRESS = new ParameterCode("The physical address of the interface");

    public static final ParameterCode IF_RESET = new ParameterCode("This allows a reset to an interface");

    public static final ParameterCode IF_OPER_STAT = new ParameterCode("The Operational status of this interface");

    public static final ParameterCode IF_LAST_UPDATE = new ParameterCode("The last update value of this interface");

    public static final ParameterCode IF_MTU = new ParameterCode("The current MTU size for the interface");

    public static final ParameterCode IF_JUMBO_MTU = new ParameterCode("The MTU for Jumbo Frames");

    /**
     * The portal and route keys keep default flags, so each reports true relevance and false
     * nullability.
     */
    public static final ParameterCode ISCSI_PORTAL_IP_ADDRESS = new ParameterCode("The IP address of the portal");

    public static final ParameterCode ISCSI_PORTAL_PORT = new ParameterCode("The TCP port of the portal");

    public static final ParameterCode ISCSI_PORTAL_ROLE = new ParameterCode("The role of the portal");

    public static final ParameterCode IP_ROUTE_DESTINATION_IP = new ParameterCode("The Destination IP of this route");

    public static final ParameterCode IP_ROUTE_DESTINATION_IP_MASK = new ParameterCode("The Ip Mask of the Destination IP of this route");

    public static final ParameterCode IP_ROUTE_GATEWAY = new ParameterCode("The Gateway to get to the destination IP of this route");

    public static final ParameterCode IP_ROUTE_INTERFACE = new ParameterCode("The Interface to get to the Destination IP through");

    public static final ParameterCode IP_ROUTE_TOS = new ParameterCode("The type of service for this Inteface");

    /**
     * Identity keys keep default flags except IDENTITY_ID, which passes false.
     */
    public static final ParameterCode IDENTITY_ALIAS = new ParameterCode("The alias of the Identity");

    public static final ParameterCode IDENTITY_DESCRIPTION = new ParameterCode("The Descritiption of the Identity");

    public static final ParameterCode IDENTITY_LAST_UPDATE = new ParameterCode("The last time this Identity has been changed in the " + ClassID.VSWITCH);

    public static final ParameterCode IDENTITY_PURPOSE = new ParameterCode("The purpose of the Identity");

    public static final ParameterCode IDENTITY_NAMES = new ParameterCode("The names of the Identity");

    /**
     * The credential keys all use one argument. Each is only a key here, and none holds a value.
     */
    public static final ParameterCode CHAP_CREDENTIALS_USER_NAME = new ParameterCode("user name for CHAP authentication method");

    public static final ParameterCode SRP_CREDENTIALS_USER_NAME = new ParameterCode("user name for SRP authentication method");

    public static final ParameterCode SRP_CREDENTIALS_PASSWORD = new ParameterCode("The password for the SRP authentication method");

    public static final ParameterCode CHAP_CREDENTIALS_PASSWORD = new ParameterCode("The password for the CHAP authentication method");

    public static final ParameterCode CHAP_CREDENTIALS_RADIUS_ENABLED = new ParameterCode("The CHAP credentials use of RADIUS server");

    public static final ParameterCode CREDENTIALS_AUTH_METHOD = new ParameterCode("The type of the authentication method");

    public static final ParameterCode CREDENTIALS_PARENT = new ParameterCode("The Identity owner of the credentials");

    public static final ParameterCode IDENTITY_NAME_VALUE = new ParameterCode("The Identity name");

    public static final ParameterCode IDENTITY_NAME_PARENT = new ParameterCode("The Identity parent of the Identity Name");

    public static final ParameterCode IDENTITY_DEVICE_ID = new ParameterCode("The iSCSI device that this identity belongs to");

    public static final ParameterCode IDENTITY_ID = new ParameterCode("The identity of the device", false);

    /**
     * ACL_ENTRY_IDENTITY and ACL_ENTRY_ACCESS keep default flags, while the position and target
     * parent keys pass false.
     */
    public static final ParameterCode ACL_ENTRY_IDENTITY = new ParameterCode("The identity of the ACL entry");

    public static final ParameterCode ACL_ENTRY_ACCESS = new ParameterCode("The access rights of the ACL entry");

    public static final ParameterCode ACL_ENTRY_POSITION = new ParameterCode("The position of the ACL entry", false);

    public static final ParameterCode ACL_ENTRY_TARGET_PARENT = new ParameterCode("The target of the ACL entry", false);

    public static final ParameterCode NEIGHBOR_NAME = new ParameterCode("The Name of the Neighbor");

    public static final ParameterCode NEIGHBOR_IP_ADDRESS = new ParameterCode("The IP Address of the Neighbor");

    public static final ParameterCode NEIGHBOR_PORT = new ParameterCode("The IP Port of the Neighbor");

    public static final ParameterCode NEIGHBOR_TIMEOUT = new ParameterCode("The SNMP Timeout perioud of the Neighbor");

    public static final ParameterCode NEIGHBOR_RETRIES = new ParameterCode("The SNMP number of retries");

    public static final ParameterCode NEIGHBOR_LAST_KEEPALIVE = new ParameterCode("The time of the Last KeepAlive got from this Neighbor");

    /**
     * The description joins two literals around ClassID.VSWITCH. The key keeps default flags.
     */
    public static final ParameterCode NEIGHBOR_STATUS = new ParameterCode("The life status of the Neighbor - from this " + ClassID.VSWITCH +
            " point of view");

    public static final ParameterCode NEIGHBOR_TADDRESS = new ParameterCode("The IP and Port of the Neighbor");

    /**
     * The manager and alarm type keys all use the one-argument constructor and take consecutive
     * codes.
     */
    public static final ParameterCode MANAGER_IP_ADDRESS = new ParameterCode("The IP Address of the SNMP Manager");

    public static final ParameterCode MANAGER_TRAP_PORT = new ParameterCode("The Trap Port of the SNMP Manager");

    public static final ParameterCode MANAGER_TRAP_ENABLE = new ParameterCode("Indicates if Traps are enabled for that SNMP Manager");

    public static final ParameterCode MANAGER_READ_COMMUNITY = new ParameterCode("The Read Community of the SNMP Manager");

    public static final ParameterCode MANAGER_WRITE_COMMUNITY = new ParameterCode("The Write Community of the SNMP Manager");

    public static final ParameterCode ALARM_TYPE_NAME = new ParameterCode("The Name of the Alarm type");

    public static final ParameterCode ALARM_TYPE_ID = new ParameterCode("The Id number of the Alarm Type");

    public static final ParameterCode ALARM_TYPE_CATEGORY = new ParameterCode("The category of the Alarm type");

    public static final ParameterCode ALARM_TYPE_SEVERITY = new ParameterCode("The Severity of the alarm type");

    public static final ParameterCode ALARM_TYPE_EMAIL = new ParameterCode("The email trigger of the alarm type");

    public static final ParameterCode ALARM_TYPE_CALL_HOME = new ParameterCode("The call-home trigger of the alarm type");

    public static final ParameterCode ALARM_TYPE_TROUBLESHOOTING = new ParameterCode("troubleshooting of an alram");

    public static final ParameterCode ALARM_TYPE_SILENT = new ParameterCode("is alarm in silent");

    /**
     * The email contact and server keys keep default flags. Their codes follow directly after
     * ALARM_TYPE_SILENT.
     */
    public static final ParameterCode EMAIL_CONTACT_FROM_ADDRESS = new ParameterCode("from address of the vintage system");

    public static final ParameterCode EMAIL_CONTACT_TO_ADDRESS = new ParameterCode("to address of the client");

    public static final ParameterCode EMAIL_CONTACT_SMTP_HOST = new ParameterCode("smtp host");

    public static final ParameterCode EMAIL_CONTACT_SMTP_USER = new ParameterCode("smtp user name");

    public static final ParameterCode EMAIL_CONTACT_SMTP_PASSWORD = new ParameterCode("smtp password");

    public static final ParameterCode RADIUS_SERVER_IP_ADDRESS = new ParameterCode("RADIUS Server ip address");

    public static final ParameterCode RADIUS_SERVER_PORT = new ParameterCode("RADIUS Server port");

    public static final ParameterCode RADIUS_SERVER_KEY = new ParameterCode("RADIUS Server key");

    public static final ParameterCode ISNS_SERVER_IP_ADDRESS = new ParameterCode("iSNS Server key");

    /**
     * The target login failure keys pass false. The initiator login failure keys below use one
     * argument and stay relevant.
     */
    public static final ParameterCode ISCSI_TARGET_NUM_OF_LOGIN_FAILURE = new ParameterCode("The number of login failures attempt to this target", false);

    public static final ParameterCode ISCSI_TARGET_LAST_FAILURE_TIME = new ParameterCode("The last login failure attempt to this target", false);

    public static final ParameterCode ISCSI_TARGET_LAST_FAILURE_TYPE = new ParameterCode("The type of the most recent login failure to this target", false);

    public static final ParameterCode ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME = new ParameterCode("The name of the initiator that failed the last login attempt", false);

    public static final ParameterCode ISCSI_TARGET_LAST_FAILED_INITIATOR_IP = new ParameterCode("The IP of the initiator that failed the last login attempt", false);

    public static final ParameterCode ISCSI_INITAITOR_LOGIN_FAILURES = new ParameterCode("The number of login failures attempt from this initiator");

    public static final ParameterCode ISCSI_INITAITOR_LAST_FAILURE_TYPE = new ParameterCode("The type of the most recent login failure from this initiator");

    public static final ParameterCode ISCSI_INITAITOR_LAST_TARGET_FAILURE_NAME = new ParameterCode("The name of the target that failed the last login attempt");

    public static final ParameterCode ISCSI_INITAITOR_LAST_TARGET_FAILURE_ADDRESS_TYPE = new ParameterCode("The type of Internet Network Address");

    public static final ParameterCode ISCSI_INITAITOR_LAST_TARGET_FAILURE_ADDRESS = new ParameterCode("The address of the target that failed the last login attempt");

    /**
     * The pair and group snapshot keys keep default flags. Their codes continue in the order they
     * are listed.
     */
    public static final ParameterCode DR_ASYNC_PAIR_PIT_STATE = new ParameterCode("AsyncPair PiT state");

    public static final ParameterCode DR_ASYNC_PAIR_PIT_TOTAL_DATA = new ParameterCode("AsyncPair PiT total data MBytes");

    public static final ParameterCode DR_ASYNC_PAIR_PIT_PENDING_DATA = new ParameterCode("AsyncPair PiT pending data MBytes");

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_STATE = new ParameterCode("CG PiT state");

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_TOTAL_DATA = new ParameterCode("CG PiT total data MBytes");

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_PENDING_DATA = new ParameterCode("CG PiT pending data MBytes");

    public static final ParameterCode DR_PIT_PARENT_ID = new ParameterCode("PiT parent ID");

    public static final ParameterCode DR_PIT_DATE = new ParameterCode("PiT date and time");

    public static final ParameterCode DR_PIT_STATE = new ParameterCode("PiT state");

    public static final ParameterCode DR_PIT_TOTAL_DATA = new ParameterCode("PiT total data MBytes");

    public static final ParameterCode DR_PIT_PENDING_DATA = new ParameterCode("PiT pending data MBytes");

    public static final ParameterCode DR_PIT_TRANSFER_RATE = new ParameterCode("PiT transfer rate");

    public static final ParameterCode DR_PIT_LAST_UPDATE = new ParameterCode("PiT last update");

    public static final ParameterCode DR_PIT_LIST = new ParameterCode("List of PiT CommKeys ");

    /**
     * Built with false, unlike the PiT keys above it, which use one argument.
     */
    public static final ParameterCode DR_PIT_PARENT_LAST_UPDATE = new ParameterCode("PIT's parent update at", false);

    /**
     * The consistency group keys mix flags: index, element count, state, policy IDs, activation,
     * mode and status keys pass false, while type, alias, role and owner keep defaults.
     */
    public static final ParameterCode DR_CONSISTENCY_GROUP_INDEX = new ParameterCode("The DR Consistency Group row index", false);

    public static final ParameterCode DR_VIRT_GROUP_TYPE = new ParameterCode("DR Consistency Group Type");

    public static final ParameterCode DR_VIRT_GROUP_ELEMENTS_COUNT = new ParameterCode("DR Consistency Group Num Of Elements", false);

    public static final ParameterCode DR_VIRT_GROUP_ALIAS = new ParameterCode("DR Consistency Group Alias");

    /**
     * The description is an identifier-like string. toString returns it unchanged, and the key
     * passes false.
     */
    public static final ParameterCode DR_VIRT_GROUP_STATE = new ParameterCode("srVirtGroupState", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_ROLE = new ParameterCode("DR Consistency Group Role - local or remote");

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_POLICY_ID = new ParameterCode("DR Consistency Group PiT Policy row index", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_TRANS_POLICY_ID = new ParameterCode("DR Consistency Group TransferPolicy row index", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_MERGE_POLICY_ID = new ParameterCode("DR Consistency Group MergePolicy row index", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_ACTIVATE = new ParameterCode("DR Consistency Group Activate", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_MODE = new ParameterCode("DR Consistency Group Mode", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_OWNED_BY = new ParameterCode("The creator of this DR Consistency Group");

    public static final ParameterCode DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE = new ParameterCode("DR Consistency Group Initial Sync state", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_REPLICATION_STATE = new ParameterCode("DR Consistency Group Replication State", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_PENDING_DATA = new ParameterCode("DR Consistency Group Pending Data", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_PENDING_PITS = new ParameterCode("The number of PiTs associated with this DR Consistency Group", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_ROW_STATUS = new ParameterCode("DR Consistency Group RowStatus", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE = new ParameterCode("DR Consistency Group Next Replication Schedule", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_LAST_PIT_MERGE = new ParameterCode("DR Consistency Group Last PiT Merge", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID = new ParameterCode("DR Consistency Group PiT Policy param id", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID = new ParameterCode("DR Consistency Group Trasfer Policy param id", false);

    public static final ParameterCode DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID = new ParameterCode("DR Consistency Group Merge Policy param id", false);

    /**
     * The policy type, start, run and parameter keys use one argument and are therefore relevant
     * for the consistency check.
     */
    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_POLICY_TYPE = new ParameterCode("DR Consistency Group PiT Policy type");

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_POLICY_START_AT = new ParameterCode("DR Consistency Group PiT Policy Start At");

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_POLICY_RUN_EVERY = new ParameterCode("Run PiT policy every X minutes or MBytes");

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM1 = new ParameterCode("DR Consistency Group PiT Policy Param1");

    public static final ParameterCode DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM2 = new ParameterCode("DR Consistency Group PiT Policy Param2");

    public static final ParameterCode DR_CONSISTENCY_GROUP_TRANS_POLICY_TYPE = new ParameterCode("DR Consistency Group Transfer Policy type");

    public static final ParameterCode DR_CONSISTENCY_GROUP_TRANS_POLICY_START_AT = new ParameterCode("DR Consistency Group Transfer Policy Start At");

    public static final ParameterCode DR_CONSISTENCY_GROUP_TRANS_POLICY_RUN_EVERY = new ParameterCode("Run Transfer policy every X minutes or MBytes");

    public static final ParameterCode DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM1 = new ParameterCode("DR Consistency Group Transfer Policy Param1");

    public static final ParameterCode DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM2 = new ParameterCode("DR Consistency Group Transfer Policy Param2");

    public static final ParameterCode DR_CONSISTENCY_GROUP_MERGE_POLICY_TYPE = new ParameterCode("DR Consistency Group Merge Policy type");

    /**
     * Among the policy keys, the ID, pointer, row status and param ID keys pass false. The rest
     * keep default flags.
     */
    public static final ParameterCode POLICY_ID = new ParameterCode("Policy table index", false);

    public static final ParameterCode POLICY_POINTER_TO_PARAM = new ParameterCode("Policy Pointer", false);

    public static final ParameterCode POLICY_START_AT = new ParameterCode("Policy Start At");

    public static final ParameterCode POLICY_ROW_STATUS = new ParameterCode("Policy RowStatus", false);

    public static final ParameterCode POLICY_PARAM_ID = new ParameterCode("PolicyParam table Row Index", false);

    public static final ParameterCode POLICY_PARAM_TYPE = new ParameterCode("PolicyParam Type");

    public static final ParameterCode POLICY_PARAM_PARAM1 = new ParameterCode("PolicyParam Param1");

    public static final ParameterCode POLICY_PARAM_PARAM2 = new ParameterCode("PolicyParam Param2");

    public static final ParameterCode POLICY_PARAM_ROW_STATUS = new ParameterCode("PolicyParam RowStatus", false);

    public static final ParameterCode POLICY_PARAM_RUN_EVERY = new ParameterCode("Run every X minutes or MBytes");

    /**
     * The pair keys built from identifier-like descriptions mix both constructors. DR_PAIR_TYPE
     * and DR_PAIR_INITIAL_SYNC_TYPE keep default flags.
     */
    public static final ParameterCode DR_PAIR_TYPE = new ParameterCode("srPairType");

    public static final ParameterCode DR_PAIR_PRIMARY_ID = new ParameterCode("Pair Primary volume index", false);

    public static final ParameterCode DR_PAIR_LOCAL_SECONDARY_ID = new ParameterCode("Pair Local secondary volume index", false);

    public static final ParameterCode DR_PAIR_SECONDARY_ID = new ParameterCode("Pair Secondary volume index", false);

    public static final ParameterCode DR_PAIR_REMOTE_PRIMARY_ID = new ParameterCode("Pair Remote primary volume index", false);

    public static final ParameterCode DR_PAIR_INITIAL_SYNC_TYPE = new ParameterCode("srPairInitialSyncType");

    public static final ParameterCode DR_PAIR_MODE = new ParameterCode("srPairMode", false);

    public static final ParameterCode DR_PAIR_STATE = new ParameterCode("srPairState", false);

    public static final ParameterCode DR_PAIR_INITIAL_SYNC_STATE = new ParameterCode("srPairInitialSyncState", false);

    public static final ParameterCode DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED = new ParameterCode("srPairOnlineInitSyncDataTransferred", false);

    public static final ParameterCode DR_PAIR_ROW_STATUS = new ParameterCode("srPairRowStatus", false);

    /**
     * The async pair ID, journal, group, activation, replication and pending keys pass false and
     * stay not nullable.
     */
    public static final ParameterCode DR_ASYNC_PAIR_ID = new ParameterCode("The AsyncPair row index", false);

    public static final ParameterCode DR_ASYNC_PAIR_JOURNAL_ID = new ParameterCode("The Journal ID of this Async Volume Pair", false);

    public static final ParameterCode DR_ASYNC_PAIR_GROUP_ID = new ParameterCode("The index of the DRGroup associated with this Async Volume Pair", false);

    public static final ParameterCode DR_ASYNC_PAIR_ACTIVATE = new ParameterCode("Send activation commands to the AsyncPair", false);

    public static final ParameterCode DR_ASYNC_PAIR_REPLICATION_STATE = new ParameterCode("AsyncPair Replication State", false);

    public static final ParameterCode DR_ASYNC_PAIR_PENDING_DATA = new ParameterCode("AsyncPair Pending Data", false);

    public static final ParameterCode DR_ASYNC_PAIR_PENDING_PITS = new ParameterCode("AsyncPair Pending PITs", false);

    /**
     * Uses false and true, so isNullable reports true for this key and for
     * DR_ASYNC_PAIR_LAST_PIT_MERGE below.
     */
    public static final ParameterCode DR_ASYNC_PAIR_SNAPSHOT_ID = new ParameterCode("AsyncPair Snapshot ID", false, true);

    public static final ParameterCode DR_ASYNC_PAIR_LAST_PIT_MERGE = new ParameterCode("AsyncPair Last PiT Merge", false, true);

    /**
     * Sync pair activation and replication state pass false, while DR_SYNC_PAIR_ROLE keeps default
     * flags.
     */
    public static final ParameterCode DR_SYNC_PAIR_ACTIVATE = new ParameterCode("SynchPair Activate", false);

    public static final ParameterCode DR_SYNC_PAIR_ROLE = new ParameterCode("SynchPair Role");

    public static final ParameterCode DR_SYNC_PAIR_REPLICATION_STATE = new ParameterCode("SynchPair Replication State", false);

    /**
     * Every sync, async and group key in this run down to CONSISTENCY_GROUP_CF_DATE_AND_TIME
     * passes false.
     */
    public static final ParameterCode SYNC_PAIR_CF_RETURNED_ERROR = new ParameterCode("Sync pair CF returned error", false);

    public static final ParameterCode SYNC_PAIR_CF_STATE = new ParameterCode("Sync pair CF state", false);

    public static final ParameterCode SYNC_PAIR_CF_FIELD_INT_VALUE = new ParameterCode("Sync pair CF value", false);

    public static final ParameterCode SYNC_PAIR_CF_FIELD_ID = new ParameterCode("Sync pair CF field id", false);

    public static final ParameterCode SYNC_PAIR_CF_OID = new ParameterCode("Sync pair CF family id", false);

    public static final ParameterCode SYNC_PAIR_CF_ID = new ParameterCode("Sync pair CF id", false);

    public static final ParameterCode ASYNC_PAIR_CF_RETURNED_ERROR = new ParameterCode("Async pair CF returned error", false);

    public static final ParameterCode ASYNC_PAIR_CF_STATE = new ParameterCode("Async pair CF state", false);

    public static final ParameterCode ASYNC_PAIR_CF_FIELD_INT_VALUE = new ParameterCode("Async pair CF value", false);

    public static final ParameterCode ASYNC_PAIR_CF_FIELD_ID = new ParameterCode("Async pair CF field id", false);

    public static final ParameterCode ASYNC_PAIR_CF_OID = new ParameterCode("Async pair CF family id", false);

    public static final ParameterCode ASYNC_PAIR_CF_ID = new ParameterCode("Async pair CF id", false);

    /**
     * These descriptions end with a trailing space that toString returns unchanged.
     */
    public static final ParameterCode ASYNC_PAIR_CF = new ParameterCode("Async pair Control Function ", false);

    public static final ParameterCode SYNC_PAIR_CF = new ParameterCode("Sync pair Control Function ", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF = new ParameterCode("Consistency group Control Function ", false);

    public static final ParameterCode ASYNC_PAIR_CF_ACTION = new ParameterCode("Async pair Control Function action", false);

    public static final ParameterCode SYNC_PAIR_CF_ACTION = new ParameterCode("Sync pair Control Function action", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF_ACTION = new ParameterCode("Consistency group Control Function action", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF_RETURNED_ERROR = new ParameterCode("CG CF returned error", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF_STATE = new ParameterCode("CG CF state", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF_FIELD_INT_VALUE = new ParameterCode("CG CF value", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF_FIELD_ID = new ParameterCode("CG CF field id", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF_OID = new ParameterCode("CG CF family id", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF_ID = new ParameterCode("CG CF id", false);

    /**
     * The description begins with a space, which toString keeps. The key passes false.
     */
    public static final ParameterCode SYNC_PAIR_CF_DATE_AND_TIME = new ParameterCode(" date and time of sync pair CF", false);

    public static final ParameterCode ASYNC_PAIR_CF_DATE_AND_TIME = new ParameterCode(" date and time of async pair CF", false);

    public static final ParameterCode CONSISTENCY_GROUP_CF_DATE_AND_TIME = new ParameterCode(" date and time of CG CF", false);

    /**
     * Also starts with a space and passes false. Its code comes right after
     * CONSISTENCY_GROUP_CF_DATE_AND_TIME.
     */
    public static final ParameterCode FORCE_STATE_SYNC = new ParameterCode(" synchronize states between the v-switches in the cluster", false);

    /**
     * The description is the same text as the field name. That has no effect on equality, which
     * depends only on the code.
     */
    public static final ParameterCode CLUSTER_STORAGE_COMPARISON = new ParameterCode("CLUSTER_STORAGE_COMPARISON",false);

    /**
     * Three parallel groups of trap keys follow, differing by a description prefix. Each key has
     * its own code, so the groups never compare equal to one another.
     */
    public static final ParameterCode RAID_TRAP_DEVICE_HOST_IP = new ParameterCode("Raid deviceHostIP");

    public static final ParameterCode RAID_TRAP_DEVICE_HOST_NAME = new ParameterCode("Raid deviceHostName");

    public static final ParameterCode RAID_TRAP_DEVICE_USER_LABEL = new ParameterCode("Raid deviceUserLabel");

    public static final ParameterCode RAID_TRAP_DEVICE_ERROR_CODE = new ParameterCode("Raid deviceErrorCode");

    public static final ParameterCode RAID_TRAP_EVENT_TIME = new ParameterCode("Raid eventTime");

    public static final ParameterCode RAID_TRAP_DESCRIPTION = new ParameterCode("Raid trapDescription");

    public static final ParameterCode RAID_TRAP_COMPONENT_TYPE = new ParameterCode("Raid componentType");

    public static final ParameterCode RAID_TRAP_COMPONENT_LOCATION = new ParameterCode("Raid componentLocation");

    public static final ParameterCode IBM_RAID_TRAP_DEVICE_HOST_IP = new ParameterCode("IBM Raid deviceHostIP");

    public static final ParameterCode IBM_RAID_TRAP_DEVICE_HOST_NAME = new ParameterCode("IBM Raid deviceHostName");

    public static final ParameterCode IBM_RAID_TRAP_DEVICE_USER_LABEL = new ParameterCode("IBM Raid deviceUserLabel");

    public static final ParameterCode IBM_RAID_TRAP_DEVICE_ERROR_CODE = new ParameterCode("IBM Raid deviceErrorCode");

    public static final ParameterCode IBM_RAID_TRAP_EVENT_TIME = new ParameterCode("IBM Raid eventTime");

    public static final ParameterCode IBM_RAID_TRAP_DESCRIPTION = new ParameterCode("IBM Raid trapDescription");

    public static final ParameterCode IBM_RAID_TRAP_COMPONENT_TYPE = new ParameterCode("IBM Raid componentType");

    public static final ParameterCode IBM_RAID_TRAP_COMPONENT_LOCATION = new ParameterCode("IBM Raid componentLocation");

    public static final ParameterCode NEXSAN_RAID_TRAP_DEVICE_HOST_IP = new ParameterCode("Nexsan Raid deviceHostIP");

    public static final ParameterCode NEXSAN_RAID_TRAP_DEVICE_HOST_NAME = new ParameterCode("Nexsan Raid deviceHostName");

    public static final ParameterCode NEXSAN_RAID_TRAP_EVENT_TIME = new ParameterCode("Nexsan Raid eventTime");

    /**
     * Last constant initialized, so it takes the highest code. codeCounter holds one more than
     * this code until its own initializer runs on the next declaration.
     */
    public static final ParameterCode NEXSAN_RAID_TRAP_DESCRIPTION = new ParameterCode("Nexsan Raid trapDescription");

    /**
     * Its initializer runs only after every constant above has been built, and it sets the counter
     * back to 0. The existing constants keep their codes, but a constant declared below this line
     * would start again at 0 and be equal to ELEMENT_ID.
     */
    private static int codeCounter = 0;

    /**
     * Assigned once in the one-argument constructor. It is the sole input to equals and hashCode,
     * so it is what makes a key unique.
     */
    private int code;

    /**
     * Returned by toString only. Duplicates among constants, such as the two "Block size" keys,
     * are allowed because this string is not part of equality.
     */
    private String descriptionString;

    //decide if a ParameterCode is relevant for consistency check between v-switches
    private boolean relevantForConsistencyCheck = true;

    // whether the value may be set to null
    private boolean nullable = false;

    /**
     * Reads codeCounter and then increments it, so the first call yields 0 and leaves 1. The other
     * constructors delegate here, which makes this the only place a code is assigned. It runs only
     * during this class's static initialization, which the JVM performs once under its class
     * initialization lock.
     */
    private ParameterCode(String descriptionString)
    {
        this.code = codeCounter++;
        this.descriptionString = descriptionString;
    }

    /**
     * Delegates first, so the code is assigned and the field initializers set relevance to true
     * and nullable to false. It then overwrites only the relevance flag with the argument.
     */
    private ParameterCode(String descriptionString, boolean relevantForConsistencyCheck)
    {
        this(descriptionString);
        this.relevantForConsistencyCheck = relevantForConsistencyCheck;
    }

    /**
     * Delegates to the one-argument constructor for the code, then sets both flags. Every use here
     * passes false and true, making the key irrelevant for the check and nullable.
     */
    private ParameterCode(String descriptionString, boolean relevantForConsistencyCheck, boolean nullable)
    {
        this(descriptionString);
        this.relevantForConsistencyCheck = relevantForConsistencyCheck;
        this.nullable = nullable;
    }

    /**
     * Returns the code directly. For example, ELEMENT_ID hashes to 0 and ISCSI_SESSION_ID to 2, so
     * distinct constants always have distinct hash values, consistent with equals.
     */
    public int hashCode()
    {
        return this.code;
    }

    /**
     * Null and objects of other types fail the instanceof test and give false. A deserialized copy
     * of a constant has the same code and so equals the original.
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof ParameterCode)
        {
            // Compares codes only. The description and both flags are ignored, so two instances
            // with equal codes match even if their text differs.
            return (((ParameterCode) obj).code == this.code);
        }
        return false;
    }

    /**
     * Returns the description verbatim, including any leading or trailing space. Because
     * descriptions can repeat, this text cannot identify a key on its own.
     */
    public String toString()
    {
        return this.descriptionString;
    }

    /**
     * Reports the flag set at construction: true for one-argument constants and for those passing
     * true, false for those passing false.
     */
    public boolean isCodeRelevantForConsistencyCheck()
    {
        return relevantForConsistencyCheck;
    }

    /**
     * Only constants built with the three-argument constructor can report true here. Every other
     * constant reports the default false.
     */
    public boolean isNullable()
    {
        return nullable;
    }

    /**
     * Asks source for its consistency map and returns whether this key is in it. The lookup
     * matches by hashCode and equals, and therefore by code. Each call invokes source again, so
     * checking many keys makes one call per key. A null source is not handled and throws from the
     * call.
     */
    public boolean checkConsistencyBetweenVSwitches(GeneralLogicObject source)
    {
        try
        {
            // Only RemoteException is caught. Any other exception from the call or from
            // containsKey, such as a null map, passes to the caller.
            return source.checkConsistencyBetweenVSwitches().containsKey(this);
        }
        catch (RemoteException e)
        {
            // Logs under the EXCEPTION category with the cause attached. Control then falls
            // through to return false, so false means either that the key is absent or that the
            // call failed.
            theLogger.error(SrLogCategories.EXCEPTION, "Failed due to RemoteException", e);
        }
        return false;
    }

    /**
     * Takes a raw Map and returns this key when map.containsKey(this) is true, otherwise null. For
     * example, with a HashMap holding ELEMENT_ID, ELEMENT_ID.getParameterCode(map) returns
     * ELEMENT_ID and LAST_UPDATE.getParameterCode(map) returns null. A null map throws.
     */
    public ParameterCode getParameterCode(Map map)
    {
        if (map.containsKey(this))
        {
            // Returns the receiver, not the key object stored in the map. The two are equal by
            // code but need not be the same instance, for example when the stored key was
            // deserialized.
            return this;
        }
        // Absence is signalled by null rather than an exception, so callers must null-check the
        // result.
        return null;
    }

    /**
     * Class contains the more elaborate properties of a ParameterCode.
     * <p/>
     * Has the following methods:
     * <ol>
     * <li>isMandatoryForDiscovery() - Tells if field is mandatory for determining an ELEMENT
     * <li>isNullable() - Tells if field is allowed to be set to null
     * </ol>
     */

    public static class Flags {

        /**
         * Set only by the constructor, and no setter exists, so a Flags object's values stay fixed
         * after creation.
         */
        private boolean myIsMandatoryForDiscovery;
        private boolean myIsNullable;

        /**
         * Stores both arguments as given. Nothing here ties a Flags object to any ParameterCode
         * constant or reads that constant's own flags.
         */
        public Flags(boolean aIsMandatoryForDiscovery, boolean aIsNullable) {
            myIsMandatoryForDiscovery = aIsMandatoryForDiscovery;
            myIsNullable = aIsNullable;
        }

        /**
         * Returns the first constructor argument unchanged.
         */
        public boolean isMandatoryForDiscovery() {
            return myIsMandatoryForDiscovery;
        }

        /**
         * Returns the second constructor argument. It is independent of ParameterCode.isNullable,
         * so the two can disagree for the same attribute.
         */
        public boolean isNullable() {
            return myIsNullable;
        }

        /**
         * Formats both booleans. For example, new Flags(true, false) gives
         * "PC.Flags[MandatoryForDiscovery: true, nullable: false]".
         */
        public String toString() {
            return "PC.Flags[MandatoryForDiscovery: " + myIsMandatoryForDiscovery + ", nullable: " + myIsNullable + "]";
        }

    }
}
