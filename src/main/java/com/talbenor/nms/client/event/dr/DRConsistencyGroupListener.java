package com.talbenor.nms.client.event.dr;

import java.util.EventListener;

/**
 * Every callback receives the consistency group node as the event source. Alias changes have their
 * own dedicated method.
 */
public interface DRConsistencyGroupListener extends EventListener
{
	/**
	 * A consistency group has been created.
	 */
	public void consistencyGroupCreated(DRConsistencyGroupEvent cgEvent);
	/**
	 * A consistency group has been removed.
	 */
	public void consistencyGroupRemoved(DRConsistencyGroupEvent cgEvent);
	/**
	 * At least one property of a specific consistency group
	 * has changed.
	 */
	public void consistencyGroupChanged(DRConsistencyGroupEvent cgEvent);
    /**
     * The alias of a specific consistency group has changed.
     */
    public void consistencyGroupAliasChanged(DRConsistencyGroupEvent cgEvent);  
}
