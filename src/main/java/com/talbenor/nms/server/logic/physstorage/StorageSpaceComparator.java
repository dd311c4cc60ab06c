/*
 * Orders storage spaces by ascending start address.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.rmi.RemoteException;
import java.util.Comparator;

/**
 * Comparator for comparing StorageSpace objects.
 */
class StorageSpaceComparator implements Comparator<StorageSpace> {

    private static SrLogger theLogger = SrLogger.getLogger();

    public StorageSpaceComparator() {
    }

    public int compare(StorageSpace obj1, StorageSpace obj2) {
	try {
	    return obj1.getStartAddress().compareTo(obj2.getStartAddress());
	} catch (RemoteException re) {
	    // A failed remote call is logged and asserted, then the pair falls through to 0 and counts
	    // as equal in the sort.
	    theLogger.logAndAssert(SrLogCategories.EXCEPTION, re,
			    new Object[] { "got a remote exception in the server." });
	}
	return 0;
    }

    @Override
    public boolean equals(Object obj) {
	// The comparator holds no state, so any two instances are equal.
	return (obj instanceof StorageSpaceComparator);
    }
}
