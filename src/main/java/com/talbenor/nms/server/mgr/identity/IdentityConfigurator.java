/*
 * Reads, creates and updates identity rows on SNMP agents. Reading starts with getAll on the
 * identity attributes table. IdentityXConfigurator's extension rows are then merged into the same
 * elements by key, and the name, CHAP and SRP credential configurators add their child elements to
 * the result. The static lastIdIndex array holds the highest identity index seen for each agent
 * index: readDiscoverPostOperation raises it as rows are read, and internalCreate uses it to pick
 * the next key, both under LAST_ID_INDEX_LOCK. internalCreate also stores names and an ACL target
 * in instance fields that postSendCreateEvent uses afterwards, so both calls must reach the same
 * instance in that order.
 */
package com.talbenor.nms.server.mgr.identity;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.acl.TargetAuthorizationConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;

import java.util.HashMap;

public class IdentityConfigurator extends ElementConfigurator {
    //We need this to keep track of highest created Identity (per snmp agent).
    static Integer[] lastIdIndex = new Integer[0];
    /**
     * Every read and replacement of lastIdIndex in this class happens while holding this monitor,
     * including the array swap when a slot for a new agent is added.
     */
    private static final Object LAST_ID_INDEX_LOCK = new Object();

    /**
     * Names taken out of the element in internalCreate and kept here until postSendCreateEvent
     * creates them under the new identity.
     */
    private SrString[] m_identityNamesFroCreation = null;
    /**
     * Target taken out of the element in internalCreate; when it is set, postSendCreateEvent
     * attaches the new identity to that target's ACL.
     */
    private CommKeyClassId m_idOfTargetForACLUpdate = null;

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
         * Constructor of a IdentityConfigurator
         */
    public IdentityConfigurator() {
        // Passes the identity class id, the attributes table name and two MIB items to the base
        // configurator; IdentityXConfigurator uses the same class id and last-update item for the
        // extension table.
        super(ClassID.IDENTITY, "ipsAuthIdentAttributesTable", MibItem.IDENTITY_RS, 
              MibItem.IDENTITY_EXTENTION_TBL_LAST_UPDATE, true);
    }
        

    /**
     * Return the elements parameters.
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        //the base class parameters are not included
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

        // Only the description column is listed; alias, last update and purpose are read through
        // IdentityXConfigurator.
        paramList.put(ParameterCode.IDENTITY_DESCRIPTION, null);

        return paramList;
    }


    /**
     * Records the highest identity index per agent, taken from the last dot-separated part of the
     * element's SNMP key: key 1.7 yields 7, which replaces a stored 5 but not a stored 9.
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        //do keep track of last index
        //the data is saved in array lastIdIndex
        String index = element.getSnmpKey().toString();
        // With no dot in the key, lastIndexOf gives -1 and pos is 0, so the whole key is parsed; a
        // non-numeric part makes the Integer constructor throw NumberFormatException.
        int pos = index.lastIndexOf(".") + 1;
        index = index.substring(pos);
        Integer idIndex = new Integer(index);
        // The char agent index is widened to int wherever it indexes the array.
        char agentIndex = element.getMyFirstSnmpAgentIndex();
        synchronized(LAST_ID_INDEX_LOCK){
        // The array grows to agentIndex+1 slots, so agents skipped in between get null slots:
        // length 1 and agent 3 give length 4 with slots 1 and 2 null, which the null test in the
        // else branch later handles.
        if(lastIdIndex.length <= agentIndex){
            //we are adding second agent (at least)
            Integer[] newArray = new Integer[agentIndex+1];
            System.arraycopy(lastIdIndex, 0, newArray, 0, lastIdIndex.length);
            newArray[agentIndex] = idIndex;
            // A Java array cannot grow, so the larger copy replaces the static reference while the
            // lock is held.
            lastIdIndex = newArray;
        } else {
            //first Identity for this agent, or a higher index
            if(lastIdIndex[agentIndex] == null ||
               idIndex.intValue() > lastIdIndex[agentIndex].intValue()){
                lastIdIndex[agentIndex] = idIndex;
            }
        }
        }
    }


    @Override
    public void internalCreate(ConfigElementData element) throws SrCommException {
        // The agent read from the element's parameters selects both the lastIdIndex slot and the
        // agent of the new key.
        char agentIndex = element.getSnmpAgentFromParameter();
        // The lock spans refreshing the maximum, computing the key and the device create, so two
        // creates in this process cannot pick the same index; Java monitors are reentrant, so
        // readDiscoverPostOperation can take the same lock on this thread during getAll.
        synchronized(LAST_ID_INDEX_LOCK){
            // Names are removed from the element and kept for postSendCreateEvent, which adds them
            // as separate name rows once the identity exists.
            SrString[] names = (SrString[])element.removeParameter(ParameterCode.IDENTITY_NAMES);
         
            if(names != null){
                m_identityNamesFroCreation = names;
            }

            // The ACL target parent is likewise removed and kept for postSendCreateEvent.
            CommKeyClassId targetForACL = (CommKeyClassId)element.removeParameter(ParameterCode.ACL_ENTRY_TARGET_PARENT);
            if(targetForACL != null){
                m_idOfTargetForACLUpdate = targetForACL;
            }
        


            // Seeds the agent's slot with 0 when it is missing, so an agent with no identities
            // yields index 1 below.
            if(lastIdIndex.length <= agentIndex){
                Integer[] newArray = new Integer[agentIndex+1];
                System.arraycopy(lastIdIndex, 0, newArray, 0, lastIdIndex.length);
                newArray[agentIndex] = new Integer(0);
                lastIdIndex = newArray;
            } else if(lastIdIndex[agentIndex] == null){
                lastIdIndex[agentIndex] = new Integer(0);
            }

            // The returned list is discarded; the call runs for its effect on lastIdIndex, which
            // is refreshed from the device before the next index is taken.
            getAll(agentIndex, null, null);

            //Create new SnmpKey
            int newIndex = lastIdIndex[agentIndex].intValue()+1;
            // The key is "1." plus one more than the stored maximum: a maximum of 4 gives key 1.5,
            // and a seeded 0 gives 1.1.
            SnmpCommKey snmpCommKey = new SnmpCommKey("1."+newIndex,agentIndex);
            element.setCommKey(snmpCommKey);
            // Runs inside the lock so no other create in this process can take the same index
            // before this row is sent.
            super.internalCreate(element);
        }      
    }//internalCreate


    /**
     * really "discoverChildren"
     * get "global" elements from device, initialize local cache
     * @param vSwitchData
     * @throws SrCommException
     */
    @Override
    public void discover(CommKeyClassId vSwitchData) throws SrCommException {
        // Only the first agent of the vSwitch is read.
        char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();

        //getAll identity -> IdentityConfigurator
        ConfigElementDataList identList = getAll(snmpAgentIndex, null, null);

        // With no identities the extension table is not read and no discovery events are sent.
        if (identList.size() > 0){
            //read extention table from device only if there are identities we'll need them later.
            IdentityXConfigurator identXConfig = new IdentityXConfigurator();
            ConfigElementDataList identXList = identXConfig.getAll(snmpAgentIndex, null, null);
           
            //now merge the lists
            mergeElementLists(identList, identXList, true);

            // Elements are sent only after the extension columns are merged, so each carries the
            // parameters of both tables.
            sendDiscoveredElementsToEventMgr(identList, vSwitchData);
        }

    }//discover


    //usually "discover"
    @Override
    public ConfigElementDataList getAllExtended(char snmpAgentIndex, 
                                                SrTimeTicks lastUpdate,
                                                CheckListConfigElementData checkListElement
                                                ) throws SrCommException
    {
        // Child tables are read without a last-update value and without a check list; lastUpdate
        // and checkListElement filter only the identity table.
        SrTimeTicks noLastUpdateValuePerTable = null;

        //getAll identity -> IdentityConfigurator
        ConfigElementDataList identList = getAll(snmpAgentIndex, 
                                                 lastUpdate, 
                                                 checkListElement
                                                 );
        // Child tables are only read when at least one identity exists.
        if (identList.size() > 0) {
            IdentityXConfigurator identXConfig = new IdentityXConfigurator();    
            ConfigElementDataList identXList = identXConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable,
                                                                           CheckListConfigElementData.NO_CHECK_LIST_NEEDED);

            //now merge the lists
            mergeElementLists(identList, identXList, true);

            IdentityNameConfigurator identityNameConfig = new IdentityNameConfigurator();
            ConfigElementDataList identityNameList = identityNameConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable,
                                                                                       CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            if (identityNameList.size() > 0){
                // Name and credential elements are appended as separate elements rather than
                // merged, so the returned list mixes identities with their children.
                identList.addAll(identityNameList);
            }

            CHAPCredentialsConfigurator chapCredConfig = new CHAPCredentialsConfigurator();
            ConfigElementDataList chapCredList = chapCredConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable,
                                                                               CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            if (chapCredList.size() > 0){
                identList.addAll(chapCredList);
            }

            SRPCredentialsConfigurator srpCredConfig = new SRPCredentialsConfigurator();
            ConfigElementDataList srpCredList = srpCredConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable,
                                                                             CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            if (srpCredList.size() > 0){
                identList.addAll(srpCredList);
            }
        }

        return identList;
    }//getAllExtended


    //only via discover
    @Override
    public void internalReadExtentionTable(ConfigElementData element, 
                                           ConfigElementDataList retrievedElements
                                           ) throws SrCommException
    {
        ClassID elementClassId = element.getClassId();
        SnmpCommKey elementCommKey = element.getSnmpKey();
        char snmpAgentIndex = element.getMyFirstSnmpAgentIndex();

        // read identity extention (identity)
        ConfigElementData newElement = new ConfigElementData(elementCommKey, elementClassId);
        IdentityXConfigurator identXConfig = new IdentityXConfigurator();
        // The extension row is read into a temporary element with the same key and class id, and
        // its parameters are then copied onto the original identity.
        identXConfig.internalRead(newElement);

        // add to original identity
        element.addParameter(newElement.getParametersList());
        // When retrievedElements is null, every read still happens and only the collecting is
        // skipped.
        if (retrievedElements != null){
            retrievedElements.add(element);
        }

        // Identity gets also the inner names and credentials
        //read identity's names
        IdentityNameConfigurator identityNameConfig = new IdentityNameConfigurator();
        ConfigElementData identityNameElement = new ConfigElementData(ClassID.IDENTITY_NAME);
        // Each child configurator receives the identity element, and its results are added after
        // the identity itself.
        ConfigElementDataList identityNamesList = identityNameConfig.internalReadForSuperPrefix(snmpAgentIndex, 
                                                                                                element, 
                                                                                                identityNameElement);
        if (retrievedElements != null){
            retrievedElements.addAll(identityNamesList);
        }

        //read identity's chap credentials
        CHAPCredentialsConfigurator chapCredConfig = new CHAPCredentialsConfigurator();
        ConfigElementData chapCredElement = new ConfigElementData(ClassID.CHAP_CREDENTIALS);
        ConfigElementDataList chapCredsList = chapCredConfig.internalReadExtendedForSuperPrefix(snmpAgentIndex, 
                                                                                                element, 
                                                                                                chapCredElement);
        if (retrievedElements != null){
            retrievedElements.addAll(chapCredsList);
        }

        //read identity's srp credentials
        SRPCredentialsConfigurator srpCredConfig = new SRPCredentialsConfigurator();
    
        ConfigElementData srpCredElement = new ConfigElementData(ClassID.SRP_CREDENTIALS);
        ConfigElementDataList srpCredsList = srpCredConfig.internalReadExtendedForSuperPrefix(snmpAgentIndex, 
                                                                                              element, 
                                                                                              srpCredElement);
        if (retrievedElements != null){
            retrievedElements.addAll(srpCredsList);
        }

    }//internalReadExtentionTable


    
    @Override
    public void postSendCreateEvent(ConfigElementData identityElement) throws SrCommException {

        // Uses the names stored by internalCreate; each one is created as a name row under the new
        // identity.
        if(m_identityNamesFroCreation != null
           && m_identityNamesFroCreation.length > 0){

              IdentityNameConfigurator identityNameConfigurator = new IdentityNameConfigurator();
              identityNameConfigurator.addNamesToIdentityElement(identityElement, 
                                                                 m_identityNamesFroCreation);              
        }

        // Attaches the new identity to the ACL of the target stored by internalCreate.
        if(m_idOfTargetForACLUpdate !=null ){
            TargetAuthorizationConfigurator aclEntriesConfigurator = new TargetAuthorizationConfigurator(); 
            aclEntriesConfigurator.attachIdentityToTargetACL(identityElement, m_idOfTargetForACLUpdate);
        }
    }//postSendCreateEvent


    /**
     * Sets an identity's purpose on the device, then re-reads the element and sends a refresh
     * event so the UI shows the value read back.
     */
    public void changeIdentityPurpose(CommKeyClassId identityCommKeyclassId, 
                                      IdentityPurposeConstant purpose)
        throws SrCommException 
        {
        ConfigElementData identityElement = new ConfigElementData(identityCommKeyclassId);
        identityElement.addParameter(new Parameter(ParameterCode.IDENTITY_PURPOSE, 
                                                   purpose));
        internalChange(identityElement);

        //read the identity again 
        //send an event so UI will be refreshed.
        internalReadFields(identityElement);
        // The event carries the element as re-read, not only the purpose that was set.
        SrEventHandler.getEventMgr().sendRefreshElementEvent(identityElement, this);
    }//changeIdentityPurpose
    
    
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
        throws SrCommException 
    {
        // The next index comes from the base incremental helper, applied to the element's key and
        // class id.
        return getNextIncrementalIndex(aElement.getCommKeyClassId());
    }

}//IdentityConfigurator
