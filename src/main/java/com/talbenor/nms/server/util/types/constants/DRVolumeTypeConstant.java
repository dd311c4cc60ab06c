package com.talbenor.nms.server.util.types.constants;

/**
 * class for type of volume for the DR
 */
public class DRVolumeTypeConstant
{
    /**
     * These carry no value or fields, so the two are told apart only by reference.
     */
    public static final DRVolumeTypeConstant PRIMARY = new DRVolumeTypeConstant();
    public static final DRVolumeTypeConstant SECONDARY = new DRVolumeTypeConstant();
}
