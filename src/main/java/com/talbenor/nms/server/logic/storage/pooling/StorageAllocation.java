package com.talbenor.nms.server.logic.storage.pooling;

import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.util.Util;
import com.talbenor.util.virtualization.Allocable;

import java.math.BigInteger;

/**
 * Space taken on one storage resource: a size beginning at a start address. The resource, size and
 * start address are all required. Neither size nor start is range-checked.
 */
public class StorageAllocation implements Allocable {

	private StorageResource myResource;
	private BigInteger mySize;
	private BigInteger myStartAddress;
	
	/**
	 * Creates a new allocation on a disk, with the given size.
	 * In addition to the resource, this Allocable object also contains the start address of the allocated space.
	 *  
	 * @param aResource - the established resource instance
	 * @param aSize - size of allocation
	 * @param aStartAddress - start address of the allocated space
	 */
	StorageAllocation(StorageResource aResource, BigInteger aSize,
			BigInteger aStartAddress) {
		super();
		Util.validateInputNotNull(aResource, "Disk");
		Util.validateInputNotNull(aSize, "Size");
		Util.validateInputNotNull(aStartAddress, "Start address");
		
		this.myResource = aResource;
		this.mySize = aSize;
		this.myStartAddress = aStartAddress;
	}

	/**
	 * Read through the resource on each call; the disk itself is not stored here.
	 */
	public DirectAccessDeviceImpl getDisk() {
		return myResource.getDisk();
	}
	/**
	 * @return The size of this allocation.
	 */
	@Override
	public BigInteger getAllocationSpace() {
		return mySize;
	}

	/**
	 * @return The start address of this allocation.
	 */
	public BigInteger getStartAddress() {
		return myStartAddress;
	}

	StorageResource getResource() {
		return myResource;
	}

}
