/*
 * Manages iSCSI target rows on an SNMP agent. Creation runs internalCreate, which picks the row
 * key and alias and holds back the default-access parameter, and then readAfterCreate, which adds
 * the SCSI device, login-failure, CHAP identity and credential, port and default ACL data and
 * publishes add events for them. Refresh, table refresh and discovery all go through
 * getAllExtended, which merges the login-failure table into the target rows by adding a "1."
 * prefix to each login-failure key. On writes the QoS group is turned from a comm-key reference
 * into an OID, and on discovery reads it is turned back. Login-failure traps are mapped to the
 * named remote initiator, which then gets a change event.
 */
package com.talbenor.nms.server.mgr.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.IScsiRemoteInitatoresConfigurator;
import com.talbenor.nms.server.mgr.ScsiPortConfigurator;
import com.talbenor.nms.server.mgr.ScsiTargetDeviceConfigurator;
import com.talbenor.nms.server.mgr.ScsiTransportConfigurator;
import com.talbenor.nms.server.mgr.acl.TargetAuthorizationConfigurator;
import com.talbenor.nms.server.mgr.identity.CHAPCredAttrExtentConfigurator;
import com.talbenor.nms.server.mgr.identity.CHAPCredentialsConfigurator;
import com.talbenor.nms.server.mgr.identity.CHAPCredentialsExtensionConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityXConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;

import java.util.HashMap;
import java.util.Iterator;

public class IscsiTargetConfigurator extends TargetConfigurator
{
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Binds the configurator to the ISCSI_TARGET class, the srIscsiTgtTable table and the target
     * table's row-status and last-update MIB items, which the parent class uses for its generic
     * table work.
     */
    public IscsiTargetConfigurator()
    {
        super(ClassID.ISCSI_TARGET, "srIscsiTgtTable", MibItem.ISCSI_TARGET_RS, MibItem.ISCSI_TARGET_TBL_LAST_UPDATE);
    }

    /**
     * Gives the new row a key from the agent's next-free-index scalar before the parent SET runs.
     * Example: if the agent reports 7, the key is "1.1.7" and, if there is no alias, the alias
     * comes from the text after the last dot of the key's string form, so a key string ending in
     * 1.1.7 gives "Tgt_7".
     */
    @Override
    public void internalCreate(ConfigElementData element) throws SrCommException
    {
        // stimulates data refresh (GET) of the target ports
        ScsiTargetPortsConfigurator portConfig = new ScsiTargetPortsConfigurator();
        // The port refresh is triggered before the name check, so it runs even when the create is
        // then rejected.
        portConfig.stimulateRefresh(element.getSnmpAgentFromParameter());

        // A missing target name fails the create before any index is read from the agent.
        if (element.getValue(ParameterCode.ISCSI_TARGET_NAME) == null)
        {
            throw new MissingValueException("IscsI Target must have a target WWUI name");
        }
        char snmpAgentIndex = element.getSnmpAgentFromParameter();
        //read the next free index of the target table from the agent.
        SrOid nextIndexOid = new SrOid(MibItem.ISCSI_TARGET_NEXT_INDEX.toString(), "0");
        SrSnmpVarBind nextIndexVarBind = new SrSnmpVarBind(nextIndexOid, null);
        CommVarBindList vbList = new CommVarBindList();
        vbList.add(nextIndexVarBind);
        commGetList(vbList, snmpAgentIndex);
        // commGetList fills the value of the varbind that is already in the list, so the value is
        // read back by finding that same varbind. The cast requires the agent to return an
        // integer.
        int index = vbList.indexOf(nextIndexVarBind);
        Integer nextIndex = (Integer) ((SrInteger) ((SrSnmpVarBind) vbList.elementAt(index)).getValue()).value();
        //and set it as the target key
        SnmpCommKey key = new SnmpCommKey("1.1." + nextIndex.toString(), snmpAgentIndex);
        element.setCommKey(key);

        Object alias = element.getValue(ParameterCode.ISCSI_TARGET_ALIAS);
        if (alias == null || alias.equals("")) {
            SrString newAlias = new SrString("Tgt_" + key.toString().substring(
                    key.toString().lastIndexOf(".") + 1));
            element.setValue(ParameterCode.ISCSI_TARGET_ALIAS, newAlias);
        }

        //remove default access parameter before trying to create target, so it's not sent in the SET.
        Object defaultAccess = element.removeParameter(ParameterCode.ISCSI_TARGET_DEFAULT_ACCESS);

        super.internalCreate(element);

        //add it back to parameter list for later use.
        if(defaultAccess != null){
            // readAfterCreate checks for this parameter to decide whether to create the default
            // access rule, so re-adding it here is what carries the request through to that step.
            element.addParameter(new Parameter(ParameterCode.ISCSI_TARGET_DEFAULT_ACCESS, defaultAccess));
        }
    }

    /**
     * Returns the parameter codes this target class handles, each mapped to null, as a key set
     * with no values.
     */
    public HashMap<ParameterCodes, Object> getListOfParams()
    {
        HashMap<ParameterCodes, Object> paramList =
                new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.ISCSI_TARGET_ALIAS, null);
        paramList.put(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON, null);
        paramList.put(ParameterCode.ISCSI_TARGET_NAME, null);
        paramList.put(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, null);
        return paramList;
    }


    /**
     *
     * @param element
     * @return always true
     * @throws SrCommException
     */

    @Override
    public boolean readAfterCreate(ConfigElementData element) throws SrCommException
    {
        //assume the target only belong to one rs agent.
        char agentIndex = element.getMyFirstSnmpAgentIndex();
        // Only ISCSI_TARGET elements are enriched, but the method returns true for every class.
        // The order matters: readSCSITargetId adds SCSI_DEVICE_ID, and both readSCSITargetData and
        // readTargetPort depend on it.
        if (element.getClassId().equals(ClassID.ISCSI_TARGET)) {
            super.readAfterCreate(element);
            readSCSITargetId(element);
            readSCSITargetData(element);
            readTargetLoginFailureData(element);

            //Get VSwitch ID to add it to target immediately when discovering.
            Object vswitchId = element.getValue(ParameterCode.VSWITCH_ID);

            // Add events for the target, its port, the identity and the credentials are sent only
            // when an identity with the target's alias exists. Without one, none of them is
            // published here, but the ACL step below still runs.
            ConfigElementData identityParent = readTargetCredIdentity(element);
            if (identityParent != null) {
                //create a new identity involved VSwitch ID too.
                identityParent.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vswitchId));

                // The credentials row is found from the identity's key plus ".1", so the identity
                // must be resolved first.
                ConfigElementData credentials = readTargetCredentials(identityParent);
                //create a new CHAP crerds including VSwitch ID too.
                credentials.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vswitchId));

                ConfigElementData targetSCSIPort = readTargetPort(element);

                SrEventHandler.getEventMgr().sendAddElementEvent(element, this);
                if (targetSCSIPort != null) {
                    SrEventHandler.getEventMgr().sendAddElementEvent(targetSCSIPort, this);
                }
                SrEventHandler.getEventMgr().sendAddElementEvent(identityParent, this);
                SrEventHandler.getEventMgr().sendAddElementEvent(credentials, this);
            }
            //need to refresh the acl tables after new target has been added.
            SnmpCommKey targetCommKeys = CommKeyUtil.getSpecificSnmpKey(element.getCommKey(), agentIndex);
            // The text after the first dot of the target key is used as the row prefix for the ACL
            // position column. For example, "1.1.7" gives "1.7".
            String targetKey = targetCommKeys.getKey();
            String prefix = targetKey.substring(targetKey.indexOf(".") + 1);
            CommVarBindList list = new CommVarBindList();
            list.add(new SrSnmpVarBind(MibItem.ACL_ENTRY_POSITION.toString()));
            CommVarBindList[] varBinds = commGetListsByKeyPrefix(list, prefix, agentIndex);
            String key = null;
            // Takes the first ACL row of this target whose position is 0 as the default rule. Its
            // index becomes the key of the ACL element.
            if (varBinds != null && varBinds.length > 0) {
                //iterate over the acl list of the new target, and find the default acl rule.
                for (int i = 0; i < varBinds.length; i++) {
                    CommVarBind varBind = varBinds[i].elementAt(0);
                    SrInteger value = (SrInteger) varBind.getValue();
                    if (value.intValue() == 0) {
                        //default rule retrieved, get its index.
                        key = varBind.getIndexForCommKey();
                        break;
                    }
                }
            }
            // If there is no position-0 row, the error is logged and no ACL element is read or
            // published.
            if (key == null) {
                theLogger.error(SrLogCategories.LEGACY, "Default ACL entry not found for target ", targetCommKeys);
            } else {
                SnmpCommKey defAclEntryCommKey = new SnmpCommKey(key, agentIndex);
                theLogger.trace(SrLogCategories.LEGACY, "Trying to read default acl entry: ", key);
                ConfigElementData aclElement = new ConfigElementData(defAclEntryCommKey, ClassID.ACL_ENTRY);
                aclElement.addParameter(new Parameter(ParameterCode.VSWITCH_ID,
                        element.getValue(ParameterCode.VSWITCH_ID)));
                TargetAuthorizationConfigurator configurator = new TargetAuthorizationConfigurator();
                configurator.readAfterCreate(aclElement);
                // A default access rule is created only when the create request carried
                // ISCSI_TARGET_DEFAULT_ACCESS. Elements read through refresh or discovery normally
                // skip this step.
                if (element.containsParameter(ParameterCode.ISCSI_TARGET_DEFAULT_ACCESS)) {
                    boolean success = configurator.createDefaultAccessForTarget(element, aclElement);
                    if (success) {
                        theLogger.trace(SrLogCategories.LEGACY, "Default Acl entry was read for new target.");
                    } else {
                        theLogger.trace(SrLogCategories.LEGACY, "FAILED to read default acl entry for new target.");
                    }
                }
                // The ACL add event is sent whether or not the default access rule succeeded.
                SrEventHandler.getEventMgr().sendAddElementEvent(aclElement, this);
            }
        }
        return true;
    }



        /**
     * Note: This method modifies the element argument!
     * @param element
     * @throws SrCommException
     */
    private void readSCSITargetId(ConfigElementData element) throws SrCommException {
        // iSCSI node key is based on the iSCSI target table key, excluding the
        // StorageDomain part
        String iscsiNodeKey = element.getCommKeyClassId().getCommKeys()[0].getKey().
                 substring(2);
        // The first two characters of the target key are dropped, so "1.1.7" becomes node key
        // "1.7".
        SnmpCommKey iscsiNodeCommKey = new SnmpCommKey(
                iscsiNodeKey, element.getSnmpAgentFromParameter());

        // A separate element reads only the transport-type column under the node key, so the
        // target element's own values are not changed by this read.
        ConfigElementData tempElementForReadOnly =
                new ConfigElementData(iscsiNodeCommKey, element.getClassId());
        tempElementForReadOnly.addParameter(new Parameter(
                    ParameterCode.ISCSI_TARGET_TRANSPORT_TYPE));
        internalReadFields(tempElementForReadOnly);

        SrOidType scsiOidOfTarget = (SrOidType)tempElementForReadOnly.getValue(
                ParameterCode.ISCSI_TARGET_TRANSPORT_TYPE);
        // Takes the transport OID's index relative to the SCSI node index OID, then drops its last
        // component to get the SCSI target key. For example, "1.2.3" gives "1.2".
        String scsiTargetTransportKey = scsiOidOfTarget.getIndexFromOidType(
                ScsiTransportConfigurator.SCSI_NODE_INDEX_OID);
        String scsiTargetKey = scsiTargetTransportKey.substring(0,
                 scsiTargetTransportKey.lastIndexOf("."));

        CommKeyClassId scsiTargetCommKeyClassId = new CommKeyClassId(
                new SnmpCommKey(scsiTargetKey, element.getSnmpAgentFromParameter()),
                ClassID.SCSI_TARGET);
        // Stored as a class-tagged key of class SCSI_TARGET. readSCSITargetData and readTargetPort
        // read the SCSI target's key from this parameter.
        element.addParameter(new Parameter(ParameterCode.SCSI_DEVICE_ID,
                                           scsiTargetCommKeyClassId));
    }

    /**
     * lookup identity of credentials associated with current target
     * @param element
     * @return identity entry
     * @throws SrCommException
     */
    private ConfigElementData readTargetCredIdentity(ConfigElementData element)
            throws SrCommException {
        // Reads every identity and identity-extension row on the agent. Calling super uses the
        // parent's merge, not this class's override with the "1." prefix, because identity keys
        // carry no storage-domain part.
        IdentityConfigurator identConfig = new IdentityConfigurator();
        ConfigElementDataList identities = identConfig.getAll(element.
                getSnmpAgentFromParameter(), null, null);

        IdentityXConfigurator identxConfig = new IdentityXConfigurator();
        ConfigElementDataList identitiesExtensions = identxConfig.getAll(element.
                getSnmpAgentFromParameter(),
                null, null);
        //merge IDENTITY_X to IDENTITY parent elementss
        super.mergeElementLists(identities, identitiesExtensions, true);

        int listSize = identities.size();
        SrString targetAlias = (SrString) element.getValue(
                ParameterCode.ISCSI_TARGET_ALIAS);

        // Linear scan in which the first identity whose alias equals the target alias wins. A
        // missing alias on either side never matches.
        for (int i = 0; i < listSize; i++) {
            ConfigElementData identElement =
                    (ConfigElementData) identities.get(i);
            SrString alias =
                    (SrString) identElement.getValue(
                            ParameterCode.IDENTITY_ALIAS);
            if (alias != null && targetAlias != null) {
                if (alias.equals(targetAlias)) {
                	//mark the merged element as an identity element
                	identElement.setClassId(ClassID.IDENTITY);
                    return identElement;
                }
            }
        }
        // When no identity matches, the result is null and readAfterCreate skips the credential
        // and port events.
        theLogger.info(SrLogCategories.LEGACY,
                "Couldn't find the target credentials for target - ",
                element);
        return null;
    }

    /**
     * add SCSi targte data to element
     * @param element with  SCSI_DEVICE_ID parameter
     */
    private void readSCSITargetData(ConfigElementData element) throws
            SrCommException {
        // Reads the SCSI target device row named by SCSI_DEVICE_ID and copies all of its
        // parameters into the target element.
        CommKeyClassId scsiTargetCommKeyClassID =
                (CommKeyClassId) element.getValue(
                        ParameterCode.SCSI_DEVICE_ID);
        ConfigElementData scsiTargetElement = new ConfigElementData(
                scsiTargetCommKeyClassID);
        ScsiTargetDeviceConfigurator scsiTargetConfigurator =
                new ScsiTargetDeviceConfigurator();
        scsiTargetConfigurator.internalReadOnTargetCreation(
                scsiTargetElement);
        element.addParameter(scsiTargetElement.getParametersList());
    }

    /**
     * read target iscsi login failure counter and add to element.parameters
     * @param element
     * @throws SrCommException
     */
    private void readTargetLoginFailureData(ConfigElementData element) throws
            SrCommException {
        // Fetches the whole login-failure table and attaches the first row whose key is a suffix
        // of the target key. For example, target "1.1.7" matches login-failure key "1.7". If
        // nothing matches, the element is left unchanged.
        IscsiTargetLoginFailureConfigurator loginFailureConfigurator = new
                IscsiTargetLoginFailureConfigurator();
        ConfigElementDataList loginFailuresElements =
                loginFailureConfigurator.getAll(
                        element.getSnmpAgentFromParameter(), null, null);

        for (int i = 0; i < loginFailuresElements.size(); i++) {
            ConfigElementData loginFailureElement =
                    (ConfigElementData)
                    loginFailuresElements.
                    getElementDataAt(i);
            String loginFailureElementKey = loginFailureElement.getSnmpKey().getKey();
            String targetKey = element.getSnmpKey().getKey();
            if (targetKey.endsWith(loginFailureElementKey)) {
                // found corresponding login failure
                element.addParameter(loginFailureElement.getParametersList());
                return;
            }
        }
    }

    /**

     * @param element with SCSI_DEVICE_ID
     * @return first SCSI target port whose key starts with the SCSI target key. null if missing
     */
    private ConfigElementData readTargetPort(ConfigElementData element) throws
             SrCommException {
        // The SCSI target key is the first comm key stored in SCSI_DEVICE_ID by readSCSITargetId.
        CommKeyClassId scsiTargetCommKeyClassId =
                (CommKeyClassId) element.getValue(
                        ParameterCode.SCSI_DEVICE_ID);
        String scsiTargetKey = scsiTargetCommKeyClassId.getCommKeys()[0].getKey();

        ScsiPortConfigurator portConfig = new ScsiPortConfigurator();
        // get all ports
        ConfigElementDataList ports = portConfig.getAllExtended(
                element.getSnmpAgentFromParameter(),
                null, null);

        ConfigElementDataList targetPorts = new ConfigElementDataList();
        for (ElementData portElement : ports) {
            // might be other types of ports, but we want only sciTargetPort
            if (portElement.getClassId().equals(ClassID.SCSI_TARGET_PORT)) {
                String portTargetKey = portElement.getCommKeyClassId().getCommKeys()[0].getKey();

                // A port matches when its key equals the target key or continues it after a dot.
                // For example, target "1.2" matches port "1.2.5" but not "1.25".
                if (portTargetKey.equals(scsiTargetKey) || portTargetKey.startsWith(scsiTargetKey + ".")) {
                    targetPorts.add(portElement);
                }
            }
        }
        // Only the first matching port is returned, even when several match.
        if (!targetPorts.isEmpty()) {
            return (ConfigElementData) targetPorts.get(0);
        }
        return null;
    }

    /**
     * read credential element associated with the identity element
     * @param identElement - an identity element
     * @return CHAP_CREDENTIALS element with same keys as the identity element +
     * ".1"
     * @throws SrCommException
     */
    private ConfigElementData readTargetCredentials(ConfigElementData
            identElement) throws SrCommException {
        // The credential row's key is the identity's first key plus ".1". For example, identity
        // "3" gives credentials "3.1" on the identity's agent.
        CommKey[] commkeys = identElement.getCommKey();

        SnmpCommKey commKey = new SnmpCommKey(commkeys[0].getKey() +
                ".1",
                identElement.
                getSnmpAgentFromParameter());
        ConfigElementData credElement = new ConfigElementData(commKey,
                ClassID.
                CHAP_CREDENTIALS);

        CHAPCredentialsConfigurator chapConfig = new
                CHAPCredentialsConfigurator();
        credElement.setClassId(ClassID.CHAP_CREDENTIALS);
        // The base credentials, their extension and their attribute extent are read one after
        // another into the same element, so it ends up holding the parameters of all three tables.
        chapConfig.readAfterCreate(credElement);

        CHAPCredentialsExtensionConfigurator chapXConfig = new
                CHAPCredentialsExtensionConfigurator();
        chapXConfig.readAfterCreate(credElement);

        CHAPCredAttrExtentConfigurator attrConfig = new
                CHAPCredAttrExtentConfigurator();
        attrConfig.readAfterCreate(credElement);

        return credElement;
    }

    @Override
    public boolean readAfterChange(ConfigElementData element)
            throws SrCommException
    {
        // Delegates unchanged to the parent's change read-back.
        return super.readAfterChange(element);
    }

    /**
     * @param element - element to be refreshed
     * @param retrievedElements - list of elements, one of which the updated
     * element
     * @throws SrCommException
     */
    @Override
    public void refreshElement(ConfigElementData element,
            ConfigElementDataList retrievedElements) throws
            SrCommException {
        // After the parent refresh, readAfterCreate rebuilds the derived data and sends the add
        // events again for the target and its related elements.
        super.refreshElement(element, retrievedElements);
         readAfterCreate(element);
    }

    @Override
    public ConfigElementDataList refreshTable(char snmpAgentIndex,
            SrTimeTicks
    lastUpdate, CheckListConfigElementData
    checkListElement) throws SrCommException {
        // Each target returned, including its merged login-failure data, is enriched through
        // readAfterCreate. A null result is passed through unchanged.
        ConfigElementDataList targets = getAllExtended(snmpAgentIndex,
                lastUpdate, checkListElement);
        if (targets != null) {
            Iterator itr = targets.iterator();
            while (itr.hasNext()) {
                ConfigElementData current = (ConfigElementData) itr.next();
                readAfterCreate(current);
            }
        }

        return targets;
    }

    @Override
    public void discover(CommKeyClassId vSwitchData) throws SrCommException {
        //get the agent index for the snmp comm.
        char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();
        // Uses only the first SNMP agent of the vSwitch. An empty target list sends nothing to the
        // event manager.
        ConfigElementDataList targetsList = getAllExtended(
                snmpAgentIndex, null, null);
        if (targetsList.size() > 0) {
            sendDiscoveredElementsToEventMgr(targetsList, vSwitchData);
        }
    }

    @Override
    public ConfigElementDataList getAllExtended(char snmpAgentIndex,
            SrTimeTicks lastUpdate,
            CheckListConfigElementData checkListElement)
            throws SrCommException
    {
        // Login-failure rows are fetched with the same last-update time and check list as the
        // target rows, then merged in without changing the class id.
        ConfigElementDataList targetsList = getAll (
                snmpAgentIndex, lastUpdate, checkListElement);

        if (targetsList != null && targetsList.size() > 0) {
            //add the login failure table data to the target elements
            IscsiTargetLoginFailureConfigurator loginFailureConfigurator =
                new IscsiTargetLoginFailureConfigurator();

            ConfigElementDataList loginFailureTargetsList =
                loginFailureConfigurator.getAll(snmpAgentIndex, lastUpdate, checkListElement);

            mergeElementLists(targetsList, loginFailureTargetsList, false);
        }
        return targetsList;
    }

    /**
     * Used when merging a secondary list of elements to the main one.
     * Overrides the parent class because the main list keys include the
     * storage domain prefix ("1.") while the secondary list keys do not.
     * @param mainList
     * @param secondList
     * @param setClassId whether to set classId of merged element to
     * this.classId
     */
    @Override
    protected void mergeElementLists(ConfigElementDataList mainList,
            ConfigElementDataList secondList,
            boolean setClassId)
    {
        try
        {
            // iterate over secondList
            for (ElementData secondaryED : secondList)
            {
                ConfigElementData secondElem = (ConfigElementData) secondaryED;
                String                    secondElemKey = secondElem.getSnmpKey().getKey();
                // todo do not hard-code the 1.
                String                    keyWithStorageDomain = "1."+secondElemKey;
                ConfigElementData matchingMainElem = null;

                // looking for the matching key in the main list
                for (ElementData mainED : mainList)
                {
                    ConfigElementData currentMainElem = (ConfigElementData) mainED;
                    String mainElemKey = currentMainElem.getSnmpKey().getKey();
                    // compare keys (the mainrecord's key equals it's extension's key)
                    if (mainElemKey.equals(keyWithStorageDomain))
                    {
                        matchingMainElem = currentMainElem;
                        break;
                    }
                }

                // sanity-check
                ConfigElementData tmp = null;
                // A secondary row with no main row is reported through logAndAssert, and its
                // parameters are not merged.
                if (matchingMainElem == null)
                {
                    theLogger.logAndAssert(SrLogCategories.ERROR,
                                           new Object[]{"Extension entry without a main table entry. Ext: " + secondElem +
                                           "; mainList: " + mainList});
                }
                else
                {
                    // The secondary row's parameters are added to the matched main element. When
                    // setClassId is true, that element also gets this configurator's class id.
                    matchingMainElem.addParameter(secondElem.getParametersList());
                    tmp = matchingMainElem;
                    if (setClassId)
                    {
                        tmp.setClassId(this.myClassId);
                    }
                }
            }
        }
        catch (RuntimeException e)
        {
            // On a runtime failure, the comm key of the first main element is logged to place the
            // failure, and the exception is rethrown.
            String msg = "Merge Failed at: " + CommKeyUtil.getKeyForMessage(((ConfigElementData)mainList.get(0)).getCommKey());
            theLogger.trace(SrLogCategories.LEGACY, e, msg);
            throw e;
        }

    }

    @Override
    protected CommItem getCommItemForTrapCommKey(SrTrap trap){
    	switch(trap.getTrapType().getTrapId()){
    	// The login failure trap is the one handled in trapProccessingPostOperation. Its comm key
    	// comes from the last-failed-initiator name item.
    	case SrTrapType.ISCSI_TARGET_LOGIN_FAILURE_ID: 
    		return MibItem.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME;
    	default:
    		return super.getCommItemForTrapCommKey(trap);
    	}
    	
    }
    
    @Override
    protected void trapProccessingPostOperation(ConfigElementData element,
            SrTrap trap) throws SrCommException{
    	
    	// Only the login failure trap is handled here. Any other trap throws
    	// UnsupportedOperationException.
    	if(trap.getTrapType().getTrapId() == SrTrapType.ISCSI_TARGET_LOGIN_FAILURE_ID){ //Remote Initiator - Login Failure
    		// The initiator name is read from the element's last-failed-initiator-name parameter,
    		// the same item getCommItemForTrapCommKey picks for this trap type.
    		theLogger.trace(SrLogCategories.LEGACY, "IscsiTargetConfigurator: Remote Initiator failed to login to a local target!");
    		//Get Remote Initiator Name from the trap
    		SrString remoteInitiatorName = (SrString) element.getValue(ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME);
    		
    		//Get all of the remote initiator elements list
    		ConfigElementDataList elements = new IScsiRemoteInitatoresConfigurator().getAllExtended(element.getSnmpAgentFromParameter(), null, null);
    		
    		//Get the Remote Initiator ConfigeuationElementData with the specified name
    		ConfigElementData remoteInitiatorElement = getRemoteInitiatorElementByName(elements, remoteInitiatorName.toString());
    		
    		// The change event carries the remote initiator element found by name together with
    		// the trap. The target element itself is not sent.
    		SrEventHandler.getEventMgr().sendChangeElementEvent(remoteInitiatorElement, trap);
    		return;
    	}
    	else{
    		throw new UnsupportedOperationException("Operation not supported for trap " + trap.toString());
    	}		
    }
    
    /**
     * Scans only ISCSI_REMOTE_INITIATOR elements and compares names as exact strings. It returns
     * the first match, or null when none matches.
     */
    private ConfigElementData getRemoteInitiatorElementByName(ConfigElementDataList elements, String remoteInitiatorName){
    	for(ElementData element: elements){
    		ClassID classId = element.getClassId();
    		if(classId.equals(ClassID.ISCSI_REMOTE_INITIATOR)){
    			SrString currentRemoteInitiatorName = (SrString) element.getValue(ParameterCode.ISCSI_REMOTE_INITIATOR_NAME);
    			if(currentRemoteInitiatorName.toString().equals(remoteInitiatorName))
    				return (ConfigElementData) element;
    		}
    	}
    	return null;
    }

    /**
     * Recomputes the key from the same next-free-index scalar that internalCreate reads.
     */
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException
    {
        //TODO: test with multiple type one
        return getNextMIBIndex(aElement.getCommKeyClassId(), MibItem.ISCSI_TARGET_NEXT_INDEX);
    }

    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException
    {
        char agentIndex = element.getMyFirstSnmpAgentIndex();

        // The QoS group arrives as an OID pointing at a QoS group row. It is removed first, so if
        // no row index can be taken from the OID, the parameter stays absent.
        SrOidType qosOid = (SrOidType) element.removeValue(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID);
        if (qosOid != null)
        {
            String index = DsnmpUtil.getRowIndexFromOidComponents((long[]) qosOid.value());
            if (index != null)
            {
                // A non-zero row index becomes a class-tagged key of class ISCSI_TARGET_QOS_GROUP
                // on this agent. Index "0" means no group and is stored as a null value.
                if (!index.equals("0"))
                {
                    CommKeyClassId qosId = CommKeyUtil.createCommKeyClassId(ClassID.ISCSI_TARGET_QOS_GROUP, index, agentIndex);
                    element.setValue(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, qosId);
                }
                else
                {
                    element.setValue(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, (SrType) null);
                }
            }
        }
    }

    public void internalChange(ConfigElementData aElement) throws SrCommException
    {
        char agentIndex = aElement.getSnmpAgentFromParameter();

        // Reverses the discovery conversion before the SET. The group's key on this agent becomes
        // the index of an OID under TARGET_QOS_GROUP_INDEX, so group key "4" is written as that
        // OID with index 4. If the parameter is absent, it is left alone and not written.
        if(aElement.containsParameter(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID))
        {
            CommKeyClassId qosGroupId = (CommKeyClassId)aElement.removeValue(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID);
            if(qosGroupId!=null)
            {
                String qosGroupIndex= CommKeyUtil.getSpecificCommKey(qosGroupId, agentIndex).getKey();

                long[] oidComps = DsnmpUtil.convertMibNameToOidComponents(MibItem.TARGET_QOS_GROUP_INDEX.toString(),
                                                                          qosGroupIndex);
                SrOidType qosOid = new SrOidType(oidComps);
                aElement.setValue(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, qosOid);
            }
            else //set to none = 0
            {
                long[] oidComps = DsnmpUtil.convertMibNameToOidComponents(MibItem.TARGET_QOS_GROUP_INDEX.toString(),
                                                                          "0");
                SrOidType qosOid = new SrOidType(oidComps);
                aElement.setValue(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, qosOid);
            }
        }

        // The parent change runs only after the QoS value has been rewritten, so the SET carries
        // the OID form.
        super.internalChange(aElement);
    }
}
