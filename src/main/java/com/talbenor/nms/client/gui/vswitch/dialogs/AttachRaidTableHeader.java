package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

/**
 * AttachRaidTableHeader The header of the table in the attach raid properties
 * dialog.
 */
public class AttachRaidTableHeader extends SrClientTableHeader {

    /** The RAID name. */
    public static final AttachRaidTableHeader RAID_NAME = new AttachRaidTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_ATTACH_RAID_WINDOW_RAID_COLUMN));

    /**
     * The constructor is private, so RAID_NAME stays the only column. AttachRaidTableModel finds
     * the RAID column through RAID_NAME.getIndexInModel().
     */
    private AttachRaidTableHeader(String aColName) {
        super(aColName);
    }

    /**
     * get the column names as list of Strings.
     *
     * @return the column names
     */
    public static List<String> getColumnNames() {
        return getColumnNames(AttachRaidTableHeader.class);
    }

}
