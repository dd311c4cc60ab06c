/*
 * Process-wide registry that keeps at most one AclWorkbenchFrame per target.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.data.target.TargetNode;

import java.util.Hashtable;

/**
Singleton.
 */
public class AclWorkbenchPool
{
	private static AclWorkbenchPool instance;

    /**
     * Keys are TargetNode objects, so lookups depend on TargetNode's equals and hashCode.
     */
    private Hashtable pool = new Hashtable();

	private AclWorkbenchPool()
	{
	}

	/**
	 * Synchronized lazy creation, so concurrent first calls still share one instance.
	 */
	public static synchronized AclWorkbenchPool getInstance()
	{
		if ( instance == null )
		{
			instance = new AclWorkbenchPool();
		}
		return instance;
	}

	/**
	 * Returns the frame already stored for the target. Otherwise it creates one, stores it and
	 * returns it, so repeated opens bring back the same window until it is removed.
	 */
	public AclWorkbenchFrame getWorkbench( TargetNode targetNode )
	{
		Object workbench = pool.get( targetNode );
		if( workbench != null )
		{
			return (AclWorkbenchFrame)workbench;
		}
		AclWorkbenchFrame frame = new AclWorkbenchFrame( targetNode );
		pool.put( targetNode, frame );
    	return frame;
	}

	/**
	 * Drops the target's frame so the next getWorkbench builds a new one. AclWorkbenchFrame calls
	 * this when closing.
	 */
	public void removeAlarmsDialog( TargetNode targetNode )
	{
		pool.remove( targetNode );
	}
}
