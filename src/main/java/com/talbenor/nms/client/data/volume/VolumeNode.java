package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * Abstract tree node represents {@link Volume} object
 *
 */
public abstract class VolumeNode<T extends Volume> extends VolumeTreeNode<T> {

	// State
	private Integer state = null;

	// BlockNum
	private Double blockNum = null;

	// BlockSize
	private Integer blockSize = null;

	// Potential space
	private BigInteger potentialSpace;

	/**
	 * Set once in the constructor, normally from the VOLUME_TYPE constants below.
	 */
	private String volType;

	/**
	 * Subclasses pass one of these as the type. For example, StripeVolumeNode passes
	 * VOLUME_TYPE_STRIP, which is "Stripe".
	 */
	public static final String VOLUME_TYPE_CONCAT = "Concat";
	public static final String VOLUME_TYPE_MIRROR = "Mirror";
	public static final String VOLUME_TYPE_STRIP = "Stripe";
	public static final String VOLUME_TYPE_SNAPSHOT = "Snapshot";
	public static final String VOLUME_TYPE_CUBE = "Cube";
	public static final String VOLUME_TYPE_TRANSPARENT = "Transparent";
	public static final String VOLUME_TYPE_JOURNAL = "Journal";

	/**
	 * Constructor
	 * @param stub the {@link Volume} object
	 * @param alias the alias
	 * @param exposed the expose state
	 * @param type the type
	 * @throws RemoteException
	 */
	protected VolumeNode(T stub , String alias, boolean exposed , String type) throws RemoteException{
		// state, blockNum, blockSize and potentialSpace stay null until their setters run, so the
		// getters may return null.
		super(stub, alias, exposed);
		this.volType=type;
	}

	/**
	 * Set state
	 * @param state the state
	 */
	public void setState(Integer state){
		this.state = state;
	}

	/**
	 * Set block number
	 * @param blockNum the block number
	 */
	public void setBlockNum (Double blockNum){
		this.blockNum = blockNum;
	}

	/**
	 * Set block size
	 * @param blockSize the block size
	 */
	public void setBlockSize (Integer blockSize){
		this.blockSize = blockSize;
	}

	/**
	 * Get state
	 * @return the state
	 */
	public Integer getState(){
		return this.state;
	}

	/**
	 * Get block number
	 * @return the block number
	 */
	public Double getBlockNum (){
		return this.blockNum;
	}

	public Integer getBlockSize (){
		return this.blockSize;
	}

	/**
	 * Get volume type
	 * @return the volume type
	 */
	public String getVolType(){
		return this.volType;
	}

	/**
	 * Type
	 */
	public String type() {
		// Display text that subclasses override, such as "Volume: Stripe ". It is separate from
		// getVolType().
		return "Volume";
	}

	/**
	 * Set potential space
	 * @param potentialSpace the potential space
	 */
	public void setPotentialSpace(BigInteger potentialSpace){
		this.potentialSpace = potentialSpace;
	}

	/**
	 * Get potential space
	 * @return the potential space
	 */
	public BigInteger getPotentialSpace(){
		return this.potentialSpace;
	}

	public boolean isConfigured()
	{
		// True only when the volume is in VOLUME_STATE_NON_VALIDATE.
		return isInState(VolumeStateConstant.VOLUME_STATE_NON_VALIDATE);
	}
}
