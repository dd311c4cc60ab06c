package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * This interface defines methods for listening to events that are invoked either when a row
 * in the iSCSI interfaces table is created or changed.
 */
public interface InterfaceListener extends EventListener
{
	/**
	 * Invoked when a row is added to the iSCSI interfaces table.
	 */
	public void interfaceTableRowCreated(InterfaceEvent e);

	/**
	 * Invoked when a row is changed in the iSCSI interfaces table.
	 */
	public void interfaceTableRowChanged(InterfaceEvent e);

	/**
	 * Invoked when a parameter is changed in an interface row of the iSCSI interfaces table.
	 */
	public void interfaceTableRowParameterChanged(InterfaceEvent e);

	/**
	 * Invoked when the oper-status value is changed in an interface row of the
	 * iSCSI interfaces table.
	 */
	public void interfaceTableRowOperStatusChanged(InterfaceEvent e);
}
