package com.talbenor.nms.server.mgr.storage;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

/**
 * This class implements the configuration or GET/SET operations on 
 * Physical Storage Commands Table.
 */
public class PhysicalStorageCommandConfigurator extends ElementConfigurator {

	public PhysicalStorageCommandConfigurator() {
		
		// Shares GENERAL_PHYSICAL_STORAGE with physical storage, with no row-status or last-update
		// MIB item.
		super(ClassID.GENERAL_PHYSICAL_STORAGE, "srPhysStorComTable", 
		null, null);
	}
	
	/**
		 * This configurator does not supply an index-next.
		 * 
		 * {@link ElementConfigurator#recalculateNextIndex(ConfigElementData)} 
		 */
		protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
		{
			// Any path needing a next index fails with IllegalStateException.
			throw new IllegalStateException(getClass() +
			   		"doesn't supply an index-next");
		}
}
