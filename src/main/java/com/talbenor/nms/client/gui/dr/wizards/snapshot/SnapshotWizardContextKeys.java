package com.talbenor.nms.client.gui.dr.wizards.snapshot;

import com.talbenor.swing.wizard.ContextKey;

/**
 * Holds static <code>ContextKey</code>s used in the Snapshot Wizard.
 * 
 */
public class SnapshotWizardContextKeys {

    /** Class is not meant to be instantiated. */
    private SnapshotWizardContextKeys() {
    }

    /**
     * Key Class for <code>WizardContext</code>s.
     * 
     */
    private static class Key extends ContextKey {

        /** Ctor. */
        Key() {
            // Every key except CREATED_SNAPSHOT is built through this constructor, so those keys
            // carry no description.
            super();
        }

        /**
         * Ctor.
         * 
         * @param description
         *            is the description to use for this key.
         */
        Key(String description) {
            // Key is private, so only the constants declared in this class can be instances of it.
            // CREATED_SNAPSHOT is the only one given a description.
            super(description);
        }
    }

    /**
     * Holds the VolumeTreeNode that represents the snapshot created by this
     * wizard. It may be the child volume in case that a snapshot existed, or
     * the snapshot that was created by the wizard.
     */
    public static final ContextKey CREATED_SNAPSHOT = new Key("Snapshot");

    /**
     * Holds the outer wizard panel.
     */
    public static final ContextKey NEXT_OUTER_WIZARD_PANEL = new Key();

    /**
     * Indicates whether snapshot already exists or user wishes to create a new
     * one.
     */
    public static final ContextKey IS_CREATE_SNAPSHOT_TRANSACTION = new Key();

    /**
     * Describes the targeted child volume (whether snapshot already exists or a
     * new one should be created).
     */
    public static final ContextKey CHILD_VOLUME = new Key();

    /**
     * Describes the targeted snapshot's source volume.
     */
    public static final ContextKey SOURCE_VOLUME = new Key();

    /**
     * Describes the snapshot's threshold.
     */
    public static final ContextKey THRESHOLD = new Key();

    /**
     * Describes the new created Snapshot's alias (that the user sets).
     */
    public static final ContextKey ALIAS = new Key();

    /**
     * The description to use in the snapshot parameters wizard panel
     * (SrSnapshotParamsWizardPanel).
     */
    public static final ContextKey PARAMS_DESCRIPTION = new Key();

    /**
     * The description to use in the select snapshot panel
     * (SrSelectSnapshotWizardPanel).
     */
    public static final ContextKey SELECT_SNAPSHOT_DESCRIPTION = new Key();

    /**
     * The description to use in the create new volume panel
     * (<code>SrSnapshotCreateVolumeChildWizardPanel</code>).
     */
    public static final ContextKey CREATE_VOLUME_DESCRIPTION = new Key();

    /**
     * The description to use in the create new volume panel
     * (<code>SrSnapshotCreateVolumeChildWizardPanel</code>). This description
     * is used when there are no qualified snapshots to select from.
     */
    public static final ContextKey CREATE_VOLUME_NO_RESOURCE_DESCRIPTION =
            new Key();

    /**
     * Is the "back" button visible? When not set, the visibility is left
     * unchanged.
     */
    public static final ContextKey IS_BACK_BUTTON_VISIBLE = new Key();
}
