package com.talbenor.util.virtualization;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A simple implementation of {@link Allocable} containing a group of {@link Allocable} items. The sum of sizes of all items returned by {@link #getAllocationSpace()}.
 * 
 */
public class AllocableGroup implements Allocable {

	/**
	 * Holds only non-null members, in insertion order; a nested group is kept as a single member.
	 */
	private ArrayList<Allocable> myResources = new ArrayList<Allocable>();

	public AllocableGroup() {

	}

	/**
	 * Initialized with pre-existing {@link Allocable}s
	 * @param aDisks the {@link Allocable}s to initialize this instance with.
	 */
	public AllocableGroup(final Collection<? extends Allocable> aDisks) {
		this();
		// A null collection is rejected, but null items inside it are dropped silently by add.
		if (aDisks == null) {
			throw new IllegalArgumentException("Disks collection must be supplied");
		}
		addAll(aDisks);
	}

	/**
	 * Add single resource to group, if not null.
	 * @param aAlloc
	 */
	public void add(final Allocable aAlloc) {
		if (aAlloc != null) {
			myResources.add(aAlloc);
		}
	}

	/**
	 * Adds a collection of resources, using {@link #add(Allocable)}
	 * @param aAllocs the collection of resources to add.
	 */
	public void addAll(final Collection<? extends Allocable> aAllocs) {
		for (Allocable curAlloc : aAllocs) {
			add(curAlloc);
		}
	}

	/**
	 * Get current resources in this group.
	 * @return resources in this group.
	 */
	public List<Allocable> getResources() {
		// Returns a copy, so callers editing the list never change the group.
		return new ArrayList<Allocable>(myResources);
	}

	/**
	 * Gets the size, defined by {@link AllocationUtil#getMaxSize(List)}.
	 * @return the size, defined by {@link AllocationUtil#getMaxSize(List)}.
	 */
	@Override
	public BigInteger getAllocationSpace() {
		// Sums every member with no count limit; a nested group adds its own total, and an empty
		// group gives zero.
		return AllocationUtil.getMaxSize(myResources);
	}

	/**
	 * Get all descendants of this {@link AllocableGroup} that are not {@link AllocableGroup} themselves.
	 * @return list of descendants of this {@link AllocableGroup} that are not {@link AllocableGroup} themselves.
	 */
	public <T extends Allocable> List<T> getAllDisks() {
		ArrayList<T> result = new ArrayList<T>();
		getAllDisksRecursive(this, result);
		return result;
	}

	private <T extends Allocable> void getAllDisksRecursive(final AllocableGroup aGroup, final List<T> aResult) {
		// Walks depth-first in member order, so leaves come out in the order they were added.
		for (Allocable alloc : aGroup.getResources()) {
			if (alloc instanceof AllocableGroup) {
				getAllDisksRecursive((AllocableGroup) alloc, aResult);
			} else {
				// assuming all resources in aResource are of same type, that the generic argument is.
				aResult.add((T) alloc);
			}
		}
	}

	/**
	 * A string in the format "AllocableGroup[&lt;list of internal resources>]".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AllocableGroup[");
		sb.append(myResources.toString());
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Converts a list of sub-lists of {@link Allocable} to a list of {@link AllocableGroup}s.
	 * @param aData initial data.
	 * @return - List of {@link AllocableGroup}s.
	 */
	public static <T extends Allocable> List<AllocableGroup> convertToGroupList(final Collection<List<T>> aData) {
		ArrayList<AllocableGroup> list = new ArrayList<AllocableGroup>();
		for (List<T> allocList : aData) {
			// A null sub-list throws IllegalArgumentException from the constructor.
			list.add(new AllocableGroup(allocList));
		}
		return list;
	}
}
