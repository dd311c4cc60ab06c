/*
 * Singleton that holds, for each VSwitch agent index, a map from a physical storage key to the set
 * of LU-Identifier keys discovered for it. addVswitch creates an empty per-VSwitch map and
 * removeVswitch drops it. The other operations route by the first agent index of the given key to
 * that map. Every public method is synchronized on the singleton, and the inner maps are reached
 * only through those methods. Add and get assume the VSwitch was added first; clear and remove log
 * and return when it was not.
 */
package com.talbenor.nms.server.mgr.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, per VSwitch, the mapping from physical storage to the
 * LU-Identifiers discovered for it.
 */
public class LUIdentifierMgr
{
/**
 * Created eagerly during class initialisation, so getInstance always returns this one object.
 */
private static LUIdentifierMgr theInstance = new LUIdentifierMgr();
private static SrLogger theLogger = SrLogger.getLogger();

public static LUIdentifierMgr getInstance()
{
	return theInstance;
}
/**
 * The char agent indexes are boxed to Character keys on each get, put and remove.
 */
private final Map<Character, VswitchLUIdentifierMgr> myIndexToMgrMap
	= new HashMap<Character, VswitchLUIdentifierMgr>();

public synchronized void addEntryToLUIdPhysStorMap(CommKeyClassId physStorCommKey, CommKeyClassId luId)
{
	// When no VSwitch was added for this index, vsMgr is null and the call throws
	// NullPointerException.
	VswitchLUIdentifierMgr vsMgr =	myIndexToMgrMap.get(physStorCommKey.getMyFirstSnmpAgentIndex());
	vsMgr.addEntryToLUIdPhysStorMap(physStorCommKey, luId);
}
public synchronized List<CommKeyClassId> getEntryFromLUIdPhysStorMap(CommKeyClassId physStorCommKey)
{
	VswitchLUIdentifierMgr vsMgr =	
				myIndexToMgrMap.get(physStorCommKey.getMyFirstSnmpAgentIndex());
	// Returns null when the storage has no LU-Identifiers recorded, and otherwise a new list that
	// callers can change without touching the map.
	return vsMgr.getEntryFromLUIdPhysStorMap(physStorCommKey); 
}
public synchronized void clearLUIdPhysStorMap(char aAgentIndex) {
	// Only the one VSwitch's map is emptied; the VSwitch stays registered, so later adds still
	// work.
	VswitchLUIdentifierMgr vsMgr =	myIndexToMgrMap.get(aAgentIndex);
	if (vsMgr == null)
	{
		theLogger.info(SrLogCategories.INFORMATIVE, "Clearing a non initialized vsMgr for VS index '", aAgentIndex, 
		"'; VS: ", CommKeyUtil.getIpFromIndex(aAgentIndex));
		return;
	}
	vsMgr.clearLUIdPhysStorMap();
}
public synchronized void removeFromLUIdPhysStorMap(CommKeyClassId physStorCommKey)
{
	VswitchLUIdentifierMgr vsMgr =	myIndexToMgrMap.get(physStorCommKey.getMyFirstSnmpAgentIndex());
	if (vsMgr == null)
	{
		theLogger.info(SrLogCategories.INFORMATIVE, "Removing a non initialized vsMgr for VS index '", 
		physStorCommKey.getMyFirstSnmpAgentIndex(),
		"'; VS: ", CommKeyUtil.getIpFromIndex(physStorCommKey.getMyFirstSnmpAgentIndex()));
		return;
	}
	vsMgr.removeFromLUIdPhysStorMap(physStorCommKey);
	
}
/** add a VSwitch for support
 * @param aVswitchId vswitch's indexKey
 */
public synchronized void addVswitch(CommKeyClassId aVswitchId)
{
	addVswitch(aVswitchId.getMyFirstSnmpAgentIndex());
}
/** add a VSwitch for support
 * @param aAgentIndex vswitch's indexKey
 */
public synchronized void addVswitch(char aAgentIndex)
{
	// put replaces any existing entry, so calling this twice for index 3 discards everything
	// already recorded for index 3.
	myIndexToMgrMap.put(aAgentIndex, new VswitchLUIdentifierMgr());
}
/** remove a VSwitch
 * @param aVswitchId vswitch's indexKey
 */
public synchronized void removeVswitch(CommKeyClassId aVswitchId)
{
	removeVswitch(aVswitchId.getMyFirstSnmpAgentIndex());
}
/** remove a VSwitch
 * @param aAgentIndex vswitch's indexKey
 */
public synchronized void removeVswitch(char aAgentIndex)
{
	myIndexToMgrMap.remove(Character.valueOf(aAgentIndex));
}

private class VswitchLUIdentifierMgr {

	/**
	 * A Set is used, so the same LU-Identifier added twice for one storage is kept once.
	 */
	private final Map<CommKeyClassId, Set<CommKeyClassId>>	myPhysIdToLUIds
		= new HashMap<CommKeyClassId, Set<CommKeyClassId>>();
		
	private void addEntryToLUIdPhysStorMap(CommKeyClassId aPhysStorKey, CommKeyClassId aLUIdentifierId)
	{
		Set<CommKeyClassId> currentLUIds = 
					myPhysIdToLUIds.get(aPhysStorKey);
		
		if (currentLUIds == null)
		{
			// The set is created lazily on the first LU-Identifier for a storage, so no key ever
			// maps to null.
			currentLUIds = new HashSet<CommKeyClassId>();
			myPhysIdToLUIds.put(aPhysStorKey, currentLUIds);
		}
		currentLUIds.add(aLUIdentifierId);
	}
	
	private void clearLUIdPhysStorMap()
	{
		myPhysIdToLUIds.clear();
	}

	private void removeFromLUIdPhysStorMap(CommKeyClassId aPhysStorKey)
	{
		// remove returns the previous set, so a null result means the storage had no entry; both
		// outcomes are only traced.
		if (myPhysIdToLUIds.remove(aPhysStorKey) != null)
			theLogger.trace(SrLogCategories.LEGACY,"Remove ",aPhysStorKey," from physStorToLUIdMap");
		else
			theLogger.trace(SrLogCategories.LEGACY,"No entry for ",aPhysStorKey," in physStorToLUIdMap when trying to remove");
	}
	private List<CommKeyClassId> getEntryFromLUIdPhysStorMap(CommKeyClassId aPhysStorKey)
	{
		Set<CommKeyClassId> luList = myPhysIdToLUIds.get(aPhysStorKey);
		// A storage with no recorded set gives null, not an empty list.
		if (luList == null) return null;
		// return List instead of Set
		return new ArrayList<CommKeyClassId>(luList);
	}
}
}
