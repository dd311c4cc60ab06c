/*
 * Tree node for a snapshot volume that holds values pushed in through setters: load and threshold
 * percentages, activation time, source volume, activation state, configuration flags and any
 * linked restore operation. Getters derive display and decision values from that state. Examples
 * are a not-available text in place of the time for an inactive snapshot, and whether a linked
 * restore is still running. Deletion checks defer first to the base class and then to
 * VolumeManager. Static helpers compute the header size a snapshot of a given source needs, in
 * blocks and in bytes.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.volume.copy.RestoreOperationNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Date;

public class SnapshotVolumeNode extends VirtualVolumeNode<SnapshotVolume> {

	/**
	 * Whole percentage, shown by getPercentageLoadAsString with a " %" suffix, so 42 becomes "42
	 * %".
	 */
	private int percentageLoad;

	private Date dateAndTime;

	private int percentageThreshold;

	private VolumeTreeNode sourceVolume;

	/**
	 * True only when the last setActivatedState call passed SNAPSHOT_ACTIVE. It gates whether
	 * getDateAndTime exposes the stored date.
	 */
	private boolean m_isActivated;

	private SnapshotConfigFlagsConstant myConfigFlags;
	
	/**
	 * null when no restore operation is linked. Every restore-status query below reads this field.
	 */
	private RestoreOperationNode m_restoreOperationNode = null;
	
	public SnapshotVolumeNode( SnapshotVolume stub, String alias, boolean exposed ) throws RemoteException {
		super( stub, alias, exposed, "Snapshot" );
		setNodeIcon( ClientImageObject.SNAPSHOT );
	}


	public void setDateAndTime( Date date ) {
		dateAndTime = date;
	}


	/**
	 * Returns a Date for an activated snapshot and a localized not-available string otherwise, so
	 * callers receive an Object meant for display. The stored date is kept while the snapshot is
	 * inactive.
	 */
	public Object getDateAndTime() {
		if ( isActivated() ) {
			return dateAndTime;
		}
		else {
			return ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE );
		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public String type() {
		return "Volume: Snapshot";
	}


	public int getPercentageLoad() {
		return percentageLoad;
	}


	public String getPercentageLoadAsString() {
		final StringBuffer sb = new StringBuffer();
		sb.append( percentageLoad );
		sb.append( " %" );
		return sb.toString();
	}


	public int getPercentageThreshold() {
		return percentageThreshold;
	}


	public void setPercentageLoad( int percentageLoad ) {
		this.percentageLoad = percentageLoad;
	}


	public void setPercentageThreshold( int percentageThreshold ) {
		this.percentageThreshold = percentageThreshold;
	}


	public VolumeTreeNode<?> getSourceVolume() {
		return sourceVolume;
	}


	public void setSourceVolume( VolumeTreeNode sourceVolume ) {
		this.sourceVolume = sourceVolume;
	}


	public void setActivatedState( SnapshotActivateTypeConstants activatedState ) {
		// Any constant other than SNAPSHOT_ACTIVE clears the flag. A null argument throws
		// NullPointerException at equals.
		m_isActivated = activatedState.equals( SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE );
	}


	public boolean isActivated() {
		return m_isActivated;
	}


	public void setRestoreOperation(RestoreOperationNode restoreOperationNode) {
		m_restoreOperationNode = restoreOperationNode;
	}


	public RestoreOperationNode getRestoreOperation() {
		return m_restoreOperationNode;
	}


	public void reomveRestoreOperation() {
		setRestoreOperation(null);
	}

	
	public boolean isInvolvedInAnotherRestoreOperation() {
		return (m_restoreOperationNode != null);
	}

	
	/**
	 * Active means the linked restore's copy status is operating or waiting. With no linked
	 * restore, or with any other status such as aborted, the result is false.
	 */
	public boolean isInvolvedInAnotherActiveRestoreOperation() {
		boolean retVal = false;
		
		if (m_restoreOperationNode != null) {
			VolumeOperationOperStatusConstant status = m_restoreOperationNode.getCopyStatus();
			
			if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_OPERATING)
			   	|| status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_WAITING)) {
				retVal = true;
			}
		}
		return retVal;
	}
	
	
	public boolean isInvolvedInAbortedRestoreOperation() {
		boolean retVal = false;
		
		if (m_restoreOperationNode != null) {
			VolumeOperationOperStatusConstant status = m_restoreOperationNode.getCopyStatus();
			
			if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED)) {
				retVal = true;
			}
		}
		return retVal;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getProblemOnDeletion() {
		
		// A problem reported by the base class takes priority. Only when it returns null does
		// VolumeManager decide.
		final String superRetVal = super.getProblemOnDeletion();
		
		if (null != superRetVal) {
			return superRetVal;
		}

		return VolumeManager.getInstance().canSnapshotBeDeleted( this );
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAccessibleSpace(BigInteger aAccessibleSpace) {
		
		// A null size leaves the previously stored value unchanged instead of clearing it.
		if (null == aAccessibleSpace) {
			return;
		}
		
		super.setAccessibleSpace(aAccessibleSpace);
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigInteger getAccessibleSpace() {
		final BigInteger space = super.getAccessibleSpace();
		// Never returns null: an unset size reads as zero, so size comparisons such as the replace
		// handler's can call compareTo directly.
		return (null != space ? space : BigInteger.ZERO); 
	}
	

	public void setConfigFlags(SnapshotConfigFlagsConstant aConfigFlags) {
		myConfigFlags = aConfigFlags;
	}
	

	public boolean isScheduled() {
		// Counts as scheduled when either the schedule-based or the external-scheduler flag is
		// set. Unset flags count as not scheduled.
		return (null != myConfigFlags) && (myConfigFlags.contains(SnapshotConfigFlagsConstant.SCHEDULED_BASED) || myConfigFlags.contains(SnapshotConfigFlagsConstant.EXTERNAL_SCHEDULER)); 
	}
	
	
	////////////////////////////////////////////////////////////////////////////
	///////////////////////////// STATIC METHODS ///////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * Calculates the header size in blocks for the input source volume.
	 * Header size in blocks (integer division):
	 * 4 + (((sourceSizeInBlocks / 256) + 1) / (blockSize / 4))
	 * 
	 * @param	aSource	source volume input.
	 * @return			the header size in blocks for the input source volume.
	 */
	public static BigInteger getSnapshotHeaderSizeInBlocks(VolumeTreeNode aSource) {
		
		Util.validateInputNotNull(aSource, "Source volume");
		
		final BigInteger volSize = aSource.getAccessibleSpace();
		final Integer blockSize = aSource.getBlockSize();
		// The accessible space in bytes is turned into blocks using the source's own block size,
		// which the rest of the formula also uses.
		final BigInteger volSizeInBlocks = Util.bytesToBlocks(volSize, blockSize);
		
		// Calculate the expression: ((sourceSizeInBlocks / 256) + 1)
		BigInteger numerator = volSizeInBlocks.divide(new BigInteger("256")).add(BigInteger.ONE);
		
		
		// Calculate the expression: (blockSize / 4)
		Integer denominator = (blockSize / 4);
		// Every step uses integer division. With a 512-byte block and 1,000,000 source blocks, the
		// numerator is 1,000,000 / 256 + 1 = 3907 and the divisor is 512 / 4 = 128. The result is
		// 4 + 3907 / 128 = 4 + 30 = 34 blocks. A block size below 4 makes the divisor zero, and
		// BigInteger.divide then throws ArithmeticException.
		final BigInteger denominatorBigInt = new BigInteger(String.valueOf(denominator));
		
		
		// The header size in blocks (as described in the purpose of the method):  
		return BigInteger.valueOf(4).add(numerator.divide(denominatorBigInt));
	}

	
	public static BigInteger getSnapshotHeaderSizeInBytes(VolumeTreeNode aSource) {
		
		Util.validateInputNotNull(aSource, "Source volume");
		
		final Integer blockSize = aSource.getBlockSize();
		final BigInteger inBlocks = getSnapshotHeaderSizeInBlocks(aSource);
		// Reuses the block-count formula and converts its result to bytes with the same block size
		// the formula used.
		return Util.blocksToBytes(inBlocks, blockSize);
	}
	

	public SnapshotConfigFlagsConstant getConfigFlags() {
		return myConfigFlags;
	}
}
