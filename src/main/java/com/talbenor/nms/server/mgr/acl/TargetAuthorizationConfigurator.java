/*
 * Manages iSCSI target ACL entries as rows of iscsiTgtAuthAttributesTable on SNMP agents: it
 * creates, changes, discovers and removes them. A new entry gets a key of the form 1.<target
 * index>.<entry number>. The entry number comes from the static lastIndex counters, which
 * readDiscoverPostOperation raises from discovered rows and which creation advances. Before a
 * create, the identity reference is swapped for an OID value and the target parent is taken off
 * the element; after the base class builds or sends the request, they are handled again. Discovery
 * merges the extension table's rows into the main list, and the create and attach flows end with
 * readAfterCreate and an add-element event.
 */
package com.talbenor.nms.server.mgr.acl;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;

import java.util.HashMap;
import java.util.Vector;

public class TargetAuthorizationConfigurator extends ElementConfigurator {

    // switch,<aclEntries>
    static Vector lastIndex = new Vector();
    /**
     * Identity references are sent to the agent as this OID prefix followed by the identity's
     * index; readDiscoverPostOperation takes the text after the last dot back off.
     */
    private final String IDENTITY_OID = "1.3.6.1.4.1.10059.1.11.4.1.3.1.1.1"; //todo: make this oid a constant
    
    private static SrLogger theLogger = SrLogger.getLogger();

    
    public TargetAuthorizationConfigurator() {
        super(ClassID.ACL_ENTRY, "iscsiTgtAuthAttributesTable", MibItem.TARGET_AUTH_RS, MibItem.ISCSI_TARGET_ACL_TBL_LAST_UPDATE);
        // Each construction appends one more per-agent map to the shared static vector. Lookups
        // index it by the agent char widened to an int, and keepTrackOfLastIndex pads the vector
        // when an agent index lies beyond its end.
        lastIndex.addElement(initializeArray());
    }

    @Override
    public CommVarBindList getVarBindsForCreateOperation(ConfigElementData element) throws SrCommException {
        theLogger.trace(SrLogCategories.LEGACY, "TargetAuthorizationConfigurator: getVarBindsForCreateOperation()");
        char agentIndex = element.getSnmpAgentFromParameter();
        getAll(agentIndex, null, null);
        // The map holds per-target counters, keyed by Integer target index, that
        // keepTrackOfLastIndex raises from discovered row keys and that creation advances.
        HashMap indexMap = (HashMap) lastIndex.get(agentIndex);

        // The identity is held as a CommKeyClassId; it is removed here and replaced below by an
        // OID, so the base class sends the OID as the row's identity value.
        Object commKeyClassId = element.removeParameter(ParameterCode.ACL_ENTRY_IDENTITY);
        CommKey commKey = CommKeyUtil.getSpecificCommKey((CommKeyClassId) commKeyClassId, agentIndex);
        String identIndex = commKey.getKey();

        SrOidType identOid = new SrOidType(IDENTITY_OID + "." + identIndex);
        element.addParameter(new Parameter(ParameterCode.ACL_ENTRY_IDENTITY, identOid));

        Object targetParent = element.removeParameter(ParameterCode.ACL_ENTRY_TARGET_PARENT);
        // Only the text after the last dot of the target's SNMP key is used; for example, 1.5
        // gives 5.
        String targetIndex = getTargetIndex((CommKeyClassId) targetParent, agentIndex);

        Integer targetKey = new Integer(targetIndex);
        Integer lastEntry = (Integer) indexMap.get(targetKey);

        // Worked example: if the map holds 5 -> 2, the new entry number is 3 and the key becomes
        // 1.5.3; with no entry for target 5, the key is 1.5.1. The counter is stored before the
        // base call, so a failed request still uses up the number.
        int index = (lastEntry == null) ? 0 : lastEntry.intValue();
        Integer newIndex = new Integer(index + 1); //ind of acl entry

        StringBuffer key = new StringBuffer("1.");
        indexMap.put(targetKey, new Integer(index + 1));
        key.append(targetIndex);
        key.append(".");
        key.append(newIndex.toString());
        element.setCommKey(new SnmpCommKey(key.toString(), agentIndex));

        // Once the var binds are built, the original identity reference and target parent are put
        // back so the element carries them again. If the base call throws, they stay removed.
        CommVarBindList vbList = super.getVarBindsForCreateOperation(element);
        element.removeParameter(ParameterCode.ACL_ENTRY_IDENTITY);
        element.addParameter(new Parameter(ParameterCode.ACL_ENTRY_IDENTITY, commKeyClassId));
        element.addParameter(new Parameter(ParameterCode.ACL_ENTRY_TARGET_PARENT, targetParent));
        return vbList;
    }

    @Override
    public void postCreateOperation(ConfigElementData element) throws SrCommException {
        // The new row is read back before the add event is sent, so listeners get the element as
        // readAfterCreate left it.
        readAfterCreate(element);
        SrEventHandler.getEventMgr().sendAddElementEvent(element, this);
    }

    @Override
    public void postRemoveOperation(ConfigElementData element) throws SrCommException {
        SrEventHandler.getEventMgr().sendRemoveElementEvent(element, this);
    }

    //commKey variants: <agentIndex>
    //commKey generated: 1.<targetId>.<relPos>
    @Override
    public void internalCreate(ConfigElementData element) throws SrCommException {
        // Allocates the key the same way as getVarBindsForCreateOperation, but the row is written
        // by the base internalCreate. Afterwards only the identity reference is restored, so the
        // target parent removed below stays off the element.
        char agentIndex = element.getSnmpAgentFromParameter();
        getAll(agentIndex, null, null);
        HashMap indexMap = (HashMap) lastIndex.get(agentIndex);

        CommKeyClassId identityCommKeyClassId = (CommKeyClassId) element.removeParameter(ParameterCode.ACL_ENTRY_IDENTITY);
        String identIndex = CommKeyUtil.getSpecificCommKey(identityCommKeyClassId, agentIndex).getKey();

        SrOidType identOid = new SrOidType(IDENTITY_OID + "." + identIndex);
        element.addParameter(new Parameter(ParameterCode.ACL_ENTRY_IDENTITY, identOid));

        Object targetParent = element.removeParameter(ParameterCode.ACL_ENTRY_TARGET_PARENT);
        String targetIndex = getTargetIndex((CommKeyClassId) targetParent, agentIndex);

        Integer lastEntry = (Integer) indexMap.get(new Integer(targetIndex));
        Integer targetKey = new Integer(targetIndex);
        int index = (lastEntry == null) ? 0 : lastEntry.intValue();
        Integer newIndex = new Integer(index + 1); //ind of acl entry

        StringBuffer key = new StringBuffer("1.");
        indexMap.put(targetKey, new Integer(index + 1));
        key.append(targetIndex);
        key.append(".");
        key.append(newIndex.toString());
        theLogger.trace(SrLogCategories.LEGACY, "new acl entry- index is: ", key);
        element.setCommKey(new SnmpCommKey(key.toString(), agentIndex));
        super.internalCreate(element);
        element.removeParameter(ParameterCode.ACL_ENTRY_IDENTITY);
        element.addParameter(new Parameter(ParameterCode.ACL_ENTRY_IDENTITY, identityCommKeyClassId));
    }

    /**
     * Copies the target's default access and vswitch onto the given ACL element and changes that
     * row in place. Identity, position and target parent are taken off before internalChange so
     * they are not part of the change, then put back, with the identity replaced by the fixed
     * identity key 1.1 on the element's first agent. Returns false, after logging, only when an
     * SrCommException occurs.
     */
    public boolean createDefaultAccessForTarget(ConfigElementData targetElement, ConfigElementData aclElement)
        throws SrCommException {

        try {
            Object defaultAccess = targetElement.getValue(ParameterCode.ISCSI_TARGET_DEFAULT_ACCESS);
            Object vswitchId = targetElement.getValue(ParameterCode.VSWITCH_ID);

            aclElement.setValue(ParameterCode.ACL_ENTRY_ACCESS, (SrInteger) defaultAccess);
            aclElement.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vswitchId));

            SnmpCommKey commKey = new SnmpCommKey("1.1", aclElement.getMyFirstSnmpAgentIndex());
            CommKeyClassId identCommkeyClassId = new CommKeyClassId(commKey, ClassID.IDENTITY);
            theLogger.trace(SrLogCategories.LEGACY,
                "IscsiTargetConfigurator - Trying to change default access of the target to ", defaultAccess);
            aclElement.removeParameter(ParameterCode.ACL_ENTRY_IDENTITY);
            Object position = aclElement.removeParameter(ParameterCode.ACL_ENTRY_POSITION);
            Object target = aclElement.removeParameter(ParameterCode.ACL_ENTRY_TARGET_PARENT);

            internalChange(aclElement);
            aclElement.addParameter(new Parameter(ParameterCode.ACL_ENTRY_IDENTITY, identCommkeyClassId));
            aclElement.addParameter(new Parameter(ParameterCode.ACL_ENTRY_POSITION, position));
            aclElement.addParameter(new Parameter(ParameterCode.ACL_ENTRY_TARGET_PARENT, target));

        } catch (SrCommException commEx) {
            theLogger.trace(SrLogCategories.LEGACY,
                "IscsiTargetConfigurator - Failed to change default access of the target ");
            theLogger.trace(SrLogCategories.LEGACY, commEx);
            return false;

        }

        return true;
    }

    /**
     * Returns the text after the last dot of the target's SNMP key for this agent, or the whole
     * key when it has no dot. Callers parse the result as an integer, so a non-numeric tail throws
     * NumberFormatException.
     */
    private String getTargetIndex(CommKeyClassId commKeyClassId, char agentIndex) {
        SnmpCommKey key = CommKeyUtil.getSpecificSnmpKey(commKeyClassId, agentIndex);
        String targetIndex = key.getKey();
        int pos = targetIndex.lastIndexOf(".");
        targetIndex = targetIndex.substring(pos + 1);
        return targetIndex;
    }

    /**
     * Splits the element's SNMP key into target index and entry number and raises the stored
     * counter for that target when this entry is higher. Example: key 1.5.3 gives entry 3 and
     * target 5, so a stored 2 becomes 3 while a stored 4 is kept. A key with no dot makes pos - 1
     * negative, and substring throws.
     */
    private void keepTrackOfLastIndex(ConfigElementData element, CommVarBindList list) {
        String index = element.getSnmpKey().toString();
        int pos = index.lastIndexOf(".") + 1;
        String ind = index.substring(pos);
        Integer lastInd = new Integer(ind);

        String strTargetIndex = index.substring(0, pos - 1);
        pos = strTargetIndex.lastIndexOf(".") + 1;
        strTargetIndex = strTargetIndex.substring(pos);

        Integer targetIndex = new Integer(strTargetIndex);
        char agentIndex = element.getMyFirstSnmpAgentIndex();

        // When this agent has no map yet, fresh ones are added up to its index before this entry is recorded.
        while (lastIndex.size() <= agentIndex) {
            lastIndex.addElement(initializeArray());
        }
        {
            HashMap map = (HashMap) lastIndex.get(agentIndex);
            Object recentLastInd = map.get(targetIndex);
            // Counters only rise here, so discovering a lower entry cannot lower a counter that
            // creation has already advanced.
            if (recentLastInd == null || ((Integer) recentLastInd).intValue() < lastInd.intValue()) {
                map.put(targetIndex, lastInd);
            }
        }
    }

    @Override
    public HashMap getListOfParams() {
        // Adds the four ACL parameter codes, each with a null value, on top of the base set.
        HashMap paramList = super.getListOfParams();
        paramList.put(ParameterCode.ACL_ENTRY_ACCESS, null);
        paramList.put(ParameterCode.ACL_ENTRY_IDENTITY, null);
        paramList.put(ParameterCode.ACL_ENTRY_POSITION, null);
        paramList.put(ParameterCode.ACL_ENTRY_TARGET_PARENT, null);
        return paramList;
    }

    
    @Override
    public boolean readAfterCreate(ConfigElementData element) throws SrCommException {
        // The identity reference and vswitch are taken off for the base read and put back after
        // it. If the element had no identity, the fixed identity key 1.1 on its first agent is
        // used. Always returns false.
        Object commKeyClassId = element.removeParameter(ParameterCode.ACL_ENTRY_IDENTITY);
        Object vswitchId = element.removeParameter(ParameterCode.VSWITCH_ID);
        super.readAfterCreate(element);
        if (commKeyClassId == null) {
            SnmpCommKey commKey = new SnmpCommKey("1.1", element.getMyFirstSnmpAgentIndex());
            commKeyClassId = new CommKeyClassId(commKey, ClassID.IDENTITY);
        }
        element.addParameter(new Parameter(ParameterCode.ACL_ENTRY_IDENTITY, commKeyClassId));
        element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vswitchId));
        return false;
    }
    
    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        // The counters are updated from this row's key first; the rest derives the target parent
        // and identity references from the row's values.
        keepTrackOfLastIndex(element, list);

        //Final form: <agentIndex>, <idIndex>
        String key = element.getSnmpKey().getKey();
        // The entry number after the last dot is dropped and 1. is prefixed; for example, a key
        // 5.3 becomes 1.5, which is referenced as an ISCSI_TARGET.
        int pos = key.lastIndexOf(".");
        key = "1." + key.substring(0, pos);

        ClassID classId = ClassID.ISCSI_TARGET;
        char snmpAgent = element.getMyFirstSnmpAgentIndex();

        SnmpCommKey aclCommKey = new SnmpCommKey(key, snmpAgent);
        CommKeyClassId commKeyClassId = new CommKeyClassId(aclCommKey, classId);
        element.addParameter(new Parameter(ParameterCode.ACL_ENTRY_TARGET_PARENT, commKeyClassId));

        // The identity value read from the agent is an OID. The text after its last dot becomes
        // identity key 1.<that text>, so an OID ending in .7 gives 1.7, and this CommKeyClassId
        // replaces the OID.
        SrOidType identOid = (SrOidType) element.getValue(ParameterCode.ACL_ENTRY_IDENTITY);
        String oid = identOid.toDisplayString();
        pos = oid.lastIndexOf(".");
        key = "1." + oid.substring(pos + 1);
        SnmpCommKey commKey = new SnmpCommKey(key, snmpAgent);
        classId = ClassID.IDENTITY;
        commKeyClassId = new CommKeyClassId(commKey, classId);
        element.setValue(ParameterCode.ACL_ENTRY_IDENTITY, commKeyClassId);
    }

    protected HashMap initializeArray() {
        HashMap map = new HashMap();
        // Each new map is seeded with one entry whose key and value are the same two-element
        // Integer array. Arrays compare by identity, so Integer target lookups never match it.
        Integer[] initial = {new Integer(0), new Integer(0)};
        map.put(initial, initial);
        return map;
    }

    //vSwitchData - CommKeyClassId - [agentIndex]
    //todo: implement a similar method to identityConfigurator.discover that will consider the update value, and user-check-list
    @Override
    public void discover(CommKeyClassId vSwitchData) throws SrCommException {
        char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();
        ConfigElementDataList aclList = this.getAllExtended(snmpAgentIndex, null, null);
        // Only a non-empty result is sent to the event manager, together with the vswitch
        // reference.
        if (aclList.size() > 0)
            sendDiscoveredElementsToEventMgr(aclList, vSwitchData);
    }

    @Override
    public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
                                                CheckListConfigElementData checkListElement) throws SrCommException {
        SrTimeTicks noLastUpdateValuePerTable = null;
        ConfigElementDataList aclList = this.getAll(snmpAgentIndex, lastUpdate, checkListElement);

        //TODO: implement extended check list.
        if (aclList != null && aclList.size() > 0) {
            // The extension table is read only when the main read returned rows, with no
            // last-update value and no check list. Its rows are merged into aclList, which is what
            // the method returns.
            TargetAuthExtensionConfigurator aclXConfig = new TargetAuthExtensionConfigurator();
            ConfigElementDataList aclXList = aclXConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable,
                    CheckListConfigElementData.NO_CHECK_LIST_NEEDED);

            mergeElementLists(aclList, aclXList, true);
        }
        return aclList;
    }

    public void attachIdentityToTargetACL(ConfigElementData identityElement, CommKeyClassId targetId)
    throws SrCommException {
        // Sets the identity's purpose to REMOTE_INITIATOR_DR before linking it. A fresh ACL
        // element then carries the vswitch, the identity reference resolved for that vswitch, and
        // the target.
        IdentityConfigurator identityConfigurator = new IdentityConfigurator();
        identityConfigurator.changeIdentityPurpose(identityElement.getCommKeyClassId(),
                                                   IdentityPurposeConstant.REMOTE_INITIATOR_DR);

        ConfigElementData aclEntryElement = new ConfigElementData(ClassID.ACL_ENTRY);
        CommKeyClassId vswitchId = (CommKeyClassId) identityElement.getValue(ParameterCode.VSWITCH_ID);
        aclEntryElement.setValue(ParameterCode.VSWITCH_ID, vswitchId);

        aclEntryElement.setValue(ParameterCode.ACL_ENTRY_IDENTITY,
                                 CommKeyUtil.getSpecificCommKeyClassId(identityElement.getCommKeyClassId(),
                                                                       vswitchId));
        aclEntryElement.setValue(ParameterCode.ACL_ENTRY_TARGET_PARENT, targetId);
        // Follows the same create, read-back and announce order as postCreateOperation, with
        // internalCreate allocating the 1.<target>.<n> key.
        internalCreate(aclEntryElement);
        readAfterCreate(aclEntryElement);
        SrEventHandler.getEventMgr().sendAddElementEvent(aclEntryElement, this);
    }

    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
        // Delegates to the base incremental index lookup on the element's own key, whereas the
        // extension configurator refuses to supply one.
        return getNextIncrementalIndex(aElement.getCommKeyClassId());
    }

}
