package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.alarm.cluster.ClusterAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CreationDeletionDependencyMgr;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.acl.PolicyManagerImpl;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.scsi.SCSIISCSIDeviceMap;
import com.talbenor.nms.server.logic.srv.ExternalServerList;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.operation.ElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ClusterImpl extends VSwitchGroupImpl implements Cluster,
                                                             VSwitchConnectivityListener
{

  private static SrLogger theLogger = SrLogger.getLogger();

  private StorageImpl storage;



  private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<VSwitchImpl>();

  private GeneralAlarmMgrImpl drAlarmMgr = DrAlarmMgrImpl.getInstance();

  private PolicyManagerImpl policyMgr = new PolicyManagerImpl();

  private CopyOperationManagerImpl copyOperMgr = new CopyOperationManagerImpl(this);

  private IdentitiesList identities = new IdentitiesList();

  private ExternalServerList radiusServerList = new ExternalServerList();

  private ExternalServerList isnsServerList = new ExternalServerList();

  private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);

  private CreationDeletionDependencyMgr myDependencyMgr = new CreationDeletionDependencyMgr(this);



  private HashMap<CommKeyClassId, ConfigElementData> pendingNewElements = new HashMap<CommKeyClassId, ConfigElementData>();

  private SCSIISCSIDeviceMap m_scsiDeviceIscsiNodeMap = new SCSIISCSIDeviceMap();


  /**
   * Sends every operation to the connected V-Switches that know all elements it refers to. A null
   * list means every connected V-Switch; a given list has its disconnected entries removed in
   * place, so the caller's list is changed.
   */
  public SrFuture<Void> executeOperations(final ElementOperationList operationsList,
                                          List<VSwitchImpl> vSwitchesToExcute) throws RemoteException {
    if (vSwitchesToExcute == null) {
      vSwitchesToExcute = new Vector<VSwitchImpl>();
      for (VSwitchImpl vSwitch : getVSwitches()) {
        if (vSwitch.isConnected()) {
          vSwitchesToExcute.add(vSwitch);
        }
      }
    } else {
      // Removal goes through the iterator so the list can shrink during the walk without a
      // ConcurrentModificationException.
      for (Iterator<VSwitchImpl> vsIter = vSwitchesToExcute.iterator(); vsIter.hasNext(); ) {
        if (!vsIter.next().isConnected()) {
          vsIter.remove();
        }
      }
    }
    // With no connected target, nothing is sent and an already completed future is returned.
    if (!vSwitchesToExcute.isEmpty()) {
      for (ElementOperation operation : operationsList) {
        HashMap parameterList = operation.getElement().getParametersList();
        Iterator iter = parameterList.keySet().iterator();
        while (iter.hasNext()) {
          Object value = parameterList.get(iter.next());
          // A parameter holding a CommKeyClassId refers to another element, so only V-Switches
          // that already know that element stay targets. Targets are removed from the shared list,
          // so a later operation never goes to a switch dropped for an earlier one.
          if (value instanceof CommKeyClassId) {
            LogicObjectImpl element =
              (LogicObjectImpl)getCommKeyRefMap().getRefByCommKeyClassID((CommKeyClassId)value);
            for (Iterator<VSwitchImpl> vsIter = vSwitchesToExcute.iterator(); vsIter.hasNext(); ) {
              if (!element.isKnownByVSwitch(vsIter.next())) {
                vsIter.remove();
              }
            }
          }
        }
        // The target array is built per operation, after that operation's narrowing, and sent as
        // VSWITCH_ID.
        CommKeyClassId vSwitchCommKeyClassId[] = new CommKeyClassId[vSwitchesToExcute.size()];
        int i = 0;
        for (Iterator iter1 = vSwitchesToExcute.iterator(); iter1.hasNext(); ) {
          VSwitch vSwitch = (VSwitch)iter1.next();
          vSwitchCommKeyClassId[i++] =
              new CommKeyClassId(vSwitch.getCommKeys(), vSwitch.getClassId());
        }

        operation.getElement().addParameter(new Parameter(ParameterCode.VSWITCH_ID,
                                                          vSwitchCommKeyClassId));
      }

      // An empty operation list also ends with a completed future instead of a call to the data
      // manager.
      if (!operationsList.isEmpty()) {
        return DataMgrAdapter.getInstance().executeOperations(operationsList);
      }
    }

    return new CompleteFuture<Void>("ClusterImpl.executeOperations");
  }

  public boolean isEmpty() {
    return getVSwitchesCount() == 0;
  }

  @Override
  public boolean isRedundant() {
    // True for zero, one or exactly two V-Switches; only three or more count as not redundant.
    return (isEmpty() || isSingleVSwitchMode() || getVSwitchesCount() == 2);
  }

  public String[] getVSwitchesNamesAndIPs() throws RemoteException {
    String[] names = new String[getVSwitchesCount()];

    for (int i = 0; i < names.length; i++) {
      VSwitch vSwitch = (VSwitch)getVSwitches().get(i);
      names[i] = vSwitch.getName() + " (ip " + vSwitch.getMgmIPAddr() + ")";
    }

    return names;
  }

  public boolean areVSwitchesNeighbors() throws RemoteException {
    if (isEmpty() || isSingleVSwitchMode()) {
      return true;
    }

    // Empty and single-switch cases returned above, so here the count is exactly two and indexes 0
    // and 1 exist.
    if (isRedundant()) {
      VSwitchImpl firstVSwitch = (VSwitchImpl)myVSwitches.get(0);
      VSwitchImpl secondVSwitch = (VSwitchImpl)myVSwitches.get(1);
      // The neighbor relation must hold in both directions.
      return firstVSwitch.isNeighborOf(secondVSwitch) &&
             secondVSwitch.isNeighborOf(firstVSwitch);
    }

    // With more than two V-Switches no neighbor check is made.
    return true;
  }


  public SrFuture<Void> createElement(ConfigElementData element, String details) throws RemoteException,
                                                                                    IllegalValueException {
    return createElement(element, details, getVSwitches());
  }



  @Override
  public void clear() throws RemoteException {
    clearPolicies();

    // The DR alarm manager stops listening before its pending alarms are cleared, so events
    // arriving during the rest of this clear do not raise new DR alarms.
    LogicMgrAOImpl.getInstance().removeAllEventsListener(drAlarmMgr);
    // Clear all pending alarms :
    drAlarmMgr.clearPendingAlarms(null);
    radiusServerList.clear();
    isnsServerList.clear();
    getPolicyManager().clear();
    storage.clear();
    copyOperMgr.clear();
    pendingNewElements.clear();
    m_scsiDeviceIscsiNodeMap.clearAllEntries();
    identities.removeAll();
    List vswitches = getVSwitches();
    for (int i = 0; i < vswitches.size(); i++) {
      ((VSwitchImpl)vswitches.get(i)).clear();
    }
    myCorruptionMgr.clear();
    myDependencyMgr.clear();
  }


  @Override
  public HashMap getClientParameterList() throws RemoteException {
    HashMap parameterList = super.getClientParameterList();

    // Values taken from a connected V-Switch are null when none is connected; HashMap stores those
    // nulls as they are.
    parameterList.put(ClientParameterCode.CLUSTER_FAULTY_INTERVAL, getFaultyInterval());
    parameterList.put(ClientParameterCode.CLUSTER_KEEP_ALIVE, getKeepAlive());
    parameterList.put(ClientParameterCode.CLUSTER_SUSPICIOUS_INTERVAL, getSuspiciousInterval());
    parameterList.put(ClientParameterCode.CLUSTER_FAILOVER_ENABLE, isFailoverEnable());
    parameterList.put(ClientParameterCode.CLUSTER_TAKEOVER_STATE, getTakeoverState());
    parameterList.put(ClientParameterCode.CLUSTER_CAPABILITY, getCapability());

    return parameterList;
  }

  @Override
  public BigInteger getAccessibleSpace() {
    return getTargetListMgr().getAccessibleSpace();
  }

  @Override
  public BigInteger getTotalCapacity() {
    return getStoragePool().getTotalCapacity();
  }

  @Override
  public Integer getKeepAlive() {
    // Cluster-wide timing and failover values are read from whichever connected V-Switch
    // getAnyConnectedVSwitch returns; null means none is connected.
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.getKeepAliveInterval();
    }
    return null;
  }

  @Override
  public Integer getSuspiciousInterval() {
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.getSuspiciousInterval();
    }
    return null;
  }

  @Override
  public Integer getFaultyInterval() {
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.getFaultyInterval();
    }
    return null;
  }

  @Override
  public Boolean isFailoverEnable() {
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.isFailoverEnable();
    }
    return null;
  }

  @Override
  public SDTakeOverStateConstant getTakeoverState() {
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.getTakeOverState();
    }
    return null;
  }


  @Override
  public String getAlias(VSwitch vSwitch) throws RemoteException {
    // A cluster alias does not depend on a V-Switch, so this variant always throws; use
    // getAlias().
    throw new UnsupportedOperationException();
  }

  @Override
  public String getAlias() {
    return (String)getValueOf(null, ParameterCode.CLUSTER_ALIAS);
  }

  public boolean isStorageComparison3() {
    // An unset value counts as false.
    Integer storageComparison = (Integer)getValueOf(null, ParameterCode.CLUSTER_STORAGE_COMPARISON);
    if (storageComparison != null) {
      return storageComparison.intValue() == 3;
    }
    return false;
  }

  @Override
  public boolean isSingleVSwitchMode() {
    return getVSwitchesCount() == 1;
  }

  @Override
  public synchronized int synchronize() throws RemoteException, IllegalValueException {
    int retVal = 0;
    int tmpRetVal;
    radiusServerList.synchronize();
    isnsServerList.synchronize();
    tmpRetVal = storage.synchronize();
    if (tmpRetVal > retVal) {
      retVal = tmpRetVal;
      theLogger.trace(SrLogCategories.DEFAULT, "step 1: the value of sync " + retVal);
    }
    identities.synchronize();

    tmpRetVal = policyMgr.synchronize();
    if (tmpRetVal > retVal) {
      retVal = tmpRetVal;
      theLogger.trace(SrLogCategories.DEFAULT, "step 2: the value of sync " + retVal);
    }
    return retVal;
  }

  @Override
  public AlarmGenerator getAlarmGenerator() {
    return ClusterAlarmGenerator.getInstance();
  }

  @Override
  public PolicyManagerImpl getPolicyManager() {
    return policyMgr;
  }

  @Override
  public CopyOperationManagerImpl getCopyOperManager() {
    return copyOperMgr;
  }

  public boolean isVSwitchManaged(String ip) throws RemoteException {
    for (VSwitch vSwitch : getVSwitches()) {
      if (vSwitch.getMgmIPAddr().equals(ip)) {
        return true;
      }
    }
    return false;
  }

  public SrFuture<Void> setNeighborsInCluster() throws RemoteException {
    // Neighbors need two connected V-Switches, so with fewer the call completes at once.
    if (getConnectedVSwitchCounter() < 2) {
      return new CompleteFuture<Void>("ClusterImpl.setNeighborsInCluster");
    }

    final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.setNeighborsInCluster");
    final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

    final VSwitchImpl invoker = getVSwitches().get(0);
    final VSwitchImpl other = getOtherVSwitch(invoker);
    Integer tempID = invoker.getSwitchID();
    // -1 marks a V-Switch whose switch ID is not yet known.
    int invokerID = (tempID != null ? tempID.intValue() : -1);
    tempID = other.getSwitchID();
    int otherID = (tempID != null ? tempID.intValue() : -1);

    // Switch IDs are 0 and 1; a known ID determines the other one
    if (invokerID != -1) {
      otherID = getComplementarySwitchId(invokerID);
    } else if (otherID != -1) {
      invokerID = getComplementarySwitchId(otherID);
    } else {
      // With neither ID known, the invoker gets 0 and the other 1.
      invokerID = 0;
      otherID = 1;
    }
    // Only a connected V-Switch with an empty neighbor table is configured, so a pair that is
    // already set up is left alone.
    if (invoker.isConnected() && invoker.getNeighborTable().isEmpty()) {
      midFutures.add(setNeighborAndSwitchID(invoker, other, invokerID));
    }
    if (other.isConnected() && other.getNeighborTable().isEmpty()) {
      midFutures.add(setNeighborAndSwitchID(other, invoker, otherID));
    }

    // retFuture is filled from the results of the per-switch futures once they finish.
    Runnable toRun = new Runnable() {
      @Override
      public void run() {
        LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
      }
    };

    DefaultFutureListener.listenTo(toRun, midFutures);

    return retFuture;
  }

  /**
   * Builds one batch per V-Switch: the switch ID change is always in it, and the add-neighbor
   * entry only when the neighbor is not yet known.
   */
  private SrFuture<Void> setNeighborAndSwitchID(VSwitchImpl aVSwitch, VSwitchImpl aNeighbor,
                                                int aSwitchId) {
    ConfigElementDataList setNeighborCedList = new ConfigElementDataList();

    ConfigElementData setSwitchIDCed =
      new ConfigElementData(aVSwitch.getCommKeyClassId(), ConfigOperation.CHANGE);
    setSwitchIDCed.setValue(ParameterCode.VSWITCH_SWITCH_ID, new SrInteger(aSwitchId));
    setNeighborCedList.add(setSwitchIDCed);

    if (aVSwitch.getNeighbor(aNeighbor) == null) {
      ConfigElementData addNeighborCed = aVSwitch.getCEDForAddNeighbor(aNeighbor);
      if (addNeighborCed != null) {
        setNeighborCedList.add(addNeighborCed);
      } else {
        String msg =
          "Failed to create a CED for adding the neighbor " + aNeighbor + " to V-Switch " + aVSwitch +
          ". V-Switch name - " + aVSwitch.getName() + ", neighbor name - " + aNeighbor.getName();

        // Without an add-neighbor entry nothing is sent, not even the switch ID change, and the
        // failure comes back as a failed future.
        return new FailedFuture<Void>(new IllegalValueException(msg), msg);
      }
    }

    return DataMgrAdapter.getInstance().configureElements(setNeighborCedList);
  }

  private Integer getComplementarySwitchId(Integer switchId) {
    // Maps 0 to 1 and 1 to 0; any other value is reduced modulo 2 first, e.g. 2 gives 1.
    return new Integer((switchId.intValue() + 1) % 2);
  }

  private void handleSyncConfigurationError(LogicObjectImpl logicObject) {
    // A null or non-synchronizeable object is ignored, and the error is marked only while a
    // synchronize is pending.
    if (logicObject instanceof SynchronizeableImpl) {
      SynchronizeableImpl syncElem = (SynchronizeableImpl)logicObject;
      if (syncElem.isSynchronizePending()) {
        syncElem.errorInSynchronizing();
      }
    }
  }

  private void handleSyncConfigurationError(ConfigElementData element) {
    // Without an element or an operation invoker there is no object to mark.
    if (element != null) {
      CommKeyClassId operationInvoker = element.getOperationInvoker();
      if (operationInvoker != null) {
        LogicObjectImpl logicObject =
          (LogicObjectImpl)SystemRootImpl.getInstance().getRefByStub(operationInvoker);
        handleSyncConfigurationError(logicObject);
      }
    }
  }

  /**
   * Builds "<class id> <identifier> on <VSWITCH> <vSwitch>". The identifier is the parameter that
   * names an element of that class.
   */
  private StringBuffer getMsgForElement(final ConfigElementData ced, VSwitch vSwitch) throws RemoteException {
    ClassID classId = ced.getClassId();
    HashMap parameterList = ced.getParametersList();
    StringBuffer msg = new StringBuffer(classId.toString());
    msg.append(" "); //Adding space between name and class id


    if (classId.equals(ClassID.CONCAT_VOLUME) ||
        classId.equals(ClassID.CUBE_VOLUME) ||
        classId.equals(ClassID.TRANSPARENT_VOLUME) ||
        classId.equals(ClassID.MIRROR_VOLUME) ||
        classId.equals(ClassID.STRIPE_VOLUME)) {
      //The operation is done on a volume, try to get the alias of this volume
      Object alias = parameterList.get(ParameterCode.VOLUME_ALIAS);
      // When the volume parameters carry no alias, the alias is looked up by comm key and class;
      // if that also fails, "null" is appended.
      if (alias == null) {
        //The parameters do not contain the alias
        // so we will try to search it by the COMM keys.
        VolumeNodeImpl vol =
          (VolumeNodeImpl)SystemRootImpl.getInstance().getRefByStub(ced.getCommKey(),
                                                                    ced.getClassId());
        if (vol != null) {
          alias = vol.getAlias();
        }
      }
      msg.append(alias);
    } else if (classId.equals(ClassID.DIRECT_ACCESS_DEVICE)) {
      msg.append(parameterList.get(ParameterCode.PHYSICAL_STORAGE_ALIAS));
    } else if (classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)) {
      msg.append(parameterList.get(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS));
    } else if (classId.equals(ClassID.ISCSI_TARGET)) {
      msg.append(parameterList.get(ParameterCode.ISCSI_TARGET_ALIAS));
    } else if (classId.equals(ClassID.LUN)) {
      msg.append(parameterList.get(ParameterCode.LU_LUN_NUMBER));
    } else if (classId.equals(ClassID.SCSI_LUN)) {
      msg.append(parameterList.get(ParameterCode.SCSI_LUN_LU_NUMBER));
    } else if (classId.equals(ClassID.VSWITCH)) {
      msg.append(parameterList.get(ParameterCode.VSWITCH_IP_ADDRESS));
    } else if (classId.equals(ClassID.NETWORK_CONFIGURATION)) {
      msg.append(parameterList.get(ParameterCode.NETWORK_CONFIG_IP_ADDRESS));
    } else if (classId.equals(ClassID.INTERFACE) ||
               classId.equals(ClassID.FC_INTERFACE) ||
               classId.equals(ClassID.PSCSI_INTERFACE) ||
               classId.equals(ClassID.ETHERNET_INTERFACE)) {
      msg.append(parameterList.get(ParameterCode.IF_ALIAS));
    } else if (classId.equals(ClassID.PORTAL)) {
      msg.append(parameterList.get(ParameterCode.ISCSI_PORTAL_IP_ADDRESS));
      msg.append(":");
      msg.append(parameterList.get(ParameterCode.ISCSI_PORTAL_PORT));
    } else if (classId.equals(ClassID.IP_ROUTE)) {
      msg.append(parameterList.get(ParameterCode.IP_ROUTE_DESTINATION_IP));
    } else if (classId.equals(ClassID.NEIGHBORE)) {
      msg.append(parameterList.get(ParameterCode.NEIGHBOR_IP_ADDRESS));
    } else if (classId.equals(ClassID.SNMP_MANAGER)) {
      msg.append(parameterList.get(ParameterCode.MANAGER_IP_ADDRESS));
    } else if (classId.equals(ClassID.IDENTITY)) {
      msg.append(parameterList.get(ParameterCode.IDENTITY_ALIAS));
    } else if (classId.equals(ClassID.IDENTITY_NAME)) {
      msg.append(parameterList.get(ParameterCode.IDENTITY_NAME_VALUE));
    } else if (classId.equals(ClassID.SRP_CREDENTIALS)) {
      // SRP and CHAP credentials are both identified by their authentication method.
      msg.append(parameterList.get(ParameterCode.CREDENTIALS_AUTH_METHOD));
    } else if (classId.equals(ClassID.CHAP_CREDENTIALS)) {
      msg.append(parameterList.get(ParameterCode.CREDENTIALS_AUTH_METHOD));
    } else if (classId.equals(ClassID.ACL_ENTRY)) {
      // ACL entries read as "access:identity".
      msg.append(parameterList.get(ParameterCode.ACL_ENTRY_ACCESS));
      msg.append(":");
      msg.append(parameterList.get(ParameterCode.ACL_ENTRY_IDENTITY));
    } else if (classId.equals(ClassID.COPY_OPERATION)) {
      msg.append(parameterList.get(ParameterCode.COPY_OPERATION_TYPE));
    } else if (classId.equals(ClassID.RADIUS_SERVER)) {
      msg.append("Radius Server-");
      msg.append(parameterList.get(ParameterCode.RADIUS_SERVER_IP_ADDRESS));
    } else if (classId.equals(ClassID.ISNS_SERVER)) {
      msg.append("ISNS Server-");
      msg.append(parameterList.get(ParameterCode.ISNS_SERVER_IP_ADDRESS));
    } else if (classId.equals(ClassID.SNAPSHOT_VOLUME)) {
      msg.append(parameterList.get(ParameterCode.VOLUME_ALIAS));
    } else {
      // An unlisted class is logged and its class id is appended again as the identifier.
      theLogger.warn(SrLogCategories.LEGACY, "Undefined ", classId, " in getMsgForElement()");
      msg.append(classId);
    }

    msg.append(" on " + ClassID.VSWITCH + " ");
    // The V-Switch is appended through its string form.
    msg.append(vSwitch);
    return msg;
  }
}
