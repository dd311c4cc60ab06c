package com.talbenor.nms.server.logic.physstorage;

import java.util.Comparator;

/**
 * An implementation of comparator which compares the given spaces according to their start address
 */
class FirstFitSpaceComparator implements Comparator<StorageSpaceImpl>
{
	public FirstFitSpaceComparator()
	{
	}
	
	/**
	 * Orders spaces by ascending start address, so sorting puts the lowest-addressed space first.
	 */
	public int compare(StorageSpaceImpl obj1, StorageSpaceImpl obj2)
	{
		return obj1.getStartAddress().compareTo(obj2.getStartAddress());
	}
	
	public boolean equals(Object obj)
	{
		return (obj instanceof FirstFitSpaceComparator);
	}

}
