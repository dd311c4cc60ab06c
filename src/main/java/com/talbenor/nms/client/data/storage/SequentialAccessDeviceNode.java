/*
 * Wraps a tape device stub as a storage node, passing the stub, alias, exposure flag and transport
 * type to StorageDeviceNode, then marking the node as tape storage with the tape icon.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.physstorage.SequentialAccessDevice;

import java.rmi.RemoteException;

/**
 * A representation of a tape storage node
 */
public class SequentialAccessDeviceNode extends StorageDeviceNode< SequentialAccessDevice >
{
    public SequentialAccessDeviceNode( SequentialAccessDevice stub, String alias, boolean exposed,
            String transportType )
            throws RemoteException
    {
        super( stub, alias, exposed, transportType );
        setStorageType( STORAGE_TYPE_TAPE );
        setNodeIcon( ClientImageObject.TAPE );
    }
}
