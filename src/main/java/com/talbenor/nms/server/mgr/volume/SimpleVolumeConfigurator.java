package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

/**
 * A configurator specific to simple volumes
 */
public class SimpleVolumeConfigurator extends NonVirtualVolumeConfigurator
{
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Constructor
     */
    public SimpleVolumeConfigurator()
    {
        // Simple volumes are handled through srVirtVolTable, and VOLUME_TYPE_SIMPLE is the type
        // this configurator passes to the base class.
        super(ClassID.SIMPLE_VOLUME,
              "srVirtVolTable",
              MibItem.VIRTUAL_VOLUME_RS,
              VolumeTypeConstants.VOLUME_TYPE_SIMPLE);
    }

    /**
     * create a simple volume and insert it to the SimpleVolumeMgr
     *
     * @param aPhysStorData the physical storage to be used for the volume
     * @param aVSwitchData the vswitch on which the simple volume is to be created
     * @return the new simple volumes data
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    public SnmpCommKey createSimpleVolume(CommKeyClassId aPhysStorData,
                                          CommKeyClassId aVSwitchData) throws SrCommException
    {
        theLogger.traceEntering(null,aPhysStorData,aVSwitchData);

        // Null input yields null, not a key, if logAndAssert returns. Callers must handle it.
        if ((aPhysStorData == null) || (aVSwitchData == null))
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                                   new Object[]{"The given parameters are null: aPhysStorData = ",aPhysStorData,
                                   "; aVSwitchData = ",aVSwitchData});
            return null;
        }

        char snmpAgentIndex = aVSwitchData.getMyFirstSnmpAgentIndex();
        // The mapping is keyed by the agent-specific form of the physical storage, because the
        // manager normalizes with getSpecificCommKeyClassId on insert. A lookup with the generic
        // form would not match.
        CommKeyClassId physStorSpecificData = CommKeyUtil.getSpecificCommKeyClassId(aPhysStorData,snmpAgentIndex);
        SnmpCommKey simpleVolumeCommKey;
        String volId = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(snmpAgentIndex,
                                                                            physStorSpecificData);
        // Repeated calls for the same storage and vswitch return the existing volume and send
        // nothing to the agent.
        if (volId != null)
        {
            theLogger.trace(SrLogCategories.INFORMATIVE,"Simple volume already exists returning the existing one.");
            simpleVolumeCommKey = new SnmpCommKey(volId,snmpAgentIndex);
        }
        else
        {
            theLogger.trace(SrLogCategories.INFORMATIVE,"Creating a new simple volume.");

            // Parameter values are passed as arrays, so the single child storage and the single
            // vswitch are each wrapped in a one-element array.
            CommKeyClassId dataInArray[] = new CommKeyClassId[1];
            dataInArray[0] = physStorSpecificData;
            ConfigElementData newSimpleVolumeCed = new ConfigElementData(ClassID.SIMPLE_VOLUME);
            newSimpleVolumeCed.addParameter(new Parameter(ParameterCode.VOLUME_CHILDREN,dataInArray));
            CommKeyClassId vSwitchDataInArray[] = new CommKeyClassId[1];
            vSwitchDataInArray[0] = aVSwitchData;
            newSimpleVolumeCed.addParameter(new Parameter(ParameterCode.VSWITCH_ID,
                                                          vSwitchDataInArray));
            internalCreate(newSimpleVolumeCed);

            // The element was built with only a class id, so its key is read here, after
            // internalCreate, and never before.
            simpleVolumeCommKey = newSimpleVolumeCed.getSnmpKey();

            theLogger.trace(SrLogCategories.INFORMATIVE,"Adding a new simple volume mapping: simple = ",
                                                        simpleVolumeCommKey.getKey(),
                                                        "; physical = ",physStorSpecificData);
            // The mapping is recorded only after a successful create. If internalCreate throws,
            // nothing is added, and a later call will try the create again.
            SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(physStorSpecificData.getMyFirstSnmpAgentIndex(),
                                                         simpleVolumeCommKey.getKey(),
                                                         physStorSpecificData);
        }

        return simpleVolumeCommKey;
    }

    /**
     * Remove the simple volume of the given volume if it is a direct access device
     * or a sub direct access device
     *
     * @param aVol the volume that was removed
     * @param aVSwitch the VSwitch to which the volume was mapped.
     * @return <b>true</b> if the simple volume was removed, <b>false</b> otherwise
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    public boolean removeSimpleVolumeIfNeed(CommKeyClassId aVol,
                                            CommKeyClassId aVSwitch) throws SrCommException
    {
        if ((aVol == null) || (aVSwitch == null))
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                                   new Object[]{"The given parameters are invalid. aVol = ", aVol,
                                   "; aVSwitch = ",aVSwitch});
            return false;
        }

        // Only direct access devices and sub direct access devices get a simple volume. A true
        // result means removal was attempted, even when no simple volume was mapped and nothing
        // changed.
        if ((aVol.getClassID().equals(ClassID.DIRECT_ACCESS_DEVICE) == false) &&
                (aVol.getClassID().equals(ClassID.SUB_DIRECT_ACCESS_DEVICE) == false))
            return false;
        this.removeSimpleVolume(aVol, aVSwitch.getMyFirstSnmpAgentIndex());
        return true;
    }

    /**
     * remove a simple volume
     *
     * @param aVolId the volume id without the enumerator
     * @param aSnmpAgentIndex the index of the vswitch on which the simple volume is to be removed
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    public void removeSimpleVolume(String aVolId,
                                   char aSnmpAgentIndex) throws SrCommException
    {
        if (aVolId == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                                   new Object[]{"The given parameters are invalid. aVolId = ",aVolId,
                                   "; aSnmpAgentIndex = ",Character.valueOf(aSnmpAgentIndex)});
            return;
        }

        String volIndex = aVolId;
        // A bare volume number gets the "1." prefix, so "5" becomes "1.5". Ids that already
        // contain a dot are used unchanged.
        if (aVolId.indexOf(".") < 0)
        {
            volIndex = new String("1." + aVolId);
        }

        theLogger.trace(SrLogCategories.INFORMATIVE,"Removing the simple volume ",volIndex);

        ConfigElementData simpleVolumeData = new ConfigElementData(new SnmpCommKey(volIndex, aSnmpAgentIndex),
                                                                   ClassID.SIMPLE_VOLUME);
        internalRemove(simpleVolumeData);

        /**
         * Get the parent physical storage (using the simple volume mapping)
         * and send an event that sets its volume state to NONE.
         */
        CommKeyClassId physStor = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(aSnmpAgentIndex,volIndex);
        ConfigElementData physStorData = new ConfigElementData(physStor);
        
        physStorData.setValue(ParameterCode.VOLUME_STATE,VolumeStateConstant.VOLUME_STATE_NONE);
        physStorData.setValue(ParameterCode.VSWITCH_ID, CommKeyUtil.getVSwitchData(aSnmpAgentIndex));
        
        // The first event sets the physical storage's volume state to NONE for this vswitch. The
        // second event, below, sends the state cleared to null.
        SrEventHandler.getEventMgr().sendChangeElementEvent(physStorData, this);

        /**
         * When removing the simple-storage mapping send an event that changes the volume state of the
         * physical storage.
         */
        CommKeyClassId curPhysStorData = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(aSnmpAgentIndex,volIndex);

        theLogger.trace(SrLogCategories.INFORMATIVE,"Removing the simple-physical mapping: ",
                aVolId,"-",curPhysStorData);

        /**
         * Create an element data with the commkeys of the physical storage,
         * add a "change vs" and a "change volume state" (cleared).
         */
        ConfigElementData physStorElement = new ConfigElementData(curPhysStorData.getCommKeys(),curPhysStorData.getClassID());
        CommKeyClassId vsData = CommKeyUtil.getVSwitchData(aSnmpAgentIndex);
        CommKeyUtil.getVSwitchData(aSnmpAgentIndex);
        physStorElement.setValue(ParameterCode.VSWITCH_ID, vsData);
        physStorElement.setValue(ParameterCode.VOLUME_STATE, (SrType)null);
        SrEventHandler.getEventMgr().sendChangeElementEvent(physStorElement, this);

        SimpleVolumeMgr.getInstance().removeSimpleToPhysMapping(aSnmpAgentIndex,volIndex);
        theLogger.trace(SrLogCategories.LEGACY, "Remove element ", simpleVolumeData.getClassId()," CommKey is: ",CommKeyUtil.getKeyForMessage(simpleVolumeData.getCommKey()));


    }

    /**
     * remove a simple volume
     *
     * @param aPhysStorData the physical storage that was removed from the VS
     * @param aSnmpAgentIndex the index of the vswitch that participates in the command
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    public void removeSimpleVolume(CommKeyClassId aPhysStorData,
                                   char aSnmpAgentIndex) throws SrCommException
    {
        if (aPhysStorData == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                                   new Object[]{"The given parameters are invalid. aPhysStorData = ",aPhysStorData,
                                   "; aSnmpAgentIndex = ",Character.valueOf(aSnmpAgentIndex)});
            return;
        }

        CommKeyClassId specificPhysStorData = CommKeyUtil.getSpecificCommKeyClassId(aPhysStorData, aSnmpAgentIndex);
        String volId = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(aSnmpAgentIndex,
                                                                            specificPhysStorData);
        // No mapped simple volume means nothing to remove, so the call ends quietly without
        // logging.
        if (volId == null)
            return;

        removeSimpleVolume(volId,aSnmpAgentIndex);
    }

    /**
     * Replaces the class id and commkeys of the discovered simple volume with
     * those of its physical storage.
     *
     * @param aElement The element as it was discovered
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     */
    protected void readDiscoverPostOperation(ConfigElementData aElement) throws SrCommException
    {
        if (aElement == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                                   new Object[]{"The given parameters are invalid. aElement = ",aElement});
            return;
        }

        char agentIndex = aElement.getMyFirstSnmpAgentIndex();
        String volId = aElement.getSnmpKey().getKey();
        CommKeyClassId physStorData = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(agentIndex,volId);
        // Without a mapping the element keeps its simple volume class id and keys.
        if (physStorData == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                                   new Object[]{"There was no physical storage found for the simple volume."});
            return;
        }

        // The discovered simple volume is reported as its physical storage. This depends on the
        // mapping having been added before discovery reaches this point.
        aElement.setClassId(physStorData.getClassID());
        aElement.setCommKeys(physStorData.getCommKeys());
    }
}
