package com.talbenor;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.Site;

import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Holds utility methods for site related actions.
 *
 *
 */
public class SrSiteTestUtils
{
	
	/**
	 * <p>
	 * This method creates a new site.
	 * 
	 * @param aAlias
	 */
	public Site createSite(String aAlias)
	{
		try
		{
			// This waits for the server to finish creating the site before the lookup.
			SrTestUtils.getInstance().getSystemRoot().createSite(aAlias).get();
		}
		catch (RemoteException exp)
		{
			assert false : "Could not create a new site, because of the following error: " + exp;
			return null;
		}
		catch (IllegalValueException exp)
		{
			assert false : "Could not create a new site, because of the following error: " + exp;
			return null;
		}
		catch (InterruptedException exp)
		{
			assert false : "Could not create a new site, because of the following error: " + exp;
			return null;
		}
		catch (ExecutionException exp)
		{
			assert false : "Could not create a new site, because of the following error: " + exp;
			return null;
		}
		
		// The delay is fixed at 2000 ms. If the site is not listed yet, getSite returns null.
		try
		{
			// Give the server a few seconds before searching for the new site.
			Thread.sleep(2000);
		}
		catch (InterruptedException exp)
		{
			assert false : "The test was interrupted which searching for the site: " + exp;
		}
		
		// The interrupt above is only reported, and the lookup still runs.
		return getSite(aAlias);
	}
	
	/**
	 * <p>
	 * This method searches for a site which has the given alias and
	 * waits until its discovery has completed.
	 * 
	 * @param aAlias
	 */
	public Site getSite(String aAlias)
	{
		Site retVal = null;
		
		List<Site> allSites = SrTestUtils.getInstance().getAllSites();
		for (Site curSite : allSites)
		{
			try
			{
				// If several sites share the alias, the last one in the list is returned.
				if (curSite.getAlias().equals(aAlias))
				{
					retVal = curSite;
				}
			}
			catch (RemoteException exp)
			{
				assert false : "Could not get the alias for the site.";
			}
		}
		
		if (retVal == null)
		{
			return null;
		}
		
		try
		{
			// This polls every 100 ms with no upper bound. An interrupt is only logged, and the
			// polling continues.
			while (!retVal.isDiscoverCompleted())
			{
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException exp)
				{
					System.err.println("The getSite method with the parameters aAlias = " + aAlias + " was interrupted while waiting for cluster discovery to complete.");
				}
			}
		}
		catch (RemoteException exp)
		{
			// A remote failure stops the wait, and no site is returned because its discovery
			// may not be complete.
			System.err.println("A remote exception has occurred inside a server context.");
			return null;
		}
		
		return retVal;
	}
	
	/**
	 * <p>
	 * This method removes the given site.
	 * 
	 * @param aSite
	 */
	public void removeSite(Site aSite)
	{
		try
		{
			SrTestUtils.getInstance().getServerLogic().deleteElement(aSite.getCommKeyClassId()).get();
		}
		catch (RemoteException exp)
		{
			assert false : "Could not remove the site because of a remote error.";
		}
		catch (InterruptedException exp)
		{
			assert false : "Could not remove the site because the operation was interrupted.";
		}
		catch (ExecutionException exp)
		{
			assert false : "Could not remove the site because of the following error; " + exp;
		}

	}
}
