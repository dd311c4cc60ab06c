/*
 * A tree node for a mirror volume. It passes the stub, alias and exposed flag up with the "Mirror"
 * tag, sets the mirror icon, and reports "Volume: Mirror" as its type.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.volume.MirrorVolume;

import java.rmi.RemoteException;

public class MirrorVolumeNode extends VirtualVolumeNode<MirrorVolume>
{
	public MirrorVolumeNode(MirrorVolume stub, String alias, boolean exposed)
		throws RemoteException
	{
		super(stub, alias, exposed, "Mirror");
		
		setNodeIcon(ClientImageObject.MIRROR_VOLUME);
	}

	@Override
	public String type()
	{
		return "Volume: Mirror";
	}


}
