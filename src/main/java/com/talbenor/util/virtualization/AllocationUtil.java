package com.talbenor.util.virtualization;

import com.talbenor.util.filter.SortKeyProvider;
import com.talbenor.util.filter.SrSortingMap;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p> {@link AllocationUtil} main class. static util methods for resource allocation utilities. </p>
 * <p>
 * All allocations/sizes are defined {@link BigInteger} by convenience, although are positive/non-negative values.
 * </p>
 * 
 */
public class AllocationUtil {
	/**
	 * Passed as the resource limit to mean no cap; any other value is a count of resources.
	 */
	private static final int NO_LIMITATION = -1;

	private AllocationUtil() {
		
	}
	
	
	/**
	 * Allocate as much space as possible from the biggest resources in given resources.
	 * @param aAlocationSize the size to allocate.
	 * @param aResources the resources to allocate from. not required to be sorted.
	 * @return - The allocation map, or null if not enough space.
	 */
	public static <T extends Allocable> Map<T, BigInteger> getBiggestFirstAllocation(final BigInteger aAlocationSize, final List<T> aResources) {
		return getBiggestFirstAllocation(aAlocationSize, aResources, NO_LIMITATION);
	}

	/**
	 * Allocate as much space as possible from the biggest resources in given resources, max resources to use for the
	 * allocation defined in aMaxResourcesToUse.
	 * @param aAlocationSize initial data.
	 * @param aResources initial data.
	 * @param aMaxResourcesToUseInAllocation initial data.
	 * @return - Allocation map, or null if not enough space.
	 */
	public static <T extends Allocable> Map<T, BigInteger> getBiggestFirstAllocation(final BigInteger aAlocationSize,
			final List<T> aResources, final int aMaxResourcesToUseInAllocation) {
		HashMap<T, BigInteger> result = new HashMap<T, BigInteger>();

		Comparator<T> comparator = new Comparator<T>() {
			@Override
			public int compare(final T o1, final T o2) {
				return o1.getAllocationSpace().compareTo(o2.getAllocationSpace());
			}
		};
		ArrayList<T> resources = new ArrayList<T>(aResources);
		// Sorting ascending and then reversing puts the largest first; the comparator reads
		// getAllocationSpace on every compare.
		Collections.sort(resources, comparator);
		Collections.reverse(resources);
		BigInteger sizeLeftToAlloc = aAlocationSize;
		int remainingResourcesCount = aMaxResourcesToUseInAllocation;
		for (T biggestResourceLeft : resources) {
			// The list is descending and sizes are non-negative, so the first zero-sized resource
			// means all later ones are zero too. The loop stops there, or once the size is met.
			// Example: 10 from sizes 6, 3, 8 takes 8 from the 8 and 2 from the 6.
			if (sizeLeftToAlloc.longValue() > 0 && !BigInteger.ZERO.equals(biggestResourceLeft.getAllocationSpace())) {
				BigInteger sizeToAlloc = sizeLeftToAlloc.min(biggestResourceLeft.getAllocationSpace());
				result.put(biggestResourceLeft, sizeToAlloc);
				if (aMaxResourcesToUseInAllocation != NO_LIMITATION) {
					remainingResourcesCount--;
				}
				sizeLeftToAlloc = sizeLeftToAlloc.subtract(sizeToAlloc);
			} else {
				break;
			}
		}
		// Any remainder means the resources together were too small, and the partial map is
		// dropped.
		if (sizeLeftToAlloc.longValue() > 0) {
			return null;
		}
		return result;
	}
	
	/**
	 * Allocate given resources as is, until the required size is allocated.
	 * 
	 * @param aAlocationSize the size to allocate;
	 * @param aResources the resources, keeping the order to allocate from;
	 * @return - {@link Map} of resources and their allocation sizes; or null in case all of the given resources are not enough for allocating the given allocation size.
	 */
	public static <T extends Allocable> Map<T, BigInteger> getSimpleAllocation(BigInteger aAlocationSize, List<T> aResources) {
		return getSimpleAllocation(aAlocationSize, aResources, NO_LIMITATION);
	}
	
	/**
	 * Allocate given resources as is, until the required size is allocated.
	 * 
	 * @param aAlocationSize the size to allocate;
	 * @param aResources the resources, keeping the order to allocate from;
	 * @param aMaxResourcesToUseInAllocation the maximum number of resources to use in allocation;
	 * @return - {@link Map} of resources and their allocation sizes; or null in case all of the given resources are not enough for allocating the given allocation size.
	 */
	public static <T extends Allocable> Map<T, BigInteger> getSimpleAllocation(BigInteger aAlocationSize, List<T> aResources, int aMaxResourcesToUseInAllocation) {
		HashMap<T, BigInteger> result = new HashMap<T, BigInteger>();
		BigInteger sizeLeftToAlloc = aAlocationSize;
		int remainingResourcesCount = aMaxResourcesToUseInAllocation;
		// Order is kept as given; only the last resource used can get less than its size. Example:
		// 10 from [4, 4, 4] gives 4, 4 and 2.
		for (T allocable : aResources) {
			BigInteger resourceSize = allocable.getAllocationSpace();
			BigInteger sizeToAlloc = sizeLeftToAlloc.min(resourceSize);
			result.put(allocable, sizeToAlloc);
			if (aMaxResourcesToUseInAllocation != NO_LIMITATION) {
				remainingResourcesCount--;
			}
			sizeLeftToAlloc = sizeLeftToAlloc.subtract(sizeToAlloc);
			// Stops as soon as the request is covered, so the map holds exactly the used prefix of
			// the list. A zero request still records the first resource with zero.
			if (sizeLeftToAlloc.equals(BigInteger.ZERO)) {
				break;
			}
		}

		if (sizeLeftToAlloc.longValue() > 0) {
			return null;
		}
		return result;
	}

	/**
	 * Same as {@link #getBestFitAllocation(BigInteger, List, int)}, without limiting the number of resources to use.
	 * 
	 * @param aAlocationSize the allocation size to allocate;
	 * @param aResources allocation resources to allocate from.
	 * @return - see {@link #getBestFitAllocation(BigInteger, List, int)}.
	 */
	public static Map<Allocable, BigInteger> getBestFitAllocation(final BigInteger aAlocationSize,
			final List<? extends Allocable> aResources) {
		return getBestFitAllocation(aAlocationSize, aResources, NO_LIMITATION);
	}
	
	/**
	 * Resolves best possible allocation combination of the given resources, according to the required allocation
	 * size and maximum resources to be used in allocation:
	 * <ol>
	 * <li>Find the minimal number of resources, which total max size is more than or equal to the given allocation size (phase 1);</li>
	 * <li>From the combinations of given resources with equal number founded in the previous step, find the one with the smallest residue
	 * (aResource's allocation size - aAllocationSize). aMaxResourcesToUseInAllocation will define the maximal number of resources that can be used in alloc (phase 2).</li>
	 * </ol>
	 * 
	 * @param aAllocationSize the allocation size to allocate;
	 * @param aResources allocation resources to allocate from;
	 * @param aMaxResourcesToUseInAllocation maximal number of resources to use in alloc.
	 * 
	 * @return - best possible resource and its allocation size {@link Map} according to the described algorithm;
	 * null if all the resources' max size is less than aAllocationSize.
	 * @see #getBestFitMultiAllocations(int, BigInteger, List, int)
	 */
	public static Map<Allocable, BigInteger> getBestFitAllocation(final BigInteger aAllocationSize,
			final List<? extends Allocable> aResources, final int aMaxResourcesToUseInAllocation) {

		AllocationParams bestAllocParams = null;
		// Without a cap, every combination size up to the whole list is tried.
		int maxResources = (aMaxResourcesToUseInAllocation == NO_LIMITATION) ? aResources.size() : aMaxResourcesToUseInAllocation;

		// Calculates combinations at first, and when done, moves to next number of resources combinations count.
		// Concatenation of calculated combinations with all the possible permutations, which are
		// created by PermutationGenerator.
		// This way we're looking for optimal resources allocation in resources combinations count boundaries.
	
		// Phase 1:
		for (int numOfResources = 1; numOfResources <= maxResources; numOfResources++) {
			// Work grows as C(n, k) combinations times k! orderings, so long resource lists are
			// expensive.
			CombinationGenerator combinations = new CombinationGenerator(aResources.size(), numOfResources);
			while (combinations.hasMore()) {
				int[] combinationIndices = combinations.getNext();
				ArrayList<Allocable> resourcesComb = new ArrayList<Allocable>();
				for (int combInx = 0; combInx < combinationIndices.length; combInx++) {
					resourcesComb.add(aResources.get(combinationIndices[combInx]));
				}
				// Skips combinations whose largest members cannot cover the size under the cap;
				// this also keeps getSimpleAllocation below from returning null.
				if (AllocationUtil.getMaxSize(resourcesComb, aMaxResourcesToUseInAllocation).compareTo(aAllocationSize) < 0) {
					continue;
				}
				// Each ordering fills resources front to back, so the order decides which resource
				// is only partly used.
				PermutationGenerator permutations = new PermutationGenerator(numOfResources);
				while (permutations.hasMore()) {
					int[] permutationIndices = permutations.getNext();
					ArrayList<Allocable> resourcesPerm = new ArrayList<Allocable>();
					for (int permInx = 0; permInx < permutationIndices.length; permInx++) {
						resourcesPerm.add(resourcesComb.get(permutationIndices[permInx]));
					}
					Map<Allocable, BigInteger> alloc = getSimpleAllocation(aAllocationSize, resourcesPerm,
							aMaxResourcesToUseInAllocation);
					// Because getSimpleAllocation fills a prefix, the last used resource sits at
					// index size - 1 of the ordering.
					Allocable lastUsedResource = resourcesPerm.get(alloc.size() - 1);
					BigInteger lastResourceAlloc = alloc.get(lastUsedResource);
					BigInteger lastResourceSize = lastUsedResource.getAllocationSpace();
					// Residue is the free space left in that last, partly used resource. Example:
					// 5 from [6, 3, 2]: {6} leaves 1, while {3, 2} leaves 0 and wins.
					BigInteger currResidue = lastResourceSize.subtract(lastResourceAlloc);
	
					// Phase 2:
					AllocationParams currAllocParams = new AllocationParams(alloc, currResidue);
					// Only a strictly better allocation replaces the current one, so on ties the
					// first one found is kept.
					if ((bestAllocParams == null) || (compareAllocation(currAllocParams, bestAllocParams) > 0)) {
						bestAllocParams = currAllocParams;
					}
					// Zero residue on a single resource cannot be beaten on either measure, so the
					// search ends early. Otherwise larger combinations are still tried, because
					// they may leave less residue.
					if (BigInteger.ZERO.equals(bestAllocParams.getResidue())
							&& (bestAllocParams.getResourcesCount() == 1)) {
						return bestAllocParams.getAllocation();
					}
				}
	
			}
		}

		// Null when no combination reaches the size, which includes an empty resource list.
		if (bestAllocParams == null) {
			return null;
		}
		return bestAllocParams.getAllocation();
	}
	
	/**
	 * Compares two allocations according to the given metrics.<br>
	 * 
	 * @param aAlloc1 - first allocation;
	 * @param aAlloc2 - second allocation;
	 * @return 
	 * <b>positive number</b> - if the first allocation is better than the second;<br> 
	 * <b>0</b> - if the allocations are equal; and <br>
	 * <b>negative number</b> - if the second allocation is better than the first.
	 */
	private static int compareAllocation(AllocationParams aAlloc1, AllocationParams aAlloc2) {
		BigInteger alloc1Residue = aAlloc1.getResidue();
		BigInteger alloc2Residue = aAlloc2.getResidue();
		// Smaller residue wins first; the arguments are swapped so that a smaller residue in
		// aAlloc1 gives a positive result.
		int residueComparison = alloc2Residue.compareTo(alloc1Residue);
		
		// Fewer resources break residue ties.
		int resourceCountComparison = aAlloc2.getResourcesCount() - aAlloc1.getResourcesCount();
		if (residueComparison != 0) {
			return residueComparison;
		}
		if (resourceCountComparison != 0) {
			return resourceCountComparison;
		}
		return 0;
	}
		
	/**
	 * Resolves best possible list of multiple allocations combination of the given resources, according to the required allocation
	 * size and maximum resources to be used in allocation.
	 * 
	 * <ol>
	 * <li>run A = {@link #getBestFitAllocation(BigInteger, List, int)} using aSizeForAlocation and aResources</li>
	 * <li>if not enough, add results to list and remove A results from aResources and insert to A = {@link #getBestFitAllocation(BigInteger, List, int)} </li>. 
	 * </ol>
	 * @param aNumOfAllocations how many allocaitons to create.
	 * @param aSizeForAlocation size for each alloc.
	 * @param aResources initial data.
	 * @return optimal allocation sizes and combinations, or null if no solution exists.
	 * @see #getBestFitAllocation(BigInteger, List, int)
	 */
	public static List<Map<Allocable, BigInteger>> getBestFitMultiAllocations(final int aNumOfAllocations,
			final BigInteger aSizeForAlocation, final List<? extends Allocable> aResources) {
		return getBestFitMultiAllocations(aNumOfAllocations, aSizeForAlocation, aResources, NO_LIMITATION);
	}

	/**
	 * Same as {@link #getBestFitMultiAllocations(int, BigInteger, List)}, but where aMaxResourcesToUseForAllocation is
	 * a max number of resources to use for allocating each allocation.
	 * @param aNumOfAllocations see {@link #getBestFitMultiAllocations(int, BigInteger, List)}.
	 * @param aSizeForAlocation see {@link #getBestFitMultiAllocations(int, BigInteger, List)}.
	 * @param aResources see {@link #getBestFitMultiAllocations(int, BigInteger, List)}.
	 * @param aMaxResourcesToUseForAllocation maximum number of resources to allocate from.
	 * @return see {@link #getBestFitMultiAllocations(int, BigInteger, List)}.
	 */
	public static List<Map<Allocable, BigInteger>> getBestFitMultiAllocations(final int aNumOfAllocations,
			final BigInteger aSizeForAlocation, final List<? extends Allocable> aResources,
			final int aMaxResourcesToUseForAllocation) {
		// Works on a copy, so the caller's list is left unchanged.
		ArrayList<Allocable> remainingResources = new ArrayList<Allocable>(aResources);
		ArrayList<Map<Allocable, BigInteger>> result = new ArrayList<Map<Allocable, BigInteger>>();
		for (int i = 0; i < aNumOfAllocations; i++) {
			Map<Allocable, BigInteger> alloc = getBestFitAllocation(aSizeForAlocation, remainingResources,
					aMaxResourcesToUseForAllocation);
			if (alloc == null) {
				// One failed round discards all earlier allocations.
				return null;
			}
			// Removing the used resources keeps every allocation on a disjoint set; removal relies
			// on equals.
			remainingResources.removeAll(alloc.keySet());
			result.add(alloc);
		}

		return result;
	}

	/**
	 * Gets the maximal size that can be allocated from this resource, in any number of resources up to the number of
	 * resources.
	 * 
	 * @param aResources the resources to get max allocation size from.
	 * @return Max allocation size, or Zero if the resources are empty
	 * 
	 */
	public static BigInteger getMaxSize(final List<? extends Allocable> aResources) {
		return getMaxSize(aResources, NO_LIMITATION);
	}

	/**
	 * Gets the maximal size that can be allocated from this resource, in aMaxResourcesToUseForAllocation number of resources at most.
	 * 
	 * @param aResources resources to get max allocation size from.
	 * @param aMaxResourcesToUseForAllocation how many resources from the sorted list to add.
	 * @return max allocation size, or Zero if the resources are empty
	 */
	public static BigInteger getMaxSize(final List<? extends Allocable> aResources, final int aMaxResourcesToUseForAllocation) {
		if(aResources == null || aResources.size() == 0) {
			return BigInteger.ZERO;
		}

		BigInteger result = BigInteger.ZERO;
		List<AllocableResource> comparableResources = buildComparableList(aResources);
		// Sorting ascending and walking from the end takes the largest first, so a cap sums only
		// the largest. Example: sizes 4, 1, 7 with a cap of 2 give 7 + 4 = 11.
		Collections.sort(comparableResources);
		int remainingResourcesCount = aMaxResourcesToUseForAllocation;
		for (int i = comparableResources.size(); i-- > 0;) {
			Allocable allocable = comparableResources.get(i);
			result = result.add(allocable.getAllocationSpace());
			// With no cap, the counter stays at NO_LIMITATION and never reaches zero, so every
			// resource is summed.
			if (aMaxResourcesToUseForAllocation != NO_LIMITATION) {
				remainingResourcesCount--;
			}
			if (remainingResourcesCount == 0) {
				break;
			}
		}

		return result;
	}

	/**
	 * 1. Determine every possible splitting of the resources into 2 groups<br>
	 * 2. For each splitting calculate value: maximal size of a mirror allocation based on this splitting (= minimal {@link #getMaxSize(List)} of the
	 * two groups) <br>
	 * 3. Return the splitting with the largest such value <br>
	 *
	 * @param aResources resources to split.
	 * @return two groups, representing the best splitting, or an empty list if there are less than 2 resources.
	 */
	public static List<List<Allocable>> getMaxMirrorSizeSplitting(final List<? extends Allocable> aResources) {
		BigInteger maxAlloc = null;
		ArrayList<Allocable> maxAllocResourcesList1 = null;
		ArrayList<Allocable> maxAllocResourcesList2 = null;

		// Combinations generation logic will iterate over each possible splitting exactly once. Therefore
		// we will have to iterate over the combination generator only one half of the number of combinations
		// that is defined by standard combinatorial formula.
		int halfOfCombinations = aResources.size() / 2;

		// The smaller side of any split has at most size / 2 members, so trying those sizes
		// reaches every split. Fewer than 2 resources skip the loop and give an empty list.
		for (int numOfResources = 1; numOfResources <= halfOfCombinations; numOfResources++) {
			CombinationGenerator combinations = new CombinationGenerator(aResources.size(), numOfResources);
			while (combinations.hasMore()) {
				int[] combinationIndices = combinations.getNext();
				ArrayList<Allocable> resourcesComb = new ArrayList<Allocable>();
				for (int combInx = 0; combInx < combinationIndices.length; combInx++) {
					resourcesComb.add(aResources.get(combinationIndices[combInx]));
				}

				ArrayList<Allocable> complementaryComb = new ArrayList<Allocable>(aResources);
				complementaryComb.removeAll(resourcesComb);

				long combMaxAlloc = getMaxSize(resourcesComb).longValue();
				long complementaryMaxAlloc = getMaxSize(complementaryComb).longValue();
				// A mirror can be no bigger than its smaller side. Example: sizes 5, 3, 2 give
				// splits {5}|{3,2} = 5, {3}|{5,2} = 3 and {2}|{5,3} = 2, so 5 wins.
				long minOfMaxSizes = Math.min(combMaxAlloc, complementaryMaxAlloc);
				BigInteger currMaxAllocation = BigInteger.valueOf(minOfMaxSizes);
				// Strict comparison keeps the earliest split among equal values.
				if ((maxAlloc == null) || (maxAlloc.compareTo(currMaxAllocation) < 0)) {
					maxAlloc = currMaxAllocation;
					maxAllocResourcesList1 = resourcesComb;
					maxAllocResourcesList2 = complementaryComb;
				}
			}
		}

		if (maxAlloc != null) {
			ArrayList<List<Allocable>> result = new ArrayList<List<Allocable>>();
			result.add(maxAllocResourcesList1);
			result.add(maxAllocResourcesList2);

			return result;
		}

		return new ArrayList<List<Allocable>>();
	}

	/**
	 * Get the maximum size that can be used for a mirror allocation from the given resources. basically solves the
	 * partition problem.
	 * 
	 * @param aResources resources to get max mirror size from.
	 * @return the max size that can be used for a mirror allocation from the given resources.
	 */
	public static BigInteger getMaxMirrorSize(final List<? extends Allocable> aResources) {
		List<List<Allocable>> splits = getMaxMirrorSizeSplitting(aResources);
		BigInteger maxAlloc = null;
		for (List<Allocable> resources : splits) {
			BigInteger currMaxAllocation = getMaxSize(resources);
			// Taking the smaller group again gives the value the split was chosen for; an empty
			// split list yields zero.
			if ((maxAlloc == null) || (currMaxAllocation.compareTo(maxAlloc) < 0)) {
				maxAlloc = currMaxAllocation;
			}
		}
		return (maxAlloc != null) ? maxAlloc : BigInteger.ZERO;
	}

	/**
	 * Get the maximum size that can be used for a mirror allocation from the given resources. basically solves the
	 * partition problem, but splits according to key from second aParam.
	 * 
	 * @param aResources resources to get max mirror size from.
	 * @param aSortBy key provider to sort by ({@link SortKeyProvider}).
	 * @return the max size that can be used for a mirror allocation from the given resources.
	 */
	public static BigInteger getMaxMirrorSize(final List<Allocable> aResources, final SortKeyProvider<Object, Allocable> aSortBy) {
		SrSortingMap<Object, Allocable> map = new SrSortingMap<Object, Allocable>(aSortBy);
		map.putAll(aResources);
		BigInteger maxAlloc = null;
		// Looking for max mirror allocation
		for (Object key : map.keySet()) {
			List<Allocable> resourcesGroup = map.getGroup(key);
			BigInteger currMaxAlloc = getMaxMirrorSize(resourcesGroup);
			if (maxAlloc == null) {
				maxAlloc = currMaxAlloc;
			} else {
				if (maxAlloc.compareTo(currMaxAlloc) < 0) {
					maxAlloc = currMaxAlloc;
				}
			}
		}
		return (maxAlloc != null) ? maxAlloc : BigInteger.ZERO;
	}

	private static List<AllocableResource> buildComparableList(final List<? extends Allocable> aAllocableList) {
		if (aAllocableList == null) {
			return null;
		}

		ArrayList<AllocableResource> listToReturn = new ArrayList<AllocableResource>();
		for (Allocable s : aAllocableList) {
			listToReturn.add(new AllocableResource(s));
		}
		return listToReturn;
	}

	/**
	 * Filters allocation entries, according to minimum aMinSize for each entry to be larger than or equal to.
	 * 
	 * @param aMap    Allocation map.
	 * @param aMinSize The minimum size of an entry in the resulting {@link Map}.
	 * @return Filtered copy of <code>aMap</code>, which holds allocations
	 *         which are bigger than or equal to <code>aMinSize</code>.
	 */
	public static <T extends Allocable> Map<T, BigInteger> filterAllocationBySize(final Map<T, BigInteger> aMap,
			final BigInteger aMinSize) {
		HashMap<T, BigInteger> retVal = new HashMap<T, BigInteger>();
		// The assert only runs when assertions are enabled.
		assert (aMap != null) : "The given map should not be null.";
		for (Map.Entry<T, BigInteger> entry : aMap.entrySet()) {
			// Entries exactly equal to aMinSize are kept.
			if (entry.getValue().compareTo(aMinSize) >= 0) {
				retVal.put(entry.getKey(), entry.getValue());
			}
		}
		return retVal;
	}

	/**
	 * Wraps a resource with a snapshot of its size taken at construction; ordering uses that
	 * snapshot.
	 */
	private static class AllocableResource implements Comparable<AllocableResource>, Allocable {
		private Allocable myAllocable;
		private BigInteger myRemainingSize;

		AllocableResource(final Allocable aAllocable) {
			myAllocable = aAllocable;
			myRemainingSize = aAllocable.getAllocationSpace();
		}

		void setSize(final BigInteger aSize) {
			this.myRemainingSize = aSize;
		}

		@Override
		public int compareTo(final AllocableResource aOther) {
			BigInteger otherSize = aOther.myRemainingSize;
			return myRemainingSize.compareTo(otherSize);
		}

		@Override
		public BigInteger getAllocationSpace() {
			return myRemainingSize;
		}

		public void subtract(final BigInteger aSize) {
			this.myRemainingSize = this.myRemainingSize.subtract(aSize);
		}

		public Allocable getAllocable() {
			return myAllocable;
		}
	}

	/**
	 * <p>
	 * {@link AllocationParams} inner class.
	 * </p>
	 * Contains all the information about possible allocations for the specific aResources.
	 */
	private static class AllocationParams {
		private Map<Allocable, BigInteger> allocation; // Allocation parameters
		private BigInteger residue; // Free space in last used resource from list, after allocation

		AllocationParams(final Map<Allocable, BigInteger> aAllocation, final BigInteger aResidue) {
			super();
			this.allocation = aAllocation;
			this.residue = aResidue;
		}

		/**
		 * @return the allocation
		 */
		public Map<Allocable, BigInteger> getAllocation() {
			return allocation;
		}

		/**
		 * @param allocation the allocation to set
		 */
		public void setAllocation(final Map<Allocable, BigInteger> allocation) {
			this.allocation = allocation;
		}

		/**
		 * @return the residue
		 */
		public BigInteger getResidue() {
			return residue;
		}

		/**
		 * @param residue the residue to set
		 */
		public void setResidue(final BigInteger residue) {
			this.residue = residue;
		}

		/**
		 * @return the number of resources to be used by allocation
		 */
		public int getResourcesCount() {
			// Counts the resources in the map, which compareAllocation uses to break residue ties.
			return allocation.size();
		}
	}
}
