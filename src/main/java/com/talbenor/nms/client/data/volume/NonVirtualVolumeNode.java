/*
 * An abstract base for volume nodes backed by a plain Volume stub. It forwards construction to
 * VolumeNode and always reports itself as a device.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.server.logic.volume.Volume;

import java.rmi.RemoteException;

abstract public class NonVirtualVolumeNode extends VolumeNode<Volume>
{
	protected NonVirtualVolumeNode(Volume stub, String alias, boolean exposed, String type)
		throws RemoteException
	{
		super(stub, alias, exposed, type);
	}
	
    @Override
    public boolean isDevice()
    {
        return true;
    }


}
