package com.talbenor.nms.server.logic.volume;

/**
 * 
 * Remote interface for VirtualVolume.

 */
public interface VirtualVolume 
	extends Volume 
{

}
