package com.talbenor.nms.server.logic.validation.iscsi;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPairImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.StorageSize;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * This class validates the creation of an LUN
 */
public class LunCreationValidator extends CreationValidator {
	
	public LunCreationValidator() {
		addMandatoryParameter(ClientParameterCode.LU_LUN);
		addMandatoryParameter(ClientParameterCode.LU_PARENT_TARGET);
		addMandatoryParameter(ClientParameterCode.LU_VOLUME_CHILD);
		addCreationParameter(ClientParameterCode.LU_SERIAL_NUMBER, false);
	}
	
	@Override
	protected String innerValidate(ClientConfigElementData aCed) {		
		// The checks are added in this order, and each reads the same element data. Most of them
		// skip the nested case because the nested element has no logic object yet.
		ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
		validations.add(new AlreadyExposedValidation(aCed));
		validations.add(new LuNumberInUseValidation(aCed));
		validations.add(new LuNumberRangeValidation(aCed));
		validations.add(new VolumeTypeValidation(aCed));
		validations.add(new TargetTypeValidation(aCed));
		validations.add(new VolumeSizeValidation(aCed));
		validations.add(new InvolvedInCopyOperValidation(aCed));
		validations.add(new VolumeExistenceValidation(aCed));
		validations.add(new GDRValidation(aCed));
		validations.add(new SnapshotExposureValidation(aCed));
		return executeValidations(validations);
	}
	
/*******************************************************************************
 *********************************** Utilities *********************************
 *******************************************************************************/
	
	/**
	 * Get the target logic object to which the LU is exposed
	 * @param aCed - LU config element data
	 * @return - the target logic object or null if the LU is exposed on nested
	 * target
	 */
	private static TargetImpl getTarget(ClientConfigElementData aCed) {
		// A nested parent target is being created in the same request and has no logic object yet,
		// so callers get null and must read the nested element data instead.
		if (aCed.isNested(ClientParameterCode.LU_PARENT_TARGET)) {
			return null;
		}
		// When not nested, the parameter holds a CommKeyClassId that identifies an existing
		// target.
		CommKeyClassId ckid = (CommKeyClassId) aCed.getValue(ClientParameterCode.LU_PARENT_TARGET);
		return (TargetImpl) getLogicObject(ckid);
	}
	
	/**
	 * Get the class id of the LU volume child in the creation action
	 * @param aCed - the LU configuration element data
	 * @return the class id of the LU volume child
	 */
	private static ClassID getVolumeClassID(ClientConfigElementData aCed) {
		return getElementClassID(aCed, ClientParameterCode.LU_VOLUME_CHILD);
	}
	
	/**
	 * Get the size of the volume that is going to be exposed through the LU
	 * @param aCed - the LU configuration element data
	 * @return size of the volume in bytes 
	 */
	private static BigInteger getVolumeSize(ClientConfigElementData aCed) {
		// A nested volume is still being created, so its size comes from the requested
		// VOLUME_SPACE; an existing volume reports its accessible space.
		if (aCed.isNested(ClientParameterCode.LU_VOLUME_CHILD)) {
			ClientConfigElementData nestedVol =
				(ClientConfigElementData) aCed.getValue(ClientParameterCode.LU_VOLUME_CHILD);
			return (BigInteger) nestedVol.getValue(ClientParameterCode.VOLUME_SPACE);
		} else {
			VolumeNodeImpl volume = getChildVolume(aCed);
			return volume.getAccessibleSpace();
		}
	}
	
	/**
	 * Get the alias of the volume that is going to be exposed through the LU
	 * @param aCed - the LU configuration element data
	 * @return the volume's alias
	 */
	private static String getVolumeAlias(ClientConfigElementData aCed) {
		if (aCed.isNested(ClientParameterCode.LU_VOLUME_CHILD)) {
			ClientConfigElementData nestedVol =
				(ClientConfigElementData) aCed.getValue(ClientParameterCode.LU_VOLUME_CHILD);
			return (String) nestedVol.getValue(ClientParameterCode.VOLUME_ALIAS);
		} else {
			VolumeNodeImpl volume = getChildVolume(aCed);
			return volume.getAlias();
		}
	}
	
	/**
	 * Get the VSwitch name on which the LU is exposed
	 * @param aCed - the LU config element data
	 * @return the VSwitch name
	 */
	private static String getExposedOnVswitch(ClientConfigElementData aCed) {
		// The target may be nested, in which case the vswitch name comes from its
		// TARGET_EXPOSED_ON value. This lets the vswitch checks work whether or not the target
		// already exists.
		if (aCed.isNested(ClientParameterCode.LU_PARENT_TARGET)) {
			ClientConfigElementData nestedTarget =
				(ClientConfigElementData) aCed.getValue(ClientParameterCode.LU_PARENT_TARGET);
			return (String) nestedTarget.getValue(ClientParameterCode.TARGET_EXPOSED_ON);
		} else {
			CommKeyClassId tarId = (CommKeyClassId) aCed.getValue(ClientParameterCode.LU_PARENT_TARGET);
			TargetImpl target = (TargetImpl) getLogicObject(tarId);
			return target.getExposedOnVSwitch();
		}
	}
	
	/**
	 * Get the logic object of the volume that is going to be exposed
	 * by the LU.
	 * @param aCed - the configuration element data of the LU
	 * @return - the logic object of the volume or null if the volume is nested.
	 */
	private static VolumeNodeImpl getChildVolume(ClientConfigElementData aCed) {
		// Callers check isNested themselves before calling this, so the null return is never
		// dereferenced in this class.
		if (!aCed.isNested(ClientParameterCode.LU_VOLUME_CHILD)) {
			CommKeyClassId volId = (CommKeyClassId) aCed.getValue(ClientParameterCode.LU_VOLUME_CHILD);
			return (VolumeNodeImpl) getLogicObject(volId);
		}
		
		return null;
	}
	
/*******************************************************************************
 ********************************* Validations *********************************
 *******************************************************************************/
	
	/**
	 * Validates that the LUN is not already in use
	 */
	private static class LuNumberInUseValidation extends ElementValidation {
		
		LuNumberInUseValidation(ClientConfigElementData aCed) {
			super(aCed);
		}
		
		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_LUN;
		}

		@Override
		protected String validate() {
			String error = null;
						
			// A target created in the same request has no LUNs yet, so there is nothing to clash
			// with.
			if (!myCed.isNested(ClientParameterCode.LU_PARENT_TARGET)) {
				Long luNumber =  (Long) myCed.getValue(ClientParameterCode.LU_LUN);
				TargetImpl target = getTarget(myCed);
				// The LUN arrives as a Long; the existence lookup and the message both use its int
				// value.
				int luNumIntVal = luNumber.intValue();
				
				if (target.isLUNumberExist(luNumIntVal)) {
					String[] msgParts = {String.valueOf(luNumIntVal), target.getAlias()};
					return ErrorMessage.LUN_ALREADY_IN_USE.getMessage(msgParts);
				}
			}
			
			return error;
		}
	}
	
	/**
	 * Validates that the LUN is within the allowed range
	 */
	private static class LuNumberRangeValidation extends NumberRangeValidation {
		LuNumberRangeValidation(ClientConfigElementData aCed) {
			// The bounds are passed as strings: LUImpl.MAX_LUN_VALUE and "0".
			super(aCed, ClientParameterCode.LU_LUN,
					String.valueOf(LUImpl.MAX_LUN_VALUE), "0", "");
		}
	}
	
	/**
	 * Validates that the type of the volume associated with
	 * the LU is a volume node type
	 */
	private static class VolumeTypeValidation extends ElementValidation {
		VolumeTypeValidation(ClientConfigElementData aCed){
			super(aCed);
		}

		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_VOLUME_CHILD;
		}

		@Override
		protected String validate() {
			// getElementClassID covers both a nested volume and a reference to an existing one.
			ClassID volChildClassId = getVolumeClassID(myCed);
			if (!volChildClassId.isVolumeNode()) {
				return "Type " + volChildClassId + " is not applicable as LU volume";
			}
			
			return null;
		}
	}
	
	/**
	 * Validates that the LU parent classID is an iSCSI target
	 */
	private static class TargetTypeValidation extends ElementValidation {
		TargetTypeValidation(ClientConfigElementData aCed) {
			super(aCed);
		}

		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_PARENT_TARGET;
		}

		@Override
		protected String validate() {
			TargetImpl target = getTarget(myCed);
			ClassID targetClass = null;
			// A null target means the target is nested, so its class id is taken from the nested
			// element data.
			if (target != null) {
				targetClass = target.getClassId();
			} else {
				ClientConfigElementData targetCed =
					(ClientConfigElementData) myCed.getValue(ClientParameterCode.LU_PARENT_TARGET);
				targetClass = targetCed.getClassId();
			}
			if (!ClassID.ISCSI_TARGET.equals(targetClass)) {
				return "Type " + targetClass + " is not applicable as LU parent target";
			}
			
			return null;
		}
	}
	
	/**
	 * Validates that the volume to be exposed (unless transparent or empty)
	 * is at least 1 MB
	 */
	private static class VolumeSizeValidation extends ElementValidation {
		VolumeSizeValidation(ClientConfigElementData aCed) {
			super(aCed);
		}

		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_VOLUME_CHILD;
		}

		@Override
		protected String validate() {
			BigInteger accessibleSpace = getVolumeSize(myCed);
			ClassID volClassId = getVolumeClassID(myCed);
			
			// Transparent volumes are exempt, and a size of exactly zero is also accepted. Any
			// other size below StorageSize.MEGA is rejected; for example, half a megabyte fails
			// while 0 or 1 MB passes.
			if (!volClassId.equals(ClassID.TRANSPARENT_VOLUME)) {
				if ((accessibleSpace.compareTo(MIN_VOL_SIZE.getValue()) < 0) &&
					(!accessibleSpace.equals(BigInteger.ZERO))) {
					return "You cannot expose " +  volClassId + " " + getVolumeAlias(myCed) +
							". The volume size must be 1 " + MIN_VOL_SIZE + " or greater";
				}
			}

			return null;
		}
		
		private static final StorageSize MIN_VOL_SIZE = StorageSize.MEGA;
	}
	
	/**
	 * Validates that the volume of the LU is not involved in active copy operation
	 */
	private static class InvolvedInCopyOperValidation extends ElementValidation {
		InvolvedInCopyOperValidation(ClientConfigElementData aCed) {
			super(aCed);
		}

		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_VOLUME_CHILD;
		}

		@Override
		protected String validate() {
			if (!myCed.isNested(ClientParameterCode.LU_VOLUME_CHILD)) {
				VolumeNodeImpl volume = getChildVolume(myCed);
				
				ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
				// The per-vswitch check down the volume hierarchy runs only in multi-vswitch
				// clusters. The cluster copy-manager check below runs in either mode.
				if (!cluster.isSingleVSwitchMode()) {
					VSwitch vSwitch = volume.isInvolvedInActiveCopyDownHirarchy();
					if (vSwitch != null) {
						return volume.getClassId() + " " + volume + " is part of copy operation on " +
							ClassID.VSWITCH + " " + vSwitch + ". You cannot expose it until " +
								"the operation is done/aborted";
					}
				}
				
				CopyOperationManagerImpl copyMgr = cluster.getCopyOperManager();
				if (copyMgr.isInvolvedInActiveCopyOper(volume.getCommKeyClassId())) {
					return "You cannot expose " + volume.getClassId() + " " + volume +
						".  It's a part of a copy Operation";
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Validate of the volume is associated with the same vswitch the LU is
	 */
	private static class VolumeExistenceValidation extends ElementValidation {
		VolumeExistenceValidation(ClientConfigElementData aCed) {
			super(aCed);
		}

		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_VOLUME_CHILD;
		}

		@Override
		protected String validate() {
			if (!myCed.isNested(ClientParameterCode.LU_VOLUME_CHILD)) {
				// The volume must be connected to the vswitch the target is exposed on. Names are
				// compared with String.equals, so the match is exact and case-sensitive.
				String exposedOnVswitchName = getExposedOnVswitch(myCed);
				VolumeNodeImpl volume = getChildVolume(myCed);
				
				VSwitchImpl[] vSwitches = volume.getConnectedVSwitches();
				
				boolean isVolumeExistsOnVs = false;
				for (int i=0; i<vSwitches.length; i++) {
					String name = vSwitches[i].getName();
					if (exposedOnVswitchName.equals(name)) {
						isVolumeExistsOnVs = true;
						break;
					}
				}
				if (!isVolumeExistsOnVs) {
					return "You cannot expose " + volume.getClassId() + " " + volume +
					" on " + ClassID.VSWITCH + " " + exposedOnVswitchName +
					".  The volume doesn't exist on this " + ClassID.VSWITCH;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Validate that the volume is not part of grid dr configuration
	 * and is not used for DR offline local copy.
	 */
	private static class GDRValidation extends ElementValidation {
		GDRValidation(ClientConfigElementData aCed) {
			super(aCed);
		}

		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_VOLUME_CHILD;
		}

		@Override
		protected String validate() {
			if (!myCed.isNested(ClientParameterCode.LU_VOLUME_CHILD)) {
				VolumeNodeImpl volume = getChildVolume(myCed);				
				// A volume that belongs to a DR pair is refused, as is a volume used as a DR
				// offline local copy.
				DRPairImpl drPair = DRRootImpl.getInstance().getPairContainsISCSIDisk(volume);
				if (drPair != null) {
					return "Volume " + volume + " cannot be exposed since it belongs to pair " +
							drPair + " as primary remote or secondary local";
				}
				
				if (volume.isDROfflineLocalCopy()) {
					 return "Volume " + volume + " is used for DR offline local copy";
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Validate that the volume is not already exposed.
	 */
	private static class AlreadyExposedValidation extends ElementValidation {
		AlreadyExposedValidation(ClientConfigElementData aCed) {
			super(aCed);
		}

		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_VOLUME_CHILD;
		}

		@Override
		protected String validate() {
			if (!myCed.isNested(ClientParameterCode.LU_VOLUME_CHILD)) {
				VolumeNodeImpl volume = getChildVolume(myCed);				
				if (volume.isExposed()) {
					// An exposed volume is expected to have a parent LU with a parent target,
					// because the message reads both without null checks.
					String target = volume.getParentLU().getParentTarget().getName();
					return "Cannot expose volume. " + volume.getAlias() + 
							" is already exposed under target " + target;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Validate that in case a snapshot is going to be exposed while its source
	 * volume is exposed - it is exposed on the same vswitch as the source volume.
	 */
	private static class SnapshotExposureValidation extends ElementValidation {
		SnapshotExposureValidation(ClientConfigElementData aCed) {
			super(aCed);
		}

		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.LU_VOLUME_CHILD;
		}

		@Override
		protected String validate() {
			if (!myCed.isNested(ClientParameterCode.LU_VOLUME_CHILD)) {
				VolumeNodeImpl volume = getChildVolume(myCed);
				
				// The class id is checked before the cast to SnapshotVolumeImpl.
				if (ClassID.SNAPSHOT_VOLUME.equals(volume.getClassId())) {
					VolumeNodeImpl sourceVolume = ((SnapshotVolumeImpl)volume).getSourceVolume();
					
					// The vswitch constraint applies only when the source volume is exposed. A
					// snapshot of an unexposed source may go to any vswitch.
					if (sourceVolume.isExposed()) {
						TargetImpl sourceVolTarget = sourceVolume.getParentLU().getParentTarget();
						String sourceVolVswitch = sourceVolTarget.getExposedOnVSwitch();
						
						String targetParentVswitch = getExposedOnVswitch(myCed);
						
						if (!targetParentVswitch.equals(sourceVolVswitch)) {
							return ClassID.SNAPSHOT_VOLUME + " " + volume + " cannot be exposed on a " +
								"different " + ClassID.VSWITCH + " than its source volume";
						}
					}
				}
			}
			
			return null;
		}
	}
}
