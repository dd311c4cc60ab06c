/*
 * Adds mirror rules on top of AddChildValidator. A mirror child needs at least the source's
 * accessible space, a journal volume cannot take a child, and an inconsistent source is refused
 * with one exception. That exception applies to an inconsistent mirror source: the only VSwitch
 * returned is the cluster's other VSwitch relative to the first VSwitch found holding children,
 * and only if the parent checks also allowed it.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.JournalVolumeImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.SrConstantsBundleKeys;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;

public class AddMirrorValidator extends AddChildValidator {

    public AddMirrorValidator(ClusterImpl cluster, VolumeNodeImpl source,
            String alias, Object child, VolumeManager volumeMgr,
            VolumeNodeImpl newChild) {
        super(cluster, source, alias, child, volumeMgr, newChild);
        // Replaces the inherited children limit before any validation runs, so the parent's
        // per-VSwitch count check uses the mirror limit.
        MAX_NUM_OF_CHILDREN = Server.CONSTANSTS_BUNDLE
                .getIntResource(SrConstantsBundleKeys.VOLUME_MAX_NUM_OF_MIRROR_CHILDREN);
    }

    @Override
    public VSwitchImpl[] forWhichVswitchIsValid() throws RemoteException {
        VSwitchImpl[] vswitches = super.forWhichVswitchIsValid();
        VSwitchImpl[] validVs = vswitches;
        // An empty or null parent result is returned unchanged, keeping the parent's error
        // message.
        if (validVs == null || validVs.length <= 0) {
            return validVs;
        }

        // Compared as long values: a destination of 100 against a source of 120 is rejected, and
        // equal sizes pass.
        if (destination.getAccessibleSpace().longValue() < source
                .getAccessibleSpace().longValue()) {
            String[] msg = { destination.getAlias(), source.getAlias() };
            setErrorMsg(ErrorMessage.NEW_MIRROR_CHILD_HAS_SMALL_CAPACITY
                    .getMessage(msg));
            return null;
        }
        
        if (source instanceof VolumeImpl) {
            // TODO [LATER] support multi level mirror
        	// Journal volume should always be nearest to the Storage disk.
        	if(source instanceof JournalVolumeImpl) {
        		String[] msg = { destination.getAlias(), " ", source.getAlias() };
                setErrorMsg(ErrorMessage.VOLUME_CANNOT_BE_A_CHILD_OF_JOURNAL_VOLUME
                        .getMessage(msg));
                return null;
        	}

        	VolumeImpl sourceVol = (VolumeImpl) source;
            if (sourceVol.isInconsistent()) {
                // mirror may be only one level - and one vswitch has nothing to sync to
                if (source instanceof MirrorVolumeImpl) {
                	// Keys that are not VSwitchImpl, and VSwitches with no children, are skipped;
                	// which VSwitch counts as first depends on HashMap iteration order.
                	HashMap<Object, CommKeyClassId[]> childrenListByVswitch = sourceVol
                			.getChildrenCommKeyClassIdListByVSwitch();
                	Iterator itr = childrenListByVswitch.keySet().iterator();
                	while(itr.hasNext()) {
                		Object key = itr.next();
                		if (key instanceof VSwitchImpl && childrenListByVswitch
                				.get(key).length != 0) {
                		    
                		    VSwitchImpl[] vSwitchToSet = new VSwitchImpl[1];
                			// Returns only that other VSwitch, and only if the parent checks
                			// allowed it; otherwise control falls through to the inconsistency
                			// error.
                			vSwitchToSet[0] = cluster.getOtherVSwitch((VSwitchImpl) key);
                			
                			for (int i = 0; i < validVs.length; i++) {
                				if (validVs[i].equals(vSwitchToSet[0])) {
                				    return vSwitchToSet;
                				}
                			}
                			// only the first vswitch holding children is considered
                			break;
                		}
                	}
                }
                
                // Also reached for inconsistent sources that are not mirrors.
                String msg = sourceVol.getAlias();
                setErrorMsg(ErrorMessage.VOLUME_INCONSISTANT.getMessage(msg));
                return null;
            }
        }

        // A consistent source keeps every VSwitch the parent allowed.
        return validVs;
    }
}
