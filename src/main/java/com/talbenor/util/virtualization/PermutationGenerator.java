package com.talbenor.util.virtualization;

/**
 * Generates all the orderings of the indices 0..n-1, in lexicographic order, e.g. for n = 3:
 * {0,1,2}, {0,2,1}, {1,0,2}, {1,2,0}, {2,0,1}, {2,1,0}.
 */
public class PermutationGenerator {

	private final int[] myCurrent;
	private boolean myFirst = true;
	private boolean myHasMore;

	public PermutationGenerator(int aN) {
		myCurrent = new int[aN];
		for (int i = 0; i < aN; i++) {
			myCurrent[i] = i;
		}
		myHasMore = (aN >= 0);
	}

	public boolean hasMore() {
		return myHasMore;
	}

	/**
	 * @return the next ordering, as a new array
	 */
	public int[] getNext() {
		if (myFirst) {
			myFirst = false;
		} else {
			// the rightmost index smaller than the one after it
			int i = myCurrent.length - 2;
			while (myCurrent[i] > myCurrent[i + 1]) {
				i--;
			}
			// the rightmost index greater than it
			int j = myCurrent.length - 1;
			while (myCurrent[j] < myCurrent[i]) {
				j--;
			}
			swap(i, j);
			for (int l = i + 1, r = myCurrent.length - 1; l < r; l++, r--) {
				swap(l, r);
			}
		}
		// the last ordering is descending
		myHasMore = false;
		for (int i = 0; i + 1 < myCurrent.length; i++) {
			if (myCurrent[i] < myCurrent[i + 1]) {
				myHasMore = true;
			}
		}
		return myCurrent.clone();
	}

	private void swap(int aI, int aJ) {
		int tmp = myCurrent[aI];
		myCurrent[aI] = myCurrent[aJ];
		myCurrent[aJ] = tmp;
	}
}
