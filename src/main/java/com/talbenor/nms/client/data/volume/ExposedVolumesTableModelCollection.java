/*
 * A lazily created singleton holding one SrExposedVolumesTableModel per cluster, with each model
 * built by creatNewModel. It forwards LU and target events to the model resolved for each event.
 * Creating it subscribes it to LUManager and TargetManager, so no events reach the tables before
 * the first getInstance call. hasModelCollection lets callers test for that without triggering
 * creation.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;

public class ExposedVolumesTableModelCollection extends VolumesTableModelCollection implements LUListener,TargetListener 
{
	
	private static ExposedVolumesTableModelCollection instance;

	
	private ExposedVolumesTableModelCollection() 
	{		
		// Since the instance is built only once, each manager holds exactly one registration of
		// this collection.
		LUManager.getInstance().addLUListener(this);
		TargetManager.getInstance().addTargetListener(this);
	}
	

	// Singleton
	public static synchronized ExposedVolumesTableModelCollection getInstance()
	{
		if (instance == null)
			instance = new ExposedVolumesTableModelCollection();

		return instance;
	}


	/**
	 * The cluster argument is ignored: every cluster gets a new, empty table model of the same
	 * type.
	 */
	protected Object creatNewModel(ClusterNode aClusterNode)
	{
		return new SrExposedVolumesTableModel( );
	}
 
	
	/*
	 * LU Listener implementation
	 */
	public void luStatusChanged(LUEvent event)
	{
		((SrExposedVolumesTableModel)getModel( event )).luStatusChanged(event);
	}
	/**
	 * Like the other LU handlers, this casts the resolved model to the exposed table type and
	 * passes the event on unchanged.
	 */
	public void luCreated(LUEvent event)
	{
		((SrExposedVolumesTableModel)getModel( event )).luCreated(event);
	}
	public void luChanged(LUEvent event)
	{
		((SrExposedVolumesTableModel)getModel( event )).luChanged(event);
	}
	public void luRemoved(LUEvent event)
	{
		((SrExposedVolumesTableModel)getModel( event )).luRemoved(event);
	}
	
	
	/*
	 * Target Listener implementaion
	 */
	 
	  
	
    public void targetStatusCanged(TargetEvent event)
    {
        
        ((SrExposedVolumesTableModel)getModel( event )).targetStatusCanged(event);
    }

    
    /**
     * Target handlers follow the same pattern, calling the model's method of the same name with
     * the unchanged event.
     */
    public void targetVSwitchNameChanged(TargetEvent event)
    {
        
        ((SrExposedVolumesTableModel)getModel( event )).targetVSwitchNameChanged(event);
    }

    
    public void targetNameChanged(TargetEvent event)
    {
        
        ((SrExposedVolumesTableModel)getModel( event )).targetNameChanged(event);
    }

    
    public void targetAliasChanged(TargetEvent event)
    {
        
        ((SrExposedVolumesTableModel)getModel( event )).targetAliasChanged(event);
    }

    
    /**
     * User-name changes update no model, so the exposed volumes tables do not react to them.
     */
    public void targetUserNameChanged(TargetEvent e)
    {
    }

    
    public void targetRemove(TargetEvent event)
    {
        
        ((SrExposedVolumesTableModel)getModel( event )).targetRemove(event);
    }

    
    public void newTargetCreate(TargetEvent event)
    {
        
        ((SrExposedVolumesTableModel)getModel( event )).newTargetCreate(event);
    }

	
  	
    /**
     * This reports whether the singleton exists without creating it, so checking it never
     * subscribes listeners as a side effect.
     */
    public static boolean hasModelCollection()
    {
        return instance != null;
    }

}
