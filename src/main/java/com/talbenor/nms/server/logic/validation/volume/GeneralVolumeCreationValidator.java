/*
 * Checks a volume creation request that states a space amount. Alias and space are mandatory, and
 * further optional creation parameters are registered, each with a flag. innerValidate checks the
 * alias length and then applies the alias check from VolumeCreationValidator. The mirror validator
 * uses this class for requests that include VOLUME_SPACE.
 */
package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.util.ClientConfigElementData;

import java.util.ArrayList;

public class GeneralVolumeCreationValidator extends CreationValidator {

	/**
	 * C'tor
	 */
	public GeneralVolumeCreationValidator() {
		addMandatoryParameter(ClientParameterCode.VOLUME_ALIAS);
		addMandatoryParameter(ClientParameterCode.VOLUME_SPACE);
		addCreationParameter(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE,
				true);
		addCreationParameter(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL,
				true);
		addCreationParameter(ClientParameterCode.TARGET_NAME, false);
		addCreationParameter(ClientParameterCode.LU_LUN, false);
		addCreationParameter(ClientParameterCode.VSWITCH_NAME, false);
	}

	@Override
	protected String innerValidate(ClientConfigElementData aCed) {
		ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();

		// validate alias length
		validations.add(new AliasValidation(aCed,
				ClientParameterCode.VOLUME_ALIAS));
		// This reuses the nested alias validation from VolumeCreationValidator, so this validator
		// and the volume validators apply the same alias rule.
		validations.add(new VolumeCreationValidator.VolumeAliasValidation(aCed));

		return executeValidations(validations);
	}

}
