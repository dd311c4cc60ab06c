package com.talbenor.util.virtualization;

import java.math.BigInteger;

/**
 * An interface for entity that can be a part of resources allocation strategies. {@link AllocationUtil}
 * 
 */
public interface Allocable {
	/**
	 * The size, that can be allocated from the resource.
	 * @return The size, that can be allocated from the resource.
	 */
	BigInteger getAllocationSpace();
}
