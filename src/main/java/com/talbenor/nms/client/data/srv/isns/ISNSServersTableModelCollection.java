/*
 * Shared bridge from ISNSServerManager events to iSNS table models built per ClusterNode. The
 * single static instance registers itself as a listener when the class loads. Each event is routed
 * to the model that ModelCollection returns for it, and that model then updates its rows.
 */
package com.talbenor.nms.client.data.srv.isns;

import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.srv.isns.ISNSServerEvent;
import com.talbenor.nms.client.event.srv.isns.ISNSServerListener;

public class ISNSServersTableModelCollection extends ModelCollection implements ISNSServerListener {
	private static ISNSServersTableModelCollection theInstance = new ISNSServersTableModelCollection();

	/**
	 * Every construction registers a listener, so any other instance besides theInstance also
	 * receives all events.
	 */
	public ISNSServersTableModelCollection() {
		ISNSServerManager.getInstance().addISNSServerListener(this);
	}

	public synchronized static ISNSServersTableModelCollection getInstance() {
		return theInstance;
	}

	@Override
	protected Object creatNewModel(ClusterNode aClusterNode) {
		return new SrISNSServersTableModel(aClusterNode);
	}

	@Override
	protected void clearModel(Object aModel) {
	}

	public void isnsServerCreated(ISNSServerEvent e) {
		SrISNSServersTableModel model = (SrISNSServersTableModel) getModel(e);
		model.isnsServerCreated(e);
	}

	public void isnsServerRemoved(ISNSServerEvent e) {
		SrISNSServersTableModel model = (SrISNSServersTableModel) getModel(e);
		model.isnsServerRemoved(e);
	}

	public void isnsServerStatusChanged(ISNSServerEvent e) {
		SrISNSServersTableModel model = (SrISNSServersTableModel) getModel(e);
		model.isnsServerStatusChanged(e);
	}
}
