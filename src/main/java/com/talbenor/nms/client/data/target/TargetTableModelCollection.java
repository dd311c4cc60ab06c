/*
 * Process-wide singleton that keeps SrTargetTableModel instances for the target-LU tables through
 * the ModelCollection hooks and forwards device events to them. When the class is initialised, the
 * instance registers itself with the LU, direct-access device, sub-direct-access device and volume
 * managers. Each handler asks the base class for the model that matches the event, casts it, and
 * calls the model method that handles that change. Of the volume events, only alias, status and
 * capacity changes reach the model; the other volume callbacks do nothing.
 */
package com.talbenor.nms.client.data.target;

import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;

/**
 * Collection of models of target -LU tables.
 */

public class TargetTableModelCollection extends ModelCollection implements LUListener, SubDirectAccessDeviceListener, DirectAccessDeviceListener, VolumeListener {
    /**
     * Eager initialisation creates exactly one instance, so listener registration in the
     * constructor happens once, at class initialisation.
     */
    private static TargetTableModelCollection theInstance = new TargetTableModelCollection();

    /**
     * Registration happens in the constructor; from this point the managers deliver events to this
     * object.
     */
    private TargetTableModelCollection() {

        LUManager.getInstance().addLUListener(this);
        DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(this);
        SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
        VolumeManager.getInstance().addVolumeListener(this);
    }


    /**
     * Returns the instance that was built at class initialisation; no instance is created here.
     */
    public static synchronized TargetTableModelCollection getInstance() {
        return theInstance;
    }

    /**
     * Ignores the cluster argument; each call returns a new, empty model.
     */
    protected Object creatNewModel(ClusterNode aClusterNode) {
        return new SrTargetTableModel();
    }

    /**
     * The cast relies on every model having come from creatNewModel.
     */
    protected void clearModel(Object model) {
        ((SrTargetTableModel) model).clear();
    }

    //LUListener
    public void luRemoved(LUEvent event) {
        ((SrTargetTableModel) getModel(event)).removedLU(event);
    }

    /**
     * The LU handlers forward the event unchanged to the model for that event, each to its
     * counterpart method.
     */
    public void luStatusChanged(LUEvent event) {
        ((SrTargetTableModel) getModel(event)).statusChanged(event);
    }

    public void luCreated(LUEvent event) {
        ((SrTargetTableModel) getModel(event)).createdLU(event);
    }

    public void luChanged(LUEvent event) {
        ((SrTargetTableModel) getModel(event)).changeLU(event);
    }


    //DirectAccessDeviceListener
    public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceAliasChanged(event);
    }

    /**
     * The direct-access device handlers below forward the event unchanged to the model method of
     * the same name.
     */
    public void directAccessDeviceChanged(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceChanged(event);
    }

    public void directAccessDeviceRemoved(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceRemoved(event);
    }

    public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceInfoChanged(event);
    }

    public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceStatusChanged(event);
    }

    public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceBlinkStateChange(event);
    }

    public void directAccessDeviceExposed(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceExposed(event);
    }

    public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceDeExposed(event);
    }

    public void directAccessDeviceCreated(DirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).directAccessDeviceCreated(event);
    }


    //SubDirectAccessDeviceListener
    public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).subDirecetAccessDeviceCreated(event);
    }

    /**
     * The sub-direct-access device handlers likewise pass the event to the same-named model
     * method.
     */
    public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).subDirecetAccessDeviceRemoved(event);
    }


    public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event)  {
        ((SrTargetTableModel) getModel(event)).subDirectAccessDeviceExposed(event);
    }

    public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event)  {
        ((SrTargetTableModel) getModel(event)).subDirectAccessDeviceDeExposed(event);
    }


    public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).subDirecetAccessDeviceAliasChanged(event);
    }

    public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).subDirecetAccessDeviceStatusChanged(event);
    }

    public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent event) {
        ((SrTargetTableModel) getModel(event)).subDirecetAccessDeviceInfoChanged(event);
    }


    /**
     * Exposure, creation and removal of volumes leave the target tables unchanged here.
     */
    public void volumeExposed(VolumeEvent event) { }

    public void volumeDeExposed(VolumeEvent event) {}

    public void volumeCreate(VolumeEvent e) {}

    public void volumeRemove(VolumeEvent e) {}

    /**
     * The model renames the entry keyed by the volume stub to the alias carried in the event.
     */
    public void volumeAliasChanged(VolumeEvent event) {
        String newAlias = event.getVolumeAlias();
        ((SrTargetTableModel) getModel(event)).rename(event.getStub(),newAlias);
    }

    /**
     * The event is not mapped to a single row here, so every row from 0 through getLastRowIndex is
     * marked updated and redrawn.
     */
    public void volumeStatusChanged(VolumeEvent event) {
        SrTargetTableModel model = (SrTargetTableModel) getModel(event);
        model.fireTableRowsUpdated(0, model.getLastRowIndex());
    }

    public void volumeConfigChanged(VolumeEvent e) {}

    public void volumeStateChanged(VolumeEvent e) {}

    public void volumeParametersChanged(VolumeEvent e) {}

    public void snapshotSourceChanged(VolumeEvent event) {}

    /**
     * Capacity changes go to the model, which decides which rows change.
     */
    public void volumeCapacityChanged(VolumeEvent event) {
        ((SrTargetTableModel) getModel(event)).volumeCapacityChanged(event);
    }

    /**
     * Volume tree structure and journal or snapshot changes have no effect on these tables.
     */
    public void addVolumeNodeToParent(VolumeEvent e, VolumeTreeNode parentNode, VolumeTreeNode node) {}

    public void removeVolumeNodeFromParent(VolumeEvent e, VolumeTreeNode node) {}

    public void snapshotVolActiveStateChanged(VolumeEvent e){}

    public void journalVolActivateOnVSwitchChanged(VolumeEvent e){}

    public void journalVolActivityStateChanged(VolumeEvent e){}

    public void journalVolDateAndTimeChanged(VolumeEvent e){}

    public void journalVolPercentageThresholdChanged(VolumeEvent e){}

    public void journalVolPercentageUtilizationChanged(VolumeEvent e){}



}
