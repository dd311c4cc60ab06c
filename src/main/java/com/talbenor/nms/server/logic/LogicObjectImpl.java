package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.event.PropagatedStateEventListener;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.event.SrRemoveElementEvent;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.Parameters;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.util.SrDebugLogObject;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Base logic object whose parameters are kept per vSwitch. A vSwitch is connected to the element
 * exactly when it has an entry in parameterVSwitchList; the common map serves as the template and
 * as the fallback.
 */
public abstract class LogicObjectImpl extends GeneralLogicObjectImpl implements
    LogicObject, PropagatedStateEventListener {
  private static SrLogger theLogger = SrLogger.getLogger();
  protected static final int INT_NOT_SET = -1;
  protected static final String NO_VAL = "N/A";
  /**
   * This counter starts at 1 and is changed only by addCommKeys(),
   * decrementConnectedVSwitchCounter(), removeFromVSwitch() and clear(). It is not the value
   * returned by getConnectedVSwitchCounter().
   */
  private volatile short connectedVSwitchCounter = 1;
  private CommKey[] commKeys = null;
  /**
   * Common map: its key set defines the element's codes and seeds every new per-vSwitch map.
   */
  private HashMap<ParameterCode, Parameter> parameters =
    new HashMap<ParameterCode, Parameter>();
  private HashMap<VSwitchImpl, HashMap<ParameterCode, Parameter>>
      parameterVSwitchList =
          new HashMap<VSwitchImpl, HashMap<ParameterCode, Parameter>>();
  protected ClusterImpl cluster;
  protected volatile boolean synchronizingMode = false;
  protected volatile boolean neighborCreatingMode = false;
  /**
   * The <code>toString</code> value.
   */
  protected String toStringValue = null;
  private boolean deletionPending = false;
  /**
   * Marks this logic object as being inconsistent with the VSwitch.
   */
  private boolean inconsistencyWithTheVSwitch = false;
  /**
   * Whether this logic object is to be deleted from the database only.
   */
  private boolean deleteFromDatabase = false;
  /**
   * A flag that signals whether this logic object has been deserted after a
   * merge with another element.
   */
  private boolean isMerged = false;
  /**
   * A list of other logic objects (stubs) which need to be notified when this
   * object is to be merged with another object.
   */
  private ArrayList<LogicObjectImpl> mergeListeners =
    new ArrayList<LogicObjectImpl>();
  /**
   * A list of other logic objects this object listens to for merges.
   */
  private ArrayList<LogicObjectImpl> mergeNotifiers =
    new ArrayList<LogicObjectImpl>();

  /**
   *
   * Constructor for <code>LogicObjectImpl</code>.
   *
   * @param aCluster The cluster of the element.
   * @param aClassID The class ID of the element.
   * @param aCED The creation <code>ConfigElementData</code> of the element.
   * @throws RemoteException
   * @throws IllegalValueException
   */
  protected LogicObjectImpl(final ClusterImpl aCluster,
      final ClassID aClassID, final ConfigElementData aCED)
      throws RemoteException, IllegalValueException {
    super(aClassID);
    this.cluster = aCluster;

    // The check runs after the superclass constructor and the cluster assignment, but before the
    // comm keys are taken from the CED.
    if (aCED == null) {
      throw new IllegalArgumentException(
          "the creation CED must not be null.");
    }
    // Assertions run only when they are enabled in the JVM; otherwise a mismatched class ID passes
    // silently.
    assert aCED.getClassId().equals(aClassID) :
      "passed in a CED with a different class ID than "
      + "the class ID argument. CED's class ID: "
      + aCED.getClassId() + "; arg class ID: " + aClassID;
    this.setCommKeys(aCED.getCommKey());
  }

  /**
   *
   * Constructor for <code>LogicObjectImpl</code> without a cluster.
   *
   * @param classId The ID of the class.
   * @param aCED The creation <code>ConfigElementData</code>.
   * @throws RemoteException
   * @throws IllegalValueException
   */
  protected LogicObjectImpl(final ClassID classId,
      final ConfigElementData aCED) throws RemoteException, IllegalValueException {
    this(null, classId, aCED);
  }
  /**
   *
   * Validates the parameters and adds the given parameterCodeFlagsMap entries.
   * This method is here for convenience to value validation in subclasses.
   * @param aCED The creation <code>ConfigElementData</code> of the element.
   * @param aParameterCodeFlagsMap A map of parameterCodes and their graded
   *          indication for parameter adding (null allowed, nullable
   *          parameters, etc...).
   */
  protected final void validateAndInit(final ConfigElementData aCED,
      final Map<ParameterCode, ParameterCode.Flags>
      aParameterCodeFlagsMap) throws InvalidElementException {
    // Parameters are validated before any code is added to the common map.
    this.validateParameters(aCED, aParameterCodeFlagsMap);
    this.addSelfParameters(aParameterCodeFlagsMap);
  }

  /**
   *
   * Adds the given parameterCodeFlagsMap entries. This method is here for
   * convenience to value adding in subclasses.
   *
   * @param aParameterCodeFlagsMap A map of parameterCodes and their graded
   *          indication for parameter adding (null allowed, nullable
   *          parameters, etc...).
   */
  protected final void addSelfParameters(final Map<ParameterCode, ParameterCode.Flags>
      aParameterCodeFlagsMap) {
    for (ParameterCode parameterCode : aParameterCodeFlagsMap.keySet()) {
      // Each code gets a fresh valueless Parameter, replacing any existing entry for that code in
      // the common map.
      this.addParameterCode(parameterCode);
    }
  }
  /**
   *
   * Validates the given parameterCodeFlagsMap contents. This method is here for
   * convenience to flag validation in subclasses.
   * @param aCED CED with values.
   * @param parameterCodeFlagsMap Map of parameterCodes and their graded
   *          indication for validation (null allowed, etc...).
   * @throws InvalidElementException
   */
  protected final void validateParameters(final ConfigElementData aCED,
      final Map<ParameterCode, ParameterCode.Flags>
      parameterCodeFlagsMap) throws InvalidElementException {
    // A null CED is only logged and the method returns without throwing.
    if (aCED == null) {
      theLogger.logAndAssert(SrLogCategories.ERROR,
          new Object[]{"The aCED must not be null."});
      return;
    }
    HashMap<ParameterCodes, Object> parametersMap =
      aCED.getParametersList();
    for (Iterator<Map.Entry<ParameterCode, ParameterCode.Flags>> iter =
      parameterCodeFlagsMap.entrySet().iterator(); iter.hasNext();) {
      Map.Entry<ParameterCode, ParameterCode.Flags> entry =
        iter.next();
      ParameterCode parameterCode = entry.getKey();
      ParameterCode.Flags pcFlags = entry.getValue();
      // flags & aCED based validation:
      if (pcFlags.isMandatoryForDiscovery()) {
        if (!parametersMap.containsKey(parameterCode)) {
          String msg = "The mandatory parameterCode '" + parameterCode
              + "' is missing. The flags map: "
              + Util.getMapAsString(parameterCodeFlagsMap, 0,
                new StringBuffer());
        }
      }
      if (!pcFlags.isNullable()
          && parametersMap.containsKey(parameterCode)) {
        if (parametersMap.get(parameterCode) == null) {
          String msg = "The parameterCode '" + parameterCode
              + "' must not be null. The flags map: "
              + Util.getMapAsString(parameterCodeFlagsMap, 0,
                new StringBuffer());
        }
      }
    }
  }

  public void clearParameterListExceptForVSwitchID(final VSwitchImpl vSwitch)
    throws RemoteException {
    HashMap parameterListValues = this.getParameterListValuesMap(vSwitch);
    // Parameters are cleared in place in this vSwitch's map, which is created first if it is
    // missing. VSWITCH_ID keeps its value.
    for (Iterator i = parameterListValues.keySet().iterator(); i.hasNext();) {
      ParameterCode currParam = (ParameterCode) i.next();
      if (currParam != ParameterCode.VSWITCH_ID) {
        Parameter param = this.getParameter(vSwitch, currParam);
        param.setValue(null);
      }
    }
  }

  public boolean isNewer(final SrTimeTicks newTimestamp,
      final VSwitchImpl vSwitch)
    throws RemoteException {
    SrType lastUpdate = this.getSrValueOf(vSwitch, ParameterCode.LAST_UPDATE);
    if (lastUpdate != null) {
      // The comparison uses >=, so a timestamp equal to the last update still counts as newer.
      return newTimestamp.compareTo(lastUpdate) >= 0;
    } else {
      // there is no last update yet, so this is fresher than what we have
      // got
      return true;
    }
  }

  protected void addParameterCode(final ParameterCode code) {
    this.parameters.put(code, new Parameter(code));
  }

  /**
   * Returns the value of the parameter object for a given
   * <code>ParameterCode</code>.
   *
   * @param vSwitch Given VSwitch if a spesific VSwitch should be returned, if
   *          null dont care.
   * @param code The given <code>ParameterCode</code>.
   * @return The <code>Parameter</code> of the given
   *         <code>ParameterCode</code>.
   */
  protected Parameter getParameter(final VSwitch vSwitch,
                                   final ParameterCode code) {
    VSwitch vswitch;
    if (vSwitch == null) {
      vswitch = this.getActiveVswitch();
    } else {
      vswitch = vSwitch;
    }
    HashMap<ParameterCode, Parameter> parameterListValues;
    // A null vSwitch means the active one. When that vSwitch has no map of its own, the common map
    // is used instead, so callers may get, and write into, the shared template parameters.
    parameterListValues = this.parameterVSwitchList.get(vswitch);
    if (parameterListValues != null) {
      return this.getParameter(parameterListValues, code);
    } else {
      return this.getParameter(this.parameters, code);
    }
  }

  /**
   * The order comes from the keys of a HashMap, so "first" is not the order in which vSwitches
   * were added. With no connected vSwitch this returns null. When none of them is connected, it
   * returns the last one visited.
   */
  protected VSwitchImpl getFirstVSwitch() { //returns the disconnected vswitch in case the vswitches are disconnectd.
    VSwitchImpl disconnectVswitch = null;
    VSwitchImpl vswitches[] = this.getConnectedVSwitches();
    for (int i = 0; i < vswitches.length; i++) {
      if (vswitches[i].isConnected()) {
        return vswitches[i];
      } else {
        disconnectVswitch = vswitches[i];
      }
    }
    return disconnectVswitch;
  }


  /**
   * Returns the dominant vswitch if this element is known by it, otherwise
   * the first connected vswitch.
   * <strong>WARNING</strong> / <strong>ATTENTION</strong>: Do not override !
   */
  @Override
  public final VSwitchImpl getActiveVswitch() {
    // The dominant vSwitch is used only while it has a parameter map for this element; otherwise
    // the first connected vSwitch is chosen.
    VSwitchImpl vswitch = this.getDominantVswitch();
    if (vswitch != null && this.isKnownByVSwitch(vswitch)) {
      return vswitch;
    }
    return this.getFirstVSwitch();
  }


  /**
   * Returns <code>null</code> unless overridden by an element that has a
   * dominant vswitch.
   */
  public VSwitchImpl getDominantVswitch() {
    return null;
  }

  @Override
  public VSwitchImpl getInactiveVSwitch() {   //For redundancy - this returns only the second(in connectedVswitch array) inactive vswitch in case that active vswitch is the first one. (should be used only in redundancy flow!)
    // With fewer than two known vSwitches this gives the same vSwitch as getFirstVSwitch(), which
    // may be the active one itself.
    if (getConnectedVSwitchCounter() < 2) {
      return this.getFirstVSwitch();
    }
    // With two or more, this is index 0 unless index 0 is the active vSwitch, and index 1
    // otherwise.
    if (!this.getConnectedVSwitches()[0].equals(this.getActiveVswitch())) {
      return this.getConnectedVSwitches()[0];
    }
    return this.getConnectedVSwitches()[1];
  }

  /**
   *
   * Returns the value of the parameter object for a given
   * <code>ParameterCode</code> in the given list.
   *
   * @param aParameters
   * @param code The given <code>ParameterCode</code>.
   * @return The <code>Parameter</code> of the given
   *         <code>ParameterCode</code>.
   */
  protected final Parameter getParameter(final HashMap<ParameterCode, Parameter>
      aParameters, final ParameterCode code) {
    return aParameters.get(code);
  }

  private void setCommKeys(final CommKey[] commKeys) {
    this.commKeys = commKeys;
  }

  @Override
  public CommKey[] getCommKeys() {
    return this.commKeys;
  }

  @Override
  public CommKeyClassId getCommKeyClassId() {
    return new CommKeyClassId(this.getCommKeys(), this.getClassId());
  }

  public void addCommKeys(final CommKey[] commKeys) {
    // The counter is incremented on every call, whether or not the merge added new keys.
    this.commKeys = CommKeyUtil.mergerCommKeyLists(this.commKeys, commKeys);
    this.incrementConnectedVSwitchCounter();
  }

  protected SrFuture<Void> deleteElement(final ConfigElementData ced)
  throws IllegalValueException {
    // 0. check validity of deleteing this element:
    final String msg = this.canBeDeleted();
    // The deletability check runs before the in-progress check, so a refused deletion throws even
    // while an earlier deletion is still pending.
    if (msg != null) {
      theLogger.trace(SrLogCategories.LEGACY, msg);
      throw new IllegalValueException(msg);
    }
    // check whether this element is by now in-deletion, if it is,
    // return the already given future.
    if (this.isInDeletionProcess()) {
      theLogger.trace(SrLogCategories.LEGACY,
          "Delete in process for ", this.getClassId(), " ",
          this.toString());
      return this.getInDeletionFuture();
    }
    SrFuture<Void> deletionFuture = this.deleteElementFromDataMgr(ced);
    theLogger
        .logAndAssert(
            SrLogCategories.ERROR,
            deletionFuture != null,
            new Object[]{"The future returned from the DM is null"}
            );
    // keep the future for further clients requests for delete.
    this.setInDeletionProcess(deletionFuture);
    return deletionFuture;
  }

  /**
   * Asks the data manager to remove the element of the given CED.
   */
  protected SrFuture<Void> deleteElementFromDataMgr(final ConfigElementData ced) {
    theLogger.trace(SrLogCategories.LEGACY, "Trying to delete ",
        this.getClassId(), " ", this.toString());
    return DataMgrAdapter.getInstance().removeElement(ced);
  }

  protected SrFuture<Void> deleteElement(final ConfigElementDataList cedList)
    throws RemoteException, IllegalValueException {
    final SrFuture<Void> retFuture =
      new SrFuture<Void>("LogicObjectImpl.deleteElement");
    // mid future - for networking / DB items to deletion results.
    final List<SrFuture<Void>> midFutures =
      new ArrayList<SrFuture<Void>>();
    // 0. check validity of deleteing this element:
    final String msg = this.canBeDeleted();
    if (msg != null) {
      theLogger.trace(SrLogCategories.LEGACY, msg);
      throw new IllegalValueException(msg);
    }
    // actual deletion from the NEs and the DB:
    theLogger.trace(SrLogCategories.LEGACY, "Trying to delete ",
        this.getClassId(), " ", this.toString());
    // Each item is cast to ConfigElementData, so the list must hold only CEDs.
    for (Iterator curCedIter = cedList.iterator(); curCedIter.hasNext();) {
      final ElementData curElem = (ElementData) curCedIter.next();
      theLogger.logAndAssert(SrLogCategories.ERROR, curElem instanceof ConfigElementData,
          new Object[]{"The CED list contains an instance of "
          + curElem.getClass()});
      midFutures.add(DataMgrAdapter.getInstance().removeElement(
          (ConfigElementData) curElem));
    }
    // listen to "complete" and "exception" states of the future.
    final Runnable toRun = new Runnable() {
      @Override
      public void run() {
        // update the retFuture by the state of the given futures
        LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
            midFutures, retFuture);
      }
    };
    /**
     * at first wait for completion of the mid futures, then update the
     * returned future according to their results.
     */
    DefaultFutureListener.listenTo(toRun, midFutures);
    return retFuture;
  }

  /**
   * returns the VSwitch of the aCED.
   *
   * @param aCED
   *          the <code>ConfigElementData</code> to get the VSwitch
   * @return aCED vswitch
   */
  public VSwitchImpl getVSwitch(final ConfigElementData aCED) {
    // The VSWITCH_ID value must be a single CommKeyClassId, and the element must have a cluster to
    // resolve it. The array form that refresh() builds is not accepted here.
    Object vSwitchObj = aCED.getValue(ParameterCode.VSWITCH_ID);
    if (vSwitchObj != null) {
      CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId) vSwitchObj;
      return (VSwitchImpl) this.cluster.getCommKeyRefMap()
          .getRefByCommKeyClassID(vSwitchCommKeyClassId);
    }
    return null;
  }

  /**
   *
   * Returns the a clone of the parameters without their values.
   *
   * @return A map with the same parameter codes and empty parameters.
   */
  private HashMap<ParameterCode, Parameter>
  getParameterListValuesEmptyMap(final HashMap<ParameterCode, Parameter>
  aParameters) {
    HashMap<ParameterCode, Parameter> parameterListValuesEmptyMap =
      new HashMap<ParameterCode, Parameter>(aParameters.size());
    // copy with the same keys but empty values
    Set<ParameterCode> keys = aParameters.keySet();
    Iterator<ParameterCode> i = keys.iterator();
    while (i.hasNext()) {
      ParameterCode code = i.next();
      parameterListValuesEmptyMap.put(code, new Parameter(code));
    }
    return parameterListValuesEmptyMap;
  }

  /**
   * NOTE: protected in order to see this method if the subclass.
   *
   * @param vSwitch
   * @return
   */
  protected HashMap<ParameterCode, Parameter>
  getParameterListValuesMap(final VSwitchImpl vSwitch) {
    // returns the parameterVSwitchList of the VSwitch if exists
    // or an empty parameterVSwitchList if not
    HashMap<ParameterCode, Parameter> parameterListValues = null;
    // VSwitch elements never get per-vSwitch maps, so for them this always returns the common map.
    // A null vSwitch also returns the common map and creates nothing.
    if (!this.getClassId().equals(ClassID.VSWITCH)) {
      if (vSwitch != null) {
        parameterListValues = this.parameterVSwitchList.get(vSwitch);
        if (parameterListValues == null) {
          // Only the codes are copied, and every entry is a fresh valueless Parameter. Values held
          // in the common map never carry over into a new per-vSwitch map.
          parameterListValues =
            this.getParameterListValuesEmptyMap(this.parameters);
          // Creating this map is what makes the vSwitch known to the element. From then on
          // isKnownByVSwitch() is true for it, and it is counted by getConnectedVSwitches(),
          // getConnectedVSwitchCounter(), isRedundant() and isDeleted(). A getter call with a new
          // vSwitch therefore connects the element to that vSwitch.
          this.parameterVSwitchList.put(vSwitch, parameterListValues);
        }
      }
    }
    if (parameterListValues != null) {
      return parameterListValues;
    } else {
      return this.parameters;
    }
  }

  /**
   *
   * Returns the object's parameter list values. The parameters are associated
   * with the given <code>vSwitch</code>.
   *
   * @param vSwitch
   * @return The list of parameters with the given <code>vSwitch</code>.
   */
  public HashMap<ParameterCode, Object> getParameterListValues(
      final VSwitchImpl vSwitch) {
    HashMap<ParameterCode, Parameter> parameterListValuesMap = this
        .getParameters(vSwitch);
    HashMap<ParameterCode, Object> parameterListValues = new HashMap<ParameterCode, Object>();
    for (Iterator i = parameterListValuesMap.keySet().iterator(); i.hasNext();) {
      ParameterCode currParam = (ParameterCode) i.next();
      Parameter currValue = parameterListValuesMap.get(currParam);
      parameterListValues.put(currParam, currValue.getValue());
    }
    return parameterListValues;
  }

  /**
   *
   * Returns the object's parameter list. The parameters are associated with the
   * given <code>vSwitch</code>.
   *
   * @param vSwitch
   * @return The list of parameters with the given <code>vSwitch</code>.
   */
  public HashMap<ParameterCode, Parameter> getParameters(
      final VSwitchImpl vSwitch) {
    HashMap<ParameterCode, Parameter> parameterListValues = null;
    if (!this.getClassId().equals(ClassID.VSWITCH)) {
      if (vSwitch != null) {
        parameterListValues = this.parameterVSwitchList.get(vSwitch);
      }
    }
    if (parameterListValues != null) {
      return parameterListValues;
    } else {
      return this.parameters;
    }
  }

  /**
   *
   * Sets the parameter list from a given <code>ConfigElementData</code>. Note
   * that this method should be called only from updateElement for real and only
   * then after the object was actually modified (successfully from the DB or
   * from the server).
   *
   * @param aCED The given <code>ConfigeElementData</code>.
   * @return The changed keys mapped to their new values.
   * @throws RemoteException
   */
  public HashMap changeParameterList(final ConfigElementData aCED)
  throws RemoteException, IllegalValueException, InvalidElementException {
    VSwitchImpl vSwitch = this.getVSwitch(aCED);
    // make sure the parameter map of the vswitch exists
    this.getParameterListValuesMap(vSwitch);
    HashMap<ParameterCode, Object> changedValues =
      new HashMap<ParameterCode, Object>();
    Map parameterList = aCED.getParametersList();
    Set keys = parameterList.keySet();
    for (Iterator i = keys.iterator(); i.hasNext();) {
      ParameterCode key = (ParameterCode) i.next();
      // update only the given keys, and shortcut to the internal
      // parameters of the object
      Parameter param = this.getParameter(vSwitch, key);
      if (param != null) {
        Object value = aCED.getValue(key);
        // validate
        if (value == null) {
          // check if this is a null value, and if that's OK.
          if (key.isNullable() == false || !parameterList.containsKey(key)) {
            theLogger.trace(SrLogCategories.LEGACY, new SrDebugLogObject(("Value for \"" + key
                + "\" is NULL in " + this.getClass() + "::changeParameterList()"), aCED));
            continue;
          }
        }
        Object oldValue = param.getValue();
        // check if a change actually occured:
        if (!((oldValue != null && !oldValue.equals(value)
            || oldValue == null && value != null)
            && (!(oldValue instanceof Object[]) || !(value instanceof Object[])
            || !Arrays.equals((Object[]) oldValue, (Object[]) value)))) {
          // the value has not really changed, continue:
          continue;
        }
        param.setValue(value);
        changedValues.put(key, value);
      } else {
        // VSWITCH_ID addresses the CED and is normally not a parameter of the element, so it is
        // skipped without a trace.
        if (!key.equals(ParameterCode.VSWITCH_ID)) {
          theLogger.trace(SrLogCategories.LEGACY, "Parameter \"", key, "\" is not known in ",
              this.getClass(), "::changeParameterList()");
        }
      }
    }
    return changedValues;
  }

  /**
   * Sets one parameter list to a given parameter.
   *
   * @param code The given <code>ParameterCode</code>.
   * @param value The given value.
   * @param vSwitch The given <code>vSwtich</code>.
   * @return A flag if the parameter has changed.
   * @throws IllegalValueException
   */
  public boolean setOneParameter(final ParameterCode code, final Object value,
      final VSwitchImpl vSwitch) throws IllegalValueException {
    HashMap<ParameterCode, Parameter> parameterListValues = this
        .getParameterListValuesMap(vSwitch);
    // check if setting the same value
    if (parameterListValues.containsKey(code)) {
      Parameter current = parameterListValues.get(code);
      Object val = current != null ? current.getValue() : null;
      // Equal values, including both null, report no change and leave the map untouched.
      if (Util.equalsWithNull(val, value)) {
        return false;
      }
    }
    parameterListValues.put(code, new Parameter(code, value));
    return true;
  }

  /**
   *
   * Sets one parameter list to a given parameter. This method is used to
   * restore the previously fetched parameter list.
   *
   * @param param The given <code>Parameter</code>.
   * @param vSwitch The given <code>VSwtich</code>.
   * @throws IllegalValueException
   */
  public boolean setOneParameter(final Parameter param,
      final VSwitchImpl vSwitch) throws IllegalValueException {
    return this.setOneParameter(param.getCode(), param.getValue(), vSwitch);
  }

  /**
   * NOTE: No error checking here. The given codes should be in the referenced
   * VSwitch parameter list.
   *
   * @param badValues
   * @param vSwitch
   * @throws RemoteException
   */
  public void setParametersBadValue(final VSwitch vSwitch,
      final ParameterCode[] badValues) throws RemoteException {
    for (int i = 0; i < badValues.length; i++) {
      // Each code must already hold a non-null SrType. A null vSwitch means the active one.
      SrType value = this.getSrValueOf(vSwitch, badValues[i]);
      value.setBadValue(true);
    }
    return;
  }

  /**
   * Returns the list of bad parameter values for a specific <code>vSwitch</code>
   * , or for the common parameters.
   *
   * @param vSwitch
   * @return the bad parameters, or <code>null</code> if there are none.
   */
  public List<Parameter> getParametersBadValue(final VSwitchImpl vSwitch) {
    ArrayList<Parameter> badValues = null;
    HashMap parameterList = this.parameterVSwitchList.get(vSwitch);
    // An unknown vSwitch falls back to the common map. Array values are never marked bad and are
    // skipped; the method returns null rather than an empty list when nothing is bad.
    if (parameterList == null) {
      parameterList = this.parameters;
    }
    for (Iterator i = parameterList.keySet().iterator(); i.hasNext();) {
      Parameter parameter = (Parameter) parameterList.get(i.next());
      Object value = parameter.getValue();
      if (value instanceof SrType && ((SrType) value).isBadValue()) {
        if (badValues == null) {
          badValues = new ArrayList<Parameter>();
        }
        badValues.add(parameter);
      }
    }
    return badValues;
  }

  @Override
  public boolean isRedundant() {
    int connectedVSwitchCounter = this.getConnectedVSwitchCounter();
    // This is true when every vSwitch of the cluster knows the element, or when none does. For
    // example, with two cluster vSwitches the result is true when the element is known by two and
    // false when it is known by one.
    return this.cluster.getVSwitchesCount() == connectedVSwitchCounter
        || connectedVSwitchCounter == 0;
  }

  public boolean isKnownByVSwitch(final VSwitchImpl vSwitch) {
    return this.parameterVSwitchList.get(vSwitch) != null;
  }

  public void clear() throws RemoteException {
    // This restores the counter to the value it starts with.
    this.connectedVSwitchCounter = (short) 1;
  }

  /**
   * Returns the raw paramater value (<code>null</code> if none or not found).
   *
   * @param vSwitch the given vSwitch
   * @param code the requested parameter
   * @return The <code>Type</code> value of the given
   *         <code>ParameterCode</code> or <code>null</code>.
   */
  private Object getParameterSrValueOf(final VSwitch vSwitch,
      final ParameterCode code) {
    Parameter param = this.getParameter(vSwitch, code);
    if (param != null) {
      return param.getValue();
    }
    return null;
  }

  /**
   * Returns the returns the SrType for the given parameter
   *
   * @param vSwitch
   *          the given vSwitch
   * @param code
   *          the requested parameter
   * @param anyVSwitch
   *          flag indication that the <code>vSwitch</code> can be any VSwitches
   *          which was indicated for this element, if this flag is <code>true</code> it doesn't matter for which
   *          VSwitch the value was set.
   * @return the value of the <code>ParameterCode</code> or <code>null</code>.
   */
  protected SrType getSrValueOf(final VSwitch vSwitch,
      final ParameterCode code, final boolean anyVSwitch) {
    if (anyVSwitch) {
      return this.getSrValueOf(code);
    } else {
      return this.getSrValueOf(vSwitch, code);
    }
  }

  /**
   * Returns the returns the SrType for a specific VSwitch
   *
   * @param vSwitch
   *          the given vSwitch
   * @param code
   *          the requested parameter
   * @return the value of the <code>ParameterCode</code> or <code>null</code>.
   */
  protected SrType getSrValueOf(final VSwitch vSwitch, final ParameterCode code) {
    return (SrType) this.getParameterSrValueOf(vSwitch, code);
  }

  /**
   * start from the active vswitch if exists otherwise take any vswitch which connect to this element.
   *
   * @param code
   *          the requested parameter
   * @return the SrType of the given ParameterCode or null.
   */
  protected SrType getSrValueOf(final ParameterCode code) {
    SrType srValue = null;
    // The active vSwitch is tried first, then every known vSwitch in map order. The result is null
    // only if none of them holds a value.
    VSwitch activeVSwitch = this.getActiveVswitch();
    if (activeVSwitch != null) {
      srValue = this.getSrValueOf(activeVSwitch, code);
      if (srValue != null) {
        return srValue;
      }
    }
    for (Iterator<VSwitchImpl> i = this.parameterVSwitchList.keySet().iterator();
        i.hasNext();) {
      VSwitchImpl vSwitch = i.next();
      if (vSwitch != null && this.isKnownByVSwitch(vSwitch)) {
        srValue = this.getSrValueOf(vSwitch, code);
        if (srValue != null) {
          return srValue;
        }
      }
    }
    return srValue;
  }

  /**
   * calls getSrValueOf() after translating the MasterParameterCode into a
   * ParameterCode.
   *
   * @param mCode
   *          the master parameter code (for later conversion)
   * @return the SrType value of the given masterParameterCode or null if n/a.
   */
  public SrType getSrValueOf(final MasterParameterCode mCode) {
    ParameterCode pCode = this.getParameterCode(mCode);
    return this.getSrValueOf(pCode);
  }

  /**
   * Merges the <code>CommKeyClassId</code> values of the given parameter over
   * all the vswitches that know this element.
   *
   * @param code The parameter code
   * @return The merged value, or <code>null</code>
   */
  protected CommKeyClassId getCommKeyClassIdValueOf(final ParameterCode code) {
    CommKeyClassId srValue = null;
    for (Iterator<VSwitchImpl> i = this.parameterVSwitchList.keySet().iterator();
        i.hasNext();) {
      VSwitchImpl vSwitch = i.next();
      if (vSwitch != null && this.isKnownByVSwitch(vSwitch)) {
        // The values of all knowing vSwitches are merged into one CommKeyClassId.
        CommKeyClassId nextCommKey = ((CommKeyClassId) this.getSrValueOf(vSwitch, code));
        if (srValue != null && nextCommKey != null) {
          srValue = CommKeyUtil.mergeCommKeyClassIDs(srValue, nextCommKey);
        } else if (srValue == null) {
          srValue = nextCommKey;
        }
      }
    }
    return srValue;
  }
  /**
   * Returns the returns the SrType[] for the given parameter
   *
   * @param vSwitch
   *          the given vSwitch
   * @param code
   *          the requested parameter
   * @param anyVSwitch
   *          flag indication that the <code>vSwitch</code> can be any VSwitches
   *          which was indicated for this element, if this flag is
   *          <code>true</code> it doesn't matter for which VSwitch the value
   *          was set.
   * @return the value of the <code>ParameterCode</code> or <code>null</code>.
   */
  protected SrType[] getSrArrayValueOf(final VSwitch vSwitch,
      final ParameterCode code, final boolean anyVSwitch) {
    if (anyVSwitch) {
      return this.getSrArrayValueOf(code);
    } else {
      return this.getSrArrayValueOf(vSwitch, code);
    }
  }

  /**
   * Returns the returns the SrType[] for the given parameter for specific vSwitch
   *
   * @param vSwitch
   *          the given vSwitch
   * @param code
   *          the requested parameter
   * @return the value of the <code>ParameterCode</code> or <code>null</code>.
   */
  public SrType[] getSrArrayValueOf(final VSwitch vSwitch, final ParameterCode code) {
    SrType[] value = (SrType[]) this.getParameterSrValueOf(vSwitch, code);
    if (value == null) {
      theLogger.trace(SrLogCategories.LEGACY, "Value of ", code, " is null");
      return null;
    }
    return value;
  }


  /**
   * Returns the returns the SrType for the given parameter for any vSwitch
   *
   * @param code
   *          the requested parameter
   * @return the value of the <code>ParameterCode</code> .
   */
  protected SrType[] getSrArrayValueOf(final ParameterCode code) {
    // Unlike getSrValueOf(ParameterCode), this does not start from the active vSwitch. It stops at
    // the first map that holds the code, even if that map's value is null.
    Iterator i = this.parameterVSwitchList.keySet().iterator();
    while (i.hasNext()) {
      VSwitch vSwitch = (VSwitch) i.next();
      if (vSwitch != null) {
        Parameter param = this.getParameter(vSwitch, code);
        if (param != null) {
          return (SrType[]) param.getValue();
        }
      }
    }
    return null;
  }

  /**
   * Returns the value of the given parameter
   *
   * @param vSwitch
   *          the given vSwitch
   * @param code
   *          the requested parameter
   * @param anyVSwitch
   *          flag indication that the <code>vSwitch</code> can be any VSwitches
   *          which was indicated for this element, if this flag is <code>true</code> it doesn't matter for which
   *          VSwitch the value was set.
   * @return the value of the <code>ParameterCode</code> or <code>null</code>.
   */
  protected Object getValueOf(final VSwitch vSwitch,
      final ParameterCode code, final boolean anyVSwitch) {
    if (anyVSwitch) {
      return this.getValueOf(code);
    } else {
      return this.getValueOf(vSwitch, code);
    }
  }

  /**
   * Returns the value of the given parameter
   *
   * @param vSwitch
   *          the given vSwitch
   * @param code
   *          the requested parameter
   * @return the value of the <code>ParameterCode</code> or <code>null</code>.
   */
  protected Object getValueOf(final VSwitch vSwitch, final ParameterCode code) {
    SrType value = this.getSrValueOf(vSwitch, code);
    if (value == null) {
      return null;
    }
    return value.value();
  }

  public Object getValueOf(final ParameterCode code) {
    SrType value = this.getSrValueOf(code);
    if (value == null) {
      return null;
    }
    return value.value();
  }

  /**
   * Returns the value of the given parameter in display String image format.
   *
   * @param vSwitch
   *          the given vSwitch
   * @param code
   *          the requested parameter
   * @param anyVSwitch
   *          flag indication that the <code>vSwitch</code> can be any VSwitches
   *          which was indicated for this element, if this flag is <code>true</code> it doesn't matter for which
   *          VSwitch the value was set.
   * @return The value of the <code>ParameterCode</code> or <code>null</code> in
   *         display String image format.
   */
  protected String getDisplayStringOf(final VSwitch vSwitch,
      final ParameterCode code, final boolean anyVSwitch) {
      SrType value = this.getSrValueOf(vSwitch, code, anyVSwitch);
    if (value == null) {
      return null;
    }
    return value.toDisplayString();
  }

  /**
   * Returns the value of the given parameter in display String image format.
   *
   * @param vSwitch
   *          the given vSwitch
   * @param code
   *          the requested parameter
   * @return The value of the <code>ParameterCode</code> or <code>null</code> in
   *         display String image format.
   */
  protected String getDisplayStringOf(final VSwitch vSwitch,
      final ParameterCode code) {
    SrType value = this.getSrValueOf(vSwitch, code);
    if (value == null) {
      return null;
    }
    return value.toDisplayString();
  }

  @Override
  public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
    AlarmMgrImpl.getInstance().removeAlarmsFromSilencedList(this);
    ConfigElementData ced = new ConfigElementData(this.getCommKeys(), this.getClassId());
    return this.deleteElement(ced);
  }

  @Override
  public final List<SrFuture<Void>> deleteElementTree() throws IllegalValueException {
    // Only the root element's canBeDeleted() is consulted; children are added to the request
    // without their own check.
    final String msg = this.canBeDeleted();
    if (msg != null) {
      theLogger.trace(SrLogCategories.LEGACY, msg);
      throw new IllegalValueException(msg);
    }
    ConfigElementDataList deletionList = LogicObjectImpl.this.getTreeDeletionCedList();
    // The whole tree goes to the data manager as one request, so the returned list always holds
    // exactly one future.
    SrFuture<Void> future = DataMgrAdapter.getInstance()
        .configureElements(deletionList);
    return Collections.singletonList(future);
  }

  public ConfigElementDataList getTreeDeletionCedList() {
    ConfigElementDataList deletionCeds = new ConfigElementDataList(ConfigOperation.DELETE);
    // Building the list has a side effect: each element in the tree is removed from the
    // silenced-alarms list, even if the list is never sent.
    AlarmMgrImpl.getInstance().removeAlarmsFromSilencedList(this);
    // This element's CED comes before its children's, and each child adds its own subtree
    // recursively, so parents always precede their descendants.
    deletionCeds.addAll(this.getCedForDeletion());
    deletionCeds.addAll(this.getDeleteChildrenCedList());
    return deletionCeds;
  }

  protected final ConfigElementDataList getDeleteChildrenCedList() {
    ConfigElementDataList deletionCeds = new ConfigElementDataList(ConfigOperation.DELETE);
    for (LogicObjectImpl child : this.getChildElementsForDeletion()) {
      deletionCeds.addAll(child.getTreeDeletionCedList());
    }
    return deletionCeds;
  }

  /**
   * @return a list with CED of this object marked with ConfigOperation.DELETE
   */
  public List<ConfigElementData> getCedForDeletion() {
    ArrayList<ConfigElementData> retVal = new ArrayList<ConfigElementData>(1);
    retVal.add(new ConfigElementData(this.getCommKeyClassId(), ConfigOperation.DELETE));
    return retVal;
  }

  /**
   * Subclasses return the child elements which are deleted together with this
   * element. Empty by default.
   *
   * @return List of all logic objects while will be deleted if this object will be deleted
   */
  protected List<LogicObjectImpl> getChildElementsForDeletion() {
    return new ArrayList<LogicObjectImpl>();
  }

  /**
   * Constructs a parameter map and forwards it to
   * {@link #changeElement(java.util.HashMap)}.
   *
   * @param code the parameter code
   * @param value the value to set
   * @return the futrue that after the CED will be sent to the DM
   * @throws RemoteException
   * @throws IllegalValueException
   */
  @Override
  public SrFuture<Void> changeElement(final ClientParameterCode code,
      final Object value) throws RemoteException, IllegalValueException {
    HashMap<ClientParameterCode, Object> parameterList =
      new HashMap<ClientParameterCode, Object>();
    parameterList.put(code, value);
    return this.changeElement(parameterList);
  }

  public ConfigElementData createCED(final HashMap parameterList)
    throws IllegalValueException{
    Set keys = parameterList.keySet();
    ConfigElementData element = new ConfigElementData(this.getCommKeys(),
        this.getClassId());
    for (Iterator i = keys.iterator(); i.hasNext();) {
      ClientParameterCode clientParameterCode = (ClientParameterCode) i.next();
      Object value = parameterList.get(clientParameterCode);
      ParameterCode parameterCode =
        clientParameterCode.getParameterCode();
      // A client code with no server ParameterCode is only traced and left out of the CED.
      if (parameterCode == null) {
        theLogger.trace(SrLogCategories.LEGACY, clientParameterCode, " is not a \"server\" parameter in ",
            this.getClass(), "::changeElement()");
        continue;
      }
      Parameter parameter = new Parameter(parameterCode, value);
      element.addParameter(parameter);
    }
    // the VSwitches are set after the parameters.
    this.setVswitchesToPerformOperation(element, parameterList);
    return element;
  }

  protected SrFuture<Void> innerChangeElement(final ConfigElementData element)
    throws IllegalValueException{
    theLogger.trace(SrLogCategories.LEGACY, "Trying to change element ",
        this.getClassId(), " ", this.toString());
    return DataMgrAdapter.getInstance().changeElement(element);
  }

  /**
   * overload of innerChangeElement(ConfigElementData element)
   */
  protected SrFuture<Void> innerChangeElement(final ConfigElementDataList elementList)
    throws IllegalValueException{
    theLogger.trace(SrLogCategories.LEGACY, "Trying to change element ",
        this.getClassId(), " ", this.toString(), "; elements: ",
        elementList);
    final SrFuture<Void> retFuture = new SrFuture<Void>(
        "LogicObjectImpl.innerChangeElement");
    final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
    for (Iterator elementIterator = elementList.iterator(); elementIterator
    .hasNext();) {
      final ElementData curCED = (ElementData) elementIterator.next();
      midFutures.add(DataMgrAdapter.getInstance().changeElement(
          (ConfigElementData) curCED));
    }
    final Runnable toRun = new Runnable() {
      @Override
      public void run() {
        LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
            midFutures, retFuture);
      }
    };
    DefaultFutureListener.listenTo(toRun, midFutures);
    return retFuture;
  }

  /**
   * Checks the given <code>parameterList</code> map with
   * <code>isValid</code> and, if it is OK, creates the CED for it.
   *
   * @param parameterList
   * @return The created <code>ConfigElementData</code>.
   * @throws IllegalValueException If the parameters are not valid.
   */
  public ConfigElementData validateChangeAndCreateCED(
      final HashMap parameterList) throws IllegalValueException {
    String msg = this.isValid(parameterList);
    if (msg == null) {
      return this.createCED(parameterList);
    } else {
      theLogger.trace(SrLogCategories.LEGACY, msg);
      throw new IllegalValueException(msg);
    }
  }
  /**
   * Asynchronically set <code>parameterList</code> of the element to a given
   * <code>parameterList</code> map. The given values are self explanatory.
   *
   * @param parameterList The map of given values.
   * @return The future answer.
   * @throws IllegalValueException
   */
  @Override
  public SrFuture<Void> changeElement(
      final HashMap parameterList)
    throws IllegalValueException {
    final ConfigElementData element =
      this.validateChangeAndCreateCED(parameterList);
    return this.innerChangeElement(element);
  }

  /**
   * Sets the info about Vswitches on the element on which the changes should be
   * preformed. by default - do nothing (so the correct vswitches are set). but
   * can be overridden if needed
   *
   * @param element
   * @param parameterList
   *          the parameter list as received from the client
   */
  protected void setVswitchesToPerformOperation(final ConfigElementData element,
      final HashMap parameterList) throws IllegalValueException {
    // do nothing.
  }

  @Override
  public int getConnectedVSwitchCounter() {
    return this.getConnectedVSwitches().length;
  }

  /**
   * Increments the connected VSwitch counter and releases the synchronizing
   * and neighbor creating modes.
   *
   * @return The value of <code>connectedVSwitchCounter</code> after increment.
   */
  private int incrementConnectedVSwitchCounter() {
    // Gaining keys from another vSwitch also ends the synchronizing and neighbor-creating modes.
    this.connectedVSwitchCounter++;
    this.setSynchronizingMode(false);
    this.neighborCreatingMode = false;
    return this.connectedVSwitchCounter;
  }

  public int decrementConnectedVSwitchCounter(
      final CommKey[] vSwitchCommKeys) throws RemoteException {
    boolean result = false;
    Vector commKeysVec = new Vector(this.commKeys.length);
    for (int i = 0; i < this.commKeys.length; i++) {
      commKeysVec.addElement(this.commKeys[i]);
    }
    result = CommKeyUtil.removeSpecificCommKeys(commKeysVec, vSwitchCommKeys);
    if (result) {
      this.commKeys = new CommKey[commKeysVec.size()];
      commKeysVec.toArray(this.commKeys);
      if (this.connectedVSwitchCounter == 0) {
        theLogger.trace(SrLogCategories.LEGACY, "connectedVSwitchCounter cannot be negative for ", this.getClassId()
            + " " + this.toString());
      } else {
        this.connectedVSwitchCounter--;
      }
    }
    return this.connectedVSwitchCounter;
  }

  public List<VSwitchImpl> getVSwitches() {
    // This is derived from the comm keys, not from the parameter maps, so it can differ from
    // getConnectedVSwitches().
    CommKeyClassId[] vSwitchCommKeyClassIDs = CommKeyUtil
        .getVSwitchCommKeyClassIDs(this.commKeys);
    ArrayList<VSwitchImpl> vSwitches = new ArrayList<VSwitchImpl>();
    for (int i = 0; i < vSwitchCommKeyClassIDs.length; i++) {
      VSwitchImpl vSwitch =
          (VSwitchImpl) this.cluster.getCommKeyRefMap().getRefByCommKeyClassID(
              vSwitchCommKeyClassIDs[i]);
      vSwitches.add(vSwitch);
    }
    return vSwitches;
  }

  /**
   * Sets the synchronizing mode of the element.
   *
   * @param mode
   */
  protected void setSynchronizingMode(final boolean mode) {
    this.synchronizingMode = mode;
  }

  public boolean isInSynchronizingMode() {
    return this.synchronizingMode;
  }

  @Override
  public ClusterImpl getCluster() {
    return this.cluster;
  }

  public CommKey[] getCommKeysOfVSwitch(final VSwitch vSwitch)
    throws RemoteException {
    return this.getCommKeysOfVSwitch(vSwitch, null);
  }

  /**
   * Returns the CommKeys of this element that belong to the given VSwitch.
   * The given <code>commKeysVec</code> vector is filled with the remaining
   * commKeys.
   *
   * @param vSwitch The <code>VSwitch</code> anchor to the given VSwitch's
   *          commKeys
   * @param commKeysVec
   * @return The removed commKeys, or <code>null</code> if none were removed.
   */
  public CommKey[] getCommKeysOfVSwitch(final VSwitch vSwitch,
      final Vector commKeysVec) throws RemoteException {
    boolean result = false;
    CommKey[] removedCommKey = null;
    Vector removedCommKeyVec = null;
    Vector commKeys = commKeysVec;
    // Keys are appended to the vector the caller passes in, so the caller should pass an empty one
    // to receive exactly the remaining keys.
    if (commKeys == null) {
      commKeys = new Vector(this.commKeys.length);
    }
    for (int i = 0; i < this.commKeys.length; i++) {
      commKeys.addElement(this.commKeys[i]);
    }
    result = CommKeyUtil.removeSpecificCommKeys(commKeys, vSwitch.getCommKeys());
    if (result) {
      // The capacity is the number of removed keys; for example, five keys with three remaining
      // gives 2.
      removedCommKeyVec = new Vector(this.commKeys.length - commKeys.size());
      for (int i = 0; i < this.commKeys.length; i++) {
        // Removed keys are found by membership: any original key no longer in the vector counts as
        // removed.
        if (!commKeys.contains(this.commKeys[i])) {
          removedCommKeyVec.addElement(this.commKeys[i]);
        }
      }
      removedCommKey = new CommKey[removedCommKeyVec.size()];
      removedCommKeyVec.toArray(removedCommKey);
    }
    return removedCommKey;
  }

  public CommKey[] removeFromVSwitch(final VSwitch vSwitch)
    throws RemoteException {
    Vector commKeysVec = new Vector(this.commKeys.length);
    // A fresh vector is passed so that it ends up holding exactly the keys kept by this element.
    CommKey[] removedCommKey = this.getCommKeysOfVSwitch(vSwitch, commKeysVec);
    this.commKeys = new CommKey[commKeysVec.size()];
    commKeysVec.toArray(this.commKeys);
    // remove all values of the given vswitch:
    if (this.parameterVSwitchList.remove(vSwitch) != null) {
      this.connectedVSwitchCounter--;
    }
    return removedCommKey;
  }

  @Override
  public VSwitch[] getConnectedVSwitchesList() {
    ArrayList<VSwitch> vSwitches = new ArrayList<VSwitch>();
    Iterator keys = this.parameterVSwitchList.keySet().iterator();
    while (keys.hasNext()) {
      Object obj = keys.next();
      if (this.parameterVSwitchList.get(obj) != null) {
        vSwitches.add((VSwitch) obj);
      }
    }
    return vSwitches.toArray(new VSwitch[vSwitches.size()]);
  }

  /**
   * This method returns the connected VSwitches of the cluster of which this element is a part of.
   *
   * @return the connected VSwitches of the cluster.
   */
  public VSwitchImpl[] getNetworkConnectedVSwitches() {
    // These are the vSwitches connected to the cluster, whether or not they know this element.
    return this.cluster.getConnectedVSwitches();

  }

  /**
   * This method returns a list of the VSwitches which this element is part of.
   *
   * @return a list with all the VSwitches which this element is part of.
   */
  @Override
  public VSwitchImpl[] getConnectedVSwitches() {
    // A vSwitch counts as connected when it has a non-null parameter map here, which is the same
    // test as isKnownByVSwitch().
    ArrayList<VSwitchImpl> vSwitches = new ArrayList<VSwitchImpl>();
    Iterator keys = this.parameterVSwitchList.keySet().iterator();
    while (keys.hasNext()) {
      Object obj = keys.next();
      if (this.parameterVSwitchList.get(obj) != null) {
        vSwitches.add((VSwitchImpl) obj);
      }
    }
    return vSwitches.toArray(new VSwitchImpl[vSwitches.size()]);
  }

  @Override
  public List<VSwitchImpl> getConnectedVSwitchesAsList() {
    VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
    return new ArrayList<VSwitchImpl>(Arrays.asList(vSwitches));
  }

  /**
   * Converts the get connectedVswitches for compatibility with getCED method.
   *
   * @return takes the array of vSwitches and returns an array of CommKeyClassId.
   */
  public CommKeyClassId[] getConnectedVswitchesData() {
    VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
    CommKeyClassId[] vSwitchesData = new CommKeyClassId[vSwitches.length];
    for (int i = 0; i < vSwitches.length; i++) {
      vSwitchesData[i] = new CommKeyClassId(vSwitches[i].getCommKeys(), vSwitches[i].getClassId());
    }
    return vSwitchesData;
  }

  public VSwitchImpl getOtherVSwitch(final VSwitchImpl vSwitch) {
    VSwitchImpl otherVSwitch = null;
    for (Iterator<VSwitchImpl> i = this.parameterVSwitchList.keySet().iterator();
        i.hasNext();) {
      // With no known vSwitches this returns null.
      otherVSwitch = i.next();
      if (!otherVSwitch.equals(vSwitch)) {
        break;
      }
      otherVSwitch = null;
    }
    return otherVSwitch;
  }

  /**
   * Same as {@link #getOtherVSwitch(VSwitchImpl)}, but method is applied to
   * cluster vswitches for the case vswitches are still not linked to the
   * elemnet (connected).
   *
   * @param vSwitch
   * @return the first cluster vswitch other than the given one, or <code>null</code>.
   */
  protected VSwitchImpl getOtherVSwitchFromCluster(
      final VSwitch vSwitch) {
    for (VSwitchImpl otherVSwitch : this.cluster.getVSwitches()) {
      // This returns the first cluster vSwitch other than the given one, or null when the cluster
      // has none.
      if (!otherVSwitch.equals(vSwitch)) {
        return otherVSwitch;
      }
    }
    return null;
  }

  protected boolean isInArray(final Object value, final Object[] array) {
    for (int i = 0; i < array.length; i++) {
      // The given value must not be null.
      if (value.equals(array[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * assuming that array1 doesn't have duplicated elements. NOTE: the default
   * equals methods of the given element's objects is used.
   *
   * @param array1
   * @param array2
   * @return
   */
  protected boolean isArraysEqual(final Object[] array1, final Object[] array2) {
    // The comparison checks length and membership only, so [a, b] and [b, a] are equal. Because of
    // the stated assumption, [a, a] and [a, b] also compare equal.
    if (array1.length != array2.length) {
      return false;
    }
    for (int i = 0; i < array1.length; i++) {
      if (!this.isInArray(array1[i], array2)) {
        return false;
      }
    }
    return true;
  }

  protected boolean isConsistentValues(final Object[] values) {
    // Every value is compared with the first one. If the first is null, the values count as
    // consistent. Arrays are compared through isArraysEqual(), which ignores order.
    Object value = values[0];
    boolean valueIsArray = value instanceof Object[];
    if (value != null) {
      for (int i = 1; i < values.length; i++) {
        if (valueIsArray == false) {
          if (!value.equals(values[i])) {
            return false;
          }
        } else {
          if (!(values[i] instanceof Object[])
              || !this.isArraysEqual((Object[]) value, (Object[]) values[i])) {
            return false;
          }
        }
      }
    }
    return true;
  }

  private Object getValueFromSrValue(final SrType srValue) {
    if (srValue instanceof CommKeyClassId) {
      return this.cluster.getCommKeyRefMap().getRefByCommKeyClassID(
          (CommKeyClassId) srValue);
    } else {
      return srValue.value();
    }
  }

  /**
   * This will return several values as a result from the parameters of specific
   * logic object which is not identical for all the connected vswitches. the
   * decision of which parameter is OK with the vswitches or not is done in this
   * method.
   *
   * @return a map of conflicting values, or null if there are fewer than two
   *         connected vswitches.
   */
  @Override
  public HashMap checkConsistencyBetweenVSwitches() {
    HashMap<ParameterCode, Object[]> inconsistentValues;
    VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
    // Consistency is checked only when at least two vSwitches know the element; otherwise null is
    // returned, not an empty map.
    if (vSwitches.length > 1) {
      inconsistentValues = new HashMap<ParameterCode, Object[]>();
      // The codes come from the common map, so a code present only in some per-vSwitch map is
      // never checked.
      for (Iterator iter = this.parameters.keySet().iterator();
          iter.hasNext();) {
        Object[] values = new Object[vSwitches.length];
        ParameterCode code = (ParameterCode) iter.next();
        if (code.isCodeRelevantForConsistencyCheck()) { // only check for
          // consistency of these
          // values:
          for (int i = 0; i < vSwitches.length; i++) {
            values[i] = this.getParameterSrValueOf(vSwitches[i], code);
            if (values[i] == null || values[i] instanceof SrType) {
              // not an array of primitives:
              if (values[i] != null) {
                // Comm-key references are replaced by the objects they resolve to. Two vSwitches
                // that refer to the same object through different keys then compare equal.
                if ((values[i]) instanceof CommKeyClassId) {
                  values[i] = this.cluster.getCommKeyRefMap().getRefByCommKeyClassID(
                      (CommKeyClassId) values[i]);
                }
                // NOTE: no need to do anything here, the
                // equals of the SrType should be used
              } else {
                values[i] = "<none>";
              }
            } else if (values[i] instanceof SrType[]) {
              // array requires different trreatment: (some kind of
              // virtual equals)
              SrType[] srValues = (SrType[]) values[i];
              Object[] logicValues = new Object[srValues.length];
              for (int j = 0; j < srValues.length; j++) {
                Object val = this.getValueFromSrValue(srValues[j]);
                if (val != null) {
                  logicValues[j] = val.toString();
                }
                logicValues[j] = val;
              }
              values[i] = logicValues;
            }
          }
          // The result maps each inconsistent code to the per-vSwitch values, in the order of
          // getConnectedVSwitches().
          if (!this.isConsistentValues(values)) {
            inconsistentValues.put(code, values);
          }
        }
      }
    } else {
      // no need for checking here...
      inconsistentValues = null;
    }
    return inconsistentValues;
  }

  @Override
  public abstract AlarmGenerator getAlarmGenerator();

  /**
   * Returns the <code>toString</code> presentation of the object.
   *
   * @return The <code>toString</code> presentation of the object.
   */
  @Override
  public String toString() {
    if (this.toStringValue == null) {
      // Until toStringValue is set, this prints the same class-name and hash form as
      // Object.toString().
      return this.getClass().getName() + '@' + Integer.toHexString(this.hashCode());
    } else {
      return this.toStringValue;
    }
  }

  public void setDeletionPending() {
    this.deletionPending = true;
  }

  public void clearDeletionStatus() {
    this.deletionPending = false;
    this.clearInDeletionProcess();

  }

  public void setInconsistentWithTheVSwitch() {
    this.inconsistencyWithTheVSwitch = true;
  }

  public boolean isInconsistentWithTheVSwitch() {
    return this.inconsistencyWithTheVSwitch;
  }

  public boolean isDeletionPending() {
    return this.deletionPending;
  }

  @Override
  public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
    return this.cluster.getCommKeyRefMap();
  }

  /**
   *   This method returns the LogicObject data as a String. including the list of VSwitches and their matching paramaters.
   * @return stringfied object data
   * @throws RemoteException
   */
  public String getAllObjectDataString() throws RemoteException {
    StringBuffer data = new StringBuffer("Object data: \n ClassID: ");
    data.append(this.getClassId().toString());
    data.append("CommKeys are: ");
    for (int i = 0; i < this.commKeys.length; i++) {
      data.append(this.commKeys[i].toString());
      data.append("; ");
    }
    data.append("\n Parameters are: \n");
    for (Iterator iter = this.parameterVSwitchList.keySet().iterator();
    iter.hasNext();) {
      VSwitch key = (VSwitch) iter.next();
      data.append("VSwitch: ");
      data.append(key.getCommKeys().toString());
      data.append("  - Params: ");
      data.append(this.parameterVSwitchList.get(key).toString());
      data.append("\n");
    }
    return data.toString();
  }

  public boolean isDeletedFromDatabaseOnly() {
    return this.deleteFromDatabase;
  }

  public void enableDeleteFromDatabaseOnly() {
    this.deleteFromDatabase = true;
  }

  @Override
  public HashMap getClientParameterList() throws RemoteException {
    HashMap parameterList;
    // With no per-vSwitch maps the common map is reported; otherwise the active vSwitch's map is
    // reported.
    if (this.parameterVSwitchList.isEmpty()) {
      parameterList = this.parameters;
    } else {
      VSwitchImpl activeVS = this.getActiveVswitch();
      parameterList = this.parameterVSwitchList.get(activeVS);
    }
    HashMap clientParams = ElementEventImpl.convertParameterList(parameterList, this);
    // The propagation state is added on top of the converted parameters.
    clientParams.put(ClientParameterCode.PROPAGATION_STATE, this
        .getPropagatedState());
    return clientParams;
  }

  /**
   * Builds a CED of this element with the given params, addressed to the
   * given vSwitch.
   * @param params : parameters to put in the CED.
   * @return CED with these parameters, or <code>null</code> if there is no vSwitch.
   */
  protected ConfigElementData buildCedForVswitch(VSwitchImpl vSwitch, ParameterList params) {
    // Without a vSwitch there is nothing to address, so the caller gets null instead of a CED.
    if (vSwitch == null) { // no vSwitch the deal with, no need to continue.
      return null;
    }
    ConfigElementData ced = new ConfigElementData(this.commKeys, this.getClassId());
    ced.addParameter(params.getParamerListToHashMap());
    ced.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitch
        .getCommKeyClassId()));
    return ced;
  }

  public SrFuture<Void> changeElementInInactiveVswitch(ParameterList params) {
    VSwitchImpl vswitch = this.getInactiveVSwitch();
    // With no inactive vSwitch, nothing is sent and an already completed future is returned.
    if (vswitch == null) {
      return new CompleteFuture<Void>("LogicObjectImpl.changeElementInInactiveVswitch");
    }
    return DataMgrAdapter.getInstance().changeElement(this.buildCedForVswitch(vswitch, params));
  }

  public SrFuture<Void> changeElementForActiveVswitch(ParameterList params) {
    return DataMgrAdapter.getInstance().changeElement(this.buildCedForVswitch(this.getActiveVswitch(), params));
  }

  /**
   * Asynchronically update MasterParameters list of the element to the active VSwtich.
   *
   * @param param The master parameter to change
   * @return The future of the operation.
   */
  public SrFuture<Void> changeElementForActiveVswitch(MasterParameter param) {
    ParameterList params = new ParameterList(param);
    return this.changeElementForActiveVswitch(params);
  }

  /**
   * Asynchronically update MasterParameters list of the element to the inactive VSwtich.
   *
   * @param param The master parameter to change
   * @return The future of the operation.
   */
  public SrFuture<Void> changeElementForInactiveVswitch(MasterParameter param) {
    ParameterList params = new ParameterList(param);
    return this.changeElementInInactiveVswitch(params);
  }

  /**
   * @return an array holding the cluster of this element.
   */
  @Override
  public Cluster[] getAllClusters() throws RemoteException {
    Cluster[] clusters = new Cluster[1];
    clusters[0] = this.getCluster();
    return clusters;
  }

  /**
   * Check if this parameterCode exsist in the object's parameters map.
   */
  @Override
  public boolean isParameterCodeExsist(ParameterCode code) {
    // Only the common map is checked, not the per-vSwitch maps.
    return this.parameters.keySet().contains(code);
  }

  /**
   * check if the MasterParameters is equal to a specific vSwitch value
   */
  @Override
  public boolean isParameterEqual(Parameters param, VSwitchImpl vswitch) {
    return param.getValue().equals(this.getSrValueOf(vswitch, this.getParameterCode(param
        .getCode())));
  }

  protected SrFuture<Void> refreshFields(ParameterCode[] codes) {
    return this.refreshFields(this.getCommKeyClassId(), codes);
  }

  /**
   * Builds a DataMgr request to read the given parameter codes of the element
   * from the network connected vswitches that know this element.
   *
   * @param elementData The element to read.
   * @param codes The parameter codes to read.
   */
  protected SrFuture<Void> refreshFields(final CommKeyClassId elementData,
      final ParameterCode[] codes) {
    VSwitchImpl[] vSwithces = this.getNetworkConnectedVSwitches();
    if (vSwithces != null && vSwithces.length > 0) {
      // The array is sized to all network-connected vSwitches, but only those that know this
      // element are filled. For example, with two network vSwitches and the element known by one,
      // the array is [id, null].
      CommKeyClassId[] vSwitchesData = new CommKeyClassId[vSwithces.length];
      for (int i = vSwithces.length; i-- > 0;) {
        if (this.isKnownByVSwitch(vSwithces[i])) {
          vSwitchesData[i] = vSwithces[i].getCommKeyClassId();
        }
      }
      ConfigElementData element = new ConfigElementData(this.getClassId());
      for (int k = codes.length; k-- > 0;) {
        // A null value for each requested code asks the data manager to read that field.
        element.setValue(codes[k], (SrType) null);
      }
      element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchesData));
      element.setCommKeyClassId(elementData);
      return this.refreshFields(element);
    }
    return new CompleteFuture<Void>("LogicObjectImpl.refreshFields");
  }

  /**
   * Asks the DataMgr to read the fields of the given element.
   *
   * @param element
   * @return
   */
  protected SrFuture<Void> refreshFields(final ConfigElementData element) {
    return DataMgrAdapter.getInstance().readElementFields(element);
  }

  @Override
  public SrFuture<Void> refreshFields(ClientParameterCode[] codes) {
    ArrayList parameterCodesList = new ArrayList();
    // This loop runs backwards, so the server codes are collected in reverse order; [A, B, C]
    // becomes [C, B, A]. Codes with no server mapping are dropped.
    for (int i = codes.length; i-- > 0;) {
      ParameterCode paramCode = codes[i].getParameterCode();
      if (paramCode != null) {
        parameterCodesList.add(paramCode);
      }
    }
    if (!parameterCodesList.isEmpty()) {
      return this.refreshFields((ParameterCode[]) parameterCodesList.toArray(
          new ParameterCode[parameterCodesList.size()]));
    } else {
      // When no code maps to a server parameter, no request is sent and an already completed
      // future is returned.
      return new CompleteFuture<Void>("LogicObjectImpl.refreshFields");
    }
  }

  /**
   * Asks the DataMgr to read the element again from the vswitches connected
   * to this element.
   */
  @Override
  public SrFuture<Void> refresh() {
    // Unlike refreshFields(), this reads only from vSwitches that already hold a parameter map for
    // the element, not from all network-connected ones.
    VSwitchImpl[] vSwithces = this.getConnectedVSwitches();
    if (vSwithces != null && vSwithces.length > 0) {
      CommKeyClassId[] vSwitchesData = new CommKeyClassId[vSwithces.length];
      for (int i = vSwithces.length; i-- > 0;) {
        vSwitchesData[i] = vSwithces[i].getCommKeyClassId();
      }
      ConfigElementData element = new ConfigElementData(this.getClassId());
      element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchesData));
      element.setCommKeyClassId(this.getCommKeyClassId());
      return DataMgrAdapter.getInstance().readElement(element);
    }
    return new CompleteFuture<Void>("LogicObjectImpl.refresh");
  }

  public void updateElementWithCreationParameters(final ConfigElementData element, final ClusterImpl remoteCluster)
      throws RemoteException, IllegalValueException {
    element.setClassId(this.getClassId());
    // If an equivalent element already exists on the remote cluster, its comm keys are reused, so
    // the request addresses that element instead of a new one.
    CommKeyClassId logicElement = this.getElementIfAlreadyExsist(element, remoteCluster);
    if (logicElement != null) {
      // update the element with the existing commKeys
      element.setCommKeys(logicElement.getCommKeys());
    }
    Object[] vswitches = remoteCluster.getVSwitches().toArray();
    CommKeyClassId[] vswitchesToSend = new CommKeyClassId[vswitches.length];
    for (int i = 0; i < vswitches.length; i++) {
      vswitchesToSend[i] = ((VSwitchImpl) vswitches[i]).getCommKeyClassId();
    }
    // The element is addressed to every vSwitch of the remote cluster.
    element.addParameter(ParameterCode.VSWITCH_ID, vswitchesToSend);
  }

  /**
   * Check if there's an element that equivelent to the current one that exsist on the remote cluster
   * and return it
   * @param elem the element data to check
   * @param remoteCluster the remote cluster
   * @return the CommKeyClassId of the equivelent element, or <code>null</code>
   * @throws RemoteException
   * @throws IllegalValueException
   */
  protected CommKeyClassId getElementIfAlreadyExsist(final ConfigElementData elem, final ClusterImpl remoteCluster)
        throws RemoteException, IllegalValueException {
      theLogger.trace(SrLogCategories.LEGACY, "check if element alread exsist", this);
      LogicObjectImpl result;
      LogicObjectImpl element = null;
      if (elem.getFirstChild() != null) {
        if (elem.getFirstChild().getCommKey() != null) {
          // The first child's referenced element must be a VolumeNodeImpl; any other type fails
          // the cast.
          element = (VolumeNodeImpl) remoteCluster.getCommKeyRefMap().getRefByCommKeyClassID(
              elem.getFirstChild().getCommKeyClassId());
        }
      }
      result = this.findEquivelentElement(remoteCluster, element);
      if (result != null) {
        // The found element is told about this source element before its key is returned.
        result.setExsistentElementIfNeeded(this);
        return result.getCommKeyClassId();
      }
      return null;
    }

  protected void setExsistentElementIfNeeded(final LogicObjectImpl source)
      throws RemoteException, IllegalValueException {
  }

  protected LogicObjectImpl findEquivelentElement(final ClusterImpl remoteCluster,
      final LogicObjectImpl element) throws RemoteException, IllegalValueException {
    // By default no equivalent element is found, so getElementIfAlreadyExsist() returns null
    // unless a subclass overrides this.
    return null;
  }

  @Override
  public boolean equals(final Object obj) {
    if (super.equals(obj)) {
      return true;
    }
    try {
      if (!(obj instanceof LogicObject)) {
        return false;
      }
      LogicObject compareToObj = (LogicObject) obj;
      // Elements without comm keys are never equal to one another unless super.equals() already
      // matched them.
      if ((compareToObj.getCommKeys() == null) || (this.getCommKeys() == null)) {
        return false;
      }
      return this.getCommKeyClassId().equals(compareToObj.getCommKeyClassId());
    } catch (RemoteException e) {
      theLogger.logAndAssert(SrLogCategories.EXCEPTION, e, new Object[]{"got a remote exception in the server."});
      return false;
    }
  }

  @Override
  public boolean equalsByCommKey(final Object obj) {
    return this.equals(obj);
  }

  /**
   * Checks whether the given parameter is consistent between the connected
   * vswitches.
   *
   * @param code the code that is to be checked for consistency
   * @return true if all the parameters in the vswitches are consistent for the code
   */
  public boolean isConsistentBetweenVSwitches(final ParameterCode code) throws RemoteException {
    // A null result means fewer than two vSwitches know the element, which counts as consistent.
    HashMap inconsistentValues = this.checkConsistencyBetweenVSwitches();
    if (inconsistentValues == null) {
      return true;
    }
    return !inconsistentValues.containsKey(code);
  }

  /**
   * Enables merging of two logical stubs into one by transferring all the other logic object's parameters,
   * VSwitches and other data to this logic object. The merge listeners of the other object are notified
   * before the merge.
   *
   * @param other the other logic object to be merged with this one.
   * @throws IllegalArgumentException if the other element has the same VSwitch/es as this element or if other element is of different type
   */
  public final void merge(final LogicObjectImpl other) {
    // validate
    if (!other.getClassId().equals(this.getClassId())) {
      throw new IllegalArgumentException("Cannot merge entities with different types");
    }
    // check the other object's VSwitch list and compare it against this one.
    for (Iterator i = other.parameterVSwitchList.keySet().iterator(); i.hasNext();) {
      if (this.parameterVSwitchList.containsKey(i.next())) {
        throw new IllegalArgumentException("This element already contains parameters from the other element");
      }
    }
    // notify all the listeners of the other element that it is about to be merged:
    Object[] mergeListenersArray = other.mergeListeners.toArray();
    for (int listenerIndex = 0; listenerIndex < mergeListenersArray.length; listenerIndex++) {
      ((LogicObjectImpl) mergeListenersArray[listenerIndex]).notifyChildElementsWillBeMerged(other, this);
    }
    // do the actual merging:
    this.doMerge(other);
  }

  /**
   * Tests whether this logic object can be merged with the other one.
   *
   * @param other
   * @return <code>true</code> if the merge of the form form
   *         <code>this &lt;- merge(other)</code> can be done; <code>false</code>
   *         otherwise.
   */
  public boolean canMerge(final LogicObjectImpl other) {
    if (other == null) {
      return false;
    }
    if (!other.getClassId().equals(this.getClassId())) {
      return false;
    }
    // check the other object's VSwitch list and compare it against this one.
    for (Iterator i = other.parameterVSwitchList.keySet().iterator(); i.hasNext();) {
      if (this.parameterVSwitchList.containsKey(i.next())) {
        return false;
      }
    }
    // so far so good.
    return true;
  }

  /**
   * Adds a listener element for changes in merge mode for this element.
   *
   * @param mergeListener
   */
  public final void addMergeListener(final LogicObjectImpl mergeListener) {
    if (!this.mergeListeners.contains(mergeListener)) {
      this.mergeListeners.add(mergeListener);
      // add the other/"notifier" as a known notifier of this data element:
      mergeListener.addMergeNotifier(this);
    }
  }

  /**
   * Removes the specified listener element for changes in merge mode for this
   * element.
   *
   * @param mergeListener
   */
  public final void removeMergeListener(final LogicObjectImpl mergeListener) {
    // Only the forward link is removed; the listener's own notifier list still holds this element.
    this.mergeListeners.remove(mergeListener);
  }

  /**
   * Adds a notifier element to the list of known notifiers for this element, so
   * when this element want to be possibly unsubscribed by all other elements w/
   * a single call.
   *
   * @param mergeListener
   */
  private void addMergeNotifier(final LogicObjectImpl mergeListener) {
    if (!this.mergeNotifiers.contains(mergeListener)) {
      this.mergeNotifiers.add(mergeListener);
    }
  }
  /**
   * Removes this object from the listener lists of all its notifiers. After
   * this call this object is no longer notified of any merge operation.
   */
  public void clearMergeNotifiers() {
    for (Iterator i = this.mergeNotifiers.iterator(); i.hasNext();) {
      LogicObjectImpl mergeNotifier = (LogicObjectImpl) i.next();
      // unsubscribe me from this notifier:
      mergeNotifier.removeMergeListener(this);
    }
    // also, for good measure, clear the known-notifiers list:
    this.mergeNotifiers.clear();
  }

  /**
   * Does the actual merge of the other element's commKeys and parameters into
   * this element.
   *
   * @param other
   */
  protected void doMerge(final LogicObjectImpl other) {
    CommKey[] otherCommKeys = other.getCommKeys();
    // The other element's map is copied, and this element's vSwitch list is taken, before anything
    // changes. This keeps the pre-merge state for the putAll and for the alarm call below.
    HashMap otherParamterList = new HashMap(other.parameterVSwitchList);
    List<VSwitchImpl> vswitchesBeforMerge = this.getConnectedVSwitchesAsList();
    // notify all listeners that the other element is about to be replaced.
    this.cleanMergedElement(other);

    // add all the other parameters to the current object:
    this.addCommKeys(otherCommKeys);
    this.parameterVSwitchList.putAll(otherParamterList);

    // update the commKeyRefMap to refer to "this", the main object which
    // stays alive:
    this.cluster.getCommKeyRefMap().addCommKeyClassIdAndRef(otherCommKeys,
            other.getClassId(), this);
    // get(0) requires that this element had at least one connected vSwitch before the merge.
    AlarmMgrImpl.getInstance().generateAlarms(this.cluster, SrEvent.CHANGE_ELEMENT_EVENT, this, vswitchesBeforMerge.get(0));
  }

  /**
   * @return whether this element was merged into another element.
   */
  public boolean isMerged() {
    return this.isMerged;
  }

  /**
   * Raises the <i><strong>merged</strong></i> attribute of the specified
   * element and sends a removal event for it to its cluster.
   *
   * @param mergedElement
   */
  private void cleanMergedElement(final LogicObjectImpl mergedElement) {
    // The flag is raised before the removal event, so code handling the event already sees the
    // element as merged.
    mergedElement.isMerged = true;
    ClusterImpl cluster = mergedElement.getCluster();

    ConfigElementData elementCED = new ConfigElementData(mergedElement.getCommKeyClassId());
    List<VSwitchImpl> storageVSwitches = mergedElement.getConnectedVSwitchesAsList();
    // get(0) requires that the merged element knows at least one vSwitch. The removal event is
    // addressed through its first one, and this element is the event source.
    elementCED.setValue(ParameterCode.VSWITCH_ID, storageVSwitches.get(0).getCommKeyClassId());
    SrRemoveElementEvent removeEvent = new SrRemoveElementEvent(this, elementCED);
    cluster.elementEvent(removeEvent);
  }

  /**
   * Method that can be overriden by other logicobject implementations in order
   * to get notified when a child element is about to be merged with another
   * object.
   *
   * @param childElement The object that is being notified upon.
   * @param mantainedElement The object that is the element to be mantained
   *          after the merge (<code>childElement</code> will be
   *          merged/swallowed <code>mantainedElement</code>).
   */
  protected void notifyChildElementsWillBeMerged(final LogicObjectImpl childElement,
      final LogicObjectImpl mantainedElement) {
    // do nothing by default.
  }

  /**
   * Gets all the relevant info you can get about this object, formatted so as
   * to print it to the trace or error log (i.e. in the exception handling
   * blocks or in a non-exit-the-system-state).
   *
   * @param title
   * @return
   */
  public String getDebugInfo(final String title) {
    StringBuffer out = new StringBuffer();
    out.append("Details information for ").append(this.getClass()).append(": ");
    out.append(this.toString()).append('\n');
    if (title != null) {
      out.append("\tTitle:\n\t\t");
      out.append(title).append('\n');
    }
    out.append("\tCommKeyClassID:\n\t\t");
    if (this.getCommKeys() != null) {
      out.append(this.getCommKeyClassId()).append('\n');
    } else {
      out.append("CommKey is null").append('\n');
    }
    out.append("\tParameter list:").append('\n');
    if (!this.parameterVSwitchList.isEmpty()) {
      // add info based on the per-VSwitch parameters
      out.append(Util.getMapAsString(this.parameterVSwitchList, 2,
          new StringBuffer()));
    } else {
      // add info based on the common parameters
      out.append(Util.getMapAsString(this.parameters, 2,
          new StringBuffer()));
    }
    out.append("\tCurrent event trace: ");
    // A new exception is created only to record the stack of the current call in the output.
    out.append(SrLogger.getThrowableOutput(
        new Exception("Stack trace")));
    // add the cluster debug info as well
    if (this.cluster != null) {
      out.append(this.cluster.getClusterDebugInfo());
    } else {
      out.append("\tCluster is null.").append('\n');
    }
    return out.toString();
  }

  /**
   * This method traces all the debug info given about this
   * object via {@link #getDebugInfo(String)}.
   *
   * @param title
   */
  public void printDebugInfo(final String title) {
    theLogger.trace(SrLogCategories.LEGACY, this.getDebugInfo(title));
  }

  /**
   * This method maps a given masterParameterCode to be paired with the current
   * element type and the current probe type.
   *
   * @param code the code to be checked if it exists in this element
   * @return ParameterCode the used parameterCode for the given masterParamerCode
   */
  public ParameterCode getParameterCode(final ParameterCodes code) {
    // The code is resolved against the common map, so every element type maps the same master code
    // to its own ParameterCode.
    return code.getParameterCode(this.parameters);
  }

  public boolean isDeleted() {
    // An element counts as deleted once no vSwitch holds a parameter map for it.
    return this.getConnectedVSwitchCounter() == 0;
  }

  @Override
  public String validateChange(final Map<ClientParameterCode,
      Object> aParams) {
    // The map is copied because isValid() takes a HashMap and the caller's map should not be
    // handed to it.
    HashMap<ClientParameterCode,
    Object> params = new HashMap<ClientParameterCode,
    Object>(aParams);
    return this.isValid(params);
  }

  @Override
  public String validateDeletion() {
    return this.canBeDeleted();
  }
}
