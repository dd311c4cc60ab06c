/*
 * Sync-path validator for creating a stripe volume on a given vSwitch list: the constructor fixes
 * the class id to STRIPE_VOLUME and stores the stripe size, and isValid returns the
 * VirtualVolumeSyncValidator result unchanged, with no check of the stripe size.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.util.ClassID;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

public class StripeVolumeSyncValidator extends VirtualVolumeSyncValidator {
			private BigInteger stripeSize;
			
			
			public StripeVolumeSyncValidator(	ClusterImpl cluster, String alias,List children,
											BigInteger stripeSize,
											 VolumeManager volumeMgr,List vSwitches) {
				super (cluster,ClassID.STRIPE_VOLUME, alias,children,volumeMgr,vSwitches);
				
				this.stripeSize = stripeSize;
			}
		
			public boolean isValid() throws RemoteException{
			if(super.isValid())
				return true;
			else return false;
			}
}
