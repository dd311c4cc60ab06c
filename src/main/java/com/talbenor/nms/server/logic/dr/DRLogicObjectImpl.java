/*
 * Pairs a local and a remote DR cluster element under one DR object and fans each operation
 * (delete, change, refresh, activate, validate, synchronize) out to whichever of the two exists.
 * Most asynchronous operations collect one future per child in a list and register a listener on
 * that list; the listener calls LogicMgrAOImpl.updateFutureByGivenFutures to settle the single
 * future handed back to the caller. The active and inactive sides are worked out from the two
 * elements' modes, replication states and deletion flags. The mode and replication state shown to
 * clients come from a static rule table keyed by both sides' mode and failover state. The shared
 * state is the two element references plus their cached comm keys, which setElement refreshes. All
 * alarm-state accessors run under the system root's alarm update lock.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.validation.Validator;
import com.talbenor.nms.server.logic.validation.dr.DRValidationKey;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.Parameters;
import com.talbenor.nms.server.util.types.constants.ChangeConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for a DR pairing. Either element may be null at any time. Subclasses must supply
 * the child/father match check, activation of children and the cluster alarm generator, and may
 * override the father activation and the pair functionality check, which default to no-ops.
 */
public abstract class DRLogicObjectImpl extends GeneralLogicObjectImpl implements
        DRLogicObject {

    /**
     * Logging class
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Local cluster element
     */
    private DRClusterLogicObjectImpl m_localElement = null;

    /**
     * Remote cluster element
     */
    private DRClusterLogicObjectImpl m_remoteElement = null;

    /**
     * Local cluster element key for comparison
     */
    private CommKeyClassId m_localCommKey = null;

    /**
     * Remote cluster element key for comparison
     */
    private CommKeyClassId m_remoteCommKey = null;

    /**
     * The rule to find which element's mode and state are reported, by mode and state.
     */
    private static final HashMap<KeyForMode,DRRoleConstant> s_ruleForMode = new HashMap<KeyForMode,DRRoleConstant>();

    static {
        // Each entry maps (local mode, local failover state, remote mode, remote failover state)
        // to the side whose mode and replication state are reported to clients. A null state in a
        // key matches only a null state at lookup, so every null/non-null combination needs its
        // own row. For example, both sides NORMAL with no state reports LOCAL, and both SWITCHED
        // with no state reports REMOTE. A combination that has no row is only logged as an error
        // by updateModeAndReplicationStateForClient.
        s_ruleForMode.put(new KeyForMode(DRModeConstant.NORMAL, null,
                DRModeConstant.NORMAL, null), DRRoleConstant.LOCAL);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.NORMAL,
                DRReplicationStateConstant.PLANNED_FAILOVER,
                DRModeConstant.NORMAL,
                DRReplicationStateConstant.PLANNED_FAILOVER),
                DRRoleConstant.LOCAL);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.SWITCHED, null,
                DRModeConstant.SWITCHED, null), DRRoleConstant.REMOTE);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.SWITCHED,
                DRReplicationStateConstant.FALLBACK, DRModeConstant.SWITCHED,
                DRReplicationStateConstant.FALLBACK), DRRoleConstant.REMOTE);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.NORMAL, null,
                DRModeConstant.NORMAL,
                DRReplicationStateConstant.PLANNED_FAILOVER),
                DRRoleConstant.LOCAL);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.SWITCHED,
                DRReplicationStateConstant.FALLBACK, DRModeConstant.SWITCHED,
                null), DRRoleConstant.REMOTE);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.NORMAL,
                DRReplicationStateConstant.PLANNED_FAILOVER,
                DRModeConstant.NORMAL, null), DRRoleConstant.LOCAL);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.SWITCHED, null,
                DRModeConstant.SWITCHED, DRReplicationStateConstant.FALLBACK),
                DRRoleConstant.REMOTE);
        // Mixed-mode rows cover a switch in progress. Local SWITCHED with remote NORMAL in
        // PLANNED_FAILOVER reports the remote side. Local SWITCHED in FALLBACK with remote NORMAL
        // reports the local side.
        s_ruleForMode.put(new KeyForMode(DRModeConstant.SWITCHED, null,
                DRModeConstant.NORMAL, DRReplicationStateConstant.PLANNED_FAILOVER),
                DRRoleConstant.REMOTE);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.SWITCHED, DRReplicationStateConstant.FALLBACK,
                DRModeConstant.NORMAL, null),
                DRRoleConstant.LOCAL);
        // Mixed modes with no failover state on either side follow the NORMAL side: local NORMAL
        // with remote SWITCHED reports LOCAL, and the reverse reports REMOTE.
        s_ruleForMode.put(new KeyForMode(DRModeConstant.NORMAL, null, DRModeConstant.SWITCHED, null), DRRoleConstant.LOCAL);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.SWITCHED, null, DRModeConstant.NORMAL, null),  DRRoleConstant.REMOTE);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.NORMAL, DRReplicationStateConstant.PLANNED_FAILOVER, DRModeConstant.SWITCHED, null), DRRoleConstant.LOCAL);
        s_ruleForMode.put(new KeyForMode(DRModeConstant.NORMAL, null, DRModeConstant.SWITCHED, DRReplicationStateConstant.FALLBACK), DRRoleConstant.REMOTE);

    }

    /**
     * General constructor that gives ability to create DR object with only one
     * exiting cluster element
     * 
     * @param element
     * @param role
     * @throws RemoteException
     */
    protected DRLogicObjectImpl(DRClusterLogicObjectImpl element,
            DRRoleConstant role) throws RemoteException {
        // The DR object takes the class id of the first element it is built from, so element must
        // not be null here.
        super(element.getClassId());
        // Places the element in the slot for its role and caches its comm key. A role that is
        // neither LOCAL nor REMOTE makes setElement throw IllegalArgumentException, so
        // construction fails.
        setElement(element, role);
    }

    /**
     * Constructor that takes the role from the element itself
     * 
     * @param element
     * @throws RemoteException
     */
    protected DRLogicObjectImpl(DRClusterLogicObjectImpl element)
            throws RemoteException {
        // The role is read from the element, so the slot the element lands in depends on what the
        // element reports about itself.
        this(element, element.getRole());
    }

    /**
     * Returns an error message if the object is in deletion process,
     * otherwise null.
     */
    protected String isValid(HashMap parameterList) {
        // The parameter list is ignored; the only condition checked is whether a deletion has
        // already started.
        if (isInDeletionProcess()) {
            return "Object " + this
                    + " is in deletion process and cannot perform operation";
        }
        return null;
    }

    /**
     * Deletes both existing children and returns one future that completes when both child
     * deletions do. A repeated call while deletion is running gets back the first call's future
     * instead of starting a second deletion.
     */
    public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
        // remove from silenced if silenced

        AlarmMgrImpl.getInstance().removeAlarmsFromSilencedList(this);
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRLogicObjectImpl.deleteElement");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        // canBeDeleted turns an alarm-based validation failure into a message. A non-null message
        // aborts with IllegalValueException before any child is touched, although the
        // silenced-alarm list has already been cleared by then.
        String msg = canBeDeleted();
        if (msg != null) {
            theLogger.trace(SrLogCategories.LEGACY, msg);
            throw new IllegalValueException(msg);
        } else {
            // The in-deletion flag is what makes a second call return early instead of deleting
            // the children twice.
            if (!isInDeletionProcess()) {
                // The object is marked as deleting, with the returned future, before the children
                // are deleted, so calls arriving meanwhile receive this same future.
                setInDeletionProcess(retFuture);
                DRClusterLogicObjectImpl localElement = getLocalElement();
                if (localElement != null) {
                    midFutures.add(localElement.deleteElement());
                }
                DRClusterLogicObjectImpl remoteElement = getRemoteElement();
                if (remoteElement != null) {
                    midFutures.add(remoteElement.deleteElement());
                }
                Runnable toRun = new Runnable() {
                    @Override
                    public void run() {
                        LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);
                    }
                };
                // Once every child future in midFutures has finished, toRun settles retFuture from
                // their results.
                DefaultFutureListener.listenTo(toRun,midFutures);
            }
            else {
                theLogger.trace(SrLogCategories.LEGACY,"Delete in process for ",getClassId()," ",toString());
                // Returns the future stored by the first deletion call.
                return getInDeletionFuture();
            }
        }
        return retFuture;
    }

    /**
     * Forwards the change to both DR child elements, validating and
     * activating first when the value is a change constant.
     * 
     * @throws IllegalValueException
     */

    public SrFuture<Void> changeElement(ClientParameterCode code, Object value)
        throws RemoteException, IllegalValueException
    {
        // Activation is validated before the change is forwarded. An IllegalValueException thrown
        // by validAndActivate propagates before either child receives the change.
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRLogicObjectImpl.changeElement");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        DRClusterLogicObjectImpl localElement = getLocalElement();
        // is activate
        if (value instanceof ChangeConstant) {
            // Only ChangeConstant values trigger DR activation checks. Plain values go straight to
            // the children.
            midFutures.add(validAndActivate((ChangeConstant) value));
        }

        // forward to the children of both sites
        if (localElement != null) {
            // The same code and value are forwarded unchanged to each existing child. The DR
            // object keeps no copy of the parameter itself.
            midFutures.add(localElement.changeElement(code, value));
        }

        DRClusterLogicObjectImpl remoteElement = getRemoteElement();
        if (remoteElement != null) {
            midFutures.add(remoteElement.changeElement(code, value));
        }
        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);            }
        };
        // The returned future settles only after the activation future and every child change
        // future have finished.
        DefaultFutureListener.listenTo(toRun,midFutures);
        return retFuture;
    }

    /**
     * Validates and activates once for every change constant in the list,
     * then forwards the whole list to both DR child elements.
     * 
     * @param parameterList
     * @throws IllegalValueException
     */
    public SrFuture<Void> changeElement(HashMap parameterList)
            throws IllegalValueException {
        // Bulk variant. Every entry whose value is a ChangeConstant runs its own validAndActivate,
        // so a map holding two such values validates and activates twice. Only after that is the
        // whole map forwarded to both children.
        final SrFuture<Void> retFuture = new SrFuture<Void>("Site.startReplicate_DRActivate[]");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        DRClusterLogicObjectImpl localElement = getLocalElement();
        Iterator iter = parameterList.keySet().iterator();
        // Any activation failure throws out of this loop, so neither child receives the parameter
        // map.
        while (iter.hasNext()){
            Object code = iter.next();
            Object value = parameterList.get(code);
            if (value instanceof ChangeConstant) {
                midFutures.add(validAndActivate((ChangeConstant) value));
            }
        }
        if (localElement != null) {
            // Each child receives the entire map, including the ChangeConstant entries already
            // acted on above.
            midFutures.add(localElement.changeElement(parameterList));
        }
        DRClusterLogicObjectImpl remoteElement = getRemoteElement();
        if (remoteElement != null) {
            midFutures.add(remoteElement.changeElement(parameterList));
        }
        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);            }
        };
        DefaultFutureListener.listenTo(toRun,midFutures);
        return retFuture;
    }

    /**
     * comparison by the child objects
     * 
     * @param other
     * @return true if the comm key is equals
     * @throws RemoteException
     */
    protected boolean equalsByCommKey(DRLogicObject other) throws RemoteException {
        // Compares this object's cached keys against the other object's getters. A match on either
        // the local or the remote key is enough, so pairings that share only one cluster compare
        // equal. A side whose cached key is null never matches.
        boolean isLocalEquals = false;
        boolean isRemoteEquals = false;
        if (m_localCommKey != null) {
            isLocalEquals = m_localCommKey.equals(other.getLocalCommKey());
        }
        if (m_remoteCommKey != null) {
            isRemoteEquals = m_remoteCommKey.equals(other.getRemoteCommKey());

        }
        return isLocalEquals || isRemoteEquals;
    }

    /**
     * If it has only one element
     * 
     * @return
     */
    public boolean isPartial() {
        // True when exactly one of the two elements is present; an empty object is not partial.
        return !isComplete() && !isEmpty();
    }

    /**
     * If both sites are in the system
     * 
     * @return
     * @throws RemoteException
     */
    public boolean isRedundant() throws RemoteException {
        // Same test as isComplete: both slots must be filled.
        return m_localElement != null && m_remoteElement != null;
    }

    /**
     * If both elements exist
     * 
     * @return
     */
    protected boolean isComplete() {
        // Both element references are non-null. Deleted-but-still-referenced elements count as
        // present.
        return m_localElement != null && m_remoteElement != null;
    }

    /**
     * If both elements NOT exist
     * 
     * @return
     */
    public boolean isEmpty() {
        // Neither slot is filled, for example after both elements have been removed.
        return m_localElement == null && m_remoteElement == null;
    }

    /**
     * Returns the only element that exists
     * 
     * @return
     */
    public DRClusterLogicObjectImpl getPartialElement() {
        // Returns null both when both elements exist and when neither does. Otherwise it returns
        // whichever slot is filled.
        if (!isPartial()) {
            return null;
        } else if (m_localElement != null) {
            return m_localElement;
        }
        return m_remoteElement;
    }

    /**
     * Compare with any element object
     * 
     * @param element
     * @return
     */
    public boolean hasElement(DRClusterLogicObjectImpl element) {
        // Uses the element's own equals, so it matches by that class's notion of equality rather
        // than by reference.
        if (m_localElement != null && m_localElement.equals(element)) {
            return true;
        } else if (m_remoteElement != null && m_remoteElement.equals(element)) {
            return true;
        }
        return false;
    }

    /**
     * removes the correct element by comparison
     * 
     * @param element
     */
    public void removeElement(DRClusterLogicObjectImpl element) {
        // element must not be null, because equals is called on it. The cached comm key for the
        // cleared slot is kept, so getLocalCommKey and getRemoteCommKey can still answer after
        // removal.
        if (element.equals(m_localElement)) {
            m_localElement = null;
        } else if (element.equals(m_remoteElement)) {
            m_remoteElement = null;
        } else {
            theLogger.warn(SrLogCategories.LEGACY,
                    "element to be removed does not exist in DR object");
        }
    }

    /**
     * Remove the element by If it is the local or my site
     * 
     * @param role
     */
    public void removeElement(DRRoleConstant role) {
        // Any role other than LOCAL clears the remote slot. Cached comm keys are left as they
        // were.
        if (role.equals(DRRoleConstant.LOCAL)) {
            m_localElement = null;
        } else {
            m_remoteElement = null;
        }
    }

    /**
     * Sets the element for the given role, and checks that the role is valid
     * 
     * @param element
     * @param role
     * @throws RemoteException
     */
    public void setElement(DRClusterLogicObjectImpl element, DRRoleConstant role)
            throws RemoteException {
        // An occupied slot is never overwritten. A second element for the same role is only
        // logged, and the first one stays.
        if (role.equals(DRRoleConstant.LOCAL)) {
            if (m_localElement == null) {
                m_localElement = element;
            } else {
                theLogger.warn(SrLogCategories.LEGACY,
                        "DR local element ",element," already exists!");
            }
        } else if (role.equals(DRRoleConstant.REMOTE)) {
            if (m_remoteElement == null) {
                m_remoteElement = element;
            } else {
                theLogger.warn(SrLogCategories.LEGACY,
                        "DR remote element ",element, " already exists!");
            }
        } else {
            // Roles other than LOCAL and REMOTE are rejected, and nothing is stored.
            theLogger.error(SrLogCategories.LEGACY,
                    "Role of ",element," is ",role);
            throw new IllegalArgumentException("Role of " + element + " is "
                    + role);
        }
        // Runs even when the slot was already occupied, which re-reads the key of the element
        // already held.
        updateCommKeyClassIDs();

    }
  
    /**
     * Update comm key class ids 
     * @throws RemoteException
     */
    public void updateCommKeyClassIDs() throws RemoteException{
        // Keys are only overwritten from elements that exist, so a removed element's last key
        // stays cached for comparisons.
        if (m_localElement !=null){
            m_localCommKey = m_localElement.getCommKeyClassId();
        }
        if (m_remoteElement !=null){
            m_remoteCommKey = m_remoteElement.getCommKeyClassId();
        }
    }
    
    /**
     * A function to set the element by the role of that element
     * 
     * @param element
     * @throws RemoteException
     */
    public void setElement(DRClusterLogicObjectImpl element)
            throws RemoteException {
        // Slot chosen by the element's own reported role. A role outside LOCAL and REMOTE throws
        // IllegalArgumentException through setElement.
        setElement(element, element.getRole());
    }

    public DRClusterLogicObjectImpl getLocalElement() {
        return m_localElement;
    }

    public DRClusterLogicObjectImpl getRemoteElement() {
        return m_remoteElement;
    }

    /**
     * Whether the element's replication state holds PLANNED_FAILOVER; false for a null element
     * or state.
     */
    private static boolean isInPlannedFailover(DRClusterLogicObjectImpl aElement) {
        // The replication state is a bit set, so PLANNED_FAILOVER may be combined with other flags
        // and is tested with contains.
        if (aElement == null) {
            return false;
        }
        SrBITSConstant state = (SrBITSConstant) aElement.getSrValueOf(MasterParameterCode.DR_REPLICATION_STATE);
        return state != null && state.contains(DRReplicationStateConstant.PLANNED_FAILOVER);
    }

    /**
     * get the active element according to the given modes. If one element is
     * deleted, the other one is returned. During planned failover, or when no
     * element is switched, the local element is chosen.
     * 
     * @return DRClusterLogicObjectImpl
     */
    private DRClusterLogicObjectImpl getActiveElement(DRModeConstant localMode, DRModeConstant remoteMode) {
        // A deleted element never counts as active. If the remote is deleted, the local slot is
        // returned even if it is null, and the reverse applies to a deleted local element.
        if (m_remoteElement != null && m_remoteElement.isDeleted()){
            return m_localElement;
        }
        if (m_localElement != null && m_localElement.isDeleted()){
            return m_remoteElement;
        }
        // check if states are plannedFailover; only when both elements exist
        boolean isPlannedFailover = m_localElement != null && m_remoteElement != null
                && (isInPlannedFailover(m_localElement) || isInPlannedFailover(m_remoteElement));
        // Example: both present, local NORMAL, remote SWITCHED, neither in planned failover, so
        // the remote is returned. If either is in PLANNED_FAILOVER, the local is returned whatever
        // the modes are.
        if (!isPlannedFailover
                && (DRModeConstant.SWITCHED.equals(localMode)
                        || DRModeConstant.SWITCHED.equals(remoteMode))) {
            return m_remoteElement;
        } else{
            return m_localElement;
        }
    }

    public DRClusterLogicObjectImpl getActiveElement() {
       // A missing element contributes a null mode, and equals on SWITCHED treats that as not
       // switched.
       DRModeConstant localMode = (m_localElement != null) ? m_localElement
                .getMode() : null;
       DRModeConstant remoteMode = (m_remoteElement != null) ? m_remoteElement
                .getMode() : null;
       return getActiveElement(localMode, remoteMode);
    }
    

    /**
     * Returns the element opposite to the active one according to the modes
     * 
     * @return DRClusterLogicObjectImpl
     */
    public DRClusterLogicObjectImpl getInactiveElement() {

        // Mirrors the choice in getActiveElement, but no deleted-element check is made here. The
        // remote side's planned failover only counts when a local element exists.
        DRModeConstant localMode = (m_localElement != null) ? m_localElement
                .getMode() : null;
        DRModeConstant remoteMode = (m_remoteElement != null) ? m_remoteElement
                .getMode() : null;

        // check if states are plannedFailover; the remote state counts only when the local
        // element exists
        boolean isPlannedFailover = isInPlannedFailover(m_localElement)
                || (m_localElement != null && isInPlannedFailover(m_remoteElement));

        // Returns local when either side is SWITCHED and no considered state holds PLANNED_FAILOVER,
        // otherwise remote. With no elements the result is null.
        if (!isPlannedFailover
                && (DRModeConstant.SWITCHED.equals(localMode)
                        || DRModeConstant.SWITCHED.equals(remoteMode))) {
            return m_localElement;
        } else {
            return m_remoteElement;
        }
    }

    /**
     * A null role, or one other than LOCAL and REMOTE, yields null instead of throwing.
     */
    public DRClusterLogicObjectImpl getElement(DRRoleConstant role) {
        if (role != null) {
            if (role.equals(DRRoleConstant.LOCAL)) {
                return m_localElement;
            } else if (role.equals(DRRoleConstant.REMOTE)) {
                return m_remoteElement;
            }
        }
        return null;
    }

    /**
     * Check element identity by every parameter in the vswitch
     * 
     * @return A hash map (ParameterCode, [local param, remote param])
     */
    public HashMap checkConsistencyBetweenVSwitches() {
        // Returns null when there is no local element, and also when there is no remote element,
        // because result is only created once both exist. When both sides agree on every relevant
        // code, the result is an empty map. Example: if code X reads 5 on the local active VSwitch
        // and 7 on the remote one, the result maps X to [5, 7].
        HashMap remote = null;
        HashMap local = null;
        HashMap result = null;
        if (m_localElement != null) {
            // The parameter maps are copied into new HashMaps before comparison.
            local = new HashMap(m_localElement
                    .getParameters(m_localElement.getActiveVswitch()));
            if (m_remoteElement != null) {
                remote = new HashMap(m_remoteElement
                        .getParameters(m_remoteElement.getActiveVswitch()));

                result = new HashMap();
                Iterator iter = local.keySet().iterator();
                while (iter.hasNext()) {
                    Object code = iter.next();
                    // Only codes flagged as relevant for consistency are compared. The local
                    // value's equals decides each match, and codes found only in the remote map
                    // are never visited.
                    if (((ParameterCode)code).isCodeRelevantForConsistencyCheck() && !local.get(code).equals(remote.get(code))) {
                        result.put(code, new Object[] { local.get(code),
                                remote.get(code) });
                    }
                }
            }
        } else {
            return null;
        }

        return result;
    }

    /**
     * Returns all the connected VSwitches of both sides in an array
     * 
     * @return
     */
    public VSwitchImpl[] getConnectedVSwitches() {
        // Concatenates local then remote connected VSwitches. Example: two local and three remote
        // give a five-slot array, with the local ones at indices 0–1 and the remote ones at 2–4.
        VSwitchImpl[] localVswitches = null;
        VSwitchImpl[] remoteVswitches = null;
        if (m_localElement != null) {
            localVswitches = new VSwitchImpl[m_localElement
                    .getConnectedVSwitches().length];
            localVswitches = m_localElement.getConnectedVSwitches();
            if (m_remoteElement != null) {
                remoteVswitches = new VSwitchImpl[m_remoteElement
                        .getConnectedVSwitches().length];
                remoteVswitches = m_remoteElement.getConnectedVSwitches();
                VSwitchImpl[] vswitches = new VSwitchImpl[localVswitches.length
                        + remoteVswitches.length];
                for (int i = 0; i < localVswitches.length; i++) {
                    vswitches[i] = localVswitches[i];
                }
                // j runs over the tail of the array, and j minus the local length maps it back to
                // indexes 0..n-1 of the remote array.
                for (int j = localVswitches.length; j < localVswitches.length
                        + remoteVswitches.length; j++) {
                    vswitches[j] = remoteVswitches[j - localVswitches.length];
                }
                return vswitches;
            } else {
                // With no remote element, the local array itself is returned, not a copy.
                return localVswitches;
            }
        } else {
            // With no local element, the remote element's array is returned directly; this branch
            // requires a remote element.
            return m_remoteElement.getConnectedVSwitches();
        }

    }

    /**
     * Sends the value of the given parameter from the active VSwitch of each
     * element to the inactive VSwitch of the same element.
     * @param param the parameter to send
     * 
     * @throws RemoteException
     */
    public SrFuture<Void> sendToNeighbers(MasterParameterCode param) throws RemoteException {
        // Both elements must exist. Each element copies its own active-VSwitch value of param into
        // its own inactive VSwitch; nothing crosses between sites. The parameter code is resolved
        // through this object's getParameterCode, which asks the active element.
        final SrFuture<Void> retFuture = new SrFuture<Void>("Site.plannedFailover");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
       // send data to LOCAL
        MasterParameter paramLocal = new MasterParameter(param,
                m_localElement.getSrArrayValueOf(m_localElement.getActiveVswitch(), getParameterCode(param)));
        ParameterList paramsLocal = new ParameterList(paramLocal);
        // The local and remote copies are started independently, and the returned future waits for
        // both.
        midFutures.add(m_localElement.changeElementInInactiveVswitch(paramsLocal));

        // send data to REMOTE

        MasterParameter paramRemote = new MasterParameter(param,
                m_remoteElement.getSrArrayValueOf(m_remoteElement.getActiveVswitch(), getParameterCode(param)));
        ParameterList paramsRemote = new ParameterList(paramRemote);
        midFutures.add(m_remoteElement.changeElementInInactiveVswitch(paramsRemote));
            Runnable toRun = new Runnable() {
                @Override
                public void run() {
                    LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);                }
            };
            DefaultFutureListener.listenTo(toRun,midFutures);
        return retFuture;
    }

    /**
     * Sends the local active value of the given parameter to the remote
     * element's active VSwitch
     * 
     * @throws RemoteException
     */
    public SrFuture<Void> sendToRemote(MasterParameterCode activateParameterCode) throws RemoteException {
        // Reads the value from the local element's active VSwitch and writes it to the remote
        // element's active VSwitch. Both elements must exist.
        MasterParameter paramLocal = new MasterParameter(activateParameterCode,
                m_localElement.getSrArrayValueOf(m_localElement.getActiveVswitch(),getParameterCode(activateParameterCode)));
        ParameterList paramsLocal = new ParameterList(paramLocal);
        return m_remoteElement.changeElementForActiveVswitch(paramsLocal);
    }


    @Override
    public HashMap getClientParameterList() throws RemoteException, IllegalValueException {

        // isValid is called with null, which it ignores; it only rejects objects in deletion.
        String msg = isValid(null);
        if (msg != null) {
            throw new IllegalValueException(msg);
        }
        HashMap parameterList = null;
        // the cluster
        ClusterImpl localCluster = (m_localElement != null) ? m_localElement.getCluster() : null;
        ClusterImpl remoteCluster = (m_remoteElement != null) ? m_remoteElement.getCluster() : null;

        DRClusterLogicObjectImpl activeElement = getActiveElement();
        DRClusterLogicObjectImpl inactiveElement = getInactiveElement();

        // The active element's list is preferred. The inactive element's list is used only when
        // there is no active element or it returned null.
        if (activeElement != null) {
            parameterList = activeElement.getClientParameterList();
        }

        if (inactiveElement != null ){
        	if (parameterList == null){
        		parameterList = inactiveElement.getClientParameterList();
        	}
        }

        // DR-level entries are written over the child's list, then mode and replication state are
        // replaced according to the rule table before conversion for the client.
        if (parameterList != null) {
            parameterList.put(ClientParameterCode.DR_LOCAL_CLUSTER,
                    localCluster);
            parameterList.put(ClientParameterCode.DR_REMOTE_CLUSTER,
                    remoteCluster);
            parameterList.put(ClientParameterCode.PROPAGATION_STATE,
                    getPropagatedState());
            updateModeAndReplicationStateForClient(parameterList);
            return ElementEventImpl.convertParameterList(parameterList, this);
        }
        // Reached only when neither side produced a parameter list, for example when both slots
        // are empty.
        throw new IllegalValueException(
                "DR element doesn't contain any cluster elements");

    }

    /**
     * @return Both of the clusters of the DR element
     */
    public Cluster[] getAllClusters() throws RemoteException {
        // Both elements must exist; index 0 is always the local cluster and index 1 the remote
        // cluster.
        Cluster[] clusters = new Cluster[2];
        clusters[0] = getLocalElement().getCluster();
        clusters[1] = getRemoteElement().getCluster();
        return clusters;
    }

    @Override
    public String toString() {
        return debugString();
    }

    public String debugString() {
        // Produces "<local - remote>", leaving a side blank when its element is missing; toString
        // relies on this.
        StringBuffer sb = new StringBuffer();
        sb.append("<");
        if (m_localElement != null) {
            sb.append(m_localElement.toString());
        }
        sb.append(" - ");
        if (m_remoteElement != null) {
            sb.append(m_remoteElement.toString());
        }
        sb.append(">");
        return sb.toString();
    }


    /**
     * A DR object has no single cluster
     * 
     * @throws RemoteException
     */
    public ClusterImpl getCluster() throws RemoteException {
        // Callers that need clusters go through getClusterElement, getAllClusters or the elements
        // themselves.
        return null;
    }

    public DRClusterLogicObjectImpl getClusterElement(ClusterImpl cluster) throws RemoteException {
        // The local element is checked first, so if both elements share the cluster, the local one
        // wins.
        if (m_localElement != null
                && m_localElement.getCluster().equals(cluster)) {
            return m_localElement;
        } else if (m_remoteElement != null
                && m_remoteElement.getCluster().equals(cluster)) {
            return m_remoteElement;
        }
        return null;
    }

    @Override
    public VSwitchImpl getActiveVswitch() {
        // getActiveElement is evaluated twice. Null comes back when there is no active element,
        // which depends on both sites' modes and deletion state.
        if (getActiveElement() != null) {
            return getActiveElement().getActiveVswitch();
        }
        return null; // depending on the state of two sites
    }

    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        throw new UnsupportedOperationException(
                "There is no meaning to this function in DR");
    }

    @Override
    public boolean isParameterCodeExsist(ParameterCode code) {
        // Prefers the local element and falls back to the remote one; at least one element must
        // exist.
        if (getLocalElement() == null) {
            return getRemoteElement().isParameterCodeExsist(code);
        }
        return getLocalElement().isParameterCodeExsist(code);
    }

    @Override
    public boolean isParameterEqual(Parameters param, VSwitchImpl vswitch) {
        // A DR object never reports a parameter as equal to a VSwitch's value.
        return false;
    }

    @Override
    public DRModeConstant getMode() {
        // The local element's mode is reported whenever a local element exists. The remote one is
        // used only when it is missing, in which case a remote element must exist.
        if (getLocalElement() != null) {
            return getLocalElement().getMode();
        }
        return getRemoteElement().getMode();
    }
    
    /**
     * Will detect the active element by the mode of the DRelement and return the element that is active
     * 
     * @return The DRClusterElement relevant now - active!
     * @throws RemoteException
     */
    public DRClusterLogicObject getClusterElementAccordingToMode() throws RemoteException {
       // Same mode rule as getActiveElement, but without the deleted-element and planned-failover
       // checks: any SWITCHED side makes the remote element current.
       DRModeConstant localMode = (m_localElement != null) ? m_localElement.getMode() : null;
       DRModeConstant remoteMode = (m_remoteElement != null) ? m_remoteElement.getMode() : null;
        if (DRModeConstant.SWITCHED.equals(localMode)
                || DRModeConstant.SWITCHED.equals(remoteMode))
        {
            return m_remoteElement;
        }else {
            return m_localElement;
        }
    }
    
    public DRClusterLogicObject getOppositeClusterElementAccordingToMode() throws RemoteException {
        // Driven by getMode, which reads the local element when present. NORMAL gives the remote
        // element and any other mode gives the local one.
        if (getMode().equals(DRModeConstant.NORMAL)) {
            return getRemoteElement();
        }else {
            return getLocalElement();
        }
    }
    
    /**
     * Local first, then remote; returns null only when both slots are empty.
     */
    protected DRClusterLogicObjectImpl getNotNullElement(){
        if (getLocalElement() !=null){
            return getLocalElement();
        }else{
            return getRemoteElement();
        }
    }
            
    
    /**
     * Verify that both sides are connected and then
     * activate all child
     * activate all Vswitches under this element even though they are
     * reactivated the actual increment happens once
     *
     * @param state constant represents the value of ACTIVATE
     * @throws IllegalValueException
     */
    public SrFuture<Void> validAndActivate(ChangeConstant state) throws IllegalValueException {
        // Pre-checks apply only to DRActivateConstant states other than ABORT_REPLICATE and
        // DISASTER_FAILOVER. Such a state needs both sides present, a matching child/father
        // pairing, a portal target on both active VSwitches, the pair functionality check passed
        // and no deletion running. Every state is then checked against alarms, pushed to both
        // elements and forwarded to children and father, and the returned future settles when all
        // of these have.
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRLogicObjectImpl.validAndActivate");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        if (!DRActivateConstant.ABORT_REPLICATE.equals(state)
                && !DRActivateConstant.DISASTER_FAILOVER.equals(state)
                && state instanceof DRActivateConstant)
        {
            // A partial object cannot start such an activation, because the portal checks below
            // read both elements.
            if (isPartial()){
            throw new IllegalValueException("You cannot activate " + state + " because part of "
                    + getClassId() + " " + this + " is not available");
            }
            checkThatChildAndFatherAreMached();
        // The portal check only runs when both elements have an active VSwitch; if either is
        // missing, the check is skipped.
        if (getLocalElement().getActiveVswitch() != null
                && getRemoteElement().getActiveVswitch() != null) {
            VSwitchImpl localActiveVSwitch = getLocalElement().getActiveVswitch();
            VSwitchImpl remoteActiveVSwitch = getRemoteElement().getActiveVswitch();
            if ((localActiveVSwitch != null && !localActiveVSwitch.hasPortalTarget())
                || (remoteActiveVSwitch != null && !remoteActiveVSwitch.hasPortalTarget())){
                throw new IllegalValueException("You cannot activate the command since there is no remote portal");
                                                                                                                
            }
        }
        // No-op in this class; subclasses can override it to reject activation.
        checkIfAllPairsAreNonFunctional();
        String valid = isValid(null);
        if (valid != null){
            throw new IllegalValueException(valid);
        }
    }
        
        
        // The validation key combines the requested state with the current reported mode, so the
        // same command can be valid in one mode and invalid in another.
        ParameterList params = DRValidationKey.createDRKey(state,
                getMode());
        // For InnerActivate objects, alarms are checked against the source object instead of this
        // one. A RemoteException there is only logged, and activation carries on.
        if (this instanceof InnerActivate) {
            try {
                Validator.getInstance().isValidAccordingToAlarm(
                        (GeneralLogicObjectImpl) ((InnerActivate)this).
                            returnSource(), params);
            } catch (RemoteException e) {
                theLogger.error(SrLogCategories.EXCEPTION, "Failed due to unexpected RemoteException", e);
            }
        } else {
            Validator.getInstance().isValidAccordingToAlarm(this, params);
        }
        
        
        // Each existing element validates and activates the same key, local before remote. An
        // exception from the local element prevents the remote call.
        if (m_localElement != null) {
            m_localElement.validAndActivate(params);
        }

        if (m_remoteElement != null) {
            m_remoteElement.validAndActivate(params);
        }
        // The mid-switch guard applies when both elements exist, their modes differ and either
        // side's replication state holds FALLBACK or PLANNED_FAILOVER. ABORT_REPLICATE is then
        // sent as DR_ACTIVATE to the inactive element's active VSwitch. Any other
        // DRActivateConstant is rejected, and other ChangeConstant types pass through.
        if (m_localElement != null
                && m_remoteElement != null
                && m_localElement.getMode() != null
                && !m_localElement.getMode()
                        .equals(m_remoteElement.getMode())
                && isPlanedFailOverOrFallBack()) {
            // in the middle of a planned failover or fall back only an
            // abort is allowed, and it is forwarded to the inactive side
            if (state.equals(DRActivateConstant.ABORT_REPLICATE)) {
                // inactive side element
                midFutures.add(getInactiveElement().changeElementForActiveVswitch(
                        new MasterParameter(getInactiveElement()
                                .getParameterCode(MasterParameterCode.DR_ACTIVATE),
                                DRActivateConstant.ABORT_REPLICATE)));
            } else if (state instanceof DRActivateConstant) {
                throw new IllegalValueException(
                        "cannot activate the command since the system " +
                                "is still in the middle of the switch action");

            }
        }
        // Subclass hooks run last. The father's default is an already complete future.
        midFutures.add(validAndActivateForChildren(state));
        midFutures.add(validAndActivateForFather(params));
        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun,midFutures);
        return retFuture;
    }

    /**
     * Subclasses throw IllegalValueException here when the DR object's child and father do not
     * match.
     */
    protected abstract void checkThatChildAndFatherAreMached() throws IllegalValueException;

    /**
     * Default for objects without a father to update; the already complete future lets the
     * combined future settle on the other results.
     */
    protected SrFuture<Void> validAndActivateForFather(ParameterList params) throws IllegalValueException {
        return new CompleteFuture<Void>("DRLogicObjectImpl.validAndActivateForFather");
}

    protected boolean isElementInDisaster() throws RemoteException {
        // Needs both elements. The object counts as in disaster when the active and inactive sides
        // report different modes.
        if (getLocalElement() != null && getRemoteElement() != null){
            // in disaster when the active and inactive modes differ
            return !getActiveElement().getMode().equals(getInactiveElement().getMode());
        }
    return false;
    }
    
    private boolean isPlanedFailOverOrFallBack(){
        // Either side holding FALLBACK or PLANNED_FAILOVER in its replication bit set is enough,
        // and a missing element or null state is skipped.
        if (m_localElement != null) {
            SrBITSConstant replicationState =  (SrBITSConstant)m_localElement
                    .getSrValueOf(MasterParameterCode.DR_REPLICATION_STATE);
            if (replicationState != null &&
                    (replicationState.contains(DRReplicationStateConstant.FALLBACK) ||
                     replicationState.contains(DRReplicationStateConstant.PLANNED_FAILOVER))) {
                return true;
            }
        }
        if (m_remoteElement != null) {
            SrBITSConstant replicationState =  (SrBITSConstant)m_remoteElement
                    .getSrValueOf(MasterParameterCode.DR_REPLICATION_STATE);
            if (replicationState != null
                    && (replicationState
                            .contains(DRReplicationStateConstant.FALLBACK) || replicationState
                            .contains(DRReplicationStateConstant.PLANNED_FAILOVER))) {
            return true;
        }
        }
        return false;
    }
    /**
     * Default pair check accepts everything; subclasses override it to throw
     * IllegalValueException.
     */
    protected void checkIfAllPairsAreNonFunctional() throws IllegalValueException {
}
    
    @Override
    protected String canBeDeleted() {
        try {
            Validator.getInstance().isValidAccordingToAlarm(this, null);
            return null;
        } catch (IllegalValueException e) {
            return e.getMessage();
        }
}

    /**
     * @param changedElement
     * @return true if the changed mode cause in the change of the active element
     * @throws RemoteException 
     */
    public boolean isChangeInModeChangedActiveElement(
            DRClusterLogicObjectImpl changedElement,DRModeConstant newMode) throws RemoteException {
        // Meant to be called after changedElement already holds newMode; if it doesn't, the answer
        // is false. The old modes are rebuilt by flipping the changed side between NORMAL and
        // SWITCHED, and the active element under the old and new modes is compared. Example: local
        // went NORMAL→SWITCHED and remote is NORMAL with no planned failover. The old modes
        // (NORMAL, NORMAL) give local, the new ones give remote, so it returns true.
        if (!newMode.equals(changedElement.getMode())){
            return false; // the element does not hold the new mode
        }
        DRModeConstant localMode = (m_localElement != null) ? m_localElement.getMode() : null;
        DRModeConstant remoteMode = (m_remoteElement != null) ? m_remoteElement.getMode() : null;
        
        // rebuild the old modes by flipping the mode of the changed element
        if (DRRoleConstant.LOCAL.equals(changedElement.getRole())) {
            if (localMode !=null ) {
                localMode = DRModeConstant.NORMAL.equals(localMode) ?
                        DRModeConstant.SWITCHED : DRModeConstant.NORMAL;
            }
            
        } else {// REMOTE
            if (remoteMode != null) {
                remoteMode = DRModeConstant.NORMAL.equals(remoteMode) ?
                        DRModeConstant.SWITCHED : DRModeConstant.NORMAL;
            }
        }
        // The old active element is computed with today's deletion flags and replication states;
        // only the mode is rolled back.
        DRClusterLogicObjectImpl active = getActiveElement();
        DRClusterLogicObjectImpl oldActive = getActiveElement(localMode, remoteMode);
        // Also true when there was an old active element and now there is none.
        return (active != null && !active.equals(oldActive) || ((active == null) && oldActive != null));
    }

    /**
     * The local cluster comm key class id
     * @return CommKeyClassId
     * @throws RemoteException
     */
    public CommKeyClassId getLocalCommKey() throws RemoteException {
      // The live key is read from the element when it exists. After removal, the key cached by
      // updateCommKeyClassIDs is returned instead.
      if (getLocalElement() != null){
          return getLocalElement().getCommKeyClassId();
      }
      return m_localCommKey;
    }
    
    /**
     * The remote cluster comm key class id
     * @return CommKeyClassId
     * @throws RemoteException
     */
    public CommKeyClassId getRemoteCommKey() throws RemoteException {
      // Same fallback as getLocalCommKey, for the remote side.
      if (getRemoteElement() != null){
          return getRemoteElement().getCommKeyClassId();
      }
      return m_remoteCommKey;
    }
    
    /**
     * Subclasses activate their child objects with the requested state and return a future that
     * validAndActivate waits on.
     */
    public abstract SrFuture<Void> validAndActivateForChildren(ChangeConstant state)
            throws IllegalValueException;

    public abstract AlarmGenerator getClusterAlarmGenerator() throws RemoteException;

    @Override
    public boolean setStateSeverity(AlarmSeverity newState) {
        // This and the other alarm-state overrides below take the system root's alarm update lock,
        // so this DR object's severity reads and writes are serialized with other alarm updates
        // that use the same lock.
        synchronized (SystemRootImpl.getInstance().getAlarmsUpdateLock()) {
            return super.setStateSeverity(newState);
        }
    }

    @Override
    public AlarmSeverity getPropagatedState() {
        synchronized (SystemRootImpl.getInstance().getAlarmsUpdateLock()) {
            return super.getPropagatedState();
        }
    }

    @Override
    public AlarmSeverity getPropagatedAcknowledgeState() {
        synchronized (SystemRootImpl.getInstance().getAlarmsUpdateLock()) {
            return super.getPropagatedAcknowledgeState();
        }
    }

    @Override
    public void setAcknowledgeStateSeverity(AlarmSeverity newAckState) {
        synchronized (SystemRootImpl.getInstance().getAlarmsUpdateLock()) {
            super.setAcknowledgeStateSeverity(newAckState);
        }

    }

    @Override
    public void setPropagatedState(AlarmSeverity newPropagatedState) {
        synchronized (SystemRootImpl.getInstance().getAlarmsUpdateLock()) {
            super.setPropagatedState(newPropagatedState);
        }
    }

    @Override
    public void propagatedStateChanged(PropagatedStateEvent pse) {
        synchronized (SystemRootImpl.getInstance().getAlarmsUpdateLock()) {
            super.propagatedStateChanged(pse);
        }

    }

    /**
     * If either object lacks a local key, only remote keys are compared; else if either lacks a
     * remote key, only local keys are compared; else both must match. Example: this has local K1
     * and no remote, and the other has K1 and K2. The local keys exist, a remote key is missing,
     * so the local keys are compared and the result is true. A RemoteException while reading keys
     * gives false.
     */
    public boolean equalsByCommKey(Object obj) {
        if (obj instanceof DRLogicObject) {
            DRLogicObject element = (DRLogicObject)obj;
            try {
                if (getLocalCommKey() == null || element.getLocalCommKey() == null) {
                    if (equalsRemoteClusterElement(element)) {
                        theLogger.warn(SrLogCategories.LEGACY, "Should appear only after rediscover");
                    }
                    return equalsRemoteClusterElement(element);
                }
                if (getRemoteCommKey() == null || element.getRemoteCommKey() == null) {
                    if (equalsLocalClusterElement(element)) {
                        theLogger.warn(SrLogCategories.LEGACY, "Should appear only after rediscover");
                    }
                    return equalsLocalClusterElement(element);
                }
                if (equalsLocalClusterElement(element) && equalsRemoteClusterElement(element)) {
                    theLogger.warn(SrLogCategories.LEGACY, "Should appear only after rediscover");
                }
                return equalsLocalClusterElement(element) && equalsRemoteClusterElement(element);
            }
            catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }

    private boolean equalsLocalClusterElement(DRLogicObject element) throws RemoteException {
        // False whenever either local key is null, so two objects with no local key never match on
        // this side.
        if (getLocalCommKey() != null && element.getLocalCommKey() != null) {
            return getLocalCommKey().equals(element.getLocalCommKey());
        }
        return false;
                }

    private boolean equalsRemoteClusterElement(DRLogicObject element) throws RemoteException {
        // False whenever either remote key is null, in the same way as the local check.
        if (getRemoteCommKey() != null && element.getRemoteCommKey() != null) {
            return getRemoteCommKey().equals(element.getRemoteCommKey());
                }
        return false;
            }                                               

    @Override
    public SrFuture<Void> refreshFields(ClientParameterCode[] codes) {
        // Refreshes both existing children with the same codes and settles the returned future
        // when both finish.
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRLogicObjectImpl.refreshFields");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        if (m_localElement!=null){
            midFutures.add(m_localElement.refreshFields(codes));
        }
        if (m_remoteElement!=null){
            midFutures.add(m_remoteElement.refreshFields(codes));
        }
        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);            }
        };
        DefaultFutureListener.listenTo(toRun,midFutures);
        return retFuture;
    }
    
    
    /**
     * Parameter codes are resolved through the active element, then the inactive one. At least one
     * of them must be non-null.
     */
    public ParameterCode getParameterCode(ParameterCodes code){
        if (getActiveElement() !=null){
            return getActiveElement().getParameterCode(code);
        }
        return getInactiveElement().getParameterCode(code);
    }

    /**
     * Replaces the mode and replication-state entries in a client parameter list. With one
     * element, that element's values are used. With both, the rule table picks the side, with the
     * key built from each side's mode and failover state, while the reported values come from
     * getReplicationState. A combination missing from the table is logged, and the entries from
     * the child's list are kept.
     */
    private void updateModeAndReplicationStateForClient(HashMap parameterList)
            throws RemoteException
    {
        // The client codes are derived from the active element's parameter codes, so they match
        // the codes already present in the child's list.
        ClientParameterCode mode = ClientParameterCode.getClientParameterCode(getParameterCode(MasterParameterCode.DR_MODE));
        ClientParameterCode replicationState = ClientParameterCode.getClientParameterCode(getParameterCode(MasterParameterCode.DR_REPLICATION_STATE));
        if (getLocalElement() == null) {
            parameterList.put(mode, getRemoteElement().getMode());
            parameterList.put(replicationState, getRemoteElement().getReplicationState());
        } else if(getRemoteElement() == null) {
            parameterList.put(mode, getLocalElement().getMode());
            parameterList.put(replicationState, getLocalElement().getReplicationState());
        }else {
            KeyForMode key = new KeyForMode(getLocalElement().getMode(),
                    getLocalElement().getFailOverState(),
                    getRemoteElement().getMode(), getRemoteElement()
                            .getFailOverState());
            if (s_ruleForMode.get(key) == null) {
                theLogger.error(SrLogCategories.LEGACY,
                        "The mode and the replication state are not valid: " +
                        "replication state local",getLocalElement().getReplicationState(),
                        " mode state local: ",getLocalElement().getMode()," replication state remote ",
                        getRemoteElement().getReplicationState(), " mode state remote: ",
                        getRemoteElement().getMode());
            }else {
                DRRoleConstant role = s_ruleForMode.get(key);
                if(role.equals(DRRoleConstant.LOCAL)){
                    parameterList.put(mode, getLocalElement().getMode());
                    parameterList.put(replicationState, getLocalElement().getReplicationState());
                }else {
                    parameterList.put(mode, getRemoteElement().getMode());
                    parameterList.put(replicationState, getRemoteElement().getReplicationState());
                }
                // Differing modes mark the result as ambiguous for the client, in addition to the
                // side chosen by the rule table.
                if (!getLocalElement().getMode().equals(
                        getRemoteElement().getMode())) {
                    parameterList.put(ClientParameterCode.DR_AMBIGUITY,Boolean.TRUE);
                    theLogger.warn(SrLogCategories.LEGACY,
                            "The mode of the local site is not equal to the remote site," +
                            " DR element ",getClassId()," ",this," might be in the middle of Fail over/Fail back ",
                            " local mode: ",getLocalElement().getMode(), " remote mode: ",
                            getRemoteElement().getMode(),
                            " local state: ",
                            getLocalElement().getReplicationState(), " remote state: ",
                            getRemoteElement().getReplicationState()," local cluster ",
                            getLocalElement().getCluster()," with its active ",ClassID.VSWITCH," ",
                            getLocalElement().getActiveVswitch()," remote cluster ",
                            getRemoteElement().getCluster()," with its active ",ClassID.VSWITCH," ",
                            getRemoteElement().getActiveVswitch());
                                            
                }
            }
        }
            
    }
    
    /**
     * Key of local and remote modes and replication states
     */
    private static class KeyForMode{
        private DRModeConstant m_localMode;
        private DRModeConstant m_remoteMode;
        private DRReplicationStateConstant m_localState;
        private DRReplicationStateConstant m_remoteState;
        /**
         * Both modes must be non-null, otherwise NullPointerException. Replication states may be
         * null, and null means no failover state on that side.
         */
        private KeyForMode(DRModeConstant localMode, DRReplicationStateConstant localState,
               DRModeConstant remoteMode, DRReplicationStateConstant remoteState){
            if (localMode != null && remoteMode != null){
                this.m_localMode = localMode;
                this.m_remoteMode = remoteMode;
                this.m_localState = localState;
                this.m_remoteState = remoteState;
            }else {
                throw new NullPointerException();
            }
        }
        
        /**
         * Modes are compared with equals, and states with a null-safe comparison, so a null state
         * only equals another null state.
         */
        public boolean equals(Object obj){
            if (obj instanceof KeyForMode){
                KeyForMode key = (KeyForMode)obj;
                if (!this.getLocalMode().equals(key.getLocalMode())
                        || !this.getRemoteMode().equals(key.getRemoteMode())){
                    return false;
                }
                if (!(Util.equalsWithNull(this.getLocalReplicationState(), key.getLocalReplicationState()))
                        || !(Util.equalsWithNull(this.getRemoteReplicationState(), key.getRemoteReplicationState()))){
                    return false;
                }
                return true;
            }
            return false;
        }
        
        /**
         * Sum of weighted parts: with local mode value m, remote mode value r and no states, the
         * code is m + 10r, and each present state adds its value times 100 (local) or 1000
         * (remote). Overlapping sums only cause hash collisions; equals still decides matches.
         */
        public int hashCode(){
            int code = getLocalMode().intValue() + getRemoteMode().intValue()*10;
            if (getLocalReplicationState() != null){
                code+=getLocalReplicationState().intVal()*100;
            }
            if (getRemoteReplicationState() != null){
                code+=getRemoteReplicationState().intVal()*1000;
            }
            return code;
            
        }

        public DRModeConstant getLocalMode() {
            return m_localMode;
        }

        public DRModeConstant getRemoteMode() {
            return m_remoteMode;
        }

        public DRReplicationStateConstant getLocalReplicationState() {
            return m_localState;
        }

        public DRReplicationStateConstant getRemoteReplicationState() {
            return m_remoteState;
        }
    }
    
    /**
     * This function synchronizes both elements.
     * 
     * @throws RemoteException
     * @throws IllegalValueException
     */
    public void synchronize() throws RemoteException, IllegalValueException {
        // Local first, then remote. An exception from the local element stops the remote one from
        // being synchronized.
        if (getLocalElement() != null) {
            getLocalElement().synchronize();
        }
        if (getRemoteElement() != null) {
            getRemoteElement().synchronize();
        }
    }

    
    @Override
    public List<SrFuture<Void>> deleteElementTree() throws IllegalValueException{
        // Collects both children's deletion futures, local first. Unlike deleteElement, this does
        // not mark the DR object itself as deleting.
        List<SrFuture<Void>> futures = new ArrayList<SrFuture<Void>>();
        if (m_localElement != null){
            futures.addAll(m_localElement.deleteElementTree());
        }
        if (m_remoteElement != null){
            futures.addAll(m_remoteElement.deleteElementTree());
        }
        return futures;
 }
    @Override
    public String validateChange(Map<ClientParameterCode, Object> aParams) {
        // Both children validate the same parameters. Messages are joined with a newline, for
        // example "A" and "B" give "A\nB", and null means neither child objected.
        StringBuilder sb = new StringBuilder();
        boolean isError = false;
        if (m_localElement != null) {
            String localError = m_localElement.validateChange(aParams);
            if (localError != null) {
                sb.append(localError);
                isError = true;
            }
        }
        if (m_remoteElement != null) {
            String remoteError = m_remoteElement.validateChange(aParams);
            if (remoteError != null) {
                if (isError) {
                    sb.append('\n');
                }
                sb.append(remoteError);
                isError = true;
            }
        }
        return isError ? sb.toString() : null;
    }

    @Override
    public String validateDeletion() {
        // Same joining as validateChange: each existing child's deletion objection is appended,
        // and null means both allow deletion.
        StringBuilder sb = new StringBuilder();
        boolean isError = false;
        if (m_localElement != null) {
            String localError = m_localElement.validateDeletion();
            if (localError != null) {
                sb.append(localError);
                isError = true;
            }
        }
        if (m_remoteElement != null) {
            String remoteError = m_remoteElement.validateDeletion();
            if (remoteError != null) {
                if (isError) {
                    sb.append('\n');
                }
                sb.append(remoteError);
                isError = true;
            }
        }
        return isError ? sb.toString() : null;
    }
}
