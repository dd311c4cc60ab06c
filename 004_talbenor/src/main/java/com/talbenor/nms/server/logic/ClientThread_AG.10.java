package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;

/**
 * Abstract server facade in which every remote entry point only queues a task on myAO and returns
 * at once. Subclasses do the work in the matching double-underscore hooks, which run when myAO
 * executes the task, not on the calling thread.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade
{
  /**
   * Must be assigned before any entry point is called. Every task constructor calls
   * myAO.getAndIncrementNextTaskIndex(), so a null value fails the remote call with a
   * NullPointerException before anything is queued.
   */
  protected SrActiveObject myAO;
  
    /**
     * Carries the rediscover arguments from the calling thread to the point where myAO runs the
     * task.
     */
    private class RediscoverTask_160 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      RediscoverTask_160(CommKeyClassId aObject)
      {
        // The label string and the task index are both fixed here, on the caller's thread at
        // submit time, not when the task runs. String concatenation turns a null aObject into the
        // text "null", so building the label never fails on null.
        super("RediscoverTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        // This void hook gets the control future itself and must complete it. Nothing here sets
        // aCtrlFuture, so a hook that returns without completing it leaves the caller's future
        // pending.
        __rediscover(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> rediscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    // The caller receives the exported result of submit rather than the outcome. A RemoteException
    // here reflects the remote call, not the discovery work.
    return myAO.submit(
      new RediscoverFinishedTask_161(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Because the return type is Void, the only value a normal return can deliver is null. Failure
     * can only be signalled by throwing.
     */
    protected abstract Void __rediscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    /**
     * Carries two futures, one to update and one from the logic layer, into the hook unchanged.
     * Which one completes which is left to the subclass.
     */
    private class RediscoverFinishedTask_161 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      RediscoverFinishedTask_161(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("RediscoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        // The set is reached only if the hook returns normally. If it throws, the exception leaves
        // execute and aCtrlFuture is not set on this path.
        aCtrlFuture.set(__rediscoverFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> manualDiscover(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit(
      new ManualDiscoverTask_162(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the rediscover hook: the implementation owns completion of aCtrlFuture.
     */
    protected abstract void  __manualDiscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class ManualDiscoverTask_162 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      ManualDiscoverTask_162(CommKeyClassId aObject)
      {
        super("ManualDiscoverTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __manualDiscover(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> manualDiscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new ManualDiscoverFinishedTask_163(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks: a null result is delivered through aCtrlFuture by
     * the task, or an exception is thrown.
     */
    protected abstract Void __manualDiscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class ManualDiscoverFinishedTask_163 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      ManualDiscoverFinishedTask_163(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("ManualDiscoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        // Completes the control future with the hook's return value, which is always null for
        // Void.
        aCtrlFuture.set(__manualDiscoverFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> reset(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit(
      new ResetTask_164(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the other void hooks: the implementation must complete aCtrlFuture itself.
     */
    protected abstract void  __reset(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class ResetTask_164 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      ResetTask_164(CommKeyClassId aObject)
      {
        super("ResetTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __reset(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> resetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new ResetFinishedTask_165(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks.
     */
    protected abstract Void __resetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class ResetFinishedTask_165 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      ResetFinishedTask_165(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("ResetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__resetFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> shutdown(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit(
      new ShutdownTask_166(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the other void hooks: the implementation must complete aCtrlFuture itself.
     */
    protected abstract void  __shutdown(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class ShutdownTask_166 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      ShutdownTask_166(CommKeyClassId aObject)
      {
        super("ShutdownTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __shutdown(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> shutdownFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new ShutdownFinishedTask_167(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks.
     */
    protected abstract Void __shutdownFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class ShutdownFinishedTask_167 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      ShutdownFinishedTask_167(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("ShutdownFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__shutdownFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> wakeOnLAN(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit(
      new WakeOnLANTask_168(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the other void hooks: the implementation must complete aCtrlFuture itself.
     */
    protected abstract void  __wakeOnLAN(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class WakeOnLANTask_168 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      WakeOnLANTask_168(CommKeyClassId aObject)
      {
        super("WakeOnLANTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __wakeOnLAN(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> wakeOnLANFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new WakeOnLANFinishedTask_169(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks.
     */
    protected abstract Void __wakeOnLANFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class WakeOnLANFinishedTask_169 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      WakeOnLANFinishedTask_169(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("WakeOnLANFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__wakeOnLANFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> createIPTableRow(CommKeyClassId aObject, String aIP, String aMask, String aActivity, String aInterfaceName) throws RemoteException
  {
    // The four strings are passed through without any check or parsing. Format and null handling
    // of the IP, mask, activity and interface name belong to the hook.
    return myAO.submit(
      new CreateIPTableRowTask_170(aObject, aIP, aMask, aActivity, aInterfaceName)
    ).exportMe();
  }
    /**
     * Arguments arrive in the same order they were given to createIPTableRow. Keep the order
     * identical in the task fields and the call in execute.
     */
    protected abstract void  __createIPTableRow(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,  String aIP,  String aMask,  String aActivity,  String aInterfaceName) throws Exception;
    
    private class CreateIPTableRowTask_170 extends SrTask<Void>
    {
      private CommKeyClassId myObject;private String myIP;private String myMask;private String myActivity;private String myInterfaceName;
      
      CreateIPTableRowTask_170(CommKeyClassId aObject, String aIP, String aMask, String aActivity, String aInterfaceName)
      {
        // Each argument is appended to the label. A null string shows as "null", so the label can
        // be built for any input.
        super("CreateIPTableRowTask: CommKeyClassId Object = " + aObject + "; String IP = " + aIP + "; String Mask = " + aMask + "; String Activity = " + aActivity + "; String InterfaceName = " + aInterfaceName + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject; myIP = aIP; myMask = aMask; myActivity = aActivity; myInterfaceName = aInterfaceName;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __createIPTableRow(aCtrlFuture,myObject,myIP,myMask,myActivity,myInterfaceName);
      }
    }

  @Override
  public IFuture<Void> createIPTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new CreateIPTableRowFinishedTask_171(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    protected abstract Void __createIPTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class CreateIPTableRowFinishedTask_171 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      CreateIPTableRowFinishedTask_171(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("CreateIPTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__createIPTableRowFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> createIPRouteTableRow(CommKeyClassId aObject, String aDestIP, String aDestMask, String aGateway, String aInterfaceName) throws RemoteException
  {
    // As with createIPTableRow, destination, mask, gateway and interface name are queued
    // unchecked.
    return myAO.submit(
      new CreateIPRouteTableRowTask_172(aObject, aDestIP, aDestMask, aGateway, aInterfaceName)
    ).exportMe();
  }
    /**
     * The argument order must match createIPRouteTableRow exactly. Four adjacent String parameters
     * would not be caught by the compiler if two were swapped.
     */
    protected abstract void  __createIPRouteTableRow(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,  String aDestIP,  String aDestMask,  String aGateway,  String aInterfaceName) throws Exception;
    
    private class CreateIPRouteTableRowTask_172 extends SrTask<Void>
    {
      private CommKeyClassId myObject;private String myDestIP;private String myDestMask;private String myGateway;private String myInterfaceName;
      
      CreateIPRouteTableRowTask_172(CommKeyClassId aObject, String aDestIP, String aDestMask, String aGateway, String aInterfaceName)
      {
        super("CreateIPRouteTableRowTask: CommKeyClassId Object = " + aObject + "; String DestIP = " + aDestIP + "; String DestMask = " + aDestMask + "; String Gateway = " + aGateway + "; String InterfaceName = " + aInterfaceName + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject; myDestIP = aDestIP; myDestMask = aDestMask; myGateway = aGateway; myInterfaceName = aInterfaceName;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __createIPRouteTableRow(aCtrlFuture,myObject,myDestIP,myDestMask,myGateway,myInterfaceName);
      }
    }

  @Override
  public IFuture<Void> createIPRouteTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new CreateIPRouteTableRowFinishedTask_173(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    protected abstract Void __createIPRouteTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class CreateIPRouteTableRowFinishedTask_173 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      CreateIPRouteTableRowFinishedTask_173(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("CreateIPRouteTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__createIPRouteTableRowFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> createPortalTableRow(CommKeyClassId aObject, String aIP, int aPort) throws RemoteException
  {
    // aPort is queued as given. No range check happens here, so negative or out-of-range values
    // reach the hook.
    return myAO.submit(
      new CreatePortalTableRowTask_174(aObject, aIP, aPort)
    ).exportMe();
  }
    /**
     * Same ownership rule as the other void hooks. aPort is a primitive copied into the task, so
     * later changes by the caller cannot affect it.
     */
    protected abstract void  __createPortalTableRow(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,  String aIP,  int aPort) throws Exception;
    
    private class CreatePortalTableRowTask_174 extends SrTask<Void>
    {
      private CommKeyClassId myObject;private String myIP;private int myPort;
      
      CreatePortalTableRowTask_174(CommKeyClassId aObject, String aIP, int aPort)
      {
        // The int is appended as its decimal text. For example, a port of 3260 yields "int Port =
        // 3260" in the label.
        super("CreatePortalTableRowTask: CommKeyClassId Object = " + aObject + "; String IP = " + aIP + "; int Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject; myIP = aIP; myPort = aPort;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __createPortalTableRow(aCtrlFuture,myObject,myIP,myPort);
      }
    }

  @Override
  public IFuture<Void> createPortalTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new CreatePortalTableRowFinishedTask_175(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    protected abstract Void __createPortalTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class CreatePortalTableRowFinishedTask_175 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      CreatePortalTableRowFinishedTask_175(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("CreatePortalTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__createPortalTableRowFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> refreshRemoteDiscoveryPortalsTable(CommKeyClassId aObject) throws RemoteException
  {
    // Like every other entry point, this returns once the task is queued. The table refresh
    // happens later when myAO runs the task.
    return myAO.submit(
      new RefreshRemoteDiscoveryPortalsTableTask_176(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the other void hooks: the implementation must complete aCtrlFuture itself.
     */
    protected abstract void  __refreshRemoteDiscoveryPortalsTable(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class RefreshRemoteDiscoveryPortalsTableTask_176 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      RefreshRemoteDiscoveryPortalsTableTask_176(CommKeyClassId aObject)
      {
        super("RefreshRemoteDiscoveryPortalsTableTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __refreshRemoteDiscoveryPortalsTable(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> refreshRemoteDiscoveryPortalsTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new RefreshRemoteDiscoveryPortalsTableFinishedTask_177(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks.
     */
    protected abstract Void __refreshRemoteDiscoveryPortalsTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class RefreshRemoteDiscoveryPortalsTableFinishedTask_177 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      RefreshRemoteDiscoveryPortalsTableFinishedTask_177(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("RefreshRemoteDiscoveryPortalsTableFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__refreshRemoteDiscoveryPortalsTableFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

}
