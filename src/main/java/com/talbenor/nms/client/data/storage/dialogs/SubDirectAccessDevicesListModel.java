/*
 * Swing list model of the sub-devices belonging to one disk. It is filled from the given list and
 * then registers itself with the SubDirectAccessDeviceManager singleton. Each event handler first
 * checks that the event's parent stub equals this disk's stub, so events for other disks are
 * ignored. A creation event adds the node that SystemRootNode maps to the event stub, and a
 * removal event removes it; the other events only fire a change notice. removeListeners
 * unregisters the model, and finalize calls it too.
 */
package com.talbenor.nms.client.data.storage.dialogs;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.server.RemoteObject;

import java.util.List;

import javax.swing.DefaultListModel;

/**
 * SubDirectAccessDevicesListModel.
 * @see DefaultListModel
 */
public class SubDirectAccessDevicesListModel extends DefaultListModel implements SubDirectAccessDeviceListener
{
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Disk whose stub filters incoming events; it must be non-null, because verifySameDisk calls
     * getStub on it for every event.
     */
    private DirectAccessDeviceNode m_disk;

	/**
	 * The model is registered only after the initial fill, so the handlers always act on an
	 * already populated list.
	 */
	public SubDirectAccessDevicesListModel(List list, DirectAccessDeviceNode disk)
	{
		m_disk = disk;
		init(list);
		SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
	}
	
	public void removeListeners()
	{   
		SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(this);
	}
	
	@Override
	protected void finalize() throws Throwable
	{
		removeListeners();
		super.finalize();
	}
	
	public DirectAccessDeviceNode getParentDirectAccessDeviceNode()
	{
		return m_disk;
	}
	
    /**
     * init - initialize the model with data.
     * 
     * @param list
     *            list of available disks.
     */
	private void init(List list)
	{
		// Elements are added in list order; an empty list leaves the model empty, and a null list
		// throws NullPointerException.
		for (int i=0; i<list.size(); i++)
			/* Adding each disk to be available */
	  		addElement(list.get(i));
	}
	
	// ================= SUB DIRECT ACCESS DEVICE LISTENER ====================
	public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent evt)
	{
		// The stub is mapped to its client node; if none is found nothing is added, but the change
		// notice is still fired.
		Object parentStub = evt.getParentStub();
		boolean same = verifySameDisk(parentStub);
		
		if (same == true)
		{
			RemoteObject stub = evt.getStub();
			Object obj = (Object) SystemRootNode.getInstance().getRefByStub(stub);
			if (obj != null)
				addElement(obj);
			
			// addElement already reports the insertion; this extra notice covers only index 0.
			this.fireContentsChanged(this,0,0);
		}
	}
	
	public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent evt)
	{
	    theLogger.trace(SrLogCategories.LEGACY, "SubDirectAccessDevicesListModel:: subDirecetAccessDeviceRemoved()");  //$NON-NLS-1$
		Object parentStub = evt.getParentStub();
	    boolean same = verifySameDisk(parentStub);
	    if (same == true)
	    {
	    	RemoteObject stub = evt.getStub();
	    	// removeElement drops only the first equal element, so a duplicate entry would stay in
	    	// the list.
	    	Object obj = (Object) SystemRootNode.getInstance().getRefByStub(stub);
			if (obj != null)
			{
			    theLogger.trace(SrLogCategories.LEGACY, " SubDirectAccessDevicesListModel:: removing - ", obj); //$NON-NLS-1$
				removeElement(obj);
			}
			this.fireContentsChanged(this,0,0);
	    }
	}
	
	/**
	 * Alias, status, info and exposure changes do not alter which elements are listed, so these
	 * handlers only fire a notice for index 0.
	 */
	public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent evt)
	{	
		Object parentStub = evt.getParentStub();
		boolean same = verifySameDisk(parentStub);
		
		if (same == true)
			this.fireContentsChanged(this,0,0);
	} 
	
	public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent evt)
	{	
		Object parentStub = evt.getParentStub();
		boolean same = verifySameDisk(parentStub);
		
		if (same == true)
			this.fireContentsChanged(this,0,0);
	} 
	
	public void  subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent evt)
	{
	    Object parentStub = evt.getParentStub();
	    boolean same = verifySameDisk(parentStub);
	    
	    if (same == true)
	        this.fireContentsChanged(this,0,0);
	}
	
	public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent evt)
	{
		Object parentStub = evt.getParentStub();
		boolean same = verifySameDisk(parentStub);
		
		if (same == true)
			this.fireContentsChanged(this, 0, 0);	
	}
	
	public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent evt)
	{
		Object parentStub = evt.getParentStub();
		boolean same = verifySameDisk(parentStub);
		
		if (same == true)
			this.fireContentsChanged(this, 0, 0);
	}
	
	
	/**
	 * Compare the parent stub with the one currently refreshed disk to examine if the task
	 * must be taken into account or not.
	 */
	private boolean verifySameDisk(Object parentStub)
	{
		// Compares the disk's stub with the event's parent stub using the stub's equals; under the
		// equals contract a null parent stub gives false.
		if ((m_disk.getStub()).equals(parentStub))
			return true;
		else
			return false;
	}
	

	/**
     * isFree - returns true if obj is free to be chosen.
     * 
     * @param obj
     *            the sub disk node.
     */
	public boolean isFree(Object obj)
	{
		// Free means neither exposed nor placed under a VolumeTreeNode; for example, an unexposed
		// sub-disk whose tree parent is a volume returns false. Any object that is not a
		// SubDirectAccessDeviceNode throws ClassCastException.
		SubDirectAccessDeviceNode sd = (SubDirectAccessDeviceNode)obj;
		
		if (sd.isExposed())
			return false;
			
		if (sd.getParent() instanceof VolumeTreeNode)
		    return false;
	
		return true;
	}	
}
