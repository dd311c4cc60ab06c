/*
 * Turns integer device type codes into fixed constants, each built once by the private constructor
 * and registered with MibItemConstant under this class. valueOf and getValues read that
 * class-keyed registry, so they see only the constants declared here. The getPhyStorType overloads
 * accept an SrInteger, an Integer or an int and unwrap it step by step until it reaches
 * valueOf(int). Every constant pairs a short name with a longer user value used for display.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.SrInteger;

/**
 * Integer device type codes 0 to 9, 12 to 15, 17 and 31. The values in the gaps, e.g. 10, 11 or
 * 16, have no constant.
 */
public class PhysicalStorageTypeConstant extends MibItemConstant
{
	/**
	 * The first two constants take their name and user value from ClassID, not from literal
	 * strings.
	 */
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE =
		new PhysicalStorageTypeConstant(0,  ClassID.DIRECT_ACCESS_DEVICE.toString(),  ClassID.DIRECT_ACCESS_DEVICE);
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_SEQUENTIAL_ACCESS_DEVICE =
		new PhysicalStorageTypeConstant(1,  ClassID.SEQUENTIAL_ACCESS_DEVICE.toString(),  ClassID.SEQUENTIAL_ACCESS_DEVICE);
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_PRINTER_DEVICE =
		new PhysicalStorageTypeConstant(2, "Printer", "Printer Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_PROCCESSOR_DEVICE =
		new PhysicalStorageTypeConstant(3, "Processor", "Processor Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_WRITE_ONCE_DEVICE =
		new PhysicalStorageTypeConstant(4, "Write Once", "Write Once Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_CD_ROM_DEVICE =
		new PhysicalStorageTypeConstant(5, "CD Rom", "CD Rom Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_SCANNER_DEVICE =
		new PhysicalStorageTypeConstant(6, "Scanner - Obsolete", "Scanner Device - Obsolete");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_OPTICAL_MEMORY_DEVICE =
		new PhysicalStorageTypeConstant(7, "Optical Memory", "Optical Memory Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_MEDIUM_CHANGER_DEVICE =
		new PhysicalStorageTypeConstant(8, "Medium Changer", "Medium Changer Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_COMMUNICATION_DEVICE =
		new PhysicalStorageTypeConstant(9, "Communications - Obsolete", "Communications Device - Obsolete");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_STORAGE_ARRAY_CONTROLLER_DEVICE =
		new PhysicalStorageTypeConstant(12, "Storage Array Controller", "Storage Array Controller Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_ENCLOSURE_DEVICE =
		new PhysicalStorageTypeConstant(13, "Enclosure Services", "Enclosure Services Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_SIMPLIFIED_DIRECT_ACCESS_DEVICE =
		new PhysicalStorageTypeConstant(14, "Simplified Direct Access", "Simplified Direct Access Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_OPTICAL_CARD_READER_WRITER_DEVICE =
		new PhysicalStorageTypeConstant(15, "Optical Card Reader/Writer", "Optical Card Reader Writer Device");
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_OBJECT_BASED_STORAGE_DEVICE =
		new PhysicalStorageTypeConstant(17, "Object Based Storage", "Object Based Storage Device");
	/**
	 * Code 31 is its own constant for an unknown or absent device type. It is not a fallback for
	 * codes that have no constant, such as 10 or 16.
	 */
	public static final PhysicalStorageTypeConstant PHYS_STOR_TYPE_UNKNOWN_OR_NO_DEVICE_TYPE =
		new PhysicalStorageTypeConstant(31, "Unknown Or No Device", "Unknown Or No Device Type");
	
		
	/**
	 * userVal is typed Object so that the two ClassID-based constants can pass a ClassID while the
	 * others pass a String.
	 */
	private PhysicalStorageTypeConstant(int value, String descriptionName, Object userVal)
	{
		super(value, descriptionName, userVal);
	}
	
	/**
	 * A null Integer throws NullPointerException on intValue(). Every overload ends up in
	 * valueOf(int).
	 */
	public static PhysicalStorageTypeConstant getPhyStorType(Integer intVal) {
		// For example, getPhyStorType(5) boxes 5 into an Integer here, unboxes it, and valueOf(5)
		// returns PHYS_STOR_TYPE_CD_ROM_DEVICE.
		return valueOf(intVal.intValue());
	}
	
	/**
	 * value() must hold an Integer, or the cast throws ClassCastException.
	 */
	public static PhysicalStorageTypeConstant getPhyStorType(SrInteger intVal) {
		return getPhyStorType((Integer)intVal.value());
	}

	/**
	 * The explicit Integer picks the Integer overload. Passing intVal as it is would call this
	 * same method again without end.
	 */
	public static PhysicalStorageTypeConstant getPhyStorType(int intVal) {
		return getPhyStorType(new Integer(intVal));
	}
	
	public static Object[] getValues()
	{
		// Passing this class as the key limits the result to the constants declared above, not
		// those of other MibItemConstant subclasses.
		return getValues(PhysicalStorageTypeConstant.class);
	}
	
	public static PhysicalStorageTypeConstant valueOf(int mibValue)
	{
		// The lookup is keyed by this class, so a code is only matched against the constants
		// declared above, and the cast to this type holds.
		return valueOf(PhysicalStorageTypeConstant.class, mibValue);
	}
}
