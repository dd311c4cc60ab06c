package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.util.virtualization.Allocable;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * Represents either a free or occupied space on a DirectAccessDevice. <br>
 * BigIntegers are used for all values.
 */
public class StorageSpaceImpl extends RemoteObjectImpl implements StorageSpace,
		Allocable {

	private BigInteger startAddr;

	private BigInteger size;

	private boolean free;

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Creates a StorageSpace representing a free or occupied space.
	 * 
	 * @param startAddr
	 *            The free or occupied space's start address.
	 * @param size
	 *            The free or occupied space's size.
	 * @param free
	 *            true if the space is free, false if it's occupied.
	 * @throws RemoteException
	 */
	public StorageSpaceImpl(BigInteger startAddr, BigInteger size, boolean free)
			throws RemoteException {
		this.startAddr = startAddr;
		this.size = size;
		this.free = free;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality uses start address and size only; the free flag is ignored. Any
		// SubDirectAccessDevice is excluded, so comparing against one always returns false.
		if ((obj instanceof StorageSpace)
				&& !(obj instanceof SubDirectAccessDevice)) {
			try {
				return (((StorageSpace) obj).getStartAddress()
						.equals(this.startAddr) && ((StorageSpace) obj)
						.getSize().equals(this.size));
			}
			catch (RemoteException re) {
				// A remote failure is logged and the objects are treated as unequal.
				theLogger.error(SrLogCategories.LEGACY, re,
								new Object[0]);
			}
		}
		return false;
	}

	@Override
	public BigInteger getStartAddress() {
		return this.startAddr;
	}

	@Override
	public BigInteger getSize() {
		return this.size;
	}

	/**
	 * Gets whether the free or occupied space is free.
	 * 
	 * @return <code>true</code> if the space is free, <code>false</code> if it's
	 *         occupied.
	 */
	public boolean isSpaceFree() {
		return this.free;
	}

	public String toString() {
		// Formats as "(start, size)", for example "(0, 1024)".
		return "(" + getStartAddress() + ", " + getSize() + ")";
	}

	@Override
        public BigInteger getAllocationSpace() {
    	// An occupied space contributes nothing to allocation. For example, a free (100, 50) gives
    	// 50, and the same space occupied gives 0.
    	if (!isSpaceFree()) 
    	    return BigInteger.ZERO;
    	return getSize();
	}
}
