package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

/**
 * Base for the logic manager whose public calls never run the work on the caller's thread. Each
 * call packs its arguments into an SrTask, submits it to myAO and returns that task's future at
 * once. Subclasses supply the real work in the matching double-underscore methods, which run when
 * myAO executes the task.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener{

	/**
	 * Must be set before any public method here is called. Every task constructor reads an index
	 * from it and every call submits to it, so a null value fails with NullPointerException on the
	 * caller's thread.
	 */
	protected SrActiveObject myAO;

  /**
   * Arguments are stored as references at submit time. Later changes to a mutable argument can
   * still show up when the task runs.
   */
  private class WakeOnLANTask_151 extends SrTask<Void> {
    private CommKeyClassId myObject;

    WakeOnLANTask_151(CommKeyClassId object) {
      // The task name is built from each argument's toString, and a null argument prints as
      // "null". The index is taken in the constructor, on the caller's thread, so indexes follow
      // construction order.
      super("WakeOnLANTask: CommKeyClassId Object = " + object + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	// Unlike the Finished tasks, execute passes ctrlFuture down instead of setting a result.
    	// The implementation decides when and how that future is completed.
    	__wakeOnLAN(ctrlFuture, myObject);
    }
  }
  /**
   * Runs on myAO. It receives the task's own future and must see that it gets completed; nothing
   * in execute does so.
   */
  protected abstract void __wakeOnLAN(final SrFuture<Void> ctrlFuture, CommKeyClassId object) throws Exception;
  
  
  /**
   * Completion step paired with wakeOnLAN. It runs as a separate task on myAO so the handling of
   * fromLogicFuture and futureToUpdate is serialized with other work there.
   */
  public SrFuture<Void> wakeOnLANFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new WakeOnLANFinishedTask_152(futureToUpdate,fromLogicFuture));
  }
  private class WakeOnLANFinishedTask_152 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    WakeOnLANFinishedTask_152(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("WakeOnLANFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	// The value returned by __wakeOnLANFinished, normally null for Void, becomes the result of
    	// the submitted future. An exception thrown there leaves execute before set is reached.
    	ctrlFuture.set(__wakeOnLANFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  /**
   * Runs on myAO with both futures as given. Unlike the plain request methods, it returns its
   * result instead of receiving ctrlFuture.
   */
  protected abstract Void __wakeOnLANFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;


  /**
   * Strings are handed to the implementation unchanged. No format, null or empty check happens at
   * this level.
   */
  public SrFuture<Void> createIPTableRow(final CommKeyClassId object, final String ip, final String mask, final String activity, final String interfaceName) {
	  return myAO.submit(new CreateIPTableRowTask_153(object,ip,mask,activity,interfaceName));
  }
  private class CreateIPTableRowTask_153 extends SrTask<Void> {
    private CommKeyClassId myObject;
    private String myIP;
    private String myMask;
    private String myActivity;
    private String myInterfaceName;

    CreateIPTableRowTask_153(CommKeyClassId object, String ip, String mask, String activity, String interfaceName) {
      super("CreateIPTableRowTask: CommKeyClassId Object = " + object + "; String IP = " + ip + "; String Mask = " + mask + "; String Activity = " + activity + "; String InterfaceName = " + interfaceName + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
      myIP = ip;
      myMask = mask;
      myActivity = activity;
      myInterfaceName = interfaceName;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	__createIPTableRow(ctrlFuture, myObject,myIP,myMask,myActivity,myInterfaceName);
    }
  }
  /**
   * Same contract as __wakeOnLAN. The implementation owns completion of ctrlFuture.
   */
  protected abstract void __createIPTableRow(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String ip, String mask, String activity, String interfaceName) throws Exception;
  

  /**
   * Follows the Finished pattern: a separate task on myAO, whose result is whatever
   * __createIPTableRowFinished returns.
   */
  public SrFuture<Void> createIPTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new CreateIPTableRowFinishedTask_154(futureToUpdate,fromLogicFuture));
  }
  private class CreateIPTableRowFinishedTask_154 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    CreateIPTableRowFinishedTask_154(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("CreateIPTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	ctrlFuture.set(__createIPTableRowFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  protected abstract Void __createIPTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;
 
  
  /**
   * Arguments are passed through in the order destIP, destMask, gateway, interfaceName. Swapping
   * two String arguments still compiles, so call sites must keep this order.
   */
  public SrFuture<Void> createIPRouteTableRow(final CommKeyClassId object, final String destIP, final String destMask, final String gateway, final String interfaceName) {
	  return myAO.submit(new CreateIPRouteTableRowTask_155(object,destIP,destMask,gateway,interfaceName));
  }
  private class CreateIPRouteTableRowTask_155 extends SrTask<Void> {
    private CommKeyClassId myObject;
    private String myDestIP;
    private String myDestMask;
    private String myGateway;
    private String myInterfaceName;

    CreateIPRouteTableRowTask_155(CommKeyClassId object, String destIP, String destMask, String gateway, String interfaceName) {
      super("CreateIPRouteTableRowTask: CommKeyClassId Object = " + object + "; String DestIP = " + destIP + "; String DestMask = " + destMask + "; String Gateway = " + gateway + "; String InterfaceName = " + interfaceName + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
      myDestIP = destIP;
      myDestMask = destMask;
      myGateway = gateway;
      myInterfaceName = interfaceName;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	__createIPRouteTableRow(ctrlFuture,myObject,myDestIP,myDestMask,myGateway,myInterfaceName);
    }
  }
  protected abstract void __createIPRouteTableRow(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String destIP, String destMask, String gateway, String interfaceName) throws Exception;

  
  public SrFuture<Void> createIPRouteTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new CreateIPRouteTableRowFinishedTask_156(futureToUpdate,fromLogicFuture));
  }
  private class CreateIPRouteTableRowFinishedTask_156 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    CreateIPRouteTableRowFinishedTask_156(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("CreateIPRouteTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	ctrlFuture.set(__createIPRouteTableRowFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  protected abstract Void __createIPRouteTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;

  
  /**
   * The port is a plain int with no range check here. For example, -1 or 70000 reaches
   * __createPortalTableRow as given.
   */
  public SrFuture<Void> createPortalTableRow(final CommKeyClassId object, final String ip, final int port) {
	  return myAO.submit(new CreatePortalTableRowTask_157(object,ip,port));
  }
  private class CreatePortalTableRowTask_157 extends SrTask<Void> {
    private CommKeyClassId myObject;
    private String myIP;
    private int myPort;

    CreatePortalTableRowTask_157(CommKeyClassId object, String ip, int port) {
      super("CreatePortalTableRowTask: CommKeyClassId Object = " + object + "; String IP = " + ip + "; int Port = " + port + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
      myIP = ip;
      myPort = port;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	__createPortalTableRow(ctrlFuture, myObject,myIP,myPort);
    }
  }
  protected abstract void __createPortalTableRow(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String ip, int port) throws Exception;


  public SrFuture<Void> createPortalTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new CreatePortalTableRowFinishedTask_158(futureToUpdate,fromLogicFuture));
  }
  private class CreatePortalTableRowFinishedTask_158 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    CreatePortalTableRowFinishedTask_158(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("CreatePortalTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	ctrlFuture.set(__createPortalTableRowFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  protected abstract Void __createPortalTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;

  // ----------------------------------------------------------
  // ***** Remote Discovery methods *****
  // ----------------------------------------------------------  

 
  public SrFuture<Void> refreshRemoteDiscoveryPortalsTable(final CommKeyClassId object) {
	  // The task only carries the key; what is refreshed and when the future completes is decided
	  // by the implementation.
	  return myAO.submit(new RefreshRemoteDiscoveryPortalsTableTask_159(object));
  }
  private class RefreshRemoteDiscoveryPortalsTableTask_159 extends SrTask<Void> {
    private CommKeyClassId myObject;

    RefreshRemoteDiscoveryPortalsTableTask_159(CommKeyClassId object) {
      super("RefreshRemoteDiscoveryPortalsTableTask: CommKeyClassId Object = " + object + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	__refreshRemoteDiscoveryPortalsTable(ctrlFuture, myObject);
    }
  }
  protected abstract void __refreshRemoteDiscoveryPortalsTable(final SrFuture<Void> ctrlFuture, CommKeyClassId object) throws Exception;


  public SrFuture<Void> refreshRemoteDiscoveryPortalsTableFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new RefreshRemoteDiscoveryPortalsTableFinishedTask_160(futureToUpdate,fromLogicFuture));
  }
  private class RefreshRemoteDiscoveryPortalsTableFinishedTask_160 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    RefreshRemoteDiscoveryPortalsTableFinishedTask_160(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("RefreshRemoteDiscoveryPortalsTableFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	ctrlFuture.set(__refreshRemoteDiscoveryPortalsTableFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  protected abstract Void __refreshRemoteDiscoveryPortalsTableFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;
  
  
  // ----------------------------------------------------------
  // ***** VSwitch methods *****
  // ---------------------------------------------------------- 
  
    
    
	  public SrFuture<Void> addVSwitch(final CommKeyClassId object,final String ipAddr, final String mask, final int snmpPort, final int trapPort, final String readCommunity, final String writeCommunity, final long timeout, final int numOfRetries, final SnmpVersion snmpVer) {
		  // Ten arguments are passed positionally and several share a type. For example, snmpPort
		  // and trapPort are both int and the two communities are both String, so a swapped pair
		  // still compiles.
		  return myAO.submit(new AddVSwitchTask_161(object,ipAddr,mask, snmpPort, trapPort, readCommunity, writeCommunity, timeout, numOfRetries, snmpVer));
	  }
	  private class AddVSwitchTask_161 extends SrTask<Void> {
	    private CommKeyClassId myObject;
	    private String myIpAddr;
	    private String myMask;
      	private int mySnmpPort;
      	private int myTrapPort;
      	private String myReadCommunity;
      	private String myWriteCommunity; 
      	private long myTimeout;
      	private int myNumOfRetries;
      	private SnmpVersion mySnmpVer;
	
	    AddVSwitchTask_161(CommKeyClassId object,String ip, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, long timeout, int numOfRetries, SnmpVersion snmpVer) {
	      // The name lists every argument, so both community strings appear in the task name text.
	      super("AddVSwitchTask: CommKeyClassId Object = " + object + "; String IpAddr = " + ip + "; String Mask = " + mask + "; int SnmpPort = " + snmpPort + "; int TrapPort = " + trapPort + "; String ReadCommunity = " + readCommunity + "; String WriteCommunity = " + writeCommunity + "; long Timeout = " + timeout + "; int NumOfRetries = " + numOfRetries + "; SnmpVersion SnmpVer = " + snmpVer + "",myAO.getAndIncrementNextTaskIndex());
	      myObject = object;
	      myIpAddr = ip;
	      myMask = mask;
	      mySnmpPort = snmpPort;
	      myTrapPort = trapPort;
	      myReadCommunity = readCommunity;
	      myWriteCommunity = writeCommunity;
	      myTimeout = timeout;
	      myNumOfRetries = numOfRetries;
	      mySnmpVer = snmpVer;
	    }
	
	    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
	    	// Argument order must match __addVSwitch exactly. The task fields are forwarded
	    	// without change, including timeout and numOfRetries.
	    	__addVSwitch(ctrlFuture,myObject,myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
	    }
	  }
	  /**
	   * timeout is a long and numOfRetries an int. Neither is checked here, so zero or negative
	   * values reach the implementation unchanged.
	   */
	  protected abstract void __addVSwitch(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String ipAddr, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, long timeout, int numOfRetries, SnmpVersion snmpVer) throws Exception;
	
	  public SrFuture<Void> addVSwitchFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
		  return myAO.submit(new AddVSwitchFinishedTask_162(futureToUpdate,fromLogicFuture));
	  }
	  private class AddVSwitchFinishedTask_162 extends SrTask<Void> {
	    private SrFuture<Void> myFutureToUpdate;
	    private SrFuture<Void> myFromLogicFuture;
	
	    AddVSwitchFinishedTask_162(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	      super("AddVSwitchFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "",myAO.getAndIncrementNextTaskIndex());
	      myFutureToUpdate = futureToUpdate;
	      myFromLogicFuture = fromLogicFuture;
	    }
	
	    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
	    	ctrlFuture.set(__addVSwitchFinished(myFutureToUpdate, myFromLogicFuture));
	    }
	  }
	  protected abstract Void __addVSwitchFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;	  
	
	    
	  /**
	   * This is the only call here with a Boolean result. The caller gets the future immediately
	   * and the answer once the task has run on myAO.
	   */
	  public SrFuture<Boolean> isDiscoverCompleted(final CommKeyClassId object) {
		  return myAO.submit(new IsDiscoverCompletedTask_163(object));
	  }
	  private class IsDiscoverCompletedTask_163 extends SrTask<Boolean> {
	    private CommKeyClassId myObject;
	
	    IsDiscoverCompletedTask_163(CommKeyClassId object) {
	      super("IsDiscoverCompletedTask: CommKeyClassId Object = " + object + "", myAO.getAndIncrementNextTaskIndex());
	      myObject = object;
	    }
	
	    protected void execute(SrFuture<Boolean> ctrlFuture) throws Exception {
	    	// The returned Boolean is set as is. A null return gives a future whose value is null
	    	// rather than true or false.
	    	ctrlFuture.set(__isDiscoverCompleted(myObject));
	    }
	  }
	  /**
	   * Unlike the void request methods, this returns its answer directly and does not receive
	   * ctrlFuture.
	   */
	  protected abstract Boolean __isDiscoverCompleted(CommKeyClassId object) throws Exception;
	  
	  // VSwitch Cluster Methods - Start 
	  
	  public SrFuture<Void> addClusterVSwitch(final CommKeyClassId object,final String ipAddr, final String mask, final int snmpPort, final int trapPort, final String readCommunity, final String writeCommunity, final long timeout, final int numOfRetries, final SnmpVersion snmpVer) {
		  // Same argument list and order as addVSwitch. Only the task type and the abstract method
		  // called differ.
		  return myAO.submit(new AddClusterVSwitchTask_164(object,ipAddr,mask, snmpPort, trapPort, readCommunity, writeCommunity, timeout, numOfRetries, snmpVer));
	  }
	  private class AddClusterVSwitchTask_164 extends SrTask<Void> {
	    private CommKeyClassId myObject;
	    private String myIpAddr;
	    private String myMask;
      	private int mySnmpPort;
      	private int myTrapPort;
      	private String myReadCommunity;
      	private String myWriteCommunity; 
      	private long myTimeout;
      	private int myNumOfRetries;
      	private SnmpVersion mySnmpVer;
	
	    AddClusterVSwitchTask_164(CommKeyClassId object,String ip, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, long timeout, int numOfRetries, SnmpVersion snmpVer) {
	      super("AddClusterVSwitchTask: CommKeyClassId Object = " + object + "; String IpAddr = " + ip + "; String Mask = " + mask + "; int SnmpPort = " + snmpPort + "; int TrapPort = " + trapPort + "; String ReadCommunity = " + readCommunity + "; String WriteCommunity = " + writeCommunity + "; long Timeout = " + timeout + "; int NumOfRetries = " + numOfRetries + "; SnmpVersion SnmpVer = " + snmpVer + "",myAO.getAndIncrementNextTaskIndex());
	      myObject = object;
	      myIpAddr = ip;
	      myMask = mask;
	      mySnmpPort = snmpPort;
	      myTrapPort = trapPort;
	      myReadCommunity = readCommunity;
	      myWriteCommunity = writeCommunity;
	      myTimeout = timeout;
	      myNumOfRetries = numOfRetries;
	      mySnmpVer = snmpVer;
	    }
	
	    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
	    	__addClusterVSwitch(ctrlFuture,myObject,myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
	    }
	  }
	  /**
	   * Same contract as __addVSwitch. The implementation owns completion of ctrlFuture.
	   */
	  protected abstract void __addClusterVSwitch(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String ipAddr, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, long timeout, int numOfRetries, SnmpVersion snmpVer) throws Exception;
	
	  /**
	   * Completion step paired with addClusterVSwitch. Its result is produced by
	   * __addClusterVSwitchFinished on myAO.
	   */
	  public SrFuture<Void> addClusterVSwitchFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
		  return myAO.submit(new AddClusterVSwitchFinishedTask_165(futureToUpdate,fromLogicFuture));
	  }
	  protected abstract Void __addClusterVSwitchFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;	  
  
}
