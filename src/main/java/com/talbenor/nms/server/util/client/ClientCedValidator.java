package com.talbenor.nms.server.util.client;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.ConfigOperation;

public class ClientCedValidator {

    /**
     * Returns the message reported by the type's validator or by the element. Returns null when a
     * change targets the element id, because that value is only checked when the element is looked
     * up.
     */
    static String validate(ClientConfigElementData aCed) {
        ConfigOperation configType = aCed.getConfigOperation();
        switch (configType) {
            case CREATE: {
                // validate the new values with the creation validator of the element's type.
                CreationValidator validator = getValidator(aCed.getClassId());
                return validator.validate(aCed);
            }
            case CHANGE: {
                /**
                 * 1. the usual case - we are configuring the logic object itself 2. we are trying to configure the logic
                 * object id, which in this case is basically trying to create a new logic object.
                 */

                // case 2 - we are creating a new logic object
                if (aCed.isNested(ClientParameterCode.ELEMENT_ID)) {
                    // it will be validated further on when we try to get a
                    // logic object with the value of the id
                    return null;
                }
                // case 1
                GeneralLogicObjectImpl element = LogicMgrAOImpl.getInstance().getLogicObject(
                        aCed.getCommKeyClassId());
                return element.validateChange(aCed.getValues());
            }
            // DELETE and DELETE_TREE run the same check, the existing element's own deletion
            // validation.
            case DELETE:
            case DELETE_TREE: {
                GeneralLogicObjectImpl element = LogicMgrAOImpl.getInstance().getLogicObject(
                        aCed.getCommKeyClassId());
                return element.validateDeletion();
            }
        }
        // Reached only for an operation with no case above, because every case returns.
        throw new IllegalArgumentException("CED type " + configType + " in not valid");
    }

    /**
     * Never returns null. A class with no registered creation validator fails here rather than
     * later.
     */
    private static CreationValidator getValidator(ClassID aClassId) {
        CreationValidator validator = CreationValidator.getCreationValidator(aClassId);
        if (validator == null) {
            throw new UnsupportedOperationException("The type " + aClassId + " doesn't have a creation validator");
        }
        return validator;
    }

}
