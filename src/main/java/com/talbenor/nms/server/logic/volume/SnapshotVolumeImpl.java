/*
 * Represents a snapshot volume whose values (date and time, load, threshold, source, activation
 * and config flags) can differ per V-Switch. Most reads default to the V-Switch on which the
 * snapshot's source is exposed, found through getSourceVolume(null), so that lookup never
 * recurses. Client requests are checked in isValid, turned into per-V-Switch requests, and applied
 * through changeParameterList, which keeps the snapshot manager and source listeners in step.
 * Synchronization also covers the activation value, so isNeedToSynchronize, synchronizeMe and
 * syncDataWasChanged share that extra check. Restore requests go to the cluster's copy manager,
 * which hands the resulting operation back through setRestoreOperation.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.volume.SnapshotAlarmGenerator;
import com.talbenor.nms.server.exception.CopyAlreadyExistException;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.copy.RestoreOperationImpl;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotSchedulerImpl;
import com.talbenor.nms.server.logic.volume.validators.SnapshotVolumeSyncValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnapshotVolumeImpl extends VirtualVolumeImpl implements SnapshotVolume
{
   /**
    * Built once in the static block and passed to validateAndInit by every constructor; wrapped
    * unmodifiable because all instances share it.
    */
   private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
   /**
    * Null until setRestoreOperation is called; while set, it is added to the client parameter list
    * and checked by isInvolvedInAnotherRestoreOperation.
    */
   private RestoreOperationImpl m_restoreOperation = null;

   /**
    * Registers all six snapshot parameter codes with the same Flags(true, false) value.
    */
   static
   {
      Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
      parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_VOLUME_SOURCE, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_ACTIVATE, new ParameterCode.Flags(true, false));
      parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, new ParameterCode.Flags(true, false));
      theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
   }

   public SnapshotVolumeImpl(ClusterImpl cluster, ConfigElementData ced) throws RemoteException, IllegalValueException,
      InvalidElementException
   {
      super(cluster, ClassID.SNAPSHOT_VOLUME, ced);

      // Runs after the superclass constructor so the snapshot codes are checked against the
      // ConfigElementData already attached to the element.
      validateAndInit(ced, theParameterCodeFlagsMap);
   }

   public Long getDateAndTime() throws RemoteException
   {
      // Reads the value on the V-Switch where the source is exposed; when there is none, null is
      // passed and the third argument to getValueOf becomes true.
      return getDateAndTime(getSourceExposedOnVSwitch());
   }

   public Long getDateAndTime(VSwitchImpl vSwitch)
   {
      return (Long)getValueOf(vSwitch, ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME, vSwitch == null);
   }

   public int getPercentageLoad() throws RemoteException
   {
      return getPercentageLoad(getSourceExposedOnVSwitch());
   }

   public int getPercentageLoad(VSwitchImpl vSwitch)
   {
      // The third argument is true exactly when no V-Switch is given.
      Integer percentLoad = (Integer)getValueOf(vSwitch, ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD, vSwitch == null);

      if (percentLoad != null)
      {
         return percentLoad;
      }
      else
      {
         // -1 marks an unknown load; changeParameterList treats any negative value as not yet
         // known.
         return -1;
      }
   }

   public int getPercentageThreshold() throws RemoteException
   {
      return getPercentageThreshold(getSourceExposedOnVSwitch());
   }

   public int getPercentageThreshold(VSwitchImpl vSwitch)
   {
      Integer percentThresh = (Integer)getValueOf(vSwitch, ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, vSwitch == null);

      if (percentThresh != null)
      {
         return percentThresh;
      }
      else
      {
         // Same -1 marker as the load, so a threshold that becomes known is detected by the same
         // negative-to-non-negative test.
         return -1;
      }
   }

   public VolumeNodeImpl getSourceVolume()
   {
      // A null V-Switch lets getSrValueOf pick the value without a V-Switch context;
      // getSourceExposedOnVSwitch depends on this to avoid calling itself.
      return getSourceVolume(null);
   }

   public VolumeNodeImpl getSourceVolume(VSwitchImpl vSwitch)
   {
      CommKeyClassId sourceCommKeyClassId = (CommKeyClassId)getSrValueOf(vSwitch, ParameterCode.SNAPSHOT_VOLUME_SOURCE, vSwitch == null);
      VolumeNodeImpl source = null;

      if (sourceCommKeyClassId == null)
      {
         return null;
      }

      // The stored CommKeyClassId is resolved to a live element through the cluster's reference
      // map first.
      source = (VolumeNodeImpl)getCluster().getCommKeyRefMap().getRefByCommKeyClassID(sourceCommKeyClassId);
      if (source == null)
      {
         // Falls back to the snapshot manager when the reference map has no entry, so a source can
         // still be found before its reference is registered.
         source = cluster.getVolumeMgr().getSnapshotManager().getSourceOfSnapshot(this, vSwitch);
      }

      return source;
   }

   public SnapshotConfigFlagsConstant getConfigFlags()
   {
      // Read without a V-Switch, unlike the other getters.
      return (SnapshotConfigFlagsConstant)getSrValueOf(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS);
   }

   public boolean isOutOfSync() throws RemoteException
   {
      // True as soon as any connected V-Switch reports OUT_OF_SYNC; an empty array gives false.
      VSwitchImpl[] vSwitches = getConnectedVSwitches();

      for (int i = 0; i < vSwitches.length; i++)
      {
         if (isOutOfSync(vSwitches[i]))
         {
            return true;
         }
      }

      return false;
   }

   /**
    * Tells whether this SnapshotVolume is OUT_OF_SYNC on the specified V-Switch.
    */
   public boolean isOutOfSync(VSwitchImpl vSwitch)
   {
      return isInState(vSwitch, VolumeStateConstant.VOLUME_STATE_OUT_OF_SYNC);
   }

   public boolean isModified() throws RemoteException
   {
      // Same any-of rule as isOutOfSync, using the WRITTEN state.
      VSwitchImpl[] vSwitches = getConnectedVSwitches();

      for (int i = 0; i < vSwitches.length; i++)
      {
         if (isModified(vSwitches[i]))
         {
            return true;
         }
      }

      return false;
   }

   /**
    * Tells whether this SnapshotVolume is WRITTEN on the specified V-Switch.
    */
   public boolean isModified(VSwitchImpl vSwitch)
   {
      return isInState(vSwitch, VolumeStateConstant.VOLUME_STATE_WRITTEN);
   }

   /**
    * In case the Snapshot synchronized on 2 V-Switches, its source must be the same on both of the V-Switches.
    */
   public boolean isIllegalSnapshotSource() throws RemoteException
   {
      // Requires at least one connected V-Switch, because the first entry is read directly.
      VSwitchImpl[] connectedVs = getConnectedVSwitches();

      // An unknown source on the first V-Switch is itself treated as illegal.
      VolumeNodeImpl source = getSourceVolume(connectedVs[0]);
      if (source == null)
      {
         return true;
      }

      for (int i = 1; i < connectedVs.length; i++)
      {
         // Example: source A on the first V-Switch and B on the second makes the result true; A on
         // both gives false.
         if (!source.equals(getSourceVolume(connectedVs[i])))
         {
            return true;
         }
      }

      return false;
   }

   /**
    * @see com.talbenor.nms.server.logic.volume.VolumeImpl#getAlarmGenerator()
    */
   public AlarmGenerator getAlarmGenerator()
   {
      return SnapshotAlarmGenerator.getInstance();
   }

   protected void setVswitchesToPerformOperation(ConfigElementData element, HashMap parameterList) throws IllegalValueException
   {
      // Runs only for activation requests; other parameter changes add no VSWITCH_ID here.
      if (parameterList.containsKey(ClientParameterCode.SNAPSHOT_ACTIVATE))
      {
         SnapshotActivateTypeConstants sat = (SnapshotActivateTypeConstants)parameterList.get(ClientParameterCode.SNAPSHOT_ACTIVATE);
         VSwitchImpl[] connectedVswitch = getConnectedVSwitches();
         ArrayList vswitchesToChangeSnapshotActiveState = new ArrayList(connectedVswitch.length);
         for (VSwitchImpl currentVSwitch : connectedVswitch)
         { // check only for the connected vswitches
            // Example: request ACTIVE, first V-Switch already ACTIVE, second INACTIVE; only the
            // second is added to the list.
            SnapshotActivateTypeConstants currentActiveStateByVSwitch = getActivatedState(currentVSwitch);
            if (!currentActiveStateByVSwitch.equals(sat))
            { // the activation state should be changed for this VSwitch
               vswitchesToChangeSnapshotActiveState.add(new CommKeyClassId(currentVSwitch.getCommKeys(), currentVSwitch.getClassId()));
            }
         }
         // The typed array sent as VSWITCH_ID may be empty when every connected V-Switch already
         // has the requested state.
         CommKeyClassId[] vSwitchCommKeyClassId = new CommKeyClassId[vswitchesToChangeSnapshotActiveState.size()];
         vSwitchCommKeyClassId = (CommKeyClassId[])vswitchesToChangeSnapshotActiveState.toArray(vSwitchCommKeyClassId);

         element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchCommKeyClassId));
      }
   }

   /**
    * @see com.talbenor.nms.server.logic.volume.VolumeImpl#createMeOnOtherVswitch()
    */
   protected int createMeOnOtherVswitch() throws RemoteException, IllegalValueException
   {
      StorageImpl storage = cluster.getStorage();

      // Checks that the snapshot can be rebuilt on the V-Switches it is not yet on, using the same
      // source, alias, first child and threshold that the creation request below sends.
      SnapshotVolumeSyncValidator validator = new SnapshotVolumeSyncValidator(cluster, getSourceVolume(), getAlias(),
         getChildren().get(0), getPercentageThreshold(), storage.getVolumeMgr(), cluster
            .getOtherVSwitches(getVSwitches()));

      if (!validator.isValid())
      {
         throw new IllegalValueException(validator.getErrorMsg());
      }

      // The creation request is asynchronous; the listener only reports a failed future, and the
      // first connected V-Switch is passed along with the target V-Switches.
      ErrorAssertingListener.listenTo(storage.createSnapshotVolume(getAlias(), getSourceVolume(), (VolumeNode)getChildren().get(0),
         getPercentageThreshold(), cluster.getOtherVSwitches(getVSwitches()), getConnectedVSwitches()[0], getCommKeyClassId()));

      // Returns a waiting status because the real outcome arrives later, after the asynchronous
      // creation.
      return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
   }

   /**
    * @see VolumeImpl#isValid(HashMap)
    */
   protected String isValid(HashMap parameterList)
   {
      // A null result means valid; snapshot checks run only when the superclass found no error,
      // and they may rewrite entries in the caller's map.
      String valid = super.isValid(parameterList);
      if (valid == null)
      {
         Integer threshold = (Integer)parameterList.get(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD);
         if (threshold != null)
         {
            int val = threshold.intValue();
            // The range 0 to 100 is inclusive: 0 and 100 pass, 101 or -1 is rejected.
            if (val < 0 || val > 100)
            {
               return ErrorMessage.SNAPSHOT_THRESHOLD_INVALID.getMessage(threshold.toString());
            }
            // The valid Integer is replaced by an SrInteger in the same map, so later steps see
            // the wrapped type.
            parameterList.put(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD, new SrInteger(threshold));
         }

         SnapshotActivateTypeConstants activateOpType =
            (SnapshotActivateTypeConstants)parameterList.get(ClientParameterCode.SNAPSHOT_ACTIVATE);
         if (activateOpType != null)
         {
            boolean isNowInActiveOp = getActivatedState().equals(SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE);
            // A request that matches the current state is rejected; for example, activating a
            // snapshot whose current state is ACTIVE returns SNAPSHOT_ACTIVATE_INVALID.
            if ((activateOpType.equals(SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE) && isNowInActiveOp)
               || (activateOpType.equals(SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE) && !isNowInActiveOp))
            {
               String[] parts = new String[2];
               parts[0] = toString();
               parts[1] = activateOpType.toString();
               return ErrorMessage.SNAPSHOT_ACTIVATE_INVALID.getMessage(parts);
            }
            parameterList.put(ClientParameterCode.SNAPSHOT_ACTIVATE, activateOpType);
         }
      }

      return valid;
   }

   /**
    * @see VolumeNodeImpl#getAccessibleSpace()
    */
   public BigInteger getAccessibleSpace()
   {
      return getAccessibleSpace(getSourceExposedOnVSwitch());
   }

   public BigInteger getAccessibleSpace(VSwitchImpl vSwitch)
   {
      VolumeNodeImpl sourceVolume = getSourceVolume(vSwitch);
      if (sourceVolume != null)
      {
         return sourceVolume.getAccessibleSpace();
      }
      return null;
   }

   public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
   {
      // Every old value is read before super.changeParameterList applies the new data, since
      // afterwards the getters would already return the new values.
      int oldNumberOfVSwitches = getConnectedVSwitchCounter();
      // Remember the old values to detect values that become known when a V-Switch is added
      Long oldDate = getDateAndTime();
      int oldPercentageLoad = getPercentageLoad();
      int oldPercentageThreshold = getPercentageThreshold();
      SnapshotActivateTypeConstants oldActivate = getActivatedState();
      VSwitchImpl vSwitch = getVSwitch(aCED);
      // The old source is read on the V-Switch the incoming data belongs to, so it can be compared
      // with the new source on that same V-Switch.
      VolumeNodeImpl oldSource = getSourceVolume(vSwitch);
      HashMap changedValues = super.changeParameterList(aCED);

      // Only a change of source updates the snapshot manager and the synchronize listeners.
      if (changedValues.containsKey(ParameterCode.SNAPSHOT_VOLUME_SOURCE))
      {
         VolumeNodeImpl newSourceVolume = getSourceVolume(vSwitch);
         // the source may not be known yet on this v-switch
         if (newSourceVolume != null)
         {
            cluster.getVolumeMgr().getSnapshotManager().addSnapshot(newSourceVolume, this, vSwitch);

            // The new source has to notify this snapshot when it is synchronized.
            newSourceVolume.addSynchronizeListener(this);

            if (oldSource != null && !oldSource.equals(newSourceVolume))
            {
               // Unlinks the snapshot from its old source on this V-Switch only; the mapping on
               // the other V-Switch is left untouched.
               cluster.getVolumeMgr().getSnapshotManager().removeSnapshotBySource(this, oldSource, vSwitch);

               // Remove the old source's listener only if it is not the source on the other V-Switch
               VolumeNode otherVsSource = getSourceVolume(cluster.getOtherVSwitch(vSwitch));
               if (!oldSource.equals(otherVsSource))
               {
                  oldSource.removeSynchronizeListener(this);
               }
            }
         }
      }

      int newNumberOfVSwitches = getConnectedVSwitchCounter();
      // Example: going from 1 to 2 connected V-Switches counts, but going from 0 to 1 does not,
      // since that is the first connection rather than an added one.
      boolean isVSwitchAddedForRedundancy = oldNumberOfVSwitches > 0 && (oldNumberOfVSwitches < newNumberOfVSwitches);
      if (isVSwitchAddedForRedundancy)
      {
         // A V-Switch was added: send a change event for the values that only now became known.
         HashMap paramsForChangeEvent = new HashMap();

         // retrieve the new values
         Long newDate = getDateAndTime();
         int newPercentageLoad = getPercentageLoad();
         int newPercentageThreshold = getPercentageThreshold();
         SnapshotActivateTypeConstants newActivate = getActivatedState();

         // compare the old values
         if (oldDate == null && newDate != null)
         {
            paramsForChangeEvent.put(ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME, newDate);
         }

         // Relies on the -1 marker: for example, an old load of -1 and a new load of 40 adds 40 to
         // the event.
         if (oldPercentageLoad < 0 && newPercentageLoad >= 0)
         {
            paramsForChangeEvent.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD, new Integer(newPercentageLoad));
         }

         if (oldPercentageThreshold < 0 && newPercentageThreshold >= 0)
         {
            paramsForChangeEvent.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, new Integer(newPercentageThreshold));
         }

         // Activation uses null as its unknown marker instead of -1.
         if (oldActivate == null && newActivate != null)
         {
            paramsForChangeEvent.put(ClientParameterCode.SNAPSHOT_ACTIVATE, newActivate);
         }

         // An event is raised only when at least one value changed from unknown to known.
         if (!paramsForChangeEvent.isEmpty())
         {
            // The snapshot is passed as both arguments of the event.
            ElementEventImpl elementEvent = new ElementEventImpl(this, this);
            elementEvent.setParameterList(paramsForChangeEvent);
            LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
         }
      }

      return changedValues;
   }

   /**
    * @see VolumeImpl#canBeSynchronized()
    */
   protected String canBeSynchronized() throws RemoteException, IllegalValueException
   {
      // Three outcomes: the superclass message is returned as it is; an exception means the source
      // must be synchronized first; a returned message postpones the synchronization.
      String msg = super.canBeSynchronized();

      if (msg == null)
      {
         // The source this snapshot points on needs to be synchronized first.
         VolumeNodeImpl sourceVol = getSourceVolume();
         // Requires a known source, since the result of getSourceVolume is used without a null
         // check.
         if (sourceVol.isNeedToSynchronize())
         {
            // When no synchronization of the source is pending, nothing will resolve the wait, so
            // the request fails at once.
            if (!sourceVol.isSynchronizePending())
            {
               StringBuffer message = new StringBuffer("Cannot synchronize Snapshot volume ");
               message.append(getAlias());
               message.append(". Source volume ");
               message.append(sourceVol.getAlias());
               message.append(" need to be synchronized first.");

               msg = message.toString();
               throw new IllegalValueException(msg.toString());
            }
            else
            {
               // Return a message instead of throwing so the synchronization is postponed
               return sourceVol.getClassId() + " " + sourceVol + " is not synchronized yet";
            }
         }
      }

      return msg;
   }

   /**
    * @see com.talbenor.nms.server.logic.volume.VolumeImpl#canBeDeleted()
    */
   protected String canBeDeleted()
   {
      // Base checks come first; the scheduler check runs only if they pass.
      String errorMsg = super.canBeDeleted();
      if (errorMsg != null)
      {
         return errorMsg;
      }

      // A scheduler that exists but is not running does not block deletion.
      SnapshotSchedulerImpl scheduler = cluster.getSnapshotSchedulerMgr().getSchedulerForSnapshot(this);
      if (scheduler != null && scheduler.isRunning())
      {
         return getClassId().toString() + " " + getAlias() + " belongs to a running " + ClassID.SNAPSHOT_SCHEDULER
            + ".  You have to stop the " + ClassID.SNAPSHOT_SCHEDULER + " first";
      }

      return null;
   }

   /**
    * @see VolumeNodeImpl#deleteElement()
    */
   public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException
   {
      // The delete request carries the ids of every child and of the source.
      ConfigElementData ced = new ConfigElementData(getCommKeys(), getClassId());
      List<VolumeNodeImpl> childrenVec = getChildren();
      CommKeyClassId[] childrenCommKeyClassId = new CommKeyClassId[childrenVec.size()];

      for (int i = 0; i < childrenVec.size(); i++)
      {
         VolumeNodeImpl child = childrenVec.get(i);
         childrenCommKeyClassId[i] = new CommKeyClassId(child.getCommKeys(), child.getClassId());
      }

      Parameter childrenParameter = new Parameter(ParameterCode.VOLUME_CHILDREN, childrenCommKeyClassId);
      ced.addParameter(childrenParameter);

      VolumeNode srcVol = getSourceVolume();
      // Requires a known source, since getCommKeyClassId is called on it directly.
      ced.setValue(ParameterCode.SNAPSHOT_VOLUME_SOURCE, srcVol.getCommKeyClassId());

      return deleteElement(ced);
   }

   /**
    * Tells whether this Snapshot is over-used on the specified V-Switch or not.
    */
   public boolean isOverUsed(VSwitchImpl vSwitch)
   {
      int load = getPercentageLoad(vSwitch);
      int thresh = getPercentageThreshold(vSwitch);
      // Uses the -1 markers as they are: if both load and threshold are unknown, -1 >= -1 gives
      // true.
      return load >= thresh;
   }

   public boolean isFull(VSwitchImpl vSwitch)
   {
      int load = getPercentageLoad(vSwitch);
      // Both conditions are needed: a full load of 100 alone, without OUT_OF_SYNC, gives false.
      return isOutOfSync(vSwitch) && load == 100;
   }

   public SrFuture<Void> setActivedState(SnapshotActivateTypeConstants state)
   {
      // Only sends a change request through DataMgrAdapter; the local activation value changes
      // once the change is reported back.
      ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());
      element.addParameter(new Parameter(ParameterCode.SNAPSHOT_ACTIVATE, state));
      return DataMgrAdapter.getInstance().changeElement(element);
   }

   public SnapshotActivateTypeConstants getActivatedState()
   {
      return getActivatedState(getSourceExposedOnVSwitch());
   }

   public SnapshotActivateTypeConstants getActivatedState(VSwitchImpl vSwitch)
   {
      // May return null when the value is not known on that V-Switch.
      return (SnapshotActivateTypeConstants)getSrValueOf(vSwitch, ParameterCode.SNAPSHOT_ACTIVATE, vSwitch == null);
   }

   public boolean isInActiveState()
   {
      SnapshotActivateTypeConstants snapshotActiveState = getActivatedState();
      // A null state counts as not active.
      if (snapshotActiveState != null && snapshotActiveState.equals(SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE))
      {
         return true;
      }
      return false;
   }

   /**
    * Returns the V-Switch the source volume is exposed on, or the other V-Switch if that one is not connected.
    * If the source is not exposed - returns null.
    */
   private VSwitchImpl getSourceExposedOnVSwitch()
   {
      VSwitchImpl vSwitch = null;
      VolumeNodeImpl sourceVolume = getSourceVolume();
      // Returns null also when the source has no parent LU or target, or when the exposed V-Switch
      // name is not found in the cluster.
      if (sourceVolume != null && sourceVolume.isExposed())
      {
         if (sourceVolume.getParentLU() != null && sourceVolume.getParentLU().getParentTarget() != null)
         {
            String vSwitchName = sourceVolume.getParentLU().getParentTarget().getExposedOnVSwitch();
            ClusterImpl cluster = getCluster();
            vSwitch = cluster.getVSwitchByName(vSwitchName);
            // The other V-Switch is returned without checking that it is connected.
            if (vSwitch != null && !vSwitch.isConnected())
            { // check the other vswitch
               vSwitch = cluster.getOtherVSwitch(vSwitch);
            }
         }
      }
      return vSwitch;
   }

   public HashMap getClientParameterList() throws RemoteException
   {
      // Unknown load or threshold is sent to the client as -1, and an unknown date or activation
      // as null.
      HashMap list = super.getClientParameterList();

      list.put(ClientParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME, getDateAndTime());
      list.put(ClientParameterCode.SNAPSHOT_VOLUME_LOAD, new Integer(getPercentageLoad()));
      list.put(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD, new Integer(getPercentageThreshold()));
      list.put(ClientParameterCode.SNAPSHOT_ACTIVATE, getActivatedState());
      if (m_restoreOperation != null)
      {
         list.put(ClientParameterCode.SNAPSHOT_RESTORE_OPERATION, m_restoreOperation);
      }

      return list;
   }

   /**
    * Restores this Snapshot.
    */
   public SrFuture<Void> restore() throws RemoteException, IllegalValueException
   {
      // Order of choice: the V-Switch this snapshot is exposed on, else the first V-Switch, then
      // the other one if the chosen one is disconnected; for example, exposed on a disconnected
      // V-Switch gives its connected peer.
      VSwitchImpl vSwitchToSet = getExposedOnVSwitch();
      if (vSwitchToSet == null)
      {
         vSwitchToSet = getFirstVSwitch();
      }
      if (!vSwitchToSet.isConnected())
      {
         vSwitchToSet = cluster.getOtherVSwitch(vSwitchToSet);
      }
      if (vSwitchToSet == null || !vSwitchToSet.isConnected())
      {
         throw new IllegalValueException("Cannot find a V-Switch for the Restore operation.");
      }

      try
      {
         // The copy manager records a restore from this snapshot to its source on the chosen
         // V-Switch; a duplicate operation is reported as an IllegalValueException with the same
         // message.
         return getCluster().getCopyOperManager().addCopyOperation(this, getSourceVolume(), vSwitchToSet,
            VolumeOperationType.VOL_OPER_RESTORE);
      }
      catch (CopyAlreadyExistException copyE)
      {
         throw new IllegalValueException(copyE.getMessage());
      }
   }

   /**
    * Sets the RestoreOperation of this snapshot - from the Copy Manager.
    * 
    * @param operation - copy operation structure
    */
   public void setRestoreOperation(RestoreOperationImpl operation)
   {
      m_restoreOperation = operation;
   }

   /**
    * Returns the the RestoreOperation of this snapshot - from the Copy Manager.
    */
   public RestoreOperationImpl getRestoreOperation()
   {
      return m_restoreOperation;
   }
   /**
    * true if this snapshot is currently involved in another restore operation, false otherwise.
    * 
    * @return true if this snapshot is currently involved in another restore operation, false otherwise.
    */
   public boolean isInvolvedInAnotherRestoreOperation()
   {
      if (getRestoreOperation() != null)
      {
         // Only a restore seen by at least one connected V-Switch counts; if none is connected,
         // the result is false.
         VSwitchImpl[] connectedVswitches = m_restoreOperation.getConnectedVSwitches();
         for (VSwitchImpl vswitch : connectedVswitches)
         {
            if (vswitch.isConnected())
            {
               // one of the connected vswitches, return if this operation is not yet completed
               return !getRestoreOperation().getCopyStatus().equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK);
            }
         }
      }
      return false;
   }

   /**
    * @see com.talbenor.nms.server.logic.volume.VirtualVolumeImpl#getVSwitchToSetForOfflineCopy()
    */
   public VSwitchImpl getVSwitchToSetForOfflineCopy() throws RemoteException
   {
      // Falls back to the V-Switch the source is exposed on, which requires a known source.
      VSwitchImpl vswitch = super.getExposedOnVSwitch();
      if (vswitch == null)
      {
         VolumeNodeImpl snapshotSource = getSourceVolume();
         return snapshotSource.getExposedOnVSwitch();
      }

      return vswitch;
   }

   /**
    * Overridden since this snapshot also needs to be synchronized if the SNAPSHOT_ACTIVATE parameter is not the same
    * on the V-Switches.
    */
   public synchronized boolean isNeedToSynchronize() throws RemoteException
   {
      // The synchronized methods here share this instance's lock, so checks and the
      // synchronization steps do not interleave.
      boolean isVolumeNeedToSync = super.isNeedToSynchronize();
      if (!isVolumeNeedToSync)
      {
         return !isConsistentBetweenVSwitches(ParameterCode.SNAPSHOT_ACTIVATE);
      }

      return true;
   }

   protected synchronized int synchronizeMe() throws RemoteException, IllegalValueException
   {
      // Base differences are handled first by the superclass; the activation repair runs only when
      // the base data already matches.
      if (!super.isNeedToSynchronize())
      {
         if (!isConsistentBetweenVSwitches(ParameterCode.SNAPSHOT_ACTIVATE))
         {
            SnapshotActivateTypeConstants activeVSwitchActivate =
               (SnapshotActivateTypeConstants)getParameters(getActiveVswitch()).get(ParameterCode.SNAPSHOT_ACTIVATE).getValue();
            HashMap activateParamList = new HashMap();
            // Both branches send SNAPSHOT_ACTIVE, so the V-Switches end up active either way; for
            // example, INACTIVE on the active V-Switch sends ACTIVE to the active V-Switch.
            activateParamList.put(ParameterCode.SNAPSHOT_ACTIVATE, SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE);
            ParameterList list = new ParameterList(activateParamList);
            if (activeVSwitchActivate.equals(SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE))
            {
               ErrorAssertingListener.listenTo(changeElementInInactiveVswitch(list));
            }
            else
            {
               ErrorAssertingListener.listenTo(changeElementForActiveVswitch(list));
            }
            // Waits for the change to complete instead of reporting END_OK right away.
            return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
         }
         else
         {
            return SYNC_STATUS_END_OK;
         }
      }
      else
      {
         return super.synchronizeMe();
      }
   }

   public synchronized void syncDataWasChanged() throws RemoteException, IllegalValueException
   {
      // Change notifications are passed on only once both V-Switches agree on activation, so a
      // mismatch is left for synchronizeMe.
      if (isConsistentBetweenVSwitches(ParameterCode.SNAPSHOT_ACTIVATE))
      {
         super.syncDataWasChanged();
      }
   }

   public VSwitchImpl getDominantVswitch()
   {
      // Only internal snapshots look at the source; others use the default rule.
      if (isInternal())
      {
         // Use the source's active V-Switch if this snapshot is known there.
         CommKeyClassId volCommKeyClassId = getCommKeyClassIdValueOf(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
         // Resolves the source through the reference map only, without the snapshot-manager
         // fallback used by getSourceVolume.
         VolumeNodeImpl vol = (VolumeNodeImpl)getCluster().getCommKeyRefMap().getRefByCommKeyClassID(volCommKeyClassId);
         if (vol != null)
         {
            VSwitchImpl result = vol.getActiveVswitch();
            // The source's active V-Switch is used only if it knows this snapshot; otherwise the
            // default rule decides.
            if (isKnownByVSwitch(result))
            {
               return result;
            }
         }
      }

      return super.getDominantVswitch();
   }

   /**
    * @see com.talbenor.nms.server.logic.ElementImplAIO#getParamsForCreation()
    */
   protected ArrayList<ParameterCode> getParamsForCreation()
   {
      // Creating the snapshot on another V-Switch also needs its source, activation state and
      // threshold.
      ArrayList<ParameterCode> params = super.getParamsForCreation();
      params.add(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
      params.add(ParameterCode.SNAPSHOT_ACTIVATE);
      params.add(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH);

      return params;
   }

   public List<ConfigElementData> getCedForDeletion()
   {
      // Before deletion, deactivate the snapshot and clear its scheduler flags.
      List<ConfigElementData> deletionCedList = super.getCedForDeletion();
      // Only an ACTIVE snapshot gets a deactivate step; an INACTIVE or unknown state adds nothing.
      if (SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE.equals(getActivatedState()))
      {
         ConfigElementData deactivateCed = new ConfigElementData(getCommKeyClassId(), ConfigOperation.CHANGE);
         deactivateCed.setValue(ParameterCode.SNAPSHOT_ACTIVATE, SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE);
         // Index 0 places the step before the base deletion entries.
         deletionCedList.add(0, deactivateCed);
      }

      SnapshotConfigFlagsConstant configFlags = getConfigFlags();
      if (configFlags != null)
      {
         ConfigElementData flagsCed = new ConfigElementData(getCommKeyClassId(), ConfigOperation.CHANGE);
         // Clears only the SCHEDULED_BASED and EXTERNAL_SCHEDULER bits; all other flag bits stay
         // as they are.
         SnapshotConfigFlagsConstant newFlags =
            configFlags.turnOffBitConstant(SnapshotConfigFlagsConstant.SCHEDULED_BASED);
         newFlags = newFlags.turnOffBitConstant(SnapshotConfigFlagsConstant.EXTERNAL_SCHEDULER);
         flagsCed.setValue(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, newFlags);
         // Inserted at index 0 after the deactivate step, so the final order is flags change,
         // deactivate, then the base entries.
         deletionCedList.add(0, flagsCed);
      }

      return deletionCedList;
   }
}
