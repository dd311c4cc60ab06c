/*
 * Validates creating a stripe volume from a list of children with a given stripe size. The
 * stripe-specific checks run first: each child must not be a DR offline local copy and must have
 * more accessible space than the stripe size, and the stripe must span at least three blocks of
 * the first child's block size. Only after these pass does VirtualVolumeValidator's isValid run,
 * so its messages appear only for otherwise acceptable stripes.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClassID;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

public class StripeVolumeValidator extends VirtualVolumeValidator {
		private BigInteger stripeSize;
		
		
		public StripeVolumeValidator(	ClusterImpl cluster, String alias,Vector children,
										BigInteger stripeSize,
										 VolumeManager volumeMgr) {
			super (cluster,ClassID.STRIPE_VOLUME, alias,children,volumeMgr);
			this.stripeSize = stripeSize;
		}
	
		public boolean isValid() throws RemoteException{
		
		// The children object is treated as a List of volume nodes; index 0 is read before the
		// loop.
		VolumeNode child = ((List<VolumeNode>)children).get(0);
		BigInteger firstChildSpace = child.getAccessibleSpace(); 
		for(VolumeNode childi : (List<VolumeNode>)children)
			{
				if (((VolumeNodeImpl) childi).isDROfflineLocalCopy()){
					String[] msgParama = {classId.toString(), childi.getClassId().toString(), childi.getAlias()};
					setErrorMsg(ErrorMessage.VOLUME_OVER_NONFUNCTIONAL_VOLUME.getMessage(msgParama));
					return false;
				}
				BigInteger childiSpace = childi.getAccessibleSpace();  
				// compareTo returns 1 only when childiSpace is larger, so a child whose space
				// equals the stripe size is rejected too.
				if(childiSpace.compareTo(stripeSize) != 1)
				{
					setErrorMsg(ErrorMessage.STRIPE_SIZE_IS_TOO_HIGH.getMessage(stripeSize.toString() + " Bytes"));
					return false;
				}
				
			}
			
			// The block size is taken from the first child only.
			int blockSize = ((VolumeNode)((List)children).get(0)).getBlockSize();
			
			BigInteger blkSize,limit;
			blkSize = new BigInteger(Integer.toString(blockSize));
			limit  = new BigInteger("2");
			
			// Integer division: with 512-byte blocks, a 1536-byte stripe gives 3 and passes, while
			// 1024 or 1535 bytes gives 2 and is rejected.
			if (stripeSize.divide(blkSize).compareTo(limit) != 1) {
				setErrorMsg("Stripe size should be at least " + limit.toString() + "KB");
				return false;
			}
			
		if(super.isValid())
				return true;
		else return false;
		}
}
