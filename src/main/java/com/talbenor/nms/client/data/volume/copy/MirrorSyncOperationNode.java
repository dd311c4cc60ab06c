/*
 * Node for a mirror-sync copy operation, the one kind whose isMirrorSync returns true.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.volume.copy.MirrorSyncOperation;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;

import java.rmi.RemoteException;

public class MirrorSyncOperationNode extends CopyOperationNode<MirrorSyncOperation> {
   
    public MirrorSyncOperationNode(MirrorSyncOperation stub, VolumeTreeNode source, VolumeTreeNode destination, VSwitchNode vS, VolumeOperationOperStatusConstant stat, Integer prog, String operType) 
    throws RemoteException
    {
        super(stub, source, destination, vS, stat, prog, operType);
        // When the operation is created already in the successful-end state, progress is set to
        // 100. setProgress ignores its argument in that state, so the stored value is 100 whatever
        // prog was passed.
        if (stat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK)) {
            setProgress(new Integer(100));
        }
    }

    public boolean isMirrorSync() {
        return true;
    }

    /**
     * Gives "MirrorSync from A to B" using the aliases, and leaves out either half when that end
     * is null.
     */
    public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MirrorSync");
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
