/*
 * Node for restoring a volume from a snapshot, which the constructor enforces by typing the source
 * as SnapshotVolumeNode.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.volume.copy.RestoreOperation;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;

import java.rmi.RemoteException;

public class RestoreOperationNode extends CopyOperationNode<RestoreOperation> {
    
    public RestoreOperationNode(RestoreOperation stub, SnapshotVolumeNode source, VolumeTreeNode destination, VSwitchNode vS, VolumeOperationOperStatusConstant stat, Integer prog, String operType) 
    throws RemoteException
    {
        super(stub, source, destination, vS, stat, prog, operType);
    }
    
    public boolean isMirrorSync() {
        return false;
    }
    
    /**
     * Gives "Rollback from S" using the snapshot alias. The destination is never included, and a
     * null source gives just "Rollback".
     */
    public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Rollback");
		if ( getSource() != null ) {
			sb.append(" from ");
			sb.append(getSource().getAlias());			
		}
		return sb.toString();        
    }
}
