/*
 * Models a stripe volume, which adds one parameter, the stripe size, to the virtual-volume
 * parameters. The constructor lets VirtualVolumeImpl initialise from the config element, then
 * validates the element against a map holding only the stripe-size code. The size is read in
 * blocks and converted to bytes using the volume's block size. Creating the volume on the other
 * switches runs StripeVolumeSyncValidator first and then asks the storage to create it
 * asynchronously. The creation hooks append the stripe size to the parameters the parent class
 * already supplies.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.volume.StripeVolumeAlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.validators.StripeVolumeSyncValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class describes a stripe volume
 *
 */
public class StripeVolumeImpl extends VirtualVolumeImpl implements StripeVolume
{
	/** 
	 * Map containing the StripeVolumeImpl related parameter codes
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap; 

	/** 
	 * We populate the Map in this static block. 
	 */
	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		// The stripe size is the only code this class registers, so validateAndInit checks nothing
		// else at this level.
		parameterCodeFlagsMap.put (ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE,
									new ParameterCode.Flags(true,false));

		theParameterCodeFlagsMap = Collections.unmodifiableMap (parameterCodeFlagsMap);
	}

	/**
	 * Initialize the stripe volume based on the config element
	 * @param aCluster
	 * @param aVolumeCED
	 * @throws RemoteException
	 * @throws IllegalValueException
	 * @throws InvalidElementException 
	 */
	public StripeVolumeImpl(ClusterImpl aCluster, ConfigElementData aVolumeCED)
	throws RemoteException, IllegalValueException, InvalidElementException
	{
		// Passes ClassID.STRIPE_VOLUME upward, so the base class builds the volume as a stripe
		// volume.
		super(aCluster, ClassID.STRIPE_VOLUME, aVolumeCED);
		validateAndInit (aVolumeCED, theParameterCodeFlagsMap);
	}

	/** 
	 * Returns the stripe size in bytes
	 * 
	 * @return the stripe size in bytes.
	 */
	@Override
	public BigInteger getStripeSize ()
	{
		// A null switch makes getValueOf receive true as its third argument, as the overload below
		// shows.
		return getStripeSize (null);
	}

	/** 
	 * Returns the stripe size in bytes
	 * 
	 * @return the stripe size in bytes.
	 */
	public BigInteger getStripeSize (VSwitch aVSwitch)
	{
		// The stored value is a block count, and the cast requires getValueOf to return a
		// BigInteger for this code.
		BigInteger stripeSizeBlocks = (BigInteger)getValueOf (aVSwitch,
				ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE, (aVSwitch == null));
		
		// Converts blocks to bytes using this volume's block size, so the result changes if the
		// block size does.
		return Util.blocksToBytes (stripeSizeBlocks, getBlockSize ());
	}
	
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.volume.VirtualVolumeImpl#createMeOnOtherVswitch()
	 */
	@Override
	protected int createMeOnOtherVswitch() throws RemoteException, IllegalValueException
	{
		StorageImpl storage = cluster.getStorage();
		
		// Checks the alias, children and stripe size against the volume manager for every switch
		// this volume is not already on.
		StripeVolumeSyncValidator validator = new StripeVolumeSyncValidator(
			this.cluster, this.getAlias(), this.getChildren(), this.getStripeSize(),
			storage.getVolumeMgr(), this.cluster.getOtherVSwitches(getVSwitches()));
		
		// When validation fails, nothing is requested from storage and the validator's message
		// becomes the exception text.
		if (validator.isValid())
		{									
			// The creation is only started here; ErrorAssertingListener handles its outcome. The
			// request uses the first connected switch, so an empty array throws
			// ArrayIndexOutOfBoundsException.
			ErrorAssertingListener.listenTo(
					storage.createStripeVolume(this.getAlias(), this.getChildren(), 
							this.getStripeSize(), this.cluster.getOtherVSwitches(getVSwitches()),
							this.getConnectedVSwitches()[0], this.getCommKeyClassId()));					
		}
		else
			throw new IllegalValueException(validator.getErrorMsg());
		
		// Reports a waiting status because the storage creation started above has not finished
		// when this method returns.
		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;

	}
	
	@Override
	public AlarmGenerator getAlarmGenerator ()
	{
		return StripeVolumeAlarmGenerator.getInstance ();
	}

	/**
	 * Calls the parent's isInconsistent, not the override below, so a volume the parent finds
	 * inconsistent is reported as illegal. Otherwise the parent's isIllegal decides.
	 */
	@Override
	public boolean isIllegal ()
	{
		boolean inconsistent = super.isInconsistent();
		if ( ! inconsistent)
			return super.isIllegal();
		return inconsistent;
	}
	
	/**
	 * Always false, so inconsistency of a stripe volume surfaces only through isIllegal.
	 */
	@Override
	public boolean isInconsistent()
	{
		return false;
	}
	
	/**
	 * Appends the stripe size in its stored form from getSrArrayValueOf, not the byte value from
	 * getStripeSize, after the parent has written its own parameters.
	 */
	@Override
	/**
	 * Updates the given config element with this stripe volume attributes
	 */
	public void updateElementWithCreationParameters(ConfigElementData element, ClusterImpl aRemoteCluster) 
	throws RemoteException, IllegalValueException
	{
		super.updateElementWithCreationParameters(element, aRemoteCluster);
		
		element.addParameter( 
			new Parameter (
				ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE,  
				this.getSrArrayValueOf( ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE)));
	}
	
	/**
	 * Adds the stripe-size code to the list returned by the parent before handing it on.
	 */
	@Override
	protected ArrayList<ParameterCode> getParamsForCreation(){
		ArrayList<ParameterCode> params = super.getParamsForCreation();
		params.add(ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE);
		return params;
	}

}
