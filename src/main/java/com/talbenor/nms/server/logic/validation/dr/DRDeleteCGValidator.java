/*
 * A shared map instance with the same empty contents as the delete-pair validator it extends.
 */
package com.talbenor.nms.server.logic.validation.dr;

public class DRDeleteCGValidator extends DRDeletePairValidator
{
    protected DRDeleteCGValidator() {
        super();
    }
    public static DRDeleteCGValidator DELETE_CG_VALIDATOR = new DRDeleteCGValidator();
}
