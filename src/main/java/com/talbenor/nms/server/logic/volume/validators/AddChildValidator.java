/*
 * Narrows the VSwitches on which destination may be attached as a child of source. It starts from
 * the superclass result and rejects outright any transparent or snapshot volume on either side. It
 * then drops each VSwitch where source already has the maximum number of children, or where
 * destination already has a parent volume or LU or is a snapshot source. Differing block sizes
 * reject the whole operation, as does a non-redundant destination not known to a VSwitch being
 * checked. Each rejection records a message with setErrorMsg; null means no VSwitch qualifies.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.TransparentVolume;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

public class AddChildValidator extends VolumeOperationValidator {

    public AddChildValidator(ClusterImpl cluster, VolumeNodeImpl source,
            String alias, Object child, VolumeManager volumeMgr,
            VolumeNodeImpl destination) {
        super(cluster, source, alias, child, volumeMgr, destination);
    }

    @Override
    public VSwitchImpl[] forWhichVswitchIsValid() throws RemoteException {
        // A null or empty superclass result is passed on as is, keeping whatever error message the
        // superclass set.
        VSwitchImpl[] vswitches = super.forWhichVswitchIsValid();
        VSwitchImpl[] validVs = vswitches;
        if (validVs == null || validVs.length == 0) {
            return validVs;
        }

        // The type checks concern the operation as a whole, so they return null before any
        // per-VSwitch filtering.
        if ((source instanceof TransparentVolume)
                || (destination instanceof TransparentVolume)) {
            setErrorMsg(ErrorMessage.CANNOT_INVOLVE_TRANSPARENT_VOLUME_IN_OTHER_VOLUME
                    .getMessage());
            return null;
        }
        
        if ((source instanceof SnapshotVolume)
                || (destination instanceof SnapshotVolume)) {
            setErrorMsg(ErrorMessage.CANNOT_INVOLVE_SNAPSHOT_VOLUME_IN_OTHER_VOLUME
                    .getMessage());
            return null;
        }

        // Copied into a list so the iterator below can remove VSwitches that fail.
        ArrayList<VSwitchImpl> vSwitchToSet = new ArrayList<VSwitchImpl>();
        for (int i = 0; i < validVs.length; i++) {
            vSwitchToSet.add(validVs[i]);
        }

        Iterator<VSwitchImpl> itr = vSwitchToSet.iterator();
        while (itr.hasNext()) {
            VSwitchImpl current = itr.next();
            // Only VolumeImpl sources are counted. With a limit of 2, a source that already has 2
            // children on a VSwitch loses that VSwitch; AddMirrorValidator replaces the limit.
            if ((source instanceof VolumeImpl)
                    && (((VolumeImpl) source).getChildren(current).size() >= MAX_NUM_OF_CHILDREN)) {
                String[] msg = { classId.toString(),
                        Integer.toString(MAX_NUM_OF_CHILDREN) };
                setErrorMsg(ErrorMessage.CANNOT_CREATE_VOLUME_WITH_MORE_THEN_X_CHILDREN
                        .getMessage(msg));
                itr.remove();
                continue;
            }
            
            // Unlike the checks around it, this one returns null for all VSwitches as soon as any
            // checked VSwitch fails it.
            if (!destination.isRedundant()
            		&& !destination.isKnownByVSwitch(current)) {
            	String[] msgParts = {destination.getAlias(), current.getClassId()+" "+current.getMgmIPAddr()};
            	setErrorMsg(ErrorMessage.CHILD_NOT_REDUNDANT.getMessage(msgParts));
            	return null;
            }
            if (destination.getParentVolume(current) != null) {
                VolumeNode parentVol = destination.getParentVolume(current);
                String[] msg = { parentVol.getClassId().toString(),
                        parentVol.getAlias() };
                setErrorMsg(ErrorMessage.NEW_CHILD_ALREADY_HAS_PARENT
                        .getMessage(msg));
                itr.remove();
                continue;
            }

            if (destination.getParentLU(current) != null) {
                LU parentLu = destination.getParentLU(current);
                String[] msg = { parentLu.getClassId().toString(),
                        parentLu.getAlias() };
                setErrorMsg(ErrorMessage.NEW_CHILD_ALREADY_HAS_PARENT
                        .getMessage(msg));
                itr.remove();
                continue;
            }
            
			// As the last check in the loop body, this one removes the VSwitch without a continue.
			if (destination.isSnapshotSource(current)) {
				String[] msg = {
						destination.getClassId().toString() + " "
								+ destination.getAlias(), source.getAlias(),
						destination.getAlias() };
				setErrorMsg(ErrorMessage.NEW_CHILD_IS_SNAPSHOT_SOURCE
						.getMessage(msg));
				itr.remove();
			}
        }

        // Each removal overwrites the previous error message, so only the last reason remains.
        if (vSwitchToSet.isEmpty()) {
            return null;
        }

        // Checked only after some VSwitch has survived the loop.
        if (destination.getBlockSize() != source.getBlockSize()) {
            String[] msg = { destination.getAlias(), source.getAlias() };
            setErrorMsg(ErrorMessage.NEW_CHILD_HAS_DIFERENT_BLOCK_SIZE
                    .getMessage(msg));
            return null;
        }
        
        // The surviving VSwitches go back into an array, in their original order.
        validVs = new VSwitchImpl[vSwitchToSet.size()];
        vSwitchToSet.toArray(validVs);
        return validVs;

    }
}
