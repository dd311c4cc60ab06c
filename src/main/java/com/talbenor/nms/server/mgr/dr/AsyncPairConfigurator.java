/*
 * Manages asynchronous replication pair rows over SNMP. A create first writes a base pair row
 * through the parent class under a new index, then writes the async values to that same row as a
 * change. Inside the server, journal, snapshot and group references are CommKeyClassId keys, but
 * the prepare helpers write them to the agent as plain SrGauge numbers. Discovery reverses this,
 * turning the numbers read back into keys of the right class. Traps for state change, creation and
 * deletion become change, add and remove events.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.volume.SnapshotVolumeConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.DRGroupOwnedByConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;

import java.util.HashMap;

public class AsyncPairConfigurator extends PairConfigurator{

    /**
     * Parameter codes read for an async pair. Every value is null, so the map serves only as a key
     * set returned by getListOfParams. It is filled once in the static block and shared by all
     * instances.
     */
    private final static HashMap<ParameterCodes,Object> listOfParams;

    private static SrLogger theLogger = SrLogger.getLogger();
    
    static{
        listOfParams = new HashMap<ParameterCodes, Object>();
        listOfParams.put(ParameterCode.DR_PAIR_TYPE, null);
        listOfParams.put(ParameterCode.DR_PAIR_PRIMARY_ID, null);
        listOfParams.put(ParameterCode.DR_PAIR_SECONDARY_ID, null);
        listOfParams.put(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, null);
        listOfParams.put(ParameterCode.DR_PAIR_MODE, null);
        listOfParams.put(ParameterCode.DR_PAIR_STATE, null);
        listOfParams.put(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE, null);
        listOfParams.put(ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED, null);

        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID, null);
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, null);
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE, null);
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_PENDING_DATA, null);
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_PENDING_PITS, null);
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, null);
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE, null);

    }


    /**
     * Binds this configurator to the async pair class and srAsyncPairTable, using the pair row
     * status and async table last update MIB items, with the async pair CF class as the only annex
     * class.
     */
    public AsyncPairConfigurator() {
        super(ClassID.ASYNC_PAIR, "srAsyncPairTable", MibItem.DR_PAIR_ROW_STATUS,
                MibItem.DR_ASYNC_PAIR_TABLE_LAST_UPDATE,
                new ClassID[]{ClassID.CF_ASYNC_PAIR});
    }

    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        return listOfParams;
    }

    @Override
    public void internalCreate(final ConfigElementData element) throws SrCommException {
        // set the pair type
        element.setValue(ParameterCode.DR_PAIR_TYPE, DRPairTypeConstant.ASYNC);

        // create the base pair row first, then fill in the async pair specific values
        final char agentIndex = element.getSnmpAgentFromParameter();
        // A fresh pair index is taken on the agent the request names. The parent's
        // addParametersForCreate copies the base pair values into a new element keyed by that
        // index, and the parent creates that row.
        final SnmpCommKey newPairIndex = super.getPairIndexNext(agentIndex);
        final ConfigElementData pairElement = new ConfigElementData(newPairIndex, myClassId);
        super.addParametersForCreate(element, pairElement);
        super.internalCreate(pairElement);

        // The second element reuses the key of the row just created, so the async values go to the
        // same row as a change rather than a second create. The journal, snapshot and group keys
        // must be converted to numbers before this write.
        final ConfigElementData asyncPairElement = new ConfigElementData(pairElement.getCommKeyClassId());
        this.addParametersForCreate(element, asyncPairElement);
        prepareJournalID(asyncPairElement, agentIndex);
        prepareSnapshotID(asyncPairElement, agentIndex);
        prepareGroupID(asyncPairElement, agentIndex);
        super.internalChange(asyncPairElement);

        // Hands the new row's key back to the caller's element so later steps address the created
        // pair.
        element.setCommKeyClassId(asyncPairElement.getCommKeyClassId());
    }

    @Override
    public void internalChange(final ConfigElementData element) throws SrCommException {
        // Keys are resolved for the element's first SNMP agent only, and each prepare helper
        // converts its key for that agent before the parent writes the row.
        final char agentIndex = element.getMyFirstSnmpAgentIndex();
        // On change the journal, snapshot and group are rewritten as plain indexes.
        prepareJournalID(element, agentIndex);
        prepareSnapshotID(element, agentIndex);
        prepareGroupID(element, agentIndex);
        super.internalChange(element);

    }

    @Override
    public boolean readAfterCreate(final ConfigElementData element) throws SrCommException {
        // Clears the element's values before the parent reads the created row, so the result comes
        // from the read rather than from the request values, which by now hold numbers in place of
        // keys.
        element.removeAll();
        return super.readAfterCreate(element);
    }

    @Override
    public void postSendRemoveEvent(final ConfigElementData element) throws SrCommException{
        super.postSendRemoveEvent(element);
        // After the parent's remove handling, a pair whose group key has the extended pair class
        // also triggers a consistency group refresh on the element's agent and the same remove
        // event there. A pair with no group, or with a consistency group, stops after the parent
        // step.
        final CommKeyClassId groupID = (CommKeyClassId)element.getValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
        if (groupID != null && groupID.getClassID().equals(ClassID.EXTENDED_PAIR)){
            final ConsistencyGroupConfigurator cgConfig = new ConsistencyGroupConfigurator();
            cgConfig.stimulateRefresh(element.getSnmpAgentFromParameter());
            cgConfig.postSendRemoveEvent(element);

        }

    }

    /**
     * Copies only the virtual switch, journal, group and snapshot values from the request; these
     * are the values written to the async row in the second step of internalCreate.
     */
    @Override
    ConfigElementData addParametersForCreate(ConfigElementData src, ConfigElementData dest) {
        dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);
        dest.addParameterToElement(src, ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID);
        dest.addParameterToElement(src, ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
        dest.addParameterToElement(src, ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
        return dest;
    }

    /**
     * Copies the same set as for create, with the activate flag added.
     */
    ConfigElementData addParametersForChange(ConfigElementData src, ConfigElementData dest) {
        dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);
        dest.addParameterToElement(src, ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID);
        dest.addParameterToElement(src, ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
        dest.addParameterToElement(src, ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
        dest.addParameterToElement(src, ParameterCode.DR_ASYNC_PAIR_ACTIVATE);

        return dest;
    }

    @Override
    protected SrSnmpVarBind createRowStatusVarBind(final CommKey commKey) {
        // Builds the row status OID from the row status MIB item and the row key, with
        // createAndWait as the value. Under SNMP row status rules, the row is created but not made
        // active.
        final SrOid oid = new SrOid(myRowStatusMib.toString(), commKey.getKey());
        return new SrSnmpVarBind(oid, RowStatusConstants.ROW_STATUS_CREATE_AND_WAIT);
    }

    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException{
        // Turns the plain numbers read from the agent back into typed keys before the parent's
        // post step runs.
        final char agentIndex = element.getMyFirstSnmpAgentIndex();

        //insert correct commKey class ID of the DRPAIR_GROUP DRASYNC pair
        final Object groupID  = element.getValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
        if (groupID != null){
            // first check if the pair is a member of a consistency group or extended pair
            final String groupIndex = element.getValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID).toString();
            // The group row's owned-by cell decides the class: a user-owned group becomes a
            // consistency group key, and any other owner becomes an extended pair key. The key
            // keeps the raw group index and this element's agent.
            final SrType[] ownedBy = this.readTableCells(groupIndex,agentIndex,MibItem.DR_GROUP_OWNED_BY);
            final SnmpCommKey groupKey = new SnmpCommKey (groupIndex,agentIndex);
            final ClassID groupClass = ownedBy[0] == DRGroupOwnedByConstant.USER ? ClassID.CONSISTENCY_GROUP : ClassID.EXTENDED_PAIR;
            element.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, new CommKeyClassId (groupKey, groupClass));
        }

        // the journal id will get only the succeeding number (1.X) need to create a commkey out of it
        final Object jourID = element.getValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID);
        if (jourID != null){
            // The agent returns only the journal number, so the key is rebuilt with a 1. prefix;
            // for example, a journal value of 7 becomes key 1.7 of class journal volume.
            final SnmpCommKey jourKey = new SnmpCommKey("1."+jourID.toString(), agentIndex);
            element.setValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID, new CommKeyClassId(jourKey,ClassID.JOURNAL_VOLUME));
        }
        //  do same for SNAPSHOTS
        if (element.containsParameter(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID)){
            final Object snapID = element.getValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
            // A missing or zero snapshot number means the pair has no snapshot and is stored as
            // null. Otherwise the number gets the same 1. prefix as the journal, for example 4
            // becomes 1.4 of class snapshot volume.
            if (snapID == null || ((SrGauge)snapID).equals(0)){
                element.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, (SrType)null);
            }else{
                final SnmpCommKey snapKey = new SnmpCommKey("1."+snapID.toString(), agentIndex);
                final CommKeyClassId snapshotCommkeyClassId = new CommKeyClassId(snapKey,ClassID.SNAPSHOT_VOLUME);
                element.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, snapshotCommkeyClassId);
                // Reads the referenced snapshot volume during this discovery and publishes it, so
                // the snapshot is refreshed together with the pair.
                readSnapshotVolumeData(snapshotCommkeyClassId);
            }

        }

        super.readDiscoverPostOperation(element, list);
    }

    @Override
    protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException{
        // Stamps the element with the async pair class before any branch uses its key.
        element.setClassId(myClassId);

        final SrTrapType trapType = trap.getTrapType();
        if (SrTrapType.ASYNC_PAIR_STATE_CHANGED.equals(trapType)){
            // read the full element and send it as a change event
            if (element.getSnmpKey() == null || (element.getSnmpKey() !=null && element.getSnmpKey().getKey() != null)){
                final ConfigElementData fullInfoElement = new ConfigElementData(element.getCommKeyClassId());
                internalRead(fullInfoElement);
                SrEventHandler.getEventMgr().sendChangeElementEvent(fullInfoElement, trap);
            }

        }else if (SrTrapType.PAIR_CREATED.equals(trapType)){
            //the pair was created its element may still need to be read
            handleCreateTrap(element, trap);
        }else if (SrTrapType.PAIR_DELETED.equals(trapType)){
            // A deletion trap is forwarded as a remove event with the trap's element unchanged and
            // no read. Trap types other than these three produce no event.
            SrEventHandler.getEventMgr().sendRemoveElementEvent(element, trap);
        }



    }

    /**
     * Only a pair whose row status in the trap element is active is read and announced as added;
     * any other status sends nothing here.
     */
    private void handleCreateTrap (final ConfigElementData element, final SrTrap trap) throws SrCommException{
        final RowStatusConstants rowStatus = (RowStatusConstants) element.getValue(ParameterCode.DR_PAIR_ROW_STATUS);
        if (rowStatus.equals(RowStatusConstants.ROW_STATUS_ACTIVE)){
            internalRead(element);
            SrEventHandler.getEventMgr().sendAddElementEvent(element, trap);
        }
    }

    /**
     * Resolves the journal key for the given agent and keeps what follows the first dot, the
     * inverse of discovery: key 1.7 becomes gauge 7. If there is no dot, indexOf returns -1, so
     * the whole string is kept.
     */
    private void prepareJournalID(final ConfigElementData element, final char agentIndex){
        final CommKeyClassId journalKey = (CommKeyClassId)element.getValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID);
        if (journalKey != null){
            final String jourIndex = CommKeyUtil.getSpecificCommKey(journalKey, agentIndex).getKey();
            final SrGauge id = new SrGauge(jourIndex.substring(jourIndex.indexOf('.')+1));
            element.setValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID, id);
        }
    }

    /**
     * Converts the snapshot key to a number the same way as the journal key.
     */
    private void prepareSnapshotID(final ConfigElementData element, final char agentIndex){
        final CommKeyClassId snapKey = (CommKeyClassId)element.getValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
        if (snapKey != null){
            final String snapIndex = CommKeyUtil.getSpecificCommKey(snapKey, agentIndex).getKey();
            final SrGauge id = new SrGauge(snapIndex.substring(snapIndex.indexOf('.')+1));
            element.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, id);
        }

        // if no initial sync type was defined set the snapshot to zero
        if (DRPairInitialSyncTypeConstant.NONE.equals(element.getValue(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE))){
            // An initial sync type of NONE forces the snapshot number to 0, overriding any key
            // converted above. Discovery reads 0 back as no snapshot.
            element.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, new SrGauge(0));
        }

    }

    private void prepareGroupID(final ConfigElementData element, final char agentIndex){
        final CommKeyClassId groupKey = (CommKeyClassId) element.getValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
        if (groupKey != null){
            // Unlike the journal and snapshot, the group index is written whole, without stripping
            // a prefix, matching discovery, which builds the group key from the raw index.
            final String cgIndex = CommKeyUtil.getSpecificCommKey(groupKey, agentIndex).getKey();
            element.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, new SrGauge(cgIndex));
        }
    }
    
    /**
     * Reads the snapshot volume through its own configurator into a new element and sends it as a
     * refresh event with this configurator as the source. Communication failures propagate to the
     * discovery caller.
     */
    private void readSnapshotVolumeData(CommKeyClassId snapshotCommkeyClassId) throws SrCommException {
		ConfigElementData snapshotElement = new ConfigElementData(snapshotCommkeyClassId);
		SnapshotVolumeConfigurator snapshotCfg = new SnapshotVolumeConfigurator();
		snapshotCfg.internalRead(snapshotElement);
		SrEventHandler.getEventMgr().sendRefreshElementEvent(snapshotElement, this);
	}
}
