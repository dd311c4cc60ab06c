package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.util.StorageSize;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * Concrete tree node represents a stripe {@link VolumeNode}.
 *
 */
public class StripeVolumeNode extends VirtualVolumeNode<Volume> {
	private BigInteger myStripeSize;
	private String myStripeSizeStr;
	
	/**
	 * Constructor
	 * @param stub the {@link Volume} object
	 * @param alias
	 * @param exposed
	 * @throws RemoteException
	 */
	public StripeVolumeNode(Volume stub, String alias, boolean exposed) throws RemoteException {
		// VOLUME_TYPE_STRIP is inherited from VolumeNode and is "Stripe".
		super(stub, alias, exposed, StripeVolumeNode.VOLUME_TYPE_STRIP);
		
		setNodeIcon(ClientImageObject.STRIPE_VOLUME);
	}

	/**
	 * Set stripe size
	 * @param aStripeSize the stripe size
	 */
	public void setStripeSize(BigInteger aStripeSize){
		// The display string is cached here, so toString does not reformat it. Both fields must
		// always be set together.
		myStripeSize = aStripeSize;
		myStripeSizeStr = StorageSize.getSizeAsString(myStripeSize);
	}

	/**
	 * Get stripe size
	 * @return the stripe size
	 */
	public BigInteger getStripeSize(){
		return myStripeSize;
	}

	/**
	 * Get string representation 
	 */
	public String toString(){
		// Until a stripe size is set, only the base text is shown. After that it reads as base
		// text followed by " (size)".
		if (myStripeSize != null){
			return super.toString() + " (" + myStripeSizeStr + ")";
		}else{
			return super.toString();
		}
	}

	/**
	 * Type
	 */
	public String type() {
        return "Volume: Stripe ";
    }

}
