package com.talbenor.nms.server.logic.lu;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPairImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;

/** Class performs LU creation validation */
public class LUCreateValidator extends LUValidator {

  /**
   * Validates creating a new LU: the base checks, then the DR, LUN range, existing exposure, LUN
   * collision and snapshot placement rules.
   */
  public LUCreateValidator(ClusterImpl cluster, int luNumber, VolumeNodeImpl volume,
      Target target) throws RemoteException {
    super(cluster, luNumber, volume, target);
  }

  @Override
  public boolean isValid() throws RemoteException {
    // The base checks run first. They reject a null volume, and every check below dereferences the
    // volume.
    if (!super.isValid()) {
      return false;
    }

    // The volume cannot be exposed because it already participate in DR pair
    // as secondary local disk, or as primary remote in a remote pair
    DRPairImpl pairThisVolumeIsBannedFromExposureBecauseOf =
        DRRootImpl.getInstance().getPairContainsISCSIDisk(volume);

    if (pairThisVolumeIsBannedFromExposureBecauseOf != null) {
      setErrorMsg("Volume " + volume + " cannot be exposed since it belongs to pair "
          + pairThisVolumeIsBannedFromExposureBecauseOf + " as primary remote or secondary local");
      return false;
    }

    // The volume cannot be exposed because it already participate in Offline CopyDR pair
    // as local copy
    if (volume.isDROfflineLocalCopy()) {
      setErrorMsg("Volume " + volume + " is used for DR offline local copy");
      return false;
    }
    // check LUN number is valid
    if ((luNumber > LUImpl.MAX_LUN_VALUE) || (luNumber < 0 )) {
      setErrorMsg("Target " + target.getAlias() + ": LUN value " + luNumber
          + " is wrong - value must be between 0 and " + LUImpl.MAX_LUN_VALUE);
      return false;
    }


    // validate volume is not already exposed
    if (volume.isExposed()) {
      // This local 'target' holds the name of the target the volume is already under, not the
      // target field.
      String target = volume.getParentLU().getParentTarget().getName();

      setErrorMsg("Cannot expose volume. " + volume.getAlias()
          + " is already exposed under target " + target);
      return false;
    }

    // The LUN is checked across the whole target here, whereas LUSyncValidator checks it per
    // vSwitch.
    if (target.isLUNumberExist(luNumber)) {
      String[] msgParts = new String[2];
      msgParts[0] = Integer.toString(luNumber);
      msgParts[1] = target.getAlias();

      setErrorMsg(ErrorMessage.LUN_ALREADY_IN_USE.getMessage(msgParts));
      return false;
    }
    //Validate that if the volume is a snapshot, it is exposed on the same vSwitch as its exposed
    //source volume
    boolean isSnapshotVolume = volume.getClassId().equals(ClassID.SNAPSHOT_VOLUME);
    // The rule only applies when the source volume is already exposed. An unexposed source places
    // no vSwitch constraint.
    if (isSnapshotVolume) {
      VolumeNode sourceVolume = ((SnapshotVolume) volume).getSourceVolume();
      if (sourceVolume.isExposed()) {
        Target sourceVolTarget = sourceVolume.getParentLU().getParentTarget();
        String vSwitchAlias = sourceVolTarget.getExposedOnVSwitch();
        if (!target.getExposedOnVSwitch().equals(vSwitchAlias)) {
          setErrorMsg(ClassID.SNAPSHOT_VOLUME + " " + volume + " cannot be exposed on a different "
              + ClassID.VSWITCH + " than its source volume");
          return false;
        }
      }
    }
    return true;
  }

}
