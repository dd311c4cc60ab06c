/*
 * Keeps the client's tree of iSCSI target nodes in step with the server: it builds TargetNode
 * objects from remote target stubs, updates them on server notifications and tells registered
 * TargetListeners about each change. Discovery runs per cluster through
 * discoverElement(ClusterNode), which calls discoverTarget for each stub; that in turn pulls
 * sessions, connected initiators, SCSI ports and LUs through their own managers. Target nodes
 * built here are registered in the SystemRootNode stub-to-node map, the shared state used to find
 * existing nodes and avoid building duplicates. Notifications arrive through elementCreate,
 * elementChanged, elementRemove and propagatedStateChanged, and each skips its target work while
 * the element's cluster is still being discovered. Creating a target, editing it or setting its
 * alias only sends a request to the server and leaves local nodes untouched.
 */
package com.talbenor.nms.client.data.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsManager;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.scsi.SCSIPort;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.target.SCSITargetPort;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetQosGroup;
import com.talbenor.nms.server.util.types.constants.ISCSITargetLoginFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.SCSITargetDeviceStatusConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.virtualization.ResourceAliasUtil;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Single shared instance; the listener set m_listeners used by the fire methods is inherited, and
 * every event built here goes to all TargetListeners in it.
 */
public class TargetManager extends ElementManager {
   
	/**
	 * Null until the first getInstance call, which creates the instance under the class lock.
	 */
	private static TargetManager theInstance=null;
   private static SrLogger theLogger = SrLogger.getLogger(); 
   
   /**
    * Each Informer adapts the generic fireEvent call to one TargetListener callback, and each fire
    * method below passes its matching informer, so a new listener callback needs both a new
    * informer here and a fire method that uses it.
    */
   SrEventListenerManager.Informer  targetRemoveInformer = new SrEventListenerManager.Informer<TargetListener,TargetEvent>()
         {//...............................................................................................
            @Override
            public void inform(TargetListener listener, TargetEvent ev)
            {//............................................................................................
               listener.targetRemove(ev);
            }//............................................................................................
         };//...............................................................................................

   /**
    * Used only by fireTargetCreated, after the new node is registered and has its ACL.
    */
   SrEventListenerManager.Informer newTargetCreateInformer = new SrEventListenerManager.Informer<TargetListener,TargetEvent>()
         {//...............................................................................................
            @Override
            public void inform(TargetListener listener, TargetEvent ev)
            {//............................................................................................
               listener.newTargetCreate(ev);
            }//............................................................................................
         };//...............................................................................................
         
   /**
    * Used by fireStatusChanged after a propagated alarm state change on a known target.
    */
   SrEventListenerManager.Informer  targetStatusCangedInformer = new SrEventListenerManager.Informer<TargetListener,TargetEvent>()
  {//...............................................................................................
     @Override
     public void inform(TargetListener listener, TargetEvent ev)
     {//............................................................................................
        listener.targetStatusCanged(ev);
     }//............................................................................................
  };//...............................................................................................       
   
   /**
    * Used when an update carries a new vswitch name; the event holds the full createEvent
    * snapshot.
    */
   SrEventListenerManager.Informer  targetVSwitchNameChangedInformer = new SrEventListenerManager.Informer<TargetListener,TargetEvent>()
         {//...............................................................................................
            @Override
            public void inform(TargetListener listener, TargetEvent ev)
            {//............................................................................................
               listener.targetVSwitchNameChanged(ev);
            }//............................................................................................
         };//...............................................................................................
         
   SrEventListenerManager.Informer  targetUserNameChangedInformer = new SrEventListenerManager.Informer<TargetListener,TargetEvent>()
  {//...............................................................................................
     @Override
     public void inform(TargetListener listener, TargetEvent ev)
     {//............................................................................................
        listener.targetUserNameChanged(ev);
     }//............................................................................................
  };//...............................................................................................
         
  SrEventListenerManager.Informer  targetAliasChangedInformer = new SrEventListenerManager.Informer<TargetListener,TargetEvent>()
        {//...............................................................................................
           @Override
           public void inform(TargetListener listener, TargetEvent ev)
           {//............................................................................................
              listener.targetAliasChanged(ev);
           }//............................................................................................
        };//...............................................................................................
  
  /**
   * Fired for a name change and also when the QoS group of a target changes in update mode.
   */
  SrEventListenerManager.Informer  targetNameChangedInformer = new SrEventListenerManager.Informer<TargetListener,TargetEvent>()
  {//...............................................................................................
    @Override
    public void inform(TargetListener listener, TargetEvent ev)
    {//............................................................................................
      listener.targetNameChanged(ev);
    }//............................................................................................
  };//...............................................................................................

      
   /**
    * Private so the only instance comes from getInstance.
    */
   private TargetManager()
   {//............................................................................................
   }//............................................................................................                                 
   
   /**
    * Synchronized so two threads calling at once cannot each create their own instance.
    */
   public static synchronized TargetManager getInstance()
   {//............................................................................................
      if (theInstance==null)
      {//..........................................................................................         
         theInstance = new TargetManager();                                
      }//..........................................................................................
      return theInstance;
   }//............................................................................................
 
   /**
    * A listener added here receives creation, removal, status, name, alias, user name and vswitch
    * events from this manager.
    */
   public void addTargetListener( TargetListener l )
   {
      m_listeners.add(l);
   }//............................................................................................
   
   public void removeTargetListener( TargetListener l )
   {
      m_listeners.remove(l);
   }//............................................................................................   
   
   /**
    * Only asks the server, through the client active object, to create the target on the cluster's
    * storage; no node is built here, since nodes for new targets are built in elementCreate.
    * aCluster must not be null because its storage ID is read before the call.
    */
   public SrFuture<Void> createISCSITarget(String aName, String aAlias, String aVSwitchName, 
         Permission aAccess, ClusterNode aCluster) {
      theLogger.trace(SrLogCategories.LEGACY,
         new Object[] { "TargetManager: trying to create new Target:  ", aAlias });
      return ClientAOImpl.getInstance().createISCSITarget(
            aCluster.getStorageID() , aName , aAlias, aAccess, aVSwitchName);
   }

   /**
    * Returns null; targets are discovered per cluster through the overload that takes a
    * ClusterNode.
    */
   @Override
   protected Object discoverElement()
   {//............................................................................................
      return null;
   }//............................................................................................

   /**
    * Builds one TargetNode per target stub from the cluster's storage and returns them as a Vector
    * in server order. Returns null when no storage stub exists for the cluster, or when the remote
    * list call fails, the latter after a connection error is reported.
    */
   protected Object discoverElement(ClusterNode aClusterNode )
   {//............................................................................................
      Storage storageStub = Communication.getInstance().getStorageStub(aClusterNode.getStub() );
      if ( storageStub != null )
      {//..........................................................................................
         try
         {//.......................................................................................
            Vector  targetList = storageStub.getTargetList();
            Vector  targetNodes = new Vector(targetList.size());
            theLogger.trace(SrLogCategories.LEGACY,new Object[] {"client got ",targetList.size(),
                  " targets from the server."});
            Enumeration e = targetList.elements();
            while (e.hasMoreElements())
            {//...................................................................................
               ISCSITarget     target = (ISCSITarget)e.nextElement();
               // discoverTarget returns an already known node unchanged and null for a target
               // whose discovery fails, so the Vector can hold null entries, which it accepts.
               TargetNode  targetNode = discoverTarget (target);
               
               targetNodes.addElement(targetNode);
            }//...................................................................................
            return targetNodes;
         }//.......................................................................................
         catch(  RemoteException re)
         {//.......................................................................................
            theLogger.error(SrLogCategories.LEGACY,re, new Object[0]);
            // Discovery stops at the first remote failure of the list call; nodes built so far
            // stay registered but the method returns null.
            onConnectionError("Failed to discover Targets.");
         }//.......................................................................................
      }//..........................................................................................      
      return null;
   }//............................................................................................

   
   /**
    * Returns the mapped node if the stub is already known, so repeated discovery yields the same
    * object. Otherwise reads the target's parameters and remote state into a new node, registers
    * it, then creates nodes for LUs not yet known. A RemoteException reports a connection error
    * and an IllegalValueException is only traced; both return null, and a node registered before
    * the failure stays registered.
    */
   public TargetNode discoverTarget(ISCSITarget target)
   {//............................................................................................
      TargetNode targetNode =null;
      try{
         targetNode  = (TargetNode)SystemRootNode.getInstance().getRefByStub(target);
         if(targetNode!=null)
            return targetNode;
         
         HashMap params = target.getClientParameterList();
         // Alias, name and QoS group are all read from the single parameter map fetched above.
         String alias =(String) params.get(ClientParameterCode.TARGET_ALIAS);
         String name = (String) params.get(ClientParameterCode.TARGET_NAME);
		   TargetQosGroup qosGroup = (TargetQosGroup)params.get(ClientParameterCode.ISCSI_TARGET_QOS_GROUP_ID);
         TargetQosGroupNode qosNode = null;
         // With no QoS group in the map the node's group is set to null; otherwise the group node
         // is looked up by the group's comm key class id among known nodes.
         if (qosGroup != null)
         {
            qosNode = (TargetQosGroupNode) Manager.getRefById(qosGroup.getCommKeyClassId());
         }
         
         targetNode = new TargetNode(target,alias);
         targetNode.setName(name);         
         targetNode.setQosGroup (qosNode);
         
         String userName  = target.getUserName();
         // A null user name leaves the node with whatever user name TargetNode starts with.
         if (userName != null)
            targetNode.setUserName (userName);
        
         targetNode.setExposedOnVswitchName(target.getExposedOnVSwitch());
         targetNode.setTargetStatus(target.getStatus());

         // Each helper reuses mapped nodes and asks the owning manager to discover the rest; on a
         // remote failure it returns whatever it gathered, possibly an empty list.
         ArrayList targetSessions = getTargetSessions(target);
         targetNode.setISCSISessions(targetSessions);

         ArrayList connectedInitiators = getConnectedInitiators(target);
         targetNode.setConnectedInitiators(connectedInitiators);

         ArrayList targetPortsNodes = getSCSITargetPorts(target);
         targetNode.setSCSIPorts(targetPortsNodes);

         targetNode.setNumberOfLoginFailure(target.getNumberOfLoginFailure().intValue());
         // The failure time is passed to Date as milliseconds since the epoch, so a value of 0
         // gives the epoch itself.
         targetNode.setLastLoginFailureTime(new Date(target.getLastLoginFailureTime().longValue()));
         targetNode.setLastLoginFailureType(target.getLastLoginFailureType());
         targetNode.setLastLoginFailureInitiatorName(target.getLastLoginFailureInitiatorName());
         targetNode.setLastLoginFailureInitiatorIP(target.getLastLoginFailureInitiatorIP());
         
         // Node severity is derived from the target's propagated alarm state by the inherited
         // getSeverity.
         targetNode.setStatus(getSeverity(target.getPropagatedState()));
         
         // Registered before the LU loop, so while LUManager.createLU runs the target stub already
         // maps to this node.
         SystemRootNode.getInstance().putRefAndStub(target,targetNode);
         Vector  lus = target.getLUs();
         
         int lusSize = lus.size();
         theLogger.trace(SrLogCategories.LEGACY,new Object[] {"client got ",lusSize,
               " LUs for the target ",targetNode.getAlias()," from the server."});
         
         // Only LUs with no node yet are created and attached to this target node; LUs already
         // known are left as they are.
         for(int i=0;i<lusSize;i++){
            LU lu = (LU)lus.get(i);
            LUNode ln = (LUNode)SystemRootNode.getInstance().getRefByStub(lu);
            if(ln == null){
               LUManager.getInstance().createLU(lu,lu.getClientParameterList(),targetNode);
            }
         }
         
         return targetNode;
      }//.......................................................................................
      catch(  RemoteException re)
      {//.......................................................................................
         theLogger.error(SrLogCategories.LEGACY,re, new Object[0]);
         onConnectionError("Failed to discover Targets and LUs.");
      }
      catch(IllegalValueException re)
      {//.......................................................................................
         theLogger.trace(SrLogCategories.LEGACY,new Object[]{re.getMessage()});
         
      }//.......................................................................................
      return null;
   }
   
   /**
    * Same result as discoverElement(aCluster): a list of target nodes, possibly with null entries,
    * or null on failure.
    */
   public List readTargetsDataFromServer(ClusterNode aCluster)
   {
      return (List) discoverElement(aCluster);
   }

   /**
    * Turns the target's session stubs into nodes, reusing mapped nodes and discovering new ones. A
    * session whose discovery returns null is skipped, so the list can be shorter than the stub
    * array. A null or empty array gives an empty list.
    */
   private ArrayList getTargetSessions(ISCSITarget aTarget)
   {//............................................................................................
      ArrayList sessionsNodes = new ArrayList();
      try
      {//.......................................................................................
         Object []   sessionsStubs = aTarget.getISCSISessions();

         if (sessionsStubs != null && sessionsStubs.length > 0)
         {//........................................................................................                                       
            for (int index=0; index<sessionsStubs.length; index++)
            {//.....................................................................................
               ISCSISession iscsiSession = (ISCSISession) sessionsStubs[index];
               ISCSISessionNode sessionNode = 
                  (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub(iscsiSession);
               
               if (sessionNode == null)
               {
                  sessionNode = ISCSISessionsManager.getInstance().discoverSession(iscsiSession);
                  if (sessionNode == null)
                     continue;
                  // Registering the new session means the next lookup finds it without another
                  // discovery.
                  SystemRootNode.getInstance().putRefAndStub(iscsiSession,sessionNode);
               }
               sessionsNodes.add(sessionNode);
            }//.....................................................................................
         }//........................................................................................                                       
      }//.......................................................................................
      catch(  RemoteException re)
      {//.......................................................................................
         theLogger.error(SrLogCategories.LEGACY,re, new Object[0]);
         onConnectionError("Failed to get target sessions from the Server.");
      }//.......................................................................................
      return sessionsNodes;
   }//............................................................................................ 
   
   
   /**
    * Same pattern for connected remote initiators, except that newly discovered initiators are not
    * registered here and the discovery result is added as returned, null included.
    */
   private ArrayList getConnectedInitiators(ISCSITarget aTarget)
   {//............................................................................................
      ArrayList connectedInitiatorsNodes = new ArrayList();
      
      try
      {//.......................................................................................
         ISCSIRemoteInitiator [] cennectedInitiatorsStubs = aTarget.getISCSIRemoteInitiators();

         if (cennectedInitiatorsStubs != null && cennectedInitiatorsStubs.length > 0)
         {//........................................................................................                                       
            for (int index=0; index<cennectedInitiatorsStubs.length; index++)
            {//.....................................................................................
               ISCSIRemoteInitiator iscsiRemoteInitiator = cennectedInitiatorsStubs[index];
               ISCSIRemoteInitiatorNode remoteInitiatorNode = 
                  (ISCSIRemoteInitiatorNode) SystemRootNode.getInstance().getRefByStub(iscsiRemoteInitiator);
               
               if (remoteInitiatorNode == null)
               {//...................................................................................
                  remoteInitiatorNode = 
                     ISCSIRemoteInitiatorsManager.getInstance().discoverRemoteInitiator(iscsiRemoteInitiator);
               }//...................................................................................
               connectedInitiatorsNodes.add (remoteInitiatorNode);
            }//.....................................................................................
         }//........................................................................................                                       
      }//.......................................................................................
      catch(  RemoteException re)
      {//.......................................................................................
         theLogger.error(SrLogCategories.LEGACY,re, new Object[0]);
         onConnectionError("Failed to get target cennected initiators from the Server.");
      }//.......................................................................................

      return connectedInitiatorsNodes;
   }//............................................................................................   
   
   
   /**
    * Same pattern for SCSI ports; each SCSIPort is cast to SCSITargetPort, and a port whose
    * discovery yields null is left out of the list.
    */
   private ArrayList getSCSITargetPorts(ISCSITarget aTarget)
   {//............................................................................................
      ArrayList portNodes = new ArrayList();
      
      try
      {//.......................................................................................
         SCSIPort [] ports = aTarget.getPorts();
         
         if (ports != null && ports.length > 0)
         {//........................................................................................                                       
            for (int index=0; index<ports.length; index++)
            {//.....................................................................................
               SCSITargetPort port = (SCSITargetPort) ports[index];
               SCSITargetPortNode portNode = 
                  (SCSITargetPortNode) SystemRootNode.getInstance().getRefByStub(port);
               
               if (portNode == null)
               {//...................................................................................
                  portNode = SCSITargetsPortsManager.getInstance().discoverPort(port);
               }//...................................................................................
               if(portNode!=null)
                  portNodes.add (portNode);
            }//.....................................................................................
         }//........................................................................................                                       
      }//.......................................................................................
      catch(  RemoteException re)
      {//.......................................................................................
         theLogger.error(SrLogCategories.LEGACY,re, new Object[0]);
         onConnectionError("Failed to get target ports table from the Server.");
      }//.......................................................................................

      return portNodes;
   }//............................................................................................   
   
   /**
    * Sums the space reachable through each LU of the target: a direct-access device counts its
    * total space, any other volume its accessible space. For two LUs whose volumes give 10 and 20
    * the result is 30; a target with no LUs gives 0.
    */
   public BigInteger calculateTotalStorageAccess( TargetNode aTargetNode )
   {
      BigInteger total = new BigInteger("0");
      for (LUNode luNode : aTargetNode.getLuNodes())
      {
         VolumeTreeNode volume = luNode.getVolumeChild();
         BigInteger acceessibleSpace = null;
         if ( volume instanceof DirectAccessDeviceNode  )
            acceessibleSpace = ((DirectAccessDeviceNode)volume).getTotalSpace();
         else
            acceessibleSpace = volume.getAccessibleSpace();
         total = total.add(acceessibleSpace);
      } 
      
      return total;
   }

   /**
    * Accepts a name only if every character is a lowercase letter, a digit, '-', '.' or ':'; at
    * the first other character it appends an explanation to errMsg, when one is given, and returns
    * false. For example "iqn.test-1:disk.a" passes, while "Disk_1" fails at 'D'. An empty name has
    * nothing to reject and returns true. Letters and digits are tested with Character methods, so
    * they are not limited to ASCII.
    */
   public boolean   isTargetNameLegal(String aTargetName, StringBuffer errMsg)
   {
      char [] name=aTargetName.toCharArray();
      for (int i=0; i<name.length; i++)
      {
         if (!((Character.isLowerCase(name[i])&&Character.isLetter(name[i])) ||
               (Character.isDigit(name[i]))) && name[i] != '-' && name[i] != '.' && name[i] != ':')
         {
            // errMsg may be null, in which case the caller gets only the boolean.
            if (errMsg != null)
            {
               errMsg.append(aTargetName) ;
               errMsg.append(" is not in compliance with the iSCSI RFC.")    ;
               errMsg.append("\n");
                   errMsg.append("It should include only the following characters:");
               errMsg.append("\n");
               errMsg.append("'-' '.' ':' 'a'..'z' '0'..'9'");
               errMsg.append("\n");
            }
            return false;
         }
      }
      return true;
   }

   @Override
   public void alreadyKnownByVSwitch(CommunicationEvent e)
   {/*............................................................................................*/
   }

   /**
    * Ignores elements whose cluster is still in discovery and stubs that are not targets. For a
    * known target the base class handles the state first, then a status event carrying the node
    * goes to listeners; an unknown target is only traced.
    */
   @Override
   public void propagatedStateChanged(PropagatedStateEvent e)
   {
      RemoteObject element = e.getStub();
      if(isClusterInDiscovery(element))
         return;
      if( element instanceof Target ){
         TargetNode targetNode = (TargetNode)SystemRootNode.getInstance().getRefByStub(element);
         
         if(targetNode==null)
         {
            theLogger.trace(SrLogCategories.LEGACY,new Object[]{"TargetManager- propagatedStateChanged() on an unknown element !"});
            return;
         }
         theLogger.trace(SrLogCategories.LEGACY,new Object[]{"TargetManager: propagatedStateChanged()."});
         super.
         propagatedStateChanged(e);
         
         // The event carries the target stub and the node as its value, so listeners can read the
         // node's new status.
         TargetEvent event = new TargetEvent(this,element);
         event.setValue(targetNode);
         fireStatusChanged(event);
      }
   }

   /**
    * Removal events are built by elementRemove itself, not by createEvent, so they hold only the
    * stub and the node, which may be null.
    */
   private void fireTargetRemoved(TargetEvent e)
  {/*............................................................................................*/
    m_listeners.fireEvent(TargetListener.class, e, targetRemoveInformer);
  }               

   private void fireTargetCreated(TargetEvent e)
  {/*............................................................................................*/
    m_listeners.fireEvent(TargetListener.class, e, newTargetCreateInformer);
  }   
   
   private void fireStatusChanged(TargetEvent e)
   {/*............................................................................................*/
    theLogger.trace(SrLogCategories.LEGACY,new Object[]{"TargetManager: fireStatusChanged()."});
     m_listeners.fireEvent(TargetListener.class, e, targetStatusCangedInformer);
   }   
    
   /**
    * Runs the base removal first, even while the cluster is in discovery; only the target steps
    * below are skipped then. Listeners are told before the ACL and ports are removed, and the stub
    * mapping is dropped last, so the stub still resolves to the node while listeners run. If the
    * node is unknown, listeners still get the event with a null value and only the mapping removal
    * follows.
    */
   @Override
   public void elementRemove(CommunicationEvent e)
   {
      super.elementRemove(e);
      RemoteObject element = e.getElement();
      if(isClusterInDiscovery(element))
         return;
      
      TargetNode targetNode = 
         (TargetNode) SystemRootNode.getInstance().getRefByStub(element);
      
      theLogger.trace(SrLogCategories.LEGACY,new Object[]{"TargetManager: target removed"});

      // The element must be a Target here; any other stub makes this cast throw.
      Target target = (Target) element;
      TargetEvent event = new TargetEvent(this,target);                                         
      event.setValue(targetNode);
      
      fireTargetRemoved(event);
      if ( targetNode != null )
      {
         // The owning cluster is looked up from the node, and its policy manager drops the
         // target's ACL before the node's SCSI ports are removed.
         ClusterNode  clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(targetNode);
         PolicyManager policyMgr = clusterNode.getPolicyManager();
         policyMgr.removeAclForTarget( targetNode );
         targetNode.removeSCSIPorts();
      }
      SystemRootNode.getInstance().removeRefAndIdByStub(element);
   }
   
   /**
    * Change events carry the full snapshot built by createEvent, not only the field that changed.
    */
   private void fireTargetVSwitchNameChanged(TargetNode targetNode)
   {
      TargetEvent event = createEvent(targetNode);
      m_listeners.fireEvent(TargetListener.class, event, targetVSwitchNameChangedInformer);      
   }
   
   private void fireTargetUserNameChanged(TargetNode targetNode)
   {
     TargetEvent event = createEvent(targetNode);
     m_listeners.fireEvent(TargetListener.class, event, targetUserNameChangedInformer);      
   }
   
  private void fireAliasChanged( TargetNode target )
  {
    TargetEvent event = createEvent(target);
    theLogger.trace(SrLogCategories.LEGACY,new Object[]{"changing alias to target: ",event.
          getAlias()});
    m_listeners.fireEvent(TargetListener.class, event, targetAliasChangedInformer);
  }
     
  private void fireTargetNameChanged( TargetNode target )
  {
    TargetEvent event = createEvent(target);
    theLogger.trace(SrLogCategories.LEGACY,new Object[]{"changing name to target: ",event.
          getName()});
    m_listeners.fireEvent(TargetListener.class, event, targetNameChangedInformer);
  }
      
   /**
    * Builds an event holding the target's stub, the node itself, alias, LU count, name and empty
    * flag, so listeners can read the current state from the event.
    */
   private TargetEvent createEvent( TargetNode target )
   {
      TargetEvent event = null;
      event = new TargetEvent(this,target.getStub());
      event.setValue(target);
      event.setAlias(target.getAlias());
      event.setLUCount(target.getLuCount());
      Vector<LU> lus = new Vector(target.getLuCount());
      for (LUNode luNode : target.getLuNodes())
      {
         lus.add (luNode.getStub());
      }
      event.setName(target.getName());
      event.setEmpty(target.isEmpty());
      return event;
   }         
   
  /**
   * Asks the server to change the target's alias by sending a one-entry parameter map to
   * changeElement; the local node is not changed here. A stub that is not a Target sends nothing,
   * and any exception, including a node of the wrong type, is logged and swallowed, so the caller
   * gets no signal of failure.
   */
  public void setAlias(Object aNode, String newAlias)
  {
    try
    {
      Object stub = ((TargetNode)aNode).getStub();
      HashMap hash = new HashMap(1);
      if(stub instanceof Target){
        hash.put(ClientParameterCode.TARGET_ALIAS,newAlias);
        ((Target)stub).changeElement(hash);
      }
    }
    catch (Exception e)
    {
      theLogger.error(SrLogCategories.LEGACY, e, new Object[0]);
    }
    return;
  }   
  
  /**
   * Sends the changed parameters for this one target, identified by its identifier, through the
   * client active object; the future tracks that request and no node is changed here.
   */
  public SrFuture<Void> editTarget(TargetNode aNode, HashMap changedParams)
  {
    theLogger.trace(SrLogCategories.LEGACY,new Object[]{"TargetManager : trying to edit target properties: ",
          aNode.getAlias()});
    
    return ClientAOImpl.getInstance().changeElements(Collections.singleton(aNode.getIdentifier()),changedParams);
  }   
   
   /**
    * Applies a change notice to a known target in update mode, so only parameters present in the
    * event are set and each fires its own listener event. During cluster discovery nothing runs;
    * for an unknown target only the trace is written.
    */
   @Override
   public void elementChanged(CommunicationEvent e)
   {
      RemoteObject element = e.getElement();
      if(isClusterInDiscovery(element))
         return;
      HashMap params = getParameterList(e);
      Object target = SystemRootNode.getInstance().getRefByStub(element);
      if(target!=null){
         TargetNode targetNode = (TargetNode)target;
         initializeNode(params, element, targetNode, false);
      }

      theLogger.trace(SrLogCategories.LEGACY,new Object[]{"TargetManager: target changed"});
   }
   
   /**
    * Builds and registers a node for a newly created target; targets already known and targets in
    * a cluster under discovery are ignored. The steps run in a fixed order: fill the node, create
    * its ACL, register the stub, then tell listeners, so a listener sees a registered node that
    * has an ACL. If filling fails, nothing is registered and no event fires.
    */
   @Override
   public void elementCreate(CommunicationEvent e)
   {/*............................................................................................*/
      try
      {
         theLogger.info(SrLogCategories.INFORMATIVE,new Object[]{"TargetManager received notification"});
         Object element = e.getElement();
         if(isClusterInDiscovery(element))
            return;
         if(alreadyExist(element))
            return;
         theLogger.trace(SrLogCategories.LEGACY,new Object[]{"TargetManager: target created"});

         ISCSITarget target = (ISCSITarget)element;
         HashMap params = getParameterList(e);

         // The alias starts null and is filled by initializeNode from the event or from the remote
         // target.
         TargetNode targetNode = new TargetNode(target, null);
         if (!initializeNode(params, element, targetNode, true))
            return;

         theLogger.info(SrLogCategories.INFORMATIVE,new Object[]{"Node created and initialized"});

         // The cluster is resolved from the target stub to reach the policy manager that creates
         // the target's ACL.
         ClusterNode clusterNode = getClusterNode( target );
         
         PolicyManager policyMgr = clusterNode.getPolicyManager();
         
         policyMgr.createACLForTarget(targetNode);

         SystemRootNode.getInstance().putRefAndStub(target,targetNode);
         theLogger.info(SrLogCategories.INFORMATIVE,new Object[]{"ACL created and set"});                  

         TargetEvent event = new TargetEvent(this,target,targetNode.getAlias());                                                  
         event.setValue(targetNode);
         
         // The creation event also carries the alias directly, taken from the node after
         // initialization.
         fireTargetCreated(event);
      }/*..........................................................................................*/
      catch( RemoteException re )
      {/*..........................................................................................*/
         // A remote failure here logs the error and reports a connection error; no creation event
         // is fired.
         theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
         onConnectionError();
      }/*..........................................................................................*/
   }   
   
   /**
    * Applies server-side values to a target node, working in two modes. With isCreate true, every
    * field missing from the event is read from the remote target, and the node is filled without
    * firing any listener. With isCreate false, only the fields present in the event are applied,
    * and each one fires its own change event. Returns false when a remote read fails on create.
    */
   private boolean initializeNode(HashMap params, Object element, SrTreeNode node, 
         boolean isCreate)
   {
      // Each value is taken from the event parameters first; in create mode the ones still null
      // are filled from remote calls below.
      Object alias = getObjectForParam(params,ClientParameterCode.TARGET_ALIAS, isCreate);
      Object vswitchName = getObjectForParam(params,ClientParameterCode.TARGET_EXPOSED_ON, 
            isCreate);
      Object targetName = getObjectForParam(params,ClientParameterCode.TARGET_NAME, 
            isCreate);
      Object targetUserName = getObjectForParam (params,ClientParameterCode.TARGET_USER_NAME, 
            isCreate);
      // These three are looked up under plain string keys; in create mode a null result is
      // replaced by a remote read below.
      Object isEmpty = getObjectForParam(params,"Missing code - ClientParameterCode.TARGET_IS_EMPTY",
            isCreate);
      Object luCount = getObjectForParam(params,"Missing code - ClientParameterCode.TARGET_LU_COUNT",
            isCreate);
      Object propagatedState = getObjectForParam(params,"Missing code - ClientParameterCode.PROPAGATED_STATE",
            isCreate);
      Object iscsiSessions = getObjectForParam(params,ClientParameterCode.TARGET_SESSIONS, 
            isCreate);
      Object targetStatus = getObjectForParam(params, ClientParameterCode.SCSI_TARGET_STATUS, 
            isCreate);
      Object remoteInitiatorsObj = getObjectForParam (params, ClientParameterCode.ISCSI_TARGET_REMOTE_INITIATORS, 
            isCreate);
      Object numOfLoginFailureObj = getObjectForParam (params, 
            ClientParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE, isCreate);
      Object lastLoginFailureTimeObj = getObjectForParam (params, 
            ClientParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME, isCreate);
      Object lastLoginFailureTypeObj = getObjectForParam (params, 
            ClientParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, isCreate);
      Object lastLoginFailureInitiatorNameObj = getObjectForParam (params, 
            ClientParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, isCreate);
      Object lastLoginFailureInitiatorIPObj = getObjectForParam (params, 
            ClientParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP, isCreate);
      // The QoS group is read straight from params rather than through getObjectForParam and
      // resolved to a known group node; a failed lookup is logged and leaves qosNode null.
      TargetQosGroup qosGroup = (TargetQosGroup)params.get(ClientParameterCode.ISCSI_TARGET_QOS_GROUP_ID);
      TargetQosGroupNode qosNode = null;
      if (qosGroup != null)
      {
         try
         {
            qosNode = (TargetQosGroupNode) Manager.getRefById(qosGroup.getCommKeyClassId());
         }
         catch (RemoteException e)
         {
            theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
         } 
      }
      
      ISCSITarget target = (ISCSITarget)element;
      // Only create mode makes remote reads, one per value still null, so a create event carrying
      // every field needs no remote call. Any failure returns false after a connection error,
      // before the node is touched.
      if(isCreate){
         try
         {
            if(alias==null)
               alias = target.getAlias();
            if(vswitchName==null)
               vswitchName = target.getExposedOnVSwitch();
            if (targetName==null)
            	targetName = target.getName();
            if (targetUserName==null)
            	targetUserName = target.getUserName();
            if (isEmpty==null)
            	isEmpty = new Boolean(target.isEmpty());
            if ( luCount==null )
               luCount = new Integer(target.getLUCount());
            if (propagatedState == null)
               propagatedState = target.getPropagatedState();
            if (iscsiSessions == null)
               iscsiSessions = target.getISCSISessions();
            if (targetStatus == null)
               targetStatus = target.getStatus();
            if (remoteInitiatorsObj == null)
               remoteInitiatorsObj = target.getISCSIRemoteInitiators();
            if (numOfLoginFailureObj == null)
               numOfLoginFailureObj = target.getNumberOfLoginFailure();
            if (lastLoginFailureTimeObj == null)
               lastLoginFailureTimeObj = target.getLastLoginFailureTime();
            if (lastLoginFailureTypeObj == null)
               lastLoginFailureTypeObj = target.getLastLoginFailureType();
            if (lastLoginFailureInitiatorNameObj == null)
               lastLoginFailureInitiatorNameObj = target.getLastLoginFailureInitiatorName();
            if (lastLoginFailureInitiatorIPObj == null)
               lastLoginFailureInitiatorIPObj = target.getLastLoginFailureInitiatorIP();
         }
         catch (RemoteException re)
         {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
            onConnectionError("Failed to create the Target.");
            return false;
         }
      }
      
      // From here the node is updated; each of the next four fields is set only when a value
      // exists, and in update mode its event fires right after the setter so listeners read the
      // new value.
      TargetNode targetNode = (TargetNode)node;
      
      // Events fire in a fixed order for a multi-field update: alias, then name, then vswitch
      // name, then user name.
      if(alias!=null){
         targetNode.setAlias(alias.toString());
         if(isCreate==false){
            theLogger.trace(SrLogCategories.LEGACY,new Object[]{"event: target alias is changed !"});
            fireAliasChanged(targetNode);
         }
      }
      
      if ( targetName != null )
      {
         targetNode.setName( targetName.toString() );
         if ( isCreate == false )
         {
            theLogger.trace(SrLogCategories.LEGACY,new Object[]{"event: target name changed"});
            fireTargetNameChanged( targetNode );
         }
      }
      if(vswitchName!=null){
         targetNode.setExposedOnVswitchName(vswitchName.toString());
         if(isCreate==false){
            theLogger.trace(SrLogCategories.LEGACY,new Object[]{"event: target vswitch name changed"});
            fireTargetVSwitchNameChanged(targetNode);
         }
      }
      if ( targetUserName != null )
      {
         targetNode.setUserName( targetUserName.toString() );
         if ( !isCreate )
         {
            theLogger.trace(SrLogCategories.LEGACY,new Object[]{"event: target User Name changed"});
            fireTargetUserNameChanged( targetNode );
         }
      }
      
   	// In update mode the QoS group is applied whenever its key is present, even with a null value,
   	// which clears the group; listeners are then told through the name-changed event.
   	if (!isCreate && params.containsKey(ClientParameterCode.ISCSI_TARGET_QOS_GROUP_ID))
   	{
   		targetNode.setQosGroup (qosNode);
   		fireTargetNameChanged( targetNode );
   	}        
     
	  // Only create mode applies alarm status, device status, login failure data, connected
	  // initiators, sessions and QoS group. The casts need the failure count as a BigInteger and
	  // the failure time as a Long; a null or another type makes them throw.
	  if( isCreate ) 
	  {
	     targetNode.setStatus(getSeverity((AlarmSeverity)propagatedState));
	     targetNode.setTargetStatus( (SCSITargetDeviceStatusConstant)targetStatus );
	     targetNode.setNumberOfLoginFailure (((BigInteger)numOfLoginFailureObj).intValue());
	     targetNode.setLastLoginFailureTime (new Date(((Long)lastLoginFailureTimeObj).longValue()));
	     targetNode.setLastLoginFailureType (
	           (ISCSITargetLoginFailureTypeConstant)lastLoginFailureTypeObj);
	     targetNode.setLastLoginFailureInitiatorName((String)lastLoginFailureInitiatorNameObj);
	     targetNode.setLastLoginFailureInitiatorIP((String)lastLoginFailureInitiatorIPObj);
	     
	     ISCSIRemoteInitiator [] remoteInitiators = 
	        (ISCSIRemoteInitiator []) remoteInitiatorsObj;	     
	     // Initiator stubs are turned into nodes by the initiator manager, while sessions are
	     // handed to the node as the raw stub array.
	     ArrayList remoteInitiatorsNodes = 
	        ISCSIRemoteInitiatorsManager.getInstance().getRemoteInitiatorsNodes(remoteInitiators);
	     targetNode.setConnectedInitiators(remoteInitiatorsNodes);
	     
	     targetNode.setISCSISessions((ISCSISession []) iscsiSessions);
         
      targetNode.setQosGroup (qosNode);
	  }
      return true;
   }   
   
   /**
    * Scans only the cluster's exposed-volumes children, each of which is cast to TargetNode, and
    * returns the first whose name equals aTargetName exactly, or null if none does.
    */
   public TargetNode getTargetByName(ClusterNode aCluster, String aTargetName)
   {           
	   Enumeration e = aCluster.getExposedVolumesNode().children();
	   while (e.hasMoreElements())
	   {
		   TargetNode target = (TargetNode) e.nextElement();
		   if (aTargetName.equals(target.getName()))
		   {
			   return target;
		   }	   
	   }	   
	   return null;
   }
   
   /**
    * Searches every cluster from the last in the list to the first and returns the first match, so
    * when two clusters hold the same name the later cluster's target is returned.
    */
   public TargetNode getTargetByName(String aTargetName)
   {
	   Vector clusterNodesList = SystemRootNode.getInstance().getClusterNodes();
	   int i = clusterNodesList.size();
	   while (i-- > 0)
	   {
		   TargetNode target = getTargetByName((ClusterNode)clusterNodesList.get(i),aTargetName);
		   if (target != null)
		   {
			   return target;
		   }	   
	   }
	   
	   return null;
			   
   }
   
   /**
    * Proposes a target name from a volume alias, passing the adapted alias together with every
    * alias and name already used by local and remote targets to
    * ResourceAliasUtil.getRecommendedAlias, which makes the final choice.
    */
   public String getAutoTargetNameForVolume (String aVolumeAlias)
   {
	   ArrayList<String> allAliases = new ArrayList<String>();
	   
	   // add all targets
	   List<TargetNode> allSystemTargets = 
		   SystemRootNode.getInstance().findAllInSubTree(TargetNode.class);
	   
	   for (TargetNode target : allSystemTargets)
	   {
		   allAliases.add(target.getAlias());
		   allAliases.add(target.getName());
	   }
	   
	   // add all remote targets
	   List<SrISCSIRemoteTargetNode> allSystemRemoteTargets = SrISCSIRemoteTargetsManager.getInstance().getAllRemoteTargetNodes();
	   for(SrISCSIRemoteTargetNode rTarget : allSystemRemoteTargets) {
	     allAliases.add(rTarget.getAlias());
       allAliases.add(rTarget.getName());
	   }
	   // '_' becomes '-', anything other than a-z 0-9 . : - becomes '.'
	   String adaptedVolumeAlias = aVolumeAlias.toLowerCase();
	   adaptedVolumeAlias = adaptedVolumeAlias.replace('_', '-');
	   adaptedVolumeAlias = adaptedVolumeAlias.replaceAll("[^a-z0-9\\.:-]", ".");
	   
	   // Both aliases and names of all targets are in the list, so the proposal is checked against
	   // either kind of existing identifier.
	   return ResourceAliasUtil.getRecommendedAlias (adaptedVolumeAlias, allAliases);
   }
}
