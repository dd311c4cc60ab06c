/*
 * An eagerly created singleton keeping one SrNotExposedVolumeTreeModel per cluster. It relays
 * volume, direct-access device and sub-device events to the model resolved for each event. Loading
 * the class runs the constructor, which subscribes it to the volume, device and sub-device
 * managers. ExposedVolumesManager fills the models through addVolumeNode and empties them through
 * clearModelOf. Two helper methods insert or remove a node only when that node belongs to the
 * model's own tree, and several event kinds are accepted but ignored.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;

import javax.swing.tree.DefaultMutableTreeNode;

public class NotExposedVolumeTreeModelCollection extends ModelCollection implements VolumeListener, DirectAccessDeviceListener, SubDirectAccessDeviceListener
{
    /**
     * This is built in the static initializer, so the first touch of the class creates it and
     * registers the listeners, and getInstance needs no locking. ExposedVolumesManager.init's bare
     * getInstance call relies on this.
     */
    private static NotExposedVolumeTreeModelCollection theInstance = new NotExposedVolumeTreeModelCollection();
    
    /**
     * The volume, direct-access and sub-device managers are asked for their instances here, so
     * those are created during this class's initialization.
     */
    private NotExposedVolumeTreeModelCollection()
    {
        VolumeManager.getInstance().addVolumeListener(this);
        DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(this);
        SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
    }
    
    public static NotExposedVolumeTreeModelCollection getInstance()
    {
        return theInstance;
    }
    
    /**
     * The cluster argument is ignored: each cluster gets a new, empty tree model.
     */
    protected Object creatNewModel( ClusterNode aClusterNode )
    {
        return new SrNotExposedVolumeTreeModel( );
    }
    
    /**
     * The model passed in must be one built by creatNewModel, or the cast throws.
     */
    protected void clearModel(Object model)
    {
        ((SrNotExposedVolumeTreeModel)model).clear();
    }
    
    /**
     * The model is resolved from the node's remote stub rather than from an event.
     * ExposedVolumesManager uses this during init for both non-exposed volumes and valid subdisks.
     */
    public void addVolumeNode(VolumeTreeNode node)
    {
        SrNotExposedVolumeTreeModel model = (SrNotExposedVolumeTreeModel)getModel(node.getStub());
        model.addVolumeNode(node, false);
    }
    
    /**
     * Sub-device and device handlers pass the event unchanged to the resolved model's method of
     * the same name.
     */
    public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).subDirectAccessDeviceExposed(event);
    }

    public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).subDirectAccessDeviceDeExposed(event);
    }

    public void directAccessDeviceExposed(DirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).directAccessDeviceExposed(event);
    }

    public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).subDirecetAccessDeviceInfoChanged(event);
    }

    public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).directAccessDeviceAliasChanged(event);
    }

    public void directAccessDeviceChanged(DirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).directAccessDeviceChanged(event);
    }

    public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).directAccessDeviceDeExposed(event);
    }

    public void directAccessDeviceRemoved(DirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).directAccessDeviceRemoved(event);
    }

    public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).directAccessDeviceInfoChanged(event);
    }

    public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).directAccessDeviceStatusChanged(event);
    }

    /**
     * Blink-state changes go to the model's status-changed handler, so the tree treats a blink
     * change exactly like a status change.
     */
    public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).directAccessDeviceStatusChanged(event);
    }

    public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).subDirecetAccessDeviceCreated(event);
    }

    public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).subDirecetAccessDeviceRemoved(event);
    }     

    public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).subDirecetAccessDeviceStatusChanged(event);
    }    

    public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).subDirecetAccessDeviceAliasChanged(event);
    }

    /**
     * Volume lifecycle events are forwarded to the model one-to-one.
     */
    public void volumeCreate(VolumeEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).volumeCreate(event);
    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.event.volume.VolumeListener#volumeRemove(com.talbenor.nms.client.event.volume.VolumeEvent)
     */
    public void volumeRemove(VolumeEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).volumeRemove(event);
    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.event.volume.VolumeListener#volumeAliasChanged(com.talbenor.nms.client.event.volume.VolumeEvent)
     */
    public void volumeAliasChanged(VolumeEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).volumeAliasChanged(event);
    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.event.volume.VolumeListener#volumeStatusChanged(com.talbenor.nms.client.event.volume.VolumeEvent)
     */
    public void volumeStatusChanged(VolumeEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).volumeStatusChanged(event);
    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.event.volume.VolumeListener#volumeDeExposed(com.talbenor.nms.client.event.volume.VolumeEvent)
     */
    public void volumeDeExposed(VolumeEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).volumeDeExposed(event);
    }


    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.event.volume.VolumeListener#volumeExposed(com.talbenor.nms.client.event.volume.VolumeEvent)
     */
    public void volumeExposed(VolumeEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).volumeExposed(event);
    }


    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.event.volume.VolumeListener#volumeParametersChanged(com.talbenor.nms.client.event.volume.VolumeEvent)
     */
    public void volumeParametersChanged(VolumeEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.event.volume.VolumeListener#volumeConfigChanged(com.talbenor.nms.client.event.volume.VolumeEvent)
     */
    public void volumeConfigChanged(VolumeEvent event)
    {
        ((SrNotExposedVolumeTreeModel)getModel( event )).volumeConfigChanged(event);
     }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.event.volume.VolumeListener#snapshotSourceChanged(com.talbenor.nms.client.event.volume.VolumeEvent)
     */
    public void snapshotSourceChanged(VolumeEvent e)
    {
    }
    
    
    /**
     * Device creation leaves the tree unchanged; only the other device events reach the model.
     */
    public void directAccessDeviceCreated(DirectAccessDeviceEvent event)
    {
    	
    }
    
    /**
     * Volume state and capacity changes are dropped, so this tree is not refreshed for them.
     */
    public void volumeStateChanged(VolumeEvent e)
    {
    	
    }

    
    public void volumeCapacityChanged(VolumeEvent e)
    {
    	
    }
    
    /**
     * The child is inserted only when two conditions hold. First, the parent sits in this model's
     * tree (its root is the model root) or is a root itself. Second, the child is not already
     * among the parent's children, which keeps repeated events from adding duplicates. For
     * example, a detached parent whose getRoot returns itself passes the first condition, and a
     * child it lacks is inserted.
     */
    public void addVolumeNodeToParent(VolumeEvent event , VolumeTreeNode parentNode,VolumeTreeNode childNode )
    {
        SrNotExposedVolumeTreeModel model = (SrNotExposedVolumeTreeModel)getModel( event ); 
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot(); 
        // The parent-is-own-root case lets a node that is not yet attached to this model still
        // receive children.
        if (( root == parentNode.getRoot()  || parentNode.getRoot() == parentNode)
                && !parentNode.getChildren().contains(childNode))
        {
            model.insertVolumeNodeToModel(childNode, parentNode);
        }
         
    }
    
    
    /**
     * The child is removed only if its root is this model's root. A detached child, or one in a
     * different tree, is left alone, so removeNodeFromParent is never called on a node this model
     * does not hold.
     */
    public void removeVolumeNodeFromParent(VolumeEvent event,VolumeTreeNode childNode )
    {
        SrNotExposedVolumeTreeModel model = (SrNotExposedVolumeTreeModel)getModel( event ); 
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot(); 
        if (root == childNode.getRoot() )
        {
            model.removeNodeFromParent(childNode);
        }
    }

	
	/**
	 * Snapshot active-state changes and all the journal-specific events below are accepted and
	 * ignored, so the not-exposed tree shows none of these values.
	 */
	public void snapshotVolActiveStateChanged(VolumeEvent event)
	{
		
	}
	
	public void journalVolActivateOnVSwitchChanged(VolumeEvent event)
	{
		
	}

	
	public void journalVolActivityStateChanged(VolumeEvent event)
	{
		
	}

	
	public void journalVolDateAndTimeChanged(VolumeEvent event)
	{
		
	}

	
	public void journalVolPercentageThresholdChanged(VolumeEvent event)
	{
		
	}

	
	public void journalVolPercentageUtilizationChanged(VolumeEvent event)
	{
		
	}

}
