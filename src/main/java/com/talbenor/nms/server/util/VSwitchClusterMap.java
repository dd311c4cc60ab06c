/*
 * A single shared instance maps each vSwitch's CommKeyClassId to its cluster's CommKeyClassId.
 * Entries are added and removed by id; getClusterId(String) instead scans every entry, matches the
 * vSwitch by the key of its first DataBaseCommKey, and turns the cluster's first comm key into an
 * Integer.
 */
package com.talbenor.nms.server.util;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.util.HashMap;
import java.util.Iterator;

public class VSwitchClusterMap
{
	private static SrLogger theLogger = SrLogger.getLogger();

	private static VSwitchClusterMap theInstance = new VSwitchClusterMap();

	// key: CommKeyClassId of vSwitch; value: CommKeyClassId of cluster (ClusterId)
    private HashMap vSwitchClusterMap = new HashMap();

    private VSwitchClusterMap()
    {}

    public static VSwitchClusterMap getInstance()
    {
	    return theInstance;
    }

    public void add(CommKeyClassId vSwitchId, CommKeyClassId clusterId)
    {
	    vSwitchClusterMap.put(vSwitchId, clusterId);
    }

    public CommKeyClassId getClusterId(CommKeyClassId vSwitchId)
    {
	    return (CommKeyClassId) vSwitchClusterMap.get(vSwitchId);
    }

    private String getVSwitchIp(CommKeyClassId vSwitchId)
    {
	    // Returns the key of the first DataBaseCommKey, or null when the id has none, so such
	    // vSwitches never match an IP lookup.
	    CommKey[] commKeys = vSwitchId.getCommKeys();

	    for(int i = 0; i < commKeys.length; i++)
	    {
		    if(commKeys[i] instanceof DataBaseCommKey)
		    {
			    return commKeys[i].getKey();
		    }
	    }

	    return null;
    }

	public Integer getClusterId(String vSwitchIp)
	{
		Iterator i = vSwitchClusterMap.keySet().iterator();
		while(i.hasNext())
		{
			CommKeyClassId vSwitchId = (CommKeyClassId)i.next();
			String ip = getVSwitchIp(vSwitchId);
			// vSwitchIp must be non-null; a null ip from getVSwitchIp just fails the comparison.
			if(vSwitchIp.equals(ip))
			{
				CommKeyClassId clusterCommKeyClassId = getClusterId(vSwitchId);
				// The cluster's first comm key must hold a decimal number, or the Integer
				// constructor throws NumberFormatException.
				return new Integer(clusterCommKeyClassId.getCommKeys()[0].myKey);
			}
		}
		return null;
	}

    public void remove(CommKeyClassId vSwitchId)
    {
	    // Removing an unknown id only logs a warning.
	    if(vSwitchClusterMap.remove(vSwitchId) == null)
	    {
		    theLogger.warn(SrLogCategories.LEGACY, "VSwitch ID ",
			    vSwitchId, " not found in VSwitchClusterMap");
	    }
	    else
	    {
		    theLogger.trace(SrLogCategories.LEGACY, "VSwitch ID ",
			    vSwitchId, " removed from VSwitchClusterMap");
	    }
    }
}
