package com.talbenor.nms.server.logic.volume;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * This interface describes a stripe volume.
 * 
 */
public interface StripeVolume extends VirtualVolume
{
	/** 
	 * Returns the stripe size in bytes
	 * 
	 * @return the stripe size in bytes.
	 */
	public BigInteger getStripeSize () throws RemoteException; 
}
