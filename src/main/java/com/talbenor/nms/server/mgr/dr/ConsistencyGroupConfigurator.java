/*
 * Manages consistency groups as rows of the DR group table, each paired with a virtual-group row
 * under the same index, and keeps their start, transfer and merge policies in step. Creation runs
 * in a fixed order: handlePolicyUpdates first passes policy data to PolicyTablesConfigurator and
 * swaps the policy parameters for policy OIDs. tryInternalCreate then takes a fresh index, writes
 * the group row and sets the virtual-group attributes on it, and cleans up and retries with a new
 * index on failure. An async pair is created when pair ids are supplied, and readAfterCreate later
 * reads back and announces both elements. Discovery converts the policy OIDs back into policy
 * keys, and traps are routed by type to add, change or remove events.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.EventMgr;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.policy.PolicyConfigurator;
import com.talbenor.nms.server.mgr.policy.PolicyParamConfigurator;
import com.talbenor.nms.server.mgr.policy.PolicyTablesConfigurator;
import com.talbenor.nms.server.mgr.volume.JournalVolumeConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.DRGroupOwnedByConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrDebugLogObject;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsistencyGroupConfigurator extends DRConfigurator
{

    /**
     * Row index that readPostOperationOfPolicy treats as "no policy of this kind": the policy
     * value and its param value are both cleared instead of being resolved.
     */
    private static final String NO_POLICY_INDEX = "0";

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Only the keys are used; every value is null. getListOfParams returns this same static map on
     * every call, so all instances share it.
     */
    private static final HashMap<ParameterCodes, Object> listOfParams = new HashMap<>();

    static
    {
        listOfParams.put(ParameterCode.DR_VIRT_GROUP_TYPE,null);
        listOfParams.put(ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT,null);
        listOfParams.put(ParameterCode.DR_VIRT_GROUP_ALIAS,null);
        listOfParams.put(ParameterCode.DR_VIRT_GROUP_STATE,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_ROLE,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_MODE,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_OWNED_BY,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_ROW_STATUS,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE,null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE,null);
    }

    public ConsistencyGroupConfigurator()
    {
        // Plain consistency groups live in srDRGroupTable, use DR_GROUP_ROW_STATUS as the
        // row-status column and have no last-update item.
        this(ClassID.CONSISTENCY_GROUP, "srDRGroupTable", MibItem.DR_GROUP_ROW_STATUS, null);
    }

    protected ConsistencyGroupConfigurator(ClassID classId)
    {
        // Lets a subclass reuse the same table and status column under its own class id.
        this(classId, "srDRGroupTable", MibItem.DR_GROUP_ROW_STATUS, null);
    }

    public ConsistencyGroupConfigurator(ClassID classId,
                                        String tableName,
                                        MibItem statusCol,
                                        MibItem aLastUpdateItem)
    {
        // CF_CONSISTENCY_GROUP is handed to DRConfigurator as the only extra class id for every
        // instance.
        super(classId, tableName, statusCol, aLastUpdateItem, new ClassID[]{ClassID.CF_CONSISTENCY_GROUP});
    }


    @Override
    public HashMap<ParameterCodes, Object> getListOfParams()
    {
        return listOfParams;
    }


    @Override
    public void internalCreate(ConfigElementData myElement) throws SrCommException
    {
        // Update policies
        handlePolicyUpdates(myElement, myElement.getSnmpAgentFromParameter());

        CommKeyClassId newPairIndex = null;
        // Starts with the full retry budget. The null origin exception marks this call as the
        // first attempt, so the very first failure is the one finally rethrown.
        tryInternalCreate(myElement, theCreationIndexErrorRetriesCount, null);

        if ((myElement.getValue(ParameterCode.DR_PAIR_PRIMARY_ID) != null) || (myElement.getValue(ParameterCode.DR_PAIR_SECONDARY_ID) != null))
        {
            // Set before the copy is made so the pair inherits the key of the group just created.
            myElement.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, myElement.getCommKeyClassId());
            ConfigElementData pairElement = new ConfigElementData(myElement);
            pairElement.setClassId(ClassID.ASYNC_PAIR);
            // Comm keys are cleared so the pair configurator assigns the pair its own key rather
            // than reusing the group's.
            pairElement.setCommKeys(null);
            new AsyncPairConfigurator().internalCreate(pairElement);
            newPairIndex = pairElement.getCommKeyClassId();
        }
        // Afterwards the element carries at most DR_ASYNC_PAIR_ID, which readAfterCreate reads to
        // decide whether a pair must be read and announced.
        myElement.removeAll();
        if (newPairIndex != null)
        {
            myElement.setValue(ParameterCode.DR_ASYNC_PAIR_ID, newPairIndex);
        }
    }


    @Override
    public void internalChange(ConfigElementData myElement) throws SrCommException
    {
        // Update policies
        handlePolicyUpdates(myElement, myElement.getMyFirstSnmpAgentIndex());
        CommKeyClassId cgClassId = myElement.getCommKeyClassId();

        // A fresh element keyed by the group holds only the columns listed in
        // addParamentersForChange, so nothing else in the request is written.
        ConfigElementData cgData = new ConfigElementData(cgClassId);

        addParamentersForChange(myElement, cgData);
        super.internalChange(cgData);

        if (myElement.containsParameter(ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE))
        {
            try
            {
                // The wait length comes from the constants bundle and is parsed as milliseconds. A
                // value that is not an integer throws NumberFormatException before any sleep.
                Thread.sleep(Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.WAIT_FOR_ACTIVATE_COMMAND)));
            } catch (InterruptedException e)
            {
                theLogger.logAndAssert(SrLogCategories.LEGACY, e);
            }
        }

        PolicyConfigurator policyConf = new PolicyConfigurator();
        // After any change, the policy and policy-param views of the agent are refreshed, because
        // handlePolicyUpdates may have written policy rows.
        policyConf.stimulateRefreshPolicyElements(myElement.getSnmpAgentFromParameter());

        PolicyParamConfigurator polParamConf = new PolicyParamConfigurator();
        polParamConf.stimulateRefreshPolicyParamsElements(myElement.getSnmpAgentFromParameter());
    }

    /**
     * Recursive create-with-retry. With a budget of N, up to N+1 attempts are made, fewer if the
     * recalculated index equals the failed one. Any failure inside the recovery path is caught
     * below, logged, and replaced by the first attempt's exception, so the outermost caller sees
     * only the very first error.
     */
    private void tryInternalCreate(ConfigElementData aAllCgDataElement, int aRetryIndex, SrCommException aOriginException) throws SrCommException
    {
        ConfigElementData cgCreateElement = null;
        SrCommException originException = null;
        try
        {
            char agentIndex = aAllCgDataElement.getSnmpAgentFromParameter();
            // Reads the DR_VIRT_GROUP_INDEX_NEXT scalar again on every attempt, including
            // recursive ones.
            SnmpCommKey newCGIndex = getConsistencyGroupIndexNext(agentIndex);
            cgCreateElement = new ConfigElementData(newCGIndex, aAllCgDataElement.getClassId());

            // Only the role, switch and policy columns go into the row creation. Alias and other
            // group attributes are written afterwards through the virtual-group change.
            addParamentersForCreate(aAllCgDataElement, cgCreateElement);

            super.internalCreate(cgCreateElement);

            //update commKey.
            aAllCgDataElement.setCommKeyClassId(cgCreateElement.getCommKeyClassId());

            // Shares the group's key, so the virtual-group attributes land on the same index that
            // was just created.
            ConfigElementData virtGroupElement = new ConfigElementData(cgCreateElement.getCommKeyClassId());
            VirtGroupConfigurator.addParamentersForVirtGroup(aAllCgDataElement, virtGroupElement);

            super.internalChange(virtGroupElement);
        } catch (SrCommException primException)
        {
            if (cgCreateElement == null)
            {
                // No index was obtained, so there is nothing to clean or retry.
                throw aOriginException == null ? primException : aOriginException;
            }
            try
            {
                // At the outermost level this is the exception just caught; deeper levels keep the
                // one passed down.
                originException = aOriginException == null ? primException : aOriginException;
                // Removes whatever was written at the failed index first, then looks for a group
                // matching this request. A match is taken as the create having succeeded, and its
                // key is adopted without retrying.
                cleanErroneousCG(cgCreateElement);

                CommKeyClassId createdId = checkCgCreateSuccess(aAllCgDataElement);
                if (createdId != null)
                {
                    aAllCgDataElement.setCommKeyClassId(createdId);
                    // We're happy, sub-call internalCreate was successful after all.
                    return;
                }

                // A budget of 0 means this was the last allowed attempt.
                if (aRetryIndex <= 0)
                {
                    // No retries, go. Fail.
                    theLogger.error(SrLogCategories.INFORMATIVE, primException,
                                    "ERROR HANDLING, out of retries, rethrowing original exception.",
                                    originException.getMessage());
                    throw originException;
                }
                aRetryIndex--;

                // Used only to check that a different index is available. The recursive call reads
                // its own index from the agent.
                CommKeyClassId indexNext = recalculateNextIndex(cgCreateElement);
                CommKeyClassId indexPrev = cgCreateElement.getCommKeyClassId();

                // Retrying at the same index would repeat the same failure, so the attempt is
                // abandoned.
                if (indexPrev.equals(indexNext))
                {
                    theLogger.error(SrLogCategories.INFORMATIVE, primException,
                                    "ERROR HANDLING, can't generate a different creation index, rethrowing original exception.",
                                    originException.getMessage());
                    throw originException;
                }

                // set the new index and try again.
                cgCreateElement.setCommKeyClassId(indexNext);
                // Passes the caller's origin exception, not the local one, so the outermost
                // level's first failure stays the one rethrown.
                tryInternalCreate(aAllCgDataElement, aRetryIndex, aOriginException);

                // Reached only when the recursive attempt returned normally. The earlier failure
                // is logged and this call returns as a success.
                theLogger.error(SrLogCategories.INFORMATIVE, primException,
                                new SrDebugLogObject("ERROR HANDLING, silently dropping failure, success after re-generating the creation index.", cgCreateElement));
            } catch (SrCommException secondException)
            {
                theLogger.error(SrLogCategories.EXCEPTION, secondException, "ERROR HANDLING, Exception during error-handling retry, element: " + cgCreateElement);
                // Any exception raised while cleaning up, checking or retrying ends up here; the
                // first failure of this level is rethrown instead of the newer one.
                throw aOriginException == null ? primException : aOriginException;
            }
        }
    }

    /**
     * Check if CG with the same parameters 'aAllCgDataElement' is present in Comm.
     *
     * @param aAllCgDataElement Data to look against
     * @return CommKeyClassId of existing CG, if such exists, null otherwise.
     * @throws SrCommException if reading the CGs from Comm fails
     */
    private CommKeyClassId checkCgCreateSuccess(ConfigElementData aAllCgDataElement) throws SrCommException
    {
        // Matching uses only the alias and role from the request, read from the same agent the
        // create targeted.
        char agentIndex = aAllCgDataElement.getSnmpAgentFromParameter();
        SrString newCgAlias = (SrString) aAllCgDataElement.getValue(ParameterCode.DR_VIRT_GROUP_ALIAS);
        DRRoleConstant newCgRole = (DRRoleConstant) aAllCgDataElement.getValue(ParameterCode.DR_CONSISTENCY_GROUP_ROLE);

        // The extended list is needed because the alias belongs to the virtual-group rows that
        // getAllExtended merges in.
        ConfigElementDataList allCGs = getAllExtended(agentIndex, null, null);

        for (ElementData existElement : allCGs)
        {
            SrString existAlias = (SrString) existElement.getValue(ParameterCode.DR_VIRT_GROUP_ALIAS);
            DRRoleConstant existRole = (DRRoleConstant) existElement.getValue(ParameterCode.DR_CONSISTENCY_GROUP_ROLE);

            boolean matchAlias = existAlias.equals(newCgAlias);
            boolean matchRole = existRole.equals(newCgRole);

            // The first group in list order with both alias and role equal wins, so duplicates
            // resolve to whichever the agent lists first.
            if (matchAlias && matchRole)
            {
                return existElement.getCommKeyClassId();
            }
        }

        return null;
    }


    /**
     * Remove CG from comm, ignore failures.
     * @param aCgData the CG to remove
     */
    private void cleanErroneousCG(ConfigElementData aCgData)
    {
        // An element with no comm key has nothing to remove. Removal errors are logged and
        // swallowed so the caller's recovery continues.
        if (aCgData.getCommKey() != null)
        {
            try
            {
                internalRemove(aCgData);
            } catch (SrCommException e)
            {
                theLogger.error(SrLogCategories.INFORMATIVE, e, new SrDebugLogObject("ERROR HANDLING, silently dropping failure, cleaning a CG after failure.", aCgData));
            }
        }
    }


    @Override
    public void postSendRemoveEvent(ConfigElementData myElement) throws SrCommException
    {
        // Updating the policy in the policy view
        PolicyConfigurator policyConf = new PolicyConfigurator();
        // Refreshes the agent's policy and policy-param views after a group removal event.
        policyConf.stimulateRefreshPolicyElements(myElement.getSnmpAgentFromParameter());

        PolicyParamConfigurator polParamConf = new PolicyParamConfigurator();
        polParamConf.stimulateRefreshPolicyParamsElements(myElement.getSnmpAgentFromParameter());
    }


    @Override
    public boolean readAfterCreate(ConfigElementData myElement) throws SrCommException
    {
        // This is the pair key that internalCreate leaves in the element. If it is absent, no pair
        // was created and only the group is announced.
        CommKeyClassId pairKey = (CommKeyClassId) myElement.getValue(ParameterCode.DR_ASYNC_PAIR_ID);

        if (pairKey != null)
        {
            ConfigElementData asyncPairElement = new ConfigElementData(pairKey);
            new AsyncPairConfigurator().internalRead(asyncPairElement);
            // The group id is set after the read so the add event always links the pair to this
            // group.
            asyncPairElement.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, myElement.getCommKeyClassId());
            SrEventHandler.getEventMgr().sendAddElementEvent(asyncPairElement, this);
            // Uses this class's postSendCreateEvent, so the journal volume table is also refreshed
            // for the pair's agent.
            postSendCreateEvent(asyncPairElement);
        }

        // The group is reread into a clean element so the add event carries the agent's current
        // values, not the emptied request.
        ConfigElementData cgElement = new ConfigElementData(myElement.getCommKeyClassId());
        internalRead(cgElement);
        SrEventHandler.getEventMgr().sendAddElementEvent(cgElement, this);

        // Always reports true once both reads and events have completed without an exception.
        return true;
    }


    @Override
    protected void readDiscoverPostOperation(ConfigElementData myElement, CommVarBindList aList) throws SrCommException
    {
        char agentIndex = myElement.getMyFirstSnmpAgentIndex();
        // The class id is fixed from the owner before the policies are resolved, so a system-owned
        // group is treated as an extended pair.
        prepareGroupElementClassID(myElement);

        PolicyConfigurator policyConf = new PolicyConfigurator();

        readPostOperationOfPolicy
                (myElement, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID, policyConf, agentIndex);

        readPostOperationOfPolicy
                (myElement, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID, policyConf, agentIndex);

        readPostOperationOfPolicy
                (myElement, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID, policyConf, agentIndex);
    }


    private void readPostOperationOfPolicy(ConfigElementData myElement, ParameterCode policyCode, ParameterCode policyParamCode, PolicyConfigurator policyConf, char agentIndex) throws SrCommException
    {
        // Discovery delivers the policy as an OID. Example: if its row index string is "3", the
        // value becomes key ("3", agent) of class POLICY_START, and that policy and its param row
        // are read and refreshed. A null value leaves both codes untouched.
        SrOidType policyMibVal = (SrOidType) myElement.getValue(policyCode);
        if (policyMibVal != null)
        {
            String policyIndex = DsnmpUtil.getRowIndexFromOidComponents((long[]) policyMibVal.value());
            if (!policyIndex.equals(NO_POLICY_INDEX))
            {
                CommKeyClassId policyKey = new CommKeyClassId(new SnmpCommKey(policyIndex, agentIndex), ClassID.POLICY_START);
                // The parameter changes type from SrOidType to CommKeyClassId, so later readers
                // must expect a key here.
                myElement.setValue(policyCode, policyKey);

                ConfigElementData policyElement = new ConfigElementData(policyKey);
                policyConf.internalRead(policyElement);
                EventMgr.getInstance().sendRefreshElementEvent(policyElement, this);

                // The policy row supplies its own param key, which is then read and stored under
                // the group's param code.
                CommKeyClassId policyParamKey = (CommKeyClassId) policyElement.getValue(ParameterCode.POLICY_PARAM_ID);
                ConfigElementData policyParamElement = new ConfigElementData(policyParamKey);

                PolicyParamConfigurator policyParamConfigurator = new PolicyParamConfigurator();
                policyParamConfigurator.internalRead(policyParamElement);
                EventMgr.getInstance().sendRefreshElementEvent(policyParamElement, this);

                myElement.setValue(policyParamCode, policyParamKey);

            } else
            {
                // Index "0" clears both the policy and its param, so no stale key from an earlier
                // read survives.
                myElement.setValue(policyCode, (SrType) null);
                myElement.setValue(policyParamCode, (SrType) null);
            }
        }

    }


    SnmpCommKey getConsistencyGroupIndexNext(char agentIndex) throws SrCommException
    {
        // The agent's next-free-index scalar. Example: a value of 7 yields key "7" on the given
        // agent.
        Integer nextIndex =
                (Integer) getScalarFromComm(MibItem.DR_VIRT_GROUP_INDEX_NEXT, agentIndex).value();

        return new SnmpCommKey(nextIndex.toString(), agentIndex);
    }


    ConfigElementData addParamentersForCreate(ConfigElementData src, ConfigElementData dest)
    {
        dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_ROLE);

        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID);

        return dest;
    }


    ConfigElementData addParamentersForChange(ConfigElementData src, ConfigElementData dest)
    {
        // Unlike create, change also writes the alias and the activate flag; the activate flag is
        // what makes internalChange wait afterwards.
        dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);
        dest.addParameterToElement(src, ParameterCode.DR_VIRT_GROUP_ALIAS);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_ROLE);
        return dest;
    }

    @Override
    public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
                                                CheckListConfigElementData checkListElement) throws SrCommException
    {
        // Group rows are merged with virtual-group rows for the same agent so each group element
        // also carries its virtual-group columns such as the alias.
        ConfigElementDataList cgList = getAll(snmpAgentIndex, lastUpdate, checkListElement);
        VirtGroupConfigurator virtGroupConfigurator = new VirtGroupConfigurator();
        // Virtual groups are always fetched in full, with no last-update or check-list filter.
        ConfigElementDataList virtGroupList = virtGroupConfigurator.getAll(snmpAgentIndex, null, null);
        mergeElementLists(cgList, virtGroupList, false);
        return cgList;
    }

    @Override
    protected void trapProccessingPostOperation(ConfigElementData myElement, SrTrap srTrapToProccess) throws SrCommException
    {

        SrTrapType trapType = srTrapToProccess.getTrapType();
        // Trap types other than created, deleted and state-changed are ignored here.
        if (trapType == SrTrapType.DR_GROUP_CREATED)
        {
            handleCreateTrap(myElement, srTrapToProccess);
        } else if (SrTrapType.DR_GROUP_DELETED.equals(trapType))
        {
            handleDeleteTrap(myElement, srTrapToProccess);
        } else if (SrTrapType.DR_GROUP_STATE_CHANGED.equals(trapType))
        {
            handleStateChangedTrap(myElement, srTrapToProccess);
        }
    }

    @Override
    protected CommItem getCommItemForTrapCommKey(SrTrap srTrapToProccess)
    {
        CommItem commItem = null;

        SrTrapType trapType = srTrapToProccess.getTrapType();
        // Create and delete traps carry the row-status column, while state-change traps carry the
        // mode column. Any other type yields null.
        if (SrTrapType.DR_GROUP_CREATED.equals(trapType) ||
                SrTrapType.DR_GROUP_DELETED.equals(trapType))
        {
            commItem = MibItem.DR_GROUP_ROW_STATUS;
        } else if (SrTrapType.DR_GROUP_STATE_CHANGED.equals(trapType))
        {
            commItem = MibItem.DR_GROUP_MODE;
        }

        return commItem;
    }

    private void handleCreateTrap(ConfigElementData myElement, SrTrap srTrapToProccess) throws SrCommException
    {
        RowStatusConstants rowStatus = (RowStatusConstants) myElement.getValue(ParameterCode.DR_CONSISTENCY_GROUP_ROW_STATUS);
        // Only an active row is read and announced. A null status is logged, and any other status
        // is ignored without an event.
        if (rowStatus != null && rowStatus.equals(RowStatusConstants.ROW_STATUS_ACTIVE))
        {
            internalRead(myElement);
            SrEventHandler.getEventMgr().sendAddElementEvent(myElement, srTrapToProccess);
        } else if (rowStatus == null)
        {
            theLogger.warn(SrLogCategories.LEGACY, "Row status of ", myElement, " is null in handleCreateTrap");
        }
    }

    private void handleStateChangedTrap(ConfigElementData myElement, SrTrap srTrapToProccess) throws SrCommException
    {
        // The group is reread so the change event carries its current values rather than only
        // those in the trap.
        internalRead(myElement);
        SrEventHandler.getEventMgr().sendChangeElementEvent(myElement, srTrapToProccess);
    }

    private void handleDeleteTrap(ConfigElementData myElement, SrTrap srTrapToProccess)
    {
        // The row is already gone, so nothing is read. The class id is set from the owner value in
        // the trap data so the removal targets the right kind of element.
        prepareGroupElementClassID(myElement);
        SrEventHandler.getEventMgr().sendRemoveElementEvent(myElement, srTrapToProccess);
    }

    /**
     * A helper method for setting the comm class id for the Group config element according to its owner:
     * 1. consistency group - the group is user manageable (created by user)
     * 2. group extended pair - the group is not user manageable (owned by the system)
     * Otherwise the class id is left unchanged.
     *
     * @param myElement - a config element that contains the group details
     */
    private void prepareGroupElementClassID(ConfigElementData myElement)
    {
        DRGroupOwnedByConstant drGroupOwnedBy = (DRGroupOwnedByConstant) myElement.getValue(ParameterCode.DR_CONSISTENCY_GROUP_OWNED_BY);
        if (drGroupOwnedBy == DRGroupOwnedByConstant.SYSTEM)
        {
            myElement.setClassId(ClassID.EXTENDED_PAIR);
        } else if (drGroupOwnedBy == DRGroupOwnedByConstant.USER)
        {
            myElement.setClassId(ClassID.CONSISTENCY_GROUP);
        }
    }

    /**
     * Each of the three policy kinds is built only when the request names one of its fields.
     * updatePolicies is called even when none was built, in which case it receives an empty array.
     */
    private void handlePolicyUpdates(ConfigElementData element, char agentIndex) throws SrCommException
    {
        ConfigElementData pitPolicy = createPITPolicyData(element);
        ConfigElementData transPolicy = createTransPolicyData(element);
        ConfigElementData mergePolicy = createMergePolicyData(element);
        ArrayList policiesArray = new ArrayList();
        if (pitPolicy != null)
        {
            policiesArray.add(pitPolicy);
        }
        if (transPolicy != null)
        {
            policiesArray.add(transPolicy);
        }
        if (mergePolicy != null)
        {
            policiesArray.add(mergePolicy);
        }        
        new PolicyTablesConfigurator().updatePolicies((ConfigElementData[]) policiesArray.toArray(new ConfigElementData[policiesArray.size()]));
        if (pitPolicy != null)
        {
            // POLICY_ID is read after updatePolicies, so the key used is the one that call left in
            // the policy element.
            SnmpCommKey policyKey = CommKeyUtil.getSpecificSnmpKey((CommKeyClassId) pitPolicy.getValue(ParameterCode.POLICY_ID), agentIndex);
            // The group table stores a policy as an OID made from the DR_POLICY_INDEX column and
            // the policy's key; readPostOperationOfPolicy reverses this during discovery.
            SrOid policyOid = new SrOid(MibItem.DR_POLICY_INDEX.toString(), policyKey.getKey());
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, new SrOidType(policyOid.getComponents()));
        }
        if (transPolicy != null)
        {
            SnmpCommKey policyKey = CommKeyUtil.getSpecificSnmpKey((CommKeyClassId) transPolicy.getValue(ParameterCode.POLICY_ID), agentIndex);
            SrOid policyOid = new SrOid(MibItem.DR_POLICY_INDEX.toString(), policyKey.getKey());
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, new SrOidType(policyOid.getComponents()));
        }
        if (mergePolicy != null)
        {
            SnmpCommKey policyKey = CommKeyUtil.getSpecificSnmpKey((CommKeyClassId) mergePolicy.getValue(ParameterCode.POLICY_ID), agentIndex);
            SrOid policyOid = new SrOid(MibItem.DR_POLICY_INDEX.toString(), policyKey.getKey());
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, new SrOidType(policyOid.getComponents()));
        }
    }

    private ConfigElementData createPITPolicyData(ConfigElementData src)
    {
        // Run-every alone does not trigger a start policy; only the id, type, param id or start-at
        // fields do.
        if (src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID) == null &&
            src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_TYPE) == null &&
            src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID) == null &&
            src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_START_AT) == null)
        {
            return null;
        }
        ConfigElementData dest = new ConfigElementData(ClassID.POLICY_START);

        dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);

        // The group-specific codes are renamed to the generic policy codes that the policy
        // configurators use.
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, ParameterCode.POLICY_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID, ParameterCode.POLICY_PARAM_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_START_AT, ParameterCode.POLICY_START_AT);

        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_TYPE, ParameterCode.POLICY_PARAM_TYPE);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_RUN_EVERY, ParameterCode.POLICY_PARAM_RUN_EVERY);
        return dest;
    }

    private ConfigElementData createTransPolicyData(ConfigElementData src)
    {
        // Same rule as the start policy: run-every alone leaves the transfer policy out.
        if (src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID) == null &&
            src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_TYPE) == null &&
            src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID) == null &&
            src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_START_AT) == null)
        {
            return null;
        }
        ConfigElementData dest = new ConfigElementData(ClassID.POLICY_START);

        dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);

        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, ParameterCode.POLICY_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID, ParameterCode.POLICY_PARAM_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_START_AT, ParameterCode.POLICY_START_AT);

        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_TYPE, ParameterCode.POLICY_PARAM_TYPE);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_RUN_EVERY, ParameterCode.POLICY_PARAM_RUN_EVERY);
        return dest;
    }

    private ConfigElementData createMergePolicyData(ConfigElementData src)
    {
        // Merge policies have no start-at or run-every fields, so only the id, type and param id
        // decide whether one is built.
        if (src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID) == null &&
            src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_TYPE) == null &&
            src.getValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID) == null)
        {
            return null;
        }
        ConfigElementData dest = new ConfigElementData(ClassID.POLICY_START);

        dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);

        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, ParameterCode.POLICY_ID);
        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID, ParameterCode.POLICY_PARAM_ID);

        dest.addParameterToElement(src, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_TYPE, ParameterCode.POLICY_PARAM_TYPE);
        return dest;
    }

    @Override
    public void postSendCreateEvent(ConfigElementData myElement) throws SrCommException
    {

        // The agent index is read before the base class runs, and the journal volume table of that
        // agent is refreshed after every create event.
        char snmpAgent = myElement.getMyFirstSnmpAgentIndex();
        super.postSendCreateEvent(myElement);

        JournalVolumeConfigurator journalVolumesConfigurator = new JournalVolumeConfigurator();
        ConfigElementDataList journalVolList = journalVolumesConfigurator.refreshJournalVolumesTable(snmpAgent);
        SrEventHandler.getEventMgr().sendRefreshElementEvent(journalVolList, this);
    }

    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException
    {
        // Used by tryInternalCreate to test whether an index other than the failed one is
        // available, based on the DR_VIRT_GROUP_INDEX_NEXT scalar.
        return getNextMIBIndex(aElement.getCommKeyClassId(), MibItem.DR_VIRT_GROUP_INDEX_NEXT);
    }


}
