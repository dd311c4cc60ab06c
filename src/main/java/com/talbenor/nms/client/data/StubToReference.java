package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.RemoteObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** a class that handle the remote object stub transform ion the system.<br>
 * Every object with his own methods the stub give to you<br>
 * this class will transfer that stub to that object. the inner code does that by
 * having a map, and by having that map, we will be able to find that
 * specific object wanted by the stub.<br>
 * This class can also give you some other object which at this point exist in
 * the system with this method: <code> getAvailableVSwitches() </code>. 
 */
public class StubToReference {

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Keyed by the stub's hashKey, not the stub object. Any stub with the same key reaches the
     * same node, and a later put replaces the earlier entry.
     */
    private HashMap<String,SrTreeNode> myKeyToRefMap = new HashMap<String,SrTreeNode>();

    /** Puts the stub reference in the map
     *
     * @param stub
     * @param reference
     */
    @SuppressWarnings("unchecked")
    public void put(RemoteObject stub, SrTreeNode reference) {
        String key = getID(stub);
        myKeyToRefMap.put(key,reference);

        // The check expects Manager to already return this same stub for the reference, so that
        // mapping must exist before put is called.
        theLogger.logAndAssert(SrLogCategories.ERROR, stub.equals(Manager.getStubByRef(reference)),"Stub is not in the map, reference=",reference);
    }

    /** Gets the unique key to the stub, if fails return null.
     *
     * @param stub
     * @return the key, or null
     */
    public static String getID(RemoteObject stub) {
        if (stub == null) {
            theLogger.warn(SrLogCategories.ERROR, "stub is null.");
            return null;
        }
        // A RemoteException from hashKey is logged and turned into null, the same result as a null
        // stub.
        try {
            return stub.hashKey();
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION,re,"stub: ",stub);
        }

        return null;
    }

    /**
     ** Remove the stub by its identifier
     *
     * @param key
     *            the stub
     * @return the reference of the object removed
     */
    public SrTreeNode remove(RemoteObject key) {
        return remove(getID(key));
    }

    /**
     ** Remove the stub by its identifier
     *
     * @param aHashKey
     *            the id of the stub
     * @return the reference of the object removed
     */
    public SrTreeNode remove(String aHashKey) {
        return myKeyToRefMap.remove(aHashKey);

    }

    /**
     ** return the sr treenode reference accoring to the stub.
     *
     * @param stub -
     *            the stub to find
     * @return the sr tree node as a <code>SrTreeNode</code>
     */
    public SrTreeNode get(RemoteObject stub) {
        String key = getID(stub);

        // No lookup is made without a key; the caller gets null, just as for an unmapped stub.
        if (key == null) {
        theLogger.error(SrLogCategories.ERROR, "ID of ", stub, " is null.");
        return null;
        }

        return myKeyToRefMap.get(key);

    }

    /**
     ** get the string representation of the map.
     *
     * @return the content of the hashmap.
     */
    public String toString() {
        return "StubToReference[" + myKeyToRefMap + "]";
    }

    /**
     ** clear the map.
     */
    public void clear() {
        myKeyToRefMap.clear();
    }

    /**
     ** walks over the entries other than vswitches and clusters; currently removes nothing.
     */
    public void clearAllButVSwitches() {
		Collection coll = myKeyToRefMap.keySet();
		Object [] arr = coll.toArray();

		for (int j=0; j<arr.length; j++)
		{
			Object key = null;
			try {
		    	key = arr[j];
			} catch (Exception e) {
				theLogger.warn(SrLogCategories.LEGACY, e);
				continue;
			}
			Object val =  myKeyToRefMap.get(key);

			if ( !(val instanceof VSwitchNode) && !(val instanceof ClusterNode) ) {
			}
		}
    }

    /**
     ** get the available Vswitches.
     *
     * @return a list of VS.
     */
    public List<VSwitchNode> getAvailableVSwitches() {
        ArrayList<VSwitchNode> v = new ArrayList<VSwitchNode>();
        Collection<String> coll = myKeyToRefMap.keySet();
        // Order follows HashMap iteration and is not stable. An empty map gives an empty list.
        String [] arr = new String[coll.size()];
        coll.toArray(arr);
        for (int j=0; j<arr.length; j++) {
            SrTreeNode val = myKeyToRefMap.get(arr[j]);
            if ( val instanceof VSwitchNode ) {
                v.add( (VSwitchNode)val );
            }
        }
        return v;
    }

    /**
     * print the target mappings of the map.
     *
     */
    public void printAll() {
		Object key = null;
		Object val = null;
		for ( Iterator iter = myKeyToRefMap.keySet().iterator(); iter.hasNext(); ) {
		    key = iter.next();
		    val = myKeyToRefMap.get(key);
		    // Only TargetNode entries are logged.
		    if (val instanceof TargetNode) {
		        theLogger.info(SrLogCategories.LEGACY, "KEY: ", key);
		        theLogger.info(SrLogCategories.LEGACY, "VALUE: ", val.getClass(), val );
		    }
		}
    }

    /**
     ** print for the key,stub and the id.
     * @param stub
     *            to print according to.
     *
     */
    public void printAll(Object stub) {}

    /**
     ** print the identity mappings of the map and the id of the given stub.
     *
     * @param stub
     *            whose id is printed.
     */
    public void printAllType(RemoteObject stub) {

	Object key = null;
	Object val = null;

	for ( Iterator iter = myKeyToRefMap.keySet().iterator(); iter.hasNext(); )
	{
	    key = iter.next();
	    val =  myKeyToRefMap.get(key);
	    // Only IdentityNode entries are listed. The given stub's key is logged after them at error
	    // level.
	    if (val instanceof IdentityNode) {
	theLogger.info(SrLogCategories.LEGACY, "KEY: ", key);
	theLogger.info(SrLogCategories.LEGACY, "VALUE: ", val.getClass(), val );
	    }
	}

	theLogger.error(SrLogCategories.LEGACY, "STUB: ", getID(stub));
    }

} // End class: StubToReference
