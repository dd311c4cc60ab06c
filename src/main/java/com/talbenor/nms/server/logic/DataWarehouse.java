/*
 * Keeps three in-memory lookup tables for the server's logic layer: logic objects keyed by
 * CommKeyClassId, and remote objects and alarm implementations keyed by string hash key. Each
 * table is a plain HashMap guarded by synchronizing on the map itself, so every read or removal
 * takes that map's own lock. Lookups return null for an absent key and throw
 * IllegalArgumentException for a null key.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the logic objects, remote objects and alarms of the server,
 * keyed by their comm key class id or hash key.
 */
public class DataWarehouse 
{
    /**
     * A shared instance created at class load. The constructor is public, so a separately built
     * DataWarehouse has its own empty maps that are not seen through getInstance().
     */
    private static DataWarehouse theInstance = new DataWarehouse();

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Holds a map from the comm key class id of the logic object impl to the
     * logic object impl itself.
     */
    private Map<CommKeyClassId, LogicObjectImpl> myCKCIToLogicObjectImplMap;

    /**
     * Holds a map from the hash key to the remote object. 
     */
    private Map<String,RemoteObject> myHashkeyToRemoteObjectMap;

    private Map<String, AlarmImpl> myHashkeyToAlarmImplMap = new HashMap<String, AlarmImpl> (); 

    public static DataWarehouse getInstance()
    {
        return theInstance;
    }

    public DataWarehouse()
    {
        myCKCIToLogicObjectImplMap = new HashMap<CommKeyClassId, LogicObjectImpl>();
        myHashkeyToRemoteObjectMap = new HashMap<String,RemoteObject>();
    }

    public void addAlarm(String aHashkey, AlarmImpl aAlarm)
    {

    }

    /**
     * Removes the key from both the alarm map and the remote-object map, since an alarm's hash key
     * is used in each. The two removals take separate locks, so another thread may briefly find
     * the key in one map but not in the other.
     */
    public void removeAlarm(String aHashkey)
    {
        if ( aHashkey == null )
        {
            throw new IllegalArgumentException ( "The given parameters should not be null." +
                    " aHashkey = " + aHashkey );
        }

        synchronized ( myHashkeyToAlarmImplMap)
        {
            myHashkeyToAlarmImplMap.remove( aHashkey );
        }
        synchronized( myHashkeyToRemoteObjectMap)
        {
            myHashkeyToRemoteObjectMap.remove( aHashkey );
        }
    }

    public void removeAlarms(Iterable<Alarm> aAlarms)
    {
        if ( aAlarms == null )
        {
            throw new IllegalArgumentException ( "The given alarms should not be null." ); 
        }

        // A RemoteException from hashKey() is logged and the loop moves on, so one failing alarm
        // does not stop the rest from being removed. A null element would instead throw out of the
        // loop.
        for( Alarm curAlarm : aAlarms  )
        {
            try
            {
                removeAlarm( curAlarm.hashKey() );
            }
            catch ( RemoteException exp )
            {
                theLogger.error( SrLogCategories.EXCEPTION, exp,
                        "A remote exception has occured inside a server context." );
            }
        }
    }

    public AlarmImpl getAlarm(String aHashkey)
    {
        if ( aHashkey == null )
        {
            throw new IllegalArgumentException ( "The given paramaters should not be null." +
                    " aHashkey = " + aHashkey );
        }
        
        synchronized( myHashkeyToAlarmImplMap )
        {
            return myHashkeyToAlarmImplMap.get(aHashkey);
        }
    }

    public RemoteObject getRemoteObject(String aHashkey) {
        if ( aHashkey == null )
        {
            throw new IllegalArgumentException ( "The given paramaters should not be null." +
                    " aHashkey = " + aHashkey );
        }

        synchronized(myHashkeyToRemoteObjectMap)
        {
            return myHashkeyToRemoteObjectMap.get(aHashkey);
        }
    }

    public LogicObjectImpl getLogicObject(CommKeyClassId aCKCI)
    {
        if ( aCKCI == null )
        {
            throw new IllegalArgumentException ( "The given paramaters should not be null." +
                    " aHashkey = " + aCKCI );
        }

        synchronized(myCKCIToLogicObjectImplMap)
        {
            return myCKCIToLogicObjectImplMap.get(aCKCI);
        }
    }
  
}
