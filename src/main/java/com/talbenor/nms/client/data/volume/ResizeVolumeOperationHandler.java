/*
 * Decides whether a volume the user picks in the volume tree may be used to resize the source
 * volume, and runs the resize through VolumeManager. isOperationLegitimate returns null to allow
 * the pick, or the first failing reason as a message. Its checks cover the target's state and
 * kind, copy and snapshot involvement, storage device condition, disaster-recovery pairing and
 * block size. operate may first show a dialog to name a cube, and returns no futures when the user
 * cancels that dialog.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.volume.dialogs.NewCubeDialog;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;

/**
 * This class is responsible to verify the legitimate of the resize volume
 * operation in the tree and operate it if legitimate.
 */
public class ResizeVolumeOperationHandler extends VolumeOperationHandler {


	/**
	 * Constructor that accept the source volume.
	 * 
	 * @param source
	 *                the source volume.
	 */
	public ResizeVolumeOperationHandler( VolumeTreeNode source ) {
		super( source );

	}


	/**
	 * @return <code>true</code>
	 */
	@Override
	public boolean isVolumeOperation() {
		return true;
	}


	@Override
	public Collection<SrFuture<Void>> operate( VolumeTreeNode targetNode ) {

		// Stays null unless the source is a disk outside a concatenation volume, so
		// VolumeManager.resize receives null in every other case.
		String aliasIfNeeded = null;

		if ( ( mySourceVolume instanceof DirectAccessDeviceNode ) && !( mySourceVolume.getParent() instanceof ConcatinationVolumeNode ) ) {

			// The alias is needed only when extending a disk node,
			// which will cause an automatic creation of a cube.

			final NewCubeDialog cubeDialog = new NewCubeDialog( owner, mySourceVolume.getAlias(), SystemRootNode.getInstance().getClusterNodeOfSource( mySourceVolume ) );

                        if (cubeDialog.endWithCancel) {
                            // Cancelling aborts the whole operation: an empty collection means no
                            // resize was requested.
                            return Collections.EMPTY_LIST;
                        }

                        aliasIfNeeded = cubeDialog.getAlias();
		}

		// VolumeManager.resize returns one future, which is wrapped as a one-element collection.
		return Collections.singleton(VolumeManager.getInstance().resize( aliasIfNeeded, mySourceVolume, targetNode ));
	}


	@Override
	public String isOperationLegitimate( VolumeTreeNode volumeNode ) {

		// Checks run top to bottom and the first match returns. For example, a non-functional
		// snapshot target gets the non-functional message rather than the snapshot one, because
		// that test comes first.
		String superResult = super.isOperationLegitimate( volumeNode );
		if ( null != superResult ) {
			return superResult;
		}
		else if ( volumeNode.isInState( VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL ) ) {
			return "The selected item is non functional";
		}
		else if ( ( mySourceVolume instanceof CubeVolumeNode ) && !( volumeNode instanceof StorageDeviceNode ) ) {
			// A cube source may only be resized with a storage device.
			return "A cube volume cannot be resized with a virtual volume";
		}
		else if ( volumeNode instanceof SnapshotVolumeNode ) {
			return "A volume cannot be resized with a snapshot volume";
		}
		else if ( volumeNode instanceof TransparentVolumeNode ) {
			return "A volume cannot be resized with a transparent volume";
		}
		else if ( VolumeManager.getInstance().getClusterSnapshotMap().isSourceOfSnapshot( SystemRootNode.getInstance().getClusterNodeOfSource( volumeNode ), volumeNode ) ) {
			return "A volume cannot be resized with the source of a snapshot volume";
		}

		if ( CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper( volumeNode ) ) {
			return "Cannot resize a disk that is involved in a copy operation";
		}

		// Not legitimate if source and target are from the same tree.

		final VolumeManager volMgr = VolumeManager.getInstance();

		if ( volMgr.isPartOfTheSameTree( mySourceVolume, volumeNode ) ) {
			return "The source volume and the selected volume cannot belong to the same tree";
		}
		else if ( volumeNode instanceof StorageDeviceNode ) {

			// The same storage-device rules as for replacement apply here. The device is also
			// rejected when DRPairManager finds a disaster-recovery pair containing it.
			final StorageDeviceNode storageNode = (StorageDeviceNode)volumeNode;

			if ( storageNode.isTape() || storageNode.isProcessor() ) {
				return "Cannot resize with a tape or processor storage device";
			}
			else if ( storageNode.isDisk() ) {

				// Both casts rely on a node that reports isDisk being a DirectAccessDeviceNode.
				final boolean notLegalDuetoMissing = ( (DirectAccessDeviceNode)storageNode ).isMissing();
				final boolean notLegalDuetoNonFunc = ( (DirectAccessDeviceNode)storageNode ).isNonFunctional();

				if ( notLegalDuetoMissing || notLegalDuetoNonFunc ) {
					return "Selected disk is missing or non-functional";
				}
			}

			if ( storageNode.isSubDisk() ) {
				final SubDirectAccessDeviceNode subDiskNode = (SubDirectAccessDeviceNode)storageNode;
				final DirectAccessDeviceNode parentDisk = subDiskNode.getDirectAccessDeviceParent();

				if ( parentDisk.isMissing() ) {
					return "The source disk of the selected subdisk is missing";
				}
			}

			if ( null != DRPairManager.getPairContainingVolume( storageNode ) ) {
				return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_IS_USED_BY_PAIR);
			}
		}

		// A disk source outside a concatenation volume can only take another disk, because that
		// resize creates a cube (see operate). Under a concatenation volume, any target that
		// passed the earlier checks goes on.
		if ( mySourceVolume instanceof DirectAccessDeviceNode ) {

			if ( !( mySourceVolume.getParent() instanceof ConcatinationVolumeNode ) ) {
				if ( !( volumeNode instanceof DirectAccessDeviceNode ) ) {
					return "Cannot resize a disk with anything besides another disk unless it's a child of a Concatenated volume";
				}
			}
			if ( volumeNode.isInState( VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL ) ) {
				return "The selected volume is non-functional";
			}
		}

		if ( ( mySourceVolume instanceof CubeVolumeNode ) && !( volumeNode instanceof StorageDeviceNode ) ) {
			return null;
		}
		else if ( volMgr.getClusterSnapshotMap().isSourceOfSnapshot( SystemRootNode.getInstance().getClusterNodeOfSource( volumeNode ), volumeNode ) ) {
			return "The selected volume is the source of a snapshot";
		}
		else if ( CopyOperManager.getInstance().isInvolvedInActiveOfflineCopy( volumeNode ) ) {
			return "The selected volume is involved in a copy operation";
		}
		else if ( volumeNode instanceof SnapshotVolumeNode ) {
			return "The selected volume is snapshot";
		}
		else if ( volumeNode instanceof TransparentVolumeNode ) {
			return "The selected volume is transparent";
		}
		else if ( mySourceVolume.getBlockSize().longValue() != volumeNode.getBlockSize().longValue() ) {
			return "The block sizes of the source and selected volumes differ";
		}

		// null means the target passed every check.
		return null;
	}


	@Override
	public String getOperationName() {
		return "Resize Volume";
	}


	@Override
	public boolean shouldBlockAction() {
		return false;
	}


	@Override
	public Icon getIconForOperation() {
		return ClientImageObject.RESIZE_VOLUME_OPERATION.getImageIcon();
	}
}
