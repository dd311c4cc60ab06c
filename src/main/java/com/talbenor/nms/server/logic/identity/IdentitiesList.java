/*
 * Keeps the server's identities in one table keyed either by alias or by alias joined with a
 * vswitch name, and offers lookup, rekeying, removal and cluster-wide synchronization over it. Any
 * lookup other than by exact key scans every entry and compares values with equals. A second map
 * separately tracks DR identities whose creation is pending, keyed by alias and holding the remote
 * initiator names each one is being created for. removeAll empties both maps together.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerImpl;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class IdentitiesList
{
	private Hashtable<String,IdentityImpl> list;

	public static final String TARGET_IDENTITY_DESCRIPTION = "#forTarget#";
	public static final String DEF_ALL_IDENTITY_ALIAS = "DEF_ALL";
	public static final String DR_DEF_ALL_IDENTITY_ALIAS = "DR_IDENTITY_ALL";
    /**
     * Pending DR identity alias mapped to its remote initiator names; names are removed one at a
     * time, and the alias entry is dropped once its list becomes empty.
     */
    private HashMap<String, ArrayList<String>> m_pendingDrIdentityCreate = new HashMap<String, ArrayList<String>>();


    private static SrLogger theLogger = SrLogger.getLogger();

	public IdentitiesList()
	{
		list = new Hashtable<String,IdentityImpl>();
	}

	public void addIdentity(IdentityImpl identity) throws RemoteException
	{
		list.put(identity.getAlias(),identity);
	}
	
	public void addIdentity(IdentityImpl identity,String vswitchName ) throws RemoteException
	{
		// The key is the alias followed directly by the vswitch name with no separator: alias
		// "id1" with vswitch "vs2" is stored under "id1vs2".
		String key = createIdentityKey( identity.getAlias(), vswitchName );
		
		list.put(key,identity);
	}
	
	private String createIdentityKey( String identityAlias, String vswitchName )
	{
		StringBuffer key = new StringBuffer();
		key.append( identityAlias );
		key.append( vswitchName );
		
		return key.toString();
	}

	/**
	 * A local initiator identity may sit under an alias-plus-vswitch key, so the table is scanned
	 * for the entry holding this identity; if several match, the last one enumerated wins, and
	 * with no match the plain alias is used.
	 */
	public IdentityImpl removeIdentity( IdentityImpl identity )
	{
		boolean isLocalInitiatorIdentity = identity.isOfLocalInitiator();
		String identityKey = identity.getAlias();
		
		if ( isLocalInitiatorIdentity )
		{
			Enumeration keys  = list.keys();
			while(keys.hasMoreElements())
			{
				String key = (String) keys.nextElement();
				if ( list.get( key ).equals( identity ) )
					identityKey = key;
			}
		}
		
		// The identity is cleared and unmapped only while fewer than two vswitches are connected
		// to it; otherwise the call leaves everything as it was and just returns the identity.
		if ( identity.getConnectedVSwitchCounter() < 2 )
		{
			identity.removeAllCredentials();
			identity.removeAllNames();
			list.remove( identityKey );
		}
		return identity;
	}

	/**
	 * Re-files the first entry holding this identity under its current alias, for use after the
	 * alias changes; nothing happens if the key already matches or the identity is absent.
	 */
	public void changeEntryKey( IdentityImpl identity ) throws RemoteException
	{
		Enumeration keys  = list.keys();
		while(keys.hasMoreElements())
		{
			String key = (String) keys.nextElement();
			if ( list.get( key ).equals( identity ) )
			{
				String alias = identity.getAlias();
				if ( !alias.equals( key ) )
				{
					list.remove( key );
					list.put( alias , identity );
				}
				break;
			}
		}
	}
	
	/**
	 * Unlike the alias-only overload, this moves the first matching entry even when the new key
	 * equals the old one; the remove and put then land on the same key.
	 */
	public void changeEntryKey( IdentityImpl identity, String vswitchName ) throws RemoteException
	{
		String newKey = createIdentityKey( identity.getAlias(), vswitchName );
		
		Enumeration keys  = list.keys();
		while(keys.hasMoreElements())
		{
			String key = (String) keys.nextElement();
			if ( list.get( key ).equals( identity ) )
			{
				list.remove( key );
				list.put( newKey , identity );
				break;
			}
		}
	}

	public void removeAll( )
	{
		list.clear();
		clearAllPendingCreatingDrIdentities();
	}
	
	/**
	 * Exact-key lookup, so identities stored under an alias-plus-vswitch key are not found by
	 * their bare alias; isAliasExist behaves the same way.
	 */
	public IdentityImpl getIdentityByAlias( String alias )
	{
		return list.get(alias);
	}

	public IdentityImpl getDRIdentityByRemoteInitiatorNames( ArrayList existedRemoteInitiatorNames ) throws RemoteException
	{
		Enumeration keys  = list.keys();
		while (keys.hasMoreElements())
		{
			String key = (String) keys.nextElement();
			IdentityImpl identity = list.get(key);
			
			// Because && binds tighter than ||, this matches a DR remote initiator, or an
			// unknown-purpose identity whose alias starts with the DR description name; either one
			// must also share a name with the given list.
			if ( (identity.isOfRemoteInitiatorDR() || identity.isPurposeUnknown() && identity.getAlias().startsWith( IdentityPurposeConstant.REMOTE_INITIATOR_DR.getDescriptionName() ) ) && identity.atLeastOneNameIncluded( existedRemoteInitiatorNames ) )
				return identity;
		}

		return null;
	}

	public boolean isAliasExist( String alias )
	{
		return list.containsKey( alias );
	}

	public Vector<IdentityImpl> getAllIdentities() throws RemoteException
	{
		Vector<IdentityImpl> identities = new Vector<IdentityImpl>();
		for (IdentityImpl identity : list.values())
        {
            // Filters on the alias here, whereas synchronize matches the same constant against the
            // description.
            if (!identity.getAlias().equals(TARGET_IDENTITY_DESCRIPTION))
            {
                identities.addElement(identity);
            }
        }
		return identities;
	}
	

	/**
	 * Skips local initiators, remote targets, local targets described as "#forTarget#", and the
	 * DEF_ALL alias. Each IllegalValueException is logged and collected so the remaining
	 * identities still sync, then all messages are rethrown together, each preceded by a newline.
	 * A RemoteException is not caught and ends the loop early. Returns false whenever it does not
	 * throw.
	 */
	public boolean synchronize() throws RemoteException, IllegalValueException
	{
		StringBuffer errMsg = new StringBuffer();
		boolean errOccured = false;
		for(Enumeration e = list.elements();e.hasMoreElements();)
		{
			Identity identity = (Identity) e.nextElement();
			try 
			{
				if(!((IdentityImpl)identity).isOfLocalInitiator() 
					&& 	!((IdentityImpl)identity).isOfRemoteTarget()	
						&& !(   ((IdentityImpl)identity).isOfLocalTarget()  && 
								( ((IdentityImpl)identity).getDescription().equals( TARGET_IDENTITY_DESCRIPTION ) ) )
									&& !identity.getAlias().equals(DEF_ALL_IDENTITY_ALIAS)
							)
				{
					identity.synchronize();
				}
			} 
			catch (IllegalValueException ive) 
			{
				errMsg.append( "\n" );
				errMsg.append( ive.getMessage() );
				errOccured = true;
				theLogger.warn(SrLogCategories.LEGACY, ive.getMessage(), " when trying to synchronize ", identity.getClassId(), " ", identity);
			}
		}

		if(errOccured)
		{
			throw new IllegalValueException( errMsg.toString() );
		}

		return false;
	}

	
	/**
	 * Returns the first identity in enumeration order that uses the given RADIUS server, or null
	 * if none does.
	 */
	public IdentityImpl getIdentityUsingRADIUS( RadiusServerImpl radSrv )
	{
		Enumeration e = list.keys();
		while (e.hasMoreElements())
		{
			IdentityImpl identity = list.get(e.nextElement());
			if ( identity.isRADIUSServerInUse( radSrv ) )
			{
				return identity;
			}
		}
		return null;
	}

	
	/**
	 * Removes one pending name; when it was the alias's last one, the alias entry is dropped too.
	 */
	public void removeDrIdentityPendingCreateForInitiatorNames(String identityAlias, String identityName)
    {
	    ArrayList nameOfIdentityAlias = m_pendingDrIdentityCreate.get(identityAlias);
	    if(nameOfIdentityAlias != null && nameOfIdentityAlias.contains(identityName))
	    {
	        nameOfIdentityAlias.remove(identityName);
	        if(nameOfIdentityAlias.size() == 0)
	        {
	            Object ret = m_pendingDrIdentityCreate.remove(identityAlias);
	            if(ret == null)
	            {
	    	        theLogger.warn(SrLogCategories.LEGACY, "Couldn't remove pending created dr identity: ", identityAlias);
	            }
	        }
	    }
    }

    public void addDrIdentityPendingCreateForInitiatorNames(String identityAlias,ArrayList<String> existedRemoteInitiatorNames)
    {
        // Stores the caller's list itself, so later removals shrink that same list; an earlier
        // entry for the alias is replaced.
        m_pendingDrIdentityCreate.put(identityAlias, existedRemoteInitiatorNames);
    }
    
    /**
     * True when any pending entry contains every given name; an empty argument list matches any
     * existing entry.
     */
    public boolean isDrIdentityOnPendingCreateForInitiatorNames(ArrayList existedRemoteInitiatorNames)
    {
        Set keys = m_pendingDrIdentityCreate.keySet();
        Iterator i = keys.iterator();
        while(i.hasNext())
        {
            String currentKey = (String)i.next();
            ArrayList<String> identityNames = m_pendingDrIdentityCreate.get(currentKey);
            if(identityNames.containsAll(existedRemoteInitiatorNames))
            {
                return true;
            }
        }
        return false;
    }

    private void clearAllPendingCreatingDrIdentities()
    {
       m_pendingDrIdentityCreate.clear();
    }
}
