package com.talbenor.nms.server.logic.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.identity.CHAPCredentialsImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Holds remote iSCSI targets in insertion order. Additions are not checked for duplicates, so call
 * isNameExist before adding when names must be unique.
 */
public class RemoteTargetList
{
	private ArrayList<ISCSIRemoteTargetImpl> m_list = new ArrayList<ISCSIRemoteTargetImpl>();
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * @return size
	 */
	public int size()
	{
		return m_list.size();
	}
	
	public void addRemoteTarget(ISCSIRemoteTargetImpl aTarget)
	{
		m_list.add(aTarget);
	}
	
	public boolean removeRemoteTarget(ISCSIRemoteTarget aTarget)
	{
		 return m_list.remove(aTarget);
	}
	
	public void removeAll()
	{
		m_list.clear();
	}
	
	/**
	 * The array is sized to the list, so toArray fills it and returns it directly. An empty list
	 * gives a zero-length array.
	 */
	public ISCSIRemoteTarget [] getAll()
	{
		ISCSIRemoteTarget [] retArr = new ISCSIRemoteTarget[m_list.size()];
		
		return m_list.toArray(retArr);
	}
	
	/**
	 * Note - very inefficient! final implementation should move
	 *        to use maps. 
	 * @param alias
	 * @return remote target with given alias
	 * @throws RemoteException
	 */
	public ISCSIRemoteTarget getRemoteTargetByAlias(String alias) throws RemoteException
	{
		// Linear scan. If several targets match, the first added is returned. Returns null when
		// nothing matches.
		for (int i=0; i<m_list.size(); i++)
		{
			ISCSIRemoteTarget target = m_list.get(i);
			if (target.getAlias().equals(alias))
			{
				return target;				
			}
		}
		return null;
	}	
	
	/**
	 * Note - very inefficient! final implementation should move
	 *        to use maps. 
	 * @param name
	 * @return remote target with given name
	 */
	public ISCSIRemoteTargetImpl getRemoteTargetByName(String name)
	{
		for (int i=0; i<m_list.size(); i++)
		{
			ISCSIRemoteTargetImpl target = m_list.get(i);
			if (target.getName().equals(name))
			{
				return target;				
			}
		}
		return null;
	}	
	
	public boolean isNameExist(String name) 
	{
		for (int i=0; i<m_list.size(); i++)
		{
			ISCSIRemoteTargetImpl target = m_list.get(i);
			if (target.getName().equals(name))
			{
				return true;				
			}
		}
		return false;
	}
	
	/**
	 * Note - very inefficient! final implementation should move
	 *        to use maps. 
	 * @param credential
	 * @return remote target with given CHAP credential
	 * @throws RemoteException
	 */
	public ISCSIRemoteTarget getRemoteTargetByChapCredential(CHAPCredentialsImpl credential) throws RemoteException
	{
		// Matching is by equals against the device attached to the credential. That device must be
		// an ISCSIRemoteTarget or the cast throws. Returns null when the device is not in this
		// list.
		for (int i=0; i<m_list.size(); i++)
		{
			ISCSIRemoteTarget target = m_list.get(i);
			
			if (((ISCSIRemoteTarget) credential.getISCSIDevice()).equals(target))
			{
				return target;				
			}
		}
		return null;
	}	

	/**
	 * Calls synchronize on all the elements
	 * @return int a flag indicating what changes were 
	 * @throws RemoteException,IllegalValueException
	 */
	public synchronized int synchronize()
		throws RemoteException,IllegalValueException
	{
	    StringBuffer errMsg = new StringBuffer();
	    boolean errOccured = false;
	    
	    int retVal = 0;
		
		// A failing target does not stop the loop. Its message is collected and the remaining
		// targets are still synchronized. A RemoteException aborts at once.
		for (int i=0; i<m_list.size(); i++)
		{
		    ISCSIRemoteTarget target = m_list.get(i);
		    try {
		        int targetRetVal = target.synchronize();
		        // The combined flag is the highest value any target returned. An empty list gives
		        // 0.
		        if (targetRetVal > retVal) retVal = targetRetVal;
		    } catch (IllegalValueException ive) {
		        errMsg.append("\n");
		        errMsg.append(ive.getMessage());
		        errOccured = true;
			    theLogger.warn(SrLogCategories.LEGACY, ive, " when trying to synchronize ", target.getClassId(), " ", target);
		    }
		}
		
	    if (errOccured) {
	        // Thrown only after every target was tried, with one line per failure.
	        throw new IllegalValueException(errMsg.toString());
	    }
		
		return retVal;
	}


}
