package com.talbenor.util;

import java.util.List;

/**
 * Base of the bundle keys classes. A keys class declares its keys as public static constants;
 * each constant either names its key string, or joins the class's key list and is named after its
 * field by Util.initBundleKeys. A key is mandatory unless set otherwise.
 */
public abstract class SrBundleKeys implements BundleKeysInterface {

    private String myKey = null;
    private boolean myIsMandatory = true;

    /**
     * @param aKey the key string
     */
    protected SrBundleKeys(String aKey) {
        myKey = aKey;
    }

    /**
     * Adds this key to aKeyList; Util.initBundleKeys gives it its field name later.
     */
    protected SrBundleKeys(List aKeyList) {
        aKeyList.add(this);
    }

    public void setKey(String aKey) {
        myKey = aKey;
    }

    /**
     * Returns null until the key is set.
     */
    public String getKey() {
        return myKey;
    }

    public boolean isMandatory() {
        return myIsMandatory;
    }

    public void setMandatory(boolean aIsMandatory) {
        myIsMandatory = aIsMandatory;
    }
}
