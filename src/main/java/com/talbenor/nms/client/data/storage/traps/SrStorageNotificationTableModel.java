/*
 * Table model of storage notifications, with columns from SrStorageNotificationTableColumns. At
 * construction it is seeded with every notification that StorageNotificationManager returns from
 * refreshAllStorageNotifications. After that, an inner listener adds a row for each created
 * notification and removes the matching row for each removed one. The constructor does not
 * register that listener: addListeners must be called to receive events and removeListeners to
 * stop. Rows hold only plain values, so removal finds its row by comparing every column with the
 * node's fields.
 */
package com.talbenor.nms.client.data.storage.traps;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.event.storage.notification.StorageNotificationEvent;
import com.talbenor.nms.client.event.storage.notification.StorageNotificationListener;
import com.talbenor.swing.SrTableModel;
import com.talbenor.util.Util;

import java.util.List;

public class SrStorageNotificationTableModel extends SrTableModel {


	private static final long serialVersionUID = -974642060420691595L;
	
	protected static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * A single instance is kept so that removeListeners unregisters exactly the object that
	 * addListeners registered.
	 */
	private StorageNotificationListener myStorageNotificationListener = new StorageNotificationListener() {
		@Override
		public void storageNotificationCreated(StorageNotificationEvent evt) {
			
			// The event value must be a StorageNotificationNode, or the cast throws
			// ClassCastException.
			addRow(buildTableRow((StorageNotificationNode)evt.getValue()));			
			
		}

		@Override
		public void storageNotificationRemoved(StorageNotificationEvent evt) {
			StorageNotificationNode node = (StorageNotificationNode)evt.getValue();
			// findRow returns -1 when no row matches, and the removal is then ignored; if several
			// rows are identical, only the first is removed.
			int foundRow = findRow(node);
			if(foundRow > -1){
				removeRow(foundRow);
			}
			
		}
	};


	public SrStorageNotificationTableModel() {
		// Columns go to the superclass first so that getColumnIndex works inside buildTableRow
		// during initModel.
		super(new SrStorageNotificationTableColumns());
		initModel();
	}


	protected void initModel() {

		List<StorageNotificationNode> nodes = StorageNotificationManager.getInstance().refreshAllStorageNotifications();

		for (StorageNotificationNode node : nodes) {
			addRow(buildTableRow(node));
		}
	}

	/**
	 * build table row from node. Each value is placed at the index
	 * of its column in SrStorageNotificationTableColumns
	 */
	private Object[] buildTableRow(StorageNotificationNode aNode) {

		// The array is sized by the number of headers, and each value is written at its column's
		// index, so the row matches the column order whatever order the fields are declared in;
		// all eight headers are assigned.
		Object[] row = new Object[SrStorageNotificationTableHeader.getColumnNames().size()];
		
		row[getColumnIndex(SrStorageNotificationTableHeader.EVENT_TIME.toString())] = 			aNode.getEventTime();
		row[getColumnIndex(SrStorageNotificationTableHeader.DEVICE_HOST_NAME.toString())] = 	aNode.getDeviceHostName();
		row[getColumnIndex(SrStorageNotificationTableHeader.DEVICE_HOST_IP.toString())] = 	aNode.getDeviceHostIp();
		row[getColumnIndex(SrStorageNotificationTableHeader.DESCRIPTION.toString())] = 			aNode.getDescription();
		row[getColumnIndex(SrStorageNotificationTableHeader.DEVICE_ERROR_CODE.toString())] = 		aNode.getDeviceErrorCode();
		row[getColumnIndex(SrStorageNotificationTableHeader.DEVICE_USER_LABEL.toString())] = 	aNode.getDeviceUserLabel();
		row[getColumnIndex(SrStorageNotificationTableHeader.COMPONENT_TYPE.toString())] = 		aNode.getComponentType();
		row[getColumnIndex(SrStorageNotificationTableHeader.COMPONENT_LOCATION.toString())] = 	aNode.getComponentLocation();


		return row;

	}

	
	// find the row whose values all match the node
	private int findRow(StorageNotificationNode aNode) {	

		// All column indices are looked up once, before the scan, rather than on every row.
		int hostIpCol =  getColumnIndex(SrStorageNotificationTableHeader.DEVICE_HOST_IP.toString());
		int hostNameCol =  getColumnIndex(SrStorageNotificationTableHeader.DEVICE_HOST_NAME.toString());	
		int userLabelCol =  getColumnIndex(SrStorageNotificationTableHeader.DEVICE_USER_LABEL.toString());	
		int errCodeCol = getColumnIndex(SrStorageNotificationTableHeader.DEVICE_ERROR_CODE.toString());
		int eventTimeCol = getColumnIndex(SrStorageNotificationTableHeader.EVENT_TIME.toString());
		int descCol = getColumnIndex(SrStorageNotificationTableHeader.DESCRIPTION.toString());
		int compTypeCol = getColumnIndex(SrStorageNotificationTableHeader.COMPONENT_TYPE.toString());
		int compLocCol = getColumnIndex(SrStorageNotificationTableHeader.COMPONENT_LOCATION.toString());
	
		// Linear scan from the top, comparing all eight cells with Util.equalsWithNull; the first
		// row where all match is returned, so with two identical rows at 3 and 7 the result is 3.
		for (int i=0 ; i<getRowCount() ; i++ ) {
			if (	Util.equalsWithNull(getValueAt(i,hostIpCol),			            aNode.getDeviceHostIp()) &&
					Util.equalsWithNull(getValueAt(i,hostNameCol),			            aNode.getDeviceHostName()) &&
					Util.equalsWithNull(getValueAt(i,userLabelCol),          aNode.getDeviceUserLabel()) &&
					Util.equalsWithNull(getValueAt(i,errCodeCol),          aNode.getDeviceErrorCode()) &&
					Util.equalsWithNull(getValueAt(i,eventTimeCol),  aNode.getEventTime()) &&
					Util.equalsWithNull(getValueAt(i,descCol),  aNode.getDescription()) &&
					Util.equalsWithNull(getValueAt(i,compTypeCol),  aNode.getComponentType()) &&
					Util.equalsWithNull(getValueAt(i,compLocCol),  aNode.getComponentLocation())) {
				return i;
			}
		}
		
		return -1;


	}
	
	/**
	 * Unregisters the inner listener from the manager singleton; after this, creations and
	 * removals no longer change the rows.
	 */
	@Override
	public void removeListeners() {
		
		  StorageNotificationManager.getInstance().removeStorageNotificationListener(this.myStorageNotificationListener);

		
	}
	/**
	 * Must be called to start live updates, because the constructor only loads the current
	 * notifications.
	 */
	@Override
	public void addListeners() {
		
		  StorageNotificationManager.getInstance().addStorageNotificationListener(this.myStorageNotificationListener);
		
	}
	
	
}
