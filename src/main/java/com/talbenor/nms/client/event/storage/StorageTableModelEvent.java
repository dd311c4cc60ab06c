package com.talbenor.nms.client.event.storage;

import com.talbenor.nms.client.data.storage.SrStorageTableModel;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;

import java.util.EventObject;

/**
 * Event fired by the storage table model: rows inserted (the model is the source, with the first
 * and last inserted row), or a storage device whose blinking state changed (the device is the
 * source).
 */
public class StorageTableModelEvent extends EventObject
{
	private int firstRow = -1;
	private int lastRow = -1;

	public StorageTableModelEvent(SrStorageTableModel src, int firstRow, int lastRow)
	{
		super(src);
		this.firstRow = firstRow;
		this.lastRow = lastRow;
	}

	public StorageTableModelEvent(StorageDeviceNode src)
	{
		super(src);
	}

	public int getFirstRow()
	{
		return firstRow;
	}

	public int getLastRow()
	{
		return lastRow;
	}
}
