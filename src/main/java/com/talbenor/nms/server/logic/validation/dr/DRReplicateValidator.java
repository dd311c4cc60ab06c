/*
 * A shared map holding exactly the general DR alarm entries from its parent constructor, adding
 * none.
 */
package com.talbenor.nms.server.logic.validation.dr;

public class DRReplicateValidator extends DRGeneralValidation
{
    protected DRReplicateValidator() {
        super();
    }
    public static final DRReplicateValidator replicateValidator =  new DRReplicateValidator();
}
