/*
 * Shared keys under which the activation wizard's panels store and read values in the wizard
 * context. Each constant is its own Key instance; keys built with text carry a label meant for
 * display, the others have none. The panels in this package use TARGET_LIST for the targets still
 * to be shown and START_DR_ACTIVATION_MSG for the text of the final page.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.swing.wizard.ContextKey;

public class ActivationWizardContextKeys
{
    /**
     * Protected Constructor
     */
    protected ActivationWizardContextKeys()
    {
    }

    public static final ContextKey AVAILABLE_DR_ELEMENTS = new Key();

    public static final ContextKey SELECTED_CGS = new Key();

    public static final ContextKey SELECTED_CGS_DISPLAY = new Key(
                                                                         "Selected policies");

    public static final ContextKey SELECTED_SYNC_PAIRS = new Key();

    public static final ContextKey SELECTED_PAIRS_DISPLAY = new Key(
                                                                           "Selected pairs");

    public static final ContextKey SELECTED_SITE = new Key("Site");

    /**
     * Holds an ArrayList of TargetNode; SrACLConfigWizardPanel.next removes its first element on
     * each call, so the list is used up as the pages advance.
     */
    public static final ContextKey TARGET_LIST = new Key();

    public static final ContextKey TARGET_LIST_DISPLAY = new Key(
                                                                        "Total selected targets");


    public static final ContextKey DR_ACTION = new Key();



    /** Indicates which pairs should have Snapshot attached */
    public static final ContextKey ASYNC_PAIR_FOR_SEC_SNAPSHOT = new Key(
                                                                                "Attach snapshot to pair");

    public static final ContextKey SNAPSHOT_SOURCE = new Key("Snapshot source");


    public static final ContextKey CHANGE_ISYNC_DESC = new Key();

    public static final ContextKey PAIR_TO_ISYNC_TYPE_MAP = new Key();

    /**
     * Pairs that need a snapshot
     * */
    public static final ContextKey PAIRS_NEED_SNAPSHOT_LIST = new Key();
    
    /**
     * Start DR Activation message
     * */
    public static final ContextKey START_DR_ACTIVATION_MSG = new Key();

    /**
     * Key constructors are package-private, so only classes in this package can create new keys.
     */
    protected static class Key extends ContextKey
    {
        /**
         * Creates a new Key object.
         */
        Key()
        {
        }

        /**
         * Creates a new Key object.
         *
         * @param displayText the text displayed for this key
         */
        Key(String displayText)
        {
            super(displayText);
        }
    }
}
