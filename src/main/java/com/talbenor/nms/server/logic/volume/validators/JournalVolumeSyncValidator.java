/*
 * Validates syncing a journal volume by passing the journal class id, children and the other
 * vswitches to the virtual-volume sync base. isValid adds nothing to the base checks.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.List;

public class JournalVolumeSyncValidator extends VirtualVolumeSyncValidator
{
	/**
	 * Threshold percentage passed in by the caller and stored by the constructor.
	 */
	private Integer m_threshold;
	
	public JournalVolumeSyncValidator(ClusterImpl cluster,
									   String alias,
									   List children,
									   Integer threshold,
									   VolumeManager volumeMgr,
									   List otherVSwitches)
	{
		super(cluster, ClassID.JOURNAL_VOLUME, alias, children, volumeMgr, otherVSwitches);
		m_threshold = threshold;
	}
   
    @Override
    public boolean isValid() throws RemoteException
    {
        return super.isValid();
    }
}
