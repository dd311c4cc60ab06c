package com.talbenor.nms.client.gui.util;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.ClassID;

import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * This class is used to easily link between ClassID value and its image.
 * The access to this class is through the single instance returned by getInstance(),
 * whose methods use the mapping to find the required icon.
 *
 */
public  class Utility {

    /**
     * Map containing mapping between class ID (or severity) and its icon.
     */
    private HashMap m_classIdToIcon = new HashMap();

    /**
     * single instace
     */
    private static Utility theInstance = null;

    /**
     * Stores the not available value
     */
    public static final String NO_VAL = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);

    /**
     * Stores the not available value witout slash
     */
    public static final String NO_VAL_NO_SLASH = "NA";
    /*
     * Cluster view constant
     */
    public static final int CLUSTER_VIEW = 0;
    /*
     * VSwitch view constant
     */
    public static final int VSWITCH_VIEW = 1;
    /*
     * Target view constant
     */
    public static final int TARGET_VIEW = 2;

    /*
     * Remote target view constant
     */
    public static final int REMOTE_TAREGT_TARGET_VIEW = 3;

    /**
     * Lazily creates the one shared instance; synchronized so two threads cannot both build it and
     * load the icons twice.
     */
    public static synchronized Utility getInstance(){
        if (theInstance == null)
        	theInstance = new Utility();

        return theInstance;
    }

    /**
     * Constructor:
     * Create the <ClassID, Image Icon> and <Severity, Image Icon> mapping
     */
    private Utility() {

        // Class IDs and severity values share this one map, so a severity key equal to a class ID
        // key would replace that entry.
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.CLUSTER, ClientImageObject.CLUSTER.getImageIcon());         // Cluster
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.CUBE_VOLUME, ClientImageObject.CUBE_VOLUME.getImageIcon());            // Cube
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.CONCAT_VOLUME, ClientImageObject.CONCATINATION_VOLUME.getImageIcon());      // Concat
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.DIRECT_ACCESS_DEVICE, ClientImageObject.DISK.getImageIcon());    // Disk
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.SEQUENTIAL_ACCESS_DEVICE, ClientImageObject.TAPE.getImageIcon());   // Tape
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.GENERAL_SCSI_DEVICE, ClientImageObject.GENERAL_SCSI_DEVICE.getImageIcon());    // General SCSI Device
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.FC_TARGET, ClientImageObject.TARGET.getImageIcon());             // FC Target
        // FC and iSCSI targets share the same target icon.
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.ISCSI_TARGET, ClientImageObject.TARGET.getImageIcon());           // iSCSI Target
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.REMOTE_TARGET, ClientImageObject.REMOTE_TARGET.getImageIcon());           // Remote Target
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.LUN, ClientImageObject.LU.getImageIcon());                       // LUN
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.MIRROR_VOLUME, ClientImageObject.MIRROR_VOLUME.getImageIcon());            // Mirror
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.NEIGHBORE, ClientImageObject.VSWITCH.getImageIcon());               // VSwitch
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.STRIPE_VOLUME, ClientImageObject.STRIPE_VOLUME.getImageIcon());             // Stripe
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.SUB_DIRECT_ACCESS_DEVICE, ClientImageObject.SUB_DISK.getImageIcon());     // Sub Disk
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.TRANSPARENT_VOLUME, ClientImageObject.TRANSPARENT_VOLUME.getImageIcon());       //  Transparent Volume
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.IDENTITY, ClientImageObject.IDENTITIES.getImageIcon());       //  Identity
        // RADIUS and iSNS servers both show the external server icon.
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.RADIUS_SERVER, ClientImageObject.EXTERNAL_SERVER.getImageIcon());       //  External Server
        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.ISNS_SERVER, ClientImageObject.EXTERNAL_SERVER.getImageIcon());       // External Server

        m_classIdToIcon.put(com.talbenor.nms.server.util.ClassID.SNAPSHOT_VOLUME, ClientImageObject.SNAPSHOT.getImageIcon());  // Snapshot

            // Severity entries; getSeverityIcon looks these up in the same map as class IDs.
            m_classIdToIcon.put(com.talbenor.nms.client.data.ObjectStatus.OK, ClientImageObject.OK_ALARM.getImageIcon());
            m_classIdToIcon.put(com.talbenor.nms.client.data.ObjectStatus.INFO, ClientImageObject.INFO_ALARM.getImageIcon());
            m_classIdToIcon.put(com.talbenor.nms.client.data.ObjectStatus.WARNING, ClientImageObject.WARNING_ALARM.getImageIcon());
            m_classIdToIcon.put(com.talbenor.nms.client.data.ObjectStatus.ERROR, ClientImageObject.ERROR_ALARM.getImageIcon());
            m_classIdToIcon.put(com.talbenor.nms.client.data.ObjectStatus.FATAL, ClientImageObject.FATAL_ALARM.getImageIcon());
    }

    /**
     * Gets the icon
     * @param cid ClassId to find its icon
     * @return The matched icon or null if none found
     */
    public ImageIcon getIcon(ClassID cid)
    {
        ImageIcon icon = null;
        // Returns null for any class ID not put in the constructor, including null, since no null
        // key is ever stored.
        if (m_classIdToIcon.containsKey(cid))
        {
            icon = (ImageIcon)m_classIdToIcon.get(cid);
        }
        return icon;
    }
    /**
     * gets the severity icon
     * @param value the severity fo which to get the icon
     * @return the icon
     */
    public ImageIcon getSeverityIcon(Object value){
    	ImageIcon icon = null;
        // Takes any Object, so passing a ClassID here also returns its class icon; unknown values
        // give null.
        if (m_classIdToIcon.containsKey(value))
        {
            icon = (ImageIcon)m_classIdToIcon.get(value);
        }
        return icon;
    }


}
