/*
 * Base dialog for a VSwitch's interface properties, opened under the cluster node that
 * SystemRootNode finds for that VSwitch. Its constructor passes an empty title, then calls
 * setTitle and initComponents and sizes itself to 400 by 400; both hooks run before subclass field
 * initializers.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrOKCancelDialog;

import javax.swing.JFrame;

public abstract class InterfacePropertiesDialog extends SrOKCancelDialog {
	
	protected SrInterfacePropertiesTablePanel interfacesTable;
	protected JFrame owner;
	protected VSwitchNode vSwitchNode;
	
	protected InterfacePropertiesDialog(JFrame owner, VSwitchNode vswitchNode) {
		super(owner, "", false, SystemRootNode.getInstance().getClusterNodeOfSource(vswitchNode));
		this.owner = owner;
		this.vSwitchNode = vswitchNode;
		setTitle();
		initComponents();
		setSizeAndMoveToCenter(400, 400);
	}

	protected abstract void setTitle();
	
	protected abstract SrInterfacePropertiesTablePanel createTable();
	
	protected abstract void initComponents();
}
