package com.talbenor.nms.client.gui;

import com.talbenor.util.BundleKeysInterface;

/**
 * This class contains the bundle keys used to set the names of SrResource Swing components.
 * These should be used to set the component name, name+validator, name+tool tip text.
 * No bundle keys are defined for component text.
 */
public class SrComponentNameBundleKeys implements BundleKeysInterface {
    // TABLES
    public static final SrComponentNameBundleKeys TABLE_DR_WIZARD_RECOVER_SELECT_RESOURCE = new SrComponentNameBundleKeys("TABLE_DR_WIZARD_RECOVER_SELECT_RESOURCE");
    /**
     * Each constant's key string is the same as its field name.
     */
    public static final SrComponentNameBundleKeys TABLE_DR_WIZARD_SUMMARY = new SrComponentNameBundleKeys("TABLE_DR_WIZARD_SUMMARY");
    // ***** KEY VARIABLE *****
    private String myKey;

    //***** CONSTRUCTOR *****

    /**
     * Private constructor - note that this stops "new" usage and confines it ONLY
     * to the declarations above
     *
     * @param key the key
     */
    private SrComponentNameBundleKeys(String key) {
        myKey = key;
    }

    //***** PUBLIC METHODS *****

    public String getKey() {
        return myKey;
    }

    /**
     * None of these keys are mandatory.
     */
    public boolean isMandatory() {
        return false;
    }

    /**
     * Constants are shared statics, so changing a key here changes it for every user of that
     * constant.
     */
    public void setKey(String key) {
        myKey = key;
    }
}
