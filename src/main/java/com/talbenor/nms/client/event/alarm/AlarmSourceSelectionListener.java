package com.talbenor.nms.client.event.alarm;

import java.util.EventListener;

/**
 * Interface defining a listener on selected component by <code>AlarmDetailsDialog</code>.
 */

public interface AlarmSourceSelectionListener extends EventListener
{
	/**
	 *  A neighbor node has been selected.
	 */
	public void neighborSelected(AlarmSourceSelectionEvent e);
	
	/**
	 *  A directAccessDevice node has been selected.
	 */
	public void directAccessDeviceSelected(AlarmSourceSelectionEvent e);
	
	/**
	 *  A subDirectAccessDevice node has been selected.
	 */
	public void subDirectAccessDeviceSelected(AlarmSourceSelectionEvent e);
	
	/**
	 *  A cluster node has been selected.
	 */
	public void clusterSelected(AlarmSourceSelectionEvent e);
	
	/**
	 *  A vswitch has been selected.
	 */
	public void vswitchSelected(AlarmSourceSelectionEvent e);
	
	/**
	 *  A target has been selected.
	 */
	public void targetSelected(AlarmSourceSelectionEvent e);
	
	/**
	 *  A lu node has been selected.
	 */
	public void luSelected(AlarmSourceSelectionEvent e);
	
	
	/**
	 * A volume node has been selected.
	 */
	public void volumeSelected(AlarmSourceSelectionEvent e);

	/**
	 *  An identity node has been selected.
	 */
	public void identitySelected(AlarmSourceSelectionEvent e);
	
	/**
	 *  An external recovery server node has been selected.
	 */
	public void externalServerSelected(AlarmSourceSelectionEvent e);
				
	/**
	 *  A remote target node has been selected.
	 */
	public void remoteTargetSelected(AlarmSourceSelectionEvent e);
				
	/**
	 *  A DR site node has been selected.
	 */
	public void siteSelected(AlarmSourceSelectionEvent e);
		
	/**
	 *  A DR pair node has been selected.
	 */
	public void drPairSelected(AlarmSourceSelectionEvent e);
				
	/**
	 *  A DR Extended pair node has been selected.
	 */
	public void extendedPairSelected(AlarmSourceSelectionEvent e);
						
	/**
	 *  A DR consistency group node has been selected.
	 */
	public void consistencyGroupSelected(AlarmSourceSelectionEvent e);
}
