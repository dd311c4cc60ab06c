/*
 * Keeps a collection of volume table models in step with device and volume changes. On
 * construction it registers itself with the direct-access and sub-direct-access device managers,
 * and registers an inner adapter with the volume manager. Each callback asks the inherited
 * getModel for the model matching the event, casts it to SrVolumesTableModel and forwards the
 * event, so each model in the collection must be of that type. Creation of a direct-access device
 * is the one device event it drops.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.server.RemoteObject;

public abstract class VolumesTableModelCollection extends ModelCollection implements DirectAccessDeviceListener, SubDirectAccessDeviceListener {

    /**
     * Built by the field initializer, which runs before the constructor body, so the adapter
     * already exists when it is registered below.
     */
    private VolumesAdapterImpl m_volAdapter = new VolumesAdapterImpl();


    protected VolumesTableModelCollection() {
        DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(this);
        SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
        VolumeManager.getInstance().addVolumeListener(m_volAdapter);
    }

    /**
     * Empties a model for the collection; like the event handlers, it assumes the model is an
     * SrVolumesTableModel.
     */
    protected void clearModel(Object model) {
        ((SrVolumesTableModel)model).clear();
    }

    public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).directAccessDeviceAliasChanged(event);
    }

    public void directAccessDeviceChanged(DirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).directAccessDeviceChanged(event);
    }

    public void directAccessDeviceRemoved(DirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).directAccessDeviceRemoved(event);
    }

    public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).directAccessDeviceInfoChanged(event);
    }

    public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).directAccessDeviceStatusChanged(event);
    }

    public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).directAccessDeviceBlinkStateChange(event);
    }

    /**
     * Left empty: a newly created direct-access device reaches no model, unlike sub-device
     * creation below.
     */
    public void directAccessDeviceCreated(DirectAccessDeviceEvent aEvent) {
    }

    public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).subDirecetAccessDeviceCreated(event);
    }

    public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).subDirecetAccessDeviceRemoved(event);
    }

    public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).subDirecetAccessDeviceAliasChanged(event);
    }

    public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).subDirecetAccessDeviceStatusChanged(event);
    }

    public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent event) {
        ((SrVolumesTableModel) getModel(event)).subDirecetAccessDeviceInfoChanged(event);
    }

    public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent aEvent) {
        ((SrVolumesTableModel) getModel(aEvent)).subDirectAccessDeviceExposed(aEvent);
    }

    public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent aEvent) {
         ((SrVolumesTableModel) getModel(aEvent)).subDirectAccessDeviceDeExposed(aEvent);
    }

    public void directAccessDeviceExposed(DirectAccessDeviceEvent aEvent) {
         ((SrVolumesTableModel) getModel(aEvent)).directAccessDeviceExposed(aEvent);
    }

    public void directAccessDeviceDeExposed(DirectAccessDeviceEvent aEvent) {
        ((SrVolumesTableModel) getModel(aEvent)).directAccessDeviceDeExposed(aEvent);
    }

    /**
     * Inner class so it can call the enclosing collection's getModel; it overrides only alias and
     * status changes.
     */
    class VolumesAdapterImpl extends VolumeAdapter {

        public void volumeAliasChanged(VolumeEvent event) {
            String newalias = event.getVolumeAlias();
            // The stub identifies which row the model renames to the new alias.
            RemoteObject stub = event.getStub();
            ((SrVolumesTableModel) getModel(event)).rename(stub, newalias);
        }

        public void volumeStatusChanged(VolumeEvent event) {
            // The status change is not tied to one row here, so every row from 0 to the model's
            // last row index is marked updated.
            SrVolumesTableModel model = (SrVolumesTableModel) getModel(event);
            model.fireTableRowsUpdated(0, model.getLastRowIndex());
        }
    }

}
