/*
 * Accepts any disk creation request at this level: innerValidate adds no checks of its own and
 * always returns null.
 */
package com.talbenor.nms.server.logic.validation.storage;

import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.util.ClientConfigElementData;

public class DiskCreationValidator extends CreationValidator {
    
    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        return null;
    }
}
