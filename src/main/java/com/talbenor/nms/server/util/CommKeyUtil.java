/*
 * Static helpers for arrays of comm keys, plus a registry of vSwitch CommKeyClassId entries
 * indexed by SNMP agent index. Each key is inspected through CommKeyFetcher: getSnmpCommKey or
 * getDBCommKey is non-null when the key is of that kind. On that basis the helpers filter, pick
 * the first match, merge or subtract arrays. The registry array vSwitchList grows in addVSwitch,
 * has slots cleared by removeVSwitch and is read by the vSwitch lookup methods. Every method that
 * touches it is static synchronized, so they all share the class lock with the pure helpers.
 */
package com.talbenor.nms.server.util;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.exception.TypeMismatchException;

import java.util.Iterator;
import java.util.Vector;

/**
 * Helpers for comm keys; also keeps the registered vSwitches by SNMP agent index.
 */
public class CommKeyUtil
{
    /**
     * Slot i holds the vSwitch whose first SNMP agent index is i, or null. The array only grows,
     * so its length is one past the highest index ever added.
     */
    private static CommKeyClassId[] vSwitchList = new CommKeyClassId[0];
    
    /**
     * Used only for the warning in getVSwitchData when an index lies past the registry.
     */
    private static SrLogger theLogger = SrLogger.getLogger();
    
    private CommKeyUtil()
    {
        super();
    }
    
    /**
     * Entries whose class ID is not VSWITCH, and agent indexes already occupied, are rejected with
     * TypeMismatchException. A copy made by the copy constructor is stored, so later changes to
     * the argument do not reach the registry.
     */
    public static synchronized void addVSwitch(CommKeyClassId vSwitchData)
    {
        CommKeyClassId[] newArray;
        
        if (!vSwitchData.getClassID().equals(ClassID.VSWITCH))
        {
            throw new TypeMismatchException("Not "+ClassID.VSWITCH+" element");
        }
        
        char indexToAdd = vSwitchData.getMyFirstSnmpAgentIndex();
        
        // Example: with length 3 and index 5 the else branch runs. A length-6 array receives slots
        // 0..2, slots 3 and 4 stay null, and slot 5 is filled below.
        if (indexToAdd <= (vSwitchList.length - 1))
        {
            if (vSwitchList[indexToAdd] != null)
            {
                throw new TypeMismatchException("The index of the Snmp Agent already added");
            }
        }
        else
        {
            newArray = new CommKeyClassId[indexToAdd + 1];
            System.arraycopy(vSwitchList, 0, newArray, 0, vSwitchList.length);
            vSwitchList = newArray;
        }
                
        vSwitchList[indexToAdd] = new CommKeyClassId(vSwitchData);
    }
    
    /**
     * Clears the slot without shrinking the array. Clearing an empty slot has no effect, while an
     * index at or past the array length throws ArrayIndexOutOfBoundsException.
     */
    public static synchronized void removeVSwitch(char SnmpAgentIndex)
    {
        vSwitchList[SnmpAgentIndex] = null;
    }
    
    /**
     * Collects, in input order, the SNMP key of each element that has one. Other elements are
     * skipped, so the result may be shorter than the input or empty. Every element must be a
     * non-null CommKeyFetcher, otherwise the cast or call throws.
     */
    public static synchronized SnmpCommKey[] getSnmpCommKeys(CommKey[] keys)
    {
        SnmpCommKey[] arrayVal;
        
        Vector snmpKeys = new Vector();
        
        for(int i = 0; i < keys.length; i++)
        {
            if (((CommKeyFetcher)keys[i]).getSnmpCommKey() != null)
            {
                snmpKeys.add(((CommKeyFetcher)keys[i]).getSnmpCommKey());
            }
        }
        
        arrayVal = new SnmpCommKey[snmpKeys.size()];
        
        for (int i=0; i<snmpKeys.size(); i++)
        {
        	arrayVal[i] = (SnmpCommKey)snmpKeys.get(i);
        }
          
        return arrayVal;
    }
    
    /**
     * Returns the SNMP key of the first element that has one, or null when none does; later
     * elements are not examined.
     */
    public static synchronized SnmpCommKey getSnmpCommKey(CommKey[] keys)
    {
        for(int i = 0; i < keys.length; i++)
        {
            if (((CommKeyFetcher)keys[i]).getSnmpCommKey() != null)
            {
                return ((CommKeyFetcher)keys[i]).getSnmpCommKey();
            }
        }
        return null;
    }

    public static synchronized SnmpCommKey getSnmpCommKey(CommKeyClassId data)
    {
        return getSnmpCommKey(data.getCommKeys());
    }
    
    /**
     * Same filtering as getSnmpCommKeys, but each element whose getDBCommKey is non-null
     * contributes that database key, in input order.
     */
    public static synchronized DataBaseCommKey[] geDbCommKeys(CommKey[] keys)
    {
        DataBaseCommKey[] arrayVal; 
        
        Vector dbKeys = new Vector();
        
        for(int i = 0; i < keys.length; i++)
        {
            if (((CommKeyFetcher)keys[i]).getDBCommKey() != null)
            {
                dbKeys.add(((CommKeyFetcher)keys[i]).getDBCommKey());
            }
        }
        
        arrayVal = new DataBaseCommKey[dbKeys.size()];
        
        for (int i=0; i<dbKeys.size(); i++)
        {
        	arrayVal[i] = (DataBaseCommKey)dbKeys.get(i);
        }
        
        return arrayVal;
    }
    
    /**
     * Returns the first database key in the array, or null when no element is one.
     */
    public static synchronized DataBaseCommKey getDbCommKey(CommKey[] keys)
    {
        for(int i = 0; i < keys.length; i++)
        {
            if (((CommKeyFetcher)keys[i]).getDBCommKey() != null)
            {
                return ((CommKeyFetcher)keys[i]).getDBCommKey();
            }
        }
        return null;
    }
    
    /**
     * Keeps every element of list1, duplicates included, then appends only those list2 elements
     * not equal to one already collected. A null list counts as empty. Example: [a, b] and [b, c]
     * give [a, b, c].
     */
    public static synchronized CommKey[] mergerCommKeyLists(CommKey[] list1, CommKey[] list2)
    {
        int i;
        Vector keys = new Vector();
        
        if (list1 != null)
        {
            for(i = 0; i < list1.length; i++)
            {
                keys.add(list1[i]);
            }
        }
        
        if (list2 != null)
        {
            for(i = 0; i < list2.length; i++)
            {
                if (!keys.contains(list2[i]))
                {
                    keys.add(list2[i]);
                }
            }
        }
        
        CommKey[] arrayVal; 
        
        arrayVal = new CommKey[keys.size()];
        
        return (CommKey[])keys.toArray(arrayVal);
    }
    
    public static synchronized CommKeyClassId mergeCommKeyClassIDs(CommKeyClassId key1, CommKeyClassId key2)
    {
        CommKey[] comkeys1 = null;
        if (key1 != null)
        {
            comkeys1 = key1.getCommKeys();
        }
        CommKey[] comkeys2 = null;
        if (key2 != null)
        {
            comkeys2 = key2.getCommKeys();
        }

        // The class ID comes from key1 when present, and from key2 only when key1 is null.
        ClassID classId = null;
        
        if (key1 != null)
        {
            comkeys1 = key1.getCommKeys();
            classId = key1.getClassID();
        }
        
        if (key2 != null)
        {
            comkeys2 = key2.getCommKeys();
            if (classId == null)
            {
                classId = key2.getClassID();
            }
        }
        
        // With both arguments null the result is null rather than an entry with no keys.
        if ((key1 == null) && (key2 == null))
        {
            return null;
        }
        
        return (new CommKeyClassId(mergerCommKeyLists(comkeys1, comkeys2), classId));
    }
    
    /**
     * Returns a two-element array holding both arguments as given; null arguments are stored as
     * they are.
     */
    public static synchronized CommKey[] createOneCommKeyList(CommKey key1, CommKey key2)
    {
        CommKey[] keys;
        
        keys = new CommKey[2];
        keys[0] = key1;
        keys[1] = key2;
        
        return keys;
    }
    /**
     * Returns a new array one longer than list, with key in the last slot; list must not be null.
     * Example: [a, b] plus c gives [a, b, c].
     */
    public static synchronized CommKey[] createOneCommKeyList(CommKey[] list, CommKey key)
    {
        CommKey[] keys;
        
        keys = new CommKey[list.length + 1];
        
        System.arraycopy(list, 0, keys, 0, list.length);
        keys[keys.length - 1] = key;
        
        return keys;
    }
    
    /**
     * Builds a label for messages: the display string of the first SNMP key found, else the
     * toString of the last non-null key. It returns "unknown" for a null array or one whose
     * elements are all null.
     */
    public static synchronized String getKeyForMessage(CommKey[] keys)
    {
        String key = "unknown";
        
        if (keys == null)
        {
            return key;
        }
        
        for(int i = 0; i < keys.length; i++)
        {
            if (keys[i] != null)
            {
                if (((CommKeyFetcher)keys[i]).getSnmpCommKey() != null)
                {
                    key = ((CommKeyFetcher)keys[i]).getSnmpCommKey().toDisplayString();
                    break;
                }
                
                // This is overwritten by each later non-null key without an SNMP key, so with
                // [db1, db2] the label comes from db2.
                key = keys[i].toString();
            }
        }
        
        return key;
    }
    
    /**
     * Returns the first element that has an SNMP key whose agent index equals snmpAgentIndex, cast
     * to SnmpCommKey, or null when none matches.
     */
    public static synchronized SnmpCommKey getSpecificSnmpKey(CommKey[] keys, char snmpAgentIndex)
    {
        for(int i = 0; i < keys.length; i++)
        {
            if (((CommKeyFetcher)keys[i]).getSnmpCommKey() != null)
            {
                if (((SnmpCommKey)keys[i]).getSnmpAgentIndex() == snmpAgentIndex)
                {    
                    return (SnmpCommKey)keys[i];
                }
            }
        }
        return null;
    }
    
    public static synchronized SnmpCommKey getSpecificSnmpKey(CommKeyClassId data, char snmpAgentIndex)
    {
        return (getSpecificSnmpKey(data.getCommKeys(), snmpAgentIndex));
    }    
    
    /**
     * Same lookup as getSpecificSnmpKey, returned under the broader CommKey type.
     */
    public static synchronized CommKey getSpecificCommKey(CommKeyClassId data, char snmpAgentIndex)
    {
        return getSpecificSnmpKey(data.getCommKeys(), snmpAgentIndex);
    }
    
    /**
     * Wraps only the matching SNMP key with the source's class ID and drops the other keys.
     * Returns null when no key has that agent index.
     */
    public static synchronized CommKeyClassId getSpecificCommKeyClassId(CommKeyClassId data, char snmpAgentIndex)
    {
        SnmpCommKey snmpKey = getSpecificSnmpKey(data.getCommKeys(), snmpAgentIndex);
        
        if (snmpKey == null)
            return null;
        
        return new CommKeyClassId(snmpKey, data.getClassID());
    }
    
    /**
     * Selects the key by the vSwitch's first SNMP agent index.
     */
    public static synchronized CommKeyClassId getSpecificCommKeyClassId(CommKeyClassId data, CommKeyClassId vSwitch)
    {
       return getSpecificCommKeyClassId(data, vSwitch.getMyFirstSnmpAgentIndex());
    }
    
    /**
     * Returns the matching array element itself, not a copy, or null; every element must be
     * non-null.
     */
    public static synchronized CommKeyClassId getSpecificCommKeyClassId(CommKeyClassId[] data, char snmpAgentIndex)
    {
        for (int i = 0; i < data.length; i++)
        {
            if (data[i].getMyFirstSnmpAgentIndex() == snmpAgentIndex)
            {
                return data[i];
            }
        }
        
        return null;
    }
  
    /**
     * The agent index comes from the first SNMP key in vSwitchToRemove. That array must hold an
     * SNMP key, because getSnmpAgentIndex dereferences the lookup result.
     */
    public static synchronized boolean removeSpecificCommKeys(Vector allKeys, CommKey[] vSwitchToRemove)
    {
        return (removeSpecificCommKeys(allKeys, getSnmpAgentIndex(vSwitchToRemove)));
    }
    
    /**
     * Removes from allKeys every SNMP key with the given agent index and reports whether anything
     * was removed.
     */
    public static synchronized boolean removeSpecificCommKeys(Vector allKeys, char vSwitchToRemove)
    {
        Iterator keys = allKeys.iterator();
        boolean wasChanged = false;
        
        while(keys.hasNext())
        {
            CommKey key = (CommKey)keys.next();
            
            if (((CommKeyFetcher)key).getSnmpCommKey() != null)
            {
                if (((SnmpCommKey)key).getSnmpAgentIndex() == vSwitchToRemove)
                {    
                    // Removal goes through the iterator, so the Vector can shrink during the loop
                    // without a ConcurrentModificationException.
                    keys.remove();
                    wasChanged = true;
                }
            }
        }
        return wasChanged;
    }
    
    /**
     * Copies allKeys, then removes one equal occurrence for each element of toKeep and returns
     * what remains. A key listed twice in allKeys but once in toKeep stays once. A null allKeys
     * yields an empty array without reading toKeep.
     */
    public static synchronized CommKey[] getAllButThisCommKey(CommKey[] allKeys, CommKey[] toKeep)
    {
        Vector vec = new Vector();
        int i;
      
        if( allKeys != null)
        {
                
            for(i = 0; i < allKeys.length; i++)
            {
                vec.add(allKeys[i]);
            }

            for(i = 0; i < toKeep.length; i++)
            {
                if (vec.contains(toKeep[i]))
                {    
                    vec.remove(toKeep[i]);
                }
            }
        }
        
        CommKey[] result = new CommKey[vec.size()];
        return (CommKey[])vec.toArray(result);
    }
    
    /**
     * Returns the agent index of the first SNMP key. Throws NullPointerException when the array
     * has none, because getSnmpCommKey then returns null.
     */
    public static synchronized char getSnmpAgentIndex(CommKey[] keys)
    {   	    	
        return getSnmpCommKey(keys).getSnmpAgentIndex();
    }

    /**
     * The result is aligned with the SNMP keys of commKeys. Position i holds a clone of the
     * vSwitch registered under the i-th key's agent index, or null when that index is past the
     * registry or its slot is empty.
     */
    public static synchronized CommKeyClassId[] getVSwitchCommKeyClassIDs(CommKey[] commKeys)
    {
        char index;  
        SnmpCommKey[] snmpKeys = getSnmpCommKeys(commKeys);
        CommKeyClassId[] vSwitches = new CommKeyClassId[snmpKeys.length];
        
        for (int i = 0; i < snmpKeys.length; i++)
        {
            index = snmpKeys[i].getSnmpAgentIndex();
            if (index < vSwitchList.length && vSwitchList[index] != null)
            {
                vSwitches[i] = (CommKeyClassId)vSwitchList[index].clone();
            }
        }
        
        return vSwitches;
    }

    /**
     * Returns the registered entry itself, not a copy. An in-range empty slot yields null without
     * a warning; an index past the array logs the index as a number and yields null.
     */
    public static synchronized CommKeyClassId getVSwitchData(char snmpAgentIndex)
    {
        if ((short)snmpAgentIndex < vSwitchList.length)
        {
            return vSwitchList[snmpAgentIndex];
        }
        
        theLogger.warn(
            SrLogCategories.LEGACY,
            ClassID.VSWITCH,
            " index ",
            (short)snmpAgentIndex,
            " not found");
        return null;
    }
    
    /**
     * The index must lie within the registry; one past its end throws
     * ArrayIndexOutOfBoundsException, and an empty slot yields null.
     */
    public static synchronized CommKeyClassId getVSwitchData(CommKeyClassId object)
    {
        return vSwitchList[object.getMyFirstSnmpAgentIndex()];
    }

    /**
     * True for a null array, an empty one, or one whose elements are all null. Returns false at
     * the first non-null element.
     */
    public static synchronized boolean isNullKeys(CommKey[] keys)
    {
        if (keys == null)
        {
            return true;
        }
        for(int i = 0; i < keys.length; i++)
        {
            if (keys[i] != null)
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Returns the key string of the first database key of the vSwitch registered at agentIndex.
     * The slot must be filled and its entry must hold a database key.
     */
    public static synchronized String getIpFromIndex(char agentIndex)
    {
        return getDbCommKey(vSwitchList[agentIndex].getCommKeys()).getKey();
    }
    
    /**
     * True when the arrays share at least one element by equals, not when they match as wholes; an
     * empty list gives false. Example: [a, b] and [c, b] give true.
     */
    public static synchronized boolean isEqual(CommKey[] list1, CommKey[] list2)
    {
        for (int i=0; i<list1.length; i++)
        {
        	for (int j=0; j<list2.length; j++)
        	{
        		if (list1[i].equals(list2[j]))
        		{
        			return true;
        		}
        	}	
        }
        return false;
    }
    
    /**
     * Return snmp parent commkey, i.e. the key up to its last '.'.
     * @param key snmp commkey
     * @return its parent 
     */
    public static SnmpCommKey getParentCommKey(SnmpCommKey key)
    {
		String myKey;
		myKey = key.getKey();
		// Because of the check lastIndex > 0, a key with no dot, or whose only dot is its first
		// character, is kept unchanged. "1.3.6" becomes "1.3", while "7" and ".5" stay as they
		// are. This method is not synchronized since it reads no shared state.
		int lastIndex = myKey.lastIndexOf('.');
		if (lastIndex > 0)
			myKey = myKey.substring(0, lastIndex);
		
		return new SnmpCommKey(myKey, key.getSnmpAgentIndex());
    }
    
    /**
     * Builds an entry holding a single SNMP key, made from aIndex and aAgentIndex, tagged with
     * aType.
     */
    public static CommKeyClassId createCommKeyClassId( ClassID aType, String aIndex, char aAgentIndex )
    {
        SnmpCommKey snmpKey = new SnmpCommKey( aIndex, aAgentIndex );
        
        return new CommKeyClassId(snmpKey, aType);   
    }
}
