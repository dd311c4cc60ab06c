package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindKey;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.database.DBKey;
import com.talbenor.nms.server.comm.database.DBVarBind;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.exception.SrOperationException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpTable;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.event.EventMgr;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.mgr.volume.VolumeChildrenConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyFetcher;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;
import com.talbenor.util.SrDebugLogObject;
import com.talbenor.util.Util;
import com.talbenor.util.alarm.HistoryAlarmData;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class handles access to the ASIC, responsible to convert all relevant operations from the DataMgr to the
 * CommMgr. Common functionality must be located in this class (for example gather elements from map, sending events of
 * table/element changed etc) Table specific behavior will be located in sub classes which extends this one. In some
 * cases it'll be possible to extend not but this class but to other instance extending this class themselves.
 *
 */
public abstract class ElementConfigurator {

    /**
     * logger
     */
    private static SrLogger theLogger = SrLogger.getLogger();


    /**
     * These strings fill the operation part of error messages, as in "Error creating ...".
     */
    public static final String CREATE_OPERATION = "creating";
    public static final String READ_OPERATION = "refreshing";
    public static final String CHANGE_OPERATION = "changing";
    public static final String REMOVE_OPERATION = "removing";


    public static final String UNKNOWN_TABLE = "";
    public static final String SNMP_MANAGER_TABLE = "srManagersTable";
    public static final String IP_ROUTE_TABLE = "ipCidrRouteTable";
    public static final String NET_CONFIG_TABLE = "srNetworkConfigurationTable";
    public static final String ISCSI_PORTAL_ATTRIBUTES_TABLE = "iscsiPortalAttributesTable";
    public static final String ISCSI_TARGET_TABLE = "iscsiTargetAttributesTable";
    public static final String ISCSI_TARGET_TABLE_EX = "srIscsiTgtTable";
    public static final String ISCSI_TARGET_QOS_GROUP_TABLE = "srIscsiTgtQosGroupTable";
    public static final String ISCSI_TARGET_PORTAL_ATTRIBUTES_TABLE = "iscsiTgtPortalAttributesTable";
    public static final String ISCSI_INTR_PORTAL_ATTRIBUTES_TABLE = "iscsiIntrPortalAttributesTable";
    public static final String NEIGHBOURS_TABLE = "srSDNeighboursTable";
    public static final String SNMP_TARGET_ADDRESS_TABLE = "snmpTargetAddrTable";
    public static final String STORAGE_DOMAIN_TABLE = "srStorageDomainsTable";
    public static final String PHYSICAL_STORAGE_TABLE = "srPhysStorTable";
    public static final String PHYSICAL_STORAGE_COMMAND_TABLE = "srPhysStorComTable";
    public static final String PHYSICAL_DISK_TABLE = "srPhysDiskTable";
    public static final String SUB_DISK_TABLE = "srPhysDiskSplitTable";
    public static final String LU_TABLE = "srVirtLogUnTable";
    public static final String VOLUME_CHILDREN_TABLE = "srVirtVolChildrenTable";
    public static final String STRIP_VOLUME_TABLE = "srVirtVolSpecStrippedTable";
    public static final String SNAPSHOT_VOLUME_TABLE = "srVirtVolSpecSnapshotTable";
    public static final String SNAPSHOT_VOLUME_RELATION_TABLE = "srVirtVolSpecSnapRelationTable";
    public static final String VOLUMES_TABLE = "srVirtVolTable";
    public static final String MIRROR_VOLUME_TABLE = "srVirtVolSpecMirrorTable";
    public static final String VOLUME_OPERATION_TABLE = "srVirtVolOperTable";
    public static final String JOURNAL_VOLUME_TABLE = "srVirtVolSpecJournalTable";
    public static final String IDENTITY_TABLE = "ipsAuthIdentAttributesTable";
    public static final String IDENTITY_X_TABLE = "srAuthIdentExtensionTable";
    public static final String IDENTITY_NAME_TABLE = "ipsAuthIdentNameAttributesTable";
    public static final String CREDENTIALS_TABLE = "ipsAuthCredentialAttributesTable";
    public static final String IDENTITY_ADDRESS_TABLE = "ipsAuthIdentAddrAttributesTable";
    public static final String CREDENTIALS_CHAP_TABLE = "ipsAuthCredChapAttributesTable";
    public static final String CREDENTIALS_SRP_TABLE = "ipsAuthCredSrpAttributesTable";
    public static final String CREDENTIALS_CHAP_EXTENTION_TABLE = "srAuthCredChapAttributesTable";
    public static final String TARGET_AUTH_TABLE = "iscsiTgtAuthAttributesTable";
    public static final String LU_IDENTIFIER_TABLE = "srPhysStorLunIdTable";
    public static final String DISCOVERED_TARGET_TABLE = "scsiDscTgtTable";
    public static final String DISCOVERED_LU_TABLE = "scsiLuTable";
    public static final String PHYS_STOR_DISC_TARGET_LU_MAP_TABLE = "srPhysStorMapDscLunTable";
    public static final String RADIUS_SERVER_TABLE = "srRadiusAuthServerTable";
    public static final String ISNS_SERVER_TABLE = "srIsnsLocalAddrCfgTable";
    public static final String FC_NODE_TABLE = "fcmInstanceTable";
    public static final String IFX_FC_PORT_TABLE = "fcmPortTable";
    public static final String FC_EXTENTION_TABLE = "srFCTable";
    public static final String ISCSI_INSTANCES_TABLE = "iscsiInstanceAttributesTable";
    public static final String ISCSI_SESSIONS_TABLE = "iscsiSessionAttributesTable";
    public static final String ISCSI_SESSIONS_STATISTICS_TABLE = "iscsiSessionStatsTable";
    public static final String ISCSI_SESSIONS_ERROR_COUNTERS_TABLE = "iscsiSessionCxnErrorStatsTable";
    public static final String ISCSI_CONNECTION_TABLE = "iscsiConnectionAttributesTable";
    public static final String ISCSI_REMOTE_INITIATORS_TABLE = "scsiAuthorizedIntrTable";
    public static final String SCSI_TRANSPORT_TABLE = "scsiTrnsptTable";
    public static final String ASYNC_PAIR_PIT_TABLE = "srAsyncPairPiTTable";
    public static final String CONSISTENCY_GROUP_PIT_TABLE = "srDRGroupPiTTable";
    public static final String VIRT_GROUP_TABLE = "srVirtGroupTable";
    public static final String CF_ASYNC_PAIR_TABLE = "srAsyncPairSendCFTable";
    public static final String CF_SYNC_PAIR_TABLE = "srSyncPairSendCFTable";
    public static final String CF_CONSISTENCY_GROUP_TABLE = "srDRGroupSendCFTable";
    public static final String DR_PAIR_TABLE = "srPairTable";
    public static final String ASYNC_PAIR_TABLE = "srAsyncPairTable";
    public static final String SYNC_PAIR_TABLE = "srSynchPairTable";
    public static final String CONSISTENCY_GROUP_TABLE = "srDRGroupTable";
    public static final String POLICY_TABLE = "srPolicyTable";
    public static final String POLICY_PARAM_TABLE = "srPolicyParamTable";
    public static final String SCSI_TARGETS_PORTS_TABLE = "scsiTgtPortTable";
    public static final String TCP_CONN_TABLE = "tcpConnTable";
    public static final String UDP_TABLE = "udpTable";
    public static final String IF_STATISTIC_TABLE = "ifTable";
    public static final String IF_X_STATISTIC_TABLE = "ifXTable";
    public static final String TARGET_AUTH_EXTENTION_TABLE = "srIscsiTgtAccessListTable";
    public static final String ATTACHED_RAID_TABLE = "srAttachedRaidTable";
    public static final String SNAPSHOT_SCHEDULER_TABLE = "srSnapshotSchedulerTable";

    /**
     * IF_TABLE repeats the value of IF_STATISTIC_TABLE, and IF_EXTENTION_TABLE repeats
     * IF_X_STATISTIC_TABLE. Equal strings cannot be told apart by value.
     */
    public static final String IF_TABLE = "ifTable";
    public static final String IF_EXTENTION_TABLE = "ifXTable";
    public static final String IF_SR_EXTENTION_TABLE = "srIfTable";
    public static final String IF_CONNECTED_SFP_TABLE = "srIfConnectedSFPTable";

    public static final String IFX_PSCSI_TABLE = "srPSCSITable";
    public static final String SCSI_DEVICE_TABLE = "scsiDeviceTable";
    public static final String SCSI_PORT_TABLE = "scsiPortTable";
    public static final String SCSI_INITIATOR_DEVICE_TABLE = "scsiIntrDevTable";
    /**
     * Same value as DISCOVERED_TARGET_TABLE.
     */
    public static final String SCSI_DISCOVERY_REMOTE_TARGET_TABLE = "scsiDscTgtTable";
    public static final String ISCSI_REMOTE_TARGET_PORTAL = "srRemoteTgtPortalTable";
    public static final String SCSI_DISCOVERY_LUN_TABLE = "scsiDscLunTable";
    public static final String SCSI_DISCOVERY_LUN_ID_TABLE = "scsiDscLunIdTable";
    public static final String SCSI_TARGET_DEVICE_TABLE = "scsiTgtDevTable";
    public static final String SCSI_AUTHRIZED_INITIATOR_TABLE = "scsiAuthrizedIntrTable";
    public static final String SCSI_AUTHRIZED_INITIATOR_PORT_TABLE = "scsiAttIntrPortTable";
    public static final String SCSI_INITIATOR_PORT_TABLE = "scsiIntrPortTable";
    public static final String SCSI_REMOTE_TARGET_TABLE = "srRemoteTgtTable";
    public static final String ISCSI_INITIATOR_TABLE = "iscsiInitiatorAttributesTable";
    public static final String ISCSI_REMOTE_PORTAL_DISCOVERY_TABLE = "srRemotePortalDiscoveryTable";

    /**
     * the myRowStatusMib
     */
    protected MibItem myRowStatusMib = null;

    /**
     * the myLastUpdateMib
     */
    protected MibItem myLastUpdateMib = null;

    /**
     * the table name
     */
    protected String myTableName = null;

    /**
     * indicate if the element has an update field for each entry and is not represent by the myLastUpdateMib
     * field of the elements table.
     */
    protected boolean hasLastUpdatePerEntry = false;

    /**
     * the classId
     */
    protected ClassID myClassId = null;

    /**
     * the MAX_RETRIES_FOR_GET_ALL
     */
    private static final int MAX_RETRIES_FOR_GET_ALL = 5;

    /**
     * The maximal number of retries for recovering from failed snmp rows creation, due to any snmp error.
     */
    protected static final int theCreationIndexErrorRetriesCount = 3;

    /**
     * A constructor which get the mgr class id.
     *
     * @param aClassId        the class id of the mgr.
     * @param aTableName      the table name
     * @param aRowStatusMib   the row status MIB item
     * @param aLastUpdateMibs the last update MIB
     */

    public ElementConfigurator(ClassID aClassId, String aTableName, MibItem aRowStatusMib, MibItem aLastUpdateMibs) {
        // A null aRowStatusMib means creates carry no row status, removes send no destroy varbind,
        // and no rows are filtered by status.
        myClassId = aClassId;
        myTableName = aTableName;
        myRowStatusMib = aRowStatusMib;
        myLastUpdateMib = aLastUpdateMibs;
    }

    /**
     * A constructor which get the mgr class id.
     *
     * @param aClassId            the class id of the mgr.
     * @param aTableName          the table name
     * @param aRowStatusMib       the row status MIB item
     * @param aLastUpdateMibs     the last update MIB
     * @param aHasLastUpdateForEntry indicate if the element has an update field for each entry
     */

    public ElementConfigurator(ClassID aClassId, String aTableName, MibItem aRowStatusMib, MibItem aLastUpdateMibs,
                               boolean aHasLastUpdateForEntry) {
        myClassId = aClassId;
        myTableName = aTableName;
        myRowStatusMib = aRowStatusMib;
        myLastUpdateMib = aLastUpdateMibs;
        hasLastUpdatePerEntry = aHasLastUpdateForEntry;
    }

    /**
     * empty constructor.
     */
    public ElementConfigurator() {

    }

    /**
     * Sets the class Id.
     *
     * @param aClassId the class ID
     */


    protected void setClassId(ClassID aClassId) {
        myClassId = aClassId;
    }

    /**
     * Return the table name.
     *
     * @return the table name
     */
    protected String getMyTableName() {
        return myTableName;
    }

    /**
     * This method creates the raw ElementData on the ASIC, i.e. without any application knowledge.
     * During this method the method addCommVarBindsToCreateList is invoked in order to add specific fields if
     * needed.
     *
     * @param aElement the element
     * @throws SrCommException communication exception
     */

    public void internalCreate(ConfigElementData aElement) throws SrCommException {
        CommVarBindList varBindList = new CommVarBindList();
        CommKey[] commKeys = aElement.getCommKey();
        // An element without keys cannot be addressed on the agent and is refused before anything
        // is sent.
        if (CommKeyUtil.isNullKeys(commKeys)) {
            throw new IllegalArgumentException("Try to create element " + aElement.getClassId() + " with no CommKey, element: "
                    + aElement);
        }
        // Only the first key that has an SNMP part gets a createAndGo varbind. Elements held only
        // in the database get none, and neither does a table without a row status MIB.
        if (myRowStatusMib != null) {
            for (int i = 0; i < commKeys.length; i++) {
                if (((CommKeyFetcher) commKeys[i]).getSnmpCommKey() != null) {
                    varBindList = addRowStatusVarBind(varBindList, commKeys[i]);
                    break;
                }
            }
        }

        convertParamsToVarBinds(aElement, varBindList);
        addCommVarBindsToCreateList(varBindList, aElement);
        // Row status comes first in the list, then the parameter varbinds, then the subclass
        // additions.
        retryInternalCreate(aElement, varBindList, theCreationIndexErrorRetriesCount, null);
    }

    /**
     * This method passes table creation operation to the comunication manager, supporting multiple retries.
     * On failure: if the element turns out to exist anyway (see checkCreateSuccess) the failure is dropped;
     * otherwise, as long as retries remain, a new creation index is calculated and the creation is retried.
     *
     * @param aElement        the ConfigElementData object representing the element to create.
     * @param aVarBindList    The complete MIB data representing this creation operation
     * @param aRetryIndex     An index limiting the repetitious attempts made to create the requested row, should the first
     *                        attempts fail.
     * @param aOriginException The original error, might be different than the last one as retries are performed.
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    private void retryInternalCreate(ConfigElementData aElement, CommVarBindList aVarBindList,
                                     int aRetryIndex, SrCommException aOriginException)
            throws SrCommException {
        // The first attempt and every retry send the complete varbind list in a single set. When
        // the table has a row status MIB, that list includes the createAndGo row status.
        try {
            commSetList(aVarBindList, aElement.getMyFirstSnmpAgentIndex());
        } catch (SrCommException primException) {
            try {
                // Keeps the failure reported to the caller pinned to the first one. Later retries
                // may fail with a different error, but that error is only logged.
                SrCommException originException = (aOriginException != null ? aOriginException : primException);

                // if the element exists - don't throw exception.
                // if it doesn't and retry index reached zero throw exception
                // if it doesn't exists change the index and retry once more

                CommKeyClassId createdId = checkCreateSuccess(aElement);
                if (createdId != null) {
                    // Create failure is dropped, but we log the information for future reference.
                    aElement.setCommKeyClassId(createdId);
                    theLogger.error(SrLogCategories.INFORMATIVE, primException, new Object[]{new SrDebugLogObject(
                            "ERROR HANDLING, silently dropping failure, bottom line success.", aElement)});
                    return;
                }

                // theCreationIndexErrorRetriesCount is 3, so a create makes at most 4 set
                // attempts: the first one plus three retries with new indexes.
                if (aRetryIndex <= 0) {
                    theLogger.error(SrLogCategories.INFORMATIVE, primException, new Object[]{
                            "ERROR HANDLING, out of retries, rethrowing original exception.", originException.getMessage()
                    });
                    throw originException;  // Bottom line failure, we re-throw the original exception.
                }

                // The retry budget is consumed before the new index is calculated. A calculation
                // that fails still uses up an attempt.
                --aRetryIndex; // We now use up some retry attempts.
                // recalculateNextIndex is abstract. Subclasses usually build it on
                // getNextIncrementalIndex or getNextMIBIndex.
                CommKeyClassId indexNext = recalculateNextIndex(aElement);
                CommKeyClassId indexPrev = aElement.getCommKeyClassId();
                // Retrying with the same index would only repeat the same failure, so the loop
                // stops here. This also bounds the recursion when the subclass cannot suggest
                // anything new.
                if (indexPrev.equals(indexNext)) {
                    theLogger.error(SrLogCategories.INFORMATIVE, primException, new Object[]{"ERROR HANDLING, can't generate " +
                                                                                             "a different creation index, rethrowing original exception.",
                            originException.getMessage()
                    });
                    throw originException; // We can't generate a different index, we re-throw the original exception.
                }
                // The element takes the new index before the retry. If the retry fails as well,
                // the element keeps the last index that was tried.
                aElement.setCommKeyClassId(indexNext);
                CommVarBindList nextIndexVarList = replaceRowIndex(indexNext, aElement, aVarBindList);

                // Recursion carries the reduced retry count. Every varbind is re-keyed for the new
                // row, including the row status varbind.
                this.retryInternalCreate(aElement, nextIndexVarList, aRetryIndex, aOriginException);

                // Reached only when the recursive attempt returned normally. The original failure
                // is logged and then swallowed.
                theLogger.error(SrLogCategories.INFORMATIVE, primException, new Object[]{
                        new SrDebugLogObject("ERROR HANDLING, silently dropping failure, success after re-generating the creation " +
                                             "index.", aElement)
                });
            } catch (SrCommException secondException) {
                // Every SrCommException raised in the recovery block lands here, including the
                // deliberate rethrows above and failures in the read-back or index calculation. It
                // is logged again and replaced by the first failure.
                theLogger.error(SrLogCategories.EXCEPTION, secondException, new Object[]{
                        "ERROR HANDLING, Exception during rolback, element: " + aElement
                });
                // At the top-level call aOriginException is null, so the caller always receives
                // the exception from the very first set.
                throw (aOriginException != null ? aOriginException : primException);
            }
        }
    }

    /**
     * Rebuilds each varbind with the same column name and value but the row index taken from
     * aIndexNext. SrOid keys stay SNMP varbinds and DBKey keys stay database varbinds. With a
     * single CommKey the result has the same varbinds in the same order. Every additional key adds
     * another full copy, one per key.
     */
    private CommVarBindList replaceRowIndex(CommKeyClassId aIndexNext, ConfigElementData aElement,
                                            CommVarBindList aVarBindList) {
        CommVarBindList nextVarBindList = new CommVarBindList();
        CommKey commKey[] = aIndexNext.getCommKeys();
        for (CommVarBind prevCommVarBind : aVarBindList) {
            for (int i = 0; i < commKey.length; ++i) {
                CommVarBindKey key = prevCommVarBind.getVarBindKey();
                SrType value = prevCommVarBind.getValue();
                CommVarBind newVarBind = null;
                if (key instanceof SrOid) {
                    SrOid newKey = new SrOid(key.getVarBindName(), commKey[i].getKey());
                    newVarBind = new SrSnmpVarBind(newKey, value);
                } else if (key instanceof DBKey) {
                    DBKey newKey = new DBKey(key.getVarBindName(), commKey[i].getKey());
                    newVarBind = new DBVarBind(newKey, value);
                } else if (key == null) {
                    // A null key or any other key type cannot be re-indexed and stops the retry
                    // with an IllegalArgumentException.
                    throw new IllegalArgumentException("Null key in a CommVarBind");
                } else {
                    throw new IllegalArgumentException("Unsupported type of CommVarBindKey: " + key);
                }
                nextVarBindList.add(newVarBind);
            }

        }
        return nextVarBindList;
    }


    /**
     * The method verify if the element that we are trying to create already exists in the elements list
     *
     * @param aElement the element with the parameters that are already exists
     * @return a new commKey class id which exists and match the one it receives in the parameter aElement
     * @throws com.talbenor.nms.server.comm.exception.SrCommException general exception
     */
    protected CommKeyClassId checkCreateSuccess(ConfigElementData aElement) throws SrCommException {

        // Decides whether a create that reported failure actually produced a row. It reads the
        // getListOfParams columns of every row and returns the key of the first row whose values
        // match the requested ones. With the default empty getListOfParams no column is read, so
        // this always returns null and a failed create is never taken as a success.
        char agentIndex = aElement.getMyFirstSnmpAgentIndex();
        ConfigElementData fieldsToRead = new ConfigElementData(aElement.getCommKeyClassId());
        fieldsToRead.addParameter(getListOfParams());
        // VSWITCH_ID holds a CommKeyClassId rather than an SrType, so convertParamsToVarBinds
        // skips it. It is added only so that getSnmpAgentFromParameter can pick the agent for the
        // read.
        fieldsToRead.addParameter(ParameterCode.VSWITCH_ID, CommKeyUtil.getVSwitchData(agentIndex));
        ConfigElementDataList table = readAllRawDataFromColumns(fieldsToRead);
        for (Iterator iterator = table.iterator(); iterator.hasNext(); ) {
            // Raw values are compared because readAllRawDataFromColumns does not run
            // readDiscoverPostOperation. The values stay in the same form as the requested
            // parameters.
            Object cedObject = (ElementData) iterator.next();
            ConfigElementData existsElement = (ConfigElementData) cedObject;
            if (isSameElementParams(aElement, existsElement)) {
                return existsElement.getCommKeyClassId();
            }
        }

        return null;
    }

    /**
     * Extract the MIB data from the MIB tables according to the specific configuration element that was asked and stores
     * that data into the returned elements.
     *
     * @param fieldsData ConfigElementData
     * @return ConfigElementDataList
     * @throws com.talbenor.nms.server.comm.exception.SrCommException general exception
     */
    private ConfigElementDataList readRawColumnsValues(ConfigElementData fieldsData) throws SrCommException {
        char agentIndex = fieldsData.getSnmpAgentFromParameter();
        CommVarBindList varBindsToGet = new CommVarBindList();
        convertParamsToVarBinds(fieldsData, varBindsToGet);
        addCommVarBindsToReadList(varBindsToGet, fieldsData);
        CommVarBindList[] getBulkData = commSnmpGetBulk(varBindsToGet, agentIndex);
        ConfigElementDataList listOfElements = new ConfigElementDataList();

        int numOfRows = getBulkData.length;

        for (int i = 0; i < numOfRows; i++) {
            CommVarBindList rowList = getBulkData[i];
            if (rowList == null) {
                throw new IllegalArgumentException("Requested a null aRowList from agent num " + (int) agentIndex);
            }
            ConfigElementData element = createInitialCED(rowList, agentIndex);
            for (Iterator rowItr = rowList.iterator(); rowItr.hasNext(); ) {
                CommVarBind varBind = (CommVarBind) rowItr.next();
                Parameter param = convertVarBindToParam(varBind);
                if (param != null) {
                    element.addParameter(param);
                }
            }

            CommKeyClassId vSwitch = CommKeyUtil.getVSwitchData(agentIndex);
            element.setValue(ParameterCode.VSWITCH_ID, vSwitch);
            listOfElements.add(element);
        }
        return listOfElements;
    }

    /**
     * The method compares between two ConfigElementData and return true if the elements has the same parameters and
     * values get as pramaters by the method aNewElement.getParameters().
     *
     * @param aNewElement   - new element
     * @param aExistElement - exist element that we want to be compare to it at the parameter aNewElement
     * @return boolean
     */
    protected final boolean isSameElementParams(ConfigElementData aNewElement, ConfigElementData aExistElement) {
        // Only the parameter codes present in aNewElement are checked, so extra parameters on the
        // existing element never cause a mismatch. A code missing from the existing element
        // compares as null, which equals only a null requested value.
        Map<ParameterCodes, Object> aNewElementParams = aNewElement.getParametersList();
        Map<ParameterCodes, Object> aExistElementParams = aExistElement.getParametersList();

        for (ParameterCodes pCode : aNewElementParams.keySet()) {
            Object newElementValue = aNewElementParams.get(pCode);
            Object existElementValue = aExistElementParams.get(pCode);

            // if the two parameters are typed as Object array we might have ConfigElementDatas
            if (newElementValue instanceof Object[] && existElementValue instanceof Object[]) {
            /* The arrays are wrapped in sets in order to be blind to the order of the
             * inner objects
             * the inner objects are expected to have a correct equals method
             */
                HashSet<Object> newElementSet = new HashSet<Object>(Arrays.asList((Object[]) newElementValue));
                // Arrays are compared as sets, so order and repeated entries do not matter.
                // Example: [a, b, b] matches [b, a]. An array on only one side falls through to
                // equalsWithNull.
                HashSet<Object> existElementSet = new HashSet<Object>(Arrays.asList((Object[]) existElementValue));

                if (!newElementSet.equals(existElementSet)) {
                    return false;
                }
            } else if (!Util.equalsWithNull(newElementValue, existElementValue)) {
                return false;
            }
        }
        return true;
    }


    /**
     * add a row status varBind to the varBindList
     */
    protected CommVarBindList addRowStatusVarBind(CommVarBindList varBindList, CommKey commKey) {
        SrSnmpVarBind srVarBind = createRowStatusVarBind(commKey);
        varBindList.add(srVarBind);
        return varBindList;
    }

    /**
     * Create a new row status varBind with CreateAndGo RS to be added to the varBindList
     */
    protected SrSnmpVarBind createRowStatusVarBind(CommKey commKey) {
        // createAndGo creates and activates the row in the same set as its columns.
        SrOid oid = new SrOid(myRowStatusMib.toString(), commKey.getKey());
        return new SrSnmpVarBind(oid, RowStatusConstants.ROW_STATUS_CREATE_AND_GO);
    }

    /**
     * This method calls the subclass method addCommVarBindsToChangeList that is defined as empty meaning that if a
     * manager don't need to add any field to the change list will not require to override this method.
     *
     * @param aElement the element
     * @throws SrCommException communication exception
     */
    public void internalChange(ConfigElementData aElement) throws SrCommException {
        CommVarBindList varBindList = new CommVarBindList();
        convertParamsToVarBinds(aElement, varBindList);
        addCommVarBindsToChangeList(varBindList, aElement);
        try {
            commSetList(varBindList, aElement.getMyFirstSnmpAgentIndex());
        } catch (SrCommException e) {
            // A failed change is dropped when reading the row back shows the requested values.
            if (!checkChangeSuccess(aElement)) {
                throw e;
            } else {
                theLogger.error(SrLogCategories.INFORMATIVE, e, new Object[]{
                        new SrDebugLogObject("ERROR HANDLING, silently dropping failure, bottom line success.", aElement)
                });
            }
        }
    }

    /**
     * The method compare between aElement and a copy of aElement from the elements table
     *
     * @param aElement is the element that we want to change
     * @return true if aElement and the copy of it is the same, else false
     * @throws SrCommException communication exception
     */
    protected boolean checkChangeSuccess(ConfigElementData aElement) throws SrCommException {
        // The element is cloned so the read-back does not overwrite the requested values that it
        // is compared against.
        ConfigElementData cloned = (ConfigElementData) aElement.clone();
        // We call read for raw data here because we want to comare the raw data after a change
        read(cloned, true);

        // The read passed true for raw values, so readDiscoverPostOperation did not run and both
        // sides hold values in MIB form.
        return isSameElementParams(aElement, cloned);
    }

    public CommVarBindList getVarBindsForChangeOperation(ConfigElementData element) {
        return null;
    }

    public CommVarBindList getVarBindsForRemoveOperation(ConfigElementData element) {
        CommVarBindList varBindList = new CommVarBindList();

        // A destroy varbind is added only when the table has a row status MIB. The caller needs an
        // SNMP key on the element.
        if (myRowStatusMib != null) {
            SnmpCommKey mySnmpKey = element.getSnmpKey();
            SrOid oid = new SrOid(myRowStatusMib.toString(), mySnmpKey.getKey());
            SrSnmpVarBind rsVarBind = new SrSnmpVarBind(oid, RowStatusConstants.ROW_STATUS_DESTROY);
            varBindList.add(rsVarBind);
        }

        addCommVarBindsToRemoveList(varBindList, element);
        return varBindList;
    }

    public CommVarBindList getVarBindsForCreateOperation(ConfigElementData element) throws SrCommException {
        CommVarBindList vbList = new CommVarBindList();
        CommKey commKeys[] = element.getCommKey();

        // Builds the same list internalCreate sends, without sending it.
        if (myRowStatusMib != null) {
            for (int i = 0; i < commKeys.length; ++i) {
                if (((CommKeyFetcher) commKeys[i]).getSnmpCommKey() != null) {
                    vbList.add(createRowStatusVarBind(commKeys[i]));
                    break;
                }
            }
        }
        convertParamsToVarBinds(element, vbList);
        addCommVarBindsToCreateList(vbList, element);
        return vbList;
    }

    /**
     * This function is meant to change the ConfigElementData and parameters by the manager class on operation remove
     * after the operation has succeeded.
     *
     * @param element ConfigElementData
     * @throws SrCommException general exception
     */
    public void postRemoveOperation(ConfigElementData element) throws SrCommException {

    }

    /**
     * This function is meant to change the ConfigElementData and parameters by the manager class on operation create
     * after the operation has succeeded.
     *
     * @param element ConfigElementData
     * @throws SrCommException general exception
     */
    public void postCreateOperation(ConfigElementData element) throws SrCommException {

    }

    /**
     * This function is meant to change the ConfigElementData and parameters by the manager class on operation change
     * after the operation has succeeded.
     *
     * @param element ConfigElementData
     * @throws SrCommException general exception
     */

    public void postChangeOperation(ConfigElementData element) throws SrCommException {
    }

    /**
     * This method handles the read operation of the ConfigElementData fields from the ASIC. As the method internalRead
     * by default different manager's should override this method when needed
     *
     * @param element the element data
     * @throws SrCommException general exception
     */
    public void internalReadFields(ConfigElementData element) throws SrCommException {
        // Reads without the getListOfParams columns that internalRead adds.
        read(element);
    }

    /**
     * The method return true if the element should be filtered It is done because some elements we don't want to reset
     * them in case he wasn't receive them during the refresh operation
     *
     * @param elementData is the element we want to check if he should be filtered
     */
    protected boolean isFilteredElementForCheckList(CommKeyClassId elementData) {
        return false;
    }

    /**
     * This method handles the read operation of the ConfigElementData object from the ASIC. As the method internalRead
     * by default read the MIB data specific to the related element using the appropriate SNMP tables, but there are
     * elements that specific communication and therefore should override this method.
     *
     * @param element the element data
     * @throws SrCommException general exception
     */

    public void internalRead(ConfigElementData element) throws SrCommException {
        internalRead(element, null);
    }


    /**
     * This method handles the read operation of the ConfigElementData object from the ASIC. As the method internalRead
     * by default read the MIB data specific to the related element using the appropriate SNMP tables, but there are
     * elements that specific communication and therefore should override this method.
     *
     * @param element           the element data
     * @param retrievedElements elements retrieved by the same request (e.g., SCSI target and its authentication records)
     * @throws SrCommException general exception
     */
    public void internalRead(ConfigElementData element, ConfigElementDataList retrievedElements) throws SrCommException {
        // getListOfParams supplies the columns to read. The extension table is read only after the
        // main row.
        element.addParameter(getListOfParams());
        read(element);

        internalReadExtentionTable(element, retrievedElements);
    }

    private void read(ConfigElementData element, boolean aIsRawMibValues) throws SrCommException {
        CommVarBindList list = new CommVarBindList();

        convertParamsToVarBinds(element, list);
        addCommVarBindsToReadList(list, element);
        char agentIndex;
        // An element carrying VSWITCH_ID is read from that vswitch's agent. Otherwise it is read
        // from the first SNMP agent among its keys.
        if (element.containsParameter(ParameterCode.VSWITCH_ID)) {
            agentIndex = element.getSnmpAgentFromParameter();
        } else {
            agentIndex = element.getMyFirstSnmpAgentIndex();
        }
        commGetList(list, agentIndex);
        // Iterates backwards so remove(i) does not shift entries that have not been visited yet.
        // What is left has no parameter code, such as the last-update scalar, and goes to the
        // hook.
        for (int i = list.size() - 1; i >= 0; i--) {
            Parameter param = convertVarBindToParam(list.get(i));
            if (param != null) {
                element.addParameter(param);
                list.remove(i);
            }
        }

        // VSWITCH_ID is overwritten with the agent that was actually read.
        CommKeyClassId vSwitch = CommKeyUtil.getVSwitchData(agentIndex);
        element.setValue(ParameterCode.VSWITCH_ID, vSwitch);

        // Raw reads skip the subclass hook so values stay as the agent returned them.
        if (!aIsRawMibValues) {
            readDiscoverPostOperation(element, list);
        }
    }

    /**
     * This method handles the read operation of the ConfigElementData
     *
     * @param element the element data
     * @throws SrCommException general exception
     */
    public void read(ConfigElementData element) throws SrCommException {
        read(element, false);
    }

    /**
     * This method is called as a part of the method internalRead and should be implemented in case the handled element
     * has an extended table...
     *
     * @param element           the element data
     * @param retrievedElements elements retrieved by the same request (e.g., SCSI target and its authentication records)
     * @throws SrCommException general exception
     */
    protected void internalReadExtentionTable(ConfigElementData element,
                                              ConfigElementDataList retrievedElements) throws SrCommException {
    }

    /**
     * Reads value of specific column in specific row.
     *
     * @param index      Index of the row, as string.
     * @param agentIndex Index of the sub agent.
     * @param columns    columns to read
     * @return An array containing the values of the requested columns
     * @throws com.talbenor.nms.server.comm.exception.SrCommException in case of error.
     */
    protected SrType[] readTableCells(String index, char agentIndex, MibItem... columns) throws SrCommException {
        CommVarBindList vbList = new CommVarBindList();
        for (int i = 0; i < columns.length; i++) {
            SrOid oid = new SrOid(columns[i].toString(), index);
            vbList.add(new SrSnmpVarBind(oid, null));
        }

        commGetList(vbList, agentIndex);
        SrType values[] = new SrType[columns.length];
        // The agent fills vbList in place and keeps its order, so values[i] belongs to columns[i].
        for (int i = values.length; i-- > 0; ) {
            values[i] = ((SrSnmpVarBind) vbList.elementAt(i)).getValue();
        }

        return values;
    }


    public ConfigElementDataList internalReadForSuperPrefix(char snmpAgentIndex,
                                                            ConfigElementData sourcePrefixElement,
                                                            ConfigElementData internalReadElement) throws SrCommException {

        return getAllByPrefix(snmpAgentIndex, sourcePrefixElement.getSnmpKey().toString());
    }

    public ConfigElementDataList getAllByPrefix(char snmpAgentIndex, String keyPrefix) throws SrCommException {
        ConfigElementData tableColumnsToRead = new ConfigElementData(myClassId);
        tableColumnsToRead.addParameter(getListOfParams());
        return getAllByPrefix(tableColumnsToRead, snmpAgentIndex, keyPrefix);
    }


    public ConfigElementDataList getAllByPrefix(ConfigElementData tableColumns, char snmpAgentIndex, String keyPrefix)
            throws SrCommException {
        CommVarBindList list = new CommVarBindList();

        convertParamsToVarBinds(tableColumns, list);
        CommVarBindList[] varBindLists = commGetListsByKeyPrefix(list, keyPrefix, snmpAgentIndex);

        ConfigElementDataList elementDataList = null;
        // A null result from the comm layer means no row matched the prefix, and an empty list is
        // returned.
        if (varBindLists != null) {
            elementDataList = convertDataToElements(varBindLists, snmpAgentIndex);
            for (ElementData data : elementDataList) {
                // convertDataToElements already ran readDiscoverPostOperation for each row with
                // its leftover varbinds. This second call passes the request varbinds.
                readDiscoverPostOperation((ConfigElementData) data, list);
            }
        } else {
            // No rows were returned for the prefix
            elementDataList = new ConfigElementDataList();
        }

        return elementDataList;
    }

    public ConfigElementDataList internalReadExtendedForSuperPrefix(char snmpAgentIndex,
                                                                    ConfigElementData sourcePrefixElement,
                                                                    ConfigElementData internalReadElement)
            throws SrCommException {
        ConfigElementDataList elementDataList =
                internalReadForSuperPrefix(snmpAgentIndex, sourcePrefixElement, internalReadElement);
        // Extension rows are gathered in a separate list and appended after the loop, so the loop
        // never iterates over elements it added itself.
        ConfigElementDataList retrievedElements = new ConfigElementDataList();
        for (ElementData currElement : elementDataList) {
            ElementConfigurator elementConfig =
                    DataMgrAOImpl.getElementConfigFromClassID(currElement.getClassId());
            elementConfig.internalReadExtentionTable((ConfigElementData) currElement, retrievedElements);
        }
        elementDataList.addAll(retrievedElements);
        return elementDataList;
    }

    /**
     * This method handles the remove operation of the ConfigElementData from the ASIC.
     *
     * @param aElement the element data
     * @throws SrCommException communication exception
     */
    public void internalRemove(ConfigElementData aElement) throws SrCommException {
        CommVarBindList varBindList = new CommVarBindList();

        if (myRowStatusMib != null) {
            SnmpCommKey mySnmpKey = aElement.getSnmpKey();
            SrOid oid = new SrOid(myRowStatusMib.toString(), mySnmpKey.getKey());
            SrSnmpVarBind rsVarBind = new SrSnmpVarBind(oid, RowStatusConstants.ROW_STATUS_DESTROY);
            varBindList.add(rsVarBind);
        }

        addCommVarBindsToRemoveList(varBindList, aElement);
        try {
            commSetList(varBindList, aElement.getMyFirstSnmpAgentIndex());
        } catch (SrCommException e) {
            // A failed destroy is dropped when the row is gone from the table.
            if (!checkRemoveSuccess(aElement)) {
                throw e;
            } else {
                theLogger.error(SrLogCategories.INFORMATIVE, e, new Object[]{
                        new SrDebugLogObject("ERROR HANDLING, silently dropping failure, bottom line success.", aElement)
                });
            }
        }
    }


    /**
     * The method verifies that the element was actually removed
     *
     * @param aElement ConfigElementData to check if really removes
     * @return true if the element was removes, otherwise false
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected boolean checkRemoveSuccess(ConfigElementData aElement) throws SrCommException {
        char agentIndex = aElement.getMyFirstSnmpAgentIndex();
        // getAll skips destroyed and notReady rows, so a row still in either state counts as
        // removed.
        ConfigElementDataList table = getAll(agentIndex, null, null);
        for (ElementData existsElement : table) {
            if (existsElement.getCommKeyClassId().equals(aElement.getCommKeyClassId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * This method handles the executing of the readAfterCreate this is usually indentical to method internalRead must
     * any element that requires other behavior will override it for its purpoeses.
     *
     * @param element the element data
     * @return if return true we sure that there was sending change event , otherwise in return false
     */
    public boolean readAfterCreate(ConfigElementData element) throws SrCommException {
        // Returns false so executeConfiguration sends the add event itself.
        internalRead(element);
        return false;

    }


    /**
     * This method handles the execution of the readAfterChange this is usually identical to method internalRead must
     * any element that requires other behavior will override it for its purpose.
     *
     * @param element the element data
     * @return if return true we sure that there was sending change event , otherwise in return false
     */
    public boolean readAfterChange(ConfigElementData element) throws SrCommException {
        internalRead(element);
        return false;

    }

    /**
     * This method invoked by the DataMgrAO when we want to discover elements from the ASIC without deleting any of
     * them which is existed besides to add the discovered
     *
     * @param vSwitchData communication id
     * @throws SrCommException general exception
     */
    public void discover(CommKeyClassId vSwitchData) throws SrCommException {
        char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();
        ConfigElementDataList elementsList = getAllExtended(snmpAgentIndex, null, null);
        sendDiscoveredElementsToEventMgr(elementsList, vSwitchData);
    }

    /**
     * The method is responsible to discover a single element from the ASIC require only by the manager that implements
     * this method.
     *
     * @param vSwitchData communication id
     * @param classId     the type of element we want to discover from the ASIC
     * @throws SrCommException general exception
     */
    public void discover(CommKeyClassId vSwitchData, ClassID classId)
            throws SrCommException {

        // The element uses the vswitch's own keys. This suits classes with a single element per
        // vswitch.
        CommKeyClassId elementData = new CommKeyClassId(vSwitchData.getCommKeys(), classId);

        ConfigElementData element = new ConfigElementData(elementData.getCommKeys(), elementData.getClassID());
        element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));

        internalRead(element);

        ConfigElementDataList list = new ConfigElementDataList();
        list.add(element);
        sendDiscoveredElementsToEventMgr(list, vSwitchData);
    }

    /**
     * The method refreshes only one element from the ASIC.
     *
     * @param element           the element we refresh
     * @param retrievedElements the elements are retrieved during the set/fetch operation
     */
    public void refreshElement(ConfigElementData element,
                               ConfigElementDataList retrievedElements) throws SrCommException {
        internalRead(element, retrievedElements);
    }

    /**
     * Refresh table columns values; the table is read again while its last update value keeps changing during the read.
     *
     * @param agentIndex         the agent index
     * @param fieldsData         the ConfigElementData that contains the raw data
     * @param rowStatusMibItem   the row status
     * @param lastUpdateMibItem  the last update
     * @param lastUpdateValue    the last update value
     * @param checkListElement   the check list
     * @return the read elements
     * @throws SrCommException general exception
     */
    public ConfigElementDataList readTableColumns(char agentIndex,
                                                  ConfigElementData fieldsData,
                                                  MibItem rowStatusMibItem,
                                                  MibItem lastUpdateMibItem,
                                                  SrTimeTicks lastUpdateValue,
                                                  CheckListConfigElementData checkListElement)
            throws SrCommException {

        // A caller that already holds the last-update value saves one scalar read. With a null
        // value the table's current value is read before the data.
        SrTimeTicks prevLastUpdate = lastUpdateValue;
        if (prevLastUpdate == null && lastUpdateMibItem != null) {
            prevLastUpdate = (SrTimeTicks) getScalarFromComm(lastUpdateMibItem, agentIndex);
        }
        CommVarBindList varBindsColumns = new CommVarBindList();
        convertParamsToVarBinds(fieldsData, varBindsColumns);
        if (rowStatusMibItem != null) {
            // The row status column is read along with the requested columns so the filter below
            // can see each row's status.
            varBindsColumns.add(new SrSnmpVarBind(rowStatusMibItem.toString()));
        }

        CommVarBindList[] allData = commSnmpGetBulk(varBindsColumns, agentIndex);
        if (lastUpdateMibItem != null) {
            SrTimeTicks currLastUpdate = (SrTimeTicks) getScalarFromComm(lastUpdateMibItem, agentIndex);
            //if we have previous and current sysUpTime
            //and the fetched data is not up to date (prevLastUpdate != currLastUpdate)
            int retryCount = 0;
            // Same re-read rule as getAll: at most 5 extra bulk reads while the last-update scalar
            // keeps moving. The request list is rebuilt for each read, because the bulk read is
            // given the list every time.
            while (retryCount < MAX_RETRIES_FOR_GET_ALL
                   && prevLastUpdate != null && currLastUpdate != null && !prevLastUpdate.equals(currLastUpdate)) {
                ++retryCount;
                prevLastUpdate = currLastUpdate;
                varBindsColumns = new CommVarBindList();
                convertParamsToVarBinds(fieldsData, varBindsColumns);
                if (rowStatusMibItem != null) {
                    varBindsColumns.add(new SrSnmpVarBind(rowStatusMibItem.toString()));
                }
                allData = commSnmpGetBulk(varBindsColumns, agentIndex);
                currLastUpdate = (SrTimeTicks) getScalarFromComm(lastUpdateMibItem, agentIndex);
            }
        }

        // skip rows having RowStatus 'Destroy' or 'notReady'
        if (rowStatusMibItem != null) {
            // The rows are filtered with the row status column that was passed in, which is not
            // necessarily myRowStatusMib.
            allData = ignoreRowsWithRowStatus(agentIndex, allData, rowStatusMibItem, RowStatusConstants.ROW_STATUS_DESTROY);
            allData = ignoreRowsWithRowStatus(agentIndex, allData, rowStatusMibItem, RowStatusConstants.ROW_STATUS_NOT_READY);
        }

        ConfigElementDataList tableOfElements = new ConfigElementDataList();
        for (int i = 0; i < allData.length; ++i) {
            ConfigElementData elementData = createConfigElementFromTableRow(allData[i], agentIndex);
            tableOfElements.add(elementData);
        }
        if (checkListElement != null) {
            // Example: reads of last update 100, then 120 during the loop, then 120 again leave
            // prevLastUpdate at 120. That value is the one stored on the check list.
            buildCheckListElement(tableOfElements, checkListElement, agentIndex, prevLastUpdate);
        }

        return tableOfElements;
    }

    /**
     * Gets all the table
     *
     * @param agentIndex       the agent index
     * @param lastUpdate       the last update
     * @param checkListElement the check list element
     * @return all elements from the ASIC
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    public ConfigElementDataList getAll(char agentIndex, SrTimeTicks lastUpdate,
                                        CheckListConfigElementData checkListElement) throws SrCommException {
        return getAll(myTableName, agentIndex, lastUpdate, checkListElement);
    }

    /**
     * Gets all the table
     *
     * @param tableName        the table name
     * @param agentIndex       the agent index
     * @param lastUpdate       the last update
     * @param checkListElement the check list element
     * @return all elements from the ASIC
     * @throws SrCommException
     */
    public ConfigElementDataList getAll(String tableName, char agentIndex, SrTimeTicks lastUpdate,
                                        CheckListConfigElementData checkListElement) throws SrCommException {
        SrTimeTicks lastUpdateVal = lastUpdate;
        if (lastUpdateVal == null && myLastUpdateMib != null) {
            lastUpdateVal = (SrTimeTicks) getScalarFromComm(myLastUpdateMib, agentIndex);
        }
        CommVarBindList[] table = commGetAll(tableName, agentIndex);

        // Re-reads of the table while it keeps changing are limited
        int maxRetries = 0;
        if (myLastUpdateMib != null) {
            SrTimeTicks newLastUpdateVal = (SrTimeTicks) getScalarFromComm(myLastUpdateMib, agentIndex);
            // Re-reads the whole table while the table's last-update scalar changes between the
            // read before and the read after. The post-increment allows at most
            // MAX_RETRIES_FOR_GET_ALL (5) re-reads, 6 reads in all. The rows from the last read
            // are kept even if the table was still changing. A null last-update value on either
            // side skips the retries.
            while (lastUpdateVal != null && newLastUpdateVal != null &&
                   !lastUpdateVal.equals(newLastUpdateVal) && maxRetries++ < MAX_RETRIES_FOR_GET_ALL) {
                lastUpdateVal = newLastUpdateVal;
                table = commGetAll(tableName, agentIndex);

                newLastUpdateVal = (SrTimeTicks) getScalarFromComm(myLastUpdateMib, agentIndex);
            }
        }

        // skip rows having RowStatus 'Destroy' or 'notReady'
        table = ignoreDestroyedRows(agentIndex, table);
        // Destroyed rows are dropped first and then notReady rows. Neither kind becomes an
        // element, and neither kind appears in the check list.
        table = ignoreNotReadyRows(agentIndex, table);


        ConfigElementDataList tableOfElements = new ConfigElementDataList();
        // When the comm layer returns no table, the result is an empty list and the check list
        // element is left untouched.
        if (table != null) {
            int numOfRows = table.length;
            for (int i = 0; i < numOfRows; i++) {
                ConfigElementData element = createConfigElementFromTableRow(table[i], agentIndex);
                // With a single table-wide last-update value, every element gets that value as
                // LAST_UPDATE. With per-entry values, LAST_UPDATE comes from the row itself.
                if (!hasLastUpdatePerEntry) {
                    if (lastUpdateVal != null) {
                        element.setValue(ParameterCode.LAST_UPDATE, lastUpdateVal);
                    }
                }
                tableOfElements.add(element);
            }
            if (checkListElement != null) {
                buildCheckListElement(tableOfElements, checkListElement, agentIndex, lastUpdateVal);
            }
        }
        return tableOfElements;
    }

    /**
     * The method creates the check list element that taken from the tableOfElements parameter.
     *
     * @param listOfElements   the CED list taken from the ASIC
     * @param checkListElement the check list
     * @param agentIndex       the agent index
     * @param lastUpdateVal    the last update value of the table
     */
    protected final void buildCheckListElement(ConfigElementDataList listOfElements,
                                               CheckListConfigElementData checkListElement,
                                               char agentIndex,
                                               SrTimeTicks lastUpdateVal) {
        // The check list holds every listed element key except those isFilteredElementForCheckList
        // excludes.
        List<CommKeyClassId> commKeysToCheckList = new ArrayList<CommKeyClassId>();
        for (Iterator i = listOfElements.iterator(); i.hasNext(); ) {
            ConfigElementData element = (ConfigElementData) i.next();
            CommKeyClassId commKeyClassIdToCheck = element.getCommKeyClassId();
            if (!isFilteredElementForCheckList(commKeyClassIdToCheck)) {
                commKeysToCheckList.add(commKeyClassIdToCheck);
            }
        }
        checkListElement.setCheckList(commKeysToCheckList);
        // LAST_UPDATE may be null here. stimulateRefreshByPrefix passes null.
        checkListElement.setValue(ParameterCode.LAST_UPDATE, lastUpdateVal);
        checkListElement.setValue(ParameterCode.VSWITCH_ID, CommKeyUtil.getVSwitchData(agentIndex));
        // A class id set by the caller is kept. Only a missing one is filled with this
        // configurator's class.
        if (checkListElement.getClassId() == null) {
            checkListElement.setClassId(myClassId);
        }
    }

    /**
     * Gets all the table for the manager, require only for manager that has an extended table
     *
     * @param snmpAgentIndex   the agent index
     * @param lastUpdate       the last update
     * @param checkListElement the check list element
     * @return all elements from the ASIC
     * @throws SrCommException
     */
    public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
                                                CheckListConfigElementData checkListElement) throws SrCommException {
        // The default has no extension table and reads the main table only.
        return getAll(snmpAgentIndex, lastUpdate, checkListElement);
    }

    /**
     * refresh a specific table
     *
     * @param snmpAgentIndex   the agent index
     * @param lastUpdate       the last update
     * @param checkListElement the check list element
     * @return all elements from the ASIC
     * @throws SrCommException
     */
    public ConfigElementDataList refreshTable(char snmpAgentIndex, SrTimeTicks lastUpdate,
                                              CheckListConfigElementData checkListElement) throws SrCommException {
        return getAllExtended(snmpAgentIndex, lastUpdate, checkListElement);
    }

    /**
     * gets a table row
     *
     * @param table       the table
     * @param rowIndex    the row index
     * @param vSwitchData the vSwitch data, set on the element when the row is missing
     * @return configElementData which represents the row
     * @throws SrCommException
     */
    public ConfigElementData getTableRow(SrSnmpTable table, CommKey rowIndex, CommKeyClassId vSwitchData)
            throws SrCommException {

        CommVarBindList row = commGetTableRow(table, rowIndex);
        ConfigElementData element = null;
        // A missing row still yields an element, holding only its keys and the given vswitch and
        // no read values.
        if (row == null) {
            element = createInitialCED(rowIndex);
            element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
        } else {
            element = createConfigElementFromTableRow(row, table.getAgentIndex());
        }
        return element;
    }

    /**
     * returns list of params
     *
     * @return the parameters to read, empty by default
     */
    public HashMap<ParameterCodes, Object> getListOfParams() {
        // Returns a new map on each call, so callers may add to it. The default empty map means
        // internalRead requests no extra columns, and checkCreateSuccess reads nothing.
        return new HashMap<ParameterCodes, Object>();
    }

    /**
     * This method expects a CommVarBindList contains only raw data from against a non-SNMP source.
     *
     * @param rowList the raw data
     * @return ConfigElementData created from the raw data
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected ConfigElementData createDbCedFromVarbindList(CommVarBindList rowList) throws SrCommException {
        // The row key is taken from the first varbind, so the list must not be empty. The list is
        // consumed the same way as in createConfigElementFromTableRow.
        String key = rowList.elementAt(0).getIndexForCommKey();
        DataBaseCommKey commKey = new DataBaseCommKey(key);
        ConfigElementData element = new ConfigElementData(commKey, myClassId);
        for (int i = rowList.size() - 1; i >= 0; i--) {
            CommVarBind varBind = rowList.get(i);
            Parameter param = convertVarBindToParam(varBind);
            if (param != null) {
                element.addParameter(param);
                rowList.remove(i);
            }
        }

        readDiscoverPostOperation(element, rowList);
        return element;
    }

    /**
     * This method creates an initial CED object from a raw varBind list and agent index. The CED will have all the
     * information that is needed to identify the object but still empty. The information is the commKeys and the
     * ClassId. The CED can be used extends it later on
     *
     * @param aRowList   varBind list with index form which we create the CommKey
     * @param aAgentIndex the agent index to create the snmp CommKey
     * @return an initial CED object
     */
    protected ConfigElementData createInitialCED(CommVarBindList aRowList, char aAgentIndex) {
        // The row key comes from the first varbind only, so all varbinds in a row are expected to
        // share its index.
        String key = aRowList.elementAt(0).getIndexForCommKey();
        SnmpCommKey commKey = new SnmpCommKey(key, aAgentIndex);
        return createInitialCED(commKey);
    }

    protected final ConfigElementData createInitialCED(CommKey aCommKey) {
        return new ConfigElementData(aCommKey, myClassId);
    }

    /**
     * Create a basic configElementData object with all the parameters extracted from the row list from the ASIC.
     *
     * @param aRowList is raw data
     * @return ConfigElementData created from the raw data
     * @throws SrCommException general exception
     */
    protected ConfigElementData createConfigElementFromTableRow(CommVarBindList aRowList, char aAgentIndex)
            throws SrCommException {
        if (aRowList == null) {
            throw new IllegalArgumentException("Requested a null aRowList from agent num " + (int) aAgentIndex);
        }
        ConfigElementData element = createInitialCED(aRowList, aAgentIndex);
        // Converted varbinds are removed from aRowList, so after this call the caller's list holds
        // only the varbinds without a parameter code. That remainder is what
        // readDiscoverPostOperation receives.
        for (Iterator rowItr = aRowList.iterator(); rowItr.hasNext(); ) {
            CommVarBind varBind = (CommVarBind) rowItr.next();
            Parameter param = convertVarBindToParam(varBind);
            if (param != null) {
                element.addParameter(param);
                rowItr.remove();
            }
        }

        CommKeyClassId vSwitch = CommKeyUtil.getVSwitchData(aAgentIndex);
        element.setValue(ParameterCode.VSWITCH_ID, vSwitch);
        // The agent index is set on the remaining list before the hook runs, so the hook can tell
        // which agent the row came from.
        aRowList.setSnmpAgentIndex(aAgentIndex);
        readDiscoverPostOperation(element, aRowList);
        return element;
    }

    /**
     * Create a basic configElementData object with all the parameters extracted from the row list from the ASIC, This
     * method is similar to the previous one, but expects a single varBind, as might be the result of a set request.
     *
     * @param vb         is the raw data
     * @param agentIndex the agent index
     * @return ConfigElementData created from the raw data
     * @throws SrCommException general exception
     */

    protected ConfigElementData createConfigElementFromOneVarBind(CommVarBind vb, char agentIndex)
            throws SrCommException {
        CommVarBindList vbList = new CommVarBindList();
        vbList.add(vb);
        vbList.setSnmpAgentIndex(agentIndex);
        // The single varbind is consumed the same way as a table row.
        return createConfigElementFromTableRow(vbList, agentIndex);
    }

    /**
     * Generates all the varBindKeys of a specified parameter.
     *
     * @param commKey array of the element CommKeyFetcher commKeys
     * @param param   the parameter
     * @return all the varBindKeys of the parameter
     */
    protected CommVarBindList createCommVarBinds(CommKey[] commKey, Parameter param) {

        CommVarBindList varBindList = new CommVarBindList();
        CommVarBindKey[] varBindKeys = CodeToKeyMap.getInstance().getKeyByParamCode(param.getCode());

        // A parameter code with no mapping produces null instead of an empty list.
        if (varBindKeys == null) {
            return null;
        }

        // With no commKey the varbinds carry the column name without a row index. All SNMP
        // varbinds come first, then all DB varbinds.
        if (commKey == null) {
            for (int j = 0; j < varBindKeys.length; j++) {
                if (varBindKeys[j] instanceof SrOid) {
                    String oidName = ((SrOid) varBindKeys[j]).getVarBindName();
                    SrOid srOid = new SrOid(oidName);
                    SrSnmpVarBind varBind = new SrSnmpVarBind(srOid, (SrType) param.getValue());
                    varBindList.add(varBind);
                }
            }
            for (int j = 0; j < varBindKeys.length; j++) {
                if (varBindKeys[j] instanceof DBKey) {
                    String keyName = ((DBKey) varBindKeys[j]).getVarBindName();
                    DBKey dbKey = new DBKey(keyName);
                    DBVarBind varBind = new DBVarBind(dbKey, (SrType) param.getValue());
                    varBindList.add(varBind);
                }
            }
            return varBindList;
        }
        for (int i = 0; i < commKey.length; i++) {
            // For each key, an SNMP key is preferred over a DB key. A key that has neither
            // contributes no varbinds.
            if (((CommKeyFetcher) commKey[i]).getSnmpCommKey() != null) {
                for (int j = 0; j < varBindKeys.length; j++) {
                    if (varBindKeys[j] instanceof SrOid) {
                        String oidName = ((SrOid) varBindKeys[j]).getVarBindName();
                        SrOid srOid = new SrOid(oidName, commKey[i].getKey());
                        SrSnmpVarBind varBind = new SrSnmpVarBind(srOid, (SrType) param.getValue());
                        varBindList.add(varBind);
                    }
                }
            } else if (((CommKeyFetcher) commKey[i]).getDBCommKey() != null) {
                for (int j = 0; j < varBindKeys.length; j++) {
                    if (varBindKeys[j] instanceof DBKey) {
                        String keyName = ((DBKey) varBindKeys[j]).getVarBindName();
                        DBKey dbKey = new DBKey(keyName, commKey[i].getKey());
                        DBVarBind varBind = new DBVarBind(dbKey, (SrType) param.getValue());
                        varBindList.add(varBind);
                    }
                }
            }
        }

        return varBindList;
    }

    /**
     * This method receives a CommVarBind and taking the CommVarBindKey code out of it in order to create the Parameters
     * from it, the CommVarBindKey may point to MIB or Database.
     *
     * @param varBind commVarBind that will be converted to parameter
     * @return the parameter, or null if the key has no parameter code
     */
    protected static final Parameter convertVarBindToParam(CommVarBind varBind) {
        CommVarBindKey varBindKey = varBind.getVarBindKey();
        ParameterCode code = varBindKey.getParameterCode();
        if (code != null) {
            SrType value = varBind.getValue();
            // This parameter arrives from the agent as an integer. Only 1 maps to true, and every
            // other value maps to false. A non-null value of any other type fails the cast.
            if (ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY.equals(code) && value != null) {
                value = new SrBoolean(((SrInteger) value).intValue() == 1);
            }
            return new Parameter(code, value);
        }
        return null;
    }

    /**
     * Convert all the CedParameters to CommVarBinds. Parameters whose value is not an SrType are skipped.
     *
     * @param element ConfigElementData
     * @param list    CommVarBindList
     */
    protected void convertParamsToVarBinds(ConfigElementData element, CommVarBindList list) {
        CommKey[] commKeys = element.getCommKey();
        // Each parameter becomes one or more varbinds for every key of the element. Null values
        // are kept, which is how read requests are formed.
        for (Iterator paramIter = element.keySet().iterator(); paramIter.hasNext(); ) {
            ParameterCode code = (ParameterCode) paramIter.next();
            Object tmpObj = element.getValue(code);
            // if it is a value that should be ignored we skip over it (e.g: ElementData, to handle it
            // needs to execute the create operation first)
            if (tmpObj != null && !(tmpObj instanceof SrType)) {
                continue;
            }
            SrType value = (SrType) tmpObj;
            Parameter tmpParam = new Parameter(code, value);
            // The list gets the result of createCommVarBinds as it is, including null for a code
            // with no key mapping.
            list.add(createCommVarBinds(commKeys, tmpParam));
        }
    }

    /**
     * @see #mergeElementLists(ConfigElementDataList, ConfigElementDataList, boolean, boolean)
     */
    protected void mergeElementLists(ConfigElementDataList mainList, ConfigElementDataList secondList, boolean setClassId) {
        mergeElementLists(mainList, secondList, setClassId, false);
    }

    /**
     * This method expands the parameter list of elements at the main list whit the corresponding elements at the second
     * list,based on the same commkeys. The assumption is that there is at least a key match between elements at the
     * secondary list to an element from the main list.
     *
     * @param mainList         list with elements that should have all parameters.
     * @param secondList       list with elements that should add there parameter to elements at the first list.
     * @param setClassId         flag to indicate if the class id of the merged element should set to to the instance class id.
     * @param aIsDontAddMissing if true - won't add elements from secondary list which arn't in the main list.
     */
    protected void mergeElementLists(ConfigElementDataList mainList, ConfigElementDataList secondList,
                                     boolean setClassId,
                                     boolean aIsDontAddMissing) {
        try {
            for (ElementData secondaryED : secondList) {
                ConfigElementData secondElem = (ConfigElementData) secondaryED;
                CommKey[] secondElemKey = secondElem.getCommKey();

                ConfigElementData matchingMainElem = null;
                for (ElementData mainED : mainList) {
                    ConfigElementData currentMainElem = (ConfigElementData) mainED;
                    CommKey[] mainElemKey = currentMainElem.getCommKey();

                    // The first main element with matching keys takes the parameters. Each
                    // secondary element costs a scan of the whole main list.
                    if (CommKey.compare(secondElemKey, mainElemKey)) {
                        matchingMainElem = currentMainElem;
                        break;
                    }
                }
                ConfigElementData tmp = null;
                // An unmatched secondary element is skipped when aIsDontAddMissing is set.
                // Otherwise an assertion is logged and a copy of it is added to mainList.
                if (matchingMainElem == null) {
                    if (aIsDontAddMissing) {
                        continue;
                    }
                    theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"Extension entry without a main table entry. Ext: " +
                                                                  secondElem + "; mainList: " + mainList});
                    tmp = new ConfigElementData(secondElem);
                    mainList.add(tmp);
                } else {
                    // Parameters from the secondary element overwrite main-element parameters with
                    // the same code.
                    matchingMainElem.addParameter(secondElem.getParametersList());
                    tmp = matchingMainElem;
                }
                if (setClassId) {
                    tmp.setClassId(myClassId);
                }
            }
        } catch (RuntimeException e) {
            String msg = "Merge Failed at: " + CommKeyUtil.getKeyForMessage(((ConfigElementData) mainList.get(0)).getCommKey());
            theLogger.error(SrLogCategories.EXCEPTION, msg, e.getMessage());
            throw e;
        }
    }

    protected void sendDiscoveredElementsToEventMgr(ConfigElementDataList list, CommKeyClassId vSwitchData) {
        for (ElementData data : list) {
            if (vSwitchData != null) {
                ((ConfigElementData) data).addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
            }
            theLogger.trace(SrLogCategories.LEGACY, "Discover: ", data.getClassId(), " CommKey is:",
                    CommKeyUtil.getKeyForMessage(data.getCommKey()));
        }
        SrEventHandler.getEventMgr().sendAddElementEvent(list, this);
    }

    protected void sendRefreshedElementsToEventMgr(ConfigElementDataList list, CommKeyClassId vSwitchData) {
        for (ElementData data : list) {
            if (vSwitchData != null) {
                ((ConfigElementData) data).addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
            }
            theLogger.trace(SrLogCategories.LEGACY, "Refresh: ", data.getClassId(), " CommKey is:",
                    CommKeyUtil.getKeyForMessage(data.getCommKey()));
        }
        SrEventHandler.getEventMgr().sendRefreshElementEvent(list, this);
    }

    /**
     * This method adds the CommVarBinds required by the internalCreate method that are not derived from the element
     * parameters. Does nothing by default.
     *
     * @param list    CommVarBindList
     * @param element ConfigElementData
     */

    protected void addCommVarBindsToCreateList(CommVarBindList list, ConfigElementData element) {

    }

    /**
     * This method does the same operation as the previous one only on remove operation (as we hold CommKey + row
     * status)
     *
     * @param list    CommVarBindList
     * @param element ConfigElementData
     */

    protected void addCommVarBindsToRemoveList(CommVarBindList list, ConfigElementData element) {
    }

    /**
     * This method does the same operation as the previous ones only on the change operation, of the ElementConfigurator
     *
     * @param list    CommVarBindList
     * @param element ConfigElementData
     */


    protected void addCommVarBindsToChangeList(CommVarBindList list, ConfigElementData element) {
    }

    /**
     * This method add CommVarBinds to read list
     *
     * @param list    CommVarBindList
     * @param element ConfigElementData
     */

    protected void addCommVarBindsToReadList(CommVarBindList list, ConfigElementData element) {
        // With a table-wide last-update value, the instance at index .0 is added to every read.
        // With per-entry values it is not added.
        if (myLastUpdateMib != null && !hasLastUpdatePerEntry) {
            SrOid oid = new SrOid(myLastUpdateMib.toString(), "0");
            SrSnmpVarBind varBind = new SrSnmpVarBind(oid, null);
            list.add(varBind);
        }
    }

    /**
     * Hook called after an element was read, with the varBinds that were not converted to parameters.
     * Does nothing by default.
     *
     * @param element The element that was read
     * @param list    The remaining varBinds
     */
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list)
            throws SrCommException {
    }

    /**
     * Split the parameters between two ConfigElementData objects. each key at paramsToSplit represents a parameter that
     * should be copied to a different configElementData. the parameters will be moved fron the mainList ced to the
     * paramerrts listed at paramsToSplit maps
     *
     * @param mainList      - a list that contains all the parameters.
     * @param paramsToSplit - a map the contain the keys of the parameters that should be moved to a diffrent
     *                      configElementData. the map is later used to return then paramter values.
     */
    protected void splitParameterListOfDifferentElement(ConfigElementData mainList, HashMap paramsToSplit) {
        // On return, paramsToSplit holds only the codes mainList had, each mapped to the value
        // removed from mainList. Codes not found are dropped from the map.
        for (Iterator paramsToSplitItr = paramsToSplit.keySet().iterator(); paramsToSplitItr.hasNext(); ) {
            ParameterCode splitCode = (ParameterCode) paramsToSplitItr.next();
            if (mainList.containsParameter(splitCode)) {
                // put replaces the value of a key already in the HashMap. That is not a structural
                // change, so the key-set iterator stays valid. Absent keys are removed through the
                // iterator for the same reason.
                paramsToSplit.put(splitCode, mainList.removeParameter(splitCode));
            } else {
                paramsToSplitItr.remove();
            }
        }
    }

    /**
     * returns the commVarBind value tat matches the given Key, and removes the commVarBind from the CommVarBind list
     *
     * @param list: CommVarBindList
     * @param item: CommItem
     * @return SrType value of the item
     */

    public static SrType getVarBindValueFromList(CommVarBindList list, CommItem item) {
        // Consumes the match: the varbind is removed from list, so a second call for the same item
        // returns the next match or null. The search runs from the end, so the last matching
        // varbind is taken.
        for (int i = list.size() - 1; i >= 0; i--) {
            CommVarBind varBind = list.get(i);
            CommVarBindKey vbKey = varBind.getVarBindKey();
            // Every varbind in the list must have an SrOid key. A DBKey fails the cast.
            String strKey = ((SrOid) vbKey).getOid();
            if (strKey.equals(item.toString())) {
                list.remove(i);
                return varBind.getValue();
            }
        }
        return null;
    }

    /**
     * find in the list and returns the CommVarBindKey tat matches the given Key
     *
     * @param list: CommVarBindList
     * @param item: CommItem
     * @return CommVarBindKey value of the item
     */
    protected CommVarBindKey getVarBindFromList(CommVarBindList list, CommItem item) {
        // Unlike getVarBindValueFromList, this leaves the list unchanged. A null item returns null
        // without searching.
        if (item != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                CommVarBind varBind = list.get(i);
                CommVarBindKey vbKey = varBind.getVarBindKey();
                String strKey = ((SrOid) vbKey).getOid();
                if (strKey.equals(item.toString())) {
                    return varBind.getVarBindKey();
                }
            }
        }
        return null;
    }

    /**
     * Handles a received trap from the ASIC
     *
     * @param trap SrTrap
     * @throws SrCommException general exception
     */
    public void handleTrap(SrTrap trap) throws SrCommException {
        ConfigElementData element = new ConfigElementData(myClassId);

        SrSnmpVarBindList vbList = trap.getVarBindList();
        char agentIndex = trap.getSourceIndex();
        String key = null;

        // Table extraction - System and Hardware traps will be treated differently..
        if (!myClassId.equals(ClassID.VSWITCH) && !myClassId.equals(ClassID.HARDWARE)) {
            // Get commItem and varBind from the bottom class mgr.
            CommItem trapCommKey = getCommItemForTrapCommKey(trap);
            // The default getCommItemForTrapCommKey returns null, so a class that does not
            // override it ignores its traps.
            if (trapCommKey == null) {
                return;
            }
            CommVarBindKey varBindKey = getVarBindFromList(vbList, trapCommKey);
            // A trap missing the key varbind is still processed, with a null key in its
            // SnmpCommKey.
            if (varBindKey == null) {
                theLogger.warn(SrLogCategories.LEGACY, "CommVarBindKey of trap ", trap, " (", trapCommKey, ") is null");
            } else {
                key = varBindKey.getIndex();
            }
        }

        // Hardware traps are keyed by the vswitch of the sending agent. Vswitch traps get an
        // SnmpCommKey with a null key, because the index extraction above is skipped for them.
        if (myClassId.equals(ClassID.HARDWARE)) {
            CommKey[] commKey = CommKeyUtil.getVSwitchData(agentIndex).getCommKeys();
            element.setCommKeys(commKey);
        } else {
            SnmpCommKey commKey = new SnmpCommKey(key, agentIndex);
            element.setCommKey(commKey);
        }

        for (Iterator itr = vbList.iterator(); itr.hasNext(); ) {
            CommVarBind varBind = (CommVarBind) itr.next();
            Parameter parameter = convertVarBindToParam(varBind);
            if (parameter != null) {
                element.addParameter(parameter);
                // Converted varbinds are removed from the trap's list. Any that remain have no
                // parameter code.
                itr.remove();
            }
        }
        CommKeyClassId vSwitchData = CommKeyUtil.getVSwitchData(agentIndex);

        // Post-processing runs only when the sending agent has vswitch data. Without it the trap
        // is dropped after conversion.
        if (vSwitchData != null) {
            element.setValue(ParameterCode.VSWITCH_ID, vSwitchData);

            trapProccessingPostOperation(element, trap);
        }
    }

    /**
     * Proccess all the parameters of the trap according to the specific trap. Not supported by default.
     *
     * @param trap trap to process.
     * @throws UnsupportedOperationException always, unless overridden
     */
    protected void proccessTrapParameters(SrTrap trap, ConfigElementData element) {
        throw new UnsupportedOperationException();
    }

    /**
     * This method returns commItem of the trap commKey
     *
     * @param trap SrTrap
     * @return CommItem commItem of the given trap
     */
    protected CommItem getCommItemForTrapCommKey(SrTrap trap) {
        theLogger.warn(SrLogCategories.LEGACY, "Unssuported trap: ", trap);
        return null;
    }

    /**
     * This method is called after the trap varBinds were converted to the element parameters, for additional
     * trap specific processing.
     *
     * @param element ConfigElementData
     * @param trap    SrTrap
     */
    protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException {

    }

    /**
     * Hook for trap processing where meaningful raw information is not available to the element manager
     * chosen to handle the trap. Does nothing by default.
     *
     * @param element The element in the trap whose reference forced the problem in the first place
     * @param trap    The trap
     */
    protected void unknownElementTrapOperation(ConfigElementData element, SrTrap trap) {

    }


    /**
     * This method reads the specific data items of one line in a certain table
     *
     * @param element ConfigElementData
     * @throws SrCommException general exception
     */
    public void readOneRowFromTable(ConfigElementData element) throws SrCommException {
        String tableList[] = {myTableName};
        CommVarBindList rowData = commGetOneRow(
                tableList, element.getSnmpKey(), element.getMyFirstSnmpAgentIndex());
        for (int i = rowData.size() - 1; i >= 0; i--) {
            Parameter param = convertVarBindToParam(rowData.get(i));
            if (param != null) {
                element.addParameter(param);
                rowData.remove(i);
            }
        }


        readDiscoverPostOperation(element, rowData);
    }

    /**
     * Returns list of ConfigElementData which matches the element according to input filter.
     * The element attributes serves as filter mask, each attribute with null value is ignored.
     *
     * @param element: ConfigElementData
     * @param table:   table to search in
     * @return ConfigElementDataList
     * @throws SrCommException general exception
     */

    public ConfigElementDataList getElementsByFilter(ConfigElementData element, SrSnmpTable table)
            throws SrCommException {
        CommVarBindList list = new CommVarBindList();

        convertParamsToVarBinds(element, list);

        return getElementsByFilter(list, table);
    }

    /**
     * Returns list of ConfigElementData of the rows matching the first varBind of the list.
     *
     * @param vbList:  CommVarBindList
     * @param table: table to search in
     * @return ConfigElementDataList
     * @throws SrCommException general exception
     */
    public ConfigElementDataList getElementsByFilter(CommVarBindList vbList, SrSnmpTable table)
            throws SrCommException {

        // Only the first varbind of vbList filters the rows, and the rest are ignored. An empty
        // list cannot be used here.
        CommVarBindList[] rows = CommMgr.getInstance(table.getAgentIndex())
                .filterTableRowsByValue(table, vbList.get(0));

        ConfigElementDataList elements = new ConfigElementDataList();

        for (int i = 0; i < rows.length; i++) {
            elements.add(createConfigElementFromTableRow(rows[i], table.getAgentIndex()));
        }

        return elements;

    }

    /**
     * returns list of ConfigElementData of all the rows in a table according to specific table and column
     *
     * @param table      String    The table name
     * @param column     SNMPItem    The column
     * @param value      SNMPType  Filter the value to filter
     * @param agentIndex the sub agent index
     * @return ConfigElementDataList
     * @throws SrCommException general exception
     */

    public ConfigElementDataList readTableRowsByValue(String table, MibItem column, SrType value, char agentIndex)
            throws SrCommException {
        CommVarBindList[] rows = commGetTableRowsByValue(table, column.toString(), value, agentIndex);

        ConfigElementDataList elements = new ConfigElementDataList();

        for (int i = 0; i < rows.length; i++) {
            elements.add(createConfigElementFromTableRow(rows[i], agentIndex));
        }

        return elements;
    }


    /**
     * This function refreshes some columns at the table
     *
     * @param fieldsData ConfigElementData that contains the list of paramCedes that required to be reset
     * @return a list of all the data from the ASIC
     * @throws SrCommException general commException
     */

    public ConfigElementDataList refreshTableFields(ConfigElementData fieldsData) throws SrCommException {
        char agentIndex = fieldsData.getSnmpAgentFromParameter();
        CommVarBindList varBindsToGet = new CommVarBindList();
        convertParamsToVarBinds(fieldsData, varBindsToGet);
        addCommVarBindsToReadList(varBindsToGet, fieldsData);
        CommVarBindList[] allData = commSnmpGetTable(varBindsToGet, agentIndex);
        return convertDataToElements(allData, agentIndex);
    }

    /**
     * converts the raw data to list of elements
     *
     * @param data       the raw data
     * @param agentIndex the agent index from which we took the raw data
     * @return list of elements
     * @throws SrCommException general exception
     */

    protected ConfigElementDataList convertDataToElements(CommVarBindList[] data, char agentIndex)
            throws SrCommException {
        ConfigElementDataList tableOfElements = new ConfigElementDataList();
        int numOfRows = data.length;
        for (int i = 0; i < numOfRows; i++) {
            ConfigElementData element = createConfigElementFromTableRow(data[i], agentIndex);
            tableOfElements.add(element);
        }
        return tableOfElements;
    }

    /**
     * Reads only the columns that are contained in the given ConfigElementData
     *
     * @param fieldsData ConfigElementData
     * @return ConfigElementDataList
     * @throws SrCommException general exception
     */
    @Deprecated
    public ConfigElementDataList readTableColumns(ConfigElementData fieldsData) throws SrCommException {
        char agentIndex = fieldsData.getSnmpAgentFromParameter();
        CommVarBindList varBindsToGet = new CommVarBindList();
        convertParamsToVarBinds(fieldsData, varBindsToGet);
        addCommVarBindsToReadList(varBindsToGet, fieldsData);
        CommVarBindList[] getBulkData = commSnmpGetBulk(varBindsToGet, agentIndex);
        ConfigElementDataList listOfElements = new ConfigElementDataList();

        int numOfRows = getBulkData.length;

        for (int i = 0; i < numOfRows; i++) {
            ConfigElementData element = createConfigElementFromTableRow(getBulkData[i], agentIndex);
            listOfElements.add(element);
        }
        return listOfElements;
    }

    /**
     * Works like readAllRawDataFromColumns but before returning the ConfigElementDataList calls readDiscoverPostOperation
     * with an empty CommVarBindList
     *
     * @param fieldsData ConfigElementData
     * @return ConfigElementDataList
     * @throws SrCommException general exception
     */
    public ConfigElementDataList readAllDataFromColumns(ConfigElementData fieldsData) throws SrCommException {
        ConfigElementDataList list = readAllRawDataFromColumns(fieldsData);
        for (ElementData ced : list) {
            readDiscoverPostOperation((ConfigElementData) ced, new CommVarBindList());
        }
        return list;
    }

    /**
     * The method differs from the readAllDataFromColumns method because this method does not call the
     * readDiscoverPostOperation of each element.
     *
     * @param fieldsData ConfigElementData
     * @return ConfigElementDataList
     * @throws SrCommException general exception
     */
    public ConfigElementDataList readAllRawDataFromColumns(ConfigElementData fieldsData) throws SrCommException {
        char agentIndex = fieldsData.getSnmpAgentFromParameter();
        CommVarBindList varBindsToGet = new CommVarBindList();
        convertParamsToVarBinds(fieldsData, varBindsToGet);
        /*
         * Each column is read separately and the values are merged into CED objects by their row index.
         */
        HashMap<String, ConfigElementData> resultMap = new HashMap<String, ConfigElementData>();
        // Each column is fetched with its own bulk request and merged by row index. A row missing
        // from one column still appears, with only the columns that returned it.
        for (CommVarBind varBind : varBindsToGet) {
            CommVarBindList columnVarBindRequest = new CommVarBindList();
            columnVarBindRequest.add(varBind);
            CommVarBindList[] columnVarBindsResponse = commSnmpGetBulk(columnVarBindRequest, agentIndex);
            for (CommVarBindList row : columnVarBindsResponse) {
                CommVarBind resultVarBind = row.get(0);
                String keyInMap = resultVarBind.getVarBindKey().getIndex();
                ConfigElementData rowCed = resultMap.get(keyInMap);
                if (rowCed == null) {
                    // The first column response for a row creates its element. VSWITCH_ID is
                    // copied from fieldsData, so every row carries the caller's vswitch.
                    rowCed = createInitialCED(row, agentIndex);
                    rowCed.addParameterToElement(fieldsData, ParameterCode.VSWITCH_ID);
                    resultMap.put(keyInMap, rowCed);
                }
                Parameter param = convertVarBindToParam(resultVarBind);
                if (param != null) {
                    rowCed.addParameter(param);
                }
            }
        }

        // The order follows HashMap iteration, not table order.
        return new ConfigElementDataList(resultMap.values());
    }

    /**
     * This method reads a table column by a get bulk request starting at the x.0 oid of the given MibItem.
     *
     * @param agentIndex Index of the current agent
     * @param mibItem    The MIB item
     * @return CommVarBindList[]
     * @throws SrCommException general exception
     */
    public CommVarBindList[] readTableColumn(char agentIndex,
                                             MibItem mibItem) throws SrCommException {
        CommVarBindList varBindsToGet = new CommVarBindList();

        // Starts the bulk walk at index .0, so the walk returns the column's entries that follow
        // it.
        SrOid oid = new SrOid(mibItem.toString(), "0");
        SrSnmpVarBind varBind = new SrSnmpVarBind(oid, null);
        varBindsToGet.add(varBind);

        return commSnmpGetBulk(varBindsToGet, agentIndex);
    }

    /**
     * Hook called after the create event was sent. Does nothing by default.
     */
    public void postSendCreateEvent(ConfigElementData myElement) throws SrCommException {
    }

    /**
     * Hook called after the remove event was sent. Does nothing by default.
     *
     * @throws SrCommException commException
     */
    public void postSendRemoveEvent(ConfigElementData myElement) throws SrCommException {
    }

    /**
     * Reads the positions of the volume children and sends a change event with them.
     */
    protected void readVolumePosition(CommKeyClassId[] childrenCommKeys, CommKeyClassId parentData)
            throws SrCommException {
        CommVarBindList positions = new CommVarBindList();
        SnmpCommKey parentCommKey = CommKeyUtil.getSnmpCommKey(parentData);
        String parentIndex = parentCommKey.getKey();
        char agentIndex = parentCommKey.getSnmpAgentIndex();
        for (int i = 0; i < childrenCommKeys.length; i++) {
            String childKey = "";
            if (childrenCommKeys[i].getClassID().isVolume()) {
                childKey = CommKeyUtil.getSpecificSnmpKey(childrenCommKeys[i], agentIndex).getKey();
            } else {
                childKey = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(agentIndex, childrenCommKeys[i]);
            }
            // Keeps what follows the first '.' of the child key. Example: child key "5.12" gives
            // "12", so the column index is parentIndex + ".12". A key with no '.' is used whole,
            // because indexOf returns -1.
            String childIndex = childKey.substring(childKey.indexOf(".") + 1);
            SrOid oid = new SrOid(MibItem.VIRTUAL_VOLUME_CHILDREN_POSITION.toString(), parentIndex + "." + childIndex);
            SrSnmpVarBind vb = new SrSnmpVarBind(oid, null);
            positions.add(vb);
        }
        commGetList(positions, agentIndex);
        VolumeChildrenConfigurator childrenConfig = new VolumeChildrenConfigurator();
        ConfigElementDataList listOfElements = new ConfigElementDataList();
        // The agent fills positions in place, in the order they were added. Element i therefore
        // belongs to childrenCommKeys[i]. The class id and keys are then overwritten with the
        // child's own, so the event names the child and not the children-table row.
        for (int i = 0; i < positions.size(); i++) {
            ConfigElementData element = childrenConfig.createConfigElementFromOneVarBind(positions.elementAt(i),
                    agentIndex);
            element.setClassId(childrenCommKeys[i].getClassID());
            element.setCommKeys(childrenCommKeys[i].getCommKeys());
            if (element != null) {
                listOfElements.add(element);
            }
        }
        SrEventHandler.getEventMgr().sendChangeElementEvent(listOfElements, this);
    }

    protected SrDateAndTime getDate(SrDateAndTime lastReset, SrTimeTicks timeStamp) {
        if (lastReset != null && timeStamp != null) {
            Long lastResetLong = (Long) lastReset.value();
            long eventTime = lastResetLong + (timeStamp.longValue() * 10);
            return new SrDateAndTime(new Long(eventTime));
        }
        return null;
    }

    /**
     * Reads the last reset time from the agent on every call, so each conversion costs one round
     * trip.
     */
    protected SrDateAndTime getDate(char agentIndex, SrTimeTicks timeStamp) throws SrCommException {
        SrDateAndTime lastReset = getLastReset(agentIndex);

        return (getDate(lastReset, timeStamp));
    }

    protected SrDateAndTime getLastReset(SrDateAndTime currentTime, SrTimeTicks sysUpTime) {
        if (sysUpTime != null && currentTime != null) {
            Long currentDate = (Long) currentTime.value();
            // SNMP TimeTicks count hundredths of a second, so multiplying by 10 gives
            // milliseconds. Example: a sysUpTime of 360000 (one hour) moves the reset time
            // 3,600,000 back from currentTime.
            long lastReset = currentDate - (sysUpTime.longValue() * 10);
            return new SrDateAndTime(new Long(lastReset));
        }
        return null;
    }

    protected SrDateAndTime getLastReset(char agentIndex) throws SrCommException {

        // The last reset time is read from the vswitch row with key "0" on this agent, through a
        // new VSwitchConfigurator.
        SnmpCommKey vSwitchKey = new SnmpCommKey("0", agentIndex);
        ConfigElementData vSwitch = new ConfigElementData(vSwitchKey, ClassID.VSWITCH);
        vSwitch.addParameter(new Parameter(ParameterCode.VSWITCH_LAST_RESET));
        VSwitchConfigurator vSwitchConfig = new VSwitchConfigurator();
        vSwitchConfig.internalReadFields(vSwitch);
        return (SrDateAndTime) vSwitch.getValue(ParameterCode.VSWITCH_LAST_RESET);

    }

    /**
     * gets scalar from Comm
     */
    public SrType getScalarFromComm(MibItem valToGet, char agentIndex) throws SrCommException {
        // Scalars live at instance .0. The value is looked up by the varbind's position after the
        // get.
        SrOid oid = new SrOid(valToGet.toString(), "0");
        SrSnmpVarBind varBind = new SrSnmpVarBind(oid, null);
        CommVarBindList vbList = new CommVarBindList();
        vbList.add(varBind);
        commGetList(vbList, agentIndex);
        int index = vbList.indexOf(varBind);

        return ((SrSnmpVarBind) vbList.elementAt(index)).getValue();
    }

    /**
     * remove the not ready rows from comm
     *
     * @throws SrCommException general exception
     */
    public void removeNotReadyRows(SrSnmpTable table, CommKeyClassId vSwitchData) throws SrCommException {
        char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();
        CommMgr commMgr = CommMgr.getInstance(snmpAgentIndex);
        if (table == null) {
            table = commMgr.createTableRef(myTableName, snmpAgentIndex);
        }

        // The table is refreshed first so the filter sees the current row states.
        commRefreshTable(table, snmpAgentIndex);
        CommVarBindList vbList = new CommVarBindList();
        // myRowStatusMib must not be null for this method.
        SrSnmpVarBind volRs = new SrSnmpVarBind(myRowStatusMib.toString(), RowStatusConstants.ROW_STATUS_NOT_READY);
        vbList.add(volRs);
        ConfigElementDataList notReadyElements = getElementsByFilter(vbList, table);
        for (int i = 0; i < notReadyElements.size(); i++) {
            ConfigElementData elementToRemove =(ConfigElementData)  notReadyElements.get(i);
            ElementConfigurator elementToRemoveConfig =
                    DataMgrAOImpl.getElementConfigFromClassID(elementToRemove.getClassId());
            // Each row is removed through the configurator of its own class, including the retry
            // check in internalRemove.
            elementToRemoveConfig.internalRemove(elementToRemove);
            theLogger.warn(SrLogCategories.LEGACY, "Invalid Element: ", elementToRemove.getCommKeyClassId(),
                    " was removed from ", vSwitchData);
        }
    }

    /**
     * create the ConfigElementData itself
     */
    public ConfigElementData createConfigElementFromVarBindList(CommVarBindList vbList, char agentIndex)
            throws SrCommException {
        return createConfigElementFromTableRow(vbList, agentIndex);
    }

    /**
     * remove rows with the specified row status, read from the given row status column
     */
    private CommVarBindList[] ignoreRowsWithRowStatus(
            char agentIndex,
            CommVarBindList[] table,
            MibItem rowStatusMibItem,
            RowStatusConstants rowStatus) {
        // Filters rows out of table by the value of their row status column. A copy of the rows is
        // made only at the first match, so an input with no match comes back as the same array
        // object. A null table or a null rowStatusMibItem also returns the input unchanged.
        if (table != null) {
            ArrayList<CommVarBindList> varBindLists = null;
            if (rowStatusMibItem != null) {
                for (int i = 0; i < table.length; i++) {
                    for (Enumeration e = table[i].elements(); e.hasMoreElements(); ) {
                        CommVarBind varBind = (CommVarBind) e.nextElement();
                        String key = ((SrOid) varBind.getVarBindKey()).getKey();
                        // Takes the part of the key before the first '.' as the column name.
                        // Example: "colName.5" gives "colName". Every key in the rows must contain
                        // a '.', otherwise substring throws.
                        String rsKey = key.substring(0, key.indexOf("."));
                        if (rsKey.equals(rowStatusMibItem.toString())) {
                            // Values read from the row status column are expected to be
                            // RowStatusConstants instances; any other type fails the cast.
                            RowStatusConstants value = (RowStatusConstants) varBind.getValue();
                            if (value.equals(rowStatus)) {
                                CommKeyClassId vSwitchData = null;
                                if (varBindLists == null) {
                                    // Rows are removed from the copy, never from table, so the
                                    // outer loop keeps its indexes valid while it walks the
                                    // original array.
                                    varBindLists = new ArrayList<CommVarBindList>(Arrays.asList(table));
                                    vSwitchData = CommKeyUtil.getVSwitchData(agentIndex);
                                }
                                varBindLists.remove(table[i]);
                                theLogger.warn(SrLogCategories.LEGACY, "Row status of ", key, " is ", rowStatus, " on ",
                                        vSwitchData);
                            }
                        }
                    }
                }
            }
            if (varBindLists != null) {
                CommVarBindList[] list = new CommVarBindList[varBindLists.size()];
                for (int i = 0; i < list.length; i++) {
                    list[i] = varBindLists.get(i);
                }
                return list;
            }
        }
        return table;
    }

    /**
     * Remove rows with the specified row   from the table received
     * From each table row in the received table , if the specified row   is at the row then remove it.
     *
     * @param agentIndex :        Index of the current agent
     * @param table :         Table to remove from
     * @param rowStatus :   specified row  status
     * @return filtered table
     */
    private CommVarBindList[] ignoreRowsWithRowStatus(char agentIndex, CommVarBindList[] table,
                                                      RowStatusConstants rowStatus) {

        // Uses this configurator's row status MIB. A null one leaves the table unfiltered.
        return ignoreRowsWithRowStatus(agentIndex, table, myRowStatusMib, rowStatus);
    }

    /**
     * Remove rows with the ROW_STATUS_NOT_READY from table received
     *
     * @param agentIndex :        Index of the current agent
     * @param table :         Table to remove from
     * @return filtered table
     */
    protected CommVarBindList[] ignoreNotReadyRows(char agentIndex, CommVarBindList[] table) {
        return ignoreRowsWithRowStatus(agentIndex, table, RowStatusConstants.ROW_STATUS_NOT_READY);
    }

    /**
     * Remove rows with the ROW_STATUS_DESTROY from table received
     *
     * @param agentIndex :        Index of the current agent
     * @param table :         Table to remove from
     * @return filtered table
     */
    protected CommVarBindList[] ignoreDestroyedRows(char agentIndex, CommVarBindList[] table) {
        return ignoreRowsWithRowStatus(agentIndex, table, RowStatusConstants.ROW_STATUS_DESTROY);
    }

    /**
     * Calculates a new creation index for the element, used when retrying a failed creation.
     *
     * @param aElement the table element represented by aElement
     * @return the new index
     */
    protected abstract CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException;

    /**
     * generate an index for creating an element. The index in the latter part of the key has an incremented index.
     *
     * @param aPrevKey the key of the previous index.
     * @return a new CommKeyClassId with the incremented index in its latest part.
     */
    protected static CommKeyClassId getNextIncrementalIndex(CommKeyClassId aPrevKey) {
        // Bumps the last component of the key. Example: a key parsed as [3, 7] becomes "3.8" with
        // the same agent index. The assertion expects exactly one CommKey. A key that is neither
        // SnmpCommKey nor DataBaseCommKey leaves a null slot in the result.
        CommKey keys[] = aPrevKey.getCommKeys();
        CommKey nextKeys[] = new CommKey[keys.length];
        theLogger.logAndAssert(SrLogCategories.ERROR, (keys.length == 1),
                new Object[]{"The CommKey is not in the expected size"});
        for (int i = keys.length; i-- > 0; ) {
            CommKey prevKey = keys[i];
            long parsedIndex[] = Util.stringToLongArray(prevKey.getKey());
            parsedIndex[parsedIndex.length - 1]++;
            String newIndex = Util.longArrayToString(parsedIndex);
            if (prevKey instanceof SnmpCommKey) {
                nextKeys[i] = new SnmpCommKey(newIndex, ((SnmpCommKey) prevKey).getSnmpAgentIndex());
            } else if (prevKey instanceof DataBaseCommKey) {
                nextKeys[i] = new DataBaseCommKey(newIndex);
            }
        }
        return new CommKeyClassId(nextKeys, aPrevKey.getClassID());
    }

    /**
     * Generate an index for creating an element, by fetching the next available index from the agent and putting it
     * in the last part of the previous index.
     * For this to operate correctly, the agent's snmpTable needs to provide a parameter such as a *Next object, which
     * aIndexNextItem refers to.
     *
     * @param aPrevIndex       the key of the previous index.
     * @param aIndexNextItem   The mib item that should contain the next available index.
     * @return a new CommKeyClassId with the new index in its latest part.
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected CommKeyClassId getNextMIBIndex(CommKeyClassId aPrevIndex, MibItem aIndexNextItem)
            throws SrCommException {
        char agentIndex = aPrevIndex.getMyFirstSnmpAgentIndex();
        // Reads the table's "next index" scalar from instance .0 of aIndexNextItem. SrInteger and
        // SrGauge are converted directly. Any other type must print as a decimal long, otherwise
        // Long.parseLong throws NumberFormatException.
        SrType indexNext = getScalarFromComm(aIndexNextItem, agentIndex);
        long indexNextLongValue = -1;
        if (indexNext instanceof SrInteger) {
            indexNextLongValue = ((SrInteger)indexNext).intValue();
        } else if (indexNext instanceof SrGauge) {
            indexNextLongValue = ((BigInteger) indexNext.value()).longValue();
        } else {
            // Other types are parsed from their string form
            indexNextLongValue = Long.parseLong(indexNext.toString());
        }
        SnmpCommKey prevIndex = aPrevIndex.getSnmpCommKey();
        long parsedIndex[] = Util.stringToLongArray(prevIndex.getKey());
        // The agent's value replaces the last component instead of being added to it. Example:
        // previous key "4.9" with next value 12 gives "4.12".
        parsedIndex[parsedIndex.length - 1] = indexNextLongValue;
        String newIndexStr = Util.longArrayToString(parsedIndex);

        // The result carries only the SNMP key on the first agent. Any DB key of the previous
        // index is not carried over.
        return new CommKeyClassId(new SnmpCommKey(newIndexStr, agentIndex), aPrevIndex.getClassID());
    }

    /**
     * Calculates and returns the next index to be created in the table at the subagent indicated
     * by agentIndex.
     *
     * @param tableName  the name of the table for which the next index should be returned.
     * @param agentIndex the agent index within the master agent for which the next index is calculated.
     * @return the index indicating the position for inserting the next table row.
     * @throws SrCommException
     */
    protected final String getIndexNext(String tableName, char agentIndex)
            throws SrCommException {
        // Convenience form with no parent, no gap filling and "1" for an empty table. Rows "1",
        // "2", "5" give "6".
        return getIndexNext(tableName, "1", null, false, agentIndex);
    }

    /**
     * Returns the next free row index under an optional parent by scanning the rows of the whole
     * table. firstIndex is returned only when the table is empty. parent selects the rows to scan,
     * and fillGaps chooses between the first hole and one past the last row. Example with parent
     * "2" and rows "2.1", "2.2", "2.4": fillGaps true gives "2.3", and fillGaps false gives "2.5".
     */
    protected final String getIndexNext(String tableName, String firstIndex, String parent, boolean fillGaps,
                                        char agentIndex)
            throws SrCommException {
        String parentIndex = (parent == null ? "" : parent);
        if (firstIndex == null || firstIndex.length() == 0) {
            throw new IllegalArgumentException("You must provide first index in order to create next index");
        }

        CommVarBindList table[] = commGetAll(tableName, agentIndex);
        // An empty table returns firstIndex exactly as given. firstIndex plays no other part in
        // the result, even when rows exist under a different parent.
        if (table.length == 0) {
            return firstIndex;
        }

        String tableIndices[] = new String[table.length];
        for (int i = tableIndices.length; i-- > 0; ) {
            tableIndices[i] = table[i].elementAt(0).getIndexForCommKey();
        }
        int rowCursor = 0; // pointer to suggested row or next one (in case of fillGaps)
        // This compares strings, not numbers. With no parent, parentIndex is "" and sorts before
        // every non-empty index, so the cursor starts at row 0. With a parent it starts at the
        // first row whose index sorts after the parent string.
        for (int i = 0; i < table.length; i++) {
            if (parentIndex.compareTo(tableIndices[i]) < 0) {
                rowCursor = i;
                break;
            }
        }
        long prevIndexPostfix = 0;   // 0 as a first column in a partition table is legal, there is no firstIndex-1
        // Walks the rows that SrOid.isParentOf accepts under parentIndex and stops at the first
        // row it rejects. rowCursor ends on the last row visited, and prevIndexPostfix ends on the
        // last component of that row. If no row qualifies, prevIndexPostfix stays 0 and the result
        // ends in ".1".
        for (int i = rowCursor; i < tableIndices.length && SrOid.isParentOf(parentIndex, tableIndices[i]); i++) {
            rowCursor = i;
            long cursorIndexComponents[] = SrOid.getComponents(tableIndices[i]);
            long cursorIndexPostfix = cursorIndexComponents[cursorIndexComponents.length - 1];
            // Gap check. prevIndexPostfix starts at 0, so a first row ending in 3 already counts
            // as a gap and yields 1. Rows ending in 1, 2, 5 yield 3, because the loop stops before
            // prevIndexPostfix takes the 5.
            if (fillGaps && cursorIndexPostfix - prevIndexPostfix > 1) {
                break;
            }
            prevIndexPostfix = cursorIndexPostfix;
        }
        // With no parent, the new index copies every component but the last from the row at the
        // cursor. Example: with fillGaps false and rows "1", "2", "5", the cursor ends on "5" and
        // the result is "6".
        if (parent == null) {
            long cursorIndexComponents[] = SrOid.getComponents(tableIndices[rowCursor]);
            cursorIndexComponents[cursorIndexComponents.length - 1] = prevIndexPostfix + 1;
            StringBuffer buff = new StringBuffer();
            for (int i = 0; i < cursorIndexComponents.length - 1; i++) {
                buff.append(cursorIndexComponents[i]).append('.');
            }
            buff.append(cursorIndexComponents[cursorIndexComponents.length - 1]);
            return buff.toString();
        }
        // With a parent, the result is the parent string, a dot and the next postfix. Example:
        // parent "7" with rows "7.1" and "7.2" gives "7.3".
        return new StringBuffer().append(parent).append('.').append(prevIndexPostfix + 1).toString();
    }

    public final void stimulateRefresh(char agentIndex) throws SrCommException {
        CheckListConfigElementData checkList = new CheckListConfigElementData(myClassId);

        ConfigElementDataList dataList = refreshTable(agentIndex, null, checkList);
        if (dataList != null) {
            // The refreshed elements go out before the check list event.
            sendRefreshedElementsToEventMgr(dataList, CommKeyUtil.getVSwitchData(agentIndex));
            EventMgr.getInstance().sendCheckListEvent(checkList, this);
        }
    }

    public final void executeConfiguration(ConfigElementData aElement) throws SrCommException {
        // Nested elements are configured before the parent. Their keys then replace the nested
        // values on the parent, and only after that is the parent sent.
        handleNestedCedsConfiguration(aElement);
        ConfigOperation configType = aElement.getConfigOperation();
        switch (configType) {
            case CREATE: {
                internalCreate(aElement);
                // The default readAfterCreate returns false, so the add event is sent here. An
                // override that returns true must have sent the event itself, otherwise no add
                // event goes out.
                boolean isCreateEventSent = readAfterCreate(aElement);
                if (!isCreateEventSent) {
                    SrEventHandler.getEventMgr().sendAddElementEvent(aElement, this);
                }
                postCreateOperation(aElement);
            }
            break;
            case CHANGE: {
                internalChange(aElement);
                boolean isChangeEventSent = readAfterChange(aElement);
                if (!isChangeEventSent) {
                    SrEventHandler.getEventMgr().sendChangeElementEvent(aElement, this);
                }
                postChangeOperation(aElement);
            }
            break;
            case DELETE:
            case DELETE_TREE: {
                // Delete sends the remove event and then calls postSendRemoveEvent.
                // postRemoveOperation is not called on this path.
                internalRemove(aElement);
                SrEventHandler.getEventMgr().sendRemoveElementEvent(aElement, this);
                postSendRemoveEvent(aElement);
            }
            break;
            default:
                throw new IllegalArgumentException("The value of the configuration type " +
                                                   configType + " is not valid in element " + aElement);
        }

        // The element is marked only after a successful operation. A nested element that reaches
        // this point is skipped when another parent refers to it. One that threw is configured
        // again on the next attempt.
        aElement.setUsedForConfiguration(true);
    }

    private void handleNestedCedsConfiguration(ConfigElementData aParentCed) throws SrCommException {
        for (ParameterCodes codes : aParentCed.hiddenKeySet()) {
            ParameterCode code = (ParameterCode) codes;
            Object value = aParentCed.getValue(code);
            if (value instanceof ConfigElementData) {
                ConfigElementData nestedCed = (ConfigElementData) value;
                handleSingleNestedCed(aParentCed, nestedCed, code);
            }
            if (value instanceof ConfigElementDataList) {
                ConfigElementDataList nestedList = (ConfigElementDataList) value;
                handleNestedCedList(aParentCed, nestedList, code);

            }
        }
    }

    private void handleSingleNestedCed(ConfigElementData aParentCed, ConfigElementData aNestedCed, ParameterCode aCode)
            throws SrCommException {
        // A nested element already configured elsewhere is not sent again. The parent is still
        // updated from the element's operation.
        if (!aNestedCed.isUsedForConfiguration()) {
            ElementConfigurator config = DataMgrAOImpl.getElementConfigFromClassID(aNestedCed.getClassId());
            config.executeConfiguration(aNestedCed);
        }
        ConfigOperation configType = aNestedCed.getConfigOperation();
        switch (configType) {
            case CREATE: {
                updateByNestedCedCreation(aParentCed, aNestedCed, aCode);
            }
            break;
            case CHANGE: {
                updateByNestedCedChange(aParentCed, aNestedCed, aCode);
            }
            break;
            case DELETE:
            case DELETE_TREE: {
                updateByNestedCedDeletion(aParentCed, aNestedCed, aCode);
            }
            break;
            default:
                throw new IllegalArgumentException("The value of the configuration type " +
                                                   configType + " is not valid in element " + aNestedCed);
        }
    }

    private void handleNestedCedList(ConfigElementData aParentCed, ConfigElementDataList aNestedList, ParameterCode aCode)
            throws SrCommException {
        // The operation of the first element that has one stands for the whole list. An empty
        // list, or a list where every element has NO_OPERATION, reaches the default branch and
        // throws IllegalArgumentException.
        ConfigOperation configType = ConfigOperation.NO_OPERATION;
        for (ElementData element : aNestedList) {
            ConfigElementData nestedCed = (ConfigElementData) element;
            if (configType == ConfigOperation.NO_OPERATION) {
                configType = nestedCed.getConfigOperation();
            }
            // Each element is configured with the configurator for its own class, which can differ
            // from this one.
            if (!nestedCed.isUsedForConfiguration()) {
                ElementConfigurator config = DataMgrAOImpl.getElementConfigFromClassID(nestedCed.getClassId());
                config.executeConfiguration(nestedCed);
            }
        }
        switch (configType) {
            case CREATE: {
                updateByNestedCedListCreation(aParentCed, aNestedList, aCode);
            }
            break;
            case CHANGE: {
                updateByNestedCedListChange(aParentCed, aNestedList, aCode);
            }
            break;
            case DELETE:
            case DELETE_TREE: {
                updateByNestedCedListDeletion(aParentCed, aNestedList, aCode);
            }
            break;
            default:
                throw new IllegalArgumentException("The value of the configuration type " +
                                                   configType + " is not valid in element " + aNestedList);
        }
    }

    protected void updateByNestedCedCreation(ConfigElementData aParentCed,
                                             ConfigElementData aNestedCed, ParameterCode aCode) {
        // The parent keeps the nested element's key instead of the element itself.
        // convertParamsToVarBinds skips this value because it is not an SrType.
        aParentCed.setValue(aCode, aNestedCed.getCommKeyClassId());
    }

    protected void updateByNestedCedChange(ConfigElementData aParentCed,
                                           ConfigElementData aNestedCed, ParameterCode aCode) {
        aParentCed.setValue(aCode, aNestedCed.getCommKeyClassId());
    }

    protected void updateByNestedCedDeletion(ConfigElementData aParentCed,
                                             ConfigElementData aNestedCed, ParameterCode aCode) {
        aParentCed.removeParameter(aCode);
    }

    protected void updateByNestedCedListCreation(ConfigElementData aParentCed,
                                                 ConfigElementDataList aNestedCeds, ParameterCode aCode) {
        aParentCed.addParameter(aCode, aNestedCeds.getArrayOfCommKeyClassId());
    }

    protected void updateByNestedCedListChange(ConfigElementData aParentCed,
                                               ConfigElementDataList aNestedCeds, ParameterCode aCode) {
        aParentCed.addParameter(aCode, aNestedCeds.getArrayOfCommKeyClassId());
    }

    protected void updateByNestedCedListDeletion(ConfigElementData aParentCed,
                                                 ConfigElementDataList aNestedCeds, ParameterCode aCode) {
        aParentCed.removeParameter(aCode);
    }

    public final void create(ConfigElementData aElement) throws SrCommException {
        // Nested elements are created first, so the parent's parameters hold their keys by the
        // time the parent's create is sent.
        handleNestedCedsCreation(aElement);
        internalCreate(aElement);
    }

    private void handleNestedCedsCreation(ConfigElementData element) throws SrCommException {
        for (Iterator paramIter = element.keySet().iterator(); paramIter.hasNext(); ) {
            ParameterCode code = (ParameterCode) paramIter.next();
            Object value = element.getValue(code);
            if (value instanceof ConfigElementData) {
                ConfigElementData nestedCed = (ConfigElementData) value;
                // Nested elements already created are not sent again, but their key still replaces
                // the nested value on the parent.
                if (!nestedCed.isCreated()) {
                    theLogger.trace(SrLogCategories.LEGACY, "create", element, "from", nestedCed);
                    createNestedCed(nestedCed);
                }
                element.setValue(code, nestedCed.getCommKeyClassId());
            }
            if (value instanceof ConfigElementDataList) {
                ConfigElementDataList nestedList = (ConfigElementDataList) value;
                for (ElementData nestedCed : nestedList) {
                    if (!nestedCed.isCreated()) {
                        theLogger.trace(SrLogCategories.LEGACY, "create", nestedCed, "from", element);
                        createNestedCed((ConfigElementData) nestedCed);
                    }
                }
                // A nested list becomes an array of keys. Every element in the list contributes
                // its key, including elements that were created earlier.
                element.addParameter(code, nestedList.getArrayOfCommKeyClassId());
            }
        }
    }

    private void createNestedCed(ConfigElementData aNestedCed) throws SrCommException {
        ElementConfigurator config = DataMgrAOImpl.getElementConfigFromClassID(aNestedCed.getClassId());
        config.create(aNestedCed);
        // Runs the full create sequence of the nested element's own configurator. The add event,
        // when sent from here, names this configurator as its source.
        boolean isElementSentByEvent = config.readAfterCreate(aNestedCed);
        if (!isElementSentByEvent) {
            SrEventHandler.getEventMgr().sendAddElementEvent(aNestedCed, this);
        }
        config.postCreateOperation(aNestedCed);
    }

    protected void getParametersFromChild(ConfigElementData child, ConfigElementData element) {
        for (Iterator paramIter = element.keySet().iterator(); paramIter.hasNext(); ) {
            ParameterCode code = (ParameterCode) paramIter.next();
            Object value = element.getValue(code);
            if (value instanceof ConfigElementData) {
                // Every parameter that holds a ConfigElementData is replaced by the key of this
                // single child, whatever element it referred to.
                element.setValue(code, child.getCommKeyClassId());
            }
        }
    }

    public final void stimulateRefreshByPrefix(char agentIndex, String indexPrefix) throws SrCommException {
        ConfigElementDataList subTable = getAllByPrefix(agentIndex, indexPrefix);
        if (subTable != null) {
            CheckListConfigElementData checkList = new CheckListConfigElementData(myClassId);
            // No last-update value is known for a prefix read, so the check list stores
            // LAST_UPDATE as null.
            buildCheckListElement(subTable, checkList, agentIndex, null);
            EventMgr.getInstance().sendRefreshElementEvent(subTable, this);
            EventMgr.getInstance().sendCheckListEvent(checkList, this);
        }
    }

    /**
     * Create a map containing all SnmpCommKeys and their elements from the received dataList parameter.
     *
     * @param dataList to create the map from
     * @return HashMap<SnmpCommKey, CedData> map contains snmpCommKeys and their elements
     */
    protected HashMap<SnmpCommKey, ElementData> createMapFromList(ConfigElementDataList dataList) {
        HashMap<SnmpCommKey, ElementData> ret = new HashMap<SnmpCommKey, ElementData>();

        // Iterates backwards, so when two elements share an SNMP key, the element earlier in the
        // list is put last and wins.
        for (int i = dataList.size(); i-- > 0; ) {
            ElementData elem = dataList.getElementDataAt(i);
            ret.put(elem.getSnmpKey(), elem);
        }
        return ret;
    }

    /**
     * This method get the row status CommVarBind according to the row status mibItem
     *
     * @param aVarBindList the varBind list
     * @param aRowStatusMib the row status MabItem
     * @return CommVarBind if the row status exist, otherwise null
     */
    private static CommVarBind getRowStatusVarBind(CommVarBindList aVarBindList, MibItem aRowStatusMib) {
        if (aRowStatusMib == null) {
            return null;
        }
        for (CommVarBind commVarBind : aVarBindList) {
            CommVarBindKey varBindKey = commVarBind.getVarBindKey();
            if (varBindKey instanceof SrOid) {
                SrOid oid = (SrOid) varBindKey;
                // The varbind's OID is matched against the MIB name of the row status item, so
                // only a row status varbind for that exact MIB item is found.
                if (oid.getOid().equals(aRowStatusMib.getMibName())) {
                    return commVarBind;
                }
            }
        }
        return null;
    }

    /**
     * Get the row status operation
     *
     * @param aCommVarBind - row status CommVarBind
     * @param aIsGetOrSet - mark if this operation is get/set operation
     * @return the operation
     */
    private static String calculateOperationByCommVarBind(CommVarBind aCommVarBind, boolean aIsGetOrSet) {
        /*some commands like 'snmpwalk' don't have row status varBind*/
        if (aCommVarBind == null) {
            // Requests without a row status varbind count as a refresh for gets and as a change
            // for sets.
            return (aIsGetOrSet ? READ_OPERATION : CHANGE_OPERATION);
        }
        SrType curVal = aCommVarBind.getValue();
        if (curVal != null) {
            if (curVal.equals(RowStatusConstants.ROW_STATUS_CREATE_AND_GO) ||
                curVal.equals(RowStatusConstants.ROW_STATUS_CREATE_AND_WAIT)) {
                return CREATE_OPERATION;
            } else if (curVal.equals(RowStatusConstants.ROW_STATUS_DESTROY)) {
                return REMOVE_OPERATION;
            }
        }

        // The only row status values mapped to an operation are createAndGo, createAndWait and
        // destroy. A set carrying any other row status value, such as active, ends here with an
        // IllegalArgumentException instead of an operation name.
        throw new IllegalArgumentException("The passed in aCommVarBind has an invalid row status: " + aCommVarBind);
    }

    /**
     * Set the data of the commException by varBind list
     *
     * @param aSrCommException - commException to set
     * @param aClassID - the class id of the mgr .
     * @param aSnmpAgentIndex - the chars of the subAgent
     * @param aRowStatusMib - the row status MibItem
     * @param aIsGetOrSet - mark if this operation is get/set operation
     */
    private static void setCommExceptionData(SrCommException aSrCommException,
                                             ClassID aClassID,
                                             Character aSnmpAgentIndex,
                                             MibItem aRowStatusMib,
                                             boolean aIsGetOrSet) {
        // Builds an element that describes the failed request and attaches it to the exception.
        // With no varbinds it describes the vswitch, or only the class when the agent is unknown.
        // Otherwise the first varbind's index becomes the key: an SNMP key when the agent index is
        // known, a DB key when it is null.
        CommVarBindList varBindList = aSrCommException.getCommVarbindList();
        ConfigElementData ced = null;
        if (varBindList.isEmpty()) {
            if (aSnmpAgentIndex != null) {
                ced = new ConfigElementData(CommKeyUtil.getVSwitchData(aSnmpAgentIndex));
            } else {
                ced = new ConfigElementData(aClassID);
            }
        } else {
            CommKey commKey = null;
            String key = varBindList.elementAt(0).getIndexForCommKey();
            if (aSnmpAgentIndex != null) {
                commKey = new SnmpCommKey(key, aSnmpAgentIndex);
            } else {
                commKey = new DataBaseCommKey(key);
            }
            ced = new ConfigElementData(commKey, aClassID);
        }
        ParameterCode pc = null;
        if (aSrCommException instanceof SrOperationException) {
            SrOperationException operationException = (SrOperationException) aSrCommException;
            // errorIndex counts positions in the exception's own varbind list. A negative value
            // means no single varbind is blamed, and the parameter code stays null.
            int errorIndex = operationException.getErrorIndex();
            if (errorIndex >= 0) {
                CommVarBind commVarBind = varBindList.get(errorIndex);
                Parameter param = convertVarBindToParam(commVarBind);
                if (param != null) {
                    pc = param.getCode();
                }
            }
        }
        for (Iterator rowItr = varBindList.iterator(); rowItr.hasNext(); ) {
            CommVarBind varBind = (CommVarBind) rowItr.next();
            Parameter param = convertVarBindToParam(varBind);
            if (param != null) {
                ced.addParameter(param);
            }
        }
        if (aSnmpAgentIndex != null) {
            CommKeyClassId vSwitch = CommKeyUtil.getVSwitchData(aSnmpAgentIndex);
            ced.setValue(ParameterCode.VSWITCH_ID, vSwitch);
        }

        String operation = calculateOperationByCommVarBind(getRowStatusVarBind(varBindList, aRowStatusMib), aIsGetOrSet);
        // Example message prefix: "Error creating <classId> on " followed by the vswitch display
        // string. The operation text is one of the *_OPERATION constants.
        aSrCommException.addMessagePrefix("Error " + operation + " " + aClassID + " on " + VSwitch.VSWITCH_DISPLAY_STRING + " ");
        aSrCommException.setErrorConfigElementAndParameterCode(ced, pc);
    }

    /**
     * This method pass table set operation to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to set
     * @param aSnmpAgentIndex the agent index to set at
     * @throws SrCommException
     */
    protected void commSetList(CommVarBindList aVarBindsToSet, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).setList(aVarBindsToSet, aSnmpAgentIndex);
        } catch (SrCommException e) {
            // The same exception instance is enriched and rethrown, so callers see the prefixed
            // message and the error element on the original failure. All comm wrappers below
            // follow this pattern. Gets pass true and sets pass false for the operation text.
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method pass table snmpOnly set operation to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to set
     * @param aSnmpAgentIndex the agent index to set at
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected void commSetListSnmpOnly(CommVarBindList aVarBindsToSet, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).setListSnmpOnly(aVarBindsToSet, aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method pass snmp only set operation to the comunication manager
     *
     * @param aVarBindToSet the MIB data to set
     * @param aSnmpAgentIndex the agent index to set at
     * @throws SrCommException
     */
    protected void commSetSnmpOnly(CommVarBind aVarBindToSet, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).setSnmpOnly(aVarBindToSet, aSnmpAgentIndex);
        } catch (SrCommException e) {
            CommVarBindList commVarBindList = new CommVarBindList();
            commVarBindList.add(aVarBindToSet);
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method passes table get operation to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to get
     * @param aSnmpAgentIndex the agent index to get from
     * @throws SrCommException
     */
    protected void commGetList(CommVarBindList aVarBindsToSet, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).getList(aVarBindsToSet, aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method passes table get operation to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to get varbinds to get
     * @param aKeyPrefix the keys prefix to get
     * @param aSnmpAgentIndex the agent index to get from
     * @throws SrCommException
     */
    protected CommVarBindList[] commGetListsByKeyPrefix(CommVarBindList aVarBindsToSet, String aKeyPrefix, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).getListsByKeyPrefix(aVarBindsToSet, aKeyPrefix, aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method passes refresh table request to the comunication manager
     *
     * @param aSnmpTable - the table that need to refresh
     * @param aSnmpAgentIndex the agent index of the specific sub agent
     * @throws SrCommException
     */
    public void commRefreshTable(SrSnmpTable aSnmpTable, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).refreshTable(aSnmpTable);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method pass table get multi variable operation to the comunication manager
     *
     * @param aTableName the name of the table to get from
     * @param aColumnName the column to search for
     * @param aValue the value to search for
     * @param aSnmpAgentIndex the agent index of the specific sub agent
     * @return list of rows from the comm manager
     * @throws com.talbenor.nms.server.comm.exception.SrCommException coms exception
     */
    protected CommVarBindList[] commGetTableRowsByValue(String aTableName,
                                                        String aColumnName,
                                                        SrType aValue,
                                                        char aSnmpAgentIndex)
            throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).getTableRowsByValue(aTableName, aColumnName, aValue, aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method passes get all request to the comunication manager
     *
     * @param aTableName the table name
     * @param aSnmpAgentIndex the agent index of the specific sub agent
     * @throws SrCommException
     */
    protected CommVarBindList[] commGetAll(String aTableName, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).getAll(aTableName, aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method passes get one row request to the comunication manager
     *
     * @param aTable the table object
     * @param aRowIndex key of the row to get
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected CommVarBindList commGetTableRow(SrSnmpTable aTable, CommKey aRowIndex)
            throws SrCommException {
        try {
            return CommMgr.getTableRow(aTable, aRowIndex);
        } catch (SrCommException e) {
            // No agent index is known for a table row request, so an error element gets a DB key,
            // or only the class when the list is empty.
            setCommExceptionData(e, myClassId, null, myRowStatusMib, true);
            throw e;
        }
    }


    /**
     * This method passes get one row request to the comunication manager
     *
     * @param aTableNames  the table with which the row index represents
     * @param aRowIndex key of the row to get
     * @throws com.talbenor.nms.server.comm.exception.SrCommException Comm exception
     */
    protected CommVarBindList commGetOneRow(String[] aTableNames, CommKey aRowIndex, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).getOneRow(aTableNames, aRowIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method passes add agent request to the comunication manager
     *
     * @param aNewAgentData the data of the agent to add
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected void commAddSnmpAgent(CommVarBindList aNewAgentData) throws SrCommException {
        try {
            CommMgr.addSnmpAgent(aNewAgentData);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, null, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method passes get all request to the comunication manager
     *
     * @param aClusterId of the VSwitches cluster.
     * @param aSwitchDataContainer data of discovered vswitches - use it it for correction of the readers mapping
     * @throws SrCommException
     */
    protected Map<SrIpAddress, SrInteger> commGetAndInitAllVSwitches(Integer aClusterId,
                                                                     VSwitchConfigurator.VSwitchDataContainer aSwitchDataContainer)
            throws SrCommException {
        try {
            if (aClusterId != null) {
                return CommMgr.getAndInitAllVSwitches(aClusterId, aSwitchDataContainer);
            } else {
                return CommMgr.getAndInitAllVSwitches(aSwitchDataContainer);
            }
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, null, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method passes remove agent request to the comunication manager
     *
     * @param aSnmpAgentIndex the agent index of the agent to remove
     * @throws SrCommException
     */
    protected void commRemoveSnmpAgent(char aSnmpAgentIndex) throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).removeSnmpAgent(aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method passes remove site request to the comunication manager
     *
     * @param aVSwitchGroupId of the site
     * @param aSnmpAgentIndex the agent index of the agent to remove
     * @throws SrCommException
     */
    protected void commRemoveSite(Integer aVSwitchGroupId, char aSnmpAgentIndex) throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).removeSite(aVSwitchGroupId);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method passes remove cluster request to the comunication manager
     *
     * @param aVSwitchGroupId of the cluster
     * @param aSnmpAgentIndex the agent index of the agent to remove
     * @throws SrCommException
     */
    protected void commRemoveCluster(Integer aVSwitchGroupId, char aSnmpAgentIndex) throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).removeCluster(aVSwitchGroupId);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method passes change cluster parameters to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to set
     * @param aSnmpAgentIndex the agent index of the site to set
     * @throws SrCommException
     */
    protected void commChangeClusterParams(CommVarBindList aVarBindsToSet, char aSnmpAgentIndex) throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).changeClusterParams(aVarBindsToSet);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method passes change site parameters to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to set
     * @param aSnmpAgentIndex the agent index of the site to set
     * @throws SrCommException
     */
    protected void commChangeSiteParams(CommVarBindList aVarBindsToSet, char aSnmpAgentIndex) throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).changeSiteParams(aVarBindsToSet);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method passes change snmp agent parameters to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to set
     * @param aSnmpAgentIndex the agent index of the agent to set
     * @throws SrCommException
     */
    protected void commChangeSnmpAgentParams(CommVarBindList aVarBindsToSet,
                                             char aSnmpAgentIndex) throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).changeSnmpAgentParams(aVarBindsToSet, aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * Get clusters data according to agent Index
     *
     * @param aSnmpAgentIndex the agent index of the agent
     * @throws SrCommException
     */
    protected CommVarBindList[] commGetAllClustersData(char aSnmpAgentIndex) throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).getAllClustersData();
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * Get sites data according to agent Index
     *
     * @param aSnmpAgentIndex the agent index of the agent
     * @throws SrCommException
     */
    protected CommVarBindList[] commGetAllSitesData(char aSnmpAgentIndex) throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).getAllSitesData();
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * Get E-Mail contacts data according to agent Index
     *
     * @param aSnmpAgentIndex the agent index of the agent
     * @throws SrCommException
     */
    protected CommVarBindList[] commGetEmailContactData(char aSnmpAgentIndex) throws SrCommException {
        try {
            return (CommMgr.getInstance(aSnmpAgentIndex).getEmailContactData());
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * Get cluster E-Mail contacts data according to agent Index
     *
     * @param aClusterId of the cluster
     * @param aSnmpAgentIndex the agent index of the agent
     * @throws SrCommException
     */
    protected CommVarBindList[] commGetEmailContactData(Integer aClusterId, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            return (CommMgr.getInstance(aSnmpAgentIndex).getEmailContactData(aClusterId));
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * Get Alarm types data according to agent Index
     *
     * @param aSnmpAgentIndex the agent index of the agent
     * @throws SrCommException
     */
    protected CommVarBindList[] commGetAllAlarmTypesData(char aSnmpAgentIndex) throws SrCommException {
        try {
            return (CommMgr.getInstance(aSnmpAgentIndex).getAllAlarmTypesData());
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * Get cluster Alarm types data according to agent Index
     *
     * @param aClusterId of the cluster
     * @param aSnmpAgentIndex the agent index of the agent
     * @throws SrCommException
     */
    protected CommVarBindList[] commGetAllAlarmTypesData(Integer aClusterId, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            return (CommMgr.getInstance(aSnmpAgentIndex).getAllAlarmTypesData(aClusterId));
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method passes get list of alarms from file to the comunication manager
     *
     * @param aFileName the file with alarms path name
     * @param aSerializable unused
     * @param aSnmpAgentIndex the agent index of the site to set
     * @return List of alarms
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected List<HistoryAlarmData> commLoadFromFile(String aFileName, Serializable aSerializable,
                                                      char aSnmpAgentIndex) throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).loadHistoryAlarmsFromFile(aFileName);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    /**
     * This method passes write list of alarms to file operation to the comunication manager
     *
     * @param aFileName the file with alarms path name
     * @param aAlarms   List of alarms
     * @param aSnmpAgentIndex the agent index of the site to set
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected void commSetToFile(String aFileName, Iterable<? extends HistoryAlarmData> aAlarms,
                                 char aSnmpAgentIndex) throws SrCommException {
        try {
            CommMgr.getInstance(aSnmpAgentIndex).setToFile(aFileName, aAlarms);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, false);
            throw e;
        }
    }

    /**
     * This method passes snmp table get operation to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to set
     * @param aSnmpAgentIndex the agent index to get from
     * @return the requested snmp table
     * @throws SrCommException
     */

    protected CommVarBindList[] commSnmpGetTable(CommVarBindList aVarBindsToSet, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).snmpGetTable(aVarBindsToSet, aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }


    /**
     * This method passes get bulk operation to the comunication manager
     *
     * @param aVarBindsToSet the MIB data to set
     * @param aSnmpAgentIndex the agent index to get from
     * @return the requested snmp table
     * @throws SrCommException
     */
    protected CommVarBindList[] commSnmpGetBulk(CommVarBindList aVarBindsToSet, char aSnmpAgentIndex)
            throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).snmpGetBulk(aVarBindsToSet, aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }

    protected String commGetManagerIpAddress(char aSnmpAgentIndex) throws SrCommException {
        try {
            return CommMgr.getInstance(aSnmpAgentIndex).getManagerIpAddress(aSnmpAgentIndex);
        } catch (SrCommException e) {
            setCommExceptionData(e, myClassId, aSnmpAgentIndex, myRowStatusMib, true);
            throw e;
        }
    }
}
