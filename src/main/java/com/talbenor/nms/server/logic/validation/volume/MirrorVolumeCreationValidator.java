/*
 * Checks mirror volume creation by choosing one of two nested validators. If the request contains
 * VOLUME_SPACE, the storage-pooling path applies the general volume rules. Otherwise the simple
 * mirror path runs the base volume checks and then limits the number of children. The simple path
 * allows between 2 and a maximum read from the server constants bundle.
 */
package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.util.SrConstantsBundleKeys;

import java.util.ArrayList;

public class MirrorVolumeCreationValidator extends CreationValidator {

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public String validate(ClientConfigElementData aCed) {

        // Only the presence of the VOLUME_SPACE key decides the path, not its value.
        if (aCed.containsKey(ClientParameterCode.VOLUME_SPACE)) {
            return new StoragePoolingMirrorValidator().validate(aCed);
        } else {
            return new SimpleMirrorValidator().validate(aCed);
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        // This adds no checks of its own; the real rules live in the nested validators chosen in
        // validate.
        return null;
    }
    
    private static class StoragePoolingMirrorValidator extends GeneralVolumeCreationValidator {
    }

    /**
     * Class to validate mirror volume creation request.
     */
    private static class SimpleMirrorValidator extends VolumeCreationValidator {
        /**
         * The maximum is read from the constants bundle once, when the class is initialised.
         */
        private static final int MAX_MIRROR_CHILD_COUNT =
            Server.CONSTANSTS_BUNDLE.getIntResource(SrConstantsBundleKeys.VOLUME_MAX_NUM_OF_MIRROR_CHILDREN);
        private static final int MIN_MIRROR_CHILD_COUNT = 2;

        /**
         * {@inheritDoc}
         *
         */
        @Override
        protected String innerValidate(ClientConfigElementData aCed) {
            // Base volume errors win, so the child count is checked only after those checks pass.
            String superErr = super.innerValidate(aCed);

            if (null != superErr) {
                return superErr;
            }
            
            ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();

            validations.add(new ChildrenCountValidation(aCed,
                            MAX_MIRROR_CHILD_COUNT, MIN_MIRROR_CHILD_COUNT));

            return executeValidations(validations);
        }
    }
}
