/*
 * A shared map holding exactly the general DR alarm entries inherited from its parent, with
 * nothing added.
 */
package com.talbenor.nms.server.logic.validation.dr;

public class DREndInitialSyncValidator extends DRGeneralValidation
{
    protected DREndInitialSyncValidator() {
        super();
    }
    
    public static final DREndInitialSyncValidator END_INITIAL_SYNC_VALIDATOR =  new DREndInitialSyncValidator();
}
