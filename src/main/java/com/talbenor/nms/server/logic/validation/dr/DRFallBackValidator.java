/*
 * A shared map holding only the general DR alarm entries from its parent constructor.
 */
package com.talbenor.nms.server.logic.validation.dr;

public class DRFallBackValidator extends DRGeneralValidation
{
    protected DRFallBackValidator() {
        super();
    }
    
    public static final DRFallBackValidator FALL_BACK_VALIDATOR =  new DRFallBackValidator();
}
