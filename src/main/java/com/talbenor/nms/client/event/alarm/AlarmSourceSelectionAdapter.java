package com.talbenor.nms.client.event.alarm;

/**
 * An adapter class for <code>AlarmSourceSelectionListener</code>.
 * Use this adapter if only selective implementation is needed. 
 */

public class AlarmSourceSelectionAdapter implements AlarmSourceSelectionListener
{

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#neighborSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void neighborSelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#directAccessDeviceSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void directAccessDeviceSelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#subDirectAccessDeviceSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void subDirectAccessDeviceSelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#clusterSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void clusterSelected(AlarmSourceSelectionEvent e)
	{	
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#vswitchSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void vswitchSelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#targetSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void targetSelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#luSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void luSelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#volumeSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void volumeSelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#identitySelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void identitySelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#externalServerSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void externalServerSelected(AlarmSourceSelectionEvent e)
	{		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#remoteTargetSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void remoteTargetSelected(AlarmSourceSelectionEvent e)
	{
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#siteSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void siteSelected(AlarmSourceSelectionEvent e)
	{
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#drPairSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void drPairSelected(AlarmSourceSelectionEvent e)
	{
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#extendedPairSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void extendedPairSelected(AlarmSourceSelectionEvent e)
	{
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener#consistencyGroupSelected(com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent)
	 */
	public void consistencyGroupSelected(AlarmSourceSelectionEvent e)
	{
	}
}
