package com.talbenor.util.virtualization;

/**
 * Generates all the combinations of r indices out of 0..n-1, in lexicographic order, e.g. for
 * n = 3 and r = 2: {0,1}, {0,2}, {1,2}.
 */
public class CombinationGenerator {

	private final int myN;
	private final int myR;
	private int[] myCurrent = null;
	private boolean myHasMore;

	public CombinationGenerator(int aN, int aR) {
		myN = aN;
		myR = aR;
		myHasMore = (aR >= 0 && aR <= aN);
	}

	public boolean hasMore() {
		return myHasMore;
	}

	/**
	 * @return the next combination, as a new array of r ascending indices
	 */
	public int[] getNext() {
		if (myCurrent == null) {
			myCurrent = new int[myR];
			for (int i = 0; i < myR; i++) {
				myCurrent[i] = i;
			}
		} else {
			// the rightmost index that can still move right
			int i = myR - 1;
			while (myCurrent[i] == myN - myR + i) {
				i--;
			}
			myCurrent[i]++;
			for (int j = i + 1; j < myR; j++) {
				myCurrent[j] = myCurrent[j - 1] + 1;
			}
		}
		// the last combination is {n-r, ..., n-1}
		myHasMore = (myR > 0 && myCurrent[0] < myN - myR);
		return myCurrent.clone();
	}
}
