/*
 * A client tree node for a remote concatenation volume. It sets the concatenation icon and a type
 * label, and holds two flags, expandable and retractable, that stay false until a caller sets
 * them. Subclasses use the protected constructor to pass their own type tag while keeping the same
 * setup.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.volume.ConcatinationVolume;

import java.rmi.RemoteException;

public class ConcatinationVolumeNode extends VirtualVolumeNode<ConcatinationVolume>
{
	/**
	 * The flags are Boolean objects rather than primitives, so the setters accept null and the
	 * matching getters then return null.
	 */
	protected Boolean	isExpandable	= Boolean.FALSE;
	protected Boolean	isRetractable	= Boolean.FALSE;

	public ConcatinationVolumeNode(ConcatinationVolume stub, String alias, boolean exposed)
		throws RemoteException
	{
		super(stub, alias, exposed, "Concat");
		
		initNodeIcon();
	}
	
	/**
	 * This lets subclasses such as the cube node pass a different type tag. The concatenation icon
	 * is still set here, so a subclass that wants another icon must replace it after calling
	 * super.
	 */
	protected ConcatinationVolumeNode(ConcatinationVolume stub, String alias, boolean exposed, String type) throws RemoteException
	{
		super(stub, alias, exposed, type);
		
		initNodeIcon();
	}

	private void initNodeIcon()
	{		
		setNodeIcon(ClientImageObject.CONCATINATION_VOLUME);
	}


	@Override
	public String type()
	{
		return "Volume: Concatination";
	}
	
	public void setExpandable(Boolean b)
	{
		isExpandable = b;
	}

	public void setRetractable(Boolean b)
	{
		isRetractable = b;
	}

	public Boolean getExpandable()
	{
		return isExpandable;
	}

	public Boolean getRetractable()
	{
		return isRetractable;
	}
}
