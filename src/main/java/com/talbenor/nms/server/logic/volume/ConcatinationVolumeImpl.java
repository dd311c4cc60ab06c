/*
 * Implements a concatenated volume that keeps two cached flags, expandable and retractable. The
 * flags are recomputed from per-vswitch volume state and the children's states, either when a
 * parameter update touches the children or the state after cluster discovery has finished, or when
 * a child reports a state change. Any flag change is published as one element event and starts a
 * capacity re-read. Expand runs ExpandVolumeValidator and hands the vswitches that pass to
 * DataMgrAdapter. Retract gathers the retractable children and removes them as a retract
 * operation. Adding a child, which resize also does, first narrows the target vswitches with
 * ResizeVolumeValidator. Cluster sync asks storage to build the same volume on the vswitches that
 * lack it.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.volume.ConcatenationVolumeAlarmGenerator;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.validators.ConcatinationVolumeSyncValidator;
import com.talbenor.nms.server.logic.volume.validators.ExpandVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.ResizeVolumeValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ConcatinationVolumeImpl extends VirtualVolumeImpl implements
        ConcatinationVolume
{

    /**
     * Cached result of calcExpandable, which isExpandable() returns. Only
     * updateExpandAndRetractStatus refreshes it. It starts false, so a first computed true counts
     * as a change and is published.
     */
    protected boolean isExpandable = false;

    /**
     * Cached result of calcRetractable, which isRetractable() returns. It is kept the same way as
     * isExpandable: it is refreshed only by updateExpandAndRetractStatus and starts false.
     */
    protected boolean isRetractable = false;

    /**
     * Parameter flag map that this class hands to validateAndInit. It is built empty in the static
     * block and wrapped read-only.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    private static SrLogger theLogger = SrLogger.getLogger();

    static
    {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

        theParameterCodeFlagsMap = Collections
                .unmodifiableMap(parameterCodeFlagsMap);
    }

    public ConcatinationVolumeImpl(ClusterImpl cluster, ConfigElementData aCED)
            throws RemoteException, IllegalValueException,
            InvalidElementException
    {
        this(cluster, ClassID.CONCAT_VOLUME, aCED);
    }

    /**
     * Protected so subclasses can pass their own ClassID. The superclass constructor builds the
     * base volume first, then validateAndInit runs with this class's map.
     */
    protected ConcatinationVolumeImpl(ClusterImpl cluster, ClassID classId,
            ConfigElementData aCED) throws RemoteException,
            IllegalValueException, InvalidElementException
    {

        super(cluster, classId, aCED);

        this.validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    /**
     * Finds the cluster vswitches that do not hold this volume and takes the children as seen from
     * the first of them. The call to get(0) expects at least one such vswitch. It then validates
     * the creation and, if that passes, asks storage to create the volume asynchronously. The
     * returned future is only watched for errors, so the caller gets the waiting status instead of
     * the outcome.
     */
    @Override
    protected int createMeOnOtherVswitch() throws RemoteException,
            IllegalValueException
    {
        StorageImpl storage = cluster.getStorage();

        List<VSwitchImpl> vSwitchToSync = cluster.getOtherVSwitches(getVSwitches());

        Vector<VolumeNodeImpl> childrenForSync = getChildrenListForClusterSync(vSwitchToSync.get(0));
        ConcatinationVolumeSyncValidator validator = new ConcatinationVolumeSyncValidator(
                cluster, getAlias(), childrenForSync, storage.getVolumeMgr(),
                vSwitchToSync);
        if (!validator.isValid())
        {
            throw new IllegalValueException(validator.getErrorMsg());
        }
        else
        {
            // The first connected vswitch is passed as the one that already has the volume.
            ErrorAssertingListener.listenTo(storage.createConcatinationVolume(
                    getAlias(), childrenForSync, vSwitchToSync,
                    getConnectedVSwitches()[0], this.getCommKeyClassId()));
            return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
        }

    }

    @Override
    public AlarmGenerator getAlarmGenerator()
    {
        return ConcatenationVolumeAlarmGenerator.getInstance();
    }

    /**
     * Resolves the stub to the local node object and sends it through this class's addChild, so
     * the resize validator runs. A null vswitch list lets the validator pick every vswitch where
     * the child is valid.
     */
    @Override
    public SrFuture<Void> resize(CommKeyClassId newChild, String alias)
            throws RemoteException, IllegalValueException
    {
        // initiate new job
        return addChild((VolumeNodeImpl) SystemRootImpl.getInstance()
                .getRefByStub(newChild), VolumeOperationType.VOL_OPER_RESIZE,
                null, null);
    }

    /**
     * Validation failures come back as a FailedFuture rather than as a thrown exception, so
     * callers see them through the returned future. On success, the operate request carries this
     * volume's comm keys and class, plus a VSWITCH_ID parameter that lists only the vswitches that
     * passed validation.
     */
    @Override
    public SrFuture<Void> expand() throws RemoteException
    {
        // Validation
        StorageImpl storage = cluster.getStorage();
        ExpandVolumeValidator validator = new ExpandVolumeValidator(cluster,
                this, this.getAlias(), this.getChildren(), storage
                        .getVolumeMgr());
        CommKeyClassId[] vSwitchToSet = validator.forWhichVswitchIsValidData();
        // An empty array means no vswitch passed validation.
        if (vSwitchToSet.length == 0)
        {
            return new FailedFuture<Void>(new IllegalValueException(validator.getErrorMsg()),
                    "ConcatinationVolumeImpl.expand");
        }

        // ok! now invoke datamager.operate() method
        ConfigElementData element = new ConfigElementData(this.getCommKeys(),
                this.getClassId());
        element.addParameter(new Parameter(ParameterCode.VSWITCH_ID,
                vSwitchToSet));

        return DataMgrAdapter.getInstance().operate(element,
                VolumeOperationType.VOL_OPER_EXPAND);
    }

    @Override
    public SrFuture<Void> retract() throws RemoteException,
            IllegalValueException
    {
        CommKeyClassId[] childrenToRetract = this.getRetractableChildren();
        return this.removeChildren(childrenToRetract);
    }

    /**
     * True when this volume, as seen on the given vswitch, is in VOLUME_STATE_EXPANDABLE.
     */
    public boolean isExpandable(VSwitchImpl vs)
    {
        return isInState(vs,
                VolumeStateConstant.VOLUME_STATE_EXPANDABLE);
    }

    /**
     * Returns false for an illegal or inconsistent volume. Otherwise it returns true only if at
     * least one connected vswitch shows the volume expandable and no child listed on such a
     * vswitch is nonfunctional there. Children on vswitches that are not expandable are never
     * checked. Example: vswitch A is expandable and its children work, vswitch B is not
     * expandable, so the result is true; if one child on A were nonfunctional, the result would be
     * false at once.
     */
    public boolean calcExpandable() throws RemoteException
    {
        if ((this.isIllegal()) || (this.isInconsistent()))
        {
            return false;
        }
        else
        {
            boolean expandable = false;
            VSwitchImpl[] connectedVswitch = this.getConnectedVSwitches();
            for (int i = 0; i < connectedVswitch.length; i++)
            {
                if (this.isExpandable(connectedVswitch[i]))
                {
                    expandable = true;
                    CommKeyClassId[] oneVSwitchChildren =
                        (CommKeyClassId[]) getSrArrayValueOf
                        (connectedVswitch[i], ParameterCode.VOLUME_CHILDREN);
                    for (int j = 0; j < oneVSwitchChildren.length; j++)
                    {
                        // A stub that no longer resolves yields null and is skipped, so it does
                        // not count as nonfunctional.
                        VolumeNodeImpl child = (VolumeNodeImpl)
                            SystemRootImpl.getInstance().getRefByStub(oneVSwitchChildren[j]);
                        if ((child != null) &&
                                (child.isInState(connectedVswitch[i],
                                VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL)))
                        {
                            return false;
                        }
                    }

                }
            }
            return expandable;
        }
    }

    /**
     * Requires a legal volume, the expandable state on at least one connected vswitch, and at
     * least one retractable child. If getRetractableChildren throws, because a shared child
     * disagrees across vswitches or a child is not retractable on its own vswitch, the error is
     * logged and the result is false.
     */
    public boolean calcRetractable() throws RemoteException
    {

        if (this.isIllegal())
        {
            return false;
        }

        boolean inExpandableState = false;
        VSwitchImpl[] vSwitches = this.getConnectedVSwitches();
        for (int i = 0; i < vSwitches.length; i++)
        {

            if (isInState(vSwitches[i], VolumeStateConstant.VOLUME_STATE_EXPANDABLE))
            {
                inExpandableState = true;
                break;
            }

        }
        if (!inExpandableState)
        {
            return false;
        }
        // on one of thous vswitches  need to check valid children
        try
        {
            CommKeyClassId[] retractable = this.getRetractableChildren();
            // if we have children how be retractable - volume is retractable
            if(retractable.length > 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (IllegalValueException ive)
        {
            theLogger.warn(SrLogCategories.LEGACY,ive);
            return false;
        }

    }
    ;

    @Override
    public boolean isExpandable() throws RemoteException
    {
        return this.isExpandable;
    }

    @Override
    public boolean isRetractable() throws RemoteException
    {
        return this.isRetractable;
    }

    /**
     * Makes two passes over the map from getChildrenCommKeyClassIdListByVSwitch. Children shared
     * by all vswitches are taken if they are retractable on the first connected vswitch, and they
     * must give the same answer on every other connected vswitch, or the method throws. Children
     * listed under one vswitch must each be retractable there, or the method throws. Example: a
     * shared child retractable on both A and B is included; one retractable on A only causes a
     * throw; one retractable on neither is silently left out.
     */
    public CommKeyClassId[] getRetractableChildren()
            throws RemoteException, IllegalValueException
    {

        Vector retractableChildren = new Vector();
        HashMap<Object, CommKeyClassId[]> childrenListByVSwitch = this.getChildrenCommKeyClassIdListByVSwitch();
        Object key;
        // first of all handle children which exist in all vswitches (VSWITCH_ID = *)
        CommKeyClassId[] existInAll =
            childrenListByVSwitch.get(BELONG_TO_ALL_VSWITCHES);
        for (int i = 0; i < existInAll.length; i++)
        {
            VolumeNodeImpl child =
                (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(existInAll[i]);
            //
            // all children on all switches should have same retractable value
            // then get retractable value of first one
            //
            VSwitchImpl[] childVSwitch = this.getConnectedVSwitches();
            // Index 0 requires at least one connected vswitch.
            boolean childRetractable = child.isRetractable(childVSwitch[0]);
            //
            // Next check if all other switches return the same value
            //
            for (int j=1; j<childVSwitch.length; ++j)
            {
                if(childRetractable != child.isRetractable(childVSwitch[j]))
                {
                    StringBuffer errMsg = new StringBuffer("Child ");
                    errMsg.append(child.getClassId());
                    errMsg.append(" ");
                    errMsg.append(child);
                    errMsg.append(" is not retractable on ");
                    errMsg.append(ClassID.VSWITCH);
                    errMsg.append(" ");
                    errMsg.append(childVSwitch[j]);
                    throw new IllegalValueException(errMsg.toString());
                }
            }
            if(childRetractable)
            {
                retractableChildren.add(existInAll[i]);
            }
        }
        Iterator keys = childrenListByVSwitch.keySet().iterator();
        while (keys.hasNext())
        {
            key = keys.next();
            if(key.equals(BELONG_TO_ALL_VSWITCHES))
            {
                // skip it. it is already handled
                continue;
            }
            // Every key other than the shared marker is cast to VSwitchImpl.
            VSwitchImpl vSwitch = (VSwitchImpl)key;
            // children belonging to a particular vswitch must all be
            // retractable on that vswitch
            CommKeyClassId[] childrenList =
                childrenListByVSwitch.get(vSwitch);
            for (int i = 0; i < childrenList.length; i++)
            {
                VolumeNodeImpl child =
                    (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(childrenList[i]);
                if (child.isRetractable(vSwitch))
                {
                    retractableChildren.add(childrenList[i]);
                }
                else
                {
                    StringBuffer errMsg = new StringBuffer("Child ");
                    errMsg.append(child.getClassId());
                    errMsg.append(" ");
                    errMsg.append(child);
                    errMsg.append(" is not retractable on ");
                    errMsg.append(ClassID.VSWITCH);
                    errMsg.append(" ");
                    errMsg.append(vSwitch);
                    throw new IllegalValueException(errMsg.toString());
                }
            }
        }
        // Shared children come first, then the per-vswitch groups in HashMap key order, which is
        // unspecified.
        CommKeyClassId[] retVal = new CommKeyClassId[retractableChildren.size()];
        retractableChildren.toArray(retVal);
        return retVal;
    }

    /**
     * The superclass applies the update first, so the recalculation sees the new children and
     * state. Recalculation runs only after discovery has completed and only when the update
     * carries VOLUME_CHILDREN or VOLUME_STATE. Flag changes are not added to the returned map;
     * they go out in their own event.
     */
    @Override
    public HashMap changeParameterList(ConfigElementData aCED)
        throws RemoteException, IllegalValueException, InvalidElementException
    {
        // first handle volume's  parameters, and then calculate expandable status
        HashMap changedValues = super.changeParameterList(aCED);

        Map parameterList = aCED.getParametersList();
        if (this.getCluster().isDiscoverCompleted()
                && (parameterList.containsKey(ParameterCode.VOLUME_CHILDREN) ||
                parameterList.containsKey(ParameterCode.VOLUME_STATE)))
        {
            updateExpandAndRetractStatus();
        }
        return changedValues;
    }

    /**
     * Recomputes both flags and records, as SrBoolean, only those that differ from the cached
     * values. If anything changed, it fires one element event with this volume as both source and
     * element, and starts a capacity re-read. If nothing changed, no event is sent and no re-read
     * starts.
     */
    public void updateExpandAndRetractStatus() throws RemoteException
    {
        boolean isRetract = calcRetractable();
        HashMap changedValues = new HashMap();
        if (isRetract != isRetractable)
        {
            isRetractable = isRetract;
            changedValues.put(ParameterCode.VOLUME_RETRACTABLE,
                new SrBoolean(this.isRetractable));
        }

        boolean isExpand = calcExpandable();
        if (isExpand != isExpandable)
        {
            isExpandable = isExpand;
            changedValues.put(ParameterCode.VOLUME_EXPANDABLE,
                new SrBoolean(this.isExpandable));
        }
        //
        // Now if there is changed values put these changed values as part of
        // event -- create event and send to all listeners
        //
        if (changedValues.size() > 0)
        {
            ElementEventImpl elementEvent = new ElementEventImpl(this,
                    this);
            elementEvent.setParameterList(changedValues);
            // Listeners receive only the flags that changed, not the full parameter set.
            LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
            // also re-read the volume capacity
            ErrorAssertingListener.listenTo(reReadVolumeCapacity());
        }
    }

    /**
     * Always starts a capacity re-read. When the flags changed, updateExpandAndRetractStatus has
     * already started one, so two re-reads are issued.
     */
    @Override
    public void childVolumeStateWasChanged() throws RemoteException
    {
        this.updateExpandAndRetractStatus();
        // need to sign that capacity was changed
        ErrorAssertingListener.listenTo(reReadVolumeCapacity());
    }

    /**
     * Alias validation is switched off because the volume already exists. The validator narrows
     * the requested vswitches, which may be null as when called from resize, to those where the
     * new child is valid. A null or empty result throws with the validator's message before the
     * superclass changes anything.
     */
    @Override
    public SrFuture<Void> addChild( VolumeNodeImpl newChild,
        VolumeOperationType oper, CommKeyClassId[] vSwitchesToSet,
        CommKeyClassId operationInvoker )
        throws RemoteException, IllegalValueException
    {
        StorageImpl storage = cluster.getStorage();
        //
        // first of all validate new child if it is valid for
        // vswitches where we want to set it
        //
        ResizeVolumeValidator validator =
            new ResizeVolumeValidator(this.cluster, this, getAlias(),
                this.getChildren(), storage.getVolumeMgr(), newChild);
        validator.turnOffAliasValidation();
        vSwitchesToSet = validator.forWhichVswitchIsValidData(vSwitchesToSet);

        if ((vSwitchesToSet != null) && (vSwitchesToSet.length != 0))
        {
            // new child is valid for all "checked switches" - proceed!
            return super.addChild(newChild, oper, vSwitchesToSet,
                operationInvoker);
        }
        else
        {
            throw new IllegalValueException(validator.getErrorMsg());
        }
    }

    /**
     * Tags the removal as VOL_OPER_RETRACT so it is treated as a retract rather than a generic
     * removal.
     */
    public SrFuture<Void> removeChildren(CommKeyClassId[] childrenToRetract)
            throws RemoteException, IllegalValueException
    {
        return super.removeChildren(childrenToRetract,
                VolumeOperationType.VOL_OPER_RETRACT);
    }

    /**
     * Reports VOLUME_STATE_RETRACTABLE as this type's special state after a child is added.
     */
    @Override
    protected VolumeStateConstant getMyTypeSpecialStateAfterAddChild()
    {
        return VolumeStateConstant.VOLUME_STATE_RETRACTABLE;
    }

}
