package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

/**
 * This class is used to map a single volume (a simple volume <str>according
 * to one SWIL agent's perspective) within a larger cluster to a unique physical
 * storage in the system.
 * 
 */
public class SimpleVolumeFinderImpl extends RemoteObjectImpl
implements SimpleVolumeFinder
{
	/**
	 * Created once, eagerly, when the class loads.
	 */
	private static SimpleVolumeFinderImpl theInstance;
	
	static
	{
		try
		{
			theInstance = new SimpleVolumeFinderImpl ();
		}
		catch (RemoteException re)
		{
			// If construction throws, the failure is logged and asserted but theInstance stays
			// null.
			re.printStackTrace();
			theLogger.logAndAssert (SrLogCategories.ERROR,
					new Object[]{ "Could not create a simple volume finder." });
		}
	}
	
	/**
	 * May return null if creation in the static block failed.
	 */
	public static SimpleVolumeFinderImpl getInstance ()
	{
		return theInstance;
	}
	
	/**
	 * Creates the simple physical storage finder.
	 * @throws RemoteException
	 */
	protected SimpleVolumeFinderImpl ()
	throws RemoteException
	{		
		// nothing to do
	}
	
	/**
	 * Figure out which physical storage a specific volume (in a given SWIL
	 * agent) corresponds to.
	 * 
	 * @param aAgentId the ID of the SWIL agent
	 * @param aSimpleVolId the volume ID according to the point of view of the
	 *        SWIL agent.
	 * @return a unique identifier of a physical storage, or
	 *         <code>null</code> if the volume is not associated with any
	 *         physical storage.
	 * @throws RemoteException remote exception due to communication errors
	 */
	@Override
	public CommKeyClassId getPhysStorBySimpleVol (char aAgentId,
			String aSimpleVolId)
	throws RemoteException
	{
		// Holds no state of its own; every lookup goes to the SimpleVolumeMgr singleton, including
		// its null result for an unmatched volume.
		return SimpleVolumeMgr.getInstance ().getPhysStorBySimpleVol (
				aAgentId, aSimpleVolId);
	}
	
	/**
	 * Figure out which simple volume (in a given SWIL
	 * agent) corresponds to a given physical storage.
	 * 
	 * @param aAgentId the ID of the SWIL agent
	 * @param aPhysStorData a unique identifier of a physical storage.
	 * @return the volume ID according to the point of view of the
	 *        SWIL agent, or <code>null</code> if the volume
	 *        has not been found.
	 * @throws RemoteException remote exception due to communication errors
	 */
	@Override
	public String getSimpleVolByPhysStor (char aAgentId,
			CommKeyClassId aPhysStorData)
	throws RemoteException
	{
		// Same delegation as above; null comes back unchanged when no simple volume matches.
		return SimpleVolumeMgr.getInstance ().getSimpleVolByPhysStor (
				aAgentId, aPhysStorData);
	}
}
