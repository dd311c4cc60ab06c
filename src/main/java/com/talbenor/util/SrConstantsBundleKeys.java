/*
 * Declares a fixed set of key objects, one per public static final field, each built through a
 * private constructor that passes the shared static list m_keyList to the SrBundleKeys superclass.
 * Once every field exists, the static block hands the class and that same list to
 * Util.initBundleKeys. Java runs static initializers top to bottom, so the list field must stay
 * above the key fields and the static block must stay below them.
 */
package com.talbenor.util;

import java.util.ArrayList;

public class SrConstantsBundleKeys extends SrBundleKeys {

    /**
     * One list is shared by every key, since the no-argument constructor passes it to the
     * superclass. It is a raw ArrayList with no element type. If this field were moved below the
     * key declarations, it would still be null while those keys are constructed, because static
     * fields are initialized in textual order.
     */
    private static ArrayList m_keyList = new ArrayList();

//	 ***************** Keys declarations ********************//

    public static final SrConstantsBundleKeys VENDOR_NAME                                         = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys VENDOR_DIR_NAME                                     = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys VENDOR_WEBSITE                                      = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys VENDOR_TECH_SUPPORT_EMAIL                           = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys PRODUCT_NAME                                        = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys PRODUCT_BOX_NAME                                    = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys PRODUCT_MULTIPLE_BOX_NAME                           = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys INSTALLATION_CODE                                   = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys NMS_DEFAULT_USER_NAME                               = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys LOCALE_LANGUAGE                                     = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys LOCALE_COUNTRY                                      = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys JAVA_VERSION                                        = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys JDK_CLASS_VERSION                                   = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys IMPORT_CONFIGURATION_FILE_NAME                      = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys EXPORT_CONFIGURATION_FILE_NAME                      = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SERVER_CONFIG_DIR_NAME                              = new SrConstantsBundleKeys();

    /**
     * The SNMP keys are key objects only, like the rest. A new key added here is still constructed
     * before the static block runs, because it sits above that block.
     */
    public static final SrConstantsBundleKeys SNMP_DEFAULT_IP_MASK                                = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_DEFAULT_READ_COMMUNITY                         = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_DEFAULT_INFO_COMMUNITY                         = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_DEFAULT_WRITE_COMMUNITY                        = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_DEFAULT_TIMEOUT_MILISEC                        = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_DEFAULT_NUM_OF_RETRIES                         = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_DEFAULT_PORT                                   = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_DEFAULT_TRAP_PORT                              = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_COMMUNITY_FORBBIDEN_CHARS                      = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_COMMUNITY_MAX_LENGTH                           = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys SNMP_PORT_MAX_VALUE                                 = new SrConstantsBundleKeys();

    /**
     * The login and credentials groups each have their own min and max pairs for user name and
     * password. They are distinct objects, so the code here never links one pair to the other.
     */
    public static final SrConstantsBundleKeys LOGIN_MAX_PASSWORD_LENGTH                           = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys LOGIN_MIN_PASSWORD_LENGTH                           = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys LOGIN_MIN_USER_NAME_LENGTH                          = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys LOGIN_MAX_USER_NAME_LENGTH                          = new SrConstantsBundleKeys();

    public static final SrConstantsBundleKeys ALIAS_MAX_LENGTH                                    = new SrConstantsBundleKeys();

    public static final SrConstantsBundleKeys MAX_LUN_VALUE                                       = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys VOLUME_MAX_NUM_OF_CHILDREN                          = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys VOLUME_MAX_NUM_OF_MIRROR_CHILDREN                   = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys VOLUME_DEFAULT_NUM_OF_SCHEDULER_SNAPSHOTS           = new SrConstantsBundleKeys();

    public static final SrConstantsBundleKeys SNAPSHOT_DEFAULT_THRESHOLD                          = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys JOURNAL_DEFAULT_THRESHOLD                           = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys JOURNAL_MAX_THRESHOLD                               = new SrConstantsBundleKeys();

    public static final SrConstantsBundleKeys CREDENTIALS_MIN_USER_NAME_LENGTH                    = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys CREDENTIALS_MAX_USER_NAME_LENGTH                    = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys CREDENTIALS_MIN_PASSWORD_LENGTH                     = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys CREDENTIALS_MAX_PASSWORD_LENGTH                     = new SrConstantsBundleKeys();

    public static final SrConstantsBundleKeys RADIUS_SERVER_MIN_KEY_LENGTH                        = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys RADIUS_SERVER_MAX_KEY_LENGTH                        = new SrConstantsBundleKeys();

    public static final SrConstantsBundleKeys WAIT_FOR_ACTIVATE_COMMAND                           = new SrConstantsBundleKeys();

    /**
     * The group tag range is declared as two keys, max before min. Declaration order is the order
     * in which the constructor runs for them and adds to the shared list's use.
     */
    public static final SrConstantsBundleKeys TARGET_PORTALS_GROUP_TAG_MAX_VALUE                  = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys TARGET_PORTALS_GROUP_TAG_MIN_VALUE                  = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys ISCSI_TARGET_MAX_NUMBER                             = new SrConstantsBundleKeys();

    public static final SrConstantsBundleKeys NEXSAN_STRING                                       = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys MGMT_INTERFACE_PORT_NAME                            = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys STARVATION_PRIORITY_RATE_MILLIS                     = new SrConstantsBundleKeys();
    public static final SrConstantsBundleKeys DB_UPDATE_DELAY_MILLISEC                            = new SrConstantsBundleKeys();

    /**
     * This is the last key declared. Any key added after the static block below would be created
     * after Util.initBundleKeys has already run on the list.
     */
    public static final SrConstantsBundleKeys MAX_STORAGE_NOTIFICATIONS_PER_VS                    = new SrConstantsBundleKeys();


    static {
        // Runs once, at class initialization, after all the key fields above have been
        // constructed. It passes the class object and the list those constructors used.
        Util.initBundleKeys(SrConstantsBundleKeys.class, m_keyList);
    }


    /**
     * Being private, it leaves the static fields as the only instances. It passes the shared list
     * rather than a key string.
     */
    private SrConstantsBundleKeys() {
        super(m_keyList);
    }


    /**
     * Gives the superclass an explicit key string instead of the shared list.
     */
    private SrConstantsBundleKeys(String inKey) {
        super(inKey);
    }


}
