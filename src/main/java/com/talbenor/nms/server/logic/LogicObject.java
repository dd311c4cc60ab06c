package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.List;

/**
 * A logic object that has communication keys and connected VSwitches.
 */
public interface LogicObject
  extends GeneralLogicObject
{
  // Array of communication keys (key, led) for the CommKeysManager class
  public CommKey[] getCommKeys()
    throws java.rmi.RemoteException;

	// Communication keys structures handling modules id's
	public CommKeyClassId getCommKeyClassId()
		throws java.rmi.RemoteException;
	
	// returns the number of Vswitches connected including itself
	public int getConnectedVSwitchCounter()
		throws java.rmi.RemoteException;

  /**
	 * returns the communication keys map
   *
   * @return  com.talbenor.nms.server.logic.CommKeyRefMap
   */
  public CommKeyRefMap getCommKeyRefMap()
    throws java.rmi.RemoteException;

  /** returns a list of the Vswitches connected including itself
   * @return java.util.List
   *
   */
	public List<? extends VSwitch> getConnectedVSwitchesAsList()
		throws java.rmi.RemoteException;

  /** returns an array of the Vswitches connected including itself
   * @return VSwitch[]
   *
   */
	public VSwitch[] getConnectedVSwitchesList()
		throws java.rmi.RemoteException;
	
}
