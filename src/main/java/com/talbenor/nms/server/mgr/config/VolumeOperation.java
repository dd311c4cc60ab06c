package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrVolumeOperationFailedEvent;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeOperationConfigurator;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;

/**************************************************************************************************
* Operation which is used to configure a volume operation to configuration objects.<br>
**************************************************************************************************/
public class VolumeOperation extends SrConfigOperation
{
	/**
    * Contains the volume operation type.
    */
	private VolumeOperationType myVolumeOperationType;
	
	/**
	* Constructor
	*
	* @param aCEDList The elements' data list of the element to configure
	* @param aType The volume operation type
	*
	**************************************************************************************************/
	public VolumeOperation( ConfigElementDataList aCEDList , VolumeOperationType aType )
	{
		super( aCEDList );
		
		// The same operation type is applied to every element of the list.
		myVolumeOperationType = aType;
	}
	
	/**
	* Constructor
	*
	* @param aCED The data of the element to configure
	* @param aType The volume operation type
	*
	**************************************************************************************************/
	public VolumeOperation( ConfigElementData aCED , VolumeOperationType aType )
	{
		super( aCED );
		
		myVolumeOperationType = aType;		
	}


	@Override
	protected void internalExecute( ConfigElementData aCed , ElementConfigurator aConfigurator ) 
		throws SrCommException
	{
		VolumeOperationConfigurator operConfig = new VolumeOperationConfigurator();
		
		// A new VolumeOperationConfigurator is made for each element, and aConfigurator is not
		// used. If operate throws SrCommException, postOperate is skipped.
		operConfig.operate( aCed , myVolumeOperationType );
		operConfig.postOperate( aCed , myVolumeOperationType );
	}

	@Override
	protected void operationFailed( ConfigElementData aCed )
	{
		// The failure event carries this operation as its source, together with the element that
		// failed.
		SrVolumeOperationFailedEvent event = new SrVolumeOperationFailedEvent( this , aCed );
		
		SrEventHandler.getEventMgr().sendElementOperationEvent( event );
	}	
	
	/**
	 * This is overridden empty, so this operation reads nothing back after executing.
	 */
	@Override
	protected void readAfterExecute( ConfigElementData aCed , ElementConfigurator aConfigurator ) 
		throws SrCommException
	{
		// Empty implementation
	}
	
	/**
	 * This is overridden empty, so this operation sends no event through sendEvent.
	 */
	@Override
	protected void sendEvent( ConfigElementData aCed , ElementConfigurator aConfigurator ) 
		throws SrCommException
	{
		// Empty implementation
	}		
}
