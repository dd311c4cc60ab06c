/*
 * Checks whether the advanced volume operations may be used on a chosen volume, without carrying
 * out any operation itself. isOperationLegitimate returns null when the volume is allowed, or else
 * the message of the first check it fails. operate only logs an assertion and returns an empty
 * list.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

public class VolumeCreationHandler extends VolumeOperationHandler {

	private static final SrLogger theLogger = SrLogger.getLogger();

	public VolumeCreationHandler(ClusterNode aClusterToWorkWith) {
		// No target is fixed at construction: null goes to the base as the first argument, and
		// only the cluster is supplied.
		super(null, aClusterToWorkWith);
	}

	@Override
	public Collection<SrFuture<Void>> operate(VolumeTreeNode<?> targetVolume) {
		theLogger.logAndAssert(SrLogCategories.ERROR, "Running operate() on VolumeCreationHandler");
		return Collections.EMPTY_LIST;
	}

	@Override
	public boolean isVolumeOperation() {
		return false;
	}

	@Override
	public String isOperationLegitimate(VolumeTreeNode volumeNode) {
		// Checks run in order: base rules, then offline copy, then DR pair, and the first message
		// found is returned. A volume that passes the first two checks but belongs to a pair gets
		// the pair message.
		String superResult = super.isOperationLegitimate(volumeNode);
		if (superResult != null) {
			return superResult;
		}

		if (CopyOperManager.getInstance().isInvolvedInOfflineCopy(volumeNode)) {
			return "The selected volume is involved in an offline copy";
		}

		if (DRPairManager.getPairContainingVolume(volumeNode) != null) {
			return "The selected volume is a part of a pair";
		}

		return null;
	}

	@Override
	public String getOperationName() {
		return "Advanced Volume Operations";
	}

	@Override
	public String toString() {
		return getOperationName();
	}

	@Override
	public boolean shouldBlockAction() {
		return false;
	}
}
