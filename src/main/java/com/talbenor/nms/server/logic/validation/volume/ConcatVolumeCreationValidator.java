/*
 * Checks concat volume creation. It runs the base VolumeCreationValidator checks first and returns
 * their error if there is one. Otherwise it requires at least two children, with no upper limit.
 */
package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.util.ClientConfigElementData;

import java.util.ArrayList;

/**
 * Class to validate concat volume creation request.
 */
public class ConcatVolumeCreationValidator extends VolumeCreationValidator {
    private static final int MIN_CHILD_COUNT = 2;

    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        String superErr = super.innerValidate(aCed);

        // Returning early means the child count is checked only after every base volume check has
        // passed.
        if (null != superErr) {
            return superErr;
        }
        
        ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();

        // Requires at least two children and sets no maximum.
        validations.add(new ChildrenCountValidation(aCed, ChildrenCountValidation.NO_LIMIT, MIN_CHILD_COUNT));

        return executeValidations(validations);
    }
}
