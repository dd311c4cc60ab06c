package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.swing.wizard.ContextKey;

/**
 * Used to access the context attribute by either setting or getting
 * the attribute. 
 */
public class JournalWizardContextKeys
{
    /**
     * Not instantiable; the class only holds the keys that the journal wizard panels share to pass
     * values through the wizard context.
     */
    private JournalWizardContextKeys()
    {
    }
    

    /* PUBLIC ATTRIBUTES */
    
    /**
     * Will contain the next wizard panel of the outermost wizard.
     */
    public static final ContextKey NEXT_OUTER_WIZARD_PANEL = new Key();

    /**
     * The volume which will be a child device of the newly created journal.
     * The value of the provided attribute is of the type VolumeTreeNode.
     */
    public static final ContextKey JOURNAL_CHILD_VOLUME = new Key("Journal Child");

    /**
     * The created journal object.
     */
    public static final ContextKey CREATED_JOURNAL = new Key();
    
    /**
     * The alias of the newly created journal.
     * The value of the provided attribute is of the type string.
     */
    public static final ContextKey JOURNAL_ALIAS = new Key("Journal Alias");
    
    /**
     * The percentage of the journal threshold.
     * The value of the provided attribute is of the type string.
     */
    public static final ContextKey JOURNAL_THRESHOLD = new Key("Journal Threshold");
    
    /**
     * The Vswitch on which the journal node will be active.
     * The value of the provided attribute is of the type VSwitchNode.
     */
    public static final ContextKey JOURNAL_VSWITCH = new Key("Journal Active on " + ClientLoader.VSWITCH_DISPLAY_STRING);
    
    /**
     * A pre-defined journal vswitch; when set, the vswitch selection cannot be changed.
     * The value of the provided attribute is of the type VSwitchNode.
     */
    public static final ContextKey PREDEFINED_JOURNAL_VSWITCH = new Key();
    
    
    
    /* PRIVATE ATTRIBUTES */
    
    /**
     * The selected resource cluster node.
     * The value of the provided attribute is of the type ClusterNode.
     */
    public static final ContextKey SELECTED_CLUSTER = new Key();
    
    /**
     * The selected resource site node.
     * The value of the provided attribute is of the type SiteNode.
     */
    public static final ContextKey SELECTED_SITE = new Key();
    
    /**
     * The display of the journal cluster.
     */
    public static final ContextKey SELECTED_CLUSTER_DISPLAY = new Key("Journal Cluster/" + ClientLoader.VSWITCH_DISPLAY_STRING);    
    
    /**
     * The display of the journal site.
     */
    public static final ContextKey SELECTED_SITE_DISPLAY = new Key("Journal Site");    
    
    
    /**
     * Determines if the automatic search for optional journal should be invoked.
     * Possible values: Boolean.TRUE\Boolean.FALSE.
     */
    public static final ContextKey IS_AUTO_SEARCH_FOR_OPTIONAL_JOURNAL = new Key();
    
    /**
     * The wizard summary description.
     */
    public static final ContextKey SUMMARY_DESCRIPTION = new Key();
    
    /**
     * The description of the journal params panel.
     */
    public static final ContextKey PARAMS_DESCRIPTION = new Key();
    
    /**
     * The CreateVolumeWizardPanel description of the create child volume
     * case if resources are insufficient.
     */
    public static final ContextKey CREATE_VOLUME_NO_RESOURCE_DESCRIPTION = new Key();

    /**
     * The CreateVolumeWizardPanel description of the create journal child volume.
     */
    public static final ContextKey CREATE_VOLUME_DESCRIPTION = new Key();

    /**
     * The panel description of the select volume for journal.
     */
    public static final ContextKey SELECT_VOLUME_DESCRIPTION = new Key();
    
    
    
    /**
     * Private subclass, so only this class creates journal wizard keys. Each constant is its own
     * instance, built with or without a display text.
     */
    private static class Key extends ContextKey
    {
        Key()
        {
            super();
        }
        
        /**
         * Display texts that include ClientLoader.VSWITCH_DISPLAY_STRING are concatenated once,
         * when this class is initialized, so they keep the value it had then.
         */
        Key(final String displayText)
        {
            super(displayText);
        }
    }
}
