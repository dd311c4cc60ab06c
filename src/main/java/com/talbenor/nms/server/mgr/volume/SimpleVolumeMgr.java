package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * A class that holds maps from storage to simple volume and vice versa.
 */
public class SimpleVolumeMgr
{
    private static SimpleVolumeMgr theInstance = new SimpleVolumeMgr();
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Each agent index owns its own pair of maps. A vswitch has no mappings at all until
     * addAgentToSimpleMgrMapping runs for it.
     */
    private HashMap<Character,VSwitchSimpleVolumeMgr> myAgentIndexToVsSimpleMgrMap = new HashMap<Character, VSwitchSimpleVolumeMgr>();

    /**
     * Get a simple volumes mgr
     * @return a simple volumes mgr
     */
    public static SimpleVolumeMgr getInstance()
    {
        return theInstance;
    }

    /**
     * Constructor
     */
    protected SimpleVolumeMgr()
    {
    }

    public synchronized void clear()
    {
        theLogger.traceEntering(null);
        // After this, every per-agent call logs an error and returns null, false or an empty set
        // until the agents are added again.
        myAgentIndexToVsSimpleMgrMap.clear();
        theLogger.traceExiting(null);
    }

    public synchronized void addAgentToSimpleMgrMapping(CommKeyClassId aVswitchId)
    {
        theLogger.traceEntering(null,aVswitchId);

        char agentIndex = aVswitchId.getMyFirstSnmpAgentIndex();
        VSwitchSimpleVolumeMgr newMgr = new VSwitchSimpleVolumeMgr(agentIndex);
        // Adding an agent that is already present replaces its manager with a new empty one and
        // drops every mapping it held.
        myAgentIndexToVsSimpleMgrMap.put(agentIndex, newMgr);

        theLogger.traceExiting(null);
    }

    public synchronized void removeAgentFromSimpleMgrMapping(char aAgentId)
    {
        theLogger.traceEntering(null,aAgentId);
        myAgentIndexToVsSimpleMgrMap.remove(aAgentId);
        theLogger.traceExiting(null);
    }

    /**
     * The outer lock guards only the agent map. Each per-agent manager then synchronizes on
     * itself, so the two locks are never held across a whole operation.
     */
    private synchronized VSwitchSimpleVolumeMgr getMgrByAgent(char aAgentId)
    {
        theLogger.traceEntering(null,aAgentId);
        VSwitchSimpleVolumeMgr retVal = myAgentIndexToVsSimpleMgrMap.get(aAgentId);
        theLogger.traceExiting(null,retVal);
        return retVal;
    }

    /**
     * Add the map from the given simple volume index to the given physical
     * storage.
     *
     * @param aSimpleVolId the simple volume-id
     * @param aPhysStor the physical storage to which the simple volume maps
     */
    public void addSimpleToPhysMapping(char aAgentId,String aSimpleVolId,
                                              CommKeyClassId aPhysStor)
    {

        VSwitchSimpleVolumeMgr curMgr = getMgrByAgent(aAgentId);
        if (curMgr == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                   new Object[]{"The simple manager for the VS ",Character.valueOf(aAgentId)," could not be found."});
            return;
        }

        curMgr.addSimpleToPhysMapping(aSimpleVolId,aPhysStor);
    }

    /**
     * Get the physical storage to which the given simple volume is mapped.
     *
     * @param aSimpleVolId the simple-id to get the storage for
     * @return the physical storage to which the simple volume maps or null if no such mapping exists
     */
    public CommKeyClassId getPhysStorBySimpleVol(char aAgentId,String aSimpleVolId)
    {
        VSwitchSimpleVolumeMgr curMgr = getMgrByAgent(aAgentId);
        if (curMgr == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                   new Object[]{"The simple manager for the VS " + aAgentId," could not be found."});
            return null;
        }

        return curMgr.getPhysStorBySimpleVol(aSimpleVolId);
    }

    /**
     * Get the simple volume to which the given physical storage is mapped.
     *
     * @param aPhysStorData the physical storage id
     * @return the simple volume id that maps to the given physical storage or null
     * if no such mapping exists.
     */
    public String getSimpleVolByPhysStor(char aAgentId,CommKeyClassId aPhysStorData)
    {
        VSwitchSimpleVolumeMgr curMgr = getMgrByAgent(aAgentId);
        if (curMgr == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                   new Object[]{"The simple manager for the VS ",Character.valueOf(aAgentId)," could not be found."});
            return null;
        }

        return curMgr.getSimpleVolByPhysStor(aPhysStorData);
    }

    /**
     * remove the mapping for the given physical storage
     *
     * @param aPhysStor the physical storage to remove
     */
    void removeSimpleToPhysMapping(char aAgentId,CommKeyClassId aPhysStor)
    {
        VSwitchSimpleVolumeMgr curMgr = getMgrByAgent(aAgentId);
        if (curMgr == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                   new Object[]{"The simple manager for the VS ",Character.valueOf(aAgentId)," could not be found."});
            return;
        }

        curMgr.removeSimpleToPhysMapping(aPhysStor);
    }

    /**
     * remove the mapping for the given simple volume
     *
     * @param aVolId the simple volume
     */
    void removeSimpleToPhysMapping(char aAgentId,String aVolId)
    {
        VSwitchSimpleVolumeMgr curMgr = getMgrByAgent(aAgentId);
        if (curMgr == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                   new Object[]{"The simple manager for the VS ",Character.valueOf(aAgentId),"could not be found."});
            return;
        }

        curMgr.removeSimpleToPhysMapping(aVolId);
    }

    /**
     * remove all simple volumes from the map
     */
    public synchronized void clear(char aAgentId)
    {
        VSwitchSimpleVolumeMgr curMgr = getMgrByAgent(aAgentId);
        if (curMgr == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                   new Object[]{"The simple manager for the VS ",Character.valueOf(aAgentId),"could not be found."});
            return;
        }

        curMgr.clear();
    }

    /**
     * get a set of all of the physical storages mapped to simple volumes
     *
     * @return a set of all of the physical storages mapped to simple volumes
     */
    public Set<CommKeyClassId> getAllPhysicalStorages(char aAgentId)
    {
        theLogger.traceEntering("",aAgentId);

        VSwitchSimpleVolumeMgr curMgr = getMgrByAgent(aAgentId);
        if (curMgr == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                   new Object[]{"The simple manager for the VS ",Character.valueOf(aAgentId),"could not be found."});
            theLogger.traceExiting("Exiting because the manager for the given VS was not found",
                                   Collections.EMPTY_SET);
            // An unknown agent gets an empty immutable set rather than null.
            return Collections.emptySet();
        }

        // The returned set is a view backed by the per-agent map, not a copy. It changes as
        // mappings are added or removed.
        Set<CommKeyClassId> retValue = curMgr.myPhysStorToSimpleVolMap.keySet();
        theLogger.traceExiting("Normal exit",retValue);
        return retValue;
    }

    /**
     * get a set of all of the simple volumes mapped to physical storages
     *
     * @return a set of all of the simple volumes mapped to physical storages
     */
    public Set<String> getAllSimpleVolumes(char aAgentId)
    {
        theLogger.traceEntering("",aAgentId);

        VSwitchSimpleVolumeMgr curMgr = getMgrByAgent(aAgentId);
        if (curMgr == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                   new Object[]{"The simple manager for the VS ",Character.valueOf(aAgentId),"could not be found."});
            theLogger.traceExiting("Exiting because the manager for the given VS was not found",
                                   Collections.EMPTY_SET);
            return Collections.emptySet();
        }

        // The returned set is a view backed by the per-agent map, not a copy. Removing from it
        // also removes the entry from mySimpleVolToPhysStorMap.
        Set<String> retValue = curMgr.mySimpleVolToPhysStorMap.keySet();
        theLogger.traceExiting("Normal exit",retValue);
        return retValue;
    }

    /**
     * The two maps are kept as exact inverses: every simple volume id maps to one physical
     * storage, and that storage maps back to the same id. Removal treats a one-sided entry as
     * corrupt state.
     */
    private class VSwitchSimpleVolumeMgr
    {
        private HashMap<String,CommKeyClassId> mySimpleVolToPhysStorMap;
        private HashMap<CommKeyClassId,String> myPhysStorToSimpleVolMap = new HashMap<CommKeyClassId,String>();
        private char myAgentId;

        public VSwitchSimpleVolumeMgr(char aAgentId)
        {
            mySimpleVolToPhysStorMap = new HashMap<String,CommKeyClassId>();
            myAgentId = aAgentId;
        }

        /**
         * remove the mapping for the given simple volume
         *
         * @param aVolId the simple volume
         */
        synchronized void removeSimpleToPhysMapping(String aVolId)
        {
            theLogger.traceEntering(null,aVolId);

            if ((aVolId == null) || (aVolId.equals("")))
            {
                theLogger.logAndAssert(SrLogCategories.ERROR,
                                       new Object[]{"The given volume id should not be null or an empty string."});
                return;
            }

            // Removing an unknown id is a silent no-op. Only a half-present pair throws.
            CommKeyClassId physStor = mySimpleVolToPhysStorMap.remove(aVolId);
            if (physStor == null)
                return;

            String simpleVol = myPhysStorToSimpleVolMap.remove(physStor);
            if (simpleVol == null)
                throw new IllegalStateException("The simple-physical mapping entry was found in one map but not in the opposite map.");

            // The empty id is logged but not rethrown, since both entries are already gone at this
            // point.
            if (simpleVol.equals(""))
            {
                theLogger.logAndAssert(SrLogCategories.ERROR,
                                       new Object[]{"The simple volume found is an empty string."});
            }

            theLogger.trace(SrLogCategories.INFORMATIVE,"Removed simple volume ",simpleVol,
                    " which was associated to physical storage ",physStor);

            theLogger.traceExiting(null);
        }

        /**
         * remove the mapping for the given physical storage
         *
         * @param aPhysStor the physical storage to remove
         */
        synchronized void removeSimpleToPhysMapping(CommKeyClassId aPhysStor)
        {
            theLogger.traceEntering(null,aPhysStor);

            if (aPhysStor == null)
            {
                theLogger.logAndAssert(SrLogCategories.ERROR,
                                       new Object[]{"The given volume should not be null."});
                return;
            }

            aPhysStor = CommKeyUtil.getSpecificCommKeyClassId(aPhysStor,myAgentId);
            String simpleVol = myPhysStorToSimpleVolMap.remove(aPhysStor);
            if (simpleVol == null)
                return;

            // Same inverse rule as the id-based removal, checked from the storage side.
            CommKeyClassId phys = mySimpleVolToPhysStorMap.remove(simpleVol);
            if (phys == null)
                throw new IllegalStateException("The simple-physical mapping entry was found in one map but not in the opposite map.");

            theLogger.trace(SrLogCategories.INFORMATIVE,"Removed simple volume ",simpleVol,
                    " which was associated to physical storage ",phys);

            theLogger.traceExiting(null);
        }

        public synchronized String getSimpleVolByPhysStor(CommKeyClassId aPhysStorData)
        {
            theLogger.traceEntering(null,aPhysStorData);
            String retVal;

            if (aPhysStorData == null)
            {
                theLogger.logAndAssert(SrLogCategories.ERROR,
                                       new Object[]{"The given physical storage should not be null."});
                return null;
            }

            // The lookup key is normalized to this agent, the same way as on insert, so generic
            // and agent-specific forms find the same entry.
            aPhysStorData = CommKeyUtil.getSpecificCommKeyClassId(aPhysStorData,myAgentId);
            retVal = myPhysStorToSimpleVolMap.get(aPhysStorData);
            theLogger.traceExiting(null,retVal);
            // Inserts reject empty ids, so an empty value here means a map was filled some other
            // way.
            if ((retVal != null) && (retVal.equals("")))
                throw new IllegalStateException("The simple volume inserted to the mapping is an empty string.");
            return retVal;
        }

        public synchronized CommKeyClassId getPhysStorBySimpleVol(String aSimpleVolId)
        {
            theLogger.traceEntering(null,aSimpleVolId);

            if (aSimpleVolId == null)
            {
                theLogger.logAndAssert(SrLogCategories.ERROR,
                                       new Object[]{"The given simple volume should not be null."});
                return null;
            }

            // A null result means no mapping for this id. Ids must match exactly, including the
            // "1." prefix.
            CommKeyClassId retVal = mySimpleVolToPhysStorMap.get(aSimpleVolId);
            theLogger.traceExiting(null,retVal);
            return retVal;
        }

        /**
         * Add the map from the given simple volume index to the given physical
         * storage.
         *
         * @param aSimpleVolId the simple volume-id
         * @param aPhysStor the physical storage to which the simple volume maps
         */
        public synchronized void addSimpleToPhysMapping(String aSimpleVolId,
                                              CommKeyClassId aPhysStor)
        {

            theLogger.traceEntering(null,aSimpleVolId,aPhysStor);

            if ((aSimpleVolId == null) ||
                    (aPhysStor == null) ||
                    (aSimpleVolId.equals("")))
            {
                theLogger.logAndAssert(SrLogCategories.ERROR,
                                       new Object[]{"The given parameters are null or an empty string instead of the ",
                                       "simple volume index."});
                return;
            }

            // Volume "1.0" is never mapped, so lookups for it always return null.
            if (aSimpleVolId.equals("1.0"))
            {
                theLogger.warn(SrLogCategories.INFORMATIVE,
                       "The volume is 0 therefore the simple will not be added to the mapping.");
                return;
            }

            CommKeyClassId physStorSpecificData = CommKeyUtil.getSpecificCommKeyClassId(aPhysStor,
                                                                                        myAgentId);
            // Both maps are written with the same normalized storage key. This keeps the reverse
            // lookup and the removal by storage consistent with each other.
            CommKeyClassId oldPhys = mySimpleVolToPhysStorMap.put(aSimpleVolId, physStorSpecificData);
            if (oldPhys != null)
                myPhysStorToSimpleVolMap.remove(oldPhys);
            String oldSimple = myPhysStorToSimpleVolMap.put(physStorSpecificData, aSimpleVolId);
            if ((oldSimple != null) && (!oldSimple.equals(aSimpleVolId)))
                mySimpleVolToPhysStorMap.remove(oldSimple);

            theLogger.traceExiting(null);
        }

        /**
         * remove all simple volumes from the map
         */
        public synchronized void clear()
        {
            theLogger.traceEntering(null);
            myPhysStorToSimpleVolMap.clear();
            mySimpleVolToPhysStorMap.clear();
            theLogger.traceExiting(null);
        }
    }
}
