/*
 * Keeps a singleton index that ties policy start-at trigger entries and policy parameter entries
 * to Policy objects for each vswitch. Three tables share this state. The start-at table maps a
 * start time to a list of main-table keys. The params table maps a (type, param1, param2) triple
 * to a list of main-table keys. The main table, keyed by (vswitch ID, start-at comm key, params
 * comm key), holds both side keys and the created policy. Triggers and parameters may arrive in
 * either order, and whichever arrives second completes the main-table row and creates the policy;
 * removal and lookup methods work on the same tables under the manager's lock.
 */
package com.talbenor.nms.server.logic.policies;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.table.MultiKey;
import com.talbenor.nms.server.util.table.MultiKeyTable;
import com.talbenor.nms.server.util.table.MultiKeysArrayList;
import com.talbenor.nms.server.util.table.SelectionResult;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * PoliciesManager is responsible to manage key relations between Policy instances and their Configuration tables.
 */
public class PoliciesManager {
    // static members
    private static PoliciesManager theInstance = null;
    /**
     * Shared logger; every exception caught in this class is logged here rather than passed on.
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    // general members
    PolicyParamsValuesTable m_policyParamsTable = new PolicyParamsValuesTable();
    /**
     * Maps a one-component key holding the start time to the list of main-table keys of the
     * triggers with that time.
     */
    PolicyStartatValuesTable m_policyStartatTable = new PolicyStartatValuesTable();
    /**
     * Each row holds the start-at table key, the params table key (null until parameters arrive)
     * and the Policy (null until both sides are known).
     */
    PolicyMainTable m_policyMainTable = new PolicyMainTable();


    /**
     * Private constructor to support Singleton pattern.
     */
    private PoliciesManager() throws RemoteException {
    }


    /**
     * Static getter for PoliciesManager instance.
     */
    public static synchronized PoliciesManager getInstance() {
        // Lazy creation under the class lock, so concurrent first calls build only one instance.
        if (theInstance == null) {
            try {
                theInstance = new PoliciesManager();
            } catch (RemoteException e) {
                // On failure the error is logged and null is returned; theInstance stays null, so
                // the next call tries again.
                theLogger.error(SrLogCategories.EXCEPTION, "Failed to instantiate PoliciesManager", e);
            }
        }
        return theInstance;
    }


    /**
     * Update PoliciesManager with the new policy trigger arrival.
     */
    public synchronized void newPolicyStart(CommKeyClassId startatCommKey, ConfigElementData aCED) {
        try {
            // The main key is (vswitch ID, this trigger's comm key, params ID), read from the
            // element's parameters. The start-at key holds only the start time, so triggers
            // sharing a time share one start-at row.
            MultiKey keyToMainTable = PolicyStartatValuesTable.createKeyToMainTable(startatCommKey, aCED.getParametersList());
            MultiKey keyToStartatTable = PolicyStartatValuesTable.createKey(aCED.getParametersList());
            SelectionResult sr = m_policyStartatTable.getSelectionResult(keyToStartatTable);
            MultiKeysArrayList keyList = null;
            // Reuse the key list already stored for this start time, or create an empty one and
            // register it as a new row.
            if (sr.getRowCount() > 0) {
                keyList = (MultiKeysArrayList) sr.getValueAt(0, PolicyStartatValuesTable.COLUMN_KEY_LIST);
            } else {
                keyList = new MultiKeysArrayList();
                m_policyStartatTable.addRow(keyToStartatTable, new Object[]{keyList});
            }
            // The contains check keeps a repeated arrival of the same trigger from adding a
            // duplicate main key.
            if (!keyList.contains(keyToMainTable))
                keyList.add(keyToMainTable);
            // add trigger to the policy table if it does not already exists there
            SelectionResult sr2 = m_policyMainTable.getSelectionResult(keyToMainTable);
            // Only a missing main row is built; an existing row keeps its params key and policy
            // untouched.
            if (sr2.getRowCount() == 0) {
                // The mask {true, false, true} drops the trigger comm key, for comparison against
                // the keys newPolicyParams stores in the params table's lists, whose middle
                // component is null.
                MultiKey keyInParamsTable = keyToMainTable.partialKey(new boolean[]{true, false, true});
                // Finds the (type, param1, param2) row whose list already names this vswitch and
                // params ID; null means the parameters have not arrived yet.
                MultiKey keyToParamsTable = findRowContainsKey(m_policyParamsTable, keyInParamsTable);
                Policy newPolicy = null;
                if (keyToParamsTable != null) {
                    // Type, param1 and param2 come from the params table key, in the order its
                    // createKey builds them; only the start time comes from this trigger.
                    Long startAt = (Long) ((SrDateAndTime) aCED.getValue(ParameterCode.POLICY_START_AT)).value();
                    Object[] paramsKeyComps = keyToParamsTable.getKeyValues();
                    PolicyTypeConstant type = (PolicyTypeConstant) paramsKeyComps[0];
                    Integer param1 = (Integer) paramsKeyComps[1];
                    Integer param2 = (Integer) paramsKeyComps[2];
                    newPolicy = createNewPolicy(type, startAt, param1, param2);
                }
                // With no params match the row is stored with a null params key and a null policy,
                // and newPolicyParams fills both in later.
                Object[] row = new Object[]{keyToStartatTable, keyToParamsTable, newPolicy};
                m_policyMainTable.addRow(keyToMainTable, row);
            }
        } catch (IllegalValueException ive) {
            theLogger.error(SrLogCategories.LEGACY, ive);
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
        }
    }


    /**
     * Update PoliciesManager with the new policy parameter arrival.
     */
    public synchronized void newPolicyParams(CommKeyClassId paramsCommKey, ConfigElementData aCED) {
        try {
            // The main key carries null as its start-at component, since a params entry is not
            // bound to one trigger; the params key is the (type, param1, param2) triple.
            MultiKey keyToMainTable = PolicyParamsValuesTable.createKeyToMainTable(paramsCommKey, aCED.getParametersList());
            MultiKey keyToParamsTable = PolicyParamsValuesTable.createKey(aCED.getParametersList());
            SelectionResult sr = m_policyParamsTable.getSelectionResult(keyToParamsTable);
            MultiKeysArrayList keyList = null;
            // Same get-or-create step as for triggers: reuse the row's key list or register a new
            // empty one.
            if (sr.getRowCount() > 0) {
                keyList = (MultiKeysArrayList) sr.getValueAt(0, PolicyParamsValuesTable.COLUMN_KEY_LIST);
            } else {
                keyList = new MultiKeysArrayList();
                m_policyParamsTable.addRow(keyToParamsTable, new Object[]{keyList});
            }
            if (!keyList.contains(keyToMainTable))
                keyList.add(keyToMainTable);
            // update matching rows at the main table
            SelectionResult matchingMainTableRows = m_policyMainTable.getSelectionResult(keyToMainTable);
            // Each main row returned for this key is updated, so one params entry can complete the
            // rows of several triggers.
            for (int i = matchingMainTableRows.getRowCount(); i-- > 0; ) {
                // The params key is rewritten on every selected row, including rows that already
                // hold a policy.
                matchingMainTableRows.setValueAt(i, PolicyMainTable.COLUMN_PARAM_KEY, keyToParamsTable);
                Policy policyObject = (Policy) matchingMainTableRows.getValueAt(i, PolicyMainTable.COLUMN_POLICY_OBJECT);
                // An existing policy is kept as is and is not rebuilt with the new parameter
                // values.
                if (policyObject == null) {
                    // no policy was created yet at this row - create a new one
                    MultiKey keyToStartAt = (MultiKey) matchingMainTableRows.getValueAt(i, PolicyMainTable.COLUMN_START_AT_KEY);
                    // The start time is the only component of the start-at key stored in the row.
                    Long startAt = (Long) (keyToStartAt.getKeyValues()[0]);
                    PolicyTypeConstant policyType = (PolicyTypeConstant) aCED.getValue(ParameterCode.POLICY_PARAM_TYPE);
                    Integer param1 = (Integer) ((SrInteger) aCED.getValue(ParameterCode.POLICY_PARAM_PARAM1)).value();
                    Integer param2 = (Integer) ((SrInteger) aCED.getValue(ParameterCode.POLICY_PARAM_PARAM2)).value();
                    policyObject = createNewPolicy(policyType, startAt, param1, param2);
                    matchingMainTableRows.setValueAt(i, PolicyMainTable.COLUMN_POLICY_OBJECT, policyObject);
                }
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
        }
    }


    /**
     * Remove policyElement's entry from PoliciesManager.
     */
    public synchronized void removePolicyElement(LogicObjectImpl element) throws RemoteException {
        // Dispatch by class ID; an element of any other class is ignored.
        if (element.getClassId().equals(ClassID.POLICY_START)) {
            removePolicyStartatElement((PolicyTableEntryImpl) element);
        } else if (element.getClassId().equals(ClassID.POLICY_PARAMS)) {
            removePolicyParamsElement((PolicyParamTableEntryImpl) element);
        }
    }


    /**
     * Change policyElement's entry in the PoliciesManager.
     */
    public synchronized void changePolicyElement(LogicObjectImpl element) throws RemoteException {
        if (element.getClassId().equals(ClassID.POLICY_START)) {
            changePolicyStartatElement((PolicyTableEntryImpl) element);
        } else if (element.getClassId().equals(ClassID.POLICY_PARAMS)) {
            changePolicyParamsElement((PolicyParamTableEntryImpl) element);
        }
    }


    /**
     * Returns PolicyImpl object that matches the given triple constraints. Null value is returned if no such object was found.
     */
    public synchronized PolicyImpl getPolicy(CommKeyClassId vSwitchID, CommKeyClassId startAtKey, CommKeyClassId paramsKey) {
        // Exact lookup: all three comm keys must match a stored main key. Null is returned when no
        // row exists or the row's policy has not been created yet.
        MultiKey keyToDB = new MultiKey(new Object[]{vSwitchID, startAtKey, paramsKey});
        SelectionResult sr = m_policyMainTable.getSelectionResult(keyToDB);
        PolicyImpl retVal = null;
        if (sr.getRowCount() > 0) {
            retVal = (PolicyImpl) sr.getValueAt(0, PolicyMainTable.COLUMN_POLICY_OBJECT);
        }
        return retVal;
    }


    /**
     * Returns the policy and policy param keys, merged over all vswitches of the cluster, that match the given constraints.
     */
    public synchronized HashMap getPolicyKeysParameterList(ClusterImpl cluster, Long startat, PolicyTypeConstant policyType, Long runEvery) {
        // Starts empty, so for the first vswitch visited the previous IDs read back as null.
        HashMap parameters = new HashMap();

        List<VSwitchImpl> vSwitchIDs = cluster.getVSwitches();
        int i = vSwitchIDs.size();
        // Vswitches are visited from last to first; each one's best match is merged into the
        // running POLICY_ID and POLICY_PARAM_ID values through CommKeyUtil.
        while (i-- > 0) {
            HashMap vsParams = getPolicyKeysParameterList(vSwitchIDs.get(i).getCommKeyClassId(), startat, policyType, runEvery);
            CommKeyClassId prevPolicyID = (CommKeyClassId) parameters.get(ParameterCode.POLICY_ID);
            CommKeyClassId prevParamID = (CommKeyClassId) parameters.get(ParameterCode.POLICY_PARAM_ID);
            CommKeyClassId nextPolicyID = (CommKeyClassId) vsParams.get(ParameterCode.POLICY_ID);
            CommKeyClassId nextParamID = (CommKeyClassId) vsParams.get(ParameterCode.POLICY_PARAM_ID);

            // A key missing from vsParams, such as POLICY_ID after a fallback match, is read as
            // null and still passed to the merge.
            parameters.put(ParameterCode.POLICY_ID, CommKeyUtil.mergeCommKeyClassIDs(prevPolicyID, nextPolicyID));
            parameters.put(ParameterCode.POLICY_PARAM_ID, CommKeyUtil.mergeCommKeyClassIDs(prevParamID, nextParamID));
        }
        return parameters;
    }


    /**
     * Returns the policy and policy param keys of the given vswitch that match the given constraints.
     */
    private HashMap getPolicyKeysParameterList(CommKeyClassId vSwitchID, Long startat, PolicyTypeConstant policyType, Long runEvery) {
        HashMap parameters = new HashMap();
        // Trigger keys of this vswitch at the given start time, and params comm keys of this
        // vswitch whose type and parameters match runEvery.
        ArrayList mainTableKeys = getMatchingMainTableKeys(vSwitchID, startat);
        ArrayList paramCommKeys = getMatchingParamCommKeys(vSwitchID, policyType, runEvery);
        // Scans from the end and returns at the first main key whose params ID is among the
        // matching params keys; both IDs then come from that key.
        for (int i = mainTableKeys.size(); i-- > 0; ) {
            MultiKey mainKey = (MultiKey) mainTableKeys.get(i);
            CommKeyClassId paramId = (CommKeyClassId) mainKey.getKeyValues()[2];
            if (paramCommKeys.contains(paramId)) {
                Object[] keyComps = mainKey.getKeyValues();
                parameters.put(ParameterCode.POLICY_ID, (CommKeyClassId) keyComps[1]);
                parameters.put(ParameterCode.POLICY_PARAM_ID, (CommKeyClassId) keyComps[2]);
                return parameters;
            }
        }
        // we could not find any matching key - in the worst case we will take the first one
        if (paramCommKeys.size() > 0) {
            parameters.put(ParameterCode.POLICY_PARAM_ID, (CommKeyClassId) paramCommKeys.get(0));
        }
        return parameters;
    }


    /**
     * Returns a list of param comm keys of the given vswitch that match the given strategy constraints.
     */
    private ArrayList getMatchingParamCommKeys(CommKeyClassId vSwitchID, PolicyTypeConstant policyType, Long runEvery) {
        ArrayList paramCommKeyList = new ArrayList();
        // runEvery is turned into the same triple that createKey stores, e.g. REPLICATE_PERIODIC
        // with runEvery 150 gives (REPLICATE_PERIODIC, 2, 30).
        Integer param1 = extractParam1FromRunEvery(policyType, runEvery);
        Integer param2 = extractParam2FromRunEvery(policyType, runEvery);
        MultiKey keyToParamTable = new MultiKey(new Object[]{policyType, param1, param2});
        SelectionResult sr = m_policyParamsTable.getSelectionResult(keyToParamTable);
        if (sr.getRowCount() > 0) {
            for (int r = sr.getRowCount(); r-- > 0; ) {
                // Column 0 is the key list column, the params table's only value column.
                MultiKeysArrayList keylist = (MultiKeysArrayList) sr.getValueAt(r, 0);
                for (int i = keylist.size(); i-- > 0; ) {
                    MultiKey partialKeyToMainTable = keylist.getMultiKeyAt(i);
                    Object[] keyValues = partialKeyToMainTable.getKeyValues();
                    // Keys stored from the params side are (vswitch ID, null, params comm key), so
                    // index 0 filters by vswitch and index 2 is the params comm key collected.
                    if (keyValues[0].equals(vSwitchID)) {
                        paramCommKeyList.add(keyValues[2]);
                    }
                }
            }
        }
        return paramCommKeyList;
    }


    /**
     * Returns a list of main table keys that matches the given startat time.
     */
    private ArrayList getMatchingMainTableKeys(CommKeyClassId vSwitchID, Long startat) {
        ArrayList mainTableKeyList = new ArrayList();
        // The start-at table is keyed by the start time alone, so one selection covers all
        // vswitches and triggers at that time.
        MultiKey keyToStartatTable = new MultiKey(new Object[]{startat});
        SelectionResult sr = m_policyStartatTable.getSelectionResult(keyToStartatTable);
        for (int row = sr.getRowCount(); row-- > 0; ) {
            MultiKeysArrayList keylist = (MultiKeysArrayList) sr.getValueAt(row, 0);
            for (int i = keylist.size(); i-- > 0; ) {
                MultiKey keyToMainTable = keylist.getMultiKeyAt(i);
                Object[] keyValues = keyToMainTable.getKeyValues();
                // Index 0 of each stored main key is the vswitch ID; only this vswitch's keys are
                // kept.
                if (keyValues[0].equals(vSwitchID)) {
                    mainTableKeyList.add(keyToMainTable);
                }
            }
        }
        return mainTableKeyList;
    }


    /**
     * Returns the first MultiKey found in given MultiKeyTable that contains the given MultiKey.
     */
    private MultiKey findRowContainsKey(MultiKeyTable table, MultiKey value) {
        MultiKey retVal = null;
        try {
            // Linear scan over all keys; the first row whose key list contains value wins, so with
            // several matches the result follows keySet iteration order.
            if (table != null && table.keySet() != null) {
                Iterator i = table.keySet().iterator();
                while (i.hasNext()) {
                    // first column contains a list of MultiKeys
                    MultiKey currKey = (MultiKey) i.next();
                    MultiKeysArrayList currList = (MultiKeysArrayList) table.getSelectionResult(currKey).getValueAt(0, 0);
                    if (currList.contains(value)) {
                        retVal = currKey;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the scan is logged and null is returned, which callers treat
            // the same as no match.
            theLogger.error(SrLogCategories.LEGACY, e);
        }
        return retVal;
    }


    /**
     * Supplies the appropriate PolicyImpl object, that matches the given type.
     */
    private Policy createNewPolicy(PolicyTypeConstant policyType, Long startAt, Integer param1, Integer param2) throws RemoteException {
        PolicyImpl newPolicy = null;
        // REPLICATE_PERIODIC gives a periodic policy, and the two merge types give a merge policy
        // that carries its type; update then applies the start time and both parameters.
        if (policyType == PolicyTypeConstant.REPLICATE_PERIODIC) {
            newPolicy = new PeriodicPolicyImpl();
        }
        if (policyType == PolicyTypeConstant.MERGE_ONLY_CURRENT
                || policyType == PolicyTypeConstant.MERGE_NO_MERGE) {
            newPolicy = new MergePolicyImpl(policyType);
        }
        newPolicy.update(startAt, param1, param2);
        return newPolicy;
    }


    /**
     * Inherits parameter1 component from the passed runEvery value.
     */
    private Integer extractParam1FromRunEvery(PolicyTypeConstant type, Long runEvery) {
        // For periodic replication runEvery is seconds split into whole minutes here and leftover
        // seconds in param2: 150 gives 2. Any other type keeps runEvery whole, so 150 gives 150.
        if (type.equals(PolicyTypeConstant.REPLICATE_PERIODIC))
            return new Integer(runEvery.intValue() / 60);
        return new Integer(runEvery.intValue());
    }


    /**
     * Inherits parameter2 component from the passed runEvery [in sec.] value.
     */
    private Integer extractParam2FromRunEvery(PolicyTypeConstant type, Long runEvery) {
        // Leftover seconds for periodic replication, e.g. 150 gives 30; any other type uses 0.
        if (type.equals(PolicyTypeConstant.REPLICATE_PERIODIC))
            return new Integer(runEvery.intValue() % 60);
        return new Integer(0);
    }


    /**
     * Remove the given element entrys from the internal table structures.
     */
    private void removePolicyStartatElement(PolicyTableEntryImpl element) throws RemoteException {
        // Keys are rebuilt from the element's values for its active vswitch, so they must equal
        // the ones built when the trigger arrived. The main row is removed before the start-at
        // list is touched.
        HashMap paramList = element.getParameterListValues(element.getActiveVswitch());
        MultiKey keyToMainTable = PolicyStartatValuesTable.createKeyToMainTable(element.getCommKeyClassId(), paramList);
        MultiKey keyToStartatTable = PolicyStartatValuesTable.createKey(paramList);
        // remove from main table the key that points to the startat table
        m_policyMainTable.remove(keyToMainTable);
        // remove from the startat table
        SelectionResult sr = m_policyStartatTable.getSelectionResult(keyToStartatTable);
        // A start-at row can be shared by several triggers with the same time; only this main key
        // leaves its list, and the row is dropped once the list is empty.
        for (int i = sr.getRowCount(); i-- > 0; ) {
            // get the row's keylist, and if the given key exists in it - remove it
            // - if key does not exists - leave as is.
            MultiKeysArrayList mainKeysList = (MultiKeysArrayList) sr.getValueAt(i, PolicyStartatValuesTable.COLUMN_KEY_LIST);
            mainKeysList.remove(keyToMainTable);
            // remove entry if keylist is empty
            if (mainKeysList.isEmpty()) {
                m_policyStartatTable.remove(keyToStartatTable);
            }
        }
    }


    /**
     * Remove the given element entrys from the internal table structures.
     */
    private void removePolicyParamsElement(PolicyParamTableEntryImpl element) throws RemoteException {
        // Keys are rebuilt from the element's values for its active vswitch and must match those
        // built by newPolicyParams.
        HashMap paramList = element.getParameterListValues(element.getActiveVswitch());
        MultiKey keyToMainTable = PolicyParamsValuesTable.createKeyToMainTable(element.getCommKeyClassId(), paramList);
        MultiKey keyToParamsTable = PolicyParamsValuesTable.createKey(paramList);
        // remove the given key from the internal table structure.
        SelectionResult sr = m_policyParamsTable.getSelectionResult(keyToParamsTable);
        // A params row can list several vswitches and params IDs; only this main key leaves its
        // list, and the row is dropped once the list is empty.
        for (int i = sr.getRowCount(); i-- > 0; ) {
            // get the row's keylist, and if the given key exists in it - remove it
            // - if key does not exists - leave as is.
            MultiKeysArrayList mainKeysList = (MultiKeysArrayList) sr.getValueAt(i, PolicyStartatValuesTable.COLUMN_KEY_LIST);
            mainKeysList.remove(keyToMainTable);
            // remove entry if keylist is empty
            if (mainKeysList.isEmpty()) {
                m_policyParamsTable.remove(keyToParamsTable);
            }
        }
        // clear the params key and policy object columns in the Main table.
        SelectionResult matchingMainTableRows = m_policyMainTable.getSelectionResult(keyToMainTable);
        // Main rows stay with their start-at key but lose params key and policy, the same state
        // newPolicyStart leaves when parameters are missing, so a later newPolicyParams can
        // rebuild the policy.
        for (int mainRow = matchingMainTableRows.getRowCount(); mainRow-- > 0; ) {
            matchingMainTableRows.setValueAt(mainRow, PolicyMainTable.COLUMN_PARAM_KEY, null);
            matchingMainTableRows.setValueAt(mainRow, PolicyMainTable.COLUMN_POLICY_OBJECT, null);
        }
    }


    private void changePolicyStartatElement(PolicyTableEntryImpl element) {
        return;
    }


    private void changePolicyParamsElement(PolicyParamTableEntryImpl element) {
        return;
    }


    /**
     * Internal set of tables to efficiently store mapping between Elements and Policy instances.
     */

    private static class PolicyStartatValuesTable extends MultiKeyTable {
        /**
         * Single value column holding the MultiKeysArrayList of main-table keys for one start
         * time.
         */
        static String COLUMN_KEY_LIST = "Key List Column";
        final static String[] ALL_COLUMNS = new String[]{COLUMN_KEY_LIST};
        static Class[] policyStartValueTypes = new Class[]{MultiKeysArrayList.class};

        PolicyStartatValuesTable() {
            // The 1 matches the one-component key that createKey builds.
            super(1, ALL_COLUMNS, policyStartValueTypes);
        }

        static MultiKey createKey(HashMap parameterList) {
            // The start time is read as a Long from the POLICY_START_AT date value.
            Long startAt = (Long) ((SrDateAndTime) parameterList.get(ParameterCode.POLICY_START_AT)).value();
            return new MultiKey(new Object[]{startAt});
        }

        static MultiKey createKeyToMainTable(CommKeyClassId startatCommKey, HashMap parameterList) {
            CommKeyClassId vSwitchId = (CommKeyClassId) parameterList.get(ParameterCode.VSWITCH_ID);
            CommKeyClassId paramsId = (CommKeyClassId) parameterList.get(ParameterCode.POLICY_PARAM_ID);
            // Trigger-side main key: (vswitch ID, trigger comm key, params ID), the same order
            // getPolicy and the key scans rely on.
            return new MultiKey(new Object[]{vSwitchId, startatCommKey, paramsId});
        }
    }

    private static class PolicyParamsValuesTable extends MultiKeyTable {
        static String COLUMN_KEY_LIST = "Key List Column";
        final static String[] ALL_COLUMNS = new String[]{COLUMN_KEY_LIST};
        static Class[] policyParamsValueTypes = new Class[]{MultiKeysArrayList.class};

        PolicyParamsValuesTable() {
            // The 3 matches the (type, param1, param2) key that createKey builds.
            super(3, ALL_COLUMNS, policyParamsValueTypes);
        }

        static MultiKey createKey(HashMap parameterList) {
            PolicyTypeConstant type = (PolicyTypeConstant) parameterList.get(ParameterCode.POLICY_PARAM_TYPE);
            Integer param1 = (Integer) ((SrInteger) parameterList.get(ParameterCode.POLICY_PARAM_PARAM1)).value();
            Integer param2 = (Integer) ((SrInteger) parameterList.get(ParameterCode.POLICY_PARAM_PARAM2)).value();
            return new MultiKey(new Object[]{type, param1, param2});
        }

        static MultiKey createKeyToMainTable(CommKeyClassId paramCommKey, HashMap parameterList) {
            CommKeyClassId vSwitchId = (CommKeyClassId) parameterList.get(ParameterCode.VSWITCH_ID);
            // The start-at component is null because a params entry is not bound to any one
            // trigger.
            return new MultiKey(new Object[]{vSwitchId, null, paramCommKey});
        }
    }

    private static class PolicyMainTable extends MultiKeyTable {
        final static String COLUMN_START_AT_KEY = "Start At Key Column";
        final static String COLUMN_PARAM_KEY = "Params Key Column";
        final static String COLUMN_POLICY_OBJECT = "Policy Object Column";
        /**
         * Column order matches the row arrays written by newPolicyStart: start-at key, params key,
         * then the policy.
         */
        final static String[] ALL_COLUMNS = new String[]{COLUMN_START_AT_KEY, COLUMN_PARAM_KEY, COLUMN_POLICY_OBJECT};
        static Class[] policyDBValueTypes = new Class[]{MultiKey.class, MultiKey.class, PolicyImpl.class};

        PolicyMainTable() {
            super(3, ALL_COLUMNS, policyDBValueTypes);
        }
    }
}
