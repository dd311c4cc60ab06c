package com.talbenor.nms.client.gui.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SequentialAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SrVolOperStorageTableModel;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.swing.SrSwingUtils;

import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * This class represents a cell renderer of the volume operation storage table.
 * @see TableCellRenderer
 */
public class VolOperStorageTableCellRenderer extends StorageTableCellRenderer
{
    private VolumeOperationHandler volOperHandler;
    private static SrLogger theLogger  = SrLogger.getLogger();

    public VolOperStorageTableCellRenderer( VolumeOperationHandler volOperHandler )
    {
        super( StorageTableHeader.DISK_ALIAS );
        this.volOperHandler = volOperHandler;
    }



    /**
     * The text comes from value, and a null value shows a dashed line. The row's device node then
     * decides colours and icons.
     */
    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        StorageDeviceNode node;

        //---------
        // Set name of node correctly
        //---------
        if (value == null)
            setText("--------");
        else
        {
            //----------
            // Check if the string name returned null
            //-----------
            if( value.toString() == null)
            {
                // A toString that returns null is logged with an exception, to keep a stack trace,
                // and the cell shows empty text.
                theLogger.error(SrLogCategories.LEGACY, new Exception( "Method toString() returned null from class " + value.getClass()));
                setText( "" );
            }
            else
                setText( value.toString() );
        }





        //---------
        // Get the node
        //---------
        SrVolOperStorageTableModel model = (SrVolOperStorageTableModel)table.getModel();

        // row is passed straight to the model, so the view row must match the model row. The model
        // must be an SrVolOperStorageTableModel.
        node = model.getDisk(row);

        int diskcol = model.getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
        int subdiskCol = model.getColumnIndex(VolOperStorageTableHeader.SUBDISK_ALIAS.getColumnName());

        boolean isSubDisk  = node instanceof SubDirectAccessDeviceNode;
        // The foreground is chosen from the exposed and free states, and only then is the
        // selection colouring applied.
        boolean isExposed = node.isExposed();
        boolean isFree = isFree( node );
        //---------
        // Set forground color according to exposely
        //---------
        setForgroundColor( isExposed, isFree );
        //---------
        // Set cell color if the item is selected
        //---------
        setSelectionColor( isSelected );
        //---------
        // If column number is the same as the disk alias column
        //---------
        if (column == diskcol)
        {
            // A subdisk takes its blinking state from its parent disk, so it blinks together with
            // that disk.
            StorageDeviceNode testNode = node;

            if (node instanceof SubDirectAccessDeviceNode)
                testNode = ((SubDirectAccessDeviceNode)node).getDirectAccessDeviceParent();

            blinkCell( table, testNode.isBlinking(), node, row, column, isExposed, isFree, isSelected);

            ImageIcon nodeIcon = null;

            // The specific disk and tape types are tested before the general StorageDeviceNode, so
            // the generic SCSI icon is only the fallback.
            if (node instanceof DirectAccessDeviceNode)
            {
                nodeIcon = ClientImageObject.DISK.getImageIcon();
            }
            else if (node instanceof SequentialAccessDeviceNode)
            {
                nodeIcon = ClientImageObject.TAPE.getImageIcon();
            }
            else if (node instanceof StorageDeviceNode)
            {
                nodeIcon = ClientImageObject.GENERAL_SCSI_DEVICE.getImageIcon();
            }

            ImageIcon icon = nodeIcon;

            // Whole devices show the alarm icon joined to the device icon. Subdisk rows show only
            // the device icon in the alias column.
            if (!isSubDisk)
                icon = SrSwingUtils.horizontallyJoinTwoIcons( (ImageIcon)node.getAlarmIcon(), nodeIcon, 1);

            setIcon( icon );
        }
        //---------
        // If column number is the same as the subdisk column
        //---------
        else if (column == subdiskCol)
        {
            //---------
            // If this node is not a sub disk, clear the cell
            //---------
            if (!isSubDisk)
            {
                // Rows that are not subdisks show the plain subdisk icon with dashes in the
                // subdisk column.
                setIcon( ClientImageObject.SUB_DISK.getImageIcon() );
                setText("--------");
            }
            else
            {
                //---------
                // Else, set correct icon of this specific subdisk
                //---------
                ImageIcon icon = SrSwingUtils.horizontallyJoinTwoIcons( (ImageIcon)node.getAlarmIcon(), node.getNodeIcon(), 1);

                setIcon( icon );
            }
        }

        // if this row is legitimate for the volume operation handler, make its font plain
        if (volOperHandler != null)
            if (volOperHandler.isOperationLegitimate(node) != null)
            {
                // A non-null result from isOperationLegitimate marks a legitimate row. A new Font
                // is built only when the current one is not already plain.
                Font currentFont = this.getFont();
                if (!currentFont.isPlain())
                    this.setFont(new Font( currentFont.getName(), Font.PLAIN, currentFont.getSize()));
            }
        return this;
    }
}
