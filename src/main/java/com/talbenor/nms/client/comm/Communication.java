/*
 * Lazily created singleton that caches the client's RMI stubs to the server.
 * getUserManager(hostIp, port) must succeed first, because the system root and both alarm managers
 * are fetched from the cached UserManager. Each of those is cached on its first successful fetch
 * and reused until clearConnection empties every cached reference. Cluster, policy and storage
 * stubs are not cached; they are read again from the system root or the given cluster on every
 * call.
 */
package com.talbenor.nms.client.comm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.SrSocketFactory;
import com.talbenor.nms.server.alarm.AlarmMgr;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.VSwitchGroup;
import com.talbenor.nms.server.logic.acl.PolicyManager;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.user.UserManager;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;

public class Communication
{
  /**
   * Static but assigned only by initLogger, which each logging method calls before it can log.
   */
  private static SrLogger theLogger;
  private static Communication theInstance = null;


  private SystemRoot systemRootStub = null;

  private UserManager userManager = null;
  private AlarmMgr alarmMgr       = null;
  private AlarmMgr DrAlarmMgr       = null;

  private Communication()
  {
  }


  /**
   * Synchronized so concurrent first calls cannot create two instances; the cached stub fields
   * themselves are not guarded.
   */
  public synchronized static Communication getInstance()
  {
    if(theInstance == null)
    {
      theInstance = new Communication();
    }

    return theInstance;
  }

  public SystemRoot getSystemRootStub()
  {
        // A null result is not cached as a failure, so every call retries the fetch while the stub
        // is still null.
        if (systemRootStub == null)
        {
            try
            {
                setSystemRootStub();
            }
            catch(Exception e)
            {
                // Any failure, including one raised because no UserManager has been obtained yet,
                // is printed here, and the method returns null.
                e.printStackTrace();
            }
        }
        return systemRootStub;
  }

  private void initLogger()
  {
      theLogger = SrLogger.getLogger();
  }

    private void setSystemRootStub() throws Exception
    {
        initLogger();

        try
        {
            systemRootStub = userManager.getSystemRoot();
        }
        catch(RemoteException re)
        {
            theLogger.fatal(SrLogCategories.LEGACY, new Object[] {re.getMessage(), " in ", this.getClass(), "::getClusterStub()", re});
        }
    }

  /**
   * Raw list of Cluster stubs, gathered from the top-level groups of the system root.
   */
  public ArrayList getClusterStubs()
  {
    ArrayList res = new ArrayList();

    try
    {
        SystemRoot systemRoot = getSystemRootStub();
        // With no system root the result is an empty list, not null.
        if (systemRoot == null)
            return res;

        ArrayList groups = systemRoot.getVSwitchGroups();
        VSwitchGroup vswitchGroup;

        int n = groups.size();
        // The groups are walked from last to first, so the clusters come out in reverse group
        // order. For groups [A cluster, B site with clusters C1 and C2], the result is [C1, C2,
        // A]. Groups that are neither a Cluster nor a Site are skipped.
        while (n-- > 0)
        {
            vswitchGroup = (VSwitchGroup)groups.get(n);
            if (vswitchGroup instanceof Cluster)
                res.add(vswitchGroup);
            else if (vswitchGroup instanceof Site)
                res.addAll( ( (Site) vswitchGroup).getClusters());
        }
    }
    catch(RemoteException re)
    {
      // On a remote failure, whatever clusters were collected before it are still returned.
      theLogger.fatal(SrLogCategories.LEGACY, re, new Object[] {re.getMessage(), " in ", this.getClass(), "::getClusterStub()"});
    }

    return res;
  }

  /**
   * Returns null only when the remote call fails; a successful result is cached.
   */
  public AlarmMgr getAlarmManager()
  {
    initLogger();

    try
    {
        if(alarmMgr == null)
        {
            alarmMgr = userManager.getAlarmMgr();
        }

        return alarmMgr;
    }
    catch(RemoteException re)
    {
        theLogger.fatal(SrLogCategories.LEGACY, new Object[] {re.getMessage(), " in ", this.getClass(), "::getAlarmManager()", re});
    }

    return null;
  }
  public AlarmMgr getDrAlarmManager()
  {
      initLogger();

      try
      {
          if(DrAlarmMgr == null)
          {
              DrAlarmMgr = userManager.getDrAlarmMgr();
          }

          return DrAlarmMgr;
      }
      catch(RemoteException re)
      {
          theLogger.fatal(SrLogCategories.LEGACY, new Object[] {re.getMessage(), " in ", this.getClass(), "::getAlarmManager()", re});
      }

      return null;
  }



  /**
   * Returns only the cached reference, which is null until the overload below has succeeded or
   * after clearConnection.
   */
  public UserManager getUserManager()
  {
    return userManager;
  }

  public UserManager getUserManager(String hostIp, int port) throws RemoteException, NotBoundException
  {
    try
    {
      // Once a UserManager is cached, hostIp and port are ignored; clearConnection is needed
      // before connecting to a different server.
      if ( userManager == null )
      {
        Registry theRegistry = LocateRegistry.getRegistry(hostIp, port, new SrSocketFactory(hostIp));
        userManager = lookupForUserManager(theRegistry, "UserManager");
      }
      return userManager;
    } catch ( NotBoundException nbe )
    {
      System.err.println("Connection to host " + hostIp + " on port " + port + " was refused.");
      nbe.printStackTrace();
      // The cache stays null after a failure, so the next call repeats the registry lookup.
      throw nbe;
    } catch ( RemoteException re )
    {
      System.err.println("Connection to host " + hostIp + " on port " + port + " was refused.");
      re.printStackTrace();
      throw re;
    }

  }

    /**
     * try to lookup object of type UserManager with the passed object name in the 'registry'.
     * the lookup is repeated a few times, sleeping between attempts, since the object might be bound
     * a while later.
     */
    private UserManager lookupForUserManager(Registry registry, String serverObjectName) throws NotBoundException, RemoteException {
        // Four attempts, each followed by a 1000 ms sleep when the name is not yet bound. The
        // sleep also follows the last failure, so a name that never appears costs about 4000 ms
        // before the last NotBoundException is thrown.
        int[] retries = new int[] {1000,1000,1000,1000};
        NotBoundException exception = null;
        for (int i = 0; i < retries.length; i++) {
            try {
                // A RemoteException here is not retried and propagates straight to the caller.
                return (UserManager)registry.lookup(serverObjectName);
            } catch (NotBoundException e) {
                exception = e;
                try {
                    Thread.sleep(retries[i]);
                } catch (InterruptedException ie) {
                    // do nothing
                }
            }
        }
        throw exception;
    }


  public PolicyManager getPolicyManager(Object clusterStub)
  {
    initLogger();

    try
    {
        // The argument must be a Cluster stub, such as an element returned by getClusterStubs;
        // anything else fails the cast with ClassCastException.
        return ((Cluster)clusterStub).getPolicyManager();
    }
    catch(RemoteException re)
    {
      theLogger.fatal(SrLogCategories.LEGACY, new Object[] {re.getMessage(), " in ", this.getClass(), "::getPolicyManager()", re});
    }

    return null;
  }

  public Storage getStorageStub(Object clusterStub)
  {
    initLogger();

    try
    {
        // Same Cluster precondition as getPolicyManager; a remote failure is logged and yields
        // null.
        return ((Cluster)clusterStub).getStorage();
    }
    catch(RemoteException re)
    {
      theLogger.fatal(SrLogCategories.LEGACY, new Object[] {re.getMessage(), " in ", this.getClass(), "::getStorageStub()", re});
    }

    return null;
  }

  /**
   * After this call getUserManager(hostIp, port) performs a new registry lookup, and the other
   * getters refetch from the new UserManager.
   */
  public void clearConnection()
  {
    userManager = null;
    systemRootStub =  null;
    userManager = null;
    alarmMgr       = null;
    DrAlarmMgr	   = null;
  }
}
