/*
 * A tree node for a cube volume, built on the concatenation node. It passes the "Cube" tag up,
 * then swaps the icon the parent constructor set for the cube icon, and reports its own type
 * label.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.volume.ConcatinationVolume;
import com.talbenor.nms.server.logic.volume.CubeVolume;

import java.rmi.RemoteException;

public class CubeVolumeNode extends ConcatinationVolumeNode
{
	public CubeVolumeNode(CubeVolume stub, String alias, boolean exposed)
		throws RemoteException
	{
		super((ConcatinationVolume)stub, alias, exposed, "Cube");
		
		// This must run after super, because the parent constructor has already installed the
		// concatenation icon.
		setNodeIcon(ClientImageObject.CUBE_VOLUME);
	}

	@Override
	public String type()
	{
		return "Volume: Cube";
	}

}
