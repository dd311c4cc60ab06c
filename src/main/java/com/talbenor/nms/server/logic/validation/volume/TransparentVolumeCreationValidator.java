/*
 * Checks a request to create a transparent volume. After the parent volume checks pass, it
 * requires exactly one child, whose type must be a volume node but not itself a volume.
 */
package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;

import java.util.ArrayList;

public class TransparentVolumeCreationValidator extends VolumeCreationValidator {
    @Override
    protected String innerValidate(ClientConfigElementData aCed){
        String superError = super.innerValidate(aCed);
        if( superError != null ) {
            return superError;
        }
        
        ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
        
        validations.add(new TransparentChildrenTypeValidation(aCed));
        // Both count arguments are 1, so exactly one child is allowed.
        validations.add(new VolumeCreationValidator.ChildrenCountValidation(aCed, 1, 1));
        
        return executeValidations(validations);
    }
    
    private static class TransparentChildrenTypeValidation extends VolumeChildrenTypeValidation {
        TransparentChildrenTypeValidation(ClientConfigElementData aCed) {
            super(aCed);
        }
        
        @Override
        protected boolean isValidType(ClassID aType) {
            // Both conditions are needed: a type that is a volume node but also a volume is
            // rejected.
            return aType.isVolumeNode() && ! aType.isVolume();
        }
        
    }
        
}
