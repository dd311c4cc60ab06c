/*
 * Provides one shared alarm-type map that stays empty, since the constructor adds no entries; the
 * CG subclass reuses it.
 */
package com.talbenor.nms.server.logic.validation.dr;

import java.util.HashMap;

public class DRDeletePairValidator extends HashMap
{
    protected DRDeletePairValidator() {
        super();
    }
    public static DRDeletePairValidator DELETE_PAIR_VALIDATOR =  new DRDeletePairValidator();
}
