/*
 * Defines the keys under which the recover wizard's panels store and read shared values in the
 * wizard context; the Javadoc on each key names the value type expected under it. Keys built with
 * a display text pass that text to the ContextKey base, and the others use its no-argument
 * constructor. Only BACKUP_SITE and SELECTED_SECONDARY_VOLUME are public; the rest are
 * package-private and reachable only from the wizard's own panels.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.swing.wizard.ContextKey;

public class RecoverWizardContextKeys {

    /**
     * Holds only constants, so it is never instantiated.
     */
    private RecoverWizardContextKeys() {
    }
    
    /** DRPairNode list
     */
    static final ContextKey BACKUP_PAIRS = new Key();
    /** SiteNode
     */
    public static final ContextKey BACKUP_SITE = new Key("Recover from site");
    /** SiteNode
     */
    static final ContextKey SELECTED_SITE = new Key("Recovering site");
    /** ClusterNode
     */
    static final ContextKey SELECTED_CLUSTER = new Key("Recovering cluster");
    /** DRPairNode
     */
    static final ContextKey SELECTED_PAIR = new Key();
    /**
     * Public like BACKUP_SITE, so code outside this package can read or set it.
     */
    public static final ContextKey SELECTED_SECONDARY_VOLUME = new Key("Recover from volume");
    /** VolumeTreeNode
     */
    static final ContextKey SELECTED_PRIMARY_VOLUME = new Key("Primary Volume");
    /** VolumeTreeNode (JournalVolumeNode or null)
     */
    static final ContextKey PRIMARY_JOURNAL = new Key("Primary Journal");
    /** VolumeTreeNode (TreeLeafVolumeNode or null)
     */
    static final ContextKey PRIMARY_SNAPSHOT = new Key("Primary Snapshot");
    /** String
     */
    static final ContextKey PRIMARY_TARGET_NAME = new Key("Primary Target");
    /** String
     */
    static final ContextKey PRIMARY_LUN = new Key("Primary LUN");
    /** String
     */
    static final ContextKey PRIMARY_LUN_SERIAL_NUMBER = new Key("Primary LUN S/N");
    /** VolumeTreeNode (JournalVolumeNode or null)
     */
    static final ContextKey SECONDARY_JOURNAL = new Key("Secondary Journal");
    /** VolumeTreeNode (TreeLeafVolumeNode or null)
     */
    static final ContextKey SECONDARY_SNAPSHOT = new Key("Secondary Snapshot");
    /**
     * <code>Boolean</code> (<code>true</code> is also the default)
     */
    static final ContextKey START_REPLICATE_CHECKBOX_DEFAULT_SELECTION = new Key();
    
    /**
     * Private subclass, so keys of this kind can only be created inside this class.
     */
    private static class Key extends ContextKey {

        /**
         * Used for the keys that carry no display text, such as BACKUP_PAIRS and SELECTED_PAIR.
         */
        Key() {
        }

        Key(String displayText) {
            super(displayText);
        }    
    }
}
