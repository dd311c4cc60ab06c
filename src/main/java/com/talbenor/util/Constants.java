package com.talbenor.util;

/**
 * This class holds common data that is shared by few classes.
 */
public class Constants {
	
	/**
	 * Holds only static values. The values are doubles, so byte counts divided by them keep
	 * fractions, e.g. 1536 / KILO_BYTES = 1.5.
	 */
	private Constants() { }
	
	/** The mathematical representation of 2^10 */
	public static final double KILO_BYTES  = Math.pow(2, 10); // 1024(2^10)
	
	/** The mathematical representation of 2^20 */
	public static final double MEGA_BYTES = Math.pow(2, 20);	// 1,048,576(2^20)
	
	/** The mathematical representation of 2^30 */
	public static final double GIGA_BYTES = Math.pow(2, 30);	// 1,073,741,824(2^30)
	
	/** The mathematical representation of 2^40 */
	public static final double TERA_BYTES = Math.pow(2, 40);	// 1,099,511,627,776(2^40)
	
}
