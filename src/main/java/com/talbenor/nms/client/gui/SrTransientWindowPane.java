/*
 * Shows short-lived Swing notification windows that report an operation starting, finishing or
 * failing for offline copy, mirror sync, snapshot rollback, neighbor add and remove, the GDR
 * operations, and cluster, site and system rediscovery. Every public method builds two strings and
 * calls one of three private helpers: a localized link text and a detail text such as "A to B" or
 * a progress count. Each helper creates a new window of its own class and makes it visible. Apart
 * from the constant link strings below, which are read once when the class loads, there is no
 * shared state and no required order of calls.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;

import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * A static-only facade. Callers pick the method that matches the operation and its outcome, and
 * this class fills in the matching localized text and icon.
 */
public class SrTransientWindowPane
{
    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private SrTransientWindowPane() {}

    /**
     * Each of these constants is read from ClientLoader.BUNDLE once, during class initialization,
     * so the bundle must be usable before any method here is first called. The fields are final,
     * so bundle text that changes later is not seen. Operations come in Started/Completed/Failed
     * triples that share a prefix.
     */
    private static final String OFFLINE_COPY_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_OFFLINE_COPY_STARTED_LINK);

    private static final String OFFLINE_COPY_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_OFFLINE_COPY_COMPLETED_LINK);

    private static final String OFFLINE_COPY_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_OFFLINE_COPY_FAILED_LINK);

    private static final String MIRROR_SYNC_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_MIRROR_SYNC_STARTED_LINK);

    private static final String MIRROR_SYNC_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_MIRROR_SYNC_COMPLETED_LINK);

    private static final String MIRROR_SYNC_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_MIRROR_SYNC_FAILED_LINK);

    private static final String SNAPSHOT_ROLLBACK_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SNAPSHOT_ROLLBACK_STARTED_LINK);

    private static final String SNAPSHOT_ROLLBACK_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SNAPSHOT_ROLLBACK_COMPLETED_LINK);

    private static final String SNAPSHOT_ROLLBACK_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SNAPSHOT_ROLLBACK_FAILED_LINK);

    private static final String ADD_NEIGHBOR_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_ADD_NEIGHBOR_STARTED_LINK);

    private static final String ADD_NEIGHBOR_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_ADD_NEIGHBOR_COMPLETED_LINK);

    private static final String ADD_NEIGHBOR_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_ADD_NEIGHBOR_FAILED_LINK);

    private static final String REMOVE_NEIGHBOR_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_STARTED_LINK);

    private static final String REMOVE_NEIGHBOR_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_COMPLETED_LINK);

    private static final String REMOVE_NEIGHBOR_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_REMOVE_NEIGHBOR_FAILED_LINK);

    /**
     * The three initial-sync constants use bundle keys without the GDR segment that the other GDR
     * keys carry. Keep that in mind when searching the key file.
     */
    private static final String GDR_INITIAL_SYNC_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_STARTED_LINK);

    private static final String GDR_INITIAL_SYNC_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_COMPLETED_LINK);

    private static final String GDR_INITIAL_SYNC_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_INITIAL_SYNC_FAILED_LINK);

    private static final String GDR_PLANNED_FB_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_STARTED_LINK);

    private static final String GDR_PLANNED_FB_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_COMPLETED_LINK);

    private static final String GDR_PLANNED_FB_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FB_FAILED_LINK);

    private static final String GDR_PLANNED_FO_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_STARTED_LINK);

    private static final String GDR_PLANNED_FO_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_COMPLETED_LINK);

    private static final String GDR_PLANNED_FO_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_PLANNED_FO_FAILED_LINK);

    /**
     * Disaster failover has only a Completed text, and no Started or Failed method uses it.
     */
    private static final String GDR_DISASTER_FO_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_DISASTER_FO_COMPLETED_LINK);

    /**
     * Replicate texts feed the private showGDRReplicateStarted helper, the Completed method and
     * the Failed method below.
     */
    private static final String GDR_REPLICATE_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_STARTED_LINK);

    private static final String GDR_REPLICATE_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_COMPLETED_LINK);

    private static final String GDR_REPLICATE_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_GDR_REPLICATE_FAILED_LINK);

    /**
     * Site and system rediscovery keep fixed link texts. Cluster rediscovery has no constant here,
     * because its text depends on the node and is looked up on each call.
     */
    private static final String SITE_REDISCOVER_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_STARTED_LINK);

    private static final String SITE_REDISCOVER_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_COMPLETED_LINK);

    private static final String SITE_REDISCOVER_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SITE_REDISCOVER_FAILED_LINK);

    private static final String SYSTEM_REDISCOVER_STARTED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_STARTED_LINK);

    private static final String SYSTEM_REDISCOVER_COMPLETED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_COMPLETED_LINK);

    private static final String SYSTEM_REDISCOVER_FAILED_LINK =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_SYSTEM_REDISCOVER_FAILED_LINK);

    /**
     * Common path for every "started" notice. A new SrTransientWindowOperationStarted is built on
     * each call and shown at once, so two calls give two separate windows. The icon object must
     * not be null, because getImageIcon() is called on it before the window exists.
     */
    private static void showOperationStarted(JFrame aOwner, String aLinkTest, String aAdditionalText,
        ActionListener aListener, ClientImageObject aIcon)
    {
        // The link text, detail text and listener are passed through unchanged. This class never
        // calls the listener itself.
        SrTransientWindowOperationStarted tw = new SrTransientWindowOperationStarted(aOwner, aLinkTest, aAdditionalText,
            aListener, aIcon.getImageIcon());
        // setVisible(true) runs on the caller's thread, because these methods do not switch
        // threads themselves.
        tw.setVisible(true);
    }

    /**
     * Same as showOperationStarted, but it builds a SrTransientWindowOperationCompleted, so only
     * the window class differs between the three helpers.
     */
    private static void showOperationCompleted(JFrame aOwner, String aLinkTest, String aAdditionalText,
        ActionListener aListener, ClientImageObject aIcon)
    {
        SrTransientWindowOperationCompleted tw = new SrTransientWindowOperationCompleted(aOwner, aLinkTest,
            aAdditionalText, aListener, aIcon.getImageIcon());
        tw.setVisible(true);
    }

    /**
     * The failure counterpart. It builds a SrTransientWindowOperationFailed from the same five
     * inputs.
     */
    private static void showOperationFailed(JFrame aOwner, String aLinkTest, String aAdditionalText,
        ActionListener aListener, ClientImageObject aIcon)
    {
        SrTransientWindowOperationFailed tw =
            new SrTransientWindowOperationFailed(aOwner, aLinkTest, aAdditionalText, aListener, aIcon.getImageIcon());
        tw.setVisible(true);
    }

    /**
     * Shared by the single-copy and multi-copy overloads below, so both use the same link text and
     * icon and differ only in the detail text.
     */
    private static void showOfflineCopyStarted(JFrame aOwner, String aAdditionalText, ActionListener aListener)
    {
        showOperationStarted(aOwner, OFFLINE_COPY_STARTED_LINK, aAdditionalText, aListener,
            ClientImageObject.OFFLINE_COPY_OPERATION_TANSLUCENT);
    }

    /**
     * The detail text is "source to destination". For example, aSrcName "vol1" and aDstName "vol2"
     * give "vol1 to vol2". A null name is concatenated as the text "null".
     */
    public static void showOfflineCopyStarted(JFrame aOwner, String aSrcName, String aDstName,
        ActionListener aListener)
    {
        showOfflineCopyStarted(aOwner, aSrcName + " to " + aDstName, aListener);
    }

    /**
     * Reports a batch start as a count instead of names. For example, aStarted 3 and aOutOf 5
     * produce the bundle's out-of message with arguments "3" and "5".
     */
    public static void showMultiOfflineCopyStarted(JFrame aOwner, int aStarted, int aOutOf, ActionListener aListener)
    {
        showOfflineCopyStarted(aOwner, getOutOfMessage(aStarted, aOutOf), aListener);
    }

    /**
     * Completed and Failed have no count overload. They always describe one source and destination
     * pair and call the shared helpers directly.
     */
    public static void showOfflineCopyCompleted(JFrame aOwner, String aSrcName, String aDstName,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, OFFLINE_COPY_COMPLETED_LINK, aSrcName + " to " + aDstName, aListener,
            ClientImageObject.OFFLINE_COPY_OPERATION_TANSLUCENT);
    }

    public static void showOfflineCopyFailed(JFrame aOwner, String aSrcName, String aDstName, ActionListener aListener)
    {
        showOperationFailed(aOwner, OFFLINE_COPY_FAILED_LINK, aSrcName + " to " + aDstName, aListener,
            ClientImageObject.OFFLINE_COPY_OPERATION_TANSLUCENT);
    }

    /**
     * Mirror sync follows the offline-copy pattern exactly, with its own link texts and icon.
     */
    private static void showMirrorSyncStarted(JFrame aOwner, String aAdditionalText, ActionListener aListener)
    {
        showOperationStarted(aOwner, MIRROR_SYNC_STARTED_LINK, aAdditionalText, aListener,
            ClientImageObject.MIRROR_SYNC_OPERATION_TANSLUCENT);
    }

    /**
     * Detail text is "source to destination", built the same way as for offline copy.
     */
    public static void showMirrorSyncStarted(JFrame aOwner, String aSrcName, String aDstName, ActionListener aListener)
    {
        showMirrorSyncStarted(aOwner, aSrcName + " to " + aDstName, aListener);
    }

    /**
     * The batch-start variant. The counts are formatted by getOutOfMessage.
     */
    public static void showMultiMirrorSyncStarted(JFrame aOwner, int aStarted, int aOutOf, ActionListener aListener)
    {
        showMirrorSyncStarted(aOwner, getOutOfMessage(aStarted, aOutOf), aListener);
    }

    public static void showMirrorSyncCompleted(JFrame aOwner, String aSrcName, String aDstName,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, MIRROR_SYNC_COMPLETED_LINK, aSrcName + " to " + aDstName, aListener,
            ClientImageObject.MIRROR_SYNC_OPERATION_TANSLUCENT);
    }

    public static void showMirrorSyncFailed(JFrame aOwner, String aSrcName, String aDstName, ActionListener aListener)
    {
        showOperationFailed(aOwner, MIRROR_SYNC_FAILED_LINK, aSrcName + " to " + aDstName, aListener,
            ClientImageObject.MIRROR_SYNC_OPERATION_TANSLUCENT);
    }

    /**
     * Snapshot rollback follows the same Started/Multi/Completed/Failed pattern as the copy and
     * sync groups.
     */
    private static void showSnapshotRollbackStarted(JFrame aOwner, String aAdditionalText, ActionListener aListener)
    {
        showOperationStarted(aOwner, SNAPSHOT_ROLLBACK_STARTED_LINK, aAdditionalText, aListener,
            ClientImageObject.SNAPSHOT_ROLLBACK_OPERATION_TANSLUCENT);
    }

    /**
     * The two names are joined with " to ", so the detail reads source then destination.
     */
    public static void showSnapshotRollbackStarted(JFrame aOwner, String aSrcName, String aDstName,
        ActionListener aListener)
    {
        showSnapshotRollbackStarted(aOwner, aSrcName + " to " + aDstName, aListener);
    }

    public static void showMultiSnapshotRollbackStarted(JFrame aOwner, int aStarted, int aOutOf, ActionListener aListener)
    {
        showSnapshotRollbackStarted(aOwner, getOutOfMessage(aStarted, aOutOf), aListener);
    }

    public static void showSnapshotRollbackCompleted(JFrame aOwner, String aSrcName, String aDstName,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, SNAPSHOT_ROLLBACK_COMPLETED_LINK, aSrcName + " to " + aDstName, aListener,
            ClientImageObject.SNAPSHOT_ROLLBACK_OPERATION_TANSLUCENT);
    }

    public static void showSnapshotRollbackFailed(JFrame aOwner, String aSrcName, String aDstName,
        ActionListener aListener)
    {
        showOperationFailed(aOwner, SNAPSHOT_ROLLBACK_FAILED_LINK, aSrcName + " to " + aDstName, aListener,
            ClientImageObject.SNAPSHOT_ROLLBACK_OPERATION_TANSLUCENT);
    }

    public static void showAddNeighborStarted(JFrame aOwner, String aClusterName, String aNeighborIp,
        ActionListener aListener)
    {
        showOperationStarted(aOwner, ADD_NEIGHBOR_STARTED_LINK, aNeighborIp + " to " + aClusterName, aListener,
            ClientImageObject.ADD_NEIGHBOR_OPERATION_TANSLUCENT);
    }

    public static void showAddNeighborCompleted(JFrame aOwner, String aClusterName, String aNeighborIp,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, ADD_NEIGHBOR_COMPLETED_LINK, aNeighborIp + " to " + aClusterName, aListener,
            ClientImageObject.ADD_NEIGHBOR_OPERATION_TANSLUCENT);
    }

    public static void showAddNeighborFailed(JFrame aOwner, String aClusterName, String aNeighborIp,
        ActionListener aListener)
    {
        showOperationFailed(aOwner, ADD_NEIGHBOR_FAILED_LINK, aNeighborIp + " to " + aClusterName, aListener,
            ClientImageObject.ADD_NEIGHBOR_OPERATION_TANSLUCENT);
    }

    /**
     * Removal uses the neighbor's name rather than an IP and joins with " from ", for example "n2
     * from east".
     */
    public static void showRemoveNeighborStarted(JFrame aOwner, String aClusterName, String aNeighborName,
        ActionListener aListener)
    {
        showOperationStarted(aOwner, REMOVE_NEIGHBOR_STARTED_LINK, aNeighborName + " from " + aClusterName, aListener,
            ClientImageObject.REMOVE_NEIGHBOR_OPERATION_TANSLUCENT);
    }

    /**
     * Unlike the Started and Failed removal methods, this one accepts a null cluster name and then
     * shows only the neighbor name.
     */
    public static void showRemoveNeighborCompleted(JFrame aOwner, String aClusterName, String aNeighborName,
        ActionListener aListener)
    {
        // Starts from the bare neighbor name so the cluster part can be appended only when it is
        // present. For example, "n2" with a null cluster stays "n2", and with "east" it becomes
        // "n2 from east".
        String neighborAndCluster = aNeighborName;
        if (aClusterName != null) {
            neighborAndCluster += " from " + aClusterName;
        }
        showOperationCompleted(aOwner, REMOVE_NEIGHBOR_COMPLETED_LINK, neighborAndCluster, aListener,
            ClientImageObject.REMOVE_NEIGHBOR_OPERATION_TANSLUCENT);
    }

    /**
     * The cluster name is concatenated directly here, without the null check used in
     * showRemoveNeighborCompleted.
     */
    public static void showRemoveNeighborFailed(JFrame aOwner, String aClusterName, String aNeighborName,
        ActionListener aListener)
    {
        showOperationFailed(aOwner, REMOVE_NEIGHBOR_FAILED_LINK, aNeighborName + " from " + aClusterName, aListener,
            ClientImageObject.REMOVE_NEIGHBOR_OPERATION_TANSLUCENT);
    }

    /**
     * GDR initial sync follows the same four-method pattern. The two site arguments are named
     * primary and secondary.
     */
    private static void showGDRInitialSyncStarted(JFrame aOwner, String aAdditionalText, ActionListener aListener)
    {
        showOperationStarted(aOwner, GDR_INITIAL_SYNC_STARTED_LINK, aAdditionalText, aListener,
            ClientImageObject.GDR_INITIAL_SYNC_OPERATION_TANSLUCENT);
    }

    /**
     * The detail text reads "primary to secondary", in that order.
     */
    public static void showGDRInitialSyncStarted(JFrame aOwner, String aPrimary, String aSecondary,
        ActionListener aListener)
    {
        showGDRInitialSyncStarted(aOwner, aPrimary + " to " + aSecondary, aListener);
    }

    /**
     * The batch-start form, using the same out-of message as the other Multi methods.
     */
    public static void showMultiGDRInitialSyncStarted(JFrame aOwner, int aStarted, int aOutOf, ActionListener aListener)
    {
        showGDRInitialSyncStarted(aOwner, getOutOfMessage(aStarted, aOutOf), aListener);
    }

    public static void showGDRInitialSyncCompleted(JFrame aOwner, String aPrimary, String aSecondary,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, GDR_INITIAL_SYNC_COMPLETED_LINK, aPrimary + " to " + aSecondary, aListener,
            ClientImageObject.GDR_INITIAL_SYNC_OPERATION_TANSLUCENT);
    }

    public static void showGDRInitialSyncFailed(JFrame aOwner, String aPrimary, String aSecondary,
        ActionListener aListener)
    {
        showOperationFailed(aOwner, GDR_INITIAL_SYNC_FAILED_LINK, aPrimary + " to " + aSecondary, aListener,
            ClientImageObject.GDR_INITIAL_SYNC_OPERATION_TANSLUCENT);
    }

    /**
     * Shared by both public replicate-start overloads, which differ only in the detail text they
     * pass.
     */
    private static void showGDRReplicateStarted(JFrame aOwner, String aAdditionalText, ActionListener aListener)
    {
        showOperationStarted(aOwner, GDR_REPLICATE_STARTED_LINK, aAdditionalText, aListener,
            ClientImageObject.GDR_REPLICATE_OPERATION_TANSLUCENT);
    }

    /**
     * The detail text reads "primary to secondary".
     */
    public static void showGDRReplicateStarted(JFrame aOwner, String aPrimary, String aSecondary,
        ActionListener aListener)
    {
        showGDRReplicateStarted(aOwner, aPrimary + " to " + aSecondary, aListener);
    }

    /**
     * The count overload of replicate start. Unlike the other groups it keeps the plain name and
     * tells the two overloads apart only by their String or int parameters.
     */
    public static void showGDRReplicateStarted(JFrame aOwner, int aStarted, int aOutOf, ActionListener aListener)
    {
        showGDRReplicateStarted(aOwner, getOutOfMessage(aStarted, aOutOf), aListener);
    }

    public static void showGDRReplicateCompleted(JFrame aOwner, String aPrimary, String aSecondary,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, GDR_REPLICATE_COMPLETED_LINK, aPrimary + " to " + aSecondary, aListener,
            ClientImageObject.GDR_REPLICATE_OPERATION_TANSLUCENT);
    }

    public static void showGDRReplicateFailed(JFrame aOwner, String aPrimary, String aSecondary,
        ActionListener aListener)
    {
        showOperationFailed(aOwner, GDR_REPLICATE_FAILED_LINK, aPrimary + " to " + aSecondary, aListener,
            ClientImageObject.GDR_REPLICATE_OPERATION_TANSLUCENT);
    }

    /**
     * Planned failover start. The detail text comes from the public overloads below.
     */
    private static void showGDRPlannedFailoverStarted(JFrame aOwner, String aAdditionalText, ActionListener aListener)
    {
        showOperationStarted(aOwner, GDR_PLANNED_FO_STARTED_LINK, aAdditionalText, aListener,
            ClientImageObject.GDR_PLANNED_FO_OPERATION_TANSLUCENT);
    }

    /**
     * Failover reads "local to remote". For example, aLocalSite "X" and aRemoteSite "Y" give "X to
     * Y".
     */
    public static void showGDRPlannedFailoverStarted(JFrame aOwner, String aLocalSite, String aRemoteSite,
        ActionListener aListener)
    {
        showGDRPlannedFailoverStarted(aOwner, aLocalSite + " to " + aRemoteSite, aListener);
    }

    /**
     * The count form for several failovers started together.
     */
    public static void showMultiGDRPlannedFailoverStarted(JFrame aOwner, int aStarted, int aOutOf,
        ActionListener aListener)
    {
        showGDRPlannedFailoverStarted(aOwner, getOutOfMessage(aStarted, aOutOf), aListener);
    }

    /**
     * Completed keeps the same "local to remote" order as Started.
     */
    public static void showGDRPlannedFailoverCompleted(JFrame aOwner, String aLocalSite, String aRemoteSite,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, GDR_PLANNED_FO_COMPLETED_LINK, aLocalSite + " to " + aRemoteSite, aListener,
            ClientImageObject.GDR_PLANNED_FO_OPERATION_TANSLUCENT);
    }

    /**
     * Disaster failover completion uses its own link text and icon, but the same "local to remote"
     * detail as planned failover.
     */
    public static void showGDRDisasterFailoverCompleted(JFrame aOwner, String aLocalSite, String aRemoteSite,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, GDR_DISASTER_FO_COMPLETED_LINK, aLocalSite + " to " + aRemoteSite, aListener,
            ClientImageObject.GDR_DISASTER_FO_OPERATION_TANSLUCENT);
    }

    /**
     * Failure notice for planned failover. It uses the same icon as the Started and Completed
     * notices.
     */
    public static void showGDRPlannedFailoverFailed(JFrame aOwner, String aLocalSite, String aRemoteSite,
        ActionListener aListener)
    {
        showOperationFailed(aOwner, GDR_PLANNED_FO_FAILED_LINK, aLocalSite + " to " + aRemoteSite, aListener,
            ClientImageObject.GDR_PLANNED_FO_OPERATION_TANSLUCENT);
    }

    /**
     * Planned failback start. The detail text is built by the overloads below.
     */
    private static void showGDRPlannedFailbackStarted(JFrame aOwner, String aAdditionalText, ActionListener aListener)
    {
        showOperationStarted(aOwner, GDR_PLANNED_FB_STARTED_LINK, aAdditionalText, aListener,
            ClientImageObject.GDR_PLANNED_FB_OPERATION_TANSLUCENT);
    }

    /**
     * The parameters keep the local-then-remote order of the failover methods.
     */
    public static void showGDRPlannedFailbackStarted(JFrame aOwner, String aLocalSite, String aRemoteSite,
        ActionListener aListener)
    {
        // The order is reversed compared with failover: local "X" and remote "Y" give "Y to X", so
        // the text reads in the direction of failback. The Completed and Failed methods use the
        // same reversed order.
        showGDRPlannedFailbackStarted(aOwner, aRemoteSite + " to " + aLocalSite, aListener);
    }

    /**
     * The count form. The counts carry no direction, so no reversal is needed.
     */
    public static void showMultiGDRPlannedFailbackStarted(JFrame aOwner, int aStarted, int aOutOf,
        ActionListener aListener)
    {
        showGDRPlannedFailbackStarted(aOwner, getOutOfMessage(aStarted, aOutOf), aListener);
    }

    /**
     * The detail text is "remote to local", matching showGDRPlannedFailbackStarted.
     */
    public static void showGDRPlannedFailbackCompleted(JFrame aOwner, String aLocalSite, String aRemoteSite,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, GDR_PLANNED_FB_COMPLETED_LINK, aRemoteSite + " to " + aLocalSite, aListener,
            ClientImageObject.GDR_PLANNED_FB_OPERATION_TANSLUCENT);
    }

    /**
     * The failure notice also reads "remote to local".
     */
    public static void showGDRPlannedFailbackFailed(JFrame aOwner, String aLocalSite, String aRemoteSite,
        ActionListener aListener)
    {
        showOperationFailed(aOwner, GDR_PLANNED_FB_FAILED_LINK, aRemoteSite + " to " + aLocalSite, aListener,
            ClientImageObject.GDR_PLANNED_FB_OPERATION_TANSLUCENT);
    }

    /**
     * Picks the word that fills the rediscovery link text. A node in single vSwitch mode gets
     * SINGLE_SWITCH_DISPLAY_STRING, and any other node gets CLUSTER_DISPLAY_STRING. aClusterNode
     * must not be null.
     */
    private static String getClusterType(ClusterNode aClusterNode)
    {
        return (aClusterNode.isSingleVSwitchMode() ? ClientLoader.SINGLE_SWITCH_DISPLAY_STRING
            : ClientLoader.CLUSTER_DISPLAY_STRING);
    }

    /**
     * The link text is formatted on each call, with the cluster type as its only argument, so the
     * same message fits both node kinds. The node alias is the detail text.
     */
    public static void showClusterRediscoverStarted(JFrame aOwner, ClusterNode aClusterNode, ActionListener aListener)
    {
        showOperationStarted(aOwner, ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_STARTED_LINK,
            new String[]{getClusterType(aClusterNode)}),
            aClusterNode.getAlias(), aListener, ClientImageObject.CLUSTER_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * The completed form. It uses the same per-call formatting and alias as the Started method.
     */
    public static void showClusterRediscoverCompleted(JFrame aOwner, ClusterNode aClusterNode,
        ActionListener aListener)
    {
        showOperationCompleted(aOwner, ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_COMPLETED_LINK,
            new String[]{getClusterType(aClusterNode)}), aClusterNode.getAlias(), aListener,
            ClientImageObject.CLUSTER_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * The failed form. It builds the link text the same way and keeps the same icon.
     */
    public static void showClusterRediscoverFailed(JFrame aOwner, ClusterNode aClusterNode, ActionListener aListener)
    {
        showOperationFailed(aOwner, ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_CLUSTER_REDISCOVER_FAILED_LINK,
            new String[]{getClusterType(aClusterNode)}),
            aClusterNode.getAlias(), aListener, ClientImageObject.CLUSTER_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * The site name is passed as the detail text with nothing added to it.
     */
    public static void showSiteRediscoverStarted(JFrame aOwner, String aSiteName, ActionListener aListener)
    {
        showOperationStarted(aOwner, SITE_REDISCOVER_STARTED_LINK, aSiteName, aListener,
            ClientImageObject.SITE_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * Same site-name detail as the Started method, but with the completed link text and window.
     */
    public static void showSiteRediscoverCompleted(JFrame aOwner, String aSiteName, ActionListener aListener)
    {
        showOperationCompleted(aOwner, SITE_REDISCOVER_COMPLETED_LINK, aSiteName, aListener,
            ClientImageObject.SITE_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * The failure notice reuses the site-rediscover icon.
     */
    public static void showSiteRediscoverFailed(JFrame aOwner, String aSiteName, ActionListener aListener)
    {
        showOperationFailed(aOwner, SITE_REDISCOVER_FAILED_LINK, aSiteName, aListener,
            ClientImageObject.SITE_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * System rediscovery mirrors the site methods, with the system name as the detail text.
     */
    public static void showSystemRediscoverStarted(JFrame aOwner, String aSystemName, ActionListener aListener)
    {
        showOperationStarted(aOwner, SYSTEM_REDISCOVER_STARTED_LINK, aSystemName, aListener,
            ClientImageObject.SYSTEM_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * The system name is again shown as-is.
     */
    public static void showSystemRediscoverCompleted(JFrame aOwner, String aSystemName, ActionListener aListener)
    {
        showOperationCompleted(aOwner, SYSTEM_REDISCOVER_COMPLETED_LINK, aSystemName, aListener,
            ClientImageObject.SYSTEM_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * The failure notice reuses the system-rediscover icon.
     */
    public static void showSystemRediscoverFailed(JFrame aOwner, String aSystemName, ActionListener aListener)
    {
        showOperationFailed(aOwner, SYSTEM_REDISCOVER_FAILED_LINK, aSystemName, aListener,
            ClientImageObject.SYSTEM_REDISCOVER_OPERATION_TANSLUCENT);
    }

    /**
     * Builds the progress detail used by every count-based start method. Both ints are turned into
     * strings before formatting, so the bundle entry is expected to take two text arguments,
     * started count first and total second.
     */
    private static String getOutOfMessage(int aStarted, int aOutOf)
    {
        // No range check is applied. For example, 0 and 0, or a started count larger than the
        // total, are formatted exactly as given.
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TRANSIENT_WINDOW_OPERATION_STARTED_OUT_OF_MSG,
            new String[]{String.valueOf(aStarted), String.valueOf(aOutOf)});
    }
}
