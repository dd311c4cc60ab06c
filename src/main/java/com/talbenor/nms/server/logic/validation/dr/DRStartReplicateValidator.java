/*
 * A shared map holding the general DR alarm entries inherited from its parent, with no entries
 * added here.
 */
package com.talbenor.nms.server.logic.validation.dr;

public class DRStartReplicateValidator extends DRGeneralValidation
{
    protected DRStartReplicateValidator() {
        super();
    }
    
    public static final DRStartReplicateValidator START_REPLICATE_VALIDATOR =  new DRStartReplicateValidator();
}
