/*
 * Shows the storage still available in a cluster as a table whose TYPE cell holds a RaidParams and
 * whose TOTAL_SIZE and NON_ALLOCATED_SPACE cells hold BigInteger byte counts. The constructor
 * builds the table over an AvailableStorageTableModel, puts one shared renderer on every column
 * and sizes the viewport to five rows. updateTable clears the disabled-row state and then hands
 * the cluster to the model. The getters read typed values from a row, and the renderer formats
 * sizes, picks an icon by drive type and gives disabled rows a validation message as tooltip.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.AvailableStorageTableModel;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.storage.AvailableStorageTableHeader;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.swing.table.SrTableCellTooltip;
import com.talbenor.util.StorageSize;

import java.awt.Component;
import java.awt.Dimension;
import java.math.BigInteger;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class AvailableStorageTablePanel extends SrClientTablePanel{

	/**
	 * Serial version ID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The number of visible rows.
	 */
	private static final int theVisibleRowsNumber = 5;

	/**
	 * Ctor.
	 */
	public AvailableStorageTablePanel(){
		// updateTable casts getModel() back to AvailableStorageTableModel, so the model passed
		// here fixes the type that cast relies on.
		super(new AvailableStorageTableModel());

		// Runs after super so the table and its columns already exist when renderers are installed
		// and sizes are read.
		setRenderersAndEditors();

		int rowH = getTable().getRowHeight();
		JTableHeader tableHeader = getTable().getTableHeader();
		// Height fits five rows plus the header, and width is 1.5 times that; for example, row
		// height 16 and header height 20 give 16*5+20 = 100 high and 150 wide.
		int preferredH = rowH * theVisibleRowsNumber + tableHeader.getHeight();
		int preferredW = preferredH * 3 / 2;
		getTable().setPreferredScrollableViewportSize(new Dimension(preferredW, preferredH));

		// Each of the three columns asks for a third of the width, using integer division: 150 / 3
		// = 50 each.
		getTable().getColumn(AvailableStorageTableHeader.TYPE).setPreferredWidth(preferredW / 3);
		getTable().getColumn(AvailableStorageTableHeader.TOTAL_SIZE).setPreferredWidth(preferredW / 3);
		getTable().getColumn(AvailableStorageTableHeader.NON_ALLOCATED_SPACE).setPreferredWidth(preferredW / 3);
	}

	/**
	 * Update the table based on the new cluster state.
	 * @param aCluster - the new cluster state
	 */
	public void updateTable(ClusterNode aCluster){
		// Cleared before the model reloads, so disabled flags kept for the old rows are not
		// applied to the rows the new cluster state brings.
		clearDisabledRowsState();
		((AvailableStorageTableModel)getModel()).updateTable(aCluster);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.talbenor.swing.SrTablePanel#getTableHeaderClass()
	 */
	@Override
	protected Class getTableHeaderClass(){
		return AvailableStorageTableHeader.class;
	}

	private void setRenderersAndEditors(){
		int columnCount = getTable().getColumnCount();

		AvailableStorageTableCellRenderer renderer = new AvailableStorageTableCellRenderer();

		// One renderer instance serves every column; it tells the columns apart inside
		// getTableCellRendererComponent by comparing the column index.
		for (int i = 0; i < columnCount; ++i){
			TableColumn tableColumn = getTable().getColumnModel().getColumn(i);
			tableColumn.setCellRenderer(renderer);
		}
	}

	/*****************************
	 * public section.
	 *****************************/
	/**
	 * Getter.
	 * @param aRow - the requested row
	 * @return the disk type
	 */
	public PhysicalStorageDriveTypeConstant getStorageTypeAt(int aRow){
		// The TYPE cell holds both drive type and RAID level in one RaidParams. Any other value
		// type there throws ClassCastException, and a null cell throws NullPointerException on
		// getDriveType.
		AvailableStorageTableModel.RaidParams params = (AvailableStorageTableModel.RaidParams)getValueAt(aRow, AvailableStorageTableHeader.TYPE.getIndexInModel());
		return params.getDriveType();
	}

	/**
	 * Getter.
	 * @param aRow - the row number
	 * @return the RAID level
	 */
	public PhysicalStorageRaidLevelConstant getRaidLevelAt(int aRow){
		AvailableStorageTableModel.RaidParams params = (AvailableStorageTableModel.RaidParams)getValueAt(aRow, AvailableStorageTableHeader.TYPE.getIndexInModel());
		return params.getRaidLevel();
	}

	/**
	 * Getter.
	 * @param aRow - the requested row
	 * @return the available space size (bytes)
	 */
	public BigInteger getAvailableSpaceAt(int aRow){
		// The NON_ALLOCATED_SPACE cell is cast straight to BigInteger, so that column must hold
		// BigInteger values or null.
		return (BigInteger)getValueAt(aRow, AvailableStorageTableHeader.NON_ALLOCATED_SPACE.getIndexInModel());
	}

	/*********************************
	 * private members.
	 *********************************/
	private class AvailableStorageTableCellRenderer extends GenericTableCellRenderer implements SrTableCellTooltip{
		private static final long serialVersionUID = 1L;

		/**
		 * Constant for table empty value string.
		 */
		private static final String EMPTY_VALUE_STR = "-----";
		
		/*
		 * (non-Javadoc)
		 *
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
		 *      java.lang.Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column){
			// The superclass result is not used; this renderer is itself the component returned
			// below, and the code only overrides its text and icon.
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			int typeCol = AvailableStorageTableHeader.TYPE.getIndexInModel();
			int totalSpaceCol = AvailableStorageTableHeader.TOTAL_SIZE.getIndexInModel();
			int freeSpaceCol = AvailableStorageTableHeader.NON_ALLOCATED_SPACE.getIndexInModel();

			// A null value, or one whose toString gives null, shows the dash placeholder instead
			// of being formatted.
			if (value != null && value.toString() != null){
				if (column == totalSpaceCol || column == freeSpaceCol){
					// Both size columns carry a BigInteger byte count, which is turned into a
					// readable size string.
					setText(StorageSize.getSizeAsString((BigInteger)value));
				}

				if (column == typeCol){
					AvailableStorageTableModel.RaidParams params = (AvailableStorageTableModel.RaidParams)value;
					PhysicalStorageDriveTypeConstant type = params.getDriveType();
					// Only SAS and SATA get the disk icon; any other drive type, including null
					// (equals returns false), falls to the generic SCSI icon.
					if (PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_SAS.equals(type) ||
							PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_SATA.equals(type)){
						setIcon(ClientImageObject.DISK.getImageIcon());
					}else{ // generic one
						setIcon(ClientImageObject.GENERAL_SCSI_DEVICE.getImageIcon());
					}

					setText(getTextForRaidParams(params));
				}
			}else{
				setText(EMPTY_VALUE_STR);
			}

			return this;
		}

		/**
		 * Getter.
		 * @param aParams - the value to parse
		 */
		private String getTextForRaidParams(AvailableStorageTableModel.RaidParams aParams){
			// The renderer only calls this with a non-null value, so the empty-string case matters
			// only for other callers.
			if (aParams == null){
				return "";
			}

			// Without a drive type nothing useful can be shown, so the placeholder is returned and
			// the RAID level is not read.
			if (aParams.getDriveType() == null){
				return EMPTY_VALUE_STR;
			}

			StringBuilder sb = new StringBuilder();

			sb.append(aParams.getDriveType());

			PhysicalStorageRaidLevelConstant raidLevel = aParams.getRaidLevel();

			// The text is the drive type's text, then a space and the RAID level's text; a null or
			// NO_RAID level leaves only the drive type's text.
			if (raidLevel == null || PhysicalStorageRaidLevelConstant.NO_RAID.equals(raidLevel)){
				// no RAID level to show
				return sb.toString();
			}else{
				sb.append(' ');
				sb.append(raidLevel);
			}

			return sb.toString();
		}

		/**
		 * @see com.talbenor.swing.table.SrTableCellTooltip#getTooltipText(int,
		 *      int)
		 */
		public String getTooltipText(int aRow, int aCol){
			// For enabled rows the tooltip is the label's current text, that is, whatever was last
			// rendered into this shared renderer. Disabled rows get the not-available message from
			// the validation bundle instead.
			if (AvailableStorageTablePanel.this.isEnabledRow(aRow)){
				return getText();
			}else{
				return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_MIRROR_NOT_AVAILABLE);
			}

		}
	}
}
