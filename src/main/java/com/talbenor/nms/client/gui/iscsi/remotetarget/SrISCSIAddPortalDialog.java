/*
 * A dialog base class for adding an iSCSI portal. It passes the caller's title on to the OK/Cancel
 * dialog and leaves the cluster-title, cancel and listener-removal hooks empty, so subclasses only
 * need to build their content and OK action.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.SrOKCancelDialog;

import javax.swing.JDialog;
import javax.swing.JFrame;

public abstract class SrISCSIAddPortalDialog extends SrOKCancelDialog {

	protected SrISCSIAddPortalDialog(JDialog aOwner, ClusterNode aCluster,String aTitle)
	{
		// The superclass takes the title before the cluster, which is the reverse of this
		// constructor's parameter order.
		super(aOwner, aTitle, aCluster);
	}
	
	protected SrISCSIAddPortalDialog(JFrame aOwner, ClusterNode aCluster,String aTitle)
	{
		super(aOwner, aTitle, aCluster);
	}

	/**
	 * Left empty so the title that subclasses build and pass in is not replaced.
	 */
	@Override
	protected void setClusterTitle() 
	{
	}

	@Override
	public void doOnCancel() {
	}

	@Override
	public void removeListeners() {
	}

}
