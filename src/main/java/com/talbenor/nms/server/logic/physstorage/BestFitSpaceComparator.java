package com.talbenor.nms.server.logic.physstorage;

import java.util.Comparator;

/**
 * An implementation of comparator which compares the given spaces according to their size
 */
class BestFitSpaceComparator implements Comparator<StorageSpaceImpl>
{
	public BestFitSpaceComparator()
	{
	}
	
	/**
	 * Orders spaces by ascending size, so sorting puts the smallest space first.
	 */
	public int compare(StorageSpaceImpl obj1, StorageSpaceImpl obj2)
	{
		return obj1.getSize().compareTo(obj2.getSize());
	}
	
	public boolean equals(Object obj)
	{
		return (obj instanceof BestFitSpaceComparator);
	}
}
