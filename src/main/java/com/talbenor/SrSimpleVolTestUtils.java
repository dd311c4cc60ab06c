package com.talbenor;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.util.concurrent.ExecutionException;

/**
 * Holds utility methods for simple volume queries.
 *
 *
 */
public class SrSimpleVolTestUtils
{
	/**
	 * <p>
	 * This method calls the getPhysStorbySimpleVol API method and
	 * returns the return value it gets. If an error has occurred,
	 * an assertion is raised and a null value is returned.
	 * <p>
	 * Note - if the cluster or simple volume are null, an assertion
	 * is raised and null is returned.
	 * 
	 * @param aCluster
	 * @param aSimpleVol
	 */
	public CommKeyClassId getPhysStorBySimpleVol(ClusterImpl aCluster, String aSimpleVol)
	{
		// If assertions are disabled, null arguments return null without any message.
		if (aCluster == null || aSimpleVol == null)
		{
			assert false : "The given parameters shoule not be null. aCluster = " + aCluster + " aSimpleVol = " + aSimpleVol;
			return null;
		}
		
		CommKeyClassId retVal = null;
		
		try
		{
			// The query goes to the first SNMP agent index of the cluster's active vswitch. The
			// result is cast to CommKeyClassId, so any other result type throws
			// ClassCastException, which is not caught.
			retVal = SrTestUtils.getInstance().getServerLogic().getPhysStorBySimpleVol(aCluster.getActiveVswitch().getCommKeyClassId().getMyFirstSnmpAgentIndex(), aSimpleVol).get();
		}
		catch (RemoteException exp)
		{
			assert false : "The simple volume query could not be executed becasue of the following exception: " + exp;
		}
		catch (InterruptedException exp)
		{
			assert false : "The simple volume query could not be executed becasue of the following exception: " + exp;
		}
		catch (ExecutionException exp)
		{
			assert false : "The simple volume query could not be executed becasue of the following exception: " + exp;
		}
		
		// After any caught failure this stays null.
		return retVal;
	}
	
	/**
	 * <p>
	 * This method calls the getSimpleVolByPhysStor API method and
	 * returns the return value it gets. If an error has occurred,
	 * an assertion is raised and a null value is returned.
	 * <p>
	 * Note - if the cluster or phys stor are null, an assertion is
	 * raised and null is returned.
	 * 
	 * @param aCluster
	 * @param aPhysStor
	 */
	public String getSimpleVolByPhysStor(ClusterImpl aCluster, CommKeyClassId aPhysStor)
	{
		if (aCluster == null || aPhysStor == null)
		{
			assert false : "The given parameters shoule not be null. aCluster = " + aCluster + " aPhysStor = " + aPhysStor;
			return null;
		}
		
		String retVal = null;
		
		try
		{
			// This is addressed the same way as getPhysStorBySimpleVol. The result is cast to
			// String.
			retVal = SrTestUtils.getInstance().getServerLogic().getSimpleVolByPhysStor(aCluster.getActiveVswitch().getCommKeyClassId().getMyFirstSnmpAgentIndex(), aPhysStor).get();
		}
		catch (RemoteException exp)
		{
			assert false : "The simple volume query could not be executed because of the following exception: " + exp;
		}
		catch (InterruptedException exp)
		{
			assert false : "The simple volume query could not be executed because of the following exception: " + exp;
		}
		catch (ExecutionException exp)
		{
			assert false : "The simple volume query could not be executed because of the following exception: " + exp;
		}
		
		return retVal;
	}
}
