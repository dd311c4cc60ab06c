/*
 * Defines the volume types as singleton constants, each with a number, a short name and a display
 * text, and maps numbers back to them. The getVolumeType overloads unwrap an Integer, an SrInteger
 * or an int, and each ends in valueOf(int). That method hands the class literal to the inherited
 * lookup so the search covers only this class's constants, and getValues likewise asks the
 * superclass for this class's set.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

public class VolumeTypeConstants extends MibItemConstant {
	public static final VolumeTypeConstants VOLUME_TYPE_SIMPLE = new VolumeTypeConstants(1,"simpleVolume","Simple Volume");
	public static final VolumeTypeConstants VOLUME_TYPE_STRIPE = new VolumeTypeConstants(2,"strippedVolume","Stripped Volume");
	public static final VolumeTypeConstants VOLUME_TYPE_CONCAT = new VolumeTypeConstants(3,"concatVolume","Conncatenated Volume");
	public static final VolumeTypeConstants VOLUME_TYPE_MIRROR = new VolumeTypeConstants(4,"mirrorVolume","Mirrored Volume");
	public static final VolumeTypeConstants VOLUME_TYPE_SNAPSHOT = new VolumeTypeConstants(5,"snapshotVolume","Snapshoted Volume");
	public static final VolumeTypeConstants VOLUME_TYPE_UNKNOWN = new VolumeTypeConstants(6,"unknown","Unknown Volume Type");
	public static final VolumeTypeConstants VOLUME_TYPE_TRANSPARENT = new VolumeTypeConstants(7,"transparentVolume","Transparent Volume");
	public static final VolumeTypeConstants VOLUME_TYPE_CUBE = new VolumeTypeConstants(8,"cube","Cube Volume");
	public static final VolumeTypeConstants VOLUME_TYPE_JOURNAL = new VolumeTypeConstants(9,"journalVolume","Journal Volume");
		
	/**
	 * Constructor.
	 */
	private VolumeTypeConstants(int value, String descriptionName,
			Object userVal) {
		super(value, descriptionName, userVal);
	}

	/**
	 * The Integer is unboxed before the lookup, so a null intVal throws NullPointerException.
	 */
	public static VolumeTypeConstants getVolumeType(Integer intVal){
		return valueOf(intVal.intValue());
	}

	public static VolumeTypeConstants getVolumeType(SrInteger intVal){
		return valueOf(intVal.intValue());
	}
	
	public static VolumeTypeConstants getVolumeType(int intVal){
		return valueOf(intVal);
	}
	
	public static Object[] getValues(){
		return getValues(VolumeTypeConstants.class);
	}	
	
	public static VolumeTypeConstants valueOf(int mibValue)
	{
		return valueOf(VolumeTypeConstants.class, mibValue);
	}
	

}
