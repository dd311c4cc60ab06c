/*
 * Builds grouping keys for disks from their block size and, optionally, their entity name. Each
 * nested SortKeyProvider turns a DirectAccessDeviceImpl into a fresh key, and keys with equal
 * fields compare equal, so disks sharing those values fall into one group. Fields not set by a
 * provider keep their defaults: the name ALL_ENTITY_NAME, a null drive type and a block size of 0.
 */
package com.talbenor.nms.server.logic.storage.pooling;

import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SortKeyProvider;

/** Holds all sort and group params of a physical storage disk  */
public class DiskGroupSortAttr {
	private static final String ALL_ENTITY_NAME = "ALL_ENTITY_NAME"; 
	/**
	 * Shared key holding only the defaults, so it equals any other key whose name, drive type and
	 * block size are also ALL_ENTITY_NAME, null and 0.
	 */
	public static DiskGroupSortAttr ALL_DISKS_PARAMS = new DiskGroupSortAttr(); 
			
	private String myEntityName = ALL_ENTITY_NAME ;
	private PhysicalStorageDriveTypeConstant myDriveType;
	private int myBlockSize;
	
	
	private DiskGroupSortAttr() {
		
	}

	private void setEntityName(String myEntityName) {
		this.myEntityName = myEntityName;
	}


	private void setBlockSize(int aBlockSize) {
		this.myBlockSize = aBlockSize;
	}


	@Override
	public boolean equals(Object aObject) {
		if (!(aObject instanceof DiskGroupSortAttr)) {
			return false;
		}
		else {
			DiskGroupSortAttr other = (DiskGroupSortAttr) aObject;
			return Util.equalsWithNull(myEntityName, other.myEntityName) && 
				   Util.equalsWithNull(myDriveType, other.myDriveType) &&
				   myBlockSize == other.myBlockSize;
		}
	}
	
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append( "DisksGroupSorter[");
		sb.append(myEntityName).append(',');
		sb.append(myDriveType).append(',');
		sb.append(myBlockSize);
		sb.append(']');
		return sb.toString();
	}
	
	@Override
	public int hashCode() {
		// Hashes the text of the same three fields that equals compares, so equal keys get equal
		// hashes; for example, block size 512 and name d1 give DisksGroupSorter[d1,null,512].
		return toString().hashCode();	
	}
	
	
	public static class BlockSizeEntityNameSorterAttr implements
			SortKeyProvider<DiskGroupSortAttr, DirectAccessDeviceImpl> {

		@Override
		public DiskGroupSortAttr getSortBy(DirectAccessDeviceImpl aValue) {
			DiskGroupSortAttr params = new DiskGroupSortAttr();
			params.setBlockSize(aValue.getBlockSize());
			params.setEntityName(aValue.getEntityName());
			return params;
		}
	}
	
	public static class GeneralDiskSorterAttr implements
	SortKeyProvider<DiskGroupSortAttr, DirectAccessDeviceImpl> {

		@Override
		public DiskGroupSortAttr getSortBy(DirectAccessDeviceImpl value) {
			DiskGroupSortAttr params = new DiskGroupSortAttr();
			// The entity name stays ALL_ENTITY_NAME, so disks differ only by block size and are
			// grouped by that alone.
			params.setBlockSize(value.getBlockSize());
			return params;
		}
	}
	
}
