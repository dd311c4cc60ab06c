/*
 * Declares a MIB item constant type that has only a private constructor and no constants.
 */
package com.talbenor.nms.server.util.types.constants;

public class TargetAccessModeConstant extends MibItemConstant
{
        private TargetAccessModeConstant(int value,String description,Object userVal)
        {
           super(value,description,userVal);
        }

}
