/*
 * Validates an LU during sync. It runs every base LUValidator check first, then rejects the LUN
 * number if the target already uses it on any vSwitch in the list given at construction.
 */
package com.talbenor.nms.server.logic.lu;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

/** Class performs LU sync validation */
public class LUSyncValidator extends LUValidator {

  /**
   * vSwitches to check the LUN against; with an empty list no LUN conflict is ever reported.
   */
  private List<VSwitchImpl> vSwitches;
  private static SrLogger theLogger = SrLogger.getLogger();

  public LUSyncValidator(ClusterImpl cluster, int luNumber, VolumeNodeImpl volume,
      Target target, List<VSwitchImpl> vSwitchToSet) throws RemoteException {
    super(cluster, luNumber, volume, target);
    this.vSwitches = vSwitchToSet;
  }

  @Override
  public boolean isValid() throws RemoteException {
    if (!super.isValid()) {
      return false;
    }

    // check that the LUN is not already in use
    if (isLuNumberExist(target)) {

      String[] msgParts = new String[2];
      msgParts[0] = Integer.toString(luNumber);
      msgParts[1] = target.getAlias();

      setErrorMsg(ErrorMessage.LUN_ALREADY_IN_USE.getMessage(msgParts));
      return false;
    }

    return true;
  }

  private boolean isLuNumberExist(TargetImpl tgt) {

    // Stops at the first vSwitch on which the target already has this LUN.
    for (VSwitchImpl vs : vSwitches) {

      if (tgt.isLUNumberExist(vs, luNumber)) {
        return true;
      }
    }
    return false;
  }

}
