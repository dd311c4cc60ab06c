/*
 * Validates a request to create an iSCSI target. The constructor registers the alias, name and
 * exposed-on VSwitch as mandatory parameters. innerValidate builds a list of checks on the request
 * data and passes it to the inherited executeValidations, whose String result is returned. The
 * checks cover the alias characters, alias uniqueness within the cluster against local and remote
 * targets, and name uniqueness across every cluster in the system plus a length limit. They also
 * require that the chosen VSwitch belongs to the cluster and that the cluster's target count is
 * below a configured maximum. Each check returns an error message, or null when it passes.
 */
package com.talbenor.nms.server.logic.validation.iscsi;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.scsi.SCSIDeviceImpl;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.util.SrConstantsBundleKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * This class validates the creation of iSCSI target
 */
public class TargetCreationValidator extends CreationValidator {
	public TargetCreationValidator() {
		addMandatoryParameter(ClientParameterCode.TARGET_ALIAS);
		addMandatoryParameter(ClientParameterCode.TARGET_NAME);
		addMandatoryParameter(ClientParameterCode.TARGET_EXPOSED_ON);
	}
	
	@Override
	protected String innerValidate(ClientConfigElementData aCed) {
		ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
		AliasValidation targetAliasValidator = new AliasValidation(aCed,
				ClientParameterCode.TARGET_ALIAS);
		// Sets the characters that the target alias check rejects: & # + ! and *.
		targetAliasValidator.setNonValidCharacters(Arrays.asList(new Character[]{'&','#','+','!','*'}));		 
		validations.add(targetAliasValidator);
		validations.add(new TargetAliasValidation(aCed));
		validations.add(new NameValidation(aCed));
		validations.add(new ExposedOnVSwitchValidation(aCed));
		validations.add(new TargetsCountValidation(aCed));
		return executeValidations(validations);
	}
	
	/**
	 * Validates that the target alias is unique on the entire cluster
	 */
	private static class TargetAliasValidation extends ElementValidation {
		TargetAliasValidation(ClientConfigElementData aCed) {
			super(aCed);
		}
		
		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.TARGET_ALIAS;
		}
		
		@Override
		protected String validate() {
			ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
			String alias = (String) myCed.getValue(ClientParameterCode.TARGET_ALIAS);
			
			// Local target aliases are checked before remote target names, so an alias that
			// matches both reports the local-target message.
			if (cluster.getTargetListMgr().isAliasExist(alias)) {
				return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);
			}
			if (cluster.getRemoteTargetListMgr().isNameExist(alias)) {
				return ErrorMessage.ALIAS_ALREADY_IN_USE_BY_REMOTE_TARGET.getMessage(alias);
			}
			
			return null;
		}
	}
	
	/**
	 * Validate that the target WWWI name is unique on the appliance level
	 */
	private static class NameValidation extends ElementValidation {
		NameValidation(ClientConfigElementData aCed) {
			super(aCed);
		}
		
		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.TARGET_NAME;
		}
		
		@Override
		protected String validate() {
			String name = (String) myCed.getValue(ClientParameterCode.TARGET_NAME);
			
			// Only entries that are ClusterImpl instances are examined; other group types are
			// skipped.
			ArrayList vswitchGroups = SystemRootImpl.getInstance().
										getAllVSwitchGroups();
			
			// Walks the list from the last index down to 0; for an empty list the body never runs.
			for (int i=vswitchGroups.size(); i-- > 0;) {
				Object vsGroup = vswitchGroups.get(i);
				if (vsGroup instanceof ClusterImpl) {
					ClusterImpl sysCluster = (ClusterImpl) vsGroup;
					if (sysCluster.getTargetListMgr().isNameExist(name)) {
						return ErrorMessage.NAME_ALREADY_IN_USE
								.getMessage(new String[] { name, sysCluster.toString() });
					}
				}
			}
			
			// Uniqueness is tested before length, so a name that is both taken and too long
			// reports only the in-use message.
			if(name.length() > SCSIDeviceImpl.MAX_WWWI_LEN){
				return ErrorMessage.TARGET_WWWI_TOO_LONG
					.getMessage(Integer.toString(SCSIDeviceImpl.MAX_WWWI_LEN));
			}
				
			return null;
		}	
	}
	
	/**
	 * Validate that the "expose on vswitch" exists on the cluster
	 */
	private static class ExposedOnVSwitchValidation extends ElementValidation {
		ExposedOnVSwitchValidation(ClientConfigElementData aCed) {
			super(aCed);
		}
		
		@Override
		protected ClientParameterCode getParameterCode() {
			return ClientParameterCode.TARGET_EXPOSED_ON;
		}
		
		@Override
		protected String validate() {
			ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
			String exposedOnVswitch = (String) myCed.getValue(ClientParameterCode.TARGET_EXPOSED_ON);
			
			List<VSwitchImpl> vswitches = cluster.getVSwitches();
			
			// The VSwitch is matched by exact, case-sensitive name against the VSwitches of the
			// request's cluster only.
			boolean isExists = false;
			for (Iterator i = vswitches.iterator(); i.hasNext();) {
				VSwitchImpl vs = (VSwitchImpl) i.next();
				if (vs.getName().equals(exposedOnVswitch)) {
					isExists = true;
					break;
				}
			}

			if (!isExists) {
				// An empty value is reported with its own message rather than as a nonexistent
				// VSwitch.
				if (exposedOnVswitch.length() == 0) {
					return ErrorMessage.VSWITCH_EMPTY_VALUE.getMessage();
				} else {
					return ErrorMessage.VSWITCH_DOESNOT_EXIST.getMessage(exposedOnVswitch);
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Validate that the maximum number of targets per cluster is not reached
	 */
	private static class TargetsCountValidation extends ElementValidation {
		TargetsCountValidation(ClientConfigElementData aCed) {
			super(aCed);
		}
		
		//not bound to a single parameter
		@Override
		protected ClientParameterCode getParameterCode() {
			// Returns null because this check concerns the cluster's total target count rather
			// than any single request parameter.
			return null;
		}
		
		@Override
		protected String validate() {
			ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
			// Uses >= because the count excludes the target being created; for example, with a
			// limit of 10, nine existing targets pass and ten are rejected.
			if (cluster.getTargetListMgr().size() >= ISCSI_TARGET_MAX_NUMBER) {
				return "You cannot create more than " +
					 ISCSI_TARGET_MAX_NUMBER + " " + ClassID.ISCSI_TARGET + "s";
			}

			return null;
		}
		
		/**
		 * The limit is read once, when this class is initialized, from the server constants
		 * bundle, so changes to it only take effect after a restart.
		 */
		public static final int ISCSI_TARGET_MAX_NUMBER = Server.CONSTANSTS_BUNDLE
		.getIntResource(SrConstantsBundleKeys.ISCSI_TARGET_MAX_NUMBER);
	}
}
