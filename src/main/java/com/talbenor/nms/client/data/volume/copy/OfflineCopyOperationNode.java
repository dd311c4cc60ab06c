/*
 * Node for an offline copy operation, a copy kind that is not mirror-sync.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.volume.copy.OfflineCopyOperation;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;

import java.rmi.RemoteException;

public class OfflineCopyOperationNode extends CopyOperationNode<OfflineCopyOperation> {
    
    public OfflineCopyOperationNode(OfflineCopyOperation stub, VolumeTreeNode source, VolumeTreeNode destination, VSwitchNode vS, VolumeOperationOperStatusConstant stat, Integer prog, String operType) 
    throws RemoteException
    {
        super(stub, source, destination, vS, stat, prog, operType);
    }

    public boolean isMirrorSync() {
        return false;
    }

    /**
     * Gives "OfflineCopy from A to B" using the aliases, and leaves out either half when that end
     * is null.
     */
    public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("OfflineCopy");
		if ( getSource() != null ) {
			sb.append(" from ");
			sb.append(getSource().getAlias());			
		}
		if ( getDestination() != null ) {
			sb.append(" to ");
			sb.append(getDestination().getAlias());			
		}
		return sb.toString();        
    }
}
