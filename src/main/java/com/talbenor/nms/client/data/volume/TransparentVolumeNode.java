package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.volume.TransparentVolume;

import java.rmi.RemoteException;

/**
 * Concrete tree node represents {@link TransparentVolume}
 * and {@link TransparentVolume} Type.
 *
 */
public class TransparentVolumeNode extends NonVirtualVolumeNode {

    /**
     * Constructor
     * @param stub the {@link TransparentVolume} object
     * @param alias the alias
     * @param exposed the expose state
     * @throws RemoteException
     */
    public TransparentVolumeNode( TransparentVolume stub, String alias, boolean exposed ) throws RemoteException {
        // Non-virtual volume; getVolType() returns "Transparent".
        super( stub, alias, exposed, TransparentVolumeNode.VOLUME_TYPE_TRANSPARENT );
        setNodeIcon( ClientImageObject.TRANSPARENT_VOLUME );
    }
    
    /**
     * Type
     */
    public String type() {
        // Display text, which differs from getVolType(): "Volume: Transparent" versus
        // "Transparent".
        return "Volume: Transparent";
    }
}
