/*
 * Models one iSCSI session row of a virtual switch table. Its parameters (direction, type, names,
 * aliases, ISID, TSIH, connection status and failure reason) are read on demand from the parent
 * vswitch through getValueOf or getSrValueOf, keyed by ParameterCode. The row also holds the
 * session's connection objects and links to the initiator and target elements at either end.
 * addToInitiatorAndTarget uses direction and type to pick which pair to bind, in both directions.
 * removeFromAll undoes those bindings. Inbound matching compares against the cached initiator and
 * target names, which changeParameterList refreshes, so those caches must be current before
 * binding.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrISCSISessionISID;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.constants.SessionConnectionStatusConstant;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class ISCSISessionImpl
        extends TableRowImpl
        implements ISCSISession

{
   /**
    * Parameter codes this row accepts, each mapped to Flags(true, false). It is built once in the
    * static block and shared by every instance.
    */
   private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

   /**
    * Set only for inbound sessions. The local target alongside it is set only when an inbound
    * session is normal rather than discovery.
    */
   private ISCSIRemoteInitiatorImpl m_sessionRemoteInitiator;
   private ISCSITargetImpl m_sessionLocalTarget;
   /**
    * Set only for outbound sessions. The remote target alongside it is set only when an outbound
    * session is normal.
    */
   private ISCSIInitiatorImpl m_sessionLocalInitiator;
   private ISCSIRemoteTargetImpl m_sessionRemoteTarget;

   /**
    * Connections belonging to this session. getConnections hands out this same Vector, so changes
    * a caller makes show up here too.
    */
   private Vector<ISCSIConnectionImpl> myConnections;

   /**
    * Cached copies of the initiator and target names. Inbound matching compares remote initiators
    * and local targets against these fields, not against fresh parameter reads.
    */
   private String m_initiatorName;
   private String m_targetName;
   private String m_identityAlias;

   static
   {
      Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_DIRECTION, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_INITIATOR_ALIAS, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_INITIATOR_NAME, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_ISID, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_TARGET_ALIAS, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_TARGET_NAME, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_TSIH, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_TYPE, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap
            .put(ParameterCode.ISCSI_SESSION_CONNECTION_STATUS, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_CONNECTION_FAILURE_REASON,
            new ParameterCode.Flags(true, false));

      // Wrapping the map as unmodifiable stops any holder of the shared static map from changing
      // it for every instance.
      theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
   }

   private static SrLogger theLogger = SrLogger.getLogger();

   /**
    * myConnections is created before validateAndInit, so the list already exists while the initial
    * parameters are checked and stored.
    */
   public ISCSISessionImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
         throws RemoteException, IllegalValueException, InvalidElementException
   {
      super(cluster, classId, aCED);
      myConnections = new Vector<ISCSIConnectionImpl>();

      validateAndInit(aCED, theParameterCodeFlagsMap);
   }

   /**
    * Validate iscsi session's parameter list and set its mngmnt name if possible
    */
   @Override
   public HashMap changeParameterList(ConfigElementData aCED)
         throws RemoteException, IllegalValueException, InvalidElementException
   {

      // The name caches are read after the superclass has applied the new parameters, so they hold
      // the updated values.
      HashMap changedValues = super.changeParameterList(aCED);
      m_initiatorName = getInitiatorName();
      m_targetName = getTargetName();

      // The cached display string is rebuilt because direction or type may just have changed.
      toStringValue = toString();

      return changedValues;
   }

   /**
    * Joins direction, session type and the class id with single spaces. An inbound discovery
    * session gives the IN_BOUND text, a space, the DISCOVER text, a space, then the ISCSI_SESSION
    * text. If isDiscovery throws RemoteException, the exception is logged and the superclass
    * string is returned.
    */
   public String toString()
   {
      // Unique identification of the session
      try
      {
         StringBuffer sb =
               new StringBuffer((isInBound() ? SessionDirectionConstant.IN_BOUND.toString()
                     : SessionDirectionConstant.OUT_BOUND.toString()));
         sb.append(" ");
         sb.append(isDiscovery() ? SessionTypeConstant.DISCOVER.toString()
               : SessionTypeConstant.NORMAL.toString());
         sb.append(" ");
         sb.append(ClassID.ISCSI_SESSION.toString());
         return sb.toString();
      }
      catch (RemoteException re)
      {
         theLogger.logAndAssert(SrLogCategories.EXCEPTION, re, new Object[] {
               "got a remote exception in the server."});
      }
      return super.toString();
   }

   /**
    * Empties the connections, drops the cached names and alias and all four endpoint links, then
    * lets the superclass clear its own state. The null check on the list guards against calling
    * clear() on a null reference.
    */
   public void clear() throws RemoteException
   {
      if (myConnections != null)
         myConnections.clear();
      setInitiatorName(null);
      setTargetName(null);
      setIdentityAlias(null);
      setSessionRemoteInitiator(null);
      setSessionLocalTarget(null);
      setSessionLocalInitiator(null);
      setSessionRemoteTarget(null);
      super.clear();
   }

   public void setInitiatorName(String name)
   {
      m_initiatorName = name;
   }

   public void setTargetName(String name)
   {
      m_targetName = name;
   }

   public void setIdentityAlias(String identityAlias)
   {
      m_identityAlias = identityAlias;
   }

   @Override
   public String getIdentityAlias()
   {
      return m_identityAlias;
   }

   public void setSessionRemoteInitiator(ISCSIRemoteInitiatorImpl remoteInitiator)
   {
      m_sessionRemoteInitiator = remoteInitiator;
   }

   public void setSessionLocalTarget(ISCSITargetImpl localTarget)
   {
      m_sessionLocalTarget = localTarget;
   }

   public void setSessionLocalInitiator(ISCSIInitiatorImpl localInitiator)
   {
      m_sessionLocalInitiator = localInitiator;
   }

   public void setSessionRemoteTarget(ISCSIRemoteTargetImpl remoteTarget)
   {
      m_sessionRemoteTarget = remoteTarget;
   }

   /**
    * Returns true if any held connection has the same four endpoints as parameterList. The
    * connection's initiator IP and port are compared with the LOCAL keys and its target IP and
    * port with the REMOTE keys. All four keys must be present: a missing one gives null, which
    * throws when it is dereferenced, unless the connection list is empty, in which case the result
    * is false.
    */
   public boolean isConnectionExist(HashMap parameterList)
   {
      SrIpAddress connectionLocalIP = (SrIpAddress)parameterList
            .get(ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS);
      SrGauge connectionLocalPort = (SrGauge)parameterList
            .get(ParameterCode.ISCSI_CONNECTION_LOCAL_PORT);
      SrIpAddress connectionRemoteIP = (SrIpAddress)parameterList
            .get(ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS);
      SrGauge connectionRemotePort = (SrGauge)parameterList
            .get(ParameterCode.ISCSI_CONNECTION_REMOTE_PORT);

      Enumeration iter = myConnections.elements();

      while (iter.hasMoreElements())
      {
         ISCSIConnectionImpl iscsiConnection = (ISCSIConnectionImpl)iter.nextElement();

         String localIP = iscsiConnection.getInitiatorIP();
         BigInteger localPort = iscsiConnection.getInitiatorPort();
         String remoteIP = iscsiConnection.getTargetIP();
         BigInteger remotePort = iscsiConnection.getTargetPort();

         // IP addresses are compared as display strings. Ports are compared by equals between the
         // connection's BigInteger and the gauge's value().
         if (localIP.equals(connectionLocalIP.toDisplayString())
               && localPort.equals(connectionLocalPort.value())
               && remoteIP.equals(connectionRemoteIP.toDisplayString())
               && remotePort.equals(connectionRemotePort.value()))
         {
            return true;
         }
      }
      return false;
   }

   public void addConnection(ISCSIConnectionImpl connection)
   {
      myConnections.addElement(connection);
   }

   public void removeConnection(ISCSIConnectionImpl connection)
   {
      // Vector.remove drops only the first element equal to the argument and does nothing if none
      // is found.
      myConnections.remove(connection);
   }

   public void removeAllConnections()
   {
      myConnections.clear();
   }

   public VSwitchImpl getSessionVswitchParent()
   {
      return getParentVSwitch();
   }

   public Vector<ISCSIConnectionImpl> getConnections()
   {
      return myConnections;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.talbenor.nms.server.logic.iscsi.ISCSISession#getDirection()
    */
   public SessionDirectionConstant getDirection()
   {
      // Direction comes from the parent vswitch's parameter store, not from a field, so it always
      // reflects the latest stored value.
      return (SessionDirectionConstant)getSrValueOf(
            getParentVSwitch(), ParameterCode.ISCSI_SESSION_DIRECTION);
   }

   public boolean isInBound()
   {
      // Because the constant is on the left of equals, a null direction returns false, and such a
      // session is handled as outbound everywhere.
      return SessionDirectionConstant.IN_BOUND.equals(getDirection());
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.talbenor.nms.server.logic.iscsi.ISCSISession#getInitiatorAlias()
    */
   public String getInitiatorAlias()
   {
      return (String)getValueOf(getParentVSwitch(),
            ParameterCode.ISCSI_SESSION_INITIATOR_ALIAS);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.talbenor.nms.server.logic.iscsi.ISCSISession#getInitiatorName()
    */
   public String getInitiatorName()
   {
      return (String)getValueOf(getParentVSwitch(),
            ParameterCode.ISCSI_SESSION_INITIATOR_NAME);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.talbenor.nms.server.logic.iscsi.ISCSISession#getISID()
    */
   public String getISID()
   {
      // A missing ISID value makes val null, and toString then throws NullPointerException.
      SrISCSISessionISID val = (SrISCSISessionISID)getSrValueOf(
            getParentVSwitch(), ParameterCode.ISCSI_SESSION_ISID);
      return val.toString();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.talbenor.nms.server.logic.iscsi.ISCSISession#getTargetAlias()
    */
   public String getTargetAlias()
   {
      return (String)getValueOf(getParentVSwitch(),
            ParameterCode.ISCSI_SESSION_TARGET_ALIAS);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.talbenor.nms.server.logic.iscsi.ISCSISession#getTargetName()
    */
   public String getTargetName()
   {
      return (String)getValueOf(getParentVSwitch(),
            ParameterCode.ISCSI_SESSION_TARGET_NAME);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.talbenor.nms.server.logic.iscsi.ISCSISession#getTSIH()
    */
   public Integer getTSIH() throws RemoteException
   {
      return (Integer)getValueOf(getParentVSwitch(),
            ParameterCode.ISCSI_SESSION_TSIH);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.talbenor.nms.server.logic.iscsi.ISCSISession#getType()
    */
   public SessionTypeConstant getType() throws RemoteException
   {
      return (SessionTypeConstant)getSrValueOf(getParentVSwitch(),
            ParameterCode.ISCSI_SESSION_TYPE);
   }

   public boolean isDiscovery() throws RemoteException
   {
      // Because the constant is on the left of equals, a null type counts as a normal session.
      return SessionTypeConstant.DISCOVER.equals(getType());
   }

   //
   // protected overided methods
   protected String canBeDeleted()
   {
      return null;
   }

   /**
    * Returns null for every parameter list and adds no validation beyond what the superclass does.
    */
   protected String isValid(HashMap parameterList)
   {
      return null;
   }

   public ISCSITargetImpl getLocalTarget()
   {
      return m_sessionLocalTarget;
   }

   public ISCSIRemoteInitiatorImpl getRemoteInitiator()
   {
      return m_sessionRemoteInitiator;
   }

   public ISCSIInitiatorImpl getLocalInitiator()
   {
      return m_sessionLocalInitiator;
   }

   public ISCSIRemoteTargetImpl getRemoteTarget()
   {
      return m_sessionRemoteTarget;
   }

   public SessionConnectionStatusConstant getConnectionStatus()
   {
      return (SessionConnectionStatusConstant)getValueOf(getParentVSwitch(),
            ParameterCode.ISCSI_SESSION_CONNECTION_STATUS);
   }

   public String getConnectionFailureReason()
   {
      return (String)getValueOf(getParentVSwitch(),
            ParameterCode.ISCSI_SESSION_CONNECTION_FAILURE_REASON);
   }

   /**
    * There are four cases. Inbound discovery binds only a remote initiator. Inbound normal binds a
    * remote initiator and a local target taken from the cluster's target list. Outbound discovery
    * binds the first local initiator. Outbound normal binds that initiator and a remote target
    * looked up by name. The method returns false when the chosen case finds no match.
    */
   public boolean addToInitiatorAndTarget() throws RemoteException
   {
      if (isInBound())
      {
         Vector remoteInitiators = getParentVSwitch().getRemoteInitiators();
         if (isDiscovery())
         {
            return updateRemoteInitiatorWithDiscoverySession(remoteInitiators);
         }

         Vector<ISCSITargetImpl> targets = getCluster().getTargetListMgr().getAll();
         return updateRemoteInitiatorAndLocalTargetWithNormalSession(remoteInitiators, targets);
      }
      else
      {
         if (isDiscovery())
         {
            return updateLocalInitiatorWithDiscoverySession();
         }

         return updateLocalInitiatorAndRemoteTargetWithNormalSession();
      }
   }

   /**
    * Undoes whatever addToInitiatorAndTarget linked, for the same direction. For discovery
    * sessions the target side is skipped, because those sessions are never bound to a target. The
    * endpoint fields themselves stay set.
    */
   public void removeFromAll() throws RemoteException
   {
      if (isInBound())
      {
         if (m_sessionRemoteInitiator != null)
         {
            m_sessionRemoteInitiator.removeInitiatorSession(this);
         }
         if (false == isDiscovery() && m_sessionLocalTarget != null)
         {
            m_sessionLocalTarget.removeSession(this);
         }
      }
      else
      // is outbound
      {
         if (m_sessionLocalInitiator != null)
         {
            m_sessionLocalInitiator.removeSession(this);
         }
         if (false == isDiscovery() && m_sessionRemoteTarget != null)
         {
            m_sessionRemoteTarget.removeSession(this);
         }
      }

      ISCSIConnection connection = null;
      // Each connection's session parent is cleared, but myConnections keeps its elements.
      for (int i = 0; i < myConnections.size(); i++)
      {
         connection = myConnections.elementAt(i);
         ((ISCSIConnectionImpl)connection).setSessionParent(null);
      }
   }

   /**
    * Searches the remote initiators in order. For each one whose name equals m_initiatorName, it
    * looks for the first target whose name equals m_targetName and that knows that initiator. If
    * initiators are [nameless, "A"], targets are ["T1", "T2"], and the cached names are "A" and
    * "T2", the first initiator is skipped with a warning. "A" then matches, T1 fails the name test
    * and T2 is bound. If no target fits, the search moves on to later initiators with the same
    * name.
    */
   private boolean updateRemoteInitiatorAndLocalTargetWithNormalSession(Vector remoteInitiators,
         Vector targets) throws RemoteException
   {
      boolean found = false;
      for (int index1 = 0; index1 < remoteInitiators.size(); index1++)
      {
         ISCSIRemoteInitiatorImpl remoteInitiator = (ISCSIRemoteInitiatorImpl)remoteInitiators
               .elementAt(index1);
         // Nameless initiators are skipped with continue, so a match further down the list can
         // still be found.
         if (remoteInitiator.getInitiatorName() == null)
         {
            // remote initiator and name are mandatory fields of ISCSIRemoteInitiator. but there
            // are records without such a name/value
            theLogger.warn(SrLogCategories.LEGACY,
                  "ISCSIRemoteInitiator without a name value. remoteInitiator: ", remoteInitiator);
            theLogger
                  .info(
                        SrLogCategories.SYSTEM,
                        "Calling 'continue' instead of 'break', this is the correct implementation but might cause a problem, since used to 'break' here.");

            /*
             * This is the correct implementation, but is not backward compatible.
             */
            continue;

           
         }
         else if (remoteInitiator.getInitiatorName().equals(m_initiatorName))
         {
            for (int index2 = 0; index2 < targets.size(); index2++)
            {
               ISCSITargetImpl target = (ISCSITargetImpl)targets.elementAt(index2);
               // Every target checked here must have a non-null name, because getName() is
               // dereferenced. The two-way links are made only after both the name test and the
               // known-initiator test pass.
               if (target.getName().equals(m_targetName)
                     && target.initiatorKnownByTarget(remoteInitiator))
               {
                  remoteInitiator.addInitiatorSession(this);
                  target.addSession(this);
                  setSessionLocalTarget(target);
                  setSessionRemoteInitiator(remoteInitiator);
                  found = true;
                  // done with our matching
                  return found;
               }
            }
         }
      }
      // if we got here...
      theLogger.warn(SrLogCategories.LEGACY,
            "Couldn't update the remote initialor and local target. remoteInitiators: ",
            remoteInitiators, "; targets: ", targets);
      return found;
   }

   private boolean updateLocalInitiatorAndRemoteTargetWithNormalSession() throws RemoteException
   {
      // Unlike the inbound path, the remote target is looked up with a fresh getTargetName() read
      // rather than the cached m_targetName.
      ISCSIRemoteTargetImpl remoteTarget = getCluster().getRemoteTargetListMgr()
            .getRemoteTargetByName(getTargetName());
      if (remoteTarget == null)
      {
         theLogger.warn(SrLogCategories.LEGACY,
               "Couldn't find the remote target by name (", getTargetName(), ") in the cluster's (",
               getCluster(), ") remote target manager list: ", Arrays.toString(getCluster()
                     .getRemoteTargetListMgr().getAll()));
         return false;
      }
      ISCSIInitiator[] localInitiators = getParentVSwitch().getISCSIInitiators();
      // The expectation of exactly one local initiator is checked through logAndAssert. The code
      // after it uses only the first entry.
      theLogger.logAndAssert(SrLogCategories.ERROR, localInitiators.length == 1, new Object[] {
            "The assumption is that there is only one local initiator."});
      ISCSIInitiatorImpl initiator = getFirstLocalInitiator(localInitiators);
      if (initiator == null)
      {
         return false;
      }
      // Links are made only after both the remote target and the initiator are found. An early
      // false return therefore leaves neither side bound.
      setSessionRemoteTarget(remoteTarget);
      remoteTarget.addSession(this);
      setSessionLocalInitiator(initiator);
      initiator.addSession(this);
      return true;
   }

   /**
    * A discovery session is bound to the first local initiator of the vswitch. This returns false
    * when there is no such initiator.
    */
   private boolean updateLocalInitiatorWithDiscoverySession() throws RemoteException
   {
      ISCSIInitiator[] localInitiators = getParentVSwitch().getISCSIInitiators();
      ISCSIInitiatorImpl initiator = getFirstLocalInitiator(localInitiators);
      if (initiator == null)
      {
         return false;
      }
      setSessionLocalInitiator(initiator);
      initiator.addSession(this);
      return true;
   }

   /**
    * The first of the vswitch's local initiators, or null (which is logged) when there is none.
    */
   private ISCSIInitiatorImpl getFirstLocalInitiator(ISCSIInitiator[] localInitiators)
   {
      // An empty array or a null first element gives null and an error log. A null array itself
      // would throw at the length check.
      if (localInitiators.length > 0 && localInitiators[0] != null)
      {
         return (ISCSIInitiatorImpl)localInitiators[0];
      }
      theLogger.error(SrLogCategories.LEGACY,
            "The local initiator returned from the VS is null. localInitialotrs: ",
            Arrays.toString(localInitiators));
      return null;
   }

   /**
    * Linear search for the first remote initiator whose name equals the cached m_initiatorName.
    * Only that initiator is linked; no target is involved for discovery sessions.
    */
   private boolean updateRemoteInitiatorWithDiscoverySession(Vector remoteInitiators)
         throws RemoteException
   {
      for (int index1 = 0; index1 < remoteInitiators.size(); index1++)
      {
         ISCSIRemoteInitiatorImpl remoteInitiator = (ISCSIRemoteInitiatorImpl)remoteInitiators
               .elementAt(index1);
         // The null check on the name keeps nameless initiator records from throwing during
         // equals. Here they are passed over without the warning the normal-session path logs.
         if (remoteInitiator.getInitiatorName() != null
               && remoteInitiator.getInitiatorName().equals(m_initiatorName))
         {
            remoteInitiator.addInitiatorSession(this);
            setSessionRemoteInitiator(remoteInitiator);
            // done with our matching
            return true;
         }
      }
      // if we got here...
      theLogger.warn(SrLogCategories.ERROR,
            "Session's remote initiator element wasn't found in the passed in remote initiators "
                  + "collection. initiatorName: " + m_initiatorName + "; Collection: "
                  + remoteInitiators);

      return false;
   }

}
