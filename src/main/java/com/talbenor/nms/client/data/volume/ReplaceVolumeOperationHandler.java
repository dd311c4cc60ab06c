/*
 * Decides whether a volume the user picks in the volume tree may replace the source volume, and
 * asks VolumeManager to do the replacement. isOperationLegitimate returns null when the pick is
 * allowed; otherwise it returns the message of the first check that fails. operate is meant to run
 * only after that check has passed for the same target. Both methods read the source from the
 * inherited mySourceVolume field, which the constructor sets.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;

/**
 * This class is responsible to verify the legitimate of the replace volume
 * operation in the tree and operate it if legitimate.
 */
public class ReplaceVolumeOperationHandler extends VolumeOperationHandler {


	/**
	 * Constructor that accept the source volume.
	 * 
	 * @param source
	 *                the source volume.
	 */
	public ReplaceVolumeOperationHandler( VolumeTreeNode source ) {
		super( source );
	}


	/**
	 * @return <code>true</code>
	 */
	@Override
	public boolean isVolumeOperation() {
		return true;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public String isOperationLegitimate( VolumeTreeNode volumeNode ) {

		// The base class check runs first and its message wins. The checks below run in a fixed
		// order, so the user sees only the first reason that fails.
		String superResult = super.isOperationLegitimate( volumeNode );
		if ( null != superResult ) {
			return superResult;
		}

		final VolumeManager volMgr = VolumeManager.getInstance();

		// Not legitimate if source and target are from the same tree.
		if ( volMgr.isPartOfTheSameTree( mySourceVolume, volumeNode ) ) {
			return "The source volume and the selected volume cannot belong to the same tree";
		}
		else if ( ( mySourceVolume.getParent() instanceof CubeVolumeNode ) && !( volumeNode instanceof DirectAccessDeviceNode ) ) {
			// Reached when the source sits directly under a cube volume and the pick is not a
			// DirectAccessDeviceNode. A disk pick passes on to the storage checks.
			return "Only disk volumes can be children of cube volumes";
		}
		else if ( volumeNode instanceof StorageDeviceNode ) {

			// Tape and processor devices are rejected outright. Disks must be present and
			// functional, and a subdisk is rejected when its parent disk is missing. Non-storage
			// volumes skip this block.
			final StorageDeviceNode storageNode = (StorageDeviceNode)volumeNode;

			if ( storageNode.isTape() || storageNode.isProcessor() ) {
				return "Cannot replace a volume with a tape or processor storage device";
			}
			else if ( storageNode.isDisk() ) {

				// The cast relies on every node that reports isDisk being a
				// DirectAccessDeviceNode.
				if ( ( (DirectAccessDeviceNode)storageNode ).isMissing() ) {
					return "Selected disk is missing";
				}

				if ( storageNode.isNonFunctional() )
				{
					return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_NON_FUNCTIONAL);
				}
			}

			if ( storageNode.isSubDisk() ) {
				final SubDirectAccessDeviceNode subDiskNode = (SubDirectAccessDeviceNode)storageNode;
				final DirectAccessDeviceNode parentDisk = subDiskNode.getDirectAccessDeviceParent();

				if ( parentDisk.isMissing() ) {
					return "The source disk of the selected subdisk is missing";
				}
			}
		}
		// These checks apply to every kind of target, storage device or virtual volume, once the
		// storage checks above have passed.
		if ( volumeNode.isInState( VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL ) ) {
			return "The source disk of the selected subdisk is non-functional";
		}
		else if ( volMgr.getClusterSnapshotMap().isSourceOfSnapshot( SystemRootNode.getInstance().getClusterNodeOfSource( volumeNode ), volumeNode ) ) {
			return "The selected volume is the source of a snapshot";
		}
		else if ( CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper( volumeNode ) ) {
			return "The selected volume is involved in an active copy operation";
		}
		else if ( volumeNode instanceof SnapshotVolumeNode ) {
			return "The selected volume is a snapshot";
		}
		else if ( volumeNode instanceof TransparentVolumeNode ) {
			return "The selected volume is transparent";
		}
		else if ( volumeNode instanceof JournalVolumeNode ) {
			return "The selected volume is a journal volume";
		}
		else if ( volumeNode.getAccessibleSpace().compareTo( mySourceVolume.getAccessibleSpace() ) < 0 ) {
			// Accessible space is compared as BigInteger, and only a negative compareTo result
			// fails. A source of 100 accepts a target of 100 or 120 but rejects one of 80.
			return "The selected volume must be bigger than or equal to the source volume";
		}

		return null;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<SrFuture<Void>> operate( VolumeTreeNode targetNode ) {

          // VolumeManager starts the replacement and returns one future, which is wrapped as a
          // one-element collection to fit the handler contract.
          return Collections.singleton(VolumeManager.getInstance().replaceVolume(mySourceVolume, targetNode));
	}


	@Override
	public String getOperationName() {
		return "Replace Volume";
	}


	@Override
	public boolean shouldBlockAction() {
		return true;
	}


	@Override
	public Icon getIconForOperation() {
		return ClientImageObject.REPLACE_VOLUME_OPERATION.getImageIcon();
	}


}
