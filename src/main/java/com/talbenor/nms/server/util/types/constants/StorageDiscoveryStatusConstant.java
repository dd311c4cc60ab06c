/*
 * Defines the storage discovery states IDLE (1) and DISCOVERING (2). Each state pairs a number
 * with a mib name and display text.
 */
package com.talbenor.nms.server.util.types.constants;

public class StorageDiscoveryStatusConstant extends MibItemConstant
{

    public static final StorageDiscoveryStatusConstant IDLE = new StorageDiscoveryStatusConstant(1, "idle", "Idle");
    public static final StorageDiscoveryStatusConstant DISCOVERING = new StorageDiscoveryStatusConstant(2, "discovering", "Discovering");

    /**
     * Public, so code outside this class can create instances beyond IDLE and DISCOVERING.
     */
    public StorageDiscoveryStatusConstant(int value, String description, Object userVal)
    {
        super(value, description, userVal);
    }

    /**
     * Turns an integer back into a state through the inherited lookup, with this class as the key.
     */
    public static StorageDiscoveryStatusConstant valueOf(int aValue)
    {
        return valueOf(StorageDiscoveryStatusConstant.class, aValue);
    }
}
