package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.SnmpCommKey;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * Keeps object references in three tables chosen by class id: vSwitches, clusters and all other
 * objects. Add, remove and get must route by the same rule, or an entry stored in one table is
 * never found in another.
 */
public class CommKeyRefMap implements Serializable
{
    private Hashtable commKeyMap = new Hashtable();

    private Hashtable vSwitchCommKeyMap = new Hashtable();

    private Hashtable clusterCommKeyMap = new Hashtable();

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Returns a vector of all object references saved in the map
     * 
     * @return a vector of <code>LogicObject</code>
     * @see LogicObject
     */
    public Vector getAllRefs()
    {

        // The references become the keys of a HashMap, so an object mapped under several keys
        // appears only once. Vector order is unspecified, and vSwitches and clusters are not
        // included.
        HashMap refsMap = new HashMap(commKeyMap.size());
        Enumeration e = commKeyMap.keys();
        while (e.hasMoreElements())
        {
            refsMap.put(commKeyMap.get(e.nextElement()), null);
        }
        Set keys = refsMap.keySet();
        return new Vector(keys);
    }

    /**
     * Maps a list of commkeys, classId pair to corresponding object reference.
     * 
     * @param commKeys
     *            communication keys associated with object instance.
     * @param classId
     *            class Id of object instance.
     * @param objRef
     *            object reference
     */
    public void addCommKeyClassIdAndRef(CommKey[] commKeys, ClassID classId, Object objRef)
    {
        // Get and remove find this entry only if they build an equal key from the same keys and
        // class id.
        CommKeyClassId commKeyClassID = new CommKeyClassId(commKeys, classId);

        addCommKeyClassIdAndRef(commKeyClassID, objRef);
    }

    /**
     * Maps a commkeys/classId pair to corresponding object reference.
     * 
     * @param commKeyClassID
     *            commkeys/classId pair of object instance.
     * @param objRef
     *            object reference
     */
    private synchronized void addCommKeyClassIdAndRef(CommKeyClassId commKeyClassID, Object objRef)
    {
        // save objRef according to it's Class ID
        if (commKeyClassID.getClassID().equals(ClassID.VSWITCH))
        {
            // An equal key already present is overwritten, so the earlier reference is dropped.
            vSwitchCommKeyMap.put(commKeyClassID, objRef);
        }
        else if (commKeyClassID.getClassID().equals(ClassID.CLUSTER))
        {
            clusterCommKeyMap.put(commKeyClassID, objRef);
        }
        else
        {
            // A key without an SNMP key is only logged. The entry is still stored below.
            if (commKeyClassID.getSnmpCommKey()==null)
            {
                theLogger.error(SrLogCategories.ERROR, new IllegalArgumentException("Inserting an invalid entry to Ref. map: Key - "
                    + commKeyClassID + ", value - " + objRef), new Object[] {});
            }
            // Every reference stored here must be a LogicObjectImpl, because both clear methods
            // cast to that type.
            commKeyMap.put(commKeyClassID, objRef);
        }
    }

    /**
     * Removes a Communication key/Class Id pair from the key/ref map.
     * 
     * @param commKey
     *            associated with object instance to be removed
     * @param classID
     *            of object instance to be removed
     * @return object reference removed
     * @see com.talbenor.nms.server.util.CommKey *
     */
    public Object removeCommKeyClassIdAndRef(CommKey commKey, ClassID classID)
            throws RemoteException
    {
        // Wraps the single key the same way the array overloads do, so either form reaches the
        // same entry.
        CommKeyClassId commKeyClassID = new CommKeyClassId(commKey, classID);

        return removeCommKeyClassIdAndRef(commKeyClassID);
    }

    /**
     * Removes a Communication key list/Class Id pair from the key/ref map.
     * 
     * @param commKeys
     *            associated with object instance to be removed
     * @param classID
     *            of object instance to be removed
     * @return object reference removed
     * @see com.talbenor.nms.server.util.CommKey *
     */
    public Object removeCommKeyClassIdAndRef(CommKey[] commKeys, ClassID classID)
            throws RemoteException
    {
        CommKeyClassId commKeyClassID = new CommKeyClassId(commKeys, classID);

        return removeCommKeyClassIdAndRef(commKeyClassID);
    }

    /**
     * Removes a Communication key list/Class Id pair from the key/ref map.
     * 
     * @param commKeyClassID
     *            commkeys/classId pair of object instance to be removed
     * @return object reference removed
     * @see com.talbenor.nms.server.util.CommKey *
     */
    public synchronized Object removeCommKeyClassIdAndRef(CommKeyClassId commKeyClassID)
            throws RemoteException
    {
        // Stays null when no table holds the key.
        Object removedRef = null;
        // remove objRef from maps according to it's Class ID
        if (commKeyClassID.getClassID().equals(ClassID.VSWITCH))
        {
            // References stored under VSWITCH must be VSwitchImpl, or this cast and the one in
            // clear() throw ClassCastException.
            VSwitchImpl vSwitch = (VSwitchImpl) vSwitchCommKeyMap.remove(commKeyClassID);
            removedRef = vSwitch;
        }
        else if (commKeyClassID.getClassID().equals(ClassID.CLUSTER))
        {
            removedRef = clusterCommKeyMap.remove(commKeyClassID);
        }
        else
        {
            removedRef = commKeyMap.remove(commKeyClassID);
        }

        return removedRef;
    }

    /** Prints all Communication keys for debugging purpose. */
    public void printHashTable()
    {
        // Lists only the general object table, with no header or footer because no id is given.
        printHashTable(commKeyMap, "", null);
    }

    /** Prints all Communication keys belonging to a hash table for debugging purpose. */
    private void printHashTable(Hashtable table, String msg, CommKeyClassId commKeyClassId)
    {
        // Header and footer read the first comm key, so a given id must hold at least one key.
        if (commKeyClassId != null)
        {
            theLogger.trace(SrLogCategories.LEGACY, "$$$$$$$$$$$$$$$$$$$$$$$$$$$$     ", msg, " ", commKeyClassId.getClassID(),
                commKeyClassId.getCommKeys()[0].getKey());
        }
        Enumeration e = table.keys();
        while (e.hasMoreElements())
        {
            theLogger.trace(SrLogCategories.LEGACY, e.nextElement());
        }
        if (commKeyClassId != null)
        {
            theLogger.trace(SrLogCategories.LEGACY, "$$$$$$$$$$$$$$$$$$$$$$$$$$$$      End of ", msg, " ", commKeyClassId
                .getClassID(), commKeyClassId.getCommKeys()[0].getKey());
        }
    }

    /**
     * Retrieves the object corresponding to a certain commkey/classID pair.
     * 
     * @param commKey
     *            commkey of the object.
     * @param classId
     *            class Id of the object.
     * @return object reference associated with specified pair.
     */
    public Object getRefByCommKeyClassID(CommKey commKey, ClassID classId)
    {
        CommKeyClassId commKeyClassID = new CommKeyClassId(commKey, classId);

        return getRefByCommKeyClassID(commKeyClassID);
    }

    /**
     * Retrieves the object corresponding to a certain list of commkey/classID pair.
     * 
     * @param commKeys
     *            array of commkeys/classID pair.
     * @return object reference associated with specified pair.
     */
    public Object getRefByCommKeyClassID(CommKey[] commKeys, ClassID classId)
    {
        CommKeyClassId commKeyClassID = new CommKeyClassId(commKeys, classId);

        return getRefByCommKeyClassID(commKeyClassID);
    }

    /**
     * Retrieves an object according to it's classId/commkeys pair.
     * 
     * @param commKeyClassID
     *            commKey/classId pair.
     * @return target LogicObject which has the commKey/classId pair
     */
    public Object getRefByCommKeyClassID(CommKeyClassId commKeyClassID)
    {
        // A null id or a null key array returns null. The class id itself must not be null.
        if (commKeyClassID != null && commKeyClassID.getCommKeys() != null)
        {
            if (commKeyClassID.getClassID().equals(ClassID.VSWITCH))
            {
                return vSwitchCommKeyMap.get(commKeyClassID);
            }
            else if (commKeyClassID.getClassID().equals(ClassID.CLUSTER))
            {
                return clusterCommKeyMap.get(commKeyClassID);
            }
            else
            {
                return commKeyMap.get(commKeyClassID);
            }
        }

        return null;
    }

    /** Decrements the vSwitch counter of all objects and removes those no longer connected to any vSwitch. */
    public void clear(VSwitch vSwitch) throws RemoteException
    {
        // Only the general table is scanned. vSwitch and cluster entries stay.
        Enumeration e = commKeyMap.elements();
        while (e.hasMoreElements())
        {
            LogicObjectImpl element = (LogicObjectImpl) e.nextElement();
            // The key is rebuilt from the object's own keys. The entry is removed only if this
            // equals the key it was stored under.
            CommKeyClassId commKeyClassID = new CommKeyClassId(element.getCommKeys(), element
                .getClassId());
            int result = element.decrementConnectedVSwitchCounter(vSwitch.getCommKeys());
            // An object is dropped only when no vSwitch remains connected. Any count above zero
            // keeps it mapped.
            if (result == 0)
            {
                commKeyMap.remove(commKeyClassID);
            }
        }
    }

    /** Clears all mapped objects, vSwitches and clusters, and empties the object map. */
    public void clear() throws RemoteException
    {
        // Each object is cleared before the table is emptied, because the scan needs the table
        // intact.
        Enumeration e = commKeyMap.elements();
        while (e.hasMoreElements())
        {
            LogicObjectImpl element = (LogicObjectImpl) e.nextElement();
            element.clear();
        }

        // vSwitches and clusters are cleared but stay mapped, so lookups still return them.
        Enumeration enum1 = vSwitchCommKeyMap.elements();
        while (enum1.hasMoreElements())
        {
            VSwitchImpl vSwitch = (VSwitchImpl) enum1.nextElement();
            vSwitch.clear();
        }

        Enumeration enum2 = clusterCommKeyMap.elements();
        while (enum2.hasMoreElements())
        {
            ClusterImpl cluster = (ClusterImpl) enum2.nextElement();
            cluster.clear();
        }

        commKeyMap.clear();
    }

    /**
     * Matches any class id of the same type as classType.
     */
    public Vector getListCommKeysSameTypeOf(ClassID classType, CommKeyClassId vSwitchData)
    {
        return getAllCommKeysByClassID(classType, vSwitchData, true);
    }

    /**
     * Matches classType exactly.
     */
    public Vector getListOfCommKeys(ClassID classType, CommKeyClassId vSwitchData)
    {
        return getAllCommKeysByClassID(classType, vSwitchData, false);
    }

    /**
     * Return a list of objects related to particular vSwitch
     * 
     * @param classType
     *            required class type
     * @param vSwitchData
     *            vSwitch commkeys
     * @param isAllOfSameType
     *            - if true, then it returns all objects of the
     *            same type as classType,
     *            if false, then it returns by ClassType
     * @return vector of commkeys related to this vSwitch, or null if the vSwitch is unknown
     */
    private Vector getAllCommKeysByClassID(ClassID classType, CommKeyClassId vSwitchData,
            boolean isAllOfSameType)
    {
        // Returns null for an unknown vSwitch. An empty vector means the vSwitch is known but
        // nothing matched.
        if (getRefByCommKeyClassID(vSwitchData) == null)
        {
            return null;
        }

        // the vector to return
        Vector commKeys = new Vector();
        // The key-set iterator fails on a concurrent change. Every Hashtable mutator locks the
        // table itself, so holding the table's lock while iterating keeps them all out.
        synchronized (commKeyMap)
        {
            // iterate over all commkeys anc check if each have the same vSwitch and
            // is of same type
            for (Iterator itr = commKeyMap.keySet().iterator(); itr.hasNext();)
            {
                CommKeyClassId current = (CommKeyClassId) itr.next();
                CommKey[] commkeys = current.getCommKeys();
                SnmpCommKey snmpCommkey = CommKeyUtil.getSnmpCommKey(commkeys);
                // An object's owning vSwitch comes from the agent index of its SNMP key.
                CommKeyClassId currentVSwitch = snmpCommkey == null ? null : CommKeyUtil
                    .getVSwitchData(snmpCommkey.getSnmpAgentIndex());
                ClassID currentClassID = current.getClassID();

                boolean isMatchingClassID = isAllOfSameType ? currentClassID.isSameType(classType)
                        : currentClassID.equals(classType);
                // check if vSwitch commkeys are not null
                // and if is matching ClassID and finally check if this is a same
                // vSwitch data
                if (currentVSwitch != null && isMatchingClassID && currentVSwitch.equals(vSwitchData))
                {
                    commKeys.add(current);
                }
            }
        }
        return commKeys;
    }
}
