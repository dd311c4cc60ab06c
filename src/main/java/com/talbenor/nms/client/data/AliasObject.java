/*
 * Holds a key value with an optional additional value, so that two keys are equal when their
 * values are equal and, if both have one, their additional values are equal too.
 */
package com.talbenor.nms.client.data;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.swing.table.KeyObject;

public class AliasObject extends KeyObject {
    private Object additionalValue ;
    public AliasObject(Object value, Object additionalValue) {
        super(value);
        this.additionalValue =additionalValue ;
        if(additionalValue instanceof RemoteObject){
           
        }
    }
    
    public Object getAdditionalValue (){
        return additionalValue ;
    }
    
    
    /**
     * The value must always match, but the additional values count only when both are non-null. So
     * ("a", null) equals ("a", 5), while ("a", 4) does not equal ("a", 5).
     */
    public boolean equals(Object obj){
        if(obj instanceof AliasObject){
            boolean isValueEquals = ((AliasObject)obj).getValue().equals(getValue());
           
            if(getAdditionalValue() != null && ((AliasObject)obj).getAdditionalValue() != null){
                 return (((AliasObject)obj).getAdditionalValue().equals(getAdditionalValue()) && isValueEquals);
            }
            else{
                return isValueEquals ;
            }
        }
        return false ;
    }
}
