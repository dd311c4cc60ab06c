/*
 * Lists the kinds of configuration operation; isDeleteOperation is true only for DELETE and
 * DELETE_TREE.
 */
package com.talbenor.nms.server.util;

public enum ConfigOperation
{
    CREATE,
    CHANGE,
    DELETE,
    DELETE_TREE,
    NO_OPERATION;
    
    public boolean isDeleteOperation()
    {          
        if (equals(DELETE) || equals(DELETE_TREE))
            return true;
        
        else
            return false;
    }
    
}
