/*
 * Checks a request to create a stripe volume. It requires a stripe size, runs the parent volume
 * checks first and returns their error if any, then compares the stripe size against each child
 * volume through a VolumeChildrenValidation.
 */
package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClientConfigElementData;

import java.math.BigInteger;
import java.util.ArrayList;

public class StripeVolumeCreationValidator extends VolumeCreationValidator {
    public StripeVolumeCreationValidator() {
        addMandatoryParameter(ClientParameterCode.STRIPE_VOLUME_STRIPE_SIZE);
    }
    
    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        String superError = super.innerValidate(aCed);
        if( superError != null ) {
            return superError;
        }
        
        ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
        
        validations.add(new StripeSizeValidation(aCed));
        
        return executeValidations(validations);
    }
    
    /**
     * validateChild reads the stripe size from the request again on each call rather than caching
     * it.
     */
    private static class StripeSizeValidation extends VolumeChildrenValidation {
        StripeSizeValidation(ClientConfigElementData aCed) {
            super(aCed);
        }
        
        @Override
        protected String validateChild(VolumeNodeImpl aChild) {
            BigInteger stripeSize = (BigInteger) myCed.getValue(ClientParameterCode.STRIPE_VOLUME_STRIPE_SIZE);
            // compareTo below 1 means the child fails when its accessible space is less than or
            // equal to the stripe size; with a stripe of 4096 bytes, a child of 4096 fails and one
            // of 4097 passes.
            if( aChild.getAccessibleSpace().compareTo(stripeSize) < 1 ) {
                return ErrorMessage.STRIPE_SIZE_IS_TOO_HIGH.getMessage(stripeSize.toString() + " Bytes");
            }
            return null;
        }
    }
}
