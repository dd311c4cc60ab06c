package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEventImpl;
import com.talbenor.nms.server.alarm.event.PropagatedStateEventListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.Parameters;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Base for logic elements. Keeps three severities: its own, its acknowledged one, and one
 * propagated from dependents. The reported state is the more severe of own and propagated. It also
 * listens to the propagated-state events of its dependents.
 */
public abstract class GeneralLogicObjectImpl extends RemoteObjectImpl implements GeneralLogicObject, PropagatedStateEventListener {
    private ClassID m_classId = null;
    /**
     * One bit per alarm type, indexed by AlarmType.getStateIndex().
     */
    private BitSet m_state = new BitSet(AlarmType.getCount());
    private AlarmSeverity state = AlarmSeverity.OK;
    private AlarmSeverity propagationState = AlarmSeverity.OK;
    private AlarmSeverity ackState = AlarmSeverity.OK;
    private ArrayList<GeneralLogicObjectImpl> propagationStateDependent = new ArrayList<GeneralLogicObjectImpl>();

    private boolean deletionProcessCompleted = false;


    private boolean deletionProcessStarted = false;
    private static SrLogger theLogger = SrLogger.getLogger();


    protected GeneralLogicObjectImpl() throws RemoteException {
    }

    /**
     * the constructor only in use in sub-classes
     *
     * @param classId
     *            the unique id of the created object
     */
    public GeneralLogicObjectImpl(
            ClassID classId) throws RemoteException {
        m_classId = classId;
    }

    /**
     * @return The associated <code>ClassID</code> of this object
     */
    @Override
    public ClassID getClassId() {
        return m_classId;
    }

    protected abstract String isValid(HashMap hashMap);


    public abstract VSwitchImpl[] getConnectedVSwitches();

    /**
     *
     * @return the hash code of the associated <code>ClassID</code>, or the
     *         default hash code if there is none
     */
    @Override
    public int hashCode() {
        // Objects built without a ClassID fall back to the identity hash.
        if (getClassId() == null) {
            return super.hashCode();
        }
        return getClassId().hashCode();
    }

    /**
     * Perform of type if different element in the static list
     *
     * @param o
     *            the object to compare
     * @return true if the element is seems to be the same, false otherwise
     */
    public abstract boolean equalsByCommKey(Object o);

    // **************************************************************************************
    private SrFuture<Void> myInDeletionFuture = null;

    /**
     *
     * @return true if the element is in deletion process
     */
    public boolean isInDeletionProcess() {
        // Deletion is in progress exactly while a future is registered. clearInDeletionProcess
        // ends it.
        return myInDeletionFuture != null;
    }

    /**
     *
     * @param aFuture
     *            the future of the deletion process, after completing it, the
     *            deletion flag should be cleared
     */
    public void setInDeletionProcess(SrFuture<Void> aFuture) {
        if (aFuture == null) {
            throw new IllegalArgumentException("The given future should not be null.");
        }
        myInDeletionFuture = aFuture;
    }

    /**
     * This method to be called only by the future which was registered, after
     * the deletion ended this flag should be cleared.
     */
    protected void clearInDeletionProcess() {
        myInDeletionFuture = null;
    }

    protected SrFuture<Void> getInDeletionFuture() {
        return myInDeletionFuture;
    }

    protected void setOn(AlarmType alarmType) {
        m_state.set(alarmType.getStateIndex());
    }

    protected void setOff(AlarmType alarmType) {
        m_state.clear(alarmType.getStateIndex());
    }

    public boolean isStateOn(AlarmType alarmType) {
        return m_state.get(alarmType.getStateIndex());
    }

    // ****************************PROPAGATED STATE****************************\\

    public boolean setStateSeverity(AlarmSeverity newState) {
        // The combined state is captured before the change so an event fires only if the combined
        // value moves. If the propagated state is already more severe than both the old and new
        // own state, nothing is sent.
        if (!state.equals(newState)) {
            AlarmSeverity currentPropagatedState = getPropagatedState();
            state = newState;
            notifyNewPropagationState(currentPropagatedState);
            return true;
        }
        return false;
    }

    @Override
    public AlarmSeverity getPropagatedState() {
        return AlarmSeverity.moreSevere(state, propagationState);
    }

    private void notifyNewPropagationState(final AlarmSeverity propagatedStateBeforeChange) {
        // Only a real change is reported, and it goes to the logic manager singleton. A
        // RemoteException is printed and swallowed, so the new state is kept anyway.
        if (!propagatedStateBeforeChange.equals(getPropagatedState())) {
            try {
                PropagatedStateEventImpl e = new PropagatedStateEventImpl(this, getPropagatedState());
                LogicMgrAOImpl.getInstance().__propagatedStateChanged(e);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acknowledged view: acknowledged own severity combined with the propagated severity.
     */
    public AlarmSeverity getPropagatedAcknowledgeState() {
        return AlarmSeverity.moreSevere(ackState, propagationState);
    }

    @Override
    public void setAcknowledgeStateSeverity(AlarmSeverity newAckState) {
        AlarmSeverity currentPropagatedAckState = getPropagatedAcknowledgeState();
        ackState = newAckState;
        notifyNewPropagationAcknowledgeState(currentPropagatedAckState);
    }

    private void notifyNewPropagationAcknowledgeState(final AlarmSeverity propagatedAckStateBeforeChange) {
        // Delivered to listeners added through addPropagatedStateEventListener, only when the
        // combined acknowledged value changed.
        if (!propagatedAckStateBeforeChange.equals(getPropagatedAcknowledgeState())) {
            try {
                PropagatedStateEventImpl e = new PropagatedStateEventImpl(this, getPropagatedAcknowledgeState());
                m_listeners.fireEvent(PropagatedStateEventListener.class, e, propagatedStateChangedInformer);
            } catch (RemoteException re) {
                theLogger.error(SrLogCategories.EXCEPTION, re,
                        new Object[]{"Couldn't initialize PropagatedStateEventImpl because ", re.getMessage()});
            }
        }
    }

    /**
     * A more severe value is taken directly. A less severe value is not stored as given: the state
     * is recomputed from all dependents, because another dependent may still hold a higher
     * severity.
     */
    public void setPropagatedState(AlarmSeverity newPropagatedState) {
        boolean propagationStateIsNew = !newPropagatedState.equals(propagationState);
        if (propagationStateIsNew) {
            // Get the current propagation states before change
            AlarmSeverity currentPropagatedState = getPropagatedState();
            AlarmSeverity currentAckPropagatedState = getPropagatedAcknowledgeState();

            // Check if the new state is more severe than the dependent state
            if (newPropagatedState.isMoreSevereThan(propagationState)) {
                propagationState = newPropagatedState;
            } else if (newPropagatedState.isLessSevereThan(propagationState)) {
                propagationState = getDependentPropagatedState();
            }

            // Inform the new propagation state to all listeners
            notifyNewPropagationState(currentPropagatedState);
            notifyNewPropagationAcknowledgeState(currentAckPropagatedState);
        }
    }

    @Override
    public void propagatedStateChanged(PropagatedStateEvent pse) {
        try {
            setPropagatedState(pse.getState());
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
        }
    }

    /**
     * Most severe acknowledged propagated state among dependents, or OK when there are none.
     */
    private AlarmSeverity getDependentPropagatedState() {
        AlarmSeverity propState = AlarmSeverity.OK;
        for (GeneralLogicObjectImpl dependent : propagationStateDependent) {
            AlarmSeverity dependentState = dependent.getPropagatedAcknowledgeState();
            if (dependentState.isMoreSevereThan(propState)) {
                propState = dependentState;
            }
        }
        return propState;
    }

    public void addPropagatedStateEventListener(PropagatedStateEventListener listener) {
        m_listeners.add(listener);
    }

    public void removePropagatedStateEventListener(PropagatedStateEventListener listener) {
        m_listeners.remove(listener);
    }

    public void addPropagationStateDependentObject(GeneralLogicObjectImpl obj) {
        // Duplicates are ignored. A new dependent triggers a recompute, which can only raise or
        // keep the state.
        if (!propagationStateDependent.contains(obj)) {
            propagationStateDependent.add(obj);
            setPropagatedState(getDependentPropagatedState());
        }
    }

    /**
     * Batch form: all new dependents are added first, then the state is recomputed once.
     */
    public void addPropagationStateDependentObject(List<? extends LogicObjectImpl> objs) {
        for (LogicObjectImpl obj : objs) {
            if (!propagationStateDependent.contains(obj)) {
                propagationStateDependent.add(obj);
            }
        }
        setPropagatedState(getDependentPropagatedState());
    }

    /**
     * Clears the {@link GeneralLogicObjectImpl} from all its propagation
     * state.</br>
     * This method is required to disconnect a logic tree.
     */
    public void clearPropagationStateDependentObject() {
        // Recursively clears the whole subtree, children before this object's own list. The
        // dependency graph must be acyclic or this never returns. Afterwards own, acknowledged and
        // propagated severities are reset to OK, each emitting events if it changed.
        for (GeneralLogicObjectImpl obj : propagationStateDependent) {
            obj.clearPropagatedStateOf();
            obj.clearPropagationStateDependentObject();
        }
        propagationStateDependent.clear();
        setStateSeverity(AlarmSeverity.OK);
        setAcknowledgeStateSeverity(AlarmSeverity.OK);
        setPropagatedState(AlarmSeverity.OK);
    }

    public void clearPropagatedStateOf() {
        // empty
    }

    public abstract void registerToPropagatedStateChange();

    public void unregisterToPropagatedStateChange() {
        // empty definition
    }

    public void removePropagationStateDependentObjectAndListener(GeneralLogicObjectImpl obj) {
        // Unsubscribes first so no further events arrive from obj. Then recomputes, which may
        // lower this element's state.
        obj.removePropagatedStateEventListener(this);
        propagationStateDependent.remove(obj);
        setPropagatedState(getDependentPropagatedState());
    }

    public Vector<GeneralLogicObjectImpl> getPropagationStateDependent() {
        // Flattened transitive list with no deduplication: an object reachable through two parents
        // appears twice.
        Vector<GeneralLogicObjectImpl> propagationDependent = new Vector<GeneralLogicObjectImpl>(propagationStateDependent);

        for (GeneralLogicObjectImpl obj : propagationStateDependent) {
            propagationDependent.addAll(obj.getPropagationStateDependent());
        }
        return propagationDependent;
    }

    /**
     * Event Listeners
     */
    protected SrEventListenerManager m_listeners = new SrEventListenerManager();

    /**
     * Delivers each event by calling propagatedStateChanged on the listener.
     */
    SrEventListenerManager.RemoteInformer<PropagatedStateEventListener, PropagatedStateEvent> propagatedStateChangedInformer = new SrEventListenerManager.RemoteInformer<PropagatedStateEventListener, PropagatedStateEvent>() {
        @Override
        public void inform(PropagatedStateEventListener listener, PropagatedStateEvent event) {
            listener.propagatedStateChanged(event);
        }
    };

    @Override
    public abstract HashMap checkConsistencyBetweenVSwitches();

    public abstract List<SrFuture<Void>> deleteElementTree() throws IllegalValueException;

    public abstract boolean isParameterEqual(Parameters oldPars, VSwitchImpl vSwitch);

    /**
     * One-way flag; nothing here resets it.
     */
    public boolean isDeletionProcessCompleted() {
        return deletionProcessCompleted;
    }

    public void setDeletionProcessCompleted() {
        deletionProcessCompleted = true;
    }

    public int getConnectedVSwitchCounter() {
        // Relies on getConnectedVSwitches returning a non-null array.
        return getConnectedVSwitches().length;
    }

    public abstract String validateChange(Map<ClientParameterCode, Object> changesHashMap);

    protected abstract String canBeDeleted();

    public abstract String validateDeletion();

    /**
     * Adds the given {@link GeneralLogicObjectImpl} as an object that can
     * affect the state of this object, also this object will get all the
     * propagation state changes of the given {@link GeneralLogicObjectImpl}. <br>
     * <b>In case the {@link GeneralLogicObjectImpl} parameter is the same as the
     * object added to the dependent propagation state objects, the method will
     * ignore the request.</b>
     *
     * @param obj
     *            The dependent state object.
     */
    public void addPropagationStateDependentObjectAndListener(GeneralLogicObjectImpl obj) {
        // Subscribes to obj's events before adding it, so the recompute in
        // addPropagationStateDependentObject already sees obj's current acknowledged state.
        obj.addPropagatedStateEventListener(this);
        addPropagationStateDependentObject(obj);
    }

    public void setDeletionProcessStarted() {
        deletionProcessStarted = true;
    }

    public boolean isDeletionProcessStarted() {
        return deletionProcessStarted;
    }

    /**
     * Returns future for the refresh operation.</br>
     * The default methods doesn't supports refresh, and return a dummy future
     * indication that the refresh is complete.
     */
    @Override
    public SrFuture<Void> refresh() {
        // Already-completed future. Subclasses that support refresh override this.
        return new CompleteFuture<Void>("GeneralLogicObjectImpl.refresh");
    }

    /**
     * Returns future for the refresh operation.</br>
     * The default methods doesn't supports refresh, and return a dummy future
     * indication that the refresh is complete.
     */
    @Override
    public SrFuture<Void> refreshFields(ClientParameterCode[] parameters) {
        return new CompleteFuture<Void>("GeneralLogicObjectImpl.refreshFields");
    }
}
